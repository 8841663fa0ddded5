/*
 * Binds the item_ll_location layout: a LinearLayout with a title row (a ConstraintLayout holding
 * the title text and an expand icon), a divider view, and a lift section made of a LinearLayout
 * and a RecyclerView. Callers either inflate it or bind an existing view. bind resolves all six
 * children by ID before building the instance, so any binding it returns has every field
 * populated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemLlLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llLifts;

  @NonNull
  public final RecyclerView rvLift;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemLlLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llLifts, @NonNull RecyclerView rvLift, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivExpand = ivExpand;
    this.llLifts = llLifts;
    this.rvLift = rvLift;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the item root; attaching, if requested, is a
    // separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_ll_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in a fixed order, and each writes id first, so a break leaves id naming the
    // first absent view; for example, a layout lacking only v_line reports v_line after the other
    // five succeed.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_lifts;
      // findChildViewById searches the root's descendants, so these views need not be direct
      // children of the root.
      LinearLayout llLifts = ViewBindings.findChildViewById(rootView, id);
      if (llLifts == null) {
        break missingId;
      }

      id = R.id.rv_lift;
      RecyclerView rvLift = ViewBindings.findChildViewById(rootView, id);
      if (rvLift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all six children were already
      // checked non-null above.
      return new ItemLlLocationBinding((LinearLayout) rootView, clTitle, ivExpand, llLifts, rvLift,
          tvTitle, vLine);
    }
    // Reached only through a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
