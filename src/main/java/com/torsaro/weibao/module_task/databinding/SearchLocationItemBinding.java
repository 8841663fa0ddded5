/*
 * Holds typed references to four required children of the search_location_item layout under a
 * ConstraintLayout root: a divider, an image and two text views. Either inflate method creates the
 * tree and hands its root to bind. bind finds each child by ID in a fixed order and stops at the
 * first one absent, so a returned binding has no null view field.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class SearchLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivSearchPositionImg;

  @NonNull
  public final TextView searchLocationSnippetTv;

  @NonNull
  public final TextView searchLocationTitleTv;

  private SearchLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull ImageView ivSearchPositionImg,
      @NonNull TextView searchLocationSnippetTv, @NonNull TextView searchLocationTitleTv) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivSearchPositionImg = ivSearchPositionImg;
    this.searchLocationSnippetTv = searchLocationSnippetTv;
    this.searchLocationTitleTv = searchLocationTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent with attach off lets the inflater size the root from the
    // parent's layout params. addView then attaches it only when asked, and asking with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.search_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run divider, image, snippet, then title. If both the image and the title are
    // missing, the error names iv_search_position_img, because the search stops at the first gap.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_search_position_img;
      ImageView ivSearchPositionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPositionImg == null) {
        break missingId;
      }

      id = R.id.search_location_snippet_tv;
      TextView searchLocationSnippetTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationSnippetTv == null) {
        break missingId;
      }

      id = R.id.search_location_title_tv;
      TextView searchLocationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationTitleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new SearchLocationItemBinding((ConstraintLayout) rootView, divideLine,
          ivSearchPositionImg, searchLocationSnippetTv, searchLocationTitleTv);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
