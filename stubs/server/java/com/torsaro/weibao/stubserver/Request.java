// Stand-in for the app's back end, which can't be had: what a route handler sees of one request.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.Headers;

import java.util.Map;

public final class Request {
    /** "GET", "POST", ... */
    public final String method;
    /** Path below "/api/", e.g. "ant-server/app/serviceInfo". */
    public final String path;
    /** Decoded query parameters; the first value wins when a name repeats. */
    public final Map<String, String> query;
    /** Request headers (names are case-insensitive). */
    public final Headers headers;
    /** The body as text, "" when there is none. */
    public final String bodyText;
    /** The body parsed as JSON, JsonNull when empty or not JSON. */
    public final JsonElement body;
    /** The body as it came, for uploads. */
    public final byte[] bodyBytes;

    Request(String method, String path, Map<String, String> query, Headers headers,
            byte[] bodyBytes, String bodyText, JsonElement body) {
        this.bodyBytes = bodyBytes;
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.bodyText = bodyText;
        this.body = body;
    }

    public String query(String name) {
        return query.get(name);
    }

    /** The query parameter as a number; the fallback when it is missing or not a number. */
    public int intQuery(String name, int fallback) {
        try {
            return Integer.parseInt(query(name));
        } catch (NumberFormatException e) { // missing, empty or not a number
            return fallback;
        }
    }

    public String header(String name) {
        return headers.getFirst(name);
    }
}
