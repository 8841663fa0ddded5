/*
 * Read-only pair: the fields are package-private, not private, so classes in this package can read
 * and set them directly without the getters.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * One stream address entry in the video address response.
 */
public class VideoUrl {
    /**
     * The camera's name, e.g. 轿厢.
     */
    String name;
    /**
     * The live stream's address.
     */
    String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
