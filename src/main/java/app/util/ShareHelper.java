/*
 * Presents a bottom share sheet and sends the current item to WeChat as a web page, an image or a
 * mini-program card, or hands it to WboShareActivity. A tap on a WeChat entry calls
 * shareWithScene, which gets a thumbnail in one of two ways: from the url field, loaded on a
 * worker thread and returned through the handler as message 10, or from the bundled logo, decoded
 * synchronously. onThumbnailReady then calls sendToWeChat, which builds the link from shareType,
 * auctionId, mUrl and a stored base address, and sends the request. The fields title, description,
 * scene and thumbnail are shared across these steps, so description must be set before the
 * thumbnail arrives for it to appear in the message.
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
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import com.lansalix.www.R;
import com.lansalix.www.pay.Util;
import com.lansalix.www.ui.WboShareActivity;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class ShareHelper {

    /**
     * Used as the description for investCoin, market and mall_single_special shares; only the
     * seven-argument constructor assigns it, so with the other constructors those descriptions are
     * null.
     */
    private String extraText;
    private Context context;
    private Button cancelButton;
    private LinearLayout wxMomentsLayout;
    private LinearLayout weiboLayout;
    private LinearLayout wxFriendLayout;
    private IWXAPI wxApi;
    private ImageLoaderHelper shareCache;
    private String title;
    private String description;
    /**
     * Source of the thumbnail image, loaded in downloadThumbnail; the shared link is built
     * separately in sendToWeChat. For bannerWeb the constructors move it into mUrl and clear it,
     * so the logo becomes the thumbnail.
     */
    private String url;
    private String auctionId;
    /**
     * Selects the link, mini-program path, description and WboShareActivity extras; it must be
     * non-null, since every branch calls equals on it.
     */
    private String shareType;
    /**
     * WeChat scene saved by shareWithScene for the deferred send: 0 for a chat, 1 for moments, as
     * the click handlers pass them.
     */
    private int scene;
    private String subtitle;
    private Map extraParams = null;
    /**
     * Link shared for bannerWeb and investCoin when both a base address and an auctionId exist; it
     * is also passed to WboShareActivity.
     */
    private String mUrl = "";
    //分享内容为图片时，使用图片
    private boolean imageShare = false;
    /**
     * When true, sendToWeChat sends a mini-program card to a chat instead of a web page.
     */
    private boolean miniProgram = false;

    /**
     * Written by the download thread and read on the handler's thread once message 10 arrives.
     */
    private Bitmap thumbnail = null;


    /**
     * Shows the share sheet immediately, so the context must be able to host a Dialog. For
     * bannerWeb the given url becomes the shared link, and the thumbnail falls back to the logo.
     */
    public ShareHelper(Context context, String url, String title, String auctionId, String shareType) {
        this.context = context;
        this.auctionId = auctionId;
        this.url = url;
        this.title = title;
        this.shareType = shareType;
        if (shareType.equals("bannerWeb")) {
            mUrl = url;
            this.url = "";
        }
        // Each instance creates and registers its own WeChat API object; the result of registerApp
        // is only logged, and sending still goes through wxApi.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        Logger.info("ShareUtils", "微信注册成功：" + wxApi.registerApp("YOUR_WECHAT_APP_ID"));

        shareCache = new ImageLoaderHelper(context);
        showShareDialog(context);
    }

    /**
     * Does not show the sheet; callers start sharing through shareToFriends or shareToMoments.
     * shareForImage makes the web branch send the bitmap itself instead of a titled link.
     */
    public ShareHelper(Context context, String url, String title, String auctionId, String shareType, boolean shareForImage) {
        this.context = context;
        this.auctionId = auctionId;
        this.url = url;
        this.title = title;
        this.imageShare = shareForImage;
        this.shareType = shareType;
        if (shareType.equals("bannerWeb")) {
            mUrl = url;
            this.url = "";
        }
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        Logger.info("ShareUtils", "微信注册成功：" + wxApi.registerApp("YOUR_WECHAT_APP_ID"));

        shareCache = new ImageLoaderHelper(context);

    }

    /**
     * Same as the previous constructor, but it also stores subtitle.
     */
    public ShareHelper(Context context, String url, String subtitle, String title, String auctionId, String shareType, boolean shareForImage) {
        this.context = context;
        this.auctionId = auctionId;
        this.url = url;
        this.title = title;
        this.imageShare = shareForImage;
        this.shareType = shareType;
        this.subtitle = subtitle;
        if (shareType.equals("bannerWeb")) {
            mUrl = url;
            this.url = "";
        }
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        Logger.info("ShareUtils", "微信注册成功：" + wxApi.registerApp("YOUR_WECHAT_APP_ID"));
        shareCache = new ImageLoaderHelper(context);

    }

    /**
     * The argument order differs from the other constructors: auctionId comes first and mUrl is
     * passed in explicitly, with no bannerWeb rewriting of url. The sheet is shown at once.
     */
    public ShareHelper(Context context, String auctionId, String url, String title, String extraText, String mUrl, String shareType) {
        this.context = context;
        this.auctionId = auctionId;
        this.extraText = extraText;
        this.url = url;
        this.title = title;
        this.shareType = shareType;
        this.mUrl = mUrl;
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        Logger.info("ShareUtils", "微信注册成功：" + wxApi.registerApp("YOUR_WECHAT_APP_ID"));
        shareCache = new ImageLoaderHelper(context);
        showShareDialog(context);
    }

    /**
     * Centres bitmap on a transparent w by h ARGB_8888 canvas. Example from sendToWeChat: a
     * 600x900 source gets w = 900*5/4 = 1125 and h = 900, so it is drawn at x = (1125-600)/2 =
     * 262, y = 0, with transparent bands at the sides. A source larger than w or h gets a negative
     * offset and is cropped.
     */
    public static Bitmap padBitmap(Bitmap bitmap, int w, int h) {
        Bitmap paddedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(paddedBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(paddedBitmap, 0, 0, paint);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        canvas.drawBitmap(bitmap, (w - bitmapWidth) / 2, (h - bitmapHeight) / 2, paint);
        canvas.save();
        canvas.restore();
        return paddedBitmap;
    }

    /**
     * new Handler() binds to the Looper of the thread that constructs this object, so construction
     * must happen on a thread with a Looper. onThumbnailReady and the send then run on that
     * thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 10 is the only code sent, and downloadThumbnail sends it after its load finishes.
            switch (msg.what) {
                case 10:
                    onThumbnailReady(thumbnail);
                    break;
            }
        }
    };

    /**
     * Builds a query suffix from extras in the map's key iteration order, without URL encoding.
     * Example: {a=1, b=2} gives ?a=1&b=2, while null or an empty map gives an empty string. Keys
     * and values must be Strings, or the casts throw ClassCastException.
     */
    private String buildQuery(Map extras) {
        if (extras == null || extras.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("?");
        boolean first = true;
        for (Iterator iterator = extras.keySet().iterator(); iterator.hasNext(); ) {
            String item = (String) iterator.next();
            if (!first) {
                sb.append("&");
            }
            sb.append(item);
            sb.append("=");
            sb.append((String) extras.get(item));
            first = false;
        }

        return sb.toString();
    }

    /**
     * Loads the image synchronously with Universal Image Loader on a new thread, then posts
     * message 10 so the result is used on the handler's thread. Paths under /storage/emulated are
     * wrapped with the file scheme so the loader reads them from disk.
     */
    private void downloadThumbnail(final String imageUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (imageUrl.contains("/storage/emulated")) {
                    thumbnail = ImageLoader.getInstance().loadImageSync(ImageDownloader.Scheme.FILE.wrap(imageUrl));
                } else
                    thumbnail = ImageLoader.getInstance().loadImageSync(imageUrl);
                handler.sendEmptyMessage(10);
            }
        }).start();
    }

    /**
     * Sends only when a bitmap exists, then re-enables the entries that the click handlers
     * disabled. With a null bitmap nothing is sent, and a disabled entry stays disabled.
     */
    private void onThumbnailReady(Bitmap bitmap) {
        if (bitmap != null) {
            sendToWeChat(context, title, bitmap, scene);
            if (wxFriendLayout != null && wxFriendLayout.isEnabled() != true)
                wxFriendLayout.setEnabled(true);
            if (wxMomentsLayout != null && wxMomentsLayout.isEnabled() != true) {
                wxMomentsLayout.setEnabled(true);
            }
        }
    }

    /**
     * Asks whether to install WeChat. OK opens the download page through ACTION_VIEW; Cancel only
     * dismisses the dialog.
     */
    private void showInstallWechatDialog() {
        String button1String = "确定";
        String button2String = "取消";
        DialogInterface.OnClickListener btnOkListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Uri uri = Uri
                        .parse("http://weixin.qq.com/cgi-bin/readtemplate?fr=wechat.com&t=weixin&lang=zh_CN&setlanguage=1");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        };
        DialogInterface.OnClickListener btnCancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        };
        DialogUtil.showDialogWithNegative(context, "没有安装微信，是否安装?", button1String, btnOkListener, button2String, btnCancelListener);
    }

    // 显示弹出框
    public void showShareDialog(final Context context) {
        // Each call inflates a fresh sheet and replaces the layout and button fields, which
        // onThumbnailReady later re-enables.
        View view = View.inflate(context, R.layout.object_share_dialog, null);
        wxFriendLayout = (LinearLayout) view
                .findViewById(R.id.rl_share_wxhy);
        wxMomentsLayout = (LinearLayout) view
                .findViewById(R.id.rl_share_wxpyq);
        weiboLayout = (LinearLayout) view
                .findViewById(R.id.rl_share_xlwb);
        cancelButton = (Button) view.findViewById(R.id.bt_cancel);
        final Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle_normal);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // At the foot of the screen (a y of the display's height, which a phone's window manager clamps to
        // the foot, left the sheet off-screen where nothing clamps it).
        wl.gravity = Gravity.BOTTOM;
        wl.width = LayoutParams.MATCH_PARENT;
        wl.height = LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The entry is disabled before sharing, so repeat taps do nothing until onThumbnailReady
        // re-enables it. setDefaultDescription runs before shareWithScene so the text is in place
        // when the message is built.
        wxFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxApi.isWXAppInstalled()) {
                    wxFriendLayout.setEnabled(false);
                    setDefaultDescription();
                    shareWithScene(0);
                } else {
                    ToastUtils.showToast("请您检查是否已安装微信客户端");
                }
                dialog.dismiss();
            }
        });

        // Here description is cleared right after shareWithScene. When the handler is on the UI
        // thread, a downloaded thumbnail is sent only after this handler returns, so the card
        // carries an empty description. On the logo path the send has already run with whatever
        // description was set before, which is null on a fresh instance.
        wxMomentsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxApi.isWXAppInstalled()) {
                    wxMomentsLayout.setEnabled(false);
                    shareWithScene(1);
                    description = "";
                } else {
                    ToastUtils.showToast("请您检查是否已安装微信客户端");
                }

                dialog.dismiss();
            }
        });

        // Taps here hand off to WboShareActivity, with extras chosen by shareType. shop passes
        // only auctionId; investCoin, market and bannerWeb add url and mUrl; every other type adds
        // url and the query built from extraParams. title and share_type are always added.
        weiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WboShareActivity.class);
                if (shareType.equals("shop"))
                    intent.putExtra("auctionId", auctionId);
                else if (shareType.equals("investCoin") || shareType.equals("market") || shareType.equals("bannerWeb")) {
                    intent.putExtra("auctionId", auctionId);
                    intent.putExtra("url", url);
                    intent.putExtra("mUrl", mUrl);
                } else {
                    intent.putExtra("url", url);
                    intent.putExtra("auctionId", auctionId);
                    intent.putExtra("specialUrl", buildQuery(extraParams));
                }
                intent.putExtra("title", title);
                intent.putExtra("share_type", shareType);
                context.startActivity(intent);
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
     * Stores scene for the deferred send. A non-empty url is fetched on a worker thread, and the
     * send happens later through the handler. Otherwise the bundled logo is decoded and sent
     * synchronously within this call.
     */
    public void shareWithScene(int scene) {
        this.scene = scene;
        if (!CommonUtils.isEmptyOrNull(url)) {
            downloadThumbnail(url);
        } else {
            onThumbnailReady(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
        }
    }

    public void sendToWeChat(final Context context, String title, Bitmap shareThumbnail, int scene) {
        // Fallback link, kept for any share type that the branches below do not match.
        String url = "https://www.shop.example";
        if (wxApi.isWXAppInstalled()) {
            // The base address is read from the private preferences file HTTP under the key h5,
            // defaulting to the same fallback link.
            SharedPreferences sp = context.getSharedPreferences("HTTP", context.MODE_PRIVATE);

            String base = sp.getString("h5", "https://www.shop.example");

            // Without a base or an auctionId, only four types get their own link; any other type
            // keeps the fallback.
            if (base.equals("") || CommonUtils.isEmptyOrNull(auctionId)) {
                if (shareType.equals("account"))
                    url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.shop&channel=0002160650432d595942&fromcase=60001";
                else if (shareType.equals("GMALL_DISCOUNT_SHARE")) {
                    url = "https://h5.shop.example/appactivity/index.html#/lighthouse/discount" + "?type=1";

                } else if (shareType.equals("GMALL_YP_DISCOUNT_SHARE")) {
                    url = "https://h5.shop.example/appactivity/index.html#/lighthouse/discount" + "?type=2";

                } else if(shareType.equals("BHOME_TRANSACTION_DETAIL_SHARE")){
                    url = "https://h5.shop.example/appactivity/index.html#/online/trade";
                }
            } else {
                // With both a base and an auctionId, item links append auctionId. shop joins it to
                // the stored base, bannerWeb and investCoin use mUrl, and unmatched types share
                // the base itself.
                if (shareType.equals("single") || shareType.equals("BSPECIAL_CALENDAR_SHARE")) {
                    url = "https://h5.shop.example/mapp/v1.0/index.html#/" + "productDetail?type=ziying&id=" + auctionId;
                } else if (shareType.equals("special")) {
                    url = "https://h5.shop.example/mapp/v1.0/index.html#/" + "specialDetail?id=" + auctionId;
                } else if (shareType.equals("shop")) {
                    url = base + "/shop/" + auctionId;
                } else if (shareType.equals("account")) {
                    url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.shop&channel=0002160650432d595942&fromcase=60001";
                } else if (shareType.equals("bannerWeb") || shareType.equals("investCoin")) {
                    url = mUrl;
                } else if (shareType.equals("market")) {
                    url = "https://h5.shop.example/onlineapp-3.6.1/html/deal-list.html";
                } else if (shareType.equals("mall_detail_share")) {
                    url = "https://h5.shop.example/mapp/v1.0/index.html#/" + "productDetail?type=mall&id=" + auctionId;
                }else if(shareType.equals("mall_single_special")) {
                    url = "https://h5.shop.example/onlineapp/index.html#/mallSpecial/list" + "?specialId=" + auctionId;
                }else if(shareType.equals("CALL_SINGLE_SPECIAL")) {
                    url = "https://h5.shop.example/cardwebapp/index.html#/special" + "?id=" + auctionId;
                }
                else {
                    url = base;
                }
            }
            // The mini-program card always goes to a chat, whatever scene was passed. Its page
            // path is chosen by shareType, and types without a path get an empty one.
            if (miniProgram) {
                Bitmap bmp = shareThumbnail;
                Bitmap.createScaledBitmap(bmp, 800, 640, true);

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = url;
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                String path = "";
                if (shareType.equals("special"))
                    path = "pages/special/detail?id=" + auctionId;
                else if (shareType.equals("single"))
                    path = "pages/prod/bid?id=" + auctionId;
                else if (shareType.equals("mall_detail_share"))
                    path = "pages/prod/buy?id=" + auctionId;
                else if (shareType.equals("BSPECIAL_CALENDAR_SHARE"))
                    path = "pages/special/index";
                miniProgramObj.path = path;
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;
                msg.description = description;
                // The thumbnail is padded to a 5:4 frame keyed on its longer side. For example,
                // 1000x600 becomes 1000x800 with the image drawn 100 pixels down, while portrait
                // sources are widened instead.
                Bitmap padBitmap = null;
                int sourceThumWidth = bmp.getWidth();
                int sourceThumHeight = bmp.getHeight();
                if (sourceThumWidth > sourceThumHeight)
                    padBitmap = padBitmap(bmp, sourceThumWidth, sourceThumWidth * 4 / 5);
                else
                    padBitmap = padBitmap(bmp, sourceThumHeight * 5 / 4, sourceThumHeight);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                padBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                LogUtils.logInfo("========>>大小前：" + (baos.toByteArray().length) / 1024);

                // Example: if quality 100 yields 300 KB, the loop retries at 90, 80 and so on,
                // stopping at the first result under 128 KB. Sizes are whole kilobytes by integer
                // division, so 127.9 KB already passes.
                for (int i = 90; baos.toByteArray().length / 1024 >= 128; i -= 10) {//循环判断如果压缩后图片是否大于128kb,大于继续压缩
                    baos.reset();//重置baos即让下一次的写入覆盖之前的内容
                    padBitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);//如果位图还可以再次压缩，将压缩后的位图存放到输出流中
                    LogUtils.logInfo("========>>大小");
                }
                LogUtils.logInfo("========>>大小后：" + (baos.toByteArray().length) / 1024);
                byte[] bytes = baos.toByteArray();//将压缩后的位图的图片数据放到数组中
                msg.thumbData = bytes;
                try {
                    baos.close();
                    // The source bitmap is recycled once its bytes are taken, so callers must not
                    // reuse it.
                    bmp.recycle();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds tags the request so that a response can be
                // matched to it.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;

                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
            } else {
                // Web branch: a 100x100 thumbnail is scaled regardless of aspect ratio and encoded
                // through Util.bmpToByteArray.
                final Bitmap thumb = Bitmap.createScaledBitmap(shareThumbnail, 100, 100, true);
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                // Image mode replaces the web page object with the full bitmap, so the link, title
                // and description are not sent.
                if (imageShare) {
                    WXImageObject imgObj = new WXImageObject(shareThumbnail);
                    msg.mediaObject = imgObj;
                } else {
                    msg.title = title;
                    msg.description = description;

                }
                msg.thumbData = Util.bmpToByteArray(thumb, false);
                // Both the scaled copy and the bitmap passed in are recycled, so a caller cannot
                // reuse that bitmap after this call.
                thumb.recycle();
                shareThumbnail.recycle();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // Unlike the mini-program branch, this one honours the scene argument: 0 for a
                // chat, 1 for moments.
                req.scene = scene;
                wxApi.sendReq(req);

            }

        } else {
            // Without WeChat installed, nothing is sent and an install prompt is shown instead.
            showInstallWechatDialog();
        }
    }

    /**
     * Runs the same sequence as the friends entry in the sheet, for constructors that do not show
     * the sheet.
     */
    public void shareToFriends() {
        setDefaultDescription();
        shareWithScene(0);
    }

    /**
     * Mirrors the moments entry; see its note on when description is cleared relative to the send.
     */
    public void shareToMoments() {
        shareWithScene(1);
        description = "";
    }

    /**
     * Sets description by shareType and leaves it unchanged for unlisted types. Two types also
     * rewrite title, and investCoin, market and mall_single_special take extraText.
     */
    public void setDefaultDescription() {
        if (shareType.equals("shop")) {
            description = "我在示例商城发现了一个不错的平台，快来看看吧。";
        } else if (shareType.equals("special")) {
            description = "我在示例商城发现一个不错的专场，专业、诚信、保真！";
        } else if (shareType.equals("single")) {
            description = "我在示例商城发现了一个不错的藏品，快来看看吧。";
        } else if (shareType.equals("account")) {
            description = "示例商城很不错，主打收藏品网上交易和专业服务，目前已开通邮票，钱币，纸杂等收藏品类的网上交易，分享一下。";
        } else if (shareType.equals("bannerWeb")) {
            description = "我在示例商城发现了一个不错的活动，快来看看吧。";
        } else if (shareType.equals("investCoin") || shareType.equals("market")) {
            description = extraText;
        } else if (shareType.equals("mall_detail_share")) {
            description = "我在示例商城发现了一个不错的藏品，快来看看吧。";
        } else if (shareType.equals("GMALL_DISCOUNT_SHARE")) {
            description = "我在示例商城发现了一个德国灯塔限时折扣的活动，快来看看吧。";
        } else if (shareType.equals("GMALL_YP_DISCOUNT_SHARE")) {
            description = "我在示例商城发现了一个德国灯塔的样品折扣活动，快来看看吧。";
        } else if (shareType.equals("mall_single_special")) {
            // The suffix is appended once; later calls leave a title that already ends with it.
            if (title == null || !title.endsWith("限量销售中"))
                title = title + "限量销售中";
            description = extraText;
        }  else if(shareType.equals("BHOME_TRANSACTION_DETAIL_SHARE")){
            // Replaces the caller's title outright, unlike mall_single_special, which only appends
            // to it.
            title = "成交记录";
            description = "我在示例商城查成交记录，快来看看吧";
        } else if(shareType.equals("CALL_SINGLE_SPECIAL")){
            description = "我在示例商城星卡专区发现一个不错的专场，玩卡一起来！";
        }
    }
}
