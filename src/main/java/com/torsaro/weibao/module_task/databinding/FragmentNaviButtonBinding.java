/*
 * Binds a LinearLayout-rooted layout that holds two buttons and exposes them as final fields. The
 * inflate overloads inflate the layout and call bind. bind returns an instance only when both
 * button ids are found, and otherwise throws NullPointerException naming the missing id.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class FragmentNaviButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnNaviGuide;

  /**
   * Private, so the references can only come from bind after both lookups have succeeded.
   */
  private FragmentNaviButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnNaviGuide) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnNaviGuide = btnNaviGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaviButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. A null parent combined with true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_navi_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btnGo is looked up first, so it is the one reported when both buttons are absent.
    missingId: {
      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnNaviGuide;
      Button btnNaviGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNaviButtonBinding((LinearLayout) rootView, btnGo, btnNaviGuide);
    }
    // The message carries the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
