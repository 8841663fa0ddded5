/*
 * Plain mutable holder: each getter returns exactly what its setter stored, with no checks, so any
 * field left unset reads as null.
 */
package com.torsaro.weibao.lib_network.ant.request;

/**
 * Request body for submitting feedback: the text, the chosen feedback type and up to four picture
 * URLs.
 */
public class SubmitFeedBackRequest {
    private String content;
    private String opinionType;
    /**
     * pic1 to pic4 are separate slots, not a list, and nothing here enforces a filling order, so a
     * gap such as pic2 null with pic3 set is possible.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOpinionType() {
        return opinionType;
    }

    public void setOpinionType(String opinionType) {
        this.opinionType = opinionType;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public void setPic4(String pic4) {
        this.pic4 = pic4;
    }
}
