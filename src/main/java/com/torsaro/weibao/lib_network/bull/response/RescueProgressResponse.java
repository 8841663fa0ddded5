/*
 * Bundles four parts of one rescue-progress reply: the progress itself, a message, the lift's base
 * information and a link error, each with a getter and setter and no logic between them. Any part
 * that is never set stays null, so callers should check each part before using it.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.bull.inner.RescueProgress;

public class RescueProgressResponse {
    private RescueProgress rescueProgress;
    private MsgInfo msgInfo;
    private LiftBaseInfoDTO liftBaseInfoDTO;
    private LinkErrorInfo linkErrorInfo;

    public RescueProgress getRescueProgress() {
        return rescueProgress;
    }

    public MsgInfo getMsgInfo() {
        return msgInfo;
    }

    public void setRescueProgress(RescueProgress rescueProgress) {
        this.rescueProgress = rescueProgress;
    }

    public void setMsgInfo(MsgInfo msgInfo) {
        this.msgInfo = msgInfo;
    }

    public LiftBaseInfoDTO getLiftBaseInfoDTO() {
        return liftBaseInfoDTO;
    }

    public void setLiftBaseInfoDTO(LiftBaseInfoDTO liftBaseInfoDTO) {
        this.liftBaseInfoDTO = liftBaseInfoDTO;
    }

    public LinkErrorInfo getLinkErrorInfo() {
        return linkErrorInfo;
    }

    public void setLinkErrorInfo(LinkErrorInfo linkErrorInfo) {
        this.linkErrorInfo = linkErrorInfo;
    }
}
