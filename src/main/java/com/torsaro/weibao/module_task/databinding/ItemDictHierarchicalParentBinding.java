/*
 * Wraps an inflated item_dict_hierarchical_parent layout and exposes five typed fields: the title
 * container, expand icon, title text, children container and children RecyclerView. inflate
 * creates the tree and delegates to bind. bind resolves the five ids in a fixed order and stops at
 * the first one that is absent. A binding object therefore exists only when every view was found,
 * and each public field is final and non-null for the binding's life.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for item_dict_hierarchical_parent: the group title with its expand arrow, and
 * the children list that expands under it.
 */
public final class ItemDictHierarchicalParentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind's cast fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Only references are held here. Nothing in this class sets visibility, an adapter or a
   * listener, so callers must configure llChildren and rvChildren themselves.
   */
  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvTitle;

  private ItemDictHierarchicalParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llChildren, @NonNull RecyclerView rvChildren,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivExpand = ivExpand;
    this.llChildren = llChildren;
    this.rvChildren = rvChildren;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictHierarchicalParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictHierarchicalParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is attached manually afterwards so that
    // bind always receives the layout root. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dict_hierarchical_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictHierarchicalParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is cl_title, iv_expand, ll_children, rv_children, tv_title. Example: if
    // ll_children is absent, id equals R.id.ll_children at the break, rv_children and tv_title are
    // never searched, and the exception names ll_children.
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

      id = R.id.ll_children;
      LinearLayout llChildren = ViewBindings.findChildViewById(rootView, id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.rv_children;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. This cast still fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemDictHierarchicalParentBinding((ConstraintLayout) rootView, clTitle, ivExpand,
          llChildren, rvChildren, tvTitle);
    }
    // id is the first id in the order above that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
