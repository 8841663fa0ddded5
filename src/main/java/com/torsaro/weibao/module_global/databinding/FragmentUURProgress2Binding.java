/*
 * Binds the fragment_u_u_r_progress2 layout, whose four form sections are held as nested bindings
 * instead of raw views. bind finds a Button and a ConstraintLayout directly. For each section it
 * then locates the container by id and passes that view to the matching component binding's bind,
 * storing the result. inflate loads the layout and routes its root through bind, so both entry
 * points check the same ids in the same order.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

public final class FragmentUURProgress2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAction;

  /**
   * Typed as a binding rather than a View, so callers reach the section's inner views through this
   * object instead of looking them up again.
   */
  @NonNull
  public final ComponentUurProgress2Common1Binding llFormCommon1;

  @NonNull
  public final ComponentUurProgress2Common2Binding llFormCommon2;

  @NonNull
  public final ComponentUurProgress2PersonalBinding llFormPersonal;

  @NonNull
  public final ComponentUurProgress2UnitBinding llFormUnit;

  /**
   * Receives the section bindings that bind has already built, not the section container views.
   */
  private FragmentUURProgress2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clAction,
      @NonNull ComponentUurProgress2Common1Binding llFormCommon1,
      @NonNull ComponentUurProgress2Common2Binding llFormCommon2,
      @NonNull ComponentUurProgress2PersonalBinding llFormPersonal,
      @NonNull ComponentUurProgress2UnitBinding llFormUnit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAction = clAction;
    this.llFormCommon1 = llFormCommon1;
    this.llFormCommon2 = llFormCommon2;
    this.llFormPersonal = llFormPersonal;
    this.llFormUnit = llFormUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUURProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUURProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached, and the parent is used only for layout params unless
    // attachToParent adds the root to it below.
    View root = inflater.inflate(R.layout.fragment_u_u_r_progress2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUURProgress2Binding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The lookups alternate between finding a container and binding it, so each section binding
    // exists before the next id is checked.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.ll_form_common1;
      // Found as a plain View because only this container is needed here. Typed access to its
      // contents comes from the component binding built on the next step.
      View llFormCommon1 = ViewBindings.findChildViewById(rootView, id);
      if (llFormCommon1 == null) {
        break missingId;
      }
      // This runs before ll_form_common2 is looked up, so when that container is missing, the
      // common1 binding has already been built and is then discarded by the throw.
      ComponentUurProgress2Common1Binding llFormCommon1Binding = ComponentUurProgress2Common1Binding.bind(llFormCommon1);

      id = R.id.ll_form_common2;
      View llFormCommon2 = ViewBindings.findChildViewById(rootView, id);
      if (llFormCommon2 == null) {
        break missingId;
      }
      ComponentUurProgress2Common2Binding llFormCommon2Binding = ComponentUurProgress2Common2Binding.bind(llFormCommon2);

      id = R.id.ll_form_personal;
      View llFormPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llFormPersonal == null) {
        break missingId;
      }
      ComponentUurProgress2PersonalBinding llFormPersonalBinding = ComponentUurProgress2PersonalBinding.bind(llFormPersonal);

      // ll_form_unit is checked last, so if both it and ll_form_personal are absent, the message
      // names ll_form_personal.
      id = R.id.ll_form_unit;
      View llFormUnit = ViewBindings.findChildViewById(rootView, id);
      if (llFormUnit == null) {
        break missingId;
      }
      ComponentUurProgress2UnitBinding llFormUnitBinding = ComponentUurProgress2UnitBinding.bind(llFormUnit);

      return new FragmentUURProgress2Binding((ConstraintLayout) rootView, btnSubmit, clAction,
          llFormCommon1Binding, llFormCommon2Binding, llFormPersonalBinding, llFormUnitBinding);
    }
    // id holds whichever container lookup failed, because each assignment to id comes right before
    // its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
