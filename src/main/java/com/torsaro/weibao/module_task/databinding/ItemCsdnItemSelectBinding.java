/*
 * Gives typed access to the item_csdn_item_select layout, whose root is a ConstraintLayout holding
 * a SwitchCompat and a TextView. inflate loads the layout and passes it to bind, which requires
 * both children and throws NullPointerException naming the first one absent.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemCsdnItemSelectBinding implements ViewBinding {
  /**
   * Unlike the bindings above, whose root is a FrameLayout, the root here is a ConstraintLayout,
   * and getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swItem;

  @NonNull
  public final TextView tvIndex;

  private ItemCsdnItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swItem, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.swItem = swItem;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsdnItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without attaching and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsdnItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_csdn_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsdnItemSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // sw_item is searched before tv_index, so if both are absent the exception names sw_item.
    missingId: {
      id = R.id.sw_item;
      SwitchCompat swItem = ViewBindings.findChildViewById(rootView, id);
      if (swItem == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when both children were found.
      return new ItemCsdnItemSelectBinding((ConstraintLayout) rootView, swItem, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
