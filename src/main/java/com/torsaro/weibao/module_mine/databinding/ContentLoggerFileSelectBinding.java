/*
 * Binds the content_logger_file_select layout, whose root ConstraintLayout holds a single
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind, which requires
 * that RecyclerView before it builds the binding.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ContentLoggerFileSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    private ContentLoggerFileSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLoggerFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLoggerFileSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; a true attachToParent with a null parent throws
        // a NullPointerException at addView.
        View root = inflater.inflate(R.layout.content_logger_file_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLoggerFileSelectBinding bind(@NonNull View rootView) {
        // With one child to find there is no chain of lookups, so a plain check replaces a
        // labelled block.
        int id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rvList is non-null at this point; the cast throws ClassCastException if the root is not
        // a ConstraintLayout.
        return new ContentLoggerFileSelectBinding((ConstraintLayout) rootView, rvList);
    }
}
