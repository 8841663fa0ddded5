/*
 * Implements the high-frequency-running binding. The static table maps five view ids to slots 1 to
 * 5, mapBindings fills an array of six views with the root in slot 0, and the constructor hands
 * the slots to the parent's fields. A single dirty bit tracks pending work, always read and
 * written under the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.torsaro.weibao.module_module_alarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_module_alarm.R;

public class AlarmLayoutVideoeventHighFrequencyRunningBindingImpl extends AlarmLayoutVideoeventHighFrequencyRunningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_happentime, 1);
        sViewsWithIds.put(R.id.tv_happen_time, 2);
        sViewsWithIds.put(R.id.tv_invalid_run_times, 3);
        sViewsWithIds.put(R.id.tv_invalid_run_distance, 4);
        sViewsWithIds.put(R.id.tv_loss, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins with every bit set; the constructor's invalidateAll call replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AlarmLayoutVideoeventHighFrequencyRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmLayoutVideoeventHighFrequencyRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not the constructor order. tv_invalid_run_times sits in slot 3
        // and tv_invalid_run_distance in slot 4, so bindings[4] goes to the distance field and
        // bindings[3] to the times field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Nothing is written to the views here; clearing the flag is the whole effect, after
            // which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
