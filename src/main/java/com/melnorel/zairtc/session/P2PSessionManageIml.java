/*
 * Runs a one-to-one call by joining a MediaPeer media engine to the SignalPeer singleton.
 * InitSession builds the engine with the inner MediaObsever as its listener. Start then either
 * asks for a local SDP (caller) or gives the engine a remote offer whose candidate lines were
 * split out (callee). The local SDP arrives in onCreateLocalSdp, which starts a 500 ms
 * CallTimeTask that waits for an IPv4 srflx audio candidate, merges it in via CombinateSDPAndICE
 * and sends it with MakeCall or AcceptCall. Engine disconnects arm a 10 s ICEConnectTimeTask;
 * InitSession must come first and DoDestroy stops both timers.
 */
package com.melnorel.zairtc.session;

import android.content.Context;

import com.melnorel.zairtc.common.ErrorCode;
import com.melnorel.zairtc.media.IMediaPeerListener;
import com.melnorel.zairtc.media.MediaPeer;
import com.melnorel.zairtc.signal.SignalPeer;
import com.melnorel.zairtc.signal.SignalPeerIml;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.jsdp.Attribute;
import net.sourceforge.jsdp.Media;
import net.sourceforge.jsdp.MediaDescription;
import net.sourceforge.jsdp.SDPException;
import net.sourceforge.jsdp.SDPFactory;
import net.sourceforge.jsdp.SDPParseException;
import net.sourceforge.jsdp.SessionDescription;

import org.apache.log4j.Logger;
import org.webrtc.IceCandidate;
import org.webrtc.SurfaceViewRenderer;

public class P2PSessionManageIml extends SessionManage {
    private static final String TAG = "P2pSessionManage";
    private final String name = "p2p";
    private SignalPeer signalPeer;      /// signal module's instance
    /**
     * Receives every session event; the callbacks in this class always report session id 0 and
     * rely on InitSession having set this.
     */
    private ISessionManageListener listener;
    private SessionManageConfigure sessionConfigure;
    /**
     * Set by InitSession: true when this side places the call, false when it answers one.
     */
    private boolean isCaller = true;           //Caller or Callee  flag
    /**
     * Created in InitSession and set to null by DoDestroy, so every method that calls through it
     * needs a live session between those two calls.
     */
    private MediaPeer mediaPeer = null;        //Media Engine pointer
    private MediaObsever mediaObserver = new MediaObsever();
    /**
     * Peer that CallTimeTask addresses with MakeCall or AcceptCall once the local SDP with its
     * candidate is ready; set by Start.
     */
    private String remoteUser;
    /**
     * Local SDP text from onCreateLocalSdp, before CombinateSDPAndICE writes a candidate address
     * and port into it.
     */
    private String localSdp;
    private String remoteSdpWithIce;
    /**
     * Remote SDP with its candidate attributes removed, as last handed to the media engine.
     */
    private String _remoteSdp;
    private Logger log = Logger.getLogger(P2PSessionManageIml.class);
    /**
     * Remote candidates moved out of the remote SDP by ParseSdpWithIce or SplitSdpWithICE; this
     * class only appends to it and passes it to the engine alongside _remoteSdp.
     */
    private LinkedList<IceCandidate> remoteCandidates = new LinkedList<IceCandidate>();
    //local's srflx and host candidates
    private LinkedList<IceCandidate> localCandidates = new LinkedList<IceCandidate>();
    //only localCandidates's srfix candidates
    private LinkedList<IceCandidate> localSrflxCandidates = new LinkedList<IceCandidate>();

    /**
     * Tracks engine connection state so that only a connected-to-disconnected change arms the
     * reconnect timer, and only the first connect after that cancels it.
     */
    private boolean iceConnected = false;
    // Timers for ICE reconnection and for waiting on local ICE candidates.
    private Timer iceConnectTimer = new Timer();
    /**
     * Replaced by a new Timer in each StartTimerWaitForIceCall because a cancelled Timer cannot
     * schedule again.
     */
    private Timer callWaitIceTimer = new Timer();
    /**
     * Set by CallTimeTask at every tick and cleared on a successful send, on timeout or by
     * DoDestroy; StartTimerWaitForIceCall refuses to start another poll while it is true.
     */
    private boolean timerTaskRun = false;
    /**
     * Poll period in milliseconds for CallTimeTask, used both as the first delay and as the repeat
     * interval.
     */
    private int waitIntervalTime = 500;
    /**
     * Remaining wait in ms: with 1500 and a 500 step the task ticks at 500, 1000 and 1500 ms,
     * leaving 1000, 500 and 0, so the timeout is reported on the third tick if nothing was sent.
     */
    private int waitTotalTime = 1500;      //notes: must not be too scanty

    /**
     * Matches a whole candidate line holding a dotted IPv4 address whose octets are each 0 to 255,
     * with "typ host" somewhere after it; the leading and trailing .* let matches() accept the
     * full line.
     */
    private final Pattern ice_host_ip = Pattern.compile(".*(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5]).*typ host.*");
    /**
     * The same test for "typ srflx"; CallTimeTask uses it to keep only server-reflexive IPv4
     * candidates.
     */
    private final Pattern ice_srflx_ip = Pattern.compile(".*(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5]).*typ srflx.*");

    /**
     * True only when the entire candidate string matches ice_host_ip.
     */
    private boolean hasValidateIP4Host(String ice){
        Matcher mPattern = ice_host_ip.matcher(ice);
        if (mPattern.matches()){
            return true;
        }
        else {
            return false;
        }
    }

    private boolean hasValidateIP4Srflx(String ice){
        Matcher mPattern = ice_srflx_ip.matcher(ice);
        if (mPattern.matches()){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns the local SDP with one candidate per media section written into it, or null when
     * parsing or an update fails. For each m= section it takes the first candidate whose sdpMid
     * equals the media type, ignoring case, and splits its text on whitespace: field 1 is the
     * component, field 4 the address, field 5 the port. It is synchronized because CallTimeTask
     * calls it from a timer thread.
     */
    private synchronized String CombinateSDPAndICE(String oriSdp, LinkedList<IceCandidate> iceList) throws SDPException {
        SessionDescription sdpSession = null;
        String srflxIp = null;

        log.debug("combinateSDPAndICE->oriSdp: " + oriSdp);
        try {
            sdpSession = SDPFactory.parseSessionDescription(oriSdp);
        } catch (SDPParseException ex) {
            log.error("parseSessionDescription error: " + ex.toString());
            return null;
        }
        //set rtp port and connect
        MediaDescription[] mediaDESCs = sdpSession.getMediaDescriptions();
        for(MediaDescription mDESC :mediaDESCs){
            for(IceCandidate ice : iceList){
                    log.debug("For: ice.sdpMid: " + ice.sdpMid + " ice sdp str: "+ ice.sdp + " MediaType: "+ mDESC.getMedia().getMediaType());
                    if (ice.sdpMid.equalsIgnoreCase(mDESC.getMedia().getMediaType())){
                        // For tokens "candidate:1", "1", "udp", "100", an address, "50000", "typ",
                        // "srflx", index 1 is "1", so the m= port becomes 50000 and the section's
                        // connection address becomes that address.
                        String[] arrayIceIndex = ice.sdp.split("\\s+");
                        srflxIp = arrayIceIndex[4];
                        log.debug("ice arrayIceIndex : " + arrayIceIndex[1] + " ip: " + arrayIceIndex[4]+" port: " +arrayIceIndex[5]);
                        if(arrayIceIndex[1].equals("1")){
                            try {
                                mDESC.getConnection().setAddress(srflxIp);
                                mDESC.getMedia().setPort(Integer.parseInt(arrayIceIndex[5]));
                            } catch (SDPException ex) {
                                log.error("set audio rtp port and connect error: " + ex.toString());
                                return null;
                            }
                        }
                        else if(arrayIceIndex[1].equals("2")){
                                //set rtcp port
                                Attribute rtcpDESC = mDESC.getAttribute("rtcp");
                                // Component 2 rewrites the existing a=rtcp value as "port IN IP4
                                // address" rather than adding a new line.
                                try {
                                    rtcpDESC.setValue(arrayIceIndex[5] + " IN IP4 " + arrayIceIndex[4]);
                                } catch (SDPException ex) {
                                    log.error("set rtcp error: " + ex.toString());
                                    return null;
                                }
                           }
                        // Drops the 10-character "candidate:" prefix, because the attribute name
                        // already supplies it.
                        String strIce = ice.sdp.substring(10);
                        Attribute attribute1 = new Attribute("candidate", strIce);
                        mDESC.addAttribute(attribute1);
                        // Only the first matching candidate per section is used; later ones for
                        // the same media type are skipped.
                        break;
                    } // end of if
            }//end of for
            // if has rtcp-mux  remove rtcp  anyway, no longer care rtcp.
            Attribute[] AttributeDESC = mDESC.getAttributes("rtcp-mux");
            // With rtcp-mux RTCP shares the RTP port, so any a=rtcp line set above is dropped.
            if(AttributeDESC.length != 0) {
                mDESC.removeAttribute("rtcp");
            }
        }

        // The origin takes the address of the last candidate matched in the loop; if none matched
        // it is set to null.
        sdpSession.getOrigin().setAddress(srflxIp);    //set connect
        log.debug("oriSdp: " + oriSdp
                + "\n combinateSDPAndICE sdpSession: " + sdpSession.toString());
        return sdpSession.toString();
    }
    @Override
    public int InitSession(Context context, boolean isCaller, String userID, String name, SessionManageConfigure config, ISessionManageListener listener) {

        int ret  = ErrorCode.ERROR_SESSION;
        this.listener = listener;
        sessionConfigure = config;
        this.isCaller = isCaller;

        // The engine is built before the signal singleton is fetched; a null engine makes the call
        // return ERROR_SESSION with no media set up.
        mediaPeer = MediaPeer.Create("webrtc");

        /// the signalPeer instance is a singleton
        signalPeer = SignalPeerIml.GetInstance();
        if (mediaPeer == null) {
            return ErrorCode.ERROR_SESSION;
        }
        //prepare media engine
        ret = mediaPeer.InitMedia(context,
                sessionConfigure.GetMediaConfig(), mediaObserver, isCaller);

        // The engine's own code is returned unchanged and the engine is kept even on failure;
        // mediaObserver gets its SDP, candidate and connection callbacks for the whole session.
        if(ret != ErrorCode.ERROR_SUCCESS) {
            log.error("init the media engine failed! ");
        }

        return ret;
    }

    @Override
    public int Start(String remoteUser, String jsonSdpWithIce) {
        int error= ErrorCode.ERROR_SUCCESS;
        this.remoteUser = remoteUser;
        log.info("p2psession start with callee: "+ remoteUser +" isCaller:" + isCaller);

        // Start returns success at once; the caller's offer is sent later from CallTimeTask, after
        // onCreateLocalSdp and local candidates have arrived.
        if(isCaller){
            //notes: must Create LocalSdp firstly to prepare the net port and send invite to callee.
            mediaPeer.CreateLocalSdp();  /// return with onCreateLocalSdp(bool, string)
        }
        else
        { /// remote is caller
            //notes: must add remote sdp and ice firstly to prepare the net port and send ACCEPT to caller.
            this.remoteSdpWithIce = jsonSdpWithIce;
            // Callee path: the offer's candidates go into remoteCandidates and the bare SDP into
            // _remoteSdp before the engine sees either; on -1 the error is returned and the engine
            // is left alone.
            error = ParseSdpWithIce(remoteSdpWithIce);
            if(error != ErrorCode.ERROR_SUCCESS){
                log.error("parseSdpWithIce error with sdp: " + remoteSdpWithIce);
                return error;
            }
            // The callee's answer is sent by CallTimeTask through AcceptCall once the engine
            // reports a local SDP.
            mediaPeer.AddRemoteSdp(null, _remoteSdp, remoteCandidates);
        }
        return error;
    }

    /**
     * Returns 0 on success and -1 when the text does not parse or an audio section has no
     * candidate lines. Each a=candidate value is rebuilt as "candidate:" plus the value, with
     * sdpMid "audio" and index 0. A video section is only logged and still passes through.
     */
    private int ParseSdpWithIce(String nativeSDPContext){
        log.debug("parseSdpWithIce, sdp with ice: " + nativeSDPContext);
        SessionDescription sdpSession = null;
        try {
            sdpSession= SDPFactory.parseSessionDescription(nativeSDPContext);
        }
        catch (SDPParseException ex){
            log.error("onAnswerCall parse sdp error: " + ex.toString());
            return -1;
        }
        MediaDescription[] mediaDESCs = sdpSession.getMediaDescriptions();
        sdpSession.getConnection();
        //parser ice
        for(MediaDescription mDESC :mediaDESCs){
            // Get media information
            Media m = mDESC.getMedia();
            String mediaType = m.getMediaType();
            if(mediaType.equals("audio")){
                Attribute[] candidateDESCs = mDESC.getAttributes("candidate");
                if(candidateDESCs.length == 0){
                    log.error("parseSdpWithIce, no audio  candidate.");
                    return -1;
                }
                for (Attribute aDESC : candidateDESCs)
                {
                    String candsdp = "candidate:" + aDESC.getValue();
                    IceCandidate remoteCandidate =
                            new IceCandidate("audio", 0, candsdp);
                    remoteCandidates.add(remoteCandidate);
                }
                log.debug("parseSdpWithIce, audio  candidates: " + remoteCandidates.toString());
            }
            else if(mediaType.equals("video")){
                log.error("splitSdpWithICE error, has video media type: " + nativeSDPContext);
            }

            //Kill candidate from sdp
            mDESC.removeAttributes("candidate");
        }
        _remoteSdp = sdpSession.toString();
        return  0;
    }

    @Override
    public void DoDestroy() {
        // Cancelling both timers stops any pending reconnect check or candidate poll, and clearing
        // timerTaskRun lets a later poll start.
        iceConnectTimer.cancel();
        callWaitIceTimer.cancel();
        timerTaskRun = false;
        // Guarded because InitSession may not have built an engine; afterwards any call through
        // mediaPeer needs a fresh InitSession.
        if(mediaPeer != null)
        {
            mediaPeer.DoDestroy();
            mediaPeer = null;
        }
    }

    @Override
    public int Stop(String peerId, String reason) {
        return 0;
    }

    @Override
    public int SetLocalView(SurfaceViewRenderer videoLocalView) {
        return 0;
    }

    @Override
    public int SetRemoteView(SurfaceViewRenderer videoRemoteView) {
        return 0;
    }

    @Override
    public int SetRemoteAnswer(int sessionid, String jsonSdpWithIce) {
        int ret  = ErrorCode.ERROR_SUCCESS;
        // Caller side, for the callee's answer: its candidates are appended to remoteCandidates
        // and the rest goes to the engine. Unlike ParseSdpWithIce an answer without audio
        // candidates is accepted; a parse failure sets _remoteSdp to null and returns
        // ERROR_SETREMOTESDP.
        String mediaSdp = SplitSdpWithICE(jsonSdpWithIce, remoteCandidates);
        _remoteSdp = mediaSdp;
        if(mediaSdp != null) {
            mediaPeer.AddRemoteSdp(null, mediaSdp, remoteCandidates);
        }else {
            return ErrorCode.ERROR_SETREMOTESDP;
        }
        return ret;
    }

    @Override
    public int SwitchCamera(int disable) {
        return 0;
    }

    /**
     * enable or disable the audio of the media engine.
     */
    @Override
    public void SetAudioEnabled(int sessionId, boolean enable) {
        // Needs the engine from InitSession; after DoDestroy mediaPeer is null.
        mediaPeer.AudioEnable(enable);
    }

    @Override
    public void SetVideoMaxBitrate(Integer maxBitrateKbps) {
    }

    @Override
    public void IceRestart() {
        // Delegates to the engine only; unlike ICEConnectTimeTask, no new local SDP is requested
        // here.
        mediaPeer.IceRestart();
    }

    @Override
    public String GetSessionName() {
        return "";
    }

    /**
     * Returns the SDP with every a=candidate and a=end-of-candidates line removed, adding each
     * audio candidate to the given list, or null when the text does not parse.
     */
    private String SplitSdpWithICE(String nativeSDPContext, LinkedList<IceCandidate> candidates){
        log.debug("splitSdpWithICE: " + nativeSDPContext);
        SessionDescription sdpSession = null;
        try {
            sdpSession= SDPFactory.parseSessionDescription(nativeSDPContext);
        }
        catch (SDPParseException ex){
            log.error("onAnswerCall parse sdp error: " + ex.toString());
            return null;
        }
        MediaDescription[] mediaDESCs = sdpSession.getMediaDescriptions();

        //parser ice
        for(MediaDescription mDESC :mediaDESCs) {
            // Get media information
            Media m = mDESC.getMedia();
            String mediaType = m.getMediaType();

            if (mediaType.equals("audio")) {
                Attribute[] candidateDESCs = mDESC.getAttributes("candidate");
                for (Attribute aDESC : candidateDESCs)
                {
                    String candsdp = "candidate:" + aDESC.getValue();
                    IceCandidate remoteCandidate =
                            new IceCandidate("audio", 0, candsdp);
                    candidates.add(remoteCandidate);
                }
            }
            else if(mediaType.equals("video")){
                log.error("splitSdpWithICE error, has video media type: " + nativeSDPContext);
            }

            //Kill candidate from sdp
            mDESC.removeAttributes("candidate");

            // Removed as well, so the SDP given to the engine carries no candidate signalling at
            // all.
            Attribute[] end_of_candidateDESCs = mDESC.getAttributes("end-of-candidates");
            if(end_of_candidateDESCs.length != 0)
            {
                mDESC.removeAttribute("end-of-candidates");
            }
        }
        return sdpSession.toString();
    }

    /**
     * Starts the 500 ms poll that sends the local SDP once a suitable candidate exists; returns
     * ERROR_WAITICE if a poll is already ticking or scheduling throws. localCandidates is cleared
     * first, even when the call then fails, so candidates gathered before this point are dropped.
     */
    private int StartTimerWaitForIceCall() {

        int ret  = ErrorCode.ERROR_SUCCESS;
        synchronized (localCandidates) {
            if( !localCandidates.isEmpty())
                localCandidates.clear();
        }

        if(timerTaskRun) {
            log.error("the call timer is runing: " );
            return ErrorCode.ERROR_WAITICE;
        }

        // A new Timer is needed because the previous one may have been cancelled after a send or a
        // timeout.
        callWaitIceTimer = new Timer();
        try {
            // Resets the budget so each poll waits 1500 ms, and clears srflx picks left from a
            // previous poll.
            waitTotalTime = 1500;
            localSrflxCandidates.clear();
            callWaitIceTimer.schedule(new CallTimeTask(), waitIntervalTime, waitIntervalTime);
        }
        catch(Exception ex) {
            log.error("the call timer has error: " + ex.toString());
            return ErrorCode.ERROR_WAITICE;
        }

        return ret;
    }

    // Used to receive callbacks from the media engine.
    class MediaObsever implements IMediaPeerListener {

        /**
         * Runs for both roles, and again after each ICEConnectTimeTask request; on failure nothing
         * is stored and no poll starts, so no offer or answer is sent.
         */
        @Override
        public void onCreateLocalSdp(boolean bSuccess, String detail) {
            // On success wait for the local ICE candidates
            if(bSuccess) {
                localSdp = detail;
                StartTimerWaitForIceCall();
            }
        }
        @Override
        public void onSetRemoteSdp(boolean bSuccess, String detail) {
            //nothing
        }

        /**
         * onConnected fires on every engine connect, but the reconnect timer is cancelled only
         * when the state was disconnected.
         */
        @Override
        public void onPeerConnected() {
            if(!iceConnected) {
                iceConnected = true;
                iceConnectTimer.cancel();
            }
            listener.onConnected(0);
        }

        /**
         * Only the change from connected arms the timer, so repeated disconnect events do not
         * stack timers; the first check runs 10 s later and then every 10 s.
         */
        @Override
        public void onPeerDisconnected() {
            if(iceConnected) {
                iceConnected = false;
                // a cancelled Timer cannot be reused
                iceConnectTimer = new Timer();
                iceConnectTimer.schedule(new ICEConnectTimeTask(), 10000, 10000);
            }
        }
        @Override
        public void onPeerConnectClose() {
            // Close and failure go straight to the listener without touching either timer.
            listener.onDisconnected(0, "peerconnection close");
        }

        @Override
        public void onPeerConnectFailed() {
            listener.onDisconnected(0, "peerconnection fail");
        }
        @Override
        public void onGetIceCandidate(IceCandidate candidate) {
            synchronized (localCandidates) {
                localCandidates.add(candidate);
            }
        }
    }

    /**
     * While still disconnected, each tick asks the engine for a new local SDP, which through
     * onCreateLocalSdp starts a new candidate poll and resends MakeCall or AcceptCall, and reports
     * onDisconnected with an empty reason; it repeats until onPeerConnected or DoDestroy cancels
     * the timer.
     */
    class ICEConnectTimeTask extends TimerTask {
        @Override
        public void run() {
            if(!iceConnected) {
                mediaPeer.CreateLocalSdp();
                log.error("ICEConnectTimeTask, ICE Disconnected!");
                listener.onDisconnected(0, "");
            }
        }
    }

    /**
     * One tick copies localCandidates, keeps IPv4 srflx entries, and as soon as one of them is
     * audio merges everything kept so far into localSdp and sends it. A failed merge breaks out
     * with timerTaskRun still true, so the next tick retries until the budget runs out.
     */
    class CallTimeTask extends TimerTask {
        @Override
        public void run() {
            // Set at the start of every tick so the timeout check below fires unless this tick
            // sent the SDP.
            timerTaskRun = true;
            waitTotalTime -= waitIntervalTime;
            if(!localCandidates.isEmpty()){
                boolean getAudio = false;
                String sdp;
                LinkedList<IceCandidate> snapshot;
                synchronized (localCandidates) {
                    // Iterating a copy lets onGetIceCandidate keep adding on the engine thread
                    // without disturbing the loop.
                    snapshot = new LinkedList<IceCandidate>(localCandidates);
                }
                for(IceCandidate ice : snapshot){
                    //filter srflx only and only one group.
                    if(hasValidateIP4Srflx(ice.sdp)) {
                        log.debug("localSrflxCandidates.add: " + ice.sdpMid + " :" + ice.sdp + " total:" + waitTotalTime);
                        // Non-audio srflx candidates are kept too, so CombinateSDPAndICE can fill
                        // a video section, but only an audio one triggers the send.
                        if (ice.sdpMid.equalsIgnoreCase("audio")) {
                            getAudio = true;
                        } else if (ice.sdpMid.equalsIgnoreCase("video")) {
                        }
                        // Entries from earlier ticks are still in localCandidates, so a candidate
                        // can be appended again on a later tick; CombinateSDPAndICE uses only the
                        // first match per media type.
                        localSrflxCandidates.add(ice);
                        if(getAudio){
                            log.warn("localSrflxCandidates getAudio and getVideo True ");
                            try {
                                sdp = CombinateSDPAndICE(localSdp, localSrflxCandidates);
                                if(sdp != null){
                                    if(isCaller) {
                                        // The caller sends an offer to remoteUser; the callee
                                        // accepts with session id 0.
                                        signalPeer.MakeCall(remoteUser, sdp, null, null );
                                    }
                                    else {
                                        signalPeer.AcceptCall(0, sdp, remoteUser, null);
                                    }
                                    // Cancelling stops further ticks; the current run still
                                    // finishes below.
                                    callWaitIceTimer.cancel();
                                }
                                else {
                                    log.warn("combinateSDPAndICE is NULL!");
                                    break;
                                }
                            }
                            catch (SDPException ex){
                                log.error("combinateSDPAndICE error: " + ex.toString() );
                                break;
                            }
                            // Clearing this marks success, so the timeout block below is skipped
                            // for this tick.
                            timerTaskRun = false;
                            break;
                        }
                    }
                }
            }

            // Once a send succeeded timerTaskRun is false, so the timeout is not reported.
            if(waitTotalTime <= 0 && timerTaskRun){
                // Reached on the third tick without a send: the poll stops and the listener
                // receives a disconnect.
                log.error("Wait for ICE candidate timeout !!");
                callWaitIceTimer.cancel();
                timerTaskRun = false;
                listener.onDisconnected(0, "wait for ice candidate timeout");
            }
        }
    }

}
