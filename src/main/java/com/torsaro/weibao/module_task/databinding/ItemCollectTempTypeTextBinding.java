/*
 * Gives typed access to the item_collect_temp_type_text layout: under a FrameLayout root sit an
 * EditText, an ImageView, a LinearLayout, a TextView and a ConstraintLayout. inflate creates the
 * tree from the layout resource and hands it to bind. bind resolves five required children and
 * throws if any of them is absent, so an instance exists only with all five fields non-null.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemCollectTempTypeTextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout vRoot;

  private ItemCollectTempTypeTextBinding(@NonNull FrameLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivAction, @NonNull LinearLayout llAction, @NonNull TextView tvHint,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivAction = ivAction;
    this.llAction = llAction;
    this.tvHint = tvHint;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectTempTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectTempTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_temp_type_text, parent, false);
    // Attaching here, rather than letting LayoutInflater do it, matters because an inflate call
    // that attaches returns the parent instead of the new view, and bind needs the new view. With
    // attachToParent true and parent null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectTempTypeTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order et_value, iv_action, ll_action, tv_hint, v_root. If both
    // ll_action and tv_hint are absent, the break happens at ll_action and the message names only
    // that one.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.v_root;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      return new ItemCollectTempTypeTextBinding((FrameLayout) rootView, etValue, ivAction, llAction,
          tvHint, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
