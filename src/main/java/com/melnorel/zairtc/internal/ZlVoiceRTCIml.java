/*
 * Implements the voice call API. Login, logout and call signalling go through the SignalPeer
 * singleton, and each call runs in its own SessionManage. The class also listens to SignalPeer and
 * turns its callbacks into IZlVoiceRTCEventListener events. sessionManage is non-null while a call
 * exists: that blocks MakeCall and AcceptCall and makes incoming calls be denied. remoteUser and
 * remoteSdp, set by onIncomingCall or MakeCall, are read later by StartSession, TerminateCall and
 * DenyCall. Login should succeed before calls are made.
 */
package com.melnorel.zairtc.internal;

import android.content.Context;
import android.util.Log;

import com.melnorel.zairtc.IZlVoiceRTCEventListener;
import com.melnorel.zairtc.ZlVoiceRTC;
import com.melnorel.zairtc.ZlVoiceRTCConfigure;
import com.melnorel.zairtc.common.ErrorCode;
import com.melnorel.zairtc.common.LogUtil;
import com.melnorel.zairtc.media.MediaPeerConfigure;
import com.melnorel.zairtc.session.ISessionManageListener;
import com.melnorel.zairtc.session.SessionManage;
import com.melnorel.zairtc.session.SessionManageConfigure;
import com.melnorel.zairtc.signal.ISignalPeerListener;
import com.melnorel.zairtc.signal.SignalPeer;
import com.melnorel.zairtc.signal.SignalPeerConfigure;
import com.melnorel.zairtc.signal.SignalPeerIml;

import org.apache.log4j.Logger;

public class ZlVoiceRTCIml extends ZlVoiceRTC  implements ISignalPeerListener {
    private final static String TAG = "ZaiRTCImpl";

    private IZlVoiceRTCEventListener _listener;
    private SignalPeer signalPeer;
    /**
     * Non-null exactly while a call session exists. It is cleared by releaseSession and
     * TerminateCall.
     */
    private SessionManage sessionManage = null;
    private Context _context = null;

    private  ZlVoiceRTCConfigure zlRTCConfigure;

    private Logger log;

    /**
     * When any argument is null it logs and returns without setting a field. Otherwise it
     * registers itself with SignalPeer so signal events arrive in this object's callbacks.
     */
    public ZlVoiceRTCIml(Context context, IZlVoiceRTCEventListener listener, ZlVoiceRTCConfigure configure) {
        if(context == null || listener == null || configure == null) {
            Log.e(TAG, "context or zaiConfigure or listener is null !");
            return;
        }
        _context = context;
        _listener = listener;
        signalPeer = SignalPeerIml.GetInstance();
        zlRTCConfigure = configure;
        signalPeer.SetListener(this);
        LogUtil.setLogToDebug();
        log = Logger.getLogger(ZlVoiceRTCIml.class);
        log.info("Begin config log file : " + LogUtil.LOG_FILE_PATH);

    }

    /**
     * Rejects an empty server URL with ERROR_LOGIN_FAILED, then runs Init followed by Login. The
     * first non-success code is returned unchanged.
     */
    @Override
    public int LoginIn(String localUser, String password, String serverUrl){
        if(serverUrl.isEmpty()) {
            log.error("server addr is null!");
            return ErrorCode.ERROR_LOGIN_FAILED;
        }

        int ret = signalPeer.Init(localUser, password, serverUrl);
        if(ret != ErrorCode.ERROR_SUCCESS) {
            return ret;
        }
        ret = signalPeer.Login();


        if(ret != ErrorCode.ERROR_SUCCESS){
            return ret;
        }

        return ErrorCode.ERROR_SUCCESS;
    }

    /**
     * Acts only when the signal connection is closed: it logs in again, then restarts ICE on any
     * live session. It returns 0 in every case.
     */
    @Override
    public int RefreshLogin(){
        boolean isExpired = signalPeer.IsClosed();
        if(isExpired){
            signalPeer.ReLogin();
            if(sessionManage != null) {
                sessionManage.IceRestart();
            }
        }
        return 0;
    }

    /**
     * Clearing signalPeer makes a repeated Logout, or a later DoDestroy, skip the destroy.
     */
    @Override
    public int Logout(){
        if(signalPeer != null) {
            signalPeer.Destroy();
            signalPeer = null;
        }
        return 0;
    }

    /**
     * Fails with ERROR_MAKECALL while a session exists or when the target is null. It stores the
     * target so StartSession, TerminateCall and DenyCall address that user.
     */
    @Override
    public int MakeCall(String remoteUser) {
        if(sessionManage != null || remoteUser == null) {
            return ErrorCode.ERROR_MAKECALL;
        }
        this.remoteUser = remoteUser;
        return StartSession(true);
    }

    /**
     * Builds the media and signal settings from zlRTCConfigure, then initializes the session as
     * caller or callee and starts it. Start receives remoteUser and remoteSdp; on the callee path
     * remoteSdp is the offer saved by onIncomingCall. Any failure after Create returns that step's
     * code.
     */
    private int StartSession(boolean isCaller) {
        // sessionManage is set before the later checks; a failure further on destroys it and
        // clears it so that new calls are not blocked.
        sessionManage = SessionManage.Create("p2p");
        if(sessionManage == null){
            return ErrorCode.ERROR_SESSION;
        }
        if(remoteUser == null) {
            releaseSession();
            return ErrorCode.ERROR_SESSION;
        }


        SessionManageConfigure sessionConfigure = new SessionManageConfigure(GetMediaConfigure(zlRTCConfigure), GetSignalConfigure(zlRTCConfigure));
        int ret = sessionManage.InitSession(_context, isCaller, "websocket","webrtc", sessionConfigure, sessionListener);
        if(ret != ErrorCode.ERROR_SUCCESS) {
            releaseSession();
            return ret;
        }

        ret = sessionManage.Start(remoteUser, remoteSdp);
        if(ret != ErrorCode.ERROR_SUCCESS) {
            releaseSession();
        }
        return ret;
    }

    /**
     * Destroys the session and nulls the field, which reopens MakeCall and AcceptCall and stops
     * incoming calls from being denied.
     */
    private void releaseSession() {
        if(sessionManage != null) {
            sessionManage.DoDestroy();
            sessionManage = null;
        }
    }

    /**
     * callId is not used. The session starts as callee with the user and offer saved by
     * onIncomingCall. If remoteUser was never set, StartSession returns ERROR_SESSION.
     */
    @Override
    public int AcceptCall(int callId) {
        int ret = ErrorCode.ERROR_SESSION;
        if(sessionManage != null) {
            log.error("sessionManage is now running !");
            return ErrorCode.ERROR_ACCEPTCALL;
        }
        ret = StartSession(false);
        if(ret != ErrorCode.ERROR_SUCCESS) {
            log.error("AcceptCall, startSession failed! ret: " + ret);
        }
        return ret;
    }

    @Override
    public int CancelCall(int callId){

        return 0;
    }

    /**
     * Signals the termination to remoteUser with id 0 whatever callId is given, then drops the
     * session just as releaseSession does.
     */
    @Override
    public int TerminateCall(int callId) {
        signalPeer.TeminateCall(0, remoteUser);

        if(sessionManage != null) {
            sessionManage.DoDestroy();
            sessionManage = null;
        }
        return 0;
    }

    /**
     * Sends the refusal to remoteUser and leaves any session untouched.
     */
    @Override
    public int DenyCall(int callId){
        // 告诉对方拒接
        signalPeer.DenyCall(0, remoteUser);
        return 0;
    }

    /**
     * Applies to session index 0, so a session must already exist.
     */
    @Override
    public int SetAudioEnable(boolean audioEnable) {
        sessionManage.SetAudioEnabled(0, audioEnable);
        return 0;
    }

    /**
     * The offer from the last incoming call, handed to sessionManage.Start.
     */
    String remoteSdp;
    String localUser;
    String remoteUser;
    /**
     * Forwards session connect and disconnect to the application with code 0 and ignores the other
     * session events.
     */
    private class SessionListener implements ISessionManageListener {

        @Override
        public void onInitMediaFaile(String error) {
        }

        @Override
        public void onConnected(int sessionId) {
            _listener.onConnectedStart(0);
        }

        @Override
        public void onDisconnected(int sessionId, String reason) {
            _listener.onConnectTermanite(0, "");

        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {

        }

    }

    /**
     * Passed to every InitSession call, so all sessions report through the same listener.
     */
    ISessionManageListener sessionListener = new SessionListener();
    /**
     * Copies the video and TURN fields one by one into a new MediaPeerConfigure for each session.
     */
    private MediaPeerConfigure GetMediaConfigure(ZlVoiceRTCConfigure zaiVoiceRTCConfigure) {
        MediaPeerConfigure mediaConfigure = new MediaPeerConfigure();
        mediaConfigure.videoFps = zaiVoiceRTCConfigure.videoFps;
        mediaConfigure.videoWidth = zaiVoiceRTCConfigure.videoWidth;
        mediaConfigure.videoHeight = zaiVoiceRTCConfigure.videoHeight;
        mediaConfigure.videoMaxBitrateKbps = zaiVoiceRTCConfigure.videoMaxBitrateKbps;
        mediaConfigure.turnServerUrl = zaiVoiceRTCConfigure.turnServerUrl;
        mediaConfigure.turnUser = zaiVoiceRTCConfigure.turnUser;
        mediaConfigure.turnPassword = zaiVoiceRTCConfigure.turnPassword;
        return mediaConfigure;
    }

    /**
     * Ignores its argument and returns a SignalPeerConfigure with default values.
     */
    private SignalPeerConfigure GetSignalConfigure(ZlVoiceRTCConfigure zaiVoiceRTCConfigure) {
        return new SignalPeerConfigure();
    }

    /**
     * Called by ZlVoiceRTC.Destory. It releases and clears only the signal peer.
     */
    public void DoDestroy(){
        if(signalPeer != null ) {
            signalPeer.Destroy();
            signalPeer = null;
        }
    }

    /**
     * Any code other than 101, failures included, reaches onLoginError unchanged. The listener is
     * null-checked here.
     */
    @Override
    public void onLoginState(int code, String message) {
        log.info("onLoginState, ret: " + code + "message:" + message);
        // 101: login succeeded
        if(code == 101) {
            if(_listener != null)
                _listener.onLoginSuccess();
        } else {
            if(_listener != null)
                _listener.onLoginError(code);

        }
    }

    /**
     * Denies the new caller while a session is running. Otherwise it saves the caller and offer
     * for AcceptCall and then tells the application.
     */
    @Override
    public void onIncomingCall(String user, String sdp)  {
        log.info("onCallIncoming, user: " + user + "sdp: " + sdp);

        // 避免冲突
        if(sessionManage != null) {
            signalPeer.DenyCall(0, user);
            return;
        }
        //收到媒体协商数据
        remoteUser = user;
        remoteSdp = sdp;

        _listener.onCallIncoming(remoteUser);
    }

    /**
     * On SUCCESS the sdp is the remote answer and is applied to session 0, so the caller's session
     * must exist. Otherwise the code's ordinal and the sdp text go to onMakeCallError.
     */
    @Override
    public void onAnswerCall(int code, String sdp)  {
        // code is used as an ordinal of ResponseCode; a value out of range throws
        // ArrayIndexOutOfBoundsException.
        SignalPeerIml.ResponseCode responseCode = SignalPeerIml.ResponseCode.values()[code];
        if( responseCode == SignalPeerIml.ResponseCode.SUCCESS) {
            log.info("onAnswerCall, get remote sdp: " + sdp);
            sessionManage.SetRemoteAnswer(0, sdp);
        }else {
            _listener.onMakeCallError(responseCode.ordinal(), sdp);
        }
    }

    @Override
    public void onReinviteOffer(String sdp){

    }

    /**
     * Forwards the signalling failure code and message unchanged as a call error.
     */
    @Override
    public void onPeerFailed(int code, String message){
        _listener.onMakeCallError(code, message);
    }

    /**
     * Uses the same callback as a session disconnect but with the message "close", which lets the
     * application tell the two apart.
     */
    @Override
    public void onConnectClose(){
        log.info("signal connection is closed");
        _listener.onConnectTermanite(0, "close");
    }

    @Override
    public void onCallState(int state, int errCode) {

    }
}
