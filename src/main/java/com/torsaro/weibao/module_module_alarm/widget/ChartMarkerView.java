/*
 * Draws a chart marker box for the highlighted entry, with its x value shown as time text and its
 * y value as acceleration. refreshContent fills both labels, and then draw places the box beside
 * the touched point so it stays inside the chart.
 */
package com.torsaro.weibao.module_module_alarm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.module_module_alarm.R;

import java.text.DecimalFormat;

@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView {

    private final TextView tvTime;
    private final TextView tvValue;

    private final ValueFormatter valueFormatter;
    private final DecimalFormat format;

    public ChartMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.chart_marker_view);

        this.tvTime = findViewById(R.id.tv_time);
        this.tvValue = findViewById(R.id.tv_value);

        // Shows one decimal digit and forces no integer digit: 12.34 becomes "12.3" and 0.5
        // becomes ".5".
        this.format = new DecimalFormat("###.0");

        this.valueFormatter = valueFormatter;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvTime.setText("时间：" + valueFormatter.getFormattedValue(e.getX()));
        tvValue.setText("加速度：" + format.format(e.getY()) + "sm/s²");

        // The base call measures and lays out the view, so it runs after the text is set.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF px = new MPPointF();

        Chart view = getChartView();

        float width = getWidth();
        float viewWidth = view.getWidth();
        float height = view.getHeight();

        // too close to right border
        if (viewWidth < width + posX) {
            // Example: a 1000 px chart, a 300 px marker and posX 800 give 1100 > 1000. With 10dp =
            // 30 px, the box starts at 800 - 30 - 300 = 470.
            px.x = - Utils.dip2px(10f) - getWidth();
        } else {
            px.x = Utils.dip2px(10f);
        }

        // too close to top border
        if (posY - getHeight() < Utils.dip2px(10f)) {
            px.y = getHeight() - Utils.dip2px(50f);
        } else {  // top, middle and bottom
            px.y = -getHeight() - Utils.dip2px(10f);
        }

        // Saving and restoring keeps the translation from shifting what the chart draws next.
        final int saveId = canvas.save();
        canvas.translate(posX + px.x, posY + px.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
