// Stand-in for the app's back end, which can't be had: the maintenance side screens — delay
// (extension) requests (submit, list by status, detail), the maintenance calendar (each day's
// planned and done orders, overdue days), the approval of orders waiting for the maintenance unit
// (list, pass or refuse, the approval records) and the worker's certificate (read, update with at
// most IMAGE_LIMIT images). Lifts, their plans and the orders waiting for approval are Service's
// (/stub-service.json); the rest comes from /stub-plans.json. Every change is kept in memory and
// shows at the next read; a passed delay moves the lift's plan in the calendar.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

final class Plans {
    /** The most images a delay request or a certificate may carry (the screens' IMAGE_SIZE_LIMIT). */
    static final int IMAGE_LIMIT = 3;
    /** The longest span one calendar request may ask for, in days. */
    static final int CALENDAR_MAX_DAYS = 62;

    static final String DELAY_AUDIT = "0";
    static final String DELAY_PASS = "1";
    static final String DELAY_REFUSE = "2";

    static final int CONFIRM_PASS = 1;
    static final int CONFIRM_REFUSE = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final class Image {
        String url;
        String fileName;
    }

    private static final class Person {
        int userId;
        String name;
        String phone;
    }

    private static final class Delay {
        int id;
        String registerCode;
        String orderNo;
        int applyUserId;
        String status;
        String reason;
        int applyDaysAgo;
        String applyTime;
        int planOffsetDays;
        int delayDays;
        Integer auditDaysAgo;
        String auditTime;
        List<Image> images = new ArrayList<>();
        /** Set at load from the day offsets, or at submit. */
        transient LocalDateTime applied;
        transient LocalDate plan;
        transient LocalDate factPlan;
        transient LocalDateTime audited;
    }

    private static final class ExamRecord {
        String orderNo;
        String taskId;
        String registerCode;
        int workerId;
        int auditUserId;
        int state;
        String remark;
        int subDaysAgo;
        int auditDaysAgo;
        transient LocalDateTime submitted;
        transient LocalDateTime audited;
    }

    private static final class Certificate {
        int userId;
        String certificateNo;
        String expireDate;
        String auditStatus;
        String auditStatusName;
        List<Image> images = new ArrayList<>();
    }

    private static final class Data {
        Person delayAuditor;
        List<Delay> delays;
        List<ExamRecord> examRecords;
        List<Certificate> certificates;
    }

    private final Store store;
    private final Service service;
    private final Data data;
    private final LocalDate started = LocalDate.now();
    private int nextDelayId;

    Plans(Store store, Service service) {
        this.store = store;
        this.service = service;
        this.data = load("/stub-plans.json");
        for (Delay delay : data.delays) {
            delay.applied = at(started.minusDays(delay.applyDaysAgo), delay.applyTime);
            delay.plan = started.plusDays(delay.planOffsetDays);
            delay.factPlan = delay.plan.plusDays(delay.delayDays);
            delay.audited = delay.auditDaysAgo == null ? null : at(started.minusDays(delay.auditDaysAgo), delay.auditTime);
            nextDelayId = Math.max(nextDelayId, delay.id);
        }
        for (ExamRecord record : data.examRecords) {
            record.submitted = started.minusDays(record.subDaysAgo).atTime(17, 0);
            record.audited = started.minusDays(record.auditDaysAgo).atTime(9, 30);
        }
        for (Service.Exam exam : service.exams()) { // the worker signed at the submit
            for (JsonElement sign : exam.signList.getAsJsonArray()) {
                sign.getAsJsonObject().addProperty("createTime", time(started.minusDays(exam.subDaysAgo).atTime(17, 0)));
            }
        }
    }

    void addRoutes(Router router) {
        router.post("bull-server/maint/delay/submit", this::submitDelay);
        router.get("bull-server/maint/delay/pageList", this::delayPage);
        router.get("bull-server/maint/delay/detail", this::delayDetail);
        router.get("bull-server/maint/calendar/info", this::calendar);
        router.get("bull-server/maint/maintUnitExam/pageList", request -> examPage(request, "maintUnit"));
        router.get("bull-server/maint/useUnitExam/pageList", request -> examPage(request, "useUnit"));
        router.post("bull-server/maint/confirmOrder", this::confirmOrder);
        router.get("bull-server/maint/examRecord/pageList", this::examRecordPage);
        router.get("auth-server/user/v2/getCertificate", this::certificate);
        router.post("auth-server/user/v2/updateCertificate", this::updateCertificate);
    }

    private static Data load(String resource) {
        Data data = Store.read(resource, Data.class);
        if (data.delays == null) data.delays = new ArrayList<>();
        if (data.examRecords == null) data.examRecords = new ArrayList<>();
        if (data.certificates == null) data.certificates = new ArrayList<>();
        if (data.delayAuditor == null) data.delayAuditor = new Person();
        return data;
    }

    // region helpers

    private static LocalDateTime at(LocalDate day, String time) {
        return day.atTime(time == null ? LocalTime.NOON : LocalTime.parse(time));
    }

    private static String time(LocalDateTime time) {
        return time == null ? null : time.format(TIME);
    }

    private static String date(LocalDate date) {
        return date == null ? null : date.toString();
    }

    /** A date "yyyy-MM-dd" (anything after the tenth character is left out), or null. */
    private static LocalDate parseDate(String text) {
        if (text == null || text.trim().length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim().substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }


    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    /** The {index, size, total, list} pager of one page of rows, or null for a bad page request. */
    private static <T> Map<String, Object> page(Request request, List<T> rows, Function<T, Object> row) {
        int index = request.intQuery("index", 1);
        int size = request.intQuery("size", 20);
        if (index < 1 || size < 1) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (int i = (index - 1) * size; i < rows.size() && i < index * size; i++) {
            list.add(row.apply(rows.get(i)));
        }
        return Reply.pager(index, size, rows.size(), list);
    }

    /** Images as sent: each needs a url; more than IMAGE_LIMIT is an error (null). */
    private static List<Image> images(JsonObject body, String name) {
        List<Image> images = new ArrayList<>();
        if (!body.has(name) || !body.get(name).isJsonArray()) {
            return images;
        }
        for (JsonElement element : body.getAsJsonArray(name)) {
            if (!element.isJsonObject()) {
                continue;
            }
            Image image = new Image();
            image.url = string(element.getAsJsonObject(), "url");
            image.fileName = string(element.getAsJsonObject(), "fileName");
            if (image.url != null && !image.url.trim().isEmpty()) {
                images.add(image);
            }
        }
        return images;
    }

    private static List<Map<String, Object>> imageList(List<Image> images) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Image image : images) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("url", image.url);
            entry.put("fileName", image.fileName);
            list.add(entry);
        }
        return list;
    }

    // endregion

    // region delay requests

    private static String delayStatusName(String status) {
        switch (status) {
            case DELAY_AUDIT:
                return "审核中";
            case DELAY_PASS:
                return "已通过";
            case DELAY_REFUSE:
                return "已拒绝";
            default:
                return null;
        }
    }

    private Map<String, Object> delayDto(Delay delay) {
        Service.Lift lift = service.lift(delay.registerCode);
        Store.User applicant = store.userById(delay.applyUserId);
        Person auditor = data.delayAuditor;
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", delay.id);
        dto.put("orderNo", delay.orderNo);
        dto.put("registerCode", delay.registerCode);
        dto.put("equipmentCode", lift == null ? null : lift.equipmentCode);
        dto.put("idCode", lift == null ? null : lift.idCode);
        dto.put("useUnitName", lift == null ? null : lift.useUnitName);
        dto.put("locationName", lift == null ? null : service.locationName(lift));
        dto.put("liftName", lift == null ? null : lift.liftName);
        dto.put("planTime", date(delay.plan));
        dto.put("planTimeStr", date(delay.plan));
        dto.put("factPlanTime", date(delay.factPlan));
        dto.put("factPlanTimeStr", date(delay.factPlan));
        dto.put("reason", delay.reason);
        dto.put("imageList", imageList(delay.images));
        dto.put("status", delay.status);
        dto.put("statusName", delayStatusName(delay.status));
        dto.put("applyTime", time(delay.applied));
        dto.put("applyTimeStr", time(delay.applied));
        dto.put("applyUser", delay.applyUserId);
        dto.put("applyUserName", applicant == null ? null : applicant.name);
        dto.put("applyUserPhone", applicant == null ? null : applicant.account);
        boolean audited = delay.audited != null;
        dto.put("auditTime", audited ? time(delay.audited) : null);
        dto.put("auditTimeStr", audited ? time(delay.audited) : null);
        dto.put("auditUser", audited ? auditor.userId : null);
        dto.put("auditUserName", audited ? auditor.name : null);
        dto.put("auditUserPhone", audited ? auditor.phone : null);
        return dto;
    }

    private Reply submitDelay(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        if (!request.body.isJsonObject()) {
            return Reply.fail(400, "请求体错误");
        }
        JsonObject body = request.body.getAsJsonObject();
        String registerCode = string(body, "registerCode");
        Service.Lift lift = registerCode == null ? null : service.lift(registerCode.trim());
        if (lift == null) {
            return Reply.fail(404, "电梯不存在");
        }
        if (!service.visible(user, lift)) {
            return Reply.fail(403, "无权为该电梯申请延期");
        }
        String reason = string(body, "reason");
        if (reason == null || reason.trim().isEmpty()) {
            return Reply.fail(400, "请填写延期原因");
        }
        LocalDate factPlan = parseDate(string(body, "factPlanTime"));
        if (factPlan == null) {
            return Reply.fail(400, "延期日期格式错误");
        }
        String planText = string(body, "planTime");
        LocalDate plan = planText == null || planText.trim().isEmpty() ? Service.nextMaint(lift) : parseDate(planText);
        if (plan == null && planText != null && !planText.trim().isEmpty()) {
            return Reply.fail(400, "计划保养日期格式错误");
        }
        if (plan != null && !factPlan.isAfter(plan)) {
            return Reply.fail(400, "延期日期须晚于计划保养日期" + plan);
        }
        if (factPlan.isBefore(LocalDate.now())) {
            return Reply.fail(400, "延期日期不能早于今天");
        }
        List<Image> images = images(body, "imageList");
        if (images.size() > IMAGE_LIMIT) {
            return Reply.fail(400, "最多上传" + IMAGE_LIMIT + "张图片");
        }
        for (Delay other : data.delays) {
            if (DELAY_AUDIT.equals(other.status) && other.registerCode.equalsIgnoreCase(lift.registerCode)) {
                return Reply.fail(400, "该电梯已有审核中的延期申请");
            }
        }
        Delay delay = new Delay();
        delay.id = ++nextDelayId;
        delay.registerCode = lift.registerCode;
        delay.orderNo = string(body, "orderNo");
        delay.applyUserId = user.userId;
        delay.status = DELAY_AUDIT;
        delay.reason = reason.trim();
        delay.applied = LocalDateTime.now().withNano(0);
        delay.plan = plan;
        delay.factPlan = factPlan;
        delay.images = images;
        data.delays.add(delay);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", delay.id);
        return Reply.ok(result);
    }

    /** The user's own requests of one status, newest first. */
    private Reply delayPage(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        String status = request.query("status");
        if (status == null || delayStatusName(status) == null) {
            return Reply.fail(400, "状态参数错误");
        }
        List<Delay> found = new ArrayList<>();
        for (Delay delay : data.delays) {
            if (delay.applyUserId == user.userId && status.equals(delay.status)) {
                found.add(delay);
            }
        }
        found.sort(Comparator.comparing((Delay delay) -> delay.applied).reversed());
        Map<String, Object> pager = page(request, found, this::delayDto);
        return pager == null ? Reply.fail(400, "分页参数错误") : Reply.ok(pager);
    }

    private Reply delayDetail(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int id = request.intQuery("id", -1);
        for (Delay delay : data.delays) {
            if (delay.id == id) {
                Service.Lift lift = service.lift(delay.registerCode);
                if (delay.applyUserId != user.userId && (lift == null || !service.visible(user, lift))) {
                    return Reply.fail(403, "无权查看该延期申请");
                }
                return Reply.ok(delayDto(delay));
            }
        }
        return Reply.fail(404, "延期申请不存在");
    }

    // endregion

    // region calendar

    /**
     * The worker's own lifts by day: the last maintenance done, and the plans from the next
     * planned date (moved by a passed delay of that plan) on, one cycle apart; a plan before today
     * is overdue, and later cycles are counted from today on only.
     */
    private Reply calendar(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        LocalDate start = parseDate(request.query("startDate"));
        LocalDate end = parseDate(request.query("endDate"));
        if (start == null || end == null || end.isBefore(start)) {
            return Reply.fail(400, "日期参数错误");
        }
        if (ChronoUnit.DAYS.between(start, end) >= CALENDAR_MAX_DAYS) {
            return Reply.fail(400, "查询范围不能超过" + CALENDAR_MAX_DAYS + "天");
        }
        LocalDate today = LocalDate.now();
        Map<LocalDate, int[]> days = new TreeMap<>(); // {orders, overdue}
        for (Service.Lift lift : service.lifts(user, false)) {
            if (lift.lastMaint != null) {
                count(days, lift.lastMaint, start, end, false);
            }
            LocalDate next = Service.nextMaint(lift);
            if (next == null) {
                continue;
            }
            for (Delay delay : data.delays) {
                if (DELAY_PASS.equals(delay.status) && delay.registerCode.equalsIgnoreCase(lift.registerCode)
                        && next.equals(delay.plan)) {
                    next = delay.factPlan;
                }
            }
            count(days, next, start, end, next.isBefore(today));
            int cycle = Math.max(1, lift.maintCycleDays);
            for (LocalDate day = next.plusDays(cycle); !day.isAfter(end); day = day.plusDays(cycle)) {
                if (!day.isBefore(today)) {
                    count(days, day, start, end, false);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<LocalDate, int[]> entry : days.entrySet()) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("stasticDate", entry.getKey().toString());
            day.put("workOrder", String.valueOf(entry.getValue()[0]));
            day.put("isOverdue", entry.getValue()[1] > 0 ? "1" : "0");
            list.add(day);
        }
        return Reply.ok(list);
    }

    private static void count(Map<LocalDate, int[]> days, LocalDate day, LocalDate start, LocalDate end, boolean overdue) {
        if (day.isBefore(start) || day.isAfter(end)) {
            return;
        }
        int[] figures = days.computeIfAbsent(day, d -> new int[2]);
        figures[0]++;
        if (overdue) {
            figures[1]++;
        }
    }

    // endregion

    // region approval

    /** sourceType 1: the orders on the unit's lifts; 2: the worker's own. */
    private boolean inScope(Store.User user, Service.Exam exam, int sourceType) {
        if (sourceType == 2) {
            return exam.workerId == user.userId;
        }
        Service.Lift lift = service.lift(exam.registerCode);
        return lift != null && service.lifts(user, true).contains(lift);
    }

    private Map<String, Object> order(String orderNo, String taskId, String registerCode, int workerId, LocalDateTime submitted) {
        Service.Lift lift = service.lift(registerCode);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("taskId", taskId);
        order.put("registCode", registerCode);
        order.put("fillUserId", workerId);
        order.put("fillUserName", store.userName(workerId));
        order.put("subTime", time(submitted));
        order.put("endTime", time(submitted));
        if (lift != null) {
            order.put("plotId", lift.locationGuid);
            order.put("plotName", service.locationName(lift));
            order.put("liftName", lift.liftName);
            order.put("equipmentCode", lift.equipmentCode);
            order.put("idCode", lift.idCode);
            order.put("useUnitName", lift.useUnitName);
            order.put("maintUnitName", service.unitName(lift.unitId));
            order.put("maintTypeName", lift.maintTypeName);
            order.put("liftTypeName", lift.liftTypeName);
        }
        return order;
    }

    private Map<String, Object> examOrder(Service.Exam exam) {
        Map<String, Object> order = order(exam.orderNo, exam.taskId, exam.registerCode, exam.workerId,
                started.minusDays(exam.subDaysAgo).atTime(17, 0));
        boolean maintUnit = "maintUnit".equals(exam.kind);
        order.put("status", maintUnit ? "6004" : "6005");
        order.put("statusName", maintUnit ? "待维保单位审核" : "待使用单位审核");
        return order;
    }

    /**
     * The order waiting for approval with this number as getMaintContent answers it: the order as
     * its list shows it with its counted results, its items and signatures as submitted; null if none.
     */
    Map<String, Object> awaitingApproval(String orderNo) {
        for (Service.Exam exam : service.exams()) {
            if (exam.orderNo != null && exam.orderNo.equals(orderNo)) {
                Map<String, Object> order = examOrder(exam);
                order.put("normalCount", exam.normalCount);
                order.put("maintCount", exam.maintCount);
                order.put("errorCount", exam.errorCount);
                order.put("nothingCount", exam.nothingCount);
                Map<String, Object> content = new LinkedHashMap<>();
                content.put("maintOrder", order);
                content.put("positionList", exam.positionList);
                content.put("signList", exam.signList);
                content.put("sendWy", exam.sendWy);
                return content;
            }
        }
        return null;
    }

    private Reply examPage(Request request, String kind) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int sourceType = request.intQuery("sourceType", 1);
        int queryType = request.intQuery("queryType", 1);
        if ((sourceType != 1 && sourceType != 2) || queryType != 1) {
            return Reply.fail(400, "查询参数错误");
        }
        List<Service.Exam> found = new ArrayList<>();
        for (Service.Exam exam : service.exams()) {
            if (kind.equals(exam.kind) && inScope(user, exam, sourceType)) {
                found.add(exam);
            }
        }
        found.sort(Comparator.comparingInt((Service.Exam exam) -> exam.subDaysAgo).thenComparing(exam -> String.valueOf(exam.orderNo)));
        Map<String, Object> pager = page(request, found, this::examOrder);
        return pager == null ? Reply.fail(400, "分页参数错误") : Reply.ok(pager);
    }

    /**
     * Passes (state 1) or refuses (state 2, with a remark) an order waiting for the maintenance
     * unit: a passed order goes on to the use unit, a refused one back to the worker; either way
     * it joins the approver's records.
     */
    private Reply confirmOrder(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        if (!request.body.isJsonObject()) {
            return Reply.fail(400, "请求体错误");
        }
        JsonObject body = request.body.getAsJsonObject();
        String orderNo = string(body, "orderNo");
        int state;
        try {
            state = body.has("state") ? body.get("state").getAsInt() : 0;
        } catch (RuntimeException e) {
            state = 0;
        }
        String remark = string(body, "remark");
        if (state != CONFIRM_PASS && state != CONFIRM_REFUSE) {
            return Reply.fail(400, "审核结果错误");
        }
        if (state == CONFIRM_REFUSE && (remark == null || remark.trim().isEmpty())) {
            return Reply.fail(400, "请填写拒绝原因");
        }
        Service.Exam exam = null;
        for (Service.Exam candidate : service.exams()) {
            if ("maintUnit".equals(candidate.kind) && candidate.orderNo != null && candidate.orderNo.equals(orderNo)) {
                exam = candidate;
            }
        }
        if (exam == null) {
            return Reply.fail(404, "维保单不存在或已审核");
        }
        if (!inScope(user, exam, 1) && !inScope(user, exam, 2)) {
            return Reply.fail(403, "无权审核该维保单");
        }
        if (state == CONFIRM_PASS) {
            exam.kind = "useUnit";
        } else {
            service.exams().remove(exam);
        }
        ExamRecord record = new ExamRecord();
        record.orderNo = exam.orderNo;
        record.taskId = exam.taskId;
        record.registerCode = exam.registerCode;
        record.workerId = exam.workerId;
        record.auditUserId = user.userId;
        record.state = state;
        record.remark = remark == null ? null : remark.trim();
        record.subDaysAgo = exam.subDaysAgo;
        record.submitted = started.minusDays(exam.subDaysAgo).atTime(17, 0);
        record.audited = LocalDateTime.now().withNano(0);
        data.examRecords.add(record);
        return Reply.ok(null);
    }

    /** The orders this user approved or refused, the latest first. */
    private Reply examRecordPage(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        List<ExamRecord> found = new ArrayList<>();
        for (ExamRecord record : data.examRecords) {
            if (record.auditUserId == user.userId) {
                found.add(record);
            }
        }
        found.sort(Comparator.comparing((ExamRecord record) -> record.audited).reversed());
        Map<String, Object> pager = page(request, found, record -> {
            Map<String, Object> order = order(record.orderNo, record.taskId, record.registerCode, record.workerId, record.submitted);
            order.put("status", String.valueOf(record.state));
            order.put("statusName", record.state == CONFIRM_PASS ? "审核通过" : "审核拒绝");
            order.put("refuseReason", record.remark);
            order.put("auditTime", time(record.audited));
            return order;
        });
        return pager == null ? Reply.fail(400, "分页参数错误") : Reply.ok(pager);
    }

    // endregion

    // region certificate

    private Certificate certificate(Store.User user) {
        for (Certificate certificate : data.certificates) {
            if (certificate.userId == user.userId) {
                return certificate;
            }
        }
        return null;
    }

    /** The user's certificate; data is null when he has none yet. */
    private Reply certificate(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Certificate certificate = certificate(user);
        if (certificate == null) {
            return Reply.ok(null);
        }
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("certificateNo", certificate.certificateNo);
        dto.put("expireDate", certificate.expireDate);
        dto.put("auditStatus", certificate.auditStatus);
        dto.put("auditStatusName", certificate.auditStatusName);
        dto.put("certificateImageList", imageList(certificate.images));
        return Reply.ok(dto);
    }

    /** Number, expiry date and 1 to IMAGE_LIMIT images; a saved certificate waits for audit again. */
    private Reply updateCertificate(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        if (!request.body.isJsonObject()) {
            return Reply.fail(400, "请求体错误");
        }
        JsonObject body = request.body.getAsJsonObject();
        String certificateNo = string(body, "certificateNo");
        List<Image> images = images(body, "certificateImageList");
        if (certificateNo == null || certificateNo.trim().isEmpty()) {
            return Reply.fail(400, "请填写证书编号");
        }
        LocalDate expire = parseDate(string(body, "expireDate"));
        if (expire == null) {
            return Reply.fail(400, "有效期格式错误");
        }
        if (images.isEmpty()) {
            return Reply.fail(400, "请上传证书图片");
        }
        if (images.size() > IMAGE_LIMIT) {
            return Reply.fail(400, "最多上传" + IMAGE_LIMIT + "张图片");
        }
        Certificate certificate = certificate(user);
        if (certificate == null) {
            certificate = new Certificate();
            certificate.userId = user.userId;
            data.certificates.add(certificate);
        }
        certificate.certificateNo = certificateNo.trim();
        certificate.expireDate = expire.toString();
        certificate.auditStatus = "0";
        certificate.auditStatusName = "待审核";
        certificate.images = images;
        return Reply.ok(null);
    }

    // endregion
}
