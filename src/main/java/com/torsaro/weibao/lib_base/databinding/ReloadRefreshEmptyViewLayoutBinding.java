/*
 * Binds the reload_refresh_empty_view_layout layout, whose RelativeLayout root holds an ImageView
 * under placeholder and a TextView under refreshTxt. bind looks up those two children and throws a
 * NullPointerException naming the first one missing. reloadView and getRoot() refer to the same
 * RelativeLayout, so listeners or visibility set on one apply to the other.
 */
package com.torsaro.weibao.lib_base.databinding;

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

import com.torsaro.weibao.lib_base.R;

public final class ReloadRefreshEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView refreshTxt;

  /**
   * Not looked up by ID; bind fills it with the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout reloadView;

  private ReloadRefreshEmptyViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView placeholder, @NonNull TextView refreshTxt,
      @NonNull RelativeLayout reloadView) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.refreshTxt = refreshTxt;
    this.reloadView = reloadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadRefreshEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadRefreshEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. addView attaches the returned root when asked,
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.reload_refresh_empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadRefreshEmptyViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only placeholder and refreshTxt can lead to the error path; id tracks whichever of them was
    // tried last.
    missingId: {
      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.refreshTxt;
      TextView refreshTxt = ViewBindings.findChildViewById(rootView, id);
      if (refreshTxt == null) {
        break missingId;
      }

      // The root view itself is the reload view
      RelativeLayout reloadView = (RelativeLayout) rootView;

      // The root and reloadView arguments come from the same kind of cast, which throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new ReloadRefreshEmptyViewLayoutBinding((RelativeLayout) rootView, placeholder,
          refreshTxt, reloadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
