/*
 * Stand-in for the Weex SDK, which no registry here serves: how a page is to be rendered, as
 * WXSDKInstance.renderByUrl takes it (no JS engine runs here, so it is only kept).
 */
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC("APPEND_ASYNC"),
    APPEND_ONCE("APPEND_ONCE"),
    DATA_RENDER("DATA_RENDER");

    private final String flag;

    WXRenderStrategy(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
