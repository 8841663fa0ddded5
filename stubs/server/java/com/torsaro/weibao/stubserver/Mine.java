// Stand-in for the app's back end, which can't be had: the mine tab's calls. Answers the session's
// user profile, changes its details and mobile number (with an SMS code it sent), checks an ID number
// (the profile keeps the real-name record of this check and of Account's), keeps the app feedback
// and each user's notice switches, logs out and removes accounts, and answers the company overview
// and its balance lines, all from the data file and what the calls changed.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mine {
    /** Paths that the permission tree hands the app as URLs (stub-seed.json). */
    static final String MY_INFO_PATH = "auth-server/user/myInfo";
    static final String PERSON_INFO_PATH = "ant-server/user/personInfo";
    static final String MOBILE_CODE_PATH = "ant-server/user/changeMobile/validateCode";
    static final String MOBILE_CHANGE_PATH = "ant-server/user/changeMobile";
    static final String ID_CHECK_PATH = "ant-server/user/idCardAuth";

    /** What the app knows of a user beyond the seed's account. */
    static final class Profile {
        String account;
        int unitId;
        String role;
        String roleName;
        String imageUrl;
        int isVerified;
        String realName;
        String idCode;
        boolean setPassword;
    }

    static final class Unit {
        int unitId;
        int unitType;
        String unitName;
    }

    static final class Notice {
        String option;
        String optionLab;
        String noticeModeLab;
        String noticeState;
    }

    static final class BalanceLine {
        int unitId;
        String billNo;
        String tradeTypeName;
        String createTime;
        double amount;
    }

    static final class FeedbackType {
        String dictItemCode;
        String dictItemName;
    }

    private static final class Data {
        List<FeedbackType> feedbackTypes;
        List<Profile> profiles;
        List<Unit> units;
        List<Notice> notices;
        List<BalanceLine> balanceLines;
    }

    private static final String NOTICE_MODE = "1";
    private static final int STATE_INCOME = 1;
    private static final int STATE_EXPENDITURE = 2;

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** By user id; a user without one gets the first unit and an empty profile. */
    private final Map<Integer, Profile> profiles = new HashMap<>();
    private final List<Unit> units = new ArrayList<>();
    private final List<Notice> noticeDefaults = new ArrayList<>();
    /** Each user's notice states, option to state, made on first read from the defaults. */
    private final Map<Integer, Map<String, String>> noticeStates = new HashMap<>();
    private final List<BalanceLine> balanceLines = new ArrayList<>();
    /** Mobile-change codes sent and not yet used: new number to code. */
    private final Map<String, String> mobileCodes = new HashMap<>();
    private final List<FeedbackType> feedbackTypes = new ArrayList<>();
    /** The feedback submitted, oldest first, as the app sent it. */
    final List<JsonObject> feedbacks = new ArrayList<>();

    Mine(Store store) {
        this.store = store;
        Data data = Store.read("/stub-mine.json", Data.class);
        if (data.profiles != null) {
            for (Profile profile : data.profiles) {
                Store.User user = store.user(profile.account);
                if (user != null) {
                    profiles.put(user.userId, profile);
                }
            }
        }
        if (data.units != null) units.addAll(data.units);
        if (data.notices != null) noticeDefaults.addAll(data.notices);
        if (data.balanceLines != null) balanceLines.addAll(data.balanceLines);
        if (data.feedbackTypes != null) feedbackTypes.addAll(data.feedbackTypes);
    }

    void addRoutes(Router router) {
        router.get(MY_INFO_PATH, this::myInfo);
        router.post(PERSON_INFO_PATH, this::personInfo);
        router.get(MOBILE_CODE_PATH, this::sendMobileCode);
        router.get(MOBILE_CHANGE_PATH, this::changeMobile);
        router.get(ID_CHECK_PATH, this::idCheck);
        router.post("ant-server/user/feedback", this::feedback);
        router.get("auth-server/user/getNotice", this::notices);
        router.post("auth-server/user/setNoticeState", this::setNoticeState);
        router.post("auth-server/auth/logout", this::logout);
        router.post("auth-server/user/v2/remove/account", this::removeAccount);
        router.get("bat-server/account/appOverview", this::companyOverview);
        router.get("bull-server/balance/detailList", this::balanceLines);
    }

    private Profile profile(Store.User user) {
        Profile profile = profiles.get(user.userId);
        if (profile == null) {
            profile = new Profile();
            profile.account = user.account;
            profile.unitId = units.isEmpty() ? 0 : units.get(0).unitId;
            profile.isVerified = 2;
            profiles.put(user.userId, profile);
        }
        return profile;
    }

    /** The company unit the user manages (业务管理), or null. */
    Unit companyUnit(Store.User user) {
        return unit(profile(user).unitId);
    }

    private Unit unit(int unitId) {
        for (Unit unit : units) {
            if (unit.unitId == unitId) {
                return unit;
            }
        }
        return null;
    }

    // ---- profile ----------------------------------------------------------------------------

    private Reply myInfo(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Profile profile = profile(user);
        Unit unit = unit(profile.unitId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userName", user.name);
        info.put("mobilephone", user.account);
        info.put("unitGuid", profile.unitId);
        info.put("unitName", unit == null ? "" : unit.unitName);
        info.put("imageUrl", profile.imageUrl);
        info.put("role", profile.role);
        info.put("roleName", profile.roleName);
        info.put("isVerified", profile.isVerified);
        info.put("realName", profile.realName);
        info.put("idCode", profile.idCode);
        info.put("setPassword", profile.setPassword);
        return Reply.ok(info);
    }

    /** Sets whichever of nickname, avatar, real name and ID number the body carries. */
    private Reply personInfo(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        JsonObject body = request.body != null && request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
        Profile profile = profile(user);
        String nickname = string(body, "nickname");
        if (nickname != null && !nickname.trim().isEmpty()) {
            user.name = nickname.trim();
        }
        String imageUrl = string(body, "imageUrl");
        if (imageUrl != null) {
            profile.imageUrl = imageUrl;
        }
        String realName = string(body, "realName");
        String idCode = string(body, "idCode");
        if (realName != null && idCode != null && !realName.isEmpty() && !idCode.isEmpty()) {
            verified(user, realName, idCode);
        }
        return Reply.ok(null);
    }

    /** The user's real-name record, which the log-in's check (Account) and the mine tab's both keep here. */
    void verified(Store.User user, String realName, String idCode) {
        Profile profile = profile(user);
        profile.realName = realName;
        profile.idCode = idCode;
        profile.isVerified = 1;
    }

    /** The feedback types, for Orders' getDictList (WXBYJFK). */
    List<FeedbackType> feedbackTypes() {
        return feedbackTypes;
    }

    /** Keeps a feedback with its text and one or more known types. */
    private synchronized Reply feedback(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        JsonObject body = request.body != null && request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
        String content = string(body, "content");
        String types = string(body, "opinionType");
        if (content == null || content.trim().isEmpty() || types == null || types.isEmpty()) {
            return Reply.fail(400, "请选择反馈类型并填写内容");
        }
        feedbacks.add(body);
        return Reply.ok(null);
    }

    /** The ID check of the mine tab's real-name screen: a name and a well-formed ID number pass. */
    private Reply idCheck(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        String name = request.query("realName");
        String cardNo = request.query("cardNo");
        if (name == null || name.trim().isEmpty() || cardNo == null || !cardNo.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return Reply.fail(400, "身份证号码格式错误");
        }
        return Reply.ok(null);
    }

    private static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    // ---- mobile change ----------------------------------------------------------------------

    private Reply sendMobileCode(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        String phone = request.query("mobilePhone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail(400, "手机号格式错误");
        }
        if (store.user(phone) != null) {
            return Reply.fail(400, "该手机号已被使用");
        }
        mobileCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return Reply.ok(null);
    }

    /** The account is the mobile number, so the user logs in with the new number afterwards. */
    private Reply changeMobile(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        String phone = request.query("mobilePhone");
        String code = request.query("validateCode");
        String sent = phone == null ? null : mobileCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return Reply.fail(400, "验证码错误");
        }
        if (store.user(phone) != null) {
            return Reply.fail(400, "该手机号已被使用");
        }
        mobileCodes.remove(phone);
        Profile profile = profile(user);
        user.account = phone;
        profile.account = phone;
        return Reply.ok(null);
    }

    /** The last code sent for a number, for tests that play the phone. */
    String mobileCode(String phone) {
        return mobileCodes.get(phone);
    }

    // ---- notices ----------------------------------------------------------------------------

    private Map<String, String> noticeStates(Store.User user) {
        Map<String, String> states = noticeStates.get(user.userId);
        if (states == null) {
            states = new LinkedHashMap<>();
            for (Notice notice : noticeDefaults) {
                states.put(notice.option, notice.noticeState);
            }
            noticeStates.put(user.userId, states);
        }
        return states;
    }

    private Reply notices(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Map<String, String> states = noticeStates(user);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Notice notice : noticeDefaults) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("userId", user.userId);
            entry.put("option", notice.option);
            entry.put("optionLab", notice.optionLab);
            entry.put("noticeState", states.get(notice.option));
            entry.put("noticeMode", NOTICE_MODE);
            entry.put("noticeModeLab", notice.noticeModeLab);
            list.add(entry);
        }
        return Reply.ok(list);
    }

    private Reply setNoticeState(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        JsonObject body = request.body != null && request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
        String option = string(body, "option");
        String state = string(body, "noticeState");
        Map<String, String> states = noticeStates(user);
        if (option == null || !states.containsKey(option)) {
            return Reply.fail(400, "没有这种通知");
        }
        if (!"open".equals(state) && !"close".equals(state)) {
            return Reply.fail(400, "通知状态错误");
        }
        states.put(option, state);
        return Reply.ok(null);
    }

    // ---- session ----------------------------------------------------------------------------

    private Reply logout(Request request) {
        String token = request.header("Authorization");
        if (token == null || store.tokens.remove(token) == null) {
            return Auth.loginLost();
        }
        return Reply.ok(null);
    }

    /** The account goes from the store with all its sessions, so it can no longer log in. */
    private Reply removeAccount(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        store.users.remove(user);
        for (Iterator<Store.User> it = store.tokens.values().iterator(); it.hasNext(); ) {
            if (it.next() == user) {
                it.remove();
            }
        }
        profiles.remove(user.userId);
        noticeStates.remove(user.userId);
        return Reply.ok(null);
    }

    // ---- company and balance ----------------------------------------------------------------

    private double balance(int unitId) {
        double balance = 0;
        for (BalanceLine line : balanceLines) {
            if (line.unitId == unitId) {
                balance += line.amount;
            }
        }
        return balance;
    }

    private Reply companyOverview(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Unit unit = unit(profile(user).unitId);
        if (unit == null) {
            return Reply.fail(400, "未加入单位");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("unitId", unit.unitId);
        data.put("unitType", unit.unitType);
        data.put("unitName", unit.unitName);
        data.put("balance", balance(unit.unitId));
        return Reply.ok(data);
    }

    /** Newest first; state 0 all, 1 income, 2 expenditure; index counts pages from 1. */
    private Reply balanceLines(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int unitId = request.intQuery("unitId", -1);
        int state = request.intQuery("state", 0);
        int index = Math.max(1, request.intQuery("index", 1));
        int size = Math.max(1, request.intQuery("size", 20));
        if (unitId != profile(user).unitId) {
            return Reply.fail(403, "无权查看该单位的余额明细");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        double balance = 0;
        for (BalanceLine line : balanceLines) {
            if (line.unitId != unitId) {
                continue;
            }
            balance += line.amount;
            if ((state == STATE_INCOME && line.amount <= 0) || (state == STATE_EXPENDITURE && line.amount >= 0)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("billNo", line.billNo);
            item.put("tradeTypeName", line.tradeTypeName);
            item.put("createTime", line.createTime);
            item.put("amount", line.amount);
            item.put("balance", balance);
            all.add(0, item);
        }
        return Reply.ok(Reply.page(index, size, all));
    }

}
