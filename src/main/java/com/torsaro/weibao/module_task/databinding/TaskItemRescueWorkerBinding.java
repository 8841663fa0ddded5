/*
 * Binds the task item layout, with a LinearLayout root, to fifteen child views: two containers, a
 * status frame, two images and ten text views. inflate builds the view tree and passes its root to
 * bind. bind looks up every child in a fixed order and throws on the first one that is absent, so
 * a built binding always has all fields set. The fields are final and assigned only by the private
 * constructor.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * 救援人员item
 */
public final class TaskItemRescueWorkerBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID like the other children, unlike bindings that reuse the root, so the layout
   * must contain a separate cl_base_info view.
   */
  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final FrameLayout flStatusMark;

  @NonNull
  public final ImageView ivDetailButton;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final TextView tvInjury;

  @NonNull
  public final TextView tvInjuryHint;

  @NonNull
  public final TextView tvMalfunction;

  @NonNull
  public final TextView tvMalfunctionHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Both status text views are required. A layout that drops either one makes bind throw, even if
   * the other is present.
   */
  @NonNull
  public final TextView tvStatusMarkBusy;

  @NonNull
  public final TextView tvStatusMarkFree;

  @NonNull
  public final TextView tvTrap;

  @NonNull
  public final TextView tvTrapHint;

  /**
   * Ten parameters share the TextView type, so the argument order in bind must follow this
   * parameter order exactly; a swap compiles but binds the wrong views.
   */
  private TaskItemRescueWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBaseInfo, @NonNull FrameLayout flStatusMark,
      @NonNull ImageView ivDetailButton, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llDetailInfo, @NonNull TextView tvInjury,
      @NonNull TextView tvInjuryHint, @NonNull TextView tvMalfunction,
      @NonNull TextView tvMalfunctionHint, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatusMarkBusy, @NonNull TextView tvStatusMarkFree,
      @NonNull TextView tvTrap, @NonNull TextView tvTrapHint) {
    this.rootView = rootView;
    this.clBaseInfo = clBaseInfo;
    this.flStatusMark = flStatusMark;
    this.ivDetailButton = ivDetailButton;
    this.ivSelect = ivSelect;
    this.llDetailInfo = llDetailInfo;
    this.tvInjury = tvInjury;
    this.tvInjuryHint = tvInjuryHint;
    this.tvMalfunction = tvMalfunction;
    this.tvMalfunctionHint = tvMalfunctionHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatusMarkBusy = tvStatusMarkBusy;
    this.tvStatusMarkFree = tvStatusMarkFree;
    this.tvTrap = tvTrap;
    this.tvTrapHint = tvTrapHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemRescueWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemRescueWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.task_item_rescue_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemRescueWorkerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error code. id is assigned
    // before every search, so it always names the view that was just missed.
    missingId: {
      // Lookups run in alphabetical order of the ID names. If cl_base_info and tv_trap_hint are
      // both missing, the error reports cl_base_info.
      id = R.id.cl_base_info;
      ConstraintLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.fl_status_mark;
      FrameLayout flStatusMark = ViewBindings.findChildViewById(rootView, id);
      if (flStatusMark == null) {
        break missingId;
      }

      id = R.id.iv_detail_button;
      ImageView ivDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailButton == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_detail_info;
      // Found as a LinearLayout child separate from the root; the cast happens inside
      // findChildViewById through its generic return type.
      LinearLayout llDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_injury;
      TextView tvInjury = ViewBindings.findChildViewById(rootView, id);
      if (tvInjury == null) {
        break missingId;
      }

      id = R.id.tv_injury_hint;
      TextView tvInjuryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInjuryHint == null) {
        break missingId;
      }

      id = R.id.tv_malfunction;
      TextView tvMalfunction = ViewBindings.findChildViewById(rootView, id);
      if (tvMalfunction == null) {
        break missingId;
      }

      id = R.id.tv_malfunction_hint;
      TextView tvMalfunctionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMalfunctionHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status_mark_busy;
      TextView tvStatusMarkBusy = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMarkBusy == null) {
        break missingId;
      }

      id = R.id.tv_status_mark_free;
      TextView tvStatusMarkFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMarkFree == null) {
        break missingId;
      }

      id = R.id.tv_trap;
      TextView tvTrap = ViewBindings.findChildViewById(rootView, id);
      if (tvTrap == null) {
        break missingId;
      }

      // This is the last lookup, so the constructor call below runs only when all fifteen views
      // were found.
      id = R.id.tv_trap_hint;
      TextView tvTrapHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrapHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after the child
      // lookups have already succeeded.
      return new TaskItemRescueWorkerBinding((LinearLayout) rootView, clBaseInfo, flStatusMark,
          ivDetailButton, ivSelect, llDetailInfo, tvInjury, tvInjuryHint, tvMalfunction,
          tvMalfunctionHint, tvName, tvPhone, tvStatusMarkBusy, tvStatusMarkFree, tvTrap,
          tvTrapHint);
    }
    // getResourceName gives the full resource name of the missed id for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
