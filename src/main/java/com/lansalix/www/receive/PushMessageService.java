/*
 * Handles callbacks from the JPush SDK receiver. Most of them only log. Registration sends a
 * broadcast, and an arriving notification creates two notification channels that use custom
 * sounds. When a notification is opened, its extras are parsed as JSON into an advertisement bean
 * and shown in a dialog. Tag, alias, check-tag and mobile-number results are passed to the
 * PushOperatorHelper singleton before the base class runs.
 */
package com.lansalix.www.receive;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import push.JpushAdvertisementDialog;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.reflect.TypeToken;
import com.lansalix.www.bean.JpushAdvertisementbean;

import java.lang.reflect.Type;
import java.util.Arrays;

import app.util.CommonUtils;
import app.util.GsonUtil;

import push.PushOperatorHelper;

import app.util2.LogUtils;

public class PushMessageService extends JPushMessageReceiver {
	private static final String TAG = "PushMessageService";


	@Override
	public void onConnected(Context context, boolean connected) {
		LogUtils.logInfo("=======onMessage*****onConnected");
		Log.e(TAG, "[onConnected] " + connected);

	}
	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		LogUtils.logInfo("=======onMessage*****onCommandResult");
		Log.e(TAG, "[onCommandResult] " + cmdMessage);

	}

	@Override
	public void onRegister(Context context, String registrationId) {
		Log.e(TAG, "[onRegister] " + registrationId);

		LogUtils.logInfo("=======onMessage*****onRegister");
		//注册成功后发送广播
		Intent registrationStatusIntent = new Intent("com.jiguang.demo.register");
		context.sendBroadcast(registrationStatusIntent);
	}

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		Log.e(TAG, "[onMessage] " + customMessage);
		LogUtils.logInfo("=======onMessage*****");
	}

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		LogUtils.logInfo("=======onMessage*****onNotifyMessageArrived");
		//创建通知渠道
		initChannel(context);
		Log.e(TAG, "[onNotifyMessageArrived] " + message);

	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {
		Log.e(TAG, "[notificationExtras:] " + GsonUtil.gson.toJson(message.notificationExtras));

		LogUtils.logInfo("=======onMessage*****onNotifyMessageOpened");

		//从通知附加字段中解析弹框配置信息
		try {
			// The extras string is expected to be JSON; a null or empty value skips the dialog
			// entirely.
			String notificationExtras = message.notificationExtras;
			if(!CommonUtils.isEmptyOrNull(notificationExtras)) {
				if (!CommonUtils.isEmptyOrNull(notificationExtras)) {
					// For a non-generic class this TypeToken resolves to the class itself, so Gson
					// maps the JSON keys straight onto the bean's fields.
					Type type = new TypeToken<JpushAdvertisementbean>(){}.getType();
					JpushAdvertisementbean jpushAdvertisementbean = GsonUtil.gson.fromJson(notificationExtras, type);
					// If Gson returns null, no dialog is created.
					if (jpushAdvertisementbean != null) {
						new JpushAdvertisementDialog(context).showAdvertisement(jpushAdvertisementbean);
					}
				}
			}
		}catch (Throwable t){
			Log.e(TAG, "[onNotifyMessageOpened] failed to show advertisement", t);
		}


	}

	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
		Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");

		LogUtils.logInfo("=======onMessage*****onMultiActionClicked");

		// This reads the extra that JPush attaches to the tapped action button; a button sent
		// without that extra gives null and returns early.
		String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

		//开发者根据不同Action携带的extra字段来分配不同的动作。
		if (nActionExtra == null) {
			Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
			return;
		}
		// Only the three fixed values are told apart, and every branch only logs; any other value
		// falls through to the undefined-button log.
		if (nActionExtra.equals("my_extra1")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
		} else if (nActionExtra.equals("my_extra2")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
		} else if (nActionExtra.equals("my_extra3")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
		}else{
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
		}

	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
		LogUtils.logInfo("=======onMessage*****onNotifyMessageDismiss");
		Log.e(TAG, "[onNotifyMessageDismiss] " + message);

	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		// The helper is given the result before the base class handling runs. The next three
		// callbacks keep the same order.
		PushOperatorHelper.getInstance().onTagOperatorResult(context,jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		PushOperatorHelper.getInstance().onCheckTagOperatorResult(context,jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		PushOperatorHelper.getInstance().onAliasOperatorResult(context,jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		PushOperatorHelper.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}

	@Override
	public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
		super.onNotificationSettingsCheck(context, isOn, source);
		Log.e(TAG, "[onNotificationSettingsCheck] " + "isOn:" + isOn + ",source:" + source);
	}
	@Override
	public void onGeofenceReceived(Context context, String result) {
		super.onGeofenceReceived(context, result);
		Log.e(TAG, "[onNotificationSettingsCheck] " + "isOn:" + result);
	}

	//创建通知渠道
	private void initChannel(Context mContext) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager mNotificationManager= (NotificationManager) mContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
			if (mNotificationManager!= null) {
				NotificationChannel mNotificationChannel = new NotificationChannel("126651", "通知铃声1", NotificationManager.IMPORTANCE_HIGH);
				mNotificationChannel.enableLights(true);
				mNotificationChannel.enableVibration(true);
				mNotificationChannel.setSound(Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/sound"), null);

				NotificationChannel mNotificationChannel2 = new NotificationChannel("144574", "通知铃声2", NotificationManager.IMPORTANCE_HIGH);
				mNotificationChannel2.enableLights(true);
				mNotificationChannel2.enableVibration(true);
				mNotificationChannel2.setSound(Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/marketsound"), null);

				// Both channels are registered in a single call on the system notification
				// manager.
				mNotificationManager.createNotificationChannels(Arrays.asList(mNotificationChannel, mNotificationChannel2));
			}
		}
	}
}
