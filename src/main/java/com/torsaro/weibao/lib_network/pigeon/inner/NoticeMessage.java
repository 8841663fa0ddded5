/*
 * Wraps one message-centre entry: its id, type code, title, overview, read state, creation time
 * and nested Notice payload. isUnRead treats state "2" as unread and any other value, null
 * included, as read. getShowMessageTitle turns the type code into a Chinese category label.
 */
package com.torsaro.weibao.lib_network.pigeon.inner;

import java.io.Serializable;

public class NoticeMessage implements Serializable {
    int messageId; // 通知编号
    String msgType; // 消息类型
    String title;
    String overview;
    String state;
    /**
     * notice stays null when the entry carries no nested payload, so callers of getNotice must
     * check for null.
     */
    Notice notice;
    String createTime;

    public int getMessageId() {
        return messageId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public Notice getNotice() {
        return notice;
    }

    public String getState() {
        return state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isUnRead(){
        return "2".equals(state);
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Codes "1000" to "1010" each map to a label, and the cases are not in numeric order; for
     * example, "1006" is handled before "1005". A null or unlisted type such as "1011" gives 未知.
     */
    public String getShowMessageTitle() {
        if(this.msgType == null){
            return "未知";
        }

        switch (this.msgType){
            case "1000":
                return "图文类通知";
            case "1006":
                return "待审核通知（物业）";
            case "1005":
                return "待审核通知（维保）";
            case "1001":
                return "逾期通知（维保班长）";
            case "1002":
                return "逾期通知（维保工人）";
            case "1003":
                return "待确认通知";
            case "1004":
                return "被拒绝通知";
            case "1007":
                return "维保计划审核";
            case "1008":
                return "维保计划派发";
            case "1009":
                return "已通过通知";
            case "1010":
                return "新任务通知";
            default:
                return "未知";
        }
    }
}
