/*
 * Data-binding adapters: two set layout width or height from floats, and eventTypeColor tints a
 * TextView by event type code through setEventTypeText. getColorByEvent returns the same text
 * colors without a view. The two switch tables map the same codes and must be edited together, or
 * a label and its color will disagree.
 */
package com.torsaro.weibao.lib_base.binding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.torsaro.weibao.lib_base.entity.LiftEventBeanInfo;

public class CommonBindingAdapter {

    /**
     * Takes a float so dimension resources bind directly; the cast truncates, so 10.7f gives 10
     * px. The view must already have layout params.
     */
    @BindingAdapter(value = "android:layout_width")
    public static void setLayoutWidth(View view, float width) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        // Setting the params back requests a new layout, which changing the field alone does not.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = "android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 按事件类型设置文字颜色、背景和事件名称
     *
     * @param tvStatus        TextView
     * @param liftEventBeanInfo LiftEventBeanInfo
     */
    @BindingAdapter(value = {"eventTypeColor"})
    public static void eventTypeColor(TextView tvStatus, LiftEventBeanInfo liftEventBeanInfo) {
        // A null view or bean leaves the view as it was.
        if (tvStatus != null && liftEventBeanInfo != null) {
            setEventTypeText(liftEventBeanInfo.getEventType(), liftEventBeanInfo.getEventTypeName(), tvStatus);
        }
    }

    public static void setEventTypeText(final String eventType, String eventTypeName, TextView textView) {
        GradientDrawable gd = new GradientDrawable();
        int bgColor;
        int textColor;
        gd.setShape(GradientDrawable.RECTANGLE);
        // A null type returns before anything is applied, so text, color and background keep their
        // earlier values.
        if (eventType == null) {
            return;
        }
        switch (eventType) {
            case "3000044":
            case "bd20003":
            case "5000017":
            case "1000010":
                // Each background is its text color with alpha 0x26, about 15% opacity: 0x26FFB419
                // against 0xFFFFB419.
                bgColor = 0x26FFB419;
                textColor = 0xFFFFB419;
                break;

            case "bd20004":
            case "1000018":
            case "1000019":
                bgColor = 0x26968CFF;
                textColor = 0xFF968CFF;
                break;

            case "bd20103":
            case "9000101":
            case "5000018":
            case "1000007":
            case "1000040":
                bgColor = 0x26FF4050;
                textColor = 0xFFFF4050;
                break;

            case "R1001":
            case "9000002":
                bgColor = 0x263CD2BE;
                textColor = 0xFF3CD2BE;
                break;

            case "1000012":
            case "1000050":
            case "1000065":
            case "1000095":
                bgColor = 0x266699FF;
                textColor = 0xFF6699FF;
                break;

            // Codes not listed get the blue pair.
            default:
                bgColor = 0x2625C0F2;
                textColor = 0xFF25C0F2;
                break;
        }


        gd.setColor(bgColor);
        textView.setTextColor(textColor);
        textView.setBackground(gd);
        textView.setText(eventTypeName);
    }

    public static int getColorByEvent(String eventType) {
        // 默认蓝
        int textColor = 0xFF25C0F2;

        if (eventType == null) {
            return textColor;
        }
        // Must match the cases in setEventTypeText; null or unknown codes keep the default blue.
        switch (eventType) {
            case "3000044":
            case "bd20003":
            case "5000017":
            case "1000010":
                textColor = 0xFFFFB419;
                break;

            case "bd20004":
            case "1000018":
            case "1000019":
                textColor = 0xFF968CFF;
                break;

            case "bd20103":
            case "9000101":
            case "5000018":
            case "1000007":
            case "1000040":
                textColor = 0xFFFF4050;
                break;

            case "R1001":
            case "9000002":
                textColor = 0xFF3CD2BE;
                break;

            case "1000012":
            case "1000050":
            case "1000065":
            case "1000095":
                textColor = 0xFF6699FF;
                break;

            default:
                break;
        }

        return textColor;
    }
}
