/*
 * Inflates or wraps component_srs_order_info_common and exposes its RecyclerView and six TextViews
 * as final fields. inflate builds the view tree and passes it to bind. bind finds all seven
 * children by id, throws on the first one that is absent, and only then builds the binding through
 * the private constructor. Nothing here fills in text, images or adapters; the fields are handles
 * for the code that uses the binding.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for component_srs_order_info_common, the reported problem of a self-repair
 * order with its pictures.
 */
public final class ComponentSrsOrderInfoCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only. No adapter or layout manager is set here, so the list shows nothing until
   * the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvProblemImages;

  @NonNull
  public final TextView tvCreateUserContent;

  @NonNull
  public final TextView tvCreateUserPhoneContent;

  @NonNull
  public final TextView tvOrderNoContent;

  @NonNull
  public final TextView tvProblemDescriptionContent;

  @NonNull
  public final TextView tvRepairReportTimeContent;

  @NonNull
  public final TextView tvTaskSourceContent;

  private ComponentSrsOrderInfoCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProblemImages, @NonNull TextView tvCreateUserContent,
      @NonNull TextView tvCreateUserPhoneContent, @NonNull TextView tvOrderNoContent,
      @NonNull TextView tvProblemDescriptionContent, @NonNull TextView tvRepairReportTimeContent,
      @NonNull TextView tvTaskSourceContent) {
    this.rootView = rootView;
    this.rvProblemImages = rvProblemImages;
    this.tvCreateUserContent = tvCreateUserContent;
    this.tvCreateUserPhoneContent = tvCreateUserPhoneContent;
    this.tvOrderNoContent = tvOrderNoContent;
    this.tvProblemDescriptionContent = tvProblemDescriptionContent;
    this.tvRepairReportTimeContent = tvRepairReportTimeContent;
    this.tvTaskSourceContent = tvTaskSourceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsOrderInfoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsOrderInfoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: false is passed here, and addView below adds the
    // root after inflation. The parent only shapes the root's layout params. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_srs_order_info_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsOrderInfoCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below and stop at the first null. id then holds that view's id for
    // the message after the block. For instance, a layout with rv_problem_images and
    // tv_create_user_content but no tv_create_user_phone_content reports the phone id and skips
    // the four ids after it.
    missingId: {
      id = R.id.rv_problem_images;
      RecyclerView rvProblemImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProblemImages == null) {
        break missingId;
      }

      id = R.id.tv_create_user_content;
      TextView tvCreateUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUserContent == null) {
        break missingId;
      }

      id = R.id.tv_create_user_phone_content;
      TextView tvCreateUserPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUserPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_order_no_content;
      TextView tvOrderNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoContent == null) {
        break missingId;
      }

      id = R.id.tv_problem_description_content;
      TextView tvProblemDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDescriptionContent == null) {
        break missingId;
      }

      id = R.id.tv_repair_report_time_content;
      TextView tvRepairReportTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairReportTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_task_source_content;
      TextView tvTaskSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSourceContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ComponentSrsOrderInfoCommonBinding((LinearLayout) rootView, rvProblemImages,
          tvCreateUserContent, tvCreateUserPhoneContent, tvOrderNoContent,
          tvProblemDescriptionContent, tvRepairReportTimeContent, tvTaskSourceContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
