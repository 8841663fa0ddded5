/*
 * Binds the content_logger_config layout: a root ConstraintLayout with an output-place row (a
 * ConstraintLayout, Spinner and TextView), a LinearLayout, and six Switches labelled assert,
 * debug, error, info, verbose and warn. The inflate overloads inflate the layout and forward its
 * root to bind. bind searches for the ten child views in alphabetical order of field name and
 * builds the binding only when all are found, so every public field is non-null. Any missing view
 * ends the search and raises a NullPointerException naming that view's resource id.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ContentLoggerConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoggerOutputPlace;

    @NonNull
    public final LinearLayout llLoggerOutput;

    @NonNull
    public final Spinner spLoggerOutputPlace;

    @NonNull
    public final Switch swLoggerOutputAssert;

    @NonNull
    public final Switch swLoggerOutputDebug;

    @NonNull
    public final Switch swLoggerOutputError;

    @NonNull
    public final Switch swLoggerOutputInfo;

    @NonNull
    public final Switch swLoggerOutputVerbose;

    @NonNull
    public final Switch swLoggerOutputWarn;

    @NonNull
    public final TextView tvLoggerOutputPlace;

    /**
     * Private constructor; bind is the single caller and passes views it has already null-checked,
     * in the same order as the parameters.
     */
    private ContentLoggerConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoggerOutputPlace,
            @NonNull LinearLayout llLoggerOutput, @NonNull Spinner spLoggerOutputPlace,
            @NonNull Switch swLoggerOutputAssert, @NonNull Switch swLoggerOutputDebug,
            @NonNull Switch swLoggerOutputError, @NonNull Switch swLoggerOutputInfo,
            @NonNull Switch swLoggerOutputVerbose, @NonNull Switch swLoggerOutputWarn,
            @NonNull TextView tvLoggerOutputPlace) {
        this.rootView = rootView;
        this.clLoggerOutputPlace = clLoggerOutputPlace;
        this.llLoggerOutput = llLoggerOutput;
        this.spLoggerOutputPlace = spLoggerOutputPlace;
        this.swLoggerOutputAssert = swLoggerOutputAssert;
        this.swLoggerOutputDebug = swLoggerOutputDebug;
        this.swLoggerOutputError = swLoggerOutputError;
        this.swLoggerOutputInfo = swLoggerOutputInfo;
        this.swLoggerOutputVerbose = swLoggerOutputVerbose;
        this.swLoggerOutputWarn = swLoggerOutputWarn;
        this.tvLoggerOutputPlace = tvLoggerOutputPlace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLoggerConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller must add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLoggerConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so that the parent only provides layout
        // params; the conditional add follows.
        View root = inflater.inflate(R.layout.content_logger_config, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLoggerConfigBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // id is reassigned before each search, so after a break it still identifies the failed
        // lookup. For example, if the spinner and the assert and debug switches are found but
        // sw_logger_output_error is missing, the message names that id and the info, verbose, warn
        // and text lookups are skipped.
        missingId: {
            id = R.id.cl_logger_output_place;
            ConstraintLayout clLoggerOutputPlace = ViewBindings.findChildViewById(rootView, id);
            if (clLoggerOutputPlace == null) {
                break missingId;
            }

            id = R.id.ll_logger_output;
            LinearLayout llLoggerOutput = ViewBindings.findChildViewById(rootView, id);
            if (llLoggerOutput == null) {
                break missingId;
            }

            id = R.id.sp_logger_output_place;
            Spinner spLoggerOutputPlace = ViewBindings.findChildViewById(rootView, id);
            if (spLoggerOutputPlace == null) {
                break missingId;
            }

            // The six switches are looked up in alphabetical order (assert, debug, error, info,
            // verbose, warn), not in level order, so the one reported first follows this order.
            id = R.id.sw_logger_output_assert;
            Switch swLoggerOutputAssert = ViewBindings.findChildViewById(rootView, id);
            if (swLoggerOutputAssert == null) {
                break missingId;
            }

            id = R.id.sw_logger_output_debug;
            Switch swLoggerOutputDebug = ViewBindings.findChildViewById(rootView, id);
            if (swLoggerOutputDebug == null) {
                break missingId;
            }

            id = R.id.sw_logger_output_error;
            Switch swLoggerOutputError = ViewBindings.findChildViewById(rootView, id);
            if (swLoggerOutputError == null) {
                break missingId;
            }

            id = R.id.sw_logger_output_info;
            Switch swLoggerOutputInfo = ViewBindings.findChildViewById(rootView, id);
            if (swLoggerOutputInfo == null) {
                break missingId;
            }

            id = R.id.sw_logger_output_verbose;
            Switch swLoggerOutputVerbose = ViewBindings.findChildViewById(rootView, id);
            if (swLoggerOutputVerbose == null) {
                break missingId;
            }

            id = R.id.sw_logger_output_warn;
            Switch swLoggerOutputWarn = ViewBindings.findChildViewById(rootView, id);
            if (swLoggerOutputWarn == null) {
                break missingId;
            }

            id = R.id.tv_logger_output_place;
            TextView tvLoggerOutputPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggerOutputPlace == null) {
                break missingId;
            }

            // Reached only when all ten lookups return a view; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ContentLoggerConfigBinding((ConstraintLayout) rootView, clLoggerOutputPlace,
                    llLoggerOutput, spLoggerOutputPlace, swLoggerOutputAssert, swLoggerOutputDebug,
                    swLoggerOutputError, swLoggerOutputInfo, swLoggerOutputVerbose,
                    swLoggerOutputWarn, tvLoggerOutputPlace);
        }
        // Only a break reaches this point; the resource name is looked up here so the exception
        // text shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
