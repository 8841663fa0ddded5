/*
 * Supplies the attention tab's values to the list behaviour inherited from WorkListFragment: the
 * operation type sent with requests, the count and tab-change actions, the tab index and the cache
 * slot in TaskSpUtil. newInstance only puts the register code into the arguments under
 * TaskTab.ARG_REGISTER_CODE.
 */
package com.torsaro.weibao.module_task.fragment;

import android.content.Context;
import android.os.Bundle;

import com.torsaro.weibao.lib_network.bull.inner.CommonOrder;
import com.torsaro.weibao.lib_network.bull.request.WorkListRequest1;
import com.torsaro.weibao.lib_network.core.constants.TaskTab;
import com.torsaro.weibao.module_task.utils.TaskSpUtil;

import java.util.ArrayList;

/**
 * 需关注：the department's orders a department admin should keep an eye on.
 */
public class AttentionTaskFragment extends WorkListFragment {

    public AttentionTaskFragment() {
        // Required empty public constructor
    }

    /**
     * @param registerCode 电梯注册代码; null or empty lists every lift
     */
    public static AttentionTaskFragment newInstance(String registerCode) {
        AttentionTaskFragment fragment = new AttentionTaskFragment();
        Bundle args = new Bundle();
        args.putString(TaskTab.ARG_REGISTER_CODE, registerCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getOperType() {
        return WorkListRequest1.OPER_TYPE_ATTENTION;
    }

    @Override
    protected String getCountAction() {
        return TaskTab.ACTION_ATTENTION_COUNT;
    }

    @Override
    protected String getTabChangeAction() {
        // A literal rather than a TaskTab constant, so anything matching on this action must use
        // exactly this text.
        return "TASK_TAB_CHANGE_ATTENTION";
    }

    @Override
    protected int getTaskTable() {
        return TaskTab.VALUE_TAB_INDEX_ATTENTION;
    }

    /**
     * Reads and writes use the same attention pair in TaskSpUtil, so what saveCachedTasks stores
     * is what this returns.
     */
    @Override
    protected ArrayList<CommonOrder> getCachedTasks(Context context) {
        return TaskSpUtil.getAttentionTasks(context);
    }

    @Override
    protected void saveCachedTasks(Context context, ArrayList<CommonOrder> tasks) {
        TaskSpUtil.saveAttentionTasks(context, tasks);
    }
}
