/*
 * Runs only AppLauncher's run method through JUnitCore, prints each failure's stack trace to
 * standard error and then a one-line ok or FAILED verdict with the run time, and ends the JVM with
 * status 0 on success and 1 otherwise.
 */
package com.torsaro.weibao;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: runs {@link AppLauncher} inside Robolectric, the app's host here.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println("Main: " + (result.wasSuccessful() ? "ok" : "FAILED") + " in " + result.getRunTime() + " ms");
        // Robolectric leaves non-daemon threads behind: without exit() the JVM never ends.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
