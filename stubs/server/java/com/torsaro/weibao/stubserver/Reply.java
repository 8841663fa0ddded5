// Stand-in for the app's back end, which can't be had: one answer in the app's envelope
// {"code": <int>, "message": <string>, "data": <any>}; code 200 means success.
package com.torsaro.weibao.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reply {
    public final int code;
    public final String message;
    public final Object data;

    public Reply(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(200, "success", data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    /** The page at this index of the whole list, as the app's Pager. */
    public static Map<String, Object> page(int index, int size, List<?> all) {
        int from = Math.min(all.size(), (index - 1) * size);
        return pager(index, size, all.size(), new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    /** The app's Pager: one page of a list with the page index, its size and the list's total. */
    public static Map<String, Object> pager(int index, int size, int total, List<?> list) {
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("index", index);
        pager.put("size", size);
        pager.put("total", total);
        pager.put("list", list);
        return pager;
    }
}
