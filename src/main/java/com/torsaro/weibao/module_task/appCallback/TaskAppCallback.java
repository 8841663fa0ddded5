/*
 * Wires the task module into app lifecycle events: on creation it initialises the maintenance DAO
 * access with the application and registers that instance as MaintDBProxy's implementation, and on
 * logout it stops the rescue service.
 */
package com.torsaro.weibao.module_task.appCallback;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.load.AppLoadCallback;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_network.bull.inner.MaintDBProxy;
import com.torsaro.weibao.module_task.modules.rescue.RescueService;

public class TaskAppCallback implements AppLoadCallback {
    @Override
    public void onAppliationCreate(MyApp application) {
        MaintDaoAccess.init(application);
        MaintDBProxy.setImpl(MaintDaoAccess.getInstance());
    }

    @Override
    public void onLogout() {
        System.err.println(">>>>>>>>>>>>>>>>>TaskAppCallback onLogout");
        RescueService.stopResuceService();
    }
}
