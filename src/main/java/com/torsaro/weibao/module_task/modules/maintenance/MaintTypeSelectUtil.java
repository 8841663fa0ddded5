/*
 * Builds one label per maintenance type in list order and shows them as a single-choice dialog;
 * labels and types share indexes, so the tapped index picks the type straight from the list given.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;

import java.util.List;

/**
 * Asks which maintenance type to start, one line a sheet and type ("sheet - type"); the choice is
 * handed to the callback with its index.
 */
public class MaintTypeSelectUtil {

    public interface OnMaintTypeSelectListener {
        void onSelect(MaintenanceItem.MaintTypeInfo maintTypeInfo, int which);
    }

    public static void selectMaintType(Activity activity, String title, List<MaintenanceItem.MaintTypeInfo> maintTypes,
                                       int checkedItem, OnMaintTypeSelectListener listener) {
        // No dialog and no callback when there is no live activity or nothing to choose from.
        if (activity == null || activity.isFinishing() || maintTypes == null || maintTypes.isEmpty()) {
            return;
        }
        String[] names = new String[maintTypes.size()];
        for (int i = 0; i < names.length; i++) {
            MaintenanceItem.MaintTypeInfo info = maintTypes.get(i);
            // A blank sheet name leaves the type name alone; sheet "A" with type "B" gives "A -
            // B".
            names[i] = TextUtils.isEmpty(info.sheetName) ? info.maintTypeName
                    : String.format("%s - %s", info.sheetName, info.maintTypeName);
        }
        new AlertDialog.Builder(activity, com.torsaro.weibao.lib_base.R.style.wxbDialog)
                .setTitle(title)
                .setSingleChoiceItems(names, checkedItem, (dialog, which) -> {
                    // The dialog is dismissed first; choosing takes one tap, with no confirm
                    // button.
                    dialog.dismiss();
                    listener.onSelect(maintTypes.get(which), which);
                })
                .setNegativeButton(com.torsaro.weibao.lib_base.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
