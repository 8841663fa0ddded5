// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: a SIP session with
// its id and the party it talks to; observers hear each change of its state.
package org.doubango.ngn.sip;

import java.util.Observable;
import java.util.concurrent.atomic.AtomicLong;

public abstract class NgnSipSession extends Observable {
    private static final AtomicLong sNextId = new AtomicLong(1);

    public enum ConnectionState {
        NONE,
        CONNECTING,
        CONNECTED,
        TERMINATING,
        TERMINATED
    }

    protected final NgnSipStack mSipStack;
    private final long mId = sNextId.getAndIncrement();
    private volatile String mRemotePartyUri;

    protected NgnSipSession(NgnSipStack sipStack) {
        mSipStack = sipStack;
    }

    public long getId() {
        return mId;
    }

    public void setRemotePartyUri(String uri) {
        mRemotePartyUri = uri;
    }
}
