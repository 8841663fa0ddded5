/*
 * Carries one video URL string, read-only through its getter.
 */
package com.torsaro.weibao.lib_network.ant.response;

public class PlayVideoResponse {
    String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }
}
