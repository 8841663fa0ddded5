package com.torsaro.weibao.module_task.modules.rescue;

import com.torsaro.weibao.lib_network.core.constants.LiftRescueState;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What the rescue page's fragments ask of their host activity (RescueActivity).
 */
public interface RescueFragmentListener {
    /**
     * true starts the turn-by-turn navigation map, false leaves it.
     */
    void navi(boolean navi);

    /**
     * Reports arrival on site; isAutoArrive is true when the position check arrived by itself.
     */
    void arrived(boolean isAutoArrive);

    /**
     * Shows the arrive dialog that decides between arrival inside and outside the site.
     */
    void showOutSiteDialog();

    /**
     * Moves the rescue to the given state on the server; consumer runs after the server accepts.
     */
    void process(LiftRescueState state, String abortReason, String abortKey, String abortProject,
                 Consumer<Object> consumer, int arriveType);

    /**
     * Called once the order is accepted: reporting starts and the navigation buttons show.
     */
    void onAccepted();
}
