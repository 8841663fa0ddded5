/*
 * Request body with an option and a notice state; noticeMode is "1" for every instance and has no
 * setter.
 */
package com.torsaro.weibao.lib_network.ant.response;

public class NoticeStateRequest {
    private String option;
    private String noticeState;
    private String noticeMode = "1";

    public NoticeStateRequest(String option, String noticeState) {
        this.option = option;
        this.noticeState = noticeState;
    }
}
