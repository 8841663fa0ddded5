/*
 * Starts APK installation in two cases: a tap on the completed download notification sends the
 * install broadcast, or UpdateDownloader calls installApk directly after a finished download. The
 * receiver clears the download notification first, so it disappears once the installer opens.
 */
package com.torsaro.weibao.module_global.update;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdateReceiver extends BroadcastReceiver {

    public UpdateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        //安装
        if (intent.getAction().equals("com.torsaro.sxkq.update_install")) {
            String filePath = intent.getStringExtra("com.torsaro.sxkq.UPDATE_INSTALL_VALUE");

            // Same id the downloader used to post progress and completion.
            manager.cancel(UpdateDownloader.NOTIFICATION_ID);
            installApk(context,filePath);
        }
    }


    /**
     * 跳转到安装应用程序界面
     *
     * @param apkFilePath 文件的路径
     */
    public static void installApk(Context context, String apkFilePath) {
        Log.e("SJC", "apkFilePath = " + apkFilePath);
        // An empty path or a missing file returns silently, so no installer is started.
        if (TextUtils.isEmpty(apkFilePath)) {
            return;
        }
        File file = new File(apkFilePath);//apkPath为文件路径
        if (!file.exists()) {
            Log.e("handleInstall", "file not exists!!");
            return;
        }
        Uri uri;
        try {
            //7.0 以上需要用FileProvider获取Uri去安装
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.torsaro.wxb.an.nb.photoprovider", file);
            } else {
                uri = Uri.parse("file://" + apkFilePath);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Needed because the context may be the application rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //兼容7.0安装的intent配置
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
