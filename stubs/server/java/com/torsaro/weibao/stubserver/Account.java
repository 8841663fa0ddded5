// Stand-in for the app's back end, which can't be had: the account calls outside log-in. Resets a
// forgotten password with an SMS code it sent, checks a real name and ID number onto the session's
// user (kept on the profile Mine answers), registers a use-unit (property) account from its unit
// and lifts, and answers the app's version check and the update file.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class Account {
    /** One lift a use unit may claim. */
    static final class Lift {
        String registerCode;
        String liftName;
        String idCode;
    }

    /** One plot (residential estate) of a use unit with its lifts. */
    static final class Plot {
        int id;
        String plotName;
        String townCode;
        List<Lift> lifts = new ArrayList<>();
    }

    /** One property company a new account can register under. */
    static final class Unit {
        int unitId;
        String unitName;
        List<Plot> plots = new ArrayList<>();
    }

    /** One release of the app; force means users below it must update. */
    static final class Release {
        String version;
        String versionName;
        String remark;
        String createTime;
        boolean force;
        /** The file's name below "/api/files/app/", and what the file holds. */
        String fileName;
        String fileContent;
    }

    private static final class Data {
        List<Unit> units;
        List<Release> releases;
        List<String> registerAppCodes;
        List<String> registerRoles;
        int firstRegisterUserId;
    }

    /** 15 digits, or 17 digits then a digit or X. */
    private static final Pattern ID_NUMBER = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final String FILE_PATH = "files/app/";

    private final Store store;
    /** Keeps the real-name check on the user's profile. */
    private final Mine mine;
    private final SecureRandom random = new SecureRandom();
    /** The units open for registration; tests may change them. */
    final List<Unit> units = new ArrayList<>();
    /** The app's releases, any order; tests may change them. */
    final List<Release> releases = new ArrayList<>();
    private final List<String> registerAppCodes = new ArrayList<>();
    private final List<String> registerRoles = new ArrayList<>();
    private int nextUserId;

    Account(Store store, Mine mine) {
        this.store = store;
        this.mine = mine;
        Data data = Store.read("/stub-account.json", Data.class);
        if (data.units != null) units.addAll(data.units);
        if (data.releases != null) releases.addAll(data.releases);
        if (data.registerAppCodes != null) registerAppCodes.addAll(data.registerAppCodes);
        if (data.registerRoles != null) registerRoles.addAll(data.registerRoles);
        nextUserId = data.firstRegisterUserId;
    }

    void addRoutes(Router router) {
        router.get("auth-server/setPassword/validate", this::sendResetCode);
        router.post("auth-server/setPassword/validate/check", this::checkResetCode);
        router.post("auth-server/auth/app/setPassword/v1", this::setPassword);
        router.post("auth-server/auth/idCardAuth/v2", this::idCardAuth);
        router.get("auth-server/auth/registerPropertyUnitValidate", this::sendRegisterCode);
        router.post("auth-server/auth/registerPropertyUnitValidateCheck", this::checkRegisterCode);
        router.get("auth-server/manage/unit/allPropertyList", this::unitList);
        router.get("auth-server/lift/propertyRegister/list", this::liftList);
        router.post("auth-server/auth/registerProperty", this::register);
        router.post("ant-server/user/new/version/v2", this::newVersion);
        for (Release release : releases) {
            router.get(FILE_PATH + release.fileName, request -> file(release.fileName));
        }
    }

    // ---- password reset -------------------------------------------------------------------

    private Reply sendResetCode(Request request) {
        String phone = request.query("mobilePhone");
        if (phone == null || store.user(phone) == null) {
            return Reply.fail(400, "手机号未注册");
        }
        sendCode(phone);
        return Reply.ok(null);
    }

    private Reply checkResetCode(Request request) {
        JsonObject body = body(request);
        if (!codeMatches(string(body, "mobilePhone"), string(body, "validateCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        return Reply.ok(null);
    }

    /** The code stays valid from the check until the password is set with it. */
    private Reply setPassword(Request request) {
        JsonObject body = body(request);
        String phone = string(body, "mobilePhone");
        String password = string(body, "password");
        Store.User user = phone == null ? null : store.user(phone);
        if (user == null) {
            return Reply.fail(400, "手机号未注册");
        }
        if (!codeMatches(phone, string(body, "validateCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        if (password == null || password.isEmpty()) {
            return Reply.fail(400, "密码不能为空");
        }
        user.password = password;
        user.initialLogin = false;
        store.smsCodes.remove(phone);
        return Reply.ok(null);
    }

    // ---- real-name check ------------------------------------------------------------------

    private Reply idCardAuth(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        JsonObject body = body(request);
        String realName = trimmed(string(body, "realName"));
        String idCode = trimmed(string(body, "idCode"));
        if (realName.isEmpty() || idCode.isEmpty()) {
            return Reply.fail(400, "姓名或者身份证号码不能为空");
        }
        if (!ID_NUMBER.matcher(idCode).matches()) {
            return Reply.fail(400, "身份证号码格式错误");
        }
        user.name = realName;
        mine.verified(user, realName, idCode.toUpperCase());
        return Reply.ok(null);
    }

    // ---- use-unit registration ------------------------------------------------------------

    private Reply sendRegisterCode(Request request) {
        String phone = request.query("mobilePhone");
        if (phone == null || phone.trim().isEmpty()) {
            return Reply.fail(400, "手机号不能为空");
        }
        if (store.user(phone) != null) {
            return Reply.fail(400, "该手机号已注册");
        }
        sendCode(phone);
        return Reply.ok(null);
    }

    private Reply checkRegisterCode(Request request) {
        JsonObject body = body(request);
        if (!codeMatches(string(body, "mobilePhone"), string(body, "validateCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        return Reply.ok(null);
    }

    private Reply unitList(Request request) {
        if (!codeMatches(request.query("mobilePhone"), request.query("validateCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        String name = trimmed(request.query("unitName"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Unit unit : units) {
            if (unit.unitName.contains(name)) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("unitId", unit.unitId);
                entry.put("unitName", unit.unitName);
                list.add(entry);
            }
        }
        return Reply.ok(list);
    }

    private Reply liftList(Request request) {
        if (!codeMatches(request.query("mobilePhone"), request.query("validateCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        int unitId;
        try {
            unitId = Integer.parseInt(request.query("unitId"));
        } catch (NumberFormatException e) {
            return Reply.fail(400, "请先选择使用单位");
        }
        String townCode = trimmed(request.query("townCode"));
        String plotName = trimmed(request.query("plotName"));
        String idCode = trimmed(request.query("idCode"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Unit unit : units) {
            if (unit.unitId != unitId) continue;
            for (Plot plot : unit.plots) {
                if (!plot.plotName.contains(plotName)) continue;
                if (!townCode.isEmpty() && !townCode.equals(plot.townCode)) continue;
                List<Map<String, Object>> lifts = new ArrayList<>();
                for (Lift lift : plot.lifts) {
                    if (!lift.idCode.contains(idCode) && !lift.registerCode.contains(idCode)) continue;
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("registerCode", lift.registerCode);
                    entry.put("liftName", lift.liftName);
                    entry.put("idCode", lift.idCode);
                    entry.put("unitId", unit.unitId);
                    lifts.add(entry);
                }
                if (lifts.isEmpty()) continue;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("unitName", unit.unitName);
                entry.put("id", plot.id);
                entry.put("plotName", plot.plotName);
                entry.put("propertyLiftDTOList", lifts);
                list.add(entry);
            }
        }
        return Reply.ok(list);
    }

    /** Creates the account, phone as login name, with the password as the app sends it. */
    private Reply register(Request request) {
        JsonObject body = body(request);
        String phone = string(body, "mobilePhone");
        String password = string(body, "password");
        String realName = trimmed(string(body, "realName"));
        String unitName = string(body, "unitName");
        if (!codeMatches(phone, string(body, "validateCode"))) {
            return Reply.fail(400, "验证码错误");
        }
        if (store.user(phone) != null) {
            return Reply.fail(400, "该手机号已注册");
        }
        if (realName.isEmpty() || password == null || password.isEmpty()) {
            return Reply.fail(400, "姓名和密码不能为空");
        }
        Unit unit = null;
        for (Unit candidate : units) {
            if (candidate.unitName.equals(unitName)) unit = candidate;
        }
        if (unit == null) {
            return Reply.fail(400, "使用单位不存在");
        }
        List<String> codes = new ArrayList<>();
        if (body.has("registerCodeList") && body.get("registerCodeList").isJsonArray()) {
            for (JsonElement code : body.getAsJsonArray("registerCodeList")) {
                codes.add(code.getAsString());
            }
        }
        if (codes.isEmpty()) {
            return Reply.fail(400, "请选择电梯");
        }
        for (String code : codes) {
            if (!hasLift(unit, code)) {
                return Reply.fail(400, "电梯不属于该使用单位: " + code);
            }
        }
        Store.User user = new Store.User();
        user.account = phone;
        user.password = password;
        user.userId = nextUserId++;
        user.name = realName;
        user.appCodes.addAll(registerAppCodes);
        user.roles.addAll(registerRoles);
        store.users.add(user);
        store.smsCodes.remove(phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", user.userId);
        data.put("unitName", unit.unitName);
        data.put("registerCodeList", codes);
        return Reply.ok(data);
    }

    private static boolean hasLift(Unit unit, String registerCode) {
        for (Plot plot : unit.plots) {
            for (Lift lift : plot.lifts) {
                if (lift.registerCode.equals(registerCode)) return true;
            }
        }
        return false;
    }

    // ---- version check and update file ----------------------------------------------------

    /** type 0 none, 1 forced (some newer release is forced), 2 normal; the newest one is offered. */
    private Reply newVersion(Request request) {
        String current = string(body(request), "version");
        if (current == null) {
            return Reply.fail(400, "version is required");
        }
        Release newest = null;
        boolean force = false;
        for (Release release : releases) {
            if (compare(release.version, current) <= 0) continue;
            force |= release.force;
            if (newest == null || compare(release.version, newest.version) > 0) newest = release;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (newest == null) {
            data.put("type", 0);
            return Reply.ok(data);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("version", newest.version);
        info.put("versionName", newest.versionName);
        info.put("versionSize", String.valueOf(newest.fileContent.getBytes(StandardCharsets.UTF_8).length));
        info.put("url", "http://" + request.header("Host") + Router.PREFIX + FILE_PATH + newest.fileName);
        info.put("createTime", newest.createTime);
        info.put("remark", newest.remark);
        data.put("type", force ? 1 : 2);
        data.put(force ? "forceUpdate" : "generalUpdate", info);
        return Reply.ok(data);
    }

    private Reply file(String fileName) {
        for (Release release : releases) {
            if (release.fileName.equals(fileName)) {
                return Reply.ok(release.fileContent.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Reply.fail(404, "no such file: " + fileName);
    }

    /** Dotted versions compared number by number, a leading v ignored: "3.1.10" is above "3.1.9". */
    static int compare(String a, String b) {
        String[] x = a.replaceAll("[vV]", "").trim().split("\\.");
        String[] y = b.replaceAll("[vV]", "").trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- helpers --------------------------------------------------------------------------

    private void sendCode(String phone) {
        // The code is only kept in the store and no SMS goes out, unlike the real back end, which
        // texts it to the phone.
        store.smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(store.smsCodes.get(phone));
    }

    private static JsonObject body(Request request) {
        return request.body != null && request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String trimmed(String s) {
        return s == null ? "" : s.trim();
    }
}
