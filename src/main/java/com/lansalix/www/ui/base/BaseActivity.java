/*
 * Base activity that screen subclasses extend. onCreate adds the activity to ActivityStack,
 * listens for home-key presses, finishes duplicate launcher starts, applies the immersive status
 * bar and bottom inset padding, and then calls the subclass hooks initView, setListener and
 * fillData in that order. BaseApplication.isAutoLogin works as a shared needs-sync flag: the
 * home-key receiver clears it, onResume sets it and fetches server time through OkGo when
 * MyApp.needSyncTime allows, and a failed fetch clears it again. The class also builds loading and
 * no-network dialogs, and onDestroy releases the receiver, the tagged OkGo requests and the
 * EventBus registration.
 */
package com.lansalix.www.ui.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.ylxcommonlib.modle.BaseAppMessageEvent;

import com.lansalix.ylxcommonlib.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import manager.ActivityStack;

import app.net.ErrorCloseCallback;

import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.HttpUtil;

import app.util2.DateUtils2;
import app.util2.LogUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有Activity的基类，统一管理Activity的一些基本操作
 */
public abstract class BaseActivity extends AppCompatActivity {

	protected MyApp app;//全局对象
	public Dialog loadingDialog;//加载对话框
	public Dialog noNetLoad;//加载无网显示对话框
	
	/**
	 * True from onPause until the next onResume; showErrorMessage checks it so no dialog is shown
	 * while the activity is paused.
	 */
	private boolean isPauseShow = false;
	private String mVersionCode = "";
	private SharedPreferences basicSp;
	/**
	 * Request tags. onDestroy cancels any pending OkGo request that carries either tag, so
	 * callbacks do not run after the activity is gone.
	 */
	private final String BASIC_ACTIVITY_OKGO_ONE = "BASIC_ACTIVITY_OKGO_ONE";
	private final String BASIC_ACTIVITY_OKGO_TWO = "BASIC_ACTIVITY_OKGO_TWO";

	// 通过OkGo获取服务器时间
	private void syncServerTime() {
		LogUtils.logInfo("=============>>执行啦");
		UrlHelper urlHelp = new UrlHelper(app, "pub", "@time", "GET");
		OkGo.<String>get(urlHelp.getHttpUrl()).headers(urlHelp.getHttpHeaderMap())
				.tag(BASIC_ACTIVITY_OKGO_ONE)
				.execute(new ErrorCloseCallback() {
					// Stays false unless the response code passes HttpUtil.isSuccessCode and the
					// body parses as JSON, so a bad code and a JSONException both count as a
					// failed sync in onFinish.
					private boolean synced;

					@Override
					public void onSuccess(Response response) {
						if (HttpUtil.isSuccessCode(response.code())) {
							String result = (String) response.body();
							try {
								String timeStr = new JSONObject(result).optString("time");
								app.lastUpdateTime = 0;
								// Stores the server time's offset from the device clock on the
								// shared app object, so other code can correct local times.
								app.lastUpdateTime = DateUtil.getDiffFromNow(timeStr);
								DateUtils2.getServerTimeDiff(timeStr);
								synced = true;
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onFinish() {
						// A failed sync is retried on the next resume.
						if (!synced) {
							BaseApplication.isAutoLogin = false;
						}
					}
				});
	}


	/**
	 * 创建加载对话框
	 *
	 * @param gravity 传入0表示水平居中，其他值表示居中
	 */
	public Dialog createLoadingDialog(Context context, String msg, int gravity) {
		// Inflates with a null parent, so the layout's own root params are not applied; the
		// dialog_view layout gets full width and wrap height from setContentView instead.
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.my_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
		tipTextView.setText(msg);// 设置加载信息

		// This local named loadingDialog shadows the field of the same name. The dialog is
		// returned without being shown or stored, so the caller must show it and keep the
		// reference.
		Dialog loadingDialog = new Dialog(context, R.style.CustomDialog);// 创建自定义样式dialog

		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
		Window window = loadingDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		if (gravity == 0)
			window.setGravity(Gravity.CENTER_HORIZONTAL);
		else
			window.setGravity(Gravity.CENTER);
		// Alpha 1 keeps the dialog window fully opaque, whatever the CustomDialog style sets.
		lp.alpha = 1f;
		window.setAttributes(lp);
		return loadingDialog;

	}

	/**
	 * 创建网络提示对话框
	 *
	 * @param gravity 传入0表示水平居中，其他值表示居中
	 */
	public Dialog createNoNetDialog(Context context, String msg, int gravity) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.load_nonet_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
		tipTextView.setText(msg);// 设置加载信息

		// Same construction as createLoadingDialog, only with the no-network layout. The result is
		// likewise returned but not shown or stored.
		Dialog loadingDialog = new Dialog(context, R.style.CustomDialog);// 创建自定义样式dialog

		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
		Window window = loadingDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		if (gravity == 0)
			window.setGravity(Gravity.CENTER_HORIZONTAL);
		else
			window.setGravity(Gravity.CENTER);
		lp.alpha = 1f;
		window.setAttributes(lp);
		return loadingDialog;

	}


	/**
	 * 可以直接关闭退出activity
	 */
	@Override
	public void finish() {
		// The early finish() in onCreate also runs through this override, so a duplicate launcher
		// instance is removed from ActivityStack right after being added.
		super.finish();
		//从activity任务栈中移除
		ActivityStack.getInstance().removeActivity(this);
	}

	/**
	 * 页面跳转
	 */
	public void jumpActivity(Context context, Class<?> activity) {
		Intent intent = new Intent(context, activity);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//系统维护的activity任务栈，在每个创建的时候，必须在此执行添加栈的任务，否则无法实现登录->跳转的功能
		ActivityStack.getInstance().addActivity(this);
		app = (MyApp) getApplication();
		LogUtils.logInfo("====当前页面===:" + getLocalClassName());

		//注册home按键监听
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// On API 33 and up the overload that takes a flags value is used; older versions use
			// the two-argument form.
			registerReceiver(mHomeKeyEventReceiver,
					new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), 2);
		}else {
			registerReceiver(mHomeKeyEventReceiver,
					new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		}

		// A launcher MAIN intent reaching an activity that is not the task root means the app is
		// already running. Finishing brings the existing task forward instead of stacking a second
		// copy. The return skips the subclass hooks and the EventBus registration, and onDestroy
		// handles both.
		if (!isTaskRoot()) {
			Intent intent = getIntent();
			String action = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		}
		StatusBarUtils.setImmersiveStatusBar(this, true);//沉浸式状态栏
		// initView runs before ScreenUtils.init, so subclasses must not rely on screen metrics
		// there. setListener and fillData run after it and can.
		initView();
		// Pads the content view's bottom by insets.getSystemWindowInsetBottom() on each insets pass and returns the insets
		// unchanged.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
			v.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
			return insets;
		});
		//初始化屏幕宽高类
		ScreenUtils.init(this);
		setListener();
		fillData();
		if (!EventBus.getDefault().isRegistered(this)) {
			// EventBus refuses to register an object with no @Subscribe method. The empty
			// onMessageEvent below gives every subclass one, and the isRegistered check avoids the
			// exception thrown on a second registration.
			EventBus.getDefault().register(this);
		}
	}

	protected abstract void initView();

	protected abstract void setListener();

	protected abstract void fillData();


	//Home键广播监听
	private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
		String reasonKey = "reason";
		String homeKeyValue = "homekey";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra(reasonKey);
				// Only the "homekey" reason marks a home press. Other close-system-dialogs
				// broadcasts leave the flag alone.
				if (TextUtils.equals(reason, homeKeyValue)) {
					//home键被点击，标记一下，下次主界面onResume的时候回重新获取
					BaseApplication.isAutoLogin = false;
				}
			}
		}
	};

	@Override
	protected void onDestroy() {
		//注销
		if (mHomeKeyEventReceiver != null) {
			unregisterReceiver(mHomeKeyEventReceiver);
		}
		// Cancelling by tag stops both tagged requests from delivering results to this destroyed
		// activity.
		OkGo.getInstance().cancelTag(BASIC_ACTIVITY_OKGO_ONE);
		OkGo.getInstance().cancelTag(BASIC_ACTIVITY_OKGO_TWO);
		// The guard is needed because the duplicate-launcher path in onCreate returns before the
		// activity registers.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	/**
	 * 当子线程向UI线程发送消息的时候被调用事件
	 */
	@Subscribe
	public void onMessageEvent(BaseAppMessageEvent event) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		//记住已经可见
		isPauseShow = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPauseShow = false;
		// Setting the flag before the request keeps a second resume from starting another sync
		// while one is in flight. onFinish clears the flag again if the sync fails.
		if (!BaseApplication.isAutoLogin && MyApp.needSyncTime) {
			BaseApplication.isAutoLogin = true;
			//需要进行重新获取
			syncServerTime();
		}
	}

	protected void setStatusBar() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// 状态栏字体深色，实现字体反色
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}
	
	/**
	 * 显示请检查网络的提示
	 */
	public void showErrorMessage(Context activity,String msg){
		// isPauseShow is true from onPause until the next onResume, so no dialog is shown while
		// paused.
		if(!isPauseShow){
			// If a dialog already exists, it is dismissed and replaced with one that has the new
			// message, so this method keeps at most one no-network dialog on screen.
			if(noNetLoad==null){
				noNetLoad = CommonUtils.createNoNetworkDialog(activity, msg, Gravity.CENTER);
				noNetLoad.show();
			}else{
				noNetLoad.dismiss();
				noNetLoad = CommonUtils.createNoNetworkDialog(activity, msg, Gravity.CENTER);
				noNetLoad.show();
			}
		}
	}

}
