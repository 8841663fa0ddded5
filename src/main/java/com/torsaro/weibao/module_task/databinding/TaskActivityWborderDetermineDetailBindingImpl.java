/*
 * Keeps the ten text views of the determine-detail table in step with two observable
 * WbOrderDetermineInfo records. Each reference string is shown as it is, and each real string is
 * tinted by a match flag. Changes arrive in two ways: setReal and setReference replace a whole
 * record, and onFieldChange hears single property changes from the record currently registered.
 * Both only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * calls just the getters they cover and writes just the affected views. The bit layout is the
 * contract shared by all these methods, so a new bound value needs its own bit in each of them.
 */
package com.torsaro.weibao.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.module_task.BR;
import com.torsaro.weibao.module_task.R;

public class TaskActivityWborderDetermineDetailBindingImpl extends TaskActivityWborderDetermineDetailBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no views to look up by id
     * alone.
     */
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
    private final android.widget.TableLayout mboundView0;

    public TaskActivityWborderDetermineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at index 0 and the ten text views at
        // indexes 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TaskActivityWborderDetermineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 sets up listener slots 0 and 1, which setReference and setReal use. The indexes pick
        // each view by its binding position, and that order differs from field order: the ratio
        // pair sits at 9 and 10, while the terminal pair sits at 5 and 6.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        // Clears the tags on every mapped view now that the bindings array holds them.
        this.mboundView0.setTag(null);
        this.tvInBoundReal.setTag(null);
        this.tvInBoundReference.setTag(null);
        this.tvRatioReal.setTag(null);
        this.tvRatioReference.setTag(null);
        this.tvTimeInLocalReal.setTag(null);
        this.tvTimeInLocalReference.setTag(null);
        this.tvTimeInMaintReal.setTag(null);
        this.tvTimeInMaintReference.setTag(null);
        this.tvTimeInTerminalReal.setTag(null);
        this.tvTimeInTerminalReference.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the field's
        // all-ones start value with the full-refresh bit 0x20000, so the first executeBindings
        // writes every view even before any record is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20000 is part of every mask in executeBindings, so
                // this one bit already forces every read and write, and finer bits would add
                // nothing.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than reference and real, so a caller can tell the variable
        // does not belong to this layout. A value of another type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.reference == variableId) {
            setReference((com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo) variable);
        }
        else if (BR.real == variableId) {
            setReal((com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReference(@Nullable com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo Reference) {
        // Moves listener slot 0 from the previous record to this one. Later property changes of
        // the new record then arrive in onFieldChange with localFieldId 0, and the old record no
        // longer triggers updates.
        updateRegistration(0, Reference);
        this.mReference = Reference;
        synchronized(this) {
            // Bit 0x1 is in the mask of every reference view and of no real view. For example, 0x1
            // & 0x20041 is nonzero but 0x1 & 0x20082 is 0, so replacing the reference refreshes
            // only the five reference texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its reference property changed. The rebind
        // request then schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.reference);
        super.requestRebind();
    }

    @Override
    public void setReal(@Nullable com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo Real) {
        updateRegistration(1, Real);
        this.mReal = Real;
        synchronized(this) {
            // 0x2 belongs to every real mask, so a new real record refreshes all five real texts
            // and all five real text colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.real);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true makes the
        // base class schedule a rebind; false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeReference((com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo) object, fieldId);
            case 1 :
                return onChangeReal((com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReference(com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo Reference, int fieldId) {
        // BR._all means the record reported that everything changed, which is handled the same as
        // replacing it. Each other known property gets its own bit. Any property not listed
        // returns false and causes no rebind, for example a match flag changing on the reference.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isInBoundString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.timeInLocalString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.timeInTerminalString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timeMaintString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.timeRatioString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReal(com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo Real, int fieldId) {
        // The real record tracks more properties than the reference because it also drives the
        // five text colors. Each string and each match or inBound flag has its own bit, from 0x80
        // up to 0x10000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isInBoundString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.inBound) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.timeInLocalString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.timeInLocalMatch) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.timeInTerminalString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.timeInTerminalMatch) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.timeMaintString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.timeMaintMatch) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.timeRatioString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.timeRatioMatch) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // written sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The records are read once into locals, so the whole pass works on one pair of objects
        // even if a setter runs meanwhile.
        com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo reference = mReference;
        com.torsaro.weibao.module_task.modules.maintenance.submit.WbOrderDetermineDetailActivity.WbOrderDetermineInfo real = mReal;
        java.lang.String referenceTimeRatioString = null;
        java.lang.String realIsInBoundString = null;
        java.lang.String referenceIsInBoundString = null;
        java.lang.String realTimeInLocalString = null;
        java.lang.String referenceTimeInLocalString = null;
        // Values not read in this pass keep these defaults. Each write below uses the same mask as
        // the read that feeds it, so a default is written only when its getter was skipped because
        // the record is null; then strings stay null and flags stay false.
        int tvRatioRealAndroidColorColorNormal = 0;
        int tvRatioRealAndroidColorColorDanger = 0;
        int tvTimeInTerminalRealAndroidColorColorNormal = 0;
        boolean realTimeRatioMatch = false;
        int tvTimeInMaintRealAndroidColorColorNormal = 0;
        int tvTimeInMaintRealAndroidColorColorDanger = 0;
        java.lang.String realTimeMaintString = null;
        boolean realIsInBound = false;
        java.lang.String realTimeInTerminalString = null;
        java.lang.String referenceTimeMaintString = null;
        boolean realTimeMaintMatch = false;
        java.lang.String referenceTimeInTerminalString = null;
        int tvTimeInTerminalRealAndroidColorColorDanger = 0;
        int tvTimeInLocalRealAndroidColorColorNormal = 0;
        int tvTimeInLocalRealAndroidColorColorDanger = 0;
        boolean realTimeInTerminalMatch = false;
        java.lang.String realTimeRatioString = null;
        boolean realTimeInLocalMatch = false;
        int tvInBoundRealAndroidColorColorNormal = 0;
        int tvInBoundRealAndroidColorColorDanger = 0;

        // Example: after setReference only bit 0x1 is set, and 0x1 & 0x20005 is nonzero, so the
        // getter runs. If reference is null, the string stays null and tvInBoundReference is given
        // null text.
        if ((dirtyFlags & 0x20005L) != 0) {


                if (reference != null) {
                    // read reference.isInBoundString
                    referenceIsInBoundString = reference.getIsInBoundString();
                }
        }
        if ((dirtyFlags & 0x20009L) != 0) {


                if (reference != null) {
                    // read reference.timeInLocalString
                    referenceTimeInLocalString = reference.getTimeInLocalString();
                }
        }
        if ((dirtyFlags & 0x20011L) != 0) {


                if (reference != null) {
                    // read reference.timeInTerminalString
                    referenceTimeInTerminalString = reference.getTimeInTerminalString();
                }
        }
        if ((dirtyFlags & 0x20021L) != 0) {


                if (reference != null) {
                    // read reference.timeMaintString
                    referenceTimeMaintString = reference.getTimeMaintString();
                }
        }
        if ((dirtyFlags & 0x20041L) != 0) {


                if (reference != null) {
                    // read reference.timeRatioString
                    referenceTimeRatioString = reference.getTimeRatioString();
                }
        }
        if ((dirtyFlags & 0x20082L) != 0) {


                if (real != null) {
                    // read real.isInBoundString
                    realIsInBoundString = real.getIsInBoundString();
                }
        }
        // 0x3ff82 covers every real bit, 0x2 and 0x20000, so this block is entered whenever some
        // real value may need work. Each inner test then reads one string only when its own bit,
        // 0x2 or 0x20000 is set.
        if ((dirtyFlags & 0x3ff82L) != 0) {



                if ((dirtyFlags & 0x20202L) != 0 && real != null) {
                    // read real.timeInLocalString
                    realTimeInLocalString = real.getTimeInLocalString();
                }
                if ((dirtyFlags & 0x22002L) != 0 && real != null) {
                    // read real.timeMaintString
                    realTimeMaintString = real.getTimeMaintString();
                }
                if ((dirtyFlags & 0x20802L) != 0 && real != null) {
                    // read real.timeInTerminalString
                    realTimeInTerminalString = real.getTimeInTerminalString();
                }
                if ((dirtyFlags & 0x28002L) != 0 && real != null) {
                    // read real.timeRatioString
                    realTimeRatioString = real.getTimeRatioString();
                }
        }
        if ((dirtyFlags & 0x20102L) != 0) {


                if (real != null) {
                    // read real.isInBound
                    realIsInBound = real.isInBound();
                }
            // Picks the text color from the flag: the main_text_color resource, resolved through
            // the view, when inBound is true, and the fixed constant 0xfff96565 when it is false,
            // which includes the case where real is null.
            if((dirtyFlags & 0x20102L) != 0) {
                if(realIsInBound) {
                        dirtyFlags |= 0x2000000L;
                    tvInBoundRealAndroidColorColorNormal = getColorFromResource(tvInBoundReal, R.color.main_text_color);
                } else {
                        dirtyFlags |= 0x1000000L;
                    tvInBoundRealAndroidColorColorDanger = 0xfff96565;
                }
            }
        }
        if ((dirtyFlags & 0x20402L) != 0) {


                if (real != null) {
                    // read real.timeInLocalMatch
                    realTimeInLocalMatch = real.isTimeInLocalMatch();
                }
            // Same pattern for local time: a false timeInLocalMatch, or a null real record, leads
            // to the constant color.
            if((dirtyFlags & 0x20402L) != 0) {
                if(realTimeInLocalMatch) {
                        dirtyFlags |= 0x800000L;
                    tvTimeInLocalRealAndroidColorColorNormal = getColorFromResource(tvTimeInLocalReal, R.color.main_text_color);
                } else {
                        dirtyFlags |= 0x400000L;
                    tvTimeInLocalRealAndroidColorColorDanger = 0xfff96565;
                }
            }
        }
        if ((dirtyFlags & 0x21002L) != 0) {


                if (real != null) {
                    // read real.timeInTerminalMatch
                    realTimeInTerminalMatch = real.isTimeInTerminalMatch();
                }
            // Same pattern for terminal time, driven by timeInTerminalMatch.
            if((dirtyFlags & 0x21002L) != 0) {
                if(realTimeInTerminalMatch) {
                        dirtyFlags |= 0x80000L;
                    tvTimeInTerminalRealAndroidColorColorNormal = getColorFromResource(tvTimeInTerminalReal, R.color.main_text_color);
                } else {
                        dirtyFlags |= 0x40000L;
                    tvTimeInTerminalRealAndroidColorColorDanger = 0xfff96565;
                }
            }
        }
        if ((dirtyFlags & 0x24002L) != 0) {


                if (real != null) {
                    // read real.timeMaintMatch
                    realTimeMaintMatch = real.isTimeMaintMatch();
                }
            // Same pattern for maintenance time, driven by timeMaintMatch.
            if((dirtyFlags & 0x24002L) != 0) {
                if(realTimeMaintMatch) {
                        dirtyFlags |= 0x200000L;
                    tvTimeInMaintRealAndroidColorColorNormal = getColorFromResource(tvTimeInMaintReal, R.color.main_text_color);
                } else {
                        dirtyFlags |= 0x100000L;
                    tvTimeInMaintRealAndroidColorColorDanger = 0xfff96565;
                }
            }
        }
        if ((dirtyFlags & 0x30002L) != 0) {


                if (real != null) {
                    // read real.timeRatioMatch
                    realTimeRatioMatch = real.isTimeRatioMatch();
                }
            // Same pattern for the ratio, driven by timeRatioMatch.
            if((dirtyFlags & 0x30002L) != 0) {
                if(realTimeRatioMatch) {
                        dirtyFlags |= 0x8000000L;
                    tvRatioRealAndroidColorColorNormal = getColorFromResource(tvRatioReal, R.color.main_text_color);
                } else {
                        dirtyFlags |= 0x4000000L;
                    tvRatioRealAndroidColorColorDanger = 0xfff96565;
                }
            }
        }
        if ((dirtyFlags & 0x20082L) != 0) {

            // Text and color of a real view update on separate bits. A change of only inBound
            // (0x100) recolors tvInBoundReal without resetting its text, because 0x100 & 0x20082
            // is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInBoundReal, realIsInBoundString);
        }
        if ((dirtyFlags & 0x20102L) != 0) {

            // Only one of the two color locals was filled above, and the same flag selects it
            // here, so the zero default of the other is never applied.
            this.tvInBoundReal.setTextColor(((realIsInBound) ? (tvInBoundRealAndroidColorColorNormal) : (tvInBoundRealAndroidColorColorDanger)));
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInBoundReference, referenceIsInBoundString);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioReal, realTimeRatioString);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.tvRatioReal.setTextColor(((realTimeRatioMatch) ? (tvRatioRealAndroidColorColorNormal) : (tvRatioRealAndroidColorColorDanger)));
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioReference, referenceTimeRatioString);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            this.tvTimeInLocalReal.setTextColor(((realTimeInLocalMatch) ? (tvTimeInLocalRealAndroidColorColorNormal) : (tvTimeInLocalRealAndroidColorColorDanger)));
        }
        if ((dirtyFlags & 0x20202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInLocalReal, realTimeInLocalString);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInLocalReference, referenceTimeInLocalString);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            this.tvTimeInMaintReal.setTextColor(((realTimeMaintMatch) ? (tvTimeInMaintRealAndroidColorColorNormal) : (tvTimeInMaintRealAndroidColorColorDanger)));
        }
        if ((dirtyFlags & 0x22002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInMaintReal, realTimeMaintString);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInMaintReference, referenceTimeMaintString);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            this.tvTimeInTerminalReal.setTextColor(((realTimeInTerminalMatch) ? (tvTimeInTerminalRealAndroidColorColorNormal) : (tvTimeInTerminalRealAndroidColorColorDanger)));
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInTerminalReal, realTimeInTerminalString);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInTerminalReference, referenceTimeInTerminalString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
