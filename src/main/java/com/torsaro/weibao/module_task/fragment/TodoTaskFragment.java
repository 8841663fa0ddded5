/*
 * Supplies WorkListFragment's hooks for the to-do list. It requests work list entries of
 * OPER_TYPE_TODO, broadcasts the total with ACTION_TODO_COUNT and reloads on the
 * TASK_TAB_CHANGE_TODO action. It also hands the to-do tab index to TaskAdapterV3 and keeps its
 * unfiltered first page in TaskSpUtil's to-do cache. Loading, paging, search and filtering all
 * stay in the base class.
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
 * 待处理：the orders waiting for the current worker.
 */
public class TodoTaskFragment extends WorkListFragment {

    public TodoTaskFragment() {
        // Required empty public constructor
    }

    /**
     * @param registerCode 电梯注册代码; null or empty lists every lift
     */
    public static TodoTaskFragment newInstance(String registerCode) {
        TodoTaskFragment fragment = new TodoTaskFragment();
        Bundle args = new Bundle();
        // Read back under the same key in WorkListFragment.onCreate; a non-empty code there also
        // turns off showing and saving the cached list.
        args.putString(TaskTab.ARG_REGISTER_CODE, registerCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getOperType() {
        return WorkListRequest1.OPER_TYPE_TODO;
    }

    @Override
    protected String getCountAction() {
        return TaskTab.ACTION_TODO_COUNT;
    }

    @Override
    protected String getTabChangeAction() {
        return "TASK_TAB_CHANGE_TODO";
    }

    @Override
    protected int getTaskTable() {
        return TaskTab.VALUE_TAB_INDEX_TODO;
    }

    @Override
    protected ArrayList<CommonOrder> getCachedTasks(Context context) {
        return TaskSpUtil.getTodoTasks(context);
    }

    @Override
    protected void saveCachedTasks(Context context, ArrayList<CommonOrder> tasks) {
        TaskSpUtil.saveTodoTasks(context, tasks);
    }
}
