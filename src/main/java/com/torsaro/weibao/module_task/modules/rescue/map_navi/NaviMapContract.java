/*
 * Pairs the navigation screen's view and presenter. The presenter pushes turn icon, prompt title,
 * next-road text and remaining distance to the view, and toggles the map's visibility. The
 * presenter's input comes from initData.
 */
package com.torsaro.weibao.module_task.modules.rescue.map_navi;

import com.amap.api.navi.model.NaviLatLng;
import com.torsaro.weibao.lib_base.activity_fragment.BasePresenter;
import com.torsaro.weibao.lib_base.activity_fragment.BaseView;
import com.torsaro.weibao.lib_network.bull.inner.CommonAlarm;

public interface NaviMapContract {
    interface View extends BaseView<Presenter> {

        void setDistance(String distance);
        void setIcon(int resId);
        void setTitle(String title);
        void setContent(String content);
        void showAMapNaviView(boolean isNavi);
        void changeMapCamera();
    }

    interface Presenter extends BasePresenter {
        /**
         * naviway selects the route mode: 2 means riding, 3 walking, and any other value driving,
         * as calculateRoute in the presenter reads it.
         */
        void initData(CommonAlarm commonAlarm, NaviLatLng naviLatLng, int naviway);
    }
}
