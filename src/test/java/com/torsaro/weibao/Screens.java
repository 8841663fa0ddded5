/*
 * Helpers that drive the app under Robolectric. serve() sends plain-HTTP traffic to a local
 * StubServer. freshProcess() resets the static singletons a real process would start empty,
 * against the current test's application, so it belongs before any screen of that test is built.
 * logIn, awaitStartedActivity, run and await move the main looper in loops that alternate looper
 * work with short real sleeps, so results from background threads can post back. The GPS helpers
 * feed location fixes, and texts, toast and savePng read back what a screen shows.
 */
package com.torsaro.weibao;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.torsaro.weibao.lib_base.utils.app_manage.ActivityLifecycleCallbacksSimpleImpl;
import com.torsaro.weibao.lib_base.utils.app_manage.AppActivityManager;
import com.torsaro.weibao.lib_base.utils.app_manage.App_QueueActivity_TargetActivityMiss;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;
import com.torsaro.weibao.module_global.R;
import com.torsaro.weibao.module_global.login.LoginActivity;
import com.torsaro.weibao.module_global.update.UpdateUtils;
import com.torsaro.weibao.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a person would see it under Robolectric: lets the main looper and the app's
 * background requests run, follows the activities the app starts, and reads what a screen shows.
 */
final class Screens {
    /** What the splash screen asks for before it goes on. */
    static final String[] SPLASH_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Only static members are used; the private constructor keeps the class from being
     * instantiated.
     */
    private Screens() {
    }

    /**
     * Starts the back-end stand-in and points the app's server host at it through the JVM's proxy
     * settings; the app's own addresses stay as they are.
     */
    static StubServer serve() throws IOException {
        StubServer server = StubServer.start();
        // Only the http.* properties are set, so plain-HTTP requests that go through the JVM's
        // default proxy selector reach the server on loopback, at whatever port StubServer.start()
        // bound.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /**
     * Robolectric makes a new application for each test but keeps the classes loaded: the
     * singletons a real process would start afresh are pointed at the new application.
     */
    static void freshProcess() throws ReflectiveOperationException {
        ServerManagerV2.INS.forceRefreshRetrofit();
        // The ARouter field is static, so the target of set is null; if the class or field is not
        // there, the reflective call throws and freshProcess passes that on.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Robolectric never destroys an earlier test's activities, so the stack a fresh process
        // starts with is empty, and nothing waits for a screen of an earlier test.
        Field stack = AppActivityManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(AppActivityManager.INSTANCE)).clear();
        // The queue map is cleared for the same reason as the activity stack, so no entry from an
        // earlier test waits for a screen that will never appear.
        Field queue = App_QueueActivity_TargetActivityMiss.class.getDeclaredField("queueMap");
        queue.setAccessible(true);
        ((Map<?, ?>) queue.get(App_QueueActivity_TargetActivityMiss.INS())).clear();
        // The update check runs once a process: a fresh one has not checked yet.
        Field update = UpdateUtils.class.getDeclaredField("instance");
        update.setAccessible(true);
        Field callback = UpdateUtils.class.getDeclaredField("callback");
        callback.setAccessible(true);
        // The old instance's callback is removed from AppActivityManager's listeners before the
        // instance is dropped, or it would still get activity state changes alongside the one
        // register creates on the next line.
        if (update.get(null) != null) {
            AppActivityManager.INSTANCE.removeActivityStateChangedListener(
                    (ActivityLifecycleCallbacksSimpleImpl) callback.get(update.get(null)));
            update.set(null, null);
        }
        UpdateUtils.register(RuntimeEnvironment.getApplication());
        // Local broadcasts go through one manager a process: an earlier test's receivers are gone.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        // With the static reference null, the next LocalBroadcastManager.getInstance builds a new
        // manager with no receivers.
        broadcasts.set(null, null);
        // FileProvider keeps each authority's roots, the earlier application's folders among them.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is static, hence get(null); once it is cleared, the next lookup works out each
        // authority's roots again from the current application.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Logs in on the login screen as a person would, with the role the screen picks first, and
     * answers the screen the app opens next (null if none within 10 s).
     */
    static Intent logIn(String account, String password) throws InterruptedException {
        // setup() takes the login screen through create, start and resume before the fields are
        // filled.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the screen's start-up work settle first, so it cannot overwrite the typed account
        // or password.
        run(300);
        ((EditText) login.findViewById(R.id.et_phone)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The click runs at once, but the answer to the login request comes back later, so the
        // next screen is waited for rather than read straight away.
        login.findViewById(R.id.btn_login).performClick();
        return awaitStartedActivity(10_000);
    }

    /** Runs the main looper in 100 ms steps of its clock until the app starts an activity, or the time is up. */
    static Intent awaitStartedActivity(long timeoutMs) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Each pass sleeps at least 20 ms, so a 10 000 ms timeout allows at most about 500 passes,
        // each moving the looper clock 100 ms.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so an activity started before
            // this call and not yet read is returned here too.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            // idleFor only runs what is already queued or falls due; the sleep gives background
            // threads time to post their results.
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper for this long of real time, its clock moving in step. */
    static void run(long millis) throws InterruptedException {
        // A millis of zero or less runs no pass at all.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs what reaches the main looper, its clock standing still, until the condition holds or the time is up. */
    static boolean await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // idle() runs only what is due now, so work posted with a delay never runs inside this
            // wait; a timeout of zero or less returns false without checking the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The GPS fix (WGS-84, as the phone gives it) that AMap turns into this GCJ-02 place. */
    static Location gpsFixAt(LatLng gcj02) {
        CoordinateConverter converter = new CoordinateConverter(RuntimeEnvironment.getApplication());
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(gcj02);
        LatLng shifted = converter.convert();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // convert shifts a GPS point by some offset d; the offset at the GCJ-02 point is taken as
        // the one at the point sought, so the fix is gcj02 − d. If shifted lies 0.002 north of
        // gcj02, the fix lies 0.002 south of it.
        fix.setLatitude(2 * gcj02.latitude - shifted.latitude);
        fix.setLongitude(2 * gcj02.longitude - shifted.longitude);
        // Accuracy is set to 5 metres.
        fix.setAccuracy(5);
        return fix;
    }

    /** Gives the phone's GPS this fix, again and again, until the condition holds or the time is up. */
    static boolean feedGps(Location fix, BooleanSupplier until, long timeoutMs) throws InterruptedException {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        long end = System.currentTimeMillis() + timeoutMs;
        // The condition is checked before every fix, so if it already holds, true comes back and
        // nothing is fed.
        while (!until.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            // Time and elapsed real time are set again on each pass, so each copy carries the
            // moment it is given, not that of the first pass.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            // The copy gives listeners their own object while fix is changed on the next pass.
            shadowOf(manager).simulateLocation(new Location(fix));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component, and Class.forName must find that class or the
        // declared exception is thrown.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts a person sees on the screen: labels, buttons, fields (or their hints) and spinner choices. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts this view and those inside it show. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // INVISIBLE and GONE views are skipped along with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested before TextView because it is one. An empty field shows its hint in
        // brackets, for example "[Password]", and a field with no hint gives "[null]".
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            texts.add(edit.getText().length() > 0 ? edit.getText().toString() : "[" + edit.getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof Spinner && ((Spinner) view).getAdapter() != null) {
            Spinner spinner = (Spinner) view;
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                texts.add("(" + spinner.getAdapter().getItem(i) + ")");
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The text of the latest toast, a plain one or one drawn in its own view; null if none. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        // Texts are joined with no separator, so "Saved" and "OK" in one custom view give
        // "SavedOK".
        return String.join("", texts);
    }

    /** Draws the activity's window into a PNG file. */
    static File savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Before layout the width and height can be 0, which createBitmap does not accept; the
        // 1-pixel floor then gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file path must have a parent directory; mkdirs does nothing if it already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
