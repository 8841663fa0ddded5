/*
 * Connects the views of the activity_self_repair_start layout to typed fields, so callers reach
 * them without repeated lookups. Callers get an instance from either inflate method, which both
 * end in bind, or by passing an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and wraps the appbar child in its own nested binding. Only
 * after all lookups succeed does it build the object. The first id not found stops the whole bind
 * with an exception naming that id, and no partial object is returned.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

/**
 * An instance exists only when every listed view was found, so no field is null once it is
 * constructed.
 */
public final class ActivitySelfRepairStartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is kept private and typed as
   * CoordinatorLayout because bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the included app bar, not a raw view; the app bar's own child views are
   * reached through this object.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final Button btnHandle;

  @NonNull
  public final Button btnRequestHelp;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ConstraintLayout clLiftName;

  @NonNull
  public final ConstraintLayout clPlotName;

  @NonNull
  public final ConstraintLayout clProblemDetail;

  @NonNull
  public final ConstraintLayout clRegisterCode;

  @NonNull
  public final ConstraintLayout clUseUnitName;

  @NonNull
  public final EditText etProblemDetail;

  @NonNull
  public final ImageView ivRegisterCodeEnter;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvImagesContent;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final TextView tvImagesTitleMark;

  @NonNull
  public final TextView tvLiftNameContent;

  @NonNull
  public final TextView tvLiftNameTitle;

  @NonNull
  public final TextView tvPlotNameContent;

  @NonNull
  public final TextView tvPlotNameTitle;

  @NonNull
  public final TextView tvProblemDetailContent;

  @NonNull
  public final TextView tvProblemDetailTitle;

  @NonNull
  public final TextView tvProblemDetailTitleMark;

  @NonNull
  public final TextView tvRegisterCodeContent;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  @NonNull
  public final TextView tvRegisterCodeTitleMark;

  @NonNull
  public final TextView tvUseUnitNameContent;

  @NonNull
  public final TextView tvUseUnitNameTitle;

  /**
   * Private, so instances come only from bind, which passes every view after checking that it is
   * non-null. The argument order must match the call in bind exactly: many parameters share a
   * type, so a swapped pair would still compile and silently mix up fields.
   */
  private ActivitySelfRepairStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnHandle,
      @NonNull Button btnRequestHelp, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clImages, @NonNull ConstraintLayout clLiftName,
      @NonNull ConstraintLayout clPlotName, @NonNull ConstraintLayout clProblemDetail,
      @NonNull ConstraintLayout clRegisterCode, @NonNull ConstraintLayout clUseUnitName,
      @NonNull EditText etProblemDetail, @NonNull ImageView ivRegisterCodeEnter,
      @NonNull LinearLayout llAction, @NonNull RecyclerView rvImages, @NonNull ScrollView svContent,
      @NonNull TextView tvImagesContent, @NonNull TextView tvImagesTitle,
      @NonNull TextView tvImagesTitleMark, @NonNull TextView tvLiftNameContent,
      @NonNull TextView tvLiftNameTitle, @NonNull TextView tvPlotNameContent,
      @NonNull TextView tvPlotNameTitle, @NonNull TextView tvProblemDetailContent,
      @NonNull TextView tvProblemDetailTitle, @NonNull TextView tvProblemDetailTitleMark,
      @NonNull TextView tvRegisterCodeContent, @NonNull TextView tvRegisterCodeTitle,
      @NonNull TextView tvRegisterCodeTitleMark, @NonNull TextView tvUseUnitNameContent,
      @NonNull TextView tvUseUnitNameTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnHandle = btnHandle;
    this.btnRequestHelp = btnRequestHelp;
    this.clContent = clContent;
    this.clImages = clImages;
    this.clLiftName = clLiftName;
    this.clPlotName = clPlotName;
    this.clProblemDetail = clProblemDetail;
    this.clRegisterCode = clRegisterCode;
    this.clUseUnitName = clUseUnitName;
    this.etProblemDetail = etProblemDetail;
    this.ivRegisterCodeEnter = ivRegisterCodeEnter;
    this.llAction = llAction;
    this.rvImages = rvImages;
    this.svContent = svContent;
    this.tvImagesContent = tvImagesContent;
    this.tvImagesTitle = tvImagesTitle;
    this.tvImagesTitleMark = tvImagesTitleMark;
    this.tvLiftNameContent = tvLiftNameContent;
    this.tvLiftNameTitle = tvLiftNameTitle;
    this.tvPlotNameContent = tvPlotNameContent;
    this.tvPlotNameTitle = tvPlotNameTitle;
    this.tvProblemDetailContent = tvProblemDetailContent;
    this.tvProblemDetailTitle = tvProblemDetailTitle;
    this.tvProblemDetailTitleMark = tvProblemDetailTitleMark;
    this.tvRegisterCodeContent = tvRegisterCodeContent;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
    this.tvRegisterCodeTitleMark = tvRegisterCodeTitleMark;
    this.tvUseUnitNameContent = tvUseUnitNameContent;
    this.tvUseUnitNameTitle = tvUseUnitNameTitle;
  }

  /**
   * Narrows ViewBinding's getRoot to the CoordinatorLayout, which is the view a caller attaches or
   * sets as content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySelfRepairStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfRepairStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attach stays
    // false so the next step does any attaching, and bind still receives the layout root rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_self_repair_start, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, whether inflated here or elsewhere. It
   * throws NullPointerException if a required child is missing, and ClassCastException if rootView
   * is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivitySelfRepairStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the return inside this block. Only a break reaches
    // the throw below, and id still holds the id that failed. For example, if btn_handle is
    // absent, id equals R.id.btn_handle when the break runs, and the message names that resource.
    missingId: {
      id = R.id.appbar;
      // Searches the root's descendants for the id; a null result means the layout lacks that
      // view.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binds the found appbar view with its own binding, which runs its own checks. That bind may
      // throw for a view missing inside the app bar before any later id here is checked.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      // Plain views need no nested binding. The typed local takes findChildViewById's generic
      // result, so a view of another class under this id fails with ClassCastException instead of
      // breaking out.
      id = R.id.btn_handle;
      Button btnHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnHandle == null) {
        break missingId;
      }

      id = R.id.btn_request_help;
      Button btnRequestHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestHelp == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_images;
      ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.cl_lift_name;
      ConstraintLayout clLiftName = ViewBindings.findChildViewById(rootView, id);
      if (clLiftName == null) {
        break missingId;
      }

      id = R.id.cl_plot_name;
      ConstraintLayout clPlotName = ViewBindings.findChildViewById(rootView, id);
      if (clPlotName == null) {
        break missingId;
      }

      id = R.id.cl_problem_detail;
      ConstraintLayout clProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (clProblemDetail == null) {
        break missingId;
      }

      id = R.id.cl_register_code;
      ConstraintLayout clRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterCode == null) {
        break missingId;
      }

      id = R.id.cl_use_unit_name;
      ConstraintLayout clUseUnitName = ViewBindings.findChildViewById(rootView, id);
      if (clUseUnitName == null) {
        break missingId;
      }

      id = R.id.et_problem_detail;
      EditText etProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDetail == null) {
        break missingId;
      }

      id = R.id.iv_register_code_enter;
      ImageView ivRegisterCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterCodeEnter == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_images_content;
      TextView tvImagesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesContent == null) {
        break missingId;
      }

      id = R.id.tv_images_title;
      TextView tvImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesTitle == null) {
        break missingId;
      }

      id = R.id.tv_images_title_mark;
      TextView tvImagesTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesTitleMark == null) {
        break missingId;
      }

      id = R.id.tv_lift_name_content;
      TextView tvLiftNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftNameContent == null) {
        break missingId;
      }

      id = R.id.tv_lift_name_title;
      TextView tvLiftNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_plot_name_content;
      TextView tvPlotNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotNameContent == null) {
        break missingId;
      }

      id = R.id.tv_plot_name_title;
      TextView tvPlotNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_detail_content;
      TextView tvProblemDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_problem_detail_title;
      TextView tvProblemDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_detail_title_mark;
      TextView tvProblemDetailTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDetailTitleMark == null) {
        break missingId;
      }

      id = R.id.tv_register_code_content;
      TextView tvRegisterCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeContent == null) {
        break missingId;
      }

      id = R.id.tv_register_code_title;
      TextView tvRegisterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_code_title_mark;
      TextView tvRegisterCodeTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeTitleMark == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_name_content;
      TextView tvUseUnitNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitNameContent == null) {
        break missingId;
      }

      // The last lookup. The order of lookups only decides which id is reported when several views
      // are missing.
      id = R.id.tv_use_unit_name_title;
      TextView tvUseUnitNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitNameTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast assumes the layout's top element is
      // a CoordinatorLayout.
      return new ActivitySelfRepairStartBinding((CoordinatorLayout) rootView, binding_appbar,
          btnHandle, btnRequestHelp, clContent, clImages, clLiftName, clPlotName, clProblemDetail,
          clRegisterCode, clUseUnitName, etProblemDetail, ivRegisterCodeEnter, llAction, rvImages,
          svContent, tvImagesContent, tvImagesTitle, tvImagesTitleMark, tvLiftNameContent,
          tvLiftNameTitle, tvPlotNameContent, tvPlotNameTitle, tvProblemDetailContent,
          tvProblemDetailTitle, tvProblemDetailTitleMark, tvRegisterCodeContent,
          tvRegisterCodeTitle, tvRegisterCodeTitleMark, tvUseUnitNameContent, tvUseUnitNameTitle);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name, so
    // the message shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the missing view's resource name in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
