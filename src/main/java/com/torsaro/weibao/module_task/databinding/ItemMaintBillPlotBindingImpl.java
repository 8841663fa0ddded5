/*
 * Implements the item_maint_bill_plot binding: it stores the current PlotInfo and, on each rebind,
 * writes the plot name into its text view and hands the whole plot to
 * MaintModuleBindingAdapter.tvPlotInfo for the count, state and time views. setData and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under a lock and applies all four updates if either of the two bits was set. The detail image
 * has no binding expression and is only exposed as a field.
 */
package com.torsaro.weibao.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_task.BR;
import com.torsaro.weibao.module_task.R;

public class ItemMaintBillPlotBindingImpl extends ItemMaintBillPlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The detail image has no binding tag, so mapBindings finds it by ID and stores it in slot
        // 5, after the four tagged text views in slots 1 to 4.
        sViewsWithIds.put(R.id.img_detail, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMaintBillPlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMaintBillPlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's binding tags: time 1, plot name 2, count 3, state 4, and the
        // image 5 from the ID table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaintBillCount.setTag(null);
        this.tvMaintBillState.setTag(null);
        this.tvMaintBillTime.setTag(null);
        // imgDetail is left out because it was found by ID and carries no binding tag to clear.
        this.tvPlotName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x2 forces a full pass through the 0x3 check.
                mDirtyFlags = 0x2L;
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
        // Returns false for any variable other than BR.data, so the caller can tell this layout
        // does not declare it.
        if (BR.data == variableId) {
            setData((com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse.PlotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse.PlotInfo Data) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new plot.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setData during this pass raises a new
            // bit and a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local gives every update in this pass the same plot, even
        // if setData runs meanwhile.
        com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse.PlotInfo mData = this.mData;
        java.lang.String dataPlotName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mData != null) {
                    // read data.plotName
                    dataPlotName = mData.getPlotName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is called even when the plot is null (before setData or after
            // setData(null)), so it receives the view and a plot that may be null.
            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.tvPlotInfo(this.tvMaintBillCount, mData);
            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.tvPlotInfo(this.tvMaintBillState, mData);
            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.tvPlotInfo(this.tvMaintBillTime, mData);
            // With no plot, dataPlotName stays null and the name is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlotName, dataPlotName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
