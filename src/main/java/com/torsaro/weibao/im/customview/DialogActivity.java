/*
 * Shows a dialog-styled screen whose title and body come from a JSON notice passed in the
 * launching intent under "yunba_msg". onCreate drops the title bar, inflates the layout, looks up
 * the two text views and then fills them through initValue. The screen cannot be dismissed by
 * tapping outside it or by pressing back. Its OK button handler asks the app to log out.
 */
package com.torsaro.weibao.im.customview;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torsaro.weibao.R;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.yunba.YunBaNotice;

import java.util.List;

public class DialogActivity extends Activity implements View.OnClickListener{
    TextView title;
    TextView content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //取消标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_dialog);

        title = findViewById(R.id.title);
        content = findViewById(R.id.content);

        // Must run after both findViewById calls, because initValue writes into title and content.
        initValue();

        // Keeps the dialog open when the user taps outside it.
        this.setFinishOnTouchOutside(false);
    }

    private void initValue() {
        Intent intent = getIntent();
        if (intent != null) {
           // The extra holds a JSON string that is parsed with the shared Gson instance; a missing
           // intent, extra or parse result leaves the layout's default texts.
           String msg = intent.getStringExtra("yunba_msg");
            if (msg != null) {
                YunBaNotice yunBaNotice = Utils.gson().fromJson(msg, YunBaNotice.class);
                if (yunBaNotice != null) {
                    title.setText(yunBaNotice.getTitle());
                    content.setText(yunBaNotice.getOverview());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the button with id btnOk reacts; clicks on any other view do nothing.
        if (id == R.id.btnOk) {
            MyApp.getInstance().handleLogout(false, true);
        }
    }

    /**
     * Returns true only when some running process has this process's pid and a name equal to the
     * package name, meaning the code runs in the app's main process.
     */
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back key, which consumes it so the activity is not closed;
        // every other key returns false and stays unhandled.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
