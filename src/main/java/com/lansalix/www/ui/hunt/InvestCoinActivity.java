/*
 * Hosts an H5 page in a bridge web view and exposes native services to it: WeChat and Alipay
 * payment, address and bank card pickers, dialing, sharing, clipboard copy, logout and jumps to
 * main screen tabs. Launch settings (URL, header flag, title and source screen) arrive as intent
 * extras. The page calls named handlers registered in setListener, and native results go back
 * through callHandler names such as returnPayByWeixin, returnUserAddress and loginRedirect. A
 * "login" redirect stores its params in loginParams, which a later event with code 5100 sends
 * back. startWeixinPay and onDestroy share the WeChat receiver field.
 */
package com.lansalix.www.ui.hunt;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.online.module.bean.AppMessageEvent;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.lansalix.www.R;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.engine.JparseHome;
import com.lansalix.www.pay.OrderInfo;
import com.lansalix.www.pay.PayListener;
import com.lansalix.www.pay.PayUtils;
import com.lansalix.www.pay.WXOrderInfo;
import com.lansalix.www.pay.WXPayUtils;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.myview.MyWebViewClient;
import com.lansalix.www.ui.setting.BankActivity;
import com.lansalix.www.ui.setting.SelectAddressActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.callback.BridgeResponseCallback;
import app.callback.DefaultResponseHandler;
import app.callback.ResponseHandler;

import org.greenrobot.eventbus.Subscribe;

import app.util.HttpRequestTask;
import app.util.Logger;
import util.SpUtils;
import app.util.ShareHelper;
import app.util.CommonUtils;

import manager.ActivityStack;

import onekeylogin.OneKeyLoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class InvestCoinActivity extends BaseActivity {


    /**
     * Log tag used only when Alipay reports a pending confirmation.
     */
    private String tag = "InvestCoinActivity";

    private BridgeWebView webView;
    private String htmlUrl;

    private TextView titleView;
    private TextView backView;
    private ImageView filterButton;

    private RelativeLayout headLayout;

    /**
     * Taken from the "is_show_header" extra, which defaults to false when it is absent.
     */
    private boolean showHeader = false;

    private String headerTitle = "";

    private SharedPreferences sharedPrefs;

    /**
     * Params from the page's most recent "login" redirect; onMessageEvent reads them when event
     * 5100 arrives, so that event relies on a login redirect having come first.
     */
    private JSONObject loginParams;

    private LinearLayout noNetLayout;
    private TextView refreshButton;

    //进度条
    private ProgressBar progressBar;
    /**
     * Request codes route onActivityResult: 11 brings back an address and 12 a bank card, so the
     * two values must stay distinct.
     */
    private final int addressRequestCode = 11;
    private final int bankRequestCode = 12;

    //来源页面
    private String fromActivity = "";


    /**
     * 启动
     */
    public static void start(Context mContext, String url,
                             boolean isShowHeader, String title) {
        // The extra keys written here must match the ones initView reads; "from_activity" is not
        // set here, so a launch through start leaves fromActivity null.
        Intent intent = new Intent(mContext, InvestCoinActivity.class);
        intent.putExtra("Html_url", url);
        intent.putExtra("is_show_header", isShowHeader);
        intent.putExtra("header_titler", title);
        // A context that is not an activity has no task to join, and starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Every extra is read before setContentView; headerTitle is null when the caller sent no
        // title.
        htmlUrl = getIntent().getStringExtra("Html_url");
        showHeader = getIntent().getBooleanExtra("is_show_header", false);
        headerTitle = getIntent().getStringExtra("header_titler");
        fromActivity = getIntent().getStringExtra("from_activity");
        setContentView(R.layout.activity_invest_coin);
        sharedPrefs = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        headLayout = (RelativeLayout) findViewById(R.id.head_layout);
        backView = (TextView) findViewById(R.id.tv_back);
        filterButton = (ImageView) findViewById(R.id.m_filter_btn);
        // The resource string is the receiver of equals, so a null headerTitle simply fails the
        // check. Only that exact title shows the info button, which opens the rules page in a new
        // instance of this screen with the header shown and an empty title.
        if (getString(R.string.account_make_title_txt).equals(headerTitle)) {
            //说明是从账号制作页面跳转过来的
            filterButton.setVisibility(View.VISIBLE);
            filterButton.setImageResource(R.drawable.in_descr_icon);
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mUrlInfo = "https://h5.auction.example/mobileapp/index.html#/zhizuofei/rules";
                    InvestCoinActivity.start(InvestCoinActivity.this, mUrlInfo, true, "");
                }
            });
        }
        titleView = (TextView) findViewById(R.id.tv_title);
        // Even with the header hidden, titleView is still looked up, and onReceivedTitle keeps
        // writing page titles into it.
        if (showHeader) {
            headLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(headerTitle);
        } else {
            headLayout.setVisibility(View.GONE);
        }

        webView = (BridgeWebView) findViewById(R.id.mWebview);
        noNetLayout = (LinearLayout) findViewById(R.id.rl_no_net);
        refreshButton = (TextView) findViewById(R.id.go_refresh);

        progressBar = (ProgressBar) findViewById(R.id.loadingProgressBar);

        // The default handler answers bridge messages that carry no registered handler name.
        webView.setDefaultHandler(new DefaultResponseHandler());

        // Wide viewport plus overview mode fit the page to the screen width, and LOAD_NO_CACHE
        // makes every load fetch from the network. Pinch zoom works, but the on-screen zoom
        // buttons are hidden.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮
        webView.getSettings().setTextZoom(100);//禁止字体大小随系统字体大小改变。
        setupWebChromeClient();

        // The client is set before loadUrl, so the first navigation already goes through it
        // together with the offline layout and refresh button.
        webView.setWebViewClient(new MyWebViewClient(InvestCoinActivity.this, webView, htmlUrl, noNetLayout, refreshButton, true));
        webView.loadUrl(htmlUrl);
    }


    private void setupWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar. Any lower value shows it again if it was hidden and
                // updates it, so a later navigation brings the bar back.
                if (newProgress == 100) {
                    // 网页加载完成
                    progressBar.setVisibility(View.INVISIBLE);//进度条消失
                } else {
                    // 加载中
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Page titles replace the header text unless they are empty or contain ".com", so
                // a title such as "shop.com" leaves the previous header in place.
                if (!TextUtils.isEmpty(title) && !title.contains(".com")) {
                    titleView.setText(title);
                }
            }
        });
    }

    /**
     * 微信支付
     *
     * @param mOrderInfo
     */
    protected void startWeixinPay(WXOrderInfo mOrderInfo) {
        // Outcomes map to page statuses: success sends "SUCCESS", while failure and cancel both
        // send "FAIL", so the page cannot tell a cancel from a failure; confirm sends nothing.
        WXPayUtils mPayUtils = new WXPayUtils(app, new PayListener() {
            @Override
            public void payConfirm() {

            }

            @Override
            public void paySuccess() {
                reportWeixinResult("SUCCESS");
            }

            @Override
            public void payFail() {
                reportWeixinResult("FAIL");
            }

            @Override
            public void payCancel() {
                reportWeixinResult("FAIL");
            }
        });
        // 先取消已经注册的广播
        if (wxPayReceiver != null) {
            try {
                unregisterReceiver(wxPayReceiver);
            } catch (IllegalArgumentException e) {
                if (e.getMessage().contains("Receiver not registered")) {
                    // 忽略对没有注册过的接收器取消注册的尝试
                } else {
                    throw e;
                }
            }
        }
        // The receiver is an inner instance of this WXPayUtils, so the broadcast it catches
        // reaches the listener above.
        wxPayReceiver = mPayUtils.new WXPayNotifyReceiver();
        // 注册支付结果广播
        IntentFilter filter = new IntentFilter("com.lansalix.www.WX_PayResult");
        // From API 33 the overload with flags is used, and RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out of the receiver.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {//Android13
            //如果是Android 13以上，则使用以下校验
            registerReceiver(wxPayReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            //如果是Android 13以下，则使用以下校验
            registerReceiver(wxPayReceiver, filter);
        }
        // The request is sent only after the receiver is registered, so the result broadcast
        // cannot arrive before anything listens for it.
        mPayUtils.sendPayReq(mOrderInfo);
    }

    private WXPayUtils.WXPayNotifyReceiver wxPayReceiver;

    @Override
    protected void onDestroy() {
        // Unregistering mirrors startWeixinPay but swallows every IllegalArgumentException.
        // Clearing the field stops a second unregister from being tried.
        if (wxPayReceiver != null) {
            try {
                unregisterReceiver(wxPayReceiver);
            } catch (IllegalArgumentException e) {
                // 忽略对没有注册过的接收器取消注册的尝试
            }
            wxPayReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding depends only on data being non-null, not on resultCode; a picker closed
        // without returning data sends nothing to the page.
        switch (requestCode) {
            case addressRequestCode:
                if (null != data) {
                    // The "mAddress" string goes to the page's returnUserAddress handler
                    // unchanged, and the page's reply is ignored.
                    String mAddress = data.getStringExtra("mAddress");
                    webView.callHandler("returnUserAddress", mAddress, new BridgeResponseCallback() {
                        @Override
                        public void onResult(String data) {
                        }
                    });
                }
                break;
            case bankRequestCode:
                if (null != data) {
                    // The bank result is read under the key "mMank" as written, so the key the
                    // sending screen uses must match it exactly.
                    String mBankInfo = data.getStringExtra("mMank");
                    webView.callHandler("returnUserDefaultBank", mBankInfo, new BridgeResponseCallback() {
                        @Override
                        public void onResult(String data) {
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the source was the recharge order payment screen, going back also opens main tab
        // 0,0. The constant-first equals handles a null fromActivity.
        if ("BUserRechargeOrderPayActivity".equals(fromActivity)) {
            MainActivity.startMainTab(InvestCoinActivity.this, 0, 0);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the web view has history; otherwise the screen finishes and super
        // still gets the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles only fromCode 5100 and ignores every other code. It marks the stored login params
     * with loginStatus true and returns them to the page through loginRedirect.
     */
    @Subscribe
    public void onMessageEvent(AppMessageEvent event) {
        if (null == event) {
            return;
        }
        switch (event.getFromCode()) {
            case 5100:
                try {
                    loginParams.put("loginStatus", true);
                    webView.callHandler("loginRedirect", loginParams.toString(), new BridgeResponseCallback() {
                        @Override
                        public void onResult(String data) {
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void setListener() {
        // The header back arrow steps through web history first, then falls back to onBackPressed
        // so the redirect for the recharge source still applies.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });

        // Expects JSON such as {"name":"detail","params":{"id":"7","price":"10"}}. params may be
        // an object or a JSON string, since getString returns its text and it is parsed again.
        // Each name is tested by its own if, but only one can match. The callback always gets ""
        // at the end, even after a JSONException.
        webView.registerHandler("redirect", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (null != data && !CommonUtils.isEmptyOrNull(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String name = "";
                        if (!jsonObject.isNull("name")) {
                            name = jsonObject.getString("name");
                        }

                        JSONObject mjsonObject = new JSONObject();
                        if (!jsonObject.isNull("params")) {
                            String params = jsonObject.getString("params");
                            mjsonObject = new JSONObject(params);
                        }

                        if (!CommonUtils.isEmptyOrNull(name)) {

                            if ("login".equals(name)) {
                                //登录
                                loginParams = mjsonObject;
                                // The params wait in loginParams until event 5100 sends them back,
                                // after the login auth theme is reset.
                                OneKeyLoginHelper.resetAuthTheme(InvestCoinActivity.this);
                            }

                            if ("addUserDefaultBank".equals(name)) {
                                //添加默认银行卡
                                Intent intent = new Intent(InvestCoinActivity.this, BankActivity.class);
                                intent.putExtra("isInvestCoin", true);
                                // The chosen card comes back in onActivityResult under code 12.
                                startActivityForResult(intent, bankRequestCode);
                            }
                            if ("payByWeixin".equals(name)) {
                                //微信支付订单
                                WXOrderInfo mOrderInfo = JparseHome.getWXOrderH5Info(mjsonObject.toString());
                                startWeixinPay(mOrderInfo);
                            }
                            if ("detail".equals(name)) {

                                //订单详情
                                String id = mjsonObject.getString("id");
                                String price = "";
                                if (!mjsonObject.isNull("price")) {
                                    price = mjsonObject.getString("price");
                                }

                                Intent intent = new Intent(InvestCoinActivity.this, CollectInfoActivity.class);
                                intent.putExtra("id", id);
                                if (!CommonUtils.isEmptyOrNull(price)) {
                                    intent.putExtra("deal_price", price);
                                    intent.putExtra("isDeal", true);
                                }
                                startActivity(intent);
                            }

                            if ("deliver".equals(name)) {
                                // Applies only to launches from the recharge order screen. It
                                // closes any open wait-deal screen through ActivityStack, opens a
                                // fresh one with 1 and finishes this screen.
                                if ("BUserRechargeOrderPayActivity".equals(fromActivity)) {
                                    ActivityStack.getInstance().finishActivity(BUserWaitDealActivity.class);
                                    BUserWaitDealActivity.jumpActivity(InvestCoinActivity.this, 1);
                                    finish();
                                }
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callback.onResult("");
            }
        });

        // Here the whole data string is the order JSON, unlike the redirect path where the order
        // sits inside params. No callback reply is sent; the outcome comes later through
        // returnPayByWeixin.
        webView.registerHandler("payByWeixin", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (null != data && !CommonUtils.isEmptyOrNull(data)) {
                    WXOrderInfo mOrderInfo = JparseHome.getWXOrderH5Info(data);
                    startWeixinPay(mOrderInfo);
                }
            }
        });

        // The order is parsed from the whole data string; a null result makes startAlipayPay show
        // a toast instead of paying.
        webView.registerHandler("payByAlipay", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (null != data && !CommonUtils.isEmptyOrNull(data)) {
                    OrderInfo mOrderInfo = JparseHome.getOrderH5Info(data);
                    startAlipayPay(mOrderInfo);
                }
            }
        });

        // Unlike the header arrow, this closes the screen at once without stepping through web
        // history.
        webView.registerHandler("goBack", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                finish();
            }
        });

        // Logout order: clear the app session, blank the stored nickname alias, clear the History
        // prefs and refresh the main screen, drop the web cookies, then post the push unbind
        // request. The page gets no reply.
        webView.registerHandler("userLogout", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {

                app.clearUserSession();
                // 退出登录清空别名
                SpUtils.put(BaseApplication.getAppContext(), "APP_BID_NICK_NAME_KEY", "");
                clearUserData();
                clearWebViewCookie();
                unbindJPush();
            }
        });


        webView.registerHandler("call", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (null != data && !CommonUtils.isEmptyOrNull(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (!jsonObject.isNull("tel")) {
                            String tel = jsonObject.getString("tel");
                            // The tel value goes to Uri.parse unchanged, so the page must send a
                            // full URI such as "tel:123". ACTION_DIAL only fills the dialer and
                            // does not place the call.
                            Intent intent = new Intent(
                                    Intent.ACTION_DIAL, Uri.parse(tel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callback.onResult("");
            }
        });

        // The callback is answered with "" right away; the address the user picks arrives later
        // through returnUserAddress.
        webView.registerHandler("getUserReceiveList", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                Intent intent = new Intent(InvestCoinActivity.this, SelectAddressActivity.class);
                intent.putExtra("isInvestCoin", true);
                startActivityForResult(intent, addressRequestCode);
                callback.onResult("");
            }
        });

        // Accepts either {"params":{...}} or the same fields at the top level. In the flat branch
        // the local names are crossed, but they are passed in crossed positions too, so
        // ShareHelper gets the image URL then the title in both branches. Missing fields become
        // "". No reply is sent.
        webView.registerHandler("share", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (!CommonUtils.isEmptyOrNull(data)) {
                    try {
                        JSONObject mjsonObject = new JSONObject(data);
                        if (!mjsonObject.isNull("params")) {
                            String params = mjsonObject.getString("params");
                            JSONObject paramObject = new JSONObject(params);
                            String title = "";
                            if (!paramObject.isNull("title")) {
                                title = paramObject.getString("title");
                            }
                            String imgurl = "";
                            if (!paramObject.isNull("imgurl")) {
                                imgurl = paramObject.getString("imgurl");
                            }

                            String text = "";

                            if (!paramObject.isNull("text")) {
                                text = paramObject.getString("text");
                            }

                            String url = "";

                            if (!paramObject.isNull("url")) {
                                url = paramObject.getString("url");
                            }

                            new ShareHelper(InvestCoinActivity.this, "-1", imgurl, title, text, url, "investCoin");
                        } else {
                            String title = "";
                            if (!mjsonObject.isNull("imgurl")) {
                                title = mjsonObject.getString("imgurl");
                            }
                            String imgurl = "";
                            if (!mjsonObject.isNull("title")) {
                                imgurl = mjsonObject.getString("title");
                            }

                            String text = "";

                            if (!mjsonObject.isNull("text")) {
                                text = mjsonObject.getString("text");
                            }

                            String url = "";

                            if (!mjsonObject.isNull("url")) {
                                url = mjsonObject.getString("url");
                            }

                            new ShareHelper(InvestCoinActivity.this, "-1", title, imgurl, text, url, "investCoin");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        webView.registerHandler("getUserData", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // The user data is sent only while the current page has the same origin as
                // htmlUrl; otherwise the callback is never answered.
                if (!UrlHelper.isSameOrigin(htmlUrl, webView.getUrl())) {
                    return;
                }
                callback.onResult(buildUserDataJson());
            }
        });

        webView.registerHandler("copy", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // A present "text" is copied and answered with status "TRUE", and an absent one
                // gets "FALSE". Empty data, or a JSONException, sends no reply.
                if (!CommonUtils.isEmptyOrNull(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject responseObject = new JSONObject();
                        if (!jsonObject.isNull("text")) {
                            String text = jsonObject.getString("text");

                            // 获取系统剪贴板
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                            // 创建一个 ClipData，对于纯文本，我们使用 newPlainText() 方法
                            ClipData clip = ClipData.newPlainText("text", text);
                            // 将 ClipData 放入剪贴板
                            clipboard.setPrimaryClip(clip);
                            // 剪贴板复制成功，返回结果
                            responseObject.put("status", "TRUE");

                        } else {
                            responseObject.put("status", "FALSE");
                        }
                        callback.onResult(responseObject.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //跳转到商城首页
        webView.registerHandler("jumpMallIndex", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (!CommonUtils.isEmptyOrNull(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String type = "";
                        // optString returns "" for a missing type, so only params.type "mall"
                        // opens main tab 1,0 and anything else does nothing.
                        if (!jsonObject.isNull("params")) {
                            String params = jsonObject.getString("params");
                            JSONObject paramsJson = new JSONObject(params);
                            type = paramsJson.optString("type");
                        }

                        if ("mall".equals(type)) {
                            MainActivity.startMainTab(InvestCoinActivity.this, 1, 0);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        webView.registerHandler("jumpBidIndex", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // Opens main tab 0,0 whatever data holds; this screen is not finished here.
                MainActivity.startMainTab(InvestCoinActivity.this, 0, 0);
            }
        });
    }

    /**
     * The result always has seven keys. When logged in, five of them are copied from
     * BaseApplication statics; when logged out, the same keys hold "". loginTime and ticket are ""
     * in both cases.
     */
    private String buildUserDataJson() {
        String mUserId = BaseApplication.userId;
        String mKey = BaseApplication.appKey;
        String mNick = BaseApplication.displayName;
        String id = BaseApplication.appId;
        String mobile = BaseApplication.mobileLogin;

        // 使用JSONObject构建JSON字符串
        JSONObject builddataJson = new JSONObject();
        try {
            if (BaseApplication.isLogin) {
                builddataJson.put("userId", mUserId);
                builddataJson.put("key", mKey);
                builddataJson.put("display", mNick);
                builddataJson.put("mobile", mobile);
                builddataJson.put("id", id);
            } else {
                builddataJson.put("userId", "");
                builddataJson.put("key", "");
                builddataJson.put("display", "");
                builddataJson.put("mobile", "");
                builddataJson.put("id", "");
            }
            builddataJson.put("loginTime", "");
            builddataJson.put("ticket", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return builddataJson.toString();
    }

    /**
     * 调用支付宝支付接口
     *
     * @param mOrderInfo
     */
    private void startAlipayPay(OrderInfo mOrderInfo) {
        // Success sends "SUCCESS", failure and cancel both send "FAIL", and a pending confirmation
        // is only logged without telling the page.
        PayUtils mPayUtils = new PayUtils(this, new PayListener() {
            @Override
            public void paySuccess() {
                reportAlipayResult("SUCCESS");
            }

            @Override
            public void payFail() {
                reportAlipayResult("FAIL");
            }

            @Override
            public void payConfirm() {
                //支付确认中
                Logger.log(tag, "支付确认");
            }

            @Override
            public void payCancel() {
                reportAlipayResult("FAIL");
            }
        });
        // A null order shows the "支付失败" (payment failed) toast, and the page receives no result.
        if (null != mOrderInfo) {
            mPayUtils.pay(mOrderInfo);//传递商户信息 跳转支付页面
        } else {
            CommonUtils.showToast(app, "支付失败");
        }
    }

    /**
     * 微信支付结果回调
     *
     * @param mResult
     */
    private void reportWeixinResult(String mResult) {
        // The page gets {"status":"SUCCESS"} or {"status":"FAIL"} through returnPayByWeixin, and
        // its reply is ignored.
        JSONObject mLoginReponse = new JSONObject();
        try {
            mLoginReponse.put("status", mResult);

            webView.callHandler("returnPayByWeixin", mLoginReponse.toString(),
                    new BridgeResponseCallback() {
                        @Override
                        public void onResult(String data) {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝支付结果回调
     *
     * @param mResult
     */
    private void reportAlipayResult(String mResult) {
        // Same payload shape as the WeChat report, sent through returnPayByAlipay.
        JSONObject mLoginReponse = new JSONObject();
        try {
            mLoginReponse.put("status", mResult);
            webView.callHandler("returnPayByAlipay", mLoginReponse.toString(),
                    new BridgeResponseCallback() {
                        @Override
                        public void onResult(String data) {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知推送，退出登录后解绑定别名.
     */
    private void unbindJPush() {
        // Posts to "binds/jpush/disarm" on the "bms" service with an empty body. The handler does
        // nothing for what 1000, so the outcome is never checked.
        UrlHelper urlHelper = new UrlHelper(app,
                "bms",
                "binds/jpush/disarm",
                "POST");
        HttpRequestTask requestTask = new HttpRequestTask(1000,
                app, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1000:

                        break;
                }
            }
        });
        requestTask.execute(urlHelper, "");
    }

    private void clearUserData() {
        //清除用户登录时产生的记录数据
        SharedPreferences sharedPreferences = getSharedPreferences("History",
                MODE_PRIVATE);
        // Removes every key in the "History" prefs; apply writes in the background.
        sharedPreferences.edit().clear().apply();

        //退出登录时刷新首页数据
        MainActivity mainActivity = (MainActivity) ActivityStack.getInstance().getActivity(MainActivity.class);
        if (mainActivity != null) {
            mainActivity.refreshCompeteData();
        }
    }

    /**
     * 清理WebView中的cookie
     * 用于退出登录时
     */
    private void clearWebViewCookie() {
        // The no-callback cookie removals are followed by both CookieSyncManager.sync and flush,
        // so the removal is persisted on old and new API levels. Cookies stay accepted for the
        // next login.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
        CookieManager.getInstance().flush();
    }
}
