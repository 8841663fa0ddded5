/*
 * Holds one node of a self-repair process (its name, time, detail text and a list of image
 * strings), all set at once by the constructor and replaceable through setters.
 */
package com.torsaro.weibao.module_task.bean;

import java.util.List;

public class SelfRepairProcessAB {
    private String nodeName; //节点名称（接收人）
    private String nodeTime; //节点时间
    private String nodeDetail; //节点描述内容
    /**
     * The constructor and setNodeImages store the given list itself, not a copy, so later changes
     * to the caller's list show up here and getNodeImages hands out that same instance; it may
     * also be null.
     */
    private List<String> nodeImages;

    public SelfRepairProcessAB(String nodeName, String nodeTime, String nodeDetail, List<String> nodeImages) {
        this.nodeName = nodeName;
        this.nodeTime = nodeTime;
        this.nodeDetail = nodeDetail;
        this.nodeImages = nodeImages;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public String getNodeDetail() {
        return nodeDetail;
    }

    public void setNodeDetail(String nodeDetail) {
        this.nodeDetail = nodeDetail;
    }

    public List<String> getNodeImages() {
        return nodeImages;
    }

    public void setNodeImages(List<String> nodeImages) {
        this.nodeImages = nodeImages;
    }
}
