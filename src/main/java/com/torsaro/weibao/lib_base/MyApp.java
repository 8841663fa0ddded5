/*
 * Builds the app's shared services in a fixed order during onCreate. Logging, the Dagger
 * component, and the crash and Rx error handlers come first, then activity tracking, then
 * ARouter's tables, ARouter itself and the extra routes. After that comes the network layer with
 * retrofitConfig, and last the module hooks loaded by reflection. The static instance serves as
 * the app-wide Context. retrofitConfig reads LocalCache on every call, so header values follow
 * login changes without a rebuild. All logout entry points run the same logout: it clears login
 * data, tells each hook, closes every activity and opens the login route.
 */
package com.torsaro.weibao.lib_base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.BuildConfig;
import com.torsaro.weibao.lib_base.dagger.components.ApplicationComponent;
import com.torsaro.weibao.lib_base.dagger.components.DaggerApplicationComponent;
import com.torsaro.weibao.lib_base.dagger.modules.MyApplicationModule;
import com.torsaro.weibao.lib_base.load.AppLoadCallback;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.DeviceManager;
import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.lib_base.utils.app_manage.App_QueueActivity_TargetActivityMiss;
import com.torsaro.weibao.lib_base.utils.app_manage.GlobalErrorHandler;
import com.torsaro.weibao.lib_base.utils.app_manage.MyAndroidLogAdapter;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The base application: sets up logging, crash and Rx error handling, routing and the network
 * layer, then lets each module's {@link AppLoadCallback} start; logging out runs them again.
 */
public class MyApp extends Application {
    private static final String TAG = "MyApp";

    /**
     * The modules' start hooks, by class name, so that this library needs none of them to build.
     */
    private static final String[] APP_LOAD_CALLBACKS = {
            "com.torsaro.weibao.module_global.appCallback.GlobalAppCallback",
            "com.torsaro.weibao.module_task.appCallback.TaskAppCallback",
            "com.mivanor.lib_im.PushLifeCallback",
    };

    /**
     * The route tables the route compiler writes for this app and for ARouter itself; a build
     * without ARouter's plugin registers them here instead of scanning the installed package.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    /**
     * Routes ARouter's route compiler (1.5.2) cannot list, by path and class name: the main
     * screen's tab fragments (it takes only the framework's and the support library's Fragment)
     * and the Kotlin screens callers navigate to (it reads Java only). They are added to ARouter
     * here, as the compiler would have listed them.
     */
    private static final String[][] FRAGMENT_ROUTES = {
            {"/service/main", "com.torsaro.weibao.module_task.fragment.GZServiceFragment"},
            {"/task/main", "com.torsaro.weibao.module_task.fragment.TaskTabFragment"},
            {"/mine/main", "com.torsaro.weibao.module_mine.MineV2Fragment"},
            {"/contacts/main", "com.torsaro.wxb.an.nb.contacts.ContactsFragment"},
            {"/dtworkbench/main", "com.torsaro.weibao.module_task.fragment.DetectionWorkbenchFragment"},
            {"/dtmine/main", "com.torsaro.weibao.module_mine.DetectionMineFragment"},
            {"/alarm/main", "com.torsaro.weibao.module_module_alarm.fragment.AlarmFragment"},
            {"/alarm/shake", "com.torsaro.weibao.module_module_alarm.activity.ShakeActivity"},
            {"/task/capture", "com.torsaro.weibao.module_task.activity.MyCaptureActivity"},
            {"/task/lift_event_door_longopen", "com.torsaro.weibao.module_task.modules.lift.Task_Activity_Lift_LongOpen"},
    };

    /**
     * Set at the start of onCreate; before that, getInstance and getContext return null.
     */
    private static MyApp instance;

    private ApplicationComponent applicationComponent;
    /**
     * Holds only the hooks that loaded, in APP_LOAD_CALLBACKS order; onCreate and logout both call
     * them in that order.
     */
    private final List<AppLoadCallback> appLoadCallbacks = new ArrayList<>();

    /**
     * Every method reads its source afresh on each call, so a new token or server address is
     * picked up without rebuilding the network layer.
     */
    private final ServerManagerV2.BuildRetrofitConfig retrofitConfig = new ServerManagerV2.BuildRetrofitConfig() {
        @Override
        public String serverUrl() {
            return LocalCache.getServiceUrl();
        }

        @Override
        public String getWeexUrl() {
            // Keeps only scheme and authority (host and any port) of the current base URL,
            // dropping path and query.
            Uri uri = Uri.parse(ServerManagerV2.INS.getBaseUrl());
            return uri.getScheme() + "://" + uri.getAuthority();
        }

        @Override
        public String userToken() {
            // A missing token goes out as an empty string, never null.
            return valueOf(LocalCache.getUserTokenV2());
        }

        @Override
        public String appType() {
            return TextUtils.isEmpty(LocalCache.getAppType()) ? "1" : LocalCache.getAppType();
        }

        @Override
        public String deviceId() {
            return valueOf(DeviceManager.getDeviceId());
        }

        @Override
        public String versionName() {
            return BuildConfig.VERSION_NAME;
        }

        @Override
        public String getUserAgent() {
            // Produces applicationId/versionName (Android release; device model), formatted with
            // Locale.ROOT so digits never change with the user's language.
            return String.format(Locale.ROOT, "%s/%s (Android %s; %s)", BuildConfig.APPLICATION_ID,
                    BuildConfig.VERSION_NAME, Build.VERSION.RELEASE, Build.MODEL);
        }

        @Override
        public String getAuthorization() {
            return valueOf(LocalCache.getUserTokenV2());
        }

        @Override
        public String getAppCode() {
            return TextUtils.isEmpty(LocalCache.getAppCode()) ? "WXBWB" : LocalCache.getAppCode();
        }

        @Override
        public String getTagEnd() {
            return "android";
        }

        @Override
        public String getLanguangeCode() {
            return Locale.getDefault().getLanguage();
        }

        // Maps null to "" so no header value is ever null.
        private String valueOf(String value) {
            return value == null ? "" : value;
        }
    };

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Added first so that everything set up after it can log.
        Logger.addLogAdapter(new MyAndroidLogAdapter());
        applicationComponent = DaggerApplicationComponent.builder()
                .myApplicationModule(new MyApplicationModule(this))
                .build();
        applicationComponent.inject(this);
        // The crash handler comes from the component, so the component has to be built just
        // before.
        applicationComponent.crashHandler().init();
        RxJavaPlugins.setErrorHandler(new GlobalErrorHandler());
        registerActivityLifecycleCallbacks(AppActivityManager.INSTANCE);
        registerActivityLifecycleCallbacks(App_QueueActivity_TargetActivityMiss.INS());

        // The tables go into LogisticsCenter before ARouter.init. registerFragmentRoutes comes
        // after, because ARouter.getInstance needs an initialised ARouter.
        registerRouteTables();
        ARouter.init(this);
        registerFragmentRoutes();
        // Set up before the hooks run, so the network layer is ready when their onAppliationCreate
        // is called.
        ServerManagerV2.INS.init(this, retrofitConfig);

        for (String name : APP_LOAD_CALLBACKS) {
            try {
                // A class missing from this build throws ClassNotFoundException, which is logged
                // and skipped while the others still load.
                appLoadCallbacks.add((AppLoadCallback) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "module not in this build: " + name);
            }
        }
        // All hooks are created before any starts, then started in list order.
        for (AppLoadCallback callback : appLoadCallbacks) {
            callback.onAppliationCreate(this);
        }
    }

    /**
     * LogisticsCenter.register is private, so it is reached by reflection. Any failure stops the
     * remaining tables and is only logged.
     */
    private void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "route tables not registered", e);
        }
    }

    private void registerFragmentRoutes() {
        for (String[] route : FRAGMENT_ROUTES) {
            String path = route[0];
            // The group is the first path segment: for "/task/capture" the second slash is at 5,
            // so substring(1, 5) gives "task". Every path needs that second slash, or indexOf
            // returns -1 and substring throws.
            String group = path.substring(1, path.indexOf('/', 1));
            try {
                Class<?> target = Class.forName(route[1]);
                // The target class decides the type: an Activity subclass such as ShakeActivity
                // becomes ACTIVITY, anything else FRAGMENT.
                RouteType type = Activity.class.isAssignableFrom(target) ? RouteType.ACTIVITY : RouteType.FRAGMENT;
                // Each route becomes its own one-entry group loader. Priority -1 and extra
                // Integer.MIN_VALUE match the defaults of ARouter's @Route.
                ARouter.getInstance().addRouteGroup(routes -> routes.put(path,
                        RouteMeta.build(type, target, path, group, -1, Integer.MIN_VALUE)));
            } catch (ClassNotFoundException e) {
                // Only a missing class is caught; that route is skipped and the rest still
                // register.
                Log.w(TAG, "tab not in this build: " + path);
            }
        }
    }

    public ApplicationComponent component() {
        return applicationComponent;
    }

    public ServerManagerV2.BuildRetrofitConfig getRetrofitConfig() {
        return retrofitConfig;
    }

    /**
     * The session is no longer valid (the server said so): log out and show the login screen.
     */
    public void handleLogout() {
        logout();
    }

    /**
     * Logged out by a notice the user has already confirmed; the login screen follows.
     */
    public void handleLogout(boolean showTip, boolean gotoLogin) {
        logout();
    }

    /**
     * The user chose to log out.
     */
    public void handleUserClickLogout() {
        logout();
    }

    /**
     * Login data is cleared first, so each hook's onLogout already sees a logged-out cache.
     */
    private void logout() {
        LocalCache.clearLoginData();
        for (AppLoadCallback callback : appLoadCallbacks) {
            callback.onLogout();
        }
        // Activities are finished before navigating, so the new login screen is not among those
        // closed.
        AppActivityManager.INSTANCE.finishAllActivity();
        ARouter.getInstance().build("/global/login").navigation(this);
    }
}
