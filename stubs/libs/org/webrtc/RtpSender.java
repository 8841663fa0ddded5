// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: the sender of one local track.
package org.webrtc;

/**
 * Offers only track(); the library's sender also has setTrack and id.
 */
public class RtpSender {
    private final MediaStreamTrack track;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
