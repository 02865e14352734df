/*
 * Shows one mall product's detail screen. It has an image or video banner in a collapsing app bar
 * whose toolbar fades in as the page scrolls, a header with price, labels, coupons, a spec
 * selector, a guess-you-love grid and an HTML description, and a bottom action bar. The
 * MALL_DETAIL_TYPE extra picks the mode: type 1 reads MALL_DETAIL_ID as a product number and loads
 * it with requestMallBrand, while other types read it as a record id and load it with
 * requestMallFilter. Type 3 also shows a trade line and sell-or-buy buttons. Presenter results
 * arrive through the MallView callbacks. showMallDetail stores productNo, propValues,
 * productCount, isPointsProduct, unavailable and attended, and the click handlers read those
 * fields later, so each button acts on the most recently delivered data.
 */
package com.telsabex.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telsabex.bean.GMallCouponBean;
import com.telsabex.bean.GMallCreateOrderBean;
import com.telsabex.bean.GMallCreateOrderProductBean;
import com.telsabex.bean.GMallDealBean;
import com.telsabex.bean.GMallDetailBean;
import com.telsabex.bean.GMallGuessYouLoveBean;
import com.telsabex.bean.GMallOrderDetailBean;
import com.telsabex.bean.GMallProductSkuBean;
import com.telsabex.bean.GMallPropNameVoBean;
import com.telsabex.bean.GMallPropNameVoValuesBean;
import com.telsabex.mvp.ui.adapter.GMallDetailsAdapter;
import com.online.module.bean.ImageBean;
import com.online.module.mvp.ui.activity.BCommissionSaleActivity;
import com.online.module.mvp.ui.activity.BUserChoseLogisticsActivity;
import com.online.module.other.ZBridgeWebView;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.ActivityGMallDetailsBinding;
import com.lansalix.www.mui.activity.MallCartActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.AlternatingSpacingDecoration;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util.ChatManager;
import app.util.DateUtil;
import app.util.ShareHelper;
import app.dialog2.CouponDialog;
import app.dialog2.ProductSkuDialog;
import app.dialog3.DialogManager;
import app.util2.ScreenUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import adapter.history.BannerAdapter2;
import adapter.history.GuessLoveAdapter;
import listener.ChildViewHolder;
import listener.OnSkuDialogListener;
import onekeylogin.OneKeyLoginHelper;
import shop.MallApi;
import shop.MallPresenter;
import shop.MallView;

public class GMallDetailsActivity extends BaseBindingMVPCompatActivity<ActivityGMallDetailsBinding, MallPresenter, MallApi> implements MallView {
    /**
     * Request code used by startMallDetailForResult; onBackPressed answers it with result code
     * 303.
     */
    public static final int REQUEST_CODE = 0;
    /** The detail type a link opens when it names none (MALL_DETAIL_TYPE's default). */
    public static final int defaultValue = 1;

    /**
     * Set from the intent only when the detail type is not 1, and passed to requestMallFilter at
     * start and after a sku pick.
     */
    private String mallDetailId;
    /**
     * Launch mode from MALL_DETAIL_TYPE. It decides which request loads the page, which labels
     * show and what the two bottom action buttons do.
     */
    private int detailType;

    /**
     * 记录垂直偏移量
     */
    private int verticalOffset = 0;

    //开始渐变域值
    private int scrollThreshold;

    //sku对话框
    private ProductSkuDialog skuDialog;

    /**
     * Kept so onDestroy can detach the same instance from the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    /**
     * Collects every RxViewClicks subscription made in initListener so onDestroy can dispose them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Banner item count, including a prepended video item, used as the denominator of the page
     * counter.
     */
    private Integer imageCount;
    private BannerAdapter2 imagePagerAdapter;
    /**
     * The recycler holds only the inflated header view; the adapter starts with an empty item
     * list.
     */
    private GMallDetailsAdapter adapter;
    private View headerView;
    private ZBridgeWebView descrWebView;
    private AlternatingSpacingDecoration itemDecoration;
    /**
     * Self reference set first in initView, because the header views, dialogs and adapters created
     * afterwards all take it.
     */
    private GMallDetailsActivity context;
    /**
     * Set when the user leaves for the cart or another product; onResume then repeats
     * requestMallCategories once and clears it.
     */
    private boolean needRefresh;

    /**
     * Last list from showMallCategories, handed to the coupon dialog each time the coupon button
     * is tapped.
     */
    private List coupons;
    private CouponDialog couponDialog;

    private GuessLoveAdapter guessLoveAdapter;
    private ZTextView selectorDescTxt, labelOneTxt, labelTwoTxt, labelThreeTxt;
    private ZTextView selectorTxt;
    private ZTextView couponTxt, couponTwoTxt, discountLabelTxt;
    private ZTextView characterLabelTxt, newUserLabelTxt, exitLabelTxt, stockTxt, oldPriceTxt, servicePriceTxt;
    private ZTextView remarkTxt;
    private ZTextView quantityTxt;
    private LinearLayout getCouponButton;

    //商品sku
    private List propValues;
    /**
     * Parsed stock count. It stays null until the first detail arrives, which the type-3 click
     * checks guard against.
     */
    private Integer productCount;
    /**
     * For type 1 it starts as the intent id. It is then replaced by each showMallDetail and by
     * every sku the dialog selects.
     */
    private String productNo;
    private String productName = "";
    /**
     * Cart badge count, replaced by showMallCartCount and bumped locally after each successful
     * add.
     */
    private Integer cartCount = 0;
    /**
     * Current follow state, mirrored by the bottom button's icon and returned to the caller on
     * back press.
     */
    private boolean attended;
    private String picUrl;
    /**
     * Message from the detail's forbid field. When it is non-empty and there are no spec values,
     * the action buttons toast it instead of opening the sku dialog.
     */
    private String forbidMessage;
    private LinearLayout labelLayout, collectLayout;
    private ZMTextView collectNameTxt;
    private ZMTextView tradeStatusTxt;

    private RelativeLayout selectorLayout;
    private RelativeLayout guessLoveLayout;
    private ZPriceLayout totalPriceLayout;
    //积分商品
    private boolean isPointsProduct;
    /**
     * True when the detail's productStatus is "2" or "0". It disables buying in type 1 and blocks
     * the buy-again path in type 3.
     */
    private boolean unavailable;
    private MultiGridView guessLoveGrid;
    /**
     * Latest detail shown. openCustomerService refuses to run while it is null.
     */
    private GMallDetailBean detailBean;

    @Override
    public BasePresenter initPresenter() {
        return app.home.MallPresenter.create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come first, since initHeadView, the adapters and the dialogs below all use context.
        context = this;
        ScreenUtils.fitStatusBar(getBinding().mAccountToolbar, this);
        // Defaults to 1 when the extra is missing. Only type 1 treats the id as a product number.
        detailType = getIntent().getIntExtra("MALL_DETAIL_TYPE", 1);
        if (detailType == 1) {
            productNo = getIntent().getStringExtra("MALL_DETAIL_ID");
        } else {
            mallDetailId = getIntent().getStringExtra("MALL_DETAIL_ID");
        }

        // Read once here, so the scroll listener always fades over the same distance.
        scrollThreshold = (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_26);
        //透明度设置为最大 0
        getBinding().mAccountToolbar.getBackground().mutate().setAlpha(0);
        //禁止下拉刷新
        getBinding().mMallRefreshLayout.setEnableRefresh(false);
        //禁止上拉加载
        getBinding().mMallRefreshLayout.setEnableLoadMore(false);
        //初始化头部数据
        initHeadView();
        //初始化列表适配器
        adapter = new GMallDetailsAdapter(R.layout.gmall_detail_guess_love_adapter_item_layout, new ArrayList<>());
        // Two-column grid, although the only view added is the full-width header.
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Zero change duration keeps notify-driven item refreshes from cross-fading.
        getBinding().mRecyclerView.getItemAnimator().setChangeDuration(0);
        // Spacing decoration takes two pixel sizes read from dimension resources.
        itemDecoration = new AlternatingSpacingDecoration((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_9), (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_12));
        getBinding().mRecyclerView.addItemDecoration(itemDecoration);
        getBinding().mRecyclerView.setAdapter(adapter);
        //添加头部
        adapter.addHeaderView(headerView);
        // Starts empty; setupImageBanner supplies the pictures once a detail arrives.
        imagePagerAdapter = new BannerAdapter2(context, new ArrayList<>());
        getBinding().mImgViewPager.setAdapter(imagePagerAdapter);

        //实例化sku
        skuDialog = new ProductSkuDialog(context);
        // Must run after skuDialog is created, because initListener attaches the dialog's
        // listener.
        initListener();

        // Type 1 loads by product number and, only for a logged-in user, also calls
        // requestMallCategories. Other types load by record id.
        if (getMPresenter() != null) {
            if (detailType == 1) {
                getMPresenter().requestMallBrand(productNo);
                //获取购物车数量
                if (BaseApplication.isLogin) {
                    getMPresenter().requestMallCategories();
                }
            } else {
                getMPresenter().requestMallFilter(mallDetailId);
            }
        }
    }

    /**
     * 初始化头部
     */
    private void initHeadView() {
        // Inflated with no parent because the adapter attaches it as its header; every later
        // findViewById in this method reads from it.
        headerView = LayoutInflater.from(context).inflate(R.layout.gmall_detail_header_item_layout, null);
        guessLoveLayout = headerView.findViewById(R.id.m_guess_love_layout);
        remarkTxt = headerView.findViewById(R.id.mRemarkTxt);
        collectNameTxt = headerView.findViewById(R.id.m_collect_name_txt);
        totalPriceLayout = headerView.findViewById(R.id.m_total_price_txt);
        characterLabelTxt = headerView.findViewById(R.id.m_character_label_txt);
        labelLayout = headerView.findViewById(R.id.m_label_layout);
        collectLayout = headerView.findViewById(R.id.m_collect_layout);
        getCouponButton = headerView.findViewById(R.id.m_get_coupon_btn);
        guessLoveGrid = headerView.findViewById(R.id.m_guess_love_grid_view);
        guessLoveAdapter = new GuessLoveAdapter(context, new ArrayList<>());
        guessLoveGrid.setAdapter(guessLoveAdapter);
        selectorLayout = headerView.findViewById(R.id.m_selector_layout);
        selectorDescTxt = headerView.findViewById(R.id.m_selector_desr_txt);
        couponTxt = headerView.findViewById(R.id.m_coupon_txt);
        discountLabelTxt = headerView.findViewById(R.id.m_zk_label_txt);
        tradeStatusTxt = headerView.findViewById(R.id.trade_status);
        couponTwoTxt = headerView.findViewById(R.id.m_coupon_two_txt);
        labelOneTxt = headerView.findViewById(R.id.m_label_one_txt);
        labelTwoTxt = headerView.findViewById(R.id.m_label_two_txt);
        quantityTxt = headerView.findViewById(R.id.m_quantity_txt);
        labelThreeTxt = headerView.findViewById(R.id.m_label_three_txt);
        selectorTxt = headerView.findViewById(R.id.m_selector_txt);
        characterLabelTxt = headerView.findViewById(R.id.m_character_label_txt);
        newUserLabelTxt = headerView.findViewById(R.id.m_new_user_label_txt);
        exitLabelTxt = headerView.findViewById(R.id.m_exit_label_txt);
        oldPriceTxt = headerView.findViewById(R.id.m_old_price_txt);
        servicePriceTxt = headerView.findViewById(R.id.m_service_price_txt);
        stockTxt = headerView.findViewById(R.id.m_stock_txt);

        // The trade status line exists only in type 3. showMallDetail reads its visibility when
        // deciding whether the label row is empty.
        if (3 == detailType) {
            tradeStatusTxt.setVisibility(View.VISIBLE);
        } else {
            tradeStatusTxt.setVisibility(View.GONE);
        }

        // Created before initClickListeners, which sets its listener and wires the coupon button
        // to it.
        couponDialog = new CouponDialog(context);

        initClickListeners();
        // The description web view goes inside collectLayout in the header, below the fields
        // looked up above.
        initWebView(collectLayout);
    }

    private void initListener() {
        // Back arrow simply finishes. Unlike onBackPressed, it sets no result.
        disposables.add(RxViewClicks.clicks(getBinding().mBackBtn).subscribe(unit -> {
            finish();
        }));
        // Fires on every app bar offset step. Equal consecutive offsets are skipped, so the alpha
        // and backgrounds are only recomputed when the bar has moved.
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //之前的偏移量和现有的偏移量相同，说明界面没有滚动
                if (GMallDetailsActivity.this.verticalOffset == verticalOffset) {
                    return;
                }
                //滚动中的每一步都调用这个方法
                updateToolbarAlpha(verticalOffset);
                // Stored after the update, so the next call compares against the offset just
                // applied.
                GMallDetailsActivity.this.verticalOffset = verticalOffset;
            }
        };
        getBinding().collectionFindAppbar.addOnOffsetChangedListener(offsetChangedListener);
        // Keeps the counter as page plus one over the total; for example, selecting position 2 of
        // 5 shows "3/5".
        getBinding().mImgViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                getBinding().mImgNumTxt.setText(position + 1 + "/" + imageCount);
            }
        });

        // throttleFirst drops taps within two seconds of an accepted one. Opening the cart marks
        // the page for a refresh on return; a logged-out tap starts the one-key login flow
        // instead.
        disposables.add(RxViewClicks.clicks(getBinding().bottomLayout.shoppingCartBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (BaseApplication.isLogin) {
                MallCartActivity.startCart(context);
                needRefresh = true;
            } else {
                OneKeyLoginHelper.resetAuthTheme(context);
            }
        }));
        // In type 1 the sku dialog opens with action 0 when spec values exist or no forbid message
        // is set; otherwise the message is toasted. In type 3 with stock above zero it opens the
        // commission sale page. Any other type does nothing.
        disposables.add(RxViewClicks.clicks(getBinding().bottomLayout.addCartBtn).subscribe(unit -> {
            if (1 == detailType) {
                if ((propValues != null && propValues.size() != 0) || TextUtils.isEmpty(forbidMessage)) {
                    if (BaseApplication.isLogin) {
                        showSkuDialog(0);
                    } else {
                        OneKeyLoginHelper.resetAuthTheme(context);
                    }
                } else {
                    ToastUtils.show(forbidMessage);
                }
            } else if (3 == detailType && productCount != null && productCount > 0) {
                //可以出售
                BCommissionSaleActivity.jumpBCommissionSaleActivity(context);
                MobclickAgent.onEvent(context, "user_entrust_sale");
            }
        }));
        // Throttled like the cart button. Type 1 opens the sku dialog with action 1 under the same
        // spec and forbid rules as add-to-cart. Type 3 reopens this product in type 1 when it has
        // stock and is available, and otherwise goes to the commission sale page.
        disposables.add(RxViewClicks.clicks(getBinding().bottomLayout.immediatelyBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (1 == detailType) {
                if ((propValues != null && propValues.size() != 0) || TextUtils.isEmpty(forbidMessage)) {
                    if (BaseApplication.isLogin) {
                        showSkuDialog(1);
                    } else {
                        OneKeyLoginHelper.resetAuthTheme(context);
                    }
                } else {
                    ToastUtils.show(forbidMessage);
                }
            } else if (3 == detailType) {
                if (productCount != null && productCount > 0 && !unavailable) {
                    startMallDetailForResult(context, productNo, 1);
                } else {
                    BCommissionSaleActivity.jumpBCommissionSaleActivity(context);
                    MobclickAgent.onEvent(context, "user_entrust_sale");
                }
            }
        }));
        // Chat needs a loaded detail; openCustomerService checks for it itself.
        disposables.add(RxViewClicks.clicks(getBinding().bottomLayout.customServiceBtn).subscribe(unit -> {
            openCustomerService();
        }));

        // Sharing is skipped until a detail has supplied both a name and a product number.
        disposables.add(RxViewClicks.clicks(getBinding().mShareBtn).subscribe(unit -> {
            if (!TextUtils.isEmpty(productName) && !TextUtils.isEmpty(productNo)) {
                new ShareHelper(context, picUrl, productName, productNo, "mall_detail_share");
            }
        }));
        // Logged-in taps call requestCreateOrder when already followed and requestMallCoupon when
        // not, and log a "__collect" analytics event with the product name. The icon only changes
        // later, in showMallPriceResult or showMallResult.
        disposables.add(RxViewClicks.clicks(getBinding().bottomLayout.attentionImgBtn).subscribe(unit -> {
            if (BaseApplication.isLogin) {
                if (getMPresenter() != null) {
                    if (attended) {
                        getMPresenter().requestCreateOrder(productNo);
                    } else {
                        getMPresenter().requestMallCoupon(productNo);
                    }
                }

                //什么样的藏品被cancel/收藏了
                Map<String, Object> eventMapObject = new HashMap<>();
                eventMapObject.put("item", StringUtils2.nullToEmpty(productName));
                MobclickAgent.onEventObject(context, "__collect", eventMapObject);
            } else {
                OneKeyLoginHelper.resetAuthTheme(context);
            }
        }));
        // The dialog reports back here: buy-now goes to requestMallDeal, a sku pick reloads the
        // page, and add-to-cart goes to requestMallDetail.
        skuDialog.setListener(new OnSkuDialogListener() {
            @Override
            public void onBuyNow(String buyCount, Integer actionType) {
                if (getMPresenter() != null) {
                    getMPresenter().requestMallDeal(buyCount, actionType);
                }
            }

            // Switching sku replaces productNo and reloads. In type 1, non-points products also
            // call requestMallItem again. Other types reload by the original mallDetailId, so the
            // new productNo is only used by later actions.
            @Override
            public void onSkuSelected(GMallProductSkuBean skuBean) {
                //获取单个sku对象的信息
                productNo = StringUtils2.nullToEmpty(skuBean.getProductNo());
                if (getMPresenter() != null) {
                    if (1 == detailType) {
                        getMPresenter().requestMallBrand(productNo);
                        if (!isPointsProduct) {
                            getMPresenter().requestMallItem(productNo);
                        }
                    } else {
                        getMPresenter().requestMallFilter(mallDetailId);
                    }
                }
            }

            @Override
            public void onAddCart(String productNo, Integer quality) {
                //加入购物车
                if (getMPresenter() != null) {
                    // Uses the dialog's productNo parameter, which shadows the field of the same
                    // name.
                    getMPresenter().requestMallDetail(productNo, quality);
                }
                Map<String, Object> eventMapObject = new HashMap<>();
                eventMapObject.put("item", StringUtils2.nullToEmpty(productName));
                MobclickAgent.onEventObject(GMallDetailsActivity.this, "__add_cart", eventMapObject);
            }
        });
    }

    private void initClickListeners() {
        // Logged-in taps show the dialog with the coupon list last received, which may be null if
        // no list has arrived yet.
        getCouponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseApplication.isLogin) {
                    couponDialog.setCoupons(coupons);
                    couponDialog.show();
                } else {
                    OneKeyLoginHelper.resetAuthTheme(context);
                }
            }
        });

        //猜你喜欢点击
        guessLoveGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes straight into the adapter's item list. A picked
                // product opens in type 1 and marks this page for a refresh on return.
                if (guessLoveAdapter.getItems() != null && guessLoveAdapter.getItems().size() > 0) {
                    GMallGuessYouLoveBean bean = (GMallGuessYouLoveBean) guessLoveAdapter.getItems().get(position);
                    if (bean != null) {
                        String productNo = StringUtils2.nullToEmpty(bean.getProductNo());
                        startMallDetailForResult(context, productNo, 1);
                        needRefresh = true;
                    }
                }
            }
        });

        // The coupon id and row position are forwarded unchanged to requestMallPage.
        // showMallCoupon later hands a bean, id and position back to the same dialog.
        couponDialog.setListener(new ChildViewHolder() {
            @Override
            public void onReceiveCoupon(String id, int position) {
                if (getMPresenter() != null) {
                    getMPresenter().requestMallPage(id, position);
                }
            }
        });

        //显示规格
        selectorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseApplication.isLogin && skuDialog != null) {
                    showSkuDialog(2);
                } else {
                    OneKeyLoginHelper.resetAuthTheme(context);
                }
            }
        });
    }

    /**
     * Builds the description web view and appends it to the given parent. It enables JavaScript
     * and DOM storage, uses single-column layout with a wide viewport fitted to the screen,
     * disables caching and fixes the text zoom at 100%.
     */
    private void initWebView(LinearLayout parent) {
        descrWebView = new ZBridgeWebView(context);
        descrWebView.setClipToPadding(false);
        descrWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        parent.addView(descrWebView);
        WebSettings webSettings = descrWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持自动适配
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 设置默认字体大小
        webSettings.setTextZoom(100);
        // 本机web ua
        String ua = webSettings.getUserAgentString();
        // Appends a token to the platform user agent, so pages loaded here can recognise the app.
        webSettings.setUserAgentString(ua + " " + "storeapp");
    }

    /**
     * Opens the sku dialog for action 0 (add to cart), 1 (buy now) or 2 (selector). It toasts and
     * returns until showMallDetail has given the dialog either a propNameVo or a single sku.
     * Exchange mode and refresh are applied after show().
     */
    private void showSkuDialog(int i) {
        if (skuDialog.getPropNameVo() == null && skuDialog.getProductSku() == null) {
            ToastUtils.show("数据请求中，请稍后重试");
            return;
        }
        skuDialog.setActionType(i);
        skuDialog.show();
        skuDialog.setExchange(isPointsProduct);
        skuDialog.refresh();
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
     * context, such as an application context.
     */
    public static void startMallDetail(Context context, String id, int type) {
        Intent intent = new Intent(context, GMallDetailsActivity.class);
        intent.putExtra("MALL_DETAIL_ID", id);
        intent.putExtra("MALL_DETAIL_TYPE", type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Started for REQUEST_CODE, so the caller receives the 303 result and isAttention extra from
     * onBackPressed.
     */
    public static void startMallDetailForResult(Activity mContext, String id, int type) {
        Intent intent = new Intent(mContext, GMallDetailsActivity.class);
        intent.putExtra("MALL_DETAIL_ID", id);
        intent.putExtra("MALL_DETAIL_TYPE", type);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }


    /*
     * 调用在线客服
     */
    private void openCustomerService() {
        // Sends the loaded product into a chat as an order card with name, picture, character,
        // price, link and id. The price is "<saleScore>积分" for type "6" products and the formatted
        // buy amount otherwise. It also recomputes isPointsProduct as a side effect.
        if (detailBean == null) {
            ToastUtils.show("暂未获取到藏品数据，请稍后重试");
            return;
        }
        ChatOrderInfoBean orderInfoBean = new ChatOrderInfoBean();
        String name = StringUtils2.nullToEmpty(detailBean.getName());
        String attr = StringUtils2.nullToEmpty(detailBean.getPicUrl());
        String character = StringUtils2.nullToEmpty(detailBean.getCharacterName());
        String productType = StringUtils2.nullToEmpty(detailBean.getProductType());
        Double buyAmount = StringUtils2.toDouble(detailBean.getBuyAmount());
        Integer amount = StringUtils2.toInteger(detailBean.getSaleScore());

        String price;
        isPointsProduct = "6".equals(productType);
        if (isPointsProduct) {
            price = amount + "积分";
        } else {
            price = StringUtils2.formatPrice(buyAmount);
        }

        orderInfoBean.setProductName(name);
        orderInfoBean.setImageUrl(attr);
        orderInfoBean.setCharacter(character);
        orderInfoBean.setType("order");
        orderInfoBean.setPrice(price);
        // The product link is a fixed site address plus "/product/" and the current productNo,
        // which may be empty.
        orderInfoBean.setProductUrl("https://mall.store.example" + "/product/" + StringUtils2.nullToEmpty(productNo));
        // 商品ID productNo
        orderInfoBean.setProductId(productNo);
        // The card is sent with mode 1 through the ChatManager singleton.
        ChatManager.getInstance().startChatWithOrder(orderInfoBean, 1);
    }

    /**
     * Sizes the banner from the first image that has both a width and a height. For example, on a
     * 1080×2340 screen a 800×1000 image gives 1080×1000/800 = 1350, which is capped to
     * (int)(2340×0.46) = 1076. A height of "0" leaves the result at 0, so no resize happens. A
     * non-numeric size throws NumberFormatException.
     */
    private void setupImageBanner(ArrayList<ImageBean> imageBeans) {
        if (imageBeans == null) {
            return;
        }
        double result = 0;
        // 此处需要根据第一个图片适配大小  首先获取数据
        for (ImageBean imageBean : imageBeans) {
            String width = StringUtils2.nullToEmpty(imageBean.getWidth());
            String height = StringUtils2.nullToEmpty(imageBean.getHeight());
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                double h = (int) (ScreenUtils.getScreenWidth(context) * Double.parseDouble(height) * 1f / Double.parseDouble(width));
                double maxH = (int) (ScreenUtils.getScreenHeight(context) * 0.46f);
                result = h > maxH ? maxH : h;
                break;
            }
        }
        // The same height goes to both the collapsing toolbar and the banner container, so the
        // collapse range matches the picture.
        if (result > 0) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) getBinding().mToolbarlayout.getLayoutParams();
            int mResult = (int) result;
            layoutParams.height = mResult;
            getBinding().mToolbarlayout.setLayoutParams(layoutParams);
            CollapsingToolbarLayout.LayoutParams frameLayoutParams = (CollapsingToolbarLayout.LayoutParams) getBinding().mBannerLayout.getLayoutParams();
            frameLayoutParams.height = mResult;
            getBinding().mBannerLayout.setLayoutParams(frameLayoutParams);
        }
        //设置第一个默认值
        imageCount = imageBeans.size();
        getBinding().mImgNumTxt.setText("1/" + imageCount);
        imagePagerAdapter.setImages(imageBeans);
    }

    /*
     *  销毁程序
     */
    @Override
    protected void onDestroy() {
        // Disposing first stops click streams before the views they touch are torn down.
        disposables.dispose();
        if (descrWebView != null) {
            // The web view is detached from its parent before stopLoading and destroy, and
            // JavaScript is turned off first.
            ViewParent parent = descrWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(descrWebView);
            }
            descrWebView.stopLoading();
            descrWebView.getSettings().setJavaScriptEnabled(false);
            descrWebView.clearHistory();
            descrWebView.removeAllViews();
            descrWebView.destroy();
        }
        // Closes any prompt opened through responseFailView or addShoppingToCarStatus via the
        // DialogManager singleton.
        DialogManager.getInstance().dismiss();
        if (couponDialog != null) {
            if (couponDialog.isShowing()) {
                couponDialog.dismiss();
            }
            couponDialog = null;
        }
        if (skuDialog != null) {
            if (skuDialog.isShowing()) {
                skuDialog.dismiss();
            }
            skuDialog = null;
        }

        // getBindingOrNull is used because the binding may already be gone at this stage.
        final ActivityGMallDetailsBinding binding = getBindingOrNull();
        if (binding != null && binding.collectionFindAppbar != null && offsetChangedListener != null) {
            binding.collectionFindAppbar.removeOnOffsetChangedListener(offsetChangedListener);
        }
        super.onDestroy();
    }

    //更改透明度
    private void updateToolbarAlpha(int offset) {
        final ActivityGMallDetailsBinding binding = getBindingOrNull();
        if (binding == null || binding.mAccountToolbar == null) {
            return;
        }
        //获得0~255之间的数值（透明度）
        if (offset > -scrollThreshold) {
            binding.mAccountToolbar.getBackground().setAlpha(-offset * 255 / scrollThreshold);
            binding.mBackBtn.setBackground(ContextCompat.getDrawable(context, com.lansalix.ylxcommonlib.R.drawable.app_label_gray_twelve_five_radius_bg));
            binding.mShareBtn.setBackground(ContextCompat.getDrawable(context, com.lansalix.ylxcommonlib.R.drawable.app_label_gray_twelve_five_radius_bg));
            binding.mMallIdTxt.setVisibility(View.INVISIBLE);
        } else {
            binding.mBackBtn.setBackground(null);
            binding.mShareBtn.setBackground(null);
            binding.mAccountToolbar.getBackground().setAlpha(255);
            binding.mMallIdTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the follow state and swaps the bottom button's icon and text colour: the followed
     * icon in red text, or the follow icon in black.
     */
    private void setAttentionState(boolean isCollectLabel) {
        attended = isCollectLabel;
        if (attended) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.gmall_detail_followed_icon);
            // This is important, This is what actually not let you show nothing!
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            getBinding().bottomLayout.attentionImgBtn.setCompoundDrawables(null, drawable, null, null);
            getBinding().bottomLayout.attentionImgBtn.setTextColor(ContextCompat.getColor(context, R.color.red_text));
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.gmall_detail_follow_icon);
            // This is important, This is what actually not let you show nothing!
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            getBinding().bottomLayout.attentionImgBtn.setCompoundDrawables(null, drawable, null, null);
            getBinding().bottomLayout.attentionImgBtn.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    /**
     * Sets the bottom bar from stock and type. In type 1 all buttons show. Type "7" always
     * disables both actions. Because && binds tighter than ||, the next branch disables them when
     * stock is 0 with no spec values, or whenever the product is unavailable. Other types hide the
     * service, follow and cart buttons. They then show sell plus buy or exchange, or only a sell
     * button when there is no stock or the product is unavailable.
     */
    private void updateBottomButtons(int productCount, String productType) {
        if (1 == detailType) {
            getBinding().bottomLayout.customServiceBtn.setVisibility(View.VISIBLE);
            getBinding().bottomLayout.attentionImgBtn.setVisibility(View.VISIBLE);
            getBinding().bottomLayout.shoppingCartBtn.setVisibility(View.VISIBLE);
            getBinding().bottomLayout.addCartBtn.setText(getString(R.string.mall_details_bottom_add_cart_txt));
            if (isPointsProduct) {
                getBinding().bottomLayout.immediatelyBtn.setText(getString(R.string.mall_details_bottom_dh_txt));
            } else {
                getBinding().bottomLayout.immediatelyBtn.setText(getString(R.string.mall_details_bottom_immediately_txt));
            }
            if ("7".equals(productType)) {
                getBinding().bottomLayout.addCartBtn.setEnabled(false);
                getBinding().bottomLayout.immediatelyBtn.setEnabled(false);
                getBinding().bottomLayout.addCartBtn.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_border_four_radius_bg);
                getBinding().bottomLayout.addCartBtn.setTextColor(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_CDCDCD));
                getBinding().bottomLayout.immediatelyBtn.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_gray_four_radius_bg);

            } else if (productCount == 0 && (propValues == null || propValues.size() == 0) || unavailable) {
                getBinding().bottomLayout.addCartBtn.setEnabled(false);
                getBinding().bottomLayout.immediatelyBtn.setEnabled(false);
                getBinding().bottomLayout.addCartBtn.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_border_four_radius_bg);
                getBinding().bottomLayout.addCartBtn.setTextColor(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_CDCDCD));
                getBinding().bottomLayout.immediatelyBtn.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_gray_four_radius_bg);
            } else {
                getBinding().bottomLayout.addCartBtn.setEnabled(true);
                getBinding().bottomLayout.immediatelyBtn.setEnabled(true);
                getBinding().bottomLayout.addCartBtn.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_red_border_four_radius_bg);
                getBinding().bottomLayout.addCartBtn.setTextColor(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A));
                getBinding().bottomLayout.immediatelyBtn.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_btn_red_four_radius_bg);
            }
        } else {
            getBinding().bottomLayout.customServiceBtn.setVisibility(View.GONE);
            getBinding().bottomLayout.attentionImgBtn.setVisibility(View.GONE);
            getBinding().bottomLayout.shoppingCartBtn.setVisibility(View.GONE);
            if (productCount > 0 && !unavailable) {
                //可以出售
                getBinding().bottomLayout.addCartBtn.setVisibility(View.VISIBLE);
                getBinding().bottomLayout.addCartBtn.setText(getString(R.string.mall_detail_to_sell));
                if (isPointsProduct) {
                    getBinding().bottomLayout.immediatelyBtn.setText(getString(R.string.mall_detail_to_dh));
                } else {
                    getBinding().bottomLayout.immediatelyBtn.setText(getString(R.string.mall_detail_to_buy));
                }
            } else {
                //不可以出售
                getBinding().bottomLayout.addCartBtn.setVisibility(View.GONE);
                getBinding().bottomLayout.immediatelyBtn.setText(getString(R.string.mall_detail_to_sell));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the current follow state under result code 303, so a caller started for result
        // can update its own list.
        Intent intent = new Intent();
        intent.putExtra("isAttention", attended);
        setResult(303, intent);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logged-in users refresh, and the flag is cleared either way, so each return
        // triggers at most one request.
        if (BaseApplication.isLogin && needRefresh) {
            if (getMPresenter() != null) {
                getMPresenter().requestMallCategories();
            }
            needRefresh = false;
        }
    }

    @Override
    protected ActivityGMallDetailsBinding initBinding(LayoutInflater inflater) {
        return ActivityGMallDetailsBinding.inflate(inflater);
    }

    /**
     * Presenter failures show as a prompt dialog through the DialogManager singleton.
     */
    @Override
    public void responseFailView(String msg) {
        DialogManager.getInstance().showPrompt(context, msg);
    }

    /**
     * Fills the whole page from one detail and feeds the sku dialog. It also calls
     * requestMallPrice and, for non-points type-1 products not of type "7", requestMallItem. The
     * label row and bottom buttons depend on values stored earlier in this same call, so the order
     * of steps matters.
     */
    @Override
    public void showMallDetail(GMallDetailBean bean) {
        detailBean = bean;
        final String productStatus = StringUtils2.nullToEmpty(detailBean.getProductStatus());
        unavailable = productStatus.equals("2") || productStatus.equals("0");

        final String videoUrl = StringUtils2.nullToEmpty(bean.getVideoUrl());
        final String sale = StringUtils2.nullToEmpty(bean.getExt1());

        // A non-empty ext1 value is shown as the member exchange discount; otherwise the badge
        // stays invisible but keeps its space.
        if (!sale.isEmpty()) {
            getBinding().mLimitStateTxt.setVisibility(View.VISIBLE);
            getBinding().mLimitStateTxt.setText("已享会员兑换" + sale + "折");
        } else {
            getBinding().mLimitStateTxt.setVisibility(View.INVISIBLE);
        }

        final String index = StringUtils2.nullToEmpty(bean.getCategoryPath());
        // The remark line shows only for categories whose path begins with "102/".
        remarkTxt.setVisibility(index.startsWith("102/") ? View.VISIBLE : View.GONE);

        final ArrayList<ImageBean> beans = bean.getPictures();

        //增加视频功能
        if (!TextUtils.isEmpty(videoUrl) && beans != null && beans.size() > 0) {
            ImageBean imageBean = new ImageBean();
            imageBean.setUrl(StringUtils2.nullToEmpty(beans.get(0).getUrl()));
            imageBean.setVideoUrl(videoUrl);
            imageBean.setItemType(1);
            beans.add(0, imageBean);
        }
        setupImageBanner(beans);
        // productNo and forbidMessage are replaced before the click handlers can read them again.
        productNo = StringUtils2.nullToEmpty(bean.getProductNo());
        forbidMessage = StringUtils2.nullToEmpty(bean.getForbid());
        String categoryId = StringUtils2.nullToEmpty(bean.getCategoryId());
        if (getMPresenter() != null) {
            getMPresenter().requestMallPrice(productNo, categoryId);
        }

        picUrl = StringUtils2.nullToEmpty(bean.getPicUrl());

        getBinding().mMallIdTxt.setText(productNo);
        // Follow state comes from the detail's attention field and is restored here on every load.
        final boolean isCollectLabel = StringUtils2.toBoolean(bean.getAttention());
        setAttentionState(isCollectLabel);

        productName = StringUtils2.nullToEmpty(bean.getName());
        collectNameTxt.setText(productName);
        final String characterName = StringUtils2.nullToEmpty(bean.getCharacterName());
        // The character label hides when the name is empty or "无".
        characterLabelTxt.setVisibility(TextUtils.isEmpty(characterName) || "无".equals(characterName) ? View.GONE : View.VISIBLE);
        characterLabelTxt.setText(characterName);

        final String forbid = StringUtils2.nullToEmpty(bean.getIsForbid());
        final String productType = StringUtils2.nullToEmpty(bean.getProductType());
        final Double buyAmount = StringUtils2.toDouble(bean.getBuyAmount());
        final Integer amount = StringUtils2.toInteger(bean.getSaleScore());

        // Points products show their sale score as the price, with the coupon button hidden.
        isPointsProduct = "6".equals(productType);
        if (isPointsProduct) {
            totalPriceLayout.setIntegerPrice(amount, true);
            getCouponButton.setVisibility(View.GONE);
        } else {
            if (detailType == 1) {
                if (!"7".equals(productType)) {
                    if (getMPresenter() != null) {
                        getMPresenter().requestMallItem(productNo);
                    }
                }
            }
            totalPriceLayout.setText(buyAmount);
        }

        final Double oldBuyAmount = StringUtils2.toDouble(bean.getOldBuyAmount());
        // The struck-through old price is shown only when above 0, in points when the sale score
        // is positive and as "原价" money otherwise.
        if (oldBuyAmount > 0) {
            //中划线
            oldPriceTxt.setVisibility(View.VISIBLE);
            oldPriceTxt.getPaint().setFlags(oldPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (amount > 0) {
                oldPriceTxt.setText(StringUtils2.formatScore(oldBuyAmount) + " 积分");
            } else {
                oldPriceTxt.setText("原价 " + StringUtils2.formatPrice(oldBuyAmount));
            }
        } else {
            oldPriceTxt.setVisibility(View.GONE);
        }

        final Integer discountType = StringUtils2.toInteger(bean.getDiscountType());
        final boolean discount = StringUtils2.toBoolean(bean.getDiscount());
        // Discount type 2 is labelled as sample sale; any other value gets the limited-time label.
        if (discountType == 2) {
            discountLabelTxt.setText("样品特卖");
        } else {
            discountLabelTxt.setText("限时折扣");
        }
        final Double serviceAmount = StringUtils2.toDouble(bean.getBuyServiceAmount());
        // Type 1 shows the discount label when flagged and a service fee line when above 0; other
        // types hide both.
        if (1 == detailType) {
            discountLabelTxt.setVisibility(discount ? View.VISIBLE : View.GONE);
            if (serviceAmount > 0) {
                servicePriceTxt.setVisibility(View.VISIBLE);
                servicePriceTxt.setText("含服务费 " + StringUtils2.formatPrice(serviceAmount));
            } else {
                servicePriceTxt.setVisibility(View.GONE);
            }
        } else {
            discountLabelTxt.setVisibility(View.GONE);
            servicePriceTxt.setVisibility(View.GONE);
        }

        final String limitRange = StringUtils2.nullToEmpty(bean.getLimitRange());
        // Type 3 hides the new-user, exit and price extras but always shows the label row. Other
        // types hide the row only when all five labels are gone.
        if (3 == detailType) {
            exitLabelTxt.setVisibility(View.GONE);
            newUserLabelTxt.setVisibility(View.GONE);
            labelLayout.setVisibility(View.VISIBLE);
            servicePriceTxt.setVisibility(View.GONE);
            oldPriceTxt.setVisibility(View.GONE);
        } else {
            newUserLabelTxt.setVisibility(TextUtils.isEmpty(limitRange) || "0".equals(limitRange) ? View.GONE : View.VISIBLE);
            exitLabelTxt.setVisibility(("YES".equalsIgnoreCase(forbid) ? View.VISIBLE : View.GONE));
            if (characterLabelTxt.getVisibility() == View.GONE && exitLabelTxt.getVisibility() == View.GONE && newUserLabelTxt.getVisibility() == View.GONE && discountLabelTxt.getVisibility() == View.GONE && tradeStatusTxt.getVisibility() == View.GONE) {
                labelLayout.setVisibility(View.GONE);
            } else {
                labelLayout.setVisibility(View.VISIBLE);
            }
        }
        productCount = StringUtils2.toInteger(bean.getProductCount());
        Integer salesCount = StringUtils2.toInteger(bean.getSalesCount());
        String units = StringUtils2.nullToEmpty(bean.getAttrUnits());

        updateBottomButtons(productCount, productType);

        // Type 3 with no stock shows the "nothing" text. Positive stock reads like "库存 5 "
        // followed by the units; anything else shows no stock.
        if (productCount <= 0 && 3 == detailType) {
            stockTxt.setText(getString(R.string.mall_detail_nothing_txt));
        } else if (productCount > 0) {
            stockTxt.setText("库存 " + productCount + " " + units);
        } else {
            stockTxt.setText("暂无库存");
        }

        // Stock plus sales above 1 gives the banner a light background; otherwise it gets a dark
        // one.
        if (productCount + salesCount > 1) {
            getBinding().mImgViewPager.setBackgroundColor(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_F4F4F4));
        } else {
            getBinding().mImgViewPager.setBackgroundColor(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_282828));
        }

        // Fixed HTML head prepended to the description: a non-scalable device-width viewport,
        // full-width images and an external rich-text stylesheet. The description body follows
        // directly.
        String descrLabel = "<!DOCTYPE html>" + "<html>" + "<head>" + "<meta charset=\"utf-8\">" + "<title></title>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" />" + "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\">" + "<meta content=\"black\" name=\"apple-mobile-web-app-status-bar-style\">" + "<link rel=\"shortcut icon\" href=\"/favicon.ico\" type=\"image/x-icon\" />" + "<style type=\"text/css\">img{width:100%;}</style>" + "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://h5.store.example/pc/css/richtext.css\">" + "</head>" + "<body>";
        String descr = StringUtils2.nullToEmpty(bean.getDescr());
        descr = descrLabel + descr;
        // Loaded as data with no base URL, and no cache, per the web view settings.
        descrWebView.loadDataWithBaseURL(null, descr, "text/html", "UTF-8", null);

        final GMallPropNameVoBean propNameVo = bean.getPropNameVo();
        if (propNameVo != null) {
            String selectorDescr = StringUtils2.nullToEmpty(propNameVo.getPropName());
            selectorDescTxt.setText(selectorDescr);
            propValues = propNameVo.getValues();
            // Spec values show the selector (except in type 3), with up to three value labels. The
            // "已选" text uses the last value flagged default, or stays empty if none is flagged.
            if (propValues != null && propValues.size() > 0 && 3 != detailType) {
                selectorLayout.setVisibility(View.VISIBLE);
                labelOneTxt.setVisibility(View.INVISIBLE);
                labelTwoTxt.setVisibility(View.INVISIBLE);
                labelThreeTxt.setVisibility(View.INVISIBLE);
                GMallPropNameVoValuesBean propNameVoValuesBean;
                String propValue;
                String value = "";
                for (int i = 0; i < propValues.size(); i++) {
                    propNameVoValuesBean = (GMallPropNameVoValuesBean) propValues.get(i);
                    boolean defaultProp = StringUtils2.toBoolean(propNameVoValuesBean.getDefault());
                    propValue = StringUtils2.nullToEmpty(propNameVoValuesBean.getPropValue());
                    if (defaultProp) {
                        value = propValue;
                    }
                    if (i == 0) {
                        labelOneTxt.setText(propValue);
                        labelOneTxt.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        labelTwoTxt.setText(propValue);
                        labelTwoTxt.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        labelThreeTxt.setText(propValue);
                        labelThreeTxt.setVisibility(View.VISIBLE);
                    }
                }
                selectorTxt.setText("已选 \"" + value + "\"");
                skuDialog.setPropNameVo(propNameVo);
            } else {
                // Without spec values, a single sku is built from the detail's own fields so the
                // dialog can still open. When propNameVo itself is null, the dialog gets neither,
                // and showSkuDialog keeps toasting.
                selectorLayout.setVisibility(View.GONE);
                GMallProductSkuBean skuBean = new GMallProductSkuBean();
                skuBean.setPicUrl(bean.getPicUrl());
                skuBean.setAttrUnits(bean.getAttrUnits());
                skuBean.setLimitCount(bean.getLimitCount());
                skuBean.setProductNo(bean.getProductNo());
                skuBean.setProductCount(bean.getProductCount());
                skuBean.setForbid(bean.getForbid());
                skuBean.setAmount(bean.getBuyAmount());
                skuBean.setProductType(bean.getProductType());
                skuBean.setSaleScore(bean.getSaleScore());
                skuDialog.setProductSku(skuBean);
            }
        }
    }

    @Override
    public void showMallPriceResult(boolean result, String message) {
        // A success switches the button to followed; a failure only toasts and keeps the state.
        if (result) {
            setAttentionState(true);
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void showMallResult(boolean result, String message) {
        // A success switches the button to not followed; a failure only toasts.
        if (result) {
            setAttentionState(false);
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void showMallList(List list) {
        // An empty or null list hides the whole guess-you-love section.
        if (list != null && list.size() > 0) {
            guessLoveAdapter.setItems(list);
            guessLoveLayout.setVisibility(View.VISIBLE);
        } else {
            guessLoveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMallCategories(List list) {
        // Stores the list for the coupon dialog and previews at most two coupons. A total of 100
        // with 20 off reads "优惠券 满100减20", and a total of 0 with 10 off reads "10元无门槛优惠券".
        // Math.floor truncates, so 19.9 becomes 19. A null entry stops the loop.
        coupons = list;
        //优惠券
        if (list != null && list.size() > 0) {
            getCouponButton.setVisibility(View.VISIBLE);
            couponTwoTxt.setVisibility(View.INVISIBLE);
            for (int i = 0; i < list.size(); i++) {
                GMallCouponBean bean = (GMallCouponBean) list.get(i);
                if (bean == null) {
                    break;
                }
                String couponLabel;

                Double totalPrice = StringUtils2.toDouble(bean.getTotalPrice());
                Double favorablePrice = StringUtils2.toDouble(bean.getFavorablePrice());
                if (totalPrice > 0 && favorablePrice > 0) {
                    couponLabel = "优惠券 满" + (int) Math.floor(totalPrice) + "减" + (int) Math.floor(favorablePrice);
                } else {
                    couponLabel = (int) Math.floor(favorablePrice) + "元无门槛优惠券";
                }
                if (i == 0) {
                    couponTxt.setText(couponLabel);
                } else {
                    if (i == 1) {
                        couponTwoTxt.setVisibility(View.VISIBLE);
                        couponTwoTxt.setText(couponLabel);
                    } else {
                        break;
                    }
                }
            }
        } else {
            getCouponButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void addShoppingToCarStatus(boolean result, String message) {
        // The badge is incremented locally by one, without a new request, after each successful
        // add.
        if (result) {
            cartCount = cartCount + 1;
            showMallCartCount(cartCount);
            ToastUtils.show("加入购物车成功");
        } else {
            DialogManager.getInstance().showPrompt(context, message);
        }
    }

    @Override
    public void showMallCartCount(Integer count) {
        // The badge hides at zero or below; otherwise it shows the count passed in.
        cartCount = StringUtils2.toInteger(count);
        if (cartCount > 0) {
            getBinding().bottomLayout.addCartNumTxt.setVisibility(View.VISIBLE);
            getBinding().bottomLayout.addCartNumTxt.setText(count.toString());
        } else {
            getBinding().bottomLayout.addCartNumTxt.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMallDeal(GMallDealBean deal) {
        // Converts the trade time with DateUtil.toBeijingTime and replaces any dashes with slashes
        // for the type-3 trade line. It then renders the deal's product through showMallDetail,
        // and shows an "x n" quantity only when the order quantity is above 1.
        String createdAt = DateUtil.toBeijingTime(deal.getTradeAt());
        if (createdAt.contains("-")) {
            createdAt = createdAt.replace("-", "/");
        }
        tradeStatusTxt.setText(createdAt + " 成交");
        //显示成交详情
        detailBean = deal.getProduct();
        if (detailBean != null) showMallDetail(detailBean);

        GMallOrderDetailBean orderBean = deal.getOrder();
        //订单成交数量
        if (orderBean != null) {
            Integer quantity = StringUtils2.toInteger(orderBean.getQuantity());
            if (quantity > 1) {
                quantityTxt.setText("x " + quantity);
                quantityTxt.setVisibility(View.VISIBLE);
            } else {
                quantityTxt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showOrderCreated(GMallCreateOrderBean bean) {
        // Builds the payment and delivery bean from the created order id, with id type 1 and count
        // 1, and opens logistics selection. Exit ban is true unless the product's isForbid is
        // exactly "YES"; this check is case-sensitive, unlike the one in showMallDetail.
        if (bean == null) {
            return;
        }
        String ids = StringUtils2.nullToEmpty(bean.getId());
        GMallCreateOrderProductBean productBean = bean.getProduct();
        final String forbid = productBean != null ? StringUtils2.nullToEmpty(productBean.getIsForbid()) : "";
        boolean exitBan = !"YES".equals(forbid);

        PayAndExpressBean payAndExpressBean = new PayAndExpressBean();
        payAndExpressBean.setBplusOrderIds(ids);
        payAndExpressBean.setIdsType(1);
        payAndExpressBean.setExitBan(exitBan);
        payAndExpressBean.setNotExitBanCount(1);
        BUserChoseLogisticsActivity.startActivity(context, payAndExpressBean);
    }

    @Override
    public void showMallCoupon(GMallCouponBean bean, String couponId, int position) {
        // Passes the received coupon back to the dialog along with the same id and position the
        // dialog sent.
        couponDialog.onCouponReceived(bean, couponId, position);
    }

    /**
     * Toast, progress and keyboard callbacks do nothing on this screen.
     */
    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showProgressDialog(String msg) {
    }


    @Override
    public void hideProgressDialog() {
    }


    @Override
    public void hideKeybord() {
    }
}
