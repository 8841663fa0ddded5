/*
 * Static helpers that put maintenance data onto Android views. One checks the radio button
 * matching a maintenance item's state, and one toggles a text view's enabled and focusable flags
 * together. Two fill bill text views with state labels, colors, dates and amounts. The bill
 * helpers pick what to write by comparing the view's id with known resource ids, so a view with
 * any other id is left untouched, and every helper that takes a data object returns early on null,
 * leaving the view as it was.
 */
package com.torsaro.weibao.module_task.bindingconvert;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bat.inner.MaintBillResponse;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItem;
import com.torsaro.weibao.lib_network.core.constants.MaintBillState;
import com.torsaro.weibao.lib_network.core.constants.MaintItemState;
import com.torsaro.weibao.module_task.R;

public class MaintModuleBindingAdapter {

    /**
     * Converts the raw int state with MaintItemState.convertFromInt and checks the matching
     * button; convertFromInt must return a non-null value, since a switch on a null enum throws
     * NullPointerException.
     */
    public static void maintItemStateByMaintItem(RadioGroup radioGroup, MaintenanceItem maintenanceItem){
        if (maintenanceItem == null) return;

        MaintItemState maintItemState = MaintItemState.convertFromInt(maintenanceItem.getState());
        switch (maintItemState) {
            case Maint_ITEM_STATE_OK:
                radioGroup.check(R.id.rd_state_ok);
                break;
            case Maint_ITEM_STATE_EXCEPTION:
                radioGroup.check(R.id.rd_state_exception);
                break;
            case Maint_ITEM_STATE_MAINT:
                radioGroup.check(R.id.rd_state_maint);
                break;
            case Maint_ITEM_STATE_NONE:
                radioGroup.check(R.id.rd_state_none);
                break;
            case Maint_ITEM_STATE_UNKONWN:
                // Checking -1 clears every button in the group, so an unknown state shows no
                // selection instead of keeping the previous one.
                radioGroup.check(-1);
                break;
            default:
                break;
        }
    }

    /**
     * Same name as the RadioGroup overload but a different job: disabling also removes
     * focusability, so a disabled field cannot take focus.
     */
    public static void maintItemStateByMaintItem(TextView textView, boolean enable){
        textView.setEnabled(enable);
        textView.setFocusable(enable);
    }

    /**
     * Only the view whose id is tv_maint_bill_detail_state is updated, with a label and text color
     * for the bill state; states outside the three cases keep the old text and color.
     */
    public static void tvBillInfo(TextView textView, MaintBillResponse.PlotInfo plotInfo){
        if (plotInfo == null) {
            return;
        }
        int id = textView.getId();
        if (id == R.id.tv_maint_bill_detail_state) {
            Context context = textView.getContext();
            MaintBillState maintBillState = MaintBillState.convertFromInt(plotInfo.getState());
            switch (maintBillState) {
                case UNCOMPLETE:
                    textView.setText(textView.getResources().getString(R.string.maint_bill_state_uncomplete));
                    textView.setTextColor(context.getResources().getColor(R.color.default_blue_color));
                    break;
                case UNPAY:
                    textView.setText(textView.getResources().getString(R.string.maint_bill_state_unpay));
                    textView.setTextColor(context.getResources().getColor(R.color.main_text_color_red));
                    break;
                case COMPLETED:
                    textView.setText(textView.getResources().getString(R.string.maint_bill_state_completed));
                    textView.setTextColor(context.getResources().getColor(R.color.main_text_color_green));
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Chooses the content by the view's id: the time view gets the start and end dates through the
     * duration string, the count view a formatted amount, and the state view a label, text color
     * and rounded colored background.
     */
    public static void tvPlotInfo(TextView textView, MaintBillResponse.PlotInfo plotInfo){
        if (plotInfo == null) {
            return;
        }
        int id = textView.getId();
        if (id == R.id.tv_maint_bill_time) {
            textView.setText(textView.getResources().getString(R.string.maint_bill_duration, plotInfo.getStartDate(), plotInfo.getEndDate()));
        } else if (id == R.id.tv_maint_bill_count) {
            String amountFormatter = Utils.MoneyUtil.formatMoney(plotInfo.getAmount());
            // The formatted amount is inserted into the string resource before Html.fromHtml, so
            // markup in that resource is shown as styled text.
            textView.setText(Html.fromHtml(textView.getResources().getString(R.string.maint_bill_total, amountFormatter)));
        } else if (id == R.id.tv_maint_bill_state) {
            // A new drawable on each call gives each view its own background, so setting the color
            // for one bill does not recolor another.
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(textView.getResources().getDimension(R.dimen.shape_corner_radius));
            Context context = textView.getContext();
            MaintBillState maintBillState = MaintBillState.convertFromInt(plotInfo.getState());
            switch (maintBillState) {
                case UNCOMPLETE:
                    textView.setText(textView.getResources().getString(R.string.maint_bill_state_uncomplete));
                    textView.setTextColor(context.getResources().getColor(R.color.default_blue_color));
                    gd.setColor(context.getResources().getColor(R.color.main_text_color_blue_light));
                    textView.setBackground(gd);
                    break;
                case UNPAY:
                    textView.setText(textView.getResources().getString(R.string.maint_bill_state_unpay));
                    textView.setTextColor(context.getResources().getColor(R.color.main_text_color_red));
                    gd.setColor(context.getResources().getColor(R.color.main_text_color_red_light));
                    textView.setBackground(gd);
                    break;
                case COMPLETED:
                    textView.setText(textView.getResources().getString(R.string.maint_bill_state_completed));
                    textView.setTextColor(context.getResources().getColor(R.color.main_text_color_green));
                    gd.setColor(context.getResources().getColor(R.color.main_text_color_green_light));
                    textView.setBackground(gd);
                    break;
                // For any other state the text, color and background stay as they were, and the
                // drawable built above is not used.
                default:
                    break;
            }
        }
    }
}
