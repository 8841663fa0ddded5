/*
 * Exposes the update module to other modules as an ARouter service under its route path. Callers
 * read the cached upgrade info and open the upgrade page. Both calls go to UpdateUtils, so they
 * use the same LocalCache record.
 */
package com.torsaro.weibao.module_global.update;

import android.content.Context;
import android.util.Pair;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsaro.weibao.lib_base.utils.aroute.service.IAppNewVersionHelper;
import com.torsaro.weibao.lib_network.ant.response.VersionResponse;

@Route(path = "/global/service_new_version_helper")
public class AppNewVersionHelper implements IAppNewVersionHelper {
    @Override
    public void init(Context context) {

    }

    @Override
    public Pair<VersionResponse.Version_Type, VersionResponse.VersionInfo> getLocalUpgradeVersionInfo() {
        return UpdateUtils.getLocalNewVersionInfo();
    }

    @Override
    public void goUpradePage(VersionResponse.Version_Type version_type, VersionResponse.VersionInfo versionInfo) {
        // Only TYPE_Force turns on the forced flag; every other type opens the optional upgrade
        // flow.
        UpdateUtils.showUpgradeActivity(versionInfo,version_type==VersionResponse.Version_Type.TYPE_Force);
    }
}
