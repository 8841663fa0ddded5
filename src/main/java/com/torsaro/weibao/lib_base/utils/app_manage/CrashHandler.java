/*
 * Installs itself as the process-wide uncaught exception handler and remembers the handler it
 * replaced. When an exception reaches it, it logs the throwable through Logger and hands it to
 * that previous handler if there was one. Only when none existed does it run its own path: a
 * toast, a report of device information and stack traces written to a log file in the cache
 * directory on a background thread, a five-second wait, and killing the process; init must run
 * before any of this takes effect.
 */
package com.torsaro.weibao.lib_base.utils.app_manage;

import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.joda.time.DateTime;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    /**
     * 程序崩溃退出默认处理器
     */
    private Thread.UncaughtExceptionHandler defaultCrashHandler;
    /**
     * 程序的Context对象
     */
    MyApp app;

    @Inject
    public CrashHandler(MyApp app) {
        this.app = app;
    }

    public void init() {
        // Captured before replacing it, so uncaughtException can delegate to it.
        defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@NonNull final Thread thread, @NonNull final Throwable ex) {
        Logger.e(ex, ex.getMessage());
        if (defaultCrashHandler != null) {
            defaultCrashHandler.uncaughtException(thread, ex);
        } else {
            handleException(ex);
        }
    }

    /**
     * 获取错误信息
     *
     * @param throwable crash
     * @return String
     */
    private String getErrorMessage(Throwable throwable) {
        // Prints the throwable's trace, then the trace of each cause in turn down the chain, into
        // one string.
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        throwable.printStackTrace(pw);
        Throwable cause = throwable.getCause();

        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }

        String result = writer.toString();
        pw.close();
        return result;
    }

    private static final String VERSION_NAME = "version_name";
    private static final String VERSION_CODE = "version_code";
    private static final String STACK_TRACE = "stack_trace";

    /**
     * 日志文件名的后缀
     */
    private static final String CRASH_REPORTER_EXTENSION = ".log";
    /**
     * Five seconds, in milliseconds.
     */
    private static final int SLEEP_TIME = 5 * 1000;
    /**
     * 崩溃日志存放目录
     */
    private static final String LOG_PATH = "logs";

    /**
     * 自定义错误处理
     *
     */
    private void handleException(@NonNull Throwable ex) {
        // 提示用户并保存错误报告文件
        CustomToast.showToast(getToastMessage(ex));
        // Writes on a new thread; the wait below gives the write and the toast time to finish
        // before the process is killed.
        saveCrashInfoToFile(ex);

        try {
            // Interruption only ends the wait early; the process is killed either way.
            Thread.sleep(SLEEP_TIME);
        } catch (InterruptedException e) {
            Log.e(TAG, "interrupted while waiting for crash report", e);
        }

        // 结束应用
        Process.killProcess(Process.myPid());
    }

    /**
     * 保存错误信息到文件中
     *
     */
    private void saveCrashInfoToFile(@NonNull Throwable ex) {
        new Thread() {
            @Override
            public void run() {
                StringBuilder infoBuilder = new StringBuilder();
                // Report layout: device details, three newlines, then the stack traces from
                // getErrorMessage.
                infoBuilder.append(Utils.collectCrashDeviceInfo());

                infoBuilder.append("\n");
                infoBuilder.append("\n");
                infoBuilder.append("\n");

                String result = infoBuilder.toString();
                result += getErrorMessage(ex);

                FileOutputStream fos = null;

                try {
                    String date = DateTime.now().toString("yyyy-MM-dd-HH-mm-ss");

                    // A logs folder under the app cache directory; if it cannot be created the
                    // thread returns and no report is written.
                    File dir = new File(Utils.getAppCacheDir(), LOG_PATH);
                    if (!dir.exists() && !dir.mkdirs()) {
                        return;
                    }

                    // Name is crash- plus the time to the second plus .log; two crashes in the
                    // same second share one name, and FileOutputStream opened without append
                    // overwrites the earlier file.
                    String fileName = "crash-" + date + CRASH_REPORTER_EXTENSION;
                    String path = dir.getPath().trim();
                    File reportFile = new File(path + File.separator + fileName);

                    if (!reportFile.exists() && !reportFile.createNewFile()) {
                        return;
                    }

                    try {
                        fos = new FileOutputStream(reportFile);
                        // UTF-8 bytes of the whole report in one write.
                        fos.write(result.getBytes(StandardCharsets.UTF_8));
                        fos.flush();
                    } catch (IOException e) {
                        Logger.e(e, e.getMessage());
                    } finally {
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                Logger.e(e, e.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catches anything else thrown while building the path or creating the file,
                    // so the background thread ends after logging it.
                    Log.e(TAG, "an error occurred while writing report file...", e);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            Logger.e(e, e.getMessage());
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * 自定义Toast提示
     *
     */
    private String getToastMessage(Throwable ex) {
        // Toast text is the exception message followed by the dumped stack trace; for MyException
        // the localized message is appended as well.
        String msg = Utils.dumpStackTrace(ex);
        msg = ex.getMessage() + msg;
        if (ex instanceof MyException) {
            msg += ex.getLocalizedMessage();
        }
        return msg;
    }
}
