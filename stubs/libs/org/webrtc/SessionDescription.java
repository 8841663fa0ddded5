// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: an SDP offer or answer as text.
package org.webrtc;

public class SessionDescription {

    /**
     * Lacks the library's fromCanonicalForm, which maps the lowercase name back to a type.
     */
    public enum Type {
        OFFER, PRANSWER, ANSWER;

        public String canonicalForm() {
            return name().toLowerCase();
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
