/*
 * Holds an action button's int action code, an int image resource and a label, all set together in
 * the constructor.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * An action button on the lift detail page: action code, icon resource and label.
 */
public class LiftDetailActionAB {
    /**
     * The action value is an int code that callers compare against, and this class gives it no
     * meaning of its own.
     */
    private int action;
    /**
     * imageSrc is an int resource id, so it must be set to an existing drawable id before it is
     * displayed.
     */
    private int imageSrc;
    private String name;

    public LiftDetailActionAB(int action, int imageSrc, String name) {
        this.action = action;
        this.imageSrc = imageSrc;
        this.name = name;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
