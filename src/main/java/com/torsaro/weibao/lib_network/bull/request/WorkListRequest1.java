/*
 * Paged work-list query. operType selects one of four listed operation modes, registerCode narrows
 * the list, index and size page it, and orderTypeList limits the order types. The OperType
 * annotation names the allowed operType constants.
 */
package com.torsaro.weibao.lib_network.bull.request;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class WorkListRequest1 {

    public final static int OPER_TYPE_TODO = 1;
    public final static int OPER_TYPE_ALL = 2;
    public final static int OPER_TYPE_REMIND = 3;
    public final static int OPER_TYPE_ATTENTION = 6;

    @IntDef(value = {
            OPER_TYPE_ALL,
            OPER_TYPE_TODO,
            OPER_TYPE_REMIND,
            OPER_TYPE_ATTENTION
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperType {

    }

    /**
     * Defaults to OPER_TYPE_TODO (1). A request from the no-arg constructor therefore asks for
     * that mode, with index and size at 0 and registerCode and orderTypeList null.
     */
    private int operType = OPER_TYPE_TODO;
    private String registerCode;
    private int index;
    private int size;

    private List<Integer> orderTypeList;// 1故障维修;3维保工单;非必填(空或[])

    public WorkListRequest1() {
    }

    /**
     * Replaces the default operType with whatever int is passed; nothing here checks it against
     * the constants.
     */
    public WorkListRequest1(int operType, String registerCode, int index, int size, List<Integer> orderTypeList) {
        this.operType = operType;
        this.registerCode = registerCode;
        this.index = index;
        this.size = size;
        this.orderTypeList = orderTypeList;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<Integer> getOrderTypeList() {
        return orderTypeList;
    }

    public void setOrderTypeList(List<Integer> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }
}
