// Stand-in for the app's back end, which can't be had: rescue orders (the order's alarm, the state
// changes accept / depart / arrive inside or outside the site / finish / report / refuse, the
// "go on?" answer, each worker's progress and the rescue's summary), the positions reported during a
// rescue (kept per alarm), the workers' busy detail, the SMS alarm forward, the unit's worker list,
// urgent-repair dispatches, where a notice leads (ZDY002-005, ZDY010) and self-repair orders (lift info, create, detail, accept / start /
// finish, invite, process log, submit, use-unit signature). Data comes from /stub-rescue.json; its
// times are minutes before the server started.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Rescue {
    /** A worker's rescue steps, in the order the app's progress list expects them. */
    static final List<String> STEPS = Arrays.asList("notice", "dispatch", "accept", "depart", "arrive", "rescue", "report");
    /** Answered when another worker of the order has already arrived, until the user says to go on. */
    static final int CODE_GO_ON = 9098;
    /** Answered when the order is cancelled or closed: the app leaves the page. */
    static final int CODE_ORDER_CLOSED = 50008;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final class Lift {
        String registerCode;
        String equipmentCode;
        String plotName;
        String liftName;
        String useUnitName;
        String propertyPhone;
        String lat;
        String lon;
    }

    private static final class Worker {
        int userId;
        String userName;
        String userMobile;
        String unitName;
        String siteName;
    }

    private static final class Rescuer {
        int userId;
        /** Seed: minutes before the start by step name; kept as times once loaded. */
        Map<String, Integer> steps = new LinkedHashMap<>();
        int expectArrive;
        int arriveType;
        /** 1: arrived outside the site. */
        int parrive;
        boolean refused;
        boolean goOn;
        transient Map<String, LocalDateTime> times = new LinkedHashMap<>();
    }

    private static final class RescueOrder {
        String orderNo;
        String alarmNo;
        String registerCode;
        int rescueType;
        String rescueTypeName;
        String alarmFrom;
        int happenMinutesAgo;
        String askForHelpPerson;
        String askForHelpPhone;
        String incidentDescribe;
        String status;
        int isLocationCheck = 1;
        int checkDistance = 200;
        List<Rescuer> rescuers = new ArrayList<>();
        transient LocalDateTime happenTime;
        transient String remark;
    }

    /** One position reported during a rescue. */
    static final class Track {
        String taskId;
        int userId;
        String longitude;
        String latitude;
        int locationType;
        String time;
    }

    private static final class SelfRepair {
        String orderNo;
        String registerCode;
        String status;
        String issueSourceName;
        String problemDescription;
        int createUserId;
        int createMinutesAgo;
        List<Integer> userIdList = new ArrayList<>();
        transient LocalDateTime createTime;
        transient LocalDateTime startTime;
        transient LocalDateTime endTime;
        transient LocalDateTime submitTime;
        transient JsonElement problemDataList;
        transient JsonElement resultDataList;
        transient JsonElement faultTypeDTOList;
        transient String handleResult;
        transient String signUrl;
        transient String propertySignUrl;
        transient Integer sendWy;
        transient Integer finishUserId;
        transient List<Map<String, Object>> processLogs = new ArrayList<>();
    }

    private static final class Data {
        List<Lift> lifts;
        List<Worker> workers;
        String helpPhone;
        List<RescueOrder> rescues;
        List<SelfRepair> selfRepairs;
    }

    private final Store store;
    private final Orders orders;
    private final Data data;
    private final LocalDateTime started = LocalDateTime.now().withNano(0);
    /** Positions reported per alarm number, oldest first. */
    private final Map<String, List<Track>> tracks = new LinkedHashMap<>();
    /** Urgent-repair dispatches by order number, as sent. */
    private final Map<String, Map<String, Object>> urgentRepairs = new LinkedHashMap<>();
    private int nextNo = 1;

    Rescue(Store store, Orders orders) {
        this.store = store;
        this.orders = orders;
        this.data = load("/stub-rescue.json");
        for (RescueOrder order : data.rescues) {
            order.happenTime = started.minusMinutes(order.happenMinutesAgo);
            for (Rescuer rescuer : order.rescuers) {
                rescuer.times = new LinkedHashMap<>();
                rescuer.steps.forEach((step, minutes) -> rescuer.times.put(step, started.minusMinutes(minutes)));
            }
        }
        for (SelfRepair order : data.selfRepairs) {
            order.createTime = started.minusMinutes(order.createMinutesAgo);
            order.processLogs = new ArrayList<>();
        }
    }

    void addRoutes(Router router) {
        router.get("bull-server/rescue/orderDetail", this::orderDetail);
        router.get("bull-server/rescue/progress", this::progress);
        router.get("bull-server/rescue/workerProgress", this::workerProgress);
        router.post("bull-server/rescue/process", this::process);
        router.post("bull-server/rescue/outSiteArrive", this::outSiteArrive);
        router.post("bull-server/rescue/ifGoOn", this::ifGoOn);
        router.get("bull-server/rescue/worker/busyDetail", this::busyDetail);
        router.get("bull-server/rescue/smsForward", this::smsForward);
        router.post("pigeon-server/reportTrack", this::reportTrack);
        router.get("auth-server/user/v2/getWxsList", this::wxsList);
        router.get("auth-server/user/v2/getWbUsers", this::wbUsers);
        router.post("bull-server/urgentRepair/dispatch", this::urgentDispatch);
        router.get("bull-server/urgentRepair/info", this::urgentInfo);
        router.post("bull-server/task/timJump", this::timJump);
        router.get("bull-server/selfRepair/liftInfo", this::selfRepairLiftInfo);
        router.post("bull-server/selfRepair/create", this::selfRepairCreate);
        router.get("bull-server/selfRepair/detail", this::selfRepairDetail);
        router.post("bull-server/selfRepair/progress", this::selfRepairProgress);
        router.post("bull-server/selfRepair/dispatch", this::selfRepairDispatch);
        router.post("bull-server/selfRepair/processLog", this::selfRepairProcessLog);
        router.post("bull-server/selfRepair/submit", this::selfRepairSubmit);
        router.post("bull-server/selfRepair/uploadWySignPic", this::selfRepairSign);
    }

    /** The positions reported for an alarm so far, oldest first. */
    synchronized List<Track> tracks(String alarmNo) {
        return new ArrayList<>(tracks.getOrDefault(alarmNo, new ArrayList<>()));
    }

    synchronized List<String> urgentRepairNos() {
        return new ArrayList<>(urgentRepairs.keySet());
    }

    // region rescue

    private synchronized Reply orderDetail(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        RescueOrder order = rescueByOrderNo(request.query("orderNo"));
        if (order == null) return Reply.fail(404, "救援工单不存在");
        return Reply.ok(alarm(order, rescuer(order, user.userId)));
    }

    private Map<String, Object> alarm(RescueOrder order, Rescuer mine) {
        Lift lift = lift(order.registerCode);
        Map<String, Object> alarm = new LinkedHashMap<>();
        alarm.put("orderId", order.orderNo);
        alarm.put("alarmNo", order.alarmNo);
        alarm.put("alarmNoShow", order.alarmNo);
        alarm.put("alarmType", order.rescueType);
        alarm.put("rescueType", order.rescueType);
        alarm.put("rescueTypeName", order.rescueTypeName);
        alarm.put("registerCode", order.registerCode);
        alarm.put("alarmFrom", order.alarmFrom);
        alarm.put("happenTime", TIME.format(order.happenTime));
        alarm.put("currentStatus", order.status);
        alarm.put("askForHelpPerson", order.askForHelpPerson);
        alarm.put("askForHelpPhone", order.askForHelpPhone);
        alarm.put("incidentDescribe", order.incidentDescribe);
        alarm.put("helpPhone", data.helpPhone);
        alarm.put("isLocationCheck", order.isLocationCheck);
        alarm.put("checkDistance", order.checkDistance);
        alarm.put("isMyRescue", mine != null);
        if (lift != null) {
            alarm.put("equipmentCode", lift.equipmentCode);
            alarm.put("plotName", lift.plotName);
            alarm.put("locationName", lift.plotName);
            alarm.put("liftName", lift.liftName);
            alarm.put("propertyName", lift.useUnitName);
            alarm.put("propertyPhone", lift.propertyPhone);
            alarm.put("lat", lift.lat);
            alarm.put("lon", lift.lon);
        }
        if (mine != null) {
            Worker worker = worker(mine.userId);
            alarm.put("rescuePerson", mine.userId);
            alarm.put("rescuePersonName", worker == null ? null : worker.userName);
            alarm.put("phoneNo", worker == null ? null : worker.userMobile);
        }
        return alarm;
    }

    /** The rescue's summary: each step's time is the first worker's to reach it. */
    private synchronized Reply progress(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        RescueOrder order = rescueByAlarmNo(request.query("errorNo"));
        if (order == null) return Reply.fail(404, "救援不存在");
        Lift lift = lift(order.registerCode);
        Map<String, Object> progress = new LinkedHashMap<>();
        progress.put("lat", lift == null ? null : lift.lat);
        progress.put("lon", lift == null ? null : lift.lon);
        progress.put("reportTime", TIME.format(order.happenTime));
        progress.put("errorTypeName", order.rescueTypeName);
        progress.put("errorSourceName", order.alarmFrom);
        progress.put("alarmFrom", order.alarmFrom);
        progress.put("alarmNoShow", order.alarmNo);
        progress.put("askForHelpPerson", order.askForHelpPerson);
        progress.put("askForHelpPhone", order.askForHelpPhone);
        progress.put("rescueType", order.rescueType);
        progress.put("rescueTypeName", order.rescueTypeName);
        progress.put("noticeTime", firstTime(order, "notice"));
        progress.put("receiveTime", firstTime(order, "accept"));
        progress.put("goTime", firstTime(order, "depart"));
        progress.put("arriveTime", firstTime(order, "arrive"));
        progress.put("rescueTime", firstTime(order, "rescue"));
        progress.put("endTime", firstTime(order, "report"));
        progress.put("handleStep", (int) Math.floor(Double.parseDouble(order.status)));
        progress.put("handleStepName", stateName(order.status));
        List<Map<String, Object>> persons = new ArrayList<>();
        for (Rescuer rescuer : order.rescuers) {
            Worker worker = worker(rescuer.userId);
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("rescuePerson", rescuer.userId);
            person.put("rescuePersonName", worker == null ? null : worker.userName);
            person.put("phoneNo", worker == null ? null : worker.userMobile);
            persons.add(person);
        }
        progress.put("rescuePersonList", persons);
        Map<String, Object> liftInfo = new LinkedHashMap<>();
        if (lift != null) {
            liftInfo.put("plotName", lift.plotName);
            liftInfo.put("liftName", lift.liftName);
            liftInfo.put("registerCode", lift.registerCode);
            liftInfo.put("equipmentCode", lift.equipmentCode);
            liftInfo.put("propertyName", lift.useUnitName);
            liftInfo.put("propertyPhone", lift.propertyPhone);
            liftInfo.put("incidentDescribe", order.incidentDescribe);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("rescueProgress", progress);
        response.put("liftBaseInfoDTO", liftInfo);
        return Reply.ok(response);
    }

    /** Each worker's seven steps, always all seven: a step not reached has no createTime. */
    private synchronized Reply workerProgress(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        RescueOrder order = rescueByAlarmNo(request.query("errorNo"));
        if (order == null) return Reply.fail(404, "救援不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Rescuer rescuer : order.rescuers) {
            Worker worker = worker(rescuer.userId);
            List<Map<String, Object>> steps = new ArrayList<>();
            for (String step : STEPS) {
                LocalDateTime time = rescuer.times.get(step);
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("createTime", time == null ? "" : TIME.format(time));
                entry.put("state", step);
                entry.put("expectArrive", rescuer.expectArrive);
                steps.add(entry);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rescuePerson", rescuer.userId);
            item.put("rescuePersonName", worker == null ? null : worker.userName);
            item.put("phone", worker == null ? null : worker.userMobile);
            item.put("isRefuse", rescuer.refused);
            item.put("maintEnterName", worker == null ? null : worker.unitName);
            item.put("resuitName", worker == null ? null : worker.siteName);
            item.put("arriveType", rescuer.arriveType);
            item.put("parrive", rescuer.parrive);
            item.put("rescueProgressDTOList", steps);
            list.add(item);
        }
        return Reply.ok(list);
    }

    private synchronized Reply process(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject body = body(request);
        RescueOrder order = rescueByOrderNo(str(body, "orderId"));
        if (order == null) return Reply.fail(404, "救援工单不存在");
        Rescuer rescuer = rescuer(order, user.userId);
        if (rescuer == null) return Reply.fail(403, "您不是该救援的救援人员");
        if (closed(order)) return Reply.fail(CODE_ORDER_CLOSED, "该救援已取消或关闭");
        String status = str(body, "status");
        String step = stepOf(status);
        if (step == null && !"8".equals(status)) return Reply.fail(400, "不支持的救援状态: " + status);
        if ("8".equals(status)) {
            if (rescuer.times.containsKey("arrive")) return Reply.fail(400, "已到达现场，不能拒绝");
            rescuer.refused = true;
            order.remark = str(body, "abortReason");
            return Reply.ok(null);
        }
        if (rescuer.times.containsKey(step)) return Reply.fail(400, "该进度已上报");
        if ("arrive".equals(step) && !rescuer.goOn && othersArrived(order, rescuer)) {
            return Reply.fail(CODE_GO_ON, "其他救援人员已到达现场，是否继续救援？");
        }
        if ("accept".equals(step)) {
            rescuer.expectArrive = intOf(str(body, "expectTime"));
        }
        if ("arrive".equals(step)) {
            rescuer.arriveType = body.has("arriveType") ? body.get("arriveType").getAsInt() : 0;
        }
        advance(order, rescuer, step, status);
        return Reply.ok(null);
    }

    private synchronized Reply outSiteArrive(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject body = body(request);
        RescueOrder order = rescueByOrderNo(str(body, "orderNo"));
        if (order == null) return Reply.fail(404, "救援工单不存在");
        Rescuer rescuer = rescuer(order, user.userId);
        if (rescuer == null) return Reply.fail(403, "您不是该救援的救援人员");
        if (closed(order)) return Reply.fail(CODE_ORDER_CLOSED, "该救援已取消或关闭");
        if (rescuer.times.containsKey("arrive")) return Reply.fail(400, "该进度已上报");
        if (!rescuer.goOn && othersArrived(order, rescuer)) {
            return Reply.fail(CODE_GO_ON, "其他救援人员已到达现场，是否继续救援？");
        }
        rescuer.parrive = 1;
        rescuer.arriveType = 2;
        order.remark = str(body, "remark");
        advance(order, rescuer, "arrive", "4");
        return Reply.ok(null);
    }

    /** goOn true lets this worker's next arrival through; false takes him off the rescue. */
    private synchronized Reply ifGoOn(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject body = body(request);
        RescueOrder order = rescueByOrderNo(str(body, "orderId"));
        if (order == null) return Reply.fail(404, "救援工单不存在");
        Rescuer rescuer = rescuer(order, user.userId);
        if (rescuer == null) return Reply.fail(403, "您不是该救援的救援人员");
        boolean goOn = body.has("goOn") && body.get("goOn").getAsBoolean();
        rescuer.goOn = goOn;
        rescuer.refused = !goOn;
        return Reply.ok(null);
    }

    /** Marks the worker's step now and moves the order on when it is the furthest any worker got. */
    private void advance(RescueOrder order, Rescuer rescuer, String step, String status) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        rescuer.times.put(step, now);
        for (String earlier : STEPS.subList(0, STEPS.indexOf(step))) {
            if (!"dispatch".equals(earlier) && !"notice".equals(earlier)) {
                rescuer.times.putIfAbsent(earlier, now);
            }
        }
        if (Double.parseDouble(status) > Double.parseDouble(order.status)) {
            order.status = status;
        }
    }

    private synchronized Reply busyDetail(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        int userId = intOf(request.query("userId"));
        int trap = 0, trouble = 0, hurting = 0;
        for (RescueOrder order : data.rescues) {
            Rescuer rescuer = rescuer(order, userId);
            if (rescuer == null || rescuer.refused || closed(order) || Double.parseDouble(order.status) >= 7) continue;
            if (order.rescueType == 1) trap++;
            else if (order.rescueType == 2) trouble++;
            else if (order.rescueType == 3) hurting++;
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("trapName", "困人");
        detail.put("trap", trap);
        detail.put("troubleName", "故障");
        detail.put("trouble", trouble);
        detail.put("hurtingName", "伤人");
        detail.put("hurting", hurting);
        return Reply.ok(detail);
    }

    /** The order number only for the alarm's own rescuers; anyone else gets the fault number alone. */
    private synchronized Reply smsForward(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        RescueOrder order = rescueByAlarmNo(request.query("alarmNo"));
        if (order == null) return Reply.fail(404, "救援不存在");
        Map<String, Object> forward = new LinkedHashMap<>();
        forward.put("errorNo", order.alarmNo);
        forward.put("orderNo", rescuer(order, user.userId) == null ? null : order.orderNo);
        return Reply.ok(forward);
    }

    private synchronized Reply reportTrack(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject content = body(request).has("content") && body(request).get("content").isJsonObject()
                ? body(request).getAsJsonObject("content") : new JsonObject();
        String alarmNo = str(content, "errorNo");
        if (alarmNo == null || rescueByAlarmNo(alarmNo) == null) return Reply.fail(404, "救援不存在");
        Track track = new Track();
        track.taskId = str(content, "taskId");
        track.userId = user.userId;
        track.longitude = str(content, "longitude");
        track.latitude = str(content, "latitude");
        track.locationType = content.has("locationType") ? content.get("locationType").getAsInt() : 0;
        track.time = TIME.format(LocalDateTime.now());
        tracks.computeIfAbsent(alarmNo, k -> new ArrayList<>()).add(track);
        return Reply.ok(null);
    }

    // endregion

    // region workers and urgent repair

    private Reply wxsList(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        Worker me = worker(user.userId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Worker worker : data.workers) {
            if (me != null && !String.valueOf(me.unitName).equals(worker.unitName)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", worker.userId);
            item.put("userName", worker.userName);
            item.put("userMobile", worker.userMobile);
            item.put("selected", false);
            list.add(item);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("list", list);
        return Reply.ok(response);
    }

    /** The user's fellow workers of his unit, by name or mobile, a page at a time: the self-repair helpers. */
    private Reply wbUsers(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        Worker me = worker(user.userId);
        String keyword = request.query("keyword");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Worker worker : data.workers) {
            if (worker == me || me != null && !String.valueOf(me.unitName).equals(worker.unitName)) continue;
            if (keyword != null && !worker.userName.contains(keyword) && !worker.userMobile.contains(keyword)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", worker.userId);
            item.put("userName", worker.userName);
            item.put("userMobile", worker.userMobile);
            item.put("unitName", worker.unitName);
            list.add(item);
        }
        int index = Math.max(1, intOf(request.query("index"))), size = Math.max(1, intOf(request.query("size")));
        return Reply.ok(Reply.page(index, size, list));
    }

    private synchronized Reply urgentDispatch(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject body = body(request);
        String registerCode = str(body, "registerCode");
        if (registerCode == null || registerCode.isEmpty()) return Reply.fail(400, "请选择电梯");
        List<Integer> userIds = ints(body, "userIdList");
        if (userIds.isEmpty()) return Reply.fail(400, "请选择急修人员");
        for (int userId : userIds) {
            if (worker(userId) == null) return Reply.fail(400, "急修人员不存在: " + userId);
        }
        String orderNo = String.format("JX%s%04d", started.format(DateTimeFormatter.ofPattern("yyyyMMdd")), nextNo++);
        Lift lift = lift(registerCode);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("registerCode", registerCode);
        order.put("plotName", lift == null ? null : lift.plotName);
        order.put("liftName", lift == null ? null : lift.liftName);
        order.put("departmentId", body.has("departmentId") && !body.get("departmentId").isJsonNull() ? body.get("departmentId").getAsInt() : null);
        order.put("liftOwnNumber", str(body, "liftOwnNumber"));
        order.put("liftStopTime", str(body, "liftStopTime"));
        order.put("whetherBlockPerson", str(body, "whetherBlockPerson"));
        order.put("malfunctionDetail", str(body, "malfunctionDetail"));
        order.put("userIdList", userIds);
        order.put("dispatchUserId", user.userId);
        order.put("createTime", TIME.format(LocalDateTime.now()));
        urgentRepairs.put(orderNo, order);
        return Reply.ok(orderNo);
    }

    private synchronized Reply urgentInfo(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Map<String, Object> order = urgentRepairs.get(request.query("orderNo"));
        return order == null ? Reply.fail(404, "急修工单不存在") : Reply.ok(order);
    }

    /**
     * Where a tapped notice leads. ZDY003, a maintenance order, is the orders' to answer. ZDY002
     * names a rescue by its alarm: read-only (readOnly 2) but for its rescuers. ZDY004 is an urgent
     * repair: its workers handle it (jumpTo 3, readOnly 2: operType 1, editable); anyone else
     * follows it read-only (jumpTo 1, readOnly 1: operType 2). ZDY005 and ZDY010 name a repair,
     * urgent or self-repair: its workers get jumpTo 3, readOnly 1 (urgent: operType 1), anyone else
     * jumpTo 4, readOnly 2 (urgent: read-only; ZDY010 operType 2).
     */
    private synchronized Reply timJump(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject body = body(request);
        String msgType = str(body, "msgType");
        String orderNo = str(body, "orderNo");
        if ("ZDY003".equals(msgType)) return orders.timJump(orderNo);
        Map<String, Object> param = new LinkedHashMap<>();
        boolean worker;
        if ("ZDY002".equals(msgType)) {
            RescueOrder rescue = rescueByAlarmNo(str(body, "errorNo"));
            if (rescue == null) return Reply.fail(404, "救援不存在");
            param.put("orderNo", rescue.orderNo);
            param.put("orderType", 1);
            param.put("errorNo", rescue.alarmNo);
            param.put("registCode", rescue.registerCode);
            worker = rescuer(rescue, user.userId) != null;
        } else if ("ZDY004".equals(msgType) || "ZDY005".equals(msgType) || "ZDY010".equals(msgType)) {
            Map<String, Object> order = urgentRepairs.get(orderNo);
            SelfRepair self = "ZDY004".equals(msgType) ? null : selfRepair(orderNo);
            if (order != null) {
                param.put("orderNo", order.get("orderNo"));
                param.put("orderType", 9);
                param.put("registCode", order.get("registerCode"));
                param.put("plotName", order.get("plotName"));
                param.put("liftName", order.get("liftName"));
                worker = ((List<?>) order.get("userIdList")).contains(user.userId);
            } else if (self != null) {
                param.put("orderNo", self.orderNo);
                param.put("orderType", 4);
                param.put("registCode", self.registerCode);
                worker = self.createUserId == user.userId || self.userIdList.contains(user.userId);
            } else {
                return Reply.fail(404, "ZDY004".equals(msgType) ? "急修工单不存在" : "维修工单不存在");
            }
        } else {
            return Reply.fail(400, "不支持的消息类型: " + msgType);
        }
        boolean zdy004 = "ZDY004".equals(msgType);
        Map<String, Object> jump = new LinkedHashMap<>();
        jump.put("msgType", msgType);
        jump.put("jumpTo", worker ? 3 : zdy004 ? 1 : 4);
        jump.put("readOnly", zdy004 ? (worker ? 2 : 1) : (worker ? 1 : 2));
        jump.put("param", param);
        return Reply.ok(jump);
    }

    // endregion

    // region self repair

    private Reply selfRepairLiftInfo(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Lift lift = lift(request.query("registerCode"));
        if (lift == null) return Reply.fail(404, "电梯不存在");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("plotName", lift.plotName);
        info.put("liftName", lift.liftName);
        info.put("registerCode", lift.registerCode);
        info.put("equipmentCode", lift.equipmentCode);
        info.put("useUnitName", lift.useUnitName);
        return Reply.ok(info);
    }

    /** A new order waits for its creator to start it; invited workers are recorded with it. */
    private synchronized Reply selfRepairCreate(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject body = body(request);
        String registerCode = str(body, "registerCode");
        if (lift(registerCode) == null) return Reply.fail(404, "电梯不存在");
        String description = str(body, "problemDescription");
        if (description == null || description.trim().isEmpty()) return Reply.fail(400, "请填写问题描述");
        SelfRepair order = new SelfRepair();
        order.orderNo = String.format("ZX%s%04d", started.format(DateTimeFormatter.ofPattern("yyyyMMdd")), nextNo++);
        order.registerCode = registerCode;
        order.status = "200";
        order.issueSourceName = "维保人员发现";
        order.problemDescription = description;
        order.createUserId = user.userId;
        order.createTime = LocalDateTime.now().withNano(0);
        order.userIdList = ints(body, "userIdList");
        order.problemDataList = body.get("repairDataDTOList");
        data.selfRepairs.add(order);
        return Reply.ok(order.orderNo);
    }

    private synchronized Reply selfRepairDetail(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        SelfRepair order = selfRepair(request.query("orderNo"));
        if (order == null) return Reply.fail(404, "维修单不存在");
        Lift lift = lift(order.registerCode);
        Worker creator = worker(order.createUserId);
        Worker finisher = order.finishUserId == null ? null : worker(order.finishUserId);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("orderNo", order.orderNo);
        detail.put("status", order.status);
        detail.put("statusName", selfRepairStateName(order.status));
        detail.put("registerCode", order.registerCode);
        detail.put("equipmentCode", lift == null ? null : lift.equipmentCode);
        detail.put("plotName", lift == null ? null : lift.plotName);
        detail.put("liftName", lift == null ? null : lift.liftName);
        detail.put("useUnitName", lift == null ? null : lift.useUnitName);
        detail.put("lat", lift == null ? null : lift.lat);
        detail.put("lon", lift == null ? null : lift.lon);
        detail.put("isLocationCheck", 1);
        detail.put("checkDistance", 200);
        detail.put("issueSourceName", order.issueSourceName);
        detail.put("problemDescription", order.problemDescription);
        detail.put("problemDataList", order.problemDataList);
        detail.put("createTime", format(order.createTime));
        detail.put("createUserName", creator == null ? null : creator.userName);
        detail.put("createUserPhone", creator == null ? null : creator.userMobile);
        detail.put("startTime", format(order.startTime));
        detail.put("endTime", format(order.endTime));
        detail.put("submitTime", format(order.submitTime));
        detail.put("faultTypeDTOList", order.faultTypeDTOList);
        detail.put("resultDataList", order.resultDataList);
        detail.put("handleResult", order.handleResult);
        detail.put("finishUserName", finisher == null ? null : finisher.userName);
        detail.put("finishUserPhone", finisher == null ? null : finisher.userMobile);
        detail.put("signUrl", order.signUrl);
        detail.put("propertySignUrl", order.propertySignUrl);
        detail.put("sendWy", order.sendWy);
        return Reply.ok(detail);
    }

    /** Accept (200), start (300) and finish (400), each only from the state before it. */
    private synchronized Reply selfRepairProgress(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        JsonObject body = body(request);
        SelfRepair order = selfRepair(str(body, "orderNo"));
        if (order == null) return Reply.fail(404, "维修单不存在");
        int state = body.has("state") ? body.get("state").getAsInt() : -1;
        int current = Integer.parseInt(order.status);
        if (state != 200 && state != 300 && state != 400) return Reply.fail(400, "不支持的进度: " + state);
        if (state != current + 100) return Reply.fail(400, "当前状态为" + selfRepairStateName(order.status) + "，不能变更为" + selfRepairStateName(String.valueOf(state)));
        order.status = String.valueOf(state);
        if (state == 300) order.startTime = LocalDateTime.now().withNano(0);
        if (state == 400) order.endTime = LocalDateTime.now().withNano(0);
        return Reply.ok(null);
    }

    private synchronized Reply selfRepairDispatch(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        JsonObject body = body(request);
        SelfRepair order = selfRepair(str(body, "orderNo"));
        if (order == null) return Reply.fail(404, "维修单不存在");
        List<Integer> userIds = ints(body, "userIdList");
        if (userIds.isEmpty()) return Reply.fail(400, "请选择协助人");
        Set<Integer> all = new HashSet<>(order.userIdList);
        for (int userId : userIds) {
            if (worker(userId) == null) return Reply.fail(400, "协助人不存在: " + userId);
            if (all.add(userId)) order.userIdList.add(userId);
        }
        return Reply.ok(null);
    }

    private synchronized Reply selfRepairProcessLog(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject body = body(request);
        SelfRepair order = selfRepair(str(body, "orderNo"));
        if (order == null) return Reply.fail(404, "维修单不存在");
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("userId", user.userId);
        log.put("processLog", str(body, "processLog"));
        log.put("processLogImgs", body.get("processLogImgs"));
        log.put("time", TIME.format(LocalDateTime.now()));
        order.processLogs.add(log);
        return Reply.ok(null);
    }

    /**
     * Needs the finished state and the worker's signature; with sendWy 1 and no use-unit signature
     * the order then waits for the use unit, otherwise it is done.
     */
    private synchronized Reply selfRepairSubmit(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        JsonObject body = body(request);
        SelfRepair order = selfRepair(str(body, "orderNo"));
        if (order == null) return Reply.fail(404, "维修单不存在");
        if (!"400".equals(order.status)) return Reply.fail(400, "当前状态为" + selfRepairStateName(order.status) + "，不能提交");
        String signUrl = str(body, "signUrl");
        if (signUrl == null || signUrl.isEmpty()) return Reply.fail(400, "请维保人员签字");
        order.signUrl = signUrl;
        order.propertySignUrl = str(body, "propertySignUrl");
        order.sendWy = body.has("sendWy") ? body.get("sendWy").getAsInt() : 0;
        order.handleResult = str(body, "handleResult");
        order.faultTypeDTOList = body.get("faultTypeDTOList");
        order.resultDataList = body.get("repairDataDTOList");
        order.finishUserId = user.userId;
        order.submitTime = LocalDateTime.now().withNano(0);
        boolean waitUseUnit = order.sendWy == 1 && (order.propertySignUrl == null || order.propertySignUrl.isEmpty());
        order.status = waitUseUnit ? "500" : "600";
        return Reply.ok(null);
    }

    private synchronized Reply selfRepairSign(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        JsonObject body = body(request);
        SelfRepair order = selfRepair(str(body, "orderNo"));
        if (order == null) return Reply.fail(404, "维修单不存在");
        if (!"500".equals(order.status)) return Reply.fail(400, "该维修单不在待使用单位确认状态");
        String url = str(body, "propertySignUrl");
        if (url == null || url.isEmpty()) return Reply.fail(400, "请上传使用单位签字的纸质单");
        order.propertySignUrl = url;
        order.status = "600";
        return Reply.ok(null);
    }

    // endregion

    // region helpers

    private static String stepOf(String status) {
        if (status == null) return null;
        switch (status) {
            case "2": return "accept";
            case "3": return "depart";
            case "4": return "arrive";
            case "5": case "5.5": case "6": return "rescue";
            case "7": return "report";
            default: return null;
        }
    }

    private static String stateName(String status) {
        switch (status) {
            case "1": return "待接单";
            case "2": return "已接单";
            case "3": return "已出发";
            case "4": return "已到达";
            case "5": return "救援完成";
            case "5.5": return "未发现困人";
            case "6": return "维修完成";
            case "7": return "已完成";
            case "8": return "已拒绝";
            case "20": return "已取消";
            case "21": return "已关闭";
            default: return "待处理";
        }
    }

    private static String selfRepairStateName(String status) {
        switch (status) {
            case "100": return "待接受";
            case "200": return "待开始";
            case "300": return "维修中";
            case "400": return "待提交";
            case "500": return "待使用单位确认";
            case "600": return "已完成";
            default: return "未知";
        }
    }

    /** Completed (by any of its workers), cancelled or closed: no worker's step is taken any more. */
    private static boolean closed(RescueOrder order) {
        return "7".equals(order.status) || "20".equals(order.status) || "21".equals(order.status);
    }

    private static boolean othersArrived(RescueOrder order, Rescuer me) {
        for (Rescuer other : order.rescuers) {
            if (other != me && other.times.containsKey("arrive")) return true;
        }
        return false;
    }

    private String firstTime(RescueOrder order, String step) {
        LocalDateTime first = null;
        for (Rescuer rescuer : order.rescuers) {
            LocalDateTime time = rescuer.times.get(step);
            if (time != null && (first == null || time.isBefore(first))) first = time;
        }
        return format(first);
    }

    private static String format(LocalDateTime time) {
        return time == null ? null : TIME.format(time);
    }

    private RescueOrder rescueByOrderNo(String orderNo) {
        for (RescueOrder order : data.rescues) {
            if (order.orderNo.equals(orderNo)) return order;
        }
        return null;
    }

    private RescueOrder rescueByAlarmNo(String alarmNo) {
        for (RescueOrder order : data.rescues) {
            if (order.alarmNo.equals(alarmNo)) return order;
        }
        return null;
    }

    private static Rescuer rescuer(RescueOrder order, int userId) {
        for (Rescuer rescuer : order.rescuers) {
            if (rescuer.userId == userId) return rescuer;
        }
        return null;
    }

    private SelfRepair selfRepair(String orderNo) {
        for (SelfRepair order : data.selfRepairs) {
            if (order.orderNo.equals(orderNo)) return order;
        }
        return null;
    }

    private Lift lift(String registerCode) {
        for (Lift lift : data.lifts) {
            if (lift.registerCode.equals(registerCode)) return lift;
        }
        return null;
    }

    private Worker worker(int userId) {
        for (Worker worker : data.workers) {
            if (worker.userId == userId) return worker;
        }
        return null;
    }

    private static JsonObject body(Request request) {
        return request.body != null && request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static List<Integer> ints(JsonObject object, String name) {
        List<Integer> list = new ArrayList<>();
        JsonElement element = object.get(name);
        if (element != null && element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> list.add(e.getAsInt()));
        }
        return list;
    }

    private static int intOf(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Data load(String resource) {
        Data data = Store.read(resource, Data.class);
        if (data.lifts == null) data.lifts = new ArrayList<>();
        if (data.workers == null) data.workers = new ArrayList<>();
        if (data.rescues == null) data.rescues = new ArrayList<>();
        if (data.selfRepairs == null) data.selfRepairs = new ArrayList<>();
        return data;
    }

    // endregion

    /** Each rescue as the task lists show it, with the user ids of its rescuers who have not refused. */
    synchronized List<Map<String, Object>> taskOrders() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (RescueOrder order : data.rescues) {
            Map<String, Object> item = alarm(order, null);
            List<Integer> rescuerIds = new ArrayList<>();
            for (Rescuer rescuer : order.rescuers) {
                if (!rescuer.refused) rescuerIds.add(rescuer.userId);
            }
            item.put("statusName", stateName(order.status));
            item.put("endTime", firstTime(order, "report"));
            item.put("rescuerIds", rescuerIds);
            list.add(item);
        }
        return list;
    }
}
