// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: the media type of a call.
package org.doubango.ngn.media;

public enum NgnMediaType {
    AudioVideo
}
