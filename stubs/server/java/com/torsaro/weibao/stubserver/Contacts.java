// Stand-in for the app's back end, which can't be had: the company contact list and the IM notices.
// Answers the session user's unit's department tree one level at a time (sub-departments with
// their head counts, the level's own employees), the keyword search over name and mobile, one
// employee's detail and the lifts of their projects; and holds the IM notices of each account
// (added by a run, taken once by the IM stand-in), all from the data file and what the calls did.
package com.torsaro.weibao.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Contacts {
    /** A run adds a notice for an account here (body: account, msgType, title, overview, notice). */
    static final String NOTICE_ADD_PATH = "stub/im/notice";
    /** The IM stand-in takes an account's waiting messages here (?account=), each once. */
    static final String MESSAGES_TAKE_PATH = "stub/im/messages";
    /** The sender the app sees on a notice; never a user's own IM account. */
    static final String NOTICE_SENDER = "system";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Department {
        int id;
        Integer parentId;
        int unitId;
        String departmentName;
    }

    static final class Lift {
        String registerCode;
        String plotName;
        String liftName;
    }

    static final class Project {
        String projectName;
        List<Lift> lifts = new ArrayList<>();
    }

    static final class Employee {
        int employeeId;
        String employeeName;
        String userPhone;
        String imageUrl;
        int positionId;
        String positionCode;
        String positionName;
        int adminRole;
        int departmentId;
        List<Project> projects = new ArrayList<>();
    }

    /** One notice as the data file or a run gives it. */
    static final class Notice {
        String account;
        String msgType;
        String title;
        String overview;
        JsonObject notice;
    }

    private static final class Data {
        List<Department> departments;
        List<Employee> employees;
        List<Notice> notices;
    }

    private final Store store;
    private final Gson gson = new Gson();
    private final List<Department> departments = new ArrayList<>();
    private final List<Employee> employees = new ArrayList<>();
    /** IM messages not yet taken, by account. */
    private final Map<String, List<Map<String, Object>>> messages = new HashMap<>();
    private final AtomicLong msgIds = new AtomicLong(1);

    Contacts(Store store) {
        this.store = store;
        Data data = Store.read("/stub-contacts.json", Data.class);
        if (data.departments != null) departments.addAll(data.departments);
        if (data.employees != null) employees.addAll(data.employees);
        if (data.notices != null) {
            for (Notice notice : data.notices) {
                queue(notice);
            }
        }
    }

    void addRoutes(Router router) {
        router.get("auth-server/wbTxl/v2/department/children", this::children);
        router.get("auth-server/wbTxl/search/v2", this::search);
        router.get("auth-server/wbTxl/department/employee", this::employee);
        router.get("auth-server/wbTxl/department/employee/lift", this::employeeLift);
        router.post(NOTICE_ADD_PATH, this::addNotice);
        router.get(MESSAGES_TAKE_PATH, this::takeMessages);
    }

    /** The unit of the user's own employee entry; 0 when the user is no employee. */
    private int unitOf(Store.User user) {
        Employee self = employee(user.userId);
        Department department = self == null ? null : department(self.departmentId);
        return department == null ? 0 : department.unitId;
    }

    private Department department(Integer id) {
        if (id == null) {
            return null;
        }
        for (Department department : departments) {
            if (department.id == id) {
                return department;
            }
        }
        return null;
    }

    private Employee employee(int employeeId) {
        for (Employee employee : employees) {
            if (employee.employeeId == employeeId) {
                return employee;
            }
        }
        return null;
    }

    private static Integer intQuery(Request request, String name) {
        String value = request.query(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Employees in the department and all departments below it. */
    private int headCount(Department department) {
        int count = 0;
        for (Employee employee : employees) {
            if (employee.departmentId == department.id) {
                count++;
            }
        }
        for (Department child : departments) {
            if (child.parentId != null && child.parentId == department.id) {
                count += headCount(child);
            }
        }
        return count;
    }

    private static int liftNum(Employee employee) {
        int count = 0;
        for (Project project : employee.projects) {
            count += project.lifts.size();
        }
        return count;
    }

    private Map<String, Object> employeeEntry(Employee employee) {
        Department department = department(employee.departmentId);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("employeeId", employee.employeeId);
        entry.put("employeeName", employee.employeeName);
        entry.put("imageUrl", employee.imageUrl);
        entry.put("userPhone", employee.userPhone);
        entry.put("positionId", employee.positionId);
        entry.put("positionCode", employee.positionCode);
        entry.put("positionName", employee.positionName);
        entry.put("adminRole", employee.adminRole);
        entry.put("departmentId", employee.departmentId);
        entry.put("departmentName", department == null ? "" : department.departmentName);
        entry.put("liftNum", liftNum(employee));
        return entry;
    }

    private List<Map<String, Object>> projectEntries(Employee employee) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Project project : employee.projects) {
            List<Map<String, Object>> lifts = new ArrayList<>();
            for (Lift lift : project.lifts) {
                Map<String, Object> liftEntry = new LinkedHashMap<>();
                liftEntry.put("registerCode", lift.registerCode);
                liftEntry.put("plotName", lift.plotName);
                liftEntry.put("liftName", lift.liftName);
                lifts.add(liftEntry);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("projectName", project.projectName);
            entry.put("liftList", lifts);
            list.add(entry);
        }
        return list;
    }

    /**
     * One level of the tree: no departmentId means the top department of the user's unit; a
     * department of another unit is not found.
     */
    private Reply children(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int unitId = unitOf(user);
        Integer departmentId = intQuery(request, "departmentId");
        Department current = null;
        if (departmentId == null) {
            for (Department department : departments) {
                if (department.unitId == unitId && department.parentId == null) {
                    current = department;
                    break;
                }
            }
        } else {
            current = department(departmentId);
            if (current == null || current.unitId != unitId) {
                return Reply.fail(404, "部门不存在");
            }
        }
        List<Map<String, Object>> departmentList = new ArrayList<>();
        List<Map<String, Object>> employeeList = new ArrayList<>();
        Map<String, Object> currentEntry = new LinkedHashMap<>();
        if (current == null) {
            // A user who is no employee of any unit sees an empty top level.
            currentEntry.put("id", null);
            currentEntry.put("departmentName", "通讯录");
        } else {
            currentEntry.put("id", current.id);
            currentEntry.put("departmentName", current.departmentName);
            for (Department child : departments) {
                if (child.parentId != null && child.parentId == current.id) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("id", child.id);
                    entry.put("departmentName", child.departmentName);
                    entry.put("employeeNum", headCount(child));
                    departmentList.add(entry);
                }
            }
            for (Employee employee : employees) {
                if (employee.departmentId == current.id) {
                    employeeList.add(employeeEntry(employee));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("departmentDTOList", departmentList);
        data.put("employeeDTOForAppList", employeeList);
        data.put("currentDepartment", currentEntry);
        return Reply.ok(data);
    }

    /** Employees of the user's unit whose name or mobile contains the keyword; none for a blank one. */
    private Reply search(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        int unitId = unitOf(user);
        String keyword = request.query("keyword");
        List<Map<String, Object>> list = new ArrayList<>();
        if (keyword != null && !keyword.trim().isEmpty()) {
            String key = keyword.trim();
            for (Employee employee : employees) {
                Department department = department(employee.departmentId);
                if (department == null || department.unitId != unitId) {
                    continue;
                }
                if ((employee.employeeName != null && employee.employeeName.contains(key))
                        || (employee.userPhone != null && employee.userPhone.contains(key))) {
                    list.add(employeeEntry(employee));
                }
            }
        }
        return Reply.ok(list);
    }

    /** The employee of the user's unit, found by id (the departmentId, when given, must match). */
    private Employee findEmployee(Store.User user, Request request) {
        Integer employeeId = intQuery(request, "employeeId");
        Employee employee = employeeId == null ? null : employee(employeeId);
        if (employee == null) {
            return null;
        }
        Department department = department(employee.departmentId);
        if (department == null || department.unitId != unitOf(user)) {
            return null;
        }
        Integer departmentId = intQuery(request, "departmentId");
        if (departmentId != null && departmentId != employee.departmentId) {
            return null;
        }
        return employee;
    }

    /** One employee; returnLift=1 adds the projects with their lifts. */
    private Reply employee(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Employee employee = findEmployee(user, request);
        if (employee == null) {
            return Reply.fail(404, "人员不存在");
        }
        Map<String, Object> data = employeeEntry(employee);
        Integer returnLift = intQuery(request, "returnLift");
        if (returnLift != null && returnLift == 1) {
            data.put("projectList", projectEntries(employee));
        }
        return Reply.ok(data);
    }

    private Reply employeeLift(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Employee employee = findEmployee(user, request);
        if (employee == null) {
            return Reply.fail(404, "人员不存在");
        }
        return Reply.ok(projectEntries(employee));
    }

    // ---- IM notices -------------------------------------------------------------------------

    /**
     * Queues the notice for its account as the IM custom message the app reads: the JSON
     * {msgType, title, overview, createTime, notice}.
     */
    private Map<String, Object> queue(Notice notice) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("msgType", notice.msgType);
        content.put("title", notice.title);
        content.put("overview", notice.overview);
        content.put("createTime", LocalDateTime.now().format(TIME));
        content.put("notice", notice.notice == null ? new JsonObject() : notice.notice);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msgId", String.valueOf(msgIds.getAndIncrement()));
        message.put("sender", NOTICE_SENDER);
        message.put("data", gson.toJson(content));
        synchronized (messages) {
            messages.computeIfAbsent(notice.account, k -> new ArrayList<>()).add(message);
        }
        return message;
    }

    private Reply addNotice(Request request) {
        JsonElement body = request.body;
        Notice notice = body != null && body.isJsonObject() ? gson.fromJson(body, Notice.class) : null;
        if (notice == null || notice.account == null || notice.account.isEmpty()
                || notice.msgType == null || notice.msgType.isEmpty()) {
            return Reply.fail(400, "account and msgType are required");
        }
        if (store.user(notice.account) == null) {
            return Reply.fail(404, "no such account: " + notice.account);
        }
        return Reply.ok(queue(notice));
    }

    /** The account's waiting messages, oldest first; each is answered only once. */
    private Reply takeMessages(Request request) {
        String account = request.query("account");
        List<Map<String, Object>> list;
        synchronized (messages) {
            list = account == null ? null : messages.remove(account);
        }
        return Reply.ok(list == null ? new ArrayList<>() : list);
    }
}
