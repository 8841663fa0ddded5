/*
 * Shows one collected lift record as a read-only grouped list, fetched by the item id passed in
 * the launching Intent. initData builds the shared groupBeans list and the adapter whose click
 * callbacks open a map or an image preview, initView attaches that adapter to the RecyclerView,
 * and requestOrderDetail loads the record off the main thread. On success the server's template
 * groups are turned into group and item beans. A status group is put first and, depending on the
 * status, submit and audit groups are added last. On failure an empty view offers a retry, and
 * pending requests are disposed in onDestroy.
 */
package com.torsaro.weibao.module_task.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.CollectTemplateDetailDTO;
import com.torsaro.weibao.lib_network.ant.response.CollectTemplateGroupDTO;
import com.torsaro.weibao.lib_network.ant.response.LiftDetailResponse;
import com.torsaro.weibao.lib_network.ant.response.LiftDetailResponseFixedInfo;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.CollectReportViewGroupAdapter;
import com.torsaro.weibao.module_task.bean.CollectTempGroupBean;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.bean.CollectTempItemBean;
import com.torsaro.weibao.module_task.bean.CollectTempVideoBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unused")
public class CollectReportDetailViewV2Activity extends BaseActivity {
    /**
     * Intent key for the int item id that initData reads; if it is absent the id defaults to -1
     * and is still sent in the request.
     */
    public static final String EXTRA_COLLECT_ITEM_ID = "extra_collect_item_id";
    private static final String TAG = "CollectReportDVA";

    /**
     * Collects every request subscription so onDestroy can cancel any that are still running.
     */
    private CompositeDisposable compositeDisposable;

    private int mItemId;
    /**
     * The same list object is handed to the adapter and read by the click callbacks by position,
     * so it is cleared and refilled in place instead of being replaced.
     */
    private List<CollectTempGroupBean> groupBeans;
    private CollectReportViewGroupAdapter adapter;
    /**
     * Holds the raw, unconverted coordinate from the last successful coordinate click.
     */
    private LatLng liftLatLng;
    /**
     * Shown when loading fails and hidden on success; tapping it repeats the request.
     */
    private LinearLayout ll_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_report_detail_view_v2);

        // initData must run before initView, because initView attaches the adapter that initData
        // creates; the request runs last because its callbacks use ll_empty, which initView looks
        // up.
        initData();
        initView();
        requestOrderDetail(mItemId, null, null);
    }


    private void initData() {
        compositeDisposable = new CompositeDisposable();

        mItemId = getIntent().getIntExtra(EXTRA_COLLECT_ITEM_ID, -1);
        groupBeans = new ArrayList<>(20);

        // The callbacks receive group and item positions and look up the beans in groupBeans, so
        // they rely on the adapter showing that list in the same order.
        adapter = new CollectReportViewGroupAdapter(groupBeans, new CollectReportViewGroupAdapter.Callback() {
            @Override
            public void onClickItemText(View view, int groupPosition, int itemPosition) {

            }

            @Override
            public void onClickItemCoordinate(View view, int groupPosition, int itemPosition) {
                // The value is split on commas; index 1 is read as latitude and index 0 as
                // longitude, and any further parts are ignored. For example "116.40,39.90" gives
                // latitude 39.90 and longitude 116.40.
                CollectTempGroupBean group = groupBeans.get(groupPosition);
                CollectTempItemBean item = group.getItemBeans().get(itemPosition);
                //标准范式：经度,纬度
                String fieldValue = item.getFieldValue();
                if (!TextUtils.isEmpty(fieldValue)) {
                    String[] coordinate = fieldValue.split(",");
                    // A value with no comma splits into one part and is ignored without any
                    // message.
                    if (coordinate.length > 1) {
                        try {
                            double latitude = Double.parseDouble(coordinate[1]);
                            double longitude = Double.parseDouble(coordinate[0]);
                            liftLatLng = new LatLng(latitude, longitude);

                            // The point is converted from the BAIDU coordinate system by the AMap
                            // converter before the map screen opens; the screen gets the converted
                            // point, not liftLatLng.
                            CoordinateConverter converter = new CoordinateConverter(getActivity());
                            converter.from(CoordinateConverter.CoordType.BAIDU);
                            converter.coord(liftLatLng);
                            LatLng gcjLatLng = converter.convert();
                            LiftCoordinateViewActivity.start(getActivity(), gcjLatLng);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onClickItemImage(View view, int groupPosition, int itemPosition, int imagePosition) {
                // Builds one path per image in display order, so imagePosition keeps pointing at
                // the tapped image when it is passed to the preview as the start index.
                CollectTempGroupBean group = groupBeans.get(groupPosition);
                CollectTempItemBean item = group.getItemBeans().get(itemPosition);
                List<CollectTempImageBean> imageBeans = item.getImageBeans();
                ArrayList<String> images = new ArrayList<>(imageBeans.size());
                for (int i = 0; i < imageBeans.size(); i++) {
                    CollectTempImageBean bean = imageBeans.get(i);
                    // type 0: local image
                    if (bean.getType() == 0) {
                        // Beans built in onRequestOrderDetailSuccess use type 1, so the server URL
                        // is taken for them.
                        images.add(bean.getLocalPath());
                    } else {
                        images.add(bean.getUrl());
                    }
                }
                PictureHelper.previewPicture(getActivity(), images, imagePosition, false);
            }
        });
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHomeBackStyle();

        RecyclerView rv_list = findViewById(R.id.rv_list);
        ll_empty = findViewById(R.id.ll_empty);
        // The only way to retry after a failure; it repeats the first request with the same id.
        ll_empty.setOnClickListener(view -> requestOrderDetail(mItemId, null, null));

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds the divider only if no decoration is present yet, so the list never gets a second
        // divider.
        if (rv_list.getItemDecorationCount() < 1) {
            DividerItemDecoration decoration =
                    new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_normal);
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            if (drawable != null) {
                decoration.setDrawable(drawable);
            }
            rv_list.addItemDecoration(decoration);
        }
        rv_list.setAdapter(adapter);
    }

    /**
     * Callers here pass only the item id; registerCode and deviceId are always null.
     */
    @SuppressWarnings("SameParameterValue")
    private void requestOrderDetail(Integer collectLiftId, String registerCode, String deviceId) {
        // The network call runs on the io scheduler and results arrive on the main thread.
        // UnableHelper is shown when the subscription starts and hidden in doFinally, so it is
        // hidden after success and after failure alike.
        Disposable subscribe = ServerManagerV2.INS.getAntService()
                .collectLiftDetailV2(collectLiftId, registerCode, deviceId)
                .flatMap(new FlatMapFunction<LiftDetailResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(this::onRequestOrderDetailSuccess, this::onRequestOrderDetailFail);
        // Registered so onDestroy can dispose the subscription and stop callbacks from reaching a
        // destroyed activity.
        compositeDisposable.add(subscribe);
    }

    private void onRequestOrderDetailFail(Throwable throwable) {
        ll_empty.setVisibility(View.VISIBLE);
        Log.e(TAG, "电梯信息详情获取失败", throwable);
        Toast.makeText(getActivity(), "电梯信息详情获取失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Any null or empty value becomes "-", so the fixed rows never show a blank.
     */
    private String getFieldString(@Nullable String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    private void onRequestOrderDetailSuccess(LiftDetailResponse response) {
        // The groups are rebuilt from scratch on each success, so a retry does not leave stale
        // groups.
        ll_empty.setVisibility(View.GONE);
        groupBeans.clear();
        List<CollectTemplateGroupDTO> dynamicContents = response.getDynamicContent();
        if (dynamicContents != null) {
            for (int i = 0; i < dynamicContents.size(); i++) {
                CollectTemplateGroupDTO groupDTO = dynamicContents.get(i);
                List<CollectTemplateDetailDTO> templateItemDetailDTOList = groupDTO.getCollectTemplateDetailDTOList();
                List<CollectTempItemBean> itemBeans = new ArrayList<>(20);
                if (templateItemDetailDTOList != null) {
                    for (int k = 0; k < templateItemDetailDTOList.size(); k++) {
                        CollectTemplateDetailDTO detail = templateItemDetailDTOList.get(k);
                        List<CollectTempImageBean> imageBeans = new ArrayList<>(4);
                        List<CollectTempVideoBean> videoBeans = new ArrayList<>(4);
                        // A null field type is treated as -1; like every type other than 5 and 9,
                        // it builds no media beans, but the item is still added with its value
                        // text.
                        switch (detail.getFieldType() == null ? -1 : detail.getFieldType()) {
                            // Type 5 splits the value on commas into image beans of type 1, one
                            // per URL. For example "a.jpg,b.jpg" gives two beans. String.split
                            // drops trailing empty parts.
                            case 5: {
                                if (!TextUtils.isEmpty(detail.getFieldValue())) {
                                    String[] urls = detail.getFieldValue().split(",");
                                    for (String s : urls) {
                                        CollectTempImageBean imageBean = new CollectTempImageBean(
                                                null,
                                                s,
                                                1
                                        );
                                        imageBeans.add(imageBean);
                                    }
                                }
                                break;
                            }
                            // Type 9 builds video beans from the comma-separated value in the same
                            // way as images.
                            case 9: {
                                if (!TextUtils.isEmpty(detail.getFieldValue())) {
                                    String[] urls = detail.getFieldValue().split(",");
                                    for (String s : urls) {
                                        CollectTempVideoBean videoBean = new CollectTempVideoBean(
                                                null,
                                                s,
                                                1
                                        );
                                        videoBeans.add(videoBean);
                                    }
                                }
                                break;
                            }
                        }
                        // Null numbers are replaced with defaults (field type -1, limitation 0,
                        // order 0) before the constructor is called. The limitation value is
                        // passed for two consecutive parameters.
                        CollectTempItemBean itemBean = new CollectTempItemBean(
                                detail.getFieldType() == null ? -1 : detail.getFieldType(),
                                detail.getDicSort(),
                                detail.getFieldProperty(),
                                detail.getFieldName(),
                                detail.getFieldValue(),
                                detail.getTips(),
                                detail.getLimitation() == null ? 0 : detail.getLimitation(),
                                detail.getLimitation() == null ? 0 : detail.getLimitation(),
                                imageBeans,
                                videoBeans,
                                detail.isRequired(),
                                detail.getDorder() == null ? 0 : detail.getDorder(),
                                detail.getPrepositionField()
                        );
                        itemBeans.add(itemBean);
                    }
                }
                CollectTempGroupBean groupBean = new CollectTempGroupBean(
                        groupDTO.getGroupId(),
                        groupDTO.getGroupName(),
                        groupDTO.getDorder(),
                        itemBeans
                );
                groupBeans.add(groupBean);
            }
        }
        // Runs after the template groups are added, because it puts the status group at index 0
        // and appends the other fixed groups after them.
        addExtraGroup(response);
        // A full refresh is used because the list is cleared and refilled as a whole.
        adapter.notifyDataSetChanged();
    }

    private void addExtraGroup(LiftDetailResponse response) {
        // The fixed info is read without a null check.
        LiftDetailResponseFixedInfo fixedInfo = response.getFixedInfo();
        Integer status = fixedInfo.getStatus();

        List<CollectTempItemBean> statusItemBeans = new ArrayList<>();
        // The value joins the status number and its name with a comma; a null status is printed by
        // String.format as "null". For example status 2 and an empty name give "2,-".
        statusItemBeans.add(new CollectTempItemBean(
                1,
                null,
                "statusName",
                "状态",
                String.format(Locale.CHINA, "%d,%s", status, getFieldString(fixedInfo.getStatusName())),
                "",
                0,
                0,
                null,
                null,
                true,
                0,
                null
        ));
        CollectTempGroupBean statusBeans = new CollectTempGroupBean(
                800,
                "状态组",
                0,
                statusItemBeans
        );
        // Inserted at index 0, so the status group shows before all template groups.
        groupBeans.add(0, statusBeans);

        List<CollectTempItemBean> submitItemBeans = new ArrayList<>();
        // The last constructor argument gives the order of the rows in their group: 0, 1 and 2 for
        // start time, submit time and submitter.
        CollectTempItemBean itemBean1 = new CollectTempItemBean(
                1,
                null,
                "startTime",
                "开始时间",
                getFieldString(fixedInfo.getStartTime()),
                "",
                0,
                0,
                null,
                null,
                true,
                0,
                null
        );
        CollectTempItemBean itemBean2 = new CollectTempItemBean(
                1,
                null,
                "submitTime",
                "提交时间",
                getFieldString(fixedInfo.getSubmitTime()),
                "",
                0,
                0,
                null,
                null,
                true,
                1,
                null
        );
        String userPhone = fixedInfo.getUserPhone();
        // Name and phone are joined with two spaces, and each part falls back to "-"; for example
        // a missing name with phone P gives "-  P".
        String userNamePhone = String.format(
                "%s  %s",
                getFieldString(fixedInfo.getUserName()),
                getFieldString(userPhone)
        );
        CollectTempItemBean itemBean3 = new CollectTempItemBean(
                1,
                null,
                "submitUser",
                "提交人",
                userNamePhone,
                "",
                0,
                0,
                null,
                null,
                true,
                2,
                null
        );
        submitItemBeans.add(itemBean1);
        submitItemBeans.add(itemBean2);
        submitItemBeans.add(itemBean3);
        CollectTempGroupBean submitBeans = new CollectTempGroupBean(
                801,
                "提交组",
                0,
                submitItemBeans
        );

        List<CollectTempItemBean> auditItemBeans = new ArrayList<>();
        CollectTempItemBean itemBean4 = new CollectTempItemBean(
                1,
                null,
                "auditTime",
                "审核时间",
                getFieldString(fixedInfo.getAuditTime()),
                "",
                0,
                0,
                null,
                null,
                true,
                0,
                null
        );
        String auditUserPhone = fixedInfo.getAuditUserPhone();
        // Built like the submitter text, from the audit user's name and phone.
        String auditUserNamePhone = String.format(
                "%s  %s",
                getFieldString(fixedInfo.getAuditUserName()),
                getFieldString(auditUserPhone)
        );
        CollectTempItemBean itemBean5 = new CollectTempItemBean(
                1,
                null,
                "auditUserName",
                "审核人",
                auditUserNamePhone,
                "",
                0,
                0,
                null,
                null,
                true,
                1,
                null
        );
        CollectTempItemBean itemBean6 = new CollectTempItemBean(
                1,
                null,
                "auditReason",
                "审核理由",
                getFieldString(fixedInfo.getAuditReason()),
                "",
                0,
                0,
                null,
                null,
                true,
                2,
                null
        );
        auditItemBeans.add(itemBean4);
        auditItemBeans.add(itemBean5);
        auditItemBeans.add(itemBean6);
        CollectTempGroupBean auditBeans = new CollectTempGroupBean(
                802,
                "审核组",
                0,
                auditItemBeans
        );

        // A null status, like values other than 1, 2 and 3, adds only the status group; 2 and 3
        // both append submit then audit after the template groups.
        switch (status == null ? 0 : status) {
            // Status 1 appends only the submit group, after the template groups.
            case 1: {
                groupBeans.add(submitBeans);
                break;
            }
            case 2: {
                groupBeans.add(submitBeans);
                groupBeans.add(auditBeans);
                break;
            }
            case 3: {
                groupBeans.add(submitBeans);
                groupBeans.add(auditBeans);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still running before the activity is torn down, so its callbacks
        // never touch released views.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
