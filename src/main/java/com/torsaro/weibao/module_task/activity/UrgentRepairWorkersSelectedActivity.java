/*
 * Shows the workers chosen so far and lets the user untick some before confirming. The chosen
 * items arrive under a private key through start, which launches the screen for a result. On
 * submit it collects the items still ticked. If that count equals the size of the list passed in,
 * it finishes with RESULT_CANCELED; otherwise it returns the kept items under
 * KEY_SELECTED_WORKERS_CONFIRM with RESULT_OK.
 */
package com.torsaro.weibao.module_task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_network.ant.response.WxsListResponse;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.UrgentRepairWorkersAdapter;

import java.util.ArrayList;
import java.util.List;

public class UrgentRepairWorkersSelectedActivity extends BaseActivity {

    public static final String KEY_SELECTED_WORKERS_CONFIRM = "selected_workers_confirm";
    private static final String KEY_SELECTED_WORKERS = "selected_workers";

    /**
     * The list handed to the adapter; submit reads the selected flags from these items.
     */
    ArrayList<WxsListResponse.ListBean> mSelectedWorkers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rescue_workers_selected);

        initData();
        initView();
    }

    private void initData(){
        Intent intent = getIntent();
        mSelectedWorkers = intent.getParcelableArrayListExtra(KEY_SELECTED_WORKERS);
    }

    private void initView() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setActionBarHomeBackStyle();

        //提交按钮
        TextView tvSubmitBtn = findViewById(R.id.tv_submit_btn);
        tvSubmitBtn.setOnClickListener(v -> onClickSubmit());

        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if(drawable != null){
            itemDecoration.setDrawable(drawable);
        }
        rvList.addItemDecoration(itemDecoration);
        // Both callbacks are empty, because the kept items are only counted on submit.
        UrgentRepairWorkersAdapter adapter = new UrgentRepairWorkersAdapter(mSelectedWorkers, false, false, new UrgentRepairWorkersAdapter.Callback() {
            @Override
            public void onClickAll(View view) {

            }

            @Override
            public void onClickItem(View view, int position) {

            }

        });
        rvList.setAdapter(adapter);
    }

    private void onClickSubmit(){
        //拿到选中的
        ArrayList<WxsListResponse.ListBean> selectedWorkers = getSelectedWorkers(mSelectedWorkers);
        //如果选中的等于原有的选中的，直接返回
        if(selectedWorkers.size() == mSelectedWorkers.size()){
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(KEY_SELECTED_WORKERS_CONFIRM, selectedWorkers);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Keeps the items whose selected flag is set, in list order.
     */
    private ArrayList<WxsListResponse.ListBean> getSelectedWorkers(List<WxsListResponse.ListBean> src) {
        ArrayList<WxsListResponse.ListBean> list = new ArrayList<>();
        for(int i = 0; i < src.size(); i++){
            WxsListResponse.ListBean next = src.get(i);
            if(next.getSelected()){
                list.add(next);
            }
        }

        return list;
    }

    //已选中维保人员activity
    public static void start(Activity activity, int requestCode, ArrayList<WxsListResponse.ListBean> selectedWorkers){
        Intent intent = new Intent(activity, UrgentRepairWorkersSelectedActivity.class);
        intent.putExtra(KEY_SELECTED_WORKERS, selectedWorkers);
        activity.startActivityForResult(intent, requestCode);
    }
}
