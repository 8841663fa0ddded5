/*
 * An AlertDialog with its own layout: a title, a message, and left and right buttons, with texts
 * from the six-argument constructor. onCreate inflates the layout and binds these strings. Each
 * button first dismisses the dialog and then calls the matching method of the listener given to
 * setUpdateDialogClickListener, so the listener must be set before the first tap. An empty left
 * label hides the left button, leaving a single-button dialog.
 */
package com.torsaro.weibao.module_mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class MyDialog extends AlertDialog {

    private TextView contentTv;
    private TextView titleTv;
    private Button rightBtn;
    private Button leftBtn;

    private String content;
    private String title;
    private String leftStr;
    private String rightStr;

    private MyDialogClickListener myDialogClickListener;


    public MyDialog(Context context, int themeResId, String title, String content, String leftStr, String rightStr) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    /**
     * Leaves all four strings null, so the title and message show no text and the left button is
     * hidden.
     */
    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog);

        rightBtn = findViewById(R.id.my_dialog_right_btn);
        leftBtn = findViewById(R.id.my_dialog_left_btn);
        contentTv = findViewById(R.id.my_dialog_content);
        titleTv = findViewById(R.id.my_dialog_title);

        contentTv.setText(content);
        titleTv.setText(title);
        // GONE removes the left button from the layout entirely, instead of only making it
        // invisible.
        if (TextUtils.isEmpty(leftStr)){
            leftBtn.setVisibility(View.GONE);
        }
        leftBtn.setText(leftStr);
        rightBtn.setText(rightStr);

        rightBtn.setOnClickListener(view -> {
            // Dismisses before the callback, so the listener runs with the dialog already closed.
            MyDialog.this.dismiss();
            myDialogClickListener.onRightClick();
        });

        leftBtn.setOnClickListener(view -> {
            MyDialog.this.dismiss();
            myDialogClickListener.onLeftClick();
        });

    }

    /**
     * Stores the listener that both button handlers call; the handlers call it without a null
     * check.
     */
    public void setUpdateDialogClickListener(MyDialogClickListener myDialogClickListener){
        this.myDialogClickListener = myDialogClickListener;
    }

    public interface MyDialogClickListener {

        void onRightClick();

        void onLeftClick();

    }

}
