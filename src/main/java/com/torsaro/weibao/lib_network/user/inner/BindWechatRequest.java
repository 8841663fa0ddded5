/*
 * Holds the identifiers, nickname and avatar that UserService.bindWechat posts. All four are set
 * once by the constructor, and the class has no getters or setters.
 */
package com.torsaro.weibao.lib_network.user.inner;

public class BindWechatRequest {
    String openId;
    String unionId;
    String wechatNickName;
    String avatar;

    public BindWechatRequest(String openId, String unionId, String wechatNickName, String avatar) {
        this.openId = openId;
        this.unionId = unionId;
        this.wechatNickName = wechatNickName;
        this.avatar = avatar;
    }
}
