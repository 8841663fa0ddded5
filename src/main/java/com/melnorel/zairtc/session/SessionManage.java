package com.melnorel.zairtc.session;

import android.content.Context;

import org.webrtc.SurfaceViewRenderer;

/**
 * SessionManager management and keep the communication between the Media Engine and signal.
 */
public abstract class   SessionManage {

    /**
     * Session Manage state.
     */
    public enum SessionManageState {
        SESSION_IDLE,
        SESSION_CONNECTING,
        SESSION_CONNECTED,
        SESSION_DISCONNECTED,
    }
    private static SessionManage _SessionManage;
    /**
     * Process-wide singleton. The first call decides the instance, and later calls return it
     * whatever type they pass. Any type other than "p2p" returns null until a p2p instance exists.
     */
    public static synchronized SessionManage Create(String type) {
        if (_SessionManage == null) {
            if ("p2p".equals(type)) {
                _SessionManage = new P2PSessionManageIml();
            } else {
                _SessionManage = null;
            }
        }
        return _SessionManage;
    }

    /**
     * destroy the core resources of the session manage .
     * <p>do not forget to call obj.DoDestroy().
     */
    public abstract void DoDestroy();

    /**
     * Init the session and its media engine.
     * @param context application context.
     * @param isCaller true when this side places the call, false when it answers one.
     * @param userID user.
     * @param name user name.
     * @param pSessionManageConfigure SessionManage configure.
     * @param listener listener for event.
     * @return int error code.
     */
    public abstract int InitSession(Context context,
                                      boolean isCaller,
                                      String userID,
                                      String name,
                                      SessionManageConfigure pSessionManageConfigure,
                                      ISessionManageListener listener);

    /**
     * Set local preview video the android serface.
     * @param videoLocalView local serface.
     * @return error code.
     */
    public abstract int SetLocalView(SurfaceViewRenderer videoLocalView);

    /**
     * Set remote video the android serface.
     * @param videoRemoteView remote serface.
     * @return error code.
     */
    public abstract int SetRemoteView(SurfaceViewRenderer videoRemoteView);

    /**
     * Init the call.
     * @param remoteUser  remote user.
     * @param jsonSdpWithIce sdp information with ICE.
     * @return  error code.
     */
    public abstract int Start(String remoteUser, String jsonSdpWithIce);

    /**
     * Init the answer from remote.
     * @param sessionid  session id.
     * @param jsonSdpWithIce sdp information with ICE.
     * @return  error code.
     */
    public abstract int SetRemoteAnswer(int sessionid, String jsonSdpWithIce);

    /**
     * Stop the session.
     * @param peer remote user.
     * @param reason reason.
     * @return error code.
     */
    public abstract int Stop(String peer, String reason);

    /**
     * Switch the camera form front to back,or back to front.
     * @param disable switch.
     */
    public abstract int SwitchCamera(int disable);

    /**
     * Set audio is Enabled.
     * @param sessionId session id.
     * @param enable enable or disable state.
     */
    public abstract void SetAudioEnabled(int sessionId, boolean enable);

    /**
     * restart the ICE transport
     */
    public abstract void IceRestart();

    /**
     * set BWE max bitrate
     * @param val  max bitrate.
     */
    public abstract void SetVideoMaxBitrate(Integer val);

    /**
     * get session name
     * @return session name
     */
    public abstract String GetSessionName();
}
