/*
 * Checks the server for a newer app version once per launch and opens the upgrade screen. A single
 * instance, created by register, listens to activity lifecycle events. The first SplashActivity
 * creation triggers checkUpdate, and destroying the last activity resets that and cancels any
 * pending request. Server answers are stored in LocalCache as a type code plus JSON, which
 * getLocalNewVersionInfo reads back for both this class and AppNewVersionHelper.
 * showUpgradeActivity navigates directly for forced upgrades and takes the queued path for
 * optional ones.
 */
package com.torsaro.weibao.module_global.update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.app_manage.ActivityLifecycleCallbacksSimpleImpl;
import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.lib_base.utils.app_manage.App_QueueActivity_TargetActivityMiss;
import com.torsaro.weibao.lib_network.ant.request.ClientRequest;
import com.torsaro.weibao.lib_network.ant.response.VersionResponse;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_global.start.SplashActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UpdateUtils {
    private static final String TAG = UpdateUtils.class.getSimpleName();

    private Application application;
    private Disposable updateDisposable;
    private ActivityLifecycleCallbacksSimpleImpl callback = new ActivityLifecycleCallbacksSimpleImpl() {
        // Reset when all activities are gone, so a new launch in the same process checks again.
        boolean hasChecked = false;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            //一次启动只检查一次
            if(activity instanceof SplashActivity && !hasChecked){
                hasChecked = true;
                checkUpdate();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // An activitySize of 0 is taken to mean the app has exited.
            if(AppActivityManager.INSTANCE.activitySize()==0){//退出条件
                hasChecked = false;
                cancelUpdate();
            }
        }
    };

    private volatile static UpdateUtils instance;
    /**
     * Double-checked locking on the volatile field; later calls with another Application are
     * ignored.
     */
    public static void register(Application application){
        if(instance==null){
            synchronized (UpdateUtils.class){
                if(instance==null){
                    instance = new UpdateUtils(application);
                }
            }
        }
    }

    private UpdateUtils(Application application){
        this.application = application;
        // The listener registered here drives every check, so without register no check ever runs.
        AppActivityManager.INSTANCE.addActivityStateChangedListener(callback);
    }

    private void checkUpdate(){
        // Skips a new request while one is in flight; the field is cleared on success or error.
        if(updateDisposable==null){
            // The call runs on the io scheduler, named by the first subscribeOn, and results come
            // back on the main thread.
            updateDisposable = ServerManagerV2.INS.getAntService()
                    .newVersion(new ClientRequest("v3.1.6"))
                    .concatMap(new FlatMapFunction<VersionResponse>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(response -> {
                        handleUpdateInfo(response);
                        updateDisposable = null;
                    },(e)->{
                        e.printStackTrace();
                        updateDisposable = null;
                    });
        }

        // Runs right away without waiting for the request, so an upgrade saved by an earlier run
        // shows at once. The server answer, when it arrives, goes through handleUpdateInfo
        // separately.
        Pair<VersionResponse.Version_Type, VersionResponse.VersionInfo> result = getLocalNewVersionInfo();
       if(result!= null && result.first != VersionResponse.Version_Type.TYPE_Unknown){
           showUpgradeActivity(result.second,result.first == VersionResponse.Version_Type.TYPE_Force);
        }
    }

    public static Pair<VersionResponse.Version_Type, VersionResponse.VersionInfo> getLocalNewVersionInfo(){
        // first holds the stored type code, second the VersionInfo JSON.
        Pair<Integer, String> upgradeVersionInfo = LocalCache.getUpgradeVersionInfo();
        Pair<VersionResponse.Version_Type, VersionResponse.VersionInfo> result = null;
        if(upgradeVersionInfo!=null){

            try{
                VersionResponse.Version_Type versionType = VersionResponse.Version_Type.convertFromInt(upgradeVersionInfo.first);
                // An unknown type yields null, the same result as an empty cache.
                if(versionType !=  VersionResponse.Version_Type.TYPE_Unknown){
                    result = new Pair<>(versionType,Utils.gson().fromJson(upgradeVersionInfo.second, VersionResponse.VersionInfo.class));
                }
            }catch (JsonSyntaxException jse){
                jse.printStackTrace();
                LocalCache.clearUpgradeVersionInfo();
            }
        }
        return result;
    }

    private void cancelUpdate(){
        if(updateDisposable != null){
            if(!updateDisposable.isDisposed()){
                updateDisposable.dispose();
            }
            updateDisposable = null;
        }
    }

    //解析响应信息
    private void handleUpdateInfo(VersionResponse response){
        Logger.d("checkNewVersion response:" + response);
        if(response == null)return;

        VersionResponse.VersionInfo versionInfo = null;
        boolean isForceTypeUpgrade = false;
        // Type 1 stores and shows a forced upgrade and type 2 an optional one. Any other value
        // clears the cache, so a saved upgrade is dropped once the server reports none.
        if(response.getType() == 1){//强制更新
            versionInfo = response.getForceUpdate();
            isForceTypeUpgrade = true;
        } else if(response.getType() == 2){//普通更新
            versionInfo = response.getGeneralUpdate();
        }else{
            LocalCache.clearUpgradeVersionInfo();
        }

        // A type 1 or 2 answer without matching info neither saves nor shows anything.
        if(versionInfo!=null){
            LocalCache.saveUpgradeVersionInfo(response.getType(),Utils.gson().toJson(versionInfo));
            showUpgradeActivity(versionInfo,isForceTypeUpgrade);
        }
    }

    public static void showUpgradeActivity(VersionResponse.VersionInfo versionInfo, boolean isForeUpgrade){
        Log.d(TAG, ">>>>>>>>>showUpgradeActivity() called with: versionInfo = [" + versionInfo + "], isForeUpgrade = [" + isForeUpgrade + "]");
        // With no activity in the stack nothing is opened.
        if(versionInfo==null||AppActivityManager.INSTANCE.activitySize()==0){
            return;
        }
        Bundle bundle = new Bundle();
        // The upgrade page reads the info and the forced flag under these keys.
        bundle.putSerializable("bundle_data_key1",versionInfo);
        bundle.putBoolean("bundle_data_key2",isForeUpgrade);

        // Forced upgrades open the page at once; optional ones are handed to
        // App_QueueActivity_TargetActivityMiss with /main/home as the first route.
        if(isForeUpgrade){
            ARouter.getInstance().build("/global/upgrade").with(bundle).navigation();
        }else{
            App_QueueActivity_TargetActivityMiss.INS().startActivityOrQueueByAroute("/main/home","/global/upgrade",bundle);
        }

    }
}
