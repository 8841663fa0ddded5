/*
 * Plain data holder for one media item: the temporary URL and OSS key of the file and of its
 * thumbnail, plus a media type and a storage platform keyword. Each getter and setter reads or
 * writes its field directly, with no checks or conversion.
 */
package com.torsaro.weibao.lib_base.weex.response.bean;

public class AssessmentMediaRespDataBean {

    /**
     * 临时访问地址
     */
    private String url;
    /**
     * oss存储key
     */
    private String objectKey;
    /**
     * 缩略图临时访问地址
     */
    private String thumbUrl;
    /**
     * 缩略图oss存储key
     */
    private String thumbObjectKey;
    /**
     * image图片 video视频
     */
    private String type;
    /**
     * 存储地址平台关键字
     */
    private String cloudServer;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbObjectKey() {
        return thumbObjectKey;
    }

    public void setThumbObjectKey(String thumbObjectKey) {
        this.thumbObjectKey = thumbObjectKey;
    }

    public String getType() {
        return type;
    }

    /**
     * The field note lists image and video, but any string, including null, is stored as given.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getCloudServer() {
        return cloudServer;
    }

    public void setCloudServer(String cloudServer) {
        this.cloudServer = cloudServer;
    }
}
