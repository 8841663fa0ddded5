/*
 * Holds the media-engine and signalling settings handed to InitSession, fixed at construction
 * since there are no setters; the p2p session reads only the media part.
 */
package com.melnorel.zairtc.session;

import com.melnorel.zairtc.media.MediaPeerConfigure;
import com.melnorel.zairtc.signal.SignalPeerConfigure;

public class SessionManageConfigure {
    private MediaPeerConfigure _MediaConfigure;
    private SignalPeerConfigure _SignalConfigure;

    public SessionManageConfigure(MediaPeerConfigure mediaConfigure, SignalPeerConfigure signalConfigure){
        _MediaConfigure = mediaConfigure;
        _SignalConfigure = signalConfigure;
    }

    public MediaPeerConfigure GetMediaConfig() {
        return _MediaConfigure;
    }

    public SignalPeerConfigure GetSignalConfig() {
        return _SignalConfigure;
    }
}
