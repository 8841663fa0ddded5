/*
 * Mutable pair of a media kind and its path, built with both values and changeable later through
 * setters.
 */
package com.torsaro.weibao.lib_network.bull.request;

/**
 * One photo or other media file attached to a self-repair order; dataType 1 is an image.
 */
public class SelfRepairMediaDTO {
    /**
     * Values other than 1 pass through unchecked; the class itself does not restrict the range.
     */
    private int dataType;
    private String path;

    public SelfRepairMediaDTO(int dataType, String path) {
        this.dataType = dataType;
        this.path = path;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
