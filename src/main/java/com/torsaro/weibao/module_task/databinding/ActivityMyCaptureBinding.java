/*
 * Gives typed access to the scan screen's five views. inflate creates the view tree without
 * attaching it, adds it to the parent if asked, and passes the root to bind. bind finds the back
 * button, torch switch, manual-entry text, hint and scanner in that order and fails on the first
 * absent one, naming its id. Every field is set once in the constructor and never changes.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.torsaro.weibao.module_task.R;

/**
 * View binding for activity_my_capture: the full-screen scanner with the back button, the hint,
 * the torch switch and the manual-entry link laid over it.
 */
public final class ActivityMyCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOpenFlash;

  @NonNull
  public final TextView tvAddManual;

  @NonNull
  public final TextView tvHint;

  /**
   * Scanner view with its decorations; the binding only exposes it and starts nothing on it.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMyCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llOpenFlash, @NonNull TextView tvAddManual, @NonNull TextView tvHint,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOpenFlash = llOpenFlash;
    this.tvAddManual = tvAddManual;
    this.tvHint = tvHint;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is this layout's own view. With attachToParent it is
    // added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_my_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block stands in for a chain of if-else checks. The first missing view breaks out
    // with id still holding its id, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_open_flash;
      LinearLayout llOpenFlash = ViewBindings.findChildViewById(rootView, id);
      if (llOpenFlash == null) {
        break missingId;
      }

      id = R.id.tv_add_manual;
      TextView tvAddManual = ViewBindings.findChildViewById(rootView, id);
      if (tvAddManual == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      // findChildViewById is generic, so a view that has this id but a different type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityMyCaptureBinding((ConstraintLayout) rootView, ivBack, llOpenFlash,
          tvAddManual, tvHint, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the missing id. If only the scanner is
    // absent, for example, the message names zxing_barcode_scanner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
