/*
 * ARouter provider contract for app upgrades: one call returns a locally held upgrade type and
 * version info as a pair, the other opens the upgrade page for such a pair.
 */
package com.torsaro.weibao.lib_base.utils.aroute.service;

import android.util.Pair;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torsaro.weibao.lib_network.ant.response.VersionResponse;

/**
 * 版本处理
 */
public interface IAppNewVersionHelper extends IProvider {

    Pair<VersionResponse.Version_Type, VersionResponse.VersionInfo> getLocalUpgradeVersionInfo();

    /**
     * 进入升级页
     * @param type
     * @param info
     */
    void goUpradePage(VersionResponse.Version_Type type, VersionResponse.VersionInfo info);
}
