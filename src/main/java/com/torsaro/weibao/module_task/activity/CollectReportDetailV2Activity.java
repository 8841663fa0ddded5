/*
 * Builds an editable collect form and submits it. loadForm picks the source: the lift detail in
 * mode 3, otherwise a stored draft or a fresh template. Server groups pass through toGroupBeans,
 * and showForm puts the resulting groups into groupBeans, the adapter's list. GroupCallback opens
 * the pickers and records which item each one is for, either in the intent extras or in the
 * mPending fields, and onActivityResult writes the picked value back into that item. Submit checks
 * the required visible items, then on the io thread uploads local photos, builds the request with
 * toRequest and sends it as an edit or an add.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.ui.activity.DictionSelectActivity;
import com.torsaro.weibao.lib_base.ui.bean.DictionSelectBean;
import com.torsaro.weibao.lib_base.utils.AlertDialogUtil;
import com.torsaro.weibao.lib_base.utils.PictureHelper;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.CollectTemplateDetailDTO;
import com.torsaro.weibao.lib_network.ant.response.CollectTemplateGroupDTO;
import com.torsaro.weibao.lib_network.ant.response.CollectTemplateResponse;
import com.torsaro.weibao.lib_network.ant.response.DictHierarchicalDTO;
import com.torsaro.weibao.lib_network.ant.response.LiftDetailResponse;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.CollectReportTemplateGroupAdapter;
import com.torsaro.weibao.module_task.adapter.CollectReportTemplateItemAdapter;
import com.torsaro.weibao.module_task.adapter.ImageAddAdapter;
import com.torsaro.weibao.module_task.bean.CollectTempGroupBean;
import com.torsaro.weibao.module_task.bean.CollectTempImageBean;
import com.torsaro.weibao.module_task.bean.CollectTempItemBean;
import com.torsaro.weibao.module_task.bean.CollectTempVideoBean;
import com.torsaro.weibao.module_task.bean.CollectTemplateBean;
import com.torsaro.weibao.module_task.bean.CollectTemplateFieldType;
import com.torsaro.weibao.module_task.databinding.ActivityCollectReportDetailV2Binding;
import com.torsaro.weibao.module_task.utils.CollectFileUtil;
import com.torsaro.weibao.module_task.utils.LiftCollectV2Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Collect report editor: mode 0 starts a new report from the list's add button, mode 3 starts one
 * for the lift whose register code is passed from the lift detail screen.
 * <p>
 * The form is the collect template (mode 0, or a draft kept by {@link LiftCollectV2Util}) or the
 * lift's collect detail (mode 3), shown group by group. Choices go through the pickers, photos are
 * copied into the user's collect folder and uploaded on submit. A detail the server marks for
 * update (updateFlag 1) is sent as a correction, anything else as a new report.
 */
@Route(path = "/collect/detail")
public class CollectReportDetailV2Activity extends BaseViewBindingActivity<ActivityCollectReportDetailV2Binding> {

    /**
     * Int extra that chooses between START_MODE_NEW and START_MODE_LIFT; missing means new.
     */
    public static final String KEY_START_MODE = "key_start_mode";
    /**
     * The lift's register code. It is needed in mode 3 and, when present, prefills the form's
     * register code field.
     */
    public static final String KEY_REGISTER_CODE = "key_register_code";

    public static final int START_MODE_NEW = 0;
    public static final int START_MODE_LIFT = 3;

    private static final String TAG = "CollectReportDetailV2";

    /**
     * The request codes must stay distinct, because onActivityResult tells the results apart only
     * by this code.
     */
    private static final int REQUEST_CODE_COORDINATE = 101;
    private static final int REQUEST_CODE_ENUM = 102;
    private static final int REQUEST_CODE_SCAN_REGISTER_CODE = 103;
    private static final int REQUEST_CODE_SCAN_DEVICE_ID = 104;
    private static final int REQUEST_CODE_IMAGE = 105;
    private static final int REQUEST_CODE_HIERARCHICAL = 106;
    private static final int REQUEST_CODE_DISTRICT = 107;

    /**
     * The format of start times and of date-time fields, for example "yyyy-MM-dd HH:mm:ss" gives a
     * value with both date and time.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private int mStartMode;
    private String mRegisterCode;

    private CompositeDisposable compositeDisposable;
    /**
     * The adapter's list. It holds the same group objects as mTemplateBean, so edits to items here
     * also change the bean that a draft saves.
     */
    private final List<CollectTempGroupBean> groupBeans = new ArrayList<>();
    private CollectReportTemplateGroupAdapter adapter;
    /**
     * Shown when loading fails; tapping it runs loadForm again.
     */
    private LinearLayout ll_empty;

    /**
     * The report being edited, kept as a draft; null until the form is loaded.
     */
    private CollectTemplateBean mTemplateBean;
    /**
     * The draft this form was opened from or last saved as, replaced on the next save.
     */
    private CollectTemplateBean mCacheBean;
    /**
     * The lift's collect detail in mode 3; its updateFlag and fixed info go back on submit.
     */
    private LiftDetailResponse mDetailResponse;

    /**
     * The item a picker was opened for.
     */
    private int mPendingGroupPosition;
    /**
     * Paired with mPendingGroupPosition. Both are set just before a picker opens and read when its
     * result comes back.
     */
    private int mPendingItemPosition;
    /**
     * The dictionary list the enum picker was filled from; the picker returns an index into it.
     */
    private List<DictHierarchicalDTO> mPendingDicts;

    @Override
    protected ActivityCollectReportDetailV2Binding initBinding(LayoutInflater inflater) {
        return ActivityCollectReportDetailV2Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the screen starts a new report.
        mStartMode = getIntent().getIntExtra(KEY_START_MODE, START_MODE_NEW);
        mRegisterCode = getIntent().getStringExtra(KEY_REGISTER_CODE);
        compositeDisposable = new CompositeDisposable();

        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        initView();
        // Runs after initView, because the load callbacks use the adapter and ll_empty.
        loadForm();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super, so no pending callback runs on the views of a destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void initView() {
        RecyclerView rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps a reference to groupBeans, so showForm refills that list in place
        // instead of replacing it.
        adapter = new CollectReportTemplateGroupAdapter(groupBeans, new GroupCallback());
        rv_list.setAdapter(adapter);

        ll_empty = findViewById(R.id.ll_empty);
        ll_empty.setOnClickListener(v -> loadForm());
        // The toast appears only when a form exists to save.
        findViewById(R.id.tv_save_btn).setOnClickListener(v -> {
            if (saveDraft()) {
                Toast.makeText(getActivity(), "草稿已保存", Toast.LENGTH_SHORT).show();
            }
        });
        // Only a new report is kept as a draft.
        findViewById(R.id.tv_save_btn).setVisibility(mStartMode == START_MODE_NEW ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_submit_btn).setOnClickListener(v -> onClickSubmit());
    }

    // region load

    private void loadForm() {
        // Mode 3 never offers a draft; it always loads the lift's detail.
        if (mStartMode == START_MODE_LIFT) {
            requestDetail();
            return;
        }
        List<CollectTemplateBean> drafts = LiftCollectV2Util.getCollectLiftDetailCacheBeans(this);
        // Only the first stored draft is offered, and only while no form is loaded yet.
        if (mTemplateBean == null && !drafts.isEmpty()) {
            CollectTemplateBean draft = drafts.get(0);
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(String.format("有%s开始的采集草稿，是否继续编辑？", draft.getStartTime()))
                    .setPositiveButton("继续编辑", (d, w) -> showForm(draft, draft))
                    .setNegativeButton("新建", (d, w) -> requestTemplate())
                    .setCancelable(false)
                    .create();
            AlertDialogUtil.show(getActivity(), dialog);
        } else {
            requestTemplate();
        }
    }

    private void requestTemplate() {
        Disposable disposable = ServerManagerV2.INS.getAntService()
                .collectTemplateList(null)
                .flatMap(new FlatMapFunction<CollectTemplateResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(response -> {
                    // A fresh report starts now and has no cache bean, so its first save adds a
                    // new draft rather than replacing one.
                    CollectTemplateBean bean = new CollectTemplateBean();
                    bean.setStartTime(timeFormat.format(new Date()));
                    bean.setRequestOrderSuccess(true);
                    bean.setGroupBeans(toGroupBeans(response.getCollectTemplateList()));
                    showForm(bean, null);
                }, this::onLoadFail);
        compositeDisposable.add(disposable);
    }

    private void requestDetail() {
        Disposable disposable = ServerManagerV2.INS.getAntService()
                .collectLiftDetailV2(null, mRegisterCode, null)
                .flatMap(new FlatMapFunction<LiftDetailResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(response -> {
                    // Kept for toRequest, which sends back its fixed info and update flag.
                    mDetailResponse = response;
                    CollectTemplateBean bean = new CollectTemplateBean();
                    // Uses the start time the server has for this lift, or the current time when
                    // there is none.
                    String startTime = response.getFixedInfo() == null ? null : response.getFixedInfo().getStartTime();
                    bean.setStartTime(TextUtils.isEmpty(startTime) ? timeFormat.format(new Date()) : startTime);
                    bean.setRequestOrderSuccess(true);
                    bean.setGroupBeans(toGroupBeans(response.getDynamicContent()));
                    showForm(bean, null);
                }, this::onLoadFail);
        compositeDisposable.add(disposable);
    }

    /**
     * Shows the empty view as a retry target along with the toast.
     */
    private void onLoadFail(Throwable throwable) {
        Log.e(TAG, "采集模板获取失败", throwable);
        ll_empty.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), String.format("采集模板获取失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
    }

    private void showForm(CollectTemplateBean bean, @Nullable CollectTemplateBean cacheBean) {
        mTemplateBean = bean;
        mCacheBean = cacheBean;
        // Gives the bean a real list for a template with no groups, so saving and the copy below
        // never see null.
        if (bean.getGroupBeans() == null) {
            bean.setGroupBeans(new ArrayList<>());
        }
        // Cleared first, so a reload does not add groups on top of the old ones.
        groupBeans.clear();
        groupBeans.addAll(bean.getGroupBeans());
        // A lift code passed in fills the form's register code when it has none.
        if (!TextUtils.isEmpty(mRegisterCode)) {
            // Only the first register-code item is filled.
            CollectTempItemBean item = findItemByType(CollectTemplateFieldType.TYPE_LIFT_REGISTER_CODE);
            // An existing value, for example from a draft or the lift detail, is kept.
            if (item != null && TextUtils.isEmpty(item.getFieldValue())) {
                item.setFieldValue(mRegisterCode);
            }
        }
        adapter.notifyDataSetChanged();
        ll_empty.setVisibility(View.GONE);
    }

    /**
     * The template's groups as form beans. Images and videos of a filled field become remote media
     * beans (type 1). Each group ends with a blank item: the item list shows all but its last bean.
     */
    private List<CollectTempGroupBean> toGroupBeans(@Nullable List<CollectTemplateGroupDTO> groups) {
        // A null group list gives an empty form rather than an error.
        List<CollectTempGroupBean> result = new ArrayList<>();
        if (groups == null) {
            return result;
        }
        for (CollectTemplateGroupDTO group : groups) {
            List<CollectTempItemBean> itemBeans = new ArrayList<>();
            List<CollectTemplateDetailDTO> details = group.getCollectTemplateDetailDTOList();
            if (details != null) {
                for (CollectTemplateDetailDTO detail : details) {
                    // A missing field type becomes -1, which matches none of the field types.
                    int fieldType = detail.getFieldType() == null ? -1 : detail.getFieldType();
                    List<CollectTempImageBean> imageBeans = new ArrayList<>(4);
                    List<CollectTempVideoBean> videoBeans = new ArrayList<>(4);
                    String value = detail.getFieldValue();
                    if (!TextUtils.isEmpty(value) && fieldType == CollectTemplateFieldType.TYPE_IMAGE) {
                        // A stored value "a,b" gives two remote image beans, with urls a and b.
                        for (String url : value.split(",")) {
                            imageBeans.add(new CollectTempImageBean(null, url, 1));
                        }
                    } else if (!TextUtils.isEmpty(value) && fieldType == CollectTemplateFieldType.TYPE_VIDEO) {
                        for (String url : value.split(",")) {
                            videoBeans.add(new CollectTempVideoBean(null, url, 1));
                        }
                    }
                    // A missing limitation becomes 0. The same value fills both limit arguments,
                    // and 0 later means three images.
                    int limit = detail.getLimitation() == null ? 0 : detail.getLimitation();
                    itemBeans.add(new CollectTempItemBean(fieldType, detail.getDicSort(), detail.getFieldProperty(),
                            detail.getFieldName(), value, detail.getTips(), limit, limit, imageBeans, videoBeans,
                            detail.isRequired(), detail.getDorder() == null ? 0 : detail.getDorder(),
                            detail.getPrepositionField()));
                }
            }
            // The closing blank item has no field property and sorts last. The lookups, the submit
            // check and toRequest all skip items without a property, so it never counts as a
            // field.
            itemBeans.add(new CollectTempItemBean(CollectTemplateFieldType.TYPE_UNKNOWN, null, null, null, null,
                    null, 0, 0, new ArrayList<>(), new ArrayList<>(), false, Integer.MAX_VALUE, null));
            // A missing group id or order becomes 0.
            result.add(new CollectTempGroupBean(
                    group.getGroupId() == null ? 0 : group.getGroupId(),
                    group.getGroupName(),
                    group.getDorder() == null ? 0 : group.getDorder(),
                    itemBeans));
        }
        return result;
    }

    // endregion

    // region items

    private CollectTempItemBean item(int groupPosition, int itemPosition) {
        // Both positions must be valid indexes into the current groupBeans. They come from the
        // adapter or from a picker's returned extras.
        return groupBeans.get(groupPosition).getItemBeans().get(itemPosition);
    }

    @Nullable
    private CollectTempItemBean findItemByType(int fieldType) {
        for (CollectTempGroupBean group : groupBeans) {
            for (CollectTempItemBean item : group.getItemBeans()) {
                if (item.getFieldProperty() != null && item.getFieldType() == fieldType) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    private CollectTempItemBean findItemByProperty(String fieldProperty) {
        // Returns the first item with that property across all groups, or null.
        for (CollectTempGroupBean group : groupBeans) {
            for (CollectTempItemBean item : group.getItemBeans()) {
                if (TextUtils.equals(fieldProperty, item.getFieldProperty())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Whether the item is shown: an item after a preceding field shows only while that field's
     * value starts with "1," (or has no comma), as the item list decides.
     */
    private boolean isShown(CollectTempItemBean item) {
        if (TextUtils.isEmpty(item.getPrepositionField())) {
            return true;
        }
        CollectTempItemBean preposition = findItemByProperty(item.getPrepositionField());
        if (preposition == null) {
            // A prerequisite that is not in the form hides nothing.
            return true;
        }
        String value = preposition.getFieldValue();
        if (TextUtils.isEmpty(value)) {
            // The dependent item stays hidden until the prerequisite has a value.
            return false;
        }
        String[] ss = value.split(",");
        // For example "1,是" shows the item, "0,否" hides it, and a value with no comma such as
        // "abc" shows it.
        return ss.length <= 1 || TextUtils.equals("1", ss[0]);
    }

    /**
     * Must be called before a picker that does not return positions opens, because its result goes
     * to the item recorded here.
     */
    private void setPending(int groupPosition, int itemPosition) {
        mPendingGroupPosition = groupPosition;
        mPendingItemPosition = itemPosition;
    }

    /**
     * Receives clicks from the group adapter with group and item positions, and opens the matching
     * picker or changes the item directly.
     */
    private class GroupCallback implements CollectReportTemplateGroupAdapter.Callback {

        @Override
        public void onClickItemTextAction(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, View view, int groupPosition, int itemPosition) {
            // The text rows hide their action area.
        }

        @Override
        public void onClickItemCoordinate(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.CoordinateViewHolder itemViewHolder, int groupPosition, int itemPosition) {
            // The stored value "120.1,30.2" is longitude first, so the picker gets LatLng(30.2,
            // 120.1), latitude first.
            CollectTempItemBean item = item(groupPosition, itemPosition);
            Intent intent = new Intent(getActivity(), LiftCoordinateSelectActivity.class);
            // 标准范式：经度,纬度 (BD-09)
            String value = item.getFieldValue();
            if (!TextUtils.isEmpty(value)) {
                String[] ss = value.split(",");
                if (ss.length > 1) {
                    try {
                        intent.putExtra(LiftCoordinateSelectActivity.EXTRA_LIFT_LATLNG,
                                new LatLng(Double.parseDouble(ss[1]), Double.parseDouble(ss[0])));
                    } catch (NumberFormatException e) {
                        // A malformed value is only logged, and the picker opens without a
                        // starting point.
                        Log.e(TAG, "坐标格式错误: " + value, e);
                    }
                }
            }
            // The positions travel in the intent and are read back from the result, rather than
            // through the pending fields.
            intent.putExtra("fieldProperty", item.getFieldProperty());
            intent.putExtra("groupPosition", groupPosition);
            intent.putExtra("itemPosition", itemPosition);
            startActivityForResult(intent, REQUEST_CODE_COORDINATE);
        }

        @Override
        public void onClickItemEnum(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.EnumViewHolder itemViewHolder, int groupPosition, int itemPosition) {
            CollectTempItemBean item = item(groupPosition, itemPosition);
            // The dictionary for the item's dicSort is fetched on each click.
            Disposable disposable = ServerManagerV2.INS.getAntService()
                    .getDictHierarchicalList(item.getDicSort(), null)
                    .flatMap(new FlatMapFunction<List<DictHierarchicalDTO>>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                    .doFinally(UnableHelper.Ins::hide)
                    .subscribe(dicts -> {
                        String value = item.getFieldValue();
                        ArrayList<DictionSelectBean> beans = new ArrayList<>();
                        for (DictHierarchicalDTO dict : dicts) {
                            DictionSelectBean bean = new DictionSelectBean();
                            bean.setName(dict.getDicName());
                            // A row is marked when the stored value equals "code,name", the same
                            // form that the result handler writes.
                            bean.setSelected(TextUtils.equals(value, dict.getDicCode() + "," + dict.getDicName()));
                            beans.add(bean);
                        }
                        // Set only after the load succeeds, so a failed load leaves the earlier
                        // pending item as it was.
                        mPendingDicts = dicts;
                        setPending(groupPosition, itemPosition);
                        DictionSelectActivity.startForResult(getActivity(), REQUEST_CODE_ENUM, item.getFieldName(), beans);
                    }, e -> {
                        Log.e(TAG, "获取字典失败", e);
                        Toast.makeText(getActivity(), String.format("获取字典失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    });
            compositeDisposable.add(disposable);
        }

        @Override
        public void onClickItemScan(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.LiftRegisterCodeViewHolder itemViewHolder, int groupPosition, int itemPosition) {
            Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
            // The scan type tells the scanner this is a register code for a collect report; the
            // positions come back with the result.
            intent.putExtra("zxingType", "addLiftCollect");
            intent.putExtra("fieldProperty", item(groupPosition, itemPosition).getFieldProperty());
            intent.putExtra("groupPosition", groupPosition);
            intent.putExtra("itemPosition", itemPosition);
            startActivityForResult(intent, REQUEST_CODE_SCAN_REGISTER_CODE);
        }

        @Override
        public void onClickItemDate(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.DateViewHolder itemViewHolder, int groupPosition, int itemPosition) {
            CollectTempItemBean item = item(groupPosition, itemPosition);
            // An empty or unparsable value opens the picker at the current date.
            Calendar calendar = calendarOf(item.getFieldValue(), dateFormat);
            new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
                // The picker's month is zero-based like Calendar's, so it is set unchanged.
                calendar.set(year, month, dayOfMonth);
                item.setFieldValue(dateFormat.format(calendar.getTime()));
                // Adapter rows are groups, so the whole group containing the item is rebound.
                adapter.notifyItemChanged(groupPosition);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }

        @Override
        public void onClickItemDateTime(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.DateTimeViewHolder itemViewHolder, int groupPosition, int itemPosition) {
            CollectTempItemBean item = item(groupPosition, itemPosition);
            Calendar calendar = calendarOf(item.getFieldValue(), timeFormat);
            new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(getActivity(), (view1, hourOfDay, minute) -> {
                    // Seconds are zeroed, so picking 9:05 stores the time part as 09:05:00.
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    calendar.set(Calendar.SECOND, 0);
                    item.setFieldValue(timeFormat.format(calendar.getTime()));
                    adapter.notifyItemChanged(groupPosition);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }

        @Override
        public void onClickItemDeviceId(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.DeviceIdViewHolder itemViewHolder, int groupPosition, int itemPosition) {
            setPending(groupPosition, itemPosition);
            // The scanner is launched without a zxing type; the target item is kept in the pending
            // fields.
            startActivityForResult(new Intent(getActivity(), MyCaptureActivity.class), REQUEST_CODE_SCAN_DEVICE_ID);
        }

        @Override
        public void onClickItemImageAdd(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.AddViewHolder viewHolder1, int groupPosition, int itemPosition, int childPosition) {
            CollectTempItemBean item = item(groupPosition, itemPosition);
            // The item list falls back to three images when no limit is set.
            int limit = item.getItemLimit() <= 0 ? 3 : item.getItemLimit();
            // For example, a limit of 3 with one image already added lets the picker choose 2
            // more.
            int left = limit - item.getImageBeans().size();
            if (left <= 0) {
                Toast.makeText(getActivity(), String.format(Locale.CHINA, "最多%d张", limit), Toast.LENGTH_SHORT).show();
                return;
            }
            setPending(groupPosition, itemPosition);
            // Starts with an empty selection, so earlier picks are not checked again.
            PictureHelper.selectPicture(getActivity(), new ArrayList<>(), REQUEST_CODE_IMAGE, left);
        }

        @Override
        public void onClickItemImagePreview(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.ImageViewHolder viewHolder1, int groupPosition, int itemPosition, int childPosition) {
            List<CollectTempImageBean> imageBeans = item(groupPosition, itemPosition).getImageBeans();
            ArrayList<String> images = new ArrayList<>(imageBeans.size());
            for (CollectTempImageBean bean : imageBeans) {
                // type 0: local image
                images.add(bean.getType() == 0 ? bean.getLocalPath() : bean.getUrl());
            }
            PictureHelper.previewPicture(getActivity(), images, childPosition, false);
        }

        @Override
        public void onClickItemImageClear(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.ImageViewHolder itemViewHolder, ImageAddAdapter.ImageViewHolder viewHolder1, int groupPosition, int itemPosition, int childPosition) {
            List<CollectTempImageBean> imageBeans = item(groupPosition, itemPosition).getImageBeans();
            // Ignores a stale position, for example after the list changed.
            if (childPosition >= 0 && childPosition < imageBeans.size()) {
                imageBeans.remove(childPosition);
                adapter.notifyItemChanged(groupPosition);
            }
        }

        @Override
        public void onClickItemPlotName(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, View view, int groupPosition, int itemPosition) {
            // The item list never sends this: the plot name is typed, or comes with the coordinate.
        }

        @Override
        public void onClickItemHierarchicalList(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.HierarchicalListViewHolder itemViewHolder, int groupPosition, int itemPosition) {
            setPending(groupPosition, itemPosition);
            // The picker gets the item's dicSort, and its result string is stored as the value
            // unchanged.
            DictHierarchicalListActivity.start(getActivity(), REQUEST_CODE_HIERARCHICAL, item(groupPosition, itemPosition).getDicSort());
        }

        @Override
        public void onClickItemDistrictList(CollectReportTemplateGroupAdapter.ViewHolder viewHolder, CollectReportTemplateItemAdapter.DistrictListViewHolder itemViewHolder, int groupPosition, int itemPosition) {
            CollectTempItemBean item = item(groupPosition, itemPosition);
            String parentCode = null;
            // Each level lists the districts under the one chosen in the level above it.
            if (item.getFieldType() > CollectTemplateFieldType.TYPE_DISTRICT_LIST_DISTRICT) {
                CollectTempItemBean parent = findItemByType(item.getFieldType() - 1);
                if (parent != null) {
                    String value = parent.getFieldValue();
                    // The parent's value must have the "code,name" form; its code limits this
                    // level's list.
                    if (TextUtils.isEmpty(value) || value.split(",").length < 2) {
                        Toast.makeText(getActivity(), String.format("请先选择%s", parent.getFieldName()), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When the parent level is not in the form, no parent code is passed.
                    parentCode = value.split(",")[0];
                }
            }
            setPending(groupPosition, itemPosition);
            DistrictListActivity.startForResult(getActivity(), REQUEST_CODE_DISTRICT, parentCode);
        }
    }

    /**
     * Returns the parsed value, or the current time when the value is empty or does not match the
     * format.
     */
    private Calendar calendarOf(String value, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(value)) {
            try {
                Date date = format.parse(value);
                if (date != null) {
                    calendar.setTime(date);
                }
            } catch (java.text.ParseException e) {
                Log.e(TAG, "时间格式错误: " + value, e);
            }
        }
        return calendar;
    }

    // endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled pickers, empty results, and results that arrive while no form is
        // loaded.
        if (resultCode != Activity.RESULT_OK || data == null || groupBeans.isEmpty()) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_COORDINATE: {
                LatLng latLng = data.getParcelableExtra("coordinate");
                int groupPosition = data.getIntExtra("groupPosition", 0);
                int itemPosition = data.getIntExtra("itemPosition", 0);
                if (latLng != null) {
                    // Stored as "longitude,latitude", the order the coordinate click reads back.
                    item(groupPosition, itemPosition).setFieldValue(latLng.longitude + "," + latLng.latitude);
                }
                // The reverse-geocoded address fills the address field, and a picked plot the plot name.
                String address = data.getStringExtra("address");
                CollectTempItemBean addressItem = findItemByProperty("position_address");
                if (addressItem != null && !TextUtils.isEmpty(address)) {
                    String detail = data.getStringExtra("addressDetail");
                    // The address and the detail are joined and every dash is removed, so "A-B"
                    // with "C" becomes "ABC".
                    addressItem.setFieldValue((address + (detail == null ? "" : detail)).replace("-", ""));
                }
                String plotName = data.getStringExtra("plotName");
                CollectTempItemBean plotItem = findItemByProperty("plotName");
                // The plot name fills only an empty field and never overwrites a typed one.
                if (plotItem != null && !TextUtils.isEmpty(plotName) && TextUtils.isEmpty(plotItem.getFieldValue())) {
                    plotItem.setFieldValue(plotName);
                }
                // The address and plot items may be in other groups, so every row is rebound.
                adapter.notifyDataSetChanged();
                break;
            }
            case REQUEST_CODE_ENUM: {
                // A missing position, -1, is ignored.
                int position = data.getIntExtra("position", -1);
                if (mPendingDicts != null && position >= 0 && position < mPendingDicts.size()) {
                    DictHierarchicalDTO dict = mPendingDicts.get(position);
                    item(mPendingGroupPosition, mPendingItemPosition).setFieldValue(dict.getDicCode() + "," + dict.getDicName());
                    // Items after this one may show or hide with its value.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case REQUEST_CODE_SCAN_REGISTER_CODE: {
                String code = data.getStringExtra("ZXING_RESULT");
                if (!TextUtils.isEmpty(code)) {
                    // The code is stored only after checkRegisterCode accepts it.
                    checkRegisterCode(code, data.getIntExtra("groupPosition", 0), data.getIntExtra("itemPosition", 0));
                }
                break;
            }
            case REQUEST_CODE_SCAN_DEVICE_ID: {
                String code = data.getStringExtra("ZXING_RESULT");
                if (!TextUtils.isEmpty(code)) {
                    item(mPendingGroupPosition, mPendingItemPosition).setFieldValue(code);
                    adapter.notifyItemChanged(mPendingGroupPosition);
                }
                break;
            }
            case REQUEST_CODE_IMAGE: {
                // A null list means nothing was picked, and the item is left unchanged.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null) {
                    addPhotos(photos);
                }
                break;
            }
            case REQUEST_CODE_HIERARCHICAL: {
                String result = data.getStringExtra(DictHierarchicalListActivity.KEY_RESULT);
                if (!TextUtils.isEmpty(result)) {
                    item(mPendingGroupPosition, mPendingItemPosition).setFieldValue(result);
                    adapter.notifyItemChanged(mPendingGroupPosition);
                }
                break;
            }
            case REQUEST_CODE_DISTRICT: {
                String result = data.getStringExtra(DistrictListActivity.KEY_RESULT);
                if (!TextUtils.isEmpty(result)) {
                    CollectTempItemBean item = item(mPendingGroupPosition, mPendingItemPosition);
                    // Picking the same value again keeps the lower levels.
                    if (!TextUtils.equals(result, item.getFieldValue())) {
                        item.setFieldValue(result);
                        // A new choice clears the levels below it.
                        for (int type = item.getFieldType() + 1; type <= CollectTemplateFieldType.TYPE_DISTRICT_LIST_COMMUNITY; type++) {
                            CollectTempItemBean lower = findItemByType(type);
                            if (lower != null) {
                                lower.setFieldValue(null);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * A new report may not be made for a lift already collected; in mode 3 the lift's own code is
     * taken as it is.
     */
    private void checkRegisterCode(String code, int groupPosition, int itemPosition) {
        CollectTempItemBean item = item(groupPosition, itemPosition);
        // In mode 3 the lift's own code, compared ignoring case, skips the server check.
        if (mStartMode == START_MODE_LIFT && code.equalsIgnoreCase(String.valueOf(mRegisterCode))) {
            item.setFieldValue(code);
            adapter.notifyItemChanged(groupPosition);
            return;
        }
        Disposable disposable = ServerManagerV2.INS.getAntService()
                .checkIsCollect(code)
                .flatMap(new FlatMapFunction<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(collected -> {
                    // Only a Boolean true payload rejects the code; any other payload accepts it.
                    if (Boolean.TRUE.equals(collected)) {
                        Toast.makeText(getActivity(), "该电梯已采集，请勿重复采集", Toast.LENGTH_SHORT).show();
                    } else {
                        item.setFieldValue(code);
                        adapter.notifyItemChanged(groupPosition);
                    }
                }, e -> {
                    Log.e(TAG, "检查电梯是否采集失败", e);
                    Toast.makeText(getActivity(), String.format("检查电梯是否采集失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Copies the photos into the user's collect folder, so a draft keeps them after the picker's
     * files go.
     */
    private void addPhotos(List<String> photos) {
        // Uses the pending item, which was set when the picker opened.
        CollectTempItemBean item = item(mPendingGroupPosition, mPendingItemPosition);
        int limit = item.getItemLimit() <= 0 ? 3 : item.getItemLimit();
        for (String path : photos) {
            // Stops once the item is full, so extra picks beyond the limit are dropped.
            if (item.getImageBeans().size() >= limit) {
                break;
            }
            try {
                // A copy that fails skips only that photo; the rest are still added.
                File file = CollectFileUtil.copyCollectPhoto(this, path);
                // Added as a local image, type 0, with no url until submit uploads it.
                item.getImageBeans().add(new CollectTempImageBean(file.getAbsolutePath(), null, 0));
            } catch (IOException e) {
                Log.e(TAG, "复制图片失败", e);
                Toast.makeText(getActivity(), String.format("复制图片失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }
        adapter.notifyItemChanged(mPendingGroupPosition);
    }

    // region draft, submit

    @Override
    public void onBackPressed() {
        // Mode 3, or a form that never loaded, closes without asking about a draft.
        if (mStartMode != START_MODE_NEW || mTemplateBean == null) {
            super.onBackPressed();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否保存为草稿？")
                .setPositiveButton("保存", (d, w) -> {
                    // The screen closes whether or not the save happened.
                    saveDraft();
                    finish();
                })
                .setNegativeButton("不保存", (d, w) -> finish())
                .create();
        AlertDialogUtil.show(getActivity(), dialog);
    }

    private boolean saveDraft() {
        if (mTemplateBean == null) {
            return false;
        }
        // The previous draft, mCacheBean, is passed so the store can replace it rather than add a
        // copy.
        LiftCollectV2Util.saveCollectLiftDetailCacheBean(this, mTemplateBean, mCacheBean);
        // Later saves then replace this draft.
        mCacheBean = mTemplateBean;
        return true;
    }

    private void onClickSubmit() {
        if (mTemplateBean == null) {
            return;
        }
        // Stops at the first required, visible item that is empty, and names it in the toast.
        for (CollectTempGroupBean group : groupBeans) {
            for (CollectTempItemBean item : group.getItemBeans()) {
                // Closing blank items, optional items and items hidden by their prerequisite are
                // not checked.
                if (item.getFieldProperty() == null || !item.isRequired() || !isShown(item)) {
                    continue;
                }
                boolean empty;
                switch (item.getFieldType()) {
                    case CollectTemplateFieldType.TYPE_IMAGE:
                        empty = item.getImageBeans() == null || item.getImageBeans().isEmpty();
                        break;
                    case CollectTemplateFieldType.TYPE_VIDEO:
                        empty = item.getVideoBeans() == null || item.getVideoBeans().isEmpty();
                        break;
                    default:
                        empty = TextUtils.isEmpty(item.getFieldValue());
                        break;
                }
                if (empty) {
                    Toast.makeText(getActivity(), String.format("请填写%s", item.getFieldName()), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // The upload and the conversion run inside fromCallable, so they run on the io scheduler,
        // and any exception they throw reaches the error consumer.
        Disposable disposable = Observable.fromCallable(() -> {
                    // The upload must come first, because toRequest reads the urls it sets.
                    uploadLocalImages();
                    return toRequest();
                })
                .flatMap(request -> {
                    // Flag 1, which comes from the server's lift detail, sends an edit; every
                    // other case sends an add.
                    Integer updateFlag = request.getUpdateFlag();
                    return updateFlag != null && updateFlag == 1
                            ? ServerManagerV2.INS.getAntService().editCollectLiftV2(request)
                            : ServerManagerV2.INS.getAntService().addCollectLiftV2(request);
                })
                .flatMap(new FlatMapFunction<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(o -> {
                    // Removes the draft this form came from or was saved as, so it is not offered
                    // again.
                    if (mCacheBean != null) {
                        LiftCollectV2Util.removeCollectLiftDetailCacheBeanByStartTime(this, mCacheBean);
                    }
                    Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }, e -> {
                    Log.e(TAG, "采集提交失败", e);
                    // What was uploaded stays on the form, so a retry or draft keeps it.
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getActivity(), String.format("采集提交失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Uploads the photos still local, turning each into a remote one (type 1). Blocks.
     */
    private void uploadLocalImages() throws IOException {
        // Uploads item by item, one batch per item, so items uploaded before a failure keep their
        // urls.
        for (CollectTempGroupBean group : groupBeans) {
            for (CollectTempItemBean item : group.getItemBeans()) {
                if (item.getImageBeans() == null) {
                    continue;
                }
                List<CollectTempImageBean> locals = new ArrayList<>();
                List<String> paths = new ArrayList<>();
                for (CollectTempImageBean image : item.getImageBeans()) {
                    if (image.getType() == 0) {
                        locals.add(image);
                        paths.add(image.getLocalPath());
                    }
                }
                if (paths.isEmpty()) {
                    continue;
                }
                // A blocking call made on the io thread that the submit chain runs on.
                CodeMsg<List<String>> codeMsg = Utils.uploadFileList(paths);
                List<String> urls = codeMsg.getData();
                // The url count must equal the path count, because urls are matched to the photos
                // by position.
                if (codeMsg.getCode() != 200 || urls == null || urls.size() != paths.size()) {
                    throw new IOException(String.format("%s上传失败(%s)", item.getFieldName(), codeMsg.getMessage()));
                }
                // After this, the photo counts as remote and is not uploaded again on a retry.
                for (int i = 0; i < locals.size(); i++) {
                    locals.get(i).setUrl(urls.get(i));
                    locals.get(i).setType(1);
                }
            }
        }
    }

    /**
     * The form as the server's collect detail: each group with its fields, images and videos as
     * their addresses joined by commas; the blank closing items are left out.
     */
    private LiftDetailResponse toRequest() {
        List<CollectTemplateGroupDTO> groups = new ArrayList<>();
        for (CollectTempGroupBean group : groupBeans) {
            List<CollectTemplateDetailDTO> details = new ArrayList<>();
            for (CollectTempItemBean item : group.getItemBeans()) {
                // Skips the closing blank items.
                if (item.getFieldProperty() == null) {
                    continue;
                }
                String value = item.getFieldValue();
                // After uploadLocalImages every image has a url, so the value is the urls joined
                // by commas.
                if (item.getFieldType() == CollectTemplateFieldType.TYPE_IMAGE) {
                    List<String> urls = new ArrayList<>();
                    for (CollectTempImageBean image : item.getImageBeans()) {
                        urls.add(image.getUrl());
                    }
                    value = TextUtils.join(",", urls);
                } else if (item.getFieldType() == CollectTemplateFieldType.TYPE_VIDEO && item.getVideoBeans() != null) {
                    List<String> urls = new ArrayList<>();
                    for (CollectTempVideoBean video : item.getVideoBeans()) {
                        urls.add(video.getUrl());
                    }
                    value = TextUtils.join(",", urls);
                }
                // The item's hint goes back as the tips and its length limit as the limitation.
                details.add(new CollectTemplateDetailDTO(item.getFieldType(), item.getDicSort(), item.getFieldProperty(),
                        item.getFieldName(), value, item.getHint(), item.getLengthLimit(), item.isRequired(),
                        item.getOrder(), item.getPrepositionField()));
            }
            groups.add(new CollectTemplateGroupDTO(group.getGroupId(), group.getGroupName(), group.getOrder(), details));
        }
        // Mode 0 has no detail, so it sends no fixed info and flag 0, which submit treats as an
        // add.
        return new LiftDetailResponse(groups,
                mDetailResponse == null ? null : mDetailResponse.getFixedInfo(),
                mDetailResponse == null || mDetailResponse.getUpdateFlag() == null ? 0 : mDetailResponse.getUpdateFlag());
    }

    // endregion
}
