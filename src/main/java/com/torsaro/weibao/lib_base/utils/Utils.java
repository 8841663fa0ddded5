package com.torsaro.weibao.lib_base.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.torsaro.weibao.BuildConfig;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.inner.QueryPermissionDTO;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Helpers shared by every module: JSON, the session's result codes, password encoding and the data
 * the app loads once a user is logged in.
 */
public class Utils {
    /**
     * Result code of a request whose token is missing, expired or replaced by a newer login.
     */
    public static final int CODE_LOGIN_STATE_ERROR = 401;

    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }

    public static boolean isLoginStateError(int code) {
        return code == CODE_LOGIN_STATE_ERROR;
    }

    /**
     * The password as it is sent to the server: the lower-case hex MD5 of its UTF-8 bytes.
     */
    public static String encodePassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Loads the logged-in user's roles and permission tree, keeps the roles in the cache and the
     * permissions in the local database, then reports success (on the main thread) or the error.
     */
    public static void baseServerData(CompositeDisposable compositeDisposable, Consumer<Boolean> ok,
                                      Consumer<Throwable> error) {
        compositeDisposable.add(ServerManagerV2.INS.getUserService()
                .queryPermission()
                .subscribeOn(Schedulers.io())
                .flatMap(new FlatMapFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((QueryPermissionDTO dto) -> {
                    LocalCache.saveRoles(dto.getRoles());
                    LocalCache.saveDepartmentAdmin(dto.isDepartmentAdmin());
                    LocalCache.saveUnitDetailId(dto.getUnitDetailId());
                    compositeDisposable.add(MaintDaoAccess.getInstance().deleteAndInsertPermissionEntity(
                            dto.getPermissions(), ids -> ok.accept(true), error));
                }, error));
    }

    /**
     * The app's version and the device, as a crash report begins.
     */
    public static String collectCrashDeviceInfo() {
        return "version_name=" + BuildConfig.VERSION_NAME + "\n"
                + "version_code=" + BuildConfig.VERSION_CODE + "\n"
                + "brand=" + Build.BRAND + "\n"
                + "model=" + Build.MODEL + "\n"
                + "sdk=" + Build.VERSION.SDK_INT + "\n"
                + "release=" + Build.VERSION.RELEASE;
    }

    /**
     * The app's cache folder on external storage, or its internal one when there is none.
     */
    public static File getAppCacheDir() {
        File dir = MyApp.getInstance().getExternalCacheDir();
        return dir != null ? dir : MyApp.getInstance().getCacheDir();
    }

    public static String dumpStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static int dip2px(float dp) {
        return (int) (dp * MyApp.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
