// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: an audio/video call.
// With no SIP server and no network, a placed call stays in progress (nobody answers it) until it is
// hung up or its stack stops; it carries no media.
package org.doubango.ngn.sip;

import org.doubango.ngn.media.NgnMediaType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NgnAVSession extends NgnInviteSession {
    private static final Map<Long, NgnAVSession> sSessions = new LinkedHashMap<>();

    private final NgnMediaType mMediaType;
    private volatile boolean mSendingVideo;

    private NgnAVSession(NgnSipStack sipStack, NgnMediaType mediaType) {
        super(sipStack);
        mMediaType = mediaType;
        mSendingVideo = mediaType == NgnMediaType.AudioVideo;
    }

    public static NgnAVSession createOutgoingSession(NgnSipStack sipStack, NgnMediaType mediaType) {
        NgnAVSession session = new NgnAVSession(sipStack, mediaType);
        synchronized (sSessions) {
            sSessions.put(session.getId(), session);
        }
        return session;
    }

    /** Null when no session has that id or it was released. */
    public static NgnAVSession getSession(long id) {
        synchronized (sSessions) {
            return sSessions.get(id);
        }
    }

    public static void releaseSession(NgnAVSession session) {
        if (session != null) {
            synchronized (sSessions) {
                sSessions.remove(session.getId());
            }
        }
    }

    /** The first session still in a call other than the one with this id, or null. */
    public static NgnAVSession getFirstActiveCallAndNot(long id) {
        synchronized (sSessions) {
            for (NgnAVSession session : sSessions.values()) {
                if (session.getId() != id && session.isActive()) {
                    return session;
                }
            }
        }
        return null;
    }

    static void terminateAll(NgnSipStack sipStack) {
        List<NgnAVSession> onStack = new ArrayList<>();
        synchronized (sSessions) {
            for (NgnAVSession session : sSessions.values()) {
                if (session.mSipStack == sipStack) {
                    onStack.add(session);
                }
            }
        }
        for (NgnAVSession session : onStack) {
            session.hangUpCall();
        }
    }

    /**
     * Places the call: in progress when the stack is started and the URI is a SIP or tel URI. A
     * call that can't be placed ends at once (TERMINATED) and this answers false.
     */
    public boolean makeCall(String remoteUri) {
        synchronized (this) {
            if (getState() != InviteState.NONE) {
                return false;
            }
            setRemotePartyUri(remoteUri);
        }
        boolean placed = mSipStack != null && mSipStack.isStarted() && remoteUri != null
                && remoteUri.matches("(sips?:[^@\\s]+@[^@\\s]+)|(tel:\\+?[0-9]+)");
        setState(placed ? InviteState.INPROGRESS : InviteState.TERMINATED);
        return placed;
    }

    /** Only a call that is in progress or connected ends; false otherwise. */
    public boolean hangUpCall() {
        synchronized (this) {
            if (!isActive()) {
                return false;
            }
            setState(InviteState.TERMINATING);
        }
        setState(InviteState.TERMINATED);
        return true;
    }

    /** Only a connected call can be held; nothing answers here, so no call ever is. */
    public boolean holdCall() {
        return getState() == InviteState.INCALL;
    }

    public boolean isSendingVideo() {
        return mSendingVideo;
    }

    /** Video is sent only on an audio/video call. */
    public void setSendingVideo(boolean sendingVideo) {
        mSendingVideo = sendingVideo && mMediaType == NgnMediaType.AudioVideo;
    }
}
