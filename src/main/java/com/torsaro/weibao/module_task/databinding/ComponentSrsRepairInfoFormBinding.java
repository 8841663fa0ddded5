/*
 * Inflates or wraps component_srs_repair_info_form and exposes its problem-type row, the result
 * EditText, the image RecyclerView and three TextViews. Both inflate methods end in bind, which
 * finds each of the six by id in a fixed order. The private constructor builds the binding only
 * after all six are present. Input handling, counters and adapters are not set up here, only
 * located.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for component_srs_repair_info_form, the repair form: problem type picker, the
 * handling result with its counter, and the pictures with theirs.
 */
public final class ComponentSrsRepairInfoFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProblemType;

  /**
   * Looked up like the other views; bind attaches no listener or input filter to it.
   */
  @NonNull
  public final EditText etHandleResult;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvHandleResultContent;

  @NonNull
  public final TextView tvImagesContent;

  @NonNull
  public final TextView tvProblemTypeContent;

  private ComponentSrsRepairInfoFormBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProblemType, @NonNull EditText etHandleResult,
      @NonNull RecyclerView rvImages, @NonNull TextView tvHandleResultContent,
      @NonNull TextView tvImagesContent, @NonNull TextView tvProblemTypeContent) {
    this.rootView = rootView;
    this.clProblemType = clProblemType;
    this.etHandleResult = etHandleResult;
    this.rvImages = rvImages;
    this.tvHandleResultContent = tvHandleResultContent;
    this.tvImagesContent = tvImagesContent;
    this.tvProblemTypeContent = tvProblemTypeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSrsRepairInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSrsRepairInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still giving the root layout params for the
    // parent. Attaching happens on the next lines and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.component_srs_repair_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSrsRepairInfoFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup, control jumps past the return to the throw, with id still holding
    // the id just searched. If cl_problem_type and et_handle_result exist but rv_images does not,
    // the message names rv_images and the last three ids are not searched.
    missingId: {
      id = R.id.cl_problem_type;
      ConstraintLayout clProblemType = ViewBindings.findChildViewById(rootView, id);
      if (clProblemType == null) {
        break missingId;
      }

      id = R.id.et_handle_result;
      EditText etHandleResult = ViewBindings.findChildViewById(rootView, id);
      if (etHandleResult == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_handle_result_content;
      TextView tvHandleResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleResultContent == null) {
        break missingId;
      }

      id = R.id.tv_images_content;
      TextView tvImagesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesContent == null) {
        break missingId;
      }

      id = R.id.tv_problem_type_content;
      TextView tvProblemTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTypeContent == null) {
        break missingId;
      }

      // All six were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ComponentSrsRepairInfoFormBinding((LinearLayout) rootView, clProblemType,
          etHandleResult, rvImages, tvHandleResultContent, tvImagesContent, tvProblemTypeContent);
    }
    // Turns the saved id into its resource name so the message shows the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
