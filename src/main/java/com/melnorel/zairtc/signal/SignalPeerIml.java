/*
 * Singleton signaling peer that builds JSON call frames, sends them over a WebSocket client, and
 * turns server frames into ISignalPeerListener callbacks. Init creates the client, Login connects
 * it, and MakeCall, AcceptCall and DenyCall send frames stamped with a shared sequence counter.
 * Sent sequence numbers are recorded in mapCmds so status replies can be matched to their request,
 * and only replies to call requests reach the listener.
 */
package com.melnorel.zairtc.signal;

import com.melnorel.zairtc.common.ErrorCode;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信令服务实现类
 * 通过信令与服务器点对 
 * 支持功能：
 * 	1.登录 
 *  2.呼叫
 *  3.接收呼叫
 *  4.拒绝呼叫
 *  5.接受呼叫
 */
public class SignalPeerIml extends SignalPeer {
	/**
	 * Every inner callback uses this without a null check, so SetListener must come before Login.
	 */
	private ISignalPeerListener _SignalListener;
	private static SignalPeerIml instance=null;  
	 private SignalPeerIml()	{
		 log = Logger.getLogger(SignalPeerIml.class);
	}
	
	/**
	 * Lazily creates the single instance; Destroy on an initialised peer clears it, so the next
	 * call builds a fresh peer.
	 */
	public static final SignalPeerIml GetInstance() {  
		if (instance == null) {
			instance = new SignalPeerIml();
		}
        return instance;
	}
	
	private Logger log = Logger.getLogger(SignalPeerIml.class);
	SignalProtocolIml signalProtocol = null;
	private SignalProtocolListener spl = new SignalProtocolListener();
	/**
	 * Bridges WebSocket events to the application listener; open and error both surface as login
	 * state, with any error reported as 500.
	 */
	class SignalProtocolListener implements ISignalProtocolListener {
		public void onOpen(short httpStatus, String statusMessage) {
			_SignalListener.onLoginState(httpStatus, statusMessage);
		}
		
		public void onClose() {
			_SignalListener.onConnectClose();
		}
		
		public void onMessage(String msg) {
			log.info("onMessage: " + msg);
			if (msg.isEmpty()) {
				return;
			}
			JSONObject jbody = null;
	        try {
				JSONObject jsonMsg = new JSONObject(msg);
				String status = jsonMsg.optString("status");
				
				// Frames with a status are replies whose sequence must map to a call in mapCmds,
				// e.g. after the first MakeCall mapCmds holds 0 -> call, so a reply with sequence
				// "0" and status "200" passes and its body sdp goes to onAnswerCall.
				if(!status.isEmpty()) {//填有status应答帧
					String sequence = jsonMsg.optString("sequence");
					if (sequence.isEmpty() || mapCmds.get(Integer.parseInt(sequence)) != cmdCall) {
						return;
					}
					// The listener gets the enum ordinal, not the status number: SUCCESS 0,
					// BEREJECTED 1, USEROFFLINE 2, ISBUSYING 3, UNKNOWERROR 4, INVALIDSIGNAL 5.
					if (status.equals("200")) {
						jbody = jsonMsg.optJSONObject("body");
						
						String sdp = jbody.optString("sdp");
						_SignalListener.onAnswerCall(ResponseCode.SUCCESS.ordinal(), sdp);
					} else if (status.equals("404")) {
						jbody = jsonMsg.optJSONObject("body");			
						String reason = jbody.optString("reason");
						_SignalListener.onAnswerCall(ResponseCode.USEROFFLINE.ordinal(), reason);
					} else if (status.equals("600")) {
						jbody = jsonMsg.optJSONObject("body");			
						String reason = jbody.optString("reason");
						_SignalListener.onAnswerCall(ResponseCode.BEREJECTED.ordinal(), reason);
					} else if (status.equals("486")) {
						jbody = jsonMsg.optJSONObject("body");			
						String reason = jbody.optString("reason");
						_SignalListener.onAnswerCall(ResponseCode.ISBUSYING.ordinal(), reason);
					}
					else if (status.equals("500")) {
						_SignalListener.onAnswerCall(ResponseCode.UNKNOWERROR.ordinal(), "");				
					}
					else {
						_SignalListener.onAnswerCall(ResponseCode.INVALIDSIGNAL.ordinal(), "");				
					}			
				}
				else {//非应答帧
					// Request frames need a command; only call and BYE are acted on, compared
					// case-sensitively, and others are ignored.
					String command =  jsonMsg.optString("command");
					if (command.isEmpty()) {
						return;
					} 
					jbody = jsonMsg.optJSONObject("body");
					String from = jsonMsg.optString("from");
					String sdp = jbody.optString("sdp");
					String reason = jbody.optString("reason");	
					if (command.equals("call")) {
						_SignalListener.onIncomingCall(from, sdp);//有呼叫进来
					} else if (command.equals("BYE")) {
						// A BYE from the peer is reported as a failure with fixed code 404 and the
						// body's reason.
						_SignalListener.onPeerFailed(404, reason);
					}
				}
	        }
			catch (JSONException e) {
				log.error("onMessage JSONException: " + e.toString());
			}
		}
		
		public void onError(int code, String error) {
			_SignalListener.onLoginState(500, error);
		}
	}
	
	/**
	 * The constructor discards its number, so only the declaration order matters to onAnswerCall
	 * receivers.
	 */
	public enum ResponseCode {
		SUCCESS(200),
		BEREJECTED(600),
		USEROFFLINE(404),
		ISBUSYING(486),
		UNKNOWERROR(500),
		INVALIDSIGNAL(800);

		ResponseCode(int code) {}
	}
	/**
	 * Set by Init and sent as the from field of every outgoing frame.
	 */
	String localUserName;
	String signalServer;
	@Override
	public void SetListener(ISignalPeerListener listener) {
		_SignalListener = listener;
	}
	@Override
	public int Init(String userName, String password, String serverName) {
		int nError = ErrorCode.ERROR_SUCCESS;
		// A second Init without Destroy is refused and the existing client kept.
		if (signalProtocol != null) {
			log.error("SignalPeerIml is already init");
			return ErrorCode.ERROR_SIGNALINIT;
		}
		signalServer = serverName;
		URI uri = null;
		try {
			uri = new URI(signalServer);
		} catch (URISyntaxException e) {
		}
		// The client is created but not connected; Login opens the connection.
		signalProtocol = new SignalProtocolIml(uri);
		signalProtocol.SetListener(spl);
		localUserName = userName;
		return nError;
	}

	@Override
	public int Destroy() {
		if (signalProtocol != null) {
			signalProtocol.close();
			signalProtocol = null;
			instance = null;
		}
		return 0;
	}

	@Override
	public int Login() {
		int nRet = ErrorCode.ERROR_SUCCESS;
		// connect starts the handshake in the background; the outcome comes later via onOpen or
		// onError as onLoginState, so the returned success only means the attempt began.
		signalProtocol.connect();
		return nRet;
	}
	@Override
	public int ReLogin() {
		int nRet = ErrorCode.ERROR_SUCCESS;
		// A closed client is replaced, not reconnected: a fresh one is built from the saved server
		// address with the same inner listener; if not closed, nothing happens.
		if (signalProtocol.isClosed()) {
			URI uri = null;
			try {
				uri = new URI(signalServer);
			} catch (URISyntaxException e) {
			}
			signalProtocol = new SignalProtocolIml(uri);
			signalProtocol.SetListener(spl);
			signalProtocol.connect();
		}
		return nRet;
	}
	
	@Override
	public boolean IsClosed() {
		return signalProtocol.isClosed();
	}
	
	@Override
	public int Logout() {
		return 0;
	}

	@Override
	public String GetCurUser() {
		return localUserName;
	}

	@Override
	public int MakeCall(String to, String sdp, String group, String userName) {
		JSONObject msg = new JSONObject();
		JSONObject body = new JSONObject();
		try {
			//填写协议消息
			msg.put("command", cmdCall);
			msg.put("version", SignalProtoclParam.version);
			msg.put("token", SignalProtoclParam.token);
			msg.put("from", localUserName);
			// Sent as a decimal string; the counter advances below only when the frame is actually
			// sent.
			msg.put("sequence", Integer.toString(SignalProtoclParam.sequence));
			msg.put("body", body);
			body.put("to", to);
			body.put("devicetype", "");
			body.put("channel", "0");
			body.put("sdp", sdp);
		
		} catch (JSONException e) {
			log.error("MakeCall json error: " + e.toString());
			return 0;
		}

		// When the socket is not open the frame is dropped and 0 is still returned; e.g. sequence
		// 3 is recorded as 3 -> call, then becomes 4.
		if (signalProtocol.isOpen()) {
			mapCmds.put(SignalProtoclParam.sequence++, cmdCall);
			signalProtocol.send(msg.toString());
		}
		return 0;
	}

	@Override
	public int AcceptCall(int accept, String answerSdp, String username, String sdp) {
		JSONObject msg = new JSONObject();
		JSONObject body = new JSONObject();
		try {
			//填写协议消息
			msg.put("command", cmdCall);
			msg.put("version", SignalProtoclParam.version);
			msg.put("token", SignalProtoclParam.token);
			msg.put("from", localUserName);
			msg.put("sequence", Integer.toString(SignalProtoclParam.sequence));
			msg.put("body", body);
			
			body.put("to", username);
			body.put("devicetype", "");
			body.put("channel", "0");
			body.put("sdp", answerSdp);
		} catch (JSONException e) {
			log.error("MakeCall json error: " + e.toString());
			return 0;
		}
		if (signalProtocol.isOpen()) {
			signalProtocol.send(msg.toString());
		}
		return 0;	
	}

	@Override
	public int DenyCall(int deny, String username) {
		JSONObject smsg = new JSONObject();
		JSONObject body = new JSONObject();
		try {
			//填写协议消息
			smsg.put("command", "bye");
			smsg.put("version", SignalProtoclParam.version);
			smsg.put("token", SignalProtoclParam.token);
			smsg.put("from", localUserName);
			smsg.put("sequence", Integer.toString(SignalProtoclParam.sequence));
			smsg.put("body", body);
			
			body.put("to", username);
			body.put("devicetype", "");
			body.put("channel", "0");
		} catch (JSONException e) {
			log.error("MakeCall json error: " + e.toString());
			return 0;
		}
		if (signalProtocol.isOpen()) {
			mapCmds.put(SignalProtoclParam.sequence++, cmdBye);
			signalProtocol.send(smsg.toString());
		}
		return 0;	
	}

	@Override
	public int CancelCall() {
		return 0;
	}

	/**
	 * Protocol constants plus a static sequence counter shared by every outgoing frame.
	 */
	public static class SignalProtoclParam {
		static String version = "1.0";
		static String token = "SIGNAL_TOKEN_PLACEHOLDER";
		public static int sequence = 0;
		
	}
	
	final String cmdCall = "call";
	final String cmdBye = "BYE";
	/**
	 * Sequence number to command sent; onMessage checks it to decide whether a status frame
	 * answers a call.
	 */
	Map<Integer,String> mapCmds = new HashMap<Integer, String>();

	@Override
	public int TeminateCall(int st, String username) {
		// Ending a call is sent the same way as denying it: a bye frame to username.
		DenyCall(st, username);
		return 0;
	}
}
