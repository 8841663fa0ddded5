/*
 * Write-only holder for four profile strings: each setter stores its argument unchanged, a field
 * never set stays null, and no getter in this class reads any of them back.
 */
package com.torsaro.weibao.lib_network.ant.request;

/**
 * Request body for updating the user's personal info; only the fields that were set are sent.
 */
public class PersonInfoRequest {
    private String realName;
    private String idCode;
    private String nickname;
    private String imageUrl;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
