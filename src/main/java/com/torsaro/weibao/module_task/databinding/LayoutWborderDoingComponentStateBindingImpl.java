/*
 * Binds the state radio group. The root RadioGroup's selection comes from a
 * MaintModuleBindingAdapter call that receives the whole item, and the four buttons are made
 * clickable only in edit mode. setData and setIsEditMode set dirty bits and request a rebind.
 * executeBindings copies and clears those bits under the lock, then runs only the groups whose
 * bits are set.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torsaro.weibao.module_task.BR;

public class LayoutWborderDoingComponentStateBindingImpl extends LayoutWborderDoingComponentStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts and has no views with ids but without expressions,
        // so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioGroup mboundView0;

    // Constructor
    public LayoutWborderDoingComponentStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: the RadioGroup root at 0 and the four buttons at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutWborderDoingComponentStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the bound item; the buttons are passed in the order the
        // superclass constructor expects, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RadioGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.rdStateException.setTag(null);
        this.rdStateMaint.setTag(null);
        this.rdStateNone.setTag(null);
        this.rdStateOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for no variable and is part of both masks in executeBindings, so it
                // forces both the selection and the clickability to refresh.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a null passed for isEditMode throws NullPointerException when
        // it is unboxed.
        if (BR.isEditMode == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEditMode);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem Data) {
        // Moves observation in slot 0 from the previous item to the new one, so its notifications
        // arrive in onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem Data, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; notifications for
        // single properties return false and leave the group as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditMode = mIsEditMode;
        com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem data = mData;

        // 0x5 is a new item (0x1) or a full rebind (0x4); the adapter receives both the group and
        // the whole item.
        if ((dirtyFlags & 0x5L) != 0) {

            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.maintItemStateByMaintItem(this.mboundView0, data);
        }
        // 0x6 is edit mode (0x2) or a full rebind; with isEditMode false, taps no longer change
        // which button is checked.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rdStateException.setClickable(isEditMode);
            this.rdStateMaint.setClickable(isEditMode);
            this.rdStateNone.setClickable(isEditMode);
            this.rdStateOk.setClickable(isEditMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isEditMode
        flag 2 (0x4L): null
    flag mapping end*/
}
