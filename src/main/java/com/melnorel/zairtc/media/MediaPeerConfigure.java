/*
 * Settings holder with defaults; InitMedia uses a fresh instance when given null, and the WebRTC
 * peer builds its single ICE server from the TURN url, user and password.
 */
package com.melnorel.zairtc.media;

public class MediaPeerConfigure
{
    public boolean enableVideo = true;
    public boolean enableAudio = true;
    public int videoWidth = 320;
    public int videoHeight = 240;
    public int videoFps = 15;
    public int videoMaxBitrateKbps = 512;
    public String turnServerUrl = "turn:203.0.113.10:3478?transport=udp";
    public String turnUser = "TURN_USER";
    public String turnPassword = "TURN_PASSWORD";
    public String mAudioCodec = "opus";  // sdp中的音频编码 （OPUS，ISAC ）
    public String mVideoCodec = "VP8";  //sdp中的视频编码
}
