/*
 * A dialog showing an amount with a currency sign in front, drawn at half size, plus a close icon.
 * onCreate binds the text and wires the close icon, which dismisses the dialog and then calls the
 * listener set through setDialogClickListener. Once the amount view has been laid out, it slides
 * up by its own height over one second and stays in the moved position.
 */
package com.torsaro.weibao.module_mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class MyRedPacketDialog extends Dialog {

    private TextView numTv;
    private ImageView closeIv;

    private String numStr;

    private MyDialogClickListener myDialogClickListener;


    /**
     * numStr is the amount text shown after the currency sign.
     */
    public MyRedPacketDialog(Context context, int themeResId, String numStr) {
        super(context, themeResId);
        this.numStr = numStr;
    }

    public MyRedPacketDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_red_packet_dialog);

        numTv = findViewById(R.id.packet_dialog_packet_tv);
        closeIv = findViewById(R.id.packet_dialog_close_iv);

        // For example, numStr "8.88" becomes "¥8.88", and the span over index 0 to 1 covers only
        // the sign.
        SpannableString ss = new SpannableString("¥" + numStr);
        RelativeSizeSpan heightSpan = new RelativeSizeSpan(0.5f);

        // 金额符号（第一个字符）缩小为一半字号
        ss.setSpan(heightSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        numTv.setText(ss);

        closeIv.setOnClickListener(view -> {
            MyRedPacketDialog.this.dismiss();
            // The listener is called after dismiss and must be set before the close icon is
            // tapped.
            myDialogClickListener.onCloseClick();
        });

        // post runs after layout, so getHeight returns the laid-out height instead of 0, and the
        // slide distance equals the view's height.
        numTv.post(() -> {
            TranslateAnimation animation=new TranslateAnimation(0,0,0,-numTv.getHeight());
            //设置移动动画的时间
            animation.setDuration(1000);
            //保持动画结束时的状态
            animation.setFillAfter(true);
            //false:不停留在初始位置
            animation.setFillBefore(false);
            // Clears any earlier animation on the view before starting this one.
            numTv.clearAnimation();
            numTv.startAnimation(animation);
        });

    }

    public void setDialogClickListener(MyDialogClickListener myDialogClickListener){
        this.myDialogClickListener = myDialogClickListener;
    }

    public interface MyDialogClickListener {

        void onCloseClick();

    }

}
