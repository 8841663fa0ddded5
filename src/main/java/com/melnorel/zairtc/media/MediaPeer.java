/*
 * Abstract media peer that hides the WebRTC layer from callers. Create picks the implementation.
 * The caller initialises it with a configuration, a listener and its role, and then drives the SDP
 * exchange, audio switches and ICE restart. Results arrive later through IMediaPeerListener
 * callbacks rather than through the int return codes.
 */
package com.melnorel.zairtc.media;

import android.content.Context;

import java.util.LinkedList;

import org.webrtc.IceCandidate;

/**
 * WebRTC PeerConnection的封装,
 * 把底层媒体协议升级引起的变化以及变量和函数名的变更与上层的变化解耦
 */
public abstract class MediaPeer {



    /** 工厂方法，根据类型创建媒体对象
     * @param type
     * @return
     */
    public static synchronized MediaPeer Create(String type)
    {
       // Only the exact string "webrtc" yields a WebRtcMediaPeer; any other type returns null, and
       // a null type throws NullPointerException because equals is called on it.
       if(type.equals("webrtc"))
       {
            return new WebRtcMediaPeer();
       }
        return null;
    }

    /** 创建媒体对象
     * @param mediaConfig 初始化选项
     * @param listener
     * @param isCaller 是呼叫方吗？
     * @return
     */
    public abstract  int InitMedia(Context context, final MediaPeerConfigure mediaConfig,  IMediaPeerListener listener,boolean isCaller);

    /** 关闭释放资源
     * @return
     */
    public abstract int DoDestroy();

    /** 生成本地SDP
     * @return
     */
    public abstract int CreateLocalSdp();

    // 设置远端SDP
    public abstract int AddRemoteSdp(String author, String sdp, LinkedList<IceCandidate> candidates);

    // 发送端切换摄像头
    public abstract int SwitchCamera();

    // 控制声音是否发送
    public abstract int AudioEnable(boolean bEnable);

    // 控制远端声音是否接收
    public abstract int RemoteAudioEnable(boolean bEnable);

   /**
    * 重新协商ICE
    */
    public abstract void IceRestart();
    public abstract int  UpdateIceCandidate(String[] sdp, String[] fmtp);
    public abstract int  UpdateLocalSdp(String[] sdp, String[] fmtp);
    public abstract void  SetMaxBitrate(Integer maxBitrateKbps);
}
