/*
 * Turns a scanned QR string into a ResultBean that is emitted once by an RxJava Observable, with
 * the work done on the io scheduler and the result delivered on the Android main thread. Only
 * lift-register-code mode is decoded; any other mode returns the raw string unchanged. The lift
 * branch inspects the text and either cuts the code out locally, asks the app's own server, or
 * calls a third-party service, all as blocking calls inside the map step. Decoding problems are
 * reported as success=false with a message, while an empty input or an IOException becomes
 * onError.
 */
package com.torsaro.weibao.module_task.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.torsaro.weibao.lib_network.core.CodeMsg;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeUtil {

    private static final String TAG = "QRCodeUtil";

    /**
     * Mode values passed to transform; only MODE_LIFT_REGISTER_CODE gets special handling, the
     * others fall to the pass-through branch.
     */
    public static final int MODE_UNKNOWN = 100;
    public static final int MODE_LIFT_REGISTER_CODE = 200;
    public static final int MODE_MAINTENANCE_SIGN_POINT = 300;

    /**
     * Records how a successful result was obtained: NONE for the raw text passed through, SPLIT
     * for text cut out locally, NET_WXB for parseLiftCode, and NET_THIRD for equipNoToCode or the
     * kf.tzsbxx.com lookup.
     */
    public static final int DECODE_METHOD_NONE = 10000;
    public static final int DECODE_METHOD_SPLIT = 10100;
    public static final int DECODE_METHOD_NET_WXB = 10200;
    public static final int DECODE_METHOD_NET_THIRD = 10300;

    /**
     * Mutable carrier filled in by the transform helpers. On success, result and decodeMethod are
     * set. On failure, only message is set, so result stays null and decodeMethod stays 0.
     */
    public static class ResultBean {
        private boolean success;
        private String message;
        private int mode; // 二维码模式，未知、是不是电梯注册代码
        private int decodeMethod; //解码方法，分割字符化出来的、是服务器解析出来的
        private String result;//结果
        private String rawString;//原始内容

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getDecodeMethod() {
            return decodeMethod;
        }

        public void setDecodeMethod(int decodeMethod) {
            this.decodeMethod = decodeMethod;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getRawString() {
            return rawString;
        }

        public void setRawString(String rawString) {
            this.rawString = rawString;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "success=" + success +
                    ", message='" + message + '\'' +
                    ", mode=" + mode +
                    ", decodeMethod=" + decodeMethod +
                    ", result='" + result + '\'' +
                    ", rawString='" + rawString + '\'' +
                    '}';
        }
    }

    /**
     * Nothing runs until subscription. The map step creates the bean, so a blank rawString throws
     * IllegalArgumentException there and reaches the subscriber as onError instead of a bean. The
     * blocking network calls made by the helpers therefore run on an io thread, not the main
     * thread.
     */
    @SuppressLint({"DefaultLocale", "CheckResult"})
    public static Observable<ResultBean> transform(int mode, String rawString) {
        Log.d(TAG, String.format(Locale.CHINA, "transform: 二维码 (mode, rawString) = (%d, %s)", mode, rawString));
        return Observable.just(new Pair<>(mode, rawString))
                .map(data -> {
                    if (TextUtils.isEmpty(data.second)) {
                        throw new IllegalArgumentException("raw string is empty");
                    }
                    ResultBean resultBean = new ResultBean();
                    resultBean.setMode(data.first);
                    resultBean.setRawString(rawString);
                    switch (data.first) {
                        case MODE_LIFT_REGISTER_CODE:
                            transformLiftRegisterCodeQRCode(rawString, resultBean);
                            break;
                        // Pass-through case: for example mode 300 with "ABC" yields result "ABC",
                        // DECODE_METHOD_NONE, and success true.
                        default:
                            resultBean.setResult(data.second);
                            resultBean.setDecodeMethod(DECODE_METHOD_NONE);
                            resultBean.setSuccess(true);
                            break;
                    }
                    return resultBean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The order of checks matters. Any text containing "http" takes the URL branch, even if it
     * also has a '-'. Within that branch "zcdm=" is tested before the host names, so a known host
     * carrying zcdm= is still split locally.
     */
    private static void transformLiftRegisterCodeQRCode(String rawString, ResultBean resultBean) throws IOException {
        int splitIndex = rawString.lastIndexOf("-");
        if (rawString.contains("http")) {
            if (rawString.contains("zcdm=")) {
                transformZCDMLiftQRCode(rawString, resultBean);
            } else if (rawString.contains("pop.yun-ti.com")) {
                //云梯POP
                transformYuntiPOPLiftQRCode(rawString, resultBean);
            } else if (rawString.contains("xcx.yun-ti.com")) {
                //云梯XCX
                transformYuntiXCXLiftQRCode(rawString, resultBean);
            } else if (rawString.contains("www.zjtj.org") || rawString.contains("kf.tzsbxx.com")) {
                transformZJTJLiftQRCode(rawString, resultBean);
            } else if (rawString.contains("hsei.org")) {
                transformHSEILiftQRCode(rawString, resultBean);
            } else {
                //其他基于地址的二维码
                transformUnknownLiftQRCode(rawString, resultBean);
            }
        } else if (splitIndex < 0 || (!rawString.contains("特") && !rawString.contains("新再灵"))) {
            //未知格式
            transformUnknownLiftQRCode(rawString, resultBean);
        } else {
            transformZailingLiftQRCode(rawString, resultBean, splitIndex);
        }
    }

    private static void transformZCDMLiftQRCode(String rawString, ResultBean resultBean) {
        // 地址参数 zcdm= 之后即为注册代码
        int indexZCDM = rawString.lastIndexOf("zcdm=");
        if (indexZCDM == -1) {
            resultBean.setMessage("无法识别的电梯二维码");
            resultBean.setSuccess(false);
        } else {
            resultBean.setResult(rawString.substring(indexZCDM + 5).trim());
            resultBean.setDecodeMethod(DECODE_METHOD_SPLIT);
            resultBean.setSuccess(true);
        }
    }

    /**
     * 13 is the length of "registerCode=". Everything after the last occurrence becomes the code,
     * and when the parameter is absent the server decides instead.
     */
    private static void transformYuntiPOPLiftQRCode(String rawString, ResultBean resultBean) {
        // 地址参数 registerCode= 之后即为注册代码
        int indexRegisterCode = rawString.lastIndexOf("registerCode=");
        if (indexRegisterCode == -1) {
            transformUnknownLiftQRCode(rawString, resultBean);
        } else {
            resultBean.setResult(rawString.substring(indexRegisterCode + 13).trim());
            resultBean.setDecodeMethod(DECODE_METHOD_SPLIT);
            resultBean.setSuccess(true);
        }
    }

    private static void transformHSEILiftQRCode(String rawString, ResultBean resultBean) {
        // 取 "/e/" 与最后一个 "/" 之间的内容
        int indexRegisterCode = rawString.indexOf("/e/");
        int indexRegisterCode2 = rawString.lastIndexOf("/");
        if (indexRegisterCode == -1 || indexRegisterCode2 == -1) {
            transformUnknownLiftQRCode(rawString, resultBean);
        } else {
            resultBean.setResult(rawString.substring(indexRegisterCode + 3, indexRegisterCode2).trim());
            resultBean.setDecodeMethod(DECODE_METHOD_SPLIT);
            resultBean.setSuccess(true);
        }
    }

    /**
     * splitIndex comes from the caller's lastIndexOf("-"). For example "…特…-3101ABC" yields
     * "3101ABC".
     */
    private static void transformZailingLiftQRCode(String rawString, ResultBean resultBean, int splitIndex) {
        // 最后一个 '-' 之后的内容即为注册代码
        resultBean.setResult(rawString.substring(splitIndex + 1).trim());
        resultBean.setDecodeMethod(DECODE_METHOD_SPLIT);
        resultBean.setSuccess(true);
    }

    /**
     * Blocks the current (io) thread until parseLiftCode emits its first value. An error from that
     * call is thrown out of blockingFirst and ends the Observable with onError.
     */
    private static void transformUnknownLiftQRCode(String rawString, ResultBean resultBean) {
        //交由服务端解析
        CodeMsg<String> codeMsg = ServerManagerV2.INS.getAntService()
                .parseLiftCode(rawString)
                .blockingFirst();

        // Any code other than 200 is a failure, and the server's message is embedded in the text
        // shown to the user.
        if (codeMsg.getCode() != 200) {
            resultBean.setMessage(String.format("服务端解析二维码失败(%s)", codeMsg.getMessage()));
            resultBean.setSuccess(false);
        } else {
            String data = codeMsg.getData();
            // A 200 reply with empty data is still treated as unrecognised instead of a successful
            // empty code.
            if (TextUtils.isEmpty(data)) {
                resultBean.setMessage("无法识别的电梯二维码");
                resultBean.setSuccess(false);
            } else {
                resultBean.setResult(data.trim());
                resultBean.setDecodeMethod(DECODE_METHOD_NET_WXB);
                resultBean.setSuccess(true);
            }
        }
    }

    /**
     * Needs two steps: the equipment number is read from the URL, then equipNoToCode turns it into
     * a register code, blocking like the other server lookups.
     */
    private static void transformYuntiXCXLiftQRCode(String rawString, ResultBean resultBean) {
        // 地址参数 equipmentNo= 之后为设备码，需服务端转换为注册代码
        int indexRegisterCode = rawString.indexOf("equipmentNo=");
        if (indexRegisterCode == -1) {
            transformUnknownLiftQRCode(rawString, resultBean);
        } else {
            // 12 is the length of "equipmentNo=". Everything after the first occurrence is sent
            // untrimmed, so "…equipmentNo=E01" sends "E01".
            String equipNo = rawString.substring(indexRegisterCode + 12);
            CodeMsg<String> codeMsg = ServerManagerV2.INS.getBullService()
                    .equipNoToCode(equipNo)
                    .blockingFirst();
            if (codeMsg.getCode() != 200) {
                resultBean.setMessage(String.format("设备码识别失败(%s)", codeMsg.getMessage()));
                resultBean.setSuccess(false);
            } else {
                String data = codeMsg.getData();
                if (TextUtils.isEmpty(data)) {
                    resultBean.setMessage("无法识别的电梯二维码");
                    resultBean.setSuccess(false);
                } else {
                    resultBean.setResult(data.trim());
                    resultBean.setDecodeMethod(DECODE_METHOD_NET_THIRD);
                    resultBean.setSuccess(true);
                }
            }
        }
    }

    /**
     * Queries the kf.tzsbxx.com endpoint directly over HttpURLConnection with a plain GET, on the
     * io thread. Failures from opening, connecting or reading propagate as IOException and end the
     * Observable with onError.
     */
    private static void transformZJTJLiftQRCode(String rawString, ResultBean resultBean) throws IOException {
//        http://kf.tzsbxx.com/webtzsb/getInfo.action?rand_code=试点梯号
        int indexRegisterCode = rawString.indexOf("rand_code=");
        if (indexRegisterCode == -1) {
            transformUnknownLiftQRCode(rawString, resultBean);
        } else {
            // The request always goes to the kf.tzsbxx.com host, whichever of the two matched
            // hosts the scanned text named. Only the rand_code value, meaning all text after
            // "rand_code=", is reused.
            String url = String.format("http://kf.tzsbxx.com/webtzsb/getInfo.action?rand_code=%s", rawString.substring(indexRegisterCode + 10));
            URL realUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
            int responseCode = conn.getResponseCode();
            String data = null;
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder builder = new StringBuilder();
                String msg;
                // Lines are joined without separators, which is enough for JSON parsing since line
                // breaks are not significant there.
                while ((msg = bufferedReader.readLine()) != null) {
                    builder.append(msg);
                }
                bufferedReader.close();
                String result = builder.toString();
                //解析注册代码{"obj": {"注册代码": "610205110-01"}}
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject obj = jsonObject.getJSONObject("obj");
                    // Takes the value of the first key in "obj" whose name contains "注册代码". With
                    // the sample body above this yields "610205110-01".
                    Iterator<String> iterator = obj.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key.contains("注册代码")) {
                            data = obj.getString(key);
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(data)) {
                    resultBean.setMessage("无法识别的电梯二维码");
                    resultBean.setSuccess(false);
                } else {
                    resultBean.setResult(data.trim());
                    resultBean.setDecodeMethod(DECODE_METHOD_NET_THIRD);
                    resultBean.setSuccess(true);
                }
            } else {
                resultBean.setMessage("网址解析失败");
                resultBean.setSuccess(false);
            }
        }
    }

}
