/*
 * WebSocket client for the signaling server that forwards open, close, text and error events to
 * one ISignalProtocolListener. Binary frames are only printed, never forwarded. SetListener must
 * run before connect, since every forwarding callback uses the listener directly.
 */
package com.melnorel.zairtc.signal;

import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 扩展掉包依赖库对应的WebSocketClient
 * 用于与信令服务器通信
 * 
 *
 */
public class SignalProtocolIml extends WebSocketClient{
	ISignalProtocolListener signalProtocolListener = null;
	public SignalProtocolIml(URI serverUri, Draft draft) {
		super(serverUri, draft);
	}

	public SignalProtocolIml(URI serverURI) {
		super(serverURI);
	}
	
	public void SetListener(ISignalProtocolListener l) 	{
		signalProtocolListener = l;
	}

	@Override
	public void onOpen(ServerHandshake handshakedata) {
		// Passes the handshake HTTP status and message, which SignalPeerIml reports as login
		// state.
		signalProtocolListener.onOpen(handshakedata.getHttpStatus(), handshakedata.getHttpStatusMessage());
	}

	@Override
	public void onClose(int code, String reason, boolean remote) {
		signalProtocolListener.onClose();
	}

	@Override
	public void onMessage(String message) {
		signalProtocolListener.onMessage(message);
	}

	@Override
	public void onMessage(ByteBuffer message) {
		System.out.println("received ByteBuffer");
	}

	@Override
	public void onError(Exception ex) {
		// Every exception becomes code 500 with the exception text.
		signalProtocolListener.onError(500, ex.toString());
	}
}
