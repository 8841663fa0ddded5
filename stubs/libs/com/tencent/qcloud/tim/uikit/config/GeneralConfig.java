/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which no registry here serves: the
 * general config, of which the app sets whether read receipts are shown.
 */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private boolean showRead;

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }
}
