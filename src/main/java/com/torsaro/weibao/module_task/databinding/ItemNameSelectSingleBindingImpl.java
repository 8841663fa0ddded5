/*
 * Implements the single-select name item binding by tracking which variables changed in a bit mask
 * and applying only the affected views when bindings execute. The data and selected setters each
 * set a bit, notify listeners and request a rebind. executeBindings later takes and clears the
 * mask under a lock, reads plotName from data for tvName, and sets imgSelect's visibility from
 * selected. invalidateAll sets a third bit that forces both views to refresh, and the constructor
 * calls it so the first pass fills every view.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsaro.weibao.module_task.BR;

public class ItemNameSelectSingleBindingImpl extends ItemNameSelectSingleBinding {

    /**
     * Both null because the layout includes no other layouts and no views are looked up by plain
     * id. Every view is found through its binding index instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemNameSelectSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: index 0 is the RelativeLayout root, 1 is tvName and 2
        // is imgSelect. The private constructor below depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNameSelectSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is cleared after mapping so it no longer holds a binding marker.
        this.imgSelect.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings refreshes both tvName and imgSelect, even
        // if no setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask. 0x4 alone is enough because every update
                // check below includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than data and selected, so a caller can tell
        // that the variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.torsaro.weibao.lib_network.bat.response.PlotDTO) variable);
        }
        else if (BR.selected == variableId) {
            // Unboxes the value, so for selected the argument must be a non-null Boolean or this
            // throws NullPointerException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torsaro.weibao.lib_network.bat.response.PlotDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data. The OR keeps other pending bits, so setting data then selected
            // before a pass leaves 0x3 and both views update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
            // The mask is copied and cleared inside the lock. A setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlotName = null;
        com.torsaro.weibao.lib_network.bat.response.PlotDTO data = mData;
        boolean selected = mSelected;
        int selectedImgSelectAndroidVisibilityTrueImgSelectAndroidVisibilityFalse = 0;

        // 0x5 is data or invalidate-all. With only setData pending (0x1), 0x1 & 0x5 is non-zero
        // and the text is read, while 0x1 & 0x6 is zero and visibility is untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.plotName
                    dataPlotName = data.getPlotName();
                }
        }
        // 0x6 is selected or invalidate-all. A false selected maps to INVISIBLE rather than GONE,
        // so the icon keeps its space and the row does not shift.
        if ((dirtyFlags & 0x6L) != 0) {



                if((dirtyFlags & 0x6L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read selected ? View.VISIBLE : View.INVISIBLE
                selectedImgSelectAndroidVisibilityTrueImgSelectAndroidVisibilityFalse = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Applied only when selected or invalidate-all changed, so a data-only update leaves the
        // icon as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgSelect.setVisibility(selectedImgSelectAndroidVisibilityTrueImgSelectAndroidVisibilityFalse);
        }
        // A null data leaves dataPlotName null, so tvName is set with null text rather than
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataPlotName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
