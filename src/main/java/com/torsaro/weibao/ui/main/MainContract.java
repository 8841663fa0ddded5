/*
 * Defines the two sides of the main screen: the view builds the bottom navigation from a menu
 * list, selected by index or by menu code, switches tabs and toggles the task popup, while the
 * presenter handles tab jumps by key.
 */
package com.torsaro.weibao.ui.main;

import androidx.fragment.app.FragmentManager;

import com.torsaro.weibao.lib_base.activity_fragment.BasePresenter;
import com.torsaro.weibao.lib_base.activity_fragment.BaseView;

import java.util.List;

public interface MainContract {
    interface View extends BaseView<Presenter> {
        void initBottomNavigation(List<MainPresenter.Navigation_Menu> menus, int selectIndex);
        void initBottomNavigation(List<MainPresenter.Navigation_Menu> menus, String changeCode);

        void changeTab(String tabKey);
        void showMineTaskPopup(boolean show);
    }
    interface Presenter extends BasePresenter {
        void init(FragmentManager fragmentManager);
        void jump(String tabKey);
        void detach();
    }
}
