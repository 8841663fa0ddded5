/*
 * Binds one maintenance item (MaintenanceItem) to a row layout: a title, value and remark edit
 * fields, a photo count, a take-photo control, and an included state binding (rdgComponentState).
 * Setters and item property notifications only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock. It then derives text, colour
 * and visibility only for the groups whose bits are set, writes them to the views, and finally
 * runs the included binding in the same pass. Two inverse listeners copy text typed into the edit
 * fields back into the bound item.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torsaro.weibao.module_task.BR;
import com.torsaro.weibao.module_task.R;

public class ItemWborderDoingComponentBindingImpl extends ItemWborderDoingComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots in total; slot 3, a LinearLayout, hosts the included state layout,
        // whose binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"layout_wborder_doing_component_state"},
            new int[] {10},
            new int[] {R.layout.layout_wborder_doing_component_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_head has an id but no expressions, so it only occupies slot 11 and is exposed as
        // a field.
        sViewsWithIds.put(R.id.layout_head, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtComponentMarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.description
            //         is data.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtComponentMark);
            // localize variables for thread safety
            // data
            com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the remark listener: text typed into edtComponentValue is written to the item's
     * itemValue, and is dropped when no item is bound.
     */
    private androidx.databinding.InverseBindingListener edtComponentValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.itemValue
            //         is data.setItemValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtComponentValue);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setItemValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Constructor
    public ItemWborderDoingComponentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-entry array indexed by the slot
        // numbers used in the private constructor, including the included binding at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemWborderDoingComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: 0 for the item and 1 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torsaro.weibao.module_task.databinding.LayoutWborderDoingComponentStateBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate these views, here and below, leaves
        // each view's tag free.
        this.edtComponentMark.setTag(null);
        this.edtComponentValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the included binding as a child; its change notifications then reach
        // onFieldChange as slot 1.
        setContainedBinding(this.rdgComponentState);
        this.tvPhotoNumber.setTag(null);
        this.tvTakePhoto.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 stands for no variable and appears in every mask tested in
                // executeBindings, so setting it alone refreshes every view, including the
                // one-time text watcher setup that only 0x200 guards.
                mDirtyFlags = 0x200L;
        }
        rdgComponentState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here as well.
        if (rdgComponentState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // null passed for either boolean variable throws NullPointerException when it is unboxed.
        if (BR.isItemCanEdit == variableId) {
            setIsItemCanEdit((boolean) variable);
        }
        else if (BR.isPictureCanEdit == variableId) {
            setIsPictureCanEdit((boolean) variable);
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
    public void setIsItemCanEdit(boolean IsItemCanEdit) {
        this.mIsItemCanEdit = IsItemCanEdit;
        synchronized(this) {
            // Bit 0x4 drives only the edit-state adapter on both edit fields and the included
            // binding's edit mode.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isItemCanEdit);
        super.requestRebind();
    }
    @Override
    public void setIsPictureCanEdit(boolean IsPictureCanEdit) {
        this.mIsPictureCanEdit = IsPictureCanEdit;
        synchronized(this) {
            // Bit 0x8 drives the visibility of the take-photo control and its neighbouring view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPictureCanEdit);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem Data) {
        // Slot 0 stops observing the previous item and starts observing the new one, so its
        // property notifications arrive in onFieldChange; bit 0x1 is part of every item-derived
        // mask, so a new item refreshes all of its fields.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rdgComponentState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0) or used by setContainedBinding
        // (1); any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem) object, fieldId);
            case 1 :
                return onChangeRdgComponentState((com.torsaro.weibao.module_task.databinding.LayoutWborderDoingComponentStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem Data, int fieldId) {
        // A whole-object change marks the item itself, while a single property sets only its own
        // bit; for example, itemValue sets 0x40, which only mask 0x241 tests, so only
        // edtComponentValue's text is written again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.maintItemPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.itemValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRdgComponentState(com.torsaro.weibao.module_task.databinding.LayoutWborderDoingComponentStateBinding RdgComponentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isItemCanEdit = mIsItemCanEdit;
        boolean isItemExceptionData = false;
        boolean isPictureCanEdit = mIsPictureCanEdit;
        java.lang.String dataItemName = null;
        com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem data = mData;
        java.lang.String photoNumberText = null;
        java.lang.String dataDescription = null;
        int detailVisibility = 0;
        com.torsaro.weibao.lib_network.core.constants.MaintItemState dataState = null;
        java.lang.String dataItemValue = null;
        int photoNumberColor = 0;
        boolean isItemStateMaint = false;
        int tvTakePhotoView0 = 0;

        // 0x208 is isPictureCanEdit (0x8) or a full rebind (0x200); true gives VISIBLE, false
        // gives GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            if((dirtyFlags & 0x208L) != 0) {
                if(isPictureCanEdit) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read isPictureCanEdit ? View.VISIBLE : View.GONE
                tvTakePhotoView0 = ((isPictureCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3f1 is the item bit together with its five property bits and the full-rebind bit
        // (0x1|0x10|0x20|0x40|0x80|0x100|0x200); any one of them enters this block.
        if ((dirtyFlags & 0x3f1L) != 0) {

                // A missing item or photo list counts as zero photos: 0 photos gives the hint
                // colour, while 3 photos formats wb_task_photo_take with 3 and uses the red
                // colour.
                if ((dirtyFlags & 0x221L) != 0) {
                        // read data.maintItemPic
                        java.util.List<com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic> dataMaintItemPic = (data != null) ? data.getMaintItemPic() : null;
                        // read data.maintItemPic?.size()
                        int photoCount = (dataMaintItemPic != null) ? dataMaintItemPic.size() : 0;
                        // read data.maintItemPic?.size() == 0
                        boolean noPhoto = (photoCount) == (0);
                        // read @string/wb_task_photo_take
                        photoNumberText = tvPhotoNumber.getResources().getString(R.string.wb_task_photo_take, java.lang.Integer.valueOf(photoCount));
                    if((dirtyFlags & 0x221L) != 0) {
                        if(noPhoto) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read @color/font_hint : @color/font_red
                    photoNumberColor = getColorFromResource(tvPhotoNumber, (noPhoto) ? R.color.font_hint : R.color.font_red);
                }


                if ((dirtyFlags & 0x211L) != 0) {


                        // read data.itemName
                        dataItemName = (data != null) ? data.getItemName() : null;
                }


                // With no item, state 0 is passed to MaintItemState.convertFromInt.
                if ((dirtyFlags & 0x281L) != 0) {



                        // read MaintItemState.convertFromInt(data.state)
                        dataState = com.torsaro.weibao.lib_network.core.constants.MaintItemState.convertFromInt((data != null) ? data.getState() : 0);
                        // read MaintItemState.convertFromInt(data.state) == MaintItemState.Maint_ITEM_STATE_EXCEPTION
                        isItemExceptionData = dataState == com.torsaro.weibao.lib_network.core.constants.MaintItemState.Maint_ITEM_STATE_EXCEPTION;
                    if((dirtyFlags & 0x281L) != 0) {
                        if(isItemExceptionData) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }


                if ((dirtyFlags & 0x241L) != 0) {


                        // read data.itemValue
                        dataItemValue = (data != null) ? data.getItemValue() : null;
                }


                if ((dirtyFlags & 0x301L) != 0) {


                        // read data.description
                        dataDescription = (data != null) ? data.getDescription() : null;
                }
        }

        // Bit 0x400 is set above only when the state is not EXCEPTION, so the MAINT comparison
        // runs only then; otherwise isItemStateMaint keeps its false default.
        if ((dirtyFlags & 0x400L) != 0) {


                // read MaintItemState.convertFromInt(data.state) == MaintItemState.Maint_ITEM_STATE_MAINT
                isItemStateMaint = dataState == com.torsaro.weibao.lib_network.core.constants.MaintItemState.Maint_ITEM_STATE_MAINT;
        }
        // EXCEPTION, or MAINT, makes the detail views VISIBLE; any other state hides them with
        // GONE.
        if ((dirtyFlags & 0x281L) != 0) {


                // read state == EXCEPTION || state == MAINT
                boolean detailVisible = (isItemExceptionData) || (isItemStateMaint);
            if((dirtyFlags & 0x281L) != 0) {
                if(detailVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read state == EXCEPTION || state == MAINT ? View.VISIBLE : View.GONE
            detailVisibility = ((detailVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each write is guarded by the same mask that computed its value, so a local still holding
        // its default is never applied. For example, when only 0x4 is dirty, photoNumberText stays
        // null but the 0x221 branch is skipped.
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView4.setVisibility(tvTakePhotoView0);
            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.maintItemStateByMaintItem(this.tvTakePhoto, isPictureCanEdit);
            this.tvTakePhoto.setVisibility(tvTakePhotoView0);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.maintItemStateByMaintItem(this.edtComponentMark, isItemCanEdit);
            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.maintItemStateByMaintItem(this.edtComponentValue, isItemCanEdit);
            // Edit mode is handed to the included binding, which applies it to its radio buttons
            // when executeBindingsOn runs at the end of this pass.
            this.rdgComponentState.setIsEditMode(isItemCanEdit);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView7.setVisibility(detailVisibility);
            this.mboundView8.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The library setText skips the write when the text is unchanged, so a value just
            // copied back by the inverse listener is not written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtComponentMark, dataDescription);
        }
        // Watchers are attached only on a full rebind, that is, after construction or
        // invalidateAll; the before, on and after text callbacks are left null.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtComponentMark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtComponentMarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtComponentValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtComponentValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataItemName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtComponentValue, dataItemValue);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoNumber, photoNumberText);
            this.tvPhotoNumber.setTextColor(photoNumberColor);
        }
        // Only a new item or a full rebind passes the item down; property-level changes are left
        // to the included binding, which registers the item itself in its own setData.
        if ((dirtyFlags & 0x201L) != 0) {

            this.rdgComponentState.setData(data);
        }
        // Runs the included binding's pending work within this pass, so both layouts reflect the
        // same item state together.
        executeBindingsOn(rdgComponentState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): rdgComponentState
        flag 2 (0x4L): isItemCanEdit
        flag 3 (0x8L): isPictureCanEdit
        flag 4 (0x10L): data.itemName
        flag 5 (0x20L): data.maintItemPic
        flag 6 (0x40L): data.itemValue
        flag 7 (0x80L): data.state
        flag 8 (0x100L): data.description
        flag 9 (0x200L): null
        flag 10 (0x400L): state is not EXCEPTION
        flag 11 (0x800L): state is EXCEPTION
        flag 12 (0x1000L): detail views GONE
        flag 13 (0x2000L): detail views VISIBLE
        flag 14 (0x4000L): isPictureCanEdit false
        flag 15 (0x8000L): isPictureCanEdit true
        flag 16 (0x10000L): data.maintItemPic?.size() != 0
        flag 17 (0x20000L): data.maintItemPic?.size() == 0
    flag mapping end*/
}
