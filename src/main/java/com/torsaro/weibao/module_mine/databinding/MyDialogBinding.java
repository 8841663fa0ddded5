/*
 * Binds the my_dialog layout: a FrameLayout root holding a title, a content text and two buttons,
 * exposed as final fields. inflate loads the layout and hands the root to bind. bind searches for
 * the four views in a fixed order and either returns a complete binding or throws naming the first
 * view it could not find.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class MyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView myDialogContent;

  @NonNull
  public final Button myDialogLeftBtn;

  @NonNull
  public final Button myDialogRightBtn;

  @NonNull
  public final TextView myDialogTitle;

  /**
   * Reachable only from bind, after every view has been found; this is why all four fields are
   * non-null.
   */
  private MyDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView myDialogContent,
      @NonNull Button myDialogLeftBtn, @NonNull Button myDialogRightBtn,
      @NonNull TextView myDialogTitle) {
    this.rootView = rootView;
    this.myDialogContent = myDialogContent;
    this.myDialogLeftBtn = myDialogLeftBtn;
    this.myDialogRightBtn = myDialogRightBtn;
    this.myDialogTitle = myDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view itself reaches bind; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.my_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order: my_dialog_content, my_dialog_left_btn, my_dialog_right_btn, my_dialog_title. If the
    // left button is absent, the message names my_dialog_left_btn, and the right button and title
    // are never checked.
    missingId: {
      id = R.id.my_dialog_content;
      TextView myDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (myDialogContent == null) {
        break missingId;
      }

      id = R.id.my_dialog_left_btn;
      Button myDialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (myDialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.my_dialog_right_btn;
      Button myDialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (myDialogRightBtn == null) {
        break missingId;
      }

      id = R.id.my_dialog_title;
      TextView myDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDialogTitle == null) {
        break missingId;
      }

      // Needs a FrameLayout root; another root type throws ClassCastException here.
      return new MyDialogBinding((FrameLayout) rootView, myDialogContent, myDialogLeftBtn,
          myDialogRightBtn, myDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; any gap ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
