/*
 * Takes the order from the intent, builds SubmitOrderViewModel with this page and binds it to the
 * layout. The view-model's visibility fields drive a single bottom button: a change callback on
 * each of them runs updateBottomBar, and onClickAction walks the same fields in the same order to
 * start SignatureActivity, submit or upload. Signature paths come back through onActivityResult,
 * are kept in LocalCache under the order number and are fed back to the view-model. The public
 * methods below are what the view-model calls back into.
 */
package com.torsaro.weibao.module_task.modules.maintenance.submit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.aroute.RouteUtils;
import com.torsaro.weibao.lib_base.utils.imagePicker.ImagePickerPreviewAdapter;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2;
import com.torsaro.weibao.lib_network.ant.response.DictionaryV2Response;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.inner.MaintenancePosition;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.databinding.ActivitySubmitOrderV2Binding;
import com.torsaro.weibao.module_task.modules.maintenance.MaintPageParameterShareUtil;
import com.torsaro.weibao.module_task.modules.maintenance.submit.videomodel.SubmitOrderViewModel;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * 维保单提交页: the order's summary, the system judgement, the total remark with its photos, the
 * use unit's evaluation and the signatures, worker 1 first, then the assigned workers, then the
 * use unit (on paper, or later through the link). The view-model does the uploads and the submit.
 */
@Route(path = RouteUtils.Task_Submit_Order)
public class SubmitOrderActivityV2 extends BaseEmptyActivity {

    /**
     * Each signing code names the slot that the returned path is saved to; the remark code is
     * handed to the image adapter so picker results come back here.
     */
    private static final int REQUEST_CODE_SIGN_WORKER1 = 1;
    private static final int REQUEST_CODE_SIGN_WORKER2 = 2;
    private static final int REQUEST_CODE_SIGN_WORKER3 = 3;
    private static final int REQUEST_CODE_SIGN_WORKER4 = 4;
    private static final int REQUEST_CODE_SIGN_USE_UNIT = 5;
    /**
     * A return under this code reloads the order's counts and positions, whatever the result code.
     */
    private static final int REQUEST_CODE_ITEMS = 8;
    private static final int REQUEST_CODE_REMARK_IMAGES = 9;

    private ActivitySubmitOrderV2Binding binding;
    private SubmitOrderViewModel viewModel;
    private MaintenanceOrder maintenanceOrder;
    private boolean forceUneditable;

    /**
     * One list for the page: updateTotalRemarkImages refills it rather than replacing it, and
     * builds the new adapter on it.
     */
    private final ArrayList<String> totalRemarkImages = new ArrayList<>();
    private ImagePickerPreviewAdapter remarkImageAdapter;

    /**
     * Kept from setOrderDetermineResult so the detail page gets the same dictionaries.
     */
    private List<DictionaryItemV2> determineDictionaries;

    private TextView btnUseUnitSignLater;
    private TextView btnAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("维保单");
        binding = (ActivitySubmitOrderV2Binding) setDataBindingContentView(R.layout.activity_submit_order_v2);
        maintenanceOrder = (MaintenanceOrder) getIntent().getSerializableExtra("mainTenanceRecord");
        forceUneditable = getIntent().getBooleanExtra("bundle_data_force_uneditable", false);
        String taskId = getIntent().getStringExtra("taskId");
        if (maintenanceOrder == null) {
            CustomToast.showToast("无法获取到任务详细内容, 请重试！");
            finish();
            return;
        }
        // A task id from the intent only fills a blank one; an order that has its own keeps it.
        if (TextUtils.isEmpty(maintenanceOrder.getTaskId()) && !TextUtils.isEmpty(taskId)) {
            maintenanceOrder.setTaskId(taskId);
        }

        viewModel = new SubmitOrderViewModel(this);
        viewModel.setDisableEditable(forceUneditable);
        binding.setSubmitOrder(viewModel);

        binding.rvTotalRemarkImages.setLayoutManager(new GridLayoutManager(this, 3));
        btnUseUnitSignLater = findViewById(R.id.btn_use_unit_sign_later);
        btnAction = findViewById(R.id.btn_submit_action);
        btnUseUnitSignLater.setOnClickListener(v -> viewModel.setUseUnitSignLater());
        btnAction.setOnClickListener(v -> onClickAction());
        binding.submitRedraw.setOnClickListener(v -> redraw());
        // Any change to these fields rebuilds the bar, so the button follows the view-model
        // without polling.
        Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateBottomBar();
            }
        };
        for (Observable field : new Observable[]{viewModel.sign1BtnVisible, viewModel.sign2BtnVisible,
                viewModel.sign3BtnVisible, viewModel.sign4BtnVisible, viewModel.useUnitSignWaysVisible,
                viewModel.useUnitSignLaterVisible, viewModel.submitBtnVisible, viewModel.uploadPhotoBtnVisible}) {
            field.addOnPropertyChangedCallback(refresh);
        }

        List<MaintenancePosition> positions = loadPositions();
        // The callbacks are in place before initValue, so the changes it makes redraw the bar; the
        // call after it covers fields it leaves unchanged.
        viewModel.initValue(maintenanceOrder, positions, true);
        updateBottomBar();
    }

    /** The positions the items page shared, else what the device keeps for the order. */
    private List<MaintenancePosition> loadPositions() {
        // Same rule as the items page: the shared list counts only when its first position has
        // this order's number.
        Object shared = MaintPageParameterShareUtil.get("key_maint_position_list");
        if (shared instanceof List) {
            @SuppressWarnings("unchecked")
            List<MaintenancePosition> positions = (List<MaintenancePosition>) shared;
            if (!positions.isEmpty() && maintenanceOrder.getOrderNo().equals(positions.get(0).getOrderNo())) {
                return positions;
            }
        }
        // Read from the device database on the calling thread.
        return MaintDaoAccess.getInstance()
                .loadPositionListByOrderNoAndMaintType(maintenanceOrder.getOrderNo(), maintenanceOrder.getMaintType());
    }

    private static boolean visible(androidx.databinding.ObservableField<Integer> field) {
        Integer value = field.get();
        // Null counts as hidden, so only an explicit VISIBLE shows.
        return value != null && value == View.VISIBLE;
    }

    /**
     * The bottom bar's one action follows the signing order: the next signature due, the use
     * unit's paper signature, then submit (or, for an order waiting for its photos, upload).
     */
    private void updateBottomBar() {
        // Checked in priority order: with sign1 hidden and sign3 shown the label is "协助人员签名", even
        // when submit is also visible.
        String action = null;
        if (visible(viewModel.sign1BtnVisible)) {
            action = "维保人员签名";
        } else if (visible(viewModel.sign2BtnVisible) || visible(viewModel.sign3BtnVisible) || visible(viewModel.sign4BtnVisible)) {
            action = "协助人员签名";
        } else if (visible(viewModel.useUnitSignWaysVisible)) {
            action = "使用单位签字";
        } else if (visible(viewModel.submitBtnVisible)) {
            action = "提交";
        } else if (visible(viewModel.uploadPhotoBtnVisible)) {
            action = "上传照片";
        }
        btnAction.setText(action);
        // With no visible step the button is hidden altogether.
        btnAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
        // The sign-later button needs both the use-unit ways and sign-later itself to be visible.
        btnUseUnitSignLater.setVisibility(visible(viewModel.useUnitSignWaysVisible) && visible(viewModel.useUnitSignLaterVisible) ? View.VISIBLE : View.GONE);
        // Redraw appears once a worker 1 signature path is cached for this order.
        binding.submitRedraw.setVisibility(TextUtils.isEmpty(LocalCache.getSubmitMaintOrderWorker1SignPath(maintenanceOrder.getOrderNo())) ? View.GONE : View.VISIBLE);
    }

    private void onClickAction() {
        // Same order as updateBottomBar, so a tap does what the label says; the assistants go 2,
        // then 3, then 4.
        if (visible(viewModel.sign1BtnVisible)) {
            sign(REQUEST_CODE_SIGN_WORKER1, "维保人员签名");
        } else if (visible(viewModel.sign2BtnVisible)) {
            sign(REQUEST_CODE_SIGN_WORKER2, "协助人员签名");
        } else if (visible(viewModel.sign3BtnVisible)) {
            sign(REQUEST_CODE_SIGN_WORKER3, "协助人员签名");
        } else if (visible(viewModel.sign4BtnVisible)) {
            sign(REQUEST_CODE_SIGN_WORKER4, "协助人员签名");
        } else if (visible(viewModel.useUnitSignWaysVisible)) {
            sign(REQUEST_CODE_SIGN_USE_UNIT, "使用单位签字");
        } else if (visible(viewModel.submitBtnVisible)) {
            submitOrder();
        } else if (visible(viewModel.uploadPhotoBtnVisible)) {
            // Upload-only state: the view-model uploads the photos with the order and task ids.
            viewModel.uploadAllWeibaoImg(null, maintenanceOrder.getOrderNo(), maintenanceOrder.getTaskId());
        }
    }

    private void sign(int requestCode, String title) {
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtra(SignatureActivity.EXTRA_TITLE, title);
        startActivityForResult(intent, requestCode);
    }

    /** Drops every signature made on this device for the order and starts signing again. */
    private void redraw() {
        String orderNo = maintenanceOrder.getOrderNo();
        // All five cached paths go, worker 1's included, so the redraw button hides on the next
        // updateBottomBar.
        LocalCache.clearSubmitMaintOrderWorker1SignPath(orderNo);
        LocalCache.clearSubmitMaintOrderWorker2SignPath(orderNo);
        LocalCache.clearSubmitMaintOrderWorker3SignPath(orderNo);
        LocalCache.clearSubmitMaintOrderWorker4SignPath(orderNo);
        LocalCache.clearSubmitMaintOrderUseUnitSignPaperPath(orderNo);
        viewModel.workerSingImgURL1.set(null);
        viewModel.workerSingImgURL2.set(null);
        viewModel.workerSingImgURL3.set(null);
        viewModel.workerSingImgURL4.set(null);
        viewModel.useUnitSignPaperImgURL.set(null);
        // Paper signature and submit stay hidden until checkStatus recomputes the state.
        viewModel.useUnitSignPaperVisible.set(View.GONE);
        viewModel.submitBtnVisible.set(View.GONE);
        viewModel.checkStatus();
        updateBottomBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the result check, so a back press from the items page reloads too.
        if (requestCode == REQUEST_CODE_ITEMS) {
            // The items page may have changed the items, the counts and the end time.
            MaintenanceOrder saved = MaintDaoAccess.getInstance().loadOrderByNo(maintenanceOrder.getOrderNo());
            // Only the counts and the end time are copied; the rest of the in-memory order stays
            // as it was.
            if (saved != null) {
                maintenanceOrder.setNormalCount(saved.getNormalCount());
                maintenanceOrder.setMaintCount(saved.getMaintCount());
                maintenanceOrder.setErrorCount(saved.getErrorCount());
                maintenanceOrder.setNothingCount(saved.getNothingCount());
                maintenanceOrder.setEndTime(saved.getEndTime());
            }
            viewModel.initValue(maintenanceOrder, loadPositions(), true);
            return;
        }
        // Other requests need RESULT_OK and data; a cancelled signature or picker changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_REMARK_IMAGES) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null) {
                for (String photo : photos) {
                    // Each picked photo is added at the index equal to the current list size,
                    // after the existing ones.
                    remarkImageAdapter.addItem(totalRemarkImages.size(), photo);
                }
            }
            return;
        }
        String path = data.getStringExtra(SignatureActivity.EXTRA_SIGNATURE_PATH);
        // A result without a path saves nothing and leaves the bar as it is.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String orderNo = maintenanceOrder.getOrderNo();
        switch (requestCode) {
            case REQUEST_CODE_SIGN_WORKER1:
                LocalCache.saveSubmitMaintOrderWorker1SignPath(orderNo, path);
                // The path is cached first, then the view-model's state is recomputed.
                viewModel.checkStatus();
                break;
            case REQUEST_CODE_SIGN_WORKER2:
                LocalCache.saveSubmitMaintOrderWorker2SignPath(orderNo, path);
                viewModel.checkStatus();
                break;
            case REQUEST_CODE_SIGN_WORKER3:
                LocalCache.saveSubmitMaintOrderWorker3SignPath(orderNo, path);
                viewModel.checkStatus();
                break;
            case REQUEST_CODE_SIGN_WORKER4:
                LocalCache.saveSubmitMaintOrderWorker4SignPath(orderNo, path);
                viewModel.checkStatus();
                break;
            case REQUEST_CODE_SIGN_USE_UNIT:
                LocalCache.saveSubmitMaintOrderUseUnitSignPaperPath(orderNo, path);
                // The use unit's paper signature goes to the view-model by its path rather than
                // through checkStatus.
                viewModel.setUseUnitSignPaper(path);
                break;
            default:
                break;
        }
        // Redrawn after every saved signature, the use unit's included.
        updateBottomBar();
    }

    // region called by SubmitOrderViewModel

    public void hideRightBtn() {
        findViewById(com.torsaro.weibao.lib_base.R.id.base_right_btn).setVisibility(View.GONE);
    }

    @Override
    public void onClickRightBtn(View view) {
        viewModel.viewMaintanceInfo(view);
    }

    /** Shows the remark photos: read-only ones as a preview, editable ones with the add cells. */
    public void updateTotalRemarkImages(boolean readOnly, ArrayList<String> images) {
        // The contents are replaced and a new adapter is built on every call.
        totalRemarkImages.clear();
        if (images != null) {
            totalRemarkImages.addAll(images);
        }
        // Three per row, matching the grid's span of 3, with one add placeholder in add mode.
        remarkImageAdapter = new ImagePickerPreviewAdapter(this, totalRemarkImages, REQUEST_CODE_REMARK_IMAGES,
                readOnly ? ImagePickerPreviewAdapter.DisplayMode.TYPE_PREVIEW : ImagePickerPreviewAdapter.DisplayMode.TYPE_ADD,
                3, ImagePickerPreviewAdapter.AddPlaceHolderMode.ONE);
        // The listener reads the field, so it always reaches the adapter of the latest call.
        remarkImageAdapter.setItemDeleteListener((datas, position) -> remarkImageAdapter.removeItem(position));
        binding.rvTotalRemarkImages.setAdapter(remarkImageAdapter);
    }

    public List<String> getTotalRemarkImages() {
        // A copy, so the caller's changes do not reach the adapter's list.
        return new ArrayList<>(totalRemarkImages);
    }

    public String getTotalRemark() {
        return binding.etTotalRemark.getText().toString();
    }

    public String getEvaluationDetailText() {
        return binding.etEvaluationDetail.getText().toString();
    }

    /** No assistant is chosen on this page, so the use unit may sign once worker 1 has. */
    public boolean isWorker2SelectFinish() {
        return true;
    }

    public void updateOrder(MaintenanceOrder order) {
        // Later cache lookups, such as the redraw button check, use this order's number.
        this.maintenanceOrder = order;
        updateBottomBar();
    }

    /**
     * Shows the system judgement of a closed order against the dictionary's reference values;
     * without them only the real values are shown.
     */
    public void setOrderDetermineResult(MaintenanceOrder order, DictionaryV2Response response) {
        // A null response passes null on to reference.
        determineDictionaries = response == null ? null : response.getDictionaries();
        WbOrderDetermineDetailActivity.WbOrderDetermineInfo reference = WbOrderDetermineDetailActivity.reference(determineDictionaries);
        WbOrderDetermineDetailActivity.WbOrderDetermineInfo real = WbOrderDetermineDetailActivity.real(order, reference);
        // "合格" only when every real value matches its reference; anything else reads "存疑".
        binding.orderDetermineResult.setText(real.isAllMatch() ? "系统判定：合格 >" : "系统判定：存疑 >");
        binding.orderDetermineResultInbound.setText("到达范围：" + real.getIsInBoundString());
        binding.orderDetermineResultMaintTime.setText("保养时长：" + real.getTimeMaintString());
        binding.orderDetermineResultDetectTime.setText("终端耗时：" + real.getTimeInTerminalString());
        binding.orderDetermineResultRatio.setText("终端耗时占比：" + real.getTimeRatioString());
    }

    public void jumpToOrderDeterminePage() {
        // Opens the detail page with the view-model's order and the dictionaries kept by
        // setOrderDetermineResult.
        WbOrderDetermineDetailActivity.start(this, viewModel.getMaintenanceOrder(), determineDictionaries);
    }

    public void submitOrder() {
        MaintenanceOrder order = viewModel.getMaintenanceOrder();
        // The submit URL comes from UserPermissionUtil under its key; the view-model does the
        // upload and the submit.
        viewModel.preHandleWorkWeibaoOrder(UserPermissionUtil.getUrl("WB_TASK_WEIBAO_SUBMIT"), order.getOrderNo(), order.getTaskId());
    }

    // endregion
}
