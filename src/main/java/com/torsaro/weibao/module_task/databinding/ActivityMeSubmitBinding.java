/*
 * Gives typed access to the views of the activity_me_submit layout, so callers avoid repeated id
 * lookups. Callers get an instance from either inflate method, which inflates the layout and
 * passes its root to bind, or they call bind directly on a view already inflated from that layout.
 * bind searches below the root for each required id in a fixed order, wraps the app bar view in
 * its own binding, and hands every found view to the private constructor, which stores them in
 * final fields. If any id is missing, bind throws instead of returning a partly filled binding, so
 * every public field of a returned instance is set and never reassigned.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

/**
 * Instances can only come from bind, because the constructor is private. Each field holds a
 * reference to a view owned by the inflated hierarchy, not a copy of it.
 */
public final class ActivityMeSubmitBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to CoordinatorLayout, so the layout's top
   * element must be of that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the result of AppbarLineLightBinding.bind on the view found under R.id.appbar, not the
   * raw view. It is the only field whose type is another binding rather than a view.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  /**
   * Like every public field below, this is set once from the view bind finds for the matching
   * snake_case id, for example btnSubmit from R.id.btn_submit.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Fields are declared in the same alphabetical order in which bind looks up their ids. Adding a
   * view means keeping the field, the constructor parameter, the lookup and the constructor call
   * in step.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clExtensionDate;

  @NonNull
  public final ConstraintLayout clIdCode;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ConstraintLayout clLiftName;

  @NonNull
  public final ConstraintLayout clPlanTime;

  @NonNull
  public final ConstraintLayout clPlotName;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout clRegisterCode;

  @NonNull
  public final ConstraintLayout clUseUnit;

  /**
   * bind assigns the found view straight to an EditText variable, so the element with id et_reason
   * must be an EditText or a subclass, or the implicit cast throws a ClassCastException.
   */
  @NonNull
  public final EditText etReason;

  /**
   * The three ImageViews are only located. bind attaches no click listeners, so any handling must
   * be set up by the code that holds the binding.
   */
  @NonNull
  public final ImageView ivExtensionDateEnter;

  @NonNull
  public final ImageView ivIdCodeEnter;

  @NonNull
  public final ImageView ivRegisterCodeEnter;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Only located here: no adapter or layout manager is set, so the caller must configure this
   * RecyclerView before it can show items.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollView svContent;

  /**
   * The view under sw_agreement must be an androidx SwitchCompat. A platform Switch would fail the
   * same implicit cast at assignment.
   */
  @NonNull
  public final SwitchCompat swAgreement;

  /**
   * Title, content, mark and hint TextViews are related only by their name prefixes. bind treats
   * each one as an independent required id with no check between them.
   */
  @NonNull
  public final TextView tvExtensionDateContent;

  @NonNull
  public final TextView tvExtensionDateHint1;

  @NonNull
  public final TextView tvExtensionDateHint2;

  @NonNull
  public final TextView tvExtensionDateTitle;

  @NonNull
  public final TextView tvExtensionDateTitleMark;

  @NonNull
  public final TextView tvIdCodeContent;

  @NonNull
  public final TextView tvIdCodeTitle;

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
  public final TextView tvPlanTimeContent;

  @NonNull
  public final TextView tvPlanTimeTitle;

  @NonNull
  public final TextView tvPlotNameContent;

  @NonNull
  public final TextView tvPlotNameTitle;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReasonTitleMark;

  @NonNull
  public final TextView tvRegisterCodeContent;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  @NonNull
  public final TextView tvRegisterCodeTitleMark;

  @NonNull
  public final TextView tvUseUnitContent;

  @NonNull
  public final TextView tvUseUnitTitle;

  private ActivityMeSubmitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clExtensionDate,
      @NonNull ConstraintLayout clIdCode, @NonNull ConstraintLayout clImages,
      @NonNull ConstraintLayout clLiftName, @NonNull ConstraintLayout clPlanTime,
      @NonNull ConstraintLayout clPlotName, @NonNull ConstraintLayout clReason,
      @NonNull ConstraintLayout clRegisterCode, @NonNull ConstraintLayout clUseUnit,
      @NonNull EditText etReason, @NonNull ImageView ivExtensionDateEnter,
      @NonNull ImageView ivIdCodeEnter, @NonNull ImageView ivRegisterCodeEnter,
      @NonNull LinearLayout llAction, @NonNull RecyclerView rvImages,
      @NonNull ScrollView svContent, @NonNull SwitchCompat swAgreement,
      @NonNull TextView tvExtensionDateContent, @NonNull TextView tvExtensionDateHint1,
      @NonNull TextView tvExtensionDateHint2, @NonNull TextView tvExtensionDateTitle,
      @NonNull TextView tvExtensionDateTitleMark, @NonNull TextView tvIdCodeContent,
      @NonNull TextView tvIdCodeTitle, @NonNull TextView tvImagesContent,
      @NonNull TextView tvImagesTitle, @NonNull TextView tvImagesTitleMark,
      @NonNull TextView tvLiftNameContent, @NonNull TextView tvLiftNameTitle,
      @NonNull TextView tvPlanTimeContent, @NonNull TextView tvPlanTimeTitle,
      @NonNull TextView tvPlotNameContent, @NonNull TextView tvPlotNameTitle,
      @NonNull TextView tvReasonContent, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvReasonTitleMark, @NonNull TextView tvRegisterCodeContent,
      @NonNull TextView tvRegisterCodeTitle, @NonNull TextView tvRegisterCodeTitleMark,
      @NonNull TextView tvUseUnitContent, @NonNull TextView tvUseUnitTitle) {
    // Many parameters share a type, so the order of arguments in bind's constructor call must
    // match this parameter order exactly. A swap would still compile but would put the wrong view
    // in a field.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.clExtensionDate = clExtensionDate;
    this.clIdCode = clIdCode;
    this.clImages = clImages;
    this.clLiftName = clLiftName;
    this.clPlanTime = clPlanTime;
    this.clPlotName = clPlotName;
    this.clReason = clReason;
    this.clRegisterCode = clRegisterCode;
    this.clUseUnit = clUseUnit;
    this.etReason = etReason;
    this.ivExtensionDateEnter = ivExtensionDateEnter;
    this.ivIdCodeEnter = ivIdCodeEnter;
    this.ivRegisterCodeEnter = ivRegisterCodeEnter;
    this.llAction = llAction;
    this.rvImages = rvImages;
    this.svContent = svContent;
    this.swAgreement = swAgreement;
    this.tvExtensionDateContent = tvExtensionDateContent;
    this.tvExtensionDateHint1 = tvExtensionDateHint1;
    this.tvExtensionDateHint2 = tvExtensionDateHint2;
    this.tvExtensionDateTitle = tvExtensionDateTitle;
    this.tvExtensionDateTitleMark = tvExtensionDateTitleMark;
    this.tvIdCodeContent = tvIdCodeContent;
    this.tvIdCodeTitle = tvIdCodeTitle;
    this.tvImagesContent = tvImagesContent;
    this.tvImagesTitle = tvImagesTitle;
    this.tvImagesTitleMark = tvImagesTitleMark;
    this.tvLiftNameContent = tvLiftNameContent;
    this.tvLiftNameTitle = tvLiftNameTitle;
    this.tvPlanTimeContent = tvPlanTimeContent;
    this.tvPlanTimeTitle = tvPlanTimeTitle;
    this.tvPlotNameContent = tvPlotNameContent;
    this.tvPlotNameTitle = tvPlotNameTitle;
    this.tvReasonContent = tvReasonContent;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReasonTitleMark = tvReasonTitleMark;
    this.tvRegisterCodeContent = tvRegisterCodeContent;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
    this.tvRegisterCodeTitleMark = tvRegisterCodeTitleMark;
    this.tvUseUnitContent = tvUseUnitContent;
    this.tvUseUnitTitle = tvUseUnitTitle;
  }

  /**
   * Satisfies ViewBinding. It returns the same object bind received, already typed as
   * CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams
   * generated from a parent; inflate(inflater) behaves exactly like inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityMeSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater only so it can build matching LayoutParams
   * for the root. Attaching happens separately through addView, so attachToParent set to true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityMeSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. bind needs that root as the starting point for its lookups.
    View root = inflater.inflate(R.layout.activity_me_submit, parent, false);
    if (attachToParent) {
      // This runs before bind, so a layout lacking a required id is already added to the parent
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. A hierarchy that lacks an id fails with that id's
   * name, and a root that is not a CoordinatorLayout fails with a ClassCastException in the
   * constructor call.
   */
  @NonNull
  public static ActivityMeSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still held in "id".
    int id;
    // Every failed check breaks to the same exit and throw below. The only successful path returns
    // from inside the block, so reaching the code after the block always means a lookup failed.
    missingId: {
      // id is assigned before each lookup, so whichever check fails, id already names the view
      // being sought.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      // Unlike the later views, the app bar uses a positive check. When it is null, the block ends
      // without a break, id still equals R.id.appbar, and control reaches the same throw.
      if (appbar != null) {
        // This runs before the remaining lookups, so anything it throws leaves bind before
        // btn_submit or any later id is checked.
        AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);
        id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        // Each result is checked at once. If cl_content is absent, for example, appbar and
        // btn_submit pass, id holds R.id.cl_content, and the break skips every later lookup, so
        // only the first missing view is reported.
        id = R.id.cl_content;
        ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
        if (clContent == null) {
          break missingId;
        }

        id = R.id.cl_extension_date;
        ConstraintLayout clExtensionDate = ViewBindings.findChildViewById(rootView, id);
        if (clExtensionDate == null) {
          break missingId;
        }

        id = R.id.cl_id_code;
        ConstraintLayout clIdCode = ViewBindings.findChildViewById(rootView, id);
        if (clIdCode == null) {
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

        id = R.id.cl_plan_time;
        ConstraintLayout clPlanTime = ViewBindings.findChildViewById(rootView, id);
        if (clPlanTime == null) {
          break missingId;
        }

        id = R.id.cl_plot_name;
        ConstraintLayout clPlotName = ViewBindings.findChildViewById(rootView, id);
        if (clPlotName == null) {
          break missingId;
        }

        id = R.id.cl_reason;
        ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
        if (clReason == null) {
          break missingId;
        }

        id = R.id.cl_register_code;
        ConstraintLayout clRegisterCode = ViewBindings.findChildViewById(rootView, id);
        if (clRegisterCode == null) {
          break missingId;
        }

        id = R.id.cl_use_unit;
        ConstraintLayout clUseUnit = ViewBindings.findChildViewById(rootView, id);
        if (clUseUnit == null) {
          break missingId;
        }

        // The lookup is not limited to direct children of rootView, so et_reason can sit at any
        // depth inside the layout.
        id = R.id.et_reason;
        EditText etReason = ViewBindings.findChildViewById(rootView, id);
        if (etReason == null) {
          break missingId;
        }

        id = R.id.iv_extension_date_enter;
        ImageView ivExtensionDateEnter = ViewBindings.findChildViewById(rootView, id);
        if (ivExtensionDateEnter == null) {
          break missingId;
        }

        id = R.id.iv_id_code_enter;
        ImageView ivIdCodeEnter = ViewBindings.findChildViewById(rootView, id);
        if (ivIdCodeEnter == null) {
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

        // The ScrollView is located like any other view. Views nested inside it are found by their
        // own lookups, not through svContent.
        id = R.id.sv_content;
        ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
        if (svContent == null) {
          break missingId;
        }

        id = R.id.sw_agreement;
        SwitchCompat swAgreement = ViewBindings.findChildViewById(rootView, id);
        if (swAgreement == null) {
          break missingId;
        }

        id = R.id.tv_extension_date_content;
        TextView tvExtensionDateContent = ViewBindings.findChildViewById(rootView, id);
        if (tvExtensionDateContent == null) {
          break missingId;
        }

        id = R.id.tv_extension_date_hint1;
        TextView tvExtensionDateHint1 = ViewBindings.findChildViewById(rootView, id);
        if (tvExtensionDateHint1 == null) {
          break missingId;
        }

        id = R.id.tv_extension_date_hint2;
        TextView tvExtensionDateHint2 = ViewBindings.findChildViewById(rootView, id);
        if (tvExtensionDateHint2 == null) {
          break missingId;
        }

        id = R.id.tv_extension_date_title;
        TextView tvExtensionDateTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvExtensionDateTitle == null) {
          break missingId;
        }

        // Each mark TextView is required just like the title beside it. Removing one from the
        // layout makes bind throw even if the title is still present.
        id = R.id.tv_extension_date_title_mark;
        TextView tvExtensionDateTitleMark = ViewBindings.findChildViewById(rootView, id);
        if (tvExtensionDateTitleMark == null) {
          break missingId;
        }

        id = R.id.tv_id_code_content;
        TextView tvIdCodeContent = ViewBindings.findChildViewById(rootView, id);
        if (tvIdCodeContent == null) {
          break missingId;
        }

        id = R.id.tv_id_code_title;
        TextView tvIdCodeTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvIdCodeTitle == null) {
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

        id = R.id.tv_plan_time_content;
        TextView tvPlanTimeContent = ViewBindings.findChildViewById(rootView, id);
        if (tvPlanTimeContent == null) {
          break missingId;
        }

        id = R.id.tv_plan_time_title;
        TextView tvPlanTimeTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPlanTimeTitle == null) {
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

        id = R.id.tv_reason_content;
        TextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
        if (tvReasonContent == null) {
          break missingId;
        }

        id = R.id.tv_reason_title;
        TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvReasonTitle == null) {
          break missingId;
        }

        id = R.id.tv_reason_title_mark;
        TextView tvReasonTitleMark = ViewBindings.findChildViewById(rootView, id);
        if (tvReasonTitleMark == null) {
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

        id = R.id.tv_use_unit_content;
        TextView tvUseUnitContent = ViewBindings.findChildViewById(rootView, id);
        if (tvUseUnitContent == null) {
          break missingId;
        }

        // This is the last lookup. Control reaches the return below only when every required id,
        // appbar included, has been found.
        id = R.id.tv_use_unit_title;
        TextView tvUseUnitTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvUseUnitTitle == null) {
          break missingId;
        }

        // rootView is cast rather than looked up because it is the layout's root itself. The
        // arguments follow the constructor's parameter order one for one.
        return new ActivityMeSubmitBinding((CoordinatorLayout) rootView, binding_appbar, btnSubmit,
            clContent, clExtensionDate, clIdCode, clImages, clLiftName, clPlanTime, clPlotName,
            clReason, clRegisterCode, clUseUnit, etReason, ivExtensionDateEnter, ivIdCodeEnter,
            ivRegisterCodeEnter, llAction, rvImages, svContent, swAgreement,
            tvExtensionDateContent, tvExtensionDateHint1, tvExtensionDateHint2,
            tvExtensionDateTitle, tvExtensionDateTitleMark, tvIdCodeContent, tvIdCodeTitle,
            tvImagesContent, tvImagesTitle, tvImagesTitleMark, tvLiftNameContent, tvLiftNameTitle,
            tvPlanTimeContent, tvPlanTimeTitle, tvPlotNameContent, tvPlotNameTitle, tvReasonContent,
            tvReasonTitle, tvReasonTitleMark, tvRegisterCodeContent, tvRegisterCodeTitle,
            tvRegisterCodeTitleMark, tvUseUnitContent, tvUseUnitTitle);
      }
    }
    // Turns the numeric id into its full resource name, such as a name ending in id/btn_submit, so
    // the message points at the layout element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the fields' @NonNull contract: a binding with a missing view is never
    // returned, so callers need no null checks on any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
