/*
 * Tests two sides of location upload. First, App's periodic tick starts
 * VisualDispatchLocationService only while a user is logged in. Second, the service turns a GPS
 * fix into a track that the stub server stores. TickApp moves the tick onto a TestScheduler, so
 * tickStartsTheService can advance time one minute at a time. giveFix starts the service by hand
 * and feeds simulated fixes until trackNear finds a matching track.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.service.VisualDispatchLocationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The app starts the location service on its tick while logged in, and the service uploads its fixes as tracks. */
@RunWith(RobolectricTestRunner.class)
public class LocationUploadTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // Grants the splash screen's permission set before each test. aFailedFixSendsNoTrack later
        // denies the two location permissions on top of it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Screens.SPLASH_PERMISSIONS);
    }

    @After
    public void stop() {
        server.close();
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static final String USER = "13800000001";

    /** The track sent that lies within 0.02° of this place (BD-09 lies a few hundred metres off the GPS place), or null. */
    private JsonObject trackNear(double lat, double lon) {
        for (String sent : server.tracks(USER)) {
            JsonObject track = JsonParser.parseString(sent).getAsJsonObject();
            // The window is 0.02° on both axes, which is about 2 km of latitude. For example,
            // 31.2304 sent back as 31.2345 is off by 0.0041 and still matches. The first track
            // inside the window is returned.
            if (Math.abs(track.get("latitude").getAsDouble() - lat) < 0.02 && Math.abs(track.get("longitude").getAsDouble() - lon) < 0.02) {
                return track;
            }
        }
        return null;
    }

    /**
     * Logs in, starts the service as App's tick does and gives the phone's GPS this fix (WGS-84)
     * for up to this long, until the stand-in holds a track of it.
     */
    private void giveFix(double lat, double lon, long timeoutMs) throws Exception {
        MainTabs.logInToMain(server);
        ServiceController<VisualDispatchLocationService> service =
                Robolectric.buildService(VisualDispatchLocationService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        int starts = 1;
        int seen = 0;
        long end = System.currentTimeMillis() + timeoutMs;
        // Loops until a track lands near the place or timeoutMs passes. On timeout it returns
        // quietly and leaves the verdict to the caller's assertion.
        while (trackNear(lat, lon) == null && System.currentTimeMillis() < end) {
            // Every pass restamps both the wall time and the elapsed time, so each simulated fix
            // carries the current clock. It then posts a copy rather than the reused object.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager()).simulateLocation(new Location(fix));
            // Idling the main looper for 200 ms delivers the simulated fix and runs any posted
            // work. The short sleep gives the upload's background thread time to reach the server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            // A new track that is not near the place counts as the cached one. Counting the tracks
            // seen restarts the service once for each such track.
            if (server.tracks(USER).size() > seen) {
                // The AMap client keeps the last place of an earlier test in its cache and may give
                // it first: the next tick's start sends the fix.
                seen = server.tracks(USER).size();
                service.startCommand(0, ++starts);
            }
        }
        // The service is destroyed whether or not a matching track arrived.
        service.destroy();
    }

    /**
     * The app with its location tick on a clock the test moves: the interval App.onCreate asks
     * for runs on a test scheduler, everything else on the usual ones.
     */
    public static class TickApp extends App {
        /**
         * The scheduler is static so that tickStartsTheService advances the same clock that the
         * interval from App.onCreate was given.
         */
        static final TestScheduler clock = new TestScheduler();

        @Override
        public void onCreate() {
            // Only an interval created from App's own code gets the test clock. Every other
            // request for the computation scheduler during onCreate gets the usual one.
            RxJavaPlugins.setComputationSchedulerHandler(usual -> calledByAppOnCreate() ? clock : usual);
            super.onCreate();
            // Clearing the handler after onCreate keeps all later computation work on the usual
            // scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        private static boolean calledByAppOnCreate() {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            // Looks for a frame in a method named interval whose caller, the next frame down, is
            // in App. The same interval called from any other class does not match.
            for (int i = 0; i + 1 < stack.length; i++) {
                if (stack[i].getMethodName().equals("interval") && stack[i + 1].getClassName().equals(App.class.getName())) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Moves the tick's clock on a minute at a time for up to 4 minutes; answers whether the app started the location service. */
    private static boolean tickStartsTheService() throws InterruptedException {
        Screens.run(500); // the tick is subscribed on a background thread
        for (int minute = 0; minute < 4; minute++) {
            // Four one-minute steps cover a tick period of up to four minutes. Each step runs the
            // looper for 200 ms so that a started service gets recorded.
            TickApp.clock.advanceTimeBy(1, TimeUnit.MINUTES);
            Screens.run(200);
            // Drains every recorded started service, so another service started in the same step
            // cannot hide the location service.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (VisualDispatchLocationService.class.getName().equals(started.getComponent().getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @Config(application = TickApp.class)
    public void theAppStartsTheServiceOnItsTickWhileLoggedIn() throws Exception {
        MainTabs.logInToMain(server);
        assertTrue(tickStartsTheService());
    }

    @Test
    @Config(application = TickApp.class)
    public void loggedOutTheTickStartsNothing() throws Exception {
        // With no login, four minutes of ticks must start no location service.
        assertFalse(tickStartsTheService());
    }

    @Test
    public void aFixReachesTheServerAsATrack() throws Exception {
        giveFix(31.2304, 121.4737, 10_000);
        JsonObject track = trackNear(31.2304, 121.4737);
        assertNotNull(track);
        assertTrue(track.get("reportTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void aFailedFixSendsNoTrack() throws Exception {
        // Without the location permission the AMap client answers an error code, not a place.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        giveFix(31.2304, 121.4737, 5_000);
        // Here giveFix runs until its 5-second timeout because no track ever arrives. The empty
        // track list and the logged error code together show that the failed fix was not sent.
        assertTrue(server.tracks(USER).isEmpty());
        assertTrue(ShadowLog.getLogsForTag("vdlservice").stream().anyMatch(log -> log.msg.contains("定位失败 error code")));
    }
}
