/*
 * Implements the manage-company binding by keeping a bit set of pending changes and, in
 * executeBindings, copying values from the CompanyManageViewModel into four TextViews under a
 * ScrollView. Setting the view model, invalidating, or a change notification from its
 * propertyBalance or propertyName ObservableField each sets a bit and requests a rebind.
 * executeBindings clears the bits and refreshes only the views whose bits are set, re-registering
 * observers on the field instances the current view model holds. Two listener classes forward
 * clicks on the third and fourth TextViews to the view model and are reused across rebinds.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsaro.weibao.module_mine.BR;

public class ActivityManageCompanyBindingImpl extends ActivityManageCompanyBinding  {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mCompanyManageShowBalanceDetatilAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mCompanyManageShowMatainceOrderAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 balance field changed, 0x2 name field changed, 0x4 view model
     * replaced, 0x8 full invalidation. Starting at -1 sets every bit, so hasPendingBindings
     * reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityManageCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views into an array indexed 0 to 4, the ScrollView root and
        // four TextViews; with no includes and no id map, the private constructor reads them by
        // those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityManageCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for propertyBalance and slot 1 for propertyName, matching
        // the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that located this view while the bindings were mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside every mask executeBindings tests (0xd,
                // 0xe, 0xc), so all three view groups refresh and the other bits would add
                // nothing.
                mDirtyFlags = 0x8L;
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
        // Only the companyManage variable belongs to this layout; any other id leaves the binding
        // unchanged and returns false, so the caller can tell it was not applied.
        if (BR.companyManage == variableId) {
            setCompanyManage((com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyManage(@Nullable com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel CompanyManage) {
        this.mCompanyManage = CompanyManage;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new view model re-reads both fields and
            // rebuilds both click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.companyManage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for balance and 1 for name;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyManagePropertyBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCompanyManagePropertyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompanyManagePropertyBalance(androidx.databinding.ObservableField<java.lang.String> CompanyManagePropertyBalance, int fieldId) {
        // Only a whole-object change notification (BR._all) dirties the balance text;
        // notifications with any other property id return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyManagePropertyName(androidx.databinding.ObservableField<java.lang.String> CompanyManagePropertyName, int fieldId) {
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
            // Copies and clears the bits in one locked step, so a change that arrives while views
            // are being updated sets a fresh bit and is bound on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a value that cannot be read because the view model or a
        // field is null reaches the views as null.
        java.lang.String companyManagePropertyBalanceGet = null;
        java.lang.String companyManagePropertyNameGet = null;
        com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel companyManage = mCompanyManage;
        androidx.databinding.ObservableField<java.lang.String> companyManagePropertyName = null;
        OnClickListenerImpl companyManageShowBalanceDetatilAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 companyManageShowMatainceOrderAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> companyManagePropertyBalance = null;

        // 0xf covers all four bits; when none is set, the later mask tests fail as well and
        // nothing is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the balance is re-read when its field reported a change, the
            // view model was replaced or everything was invalidated. After only a name change
            // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (companyManage != null) {
                        // read companyManage.propertyBalance
                        companyManagePropertyBalance = companyManage.propertyBalance;
                    }
                    // Moves observer slot 0 to the current balance field, dropping the previous
                    // one; with a null view model the slot is cleared.
                    updateRegistration(0, companyManagePropertyBalance);

                    if (companyManagePropertyBalance != null) {
                        // read companyManage.propertyBalance.get()
                        companyManagePropertyBalanceGet = companyManagePropertyBalance.get();
                    }
                }
            // 0xe is 0x2|0x4|0x8, the same rule applied to the name field, which is observed
            // through slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (companyManage != null) {
                        // read companyManage.propertyName
                        companyManagePropertyName = companyManage.propertyName;
                    }
                    updateRegistration(1, companyManagePropertyName);

                    if (companyManagePropertyName != null) {
                        // read companyManage.propertyName.get()
                        companyManagePropertyNameGet = companyManagePropertyName.get();
                    }
                }
            // 0xc is 0x4|0x8 because the listeners depend only on which view model is set, not on
            // field contents. Each cached listener is created on first use and then pointed at the
            // current view model through setValue.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read companyManage != null
                    if (companyManage != null) {
                        // read companyManage::showBalanceDetatil
                        companyManageShowBalanceDetatilAndroidViewViewOnClickListener = (((mCompanyManageShowBalanceDetatilAndroidViewViewOnClickListener == null) ? (mCompanyManageShowBalanceDetatilAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCompanyManageShowBalanceDetatilAndroidViewViewOnClickListener).setValue(companyManage));
                        // read companyManage::showMatainceOrder
                        companyManageShowMatainceOrderAndroidViewViewOnClickListener = (((mCompanyManageShowMatainceOrderAndroidViewViewOnClickListener == null) ? (mCompanyManageShowMatainceOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCompanyManageShowMatainceOrderAndroidViewViewOnClickListener).setValue(companyManage));
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The name goes to the first TextView and the balance to the second; each text mask
            // matches the mask of its read above, so a text is set only from a value read in this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, companyManagePropertyNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyManagePropertyBalanceGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model both listener locals stay null, so the clicks on the third
            // and fourth TextViews are removed.
            this.mboundView3.setOnClickListener(companyManageShowBalanceDetatilAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(companyManageShowMatainceOrderAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; replaced on each rebind where bit 0x4 or 0x8 is
         * set.
         */
        private com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel value;
        public OnClickListenerImpl setValue(com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the binding clear the click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showBalanceDetatil on the view model set by the last
            // rebind.
            this.value.showBalanceDetatil(arg0); 
        }
    }
    /**
     * Same reuse pattern as OnClickListenerImpl, but clicks are forwarded to showMatainceOrder.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel value;
        public OnClickListenerImpl1 setValue(com.torsaro.weibao.module_mine.manage_company.viewmodel.CompanyManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMatainceOrder(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): companyManage.propertyBalance
        flag 1 (0x2L): companyManage.propertyName
        flag 2 (0x4L): companyManage
        flag 3 (0x8L): invalidateAll
      flag mapping end*/
}
