/*
 * Shows a paged, pull-to-refresh list of maintenance delay records for the status passed in the
 * fragment arguments. requestListData fetches a page of 20 rows on an IO thread and handles the
 * result on the main thread. Page 1 replaces the retained lists and any later page is appended,
 * with each DTO converted to a MaintDelayAB for MaintDelayAdapter. Refresh, a tap on the empty
 * view and a local "action_add" broadcast reload page 1, while load-more asks for the page after
 * currentIndex. The lists, adapter and CompositeDisposable live from onCreate to onDestroy, while
 * binding and the receiver belong to the view and are released in onDestroyView.
 */
package com.torsaro.weibao.module_task.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.bat.inner.Pager;
import com.torsaro.weibao.lib_network.bull.response.MaintDelayDTO;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.activity.MEDetailActivity;
import com.torsaro.weibao.module_task.adapter.MaintDelayAdapter;
import com.torsaro.weibao.module_task.bean.MaintDelayAB;
import com.torsaro.weibao.module_task.databinding.FragmentMaintenanceExtensionListBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceExtensionListFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM_INDEX = "param_index";
    private static final String ARG_PARAM_STATUS = "param2";

    private static final String TAG = "MaintenanceExtensionLis";

    private int mParamIndex;
    private String mParamStatus;
    /**
     * Last page number the server reported, not the last one requested; load-more asks for
     * currentIndex + 1.
     */
    private int currentIndex = 1;
    private CompositeDisposable compositeDisposable;
    /**
     * The two lists are filled together in the same order, so they always have the same size; the
     * adapter renders maintDelayABS.
     */
    private List<MaintDelayDTO> maintDelayDTOS;
    private List<MaintDelayAB> maintDelayABS;
    private MaintDelayAdapter maintDelayAdapter;

    private BroadcastReceiver receiver;

    private FragmentMaintenanceExtensionListBinding binding;

    public MaintenanceExtensionListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MaintenanceExtensionListFragment.
     */
    public static MaintenanceExtensionListFragment newInstance(int param_index, String param_status) {
        MaintenanceExtensionListFragment fragment = new MaintenanceExtensionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM_INDEX, param_index);
        bundle.putString(ARG_PARAM_STATUS, param_status);
        // Arguments set here are kept by the framework when it recreates the fragment with the
        // empty constructor.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParamStatus stays null and is sent as the status filter as it is.
        if (getArguments() != null) {
            mParamIndex = getArguments().getInt(ARG_PARAM_INDEX);
            mParamStatus = getArguments().getString(ARG_PARAM_STATUS);
        }
        compositeDisposable = new CompositeDisposable();
        maintDelayDTOS = new ArrayList<>();
        maintDelayABS = new ArrayList<>();
        // A row whose id is null is not opened; otherwise its id is passed to MEDetailActivity.
        maintDelayAdapter = new MaintDelayAdapter(maintDelayABS, (v, pos, item) -> {
            Integer id = item.getId();
            if (id != null) {
                MEDetailActivity.start(getActivity(), id);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose, unlike the clear in onDestroyView, leaves the composite disposed, and RxJava
        // then disposes anything added to it at once.
        compositeDisposable.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMaintenanceExtensionListBinding.inflate(inflater,container,false);
        initView();
        // Every new view requests page 1, so a view recreated after paging replaces the retained
        // lists instead of appending the last loaded page again.
        requestListData(1);

        // Any "action_add" local broadcast reloads the first page, as a pull-to-refresh would.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals("action_add", intent.getAction())) {
                    requestListData(1);
                }
            }
        };

        // Registered per view and unregistered in onDestroyView, so broadcasts only trigger a
        // reload while a view exists.
        LocalBroadcastManager.getInstance(binding.getRoot().getContext())
                .registerReceiver(receiver, new IntentFilter("action_add"));

        return binding.getRoot();
    }
    private void initView(){
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> requestListData(1));
        // For example, once page 2 has loaded, load-more requests page 3.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            requestListData(currentIndex+1);
        });
        initListView();
        binding.llEmpty.setOnClickListener(v->
        {
            requestListData(1);
        });
    }

    private void initListView() {
        Context context = binding.getRoot().getContext();
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // If the drawable cannot be loaded, the divider keeps its default look.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        binding.rvList.addItemDecoration(divider);
        binding.rvList.setAdapter(maintDelayAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            // This must run before binding is set to null, because it reaches the context through
            // binding.
            LocalBroadcastManager.getInstance(binding.getRoot().getContext()).unregisterReceiver(receiver);
        }
        // clear disposes in-flight requests, and doFinally runs on dispose and touches binding, so
        // this has to come before binding is nulled. The composite stays usable for the next view.
        compositeDisposable.clear();
        binding  = null;
    }

    private void requestListData(int openIndex) {

        // Each call asks for 20 rows of the given status. The subscription is added to
        // compositeDisposable, which is cleared in onDestroyView and disposed in onDestroy.
        Disposable subscribe = ServerManagerV2.INS.getBullService().getMaintDelayList(mParamStatus, openIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The progress overlay is shown when the request is subscribed and hidden in
                    // doFinally, whether the request succeeds, fails or is disposed.
                    UnableHelper.Ins.show(getActivity());
                })
                .doFinally(() -> {
                    UnableHelper.Ins.hide();
                    // The indicator to stop is chosen by the page that was requested, not by the
                    // page the server returns.
                    if (openIndex == 1) {
                        binding.srlRefresh.finishRefresh();
                    }else {
                        binding.srlRefresh.finishLoadMore();
                    }
                })
                .subscribe(res -> {
                    int code = res.getCode();
                    String msg = res.getMessage();

                    // Any code other than 200 is handled in the else branch below.
                    if (code == 200) {
                        Pager<MaintDelayDTO> resData = res.getData();
                        if (resData != null) {
                            Integer page = resData.getIndex();
                            Integer pageSize = resData.getSize();
                            Integer totalNum = resData.getTotal();
                            List<MaintDelayDTO> listData = resData.getList();

                            // If any pager field is null, the exception is thrown inside the
                            // success consumer, which sends it to the error consumer and its
                            // toast.
                            if (page ==null || pageSize ==null || totalNum ==null || listData == null) {
                                throw new Exception("数据为空 list");
                            }

                            //是否继续加载更多
                            boolean hasMore = (totalNum - page * pageSize) > 0;
                            binding.srlRefresh.setEnableLoadMore(hasMore);
                            // Taken from the response, so a server that returns a different page
                            // than requested resets where load-more continues from.
                            currentIndex = page;

                            // Page 1 drops everything loaded before, which is why refresh and
                            // broadcasts always ask for page 1; the empty view appears only when
                            // this first page has no rows.
                            if (page ==1) {
                                maintDelayDTOS.clear();
                                maintDelayABS.clear();
                                if (listData.size() == 0) {
                                    binding.llEmpty.setVisibility(View.VISIBLE);
                                }else {
                                    binding.llEmpty.setVisibility(View.GONE);
                                }
                                for (MaintDelayDTO dto : listData){
                                    maintDelayDTOS.add(dto);
                                    maintDelayABS.add(getMaintDelayAB(dto));
                                }
                                maintDelayAdapter.notifyDataSetChanged();
                            }else {
                                for (MaintDelayDTO dto : listData){
                                    maintDelayDTOS.add(dto);
                                    maintDelayABS.add(getMaintDelayAB(dto));
                                }
                                // The inserted range starts at the old size: with 20 rows shown
                                // and 5 new ones, the size becomes 25, so the range is start 20,
                                // count 5.
                                maintDelayAdapter.notifyItemRangeInserted(maintDelayABS.size()-listData.size(),listData.size());
                            }
                        } else {
                            throw new Exception("数据为空 pager");
                        }
                    } else {
                        // Login-state codes are handed to ErrorHandlerUtil without a toast; every
                        // other code is thrown with the server message and reaches the error
                        // consumer.
                        if (Utils.isLoginStateError(code)) {
                            MyException err = new MyException(res);
                            ErrorHandlerUtil.handle(err);
                        } else {
                            throw new Exception(msg);
                        }
                    }

                }, throwable -> {
                    // On failure the lists and adapter stay as they were; only a log entry and a
                    // toast with the error message are produced.
                    Log.e(TAG, "获取维保延期列表失败", throwable);
                    Toast.makeText(getActivity(), String.format("获取维保延期列表失败(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });

        compositeDisposable.add(subscribe);
    }

    /**
     * Copies each DTO field into a new MaintDelayAB one by one, so a field added to both classes
     * must also be added here or the list will not show it.
     */
    private MaintDelayAB getMaintDelayAB(MaintDelayDTO maintDelayDTO){
        MaintDelayAB maintDelayAB = new MaintDelayAB();
        maintDelayAB.setApplyTime(maintDelayDTO.getApplyTime());
        maintDelayAB.setApplyTimeStr(maintDelayDTO.getApplyTimeStr());
        maintDelayAB.setApplyUser(maintDelayDTO.getApplyUser());
        maintDelayAB.setApplyUserName(maintDelayDTO.getApplyUserName());
        maintDelayAB.setApplyUserPhone(maintDelayDTO.getApplyUserPhone());
        maintDelayAB.setAuditTime(maintDelayDTO.getAuditTime());
        maintDelayAB.setAuditTimeStr(maintDelayDTO.getAuditTimeStr());
        maintDelayAB.setAuditUser(maintDelayDTO.getAuditUser());
        maintDelayAB.setAuditUserName(maintDelayDTO.getAuditUserName());
        maintDelayAB.setAuditUserPhone(maintDelayDTO.getAuditUserPhone());
        maintDelayAB.setFactPlanTime(maintDelayDTO.getFactPlanTime());
        maintDelayAB.setFactPlanTimeStr(maintDelayDTO.getFactPlanTimeStr());
        maintDelayAB.setId(maintDelayDTO.getId());
        maintDelayAB.setIdCode(maintDelayDTO.getIdCode());
        maintDelayAB.setImageList(maintDelayDTO.getImageList());
        maintDelayAB.setLiftName(maintDelayDTO.getLiftName());
        maintDelayAB.setLocationName(maintDelayDTO.getLocationName());
        maintDelayAB.setOrderNo(maintDelayDTO.getOrderNo());
        maintDelayAB.setPlanTime(maintDelayDTO.getPlanTime());
        maintDelayAB.setPlanTimeStr(maintDelayDTO.getPlanTimeStr());
        maintDelayAB.setReason(maintDelayDTO.getReason());
        maintDelayAB.setRegisterCode(maintDelayDTO.getRegisterCode());
        maintDelayAB.setEquipmentCode(maintDelayDTO.getEquipmentCode());
        maintDelayAB.setStatus(maintDelayDTO.getStatus());
        maintDelayAB.setStatusName(maintDelayDTO.getStatusName());
        maintDelayAB.setUseUnitName(maintDelayDTO.getUseUnitName());

        return maintDelayAB;
    }
}
