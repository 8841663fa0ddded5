// Stand-in for the app's back end, which can't be had: the in-memory data behind the stub,
// parsed from the seed resource. Mutable, so endpoints and tests may change it.
package com.torsaro.weibao.stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** One account. The seed gives its password in clear; the store keeps it as the app sends it. */
    public static final class User {
        public String account;
        public String password;
        public int userId;
        public String name;
        public boolean disabled;
        public boolean initialLogin;
        public List<String> appCodes = new ArrayList<>();
        public List<String> roles = new ArrayList<>();
        /** The maintenance unit the user logs in with (0: none). */
        public int unitId;
        public String unitName;
        /** Heads a department: sees the attention list and dispatches urgent repairs. */
        public boolean departmentAdmin;
    }

    /** One permission of an app: its code, the path it stands for (if any) and the ones below it. */
    public static final class Permission {
        public String code;
        public String name;
        public String url;
        public List<Permission> children = new ArrayList<>();
    }

    private static final class Seed {
        List<Server> servers;
        List<App> apps;
        List<User> users;
        Map<String, List<Permission>> permissions;
        String serviceTel;
    }

    public final List<Server> servers = new ArrayList<>();
    public final List<App> apps = new ArrayList<>();
    public final List<User> users = new ArrayList<>();
    /** Each app's permission tree, by app code. */
    public final Map<String, List<Permission>> permissions = new HashMap<>();
    /** The number a disabled account is told to call. */
    public String serviceTel;
    /** Sessions: token to user. */
    public final Map<String, User> tokens = new HashMap<>();
    /** Uploaded files: path below "/api/" to their bytes. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** SMS codes sent and not yet used: phone to code. */
    public final Map<String, String> smsCodes = new HashMap<>();

    /** Reads a data file of the class path into its type; a missing file is an error. */
    static <T> T read(String resource, Class<T> type) {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("data not found on the classpath: " + resource);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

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
            if (seed.permissions != null) store.permissions.putAll(seed.permissions);
            store.serviceTel = seed.serviceTel;
        }
        for (User user : store.users) {
            user.password = Auth.encode(user.password);
        }
        return store;
    }

    /** The session's user, by the request's Authorization token; null when it has none. */
    public User user(Request request) {
        String token = request.header("Authorization");
        return token == null ? null : tokens.get(token);
    }

    public User user(String account) {
        for (User user : users) {
            if (user.account.equals(account)) {
                return user;
            }
        }
        return null;
    }

    /** The user with this id; null when there is none. */
    User userById(int userId) {
        for (User user : users) {
            if (user.userId == userId) {
                return user;
            }
        }
        return null;
    }

    /** The name of the user with this id; null when there is none. */
    String userName(int userId) {
        User user = userById(userId);
        return user == null ? null : user.name;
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
