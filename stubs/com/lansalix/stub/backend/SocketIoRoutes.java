// Stand-in for the app's backend (the hosts, which can't be reached here): the socket.io feed the
// lot page listens to (the config's "push" address), over engine.io's long-polling transport.
package com.lansalix.stub.backend;

import static com.lansalix.stub.backend.OnlineUserRoutes.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Engine.io 4 / socket.io 5 on long polling, without the upgrade to a WebSocket. A GET of
 * socket.io/ without a sid opens a session ("socketio": sid, its namespace, the lots it joined and
 * the packets waiting for it); the client's POSTs connect to a namespace, join lots
 * ({"auction": [ids]}) and answer pings; a GET with the sid takes the waiting packets (waiting a
 * second at most, else a noop). {@link #emit} queues an event for every session that joined the lot.
 */
final class SocketIoRoutes implements Routes {

    private static final String SESSIONS = "socketio";
    private static final String SEPARATOR = "\u001e";

    @Override
    public void register(Router r, Store store) {
        r.get("socket.io/", c -> {
            String sid = c.query.get("sid");
            if (sid == null) {
                JsonObject s = store.add(SESSIONS, obj("sid", "S" + store.nextId(), "nsp", "/", "auctions", new JsonArray(),
                        "out", new JsonArray()));
                return Reply.raw("0" + obj("sid", s.get("sid"), "upgrades", new JsonArray(), "pingInterval", 25000,
                        "pingTimeout", 20000, "maxPayload", 1000000));
            }
            JsonObject s = store.find(SESSIONS, "sid", sid);
            if (s == null) {
                return Reply.fail(400, "Session ID unknown");
            }
            StringBuilder out = new StringBuilder();
            synchronized (s) {
                long end = System.currentTimeMillis() + 1000;
                while (s.getAsJsonArray("out").size() == 0 && System.currentTimeMillis() < end) {
                    s.wait(Math.max(1, end - System.currentTimeMillis()));
                }
                for (JsonElement p : s.getAsJsonArray("out")) {
                    out.append(out.length() == 0 ? "" : SEPARATOR).append(p.getAsString());
                }
                s.add("out", new JsonArray());
            }
            return Reply.raw(out.length() == 0 ? "6" : out.toString());
        });
        r.post("socket.io/", c -> {
            JsonObject s = store.find(SESSIONS, "sid", c.query.get("sid"));
            if (s == null) {
                return Reply.fail(400, "Session ID unknown");
            }
            for (String packet : c.body.split(SEPARATOR)) {
                if (packet.startsWith("40")) {
                    // connect to a namespace ("40/push," or "40"): the client waits for its sid
                    String nsp = packet.startsWith("40/") ? packet.substring(2, packet.contains(",") ? packet.indexOf(',') : packet.length()) : "/";
                    synchronized (s) {
                        s.addProperty("nsp", nsp);
                        queue(s, "0", obj("sid", s.get("sid")).toString());
                    }
                } else if (packet.startsWith("42")) {
                    // an event: ["join", {"auction": [ids]}] adds the lots
                    String rest = packet.substring(2);
                    rest = rest.startsWith("/") ? rest.substring(rest.indexOf(',') + 1) : rest;
                    JsonArray event = JsonParser.parseString(rest.replaceFirst("^\\d+", "")).getAsJsonArray();
                    if ("join".equals(event.get(0).getAsString()) && event.size() > 1 && event.get(1).isJsonObject()
                            && event.get(1).getAsJsonObject().has("auction")) {
                        synchronized (s) {
                            s.getAsJsonArray("auctions").addAll(event.get(1).getAsJsonObject().getAsJsonArray("auction"));
                        }
                    }
                } else if (packet.startsWith("1")) {
                    store.remove(SESSIONS, "sid", s.get("sid").getAsString());
                }
            }
            return Reply.raw("ok");
        });
    }

    /** Queues the event with its data for every session that joined the lot. */
    static void emit(Store store, String auctionId, String event, JsonObject data) {
        for (JsonObject s : store.copy(SESSIONS)) {
            synchronized (s) {
                for (JsonElement a : s.getAsJsonArray("auctions")) {
                    if (a.getAsString().equals(auctionId)) {
                        JsonArray args = new JsonArray();
                        args.add(event);
                        args.add(data);
                        queue(s, "2", args.toString());
                        break;
                    }
                }
            }
        }
    }

    /** Adds a socket.io packet (its type and payload) in an engine.io message; wakes the waiting poll. */
    private static void queue(JsonObject s, String type, String payload) {
        String nsp = s.get("nsp").getAsString();
        s.getAsJsonArray("out").add("4" + type + ("/".equals(nsp) ? "" : nsp + ",") + payload);
        s.notifyAll();
    }
}
