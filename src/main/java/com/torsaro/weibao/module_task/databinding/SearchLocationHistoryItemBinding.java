/*
 * Binds the search_location_history_item layout to typed references under a FrameLayout root. Both
 * inflate methods build the view tree and pass its root to bind, which looks up a divider and a
 * text view by ID. If either view is missing, bind throws instead of returning a partial binding.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class SearchLocationHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView searchLocationHistoryTv;

  private SearchLocationHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull View divideLine, @NonNull TextView searchLocationHistoryTv) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.searchLocationHistoryTv = searchLocationHistoryTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.search_location_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first missing view in order. For
    // example, a missing divide_line is reported before the text view is searched.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.search_location_history_tv;
      TextView searchLocationHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationHistoryTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new SearchLocationHistoryItemBinding((FrameLayout) rootView, divideLine,
          searchLocationHistoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
