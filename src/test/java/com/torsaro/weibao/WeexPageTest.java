/*
 * Robolectric tests for the Weex page screen. openLiftInfo routes through WeexUtil, takes the
 * intent that Robolectric records instead of starting, checks its address, and launches
 * WXPageActivity from it. The tests then read the bundle URL, the title bar and the shown texts,
 * or call WeexToolModule methods on the page's WXSDKInstance. Those calls use a callback that
 * collects each answer into a list. Every test starts from Screens.freshProcess() followed by a
 * saved service URL.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_base.weex.WXPageActivity;
import com.torsaro.weibao.lib_base.weex.util.WeexUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A Weex page opens on the address its caller builds, under the title bar, and the page's
 * native module answers a call made through the engine's registry.
 */
@RunWith(RobolectricTestRunner.class)
public class WeexPageTest {
    /**
     * Expected address in both page tests; its registCode is the one passed to gotoLiftInfo, and
     * its path is the one openLiftInfo appends to getWeexUrl().
     */
    private static final String LIFT_INFO_URL =
            "http://127.0.0.1:8090/fzdtweexwb/page/basicInfo/basicInfo.js?registCode=35101234562023";

    @Before
    public void freshProcess() throws Exception {
        Screens.freshProcess();
        // Saved before any page opens, because openLiftInfo later compares the intent's address
        // with the weex base that the app's Retrofit config gives back.
        LocalCache.saveServiceUrl("http://127.0.0.1:8090/api/");
    }

    private static WXPageActivity openLiftInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeexUtil.gotoLiftInfo(app, "35101234562023");
        // Robolectric records the started intent rather than opening the screen; it is taken off
        // the queue here, and Screens.launch then builds the activity from it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WXPageActivity.class.getName(), next.getComponent().getClassName());
        // This and the next assert hold together only when getWeexUrl() gives the scheme, host and
        // port of the service URL saved in freshProcess, with no trailing slash, since the
        // appended path starts with one.
        assertEquals(MyApp.getInstance().getRetrofitConfig().getWeexUrl()
                + "/fzdtweexwb/page/basicInfo/basicInfo.js?registCode=35101234562023", next.getDataString());
        assertEquals(LIFT_INFO_URL, next.getDataString());
        return (WXPageActivity) Screens.launch(next);
    }

    /**
     * Both callback kinds append, so a test sees the answer whether the module answers once or
     * keeps the callback alive; a null answer is stored as a null element.
     */
    private static JSCallback into(List<Object> results) {
        return new JSCallback() {
            @Override
            public void invoke(Object data) {
                results.add(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                results.add(data);
            }
        };
    }

    @Test
    public void liftInfoOpensOnTheWeexUrlUnderTheTitleBar() throws Exception {
        WXPageActivity page = openLiftInfo();
        Screens.run(200);

        // The address must reach both the activity and the SDK instance held by its fragment.
        assertEquals(LIFT_INFO_URL, page.getBundleUrl());
        assertEquals(LIFT_INFO_URL, page.getWXPageFragment().getWXSDKInstance().getBundleUrl());
        List<String> texts = Screens.texts(page);
        // texts.toString() is the failure message, so a mismatch prints every text found on the
        // page.
        assertTrue(texts.toString(), texts.contains(LIFT_INFO_URL));
        TextView title = page.findViewById(com.torsaro.weibao.lib_base.R.id.base_title);
        // With no title extra, the bar shows the activity's own title.
        assertEquals(page.getTitle().toString(), title.getText().toString());
        assertTrue(texts.contains(title.getText().toString()));
    }

    @Test
    public void titleExtraIsShownInTheTitleBar() throws Exception {
        // Built by hand instead of through WeexUtil so that KEY_TITLE can be added; its value must
        // replace the activity title in the bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPageActivity.class)
                .setData(android.net.Uri.parse(LIFT_INFO_URL))
                .putExtra(WXPageActivity.KEY_TITLE, "电梯信息");
        WXPageActivity page = (WXPageActivity) Screens.launch(intent);

        TextView title = page.findViewById(com.torsaro.weibao.lib_base.R.id.base_title);
        assertEquals("电梯信息", title.getText().toString());
        assertTrue(Screens.texts(page).contains(LIFT_INFO_URL));
    }

    @Test
    public void weexToolModuleAnswersThroughTheCallback() throws Exception {
        WXPageActivity page = openLiftInfo();
        // The module has to be registered with the engine under this exact name, or
        // callModuleMethod cannot reach it.
        assertTrue(WXSDKEngine.isModuleRegistered("WeexToolModule"));
        WXSDKInstance instance = page.getWXPageFragment().getWXSDKInstance();

        List<Object> saved = new ArrayList<>();
        instance.callModuleMethod("WeexToolModule", "setWeexCacheInfo", new Object[]{"lastPlot", "一号楼"}, into(saved));
        // singletonList(null) checks that the callback ran exactly once, with null, before
        // callModuleMethod returned, since the list is read straight after the call.
        assertEquals(Collections.singletonList(null), saved);
        assertEquals("一号楼", SharedPreferencesUtils.getInstance().getString("lastPlot"));

        List<Object> read = new ArrayList<>();
        instance.callModuleMethod("WeexToolModule", "getWeexCacheInfo", new Object[]{"lastPlot"}, into(read));
        instance.callModuleMethod("WeexToolModule", "getCurrentPlotId", new Object[0], into(read));
        // A null argument array is accepted for a method without parameters, like the empty array
        // in the call above.
        instance.callModuleMethod("WeexToolModule", "isSinglePlot", null, into(read));
        // Answers line up in call order because each callback runs before its call returns. The -1
        // must arrive as an Integer, since Arrays.asList boxes it that way and Integer.equals
        // rejects a Long.
        assertEquals(Arrays.asList("一号楼", -1, false), read);
    }
}
