/*
 * Base activity that does the same screen setup as BaseActivity without OkGo, the
 * launcher-duplicate check or the status bar call. onCreate adds the activity to ActivityStack,
 * registers the home-key receiver and EventBus, pads for the bottom inset and then runs the
 * subclass hooks. Server-time sync runs in an AsyncTask over HttpUtil. It shares the
 * BaseApplication.isAutoLogin flag with BaseActivity: the receiver clears it, onResume sets it and
 * syncs, and onPostExecute clears it again on failure.
 */
package com.lansalix.www.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.ylxcommonlib.modle.BaseAppMessageEvent;

import com.lansalix.ylxcommonlib.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import manager.ActivityStack;

import app.util.DateUtil;
import app.util.HttpUtil;

import app.util2.DateUtils2;
import app.util2.LogUtils;
import app.util2.ScreenUtils;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有Activity的基类，统一管理Activity的一些基本操作
 */
public abstract class BaseOkHttpActivity extends AppCompatActivity {

    protected MyApp app;//全局对象

    private String mVersionCode = "";

    /**
     * 获取服务器时间
     */
    private void syncServerTime() {
        new AsyncTask<Void, Void, Void>() {
            // Written in doInBackground and read in onPostExecute on the main thread. It stays
            // false for a non-200 code, a JSON parse failure or any exception during the request.
            private boolean synced;

            @Override
            protected Void doInBackground(Void... voids) {
                // The request and the response reading run on the background thread, off the main
                // thread.
                UrlHelper urlHelp = new UrlHelper(app, "pub", "@time", "GET");
                Response mResponse=null;
                try {
                    mResponse = HttpUtil.get(urlHelp);
                    // Only exactly 200 is accepted. Other codes and any exception leave the sync
                    // to be retried on the next resume, and the finally block always closes the response.
                    if (mResponse.code() == 200) {
                        // Reads the whole body into a string before the finally block closes the
                        // response.
                        String result = mResponse.body().string();
                        try {
                            String timeStr = new JSONObject(result).optString("time");
                            // Stores the offset between server time and device time on the shared
                            // app object.
                            app.lastUpdateTime = DateUtil.getDiffFromNow(timeStr);
                            DateUtils2.getServerTimeDiff(timeStr);
                            synced = true;
                        } catch (JSONException e) {
                        }
                    }

                } catch (Exception e) {

                }finally {
                    if (mResponse!=null){
                        mResponse.close();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void ret) {
                // onPostExecute runs on the main thread after doInBackground, so the flag reset
                // happens once the request has finished.
                if (!synced) {
                    BaseApplication.isAutoLogin = false;
                }
            }
        }.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        app = (MyApp) getApplication();
        LogUtils.logInfo("====当前页面===:" + getLocalClassName());

        //注册home按键监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(homeKeyReceiver,
                    new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), 2);
        }else {
            registerReceiver(homeKeyReceiver,
                    new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
        initView();
        // Pads the content view's bottom by insets.getSystemWindowInsetBottom() and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener((ViewGroup) findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0,0,0,insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        // The guard stops a second register call from throwing. The empty onMessageEvent below
        // provides the @Subscribe method EventBus needs to accept this class.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        //初始化屏幕宽高类
        ScreenUtils.init(this);
        // EventBus and ScreenUtils are ready before setListener and fillData run, but initView
        // runs before both.
        setListener();
        fillData();
    }

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void fillData();

    //Home键广播监听
    private BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        String reasonKey = "reason";
        String homeKeyValue = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only a close-system-dialogs broadcast whose "reason" extra equals "homekey" clears
            // the flag; other reasons are ignored.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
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
        if (homeKeyReceiver != null) {
            unregisterReceiver(homeKeyReceiver);
        }
        // Unregisters without an isRegistered check; onCreate always registers, because this class
        // has no early-return path.
        EventBus.getDefault().unregister(this);
        // This class removes itself from ActivityStack when destroyed, not when finish() is
        // called.
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 当子线程向UI线程发送消息的时候被调用事件
     */
    @Subscribe
    public void onMessageEvent(BaseAppMessageEvent event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike BaseActivity, there is no needSyncTime check: any resume after a home press
        // resyncs, and the flag is reset first so it runs once unless the sync fails.
        if (!BaseApplication.isAutoLogin) {
            BaseApplication.isAutoLogin = true;
            //需要进行重新获取
            syncServerTime();
        }
    }
}
