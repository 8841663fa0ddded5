package com.melnorel.zairtc.media;

import org.webrtc.IceCandidate;

/**
 * Most callbacks arrive on WebRtcMediaPeer's worker thread; SDP create and set failures arrive on
 * WebRTC's own callback thread.
 */
public interface IMediaPeerListener
{
   //peer端产生了一个ICE candidate
   public void onGetIceCandidate(IceCandidate candidate);
   //peer连接建立好了
   public void onPeerConnected();
   //peer连接断开
   public void onPeerDisconnected();
   //当前peer连接中断
   public void onPeerConnectFailed();
   //peer连接断开
   public void onPeerConnectClose();
   //create local sdp
   public void onCreateLocalSdp(boolean bSuccess, String detail);
   //set the remoted sdp
   public void onSetRemoteSdp(boolean bSuccess, String detail);
}
