/*
 * Abstract signaling peer API: set a listener, Init with credentials and server, Login to connect,
 * then place, accept, deny or end calls.
 */
package com.melnorel.zairtc.signal;

public abstract class SignalPeer {
	public abstract void SetListener(ISignalPeerListener listener);
	public abstract int Init(String userName, String password, String serverName);
	public abstract int Destroy();
	public abstract int Login();
	public abstract int ReLogin();
	public abstract boolean IsClosed();
	public abstract int Logout();
	public abstract String GetCurUser();
	/**
	 * Sends an offer; the answer arrives later through ISignalPeerListener.onAnswerCall.
	 */
	public abstract int MakeCall(String to, String sdp, String group, String userName);
	public abstract int TeminateCall(int st, String username);
	public abstract int AcceptCall(int accept, String answerSdp, String username, String sdp);
	public abstract int DenyCall(int deny, String username);
	public abstract int CancelCall();
}
