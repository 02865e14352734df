/*
 * Shows one collection item's detail page and, while the item is open for bidding, runs the bid
 * form. Each detail answer reaches responseCollectInfoData; its full path, bindCollectInfo, picks
 * a preview, bidding or sold layout from the numeric status, auctionType and isDeal, and for
 * bidding also fills fl_bottom with the form. Bid responses, socket pushes handed to BidHandler
 * and the +/- buttons all rewrite the shared price fields (auctionPrice, mCurrentPrice,
 * mNextPrice, proxyPrice), and every write to the input box recalculates the service fee. Step
 * prices use a cached table until the presenter returns a fresh one.
 */
package com.lansalix.www.ui.collections;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsabex.bean.CollectionImageBean;
import com.lxj.xpopup.XPopup;
import com.m7.elveto.chat.emotion.Emotion;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BBiddingStepBean;
import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserNickNameBean;
import com.online.module.bean.BUserSaveLoginMsgBean;
import com.online.module.bean.ImageBean;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.bean.params.BTradeRemindParamsBean;
import com.online.module.mvp.contract.CollectInfoContract;
import com.online.module.mvp.presenter.CollectInfoPresenter;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.activity.BUserBiddingQuotaActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity;
import com.online.module.mvp.ui.widgets.popup.BUserBillTipsPopupWindow;
import com.lannotor.library.imagepicker.utils.PermissionUtil;
import com.lannotor.library.imagepicker.view.PhotoDialogView;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.BiddAuction;
import com.lansalix.www.bean.BindInfo;
import com.lansalix.www.bean.CollectInfo;
import com.lansalix.www.bean.CollectionInfoChargeFeeBean;
import com.lansalix.www.bean.History;
import com.lansalix.www.bean.NumberNoticeList;
import com.lansalix.www.bean.Property;
import com.lansalix.www.bean.SocketData;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.myview.MyMsgDialogView;
import com.lansalix.www.ui.myview.PopupName;
import com.lansalix.www.utils.AuctionStatus;
import com.lansalix.ylxcommonlib.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeLayoutView;

import app.adapter.EmotionAdapter;
import adapter.history.BannerAdapter2;
import app.dialog3.MessageDialog;
import app.dialog3.PermissionDialogHelper;
import app.image2.ImageLoader;
import app.net.UnreadTradeClient;
import onekeylogin.OneKeyLoginHelper;
import permission.PermissionRequester;
import app.util.BitmapSaver;
import app.util.ChatManager;
import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.DialogUtil;
import app.util.GsonUtil;
import app.util.Logger;
import app.util.QrCodeUtils;
import app.util.ShareHelper;
import app.util.SoftInputUtils;
import util.SpUtils;
import app.util.TextFormatter;
import app.util2.DimenUtils;
import app.util2.LogUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.rx.RxViewClicks;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 藏品详情页面：处理拍品和自营的藏品详情页面
 */
public class CollectInfoActivity extends BaseActivity implements CollectInfoContract.CollectInfoView {

    public static final int defaultCode = 0;

    /**
     * Holds the Rx click subscriptions made in setListener for the search and share buttons;
     * disposed in onDestroy so those handlers stop firing once the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to this in initView; listeners, dialogs and helper calls use it as their context.
     */
    CollectInfoActivity activity;
    private String tag = "CollectInfoActivity";
    /**
     * Set when the socket is opened while the user has not yet bid (bidStatus "0", empty or "2").
     * BidHandler reads it: while true, a rival's push only raises the input box; while false, the
     * user is shown as outbid. It is cleared after an accepted bid, when a push shows this user
     * leading, or when a push names leader "-1".
     */
    public boolean socketStarted = false;
    /**
     * Read in bindCollectInfo; only the value 1 makes setupInvoiceButton show the invoice icon and
     * its tip.
     */
    private int mIsTax = 0;//1 有税
    /**
     * Defaults to 1 in bindCollectInfo when the detail carries no isInvoice value, which selects
     * the plain invoice icon and the general invoice tip.
     */
    private int mIsInvoice = 0; //发票支持：0 商家开票，其它 开发票
    private FrameLayout m_header_layout;
    private ImageView mShareBtn;//分享按钮
    private ImageView mJumpAccountBtn;
    private TextView tv_name;
    private TextView tv_collect_edou;//竞买额度
    private TextView mRemarksTxt;
    private TextView mCollectInfoTxt;//藏品号
    private TextView tv_agent;
    private TextView tv_time;//状态时间
    private TextView tv_zshou_fwu;//服务费率
    private ZImageView mYspImgView;//延时功能相关icon
    private TextView tv_collect_bid;//出价按钮
    private ZPriceLayout tv_auction_price;
    private ZTextView tv_zshou_name;
    private ZTextView mPJLimitLabel;
    private ZTextView mPJMsgLabel;
    private ZTextView mYspDesrTxt;//延时功能描述
    private LinearLayout mYspLayout;//延时功能layout
    private RelativeLayout share_back;
    private TextView tv_zshou_history;
    private TextView tv_collect_name;//藏品名称
    private TextView collectinfo_author;//作者
    private TextView tv_collect_faction;
    private TextView tv_collect_period;
    private TextView tv_collect_size;
    private TextView tv_collect_price;
    private TextView tv_collect_describle;
    private TextView mArtistIntrodusTxt;//作者简介
    private TextView tv_collect_character;
    private TextView tv_collect_form;
    private TextView tv_collect_cjiao;//成交价
    private TextView collectinfo_stitle;//平台
    private TextView mSpecialNameTxt;//计划专场
    private ImageView mKefuImgView;//客服按钮
    private TextView tv_zshou_status;
    private TextView tv_continental_only;
    private ImageView locationLine;
    private ImageView mClockBtnImgView;//闹钟按钮
    private ImageView mInvoiceBtn;
    private ImageView mInvoiceLineLy;
    private ScrollView sv_market;
    private AppCompatEditText tv_collect_auction;//出价输入框
    private ImageView mSubBtn;
    private ImageView mAddBtn;
    private ImageView image_zhu_attention;//关注按钮
    private TextView mSearchBtn;
    private LinearLayout mAddMarketLayout;//更多历史
    private MeasureListView baikeListView;
    private View mBaikeLineView;
    private ZMTextView mBaikeTitleTxt;
    private LinearLayout mBottomLayout;//底部出价布局
    private ZTimeLayoutView mYoujia_Time_Layout;//计时
    private BannerAdapter2 pagerAdapter;//幻灯片适配器
    private ViewPager2 mViewPager;
    private RadioGroup rg_dian;
    private FrameLayout fl_tmep;
    private FrameLayout fl_bottom;
    private RelativeLayout m_main_layout;
    private LayoutInflater inflater;
    /**
     * Application instance; supplies the image and share file paths and the preferences holding
     * the push address.
     */
    private MyApp app;
    /**
     * Item id from the "id" intent extra; presenter calls, the socket room join, reminders, the
     * history link and the unread-trade bookkeeping all key on it.
     */
    private String id;
    private int currentPosition = 0;//图片轮播当前位置
    /**
     * Latest detail from the presenter, replaced on every responseCollectInfoData, including the
     * quiet refreshes after a countdown ends. The status setups run from bindCollectInfo after it
     * has been assigned.
     */
    private CollectInfo collectInfo;//藏品信息实体类
    /**
     * Bid nicknames from responseUserNameList; null until the presenter answers, and
     * showNickNamePopup asks for them while it is null.
     */
    private List nickNameList;
    private PopupName popupName;
    private BUserBean mMyselfUserInfo;
    private boolean isAttention;
    private boolean isMarket;
    private List images;
    private String auctionId;
    /**
     * Last percentage returned by getBuyChargeFeeEndValue; 5.0 means 5% and is shown as part of
     * the fee text and used for the fee-inclusive total.
     */
    private double serviceFeeRate;//服务费率
    /**
     * Parsed from the "price-fee" string buyServiceFeeThreshold; a price below it pays
     * thresholdFee instead of the percentage. While both stay 0.0 every price is charged by the
     * rate.
     */
    private double thresholdPrice = 0.0;//服务费门槛价
    private double thresholdFee = 0.0;//门槛以下固定服务费
    /**
     * Value 1 selects the tiered chargeFeeBeanList; any other value uses the item's flat
     * getBuyChargeFee.
     */
    private int buyChargeFeeType;//服务费收费类型
    private List<CollectionInfoChargeFeeBean> chargeFeeBeanList;//服务费梯度
    private NumberNoticeList mNumberNoticeList;
    /**
     * Source tag of the item; "bplus" items show the merchant name as their platform and get the
     * extra fee line in the bidding layout.
     */
    private String fromType;//藏品来源
    private String mMerchantName;//平台名称
    /**
     * Written by computeHandlingFee; setupSoldStatus shows it when it is above 0.
     */
    private double totalDealPrice;//含服务费的成交价
    protected boolean isAttentionChanged;
    /**
     * True while the user has placed no accepted bid in this session; it gates the +1 and -1
     * reports to UnreadTradeClient on follow, unfollow and the first accepted bid.
     */
    private boolean mNotBidYet;
    /**
     * Set after the first accepted bid; returned as "isbuy" on back, and lets setupSoldStatus
     * prefer totalDealPrice over the plain price.
     */
    private boolean isBuy;
    /**
     * True when bidStatus was "2": the first bid may equal auctionPrice itself instead of the next
     * step. Any accepted bid or bidding push clears it.
     */
    private boolean isPrePrice;
    private boolean isClock;
    /**
     * Compared with mStateCode to fill the "isNone" result extra in onBackPressed.
     */
    private int mNoneCode = 1;
    /**
     * From the "isDeal" intent extra; in most status codes it switches between the sold layout and
     * a preview-style layout with a closing label.
     */
    private boolean isDeal;//true 成交 false 拍品
    protected int mStateCode;
    private String orderId;
    /**
     * Set for an empty status or status 8 without a deal; bindCollectInfo then inflates the
     * sold-out stub.
     */
    private boolean mIsOffShelf; //是否下架
    private boolean isSubscribeActivity;
    /**
     * Items handed to the banner pager: the detail images, plus an optional leading video entry
     * and an optional trailing tip image.
     */
    private ArrayList bannerImages;
    /**
     * Starts from the "status" intent extra and is replaced by the detail's status in
     * bindCollectInfo; returned to the caller on back.
     */
    private String status;//藏品状态
    /**
     * Rewritten locally after accepted bids and on pushes as well as from the detail, so
     * onBackPressed returns the latest value.
     */
    private String bidStatus;//藏品竞拍状态
    private String auctionType;//藏品类型
    private String dealTime;//成交时间
    private String dealPrice;//成交价格
    private String mFirstImageUrl;
    /**
     * Rewritten by bid responses, pushes, history answers and getBuyChargeFeeEndValue, which
     * reloads it from collectInfo on every call.
     */
    private Double auctionPrice = 0.0;//当前价
    private MyMsgDialogView myMsgDialogView;
    private MessageDialog mLackMoneyDialog;
    /**
     * 0.0 means no proxy; a positive value switches the button to 取消代理 and fills the input box
     * with the proxy amount.
     */
    private Double proxyPrice = 0.0;//代理价
    public final int codeSuccess = 200;
    public final int codeError = 500;
    public final int codeRetry = 505;
    /**
     * Created by connectSocket only while null; disconnected in onDestroy, and replaced in
     * onResume when the user logged in after entering the bidding view.
     */
    private Socket mSocket;//推送服务器
    /**
     * Login state when the screen was created; onResume compares it with the current state to
     * decide whether to reconnect the socket.
     */
    private boolean wasLoggedIn = false;
    /**
     * Set once the bidding layout is built; onResume reconnects the socket only for that layout.
     */
    private boolean mIsBiddingView = false;
    /**
     * Empty until saveCardImage writes the share card once; afterwards every share reuses this
     * file.
     */
    private String mShareImagePath = "";
    private String filePath = "";
    private Dialog mShareDialog;
    PermissionRequester permissionRequester;
    /**
     * Chooses the price block of the share card; set to 预展中 for status 1, 起始价 for live bidding and
     * 成交价 by setupSoldStatus. While empty, showShareDialog builds no sheet.
     */
    private String statusTitle;
    /**
     * Quota shown by updateQuota; written from the profile, from accepted bid responses and from
     * quota pushes.
     */
    private Long mMineQuota = 0L;
    /**
     * Rating page opened by the rating label; bindCollectInfo prefers getYtLinkUrl and falls back
     * to getCharacterUrl.
     */
    private String mRatingUrl;
    /**
     * End time from the last bid response or bidding push; updateDelayMoment compares it with the
     * item's stored moment.
     */
    private String endTime;
    /**
     * Lets setBidInputText overwrite the box once while the keyboard is open; set by the +/-
     * buttons, an empty box and a refused submit, and cleared by every write.
     */
    private boolean mAllowPriceUpdate;
    private PhotoDialogView mSecondDialogView;
    /**
     * Step table passed to StringUtils2.getBidStepPrice; comes from the cached copy first and is
     * non-null right after loadBiddingSteps, then replaced by responseBiddingStepValue.
     */
    public List bidStepList;//加价幅度
    /**
     * Created in initView before any detail arrives; bindCollectInfo stores the bid status,
     * consignor flag and image type in it, the banner adapter receives it, and the share sheet
     * reads its image type.
     */
    private CollectionImageBean imageInfo;
    private EmotionAdapter baikeAdapter;
    private BUserBillTipsPopupWindow billTipsPopup;
    /**
     * Latest soft keyboard height from the listener registered in initView; 0 means hidden. Writes
     * to the bid box and the lack-of-quota dialog wait while it is above 0.
     */
    private int keyboardHeight = 0;
    /**
     * Set when the lack-of-quota dialog was requested with the keyboard open;
     * adjustScrollForKeyboard shows the dialog and clears the flag once the keyboard is hidden.
     */
    private boolean mPendingLackDialog;
    /**
     * Lowest acceptable next bid, from the server or from the step table; typed values are
     * compared with it.
     */
    private Double mNextPrice = 0.0;
    /**
     * Created during construction, which runs on the main thread, so its messages are handled
     * there; the socket callbacks pass their data through it to reach the views.
     */
    private BidHandler mBidHandler = new BidHandler(this);
    /**
     * Price currently on screen; setPriceDisplay ignores a positive price below it.
     */
    private Double mCurrentPrice = 0.0;//当前显示的价格
    /**
     * Measured once, on the first keyboard show, and reused for every later show.
     */
    private int keepHeight = 0;//软键盘不弹出时顶部距离view的距离
    /**
     * Threads started when the countdown ends; each sleeps briefly, acts once and finishes on its
     * own.
     */
    private Thread customThread_handler;
    private Thread customThread;
    public CardView mainCard;
    /**
     * Search name cached from responseSearchName so the search button can reuse it without another
     * request.
     */
    private String mSearchName;
    /**
     * Requested with request code 1 from StoragePermissionDialogListener.
     */
    String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private void updateQuota() {
        // Runs the quota through toSafeLong before display so a null from a response or the
        // profile still prints as a number.
        mMineQuota = StringUtils2.toSafeLong(mMineQuota);
        tv_collect_edou.setText("竞买额度 " + mMineQuota);
    }

    private boolean validateBidPrice() {
        if (tv_collect_auction != null && tv_collect_bid != null) {
            // Reads the box, clamps it to the minimum and writes it back; returns true when the
            // value was kept. Empty or non-numeric text counts as 0, so the box is refilled with
            // the minimum: with the next step above mCurrentPrice at 1100, an empty box becomes
            // 1100.
            Double inputPrice = 0.0;
            String value = tv_collect_auction.getText().toString();
            try {
                if (!TextUtils.isEmpty(value)) {
                    inputPrice = Double.valueOf(value);
                } else {
                    // An empty box lets the following write through even while the keyboard is
                    // open.
                    mAllowPriceUpdate = true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            boolean tooLow;
            Double minPrice;
            // Before the first bid on a status "2" item the start price itself is the floor;
            // otherwise the value must reach mNextPrice, and a refused value is replaced by one
            // step above the price on screen.
            if (isPrePrice) {
                tooLow = inputPrice < auctionPrice;
                minPrice = auctionPrice;
            } else {
                tooLow = inputPrice < mNextPrice;
                minPrice = (double) getStepPrice((long) Math.floor(mCurrentPrice), 1);
                LogUtils.logInfo("*************>>setEditChange:" + minPrice);
            }
            if (tooLow) {
                ToastUtils.showShort("出价不能低于" + (long) Math.floor(minPrice));
                setBidPrice(minPrice, true, false);
                return false;
            }
            // An accepted value is still written back, which drops decimals and refreshes the fee
            // line.
            setBidPrice(inputPrice, true, false);
            return true;
        }
        return false;
    }

    /**
     * 出价框为空或小于新价格时，才更新出价框和服务费
     */
    private void applyBidPrice(Double newPrice) {
        // Only raises the box: with 1200 typed and a new price of 1100 nothing changes; with 1000
        // typed, or 1100, the box becomes 1100 and the fee follows. The typed text is parsed as a
        // long, so it has to be a whole number.
        String input = tv_collect_auction.getText().toString().trim();
        if (!TextFormatter.isNullString(input)) {
            if (Long.parseLong(input) <= newPrice) {
                setBidInputText(newPrice);
                updateServiceFeeText(newPrice);
                if (StringUtils2.toSafeString(tv_collect_auction.getText().toString().trim()).length() > 0) {
                    tv_collect_auction.setSelection(input.length());
                }
            }
            return;
        }
        // An empty box always takes the new price.
        setBidInputText(newPrice);
        updateServiceFeeText(newPrice);
    }

    private void initExtraFee(String count, View view) {
        // Shows the extra fee only when the item has a nonzero fee and an id that is neither empty
        // nor "-1". The fee is multiplied by count with BigDecimal, e.g. "15.5" times "1" gives
        // 15.5; a value BigDecimal cannot parse leaves fee null and nothing is shown. Id "2" is
        // labelled 包装费, id "1" 打木框, and any other id shows nothing.
        if (!CommonUtils.isEmptyOrZero(collectInfo.getExtraFee()) && !CommonUtils.isEmptyOrNull(collectInfo.getExtraFeeId())
                && !"-1".equals(collectInfo.getExtraFeeId())) {
            TextView tv_extra_fee = (TextView) view.findViewById(R.id.tv_extra_fee);
            if (tv_extra_fee != null) {
                BigDecimal fee;
                try {
                    fee = new BigDecimal(collectInfo.getExtraFee()).multiply(new BigDecimal(count));
                } catch (Exception e) {
                    e.printStackTrace();
                    fee = null;
                }
                if ("2".equals(collectInfo.getExtraFeeId())) {
                    if (fee != null) {
                        tv_extra_fee.setText("包装费:￥" + CommonUtils.formatAmount(fee.toString()));
                        tv_extra_fee.setVisibility(View.VISIBLE);
                    }
                } else if ("1".equals(collectInfo.getExtraFeeId()) && fee != null) {
                    tv_extra_fee.setText("打木框:￥" + CommonUtils.formatAmount(fee.toString()));
                    tv_extra_fee.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 设置轮播的图片
     */
    private void setupImageBanner(List list) {
        // A null or empty list leaves the pager, adapter and dots unchanged.
        if (list != null && list.size() != 0) {
            // The pager height comes from the first image that has both width and height: screen
            // width × height / width, capped at 46% of the screen height. A 1080 px wide screen
            // and an 800×600 image give 810; on a 2340 px high screen the cap is 1076, so 810 is
            // used. Without any sized image the layout's own height stays.
            double viewPagerHeight = 0.0;
            for (Object item : list) {
                ImageBean imageBean = (ImageBean) item;
                String widthStr = StringUtils2.toSafeString(imageBean.getWidth());
                String heightStr = StringUtils2.toSafeString(imageBean.getHeight());
                if (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr)) {
                    continue;
                }
                viewPagerHeight = (int) (ScreenUtils.getScreenWidth(activity) * Double.parseDouble(heightStr)
                        / Double.parseDouble(widthStr));
                double maxHeight = (int) (ScreenUtils.getScreenHeight(activity) * 0.46F);
                if (viewPagerHeight > maxHeight) {
                    viewPagerHeight = maxHeight;
                }
                break;
            }
            if (viewPagerHeight > 0.0) {
                RelativeLayout.LayoutParams viewPagerParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
                viewPagerParams.height = (int) viewPagerHeight;
                mViewPager.setLayoutParams(viewPagerParams);
            }
            // The adapter gets the field bannerImages, which bindCollectInfo also passes in as
            // list, together with imageInfo for its image type.
            pagerAdapter.setCollectionImage(imageInfo);
            pagerAdapter.setImages(bannerImages);
            // Dots are rebuilt on every call, and a single image gets none.
            rg_dian.removeAllViews();
            if (list.size() > 1) {//多张banner图展示指示点
                for (int i = 0; i < list.size(); i++) {
                    final RadioButton radioButton = new RadioButton(this);
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(CommonUtils.dp2px(this, 6.0F),
                            CommonUtils.dp2px(this, 6.0F));
                    params.setMargins(CommonUtils.dp2px(this, 5.0F), 0, 0, 0);
                    radioButton.setLayoutParams(params);
                    radioButton.setButtonDrawable(android.R.color.transparent);
                    radioButton.setBackgroundResource(R.drawable.hdian);
                    // The default button drawable is cleared, so each dot shows its state by
                    // switching between the bdian (checked) and hdian (unchecked) backgrounds.
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                            if (isChecked) {
                                radioButton.setBackgroundResource(R.drawable.bdian);
                                return;
                            }
                            radioButton.setBackgroundResource(R.drawable.hdian);
                        }
                    });
                    rg_dian.addView(radioButton);
                }
                // Re-checks the dot of the page last selected, so a rebuild after a refresh keeps
                // the indicator in place.
                RadioButton childAt = (RadioButton) rg_dian.getChildAt(currentPosition);
                if (childAt != null) {
                    childAt.setChecked(true);
                }
            }
        }
    }

    private void setupInvoiceButton() {
        String title;
        // mIsTax 1 shows the icon in one of two styles chosen by mIsInvoice, each with its own
        // tip; any other value hides it and leaves an empty tip. The popup is rebuilt on every
        // call so its title follows the latest flags, and a tap shows it anchored to the icon with
        // a -20 vertical offset.
        if (mIsTax == 1) {
            mInvoiceLineLy.setVisibility(View.VISIBLE);
            mInvoiceBtn.setVisibility(View.VISIBLE);
            if (mIsInvoice == 0) {
                mInvoiceBtn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.invoice_orange_icon);
                title = "此藏品支持商家开票";
            } else {
                mInvoiceBtn.setImageResource(R.mipmap.invoice_icon);
                title = "此藏品支持开发票";
            }
        } else {
            mInvoiceLineLy.setVisibility(View.INVISIBLE);
            mInvoiceBtn.setVisibility(View.INVISIBLE);
            title = "";
        }
        billTipsPopup = new BUserBillTipsPopupWindow(activity, 5, title);
        mInvoiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(activity).hasShadowBg(Boolean.FALSE).offsetY(-20).atView(mInvoiceBtn).asCustom(billTipsPopup).show();
            }
        });
    }

    /**
     * 根据服务费收费类型计算服务费率
     *
     * @param value 价格
     */
    private Double getBuyChargeFeeEndValue(Double value) {
        // Side effect: auctionPrice is reloaded from collectInfo on each call. With type 1 and a
        // tier list, the first tier with start ≤ value < end wins, and a tier whose end is 0 wins
        // as soon as it is reached whatever its start: tiers [0,1000)→5 and [1000,0)→3 give 5 for
        // 500 and 3 for 1500. A list with no match gives 0.0; without a list, or with any other
        // type, the flat rate is used.
        auctionPrice = StringUtils2.toSafeDouble(collectInfo.getPrice());
        Double handleFee = 0.0;
        if (buyChargeFeeType == 1) {//服务费用梯度费率
            if (chargeFeeBeanList != null) {
                for (CollectionInfoChargeFeeBean bean : chargeFeeBeanList) {
                    double beginValue = StringUtils2.toSafeDouble(bean.getStartAmount());
                    double endValue = StringUtils2.toSafeDouble(bean.getEndAmount());
                    if (value >= beginValue && value < endValue) {
                        return StringUtils2.toSafeDouble(bean.getBuyChargePercent());
                    }
                    if (endValue == 0.0) {
                        return StringUtils2.toSafeDouble(bean.getBuyChargePercent());
                    }
                }
                return handleFee;
            }
            return StringUtils2.toSafeDouble(collectInfo.getBuyChargeFee());
        }
        return StringUtils2.toSafeDouble(collectInfo.getBuyChargeFee());
    }

    /**
     * 设置当前竞价时出价相关显示
     *
     * @param price          价格
     * @param isCurrentPrice 为false时按加价幅度取下一口价
     * @param isSet          为true时仅在出价框更小时更新
     */
    private void setBidPrice(Double price, boolean isCurrentPrice, boolean isSet) {
        try {
            // With isCurrentPrice false the price is first moved one step up from its floor, so
            // callers can pass the current price and get the next bid. isSet routes through
            // applyBidPrice, which only raises the box; otherwise the box and fee are overwritten
            // and the cursor moved to the end. Parse errors on either path are caught and leave
            // the box as it was.
            Logger.debug("=======price===" + price + "===isCurrentPrice==" + isCurrentPrice + "===isSet==" + isSet);
            if (!isCurrentPrice) {
                price = (double) getStepPrice((long) Math.floor(price), 1);
                LogUtils.logInfo("*************>>setStatusPrice:" + price);
            }
            if (isSet) {
                applyBidPrice(price);
            } else {
                setBidInputText(price);
                updateServiceFeeText(price);
                if (!TextFormatter.isNullString(tv_collect_auction.getText().toString())) {
                    tv_collect_auction.setSelection(tv_collect_auction.getText().toString().length());
                }
            }
            Logger.debug("=======pricenewPrice===" + price + "===isCurrentPrice==" + isCurrentPrice + "===isSet==" + isSet);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 出价昵称列表弹窗
     */
    private void showNickNamePopup() {
        // While the list is missing a tap only asks the presenter; responseUserNameList stores the
        // answer and a later tap opens the popup.
        if (nickNameList == null) {
            ((CollectInfoContract.CollectInfoPresenter) mPresenter).getNickName();
            return;
        }
        // Built once and reused; picking an entry saves it as the bid nickname, refreshes the
        // label and closes the popup. A null item is ignored.
        if (popupName == null) {
            popupName = new PopupName(this, tv_zshou_name, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long rowId) {
                    BUserNickNameBean item = (BUserNickNameBean) parent.getAdapter().getItem(position);
                    if (item == null) {
                        return;
                    }
                    saveNickName(item.getNickname());
                    updateNickNameText();
                    popupName.dimPopup();
                }
            });
            popupName.initPopup();
        }
        // BaseApplication.userToken holds the chosen bid nickname in this screen; when that name
        // is not in the server list it is cleared through saveNickName(null).
        boolean found = false;
        for (Object item : nickNameList) {
            BUserNickNameBean bean = (BUserNickNameBean) item;
            if (!TextUtils.isEmpty(BaseApplication.userToken)
                    && BaseApplication.userToken.equals(bean.getNickname())) {
                found = true;
            }
        }
        if (!found) {
            saveNickName(null);
        }
        // With one nickname or none there is nothing to choose, so no popup is shown.
        if (nickNameList.size() > 1) {
            popupName.setAdapter(nickNameList);
            popupName.showPopup();
        }
    }

    private void connectSocket(final String collectId) {
        try {
            // Opens a new connection (forceNew) to the address stored under "push" in the "HTTP"
            // preferences, with the user id as query. On connect it joins the room
            // {"auction":[collectId]}. Bidding and quota events become Handler messages 60 and 10
            // for BidHandler. A URISyntaxException for the address is rethrown as an unchecked
            // exception.
            IO.Options options = new IO.Options();
            options.forceNew = true;
            options.query = "userId=" + BaseApplication.userId;
            String socketUrl = app.getSharedPreferences("HTTP", Context.MODE_PRIVATE).getString("push", null);
            LogUtils.logInfo("socket_uri:" + socketUrl);
            mSocket = IO.socket(socketUrl, options);
            mSocket.on("connect", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(0, collectId);
                        jsonObject.put("auction", jsonArray);
                        mSocket.emit("join", jsonObject);
                        Logger.debug("============>>push:" + jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).on("bidding", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    if (args != null && args.length > 0) {
                        JSONObject data = (JSONObject) args[0];
                        Message msg = new Message();
                        Logger.debug("============>>bidding:" + data.toString());
                        // A null mapping result is replaced by an empty SocketData so the id check
                        // below can still run.
                        SocketData socketData = (SocketData) GsonUtil.gson.fromJson(data.toString(),
                                new TypeToken<SocketData>() {
                                }.getType());
                        if (socketData == null) {
                            socketData = new SocketData();
                        }
                        msg.obj = socketData;
                        msg.what = 60;
                        //只处理同一条拍品的推送
                        if (StringUtils2.toSafeString(socketData.getAuction()).equals(collectId)) {
                            mBidHandler.sendMessage(msg);
                        }
                    }
                }
            }).on("quota", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    if (args != null && args.length > 0) {
                        JSONObject data = (JSONObject) args[0];
                        try {
                            Logger.debug("============>>quota:" + data.toString());
                            // A missing or JSON-null quota sends no message.
                            if (!data.isNull("quota")) {
                                String quota = data.getString("quota");
                                Message msg = new Message();
                                msg.obj = quota;
                                msg.what = 10;
                                mBidHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).on("disconnect", new io.socket.emitter.Emitter.Listener() {
                // The remaining events are registered with empty bodies and change nothing.
                @Override
                public void call(Object... args) {
                }
            }).on("connect_error", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            }).on("connect_timeout", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            }).on("connecting", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            }).on("message", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
            mSocket.connect();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    private void adjustScrollForKeyboard() {
        // Called on every keyboard height change. On hide it validates the typed bid, shows a
        // lack-of-quota dialog that was deferred by showLackOfMoneyDialog, and scrolls back to the
        // top.
        if (keyboardHeight == 0) {  // 键盘隐藏时
            validateBidPrice();
            if (mPendingLackDialog) {
                if (mLackMoneyDialog != null && !mLackMoneyDialog.isShowing()) {
                    mPendingLackDialog = false;
                    mLackMoneyDialog.show();
                }
            }
            int title = tv_collect_name.getBottom();
            LogUtils.logInfo("=========>>bid: " + tv_collect_bid + "====0=title: " + title);
            if (sv_market != null) {
                sv_market.fullScroll(ScrollView.FOCUS_UP);
            }
        } else if (sv_market != null) {  // 键盘显示时
            if (tv_collect_name != null && mBottomLayout != null) {
                // On show it scrolls just far enough that the item name stays above the bid form
                // and keyboard: with a 2000 px screen, a 200 px form and an 800 px keyboard the
                // visible bottom is 1000, and a name bottom plus margin at 1200 scrolls the page
                // by 200. No scroll happens when the name is already visible.
                if (keepHeight == 0) {
                    int[] location = new int[2];
                    tv_collect_name.getLocationOnScreen(location);
                    keepHeight = (int) (location[1] + tv_collect_name.getHeight()
                            + getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_7));
                }
                int bottomOffsetY = mBottomLayout.getHeight() + keyboardHeight;
                int bottom = ScreenUtils.getScreenHeight(activity) - bottomOffsetY;
                int scrollY = keepHeight - bottom;//需要滚动的距离
                if (scrollY > 0) {
                    sv_market.scrollTo(0, scrollY);
                }
            }
        }
    }

    private void sendBidReminder() {
        // After an accepted bid, registers a type "3" reminder with status "1" for this item,
        // passing true as the presenter's second argument.
        BTradeRemindParamsBean params = new BTradeRemindParamsBean();
        params.setAuctionId(id);
        params.setType("3");
        params.setStatus("1");
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).addAuctionBidRemind(params, true);
    }

    /**
     * 延时拍品出价后，更新结标时间
     */
    private void updateDelayMoment() {
        // Acts only for delay items (isDelay 1) whose new endTime differs from the stored moment:
        // it stores the new moment, rewrites the time label and restarts the countdown, so the
        // timer follows an end time returned after a bid or pushed by the server.
        if (!TextUtils.isEmpty(endTime)) {
            if (collectInfo != null && 1 == StringUtils2.toSafeInteger(collectInfo.getIsDelay()).intValue()
                    && !endTime.equals(StringUtils2.toSafeString(collectInfo.getMoment()))) {
                collectInfo.setMoment(endTime);
                String item = DateUtil.toShortLocalDateTime(endTime);
                tv_time.setText(item);
                startCountdown(endTime, AuctionStatus.BUY);
            }
        }
    }

    /**
     * 切换 关注 和 取消关注
     */
    private void onAttentionButtonClick(boolean fromBid) {
        // Logged-out users get the login screen instead. Otherwise an analytics event with the
        // item name is logged and the current isAttention decides between unfollow and follow; the
        // results arrive in responseCancelState or responseAddAttentionState.
        if (!BaseApplication.isLogin) {
            OneKeyLoginHelper.resetAuthTheme(activity);
            return;
        }
        if (collectInfo != null) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("item", StringUtils2.toSafeString(collectInfo.getName()));
            MobclickAgent.onEventObject(activity, "__collect", paramsMap);
        }
        if (isAttention) {
            ((CollectInfoContract.CollectInfoPresenter) mPresenter).selfSupportCancelAttention(id);
            return;
        }
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).selfAddAttention(id);
    }

    /**
     * 加减价按钮
     *
     * @param direction 0 减，1 加
     */
    private void changeBidPrice(int direction) {
        // Allows the next box write even with the keyboard open, since this is an explicit user
        // step. An empty box is refilled through validateBidPrice. Otherwise the typed value is
        // moved one step and clamped: in pre-price mode with auctionPrice 1000, a step down that
        // returns 900 is refused with a toast and the box reset to 1000.
        mAllowPriceUpdate = true;
        String input = tv_collect_auction.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            validateBidPrice();
            return;
        }
        try {
            long stepPrice = getStepPrice(Long.valueOf(input), direction);
            boolean tooLow;
            Double minPrice;
            if (isPrePrice) {
                tooLow = stepPrice < auctionPrice;
                minPrice = auctionPrice;
            } else {
                tooLow = stepPrice < mNextPrice;
                minPrice = (double) getStepPrice((long) Math.floor(mCurrentPrice), 1);
                LogUtils.logInfo("*************>>addOrMinusLimit:" + minPrice);
            }
            if (tooLow) {
                ToastUtils.showShort("出价不能低于" + (long) Math.floor(minPrice));
                setBidPrice(minPrice, true, false);
                return;
            }
            setBidPrice((double) stepPrice, true, false);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // A step while the button reads 取消代理 turns it into 更新代理, so the next submit sends a proxy
        // update instead of a cancel.
        if (tv_collect_bid.getText().toString().trim().equals("取消代理")) {
            tv_collect_bid.setText("更新代理");
        }
    }

    private void onClockButtonClick() {
        if (!BaseApplication.isLogin) {
            OneKeyLoginHelper.resetAuthTheme(activity);
            return;
        }
        MobclickAgent.onEvent(activity, "user_alarm_remind");
        // Sends status "2" when the reminder is on and "1" when it is off; isClock itself changes
        // only in responseUpdateSuccess.
        String remindStatus = isClock ? "2" : "1";
        BTradeRemindParamsBean params = new BTradeRemindParamsBean();
        params.setAuctionId(id);
        params.setType("1");
        params.setStatus(remindStatus);
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).addAuctionBidRemind(params, false);
    }

    /**
     * 提交竞拍价格请求
     *
     * @param bidType  出价按钮文字
     * @param nickName 出价昵称
     * @param price    出价
     */
    private void submitBid(String bidType, String nickName, String price) {
        ((CollectInfoContract.CollectInfoPresenter) mPresenter)
                .biddingPrice(id, nickName, price, bidType.equals("取消代理"));
    }

    private void onSubmitBidButtonClick() {
        if (BaseApplication.isLogin) {
            // Checks the typed bid before calling the presenter; logged-out users get the login
            // screen. Pre-price mode accepts any value at or above the floored auctionPrice, e.g.
            // 1000 for 1000.5. Otherwise the bid must reach one step above the floored price on
            // screen; a lower value is refused and the box reset, to proxyPrice when the button
            // reads 更新代理 and to the minimum otherwise.
            final String bidType = tv_collect_bid.getText().toString();
            final String input = tv_collect_auction.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                validateBidPrice();
                return;
            }
            long bidPrice;
            if (!TextUtils.isEmpty(input)) {
                bidPrice = Long.parseLong(input);
            } else {
                bidPrice = 0L;
            }
            if (isPrePrice) {
                if (bidPrice >= (long) Math.floor(auctionPrice)) {
                    submitBid(bidType, StringUtils2.toSafeString(BaseApplication.userToken), String.valueOf(bidPrice));
                    return;
                }
                ToastUtils.showShort("出价不能低于" + (long) Math.floor(mCurrentPrice));
                setBidPrice(auctionPrice, true, false);
                return;
            }
            long minPrice = getStepPrice((long) Math.floor(mCurrentPrice), 1);
            if (bidPrice < minPrice) {
                if (keyboardHeight > 0 && !mAllowPriceUpdate) {
                    mAllowPriceUpdate = true;
                }
                double minValue = minPrice;
                ToastUtils.showShort("出价不能低于" + (long) Math.floor(minValue));
                if ("更新代理".equals(tv_collect_bid.getText().toString().trim())) {
                    setBidPrice(proxyPrice, true, false);
                    return;
                }
                setBidPrice(minValue, true, false);
                return;
            }
            // Cancelling a proxy asks for confirmation first; the analytics event below is logged
            // as soon as the dialog opens, whether or not it is confirmed. submitBid sets the
            // cancel flag only for the 取消代理 text.
            if (bidType.equals("取消代理")) {
                DialogUtil.showDialogWithNegative(this, "是否取消代理?", "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submitBid(bidType, StringUtils2.toSafeString(BaseApplication.userToken), input);
                            }
                        }, "取消", null);
            } else {
                submitBid(bidType, StringUtils2.toSafeString(BaseApplication.userToken), input);
            }
            MobclickAgent.onEvent(activity, "user_bidding");
            return;
        }
        OneKeyLoginHelper.resetAuthTheme(activity);
    }

    /**
     * Delegates to StringUtils2.getBidStepPrice with the current bidStepList; callers pass 1 to
     * step up and 0 to step down, as the +/- buttons do.
     */
    private long getStepPrice(long price, int direction) {
        return StringUtils2.getBidStepPrice(price, bidStepList, direction);
    }

    private void showShareDialog(final String collectId, final String shareTitle) {
        // Builds a bottom share sheet around a card: a QR code for the item page, the first image,
        // name, grade line, description and a status-specific price and time. The sheet appears
        // only when statusTitle is set and the detail has loaded.
        if (collectInfo == null) {
            ToastUtils.showShort("获取信息有误，请稍后重试");
            return;
        }
        //生成二维码
        Bitmap qrBitmap = QrCodeUtils.createQrBitmap(
                "https://h5.shop.example/mapp/v1.0/index.html#/productDetail?type=ziying&id=" + collectId, 580, 580);
        View shareView = LayoutInflater.from(this).inflate(R.layout.share_collection_detail_img_layout, null);
        ImageView shareImg = (ImageView) shareView.findViewById(R.id.m_share_banner_img);
        List imageList = collectInfo.getImages();
        // The image URL suffix depends on imageInfo's image type, which bindCollectInfo sets per
        // status; without images the URL is empty.
        int imageType = imageInfo != null ? StringUtils2.toSafeInteger(imageInfo.getImageType()).intValue() : 0;
        String imgUrl;
        if (imageType == 1) {
            if (imageList != null && imageList.size() > 0) {
                imgUrl = StringUtils2.toSafeString(((ImageBean) imageList.get(0)).getSrc()) + "!2000E";
            } else {
                imgUrl = "";
            }
        } else if (imageList != null && imageList.size() > 0) {
            imgUrl = StringUtils2.toSafeString(((ImageBean) imageList.get(0)).getSrc()) + "!2000";
        } else {
            imgUrl = "";
        }
        // Image loading is skipped once the activity is destroyed.
        if (!isDestroyed()) {
            ImageLoader.loadImageInActivity(this, shareImg, imgUrl);
        }
        TextView shareTitleTxt = (TextView) shareView.findViewById(R.id.m_share_title);
        String name = StringUtils2.toSafeString(collectInfo.getName());
        shareTitleTxt.setText(!CommonUtils.isEmptyOrNull(name) ? name : "");
        RelativeLayout mainLayout = (RelativeLayout) shareView.findViewById(R.id.m_main_layout);
        TextView shareStateTxt = (TextView) shareView.findViewById(R.id.m_share_title_state_txt);
        ZPriceLayout sharePrice = (ZPriceLayout) shareView.findViewById(R.id.m_share_price_txt);
        TextView shareTime = (TextView) shareView.findViewById(R.id.m_share_time_txt);
        TextView share_px_txt = (TextView) shareView.findViewById(R.id.m_share_px_txt);
        TextView share_des_txt = (TextView) shareView.findViewById(R.id.mchNamedesrtxt);
        ((ImageView) shareView.findViewById(R.id.m_zxing_img_view)).setImageBitmap(qrBitmap);
        RelativeLayout wxhyBtn = (RelativeLayout) shareView.findViewById(R.id.rl_share_wxhy);//微信好友
        Button cancelBtn = (Button) shareView.findViewById(R.id.bt_cancel);
        RelativeLayout wxpyqBtn = (RelativeLayout) shareView.findViewById(R.id.rl_share_wxpyq);//微信朋友圈
        RelativeLayout wbBtn = (RelativeLayout) shareView.findViewById(R.id.rl_share_xlwb);
        mainCard = (CardView) shareView.findViewById(R.id.m_card_view);
        mainCard.setEnabled(false);
        String ratingAgency = StringUtils2.toDisplayString(collectInfo.getRatingAgency());
        String ratingScore = StringUtils2.toDisplayString(collectInfo.getRatingScore());
        String characterName = StringUtils2.toDisplayString(collectInfo.getCharacterName());
        StringBuffer sb = new StringBuffer();
        // Grade text is agency plus score when either exists, else the character name;
        // sendProductToChat builds its chat card by the same rule.
        if (TextUtils.isEmpty(ratingAgency) && TextUtils.isEmpty(ratingScore)) {
            sb.append(characterName);
        } else {
            sb.append(ratingAgency);
            sb.append(ratingScore);
        }
        if (sb.length() > 0) {
            share_px_txt.setVisibility(View.VISIBLE);
            share_px_txt.setText("品    级：" + sb);
        } else {
            share_px_txt.setVisibility(View.GONE);
        }
        String characterDescr = collectInfo.getCharacterDescr();
        if (!TextUtils.isEmpty(characterDescr)) {
            share_des_txt.setVisibility(View.VISIBLE);
            share_des_txt.setText(characterDescr);
        } else {
            share_des_txt.setVisibility(View.GONE);
        }
        String time = DateUtil.toSlashLocalDateTime(collectInfo.getMoment());
        // Returns before the dialog is created, so the card prepared above is dropped and nothing
        // shows.
        if (CommonUtils.isEmptyOrNull(statusTitle)) {
            return;
        }
        // The detail price is reloaded here because the preview and deal branches read
        // auctionPrice.
        auctionPrice = StringUtils2.toSafeDouble(collectInfo.getPrice());
        switch (statusTitle) {
            case "定价":
                shareTime.setVisibility(View.INVISIBLE);
                break;
            case "成交价": {
                shareStateTxt.setText(statusTitle + ": ");
                shareTime.setVisibility(View.VISIBLE);
                // Prefers the deal_price intent extra; without it the detail price is shown with
                // decimals.
                Double dealValue = TextUtils.isEmpty(dealPrice) ? auctionPrice : Double.valueOf(Double.parseDouble(dealPrice));
                sharePrice.setDecimalPoint(Boolean.TRUE);
                sharePrice.setText(dealValue);
                shareTime.setText("成    交：" + time);
                break;
            }
            case "起始价":
                shareStateTxt.setText("当前价：");
                sharePrice.setVisibility(View.VISIBLE);
                shareTime.setVisibility(View.VISIBLE);
                sharePrice.setDecimalPoint(Boolean.FALSE);
                // The bidding card copies the price currently on screen, so pushed bids already
                // shown are included.
                sharePrice.setText(tv_auction_price.getPriceValue());
                shareTime.setText("结    标：" + time);
                break;
            case "预展中":
                shareStateTxt.setText(Html.fromHtml("<font color='#007551'>" + statusTitle
                        + "</font><br><font color='#444444'>起拍价："
                        + TextFormatter.formatYenPrice(StringUtils2.formatDecimal(auctionPrice)) + "</font>"));
                sharePrice.setVisibility(View.INVISIBLE);
                shareTime.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        mShareDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        mShareDialog.setContentView(shareView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mShareDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            // At the foot by the gravity above (a y of the display's height left it off-screen where no
            // window manager clamps it).
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Passing the edited attributes back applies the full width and content height to the
            // window.
            mShareDialog.onWindowAttributesChanged(wl);
        }
        wxhyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The friends and moments buttons both share the file from saveCardImage, which
                // renders the card only on the first share.
                new ShareHelper(activity, saveCardImage(mainCard), mFirstImageUrl, shareTitle, collectId, "single", true)
                        .shareToFriends();
                mShareDialog.dismiss();
            }
        });
        wxpyqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareHelper(activity, saveCardImage(mainCard), shareTitle, collectId, "single", true).shareToMoments();
                mShareDialog.dismiss();
            }
        });
        wbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third button saves the card to the gallery, asking for storage permission
                // first when it is missing.
                if (!PermissionUtil.checkWritePermission(activity)) {
                    showSecondDialogView();
                    return;
                }
                saveShareImage();
            }
        });
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialog.dismiss();
                share_back.setVisibility(View.GONE);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialog.dismiss();
                share_back.setVisibility(View.GONE);
            }
        });
        mShareDialog.show();
        // Measuring and laying out the card after show gives it a size, so its drawing cache can
        // be read when a button is tapped.
        mainCard.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mainCard.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
    }

    private void showLackOfMoneyDialog() {
        // Built once and reused; its confirm button opens the quota recharge screen. While the
        // keyboard is open the dialog is only flagged and the keyboard hidden, and
        // adjustScrollForKeyboard shows it once the height returns to 0.
        if (mLackMoneyDialog == null) {
            mLackMoneyDialog = new MessageDialog.Builder(activity, 6).setTitle("额度不足").setOkText("充额度")
                    .setCancelText("取消").setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            jumpActivity(activity, UserRechargeQuotaActivity.class);
                            mLackMoneyDialog.dismiss();
                        }
                    }).create();
        }
        if (keyboardHeight > 0) {
            //键盘收起后再弹出
            mPendingLackDialog = true;
            if (tv_collect_bid != null) {
                SoftInputUtils.hideKeyboard(tv_collect_bid);
            }
            return;
        }
        mLackMoneyDialog.show();
    }

    /**
     * 保存为图片到相册
     */
    final void saveShareImage() {
        // Copies the card's drawing cache into a new bitmap, writes it at quality 100 to the app
        // image path and registers it with the gallery: from API level Q through
        // DimenUtils.insertImage with the file name after the last '/', e.g. "a/b/c.jpg" gives
        // "c.jpg"; below Q through a media scanner broadcast.
        mainCard.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(mainCard.getDrawingCache());
        mainCard.setDrawingCacheEnabled(false);
        filePath = app.getAppImagePath();
        BitmapSaver.saveBitmap(activity, bitmap, filePath, 100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String imgSrc = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
            DimenUtils.insertImage(filePath, imgSrc);
        } else {
            //通知图库更新
            Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scannerIntent.setData(DimenUtils.getFileUri(activity, scannerIntent, new File(filePath)));
            sendBroadcast(scannerIntent);
        }
        CommonUtils.showToast(activity, "图片已保存到相册");
    }

    /**
     * The answer arrives in responseBiddingStepValue.
     */
    private void loadBiddingRule() {
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).getBiddingRuleData();
    }

    /**
     * Reloads the profile and the full detail; called on every onResume, so returning from login
     * or recharge refreshes both.
     */
    private void refreshAuctionDetail() {
        loadUserInfo();
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).getAuctionDetail(id, orderId, false);
    }

    /**
     * The answer arrives in responseBiddingHistoryData, which overwrites the leader name and the
     * price.
     */
    private void loadBiddingHistory() {
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).getBiddingHistoryData(id);
    }

    //刷新个人信息
    private void loadUserInfo() {
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).getUserRefresED();
    }

    private void checkStoragePermission() {
        // From API level TIRAMISU the image is saved straight away. Below it an explanation dialog
        // is shown whose confirm requests the storage permission; the dialog is built once and
        // dismissed first when it is already showing, so show is not called twice on the same
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveShareImage();
            return;
        }
        if (mSecondDialogView == null) {
            mSecondDialogView = new PhotoDialogView.DialogBuilder(this)
                    .setBigTitle("权限提示")
                    .setMsg("保存图片需要存储权限，否则无法保存到相册")
                    .setOkMsg("确定")
                    .setCancleMsg("取消")
                    .setOutCancleable(false)
                    .setOnOkClick(new StoragePermissionDialogListener(this))
                    .setOnCancelClick(new PhotoDialogView.ZDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .build();
        }
        if (mSecondDialogView.isShowing()) {
            mSecondDialogView.dismiss();
        }
        mSecondDialogView.show();
    }

    private void setupClockButton(View includeView, boolean hideClock) {
        locationLine = (ImageView) includeView.findViewById(R.id.temp_line);
        mClockBtnImgView = (ImageView) includeView.findViewById(R.id.m_add_clock_btn);
        // hideClock true hides the separator, the countdown and the clock cell; false shows them
        // and loads the icon matching isClock. Only the bidding layout passes false.
        if (!hideClock) {
            locationLine.setVisibility(View.VISIBLE);
            mYoujia_Time_Layout.setVisibility(View.VISIBLE);
            // The clock's cell holds its word 出价提醒, which shows and hides with it.
            ((View) mClockBtnImgView.getParent()).setVisibility(View.VISIBLE);
            if (!isDestroyed()) {
                ImageLoader.loadImageInActivity(activity, mClockBtnImgView,
                        isClock ? R.drawable.clock_icon : R.drawable.unclock_icon);
            }
            return;
        }
        locationLine.setVisibility(View.GONE);
        mYoujia_Time_Layout.setVisibility(View.GONE);
        ((View) mClockBtnImgView.getParent()).setVisibility(View.GONE);
    }

    /**
     * Uses the step table cached under "bidding_step_key" so step prices work before the network
     * answer, falls back to an empty list, then asks for a fresh table that
     * responseBiddingStepValue writes back to the same key.
     */
    private void loadBiddingSteps() {
        String biddingStep = (String) SpUtils.get(activity, "bidding_step_key", "");
        BBiddingStepBean result;
        if (!TextUtils.isEmpty(biddingStep)) {
            result = (BBiddingStepBean) GsonUtil.gson.fromJson(biddingStep, new TypeToken<BBiddingStepBean>() {
            }.getType());
        } else {
            result = null;
        }
        if (result != null) {
            bidStepList = result.getBiddingList();
        }
        if (bidStepList == null) {
            bidStepList = new ArrayList<>();
        }
        loadBiddingRule();//加价幅度
    }

    /**
     * 设置"成交"及其以后的状态信息
     */
    private void setupSoldStatus(View statusView) {
        // Clears the bid form and shows the sold layout. The price shown with isDeal is the
        // deal_price extra, else totalDealPrice when above 0, else auctionPrice; without isDeal it
        // is totalDealPrice only after an own accepted bid, else auctionPrice. With isDeal and
        // deal_price "1050" the price reads 1050.
        statusTitle = "成交价";
        fl_bottom.removeAllViews();
        tv_zshou_status = (TextView) statusView.findViewById(R.id.tv_zshou_status);
        tv_zshou_status.setText("成交");
        tv_zshou_history.setVisibility(View.VISIBLE);
        mInvoiceLineLy = (ImageView) statusView.findViewById(R.id.invoice_line);
        mInvoiceBtn = (ImageView) statusView.findViewById(R.id.m_invoice_btn);
        image_zhu_attention = (ImageView) statusView.findViewById(R.id.image_gzhu);
        setupClockButton(statusView, true);
        image_zhu_attention.setVisibility(View.VISIBLE);
        setupAttentionIcon();
        isAttention = StringUtils2.toSafeBoolean(collectInfo.getAttention());
        tv_name = (TextView) statusView.findViewById(R.id.tv_name);
        tv_auction_price = (ZPriceLayout) statusView.findViewById(R.id.tv_price);
        mInvoiceBtn.setVisibility(View.GONE);
        mInvoiceLineLy.setVisibility(View.INVISIBLE);
        mInvoiceBtn.setVisibility(View.INVISIBLE);
        Double price;
        if (isDeal) {
            double parsed;
            if (!TextUtils.isEmpty(dealPrice)) {
                parsed = Double.parseDouble(dealPrice);
            } else {
                parsed = totalDealPrice > 0.0 ? totalDealPrice : auctionPrice.doubleValue();
            }
            price = parsed;
        } else {
            price = totalDealPrice > 0.0 && isBuy ? StringUtils2.toSafeDouble(Double.valueOf(totalDealPrice)) : auctionPrice;
        }
        // Shown with decimals; setPriceDisplay still ignores a positive value below the price
        // already on screen.
        setPriceDisplay(true, tv_auction_price, price);
        TextView tv_auction_sold = (TextView) statusView.findViewById(R.id.tv_auction_sold);
        if (isDeal) {
            tv_auction_sold.setVisibility(View.VISIBLE);
            tv_auction_sold.setText("1件");
        } else {
            tv_auction_sold.setVisibility(View.INVISIBLE);
        }
        tv_time = (TextView) statusView.findViewById(R.id.tv_time);
        String moment = collectInfo.getMoment();
        // With isDeal and a dealTime extra the label shows the deal time, else the item's moment.
        if (isDeal && !CommonUtils.isEmptyOrNull(dealTime)) {
            tv_time.setText(DateUtil.toShortLocalDateTime(dealTime));
        } else {
            tv_time.setText(DateUtil.toShortLocalDateTime(moment));
        }
        setupAttentionIcon();
        image_zhu_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttentionButtonClick(false);
            }
        });
        mClockBtnImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClockButtonClick();
            }
        });
        ((TextView) statusView.findViewById(R.id.tv_extra_fee)).setVisibility(View.GONE);
        mAddMarketLayout = (LinearLayout) statusView.findViewById(R.id.ll_add_market);
        // Only auctionType "1" loads the bid history and makes the more-history row open the
        // record list.
        if ("1".equals(collectInfo.getAuctionType())) {
            loadBiddingHistory();
            mAddMarketLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CollectInfoActivity.this, RecordActivity.class);
                    intent.putExtra("auctionId", id);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 预展状态
     *
     * @param statusView 状态容器
     */
    private void setupPreviewStatus(View statusView) {
        // Used for status 1 and, with the label rewritten afterwards, for several
        // closed-without-deal codes in bindCollectInfo. The time label is hidden here; the 流标 case
        // makes it visible again.
        tv_auction_price = (ZPriceLayout) statusView.findViewById(R.id.tv_price);
        tv_zshou_status = (TextView) statusView.findViewById(R.id.tv_zshou_status);
        mInvoiceLineLy = (ImageView) statusView.findViewById(R.id.invoice_line);
        mInvoiceBtn = (ImageView) statusView.findViewById(R.id.m_invoice_btn);
        tv_zshou_status.setText("预展");
        tv_zshou_history.setVisibility(View.INVISIBLE);
        tv_time = (TextView) statusView.findViewById(R.id.tv_time);
        tv_time.setVisibility(View.GONE);
        image_zhu_attention = (ImageView) statusView.findViewById(R.id.image_gzhu);
        setupClockButton(statusView, true);
        image_zhu_attention.setVisibility(View.VISIBLE);
        tv_time.setText(DateUtil.toShortLocalDateTime(collectInfo.getMoment()));
        tv_auction_price.setVisibility(View.VISIBLE);
        setPriceDisplay(false, tv_auction_price, auctionPrice);
        isAttention = StringUtils2.toSafeBoolean(collectInfo.getAttention());
        setupAttentionIcon();
        setupInvoiceButton();
        image_zhu_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the fast-click window are dropped.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                onAttentionButtonClick(false);
            }
        });
        mClockBtnImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClockButtonClick();
            }
        });
    }

    /**
     * 竞价状态设置
     */
    private void setupBiddingStatus(View statusView) {
        // Builds the live bid form: status header, countdown, bid history, and the bottom form
        // with +/- buttons, input, fee and quota; the button text and socket connection follow
        // bidStatus and the proxy price. The nickname list is requested up front so the picker can
        // open on the first tap.
        mIsBiddingView = true;
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).getNickName();
        tv_auction_price = (ZPriceLayout) statusView.findViewById(R.id.tv_price);
        tv_zshou_status = (TextView) statusView.findViewById(R.id.tv_zshou_status);
        tv_zshou_status.setText("竞价");
        tv_zshou_history.setVisibility(View.VISIBLE);
        image_zhu_attention = (ImageView) statusView.findViewById(R.id.image_gzhu);
        mInvoiceLineLy = (ImageView) statusView.findViewById(R.id.invoice_line);
        mInvoiceBtn = (ImageView) statusView.findViewById(R.id.m_invoice_btn);
        setupClockButton(statusView, false);
        setupInvoiceButton();//发票折叠框
        image_zhu_attention.setVisibility(View.VISIBLE);
        isAttention = StringUtils2.toSafeBoolean(collectInfo.getAttention());
        setupAttentionIcon();
        tv_time = (TextView) statusView.findViewById(R.id.tv_time);
        if (collectInfo == null) {
            ToastUtils.showShort(getString(R.string.collection_info_response_fail_txt));
            return;
        }
        // auctionType "0" has no countdown; other types show the moment and start the timer.
        if ("0".equals(collectInfo.getAuctionType())) {
            tv_time.setVisibility(View.GONE);
        } else {
            //竞拍状态时间轴配置
            String moment = collectInfo.getMoment();
            String item = DateUtil.toShortLocalDateTime(moment);
            tv_time.setText(item);
            startCountdown(moment, AuctionStatus.BUY);
            tv_time.setVisibility(View.VISIBLE);
        }
        tv_name = (TextView) statusView.findViewById(R.id.tv_name);
        loadBiddingHistory();
        if ("bplus".equals(collectInfo.getFrom())) {
            initExtraFee("1", statusView);
        }
        // The bottom form replaces whatever fl_bottom held before.
        mAddMarketLayout = (LinearLayout) statusView.findViewById(R.id.ll_add_market);
        mBottomLayout = (LinearLayout) inflater.inflate(R.layout.fl_zshou2, null);
        fl_bottom.removeAllViews();
        fl_bottom.addView(mBottomLayout);
        mAddBtn = (ImageView) mBottomLayout.findViewById(R.id.image_zshou_add);
        mSubBtn = (ImageView) mBottomLayout.findViewById(R.id.image_zshou_sub);
        tv_collect_auction = (AppCompatEditText) mBottomLayout.findViewById(R.id.tv_zshou_cjia);
        tv_collect_auction.setInputType(InputType.TYPE_CLASS_NUMBER);//键盘数字弹出
        tv_zshou_fwu = (TextView) mBottomLayout.findViewById(R.id.tv_zshou_fwu);
        tv_collect_cjiao = (TextView) mBottomLayout.findViewById(R.id.tv_cjiao_edou);
        tv_collect_edou = (TextView) mBottomLayout.findViewById(R.id.tv_zshou_edou);
        mRemarksTxt = (TextView) mBottomLayout.findViewById(R.id.m_remarks_txt);
        BindInfo bidInfo = collectInfo.getBidInfo();
        if (bidInfo != null) {
            bidStatus = bidInfo.getStatus();
        }
        tv_collect_bid = (TextView) mBottomLayout.findViewById(R.id.tv_zshou_bid);
        tv_collect_bid.setText("出价");
        tv_zshou_name = (ZTextView) mBottomLayout.findViewById(R.id.tv_zshou_name);
        updateNickNameText();
        if (BaseApplication.isLogin) {
            tv_zshou_name.setVisibility(View.VISIBLE);
        } else {
            tv_zshou_name.setVisibility(View.GONE);
        }
        buyChargeFeeType = StringUtils2.toSafeInteger(collectInfo.getBuyChargeFeeType());
        chargeFeeBeanList = collectInfo.getBuyChargeFeeInfos();
        // The threshold string is "price-fee": "500-30" shows a remark that prices under 500 pay
        // 30 and higher prices pay the rate, while a price part of 0 hides the remark. A string
        // without '-' keeps the previous threshold values.
        String[] thresholds = StringUtils2.toSafeString(collectInfo.getBuyServiceFeeThreshold()).split("-");
        if (thresholds != null && thresholds.length > 1) {
            mRemarksTxt.setVisibility(View.VISIBLE);
            thresholdPrice = Double.parseDouble(thresholds[0]);
            thresholdFee = Double.parseDouble(thresholds[1]);
            if (thresholdPrice != 0.0) {
                mRemarksTxt.setVisibility(View.VISIBLE);
                mRemarksTxt.setText("注：结标价<" + thresholds[0] + "元，" + thresholds[1] + "元；结标价≥" + thresholds[0]
                        + "元，按服务费率收取。");
            } else {
                mRemarksTxt.setVisibility(View.GONE);
            }
        }
        // mNextPrice starts one step above the floored start price, and the box shows that same
        // step.
        auctionPrice = StringUtils2.toSafeDouble(collectInfo.getPrice());
        mNextPrice = (double) getStepPrice((long) Math.floor(auctionPrice), 1);
        LogUtils.logInfo("*************>>initZaiShou:" + mNextPrice);
        setBidPrice(auctionPrice, false, false);
        setPriceDisplay(false, tv_auction_price, auctionPrice);
        BindInfo proxyInfo = collectInfo.getBidInfo();
        // Without bid info the method ends here, so the socket, quota and button listeners below
        // are not set up.
        if (proxyInfo == null) {
            return;
        }
        //代理价处理
        proxyPrice = StringUtils2.toSafeDouble(proxyInfo.getProxyPrice());
        Logger.info(tag, "PROXYPRICE:" + proxyPrice);
        // Without a proxy, statuses "-1" and "1" connect straight away, while "0", empty and "2"
        // connect once and mark socketStarted so BidHandler treats rivals' pushes as box
        // refreshes.
        if (proxyPrice <= 0.0) {
            Logger.info(tag, "STATUE:" + bidStatus);
            if (("-1".equals(bidStatus) || "1".equals(bidStatus)) && mSocket == null) {
                connectSocket(id);
            }
            if ("-1".equals(bidStatus)) {//状态:-1 出局 0 出价 1 领先 3 代理
                tv_zshou_status.setText("出局");
            }
            if ("0".equals(bidStatus) || CommonUtils.isEmptyOrNull(bidStatus)) {
                mNotBidYet = true;
                if (!socketStarted) {
                    socketStarted = true;
                    if (mSocket == null) {
                        connectSocket(id);
                    }
                }
                tv_zshou_status.setText("竞价");
                tv_collect_bid.setText("出价");
            }
            if ("1".equals(bidStatus)) {
                tv_zshou_status.setText("领先");
                tv_collect_bid.setText("代理");
            }
            // Status "2" turns on pre-price mode: both the shown price and the box take
            // auctionPrice itself as the first allowed bid.
            if ("2".equals(bidStatus)) {
                if (!socketStarted) {
                    socketStarted = true;
                    if (mSocket == null) {
                        connectSocket(id);
                    }
                }
                mNotBidYet = true;
                isPrePrice = true;
                setPriceDisplay(false, tv_auction_price, auctionPrice);
                setBidPrice(auctionPrice, true, false);
            }
        } else {
            // A positive proxy price forces bidStatus "3", offers 取消代理 and fills the box with the
            // proxy amount.
            if (mSocket == null) {
                connectSocket(id);
            }
            bidStatus = "3";
            tv_zshou_status.setText("代理");
            tv_collect_bid.setText("取消代理");
            setPriceDisplay(false, tv_auction_price, auctionPrice);
            setBidInputText(proxyPrice);
        }
        isAttention = StringUtils2.toSafeBoolean(collectInfo.getAttention());
        setupAttentionIcon();
        // The profile may already be loaded; otherwise responseUserData fills the quota later.
        if (mMyselfUserInfo != null) {
            mMineQuota = mMyselfUserInfo.getQuota();
            updateQuota();
        }
        mSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBidPrice(0);
            }
        });
        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBidPrice(1);
            }
        });
        tv_collect_auction.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's done key submits the bid.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmitBidButtonClick();
                }
                // Returning false lets the editor's default done handling run as well.
                return false;
            }
        });
        mAddMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollectInfoActivity.this, RecordActivity.class);
                intent.putExtra("auctionId", id);
                startActivity(intent);
                MobclickAgent.onEvent(activity, "user_bidding_history");
            }
        });
        tv_collect_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitBidButtonClick();
            }
        });
        tv_zshou_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNickNamePopup();
            }
        });
        image_zhu_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttentionButtonClick(true);
            }
        });
        tv_collect_edou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.isLogin) {
                    OneKeyLoginHelper.resetAuthTheme(activity);
                    return;
                }
                BUserBiddingQuotaActivity.jumpActivity(activity);
            }
        });
        mClockBtnImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClockButtonClick();
            }
        });
        tv_collect_auction.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing a value other than the current proxy turns 取消代理 into 更新代理, so submitting
                // sends an update instead of a cancel.
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    double inputValue = Double.valueOf(input);
                    if (tv_collect_bid.getText().toString().trim().equals("取消代理")
                            && inputValue != proxyPrice.doubleValue()
                            && proxyPrice > 0.0) {
                        tv_collect_bid.setText("更新代理");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public static void launch(Context context, String id) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. Only the
        // "id" extra is set, so isDeal and the other extras take their defaults.
        Intent intent = new Intent(context, CollectInfoActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void sendProductToChat() {
        // Builds a product card (first image, name, grade text, id, detail link, formatted price)
        // and opens chat with it through ChatManager; before the detail has loaded it only shows a
        // toast.
        if (collectInfo == null) {
            ToastUtils.showShort("暂未获取到藏品数据，请稍后重试");
            return;
        }
        ChatOrderInfoBean productInfo = new ChatOrderInfoBean();
        List imgsList = collectInfo.getImages();
        if (imgsList != null && imgsList.size() > 0) {
            productInfo.setImageUrl(StringUtils2.toSafeString(((ImageBean) imgsList.get(0)).getSrc()));
        }
        productInfo.setProductName(StringUtils2.toSafeString(collectInfo.getName()));
        String ratingAgency = StringUtils2.toDisplayString(collectInfo.getRatingAgency());
        String ratingScore = StringUtils2.toDisplayString(collectInfo.getRatingScore());
        String characterName = StringUtils2.toDisplayString(collectInfo.getCharacterName());
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(ratingAgency) && TextUtils.isEmpty(ratingScore)) {
            sb.append(characterName);
        } else {
            sb.append(ratingAgency);
            sb.append(ratingScore);
        }
        productInfo.setCharacter(sb.toString());
        String cid = StringUtils2.toSafeString(collectInfo.getId());
        productInfo.setId(cid);
        //表明消息是一条商品信息
        productInfo.setType("product");
        productInfo.setProductId(cid);
        productInfo.setProductUrl("https://www.shop.example/auction-detail.shtml?id=" + cid);
        productInfo.setPrice(StringUtils2.formatMoneyValue(collectInfo.getPrice()));
        //跳转聊天界面，发送商品
        ChatManager.getInstance().startChatWithOrder(productInfo, 0);
    }

    private void adjustBottomPadding() {
        // Waits for the next layout pass, then gives ll_temp a bottom margin of fl_bottom's height
        // plus 20 dp so the content scrolls clear of the bid form; a 150 px form at density 3
        // gives 210 px. The listener removes itself, so each call adjusts once.
        fl_bottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 确保仅执行一次
                fl_bottom.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                LinearLayout tempLayout = (LinearLayout) findViewById(R.id.ll_temp);
                tempLayout.setVisibility(View.VISIBLE);
                ((ViewGroup.MarginLayoutParams) tempLayout.getLayoutParams()).setMargins(0, 0, 0,
                        (int) (fl_bottom.getMeasuredHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                20.0F, getResources().getDisplayMetrics())));
                tempLayout.requestLayout();
            }
        });
    }

    /**
     * Same detail request as refreshAuctionDetail but without reloading the profile; used by the
     * countdown threads.
     */
    private void refreshAuctionDetailQuietly() {
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).getAuctionDetail(id, orderId, false);
    }

    private String saveCardImage(CardView cardView) {
        // Renders and saves the card only while no share path is stored; later calls return the
        // same file, so it shows the card as it was on the first share.
        if (CommonUtils.isEmptyOrNull(mShareImagePath)) {
            cardView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(cardView.getDrawingCache());
            cardView.setDrawingCacheEnabled(false);
            mShareImagePath = app.getShareImagePath();
            BitmapSaver.saveBitmap(activity, bitmap, mShareImagePath, 100);
            Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scannerIntent.setData(DimenUtils.getFileUri(activity, scannerIntent, new File(mShareImagePath)));
            sendBroadcast(scannerIntent);
        }
        return mShareImagePath;
    }

    private void setupAttentionIcon() {
        // Reads the follow flag from collectInfo, so the icon reflects the last detail response
        // rather than a later follow or unfollow.
        isAttention = StringUtils2.toSafeBoolean(collectInfo.getAttention());
        image_zhu_attention.setImageResource(isAttention ? R.drawable.follow_icon : R.drawable.unfollow_icon);
    }

    private void loadBaikeData() {
        // Shows the list with its line and title when the detail has sku info, with items built by
        // the presenter's getBaikeData; otherwise hides all three.
        if (collectInfo != null && collectInfo.getAuctionSkuInfo() != null) {
            mBaikeLineView.setVisibility(View.VISIBLE);
            mBaikeTitleTxt.setVisibility(View.VISIBLE);
            baikeListView.setVisibility(View.VISIBLE);
            List<Emotion> baikeData = ((CollectInfoContract.CollectInfoPresenter) mPresenter)
                    .getBaikeData(collectInfo.getAuctionSkuInfo());
            baikeAdapter.setItems(baikeData);
            return;
        }
        mBaikeLineView.setVisibility(View.GONE);
        mBaikeTitleTxt.setVisibility(View.GONE);
        baikeListView.setVisibility(View.GONE);
    }

    private void showSecondDialogView() {
        checkStoragePermission();
    }

    /**
     * 保存出价昵称，并同步到登录信息列表中
     */
    private void saveNickName(String nickName) {
        // Stores the nickname in BaseApplication.userToken and under "APP_BID_NICK_NAME_KEY", then
        // copies it into the saved login entry whose user id matches and writes the whole list
        // back. A missing list or a parse error leaves the login data unchanged.
        BaseApplication.userToken = StringUtils2.toSafeString(nickName);
        SpUtils.put(BaseApplication.getAppContext(), "APP_BID_NICK_NAME_KEY", BaseApplication.userToken);
        try {
            String loginMsg = (String) SpUtils.get(activity, "APP_USER_LOGIN_MSG_KEY", "");
            if (loginMsg != null && !loginMsg.isEmpty()) {
                List resultList = (List) GsonUtil.gson.fromJson(loginMsg, new TypeToken<List<BUserSaveLoginMsgBean>>() {
                }.getType());
                if (resultList != null && resultList.size() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        BUserSaveLoginMsgBean bean = (BUserSaveLoginMsgBean) resultList.get(i);
                        if (StringUtils2.toSafeString(bean.getUserId()).equals(BaseApplication.userId)) {
                            bean.setBidNickName(BaseApplication.userToken);
                            break;
                        }
                    }
                    Gson gson = new Gson();
                    SpUtils.put(activity, "APP_USER_LOGIN_MSG_KEY", gson.toJson(resultList));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新出价区域显示的昵称
     */
    private void updateNickNameText() {
        // Does nothing before the bid form exists.
        if (tv_zshou_name == null) {
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.userToken)) {
            //未选择过，则取个人信息里的昵称
            if (mMyselfUserInfo != null) {
                BaseApplication.userToken = StringUtils2.toSafeString(mMyselfUserInfo.getNickname());
            }
        }
        tv_zshou_name.setText(StringUtils2.toSafeString(BaseApplication.userToken));
    }

    /**
     * 设置出价输入框价格，键盘弹出时仅在允许时更新
     */
    private void setBidInputText(Double price) {
        // While the keyboard is open the box keeps the user's text unless mAllowPriceUpdate was
        // set; every write clears the flag, so one permission covers one write. The price is
        // floored, e.g. 1234.7 is shown as 1234.
        if (keyboardHeight > 0 && !mAllowPriceUpdate) {
            return;
        }
        mAllowPriceUpdate = false;
        tv_collect_auction.setText(String.valueOf((long) Math.floor(StringUtils2.toSafeDouble(price).doubleValue())));
    }

    /**
     * Same request with the loading flag true; used when a push reports a proxy bid.
     */
    private void refreshAuctionDetailWithLoading() {
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).getAuctionDetail(id, orderId, true);
    }

    /**
     * 计算并显示服务费
     */
    private void updateServiceFeeText(Double price) {
        // The total is price + thresholdFee below the threshold, else price × (1 + rate/100). With
        // "500-30" and a 5% rate, 300 gives 330 and 1000 gives 1050. A rate of 0 hides the rate
        // text but the total is still shown.
        serviceFeeRate = getBuyChargeFeeEndValue(price).doubleValue();
        String feeText = serviceFeeRate > 0.0
                ? "(服务费率" + StringUtils2.formatRate(Double.valueOf(serviceFeeRate)) + "%)"
                : "";
        tv_zshou_fwu.setText(feeText);
        double total = price.doubleValue() < thresholdPrice ? price.doubleValue() + thresholdFee
                : price.doubleValue() * (serviceFeeRate / 100.0 + 1.0);
        tv_collect_cjiao.setText("成交 " + StringUtils2.formatMoneyValue(Double.valueOf(total)));
    }

    /**
     * 相关数据的处理显示在页面
     */
    private void bindCollectInfo() {
        // Fills the whole page from collectInfo and picks the status layout. The invoice,
        // bid-status and reminder flags are read first because the status setups use them.
        if (collectInfo != null) {
            String categoryId = StringUtils2.toSafeString(collectInfo.getCategoryId());
            String from = StringUtils2.toSafeString(collectInfo.getFrom());
            String sTitle = StringUtils2.toSafeString(collectInfo.getCharacterName());//品级
            // A grade of 无 counts as no grade.
            if (sTitle.equals("无")) {
                sTitle = "";
            }
            // The label text tells which link is used: 评级标准 for the yt link, 品级标准 for the
            // character link; with neither the label is hidden.
            mRatingUrl = StringUtils2.toSafeString(collectInfo.getYtLinkUrl());
            if (!mRatingUrl.isEmpty()) {
                mPJLimitLabel.setText("评级标准");
                mPJLimitLabel.setVisibility(View.VISIBLE);
            } else {
                mRatingUrl = StringUtils2.toSafeString(collectInfo.getCharacterUrl());
                if (!mRatingUrl.isEmpty()) {
                    mPJLimitLabel.setText("品级标准");
                    mPJLimitLabel.setVisibility(View.VISIBLE);
                } else {
                    mPJLimitLabel.setVisibility(View.GONE);
                }
            }
            boolean rating = StringUtils2.toSafeBoolean(collectInfo.getRating());
            mPJMsgLabel.setVisibility(rating ? View.VISIBLE : View.GONE);
            if (!CommonUtils.isEmptyOrNull(collectInfo.getExitBan())
                    && ("true".equals(collectInfo.getExitBan()) || "1".equals(collectInfo.getExitBan()))) {
                tv_continental_only.setVisibility(View.VISIBLE);
            }
            //获取发票状态
            mIsTax = StringUtils2.toSafeInteger(collectInfo.getIsTax());
            mIsInvoice = collectInfo.getIsInvoice() != null
                    ? StringUtils2.toSafeInteger(collectInfo.getIsInvoice()).intValue() : 1;
            auctionPrice = StringUtils2.toSafeDouble(collectInfo.getPrice());
            if (!CommonUtils.isEmptyOrNull(collectInfo.getAuctionNo())) {
                mCollectInfoTxt.setText("#" + collectInfo.getAuctionNo());
            }
            fromType = collectInfo.getFrom();//藏品来源
            if ("bplus".equals(fromType)) {
                mMerchantName = collectInfo.getMerchantName();
            }
            status = collectInfo.getStatus();
            auctionType = collectInfo.getAuctionType();
            BindInfo bidInfo = collectInfo.getBidInfo();
            if (bidInfo != null) {//用户出价状态
                bidStatus = bidInfo.getStatus();
                if (StringUtils2.toSafeBoolean(bidInfo.getConsignor())) {
                    tv_agent.setVisibility(View.VISIBLE);
                } else {
                    tv_agent.setVisibility(View.GONE);
                }
                // imageInfo carries the bid status and consignor flag to the banner adapter.
                imageInfo.setStatus(bidStatus);
                imageInfo.setConsignor(bidInfo.getConsignor());
            }
            isClock = StringUtils2.toSafeBoolean(collectInfo.getBidRemind());
            View statusView = inflater.inflate(R.layout.fl_status_info, null);
            tv_zshou_history = (TextView) statusView.findViewById(R.id.tv_zshou_history);
            mSpecialNameTxt.setVisibility(View.GONE);
            String specialName = collectInfo.getAuctionSpecialName();
            if (!TextUtils.isEmpty(specialName)) {
                mSpecialNameTxt.setVisibility(View.VISIBLE);
                mSpecialNameTxt.setText("计划专场：" + specialName);
            } else {
                mSpecialNameTxt.setVisibility(View.GONE);
            }
            // An empty status shows the sold layout, relabelled 下架 and marked off-shelf when the
            // intent did not mark a deal.
            if (CommonUtils.isEmptyOrNull(collectInfo.getStatus())) {
                setupSoldStatus(statusView);
                if (!isDeal) {
                    tv_zshou_status.setText("下架");
                    mIsOffShelf = true;
                }
            } else {
                int statusCode;
                try {
                    // A non-numeric status shows a toast and is treated as code 0, which goes to
                    // the default branch.
                    statusCode = Integer.parseInt(collectInfo.getStatus());
                } catch (NumberFormatException e) {
                    CommonUtils.showToast(app, "服务器返回状态码有误");
                    statusCode = 0;
                }
                Logger.info(tag, "status:" + statusCode);
                switch (statusCode) {
                    case 1:
                        statusTitle = "预展中";
                        setupPreviewStatus(statusView);
                        imageInfo.setImageType(0);
                        break;
                    case 2:
                        // Status 2 with auctionType "0" builds a layout only when isDeal;
                        // otherwise the inflated status view is added as it is.
                        if ("0".equals(auctionType)) {//0 定价，1 竞拍
                            if (isDeal) {
                                computeHandlingFee();
                                setupSoldStatus(statusView);
                                imageInfo.setImageType(1);
                            }
                        } else if ("1".equals(auctionType)) {
                            statusTitle = "起始价";
                            setupBiddingStatus(statusView);
                            imageInfo.setImageType(0);
                        }
                        break;
                    case 3:
                        setupSoldStatus(statusView);
                        imageInfo.setImageType(1);
                        break;
                    // Codes 6, 7, 8, 11 and 12 show the sold layout when isDeal and otherwise the
                    // preview layout relabelled 流标, 撤标 or 下架; codes 6, 8, 11 and 12 compute the
                    // fee-inclusive price before the sold layout.
                    case 6:
                        if (isDeal) {
                            computeHandlingFee();
                            setupSoldStatus(statusView);
                            imageInfo.setImageType(1);
                        } else {
                            setupPreviewStatus(statusView);
                            tv_zshou_status.setText("流标");
                            tv_time.setVisibility(View.VISIBLE);
                            String moment = collectInfo.getMoment();
                            tv_time.setText(DateUtil.toShortLocalDateTime(moment));
                            imageInfo.setImageType(1);
                        }
                        break;
                    case 7:
                        if (isDeal) {
                            setupSoldStatus(statusView);
                            imageInfo.setImageType(1);
                        } else {
                            setupPreviewStatus(statusView);
                            tv_zshou_status.setText("撤标");
                            imageInfo.setImageType(0);
                        }
                        break;
                    case 8:
                        if (isDeal) {
                            computeHandlingFee();
                            setupSoldStatus(statusView);
                            imageInfo.setImageType(1);
                        } else {
                            setupPreviewStatus(statusView);
                            tv_zshou_status.setText("下架");
                            mIsOffShelf = true;
                            imageInfo.setImageType(1);
                        }
                        break;
                    case 11:
                    case 12:
                        if (isDeal) {
                            computeHandlingFee();
                            setupSoldStatus(statusView);
                            imageInfo.setImageType(1);
                        } else {
                            setupPreviewStatus(statusView);
                            tv_zshou_status.setText("撤标");
                            imageInfo.setImageType(1);
                        }
                        break;
                    case 99:
                        setupSoldStatus(statusView);
                        imageInfo.setImageType(1);
                        break;
                    // Unknown codes without a deal swap in the fl_default layout instead.
                    default:
                        if (isDeal) {
                            setupSoldStatus(statusView);
                            imageInfo.setImageType(1);
                        } else {
                            statusView = inflater.inflate(R.layout.fl_default, null);
                        }
                        break;
                }
            }
            //延时状态
            if (1 == StringUtils2.toSafeInteger(collectInfo.getIsDelay()).intValue()) {
                mYspImgView.setVisibility(View.VISIBLE);
                mYspLayout.setVisibility(View.VISIBLE);
                Integer delayCountDown = StringUtils2.toSafeInteger(collectInfo.getDelayCountDown());
                Integer delayTime = StringUtils2.toSafeInteger(collectInfo.getDelayTime());
                mYspDesrTxt.setText("若最后" + delayCountDown + "秒有出价，则延时" + delayTime + "秒");
            } else {
                mYspImgView.setVisibility(View.INVISIBLE);
                mYspLayout.setVisibility(View.GONE);
            }
            List imageList = collectInfo.getImages();
            images = imageList;
            if (imageList != null && imageList.size() > 0) {
                mFirstImageUrl = StringUtils2.toSafeString(((ImageBean) images.get(0)).getSrc());
            }
            //组装幻灯片资源数据
            bannerImages = collectInfo.getImages();
            //视频链接地址拼接到幻灯片第一条
            String videoUrl = StringUtils2.toSafeString(collectInfo.getVideoUrl());
            // The video entry reuses the first image's src as its cover and is inserted at
            // position 0 with itemType 1; it is added only when there is at least one image.
            if (bannerImages != null && bannerImages.size() > 0 && !TextUtils.isEmpty(videoUrl)) {
                ImageBean item = new ImageBean();
                item.setSrc(StringUtils2.toSafeString(((ImageBean) bannerImages.get(0)).getSrc()));
                item.setVideoUrl(videoUrl);
                item.setItemType(1);
                bannerImages.add(0, item);
            }
            // For these "lansalix" categories, a fixed tip image is added as the last banner
            // item.
            if ("lansalix".equals(from) && !CommonUtils.isEmptyOrNull(categoryId)
                    && ("411".equals(categoryId) || "412".equals(categoryId) || "413".equals(categoryId)
                    || "420".equals(categoryId))) {
                ImageBean item = new ImageBean();
                item.setSrc("http://img3.shop.example/image/artTip.png");
                if (bannerImages != null) {
                    bannerImages.add(item);
                }
            }
            setupImageBanner(bannerImages);
            // The status layout is replaced, not stacked, on every bind.
            fl_tmep.removeAllViews();
            fl_tmep.addView(statusView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            m_main_layout.invalidate();
            //平台名称
            if ("bplus".equals(fromType)) {
                collectinfo_stitle.setText("平台：" + mMerchantName);
            } else {
                collectinfo_stitle.setText("平台：示例平台");
            }
            String zpTitle = StringUtils2.toSafeString(collectInfo.getName());
            tv_collect_name.setText(zpTitle);//作品标题
            Property property = collectInfo.getProperty();
            String description = collectInfo.getDescription();
            // Without a property block only the grade and the description appear; the author,
            // period, size, form and two other rows are hidden.
            if (property == null) {
                if (!TextUtils.isEmpty(sTitle)) {
                    tv_collect_faction.setText("品级：" + sTitle);
                } else {
                    tv_collect_faction.setVisibility(View.GONE);
                }
                // The description joins characterDescr and description with a space when both
                // exist; with neither the row is hidden.
                StringBuffer sb = new StringBuffer();
                //描述信息
                if (!CommonUtils.isEmptyOrNull(collectInfo.getCharacterDescr())
                        || !CommonUtils.isEmptyOrNull(description)) {
                    if (!CommonUtils.isEmptyOrNull(collectInfo.getCharacterDescr())) {
                        sb.append(collectInfo.getCharacterDescr());
                        if (!CommonUtils.isEmptyOrNull(description)) {
                            sb.append(" ");
                        }
                    }
                    if (!CommonUtils.isEmptyOrNull(description)) {
                        sb.append(description);
                    }
                }
                if (!CommonUtils.isEmptyOrNull(sb.toString())) {
                    tv_collect_describle.setText(sb.toString());
                } else {
                    tv_collect_describle.setVisibility(View.GONE);
                }
                tv_collect_character.setVisibility(View.GONE);
                collectinfo_author.setVisibility(View.GONE);
                tv_collect_price.setVisibility(View.GONE);
                tv_collect_period.setVisibility(View.GONE);
                tv_collect_size.setVisibility(View.GONE);
                tv_collect_form.setVisibility(View.GONE);
            } else {
                //作者简介
                String resume = property.getResume();
                if (!CommonUtils.isEmptyOrNull(resume)) {
                    mArtistIntrodusTxt.setVisibility(View.VISIBLE);
                    mArtistIntrodusTxt.setText("作者简介：" + resume);
                } else {
                    mArtistIntrodusTxt.setVisibility(View.GONE);
                }
                StringBuffer sb = new StringBuffer();
                //描述信息
                if (!CommonUtils.isEmptyOrNull(collectInfo.getCharacterDescr())
                        || !CommonUtils.isEmptyOrNull(description)) {
                    if (!CommonUtils.isEmptyOrNull(collectInfo.getCharacterDescr())) {
                        sb.append(collectInfo.getCharacterDescr());
                        if (!CommonUtils.isEmptyOrNull(description)) {
                            sb.append(" ");
                        }
                    }
                    if (!CommonUtils.isEmptyOrNull(description)) {
                        sb.append(description);
                    }
                }
                if (!CommonUtils.isEmptyOrNull(sb.toString())) {
                    tv_collect_describle.setText(sb.toString());
                } else {
                    tv_collect_describle.setVisibility(View.GONE);
                }
                //作者
                String author = property.getAuthor();
                if (author != null && !author.equals("")) {
                    collectinfo_author.setText("作者：" + property.getAuthor());
                } else {
                    collectinfo_author.setVisibility(View.GONE);
                }
                //材质
                String texture = property.getTexture();
                if (texture != null && !texture.equals("")) {
                    tv_collect_faction.setText("材质：" + texture);
                } else {
                    tv_collect_faction.setVisibility(View.GONE);
                }
                //年代
                String period = property.getPeriod();
                if (period != null && !period.equals("")) {
                    tv_collect_period.setText("年代：" + period);
                } else {
                    tv_collect_period.setVisibility(View.GONE);
                }
                //流派
                String faction = property.getFaction();
                if (faction != null && !faction.equals("")) {
                    tv_collect_price.setText("派别：" + faction);
                } else {
                    tv_collect_price.setVisibility(View.GONE);
                }
                //形式
                String form = property.getForm();
                System.out.println("form:" + form);
                if (form != null && !form.equals("")) {
                    tv_collect_form.setText("形式：" + form);
                } else {
                    tv_collect_form.setVisibility(View.GONE);
                }
                //尺寸
                String length = property.getLength();
                String width = property.getWidth();
                String height = property.getHeight();
                StringBuffer sb2 = new StringBuffer();
                // The first size part needs both length and width, and height is appended when
                // present: 30, 20 and 5 give 30cm*20cm*5cm, while height alone gives *5cm.
                if (!TextUtils.isEmpty(length) && !TextUtils.isEmpty(width)) {
                    sb2.append(length);
                    sb2.append("cm*");
                    sb2.append(width);
                    sb2.append("cm");
                }
                if (!CommonUtils.isEmptyOrNull(height)) {
                    sb2.append("*");
                    sb2.append(height);
                    sb2.append("cm");
                }
                if (!CommonUtils.isEmptyOrNull(sb2.toString())) {
                    tv_collect_size.setText("尺寸：" + sb2.toString());
                } else {
                    tv_collect_size.setVisibility(View.GONE);
                }
            }
            // ViewStub.inflate replaces the stub in the hierarchy, so a later bind finds no stub
            // and does not inflate it twice.
            if (mIsOffShelf) {
                ViewStub vsSoldOut = (ViewStub) findViewById(R.id.vs_sold_out);
                if (vsSoldOut != null) {
                    vsSoldOut.inflate();
                }
            }
            adjustBottomPadding();//校正底部出价弹出高度
            return;
        }
        ToastUtils.showShort(getString(R.string.collection_info_response_fail_txt));
    }

    /**
     * 计算含服务费的成交价
     */
    private void computeHandlingFee() {
        // Stores the fee-inclusive price in totalDealPrice for setupSoldStatus: below the
        // threshold the flat threshold fee is added, otherwise the rate, so 1000 at 5% gives 1050.
        // An empty threshold string keeps the earlier threshold values.
        try {
            auctionPrice = StringUtils2.toSafeDouble(collectInfo.getPrice());
            serviceFeeRate = getBuyChargeFeeEndValue(auctionPrice);
            String buyServiceFeeThreshold = collectInfo.getBuyServiceFeeThreshold();
            if (!CommonUtils.isEmptyOrNull(buyServiceFeeThreshold)) {
                String[] thresholds = buyServiceFeeThreshold.split("-");
                if (thresholds != null && thresholds.length > 1) {
                    thresholdPrice = Double.parseDouble(thresholds[0]);
                    thresholdFee = Double.parseDouble(thresholds[1]);
                }
            }
            if (auctionPrice < thresholdPrice) {
                totalDealPrice = auctionPrice + thresholdFee;
                return;
            }
            double rate = serviceFeeRate / 100.0;
            totalDealPrice = auctionPrice * (rate + 1.0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void showMessageDialog(String title, String desc) {
        // One dialog is reused; it is dismissed first when showing so the new texts replace the
        // old ones.
        if (myMsgDialogView == null) {
            myMsgDialogView = new MyMsgDialogView(activity);
        }
        if (myMsgDialogView.isShowing()) {
            myMsgDialogView.dismiss();
        }
        myMsgDialogView.setMsgTitleTxt(title);
        myMsgDialogView.setMsgContentTxt(desc);
        myMsgDialogView.showDialog();
    }

    /**
     * 显示价格，只在价格不低于当前显示价格时更新
     */
    public void setPriceDisplay(boolean showDecimal, ZPriceLayout layout, Double price) {
        // A positive price below the one on screen is ignored: with 500 shown, 450 is dropped
        // while 550 is displayed. A value of 0 or less passes the check and resets the guard, so
        // the next positive price is shown whatever its size.
        Double safePrice = StringUtils2.toSafeDouble(price);
        if (safePrice > 0.0 && safePrice < mCurrentPrice) {
            return;
        }
        mCurrentPrice = safePrice;
        LogUtils.logInfo("==============***===>>" + mCurrentPrice + "==");
        layout.setDecimalPoint(showDecimal);
        layout.setText(mCurrentPrice);
    }

    public void startCountdown(String moment, AuctionStatus status) {
        // Starts the timer when the gap from server time to the moment is below
        // DateUtil.getTimeOfDayMillis of that moment; otherwise the listed statuses hide it. When
        // the timer ends, delay items clear the form, show 成交 and recheck through TimeCountDown;
        // other items go through TimeHandler. Both run on background threads holding the activity
        // weakly.
        final String normalizedTime = DateUtil.normalizeDateString(moment);
        long relaTime = DateUtil.getDiffFromServerNow(normalizedTime);
        if (relaTime < DateUtil.getTimeOfDayMillis(normalizedTime)) {
            mYoujia_Time_Layout.setVisibility(View.VISIBLE);
            mYoujia_Time_Layout.setOnCountFinishListener(new ZTimeLayoutView.TimeLayoutCountFinishListener() {
                @Override
                public void onCountFinish() {
                    if (StringUtils2.toSafeInteger(collectInfo.getIsDelay()).intValue() == 1) {
                        fl_bottom.removeAllViews();
                        tv_zshou_status.setText("成交");
                        mYoujia_Time_Layout.setVisibility(View.GONE);
                        customThread_handler = new Thread(new TimeCountDown(activity, normalizedTime));
                        customThread_handler.start();
                        return;
                    }
                    customThread = new Thread(new TimeHandler(activity));
                    customThread.start();
                }
            });
            mYoujia_Time_Layout.startCountdown(relaTime, StringUtils2.toSafeInteger(collectInfo.getIsDelay()));
            return;
        }
        switch (status) {
            case BUY:
            case BARGAIN:
            case SETPRICE:
            case PREVIEW:
                mYoujia_Time_Layout.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * App消息接口
     */
    @Subscribe
    public void getEventCodeRefreshData(AppMessageEvent appMessageEvent) {
        // Event code 1001 reloads the profile so the quota and nickname stay current.
        if (1001 == appMessageEvent.getFromCode()) {
            loadUserInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collectinfo2;
    }

    @Override
    public BasePresenter initPresenter() {
        return CollectInfoPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets up state before any network answer arrives: server time request, imageInfo (which
        // bindCollectInfo writes into), cached bid steps, intent extras, views, adapters and the
        // keyboard listener. setListener runs last because it needs the views found here.
        StatusBarUtils.setTranslucent(this, Boolean.TRUE);
        activity = this;
        app = (MyApp) getApplication();
        app.getAppImagePath();
        // The bid nickname chosen earlier is restored into BaseApplication.userToken.
        BaseApplication.userToken = (String) SpUtils.get(activity, "APP_BID_NICK_NAME_KEY", "");
        m_header_layout = (FrameLayout) findViewById(R.id.m_header_layout);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        m_header_layout.setPadding(0, statusBarHeight, 0, 0);
        ((CollectInfoContract.CollectInfoPresenter) mPresenter).getServiceTime();//请求服务器时间
        imageInfo = new CollectionImageBean();
        loadBiddingSteps();
        permissionRequester = new PermissionRequester(activity);
        if (BaseApplication.isLogin) {
            wasLoggedIn = true;
        } else {
            wasLoggedIn = false;
        }
        inflater = LayoutInflater.from(this);
        id = getIntent().getStringExtra("id");
        auctionId = getIntent().getStringExtra("auctionId");
        isDeal = getIntent().getBooleanExtra("isDeal", false);
        dealTime = getIntent().getStringExtra("dealTime");
        dealPrice = getIntent().getStringExtra("deal_price");
        orderId = StringUtils2.toSafeString(getIntent().getStringExtra("order_id"));
        isSubscribeActivity = getIntent().getBooleanExtra("isSubscribeAcitivity", false);
        isMarket = getIntent().getBooleanExtra("isMarket", false);
        status = getIntent().getStringExtra("status");
        mNumberNoticeList = NumberNoticeList.getSingleList();
        m_main_layout = (RelativeLayout) findViewById(R.id.m_main_layout);
        mSearchBtn = (TextView) findViewById(R.id.collection_info_image);
        mShareBtn = (ImageView) findViewById(R.id.collect_sharp);
        mJumpAccountBtn = (ImageView) findViewById(R.id.jump_account);
        mKefuImgView = (ImageView) findViewById(R.id.m_kefu_account);
        share_back = (RelativeLayout) findViewById(R.id.share_back);
        mViewPager = (ViewPager2) findViewById(R.id.m_img_view_pager);
        mYspImgView = (ZImageView) findViewById(R.id.m_ysp_img);
        tv_time = (TextView) findViewById(R.id.tv_time);
        rg_dian = (RadioGroup) findViewById(R.id.rg_xdian);
        fl_tmep = (FrameLayout) findViewById(R.id.fl_tmep);
        fl_bottom = (FrameLayout) findViewById(R.id.fl_bottom);
        sv_market = (ScrollView) findViewById(R.id.sv_market);
        mSpecialNameTxt = (TextView) findViewById(R.id.mSpecialNameTxt);
        mCollectInfoTxt = (TextView) findViewById(R.id.collect_info);
        tv_agent = (TextView) findViewById(R.id.tv_agent);
        collectinfo_stitle = (TextView) findViewById(R.id.tv_collect_merchant);//平台名称
        collectinfo_author = (TextView) findViewById(R.id.tv_collect_author);//藏品作者
        tv_collect_describle = (TextView) findViewById(R.id.tv_collect_describle);//作品描述
        mArtistIntrodusTxt = (TextView) findViewById(R.id.m_artist_introdus_txt);
        tv_collect_price = (TextView) findViewById(R.id.tv_collect_price);
        tv_collect_period = (TextView) findViewById(R.id.tv_collect_period);
        tv_collect_faction = (TextView) findViewById(R.id.tv_collect_faction);
        mPJLimitLabel = (ZTextView) findViewById(R.id.m_pj_limit_label);
        mPJMsgLabel = (ZTextView) findViewById(R.id.m_pj_msg_label);
        mYspDesrTxt = (ZTextView) findViewById(R.id.m_ysp_desr_txt);
        mYspLayout = (LinearLayout) findViewById(R.id.m_ysp_layout);
        tv_collect_form = (TextView) findViewById(R.id.tv_collect_form);//形式
        tv_collect_size = (TextView) findViewById(R.id.tv_collect_size);//尺寸
        tv_collect_name = (TextView) findViewById(R.id.tv_collect_name);
        tv_collect_character = (TextView) findViewById(R.id.tv_collect_character);
        tv_continental_only = (TextView) findViewById(R.id.tv_continental_only);
        baikeListView = (MeasureListView) findViewById(R.id.baikeListView);
        mBaikeLineView = findViewById(R.id.mBaikeLineView);
        mBaikeTitleTxt = (ZMTextView) findViewById(R.id.mBaikeTitleTxt);
        mYoujia_Time_Layout = (ZTimeLayoutView) findViewById(R.id.m_jp_time_layout);
        pagerAdapter = new BannerAdapter2(activity, new ArrayList<>());
        mViewPager.setAdapter(pagerAdapter);
        baikeAdapter = new EmotionAdapter(activity, new ArrayList<>());
        baikeListView.setAdapter(baikeAdapter);
        // Every keyboard change updates keyboardHeight before adjustScrollForKeyboard reads it.
        SoftInputUtils.addSoftInputListener(this, new SoftInputUtils.SoftInputListener() {
            @Override
            public void onSoftInputChanged(int height) {
                keyboardHeight = height;
                LogUtils.logInfo("==============>>键盘显示隐藏监听：" + height);
                adjustScrollForKeyboard();
            }
        });
        setListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1000 with "flag" true reloads the profile.
        if (resultCode == 1000 && data.getBooleanExtra("flag", false)) {
            loadUserInfo();
        }
    }

    @Override
    public void onBackPressed() {
        // An open share sheet is closed first and the back press ends there. Otherwise, once the
        // detail has loaded, result code 300 carries the bid, follow, price and status state back
        // to the caller.
        if (tv_collect_bid != null) {
            //隐藏软键盘
            SoftInputUtils.hideKeyboard(tv_collect_bid);
        }
        if (collectInfo != null) {
            if (mShareDialog != null && mShareDialog.isShowing()) {
                mShareDialog.dismiss();
                share_back.setVisibility(View.GONE);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("isbuy", isBuy);
            intent.putExtra("attentionIsChanged", isAttentionChanged);
            intent.putExtra("isAttention", isAttention);
            if (tv_auction_price != null && !TextUtils.isEmpty(tv_auction_price.getPriceValue())) {
                intent.putExtra("price", tv_auction_price.getPriceValue());
            }
            intent.putExtra("status", status);
            intent.putExtra("bidStatus", bidStatus);
            intent.putExtra("auctionType", auctionType);
            intent.putExtra("isNone", mNoneCode == mStateCode);
            setResult(300, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, closes popups and dialogs, disconnects the socket and disposes the
        // click subscriptions before the base class tears down, so the timer and pushes stop with
        // the screen.
        if (mYoujia_Time_Layout != null) {
            mYoujia_Time_Layout.cancelTimer();
        }
        if (popupName != null) {
            popupName.dimPopup();
        }
        if (myMsgDialogView != null && myMsgDialogView.isShowing()) {
            myMsgDialogView.dismiss();
            myMsgDialogView = null;
        }
        if (mLackMoneyDialog != null && mLackMoneyDialog.isShowing()) {
            mLackMoneyDialog.dismiss();
            mLackMoneyDialog = null;
        }
        if (mShareDialog != null && mShareDialog.isShowing()) {
            if (mShareDialog.isShowing()) {
                mShareDialog.dismiss();
                share_back.setVisibility(View.GONE);
            }
            mShareDialog = null;
        }
        if (mSocket != null) {
            mSocket.disconnect();
        }
        disposables.dispose();
        //解除软键盘的监听
        SoftInputUtils.removeSoftInputListener(this);
        PermissionDialogHelper.getInstance().dismissAll();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A bidding screen entered while logged out reconnects the socket once the user has logged
        // in, so the new user id goes into the query; this happens only when a socket already
        // exists.
        if (mIsBiddingView && !wasLoggedIn && BaseApplication.isLogin) {
            //进入页面时未登录，登录后重新连接推送
            if (mSocket != null) {
                mSocket.disconnect();
                mSocket = null;
                connectSocket(id);
                wasLoggedIn = true;
            }
        }
        // Every resume reloads the profile and the detail, and the detail answer rebuilds the page
        // through bindCollectInfo.
        refreshAuctionDetail();
        // Login state controls the quota, follow and nickname views; the follow icon is not hidden
        // when logged out.
        if (BaseApplication.isLogin) {
            if (tv_collect_edou != null) {
                tv_collect_edou.setVisibility(View.VISIBLE);
            }
            if (image_zhu_attention != null) {
                image_zhu_attention.setVisibility(View.VISIBLE);
            }
            if (tv_zshou_name != null) {
                tv_zshou_name.setVisibility(View.VISIBLE);
            }
        } else {
            if (tv_collect_edou != null) {
                tv_collect_edou.setVisibility(View.GONE);
            }
            if (tv_zshou_name != null) {
                tv_zshou_name.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void responseAddAttentionState(boolean success, String message) {
        // On success the icon and the flags returned on back are updated, a refreshAttention
        // broadcast goes out when opened from the subscribe screen, and, if the user has not bid
        // and the id is not yet counted, +1 is reported to UnreadTradeClient and the id recorded
        // so it is counted once.
        if (success) {
            image_zhu_attention.setImageResource(R.drawable.follow_icon);
            isAttentionChanged = true;
            isAttention = true;
            if (isSubscribeActivity) {
                Intent intent = new Intent();
                intent.putExtra("mAuctionId", collectInfo.getId());
                intent.putExtra("mAttention", isAttention);
                intent.setAction("com.lansalix.www.refreshAttention");
                sendBroadcast(intent);
            }
            if (mNotBidYet && !isMarket && !mNumberNoticeList.contains(id)) {
                UnreadTradeClient.getInstance().reportUnreadTrade(app, 1, 1);
                mNumberNoticeList.add(id);
            }
            return;
        }
        ToastUtils.showShort("关注失败");
    }

    @Override
    public void responseBiddingHistoryData(History history) {
        // Sets the leader name and price; setPriceDisplay keeps whichever is higher, this price or
        // the one already shown.
        if (history != null) {
            String nickName = StringUtils2.toSafeString(history.getNickname());
            tv_name.setText(nickName);
            auctionPrice = StringUtils2.toSafeDouble(history.getPrice());
            setPriceDisplay(false, tv_auction_price, auctionPrice);
        }
    }

    /**
     * 竞价请求的结果
     *
     * @param auction 提交出价返回数据
     */
    @Override
    public void responseBiddingPriceData(BiddAuction auction) {
        // The end time is applied before the status check, so a delay extension shows even when
        // the bid is refused.
        endTime = auction.getEndAt();
        updateDelayMoment();
        Integer resultStatus = StringUtils2.toSafeInteger(auction.getStatus());
        String msg = StringUtils2.toSafeString(auction.getMessage());
        // Status 3 with 额度不足 in the message opens the recharge prompt.
        if (resultStatus.intValue() == 3 && msg.contains("额度不足")) {
            showLackOfMoneyDialog();
            return;
        }
        // Statuses 2, 4 and 5 only show the message; -1 and 500 show it and reset the box to the
        // returned price; any other status whose message is not 异常 is handled as accepted.
        if (resultStatus.intValue() != 2 && resultStatus.intValue() != 4 && resultStatus.intValue() != 5) {
            if (resultStatus.intValue() != -1 && resultStatus.intValue() != 500) {
                if (!msg.equals("异常")) {
                    if (socketStarted) {
                        socketStarted = false;
                    }
                    // The first accepted bid counts the item once in UnreadTradeClient, unless
                    // following it already did.
                    if (mNotBidYet && !mNumberNoticeList.contains(id)) {
                        UnreadTradeClient.getInstance().reportUnreadTrade(app, 1, 1);
                        mNumberNoticeList.add(id);
                    }
                    sendBidReminder();//发送提醒
                    isBuy = true;
                    isPrePrice = false;
                    mNotBidYet = false;
                    proxyPrice = StringUtils2.toSafeDouble(auction.getProxyPrice());
                    mNextPrice = StringUtils2.toSafeDouble(auction.getNextPrice());
                    auctionPrice = StringUtils2.toSafeDouble(auction.getPrice());
                    mMineQuota = auction.getCredit();
                    String nickName = StringUtils2.toSafeString(auction.getNickname());
                    Logger.info(tag, "proxy:" + proxyPrice + "currentPrice:" + auctionPrice);
                    if (!TextUtils.isEmpty(nickName)) {
                        tv_name.setText(nickName);
                    }
                    setPriceDisplay(false, tv_auction_price, auctionPrice);
                    updateQuota();
                    // Status 0 means this user leads: with a positive proxy the button offers 取消代理
                    // and the box shows the proxy amount, else the button offers 代理 and the box
                    // shows the next price.
                    if (resultStatus.intValue() == 0) {
                        if (mSocket == null) {
                            connectSocket(id);
                        }
                        bidStatus = "1";
                        tv_zshou_status.setText("领先");
                        tv_collect_bid.setText("代理");
                        if (proxyPrice > 0.0) {
                            bidStatus = "3";
                            tv_zshou_status.setText("代理");
                            tv_collect_bid.setText("取消代理");
                            updateQuota();
                            setBidPrice(proxyPrice, true, false);
                            return;
                        }
                        setBidPrice(mNextPrice, true, false);
                        return;
                    }
                    // Status 1 shows the user as outbid; the box only rises to the next price, so
                    // a higher typed value stays.
                    if (resultStatus.intValue() == 1) {
                        bidStatus = "-1";
                        tv_zshou_status.setText("出局");
                        tv_collect_bid.setText("出价");
                        setBidPrice(mNextPrice, true, true);
                        return;
                    }
                }
            } else {
                ToastUtils.showShort(msg);
                mNextPrice = StringUtils2.toSafeDouble(auction.getPrice());
                if (mNextPrice > 0.0) {
                    LogUtils.logInfo("==============***===>>" + mNextPrice + "==mNextPrice");
                    setBidPrice(mNextPrice, true, false);
                }
            }
            return;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void responseBiddingStepValue(BBiddingStepBean stepBean) {
        // A null answer keeps the current table; a new one is also cached for the next screen.
        if (stepBean == null) {
            return;
        }
        bidStepList = stepBean.getBiddingList();
        SpUtils.put(activity, "bidding_step_key", GsonUtil.gson.toJson(stepBean));//保存加价幅度
    }

    @Override
    public void responseCancelState(boolean success, String message) {
        // Mirrors the follow handler: updates the icon and the back-result flags and broadcasts
        // when opened from the subscribe screen.
        if (success) {
            image_zhu_attention.setImageResource(R.drawable.unfollow_icon);
            isAttentionChanged = true;
            isAttention = false;
            if (isSubscribeActivity) {
                Intent intent = new Intent();
                intent.putExtra("mAuctionId", collectInfo.getId());
                intent.putExtra("mAttention", isAttention);
                intent.setAction("com.lansalix.www.refreshAttention");
                sendBroadcast(intent);
            }
            // Reverses the +1 from following, only if this id was counted.
            if (mNotBidYet && !isMarket && mNumberNoticeList.contains(id)) {
                UnreadTradeClient.getInstance().reportUnreadTrade(app, -1, 1);
                mNumberNoticeList.remove(id);
            }
            return;
        }
        ToastUtils.showShort("取消关注失败");
    }

    /**
     * 刷新数据
     *
     * @param result 详情数据
     */
    @Override
    public void responseCollectInfoData(CollectInfo result, boolean isBid) {
        // isBid true only writes a positive proxy into the box (raising it, never lowering) and
        // its fee, and needs bid info in the result; false rebinds the whole page. The sku list is
        // refreshed either way.
        collectInfo = result;
        if (isBid) {//竞价情况处理
            Double proxy = StringUtils2.toSafeDouble(result.getBidInfo().getProxyPrice());
            try {
                if (proxy > 0.0) {
                    applyBidPrice(proxy);
                    updateServiceFeeText(proxy);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//详情数据
            bindCollectInfo();
        }
        loadBaikeData();
    }

    @Override
    public void responseFailToLogin() {
        // A failed login state sends the user to login and closes this screen.
        OneKeyLoginHelper.resetAuthTheme(activity);
        finish();
    }

    @Override
    public void responseSearchName(String name) {
        // The name is cached so the throttled search button reuses it without another request.
        mSearchName = name;
        BHomeJumpSearchResultParamsBean params = new BHomeJumpSearchResultParamsBean();
        params.setSearchWord(StringUtils2.toSafeString(mSearchName));
        params.setFromType(3);
        BHomeSearchResultActivity.jumpBHomeSearchResultActivity(activity, params);
    }

    @Override
    public void responseUpdateFail(int key) {
        // Key 1 is the failed enable request and key 2 the failed disable request; other keys show
        // nothing.
        if (key == 1) {
            ToastUtils.showShort("提醒打开失败");
            return;
        }
        if (key == 2) {
            ToastUtils.showShort("提醒关闭失败");
        }
    }

    @Override
    public void responseUpdateSuccess(int key) {
        // Flips isClock and shows the matching message; the icon load is skipped after destroy.
        if (key == 1) {
            isClock = true;
            showMessageDialog(getString(R.string.clock_open_title_txt), getString(R.string.clock_open_msg_txt));
        } else if (key == 2) {
            isClock = false;
            showMessageDialog(getString(R.string.clock_close_title_txt), getString(R.string.clock_close_msg_txt));
        }
        if (!isDestroyed()) {
            ImageLoader.loadImageInActivity(activity, mClockBtnImgView,
                    isClock ? R.drawable.clock_icon : R.drawable.unclock_icon);
        }
    }

    @Override
    public void responseUserData(BUserBean userInfo) {
        // Fills the nickname fallback and, once the bid form exists, the quota.
        mMyselfUserInfo = userInfo;
        updateNickNameText();
        if (mMyselfUserInfo.getQuota() != null && tv_collect_edou != null) {
            mMineQuota = StringUtils2.toSafeLong(mMyselfUserInfo.getQuota());
            updateQuota();
        }
    }

    @Override
    public void responseUserNameList(List result) {
        // Stored only; the popup reads it on the next nickname tap.
        nickNameList = result;
    }

    /**
     * Wires the page-level buttons. Search and share use Rx click streams kept in disposables, and
     * search ignores repeat taps for two seconds.
     */
    protected void setListener() {
        mPJLimitLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mRatingUrl)) {
                    WebActivity.launchWithShareFlags(activity, mRatingUrl, false, true);
                }
            }
        });
        mPJMsgLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grade query page opens only when the item has a rating agency, and needs
                // collectInfo loaded.
                String ratingAgency = StringUtils2.toSafeString(collectInfo.getRatingAgency());
                if (!TextUtils.isEmpty(ratingAgency)) {
                    WebActivity.launchWithShareFlags(activity,
                            "https://h5.shop.example/appactivity/index.html#/online/gradequery?type=" + ratingAgency
                                    + "&auctionId=" + id, false, true);
                }
            }
        });
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                LogUtils.logInfo("==========>>onPageScrollStateChanged:" + state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                LogUtils.logInfo("==========>>onPageScrolled:" + position);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The dot moves only when there is more than one banner item and a matching dot;
                // currentPosition lets setupImageBanner restore it after a rebuild.
                if (rg_dian != null && rg_dian.getChildCount() > position) {
                    RadioButton childAt = (RadioButton) rg_dian.getChildAt(position);
                    if (bannerImages != null && bannerImages.size() > 1 && childAt != null) {
                        childAt.setChecked(true);
                        currentPosition = position;
                    }
                }
            }
        });
        final CollectInfoActivity me = this;
        disposables.add(RxViewClicks.clicks(mSearchBtn).throttleFirst(2L, TimeUnit.SECONDS).subscribe(unit -> {
            // Reuses the search name fetched earlier; otherwise asks the presenter, whose answer
            // starts the search through responseSearchName.
            if (!TextUtils.isEmpty(me.mSearchName) && me.mSearchName.length() != 0) {
                me.responseSearchName(me.mSearchName);
                return;
            }
            ((CollectInfoContract.CollectInfoPresenter) me.mPresenter).getSearchNameById(me.id);
        }));
        // Tapping the item number acts as back.
        mCollectInfoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mJumpAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseApplication.isLogin) {
                    BUserWaitDealActivity.jumpActivity(CollectInfoActivity.this, 0);
                    return;
                }
                OneKeyLoginHelper.resetAuthTheme(activity);
            }
        });
        mKefuImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendProductToChat();
            }
        });
        disposables.add(RxViewClicks.clicks(mShareBtn).subscribe(unit -> {
            // Ignored while the sheet is open or before the detail loads. The share title is
            // author and name joined by a space, e.g. "A" and "B" give "A B", or just the name
            // without an author.
            if (me.mShareDialog == null || !me.mShareDialog.isShowing()) {
                if (me.collectInfo != null) {
                    String name = StringUtils2.toSafeString(me.collectInfo.getName());
                    String collectId = StringUtils2.toSafeString(me.collectInfo.getId());
                    Property property = me.collectInfo.getProperty();
                    me.showShareDialog(collectId, property != null && !TextUtils.isEmpty(property.getAuthor())
                            ? property.getAuthor() + " " + name : name);
                }
            }
        }));
    }

    /**
     * Both progress callbacks are empty, so presenter loading requests show nothing on this
     * screen.
     */
    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void showProgressDialog(String msg) {
    }

    /**
     * 处理socket推送，持有外部类的弱引用
     */
    private static class BidHandler extends Handler {
        WeakReference reference;

        public BidHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CollectInfoActivity activity = (CollectInfoActivity) reference.get();
            if (activity != null) {
                int what = msg.what;
                // what 10 carries a quota string and 60 a SocketData; other codes are ignored, and
                // nothing runs once the activity has been collected.
                if (what != 10) {
                    if (what == 60) {//竞价推送
                        SocketData socketData = (SocketData) msg.obj;
                        //领先用户Id
                        String leaderId = socketData.getLeader();
                        // Every bidding push updates the end time, leader name, next price,
                        // current price and proxy, and leaves pre-price mode.
                        activity.endTime = socketData.getEndAt();
                        activity.updateDelayMoment();
                        String leaderName = StringUtils2.toSafeString(socketData.getNickname());
                        if (!TextUtils.isEmpty(leaderName)) {
                            activity.tv_name.setText(leaderName);
                        }
                        activity.mNextPrice = StringUtils2.toSafeDouble(socketData.getNextPrice());
                        activity.auctionPrice = StringUtils2.toSafeDouble(socketData.getPrice());
                        activity.proxyPrice = StringUtils2.toSafeDouble(socketData.getProxyPrice());
                        activity.isPrePrice = false;
                        boolean isProxy = StringUtils2.toSafeBoolean(socketData.getProxy());
                        // Another user leads. Leader "-1" resets socketStarted. While
                        // socketStarted is still set only the box and fee rise to the next price;
                        // otherwise the user is shown as outbid, or as proxy with a refreshed
                        // detail when the push carries the proxy flag.
                        if (!BaseApplication.userId.equals(leaderId)) {
                            if ("-1".equals(leaderId)) {
                                activity.socketStarted = false;
                            }
                            activity.setPriceDisplay(false, activity.tv_auction_price, activity.auctionPrice);
                            if (!activity.socketStarted) {
                                if (isProxy) {
                                    activity.bidStatus = "3";
                                    activity.tv_zshou_status.setText("代理");
                                    activity.tv_collect_bid.setText("取消代理");
                                    activity.refreshAuctionDetailWithLoading();
                                    return;
                                }
                                // The box is left alone while the keyboard is open so the user's
                                // typing is not replaced.
                                if (activity.keyboardHeight <= 0) {
                                    activity.setBidPrice(activity.mNextPrice, true, true);
                                }
                                activity.bidStatus = "-1";
                                activity.tv_zshou_status.setText("出局");
                                activity.tv_collect_bid.setText("出价");
                                return;
                            }
                            activity.applyBidPrice(activity.mNextPrice);
                            activity.updateServiceFeeText(activity.mNextPrice);
                            return;
                        }
                        //当前用户领先
                        activity.socketStarted = false;
                        activity.setPriceDisplay(false, activity.tv_auction_price, activity.auctionPrice);
                        if (isProxy) {
                            activity.bidStatus = "3";
                            activity.tv_zshou_status.setText("代理");
                            activity.tv_collect_bid.setText("取消代理");
                            activity.refreshAuctionDetailWithLoading();
                            return;
                        }
                        activity.bidStatus = "1";
                        activity.tv_zshou_status.setText("领先");
                        activity.setBidPrice(activity.mNextPrice, true, false);
                        activity.tv_collect_bid.setText("代理");
                    }
                } else {//socket推送更新的额度
                    // An unparsable quota keeps the old value, which is still redrawn.
                    String quota = (String) msg.obj;
                    if (!TextUtils.isEmpty(quota)) {
                        try {
                            activity.mMineQuota = Long.parseLong(quota);
                        } catch (Exception e) {
                        }
                    }
                    activity.updateQuota();
                }
            }
        }
    }

    /**
     * 非延时拍品倒计时结束：清空底部出价区并刷新详情
     */
    private static class TimeHandler implements Runnable {
        private WeakReference reference;

        public TimeHandler(CollectInfoActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Staggers the end: after 300 ms the bid form is cleared, after 600 ms more the status
            // reads 成交, the timer hides and the detail reloads. Each step checks the activity
            // still exists and runs its view changes on the UI thread.
            try {
                Thread.sleep(300L);
                final CollectInfoActivity activity = (CollectInfoActivity) reference.get();
                if (activity != null && !activity.isDestroyed()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.fl_bottom.removeAllViews();
                        }
                    });
                    Thread.sleep(600L);
                    final CollectInfoActivity current = (CollectInfoActivity) reference.get();
                    if (current != null && !current.isDestroyed()) {
                        current.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                current.tv_zshou_status.setText("成交");
                                current.mYoujia_Time_Layout.setVisibility(View.GONE);
                                current.refreshAuctionDetailQuietly();
                            }
                        });
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 延时拍品倒计时结束后，若仍未结标则刷新详情
     */
    private static class TimeCountDown implements Runnable {
        private WeakReference reference;
        private String endTimeTest;

        public TimeCountDown(CollectInfoActivity activity, String moment) {
            reference = new WeakReference<>(activity);
            endTimeTest = moment;
        }

        @Override
        public void run() {
            try {
                // Waits 500 ms, then repeats the start condition of startCountdown with the
                // original end time; only while it still holds does the detail reload quietly, so
                // a moved end time can arrive.
                Thread.sleep(500L);
                long relaTime = DateUtil.getDiffFromServerNow(endTimeTest);
                long endTimeMilli = DateUtil.getTimeOfDayMillis(endTimeTest);
                CollectInfoActivity activity = (CollectInfoActivity) reference.get();
                if (activity != null && !activity.isDestroyed() && relaTime < endTimeMilli) {
                    activity.refreshAuctionDetailQuietly();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 存储权限提示弹窗的确定按钮：申请存储权限
     */
    private static class StoragePermissionDialogListener implements PhotoDialogView.ZDialogClickListener {
        private final WeakReference<CollectInfoActivity> reference;

        StoragePermissionDialogListener(CollectInfoActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(Dialog dialog) {
            // Closes the prompt and requests the storage permission with request code 1 if the
            // activity is still alive.
            dialog.dismiss();
            CollectInfoActivity activity = reference.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, activity.storagePermissions, 1);
            }
        }
    }
}
