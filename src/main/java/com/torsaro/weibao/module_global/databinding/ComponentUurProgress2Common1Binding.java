/*
 * Binds the six required child views of component_uur_progress2_common1, whose root is a
 * LinearLayout: two LinearLayouts, two ImageViews and two TextViews, with ids forming a belong
 * group and a select group. Both inflate overloads delegate to bind. bind finds each child by id
 * and hands them to the private constructor, and it throws instead of returning a partial binding
 * when any child is absent.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

/**
 * Fields are final and set once in the private constructor, so a binding always points at the tree
 * it was built from.
 */
public final class ComponentUurProgress2Common1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFormLiftBelongEnter;

  @NonNull
  public final ImageView ivFormLiftSelectEnter;

  @NonNull
  public final LinearLayout llFormLiftBelong;

  @NonNull
  public final LinearLayout llFormLiftSelect;

  @NonNull
  public final TextView tvFormLiftBelongContent;

  @NonNull
  public final TextView tvFormLiftSelectContent;

  private ComponentUurProgress2Common1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFormLiftBelongEnter, @NonNull ImageView ivFormLiftSelectEnter,
      @NonNull LinearLayout llFormLiftBelong, @NonNull LinearLayout llFormLiftSelect,
      @NonNull TextView tvFormLiftBelongContent, @NonNull TextView tvFormLiftSelectContent) {
    this.rootView = rootView;
    this.ivFormLiftBelongEnter = ivFormLiftBelongEnter;
    this.ivFormLiftSelectEnter = ivFormLiftSelectEnter;
    this.llFormLiftBelong = llFormLiftBelong;
    this.llFormLiftSelect = llFormLiftSelect;
    this.tvFormLiftBelongContent = tvFormLiftBelongContent;
    this.tvFormLiftSelectContent = tvFormLiftSelectContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUurProgress2Common1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false: the root is created detached,
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUurProgress2Common1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach, so root is this layout's LinearLayout. The
    // optional attach happens in the next step, where a null parent with attachToRoot true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.component_uur_progress2_common1, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUurProgress2Common1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break carries the missing id out to the throw below;
    // lookups run in alphabetical id order.
    missingId: {
      id = R.id.iv_form_lift_belong_enter;
      // Each local's declared type is checked at the assignment, so a view with this id that is
      // not an ImageView makes bind throw ClassCastException.
      ImageView ivFormLiftBelongEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivFormLiftBelongEnter == null) {
        break missingId;
      }

      id = R.id.iv_form_lift_select_enter;
      ImageView ivFormLiftSelectEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivFormLiftSelectEnter == null) {
        break missingId;
      }

      id = R.id.ll_form_lift_belong;
      LinearLayout llFormLiftBelong = ViewBindings.findChildViewById(rootView, id);
      if (llFormLiftBelong == null) {
        break missingId;
      }

      id = R.id.ll_form_lift_select;
      LinearLayout llFormLiftSelect = ViewBindings.findChildViewById(rootView, id);
      if (llFormLiftSelect == null) {
        break missingId;
      }

      id = R.id.tv_form_lift_belong_content;
      TextView tvFormLiftBelongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLiftBelongContent == null) {
        break missingId;
      }

      id = R.id.tv_form_lift_select_content;
      TextView tvFormLiftSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLiftSelectContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must itself be a LinearLayout or this
      // cast fails.
      return new ComponentUurProgress2Common1Binding((LinearLayout) rootView, ivFormLiftBelongEnter,
          ivFormLiftSelectEnter, llFormLiftBelong, llFormLiftSelect, tvFormLiftBelongContent,
          tvFormLiftSelectContent);
    }
    // The message carries the resource name resolved from id; a missing
    // tv_form_lift_select_content, for example, is reported by that full name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
