/*
 * Connects a ChangeMobileViewModel to the change-mobile screen. Its observable fields drive a
 * phone number label, two edit boxes, a clear icon's visibility, a hint's text, colour and enabled
 * state, and a submit button's background and enabled state. Setting the view model, or any of its
 * eight observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the fields whose bits are set and pushes their values
 * into the views. The two edit boxes are two-way: typed text flows back into changedMobile and
 * valideCode, and after-text callbacks and a clear-icon click reach the view model through small
 * cached listener objects.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_mine.BR;
import com.torsaro.weibao.module_mine.R;
import com.torsaro.weibao.module_mine.viewmodel.ChangeMobileViewModel;

public class ActivityChangeMobileBindingImpl extends ActivityChangeMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only view validCodeParent gets slot 8 of the bindings array, after the slots 0 to
        // 7 that come from tagged views; no expression uses it, and it is only handed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.validCodeParent, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows currentMobile as text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its visibility comes from isShowClearIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Two-way bound to changedMobile; its edits also reach afterMobileChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Two-way bound to valideCode; its edits also reach afterValidCodeChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Its background and enabled state both follow isEnableSubmit.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mChangeMobileOnClickClearIconAndroidViewViewOnClickListener;
    /**
     * These listener objects are created the first time executeBindings needs them and then
     * reused; later passes only swap the view model inside them through setValue.
     */
    private AfterTextChangedImpl mChangeMobileAfterValidCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mChangeMobileAfterMobileChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView5's text changes and copies that text into changedMobile; with no
        // view model, or a null changedMobile, the typed text is kept only by the view.
        @Override
        public void onChange() {
            // Inverse of changeMobile.changedMobile
            //         is changeMobile.setChangedMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // changeMobile != null
            boolean changeMobileJavaLangObjectNull = false;
            // changeMobile
            com.torsaro.weibao.module_mine.viewmodel.ChangeMobileViewModel changeMobile = mChangeMobile;
            // changeMobile.changedMobile != null
            boolean changeMobileChangedMobileJavaLangObjectNull = false;
            // changeMobile.changedMobile
            androidx.databinding.ObservableField<java.lang.String> changeMobileChangedMobile = null;



            changeMobileJavaLangObjectNull = (changeMobile) != (null);
            if (changeMobileJavaLangObjectNull) {


                changeMobileChangedMobile = changeMobile.changedMobile;

                changeMobileChangedMobileJavaLangObjectNull = (changeMobileChangedMobile) != (null);
                if (changeMobileChangedMobileJavaLangObjectNull) {




                    // ObservableField.set reports BR._all, which marks bit 3 and schedules a
                    // rebind that writes this same text back to the box.
                    changeMobileChangedMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView6's text changes and copies that text into valideCode; with no view
        // model, or a null valideCode, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of changeMobile.valideCode
            //         is changeMobile.setValideCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // changeMobile != null
            boolean changeMobileJavaLangObjectNull = false;
            // changeMobile
            com.torsaro.weibao.module_mine.viewmodel.ChangeMobileViewModel changeMobile = mChangeMobile;
            // changeMobile.valideCode != null
            boolean changeMobileValideCodeJavaLangObjectNull = false;
            // changeMobile.valideCode
            androidx.databinding.ObservableField<java.lang.String> changeMobileValideCode = null;



            changeMobileJavaLangObjectNull = (changeMobile) != (null);
            if (changeMobileJavaLangObjectNull) {


                changeMobileValideCode = changeMobile.valideCode;

                changeMobileValideCodeJavaLangObjectNull = (changeMobileValideCode) != (null);
                if (changeMobileValideCodeJavaLangObjectNull) {




                    // The set reports BR._all, which marks bit 5 and leads to a rebind that writes
                    // the same text back into mboundView6.
                    changeMobileValideCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0-7: observable fields of changeMobile, bit 8: changeMobile itself, bit 9: full rebind
    private long mDirtyFlags = -1;

    public ActivityChangeMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array: indexes 0 to 7 come
        // from the views' binding tags and index 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityChangeMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the superclass how many observable local field ids to track, matching ids 0
        // to 7 in updateRegistration and onFieldChange; slots 2, 8 and 4 become the superclass's
        // views.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) drops the tag that mapBindings used to find the view, once the view is
        // held in a field.
        this.clearIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.valideHint.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass, since no view has received a value yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because every mask in executeBindings
                // includes 0x200, so bit 9 alone already re-reads everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means values are still waiting to be pushed; this includes the starting
            // value -1, before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the changeMobile id is handled; any other id is ignored and false is returned. A
        // value that is not a ChangeMobileViewModel fails the cast with a ClassCastException.
        if (BR.changeMobile == variableId) {
            setChangeMobile((com.torsaro.weibao.module_mine.viewmodel.ChangeMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeMobile(@Nullable ChangeMobileViewModel ChangeMobile) {
        this.mChangeMobile = ChangeMobile;
        synchronized(this) {
            // Bit 8 makes every field block in executeBindings re-read from the new view model and
            // call updateRegistration again, so the old view model's fields stop causing rebinds.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.changeMobile);
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // changes in a row are folded into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and case N sets bit 2 to the power
        // N: valideCodeHint 0x1, currentMobile 0x2, isEnableGetValidCode 0x4, changedMobile 0x8,
        // isShowClearIcon 0x10, valideCode 0x20, isEnableSubmit 0x40, valideCodeColor 0x80. An
        // unknown id returns false, and a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeMobileValideCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangeMobileCurrentMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangeMobileIsEnableGetValidCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChangeMobileChangedMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChangeMobileIsShowClearIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeChangeMobileValideCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChangeMobileIsEnableSubmit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeChangeMobileValideCodeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeMobileValideCodeHint(androidx.databinding.ObservableField<java.lang.String> ChangeMobileValideCodeHint, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other property id leaves
        // the flags alone and returns false. The seven handlers below follow the same pattern with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMobileCurrentMobile(androidx.databinding.ObservableField<java.lang.String> ChangeMobileCurrentMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMobileIsEnableGetValidCode(androidx.databinding.ObservableField<java.lang.Boolean> ChangeMobileIsEnableGetValidCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMobileChangedMobile(androidx.databinding.ObservableField<java.lang.String> ChangeMobileChangedMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMobileIsShowClearIcon(androidx.databinding.ObservableField<java.lang.Integer> ChangeMobileIsShowClearIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMobileValideCode(androidx.databinding.ObservableField<java.lang.String> ChangeMobileValideCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMobileIsEnableSubmit(androidx.databinding.ObservableField<java.lang.Boolean> ChangeMobileIsEnableSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMobileValideCodeColor(androidx.databinding.ObservableField<java.lang.Integer> ChangeMobileValideCodeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock, so a field that changes while this pass
        // runs sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged changeMobileAfterValidCodeDirtyFlagMChangeMobileAfterValidCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String changeMobileValideCodeHintJavaLangStringValue = null;
        java.lang.String changeMobileCurrentMobileJavaLangStringValue = null;
        androidx.databinding.ObservableField<java.lang.String> changeMobileValideCodeHint = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged changeMobileAfterMobileChangedDirtyFlagMChangeMobileAfterMobileChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        // The view model is read once, so every block below works on the same instance.
        com.torsaro.weibao.module_mine.viewmodel.ChangeMobileViewModel changeMobile = mChangeMobile;
        boolean changeMobileJavaLangObjectNull = false;
        java.lang.String changeMobileChangedMobileJavaLangStringValue = null;
        android.graphics.drawable.Drawable changeMobileIsEnableSubmitChangeMobileDataBindingAndroidxAppcompatContentResContextCompatGetDrawableMboundView7AndroidContentContextChangeMobileData7List0 = null;
        java.lang.Boolean changeMobileIsEnableGetValidCodeGetDataBoolean1 = null;
        android.view.View.OnClickListener changeMobileOnClickClearIconAndroidViewViewOnClickListener = null;
        java.lang.Boolean changeMobileIsEnableSubmitJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> changeMobileIsEnableGetValidCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> changeMobileIsShowClearIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsEnableSubmitGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsShowClearIconGet = 0;
        java.lang.String changeMobileValideCodeJavaLangStringValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxChangeMobileValideCodeColorGetDataInt = 0;
        java.lang.Integer changeMobileValideCodeColorDataInt = null;
        androidx.databinding.ObservableField<java.lang.String> changeMobileCurrentMobile = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsEnableGetValidCodeGet = false;
        androidx.databinding.ObservableField<java.lang.String> changeMobileChangedMobile = null;
        java.lang.Integer changeMobileData = null;
        androidx.databinding.ObservableField<java.lang.String> changeMobileValideCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> changeMobileValideCodeColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> changeMobileIsEnableSubmit = null;

        // 0x3ff covers bits 0 to 9, so any pending change enters here. Each inner mask is 0x300
        // plus one field bit, so a field is re-read when it changed itself, when the view model
        // was replaced, or on a full rebind. Example: if only valideCode changed, dirtyFlags is
        // 0x20, which matches only 0x320, so only mboundView6 gets new text.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // read changeMobile != null
                changeMobileJavaLangObjectNull = (changeMobile) != (null);
            if ((dirtyFlags & 0x301L) != 0) {

                    if (changeMobile != null) {
                        // read changeMobile.valideCodeHint
                        changeMobileValideCodeHint = changeMobile.valideCodeHint;
                    }
                // updateRegistration runs even when the field is null, so a listener left on an
                // earlier view model's field is dropped and id 0 tracks the current field or
                // nothing.
                updateRegistration(0, changeMobileValideCodeHint);


                if (changeMobileValideCodeHint != null) {
                    // read changeMobile.valideCodeHint.get()
                    changeMobileValideCodeHintJavaLangStringValue = changeMobileValideCodeHint.get();
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {


                    // With no view model, all three listener locals stay null, so the text
                    // watchers get no after-callback and clearIcon gets a null click listener.
                    if (changeMobileJavaLangObjectNull) {
                        {
                            // read changeMobile::afterValidCodeChanged
                            changeMobileAfterValidCodeDirtyFlagMChangeMobileAfterValidCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (((mChangeMobileAfterValidCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mChangeMobileAfterValidCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mChangeMobileAfterValidCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(changeMobile)));
                        }
                        {
                            // read changeMobile::afterMobileChanged
                            changeMobileAfterMobileChangedDirtyFlagMChangeMobileAfterMobileChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (((mChangeMobileAfterMobileChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mChangeMobileAfterMobileChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mChangeMobileAfterMobileChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(changeMobile)));
                        }
                        {
                            // read changeMobile::onClickClearIcon
                            changeMobileOnClickClearIconAndroidViewViewOnClickListener = (((mChangeMobileOnClickClearIconAndroidViewViewOnClickListener == null) ? (mChangeMobileOnClickClearIconAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChangeMobileOnClickClearIconAndroidViewViewOnClickListener).setValue(changeMobile));
                        }
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (changeMobile != null) {
                        // read changeMobile.currentMobile
                        changeMobileCurrentMobile = changeMobile.currentMobile;
                    }
                updateRegistration(1, changeMobileCurrentMobile);


                if (changeMobileCurrentMobile != null) {
                    // read changeMobile.currentMobile.get()
                    changeMobileCurrentMobileJavaLangStringValue = changeMobileCurrentMobile.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (changeMobile != null) {
                        // read changeMobile.isEnableGetValidCode
                        changeMobileIsEnableGetValidCode = changeMobile.isEnableGetValidCode;
                    }
                updateRegistration(2, changeMobileIsEnableGetValidCode);


                // safeUnbox turns a missing Boolean into false, so a null field or a missing view
                // model leaves valideHint disabled.
                if (changeMobileIsEnableGetValidCode != null) {
                    // read changeMobile.isEnableGetValidCode.get()
                    changeMobileIsEnableGetValidCodeGetDataBoolean1 = changeMobileIsEnableGetValidCode.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(changeMobile.isEnableGetValidCode.get())
                androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsEnableGetValidCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(changeMobileIsEnableGetValidCodeGetDataBoolean1);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (changeMobile != null) {
                        // read changeMobile.changedMobile
                        changeMobileChangedMobile = changeMobile.changedMobile;
                    }
                updateRegistration(3, changeMobileChangedMobile);


                if (changeMobileChangedMobile != null) {
                    // read changeMobile.changedMobile.get()
                    changeMobileChangedMobileJavaLangStringValue = changeMobileChangedMobile.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (changeMobile != null) {
                        // read changeMobile.isShowClearIcon
                        changeMobileIsShowClearIcon = changeMobile.isShowClearIcon;
                    }
                updateRegistration(4, changeMobileIsShowClearIcon);


                // safeUnbox maps a null Integer to 0, and 0 given to setVisibility is
                // View.VISIBLE, so the clear icon shows when isShowClearIcon holds null or there
                // is no view model.
                if (changeMobileIsShowClearIcon != null) {
                    // read changeMobile.isShowClearIcon.get()
                    changeMobileData = changeMobileIsShowClearIcon.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(changeMobile.isShowClearIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsShowClearIconGet = androidx.databinding.ViewDataBinding.safeUnbox(changeMobileData);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (changeMobile != null) {
                        // read changeMobile.valideCode
                        changeMobileValideCode = changeMobile.valideCode;
                    }
                updateRegistration(5, changeMobileValideCode);


                if (changeMobileValideCode != null) {
                    // read changeMobile.valideCode.get()
                    changeMobileValideCodeJavaLangStringValue = changeMobileValideCode.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (changeMobile != null) {
                        // read changeMobile.isEnableSubmit
                        changeMobileIsEnableSubmit = changeMobile.isEnableSubmit;
                    }
                updateRegistration(6, changeMobileIsEnableSubmit);


                // A null value unboxes to false, which picks disable_round_button and disables
                // mboundView7; true picks blue_round_button and enables it.
                if (changeMobileIsEnableSubmit != null) {
                    // read changeMobile.isEnableSubmit.get()
                    changeMobileIsEnableSubmitJavaLangObjectNull = changeMobileIsEnableSubmit.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(changeMobile.isEnableSubmit.get())
                androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsEnableSubmitGet = androidx.databinding.ViewDataBinding.safeUnbox(changeMobileIsEnableSubmitJavaLangObjectNull);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsEnableSubmitGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(changeMobile.isEnableSubmit.get()) ? @drawable/blue_round_button : @drawable/disable_round_button
                    changeMobileIsEnableSubmitChangeMobileDataBindingAndroidxAppcompatContentResContextCompatGetDrawableMboundView7AndroidContentContextChangeMobileData7List0 = androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsEnableSubmitGet ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.blue_round_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.disable_round_button));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (changeMobile != null) {
                        // read changeMobile.valideCodeColor
                        changeMobileValideCodeColor = changeMobile.valideCodeColor;
                    }
                updateRegistration(7, changeMobileValideCodeColor);


                // A null colour unboxes to 0, which as an ARGB colour is fully transparent, and
                // that is what valideHint's text then gets.
                if (changeMobileValideCodeColor != null) {
                    // read changeMobile.valideCodeColor.get()
                    changeMobileValideCodeColorDataInt = changeMobileValideCodeColor.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(changeMobile.valideCodeColor.get())
                androidxDatabindingViewDataBindingSafeUnboxChangeMobileValideCodeColorGetDataInt = androidx.databinding.ViewDataBinding.safeUnbox(changeMobileValideCodeColorDataInt);
            }
        }
        // The text watchers and the click listener are replaced only when the view model changed
        // or on a full rebind; setTextWatcher removes the watcher it added to the same view
        // before, so watchers do not pile up.
        if ((dirtyFlags & 0x300L) != 0) {

            this.clearIcon.setOnClickListener(changeMobileOnClickClearIconAndroidViewViewOnClickListener);
            // The adapter's watcher fires the inverse listener from onTextChanged, before
            // afterTextChanged, so changedMobile already holds the new text when
            // afterMobileChanged runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, changeMobileAfterMobileChangedDirtyFlagMChangeMobileAfterMobileChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, changeMobileAfterValidCodeDirtyFlagMChangeMobileAfterValidCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, changeMobileCurrentMobileJavaLangStringValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsShowClearIconGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // setText skips text equal to what is already shown, so the echo of the user's own
            // typing through the inverse listener does not reset the edit box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, changeMobileChangedMobileJavaLangStringValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, changeMobileValideCodeJavaLangStringValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Background and enabled state come from the same unboxed value, so the button looks
            // disabled exactly when it cannot be pressed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, changeMobileIsEnableSubmitChangeMobileDataBindingAndroidxAppcompatContentResContextCompatGetDrawableMboundView7AndroidContentContextChangeMobileData7List0);
            this.mboundView7.setEnabled(androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsEnableSubmitGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // valideHint is fed by three fields, each with its own bit, so a colour change (0x80)
            // alone leaves its text and enabled state untouched.
            this.valideHint.setEnabled(androidxDatabindingViewDataBindingSafeUnboxChangeMobileIsEnableGetValidCodeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valideHint, changeMobileValideCodeHintJavaLangStringValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.valideHint.setTextColor(androidxDatabindingViewDataBindingSafeUnboxChangeMobileValideCodeColorGetDataInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangeMobileViewModel value;
        /**
         * setValue returns null for a null view model, so a caller installs no listener instead of
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ChangeMobileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to onClickClearIcon.
            this.value.onClickClearIcon(view);
        }
    }
    /**
     * Installed on mboundView6; it forwards each edited text to afterValidCodeChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ChangeMobileViewModel value;
        public AfterTextChangedImpl setValue(ChangeMobileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterValidCodeChanged(editable);
        }
    }
    /**
     * Installed on mboundView5; it forwards each edited text to afterMobileChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ChangeMobileViewModel value;
        public AfterTextChangedImpl1 setValue(ChangeMobileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterMobileChanged(editable);
        }
    }
}
