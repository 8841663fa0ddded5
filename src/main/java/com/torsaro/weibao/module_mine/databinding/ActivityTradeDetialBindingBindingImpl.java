/*
 * Keeps the trade detail layout's two text views in step with a TradeDetailViewModel. Setting the
 * model, or a change in either of its observable fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then re-registers
 * listeners on whichever fields the current model holds. It then writes their strings into tvPayNo
 * and tvTradeId. Bit 3, set by invalidateAll, forces both texts to be written.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_mine.BR;
import com.torsaro.weibao.module_mine.trade.viewmodel.TradeDetailViewModel;

/**
 * Binds a TradeDetailViewModel to the trade detail layout: its two observable fields set the pay
 * number and trade id texts.
 */
public class ActivityTradeDetialBindingBindingImpl extends ActivityTradeDetialBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bits 0-1: observable fields of tradeDetail, bit 2: tradeDetail itself, bit 3: full rebind
    private long mDirtyFlags = -1;

    public ActivityTradeDetialBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 bound views from the root: index 0 is the root LinearLayout, 1 is
        // tvPayNo and 2 is tvTradeId, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityTradeDetialBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding watches: localFieldId 0 is payNo and 1
        // is tradeId, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPayNo.setTag(null);
        this.tvTradeId.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write both texts, as null when no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone still matches both masks 0xd and 0xe in
                // executeBindings, so every text binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including a field change not yet executed, means the views lag
            // behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the tradeDetail variable is known here; any other id returns false, so the caller
        // can tell it was not applied.
        if (BR.tradeDetail == variableId) {
            setTradeDetail((TradeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeDetail(@Nullable TradeDetailViewModel TradeDetail) {
        this.mTradeDetail = TradeDetail;
        synchronized(this) {
            // Bit 2 redraws both texts, because both masks 0xd and 0xe include 0x4; a new model
            // may hold different field objects that need observing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tradeDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTradeDetailPayNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTradeDetailTradeId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeDetailPayNo(androidx.databinding.ObservableField<java.lang.String> TradeDetailPayNo, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) marks the text
        // dirty; returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTradeDetailTradeId(androidx.databinding.ObservableField<java.lang.String> TradeDetailTradeId, int fieldId) {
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
            // Snapshot and reset happen under the lock, so a change arriving while the views are
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeDetailViewModel tradeDetail = mTradeDetail;
        androidx.databinding.ObservableField<java.lang.String> tradeDetailPayNo = null;
        androidx.databinding.ObservableField<java.lang.String> tradeDetailTradeId = null;
        java.lang.String tradeDetailPayNoGet = null;
        java.lang.String tradeDetailTradeIdGet = null;

        // 0xf is every bit; the masks below pick out each text's own bits. Example: only tradeId
        // changed gives 0x2. That fails 0xd (0x1|0x4|0x8) and passes 0xe (0x2|0x4|0x8), so only
        // tvTradeId is read and written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (tradeDetail != null) {
                        // read tradeDetail.payNo
                        tradeDetailPayNo = tradeDetail.payNo;
                    }
                // Registering even a null field drops the listener on a previously bound model's
                // field, so an old model's changes stop reaching this binding.
                updateRegistration(0, tradeDetailPayNo);


                if (tradeDetailPayNo != null) {
                    // read tradeDetail.payNo.get()
                    tradeDetailPayNoGet = tradeDetailPayNo.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (tradeDetail != null) {
                        // read tradeDetail.tradeId
                        tradeDetailTradeId = tradeDetail.tradeId;
                    }
                updateRegistration(1, tradeDetailTradeId);


                if (tradeDetailTradeId != null) {
                    // read tradeDetail.tradeId.get()
                    tradeDetailTradeIdGet = tradeDetailTradeId.get();
                }
            }
        }
        // This runs with a null string when the model or its field is null, which leaves the text
        // view empty.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayNo, tradeDetailPayNoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeId, tradeDetailTradeIdGet);
        }
    }
}
