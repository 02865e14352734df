// Stand-in for the app's backend (the customer-service chat server, which can't be reached here):
// the chat API and its WebSocket.
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The chat API answers {code, success, data}: a guest id, the bot's quick menus and the rating
 * choices; uploads answer the stored file's URL. On the socket ("chat?userId=…") the server sends a
 * heartbeat and the latest history (ending with a welcome) when it opens; each message a user
 * sends is kept in "chatMessages" (per user) and answered by the agent (a product or order card is
 * kept with its card, unanswered); a history request gets the kept messages before the one it
 * names. No human agent is on duty: "转人工" is answered with the leave-message form; left
 * messages, ratings and session ends are kept in "chat-leaveMsg", "chat-appraise", "chat-finish"
 * (per user). The agents' desk route ends a session, which asks the user for a rating; leaving the
 * chat ("checkAppraise") asks for one while an agent has answered since the last rating.
 */
final class ChatRoutes implements Routes {

    static final String AGENT = "示例客服";

    @Override
    public void register(Router r, Store store) {
        r.get("api/chat/guest-id", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("guestId", "guest-" + store.nextId());
            o.addProperty("nickName", "访客");
            return chat(o);
        });
        r.get("api/bot/config", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("botName", "智能客服");
            o.addProperty("botAvatar", "");
            JsonArray menus = new JsonArray();
            menus.add(menu(0, "如何出价", "如何出价"));
            menus.add(menu(1, "转人工", "转人工"));
            o.add("botMenus", menus);
            return chat(o);
        });
        r.get("api/chat/appraise-config", c -> {
            JsonObject o = new JsonObject();
            JsonArray items = new JsonArray();
            String[] names = {"非常满意", "满意", "不满意"};
            for (int i = 0; i < names.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("index", String.valueOf(i));
                item.addProperty("key", "k" + i);
                item.addProperty("name", names[i]);
                items.add(item);
            }
            o.add("appraiseItems", items);
            return chat(o);
        });
        // The "file" part is stored as the other uploads are (UploadRoutes), which serve it at the url answered.
        Router.Handler upload = c -> {
            List<JsonObject> saved = UploadRoutes.save(c, store, "file", "upload-");
            if (saved.isEmpty()) {
                return Reply.bad("请选择文件");
            }
            String url = saved.get(0).get("url").getAsString();
            String stored = url.substring(url.lastIndexOf('/') + 1);
            // The app shows the name after the last "_" of the url: the file is kept as upload-N_<its own name>.
            String name = stored.substring(0, stored.lastIndexOf('.')) + "_" + saved.get(0).get("name").getAsString();
            store.find("uploads", "name", stored).addProperty("name", name);
            JsonObject d = new JsonObject();
            d.addProperty("url", url.replace(stored, name));
            d.addProperty("originalName", saved.get(0).get("name").getAsString());
            d.addProperty("fileName", name);
            d.addProperty("fileSize", c.body.length());
            d.addProperty("contentType", "application/octet-stream");
            d.addProperty("extension", "");
            return chat(d);
        };
        r.post("api/upload/file", upload);
        r.post("api/upload/image", upload);
        r.socket("chat", c -> listener(store, c.param("userId", "")));
        // The agents' desk (not the app's): an agent ends a user's session, and the user is asked to rate it.
        r.post("api/agent/session/close", c -> {
            WebSocket ws = sockets.get(c.param("userId", ""));
            if (ws == null) {
                return Reply.fail(404, "会话不存在");
            }
            JsonObject out = new JsonObject();
            out.addProperty("type", "appraise");
            out.addProperty("msg", "本次服务已结束，请评价");
            ws.send(out.toString());
            return chat(null);
        });
    }

    /** Each user's open socket (the latest one), for the agents' desk. */
    private final java.util.Map<String, WebSocket> sockets = new java.util.concurrent.ConcurrentHashMap<>();

    private static JsonObject menu(int type, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("content", content);
        return m;
    }

    private static Reply chat(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("success", true);
        o.addProperty("message", "ok");
        o.add("data", new com.google.gson.Gson().toJsonTree(data));
        o.addProperty("timestamp", System.currentTimeMillis());
        return Reply.raw(o);
    }

    private static JsonObject message(String type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", UUID.randomUUID().toString());
        m.addProperty("type", type);
        m.addProperty("agentName", "agent".equals(type) ? AGENT : "");
        m.addProperty("headImage", "");
        m.addProperty("contentType", "text");
        m.addProperty("content", content);
        m.addProperty("timestamp", System.currentTimeMillis());
        return m;
    }

    private static JsonObject history(JsonArray messages) {
        JsonObject list = new JsonObject();
        list.add("messages", messages);
        list.addProperty("hasMore", false);
        JsonObject out = new JsonObject();
        out.addProperty("type", "history");
        out.addProperty("msg", "");
        out.add("historyList", list);
        return out;
    }

    private WebSocketListener listener(Store store, String userId) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.put(userId, webSocket);
                JsonObject beat = new JsonObject();
                beat.addProperty("type", "heartbeat");
                beat.addProperty("msg", "");
                webSocket.send(beat.toString());
                // The latest history comes unasked, the agent's welcome last.
                JsonArray messages = new JsonArray();
                store.list("chatMessages", userId).forEach(messages::add);
                messages.add(message("agent", "您好，请问有什么可以帮您？"));
                webSocket.send(history(messages).toString());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JsonObject in = JsonParser.parseString(text).getAsJsonObject();
                String type = in.has("type") ? in.get("type").getAsString() : "message";
                if ("heartbeat".equals(type)) {
                    store.add("chatHeartbeats", userId, in);
                    return;
                }
                JsonObject out = new JsonObject();
                if ("history".equals(type)) {
                    // The kept messages older than firstMessageId (all of them without one).
                    String first = in.has("firstMessageId") ? in.get("firstMessageId").getAsString() : "";
                    JsonArray messages = new JsonArray();
                    for (JsonObject m : store.copy("chatMessages", userId)) {
                        if (m.get("id").getAsString().equals(first)) {
                            break;
                        }
                        messages.add(m);
                    }
                    webSocket.send(history(messages).toString());
                    return;
                }
                // Leaving: a rating is asked for while an agent's answer is newer than the last rating, else "success" lets the user go.
                if ("checkAppraise".equals(type)) {
                    long rated = store.copy("chat-appraise", userId).stream().mapToLong(a -> a.get("timestamp").getAsLong()).max().orElse(0);
                    boolean unrated = store.copy("chatMessages", userId).stream()
                            .anyMatch(m -> "agent".equals(m.get("type").getAsString()) && m.get("timestamp").getAsLong() > rated);
                    out.addProperty("type", unrated ? "appraise" : "success");
                    out.addProperty("msg", unrated ? "请对本次服务进行评价" : "");
                    webSocket.send(out.toString());
                    return;
                }
                String content = in.has("content") ? in.get("content").getAsString() : "";
                // A left message and a rating are kept for the desk; the session's end is noted.
                if ("leaveMsg".equals(type) || "appraise".equals(type) || "finish".equals(type)) {
                    store.add("chat-" + type, userId, in);
                    if ("leaveMsg".equals(type)) {
                        out.addProperty("type", "system");
                        out.addProperty("msg", "留言已提交，客服上线后会尽快联系您");
                        webSocket.send(out.toString());
                    }
                    return;
                }
                JsonObject kept = store.add("chatMessages", userId, message("user", content));
                // A product or order card is kept with its card and not answered.
                if (in.has("card") && !in.get("card").isJsonNull()) {
                    kept.addProperty("contentType", in.get("msgType").getAsString());
                    kept.add("card", in.get("card"));
                    return;
                }
                // No agent is on duty here: asking for one asks the user to leave a message instead.
                if ("转人工".equals(content)) {
                    out.addProperty("type", "leaveMsg");
                    out.addProperty("msg", "当前暂无客服在线，请留言");
                    webSocket.send(out.toString());
                    return;
                }
                JsonObject answer = message("agent", "您好，已收到：" + content);
                store.add("chatMessages", userId, answer);
                out.addProperty("type", "agent");
                out.addProperty("msg", answer.get("content").getAsString());
                out.add("agentMessage", answer);
                webSocket.send(out.toString());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }
        };
    }
}
