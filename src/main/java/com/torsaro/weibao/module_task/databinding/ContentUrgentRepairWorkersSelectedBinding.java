/*
 * Wraps one inflated layout so callers reach its action container, list and submit button through
 * typed fields instead of repeated view lookups. Both inflate overloads end in bind, which
 * resolves the three child views once and builds an immutable holder. bind can also be called on a
 * view inflated elsewhere. Any failed lookup stops construction with an exception naming the
 * absent ID, so a returned instance has every field set.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ContentUrgentRepairWorkersSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubmitBtn;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ContentUrgentRepairWorkersSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull RecyclerView rvList,
      @NonNull TextView tvSubmitBtn) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.rvList = rvList;
    this.tvSubmitBtn = tvSubmitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUrgentRepairWorkersSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUrgentRepairWorkersSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // attaching stays under this method's control. When attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.content_urgent_repair_workers_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUrgentRepairWorkersSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id holds the first ID not found. For
    // example, if rv_list is absent, clAction is found, id becomes R.id.rv_list, and the exception
    // names that resource.
    missingId: {
      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      TextView tvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      return new ContentUrgentRepairWorkersSelectedBinding((ConstraintLayout) rootView, clAction,
          rvList, tvSubmitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
