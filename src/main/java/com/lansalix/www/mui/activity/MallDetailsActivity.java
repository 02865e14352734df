/*
 * Shows one mall item's details along with its buy, cart, like, chat and share actions. initView
 * binds the views, inflates the stamp and art stubs and styles the bottom buttons by fromStatus
 * from the intent, and setListener wires the clicks. fillData then asks the presenter, which holds
 * this activity as its MallDetailView, to load the item. showDetail stores the item in mallDetail,
 * fills the header, price and stock, and shows either a web-view description or the art fields,
 * chosen by the first categoryPath segment. isAttention is the like state shared by the click
 * handler, the presenter callbacks and the result returned on back.
 */
package com.lansalix.www.mui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.mvp.ui.activity.BCommissionSaleActivity;
import com.online.module.mvp.ui.activity.BUserChoseLogisticsActivity;
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.mui.bean.MallDetailBean;
import com.lansalix.www.mui.bean.MallDetailOrderBean;
import com.lansalix.www.mui.bean.PicturesBean;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.www.ui.myview.MallDialogView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.callback.BridgeResponseCallback;
import app.callback.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

import app.util.ChatManager;
import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.ImageDisplayUtil;
import app.util.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import mall.ui.MallDetailPresenter;
import mall.ui.MallDetailView;
import mall.adapter.BannerPagerAdapter;

import onekeylogin.OneKeyLoginHelper;

/**
 * Implements MallDetailView so MallDetailPresenter can call back into it for the loading bar,
 * showDetail, cart count, attention results and openPayPage.
 */
public class MallDetailsActivity extends BaseActivity implements MallDetailView {

    /**
     * Self reference, set first in initView. It is the Context for the web view, drawables,
     * presenter and started screens, and it is null before initView runs.
     */
    private MallDetailsActivity activity;
    //收藏号
    private TextView collectInfoTxt;
    //交易状态
    private TextView tradeStatusTxt;
    //交易时间
    private TextView timeTxt;
    //藏品名称
    private TextView collectionNameTxt;
    //限购标签
    private TextView forbidTxt;
    /**
     * Looked up only so initView can hide its parent view.
     */
    private ImageView jumpAccountIcon;
    //分享标签
    private ImageView shareIcon;
    //图片广告滚动标签
    private ViewPager imagePager;
    //图片张数
    private TextView imageCountTxt;
    //购物车数量标签
    private TextView addCartNumTxt;
    //刷新加载进度条
    private ProgressBar progressBar;
    //正品优选标签
    private TextView genuineTxt;
    //藏品大小标签(艺术品)
    private TextView sizeTxt;
    //创作年代标签(艺术品)
    private TextView createYearTxt;
    //原做名标签(艺术品)
    private TextView sourceTxt;
    //出版标签(艺术品)
    private TextView publishTxt;
    //展览标签(艺术品)
    private TextView exhibitionTxt;
    //描述标签(艺术品)
    private TextView descriptionTxt;
    //简介标签(艺术品)
    private TextView summaryTxt;
    //出版(所在布局)
    private LinearLayout publishLayout;
    //展览(所在布局)
    private LinearLayout exhibitionLayout;
    //描述布局(所在描述内容)
    private LinearLayout descriptionLayout;
    //简介(所在布局)
    private LinearLayout summaryLayout;
    //收拢按钮(基础内容超过5行显示)
    private ImageView expandView;
    //收拢按钮(简介超过三行显示)
    private ImageView expandSummaryView;
    //简介展开按钮布局
    private LinearLayout summaryBtnLayout;
    //描述展开按钮布局
    private LinearLayout descriptionBtnLayout;
    //简介描述查看更多
    private TextView artReadMoreBtn;
    //基本描述查看更多
    private TextView descReadMoreBtn;


    //分隔线
    private View lineView;

    /**
     * Collapsed line count for the art description; a text with more lines gets a read-more
     * button.
     */
    private final int maxDescLines = 5;
    /**
     * Collapsed line count for the art summary, which is handled the same way with 3 lines.
     */
    private final int maxSummaryLines = 3;


    /**
     * Used only in initView, where its parent is made INVISIBLE so the slot keeps its space.
     */
    private ImageView kefuAccountIcon;
    //价格标签
    private ZPriceLayout priceLayout;
    //限购人群标签
    private TextView limitRangeTxt;
    //原价标签
    private TextView oldPriceTxt;
    //客服按钮
    private FrameLayout customServiceBtn;
    //点赞图标
    private TextView attentionImgBtn;
    //点赞按钮
    private FrameLayout attentionBtn;
    //库存
    private ZTextView stockTxt;
    //特征值
    private ZTextView characterTxt;
    //服务费
    private ZTextView serviceFeeTxt;
    //特征值布局包含数量布局
    private FrameLayout characterOrNumLayout;
    //描述网页容器
    private LinearLayout stampLayout;
    //购物车按钮
    private FrameLayout shoppingCartBtn;
    //添加购物车按钮
    private TextView addCartBtn;
    //立即购买按钮
    private TextView immediatelyBtn;
    /**
     * Created in code and appended to stampLayout rather than declared in the layout; onDestroy
     * detaches and destroys it.
     */
    private BridgeWebView webView;

    //印鉴与艺术品视图
    private View stampView;
    /**
     * Inflated from the stubs in initView and hidden at once. showDetail makes at most one of
     * artView and stampView visible.
     */
    private View artView;
    /**
     * A ViewStub can inflate only once, so initView is the only caller that inflates these.
     */
    private ViewStub stampIconStub;
    private ViewStub artViewStub;

    //弹框
    private MallDialogView buyDialog;
    //藏品号
    private String productNo;
    //购买价格
    private String initPrice;
    //积分
    private Integer saleScore;
    //销售状态
    private final String previewStatus = "PREVIEW";
    /**
     * Compared with getSaleStatus in showArtInfo, together with previewStatus.
     */
    private final String endStatus = "END";
    //买家或者卖家
    private int fromStatus = 1;
    //库存
    private Integer productCount = 0;
    //限购文字
    private String forbidMessage;
    //藏品详情
    private MallDetailBean mallDetail;
    //点赞
    private boolean isAttention = false;
    /**
     * Created at the end of initView; onStart, fillData and the click handlers call it.
     */
    private MallDetailPresenter presenter;

    /**
     * Builds the image pager from the item pictures. Blank URLs are skipped in both lists, so
     * picUrls and imageViews keep the same length and order and a pager position indexes picUrls
     * directly. A null list returns before the counter or adapter is touched.
     */
    private void getBanner(List<PicturesBean> bannerSet) {
        if (bannerSet == null) {
            return;
        }
        List<String> picUrls = new ArrayList<>();
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < bannerSet.size(); i++) {
            PicturesBean pictures = bannerSet.get(i);
            String bannerUrl = pictures.getUrl();
            if (!TextUtils.isEmpty(bannerUrl)) {
                picUrls.add(bannerUrl);
                ImageView imageView = new ImageView(this);
                ImageDisplayUtil.loadImage(this, imageView, bannerUrl);
                imageViews.add(imageView);
            }
        }
        // E.g. three pictures with a blank middle URL give two pages and the counter '1/2'. With
        // no usable URL the counter reads '1/0'.
        final int imageCount = imageViews.size();
        imageCountTxt.setText(1 + "/" + imageCount);
        BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(imageViews);
        imagePager.setAdapter(bannerAdapter);
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                imageCountTxt.setText((position + 1) + "/" + imageCount);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerAdapter.setOnItemClickListener(new BannerPagerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // position is a page index, which matches picUrls because both lists were filled
                // together.
                String imageUrl = picUrls.get(position);
                Intent intentB = new Intent(MallDetailsActivity.this, ImageViewActivity.class);
                intentB.putExtra("url", imageUrl);
                // The cast holds because picUrls is created as an ArrayList above.
                // ImageViewActivity receives the full list plus the tapped URL and index.
                intentB.putStringArrayListExtra("picUrls", (ArrayList<String>) picUrls);
                intentB.putExtra("position", position);
                MallDetailsActivity.this.startActivity(intentB);
            }
        });
    }

    /**
     * Handles a dialog that was never created or is already closed; called from onDestroy.
     */
    private void dismissBuyDialog() {
        if (buyDialog != null && buyDialog.isShowing()) {
            buyDialog.dismiss();
        }
    }

    //绑定艺术品视图
    private void bindArtView(View view) {
        //基本属性
        sizeTxt = (TextView) view.findViewById(R.id.size_txt);
        // Views come from the inflated art view, not from the activity, so this must run after
        // artViewStub.inflate(). showArtInfo and setupExpandableText rely on these fields.
        sourceTxt = (TextView) view.findViewById(R.id.opus_name_txt);
        createYearTxt = (TextView) view.findViewById(R.id.create_year_txt);
        publishTxt = (TextView) view.findViewById(R.id.publish_txt);
        exhibitionTxt = (TextView) view.findViewById(R.id.exhibition_txt);
        descriptionTxt = (TextView) view.findViewById(R.id.art_description_txt);
        summaryTxt = (TextView) view.findViewById(R.id.summary_txt);

        publishLayout = (LinearLayout) view.findViewById(R.id.ll_publish);
        exhibitionLayout = (LinearLayout) view.findViewById(R.id.ll_exhibition);
        descriptionLayout = (LinearLayout) view.findViewById(R.id.ll_description);
        summaryLayout = (LinearLayout) view.findViewById(R.id.ll_summary);
        expandView = (ImageView) view.findViewById(R.id.expand_view);
        expandSummaryView = (ImageView) view.findViewById(R.id.expand_summary_view);
        summaryBtnLayout = (LinearLayout) view.findViewById(R.id.ll_summary_btn);
        descriptionBtnLayout = (LinearLayout) view.findViewById(R.id.ll_description_btn);
        artReadMoreBtn = (TextView) view.findViewById(R.id.a_read_more_btn);
        descReadMoreBtn = (TextView) view.findViewById(R.id.d_read_more_btn);

    }

    //绑定点赞和添加购物车等按钮
    private void bindActionButtons() {
        // Must run before the fromStatus branch in initView and before setListener, which both use
        // these buttons.
        customServiceBtn = (FrameLayout) findViewById(R.id.custom_service_btn);
        attentionImgBtn = (TextView) findViewById(R.id.attention_img_btn);
        attentionBtn = (FrameLayout) findViewById(R.id.attention_btn);
        shoppingCartBtn = (FrameLayout) findViewById(R.id.shopping_cart_btn);
        addCartBtn = (TextView) findViewById(R.id.add_cart_btn);
        immediatelyBtn = (TextView) findViewById(R.id.immediately_btn);
    }

    //初始化描述内容
    private void initWebView(View view) {

        // The web view goes inside the stamp view's m_stamp_layout, so the view passed in must
        // already be inflated.
        stampLayout = (LinearLayout) view.findViewById(R.id.m_stamp_layout);
        webView = new BridgeWebView(activity);
        webView.setClipToPadding(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        stampLayout.addView(webView);
        configWebSettings();
    }

    //配置页面展示设置
    private void configWebSettings() {
        WebSettings settings = webView.getSettings();
        // With no cache, the page and its stylesheet are fetched again on each load. Text zoom
        // fixed at 100 keeps system font scaling from resizing the page. Wide viewport, overview
        // mode and single-column layout fit the content to the screen width.
        settings.setJavaScriptEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        String useragent = settings.getUserAgentString();
        // The suffix check stops the agent from growing on repeat calls. configWebSettings also
        // runs at the end of initView, and that second call finds ' shopclient' already present
        // and leaves it unchanged.
        if (!useragent.endsWith(" shopclient")) {
            settings.setUserAgentString(useragent + " shopclient");
        }
    }

    //跳转到登录界面
    private void jumpToLogin() {
        // Used by the like, buy-now and buy-dialog paths when BaseApplication.isLogin is false;
        // add-to-cart takes a different path.
        OneKeyLoginHelper.resetAuthTheme(activity);
    }

    /**
     * Checks mallDetail again, this time with a toast. It then packs name, picture, character,
     * product number and price into a ChatOrderInfoBean for ChatManager.
     */
    private void sendProductToChat() {
        if (mallDetail == null) {
            ToastUtils.show("暂未获取到藏品数据，请稍后重试");
            return;
        }
        ChatOrderInfoBean productInfoBean = new ChatOrderInfoBean();
        String productType = StringUtils2.trimNull(mallDetail.getProductType());
        Double buyPrice = StringUtils2.toDouble(mallDetail.getBuyAmount());
        Integer salePoints = StringUtils2.toInteger(mallDetail.getSaleScore());
        // Product type '6' is priced in points, so saleScore 120 gives '120积分'. Any other type
        // shows the formatted buy amount.
        productInfoBean.setPrice("6".equals(productType) ? salePoints + "积分" : StringUtils2.formatPrice(buyPrice));
        productInfoBean.setProductName(mallDetail.getName());
        productInfoBean.setImageUrl(StringUtils2.trimNull(mallDetail.getPicUrl()));
        productInfoBean.setCharacter(StringUtils2.trimNull(mallDetail.getCharacterName()));
        productInfoBean.setProductId(productNo);
        productInfoBean.setType("product");
        // productNo here is the field read from the intent, not the one inside mallDetail.
        productInfoBean.setProductUrl("https://mall.shop.example/product/" + StringUtils2.trimNull(productNo));
        ChatManager.getInstance().startChatWithOrder(productInfoBean, 1);
    }

    //传输给网页的用户数据信息
    private String buildUserInfoJson() {
        // Answers the web page's getUserData bridge call. Logged-in users get their
        // BaseApplication values; otherwise the same five keys are sent with empty strings, so the
        // page always sees one shape. loginTime and ticket are then added as empty strings in both
        // cases.
        String userIdStr = BaseApplication.userId;
        String appKey = BaseApplication.appKey;
        String displayNameStr = BaseApplication.displayName;
        String id = BaseApplication.appId;
        String phoneNum = BaseApplication.mobileLogin;
        JSONObject jsonObject = new JSONObject();
        try {
            if (BaseApplication.isLogin) {
                jsonObject.put("userId", userIdStr);
                jsonObject.put("key", appKey);
                jsonObject.put("display", displayNameStr);
                jsonObject.put("mobile", phoneNum);
                jsonObject.put("id", id);
            } else {
                userIdStr = "";
                appKey = "";
                displayNameStr = "";
                phoneNum = "";
                id = "";
                jsonObject.put("userId", userIdStr);
                jsonObject.put("key", appKey);
                jsonObject.put("display", displayNameStr);
                jsonObject.put("mobile", phoneNum);
                jsonObject.put("id", id);
            }
            userIdStr = "";
            appKey = "";
            jsonObject.put("loginTime", appKey);
            jsonObject.put("ticket", userIdStr);
        } catch (JSONException e) {
            // A JSONException is only logged, and the object built so far is still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    //显示购物车内藏品数量
    private void showCartCount(int cartCount) {
        // Shows the badge even for zero. Counts above 99 collapse to '99+', so 150 shows '99+' and
        // 7 shows '7'.
        addCartNumTxt.setVisibility(View.VISIBLE);
        addCartNumTxt.setText(cartCount > 99 ? "99+" : cartCount + "");
    }

    /**
     * 设置描述等内容展示等布局状态
     */
    private void setupExpandableText(TextView txt, View img, LinearLayout linearLayout, TextView txtBtn, int maxLine){
        // Callers run this from an OnGlobalLayoutListener because getLineCount is 0 before layout.
        // The view is first sized to maxLine lines, and the full line count is taken before
        // setLines so ExpandClickListener can compute the expanded height. E.g. 8 lines with
        // maxLine 5 gives a height of 5 line heights, a visible button and a listener holding 8.
        // With 4 lines the button is GONE, but the height is still set to 5 line heights.
        txt.setHeight(txt.getLineHeight() * maxLine);
        final int lineCount = txt.getLineCount();
        final double lineHeight = txt.getLineHeight();
        linearLayout.setVisibility(txt.getLineCount() > maxLine ? View.VISIBLE : View.GONE);
        if (lineCount > maxLine) {
            txt.setLines(maxLine);
        }
        // The click target is the button layout, not the text; this one listener then toggles
        // between the two heights.
        linearLayout.setOnClickListener(new ExpandClickListener(this,txt,lineHeight,lineCount,img,txtBtn,maxLine));
    }

    //显示艺术品视图
    private void showArtInfo(MallDetailBean mallDetail) {
        //买家状态下展示交易状态
        if (1 == fromStatus) {
            // Only buyers (fromStatus 1) get a status label. A true preview flag always shows the
            // SALEING text; without it, a PREVIEW or END status picks its own text and any other
            // status hides the label.
            tradeStatusTxt.setVisibility(View.VISIBLE);
            boolean isPreviewProduct = StringUtils2.isTrue(mallDetail.getPreview());
            String detailStatus = mallDetail.getSaleStatus();
            if (previewStatus.equals(detailStatus) && !isPreviewProduct) {
                tradeStatusTxt.setText(getString(R.string.mall_details_art_preview));
            } else if (endStatus.equals(detailStatus) && !isPreviewProduct) {
                tradeStatusTxt.setText(getString(R.string.mall_details_art_end));
            } else if (isPreviewProduct) {
                tradeStatusTxt.setText(getString(R.string.mall_details_art_SALEING));
            } else {
                tradeStatusTxt.setVisibility(View.GONE);
            }
        }
        List<String> attrList = new ArrayList<>();

        String texture = mallDetail.getAttrTexture();
        if (!CommonUtils.isEmptyOrNull(texture)) {
            attrList.add(texture);
        }
        String country = mallDetail.getAttrFrom();
        if (!CommonUtils.isEmptyOrNull(country)) {
            attrList.add(country);
        }
        String period = mallDetail.getAttrPeriod();
        if (!CommonUtils.isEmptyOrNull(period)) {
            attrList.add(period);
        }
        String school = mallDetail.getAttrFaction();
        if (!CommonUtils.isEmptyOrNull(school)) {
            attrList.add(school);
        }
        //设置宽高值
        String length = CommonUtils.formatMoney(mallDetail.getAttrLength());
        String width = CommonUtils.formatMoney(mallDetail.getAttrWidth());
        String height = CommonUtils.formatMoney(mallDetail.getAttrHigh());
        StringBuilder lengthBuffer = new StringBuilder();
        StringBuilder widthBuffer = new StringBuilder();
        StringBuilder heightBuffer = new StringBuilder();
        StringBuilder buffer = new StringBuilder();
        // Each nonzero dimension gets 'cm', and ' x ' goes only before a part that has a nonzero
        // part ahead of it. E.g. length '60', width '0' and height '40' give '60cm x 40cm'. All
        // three '0' leave the buffer empty and hide sizeTxt. The test compares the formatted
        // strings with '0'.
        if (!"0".equals(length)) {
            lengthBuffer.append(length).append("cm");
        }
        if (!"0".equals(width)) {
            if (!"0".equals(length)) {
                widthBuffer.append(" x ").append(width).append("cm");
            } else {
                widthBuffer.append(width).append("cm");
            }
        }
        if (!"0".equals(height)) {
            if (!"0".equals(length) || !"0".equals(width)) {
                heightBuffer.append(" x ").append(height).append("cm");
            } else {
                heightBuffer.append(height).append("cm");
            }
        }
        buffer.append(lengthBuffer).append(widthBuffer).append(heightBuffer);
        if (buffer.length() <= 0) {
            sizeTxt.setVisibility(View.GONE);
        } else {
            sizeTxt.setVisibility(View.VISIBLE);
            sizeTxt.setText(buffer);
        }
        String source = mallDetail.getSource();
        if (!CommonUtils.isEmptyOrNull(source)) {
            sourceTxt.setVisibility(View.VISIBLE);
            sourceTxt.setText(source);
        } else {
            sourceTxt.setVisibility(View.GONE);
        }
        String createYear = mallDetail.getAttrCreatedYear();
        if (!CommonUtils.isEmptyOrNull(createYear)) {
            // The year shown is DateUtil.getLocalYear's result, not the raw attribute.
            String localYearStr = DateUtil.getLocalYear(createYear);
            createYearTxt.setVisibility(View.VISIBLE);
            createYearTxt.setText(localYearStr);
        } else {
            createYearTxt.setVisibility(View.GONE);
        }
        // Each optional field here shows its view only when non-empty. Publish and exhibition hide
        // their whole row layout, not just the text.
        String publish = mallDetail.getPublish();
        if (!CommonUtils.isEmptyOrNull(publish)) {
            publishLayout.setVisibility(View.VISIBLE);
            publishTxt.setText(publish);
        } else {
            publishLayout.setVisibility(View.GONE);
        }
        String exhibition = mallDetail.getExhibition();
        if (!CommonUtils.isEmptyOrNull(exhibition)) {
            exhibitionLayout.setVisibility(View.VISIBLE);
            exhibitionTxt.setText(exhibition);
        } else {
            exhibitionLayout.setVisibility(View.GONE);
        }
        String description = mallDetail.getDescr();
        if (!CommonUtils.isEmptyOrNull(description)) {
            descriptionLayout.setVisibility(View.VISIBLE);
            // In the art view the description is rendered by Html.fromHtml in a TextView; the
            // stamp branch of showDetail loads the same field into the web view instead.
            descriptionTxt.setText(Html.fromHtml(description));
            // Collapse setup waits for the first layout so that line counts exist. The listener
            // then removes itself, so later layouts, including the height changes made while
            // expanding, do not reset the collapsed state.
            descriptionTxt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setupExpandableText(descriptionTxt, expandView, descriptionBtnLayout, descReadMoreBtn, maxDescLines);
                    //设置好监听事件后，删除监听事件
                    descriptionTxt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            descriptionLayout.setVisibility(View.GONE);
        }
        String comment = mallDetail.getIntroduction();
        if (!CommonUtils.isEmptyOrNull(comment)) {
            summaryLayout.setVisibility(View.VISIBLE);
            summaryTxt.setText(comment);
            // The summary uses the same deferred setup, with maxSummaryLines and its own arrow and
            // button.
            summaryTxt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setupExpandableText(summaryTxt, expandSummaryView, summaryBtnLayout, artReadMoreBtn, maxSummaryLines);
                    //设置好监听事件后，删除监听事件
                    descriptionTxt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            summaryLayout.setVisibility(View.GONE);
        }

    }

    //更新图标展示
    private void updateAttentionIcon(boolean isAttention) {
        // setBounds is needed because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing without bounds. The icon sits above the text, which is red when liked and
        // black otherwise.
        if (isAttention) {
            Drawable red_like = ContextCompat.getDrawable(activity, R.drawable.attention);
            red_like.setBounds(0, 0, red_like.getMinimumWidth(), red_like.getMinimumHeight());
            attentionImgBtn.setCompoundDrawables(null, red_like, null, null);
            attentionImgBtn.setTextColor(ContextCompat.getColor(activity,R.color.red_text));
        } else {
            Drawable red_like = ContextCompat.getDrawable(activity, R.drawable.unattention);
            red_like.setBounds(0, 0, red_like.getMinimumWidth(), red_like.getMinimumHeight());
            attentionImgBtn.setCompoundDrawables(null, red_like, null, null);
            attentionImgBtn.setTextColor(ContextCompat.getColor(activity,R.color.black));
        }
    }

    /**
     * 展示弹框
     */
    private void showBuyDialog() {
        // The dialog is built once, with the mallDetail current at that moment, and is then
        // reused. Every call resets the buy count and registers the buy callback again.
        if (buyDialog == null) {
            buyDialog = new MallDialogView(this, mallDetail);
        }
        buyDialog.show();
        buyDialog.setInitBuyNum();
        buyDialog.setBuyOnClick(new MallDialogView.BuyOnClick() {
            @Override
            public void buyOnClick(String userBuyCount, String userLinkData) {
                // Login is checked again when buying; for a logged-in user the count and link data
                // go to presenter.createOrder.
                if (BaseApplication.isLogin) {
                    presenter.createOrder(userBuyCount, userLinkData);
                } else {
                    jumpToLogin();
                }
            }
        });
    }

    private void loadDescriptionHtml(String description) {
        // Wraps the description fragment in a fixed head with a device-width viewport, images
        // stretched to full width and a shared rich-text stylesheet.
        String website = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title></title><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" /><meta name=\"apple-mobile-web-app-capable\" content=\"yes\"><meta content=\"black\" name=\"apple-mobile-web-app-status-bar-style\"><link rel=\"shortcut icon\" href=\"/favicon.ico\" type=\"image/x-icon\" /><style type=\"text/css\">img{width:100%;}</style><link rel=\"stylesheet\" type=\"text/css\" href=\"https://h5.shop.example/pc/css/richtext.css\"></head><body>" + description;
        webView.loadDataWithBaseURL(null, website, "text/html", "UTF-8", null);
        // The page's getUserData bridge call is answered by buildUserInfoJson, which runs at call
        // time and so reflects the login state of that moment.
        webView.registerHandler("getUserData", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback function) {
                String userData = buildUserInfoJson();
                function.onResult(userData);
            }
        });
    }

    /**
     * Order matters here. setContentView comes before any lookup, the stubs are inflated before
     * initWebView and bindArtView read from them, the buttons are bound before the fromStatus
     * branch styles them, and the presenter is created last.
     */
    @Override
    protected void initView() {
        //全局窗体
        activity = this;
        //页面布局
        setContentView(R.layout.activity_mall_details);

        lineView = findViewById(R.id.line_view);
        //头部证明视图
        stampIconStub = (ViewStub) findViewById(R.id.mall_stamp_icon_view);
        artViewStub = (ViewStub) findViewById(R.id.mall_art_view);

        //获取藏品号
        productNo = getIntent().getStringExtra("mall_productNo");
        //视图来源
        fromStatus = getIntent().getIntExtra("mall_from_status", 1);
        // collectInfoTxt doubles as the back control in setListener, and after showDetail it shows
        // '#' plus the product number.
        collectInfoTxt = (TextView) findViewById(R.id.collect_info);
        tradeStatusTxt = (TextView) findViewById(R.id.trade_status);
        timeTxt = (TextView) findViewById(R.id.time_txt);
        collectionNameTxt = (TextView) findViewById(R.id.collection_name_txt);
        forbidTxt = (TextView) findViewById(R.id.is_forbid_txt);
        jumpAccountIcon = (ImageView) findViewById(R.id.jump_account);
        ((View) jumpAccountIcon.getParent()).setVisibility(View.GONE);
        shareIcon = (ImageView) findViewById(R.id.collect_sharp);
        imagePager = (ViewPager) findViewById(R.id.m_view_pager);
        imageCountTxt = (TextView) findViewById(R.id.m_img_sum);
        addCartNumTxt = (TextView) findViewById(R.id.add_cart_num_txt);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        genuineTxt = (TextView) findViewById(R.id.genuine_txt);
        priceLayout = (ZPriceLayout) findViewById(R.id.m_finish_price_txt);
        limitRangeTxt = (TextView) findViewById(R.id.m_new_user_txt);
        oldPriceTxt = (TextView) findViewById(R.id.m_old_price_txt);
        kefuAccountIcon = (ImageView) findViewById(R.id.m_kefu_account);
        ((View) kefuAccountIcon.getParent()).setVisibility(View.INVISIBLE);
        characterTxt = (ZTextView) findViewById(R.id.m_character_txt);
        stockTxt = (ZTextView) findViewById(R.id.m_num_txt);
        serviceFeeTxt = (ZTextView) findViewById(R.id.m_service_txt);
        characterOrNumLayout = (FrameLayout) findViewById(R.id.m_character_or_num_layout);
        bindActionButtons();
        // Both stubs are inflated here and hidden at once. showDetail decides which one becomes
        // visible, and an item without a usable categoryPath keeps both hidden.
        stampView = stampIconStub.inflate();
        stampView.setVisibility(View.GONE);
        initWebView(stampView);
        artView = artViewStub.inflate();
        artView.setVisibility(View.GONE);
        bindArtView(artView);
        //买家
        if (1 == fromStatus) {
            // Buyer layout for fromStatus 1. A value of 3 gets the seller layout, and any other
            // value keeps the layout's defaults.
            tradeStatusTxt.setVisibility(View.GONE);
            timeTxt.setVisibility(View.GONE);
            addCartBtn.setText(getString(R.string.mall_details_bottom_add_cart_txt));
            immediatelyBtn.setText(getString(R.string.mall_details_bottom_immediately_txt));
            shoppingCartBtn.setVisibility(View.VISIBLE);
            customServiceBtn.setVisibility(View.VISIBLE);
            attentionBtn.setVisibility(View.VISIBLE);
            shoppingCartBtn.setVisibility(View.VISIBLE);
        }
        //卖家
        else if (3 == fromStatus) {

            // On the seller screen the status shows the success text on a blue badge and the time
            // is shown. The two bottom buttons are relabelled for selling and buying, and the
            // cart, like and chat controls are hidden.
            tradeStatusTxt.setVisibility(View.VISIBLE);
            tradeStatusTxt.setText(getString(R.string.mall_detail_success));
            tradeStatusTxt.setBackgroundResource(R.drawable.mall_details_btn_blue_bg);
            timeTxt.setVisibility(View.VISIBLE);
            addCartBtn.setText(getString(R.string.mall_detail_to_sell));
            immediatelyBtn.setText(getString(R.string.mall_detail_to_buy));
            customServiceBtn.setVisibility(View.GONE);
            attentionBtn.setVisibility(View.GONE);
            shoppingCartBtn.setVisibility(View.GONE);
        }
        presenter = new MallDetailPresenter(activity, this);
        configWebSettings();
    }

    /**
     * Attaches handlers to views bound in initView, so it must run after it. Most handlers return
     * early or do nothing until showDetail has set mallDetail.
     */
    @Override
    protected void setListener() {
        //回退
        collectInfoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the like state is returned to the caller.
                onBackPressed();
            }
        });
        //人工客服
        customServiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mallDetail == null) {
                    return;
                }

                sendProductToChat();
            }
        });

        //点赞
        attentionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mallDetail == null) {
                    return;
                }
                // The like state flips before the server answers and the icon is not changed here.
                // onAttentionAdded or onAttentionCancelled later confirms or reverts the flag and
                // redraws the icon. E.g. tapping while unliked sets isAttention to true, and a
                // non-SUCCESS reply sets it back to false.
                if (BaseApplication.isLogin) {
                    if (!isAttention) {
                        presenter.addAttention(mallDetail.getProductNo());
                        isAttention = true;
                    } else {
                        presenter.cancelAttention(mallDetail.getProductNo());
                        isAttention = false;
                    }
                } else {
                    jumpToLogin();
                }
            }
        });

        //购物车
        shoppingCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallCartActivity.startCart(activity);

            }
        });

        //添加购物车
        addCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加限购信息判断
                if (!TextUtils.isEmpty(forbidMessage)) {
                    ToastUtils.show(forbidMessage);
                } else {
                    //买家
                    if (1 == fromStatus) {
                        //判断是否登录
                        if (mallDetail != null) {
                            // With no loaded detail nothing happens. When logged in, one unit is
                            // added to the cart by product number; when logged out, the detail
                            // goes to presenter.showDetail with 1 instead.
                            if (BaseApplication.isLogin) {
                                String skuId = mallDetail.getProductNo();
                                presenter.addToCart(1, skuId);
                            } else {
                                presenter.showDetail(mallDetail, 1);
                            }
                        }
                    }
                    //卖家
                    else if (3 == fromStatus) {
                        //跳转
                        BCommissionSaleActivity.jumpBCommissionSaleActivity(activity);
                    }
                }

            }
        });
        //立即购买
        immediatelyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until mallDetail is loaded. Then the forbid message blocks,
                // buyers get the buy dialog or the login flow, and sellers open
                // GMallDetailsActivity with the product number and 1.
                if (mallDetail != null) {
                    //加限购信息判断
                    if (!TextUtils.isEmpty(forbidMessage)) {
                        ToastUtils.show(forbidMessage);
                    } else {
                        //买家
                        if (1 == fromStatus) {
                            if (BaseApplication.isLogin) {
                                showBuyDialog();
                            } else {
                                jumpToLogin();
                            }
                        }
                        //卖家
                        else if (3 == fromStatus) {
                            //跳转
                            GMallDetailsActivity.startMallDetail(activity, mallDetail.getProductNo(), 1);
                        }
                    }

                }
            }
        });
        //分享
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mallDetail == null) {
                    return;
                }
                // This productNo is the loaded item's own, shadowing the field read from the
                // intent.
                String tittle = mallDetail.getName();
                String productNo = mallDetail.getProductNo();
                String picUrl = mallDetail.getPicUrl();
                new ShareHelper(activity, picUrl, tittle, productNo, "mall_detail_share");
            }
        });
    }

    @Override
    protected void fillData() {
        // fromStatus 3 loads the order detail and any other value loads the mall detail, both
        // keyed by productNo from the intent. onStart may call this again.
        if (3 == fromStatus) {
            presenter.loadOrderDetail(productNo);
        } else {
            presenter.loadMallDetail(productNo);
        }
    }

    /**
     * Keeps the flag and the icon in step; showDetail calls it with the server's attention value.
     */
    public void setAttention(boolean isAttention) {
        this.isAttention = isAttention;
        updateAttentionIcon(isAttention);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Result code 303 carries isAttention so the caller can see a like change. It is set
        // before super.onBackPressed finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("isAttention", isAttention);
        setResult(303, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Closes the presenter's dialog and the buy dialog before the window goes. The web view is
        // detached from its parent, stopped and cleared before destroy.
        if (presenter != null) {
            presenter.dismissDialog();
        }
        dismissBuyDialog();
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
        super.onDestroy();
    }

    @Override
    public void openPayPage(PayAndExpressBean payAndExpressBean) {
        BUserChoseLogisticsActivity.startActivity(activity, payAndExpressBean);
        finish();
    }

    @Override
    public void onAttentionAdded(String code, String message) {
        // Only the code 'SUCCESS' counts. Any other code reverts to unliked, and the message is
        // not used.
        if ("SUCCESS".equals(code)) {
            isAttention = true;
        } else {
            isAttention = false;
        }
        updateAttentionIcon(isAttention);
    }

    @Override
    public void onAttentionCancelled(String code, String message) {
        // Mirror of onAttentionAdded: a failed cancel restores the liked state.
        if ("SUCCESS".equals(code)) {
            isAttention = false;
        } else {
            isAttention = true;
        }
        updateAttentionIcon(isAttention);
    }

    @Override
    public void showDetail(MallDetailBean mallDetailBean, MallDetailOrderBean mallDetailOrderBean, String orderStatus) {
        // Re-enables buy-now first because the stock check below may disable it for sellers.
        // Buyers see the exchange label when getValueExchange is true and the buy label otherwise.
        immediatelyBtn.setEnabled(true);
        boolean isReal = StringUtils2.isTrue(mallDetailBean.getValueExchange());
        if (1 == fromStatus) {
            immediatelyBtn.setText(isReal ? "立即兑换" : "立即购买");
        }
        // mallDetail is set here before anything reads it, and forbidMessage is set a few steps
        // below; the click handlers depend on both.
        mallDetail = mallDetailBean;
        List<PicturesBean> lstBanner = mallDetailBean.getPictures();
        getBanner(lstBanner);
        String newUser = mallDetail.getIsNewUser();
        String limitRange = mallDetail.getLimitRange();
        boolean isForbid = CommonUtils.isEmptyOrNull(newUser);
        //限购文字
        forbidMessage = mallDetail.getForbid();
        //特征值
        String characterName = StringUtils2.trimNull(mallDetail.getCharacterName());
        characterTxt.setText(characterName);
        characterTxt.setVisibility(TextUtils.isEmpty(characterName) ? View.GONE : View.VISIBLE);
        //购买价格
        initPrice = mallDetail.getInitPrice();
        //积分
        saleScore = StringUtils2.toInteger(mallDetail.getSaleScore());
        // A missing init price falls back to '0.00'.
        initPrice = !CommonUtils.isEmptyOrNull(initPrice) ? initPrice : "0.00";
        //积分兑换
        String productType = StringUtils2.trimNull(mallDetail.getProductType());
        //原价
        Double oldPriceL = StringUtils2.toDouble(mallDetail.getOldBuyAmount());
        // Shown only above zero. The strike-through flag is OR'd into the existing paint flags so
        // the others stay set. E.g. 199.0 shows '原价 ' plus formatPrice(199.0).
        if (oldPriceL > 0) {
            oldPriceTxt.setVisibility(View.VISIBLE);
            TextPaint textPaint = oldPriceTxt.getPaint();
            textPaint.setFlags(textPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String oldpriceStr = StringUtils2.formatPrice(oldPriceL);
            oldPriceTxt.setText("原价 " + oldpriceStr);
        } else {
            oldPriceTxt.setVisibility(View.GONE);
        }
        //限购人群
        if (!TextUtils.isEmpty(limitRange)) {
            limitRangeTxt.setVisibility(View.VISIBLE);
            limitRangeTxt.setText(limitRange);
        } else {
            // Without a range the view goes INVISIBLE rather than GONE, so the row keeps its
            // height.
            limitRangeTxt.setVisibility(View.INVISIBLE);
            limitRangeTxt.setText("");
        }
        //更新时间
        timeTxt.setText(!CommonUtils.isEmptyOrNull(orderStatus) ? DateUtil.toBeijingTime(orderStatus) : "");
        //限购标签展示
        String forbidCopyRight = mallDetail.getIsForbid();
        // Exact, case-sensitive match on 'YES'; the same test also decides the divider below.
        if ("YES".equals(forbidCopyRight)) {
            forbidTxt.setVisibility(View.VISIBLE);
        } else {
            forbidTxt.setVisibility(View.GONE);
        }
        //价格展示
        Double buyPrice = StringUtils2.toDouble(mallDetail.getBuyAmount());
        //积分
        if ("6".equals(productType)) {
            // Product type '6' shows saleScore as an integer price; other types show the buy
            // amount.
            priceLayout.setIntegerPrice(saleScore,true);
        } else {
            priceLayout.setText(buyPrice);
        }
        Double serviceFee = StringUtils2.toDouble(mallDetail.getBuyServiceAmount());
        // The service fee line appears only for buyers and only when the fee is above zero.
        if (1 == fromStatus) {
            if (serviceFee > 0) {
                serviceFeeTxt.setVisibility(View.VISIBLE);
                String priceStr = StringUtils2.formatPrice(serviceFee);
                serviceFeeTxt.setText("含服务费 " + priceStr);
            } else {
                serviceFeeTxt.setVisibility(View.GONE);
            }
        } else {
            serviceFeeTxt.setVisibility(View.GONE);
        }
        //正品优选标签
        boolean isRealProduct = StringUtils2.isTrue(mallDetail.getReal());
        if (isRealProduct) {
            genuineTxt.setVisibility(View.VISIBLE);
        } else {
            genuineTxt.setVisibility(View.GONE);
        }
        // The divider is hidden when neither the genuine label nor the forbid label shows; nothing
        // here shows it again.
        if (!isRealProduct && !("YES".equals(forbidCopyRight))) {
            lineView.setVisibility(View.GONE);
        }
        //库存
        productCount = StringUtils2.toInteger(mallDetail.getProductCount());
        //单位
        String attrUnits = StringUtils2.trimNull(mallDetail.getAttrUnits());
        //库存小于或者等于0，立即购买按钮灰色不可点击
        if (productCount <= 0 && 3 == fromStatus) {
            // Sellers with stock of 0 or less get a greyed, disabled button with the
            // mall_detail_nothing_txt text. onResume tests the same condition so that it does not
            // re-enable the button. Buyers keep an enabled button whatever the stock.
            immediatelyBtn.setEnabled(false);
            immediatelyBtn.setText(getString(R.string.mall_detail_nothing_txt));
            immediatelyBtn.setTextColor(ContextCompat.getColor(activity,com.lansalix.ylxcommonlib.R.color.flag_color_AAAAAA));
        }
        if (productCount > 0) {
            stockTxt.setVisibility(View.VISIBLE);
            // E.g. 3 in stock with unit U reads '库存 3 U'. Zero or less makes the line INVISIBLE.
            String stockStr = new StringBuilder("库存 ").append(productCount).append(" ").append(attrUnits).toString();
            stockTxt.setText(stockStr);
        } else {
            stockTxt.setVisibility(View.INVISIBLE);
        }
        // The row holding stock and character stays visible when either one has content.
        characterOrNumLayout.setVisibility(productCount > 0 || !TextUtils.isEmpty(characterName) ? View.VISIBLE : View.GONE);
        //是否点赞
        boolean isAttention = StringUtils2.isTrue(mallDetail.getAttention());
        // The server value replaces any local like state.
        setAttention(isAttention);
        //编号
        String collectCode = mallDetail.getProductNo();
        collectInfoTxt.setText("#" + collectCode);
        //藏品名称
        String collectName = mallDetail.getName();
        String collectionNameStr = !CommonUtils.isEmptyOrNull(collectName) ? collectName : "";
        collectionNameTxt.setText(collectionNameStr);
        String authorName = mallDetail.getAuthor();
        String productCode = mallDetail.getProductNo();
        //通过品类区分展示视图
        String categoryPath = mallDetail.getCategoryPath();
        // The first '/' segment of categoryPath picks the body: 400 or 520 shows the art view, and
        // any other number shows the web description. E.g. '400/12' gives the art view and '300/5'
        // the web view. An empty path, '/', or a leading '/' returns here with both views hidden.
        // A non-numeric first segment makes parseInt throw NumberFormatException.
        if (CommonUtils.isEmptyOrNull(categoryPath)) {
            return;
        }
        String[] categoryStr = categoryPath.split("/");
        if (categoryStr.length <= 0 || CommonUtils.isEmptyOrNull(categoryStr[0])) {
            return;
        }
        int category = Integer.parseInt(categoryStr[0]);
        int SealPrint = 400;
        int staffS = 520;
        if (category != SealPrint && category != staffS) {
            // The web branch hides stampLayout when the description is empty instead of loading a
            // blank page.
            stampView.setVisibility(View.VISIBLE);
            artView.setVisibility(View.GONE);
            //加载描述相关的html网页
            String description = mallDetail.getDescr();
            if (!TextUtils.isEmpty(description)) {
                stampLayout.setVisibility(View.VISIBLE);
                loadDescriptionHtml(description);
            } else {
                stampLayout.setVisibility(View.GONE);
            }
        } else {
            artView.setVisibility(View.VISIBLE);
            stampView.setVisibility(View.GONE);
            showArtInfo(mallDetail);
        }
    }

    @Override
    public void updateCartCount(int cartCount) {
        // The count is kept in BaseApplication.loginAttempts and BaseApplication.isOffline is set.
        // That flag makes onStart show the stored count instead of loading again.
        BaseApplication.loginAttempts = cartCount;
        BaseApplication.isOffline = true;
        showCartCount(cartCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables buy-now except in the seller no-stock case that showDetail disabled.
        // productCount stays 0 until showDetail runs, so a seller's button is left as it is before
        // data arrives.
        if (immediatelyBtn != null && !(productCount <= 0 && 3 == fromStatus)) {
            immediatelyBtn.setEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While BaseApplication.isOffline is false, a logged-in start reloads the cart and the
        // item through fillData, and a logged-out start does nothing here. Once updateCartCount
        // has set the flag, each start only redisplays the stored count.
        if (!BaseApplication.isOffline) {
            if (BaseApplication.isLogin) {
                presenter.loadCart();
                fillData();
            }
        } else {
            showCartCount(BaseApplication.loginAttempts);
        }
    }
}
