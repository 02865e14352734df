/*
 * Copies values from a resource-list JSON response into SharedPreferences so that other code can
 * read them by key. getHttpResource gathers every write in one editor and applies it only after
 * the whole response has been read, so a JSONException anywhere leaves the stored values
 * unchanged. Values under "mobile" are mostly stored under their own key names, a few are renamed,
 * and "user_service" values get an "m" prefix. Keys absent from the response are never removed, so
 * earlier stored values for them remain.
 */
package com.lansalix.www.engine;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansalix.www.app.MyApp;

import app.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源列表相关接口解析
 */
public class JparseResource {
    /**
     * Log tag for the debug lines written for most stored values.
     */
    private static final String TAG = "JparseResource";
    /**
     * Set to the "HTTP" preferences file on each call and kept afterwards; only getHttpResource
     * assigns it.
     */
    private SharedPreferences sp;

    /**
     * 解析获取的http资源列表
     */
    public void getHttpResource(MyApp mApp, String jsonStr) {
        // Every value below goes into the "HTTP" preferences file.
        this.sp = mApp.getSharedPreferences("HTTP", Context.MODE_PRIVATE);
        SharedPreferences.Editor et = sp.edit();
        try {
            // Invalid JSON text throws here before any put, so nothing is written.
            JSONObject jo = new JSONObject(jsonStr);
            // Without a "mobile" object, none of the keys in this block are touched, but
            // user_service values can still be saved.
            if (!jo.isNull("mobile")) {
                // getJSONObject throws if "mobile" holds something other than an object, which
                // skips every write, including the user_service ones.
                JSONObject mobile = jo.getJSONObject("mobile");
                if (!mobile.isNull("meta")) {
                    // Each present value is stored as a string under the same key it has in the
                    // JSON and logged with TAG.
                    String meta = mobile.getString("meta");
                    et.putString("meta", meta);
                    Logger.debug(TAG, "meta:" + meta);
                }
                if (!mobile.isNull("sms")) {
                    String sms = mobile.getString("sms");
                    et.putString("sms", sms);
                    Logger.debug(TAG, "sms:" + sms);
                }
                if (!mobile.isNull("search")) {
                    String search = mobile.getString("search");
                    et.putString("search", search);
                    Logger.debug(TAG, "search:" + search);

                }
                if (!mobile.isNull("auth")) {
                    String auth = mobile.getString("auth");
                    et.putString("auth", auth);
                    Logger.debug(TAG, "auth:" + auth);
                }
                if (!mobile.isNull("captcha")) {
                    String captcha = mobile.getString("captcha");
                    et.putString("captcha", captcha);
                    Logger.debug(TAG, "captcha:" + captcha);
                }
                if (!mobile.isNull("register")) {
                    String register = mobile.getString("register");
                    et.putString("register", register);
                    Logger.debug(TAG, "register:" + register);
                }
                if (!mobile.isNull("user")) {
                    String user = mobile.getString("user");
                    et.putString("user", user);
                    Logger.debug(TAG, "user:" + user);
                }
                if (!mobile.isNull("auction")) {
                    String auction = mobile.getString("auction");
                    et.putString("auction", auction);
                    Logger.debug(TAG, "auction:" + auction);
                }
                if (!mobile.isNull("bidding")) {
                    String bidding = mobile.getString("bidding");
                    et.putString("bidding", bidding);
                    Logger.debug(TAG, "bidding:" + bidding);
                }
                if (!mobile.isNull("pub")) {
                    String publish = mobile.getString("pub");
                    et.putString("pub", publish);
                    Logger.debug(TAG, "pub:" + publish);
                }
                if (!mobile.isNull("special")) {
                    String special = mobile.getString("special");
                    et.putString("special", special);
                    Logger.debug(TAG, "special:" + special);
                }
                if (!mobile.isNull("share")) {
                    String share = mobile.getString("share");
                    et.putString("share", share);
                    Logger.debug(TAG, "share:" + share);
                }
                if (!mobile.isNull("zzzh5")) {
                    String zzzh5 = mobile.getString("zzzh5");
                    // The stored key differs from the JSON key here: "zzzh5" is saved as "mZzzh5".
                    et.putString("mZzzh5", zzzh5);
                    Logger.debug(TAG, "zzzh5:" + zzzh5);
                }
                if (!mobile.isNull("push")) {
                    String push = mobile.getString("push");
                    et.putString("push", push);
                    Logger.debug(TAG, "push:" + push);

                }
                // company_address, like cms and bms below, is saved without a debug log line.
                if (!mobile.isNull("company_address")) {
                    String companyAddress = mobile.getString("company_address");
                    et.putString("company_address", companyAddress);
                }
                if (!mobile.isNull("version")) {
                    // The nested version object is flattened into separate keys: android_url
                    // becomes androidUrl, and the other fields keep their names.
                    JSONObject mVersion = mobile.getJSONObject("version");
                    if (!mVersion.isNull("android_url")) {
                        String url = mVersion.getString("android_url");
                        et.putString("androidUrl", url);
                    }
                    if (!mVersion.isNull("android_versions")) {
                        JSONArray ja = mVersion.getJSONArray("android_versions");
                        // Only the last array element is kept as "version"; for ["1.0", "1.1"] the
                        // stored value is "1.1". An empty array makes getString(-1) throw, which
                        // drops every write from this call.
                        String version = ja.getString(ja.length() - 1);
                        et.putString("version", version);
                    }
                    if (!mVersion.isNull("android_content")) {
                        et.putString("android_content", mVersion.getString("android_content"));
                    }
                    // optBoolean gives false for a value it cannot read as a boolean.
                    if (!mVersion.isNull("is_force")) {
                        et.putBoolean("is_force", mVersion.optBoolean("is_force"));
                    }else {
                        et.putBoolean("is_force",false);
                    }
                }
                if (!mobile.isNull("collection")) {
                    String collection = mobile.getString("collection");
                    et.putString("collection", collection);
                    Logger.debug(TAG, "collection:" + collection);

                }
                if (!mobile.isNull("password")) {
                    String password = mobile.getString("password");
                    et.putString("password", password);
                    Logger.debug(TAG, "password:" + password);

                }
                if (!mobile.isNull("root")) {
                    String root = mobile.getString("root");
                    et.putString("root", root);
                    Logger.debug(TAG, "root:" + root);

                }
                if (!mobile.isNull("index_recommend_search")) {
                    String searchRecommends = mobile
                            .getString("index_recommend_search");
                    et.putString("index_recommend_search", searchRecommends);
                    Logger.debug(TAG, "index_recommend_search:" + searchRecommends);
                }
                if (!mobile.isNull("index_hot_search")) {
                    String hotWords = mobile.getString("index_hot_search");
                    et.putString("index_hot_search", hotWords);
                    Logger.debug(TAG, "index_hot_search:" + hotWords);
                }
                if (!mobile.isNull("vizseek")) {
                    String vizseek = mobile.getString("vizseek");
                    et.putString("vizseek", vizseek);
                    Logger.debug(TAG, "vizseek:" + vizseek);
                }
                if (!mobile.isNull("h5")) {
                    String h5 = mobile.getString("h5");
                    et.putString("h5", h5);
                    Logger.debug(TAG, "h5:" + h5);
                }
                if (!mobile.isNull("coupon")) {
                    String coupon = mobile.getString("coupon");
                    et.putString("coupon", coupon);
                    Logger.debug(TAG, "coupon:" + coupon);
                }
                if (!mobile.isNull("cms")) {
                    String cms = mobile.getString("cms");
                    et.putString("cms", cms);
                }
                if (!mobile.isNull("bms")) {
                    String bms = mobile.getString("bms");
                    et.putString("bms", bms);
                }
            }
            // user_service keys are stored with an "m" prefix and camel-case names, so they do not
            // collide with same-named keys from mobile such as auth, register, user and version.
            if (!jo.isNull("user_service")) {
                JSONObject userService = jo.getJSONObject("user_service");
                // Each of these eight keys is optional; only those present and non-null are
                // written.
                if (!userService.isNull("auth")) {
                    et.putString("mAuth", userService.getString("auth"));
                }
                if (!userService.isNull("register")) {
                    et.putString("mRegister", userService.getString("register"));
                }
                if (!userService.isNull("user")) {
                    et.putString("mUser", userService.getString("user"));
                }
                if (!userService.isNull("user_nickname")) {
                    et.putString("mUserNickName", userService.getString("user_nickname"));
                }
                if (!userService.isNull("user_address")) {
                    et.putString("mUserAddress", userService.getString("user_address"));
                }
                if (!userService.isNull("user_password")) {
                    et.putString("mUserPassword", userService.getString("user_password"));
                }
                if (!userService.isNull("user_phone_valid")) {
                    et.putString("mUserPhoneValid", userService.getString("user_phone_valid"));
                }
                if (!userService.isNull("version")) {
                    et.putString("mVersion", userService.getString("version"));
                }
            }


            // apply writes the batch asynchronously and is reached only if nothing above threw a
            // JSONException.
            et.apply();
        } catch (JSONException e) {
            // The exception is only printed, and the caller gets no sign that nothing was saved.
            e.printStackTrace();
        }
    }
}
