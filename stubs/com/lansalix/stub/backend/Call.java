// Stand-in for the app's backend (the REST hosts, which can't be reached here): one request as a
// route handler sees it.
package com.lansalix.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/** A request: verb, path (without leading '/'), query, headers, body and the path's {variables}. */
public final class Call {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Headers headers;
    public final String body;
    /** The body's bytes as sent (a multipart body's files, see UploadRoutes). */
    public final byte[] raw;
    public final Map<String, String> vars = new LinkedHashMap<>();
    final StandInBackend backend;

    Call(StandInBackend backend, String method, String target, Headers headers, String body, byte[] raw) {
        this.backend = backend;
        this.raw = raw == null ? new byte[0] : raw;
        this.method = method;
        this.headers = headers;
        this.body = body == null ? "" : body;
        int q = target.indexOf('?');
        String p = q < 0 ? target : target.substring(0, q);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        this.path = decode(p);
        this.query = parseQuery(q < 0 ? "" : target.substring(q + 1));
    }

    /** A query parameter, a path variable or a field of a JSON/form body, in that order; else null. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (vars.containsKey(name)) {
            return vars.get(name);
        }
        JsonObject json = json();
        if (json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        Map<String, String> form = parseQuery(body.contains("=") && !body.trim().startsWith("{") ? body : "");
        return form.get(name);
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String var(String name) {
        return vars.get(name);
    }

    /** The body as a JSON object ({} when it is empty or not an object). */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e != null && e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // not JSON
        }
        return new JsonObject();
    }

    public String header(String name) {
        return headers.get(name);
    }

    /** The signed-in user, as the client sends it in X-Zhao-UserId (the login's "login"); null for a guest. */
    public Store.User user() {
        return backend.store.userByLogin(header("X-Zhao-UserId"));
    }

    /** The signed-in user's login, or "" for a guest. */
    public String userId() {
        Store.User u = user();
        return u == null ? "" : u.login;
    }

    /** The stand-in's own origin, e.g. http://127.0.0.1:41234. */
    public String origin() {
        return backend.url();
    }

    public Store store() {
        return backend.store;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> map = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return map;
        }
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.put(k, v);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return s;
        }
    }
}
