/*
 * Shows a bottom-sheet share dialog and sends the current ShareDetailBean to WeChat (as a web
 * page, an image or a mini-program card), to QQ, or to WboShareActivity. init must run first: it
 * stores the context and bean and creates the WeChat and Tencent API objects that every later call
 * uses. For WeChat, shareTo picks a cover image, either downloaded on a worker thread and handed
 * back through a Handler or decoded from the bundled logo, and onImageReady then calls
 * sendToWeChat. The target link comes from getShareUrl, which chooses it by the bean's share type
 * and id. One instance is shared, so the bean, the scene and the dialog views stay in its fields
 * between shares.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lansalix.www.R;
import com.lansalix.www.bean.ShareDetailBean;
import com.lansalix.www.pay.Util;
import com.lansalix.www.ui.WboShareActivity;

import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import manager.ActivityStack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 分享的工具类
 */
public class ShareUtils {

    private Context context;
    private static ShareUtils instance;
    private IWXAPI wxApi;
    private LinearLayout wxFriendLayout, wxMomentsLayout;
    private LinearLayout qqLayout;
    private LinearLayout weiboLayout;
    private Button cancelButton;
    /**
     * Map whose String keys and values buildQuery turns into the "specialUrl" extra of the Weibo
     * intent; null gives an empty string.
     */
    private Map extraParams = null;

    /**
     * WeChat scene saved by shareTo so the asynchronous image callback can still send to the
     * chosen target.
     */
    private int scene;
    /**
     * Selects the mini-program branch of sendToWeChat; nothing shown here sets it, so it keeps its
     * default of false.
     */
    private boolean miniProgram;

    // 发图片
    private boolean imageShare = false;
    private ImageLoaderHelper shareHelper;
    /**
     * Filled from the "openid" key of a QQ completion response.
     */
    private String openId = "";

    private Tencent tencent;
    private QqShareListener qqListener;
   /**
    * Bean set by init and read by nearly every method; updateShareText and shareToQq change its
    * title and description in place.
    */
   private ShareDetailBean shareDetail;

    /**
     * Returns a new w×h ARGB_8888 bitmap with the source drawn at its centre. For a 1000×600
     * source on a 1000×800 canvas the offsets are (0, 100); a side larger than the canvas gives a
     * negative offset, so that part is cropped.
     */
    public static Bitmap centerOnCanvas(Bitmap bitmap,
                                        int w, int h) {
        Bitmap bmp = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        canvas.drawBitmap(bmp, 0, 0, paint);
        int iw = bitmap.getWidth();
        int ih = bitmap.getHeight();
        float l = (w - iw) / 2;
        float t = (h - ih) / 2;
        canvas.drawBitmap(bitmap, l, t, paint);
        canvas.save();
        canvas.restore();
        return bmp;
    }

    /**
     * 构建url请求参数
     */
    private String buildQuery(Map map) {
        // A null or empty map gives "", so the caller can append the result without checking it.
        if (null == map || map.isEmpty()) {
            return "";
        }
        StringBuffer query = new StringBuffer("?");
        boolean leading = true;
        // leading becomes false in the loop update, so "&" goes before every pair except the
        // first. For {a=1, b=2} the result is "?a=1&b=2", in the map's iteration order, with
        // values appended as-is. A value that is not a String throws ClassCastException.
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); leading = false) {
            if (!leading) {
                query.append("&");
            }
            String key = (String) iterator.next();
            query.append(key);
            query.append("=");
            query.append((String) map.get(key));
        }
        return query.toString();
    }

    /**
     * Written by the loader thread and read by the handler once message 10 arrives.
     */
    private Bitmap shareBitmap = null;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created this instance. That is how the downloaded bitmap gets back to that thread before any
     * views are touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    onImageReady(shareBitmap);
                    break;
            }
        }
    };
    /**
     * Loads the image synchronously on a new thread, stores it in shareBitmap, then posts message
     * 10 so onImageReady runs on the handler's thread.
     */
    private void loadImage(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Paths under device storage are wrapped with the FILE scheme so ImageLoader reads
                // a local file; any other value is passed through as a URI.
                if(url.contains("/storage/emulated")) {
                    shareBitmap = ImageLoader.getInstance().loadImageSync(ImageDownloader.Scheme.FILE.wrap(url));
                } else {
                    shareBitmap = ImageLoader.getInstance().loadImageSync(url);
                }
                handler.sendEmptyMessage(10);
            }
        }).start();

    }

    /**
     * Double-checked lazy singleton; the instance field is not volatile, and a later init call
     * replaces the context and bean of the one shared object.
     */
    public static ShareUtils getInstance() {
        if (instance == null) {
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    instance = new ShareUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The base address is the "h5" entry in the "HTTP" preferences, with a built-in default when
     * it is missing.
     */
    private String getShareUrl(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HTTP", Context.MODE_PRIVATE);
        String url = sp.getString("h5", "https://www.collectibles.example");
        // 分享类型
        String type = StringUtils2.nullToEmpty(shareDetail.getShareType());
        // 拍品id，专场id，店铺id
        String dataId = StringUtils2.nullToEmpty(shareDetail.getId());

        // With an empty base or no id, only three types get their own fixed page; every other type
        // falls back to the site home.
        if (url.equals("") || TextUtils.isEmpty(dataId)) {
            if (type.equals("account")) {// 首页
                url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.collectibles.app&channel=0002160650432d595942&fromcase=60001";
            } else if (type.equals("GMALL_DISCOUNT_SHARE")) {// 德国灯塔限时优惠
                url = "https://h5.collectibles.example/appactivity/index.html#/lighthouse/discount";
            } else if (type.equals("BHOME_TRANSACTION_DETAIL_SHARE")) {// 成交记录
                url = "https://h5.collectibles.example/appactivity/index.html#/online/trade";
            } else {
                url = "https://www.collectibles.example";
            }
            return url;
        }
        // 分享类型：拍品 single
        if (type.equals("single") || type.equals("BSPECIAL_CALENDAR_SHARE")) {
            // Each branch below builds a full address from the id; only "shop" appends to the
            // stored base, and a type not listed returns the base unchanged.
            url = "https://h5.collectibles.example/mapp/v1.0/index.html#/productDetail?type=ziying&id=" + dataId;
        } else if (type.equals("special")) {// 分享类型：专场 special
            url = "https://h5.collectibles.example/mapp/v1.0/index.html#/specialDetail?id=" + dataId;
        } else if (type.equals("shop")) {// 分享类型：店铺 shop
            url += "/shop/" + dataId;
        } else if (type.equals("account")) {// 首页
            url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.collectibles.app&channel=0002160650432d595942&fromcase=60001";
        } else if (type.equals("bannerWeb") || type.equals("investCoin")) {
            // For these two types the bean's imgUrl field is the link itself, and it is returned
            // without the id.
            return StringUtils2.nullToEmpty(shareDetail.getImgUrl());
        } else if (type.equals("market")) {
            url = "https://h5.collectibles.example/onlineapp-3.6.1/html/deal-list.html";
        } else if (type.equals("mall_detail_share")) {// 商城产品详情
            url = "https://h5.collectibles.example/mapp/v1.0/index.html#/productDetail?type=mall&id=" + dataId;
        } else if (type.equals("mall_single_special")) {// 商城专场列表
            url = "https://h5.collectibles.example/onlineapp/index.html#/mallSpecial/list?specialId=" + dataId;
        } else if (type.equals("CALL_SINGLE_SPECIAL")) {//明星卡专场
            url = "https://h5.collectibles.example/cardwebapp/index.html#/special?id=" + dataId;
        } else if (type.equals("card_detail")) {//卡片拍品
            url = "https://h5.collectibles.example/cardwebapp/index.html#/auction/" + dataId;
        } else if (type.equals("card_buy_detail")) {//明星卡活动收购
            url = "https://h5.collectibles.example/cardwebapp/index.html#/auction/price/" + dataId;
        } else if (type.equals("Mark_detail_share")) {//市集详情
            url = "https://h5.collectibles.example/market/index.html#/pages/product/detail?id="+dataId;
        }
        return url;
    }


    /**
     * Needs context, so it can only run after init has stored it; the listener it creates is
     * reused for every QQ share.
     */
    private void initTencent() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
        Tencent.setIsPermissionGranted(true);
        qqListener = new QqShareListener();
    }

    private class QqShareListener implements IUiListener {

        @Override
        public void onCancel() {

        }

        /**
         * Any missing key or non-JSON response throws and the catch swallows it. Because openId is
         * assigned before access_token is read, a response with "openid" but no token updates that
         * field and leaves the Tencent session unchanged.
         */
        @Override
        public void onComplete(Object response) {
            if (null != response) {
                try {
                    JSONObject jsonResponse = (JSONObject) response;
                    String msg= jsonResponse.getString("msg");
                    System.out.println("msg="+ msg);

                    openId = jsonResponse.getString("openid");
                    String accessToken = jsonResponse.getString("access_token");
                    String expiresIn = jsonResponse.getString("expires_in");
                    tencent.setOpenId(openId);
                    tencent.setAccessToken(accessToken, expiresIn);
                } catch(Exception e) {

                }
            }
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onWarning(int code) {

        }
    }


    /**
     * Stops with a toast when QQ is not installed, and shares from the activity on top of
     * ActivityStack rather than from the stored context.
     */
    private void shareToQq() {
        boolean isInstalled = tencent.isQQInstalled(context);
        if (!isInstalled) {
            ToastUtils.show("请您检查是否已安装QQ客户端");
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // The title is cut to 30 characters and the summary to 40 by writing them back into the
        // bean, so the shortened text stays for later WeChat or Weibo shares too.
        if (StringUtils2.nullToEmpty(shareDetail.getTitle()).length() > 30) {
            shareDetail.setTitle(shareDetail.getTitle().substring(0, 30));
        }
        params.putString("title",  shareDetail.getTitle() );
        if (StringUtils2.nullToEmpty(shareDetail.getShareCenter()).length() > 40) {
            shareDetail.setShareCenter(shareDetail.getShareCenter().substring(0, 40));
        }
        params.putString("summary",shareDetail.getShareCenter());
        params.putString("targetUrl",getShareUrl(context));
        params.putString("imageUrl",shareDetail.getImageUrl());
        tencent.shareToQQ(ActivityStack.getInstance().currentActivity(), params, qqListener);
    }

    /**
     * A null bitmap sends nothing and leaves the buttons disabled by the click. Otherwise the
     * title becomes the message text and the current scene is reused, and both WeChat buttons are
     * enabled again after sendToWeChat returns.
     */
    private void onImageReady(Bitmap bitmap) {
        if (bitmap != null) {
            sendToWeChat(context, StringUtils2.nullToEmpty(shareDetail.getTitle()), bitmap, scene);
            if (wxFriendLayout != null && !wxFriendLayout.isEnabled()) {
                wxFriendLayout.setEnabled(true);
            }
            if (wxMomentsLayout != null && !wxMomentsLayout.isEnabled()) {
                wxMomentsLayout.setEnabled(true);
            }
        }
    }

    public void setExtraParams(Map params) {
        extraParams = params;
    }

    /**
     * Replaces the description (and, for two types, the title) by share type; unlisted types keep
     * their own text. For "mall_single_special" the suffix is appended once; a later call leaves
     * it.
     */
    public void updateShareText(){
        if (shareDetail == null) {
            return;
        }

        // 分享类型：商品 single，专场 special，店铺shop，首页 account，banner：bannerWeb
        String type = StringUtils2.nullToEmpty(shareDetail.getShareType());
        String shareCenter = StringUtils2.nullToEmpty(shareDetail.getShareCenter());
        String title = StringUtils2.nullToEmpty(shareDetail.getTitle());
        if (type.equals("shop")) {
            shareCenter = "我在拾珍网发现了一个不错的平台，快来看看吧。";
        } else if (type.equals("special")) {
            shareCenter = "我在拾珍网发现一个不错的专场，专业、诚信、保真！";
        } else if (type.equals("single")) {
            shareCenter = "我在拾珍网发现了一个不错的藏品，快来看看吧。";
        } else if (type.equals("account")) {
            shareCenter = "拾珍网很不错，主打收藏品网上交易和专业服务，目前已开通邮票，钱币，纸杂等收藏品类的网上交易，分享一下。";
        } else if (type.equals("bannerWeb")) {
            shareCenter = "我在拾珍网发现了一个不错的活动，快来看看吧。";
        } else if (type.equals("mall_detail_share")) {
            shareCenter = "我在拾珍网发现了一个不错的藏品，快来看看吧。";
        } else if (type.equals("Mark_detail_share")) {
            shareCenter = "我在拾珍市场发现了一个不错的藏品，快来看看吧。";
        } else if (type.equals("GMALL_DISCOUNT_SHARE")) {
            shareCenter = "我在拾珍网发现了一个德国灯塔限时折扣的活动，快来看看吧。";
        } else if (type.equals("mall_single_special")) {
            if (!title.endsWith("限量销售中"))
                title = title + "限量销售中";
        } else if (type.equals("BHOME_TRANSACTION_DETAIL_SHARE")) {//成交记录
            title = "成交记录";
            shareCenter = "我在拾珍网查成交记录，快来看看吧";
        } else if(type.equals("CALL_SINGLE_SPECIAL")) {//明星卡专场
            shareCenter = "我在拾珍网星卡专区发现一个不错的专场，玩卡一起来！";
        }
        // Both fields are written back even when no branch matched, so a null title or description
        // becomes "".
        shareDetail.setShareCenter(shareCenter);
        shareDetail.setTitle(title);
    }

    /**
     * Requires init to have run: it reads shareDetail at once, and the click handlers use the
     * WeChat and QQ objects.
     */
    public void showShareDialog(final Context context) {
        View view = View.inflate(context, R.layout.object_share_dialog, null);
        wxFriendLayout = (LinearLayout) view.findViewById(R.id.rl_share_wxhy);
        wxMomentsLayout = (LinearLayout) view.findViewById(R.id.rl_share_wxpyq);
        qqLayout = view.findViewById(R.id.rl_share_qq);
        weiboLayout = (LinearLayout) view.findViewById(R.id.rl_share_xlwb);
        cancelButton = (Button) view.findViewById(R.id.bt_cancel);

        // QQ is offered only for the two card share types; for all others its button is hidden.
        if ("card_detail".equals(shareDetail.getShareType()) || "card_buy_detail".equals(shareDetail.getShareType())) {
            qqLayout.setVisibility(View.VISIBLE);
        } else {
            qqLayout.setVisibility(View.GONE);
        }

        final Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置弹窗的显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle_normal);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // At the foot of the screen (a y of the display's height, which a phone's window manager clamps to
        // the foot, left the sheet off-screen where nothing clamps it).
        wl.gravity = Gravity.BOTTOM;

        // 将窗口的宽度设为充满全屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 窗口的高度根据内容填充
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗口
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true); // 点击外部可以dismiss
        dialog.show();

        wxFriendLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabling the button blocks repeat taps while the cover image loads;
                // onImageReady enables it again.
                wxFriendLayout.setEnabled(false);
                // Only the friend-chat path applies the type-specific text; the moments path sends
                // whatever the bean holds.
                updateShareText();
                shareTo(SendMessageToWX.Req.WXSceneSession);
                dialog.dismiss();
            }
        });
        wxMomentsLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                wxMomentsLayout.setEnabled(false);
                shareTo(SendMessageToWX.Req.WXSceneTimeline);
                // The description is cleared after shareTo returns. With no image URL the send has
                // already run synchronously and used the old text; with an image URL the send
                // happens later and reads the empty description.
                shareDetail.setShareCenter("");
                dialog.dismiss();
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToQq();
            }
        });

        // Extras depend on the type: "shop" passes only the id, the banner-like types also pass
        // the image path and link, and every other type passes the image path plus
        // buildQuery(extraParams) as "specialUrl".
        weiboLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String type = StringUtils2.nullToEmpty(shareDetail.getShareType());
                String title = StringUtils2.nullToEmpty(shareDetail.getTitle());
                String auctionId = StringUtils2.nullToEmpty(shareDetail.getId());
                String url = StringUtils2.nullToEmpty(shareDetail.getImageUrl());
                String wapUrl = StringUtils2.nullToEmpty(shareDetail.getImgUrl());
                Intent i = new Intent(context, WboShareActivity.class);
                if (type.equals("shop")) {
                    i.putExtra("auctionId", auctionId);
                } else if (type.equals("investCoin") || type.equals("market") || type.equals("bannerWeb")) {
                    i.putExtra("auctionId", auctionId);//ID
                    i.putExtra("url", url);//图片的路径
                    i.putExtra("mUrl", wapUrl);//链接地址
                } else {
                    i.putExtra("url", url);//图片的路径
                    i.putExtra("auctionId", auctionId);//ID
                    i.putExtra("specialUrl", buildQuery(extraParams));
                }
                i.putExtra("title", title);//标题
                i.putExtra("share_type", type);//分享类型
                context.startActivity(i);//启动分享界面
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 分享
     *
     * @param scene
     */
    public void shareTo(int scene) {
        // The scene is stored before branching because the download path sends later from the
        // handler, using this field.
        this.scene = scene;
        String shareImageUrl = StringUtils2.nullToEmpty(shareDetail.getImageUrl());
        // With an image URL the send waits for the download in onImageReady; otherwise the bundled
        // logo is decoded and sent on the spot.
        if (!StringUtil.isEmptyOrNull(shareImageUrl)) {// 只要传过来的图片有正确的路径，就去下载，下载完成之后在回调方法中分享到微信
            loadImage(shareImageUrl);
        } else {
            onImageReady(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
        }
    }

    /**
     * 发送数据到微信
     *
     * @param context
     * @param text 要发送的内容
     * @param bitmap 要发送的图片
     * @param scene 要发送的分享类型
     */
    public void sendToWeChat(Context context, String text, Bitmap bitmap, int scene) {
        // Without WeChat installed the user is offered the download page and nothing is sent.
        if (!wxApi.isWXAppInstalled()) {
            promptInstallWeChat();
            return;
        }
        WXMediaMessage msg;
        Bitmap thumb;
        String url = getShareUrl(context);

        // The card's webpageUrl is also set to the share link. Its path is chosen from the share
        // type, and types not listed below get an empty path.
        if (miniProgram) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            //兼容低版本的网页链接
            String type = StringUtils2.nullToEmpty(shareDetail.getShareType());
            String dataId = StringUtils2.nullToEmpty(shareDetail.getId());
            miniProgramObj.webpageUrl = url;


            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
            String path = "";
            if (type.equals("special")) {// 分享类型：专场 special
                path = "pages/special/detail?id=" + dataId;
            } else if (type.equals("single")) {
                path = "pages/prod/bid?id=" + dataId;
            } else if(type.equals("mall_detail_share")) {
                path = "pages/prod/buy?id=" + dataId;
            } else if(type.equals("BSPECIAL_CALENDAR_SHARE")) {
                path = "pages/special/index";
            }
            miniProgramObj.path = path;// 小程序页面路径
            msg = new WXMediaMessage(miniProgramObj);
            msg.title = text;// 小程序消息title,分享title
            msg.description = StringUtils2.nullToEmpty(shareDetail.getShareCenter());// 小程序消息desc,分享标题
            // 将图片居中铺到5:4的画布上，再压缩到128K以内作为封面
            int bW = bitmap.getWidth();
            // The cover canvas is 5:4 (width:height), sized from the longer side. For example,
            // 1000×600 gives 1000×800 and 600×1000 gives 1250×1000.
            int bH = bitmap.getHeight();
            Bitmap cB;
            if(bW > bH) {//宽 》 高 = 4:5
                cB = centerOnCanvas(bitmap, bW, bW*4 / 5);
            } else {//长，长 = 5:4
                cB = centerOnCanvas(bitmap, bH*5 / 4, bH);
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            cB.compress(Bitmap.CompressFormat.JPEG, 100, baos);//第一个参数为压缩的格式，100为图片最终质量，必须为0-100，0压缩的最小体积的图片，100为最大。
            LogUtils.logInfo("========>>大小前：" + baos.toByteArray().length / 1024);
            // The first encode used quality 100; each pass that is still 128 KB or more encodes
            // again at p and then lowers p by 10 (90, 80, 70, ...) until the bytes fit.
            int p = 90;//压缩比率
            while (baos.toByteArray().length / 1024 >= 128) {
                baos.reset();
                cB.compress(Bitmap.CompressFormat.JPEG, p, baos);
                LogUtils.logInfo("========>>大小");
                p -= 10;
            }
            LogUtils.logInfo("========>>大小后：" + baos.toByteArray().length / 1024);
            msg.thumbData = baos.toByteArray();//小程序消息封面图片，小于128k
            try {
                baos.close();
                // The caller's bitmap is recycled here, so shareBitmap and any logo passed in
                // cannot be drawn again afterwards.
                bitmap.recycle();// 不加回收照片过大会OOM
            } catch (IOException e) {
                e.printStackTrace();
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // The mini-program card is sent with scene 0 whatever scene was passed in.
            req.scene = 0;
            wxApi.sendReq(req);
        } else {
            // The 100×100 thumbnail is scaled without keeping the aspect ratio and is used for
            // both the web-page and the image message.
            thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            // 初始化一个WXWebpageObject对象
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            msg = new WXMediaMessage(webpage);
            // In image mode the web-page object is replaced by the full bitmap, and title and
            // description are left unset.
            if (imageShare) {
                WXImageObject imageObject = new WXImageObject(bitmap);
                msg.mediaObject = imageObject;
            } else {
                msg.title = text;
                msg.description = StringUtils2.nullToEmpty(shareDetail.getShareCenter());
            }

            msg.thumbData = Util.bmpToByteArray(thumb, false);
            thumb.recycle();
            // Both bitmaps are recycled once the thumbnail bytes have been copied out; the
            // image-object path relies on WXImageObject having already taken its data.
            bitmap.recycle();// 不加回收照片过大会OOM

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());// 构造一个唯一的req
            req.message = msg;
            req.scene = scene;
            wxApi.sendReq(req);
        }
    }

    /**
     * Must precede every other call. It binds the instance to this context and bean, registers the
     * WeChat app id and logs whether that worked, and builds a new Tencent instance and listener
     * each time it runs.
     */
    public void init(Context ctx, ShareDetailBean sData) {
        shareDetail = sData;
        context = ctx;
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        initTencent();
        boolean boo = wxApi.registerApp("YOUR_WX_APP_ID");
        LogUtil.log("ShareUtils", "微信注册成功：" + boo);
        shareHelper = new ImageLoaderHelper(context);
    }

    /**
     * A two-button dialog: confirm opens the WeChat download page through an ACTION_VIEW intent on
     * the stored context, and cancel only dismisses.
     */
    private void promptInstallWeChat(){
        DialogUtil.showDialogWithNegative(context, "没有安装微信，是否安装?", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse("http://weixin.qq.com/cgi-bin/readtemplate?fr=wechat.com&t=weixin&lang=zh_CN&setlanguage=1");
                Intent it = new Intent(Intent.ACTION_VIEW,uri);
                context.startActivity(it);
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });  }


}
