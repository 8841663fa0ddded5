/*
 * Stores and cleans up photos for maintenance orders in per-user, per-order folders under
 * filesDir/<user guid>/maintenance/<order number>. Copied and compressed photos go to src, on-site
 * photos to outsite, and there is also an imagewater folder under cacheDir. Each copy or compress
 * method checks its source, creates the folder if needed, writes the file and returns it.
 * clearHistoryMaintPhotos walks the order folders in the background, asks the server for each
 * order's state, and empties the folders of complete or obsolete orders through clearMaintPhotos.
 */
package com.torsaro.weibao.lib_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_network.bull.inner.MaintenanceOrder;
import com.torsaro.weibao.lib_network.bull.request.MaintOrderRequest;
import com.torsaro.weibao.lib_network.bull.response.ContentResponse;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.core.constants.MaintOrderState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MaintFileUtil {
    private static final String TAG = "MaintFileUtil";

    /**
     * Shared by the naming code to build timestamps of 17 digits split by one underscore, precise
     * to the millisecond.
     */
    private static SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);

    
    /**
     * Copies an on-site photo into the order's outsite folder under its own name, overwriting any
     * file of that name already there. Throws FileNotFoundException for a missing source, and
     * IOException for a directory or a folder that cannot be created.
     */
    public static File copyOutSitePhoto(Context context, MaintenanceOrder maintOrder, String filePath)
            throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(String.format("file:%s not exists.", filePath));
        }
        if (!file.isFile()) {
            throw new IOException(String.format("file:%s is not a file.", filePath));
        }

        String dstFileName = file.getName();
        String orderNo = maintOrder.getOrderNo();

        File filesDir = context.getFilesDir();
        File dstDir = new File(filesDir, String.format(Locale.CHINA, "%d/maintenance/%s/outsite", LocalCache.getUserGuid(), orderNo));

        if (!dstDir.exists()) {
            if (!dstDir.mkdirs()) {
                throw new IOException(String.format("mkdirs error:%s", dstDir.getAbsolutePath()));
            }

            File dstFile = new File(dstDir, dstFileName);
            copy(file, dstFile);
            return dstFile;
        } else {
            File dstFile = new File(dstDir, dstFileName);
            copy(file, dstFile);
            return dstFile;
        }
    }

    
    /**
     * Copies a photo into the order's src folder under a timestamped name. Picking the same source
     * twice therefore gives two files instead of one overwritten file.
     */
    public static File copyMaintenancePhoto(Context context, MaintenanceOrder maintOrder, String filePath)
            throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(String.format("file:%s not exists.", filePath));
        }
        if (!file.isFile()) {
            throw new IOException(String.format("file:%s is not a file.", filePath));
        }

        String fn = file.getName();
        // For a source named a.jpg, the new name is the timestamp, an underscore, then a.jpg.
        String dstFileName = String.format("%s_%s", pathSimpleDateFormat.format(new Date()), fn);
        String orderNo = maintOrder.getOrderNo();

        File filesDir = context.getFilesDir();
        File dstDir = new File(filesDir, String.format(Locale.CHINA, "%d/maintenance/%s/src", LocalCache.getUserGuid(), orderNo));

        if (!dstDir.exists()) {
            if (!dstDir.mkdirs()) {
                throw new IOException(String.format("mkdirs error:%s", dstDir.getAbsolutePath()));
            }

            File dstFile = new File(dstDir, dstFileName);
            copy(file, dstFile);
            return dstFile;
        } else {
            File dstFile = new File(dstDir, dstFileName);
            copy(file, dstFile);
            return dstFile;
        }
    }

    //签名图压缩
    public static File compressSignPhoto(Context context, MaintenanceOrder maintOrder, String filePath)
            throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(String.format("file:%s not exists.", filePath));
        }
        if (!file.isFile()) {
            throw new IOException(String.format("file:%s is not a file.", filePath));
        }

        String fn = file.getName();
        // Uses the same folder and naming as copyMaintenancePhoto, but downsamples and re-encodes
        // the image instead of copying it byte for byte.
        String dstFileName = String.format("%s_%s", pathSimpleDateFormat.format(new Date()), fn);
        String orderNo = maintOrder.getOrderNo();

        File filesDir = context.getFilesDir();
        File dstDir = new File(filesDir, String.format(Locale.CHINA, "%d/maintenance/%s/src", LocalCache.getUserGuid(), orderNo));

        if (!dstDir.exists()) {
            if (!dstDir.mkdirs()) {
                throw new IOException(String.format("mkdirs error:%s", dstDir.getAbsolutePath()));
            }

            return compressSignPhoto(file, dstFileName, dstDir);
        } else {
            return compressSignPhoto(file, dstFileName, dstDir);
        }
    }

    /**
     * Decodes the image in two passes. The first reads only the image size. The second decodes
     * using a sample size from ImageUtil aimed at 500x500, then writes a JPEG at quality 80 to
     * dstDir/dstFileName, whatever extension that name has.
     */
    private static File compressSignPhoto(File file, String dstFileName, File dstDir) throws IOException {
        File dstFile = new File(dstDir, dstFileName);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills opts.outWidth
        // and opts.outHeight for the next step.
        Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

        BitmapFactory.Options opts1 = new BitmapFactory.Options();
        // Example: a 2000x1000 source gets sample size 2 and decodes to 1000x500.
        opts1.inSampleSize = ImageUtil.calculateInSampleSize(opts, 500, 500);
        bm = BitmapFactory.decodeFile(file.getAbsolutePath(), opts1);

        try (FileOutputStream fos = new FileOutputStream(dstFile)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        }
        // Recycled after the stream closes, so the pixel memory is freed at once; the bitmap
        // cannot be used afterwards.
        bm.recycle();

        return dstFile;
    }

    //图片壓縮
    public static ArrayList<File> compressRemarkPhotoList(Context context, MaintenanceOrder maintOrder, List<String> pathList) throws IOException {
        // Paths are handled in order. The first failure throws out of the loop, but files already
        // written stay on disk.
        ArrayList<File> fileList = new ArrayList<>();
        for (String path : pathList) {
            File dstFile = compressRemarkPhoto(context, maintOrder, path);
            fileList.add(dstFile);
        }
        return fileList;
    }


    public static File compressRemarkPhoto(Context context, MaintenanceOrder maintOrder, String filePath)
            throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(String.format("file:%s not exists.", filePath));
        }
        if (!file.isFile()) {
            throw new IOException(String.format("file:%s is not a file.", filePath));
        }

        // Remark photos drop the source name and are named by timestamp alone with a .jpg
        // extension.
        String dstFileName = String.format("%s.jpg", pathSimpleDateFormat.format(new Date()));
        String orderNo = maintOrder.getOrderNo();

        File filesDir = context.getFilesDir();
        File dstDir = new File(filesDir, String.format(Locale.CHINA, "%d/maintenance/%s/src", LocalCache.getUserGuid(), orderNo));

        if (!dstDir.exists()) {
            if (!dstDir.mkdirs()) {
                throw new IOException(String.format("mkdirs error:%s", dstDir.getAbsolutePath()));
            }

            // Reuses the sign-photo routine, so remark photos get the same 500x500 target and
            // quality 80.
            return compressSignPhoto(file, dstFileName, dstDir);
        } else {
            return compressSignPhoto(file, dstFileName, dstDir);
        }
    }

    /**
     * Deletes the files inside the order's src, imagewater and outsite folders. The folders
     * themselves stay, and a missing folder is skipped.
     */
    public static void clearMaintPhotos(Context context, String orderNo) {
        File filesDir = context.getFilesDir();
        File cacheDir = context.getCacheDir();

        File dir = new File(filesDir, String.format(Locale.CHINA, "%d/maintenance/%s/src", LocalCache.getUserGuid(), orderNo));
        // The imagewater folder is looked up under cacheDir, not filesDir.
        File dir1 = new File(cacheDir, String.format(Locale.CHINA, "%d/maintenance/%s/imagewater", LocalCache.getUserGuid(), orderNo));
        File dir2 = new File(filesDir, String.format(Locale.CHINA, "%d/maintenance/%s/outsite", LocalCache.getUserGuid(), orderNo));
        removeFilesInFolder(dir);
        removeFilesInFolder(dir1);
        removeFilesInFolder(dir2);
    }

    /**
     * Runs on an io thread and adds its subscription to the caller's CompositeDisposable, so
     * disposing that container cancels pending work. Errors are only logged.
     */
    public static void clearHistoryMaintPhotos(final Context context, CompositeDisposable compositeDisposable) {
        File file = context.getFilesDir();

        // Expands the user's maintenance folder into one item per order subfolder whose src folder
        // holds at least one entry. Orders that have only outsite files are never checked.
        compositeDisposable.add(Observable.just(new File(file, String.format(Locale.CHINA, "%d/maintenance", LocalCache.getUserGuid())))
                .flatMap(folder -> {
                    ArrayList<File> list = new ArrayList<>();
                    if (folder.exists() && folder.isDirectory()) {
                        File[] files = folder.listFiles();
                        if (files != null) {
                            for (File obj : files) {
                                if (obj.isDirectory()) {
                                    File srcFolder = new File(obj, "src");
                                    if (srcFolder.exists() && srcFolder.isDirectory()) {
                                        String[] names = srcFolder.list();
                                        if (names != null && names.length > 0) {
                                            list.add(obj);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    return Observable.fromIterable(list);
                })
                .delay(5, TimeUnit.SECONDS)
                .flatMap(file1 -> {
                    String orderNo = file1.getName();
                    MaintOrderRequest request = new MaintOrderRequest(orderNo);
                    return ServerManagerV2.INS.getBullService().getMaintContent(request);
                })
                .map(codeMsg -> {
                    // Emits true only when the server answers with code 200 and the order's state
                    // is complete or obsolete, after clearing that order's photos. Any other
                    // state, missing data or other code gives false and keeps the files.
                    if (codeMsg.getCode() == 200) {
                        ContentResponse data = codeMsg.getData();
                        if (data != null) {
                            MaintenanceOrder maintOrder = data.getMaintOrder();
                            if (maintOrder != null) {
                                String status = maintOrder.getStatus();
                                MaintOrderState maintOrderState = MaintOrderState.convertFromInt(status);
                                switch (maintOrderState) {
                                    case Maint_TYPE_COMPLETE:   //完成
                                    case Maint_TYPE_OBSOLETE:   //废除
                                        String orderNo = maintOrder.getOrderNo();
                                        clearMaintPhotos(context, orderNo);
                                        return true;
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Logs one line per order on the main thread. A failed request ends the whole
                    // stream, so the remaining orders wait until the next call.
                    Log.d(TAG, String.format("clearHistoryMaintPhotos: result = %b", result));
                }, throwable -> {
                    Log.e(TAG, "clearHistoryMaintPhotos: ", throwable);
                }));
    }

    /**
     * Checks that src exists and is a regular file, then delegates to the File overload. dst is
     * created or overwritten, and its parent folder must already exist.
     */
    public static void copy(String src, String dst) throws IOException {
        File srcPath = new File(src);
        File dstPath = new File(dst);

        if (!srcPath.exists()) {
            throw new FileNotFoundException(String.format("file:%s not exists.", src));
        }
        if (!srcPath.isFile()) {
            throw new IOException(String.format("file:%s is not a file.", src));
        }

        copy(srcPath, dstPath);
    }

    public static void copy(File src, File dst) throws IOException {
        try (
                InputStream is = new FileInputStream(src);
                OutputStream os = new FileOutputStream(dst);
        ) {
            // Copies in 1 KB chunks until read returns -1 at the end of the file.
            // Try-with-resources closes both streams even when a read or write fails.
            byte[] data = new byte[1024];
            int readLen;
            while ((readLen = is.read(data)) > 0) {
                os.write(data, 0, readLen);
            }
        }
    }

    /**
     * Takes ownership of the input stream: the finally block closes it whether the copy succeeds
     * or throws.
     */
    public static void copy(InputStream is, File dst) throws IOException {
        try (
                OutputStream os = new FileOutputStream(dst)
        ) {
            byte[] data = new byte[1024];
            int readLen;
            while ((readLen = is.read(data)) > 0) {
                os.write(data, 0, readLen);
            }
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    public static void removeFile(File file) {
        file.delete();
    }

    public static void removeFilesInFolder(File folderPath) {
        if (folderPath.exists() && folderPath.isDirectory()) {
            File[] files = folderPath.listFiles();
            if (files != null) {
                for (File f : files) {
                    // File.delete fails on a non-empty subfolder, and its result is not checked,
                    // so such subfolders remain.
                    f.delete();
                }
            }
        }
    }
}
