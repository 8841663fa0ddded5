/*
 * Shows an AlertDialog with its positive button in the app's blue and its negative button in the
 * hint color.
 */
package com.torsaro.weibao.lib_base.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.torsaro.weibao.lib_base.R;

public class AlertDialogUtil {
    public static void show(final Context context, final AlertDialog alertDialog) {
        // The colors are applied in the show listener because the dialog's buttons exist only once
        // it is shown. For that reason the listener must be set before show() runs.
        alertDialog.setOnShowListener(dialog -> {
            int color = ContextCompat.getColor(context, R.color.default_blue_color);
            int hint = ContextCompat.getColor(context, R.color.font_hint);

            Button btn_confirm = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btn_confirm.setTextColor(color);

            Button btn_cancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            // A dialog built without a negative button still has one here, hidden.
            btn_cancel.setTextColor(hint);
        });

        alertDialog.show();
    }
}
