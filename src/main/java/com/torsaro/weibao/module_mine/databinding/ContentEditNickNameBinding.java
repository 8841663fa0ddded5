/*
 * Binds the content_edit_nick_name layout: a root ConstraintLayout holding an EditText and an
 * ImageView. The inflate overloads inflate that layout and hand its root to bind. bind checks for
 * both children before it constructs anything, so a returned binding never has a null field.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ContentEditNickNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final ImageView ivClear;

    private ContentEditNickNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etNickname, @NonNull ImageView ivClear) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.ivClear = ivClear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach, leaving placement to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; attaching happens below and only if
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.content_edit_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentEditNickNameBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups run etNickname first, then ivClear. If the EditText is missing, id stays
        // R.id.et_nickname and the ImageView is never searched.
        missingId: {
            id = R.id.et_nickname;
            EditText etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // Both children were found; the cast fails with ClassCastException if the root is not
            // a ConstraintLayout.
            return new ContentEditNickNameBinding((ConstraintLayout) rootView, etNickname, ivClear);
        }
        // Only a break lands here, and id then names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
