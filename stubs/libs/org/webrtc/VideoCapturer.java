// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: a video source; the stand-in provides none.
package org.webrtc;

/**
 * Only stops and disposes; the library's interface also initializes and starts capture.
 */
public interface VideoCapturer {
    void stopCapture() throws InterruptedException;

    void dispose();
}
