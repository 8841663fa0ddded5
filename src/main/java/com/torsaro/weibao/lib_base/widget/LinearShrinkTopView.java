/*
 * Stacks up to two children vertically and resizes them to fill its height. FrameLayout first
 * measures the children at their natural size. If the combined heights and vertical margins fit,
 * the bottom child is stretched over the spare room. Otherwise the top child is cut down to
 * whatever is left after the bottom child, with a floor of zero. Layout places the first child at
 * the top padding and the second directly beneath it, and FrameLayout gravity is not used.
 */
package com.torsaro.weibao.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays out two children vertically: the bottom one expands when there is spare room,
 * the top one shrinks when space runs short.
 */
public class LinearShrinkTopView extends FrameLayout {

    private final String TAG = "LinearShrinkTopView";

    public LinearShrinkTopView(Context context) {
        super(context);
    }

    public LinearShrinkTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearShrinkTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Enforces the two-child limit on inflated layouts, in addition to the addView check.
        if (getChildCount() > 2) {
            throw new RuntimeException("Can only have 2 children or less");
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The child is attached before the count check, so a third view is already added when the
        // exception is thrown.
        super.addView(child, index, params);
        if (getChildCount() > 2) {
            throw new RuntimeException("Can only have 2 children or less");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure view size first to get the differences
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With zero or one child, the FrameLayout measurement stands as is.
        if (getChildCount() == 2) {
            final int horizontalPadding = getPaddingLeft() + getPaddingRight();
            final int verticalPadding = getPaddingTop() + getPaddingBottom();

            final View child1 = getChildAt(0);
            final View child2 = getChildAt(1);
            final FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) child1.getLayoutParams();
            final FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) child2.getLayoutParams();

            // Sums all four vertical margins, matching the gaps that onLayout leaves around and
            // between the children.
            final int childVerticalSpacing = params1.topMargin + params1.bottomMargin + params2.topMargin + params2.bottomMargin;
            final int parentHeightAvailable = getMeasuredHeight() - verticalPadding;
            final int child1Height = child1.getMeasuredHeight();
            final int child2Height = child2.getMeasuredHeight();
            final int totalChildrenHeight = child1Height + childVerticalSpacing + child2Height;
            // Expand example: available height 1000, children 200 and 300, margins 20, total 520;
            // child1 keeps 200 and child2 gets 1000 - 520 + 300 = 780, so 200 + 20 + 780 fills
            // 1000.
            if (totalChildrenHeight <= parentHeightAvailable) {
                // expand the bottom view
                child1.measure(
                        getChildMeasureSpec(widthMeasureSpec, horizontalPadding, params1.width),
                        MeasureSpec.makeMeasureSpec(child1Height, MeasureSpec.EXACTLY)
                );
                child2.measure(
                        getChildMeasureSpec(widthMeasureSpec, horizontalPadding, params2.width),
                        MeasureSpec.makeMeasureSpec(parentHeightAvailable - totalChildrenHeight + child2Height, MeasureSpec.EXACTLY)
                );
            } else {
                // shrink the top view
                child1.measure(
                        getChildMeasureSpec(widthMeasureSpec, horizontalPadding, params1.width),
                        MeasureSpec.makeMeasureSpec(Math.max(0, parentHeightAvailable - child2.getMeasuredHeight() - childVerticalSpacing), MeasureSpec.EXACTLY)
                );
                child2.measure(
                        getChildMeasureSpec(widthMeasureSpec, horizontalPadding, params2.width),
                        MeasureSpec.makeMeasureSpec(child2Height, MeasureSpec.EXACTLY)
                );
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions come only from padding and margins; the right and bottom padding and the
        // passed bounds are ignored.
        final int childCount = getChildCount();
        if (childCount > 0) {
            final View child1 = getChildAt(0);
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child1.getLayoutParams();
            int childLeft = getPaddingLeft() + params.leftMargin;
            int childTop = getPaddingTop() + params.topMargin;
            child1.layout(childLeft, childTop,
                    childLeft + child1.getMeasuredWidth(), childTop + child1.getMeasuredHeight());

            if (childCount >= 2) {
                final View child2 = getChildAt(1);
                final FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) child2.getLayoutParams();
                childLeft = getPaddingLeft() + params2.leftMargin;
                // The second child starts below the first child's actual bottom edge plus both
                // facing margins, the same spacing counted in onMeasure.
                childTop = child1.getBottom() + params.bottomMargin + params2.topMargin;
                child2.layout(childLeft, childTop,
                        childLeft + child2.getMeasuredWidth(), childTop + child2.getMeasuredHeight());
            }
        }
    }
}
