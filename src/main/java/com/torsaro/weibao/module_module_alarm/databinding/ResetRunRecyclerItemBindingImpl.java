/*
 * Concrete binding for reset_run_recycler_item. The constructor collects the layout's views into a
 * slot array, passes them to the base class and marks the binding dirty. With no variables or
 * expressions, executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_module_alarm.R;

public class ResetRunRecyclerItemBindingImpl extends ResetRunRecyclerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.declare_view1, 1);
    sViewsWithIds.put(R.id.itemTimeTv1, 2);
    sViewsWithIds.put(R.id.itemVideoTv, 3);
    sViewsWithIds.put(R.id.divide_line1, 4);
    sViewsWithIds.put(R.id.averageSpeedTv, 5);
    sViewsWithIds.put(R.id.normalSpeedTv, 6);
    sViewsWithIds.put(R.id.floorTv, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ResetRunRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ResetRunRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (View) bindings[1]
        , (View) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag and then tags the root with this binding, so the binding can
    // later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
