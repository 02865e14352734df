package app.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.lansalix.www.bean.UrlHelper;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one request through {@link HttpUtil} off the main thread and hands the answer to the
 * handler: {@code what} is the request code when the status is 2xx (-1 otherwise), {@code arg1}
 * the HTTP status (0 when nothing came back) and {@code obj} the body as text.
 * {@code execute(urlHelper)} or {@code execute(urlHelper, jsonBodyOrNull)}; the verb is the
 * helper's.
 */
public class HttpRequestTask extends AsyncTask<Object, Void, Message> {

    public static final int FAILED = -1;

    private final int requestCode;
    private final Context context;
    private final Handler handler;

    public HttpRequestTask(int requestCode, Context context, Handler handler) {
        this.requestCode = requestCode;
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected Message doInBackground(Object... params) {
        Message msg = Message.obtain();
        msg.what = FAILED;
        UrlHelper url = (UrlHelper) params[0];
        String body = params.length > 1 && params[1] != null ? params[1].toString() : "";
        String method = url.getMethod() == null ? "GET" : url.getMethod().toUpperCase();
        Response response = null;
        try {
            switch (method) {
                case "POST":
                    response = HttpUtil.post(url, body);
                    break;
                case "PUT":
                    response = HttpUtil.put(url, body);
                    break;
                case "PATCH":
                    response = HttpUtil.patch(url, body);
                    break;
                case "DELETE":
                    response = HttpUtil.delete(url);
                    break;
                default:
                    response = HttpUtil.get(url);
                    break;
            }
            msg.arg1 = response.code();
            ResponseBody responseBody = response.body();
            msg.obj = responseBody == null ? null : responseBody.string();
            if (HttpUtil.isSuccessCode(response.code())) {
                msg.what = requestCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return msg;
    }

    @Override
    protected void onPostExecute(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }
}
