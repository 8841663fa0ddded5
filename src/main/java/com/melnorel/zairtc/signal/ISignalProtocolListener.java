/*
 * Callbacks through which the WebSocket client reports open, close, text messages and errors.
 */
package com.melnorel.zairtc.signal;

public interface ISignalProtocolListener {
	public void onOpen(short httpStatus, String statusMessage);
	public void onClose();
	public void onMessage(String msg);
	public void onError(int code, String error);
}
