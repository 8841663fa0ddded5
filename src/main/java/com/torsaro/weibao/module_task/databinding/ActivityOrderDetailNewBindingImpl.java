/*
 * Keeps the detail page's views in step with a MaintenanceItem and two page flags. setItem
 * registers the item in local field 0 and raises its flag. executeBindings then rereads only the
 * item properties whose flags are set and writes them to the title and the edit boxes. The
 * included state layout receives the item and the edit mode, and its own pending bindings run at
 * the end of every pass. Item property notifications come in through onFieldChange, and each
 * raises its own flag.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torsaro.weibao.module_task.BR;
import com.torsaro.weibao.module_task.R;

/**
 * Binds the maintenance item detail page: title, value and remark edit boxes, the included state
 * radio group and the photo section. Edits flow back into the bound MaintenanceItem through
 * two-way listeners; the order is kept for the page and bound to no view.
 */
public class ActivityOrderDetailNewBindingImpl extends ActivityOrderDetailNewBinding  {

    /**
     * Lists the one include the layout has. mapBindings uses it to create the state layout's
     * binding in its slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the tagged views, slot 5 the included state layout under the root, and
        // 6 to 11 the id-only views the page drives itself.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Index 0 is the root, which is the parent the include sits in. The three arrays line up
        // by position: one include name, one slot, one layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_wborder_doing_component_state"},
            new int[] {5},
            new int[] {R.layout.layout_wborder_doing_component_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_photo, 6);
        sViewsWithIds.put(R.id.ll_video_container, 7);
        sViewsWithIds.put(R.id.fl_video, 8);
        sViewsWithIds.put(R.id.iv_video, 9);
        sViewsWithIds.put(R.id.iv_video_play, 10);
        sViewsWithIds.put(R.id.iv_video_delete, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtComponentMarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the remark box. On each text change it copies the box's text into
        // item.description. If no item is bound, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of item.description
            //         is item.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtComponentMark);
            com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem item = mItem;
            if ((item) != (null)) {
                item.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the value box, writing into item.itemValue. If the item then notifies
     * BR.itemValue, flag 0x40 rewrites only the value box, and setText skips it because the text
     * already matches.
     */
    private androidx.databinding.InverseBindingListener edtComponentValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.itemValue
            //         is item.setItemValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtComponentValue);
            com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem item = mItem;
            if ((item) != (null)) {
                item.setItemValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Constructor
    public ActivityOrderDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches item, slot 1 the included state binding.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torsaro.weibao.module_task.databinding.LayoutWborderDoingComponentStateBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags of the tagged views once they are held in fields.
        this.edtComponentMark.setTag(null);
        this.edtComponentValue.setTag(null);
        this.llPhotoContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are passed up and served
        // by this binding's passes.
        setContainedBinding(this.rdgComponentState);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts the first pass with flag 0x100. That flag binds everything and also attaches the
        // two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which replaces the all-ones starting value. 0x100
                // appears in every mask executeBindings tests, so this flag alone rebinds
                // everything.
                mDirtyFlags = 0x100L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included layout also counts, because executeBindings here is what
        // runs it.
        if (rdgComponentState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four variable ids are accepted. The two boolean variables are unboxed by their cast, so
        // a null value for isEditMode or pictureVisible throws NullPointerException.
        if (BR.item == variableId) {
            setItem((com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder) variable);
        }
        else if (BR.isEditMode == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (BR.pictureVisible == variableId) {
            setPictureVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem Item) {
        // Moves the listener from the previous item to this one, or drops it when the item is
        // null. After that, changes in a replaced item no longer flag this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 is part of every item mask. A new item therefore has its name, value and
            // description reread and is handed to the state layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder Order) {
        // No expression reads the order, so no flag is set and no rebind is asked for.
        this.mOrder = Order;
    }
    @Override
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // Flag 0x8 reaches both edit boxes through maintItemStateByMaintItem and reaches the
            // state layout through setIsEditMode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEditMode);
        super.requestRebind();
    }
    @Override
    public void setPictureVisible(boolean PictureVisible) {
        this.mPictureVisible = PictureVisible;
        synchronized(this) {
            // Flag 0x10 affects only the photo container's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pictureVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included layout so that its bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rdgComponentState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 the included layout. Any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem) object, fieldId);
            case 1 :
                return onChangeRdgComponentState((com.torsaro.weibao.module_task.databinding.LayoutWborderDoingComponentStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem Item, int fieldId) {
        // BR._all means any property may have changed, so the whole item flag is raised. A named
        // property raises only its own flag, and any other property id returns false with no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemName) {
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
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRdgComponentState(com.torsaro.weibao.module_task.databinding.LayoutWborderDoingComponentStateBinding RdgComponentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No branch in executeBindings tests flag 0x2. The pass it triggers still
                    // updates the included layout through executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A set that arrives during the pass
        // raises a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem item = mItem;
        boolean isEditMode = mIsEditMode;
        boolean pictureVisible = mPictureVisible;
        java.lang.String itemItemName = null;
        java.lang.String itemItemValue = null;
        java.lang.String itemDescription = null;
        int pictureVisibility = 0;

        // An item property is read only if its own flag, the item flag or 0x100 is set. For a
        // BR.description change alone (0x80), 0x1e1 and 0x181 match while 0x121 and 0x141 do not.
        // So only the description is read, and only the remark box is rewritten.
        if ((dirtyFlags & 0x1e1L) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                    // read item.itemName
                    itemItemName = (item != null) ? item.getItemName() : null;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    // read item.itemValue
                    itemItemValue = (item != null) ? item.getItemValue() : null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    // read item.description
                    itemDescription = (item != null) ? item.getDescription() : null;
            }
        }
        // true maps to View.VISIBLE and false to View.GONE, so a hidden photo container also gives
        // up its space in the layout.
        if ((dirtyFlags & 0x110L) != 0) {
                // read pictureVisible ? View.VISIBLE : View.GONE
                pictureVisibility = ((pictureVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtComponentMark, itemDescription);
        }
        // Runs only under 0x100, which means once, on the first pass. The watchers read mItem at
        // each edit, so they follow later setItem calls without being attached again.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtComponentMark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtComponentMarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtComponentValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtComponentValueandroidTextAttrChanged);
        }
        // Edit mode switches both edit boxes through the module's adapter and is forwarded to the
        // state layout.
        if ((dirtyFlags & 0x108L) != 0) {
            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.maintItemStateByMaintItem(this.edtComponentMark, isEditMode);
            com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.maintItemStateByMaintItem(this.edtComponentValue, isEditMode);
            this.rdgComponentState.setIsEditMode(isEditMode);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtComponentValue, itemItemValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.llPhotoContainer.setVisibility(pictureVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemItemName);
        }
        // setData runs only when the item object changes or everything is invalidated. A
        // property-only change (0x20, 0x40 or 0x80) does not call it again.
        if ((dirtyFlags & 0x101L) != 0) {
            this.rdgComponentState.setData(item);
        }
        // Runs the included layout's pending bindings on every pass, even when no flag here
        // touched it.
        executeBindingsOn(rdgComponentState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): rdgComponentState
        flag 2 (0x4L): order
        flag 3 (0x8L): isEditMode
        flag 4 (0x10L): pictureVisible
        flag 5 (0x20L): item.itemName
        flag 6 (0x40L): item.itemValue
        flag 7 (0x80L): item.description
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
