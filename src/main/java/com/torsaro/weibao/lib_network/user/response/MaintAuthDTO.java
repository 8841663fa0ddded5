/*
 * Holds two int flags, needUpdate and maintEnable, behind plain getters and setters; both stay 0
 * until set or filled in.
 */
package com.torsaro.weibao.lib_network.user.response;

public class MaintAuthDTO {
    private int needUpdate;

    private int maintEnable;

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getMaintEnable() {
        return maintEnable;
    }

    public void setMaintEnable(int maintEnable) {
        this.maintEnable = maintEnable;
    }
}
