/*
 * Gives typed access to the quick-filter strip's three text views and its line view, with the
 * ConstraintLayout root returned by getRoot. Both inflate overloads end in bind, which looks up
 * the four views below the root. It either returns a binding holding them or throws, naming the
 * first one that is absent.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class TaskComponentTaskQuickFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuickFilterFix;

  @NonNull
  public final TextView tvQuickFilterMaintenance;

  @NonNull
  public final TextView tvQuickFilterRescue;

  @NonNull
  public final View vQuickFilterLine;

  private TaskComponentTaskQuickFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuickFilterFix, @NonNull TextView tvQuickFilterMaintenance,
      @NonNull TextView tvQuickFilterRescue, @NonNull View vQuickFilterLine) {
    this.rootView = rootView;
    this.tvQuickFilterFix = tvQuickFilterFix;
    this.tvQuickFilterMaintenance = tvQuickFilterMaintenance;
    this.tvQuickFilterRescue = tvQuickFilterRescue;
    this.vQuickFilterLine = vQuickFilterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskComponentTaskQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskComponentTaskQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the view is added by hand afterwards. A non-null
    // parent still supplies layout params, while bind runs on the inflated root rather than on the
    // parent. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.task_component_task_quick_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskComponentTaskQuickFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of the labeled block. Finding all four views returns from
    // inside it, so reaching the code after the block means one view is absent.
    missingId: {
      id = R.id.tv_quick_filter_fix;
      TextView tvQuickFilterFix = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFilterFix == null) {
        break missingId;
      }

      id = R.id.tv_quick_filter_maintenance;
      TextView tvQuickFilterMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFilterMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_quick_filter_rescue;
      TextView tvQuickFilterRescue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFilterRescue == null) {
        break missingId;
      }

      id = R.id.v_quick_filter_line;
      View vQuickFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (vQuickFilterLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a ConstraintLayout.
      return new TaskComponentTaskQuickFilterBinding((ConstraintLayout) rootView, tvQuickFilterFix,
          tvQuickFilterMaintenance, tvQuickFilterRescue, vQuickFilterLine);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
