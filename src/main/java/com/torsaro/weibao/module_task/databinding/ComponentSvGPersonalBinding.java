/*
 * Binds the component_sv_g_personal tree by looking up five card containers and five count text
 * views under the root and keeping them in public final fields. Both inflate overloads load the
 * layout and pass its root to bind. bind does all ten lookups before building the binding, so a
 * caller never gets a partly filled instance. Fields are set once in the private constructor and
 * never change afterwards.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for component_sv_g_personal: the count cards for the worker's own lifts; each
 * card opens its list.
 */
public final class ComponentSvGPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Containers and count texts are found by separate lookups; nothing here ties a card to its
   * count, so that pairing rests on the layout and on the code that fills in the numbers.
   */
  @NonNull
  public final LinearLayout llCardApprovalMaintenanceUnit;

  @NonNull
  public final LinearLayout llCardApprovalUseUnit;

  @NonNull
  public final LinearLayout llCardLiftTotal;

  @NonNull
  public final LinearLayout llCardMaintenanceNone;

  @NonNull
  public final LinearLayout llCardMaintenanceOverdueAbout;

  @NonNull
  public final TextView tvCardApprovalMaintenanceUnitCount;

  @NonNull
  public final TextView tvCardApprovalUseUnitCount;

  @NonNull
  public final TextView tvCardLiftTotalCount;

  @NonNull
  public final TextView tvCardMaintenanceNoneCount;

  @NonNull
  public final TextView tvCardMaintenanceOverdueAboutCount;

  private ComponentSvGPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardApprovalMaintenanceUnit,
      @NonNull LinearLayout llCardApprovalUseUnit, @NonNull LinearLayout llCardLiftTotal,
      @NonNull LinearLayout llCardMaintenanceNone,
      @NonNull LinearLayout llCardMaintenanceOverdueAbout,
      @NonNull TextView tvCardApprovalMaintenanceUnitCount,
      @NonNull TextView tvCardApprovalUseUnitCount, @NonNull TextView tvCardLiftTotalCount,
      @NonNull TextView tvCardMaintenanceNoneCount,
      @NonNull TextView tvCardMaintenanceOverdueAboutCount) {
    this.rootView = rootView;
    this.llCardApprovalMaintenanceUnit = llCardApprovalMaintenanceUnit;
    this.llCardApprovalUseUnit = llCardApprovalUseUnit;
    this.llCardLiftTotal = llCardLiftTotal;
    this.llCardMaintenanceNone = llCardMaintenanceNone;
    this.llCardMaintenanceOverdueAbout = llCardMaintenanceOverdueAbout;
    this.tvCardApprovalMaintenanceUnitCount = tvCardApprovalMaintenanceUnitCount;
    this.tvCardApprovalUseUnitCount = tvCardApprovalUseUnitCount;
    this.tvCardLiftTotalCount = tvCardLiftTotalCount;
    this.tvCardMaintenanceNoneCount = tvCardMaintenanceNoneCount;
    this.tvCardMaintenanceOverdueAboutCount = tvCardMaintenanceOverdueAboutCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSvGPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent to resolve against, so they
    // are not applied until the view is added with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSvGPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the optional addView below does the attaching, so bind
    // always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.component_sv_g_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSvGPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming exactly the
    // view that failed. For example, if tv_card_lift_total_count is absent, the first seven
    // lookups succeed, the eighth breaks out, and the exception names that id. Only the first
    // missing view in this order is reported.
    missingId: {
      // findChildViewById searches the root's children, not the root itself; if the root is not a
      // ViewGroup, every lookup returns null and the first id is reported missing.
      id = R.id.ll_card_approval_maintenance_unit;
      LinearLayout llCardApprovalMaintenanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (llCardApprovalMaintenanceUnit == null) {
        break missingId;
      }

      id = R.id.ll_card_approval_use_unit;
      LinearLayout llCardApprovalUseUnit = ViewBindings.findChildViewById(rootView, id);
      if (llCardApprovalUseUnit == null) {
        break missingId;
      }

      id = R.id.ll_card_lift_total;
      LinearLayout llCardLiftTotal = ViewBindings.findChildViewById(rootView, id);
      if (llCardLiftTotal == null) {
        break missingId;
      }

      id = R.id.ll_card_maintenance_none;
      LinearLayout llCardMaintenanceNone = ViewBindings.findChildViewById(rootView, id);
      if (llCardMaintenanceNone == null) {
        break missingId;
      }

      id = R.id.ll_card_maintenance_overdue_about;
      LinearLayout llCardMaintenanceOverdueAbout = ViewBindings.findChildViewById(rootView, id);
      if (llCardMaintenanceOverdueAbout == null) {
        break missingId;
      }

      id = R.id.tv_card_approval_maintenance_unit_count;
      TextView tvCardApprovalMaintenanceUnitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardApprovalMaintenanceUnitCount == null) {
        break missingId;
      }

      id = R.id.tv_card_approval_use_unit_count;
      TextView tvCardApprovalUseUnitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardApprovalUseUnitCount == null) {
        break missingId;
      }

      id = R.id.tv_card_lift_total_count;
      TextView tvCardLiftTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLiftTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_card_maintenance_none_count;
      TextView tvCardMaintenanceNoneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMaintenanceNoneCount == null) {
        break missingId;
      }

      id = R.id.tv_card_maintenance_overdue_about_count;
      TextView tvCardMaintenanceOverdueAboutCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMaintenanceOverdueAboutCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed, and not a missing-view error.
      return new ComponentSvGPersonalBinding((LinearLayout) rootView, llCardApprovalMaintenanceUnit,
          llCardApprovalUseUnit, llCardLiftTotal, llCardMaintenanceNone,
          llCardMaintenanceOverdueAbout, tvCardApprovalMaintenanceUnitCount,
          tvCardApprovalUseUnitCount, tvCardLiftTotalCount, tvCardMaintenanceNoneCount,
          tvCardMaintenanceOverdueAboutCount);
    }
    // This line is reached only through a break, so id always holds a required id that had no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
