/*
 * Declares the binding for the item-state radio group: four public RadioButtons plus two bindable
 * variables, the item and an edit-mode flag. Their setters are abstract and implemented by
 * LayoutWborderDoingComponentStateBindingImpl. The static inflate and bind factories resolve
 * layout_wborder_doing_component_state through ViewDataBinding, either with the default
 * DataBindingComponent or with one that is passed in.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.module_task.R;

public abstract class LayoutWborderDoingComponentStateBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rdStateException;
    @NonNull
    public final RadioButton rdStateMaint;
    @NonNull
    public final RadioButton rdStateNone;
    @NonNull
    public final RadioButton rdStateOk;
    @Bindable
    protected MaintenanceItem mData;
    @Bindable
    protected boolean mIsEditMode;
    /**
     * _localFieldCount is the number of observable slots the implementation registers through
     * updateRegistration.
     */
    protected LayoutWborderDoingComponentStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton rdStateException, RadioButton rdStateMaint, RadioButton rdStateNone,
        RadioButton rdStateOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdStateException = rdStateException;
        this.rdStateMaint = rdStateMaint;
        this.rdStateNone = rdStateNone;
        this.rdStateOk = rdStateOk;
    }
    public abstract void setData(@Nullable MaintenanceItem data);
    @Nullable
    public MaintenanceItem getData() {
        return mData;
    }
    public abstract void setIsEditMode(boolean IsEditMode);
    public boolean getIsEditMode() {
        return mIsEditMode;
    }
    @NonNull
    public static LayoutWborderDoingComponentStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWborderDoingComponentStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding instance created for it,
        // cast to this type.
        return (LayoutWborderDoingComponentStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wborder_doing_component_state, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutWborderDoingComponentStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWborderDoingComponentStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LayoutWborderDoingComponentStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wborder_doing_component_state, null, false, component);
    }
    public static LayoutWborderDoingComponentStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWborderDoingComponentStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (LayoutWborderDoingComponentStateBinding)bind(component, view, R.layout.layout_wborder_doing_component_state);
    }
}
