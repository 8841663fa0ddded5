// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: the answer to createOffer/createAnswer and setLocal/RemoteDescription.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
