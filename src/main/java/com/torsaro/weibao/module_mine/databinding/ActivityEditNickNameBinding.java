/*
 * Wraps the nick-name edit screen's layout in a typed holder: the inflate overloads build the view
 * tree, and bind casts its CoordinatorLayout root and keeps it for getRoot, looking up no child
 * views.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torsaro.weibao.module_mine.R;

import java.util.Objects;

/**
 * 编辑昵称页面 ViewBinding 类
 */
public final class ActivityEditNickNameBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityEditNickNameBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because attachToRoot is false; attaching is done by
    // hand below, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
    return new ActivityEditNickNameBinding((CoordinatorLayout) rootView);
  }
}
