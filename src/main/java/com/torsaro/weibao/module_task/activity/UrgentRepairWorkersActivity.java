/*
 * Lets the user pick urgent-repair workers for a fault and returns the chosen ones to the caller
 * as a parcelable list under "bundle_data_key1". On start it reads the fault number and any
 * workers already chosen. It then loads the worker list from the server and marks those whose user
 * id was chosen before. Each list item's selected flag holds the selection, and the footer count
 * is recounted from those flags or taken from a child screen. The search screen gets the whole
 * list with a count and returns both, and the selected-workers screen gets the chosen items and
 * returns the subset the user kept, both through onActivityResult.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsaro.weibao.lib_base.activity_fragment.BaseEmptyActivity;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.WxsListResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.UrgentRepairWorkersAdapter;
import com.torsaro.weibao.module_task.databinding.ActivityUrgentRepairWorkersBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UrgentRepairWorkersActivity extends BaseEmptyActivity {

    /**
     * Request codes that onActivityResult uses to tell a search result from a confirmation of the
     * selected list.
     */
    public static final int REQUEST_CODE_SEARCH = 1000;
    public static final int REQUEST_CODE_SELECTED_WORKERS_CONFIRM = 2000;

    private ActivityUrgentRepairWorkersBinding binding;
    public static final String EXTRA_ERROR_NO = "extra_error_no";
    /**
     * Fault number from the launching intent; here it is only forwarded to the search screen.
     */
    private String mErrorNo;

    private UrgentRepairWorkersAdapter adapter;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Starts as an empty response so the click handlers can read it before the first load; each
     * successful load replaces it.
     */
    private WxsListResponse mData = new WxsListResponse();
    /**
     * Set only when the number of pre-chosen ids equals the loaded list size, and passed to each
     * new adapter; nothing here resets it to false.
     */
    private boolean mHasSelectedAll;
    /**
     * Ids of the workers chosen before this screen opened, used as both key and value; stays null
     * when none were passed in.
     */
    private HashMap<Integer, Integer> mSelectedWorkersMap;
    /**
     * Count shown in the footer and handed to the search screen as its starting count.
     */
    private int selectNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before the content view is set, or the platform
        // rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActionBar ab = getSupportActionBar();
        if(ab != null){
            ab.hide();
        }
        binding = ActivityUrgentRepairWorkersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("选择急修人员");
        // initData runs before requestData so the pre-chosen ids are ready when the loaded list is
        // marked.
        initData();
        initEvent();
        requestData();

    }

    private void initData(){
        Intent intent = getIntent();
        mErrorNo = intent.getStringExtra(EXTRA_ERROR_NO);

        ArrayList<WxsListResponse.ListBean> traversed
                = intent.getParcelableArrayListExtra("bundle_data_key1");
        // Example: three workers passed in set the footer to 3 and fill the map with three ids
        // before any data arrives.
        if(traversed != null && traversed.size() > 0){
            selectNum = traversed.size();
            setSelectedNum(selectNum);
            mSelectedWorkersMap = new HashMap<>();
            for(int i = 0; i < traversed.size(); i++){
                mSelectedWorkersMap.put(traversed.get(i).getUserId(), traversed.get(i).getUserId());
            }
        }

    }

    /**
     * Footer label is grey when the count is zero and blue otherwise, followed by the count.
     */
    private void setSelectedNum(int number){
        if(number == 0){
            binding.tvSelectLiftCount.setTextColor(Color.parseColor("#a5a5a5"));
        }else{
            binding.tvSelectLiftCount.setTextColor(Color.parseColor("#2389E8"));
        }
        binding .tvSelectLiftCount.setText("已选择： "+ number + "人");
    }

    private void initEvent() {
        // Tapping the empty view triggers the refresh listener below after a short delay, which
        // reloads the list.
        binding. llEmpty.setOnClickListener(v -> binding.  srlRefresh.autoRefresh(100));
        binding. llEmpty.setVisibility(View.GONE);

        binding. srlRefresh.setOnRefreshListener(refreshLayout -> {
            // A reload replaces mData and re-marks items only from the ids passed in at start, so
            // ticks made on screen since then are not carried over.
            binding.  srlRefresh.finishRefresh(1000);
            requestData();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding. rvList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        binding.rvList.addItemDecoration(itemDecoration);
        binding.flSearch.setOnClickListener(v -> {
            // Search is refused until a non-empty list has loaded; the adapter is created in the
            // same callback, so it exists when the search result comes back.
            if(mData == null || mData.getList() == null || mData.getList().size() <= 0){
                CustomToast.showToast("没有可派遣人员");

                return;
            }

            UrgentRepairWorkersSearchActivity.start(
                    getActivity(),
                    mErrorNo,
                    mData.getList(),
                    REQUEST_CODE_SEARCH,
                    selectNum);
        });

        binding. tvSubmitBtn.setOnClickListener(v -> {
            // The selection is read from the items' flags at tap time, not from selectNum.
            ArrayList<WxsListResponse.ListBean> selectedWorkers = getSelectedWorkers(mData.getList());
            if(selectedWorkers == null || selectedWorkers.size() <= 0){
                CustomToast.showToast("还没有选中的人员");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // initData reads pre-chosen workers from this same key.
            bundle.putParcelableArrayList("bundle_data_key1", selectedWorkers);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        binding. clSelectLift.setOnClickListener(v -> {
            onClickSelectedWorkers();
        });

    }

    /**
     * Opens the confirmation screen with only the currently ticked items, and does nothing until a
     * non-empty list has loaded.
     */
    private void onClickSelectedWorkers() {
        WxsListResponse wxsListResponse = mData;
        if(wxsListResponse == null){
            return;
        }
        ArrayList<WxsListResponse.ListBean> list = wxsListResponse.getList();
        if(list == null || list.size() <= 0){
            return;
        }
        //先把选中的人员挑出来
        ArrayList<WxsListResponse.ListBean> selectedWorkers = getSelectedWorkers(list);
        //跳转过去
        UrgentRepairWorkersSelectedActivity.start(getActivity(), REQUEST_CODE_SELECTED_WORKERS_CONFIRM, selectedWorkers);

    }

    /**
     * 获取人员列表
     */
    private void requestData() {
        // Shows a blocking indicator, which doFinally hides after both success and error.
        UnableHelper.Ins.show(getActivity());
        // The call runs on the io scheduler, and the project's FlatMapFunction is applied before
        // the result is handled on the main thread.
        Disposable subscribe = ServerManagerV2.INS.getAntService().getWxsList()
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> UnableHelper.Ins.hide())
                .subscribe(data -> {
                    mData = data;
                    // Pre-chosen ids are applied only when both the id map and the loaded list are
                    // non-empty. Example: ids {3, 5} and workers 3, 4, 5 mark two items and leave
                    // mHasSelectedAll false, since 2 is not 3.
                    if(mSelectedWorkersMap != null
                            && mSelectedWorkersMap.size() > 0
                            && mData != null
                            && mData.getList() != null
                            && mData.getList().size() > 0){
                        //查看有没有全选
                        if(mSelectedWorkersMap.size() == mData.getList().size()){
                            mHasSelectedAll = true;
                        }
                        for(int i = 0; i < mData.getList().size(); i++){
                            if(mSelectedWorkersMap.containsKey(mData.getList().get(i).getUserId())){
                                mData.getList().get(i).setSelected(true);
                            }
                        }
                    }
                    // Each load builds a new adapter from the list, the all-selected flag and a
                    // fixed true flag.
                    adapter = new UrgentRepairWorkersAdapter(mData.getList(), mHasSelectedAll,true, new UrgentRepairWorkersAdapter.Callback() {

                        @Override
                        public void onClickItem(View view, int position) {
                            //重新计算已选中人员的数量
                            selectNum = getSelectedWorkers(mData.getList()).size();
                            setSelectedNum(selectNum);
                        }

                        @Override
                        public void onClickAll(View view) {
                            // The tapped view's selected state separates select-all from
                            // clear-all: selected sets the count to the list size, otherwise to
                            // zero.
                            if(view.isSelected()){
                                if( mData.getList() != null ){
                                    selectNum = mData.getList().size();
                                    setSelectedNum(selectNum);
                                }
                            }else{
                                selectNum = 0;
                                setSelectedNum(selectNum);
                            }
                        }
                    });
                    binding. rvList.setAdapter(adapter);
                }, throwable -> {
                    // A failure only shows a toast with the error message; mData and the adapter
                    // keep their previous state.
                    Toast.makeText(getActivity(), String.format("error(%s)", throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
        // Kept so that onDestroy can dispose the request if the screen closes before the request
        // ends.
        compositeDisposable.add(subscribe);
    }

    /** 获取选中的人员 */
    private ArrayList<WxsListResponse.ListBean> getSelectedWorkers(List<WxsListResponse.ListBean> src) {
        ArrayList<WxsListResponse.ListBean> list = new ArrayList<>();
        if(src == null){
            return list;
        }
        for(int i = 0; i < src.size(); i++){
            WxsListResponse.ListBean next = src.get(i);
            if(next.getSelected()){
                list.add(next);
            }
        }

        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen finishes with -1, the value of RESULT_OK, from both its back and
        // confirm buttons.
        if(requestCode == REQUEST_CODE_SEARCH){
            if(resultCode == Activity.RESULT_OK && data != null){
                ArrayList<WxsListResponse.ListBean> list = data.getParcelableArrayListExtra("bundle_data_key1");
                // The returned list replaces the loaded one, and the count is taken from
                // bundle_data_key2 instead of being recounted.
                mData.setList(list);
                int selected = data.getIntExtra("bundle_data_key2", 0);
                selectNum = selected;
                setSelectedNum(selected);

                adapter.refresh(list);
            }
        }else if(requestCode == REQUEST_CODE_SELECTED_WORKERS_CONFIRM){
            //获取返回的选择结果
            if(resultCode == Activity.RESULT_OK && data != null){
                ArrayList<WxsListResponse.ListBean> selectedWorkersConfirm
                        = data.getParcelableArrayListExtra(UrgentRepairWorkersSelectedActivity.KEY_SELECTED_WORKERS_CONFIRM);
                if(selectedWorkersConfirm != null){
                    //先把选中的人员保存下来，放到<userId, item>的形式方便查询
                    SparseArray<WxsListResponse.ListBean> sparseArray = new SparseArray<>(selectedWorkersConfirm.size());
                    for(WxsListResponse.ListBean next : selectedWorkersConfirm){
                        sparseArray.put(next.getUserId(), next);
                    }
                    ArrayList<WxsListResponse.ListBean> selectedWorkers = getSelectedWorkers(mData.getList());
                    // Only currently ticked items are checked, and each keeps its flag only if its
                    // id came back. Example: ticked ids 3, 5 and 7 with 3 and 7 returned clears 5,
                    // and the count becomes 2.
                    for(WxsListResponse.ListBean next : selectedWorkers){
                        //将最终结果中没包含的设置为未选中
                        next.setSelected(sparseArray.get(next.getUserId()) != null);
                    }
                    selectNum = getSelectedWorkers(mData.getList()).size();
                    setSelectedNum(selectNum);

                    // The items were changed in place, so the adapter is only told to redraw.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending response from reaching a destroyed activity.
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
        }
    }


}
