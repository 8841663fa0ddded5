/*
 * Gives typed access to the item_collect_temp_type_phone layout, whose FrameLayout root holds an
 * EditText, a TextView and a ConstraintLayout. A caller gets an instance either from inflate,
 * which builds the view tree and passes it to bind, or from bind on an existing tree. The private
 * constructor leaves no other way in.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ItemCollectTempTypePhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout vRoot;

  private ItemCollectTempTypePhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvHint, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvHint = tvHint;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectTempTypePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container and no
    // layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectTempTypePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_temp_type_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectTempTypePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a view is absent the labelled break
    // leaves id naming exactly that view. With all three present, the method returns inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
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

      return new ItemCollectTempTypePhoneBinding((FrameLayout) rootView, etValue, tvHint, vRoot);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
