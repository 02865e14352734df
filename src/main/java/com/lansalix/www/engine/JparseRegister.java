/*
 * Reads fields from registration-related JSON responses: a captcha id with its expiry, or a new
 * user's id. Each method parses its input on its own and prints and swallows JSONException.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.Captcha;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册相关的json解析
 */
public class JparseRegister {
    /**
     * 解析captcha
     *
     * @return Captcha
     */
    public static Captcha JparseCaptcha(String jsonStr) {
        // A Captcha is always returned; if captchaId is missing, nothing is set, and if only
        // createAt is missing, the id is set but the expiry is not.
        Captcha captcha = new Captcha();
        try {
            JSONObject jo = new JSONObject(jsonStr);
            captcha.setCaptchaId(jo.getString("captchaId"));
            captcha.setExpire(CommonUtils.extractDatePart(jo.getString("createAt")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return captcha;
    }

    /**
     * 解析captcha数据
     *
     * @return Captcha
     */
    public static Captcha JparseCaptchaData(String jsonStr) {
        // Same steps and failure behavior as JparseCaptcha.
        Captcha captcha = new Captcha();
        try {
            JSONObject jo = new JSONObject(jsonStr);
            captcha.setCaptchaId(jo.getString("captchaId"));
            captcha.setExpire(CommonUtils.extractDatePart(jo.getString("createAt")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return captcha;
    }

    /**
     * 解析register中的userId
     *
     * @return UserId
     */
    public static String JparseUserId(String jsonStr) {
        // Returns null when userId is missing or the text is not valid JSON.
        String userId = null;
        try {
            JSONObject jo = new JSONObject(jsonStr);
            userId = jo.getString("userId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userId;
    }
}
