// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: an audio track (no sound is captured or played).
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, "audio");
    }
}
