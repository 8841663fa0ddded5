// Stand-in for the app's back end, which can't be had: the company's maintenance bills (业务管理 >
// 维保账单). Answers the bills of the user's company unit from the data file, one plot's bill for
// one period each, grouped by plot and newest first, narrowed to a plot and paged as the app asks;
// and one bill's detail, its counts made from the maintenances it lists.
package com.torsaro.weibao.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Bills {
    static final class Maint {
        String liftName;
        String maintTypeName;
        String planTime;
        boolean finished;
        boolean beLate;
    }

    static final class Bill {
        int billId;
        int unitId;
        int plotId;
        String plotName;
        /** MaintBillState: 1 未完成, 2 待支付, 3 已完成. */
        int state;
        String startDate;
        String endDate;
        double amount;
        List<Maint> maints = new ArrayList<>();
    }

    private static final class Data {
        List<Bill> bills;
    }

    private final Store store;
    private final Mine mine;
    private final List<Bill> bills = new ArrayList<>();

    Bills(Store store, Mine mine) {
        this.store = store;
        this.mine = mine;
        bills.addAll(Store.read("/stub-bills.json", Data.class).bills);
        bills.sort(Comparator.comparingInt((Bill bill) -> bill.plotId)
                .thenComparing((Bill bill) -> bill.startDate, Comparator.reverseOrder()));
    }

    void addRoutes(Router router) {
        router.get("bat-server/account/appMaintBill", this::list);
        router.get("bull-server/balance/maintBillDetail", this::detail);
    }

    /** unitId and unitType must be the user's company unit; plotId, when sent, keeps that plot's bills. */
    private Reply list(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Mine.Unit unit = mine.companyUnit(user);
        if (unit == null || unit.unitId != request.intQuery("unitId", -1)
                || unit.unitType != request.intQuery("unitType", -1)) {
            return Reply.fail(403, "无权查看该单位的维保账单");
        }
        String plotId = request.query("plotId");
        int index = Math.max(1, request.intQuery("index", 1));
        int size = Math.max(1, request.intQuery("size", 20));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Bill bill : bills) {
            if (bill.unitId != unit.unitId || (plotId != null && !plotId.equals(String.valueOf(bill.plotId)))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("billId", bill.billId);
            item.put("plotName", bill.plotName);
            item.put("state", bill.state);
            item.put("startDate", bill.startDate);
            item.put("endDate", bill.endDate);
            item.put("amount", bill.amount);
            all.add(item);
        }
        return Reply.ok(Reply.page(index, size, all));
    }

    private Reply detail(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        Mine.Unit unit = mine.companyUnit(user);
        int billId = request.intQuery("billId", -1);
        for (Bill bill : bills) {
            if (bill.billId != billId || unit == null || bill.unitId != unit.unitId) {
                continue;
            }
            Set<String> lifts = new HashSet<>();
            int pass = 0;
            int late = 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Maint maint : bill.maints) {
                lifts.add(maint.liftName);
                pass += maint.finished ? 1 : 0;
                late += maint.beLate ? 1 : 0;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("liftName", maint.liftName);
                item.put("maintTypeName", maint.maintTypeName);
                item.put("planTime", maint.planTime);
                item.put("statusName", maint.finished ? "已完成" : "未完成");
                item.put("beLate", maint.beLate);
                list.add(item);
            }
            Map<String, Object> plotInfo = new LinkedHashMap<>();
            plotInfo.put("plotName", bill.plotName);
            plotInfo.put("num", lifts.size());
            plotInfo.put("startDate", bill.startDate);
            plotInfo.put("endDate", bill.endDate);
            plotInfo.put("total", bill.maints.size());
            plotInfo.put("pass", pass);
            plotInfo.put("late", late);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("plotInfo", plotInfo);
            data.put("list", list);
            return Reply.ok(data);
        }
        return Reply.fail(404, "账单不存在");
    }

}
