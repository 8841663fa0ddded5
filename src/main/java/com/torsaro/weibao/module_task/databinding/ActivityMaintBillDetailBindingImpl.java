/*
 * Fills the bill detail screen from two model objects. setData and setPlotInfo store a value, set
 * a dirty bit and request a rebind; executeBindings later reads the bits and writes only the views
 * those bits affect. The plotInfo bit drives the state text view through
 * MaintModuleBindingAdapter.tvBillInfo. The data bit drives six text views: the plot name, the
 * formatted lift count, the date range and three counters. Dirty bits are read and cleared under
 * the object's lock, so a setter that races with a binding pass sets its bit for the next pass
 * instead of losing it.
 */
package com.torsaro.weibao.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_task.BR;
import com.torsaro.weibao.module_task.R;

public class ActivityMaintBillDetailBindingImpl extends ActivityMaintBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 8 to 12 of the bindings array; slots 0 to 7 are views that
        // mapBindings places without an id entry here, which is why they are cast by index alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bill_info, 8);
        sViewsWithIds.put(R.id.srl_refresh, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.emptyView, 11);
        sViewsWithIds.put(R.id.no_balance_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Text views with no id, reachable only through these fields; executeBindings fills each of
     * them from data.
     */
    @NonNull
    private final android.widget.TextView plotNameView;
    @NonNull
    private final android.widget.TextView liftCountView;
    @NonNull
    private final android.widget.TextView durationView;
    @NonNull
    private final android.widget.TextView totalView;
    @NonNull
    private final android.widget.TextView passView;
    @NonNull
    private final android.widget.TextView lateView;

    // Stale state flags for reuse
    private long mDirtyFlags = -1;

    public ActivityMaintBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMaintBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is reset once mapBindings has located it.
        this.rootFrame.setTag(null);
        this.plotNameView = (android.widget.TextView) bindings[1];
        this.plotNameView.setTag(null);
        this.liftCountView = (android.widget.TextView) bindings[2];
        this.liftCountView.setTag(null);
        this.durationView = (android.widget.TextView) bindings[4];
        this.durationView.setTag(null);
        this.totalView = (android.widget.TextView) bindings[5];
        this.totalView.setTag(null);
        this.passView = (android.widget.TextView) bindings[6];
        this.passView.setTag(null);
        this.lateView = (android.widget.TextView) bindings[7];
        this.lateView.setTag(null);
        this.tvMaintBillDetailState.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can hand back this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before any variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it; that single bit passes both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both non-zero), so one pass
                // rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set variables by BR id. An id this layout doesn't use returns false
        // and leaves state untouched, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.data == variableId) {
            setData((com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse.MaintPlotInfo) variable);
        }
        else if (BR.plotInfo == variableId) {
            setPlotInfo((com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse.PlotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse.MaintPlotInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 reaches only the six data text views, not the state view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setPlotInfo(@Nullable com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse.PlotInfo PlotInfo) {
        this.mPlotInfo = PlotInfo;
        synchronized(this) {
            // Bit 0x2 reaches only the state view through tvBillInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plotInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear inside one lock, so a setter that runs after this point sets a fresh
        // bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable data
        com.torsaro.weibao.lib_network.bull.inner.MaintBillInfoResponse.MaintPlotInfo data = this.mData;
        // variable plotInfo
        com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse.PlotInfo plotInfo = this.mPlotInfo;
        int data_Num = 0;
        int data_Late = 0;
        java.lang.String data_PlotName = null;
        int data_Total = 0;
        int data_Pass = 0;
        java.lang.String data_EndDate = null;
        java.lang.String data_StartDate = null;
        java.lang.String liftCountText = null;
        java.lang.String durationText = null;
        java.lang.String stringValueOfDataTotal = null;
        java.lang.String stringValueOfDataPass = null;
        java.lang.String stringValueOfDataLate = null;

        // 0x5 means data changed or a full refresh. Example: after setPlotInfo alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so this block and the text updates below are skipped and the
        // data views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null data the defaults stand: the counters show "0", the lift count string
                // is formatted with 0, the plot name text is null, and the duration string is
                // formatted with two null arguments.
                if (data != null) {
                    // read data.num
                    data_Num = data.getNum();
                    // read data.late
                    data_Late = data.getLate();
                    // read data.plotName
                    data_PlotName = data.getPlotName();
                    // read data.total
                    data_Total = data.getTotal();
                    // read data.pass
                    data_Pass = data.getPass();
                    // read data.endDate
                    data_EndDate = data.getEndDate();
                    // read data.startDate
                    data_StartDate = data.getStartDate();
                }

                // read @{@string/maint_bill_plot_lift_count,param_1=data.num}
                liftCountText = liftCountView.getResources().getString(R.string.maint_bill_plot_lift_count, java.lang.Integer.valueOf(data_Num));
                // read String.valueOf(data.late)
                stringValueOfDataLate = java.lang.String.valueOf(data_Late);
                // read String.valueOf(data.total)
                stringValueOfDataTotal = java.lang.String.valueOf(data_Total);
                // read String.valueOf(data.pass)
                stringValueOfDataPass = java.lang.String.valueOf(data_Pass);
                // read @{@string/maint_bill_duration,param_1=data.startDate,param_2=data.endDate}
                durationText = durationView.getResources().getString(R.string.maint_bill_duration, data_StartDate, data_EndDate);
        }

            // The same mask as above, so views are written only in passes where their values were
            // computed.
            if((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(plotNameView, data_PlotName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(liftCountView, liftCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(durationView, durationText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(totalView, stringValueOfDataTotal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(passView, stringValueOfDataPass);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(lateView, stringValueOfDataLate);
            }
        // 0x6 means plotInfo changed or a full refresh. After setData alone the flags are 0x1, and
        // 0x1 & 0x6 is 0, so the state view is left alone; tvBillInfo receives plotInfo even when
        // it is null.
        if ((dirtyFlags & 0x6L) != 0) {

                com.torsaro.weibao.module_task.bindingconvert.MaintModuleBindingAdapter.tvBillInfo(this.tvMaintBillDetailState, plotInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): plotInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
