// Stand-in for the app's back end, which can't be had: the auth-server calls. Logs in by password
// or by an SMS code it sent, hands out session tokens, answers the permission tree of the app the
// request names, changes passwords and tells the server's current time.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Auth {
    /** The app's codes: wrong password, account disabled, and a missing or unknown session. */
    static final int PASSWORD_ERROR = 773;
    static final int ACCOUNT_DISABLE = 805;
    static final int LOGIN_STATE_ERROR = 401;

    static Reply loginLost() {
        return Reply.fail(LOGIN_STATE_ERROR, "登录状态已失效，请重新登录");
    }

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Auth(Store store) {
        this.store = store;
    }

    void addRoutes(Router router) {
        router.post("auth-server/auth/login", this::login);
        router.get("auth-server/validate", this::sendSmsCode);
        router.get("auth-server/auth/getPermissions4App", this::permissions);
        router.post("auth-server/auth/resetPassword", this::resetPassword);
        router.get("auth-server/system/currentTime", r -> Reply.ok(Map.of("currentTime", System.currentTimeMillis())));
    }

    /** The password as the app sends it: the hex MD5 of its UTF-8 bytes. */
    static String encode(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session's user, or null when the request carries no known token. */
    Store.User user(Request request) {
        String token = request.header("Authorization");
        return token == null ? null : store.tokens.get(token);
    }

    private Reply login(Request request) {
        JsonObject body = request.body.getAsJsonObject();
        String account = body.get("account").getAsString();
        String secret = body.get("password").getAsString();
        Store.User user = store.user(account);
        if (user == null) {
            return Reply.fail(PASSWORD_ERROR, "账号或密码错误");
        }
        if (body.get("loginType").getAsInt() == 2) {
            if (!secret.equals(store.smsCodes.get(account))) {
                return Reply.fail(PASSWORD_ERROR, "验证码错误");
            }
            store.smsCodes.remove(account);
        } else if (!secret.equals(user.password)) {
            return Reply.fail(PASSWORD_ERROR, "账号或密码错误");
        }
        if (user.disabled) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("serviceTel", store.serviceTel);
            return new Reply(ACCOUNT_DISABLE, "账号已停用，请联系客服", data);
        }
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, user);
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("guid", user.userId);
        userInfo.put("userName", user.name);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userId", user.userId);
        data.put("timAccount", user.account);
        data.put("timSig", token);
        data.put("msgId", token);
        data.put("initialLogin", user.initialLogin);
        data.put("unitId", user.unitId);
        data.put("unitName", user.unitName);
        data.put("userName", user.name);
        data.put("userInfo", userInfo);
        return Reply.ok(data);
    }

    private Reply sendSmsCode(Request request) {
        String phone = request.query("mobilePhone");
        if (phone == null || store.user(phone) == null) {
            return Reply.fail(400, "手机号未注册");
        }
        store.smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return Reply.ok(null);
    }

    private Reply permissions(Request request) {
        Store.User user = user(request);
        if (user == null) {
            return loginLost();
        }
        List<Store.Permission> tree = store.permissions.get(request.header("AppCode"));
        List<Map<String, Object>> roles = new ArrayList<>();
        for (String role : user.roles) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("roleCode", role);
            roles.add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("permissions", tree == null ? new ArrayList<>() : entities(tree, "0"));
        data.put("roles", roles);
        data.put("departmentAdmin", user.departmentAdmin);
        data.put("unitDetailId", 0);
        return Reply.ok(data);
    }

    private static List<Map<String, Object>> entities(List<Store.Permission> permissions, String parentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Permission permission : permissions) {
            Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("resourceCode", permission.code);
            attributes.put("resourceUrl", permission.url);
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("id", permission.code);
            entity.put("text", permission.name);
            entity.put("label", permission.name);
            entity.put("dorder", String.valueOf(permissions.indexOf(permission) + 1));
            entity.put("parentId", parentId);
            entity.put("attributes", attributes);
            entity.put("children", entities(permission.children, permission.code));
            list.add(entity);
        }
        return list;
    }

    private Reply resetPassword(Request request) {
        Store.User user = user(request);
        if (user == null) {
            return loginLost();
        }
        JsonObject body = request.body.getAsJsonObject();
        String password = body.get("password").getAsString();
        if (!password.equals(body.get("passwordConfirmed").getAsString())) {
            return Reply.fail(400, "两次输入的密码不一致");
        }
        user.password = password;
        user.initialLogin = false;
        return Reply.ok(null);
    }
}
