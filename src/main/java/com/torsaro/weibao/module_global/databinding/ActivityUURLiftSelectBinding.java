/*
 * Gives typed access to the views of the activity_u_u_r_lift_select layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every required view by id, wraps the appbar view in its own
 * AppbarLineLightBinding, and hands everything to the private constructor. The resulting object
 * only holds final references that are never reassigned, so views inflated again need a new
 * binding. Callers show getRoot and then work with the public fields.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_global.R;

public final class ActivityUURLiftSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFilterInputArea;

  @NonNull
  public final ConstraintLayout clFilterInputLiftNo;

  @NonNull
  public final ConstraintLayout clFilterInputPlot;

  @NonNull
  public final ConstraintLayout clFilterInputUnitName;

  @NonNull
  public final ConstraintLayout clFilterResult;

  @NonNull
  public final ConstraintLayout clFilterResultAction;

  @NonNull
  public final ConstraintLayout clFilterResultEmpty;

  @NonNull
  public final EditText etFilterInputLiftNo;

  @NonNull
  public final EditText etFilterInputPlot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFilterInputAreaEnter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterInput;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvFilterInputAreaContent;

  @NonNull
  public final TextView tvFilterInputAreaStar;

  @NonNull
  public final TextView tvFilterInputAreaTitle;

  @NonNull
  public final TextView tvFilterInputLiftNoTitle;

  @NonNull
  public final TextView tvFilterInputPlotStar;

  @NonNull
  public final TextView tvFilterInputPlotTitle;

  @NonNull
  public final TextView tvFilterInputUnitName;

  @NonNull
  public final TextView tvFilterInputUnitNameStar;

  @NonNull
  public final TextView tvFilterInputUnitNameTitle;

  @NonNull
  public final TextView tvLiftCount;

  @NonNull
  public final TextView tvLiftListTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor stores each reference as given and does no checks of its own.
   */
  private ActivityUURLiftSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnConfirm,
      @NonNull Button btnFilter, @NonNull ConstraintLayout clAction,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clFilterInputArea, @NonNull ConstraintLayout clFilterInputLiftNo,
      @NonNull ConstraintLayout clFilterInputPlot, @NonNull ConstraintLayout clFilterInputUnitName,
      @NonNull ConstraintLayout clFilterResult, @NonNull ConstraintLayout clFilterResultAction,
      @NonNull ConstraintLayout clFilterResultEmpty, @NonNull EditText etFilterInputLiftNo,
      @NonNull EditText etFilterInputPlot, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivFilterInputAreaEnter, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterInput, @NonNull RecyclerView rvList,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvFilterInputAreaContent,
      @NonNull TextView tvFilterInputAreaStar, @NonNull TextView tvFilterInputAreaTitle,
      @NonNull TextView tvFilterInputLiftNoTitle, @NonNull TextView tvFilterInputPlotStar,
      @NonNull TextView tvFilterInputPlotTitle, @NonNull TextView tvFilterInputUnitName,
      @NonNull TextView tvFilterInputUnitNameStar, @NonNull TextView tvFilterInputUnitNameTitle,
      @NonNull TextView tvLiftCount, @NonNull TextView tvLiftListTitle) {
    // Plain assignments in parameter order; after this the object never looks any view up again.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.btnFilter = btnFilter;
    this.clAction = clAction;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clFilterInputArea = clFilterInputArea;
    this.clFilterInputLiftNo = clFilterInputLiftNo;
    this.clFilterInputPlot = clFilterInputPlot;
    this.clFilterInputUnitName = clFilterInputUnitName;
    this.clFilterResult = clFilterResult;
    this.clFilterResultAction = clFilterResultAction;
    this.clFilterResultEmpty = clFilterResultEmpty;
    this.etFilterInputLiftNo = etFilterInputLiftNo;
    this.etFilterInputPlot = etFilterInputPlot;
    this.ivEmpty = ivEmpty;
    this.ivFilterInputAreaEnter = ivFilterInputAreaEnter;
    this.llFilter = llFilter;
    this.llFilterInput = llFilterInput;
    this.rvList = rvList;
    this.tvEmptyHint = tvEmptyHint;
    this.tvFilterInputAreaContent = tvFilterInputAreaContent;
    this.tvFilterInputAreaStar = tvFilterInputAreaStar;
    this.tvFilterInputAreaTitle = tvFilterInputAreaTitle;
    this.tvFilterInputLiftNoTitle = tvFilterInputLiftNoTitle;
    this.tvFilterInputPlotStar = tvFilterInputPlotStar;
    this.tvFilterInputPlotTitle = tvFilterInputPlotTitle;
    this.tvFilterInputUnitName = tvFilterInputUnitName;
    this.tvFilterInputUnitNameStar = tvFilterInputUnitNameStar;
    this.tvFilterInputUnitNameTitle = tvFilterInputUnitNameTitle;
    this.tvLiftCount = tvLiftCount;
    this.tvLiftListTitle = tvLiftListTitle;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, narrowing the ViewBinding return
   * type so no cast is needed.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): there is no parent and nothing is attached. With
   * a null parent, LayoutInflater has no container from which to build layout params for the
   * root's layout_ attributes.
   */
  @NonNull
  public static ActivityUURLiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches the root only on request, and then binds it, so the returned
   * binding always wraps a fully inflated tree.
   */
  @NonNull
  public static ActivityUURLiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root; a non-null parent is used here
    // only to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_u_u_r_lift_select, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly. The root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 32 required views under rootView in a fixed order and returns a binding only if
   * every one is found. The lookups run in the order written, so when several views are absent the
   * exception names the first. For example, with btn_filter and rv_list both missing, id holds
   * R.id.btn_filter at the break and the message names it. rootView is also cast to
   * CoordinatorLayout at the end, so a root of another type fails with ClassCastException even
   * when every id is found.
   */
  @NonNull
  public static ActivityUURLiftSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed check breaks out before any later lookup runs, so the return at the end of the
    // block is reached only when no check broke.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The found appbar view is passed to AppbarLineLightBinding.bind. The constructor receives
      // that nested binding object, not the raw View.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.btn_confirm;
      // ViewBindings.findChildViewById is generic, so each result is assigned straight to its
      // declared widget type. A view with the right id but a different class fails at this
      // assignment with ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_filter_input_area;
      ConstraintLayout clFilterInputArea = ViewBindings.findChildViewById(rootView, id);
      if (clFilterInputArea == null) {
        break missingId;
      }

      id = R.id.cl_filter_input_lift_no;
      ConstraintLayout clFilterInputLiftNo = ViewBindings.findChildViewById(rootView, id);
      if (clFilterInputLiftNo == null) {
        break missingId;
      }

      id = R.id.cl_filter_input_plot;
      ConstraintLayout clFilterInputPlot = ViewBindings.findChildViewById(rootView, id);
      if (clFilterInputPlot == null) {
        break missingId;
      }

      id = R.id.cl_filter_input_unit_name;
      ConstraintLayout clFilterInputUnitName = ViewBindings.findChildViewById(rootView, id);
      if (clFilterInputUnitName == null) {
        break missingId;
      }

      id = R.id.cl_filter_result;
      ConstraintLayout clFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (clFilterResult == null) {
        break missingId;
      }

      id = R.id.cl_filter_result_action;
      ConstraintLayout clFilterResultAction = ViewBindings.findChildViewById(rootView, id);
      if (clFilterResultAction == null) {
        break missingId;
      }

      id = R.id.cl_filter_result_empty;
      ConstraintLayout clFilterResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clFilterResultEmpty == null) {
        break missingId;
      }

      id = R.id.et_filter_input_lift_no;
      EditText etFilterInputLiftNo = ViewBindings.findChildViewById(rootView, id);
      if (etFilterInputLiftNo == null) {
        break missingId;
      }

      id = R.id.et_filter_input_plot;
      EditText etFilterInputPlot = ViewBindings.findChildViewById(rootView, id);
      if (etFilterInputPlot == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_filter_input_area_enter;
      ImageView ivFilterInputAreaEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterInputAreaEnter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_input;
      LinearLayout llFilterInput = ViewBindings.findChildViewById(rootView, id);
      if (llFilterInput == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_area_content;
      TextView tvFilterInputAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputAreaContent == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_area_star;
      TextView tvFilterInputAreaStar = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputAreaStar == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_area_title;
      TextView tvFilterInputAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_lift_no_title;
      TextView tvFilterInputLiftNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputLiftNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_plot_star;
      TextView tvFilterInputPlotStar = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputPlotStar == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_plot_title;
      TextView tvFilterInputPlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputPlotTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_unit_name;
      TextView tvFilterInputUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputUnitName == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_unit_name_star;
      TextView tvFilterInputUnitNameStar = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputUnitNameStar == null) {
        break missingId;
      }

      id = R.id.tv_filter_input_unit_name_title;
      TextView tvFilterInputUnitNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInputUnitNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_lift_count;
      TextView tvLiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftCount == null) {
        break missingId;
      }

      // Last lookup. Control falls through to the return only when tv_lift_list_title is present
      // too.
      id = R.id.tv_lift_list_title;
      TextView tvLiftListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftListTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityUURLiftSelectBinding((CoordinatorLayout) rootView, binding_appbar,
          btnConfirm, btnFilter, clAction, clBottom, clContent, clFilterInputArea,
          clFilterInputLiftNo, clFilterInputPlot, clFilterInputUnitName, clFilterResult,
          clFilterResultAction, clFilterResultEmpty, etFilterInputLiftNo, etFilterInputPlot,
          ivEmpty, ivFilterInputAreaEnter, llFilter, llFilterInput, rvList, tvEmptyHint,
          tvFilterInputAreaContent, tvFilterInputAreaStar, tvFilterInputAreaTitle,
          tvFilterInputLiftNoTitle, tvFilterInputPlotStar, tvFilterInputPlotTitle,
          tvFilterInputUnitName, tvFilterInputUnitNameStar, tvFilterInputUnitNameTitle,
          tvLiftCount, tvLiftListTitle);
    }
    // Reached only through a break, with id still set to the view that was not found.
    // getResourceName expands that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and it
    // propagates to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
