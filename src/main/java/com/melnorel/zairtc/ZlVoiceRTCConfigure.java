/*
 * Holds video and TURN settings that ZlVoiceRTCIml copies into a MediaPeerConfigure for each new
 * call session.
 */
package com.melnorel.zairtc;

public class  ZlVoiceRTCConfigure {
    // 视频参数
    public int videoWidth = 320;
    public int videoHeight = 240;
    public int videoFps = 15;
    public int videoMaxBitrateKbps = 1024;

    public String turnServerUrl = "stun:203.0.113.10:3478";
    public String turnUser = "TURN_USER_PLACEHOLDER";
    public String turnPassword = "TURN_PASSWORD_PLACEHOLDER";

}
