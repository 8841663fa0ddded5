/*
 * Shows an update prompt for the version info passed in the launching intent, then follows a
 * download of the new package by one of two routes. init reads the extras, fills the text, wires
 * the buttons and registers progressReceiver for "actionUpdate" broadcasts that carry a
 * percentage, a completion flag and a failure flag. "Update now" starts UpdateDownloader, swaps
 * the prompt for a progress view and checks the notification permission. The fallback link instead
 * queues the file with the system DownloadManager and opens the package installer once that
 * download succeeds. In forced mode every other activity is closed, "next time" is hidden and Back
 * is ignored, and onDestroy unregisters both receivers.
 */
package com.torsaro.weibao.module_global.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.WeixiaobaoDialog;
import com.torsaro.weibao.lib_network.ant.response.VersionResponse;
import com.torsaro.weibao.module_global.databinding.ActivityUpdateBinding;

import java.io.File;
import java.util.Locale;

/**
 * Reached through this router path. The caller must put the version info under bundle_data_key1,
 * or init closes the screen at once.
 */
@Route(path = "/global/upgrade")
public class UpgradeActivity extends BaseActivity {

    private static final String TAG = "UpgradeActivity";

    private ActivityUpdateBinding binding;

    private VersionResponse.VersionInfo versionInfo;
    private boolean forceUpdate = false;
    /**
     * Set only by requestDownload, so it stays null unless the fallback link was tapped.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Set by init only when version info is present.
     */
    private BroadcastReceiver progressReceiver;

    /**
     * Last percentage reported by the download service; 0 is shown as "connecting" rather than as
     * a percentage.
     */
    private int updatePro = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        binding = ActivityUpdateBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setTitle("");

        init();
    }

    @Override
    protected void onDestroy() {
        // Each receiver exists only if its path ran, so the null checks avoid unregistering a
        // receiver that was never registered.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        if (progressReceiver != null) {
            unregisterReceiver(progressReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is what lets init, which reads getIntent, see the new extras
        // when the screen is brought back.
        setIntent(intent);
        init();
    }

    private void init() {
        Logger.d("init");
        Intent intent = getIntent();
        if (intent != null) {
            versionInfo = (VersionResponse.VersionInfo) getIntent().getSerializableExtra("bundle_data_key1");
            if (versionInfo != null) {
                // Read only when version info exists; a missing flag means an optional update.
                forceUpdate = intent.getBooleanExtra("bundle_data_key2", false);

                // 版本说明
                if (!TextUtils.isEmpty(versionInfo.getRemark())) {
                    binding.tvContent.setText(versionInfo.getRemark());
                }
                // 是否强制更新
                if (forceUpdate) {
                    // In forced mode this hides the only button that dismisses the prompt before a
                    // download starts.
                    binding.btnNextTime.setVisibility(View.GONE);
                    // 强制更新：关闭其他所有页面
                    AppActivityManager.INSTANCE
                        .finishAllActivityExcept(this);
                } else {
                    binding.btnNextTime.setVisibility(View.VISIBLE);
                }
                // 点击立即更新
                binding.btnUpdateNow.setOnClickListener(view -> {
                    CustomToast.showToast("开始下载...");
                    // 开启下载服务
                    Intent service = new Intent(MyApp.getInstance(), UpdateDownloader.class);
                    // UpdateDownloader receives the package URL and the version under these two
                    // keys.
                    service.putExtra("com.torsaro.sxkq.update_url", versionInfo.getUrl());
                    service.putExtra("com.torsaro.sxkq.update_version", versionInfo.getVersion());
                    Utils.startForegroundService(MyApp.getInstance(), service);
                    // The progress view appears as soon as the service is started, before the
                    // notification check below, which may close the screen.
                    showDownloadView();

                    // 检查通知权限
                    handleNotificationSwitch();
                });
                // 点击下次再说
                binding.btnNextTime.setOnClickListener(view -> {
                    finish();
                });
                // 改为普通下载
                binding.tvProblem.setOnClickListener(view -> requestDownload());
                // 点击我知道了
                binding.btnUpdateKnow.setOnClickListener(view -> finish());
                // 监听下载进度
                progressReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Only broadcasts whose action is "actionUpdate" update the views;
                        // anything else is ignored.
                        String action = intent.getAction();
                        if (action == null) {
                            return;
                        }

                        if ("actionUpdate".equals(action)) {
                            updatePro = intent.getIntExtra("updatePro", 0);
                            // A completion flag finishes the screen, but the text updates below
                            // still run in the same call.
                            if (intent.getBooleanExtra("updateComplete", false)) {
                                finish();
                            }

                            // On failure the bar is hidden and only the failure text stays.
                            // Otherwise a value of 0 shows "connecting", and any other value
                            // updates both the text and the bar.
                            if (intent.getBooleanExtra("updateFail", false)) {
                                binding.tvProgress.setText("下载失败");
                                binding.pbStep.setVisibility(View.GONE);
                            } else {
                                if (updatePro == 0) {
                                    binding.tvProgress.setText("正在连接中...");
                                } else {
                                    // Example: updatePro 37 gives "下载中...37%", because %% prints a
                                    // literal percent sign. The bar is also set to 37.
                                    binding.tvProgress.setText(String.format(Locale.CHINA, "下载中...%d%%", updatePro));
                                    binding.pbStep.setProgress(updatePro);
                                }
                            }
                        }
                    }
                };
                // Registered only on the path with valid version info. onDestroy unregisters it.
                registerReceiver(progressReceiver, new IntentFilter("actionUpdate"));
                // Returning here skips the finish below, which is reserved for a missing intent or
                // missing version info.
                return;
            }
        }
        Log.d(TAG, "参数缺失");
        finish();
    }

    /**
     * Fallback download through the system DownloadManager. The file is saved to the public
     * Downloads folder under a name taken from the URL, and a completion receiver then opens the
     * installer for that same file.
     */
    private void requestDownload() {
        Toast.makeText(getActivity(), "下载开始", Toast.LENGTH_SHORT).show();
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        String url = versionInfo.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // Example: for "files/app.apk" the last slash is at 5, so the title is "app.apk". A
            // URL ending in a slash gives an empty title, and the version name is used instead.
            int id = url.lastIndexOf("/");
            if (id >= 0) {
                if (url.length() > id) {
                    String title = url.substring(id + 1);
                    Uri uri = Uri.parse(url);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    if (TextUtils.isEmpty(title)) {
                        title = versionInfo.getVersionName();
                    }
                    // The saved file name equals the title, so the receiver can rebuild the path
                    // from titleStr alone.
                    request.setTitle(title)
                        .setDescription("下载中...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
                        .setMimeType("application/vnd.android.package-archive");

                    // The returned id is kept so the receiver can ignore completion broadcasts for
                    // other downloads.
                    final long downloadId = downloadManager.enqueue(request) ;//添加一个下载任务
                    IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                    // A final copy is needed so the anonymous receiver can capture the title.
                    final String titleStr = title;
                    broadcastReceiver = new BroadcastReceiver() {

                        @Override
                        public void onReceive(Context context, Intent intent) {
                            String action = intent.getAction();
                            if (action == null) {
                                return;
                            }
                            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                                try {
                                    // A broadcast without the id extra yields -1.
                                    long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                                    if (downloadId == downId) {
                                        DownloadManager.Query query = new DownloadManager.Query();
                                        // Filtering by id and by successful status makes the
                                        // cursor empty for a failed download, so no installer is
                                        // opened.
                                        query.setFilterById(downId).setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
                                        Cursor cursor = downloadManager.query(query);
                                        if (cursor.moveToFirst()) {
                                            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                            // Re-reads the id from the row. This local hides the
                                            // captured downloadId inside this block.
                                            long downloadId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                                            if (downId == downloadId) {
                                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                                    Uri uri1;
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                        uri1 = FileProvider.getUriForFile(context, "com.torsaro.wxb.an.nb.photoprovider",
                                                            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), titleStr));
                                                    } else {
                                                        uri1 = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), titleStr));
                                                    }
                                                    Intent intentIntall = new Intent(Intent.ACTION_VIEW);
                                                    intentIntall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    // The read grant lets the installer open the content
                                                    // URI. NEW_TASK makes it start in its own task.
                                                    intentIntall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    intentIntall.setDataAndType(uri1, "application/vnd.android.package-archive");
                                                    startActivity(intentIntall);
                                                }
                                            }
                                        }
                                        cursor.close();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };

                    // Stays registered for the life of the activity and is unregistered in
                    // onDestroy.
                    registerReceiver(broadcastReceiver, intentFilter);
                } else {
                    // The same message appears for both URL checks below, and no download is
                    // queued.
                    Toast.makeText(this, "下载地址异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "下载地址异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "下载地址为空", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        // Forced updates consume Back, so the screen cannot be left this way.
        if (forceUpdate) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Does nothing when notifications are enabled. Otherwise a dialog explains the need.
     * Confirming opens this app's system details page and closes the screen, and cancelling also
     * closes it. Either way the download service started just before keeps running.
     */
    private void handleNotificationSwitch() {
        boolean enabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if (!enabled) {
            WeixiaobaoDialog.showDialog(this, "请打开允许通知权限，否则无法更新", "权限通知", (dialog, which) -> {
                Toast.makeText(MyApp.getContext(), "请打开允许通知，否则无法更新", Toast.LENGTH_LONG).show();

                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

                // The "package" scheme URI tells the settings page which app's details to show.
                intent.setData(Uri.fromParts("package", MyApp.getInstance().getPackageName(), null));
                startActivity(intent);

                finish();
            }, (dialog, which) -> {
                finish();
            });
        }
    }

    private void showDownloadView() {
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.GONE);
        binding.llBtn.setVisibility(View.GONE);
        binding.pbStep.setVisibility(View.VISIBLE);
        binding.tvProgress.setVisibility(View.VISIBLE);
        binding.btnUpdateKnow.setVisibility(View.VISIBLE);
    }

}
