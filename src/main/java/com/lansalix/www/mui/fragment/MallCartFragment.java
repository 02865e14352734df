/*
 * Shows the user's mall shopping cart above a paged grid of related products. Quantity, selection,
 * deletion and select-all changes all go to the server as GET requests, and the screen is redrawn
 * from the cart the server sends back. Both getWebData and sendCartRequest pass their replies to
 * handleCartResponse, which replaces cartProducts, updates the totals and the select-all icon, and
 * switches between the list and the empty layout. The shared requesting flag blocks overlapping
 * cart and order requests, but searchProducts ignores it and pages with pageNo and lastPage.
 * Checkout passes through one or two confirmation dialogs to submitOrder, and the created order
 * ids are handed to the logistics screen.
 */
package com.lansalix.www.mui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.activity.BUserChoseLogisticsActivity;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.mui.bean.MallCustomerShopCart;
import com.lansalix.www.mui.bean.MallDetailBean;
import com.lansalix.www.mui.bean.MallOrderBean;
import com.lansalix.www.mui.bean.MallPreOrderProducts;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.www.mui.bean.MallSearchPageBean;
import com.lansalix.www.mui.bean.MallSearchResultBean;
import com.lansalix.www.mui.bean.MallSearchResultItemBean;
import com.lansalix.www.mui.library.NoScrollSwipeMenuListView;
import com.lansalix.www.mui.library.SwipeMenu;
import com.lansalix.www.mui.library.SwipeMenuCreator;
import com.lansalix.www.mui.library.SwipeMenuItem;
import com.lansalix.www.mui.library.SwipeMenuListView;
import com.lansalix.www.ui.base.BaseFragment;
import com.lansalix.www.ui.myview.MyDialogView;
import com.lansalix.www.ui.myview.MyMessageDialogView;
import com.lansalix.www.ui.myview.MyOkOrCancleDialogView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTotalPriceLayout;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.dialog3.MessageDialog;
import app.image2.ImageLoader;
import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util.Logger;
import app.util.ResultParser;
import app.util2.ScreenUtils;
import app.util2.StringUtils2;
import mall.adapter.CartAdapter;
import mall.adapter.MallSearchAdapter;
import onekeylogin.OneKeyLoginHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城购物车
 */
public class MallCartFragment extends BaseFragment {

    private ZTotalPriceLayout totalPriceLayout;
    private NoScrollSwipeMenuListView cartListView;
    private CartAdapter cartAdapter;
    private TextView toPayButton;
    private TextView loginButton;
    private ImageView allCheckedButton;
    /**
     * Mirrors the select-all icon and is written only by updateAllChecked. The select-all click
     * reads it to choose between "dis_choose" and "choose".
     */
    private boolean allChecked = false;
    private FrameLayout cartFrameLayout;
    private RelativeLayout loginLayout;
    /**
     * Set through setShowHeader and read once in initView to show or hide the header's back
     * button, so it must be set before the view is created.
     */
    private boolean headerFlag = false;
    /**
     * True from a cart or order request's onStart until its onFinish. While it is set, getWebData,
     * sendCartRequest and submitOrder return at once and drop the call rather than queue it.
     */
    private boolean requesting = false;
    private MyDialogView numberDialog;
    private MessageDialog secondDialog, confirmDialog;
    private ProgressBar progressBar;
    /**
     * Holds MallSearchResultItemBean objects gathered across every loaded page. A pull-down
     * refresh clears it, and the grid's click handler indexes into it by position.
     */
    private List searchResults;
    /**
     * Copied from the last search page's isLast. While it is true, a pull-up only closes the
     * footer and sends no request.
     */
    private boolean lastPage = false;
    private MultiGridView gridView;
    private MallSearchAdapter searchAdapter;
    private View rootView;
    private LinearLayout emptyCartLayout;
    private PullToRefreshScrollView pullToRefreshView;
    /**
     * Holds MallPreOrderProducts in the order the server sent them. handleCartResponse replaces
     * the list object itself, so the adapter gets the new list through setItems, and row positions
     * from the list view index into it.
     */
    private List cartProducts;
    private Typeface typeface;
    private int pageSize = 10;
    /**
     * Number of the next search page to request. It starts at 1, is reset to 1 on create and on
     * pull-down, and goes up only when a page arrives with items.
     */
    private int pageNo = 1;
    private SharedPreferences configPrefs;
    private SharedPreferences bannerPrefs;
    /**
     * Once the guide image has been tapped this is stored as true under isShowMallCartGuideIconKey
     * in the "config" preferences, and it then keeps the guide hidden on later visits.
     */
    private boolean guideIconHidden = false;
    private static final String isShowMallCartGuideIconKey = "is_show_mall_cart_guide_icon";
    private ImageView guideImageView;
    private String userCategories = "";
    /**
     * Query fragment of the form "&categoriesStr=..." built by loadUserCategories and appended to
     * search URLs only for logged-in users. It stays empty when no categories are cached.
     */
    private String categoriesParam = "";
    private LinearLayout guestLikeLayout;
    private ZMTextView guestLikeDescText;
    private FrameLayout createOrderButton;
    private TextView toLookNewButton;
    private AppHeaderLayoutView headerLayout;

    /**
     * Last total parsed in updateTotalPrice. goToPayment reports it in the payment analytics
     * event.
     */
    private Double settleAmount = 0.0;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notifyListenerStart();
        // Must be loaded before loadUserCategories, which reads the cached categories from these
        // preferences.
        bannerPrefs = activity.getSharedPreferences("HuntFragment_banner", Context.MODE_PRIVATE);
        loadUserCategories();
        rootView = inflater.inflate(R.layout.fragment_mall_cart, container, false);
        headerLayout = rootView.findViewById(R.id.m_title_layout_view);
        // The header is hidden whatever headerFlag says; headerFlag only decides the back button
        // inside it.
        headerLayout.setVisibility(View.GONE);
        ScreenUtils.adaptHeader(headerLayout,getActivity());
        // initView must run before initListener because the listeners attach to the views that
        // initView looks up.
        initView();
        initListener();
        //初始化搜索结果
        searchResults = new ArrayList();
        pageNo = 1;
        if(searchAdapter != null){
            searchAdapter = null;
        }
        // Logged-in users get results filtered by their cached categories, while guests get the
        // same query with no category fragment.
        if(MyApp.isLogin){
            loginLayout.setVisibility(View.GONE);
            searchProducts(categoriesParam);
        }else {
            searchProducts("");
        }
        return rootView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Closes the quantity dialog so it does not stay on screen after the fragment's view is
        // gone.
        if (numberDialog!=null && numberDialog.isShowing()){
            numberDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_left) {
            // The two menu actions set opposite swipe directions, 1 and -1, on the cart list.
            cartListView.setSwipeDirection(1);
            return true;
        }
        if (itemId == R.id.action_right) {
            cartListView.setSwipeDirection(-1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delete confirmation is closed and dropped on pause; showDeleteConfirm builds a fresh
        // one on every request.
        if( confirmDialog != null ){
            if(confirmDialog.isShowing()){
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        // Gives focus to the cart frame; searchProducts does the same again after each page reply.
        cartFrameLayout.requestFocus();
        cartFrameLayout.setFocusable(true);
        cartFrameLayout.setFocusableInTouchMode(true);

        //登录后刷新购物车
        if(MyApp.isLogin) {
            getWebData();
            loginLayout.setVisibility(View.GONE);
        }
    }

    private void initView() {
        headerLayout.setBackVisible(headerFlag);
        configPrefs = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        //这里只要本地有标记，就认为导航图已过期
        guideIconHidden = configPrefs.getBoolean(isShowMallCartGuideIconKey, false);

        cartFrameLayout = (FrameLayout) rootView.findViewById(R.id.m_cart_frame_layout);
        cartListView = (NoScrollSwipeMenuListView) rootView.findViewById(R.id.m_swipe_menu_list_view);
        toPayButton = (TextView) rootView.findViewById(R.id.to_pay_btn);
        loginLayout = (RelativeLayout) rootView.findViewById(R.id.rl_login);
        loginButton = (TextView) rootView.findViewById(R.id.login_btn);
        allCheckedButton = (ImageView) rootView.findViewById(R.id.all_checked_btn);
        totalPriceLayout = (ZTotalPriceLayout) rootView.findViewById(R.id.m_total_price_layout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        gridView = (MultiGridView) rootView.findViewById(R.id.multi_grid_view);
        emptyCartLayout = (LinearLayout) rootView.findViewById(R.id.m_empty_cart_btn);
        pullToRefreshView = (PullToRefreshScrollView) rootView.findViewById(R.id.m_pull_scroll_view);
        toLookNewButton = (TextView) rootView.findViewById(R.id.m_to_look_new_btn);
        createOrderButton = (FrameLayout) rootView.findViewById(R.id.m_create_order_btn);
        guideImageView = (ImageView) rootView.findViewById(R.id.m_mall_guide_iv);
        guestLikeLayout = (LinearLayout) rootView.findViewById(R.id.m_app_guest_like_layout);

        guestLikeDescText = (ZMTextView) rootView.findViewById(R.id.m_gust_like_desr_txt);
        guestLikeDescText.setText("相关藏品");

        // The adapter starts on an empty list; handleCartResponse later pushes the server's list
        // into it.
        cartProducts = new ArrayList();
        cartAdapter = new CartAdapter(activity, cartProducts);
        cartListView.setAdapter(cartAdapter);
        // Relies on cartListView and cartAdapter existing, because it sets the swipe creator and
        // the adapter's action listener.
        setupSwipeMenu();
        // Lets onCreateOptionsMenu add the menu whose items onOptionsItemSelected handles.
        setHasOptionsMenu(true);

        initRefresh();
    }

    /**
     * 初始化事件
     */
    private void initListener(){
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginHelper.resetAuthTheme(activity);//一键登录
            }
        });
        allCheckedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state, deselect-all when everything is
                // selected and select-all otherwise. The server's updated cart then redraws the
                // icon. Guests get no action.
                String preOrderType = allChecked ? "dis_choose" : "choose";
                if(MyApp.isLogin) {
                    // Builds "mallorder/modifyShops?type=choose&operatorType=REGULATE_NUM" for
                    // select-all; sendCartRequest then adds "&isMall=true".
                    String pathSegmentNo = buildModifyShopsUrl(preOrderType, "REGULATE_NUM");
                    sendCartRequest(pathSegmentNo);
                }
            }
        });
        //去支付
        toPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApp.isLogin) {
                    // Counts the selected lines. Among them, lines whose product category path
                    // starts with "102/" are counted in limitNum, and their buyAmount times
                    // quantity is added up in amount.
                    int selectNum = 0;
                    int limitNum = 0;
                    double amount = 0;
                    for (int i = 0; i < cartProducts.size(); i++) {
                        MallPreOrderProducts mallPreOrderProducts = (MallPreOrderProducts) cartProducts.get(i);
                        String choose = StringUtils2.nullToEmpty(mallPreOrderProducts.getDefaultSettle());
                        MallDetailBean mallDetailBean = mallPreOrderProducts.getProduct();
                        if (choose.equals("YES")) {
                            selectNum++;
                            if (mallDetailBean !=null && StringUtils2.nullToEmpty(mallDetailBean.getCategoryPath()).startsWith("102/")) {
                                limitNum++;
                                amount += StringUtils2.toDouble(mallPreOrderProducts.getBuyAmount()) * StringUtils2.toInteger(mallPreOrderProducts.getQuantity());
                            }
                        }
                    }
                    //提交订单
                    if (selectNum == 0) {
                        CommonUtils.showToast(activity, "请您先选择商品");
                    } else if (limitNum > 0 && limitNum != selectNum && amount >= 88) {
                        showSecondDialogView();
                    } else {
                        //弹出生成订单提示框
                        showOrderConfirmDialog();
                    }
                }else{
                    OneKeyLoginHelper.resetAuthTheme(activity);//一键登录
                }
            }
        });
        //去逛逛
        toLookNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BHomeJumpSearchResultParamsBean bHomeJumpSearchResultParamsBean = new BHomeJumpSearchResultParamsBean();
                bHomeJumpSearchResultParamsBean.setFromKeyType(1);
                bHomeJumpSearchResultParamsBean.setFromType(0);
                //新品搜索页
                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(getActivity(), bHomeJumpSearchResultParamsBean);
            }
        });
        //关闭指引图
        guideImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the dismissal with apply() so initView reads it as true on the next
                // creation of this view.
                guideIconHidden = true;
                configPrefs.edit().putBoolean(isShowMallCartGuideIconKey, guideIconHidden).apply();
                guideImageView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 下拉刷新、上拉加载更多
     */
    private void initRefresh() {
        // BOTH enables both a pull-down refresh and a pull-up load-more on the same scroll view.
        pullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshView.setScrollingWhileRefreshingEnabled(true);
        // Plain default typeface that setLoadingLabels applies to both the header and footer
        // loading texts.
        typeface = android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, android.graphics.Typeface.NORMAL);
        // The first call sets the header's pull, refreshing and release labels, and the second
        // sets the footer's.
        setLoadingLabels(true, false, getString(R.string.xlistview_header_hint_normal), getString(R.string.xlistview_header_hint_loading), getString(R.string.xlistview_header_hint_ready));
        setLoadingLabels(false,true, getString(R.string.xlistview_up_load_more), getString(R.string.xlistview_refresh_load_data), getString(R.string.xlistview_load_more));
        pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Puts back the normal footer labels, which a previous last-page pull-up may have
                // changed to the finish text.
                setLoadingLabels(false,true, getString(R.string.xlistview_up_load_more), getString(R.string.xlistview_refresh_load_data), getString(R.string.xlistview_load_more));

                //下拉刷新
                pageNo = 1;
                if(searchResults !=null) {
                    searchResults.clear();
                    if(searchAdapter !=null){
                        searchAdapter.setItems(searchResults);
                    }
                }
                if (MyApp.isLogin) {
                    getWebData();
                } else {
                    // Guests have no server cart, so the empty layout is shown instead.
                    showEmptyCart();
                }
                if (MyApp.isLogin) {
                    searchProducts(categoriesParam);
                } else {
                    searchProducts("");
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Requests the page numbered by pageNo, using the same category rule as the first
                // load.
                if (!lastPage){
                    if (MyApp.isLogin) {
                        searchProducts(categoriesParam);
                    } else {
                        searchProducts("");
                    }
                } else {
                    // No request is made on the last page, so nothing would end the refresh. After
                    // one second the footer is closed by hand and all its labels are set to the
                    // finish text.
                    pullToRefreshView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (MallCartFragment.this != null && !MallCartFragment.this.isDetached() && getActivity() != null && !getActivity().isDestroyed()) {
                                pullToRefreshView.onRefreshComplete();
                                setLoadingLabels(false,true, getString(R.string.xlistview_load_finish), getString(R.string.xlistview_load_finish), getString(R.string.xlistview_load_finish));
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * The headerFlag parameter shadows the field of the same name. Together with footerFlag it
     * picks which loading layouts, header or footer, the labels go to.
     */
    private void setLoadingLabels(final boolean headerFlag, final boolean footerFlag, final String pullLabel, final String refreshingLabel, final String releaseLabel) {
        pullToRefreshView.getLoadingLayoutProxy(headerFlag, footerFlag).setTextTypeface(typeface);
        // Passing null removes the loading icon so only the text labels show.
        pullToRefreshView.getLoadingLayoutProxy(headerFlag, footerFlag).setLoadingDrawable(null);

        pullToRefreshView.getLoadingLayoutProxy(headerFlag, footerFlag).setPullLabel(pullLabel);
        pullToRefreshView.getLoadingLayoutProxy(headerFlag, footerFlag).setRefreshingLabel(refreshingLabel);
        pullToRefreshView.getLoadingLayoutProxy(headerFlag, footerFlag).setReleaseLabel(releaseLabel);
    }

    /**
     * 监听滑动删除
     */
    private void setupSwipeMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // Each row gets one red delete item, 90dp wide, with an icon and a white title.
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
                // set item width
                deleteItem.setWidth(CommonUtils.dp2px(activity, 90));
                // set a icon
                deleteItem.setIcon(R.drawable.mall_cart_delete_icon);
                // set item title
                deleteItem.setTitle("删除");
                deleteItem.setTitleColor(Color.parseColor("#ffffff"));
                deleteItem.setTitleSize(13);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        cartListView.setMenuCreator(creator);
        //点击删除 执行删除
        cartListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    // Index 0 is the only item the creator adds, the delete button.
                    case 0:
                        handleCartItemAction(position, "mall_cart_delete");
                        break;
                }
                return false;
            }
        });

        //点击列表操作
        cartAdapter.setListener(new CartAdapter.CartActionListener() {
            @Override
            public void onCartAction(int position, String action) {
                handleCartItemAction(position, action);
            }
        });
        //点击列表 跳转详情
        cartListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row opens that product's detail screen through the same dispatcher.
                handleCartItemAction(position,"mall_call_jump_item_activity");
            }
        });
    }

    // 根据条件搜索商品
    public void searchProducts(String categoryStrs) {
        //默认组装
        String url = "mall/search?searchCategory=false" + categoryStrs + "&productStatus=1&dateSort=DESC&pageSize=" + pageSize + "&pageNo=" + pageNo;
        UrlHelper urlHelper = new UrlHelper(app, "search", url, "GET", true);
        OkGo.<String>get(urlHelper.getHttpUrl()).headers(urlHelper.getHttpHeaderMap()).execute(new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure alike, so the pull-to-refresh indicator always
                // closes.
                pullToRefreshView.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && response.isSuccessful()) {
                    String resultStr = response.body();
                    if(!CommonUtils.isEmptyOrNull(resultStr)){
                        MallResultData<String> mallResultData = ResultParser.parse(resultStr);
                        if(mallResultData == null){
                            return;
                        }
                        String status = mallResultData.getStatus();
                        String detail = mallResultData.getDetail();
                        String data = mallResultData.getData();
                        if("SUCCESS".equals(status)){
                            if(!CommonUtils.isEmptyOrNull(data)){
                                try {
                                    // The data field is itself a JSON object whose "esResultInfo"
                                    // string holds the search result. That string is parsed a
                                    // second time into MallSearchResultBean.
                                    JSONObject jsonObject = new JSONObject(data);
                                    String esResultInfo = jsonObject.optString("esResultInfo");
                                    if(!CommonUtils.isEmptyOrNull(esResultInfo)){
                                        MallSearchResultBean mallSearchResultBean = GsonUtil.gson.fromJson(esResultInfo, new TypeToken<MallSearchResultBean>(){}.getType());
                                        if(mallSearchResultBean !=null){
                                            MallSearchPageBean mallSearchPageBean = mallSearchResultBean.getPage();
                                            // The page's last flag decides whether later pull-ups
                                            // may request more.
                                            lastPage = mallSearchPageBean.isLast();
                                            List<MallSearchResultItemBean> mallSearchResultItemBeen = mallSearchPageBean.getContent();
                                            //组装搜索结果
                                            appendSearchResults(mallSearchResultItemBeen);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            // A non-success status shows the server's detail text and leaves the
                            // grid unchanged.
                            CommonUtils.showToast(app, detail);
                        }
                    }
                }
                // Restores focus to the cart frame after each search reply.
                cartFrameLayout.requestFocus();
                cartFrameLayout.setFocusable(true);
                cartFrameLayout.setFocusableInTouchMode(true);
            }
        });
    }

    //异步获取购物车数据
    private void getWebData() {
        // Skips the fetch while any cart or order request is running; nothing retries it
        // afterwards.
        if (requesting) {
            return;
        }
        String url = "mallorder/getCustomerShopCart?isMall=true";
        UrlHelper urlHelper = new UrlHelper(app, "root", url, "GET");
        OkGo.<String>get(urlHelper.getHttpUrl()).headers(urlHelper.getHttpHeaderMap()).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if(response != null && response.isSuccessful()){
                    String resultStr = response.body();
                    Logger.log("===cz===="+resultStr);
                    handleCartResponse(resultStr);
                } else {
                    // Any unsuccessful HTTP reply is shown as an empty cart.
                    showEmptyCart();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the in-flight flag and hides the spinner whether the request succeeded or
                // failed.
                requesting = false;
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                requesting = true;
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    //解析购物车结果
    private void handleCartResponse(String resultStr) {
        // Receives cart replies from both the full fetch and every modify request. It checks the
        // outer status of the MallResultData first, then the code inside MallCustomerShopCart.
        MallResultData<String> mallResultData = ResultParser.parse(resultStr);
        if(mallResultData == null){
            return;
        }
        String status = mallResultData.getStatus();
        String detail = mallResultData.getDetail();
        String data = mallResultData.getData();
        if ("SUCCESS".equals(status)) {
            if (!CommonUtils.isEmptyOrNull(data)) {
                MallCustomerShopCart mallCustomerShopCart = GsonUtil.gson.fromJson(data, new TypeToken<MallCustomerShopCart>(){}.getType());
                if(mallCustomerShopCart!=null){
                    String code = mallCustomerShopCart.getCode();
                    String message = mallCustomerShopCart.getMessage();
                    int sumQuantity = mallCustomerShopCart.getSumQuantity();
                    if ("SUCCESS".equals(code)) {//如果没有提示信息:执行刷新,否则  显示提示信息
                        // Stores the cart's sumQuantity in the static
                        // BaseApplication.loginAttempts and sets BaseApplication.isOffline to
                        // true; both are static fields on BaseApplication.
                        BaseApplication.isOffline = true;
                        BaseApplication.loginAttempts = sumQuantity;
                        //剔除旧数据
                        if(cartProducts !=null && cartProducts.size()>0){
                            cartProducts.clear();
                        }

                        //所有计算由后台操作
                        String settleAmount = mallCustomerShopCart.getSettleAmount();
                        Long settlePoints = mallCustomerShopCart.getSettlePoints();

                        // Skipped when the fragment is no longer attached to its activity.
                        if (isAdded()) {
                            updateTotalPrice(settleAmount, settlePoints);
                        }
                        // The server's list replaces the local list object outright, and it may be
                        // null or empty.
                        cartProducts = mallCustomerShopCart.getPreOrderProducts();
                        if(cartProducts !=null && cartProducts.size()>0){
                            showGuideIcon();
                            showCartList();
                            //更新全选状态
                            updateSelectionState(cartProducts);
                        } else {
                            guideImageView.setVisibility(View.GONE);
                            showEmptyCart();
                        }
                    } else {
                        // On an inner failure the server message goes through extractErrorMessage
                        // and is shown as a toast. The return skips the adapter update, so the
                        // adapter keeps its previous items behind the empty layout.
                        String format = CommonUtils.extractErrorMessage(message);
                        CommonUtils.showToast(getActivity(), format);
                        showEmptyCart();
                        return;
                    }
                }
            } else {
                // Success with no data shows the empty layout but still falls through to refresh
                // the adapter with the unchanged list.
                showEmptyCart();
            }
        } else {
            CommonUtils.showToast(getActivity(), detail);
            guideImageView.setVisibility(View.GONE);
            showEmptyCart();
        }
        //设置数据
        if (cartAdapter == null) {
            cartAdapter = new CartAdapter(activity, cartProducts);
            cartListView.setAdapter(cartAdapter);
        }
        cartAdapter.setItems(cartProducts);
    }

    // 封装搜索结果
    private void appendSearchResults(List<MallSearchResultItemBean> mallSearchResultItemBeen) {
        // pageNo moves forward only when the page had items, so an empty page is requested again
        // on the next pull-up.
        if (mallSearchResultItemBeen != null && mallSearchResultItemBeen.size() > 0 ) {
            pageNo++;
            searchResults.addAll(mallSearchResultItemBeen);
        }
        if (searchResults != null && searchResults.size() > 0) {
            // The adapter and its click listener are created once. Later pages only swap the list
            // in, and the listener reads searchResults by position to open product details.
            if (searchAdapter == null) {
                searchAdapter = new MallSearchAdapter(activity, searchResults, true, 1);
                gridView.setAdapter(searchAdapter);

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MallSearchResultItemBean mallSearchResultItemBean = (MallSearchResultItemBean) searchResults.get(position);
                        GMallDetailsActivity.startMallDetail(activity, mallSearchResultItemBean.getProductNo(), 1);
                    }
                });
            }else{
                searchAdapter.setItems(searchResults);
            }
        }else {
            // The related-products section is hidden when no results have loaded at all.
            guestLikeLayout.setVisibility(View.GONE);
        }
    }

    //根据条件改变商品购买数量
    private void modifyShopCart(String productNo, int quantity, String type, String operatorType, String settle) {
        // Does nothing for guests, so cart changes are never sent without a login.
        if (MyApp.isLogin) {
            String url = buildModifyProductUrl(productNo, quantity, type, operatorType, settle);
            sendCartRequest(url);
        }
    }
    //购物车操作
    private void sendCartRequest(String pathSegmentNo) {
        // "&isMall=true" is appended, so the path must already contain a query string.
        String url = pathSegmentNo+"&isMall=true";
        // Drops the change if another cart or order request is running. Only a successful reply
        // updates the screen, and a failed one leaves the cart as it was.
        if (requesting) {
            return;
        }
        UrlHelper urlHelper = new UrlHelper(app, "root", url, "GET");
        OkGo.<String>get(urlHelper.getHttpUrl()).headers(urlHelper.getHttpHeaderMap()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && response.isSuccessful()) {
                    String resultStr = response.body();
                    Logger.log("===gwc===="+resultStr);
                    handleCartResponse(resultStr);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                requesting = false;
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                requesting = true;
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    private String buildModifyProductUrl(String productNo, int quantity, String type, String operatorType, String settle) {
        // A quantity of 0 always turns into operatorType=CLEAR whatever operatorType was passed
        // in, which is how deletion works. For example, ("P1", 3, "one_choose", "REGULATE_NUM",
        // "YES") gives
        // "mallorder/modifyShops?productNo=P1&quantity=3&type=one_choose&operatorType=REGULATE_NUM&settle=YES",
        // and quantity 0 gives "...&quantity=0&type=one_choose&operatorType=CLEAR&settle=YES".
        return "mallorder/modifyShops?productNo="+productNo+"&quantity="+quantity+"&type="+type+(quantity == 0? "&operatorType=CLEAR":"&operatorType="+operatorType)+"&settle="+settle;
    }

    //两个字段
    private String buildModifyShopsUrl(String preOrderType, String regulateType) {
        // Used for select-all and deselect-all, which carry no product or quantity.
        return "mallorder/modifyShops?type="+preOrderType+"&operatorType="+regulateType;
    }

    /**
     * Single dispatcher for swipe deletion, row taps and adapter buttons. It works out the new
     * quantity and selection for one line and sends it, or opens a dialog or the detail screen.
     */
    private void handleCartItemAction(int positionOfView, String action) {
        //校验数据
        if (cartProducts == null || cartProducts.size() <= 0 || positionOfView == -1 || cartProducts.size()<positionOfView) {
            return;
        }
        MallPreOrderProducts mallPreOrderProducts = (MallPreOrderProducts) cartProducts.get(positionOfView);
        //校验购物车中商品
        String productNo = mallPreOrderProducts.getProductNo();
        MallDetailBean productInCart = mallPreOrderProducts.getProduct();
        if (productInCart == null) {
            return;
        }
        // productCount is the stock and limitCount the per-user purchase limit, where 0 or less
        // means no limit.
        Integer productCount = StringUtils2.toInteger(productInCart.getProductCount());//总数
        Integer limitCount  = StringUtils2.toInteger(productInCart.getLimitCount());//限购数
        String attrUnits = "";
        if(!CommonUtils.isEmptyOrNull(productInCart.getAttrUnits())){
            attrUnits = productInCart.getAttrUnits();
        }
        // Uses the product's own number when the cart line's number is empty.
        String productId = productNo;
        if(CommonUtils.isEmptyOrNull(productNo)){
            productId = productInCart.getProductNo();
        }

        int num = mallPreOrderProducts.getQuantity();
        // Pulls a quantity that has reached the stock or the limit back to a valid ceiling: the
        // limit when it is positive and below the stock, otherwise the stock. For example,
        // quantity 7, stock 5 and no limit gives 5; quantity 4, stock 10 and limit 3 gives 3.
        if (num > 0 && (num >= productCount || (limitCount > 0 && num >= limitCount))) {
            if (limitCount > 0 && limitCount < productCount) {
                num = limitCount;
            } else {
                num = productCount;
            }
        }

        String defaultSettle = mallPreOrderProducts.getDefaultSettle();
        if ("mall_cart_add".equals(action)) {
            // Refuses to go above the limit or the stock with a toast. For example, num 3 with
            // limit 3 shows "限购3" plus the unit text. Otherwise the quantity goes up by one and
            // the line is selected.
            if (limitCount > 0 && num >= limitCount) {
                CommonUtils.showToast(getActivity(), "限购" + limitCount +attrUnits);
                return;
            } else if (num >= productCount) {
                CommonUtils.showToast(getActivity(), getString(R.string.mall_no_sum_txt));
                return;
            }
            num++;
            defaultSettle = "YES";
        } else if ("mall_cart_minus".equals(action)) {
            // Decreasing stops at 1; removing a line is done only through delete.
            if (num <= 1) {
                return;
            }
            num--;
            defaultSettle = "YES";
        } else if ("mall_cart_checked".equals(action)) {
            // Flips the line between "YES" and "NO". For guests the value stays the same, and
            // modifyShopCart then sends nothing.
            if (MyApp.isLogin) {
                if ("YES".equals(mallPreOrderProducts.getDefaultSettle())) {
                    defaultSettle = "NO";
                } else {
                    defaultSettle = "YES";
                }
            }
        } else if ("mall_cart_delete".equals(action)) {
            // Deletion waits for confirmation, and the confirm button sends quantity 0, which
            // becomes CLEAR.
            showDeleteConfirm(productId, "one_choose", "REGULATE_NUM", defaultSettle);
            return;
        } else if ("mall_call_jump_item_activity".equals(action)) {
            GMallDetailsActivity.startMallDetail(getContext(), productId,1);
            return;
        }else if ("mall_cart_dialog_num".equals(action)) {
            showQuantityDialog(mallPreOrderProducts, productCount, limitCount, attrUnits);
            return;
        }
        // Add, minus, check, and any action string not handled above, send the current quantity
        // and selection here.
        modifyShopCart(productId, num, "one_choose", "REGULATE_NUM", defaultSettle);
    }
    private void showQuantityDialog(MallPreOrderProducts mallPreOrderProducts, int productCount, int limitCount, String attrUnits) {
        MallDetailBean mallDetailBean = mallPreOrderProducts.getProduct();
        // The dialog is set up with the product's stock read directly from the product bean, while
        // the labels use the productCount and attrUnits passed in.
        Integer goodsProductCount = StringUtils2.toInteger(mallDetailBean.getProductCount());

        String productId =  mallPreOrderProducts.getProductNo();
        int num = mallPreOrderProducts.getQuantity();
        String status = mallPreOrderProducts.getDefaultSettle();

        String attrUnits1 = mallDetailBean.getAttrUnits();
        // One dialog is reused across calls, and its OK and cancel listeners are replaced each
        // time for the current line.
        if(numberDialog == null){
            numberDialog = new MyDialogView(getActivity());
        }
        //筛选库存 用户数量 商品限购数
        numberDialog.setInitData(num,goodsProductCount,limitCount, attrUnits1);

        // The limit label is blanked when the product has no purchase limit.
        if(limitCount>0){
            numberDialog.setLimitSumTxt("限购 " + limitCount + " " + attrUnits);
        } else {
            numberDialog.setLimitSumTxt("");
        }
        numberDialog.setSurplusSumTxt("剩余 " + productCount + " " + attrUnits);

        numberDialog.setOnOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberDialog.isShowing()){
                    numberDialog.dismiss();
                }
                // Only two bounds are applied here: a value at or above the limit becomes the
                // limit, and anything 0 or below becomes 1. For example, limit 5 with 9 entered
                // sends 5, and 0 entered sends 1.
                int dialogNum = numberDialog.getEditTextValue();
                if(limitCount>0 && dialogNum>=limitCount){
                    dialogNum = limitCount;
                }
                if(dialogNum<=0){
                    dialogNum = 1;
                }
                // Sends the line's existing selection status unchanged.
                modifyShopCart(productId, dialogNum, "one_choose","REGULATE_NUM", status);
            }
        });
        numberDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(numberDialog.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                if(numberDialog.isShowing()){
                    numberDialog.dismiss();
                }
            }
        });
        numberDialog.show();
        // The keyboard is shown 200ms after the dialog opens. The Timer thread posts the call to
        // the UI thread because views may only be touched there, and it skips this when the
        // fragment is detached or has no activity.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (MallCartFragment.this == null || MallCartFragment.this.isDetached() || getActivity() == null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        numberDialog.showKeyboard();
                    }
                });
            }
        }, 200);
    }

    /**
     * 购物车为空时 显示空layout
     */
    private void showEmptyCart() {
        emptyCartLayout.setVisibility(View.VISIBLE);
        // INVISIBLE hides the list while it keeps its place in the layout, unlike the GONE order
        // bar.
        cartListView.setVisibility(View.INVISIBLE);
        createOrderButton.setVisibility(View.GONE);
    }
    private void showCartList() {
        createOrderButton.setVisibility(View.VISIBLE);
        cartListView.setVisibility(View.VISIBLE);
        emptyCartLayout.setVisibility(View.GONE);
    }

    private void updateTotalPrice(String settleAmount, Long settlePoints) {
        // A null points value counts as 0 and an empty amount as 0.0. A non-numeric amount makes
        // Double.parseDouble throw NumberFormatException; for example, "12.50" is shown as 12.5.
        long settlePoints1 = 0;
        if(settlePoints !=null){
            settlePoints1 = settlePoints;
        }
        if(!TextUtils.isEmpty(settleAmount)) {
            this.settleAmount = Double.parseDouble(settleAmount);
        }else{
            this.settleAmount = 0.0;
        }
        totalPriceLayout.setPriceAndScore(this.settleAmount, settlePoints1);
    }

    private void submitOrder() {
        // Ignored while a cart or order request is running, so a quick second tap cannot start a
        // second submission.
        if (requesting) {
            return;
        }
        String url = "mallorder/shopCreateOrders";
        UrlHelper urlHelper = new UrlHelper(app, "root", url, "POST");
        // The analytics event is sent before the request, whatever its result.
        MobclickAgent.onEvent(getActivity(), "user_buying");
        OkGo.<String>post(urlHelper.getHttpUrl()).headers(urlHelper.getHttpHeaderMap()).execute(new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                requesting = false;
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                requesting = true;
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null && response.isSuccessful()){
                    String resultStr = response.body();
                    if(!CommonUtils.isEmptyOrNull(resultStr)){
                        MallResultData<String> mallResultData = ResultParser.parse(resultStr);
                        if(mallResultData == null){
                            return;
                        }
                        String status = mallResultData.getStatus();
                        String detail = mallResultData.getDetail();
                        String data = mallResultData.getData();
                        if("SUCCESS".equals(status)){
                            if (!CommonUtils.isEmptyOrNull(data)) {
                                MallOrderBean mallOrderBean = GsonUtil.gson.fromJson(data, new TypeToken<MallOrderBean>(){}.getType());
                                if(mallOrderBean !=null){
                                    String code = mallOrderBean.getCode();
                                    String message = mallOrderBean.getMessage();
                                    // Only a success code with at least one created order goes on
                                    // to payment; success with an empty result does nothing.
                                    if ("SUCCESS".equals(code)) {
                                        List<MallOrderBean.MallCartOrderBean> mallCartOrderBeens = mallOrderBean.getResult();
                                        if(mallCartOrderBeens !=null && mallCartOrderBeens.size()>0){//订单编号
                                            goToPayment(mallCartOrderBeens);
                                        }
                                    } else {
                                        // 只显示“操作失败：”之后的内容
                                        if (!TextUtils.isEmpty(message) && message.contains("操作失败：")) {
                                            message = message.substring(message.lastIndexOf("：") + 1, message.length());
                                        } else {
                                            message = CommonUtils.extractErrorMessage(message);
                                        }
                                        MyMessageDialogView myMessageDialogView = new MyMessageDialogView(getActivity());
                                        myMessageDialogView.setDialogMsg(message);
                                        myMessageDialogView.show();
                                    }
                                }
                            }
                        }else{
                            // An outer failure shows the server's detail text in a dialog.
                            MyMessageDialogView myMessageDialogView = new MyMessageDialogView(getActivity());
                            myMessageDialogView.setDialogMsg(detail);
                            myMessageDialogView.show();
                        }
                    }
                }
            }
        });
    }

    private void goToPayment(List<MallOrderBean.MallCartOrderBean> mallCartOrderBeens) {
        //统计
        Map<String, Object> map = new HashMap<>();
        // Reports the user id and the last displayed settle amount as text.
        map.put("userid", BaseApplication.userId);
        map.put("amount", StringUtils2.toDouble(settleAmount)+"");
        MobclickAgent.onEventObject(getActivity(), "__submit_payment", map);

        //拿到订单编号 生成订单编号
        StringBuilder orderIds = new StringBuilder();
        List<MallOrderBean.MallCartOrderBean> selectOrderList = new ArrayList<>();
        for (int i = 0; i < mallCartOrderBeens.size(); i++) {
            MallOrderBean.MallCartOrderBean mallCartOrderResultBean = mallCartOrderBeens.get(i);
            if (mallCartOrderResultBean != null) {
                orderIds.append(mallCartOrderResultBean.getId() + getString(R.string.comma_txt));
                selectOrderList.add(mallCartOrderResultBean);
            }
        }
        String idStr = "";
        if (orderIds.toString().length() > 0) {
            // Drops the final character, which removes the separator after the last id when
            // comma_txt is one character long.
            idStr = orderIds.toString().substring(0, orderIds.toString().length() - 1);
        }

        PayAndExpressBean payAndExpress = new PayAndExpressBean();//生成物流选择页
        payAndExpress.setBplusOrderIds(idStr);
        payAndExpress.setIdsType(1);
        payAndExpress.setExitBan(false);
        payAndExpress.setNotExitBanCount(0);
        // The total is the number of non-null orders collected above.
        payAndExpress.setTotal(selectOrderList.size());
        BUserChoseLogisticsActivity.startActivity(getActivity(), payAndExpress);

    }

    /**
     * 生成订单确认提示框
     */
    private void showOrderConfirmDialog() {
        // A new dialog is built on every call; only its OK button submits the order.
        MyOkOrCancleDialogView dialog = new MyOkOrCancleDialogView(getActivity());
        dialog.setTextAlgin(Gravity.LEFT);
        dialog.setTitleMessage("提示信息");
        dialog.setOkBtnTxt(getString(R.string.confirm));
        dialog.setCancleBtnTxt(getString(R.string.cancel));
        dialog.setMessageContent("您即将生成订单，新生成的订单在支付期内未支付将被取消，请尽快完成支付。");
        dialog.setOnOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                submitOrder();
            }
        });
        dialog.show();
    }

    /**
     * 灯塔商品与其他商品合并发货提示框
     */
    private void showSecondDialogView() {
        // Any earlier warning dialog is closed and dropped so only one exists at a time.
        if(secondDialog!=null) {
            if(secondDialog.isShowing()){
                secondDialog.dismiss();
            }
            secondDialog = null;
        }
        if(getActivity() !=null) {
            // The dialog cannot be dismissed by cancelling. OK leads on to the normal order
            // confirmation, so a mixed cart sees two dialogs before it is submitted.
            secondDialog = new MessageDialog.Builder(getActivity(), 6)
                    .setTitle("提示")
                    .setContent("灯塔商品与其他商品一起发货时无法享受包邮")
                    .setOkText("确定")
                    .setCancelText("取消")
                    .setCancelable2(false)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            secondDialog.dismiss();
                            //弹出二次对话框提示
                            showOrderConfirmDialog();
                        }
                    }).setNegativeListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            secondDialog.dismiss();
                        }
                    }).create();
            secondDialog.show();
        }
    }
    /**
     * Counts only lines that can be bought: product status "1", not preview, sale status "SALEING"
     * (empty counts as "SALEING") and stock above 0. It also counts how many of those are
     * selected. For example, one unselected out-of-stock line plus two selected lines gives 2 of
     * 2, so select-all shows as checked.
     */
    private void updateSelectionState(List<MallPreOrderProducts> cartProductsIn) {
        int totalMembers = 0;
        int selectedMembers = 0;
        for (int i = 0; i < cartProductsIn.size(); i++) {
            MallPreOrderProducts cartDetailBean = cartProductsIn.get(i);
            if (cartDetailBean != null) {
                String defaultSettle = cartDetailBean.getDefaultSettle();
                MallDetailBean goodsDetailBean = cartDetailBean.getProduct();
                if (goodsDetailBean != null) {
                    String goods_status = goodsDetailBean.getProductStatus();
                    Integer goodsProductCount = StringUtils2.toInteger(goodsDetailBean.getProductCount());
                    boolean preview = StringUtils2.toBoolean(goodsDetailBean.getPreview());//是否预览
                    String goodsState = goodsDetailBean.getSaleStatus();
                    if (CommonUtils.isEmptyOrNull(goodsState)) {
                        goodsState = "SALEING";
                    }
                    if ("1".equals(goods_status) && !preview && "SALEING".equals(goodsState) && goodsProductCount > 0) {
                        totalMembers++;
                        if ("YES".equals(defaultSettle)) {
                            selectedMembers++;
                        }
                    }
                }
            }
        }
        //是否全选
        updateAllChecked(totalMembers, selectedMembers);
    }

    //全选         判断购物车商品是否全选
    private void updateAllChecked(int totalMembers, int selectedMembers) {
        int resourceId;
        // A cart with no buyable lines always shows select-all as unchecked.
        if (totalMembers > 0 && selectedMembers == totalMembers) {
            allChecked = true;
            resourceId = R.drawable.selected;
        } else {
            allChecked = false;
            resourceId = R.drawable.unselected;
        }
        allCheckedButton.setImageResource(resourceId);
    }

    /**
     * 显示引导图
     */
    private void showGuideIcon() {
        // Called only when the cart has lines; an empty cart hides the guide in
        // handleCartResponse.
        if(guideIconHidden) {
            guideImageView.setVisibility(View.GONE);
        }else {
            guideImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageInActivity(activity, guideImageView, R.drawable.mall_cart_guide_icon);
        }
    }

    /**
     * Must be called before onCreateView, because initView reads the value only once.
     */
    public void setShowHeader(boolean canReturn){
        headerFlag = canReturn;
    }

    //删除商品确认 dialog
    private void showDeleteConfirm(final String productID, final String type, final String operatorType, final String setle) {
        // Stored in a field so onPause can close it. Confirming sends quantity 0 with the line's
        // current selection, which clears the line.
        confirmDialog = new MessageDialog.Builder(getActivity(), 6)
                .setTitle("提示")
                .setContent(getString(R.string.mall_delete_msg))
                .setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        modifyShopCart(productID, 0, type,operatorType, setle);
                        confirmDialog.dismiss();
                    }
                }).create();
        confirmDialog.show();
    }

    /**
     * 加载用户分类缓存
     */
    private void loadUserCategories() {
        // Expects a JSON string such as {"userCategories":"3,7"}, which becomes
        // "&categoriesStr=3,7".
        String User_Categories_data = bannerPrefs.getString("User_Categories_data", "");
        if(!CommonUtils.isEmptyOrNull(User_Categories_data)) {
            JSONObject userCategoriesObj = null;
            try {
                userCategoriesObj = new JSONObject(User_Categories_data);
                // getString throws when the key is missing. The exception is caught and logged,
                // and categoriesParam keeps its earlier value.
                userCategories = userCategoriesObj.getString("userCategories");
                if (!CommonUtils.isEmptyOrNull(userCategories)) {
                    categoriesParam = "&categoriesStr=" + userCategories;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            categoriesParam = "";
        }
    }
}
