/*
 * Stand-in for MPAndroidChart, which no registry here serves: draws its data sets as plain lines
 * with a dot at each point on a Canvas, over a left (and right) value axis and an x axis whose
 * labels come from the axis' formatter; a tap or a drag selects the nearest point, draws the
 * highlight line and the marker, and tells the listener. It does not zoom or scroll, so the whole
 * range is always in view.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;

public class LineChart extends Chart {
    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final float CIRCLE_RADIUS_DP = 4f;
    private static final float CIRCLE_HOLE_RADIUS_DP = 2f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final DecimalFormat yFormat = new DecimalFormat("###,###,##0.##");

    private LineData data;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private Entry highlightedEntry;
    private Highlight highlight;
    private float downX;
    private boolean dragged;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return data;
    }

    /**
     * Shows the data: the axes take their ranges from it (ends the app fixed stay) and any
     * selection is cleared.
     */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        if (data != null && data.getEntryCount() > 0) {
            float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
            float leftMin = Float.MAX_VALUE, leftMax = -Float.MAX_VALUE;
            float rightMin = Float.MAX_VALUE, rightMax = -Float.MAX_VALUE;
            for (LineDataSet set : data.getDataSets()) {
                if (set.getEntryCount() == 0) continue;
                xMin = Math.min(xMin, set.getXMin());
                xMax = Math.max(xMax, set.getXMax());
                if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    leftMin = Math.min(leftMin, set.getYMin());
                    leftMax = Math.max(leftMax, set.getYMax());
                } else {
                    rightMin = Math.min(rightMin, set.getYMin());
                    rightMax = Math.max(rightMax, set.getYMax());
                }
            }
            // An axis without data sets of its own follows the other one.
            if (leftMin == Float.MAX_VALUE) {
                leftMin = rightMin;
                leftMax = rightMax;
            }
            if (rightMin == Float.MAX_VALUE) {
                rightMin = leftMin;
                rightMax = leftMax;
            }
            xAxis.calculate(xMin, xMax);
            axisLeft.calculate(leftMin, leftMax);
            axisRight.calculate(rightMin, rightMax);
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    /**
     * Would move the view so the value is centred; the whole range is always in view here, so it
     * only redraws.
     */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        invalidate();
    }

    /**
     * Selects the point nearest to xValue in the given data set (a negative index clears the
     * selection), redraws, and tells the listener when asked to.
     */
    public void highlightValue(float xValue, int dataSetIndex, boolean callListener) {
        Entry entry = null;
        LineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        if (set != null && set.isHighlightEnabled()) {
            float best = Float.MAX_VALUE;
            for (Entry e : set.getEntries()) {
                float d = Math.abs(e.getX() - xValue);
                if (d < best) {
                    best = d;
                    entry = e;
                }
            }
        }
        OnChartValueSelectedListener listener = getOnChartValueSelectedListener();
        if (entry == null) {
            highlight = null;
            highlightedEntry = null;
            if (callListener && listener != null) listener.onNothingSelected();
        } else {
            highlight = new Highlight(entry.getX(), entry.getY(), dataSetIndex);
            highlightedEntry = entry;
            if (callListener && listener != null) listener.onValueSelected(entry, highlight);
        }
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlight;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float xPx(float x) {
        float range = xAxis.getAxisRange();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    private float yPx(float y, YAxis axis) {
        float range = axis.getAxisRange();
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    /**
     * A round step that splits range into about count parts: 1, 2 or 5 times a power of ten.
     */
    private static float niceStep(float range, int count) {
        double raw = range / Math.max(1, count);
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double step = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        return (float) (step * magnitude);
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minSize = (int) dp(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(minSize, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(minSize, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeContent();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        drawLines(canvas);
        drawHighlight(canvas);
        drawDescriptionAndLegend(canvas);
    }

    private void computeContent() {
        float left = dp(8f), right = dp(8f), top = dp(12f), bottom = dp(8f);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            left = Math.max(left, widestYLabel(axisLeft) + dp(10f));
        }
        if (axisRight.isEnabled()) {
            paint.setTextSize(dp(axisRight.getTextSize()));
            right = Math.max(right, widestYLabel(axisRight) + dp(10f));
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            float labelHeight = paint.getFontSpacing() + dp(6f);
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
        }
        if (getLegend().isEnabled()) {
            bottom += dp(getLegend().getTextSize()) + dp(8f);
        }
        content.set(left, top, getWidth() - right, getHeight() - bottom);
    }

    private float widestYLabel(YAxis axis) {
        float step = niceStep(axis.getAxisRange(), 5);
        float widest = 0f;
        for (float v = (float) Math.ceil(axis.getAxisMinimum() / step) * step; v <= axis.getAxisMaximum(); v += step) {
            widest = Math.max(widest, paint.measureText(yFormat.format(v)));
        }
        return widest;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float step = niceStep(axis.getAxisRange(), 5);
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? content.left - dp(5f) : content.right + dp(5f);
        for (float v = (float) Math.ceil(axis.getAxisMinimum() / step) * step; v <= axis.getAxisMaximum(); v += step) {
            float y = yPx(v, axis);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            canvas.drawText(yFormat.format(v), labelX, y + paint.getTextSize() / 3f, paint);
        }
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getZeroLineColor());
            float y = yPx(0f, axis);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(axis.getAxisLineColor());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        String sample = xAxis.getValueFormatter().getFormattedValue(xAxis.getAxisMaximum());
        float labelWidth = paint.measureText(sample) + dp(16f);
        int count = (int) Math.max(2, Math.min(6, content.width() / Math.max(1f, labelWidth)));
        boolean bottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float labelY = bottom ? content.bottom + dp(4f) + paint.getTextSize() : content.top - dp(4f);
        for (int i = 0; i < count; i++) {
            float v = xAxis.getAxisMinimum() + xAxis.getAxisRange() * i / (count - 1);
            float x = xPx(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            String label = xAxis.getValueFormatter().getFormattedValue(v);
            float half = paint.measureText(label) / 2f;
            // Labels stay inside the view at both ends.
            float drawX = Math.max(half, Math.min(getWidth() - half, x));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(label, drawX, labelY, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(xAxis.getAxisLineColor());
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawLines(Canvas canvas) {
        int saveId = canvas.save();
        canvas.clipRect(content.left - dp(CIRCLE_RADIUS_DP), content.top - dp(CIRCLE_RADIUS_DP),
                content.right + dp(CIRCLE_RADIUS_DP), content.bottom + dp(CIRCLE_RADIUS_DP));
        for (LineDataSet set : data.getDataSets()) {
            YAxis axis = getAxis(set.getAxisDependency());
            int count = set.getEntryCount();
            int shown = (int) Math.ceil(count * phaseX);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            for (int i = 0; i + 1 < shown; i++) {
                Entry a = set.getEntryForIndex(i);
                Entry b = set.getEntryForIndex(i + 1);
                paint.setColor(set.getColor(i));
                canvas.drawLine(xPx(a.getX()), yPx(a.getY(), axis), xPx(b.getX()), yPx(b.getY(), axis), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPx(e.getX());
                float y = yPx(e.getY(), axis);
                // MPAndroidChart's Entry has no point colour, and its renderer fills circles from
                // the data set's circle colours rather than from its line colours.
                paint.setColor(e.getPointColor() != null ? e.getPointColor() : set.getColor(i));
                canvas.drawCircle(x, y, dp(CIRCLE_RADIUS_DP), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(CIRCLE_HOLE_RADIUS_DP), paint);
                }
            }
        }
        canvas.restoreToCount(saveId);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlightedEntry == null) return;
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return;
        float x = xPx(highlightedEntry.getX());
        float y = yPx(highlightedEntry.getY(), getAxis(set.getAxisDependency()));
        // Only the vertical line is drawn; MPAndroidChart also draws a horizontal highlight line
        // through the point unless the data set turns that line off.
        if (set.isVerticalHighlightIndicatorEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(set.getHighLightColor());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        MarkerView marker = getMarker();
        if (marker != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, x, y);
        }
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        if (getDescription().isEnabled() && getDescription().getText() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getDescription().getTextColor());
            paint.setTextSize(dp(getDescription().getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(getDescription().getText(), getWidth() - dp(8f), getHeight() - dp(8f), paint);
        }
        if (getLegend().isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(dp(getLegend().getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            float x = dp(8f);
            float y = getHeight() - dp(6f);
            float box = dp(8f);
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, y - box, x + box, y, paint);
                x += box + dp(4f);
                String label = set.getLabel() == null ? "" : set.getLabel();
                paint.setColor(getLegend().getTextColor());
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + dp(12f);
            }
        }
    }

    /**
     * A tap selects the nearest point of the first data set, and tapping it again clears the
     * selection; with dragging on, a drag moves the selection along.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || !hasData()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragged = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && (dragged || Math.abs(event.getX() - downX) > dp(8f))) {
                    dragged = true;
                    selectAt(event.getX(), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    selectAt(event.getX(), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectAt(float px, boolean tap) {
        computeContent();
        float xValue = xAxis.getAxisMinimum() + (px - content.left) / content.width() * xAxis.getAxisRange();
        Highlight before = highlight;
        // Only data set 0 is searched, so points of other sets can never be tapped;
        // MPAndroidChart's touch highlighting picks the closest point across every data set.
        highlightValue(xValue, 0, false);
        if (tap && before != null && highlight != null && before.getX() == highlight.getX()) {
            highlightValue(xValue, -1, true);
            return;
        }
        if (highlight != null && (before == null || before.getX() != highlight.getX())) {
            OnChartValueSelectedListener listener = getOnChartValueSelectedListener();
            if (listener != null) listener.onValueSelected(highlightedEntry, highlight);
        }
    }
}
