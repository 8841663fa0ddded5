/*
 * Pairs one branch-company unit with the list of top-level department nodes inside it; deeper
 * levels hang off each node's children.
 */
package com.torsaro.weibao.lib_network.ant.response;

import java.util.List;

/**
 * 部门树(含分公司)
 */
public class DepartmentTreeResponse {
    /**
     * 这棵树所属的分公司
     */
    private DepartmentTreeUnitBean unit;

    /**
     * 分公司内的树形部门
     */
    private List<DepartmentTreeItemBean> tree;

    public DepartmentTreeResponse() {
    }

    public DepartmentTreeUnitBean getUnit() {
        return unit;
    }

    public void setUnit(DepartmentTreeUnitBean unit) {
        this.unit = unit;
    }

    /**
     * Returns the root-level nodes only; reaching deeper departments means walking each node's
     * children list.
     */
    public List<DepartmentTreeItemBean> getTree() {
        return tree;
    }

    public void setTree(List<DepartmentTreeItemBean> tree) {
        this.tree = tree;
    }
}
