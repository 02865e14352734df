/*
 * Shows one tab of search results as either a list or a two-column grid, filled by a presenter
 * through the view callbacks below. Two adapters are kept in step: every page from updateData goes
 * to both, and attention and detail results are applied to both at the same position.
 * setListStyleView swaps which adapter the RecyclerView shows, based on the host activity's
 * isDiamond flag. The search parameters live in mBParamsBean, which the inner search box, filter
 * updates and reload calls rewrite before a refresh. A reload that arrives before the view exists
 * sets isNeedInitData and is retried by a posted task or by initUI.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.BHomeSearchFilterBean;
import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.mvp.contract.BHomeSearchResultContract;
import com.online.module.mvp.contract.bhomeInterface.BHomeSearchResultInterface;
import com.online.module.mvp.presenter.BHomeSearchResultPresenter;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.activity.BUserMemberCenterActivity;
import com.online.module.mvp.ui.activity.BUserRechargeOrderPayActivity;
import com.online.module.mvp.ui.adapter.BHomeSearchResultAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.FragmentBHomeSearchResultBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;
import app.util.SoftInputUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import onekeylogin.OneKeyLoginHelper;
import rxtext.RxTextChanges;

/**
 * Implements the view side of the contract. The presenter comes from initPresenter and is read
 * through getMPresenter, and every call site here checks it for null before use.
 */
public class BHomeSearchResultFragment extends BaseBindingMVPCompatFragment<FragmentBHomeSearchResultBinding, BHomeSearchResultContract.BHomeSearchResultPresenter, BHomeSearchResultContract.BHomeSearchResultModel> implements BHomeSearchResultContract.BHomeSearchResultView {

    /**
     * Argument key under which newInstance stores the parameter bean and initUI reads it back.
     */
    private static final String SEARCH_TAB_CATEGORY_ID = "SEARCH_TAB_CATEGORY_ID";

    /**
     * Set in initUI from the bean's ZY value; when true, the list gets extra side and top padding.
     */
    public boolean isFromTransactionPrice;//是否交易价进口首页

    private BHomeSearchParamsBean mBParamsBean;
    /**
     * Raised by initUI and by each new search; responseFilterSuccess consumes it once to raise the
     * activity's isFirstLoadData flag.
     */
    private boolean isFirstLoad = false;//标识初始化页面数据

    //点击详情的条目位置
    private int mCurrPosition = -1;

    /**
     * 交易价，竞价分类Id
     */
    private String mCategoryId;

    /**
     * Raised when a reload is asked for while the fragment has no view or presenter; initUI or the
     * posted retry picks it up and clears it.
     */
    private boolean isNeedInitData;//标识onViewCreated是否需要初始化数据.

    /**
     * Set by initUI when it sends the pending request, so initListener can reset the no-more-data
     * state and the layout once the listeners exist.
     */
    private boolean isPendingReloadUi;//标识重新初始化后等待进入主线程后重置UI

    /**
     * 从竞价进交易价传入的参数
     */
    public String mKeyWords;

    /**
     * Starts at 2 and is overwritten from the host activity by getKeyWords. Stage 3 blocks
     * load-more for guests, selects the footer and adds isDeal when opening a detail.
     */
    public int mFiltStage = 2;//筛选阶段，3为成交

    //交易价/进口搜索列表
    private BHomeSearchResultAdapter mBHomeSearchResultAdapter;
    /**
     * Grid variant (mode 1) of the same adapter class. It receives the same data as the list
     * adapter (mode 0), so either one can be shown without fetching again.
     */
    private BHomeSearchResultAdapter mGVAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Built from mPaddingValue and attached only while the grid is shown. It is removed before
     * each layout change so it is never stacked.
     */
    private SpacingItemDecoration mSpaceItemDecoration;
    private int mPaddingValue;

    /**
     * Current text of the inner search box; when non-empty it wins over the activity keyword in
     * onReloadData and updateFilterData.
     */
    private String mSmallSearchValue = "";//再次搜索

    /**
     * Holds the click and text-change subscriptions; onDestroyView clears it.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private ZMTextView mFootDesrTxt, mToLoginBtn;
    private ZTextView mOpenVipBtn, mBottomAllowTxt;
    private boolean isLogin;
    private View mFootView;
    /**
     * Starts as an empty bean so the adapters, the footer and toPayVip have an object before
     * responseLevel delivers the real one.
     */
    private UserLevelBean mUserLevelBean = new UserLevelBean();//会员等级，文案描述
    private ZBTextView mPriceTxt;
    private ZImageView mCheckedBtn;
    private boolean isCheckedAllow = true;
    private FrameLayout mVipLayout;
    /**
     * Derived in responseLevel from the level bean's isShow field, compared case-insensitively
     * with "yes", and only while logged in. It picks the footer button's target and affects when
     * the footer and the empty view appear.
     */
    private boolean mIsShow;//整个商品限制，是否可见

    /**
     * Raised by toPayVip so that onResume refreshes the results once after the user returns from
     * the payment screen.
     */
    private boolean isToPayGreenVip = false;//去购买绿卡会员

    /**
     * First visible position, carried across a switch between list and grid.
     */
    private int mCurrentPosition = 0;//recyclerview切换数据，位置
    /**
     * Last page size and end flag from responseListSize, replayed by setListStyleView after a
     * switch so the footer follows the adapter now shown.
     */
    private int mListSize;
    private boolean isEnd;


    /**
     * Packs the parameter bean into the arguments; initUI reads it back under the same key when
     * the view is created.
     */
    public static BHomeSearchResultFragment newInstance(BHomeSearchParamsBean bParamsBean) {
        BHomeSearchResultFragment homeSearchResultFragment = new BHomeSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SEARCH_TAB_CATEGORY_ID, bParamsBean);
        homeSearchResultFragment.setArguments(bundle);
        return homeSearchResultFragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BHomeSearchResultPresenter.newInstace();
    }

    @Override
    protected FragmentBHomeSearchResultBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBHomeSearchResultBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    /**
     * Builds the fragment's state each time the view is created. It reads the arguments, sizes the
     * padding and toolbar, inflates the footer, asks for the user level, fills the parameters and
     * creates both adapters, and only then wires the listeners. The order matters: initListener
     * calls initAdapter on both adapters, so they must exist first, and the pending flag is moved
     * to isPendingReloadUi here before initListener reads it.
     */
    public void initUI(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mBParamsBean = getArguments().getParcelable(SEARCH_TAB_CATEGORY_ID);
            // A missing bean leaves isFromTransactionPrice false.
            isFromTransactionPrice = mBParamsBean != null ? StringUtils2.toBoolean(mBParamsBean.getZY()) : false;
        }
        isLogin = BaseApplication.isLogin;
        // When the fragment is not attached, mPaddingValue stays 0, so the grid decoration adds no
        // spacing.
        if (isAdded()) {
            mPaddingValue = (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_8);
        }
        ((SimpleItemAnimator) getBinding().mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//去除recyclerview闪烁

        isFirstLoad = true;
        if ((isFromTransactionPrice) && isAdded()) {
            int paddingTopValue = (int) getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10);
            int headPadding = (int) getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_12);
            getBinding().mRecyclerView.setPadding(headPadding, paddingTopValue, headPadding, 0);
        }

        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) getBinding().mToolbarLayout.getLayoutParams();
        // The activity's static flag decides whether the inner search bar shows; a height of 0
        // collapses it inside the app bar.
        if (BHomeSearchResultActivity.isShowChildSearchView) {
            toolbarLayoutParams.height = (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_45);
        } else {
            toolbarLayoutParams.height = 0;
        }
        getBinding().mToolbarLayout.setLayoutParams(toolbarLayoutParams);

        //初始化尾部控件
        mFootView = LayoutInflater.from(getContext()).inflate(R.layout.home_search_result_foot_item_layout, null);
        // The footer is inflated without a parent so it can later be added to whichever adapter is
        // shown. These lookups keep its controls for the listeners and for responseLevel.
        mToLoginBtn = mFootView.findViewById(R.id.m_to_login_btn);
        mFootDesrTxt = mFootView.findViewById(R.id.mFootDesrTxt);
        mOpenVipBtn = mFootView.findViewById(R.id.mOpenVipBtn);
        mBottomAllowTxt = mFootView.findViewById(com.lansalix.ylxcommonlib.R.id.mBottomAllowTxt);
        mCheckedBtn = mFootView.findViewById(R.id.mCheckedBtn);
        mVipLayout = mFootView.findViewById(R.id.mVipLayout);
        mPriceTxt = mFootView.findViewById(R.id.mPriceTxt);

        // Must come after the mBottomAllowTxt lookup, because it writes the agreement text into
        // that view.
        showDialog();//协议描述

        //获得等级描述
        if (getMPresenter() != null) {
            // The answer arrives in responseLevel, which fills the footer texts and passes the
            // level bean to both adapters.
            getMPresenter().getUserLevel();
        }
        //重载数据源


        if (mBParamsBean == null) {
            // Guarantees a non-null parameter bean for the handlers below, which write to it
            // without checking.
            mBParamsBean = new BHomeSearchParamsBean();
        }
        // Runs before the bean is filled so that q and stage take the activity's current keyword
        // and stage.
        getKeyWords();//重置搜索条件

        // Kept so that onReloadData can restore ZY on the fresh bean it builds.
        isZY = StringUtils2.toBoolean(mBParamsBean.getZY());
        mCategoryId = StringUtils2.toSafeString(mBParamsBean.getCategoryId());
        mBParamsBean.setPlatform(BHomeSearchResultActivity.mPlatform);
        mBParamsBean.setStage(mFiltStage);
        mBParamsBean.setQ(mKeyWords);
        mSpaceItemDecoration = new SpacingItemDecoration(mPaddingValue);
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        //适配
        mBHomeSearchResultAdapter = new BHomeSearchResultAdapter(new ArrayList<>(), 0, mUserLevelBean);
        mGVAdapter = new BHomeSearchResultAdapter(new ArrayList<>(), 1, mUserLevelBean);
        // Removing the decoration first keeps it from being added twice.
        getBinding().mRecyclerView.removeItemDecoration(mSpaceItemDecoration);
        if (BHomeSearchResultActivity.isDiamond) {

            getBinding().mRecyclerView.addItemDecoration(mSpaceItemDecoration);
            getBinding().mRecyclerView.setLayoutManager(mGridLayoutManager);
            getBinding().mRecyclerView.setAdapter(mGVAdapter);
        } else {
            getBinding().mRecyclerView.setLayoutManager(mLinearLayoutManager);
            getBinding().mRecyclerView.setAdapter(mBHomeSearchResultAdapter);
        }
        // A reload asked for before the view existed is served now; isPendingReloadUi lets
        // initListener finish the UI part once the listeners are in place.
        if (isNeedInitData) {
            isNeedInitData = false;
            isPendingReloadUi = true;
            requestSearchData();
        }


        initListener();
    }

    private Boolean isZY;


    /**
     * Copies the keyword and stage from the host only when it is a BHomeSearchResultActivity.
     * Otherwise the previous values stay, starting with null and 2.
     */
    private void getKeyWords() {
        if (getActivity() != null && getActivity() instanceof BHomeSearchResultActivity) {
            mKeyWords = ((BHomeSearchResultActivity) getActivity()).getKeyWords();
        }
        if (getActivity() != null && getActivity() instanceof BHomeSearchResultActivity) {
            mFiltStage = ((BHomeSearchResultActivity) getActivity()).getStage();
        }
    }

    /**
     * Wires the footer buttons, the refresh layout, the inner search box and both adapters'
     * callbacks, and finishes any reload that initUI left pending.
     */
    private void initListener() {
        //跳转登陆/购买会员
        mDisposable.add(RxViewClicks.clicks(mToLoginBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Clicks are throttled to one per two seconds. With mIsShow, the button opens
                    // the member center. Otherwise it stores a non-empty keyword as
                    // BaseApplication.userName, sets apiVersion to "1" and starts the one-key
                    // login.
                    if (mIsShow) {
                        //跳转购买绿卡会员
                        BUserMemberCenterActivity.jumpBUserMemberCenterActivity(requireContext());
                    } else {
                        if (!TextUtils.isEmpty(mKeyWords)) {
                            BaseApplication.userName = mKeyWords;
                        }
                        BaseApplication.apiVersion = "1";
                        OneKeyLoginHelper.resetAuthTheme(getContext());
                    }
                }));
        // Opening a membership needs the agreement box ticked, and isCheckedAllow starts true.
        // Guests are sent to login first; logged-in users go to toPayVip.
        mOpenVipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开通会员
                if (!isCheckedAllow) {
                    ToastUtils.show("请勾选示例商城绿卡会员服务协议");
                } else {
                    //跳转支付
                    if (!BaseApplication.isLogin) {
                        OneKeyLoginHelper.resetAuthTheme(requireContext());
                    } else {
                        if (mUserLevelBean != null) {
                            toPayVip();
                        }
                    }
                }
            }
        });

        mCheckedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedView();
            }
        });

        // Finishes a reload that initUI started. The else branch covers the flag being raised
        // again after initUI cleared it, for example by requestSearchData finding no presenter.
        if (isPendingReloadUi) {
            isPendingReloadUi = false;
            applyReloadUiState();
        } else if (isNeedInitData) {
            isNeedInitData = false;
            applyReloadToView();
        }

        //刷新控件
        getBinding().mRefreshLayout.setReboundDuration(100);
        // Load-more starts by itself and also when the content does not fill the screen.
        getBinding().mRefreshLayout.setEnableAutoLoadMore(true);
        getBinding().mRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        getBinding().mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // On stage 3, guests get no further pages and the spinner is only stopped. Other
                // load-more calls reuse the current parameters without the presenter onRefresh
                // call that requestSearchData makes first.
                if (mFiltStage == 3 && !BaseApplication.isLogin) {
                    finishLoading();
                } else {
                    if (getMPresenter() != null) {
                        getMPresenter().getSearchResultData(mBParamsBean);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshDataView();
            }
        });

        //搜索框输入检测
        mDisposable.add(RxTextChanges.textChanges(getBinding().mSearchValueEt)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // A text event can arrive after the binding is gone; such events are
                        // dropped.
                        FragmentBHomeSearchResultBinding binding = getBindingOrNull();
                        if (binding == null) {
                            return;
                        }
                        mSmallSearchValue = !TextUtils.isEmpty(charSequence) ? charSequence.toString() : "";
                        //覆盖从外部进入的值
                        if (mBParamsBean != null && TextUtils.isEmpty(mKeyWords)) {
                            mBParamsBean.setQ(mSmallSearchValue);
                        }
                        View cleanValueBtn = binding.mCleanValueBtn;
                        if (cleanValueBtn != null) {
                            cleanValueBtn.setVisibility(!TextUtils.isEmpty(mSmallSearchValue) ? View.VISIBLE : View.GONE);
                        }
                    }
                }));
        // 二次搜索
        getBinding().mSearchValueEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // Accepts the keyboard's search action or an Enter key event and returns true to
                // consume it; other actions return false and keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    isFirstLoad = true;
                    onRefreshDataView();
                    // 隐藏软键盘
                    SoftInputUtils.hideKeyboard(getBinding().mSearchValueEt);
                    return true;
                }
                return false;
            }
        });
        //清空搜索框数据
        mDisposable.add(RxViewClicks.clicks(getBinding().mCleanValueBtn).subscribe(unit -> {
            // The click may arrive after the binding is gone, in which case nothing is reset.
            FragmentBHomeSearchResultBinding binding = getBindingOrNull();
            if (binding == null) {
                return;
            }
            isFirstLoad = true;
            // Clearing the text also fires the text-change subscriber, which hides the clean
            // button.
            binding.mSearchValueEt.setText("");// 清空数据
            mSmallSearchValue = "";
            mBParamsBean.setQ("");
            onRefreshDataView();
        }));


        // Both adapters get the same callbacks, so the results behave the same whichever one is
        // shown.
        initAdapter(mBHomeSearchResultAdapter);
        initAdapter(mGVAdapter);

    }

    /**
     * The view counts as ready only when the fragment is attached and its view exists; the methods
     * below touch the binding only after this check.
     */
    private boolean isViewBindingReady() {
        return isAdded() && getView() != null;
    }

    /**
     * Runs a full reload, first the UI reset and then the request. Without a view, it marks the
     * reload as pending and posts a retry.
     */
    private void applyReloadToView() {
        if (!isViewBindingReady()) {
            isNeedInitData = true;
            scheduleReloadWhenViewReady();
            return;
        }
        applyReloadUiState();
        requestSearchData();
    }

    /**
     * Clears the no-more-data state and re-applies the current list or grid, replaying the stored
     * footer state.
     */
    private void applyReloadUiState() {
        if (!isViewBindingReady()) {
            return;
        }
        if (getBinding().mRefreshLayout != null) {
            getBinding().mRefreshLayout.resetNoMoreData();
        }
        setListStyleView(true);
    }

    /**
     * Posts one retry to the activity window's decor view. The retry runs only if the reload is
     * still pending, the view is ready and the list adapter exists. If the view is still missing
     * then, the flag stays set and initUI serves it.
     */
    private void scheduleReloadWhenViewReady() {
        if (!isAdded()) {
            return;
        }
        BHomeSearchResultFragment fragment = this;
        requireActivity().getWindow().getDecorView().post(() -> {
            if (fragment.isNeedInitData && fragment.isViewBindingReady() && fragment.mBHomeSearchResultAdapter != null) {
                fragment.isNeedInitData = false;
                fragment.applyReloadToView();
            }
        });
    }

    /**
     * Starts the first page for mBParamsBean. Without a presenter or a bean nothing is sent, and
     * the flag is raised only when the view is also missing so initUI can retry. Otherwise the
     * no-more-data state is cleared and the presenter's onRefresh runs before the fetch.
     */
    private void requestSearchData() {
        if (getMPresenter() == null || mBParamsBean == null) {
            if (!isViewBindingReady()) {
                isNeedInitData = true;
            }
            return;
        }
        if (isViewBindingReady() && getBinding().mRefreshLayout != null) {
            getBinding().mRefreshLayout.setNoMoreData(false);
        }
        getMPresenter().onRefresh();
        getMPresenter().getSearchResultData(mBParamsBean);
    }

    /**
     * Routes an adapter's attention, cart and membership callbacks to the presenter or to
     * toPayVip; the results return through the response methods, keyed by position.
     */
    private void initAdapter(BHomeSearchResultAdapter homeSearchResultAdapter) {
        homeSearchResultAdapter.setHomeSearchResultInterface(new BHomeSearchResultInterface() {

            //关注
            @Override
            public void onAddAttentionClick(String id, int position) {
                if (getMPresenter() != null) {
                    getMPresenter().selfAddAttention(id, position);
                }
            }

            //取消关注
            @Override
            public void onCancelAttentionClick(String id, int position) {
                if (getMPresenter() != null) {
                    getMPresenter().selfSupportCancelAttention(id, position);
                }
            }

            //加入购物车
            @Override
            public void onAddCatShoppingClick(String id) {
                if (getMPresenter() != null) {
                    getMPresenter().addShoppingToCar(id);
                }
            }

            @Override
            public void onVipOpenClick() {
                //开通会员
                toPayVip();
            }
        });

        //详情
        homeSearchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is recorded before the id check, so even an item without an id
                // becomes the target of a later result code 300.
                mCurrPosition = position;
                BHomeSearchResultDetailBean homeSearchResultDetailBean = (BHomeSearchResultDetailBean) adapter.getItem(position);
                String id = StringUtils2.toSafeString(homeSearchResultDetailBean.getId());
                if (id.isEmpty()) {
                    return;
                }
                jumpItemDetailView(homeSearchResultDetailBean);
            }
        });
    }

    /**
     * 增加关注
     *
     * @param isSuccess
     * @param message
     * @param position
     */
    @Override
    public void responseAddAttentionState(boolean isSuccess, String message, int position) {
        addAttentionStage(isSuccess, message, position, mBHomeSearchResultAdapter);
        addAttentionStage(isSuccess, message, position, mGVAdapter);
    }

    /**
     * Marks the item at position as watched and redraws only that row; positions beyond the data
     * size are ignored. On failure, the server message is shown.
     */
    private void addAttentionStage(boolean isSuccess, String message, int position, BHomeSearchResultAdapter homeSearchResultAdapter) {
        if (isSuccess) {
            if (homeSearchResultAdapter != null) {
                if (homeSearchResultAdapter.getData() != null && homeSearchResultAdapter.getData().size() > position) {
                    BHomeSearchResultDetailBean item = homeSearchResultAdapter.getItem(position);
                    if (item != null) {
                        item.setWatched(isSuccess);
                        homeSearchResultAdapter.notifyItemChanged(position);
                    }
                }
            }
        } else {
            ToastUtils.show(message);
        }
    }

    /**
     * 取消关注
     *
     * @param isSuccess
     * @param message
     * @param position
     */
    @Override
    public void responseCancelState(boolean isSuccess, String message, int position) {
        cancelAttentionStage(isSuccess, message, position, mBHomeSearchResultAdapter);
        cancelAttentionStage(isSuccess, message, position, mGVAdapter);
    }

    /**
     * Same as addAttentionStage, but it clears the watched flag.
     */
    private void cancelAttentionStage(boolean isScucess, String message, int position, BHomeSearchResultAdapter homeSearchResultAdapter) {
        if (isScucess) {
            if (homeSearchResultAdapter != null) {
                if (homeSearchResultAdapter.getData() != null && homeSearchResultAdapter.getData().size() > position) {
                    BHomeSearchResultDetailBean homeSearchResultDetailBean = homeSearchResultAdapter.getItem(position);
                    if (homeSearchResultDetailBean != null) {
                        homeSearchResultDetailBean.setWatched(false);
                        homeSearchResultAdapter.notifyItemChanged(position);
                    }
                }
            }
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void responseAddCarShopingState(boolean isSuccess, String message) {
        ToastUtils.show(message);
    }

    /**
     * 跳转商品详情
     *
     * @param itemDetailBean
     */
    private void jumpItemDetailView(BHomeSearchResultDetailBean itemDetailBean) {
        // Picks the detail screen from the item's from and stage values. Items from the first
        // source value open CollectInfoActivity with request code 0, passing the id, auction
        // number and end time, plus isDeal on stage 3. Mall items with stage "3" open the mall
        // detail by id in mode 3; all others open it by product number in mode 1.
        if (itemDetailBean == null) {
            return;
        }
        String from = StringUtils2.toSafeString(itemDetailBean.getFrom());
        if (from.equals("lansalix")) {
            String auctionNo = StringUtils2.toSafeString(itemDetailBean.getAuctionNo());
            String endAt = StringUtils2.toSafeString(itemDetailBean.getEndAt());
            Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
            intent.putExtra("id", StringUtils2.toSafeString(itemDetailBean.getId()));
            intent.putExtra("auctionId", auctionNo);
            if (mFiltStage == 3) {
                intent.putExtra("isDeal", true);
            }
            intent.putExtra("dealTime", endAt);
            startActivityForResult(intent, 0);
        } else {
            String stage = StringUtils2.toSafeString(itemDetailBean.getStage());
            if (from.equals("mall") && "3".equals(stage)) {
                String id = itemDetailBean.getId();
                GMallDetailsActivity.startMallDetailForResult(getActivity(), id, 3);
            } else {
                String productNo = itemDetailBean.getProductNo();
                GMallDetailsActivity.startMallDetailForResult(getActivity(), productNo, 1);
            }
        }

    }


    /**
     * 首次加载时筛选数据返回后标记需同步状态
     */
    @Override
    public void responseFilterSuccess(List<BHomeSearchFilterBean> filterBeanList, List<BHomeSearchFilterBean> moreFilterBeanList) {
        // isFirstLoad is consumed only while the fragment has an activity. The raised activity
        // flag lets responseStateData adopt the server's platform and stage until updateData or
        // onEmptyView clears it.
        if (((BHomeSearchResultActivity) getActivity()) != null) {
            if (isFirstLoad) {
                isFirstLoad = false;
                BHomeSearchResultActivity.isFirstLoadData = true;
            }

        }
    }

    @Override
    public void responseLevel(UserLevelBean bean) {
        // A null bean keeps the previous level, which is still passed to both adapters and the
        // footer.
        if (bean != null) {
            mUserLevelBean = bean;
        }
        if (mBHomeSearchResultAdapter != null) {
            mBHomeSearchResultAdapter.setUserLevelBean(mUserLevelBean);
        }
        if (mGVAdapter != null) {
            mGVAdapter.setUserLevelBean(mUserLevelBean);
        }
        if (mUserLevelBean != null) {
            mPriceTxt.setText("\u00a5" + mUserLevelBean.getPrice());

        }
        if (!BaseApplication.isLogin) {
            mFootDesrTxt.setText("更多成交记录请登录后查询");
            mToLoginBtn.setText("立即登录");
        } else {
            // Example: isShow "YES" gives mIsShow true; null becomes an empty string and gives
            // false. Guests keep whatever value mIsShow already had.
            mIsShow = (StringUtils2.toSafeString(mUserLevelBean.getIsShow())).equalsIgnoreCase("yes") ? true : false;
            mFootDesrTxt.setText(StringUtils2.toSafeString(mUserLevelBean.getLevel()) + "\n\n" + StringUtils2.toSafeString(mUserLevelBean.getMessage()));
            mToLoginBtn.setText("查看会员权益");
        }
        // The membership block is shown once any level answer arrives, whether or not the user is
        // logged in.
        mVipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转会员支付
     */
    private void toPayVip() {
        // Builds the payment request from the level price with the type values 7 and 0. It then
        // raises isToPayGreenVip so that onResume reloads on return.
        PayAndExpressBean bean = new PayAndExpressBean();
        bean.setAllTotalPrice(mUserLevelBean.getPrice());
        bean.setIdsType(7);
        bean.setPayType(0);
        BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(requireContext(), bean);
        isToPayGreenVip = true;
    }

    @Override
    public void onResume() {
        // Example: if the user was a guest when last seen here and is now logged in, the results
        // reload; logging out does not reload them. isLogin is updated afterwards for the next
        // comparison.
        super.onResume();
        //获得等级描述
        if (getMPresenter() != null) {
            getMPresenter().getUserLevel();
        }
        //登录状态变化或购买会员后刷新
        if ((isLogin != BaseApplication.isLogin && BaseApplication.isLogin) || isToPayGreenVip) {
            onRefreshDataView();
            isToPayGreenVip = false;
        }
        isLogin = BaseApplication.isLogin;
    }

    private void checkedView() {
        // Toggles the agreement state and its icon; it is reached both from the tick box and from
        // the first span of the agreement text.
        isCheckedAllow = !isCheckedAllow;
        if (isCheckedAllow) {
            mCheckedBtn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.app_init_checked_icon);
        } else {
            mCheckedBtn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.app_init_unchecked_icon);

        }
    }

    //协议内容变色
    private void showDialog() {
        // The first span covers the five-character prefix, 0 to 5, and toggles the agreement box.
        // The second covers the fourteen-character bracketed title, 5 to 19, and opens the
        // agreement page in WebActivity.
        SpannableString mSSTxt = new SpannableString("开通即认可《示例商城绿卡会员服务协议》");
        mSSTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                checkedView();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(requireContext(), com.lansalix.ylxcommonlib.R.color.flag_color_555555));
            }
        }, "开通即认可".length() - "开通即认可".length(), "开通即认可".length(), 0x21);

        mSSTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String protocalTxt = "https://h5.shop.example/onlineapp/index.html#/account/help/member";
                WebActivity.launchWithShareFlags(requireContext(), protocalTxt, false, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(requireContext(), com.lansalix.ylxcommonlib.R.color.flag_color_618AD5));
            }
        }, "开通即认可".length(), "开通即认可".length() + "《示例商城绿卡会员服务协议》".length(), 0x21);


        mBottomAllowTxt.setText(mSSTxt);
        // ClickableSpan clicks reach their handlers only with LinkMovementMethod set on the
        // TextView.
        mBottomAllowTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // 去除点击时的高亮背景
        mBottomAllowTxt.setHighlightColor(0);

    }

    private void finishLoading() {

        // Stops both the refresh and the load-more indicators, whichever one started the request.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void setRadioGroupEnable(boolean isEnable) {

        // Forwards to the host only while the fragment is attached to a BHomeSearchResultActivity
        // and not detached.
        if (getActivity() != null) {
            if (!isDetached() && getActivity() instanceof BHomeSearchResultActivity) {
                ((BHomeSearchResultActivity) getActivity()).disableRadioGroup(isEnable);
            }
        }
    }

    /**
     * 分页数据条数
     *
     * @param size
     */
    @Override
    public void responseListSize(int size, boolean isEnd) {
        // Stored before the null checks so setListStyleView can replay them after a layout switch.
        this.isEnd = isEnd;
        this.mListSize = size;
        finishLoading();
        if (mGVAdapter == null || mGVAdapter.getData() == null) {
            return;
        }
        if (mBHomeSearchResultAdapter == null || mBHomeSearchResultAdapter.getData() == null) {
            return;
        }
        // A View can have only one parent, so the footer is taken off both adapters before it is
        // added to the one being shown.
        if ((mBHomeSearchResultAdapter.getFooterLayoutCount() > 0) || (mGVAdapter.getFooterLayoutCount() > 0)) {
            mBHomeSearchResultAdapter.removeFooterView(mFootView);
            mGVAdapter.removeFooterView(mFootView);
        }
        if (BHomeSearchResultActivity.isDiamond) {
            // The footer appears only on stage 3, when either a guest got a non-empty page or the
            // last page arrived for a user with mIsShow. Example: a guest on stage 3 with size 20
            // gets the footer on the grid adapter.
            if ((mFiltStage == 3) && ((size > 0 && !BaseApplication.isLogin) || (isEnd && mIsShow))) {
                mBHomeSearchResultAdapter.removeFooterView(mFootView);
                mGVAdapter.removeFooterView(mFootView);
                mGVAdapter.addFooterView(mFootView);

            } else {
                mBHomeSearchResultAdapter.removeFooterView(mFootView);
                mGVAdapter.removeFooterView(mFootView);
            }
            // Redraws only the adapter now shown; the other is redrawn when setListStyleView
            // switches to it.
            mGVAdapter.notifyDataSetChanged();
        } else {

            if ((mFiltStage == 3) && ((size > 0 && !BaseApplication.isLogin) || (isEnd && mIsShow))) {
                mGVAdapter.removeFooterView(mFootView);
                mBHomeSearchResultAdapter.removeFooterView(mFootView);
                mBHomeSearchResultAdapter.addFooterView(mFootView);
            } else {
                mBHomeSearchResultAdapter.removeFooterView(mFootView);
                mGVAdapter.removeFooterView(mFootView);
            }
            mBHomeSearchResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新数据
     *
     * @param lists
     */

    @Override
    public void updateData(List<BHomeSearchResultDetailBean> lists) {

        // Appends a page to both adapters, so they hold the same items in the same order, which
        // the position-based updates depend on.
        finishLoading();
        BHomeSearchResultActivity.isFirstLoadData = false;

        // Both checks read the grid adapter's count before it gets this page, so both adapters get
        // the marker item under the same condition. The condition is stage 3, logged in, isShow
        // equal to "yes", and exactly 20 items already loaded. The marker, with item type 2 and
        // agree true, is placed before the new page.
        if ((mFiltStage == 3) && (mGVAdapter.getData().size() == 20) && (BaseApplication.isLogin) && ((StringUtils2.toSafeString(mUserLevelBean.getIsShow()).equalsIgnoreCase("yes")) || (!BaseApplication.isLogin))) {
            {
                BHomeSearchResultDetailBean bean = new BHomeSearchResultDetailBean();
                bean.setItemType(2);
                bean.setAgree(true);
                mBHomeSearchResultAdapter.addData(bean);

            }
        }
        mBHomeSearchResultAdapter.addData(lists);
        if ((mFiltStage == 3) && (mGVAdapter.getData().size() == 20) && (BaseApplication.isLogin) && ((StringUtils2.toSafeString(mUserLevelBean.getIsShow()).equalsIgnoreCase("yes")) || (!BaseApplication.isLogin))) {
            {
                BHomeSearchResultDetailBean bean = new BHomeSearchResultDetailBean();
                bean.setItemType(2);
                bean.setAgree(true);
                mGVAdapter.addData(bean);

            }
        }
        mGVAdapter.addData(lists);

        getBinding().mEmptyView.setVisibility(View.INVISIBLE);

    }

    /**
     * 为空显示
     */
    @Override
    public void onEmptyView() {
        // Clears both adapters, marks the end of the data and shows the empty view. The empty view
        // stays hidden for stage 3 with mIsShow.
        finishLoading();



        onRefreshBeforeClear();

        BHomeSearchResultActivity.isFirstLoadData = false;
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();

        if (mIsShow && mFiltStage == 3) {
            getBinding().mEmptyView.setVisibility(View.INVISIBLE);
        } else {
            getBinding().mEmptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onLoadingEnd() {
        // Stops the indicators and blocks further load-more until requestSearchData or
        // applyReloadUiState resets it.
        finishLoading();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();

    }

    @Override
    public void onLoadingFail() {
        finishLoading();
    }


    @Override
    public void responseStateData(String platform, Integer stage, Integer total) {
        // Applies only while the activity's first-load flag is up. It adopts the server's platform
        // and stage and has the host check the matching stage button with the total.
        if (BHomeSearchResultActivity.isFirstLoadData) {
            mBParamsBean.setPlatform(platform);
            mBParamsBean.setStage(stage);
            if (getActivity() instanceof BHomeSearchResultActivity) {
                ((BHomeSearchResultActivity) getActivity()).checkedRBtn("" + stage, total);
            }
        }
    }

    /**
     * A new keyword drops the price, category, character and order filters, keeping category id,
     * platform and stage, then reloads.
     */
    public void searchKeyWords(String keyWords) {
        isFirstLoad = true;
        mBParamsBean.setMaxPrice("");
        mBParamsBean.setMinPrice("");
        mBParamsBean.setCategoriesStr("");
        mBParamsBean.setCharactersStr("");
        mBParamsBean.setOrder("");
        mBParamsBean.setOrderBy("");
        mBParamsBean.setQ(keyWords);
        onRefreshDataView();
    }

    /**
     * 交易价，刷新
     */
    private void onRefreshDataView() {

        // Without a view, the refresh is deferred through the same pending flag and posted retry
        // that applyReloadToView uses.
        if (!isViewBindingReady()) {
            isNeedInitData = true;
            scheduleReloadWhenViewReady();
            return;
        }
        requestSearchData();
    }

    /**
     * Rebuilds the parameters from scratch after re-reading the keyword and stage from the host.
     * The fresh bean drops all filters but keeps category id, platform, stage and ZY. Example:
     * with box text "abc" and activity keyword "xyz", q becomes "abc"; with an empty box it
     * becomes "xyz".
     */
    public void onReloadData() {
        getKeyWords();//再次搜索，重置
        isFirstLoad = true;//再次搜索新的值需重置数据
        if (mBParamsBean != null) {
            mBParamsBean = null;
        }
        mBParamsBean = new BHomeSearchParamsBean();
        mBParamsBean.setCategoryId(mCategoryId);
        mBParamsBean.setPlatform(BHomeSearchResultActivity.mPlatform);
        mBParamsBean.setStage(mFiltStage);//同一个页面变化
        if (!TextUtils.isEmpty(mSmallSearchValue)) {
            mBParamsBean.setQ(mSmallSearchValue);
        } else {
            mBParamsBean.setQ(mKeyWords);
        }
        mBParamsBean.setZY(isZY);
        applyReloadToView();
    }

    public void onNewReloadData(BHomeSearchParamsBean mBHomeSearchParamsBean) {
        try {
            // The clone replaces the current parameters; CloneNotSupportedException is rethrown
            // unchecked.
            mBParamsBean = (BHomeSearchParamsBean) mBHomeSearchParamsBean.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        applyReloadToView();
    }

    public void updateFilterData(BHomeSearchParamsBean bean) {
        // Does nothing unless both beans exist. It copies the filter and order fields and the from
        // value, takes q from the box text when present and from the given bean otherwise, and
        // then refreshes.
        if (bean != null && mBParamsBean != null) {
            mBParamsBean.setMaxPrice(bean.getMaxPrice());
            mBParamsBean.setMinPrice(bean.getMinPrice());
            mBParamsBean.setCategoriesStr(bean.getCategoriesStr());
            mBParamsBean.setCharactersStr(bean.getCharactersStr());
            mBParamsBean.setOrder(bean.getOrder());
            mBParamsBean.setOrderBy(bean.getOrderBy());
            mBParamsBean.setFrom(bean.getFrom());

            if (!TextUtils.isEmpty(mSmallSearchValue)) {

                mBParamsBean.setQ(mSmallSearchValue);
            } else {
                mBParamsBean.setQ(bean.getQ());

            }
            onRefreshDataView();
        }
    }

    /**
     * 刷新需要清空上一个position的数据
     */
    @Override
    public void onRefreshBeforeClear() {
        // Stops each adapter's timer before clearing its data, so no timer keeps acting on removed
        // rows.
        if (mBHomeSearchResultAdapter != null && mBHomeSearchResultAdapter.getData() != null) {
            mBHomeSearchResultAdapter.destoryTimer();
            mBHomeSearchResultAdapter.getData().clear();
            mBHomeSearchResultAdapter.notifyDataSetChanged();
        }

        if (mGVAdapter != null && mGVAdapter.getData() != null) {
            mGVAdapter.destoryTimer();
            mGVAdapter.getData().clear();
            mGVAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only result code 300 after a recorded click; both adapters are updated at
        // mCurrPosition.
        if (resultCode == 300) {
            if (mBHomeSearchResultAdapter != null && mGVAdapter != null) {
                if (mCurrPosition != -1) {
                    setActivityResult(mBHomeSearchResultAdapter, data);
                    setActivityResult(mGVAdapter, data);
                }
            }
        }
    }

    /**
     * The row is redrawn even when attentionIsChanged is false; the watched flag changes only when
     * it is true.
     */
    private void setActivityResult(BHomeSearchResultAdapter homeSearchResultAdapter, Intent data) {
        if (data != null) {
            if (homeSearchResultAdapter.getData() != null && homeSearchResultAdapter.getData().size() > mCurrPosition) {
                BHomeSearchResultDetailBean detailBean = homeSearchResultAdapter.getItem(mCurrPosition);
                boolean isAttention = data.getBooleanExtra("isAttention", false);
                boolean isChanged = data.getBooleanExtra("attentionIsChanged", false);
                if (isChanged) {
                    detailBean.setWatched(isAttention);
                }
                homeSearchResultAdapter.notifyItemChanged(mCurrPosition);
            }
        }
    }

    /**
     * {@link BHomeSearchResultFragment#mBHomeSearchResultAdapter} 、 {@link BHomeSearchResultFragment#mGVAdapter} 图标切换重新定位第一个可见的item位置
     * {@link BHomeSearchResultFragment#mLinearLayoutManager}
     *
     * @param isResponseListSize 是否需要重新更新底部数据Item
     */
    public void setListStyleView(boolean isResponseListSize) {

        // Switches the RecyclerView between the grid and list adapters according to isDiamond,
        // keeping the scroll position. Both layout managers and the footer are reused rather than
        // recreated.
        if (isViewBindingReady() && getBinding().mRecyclerView != null) {
            getBinding().mRecyclerView.removeItemDecoration(mSpaceItemDecoration);
            if (BHomeSearchResultActivity.isDiamond) {
                // The position is read from the layout manager being left. Example: the list shows
                // item 12 first, so the grid is scrolled to 12.
                mCurrentPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                getBinding().mRecyclerView.setLayoutManager(mGridLayoutManager);
                getBinding().mRecyclerView.addItemDecoration(mSpaceItemDecoration);
                getBinding().mRecyclerView.setAdapter(mGVAdapter);
                // For guests on stage 3, the footer gets half the spacing as left padding in the
                // grid and no padding in the list.
                if (mFiltStage == 3 && !BaseApplication.isLogin) {
                    mFootView.findViewById(R.id.m_foot_item_layout).setPadding(mPaddingValue / 2, 0, 0, 0);
                }
            } else {
                mCurrentPosition = mGridLayoutManager.findFirstVisibleItemPosition();
                getBinding().mRecyclerView.setLayoutManager(mLinearLayoutManager);
                getBinding().mRecyclerView.setAdapter(mBHomeSearchResultAdapter);
                if (mFiltStage == 3 && !BaseApplication.isLogin) {
                    mFootView.findViewById(R.id.m_foot_item_layout).setPadding(0, 0, 0, 0);
                }
            }
            getBinding().mRecyclerView.scrollToPosition(mCurrentPosition);
            if (isResponseListSize) {
                responseListSize(mListSize, isEnd);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the subscriptions stops click and text callbacks from reaching a view that is
        // being destroyed. Both adapters' timers are stopped here.
        mDisposable.clear();
        if (getBinding().mRecyclerView != null && mSpaceItemDecoration != null) {
            getBinding().mRecyclerView.removeItemDecoration(mSpaceItemDecoration);
        }
        if (mBHomeSearchResultAdapter != null) {
            mBHomeSearchResultAdapter.destoryTimer();
        }
        if (mGVAdapter != null) {
            mGVAdapter.destoryTimer();
        }
        super.onDestroyView();
    }

}
