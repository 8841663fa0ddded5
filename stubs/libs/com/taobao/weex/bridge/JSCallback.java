/*
 * Stand-in for the Weex SDK, which no registry here serves: the callback a page hands a module
 * method, as the SDK's JSCallback declares it.
 */
package com.taobao.weex.bridge;

public interface JSCallback {
    /** Gives the page its result; the callback is spent after this. */
    void invoke(Object data);

    /** Gives the page a result and keeps the callback for more. */
    void invokeAndKeepAlive(Object data);
}
