/*
 * Wraps the root ConstraintLayout of the activity_wxentry layout, which binds no child views, so
 * getRoot is the only view it exposes. Both inflate overloads end in bind, which can also be
 * handed a root that was inflated elsewhere.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsaro.weibao.module_mine.R;

public final class ActivityWxentryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWxentryBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent supplies layout params and the root is added nowhere, so
        // the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, while the actual add happens below and only on request.
        View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWxentryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root of the view passed in is not a
        // ConstraintLayout.
        return new ActivityWxentryBinding((ConstraintLayout) rootView);
    }
}
