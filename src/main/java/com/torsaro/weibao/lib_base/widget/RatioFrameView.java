/*
 * Overrides measuring only, forcing both dimensions to EXACTLY so that the frame and its children
 * get a 16:9 box. Whichever dimension the parent constrains is taken as the size of that side, and
 * the other side is computed from it.
 */
package com.torsaro.weibao.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps the 16:9 shape of the video it holds: its height follows its width, or,
 * when only the height is known, its width follows its height.
 */
public class RatioFrameView extends FrameLayout {
    private static final int RATIO_WIDTH = 16;
    private static final int RATIO_HEIGHT = 9;

    public RatioFrameView(Context context) {
        super(context);
    }

    public RatioFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST counts as known too, so the frame takes the full width it is offered. The
        // parent's height spec is not consulted in this branch. For example, 1080 wide gives
        // 1080*9/16 = 607, with integer division dropping the .5.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            // The width wins when it is known; the children then get exactly the frame's size.
            int height = widthSize * RATIO_HEIGHT / RATIO_WIDTH;
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else if (heightMode != MeasureSpec.UNSPECIFIED) {
            // This branch is reached only when the width is unspecified. For example, 720 high
            // gives 720*16/9 = 1280 wide.
            int width = heightSize * RATIO_WIDTH / RATIO_HEIGHT;
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
        } else {
            // Nothing to follow: sized by the children, as a plain FrameLayout is.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
