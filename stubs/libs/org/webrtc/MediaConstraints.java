// Stand-in for the old org.webrtc API (google-webrtc), which no registry here serves in this form: key/value constraints for offers, answers and audio.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {

    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<KeyValuePair>();
    public final List<KeyValuePair> optional = new ArrayList<KeyValuePair>();

    /** The value of the last constraint with this key, mandatory before optional, or null. */
    String find(String key) {
        String found = null;
        for (KeyValuePair pair : optional) {
            if (pair.getKey().equals(key)) {
                found = pair.getValue();
            }
        }
        for (KeyValuePair pair : mandatory) {
            if (pair.getKey().equals(key)) {
                found = pair.getValue();
            }
        }
        return found;
    }
}
