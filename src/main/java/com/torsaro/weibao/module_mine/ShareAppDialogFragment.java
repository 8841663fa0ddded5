/*
 * Shows a bottom-anchored sharing dialog for one URL, which newInstance passes as a fragment
 * argument and onCreate reads. onCreateView wires four actions, each followed by dismiss: send the
 * URL to a WX chat or timeline, copy it to the clipboard, or save a bundled QR image to the shared
 * Pictures folder. A cancel button only dismisses. The view also renders a QR code of the URL into
 * the dialog's image view. The image work uses RxJava, computing on background schedulers and
 * touching views and toasts back on the main thread.
 */
package com.torsaro.weibao.module_mine;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.torsaro.weibao.lib_base.utils.Utils;
import com.torsaro.weibao.lib_base.utils.WXShareUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link ShareAppDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShareAppDialogFragment extends DialogFragment {
    private static final String TAG = "ShareAppDialogFragment";
    private static final String ARG_PARAM_URL = "arg_param_url";

    private String mParamUrl;

    public ShareAppDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ShareAppDialogFragment.
     */
    public static ShareAppDialogFragment newInstance(String url) {
        ShareAppDialogFragment fragment = new ShareAppDialogFragment();
        // The URL goes into the arguments bundle, which the framework keeps when it recreates the
        // fragment, unlike a constructor field.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParamUrl = getArguments().getString(ARG_PARAM_URL);
        }

        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // Tapping outside the panel dismisses it.
        dialog.setCanceledOnTouchOutside(true);

        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Bottom gravity with full width makes the dialog sit as a sheet along the lower edge
            // of the screen. This runs in onStart, when the dialog window exists.
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM; // 底部显示
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度充满屏幕
            window.setAttributes(wlp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_share_app_dialog, container, false);

        ConstraintLayout clWxSession = view.findViewById(R.id.cl_wx_session);
        ConstraintLayout clWxTimeline = view.findViewById(R.id.cl_wx_timeline);
        ConstraintLayout clCopyUrl = view.findViewById(R.id.cl_copy_url);
        ConstraintLayout clDownload = view.findViewById(R.id.cl_download);
        TextView tvCancelBtn = view.findViewById(R.id.tv_cancel_btn);
        ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);

        clWxSession.setOnClickListener(v -> {
            // shareAppUrl sends its request synchronously, so dismissing right after it does not
            // cancel the share.
            shareAppUrl(view, false);
            dismiss();
        });

        clWxTimeline.setOnClickListener(v -> {
            shareAppUrl(view, true);
            dismiss();
        });

        clCopyUrl.setOnClickListener(v -> {
            shareUrl(view);
            dismiss();
        });

        clDownload.setOnClickListener(v -> {
            // downloadQrCode runs asynchronously and uses the image view only for its context, so
            // its toast can appear after the dialog has closed.
            downloadQrCode(ivQrCode);
            dismiss();
        });

        tvCancelBtn.setOnClickListener(v -> dismiss());

        // Rendering starts as soon as the view exists; the bitmap arrives later on the main
        // thread.
        generateQrCode(ivQrCode);

        return view;
    }

    private void generateQrCode(ImageView imageView) {
        // With no URL, no code is rendered and the image view keeps whatever the layout gave it.
        if (TextUtils.isEmpty(mParamUrl)) {
            return;
        }

        Observable.just(mParamUrl)
                .map(url -> {
                    // The code is drawn at 300dp square in pixels. If dip2px(300) gives 900, the
                    // pixel buffer holds 810,000 ARGB ints.
                    int WIDTH = Utils.dip2px(300);
                    int HEIGHT = Utils.dip2px(300);
                    Hashtable<EncodeHintType, String> hs = new Hashtable<>();
                    // The UTF-8 hint lets non-ASCII characters in the URL be encoded.
                    hs.put(EncodeHintType.CHARACTER_SET, "utf-8");

                    QRCodeWriter writer = new QRCodeWriter();
                    BitMatrix m = writer.encode(url, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hs);
                    int[] pixels = new int[WIDTH * HEIGHT];
                    for (int y = 0; y < HEIGHT; y++) {
                        for (int x = 0; x < WIDTH; x++) {
                            // Row-major index: with WIDTH 900, module (x=5, y=2) lands at 2*900+5
                            // = 1805. Set modules become opaque black and all others opaque white.
                            if (m.get(x, y)) {
                                pixels[y * WIDTH + x] = 0xff000000;
                            } else {
                                pixels[y * WIDTH + x] = 0xffffffff;
                            }
                        }
                    }
                    Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
                    return bitmap;
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageView::setImageBitmap, e -> {
                    Log.e(TAG, "二维码转换失败", e);
                    Toast.makeText(imageView.getContext(), "二维码转换失败，请使用其他分享方式", Toast.LENGTH_SHORT).show();
                });
    }

    private void downloadQrCode(ImageView imageView) {
        // Saves the bundled share_wxbcode_img drawable, not the bitmap drawn by generateQrCode.
        // Decoding runs on the computation scheduler and the file write on the io scheduler.
        Observable.just(R.drawable.share_wxbcode_img)
                .map(drawableRes -> BitmapFactory.decodeResource(getResources(), drawableRes))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .map(bitmap -> {
                    String state = Environment.getExternalStorageState();
                    // Writing requires mounted external storage; otherwise the thrown exception
                    // reaches the failure toast.
                    if (Environment.MEDIA_MOUNTED.equals(state)) {
                        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        // The file name carries the time to the second, formatted with
                        // Locale.CHINA.
                        String fileName = String.format("宁波电梯智管分享二维码_%s.jpg", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()));

                        File myFile = new File(file, fileName);

                        FileOutputStream out = new FileOutputStream(myFile);
                        // JPEG at quality 90. The decoded bitmap is used only here, so it is
                        // recycled right after compress.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

                        bitmap.recycle();
                        out.close();
                        return myFile;
                    } else {
                        throw new Exception("external storage not mounted");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    Toast.makeText(imageView.getContext(), "已保存至相册", Toast.LENGTH_SHORT).show();
                    // Scanning the new file adds it to the media store so the gallery lists it;
                    // the callback only logs the path and uri.
                    MediaScannerConnection.scanFile(imageView.getContext(), new String[]{filePath.getAbsolutePath()}, null, (path, uri) -> {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    });
                }, e -> {
                    Log.e(TAG, "保存二维码失败", e);
                    Toast.makeText(imageView.getContext(), "保存二维码失败", Toast.LENGTH_SHORT).show();
                });
    }

    private void shareUrl(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the URL as plain text under the label "url".
        ClipData clipData = ClipData.newPlainText("url", mParamUrl);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(view.getContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }

    private void shareAppUrl(View view, boolean isWXTimeline) {
        // isWXTimeline is passed to WXShareUtil.generateUrlReq together with a fixed title and
        // description. A false result from sendReq shows the failure toast.
        SendMessageToWX.Req req = WXShareUtil.generateUrlReq(view.getContext(), mParamUrl, "宁波电梯智管", "基于电梯物联网技术，帮助您快速获悉电梯问题，有效提升维保效率~", isWXTimeline);
        if (!WXShareUtil.getApi().sendReq(req)) {
            Toast.makeText(view.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
