package com.torsaro.weibao.lib_base.activity_fragment;

/**
 * The presenter side of a screen's contract.
 */
public interface BasePresenter {
    /**
     * Starts the presenter's work once its view is ready.
     */
    void created();
}
