/*
 * Carries one primitive int taskId, so a missing value reads as 0 rather than null.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * Newest task reminder; a task id above the cached one means there is a new task.
 */
public class NewTaskRemind {
    private int taskId;

    public int getTaskId() {
        return taskId;
    }
}
