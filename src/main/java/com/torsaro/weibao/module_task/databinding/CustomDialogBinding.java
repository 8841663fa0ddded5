/*
 * Binds a dialog layout rooted in a RelativeLayout that holds an icon, a message text and a title
 * text. Both inflate overloads end in bind, which finds the three children in order and wraps them
 * with the root in a holder whose fields never change. A missing child stops bind with an
 * exception naming it.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customDialogImageViewIcon;

  @NonNull
  public final TextView customDialogTextViewMsg;

  @NonNull
  public final TextView customDialogTextViewTitle;

  /**
   * Private, so every instance has passed bind's null checks; fields are final and keep these
   * exact view references for the holder's lifetime.
   */
  private CustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customDialogImageViewIcon, @NonNull TextView customDialogTextViewMsg,
      @NonNull TextView customDialogTextViewTitle) {
    this.rootView = rootView;
    this.customDialogImageViewIcon = customDialogImageViewIcon;
    this.customDialogTextViewMsg = customDialogTextViewMsg;
    this.customDialogTextViewTitle = customDialogTextViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the parent only supplies layout
    // parameters during inflation.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first, then the message, then the title. For example, a layout lacking
    // custom_dialog_textView_msg finds the icon, sets id to R.id.custom_dialog_textView_msg,
    // breaks, and the title is never searched.
    missingId: {
      id = R.id.custom_dialog_imageView_icon;
      ImageView customDialogImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (customDialogImageViewIcon == null) {
        break missingId;
      }

      id = R.id.custom_dialog_textView_msg;
      TextView customDialogTextViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTextViewMsg == null) {
        break missingId;
      }

      id = R.id.custom_dialog_textView_title;
      TextView customDialogTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTextViewTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type passes the lookups and then
      // throws ClassCastException here.
      return new CustomDialogBinding((RelativeLayout) rootView, customDialogImageViewIcon,
          customDialogTextViewMsg, customDialogTextViewTitle);
    }
    // Resolving through the root's own Resources gives the full resource name of the first ID that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
