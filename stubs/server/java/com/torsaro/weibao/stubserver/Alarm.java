// Stand-in for the app's back end, which can't be had: the alarm tab's calls. Lists the alarms of
// /stub-alarm.json newest first, narrowed by plot, keyword, lift code, event types, a "within N
// hours" tag and a start/end time, one page at a time; answers the event types, the time
// dictionary and the maintainer's plots.
package com.torsaro.weibao.stubserver;

import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor reads the seed once and turns each seeded alarm into an Item. It looks up the
 * plot name and the sub-type name, each null when not found, and dates the alarm happenMinutesAgo
 * before construction. It then sorts by the formatted time string, whose fixed-width pattern makes
 * text order match time order. addRoutes binds four paths to handlers that each first require
 * store.user for the request. list rejects an index or size below 1, keeps the largest hour tag
 * and applies every given filter together. Its keyword matches lift name, plot name, register code
 * or order number, and the matches go to Reply.page.
 */
final class Alarm {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A plot as bat-server answers it (PlotDTO). */
    static final class Plot {
        Integer plotId;
        String plotName;
        String plotAddress;
        Integer enable;
    }

    /** An event type and the types below it (EventTypeV2DTO). */
    static final class EventType {
        String code;
        String name;
        List<EventType> subList;
    }

    /** One dictionary entry (DictionaryItemV2). */
    static final class DictItem {
        int guid;
        String dictTypeCode;
        String dictItemCode;
        String dictItemName;
        String dictItemOrder;
    }

    /** One alarm as the list answers it (WorkOrderDTO). */
    static final class Item {
        String orderNo;
        String errorNo;
        String taskId;
        Integer plotId;
        String plotName;
        String liftName;
        String registCode;
        String liftTypeName;
        String keyword;
        String eventType;
        String eventTypeName;
        String happenTime;
        Integer status;
        String orderType;
        String dealType;
        String durationTime;
        int isFeedback;
    }

    private static final class Data {
        List<Plot> plots;
        List<EventType> eventTypes;
        List<DictItem> dictionaries;
        List<Seeded> alarms;
    }

    /** The seed's alarm: an Item whose age is read too. */
    private static final class Seeded {
        String orderNo, errorNo, taskId, liftName, registCode, liftTypeName, eventType, orderType, dealType;
        Integer plotId, status;
        long happenMinutesAgo;
        int isFeedback;
    }

    /** The body of the list call (AlarmListRequest). */
    private static final class ListRequest {
        int index;
        int size;
        Integer plotId;
        String keyword;
        String registerCode;
        String eventType;
        String eventTypeHourList;
        String startTime;
        String endTime;
    }

    private final Store store;
    private final Gson gson = new Gson();
    final List<Plot> plots = new ArrayList<>();
    final List<EventType> eventTypes = new ArrayList<>();
    final List<DictItem> dictionaries = new ArrayList<>();
    final List<Item> alarms = new ArrayList<>();

    Alarm(Store store) {
        this.store = store;
        Data data = Store.read("/stub-alarm.json", Data.class);
        plots.addAll(data.plots);
        eventTypes.addAll(data.eventTypes);
        dictionaries.addAll(data.dictionaries);
        LocalDateTime now = LocalDateTime.now();
        for (Seeded seeded : data.alarms) {
            Item item = new Item();
            item.orderNo = seeded.orderNo;
            item.errorNo = seeded.errorNo;
            item.taskId = seeded.taskId;
            item.plotId = seeded.plotId;
            item.plotName = plotName(seeded.plotId);
            item.liftName = seeded.liftName;
            item.keyword = seeded.liftName;
            item.registCode = seeded.registCode;
            item.liftTypeName = seeded.liftTypeName;
            item.eventType = seeded.eventType;
            item.eventTypeName = eventTypeName(seeded.eventType);
            item.happenTime = now.minusMinutes(seeded.happenMinutesAgo).format(TIME);
            item.status = seeded.status;
            item.orderType = seeded.orderType;
            item.dealType = seeded.dealType;
            item.isFeedback = seeded.isFeedback;
            alarms.add(item);
        }
        alarms.sort(Comparator.comparing((Item item) -> item.happenTime).reversed());
    }

    void addRoutes(Router router) {
        router.post("bull-server/alarm/search/list/v1", this::list);
        router.get("bull-server/alarm/eventType/list/v2", this::eventTypes);
        router.get("bull-server/alarm/dictionary/list", this::dictionary);
        router.get("bat-server/order/getPlot4Mt", this::plots);
    }

    private Reply list(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        ListRequest body = gson.fromJson(request.body, ListRequest.class);
        if (body == null || body.index < 1 || body.size < 1) {
            return Reply.fail(400, "index and size must be 1 or more");
        }
        List<String> types = split(body.eventType);
        long withinMinutes = -1;
        for (String hours : split(body.eventTypeHourList)) {
            try {
                withinMinutes = Math.max(withinMinutes, Long.parseLong(hours) * 60);
            } catch (NumberFormatException e) {
                return Reply.fail(400, "not a number of hours: " + hours);
            }
        }
        LocalDateTime start;
        LocalDateTime end;
        try {
            start = isEmpty(body.startTime) ? null : LocalDateTime.parse(body.startTime, TIME);
            end = isEmpty(body.endTime) ? null : LocalDateTime.parse(body.endTime, TIME);
        } catch (DateTimeParseException e) {
            return Reply.fail(400, "time not in yyyy-MM-dd HH:mm:ss: " + e.getParsedString());
        }
        List<Item> matched = new ArrayList<>();
        for (Item item : alarms) {
            LocalDateTime happen = LocalDateTime.parse(item.happenTime, TIME);
            if (body.plotId != null && !body.plotId.equals(item.plotId)) continue;
            if (!isEmpty(body.keyword) && !contains(item.liftName, body.keyword)
                    && !contains(item.plotName, body.keyword) && !contains(item.registCode, body.keyword)
                    && !contains(item.orderNo, body.keyword)) continue;
            if (!isEmpty(body.registerCode) && !body.registerCode.equals(item.registCode)) continue;
            if (!types.isEmpty() && !types.contains(item.eventType)) continue;
            if (withinMinutes >= 0 && happen.isBefore(LocalDateTime.now().minusMinutes(withinMinutes))) continue;
            if (start != null && happen.isBefore(start)) continue;
            if (end != null && happen.isAfter(end)) continue;
            matched.add(item);
        }
        return Reply.ok(Reply.page(body.index, body.size, matched));
    }

    private Reply eventTypes(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        return Reply.ok(eventTypes);
    }

    private Reply dictionary(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        String typeCode = request.query("dictTypeCode");
        List<DictItem> items = new ArrayList<>();
        for (DictItem item : dictionaries) {
            if (item.dictTypeCode.equals(typeCode)) {
                items.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dictionaries", items);
        return Reply.ok(data);
    }

    private Reply plots(Request request) {
        if (store.user(request) == null) {
            return Auth.loginLost();
        }
        return Reply.ok(plots);
    }

    private String plotName(Integer plotId) {
        for (Plot plot : plots) {
            if (plot.plotId.equals(plotId)) {
                return plot.plotName;
            }
        }
        return null;
    }

    private String eventTypeName(String code) {
        for (EventType group : eventTypes) {
            for (EventType type : group.subList == null ? List.<EventType>of() : group.subList) {
                if (type.code.equals(code)) {
                    return type.name;
                }
            }
        }
        return null;
    }

    private static List<String> split(String commaList) {
        List<String> parts = new ArrayList<>();
        if (!isEmpty(commaList)) {
            for (String part : Arrays.asList(commaList.split(","))) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
