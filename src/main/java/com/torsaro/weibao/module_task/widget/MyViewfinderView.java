/*
 * Customises the barcode scanner library's viewfinder by hiding the default laser and, on each
 * draw, painting a white frame outline with blue corner brackets, a blue bar that moves down the
 * frame, and the candidate result points reported by the decoder. Nothing is drawn until the base
 * class supplies both a framing rectangle and a preview size. While a result bitmap is set, only
 * that bitmap is shown over the frame and no further redraw is scheduled. Otherwise onDraw
 * schedules its own redraw every 10 ms over the frame plus a 6 px margin, which is what animates
 * the bar.
 */
package com.torsaro.weibao.module_task.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

public class MyViewfinderView extends ViewfinderView {
    /** 扫描提示线下移的速度。0表示不移动 */
    private static final int SCAN_VELOCITY = 10;
    /** 刷新界面的时间 */
    protected static final long ANIMATION_DELAY_FAST = 10L;
    /**
     * Top y of the scan bar in view pixels, where 0 means not yet placed.
     */
    private int scanLineTop;

    public MyViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The laser is off, so the laser branch in onDraw is skipped and only the custom scan bar
        // shows.
        this.laserVisibility = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Asks the base class to refresh framingRect and previewSize before they are null-checked.
        refreshSizes();
        if(framingRect !=null && previewSize !=null) {
            Rect frame = framingRect;
            Size previewSize = this.previewSize;

            int width = getWidth();
            int height = getHeight();

            if (resultBitmap != null) {
                // Draw the result bitmap over the scanning rectangle
                paint.setAlpha(160);
                canvas.drawBitmap(resultBitmap, null, frame, paint);
            } else {

                if (laserVisibility) {
                    paint.setColor(laserColor);
                    paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
                    // Steps through SCANNER_ALPHA on each draw, wrapping at its end, so the laser
                    // pulses.
                    scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
                    int middle = frame.height() / 2 + frame.top;
                    canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);
                }

                drawFrameBounds(canvas, framingRect);
                drawScanLight(canvas, framingRect);
                // Maps preview coordinates to view coordinates; for example a 1080 px wide view
                // over a 540 px wide preview gives scaleX 2, so a point at x=100 is drawn at 200.
                float scaleX = width / (float) previewSize.width;
                float scaleY = height / (float) previewSize.height;

                // draw the last possible result points
                if (!lastPossibleResultPoints.isEmpty()) {
                    paint.setAlpha(80);
                    paint.setColor(resultPointColor);
                    for (ResultPoint point : lastPossibleResultPoints) {
                        canvas.drawCircle((int) (point.getX() * scaleX), (int) (point.getY() * scaleY), 3.0f,
                                paint);
                    }
                    // Earlier points are drawn once, small and faded, then dropped.
                    lastPossibleResultPoints.clear();
                }

                // draw current possible result points
                if (!possibleResultPoints.isEmpty()) {
                    paint.setAlpha(160);
                    paint.setColor(resultPointColor);
                    for (ResultPoint point : possibleResultPoints) {
                        canvas.drawCircle((int) (point.getX() * scaleX), (int) (point.getY() * scaleY), 6.0f,
                                paint);
                    }
                    // Swapping lists makes the current points the faded set on the next draw,
                    // while the cleared list collects new points.
                    List<ResultPoint> swap = possibleResultPoints;
                    possibleResultPoints = lastPossibleResultPoints;
                    lastPossibleResultPoints = swap;
                    possibleResultPoints.clear();
                }
                // Request another update at the animation interval, repainting only the frame area.
                postInvalidateDelayed(ANIMATION_DELAY_FAST,
                        frame.left - 6,
                        frame.top - 6,
                        frame.right + 6,
                        frame.bottom + 6);
            }
        }
    }

    /**
     * 画四个角的矩形
     */
    private void drawFrameBounds(Canvas canvas, Rect frame) {
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);
        paint.setColor(Color.parseColor("#3EA8F5"));
        paint.setStyle(Paint.Style.FILL);
        //左上角
        canvas.drawRect(frame.left - 5, frame.top, frame.left, frame.top + 45, paint);
        canvas.drawRect(frame.left - 5, frame.top - 5, frame.left + 45, frame.top, paint);
        //右上角
        canvas.drawRect(frame.right, frame.top, frame.right + 5, frame.top + 45, paint);
        canvas.drawRect(frame.right - 45, frame.top - 5, frame.right + 5, frame.top, paint);
        //左下角
        canvas.drawRect(frame.left - 5, frame.bottom - 45, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.left - 5, frame.bottom, frame.left + 45, frame.bottom + 5, paint);
        //右下角
        canvas.drawRect(frame.right, frame.bottom - 45, frame.right + 5, frame.bottom, paint);
        canvas.drawRect(frame.right - 45, frame.bottom, frame.right + 5, frame.bottom + 5, paint);
    }

    /**
     * 画中间的扫描线
     */
    private void drawScanLight(Canvas canvas, Rect frame) {
        paint.setColor(Color.parseColor("#3EA8F5"));
        paint.setStyle(Paint.Style.FILL);
        // A value of 0 marks the first draw, so the bar starts at the top of the frame.
        if (scanLineTop == 0) {
            scanLineTop = frame.top;
        }
        // Wraps when the next step would reach the bottom; with top 100 and bottom 400 the bar
        // goes 110, 120 … 390, then back to 100.
        if (scanLineTop + SCAN_VELOCITY >= frame.bottom) {
            scanLineTop = frame.top;
        } else {
            scanLineTop += SCAN_VELOCITY;
        }
        // The bar is 5 px tall and spans the full frame width.
        Rect scanRect = new Rect(frame.left, scanLineTop, frame.right, scanLineTop + 5);
        canvas.drawRect(scanRect, paint);
    }

}
