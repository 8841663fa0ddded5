/*
 * Implements the lift event info binding by tracking what has changed in a dirty bit mask. setData
 * stores the bean, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 to force a full
 * refresh. executeBindings later reads and clears the mask, and if either bit is set copies the
 * lift name, plot name, event type name and happen time into four text views. The mask is guarded
 * by synchronized blocks, so it can be updated from any thread while bindings execute elsewhere.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsaro.weibao.module_task.BR;
import com.torsaro.weibao.module_task.R;

public class StatusIncludeLiftEventInfoBindingImpl extends StatusIncludeLiftEventInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array. Indices 1 to 4 are absent because the
     * four bound text views are found by their binding tags, and index 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_marker, 5);
        sViewsWithIds.put(R.id.tv_marker_social_rescue, 6);
        sViewsWithIds.put(R.id.tv_marker_maintenance_dispatch, 7);
        sViewsWithIds.put(R.id.ll_alarm_type, 8);
        sViewsWithIds.put(R.id.tv_from, 9);
        sViewsWithIds.put(R.id.ll_address, 10);
        sViewsWithIds.put(R.id.tv_address_hint, 11);
        sViewsWithIds.put(R.id.layout_happentime, 12);
        sViewsWithIds.put(R.id.tv_talk_record, 13);
    }

    public StatusIncludeLiftEventInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering the root at 0, the tagged text views at 1
        // to 4 and the id-mapped views at 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StatusIncludeLiftEventInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate these views, so later tag
        // lookups do not see them.
        this.llInfoArea.setTag(null);
        this.tvEventTypeName.setTag(null);
        this.tvHappenTime.setTag(null);
        this.tvLiftName.setTag(null);
        this.tvPlotName.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can return it.
        setRootTag(root);
        // Forces a first binding pass even if setData is never called; with mData null all four
        // texts are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone already falls inside the 0x3 mask that
                // executeBindings checks, so every text view is refreshed.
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
        if (BR.data == variableId) {
            setData((com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks flag 0x1 so the next executeBindings pass rereads the bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is scheduled rather than run now; call executePendingBindings to update the
        // text views immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so changes inside the bean are
        // not picked up until setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock so that a setData arriving during this
        // pass sets fresh bits for the next pass and is not lost. After a setData call the copy is
        // 0x1, and 0x1 & 0x3 is non-zero, so the texts are refreshed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLiftName = null;
        java.lang.String dataPlotName = null;
        java.lang.String dataEventTypeName = null;
        com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo data = mData;
        java.lang.String dataHappenTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, and those nulls are still passed to
                // the text views below.
                if (data != null) {
                    // read data.liftName
                    dataLiftName = data.getLiftName();
                    // read data.plotName
                    dataPlotName = data.getPlotName();
                    // read data.eventTypeName
                    dataEventTypeName = data.getEventTypeName();
                    // read data.happenTime
                    dataHappenTime = data.getHappenTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTypeName, dataEventTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHappenTime, dataHappenTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiftName, dataLiftName);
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
