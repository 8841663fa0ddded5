/*
 * Copies a chosen photo file into a per-user folder under the app's internal files directory and
 * can empty that folder again. copyCollectPhoto checks the source, builds a timestamp-prefixed
 * name, creates the folder if needed and hands off to copy(File, File). clearCollectPhotos builds
 * the same path, so the two must change together. copy(String, String) checks the source the same
 * way before delegating to the stream copy.
 */
package com.torsaro.weibao.module_task.utils;

import android.content.Context;

import com.torsaro.weibao.lib_base.storage.LocalCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CollectFileUtil {
    private static final String TAG = "CollectFileUtil";

    /**
     * The pattern always gives 18 characters: 8 for the date, an underscore, 6 for the time and 3
     * for milliseconds.
     */
    private static SimpleDateFormat pathSimpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);


    /**
     * 复制采集照片到当前用户的采集照片目录
     *
     * @return 复制后的文件
     */
    public static File copyCollectPhoto(Context context, String path) throws IOException {
        File srcFile = new File(path);

        if (!srcFile.exists()) {
            throw new FileNotFoundException(String.format("file:%s not exists.", path));
        }

        if (!srcFile.isFile()) {
            throw new IOException(String.format("file:%s is not a file.", path));
        }

        String srcName = srcFile.getName();

        // The result is "<18-char stamp>_<original name>", so two copies of the same source made
        // in different milliseconds get different names.
        String name = String.format("%s_%s", pathSimpleDateFormat.format(new Date()), srcName);

        File filesDir = context.getFilesDir();


        // Resolves to <filesDir>/<guid>/collect/src; the guid is formatted with %d, so a different
        // user gets a separate folder.
        File folder = new File(filesDir, String.format(Locale.CHINA, "%d/collect/src", LocalCache.getUserGuid()));

        // mkdirs runs only when the folder is missing, and a failed mkdirs throws before any copy;
        // both branches then copy to folder/name.
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                throw new IOException(String.format("mkdirs error:%s", folder.getAbsolutePath()));
            }
            File dstFile = new File(folder, name);
            copy(srcFile, dstFile);
            return dstFile;
        }
        File dstFile = new File(folder, name);
        copy(srcFile, dstFile);
        return dstFile;
    }

    public static void clearCollectPhotos(Context context) {
        File filesDir = context.getFilesDir();
        removeFilesInFolder(new File(filesDir, String.format(Locale.CHINA, "%d/collect/src", LocalCache.getUserGuid())));
    }


    public static void copy(String srcFilePath, String dstFilePath) throws IOException {
        File src = new File(srcFilePath);
        File dst = new File(dstFilePath);
        if (!src.exists()) {
            throw new FileNotFoundException(String.format("file:%s not exists.", srcFilePath));
        }
        if (!src.isFile()) {
            throw new IOException(String.format("file:%s is not a file.", srcFilePath));
        }
        copy(src, dst);
    }

    /**
     * The destination's parent folder must already exist, and an existing destination file is
     * overwritten. Data moves in 1024-byte chunks until read returns -1 at end of stream, and
     * try-with-resources closes both streams even when a read or write throws.
     */
    public static void copy(File srcFile, File dstFile) throws IOException {
        try (InputStream in = new FileInputStream(srcFile)) {
            try (OutputStream out = new FileOutputStream(dstFile)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    public static void removeFile(File file) {
        // The boolean returned by delete is not passed back to the caller.
        file.delete();
    }

    /**
     * Deletes the files directly inside the folder when called; subfolders are not descended into.
     */
    public static void removeFilesInFolder(File folder) {
        // When the path is missing or is not a directory, nothing happens.
        if (folder.exists() && folder.isDirectory()) {
            for (File file : folder.listFiles()) {
                file.delete();
            }
        }
    }

}
