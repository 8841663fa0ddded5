/*
 * Gives Weex JavaScript pages a set of native helpers: string storage through
 * SharedPreferencesUtils, copying text to the clipboard, the cached role codes, and a contact-pick
 * flow. Methods marked uiThread = false are called off the UI thread. When the host activity
 * returns a result with REQUEST_CODE_CONTACTS, onContactPickResult reads the picked contact's name
 * and first phone number. It builds a JSON string from them and hands it to getContactsCallBack,
 * if one is set. handleRequestContacts asks for READ_CONTACTS through RxPermissions and runs the
 * supplied action only after the permission is granted.
 */
package com.torsaro.weibao.lib_base.weex.module;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.storage.SharedPreferencesUtils;
import com.torsaro.weibao.lib_network.user.inner.Role;
import com.torsaro.weibao.lib_network.util.JsonUtil;

import io.reactivex.rxjava3.functions.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeexToolModule extends WXModule {

    private final String TAG = "WeexToolModule";

    @JSMethod(uiThread = false)
    public String getWeexCacheInfo(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return SharedPreferencesUtils.getInstance().getString(key, null);
    }

    @JSMethod(uiThread = false)
    public void setWeexCacheInfo(String key, String value) {
        // Empty keys are dropped silently; a null value is passed to saveString unchanged.
        if (TextUtils.isEmpty(key)) {
            return ;
        }
        SharedPreferencesUtils.getInstance().saveString(key, value);
    }

    @JSMethod(uiThread = false)
    public void pasteToClipboard(String copyStr){
        Log.d(TAG, "pasteToClipboard() called with: copyStr = [" + copyStr + "]");
        //创建ClipData对象
        //第一个参数只是一个标记，随便传入什么内容都可以
        //第二个参数是要复制到剪贴板的文本
        try {
            // Uses the application context from MyApp, so it works without any activity; any
            // exception is caught and only printed, so the JS caller gets no failure signal.
            ClipboardManager clipboardManager =
                    (ClipboardManager) MyApp.getInstance()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", copyStr);
            //添加ClipData对象到剪贴板中
            clipboardManager.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JSMethod(uiThread = false)
    public int getCurrentPlotId() {
        return -1;
    }

    @JSMethod(uiThread = false)
    public String getCurrentPlotName() {
        return "";
    }


    @JSMethod(uiThread = false)
    public String[] getRoles() {
        List<Role> roles = LocalCache.getRoles();
        if (roles != null) {
            String[] roleStringArray = new String[roles.size()];
            for (int i = 0 ; i < roleStringArray.length; ++i) {
                roleStringArray[i] = roles.get(i).getRoleCode();
            }
            return roleStringArray;
        } else {
            return new String[0];
        }
    }

    @JSMethod(uiThread = false)
    public boolean isSinglePlot() {
        return false;
    }

    @JSMethod(uiThread = false)
    public void postDataToHTML(Map data) {

    }

    /**
     * Only this code is routed to onContactPickResult by onActivityResult.
     */
    private final int REQUEST_CODE_CONTACTS = 2000;

    private void handleRequestContacts(FragmentActivity activity, Action action) {
        // The toast appears only on denial; the action runs once the permission is granted, and
        // the subscription is not kept.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_CONTACTS)
                .subscribe(granted -> {
                    if (granted) {
                        action.run();
                    } else {
                        Toast.makeText(activity, "\u60a8\u6ca1\u6709\u83b7\u53d6\u901a\u8baf\u5f55\u7684\u6743\u9650\uff0c\u8bf7\u5148\u6388\u4e88\u6743\u9650", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Receives the JSON of the picked contact; while null, the result is computed and then
     * discarded.
     */
    private JSCallback getContactsCallBack = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base handling runs first for every result; other request codes stop there.
        if (requestCode == REQUEST_CODE_CONTACTS) {
            this.onContactPickResult(resultCode, data);
        }
    }

    private void onContactPickResult(int resultCode, Intent data) {
        // A cancelled or failed pick does nothing, so the callback is not invoked at all.
        if (resultCode == Activity.RESULT_OK) {
            // Get the URI of the picked contact and query the content provider
            Activity activity = (Activity) mWXSDKInstance.getContext();
            ContentResolver cr = activity.getContentResolver();
            Uri contactUri = data.getData();
            if (contactUri == null) {
                return;
            }
            Cursor cursor = cr.query(contactUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();

                // Retrieve the contact name and id
                int nameColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String name = cursor.getString(nameColumn);

                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                cursor.close();

                // query the first phone number of the contact
                cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                String phone = null;
                if (cursor != null) {
                    // Only the first matching row is used; with no rows, phone stays null.
                    if (cursor.moveToNext()) {
                        phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                }

                // The result has the shape {name, phone}, and phone may be null.
                Map map = new HashMap<String, String>();
                map.put("name", name);
                map.put("phone", phone);

                String result = JsonUtil.toJson(map);
                if (getContactsCallBack != null) {
                    getContactsCallBack.invoke(result);
                }
            }
        }
    }

}
