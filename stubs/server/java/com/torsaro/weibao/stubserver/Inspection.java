// Stand-in for the app's back end, which can't be had: the inspection (WXBJC) calls — a lift's
// inspection info by register code, and the submitted inspection order (result, stop reason,
// inspector's signature, arrival on or off site). Data comes from /stub-inspection.json; a submitted
// inspection stays in memory and shows at the next read as the lift's last inspection date.
package com.torsaro.weibao.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Inspection {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String APP_CODE = "WXBJC";
    static final int RESULT_STOPPED = 2;

    private static final class Lift {
        String registerCode;
        String equipmentNo;
        String idCode;
        String liftName;
        String locationName;
        String lon;
        String lat;
        String townName;
        String streetName;
        String maintenanceUnitName;
        String useUnitName;
        String lastInspectionDate;
        Integer signInDistance;
    }

    private static final class Arrive {
        int type;
        String plat;
        String plon;
        String lat;
        String lon;
        String address;
        String remark;
        String imgUrl;
    }

    private static final class Order {
        int inspectionId;
        int userId;
        String registerCode;
        int inspectionResult;
        String terminationReason;
        String signUrl;
        String beginTime;
        String submitTime;
        Arrive arrive;
    }

    private static final class Data {
        List<Lift> lifts;
        List<Order> inspections;
    }

    private final Store store;
    private final Data data;
    private final int seeded;
    private int nextId;

    Inspection(Store store) {
        this.store = store;
        this.data = load("/stub-inspection.json");
        for (Order order : data.inspections) {
            nextId = Math.max(nextId, order.inspectionId);
        }
        nextId++;
        seeded = data.inspections.size();
    }

    void addRoutes(Router router) {
        router.get("bull-server/inspection/liftInfo", this::liftInfo);
        router.post("bull-server/inspection/submitOrder", this::submitOrder);
    }

    private static Data load(String resource) {
        Data data = Store.read(resource, Data.class);
        if (data.lifts == null) data.lifts = new ArrayList<>();
        if (data.inspections == null) data.inspections = new ArrayList<>();
        return data;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private Lift lift(String registerCode) {
        for (Lift lift : data.lifts) {
            if (lift.registerCode.equalsIgnoreCase(registerCode.trim())) {
                return lift;
            }
        }
        return null;
    }

    /** The session's inspector, or the failing reply: 401 without a session, 403 without the inspection app. */
    private Object inspector(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        if (!user.appCodes.contains(APP_CODE)) {
            return Reply.fail(403, "无检测权限");
        }
        return user;
    }

    /** InspectionLiftInfoDTO; beginTime is when this inspection starts (now). */
    private synchronized Reply liftInfo(Request request) {
        Object inspector = inspector(request);
        if (inspector instanceof Reply) {
            return (Reply) inspector;
        }
        String registerCode = request.query("registerCode");
        if (isEmpty(registerCode)) {
            return Reply.fail(400, "设备代码不能为空");
        }
        Lift lift = lift(registerCode);
        if (lift == null) {
            return Reply.fail(404, "未找到该设备代码的电梯");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("registerCode", lift.registerCode);
        info.put("equipmentNo", lift.equipmentNo);
        info.put("idCode", lift.idCode);
        info.put("liftName", lift.liftName);
        info.put("locationName", lift.locationName);
        info.put("lon", lift.lon);
        info.put("lat", lift.lat);
        info.put("townName", lift.townName);
        info.put("streetName", lift.streetName);
        info.put("maintenanceUnitName", lift.maintenanceUnitName);
        info.put("useUnitName", lift.useUnitName);
        info.put("lastInspectionDate", lift.lastInspectionDate);
        info.put("signInDistance", lift.signInDistance);
        info.put("beginTime", LocalDateTime.now().format(TIME));
        return Reply.ok(info);
    }

    /** SubmitInspectionOrderRequest: kept as the lift's latest inspection; answers its id. */
    private synchronized Reply submitOrder(Request request) {
        Object inspector = inspector(request);
        if (inspector instanceof Reply) {
            return (Reply) inspector;
        }
        Store.User user = (Store.User) inspector;
        JsonElement body = request.body;
        if (body == null || !body.isJsonObject()) {
            return Reply.fail(400, "检测单内容不能为空");
        }
        JsonObject order = body.getAsJsonObject();
        String registerCode = string(order, "registerCode");
        if (isEmpty(registerCode)) {
            return Reply.fail(400, "设备代码不能为空");
        }
        Lift lift = lift(registerCode);
        if (lift == null) {
            return Reply.fail(404, "未找到该设备代码的电梯");
        }
        JsonElement resultElement = order.get("inspectionResult");
        int result = resultElement == null || resultElement.isJsonNull() ? 0 : resultElement.getAsInt();
        if (result < 1 || result > 4) {
            return Reply.fail(400, "检测结果不正确");
        }
        String reason = string(order, "terminationReason");
        if (result == RESULT_STOPPED && isEmpty(reason)) {
            return Reply.fail(400, "请填写终止原因");
        }
        String signUrl = string(order, "signUrl");
        if (isEmpty(signUrl)) {
            return Reply.fail(400, "请检测员签字");
        }
        JsonElement arriveElement = order.get("pArriveDTO");
        if (arriveElement == null || !arriveElement.isJsonObject()) {
            return Reply.fail(400, "到达信息不能为空");
        }
        Arrive arrive = new Gson().fromJson(arriveElement, Arrive.class);
        if (arrive.type != 0 && isEmpty(arrive.remark) && isEmpty(arrive.imgUrl)) {
            return Reply.fail(400, "异地到达需填写说明或上传照片");
        }
        LocalDateTime now = LocalDateTime.now();
        Order saved = new Order();
        saved.inspectionId = nextId++;
        saved.userId = user.userId;
        saved.registerCode = lift.registerCode;
        saved.inspectionResult = result;
        saved.terminationReason = result == RESULT_STOPPED ? reason.trim() : null;
        saved.signUrl = signUrl;
        String beginTime = string(order, "beginTime");
        saved.beginTime = isEmpty(beginTime) ? now.format(TIME) : beginTime;
        saved.submitTime = now.format(TIME);
        saved.arrive = arrive;
        data.inspections.add(saved);
        lift.lastInspectionDate = now.toLocalDate().toString();
        return Reply.ok(saved.inspectionId);
    }

    /** The orders submitted since the start, oldest first, as JSON text. */
    synchronized List<String> submitted() {
        List<String> sent = new ArrayList<>();
        data.inspections.subList(seeded, data.inspections.size()).forEach(order -> sent.add(new Gson().toJson(order)));
        return sent;
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
