/*
 * Holds one level of a department path: a hint, a name, a sub-path index and the parent path
 * string, all set in the constructor and changeable through setters.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * 组织路径层级单元
 */
public class DepartmentPathItemBean {

    private String hint;

    private String name;

    private int subPathIndex;

    private String parentPath;

    /**
     * There is no no-arg constructor, so every instance starts with all four values supplied by
     * the caller.
     */
    public DepartmentPathItemBean(String hint, String name, int subPathIndex, String parentPath) {
        this.hint = hint;
        this.name = name;
        this.subPathIndex = subPathIndex;
        this.parentPath = parentPath;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSubPathIndex() {
        return subPathIndex;
    }

    public void setSubPathIndex(int subPathIndex) {
        this.subPathIndex = subPathIndex;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }
}
