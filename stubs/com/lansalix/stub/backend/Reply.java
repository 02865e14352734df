// Stand-in for the app's backend (the REST hosts, which can't be reached here): the answer shapes
// the client's wrappers read (network.md §5).
package com.lansalix.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** An HTTP status and a JSON body. */
public final class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final int status;
    public final String body;
    /** A file's bytes and content type, answered instead of the JSON body (null for JSON). */
    public final byte[] file;
    public final String type;

    private Reply(int status, String body) {
        this(status, body, null, null);
    }

    private Reply(int status, String body, byte[] file, String type) {
        this.status = status;
        this.body = body;
        this.file = file;
        this.type = type;
    }

    /** A stored file as it was uploaded (its bytes, with its content type). */
    public static Reply file(byte[] bytes, String type) {
        return new Reply(200, "", bytes, type);
    }

    /** The app's envelope: status SUCCESS, code 200, resultCode "0", and the data. */
    public static Reply ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("code", 200);
        o.addProperty("message", "");
        o.addProperty("detail", "");
        o.addProperty("resultCode", "0");
        o.addProperty("resultMsg", "");
        o.add("data", GSON.toJsonTree(data));
        return new Reply(200, o.toString());
    }

    public static Reply ok() {
        return ok(null);
    }

    /** A page of a list, as BaseListResponse reads it, inside the envelope. */
    public static Reply page(List<?> all, Call call) {
        return ok(pageOf(all, call));
    }

    /** The page object alone: page/pageNum from "page" or "pageNum", size from "perPage"/"pageSize"/"size". */
    public static JsonObject pageOf(List<?> all, Call call) {
        int page = Math.max(1, call.intParam("page", call.intParam("pageNum", call.intParam("pageNo", 1))));
        int per = Math.max(1, call.intParam("perPage", call.intParam("pageSize", call.intParam("size", 20))));
        int from = Math.min(all.size(), (page - 1) * per);
        int to = Math.min(all.size(), from + per);
        JsonArray list = new JsonArray();
        for (Object item : all.subList(from, to)) {
            list.add(GSON.toJsonTree(item));
        }
        JsonObject p = new JsonObject();
        p.addProperty("isFirstPage", page == 1);
        p.addProperty("isLastPage", to >= all.size());
        p.addProperty("hasNextPage", to < all.size());
        p.addProperty("page", page);
        p.addProperty("pageNum", page);
        p.addProperty("perPage", per);
        p.addProperty("total", all.size());
        p.add("list", list);
        return p;
    }

    /** A bare JSON answer with no envelope (a list or bean as some endpoints return it). */
    public static Reply raw(Object json) {
        String text = json instanceof String ? (String) json
                : json instanceof JsonElement ? json.toString() : GSON.toJson(json);
        return new Reply(200, text);
    }

    /** The error shape: a non-2xx status with status/code/message/detail, which ApiErrorParser and HttpUtils.extractErrorDetail read. */
    public static Reply fail(int httpStatus, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAIL");
        o.addProperty("code", httpStatus);
        o.addProperty("message", message);
        o.addProperty("detail", message);
        return new Reply(httpStatus, o.toString());
    }

    /**
     * A refusal inside a 2xx answer: status FAIL, code 400 and the reason as message, detail and
     * resultMsg (the Retrofit screens read getDetail() of a 2xx answer; ExceptionHandle turns any
     * non-2xx status into "网络错误").
     */
    public static Reply refuse(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAIL");
        o.addProperty("code", 400);
        o.addProperty("message", message);
        o.addProperty("detail", message);
        o.addProperty("resultCode", "1");
        o.addProperty("resultMsg", message);
        o.add("data", null);
        return new Reply(200, o.toString());
    }

    /** 400 with the message the client shows. */
    public static Reply bad(String message) {
        return fail(400, message);
    }

    /** 401: not signed in (the client then sends the user to login). */
    public static Reply unauthorized() {
        return fail(401, "请先登录");
    }
}
