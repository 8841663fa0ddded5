/*
 * Binds item_uurls_confirm_lift: a ConstraintLayout root holding a LinearLayout ll_delete and a
 * TextView tv_title. Callers obtain the item through inflate, or through bind on a view they
 * already have. Both paths check that each child exists, in a fixed order, and throw with the
 * missing id's resource name instead of returning a partial binding.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

/**
 * View binding for item_uurls_confirm_lift: a chosen lift with its delete link.
 */
public final class ItemUurlsConfirmLiftBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as a ConstraintLayout so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare ll_delete with that type for the field to
   * match.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvTitle;

  private ItemUurlsConfirmLiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUurlsConfirmLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUurlsConfirmLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the item root. Attaching afterwards with a null
    // parent is not possible, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.item_uurls_confirm_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUurlsConfirmLiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ll_delete is checked before tv_title. If both are missing, the message names ll_delete.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemUurlsConfirmLiftBinding((ConstraintLayout) rootView, llDelete, tvTitle);
    }
    // Only a failed lookup reaches here, and id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
