/*
 * Draws a progress ring: a full grey circle with a red arc on top that starts at twelve o'clock
 * and grows clockwise by the angle given to setsweepAngle. Both strokes are 12 px wide. onLayout
 * builds the arc bounds from the measured size, and onDraw relies on those bounds.
 */
package com.torsaro.weibao.module_module_alarm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// 主圆环
public class RateView extends View {
    private float mPointX, mPointY;  //圆环中心x，y坐标
    private Paint mDefPaint, mArcPaint;  //基础画笔与弧形画笔
    private int mRadius;   // 基准半径
    private RectF mArcRectF;   //用于限定弧形的范围
    private int width, height, mRingWid, mSweepAngle = 0;

    public RateView(Context context) {
        super(context);
        init();
    }


    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public RateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mRingWid = 12;

        //设置基础画笔
        mDefPaint = new Paint();
        mDefPaint.setColor(Color.parseColor("#eeeeee"));
        mDefPaint.setAntiAlias(true);
        mDefPaint.setStyle(Paint.Style.STROKE);
        mDefPaint.setStrokeWidth(mRingWid);

        // 设置圆弧画笔
        mArcPaint = new Paint();
        mArcPaint.setColor(Color.parseColor("#ff4040"));
        mArcPaint.setStrokeWidth(mRingWid);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        mPointX = width / 2.0f;  // 默认为控件正中
        mPointY = height / 2.0f;

        mRadius = width / 2;
        // The rect is inset by half the stroke because strokes are centred on the path. A 200 x
        // 200 view gives 6, 6, 194, 194; a non-square view yields an oval.
        mArcRectF = new RectF(mRingWid / 2, mRingWid / 2, width - mRingWid / 2, height - mRingWid / 2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mArcRectF, 0, 360, false, mDefPaint);  // 基础背景（灰色）
        // Canvas angles run clockwise from three o'clock, so 270 is the top.
        canvas.drawArc(mArcRectF, 270, mSweepAngle, false, mArcPaint);  // 绘制圆弧
    }


    public void setsweepAngle(float mSweepAngle) {
        // Truncates to whole degrees, so 90.9 becomes 90. postInvalidate allows updates from any
        // thread.
        this.mSweepAngle = (int) mSweepAngle;
        postInvalidate();
    }
}
