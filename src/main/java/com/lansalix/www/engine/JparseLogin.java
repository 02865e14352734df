/*
 * Reads login and error replies from the server: getLogin copies each known key into a Login bean
 * when present, and getLoadFailMessage pulls the error text out of a reply object.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.Login;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 登陆
 */
public class JparseLogin {

	public static Login getLogin(String json) {
		// The bean is created before parsing, so malformed text still returns a non-null Login
		// with no fields set, and a failure partway keeps the fields read before it. Keys that are
		// absent or JSON null leave the bean's defaults; the "userId" key feeds setUsrId.
		Login login = null;
		try {
			login = new Login();
			JSONObject obj = new JSONObject(json);
			if (!obj.isNull("login")) {
				login.setLogin(obj.getString("login"));
			}
			if (!obj.isNull("display")) {
				login.setDisplay(obj.getString("display"));
			}
			if (!obj.isNull("id")) {
				login.setId(obj.getString("id"));
			}
			if (!obj.isNull("key")) {
				login.setKey(obj.getString("key"));
			}
			if (!obj.isNull("ticket")) {
				login.setTicket(obj.getString("ticket"));
			}
			if (!obj.isNull("type")) {
				login.setType(obj.getString("type"));
			}
			if (!obj.isNull("user")) {
				login.setUser(obj.getString("user"));
			}

			if (!obj.isNull("userId")) {
				login.setUsrId(obj.getString("userId"));
			}
			// mobile
			if (!obj.isNull("mobile")) {
				login.setMobile(obj.getString("mobile"));
			}
			// isRandomPwd
			if (!obj.isNull("isRandomPwd")) {
				login.setIsRandomPwd(obj.getString("isRandomPwd"));
			}
			if (!obj.isNull("loginTime")) {
				login.setLoginTime(obj.getString("loginTime"));
			}
			// openId
			if (!obj.isNull("openId")) {
				login.setOpenId(obj.getString("openId"));
			}
			// 渠道Id
			if (!obj.isNull("channelId")) {
				login.setChannelId(obj.getString("channelId"));
			}
			if (!obj.isNull("agreement")) {
				login.setAgreement(obj.optString("agreement"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return login;
	}

	/**
	 * 返回错误信息
	 * 
	 * @param json
	 * @return
	 */
	public static String getLoadFailMessage(String json) {
		// Returns empty text when the reply is malformed or has neither key. Both "message" and
		// "massage" are accepted. If both are present, whichever comes later in the object's key
		// iteration order wins, and that order depends on the JSONObject implementation.
		String message = "";

		try {
			Logger.log("=========" + json);
			JSONObject obj = new JSONObject(json);
			Iterator<?> itr = obj.keys();
			List<String> strs = new ArrayList<String>();
			while (itr.hasNext()) {
				strs.add(itr.next().toString());
			}
			for (int i = 0; i < strs.size(); i++) {
				if (strs.get(i).equals("message")) {
					message = obj.getString("message");
				} else if (strs.get(i).equals("massage")) {
					message = obj.getString("massage");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return message;
	}

}
