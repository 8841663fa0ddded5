/*
 * Shows one shared full-screen blocking dialog. A second show while it is visible returns the same
 * dialog, even from another Activity, and a single hide dismisses it no matter how many shows came
 * before.
 */
package com.torsaro.weibao.lib_base.utils.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.torsaro.weibao.lib_base.R;

public enum UnableHelper {
    Ins;
    Dialog dialog;

    public Dialog show(Context context) {
        if (!(context instanceof Activity)) {
            return null;
        }

        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }

        dialog = new Dialog(context, R.style.almost_full_screen_dialog);
        dialog.setContentView(R.layout.unable_view);
        dialog.show();
        return dialog;
    }

    public void hide() {
        if (dialog != null) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // A dismiss failure is only logged; the reference is still cleared below, so the
                // next show creates a new dialog.
                Log.e("UnableHelper", "maybe call hide in not main thread", e);
            }
            dialog = null;
        }
    }
}
