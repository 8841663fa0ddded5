/*
 * Gathers static helpers used across the app; most stand alone, but two groups work together.
 * uploadFile, uploadFileList and upImg pass through resolveUrl into postFiles, which calls
 * postFile once per file. postFile builds a multipart request with headers read from the app's
 * retrofit config, sends it on the lazily built uploadClient, and parses the answer with the
 * shared GSON. baseServerData chains the permission query into a database write and adds both
 * subscriptions to the caller's CompositeDisposable, so disposing it stops either stage.
 */
package com.torsaro.weibao.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torsaro.weibao.BuildConfig;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.room.MaintDaoAccess;
import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.lib_network.user.inner.QueryPermissionDTO;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Helpers shared by every module: JSON, the session's result codes, password encoding and the data
 * the app loads once a user is logged in.
 */
public class Utils {
    /**
     * Result code of a request whose token is missing, expired or replaced by a newer login.
     */
    public static final int CODE_LOGIN_STATE_ERROR = 401;

    /**
     * Server path, relative to the base URL, that takes one file and answers with its URL.
     */
    private static final String PATH_FILE_UPLOAD = "pigeon-server/file/upload";
    /**
     * Form field of an uploaded file in every multipart request.
     */
    private static final String UPLOAD_FORM_FIELD = "file";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 8 to 20 characters without spaces, with at least one letter and one digit.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)\\S{8,20}$");

    /**
     * Gson instances are thread-safe, so one is shared by every caller, postFile included.
     */
    private static final Gson GSON = new Gson();
    /**
     * Built on the first upload by uploadClient; volatile so the double-checked read there sees a
     * fully built client.
     */
    private static volatile OkHttpClient uploadClient;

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
            // Signum 1 makes the digest a positive number, and %032x pads with leading zeros, so a
            // digest starting with byte 0x0a still gives 32 digits beginning with 0a. A null
            // password throws NullPointerException on the line above.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void startForegroundService(Context context, Intent intent) {
        // From Android O a background app must use startForegroundService, and the started service
        // then has to call startForeground within a few seconds.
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
        // subscribeOn sends the query to the io scheduler, and observeOn moves the result to the
        // main thread, so the cache writes and the database call start there.
        compositeDisposable.add(ServerManagerV2.INS.getUserService()
                .queryPermission()
                .subscribeOn(Schedulers.io())
                .flatMap(new FlatMapFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((QueryPermissionDTO dto) -> {
                    // The cache is written before the database call, so when that call fails, the
                    // roles, admin flag and unit id have already been replaced by the time error
                    // is reported.
                    LocalCache.saveRoles(dto.getRoles());
                    LocalCache.saveDepartmentAdmin(dto.isDepartmentAdmin());
                    LocalCache.saveUnitDetailId(dto.getUnitDetailId());
                    // The inner subscription goes into the same CompositeDisposable, so disposing
                    // it also stops the database work. ok gets true only after the write
                    // completes, and a failure at either stage reaches the same error consumer.
                    compositeDisposable.add(MaintDaoAccess.getInstance().deleteAndInsertPermissionEntity(
                            dto.getPermissions(), ids -> ok.accept(true), error));
                }, error));
    }

    /**
     * The app's version and the device, as a crash report begins.
     */
    public static String collectCrashDeviceInfo() {
        // One name=value pair per line with no trailing newline, so anything appended after it
        // needs its own separator.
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
        // getExternalCacheDir gives null when shared storage is not available, hence the fallback.
        return dir != null ? dir : MyApp.getInstance().getCacheDir();
    }

    public static String dumpStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // printStackTrace also writes the cause chain and any suppressed exceptions.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example,
        // 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * MyApp.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Whether a password has the format the server accepts; null is never valid.
     */
    public static boolean checkPassword(String password) {
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }

    /**
     * A duration in seconds as hours, minutes and seconds, e.g. 3725 gives "1时2分5秒" and 125 gives
     * "2分5秒"; the hour is left out when zero.
     */
    public static String computeTimeToStrSecond(long seconds) {
        // A negative duration is clamped to zero and gives 0分0秒.
        long time = Math.max(seconds, 0);
        long hour = time / 3600;
        long minute = time % 3600 / 60;
        long second = time % 60;
        // Minutes and seconds are not zero-padded, so 3605 gives 1时0分5秒.
        return (hour > 0 ? hour + "时" : "") + minute + "分" + second + "秒";
    }

    /**
     * Formats epoch milliseconds with the pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String convertDate(long millis, String pattern) {
        // A new SimpleDateFormat is made per call because instances are not thread-safe; the
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" time to epoch milliseconds; an empty or unparsable text gives
     * defaultMillis.
     */
    public static long convertTimeStringToMillis(String time, long defaultMillis) {
        if (TextUtils.isEmpty(time)) {
            return defaultMillis;
        }
        try {
            // DateFormat.parse reads from the start and ignores trailing text, and it is lenient
            // by default, so a month of 13 rolls into the next year instead of failing.
            Date date = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time);
            return date == null ? defaultMillis : date.getTime();
        } catch (ParseException e) {
            return defaultMillis;
        }
    }

    /**
     * URL-encodes a query value in the charset; null gives an empty string, and an unknown charset
     * leaves the value as it is.
     */
    public static String encodeString(String value, String charset) {
        if (value == null) {
            return "";
        }
        try {
            // URLEncoder uses form encoding, so a space becomes + rather than %20.
            return URLEncoder.encode(value, charset);
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * A distance in metres for display: "350米" below one kilometre, "1.2公里" from there on.
     */
    public static String getDistance(int meters) {
        if (meters < 1000) {
            return meters + "米";
        }
        // Example: 1234 gives 1.2公里 and exactly 1000 gives 1.0公里; Locale.CHINA keeps the decimal
        // mark a dot on any device.
        return String.format(Locale.CHINA, "%.1f公里", meters / 1000.0);
    }

    /**
     * The plot and lift names as one line, "plot  lift"; a null name counts as empty.
     */
    public static String getLiftDescription(String plotName, String liftName) {
        return String.format("%s  %s", StringUtil.emptyOrValue(plotName), StringUtil.emptyOrValue(liftName));
    }

    /**
     * The value with exactly two decimals, e.g. 3.0 gives "3.00".
     */
    public static String getTwoDecimal(double value) {
        // Locale.CHINA fixes the dot as the decimal mark whatever the device language.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * Shows the soft keyboard for the focused view, or hides it from the activity's window.
     */
    public static void softInputFromWindow(Activity activity, boolean show) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused the decor view is used, because hiding needs a window token from
        // some view in the window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (show) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Uploads one file to the file server; on success data maps the file name to its URL. Blocks,
     * so it must run off the main thread.
     */
    public static CodeMsg<Map<String, String>> uploadFile(String path) throws IOException {
        // The fixed upload path is resolved against the current base URL on every call.
        return postFile(resolveUrl(PATH_FILE_UPLOAD), path);
    }

    /**
     * Uploads the files one by one; on success data holds their URLs in the order of paths, and the
     * first failing answer is returned as it is. Blocks, so it must run off the main thread.
     */
    public static CodeMsg<List<String>> uploadFileList(List<String> paths) throws IOException {
        return postFiles(resolveUrl(PATH_FILE_UPLOAD), paths);
    }

    /**
     * Uploads the files to url (absolute, or relative to the base URL) on the io scheduler and
     * hands their URLs, in order, to onSuccess on the main thread; a failed request or an answer
     * other than 200 goes to onError. The upload is added to disposables when one is given.
     */
    public static void upImg(String url, CompositeDisposable disposables, List<String> paths,
                             Consumer<List<String>> onSuccess, Consumer<Throwable> onError) {
        // fromCallable runs postFiles on the io scheduler; its IOException, or the one thrown here
        // for a non-200 answer, reaches onError.
        Disposable disposable = Observable.fromCallable(() -> {
                    CodeMsg<List<String>> codeMsg = postFiles(resolveUrl(url), paths);
                    if (codeMsg.getCode() != 200) {
                        throw new IOException(codeMsg.getMessage());
                    }
                    // RxJava does not allow null items, so a missing list is sent as an empty one.
                    return codeMsg.getData() == null ? new ArrayList<String>() : codeMsg.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
        // Without a CompositeDisposable the upload cannot be cancelled, and its callbacks run
        // whenever it finishes.
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Uploads one image of a registration through the auth server; data is its URL.
     */
    public static Observable<CodeMsg<String>> upImgRegister(String path) {
        // The part uses the same form field and content-type guess as postFile, but it goes
        // through the user service rather than uploadClient.
        File file = new File(path);
        return ServerManagerV2.INS.getUserService().uploadMaintenanceUnitPic(
                MultipartBody.Part.createFormData(UPLOAD_FORM_FIELD, file.getName(), fileBody(file)));
    }

    private static String resolveUrl(String url) {
        // HttpUrl.get throws IllegalArgumentException for an unparsable base URL. resolve treats
        // url like a link on a page: an absolute URL is used as given, and a relative path
        // replaces whatever follows the base URL's last slash.
        HttpUrl resolved = HttpUrl.get(ServerManagerV2.INS.getBaseUrl()).resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad upload url: " + url);
        }
        return resolved.toString();
    }

    private static RequestBody fileBody(File file) {
        // The content type is guessed from the file name's extension, so a .jpg name gives
        // image/jpeg; an unknown extension falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream"));
    }

    /**
     * Posts the files one by one and collects, for each, the URL kept under its file name (or the
     * first one the server sent back).
     */
    private static CodeMsg<List<String>> postFiles(String url, List<String> paths) throws IOException {
        List<String> urls = new ArrayList<>(paths.size());
        for (String path : paths) {
            CodeMsg<Map<String, String>> answer = postFile(url, path);
            Map<String, String> data = answer.getData();
            // A failed answer ends the loop at once. Files already sent are not undone here, and
            // the returned CodeMsg carries the code and message but no data.
            if (answer.getCode() != 200 || data == null || data.isEmpty()) {
                CodeMsg<List<String>> failed = new CodeMsg<>();
                failed.setCode(answer.getCode());
                failed.setMessage(answer.getMessage());
                return failed;
            }
            // The fallback relies on Gson reading a JSON object into an insertion-ordered map.
            String fileUrl = data.get(new File(path).getName());
            urls.add(fileUrl != null ? fileUrl : data.values().iterator().next());
        }
        CodeMsg<List<String>> codeMsg = new CodeMsg<>();
        // 200 is the success code that upImg and the loop above test for.
        codeMsg.setCode(200);
        codeMsg.setData(urls);
        return codeMsg;
    }

    /**
     * One multipart POST carrying the file; an HTTP error becomes a CodeMsg with the HTTP code.
     */
    private static CodeMsg<Map<String, String>> postFile(String url, String path) throws IOException {
        File file = new File(path);
        // A missing path or a directory fails before any network work, as an IOException just like
        // a failed call.
        if (!file.isFile()) {
            throw new IOException("file not found: " + path);
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(UPLOAD_FORM_FIELD, file.getName(), fileBody(file))
                .build();
        // The headers are read from the config on every upload, so a token set after login is sent
        // without rebuilding uploadClient.
        ServerManagerV2.BuildRetrofitConfig config = MyApp.getInstance().getRetrofitConfig();
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("AppCode", config.getAppCode())
                .addHeader("appType", config.appType())
                .addHeader("EquipmentId", config.deviceId())
                .addHeader("user-agent", config.getUserAgent())
                .addHeader("ClientType", String.valueOf(23))
                .addHeader("TagEnd", config.getTagEnd())
                .addHeader("LanguageCode", config.getLanguangeCode())
                .addHeader("VersionName", config.versionName());
        // Before login the authorization is empty, and the header is left out rather than sent
        // blank.
        if (!TextUtils.isEmpty(config.getAuthorization())) {
            builder.addHeader("Authorization", config.getAuthorization());
        }
        // execute blocks the current thread; try-with-resources closes the response and its
        // connection even when reading the body throws.
        try (Response response = uploadClient().newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            String json = responseBody == null ? null : responseBody.string();
            // Only an HTTP failure or an empty body is turned into a CodeMsg here. A successful
            // HTTP answer is parsed as sent, so its own code may still differ from 200, and
            // malformed JSON throws Gson's unchecked JsonSyntaxException.
            if (!response.isSuccessful() || TextUtils.isEmpty(json)) {
                CodeMsg<Map<String, String>> failed = new CodeMsg<>();
                failed.setCode(response.code());
                failed.setMessage(response.message());
                return failed;
            }
            // The anonymous TypeToken subclass keeps the full generic type that erasure would
            // otherwise lose, so Gson builds a Map<String, String> for data.
            Type type = new TypeToken<CodeMsg<Map<String, String>>>() { }.getType();
            return GSON.fromJson(json, type);
        }
    }

    /**
     * The client for uploads: the same TLS setup as the API client, with longer timeouts for
     * large files.
     */
    private static OkHttpClient uploadClient() {
        // Double-checked locking: the first check skips the lock once the client is built, and the
        // second, inside the lock, stops two threads from each building one.
        if (uploadClient == null) {
            synchronized (Utils.class) {
                if (uploadClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    ServerManagerV2.INS.configUnsafeHttps(builder);
                    // Reads and writes may each stall up to 60 seconds before the call fails with
                    // an IOException.
                    builder.connectTimeout(30, TimeUnit.SECONDS);
                    builder.readTimeout(60, TimeUnit.SECONDS);
                    builder.writeTimeout(60, TimeUnit.SECONDS);
                    uploadClient = builder.build();
                }
            }
        }
        return uploadClient;
    }

    /**
     * Money amounts for display.
     */
    public static class MoneyUtil {
        /**
         * Two decimals with thousands separators, e.g. 1234.5 gives "1,234.50".
         */
        public static String formatMoney(double amount) {
            // A new DecimalFormat is made per call because it is not thread-safe. The CHINA
            // symbols give a comma for grouping and a dot for decimals, so -1234.5 gives
            // -1,234.50.
            return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(amount);
        }

        /**
         * Like formatMoney, with a "+" in front of a positive amount, e.g. "+12.00" or "-12.00".
         */
        public static String formatMoneyWithSign(double amount) {
            // Zero counts as not positive, so 0 gives 0.00 with no sign.
            return amount > 0 ? "+" + formatMoney(amount) : formatMoney(amount);
        }
    }
}
