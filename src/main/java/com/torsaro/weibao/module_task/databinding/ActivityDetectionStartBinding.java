/*
 * Connects the views of the activity_detection_start layout to typed fields, so callers reach them
 * without looking each one up again. inflate builds the view tree from the layout and hands its
 * root to bind. bind finds every required child by ID, wraps the included app bar in its own
 * binding, and builds the instance through the private constructor. If any required child is
 * absent, bind throws instead of returning a partly filled binding, so each public field is
 * non-null once an instance exists.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.lib_base.databinding.AppbarLineLightBinding;
import com.torsaro.weibao.module_task.R;

/**
 * Instances are immutable: every field is final and is assigned once, from views found under a
 * single root, so a binding always matches the tree it was built from.
 */
public final class ActivityDetectionStartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the app bar's own children are reached through
   * this object instead of being repeated here.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvEquipmentNoContent;

  @NonNull
  public final TextView tvEquipmentNoTitle;

  @NonNull
  public final TextView tvIdCodeContent;

  @NonNull
  public final TextView tvIdCodeTitle;

  @NonNull
  public final TextView tvLastInspectionDateContent;

  @NonNull
  public final TextView tvLastInspectionDateTitle;

  @NonNull
  public final TextView tvLiftNameContent;

  @NonNull
  public final TextView tvLiftNameTitle;

  /**
   * Unlike most of the TextView fields, this one has no matching Title or Content partner among
   * the fields.
   */
  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationNameContent;

  @NonNull
  public final TextView tvLocationNameTitle;

  @NonNull
  public final TextView tvMaintenanceUnitNameContent;

  @NonNull
  public final TextView tvMaintenanceUnitNameTitle;

  @NonNull
  public final TextView tvRegisterCodeContent;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  /**
   * Looked up by R.id.tv_start, alongside flStart and ivStart, which use the fl_start and iv_start
   * IDs.
   */
  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStreetNameContent;

  @NonNull
  public final TextView tvStreetNameTitle;

  @NonNull
  public final TextView tvTownNameContent;

  @NonNull
  public final TextView tvTownNameTitle;

  @NonNull
  public final TextView tvUseUnitNameContent;

  @NonNull
  public final TextView tvUseUnitNameTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded. Most parameters share the TextView type, so if this order and the
   * argument order in bind drift apart, the code still compiles but the fields get the wrong
   * views.
   */
  private ActivityDetectionStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flStart, @NonNull ImageView ivStart,
      @NonNull TextView tvEquipmentNoContent, @NonNull TextView tvEquipmentNoTitle,
      @NonNull TextView tvIdCodeContent, @NonNull TextView tvIdCodeTitle,
      @NonNull TextView tvLastInspectionDateContent, @NonNull TextView tvLastInspectionDateTitle,
      @NonNull TextView tvLiftNameContent, @NonNull TextView tvLiftNameTitle,
      @NonNull TextView tvLocationInfo, @NonNull TextView tvLocationNameContent,
      @NonNull TextView tvLocationNameTitle, @NonNull TextView tvMaintenanceUnitNameContent,
      @NonNull TextView tvMaintenanceUnitNameTitle, @NonNull TextView tvRegisterCodeContent,
      @NonNull TextView tvRegisterCodeTitle, @NonNull TextView tvStart,
      @NonNull TextView tvStreetNameContent, @NonNull TextView tvStreetNameTitle,
      @NonNull TextView tvTownNameContent, @NonNull TextView tvTownNameTitle,
      @NonNull TextView tvUseUnitNameContent, @NonNull TextView tvUseUnitNameTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.flStart = flStart;
    this.ivStart = ivStart;
    this.tvEquipmentNoContent = tvEquipmentNoContent;
    this.tvEquipmentNoTitle = tvEquipmentNoTitle;
    this.tvIdCodeContent = tvIdCodeContent;
    this.tvIdCodeTitle = tvIdCodeTitle;
    this.tvLastInspectionDateContent = tvLastInspectionDateContent;
    this.tvLastInspectionDateTitle = tvLastInspectionDateTitle;
    this.tvLiftNameContent = tvLiftNameContent;
    this.tvLiftNameTitle = tvLiftNameTitle;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationNameContent = tvLocationNameContent;
    this.tvLocationNameTitle = tvLocationNameTitle;
    this.tvMaintenanceUnitNameContent = tvMaintenanceUnitNameContent;
    this.tvMaintenanceUnitNameTitle = tvMaintenanceUnitNameTitle;
    this.tvRegisterCodeContent = tvRegisterCodeContent;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
    this.tvStart = tvStart;
    this.tvStreetNameContent = tvStreetNameContent;
    this.tvStreetNameTitle = tvStreetNameTitle;
    this.tvTownNameContent = tvTownNameContent;
    this.tvTownNameTitle = tvTownNameTitle;
    this.tvUseUnitNameContent = tvUseUnitNameContent;
    this.tvUseUnitNameTitle = tvUseUnitNameTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, cast once when the instance was
    // built.
    return rootView;
  }

  @NonNull
  public static ActivityDetectionStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and no parent
    // is used when inflating it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With true, LayoutInflater
    // returns the parent instead of the layout's own root, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_detection_start, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call fails
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the returned object refers to the same views that
    // were added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetectionStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. Success returns from inside the block, so reaching the code after it always means a
    // required view was missing.
    missingId: {
      // id is reassigned before each lookup, which is what lets the error path after the block
      // name exactly the view that was not found.
      id = R.id.appbar;
      // The lookup searches beneath rootView for a view with this ID and gives null when none
      // matches, which is the only condition that leaves the block early.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups. It is therefore
      // created even when a later lookup fails, and it is then thrown away along with everything
      // else.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and that order decides which absence is reported. For
      // example, if both iv_start and tv_start are missing, the check for iv_start comes first, so
      // the error names iv_start and tv_start is never checked.
      id = R.id.fl_start;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_equipment_no_content;
      TextView tvEquipmentNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNoContent == null) {
        break missingId;
      }

      id = R.id.tv_equipment_no_title;
      TextView tvEquipmentNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNoTitle == null) {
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

      id = R.id.tv_last_inspection_date_content;
      TextView tvLastInspectionDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInspectionDateContent == null) {
        break missingId;
      }

      id = R.id.tv_last_inspection_date_title;
      TextView tvLastInspectionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInspectionDateTitle == null) {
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

      // As with every other lookup here, a null result stops binding at once; no view is optional
      // in this layout.
      id = R.id.tv_location_info;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_name_content;
      TextView tvLocationNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNameContent == null) {
        break missingId;
      }

      id = R.id.tv_location_name_title;
      TextView tvLocationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_unit_name_content;
      TextView tvMaintenanceUnitNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceUnitNameContent == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_unit_name_title;
      TextView tvMaintenanceUnitNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceUnitNameTitle == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_street_name_content;
      TextView tvStreetNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetNameContent == null) {
        break missingId;
      }

      id = R.id.tv_street_name_title;
      TextView tvStreetNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_town_name_content;
      TextView tvTownNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTownNameContent == null) {
        break missingId;
      }

      id = R.id.tv_town_name_title;
      TextView tvTownNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTownNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_name_content;
      TextView tvUseUnitNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitNameContent == null) {
        break missingId;
      }

      // This is the final lookup; passing it means all required IDs were found under rootView.
      id = R.id.tv_use_unit_name_title;
      TextView tvUseUnitNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitNameTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. If it is some other view, a
      // ClassCastException is raised here, after all the lookups have passed, and not through the
      // missingId path.
      return new ActivityDetectionStartBinding((CoordinatorLayout) rootView, binding_appbar,
          clContent, flStart, ivStart, tvEquipmentNoContent, tvEquipmentNoTitle, tvIdCodeContent,
          tvIdCodeTitle, tvLastInspectionDateContent, tvLastInspectionDateTitle, tvLiftNameContent,
          tvLiftNameTitle, tvLocationInfo, tvLocationNameContent, tvLocationNameTitle,
          tvMaintenanceUnitNameContent, tvMaintenanceUnitNameTitle, tvRegisterCodeContent,
          tvRegisterCodeTitle, tvStart, tvStreetNameContent, tvStreetNameTitle, tvTownNameContent,
          tvTownNameTitle, tvUseUnitNameContent, tvUseUnitNameTitle);
    }
    // Turns the numeric ID into its resource name, for example
    // "com.torsaro.weibao.module_task:id/tv_start", so the message says which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so every value bind returns honours its
    // @NonNull annotation. Callers handling a layout mismatch must catch NullPointerException,
    // because that is the only failure signalled for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
