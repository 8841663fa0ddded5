/*
 * Implements the item_maint_bill_info binding: it holds the current BillMaintInfo and copies its
 * lift name, plan time, maintenance type name, status name and late flag into the views. setData
 * stores the bill, sets dirty bit 0x1 and asks for a rebind; invalidateAll does the same with bit
 * 0x2. When the library later runs executeBindings, it takes and clears the dirty bits under a
 * lock, reads the bill once, and pushes all five values if either bit was set. The dirty bits are
 * state shared between the setters and the rebind pass, which is why each access to them is
 * synchronized.
 */
package com.torsaro.weibao.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_task.BR;

public class ItemMaintBillInfoBindingImpl extends ItemMaintBillInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMaintBillInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the view tree: slot 0 is the root and slots 1 to 5 are
        // the text views with binding expressions. Both lookup tables are null because there are
        // no includes and no views found only by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMaintBillInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the views' binding tags, not the parameter order: lift name is 1,
        // time 2, overdue 3, type 4, state 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.tvLiftName.setTag(null);
        this.tvMaintOverdue.setTag(null);
        this.tvMaintState.setTag(null);
        this.tvMaintTime.setTag(null);
        this.tvMaintType.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all pending bits with the full-refresh bit,
                // which still lies inside the 0x3 mask that executeBindings checks.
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
        // Only BR.data is handled. Other IDs return false, and a value of the wrong class fails
        // with ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse.BillMaintInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse.BillMaintInfo Data) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit sees
        // the new bill.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setData that arrives during this pass
            // sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLiftName = null;
        com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse.BillMaintInfo data = mData;
        java.lang.String dataPlanTime = null;
        java.lang.String dataMaintTypeName = null;
        java.lang.String dataStatusName = null;
        boolean dataBeLate = false;
        int dataBeLateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and dataBeLate stays false, so the texts
                // are emptied and the overdue label is hidden.
                if (data != null) {
                    // read data.liftName
                    dataLiftName = data.getLiftName();
                    // read data.beLate
                    dataBeLate = data.isBeLate();
                    // read data.statusName
                    dataStatusName = data.getStatusName();
                    // read data.planTime
                    dataPlanTime = data.getPlanTime();
                    // read data.maintTypeName
                    dataMaintTypeName = data.getMaintTypeName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBeLate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.beLate ? View.VISIBLE : View.GONE
                dataBeLateViewVISIBLEViewGONE = ((dataBeLate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, avoiding
            // needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiftName, dataLiftName);
            this.tvMaintOverdue.setVisibility(dataBeLateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintState, dataStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintTime, dataPlanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintType, dataMaintTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.beLate ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.beLate ? View.VISIBLE : View.GONE
    flag mapping end*/
}
