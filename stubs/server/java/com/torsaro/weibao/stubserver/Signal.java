// Stand-in for the voice call's signalling server, which can't be had: a WebSocket server on
// 127.0.0.1 speaking the JSON frames of com.melnorel.zairtc.signal (log-in, call, accept, deny,
// cancel, hang up), relaying each side's SDP, candidates folded in, to the other.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A party logs in by connecting with its name as the last path segment of the address
 * ("ws://host:port/&lt;name&gt;") or as the query "user=&lt;name&gt;"; a connection without one is logged in
 * by the "from" of its first frame. A new connection under a name replaces the old one.
 * <p>Frames (client to server): {command:"call", from, sequence, body:{to, sdp}} calls "to", or,
 * from the party being called, accepts that call with its answer; {command:"bye", from, body:{to}}
 * denies a call being offered to you, cancels your own before it is answered, or hangs up.
 * Any other command with body.to is passed to that party unchanged.
 * <p>Frames (server to client): the caller's reply {status, sequence, body} with the caller's
 * sequence: "200" with the answer's sdp, "404" (not logged in), "486" (busy), "600" (denied);
 * pushes {command:"call", from, body:{sdp}} for a call coming in and {command:"BYE", from,
 * body:{reason}} when the other side cancels, hangs up or leaves.
 */
public final class Signal extends WebSocketServer {

    /** One call between two logged-in names; answered once the callee's answer came. */
    private static final class Call {
        final String caller;
        final String callee;
        final String sequence;
        boolean answered;

        Call(String caller, String callee, String sequence) {
            this.caller = caller;
            this.callee = callee;
            this.sequence = sequence;
        }

        String other(String name) {
            return name.equals(caller) ? callee : caller;
        }
    }

    private final Map<String, WebSocket> parties = new HashMap<>();
    private final Map<WebSocket, String> names = new HashMap<>();
    private final Map<String, Call> calls = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    private Signal(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    /** Starts on 127.0.0.1 at this port (0: any free one) and returns once it listens. */
    public static Signal start(int port) throws IOException {
        Signal signal = new Signal(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        signal.start();
        try {
            if (!signal.started.await(10, TimeUnit.SECONDS) || signal.failure != null) {
                throw new IOException("the signalling server did not start", signal.failure);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return signal;
    }

    /** The address a party connects to, with its name: "ws://127.0.0.1:&lt;port&gt;/&lt;name&gt;". */
    public String url(String name) {
        return "ws://127.0.0.1:" + getPort() + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8);
    }

    public void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Whether this name has a connection now. */
    public synchronized boolean isLoggedIn(String name) {
        return parties.containsKey(name);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        String name = nameIn(handshake.getResourceDescriptor());
        if (name != null) {
            logIn(conn, name);
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String name = names.remove(conn);
        if (name == null || parties.get(name) != conn) {
            return;
        }
        parties.remove(name);
        Call call = calls.get(name);
        if (call != null) {
            end(call);
            if (!call.answered && name.equals(call.callee)) {
                reply(call, "404", "reason", "user offline");
            } else {
                push(call.other(name), "BYE", name, "reason", "offline");
            }
        }
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        JsonObject frame;
        try {
            frame = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) { // not JSON, or not an object
            return;
        }
        String command = text(frame, "command");
        JsonObject body = frame.has("body") && frame.get("body").isJsonObject() ? frame.getAsJsonObject("body") : new JsonObject();
        String name = names.get(conn);
        if (name == null && !text(frame, "from").isEmpty()) {
            name = text(frame, "from");
            logIn(conn, name);
        }
        if (name == null || command.isEmpty()) {
            return;
        }
        String to = text(body, "to");
        if (command.equals("call")) {
            call(conn, name, to, text(frame, "sequence"), text(body, "sdp"));
        } else if (command.equalsIgnoreCase("bye")) {
            bye(name);
        } else if (parties.containsKey(to)) {
            parties.get(to).send(message);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) { // the server itself failed, e.g. to bind
            failure = ex;
            started.countDown();
        }
    }

    private void call(WebSocket conn, String name, String to, String sequence, String sdp) {
        Call current = calls.get(name);
        if (current != null && name.equals(current.callee) && !current.answered) {
            // the callee's "call" carries its answer
            current.answered = true;
            reply(current, "200", "sdp", sdp);
            return;
        }
        if (current != null) {
            send(conn, status("486", sequence, "reason", "busy"));
            return;
        }
        if (to.isEmpty() || to.equals(name) || !parties.containsKey(to)) {
            send(conn, status("404", sequence, "reason", "user offline"));
            return;
        }
        if (calls.containsKey(to)) {
            send(conn, status("486", sequence, "reason", "busy"));
            return;
        }
        Call call = new Call(name, to, sequence);
        calls.put(name, call);
        calls.put(to, call);
        push(to, "call", name, "sdp", sdp);
    }

    private void bye(String name) {
        Call call = calls.get(name);
        if (call == null) {
            return;
        }
        end(call);
        if (!call.answered && name.equals(call.callee)) {
            reply(call, "600", "reason", "rejected");
        } else {
            push(call.other(name), "BYE", name, "reason", call.answered ? "hangup" : "cancel");
        }
    }

    private void end(Call call) {
        calls.remove(call.caller, call);
        calls.remove(call.callee, call);
    }

    private void logIn(WebSocket conn, String name) {
        WebSocket old = parties.put(name, conn);
        names.put(conn, name);
        if (old != null && old != conn) {
            names.remove(old);
            old.close();
        }
    }

    /** The answer to the caller's "call" frame, under its sequence. */
    private void reply(Call call, String status, String key, String value) {
        WebSocket caller = parties.get(call.caller);
        if (caller != null) {
            send(caller, status(status, call.sequence, key, value));
        }
    }

    private void push(String to, String command, String from, String key, String value) {
        WebSocket conn = parties.get(to);
        if (conn == null) {
            return;
        }
        JsonObject frame = new JsonObject();
        frame.addProperty("command", command);
        frame.addProperty("from", from);
        JsonObject body = new JsonObject();
        body.addProperty(key, value);
        frame.add("body", body);
        send(conn, frame);
    }

    private static JsonObject status(String status, String sequence, String key, String value) {
        JsonObject frame = new JsonObject();
        frame.addProperty("status", status);
        frame.addProperty("sequence", sequence);
        JsonObject body = new JsonObject();
        body.addProperty(key, value);
        frame.add("body", body);
        return frame;
    }

    private static void send(WebSocket conn, JsonObject frame) {
        if (conn.isOpen()) {
            conn.send(frame.toString());
        }
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonPrimitive() ? object.get(key).getAsString() : "";
    }

    /** The name in "/&lt;name&gt;" or "?user=&lt;name&gt;", or null. */
    private static String nameIn(String resource) {
        try {
            URI uri = new URI(resource);
            String query = uri.getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("user=") && pair.length() > 5) {
                        return URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                    }
                }
            }
            String path = uri.getRawPath();
            if (path != null && path.length() > 1) {
                String last = path.substring(path.lastIndexOf('/') + 1);
                return last.isEmpty() ? null : URLDecoder.decode(last, StandardCharsets.UTF_8);
            }
        } catch (Exception e) { // a malformed address: no name
        }
        return null;
    }
}
