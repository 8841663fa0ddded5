/*
 * Holds typed references to every required view of the activity_use_unit_register layout, whose
 * root is a CoordinatorLayout. Both inflate overloads end in bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up each child by id, wraps the appbar child in its own
 * AppbarLineLightBinding, and passes everything to the private constructor. Either all views are
 * found and a complete binding is returned, or a NullPointerException names the first missing id,
 * so callers never receive a partly filled instance.
 */
package com.torsaro.weibao.module_global.databinding;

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
import com.torsaro.weibao.module_global.R;

/**
 * Only bind can create instances because the constructor is private, so each public field is
 * non-null and fixed for the life of the binding.
 */
public final class ActivityUseUnitRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a nested binding object built from the view with id appbar, not as a plain View.
   */
  @NonNull
  public final AppbarLineLightBinding appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivProgressP1;

  @NonNull
  public final ImageView ivProgressP2;

  @NonNull
  public final ImageView ivProgressP3;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final View vProgressLine12;

  @NonNull
  public final View vProgressLine23;

  private ActivityUseUnitRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLineLightBinding appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clProgress, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivProgressP1, @NonNull ImageView ivProgressP2,
      @NonNull ImageView ivProgressP3, @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvProgress3, @NonNull View vProgressLine12, @NonNull View vProgressLine23) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clProgress = clProgress;
    this.flContainer = flContainer;
    this.ivProgressP1 = ivProgressP1;
    this.ivProgressP2 = ivProgressP2;
    this.ivProgressP3 = ivProgressP3;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.vProgressLine12 = vProgressLine12;
    this.vProgressLine23 = vProgressLine23;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseUnitRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseUnitRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return this layout's own root rather than parent, which is
    // the view bind needs. The parent only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_use_unit_register, parent, false);
    if (attachToRoot) {
      // With attachToRoot true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseUnitRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so however control leaves this block early, id names the
    // view that was not found. Lookups follow alphabetical id order, so the first missing view in
    // that order is the one reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      // A missing appbar needs no break: skipping the if body falls straight through to the throw
      // with id still R.id.appbar.
      if (appbar != null) {
        // The app bar's nested views are bound here, before cl_content and the rest of this layout
        // are looked up.
        AppbarLineLightBinding binding_appbar = AppbarLineLightBinding.bind(appbar);
        id = R.id.cl_content;
        ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
        if (clContent == null) {
          break missingId;
        }

        id = R.id.cl_progress;
        ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
        if (clProgress == null) {
          break missingId;
        }

        id = R.id.fl_container;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer == null) {
          break missingId;
        }

        id = R.id.iv_progress_p1;
        ImageView ivProgressP1 = ViewBindings.findChildViewById(rootView, id);
        if (ivProgressP1 == null) {
          break missingId;
        }

        id = R.id.iv_progress_p2;
        ImageView ivProgressP2 = ViewBindings.findChildViewById(rootView, id);
        if (ivProgressP2 == null) {
          break missingId;
        }

        id = R.id.iv_progress_p3;
        ImageView ivProgressP3 = ViewBindings.findChildViewById(rootView, id);
        if (ivProgressP3 == null) {
          break missingId;
        }

        id = R.id.tv_progress_1;
        TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
        if (tvProgress1 == null) {
          break missingId;
        }

        id = R.id.tv_progress_2;
        TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
        if (tvProgress2 == null) {
          break missingId;
        }

        id = R.id.tv_progress_3;
        TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
        if (tvProgress3 == null) {
          break missingId;
        }

        id = R.id.v_progress_line1_2;
        View vProgressLine12 = ViewBindings.findChildViewById(rootView, id);
        if (vProgressLine12 == null) {
          break missingId;
        }

        id = R.id.v_progress_line2_3;
        View vProgressLine23 = ViewBindings.findChildViewById(rootView, id);
        if (vProgressLine23 == null) {
          break missingId;
        }

        // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
        // rootView is not a CoordinatorLayout.
        return new ActivityUseUnitRegisterBinding((CoordinatorLayout) rootView, binding_appbar,
            clContent, clProgress, flContainer, ivProgressP1, ivProgressP2, ivProgressP3,
            tvProgress1, tvProgress2, tvProgress3, vProgressLine12, vProgressLine23);
      }
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // fl_container, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
