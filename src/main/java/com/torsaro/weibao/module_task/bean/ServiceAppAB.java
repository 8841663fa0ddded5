/*
 * Describes one service app entry by an id, two int icon values, two names and a status index, all
 * fixed by the single constructor and changeable through setters. Nothing here chooses between
 * imageSrc and imageSrc1 or between name and name1; that choice is left to the caller.
 */
package com.torsaro.weibao.module_task.bean;

public class ServiceAppAB {
    private String appId; //应用id
    private int imageSrc; //应用icon
    private int imageSrc1; //应用icon
    private int statusIndex; //状态数据 0--合规（正常） 1--不合规（不正常）
    private String name; //名称
    private String name1; //名称

    /**
     * Three of the parameters are ints in a row (imageSrc, imageSrc1, statusIndex), so a swapped
     * argument still compiles; statusIndex is stored without checking it against 0 or 1.
     */
    public ServiceAppAB(String appId, int imageSrc, int imageSrc1, int statusIndex, String name, String name1) {
        this.appId = appId;
        this.imageSrc = imageSrc;
        this.imageSrc1 = imageSrc1;
        this.statusIndex = statusIndex;
        this.name = name;
        this.name1 = name1;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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

    public int getImageSrc1() {
        return imageSrc1;
    }

    public void setImageSrc1(int imageSrc1) {
        this.imageSrc1 = imageSrc1;
    }

    public int getStatusIndex() {
        return statusIndex;
    }

    public void setStatusIndex(int statusIndex) {
        this.statusIndex = statusIndex;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }
}
