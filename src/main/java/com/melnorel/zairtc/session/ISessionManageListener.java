/*
 * Callbacks a session manager uses to report media, connection and lifecycle events to its owner.
 */
package com.melnorel.zairtc.session;

public interface ISessionManageListener {

    void onInitMediaFaile(String error);
    void onConnected(int sessionId);
    void onDisconnected(int sessionId, String reason);
    void onStart();
    void onStop();
}
