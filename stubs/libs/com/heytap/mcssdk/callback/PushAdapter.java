/*
 * Stand-in for OPPO's push SDK 2.x (com.heytap.mcssdk), which no registry here serves: the
 * registration callback, whose onRegister(code, registerId) callers override.
 */
package com.heytap.mcssdk.callback;

public class PushAdapter {
    public void onRegister(int code, String registerId) {
    }
}
