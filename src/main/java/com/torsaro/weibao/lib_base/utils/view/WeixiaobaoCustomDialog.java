/*
 * Confirm and cancel dialog with an optional title, message and single checkbox row. Callers pass
 * all text, flags and listeners through setDialogInfo before showing it. onCreate, which runs on
 * the first show, copies those fields into the inflated views, so later setDialogInfo calls do not
 * change a dialog that has already been created. Both buttons dismiss the dialog before running
 * their listener, while the checkbox toggles in place and reports each new state.
 */
package com.torsaro.weibao.lib_base.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsaro.weibao.lib_base.R;

public class WeixiaobaoCustomDialog extends Dialog {
    /**
     * 是否显示选择框
     */
    private boolean isShowSelectChoice;
    /**
     * 是否选中选择框
     */
    private boolean isCheckedChoice;
    /**
     * 标题及内容
     */
    private String strTitle, strMessage;
    /**
     * 确认取消按钮文字
     */
    private String strOK, strCancel;
    /**
     * 点击事件
     */
    private View.OnClickListener okOnclickListener, cancelOnclickListener;
    /**
     * Row holding the checkbox image; it is hidden as a whole when the choice is not to be shown.
     */
    private View checkBoxBar;
    private ImageView checkBoxState;
    private TextView tvOK, tvCancel, tvTitle, tvMessage;
    private OnSelectChoiceListener onSelectChoiceListener;

    public interface OnSelectChoiceListener {
        /**
         * Receives the checkbox state after each toggle, true when it is now checked.
         */
        void onChoicSelect(boolean isChoose);
    }

    public WeixiaobaoCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Only stores values; any string or listener may be null, and the views pick them up in
     * onCreate.
     */
    public void setDialogInfo(String title, String message, boolean isShowSelectChoice, boolean checkedSelectChoice, String cancel, String ok, View.OnClickListener okListener, View.OnClickListener cancelListener, OnSelectChoiceListener onSelectChoiceListener) {
        strTitle = title;
        strMessage = message;
        this.isShowSelectChoice = isShowSelectChoice;
        isCheckedChoice = checkedSelectChoice;
        strCancel = cancel;
        strOK = ok;
        okOnclickListener = okListener;
        cancelOnclickListener = cancelListener;
        this.onSelectChoiceListener = onSelectChoiceListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weixiaobao);
        // A touch outside the dialog closes it without running either button listener.
        setCanceledOnTouchOutside(true);
        // Views must be looked up first, because initData fills them and initEvent attaches
        // listeners to them.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tvOK = findViewById(R.id.yes);
        tvCancel = findViewById(R.id.no);
        tvTitle = findViewById(R.id.title);
        tvMessage = findViewById(R.id.message);
        checkBoxBar = findViewById(R.id.checkBoxBar);
        checkBoxState = findViewById(R.id.checkBoxState);
    }

    private void initData() {
        // Empty or null button text leaves the layout's own label in place.
        if (!TextUtils.isEmpty(strOK)) {
            tvOK.setText(strOK);
        }
        if (!TextUtils.isEmpty(strCancel)) {
            tvCancel.setText(strCancel);
        }
        // Title and message collapse with GONE when empty, so the layout closes the gap instead of
        // keeping a blank line.
        if (!TextUtils.isEmpty(strTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(strTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(strMessage)) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(strMessage);
        } else {
            tvMessage.setVisibility(View.GONE);
        }

        if (isShowSelectChoice) {
            checkBoxBar.setVisibility(View.VISIBLE);
            // The first image follows checkedSelectChoice; the click handler below keeps the image
            // and the flag in step.
            if (isCheckedChoice) {
                checkBoxState.setImageResource(R.drawable.dialog_single_click);
            } else {
                checkBoxState.setImageResource(R.drawable.dialog_single_default);
            }
        } else {
            checkBoxBar.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's listener runs, so the listener sees
                // it already closing.
                dismiss();
                if (okOnclickListener != null) {
                    okOnclickListener.onClick(v);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onClick(v);
                }
            }
        });

        checkBoxState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the image is clickable, not the whole row; each tap flips the stored flag,
                // so starting unchecked, two taps report true and then false.
                isCheckedChoice = !isCheckedChoice;
                if (isCheckedChoice) {
                    checkBoxState.setImageResource(R.drawable.dialog_single_click);
                } else {
                    checkBoxState.setImageResource(R.drawable.dialog_single_default);
                }
                if (onSelectChoiceListener != null) {
                    onSelectChoiceListener.onChoicSelect(isCheckedChoice);
                }
            }
        });
    }
}
