// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: the microphone source of an audio track (nothing is captured).
package org.webrtc;

public class AudioSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }

    public void dispose() {
    }
}
