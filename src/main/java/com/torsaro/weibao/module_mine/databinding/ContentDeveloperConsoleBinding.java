/*
 * Holds typed references to the content_developer_console layout, which has three rows
 * (environment, logger and weex), each made of a ConstraintLayout, an ImageView and a TextView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up all nine
 * child views by id in a fixed order and hands them, with the cast root, to the private
 * constructor. A binding is built only when every lookup succeeds, so no public field is ever
 * null. Otherwise bind throws, naming the first id in lookup order that was not found.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ContentDeveloperConsoleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEnvironment;

    @NonNull
    public final ConstraintLayout clLogger;

    @NonNull
    public final ConstraintLayout clWeex;

    @NonNull
    public final ImageView ivEnvironmentEnter;

    @NonNull
    public final ImageView ivLoggerEnter;

    @NonNull
    public final ImageView ivWeexEnter;

    @NonNull
    public final TextView tvEnvironment;

    @NonNull
    public final TextView tvLogger;

    @NonNull
    public final TextView tvWeex;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ContentDeveloperConsoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEnvironment, @NonNull ConstraintLayout clLogger,
            @NonNull ConstraintLayout clWeex, @NonNull ImageView ivEnvironmentEnter,
            @NonNull ImageView ivLoggerEnter, @NonNull ImageView ivWeexEnter,
            @NonNull TextView tvEnvironment, @NonNull TextView tvLogger, @NonNull TextView tvWeex) {
        this.rootView = rootView;
        this.clEnvironment = clEnvironment;
        this.clLogger = clLogger;
        this.clWeex = clWeex;
        this.ivEnvironmentEnter = ivEnvironmentEnter;
        this.ivLoggerEnter = ivLoggerEnter;
        this.ivWeexEnter = ivWeexEnter;
        this.tvEnvironment = tvEnvironment;
        this.tvLogger = tvLogger;
        this.tvWeex = tvWeex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDeveloperConsoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the new root is added to nothing, so the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDeveloperConsoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.content_developer_console, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDeveloperConsoleBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each step sets id before searching, so on a break id still holds the id that failed. For
        // example, if cl_environment and cl_logger are found but cl_weex is not, the message names
        // cl_weex and the six later ids are never searched.
        missingId: {
            id = R.id.cl_environment;
            // findChildViewById returns null when no child view of rootView carries the id; null
            // means the layout and this class disagree.
            ConstraintLayout clEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (clEnvironment == null) {
                break missingId;
            }

            id = R.id.cl_logger;
            ConstraintLayout clLogger = ViewBindings.findChildViewById(rootView, id);
            if (clLogger == null) {
                break missingId;
            }

            id = R.id.cl_weex;
            ConstraintLayout clWeex = ViewBindings.findChildViewById(rootView, id);
            if (clWeex == null) {
                break missingId;
            }

            id = R.id.iv_environment_enter;
            ImageView ivEnvironmentEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivEnvironmentEnter == null) {
                break missingId;
            }

            id = R.id.iv_logger_enter;
            ImageView ivLoggerEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivLoggerEnter == null) {
                break missingId;
            }

            id = R.id.iv_weex_enter;
            ImageView ivWeexEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivWeexEnter == null) {
                break missingId;
            }

            id = R.id.tv_environment;
            TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvironment == null) {
                break missingId;
            }

            id = R.id.tv_logger;
            TextView tvLogger = ViewBindings.findChildViewById(rootView, id);
            if (tvLogger == null) {
                break missingId;
            }

            id = R.id.tv_weex;
            TextView tvWeex = ViewBindings.findChildViewById(rootView, id);
            if (tvWeex == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ContentDeveloperConsoleBinding((ConstraintLayout) rootView, clEnvironment,
                    clLogger, clWeex, ivEnvironmentEnter, ivLoggerEnter, ivWeexEnter, tvEnvironment,
                    tvLogger, tvWeex);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
