/*
 * Shows one lift's rescue history. The lift bean from the intent supplies the header text and the
 * register code used as the query key. requestListData fetches pages of 20 that either replace the
 * list or are appended to it. The page number the server returns is kept in currentIndex, which
 * the load-more listener advances by one, and the refresh layout's spinners are stopped after
 * every request whatever its outcome.
 */
package com.torsaro.weibao.module_task.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.StringUtil;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bull.response.RescueRecordDTO;
import com.torsaro.weibao.lib_network.bull.response.RescueRecordPersonDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.adapter.RescueRecordAdapter;
import com.torsaro.weibao.module_task.bean.RescueInfoLiftBean;
import com.torsaro.weibao.module_task.bean.RescueRecordAB;
import com.torsaro.weibao.module_task.databinding.ActivityRescueInfoBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 救援信息: the rescue records of one lift, newest first as the server sends them, paged with
 * pull-to-refresh and load-more. Opened from the lift detail's last-rescue row.
 */
public class RescueInfoActivity extends BaseViewBindingActivity<ActivityRescueInfoBinding> {
    private static final String TAG = "RescueInfoActivity";
    /**
     * Intent extra holding the parcelled RescueInfoLiftBean written by start.
     */
    private static final String KEY_LIFT = "rescue_info_lift";

    /**
     * Last page the server confirmed.
     */
    private int currentIndex = 1;
    private CompositeDisposable compositeDisposable;
    /**
     * Handed to the adapter by reference, so every update mutates it in place and then notifies.
     */
    private final List<RescueRecordAB> recordABList = new ArrayList<>();
    private RescueRecordAdapter recordAdapter;

    private RescueInfoLiftBean mParamLift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // Falls back to an empty bean so the header and the request can call its getters directly;
        // the request then sends whatever register code that bean returns.
        mParamLift = getIntent().getParcelableExtra(KEY_LIFT);
        if (mParamLift == null) {
            mParamLift = new RescueInfoLiftBean();
        }
        initView();
        requestListData(1);
    }

    private void initView() {
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();
        setTitle("救援信息");

        binding.tvLiftName.setText(String.format("%s  %s", StringUtil.emptyOrValue(mParamLift.getPlotName()),
                StringUtil.emptyOrValue(mParamLift.getLiftName())));
        binding.tvHint1.setText(String.format("注册代码：%s", StringUtil.emptyOrValue(mParamLift.getRegisterCode())));

        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (dividerDrawable != null) {
            // The default divider is replaced only when the shared drawable resolves.
            dividerDecoration.setDrawable(dividerDrawable);
        }
        binding.rvList.addItemDecoration(dividerDecoration);
        recordAdapter = new RescueRecordAdapter(recordABList);
        binding.rvList.setAdapter(recordAdapter);

        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        // Asks for the page after the last one the server confirmed. A failed request leaves
        // currentIndex unchanged, so the next pull asks for the same page again.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> requestListData(currentIndex + 1));
        // Tapping the empty view reloads from page 1.
        binding.llEmpty.setOnClickListener(v -> requestListData(1));
    }

    private void requestListData(int index) {
        Disposable disposable = ServerManagerV2.INS.getBullService()
                .getRescueRecordList(index, 20, mParamLift.getRegisterCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> UnableHelper.Ins.show(getActivity()))
                .doFinally(() -> {
                    // Runs after success, error or disposal. Both finish calls are made because
                    // either gesture may have started the request.
                    UnableHelper.Ins.hide();
                    binding.srlRefresh.finishRefresh();
                    binding.srlRefresh.finishLoadMore();
                })
                .subscribe(msg -> {
                    int code = msg.getCode();
                    if (code == 200) {
                        Pager<RescueRecordDTO> pager = msg.getData();
                        // Any missing pager field is treated as an error: it reaches the toast
                        // below and leaves the list as it was.
                        if (pager == null || pager.getIndex() == null || pager.getSize() == null
                                || pager.getTotal() == null || pager.getList() == null) {
                            throw new Exception("数据为空");
                        }
                        List<RescueRecordDTO> list = pager.getList();
                        currentIndex = pager.getIndex();
                        // Load-more stays on while records remain beyond the pages seen. With
                        // total 45 and size 20, page 2 gives 45 > 40, so it stays on; page 3 gives
                        // 45 > 60, so it turns off.
                        binding.srlRefresh.setEnableLoadMore(pager.getTotal() > currentIndex * pager.getSize());

                        // The branch follows the page number the server returned, not the one
                        // requested.
                        if (currentIndex == 1) {
                            recordABList.clear();
                            for (RescueRecordDTO dto : list) {
                                recordABList.add(getRecordAB(dto));
                            }
                            recordAdapter.notifyDataSetChanged();
                            // Only page 1 decides the empty view; later pages never change it.
                            binding.llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            for (RescueRecordDTO dto : list) {
                                recordABList.add(getRecordAB(dto));
                            }
                            // The inserted range starts at the old size. For example, 20 rows plus
                            // 20 new ones gives size 40, so positions 20 to 39 are announced.
                            recordAdapter.notifyItemRangeInserted(recordABList.size() - list.size(), list.size());
                        }
                    } else if (Utils.isLoginStateError(code)) {
                        // A login-state code goes to the shared error handler instead of the
                        // toast.
                        ErrorHandlerUtil.handle(new MyException(msg));
                    } else {
                        // Any other code becomes an error so it shares the toast path below.
                        throw new Exception(msg.getMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, "获取救援记录失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取救援记录失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The rescuers' names are joined with "、"; the status and the type come named by the server.
     */
    private RescueRecordAB getRecordAB(RescueRecordDTO dto) {
        // Null person lists, null entries and blank names are skipped. Names A, blank and B give
        // "A、B", and no names give an empty string.
        List<String> names = new ArrayList<>();
        if (dto.getRescuePersonList() != null) {
            for (RescueRecordPersonDTO person : dto.getRescuePersonList()) {
                if (person != null && !TextUtils.isEmpty(person.getRescuePersonName())) {
                    names.add(person.getRescuePersonName());
                }
            }
        }
        RescueRecordAB ab = new RescueRecordAB();
        ab.setHappenTime(dto.getHappenTime());
        ab.setPerson(TextUtils.join("、", names));
        ab.setStatus(dto.getStatusName());
        ab.setType(dto.getSubErrorTypeName());
        return ab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    protected ActivityRescueInfoBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityRescueInfoBinding.inflate(layoutInflater);
    }

    /**
     * Callers pass the lift whose register code selects the records.
     */
    public static void start(Context context, RescueInfoLiftBean liftBean) {
        Intent intent = new Intent(context, RescueInfoActivity.class);
        intent.putExtra(KEY_LIFT, liftBean);
        context.startActivity(intent);
    }
}
