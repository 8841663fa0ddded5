/*
 * Generic read-only page holder; nothing here checks that list holds at most size items or that
 * index and size agree with total, and getList returns the stored list itself, which can be null.
 */
package com.torsaro.weibao.lib_network.bat.inner;

import java.util.List;

/**
 * One page of a paged list: page index, page size, total count and the items of this page. The
 * numbers are boxed, so a missing value reads as null.
 */
public class Pager<T> {
    private Integer index;
    private Integer size;
    private Integer total;
    private List<T> list;

    public Integer getIndex() {
        return index;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
