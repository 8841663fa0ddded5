/*
 * Keeps the submit page's views in step with the SubmitOrderViewModel held in mSubmitOrder.
 * setSubmitOrder stores the model and requests a rebind. executeBindings then walks the model's
 * ObservableFields in a fixed order, registers each in a numbered slot from 0 to 66, and reads its
 * value before writing every value into its view. A later set on any registered field comes back
 * through onFieldChange, which raises one shared flag, so the next pass rereads and rewrites the
 * whole page. Three click listeners forward to the model, and two edit boxes write typed text back
 * into it.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsaro.weibao.module_task.BR;
import com.torsaro.weibao.module_task.R;

/**
 * Binds the maintenance-order submit page to its SubmitOrderViewModel. Every view state the page
 * shows is an ObservableField of the view model; each is registered in its own local field slot,
 * and a change of any of them rebinds the page. The remark and evaluation boxes write their text
 * back into the view model.
 */
public class ActivitySubmitOrderV2BindingImpl extends ActivitySubmitOrderV2Binding  {

    /**
     * Null because the layout includes no other binding layout, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills. These indexes must match
     * the casts in the private constructor exactly. If an entry moves without its cast, the
     * superclass is handed a view of another type, and the cast fails with ClassCastException as
     * soon as the types differ.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the tagged views without ids (the item counts and their row); every view
        // with an id is found by it from slot 5 on. Slots 78 to 83 are the tagged views of the
        // submitted signatures' block (its name and four signatures).
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the first slot after the four tagged views in slots 1 to 4. From here the
        // entries run without gaps to slot 77, which is what the constructor's run of arguments
        // from bindings[5] to bindings[77] assumes.
        sViewsWithIds.put(R.id.bottom_btn_bar, 5);
        sViewsWithIds.put(R.id.cl_evaluation_detail, 6);
        sViewsWithIds.put(R.id.cl_evaluation_score, 7);
        sViewsWithIds.put(R.id.cl_evaluation_title, 8);
        sViewsWithIds.put(R.id.cl_lift_info, 9);
        sViewsWithIds.put(R.id.cl_position_verify, 10);
        sViewsWithIds.put(R.id.cl_worker2_select, 11);
        sViewsWithIds.put(R.id.cl_worker3_select, 12);
        sViewsWithIds.put(R.id.cl_worker4_select, 13);
        sViewsWithIds.put(R.id.et_evaluation_detail, 14);
        sViewsWithIds.put(R.id.et_total_remark, 15);
        sViewsWithIds.put(R.id.iv_enter, 16);
        sViewsWithIds.put(R.id.iv_evaluation_score_star0, 17);
        sViewsWithIds.put(R.id.iv_evaluation_score_star1, 18);
        sViewsWithIds.put(R.id.iv_evaluation_score_star2, 19);
        sViewsWithIds.put(R.id.iv_evaluation_score_star3, 20);
        sViewsWithIds.put(R.id.iv_evaluation_score_star4, 21);
        sViewsWithIds.put(R.id.iv_position_verify_enter, 22);
        sViewsWithIds.put(R.id.iv_use_unit_sign, 23);
        sViewsWithIds.put(R.id.iv_worker2_select_enter, 24);
        sViewsWithIds.put(R.id.iv_worker3_select_enter, 25);
        sViewsWithIds.put(R.id.iv_worker4_select_enter, 26);
        sViewsWithIds.put(R.id.iv_worker_sign1, 27);
        sViewsWithIds.put(R.id.iv_worker_sign2, 28);
        sViewsWithIds.put(R.id.iv_worker_sign3, 29);
        sViewsWithIds.put(R.id.iv_worker_sign4, 30);
        sViewsWithIds.put(R.id.ll_evaluation, 31);
        sViewsWithIds.put(R.id.ll_submit_order_start_scan_type, 32);
        sViewsWithIds.put(R.id.ll_total_remark, 33);
        sViewsWithIds.put(R.id.ll_use_unit_sign_paper, 34);
        sViewsWithIds.put(R.id.ll_worker_sign1, 35);
        sViewsWithIds.put(R.id.ll_worker_sign2, 36);
        sViewsWithIds.put(R.id.ll_worker_sign3, 37);
        sViewsWithIds.put(R.id.ll_worker_sign4, 38);
        sViewsWithIds.put(R.id.none_num, 39);
        sViewsWithIds.put(R.id.nsv_container, 40);
        sViewsWithIds.put(R.id.order_determine_result, 41);
        sViewsWithIds.put(R.id.order_determine_result_detect_time, 42);
        sViewsWithIds.put(R.id.order_determine_result_inbound, 43);
        sViewsWithIds.put(R.id.order_determine_result_maint_time, 44);
        sViewsWithIds.put(R.id.order_determine_result_ratio, 45);
        sViewsWithIds.put(R.id.order_result_divider, 46);
        sViewsWithIds.put(R.id.order_result_label, 47);
        sViewsWithIds.put(R.id.rv_total_remark_images, 48);
        sViewsWithIds.put(R.id.sign_block, 49);
        sViewsWithIds.put(R.id.submit_order_end_date, 50);
        sViewsWithIds.put(R.id.submit_order_end_date_fl, 51);
        sViewsWithIds.put(R.id.submit_order_start_date, 52);
        sViewsWithIds.put(R.id.submit_order_start_date_fl, 53);
        sViewsWithIds.put(R.id.submit_order_submit_date, 54);
        sViewsWithIds.put(R.id.submit_order_submit_date_fl, 55);
        sViewsWithIds.put(R.id.submit_order_task_type, 56);
        sViewsWithIds.put(R.id.submit_redraw, 57);
        sViewsWithIds.put(R.id.tv_evaluation_score_text, 58);
        sViewsWithIds.put(R.id.tv_evaluation_title, 59);
        sViewsWithIds.put(R.id.tv_evaluation_title_hint, 60);
        sViewsWithIds.put(R.id.tv_lift_name, 61);
        sViewsWithIds.put(R.id.tv_lift_register_code, 62);
        sViewsWithIds.put(R.id.tv_over_due, 63);
        sViewsWithIds.put(R.id.tv_position_verify, 64);
        sViewsWithIds.put(R.id.tv_position_verify_status, 65);
        sViewsWithIds.put(R.id.tv_status, 66);
        sViewsWithIds.put(R.id.tv_status_hint, 67);
        sViewsWithIds.put(R.id.tv_submit_order_start_scan_type, 68);
        sViewsWithIds.put(R.id.tv_total_remark_title, 69);
        sViewsWithIds.put(R.id.tv_use_unit_name, 70);
        sViewsWithIds.put(R.id.tv_use_unit_sign_delete, 71);
        sViewsWithIds.put(R.id.tv_worker2_select, 72);
        sViewsWithIds.put(R.id.tv_worker2_select_content, 73);
        sViewsWithIds.put(R.id.tv_worker3_select, 74);
        sViewsWithIds.put(R.id.tv_worker3_select_content, 75);
        sViewsWithIds.put(R.id.tv_worker4_select, 76);
        // Slot 77 is the last id-mapped slot. With the six tagged slots after it the array needs
        // 84 entries, which is the count the public constructor passes to mapBindings. Adding an
        // id here means raising that count and shifting every later index together.
        sViewsWithIds.put(R.id.tv_worker4_select_content, 77);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 3 are the tagged count texts. executeBindings writes normalNum, matainceNum and
     * exceptionNum into them in that order, while noneNum goes to the id-mapped noneNum view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Row holding the counts. Its visibility comes from matainceKPIVisible, so hiding the row
     * hides all four counts together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Container of the submitted-signatures block, shown or hidden by workerSubmitSingVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView78;
    /**
     * Shows workerSubmitName inside that block.
     */
    @NonNull
    private final android.widget.TextView mboundView79;
    /**
     * Holds slots 80 to 83 in order. Index i shows workerSubmitSingImgHttpURL(i + 1) and takes its
     * visibility from submitOrderFillUserSignVisibleGet[i]. The array is created with the field,
     * before the constructor fills it, so its length of 4 must match the loops in the constructor
     * and in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView[] mboundViewSigns = new android.widget.ImageView[4];
    // variables
    @Nullable
    private OnClickListenerImpl mSubmitOrderViewMaintanceInfoAndroidViewViewOnClickListener;
    /**
     * Cached listener objects. Each is created the first time a non-null model is bound and reused
     * after that, with setValue pointing it at the current model, so rebinding to a new model
     * allocates nothing.
     */
    @Nullable
    private OnClickListenerImpl1 mSubmitOrderViewOrderDetermineDetailAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mSubmitOrderDeleteUseUnitSignPaperAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTotalRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the remark box. The text watcher attached in the first pass calls this,
        // and it stores the box's current text into totalRemarkContent. That set notifies slot 33,
        // raises flag 0x1 and rebinds the page. TextViewBindingAdapter.setText then finds the same
        // text and leaves the box alone, so typing neither loops nor moves the cursor. With no
        // model bound, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of submitOrder.totalRemarkContent.get()
            //         is submitOrder.totalRemarkContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalRemark);
            com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel submitOrder = mSubmitOrder;
            if (submitOrder != null && submitOrder.totalRemarkContent != null) {
                submitOrder.totalRemarkContent.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path for the evaluation text, writing into useUnitEvaluationDetail, which is
     * registered in slot 38. Its watcher is attached beside the remark box's in the 0x4 branch.
     */
    private androidx.databinding.InverseBindingListener etEvaluationDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of submitOrder.useUnitEvaluationDetail.get()
            //         is submitOrder.useUnitEvaluationDetail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEvaluationDetail);
            com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel submitOrder = mSubmitOrder;
            if (submitOrder != null && submitOrder.useUnitEvaluationDetail != null) {
                submitOrder.useUnitEvaluationDetail.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree once and puts each tagged or id-mapped view into
     * its slot of an 84-entry array. The private constructor then takes views out of that array by
     * index.
     */
    public ActivitySubmitOrderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * The 67 passed to super sizes the table of observed objects. executeBindings uses slots 0 to
     * 66 and onFieldChange accepts exactly that range, so observing one more field means changing
     * all three numbers together.
     */
    private ActivitySubmitOrderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot per observed ObservableField, in the order of FIELD_COUNT below.
        super(bindingComponent, root, 67
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            );
        // Each view's tag is cleared once the view is held in a field. The binding keeps its own
        // references, so the tags are no longer needed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView78 = (android.widget.LinearLayout) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (android.widget.TextView) bindings[79];
        this.mboundView79.setTag(null);
        // Copies slots 80 to 83 into mboundViewSigns; for i = 2 the view comes from bindings[82].
        // The loop bound and the array length are both 4.
        for (int i = 0; i < 4; i++) {
            this.mboundViewSigns[i] = (android.widget.ImageView) bindings[80 + i];
            this.mboundViewSigns[i].setTag(null);
        }
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass. That pass reads the model if one has
        // been set by then, and attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which replaces the all-ones starting value. 0x4 alone
                // falls inside the 0x7 mask that reads and writes every view and inside the 0x6
                // mask for the click listeners. It is also the only flag that attaches the text
                // watchers, so the lower flags would add nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here. The pass runs on the next frame,
        // or sooner if executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because the layout has no nested bindings to ask.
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
        if (BR.submitOrder == variableId) {
            setSubmitOrder((com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitOrder(@Nullable com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel SubmitOrder) {
        // The model object itself is never registered; only its fields are, during the next pass.
        // If the model swaps one of its ObservableField objects for a new instance, that goes
        // unseen until something else triggers a rebind. A set on an existing field is seen at
        // once.
        this.mSubmitOrder = SubmitOrder;
        synchronized(this) {
            // Flag 0x2 rebinds every view and also rebuilds the click listeners, which a field
            // change alone (0x1) does not.
            mDirtyFlags |= 0x2L;
        }
        // Announces the new submitOrder value to observers of this binding before the rebind runs.
        notifyPropertyChanged(BR.submitOrder);
        super.requestRebind();
    }

    /**
     * A notification whose fieldId is not BR._all, or whose slot lies outside 0 to 66, returns
     * false and marks nothing. ObservableField.set always notifies with BR._all, so every set on a
     * registered field takes the true branch. The slot number does not narrow the work that
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot holds one of the view model's ObservableFields; a whole-field change of any
        // of them marks the page for a rebind.
        if (localFieldId >= 0 && localFieldId < 67 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, and the base class then
            // requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works only from the copy. A set that
        // arrives while this pass runs raises a fresh flag and requests another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass is fed from the same model. A setSubmitOrder call
        // made meanwhile raises its own flag and is served by the next pass.
        com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel submitOrder = mSubmitOrder;
        // These locals stay null unless flag 0x2 or 0x4 is set and a model is bound. They are
        // handed to views only under the same flags, so a field-only pass leaves the views'
        // current listeners in place.
        OnClickListenerImpl submitOrderViewMaintanceInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 submitOrderViewOrderDetermineDetailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 submitOrderDeleteUseUnitSignPaperAndroidViewViewOnClickListener = null;
        // Each observed field gets two locals: the ObservableField itself, needed to register it,
        // and its current value. Both start null, so with no model bound every view receives null.
        // That shows as empty text, false for Booleans, and 0 after safeUnbox for Integers.
        androidx.databinding.ObservableField<java.lang.String> submitOrderLiftDesc = null;
        java.lang.String submitOrderLiftDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderLiftRegistercode = null;
        java.lang.String submitOrderLiftRegistercodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderUseUnitName = null;
        java.lang.String submitOrderUseUnitNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderMaintainceType = null;
        java.lang.String submitOrderMaintainceTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderMatainceTypeVisible = null;
        java.lang.Integer submitOrderMatainceTypeVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderStatus = null;
        java.lang.String submitOrderStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderNormalNum = null;
        java.lang.String submitOrderNormalNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderMatainceNum = null;
        java.lang.String submitOrderMatainceNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderExceptionNum = null;
        java.lang.String submitOrderExceptionNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderNoneNum = null;
        java.lang.String submitOrderNoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderMatainceKPIVisible = null;
        java.lang.Integer submitOrderMatainceKPIVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderOverDueText = null;
        java.lang.String submitOrderOverDueTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderOverDueVisible = null;
        java.lang.Integer submitOrderOverDueVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderOverDueColor = null;
        java.lang.Integer submitOrderOverDueColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderWbOrderDetermineVisible = null;
        java.lang.Integer submitOrderWbOrderDetermineVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderBeginTime = null;
        java.lang.String submitOrderBeginTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderBeginTimeVisible = null;
        java.lang.Integer submitOrderBeginTimeVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderEndTime = null;
        java.lang.String submitOrderEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderEndTimeVisible = null;
        java.lang.Integer submitOrderEndTimeVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderSubmitTime = null;
        java.lang.String submitOrderSubmitTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderPositionVerifyStatus = null;
        java.lang.String submitOrderPositionVerifyStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorker2SelectContent = null;
        java.lang.String submitOrderWorker2SelectContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorker2SelectHint = null;
        java.lang.String submitOrderWorker2SelectHintGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderWorker2SelectVisible = null;
        java.lang.Integer submitOrderWorker2SelectVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderWorker2SelectClickable = null;
        java.lang.Boolean submitOrderWorker2SelectClickableGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorker3SelectContent = null;
        java.lang.String submitOrderWorker3SelectContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorker3SelectHint = null;
        java.lang.String submitOrderWorker3SelectHintGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderWorker3SelectVisible = null;
        java.lang.Integer submitOrderWorker3SelectVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderWorker3SelectClickable = null;
        java.lang.Boolean submitOrderWorker3SelectClickableGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorker4SelectContent = null;
        java.lang.String submitOrderWorker4SelectContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorker4SelectHint = null;
        java.lang.String submitOrderWorker4SelectHintGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderWorker4SelectVisible = null;
        java.lang.Integer submitOrderWorker4SelectVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderWorker4SelectClickable = null;
        java.lang.Boolean submitOrderWorker4SelectClickableGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderTotalRemarkContent = null;
        java.lang.String submitOrderTotalRemarkContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderTotalRemarkHint = null;
        java.lang.String submitOrderTotalRemarkHintGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderTotalRemarkEnable = null;
        java.lang.Boolean submitOrderTotalRemarkEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderUseUnitEvaluationVisible = null;
        java.lang.Integer submitOrderUseUnitEvaluationVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderUseUnitEvaluationScoreText = null;
        java.lang.String submitOrderUseUnitEvaluationScoreTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderUseUnitEvaluationDetail = null;
        java.lang.String submitOrderUseUnitEvaluationDetailGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderUseUnitEvaluationEnable = null;
        java.lang.Boolean submitOrderUseUnitEvaluationEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderEvaluationStar0Checked = null;
        java.lang.Boolean submitOrderEvaluationStar0CheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderEvaluationStar1Checked = null;
        java.lang.Boolean submitOrderEvaluationStar1CheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderEvaluationStar2Checked = null;
        java.lang.Boolean submitOrderEvaluationStar2CheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderEvaluationStar3Checked = null;
        java.lang.Boolean submitOrderEvaluationStar3CheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> submitOrderEvaluationStar4Checked = null;
        java.lang.Boolean submitOrderEvaluationStar4CheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderAllWorksSingBlockVisible = null;
        java.lang.Integer submitOrderAllWorksSingBlockVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderWorker1SingVisible = null;
        java.lang.Integer submitOrderWorker1SingVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorkerSingImgURL1 = null;
        java.lang.String submitOrderWorkerSingImgURL1Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderWorker2SingVisible = null;
        java.lang.Integer submitOrderWorker2SingVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorkerSingImgURL2 = null;
        java.lang.String submitOrderWorkerSingImgURL2Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderWorker3SingVisible = null;
        java.lang.Integer submitOrderWorker3SingVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorkerSingImgURL3 = null;
        java.lang.String submitOrderWorkerSingImgURL3Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderWorker4SingVisible = null;
        java.lang.Integer submitOrderWorker4SingVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderWorkerSingImgURL4 = null;
        java.lang.String submitOrderWorkerSingImgURL4Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderUseUnitSignPaperVisible = null;
        java.lang.Integer submitOrderUseUnitSignPaperVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitOrderUseUnitSignPaperImgURL = null;
        java.lang.String submitOrderUseUnitSignPaperImgURLGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderUseUnitSignPaperDeleteVisible = null;
        java.lang.Integer submitOrderUseUnitSignPaperDeleteVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> submitOrderBottomBarVisible = null;
        java.lang.Integer submitOrderBottomBarVisibleGet = null;
        // Values for the submitted signatures, filled in the last block of the reading section.
        // They have no ObservableField locals because that block registers and reads each field in
        // one step.
        java.lang.Integer submitOrderWorkerSubmitSingVisibleGet = null;
        java.lang.String submitOrderWorkerSubmitNameGet = null;
        // Index i holds the URL for sign view i, read from workerSubmitSingImgHttpURL(i + 1).
        // Every entry stays null when no model is bound.
        java.lang.String[] submitOrderWorkerSubmitSingImgHttpURLGet = new java.lang.String[4];
        // Index 0 is fixed at View.VISIBLE because the first sign view has no visibility field of
        // its own. Indexes 1 to 3 take fillUserSign2Visible to fillUserSign4Visible. With no model
        // bound those three stay null, and safeUnbox turns null into 0, which is View.VISIBLE, so
        // all four sign views then show.
        java.lang.Integer[] submitOrderFillUserSignVisibleGet = {android.view.View.VISIBLE, null, null, null};

        // 0x7 covers every flag, so whichever flag is set, every field is fetched, registered and
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // Each field follows the same steps: fetch it from the model, register it in its
                // slot, then read it. Registration happens even when the model is null, because
                // updateRegistration with null drops the listener on whatever the slot observed
                // before. The old model's field then stops triggering rebinds. Slot 0 is liftDesc,
                // and each later field takes the next slot number.
                if (submitOrder != null) {
                    // read submitOrder.liftDesc
                    submitOrderLiftDesc = submitOrder.liftDesc;
                }
                // If the slot already holds this same object, the existing listener is kept. A
                // different object has the listener moved over to it.
                updateRegistration(0, submitOrderLiftDesc);
                // A null field leaves the value null, and setText shows that as empty text.
                if (submitOrderLiftDesc != null) {
                    // read submitOrder.liftDesc.get()
                    submitOrderLiftDescGet = submitOrderLiftDesc.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.liftRegistercode
                    submitOrderLiftRegistercode = submitOrder.liftRegistercode;
                }
                // Slot 1. These slot numbers reach onFieldChange as localFieldId, so each must
                // stay below 67.
                updateRegistration(1, submitOrderLiftRegistercode);
                if (submitOrderLiftRegistercode != null) {
                    // read submitOrder.liftRegistercode.get()
                    submitOrderLiftRegistercodeGet = submitOrderLiftRegistercode.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.useUnitName
                    submitOrderUseUnitName = submitOrder.useUnitName;
                }
                // Slot 2: the use-unit name shown in tvUseUnitName.
                updateRegistration(2, submitOrderUseUnitName);
                if (submitOrderUseUnitName != null) {
                    // read submitOrder.useUnitName.get()
                    submitOrderUseUnitNameGet = submitOrderUseUnitName.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.maintainceType
                    submitOrderMaintainceType = submitOrder.maintainceType;
                }
                updateRegistration(3, submitOrderMaintainceType);
                if (submitOrderMaintainceType != null) {
                    // read submitOrder.maintainceType.get()
                    submitOrderMaintainceTypeGet = submitOrderMaintainceType.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.matainceTypeVisible
                    submitOrderMatainceTypeVisible = submitOrder.matainceTypeVisible;
                }
                // Slot 4 is a visibility code for submitOrderTaskType. If the field or its value
                // is null, safeUnbox makes it 0, which is View.VISIBLE, so the task type shows.
                updateRegistration(4, submitOrderMatainceTypeVisible);
                if (submitOrderMatainceTypeVisible != null) {
                    // read submitOrder.matainceTypeVisible.get()
                    submitOrderMatainceTypeVisibleGet = submitOrderMatainceTypeVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.status
                    submitOrderStatus = submitOrder.status;
                }
                // Slot 5: the status text, which has no bound visibility.
                updateRegistration(5, submitOrderStatus);
                if (submitOrderStatus != null) {
                    // read submitOrder.status.get()
                    submitOrderStatusGet = submitOrderStatus.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.normalNum
                    submitOrderNormalNum = submitOrder.normalNum;
                }
                // Slots 6 to 9 hold the four counts as Strings, shown exactly as given; nothing
                // here formats or totals them.
                updateRegistration(6, submitOrderNormalNum);
                if (submitOrderNormalNum != null) {
                    // read submitOrder.normalNum.get()
                    submitOrderNormalNumGet = submitOrderNormalNum.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.matainceNum
                    submitOrderMatainceNum = submitOrder.matainceNum;
                }
                updateRegistration(7, submitOrderMatainceNum);
                if (submitOrderMatainceNum != null) {
                    // read submitOrder.matainceNum.get()
                    submitOrderMatainceNumGet = submitOrderMatainceNum.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.exceptionNum
                    submitOrderExceptionNum = submitOrder.exceptionNum;
                }
                updateRegistration(8, submitOrderExceptionNum);
                if (submitOrderExceptionNum != null) {
                    // read submitOrder.exceptionNum.get()
                    submitOrderExceptionNumGet = submitOrderExceptionNum.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.noneNum
                    submitOrderNoneNum = submitOrder.noneNum;
                }
                updateRegistration(9, submitOrderNoneNum);
                if (submitOrderNoneNum != null) {
                    // read submitOrder.noneNum.get()
                    submitOrderNoneNumGet = submitOrderNoneNum.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.matainceKPIVisible
                    submitOrderMatainceKPIVisible = submitOrder.matainceKPIVisible;
                }
                // Slot 10 decides whether the whole count row, mboundView4, is shown.
                updateRegistration(10, submitOrderMatainceKPIVisible);
                if (submitOrderMatainceKPIVisible != null) {
                    // read submitOrder.matainceKPIVisible.get()
                    submitOrderMatainceKPIVisibleGet = submitOrderMatainceKPIVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.overDueText
                    submitOrderOverDueText = submitOrder.overDueText;
                }
                // Slots 11 to 13 all feed the single tvOverDue view: its text, its visibility and
                // its text colour.
                updateRegistration(11, submitOrderOverDueText);
                if (submitOrderOverDueText != null) {
                    // read submitOrder.overDueText.get()
                    submitOrderOverDueTextGet = submitOrderOverDueText.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.overDueVisible
                    submitOrderOverDueVisible = submitOrder.overDueVisible;
                }
                updateRegistration(12, submitOrderOverDueVisible);
                if (submitOrderOverDueVisible != null) {
                    // read submitOrder.overDueVisible.get()
                    submitOrderOverDueVisibleGet = submitOrderOverDueVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.overDueColor
                    submitOrderOverDueColor = submitOrder.overDueColor;
                }
                // A null colour becomes 0 through safeUnbox. As an ARGB colour, 0 is fully
                // transparent, so the overdue text could be visible yet unreadable.
                updateRegistration(13, submitOrderOverDueColor);
                if (submitOrderOverDueColor != null) {
                    // read submitOrder.overDueColor.get()
                    submitOrderOverDueColorGet = submitOrderOverDueColor.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.wbOrderDetermineVisible
                    submitOrderWbOrderDetermineVisible = submitOrder.wbOrderDetermineVisible;
                }
                // Slot 14 is one visibility value applied to three views, the result label, its
                // divider and the result text, so the three always show or hide together.
                updateRegistration(14, submitOrderWbOrderDetermineVisible);
                if (submitOrderWbOrderDetermineVisible != null) {
                    // read submitOrder.wbOrderDetermineVisible.get()
                    submitOrderWbOrderDetermineVisibleGet = submitOrderWbOrderDetermineVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.beginTime
                    submitOrderBeginTime = submitOrder.beginTime;
                }
                // Slots 15 to 18 pair the begin and end times each with a visibility. The
                // visibility is applied to the enclosing layout, not to the date text itself.
                updateRegistration(15, submitOrderBeginTime);
                if (submitOrderBeginTime != null) {
                    // read submitOrder.beginTime.get()
                    submitOrderBeginTimeGet = submitOrderBeginTime.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.beginTimeVisible
                    submitOrderBeginTimeVisible = submitOrder.beginTimeVisible;
                }
                updateRegistration(16, submitOrderBeginTimeVisible);
                if (submitOrderBeginTimeVisible != null) {
                    // read submitOrder.beginTimeVisible.get()
                    submitOrderBeginTimeVisibleGet = submitOrderBeginTimeVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.endTime
                    submitOrderEndTime = submitOrder.endTime;
                }
                updateRegistration(17, submitOrderEndTime);
                if (submitOrderEndTime != null) {
                    // read submitOrder.endTime.get()
                    submitOrderEndTimeGet = submitOrderEndTime.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.endTimeVisible
                    submitOrderEndTimeVisible = submitOrder.endTimeVisible;
                }
                updateRegistration(18, submitOrderEndTimeVisible);
                if (submitOrderEndTimeVisible != null) {
                    // read submitOrder.endTimeVisible.get()
                    submitOrderEndTimeVisibleGet = submitOrderEndTimeVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.submitTime
                    submitOrderSubmitTime = submitOrder.submitTime;
                }
                // Slot 19: the submit time has text only; its enclosing layout has no bound
                // visibility.
                updateRegistration(19, submitOrderSubmitTime);
                if (submitOrderSubmitTime != null) {
                    // read submitOrder.submitTime.get()
                    submitOrderSubmitTimeGet = submitOrderSubmitTime.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.positionVerifyStatus
                    submitOrderPositionVerifyStatus = submitOrder.positionVerifyStatus;
                }
                // Slot 20: the position-verification status text.
                updateRegistration(20, submitOrderPositionVerifyStatus);
                if (submitOrderPositionVerifyStatus != null) {
                    // read submitOrder.positionVerifyStatus.get()
                    submitOrderPositionVerifyStatusGet = submitOrderPositionVerifyStatus.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker2SelectContent
                    submitOrderWorker2SelectContent = submitOrder.worker2SelectContent;
                }
                // Slots 21 to 24 describe the second worker picker: content text, hint, visibility
                // of the whole row, and whether the row accepts clicks. Pickers 3 and 4 repeat the
                // same pattern in slots 25 to 28 and 29 to 32.
                updateRegistration(21, submitOrderWorker2SelectContent);
                if (submitOrderWorker2SelectContent != null) {
                    // read submitOrder.worker2SelectContent.get()
                    submitOrderWorker2SelectContentGet = submitOrderWorker2SelectContent.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker2SelectHint
                    submitOrderWorker2SelectHint = submitOrder.worker2SelectHint;
                }
                updateRegistration(22, submitOrderWorker2SelectHint);
                if (submitOrderWorker2SelectHint != null) {
                    // read submitOrder.worker2SelectHint.get()
                    submitOrderWorker2SelectHintGet = submitOrderWorker2SelectHint.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker2SelectVisible
                    submitOrderWorker2SelectVisible = submitOrder.worker2SelectVisible;
                }
                updateRegistration(23, submitOrderWorker2SelectVisible);
                if (submitOrderWorker2SelectVisible != null) {
                    // read submitOrder.worker2SelectVisible.get()
                    submitOrderWorker2SelectVisibleGet = submitOrderWorker2SelectVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker2SelectClickable
                    submitOrderWorker2SelectClickable = submitOrder.worker2SelectClickable;
                }
                // A null clickable value becomes false through safeUnbox, so the row ignores taps
                // until the model sets it true.
                updateRegistration(24, submitOrderWorker2SelectClickable);
                if (submitOrderWorker2SelectClickable != null) {
                    // read submitOrder.worker2SelectClickable.get()
                    submitOrderWorker2SelectClickableGet = submitOrderWorker2SelectClickable.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker3SelectContent
                    submitOrderWorker3SelectContent = submitOrder.worker3SelectContent;
                }
                updateRegistration(25, submitOrderWorker3SelectContent);
                if (submitOrderWorker3SelectContent != null) {
                    // read submitOrder.worker3SelectContent.get()
                    submitOrderWorker3SelectContentGet = submitOrderWorker3SelectContent.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker3SelectHint
                    submitOrderWorker3SelectHint = submitOrder.worker3SelectHint;
                }
                updateRegistration(26, submitOrderWorker3SelectHint);
                if (submitOrderWorker3SelectHint != null) {
                    // read submitOrder.worker3SelectHint.get()
                    submitOrderWorker3SelectHintGet = submitOrderWorker3SelectHint.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker3SelectVisible
                    submitOrderWorker3SelectVisible = submitOrder.worker3SelectVisible;
                }
                updateRegistration(27, submitOrderWorker3SelectVisible);
                if (submitOrderWorker3SelectVisible != null) {
                    // read submitOrder.worker3SelectVisible.get()
                    submitOrderWorker3SelectVisibleGet = submitOrderWorker3SelectVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker3SelectClickable
                    submitOrderWorker3SelectClickable = submitOrder.worker3SelectClickable;
                }
                updateRegistration(28, submitOrderWorker3SelectClickable);
                if (submitOrderWorker3SelectClickable != null) {
                    // read submitOrder.worker3SelectClickable.get()
                    submitOrderWorker3SelectClickableGet = submitOrderWorker3SelectClickable.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker4SelectContent
                    submitOrderWorker4SelectContent = submitOrder.worker4SelectContent;
                }
                updateRegistration(29, submitOrderWorker4SelectContent);
                if (submitOrderWorker4SelectContent != null) {
                    // read submitOrder.worker4SelectContent.get()
                    submitOrderWorker4SelectContentGet = submitOrderWorker4SelectContent.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker4SelectHint
                    submitOrderWorker4SelectHint = submitOrder.worker4SelectHint;
                }
                updateRegistration(30, submitOrderWorker4SelectHint);
                if (submitOrderWorker4SelectHint != null) {
                    // read submitOrder.worker4SelectHint.get()
                    submitOrderWorker4SelectHintGet = submitOrderWorker4SelectHint.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker4SelectVisible
                    submitOrderWorker4SelectVisible = submitOrder.worker4SelectVisible;
                }
                updateRegistration(31, submitOrderWorker4SelectVisible);
                if (submitOrderWorker4SelectVisible != null) {
                    // read submitOrder.worker4SelectVisible.get()
                    submitOrderWorker4SelectVisibleGet = submitOrderWorker4SelectVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker4SelectClickable
                    submitOrderWorker4SelectClickable = submitOrder.worker4SelectClickable;
                }
                updateRegistration(32, submitOrderWorker4SelectClickable);
                if (submitOrderWorker4SelectClickable != null) {
                    // read submitOrder.worker4SelectClickable.get()
                    submitOrderWorker4SelectClickableGet = submitOrderWorker4SelectClickable.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.totalRemarkContent
                    submitOrderTotalRemarkContent = submitOrder.totalRemarkContent;
                }
                // Slot 33 is the field the remark box's inverse listener writes into, so typed
                // text comes back to the page through this registration.
                updateRegistration(33, submitOrderTotalRemarkContent);
                if (submitOrderTotalRemarkContent != null) {
                    // read submitOrder.totalRemarkContent.get()
                    submitOrderTotalRemarkContentGet = submitOrderTotalRemarkContent.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.totalRemarkHint
                    submitOrderTotalRemarkHint = submitOrder.totalRemarkHint;
                }
                // Slot 34 becomes the remark box's hint, which shows only while the box is empty.
                updateRegistration(34, submitOrderTotalRemarkHint);
                if (submitOrderTotalRemarkHint != null) {
                    // read submitOrder.totalRemarkHint.get()
                    submitOrderTotalRemarkHintGet = submitOrderTotalRemarkHint.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.totalRemarkEnable
                    submitOrderTotalRemarkEnable = submitOrder.totalRemarkEnable;
                }
                // Slot 35: a null value unboxes to false and disables the remark box.
                updateRegistration(35, submitOrderTotalRemarkEnable);
                if (submitOrderTotalRemarkEnable != null) {
                    // read submitOrder.totalRemarkEnable.get()
                    submitOrderTotalRemarkEnableGet = submitOrderTotalRemarkEnable.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.useUnitEvaluationVisible
                    submitOrderUseUnitEvaluationVisible = submitOrder.useUnitEvaluationVisible;
                }
                // Slots 36 to 39 drive the evaluation section: visibility of llEvaluation, the
                // score text, the detail text (two-way, slot 38), and whether the detail box is
                // enabled.
                updateRegistration(36, submitOrderUseUnitEvaluationVisible);
                if (submitOrderUseUnitEvaluationVisible != null) {
                    // read submitOrder.useUnitEvaluationVisible.get()
                    submitOrderUseUnitEvaluationVisibleGet = submitOrderUseUnitEvaluationVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.useUnitEvaluationScoreText
                    submitOrderUseUnitEvaluationScoreText = submitOrder.useUnitEvaluationScoreText;
                }
                updateRegistration(37, submitOrderUseUnitEvaluationScoreText);
                if (submitOrderUseUnitEvaluationScoreText != null) {
                    // read submitOrder.useUnitEvaluationScoreText.get()
                    submitOrderUseUnitEvaluationScoreTextGet = submitOrderUseUnitEvaluationScoreText.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.useUnitEvaluationDetail
                    submitOrderUseUnitEvaluationDetail = submitOrder.useUnitEvaluationDetail;
                }
                updateRegistration(38, submitOrderUseUnitEvaluationDetail);
                if (submitOrderUseUnitEvaluationDetail != null) {
                    // read submitOrder.useUnitEvaluationDetail.get()
                    submitOrderUseUnitEvaluationDetailGet = submitOrderUseUnitEvaluationDetail.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.useUnitEvaluationEnable
                    submitOrderUseUnitEvaluationEnable = submitOrder.useUnitEvaluationEnable;
                }
                updateRegistration(39, submitOrderUseUnitEvaluationEnable);
                if (submitOrderUseUnitEvaluationEnable != null) {
                    // read submitOrder.useUnitEvaluationEnable.get()
                    submitOrderUseUnitEvaluationEnableGet = submitOrderUseUnitEvaluationEnable.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.evaluationStar0Checked
                    submitOrderEvaluationStar0Checked = submitOrder.evaluationStar0Checked;
                }
                // Slots 40 to 44 hold one checked flag per star, from star 0 to star 4. Nothing
                // here works the stars out from a score; each star shows exactly the Boolean it is
                // given.
                updateRegistration(40, submitOrderEvaluationStar0Checked);
                if (submitOrderEvaluationStar0Checked != null) {
                    // read submitOrder.evaluationStar0Checked.get()
                    submitOrderEvaluationStar0CheckedGet = submitOrderEvaluationStar0Checked.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.evaluationStar1Checked
                    submitOrderEvaluationStar1Checked = submitOrder.evaluationStar1Checked;
                }
                updateRegistration(41, submitOrderEvaluationStar1Checked);
                if (submitOrderEvaluationStar1Checked != null) {
                    // read submitOrder.evaluationStar1Checked.get()
                    submitOrderEvaluationStar1CheckedGet = submitOrderEvaluationStar1Checked.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.evaluationStar2Checked
                    submitOrderEvaluationStar2Checked = submitOrder.evaluationStar2Checked;
                }
                updateRegistration(42, submitOrderEvaluationStar2Checked);
                if (submitOrderEvaluationStar2Checked != null) {
                    // read submitOrder.evaluationStar2Checked.get()
                    submitOrderEvaluationStar2CheckedGet = submitOrderEvaluationStar2Checked.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.evaluationStar3Checked
                    submitOrderEvaluationStar3Checked = submitOrder.evaluationStar3Checked;
                }
                updateRegistration(43, submitOrderEvaluationStar3Checked);
                if (submitOrderEvaluationStar3Checked != null) {
                    // read submitOrder.evaluationStar3Checked.get()
                    submitOrderEvaluationStar3CheckedGet = submitOrderEvaluationStar3Checked.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.evaluationStar4Checked
                    submitOrderEvaluationStar4Checked = submitOrder.evaluationStar4Checked;
                }
                updateRegistration(44, submitOrderEvaluationStar4Checked);
                if (submitOrderEvaluationStar4Checked != null) {
                    // read submitOrder.evaluationStar4Checked.get()
                    submitOrderEvaluationStar4CheckedGet = submitOrderEvaluationStar4Checked.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.allWorksSingBlockVisible
                    submitOrderAllWorksSingBlockVisible = submitOrder.allWorksSingBlockVisible;
                }
                // Slot 45 shows or hides the signBlock view.
                updateRegistration(45, submitOrderAllWorksSingBlockVisible);
                if (submitOrderAllWorksSingBlockVisible != null) {
                    // read submitOrder.allWorksSingBlockVisible.get()
                    submitOrderAllWorksSingBlockVisibleGet = submitOrderAllWorksSingBlockVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker1SingVisible
                    submitOrderWorker1SingVisible = submitOrder.worker1SingVisible;
                }
                // Slots 46 to 53 alternate row visibility and image URL for worker signatures 1 to
                // 4. Slot 46 is worker 1's row and 47 its URL, and so on up to slot 53 for worker
                // 4's URL.
                updateRegistration(46, submitOrderWorker1SingVisible);
                if (submitOrderWorker1SingVisible != null) {
                    // read submitOrder.worker1SingVisible.get()
                    submitOrderWorker1SingVisibleGet = submitOrderWorker1SingVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.workerSingImgURL1
                    submitOrderWorkerSingImgURL1 = submitOrder.workerSingImgURL1;
                }
                updateRegistration(47, submitOrderWorkerSingImgURL1);
                if (submitOrderWorkerSingImgURL1 != null) {
                    // read submitOrder.workerSingImgURL1.get()
                    submitOrderWorkerSingImgURL1Get = submitOrderWorkerSingImgURL1.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker2SingVisible
                    submitOrderWorker2SingVisible = submitOrder.worker2SingVisible;
                }
                updateRegistration(48, submitOrderWorker2SingVisible);
                if (submitOrderWorker2SingVisible != null) {
                    // read submitOrder.worker2SingVisible.get()
                    submitOrderWorker2SingVisibleGet = submitOrderWorker2SingVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.workerSingImgURL2
                    submitOrderWorkerSingImgURL2 = submitOrder.workerSingImgURL2;
                }
                updateRegistration(49, submitOrderWorkerSingImgURL2);
                if (submitOrderWorkerSingImgURL2 != null) {
                    // read submitOrder.workerSingImgURL2.get()
                    submitOrderWorkerSingImgURL2Get = submitOrderWorkerSingImgURL2.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker3SingVisible
                    submitOrderWorker3SingVisible = submitOrder.worker3SingVisible;
                }
                updateRegistration(50, submitOrderWorker3SingVisible);
                if (submitOrderWorker3SingVisible != null) {
                    // read submitOrder.worker3SingVisible.get()
                    submitOrderWorker3SingVisibleGet = submitOrderWorker3SingVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.workerSingImgURL3
                    submitOrderWorkerSingImgURL3 = submitOrder.workerSingImgURL3;
                }
                updateRegistration(51, submitOrderWorkerSingImgURL3);
                if (submitOrderWorkerSingImgURL3 != null) {
                    // read submitOrder.workerSingImgURL3.get()
                    submitOrderWorkerSingImgURL3Get = submitOrderWorkerSingImgURL3.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.worker4SingVisible
                    submitOrderWorker4SingVisible = submitOrder.worker4SingVisible;
                }
                updateRegistration(52, submitOrderWorker4SingVisible);
                if (submitOrderWorker4SingVisible != null) {
                    // read submitOrder.worker4SingVisible.get()
                    submitOrderWorker4SingVisibleGet = submitOrderWorker4SingVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.workerSingImgURL4
                    submitOrderWorkerSingImgURL4 = submitOrder.workerSingImgURL4;
                }
                updateRegistration(53, submitOrderWorkerSingImgURL4);
                if (submitOrderWorkerSingImgURL4 != null) {
                    // read submitOrder.workerSingImgURL4.get()
                    submitOrderWorkerSingImgURL4Get = submitOrderWorkerSingImgURL4.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.useUnitSignPaperVisible
                    submitOrderUseUnitSignPaperVisible = submitOrder.useUnitSignPaperVisible;
                }
                // Slots 54 to 56 cover the use-unit paper signature: its row's visibility, its
                // image URL, and the visibility of its delete text.
                updateRegistration(54, submitOrderUseUnitSignPaperVisible);
                if (submitOrderUseUnitSignPaperVisible != null) {
                    // read submitOrder.useUnitSignPaperVisible.get()
                    submitOrderUseUnitSignPaperVisibleGet = submitOrderUseUnitSignPaperVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.useUnitSignPaperImgURL
                    submitOrderUseUnitSignPaperImgURL = submitOrder.useUnitSignPaperImgURL;
                }
                updateRegistration(55, submitOrderUseUnitSignPaperImgURL);
                if (submitOrderUseUnitSignPaperImgURL != null) {
                    // read submitOrder.useUnitSignPaperImgURL.get()
                    submitOrderUseUnitSignPaperImgURLGet = submitOrderUseUnitSignPaperImgURL.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.useUnitSignPaperDeleteVisible
                    submitOrderUseUnitSignPaperDeleteVisible = submitOrder.useUnitSignPaperDeleteVisible;
                }
                updateRegistration(56, submitOrderUseUnitSignPaperDeleteVisible);
                if (submitOrderUseUnitSignPaperDeleteVisible != null) {
                    // read submitOrder.useUnitSignPaperDeleteVisible.get()
                    submitOrderUseUnitSignPaperDeleteVisibleGet = submitOrderUseUnitSignPaperDeleteVisible.get();
                }
                if (submitOrder != null) {
                    // read submitOrder.bottomBarVisible
                    submitOrderBottomBarVisible = submitOrder.bottomBarVisible;
                }
                // Slot 57: visibility of the bottom button bar.
                updateRegistration(57, submitOrderBottomBarVisible);
                if (submitOrderBottomBarVisible != null) {
                    // read submitOrder.bottomBarVisible.get()
                    submitOrderBottomBarVisibleGet = submitOrderBottomBarVisible.get();
                }
                // Unlike the fields above, these are registered only when a model is bound, and
                // each one is read straight from the model.
                if (submitOrder != null) {
                    // read submitOrder.workerSubmitSingVisible, workerSubmitName, workerSubmitSingImgHttpURL1 to 4
                    // and fillUserSign2Visible to 4, in slots 58 to 66
                    updateRegistration(58, submitOrder.workerSubmitSingVisible);
                    // When applied to mboundView78, a null value here unboxes to 0, which is
                    // View.VISIBLE.
                    submitOrderWorkerSubmitSingVisibleGet = submitOrder.workerSubmitSingVisible.get();
                    updateRegistration(59, submitOrder.workerSubmitName);
                    submitOrderWorkerSubmitNameGet = submitOrder.workerSubmitName.get();
                    // Gathers the four URL fields so one loop can handle them. Index i goes to
                    // slot 60 + i, so URL 1 is slot 60 and URL 4 is slot 63.
                    androidx.databinding.ObservableField<java.lang.String>[] urls = new androidx.databinding.ObservableField[] {submitOrder.workerSubmitSingImgHttpURL1, submitOrder.workerSubmitSingImgHttpURL2, submitOrder.workerSubmitSingImgHttpURL3, submitOrder.workerSubmitSingImgHttpURL4};
                    // Holds only three fields because sign view 0 has no visibility field. The
                    // second loop pairs them with sign views 1 to 3.
                    androidx.databinding.ObservableField<java.lang.Integer>[] visibles = new androidx.databinding.ObservableField[] {submitOrder.fillUserSign2Visible, submitOrder.fillUserSign3Visible, submitOrder.fillUserSign4Visible};
                    for (int i = 0; i < 4; i++) {
                        updateRegistration(60 + i, urls[i]);
                        submitOrderWorkerSubmitSingImgHttpURLGet[i] = urls[i].get();
                    }
                    // Starts at 1 so that index 0 keeps its fixed View.VISIBLE. Slot 63 + i gives
                    // 64 to 66, just after the URL slots that end at 63. For i = 1,
                    // fillUserSign2Visible goes to slot 64 and into index 1. Slot 66 is the last
                    // slot the 67 local fields allow.
                    for (int i = 1; i < 4; i++) {
                        updateRegistration(63 + i, visibles[i - 1]);
                        submitOrderFillUserSignVisibleGet[i] = visibles[i - 1].get();
                    }
                }
            if ((dirtyFlags & 0x6L) != 0) {
                    // Each listener object is created on first use and kept in its field. setValue
                    // stores the model and returns the same object, or null for a null model, and
                    // the local receives that result. With no model bound the three locals stay
                    // null, the views get null listeners below, and taps do nothing.
                    if (submitOrder != null) {
                        // read submitOrder::viewMaintanceInfo
                        submitOrderViewMaintanceInfoAndroidViewViewOnClickListener = (((mSubmitOrderViewMaintanceInfoAndroidViewViewOnClickListener == null) ? (mSubmitOrderViewMaintanceInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSubmitOrderViewMaintanceInfoAndroidViewViewOnClickListener).setValue(submitOrder));
                        // read submitOrder::viewOrderDetermineDetail
                        submitOrderViewOrderDetermineDetailAndroidViewViewOnClickListener = (((mSubmitOrderViewOrderDetermineDetailAndroidViewViewOnClickListener == null) ? (mSubmitOrderViewOrderDetermineDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSubmitOrderViewOrderDetermineDetailAndroidViewViewOnClickListener).setValue(submitOrder));
                        // read () -> submitOrder.deleteUseUnitSignPaper()
                        submitOrderDeleteUseUnitSignPaperAndroidViewViewOnClickListener = (((mSubmitOrderDeleteUseUnitSignPaperAndroidViewViewOnClickListener == null) ? (mSubmitOrderDeleteUseUnitSignPaperAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSubmitOrderDeleteUseUnitSignPaperAndroidViewViewOnClickListener).setValue(submitOrder));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Every view is rewritten whenever any flag is set; there is no mask per field. Typing
            // one character in the remark box sets flag 0x1 and reruns all of these setters,
            // though the text setters leave a view alone if its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiftName, submitOrderLiftDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiftRegisterCode, submitOrderLiftRegistercodeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseUnitName, submitOrderUseUnitNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitOrderTaskType, submitOrderMaintainceTypeGet);
            // safeUnbox turns a null Integer into 0, and setVisibility treats 0 as View.VISIBLE,
            // so a field that was never set leaves its view showing.
            this.submitOrderTaskType.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderMatainceTypeVisibleGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, submitOrderStatusGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, submitOrderNormalNumGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, submitOrderMatainceNumGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, submitOrderExceptionNumGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noneNum, submitOrderNoneNumGet);
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderMatainceKPIVisibleGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverDue, submitOrderOverDueTextGet);
            this.tvOverDue.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderOverDueVisibleGet));
            // The value is applied as an ARGB colour int, not a colour resource id, so the model
            // must hold an already resolved colour.
            this.tvOverDue.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderOverDueColorGet));
            this.orderResultLabel.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWbOrderDetermineVisibleGet));
            this.orderResultDivider.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWbOrderDetermineVisibleGet));
            this.orderDetermineResult.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWbOrderDetermineVisibleGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitOrderStartDate, submitOrderBeginTimeGet);
            // Visibility goes to the wrapping layout, so everything inside it hides along with the
            // date.
            this.submitOrderStartDateFl.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderBeginTimeVisibleGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitOrderEndDate, submitOrderEndTimeGet);
            this.submitOrderEndDateFl.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderEndTimeVisibleGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitOrderSubmitDate, submitOrderSubmitTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositionVerifyStatus, submitOrderPositionVerifyStatusGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorker2SelectContent, submitOrderWorker2SelectContentGet);
            // The hint is set from the raw String, and a null hint clears it.
            this.tvWorker2SelectContent.setHint(submitOrderWorker2SelectHintGet);
            this.clWorker2Select.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker2SelectVisibleGet));
            // No click listener is set on these rows here; this only switches whether the row
            // accepts clicks while it stays visible.
            this.clWorker2Select.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker2SelectClickableGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorker3SelectContent, submitOrderWorker3SelectContentGet);
            this.tvWorker3SelectContent.setHint(submitOrderWorker3SelectHintGet);
            this.clWorker3Select.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker3SelectVisibleGet));
            this.clWorker3Select.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker3SelectClickableGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorker4SelectContent, submitOrderWorker4SelectContentGet);
            this.tvWorker4SelectContent.setHint(submitOrderWorker4SelectHintGet);
            this.clWorker4Select.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker4SelectVisibleGet));
            this.clWorker4Select.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker4SelectClickableGet));
            // Writes the model's remark back into the box. On the pass triggered by the inverse
            // listener's own set, the text is identical, and the adapter skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalRemark, submitOrderTotalRemarkContentGet);
            this.etTotalRemark.setHint(submitOrderTotalRemarkHintGet);
            // A disabled box still shows its text but cannot be edited, so typing cannot trigger
            // the inverse listener.
            this.etTotalRemark.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderTotalRemarkEnableGet));
            this.llEvaluation.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderUseUnitEvaluationVisibleGet));
            // The score text is display only; no listener writes it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluationScoreText, submitOrderUseUnitEvaluationScoreTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEvaluationDetail, submitOrderUseUnitEvaluationDetailGet);
            this.etEvaluationDetail.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderUseUnitEvaluationEnableGet));
            // Each star picks the selected or the normal drawable from its own checked flag, and a
            // null flag counts as false and shows the normal star. The drawable is looked up on
            // every pass, even when the flag has not changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEvaluationScoreStar0, (androidx.databinding.ViewDataBinding.safeUnbox(submitOrderEvaluationStar0CheckedGet)) ? (getDrawableFromResource(this.ivEvaluationScoreStar0, R.drawable.ic_star_bar_star_selected)) : (getDrawableFromResource(this.ivEvaluationScoreStar0, R.drawable.ic_star_bar_star_normal)));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEvaluationScoreStar1, (androidx.databinding.ViewDataBinding.safeUnbox(submitOrderEvaluationStar1CheckedGet)) ? (getDrawableFromResource(this.ivEvaluationScoreStar1, R.drawable.ic_star_bar_star_selected)) : (getDrawableFromResource(this.ivEvaluationScoreStar1, R.drawable.ic_star_bar_star_normal)));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEvaluationScoreStar2, (androidx.databinding.ViewDataBinding.safeUnbox(submitOrderEvaluationStar2CheckedGet)) ? (getDrawableFromResource(this.ivEvaluationScoreStar2, R.drawable.ic_star_bar_star_selected)) : (getDrawableFromResource(this.ivEvaluationScoreStar2, R.drawable.ic_star_bar_star_normal)));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEvaluationScoreStar3, (androidx.databinding.ViewDataBinding.safeUnbox(submitOrderEvaluationStar3CheckedGet)) ? (getDrawableFromResource(this.ivEvaluationScoreStar3, R.drawable.ic_star_bar_star_selected)) : (getDrawableFromResource(this.ivEvaluationScoreStar3, R.drawable.ic_star_bar_star_normal)));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEvaluationScoreStar4, (androidx.databinding.ViewDataBinding.safeUnbox(submitOrderEvaluationStar4CheckedGet)) ? (getDrawableFromResource(this.ivEvaluationScoreStar4, R.drawable.ic_star_bar_star_selected)) : (getDrawableFromResource(this.ivEvaluationScoreStar4, R.drawable.ic_star_bar_star_normal)));
            this.signBlock.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderAllWorksSingBlockVisibleGet));
            this.llWorkerSign1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker1SingVisibleGet));
            // Loads the URL into the signature image with no placeholder drawable. What a null or
            // empty URL shows is decided inside loadImage.
            com.torsaro.weibao.lib_base.binding_convert.CommonBindingAdapterConversionUtil.loadImage(this.ivWorkerSign1, submitOrderWorkerSingImgURL1Get, (android.graphics.drawable.Drawable) null);
            this.llWorkerSign2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker2SingVisibleGet));
            com.torsaro.weibao.lib_base.binding_convert.CommonBindingAdapterConversionUtil.loadImage(this.ivWorkerSign2, submitOrderWorkerSingImgURL2Get, (android.graphics.drawable.Drawable) null);
            this.llWorkerSign3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker3SingVisibleGet));
            com.torsaro.weibao.lib_base.binding_convert.CommonBindingAdapterConversionUtil.loadImage(this.ivWorkerSign3, submitOrderWorkerSingImgURL3Get, (android.graphics.drawable.Drawable) null);
            this.llWorkerSign4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorker4SingVisibleGet));
            com.torsaro.weibao.lib_base.binding_convert.CommonBindingAdapterConversionUtil.loadImage(this.ivWorkerSign4, submitOrderWorkerSingImgURL4Get, (android.graphics.drawable.Drawable) null);
            // The paper signature row and its delete text have separate visibilities, so the image
            // can stay on screen while the delete action is hidden.
            this.llUseUnitSignPaper.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderUseUnitSignPaperVisibleGet));
            com.torsaro.weibao.lib_base.binding_convert.CommonBindingAdapterConversionUtil.loadImage(this.ivUseUnitSign, submitOrderUseUnitSignPaperImgURLGet, (android.graphics.drawable.Drawable) null);
            this.tvUseUnitSignDelete.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderUseUnitSignPaperDeleteVisibleGet));
            this.bottomBtnBar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderBottomBarVisibleGet));
            // Shows or hides the submitted-signatures block, and fills in its name from slots 58
            // and 59.
            this.mboundView78.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderWorkerSubmitSingVisibleGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView79, submitOrderWorkerSubmitNameGet);
            // Sign view i takes visibility index i and URL index i. For i = 0 the visibility is
            // always View.VISIBLE and the URL comes from workerSubmitSingImgHttpURL1. For i = 3
            // the two come from fillUserSign4Visible and workerSubmitSingImgHttpURL4.
            for (int i = 0; i < 4; i++) {
                this.mboundViewSigns[i].setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(submitOrderFillUserSignVisibleGet[i]));
                com.torsaro.weibao.lib_base.binding_convert.CommonBindingAdapterConversionUtil.loadImage(this.mboundViewSigns[i], submitOrderWorkerSubmitSingImgHttpURLGet[i], (android.graphics.drawable.Drawable) null);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watchers are attached only under 0x4, which invalidateAll sets in the
            // constructor, so they are added once and kept for the binding's life. They read
            // mSubmitOrder at the moment of each edit, so they follow later model changes without
            // being attached again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEvaluationDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEvaluationDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalRemarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The lift info block, the determination result text and the paper-signature delete
            // text receive their listeners here. When no model is bound, a null listener replaces
            // whatever the view had.
            this.clLiftInfo.setOnClickListener(submitOrderViewMaintanceInfoAndroidViewViewOnClickListener);
            this.orderDetermineResult.setOnClickListener(submitOrderViewOrderDetermineDetailAndroidViewViewOnClickListener);
            this.tvUseUnitSignDelete.setOnClickListener(submitOrderDeleteUseUnitSignPaperAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapts a View.OnClickListener to a model method. setValue stores the model, and each
         * click looks it up, so one object serves whichever model was bound last.
         */
        private com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel value;
        public OnClickListenerImpl setValue(com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gives the view no listener at all
            // rather than one with no model behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to viewMaintanceInfo.
            this.value.viewMaintanceInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern as above, for the determination result click.
         */
        private com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the view, to viewOrderDetermineDetail.
            this.value.viewOrderDetermineDetail(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, for deleting the use-unit paper signature.
         */
        private com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel value;
        public OnClickListenerImpl2 setValue(com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // deleteUseUnitSignPaper takes no argument, so the clicked view is dropped.
            this.value.deleteUseUnitSignPaper(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any of the view model's observed fields
        flag 1 (0x2L): submitOrder
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
