/*
 * Checks that a login result sent through the WeChat SDK's message channel reaches the app's
 * WXEntryActivity and is relayed as a local broadcast. The test registers a receiver for
 * ACTION_AUTH, builds a SendAuth response bundle, sends it with MMessageActV2 to this package,
 * then resolves the started intent through the package manager to an alias whose target is
 * WXEntryActivity. It creates that activity with the sent intent and idles the main looper,
 * expecting exactly one broadcast with the code and state and the entry screen finishing.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torsaro.weixiaobao.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The WeChat SDK's callback reaches the app's entry screen, which relays the result and closes. */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {
    @Test
    public void aLoginResultSentToTheAppIdsEntryIsRelayedAsALocalBroadcast() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Collects every relayed intent, so a repeated relay would show as more than one.
        List<Intent> relayed = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                relayed.add(intent);
            }
        }, new IntentFilter(WXEntryActivity.ACTION_AUTH));

        // WeChat answers a login through the SDK's own channel, to <applicationId>.wxapi.WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        resp.state = "login";
        Bundle result = new Bundle();
        // The response writes its fields into the bundle that travels with the SDK's intent.
        resp.toBundle(result);
        result.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = result;
        // send answers true once it has started the intent recorded just below.
        assertTrue(MMessageActV2.send(app, args));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The SDK addresses the app's package plus .wxapi.WXEntryActivity, a different package
        // from the class's own, hence the alias check that follows.
        assertEquals("com.torsaro.weibao.wxapi.WXEntryActivity", sent.getComponent().getClassName());

        ResolveInfo target = app.getPackageManager().resolveActivity(sent, 0);
        assertNotNull("the SDK's entry is not declared", target);
        // Resolving proves the manifest declares the SDK's name as an activity alias whose target
        // is the real entry class.
        assertEquals(WXEntryActivity.class.getName(), target.activityInfo.targetActivity);
        // Built from the sent intent so the activity reads the SDK's extras as on a real delivery.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get();
        // LocalBroadcastManager delivers through the main looper, so it is idled before the relay
        // is counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(1, relayed.size());
        assertEquals("code-1", relayed.get(0).getStringExtra(WXEntryActivity.EXTRA_AUTH_CODE));
        assertEquals("login", relayed.get(0).getStringExtra(WXEntryActivity.EXTRA_AUTH_STATE));
        // After relaying, the entry screen must have closed itself.
        assertTrue(entry.isFinishing());
    }
}
