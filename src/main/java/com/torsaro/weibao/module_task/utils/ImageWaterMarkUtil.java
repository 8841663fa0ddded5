/*
 * Stamps maintenance photos with a text watermark and uploads the results. The server's current
 * time is fetched first, and an error there ends the chain before any image is read. Each existing
 * file is decoded at reduced size, then compress draws two text lines onto a copy of it and
 * writeImage saves that copy as a JPEG in a per-user, per-order cache folder, appending its path
 * to a shared list. That list is then passed to Utils.uploadFileList, whose result is what the
 * Observable emits.
 */
package com.torsaro.weibao.module_task.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.ErrorHandlerUtil;
import com.torsaro.weibao.lib_base.utils.ImageUtil;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceItemPic;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.request.SystemCurrentTime;
import com.torsaro.weibao.module_task.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 为图片添加水印工具类
 */
public class ImageWaterMarkUtil {

    private static final String TAG = "ImageWaterMarkUtil";

    /**
     * Format of the time shown in the watermark.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    /**
     * Matches the colon-separated layout of the EXIF DateTime tag.
     */
    private static SimpleDateFormat exifSimpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA);
    /**
     * Gives an 18-character stamp used to prefix output file names.
     */
    private static SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);

    /**
     * Runs the network, decoding and file work on an IO thread and delivers the single result or
     * error on the main thread; nothing runs until the caller subscribes.
     */
    public static Observable<CodeMsg<List<String>>> addMaintenanceWaterMark(Context context, MaintenanceOrder order, List<MaintenanceItemPic> items) {
        return ServerManagerV2.INS.getUserService()
                .systemCurrentTime()
                .map(codeMsg -> {
                    // Only code 200 with non-null data lets the chain go on. Login-state error
                    // codes are also handed to ErrorHandlerUtil, and every other case throws,
                    // which ends the Observable with onError.
                    int code = codeMsg.getCode();
                    String message = codeMsg.getMessage();
                    if (code == 200) {
                        SystemCurrentTime systemCurrentTime = codeMsg.getData();
                        if (systemCurrentTime != null) {
                            return systemCurrentTime;
                        } else {
                            throw new Exception("数据为空 data");
                        }
                    } else if (Utils.isLoginStateError(code)) {
                        ErrorHandlerUtil.handle(new MyException(codeMsg));
                        throw new Exception(message);
                    } else {
                        throw new Exception(message);
                    }
                })
                .map(systemCurrentTime -> {
                    // Skipped files add no entry, so the list can be shorter than items and its
                    // positions need not match the item indexes.
                    List<String> pathList = new ArrayList<>(items.size());
                    for (int i = 0; i < items.size(); i++) {
                        MaintenanceItemPic item = items.get(i);

                        File file = new File(item.getPath());
                        // Missing paths and directories are logged and skipped instead of failing
                        // the whole batch.
                        if (!file.isFile() || !file.exists()) {
                            Log.e(TAG, String.format("%s is not a file or not exists.", item.getPath()));
                            continue;
                        }

                        // 取图片宽高数据
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeFile reads only the size into options
                        // and allocates no pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(item.getPath(), options);

                        // 配置图片压缩
                        final BitmapFactory.Options options1 = new BitmapFactory.Options();
                        // A fresh Options object is used so the real decode is not bounds-only;
                        // the sample size comes from ImageUtil using the bounds just read and a
                        // 500x500 target.
                        options1.inSampleSize = ImageUtil.calculateInSampleSize(options, 500, 500);
                        try (FileInputStream fis = new FileInputStream(item.getPath())) {
                            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, options1);
                            // compress runs inside the try, so the input stream stays open until
                            // that image has been written.
                            compress(context, order, systemCurrentTime, pathList, i, item.getImgFrom(), item.getPath(), bitmap, "maintenance");
                        }
                    }
                    // 上传
                    return Utils.uploadFileList(pathList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Draws the original into a new bitmap of the same size and config, because
     * Bitmap.createBitmap(width, height, config) returns a mutable bitmap that a Canvas can draw
     * on. The original is recycled at once and must not be used afterwards. The index i is used
     * only in log messages.
     */
    private static void compress(Context context, MaintenanceOrder order, SystemCurrentTime systemCurrentTime, List<String> pathList, int i, int from, String path, Bitmap bitmap, String dir) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap newBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(bitmap, 0, 0, null);
        bitmap.recycle();

        // Font size follows the shorter side. For a 1000x750 bitmap: 750 / 70 = 10 by integer
        // division, which is 10dp, or 30px at density 3.0.
        int screenHeight = Math.min(width, height);
        // 字体大小
        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenHeight / 70, context.getResources().getDisplayMetrics());
        // Left margin in pixels, not converted from dp.
        int margin = 16;

        // 画笔
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.photo_water_mark));
        // Forces full opacity whatever alpha the color resource has.
        paint.setAlpha(255);
        paint.setTextSize(fontSize);
        paint.setAntiAlias(true);
        paint.setUnderlineText(false);

        String format = "上传时间：%s";
        // The default label is the upload time, built from the server time passed to Date as
        // milliseconds.
        String str = simpleDateFormat.format(new Date(systemCurrentTime.getCurrentTime()));

        // 有拍摄时间时优先使用拍摄时间
        try {
            // EXIF is read from the original file path, not the decoded bitmap. The label switches
            // to the shooting time only after the parse succeeds, so an IO or parse error leaves
            // the server-time label in place.
            ExifInterface exifInterface = new ExifInterface(path);
            String exifStr = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            if (!TextUtils.isEmpty(exifStr)) {
                Date picDate = exifSimpleDateFormat.parse(exifStr);
                str = simpleDateFormat.format(picDate);
                format = "拍摄时间：%s";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String content1 = String.format(format, str);
        String content2;
        // 1 means the camera; any other value is reported as the album.
        if (from == 1) {
            content2 = "照片来自：相机";
        } else {
            content2 = "照片来自：相册";
        }

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so descent - ascent is the full line height; offY then puts the
        // first baseline so the text top sits near y = 0. Example: ascent -28 and descent 7.2 give
        // ceil(35.2) = 36 and offY = (int)(36 - 7.2) = 28.
        int fontTotalHeight = (int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent));
        int offY = (int) (fontTotalHeight - fontMetrics.descent);

        // 绘制时间 watermark
        canvas.drawText(content1, margin, offY, paint);
        // The second baseline is fontSize below the first, e.g. 28 + 30 = 58 at a 30px font.
        canvas.drawText(content2, margin, (offY + fontSize), paint);

        String fileName = new File(path).getName();
        String format1 = pathSimpleDateFormat.format(new Date());
        File cacheDir = context.getCacheDir();
        // ".jpg" is always appended, so a source named IMG.jpg becomes "<stamp>_IMG.jpg.jpg".
        String filename = String.format("%s_%s.jpg", format1, fileName);
        String orderNo = order.getOrderNo();
        // Resolves to <cacheDir>/<guid>/maintenance/<orderNo>/imagewater.
        File file = new File(cacheDir, String.format(Locale.CHINA, "%d/maintenance/%s/imagewater", LocalCache.getUserGuid(), orderNo));

        // A failed mkdirs throws IOException, which ends the whole Observable.
        if (!file.exists()) {
            if (file.mkdirs()) {
                writeImage(pathList, i, newBitmap, filename, file);
            } else {
                throw new IOException(String.format("mkdirs error:%s", file.getAbsolutePath()));
            }
        } else {
            writeImage(pathList, i, newBitmap, filename, file);
        }
    }

    /**
     * Encodes at JPEG quality 70 and then recycles the bitmap. The path is added to pathList only
     * after compress returns inside the open stream, and an IOException is logged and rethrown.
     */
    private static void writeImage(List<String> pathList, int i, Bitmap newBitmap, String filename, File file) throws IOException {
        File imageFile = new File(file, filename);
        Log.i(TAG, String.format("apply: 准备压缩 %d", i));
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            newBitmap.recycle();
            pathList.add(imageFile.getAbsolutePath());
            Log.i(TAG, String.format("apply: 压缩成功 %d", i));
        } catch (IOException e) {
            Log.i(TAG, String.format("apply: 压缩失败 %d", i));
            throw e;
       }
    }

}
