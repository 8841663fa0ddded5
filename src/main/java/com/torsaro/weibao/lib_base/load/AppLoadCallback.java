package com.torsaro.weibao.lib_base.load;

import com.torsaro.weibao.lib_base.MyApp;

/**
 * A module's hook into the application: called once when the app is created and on each logout.
 */
public interface AppLoadCallback {
    void onAppliationCreate(MyApp app);

    void onLogout();
}
