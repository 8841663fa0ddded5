/*
 * Binds the content_rescue_workers_detail layout: its ConstraintLayout root plus seven
 * descendants, including the list, the empty-state views and two index text views, each held in a
 * final field. inflate produces the view tree and passes its root to bind. bind looks up the seven
 * ids in order and builds the object only when all are present; otherwise it throws, naming the
 * first absent id.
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

public final class ContentRescueWorkersDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvIndexNum;

  @NonNull
  public final TextView tvIndexTotal;

  /**
   * Private, so an instance always comes from bind with every view resolved.
   */
  private ContentRescueWorkersDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llIndex,
      @NonNull RecyclerView rvList, @NonNull TextView tvEmpty, @NonNull TextView tvIndexNum,
      @NonNull TextView tvIndexTotal) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llIndex = llIndex;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvIndexNum = tvIndexNum;
    this.tvIndexTotal = tvIndexTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRescueWorkersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRescueWorkersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView when asked, so the returned
    // binding always wraps the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_rescue_workers_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRescueWorkersDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its search, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Example: if ll_index is missing, iv_empty and ll_empty resolve first, id becomes
      // R.id.ll_index, and the remaining four lookups are skipped.
      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_index_num;
      TextView tvIndexNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNum == null) {
        break missingId;
      }

      id = R.id.tv_index_total;
      TextView tvIndexTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTotal == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ContentRescueWorkersDetailBinding((ConstraintLayout) rootView, ivEmpty, llEmpty,
          llIndex, rvList, tvEmpty, tvIndexNum, tvIndexTotal);
    }
    // The resource name lookup makes the error message readable instead of showing the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
