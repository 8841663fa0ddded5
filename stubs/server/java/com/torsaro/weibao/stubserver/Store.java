// Stand-in for the app's back end, which can't be had: the in-memory data behind the stub,
// parsed from the seed resource. Mutable, so endpoints and tests may change it.
package com.torsaro.weibao.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Store {

    /** One back-end server as listed by ant-server/app/serviceInfo. */
    public static final class Server {
        public String serviceCode;
        public String serviceName;
        /** May contain "${base}", answered as the stub's own base URL. */
        public String serviceUrl;
        public String tcpAddress;
        /** The serviceType values whose list includes this server. */
        public List<Integer> serviceTypes = new ArrayList<>();
    }

    /** One app as listed by auth-server/auth/appList. */
    public static final class App {
        public String code;
        public String name;
    }

    private static final class Seed {
        List<Server> servers;
        List<App> apps;
        List<JsonObject> users;
    }

    public final List<Server> servers = new ArrayList<>();
    public final List<App> apps = new ArrayList<>();
    /** Seeded users, kept as raw JSON until an endpoint needs them. */
    public final List<JsonObject> users = new ArrayList<>();

    static Store load(String resource) throws IOException {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IOException("seed not found on the classpath: " + resource);
        }
        Seed seed;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
        }
        Store store = new Store();
        if (seed != null) {
            if (seed.servers != null) store.servers.addAll(seed.servers);
            if (seed.apps != null) store.apps.addAll(seed.apps);
            if (seed.users != null) store.users.addAll(seed.users);
        }
        return store;
    }

    /** Servers listed for the given serviceType, in seed order. */
    public List<Server> serversFor(int serviceType) {
        List<Server> result = new ArrayList<>();
        for (Server server : servers) {
            if (server.serviceTypes != null && server.serviceTypes.contains(serviceType)) {
                result.add(server);
            }
        }
        return result;
    }
}
