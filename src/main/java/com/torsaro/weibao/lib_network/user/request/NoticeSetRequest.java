/*
 * Carries an option and a notice state; noticeMode starts as "1" and the constructor leaves it
 * unchanged.
 */
package com.torsaro.weibao.lib_network.user.request;

public class NoticeSetRequest {
    String noticeMode = "1";

    String option;

    String noticeState;

    public NoticeSetRequest(String option, String noticeState){
        this.option = option;
        this.noticeState = noticeState;
    }

}
