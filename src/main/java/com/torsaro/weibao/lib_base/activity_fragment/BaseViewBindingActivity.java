/*
 * Base activity whose subclass supplies initBinding. onCreate creates the binding and sets its
 * root as the content. In a subclass's onCreate, binding is usable only after super.onCreate
 * returns.
 */
package com.torsaro.weibao.lib_base.activity_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the activities whose content is a view binding: the binding is made in onCreate and shown
 * at once.
 */
public abstract class BaseViewBindingActivity<T extends ViewBinding> extends BaseActivity {
    protected T binding;

    protected abstract T initBinding(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = initBinding(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
