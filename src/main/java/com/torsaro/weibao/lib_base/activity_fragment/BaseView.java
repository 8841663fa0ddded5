package com.torsaro.weibao.lib_base.activity_fragment;

/**
 * The view side of a screen's contract, driven by its presenter.
 */
public interface BaseView<T extends BasePresenter> {
}
