// Stand-in for the app's back end, which can't be had: the maintenance worker's service home and
// the lift data behind it — the service counts, the worker's units and qualification state, the
// maintenance plan lists (never maintained / overdue / about to be overdue, for the unit or the
// worker himself, paged and filtered by keyword), the lift list by location, one lift's detail,
// its rescue records and failure events, and the orders waiting for approval (Plans passes or
// refuses them, so the counts follow). Data comes from /stub-service.json; the maintenance dates are kept as days
// before the server started, so "overdue" is always counted against the real date.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Service {
    /** Plan query types as the app sends them: never maintained, overdue, about to be overdue. */
    static final int QUERY_NEVER = 1;
    static final int QUERY_OVERDUE = 2;
    static final int QUERY_SOON = 3;
    /** Days before the planned date from which a lift counts as about to be overdue. */
    static final int SOON_DAYS = 3;

    private static final class Unit {
        int id;
        String name;
        List<Integer> userIds = new ArrayList<>();
    }

    /** A worker's unit (the one he logged in with) and qualification state. */
    private static final class Worker {
        int userId;
        int unitId;
        int needUpdate;
        int maintEnable;
    }

    private static final class Location {
        int locationGuid;
        String locationName;
    }

    private static final class Inspection {
        String inspectNo;
        String checkUnitName;
        String inspectDate;
        String inspectResult;
        String inspectType;
        String nextCheckTime;
    }

    static final class Lift {
        String registerCode;
        String equipmentCode;
        String liftName;
        String idCode;
        int locationGuid;
        /** The maintenance unit that holds the lift. */
        int unitId;
        String useUnitName;
        List<Integer> workerIds = new ArrayList<>();
        /** Null: never maintained. */
        Integer lastMaintDaysAgo;
        int maintCycleDays = 15;
        String maintTypeName;
        int errorCount;
        String lat;
        String lon;
        String liftTypeName;
        String liftEquipmentName;
        String statusName;
        String useStatusName;
        String regStatus;
        String madeTime;
        String makeCompanyName;
        String exFactoryCode;
        String detailAddress;
        Inspection lastInspection;
        /** Set at load from lastMaintDaysAgo. */
        transient LocalDate lastMaint;
    }

    private static final class Rescue {
        String errorNo;
        String registerCode;
        int daysAgo;
        String time;
        String status;
        String statusName;
        String subErrorType;
        String subErrorTypeName;
        List<String> persons = new ArrayList<>();
        transient LocalDate date;
    }

    /** An order waiting for approval by the use unit ("useUnit") or the maintenance unit ("maintUnit"). */
    static final class Exam {
        String registerCode;
        String kind;
        int workerId;
        String orderNo;
        String taskId;
        /** The order was submitted this many days before the server started; Plans turns it into a time. */
        int subDaysAgo;
        /**
         * What the worker submitted, as submitOrder keeps it: the counted results, the items with
         * their photos, the signatures (Plans times them) and how the use unit signs.
         */
        int normalCount;
        int maintCount;
        int errorCount;
        int nothingCount;
        JsonElement positionList;
        JsonElement signList;
        int sendWy;
    }

    private static final class Data {
        List<Unit> units;
        List<Worker> workers;
        List<Location> locations;
        List<Lift> lifts;
        List<Rescue> rescues;
        List<Exam> exams;
        List<Failure> failures;
    }

    /** A lift's failure event, as the lift detail's failure list shows it. */
    private static final class Failure {
        String id;
        String registerCode;
        String createTime;
        String alarmType;
        String alarmTypeName;
        String remark;
        Integer curUseStatus;
    }

    private final Store store;
    private final Data data;

    Service(Store store) {
        this.store = store;
        this.data = load("/stub-service.json");
    }

    void addRoutes(Router router) {
        router.get("bull-server/maint/serviceInfo", this::serviceInfo);
        router.get("auth-server/auth/getUnitList", this::unitList);
        router.get("auth-server/user/v2/maintAuth", this::maintAuth);
        router.get("bull-server/maint/plan/pageList", request -> planPage(request, false));
        router.get("bull-server/maint/plan/unit/pageList", request -> planPage(request, true));
        router.post("auth-server/lift/locationLiftList", this::locationLiftList);
        router.get("bull-server/lift/authPlotLiftDetail", this::liftDetail);
        router.get("bull-server/rescue/recordList", this::rescueRecords);
        router.get("bull-server/lift/failureEvent/pageList", this::failureEvents);
    }

    /** The orders waiting for approval; Plans approves them, and the counts above follow. */
    List<Exam> exams() {
        return data.exams;
    }

    private static Data load(String resource) {
        Data data = Store.read(resource, Data.class);
        if (data.units == null) data.units = new ArrayList<>();
        if (data.workers == null) data.workers = new ArrayList<>();
        if (data.locations == null) data.locations = new ArrayList<>();
        if (data.lifts == null) data.lifts = new ArrayList<>();
        if (data.rescues == null) data.rescues = new ArrayList<>();
        if (data.exams == null) data.exams = new ArrayList<>();
        if (data.failures == null) data.failures = new ArrayList<>();
        LocalDate started = LocalDate.now();
        for (Lift lift : data.lifts) {
            lift.lastMaint = lift.lastMaintDaysAgo == null ? null : started.minusDays(lift.lastMaintDaysAgo);
        }
        for (Rescue rescue : data.rescues) {
            rescue.date = started.minusDays(rescue.daysAgo);
        }
        return data;
    }

    // region session and scope

    private Worker worker(Store.User user) {
        for (Worker worker : data.workers) {
            if (worker.userId == user.userId) {
                return worker;
            }
        }
        return null;
    }

    /** The unit the worker works for now: his own, else the first that lists him. */
    private int unitId(Store.User user) {
        Worker worker = worker(user);
        if (worker != null) {
            return worker.unitId;
        }
        for (Unit unit : data.units) {
            if (unit.userIds.contains(user.userId)) {
                return unit.id;
            }
        }
        return -1;
    }

    /** The unit's lifts (unit = true) or the worker's own (unit = false). */
    List<Lift> lifts(Store.User user, boolean unit) {
        int unitId = unitId(user);
        List<Lift> result = new ArrayList<>();
        for (Lift lift : data.lifts) {
            if (unit ? lift.unitId == unitId : lift.workerIds.contains(user.userId)) {
                result.add(lift);
            }
        }
        return result;
    }

    boolean visible(Store.User user, Lift lift) {
        return lift.unitId == unitId(user) || lift.workerIds.contains(user.userId);
    }

    Lift lift(String registerCode) {
        for (Lift lift : data.lifts) {
            if (lift.registerCode.equalsIgnoreCase(registerCode)) {
                return lift;
            }
        }
        return null;
    }

    private Location location(int guid) {
        for (Location location : data.locations) {
            if (location.locationGuid == guid) {
                return location;
            }
        }
        return null;
    }

    String locationName(Lift lift) {
        Location location = location(lift.locationGuid);
        return location == null ? null : location.locationName;
    }

    String unitName(int unitId) {
        for (Unit unit : data.units) {
            if (unit.id == unitId) {
                return unit.name;
            }
        }
        return null;
    }

    // endregion

    // region plan state

    static LocalDate nextMaint(Lift lift) {
        return lift.lastMaint == null ? null : lift.lastMaint.plusDays(lift.maintCycleDays);
    }

    /** Days past the planned date; 0 when not overdue or never maintained. */
    private static int overdueDays(Lift lift) {
        LocalDate next = nextMaint(lift);
        if (next == null) {
            return 0;
        }
        long days = ChronoUnit.DAYS.between(next, LocalDate.now());
        return days > 0 ? (int) days : 0;
    }

    private static boolean matches(Lift lift, int queryType) {
        LocalDate next = nextMaint(lift);
        switch (queryType) {
            case QUERY_NEVER:
                return next == null;
            case QUERY_OVERDUE:
                return next != null && overdueDays(lift) > 0;
            case QUERY_SOON: {
                if (next == null) {
                    return false;
                }
                long left = ChronoUnit.DAYS.between(LocalDate.now(), next);
                return left >= 0 && left <= SOON_DAYS;
            }
            default:
                return false;
        }
    }

    private static int count(List<Lift> lifts, int queryType) {
        int n = 0;
        for (Lift lift : lifts) {
            if (matches(lift, queryType)) {
                n++;
            }
        }
        return n;
    }

    private static String date(LocalDate date) {
        return date == null ? null : date.toString();
    }

    // endregion

    private Reply serviceInfo(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        List<Lift> unitLifts = lifts(user, true);
        List<Lift> ownLifts = lifts(user, false);
        int useUnitExams = 0, maintUnitExams = 0, ownUseUnitExams = 0, ownMaintUnitExams = 0;
        for (Exam exam : data.exams) {
            Lift lift = lift(exam.registerCode);
            boolean inUnit = lift != null && unitLifts.contains(lift);
            boolean own = exam.workerId == user.userId;
            if ("useUnit".equals(exam.kind)) {
                if (inUnit) useUnitExams++;
                if (own) ownUseUnitExams++;
            } else if ("maintUnit".equals(exam.kind)) {
                if (inUnit) maintUnitExams++;
                if (own) ownMaintUnitExams++;
            }
        }
        int errorLifts = 0;
        for (Lift lift : unitLifts) {
            if (lift.errorCount > 0) errorLifts++;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("liftTotalNum", unitLifts.size());
        info.put("unMaintLiftNum", count(unitLifts, QUERY_NEVER));
        info.put("overdueNum", count(unitLifts, QUERY_OVERDUE));
        info.put("soonOverdueNum", count(unitLifts, QUERY_SOON));
        info.put("useUnitExamNum", useUnitExams);
        info.put("maintUnitExamNum", maintUnitExams);
        info.put("errorLiftNum", errorLifts);
        info.put("personalLiftNum", ownLifts.size());
        info.put("personalUnMaintLiftNum", count(ownLifts, QUERY_NEVER));
        info.put("personalOverdueLiftNum", count(ownLifts, QUERY_OVERDUE));
        info.put("personalSoonOverdueNum", count(ownLifts, QUERY_SOON));
        info.put("personalUseUnitExamNum", ownUseUnitExams);
        info.put("personalMaintUnitExamNum", ownMaintUnitExams);
        return Reply.ok(info);
    }

    private Reply unitList(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Unit unit : data.units) {
            if (unit.userIds.contains(user.userId)) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", unit.id);
                entry.put("name", unit.name);
                list.add(entry);
            }
        }
        return Reply.ok(list);
    }

    private Reply maintAuth(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Worker worker = worker(user);
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("needUpdate", worker == null ? 0 : worker.needUpdate);
        auth.put("maintEnable", worker == null ? 0 : worker.maintEnable);
        return Reply.ok(auth);
    }

    private Reply planPage(Request request, boolean unit) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int index = request.intQuery("index", 1);
        int size = request.intQuery("size", 20);
        int queryType = request.intQuery("queryType", QUERY_NEVER);
        if (index < 1 || size < 1) {
            return Reply.fail(400, "分页参数错误");
        }
        String keyword = request.query("keyword");
        keyword = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);

        List<Lift> found = new ArrayList<>();
        for (Lift lift : lifts(user, unit)) {
            if (matches(lift, queryType) && (keyword.isEmpty() || matchesKeyword(lift, keyword))) {
                found.add(lift);
            }
        }
        // Most overdue first, then the nearest planned date; never maintained by place and name.
        found.sort(Comparator.comparing((Lift lift) -> nextMaint(lift), Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(lift -> String.valueOf(locationName(lift)))
                .thenComparing(lift -> String.valueOf(lift.liftName)));

        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (index - 1) * size; i < found.size() && i < index * size; i++) {
            page.add(planOrder(found.get(i), queryType));
        }
        return Reply.ok(Reply.pager(index, size, found.size(), page));
    }

    private boolean matchesKeyword(Lift lift, String keyword) {
        for (String value : new String[]{locationName(lift), lift.liftName, lift.registerCode, lift.equipmentCode, lift.useUnitName}) {
            if (value != null && value.toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> planOrder(Lift lift, int queryType) {
        LocalDate next = nextMaint(lift);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("plotId", lift.locationGuid);
        order.put("plotName", locationName(lift));
        order.put("liftName", lift.liftName);
        order.put("registCode", lift.registerCode);
        order.put("equipmentCode", lift.equipmentCode);
        order.put("idCode", lift.idCode);
        order.put("useUnitName", lift.useUnitName);
        order.put("maintUnitName", unitName(lift.unitId));
        order.put("maintTypeName", lift.maintTypeName);
        order.put("liftTypeName", lift.liftTypeName);
        order.put("errorCount", lift.errorCount);
        order.put("overdue", overdueDays(lift));
        order.put("lastMaintTime", date(lift.lastMaint));
        order.put("planTime", date(next));
        order.put("lat", lift.lat);
        order.put("lon", lift.lon);
        if (queryType == QUERY_NEVER) {
            order.put("timeLabel", "上次维保：");
            order.put("happenTime", "从未保养");
        } else {
            order.put("timeLabel", "计划保养：");
            order.put("happenTime", date(next));
        }
        return order;
    }

    private Reply locationLiftList(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int sourceType = 1;
        JsonElement body = request.body;
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("sourceType")) {
            sourceType = body.getAsJsonObject().get("sourceType").getAsInt();
        }
        List<Lift> lifts = lifts(user, sourceType != 2);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Location location : data.locations) {
            List<Map<String, Object>> liftList = new ArrayList<>();
            for (Lift lift : lifts) {
                if (lift.locationGuid == location.locationGuid) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("liftName", lift.liftName);
                    entry.put("locationName", location.locationName);
                    entry.put("registerCode", lift.registerCode);
                    entry.put("equipmentCode", lift.equipmentCode);
                    entry.put("useUnitName", lift.useUnitName);
                    liftList.add(entry);
                }
            }
            if (!liftList.isEmpty()) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("locationGuid", location.locationGuid);
                entry.put("locationName", location.locationName);
                entry.put("liftNum", liftList.size());
                entry.put("locationLiftDTOList", liftList);
                result.add(entry);
            }
        }
        return Reply.ok(result);
    }

    private Reply liftDetail(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        String registerCode = request.query("registerCode");
        Lift lift = registerCode == null ? null : lift(registerCode);
        if (lift == null) {
            return Reply.fail(404, "电梯不存在");
        }
        if (!visible(user, lift)) {
            return Reply.fail(403, "无权查看该电梯");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("registerCode", lift.registerCode);
        info.put("registCode", lift.registerCode);
        info.put("equipmentCode", lift.equipmentCode);
        info.put("idCode", lift.idCode);
        info.put("plotId", lift.locationGuid);
        info.put("plotName", locationName(lift));
        info.put("liftName", lift.liftName);
        info.put("unitName", lift.useUnitName);
        info.put("maintainEnterName", unitName(lift.unitId));
        info.put("liftTypeName", lift.liftTypeName);
        info.put("liftEquipmentName", lift.liftEquipmentName);
        info.put("statusName", lift.statusName);
        info.put("useStatusName", lift.useStatusName);
        info.put("regStatus", lift.regStatus);
        info.put("madeTime", lift.madeTime);
        info.put("makeCompanyName", lift.makeCompanyName);
        info.put("exFactoryCode", lift.exFactoryCode);
        info.put("detailAddress", lift.detailAddress);
        info.put("lat", lift.lat);
        info.put("lon", lift.lon);

        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("liftInfo", info);
        detail.put("lastMaintTime", date(lift.lastMaint));
        detail.put("nextMaintTime", date(nextMaint(lift)));
        Rescue last = null;
        for (Rescue rescue : data.rescues) {
            if (rescue.registerCode.equalsIgnoreCase(lift.registerCode) && (last == null || rescue.date.isAfter(last.date))) {
                last = rescue;
            }
        }
        detail.put("lastRescueTime", last == null ? null : rescueTime(last));
        Inspection inspection = lift.lastInspection;
        if (inspection != null) {
            Map<String, Object> inspect = new LinkedHashMap<>();
            inspect.put("inspectNo", inspection.inspectNo);
            inspect.put("checkUnitName", inspection.checkUnitName);
            inspect.put("inspectDate", inspection.inspectDate);
            inspect.put("inspectResult", inspection.inspectResult);
            inspect.put("inspectType", inspection.inspectType);
            inspect.put("nextCheckTime", inspection.nextCheckTime);
            detail.put("liftYearInspectInfoOfLast", inspect);
            detail.put("lastYearInspectTime", inspection.inspectDate);
            detail.put("nextYearInspectTime", inspection.nextCheckTime);
        }
        return Reply.ok(detail);
    }

    private Reply rescueRecords(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int index = request.intQuery("index", 1);
        int size = request.intQuery("size", 20);
        if (index < 1 || size < 1) {
            return Reply.fail(400, "分页参数错误");
        }
        String registerCode = request.query("registerCode");
        Lift lift = registerCode == null ? null : lift(registerCode);
        if (lift == null) {
            return Reply.fail(404, "电梯不存在");
        }
        if (!visible(user, lift)) {
            return Reply.fail(403, "无权查看该电梯");
        }
        List<Rescue> found = new ArrayList<>();
        for (Rescue rescue : data.rescues) {
            if (rescue.registerCode.equalsIgnoreCase(lift.registerCode)) {
                found.add(rescue);
            }
        }
        found.sort(Comparator.comparing((Rescue rescue) -> rescueTime(rescue)).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (index - 1) * size; i < found.size() && i < index * size; i++) {
            Rescue rescue = found.get(i);
            List<Map<String, Object>> persons = new ArrayList<>();
            for (String name : rescue.persons) {
                Map<String, Object> person = new LinkedHashMap<>();
                person.put("rescuePersonName", name);
                persons.add(person);
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("errorNo", rescue.errorNo);
            record.put("registerCode", lift.registerCode);
            record.put("happenTime", rescueTime(rescue));
            record.put("status", rescue.status);
            record.put("statusName", rescue.statusName);
            record.put("subErrorType", rescue.subErrorType);
            record.put("subErrorTypeName", rescue.subErrorTypeName);
            record.put("rescuePersonList", persons);
            page.add(record);
        }
        return Reply.ok(Reply.pager(index, size, found.size(), page));
    }

    /** A lift's failure events, newest first, paged. */
    private Reply failureEvents(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int index = request.intQuery("index", 1);
        int size = request.intQuery("size", 20);
        if (index < 1 || size < 1) {
            return Reply.fail(400, "分页参数错误");
        }
        String registerCode = request.query("registerCode");
        Lift lift = registerCode == null ? null : lift(registerCode);
        if (lift == null) {
            return Reply.fail(404, "电梯不存在");
        }
        if (!visible(user, lift)) {
            return Reply.fail(403, "无权查看该电梯");
        }
        List<Failure> found = new ArrayList<>();
        for (Failure failure : data.failures) {
            if (failure.registerCode.equalsIgnoreCase(lift.registerCode)) {
                found.add(failure);
            }
        }
        found.sort(Comparator.comparing((Failure failure) -> failure.createTime).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (index - 1) * size; i < found.size() && i < index * size; i++) {
            Failure failure = found.get(i);
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("id", failure.id);
            event.put("registerCode", lift.registerCode);
            event.put("innerNo", lift.idCode);
            event.put("maintenanceUnitName", unitName(lift.unitId));
            event.put("useUnitName", lift.useUnitName);
            event.put("recordTime", failure.createTime);
            event.put("createTime", failure.createTime);
            event.put("deviceUseAddress", lift.detailAddress);
            event.put("locationName", locationName(lift));
            event.put("alarmType", failure.alarmType);
            event.put("alarmTypeName", failure.alarmTypeName);
            event.put("remark", failure.remark);
            event.put("curUseStatus", failure.curUseStatus);
            page.add(event);
        }
        return Reply.ok(Reply.pager(index, size, found.size(), page));
    }

    private static String rescueTime(Rescue rescue) {
        return rescue.date + " " + (rescue.time == null ? "00:00:00" : rescue.time);
    }

}
