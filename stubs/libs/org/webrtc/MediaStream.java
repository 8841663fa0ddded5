// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: a labelled set of tracks.
package org.webrtc;

import java.util.LinkedList;

public class MediaStream {
    public final LinkedList<AudioTrack> audioTracks = new LinkedList<AudioTrack>();
    /** The stand-in has no video engine, so this list stays empty. */
    public final LinkedList<MediaStreamTrack> videoTracks = new LinkedList<MediaStreamTrack>();
    private final String label;

    MediaStream(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public boolean addTrack(AudioTrack track) {
        if (track == null || audioTracks.contains(track)) {
            return false;
        }
        return audioTracks.add(track);
    }

    public boolean removeTrack(AudioTrack track) {
        return audioTracks.remove(track);
    }
}
