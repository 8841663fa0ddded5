// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: a camera source that can switch cameras; the stand-in provides none.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
