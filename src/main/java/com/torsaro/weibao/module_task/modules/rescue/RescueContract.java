/*
 * Declares the presenter side of the rescue page: turning navigation on or off, reporting manual
 * or automatic arrival, showing the arrive dialog, and sending an out-of-site arrival request.
 */
package com.torsaro.weibao.module_task.modules.rescue;

import com.torsaro.weibao.lib_network.bull.request.OutSiteArriveRequest;

/**
 * The rescue page's contract: the presenter drives navigation and arrival for RescueActivity.
 */
public interface RescueContract {
    interface Presenter {
        void navi(boolean navi);

        void arrived(boolean isAutoArrive);

        void showOutSiteDialog();

        void outSiteArrive(OutSiteArriveRequest request);
    }
}
