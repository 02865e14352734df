// Stand-in for the app's backend (the REST hosts, which can't be reached here): its small seeded
// in-memory data.
package com.lansalix.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Accounts, and named collections of JSON objects (global, or one per user). What a request writes
 * here a later read returns. Route modules seed their own collections when they register.
 */
public final class Store {

    /** An account. The client keeps login as userId, id as appId, key as appKey. */
    public static final class User {
        public final String login;
        public final String id;
        public final String key;
        public final String username;
        public String mobile;
        public String email;
        public String display;
        /** Lower-case hex MD5 of the password, as the client sends it. */
        public String passwordMd5;
        public String payPasswordMd5;
        public final JsonObject extra = new JsonObject();

        User(String login, String username, String mobile, String password, String display) {
            this.login = login;
            this.id = "app" + login;
            this.key = "key" + login;
            this.username = username;
            this.mobile = mobile;
            this.display = display;
            this.passwordMd5 = md5(password);
            this.payPasswordMd5 = md5("123456");
        }

        /** The login answer (BUserLoginMsgBean). */
        public JsonObject loginBean() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("key", key);
            o.addProperty("login", login);
            o.addProperty("userId", login);
            o.addProperty("user", username);
            o.addProperty("display", display);
            o.addProperty("mobile", mobile);
            o.addProperty("openId", "");
            o.addProperty("channelId", "");
            o.addProperty("newUser", false);
            o.addProperty("agreement", 1);
            o.addProperty("isRandomPwd", 0);
            o.addProperty("type", 1);
            o.addProperty("pswComplex", 1);
            return o;
        }
    }

    /** The seeded accounts: (username, mobile, password). */
    public static final String DEMO_USER = "demo";
    public static final String DEMO_MOBILE = "13800000001";
    public static final String DEMO_PASSWORD = "Demo1234";
    public static final String DEMO_LOGIN = "10001";
    public static final String SMS_CODE = "123456";

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(5000);

    public Store() {
        addUser(new User(DEMO_LOGIN, DEMO_USER, DEMO_MOBILE, DEMO_PASSWORD, "演示用户"));
        addUser(new User("10002", "buyer2", "13800000002", "Buyer1234", "买家二号"));
    }

    public synchronized void addUser(User user) {
        users.put(user.login, user);
    }

    public synchronized User userByLogin(String login) {
        return login == null ? null : users.get(login);
    }

    /** The account whose username, mobile, email or login is the given name; null if none. */
    public synchronized User findAccount(String name) {
        if (name == null) {
            return null;
        }
        for (User u : users.values()) {
            if (name.equals(u.username) || name.equals(u.mobile) || name.equals(u.email) || name.equals(u.login)) {
                return u;
            }
        }
        return null;
    }

    /** True when the password (MD5 hex as the client sends it, or plain) is the user's. */
    public static boolean passwordMatches(User user, String password) {
        return password != null && (password.equalsIgnoreCase(user.passwordMd5) || md5(password).equals(user.passwordMd5));
    }

    public synchronized User register(String username, String mobile, String email, String password) {
        String login = String.valueOf(10000 + users.size() + 1);
        User u = new User(login, username, mobile, "", username);
        u.email = email;
        u.passwordMd5 = password != null && password.matches("[0-9a-fA-F]{32}") ? password.toLowerCase() : md5(password);
        // No member level yet (rank 0 of each type: bidding level 0, sell level 10).
        u.extra.addProperty("level0", 0);
        u.extra.addProperty("level1", 0);
        users.put(login, u);
        return u;
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** A global collection (created empty on first use); keep the lock on the store while iterating. */
    public synchronized List<JsonObject> list(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A user's own collection. */
    public synchronized List<JsonObject> list(String name, String userId) {
        return list(name + "@" + userId);
    }

    /** Adds the item (giving it an "id" when it has none) to the collection; returns it. */
    public synchronized JsonObject add(String name, JsonObject item) {
        if (!item.has("id") || item.get("id").isJsonNull()) {
            item.addProperty("id", nextId());
        }
        list(name).add(item);
        return item;
    }

    public synchronized JsonObject add(String name, String userId, JsonObject item) {
        return add(name + "@" + userId, item);
    }

    /** The item whose field has the value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonObject o : list(name)) {
            JsonElement e = o.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public synchronized JsonObject find(String name, String userId, String field, String value) {
        return find(name + "@" + userId, field, value);
    }

    /** Removes the items whose field has the value; true if any was removed. */
    public synchronized boolean remove(String name, String field, String value) {
        return list(name).removeIf(o -> o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value));
    }

    public synchronized boolean remove(String name, String userId, String field, String value) {
        return remove(name + "@" + userId, field, value);
    }

    /** A copy of the collection, safe to hand to a reply. */
    public synchronized List<JsonObject> copy(String name) {
        return new ArrayList<>(list(name));
    }

    public synchronized List<JsonObject> copy(String name, String userId) {
        return copy(name + "@" + userId);
    }

    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
