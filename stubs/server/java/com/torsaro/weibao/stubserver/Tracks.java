// Stand-in for the app's back end, which can't be had: the location upload. Keeps the tracks each
// logged-in user sends (latitude, longitude, report time, location type), oldest first.
package com.torsaro.weibao.stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Tracks {
    private final Store store;
    /** Account to the tracks it sent, each as JSON text. */
    final Map<String, List<String>> byUser = new ConcurrentHashMap<>();

    Tracks(Store store) {
        this.store = store;
    }

    void addRoutes(Router router) {
        router.post("bull-server/track/saveTracks", this::save);
    }

    private Reply save(Request request) {
        Store.User user = store.user(request);
        if (user == null) {
            return Auth.loginLost();
        }
        if (request.body == null || !request.body.isJsonObject() || !request.body.getAsJsonObject().has("trackParams")) {
            return Reply.fail(400, "no trackParams");
        }
        List<String> kept = byUser.computeIfAbsent(user.account, account -> new ArrayList<>());
        synchronized (kept) {
            for (JsonElement track : request.body.getAsJsonObject().getAsJsonArray("trackParams")) {
                kept.add(track.toString());
            }
        }
        return Reply.ok(null);
    }
}
