/*
 * Binds the service layout, which mixes plain views with four included component groups, and wraps
 * each group in its own nested binding object. bind resolves every id in turn and passes each
 * group container to the matching component binding's bind. Only after all eight lookups succeed
 * does it hand the results to the private constructor. Both inflate overloads inflate the layout
 * resource and then delegate to bind, so every creation path goes through the same checks.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsaro.weibao.module_task.R;

public final class FragmentGZServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnit;

  /**
   * Holds a nested binding object rather than a View. The group view that was found is what went
   * into that binding's bind.
   */
  @NonNull
  public final ComponentSvGAppBinding groupApp;

  @NonNull
  public final ComponentSvGPersonalBinding groupPersonal;

  @NonNull
  public final ComponentSvGTaskBinding groupTask;

  @NonNull
  public final ComponentSvGUnitBinding groupUnit;

  @NonNull
  public final ImageView ivUnitMore;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvUnit;

  private FragmentGZServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnit, @NonNull ComponentSvGAppBinding groupApp,
      @NonNull ComponentSvGPersonalBinding groupPersonal, @NonNull ComponentSvGTaskBinding groupTask,
      @NonNull ComponentSvGUnitBinding groupUnit, @NonNull ImageView ivUnitMore,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clUnit = clUnit;
    this.groupApp = groupApp;
    this.groupPersonal = groupPersonal;
    this.groupTask = groupTask;
    this.groupUnit = groupUnit;
    this.ivUnitMore = ivUnitMore;
    this.srlRefresh = srlRefresh;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGZServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGZServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_g_z_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGZServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name. A layout lacking both group_task and tv_unit
    // therefore fails with the name of group_task.
    missingId: {
      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.group_app;
      // Looked up as a plain View because only the component binding needs its concrete type.
      View groupApp = ViewBindings.findChildViewById(rootView, id);
      if (groupApp == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. If a later view such as srl_refresh is
      // missing, the component bindings already built are dropped when the exception is thrown.
      ComponentSvGAppBinding binding_groupApp = ComponentSvGAppBinding.bind(groupApp);

      id = R.id.group_personal;
      View groupPersonal = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonal == null) {
        break missingId;
      }
      ComponentSvGPersonalBinding binding_groupPersonal = ComponentSvGPersonalBinding.bind(groupPersonal);

      id = R.id.group_task;
      View groupTask = ViewBindings.findChildViewById(rootView, id);
      if (groupTask == null) {
        break missingId;
      }
      ComponentSvGTaskBinding binding_groupTask = ComponentSvGTaskBinding.bind(groupTask);

      id = R.id.group_unit;
      View groupUnit = ViewBindings.findChildViewById(rootView, id);
      if (groupUnit == null) {
        break missingId;
      }
      ComponentSvGUnitBinding binding_groupUnit = ComponentSvGUnitBinding.bind(groupUnit);

      id = R.id.iv_unit_more;
      ImageView ivUnitMore = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitMore == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast also requires the root
      // itself to be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentGZServiceBinding((ConstraintLayout) rootView, clUnit, binding_groupApp,
          binding_groupPersonal, binding_groupTask, binding_groupUnit, ivUnitMore, srlRefresh,
          tvUnit);
    }
    // id still holds the value assigned just before the failed lookup. That is why every step sets
    // id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
