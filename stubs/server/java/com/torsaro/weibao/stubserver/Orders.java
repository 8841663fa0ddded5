// Stand-in for the app's back end, which can't be had: maintenance orders on the service home's
// lifts — an order's detail, its remind message, the maintenance sheets and the on-demand work
// items, starting an order, taking it off today's list or off the worker's temporary tasks, the
// photo upload, the submit (items and signatures checked, the order moved on and recorded) and the
// order's content as submitted, with the system judgement standard, and where a ZDY003 notice of
// an order leads. Data comes from /stub-orders.json; every change is kept in memory and shows at
// the next read. The orders waiting for approval are Plans' (the approval lists): their detail and
// content are answered from there.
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
import java.util.function.Function;

final class Orders {

    static final String UNTAKE = "6000";
    static final String UNSTART = "6001";
    static final String DOING = "6002";
    static final String WAITING_UPLOAD = "6003";
    static final String VERIFY_WB = "6004";
    static final String COMPLETE = "6006";
    static final String OBSOLETE = "6007";

    /** The code the app shows in its own dialog: the lift can't take this step now. */
    static final int CANNOT_MAINTAIN = 5310;

    /** Points a submit earns. */
    private static final int SUBMIT_POINTS = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();

    private static final class SheetItem {
        String positionCode;
        String positionName;
        String itemCode;
        String itemName;
        int maintType;
        String maintTypeName;
        String remark;
        int photoNum;
    }

    private static final class Sheet {
        int id;
        String name;
        String createTime;
        List<SheetItem> itemList = new ArrayList<>();
    }

    private static final class WorkItem {
        int id;
        String itemCode;
        String itemName;
        int maintType;
        String maintTypeName;
        String positionCode;
        String positionName;
        String mark;
        int photoNum;
        String remark;
        String isNeedPhoto;
    }

    private static final class WorkItemGroup {
        int id;
        String name;
        List<WorkItem> itemList = new ArrayList<>();
    }

    private static final class WorkPosition {
        String positionCode;
        String positionName;
        List<WorkItem> workitemDTOList = new ArrayList<>();
    }

    private static final class DictItem {
        String dictTypeCode;
        String dictItemCode;
        String dictItemName;
        String dictItemDesc;
    }

    /** One order; the fields named as MaintenanceOrder names them, plus what the stand-in keeps. */
    private static final class Order {
        String orderNo;
        String taskId;
        String registCode;
        String equipmentCode;
        String liftName;
        int plotId;
        String plotName;
        String lat;
        String lon;
        String liftTypeName;
        String useUnitName;
        int maintSheetId;
        String maintSheetName;
        int maintType;
        String maintTypeName;
        String maintModel;
        int fillUserId;
        String fillUserName;
        String status;
        boolean temp;
        int isLocationCheck;
        int checkDistance;
        String remind;
        String startTime;
        String endTime;
        String subTime;
        long located;
        long terminalCostTime;
        long localCostTime;
        int normalCount;
        int maintCount;
        int errorCount;
        int nothingCount;
        String totalRemark;
        List<String> remarkPics = new ArrayList<>();
        Integer wyScore;
        String wyComment;
        String scanType;
        String scanFaultReason;
        /** Taken off today's list by the worker. */
        boolean removedFromToday;
        /** A temporary task the worker said is not his. */
        boolean refused;
        int sendWy;
        JsonElement positionList;
        List<Sign> signList = new ArrayList<>();
        JsonElement arriveDTO;
        JsonElement timeCalcDTO;
    }

    private static final class Sign {
        String path;
        String signType;
        Integer userId;
        String userName;
        String phone;
        String roleCode;
        Integer dorder;
        String createTime;
    }

    private static final class Data {
        List<Sheet> sheets;
        WorkItemGroup csdnPeriodicity;
        List<WorkPosition> csdnPertinence;
        List<Order> orders;
        List<DictItem> judgeStandard;
    }

    /** The submit body, as SubmitOrderRequest sends it. */
    private static final class SubmitBody {
        JsonObject maintOrder;
        List<Sign> signList;
        JsonElement positionList;
        int processType;
        int subWay;
        JsonElement arriveDTO;
        JsonObject timeCalcDTO;
        int sendWy;
    }

    private final Store store;
    private final Data data;
    /** An order waiting for approval by its number, as getMaintContent answers it; null if none. */
    private final Function<String, Map<String, Object>> awaitingApproval;

    Orders(Store store, Function<String, Map<String, Object>> awaitingApproval) {
        this.store = store;
        this.data = load("/stub-orders.json");
        this.awaitingApproval = awaitingApproval;
    }

    void addRoutes(Router router) {
        router.post("bull-server/maint/order/getOrderDetail", this::orderDetail);
        router.post("bull-server/maint/order/app/worker/getWorkOrder", this::orderDetail);
        router.get("bull-server/maint/remindMsg", this::remindMessage);
        router.get("bull-server/maint/sheet/list", this::sheetList);
        router.get("bull-server/maint/csdn/workItemList/v3", this::csdnWorkItems);
        router.post("bull-server/maint/startMaint", this::startMaint);
        router.post("bull-server/maint/removeFromToday", this::removeFromToday);
        router.post("bull-server/maint/removeTempTask", this::removeTempTask);
        router.post("bull-server/maint/uploadImg", this::uploadImages);
        router.post("bull-server/maint/submitOrder", this::submit);
        router.post("bull-server/maint/getMaintContent", this::content);
        router.get("auth-server/dictionary/getDictList", this::dictionary);
    }

    private static Data load(String resource) {
        Data data = Store.read(resource, Data.class);
        if (data.sheets == null) data.sheets = new ArrayList<>();
        if (data.csdnPertinence == null) data.csdnPertinence = new ArrayList<>();
        if (data.orders == null) data.orders = new ArrayList<>();
        if (data.judgeStandard == null) data.judgeStandard = new ArrayList<>();
        for (DictItem item : data.judgeStandard) {
            item.dictTypeCode = "WBXTPDBZ";
        }
        return data;
    }

    // region session and lookup

    /** By order number, or by task id (a notice names the task). */
    private synchronized Order order(String number) {
        if (number == null) {
            return null;
        }
        for (Order order : data.orders) {
            if (number.equals(order.orderNo) || number.equals(order.taskId)) {
                return order;
            }
        }
        return null;
    }

    private Order orderOfBody(Request request) {
        String orderNo = orderNoOfBody(request);
        return orderNo == null ? null : order(orderNo);
    }

    private static String orderNoOfBody(Request request) {
        if (request.body == null || !request.body.isJsonObject()) {
            return null;
        }
        JsonElement orderNo = request.body.getAsJsonObject().get("orderNo");
        return orderNo == null || orderNo.isJsonNull() ? null : orderNo.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The order as the app reads MaintenanceOrder. */
    private Map<String, Object> orderJson(Order order) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("orderNo", order.orderNo);
        json.put("taskId", order.taskId);
        json.put("registCode", order.registCode);
        json.put("equipmentCode", order.equipmentCode);
        json.put("liftName", order.liftName);
        json.put("plotId", order.plotId);
        json.put("plotName", order.plotName);
        json.put("lat", order.lat);
        json.put("lon", order.lon);
        json.put("liftTypeName", order.liftTypeName);
        json.put("useUnitName", order.useUnitName);
        json.put("maintSheetId", order.maintSheetId);
        json.put("maintSheetName", order.maintSheetName);
        json.put("maintType", order.maintType);
        json.put("maintTypeName", order.maintTypeName);
        json.put("maintModel", order.maintModel == null ? "1" : order.maintModel);
        json.put("fillUserId", order.fillUserId);
        json.put("fillUserName", order.fillUserName != null ? order.fillUserName : store.userName(order.fillUserId));
        json.put("status", order.status);
        json.put("temp", order.temp);
        json.put("isLocationCheck", order.isLocationCheck);
        json.put("checkDistance", order.checkDistance);
        json.put("startTime", order.startTime);
        json.put("endTime", order.endTime);
        json.put("subTime", order.subTime);
        json.put("located", order.located);
        json.put("terminalCostTime", order.terminalCostTime);
        json.put("localCostTime", order.localCostTime);
        json.put("normalCount", order.normalCount);
        json.put("maintCount", order.maintCount);
        json.put("errorCount", order.errorCount);
        json.put("nothingCount", order.nothingCount);
        json.put("totalRemark", order.totalRemark);
        json.put("remarkPics", order.remarkPics);
        json.put("wyScore", order.wyScore);
        json.put("wyComment", order.wyComment);
        json.put("scanType", order.scanType);
        json.put("scanFaultReason", order.scanFaultReason);
        return json;
    }

    // endregion

    private Reply orderDetail(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Order order = orderOfBody(request);
        if (order == null) {
            Map<String, Object> waiting = awaitingApproval.apply(orderNoOfBody(request));
            return waiting == null ? Reply.fail(404, "工单不存在") : Reply.ok(waiting.get("maintOrder"));
        }
        synchronized (this) {
            return Reply.ok(orderJson(order));
        }
    }

    private Reply remindMessage(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        String registCode = request.query("registCode");
        Map<String, Object> message = new LinkedHashMap<>();
        synchronized (this) {
            for (Order order : data.orders) {
                if (order.registCode.equalsIgnoreCase(String.valueOf(registCode)) && order.remind != null
                        && !COMPLETE.equals(order.status) && !VERIFY_WB.equals(order.status)) {
                    message.put("message", order.remind);
                }
            }
        }
        return Reply.ok(message.isEmpty() ? null : message);
    }

    private Reply sheetList(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("maintSheetList", data.sheets);
        return Reply.ok(list);
    }

    private Reply csdnWorkItems(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Map<String, Object> items = new LinkedHashMap<>();
        items.put("periodicityWorkitemGroup", data.csdnPeriodicity);
        items.put("pertinenceWorkitemList", data.csdnPertinence);
        return Reply.ok(items);
    }

    /** Only the order's own worker starts it, and only while it waits to start. */
    private synchronized Reply startMaint(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        Order order = orderOfBody(request);
        if (order == null) {
            return Reply.fail(404, "工单不存在");
        }
        if (order.fillUserId != user.userId) {
            return Reply.fail(CANNOT_MAINTAIN, "该工单不属于您，不能开始维保");
        }
        if (DOING.equals(order.status)) {
            return Reply.ok(null);
        }
        if (!UNTAKE.equals(order.status) && !UNSTART.equals(order.status)) {
            return Reply.fail(CANNOT_MAINTAIN, "该电梯当前不能开始维保");
        }
        JsonObject body = request.body.getAsJsonObject();
        order.status = DOING;
        order.startTime = now();
        order.scanType = string(body, "scanType");
        order.scanFaultReason = string(body, "scanFaultReason");
        return Reply.ok(null);
    }

    private synchronized Reply removeFromToday(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Order order = orderOfBody(request);
        if (order == null) {
            return Reply.fail(404, "工单不存在");
        }
        order.removedFromToday = true;
        return Reply.ok(null);
    }

    private synchronized Reply removeTempTask(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Order order = orderOfBody(request);
        if (order == null) {
            return Reply.fail(404, "工单不存在");
        }
        if (!order.temp) {
            return Reply.fail(400, "不是临时任务，不能移除");
        }
        order.refused = true;
        return Reply.ok(null);
    }

    /**
     * The photos of an order submitted before its upload: the items with their photo addresses
     * replace the submitted ones, and the order goes on to the maintenance unit's review.
     */
    private synchronized Reply uploadImages(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Order order = orderOfBody(request);
        if (order == null) {
            return Reply.fail(404, "工单不存在");
        }
        if (!WAITING_UPLOAD.equals(order.status)) {
            return Reply.fail(400, "该工单不在待上传状态");
        }
        JsonElement items = request.body.getAsJsonObject().get("positionItemList");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            return Reply.fail(400, "保养项为空");
        }
        order.positionList = items;
        order.status = VERIFY_WB;
        return Reply.ok(null);
    }

    /**
     * Checks the submit (an order in progress, its items, each with a state, and the worker's
     * signature), records it and moves the order on: to review, or to waiting for its photos when
     * they come later (processType 2). Answers the points earned.
     */
    private synchronized Reply submit(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        SubmitBody body = GSON.fromJson(request.body, SubmitBody.class);
        if (body == null || body.maintOrder == null) {
            return Reply.fail(400, "缺少工单");
        }
        Order order = order(string(body.maintOrder, "orderNo"));
        if (order == null) {
            return Reply.fail(404, "工单不存在");
        }
        if (!DOING.equals(order.status)) {
            return Reply.fail(CANNOT_MAINTAIN, "该工单当前不能提交，请刷新后再试");
        }
        int items = 0;
        if (body.positionList != null && body.positionList.isJsonArray()) {
            for (JsonElement position : body.positionList.getAsJsonArray()) {
                JsonElement maintItems = position.getAsJsonObject().get("maintItem");
                if (maintItems == null || !maintItems.isJsonArray()) {
                    continue;
                }
                for (JsonElement item : maintItems.getAsJsonArray()) {
                    JsonElement state = item.getAsJsonObject().get("state");
                    if (state == null || state.getAsInt() < 1) {
                        return Reply.fail(400, "保养项“" + string(item.getAsJsonObject(), "itemName") + "”未填写结果");
                    }
                    items++;
                }
            }
        }
        if (items == 0) {
            return Reply.fail(400, "保养项为空");
        }
        List<Sign> workerSigns = new ArrayList<>();
        Sign useUnitSign = null;
        if (body.signList != null) {
            for (Sign sign : body.signList) {
                if (sign.path == null || sign.path.isEmpty()) {
                    continue;
                }
                if ("1".equals(sign.signType)) {
                    useUnitSign = sign;
                } else {
                    workerSigns.add(sign);
                }
            }
        }
        if (workerSigns.isEmpty()) {
            return Reply.fail(400, "缺少维保人员签名");
        }

        String time = now();
        order.signList = new ArrayList<>();
        int dorder = 1;
        for (Sign sign : workerSigns) {
            sign.roleCode = "submitter";
            sign.dorder = dorder++;
            sign.createTime = time;
            order.signList.add(sign);
        }
        if (useUnitSign != null) {
            useUnitSign.roleCode = "property";
            useUnitSign.createTime = time;
            order.signList.add(useUnitSign);
        }
        JsonObject maintOrder = body.maintOrder;
        order.normalCount = integer(maintOrder, "normalCount");
        order.maintCount = integer(maintOrder, "maintCount");
        order.errorCount = integer(maintOrder, "errorCount");
        order.nothingCount = integer(maintOrder, "nothingCount");
        order.maintType = integer(maintOrder, "maintType");
        order.maintTypeName = string(maintOrder, "maintTypeName");
        order.maintModel = string(maintOrder, "maintModel");
        order.located = integer(maintOrder, "located");
        order.totalRemark = string(maintOrder, "totalRemark");
        order.remarkPics = new ArrayList<>();
        JsonElement pics = maintOrder.get("remarkPics");
        if (pics != null && pics.isJsonArray()) {
            for (JsonElement pic : pics.getAsJsonArray()) {
                order.remarkPics.add(pic.getAsString());
            }
        }
        if (maintOrder.get("wyScore") != null && !maintOrder.get("wyScore").isJsonNull()) {
            order.wyScore = maintOrder.get("wyScore").getAsInt();
        }
        order.wyComment = string(maintOrder, "wyComment");
        order.positionList = body.positionList;
        order.arriveDTO = body.arriveDTO;
        order.timeCalcDTO = body.timeCalcDTO;
        order.sendWy = body.sendWy;
        if (body.timeCalcDTO != null) {
            String start = string(body.timeCalcDTO, "appStartTime");
            String end = string(body.timeCalcDTO, "appEndTime");
            order.startTime = start != null ? start : order.startTime;
            order.endTime = end != null ? end : time;
            order.localCostTime = integer(body.timeCalcDTO, "startTend");
            order.terminalCostTime = order.localCostTime;
        }
        order.subTime = time;
        order.fillUserName = user.name;
        order.status = body.processType == 2 ? WAITING_UPLOAD : VERIFY_WB;
        return Reply.ok(SUBMIT_POINTS);
    }

    /** The order with its items, signatures and arrival, as submitted. */
    private synchronized Reply content(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Order order = orderOfBody(request);
        Map<String, Object> content = new LinkedHashMap<>();
        if (order == null) {
            Map<String, Object> waiting = awaitingApproval.apply(orderNoOfBody(request));
            return waiting == null ? Reply.fail(404, "工单不存在") : Reply.ok(waiting);
        }
        content.put("maintOrder", orderJson(order));
        content.put("positionList", order.positionList);
        content.put("signList", order.signList);
        content.put("arriveDTO", order.arriveDTO);
        content.put("sendWy", order.sendWy);
        return Reply.ok(content);
    }

    /**
     * Where a ZDY003 notice of this order (number or task id) leads: submitted or done, to its
     * submit page read-only (jumpTo 1); otherwise as its task-list row opens it, by its state
     * (jumpTo 2 with the task id).
     */
    synchronized Reply timJump(String number) {
        Order order = order(number);
        if (order == null) {
            return Reply.fail(404, "工单不存在");
        }
        boolean submitted = VERIFY_WB.equals(order.status) || "6005".equals(order.status) || COMPLETE.equals(order.status);
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("orderNo", order.orderNo);
        param.put("taskId", order.taskId);
        param.put("orderType", 3);
        param.put("registCode", order.registCode);
        Map<String, Object> jump = new LinkedHashMap<>();
        jump.put("msgType", "ZDY003");
        jump.put("jumpTo", submitted ? 1 : 2);
        jump.put("readOnly", 1);
        jump.put("param", param);
        return Reply.ok(jump);
    }

    // region the task lists (Tasks reads the orders' current state here)

    /** Every order as the task lists show it, with whether it is off today's list or refused. */
    synchronized List<Map<String, Object>> taskOrders() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : data.orders) {
            Map<String, Object> json = orderJson(order);
            json.put("removedFromToday", order.removedFromToday);
            json.put("refused", order.refused);
            list.add(json);
        }
        return list;
    }

    /** Puts the order back on today's list (addTask after removeFromToday). */
    synchronized void backOnToday(String orderNo) {
        Order order = order(orderNo);
        if (order != null) {
            order.removedFromToday = false;
        }
    }

    /** An item of another area's dictionary, answered by getDictList beside the judgement standard. */
    synchronized void addDictionaryItem(String typeCode, String code, String name, String desc) {
        DictItem item = new DictItem();
        item.dictTypeCode = typeCode;
        item.dictItemCode = code;
        item.dictItemName = name;
        item.dictItemDesc = desc;
        data.judgeStandard.add(item);
    }

    // endregion

    /**
     * The system judgement standard (WBXTPDBZ) and the dictionaries other areas add (the scan
     * failure reasons WFSMYY of Tasks, the feedback types WXBYJFK of Mine); other dictionaries have no items here.
     */
    private synchronized Reply dictionary(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        String typeCode = request.query("dictTypeCode");
        List<DictItem> items = new ArrayList<>();
        for (DictItem item : data.judgeStandard) {
            if (item.dictTypeCode.equals(typeCode)) {
                items.add(item);
            }
        }
        Map<String, Object> dictionaries = new LinkedHashMap<>();
        dictionaries.put("dictionaries", items);
        return Reply.ok(dictionaries);
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int integer(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
