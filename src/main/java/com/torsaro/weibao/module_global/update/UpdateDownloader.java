/*
 * Downloads an APK in a started service and reports progress through a notification and in-app
 * broadcasts. onStartCommand reads the URL and version from the intent extras and calls downLoad
 * once per service instance. downLoad streams the file on a background thread and pushes
 * percentages into an Rx emitter, which onCreate wires to UpdateNotificationHelp. When the stream
 * ends, a delayed main-thread step does one of two things: it marks the notification complete and
 * starts installation through UpdateReceiver.installApk, or it shows a failure notification whose
 * tap restarts this service with the same extras. The service stops itself after each attempt.
 */
package com.torsaro.weibao.module_global.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.module_global.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class UpdateDownloader extends Service {
    private static final String TAG = "UpdateDownloader";
    /**
     * Notification id shared with UpdateReceiver, which cancels it before installing, so both must
     * use the same value.
     */
    public static final int NOTIFICATION_ID = 101;
    /**
     * Set by the first accepted start command and never cleared in this instance, so later starts
     * while it lives are ignored.
     */
    private boolean isBegin = false;
    /**
     * Checked after each buffer is written; when true the loop stops and the download is reported
     * as failed.
     */
    private boolean cancelUpdate = false;

    public UpdateDownloader() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before the progress pipeline and startForeground, because both use it.
        mNotificationHelp = new UpdateNotificationHelp();

        //初始化进度处理
        progressDispable = Observable.<Integer>create(emitter -> {
            progressEmitter = emitter;
        })
                .doFinally(() -> {
                    Log.d(TAG, "doFinally.....");
                    progressDispable = null;
                    progressEmitter = null;
                })
                .filter(new Predicate<Integer>() {
                    //防止下载进度相同
                    int lastProgress = -1;
                    @Override
                    public boolean test(Integer i) {
                        if(lastProgress == i){
                            return false;
                        }else{
                            lastProgress = i;
                            return true;
                        }
                    }
                })
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(i -> {
            Log.d(TAG, "progressEmitter  onProgress "+i);
            mNotificationHelp.updateProgress(i);
        });

        //8.0 以上系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a started service must enter the foreground with a notification. It
            // posts the helper's notification under id 100005, while progress updates are posted
            // under NOTIFICATION_ID.
            startForeground(100005, mNotificationHelp.notification);
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy() called");

        //8.0 以上系统
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            // true also removes the foreground notification.
            stopForeground(true);
        }
        super.onDestroy();
        // Disposing runs doFinally, which clears the emitter so a download thread that is still
        // running stops emitting.
        if(progressDispable!=null){
            progressDispable.dispose();
            progressDispable = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent can arrive when the system restarts the service; with no URL there is
        // nothing to download.
        if (intent == null) {
            stopSelf();
            return START_STICKY_COMPATIBILITY;
        }
        String downLoadUrl = intent.getStringExtra("com.torsaro.sxkq.update_url");
        String version = intent.getStringExtra("com.torsaro.sxkq.update_version");
        // A blank version falls back to the current time in milliseconds, so the APK still gets a
        // file name.
        if (version == null || version.trim().equals("")) {
            version = String.valueOf((new Date()).getTime()) ;
        }
        if (TextUtils.isEmpty(downLoadUrl)) {//没有下载路径
            stopSelf();
            return START_STICKY_COMPATIBILITY;
        }
        // Only one download runs per service instance; further start commands are dropped until
        // the service is destroyed and recreated.
        if (isBegin) {
            return START_STICKY_COMPATIBILITY;
        }
        isBegin = true;
        downLoad(downLoadUrl,version);
        return super.onStartCommand(intent, flags, startId);
    }

    //统一处理进度消息
    private ObservableEmitter<Integer> progressEmitter = null;
    private Disposable progressDispable = null;
    /**
     * Written on the download thread and read on the main thread in the delayed finish step, hence
     * volatile.
     */
    private volatile String filePath = "";
    private void downLoad(String downLoadUrl,String localVersion) {
        new Thread(()->{
            // Shows 0% as soon as the thread starts, before connecting.
            if(progressEmitter!=null&&!progressEmitter.isDisposed()){
                progressEmitter.onNext(0);
            }
            filePath = "";
            HttpURLConnection urlConnection;
            URL url;
            long totalLength = 0;
            int fileSize = 0;
            InputStream is = null;
            FileOutputStream os = null;
            boolean downloadComplete = false;
            try {
                url = new URL(downLoadUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setConnectTimeout(15000);
                urlConnection.setReadTimeout(15000);
                urlConnection.connect();
                // Content length from the response, used as the divisor for percentages.
                fileSize = urlConnection.getContentLength();
                is = urlConnection.getInputStream();

                //下载目标保存路径
                File fileOutput = MyApp.getInstance().getExternalFilesDir("Download");
                if(!fileOutput.exists()){
                    fileOutput.mkdir();
                }
                //删除上次下载的文件
                File[] localFiles = fileOutput.listFiles();
                if(localFiles!=null&&localFiles.length>0){
                    for(File f:localFiles){
                        if(f.isFile()){
                            f.delete();
                        }
                    }
                }
                // Named after the version, so a version of 2.1 gives 2.1.apk.
                File file = new File(fileOutput, localVersion +".apk");
                filePath = file.getAbsolutePath();
                os = new FileOutputStream(file);
                int numRead;
                byte[] buf = new byte[10240];
                // read returns -1 at end of stream, which ends the loop with numRead <= 0.
                while ((numRead = is.read(buf)) > 0) {
                    totalLength += numRead;
                    if(progressEmitter!=null&&!progressEmitter.isDisposed()) {
                        // Multiplying as long before dividing avoids int overflow on large files;
                        // for example, 512000 of 2048000 bytes gives 25.
                        int progress = (int) (totalLength * 100l / fileSize);
                        progressEmitter.onNext(progress);
                    }
                    os.write(buf, 0, numRead);

                    // Checked after the write, so the buffer just read is still saved before
                    // stopping.
                    if (cancelUpdate) {
                        break;
                    }
                }
                //取消下载时不算完成
                if (numRead <= 0) {
                    os.flush();
                    downloadComplete = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                // Copied into an effectively final local so the lambda can capture it.
                boolean finalComplete = downloadComplete;
                // Waits 300 ms and then runs on the main thread, where the notification update and
                // the install start happen.
                Observable.timer(300, TimeUnit.MILLISECONDS).take(1)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(i -> {
                            Log.d(TAG, ">>>>>>>downLoad finally finalComplete:"+finalComplete);
                            // If the error came before the file was named, filePath is empty and
                            // the failure branch runs.
                            if (finalComplete&&new File(filePath).exists()) {
                                mNotificationHelp.downloadComplete(filePath);
                                UpdateReceiver.installApk(MyApp.getInstance(),filePath);
                            } else {
                                // The URL and version are passed on so that tapping the failed
                                // notification can restart the download.
                                mNotificationHelp.downloadFailed(downLoadUrl, localVersion);
                            }
                        });
                // Called while the delayed step is still pending; the streams are closed
                // afterwards.
                stopSelf();
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    private UpdateNotificationHelp mNotificationHelp;

    /**
     * Owns the single RemoteViews notification and changes it in place for progress, failure and
     * completion, reposting it under NOTIFICATION_ID each time.
     */
    private class UpdateNotificationHelp {

        private Notification notification;
        private RemoteViews views;
        private NotificationManager manager;


        UpdateNotificationHelp() {
            initNotification();
        }

        private void initNotification() {

            manager = (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);
            views = new RemoteViews(getPackageName(), R.layout.notification_update);

            Notification.Builder builder;
            //8.0 以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel id built from the package name; IMPORTANCE_MIN keeps the notification
                // quiet.
                String CHANNEL_ID = getApplicationContext().getPackageName() + "update";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "BackgroundLocation",
                        NotificationManager.IMPORTANCE_MIN);
                manager.createNotificationChannel(channel);

                builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
            } else {
                builder = new Notification.Builder(getApplicationContext());
            }
            builder.setVibrate(new long[]{0});//取消震动
            builder.setSound(null);//取消声音
            builder.setDefaults(0);
            notification = builder
                    .setAutoCancel(false)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText("下载中")
                    .setContentTitle("下载")
                    .setWhen(System.currentTimeMillis())
                    .setTicker("正在下载")
                    .setVibrate(new long[]{0})//取消震动
                    .setContent(views)
                    .build();

            //点击后自动取消
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            views.setTextViewText(R.id.tv_info, "下载中....0%");
            views.setProgressBar(R.id.pb_step, 100, 0, false);
        }


        /**
         * Besides updating the notification, broadcasts the percentage under action actionUpdate
         * with extra updatePro for listeners in the app.
         */
        private void updateProgress(int progress) {

            Intent intent = new Intent();
            intent.setAction("actionUpdate");
            intent.putExtra("updatePro", progress);
            sendBroadcast(intent);


            views.setTextViewText(R.id.tv_info, getString(R.string.downloading) + progress + "%");
            views.setProgressBar(R.id.pb_step, 100, progress, false);

            manager.notify(NOTIFICATION_ID, notification);
        }


        /*
         * 下载失败
         */
        private void downloadFailed(String downLoadUrl, String version) {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            views.setTextViewText(R.id.tv_info, getString(R.string.download_fail));
            views.setProgressBar(R.id.pb_step, 100, 0, false);
            // Hiding the bar leaves only the failure text.
            views.setViewVisibility(R.id.pb_step, View.GONE);


            Intent intent = new Intent();
            intent.setAction("actionUpdate");
            // Listeners on actionUpdate recognise a failure by the updateFail extra.
            intent.putExtra("updateFail", true);
            sendBroadcast(intent);

            Intent intentFail = new Intent(MyApp.getInstance(), UpdateDownloader.class);
            intentFail.putExtra("com.torsaro.sxkq.update_url", downLoadUrl);
            intentFail.putExtra("com.torsaro.sxkq.update_version", version);
            // Tapping restarts this service with the same extras. FLAG_UPDATE_CURRENT replaces the
            // extras of an existing PendingIntent with request code 201, so the latest URL is
            // used.
            PendingIntent resultPendingIntent =
                    PendingIntent.getService(getApplicationContext(),
                            201, intentFail,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.ll_container,
                    resultPendingIntent);

            manager.notify(NOTIFICATION_ID, notification);
        }

        /*
         * 下载完成
         */
        private void downloadComplete(String filePath) {

            // Broadcast with updateComplete for in-app listeners.
            Intent intent = new Intent();
            intent.setAction("actionUpdate");
            intent.putExtra("updateComplete", true);
            sendBroadcast(intent);

            notification.flags = Notification.FLAG_AUTO_CANCEL;

            // Setting the package limits the install broadcast to this app, where UpdateReceiver
            // handles the action and reads the path extra.
            Intent intentFail = new Intent("com.torsaro.sxkq.update_install");
            intentFail.setPackage(getPackageName());
            intentFail.putExtra("com.torsaro.sxkq.UPDATE_INSTALL_VALUE", filePath);
            // Request code 200 keeps this PendingIntent separate from the failure one.
            PendingIntent resultPendingIntent =
                    PendingIntent.getBroadcast(getApplicationContext(),
                            200, intentFail,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.ll_container,
                    resultPendingIntent);
            views.setTextViewText(R.id.tv_info, getString(R.string.download_install));
            views.setProgressBar(R.id.pb_step, 100, 100, false);
            views.setViewVisibility(R.id.pb_step, View.GONE);
            manager.notify(NOTIFICATION_ID, notification);

        }

    }
}
