// Stand-in for the app's back end, which can't be had: maps method + path below "/api/" to a
// handler and writes its Reply as JSON. Routes on the URI's path, so both origin-form
// ("/api/x") and proxy absolute-form ("http://server.example/api/x") requests work.
package com.torsaro.weibao.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Router implements HttpHandler {
    public static final String PREFIX = "/api/";

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public Router get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    /** path is relative to "/api/", without a leading slash, e.g. "auth-server/auth/appList". */
    public Router add(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
        return this;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String fullPath = exchange.getRequestURI().getPath();
            String path = fullPath != null && fullPath.startsWith(PREFIX) ? fullPath.substring(PREFIX.length()) : null;
            Handler handler = path == null ? null : routes.get(method + " " + path);
            if (handler == null) {
                send(exchange, 404, Reply.fail(404, "no such path: " + method + " " + fullPath));
                return;
            }
            byte[] bodyBytes = exchange.getRequestBody().readAllBytes();
            String bodyText = new String(bodyBytes, StandardCharsets.UTF_8);
            Request request = new Request(method, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders(), bodyBytes, bodyText, parseJson(bodyText));
            Reply reply;
            try {
                reply = handler.handle(request);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, Reply.fail(500, "stub handler failed: " + e));
                return;
            }
            if (reply.code == 200 && reply.data instanceof byte[]) { // a file download
                byte[] bytes = (byte[]) reply.data;
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            send(exchange, 200, reply);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, Reply reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.putIfAbsent(name, value);
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonElement parseJson(String text) {
        if (text.isBlank()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(text);
        } catch (JsonParseException e) {
            return JsonNull.INSTANCE;
        }
    }
}
