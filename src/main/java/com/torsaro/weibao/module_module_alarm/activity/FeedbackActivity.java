/*
 * Lets a user send feedback on a lift alarm: whether the lift needs repair, whether it is running
 * abnormally, a fault reason, a free-text remark and up to three photos. The alarm details come in
 * through Intent extras, and the fault reason comes back as a local broadcast from a separate
 * reason-picking page. Photos from the camera or the picker are merged into one list, which drives
 * the grid and the counter. Submitting uploads any photos first, joins their returned URLs into
 * the request, and then posts the feedback. The activity closes only when that post succeeds.
 */
package com.torsaro.weibao.module_module_alarm.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.TakePictureUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.imagePicker.FullyGridLayoutManager;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_network.bull.request.FeedbackRequest;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_module_alarm.adapter.FeedImagePickerAdapter;
import com.torsaro.weibao.module_module_alarm.bean.FaultReason;
import com.torsaro.weibao.module_module_alarm.databinding.ActivityFeedbackAlarmBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BaseEmptyActivity implements FeedImagePickerAdapter.OnRecyclerViewItemClickListener, View.OnClickListener {
    /**
     * Passed to showDialog to choose which field the yes/no choice fills in: the repair row or the
     * abnormal-use row.
     */
    public static final int TYPE_REPAIR = 1;
    public static final int TYPE_EXCEPT = 2;

    private ActivityFeedbackAlarmBinding binding;
    /**
     * Holds the photo paths shown in the grid and later uploaded. The same list object is given to
     * the adapter and to the picker, so it is edited in place rather than replaced.
     */
    private ArrayList<String> existImageList = new ArrayList<>();
    private FeedImagePickerAdapter imageAdapter;
    /**
     * Both option lists are filled with yes/no only on first use, so repeated taps do not add
     * duplicate entries.
     */
    private ArrayList<String> repairListData = new ArrayList<>();
    private ArrayList<String> abnormalListData = new ArrayList<>();
    //是否需要检修，是为1，否为0
    private int needRepair;
    //电梯是否正常使用，正常使用为0，异常为1
    private int isAbnormal;
    //描述
    private String remark;
    //反馈请求
    private FeedbackRequest mFeedbackRequest = new FeedbackRequest();
    /**
     * Replaced by each "feedback_alarm" broadcast. Submit reads its fault type list, so the reason
     * must be chosen before submitting.
     */
    private FaultReason mFaultReason = new FaultReason();
    private CompositeDisposable mCompositeDisposable;
    private File currentImageFile;
    /**
     * Records only paths taken with the camera, as opposed to paths from the picker. It is cleared
     * when the activity is destroyed.
     */
    private ArrayList<String> captureImageList = new ArrayList<>();
    private BroadcastReceiver mReceiver;
    //告警信息实体
    private LiftEventBeanInfo mLiftEventBeanInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding = ActivityFeedbackAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("我要反馈");

        // The views must be filled and their listeners attached before the adapter is set, since
        // the grid and its delete callbacks write to the same bound views.
        initView();
        initEvent();

        imageAdapter = new FeedImagePickerAdapter(this, existImageList, 233, 0, 3);
        // The grid has three columns, matching the three-photo counter shown as "n/3".
        binding.rcvFeedback.setLayoutManager(new FullyGridLayoutManager(this, 3));
        //RecyclerView 大小固定，避免不必要的重新布局
        binding.rcvFeedback.setHasFixedSize(true);
        binding.rcvFeedback.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
        IntentFilter filter = new IntentFilter("feedback_alarm");
        // Receives the chosen fault reason as JSON in the "reason" extra and writes a readable
        // summary into the reason row. It then rechecks whether submit can be enabled.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String reason = intent.getStringExtra("reason");
                    Gson gson = new Gson();
                    mFaultReason = gson.fromJson(reason, FaultReason.class);
                    List<FaultReason.FaultTypeListBean> faultTypeList = mFaultReason.getFaultTypeList();
                    StringBuilder sbR = new StringBuilder();
                    if(faultTypeList != null &&  faultTypeList.size() > 0){
                        // A LinkedHashMap groups entries by trouble type and keeps the order in
                        // which each type first appears. For example, entries (A,r1),(B,r2),(A,r3)
                        // become "A\n1、r1\n2、r3\nB\n1、r2".
                        Map<String,List<FaultReason.FaultTypeListBean>> map = new LinkedHashMap<>();
                        for (int i = 0; i < faultTypeList.size(); i++) {
                            String troubleType = faultTypeList.get(i).getTroubleType();
                            if (map.containsKey(troubleType)) {
                                map.get(troubleType).add(faultTypeList.get(i));
                            } else {
                                List<FaultReason.FaultTypeListBean>  list = new ArrayList<>();
                                list.add(faultTypeList.get(i));
                                map.put(troubleType,list);
                            }
                        }
                        for (Map.Entry<String, List<FaultReason.FaultTypeListBean>> stringListEntry : map.entrySet()) {
                            List<FaultReason.FaultTypeListBean> value = stringListEntry.getValue();
                            // A newline is added only between groups, so the text never starts
                            // with a blank line.
                            if(!TextUtils.isEmpty(sbR.toString())){
                                sbR.append("\n");
                            }
                            // The group heading is taken from the first entry, because all entries
                            // in a group share the same trouble type.
                            sbR.append(value.get(0).getTroubleTypeName());
                            for (int i = 0; i < value.size(); i++) {
                                sbR.append("\n"+(i+1)+"、"+value.get(i).getErrorReasonName());
                            }
                        }
                    } else {
                        // With no fault type list, only the description is shown. If that
                        // description is null, StringBuilder writes the text "null".
                        sbR.append(mFaultReason.getFaultReasonDesc());
                    }
                    binding.tvReasonFeedback.setText(sbR.toString());
                    setSubEnable();
                }
            }
        };
        // The receiver is registered with LocalBroadcastManager, so it only hears broadcasts from
        // inside this app. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    private void initView() {
        // 设置页面的显示元素
        binding.tvNameFeedback.setText(getIntent().getStringExtra("bundle_data_key1"));
        binding.tvPlotFeedback.setText(getIntent().getStringExtra("bundle_data_key2"));
        binding.tvTypeFeedback.setText("告警类型："+getIntent().getStringExtra("bundle_data_key3"));
        binding.tvTimeFeedback.setText(getIntent().getStringExtra("bundle_data_key4"));
        // This is null when the extra is missing. In that case, submit shows a missing-ErrorNo
        // toast instead of sending anything.
        mLiftEventBeanInfo = (LiftEventBeanInfo) getIntent().getSerializableExtra("bundle_data_key5");
    }

    private void initEvent() {
        binding.llRepairFeedback.setOnClickListener(this);
        binding.llReasonFeedback.setOnClickListener(this);
        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, for example 12 characters gives "12/200".
                // Every change also stores the full text as the remark.
                binding.tvNumEtFeedback.setText(s.toString().length() + "/200");
                remark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Uses the same onClick as the other rows. Method references to this::onClick behave the
        // same as passing this.
        binding.btnSubmitFeedback.setOnClickListener(this::onClick);
        binding.llExceptFeedback.setOnClickListener(this::onClick);
    }

    @Override
    public void onItemClick(View v, int position) {
        showBottomDialog();
    }

    @Override
    public void onDeleteClick(int p) {
        // Out-of-range positions are ignored. After removing a path, the adapter is reset and the
        // counter is refreshed.
        if (existImageList.size() > p) {
            existImageList.remove(p);
            imageAdapter.setImages(existImageList);
            imageAdapter.notifyDataSetChanged();
            binding.tvNumPicFeedback.setText(existImageList.size() + "/3");
        }
    }

    private void showBottomDialog() {
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("从手机相册选择");

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.wxbDialog);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
        adapter.addAll(data);
        builder.setTitle("请选择");
        builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss());
        // The choice dialog is dismissed right after an item is tapped. The camera permission
        // result and the camera launch happen after it has closed.
        builder.setSingleChoiceItems(adapter, -1, (dialogInterface, which) -> {
            if (which == 0) {//拍照
                new RxPermissions(FeedbackActivity.this).request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (granted) {//用户已经同意该权限
                        try {
                            // The target file is stored in a field because the camera result
                            // carries no path. onActivityResult for request code 1011 reads it
                            // back from here.
                            currentImageFile = TakePictureUtil.createPublicOrCacheImageFile(getActivity());
                            TakePictureUtil.dispatchTakePictureIntent(getActivity(), currentImageFile, 1011);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {// 用户拒绝了该权限
                        CustomToast.showToast("请开通相关权限，否则无法使用");
                    }
                });

            } else if (which == 1) {//从相册选择
                // The current list is passed in, so the picker can start from the photos already
                // chosen. Its result comes back through onActivityResult.
                PictureHelper.selectPicture(this, existImageList, 0, 3);
            }
            dialogInterface.dismiss();
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes carry picked paths in "SELECTED_PHOTOS". This list replaces the whole
        // current list rather than being added to it.
        if (resultCode == RESULT_OK && (requestCode == 0 || requestCode == 666)) {
            if (data == null) {
                return;
            }
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
                addImage(photos);
            }
        }
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            if (currentImageFile == null) {
                return;
            }
            String path = currentImageFile.getAbsolutePath();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The paths are copied first because addImage clears existImageList before refilling
            // it. Passing the original list would empty it.
            ArrayList<String> list = new ArrayList<>(existImageList);
            list.add(path);
            captureImageList.add(path);
            addImage(list);
            TakePictureUtil.galleryAddPicIfNeed(getActivity(), currentImageFile);
        }
    }

    private void addImage(ArrayList<String> list) {
        // The list is cleared and refilled in place, so the adapter and the picker keep working on
        // the same list object.
        existImageList.clear();
        existImageList.addAll(list);
        imageAdapter.setImages(existImageList);
        imageAdapter.notifyDataSetChanged();
        binding.tvNumPicFeedback.setText(existImageList.size() + "/3");
    }

    @Override
    public void onClick(View v) {
        int primaryColor = getResources().getColor(com.torsaro.weibao.module_module_alarm.R.color.main_text_color);
        int id = v.getId();
        if (id == com.torsaro.weibao.module_module_alarm.R.id.ll_repair_feedback) {
            // Tapping the repair row opens the yes/no choice. The reason row opens the fault-type
            // page, and its result returns through the "feedback_alarm" broadcast.
            if (repairListData.size() <= 0) {
                repairListData.add("是");
                repairListData.add("否");
            }
            showDialog(repairListData, TYPE_REPAIR);
        } else if (id == com.torsaro.weibao.module_module_alarm.R.id.ll_reason_feedback) {
            Intent intent = new Intent(this, WXPageActivity.class);
            intent.setData(Uri.parse(MyApp.getInstance().getRetrofitConfig().getWeexUrl()+"/fzdtweexwb/page/faultType/faultType.js"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == com.torsaro.weibao.module_module_alarm.R.id.btn_submit_feedback) {
            // Photo upload needs this permission code. Without it, submitting with photos stops at
            // a toast and nothing is sent.
            String perCode = UserPermissionUtil.getUrl("WB_MINE_PERSON_INFO_AVATAR_UPLOAD");
            if (mLiftEventBeanInfo != null) {
                mFeedbackRequest.setErrorNo(mLiftEventBeanInfo.getErrorNo());
                //先把所有的图片上传
                if (existImageList.size() > 0) {
                    if (TextUtils.isEmpty(perCode)) {
                        Log.e(TAG, "您没有权限上传图片");
                        Toast.makeText(getActivity(), "您没有权限上传图片", Toast.LENGTH_SHORT).show();
                    } else {
                        DialogDisplayHelper.Ins.show(this);
                        // The loading dialog shown here is hidden on upload failure below, or in
                        // submitRequest's doFinally once the post finishes.
                        Utils.upImg(perCode, null, existImageList, strings -> {
                            if(strings != null && strings.size() > 0){
                                StringBuilder urls = new StringBuilder();
                                // The URLs are joined with commas and no trailing comma, for
                                // example ["a","b"] becomes "a,b".
                                for (int i = 0; i < strings.size(); i++) {
                                    if(i != 0){
                                        urls.append(",");
                                    }
                                    urls.append(strings.get(i));
                                }
                                mFeedbackRequest.setPics(urls.toString());
                                submitRequest();
                            }
                        }, throwable -> {
                            // Hiding the dialog is queued through post, separately from the toast
                            // that follows.
                            post(() -> DialogDisplayHelper.Ins.hide(this));
                            CustomToast.showToast("上传图片失败，请稍后重试!");
                        });
                    }
                } else {
                    submitRequest();
                }
            } else {
                CustomToast.showToast("ErrorNo参数缺失");
            }
        } else if (id == com.torsaro.weibao.module_module_alarm.R.id.ll_except_feedback) {
            if (abnormalListData.size() <= 0) {
                abnormalListData.add("是");
                abnormalListData.add("否");
            }
            showDialog(abnormalListData, TYPE_EXCEPT);
        }
    }

    private void showDialog(ArrayList<String> listData, int type) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.wxbDialog);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
        adapter.addAll(listData);
        builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss());
        builder.setSingleChoiceItems(adapter, -1, (dialogInterface, which) -> {
            if (type == TYPE_REPAIR) {
                binding.tvRepairFeedback.setText(listData.get(which));
                // The list order is yes then no. Picking index 0 ("是") stores 1 and index 1 ("否")
                // stores 0, matching the field's yes=1 rule.
                needRepair = 1 == which ? 0 : 1;
                setSubEnable();
            } else if (type == TYPE_EXCEPT) {
                binding.tvExceptFeedback.setText(listData.get(which));
                // The same mapping applies here: "是" stores 1, which means abnormal, and "否"
                // stores 0, which means normal use.
                isAbnormal = 1 == which ? 0 : 1;
                setSubEnable();
            }

            dialogInterface.dismiss();
        });
        builder.show();
    }

    public void setSubEnable() {
        // Requires the repair choice, a real reason (not empty and not the "请选择" placeholder) and
        // the abnormal-use choice. The remark and photos are optional.
        binding.btnSubmitFeedback.setEnabled(
                !TextUtils.isEmpty(binding.tvRepairFeedback.getText()) &&
                        !TextUtils.isEmpty(binding.tvReasonFeedback.getText()) &&
                        !"请选择".equals(binding.tvReasonFeedback.getText().toString()) &&
                        !TextUtils.isEmpty(binding.tvExceptFeedback.getText())
        );
    }

    private void submitRequest() {
        // Posting feedback needs its own permission code, separate from the one for photo upload.
        String perCode = UserPermissionUtil.getUrl("WB_ALARM_FEEDBACK");
        if (TextUtils.isEmpty(perCode)) {
            Log.e(TAG, "您没有权限提交反馈");
            android.widget.Toast.makeText(getActivity(), "您没有权限提交反馈", Toast.LENGTH_SHORT).show();
        } else {
            List<FaultReason.FaultTypeListBean> faultTypeList = mFaultReason.getFaultTypeList();
            // Only a reason with a non-empty fault type list can be sent. A reason that came with
            // only a description still enables the button, but it ends at the missing-parameter
            // toast.
            if(faultTypeList != null &&  faultTypeList.size() > 0) {
                //是否需要检修
                mFeedbackRequest.setNeedRepair(needRepair);
                //电梯是否正常使用
                mFeedbackRequest.setIsAbnormal(isAbnormal);
                //反馈内容
                mFeedbackRequest.setRemark(remark);
                // The whole fault reason is turned into JSON and parsed back, and its compact text
                // is sent as the trouble reason.
                String result = new Gson().toJson(mFaultReason);
                JsonElement jsonElement = new JsonParser().parse(result);
                mFeedbackRequest.setTroubleReason(jsonElement.toString());
                DialogDisplayHelper.Ins.show(this);
                // The disposable container is created on first submit and disposed in onDestroy,
                // so a pending post is dropped once the page is gone.
                if (mCompositeDisposable == null) {
                    mCompositeDisposable = new CompositeDisposable();
                }
                mCompositeDisposable.add(ServerManagerV2.INS.getBullService().postFeedBack(perCode, mFeedbackRequest)
                        .flatMap(new FlatMapFunction<>())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> DialogDisplayHelper.Ins.hide(this))
                        .subscribe(cellRecordResult -> {
                            if (!LocalCache.isEnableSavePicToPhone() && captureImageList.size() > 0) {
                                ArrayList<String> list = new ArrayList<>();
                                list.addAll(captureImageList);
                            }
                            CustomToast.showToast("提交成功");
                            // The page closes only after a successful post. On failure it stays
                            // open with the entered data, so the user can retry.
                            finish();
                        }, throwable -> {
                            android.util.Log.e("tag21", "e = " + throwable.toString());
                            CustomToast.showToast("提交失败,请重试");
                        }));
            } else {
                CustomToast.showToast("提交失败，参数缺失");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera path list is cleared, the broadcast receiver is unregistered, and any request
        // still running is disposed, so no callback touches this activity after it is destroyed.
        captureImageList.clear();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }


}
