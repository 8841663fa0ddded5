/*
 * Base activity that gives subclasses a main-thread Handler through post and postDelay. The
 * handler is tied to the activity's life: onDestroy drops every pending runnable first, so none
 * runs after the screen is gone. The action bar's home item is mapped to onBackPressed.
 */
package com.torsaro.weibao.lib_base.activity_fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: gives the activity itself and posting to the main thread, dropped
 * with the activity.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Bound to the main looper, so runnables run on the UI thread whichever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * delay is in milliseconds; zero or negative runs on the next pass of the loop.
     */
    public void postDelay(Runnable runnable, int delay) {
        handler.postDelayed(runnable, delay);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Shows the back arrow on the action bar; it closes the screen.
     */
    protected void setActionBarHomeBackStyle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the item as handled, so the base class does not act on it
            // again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // A null token removes all of this handler's callbacks and messages, and this runs before
        // the base teardown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
