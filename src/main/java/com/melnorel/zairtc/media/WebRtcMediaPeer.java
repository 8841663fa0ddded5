/*
 * Implements MediaPeer as an audio-only WebRTC PeerConnection that sends one local audio track and
 * keeps one remote audio stream. Nearly all work runs as tasks on a single-thread executor, in the
 * order submitted: InitMedia queues creation of the factory, connection and local stream, and
 * later calls queue their step behind it. Most PeerConnection callbacks hop onto the same executor
 * before touching fields or the listener; SDP failures are reported directly on the callback
 * thread. The caller runs CreateLocalSdp and then AddRemoteSdp with the answer, while the callee
 * runs AddRemoteSdp with the offer, which also creates the answer; either way the listener
 * receives the local SDP text through onCreateLocalSdp. DoDestroy queues the teardown and then
 * shuts the executor down, after which further execute calls are rejected.
 */
package com.melnorel.zairtc.media;

import android.content.Context;
import android.util.Log;

import com.melnorel.zairtc.common.ErrorCode;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.log4j.Logger;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;

public class WebRtcMediaPeer extends MediaPeer{

    private static final String TAG = "WebRTCMediaPeer";
    private PeerConnection pc;
    private PeerConnectionFactory pcFactory;
    private PeerConnectionFactory.Options pcOptions = null;
    private MediaConstraints pcConstraints;
    private MediaConstraints sdpConstraints;
    private MediaStream mediaStream;
    private MediaStream remoteMediaStream;
    private MediaConstraints audioConstraints;
    private AudioSource audioSource;
    private AudioTrack audioTrack;
    /**
     * Chooses whether a remote SDP is parsed as ANSWER or OFFER, and which listener method
     * receives SDP failures.
     */
    private boolean _IsCaller = true; //是否是呼叫方
    /**
     * Written on the WebRTC callback thread in onCreateSuccess and read on the executor by
     * setLocalDescription and onSetSuccess.
     */
    SessionDescription _localSdp;
    private IMediaPeerListener _Listener;
    PCObserver pcObserver = new PCObserver();
    /**
     * One observer serves createOffer, createAnswer, setLocalDescription and setRemoteDescription,
     * so its onSetSuccess fires after both local and remote sets and has to work out which case it
     * is in.
     */
    SDPObserver sdpObserver = new SDPObserver();

    private AudioTrack localAudioTrack = null;
    private RtpSender localAudioSender = null;
    private VideoCapturer videoCapturer = null;
    /**
     * Holds the remote audio track that RemoteAudioEnable(false) detached, until
     * RemoteAudioEnable(true) puts it back; null means nothing is detached.
     */
    private AudioTrack remoteAudioTrack = null;
    /** The last RemoteAudioEnable asked for the remote audio to be off; read on the executor. */
    private boolean remoteAudioOff = false;
    SessionDescription _remoteSdp;
    /**
     * Set by IceRestart on the calling thread, then consumed and cleared by onSetSuccess once the
     * restart offer has been applied locally.
     */
    boolean iceRestart = false;


    MediaPeerConfigure mediaConfig;
    private Logger log = Logger.getLogger(WebRtcMediaPeer.class);

    /**
     * One worker thread keeps every PeerConnection call and field update in submission order.
     */
    private final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();

    private class SDPObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {

            //保存生成的本地sdp，并设置为本地描述
            _localSdp = new SessionDescription(sessionDescription.type,sessionDescription.description);
            // Applying the new description is queued rather than done inline, so it stays in order
            // with the other connection work on the executor.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // pc is null once DoDestroy's task has run, so a late offer or answer is
                    // dropped here.
                    if (pc != null) {
                        pc.setLocalDescription(sdpObserver, _localSdp);
                    }
                }
            });

        }

        @Override
        public void onSetSuccess() {
            // Reports the local SDP only once it has been applied. A caller applying its offer has
            // no remote description yet, so it reports; when the answer is set later, the remote
            // description exists and nothing is reported.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (_IsCaller) {
                        // On an ICE restart a remote description already exists from the first
                        // exchange, so the flag forces the report of the new offer and is then
                        // cleared, which keeps the next answer from triggering another one.
                        if (iceRestart) {
                            _Listener.onCreateLocalSdp(true, _localSdp.description);
                            iceRestart = false;
                        }
                        if (pc.getRemoteDescription() == null) {
                            _Listener.onCreateLocalSdp(true, _localSdp.description);
                        }
                    } else {
                        // Callee trace: setting the remote offer leaves the state at
                        // HAVE_REMOTE_OFFER, so nothing is sent; after createAnswer and
                        // setLocalDescription the state is STABLE and the answer is reported.
                        if (pc.signalingState() == PeerConnection.SignalingState.STABLE) {
                            _Listener.onCreateLocalSdp(true, _localSdp.description);
                        }

                    }
                }
            });

        }

        @Override
        public void onCreateFailure(String error) {
            // Routed by role rather than by the failing step, so a callee whose answer creation
            // fails is told through onSetRemoteSdp.
            if (_IsCaller) {
                _Listener.onCreateLocalSdp(false, error);
            } else {
                _Listener.onSetRemoteSdp(false, error);
            }
        }

        @Override
        public void onSetFailure(String error) {
            // A caller that fails to apply the remote answer is likewise told through
            // onCreateLocalSdp(false, ...).
            if (_IsCaller) {
                _Listener.onCreateLocalSdp(false, error);
            } else {
                _Listener.onSetRemoteSdp(false, error);
            }
        }

    }

     private class PCObserver implements PeerConnection.Observer {
        @Override
        public void onSignalingChange(
                PeerConnection.SignalingState newState) {
            // Signalling changes are only logged; SDP progress is tracked in SDPObserver instead.
            log.debug("SignalingState: " + newState);

        }

        @Override
        public void onIceConnectionChange(
                final PeerConnection.IceConnectionState newState) {
            // CONNECTED, DISCONNECTED, FAILED and CLOSED each map to one listener method; other
            // states such as CHECKING or COMPLETED are only logged.
            executor.execute(new Runnable() {
               @Override
               public void run() {
                   log.info("IceConnectionState: " + newState);
                   if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                       _Listener.onPeerConnected();

                   } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                       // 连接中断
                       _Listener.onPeerDisconnected();
                   } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                       _Listener.onPeerConnectFailed();
                       log.error("ICE FAILED:");

                   } else if (newState == PeerConnection.IceConnectionState.CLOSED) {
                       log.error("ICE CLOSED:");
                       _Listener.onPeerConnectClose();

                   }

               }
           });

        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            Log.d(TAG, "IceConnectionReceiving changed to " + receiving);

        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            Log.d(TAG, "IceGatheringState: " + newState);

        }

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Send Ice candidate to the other participant.
                    log.warn("onIceCandidate: " + candidate.sdp);
                    // Each gathered candidate goes to the listener, which has to relay it to the
                    // other side.
                    _Listener.onGetIceCandidate(candidate);
                }
            });

        }

        /**
         * Removed candidates are not passed on, so the remote side keeps any it already received.
         */
        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            // Discard removed Ice candidates.
        }

        @Override
        public void onAddStream(final MediaStream stream) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The stream can arrive after DoDestroy has released the connection; in that
                    // case it is not kept.
                    if (pc == null) {
                        return;
                    }

                    // 只接受仅含一路音频的远端流
                    if (stream.audioTracks.size() > 1 || stream.videoTracks.size() > 1
                            || stream.audioTracks.size() != 1) {
                        // A stream is accepted only when it has exactly one audio track and at
                        // most one video track: 1 audio and 0 video passes, while 0 or 2 audio
                        // tracks leave remoteMediaStream unchanged.
                        return;
                    }
                    log.info("onAddStream: audio stream is received");
                    // RemoteAudioEnable works on this stream, which stays null until an accepted
                    // stream arrives; a disable asked for before then is applied to it now.
                    remoteMediaStream = stream;
                    if (remoteAudioOff) {
                        // This queues a new task behind the current one, so the track is detached
                        // right after the stream is stored.
                        RemoteAudioEnable(false);
                    }

                }
            });


        }

        @Override
        public void onRemoveStream(final MediaStream stream) {
        }

        @Override
        public void onDataChannel(final DataChannel dc) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        /**
         * Track-level events are ignored; remote audio is handled only through onAddStream.
         */
        @Override
        public void onAddTrack(final RtpReceiver receiver, final MediaStream[] mediaStreams) {
        }
    }

    // 下发配置到底层，初始化媒体系统
    @Override
    public int InitMedia(Context context, final MediaPeerConfigure mediaConfig, IMediaPeerListener listener, boolean isCaller) {
        // Success is returned before the connection exists; setup failures arrive later as
        // onCreateLocalSdp(false, ...).
        int nError = ErrorCode.ERROR_SUCCESS;

        // A null configuration falls back to the defaults in MediaPeerConfigure.
        if(mediaConfig == null)
            this.mediaConfig = new MediaPeerConfigure();
        else
            this.mediaConfig = mediaConfig;

        this._Listener = listener;
        this._IsCaller = isCaller;
        // Listener and role are assigned before the task is queued, so the setup task and every
        // later callback task see them.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                CreateWebrtcPc(context);
            }
        });

        return nError;
    }

    @Override
    public int DoDestroy() {

        // Teardown runs after every task queued before it, so pending SDP steps finish first. The
        // connection is closed and disposed before the capturer, the audio source and the factory
        // that created it.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (pc != null) {
                    pc.close();
                    pc.dispose();
                    pc = null;
                }
                if (videoCapturer != null) {
                    try {
                        videoCapturer.stopCapture();
                    } catch (InterruptedException e) {
                        // An interrupt ends this task here, so the releases below, tracer
                        // shutdown, the iceRestart reset and the executor's shutdown are skipped.
                        throw new RuntimeException(e);
                    }
                    videoCapturer.dispose();
                    videoCapturer = null;
                }
                if (audioSource != null) {
                    audioSource.dispose();
                    audioSource = null;
                }
                if (pcFactory != null) {
                    pcFactory.dispose();
                    pcFactory = null;
                }
                // Ends the internal tracing that CreateWebrtcPc started.
                PeerConnectionFactory.stopInternalTracingCapture();
                PeerConnectionFactory.shutdownInternalTracer();

                iceRestart = false;
                // Shutting down from inside the task lets work already queued behind it still run,
                // but new submissions are refused.
                executor.shutdown();
            }
        });

        // 0 is returned at once, before the release has happened.
        return 0;
    }

    // 构造PeerFactory和PC
    private int CreateWebrtcPc(Context context) {
            // Runs only on the executor, once per InitMedia. The ICE server list holds a single
            // TURN entry taken from the configuration.
            int nError = ErrorCode.ERROR_SUCCESS;

            LinkedList<PeerConnection.IceServer> iceServers
                    = new LinkedList<PeerConnection.IceServer>();
            iceServers.add(new PeerConnection.IceServer(mediaConfig.turnServerUrl,
                    mediaConfig.turnUser,
                    mediaConfig.turnPassword
            ));

            PeerConnection.RTCConfiguration rtcConfig =  new PeerConnection.RTCConfiguration(iceServers);
            // TCP candidates are only useful when connecting to a server that supports
            // ICE-TCP.
            rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
            // ALL keeps host, server-reflexive and relay candidates alike.
            rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL ;
            rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.NEGOTIATE;
            // Set in milliseconds: 3000 means three seconds without received packets before ICE
            // counts the connection as not receiving.
            rtcConfig.iceConnectionReceivingTimeout = 3000;
            // Candidates are gathered once per ICE session, so onIceCandidate falls silent until
            // an ICE restart starts a new round.
            rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;


            // 创建PeerConnectiongFactory的
            PeerConnectionFactory.initializeAndroidGlobals(
                    context, true);

            // 初始化内部跟踪
            PeerConnectionFactory.initializeInternalTracer();

            PeerConnectionFactory.initializeFieldTrials("");

            pcFactory = new PeerConnectionFactory(pcOptions);

        // 创建连接对象
            pcConstraints = new MediaConstraints();
            pcConstraints.optional.add(
                    new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
            // All connection events go to the single shared pcObserver.
            pc = pcFactory.createPeerConnection(rtcConfig, pcConstraints,pcObserver);
            if(pc == null)
            {
                // InitMedia has already returned by this point, so this listener call is how a
                // failure reaches the caller, whatever its role.
                _Listener.onCreateLocalSdp(false,"create peerConnection failed!");
                return ErrorCode.ERROR_CREATEPC;
            }

            // These constraints are reused for every createOffer and createAnswer, and IceRestart
            // adds to them later.
            sdpConstraints = new MediaConstraints();
            sdpConstraints.optional.add(
                    new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
            // 增加媒体类型约束：只接收音频，不接收视频
            sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));

            // 添加音频轨道
            mediaStream = pcFactory.createLocalMediaStream("ARDAMS");
            // CreateAudioTrack also fills audioSource and audioTrack, which DoDestroy and
            // AudioEnable use afterwards.
            if(!mediaStream.addTrack(CreateAudioTrack()))
            {
                _Listener.onCreateLocalSdp(false,"add audio track failed!");
                return ErrorCode.ERROR_CREATEPC;
            }
            if(!pc.addStream(mediaStream))
            {
                _Listener.onCreateLocalSdp(false,"add media streamed failed!");
                return  ErrorCode.ERROR_CREATEPC;
            }

            // Must come after addStream, because the connection only has a sender once the track
            // has been added.
            FindAudioSender();
            return  nError;


    }

    /**
     * Needs pcFactory to be set already. Every listed audio-processing option is requested as
     * mandatory, and the track starts enabled.
     */
    private AudioTrack CreateAudioTrack() {
        audioConstraints = new MediaConstraints();
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("echoCancellation", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation2", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl2", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSupression", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoisesuppression2", "true"));
        audioSource = pcFactory.createAudioSource(audioConstraints);
        audioTrack = pcFactory.createAudioTrack("ARDAMSa0", audioSource);
        audioTrack.setEnabled(true);
        return audioTrack;

    }

    /**
     * Skips senders without a track; if several audio senders exist, the last one found wins.
     */
    private void FindAudioSender()
    {
        for (RtpSender sender : pc.getSenders()) {
            if (sender.track() != null) {
                String trackType = sender.track().kind();
                if (trackType.equals("audio")) {
                    localAudioSender = sender;
                }

            }
        }
    }

    /**
     * Queues an offer, whose result then flows through onCreateSuccess, setLocalDescription and
     * onSetSuccess to the listener. Used by the caller and by IceRestart.
     */
    @Override
    public int CreateLocalSdp() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                    pc.createOffer(sdpObserver, sdpConstraints);
            }
        });
        return 0;
    }

    @Override
    public int AddRemoteSdp(final String author, final String sdp, final LinkedList<IceCandidate> candidates) {
        int nError = ErrorCode.ERROR_SUCCESS;
        executor.execute(new Runnable() {
            @Override
            public void run() {

            SessionDescription re_sdp;
            if(_IsCaller)
                re_sdp = new SessionDescription(SessionDescription.Type.ANSWER,sdp);
            else
                re_sdp = new SessionDescription(SessionDescription.Type.OFFER,sdp);
            pc.setRemoteDescription(sdpObserver, re_sdp);

            // Only the callee answers, and it uses the same sdpConstraints as offers do.
            if(!_IsCaller)
                pc.createAnswer(sdpObserver, sdpConstraints);
            // candidates must not be null; an empty list simply adds none.
            for (IceCandidate candidate : candidates) {
                pc.addIceCandidate(candidate);
                }
            }
        });

        // Returns success before the task runs; failures arrive through SDPObserver.
        return nError;
    }

    @Override
    public int SwitchCamera(){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Camera switching runs on the executor, like the other media operations.
                switchCameraInternal();
            }
        });

        return 0;
    }

    private void switchCameraInternal() {
        // Acts only when videoCapturer is a CameraVideoCapturer; a null capturer fails the
        // instanceof test, so the call does nothing.
        if (videoCapturer instanceof CameraVideoCapturer) {
            if ( videoCapturer == null)
                return;

            ((CameraVideoCapturer) videoCapturer).switchCamera(null);
        }
    }

    @Override
    public int  AudioEnable(final boolean bEnable){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Queued behind setup, so audioTrack exists once CreateWebrtcPc has got as far as
                // creating the track.
                audioTrack.setEnabled(bEnable);
            }
        });

        return 0;
    }

    @Override
    public int  RemoteAudioEnable(final boolean bEnable){
        executor.execute(new Runnable() {
            @Override
            public void run() {
               remoteAudioOff = !bEnable;
               // 恢复之前取下的远端音频轨道
               if(bEnable && null!= remoteAudioTrack)
               {
                    remoteAudioTrack.setEnabled(bEnable);
                    remoteMediaStream.addTrack(remoteAudioTrack);
                   remoteAudioTrack = null;
               }
                else if(!bEnable && null == remoteAudioTrack && null != remoteMediaStream)
                {
                    // 取下远端音频轨道并暂存，以便之后恢复
                    for (AudioTrack track:remoteMediaStream.audioTracks )
                    {
                        track.setEnabled(bEnable);
                        remoteMediaStream.removeTrack(track);
                        remoteAudioTrack = track;
                    }
                }
            }
        });

        return 0;
    }

    @Override
    public void IceRestart() {
        iceRestart = true;
        sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
        // The flag makes onSetSuccess report this offer even though a remote description already
        // exists.
        CreateLocalSdp();
    }

    @Override
    public int  UpdateIceCandidate(String[] sdp, String[] fmtp){
        return 0;
    }

    @Override
    public int UpdateLocalSdp(String[] sdp, String[] fmtp){
        return  0;
    }

    @Override
    public void   SetMaxBitrate(Integer maxBitrateKbps){

    }


}
