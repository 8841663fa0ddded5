/*
 * Concrete binding for status_layout_block_door_info. The constructor gathers the layout's views
 * into a six-slot array, hands them to the base class and marks itself dirty. Because the layout
 * has no variables or expressions, setVariable returns true for any id without storing anything,
 * and executeBindings only clears the dirty flag.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_module_alarm.R;

public class StatusLayoutBlockDoorInfoBindingImpl extends StatusLayoutBlockDoorInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_happentime, 1);
    sViewsWithIds.put(R.id.tv_happen_time, 2);
    sViewsWithIds.put(R.id.layout_endtime, 3);
    sViewsWithIds.put(R.id.tv_end_time, 4);
    sViewsWithIds.put(R.id.tv_event_maintance_tip, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public StatusLayoutBlockDoorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private StatusLayoutBlockDoorInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
        // Stays true from construction until executeBindings runs, because invalidateAll sets the
        // flag to 1.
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
    // Holding the lock keeps this reset from interleaving with invalidateAll called on another
    // thread.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
