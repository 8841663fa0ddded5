/*
 * Gives typed access to the views of the activity_update layout, whose root is a LinearLayout.
 * inflate builds the tree, and bind looks up the 11 required views by id. bind either returns a
 * binding that holds them as final fields or throws a NullPointerException naming the first id not
 * found.
 */
package com.torsaro.weibao.module_global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_global.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, like the other two btn fields; the lookup in bind
   * assigns to this type.
   */
  @NonNull
  public final TextView btnNextTime;

  @NonNull
  public final TextView btnUpdateKnow;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as a plain View, so the lookup accepts any view class found under line_split.
   */
  @NonNull
  public final View lineSplit;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ProgressBar pbStep;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from bind once every argument has been found.
   */
  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNextTime,
      @NonNull TextView btnUpdateKnow, @NonNull TextView btnUpdateNow,
      @NonNull ImageView imageView, @NonNull View lineSplit, @NonNull LinearLayout llBtn,
      @NonNull ProgressBar pbStep, @NonNull TextView tvContent, @NonNull TextView tvProblem,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNextTime = btnNextTime;
    this.btnUpdateKnow = btnUpdateKnow;
    this.btnUpdateNow = btnUpdateNow;
    this.imageView = imageView;
    this.lineSplit = lineSplit;
    this.llBtn = llBtn;
    this.pbStep = pbStep;
    this.tvContent = tvContent;
    this.tvProblem = tvProblem;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a non-null parent only shapes the root's layout params. When
   * attachToParent is true, addView needs a non-null parent, and it runs before bind can throw.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order. For example, with both tv_problem and tv_title absent, the
   * break happens at tv_problem and the message names it. A found view of another class fails its
   * typed assignment with ClassCastException.
   */
  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next_time;
      TextView btnNextTime = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTime == null) {
        break missingId;
      }

      id = R.id.btn_update_know;
      TextView btnUpdateKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateKnow == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      TextView btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.pb_step;
      ProgressBar pbStep = ViewBindings.findChildViewById(rootView, id);
      if (pbStep == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityUpdateBinding((LinearLayout) rootView, btnNextTime, btnUpdateKnow,
          btnUpdateNow, imageView, lineSplit, llBtn, pbStep, tvContent, tvProblem, tvProgress,
          tvTitle);
    }
    // getResourceName turns the id of the failed lookup into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
