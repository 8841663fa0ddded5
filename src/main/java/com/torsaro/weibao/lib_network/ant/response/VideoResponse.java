/*
 * Wraps a list of VideoUrl entries exposed by a getter; the list is null until it is filled.
 */
package com.torsaro.weibao.lib_network.ant.response;

import java.util.List;

public class VideoResponse {
    List<VideoUrl> videoUrl;

    public List<VideoUrl> getVideoUrl() {
        return videoUrl;
    }
}
