/*
 * Drives the main screen. On creation it builds the bottom navigation from the cached app code and
 * the user's permissions, then asks the server whether a newer task reminder exists and tells the
 * view to show or hide the task popup. The keys passed to jump are the same codes the menu entries
 * carry; each known key shows one routed fragment in the shared container and tells the view which
 * tab to mark. The view must be a MainActivity, because fragment work goes through its support
 * fragment manager. Detach releases the view and cancels the pending reminder request.
 */
package com.torsaro.weibao.ui.main;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsaro.weibao.R;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.FragmentUtil;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.response.AppDTO;
import com.torsaro.weibao.module_task.fragment.TaskTabFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements MainContract.Presenter {
    private static final String TAG = "MainPresenter";

    /**
     * Holds the view from construction until detach; detach sets it to null, so the other calls
     * belong before that.
     */
    private MainContract.View mView;
    private WeakReference<FragmentManager> fragmentManagerWR;

    /**
     * The reminder request's subscription, kept so detach can cancel it before its callback
     * reaches a view that has been set to null.
     */
    private Disposable newTaskRemindDisposable;
    MainPresenter(MainContract.View view) {
        mView = view;
    }

    @Override
    public void created() {
        mView.initBottomNavigation(getNavigationMenus(), 0);
        requestNewTaskRemind();
    }

    /**
     * Rebuilds the menus, since they depend on cached app info and permissions, and asks the view
     * to select the entry coded "service" rather than a position.
     */
    public void notifyUserUnitIdChange() {
        mView.initBottomNavigation(getNavigationMenus(), "service");
    }

    private void requestNewTaskRemind() {
        // The endpoint comes from the user's permission data; an empty result means no permission,
        // and the method returns without touching the popup.
        String url = UserPermissionUtil.getUrl("WB_MAIN_TASKREMIND");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "您没有权限获取任务提醒");
            return;
        }
        newTaskRemindDisposable = ServerManagerV2.INS.getAntService()
                .newTaskRemind(url)
                .flatMap(new FlatMapFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newTaskRemind -> {
                    if (newTaskRemind != null) {
                        int savedTaskId = LocalCache.getNewTaskRemind();
                        // Only a task id larger than the saved one counts as new. With 5 saved, a
                        // reply of 7 shows the popup and saves 7; a later reply of 7 hides it,
                        // because 7 is not above 7.
                        boolean show = newTaskRemind.getTaskId() > savedTaskId;
                        mView.showMineTaskPopup(show);
                        if (show) {
                            LocalCache.saveNewTaskRemind(newTaskRemind.getTaskId());
                        }
                    } else {
                        Log.e(TAG, "任务提醒失败");
                    }
                }, throwable -> {
                    // Errors are only logged; the popup keeps whatever state it had.
                    Log.e(TAG, "任务提醒失败", throwable);
                });
    }

    private void showFragment(String fragmentTag, FragmentUtil.NewFragmentCallback callback) {
        // The cast requires the view to be a MainActivity. The fragment goes into
        // R.id.fragment_container under fragmentTag, and the callback handed to FragmentUtil
        // builds it from an ARouter path.
        MainActivity mainActivity = (MainActivity) mView;
        FragmentUtil.startFragment(mainActivity.getSupportFragmentManager(),
                R.id.fragment_container, fragmentTag, callback);
    }

    @Override
    public void init(FragmentManager fragmentManager) {
        // Clears any earlier reference before replacing it, so at most one manager is held, and
        // only weakly.
        if (fragmentManagerWR != null) {
            fragmentManagerWR.clear();
        }
        fragmentManagerWR = new WeakReference<>(fragmentManager);
    }

    @Override
    public void jump(String tabKey) {
        // A null key throws from the string switch, and a key with no case does nothing. Each case
        // passes the view a tab id starting with main_tab_.
        switch (tabKey) {
            case "service":
                // Adds the task fragment first, so that it already exists when the service page's
                // transaction runs.
                addTaskFragment();
                showFragment("Service", () -> (Fragment) ARouter.getInstance().build("/service/main").navigation());
                mView.changeTab("main_tab_service");
                break;
            case "jc_workbench":
                showFragment("JC_Workbench", () -> (Fragment) ARouter.getInstance().build("/dtworkbench/main").navigation());
                mView.changeTab("main_tab_jc_workbench");
                break;
            case "jc_mine":
                showFragment("JC_Mine", () -> (Fragment) ARouter.getInstance().build("/dtmine/main").navigation());
                mView.changeTab("main_tab_jc_mine");
                break;
            case "mission":
                // Uses the tag MainTask, the same tag addTaskFragment gives the fragment it adds
                // in advance.
                showFragment("MainTask", () -> (Fragment) ARouter.getInstance().build("/task/main").navigation());
                mView.changeTab("main_tab_task");
                break;
            case "alarm":
                showFragment("Alarm", () -> (Fragment) ARouter.getInstance().build("/alarm/main").navigation());
                mView.changeTab("main_tab_alarm");
                break;
            case "mine":
                showFragment("Mine", () -> (Fragment) ARouter.getInstance().build("/mine/main").navigation());
                // Opening the mine tab also hides the new-task popup.
                mView.showMineTaskPopup(false);
                mView.changeTab("main_tab_mine");
                break;
            case "contacts":
                showFragment("Contacts", () -> (Fragment) ARouter.getInstance().build("/contacts/main").navigation());
                mView.changeTab("main_tab_contacts");
                break;
        }
    }

    private void addTaskFragment() {
        FragmentManager fragmentManager = ((MainActivity) mView).getSupportFragmentManager();
        // 若任务模块的Fragment尚未添加, 则预先添加
        Fragment newTaskFragment = null;
        List<Fragment> fragmentList = fragmentManager.getFragments();
        // Matches by type, not by tag, so a TaskTabFragment added under any tag counts as present.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof TaskTabFragment) {
                newTaskFragment = fragment;
                break;
            }
        }

        if (newTaskFragment == null) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/task/main").navigation();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, fragment, "MainTask");
            // Commits even after the activity's state has been saved, at the cost of losing this
            // transaction if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
            // Run now, so the service page's transaction finds the task fragment and hides it.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public void detach() {
        // Releases the view, then the manager reference, then cancels the reminder request so its
        // callback no longer runs.
        mView = null;
        if (fragmentManagerWR != null) {
            fragmentManagerWR.clear();
            fragmentManagerWR = null;
        }
        if (newTaskRemindDisposable != null) {
            newTaskRemindDisposable.dispose();
        }
    }

    /**
     * Static, so callers can build the list without a presenter. An app code other than the two
     * cases, or a null code, gives an empty list, while a missing AppDTO falls back to the Wb
     * menus.
     */
    public static List<Navigation_Menu> getNavigationMenus() {
        ArrayList<Navigation_Menu> menus = new ArrayList<>();
        AppDTO appDTO = LocalCache.getAppDTO();
        if (appDTO != null) {
            String code = appDTO.getCode();
            if (code != null) {
                switch (code) {
                    case "WXBWB":
                        getNavigationMenusWb(menus);
                        break;
                    case "WXBJC":
                        getNavigationMenusJc(menus);
                        break;
                    default:
                        break;
                }
            }
        } else {
            //未获取到缓存的应用信息时，默认使用维保的底部导航
            getNavigationMenusWb(menus);
        }
        return menus;
    }

    private static void getNavigationMenusJc(ArrayList<Navigation_Menu> menus) {
        // Two fixed entries with no permission check; the workbench tab reuses the service icon
        // selector.
        menus.add(new Navigation_Menu("工作台", "jc_workbench", R.drawable.main_navigation_menu_service_selector));
        menus.add(new Navigation_Menu("我的","jc_mine",R.drawable.main_navigation_menu_mine_selector));

    }

    private static void getNavigationMenusWb(ArrayList<Navigation_Menu> menus) {
        // Entries are added in a fixed order, each only when its permission is held. With just
        // WB_TASK and WB_MINE the list is mission then mine; with none of the four permissions it
        // is empty.
        boolean hasMainTask = UserPermissionUtil.hasPermission("WB_TASK");
        boolean hasMainAlarm = UserPermissionUtil.hasPermission("WB_ALARM");
        boolean hasMainMine = UserPermissionUtil.hasPermission("WB_MINE");
        if (UserPermissionUtil.hasPermission("WB_SERVICE")) {
            menus.add(new Navigation_Menu("首页", "service", R.drawable.main_navigation_menu_service_selector));
        }
        if (hasMainTask) {
            menus.add(new Navigation_Menu("任务", "mission", R.drawable.main_navigation_menu_task_selector));
        }
        if (hasMainAlarm) {
            menus.add(new Navigation_Menu("告警", "alarm", R.drawable.main_navigation_menu_alarm_selector));
        }
        if (hasMainMine) {
            menus.add(new Navigation_Menu("我的", "mine", R.drawable.main_navigation_menu_mine_selector));
        }
    }

    /**
     * Mutable holder for one bottom tab: its label, the code that jump receives as its key, and a
     * drawable resource id.
     */
    public static class Navigation_Menu {
        private String name;
        private String code;
        private int drawableResouce;

        public Navigation_Menu(String name, String code, int drawableResouce) {
            this.name = name;
            this.code = code;
            this.drawableResouce = drawableResouce;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getDrawableResouce() {
            return drawableResouce;
        }

        public void setDrawableResouce(int drawableResouce) {
            this.drawableResouce = drawableResouce;
        }
    }

}
