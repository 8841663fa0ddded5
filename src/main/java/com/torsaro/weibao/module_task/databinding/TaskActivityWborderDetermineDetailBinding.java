/*
 * Declares the bound views and the two observed variables of a screen that shows a "real" record
 * beside a "reference" record, both of type WbOrderDetermineInfo, with one text view for each
 * value on each side. The inflate and bind factories all end in the data-binding library's
 * inflateInternal or bind with layout task_activity_wborder_determine_detail, which return an
 * instance of a subclass. setReal and setReference are abstract, so the subclass decides how
 * assigning a record marks views for refresh; getReal and getReference only return the stored
 * fields.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity;

@SuppressWarnings("unchecked")
public abstract class TaskActivityWborderDetermineDetailBinding extends ViewDataBinding {

    /**
     * The ten text views come from the subclass constructor in pairs: a Real view and a Reference
     * view for each of in-bound, ratio, local time, maintenance time and terminal time.
     */
    public final TextView tvInBoundReal;

    public final TextView tvInBoundReference;

    public final TextView tvRatioReal;

    public final TextView tvRatioReference;

    public final TextView tvTimeInLocalReal;

    public final TextView tvTimeInLocalReference;

    public final TextView tvTimeInMaintReal;

    public final TextView tvTimeInMaintReference;

    public final TextView tvTimeInTerminalReal;

    public final TextView tvTimeInTerminalReference;

    /**
     * Holds the record last passed to setReal; getReal returns it as stored, so it is null until
     * one is set or after null is set.
     */
    @Bindable
    protected WbOrderDetermineDetailActivity.WbOrderDetermineInfo mReal;

    /**
     * Holds the record last passed to setReference and is read back by getReference; it is null in
     * the same cases as mReal.
     */
    @Bindable
    protected WbOrderDetermineDetailActivity.WbOrderDetermineInfo mReference;

    /**
     * _localFieldCount is the number of listener slots the base class prepares for observed
     * variables; the view arguments must come in the same order as the fields they fill.
     */
    protected TaskActivityWborderDetermineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvInBoundReal, TextView tvInBoundReference, TextView tvRatioReal, TextView tvRatioReference,
        TextView tvTimeInLocalReal, TextView tvTimeInLocalReference, TextView tvTimeInMaintReal,
        TextView tvTimeInMaintReference, TextView tvTimeInTerminalReal, TextView tvTimeInTerminalReference) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInBoundReal = tvInBoundReal;
        this.tvInBoundReference = tvInBoundReference;
        this.tvRatioReal = tvRatioReal;
        this.tvRatioReference = tvRatioReference;
        this.tvTimeInLocalReal = tvTimeInLocalReal;
        this.tvTimeInLocalReference = tvTimeInLocalReference;
        this.tvTimeInMaintReal = tvTimeInMaintReal;
        this.tvTimeInMaintReference = tvTimeInMaintReference;
        this.tvTimeInTerminalReal = tvTimeInTerminalReal;
        this.tvTimeInTerminalReference = tvTimeInTerminalReference;
    }

    public abstract void setReference(@Nullable WbOrderDetermineDetailActivity.WbOrderDetermineInfo reference);
    public WbOrderDetermineDetailActivity.WbOrderDetermineInfo getReference() {
        return mReference;
    }

    public abstract void setReal(@Nullable WbOrderDetermineDetailActivity.WbOrderDetermineInfo real);
    public WbOrderDetermineDetailActivity.WbOrderDetermineInfo getReal() {
        return mReal;
    }

    @NonNull
    public static TaskActivityWborderDetermineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, which may be null, and then takes the
        // same path as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskActivityWborderDetermineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskActivityWborderDetermineDetailBinding>inflateInternal(inflater, R.layout.task_activity_wborder_determine_detail, root, attachToRoot, component);
    }
    @NonNull
    public static TaskActivityWborderDetermineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskActivityWborderDetermineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TaskActivityWborderDetermineDetailBinding>inflateInternal(inflater, R.layout.task_activity_wborder_determine_detail, null, false, component);
    }
    @NonNull
    public static TaskActivityWborderDetermineDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskActivityWborderDetermineDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects that view to come from
        // task_activity_wborder_determine_detail.
        return (TaskActivityWborderDetermineDetailBinding)bind(component, view, R.layout.task_activity_wborder_determine_detail);
    }
}
