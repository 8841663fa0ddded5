// Stand-in for the app's back end, which can't be had: one answer in the app's envelope
// {"code": <int>, "message": <string>, "data": <any>}; code 200 means success.
package com.torsaro.weibao.stubserver;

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
}
