// Stand-in for the app's back end, which can't be had: the lifts' live and recorded video addresses
// (by register code, by alarm, by time span) and the intercom operator reports of rescue calls, with
// the points an answered call earns. Data from /stub-video.json; the call reports are kept in memory.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Video {

    private static final class Camera {
        String name;
        int channel;
    }

    private static final class Lift {
        String registerCode;
        boolean online;
        List<Camera> cameras = new ArrayList<>();
    }

    private static final class AlarmVideo {
        String errorNo;
        String registerCode;
        long happenMinutesAgo;
    }

    private static final class Data {
        String streamBase;
        long recordDays;
        long maxPlaybackSeconds;
        long clipSecondsBefore;
        long clipSecondsAfter;
        int pointsPerAnsweredCall;
        List<Lift> lifts;
        List<AlarmVideo> alarmVideos;
    }

    /** One intercom call reported for an alarm: 1 started, 2 answered, 3 ended. */
    static final class Call {
        final String errorNo;
        final int userId;
        String state = "1";
        boolean answered;
        long dialingTime;
        String failType;
        int points;

        Call(String errorNo, int userId) {
            this.errorNo = errorNo;
            this.userId = userId;
        }
    }

    private final Store store;
    private final Data data;
    /** When the stub started, in epoch seconds: the alarms' times count back from it. */
    private final long startSeconds = System.currentTimeMillis() / 1000;
    private final Map<String, Lift> lifts = new LinkedHashMap<>();
    private final Map<String, AlarmVideo> alarmVideos = new LinkedHashMap<>();
    /** Every reported call, oldest first; the open one of an alarm and user is the last not ended. */
    final List<Call> calls = new ArrayList<>();
    /** "userId/errorNo" of the alarms whose answered call has earned its points. */
    private final Set<String> rewarded = new HashSet<>();
    /** Points earned by each user. */
    final Map<Integer, Integer> points = new HashMap<>();

    Video(Store store) {
        this.store = store;
        data = Store.read("/stub-video.json", Data.class);
        if (data.lifts != null) {
            for (Lift lift : data.lifts) {
                lifts.put(lift.registerCode, lift);
            }
        }
        if (data.alarmVideos != null) {
            for (AlarmVideo video : data.alarmVideos) {
                alarmVideos.put(video.errorNo, video);
            }
        }
    }

    void addRoutes(Router router) {
        router.get("ant-server/video/url/v1", this::videoUrl);
        router.get("ant-server/video/alarm/play/v1", this::playVideo);
        router.get("ant-server/video/playback/v1", this::playBack);
        router.post("bull-server/rescue/intercom/operator", this::intercomOperator);
    }

    /** The live stream of each camera of the lift. */
    private Reply videoUrl(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        Lift lift = lifts.get(request.query("registerCode"));
        Reply refused = refuse(lift, request.query("registerCode"));
        if (refused != null) {
            return refused;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Camera camera : lift.cameras) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("name", camera.name);
            entry.put("url", data.streamBase + "/live/" + lift.registerCode + "/" + camera.channel);
            list.add(entry);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("videoUrl", list);
        return Reply.ok(body);
    }

    /** The recorded clip around an alarm, from its lift's first camera. */
    private Reply playVideo(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        String errorNo = request.query("errorNo");
        if (errorNo == null || errorNo.isEmpty()) {
            return Reply.fail(400, "缺少告警编号");
        }
        AlarmVideo video = alarmVideos.get(errorNo);
        if (video == null) {
            return Reply.fail(404, "该告警没有视频");
        }
        long happen = startSeconds - video.happenMinutesAgo * 60;
        Object address = playbackAddress(video.registerCode, happen - data.clipSecondsBefore, happen + data.clipSecondsAfter);
        if (address instanceof Reply) {
            return (Reply) address;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("videoUrl", address);
        return Reply.ok(body);
    }

    /** The recording of a lift's first camera between beginTime and endTime (epoch seconds). */
    private Reply playBack(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        long begin;
        long end;
        try {
            begin = Long.parseLong(request.query("beginTime"));
            end = Long.parseLong(request.query("endTime"));
        } catch (NumberFormatException e) { // missing or not a number
            return Reply.fail(400, "回看时间有误");
        }
        Object address = playbackAddress(request.query("registerCode"), begin, end);
        return address instanceof Reply ? (Reply) address : Reply.ok(address);
    }

    /** The address, or the Reply refusing it. */
    private Object playbackAddress(String registerCode, long begin, long end) {
        Lift lift = lifts.get(registerCode);
        Reply refused = refuse(lift, registerCode);
        if (refused != null) {
            return refused;
        }
        long now = System.currentTimeMillis() / 1000;
        if (end <= begin || end - begin > data.maxPlaybackSeconds) {
            return Reply.fail(400, "回看时间有误");
        }
        if (begin > now) {
            return Reply.fail(404, "该时段还没有录像");
        }
        if (end < now - data.recordDays * 24 * 3600) {
            return Reply.fail(404, "录像已过期");
        }
        return data.streamBase + "/playback/" + lift.registerCode + "/" + lift.cameras.get(0).channel
                + "?beginTime=" + begin + "&endTime=" + Math.min(end, now);
    }

    private static Reply refuse(Lift lift, String registerCode) {
        if (registerCode == null || registerCode.isEmpty()) {
            return Reply.fail(400, "缺少电梯注册码");
        }
        if (lift == null || lift.cameras == null || lift.cameras.isEmpty()) {
            return Reply.fail(404, "该电梯未接入视频");
        }
        if (!lift.online) {
            return Reply.fail(500, "视频设备离线");
        }
        return null;
    }

    /**
     * typeCode 1 starts a call for the alarm errorNo, 2 marks it answered, 3 ends it (isSuccess
     * with dialingTime when it was answered, else failType 1 no answer or 2 refused). Answers the
     * points this report earned: an answered call that lasted earns them once per alarm and user.
     */
    private Reply intercomOperator(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        if (!(request.body instanceof JsonObject)) {
            return Reply.fail(400, "请求有误");
        }
        JsonObject body = (JsonObject) request.body;
        String errorNo = text(body.get("errorNo"));
        String typeCode = text(body.get("typeCode"));
        if (errorNo == null || errorNo.isEmpty()) {
            return Reply.fail(400, "缺少告警编号");
        }
        Call open = null;
        for (int i = calls.size() - 1; i >= 0 && open == null; i--) {
            Call call = calls.get(i);
            if (call.userId == user.userId && call.errorNo.equals(errorNo) && !"3".equals(call.state)) {
                open = call;
            }
        }
        if ("1".equals(typeCode)) {
            if (open != null) {
                open.state = "3"; // an unended call is replaced by the new one
                open.failType = "1";
            }
            calls.add(new Call(errorNo, user.userId));
            return Reply.ok(0);
        }
        if (open == null) {
            return Reply.fail(400, "没有进行中的通话");
        }
        if ("2".equals(typeCode)) {
            open.state = "2";
            open.answered = true;
            return Reply.ok(0);
        }
        if (!"3".equals(typeCode)) {
            return Reply.fail(400, "未知的操作类型");
        }
        open.state = "3";
        boolean success = body.has("isSuccess") && body.get("isSuccess").getAsBoolean();
        open.dialingTime = body.has("dialingTime") ? body.get("dialingTime").getAsLong() : 0;
        open.failType = success ? null : text(body.get("failType"));
        if (success && open.answered && open.dialingTime > 0 && rewarded.add(user.userId + "/" + errorNo)) {
            open.points = data.pointsPerAnsweredCall;
            points.merge(user.userId, open.points, Integer::sum);
        }
        return Reply.ok(open.points);
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
