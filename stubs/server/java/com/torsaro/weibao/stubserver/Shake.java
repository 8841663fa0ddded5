// Stand-in for the app's back end, which can't be had: the alarm analysis calls. Shake analysis of a
// vibration alarm (the counts, ratios and high-shake floors worked out from its shake rows and the
// lift's runs), the shake rows of a floor and stage sorted by time, each row's acceleration curve,
// the floor shake of a real-time shake alarm, the high-frequency and reset runs of an alarm, whether
// an alarm's lift is under maintenance, and the feedback sent on an alarm, kept and listed back.
// The alarms are those of /stub-alarm.json; the analysis data is /stub-shake.json.
package com.torsaro.weibao.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Shake {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final long MINUTE = 60_000L;

    /** The parts of /stub-alarm.json this area reads. */
    private static final class AlarmData {
        List<PlotSeed> plots;
        List<AlarmSeed> alarms;
    }

    private static final class PlotSeed {
        Integer plotId;
        String plotName;
    }

    private static final class AlarmSeed {
        String errorNo, taskId, liftName, registCode;
        Integer plotId;
        long happenMinutesAgo;
    }

    private static final class Data {
        double accLimit;
        long sampleMillis;
        List<ShakeAlarm> shakeAlarms;
        List<FloorShake> floorShakes;
        List<EventRuns<InvalidRun>> invalidRuns;
        List<EventRuns<ResetRun>> resetRuns;
        List<String> maintaining;
    }

    private static final class ShakeAlarm {
        String errorNo;
        List<Runs> runs;
        List<ShakeRow> shakes;
    }

    private static final class Runs {
        String floor, stage;
        int count;
    }

    private static final class ShakeRow {
        String alarmCode, stage;
        int startFloor, endFloor;
        double extent;
        long minutesBeforeAlarm, seconds;
        List<Double> samples;
    }

    private static final class FloorShake {
        String errorNo, issueNo;
        List<FloorCount> floors;
    }

    private static final class FloorCount {
        String floor;
        int runningCount, shakeCount;
    }

    private static final class EventRuns<T> {
        String errorNo;
        List<T> runs;
    }

    private static final class InvalidRun {
        long minutesBeforeAlarm, seconds;
        String floorDetail;
        int num;
        double distance, loss;
    }

    private static final class ResetRun {
        long minutesBeforeAlarm, seconds;
        String startFloor, endFloor;
        double constantSpeed, historyLowerLimit, historyUpperLimit;
    }

    /** An alarm with its time, in milliseconds. */
    private static final class Alarm {
        String errorNo, taskId, liftName, registerCode, plotName;
        Integer plotId;
        long time;
    }

    /** The body of the shake detail call (ShakeDetailRequest). */
    private static final class DetailRequest {
        String registerCode, floor, stage;
        long collectStartTime, collectEndTime;
    }

    /** The body of the feedback call (FeedbackRequest). */
    private static final class FeedbackRequest {
        String errorNo, troubleReason, pics, remark;
        int needRepair, isAbnormal;
    }

    private final Store store;
    private final Gson gson = new Gson();
    private final Data data;
    private final Map<String, Alarm> alarms = new LinkedHashMap<>();
    /** Feedback sent on each alarm (by errorNo), oldest first. */
    private final Map<String, List<Map<String, Object>>> feedback = new HashMap<>();

    Shake(Store store) {
        this.store = store;
        AlarmData alarmData = Store.read("/stub-alarm.json", AlarmData.class);
        data = Store.read("/stub-shake.json", Data.class);
        Map<Integer, String> plotNames = new HashMap<>();
        for (PlotSeed plot : alarmData.plots) {
            plotNames.put(plot.plotId, plot.plotName);
        }
        long now = System.currentTimeMillis() / 1000 * 1000;
        for (AlarmSeed seed : alarmData.alarms) {
            Alarm alarm = new Alarm();
            alarm.errorNo = seed.errorNo;
            alarm.taskId = seed.taskId;
            alarm.liftName = seed.liftName;
            alarm.registerCode = seed.registCode;
            alarm.plotId = seed.plotId;
            alarm.plotName = plotNames.get(seed.plotId);
            alarm.time = now - seed.happenMinutesAgo * MINUTE;
            alarms.put(alarm.errorNo, alarm);
        }
    }

    void addRoutes(Router router) {
        router.get("bull-server/alarm/shakeAbnormal/detail/v2", this::shakeInfo);
        router.post("bull-server/alarm/shake/detail/list/v1", this::shakeDetail);
        router.get("bull-server/alarm/acceleration/list/v1", this::chart);
        router.get("bull-server/alarm/liftShake/floor/v1", this::liftShake);
        router.get("bull-server/alarm/invalidRun/detail/v1", this::invalidRun);
        router.get("bull-server/alarm/resetRun/detail/v1", this::resetRun);
        router.get("bull-server/alarm/maintState/v1", this::maintState);
        router.post("bull-server/alarm/feedback/v1", this::postFeedback);
        router.get("bull-server/alarm/feedback/list/v1", this::feedbackList);
    }

    // region shake analysis

    /** ShakeInfoResponse: the alarm's lift and the three analyses, each left out when nothing shows. */
    private Reply shakeInfo(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Alarm alarm = alarms.get(request.query("errorNo"));
        ShakeAlarm shake = alarm == null ? null : shakeAlarm(alarm.errorNo);
        if (shake == null) {
            return Reply.fail(404, "没有该告警的振动数据");
        }
        Map<String, Object> info = alarmInfo(alarm);
        int shakes = shake.shakes.size();
        int runs = 0;
        for (Runs r : shake.runs) runs += r.count;
        if (shakes > 0) {
            double sum = 0;
            for (ShakeRow row : shake.shakes) sum += row.extent;
            Map<String, Object> high = new LinkedHashMap<>();
            high.put("describe", "高频振动");
            high.put("runNum", runs);
            high.put("shakeNum", shakes);
            high.put("shakeRatio", percent(shakes, runs) + "%");
            high.put("avgExtent", round(sum / shakes, 2));
            info.put("highFrequency", high);
        }
        int acc = 0;
        for (ShakeRow row : shake.shakes) if (row.extent >= data.accLimit) acc++;
        if (acc > 0) {
            Map<String, Object> accAbnormal = new LinkedHashMap<>();
            accAbnormal.put("describe", "加速度异常");
            accAbnormal.put("accAbnormalNum", acc);
            info.put("accAbnormal", accAbnormal);
        }
        // Per floor (a shake counts at the floor it started from) and stage: shakes against runs.
        Map<String, Map<String, int[]>> floors = new LinkedHashMap<>();
        for (Runs r : shake.runs) {
            floors.computeIfAbsent(r.floor, f -> new LinkedHashMap<>()).computeIfAbsent(r.stage, s -> new int[2])[1] += r.count;
        }
        for (ShakeRow row : shake.shakes) {
            floors.computeIfAbsent(String.valueOf(row.startFloor), f -> new LinkedHashMap<>()).computeIfAbsent(row.stage, s -> new int[2])[0]++;
        }
        List<Map<String, Object>> floorList = new ArrayList<>();
        double topRatio = 0;
        List<String> topFloors = new ArrayList<>();
        for (Map.Entry<String, Map<String, int[]>> floor : floors.entrySet()) {
            List<Map<String, Object>> stages = new ArrayList<>();
            int floorShakes = 0, floorRuns = 0;
            for (Map.Entry<String, int[]> stage : floor.getValue().entrySet()) {
                int[] counts = stage.getValue();
                if (counts[0] == 0) continue;
                floorShakes += counts[0];
                floorRuns += counts[1];
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("stage", stage.getKey());
                detail.put("shakeTimes", counts[0]);
                detail.put("processTimes", counts[1]);
                detail.put("shakeRatio", percent(counts[0], counts[1]));
                stages.add(detail);
            }
            if (stages.isEmpty()) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("floor", floor.getKey());
            row.put("stageDetailList", stages);
            floorList.add(row);
            double ratio = floorRuns == 0 ? 0 : (double) floorShakes / floorRuns;
            if (ratio > topRatio) {
                topRatio = ratio;
                topFloors.clear();
            }
            if (ratio == topRatio) topFloors.add(floor.getKey() + "层");
        }
        if (!floorList.isEmpty()) {
            Map<String, Object> shakeFloor = new LinkedHashMap<>();
            shakeFloor.put("describe", "楼层振动");
            shakeFloor.put("floorDesc", String.join("、", topFloors));
            shakeFloor.put("floorDetailList", floorList);
            info.put("shakeFloor", shakeFloor);
        }
        return Reply.ok(info);
    }

    /** The shake rows of the lift (ShakeDetailResponse) in the collect window, of the floor and stage asked, by time. */
    private Reply shakeDetail(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        DetailRequest body;
        try {
            body = gson.fromJson(request.body, DetailRequest.class);
        } catch (JsonSyntaxException e) {
            body = null;
        }
        if (body == null || isEmpty(body.registerCode)) {
            return Reply.fail(400, "缺少电梯注册码");
        }
        // collectStartTime is the alarm's time; with no end, the day of runs before it counts.
        long from = body.collectEndTime > 0 ? body.collectStartTime : body.collectStartTime - 24 * 60 * MINUTE;
        long to = body.collectEndTime > 0 ? body.collectEndTime : body.collectStartTime;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShakeAlarm shake : data.shakeAlarms) {
            Alarm alarm = alarms.get(shake.errorNo);
            if (alarm == null || !body.registerCode.equals(alarm.registerCode)) continue;
            for (ShakeRow row : shake.shakes) {
                long happen = alarm.time - row.minutesBeforeAlarm * MINUTE;
                if (body.collectStartTime > 0 && (happen < from || happen > to)) continue;
                if (!isEmpty(body.floor) && !body.floor.equals(String.valueOf(row.startFloor))) continue;
                if (!isEmpty(body.stage) && !body.stage.equals(row.stage)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("alarmCode", row.alarmCode);
                item.put("registerCode", alarm.registerCode);
                item.put("startFloor", row.startFloor);
                item.put("endFloor", row.endFloor);
                item.put("extent", row.extent);
                item.put("happenTime", happen);
                item.put("endTime", happen + row.seconds * 1000);
                rows.add(item);
            }
        }
        rows.sort(Comparator.comparingLong(item -> (Long) item.get("happenTime")));
        return Reply.ok(rows);
    }

    /** A shake row's acceleration samples (ShakeChartResponse), flag 1 under the limit, 0 over it. */
    private Reply chart(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        String alarmCode = request.query("alarmCode");
        for (ShakeAlarm shake : data.shakeAlarms) {
            Alarm alarm = alarms.get(shake.errorNo);
            for (ShakeRow row : shake.shakes) {
                if (!row.alarmCode.equals(alarmCode) || alarm == null) continue;
                long start = alarm.time - row.minutesBeforeAlarm * MINUTE;
                List<Map<String, Object>> points = new ArrayList<>();
                for (int i = 0; i < row.samples.size(); i++) {
                    double acc = row.samples.get(i);
                    Map<String, Object> point = new LinkedHashMap<>();
                    point.put("time", start + i * data.sampleMillis);
                    point.put("acc", String.valueOf(acc));
                    point.put("flag", acc >= data.accLimit ? 0 : 1);
                    points.add(point);
                }
                return Reply.ok(points);
            }
        }
        return Reply.fail(404, "没有该振动的加速度数据");
    }

    /** LiftShakeBean: the lift's floors with their shakes against runs; the high floors have the top rate. */
    private Reply liftShake(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Alarm alarm = alarms.get(request.query("errorNo"));
        FloorShake floorShake = null;
        for (FloorShake f : data.floorShakes) {
            if (alarm != null && f.errorNo.equals(alarm.errorNo)) floorShake = f;
        }
        if (floorShake == null) {
            return Reply.fail(404, "没有该告警的楼层振动数据");
        }
        String day = day(alarm.time);
        List<Map<String, Object>> floors = new ArrayList<>();
        double top = 0;
        List<String> topFloors = new ArrayList<>();
        int id = 1;
        for (FloorCount count : floorShake.floors) {
            double rate = count.runningCount == 0 ? 0 : count.shakeCount * 100.0 / count.runningCount;
            Map<String, Object> floor = new LinkedHashMap<>();
            floor.put("id", id++);
            floor.put("rate", String.format(Locale.ROOT, "%.1f", rate));
            floor.put("runningCount", count.runningCount);
            floor.put("statisticsDate", day);
            floor.put("errorNo", alarm.errorNo);
            floor.put("floor", count.floor);
            floor.put("shakeCount", count.shakeCount);
            floors.add(floor);
            if (rate > top) {
                top = rate;
                topFloors.clear();
            }
            if (rate == top && rate > 0) topFloors.add(count.floor + "层");
        }
        Map<String, Object> errorInfo = new LinkedHashMap<>();
        errorInfo.put("registerCode", alarm.registerCode);
        errorInfo.put("floorDesc", topFloors.isEmpty() ? null : String.join("、", topFloors));
        errorInfo.put("issueNo", floorShake.issueNo);
        errorInfo.put("plotId", String.valueOf(alarm.plotId));
        errorInfo.put("plotName", alarm.plotName);
        errorInfo.put("liftName", alarm.liftName);
        errorInfo.put("statisticsDate", day);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("errorInfo", errorInfo);
        bean.put("shakeFloorList", floors);
        return Reply.ok(bean);
    }

    // endregion

    // region run events

    /** InvalidRunResponse: the alarm's empty runs and their totals. */
    private Reply invalidRun(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Alarm alarm = alarms.get(request.query("errorNo"));
        EventRuns<InvalidRun> runs = find(data.invalidRuns, alarm);
        if (runs == null) {
            return Reply.fail(404, "没有该告警的高频运行数据");
        }
        Map<String, Object> response = alarmInfo(alarm);
        int num = 0;
        long seconds = 0;
        double distance = 0, loss = 0;
        List<Map<String, Object>> details = new ArrayList<>();
        for (InvalidRun run : runs.runs) {
            long start = alarm.time - run.minutesBeforeAlarm * MINUTE;
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("happendTime", start);
            detail.put("endTime", start + run.seconds * 1000);
            detail.put("floorDetail", run.floorDetail);
            detail.put("num", run.num);
            detail.put("time", (double) run.seconds);
            detail.put("loss", run.loss);
            detail.put("distance", run.distance);
            details.add(detail);
            num += run.num;
            seconds += run.seconds;
            distance += run.distance;
            loss += run.loss;
        }
        response.put("num", num);
        response.put("time", (int) seconds);
        response.put("distance", round(distance, 1));
        response.put("loss", round(loss / runs.runs.size(), 2));
        response.put("detailList", details);
        return Reply.ok(response);
    }

    /** ResetRunResponse: the alarm's reset runs, their number and average constant speed. */
    private Reply resetRun(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        Alarm alarm = alarms.get(request.query("errorNo"));
        EventRuns<ResetRun> runs = find(data.resetRuns, alarm);
        if (runs == null) {
            return Reply.fail(404, "没有该告警的复位运行数据");
        }
        Map<String, Object> response = alarmInfo(alarm);
        double speed = 0;
        List<Map<String, Object>> details = new ArrayList<>();
        for (ResetRun run : runs.runs) {
            long start = alarm.time - run.minutesBeforeAlarm * MINUTE;
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("historyUpperLimit", run.historyUpperLimit);
            detail.put("historyLowerLimit", run.historyLowerLimit);
            detail.put("constantSpeed", run.constantSpeed);
            detail.put("startFloor", run.startFloor);
            detail.put("endFloor", run.endFloor);
            detail.put("happendStartTime", start);
            detail.put("happendEndTime", start + run.seconds * 1000);
            details.add(detail);
            speed += run.constantSpeed;
        }
        response.put("resetNum", runs.runs.size());
        response.put("resetAvgSpeed", round(speed / runs.runs.size(), 2));
        response.put("detailList", details);
        return Reply.ok(response);
    }

    /** 1 while the alarm's lift is under maintenance, else 0; the alarm by its task id or number. */
    private Reply maintState(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        String id = request.query("taskId");
        Alarm alarm = alarms.get(id);
        if (alarm == null) {
            for (Alarm a : alarms.values()) if (a.taskId.equals(id)) alarm = a;
        }
        if (alarm == null) {
            return Reply.fail(404, "告警不存在");
        }
        return Reply.ok(data.maintaining.contains(alarm.errorNo) ? 1 : 0);
    }

    // endregion

    // region feedback

    private Reply postFeedback(Request request) {
        Store.User user = store.user(request);
        if (user == null) return Auth.loginLost();
        FeedbackRequest body;
        try {
            body = gson.fromJson(request.body, FeedbackRequest.class);
        } catch (JsonSyntaxException e) {
            body = null;
        }
        if (body == null || isEmpty(body.errorNo)) {
            return Reply.fail(400, "缺少告警编号");
        }
        if (!alarms.containsKey(body.errorNo)) {
            return Reply.fail(404, "告警不存在");
        }
        if (isEmpty(body.troubleReason)) {
            return Reply.fail(400, "请选择故障原因");
        }
        if ((body.needRepair != 0 && body.needRepair != 1) || (body.isAbnormal != 0 && body.isAbnormal != 1)) {
            return Reply.fail(400, "是否检修、是否正常使用只能为0或1");
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("needRepair", body.needRepair);
        record.put("isAbnormal", body.isAbnormal);
        record.put("troubleReason", body.troubleReason);
        record.put("remark", body.remark);
        record.put("pics", body.pics);
        record.put("createUserName", user.name);
        record.put("createTime", LocalDateTime.now().format(TIME));
        feedback.computeIfAbsent(body.errorNo, k -> new ArrayList<>()).add(record);
        return Reply.ok(null);
    }

    /** The feedback on an alarm, newest first. */
    private Reply feedbackList(Request request) {
        if (store.user(request) == null) return Auth.loginLost();
        String errorNo = request.query("errorNo");
        if (isEmpty(errorNo)) {
            return Reply.fail(400, "缺少告警编号");
        }
        List<Map<String, Object>> records = new ArrayList<>(feedback.getOrDefault(errorNo, List.of()));
        java.util.Collections.reverse(records);
        return Reply.ok(records);
    }

    // endregion

    private ShakeAlarm shakeAlarm(String errorNo) {
        for (ShakeAlarm shake : data.shakeAlarms) {
            if (shake.errorNo.equals(errorNo)) return shake;
        }
        return null;
    }

    private static <T> EventRuns<T> find(List<EventRuns<T>> list, Alarm alarm) {
        if (alarm == null) return null;
        for (EventRuns<T> runs : list) {
            if (runs.errorNo.equals(alarm.errorNo) && runs.runs != null && !runs.runs.isEmpty()) return runs;
        }
        return null;
    }

    /** The fields every alarm answer starts with: the alarm, its lift and plot, its time and day. */
    private static Map<String, Object> alarmInfo(Alarm alarm) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("errorNo", alarm.errorNo);
        info.put("liftName", alarm.liftName);
        info.put("plotId", alarm.plotId);
        info.put("plotName", alarm.plotName);
        info.put("recordeTime", LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(alarm.time), ZoneId.systemDefault()).format(TIME));
        info.put("registerCode", alarm.registerCode);
        info.put("statisticsDate", day(alarm.time));
        return info;
    }

    private static String day(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(DAY);
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0.0" : String.format(Locale.ROOT, "%.1f", part * 100.0 / whole);
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
