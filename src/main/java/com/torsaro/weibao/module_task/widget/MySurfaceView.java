/*
 * A signature pad: touch events build one Path, and each redraw paints that path in black over a
 * white off-screen bitmap, which is then copied onto the surface. The bitmap and its canvas exist
 * only once the surface has been created, and surfaceReady gates draw() so nothing is painted
 * before then or after the surface is destroyed. Each gesture's straight-line distance from
 * finger-down to finger-up is added to a running total, which isDraw() compares with a small
 * threshold to decide whether anything was signed. saveCanvas() writes that same bitmap as a PNG
 * under the app's files directory.
 */
package com.torsaro.weibao.module_task.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    private SurfaceHolder holder;//SurfaceHolder
    private Canvas canvas = null;//定义一个画布
    private Canvas bitmapCanvas = null;//定义一个画布
    private Bitmap bitmap = null;
    private Path path;
    private Paint paint;
    private boolean surfaceReady = false;
    private float downX, downY;
    /**
     * Sum, in pixels, of each stroke's straight-line distance, reset by clear(); for example a
     * stroke from (0,0) to (30,40) adds 50.
     */
    private double totalDistance;

    public MySurfaceView(Context context, AttributeSet attrs) {//构造方法
        super(context, attrs);
        paint = new Paint();
        path = new Path();
        holder = getHolder();//通过getHolder方法获取SurfaceHolder
        holder.addCallback(this);//注册Callback
        paint.setColor(Color.BLACK);//颜色
        paint.setTextSize(40);//大小
        paint.setStrokeWidth(20);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // A corner radius of 200 rounds the joints between the many short segments that
        // ACTION_MOVE appends, so the stroke looks smooth.
        paint.setPathEffect(new CornerPathEffect(200));
        setOnTouchListener(this);
    }

    /**
     * 将路径绘制到位图上并显示到画布
     */
    private void draw() {
        // Before surfaceCreated, bitmap and bitmapCanvas are still null, so drawing has to wait.
        if (!surfaceReady) {
            return;
        }
        try {
            canvas = holder.lockCanvas();//获取实例
            if (holder != null) {
                // The whole path is repainted on white each time, so resetting the path and
                // redrawing erases every earlier stroke.
                bitmapCanvas.drawColor(Color.WHITE);
                bitmapCanvas.drawPath(path, paint);
                canvas.drawBitmap(bitmap, 0, 0, null);
            }
        } catch (Exception exp) {
            Logger.e(exp, exp.getMessage());
        } finally {
            if (holder != null) {
                // The canvas is posted even after an exception, so the lock taken by lockCanvas is
                // released.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * 保存画板
     *
     */
    public String saveCanvas() {
        FileOutputStream fileOutputStream = null;
        try {
            File imageDirectionFile = new File(getContext().getFilesDir() + "/sign");
            // mkdirs is true only when the folder is absent and cannot be created; an existing
            // folder skips creation.
            boolean mkdirs = !imageDirectionFile.exists() && !imageDirectionFile.mkdirs();
            if (mkdirs)
                // 目录路径不存在，并且全路径创建失败
                return "";
            String path =
                    imageDirectionFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
            File imageFile = new File(path);
            fileOutputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // The absolute path is returned on success, and an empty string on any failure.
            return path;

        } catch (IOException exp) {
            Logger.e(exp, exp.getMessage());
            return "";
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException exp) {
                    Logger.e(exp, exp.getMessage());
                }
            }

        }
    }

    /** 是否有内容 */
    public boolean isDraw() {
        // Compares the pixel total from finished strokes with Utils.dip2px(5f); after clear() the
        // total is 0.
        return totalDistance > Utils.dip2px(5f);
    }

    public void clear() {
        // Resets both the path and the distance total, then redraws so the surface shows a blank
        // white pad.
        path.reset();
        totalDistance = 0;
        draw();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //设置背景
        surfaceReady = true;
        // The bitmap takes the view's size at creation; surfaceChanged does nothing, so later size
        // changes keep this size.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        draw();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops draw() from locking a destroyed surface; the bitmap keeps its pixels, so
        // saveCanvas still has content.
        surfaceReady = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction() is not masked, so multi-touch pointer events fall to default and are
        // ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                draw();
                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // moveTo starts a new subpath, so separate strokes are not joined by a line.
                path.moveTo(event.getX(), event.getY());
                draw();
                break;
            case MotionEvent.ACTION_UP:
                // Only the straight line between the down and up points counts, so a loop that
                // ends where it began adds about 0.
                totalDistance += isDraw(event);
                break;
            default:
        }
        // Returning true consumes ACTION_DOWN, so the later MOVE and UP events of the gesture keep
        // arriving.
        return true;
    }

    /**
     * 手指从按下到抬起移动的距离
     *
     * @return 移动的直线距离
     */
    private double isDraw(final MotionEvent event) {
        double move = 0;
        if (event != null) {
            float upY = event.getY();
            float upX = event.getX();
            // Worked example: down (10,10) and up (40,50) give sqrt(900+1600) = 50.
            move = Math.sqrt(Math.pow(Math.abs(downX - upX), 2) + Math.pow(Math.abs(downY - upY), 2));
        }
        return move;
    }
}
