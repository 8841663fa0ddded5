/*
 * Holds a service button's label and its int image resource id, both set through setters and left
 * null or zero until then.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * An action button on the service page: icon resource and label.
 */
public class ServiceActionAB {
    private String name;
    private int imageSrc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }
}
