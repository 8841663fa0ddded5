/*
 * Wraps an inflated item_problem_type_parent layout and exposes five typed fields: the title
 * container, expand icon, list RecyclerView, title text and a divider view. inflate creates the
 * tree and passes it to bind. bind looks up each required id in order and throws at the first one
 * missing, so a returned binding never has an empty field. The class configures none of these
 * views; callers drive expansion and the list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for item_problem_type_parent: a problem type group title with its expand arrow,
 * and the list of its problem types below a divider.
 */
public final class ItemProblemTypeParentBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Only the reference is held. An adapter and layout manager, if any, are set by callers.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so bind accepts any widget class with id v_list_split. The other fields fail
   * with ClassCastException if the class does not match.
   */
  @NonNull
  public final View vListSplit;

  private ItemProblemTypeParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivExpand, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle, @NonNull View vListSplit) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivExpand = ivExpand;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vListSplit = vListSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemTypeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemTypeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind gets the layout root rather than parent. The root is
    // attached below only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_problem_type_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemTypeParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is cl_title, iv_expand, rv_list, tv_title, v_list_split. Example: if tv_title is
    // absent, the break fires with id equal to R.id.tv_title, v_list_split is never searched, and
    // the exception names tv_title.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_list_split;
      View vListSplit = ViewBindings.findChildViewById(rootView, id);
      if (vListSplit == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a ConstraintLayout still throws
      // ClassCastException here.
      return new ItemProblemTypeParentBinding((ConstraintLayout) rootView, clTitle, ivExpand,
          rvList, tvTitle, vListSplit);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
