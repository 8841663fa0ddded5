package com.torsaro.weibao.lib_base.activity_fragment;

/**
 * Base of the activities that set up their own content view, with the helpers of BaseActivity.
 */
public class BaseEmptyActivity extends BaseActivity {
}
