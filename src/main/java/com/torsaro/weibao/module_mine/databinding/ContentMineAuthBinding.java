/*
 * Binds the content_mine_auth layout: a submit Button, a name row and an id-card row, each made of
 * a ConstraintLayout, an EditText and a hint TextView, all under a root ConstraintLayout. The
 * inflate overloads inflate the layout and forward its root to bind. bind looks up the seven
 * children in a fixed order and constructs the binding only when every one is found, so all public
 * fields are non-null. A missing child makes bind throw a NullPointerException that names the
 * first id in lookup order that was not found.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class ContentMineAuthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout clIdCard;

    @NonNull
    public final ConstraintLayout clName;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvIdCardHint;

    @NonNull
    public final TextView tvNameHint;

    /**
     * Private; bind is the only caller and has null-checked every view before passing it.
     */
    private ContentMineAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull ConstraintLayout clIdCard, @NonNull ConstraintLayout clName,
            @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull TextView tvIdCardHint,
            @NonNull TextView tvNameHint) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.clIdCard = clIdCard;
        this.clName = clName;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.tvIdCardHint = tvIdCardHint;
        this.tvNameHint = tvNameHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMineAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root must be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMineAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; the add below runs only if attachToParent is
        // true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.content_mine_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMineAuthBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups go btnSubmit, clIdCard, clName, etIdCard, etName, tvIdCardHint, then tvNameHint.
        // For example, if every view up to etIdCard is found but et_name is missing, id holds
        // R.id.et_name at the break and both hint TextViews are never searched.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_id_card;
            ConstraintLayout clIdCard = ViewBindings.findChildViewById(rootView, id);
            if (clIdCard == null) {
                break missingId;
            }

            id = R.id.cl_name;
            ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
            if (clName == null) {
                break missingId;
            }

            // Each lookup overwrites id first, so a later break reports the view that actually
            // failed and not one found earlier.
            id = R.id.et_id_card;
            EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_id_card_hint;
            TextView tvIdCardHint = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardHint == null) {
                break missingId;
            }

            id = R.id.tv_name_hint;
            TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNameHint == null) {
                break missingId;
            }

            // Reached only once all seven views exist; the root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ContentMineAuthBinding((ConstraintLayout) rootView, btnSubmit, clIdCard,
                    clName, etIdCard, etName, tvIdCardHint, tvNameHint);
        }
        // Only a break reaches here; getResourceName converts id so the exception text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
