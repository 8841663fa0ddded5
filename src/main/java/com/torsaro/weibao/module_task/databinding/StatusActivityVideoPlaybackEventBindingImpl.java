/*
 * Implements the playback-event binding by forwarding its one variable into an included
 * status_include_lift_event_info binding. The constructor maps the layout's four views, registers
 * the included binding as contained and calls invalidateAll so the first pass runs. setData and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then reads and clears
 * the bits under the lock and, when either is set, passes mData down before running the included
 * binding. No observable fields are tracked, so onFieldChange never reports a change.
 */
package com.torsaro.weibao.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.widget.LinearShrinkTopView;
import com.torsaro.weibao.module_task.BR;
import com.torsaro.weibao.module_task.R;

public class StatusActivityVideoPlaybackEventBindingImpl extends StatusActivityVideoPlaybackEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the included layout inside it, and 2 and 3 the
        // views with IDs. They match the indexes read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"status_include_lift_event_info"},
            new int[] {1},
            new int[] {R.layout.status_include_lift_event_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_video, 2);
        sViewsWithIds.put(R.id.img_back, 3);
    }
    @NonNull
    private final LinearShrinkTopView mboundView01;
    @NonNull
    private final StatusIncludeLiftEventInfoBinding mboundView0;

    /**
     * Bit 0x1 marks a new data value and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StatusActivityVideoPlaybackEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatusActivityVideoPlaybackEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are registered, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (StatusIncludeLiftEventInfoBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearShrinkTopView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated too;
        // executeBindingsOn later drains it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised. Any other ID returns false without touching state.
        if (BR.data == variableId) {
            setData((LiftEventBeanInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LiftEventBeanInfo Data) {
        this.mData = Data;
        // The update is locked because executeBindings reads and clears the same field under this
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiftEventBeanInfo data = mData;
        // The mask 0x3 covers both bits. After setData the flags are 0x1, after invalidateAll 0x2,
        // and either passes, so the included binding receives the value in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setData(data);
        }
        executeBindingsOn(mboundView0);
    }
}
