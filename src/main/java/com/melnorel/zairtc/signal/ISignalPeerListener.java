/*
 * Callbacks a signaling peer raises to the application for login, incoming calls, answers,
 * connection close and peer failures.
 */
package com.melnorel.zairtc.signal;

public interface ISignalPeerListener {
	public void onLoginState(int code, String text);
	public void onIncomingCall(String remote, String sdp);
	public void onCallState(int code, int r);
	public void onConnectClose();
	public void onAnswerCall(int code, String sdp);
	public void onPeerFailed(int code, String reason);
	public void onReinviteOffer(String sdp);
}
