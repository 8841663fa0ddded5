/*
 * Sets up the presenter with the fragment manager, then either lets the presenter build the bottom
 * navigation (no tab extra) or builds it directly with the requested tab selected. Navigation item
 * clicks go back to presenter.jump with the item's code, and the presenter calls back through the
 * view methods here. A new intent for the running screen only switches the selected tab, and both
 * paths then pass a notification-click action to the app message handler. onDestroy detaches the
 * presenter and the navigation.
 */
package com.torsaro.weibao.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.R;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.aroute.service.IAppMessageHandler;
import com.torsaro.weibao.lib_network.pigeon.inner.Notice;
import com.torsaro.weibao.widget.MyBottomNavigationView.MyBottomNavigationView;

import java.util.List;

/**
 * The main screen: the bottom tabs of the logged-in app role, each showing the fragment its route
 * names; "change_main_tab" opens a given tab.
 */
@Route(path = "/main/home")
public class MainActivity extends BaseActivity implements MainContract.View {
    private static final String EXTRA_CHANGE_MAIN_TAB = "change_main_tab";

    private MainPresenter presenter;
    private MyBottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.bottom_navigation);
        presenter = new MainPresenter(this);
        presenter.init(getSupportFragmentManager());
        String tab = getIntent().getStringExtra(EXTRA_CHANGE_MAIN_TAB);
        if (TextUtils.isEmpty(tab)) {
            presenter.created();
        } else {
            initBottomNavigation(MainPresenter.getNavigationMenus(), tab);
        }
        redirectMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent instead of the one that first opened the
        // screen.
        setIntent(intent);
        String tab = intent.getStringExtra(EXTRA_CHANGE_MAIN_TAB);
        if (!TextUtils.isEmpty(tab)) {
            // Reuses the existing items and just selects the tab.
            navigation.select(tab);
        }
        redirectMessage(intent);
    }

    /** A tapped notification ("msg_redirect") opens the screen its notice names. */
    private void redirectMessage(Intent intent) {
        if ("msg_redirect".equals(intent.getAction())) {
            // The handler service is looked up by its interface through ARouter each time a
            // redirect arrives.
            ARouter.getInstance().navigation(IAppMessageHandler.class).handleMessage(this,
                    intent.getStringExtra("msg_type"), (Notice) intent.getSerializableExtra("msg_obj"), null, 0);
        }
    }

    @Override
    public void initBottomNavigation(List<MainPresenter.Navigation_Menu> menus, int selectIndex) {
        navigation.initItem(menus, selectIndex, menu -> presenter.jump(menu.getCode()));
    }

    @Override
    public void initBottomNavigation(List<MainPresenter.Navigation_Menu> menus, String changeCode) {
        navigation.initItem(menus, changeCode, menu -> presenter.jump(menu.getCode()));
    }

    @Override
    public void changeTab(String tabKey) {
        // The bottom navigation already marks the tab whose item was clicked.
    }

    @Override
    public void showMineTaskPopup(boolean show) {
        // 1 shows the red mark on the "mine" tab and 0 clears it.
        navigation.redTip("mine", show ? 1 : 0);
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        navigation.detach();
        super.onDestroy();
    }
}
