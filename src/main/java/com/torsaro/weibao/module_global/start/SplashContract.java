/*
 * Pairs the splash presenter with its view. The presenter drives startup and is detached on
 * destroy, while the view handles navigation, toasts, progress display, the login check and
 * scheduling runnables for the presenter.
 */
package com.torsaro.weibao.module_global.start;

import com.torsaro.weibao.lib_base.activity_fragment.BasePresenter;
import com.torsaro.weibao.lib_base.activity_fragment.BaseView;

public interface SplashContract {
    interface Presenter extends BasePresenter{
        void goWeibao();

        void detach();
    }

    interface View extends BaseView<Presenter> {
        void gotoLogin();

        void gotoHome(boolean pointGuide);

        void toast(String content);

        void requestProcess(boolean isShow);

        boolean isUserLogin();

        void postDelay(Runnable runnable, int delay);

        void post(Runnable runnable);
    }
}
