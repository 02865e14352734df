// Stand-in for the app's backend (the REST hosts, which can't be reached here): the route table.
package com.lansalix.stub.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes by verb and path. A pattern is the path as the client's Retrofit annotation or UrlHelper
 * writes it, without the query: {@code "api/user/address/{id}"}; a leading '/' is ignored and a
 * {name} matches one segment (read it with {@code call.var("name")}). Add a route in one line:
 * {@code r.get("api/user/msg/unread", c -> Reply.ok(0));}
 */
public final class Router {

    /** Handles one request. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            String p = pattern;
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            int q = p.indexOf('?');
            if (q >= 0) {
                p = p.substring(0, q);
            }
            this.segments = p.split("/", -1);
            this.handler = handler;
        }

        boolean matches(Call call) {
            if (!method.equals(call.method)) {
                return false;
            }
            String[] parts = call.path.split("/", -1);
            if (parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (!(s.startsWith("{") && s.endsWith("}")) && !s.equals(parts[i])) {
                    return false;
                }
            }
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    call.vars.put(s.substring(1, s.length() - 1), parts[i]);
                }
            }
            return true;
        }

        int literalCount() {
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }
    }

    /** Answers a WebSocket upgrade with the listener that serves the socket. */
    public interface SocketHandler {
        okhttp3.WebSocketListener open(Call call);
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<Route> sockets = new ArrayList<>();
    private final java.util.Map<Route, SocketHandler> socketHandlers = new java.util.HashMap<>();

    /** A WebSocket endpoint: {@code r.socket("websocket", c -> new WebSocketListener() {…});} */
    public synchronized Router socket(String pattern, SocketHandler h) {
        Route route = new Route("GET", pattern, null);
        sockets.add(route);
        socketHandlers.put(route, h);
        return this;
    }

    /** The socket handler for the upgrade request, or null. */
    synchronized SocketHandler findSocket(Call call) {
        for (Route r : sockets) {
            if (r.matches(call)) {
                return socketHandlers.get(r);
            }
        }
        return null;
    }

    public Router get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    public Router post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    public Router put(String pattern, Handler h) {
        return add("PUT", pattern, h);
    }

    public Router patch(String pattern, Handler h) {
        return add("PATCH", pattern, h);
    }

    public Router delete(String pattern, Handler h) {
        return add("DELETE", pattern, h);
    }

    public synchronized Router add(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
        return this;
    }

    /** The route with the most literal segments that matches, or null. */
    synchronized Handler find(Call call) {
        Route best = null;
        for (Route r : routes) {
            if ((best == null || r.literalCount() > best.literalCount()) && r.matches(call)) {
                best = r;
            }
        }
        if (best == null) {
            return null;
        }
        call.vars.clear();
        best.matches(call);
        return best.handler;
    }
}
