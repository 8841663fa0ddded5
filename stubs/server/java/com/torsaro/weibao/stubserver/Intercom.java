// Stand-in for the app's back end, which can't be had: the lifts' intercom info (SIP account, server,
// called device, STUN and the device's status), loaded from /stub-intercom.json and kept by register code.
package com.torsaro.weibao.stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Intercom {

    /** The intercom info as the app reads it (IntercomInfo); statusCode null or "1" means callable. */
    static final class Info {
        String talkAccount;
        String talkPassword;
        String calledAccount;
        String ip;
        Integer port;
        Integer wssPort;
        String stunIp;
        Integer stunPort;
        String stunUser;
        String stunKey;
        String statusCode;
        String statusName;
        String wsUrl;
        String wssUrl;
        /** 2: a voice-only device without a screen. */
        int haveScreen;
    }

    private static final class Lift {
        String registerCode;
        Info intercomInfo;
    }

    private static final class Data {
        List<Lift> lifts;
    }

    private final Store store;
    /** Register code to the lift's intercom; a lift not here has none. */
    final Map<String, Info> intercoms = new LinkedHashMap<>();

    /** A voice-only device's calls go through the signalling stand-in, which fills in its wsUrl. */
    Intercom(Store store, Signal signal) {
        this.store = store;
        Data data = Store.read("/stub-intercom.json", Data.class);
        if (data != null && data.lifts != null) {
            for (Lift lift : data.lifts) {
                Info info = lift.intercomInfo;
                if (info != null && info.haveScreen == 2 && info.wsUrl == null) {
                    info.wsUrl = signal.url(info.talkAccount);
                }
                intercoms.put(lift.registerCode, info);
            }
        }
    }

    void addRoutes(Router router) {
        router.get("ant-server/video/intercom/info/v1", this::info);
    }

    /** A lift without an intercom answers no info, which the app shows as such. */
    private Reply info(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        String registerCode = request.query("registerCode");
        if (registerCode == null || registerCode.isEmpty()) {
            return Reply.fail(400, "缺少电梯注册码");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("intercomInfo", intercoms.get(registerCode));
        return Reply.ok(data);
    }
}
