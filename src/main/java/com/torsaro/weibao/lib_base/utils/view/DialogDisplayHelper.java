/*
 * Keeps at most one blocking full-screen dialog per Activity and counts the requests for it, so
 * overlapping show and hide pairs from several tasks share one dialog. Each show adds one to that
 * Activity's count and each hide subtracts one. The dialog is dismissed and its entry dropped only
 * when the count reaches zero or clearRelativeDialog is called directly.
 */
package com.torsaro.weibao.lib_base.utils.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.torsaro.weibao.lib_base.R;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @desc 解决Dialog异步问题，保证每次只能调用一个Dialog，除非手动清理
 */
public enum DialogDisplayHelper {
    Ins;


    /**
     * Keyed by Activity instance; an entry stays until its count hits zero or it is cleared, so
     * each show needs a matching hide.
     */
    ConcurrentHashMap<Context, DialogStatic> dialogHashMap = new ConcurrentHashMap<>();

    public Dialog show(Context context) {
        if (context == null)
            return null;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed Activity cannot host a new dialog, so any leftover entry
            // for it is dropped instead.
            if (activity.isFinishing() || activity.isDestroyed()) {
                clearRelativeDialog(context);
                return null;
            }
        } else
            return null;

        DialogStatic static1 = dialogHashMap.get(context);

        if (static1 != null) {
            // Example: two shows give a count of 2; the first hide leaves 1 and the dialog stays
            // up, and the second reaches 0 and dismisses it.
            static1.remainTime.addAndGet(1);
            return static1.dialog;
        }

        Dialog dialog = new Dialog(context, R.style.almost_full_screen_dialog);
        dialog.setContentView(R.layout.unable_view);
        dialog.show();

        static1 = new DialogStatic(dialog);

        dialogHashMap.put(context, static1);

        return dialog;
    }

    public void hide(Context context) {
        if (context == null)
            return;

        if (!(context instanceof Activity))
            return;

        DialogStatic static1 = dialogHashMap.get(context);


        // Hide calls beyond the matching shows find no entry and return here.
        if (static1 == null)
            return;

        int i = static1.remainTime.decrementAndGet();

        if (i != 0)
            return;

        clearRelativeDialog(context);
    }

    public synchronized void clearRelativeDialog(Context context) {
        DialogStatic static1 = dialogHashMap.get(context);
        if (static1 == null)
            return;

        dialogHashMap.remove(context);
        Dialog dialog = static1.dialog;

        // The entry is already removed, so even when this check skips dismiss, the next show
        // builds a fresh dialog.
        if (dialog.getWindow() == null || dialog.getWindow().getDecorView() == null)
            return;
        dialog.dismiss();
    }

    private static class DialogStatic {
        /**
         * Starts at 1 through the constructor, counting the show that created the entry.
         */
        public AtomicInteger remainTime = new AtomicInteger(0);
        public Dialog dialog;

        public DialogStatic(Dialog dialog) {
            this.dialog = dialog;
            remainTime.incrementAndGet();
        }
    }


}
