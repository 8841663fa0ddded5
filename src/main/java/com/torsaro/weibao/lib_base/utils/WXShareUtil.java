/*
 * Holds one WeChat API handle, created lazily, and builds the link-share requests sent through it.
 * getApi creates and registers the handle on its first call. generateUrlReq assembles a webpage
 * message whose thumbnail is the launcher icon, drawn by appIcon and JPEG-encoded by bitmapToJpeg;
 * the caller sends the returned request through the handle. The static api field is the only
 * shared state, and it is guarded by the class lock in getApi.
 */
package com.torsaro.weibao.lib_base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torsaro.weibao.lib_base.MyApp;

import java.io.ByteArrayOutputStream;

/**
 * The app's WeChat SDK entry: one IWXAPI registered with the app's WeChat id, for sharing and for
 * WXEntryActivity's callbacks, and the share requests built for it.
 */
public class WXShareUtil {
    /** The app's id on the WeChat open platform. */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /** WeChat refuses a thumbnail over 32 KB, so the app icon is drawn this small. */
    private static final int THUMB_SIZE = 120;

    /**
     * Null until the first getApi call, and touched only inside that synchronized method, so two
     * threads cannot both create and register a handle.
     */
    private static IWXAPI api;

    /**
     * Never instantiated; every member is static.
     */
    private WXShareUtil() {
    }

    /**
     * Made and registered with WeChat on first use, on the application context, so it outlives
     * any screen.
     */
    public static synchronized IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MyApp.getContext(), WX_APP_ID, true);
            // Registration follows creation exactly once; every later call returns the same
            // registered handle without registering again.
            api.registerApp(WX_APP_ID);
        }
        return api;
    }

    /**
     * A link card with the app icon as its picture, for a chat (isTimeline false) or for Moments
     * (isTimeline true).
     */
    public static SendMessageToWX.Req generateUrlReq(Context context, String url, String title, String description, boolean isTimeline) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumb = appIcon(context);
        if (thumb != null) {
            msg.thumbData = bitmapToJpeg(thumb);
            // Only the JPEG bytes stay in the message, so the bitmap is freed as soon as it is
            // encoded.
            thumb.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction names this request in WeChat's answer; the time keeps it unique.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return req;
    }

    /**
     * The launcher icon drawn at THUMB_SIZE on white, since the JPEG has no transparency; null when
     * it cannot be read, and the card goes without a picture.
     */
    private static Bitmap appIcon(Context context) {
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(context.getPackageName());
            Bitmap bitmap = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The order matters: the white fill comes first, then the icon is drawn over it with
            // its bounds stretched to the full square, whatever its own size.
            canvas.drawColor(Color.WHITE);
            icon.setBounds(0, 0, THUMB_SIZE, THUMB_SIZE);
            icon.draw(canvas);
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Quality 85 on a 120 x 120 bitmap; the bitmap is not freed here, and generateUrlReq recycles
     * it after this returns.
     */
    private static byte[] bitmapToJpeg(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
        return output.toByteArray();
    }
}
