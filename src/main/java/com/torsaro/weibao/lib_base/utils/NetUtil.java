/*
 * Reports network state through ConnectivityManager in two forms: boolean checks of whether any
 * network, or Wi-Fi, is connected, and a NetworkInfoResp that maps the active network's type and
 * state to numeric codes. isLocalNetAvailable picks its method by API level and gets the service
 * from the application instance. The other two methods take a Context.
 */
package com.torsaro.weibao.lib_base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.weex.response.NetworkInfoResp;
import com.torsaro.weibao.lib_base.weex.response.bean.NetworkInfoRespDataBean;

public class NetUtil {

    public static boolean isLocalNetAvailable() {
        // Above API 21 every network from getAllNetworks is scanned. At 21 and below only the
        // typed Wi-Fi and mobile entries are read.
        if (Build.VERSION.SDK_INT > 21) {
            return isNetworkAvailable();
        } else {
            ConnectivityManager connMgr = (ConnectivityManager) MyApp.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifi = wifiInfo.getState();
            NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The mobile entry is null-checked because getNetworkInfo returns null for a network
            // type the device does not support.
            NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
            if (wifi != null && wifi == NetworkInfo.State.CONNECTED) {
                return true;
            } else if (mobile != null && mobile == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }

        return false;

    }

    private static boolean isNetworkAvailable() {
        ConnectivityManager conn =  (ConnectivityManager) MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            Network[] networks = conn.getAllNetworks();
            // Returns true at the first network whose state is CONNECTED, and skips networks with
            // no info.
            for (Network network : networks) {
                NetworkInfo netInfo = conn.getNetworkInfo(network);
                if (netInfo != null) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 检测是否wifi处于连接状态
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Reads only the typed Wi-Fi entry, whichever network is active.
        return wifiNetworkInfo.isConnected();
    }

    /**
     * 获取活动网络信息
     */
    public static NetworkInfoResp getActiveNetworkInfo(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        NetworkInfoResp resp = new NetworkInfoResp();
        // With no active network, only errorCode -3 and its message are set, and data stays null.
        if(networkInfo != null){

            NetworkInfoRespDataBean data = new NetworkInfoRespDataBean();

            int type = networkInfo.getType();
            boolean isConnected = networkInfo.isConnected();

            // Mobile, Wi-Fi, Ethernet and Bluetooth map to 100, 200, 300 and 400. Any other type
            // leaves the data type unset.
            switch (type){
                case ConnectivityManager.TYPE_MOBILE:
                    data.setType(100);
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    data.setType(200);
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    data.setType(300);
                    break;
                case ConnectivityManager.TYPE_BLUETOOTH:
                    data.setType(400);
                    break;
            }

            // errorCode and connectState always change together: connected and available gives 0
            // and 0, connected but unavailable gives -1 and 1, and not connected gives -2 and 2.
            // For example, an available Wi-Fi connection gives errorCode 0, type 200 and
            // connectState 0.
            if(isConnected){
                if(networkInfo.isAvailable()){

                    resp.setErrorCode(0);
                    resp.setErrorMessage("success");

                    data.setConnectState(0);
                    resp.setData(data);

                }else{

                    resp.setErrorCode(-1);
                    resp.setErrorMessage("net connected but not available");

                    data.setConnectState(1);
                    resp.setData(data);
                }
            }else{
                resp.setErrorCode(-2);
                resp.setErrorMessage("net not connected");

                data.setConnectState(2);
                resp.setData(data);
            }

        }else{

            resp.setErrorCode(-3);
            resp.setErrorMessage("net not active");
        }

        return resp;
    }

}
