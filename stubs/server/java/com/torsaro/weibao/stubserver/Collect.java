// Stand-in for the app's back end, which can't be had: the collect report (a lift's location and
// attribute collection) — the collect template, the hierarchical dictionaries, the districts, the
// unit's department tree, and the worker's collect reports: listed by state and keyword, one read
// by id or register code, added, corrected after a rejection, and the "already collected?" check.
// Data comes from /stub-collect.json; reports added or corrected stay in memory and show at the next read.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Collect {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS_NAMES = {"待提交", "审核中", "已通过", "已拒绝"};
    static final int STATUS_DRAFT = 0;
    static final int STATUS_REVIEW = 1;
    static final int STATUS_PASSED = 2;
    static final int STATUS_REJECTED = 3;

    private static final class Field {
        Integer fieldType;
        String dicSort;
        String fieldProperty;
        String fieldName;
        String tips;
        Integer limitation;
        boolean required;
        Integer dorder;
        String prepositionField;
    }

    private static final class Group {
        Integer groupId;
        String groupName;
        Integer dorder;
        List<Field> fields = new ArrayList<>();
    }

    private static final class Template {
        String templateCode;
        List<Group> groups = new ArrayList<>();
    }

    private static final class Dict {
        String dicSort;
        String parentCode;
        String dicCode;
        String dicName;
    }

    private static final class District {
        String parentCode;
        String districtCode;
        String districtName;
    }

    private static final class Department {
        int departmentId;
        String departmentName;
        int parentId;
        String parentPath;
        List<Integer> employeeIds = new ArrayList<>();
        String permissions;
        int unitMasterId;
        String unitType;
        int departmentType;
        List<Department> children = new ArrayList<>();
    }

    private static final class DepartmentTree {
        String unitName;
        List<Integer> userIds = new ArrayList<>();
        List<Department> tree = new ArrayList<>();
    }

    private static final class Report {
        int collectLiftId;
        int userId;
        String templateCode;
        int status;
        String startTime;
        String submitTime;
        String auditTime;
        String auditUserName;
        String auditUserPhone;
        String auditReason;
        Map<String, String> values = new LinkedHashMap<>();
    }

    private static final class Data {
        List<Template> templates;
        List<Dict> dictionaries;
        List<District> districts;
        List<DepartmentTree> departmentTrees;
        List<Report> reports;
    }

    private final Store store;
    private final Data data;
    private int nextId;

    Collect(Store store) {
        this.store = store;
        this.data = load("/stub-collect.json");
        for (Report report : data.reports) {
            nextId = Math.max(nextId, report.collectLiftId);
        }
        nextId++;
    }

    void addRoutes(Router router) {
        router.get("ant-server/collectTemplate/app/list", this::templateList);
        router.get("ant-server/dict/getHierarchicalList", this::dictList);
        router.get("ant-server/district/getDistrictList", this::districtList);
        router.get("auth-server/department/tree/simple", this::departmentTree);
        router.get("ant-server/collectLift/app/pageList", this::reportPage);
        router.get("ant-server/collectLift/app/v2/detail", this::reportDetail);
        router.post("ant-server/collectLift/v2/add", this::addReport);
        router.post("ant-server/collectLift/v2/reportError", this::editReport);
        router.get("ant-server/collectLift/checkIsCollect", this::checkIsCollect);
    }

    private static Data load(String resource) {
        Data data = Store.read(resource, Data.class);
        if (data.templates == null) data.templates = new ArrayList<>();
        if (data.dictionaries == null) data.dictionaries = new ArrayList<>();
        if (data.districts == null) data.districts = new ArrayList<>();
        if (data.departmentTrees == null) data.departmentTrees = new ArrayList<>();
        if (data.reports == null) data.reports = new ArrayList<>();
        return data;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // region template, dictionaries, districts, departments

    /** The template of the code asked for; without a code, the first (current) one. */
    private Template template(String templateCode) {
        for (Template template : data.templates) {
            if (isEmpty(templateCode) || template.templateCode.equals(templateCode)) {
                return template;
            }
        }
        return null;
    }

    /** The template's groups as CollectTemplateGroupDTO, each field's value taken from values. */
    private static List<Map<String, Object>> groups(Template template, Map<String, String> values) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Group group : template.groups) {
            List<Map<String, Object>> details = new ArrayList<>();
            for (Field field : group.fields) {
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("fieldType", field.fieldType);
                detail.put("dicSort", field.dicSort);
                detail.put("fieldProperty", field.fieldProperty);
                detail.put("fieldName", field.fieldName);
                detail.put("fieldValue", values.get(field.fieldProperty));
                detail.put("tips", field.tips);
                detail.put("limitation", field.limitation);
                detail.put("required", field.required);
                detail.put("dorder", field.dorder);
                detail.put("prepositionField", field.prepositionField);
                details.add(detail);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("groupId", group.groupId);
            entry.put("groupName", group.groupName);
            entry.put("dorder", group.dorder);
            entry.put("collectTemplateDetailDTOList", details);
            groups.add(entry);
        }
        return groups;
    }

    private Reply templateList(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        Template template = template(request.query("templateCode"));
        if (template == null) {
            return Reply.fail(404, "采集模板不存在");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("collectTemplateList", groups(template, new LinkedHashMap<>()));
        return Reply.ok(response);
    }

    /** One level of a dictionary: the top level without a parent code, else that code's children. */
    private Reply dictList(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        String dicSort = request.query("dicSort");
        if (isEmpty(dicSort)) {
            return Reply.fail(400, "字典类型不能为空");
        }
        String parentCode = request.query("parentCode");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Dict dict : data.dictionaries) {
            boolean level = isEmpty(parentCode) ? isEmpty(dict.parentCode) : parentCode.equals(dict.parentCode);
            if (dicSort.equals(dict.dicSort) && level) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("dicCode", dict.dicCode);
                entry.put("dicName", dict.dicName);
                list.add(entry);
            }
        }
        return Reply.ok(list);
    }

    /** The districts under a code; without one (or with "0"), the provinces. */
    private Reply districtList(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        String parentCode = request.query("parentCode");
        boolean top = isEmpty(parentCode) || "0".equals(parentCode);
        List<Map<String, Object>> list = new ArrayList<>();
        for (District district : data.districts) {
            if (top ? isEmpty(district.parentCode) : parentCode.equals(district.parentCode)) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("districtCode", district.districtCode);
                entry.put("districtName", district.districtName);
                list.add(entry);
            }
        }
        return Reply.ok(list);
    }

    private Reply departmentTree(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        for (DepartmentTree tree : data.departmentTrees) {
            if (tree.userIds.contains(user.userId)) {
                List<Map<String, Object>> nodes = new ArrayList<>();
                for (Department department : tree.tree) {
                    nodes.add(node(department));
                }
                Map<String, Object> unit = new LinkedHashMap<>();
                unit.put("unitName", tree.unitName);
                Map<String, Object> response = new LinkedHashMap<>();
                response.put("unit", unit);
                response.put("tree", nodes);
                return Reply.ok(response);
            }
        }
        return Reply.fail(404, "未找到所属单位的部门");
    }

    /** A DepartmentTreeItemBean with its counts worked out from the tree below it. */
    private static Map<String, Object> node(Department department) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Department child : department.children) {
            children.add(node(child));
        }
        List<Integer> below = new ArrayList<>();
        collectEmployees(department, below);
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("departmentId", department.departmentId);
        node.put("departmentName", department.departmentName);
        node.put("parentId", department.parentId);
        node.put("parentPath", department.parentPath);
        node.put("employeeNum", below.size());
        node.put("departNum", department.children.size());
        node.put("unitDetailId", String.valueOf(department.unitMasterId));
        node.put("employeeIds", department.employeeIds);
        node.put("childrenEmployeeIds", below);
        node.put("permissions", department.permissions);
        node.put("children", children);
        node.put("unitMasterId", department.unitMasterId);
        node.put("unitType", department.unitType);
        node.put("haveChildren", !department.children.isEmpty());
        node.put("departmentType", department.departmentType);
        return node;
    }

    private static void collectEmployees(Department department, List<Integer> into) {
        for (Integer id : department.employeeIds) {
            if (!into.contains(id)) {
                into.add(id);
            }
        }
        for (Department child : department.children) {
            collectEmployees(child, into);
        }
    }

    // endregion

    // region reports

    private Report report(int collectLiftId) {
        for (Report report : data.reports) {
            if (report.collectLiftId == collectLiftId) {
                return report;
            }
        }
        return null;
    }

    /** The latest report on a register code (any user's), or null. */
    private Report reportByRegisterCode(String registerCode) {
        Report found = null;
        for (Report report : data.reports) {
            if (registerCode.equalsIgnoreCase(String.valueOf(report.values.get("registerCode")))
                    && (found == null || report.collectLiftId > found.collectLiftId)) {
                found = report;
            }
        }
        return found;
    }

    private static String statusName(int status) {
        return status >= 0 && status < STATUS_NAMES.length ? STATUS_NAMES[status] : "";
    }

    private synchronized Reply reportPage(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int index = request.intQuery("index", 1);
        int size = request.intQuery("size", 20);
        if (index < 1 || size < 1) {
            return Reply.fail(400, "分页参数错误");
        }
        String status = request.query("status");
        String keyword = request.query("keyword");
        keyword = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Report> found = new ArrayList<>();
        for (Report report : data.reports) {
            if (report.userId == user.userId
                    && (isEmpty(status) || String.valueOf(report.status).equals(status))
                    && (keyword.isEmpty() || matches(report, keyword))) {
                found.add(report);
            }
        }
        found.sort(Comparator.comparing((Report report) -> String.valueOf(report.startTime)).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (index - 1) * size; i < found.size() && i < index * size; i++) {
            Report report = found.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("collectLiftId", report.collectLiftId);
            item.put("plotName", report.values.get("plotName"));
            item.put("liftName", report.values.get("liftName"));
            item.put("registerCode", report.values.get("registerCode"));
            item.put("deviceId", report.values.get("deviceId"));
            item.put("startTime", report.startTime);
            item.put("submitTime", report.submitTime);
            item.put("status", report.status);
            item.put("statusName", statusName(report.status));
            item.put("auditReason", report.auditReason);
            page.add(item);
        }
        return Reply.ok(Reply.pager(index, size, found.size(), page));
    }

    private static boolean matches(Report report, String keyword) {
        for (String key : new String[]{"plotName", "liftName", "registerCode", "deviceId"}) {
            String value = report.values.get(key);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A report by id, else the latest on the register code or device id; a code with no report
     * answers the current template holding that code, in state 待提交.
     */
    private synchronized Reply reportDetail(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        String id = request.query("collectLiftId");
        String registerCode = request.query("registerCode");
        String deviceId = request.query("deviceId");
        Report report = null;
        if (!isEmpty(id)) {
            try {
                report = report(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                return Reply.fail(400, "采集记录编号错误");
            }
            if (report == null) {
                return Reply.fail(404, "采集记录不存在");
            }
        } else if (!isEmpty(registerCode)) {
            report = reportByRegisterCode(registerCode);
        } else if (!isEmpty(deviceId)) {
            for (Report r : data.reports) {
                if (deviceId.equals(r.values.get("deviceId"))) {
                    report = r;
                }
            }
        } else {
            return Reply.fail(400, "参数不能为空");
        }
        Map<String, Object> fixed = new LinkedHashMap<>();
        Map<String, Object> response = new LinkedHashMap<>();
        if (report == null) {
            Template template = template(null);
            Map<String, String> values = new LinkedHashMap<>();
            if (!isEmpty(registerCode)) values.put("registerCode", registerCode);
            if (!isEmpty(deviceId)) values.put("deviceId", deviceId);
            response.put("dynamicContent", groups(template, values));
            fixed.put("status", STATUS_DRAFT);
            fixed.put("statusName", statusName(STATUS_DRAFT));
            response.put("updateFlag", 0);
        } else {
            Template template = template(report.templateCode);
            response.put("dynamicContent", groups(template == null ? template(null) : template, report.values));
            Store.User submitter = store.userById(report.userId);
            fixed.put("status", report.status);
            fixed.put("statusName", statusName(report.status));
            fixed.put("startTime", report.startTime);
            fixed.put("submitTime", report.submitTime);
            fixed.put("userName", submitter == null ? null : submitter.name);
            fixed.put("userPhone", submitter == null ? null : submitter.account);
            fixed.put("auditTime", report.auditTime);
            fixed.put("auditUserName", report.auditUserName);
            fixed.put("auditUserPhone", report.auditUserPhone);
            fixed.put("auditReason", report.auditReason);
            // A rejected report of one's own may be corrected and sent again.
            response.put("updateFlag", report.userId == user.userId && report.status == STATUS_REJECTED ? 1 : 0);
        }
        response.put("fixedInfo", fixed);
        return Reply.ok(response);
    }

    /** The field values of a LiftDetailResponse body, by field property; null when the body has none. */
    private static Map<String, String> values(Request request) {
        JsonElement body = request.body;
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("dynamicContent")
                || !body.getAsJsonObject().get("dynamicContent").isJsonArray()) {
            return null;
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (JsonElement group : body.getAsJsonObject().getAsJsonArray("dynamicContent")) {
            if (!group.isJsonObject()) continue;
            JsonElement details = group.getAsJsonObject().get("collectTemplateDetailDTOList");
            if (details == null || !details.isJsonArray()) continue;
            for (JsonElement detail : (JsonArray) details) {
                if (!detail.isJsonObject()) continue;
                JsonObject field = detail.getAsJsonObject();
                String property = string(field, "fieldProperty");
                String value = string(field, "fieldValue");
                if (!isEmpty(property) && !isEmpty(value)) {
                    values.put(property, value);
                }
            }
        }
        return values;
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** The first required field of the template left empty, or null. */
    private static String missingRequired(Template template, Map<String, String> values) {
        for (Group group : template.groups) {
            for (Field field : group.fields) {
                if (field.required && isEmpty(values.get(field.fieldProperty))) {
                    return field.fieldName;
                }
            }
        }
        return null;
    }

    private synchronized Reply addReport(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Map<String, String> values = values(request);
        if (values == null) {
            return Reply.fail(400, "采集内容不能为空");
        }
        Template template = template(null);
        String missing = missingRequired(template, values);
        if (missing != null) {
            return Reply.fail(400, String.format("%s不能为空", missing));
        }
        Report existing = reportByRegisterCode(values.get("registerCode"));
        if (existing != null && existing.status != STATUS_REJECTED) {
            return Reply.fail(500, "该电梯已采集，请勿重复提交");
        }
        String now = LocalDateTime.now().format(TIME);
        Report report = new Report();
        report.collectLiftId = nextId++;
        report.userId = user.userId;
        report.templateCode = template.templateCode;
        report.status = STATUS_REVIEW;
        String startTime = fixedString(request, "startTime");
        report.startTime = isEmpty(startTime) ? now : startTime;
        report.submitTime = now;
        report.values = values;
        data.reports.add(report);
        return Reply.ok(report.collectLiftId);
    }

    /** A correction of one's own rejected report, found by its register code; it goes back to review. */
    private synchronized Reply editReport(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Map<String, String> values = values(request);
        if (values == null) {
            return Reply.fail(400, "采集内容不能为空");
        }
        String registerCode = values.get("registerCode");
        Report report = isEmpty(registerCode) ? null : reportByRegisterCode(registerCode);
        if (report == null) {
            return Reply.fail(404, "采集记录不存在");
        }
        if (report.userId != user.userId) {
            return Reply.fail(403, "无权修改该采集记录");
        }
        if (report.status != STATUS_REJECTED) {
            return Reply.fail(500, "该采集记录不可修改");
        }
        Template template = template(report.templateCode);
        String missing = missingRequired(template == null ? template(null) : template, values);
        if (missing != null) {
            return Reply.fail(400, String.format("%s不能为空", missing));
        }
        report.values = values;
        report.status = STATUS_REVIEW;
        report.submitTime = LocalDateTime.now().format(TIME);
        report.auditTime = null;
        report.auditUserName = null;
        report.auditUserPhone = null;
        report.auditReason = null;
        return Reply.ok(report.collectLiftId);
    }

    private static String fixedString(Request request, String name) {
        JsonElement body = request.body;
        if (body == null || !body.isJsonObject()) return null;
        JsonElement fixed = body.getAsJsonObject().get("fixedInfo");
        return fixed == null || !fixed.isJsonObject() ? null : string(fixed.getAsJsonObject(), name);
    }

    /** true when the lift already has a report in review or passed (a rejected one may be redone). */
    private synchronized Reply checkIsCollect(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        String registerCode = request.query("registerCode");
        if (isEmpty(registerCode)) {
            return Reply.fail(400, "设备代码不能为空");
        }
        Report report = reportByRegisterCode(registerCode);
        return Reply.ok(report != null && report.status != STATUS_REJECTED);
    }

    // endregion

}
