/*
 * Share screen that sends a text, a thumbnail and a web link to Weibo through the Weibo open SDK.
 * onCreate registers the app with the SDK. initView reads the intent extras, rewrites the share
 * text according to share_type and previews the image. Tapping OK checks that the Weibo client is
 * installed, loads the logo or a size-reduced cached image, builds a WeiboMultiMessage and sends
 * it. The link comes from share_type, auctionId and a stored "h5" base address. Results return
 * through onActivityResult to doResultIntent and then to the WbShareCallback methods, where a
 * success also notifies an open WebActivity.
 */
package com.lansalix.www.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

import app.util.ImageLoaderHelper;
import app.util.Logger;
import app.util.CommonUtils;

import app.util2.ToastUtils;
import app.util2.LogUtils;
import app.util2.ScreenUtils;

import manager.ActivityStack;

public class WboShareActivity extends BaseActivity implements WbShareCallback {

    /**
     * Set in onCreate by initweibologin. It is used for the install check, for sending, and for
     * passing results back.
     */
    private IWBAPI weiboApi;
    private FrameLayout headerLayout;
    private TextView cancelView, okView, shareTitleView;
    private ImageView shareImageView;
    /**
     * Starts as the "title" extra, then initView prefixes it, replaces it or appends to it
     * according to shareType. The result is both displayed and shared as text.
     */
    private String shareText;
    private String webUrl;
    /**
     * Image URL from the "url" extra. When it is null or empty, the bundled logo is used for both
     * the preview and the share.
     */
    private String shareUrl;
    /**
     * ID that many link templates append. When it is empty, buildWebpageObject picks only from the
     * links that need no ID.
     */
    private String auctionId;
    private String shareType;
    private ImageLoaderHelper imageLoader;
    /**
     * httpPrefs is the "HTTP" preference file, and its "h5" entry supplies the base address for
     * shop links and the default link.
     */
    private SharedPreferences guidePrefs, httpPrefs;

    /**
     * 新建一个ImageObject对象
     */
    private ImageObject buildImageObject(Bitmap bitmap) {
        return new ImageObject();
    }

    /**
     * Takes the cached image for shareUrl and returns null when nothing is cached, which later
     * stops the share. Otherwise it shrinks the image so that its JPEG size at quality 100 comes
     * to about 8000 bytes.
     */
    private Bitmap loadScaledBitmap() {
        Bitmap bitmap = imageLoader.getCachedBitmap(shareUrl);
        if (bitmap==null){
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bitmapdata = baos.toByteArray();
        double l = bitmapdata.length;
        // Byte size grows with area, so both sides are divided by sqrt(size/8000). For example,
        // 32000 bytes gives a ratio of 4 and a divisor of 2, so 600x400 becomes 300x200. An image
        // already at 8000 bytes or below is returned unchanged.
        if(l > 8000d){
            double s = (l / 8000d);
            double sq = Math.sqrt(s);
            double w = bitmap.getWidth() / sq;
            double h = bitmap.getHeight() / sq;
            bitmap = scaleBitmap(bitmap, w, h);
        }
        return bitmap;
    }

    /**
     * 创建文本消息对象。
     * @return 文本消息对象。
     */
    private TextObject buildTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = shareText;
        return textObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject buildWebpageObject(Bitmap bitmap) {
        String actionUrl="";
        // "h5" defaults to the site address when the key is absent, so the empty check below only
        // matches an empty string that was actually stored.
        String h5 = httpPrefs.getString("h5", "https://www.auction.example");
        // The link is chosen in two stages. With no usable base or no auctionId, only types that
        // need no ID are matched, and the site address is the fallback. Otherwise shareType
        // selects an ID-based template, and an unknown or empty type uses the h5 base.
        if (h5.equals("") || CommonUtils.isEmptyOrNull(auctionId)) {//如果接口为空或者auctionId为空
            // shareType is null-checked before equals because the extra may be missing. The next
            // branches call "X".equals(shareType), which does not throw on null.
            if(!CommonUtils.isEmptyOrNull(shareType) && shareType.equals("account")){//账号信息
                actionUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.lansalix.www&channel=0002160650432d595942&fromcase=60001";
            }else if("GMALL_DISCOUNT_SHARE".equals(shareType)){
                actionUrl = "https://h5.auction.example/appactivity/index.html#/lighthouse/discount?type=1";
            }else if("GMALL_YP_DISCOUNT_SHARE".equals(shareType)){
                actionUrl = "https://h5.auction.example/appactivity/index.html#/lighthouse/discount?type=2";
            }else {
                actionUrl = "https://www.auction.example";//网址
            }
        } else {
            if(!CommonUtils.isEmptyOrNull(shareType)) {
                if (shareType.equals("single")) {
                    actionUrl = "https://h5.auction.example/mapp/v1.0/index.html#/productDetail?type=ziying&id=" + auctionId;
                } else if (shareType.equals("special")) {
                    actionUrl = "https://h5.auction.example/mapp/v1.0/index.html#/specialDetail?id=" + auctionId;
                } else if (shareType.equals("shop")) {
                    // Only the shop link is built from the stored base, as base + "/shop/" + id.
                    actionUrl = h5 + "/shop/" + auctionId;
                } else if (shareType.equals("account")) { //账号信息
                    actionUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.lansalix.www&channel=0002160650432d595942&fromcase=60001";
                } else if (shareType.equals("bannerWeb")) { //banner跳转
                    // The bannerWeb, market and investCoin types use the "mUrl" extra as the link
                    // instead of an ID template.
                    actionUrl = webUrl;
                } else if (shareType.equals("mall_detail_share")) {//商城详情
                    actionUrl = "https://h5.auction.example/mapp/v1.0/index.html#/productDetail?type=mall&id=" + auctionId;
                } else if (shareType.equals("mall_single_special")) {//商城专场
                    actionUrl = "https://h5.auction.example/onlineapp/index.html#/mallSpecial/list?specialId=" + auctionId;
                } else if (shareType.equals("BHOME_TRANSACTION_DETAIL_SHARE")) {//首页成交详情
                    actionUrl = "https://h5.auction.example/appactivity/index.html#/online/trade";
                } else if (shareType.equals("CALL_SINGLE_SPECIAL")) {//卡牌专场
                    actionUrl = "https://h5.auction.example/cardwebapp/index.html#/special?id="+auctionId;
                } else if (shareType.equals("card_detail")) {//卡牌详情
                    actionUrl = "https://h5.auction.example/cardwebapp/index.html#/auction/"+auctionId;
                } else if (shareType.equals("market")) {//市场
                    actionUrl = webUrl;
                } else if (shareType.equals("Mark_detail_share")) {//市场详情
                    actionUrl = "https://h5.auction.example/market/index.html#/pages/product/detail?id="+auctionId;
                } else if (shareType.equals("investCoin")) {//用户投资币流程
                    actionUrl = webUrl;
                } else {
                    actionUrl = h5;
                }
            }else {
                actionUrl = h5;
            }
        }
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.actionUrl = actionUrl;
        // A new random UUID for each message gives every share a distinct identifier.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = "";
        mediaObject.description = shareText;
        // 设置缩略图
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            // The thumbnail is re-encoded as JPEG at quality 85. The bitmap is non-null here
            // because sendMultiMessage returns early on null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            // If compress throws, thumbData stays unset and the object is still returned and
            // shared.
            mediaObject.thumbData = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return mediaObject;
    }

    /**
     * 发送多媒体（网页）消息
     */
    private void sendMultiMessage(Bitmap bitmap) {
        // A null bitmap, which happens when the image is not cached, ends the share with no
        // message to the user.
        if (bitmap==null){
            return;
        }
        Logger.log("WboShareActivity", "multimessage");
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = buildTextObject();
        weiboMessage.imageObject = buildImageObject( bitmap);
        weiboMessage.mediaObject = buildWebpageObject( bitmap);
        // The SDK reports the outcome later through onActivityResult and the WbShareCallback
        // methods, not through this call.
        weiboApi.shareMessage(WboShareActivity.this, weiboMessage, true);
        Logger.log("WboShareActivity", "sendMultiMessage");
    }

    private void share() {
        Bitmap bitmap = null;
        // For an empty URL the bundled logo resource is decoded directly. Otherwise the cached,
        // size-reduced image is used.
        if (CommonUtils.isEmptyOrNull(shareUrl)) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        } else {
            bitmap = loadScaledBitmap();
        }
        Logger.log("WboShareActivity", "share");
        sendMultiMessage(bitmap);
    }

    private void checkInstallAndShare(){
        // Sharing goes ahead only when the Weibo client is installed. If it is not, a toast is
        // shown and nothing is sent.
        if (weiboApi.isWBAppInstalled()) {
            share();
        } else {
            ToastUtils.show("\u8bf7\u60a8\u68c0\u67e5\u662f\u5426\u5df2\u5b89\u88c5\u5fae\u535a\u5ba2\u6237\u7aef");
        }
    }

    /**
     * Converts the target sizes into scale factors against the current size, and createBitmap
     * applies them with filtering. For example, going from 600x400 to 300x200 gives factors 0.5
     * and 0.5. Float rounding can leave the result a pixel away from the target.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, double w, double h) {
        // 得到图片的宽，高
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, (int) width,
                (int) height, matrix, true);
        return newbmp;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new extras. initView,
        // which reads those extras, is not run again here.
        setIntent(intent);
    }

    @Override
    protected void initView() {
        shareText = getIntent().getStringExtra("title");
        shareUrl = getIntent().getStringExtra("url");
        auctionId = getIntent().getStringExtra("auctionId");
        shareType = getIntent().getStringExtra("share_type");
        webUrl = getIntent().getStringExtra("mUrl");
        imageLoader = new ImageLoaderHelper(this);
        // Rewrites shareText by type. Most types prepend a phrase to the title, some replace the
        // title entirely, mall_single_special appends to it, and unmatched types keep the title as
        // it is.
        if(!CommonUtils.isEmptyOrNull(shareType)) {
            if (shareType.equals("single")) {
                shareText = "我在藏友汇发现了一个不错的藏品：" + shareText;
            } else if (shareType.equals("special")) {
                shareText = "我在藏友汇发现了一个不错的专场：" + shareText;
            } else if (shareType.equals("shop")) {
                shareText = "我在藏友汇发现了一个不错的平台：" + shareText;
            } else if (shareType.equals("account")) { //账号信息
                shareText = "藏友汇很不错，主打收藏品网上交易和专业服务，目前已开通邮票，钱币，纸杂等收藏品类的网上交易，分享一下";
            } else if (shareType.equals("bannerWeb")) { //banner跳转
                shareText = "我在藏友汇发现了一个不错的活动：" + shareText;
            } else if (shareType.equals("investCoin")) { //用户投资币流程
                shareText = shareText;
            }else if (shareType.equals("GMALL_DISCOUNT_SHARE")) {
                shareText = "我在藏友汇发现了一个德国灯塔限时折扣的活动，快来看看吧。";
            }else if (shareType.equals("GMALL_YP_DISCOUNT_SHARE")) {
                shareText = "我在藏友汇发现了一个德国灯塔的样品折扣活动，快来看看吧。";
            } else if (shareType.equals("mall_detail_share")) { //商城详情
                shareText = "我在藏友汇发现了一个不错的藏品：" + shareText;
            }
            else if (shareType.equals("CALL_SINGLE_SPECIAL")) { //卡牌专场
                shareText = "我在藏友汇发现了一个不错的专场：" + shareText;
            }
            else if (shareType.equals("Mark_detail_share")) { //市场详情
                shareText = "我在藏友汇市场发现了一个不错的藏品：" + shareText;
            }
            else if (shareType.equals("mall_single_special")) { //商城专场
                shareText = shareText + "限量销售中";
            }else if (shareType.equals("BHOME_TRANSACTION_DETAIL_SHARE")) { //首页成交详情
                shareText = "我在藏友汇查成交记录，快来看看吧";
            }
        }
        // Preferences are loaded in initView, before any click, so buildWebpageObject can read
        // "h5" when sharing.
        guidePrefs = getSharedPreferences("Guide", Context.MODE_PRIVATE);
        httpPrefs = getSharedPreferences("HTTP", Context.MODE_PRIVATE);
        setContentView(R.layout.activity_shared);
        headerLayout = findViewById(R.id.mHeaderLayout);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);
        shareTitleView = findViewById(R.id.tv_share);
        shareImageView = findViewById(R.id.image_share);
        Logger.log("WboShareActivity", "title:" + shareText + "url:" + shareUrl);
        shareTitleView.setText(shareText);
        // Top padding equal to the status bar height keeps the header below the status bar.
        headerLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // Uses the same empty-URL rule as share() to choose between the logo and the remote image
        // for the preview.
        if (shareUrl == null || CommonUtils.isEmptyOrNull(shareUrl)) {
            shareImageView.setImageResource(R.drawable.logo);
        } else {
            imageLoader.displayImage(shareImageView, shareUrl);
        }
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void setListener() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkInstallAndShare();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is registered after super.onCreate. Init success or failure is only logged, so a
        // share can still be attempted after a failed init.
        initweibologin();
    }

    private void initweibologin() {
        // AuthInfo carries the app key, the redirect address and the list of requested scopes.
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://www.auction.example",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        weiboApi = WBAPIFactory.createWBAPI(this);
        weiboApi.registerApp(this, authInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {
                LogUtils.logInfo("==============>>微博初始化成功");
            }

            @Override
            public void onInitFailure(Exception e) {
                LogUtils.logInfo("==============>>微博初始化失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (weiboApi != null) {
            // Hands the result data back to the SDK, with this activity as the WbShareCallback
            // that receives the outcome.
            weiboApi.doResultIntent(data, WboShareActivity.this);
        }
    }

    @Override
    public void onComplete() {
        // Looks up an open WebActivity in ActivityStack. When one exists, a successful share calls
        // addLotteryTime on it before the toast.
        WebActivity webActivity = (WebActivity) ActivityStack.getInstance().getActivity(WebActivity.class);
        if(webActivity!=null){
            webActivity.addLotteryTime();
        }
        ToastUtils.show("分享成功");
        LogUtils.logInfo("==============>>微博分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        // The SDK's error message is shown to the user and written to the log.
        ToastUtils.show("分享失败：" + uiError.errorMessage);
        LogUtils.logInfo("==============>>微博分享失败：" + uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtils.show("您已取消分享");
        LogUtils.logInfo("==============>>微博分享被取消：");
    }

}
