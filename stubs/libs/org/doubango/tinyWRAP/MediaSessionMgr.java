// Stand-in for the doubango SIP stack's native wrapper (tinyWRAP), which can't be had: the media
// defaults. This stand-in carries no media and reaches no STUN or TURN server, so each setting is
// accepted and changes nothing.
package org.doubango.tinyWRAP;

public class MediaSessionMgr {

    public static boolean defaultsSetIceEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetIceStunEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetIceTurnEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetStunEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetStunServer(String serverIp, int serverPort) {
        return true;
    }

    public static boolean defaultsSetStunCred(String username, String password) {
        return true;
    }
}
