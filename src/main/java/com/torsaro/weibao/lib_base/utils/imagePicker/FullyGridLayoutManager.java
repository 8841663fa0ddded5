/*
 * Replaces RecyclerView's auto-measure with its own pass. onMeasure fetches every item from the
 * recycler and measures it at its cell width through measureItem. It then groups the items into
 * rows by span size and adds up the row heights. The item count seen there is remembered, and
 * onLayoutCompleted asks for a new layout when the adapter's count has moved since, so the height
 * follows added or removed images.
 */
package com.torsaro.weibao.lib_base.utils.imagePicker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager whose RecyclerView is always as tall as all its rows, so an image grid
 * inside a scrolling page shows every row instead of scrolling on its own.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private final Rect decorInsets = new Rect();
    /** The item count the last onMeasure saw. */
    private int measuredItemCount = -1;

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Off, so that RecyclerView asks onMeasure below for its size, with or without a fixed size.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /**
     * Measures each row at its share of the width and adds up the rows' heights. The width is the
     * one given, unless nothing limits it; the height is all rows, unless it is exact.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int spanCount = getSpanCount();
        // Padding is removed and the rest split evenly, rounding down: 100 px over 3 spans gives
        // 33 px columns. Under an UNSPECIFIED width this value goes unused.
        int columnWidth = Math.max(0, widthSize - getPaddingLeft() - getPaddingRight()) / spanCount;
        SpanSizeLookup spanSizeLookup = getSpanSizeLookup();

        int itemCount = state.getItemCount();
        measuredItemCount = itemCount;
        int totalHeight = 0;
        int widestRow = 0;
        int rowHeight = 0;
        int rowWidth = 0;
        int spansInRow = 0;
        for (int position = 0; position < itemCount; position++) {
            // A span size above spanCount is clamped, so such an item fills a row instead of never
            // fitting.
            int spanSize = Math.min(spanSizeLookup.getSpanSize(position), spanCount);
            // A new row starts when this item no longer fits beside the ones before it.
            if (spansInRow + spanSize > spanCount) {
                totalHeight += rowHeight;
                widestRow = Math.max(widestRow, rowWidth);
                rowHeight = 0;
                rowWidth = 0;
                spansInRow = 0;
            }
            int[] size = measureItem(recycler, position, columnWidth * spanSize,
                    widthMode == View.MeasureSpec.UNSPECIFIED);
            rowHeight = Math.max(rowHeight, size[1]);
            rowWidth += size[0];
            spansInRow += spanSize;
        }
        // The last row is never closed inside the loop, so it is added here. With no items both
        // values stay 0 and only padding counts. For 5 single-span items in 3 columns, the rows
        // hold 3 and 2 items, giving two row heights.
        totalHeight += rowHeight;
        widestRow = Math.max(widestRow, rowWidth);

        int width = widthMode == View.MeasureSpec.UNSPECIFIED
                ? widestRow + getPaddingLeft() + getPaddingRight()
                : widthSize;
        // AT_MOST is not clamped to heightSize, so the full height of all rows is reported.
        int height = heightMode == View.MeasureSpec.EXACTLY
                ? heightSize
                : totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    /**
     * A RecyclerView of fixed size measures before it counts its adapter's items, and an item
     * added later lays out without a new measure: measure again once the count differs.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // After the new measure the counts match, so each change costs at most one extra layout.
        if (state.getItemCount() != measuredItemCount) {
            postOnAnimation(this::requestLayout);
        }
    }

    /**
     * The item's width and height with its margins and decorations; the view goes back to the
     * recycler, so the layout pass that follows reuses it.
     */
    private int[] measureItem(RecyclerView.Recycler recycler, int position, int cellWidth, boolean widthUnlimited) {
        View view = recycler.getViewForPosition(position);
        try {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, decorInsets);
            int horizontalUsed = lp.leftMargin + lp.rightMargin + decorInsets.left + decorInsets.right;
            int verticalUsed = lp.topMargin + lp.bottomMargin + decorInsets.top + decorInsets.bottom;
            // With no width limit the item picks its own width; otherwise getChildMeasureSpec
            // bounds it to its cell minus margins and decorations. Height is always unlimited, so
            // wrap_content items take their natural height.
            int childWidthSpec = widthUnlimited
                    ? ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), horizontalUsed, lp.width)
                    : ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY), horizontalUsed, lp.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), verticalUsed, lp.height);
            view.measure(childWidthSpec, childHeightSpec);
            return new int[]{view.getMeasuredWidth() + horizontalUsed, view.getMeasuredHeight() + verticalUsed};
        } finally {
            // Recycled in finally, so the view returns to the recycler even if measuring throws.
            recycler.recycleView(view);
        }
    }
}
