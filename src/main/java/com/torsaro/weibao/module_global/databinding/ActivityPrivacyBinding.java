/*
 * Gives typed access to the two views of activity_privacy. bind checks that both exist and throws
 * naming the first missing one. The web view is the imported WebView class, not
 * android.webkit.WebView, so its API is that library's.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.torsaro.weibao.module_global.R;

/**
 * View binding for activity_privacy: the web page with the policy and the button that closes
 * it.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it for setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRead;

  /**
   * Typed as the imported WebView, so the layout must declare that same class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRead,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btn_read is checked before webview. If both are missing, the message names btn_read.
    missingId: {
      id = R.id.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, btnRead, webview);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
