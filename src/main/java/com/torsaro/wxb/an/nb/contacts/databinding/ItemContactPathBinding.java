/*
 * Inflates or binds item_contact_path, a LinearLayout row with an arrow text and a name text.
 * inflate delegates to bind, which looks up tv_arrow and then tv_name and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.torsaro.wxb.an.nb.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.wxb.an.nb.contacts.R;

public final class ItemContactPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemContactPathBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArrow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflation never attaches by itself, so the
   * returned root is the row rather than the parent.
   */
  @NonNull
  public static ItemContactPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemContactPathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_arrow is checked before tv_name; if both are absent, only tv_arrow is reported, because
    // id still holds R.id.tv_arrow at the break.
    missingId: {
      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemContactPathBinding((LinearLayout) rootView, tvArrow, tvName);
    }
    // The message is the fixed prefix followed by the full resource name of the missing ID, in the
    // form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
