/*
 * Shows a caller-supplied list of rescue workers, lets the user toggle who stays selected, and
 * hands back the selected subset. start() puts the list into the intent and launches for a result;
 * initData reads it back, and initView gives the same list object to RescueWorkerAdapter, so row
 * taps change these beans directly. On submit the beans still marked selected are collected: if
 * that is all of them, the activity finishes with result code 0 and no data; otherwise it finishes
 * with RESULT_OK and the subset under KEY_SELECTED_WORKERS_CONFIRM.
 */
package com.torsaro.weibao.module_task.modules.rescue.contacts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.contacts.adapter.RescueWorkerAdapter;
import com.torsaro.weibao.module_task.modules.rescue.contacts.bean.RescueWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class RescueWorkersSelectedActivity extends BaseActivity {

    /**
     * Private, so the extra is written only by start() and read only by initData; launch this
     * screen through start().
     */
    private static final String KEY_SELECTED_WORKERS = "selected_workers";

    /**
     * Public key under which the caller reads the confirmed subset when the result is RESULT_OK.
     */
    public static final String KEY_SELECTED_WORKERS_CONFIRM = "selected_workers_confirm";

    /**
     * Shared by reference with the adapter, which flips each bean's selected flag; initView and
     * onClickSubmit use it without a null check, so the intent must carry the list.
     */
    ArrayList<RescueWorkerBean> mSelectedWorkers;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_workers_selected);
        // Must run before initView, because the adapter is built from mSelectedWorkers.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        mSelectedWorkers = intent.getParcelableArrayListExtra(KEY_SELECTED_WORKERS);
    }

    private void initView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        setActionBarHomeBackStyle();

        TextView tv_submit_btn = findViewById(R.id.tv_submit_btn);
        tv_submit_btn.setOnClickListener(v -> onClickSubmit());

        RecyclerView rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_line_divider_with_margin16);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        rv_list.addItemDecoration(decoration);
        // Both callbacks are left empty; selection is read back from the beans themselves at
        // submit time.
        rv_list.setAdapter(new RescueWorkerAdapter(mSelectedWorkers, new RescueWorkerAdapter.Callback() {
            @Override
            public void onClickItem(View view, int position) {

            }

            @Override
            public void onDataSetChanged(List<RescueWorkerBean> beans) {

            }
        }));
    }

    private void onClickSubmit() {
        // Example: 5 workers passed in and 2 deselected gives 3, so the sizes differ and the 3 are
        // returned with RESULT_OK. With nothing deselected, or an empty list (0 == 0), the result
        // is code 0, the same value as RESULT_CANCELED.
        ArrayList<RescueWorkerBean> rescueWorkerBeans = getSelectedWorkers(mSelectedWorkers);
        // 选择的总人数与之前的总人数相等时, setResult(0)
        if (rescueWorkerBeans.size() == mSelectedWorkers.size()) {
            setResult(0);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra(KEY_SELECTED_WORKERS_CONFIRM, rescueWorkerBeans);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Returns the same bean objects, in list order, that have selected set; the result is empty
     * when none are selected.
     */
    private ArrayList<RescueWorkerBean> getSelectedWorkers(List<RescueWorkerBean> onCallWorkers) {
        ArrayList<RescueWorkerBean> selectedWorkers = new ArrayList<>();
        for (int i = 0; i < onCallWorkers.size(); i++) {
            RescueWorkerBean bean = onCallWorkers.get(i);
            if (bean.isSelected()) {
                selectedWorkers.add(bean);
            }
        }
        return selectedWorkers;
    }


    /**
     * @param selectedWorkers 被选中的人员
     */
    public static void start(Activity activity, int requestCode, ArrayList<RescueWorkerBean> selectedWorkers) {
        // The list is parceled into the intent, so the caller gets back new bean objects through
        // the result extra, not its own.
        Intent intent = new Intent(activity, RescueWorkersSelectedActivity.class);
        intent.putExtra(KEY_SELECTED_WORKERS, selectedWorkers);
        activity.startActivityForResult(intent, requestCode);
    }
}
