// Stand-in for the app's back end, which can't be had: the task tab — the worker's to-do list and
// the department's attention list (the maintenance orders of Orders and the rescues of Rescue,
// paged, filtered by register code and order type), today's maintenance list, adding a lift's order
// to today (addTask, with the special codes the app shows in its "can't start" dialog), the lift
// code lookups of the scanner (parseLiftCode, equipNoToCode) and of a typed code
// (liftCodeManualInput), and the scan-failure reasons (WFSMYY, answered by Orders' getDictList).
// The orders' state is read from Orders and Rescue at each call, so a start, a submit or a rescue
// step shows at the next read. Data comes from /stub-tasks.json.
package com.torsaro.weibao.stubserver;

import com.google.gson.Gson;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

final class Tasks {
    /** addTask: no lift has this code. */
    static final int CODE_UNKNOWN_LIFT = 9200;
    /** addTask: the lift's order is already on today's list. */
    static final int CODE_ALREADY_TODAY = 9201;
    /** addTask: the lift has no order waiting for maintenance. */
    static final int CODE_NO_ORDER = 9202;
    /** addTask: the lift's order is another worker's. */
    static final int CODE_NOT_YOURS = 9203;

    /** WorkListRequest1.operType: the worker's own pending orders, or the department's. */
    static final int OPER_TYPE_TODO = 1;
    static final int OPER_TYPE_ATTENTION = 6;
    /** CommonOrder.orderType */
    static final int ORDER_TYPE_RESCUE = 1;
    static final int ORDER_TYPE_MAINT = 3;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();

    private static final class Lift {
        String registerCode;
        String equipmentCode;
        String idCode;
    }

    private static final class Plan {
        String orderNo;
        int planDaysAgo;
        boolean today;
    }

    private static final class Reason {
        String dictItemCode;
        String dictItemName;
        String dictItemDesc;
    }

    private static final class Data {
        List<Lift> lifts;
        List<Plan> plans;
        List<Reason> scanFaultReasons;
    }

    /** The work list body, as WorkListRequest1 sends it. */
    private static final class WorkListBody {
        int operType;
        String registerCode;
        int index;
        int size;
        List<Integer> orderTypeList;
    }

    /** Today's list body, as WorkListRequest sends it. */
    private static final class TodayBody {
        Integer maintType;
        String keyword;
        String registerCode;
    }

    private final Store store;
    private final Orders orders;
    /** The rescues as the task lists show them, with their rescuers' user ids (Rescue.taskOrders). */
    private final Supplier<List<Map<String, Object>>> rescues;
    private final Data data;
    private final LocalDate started = LocalDate.now();
    /** Orders put on today's list: the plan's and those added since. */
    private final Set<String> today = new LinkedHashSet<>();

    Tasks(Store store, Orders orders, Supplier<List<Map<String, Object>>> rescues) {
        this.store = store;
        this.orders = orders;
        this.rescues = rescues;
        this.data = load("/stub-tasks.json");
        for (Plan plan : data.plans) {
            if (plan.today) today.add(plan.orderNo);
        }
        for (Reason reason : data.scanFaultReasons) {
            orders.addDictionaryItem("WFSMYY", reason.dictItemCode, reason.dictItemName, reason.dictItemDesc);
        }
    }

    void addRoutes(Router router) {
        router.post("bull-server/task/workList", this::workList);
        router.post("bull-server/maint/todayList", this::todayList);
        router.get("bull-server/maint/addTask", this::addTask);
        router.get("ant-server/lift/parseLiftCode", this::parseLiftCode);
        router.get("bull-server/lift/equipNoToCode", this::equipNoToCode);
        router.get("ant-server/lift/liftCodeManualInput", this::liftCodeManualInput);
    }

    /**
     * To-do: the user's maintenance orders not yet submitted and the rescues he is on that are not
     * over, rescues first. Attention: the same for every worker of the department.
     */
    private synchronized Reply workList(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        WorkListBody parsed = GSON.fromJson(request.body, WorkListBody.class);
        WorkListBody body = parsed == null ? new WorkListBody() : parsed;
        if (body.operType != OPER_TYPE_TODO && body.operType != OPER_TYPE_ATTENTION) {
            return Reply.fail(400, "不支持的任务类型: " + body.operType);
        }
        boolean mineOnly = body.operType == OPER_TYPE_TODO;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> alarm : rescues.get()) {
            List<?> rescuerIds = (List<?>) alarm.get("rescuerIds");
            boolean mine = rescuerIds.contains(user.userId);
            if (rescueOver((String) alarm.get("currentStatus")) || rescuerIds.isEmpty() || (mineOnly && !mine)) continue;
            list.add(rescueItem(alarm, mine ? user.userId : -1));
        }
        for (Map<String, Object> order : orders.taskOrders()) {
            if (!maintOpen(order) || (mineOnly && !mine(order, user))) continue;
            list.add(maintItem(order));
        }
        list.removeIf(item -> !matches(item, body.registerCode)
                || (body.orderTypeList != null && !body.orderTypeList.isEmpty()
                && !body.orderTypeList.contains((Integer) item.get("orderType"))));
        int index = Math.max(body.index, 1);
        int size = body.size > 0 ? body.size : 20;
        return Reply.ok(Reply.page(index, size, list));
    }

    /** The user's orders on today's list, whatever their state, filtered as the body asks. */
    private synchronized Reply todayList(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        TodayBody body = GSON.fromJson(request.body, TodayBody.class);
        if (body == null) body = new TodayBody();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders.taskOrders()) {
            if (!mine(order, user) || !onToday(order)) continue;
            if (body.maintType != null && !body.maintType.equals(order.get("maintType"))) continue;
            if (!matches(order, body.registerCode) || !matchesKeyword(order, body.keyword)) continue;
            list.add(maintItem(order));
        }
        return Reply.ok(list);
    }

    /**
     * Puts the user's open order of the lift (by register code, equipment code or rescue code, or
     * by order number) on today's list and answers it; an unknown code, an order already there, a
     * lift with no open order or another worker's order each get their own code.
     */
    private synchronized Reply addTask(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        String orderNo = request.query("orderNo");
        String code = isEmpty(request.query("registCode")) ? request.query("idCode") : request.query("registCode");
        Lift lift = lift(code);
        if (lift == null && isEmpty(orderNo)) {
            return Reply.fail(CODE_UNKNOWN_LIFT, "未找到设备代码为“" + (code == null ? "" : code) + "”的电梯");
        }
        Map<String, Object> found = null;
        boolean others = false;
        for (Map<String, Object> order : orders.taskOrders()) {
            boolean ofLift = isEmpty(orderNo) ? lift.registerCode.equals(order.get("registCode")) : orderNo.equals(order.get("orderNo"));
            if (!ofLift || !maintOpen(order)) continue;
            if (mine(order, user)) {
                found = order;
                break;
            }
            others = true;
        }
        if (found == null) {
            return others ? Reply.fail(CODE_NOT_YOURS, "该电梯的维保工单不属于您，不能添加")
                    : Reply.fail(CODE_NO_ORDER, "该电梯暂无待维保的工单");
        }
        if (onToday(found)) {
            return Reply.fail(CODE_ALREADY_TODAY, "该电梯的维保任务已在今日维保中");
        }
        String number = (String) found.get("orderNo");
        today.add(number);
        orders.backOnToday(number);
        return Reply.ok(maintItem(found));
    }

    /** The register code of a lift named by one of its codes in the text; null when none is. */
    private Reply parseLiftCode(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        String text = request.query("unknownStr");
        if (isEmpty(text)) return Reply.fail(400, "二维码内容为空");
        Lift lift = lift(text.trim());
        for (Lift each : data.lifts) {
            if (lift == null && (text.contains(each.registerCode) || text.contains(each.equipmentCode))) lift = each;
        }
        return Reply.ok(lift == null ? null : lift.registerCode);
    }

    private Reply equipNoToCode(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        String equipNo = request.query("equipNo");
        for (Lift lift : data.lifts) {
            if (lift.equipmentCode.equalsIgnoreCase(String.valueOf(equipNo).trim())) return Reply.ok(lift.registerCode);
        }
        return Reply.fail(404, "未找到该设备码对应的电梯");
    }

    /** A typed code: the register code of the lift known by it (register, equipment or 96333 code). */
    private Reply liftCodeManualInput(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Lift lift = lift(request.query("unknownStr"));
        return lift == null ? Reply.fail(404, "未找到该编码对应的电梯") : Reply.ok(lift.registerCode);
    }

    // region list items

    /** A maintenance order as CommonOrder reads it: its plan day, overdue days and state name. */
    private Map<String, Object> maintItem(Map<String, Object> order) {
        Map<String, Object> item = new LinkedHashMap<>(order);
        item.remove("removedFromToday"); // the stand-in's own flags
        item.remove("refused");
        Plan plan = plan((String) order.get("orderNo"));
        LocalDate planDate = started.minusDays(plan == null ? 0 : plan.planDaysAgo);
        long overdue = ChronoUnit.DAYS.between(planDate, LocalDate.now());
        Lift lift = lift((String) order.get("registCode"));
        item.put("orderType", ORDER_TYPE_MAINT);
        item.put("eventTypeName", "维保工单");
        item.put("statusName", maintStatusName((String) order.get("status")));
        item.put("planTime", planDate.toString());
        item.put("timeLabel", "计划时间：");
        item.put("happenTime", planDate.toString());
        item.put("overdue", maintOpen(order) && overdue > 0 ? overdue : 0);
        item.put("idCode", lift == null ? null : lift.idCode);
        return item;
    }

    /** A rescue as CommonOrder reads it; rescuePerson is the user when he is one of its rescuers. */
    private Map<String, Object> rescueItem(Map<String, Object> alarm, int rescuePerson) {
        LocalDateTime happen = LocalDateTime.parse((String) alarm.get("happenTime"), TIME);
        String end = (String) alarm.get("endTime");
        LocalDateTime until = end == null ? LocalDateTime.now() : LocalDateTime.parse(end, TIME);
        int rescueType = (Integer) alarm.get("rescueType");
        Lift lift = lift((String) alarm.get("registerCode"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderNo", alarm.get("orderId"));
        item.put("errorNo", alarm.get("alarmNo"));
        item.put("orderType", ORDER_TYPE_RESCUE);
        item.put("eventTypeName", "电梯救援");
        item.put("status", alarm.get("currentStatus"));
        item.put("statusName", alarm.get("statusName"));
        item.put("rescueType", rescueType);
        item.put("rescueTypeName", alarm.get("rescueTypeName"));
        item.put("subErrorType", rescueType == 2 ? "9000002" : rescueType == 3 ? "9000003" : "9000001");
        item.put("registCode", alarm.get("registerCode"));
        item.put("equipmentCode", alarm.get("equipmentCode"));
        item.put("plotName", alarm.get("plotName"));
        item.put("liftName", alarm.get("liftName"));
        item.put("lat", alarm.get("lat"));
        item.put("lon", alarm.get("lon"));
        item.put("happenTime", alarm.get("happenTime"));
        item.put("happenDuration", Math.max(0, Duration.between(happen, until).getSeconds()));
        item.put("rescuePerson", rescuePerson);
        item.put("idCode", lift == null ? null : lift.idCode);
        return item;
    }

    private static String maintStatusName(String status) {
        switch (String.valueOf(status)) {
            case Orders.UNTAKE: return "未领取";
            case Orders.UNSTART: return "未开始";
            case Orders.DOING: return "执行中";
            case Orders.WAITING_UPLOAD: return "待上传";
            case Orders.VERIFY_WB: return "审核中";
            case "6005": return "已完结";
            case Orders.COMPLETE: return "已完成";
            case Orders.OBSOLETE: return "已作废";
            default: return "未知状态";
        }
    }

    // endregion

    // region rules

    /** Not yet submitted: waiting to be taken or started, in progress, or waiting for its photos. */
    private static boolean maintOpen(Map<String, Object> order) {
        String status = (String) order.get("status");
        return !Boolean.TRUE.equals(order.get("refused"))
                && (Orders.UNTAKE.equals(status) || Orders.UNSTART.equals(status)
                || Orders.DOING.equals(status) || Orders.WAITING_UPLOAD.equals(status));
    }

    /** Completed, cancelled or closed. */
    private static boolean rescueOver(String status) {
        return "7".equals(status) || "20".equals(status) || "21".equals(status);
    }

    private static boolean mine(Map<String, Object> order, Store.User user) {
        return !Boolean.TRUE.equals(order.get("refused")) && order.get("fillUserId").equals(user.userId);
    }

    /** Put on today's list, or started or submitted today, and not taken off it since. */
    private boolean onToday(Map<String, Object> order) {
        String day = LocalDate.now().toString();
        return !Boolean.TRUE.equals(order.get("removedFromToday"))
                && (today.contains(order.get("orderNo")) || String.valueOf(order.get("startTime")).startsWith(day)
                || String.valueOf(order.get("subTime")).startsWith(day));
    }

    /** The register code, equipment code or rescue code contains the given one (any case). */
    private boolean matches(Map<String, Object> item, String code) {
        if (isEmpty(code)) return true;
        String wanted = code.trim().toLowerCase();
        Lift lift = lift((String) item.get("registCode"));
        return String.valueOf(item.get("registCode")).toLowerCase().contains(wanted)
                || String.valueOf(item.get("equipmentCode")).toLowerCase().contains(wanted)
                || (lift != null && lift.idCode.toLowerCase().contains(wanted));
    }

    /** The place, the lift's name or its codes contain the keyword. */
    private boolean matchesKeyword(Map<String, Object> order, String keyword) {
        if (isEmpty(keyword)) return true;
        return String.valueOf(order.get("plotName")).contains(keyword.trim())
                || String.valueOf(order.get("liftName")).contains(keyword.trim()) || matches(order, keyword);
    }

    // endregion

    // region helpers

    /** The lift whose register code, equipment code or rescue code is the given one (any case). */
    private Lift lift(String code) {
        if (isEmpty(code)) return null;
        for (Lift lift : data.lifts) {
            if (lift.registerCode.equalsIgnoreCase(code.trim()) || lift.equipmentCode.equalsIgnoreCase(code.trim())
                    || lift.idCode.equalsIgnoreCase(code.trim())) {
                return lift;
            }
        }
        return null;
    }

    private Plan plan(String orderNo) {
        for (Plan plan : data.plans) {
            if (plan.orderNo.equals(orderNo)) return plan;
        }
        return null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static Data load(String resource) {
        Data data = Store.read(resource, Data.class);
        if (data.lifts == null) data.lifts = new ArrayList<>();
        if (data.plans == null) data.plans = new ArrayList<>();
        if (data.scanFaultReasons == null) data.scanFaultReasons = new ArrayList<>();
        return data;
    }

    // endregion
}
