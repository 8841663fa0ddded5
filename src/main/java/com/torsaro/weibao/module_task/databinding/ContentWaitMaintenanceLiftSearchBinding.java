/*
 * Binds a search layout that has a top bar with a back control, a search field with clear and
 * submit controls, and a history block with its list and a clear-history control. Either inflate
 * overload builds the view tree and passes the root to bind. bind resolves all thirteen child
 * views in one pass and stores them in final public fields. bind never returns a partial holder:
 * the first child it cannot find aborts the call with an exception naming that ID. getRoot returns
 * the same ConstraintLayout that bind received.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class ContentWaitMaintenanceLiftSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clClearHistoryButton;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearHistoryButton;

  @NonNull
  public final ImageView ivClearSearchButton;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvSearchButton;

  @NonNull
  public final View vActionBarLine;

  /**
   * bind must pass arguments in exactly this order. Several neighbouring parameters share a type,
   * so swapping, for example, ivClearHistoryButton and ivClearSearchButton would still compile but
   * bind each field to the other view.
   */
  private ContentWaitMaintenanceLiftSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clClearHistoryButton,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTop, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearHistoryButton, @NonNull ImageView ivClearSearchButton,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvSearchButton, @NonNull View vActionBarLine) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clClearHistoryButton = clClearHistoryButton;
    this.clHistory = clHistory;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearHistoryButton = ivClearHistoryButton;
    this.ivClearSearchButton = ivClearSearchButton;
    this.ivSearchIcon = ivSearchIcon;
    this.rvHistory = rvHistory;
    this.tvSearchButton = tvSearchButton;
    this.vActionBarLine = vActionBarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWaitMaintenanceLiftSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater ignores the layout_ attributes on the layout's root
    // element, so the caller must set layout parameters itself if it adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWaitMaintenanceLiftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. Attaching happens separately below,
    // so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.content_wait_maintenance_lift_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWaitMaintenanceLiftSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one. If et_search is missing,
    // the five ConstraintLayouts are found first, id becomes R.id.et_search, the break jumps to
    // the throw, and the seven later lookups are skipped.
    missingId: {
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_clear_history_button;
      ConstraintLayout clClearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clClearHistoryButton == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_history_button;
      ImageView ivClearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistoryButton == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_button;
      ImageView ivClearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchButton == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchButton == null) {
        break missingId;
      }

      id = R.id.v_action_bar_line;
      // Typed as plain View, so any widget carrying this ID satisfies the lookup; only the nine
      // more specific fields constrain their view class.
      View vActionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (vActionBarLine == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A layout whose root is another type
      // passes every lookup above and then fails here with a ClassCastException.
      return new ContentWaitMaintenanceLiftSearchBinding((ConstraintLayout) rootView, clBack,
          clClearHistoryButton, clHistory, clSearch, clTop, etSearch, ivBack,
          ivClearHistoryButton, ivClearSearchButton, ivSearchIcon, rvHistory, tvSearchButton,
          vActionBarLine);
    }
    // Reached only through a break, so id always names the single missing view rather than all of
    // them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
