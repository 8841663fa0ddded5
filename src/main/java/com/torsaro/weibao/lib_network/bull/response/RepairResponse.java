/*
 * One page of repair orders, made of the list plus total, index and size counters, all read-only.
 * The list is null until filled.
 */
package com.torsaro.weibao.lib_network.bull.response;

import java.util.List;

public class RepairResponse {
    List<RepairInfo> list;
    int total;
    int index;
    int size;

    public List<RepairInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }
}
