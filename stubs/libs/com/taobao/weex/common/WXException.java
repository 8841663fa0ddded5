/*
 * Stand-in for the Weex SDK, which no registry here serves: the checked exception of the engine's
 * registration calls.
 */
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
