// Stand-in for the old org.webrtc API (google-webrtc 1.0.x), which no registry here serves in this form: the media engine's factory; it makes peer connections that negotiate in SDP text and carry no audio.
package org.webrtc;

import android.content.Context;

import java.security.SecureRandom;

public class PeerConnectionFactory {

    /** Engine options; the stand-in has none to honour. */
    public static class Options {
    }

    private static volatile boolean globalsInitialized = false;

    /** The DTLS fingerprint that this factory's connections put in their SDP (no DTLS is run). */
    final String fingerprint;

    /** Must be called before a factory is made, as the native engine requires. */
    public static void initializeAndroidGlobals(Context context, boolean videoHwAcceleration) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        globalsInitialized = true;
    }

    public static void initializeInternalTracer() {
    }

    public static void stopInternalTracingCapture() {
    }

    public static void shutdownInternalTracer() {
    }

    public static void initializeFieldTrials(String fieldTrialsInitString) {
    }

    public PeerConnectionFactory(Options options) {
        if (!globalsInitialized) {
            throw new IllegalStateException("PeerConnectionFactory.initializeAndroidGlobals was not called");
        }
        byte[] hash = new byte[32];
        new SecureRandom().nextBytes(hash);
        StringBuilder fp = new StringBuilder("sha-256 ");
        for (int i = 0; i < hash.length; i++) {
            fp.append(i == 0 ? "" : ":").append(String.format("%02X", hash[i] & 0xff));
        }
        fingerprint = fp.toString();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, MediaConstraints constraints,
                                               PeerConnection.Observer observer) {
        if (rtcConfig == null || observer == null) {
            return null;
        }
        // The constraints are dropped here; the library hands them to the native connection.
        return new PeerConnection(this, rtcConfig, observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        // The source is ignored; the library feeds the track that source's audio.
        return new AudioTrack(id);
    }

    /**
     * Empty here; the library frees the native factory.
     */
    public void dispose() {
    }
}
