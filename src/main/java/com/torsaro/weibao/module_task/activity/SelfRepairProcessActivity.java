/*
 * Loads one self-repair order's detail over the network and shows its stages as a list, newest at
 * the top. The order number arrives in the launching Intent, and onCreate sends the request once.
 * Each successful answer is turned into rows by toProcess and replaces the contents of processABS,
 * the list the adapter was built over. The empty view also works as a retry button that sends the
 * same request again. Every subscription goes into one CompositeDisposable, and onDestroy disposes
 * it.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bull.request.SelfRepairMediaDTO;
import com.torsaro.weibao.lib_network.bull.response.SelfRepairOrderDetailDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.SelfRepairProcessAdapter;
import com.torsaro.weibao.module_task.bean.SelfRepairProcessAB;
import com.torsaro.weibao.module_task.databinding.ActivitySelfRepairProcessBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 自修单流程：由自修单详情的各时间节点（创建、开始、提交、审核）拼出时间线，没有时间的节点不显示。
 */
public class SelfRepairProcessActivity extends BaseViewBindingActivity<ActivitySelfRepairProcessBinding> {

    private static final String TAG = "SelfRepairProcessActivi";
    private static final String KEY_ORDER_NO = "order_no";

    /**
     * Stores the order number under KEY_ORDER_NO, the same key onCreate reads it back from.
     */
    public static void start(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, SelfRepairProcessActivity.class);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        activity.startActivity(intent);
    }

    private CompositeDisposable compositeDisposable;
    /**
     * The adapter is built over this exact list instance, so it is only changed in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private final List<SelfRepairProcessAB> processABS = new ArrayList<>();
    private SelfRepairProcessAdapter adapter;
    private String mOrderNo;

    @Override
    protected ActivitySelfRepairProcessBinding initBinding(LayoutInflater layoutInflater) {
        return ActivitySelfRepairProcessBinding.inflate(layoutInflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before requestDetail, which adds its subscription here. Disposing it in
        // onDestroy cancels a request that is still running.
        compositeDisposable = new CompositeDisposable();
        mOrderNo = getIntent().getStringExtra(KEY_ORDER_NO);
        initView();
        // Runs after initView because the result callbacks use adapter and the empty view.
        requestDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("维修流程");

        adapter = new SelfRepairProcessAdapter(processABS);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);
        binding.tvEmpty.setText("暂无流程，点击重试");
        // Retry sends the same request. Its result replaces the rows instead of adding to them.
        binding.llEmpty.setOnClickListener(view -> requestDetail());
        // Hidden until the first answer, so the "no process" hint does not show while loading.
        binding.llEmpty.setVisibility(View.GONE);
    }

    private void requestDetail() {
        Disposable disposable = ServerManagerV2.INS.getBullService().getSelfRepairOrderDetail(mOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(UnableHelper.Ins::hide)
                .subscribe(msg -> {
                    // A non-200 code or missing data is thrown inside the success consumer. RxJava
                    // then passes it to the error consumer below, so it is reported like a network
                    // failure.
                    if (msg.getCode() != 200) {
                        throw new Exception(msg.getMessage());
                    }
                    SelfRepairOrderDetailDTO order = msg.getData();
                    if (order == null) {
                        throw new Exception("数据为空");
                    }
                    // Clearing before addAll makes a retry replace the earlier timeline rather
                    // than duplicate it.
                    processABS.clear();
                    processABS.addAll(toProcess(order));
                    adapter.notifyDataSetChanged();
                    // An order whose four times are all empty produces no rows, and the retry view
                    // appears.
                    binding.llEmpty.setVisibility(processABS.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    Log.e(TAG, "获取维修流程异常", e);
                    Toast.makeText(getActivity(), String.format("获取维修流程异常(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
                    // Rows from an earlier successful load stay on screen. The empty view appears
                    // only if nothing has loaded yet.
                    binding.llEmpty.setVisibility(processABS.isEmpty() ? View.VISIBLE : View.GONE);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Newest node first.
     */
    private static List<SelfRepairProcessAB> toProcess(SelfRepairOrderDetailDTO order) {
        // Rows are added in the order audit, submit, start, create, and that order is the display
        // order. Example: an order with only a create time and a start time gives [开始维修, 创建：name].
        List<SelfRepairProcessAB> list = new ArrayList<>(4);
        if (!TextUtils.isEmpty(order.getAuditTime())) {
            list.add(new SelfRepairProcessAB("审核：" + nonNull(order.getAuditUserName()),
                    order.getAuditTime(), nonNull(order.getStatusName()), null));
        }
        if (!TextUtils.isEmpty(order.getSubmitTime())) {
            list.add(new SelfRepairProcessAB("提交：" + nonNull(order.getFinishUserName()),
                    order.getSubmitTime(), nonNull(order.getHandleResult()), urls(order.getResultDataList())));
        }
        if (!TextUtils.isEmpty(order.getStartTime())) {
            // The start row has no user, no text and no media.
            list.add(new SelfRepairProcessAB("开始维修", order.getStartTime(), "", null));
        }
        if (!TextUtils.isEmpty(order.getCreateTime())) {
            list.add(new SelfRepairProcessAB("创建：" + nonNull(order.getCreateUserName()),
                    order.getCreateTime(), nonNull(order.getProblemDescription()), urls(order.getProblemDataList())));
        }
        return list;
    }

    /**
     * Keeps non-null media with a non-empty path, in input order. A null list gives an empty list,
     * never null.
     */
    private static List<String> urls(List<SelfRepairMediaDTO> medias) {
        List<String> urls = new ArrayList<>();
        if (medias != null) {
            for (SelfRepairMediaDTO media : medias) {
                if (media != null && !TextUtils.isEmpty(media.getPath())) {
                    urls.add(media.getPath());
                }
            }
        }
        return urls;
    }

    /**
     * Keeps labels such as "审核：" from ending in the text "null", which string concatenation would
     * produce.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
