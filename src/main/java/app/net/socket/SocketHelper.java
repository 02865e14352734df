/*
 * Opens web sockets through one OkHttpClient shared by the whole process, and can cancel every
 * call that client tracks. getClient builds the client on first use with double-checked locking,
 * using a 100 s read timeout and 60 s write and connect timeouts. openSocket and cancelAllRequests
 * both go through it, and the context argument is not used to build the client.
 */
package app.net.socket;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.net.BackendHost;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * socket的帮助类
 */
public abstract class SocketHelper {
    private static OkHttpClient client;

    /**
     * 关闭socket
     */
    public static void cancelAllRequests(Context context, WebSocket newWebSocket) {
        // Both arguments are only checked for null. The cancel covers every call on the shared
        // client's dispatcher, not just the given socket.
        if (newWebSocket != null && context != null) {
            OkHttpClient client = getClient(context);
            client.dispatcher().cancelAll();
        }
    }

    /**
     * 打开socket
     */
    public static void openSocket(Context context, String url, WebSocketListener listener) {
        Request request = new Request.Builder().url(BackendHost.map(url)).build();
        getClient(context).newWebSocket(request, listener);
    }

    /**
     * 获取socket的请求客户
     */
    public static OkHttpClient getClient(Context context) {
        if (client == null) {
            synchronized (SocketHelper.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder().readTimeout(100L, TimeUnit.SECONDS)
                            .writeTimeout(60L, TimeUnit.SECONDS)
                            .connectTimeout(60L, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
