// Stand-in for the old org.webrtc API (google-webrtc 1.0.x), which no registry here serves in this form: a peer connection that writes and reads SDP offers and answers, gathers ICE candidates as text and reports the ICE states; it sends no packets and carries no audio.
package org.webrtc;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything runs on the connection's own signalling thread, and the observers are called there,
 * as in the native engine. Offers hold one audio section (opus, PCMU, PCMA; rtcp-mux; BUNDLE);
 * answers take the codecs both sides know and reject other sections. Once a local description is
 * set its candidates are gathered: a host candidate on this machine's address and, when an ICE
 * server is configured, a server-reflexive one with the same address (no STUN request is sent, as
 * if there were no NAT). ICE is taken as connected once both descriptions are set and each side
 * has a candidate of the other; close() reports CLOSED.
 */
public class PeerConnection {

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        /**
         * Of these settings only iceServers and iceTransportsType are read here. The TCP
         * candidate, rtcp-mux, receiving-timeout and continual-gathering policies are ignored, and
         * every candidate written is UDP, whereas the library hands each of them to its engine.
         */
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.NEGOTIATE;
        public int iceConnectionReceivingTimeout = -1;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    /** "candidate:foundation component transport priority address port typ type ...". */
    private static final Pattern CANDIDATE = Pattern.compile(
            "candidate:(\\S+) ([12]) (udp|tcp) (\\d+) (\\S+) (\\d{1,5}) typ (host|srflx|prflx|relay)(?: (.*))?",
            Pattern.CASE_INSENSITIVE);
    /**
     * Only these three codecs are offered, and answers keep only these. The library's engine also
     * has others, such as G722 and telephone-event.
     */
    private static final String[] CODECS = {"111 opus/48000/2", "0 PCMU/8000", "8 PCMA/8000"};
    private static final SecureRandom random = new SecureRandom();

    private final PeerConnectionFactory factory;
    private final RTCConfiguration config;
    private final Observer observer;
    private final ExecutorService signalingThread;
    private volatile Thread signalingThreadRef;

    private final List<MediaStream> localStreams = new ArrayList<MediaStream>();
    private final List<RtpSender> senders = new ArrayList<RtpSender>();
    private final Set<String> remoteStreamLabels = new LinkedHashSet<String>();
    private final List<IceCandidate> localCandidates = new ArrayList<IceCandidate>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<IceCandidate>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private String iceUfrag = randomText(4);
    private String icePwd = randomText(24);
    private String gatheredUfrag;
    private String remoteUfrag;
    private final long sessionId = random.nextLong() & Long.MAX_VALUE;
    private int sessionVersion = 1;
    private final long ssrc = random.nextInt() & 0xffffffffL;
    private final String cname = randomText(16);
    private boolean closed = false;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration config, Observer observer) {
        this.factory = factory;
        this.config = config;
        this.observer = observer;
        this.signalingThread = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "webrtc-signaling");
            t.setDaemon(true);
            signalingThreadRef = t;
            return t;
        });
    }

    // ---- the API ----

    public void createOffer(final SdpObserver sdpObserver, final MediaConstraints constraints) {
        post(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
                return;
            }
            if (constraints != null && "true".equals(constraints.find("IceRestart"))) {
                iceUfrag = randomText(4);
                icePwd = randomText(24);
            }
            boolean send = hasLocalAudio();
            boolean receive = constraints != null && "true".equals(constraints.find("OfferToReceiveAudio"));
            if (!send && !receive) {
                sdpObserver.onCreateFailure("Nothing to offer: no audio track and no audio to receive.");
                return;
            }
            // the stand-in has no video engine, so OfferToReceiveVideo adds no section
            StringBuilder sdp = header("audio");
            appendAudio(sdp, "audio", "UDP/TLS/RTP/SAVPF", new ArrayList<String>(), "actpass",
                    direction(send, receive), true);
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
        });
    }

    public void createAnswer(final SdpObserver sdpObserver, final MediaConstraints constraints) {
        post(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("CreateAnswer called when PeerConnection is closed.");
                return;
            }
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER || remoteDescription == null) {
                sdpObserver.onCreateFailure("CreateAnswer called in wrong state: " + signalingState);
                return;
            }
            List<Section> offer = Section.parse(remoteDescription.description);
            List<String> mids = new ArrayList<String>();
            StringBuilder body = new StringBuilder();
            for (Section s : offer) {
                List<String> common = new ArrayList<String>();
                if (s.mediaType.equals("audio") && s.port != 0) {
                    for (String pt : s.formats) {
                        if (codecName(s, pt) != null) {
                            common.add(pt);
                        }
                    }
                }
                if (common.isEmpty()) {
                    // rejected: only audio with a known codec is taken
                    body.append("m=").append(s.mediaType).append(" 0 ").append(s.protocol).append(' ')
                            .append(String.join(" ", s.formats)).append("\r\n");
                    body.append("c=IN IP4 0.0.0.0\r\n");
                    if (s.mid != null) {
                        body.append("a=mid:").append(s.mid).append("\r\n");
                    }
                    continue;
                }
                String dir = s.direction();
                boolean remoteSends = dir.equals("sendrecv") || dir.equals("sendonly");
                boolean remoteReceives = dir.equals("sendrecv") || dir.equals("recvonly");
                List<String> codecLines = new ArrayList<String>();
                for (String pt : common) {
                    codecLines.add(pt + " " + codecName(s, pt));
                    String fmtp = s.attribute("fmtp:" + pt + " ");
                    if (fmtp != null) {
                        codecLines.add("fmtp:" + pt + " " + fmtp);
                    }
                }
                StringBuilder section = new StringBuilder();
                appendAudio(section, s.mid, s.protocol, codecLines, "active",
                        direction(hasLocalAudio() && remoteReceives, remoteSends), s.has("rtcp-mux"));
                body.append(section);
                if (s.mid != null) {
                    mids.add(s.mid);
                }
            }
            StringBuilder sdp = header(Section.sessionHas(remoteDescription.description, "group:BUNDLE")
                    ? String.join(" ", mids) : null);
            sdp.append(body);
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp.toString()));
        });
    }

    public void setLocalDescription(final SdpObserver sdpObserver, final SessionDescription sdp) {
        post(() -> {
            if (closed) {
                sdpObserver.onSetFailure("SetLocalDescription called when PeerConnection is closed.");
                return;
            }
            SignalingState next = nextState(sdp.type, true);
            String ufrag = Section.value(sdp.description, "ice-ufrag:");
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            if (ufrag == null || Section.parse(sdp.description).isEmpty()) {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: no media section or ICE ufrag.");
                return;
            }
            localDescription = sdp;
            setSignalingState(next);
            sdpObserver.onSetSuccess();
            if (!ufrag.equals(gatheredUfrag)) {
                gather(sdp.description, ufrag);
            }
            maybeConnect();
        });
    }

    public void setRemoteDescription(final SdpObserver sdpObserver, final SessionDescription sdp) {
        post(() -> {
            if (closed) {
                sdpObserver.onSetFailure("SetRemoteDescription called when PeerConnection is closed.");
                return;
            }
            SignalingState next = nextState(sdp.type, false);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            String text = sdp.description;
            List<Section> sections = text == null || !text.startsWith("v=0") ? new ArrayList<Section>() : Section.parse(text);
            String ufrag = text == null ? null : Section.value(text, "ice-ufrag:");
            if (sections.isEmpty() || ufrag == null || Section.value(text, "ice-pwd:") == null) {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: no media section or ICE credentials.");
                return;
            }
            if (sdp.type == SessionDescription.Type.ANSWER
                    && sections.size() != Section.parse(localDescription.description).size()) {
                sdpObserver.onSetFailure("Failed to set remote answer sdp: its sections do not match the offer.");
                return;
            }
            if (!ufrag.equals(remoteUfrag)) {
                remoteCandidates.clear();
                remoteUfrag = ufrag;
            }
            remoteDescription = sdp;
            setSignalingState(next);
            for (int i = 0; i < sections.size(); i++) {
                for (String a : sections.get(i).attributes) {
                    if (a.startsWith("candidate:")) {
                        addRemoteCandidate(new IceCandidate(sections.get(i).mid, i, a));
                    }
                }
            }
            for (Section s : sections) {
                String dir = s.direction();
                if (s.mediaType.equals("audio") && s.port != 0 && (dir.equals("sendrecv") || dir.equals("sendonly"))) {
                    String label = s.streamLabel();
                    if (remoteStreamLabels.add(label)) {
                        MediaStream stream = new MediaStream(label);
                        stream.addTrack(new AudioTrack(s.trackId()));
                        observer.onAddStream(stream);
                    }
                }
            }
            sdpObserver.onSetSuccess();
            maybeConnect();
        });
    }

    /** Adds a remote candidate; false when there is no remote description or the line is no valid candidate of it. */
    public boolean addIceCandidate(final IceCandidate candidate) {
        Boolean added = invoke(() -> {
            if (closed || remoteDescription == null || candidate == null || !addRemoteCandidate(candidate)) {
                return false;
            }
            maybeConnect();
            return true;
        });
        return added != null && added;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * Unlike the library, adding a stream here never calls onRenegotiationNeeded. This stub also
     * never calls onRemoveStream, onAddTrack, onDataChannel, onIceCandidatesRemoved or
     * onIceConnectionReceivingChange.
     */
    public boolean addStream(final MediaStream stream) {
        Boolean added = invoke(() -> {
            if (closed || stream == null || localStreams.contains(stream)) {
                return false;
            }
            localStreams.add(stream);
            for (AudioTrack track : stream.audioTracks) {
                senders.add(new RtpSender(track));
            }
            return true;
        });
        return added != null && added;
    }

    public List<RtpSender> getSenders() {
        List<RtpSender> list = invoke(() -> new ArrayList<RtpSender>(senders));
        return list == null ? new ArrayList<RtpSender>() : list;
    }

    public SignalingState signalingState() {
        return invoke(() -> signalingState);
    }

    public IceConnectionState iceConnectionState() {
        return invoke(() -> iceConnectionState);
    }

    public void close() {
        invoke(() -> {
            if (!closed) {
                closed = true;
                setIceConnectionState(IceConnectionState.CLOSED);
                setSignalingState(SignalingState.CLOSED);
            }
            return null;
        });
    }

    /**
     * Unlike the library's dispose, this one does not dispose the local streams or senders. It
     * only closes and stops the signalling thread; after that, posted calls are dropped with no
     * observer call, and blocking calls get null from invoke.
     */
    public void dispose() {
        close();
        signalingThread.shutdown();
    }

    // ---- the engine ----

    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        if (type == SessionDescription.Type.OFFER) {
            if (local && (signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_LOCAL_OFFER)) {
                return SignalingState.HAVE_LOCAL_OFFER;
            }
            if (!local && (signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_REMOTE_OFFER)) {
                return SignalingState.HAVE_REMOTE_OFFER;
            }
        } else if (type == SessionDescription.Type.ANSWER) {
            if (local && signalingState == SignalingState.HAVE_REMOTE_OFFER) {
                return SignalingState.STABLE;
            }
            if (!local && signalingState == SignalingState.HAVE_LOCAL_OFFER) {
                return SignalingState.STABLE;
            }
        }
        return null;
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    private void setIceConnectionState(IceConnectionState state) {
        if (iceConnectionState != state) {
            iceConnectionState = state;
            observer.onIceConnectionChange(state);
        }
    }

    /** Candidates for the first section that takes media (the BUNDLE transport). */
    private void gather(String description, String ufrag) {
        gatheredUfrag = ufrag;
        localCandidates.clear();
        if (iceGatheringState != IceGatheringState.GATHERING) {
            iceGatheringState = IceGatheringState.GATHERING;
            observer.onIceGatheringChange(iceGatheringState);
        }
        List<Section> sections = Section.parse(description);
        for (int i = 0; i < sections.size(); i++) {
            Section s = sections.get(i);
            if (s.port == 0) {
                continue;
            }
            String address = localAddress();
            int port = 49152 + random.nextInt(16384);
            List<String> lines = new ArrayList<String>();
            if (config.iceTransportsType == IceTransportsType.ALL) {
                lines.add("candidate:" + foundation("host", address) + " 1 udp 2122260223 " + address + " " + port
                        + " typ host generation 0 ufrag " + ufrag + " network-id 1");
            }
            // No relay candidate is ever written, unlike the library with a TURN server. With
            // RELAY or NONE, and with NOHOST when no server is configured, no line is added, local
            // candidates stay empty and maybeConnect never reports CONNECTED.
            if (hasIceServer() && config.iceTransportsType != IceTransportsType.RELAY
                    && config.iceTransportsType != IceTransportsType.NONE) {
                lines.add("candidate:" + foundation("srflx", address) + " 1 udp 1686052607 " + address + " " + port
                        + " typ srflx raddr " + address + " rport " + port + " generation 0 ufrag " + ufrag
                        + " network-id 1");
            }
            for (String line : lines) {
                IceCandidate candidate = new IceCandidate(s.mid, i, line);
                localCandidates.add(candidate);
                observer.onIceCandidate(candidate);
            }
            break;
        }
        iceGatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(iceGatheringState);
    }

    private boolean addRemoteCandidate(IceCandidate candidate) {
        Matcher m = CANDIDATE.matcher(candidate.sdp == null ? "" : candidate.sdp.trim());
        if (!m.matches() || Integer.parseInt(m.group(6)) > 65535) {
            return false;
        }
        List<Section> sections = Section.parse(remoteDescription.description);
        boolean known = candidate.sdpMLineIndex >= 0 && candidate.sdpMLineIndex < sections.size();
        for (Section s : sections) {
            known |= s.mid != null && s.mid.equals(candidate.sdpMid);
        }
        // a candidate of another ICE generation (another ufrag) is dropped, as the engine does
        String rest = m.group(8) == null ? "" : " " + m.group(8) + " ";
        int at = rest.indexOf(" ufrag ");
        if (!known || (at >= 0 && !rest.substring(at + 7).trim().split(" ")[0].equals(remoteUfrag))) {
            return false;
        }
        for (IceCandidate c : remoteCandidates) {
            if (c.sdp.trim().equals(candidate.sdp.trim())) {
                return true;
            }
        }
        remoteCandidates.add(candidate);
        return true;
    }

    /** Reports CHECKING then CONNECTED once both sides' descriptions and candidates are in. */
    private void maybeConnect() {
        if (!closed && signalingState == SignalingState.STABLE && localDescription != null
                && remoteDescription != null && !localCandidates.isEmpty() && !remoteCandidates.isEmpty()
                && iceConnectionState != IceConnectionState.CONNECTED) {
            // This stub never reports FAILED, DISCONNECTED or COMPLETED, which the library reports
            // when its connectivity checks fail, stop or finish.
            setIceConnectionState(IceConnectionState.CHECKING);
            setIceConnectionState(IceConnectionState.CONNECTED);
        }
    }

    private boolean hasLocalAudio() {
        for (MediaStream stream : localStreams) {
            if (!stream.audioTracks.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private AudioTrack firstLocalAudio() {
        for (MediaStream stream : localStreams) {
            if (!stream.audioTracks.isEmpty()) {
                return stream.audioTracks.getFirst();
            }
        }
        return null;
    }

    private boolean hasIceServer() {
        if (config.iceServers == null) {
            return false;
        }
        for (IceServer server : config.iceServers) {
            // A "stuns:" or "turns:" uri is not counted here, although the library accepts both
            // schemes.
            if (server != null && server.uri != null && (server.uri.startsWith("stun:") || server.uri.startsWith("turn:"))) {
                return true;
            }
        }
        return false;
    }

    /** "v=0" to the session attributes; bundle is the BUNDLE group's mids, or null for none. */
    private StringBuilder header(String bundle) {
        StringBuilder sdp = new StringBuilder();
        // 127.0.0.1 and, in the sections, 0.0.0.0 port 9 are the placeholders the engine writes
        sdp.append("v=0\r\n");
        sdp.append("o=- ").append(sessionId).append(' ').append(++sessionVersion).append(" IN IP4 127.0.0.1\r\n");
        sdp.append("s=-\r\n");
        sdp.append("t=0 0\r\n");
        if (bundle != null && !bundle.isEmpty()) {
            sdp.append("a=group:BUNDLE ").append(bundle).append("\r\n");
        }
        StringBuilder labels = new StringBuilder();
        for (MediaStream stream : localStreams) {
            labels.append(' ').append(stream.label());
        }
        sdp.append("a=msid-semantic: WMS").append(labels).append("\r\n");
        return sdp;
    }

    /** One audio section; codecLines are "pt name" and "fmtp:pt params" lines, empty for the engine's own codecs. */
    private void appendAudio(StringBuilder sdp, String mid, String protocol, List<String> codecLines, String setup,
                             String direction, boolean rtcpMux) {
        if (codecLines.isEmpty()) {
            codecLines.addAll(Arrays.asList(CODECS));
            codecLines.add(1, "fmtp:111 minptime=10;useinbandfec=1");
        }
        StringBuilder pts = new StringBuilder();
        for (String line : codecLines) {
            if (!line.startsWith("fmtp:")) {
                pts.append(' ').append(line.substring(0, line.indexOf(' ')));
            }
        }
        sdp.append("m=audio 9 ").append(protocol).append(pts).append("\r\n");
        sdp.append("c=IN IP4 0.0.0.0\r\n");
        sdp.append("a=rtcp:9 IN IP4 0.0.0.0\r\n");
        sdp.append("a=ice-ufrag:").append(iceUfrag).append("\r\n");
        sdp.append("a=ice-pwd:").append(icePwd).append("\r\n");
        sdp.append("a=ice-options:trickle\r\n");
        sdp.append("a=fingerprint:").append(factory.fingerprint).append("\r\n");
        sdp.append("a=setup:").append(setup).append("\r\n");
        if (mid != null) {
            sdp.append("a=mid:").append(mid).append("\r\n");
        }
        sdp.append("a=").append(direction).append("\r\n");
        if (rtcpMux) {
            sdp.append("a=rtcp-mux\r\n");
        }
        for (String line : codecLines) {
            sdp.append(line.startsWith("fmtp:") ? "a=" : "a=rtpmap:").append(line).append("\r\n");
        }
        AudioTrack track = firstLocalAudio();
        if (track != null && (direction.equals("sendrecv") || direction.equals("sendonly"))) {
            String label = localStreams.get(0).label();
            sdp.append("a=ssrc:").append(ssrc).append(" cname:").append(cname).append("\r\n");
            sdp.append("a=ssrc:").append(ssrc).append(" msid:").append(label).append(' ').append(track.id()).append("\r\n");
            sdp.append("a=ssrc:").append(ssrc).append(" mslabel:").append(label).append("\r\n");
            sdp.append("a=ssrc:").append(ssrc).append(" label:").append(track.id()).append("\r\n");
        }
    }

    private static String direction(boolean send, boolean receive) {
        return send && receive ? "sendrecv" : send ? "sendonly" : receive ? "recvonly" : "inactive";
    }

    /** The codec's "name/rate[/channels]" when the engine knows it (opus, PCMU, PCMA), else null. */
    private static String codecName(Section s, String pt) {
        String rtpmap = s.attribute("rtpmap:" + pt + " ");
        if (rtpmap == null) {
            rtpmap = pt.equals("0") ? "PCMU/8000" : pt.equals("8") ? "PCMA/8000" : null;
        }
        if (rtpmap == null) {
            return null;
        }
        String name = rtpmap.split("/")[0];
        return name.equalsIgnoreCase("opus") || name.equalsIgnoreCase("PCMU") || name.equalsIgnoreCase("PCMA") ? rtpmap : null;
    }

    private static String localAddress() {
        try {
            for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e != null && e.hasMoreElements(); ) {
                NetworkInterface nif = e.nextElement();
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
            // no interface list: the loopback address below
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    private static String foundation(String type, String address) {
        return Integer.toString(((type + address).hashCode() & 0x7fffffff) % 1000000000);
    }

    private static String randomText(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(chars.charAt(random.nextInt(chars.length())));
        }
        return text.toString();
    }

    private void post(Runnable task) {
        try {
            signalingThread.execute(task);
        } catch (RejectedExecutionException ignored) {
            // disposed: nothing more is done
        }
    }

    /** Runs a call on the signalling thread and waits for it, as the engine's blocking calls do; null once disposed. */
    private <T> T invoke(Callable<T> call) {
        try {
            if (Thread.currentThread() == signalingThreadRef) {
                return call.call();
            }
            Future<T> result = signalingThread.submit(call);
            return result.get();
        } catch (RejectedExecutionException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** One media section of SDP text, read as far as the engine needs. */
    private static final class Section {
        String mediaType;
        int port;
        String protocol;
        List<String> formats = new ArrayList<String>();
        String mid;
        final List<String> attributes = new ArrayList<String>();

        static List<Section> parse(String text) {
            List<Section> sections = new ArrayList<Section>();
            Section current = null;
            for (String line : text.split("\r?\n")) {
                if (line.startsWith("m=")) {
                    String[] parts = line.substring(2).trim().split(" +");
                    if (parts.length < 4) {
                        continue;
                    }
                    current = new Section();
                    current.mediaType = parts[0];
                    try {
                        current.port = Integer.parseInt(parts[1].split("/")[0]);
                    } catch (NumberFormatException e) {
                        current.port = 0;
                    }
                    current.protocol = parts[2];
                    for (int i = 3; i < parts.length; i++) {
                        current.formats.add(parts[i]);
                    }
                    current.mid = current.mediaType;
                    sections.add(current);
                } else if (current != null && line.startsWith("a=")) {
                    current.attributes.add(line.substring(2));
                    if (line.startsWith("a=mid:")) {
                        current.mid = line.substring(6).trim();
                    }
                }
            }
            return sections;
        }

        /** The value after "a=&lt;prefix&gt;" anywhere in the text, or null. */
        static String value(String text, String prefix) {
            for (String line : text.split("\r?\n")) {
                if (line.startsWith("a=" + prefix)) {
                    return line.substring(2 + prefix.length()).trim();
                }
            }
            return null;
        }

        static boolean sessionHas(String text, String prefix) {
            for (String line : text.split("\r?\n")) {
                if (line.startsWith("m=")) {
                    return false;
                }
                if (line.startsWith("a=" + prefix)) {
                    return true;
                }
            }
            return false;
        }

        String attribute(String prefix) {
            for (String a : attributes) {
                if (a.startsWith(prefix)) {
                    return a.substring(prefix.length()).trim();
                }
            }
            return null;
        }

        boolean has(String name) {
            return attributes.contains(name);
        }

        String direction() {
            for (String d : new String[]{"sendrecv", "sendonly", "recvonly", "inactive"}) {
                if (has(d)) {
                    return d;
                }
            }
            return "sendrecv";
        }

        /** From "a=ssrc:N msid:label track" or "a=msid:label track"; "default" without one. */
        String streamLabel() {
            String msid = msid();
            return msid == null ? "default" : msid.split(" ")[0];
        }

        String trackId() {
            String msid = msid();
            return msid == null || msid.split(" ").length < 2 ? mediaType + "0" : msid.split(" ")[1];
        }

        private String msid() {
            for (String a : attributes) {
                if (a.startsWith("msid:")) {
                    return a.substring(5).trim();
                }
                if (a.startsWith("ssrc:") && a.contains(" msid:")) {
                    return a.substring(a.indexOf(" msid:") + 6).trim();
                }
            }
            return null;
        }
    }
}
