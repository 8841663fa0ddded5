/*
 * Binds the item_wb_order_item_check layout, whose LinearLayout root holds two ConstraintLayouts,
 * two Buttons and three TextViews. Inflating goes through inflate, which delegates to bind. bind
 * resolves all seven children by id and returns an instance only when every one is found;
 * otherwise it throws with the resource name of the missing id.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemWbOrderItemCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnRemark;

  /**
   * Exposed with its concrete ConstraintLayout type, so its layout-specific API is usable without
   * a cast.
   */
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ItemWbOrderItemCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnPhoto,
      @NonNull Button btnRemark, @NonNull ConstraintLayout clPhoto,
      @NonNull ConstraintLayout clRemark, @NonNull TextView tvPhoto, @NonNull TextView tvRemark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnRemark = btnRemark;
    this.clPhoto = clPhoto;
    this.clRemark = clRemark;
    this.tvPhoto = tvPhoto;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWbOrderItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWbOrderItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot stays false builds the root's LayoutParams
    // without adding it. When attachToParent is true the add happens next, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_wb_order_item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWbOrderItemCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failed check leaves id at the id just tried. For example, a layout lacking cl_remark exits
    // after btn_photo, btn_remark and cl_photo were found, and the exception names cl_remark.
    missingId: {
      id = R.id.btn_photo;
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_remark;
      Button btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.cl_photo;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new ItemWbOrderItemCheckBinding((LinearLayout) rootView, btnPhoto, btnRemark, clPhoto,
          clRemark, tvPhoto, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
