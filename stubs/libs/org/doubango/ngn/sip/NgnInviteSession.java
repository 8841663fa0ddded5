// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: the call states of
// an INVITE session.
package org.doubango.ngn.sip;

public abstract class NgnInviteSession extends NgnSipSession {

    public enum InviteState {
        NONE,
        INPROGRESS,
        INCALL,
        TERMINATING,
        TERMINATED
    }

    private volatile InviteState mState = InviteState.NONE;

    protected NgnInviteSession(NgnSipStack sipStack) {
        super(sipStack);
    }

    public InviteState getState() {
        return mState;
    }

    /** Observers are told on the thread that changes the state. */
    protected void setState(InviteState state) {
        mState = state;
        setChanged();
        notifyObservers(state);
    }

    public boolean isActive() {
        InviteState state = mState;
        return state != InviteState.NONE && state != InviteState.TERMINATING && state != InviteState.TERMINATED;
    }
}
