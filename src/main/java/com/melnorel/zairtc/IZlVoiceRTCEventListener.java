/*
 * Callbacks through which the voice call engine reports init, login, connection, incoming call and
 * outgoing call results to the application.
 */
package com.melnorel.zairtc;

public interface IZlVoiceRTCEventListener {

    void onInitFailed(int errCode, String message);

    void onLoginSuccess();

    void onLoginError(int errCode);

    void onConnectedStart(int ret);

    void onConnectTermanite(int errCode, String message);

    void onCallIncoming(String userName);

    void onMakeCallError(int errCode, String errMsg);
}
