/*
 * Shows an H5 page in a bridge-enabled WebView and lets that page drive native screens, payments,
 * sharing and login. initView reads the launch extras, sets up the toolbar, action button and
 * WebView settings, and loads the URL. setListener wires the toolbar buttons and registers each JS
 * handler name the page can call. Results flow back to the page through callHandler, either from
 * pay listeners, from onActivityResult, from onResume flags or from the login event. currentUrl,
 * pageTitle and the share fields are written by the page and the WebChromeClient and read when
 * sharing, while one pending file-chooser callback is held until a picker result answers or
 * cancels it.
 */
package com.lansalix.www.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.syvazo.bean.params.CardToPayParamBean;
import com.syvazo.mvp.ui.activity.CardFinancialManagementActivity;
import com.syvazo.mvp.ui.activity.CardSearchResultActivity;
import com.syvazo.mvp.ui.activity.CardUserRechargeOrderPayActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetro.bean.params.MarketPublishParamBean;
import com.ralmetro.bean.params.MarketToPayParamBean;
import com.ralmetro.mvp.ui.activity.MarketCategorySearchResultActivity;
import com.ralmetro.mvp.ui.activity.MarketCollectionDetailActivity;
import com.ralmetro.mvp.ui.activity.MarketDeliveryMethodActivity;
import com.ralmetro.mvp.ui.activity.MarketPublishCollectionActivity;
import com.ralmetro.mvp.ui.activity.MarketSearchResultActivity;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.WebHtmlPayParamBean;
import com.online.module.mvp.ui.activity.BUserAmountRefundActivity;
import com.online.module.mvp.ui.activity.BUserChoseDispatchActivity;
import com.online.module.mvp.ui.activity.BUserChoseLogisticsActivity;
import com.online.module.mvp.ui.activity.BUserDrawMoneyActivity;
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity;
import com.online.module.mvp.ui.activity.BUserRechargeOrderPayActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.online.module.mvp.ui.activity.UserGlodQuotaActivity;
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity;
import com.online.module.mvp.ui.widgets.popup.BUserPhotoChosePopup;
import com.online.module.other.ZBridgeWebView;
import com.dalvario.bean.PublishDetailWebImgBean;
import com.dalvario.mvp.ui.activity.PriceDetailActivity;
import com.lannotor.library.imagepicker.ImagePicker;
import com.lannotor.library.imagepicker.TakePhotoHelper;
import com.lannotor.library.imagepicker.cropper.MyCropImageView;
import com.lannotor.library.imagepicker.listener.PickerCallBack;
import com.lannotor.library.imagepicker.listener.TakePhotoListener;
import com.lannotor.library.imagepicker.loader.PickerGlideLoader;
import com.lannotor.library.imagepicker.options.TakePhotoOptions;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.engine.JparseHome;
import com.lansalix.www.pay.OrderInfo;
import com.lansalix.www.pay.PayListener;
import com.lansalix.www.pay.PayUtils;
import com.lansalix.www.pay.WXOrderInfo;
import com.lansalix.www.pay.WXPayUtils;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.www.ui.myview.MyWebViewClient;
import com.lansalix.www.ui.setting.BankActivity;
import com.lansalix.www.ui.setting.SelectAddressActivity;
import com.lansalix.www.utils.PhotoPickerUtil;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.util.ChatManager;
import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util.Logger;
import app.util.ShareHelper;
import util.SpUtils;

import app.util2.DeviceUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import app.callback.BridgeResponseCallback;
import app.callback.ResponseHandler;
import app.net.ErrorCloseCallback;
import app.dialog3.MessageDialog;
import onekeylogin.OneKeyLoginHelper;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import keyboard.KeyboardUtils;

import org.json.JSONException;
import org.json.JSONObject;

import permission.PermissionRequester;
import manager.ActivityStack;
import popup.ActionSheetDialog;

/**
 * The activity holds a single ZBridgeWebView for its whole life. The fields below are the state
 * shared between the JS handlers, the WebChromeClient and the activity callbacks.
 */
public class WebActivity extends BaseActivity {
    private ZBridgeWebView webView;
    private FrameLayout contentLayout;
    private ImageView filterButton;
    private ProgressBar progressBar;
    private Toolbar headToolbar;
    private RelativeLayout headLayout;
    private LinearLayout noNetLayout;
    private LinearLayout mainLayout;
    private TextView backView;
    private TextView titleView;
    private TextView actionButton;
    private TextView refreshButton;
    private String pageTitle;
    /**
     * Starts as the launch URL and is replaced by webView.getUrl() each time a page finishes
     * loading. Sharing, the permission reload and the card pay parameters therefore use the page
     * currently shown.
     */
    private String currentUrl;
    /**
     * Share fields default to the launch URL and empty values. The page's setShareInfo call can
     * overwrite them before the user taps share.
     */
    private String shareLink = "";
    private String shareImageUrl;
    public static final int NONE = 0;
    private String source;
    private boolean fromHtmlShareUrl;
    private boolean showShare;
    private boolean showHeadShare;
    private String shareDesc = "";
    /**
     * Share id passed to ShareHelper by the toolbar share button; handleShare passes "-1" instead.
     */
    private String shareId = "0";
    /**
     * Pending result for the page's file input. The WebView expects exactly one onReceiveValue
     * call per chooser, and null means the choice was cancelled.
     */
    private ValueCallback fileCallback;
    private WebActivity hostActivity;
    /**
     * Params saved from the page's "login" redirect, echoed back with loginStatus added once the
     * login event arrives.
     */
    private JSONObject loginParams;
    /**
     * Receiver for pay results, registered per payment in startWeixinPay and unregistered on the
     * next payment or in onDestroy.
     */
    private WXPayUtils.WXPayNotifyReceiver payReceiver;
    private PermissionRequester rxPermissions;
    /**
     * Null when the launch intent lacks the extra. Every comparison puts the constant first, so
     * null simply matches nothing.
     */
    private String fromType = "";
    /**
     * Set by the page through gfPayState; goBackOrExit reads it to choose between history back and
     * the order-list jump.
     */
    private boolean payState = false;
    private BasePopupView chooseDialog;
    private BUserPhotoChosePopup photoChosePopup;

    /**
     * Builds a PayUtils bound to this activity and forwards each outcome to the page through
     * returnAlipayStatus. Success reports "SUCCESS", failure and cancel both report "FAIL", and
     * the confirming state sends nothing.
     */
    private void startAliPay(OrderInfo orderInfos) {
        PayUtils payUtils = new PayUtils(hostActivity, new PayListener() {
            @Override
            public void paySuccess() {
                //支付成功
                Logger.log("WebActivity", "支付成功");
                returnAlipayStatus("SUCCESS");
            }

            @Override
            public void payConfirm() {
                // 支付结果确认中
                Logger.log("WebActivity", "支付确认");
            }

            @Override
            public void payFail() {
                Logger.log("WebActivity", "支付失败");
                CommonUtils.showToast(app, "支付失败");
                returnAlipayStatus("FAIL");
            }

            @Override
            public void payCancel() {
                CommonUtils.showToast(app, "支付取消");
                returnAlipayStatus("FAIL");
            }
        });

        // A null order, for example when JparseHome could not parse the page data, only shows the
        // failure toast and never notifies the page.
        if (orderInfos != null) {
            payUtils.pay(orderInfos);
        } else {
            CommonUtils.showToast(app, "支付失败");
        }
    }

    /**
     * Both coarse and fine location are requested together for the map page.
     */
    private final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private MessageDialog locationDialog;

    /**
     * Answers the chooser with null so the page's file input is released rather than left waiting.
     * Clearing the field then makes a later call a no-op, so callers may invoke this freely after
     * a delivery.
     */
    private void clearFileCallback() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    /**
     * Reloads the current page once the location request is granted, so the map page can ask for a
     * position again. A denial leaves the page as it is.
     */
    private void reloadAfterPermission() {
        rxPermissions.request(locationPermissions).subscribe(granted -> {
            if (granted) {
                webView.loadUrl(currentUrl);
            }
        });
    }

    /**
     * Shared by the toolbar back button, the hardware back key and the page's goBack handler.
     * Inside the recharge-order flow, once the page has reported payState true, back leaves for
     * the order list instead of stepping through the pay pages. Without history, the activity
     * simply finishes.
     */
    private void goBackOrExit() {
        if (webView.canGoBack()) {
            if ("BUserRechargeOrderPayActivity".equals(fromType)) {
                if (payState) {
                    backToOrderList();
                } else {
                    webView.goBack();
                }
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }

    /**
     * Closes the logistics, dispatch, wait-deal and recharge-pay screens from the stack and
     * reopens the wait-deal screen, so the user lands on a fresh order list rather than stepping
     * back through the pay flow. It does nothing unless the screen came from the recharge-order
     * pay flow.
     */
    private void backToOrderList() {
        if ("BUserRechargeOrderPayActivity".equals(fromType)) {
            ActivityStack.getInstance().finishActivity(BUserChoseLogisticsActivity.class);
            ActivityStack.getInstance().finishActivity(BUserChoseDispatchActivity.class);
            ActivityStack.getInstance().finishActivity(BUserWaitDealActivity.class);
            ActivityStack.getInstance().finishActivity(BUserRechargeOrderPayActivity.class);
            BUserWaitDealActivity.jumpActivity(this, 1);
            finish();
        }
    }


    /**
     * Each launcher packs the extras that initView reads back. FLAG_ACTIVITY_NEW_TASK is added
     * only for a non-Activity context, because starting an activity from such a context requires
     * it.
     */
    public static void launchWithTitle(Context context, String title, String url,String imageUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("mImageUrl", imageUrl);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * With showShare true the toolbar action button ends up invisible, since initView hides it
     * whenever this flag is set.
     */
    public static void launchWithTitleAndShare(Context context, String title, String url,String imageUrl,boolean showShare) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("mImageUrl", imageUrl);
        intent.putExtra("m_from_html_show_share", showShare);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * fromHtmlShareUrl makes the share button use the page-supplied link and description instead
     * of the plain current URL.
     */
    public static void launchWithShareUrl(Context context, String url, boolean fromHtmlShareUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("m_from_html_share_url", fromHtmlShareUrl);
        context.startActivity(intent);
    }

    /**
     * fromType is what later enables the recharge-order back handling and the order-list jump.
     */
    public static void launchWithShowShare(Context context, String url, boolean fromHtmlShowShare, String fromType) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("m_from_html_show_share", fromHtmlShowShare);
        intent.putExtra("m_from_html_from_type", fromType);
        context.startActivity(intent);
    }

    public static void launchWithShareFlags(Context context, String url, boolean fromHtmlShareUrl, boolean fromHtmlShowShare) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("m_from_html_share_url", fromHtmlShareUrl);
        intent.putExtra("m_from_html_show_share", fromHtmlShowShare);
        context.startActivity(intent);
    }

    /**
     * A true fromHtmlShowHeadShare hides the whole toolbar, so the page provides its own header.
     */
    public static void launchWithHeadShare(Context context, String url, boolean fromHtmlShowHeadShare, String mtitle, boolean mshowShare) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", mtitle);
        intent.putExtra("m_from_html_show_head_share", fromHtmlShowHeadShare);
        intent.putExtra("m_from_html_show_share", mshowShare);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sets up views and WebView settings, then loads the URL. Views must be found before the flag
     * checks that change their visibility.
     */
    @Override
    public void initView() {
        hostActivity = this;
        setContentView(R.layout.activity_web);

        // The permission helper needs the activity, and it is used later by reloadAfterPermission.
        rxPermissions = new PermissionRequester(hostActivity);

        // 初始化自定义图片选择弹窗
        photoChosePopup = new BUserPhotoChosePopup(hostActivity);
        // 设置 popup 取消回调
        photoChosePopup.setOnDisMissListener(new BUserPhotoChosePopup.OnDisMissListener() {
            @Override
            public void onMissClick() {
                // The popup also closes when the user picks gallery or camera. Those choices set
                // pickingPhoto first, so only a dismissal without a choice cancels the pending
                // chooser.
                if (!pickingPhoto) {
                    clearFileCallback();
                    pickingPhoto = false;
                }
            }
        });

        fromHtmlShareUrl = getIntent().getBooleanExtra("m_from_html_share_url", false);
        showShare = getIntent().getBooleanExtra("m_from_html_show_share", false);
        showHeadShare = getIntent().getBooleanExtra("m_from_html_show_head_share", false);
        fromType = getIntent().getStringExtra("m_from_html_from_type");
        contentLayout = findViewById(R.id.m_web_view_content_layout);
        backView = findViewById(R.id.tv_back);
        titleView = findViewById(R.id.tv_title);
        headLayout = findViewById(R.id.head_layout);
        headLayout.setBackgroundColor(Color.TRANSPARENT);
        headToolbar = findViewById(R.id.mWebHeadLayout);
        // The toolbar is hidden only when the page draws its own header.
        if (!showHeadShare) {
            headToolbar.setVisibility(View.VISIBLE);
        } else {
            headToolbar.setVisibility(View.GONE);
        }
        // The theme colour depends on the global first-launch flag.
        if (BaseApplication.isFirstLaunch) {
            headToolbar.setBackgroundColor(ContextCompat.getColor(hostActivity, com.lansalix.ylxcommonlib.R.color.market_app_theme_color));
        } else {
            headToolbar.setBackgroundColor(ContextCompat.getColor(hostActivity, com.lansalix.ylxcommonlib.R.color.flag_color_282828));
        }
        actionButton = findViewById(R.id.m_custom_service_btn);
        actionButton.setVisibility(View.VISIBLE);
        // The action button defaults to the share label. The checks below can hide it or relabel
        // it for publishing.
        actionButton.setText("分享");
        noNetLayout = findViewById(R.id.rl_no_net);
        mainLayout = findViewById(R.id.mWebViewMainLayout);
        refreshButton = findViewById(R.id.go_refresh);
        progressBar = findViewById(R.id.loadingProgressBar);
        webView = new ZBridgeWebView(hostActivity);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        contentLayout.addView(webView);
        pageTitle = getIntent().getStringExtra("title");
        // normalize is applied before the startsWith and contains checks below, which then run on
        // the normalized string.
        currentUrl = StringUtils2.normalize(getIntent().getStringExtra("url"));
        shareLink = currentUrl;
        shareImageUrl = getIntent().getStringExtra("mImageUrl");
        source = getIntent().getStringExtra("where");
        titleView.setText(pageTitle);
        if ("XNkefu".equals(source)) {
            actionButton.setVisibility(View.INVISIBLE);
        }

        filterButton = findViewById(R.id.m_filter_btn);
        // A page opened with the fee title gets a rules icon that opens the rules page with the
        // share button hidden. Pages under the buy-list prefix instead get a customer-service icon
        // that opens chat.
        if (getString(R.string.account_make_title_txt).equals(pageTitle)) {
            filterButton.setVisibility(View.VISIBLE);
            filterButton.setImageResource(R.drawable.in_descr_icon);
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://h5.shop.example/onlineapp/index.html#/zhizuofei/rules";
                    WebActivity.launchWithShowShare(hostActivity, url, true, "");
                }
            });
        } else if (currentUrl.startsWith("https://h5.shop.example/market/index.html#/pages/my/buy/buy?tab=")) {
            filterButton.setVisibility(View.VISIBLE);
            filterButton.setImageResource(R.mipmap.kefu_icon);
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatManager.getInstance().startChatByType(8);
                }
            });
        }

        // This runs after the source check, so showShare alone decides the visibility here and
        // overrides the earlier hide. Only the publish URL below can change it again.
        if (!showShare) {
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.INVISIBLE);
        }

        // lastIndexOf("=") keeps the "=" itself. For "...publish?tab=2" publishType is "=2"
        // (length 2), so the label reads continue-publishing; for "...publish?tab=" it is just "="
        // (length 1), so the label reads go-publish. The contains check guarantees "=" exists, so
        // lastIndexOf never returns -1 here.
        if (currentUrl.contains("pages/my/sell/publish?tab=")) {
            actionButton.setVisibility(View.VISIBLE);
            String publishType = currentUrl.substring(currentUrl.lastIndexOf("="));
            String sendText = "";
            if (!TextUtils.isEmpty(publishType) && publishType.length() > 1) {
                sendText = "继续发布";
            } else {
                sendText = "去发布";
            }
            actionButton.setText(sendText);
        }

        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 禁止访问文件
        webSettings.setAllowFileAccess(false);
        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport together with overview mode lets the page's own viewport meta decide the
        // layout width, scaled to fit the screen.
        webSettings.setUseWideViewPort(true);
        //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);

        //禁止缩放字体
        webSettings.setTextZoom(100);
        // Geolocation is only enabled for map pages, with its database kept in the app-private
        // "database" directory.
        if (currentUrl.contains("order/map")) {
            // 设置定位的支持
            webSettings.setGeolocationEnabled(true);
            // 设置定位的数据库路径
            String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            webSettings.setGeolocationDatabasePath(dir);
        }
        // A fixed token is appended to the existing user agent so pages can tell they run inside
        // this app. The default agent string is kept in front of it.
        String oldAgent = webView.getSettings().getUserAgentString();
        String newAgent = oldAgent + " " + "lansalix";
        webView.getSettings().setUserAgentString(newAgent);

        // The chrome client must be set before loading, because it tracks progress, titles and
        // file choosers from the first page on.
        setupWebChromeClient();
        // MyWebViewClient receives currentUrl as it is at this moment, together with the
        // no-network views and refresh button.
        webView.setWebViewClient(new MyWebViewClient(WebActivity.this, webView, currentUrl, noNetLayout, refreshButton, true, source));

        webView.loadUrl(currentUrl);

        // 判断是否获得地理位置权限
        if (currentUrl.contains("order/map")) {
            if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                webView.loadUrl(currentUrl);
            } else {
                showSecondDialogView();
            }
        }

        // Padding the main layout by the keyboard height keeps focused page inputs above the soft
        // keyboard. The isDestroyed guard stops a late callback from touching views after
        // teardown.
        KeyboardUtils.registerSoftInputListener(this, new KeyboardUtils.SoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int keyboardHeight) {
                if (isDestroyed()) return;
                mainLayout.setPadding(0, 0, 0, keyboardHeight);
            }
        });
        // 自定义图片弹窗选择事件监听
        photoChosePopup.setListener(new BUserPhotoChosePopup.ChoseBtnListener() {
            @Override
            public void onOpenPhoto() {
                //选取照片
                pickingPhoto = true;
                openPhotos();
            }

            @Override
            public void onTakePhoto() {
                //立即拍照
                pickingPhoto = true;
                takePhoto();
            }
        });
    }

    @Override
    public void fillData() {

    }

    /**
     * Wires the toolbar buttons and registers each bridge handler the page can call by name.
     * Handlers that start other screens get their results back through onActivityResult, onResume
     * or the pay listeners.
     */
    @Override
    public void setListener() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrExit();
            }
        });
        // The action button does three jobs depending on its current label: go-publish opens the
        // publish tab, continue-publishing closes this page, and any other label shares.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String messageCenterTitle = StringUtils2.normalize(actionButton.getText().toString());
                if (messageCenterTitle.equals("去发布")) {
                    MainActivity.startMainTab(hostActivity, 1, 2);
                } else if (messageCenterTitle.equals("继续发布")) {
                    WebActivity.this.finish();
                } else {
                    // Sharing needs some URL and a title. Because pageTitle follows the page title
                    // or setShareInfo, a page without a usable title cannot be shared.
                    if (CommonUtils.isEmptyOrNull(webView.getOriginalUrl()) && CommonUtils.isEmptyOrNull(currentUrl)) {
                        return;
                    }

                    if (CommonUtils.isEmptyOrNull(pageTitle)) {
                        return;
                    }
                    // Once the page has called setShareInfo (or the screen was opened with the
                    // share-url flag), the page's link, image and description are used, falling
                    // back to currentUrl when no link was given. Otherwise the current URL is
                    // shared with an empty description.
                    if (fromHtmlShareUrl) {
                        new ShareHelper(hostActivity, shareId, shareImageUrl, pageTitle, shareDesc,
                                CommonUtils.isEmptyOrNull(shareLink) ? currentUrl : shareLink, "investCoin");
                    } else {
                        new ShareHelper(hostActivity, shareId, shareImageUrl, pageTitle, "",
                                currentUrl, "bannerWeb");
                    }

                }
            }
        });
        // H5 页面跳转
        webView.registerHandler("redirect", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (data != null && !CommonUtils.isEmptyOrNull(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String redirectName = "";
                        if (!jsonObject.isNull("name")) {
                            redirectName = jsonObject.getString("name");
                        }
                        JSONObject redirectParams = new JSONObject();
                        if (!jsonObject.isNull("params")) {
                            redirectParams = new JSONObject(jsonObject.getString("params"));
                        }
                        if (!CommonUtils.isEmptyOrNull(redirectName)) {
                            if ("login".equals(redirectName)) {
                                // The params are kept so onLoginEvent can send them back to the
                                // page after login completes.
                                loginParams = redirectParams;
                                OneKeyLoginHelper.resetAuthTheme(hostActivity);
                            }
                            if("addUserDefaultBank".equals(redirectName)){
                                Intent intent = new Intent(hostActivity, BankActivity.class);
                                intent.putExtra("isInvestCoin", true);
                                // The chosen bank comes back in onActivityResult under
                                // BANK_REQUEST_CODE and is passed to the page as
                                // returnUserDefaultBank.
                                WebActivity.this.startActivityForResult(intent, BANK_REQUEST_CODE);
                            }
                            if ("payByWeixin".equals(redirectName)) {
                                //微信支付
                                WXOrderInfo wxOrderInfo = JparseHome.getWXOrderH5Info(redirectParams.toString());
                                startWeixinPay(wxOrderInfo);
                            }

                            if ("detail".equals(redirectName)) {
                                // getString throws when "id" is missing. The catch below then
                                // skips the screen, but the page is still answered.
                                String mAuctionId = redirectParams.getString("id");
                                String priceStr = "";
                                if (!redirectParams.isNull("price")) {
                                    priceStr = redirectParams.getString("price");
                                }
                                Intent intent = new Intent(hostActivity, CollectInfoActivity.class);
                                intent.putExtra("id", mAuctionId);
                                if (!CommonUtils.isEmptyOrNull(priceStr)) {
                                    intent.putExtra("deal_price", priceStr);
                                    intent.putExtra("isDeal", true);
                                }
                                startActivity(intent);
                            }
                            if ("deliver".equals(redirectName)) {
                                // 返回到订单列表等待处理页面
                                backToOrderList();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The page is answered with an empty result even when parsing failed, so its JS
                // callback always fires.
                callback.onResult("");
            }
        });
        //微信支付
        webView.registerHandler("payByWeixin", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (data == null || CommonUtils.isEmptyOrNull(data)) {
                    return;
                }
                WXOrderInfo wxOrderInfo = JparseHome.getWXOrderH5Info(data);
                startWeixinPay(wxOrderInfo);
            }
        });

        //支付宝支付
        webView.registerHandler("payByAlipay", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (data == null || CommonUtils.isEmptyOrNull(data)) {
                    return;
                }
                OrderInfo orderInfo = JparseHome.getOrderH5Info(data);
                startAliPay(orderInfo);
            }
        });

        //返回
        webView.registerHandler("goBack", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // Only the recharge-order flow goes through the history and payState rules; any
                // other page closes the screen immediately.
                if ("BUserRechargeOrderPayActivity".equals(fromType)) {
                    goBackOrExit();
                } else {
                    finish();
                }
            }
        });

        //退出登录
        webView.registerHandler("userLogout", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // Logout clears the app session and the stored nickname, then the local history
                // and the main screen data. It also wipes WebView cookies so pages lose their
                // login, and finally sends the push-unbind request.
                app.clearUserSession();
                SpUtils.put(BaseApplication.getAppContext(), "APP_BID_NICK_NAME_KEY", "");
                clearUserData();
                clearWebViewCookie();
                disarmJpush();
            }
        });

        //call  拿电话的json
        webView.registerHandler("call", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (data != null && !CommonUtils.isEmptyOrNull(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (!jsonObject.isNull("tel")) {
                            String telJSONString = jsonObject.getString("tel");
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // needs no call permission. The page must send a full "tel:" URI,
                            // because the string is parsed as given.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(telJSONString));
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

        //获取地址列表
        webView.registerHandler("getUserReceiveList", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {

                Intent intent = new Intent(hostActivity, SelectAddressActivity.class);
                intent.putExtra("isInvestCoin", true);
                WebActivity.this.startActivityForResult(intent, ADDRESS_REQUEST_CODE);
                callback.onResult("");
            }
        });

        // share
        webView.registerHandler("share", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (data != null) {
                    handleShare(data);
                }
            }
        });

        //getUserData{userid、key、verNumber、loginTime、 ticket}
        webView.registerHandler("getUserData", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // currentUrl follows the page shown, so the page is checked against the URL the screen was opened with.
                if (!UrlHelper.isSameOrigin(StringUtils2.normalize(getIntent().getStringExtra("url")), webView.getUrl())) {
                    // A page whose origin differs from the launch URL gets no reply at all, so no
                    // credentials leave the app for it.
                    return;
                }
                String userData = buildUserDataJson();
                callback.onResult(userData);
            }
        });

        //复制{text:"xxxxx"(需要复制的信息)}
        webView.registerHandler("copy", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // The reply is {"status":"TRUE"} when a "text" field was copied and
                // {"status":"FALSE"} when it was missing. Invalid JSON or an empty payload gets no
                // reply.
                if (CommonUtils.isEmptyOrNull(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String shareInfo = "";
                    JSONObject returnJson = new JSONObject();
                    if (!jsonObject.isNull("text")) {
                        shareInfo = jsonObject.getString("text");
                        //将信息复制到剪贴板
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("text", shareInfo);
                        clipboardManager.setPrimaryClip(clipData);  //添加到剪贴板
                        returnJson.put("status", "TRUE");
                    } else {
                        returnJson.put("status", "FALSE");
                    }
                    //返回JS
                    callback.onResult(returnJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //设置
        webView.registerHandler("setShareInfo", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (CommonUtils.isEmptyOrNull(data)) {
                    return;
                }

                try {
                    // Switches the share button to the page-supplied values. optString yields ""
                    // for missing keys, so an omitted link later falls back to currentUrl when
                    // sharing. pageTitle is overwritten here and may be replaced again by a later
                    // onReceivedTitle.
                    fromHtmlShareUrl = true;
                    JSONObject jsonObject = new JSONObject(data);
                    shareLink = jsonObject.optString("link");
                    shareImageUrl = jsonObject.optString("imgUrl");
                    pageTitle = jsonObject.optString("title");
                    shareDesc = jsonObject.optString("desc");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //navigateTo
        webView.registerHandler("navigateTo", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // An empty payload opens chat directly. With a payload, only the "kefu" key does
                // anything, and other keys are ignored.
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject dataJson = new JSONObject(data);
                        String key = dataJson.optString("key");
                        if ("kefu".equals(key)) {
                            ChatManager.getInstance().startChat();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ChatManager.getInstance().startChat();
                }

            }
        });

        //finishTo
        webView.registerHandler("setPayPwdSuc", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                WebActivity.this.finish();
            }
        });

        webView.registerHandler("jumpMallIndex", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (CommonUtils.isEmptyOrNull(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String type = "";
                    // Like redirect, "params" holds a nested JSON string. Only type "mall"
                    // switches the main screen tab.
                    if (!jsonObject.isNull("params")) {
                        type = new JSONObject(jsonObject.getString("params")).optString("type");
                    }
                    if ("mall".equals(type)) {
                        MainActivity.startMainTab(WebActivity.this, 1, 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("jumpBidIndex", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                MainActivity.startMainTab(WebActivity.this, 0, 0);
            }
        });

        webView.registerHandler("gfPayState", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (CommonUtils.isEmptyOrNull(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optBoolean returns false when the key is missing or not a boolean, so such a
                    // payload resets payState.
                    payState = jsonObject.optBoolean("payState");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("onJumpWebClick", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (CommonUtils.isEmptyOrNull(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Opens the given "downAppUrl" with ACTION_VIEW, so the system picks the app
                    // that handles that URI.
                    String url = jsonObject.optString("downAppUrl");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    hostActivity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("login", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                OneKeyLoginHelper.resetAuthTheme(hostActivity);
            }
        });

        webView.registerHandler("previewImg", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {

                if (StringUtils2.isBlank(data)) {
                    return;
                }

                // The payload carries an image list and the index to open. The index serves both
                // as the image shown first and as the position extra for ImageViewActivity.
                PublishDetailWebImgBean bean = new Gson().fromJson(data, new TypeToken<PublishDetailWebImgBean>() {
                }.getType());
                if (bean != null) {

                    List<String> array = bean.getArray();
                    Integer index = bean.getIndex();
                    if (array != null && array.size() > 0) {
                        Intent intent = new Intent(hostActivity, ImageViewActivity.class);
                        intent.putExtra("url", array.get(index.intValue()));
                        intent.putStringArrayListExtra("picUrls", (ArrayList) array);
                        intent.putExtra("position", index);
                        startActivity(intent);
                    }
                }

            }
        });

        webView.registerHandler("callCardCategory", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String categoryId = jsonObject.optString("id");
                    categoryId = StringUtils2.normalize(categoryId);
                    CardSearchResultActivity.Launcher.start(hostActivity, categoryId, "", "", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("navigateToPrice", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String skuCode = jsonObject.optString("skuCode");
                    PriceDetailActivity.start(hostActivity, skuCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("callGoldMarginRecharge", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // The flag is consumed in onResume, which tells the page to refresh after the
                // quota screen closes.
                pendingGoldRecharge = true;
                UserGlodQuotaActivity.jumpUserGlodQuotaActivity(hostActivity);
            }
        });

        webView.registerHandler("callGoldWithdraw", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                BUserDrawMoneyActivity.jumpBUserDrawMoneyActivity(hostActivity, 1);
            }
        });

        webView.registerHandler("callGoldPay", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                try {
                    if (!TextUtils.isEmpty(data)) {
                        LogUtils.logInfo("====>>" + new Gson().toJson(data));

                        // Maps the page's pay payload onto the card pay screen's parameters. Any
                        // parse failure, including a non-numeric amount, is caught below and no
                        // screen opens.
                        WebHtmlPayParamBean payParamBean = GsonUtil.gson.fromJson(data, new TypeToken<WebHtmlPayParamBean>() {
                        }.getType());
                        if (payParamBean != null) {
                            CardToPayParamBean paramBean = new CardToPayParamBean();
                            paramBean.setIds(payParamBean.getOrderIds());
                            // The string "null" is treated like a missing amount. For example,
                            // "120.5" sets both the total and the pay amount to 120.5, while
                            // "null" leaves both unset.
                            if (!TextUtils.isEmpty(payParamBean.getPayAmount()) && !Objects.equals(payParamBean.getPayAmount(), "null")) {
                                paramBean.setPayTotalAmount(Double.parseDouble(payParamBean.getPayAmount()));
                                paramBean.setPayAmount(Double.parseDouble(payParamBean.getPayAmount()));
                            }
                            paramBean.setBusType(payParamBean.getBusType());

                            // html 多一个物流 id 参数
                            paramBean.setFreightId(payParamBean.getFreightId());
                            paramBean.setInsureFee(payParamBean.getInsureAmount());
                            paramBean.setExpressFee(payParamBean.getExpressFee());
                            // html 多一个地址 id 参数
                            Address address = new Address();
                            address.setId(payParamBean.getUserAddressId());
                            paramBean.setAddress(address);

                            // The current page URL goes along with the parameters.
                            paramBean.setHtmlUrl(currentUrl);

                            CardUserRechargeOrderPayActivity.start(hostActivity, paramBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("openWebView", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (hostActivity == null || TextUtils.isEmpty(data)) return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String url = jsonObject.optString("url");
                    // Opens another web screen with both share flags set: it uses page-provided
                    // share data and starts with its action button hidden. Invalid JSON is
                    // rethrown as a RuntimeException.
                    WebActivity.launchWithShareFlags(hostActivity, url, true, true);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        webView.registerHandler("callIDVerify", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (hostActivity == null) return;
                BUserIdentityAuthActivity.jumpActivity(hostActivity);
            }
        });


        webView.registerHandler("callMarketDetail", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (hostActivity == null || TextUtils.isEmpty(data))return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String id = jsonObject.optString("id");
                    MarketCollectionDetailActivity.launcher.start(hostActivity,id,false);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        webView.registerHandler("callMarketIndex", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (hostActivity == null) return;
                MainActivity.startMainTab(hostActivity, 1, 0);
            }
        });

        webView.registerHandler("callMarketSearch", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (hostActivity == null || TextUtils.isEmpty(data))return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String categoryId = jsonObject.optString("categoryId");
                    String categoryName = jsonObject.optString("categoryName");
                    // A non-empty categoryId opens the category result screen; otherwise
                    // categoryName is used as a plain keyword search.
                    if (!TextUtils.isEmpty(categoryId)) {
                        MarketCategorySearchResultActivity.Companion.start(hostActivity, categoryId, categoryName, "");
                    }else {
                        MarketSearchResultActivity.launcher.start(hostActivity, categoryName);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        webView.registerHandler("callMarketPublish", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                MainActivity.startMainTab(hostActivity, 1, 2);
            }
        });

        webView.registerHandler("callMarketMarginRecharge", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // The flag is set before the login check. A user sent to login still triggers
                // registerMarketMarginRecharge when this screen resumes.
                pendingMarketRecharge = true;
                if (hostActivity == null) {
                    return;
                }
                if (BaseApplication.isLogin) {
                    UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(hostActivity, 1, 0.0);
                } else {
                    OneKeyLoginHelper.resetAuthTheme(hostActivity);
                }
            }
        });

        webView.registerHandler("callMarketQuotaRefund", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // The refund path reuses the market recharge flag, so the page hears the same
                // registerMarketMarginRecharge call on resume.
                pendingMarketRecharge = true;
                if (hostActivity == null) {
                    return;
                }
                if (BaseApplication.isLogin) {
                    BUserAmountRefundActivity.jumpActivity(hostActivity);
                } else {
                    OneKeyLoginHelper.resetAuthTheme(hostActivity);
                }
            }
        });

        webView.registerHandler("callMarketOrderBuy", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                if (hostActivity == null || TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Buying from the page always uses a quantity of 1 and a fixed seller id, and
                    // the ids string is passed through unchanged.
                    String ids = jsonObject.optString("ids");
                    MarketToPayParamBean paramBean = new MarketToPayParamBean();
                    // 交易的拍品ids
                    paramBean.setIds(ids);
                    // 购买数量
                    paramBean.setAuctionNum(1);
                    paramBean.setSaleUserId(String.valueOf(8888888));

                    MarketDeliveryMethodActivity.Companion.start(hostActivity, paramBean, null);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        webView.registerHandler("callMarketSettlement", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                CardFinancialManagementActivity.Companion.start(hostActivity);
            }
        });

        webView.registerHandler("callMarketEdit", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                try {

                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    String auctionId = jsonObject.optString("id");
                    // A non-empty "id" edits an existing item by id. Without one, the whole
                    // payload is read as a publish bean to prefill a new item.
                    if (!TextUtils.isEmpty(auctionId)) {
                        MarketPublishCollectionActivity.Companion.startWithId(hostActivity, "", auctionId);
                    } else {
                        MarketPublishParamBean paramBean = new Gson().fromJson(data, new TypeToken<MarketPublishParamBean>() {
                        }.getType());
                        MarketPublishCollectionActivity.Companion.startWithBean(hostActivity, paramBean);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

    }

    /**
     * From API 33 the system photo picker is used, with its result handled in onActivityResult
     * under 0x201. Older versions use the image picker library, whose result arrives through the
     * callbacks below. Either way, pickingPhoto is cleared when a result or cancel arrives.
     */
    private void openPhotos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PhotoPickerUtil.openGallery(this, 0x201, 1, true);
            return;
        }
        ImagePicker.getInstance()
                .setTitle("选图")
                .showCamera(false)
                .showImage(true)
                .showVideo(false)
                .setSpanCount(3)
                .needCrop(false)
                .setCropShape(MyCropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1)
                .setSingleType(true)
                .setImageLoader(new PickerGlideLoader(MyApp.getApp()))
                .setPickCallBack(new PickerCallBack() {
                    @Override
                    public void onPickResult(ArrayList paths) {
                        pickingPhoto = false;
                        // Each path goes through deliverImagePath, but that method clears
                        // fileCallback after the first delivery. With three paths, only the first
                        // reaches the page, and the other two return early.
                        if (paths != null && !paths.isEmpty()) {
                            for (String path : (ArrayList<String>) paths) {
                                deliverImagePath(path);
                            }
                        }
                    }

                    @Override
                    public void onPickerCancel() {
                        pickingPhoto = false;
                        clearFileCallback();
                    }
                }).start(hostActivity, 0x1a0a);
    }

    /**
     * Hands one image to the page's file input and ends the chooser. From API 29 a FileProvider
     * content URI under the app's provider authority is used; earlier versions pass a file URI.
     * Null callbacks or empty paths are ignored.
     */
    private void deliverImagePath(String path) {
        if (fileCallback == null || TextUtils.isEmpty(path)) return;
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = new File(path);
            uri = FileProvider.getUriForFile(hostActivity, "com.lansalix.www.fileprovider", file);
        } else {
            uri = Uri.fromFile(new File(path));
        }
        fileCallback.onReceiveValue(new Uri[]{uri});
        fileCallback = null;
    }

    /**
     * From API 33 the camera goes through PhotoPickerUtil with request code 0x202. Older versions
     * use TakePhotoHelper, writing a timestamped JPEG into the app cache's Pictures folder.
     */
    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PhotoPickerUtil.takePhoto(this, 0x0202, "com.lansalix.www.fileprovider");
            return;
        }
        File folder = new File(getCacheDir(), "Pictures");
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The file name already starts with "/", so appending it to the folder path yields a valid
        // full path.
        String fileName = "/IMG_" + System.currentTimeMillis() + ".jpg";
        String path = folder.getAbsolutePath() + fileName;
        TakePhotoHelper.getHelper().buildOptions(new TakePhotoListener() {
            @Override
            public void onTakePhotoResult(boolean isSuccess, TakePhotoOptions option) {
                pickingPhoto = false;
                if (isSuccess) {
                    String path = option.getSavePath();
                    deliverImagePath(path);
                }
                // After a successful delivery fileCallback is already null, so this only cancels
                // the chooser when taking the photo failed.
                clearFileCallback();
            }
        })
                .setSavePath(path)
                .setFileName(fileName)
                .setSystem(true)
                .startTakePhoto(hostActivity, 666);
    }

    /**
     * Request codes for the address and bank screens started from the bridge; they are matched in
     * onActivityResult.
     */
    private static final int ADDRESS_REQUEST_CODE = 11;
    private static final int BANK_REQUEST_CODE = 12;
    /**
     * True between choosing gallery or camera in the popup and the picker's result, so that
     * closing the popup does not cancel the chooser.
     */
    private boolean pickingPhoto = false;
    /**
     * Set by the recharge handlers and consumed once in onResume.
     */
    private boolean pendingGoldRecharge = false;
    private boolean pendingMarketRecharge = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Picker request codes are handled first and return early, so they never reach the switch
        // below. An empty gallery result or a missing camera result cancels the chooser.
        if (requestCode == 0x201) {
            pickingPhoto = false;
            List<String> results = PhotoPickerUtil.handleGalleryResult(this, requestCode, resultCode, intent, 0x201);
            if (results == null || results.isEmpty()) {
                clearFileCallback();
                return;
            }
            for (String result : results) {
                deliverImagePath(result);
            }
            return;
        } else if (requestCode == 0x202) {
            pickingPhoto = false;
            String result = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, 0x202);
            if (result != null) {
                deliverImagePath(result);
                return;
            }
            clearFileCallback();
            return;
        }

        switch (requestCode) {
            case ADDRESS_REQUEST_CODE: {
                // A null intent, as when the screen closes without a choice, sends nothing to the
                // page. The extra string is passed to the page unchanged.
                if (intent != null) {
                    String addressData = intent.getStringExtra("mAddress");
                    webView.callHandler("returnUserAddress", addressData, new BridgeResponseCallback() {
                        @Override
                        public void onResult(String callbackMsg) {

                        }
                    });
                }
                break;
            }
            case BANK_REQUEST_CODE: {
                if (intent != null) {
                    String bankData = intent.getStringExtra("mMank");
                    webView.callHandler("returnUserDefaultBank", bankData, new BridgeResponseCallback() {
                        @Override
                        public void onResult(String callbackMsg) {

                        }
                    });
                }
                break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Releases everything tied to this screen. Tagged OkGo requests, such as the unbind call, are
     * cancelled first. The WebView is detached from its parent before destroy, and it stops
     * loading and drops JS first, so no page callbacks run during teardown.
     */
    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);

        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }

        KeyboardUtils.unregisterSoftInputListener(this);

        // The receiver may already be unregistered, so that IllegalArgumentException is swallowed.
        if (payReceiver != null) {
            try {
                unregisterReceiver(payReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            payReceiver = null;
        }

        // Answers any open file chooser with null so the WebView is not left waiting on a
        // destroyed screen.
        clearFileCallback();


        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rules as the toolbar back button and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //处理事件
    @Subscribe
    public void onLoginEvent(AppMessageEvent event) {
        // Reacts only to the event code checked here. It sends the params saved from the page's
        // login redirect (or a fresh object) with loginStatus true to the page's loginRedirect
        // handler.
        if (event != null && event.getFromCode() == 5100) {
            try {
                if (loginParams == null) {
                    loginParams = new JSONObject();
                }
                loginParams.put("loginStatus", true);
                webView.callHandler("loginRedirect", loginParams.toString(), new BridgeResponseCallback() {
                    @Override
                    public void onResult(String callbackMsg) {

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each payment uses a new WXPayUtils whose listener reports "SUCCESS" or "FAIL" to the page.
     * Cancel also counts as "FAIL", and the confirming state sends nothing.
     */
    protected void startWeixinPay(WXOrderInfo wxOrderInfo) {
        WXPayUtils util = new WXPayUtils(app, new PayListener() {
            @Override
            public void paySuccess() {
                //支付成功
                returnWeixinStatus("SUCCESS");
            }

            @Override
            public void payConfirm() {

            }

            @Override
            public void payFail() {
                returnWeixinStatus("FAIL");
            }

            @Override
            public void payCancel() {
                returnWeixinStatus("FAIL");
            }
        });
        // A receiver from a previous payment is removed first, so only one is registered at a
        // time. Only the "not registered" error is ignored; any other IllegalArgumentException is
        // rethrown.
        if (payReceiver != null) {
            try {
                this.unregisterReceiver(payReceiver);
            } catch (IllegalArgumentException e) {
                if (e.getMessage().contains("Receiver not registered")) {
                    // Ignore this exception. This is exactly what is desired
                } else {
                    // unexpected, re-throw
                    throw e;
                }
            }
        }

        // The receiver is an inner-class instance of this util, so it is created after the util
        // and replaced on every payment.
        payReceiver = util.new WXPayNotifyReceiver();
        IntentFilter intentFilter = new IntentFilter("com.lansalix.www.WX_PayResult");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
        // from within the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, intentFilter);
        }
        // The request is sent only after the receiver is registered, so the result broadcast can
        // be caught.
        util.sendPayReq(wxOrderInfo);
    }


    private void disarmJpush(){
        // Posts to the unbind endpoint built by UrlHelper. The request is tagged with this
        // activity so onDestroy can cancel it, and the response body is ignored.
        UrlHelper urlHelper = new UrlHelper(app, "bms", "binds/jpush/disarm", "POST");
        PostRequest request = OkGo.post(urlHelper.getHttpUrl())
                .headers(urlHelper.getHttpHeaderMap())
                .tag(this);
        request.execute(new ErrorCloseCallback() {
            @Override
            public void onSuccess(Response response) {

            }
        });

    }

    // 微信支付返回H5的结果
    private void returnWeixinStatus(String status) {
        // Sends {"status": status} to the page's returnPayByWeixin handler and ignores the page's
        // reply.
        JSONObject statusJson = new JSONObject();
        try {
            statusJson.put("status", status);
            webView.callHandler("returnPayByWeixin", statusJson.toString(), new BridgeResponseCallback() {
                @Override
                public void onResult(String callbackMsg) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 支付宝的H5 返回H5的结果
    private void returnAlipayStatus(String status) {
        // Sends the Alipay result in the same {"status": ...} shape to returnPayByAlipay.
        JSONObject statusJson = new JSONObject();
        try {
            statusJson.put("status", status);
            webView.callHandler("returnPayByAlipay", statusJson.toString(), new BridgeResponseCallback() {
                @Override
                public void onResult(String callbackMsg) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the getUserData reply. When logged in it carries the stored user id, key, display
     * name, mobile and app id; otherwise every one of those is "". verNumber is always filled,
     * while loginTime and ticket are always "".
     */
    private String buildUserDataJson() {
        String userId = BaseApplication.userId, key = BaseApplication.appKey, display = BaseApplication.displayName, id = BaseApplication.appId, mobile = BaseApplication.mobileLogin;
        JSONObject json = new JSONObject();
        try {
            if (BaseApplication.isLogin) {
                json.put("userId", userId);
                json.put("key", key);
                json.put("display", display);
                json.put("mobile", mobile);
                json.put("id", id);
            } else {
                json.put("userId", "");
                json.put("key", "");
                json.put("display", "");
                json.put("mobile", "");
                json.put("id", "");
            }
            json.put("verNumber", DeviceUtils.getAppVersion(BaseApplication.getAppContext()));
            json.put("loginTime", "");
            json.put("ticket", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private void setupWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 设置地理定位默认授予权限，使用地图需要地理权限
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and currentUrl takes the loaded page's URL. Any lower value
                // shows the bar again and updates it.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE); //进度条结束后隐藏进度条
                    currentUrl = webView.getUrl();
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);  //设置进度条为新的进度
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing ".com" are skipped so a URL-like title does not replace the
                // intent title. For example, "Orders" is shown, while "shop.com/list" keeps the
                // previous title.
                if (!CommonUtils.isEmptyOrNull(title) && (!title.contains(".com"))) {
                    titleView.setText(title);
                    pageTitle = title;
                }
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Returning true promises the WebView that fileCallback will be answered, either
                // through deliverImagePath or clearFileCallback. The popup dialog is built once
                // and reused for later choosers.
                fileCallback = filePathCallback;
                if (chooseDialog == null) {
                    chooseDialog = new ActionSheetDialog.PopupBuilder(hostActivity).asCustom(photoChosePopup);
                }
                chooseDialog.show();
                return true;
            }

        });
    }

    /**
     * Accepts two payload shapes. With a "params" field, title, text and url are read from that
     * nested JSON string while "imgurl" stays at the top level. Without it, all four are read from
     * the top level, and missing fields become "".
     */
    private void handleShare(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // 分享
            if (!jsonObject.isNull("params")) {
                JSONObject paramJson = new JSONObject(jsonObject.getString("params"));

                String imageurl = "", title = "", text = "", url = "";

                if (!jsonObject.isNull("imgurl")) {
                    imageurl = jsonObject.getString("imgurl");
                }

                if (!paramJson.isNull("title")) {
                    title = paramJson.getString("title");
                }

                if (!paramJson.isNull("text")) {
                    text = paramJson.getString("text");
                }

                if (!paramJson.isNull("url")) {
                    url = paramJson.getString("url");
                }


                new ShareHelper(hostActivity, "-1", imageurl, title, text, url, "investCoin");
            } else {

                String imageurl = "", title = "", text = "", url = "";
                if (!jsonObject.isNull("imgurl")) {
                    imageurl = jsonObject.getString("imgurl");
                }

                if (!jsonObject.isNull("title")) {
                    title = jsonObject.getString("title");
                }

                if (!jsonObject.isNull("text")) {
                    text = jsonObject.getString("text");
                }

                if (!jsonObject.isNull("url")) {
                    url = jsonObject.getString("url");
                }


                new ShareHelper(hostActivity, "-1", imageurl, title, text, url, "investCoin");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * CookieSyncManager covers older WebView versions and flush covers newer ones, so the cleared
     * cookies are persisted either way.
     */
    private void clearWebViewCookie() {
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
        cookieManager.flush();
    }

    private void clearUserData() {
        // Clears the local "History" preferences and, if the main screen is still on the stack,
        // refreshes its data so it stops showing the logged-out user's state.
        getSharedPreferences("History", Context.MODE_PRIVATE).edit().clear().apply();
        MainActivity mainActivity = (MainActivity) ActivityStack.getInstance().findActivity(MainActivity.class);
        if (mainActivity != null) {
            mainActivity.refreshCompeteData();
        }
    }

    /**
     * Lets native code tell the page to add a lottery time. It does nothing if the WebView is not
     * set.
     */
    public void addLotteryTime() {
        if (webView != null) {
            webView.callHandler("addLotteryTime", "", new BridgeResponseCallback() {
                @Override
                public void onResult(final String callbackMsg) {

                }
            });
        }
    }

    /**
     * The dialog is built once and reused. Confirming starts the permission request and reloads on
     * a grant; cancelling just closes it, and the map page stays without a location permission.
     */
    private void showSecondDialogView() {
        if (locationDialog==null) {
            locationDialog = new MessageDialog.Builder(this, 6)
                    .setTitle("权限提示")
                    .setContent("需要您授权位置权限，以获取您到我们公司到路线位置。")
                    .setOkText("确定")
                    .setCancelText("取消")
                    .setCancelable2(false)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            reloadAfterPermission();
                        }
                    })
                    .setNegativeListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .create();
        }
        locationDialog.show();
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When PhotoPickerUtil does not report a granted camera permission, the pending chooser is
        // released so the page's file input is not left waiting.
        if (!PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults)) {
            pickingPhoto = false;
            clearFileCallback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag fires its page handler once when the user comes back from the recharge or
        // refund screen, then it is reset. On the first resume both flags are still false.
        if (pendingGoldRecharge) {
            webView.callHandler("registerGoldMarginRecharg", "", new BridgeResponseCallback() {
                @Override
                public void onResult(String callbackMsg) {

                }
            });
            pendingGoldRecharge = false;
        }
        if (pendingMarketRecharge) {
            webView.callHandler("registerMarketMarginRecharge", "", new BridgeResponseCallback() {
                @Override
                public void onResult(String callbackMsg) {

                }
            });
            pendingMarketRecharge = false;
        }
    }
}
