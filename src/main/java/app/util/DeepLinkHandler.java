/*
 * Routes in-app navigation links to the matching screen, either by building an Intent or by
 * calling a screen's own launcher. The links arrive as appzy-scheme URIs or as advert and push
 * parameter beans. handleAdvert stores the bean, applies its need-login flag and passes its fields
 * to handleLink, which dispatches on the link type. In the web branch an appzy URL goes to
 * handleAppzyUri, which switches on the URI host; in the native branch the URL text is matched
 * against keywords in a fixed order. Between calls the handler keeps the Context used for launches
 * and the last advert bean, whose share value affects later web screens. Login-gated screens open
 * only when BaseApplication.isLogin is true; otherwise OneKeyLoginHelper.resetAuthTheme is called
 * and nothing opens.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.syvazo.mvp.ui.activity.CardBuyDetailActivity;
import com.syvazo.mvp.ui.activity.CardBuySpecialDetailListActivity;
import com.syvazo.mvp.ui.activity.CardDetailActivity;
import com.syvazo.mvp.ui.activity.CardFinancialManagementActivity;
import com.syvazo.mvp.ui.activity.CardMerchantStoresPageActivity;
import com.syvazo.mvp.ui.activity.CardOrderPageActivity;
import com.syvazo.mvp.ui.activity.CardPageActivity;
import com.syvazo.mvp.ui.activity.CardSearchResultActivity;
import com.telsabex.mvp.ui.activity.GHomeActivity;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.ralmetro.mvp.ui.activity.MarkBargainingRecordActivity;
import com.ralmetro.mvp.ui.activity.MarketCategorySearchResultActivity;
import com.ralmetro.mvp.ui.activity.MarketCollectionDetailActivity;
import com.ralmetro.mvp.ui.activity.MarketSearchResultActivity;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BCommissionSaleActivity;
import com.online.module.mvp.ui.activity.BHomeNoviceZoneActivity;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.activity.BHomeTransactionPriceActivity;
import com.online.module.mvp.ui.activity.BMallMainActivity;
import com.online.module.mvp.ui.activity.BMessageSysMsgActivity;
import com.online.module.mvp.ui.activity.BTradeActivity;
import com.online.module.mvp.ui.activity.BUserAccountBalanceActivity;
import com.online.module.mvp.ui.activity.BUserBiddingCommissionActivity;
import com.online.module.mvp.ui.activity.BUserCouponActivity;
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity;
import com.online.module.mvp.ui.activity.BUserMemberCenterActivity;
import com.online.module.mvp.ui.activity.BUserOrderDetailsActivity;
import com.online.module.mvp.ui.activity.BUserPayDetailsActivity;
import com.online.module.mvp.ui.activity.BUserSettlementOrderDetailsActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.online.module.mvp.ui.activity.DetailSpecialActivity;
import com.online.module.mvp.ui.activity.EmailDetailActivity;
import com.dalvario.mvp.ui.activity.AiCameraActivity;
import com.lansalix.www.R;
import com.lansalix.www.bean.AdventJumpParamBean;
import com.lansalix.www.mui.activity.MallSpecialActivity;
import com.lansalix.www.ui.CatalogueActivity;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.SplashActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.hunt.CalendarActivity;
import com.lansalix.www.ui.hunt.MessageContentActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import app.util2.StringUtils2;
import onekeylogin.OneKeyLoginHelper;
import manager.ActivityStack;
import org.greenrobot.eventbus.EventBus;

import java.net.URLDecoder;

/**
 * An instance can be reused: each handleAppzyUri call replaces the stored context, and each
 * handleAdvert call replaces the stored advert bean.
 */
public class DeepLinkHandler {

    /**
     * Context for launches in handleLink and the private helpers. It is set by the one-argument
     * constructor and overwritten at the start of every handleAppzyUri call.
     */
    private Context context;

    /**
     * Last bean given to handleAdvert, and null until then. Its share value is read by the yocoin
     * host and the non-H5 web branch, so a later handleAppzyUri call still sees the previous
     * advert's share value.
     */
    private AdventJumpParamBean advertParams;

    /**
     * Leaves context null, so handleAppzyUri must run before handleLink or handleAdvert, because
     * those two launch with the stored context.
     */
    public DeepLinkHandler() {

    }

    /**
     * Context kept here serves handleLink and handleAdvert until a handleAppzyUri call replaces
     * it.
     */
    public DeepLinkHandler(Context context) {
        this.context = context;
    }

    /**
     * With false this does nothing, and handleLink always passes false when it delegates. So only
     * outside callers of handleAppzyUri can trigger the pop. In that method it runs after the
     * coupon and webview launches and after every case that ends with break.
     */
    private void returnToSplash(boolean isAdventWithLogin) {
        if (isAdventWithLogin) {
            ActivityStack.getInstance().popUntil(SplashActivity.class);
        }
    }

    /**
     * Returns the global login flag. When the flag is false it first calls
     * OneKeyLoginHelper.resetAuthTheme with the stored context, so callers only need to skip their
     * launch. Several branches below repeat this pattern inline instead of calling it.
     */
    private boolean checkLogin() {
        if (!BaseApplication.isLogin) {
            OneKeyLoginHelper.resetAuthTheme(context);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens CatalogueActivity with the given id in the "category" extra; handleLink passes the
     * fixed value "100" for the type=category host.
     */
    private void openCatalogue(String categoryId) {
        Intent intent = new Intent(context, CatalogueActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("category", categoryId);
        context.startActivity(intent);
    }

    /**
     * Any NumberFormatException falls back to the default, which covers null, empty, non-numeric
     * and out-of-range text. For example "2" gives 2, while "abc" or "99999999999" gives
     * defaultValue.
     */
    private int parseIndex(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Acts only when the scheme is exactly appzy and the host passes the EmptyUtil check; anything
     * else returns without launching. Each host either launches through a screen's helper and
     * returns, or sets a class and extras on the shared Intent and breaks. A break leads to the
     * common startActivity and returnToSplash after the switch.
     */
    public void handleAppzyUri(Context context, Uri uri, boolean isAdventWithLogin) {
        // Stored first so the private helpers and the this.context launches below use the caller's
        // context.
        this.context = context;
        if ("appzy".equals(uri.getScheme())) {
            String host = uri.getHost();
            // Read once for all hosts after StringUtils2.nullToEmpty; most direct launches pass id
            // straight on.
            String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
            String productNo = StringUtils2.nullToEmpty(uri.getQueryParameter("productNo"));
            if (!EmptyUtil.isEmptyOrNull(host)) {
                Intent intent = new Intent();
                // Set once for all cases that break to the shared startActivity below.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                switch (host) {
                    // Extras below are added only when the raw URI text contains each key, so the
                    // same text anywhere in the URI, even inside another value, also counts.
                    case "special":
                        intent.setClass(context, DetailSpecialActivity.class);
                        intent.putExtra("specialId", id);
                        String urlString = uri.toString();
                        // getQueryParameter has already decoded the value once. URLDecoder decodes
                        // it again, so a value percent-encoded twice arrives as plain text.
                        if (urlString.contains("specialName")) {
                            String name = uri.getQueryParameter("specialName");
                            intent.putExtra("name", URLDecoder.decode(name));

                        }
                        // isBplus is true unless the from value equals lansalix. With
                        // from=lansalix it is false, while from=other gives true.
                        if (urlString.contains("from")) {
                            intent.putExtra("isBplus", !"lansalix".equals(uri.getQueryParameter("from")));
                        }
                        if (urlString.contains("stage")) {
                            intent.putExtra("shareStage", uri.getQueryParameter("stage"));
                        }
                        intent.putExtra("is_from_html", true);
                        break;
                    case "ToMallHomePage":
                        BMallMainActivity.Companion.jumpBMallMainActivity(context, 0);
                        return;
                    // Login-gated; the id query value is passed as the pay-details id.
                    case "cashPay":
                        if (checkLogin()) {
                            BUserPayDetailsActivity.jumpBUserPayDetailsActivity(context, id);
                        }
                        return;
                    case "newbieZone":
                        BHomeNoviceZoneActivity.jumpBHomeNoviceZoneActivity(context);
                        return;
                    case "ToCardHomePage":
                        MainActivity.startMainTab(this.context, MainActivity.MODE_CARD, 0);
                        return;
                    case "mallDetailPage":
                        // The host is already known to be non-empty here, so only productNo
                        // decides whether the detail screen opens.
                        if (!EmptyUtil.isEmptyOrNull(host) && !EmptyUtil.isEmptyOrNull(productNo)) {
                            GMallDetailsActivity.startMallDetail(context, productNo, 1);
                        }
                        return;
                    case "toCardTradePage":
                        if (checkLogin()) {
                            MainActivity.startMainTab(this.context, MainActivity.MODE_CARD, 3);
                        }
                        return;
                    case "lighthouse":
                        GHomeActivity.start(this.context);
                        return;
                    // Unlike most hosts this one breaks to the shared launch when logged in, so
                    // returnToSplash also runs afterwards.
                    case "waitPay":
                        if (BaseApplication.isLogin) {
                            intent.setClass(context, BUserWaitDealActivity.class);
                        } else {
                            OneKeyLoginHelper.resetAuthTheme(context);
                            return;
                        }
                        break;
                    case "callCardCategory":
                        // Passes null for the two middle arguments, whereas the cardCategory host
                        // passes "" and a type.
                        CardSearchResultActivity.Launcher.start(this.context, id, null, null, "");
                        return;
                    case "marketAllCategory":
                        // Ignores every query value and opens a fixed H5 address with the two
                        // share flags false and true.
                        WebActivity.launchWithShareFlags(context, "https://h5.shop.example/market/index.html#/pages/category/index", false, true);
                        return;
                    case "balance":
                        // Both branches return, so returnToSplash never runs for this host.
                        if (BaseApplication.isLogin) {
                            BUserAccountBalanceActivity.jumpFundsActivity(context);
                        } else {
                            OneKeyLoginHelper.resetAuthTheme(context);
                            return;
                        }
                        return;
                    case "AIRecognition":
                        if (checkLogin()) {
                            AiCameraActivity.launch(context, 2, 2, "");
                        }
                        return;
                    case "coupon":
                        // Among the hosts that launch through a helper, only this one and webview
                        // call returnToSplash afterwards.
                        if (BaseApplication.isLogin) {
                            BUserCouponActivity.jumpBUserCouponActivity(context);
                            returnToSplash(isAdventWithLogin);
                        } else {
                            OneKeyLoginHelper.resetAuthTheme(context);
                        }
                        return;
                    case "memberCenter":
                        if (BaseApplication.isLogin) {
                            BUserMemberCenterActivity.jumpBUserMemberCenterActivity(context);
                        } else {
                            OneKeyLoginHelper.resetAuthTheme(context);
                        }
                        return;
                    case "toCardOrderManagement":
                        if (checkLogin()) {
                            CardPageActivity.launcher.start(this.context, 1);
                        }
                        return;
                    case "toCardPendingPayment":
                        if (checkLogin()) {
                            CardOrderPageActivity.launcher.start(this.context, 0, "");
                        }
                        return;
                    case "toCardPendingReceiving":
                        if (checkLogin()) {
                            CardOrderPageActivity.launcher.start(this.context, 2, "");
                        }
                        return;
                    case "marketSettlement":
                        if (checkLogin()) {
                            CardFinancialManagementActivity.Companion.start(this.context);
                        }
                        return;
                    case "CommissionSale":
                        BCommissionSaleActivity.jumpBCommissionSaleActivity(context);
                        return;
                    case "auction":
                        // Opens CollectInfoActivity through the shared Intent, with the id query
                        // value in the id extra.
                        intent.setClass(context, CollectInfoActivity.class);
                        intent.putExtra("id", id);
                        break;
                    case "cardMerchantPage":
                        // Login is checked inline rather than with checkLogin.
                        if (!BaseApplication.isLogin) {
                            OneKeyLoginHelper.resetAuthTheme(context);
                            return;
                        }
                        String tabIndex = StringUtils2.nullToEmpty(uri.getQueryParameter("tabIndex"));
                        // Missing or empty indexes default to "0" and "1", and parseIndex falls
                        // back to the same numbers on bad text. For example
                        // tabIndex=2&childIndex=x gives 2 and 1.
                        tabIndex = TextUtils.isEmpty(tabIndex) ? "0" : tabIndex;
                        String childIndex = StringUtils2.nullToEmpty(uri.getQueryParameter("childIndex"));
                        childIndex = TextUtils.isEmpty(childIndex) ? "1" : childIndex;
                        CardMerchantStoresPageActivity.Companion.start(context, id, parseIndex(tabIndex, 0), parseIndex(childIndex, 1));
                        return;
                    case "marketShopById":
                        String userId = StringUtils2.nullToEmpty(uri.getQueryParameter("userId"));
                        String categoryName = StringUtils2.nullToEmpty(uri.getQueryParameter("categoryName"));
                        // Passes "" as the first argument, with categoryName in the middle and
                        // userId last.
                        MarketCategorySearchResultActivity.Companion.start(context, "", categoryName, userId);
                        return;
                    case "marketAuction":
                        MarketCollectionDetailActivity.launcher.start(context, id, false);
                        return;
                    case "marketAuctionBargain":
                        if (checkLogin()) {
                            MarkBargainingRecordActivity.Companion.start(context, id);
                        }
                        return;
                    case "bidList":
                        // categoryId and categoryName are read without nullToEmpty, and the name
                        // is set only when TextUtils finds it non-empty.
                        String bId = uri.getQueryParameter("categoryId");
                        String bName = uri.getQueryParameter("categoryName");
                        BHomeJumpSearchResultParamsBean bResultParam = new BHomeJumpSearchResultParamsBean();
                        bResultParam.setCategoryId(bId);
                        // fromType 1 with fromKeyType 0, where mallList uses 2 and 1.
                        bResultParam.setFromType(1);
                        bResultParam.setFromKeyType(0);
                        if (!TextUtils.isEmpty(bName)) {
                            bResultParam.setCateggoryName(bName);
                        }
                        BHomeSearchResultActivity.jumpBHomeSearchResultActivity(context, bResultParam);
                        return;
                    case "mallList":
                        String categoryId = uri.getQueryParameter("categoryId");
                        String minPrice = uri.getQueryParameter("minPrice");
                        String mallCategoryName = uri.getQueryParameter("categoryName");
                        // Defaults to 0 so a missing or unparsable minPrice still launches.
                        // minPrice=12.5 gives 12.5, while minPrice=abc prints a stack trace and
                        // keeps 0.
                        Double price = 0d;
                        if (!TextUtils.isEmpty(minPrice)) {
                            try {
                                price = Double.parseDouble(minPrice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        BHomeJumpSearchResultParamsBean paramsBean = new BHomeJumpSearchResultParamsBean();
                        paramsBean.setCategoryId(categoryId);
                        paramsBean.setCateggoryName(mallCategoryName);
                        paramsBean.setLimitPrice(price);
                        paramsBean.setFromType(2);
                        paramsBean.setFromKeyType(1);
                        BHomeSearchResultActivity.jumpBHomeSearchResultActivity(context, paramsBean);
                        return;
                    case "merchant":
                        BHomeJumpSearchResultParamsBean bHomeJumpSearchResultParamsBean = new BHomeJumpSearchResultParamsBean();
                        // The id query value is used as the search word.
                        bHomeJumpSearchResultParamsBean.setSearchWord(id);
                        BHomeSearchResultActivity.jumpBHomeSearchResultActivity(context, bHomeJumpSearchResultParamsBean);
                        return;
                    case "yocoin":
                        // share stays false when no advert bean has been stored. Otherwise it is
                        // StringUtils2.toBoolean of the bean's share value, used without negation,
                        // unlike the web branch of handleLink.
                        boolean share = false;
                        if (this.advertParams != null) {
                            share = StringUtils2.toBoolean(this.advertParams.getShare());
                        }
                        WebActivity.launchWithHeadShare(this.context, "https://h5.shop.example/onlineapp/index.html#/account/myyocoin", false, context.getString(R.string.my_yong_coin), share);
                        return;
                    case "cardCategory":
                        String type = StringUtils2.nullToEmpty(uri.getQueryParameter("type"));
                        // An absent or empty type becomes "0" before it is passed as the last
                        // argument.
                        type = TextUtils.isEmpty(type) ? "0" : type;
                        CardSearchResultActivity.Launcher.start(this.context, id, "", "", type);
                        return;
                    case "webview":
                        // params holds the full address to open. An absent or empty value opens
                        // nothing and also skips returnToSplash.
                        String params = uri.getQueryParameter("params");
                        if (TextUtils.isEmpty(params)) {
                            return;
                        }
                        WebActivity.launchWithShareFlags(context, params, false, true);
                        returnToSplash(isAdventWithLogin);
                        return;
                    case "cardSpecial":
                        CardBuySpecialDetailListActivity.Companion.start(this.context, id);
                        return;
                    case "marketSearchByCategoryId":
                        String marketCategoryId = StringUtils2.nullToEmpty(uri.getQueryParameter("categoryId"));
                        String marketCategoryName = StringUtils2.nullToEmpty(uri.getQueryParameter("categoryName"));
                        // With a category id the category search opens. Without one, the keyword
                        // search opens with the category name as its text.
                        if (!TextUtils.isEmpty(marketCategoryId)) {
                            MarketCategorySearchResultActivity.Companion.start(this.context, marketCategoryId, marketCategoryName, "");
                        } else {
                            MarketSearchResultActivity.launcher.start(this.context, marketCategoryName);
                        }
                        return;
                    case "marketSearchByQ":
                        String q = StringUtils2.nullToEmpty(uri.getQueryParameter("q"));
                        String exact = StringUtils2.nullToEmpty(uri.getQueryParameter("exact"));
                        String qCategoryId = StringUtils2.nullToEmpty(uri.getQueryParameter("categoryId"));
                        // Argument order is q, then categoryId, then exact.
                        MarketSearchResultActivity.launcher.startByQuery(this.context, q, qCategoryId, exact);
                        return;
                    case "cardAuction":
                        String auctionType = StringUtils2.nullToEmpty(uri.getQueryParameter("type"));
                        auctionType = TextUtils.isEmpty(auctionType) ? "0" : auctionType;
                        // Only type 0, or a missing or empty type, opens CardDetailActivity; any
                        // other value, such as 1 or abc, opens CardBuyDetailActivity.
                        if (auctionType.equals("0")) {
                            //竞拍
                            CardDetailActivity.Companion.start(this.context, id);
                        } else {
                            //一口价
                            CardBuyDetailActivity.Companion.start(this.context, id);
                        }
                        return;
                    case "type=specialCalendar":
                        intent.setClass(context, CalendarActivity.class);
                        break;
                    case "mallSpecial":
                        intent.setClass(context, MallSpecialActivity.class);
                        // The id goes in the mall_special_id extra through the shared Intent.
                        intent.putExtra("mall_special_id", id);
                        break;
                    default:
                        // This is a substring test, so any host containing dueCouponRemind opens
                        // coupons after a login check and returns. Every other unmatched host
                        // falls back to MainActivity through the shared Intent.
                        if (host.contains("dueCouponRemind")) {
                            if (checkLogin()) {
                                BUserCouponActivity.jumpBUserCouponActivity(this.context);
                            }
                            return;
                        } else {
                            intent.setClass(context, MainActivity.class);
                        }
                        break;
                }
                // Reached only by cases that break, each of which has set a target class on the
                // Intent by this point.
                context.startActivity(intent);
                returnToSplash(isAdventWithLogin);
            }
        }
    }

    /**
     * Needs a non-null bean and an already set context. Storing the bean in advertParams comes
     * first because handleLink and later yocoin launches read its share value from there.
     */
    public void handleAdvert(AdventJumpParamBean adventJumpParamBean) {
        this.advertParams = adventJumpParamBean;
        String linkUrl = StringUtils2.nullToEmpty(this.advertParams.getLinkUrl());
        String linkType = StringUtils2.nullToEmpty(this.advertParams.getLinkType());
        String title = StringUtils2.nullToEmpty(this.advertParams.getTitle());
        String msgId = StringUtils2.nullToEmpty(this.advertParams.getMsgId());
        String headerUrl = StringUtils2.nullToEmpty(this.advertParams.getImgUrl());
        String headerType = StringUtils2.nullToEmpty(this.advertParams.getHeaderType());
        String adventType = StringUtils2.nullToEmpty(this.advertParams.getType());
        boolean isFromJPush = StringUtils2.toBoolean(this.advertParams.getFromJpush());
        String needLogin = StringUtils2.nullToEmpty(this.advertParams.getNeedLogin());
        // Only the exact value "1" demands login. When it does and the user is logged out,
        // checkLogin is called for its resetAuthTheme call and no link is followed.
        if (needLogin.equals("1") && !BaseApplication.isLogin) {
            checkLogin();
            return;
        }
        handleLink(linkUrl, linkType, title, msgId, headerUrl, headerType, adventType, isFromJPush);
    }

    /**
     * Only the link types WEB_VIEW and NATIVE_APP are handled; any other value, including "", does
     * nothing. Every launch uses this.context. title, msgId, headerUrl, headerType and adventType
     * are each read only by some branches.
     */
    public void handleLink(String linkUrl, String linkType, String title, String msgId, String headerUrl, String headerType, String adventType, boolean isFromJPush) {
        if ("WEB_VIEW".equals(linkType)) {
            // Web link: appzy links are routed in-app, others open in WebActivity
            if (!EmptyUtil.isEmptyOrNull(linkUrl)) {
                // appzy case
                if (linkUrl.contains("appzy")) {
                    // Two hosts are handled here directly. All others go to handleAppzyUri with
                    // isAdventWithLogin false, so no stack pop follows.
                    Uri uri = Uri.parse(linkUrl);
                    String host = uri.getHost();
                    // The type=category host opens the catalogue with the fixed id "100".
                    if ("type=category".equals(host)) {
                        openCatalogue("100");
                    } else if ("type=specialCalendar".equals(host)) {
                        Intent intent = new Intent(this.context, CalendarActivity.class);
                        if (!(this.context instanceof Activity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        this.context.startActivity(intent);
                    } else {
                        handleAppzyUri(this.context, uri, false);
                    }
                } else {
                    // Only headerType H5 picks the header-share screen, which is called with true,
                    // a null title and false.
                    if (!EmptyUtil.isEmptyOrNull(headerType) && "H5".equals(headerType)) {
                        WebActivity.launchWithHeadShare(this.context, linkUrl, true, null, false);
                    } else {
                        // With no stored bean isShare stays false. With one, it is the negation of
                        // the bean's share value, so share true gives false and share false gives
                        // true.
                        boolean isShare = false;
                        if (this.advertParams != null) {
                            isShare = !StringUtils2.toBoolean(this.advertParams.getShare());
                        }
                        WebActivity.launchWithTitleAndShare(this.context, title, linkUrl, headerUrl, isShare);
                    }
                }
            }
        } else if ("NATIVE_APP".equals(linkType)) {

            // URLs without appzy do nothing. The tests below check substrings of the whole URL in
            // order, so the first keyword found anywhere in the URL, host or query, decides.
            if (linkUrl.contains("appzy")) {

                Uri uri = Uri.parse(linkUrl);
                Intent intent = new Intent();
                if (!(this.context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The type query value, read by the special, newOnline and cardAuction branches.
                String type = StringUtils2.nullToEmpty(uri.getQueryParameter("type"));

                // Any URL containing auction but not auctionType opens CollectInfoActivity with
                // the raw id. The test is case-sensitive, so keys such as marketAuction,
                // cardAuction or myBidingAuction do not match here.
                if (linkUrl.contains("auction") && !linkUrl.contains("auctionType")) {
                    intent.setClass(this.context, CollectInfoActivity.class);
                    intent.putExtra("id", uri.getQueryParameter("id"));
                    if (!(this.context instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    this.context.startActivity(intent);
                } else {

                    // lighthouse and latestDeal are tested before special, so a URL containing
                    // both opens the earlier match.
                    if (linkUrl.contains("lighthouse")) {
                        //灯塔
                        GHomeActivity.start(this.context);

                    } else if (linkUrl.contains("latestDeal")) {

                        /**
                         * 最新成交价格
                         */
                        BHomeTransactionPriceActivity.jumpBHomeTransactionPriceActivity(this.context);

                    } else if (linkUrl.contains("special")) {
                        /**
                         * 专场
                         */
                        String specialId = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                        // type=mall opens MallSpecialActivity with the advert title. Any other
                        // type opens DetailSpecialActivity with the id and title as extras.
                        // mallSpecial and cardSpecial have a capital S and so skip this
                        // case-sensitive test.
                        if ("mall".equals(type)) {
                            MallSpecialActivity.start(this.context, specialId, title);
                        } else {
                            intent.setClass(this.context, DetailSpecialActivity.class);
                            intent.putExtra("specialId", specialId);
                            intent.putExtra("name", title);
                            if (!(this.context instanceof Activity)) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            this.context.startActivity(intent);
                        }
                    } else if (linkUrl.contains("mallSpecial")) {
                        /*
                         * 商城专场
                         * */
                        String specialId = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                        // Only adventType "8" opens the mall special; any other adventType does
                        // nothing.
                        if ("8".equals(adventType)) {
                            MallSpecialActivity.start(this.context, specialId, title);
                        }
                    } else {
                        // message is tested before every keyword below. It needs login and passes
                        // the advert title and msgId as extras.
                        if (linkUrl.contains("message")) {
                            if (checkLogin()) {/*消息内容*/
                                intent.setClass(this.context, MessageContentActivity.class);
                                intent.putExtra("title_name", title);
                                intent.putExtra("msg_id", msgId);
                                if (!(this.context instanceof Activity)) {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                this.context.startActivity(intent);
                            }
                        } else {

                            // Needs both newOnline and type=mall, and opens the search results
                            // with no category. newOnline without type=mall falls through to the
                            // keywords below.
                            if (linkUrl.contains("newOnline") && "mall".equals(type)) {
                                /*
                                 * 商城
                                 * */
                                BHomeJumpSearchResultParamsBean resultParamsBean = new BHomeJumpSearchResultParamsBean();
                                resultParamsBean.setFromType(2);
                                resultParamsBean.setFromKeyType(1);
                                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(this.context, resultParamsBean);
                                return;
                            }
                            if (linkUrl.contains("mail")) {
                                if (checkLogin()) {/*邮箱*/
                                    String mailId = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                    // The launch call below carries no id, so the mail id travels
                                    // only in this event with code 10001 and inbox. That is why
                                    // the event is posted before the screen opens.
                                    AppMessageEvent<String> appMessageEvent = new AppMessageEvent<>(10001, mailId, "inbox");
                                    EventBus.getDefault().post(appMessageEvent);
                                    EmailDetailActivity.jumpEmailDetailActivity(this.context);
                                }
                            } else if (linkUrl.contains("accountBalances")) {
                                // 我的余额
                                if (checkLogin()) {
                                    BUserAccountBalanceActivity.jumpFundsActivity(this.context);
                                }
                            } else if (linkUrl.contains("myIndex")) {
                                if (checkLogin()) {
                                    // 我的账户
                                    MainActivity.startMainTab(this.context, 0, 4);
                                }
                            } else if (linkUrl.contains("backOrders")) {// 回场订单
                                if (checkLogin()) {
                                    BUserWaitDealActivity.jumpActivity(this.context, 1);
                                }
                            } else if (linkUrl.contains("waitReceiving")) {
                                // 待收货
                                if (checkLogin()) {
                                    BUserWaitDealActivity.jumpActivity(this.context, 2);
                                }
                            } else if (linkUrl.contains("myBidingAuction")) {// 我的在拍
                                if (checkLogin()) {
                                    BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(this.context, 2);
                                }
                            } else if (linkUrl.contains("MyEntrustNoDeal")) {// 我的委托未成交
                                if (checkLogin()) {
                                    BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(this.context, 4);
                                }
                            } else if (linkUrl.contains("myDealedAuction")) {//  我的成交
                                if (checkLogin()) {
                                    BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(this.context, 3);
                                }
                            } else if (linkUrl.contains("CommissionSale")) {// 寄售
                                BCommissionSaleActivity.jumpBCommissionSaleActivity(this.context);
                            } else if (linkUrl.contains("settlementDetail")) {//寄售详情
                                // Opens only when logged in and TextUtils finds the type
                                // non-empty; the type is then parsed to an int and passed with the
                                // id.
                                if (checkLogin()) {
                                    String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                    String typeString = StringUtils2.nullToEmpty(uri.getQueryParameter("type"));
                                    if (!TextUtils.isEmpty(typeString)) {
                                        BUserSettlementOrderDetailsActivity.
                                                jumpBUserSettlementOrderDetailsActivity(this.context, id, Integer.parseInt(typeString));
                                    }
                                }

                            } else if (linkUrl.contains("logisticDetail")) {// 物流详情
                                // No login check here. The last argument is the fixed value 0.
                                String logisticId = StringUtils2.nullToEmpty(uri.getQueryParameter("logisticId"));
                                String shipmentId = StringUtils2.nullToEmpty(uri.getQueryParameter("shipmentId"));
                                BUserOrderDetailsActivity.jumpBUserOrderDetailsActivity(this.context, logisticId, shipmentId, 0);

                            } else if (linkUrl.contains("cancelDeliver")) {
                                if (checkLogin()) {
                                    BMessageSysMsgActivity.jumpBMessageSysMsgActivity(this.context);
                                }
                            } else if (linkUrl.contains("dueCouponRemind") || linkUrl.contains("issueCoupon")) {
                                // 优惠券
                                if (checkLogin()) {
                                    BUserCouponActivity.jumpBUserCouponActivity(this.context);
                                }
                            } else if (linkUrl.contains("attentionCloseRemind")) {// 关注已闭拍
                                if (checkLogin()) {
                                    BTradeActivity.jumpBTradeActivity(this.context, 1);
                                }
                            } else if (linkUrl.contains("buyCloseRemind")) {// 买入已成交
                                if (checkLogin()) {
                                    BTradeActivity.jumpBTradeActivity(this.context, 0);
                                }
                            } else if (linkUrl.contains("idAuth")) {// 认证
                                if (checkLogin()) {
                                    BUserIdentityAuthActivity.jumpActivity(this.context);
                                }
                            } else if (linkUrl.contains("memberCenter")) {// 会员中心
                                if (checkLogin()) {
                                    BUserMemberCenterActivity.jumpBUserMemberCenterActivity(this.context);
                                }

                            } else if (linkUrl.contains("newbieZone")) {//新人专区
                                BHomeNoviceZoneActivity.jumpBHomeNoviceZoneActivity(this.context);
                            } else if (linkUrl.contains("AIRecognition")) {
                                // Unlike the AIRecognition host in handleAppzyUri, no login check
                                // is made here.
                                AiCameraActivity.launch(this.context, 2, 2, "");
                            } else if (linkUrl.contains("ToMallHomePage")) {
                                BMallMainActivity.Companion.jumpBMallMainActivity(this.context, 0);
                            } else if (linkUrl.contains("ToCardHomePage")) {
                                MainActivity.startMainTab(this.context, MainActivity.MODE_CARD, 0);
                            } else if (linkUrl.contains("cashPay")) {
                                if (checkLogin()) {//现金中心
                                    String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                    BUserPayDetailsActivity.jumpBUserPayDetailsActivity(this.context, id);
                                }
                            } else if (linkUrl.contains("mallDetailPage")) {//商品详情
                                String productNo = StringUtils2.nullToEmpty(uri.getQueryParameter("productNo"));
                                if (!TextUtils.isEmpty(productNo)) {
                                    GMallDetailsActivity.startMallDetail(this.context, productNo, 1);
                                }
                            } else if (linkUrl.contains("waitPay")) {//待付款
                                if (checkLogin()) {
                                    // Here waitPay opens CardOrderPageActivity at 0, the same as
                                    // toCardPendingPayment, whereas the waitPay host in
                                    // handleAppzyUri opens BUserWaitDealActivity.
                                    CardOrderPageActivity.launcher.start(this.context, 0, "");
                                }
                            } else if (linkUrl.contains("toCardTradePage")) {//卡牌交易页
                                if (checkLogin()) {
                                    MainActivity.startMainTab(this.context, MainActivity.MODE_CARD, 3);
                                }
                            } else if (linkUrl.contains("toCardPendingPayment")) {//卡牌待付款
                                if (checkLogin()) {
                                    CardOrderPageActivity.launcher.start(this.context, 0, "");
                                }
                            } else if (linkUrl.contains("toCardPendingReceiving")) {//卡牌待收货
                                if (checkLogin()) {
                                    CardOrderPageActivity.launcher.start(this.context, 2, "");
                                }
                            } else if (linkUrl.contains("toCardOrderManagement")) {//卡牌订单管理
                                if (checkLogin()) {
                                    CardPageActivity.launcher.start(this.context, 1);
                                }
                            } else if (linkUrl.contains("cardAuction")) {//卡牌竞拍/一口价详情
                                String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                // The URL's type value picks the screen: absent, empty or "0"
                                // opens CardDetailActivity, and anything else opens
                                // CardBuyDetailActivity.
                                String auctionType = !TextUtils.isEmpty(type) ? type : "0";
                                if (auctionType.equals("0")) {
                                    //竞拍
                                    CardDetailActivity.Companion.start(this.context, id);
                                } else {
                                    //一口价
                                    CardBuyDetailActivity.Companion.start(this.context, id);
                                }
                            } else if (linkUrl.contains("cardMerchantPage")) {//卡牌客服 店铺
                                // Same index defaults and fallbacks as the cardMerchantPage host,
                                // but here the id is read without nullToEmpty.
                                if (!BaseApplication.isLogin) {
                                    OneKeyLoginHelper.resetAuthTheme(this.context);
                                    return;
                                }
                                String tabIndex = StringUtils2.nullToEmpty(uri.getQueryParameter("tabIndex"));
                                tabIndex = TextUtils.isEmpty(tabIndex) ? "0" : tabIndex;
                                String childIndex = StringUtils2.nullToEmpty(uri.getQueryParameter("childIndex"));
                                childIndex = TextUtils.isEmpty(childIndex) ? "1" : childIndex;
                                String id = uri.getQueryParameter("id");
                                CardMerchantStoresPageActivity.Companion.start(this.context, id, parseIndex(tabIndex, 0), parseIndex(childIndex, 1));
                            } else if (linkUrl.contains("callCardCategory")) {//卡牌品类跳搜索结果
                                // callCardCategory has a capital C, so such URLs would not match
                                // the cardCategory test below even if this branch came later.
                                String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                CardSearchResultActivity.Launcher.start(this.context, id, "", "", "");
                            } else if (linkUrl.contains("cardCategory")) {//卡牌品类跳搜索结果
                                // Unlike the cardCategory host, the type here comes from
                                // adventType rather than the URL's type value, and an empty
                                // adventType becomes "0".
                                String categoryType = !TextUtils.isEmpty(adventType) ? adventType : "0";
                                String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                CardSearchResultActivity.Launcher.start(this.context, id, "", "", categoryType);
                            } else if (linkUrl.contains("cardSpecial")) {//卡牌专场
                                String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                CardBuySpecialDetailListActivity.Companion.start(this.context, id);
                            } else if (linkUrl.contains("marketAuctionBargain")) {//集市议价
                                if (checkLogin()) {
                                    // Tested before marketAuction because every URL with
                                    // marketAuctionBargain also contains marketAuction.
                                    String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                    MarkBargainingRecordActivity.Companion.start(this.context, id);
                                }
                            } else if (linkUrl.contains("marketAuction") && !linkUrl.contains("marketAuctionBargain")) {//集市详情
                                String id = StringUtils2.nullToEmpty(uri.getQueryParameter("id"));
                                MarketCollectionDetailActivity.launcher.start(this.context, id, false);
                            } else if (linkUrl.contains("marketSettlement")) {//账户-集市-寄售结算
                                if (checkLogin()) {
                                    CardFinancialManagementActivity.Companion.start(this.context);
                                }
                            } else if (linkUrl.contains("marketSearchByCategoryId")) {//集市品类搜索结果
                                String categoryId = StringUtils2.nullToEmpty(uri.getQueryParameter("categoryId"));
                                String categoryName = StringUtils2.nullToEmpty(uri.getQueryParameter("categoryName"));
                                // With a category id the category search opens; otherwise the
                                // keyword search opens with the category name.
                                if (!TextUtils.isEmpty(categoryId)) {
                                    MarketCategorySearchResultActivity.Companion.start(this.context, categoryId, categoryName, "");
                                } else {
                                    MarketSearchResultActivity.launcher.start(this.context, categoryName);
                                }
                            } else if (linkUrl.contains("marketAllCategory")) {//集市-品类-进入全部分类页
                                WebActivity.launchWithShareFlags(this.context, "https://h5.shop.example/market/index.html#/pages/category/index", false, true);
                            } else if (linkUrl.contains("marketSearchByQ")) {//集市关键字搜索结果
                                String q = StringUtils2.nullToEmpty(uri.getQueryParameter("q"));
                                String exact = StringUtils2.nullToEmpty(uri.getQueryParameter("exact"));
                                String categoryId = StringUtils2.nullToEmpty(uri.getQueryParameter("categoryId"));
                                // Argument order is q, then categoryId, then exact, the same as
                                // the marketSearchByQ host.
                                MarketSearchResultActivity.launcher.startByQuery(this.context, q, categoryId, exact);
                            } else if (linkUrl.contains("marketShopById")) {//集市-商户主页
                                // Last keyword tested; an appzy URL matching none of the keywords
                                // above opens nothing.
                                String userId = StringUtils2.nullToEmpty(uri.getQueryParameter("userId"));
                                String categoryName = StringUtils2.nullToEmpty(uri.getQueryParameter("categoryName"));
                                MarketCategorySearchResultActivity.Companion.start(this.context, "", categoryName, userId);
                            }
                        }
                    }
                }
            }
        }
    }

}
