/*
 * Holds typed references to the views of the activity_weex_console layout: the included app bar,
 * wrapped in its own AppbarNormalLightBinding, two buttons, and the ip and port edit fields.
 * inflate builds the layout and hands its root to bind. bind looks up each view by id in a fixed
 * order and throws on the first one absent.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarNormalLightBinding;
import com.torsaro.weibao.module_mine.R;

/**
 * View binding for activity_weex_console: the app bar, the ip and port fields and the clear and
 * save buttons.
 */
public final class ActivityWeexConsoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarNormalLightBinding appbar;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPort;

  private ActivityWeexConsoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarNormalLightBinding appbar, @NonNull Button btnClear, @NonNull Button btnSubmit,
      @NonNull EditText etIp, @NonNull EditText etPort) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.etIp = etIp;
    this.etPort = etPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeexConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeexConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so it can go through bind; attaching is done
    // separately just below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_weex_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeexConsoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the missing view, which the message after the block reports.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is an included layout, so it is bound through its own binding class rather
      // than kept as a plain View.
      AppbarNormalLightBinding binding_appbar = AppbarNormalLightBinding.bind(appbar);

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new ActivityWeexConsoleBinding((ConstraintLayout) rootView, binding_appbar, btnClear,
          btnSubmit, etIp, etPort);
    }
    // This is reached only through break missingId; getResourceName turns the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
