/*
 * Binds the activity_add_task_code layout to final fields: a title bar with back and menu
 * controls, a title label, a code input, its caption and a submit button. Callers inflate through
 * either inflate method or pass an existing tree to bind. Every path leads into bind, which is the
 * only caller of the private constructor and never returns a partly filled binding.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ActivityAddTaskCodeBinding implements ViewBinding {
  /**
   * The root that getRoot returns, typed as LinearLayout; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final EditText registerCode;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  private ActivityAddTaskCodeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull ImageView menu, @NonNull EditText registerCode, @NonNull Button submitBtn,
      @NonNull TextView title, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvRegisterCodeTitle) {
    this.rootView = rootView;
    this.back = back;
    this.menu = menu;
    this.registerCode = registerCode;
    this.submitBtn = submitBtn;
    this.title = title;
    this.titleBar = titleBar;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a free-standing tree: with no parent, the root gets no layout parameters from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters
    // without adding it, so the single addView below is the only attachment.
    View root = inflater.inflate(R.layout.activity_add_task_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in the order listed and stop at the first null. If both registerCode and title
      // were absent, the break comes at registerCode, so only that id is reported and title is
      // never searched.
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.registerCode;
      EditText registerCode = ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_register_code_title;
      TextView tvRegisterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeTitle == null) {
        break missingId;
      }

      return new ActivityAddTaskCodeBinding((LinearLayout) rootView, back, menu, registerCode,
          submitBtn, title, titleBar, tvRegisterCodeTitle);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into its full
    // package:id/name form for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
