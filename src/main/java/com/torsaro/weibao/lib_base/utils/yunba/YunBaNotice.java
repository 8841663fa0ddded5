/*
 * A mutable bean for one pushed notice: every value is set and read through plain getters and
 * setters, with no validation, and any field left unset reads as null.
 */
package com.torsaro.weibao.lib_base.utils.yunba;

import com.torsaro.weibao.lib_network.pigeon.inner.Notice;

/**
 * A pushed notice as parsed from its JSON: type, title, overview, creation time and the notice body.
 */
public class YunBaNotice {
    private String msgType;
    private String title;
    private String overview;
    /**
     * The creation time stays a String, exactly as set, and nothing here parses it.
     */
    private String createTime;
    /**
     * The notice body is a nested object, and getNotice returns null until setNotice is called.
     */
    private Notice notice;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Notice getNotice() {
        return notice;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }
}
