/*
 * Shows the details of one maintenance delay record, fetched by the id passed to start, and lets
 * the user open a new submission based on it. onCreate runs initData, then initView, then
 * requestDetail, in that order, because the request callback uses the id, image lists, adapter and
 * disposable container that the first two set up. A successful response fills the text views,
 * colours the status label, shows or hides the audit section, and appends the record's images. The
 * images go to two lists that are filled in the same loop, so each bean in the grid has its
 * preview url at the same index. onDestroy disposes the request that is still running.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.response.MaintDelayDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.CertificateImageDTO;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.ImageAddAdapter;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.databinding.ActivityMedetailBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MEDetailActivity extends BaseViewBindingActivity<ActivityMedetailBinding> {
    /**
     * Used both as the adapter's image limit and as the initial capacity of imageBeans; the grid's
     * three columns are set separately in initView.
     */
    public static final int IMAGE_SIZE_LIMIT = 3;
    private static final String TAG = "MEDetailActivity";

    /**
     * The id travels as an int extra under KEY_ID and is read back in initData.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, MEDetailActivity.class);
        starter.putExtra(KEY_ID, id);
        context.startActivity(starter);
    }

    private static final String KEY_ID = "id";

    private ImageAddAdapter imageAddAdapter;
    private List<CollectTempImageBean> imageBeans;
    private int mId;
    /**
     * Stays null until a response with code 200 carries data; onClickCopy checks for null before
     * using it.
     */
    private MaintDelayDTO maintDelayDTO;
    /**
     * Image urls handed to the picture preview, kept in the same order as imageBeans.
     */
    private ArrayList<String> currentImageList;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        requestDetail();
    }

    private void requestDetail() {
        // The request runs on the io scheduler and its result is observed on the main thread so
        // views can be updated. The blocking overlay is shown on subscribe and hidden in
        // doFinally, which runs after success, error or disposal.
        Disposable subscribe = ServerManagerV2.INS.getBullService()
                .getMaintDelayRecord(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(binding.getRoot().getContext()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(
                        data -> {
                            int code = data.getCode();
                            String message = data.getMessage();
                            if (code == 200) {
                                this.maintDelayDTO = data.getData();
                                if (this.maintDelayDTO == null) {
                                    // In RxJava a throw from the success consumer is passed to the
                                    // error consumer below, so an empty payload ends in the logged
                                    // error and toast. maintDelayDTO has already been set to null
                                    // at this point.
                                    throw new Exception("data is empty");
                                }
                                String equipmentCode = this.maintDelayDTO.getEquipmentCode();
                                String idCode = this.maintDelayDTO.getIdCode();
                                String useUnitName = this.maintDelayDTO.getUseUnitName();
                                String locationName = this.maintDelayDTO.getLocationName();
                                String liftName = this.maintDelayDTO.getLiftName();
                                String planTime = this.maintDelayDTO.getPlanTime();
                                String factPlanTime = this.maintDelayDTO.getFactPlanTime();
                                String reason = this.maintDelayDTO.getReason();
                                List<CertificateImageDTO> imageList = this.maintDelayDTO.getImageList();
                                String status = this.maintDelayDTO.getStatus();
                                String statusName = this.maintDelayDTO.getStatusName();
                                String applyTime = this.maintDelayDTO.getApplyTime();
                                String applyUserName = this.maintDelayDTO.getApplyUserName();
                                String applyUserPhone = this.maintDelayDTO.getApplyUserPhone();
                                String auditTime = this.maintDelayDTO.getAuditTime();
                                String auditUserName = this.maintDelayDTO.getAuditUserName();
                                String auditUserPhone = this.maintDelayDTO.getAuditUserPhone();

                                binding.tvStatus.setText(String.format("状态 %s", StringUtil.emptyOrValue(statusName)));
                                // Guards the switch, because switching on a null String throws a
                                // NullPointerException. Null and unknown codes get the same
                                // treatment as "0".
                                if (status != null) {
                                    // "1" and "2" show the audit block with its own colour; "0"
                                    // and any other code use the audit colour and hide the block.
                                    switch (status) {
                                        case "0":
                                            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.mt_extension_status_audit));
                                            binding.llAudit.setVisibility(View.GONE);
                                            break;
                                        case "1":
                                            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.mt_extension_status_pass));
                                            binding.llAudit.setVisibility(View.VISIBLE);
                                            break;
                                        case "2":
                                            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.mt_extension_status_refuse));
                                            binding.llAudit.setVisibility(View.VISIBLE);
                                            break;
                                        default:
                                            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.mt_extension_status_audit));
                                            binding.llAudit.setVisibility(View.GONE);
                                            break;
                                    }
                                } else {
                                    binding.tvStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.mt_extension_status_audit));
                                    binding.llAudit.setVisibility(View.GONE);
                                }
                                binding.tvRegisterCodeContent.setText(equipmentCode);
                                binding.tvIdCodeContent.setText(idCode);
                                binding.tvUseUnitContent.setText(useUnitName);
                                binding.tvPlotNameContent.setText(locationName);
                                binding.tvLiftNameContent.setText(liftName);
                                binding.tvPlanTimeContent.setText(planTime);
                                binding.tvExtensionDateContent.setText(factPlanTime);
                                binding.tvReasonContent.setText(reason);
                                binding.tvApplyTimeContent.setText(applyTime);
                                // Name and phone are joined with one space, for example a name Li
                                // and phone 138 give "Li 138".
                                binding.tvApplyUserContent.setText(String.format("%s %s", StringUtil.emptyOrValue(applyUserName), StringUtil.emptyOrValue(applyUserPhone)));
                                binding.tvAuditTimeContent.setText(auditTime);
                                binding.tvAuditUserContent.setText(String.format("%s %s", StringUtil.emptyOrValue(auditUserName), StringUtil.emptyOrValue(auditUserPhone)));
                                // Images are appended, not replaced, and the adapter is only
                                // notified when at least one image was added. Because
                                // requestDetail runs once per onCreate, both lists start empty
                                // here.
                                if (imageList != null && imageList.size() > 0) {
                                    for (CertificateImageDTO certificateImageDTO : imageList) {
                                        CollectTempImageBean bean = new CollectTempImageBean(
                                                null, certificateImageDTO.getUrl(), 1, 1);
                                        this.imageBeans.add(bean);
                                        // urls shown by the image preview
                                        this.currentImageList.add(certificateImageDTO.getUrl());
                                    }
                                    imageAddAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // For non-200 codes, login-state errors are handed to
                                // ErrorHandlerUtil wrapped in MyException. Any other code throws
                                // the server message, which then reaches the error toast.
                                if (!Utils.isLoginStateError(code)) {
                                    throw new Exception(message);
                                } else {
                                    ErrorHandlerUtil.handle(new MyException(data));
                                }
                            }
                        },
                        error -> {
                            // Logs the failure and shows a short toast with the error message in
                            // parentheses. This covers network errors as well as the exceptions
                            // thrown in the success branch.
                            Log.e(TAG, "获取维保延期详情失败", error);
                            Toast.makeText(getActivity(),
                                    String.format("获取维保延期详情失败(%s)", error.getMessage()),
                                    Toast.LENGTH_SHORT).show();
                        }
                );
        // Registering the subscription lets onDestroy cancel it, so no callback runs on the views
        // of a finished activity.
        compositeDisposable.add(subscribe);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added in requestDetail; a request still in flight is
        // cancelled.
        compositeDisposable.dispose();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra gives id 0, which is still sent to the server as is.
        mId = intent.getIntExtra(KEY_ID, 0);
        compositeDisposable = new CompositeDisposable();

        this.currentImageList = new ArrayList<>();
        // The capacity is only a starting size; the list still grows if more images arrive.
        this.imageBeans = new ArrayList<>(IMAGE_SIZE_LIMIT);
        // The add and clear callbacks do nothing, so the grid only offers preview here. Preview
        // opens currentImageList at the tapped position, which relies on it matching the order of
        // imageBeans.
        this.imageAddAdapter = new ImageAddAdapter(imageBeans, false, IMAGE_SIZE_LIMIT, new ImageAddAdapter.Callback() {

            @Override
            public void onClickItemImageAdd(ImageAddAdapter.AddViewHolder holder, int position) {
            }

            @Override
            public void onClickItemImageClear(ImageAddAdapter.ImageViewHolder holder, int position) {
            }

            @Override
            public void onClickItemImagePreview(ImageAddAdapter.ImageViewHolder holder, int position) {
                PictureHelper.previewPicture(getActivity(), currentImageList, position, false);
            }
        });
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        // Three columns, laid out vertically, not reversed.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.rvImages.setLayoutManager(manager1);
        binding.rvImages.setAdapter(imageAddAdapter);
        // The copy button only works once the detail request has succeeded; before that
        // onClickCopy shows a toast.
        binding.btnCopy.setOnClickListener(v -> {
            onClickCopy();
        });
    }

    /**
     * Starts MESubmitActivity with the loaded record's id. If the details are not loaded yet, it
     * asks the user to try again later instead.
     */
    private void onClickCopy() {
        if (maintDelayDTO != null) {
            MESubmitActivity.start(getActivity(), 200, null, maintDelayDTO.getId());
        } else {
            Toast.makeText(getActivity(),
                    "还未获取到维保延期详情，请稍后再试！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates the layout binding whose views initView and requestDetail read through binding.
     */
    @Override
    protected ActivityMedetailBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityMedetailBinding.inflate(layoutInflater);
    }
}
