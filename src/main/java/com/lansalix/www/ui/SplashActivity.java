/*
 * A startup screen that asks for privacy consent on first run, then fetches a resource index and
 * starts several parallel setup requests before routing onward. initView loads the install and
 * guide flags from preferences. fillData either shows the consent dialog or calls loadResource
 * straight away. On failure, loadResource retries every 600 ms while the activity lives. On any
 * response it calls handleIntent, which opens the main or guide screen, or hands a view URI or
 * push payload to its handler, and finishes the splash. The follow-up requests write their results
 * to preferences or to static fields on BaseApplication, and navigation does not wait for them.
 */
package com.lansalix.www.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.JpushAdvertisementbean;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.engine.JparseResource;
import com.lansalix.www.engine.JparseUser;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.dialog3.MessageDialog;
import push.JpushAdvertisementDialog;
import app.net.ErrorCloseCallback;
import app.net.HttpResource;
import app.util.DeepLinkHandler;
import app.util.DateUtil;
import app.util.GsonUtil;
import app.util.HttpUtil;
import app.util.Logger;
import util.SpUtils;
import app.util.CommonUtils;
import app.util2.HttpUtils;
import app.util2.LogUtils;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪屏页
 */
@SuppressLint("HandlerLeak")

public class SplashActivity extends BaseActivity {

  private String tag = "SplashActivity";
  /**
   * True skips the guide screen in jumpToNext.
   */
  private boolean configFlag;
  private SharedPreferences configPreferences;
  private SharedPreferences mainPreferences;
  private MyApp app;
  /**
   * Set on any resource error and never reset, so the guards in fillData and the consent handler
   * skip their loadResource call once a failure has happened.
   */
  private boolean resourceFailed = false;
  private SplashActivity activity;
  /**
   * True once privacy consent was given on an earlier launch.
   */
  private boolean isInstalled = false;
  private MessageDialog privacyDialog;
  private MessageDialog secondDialog;

  /**
   * Stores a boolean under MAIN_OPEN_GG_KEY. An empty body or a non-success code stores false,
   * optBoolean yields false when "data" is missing, and a JSON parse error leaves the old value.
   */
  private void loadExternalAdStatus() {

    UrlHelper urlHelper = new UrlHelper(app, "root", "api/cms/externalAd/status", "GET");
    GetRequest request = OkGo.get(urlHelper.getHttpUrl()).tag(this);
    request.headers(urlHelper.getHttpHeaderMap()).execute(new ErrorCloseCallback() {
      @Override
      public void onError(Response response) {
        super.onError(response);
      }

      @Override
      public void onSuccess(Response response) {
        if (HttpUtil.isSuccessCode(response.code())) {
          String body = (String) response.body();
          if (!TextUtils.isEmpty(body)) {
            try {
              JSONObject obj = new JSONObject(body);
              boolean data = obj.optBoolean("data");
              LogUtils.logInfo("==============>>" + data);
              SpUtils.put(activity, "MAIN_OPEN_GG_KEY", data);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          } else {
            SpUtils.put(activity, "MAIN_OPEN_GG_KEY", false);
          }
        } else {
          SpUtils.put(activity, "MAIN_OPEN_GG_KEY", false);
        }
      }
    });
  }

  /**
   * 跳转
   */
  private void handleIntent() {
    // Three routes: a view intent with data, any intent with extras, or a plain launch through
    // jumpToNext.
    String action = getIntent().getAction();
    if (Intent.ACTION_VIEW.equals(action)) {
      Uri data = getIntent().getData();
      if (data != null) {
        //加 main 压栈
        jumpActivity(this, MainActivity.class);
        String url = data.toString();
        if (!TextUtils.isEmpty(url) && url.contains("n_extras")) {//处理极光消息推送
          handleJpushExtras(url);
        } else if (!TextUtils.isEmpty(url) && url.contains("appzy") && !url.contains("n_extras")) {
          new DeepLinkHandler().handleAppzyUri(activity, data, true);
        }//处理urlScheme
        finish();
        return;
      }
    }

    if ((getIntent() != null && getIntent().getExtras() != null)) {
      jumpActivity(this, MainActivity.class);
      // The push payload, when present, is read from the "JMessageExtra" extra.
      String msgData =
          getIntent().getExtras().getString("JMessageExtra");//获取极光的data数据
      if (!TextUtils.isEmpty(msgData)) {
        handleJpushExtras(msgData);
      }//处理极光消息推送,跳转到指定页面
      finish();
    } else {
      jumpToNext();
      LogUtils.logInfo("================>>推送：" + action);
    }
  }

  /**
   * The response body is saved under main_alert_advertisement whether or not it is empty; errors
   * and non-success codes save an empty string.
   */
  private void loadIndexPop() {
    UrlHelper urlHelper = new UrlHelper(app, "cms", "ad/mobile/indexPop", "GET");
    GetRequest request = OkGo.get(urlHelper.getHttpUrl()).tag(this);
    request.headers(urlHelper.getHttpHeaderMap()).execute(new ErrorCloseCallback() {
      @Override
      public void onError(Response response) {
        super.onError(response);
        saveAlertAdvertisement("");
      }

      @Override
      public void onSuccess(Response response) {
        if (HttpUtil.isSuccessCode(response.code())) {
          String body = (String) response.body();
          if (!CommonUtils.isEmptyOrNull(body)) {
            saveAlertAdvertisement(body);
          } else {
            saveAlertAdvertisement(body);
          }
        } else {
          saveAlertAdvertisement("");
        }
      }
    });
  }

  private void loadResource() {
    LogUtils.logInfo("执行力");
    UrlHelper urlHelper = new UrlHelper(app, null, "https://resource.app-vendor.example/issue_ssl_index.json", "GET");
    // Unlike the other requests here, this one is not tagged with the activity.
    GetRequest request = OkGo.get(urlHelper.getHttpUrl());
    request.headers(urlHelper.getHttpHeaderMap()).execute(new ErrorCloseCallback() {
      @Override
      public void onError(Response response) {
        super.onError(response);
        resourceFailed = true;
        if (SplashActivity.this.isDestroyed()) {
          return;
        }

        // 失败后延时重试
        Thread thread = new Thread(new Runnable() {
          @Override
          public void run() {
            try {
              Thread.sleep(600);
              if (SplashActivity.this.isDestroyed()) {
                return;
              }
              loadResource();
            } catch (InterruptedException e) {
              throw new RuntimeException(e);
            }
          }
        });
        thread.start();
      }

      @Override
      public void onSuccess(Response response) {
        // The follow-up requests run only on success; they are fired without waiting, so
        // handleIntent can run before any of them completes.
        if (response != null && response.isSuccessful()) {
          String resource = (String) response.body();
          Logger.log(tag, "resource:" + resource);
          System.out.println("resource:" + resource);
          JparseResource jpResource = new JparseResource();
          jpResource.getHttpResource(app, resource);
          HttpResource.loadConfig();
          syncServerTime2();
          loadIndexPop();
          loadExternalAdStatus();
          loadTree();
          validateUser();
        }
        // Navigation runs after any response, even one that is not successful, unless the screen
        // has already been left.
        if (SplashActivity.this.isFinishing() || SplashActivity.this.isDestroyed()) {
          return;
        }
        handleIntent();
      }
    });
  }

  /** The category tree (the legacy search counts its categories through it). */
  private void loadTree() {
    // Failures are ignored; a successful body is handed to JparseUser.getTree together with the
    // application.
    UrlHelper urlHelper = new UrlHelper(app, "meta", "@tree", "GET");
    GetRequest request = OkGo.get(urlHelper.getHttpUrl()).tag(this);
    request.headers(urlHelper.getHttpHeaderMap()).execute(new ErrorCloseCallback() {
      @Override
      public void onSuccess(Response response) {
        if (HttpUtil.isSuccessCode(response.code())) {
          JparseUser.getTree((String) response.body(), app);
        }
      }
    });
  }

  private void syncServerTime2() {
    UrlHelper urlHelper = new UrlHelper(app, "pub", "@time", "GET");
    GetRequest request = OkGo.get(urlHelper.getHttpUrl()).tag(this);
    // Sets BaseApplication.lastUpdateTime from the server "time" field through
    // DateUtil.getDiffFromNow. A body that is not valid JSON leaves the field unchanged, because
    // the reset to 0 comes after parsing.
    request.headers(urlHelper.getHttpHeaderMap()).execute(new ErrorCloseCallback() {
      @Override
      public void onSuccess(Response response) {
        if (HttpUtil.isSuccessCode(response.code())) {
          String body = (String) response.body();
          try {
            JSONObject obj = new JSONObject(body);
            String time = obj.optString("time");
            BaseApplication.lastUpdateTime = 0;
            BaseApplication.lastUpdateTime = DateUtil.getDiffFromNow(time);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  private void validateUser() {
    // Runs only for a logged-in user. An auth-error status clears the login flag; any other
    // outcome leaves it set.
    if (BaseApplication.isLogin) {
      UrlHelper urlHelper = new UrlHelper(app, "root", "user/" + BaseApplication.userId + "/@validation", "GET");
      GetRequest request = OkGo.get(urlHelper.getHttpUrl()).tag(this);
      request.headers(urlHelper.getHttpHeaderMap()).execute(new ErrorCloseCallback() {
        @Override
        public void onError(Response response) {
          super.onError(response);
        }

        @Override
        public void onSuccess(Response response) {
          if (HttpUtils.isAuthError(response.code())) {
            BaseApplication.isLogin = false;
          }
        }
      });
    }
  }

  /**
   * Expects JSON object text whose "n_extras" string is itself JSON for the advertisement bean.
   * The dialog is shown only when that parses to a non-null bean, and a JSON error is only
   * printed.
   */
  private void handleJpushExtras(String url) {
    try {
      JSONObject obj = new JSONObject(url);
      String data = obj.optString("n_extras");
      if (!TextUtils.isEmpty(data)) {
        Type type = new TypeToken<JpushAdvertisementbean>() {
        }.getType();
        JpushAdvertisementbean advertisementbean = (JpushAdvertisementbean) GsonUtil.gson.fromJson(data, type);
        JpushAdvertisementDialog jpushAdvertisementDialog = new JpushAdvertisementDialog(activity);
        if (advertisementbean != null) {
          jpushAdvertisementDialog.showAdvertisement(advertisementbean);
        }
      }

      LogUtils.logInfo("================>>推送：mData：" + url);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 保存数据
   */
  private void saveAlertAdvertisement(String date) {
    // The parameter holds the popup response body, not a date.
    mainPreferences.edit().putString("main_alert_advertisement", date).apply();
  }

  /**
   * 用户不同意隐私政策时弹出的二次确认对话框，可返回查看协议或退出应用
   */
  private void showSecondDialogView() {
    // Built once and reused. The positive button reopens the consent dialog, and the negative one
    // finishes and ends the process.
    if (secondDialog == null) {
      secondDialog = new MessageDialog.Builder(this, 6)
          .setTitle("您需要同意本隐私权政策才能继续使用示例商城")
          .setContent("若您不同意本隐私权限政策，很遗憾我们将无法为您提供服务。")
          .setOkText("查看协议").setCancelText("不同意并退出")
          .setCancelable2(false)
          .setPositiveListener(new MessageDialog.ClickListener() {
            @Override
            public void onClick(Dialog dialog) {
              dialog.dismiss();
              privacyDialog.show();
            }
          })
          .setNegativeListener(new MessageDialog.ClickListener() {
            @Override
            public void onClick(Dialog dialog) {
              dialog.dismiss();
              finish();
              System.exit(0);
            }
          })
          .create();
    }
    secondDialog.show();
  }

  public void jumpToNext() {
    // When the flag is false the guide is shown and MyApp.guideShown is set before leaving.
    if (configFlag) {   // flag 为 false 时跳引导页，true 时直接进入主页
      jumpActivity(SplashActivity.this, MainActivity.class);
    } else {
      MyApp.guideShown = true;
      jumpActivity(SplashActivity.this, GuideActivity.class);
    }
    finish();
  }


  @Override
  protected void initView() {
    activity = this;
    app = (MyApp) getApplication();
    // SpUtils.get returns an Object, so the stored value is cast to Boolean with false as the
    // default.
    boolean value = (Boolean) SpUtils.get(activity, "SPLASH_ACT_INSTALL_KEY", false);
    isInstalled = value;
    mainPreferences = getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    configPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
    configFlag = configPreferences.getBoolean("flag", false);
    SharedPreferences sp = getSharedPreferences(
        "MainActivity", Context.MODE_PRIVATE);
    // Every launch resets both tab indexes in the "MainActivity" preferences, the same file
    // mainPreferences uses.
    sp.edit().putInt("currTab", 0).apply();
    sp.edit().putInt("currTab1", 0).apply();

  }

  @Override
  protected void fillData() {
    // First run: SDKs are initialized and resources loaded only after consent.
    if (!isInstalled) {

      privacyDialog = new MessageDialog.Builder(this, 7)
          .setGravity(Gravity.CENTER)
          .setFullScreenWidth(false)
          .setCancelable2(false)
          .setPositiveListener(new MessageDialog.ClickListener() {
            @Override
            public void onClick(Dialog dialog) {
              privacyDialog.dismiss();
              // Consent is saved before SDK init so later launches go straight to loadResource.
              SpUtils.put(activity, "SPLASH_ACT_INSTALL_KEY", true);
              ((MyApp) activity.getApplicationContext()).initSdks();
              if (!resourceFailed) {
                loadResource();
              }
            }
          })
          .setNegativeListener(new MessageDialog.ClickListener() {
            @Override
            public void onClick(Dialog dialog) {
              dialog.dismiss();
              showSecondDialogView();
            }
          })
          .create();

      //隐私政策 回调
      privacyDialog.setAppClickListener(new MessageDialog.AppClickListener() {
        @Override
        public void onAppClick(int appClickType) {
          // Link types 1 and 2 open the user agreement and the privacy policy in an in-app web
          // page; other values do nothing.
          switch (appClickType) {
            case 1:
              SplashWebActivity.start(activity, "https://h5.app-vendor.example/onlineapp/index.html#/auth/protocol");
              break;
            case 2:
              SplashWebActivity.start(activity, "https://h5.app-vendor.example/onlineapp/index.html#/account/help/privacy");
              break;
          }
        }
      });
      privacyDialog.show();

    } else {
      if (!resourceFailed) {
        loadResource();
      }
    }
  }


  @Override
  protected void onDestroy() {
    // A showing dialog is dismissed before the window goes away, and the reference is dropped.
    if (privacyDialog != null) {
      if (privacyDialog.isShowing()) {
        privacyDialog.dismiss();
      }
      privacyDialog = null;
    }

    super.onDestroy();
  }

  @Override
  protected void setListener() {

  }

}
