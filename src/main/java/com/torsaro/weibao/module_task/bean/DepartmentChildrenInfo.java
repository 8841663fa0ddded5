/*
 * Pairs a department's member total with how many members are selected; both fields are public and
 * can be written freely after construction.
 */
package com.torsaro.weibao.module_task.bean;

/**
 *  组织的选择情况信息
 */
public class DepartmentChildrenInfo {
    /**
     * 组织人员总数量
     */
    public int sum;
    /**
     * 选中的人员数量
     */
    public int selectedCount;

    public DepartmentChildrenInfo(int sum, int selectedCount) {
        this.sum = sum;
        this.selectedCount = selectedCount;
    }
}
