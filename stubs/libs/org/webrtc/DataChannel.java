// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: only named by PeerConnection.Observer.onDataChannel, which the stand-in never calls.
package org.webrtc;

public class DataChannel {
}
