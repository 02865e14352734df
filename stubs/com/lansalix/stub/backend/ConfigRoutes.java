// Stand-in for the app's backend (the REST hosts, which can't be reached here): the resource
// config SplashActivity loads, server time, and the launch-time checks.
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The resource JSON (network.md §3) names this stand-in for every address: root is the bare
 * origin, the other keys are root plus their own prefix (user = root/user, …). Only "search" must
 * contain ".com/" before "search/" (BMallHomeRecommendModel cuts there), so it names the reserved
 * host search.example.com, which the app's backend setting maps back here like every other host.
 */
final class ConfigRoutes implements Routes {

    /** The virtual host of the "search" address; the setting maps it to the stand-in. */
    static final String SEARCH_HOST = "http://search.example.com";

    @Override
    public void register(Router r, Store store) {
        r.get("issue_ssl_index.json", c -> Reply.raw(resourceJson(c.origin())));
        r.get("pub/@time", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return Reply.raw(o);
        });
        // The launch's session check, GET user/{id}/@validation, is WwwRoutes' (the email screen's
        // bean: 401 for another user, vemail from the verified flag).
        r.get("api/cms/externalAd/status", c -> Reply.ok(false));
        r.get("cms/ad/mobile/indexPop", c -> Reply.ok(new JsonArray()));
        r.get("cms/ad/mobile/advert", c -> Reply.ok(new JsonArray()));
    }

    static JsonObject resourceJson(String origin) {
        JsonObject mobile = new JsonObject();
        mobile.addProperty("root", origin);
        for (String key : new String[] {"user", "pub", "auction", "bidding", "special", "cms", "bms", "coupon",
                "sms", "auth", "captcha", "register", "share", "collection", "password", "meta", "push"}) {
            mobile.addProperty(key, origin + "/" + key);
        }
        mobile.addProperty("search", SEARCH_HOST + "/search/");
        mobile.addProperty("h5", origin + "/h5/");
        mobile.addProperty("zzzh5", origin + "/zzzh5/");
        mobile.addProperty("vizseek", origin + "/vizseek/");
        mobile.addProperty("company_address", "示例市示例区示例路 1 号");
        mobile.addProperty("index_recommend_search", "");
        mobile.addProperty("index_hot_search", "");
        JsonObject version = new JsonObject();
        version.addProperty("android_url", origin + "/download/app.apk");
        JsonArray versions = new JsonArray();
        versions.add("1.0.0");
        version.add("android_versions", versions);
        version.addProperty("android_content", "");
        version.addProperty("is_force", false);
        mobile.add("version", version);

        JsonObject userService = new JsonObject();
        userService.addProperty("auth", origin + "/api/auth");
        userService.addProperty("register", origin + "/register");
        userService.addProperty("user", origin + "/user");
        userService.addProperty("user_nickname", origin + "/user");
        userService.addProperty("user_address", origin + "/user/address");
        userService.addProperty("user_password", origin + "/user/password");
        userService.addProperty("user_phone_valid", origin + "/user/phone");
        userService.addProperty("version", "1");

        JsonObject root = new JsonObject();
        root.add("mobile", mobile);
        root.add("user_service", userService);
        return root;
    }
}
