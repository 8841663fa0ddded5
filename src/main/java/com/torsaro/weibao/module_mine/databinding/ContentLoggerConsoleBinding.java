/*
 * Binds the content_logger_console layout: two rows, config and list view, each a ConstraintLayout
 * with an ImageView, plus two TextViews bound as tvEnvironment and tvLogger. The inflate overloads
 * produce the root and call bind, which finds the six child views in a fixed order and passes them
 * to the private constructor. If any child is absent, bind throws instead of returning, so a
 * binding it returns has no null fields.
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

public final class ContentLoggerConsoleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clConfig;

    @NonNull
    public final ConstraintLayout clListView;

    @NonNull
    public final ImageView ivConfigEnter;

    @NonNull
    public final ImageView ivListViewEnter;

    @NonNull
    public final TextView tvEnvironment;

    @NonNull
    public final TextView tvLogger;

    /**
     * Only bind calls this, so every argument has passed its null check.
     */
    private ContentLoggerConsoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clConfig, @NonNull ConstraintLayout clListView,
            @NonNull ImageView ivConfigEnter, @NonNull ImageView ivListViewEnter,
            @NonNull TextView tvEnvironment, @NonNull TextView tvLogger) {
        this.rootView = rootView;
        this.clConfig = clConfig;
        this.clListView = clListView;
        this.ivConfigEnter = ivConfigEnter;
        this.ivListViewEnter = ivListViewEnter;
        this.tvEnvironment = tvEnvironment;
        this.tvLogger = tvLogger;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLoggerConsoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLoggerConsoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is a separate step that needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.content_logger_console, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLoggerConsoleBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups run clConfig, clListView, ivConfigEnter, ivListViewEnter, tvEnvironment, then
        // tvLogger. If clListView is missing, id is R.id.cl_list_view at the break and the four
        // later ids are not searched.
        missingId: {
            id = R.id.cl_config;
            ConstraintLayout clConfig = ViewBindings.findChildViewById(rootView, id);
            if (clConfig == null) {
                break missingId;
            }

            id = R.id.cl_list_view;
            ConstraintLayout clListView = ViewBindings.findChildViewById(rootView, id);
            if (clListView == null) {
                break missingId;
            }

            id = R.id.iv_config_enter;
            ImageView ivConfigEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivConfigEnter == null) {
                break missingId;
            }

            id = R.id.iv_list_view_enter;
            ImageView ivListViewEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivListViewEnter == null) {
                break missingId;
            }

            // These two TextViews are looked up by the ids tv_environment and tv_logger within
            // this layout's own children only.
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

            // All six lookups succeeded; the root cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            return new ContentLoggerConsoleBinding((ConstraintLayout) rootView, clConfig, clListView,
                    ivConfigEnter, ivListViewEnter, tvEnvironment, tvLogger);
        }
        // Reached only by a break; id holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
