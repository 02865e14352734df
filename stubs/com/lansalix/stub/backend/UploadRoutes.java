// Stand-in for the app's backend (the REST hosts, which can't be reached here): the uploaded files
// (uploads/…), as the upload endpoints store them.
package com.lansalix.stub.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The files of a multipart body are kept in the store ("uploads": name, type, data in base64) and
 * served at GET uploads/{name} with their content type, as sent.
 */
final class UploadRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        // A "!400x400"-style suffix (the image host's thumbnail, which the lists ask for) gives the file as stored.
        r.get("uploads/{name}", c -> {
            JsonObject file = store.find("uploads", "name", c.var("name").split("!")[0]);
            return file == null ? Reply.fail(404, "文件不存在")
                    : Reply.file(Base64.getDecoder().decode(file.get("data").getAsString()), file.get("type").getAsString());
        });
    }

    /**
     * Stores each file part of the body named field (any file part when null) under prefix + a new
     * id + its extension; one {name (the file's own name), url} per file, in order.
     */
    static List<JsonObject> save(Call c, Store store, String field, String prefix) {
        List<JsonObject> saved = new ArrayList<>();
        String type = c.header("Content-Type") == null ? "" : c.header("Content-Type");
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return saved;
        }
        // ISO-8859-1 maps each byte to one char, so a part's text gives back its bytes.
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(b + 9).replace("\"", ""), -1)) {
            int end = part.indexOf("\r\n\r\n");
            String head = end < 0 ? "" : part.substring(0, end);
            // The part's head is UTF-8 (a Chinese file name keeps its characters).
            String original = value(new String(head.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), "filename=\"", "\"");
            if (original == null || (field != null && !head.contains("name=\"" + field + "\""))) {
                continue;
            }
            String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2)); // less the closing CRLF
            String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg";
            String name = prefix + store.nextId() + ext;
            String mime = value(head + "\r\n", "Content-Type: ", "\r\n");
            store.add("uploads", OnlineUserRoutes.obj("name", name, "type", mime == null ? "application/octet-stream" : mime,
                    "data", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1))));
            saved.add(OnlineUserRoutes.obj("name", original, "url", c.origin() + "/uploads/" + name));
        }
        return saved;
    }

    private static String value(String text, String start, String end) {
        int from = text.indexOf(start);
        return from < 0 ? null : text.substring(from + start.length(), text.indexOf(end, from + start.length()));
    }
}
