/*
 * Holds the display name of one task action; the name is stored as given, with no checks.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * An action offered for a task, shown by name.
 */
public class TaskActionBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
