// Stand-in for the app's back end, which can't be had: an in-process HTTP server on
// 127.0.0.1 (ephemeral port) answering the app's calls below "/api/" from a seeded Store.
// It also works as the app's HTTP proxy: requests for "http://server.example/api/..." land here.
package com.torsaro.weibao.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer implements AutoCloseable {
    private final HttpServer http;
    private final Store store;
    private Signal signal;
    private Mine mine;
    private Tracks tracks;
    private Rescue rescue;
    private Inspection inspection;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Loads the seed and starts serving. Handlers run one at a time on the server's thread. */
    public static StubServer start() throws IOException {
        Store store = Store.load("/stub-seed.json");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        StubServer server = new StubServer(http, store);
        Router router = new Router();
        server.signal = Signal.start(Integer.getInteger("stub.signal.port", 0));
        server.addRoutes(router);
        http.createContext(Router.PREFIX, router);
        http.createContext("/", router); // paths outside /api/ get the JSON 404 as well
        http.start();
        return server;
    }

    /** The endpoints, one line each; paths are relative to "/api/". */
    private void addRoutes(Router router) {
        router.get("ant-server/app/serviceInfo", this::serviceInfo);
        router.get("auth-server/auth/appList", request -> Reply.ok(store.apps));
        new Auth(store).addRoutes(router);
        new Files(this).addRoutes(router);
        Service service = new Service(store);
        service.addRoutes(router);
        Plans plans = new Plans(store, service);
        plans.addRoutes(router);
        new Alarm(store).addRoutes(router);
        mine = new Mine(store);
        mine.addRoutes(router);
        new Bills(store, mine).addRoutes(router);
        new Account(store, mine).addRoutes(router);
        new Intercom(store, signal).addRoutes(router);
        new Video(store).addRoutes(router);
        Orders orders = new Orders(store, plans::awaitingApproval);
        orders.addRoutes(router);
        for (Mine.FeedbackType type : mine.feedbackTypes()) {
            orders.addDictionaryItem("WXBYJFK", type.dictItemCode, type.dictItemName, null);
        }
        new Shake(store).addRoutes(router);
        new Contacts(store).addRoutes(router);
        new Collect(store).addRoutes(router);
        rescue = new Rescue(store, orders);
        rescue.addRoutes(router);
        new Tasks(store, orders, rescue::taskOrders).addRoutes(router);
        inspection = new Inspection(store);
        inspection.addRoutes(router);
        tracks = new Tracks(store);
        tracks.addRoutes(router);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + Router.PREFIX;
    }

    public Signal signal() {
        return signal;
    }

    public Store store() {
        return store;
    }

    /** The app feedback submitted, oldest first, as JSON text. */
    public List<String> feedbacks() {
        List<String> sent = new ArrayList<>();
        mine.feedbacks.forEach(body -> sent.add(body.toString()));
        return sent;
    }

    /** The inspections submitted, oldest first, as JSON text. */
    public List<String> inspections() {
        return inspection.submitted();
    }

    /** The tracks this account sent, oldest first, as JSON text. */
    public List<String> tracks(String account) {
        List<String> sent = tracks.byUser.getOrDefault(account, new ArrayList<>());
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    /** The last mobile-change code sent to this number (the phone's SMS), or null. */
    public String mobileCode(String phone) {
        return mine.mobileCode(phone);
    }

    /** How many positions the rescue of this alarm has had reported so far. */
    public int trackCount(String alarmNo) {
        return rescue.tracks(alarmNo).size();
    }

    /** The order numbers of the urgent repairs dispatched so far, oldest first. */
    public List<String> urgentRepairs() {
        return rescue.urgentRepairNos();
    }

    @Override
    public void close() {
        http.stop(0);
        signal.close();
    }

    private Reply serviceInfo(Request request) {
        List<Store.Server> servers;
        try {
            servers = store.serversFor(Integer.parseInt(request.query("serviceType")));
        } catch (NumberFormatException e) { // missing or not a number
            servers = new ArrayList<>();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Server server : servers) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("serviceCode", server.serviceCode);
            entry.put("serviceName", server.serviceName);
            entry.put("serviceUrl", server.serviceUrl == null ? null : server.serviceUrl.replace("${base}", baseUrl()));
            entry.put("tcpAddress", server.tcpAddress);
            list.add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("serviceInfoList", list);
        return Reply.ok(data);
    }
}
