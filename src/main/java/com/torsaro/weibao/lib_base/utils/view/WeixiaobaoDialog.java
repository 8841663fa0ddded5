/*
 * Static helpers that build, show and restyle AlertDialogs in the app's dialog theme. Every
 * overload follows the same order: set the optional message and title, add buttons whose handlers
 * forward to caller listeners that may be null, create and show the dialog, then change the
 * message and button text size and color. Styling must come after show, because AlertDialog sets
 * up its message view and buttons only when it is first shown, and before that the lookups return
 * null. The overloads differ only in button labels, which buttons appear, cancelability and an
 * optional custom view.
 */
package com.torsaro.weibao.lib_base.utils.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.torsaro.weibao.lib_base.R;

/**
 * 公共Dialog
 */
public class WeixiaobaoDialog {

    /**
     * 自定义按钮文字
     **/
    public static AlertDialog showDialog(Context mContext, String title, String message,
                                         String nagetiveText, final String positiveText, DialogInterface.OnClickListener okOnclickListener,
                                         DialogInterface.OnClickListener notOnclickListener) {
        AlertDialog dialog = null;
        // All overloads use the wxbDialog theme, so the dialogs match before the manual restyling
        // further down.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.wxbDialog);


        // A null message or title is simply not set, so the builder leaves that part out.
        if (message != null)
            builder.setMessage(message);

        if (title != null)
            builder.setTitle(title);

        // The caller supplies both labels here; the lambdas only forward to listeners that may be
        // null, and AlertDialog closes itself after either button by default.
        builder.setNegativeButton(nagetiveText,
                (dialog1, which) -> {
                    if (notOnclickListener != null) {
                        notOnclickListener.onClick(dialog1, which);
                    }
                });

        builder.setPositiveButton(positiveText,
                (dialog12, which) -> {
                    if (okOnclickListener != null) {
                        okOnclickListener.onClick(dialog12, which);
                    }
                });
        // create builds the dialog object and show lays it out, after which the views below can be
        // found.
        dialog = builder.create();
        dialog.show();

        // With a null message this lookup may return null, so the message view is styled only when present.
        TextView messageText = dialog.findViewById(android.R.id.message);

        // The message uses font_content, the negative button font_title and the positive button
        // default_blue_color, all resolved through the caller's context.
        int contentTextColor = ContextCompat.getColor(mContext, R.color.font_content);
        int actionTextColor = ContextCompat.getColor(mContext, R.color.default_blue_color);
        int subTextColor = ContextCompat.getColor(mContext, R.color.font_title);
        if (messageText != null) {
            messageText.setTextSize(15);
            messageText.setTextColor(contentTextColor);
        }
        // setTextSize with a plain number takes scaled pixels, so the buttons are 16sp and the
        // message 15sp, and both follow the user's font size setting.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(subTextColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(actionTextColor);
        return dialog;
    }

    /**
     * Same flow as the first overload, but with fixed cancel and confirm labels instead of text
     * from the caller.
     */
    public static AlertDialog showDialog(Context mContext, String title, String message, DialogInterface.OnClickListener okOnclickListener, DialogInterface.OnClickListener notOnclickListener) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.wxbDialog);

        if (message != null)
            builder.setMessage(message);

        if (title != null)
            builder.setTitle(title);

        // These anonymous classes act just like the lambdas in the first overload.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (notOnclickListener != null) {
                    notOnclickListener.onClick(dialog, which);
                }
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (okOnclickListener != null) {
                    okOnclickListener.onClick(dialog, which);
                }
            }
        });
        dialog = builder.create();
        dialog.show();

        TextView messageText = dialog.findViewById(android.R.id.message);

        int contentTextColor = ContextCompat.getColor(mContext, R.color.font_content);
        int actionTextColor = ContextCompat.getColor(mContext, R.color.default_blue_color);
        int subTextColor = ContextCompat.getColor(mContext, R.color.font_title);
        if (messageText != null) {
            messageText.setTextSize(15);
            messageText.setTextColor(contentTextColor);
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(subTextColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(actionTextColor);
        return dialog;
    }

    /**
     * Single-button variant: only a confirm button is added, and cancelAble decides whether the
     * back key and outside touches can close the dialog.
     */
    public static AlertDialog showDialog(Context mContext, String title, String message, boolean cancelAble, DialogInterface.OnClickListener okOnclickListener) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.wxbDialog);

        if (message != null)
            builder.setMessage(message);

        if (title != null)
            builder.setTitle(title);


        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (okOnclickListener != null) {
                    okOnclickListener.onClick(dialog, which);
                }
            }
        });

        // With false, the dialog closes only through the confirm button or from code.
        builder.setCancelable(cancelAble);

        dialog = builder.create();
        dialog.show();

        TextView messageText = dialog.findViewById(android.R.id.message);

        int contentTextColor = ContextCompat.getColor(mContext, R.color.font_content);
        int actionTextColor = ContextCompat.getColor(mContext, R.color.default_blue_color);
        int subTextColor = ContextCompat.getColor(mContext, R.color.font_title);
        if (messageText != null) {
            messageText.setTextSize(15);
            messageText.setTextColor(contentTextColor);
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(subTextColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(actionTextColor);
        return dialog;
    }

    /**
     * Informational variant with a single confirm button and no caller callback.
     */
    public static AlertDialog showDialog(Context mContext, String title, String message) {
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.wxbDialog);

        if (message != null)
            builder.setMessage(message);

        if (title != null)
            builder.setTitle(title);

        // The empty handler still adds the button; clicking it only closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        dialog = builder.create();
        dialog.show();

        TextView messageText = dialog.findViewById(android.R.id.message);

        int contentTextColor = ContextCompat.getColor(mContext, R.color.font_content);
        int actionTextColor = ContextCompat.getColor(mContext, R.color.default_blue_color);
        int subTextColor = ContextCompat.getColor(mContext, R.color.font_title);
        if (messageText != null) {
            messageText.setTextSize(15);
            messageText.setTextColor(contentTextColor);
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(subTextColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(actionTextColor);
        return dialog;
    }

    /**
     * Two-button variant that also inflates customViewId into the dialog's custom view area, below
     * any title and message.
     */
    public static AlertDialog showDialog(Context mContext, String title, String message, DialogInterface.OnClickListener okOnclickListener, DialogInterface.OnClickListener notOnclickListener, int customViewId) {
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.wxbDialog);

        if (message != null)
            builder.setMessage(message);

        if (title != null)
            builder.setTitle(title);

        // Inflated with a null parent, so the layout's root layout parameters are not applied; the
        // caller reaches its children through findViewById on the returned dialog.
        builder.setView(LayoutInflater.from(mContext).inflate(customViewId, null));

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (notOnclickListener != null) {
                    notOnclickListener.onClick(dialog, which);
                }
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (okOnclickListener != null) {
                    okOnclickListener.onClick(dialog, which);
                }
            }
        });
        dialog = builder.create();
        dialog.show();

        TextView messageText = dialog.findViewById(android.R.id.message);

        int contentTextColor = ContextCompat.getColor(mContext, R.color.font_content);
        int actionTextColor = ContextCompat.getColor(mContext, R.color.default_blue_color);
        int subTextColor = ContextCompat.getColor(mContext, R.color.font_title);
        if (messageText != null) {
            messageText.setTextSize(15);
            messageText.setTextColor(contentTextColor);
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(subTextColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(actionTextColor);

        return dialog;
    }
}
