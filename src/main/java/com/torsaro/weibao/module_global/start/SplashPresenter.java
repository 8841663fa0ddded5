/*
 * Runs the startup decision once created() is called. It may first refresh the server address from
 * a remote service list, then chooses login or home based on the view's login check. The logged-in
 * path loads base server data through Utils before opening home. Both routes wait until at least
 * MAX_TIME milliseconds have passed since created(), so the splash stays visible for a minimum
 * time. Requests are held in a CompositeDisposable that detach() disposes before clearing mView.
 */
package com.torsaro.weibao.module_global.start;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.lib_network.ant.AntService;
import com.torsaro.weibao.lib_network.ant.inner.ServiceInfo;
import com.torsaro.weibao.lib_network.ant.response.ServiceInfoResponse;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

class SplashPresenter implements SplashContract.Presenter {
  private SplashContract.View mView;
  private Disposable skipDisposable;
  private static final String TAG = "SplashPresenter";

  private CompositeDisposable compositeDisposable;

  /**
   * Minimum splash duration in milliseconds, measured from startTime.
   */
  private static final int MAX_TIME = 1500;

  private long startTime;

  private long endTime;

  @Override
  public void created() {
    // created() must run first, because requestServiceInfo and doGoWeibao add to this container;
    // startTime set here anchors the minimum-duration wait.
    compositeDisposable = new CompositeDisposable();
    startTime = System.currentTimeMillis();
    init();
  }

  /**
   * The server list is fetched when no debug URL is cached and either the stored version code
   * differs from the constant or the user is not logged in; otherwise the flow goes straight to
   * routing.
   */
  private void init() {
    // 请求服务器接口地址
    String customUrl = LocalCache.getDebugServiceUrl();
    if (TextUtils.isEmpty(customUrl)) {
      // 如果本地没有的话，请求接口
      int versionCode = SharedPreferencesUtils.getInstance().getInt("app_version_code", 0);
      if (versionCode != 23042301) {
        // 新安装或版本变更后，重新获取服务器接口地址
        SharedPreferencesUtils.getInstance().saveInt("app_version_code", 23042301);
        requestServiceInfo();
      } else if (!mView.isUserLogin()) {
        // 如果用户已经登录，就不请求服务器地址接口了
        requestServiceInfo();
      } else {
        goWeibao();
      }
    } else {
      goWeibao();
    }
  }

  private void requestServiceInfo() {
    /* V2 Retrofit */
    Disposable disposable = ServerManagerV2.INS.getServiceInfoManager()
            .create(AntService.class)
            .serviceInfo(99)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onRequestServiceInfoSuccess, this::onRequestServiceInfoFail);
    compositeDisposable.add(disposable);
  }

  /**
   * Any network error shows a toast and closes every activity after 2000, with no retry.
   */
  private void onRequestServiceInfoFail(Throwable throwable) {
    Log.e(TAG, "网络连接发生问题，请检查你的网络设置", throwable);
    mView.toast("网络连接发生问题，请检查你的网络设置");
    mView.postDelay(AppActivityManager.INSTANCE::finishAllActivity, 2000);
  }

  /**
   * There are three outcomes. Code 200 with a non-empty list continues with the first entry. A
   * login-state error code goes to the shared error handler, with no further routing here. Any
   * other code shows the server message and closes all activities.
   */
  private void onRequestServiceInfoSuccess(CodeMsg<ServiceInfoResponse> serviceInfoResponse) throws Throwable {
    // A 200 with an empty or null list is treated like missing data.
    if (serviceInfoResponse.getCode() == 200) {
      ServiceInfoResponse response = serviceInfoResponse.getData();
      List<ServiceInfo> serviceInfoList = response != null ? response.getServiceInfoList() : null;
      if (serviceInfoList != null && serviceInfoList.size() > 0) {
        handleServerUrl(serviceInfoList);
      } else {
        mView.toast("无法获取服务器接口(数据为空)");
        mView.postDelay(AppActivityManager.INSTANCE::finishAllActivity, 2000);
      }
    } else if (Utils.isLoginStateError(serviceInfoResponse.getCode())) {
            /*
            登录状态异常，交给统一错误处理
             */
      ErrorHandlerUtil.handle(new MyException(serviceInfoResponse));
    } else {
      mView.toast(String.format("无法获取服务器接口(%s)", serviceInfoResponse.getMessage()));
      mView.postDelay(AppActivityManager.INSTANCE::finishAllActivity, 2000);
    }
  }

  /**
   * 服务器接口地址处理逻辑
   */
  private void handleServerUrl(List<ServiceInfo> serviceInfoList) {
    // Only the first entry is used; other entries are ignored.
    ServiceInfo info = serviceInfoList.get(0);
    selectServer(info);
  }

  /**
   * 服务器接口地址策略
   */
  private void selectServer(ServiceInfo info) {
    // A null stored URL is replaced with a fixed default before comparing, so a first launch
    // forces a Retrofit refresh unless the server returns that same default.
    String oldServerUrl = LocalCache.getServiceUrl();
    if (oldServerUrl == null) {
      oldServerUrl = "http://server.example/api/";
    }

    String serverUrl = info.getServiceUrl();
    LocalCache.saveServiceUrl(serverUrl);
    LocalCache.saveServiceName(info.getServiceName());
    LocalCache.saveServerCode(info.getServiceCode());

    // Retrofit is rebuilt only when the URL changed; name and code are saved either way.
    if (!oldServerUrl.equals(serverUrl)) {
      ServerManagerV2.INS.forceRefreshRetrofit();
    }
    goWeibao();
  }

  public interface ShowPointGuideAction {
    void execute(boolean model);
  }

  @Inject
  SplashPresenter(SplashContract.View mView) {
    this.mView = mView;
  }

  @Override
  public void goWeibao() {
    doGoWeibao(false);
  }

  /**
   * model is forwarded to gotoHome as the pointGuide flag, and goWeibao always passes false. For
   * example, if routing is reached 400 ms after created(), navigation is posted with a 1100 ms
   * delay; if it is reached after 1700 ms, it happens at once.
   */
  private void doGoWeibao(boolean model) {
    if (!mView.isUserLogin()) {
      endTime = System.currentTimeMillis();
      long elapsedTime = endTime - startTime;
      if (elapsedTime > MAX_TIME) {
                /*
                防止出现闪屏
                 */
        mView.gotoLogin();
      } else {
        // The delayed runnable re-checks mView, because detach() may have cleared it while
        // waiting.
        mView.postDelay(() -> {
          if (mView != null) {
            mView.gotoLogin();
          }
        }, (int) (MAX_TIME - elapsedTime));

      }
    } else {
      try {

        // Home is opened whether the base data load succeeds or fails; on failure past MAX_TIME,
        // the navigation is posted through the view rather than called directly.
        Utils.baseServerData(compositeDisposable, t -> {
          endTime = System.currentTimeMillis();
          long elapsedTime = endTime - startTime;
          if (elapsedTime > MAX_TIME) {
                /*
                防止出现闪屏
                 */
            mView.gotoHome(model);
          } else {
            mView.postDelay(() -> {
              if (mView != null) {
                mView.gotoHome(model);
              }
            }, (int) (MAX_TIME - elapsedTime));
          }
        }, throwable -> {
          endTime = System.currentTimeMillis();
          long elapsedTime = endTime - startTime;
          if (elapsedTime > MAX_TIME) {
                /*
                防止出现闪屏
                 */
            mView.post(() -> mView.gotoHome(model));
          } else {
            mView.postDelay(() -> {
              if (mView != null) {
                mView.gotoHome(model);
              }
            }, (int) (MAX_TIME - elapsedTime));
          }
        });
      } catch (Exception e) {
        // Exceptions thrown while starting the load are only logged, and no route is chosen in
        // that case.
        Logger.e(e, e.getMessage());
      }
    }
  }


  /**
   * Does nothing if created() never ran, because the container is then still null.
   */
  public void disposeRequest() {
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
  }

  @Override
  public void detach() {
        /*
        释放请求和视图引用，避免内存泄露
         */
    disposeRequest();
    // The delayed runnables check this null before navigating.
    mView = null;
  }

}
