// Stand-in for the app's backend: the REST hosts under *.example, the resource-config JSON and the
// card-bidding WebSocket, which can't be reached here. It runs on loopback (OkHttp's
// MockWebServer) and answers from a small seeded in-memory store.
package com.lansalix.stub.backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.net.BackendHost;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * {@code StandInBackend.start()} starts a fresh stand-in on 127.0.0.1 and sets the app's one
 * backend setting (system property {@value app.net.BackendHost#PROPERTY}) to its address, so every
 * backend host the app uses lands here. Unknown routes answer 404 in the error shape.
 */
public final class StandInBackend {

    /** The route modules, one file per module of the app. A part adds its file here in one line. */
    static Routes[] modules() {
        return new Routes[] {
                new ConfigRoutes(),
                new AuthRoutes(),
                new AccountRoutes(),
                new PayRoutes(),
                new TransferRoutes(),
                new DispatchRoutes(),
                new ShipmentRoutes(),
                new GoldRoutes(),
                new OnlineHomeRoutes(),
                new OnlineUserRoutes(),
                new HomeRoutes(),
                new WwwRoutes(),
                new MallRoutes(),
                new CardRoutes(),
                new CardAreaRoutes(),
                new MarketRoutes(),
                new RecognitionRoutes(),
                new ChatRoutes(),
                new SocketIoRoutes(),
                new UploadRoutes(),
        };
    }

    private static StandInBackend running;

    public final Store store = new Store();
    public final Router router = new Router();
    private final MockWebServer server = new MockWebServer();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, List<WebSocket>> sockets = new ConcurrentHashMap<>();

    private StandInBackend() {
        // The card-bidding socket (wss://wscardbidding.example/websocket?auctionId=&userId=): it
        // receives what push(auctionId, …) sends, e.g. after each bid.
        router.socket("websocket", c -> socketListener(c.query.get("auctionId")));
        for (Routes module : modules()) {
            module.register(router, store);
        }
    }

    /** Starts a fresh stand-in (stopping one already running) and points the app at it. */
    public static synchronized StandInBackend start() {
        stop();
        StandInBackend backend = new StandInBackend();
        try {
            backend.server.setDispatcher(backend.dispatcher());
            backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
        System.setProperty(BackendHost.PROPERTY, backend.url());
        running = backend;
        return backend;
    }

    /** Stops the running stand-in, if any, and clears the setting. */
    public static synchronized void stop() {
        if (running != null) {
            try {
                running.server.shutdown();
            } catch (IOException ignored) {
                // already down
            }
            running = null;
            System.clearProperty(BackendHost.PROPERTY);
        }
    }

    public static synchronized StandInBackend running() {
        return running;
    }

    /** The origin, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        String u = server.url("/").toString();
        return u.substring(0, u.length() - 1);
    }

    /** Every request answered so far, oldest first. */
    public List<Call> calls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    /** The latest request with this verb and path (no leading '/', no query), or null. */
    public Call last(String method, String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call c = calls.get(i);
            if (c.method.equals(method) && c.path.equals(path)) {
                return c;
            }
        }
        return null;
    }

    /** Sends text to every bidding socket open on the auction. */
    public void push(String auctionId, String text) {
        List<WebSocket> list = sockets.get(auctionId == null ? "" : auctionId);
        if (list != null) {
            for (WebSocket ws : list) {
                ws.send(text);
            }
        }
    }

    private Dispatcher dispatcher() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String target = request.getPath() == null ? "/" : request.getPath();
                byte[] raw = request.getBody().readByteArray();
                Call call = new Call(StandInBackend.this, request.getMethod(), target, request.getHeaders(),
                        new String(raw, java.nio.charset.StandardCharsets.UTF_8), raw);
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    Router.SocketHandler socket = router.findSocket(call);
                    return socket == null ? new MockResponse().setResponseCode(404)
                            : new MockResponse().withWebSocketUpgrade(socket.open(call));
                }
                Reply reply;
                try {
                    Router.Handler handler = router.find(call);
                    reply = handler == null ? Reply.fail(404, "no such endpoint: " + call.method + " " + call.path)
                            : handler.handle(call);
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = Reply.fail(500, "服务器错误: " + e);
                }
                calls.add(call); // once handled, so a test that sees the call sees what it changed
                if (reply.file != null) {
                    return new MockResponse().setResponseCode(reply.status).setHeader("Content-Type", reply.type)
                            .setBody(new okio.Buffer().write(reply.file));
                }
                return new MockResponse().setResponseCode(reply.status)
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(reply.body);
            }
        };
    }

    private WebSocketListener socketListener(String auctionId) {
        String key = auctionId == null ? "" : auctionId;
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.send("pong");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                remove(webSocket);
            }

            private void remove(WebSocket webSocket) {
                List<WebSocket> list = sockets.get(key);
                if (list != null) {
                    list.remove(webSocket);
                }
            }
        };
    }
}
