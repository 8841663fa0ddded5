/*
 * Gives the self-repair process report screen typed access to its app bar, the process-content
 * entry section, the image section with its list, and the submit button inside the action area.
 * The inflate overloads build R.layout.activity_self_repair_process_report and defer to bind. bind
 * looks up all sixteen child views in a fixed order and throws a NullPointerException that names
 * the first one absent. If all are found, the private constructor fills every final field in one
 * step.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.torsaro.weibao.module_task.R;

public final class ActivitySelfRepairProcessReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the app bar view; its own children are reached through it.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  /**
   * Declared as Button, unlike the TextView labels. findChildViewById's result is assigned to this
   * type, so a different view type under btn_submit in the layout fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ConstraintLayout clProcessContent;

  /**
   * The only editable view in this binding; its title, title mark and content labels are separate
   * required lookups.
   */
  @NonNull
  public final EditText etProcessContent;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llProcessContent;

  /**
   * The image list and both of its wrappers, llImages and clImages, must all exist, because each
   * is checked on its own.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvImagesContent;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final TextView tvImagesTitleMark;

  @NonNull
  public final TextView tvProcessContentContent;

  @NonNull
  public final TextView tvProcessContentTitle;

  @NonNull
  public final TextView tvProcessContentTitleMark;

  /**
   * Private, so every instance comes from bind with all sixteen views and the app bar binding
   * already resolved.
   */
  private ActivitySelfRepairProcessReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clImages, @NonNull ConstraintLayout clProcessContent,
      @NonNull EditText etProcessContent, @NonNull LinearLayout llImages,
      @NonNull LinearLayout llProcessContent, @NonNull RecyclerView rvImages,
      @NonNull TextView tvImagesContent, @NonNull TextView tvImagesTitle,
      @NonNull TextView tvImagesTitleMark, @NonNull TextView tvProcessContentContent,
      @NonNull TextView tvProcessContentTitle, @NonNull TextView tvProcessContentTitleMark) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.clAction = clAction;
    this.clContent = clContent;
    this.clImages = clImages;
    this.clProcessContent = clProcessContent;
    this.etProcessContent = etProcessContent;
    this.llImages = llImages;
    this.llProcessContent = llProcessContent;
    this.rvImages = rvImages;
    this.tvImagesContent = tvImagesContent;
    this.tvImagesTitle = tvImagesTitle;
    this.tvImagesTitleMark = tvImagesTitleMark;
    this.tvProcessContentContent = tvProcessContentContent;
    this.tvProcessContentTitle = tvProcessContentTitle;
    this.tvProcessContentTitleMark = tvProcessContentTitleMark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root view given to bind, typed as CoordinatorLayout for use with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySelfRepairProcessReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no layout params from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfRepairProcessReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives this layout's own root. parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_self_repair_process_report, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfRepairProcessReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if tv_images_title and
      // tv_process_content_title are both missing, tv_images_title is reported because it is
      // checked earlier.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar binding is built right after its view is found, before the checks that follow;
      // a later missing view still aborts the whole bind.
      AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);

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

      id = R.id.cl_process_content;
      ConstraintLayout clProcessContent = ViewBindings.findChildViewById(rootView, id);
      if (clProcessContent == null) {
        break missingId;
      }

      id = R.id.et_process_content;
      EditText etProcessContent = ViewBindings.findChildViewById(rootView, id);
      if (etProcessContent == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.ll_process_content;
      LinearLayout llProcessContent = ViewBindings.findChildViewById(rootView, id);
      if (llProcessContent == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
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

      id = R.id.tv_process_content_content;
      TextView tvProcessContentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContentContent == null) {
        break missingId;
      }

      id = R.id.tv_process_content_title;
      TextView tvProcessContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_process_content_title_mark;
      TextView tvProcessContentTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContentTitleMark == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout's root to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new ActivitySelfRepairProcessReportBinding((CoordinatorLayout) rootView,
          binding_appbar, btnSubmit, clAction, clContent, clImages, clProcessContent,
          etProcessContent, llImages, llProcessContent, rvImages, tvImagesContent, tvImagesTitle,
          tvImagesTitleMark, tvProcessContentContent, tvProcessContentTitle,
          tvProcessContentTitleMark);
    }
    // Reached only through a break, with id naming the first missing view. Its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
