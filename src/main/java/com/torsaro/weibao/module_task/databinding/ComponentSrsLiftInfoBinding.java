/*
 * Inflates or wraps the component_srs_lift_info layout and keeps typed references to its
 * LinearLayout root and four TextViews. Both inflate overloads end in bind, which looks up each
 * required view by id and calls the private constructor only after all are found, so a returned
 * binding never holds a null view. If the layout lacks one of the ids, bind throws a
 * NullPointerException that names it.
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
 * View binding for component_srs_lift_info, the lift block of the self-repair summary.
 */
public final class ComponentSrsLiftInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiftNameContent;

  @NonNull
  public final TextView tvPlotNameContent;

  @NonNull
  public final TextView tvRegisterCodeContent;

  @NonNull
  public final TextView tvUseUnitNameContent;

  private ComponentSrsLiftInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiftNameContent, @NonNull TextView tvPlotNameContent,
      @NonNull TextView tvRegisterCodeContent, @NonNull TextView tvUseUnitNameContent) {
    this.rootView = rootView;
    this.tvLiftNameContent = tvLiftNameContent;
    this.tvPlotNameContent = tvPlotNameContent;
    this.tvRegisterCodeContent = tvRegisterCodeContent;
    this.tvUseUnitNameContent = tvUseUnitNameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsLiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsLiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. The parent
    // is still passed so the root's layout params suit that parent. With attachToParent true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.component_srs_lift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsLiftInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent view
    // in this order. If tv_lift_name_content is found but tv_plot_name_content is not, the message
    // names tv_plot_name_content, and the last two ids are never searched.
    missingId: {
      id = R.id.tv_lift_name_content;
      TextView tvLiftNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftNameContent == null) {
        break missingId;
      }

      id = R.id.tv_plot_name_content;
      TextView tvPlotNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotNameContent == null) {
        break missingId;
      }

      id = R.id.tv_register_code_content;
      TextView tvRegisterCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeContent == null) {
        break missingId;
      }

      id = R.id.tv_use_unit_name_content;
      TextView tvUseUnitNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUnitNameContent == null) {
        break missingId;
      }

      return new ComponentSrsLiftInfoBinding((LinearLayout) rootView, tvLiftNameContent,
          tvPlotNameContent, tvRegisterCodeContent, tvUseUnitNameContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
