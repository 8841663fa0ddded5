/*
 * Abstract front for the voice call API, backed by a single process-wide ZlVoiceRTCIml. Create
 * builds that instance once and getInstance returns it. Destory tears it down, so a later Create
 * builds a fresh one. The login and call methods are abstract and return int status codes.
 */
package com.melnorel.zairtc;

import android.content.Context;

import com.melnorel.zairtc.internal.ZlVoiceRTCIml;

public abstract class ZlVoiceRTC {

    private static ZlVoiceRTCIml _ZlRTCIml = null;

    /**
     * Synchronized so that two concurrent first calls still build only one instance. Once it
     * exists, later calls return it and ignore their context, listener and configure arguments.
     */
    public static synchronized ZlVoiceRTC Create(Context context, IZlVoiceRTCEventListener listener, ZlVoiceRTCConfigure configure) {
        if (_ZlRTCIml == null) {
            _ZlRTCIml = new ZlVoiceRTCIml(context, listener, configure);
        }
        return _ZlRTCIml;
    }

    /**
     * Unsynchronized read that returns null before Create and after Destory.
     */
    public static ZlVoiceRTC getInstance() {
        return _ZlRTCIml;
    }

    /**
     * Calls DoDestroy before clearing the field so the signal peer is released. A second call
     * finds null and does nothing.
     */
    public static synchronized void Destory() {
        if (_ZlRTCIml != null) {
            _ZlRTCIml.DoDestroy();
            _ZlRTCIml = null;
        }
    }

    public abstract int LoginIn(String userName, String password, String serverUrl);

    public abstract int RefreshLogin();

    public abstract int Logout();

    public abstract int MakeCall(String to);

    public abstract int AcceptCall(int callId);

    public abstract int CancelCall(int callId);

    public abstract int SetAudioEnable(boolean audioEnable);

    public abstract int TerminateCall(int callId);

    public abstract int DenyCall(int callId);

}
