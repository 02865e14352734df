/*
 * Shows search results for a subscription channel in a pull-to-refresh list, and can switch
 * between a one-column list adapter and a two-column grid adapter. Every page the presenter
 * returns is appended to both adapters, so switching styles needs no refetch. The query lives in
 * mBParamsBean, which the search box, filter updates and reloads change before onRefreshDataView
 * asks the presenter for data. Layout, footer and paging choices read shared static state:
 * ChannelSubscribeFragment.listStyle, filterStage and platform, plus BaseApplication.isLogin.
 * Setup runs initView, then initUI, then initListener, and a refresh asked for before the fragment
 * is added is held in isNeedInitData until initListener runs.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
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
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import shop.callback.SubscribeStateListener;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import onekeylogin.OneKeyLoginHelper;
import rxtext.TextChangeObservable;
import app.rx.RxViewClicks;
import app.subscribe.ChannelSubscribeFragment;
import app.util.SoftInputUtils;

/**
 * Implements the search-result view contract. The presenter it creates in initPresenter reports
 * back through the response and update callbacks below.
 */
public class BSubscribeResultFragment extends BaseBindingMVPCompatFragment<FragmentBHomeSearchResultBinding, BHomeSearchResultContract.BHomeSearchResultPresenter, BHomeSearchResultContract.BHomeSearchResultModel> implements BHomeSearchResultContract.BHomeSearchResultView {

    /**
     * Request parameters passed to getSearchResultData. They are replaced on reload and changed in
     * place by the search box, the editor action and updateFilterData.
     */
    private BHomeSearchParamsBean mBParamsBean;
    /**
     * mBHomeSearchResultAdapter is built with mode 0 for the linear list and mGVAdapter with mode
     * 1 for the grid. Both hold the same items in the same order, so one position index fits both.
     */
    private BHomeSearchResultAdapter mBHomeSearchResultAdapter, mGVAdapter;
    private static final String SEARCH_TAB_CATEGORY_ID = "SEARCH_TAB_CATEGORY_ID";
    /**
     * Subscribe flag taken from the arguments. It is sent with a request only when no category is
     * set.
     */
    private Integer isSubscribe = 0;
    /**
     * Position of the last tapped item, or -1 before any tap. onActivityResult uses it to find the
     * item to update.
     */
    private int mCurrPosition = -1;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    private SpacingItemDecoration mSpaceItemDecoration;
    private Boolean isZY;

    private String mCategoryId;
    private View mFootView;
    private boolean isLogin;
    /**
     * Set when the payment screen is opened so that the next onResume refreshes the results.
     */
    private boolean isToPayGreenVip;//用户刚开通绿色会员
    public String mKeyWords;
    /**
     * Current text of the in-page search box. It is copied into the query's q field on each
     * change.
     */
    private String mSmallSearchValue = "";//筛选状态字
    public boolean isFromTransactionPrice;
    /**
     * Marks a refresh that was asked for before the fragment or its view was ready. initListener
     * runs the refresh and clears the flag.
     */
    private boolean isNeedInitData;
    /**
     * Starts as an empty bean so toPayVip and updateData can read it before responseLevel delivers
     * the real one.
     */
    private UserLevelBean mUserLevelBean = new UserLevelBean();

    /**
     * Stores the params as a Parcelable under SEARCH_TAB_CATEGORY_ID, and initUI reads them back
     * from the arguments.
     */
    public static BSubscribeResultFragment newInstance(BHomeSearchParamsBean mBHomeSearchParamsBean) {
        BSubscribeResultFragment f = new BSubscribeResultFragment();
        Bundle args = new Bundle();
        args.putParcelable(SEARCH_TAB_CATEGORY_ID, mBHomeSearchParamsBean);
        f.setArguments(args);
        return f;
    }


    /**
     * Builds the agreement text under the footer's open button. The string is 19 characters long:
     * offsets 0 to 5 cover the lead-in phrase and toggle the checkbox, and offsets 5 to 19 cover
     * the bracketed agreement title and open a web page. If the text changes, these offsets must
     * change with it. This must run after mBottomAllowTxt is found in initUI.
     */
    private void showDialog() {
        SpannableString span = new SpannableString("开通即认可《示例商城绿卡会员服务协议》");
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                // Tapping the lead-in words toggles the checkbox, the same as tapping the checkbox
                // itself.
                checkedView();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline and gives the span its own colour, so the
                // first span looks like plain text.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(requireContext(), com.lansalix.ylxcommonlib.R.color.flag_color_555555));
            }
        }, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.launchWithShareFlags(requireContext(), "https://h5.shop.example/app/index.html#/account/help/member", false, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(requireContext(), com.lansalix.ylxcommonlib.R.color.flag_color_618AD5));
            }
        }, 5, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpans to get taps. The transparent
        // highlight hides the press flash.
        mBottomAllowTxt.setText(span);
        mBottomAllowTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mBottomAllowTxt.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setRadioGroupEnable(boolean mBTypeBoolean) {

        // Skips the callback when the fragment is not attached to an activity.
        if (getActivity() == null || isDetached() || !isAdded()) {
            return;
        }
        if (mBSubscribeInterface != null) {
            mBSubscribeInterface.onStateChanged(mBTypeBoolean);
        }
    }

    public String getSmallSearchValue() {
        // Returns an empty string in place of null.
        return StringUtils2.nullToEmpty(mSmallSearchValue);
    }


    /**
     * 刷新
     */
    @Override
    public void onRefreshBeforeClear() {
        // Stops each adapter's timer before clearing its data, so no timer keeps running for items
        // that have been removed.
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
    public void onEmptyView() {
        // Shows the empty state and ends loading. finishLoadMoreWithNoMoreData stops further
        // load-more until onRefreshDataView calls setNoMoreData(false) or onNewReloadData calls
        // resetNoMoreData.
        finishLoading();
        onRefreshBeforeClear();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
        // For stage 3 with isShow set to "yes", the empty view stays hidden.
        if (mIsShow && ChannelSubscribeFragment.filterStage == 3) {
            getBinding().mEmptyView.setVisibility(View.INVISIBLE);
            return;
        }
        getBinding().mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingEnd() {
        finishLoading();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        finishLoading();
    }

    /**
     * Agreement checkbox state. It starts checked, and the open button requires it to be checked.
     */
    private boolean isCheckedAllow = true;

    private void checkedView() {
        // Flips the state and swaps the icon to match.
        isCheckedAllow = !isCheckedAllow;
        if (isCheckedAllow) {
            mCheckedBtn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.app_init_checked_icon);
            return;
        }
        mCheckedBtn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.app_init_unchecked_icon);
    }


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BHomeSearchResultPresenter.newInstace();
    }

    /**
     * Holds the Rx subscriptions made in initListener. onDestroyView clears it; clear, unlike
     * dispose, lets it take new subscriptions when the view is made again.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private SubscribeStateListener mBSubscribeInterface;


    /**
     * Wires the same callbacks into an adapter. mTag is handed to the presenter unchanged and
     * comes back in responseAddAttentionState or responseCancelState, where it is used as the item
     * position.
     */
    private void initAdapter(final BHomeSearchResultAdapter mAdapter) {

        mAdapter.setHomeSearchResultInterface(new BHomeSearchResultInterface() {
            @Override
            public void onAddAttentionClick(String mSystemNo, int mTag) {
                if (getMPresenter() != null) {
                    getMPresenter().selfAddAttention(mSystemNo, mTag);
                }
            }

            @Override
            public void onCancelAttentionClick(String mSystemNo, int mTag) {
                if (getMPresenter() != null) {
                    getMPresenter().selfSupportCancelAttention(mSystemNo, mTag);
                }
            }

            @Override
            public void onAddCatShoppingClick(String mSystemNo) {
                if (getMPresenter() != null) {
                    getMPresenter().addShoppingToCar(mSystemNo);
                }
            }

            @Override
            public void onVipOpenClick() {
                toPayVip();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is recorded before the id check, so tapping an item with an empty
                // id still moves mCurrPosition.
                mCurrPosition = position;
                // Casts the item to BHomeSearchResultDetailBean, because both adapters hold that
                // type.
                BHomeSearchResultDetailBean mSearchItemInfoBean = (BHomeSearchResultDetailBean) adapter.getItem(position);
                String mProducitId = StringUtils2.nullToEmpty(mSearchItemInfoBean.getId());
                if (mProducitId.isEmpty()) {
                    return;
                }

                jumpItemDetailView(mSearchItemInfoBean);
            }

        });
    }


    /**
     * Registers the footer, checkbox, refresh, search-box and clear-button listeners, runs any
     * deferred refresh, then wires both adapters. Call it once per view, because each call adds
     * new subscriptions to mDisposable.
     */
    private void initListener() {
        mDisposable.add(
                RxViewClicks.clicks(mToLoginBtn)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(unit -> {
                            // Members who may see the records (mIsShow) go to the member centre.
                            // Otherwise the keyword is stored in BaseApplication.userName if
                            // present, apiVersion is set, and the one-key login flow starts.
                            if (mIsShow) {
                                BUserMemberCenterActivity.jumpBUserMemberCenterActivity(requireContext());
                            } else {
                                if (!TextUtils.isEmpty(mKeyWords)) {
                                    BaseApplication.userName = mKeyWords;
                                }
                                BaseApplication.apiVersion = "1";
                                OneKeyLoginHelper.resetAuthTheme(getContext());
                            }
                        }));


        // Checks run in order: agreement ticked, then logged in, then payment. A guest who taps
        // with the box ticked is sent to login, not to payment.
        mOpenVipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCheckedAllow) {
                    ToastUtils.show("请勾选示例商城绿卡会员服务协议");
                    return;
                }
                if (!BaseApplication.isLogin) {
                    OneKeyLoginHelper.resetAuthTheme(requireContext());
                    return;
                }
                if (mUserLevelBean != null) {
                    toPayVip();
                }
            }
        });
        mCheckedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedView();
            }
        });
        // Runs a refresh that was asked for before the view existed, such as from setListStyleView
        // or onRefreshDataView.
        if (isNeedInitData) {
            onRefreshDataView();
            isNeedInitData = false;
        }
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Guests on stage 3 get no further pages; the spinner is just stopped.
                if (ChannelSubscribeFragment.filterStage == 3 && !BaseApplication.isLogin) {
                    finishLoading();
                    return;
                }
                if (getMPresenter() != null) {
                    getMPresenter().getSearchResultData(mBParamsBean);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshDataView();
            }
        });
        // Each text change updates mSmallSearchValue and the q field and shows or hides the clear
        // button. It does not search; the search key or the clear button starts the request.
        mDisposable.add(TextChangeObservable.textChanges(getBinding().mSearchValueEt)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(
                        new Consumer<CharSequence>() {
                            @Override
                            public void accept(CharSequence charSequence) throws Exception {
                                // The binding can be gone if an event arrives after the view is
                                // destroyed, so a null binding ends the handler.
                                FragmentBHomeSearchResultBinding binding = getBindingOrNull();
                                if (binding == null) return;
                                mSmallSearchValue = !TextUtils.isEmpty(charSequence) ? charSequence.toString() : "";
                                if (mBParamsBean != null)
                                    mBParamsBean.setQ(mSmallSearchValue);
                                View mCleanValueBtn = binding.mCleanValueBtn;
                                if (mCleanValueBtn == null) return;
                                mCleanValueBtn.setVisibility(!TextUtils.isEmpty(mSmallSearchValue) ? View.VISIBLE : View.GONE);
                            }
                        }));
        getBinding().mSearchValueEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles either the keyboard search action or an Enter key event. A new keyword
                // clears the price, category, character and sort filters but keeps q, then
                // refreshes and hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (mBParamsBean != null) {
                        mBParamsBean.setMaxPrice("");
                        mBParamsBean.setMinPrice("");
                        mBParamsBean.setCategoriesStr("");
                        mBParamsBean.setCharactersStr("");
                        mBParamsBean.setOrder("");
                        mBParamsBean.setOrderBy("");
                    }
                    onRefreshDataView();
                    SoftInputUtils.hideKeyboard(getBinding().mSearchValueEt);
                    return true;
                }
                // Returning false leaves other editor actions to the default handling.
                return false;
            }
        });

        // The clear button empties the box, mSmallSearchValue and q, then refreshes with no
        // keyword.
        mDisposable.add(RxViewClicks.clicks(getBinding().mCleanValueBtn).subscribe(
                d -> {
                    FragmentBHomeSearchResultBinding binding = getBindingOrNull();
                    if (binding == null) return;
                    binding.mSearchValueEt.setText("");
                    mSmallSearchValue = "";
                    mBParamsBean.setQ("");
                    onRefreshDataView();
                }));

        // Both adapters need the callbacks, because either one may be on screen after a style
        // switch.
        initAdapter(mBHomeSearchResultAdapter);
        initAdapter(mGVAdapter);
    }

    /**
     * Stops both the refresh and the load-more spinners, whichever one is running.
     */
    private void finishLoading() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }


    /**
     * True when the logged-in user's level bean has isShow equal to "yes", ignoring case. It is
     * set only in responseLevel, and only while logged in.
     */
    private boolean mIsShow;

    /**
     * Chooses the detail screen from the item's source. One specific source opens
     * CollectInfoActivity with id, auctionId and dealTime. A "mall" item with stage "3" opens mall
     * detail by id in mode 3. Everything else opens mall detail by product number in mode 1. For
     * example, from "mall" with stage "2" takes the last branch.
     */
    private void jumpItemDetailView(BHomeSearchResultDetailBean mSearchItemInfoBean) {
        if (mSearchItemInfoBean == null) return;
        String mFrom = StringUtils2.nullToEmpty(mSearchItemInfoBean.getFrom());
        if (mFrom.equals("lansalix")) {
            String auctionId = StringUtils2.nullToEmpty(mSearchItemInfoBean.getAuctionNo());

            String dealTime = StringUtils2.nullToEmpty(mSearchItemInfoBean.getEndAt());
            Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
            intent.putExtra("id", StringUtils2.nullToEmpty(mSearchItemInfoBean.getId()));
            intent.putExtra("auctionId", auctionId);
            intent.putExtra("dealTime", dealTime);
            // Started for a result so that onActivityResult can sync the watched state.
            startActivityForResult(intent, 0);
        } else {
            String mStage = StringUtils2.nullToEmpty(mSearchItemInfoBean.getStage());
            if (mFrom.equals("mall") && "3".equals(mStage)) {
                String productId = mSearchItemInfoBean.getId();
                GMallDetailsActivity.startMallDetailForResult(getActivity(), productId, 3);
            } else {
                String mProducitId = mSearchItemInfoBean.getProductNo();
                GMallDetailsActivity.startMallDetailForResult(getActivity(), mProducitId, 1);

            }
        }
    }

    private ZTextView mBottomAllowTxt;
    private ZImageView mCheckedBtn;
    private FrameLayout mVipLayout;
    private ZBTextView mPriceTxt;

    @Override
    protected FragmentBHomeSearchResultBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching; the fragment base class adds the view to its container.
        return FragmentBHomeSearchResultBinding.inflate(inflater, container, false);
    }

    /**
     * Reads the arguments, configures the list and footer, builds the query and adapters, then
     * calls initListener. The footer views must be found before showDialog, and the adapters must
     * exist before initListener wires them.
     */
    public void initUI(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mBParamsBean = getArguments().getParcelable(SEARCH_TAB_CATEGORY_ID);
            // A null parcel leaves both flags at their defaults, false and 0.
            isFromTransactionPrice = mBParamsBean != null ? StringUtils2.isTrue(mBParamsBean.getZY()) : false;
            isSubscribe = mBParamsBean != null ? StringUtils2.nullToZero(mBParamsBean.getIsSubscribe()) : 0;
        }
        isLogin = BaseApplication.isLogin;
        // Item spacing in pixels. setListStyleView also uses half of it for the grid footer.
        mPaddingValue = (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_8);
        ((SimpleItemAnimator) getBinding().mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        if (isFromTransactionPrice && isAdded()) {
            int paddingTop = (int) getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10);
            int paddingLeftRight = (int) getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_12);
            getBinding().mRecyclerView.setPadding(paddingLeftRight, paddingTop, paddingLeftRight, 0);
        }
        // The footer is inflated with no parent, because adapters attach it later as a footer
        // view.
        mFootView = LayoutInflater.from(getContext()).inflate(R.layout.home_search_result_foot_item_layout, null);
        mToLoginBtn = mFootView.findViewById(R.id.m_to_login_btn);
        mFootDesrTxt = mFootView.findViewById(R.id.mFootDesrTxt);
        mOpenVipBtn = mFootView.findViewById(R.id.mOpenVipBtn);
        mBottomAllowTxt = mFootView.findViewById(com.lansalix.ylxcommonlib.R.id.mBottomAllowTxt);
        mCheckedBtn = mFootView.findViewById(R.id.mCheckedBtn);
        mVipLayout = mFootView.findViewById(R.id.mVipLayout);
        mPriceTxt = mFootView.findViewById(R.id.mPriceTxt);
        showDialog();
        if (getMPresenter() != null) {
            // Asks for the user level early. responseLevel fills the price, footer text and
            // mIsShow.
            getMPresenter().getUserLevel();
        }
        // Falls back to an empty query when no arguments were given, so later setters never act on
        // null.
        if (mBParamsBean == null) {
            mBParamsBean = new BHomeSearchParamsBean();
        }
        isZY = StringUtils2.isTrue(mBParamsBean.getZY());
        mCategoryId = StringUtils2.nullToEmpty(mBParamsBean.getCategoryId());
        // Platform and stage come from the shared channel state, and q starts as mKeyWords, which
        // may be null.
        mBParamsBean.setPlatform(ChannelSubscribeFragment.platform);
        mBParamsBean.setStage(ChannelSubscribeFragment.filterStage);
        mBParamsBean.setQ(mKeyWords);
        mSpaceItemDecoration = new SpacingItemDecoration(mPaddingValue);

        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mBHomeSearchResultAdapter = new BHomeSearchResultAdapter(new ArrayList<BHomeSearchResultDetailBean>(), 0, mUserLevelBean);
        mGVAdapter = new BHomeSearchResultAdapter(new ArrayList<BHomeSearchResultDetailBean>(), 1, mUserLevelBean);
        // Removing the decoration first means it is never added twice.
        getBinding().mRecyclerView.removeItemDecoration(mSpaceItemDecoration);
        // listStyle true means the two-column grid with spacing; false means the plain list.
        if (ChannelSubscribeFragment.listStyle) {
            getBinding().mRecyclerView.addItemDecoration(mSpaceItemDecoration);
            getBinding().mRecyclerView.setLayoutManager(mGridLayoutManager);
            getBinding().mRecyclerView.setAdapter(mGVAdapter);
        } else {
            getBinding().mRecyclerView.setLayoutManager(mLinearLayoutManager);
            getBinding().mRecyclerView.setAdapter(mBHomeSearchResultAdapter);
        }
        initListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mDisposable.clear();
        // Removes the spacing so the decoration is not kept on this RecyclerView after the view is
        // gone.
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

    private int mCurrentPosition = 0;

    /**
     * Swaps the layout manager, adapter and decoration to match
     * ChannelSubscribeFragment.listStyle, and keeps the scroll position. For example, a list
     * showing item 12 first becomes a grid scrolled to item 12. If the fragment is not added, it
     * only sets isNeedInitData.
     */
    public void setListStyleView(boolean mIsResultEnd) {
        if (!isAdded() || getBinding().mRecyclerView == null) {
            isNeedInitData = true;
            return;
        }
        // The decoration is removed on both paths and added back only for the grid.
        getBinding().mRecyclerView.removeItemDecoration(mSpaceItemDecoration);
        if (ChannelSubscribeFragment.listStyle) {
            mCurrentPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
            getBinding().mRecyclerView.setLayoutManager(mGridLayoutManager);
            getBinding().mRecyclerView.addItemDecoration(mSpaceItemDecoration);
            getBinding().mRecyclerView.setAdapter(mGVAdapter);
            // For stage 3 guests, the footer gets a left inset of half the spacing in the grid and
            // none in the list.
            if (ChannelSubscribeFragment.filterStage == 3 && !BaseApplication.isLogin) {
                mFootView.findViewById(R.id.m_foot_item_layout).setPadding(mPaddingValue / 2, 0, 0, 0);
            }
        } else {
            mCurrentPosition = mGridLayoutManager.findFirstVisibleItemPosition();
            getBinding().mRecyclerView.setLayoutManager(mLinearLayoutManager);
            getBinding().mRecyclerView.setAdapter(mBHomeSearchResultAdapter);
            if (ChannelSubscribeFragment.filterStage == 3 && !BaseApplication.isLogin) {
                mFootView.findViewById(R.id.m_foot_item_layout).setPadding(0, 0, 0, 0);
            }
        }
        getBinding().mRecyclerView.scrollToPosition(mCurrentPosition);
        // Rebuilds the footer on the newly set adapter from the last list size and end flag.
        if (mIsResultEnd) {
            responseListSize(mListSize, isEnd);
        }
    }

    /**
     * Opens the membership payment screen, with the amount from the current level bean's price.
     * The flag makes onResume refresh when the user comes back.
     */
    private void toPayVip() {
        PayAndExpressBean mPayAdExpressBean = new PayAndExpressBean();
        mPayAdExpressBean.setAllTotalPrice(mUserLevelBean.getPrice());
        mPayAdExpressBean.setIdsType(7);
        mPayAdExpressBean.setPayType(0);
        BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(requireContext(), mPayAdExpressBean);
        isToPayGreenVip = true;
    }

    /**
     * Last values passed to responseListSize, kept so that setListStyleView can rebuild the
     * footer.
     */
    private int mListSize;
    private boolean isEnd;
    private int mPaddingValue;
    private ZMTextView mToLoginBtn;
    private ZMTextView mFootDesrTxt;
    private ZTextView mOpenVipBtn;

    @Override
    public void responseListSize(int listSize, boolean isEnd) {
        this.isEnd = isEnd;
        mListSize = listSize;
        finishLoading();
        if (mGVAdapter == null || mGVAdapter.getData() == null
                || mBHomeSearchResultAdapter == null || mBHomeSearchResultAdapter.getData() == null)
            return;
        if (mBHomeSearchResultAdapter.getFooterLayoutCount() > 0 || mGVAdapter.getFooterLayoutCount() > 0) {
            mBHomeSearchResultAdapter.removeFooterView(mFootView);
            mGVAdapter.removeFooterView(mFootView);
        }
        if (ChannelSubscribeFragment.listStyle) {
            // Because && binds before ||, the footer shows on stage 3 when the page is non-empty
            // for a guest, or when the list has ended and mIsShow is true. Example: stage 3,
            // logged out, listSize 20 shows it; logged in, isEnd true, mIsShow false hides it.
            if (ChannelSubscribeFragment.filterStage == 3 && (listSize > 0 && !BaseApplication.isLogin || isEnd && mIsShow)) {
                mBHomeSearchResultAdapter.removeFooterView(mFootView);
                mGVAdapter.removeFooterView(mFootView);
                mGVAdapter.addFooterView(mFootView);
            } else {
                mBHomeSearchResultAdapter.removeFooterView(mFootView);
                mGVAdapter.removeFooterView(mFootView);
            }
            mGVAdapter.notifyDataSetChanged();
        } else {
            if (ChannelSubscribeFragment.filterStage == 3 && (listSize > 0 && !BaseApplication.isLogin || isEnd && mIsShow)) {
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

    @Override
    public void updateData(List<BHomeSearchResultDetailBean> mList) {
        // Appends one page to both adapters and hides the empty view. The flag on
        // BHomeSearchResultActivity is cleared on the first success.
        finishLoading();
        BHomeSearchResultActivity.isFirstLoadData = false;
        //加载成功
        if (ChannelSubscribeFragment.filterStage == 3 && mGVAdapter.getData().size() == 20
                && BaseApplication.isLogin
                && (StringUtils2.nullToEmpty(mUserLevelBean.getIsShow()).equalsIgnoreCase("yes") || !BaseApplication.isLogin)) {
            //add bean
            BHomeSearchResultDetailBean bHomeSearchResultDetailBean = new BHomeSearchResultDetailBean();
            bHomeSearchResultDetailBean.setItemType(2);
            // The inserted entry is a synthetic item, not a server result; setAgree(true) is set
            // on it.
            bHomeSearchResultDetailBean.setAgree(true);
            mBHomeSearchResultAdapter.addData(bHomeSearchResultDetailBean);
        }
        mBHomeSearchResultAdapter.addData(mList);
        if (ChannelSubscribeFragment.filterStage == 3 && mGVAdapter.getData().size() == 20
                && BaseApplication.isLogin
                && (StringUtils2.nullToEmpty(mUserLevelBean.getIsShow()).equalsIgnoreCase("yes") || !BaseApplication.isLogin)) {
            //add bean
            BHomeSearchResultDetailBean bHomeSearchResultDetailBean = new BHomeSearchResultDetailBean();
            bHomeSearchResultDetailBean.setItemType(2);
            bHomeSearchResultDetailBean.setAgree(true);
            mGVAdapter.addData(bHomeSearchResultDetailBean);
        }
        mGVAdapter.addData(mList);
        getBinding().mEmptyView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void responseCancelState(boolean isCancelSuccess, String mMsg, int mTag) {
        cancelAttentionStage(isCancelSuccess, mMsg, mTag, mBHomeSearchResultAdapter);
        cancelAttentionStage(isCancelSuccess, mMsg, mTag, mGVAdapter);
    }

    @Override
    public void responseAddAttentionState(boolean isAddSuccess, String mMsg, int mTag) {
        addAttentionStage(isAddSuccess, mMsg, mTag, mBHomeSearchResultAdapter);
        addAttentionStage(isAddSuccess, mMsg, mTag, mGVAdapter);
    }

    private void addAttentionStage(boolean isAddSuccess, String mMsg, int mTag, BHomeSearchResultAdapter mAdapter) {
        // Failures show the server message and change nothing.
        if (!isAddSuccess) {
            ToastUtils.show(mMsg);
            return;
        }
        // Does nothing if mTag is out of range, for example when the list was cleared by a refresh
        // before the reply came.
        if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() <= mTag) return;
        BHomeSearchResultDetailBean item = mAdapter.getItem(mTag);
        if (item == null) return;
        // Here isAddSuccess is true, so the item is marked watched and only that row is redrawn.
        item.setWatched(isAddSuccess);
        mAdapter.notifyItemChanged(mTag);
    }

    private void cancelAttentionStage(boolean isCancelSuccess, String mMsg, int mTag, BHomeSearchResultAdapter mAdapter) {
        // Failures show the server message and leave the item unchanged.
        if (!isCancelSuccess) {
            ToastUtils.show(mMsg);
            return;
        }
        if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() <= mTag) return;
        BHomeSearchResultDetailBean item = mAdapter.getItem(mTag);
        if (item == null) return;
        // Marks the item not watched at the returned position and redraws only that row.
        item.setWatched(Boolean.FALSE);
        mAdapter.notifyItemChanged(mTag);
    }

    @Override
    public void responseAddCarShopingState(boolean isAddSuccess, String mMsg) {
        ToastUtils.show(mMsg);
    }

    @Override
    public void responseStateData(String msg, Integer type, Integer stage) {

    }

    @Override
    public void responseLevel(UserLevelBean mBean) {
        if (mBean != null) {
            mUserLevelBean = mBean;
            mPriceTxt.setText("¥" + mUserLevelBean.getPrice());//开通价格
        }
        if (mBHomeSearchResultAdapter != null) {
            mBHomeSearchResultAdapter.setUserLevelBean(mUserLevelBean);
        }
        if (mGVAdapter != null) {
            mGVAdapter.setUserLevelBean(mUserLevelBean);
        }
        // Guests get the login prompt. Logged-in users get their level and message with a
        // member-benefits button, and mIsShow updates only on this path.
        if (!BaseApplication.isLogin) {
            mFootDesrTxt.setText("更多成交记录请登录后查询");
            mToLoginBtn.setText("立即登录");
        } else if (mBean != null) {
            mIsShow = StringUtils2.nullToEmpty(mBean.getIsShow()).equalsIgnoreCase("yes");
            mFootDesrTxt.setText(StringUtils2.nullToEmpty(mBean.getLevel()) + "\n\n" + StringUtils2.nullToEmpty(mBean.getMessage()));
            mToLoginBtn.setText("查看会员权益");
        }
        mVipLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void responseFilterSuccess(List<BHomeSearchFilterBean> mStore, List<BHomeSearchFilterBean> mCategory) {

    }

    public void updateFilterData(BHomeSearchParamsBean mParam) {
        // Copies the filter panel's price, category, character, sort and source values into the
        // current query. It keeps the search box text as q and refreshes.
        if (mParam == null || mBParamsBean == null) return;
        String mFromValud = mParam.getCategoriesStr();
        mBParamsBean.setMaxPrice(mParam.getMaxPrice());
        mBParamsBean.setMinPrice(mParam.getMinPrice());
        mBParamsBean.setCategoriesStr(mFromValud);
        mBParamsBean.setCharactersStr(mParam.getCharactersStr());
        mBParamsBean.setOrder(mParam.getOrder());
        mBParamsBean.setOrderBy(mParam.getOrderBy());
        mBParamsBean.setFrom(mParam.getFrom());
        mBParamsBean.setQ(mSmallSearchValue);
        // The subscribe flag is kept only when no category string is chosen and the fragment was
        // opened with isSubscribe 1; otherwise it is sent as 0.
        if (StringUtils2.nullToEmpty(mFromValud).isEmpty() && isSubscribe == 1) {
            mBParamsBean.setIsSubscribe(isSubscribe);
        } else {
            mBParamsBean.setIsSubscribe(0);
        }
        onRefreshDataView();
    }

    public void onNewReloadData(BHomeSearchParamsBean mParam) {
        // Works on a clone, so later edits here do not change the caller's object. Failure to
        // clone is rethrown unchecked.
        try {
            mBParamsBean = (BHomeSearchParamsBean) mParam.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        if (getBinding().mRefreshLayout != null) {
            // Re-enables load-more after an earlier "no more data".
            getBinding().mRefreshLayout.resetNoMoreData();
        }
        // Passing true re-applies the layout and then rebuilds the footer from the stored list
        // size.
        setListStyleView(true);
        onRefreshDataView();

    }

    /**
     * 重置数据刷新view
     */
    public void onReloadData() {
        if (mBParamsBean != null) {
            mBParamsBean = null;
        }
        mBParamsBean = new BHomeSearchParamsBean();
        mBParamsBean.setCategoryId(mCategoryId);
        mBParamsBean.setPlatform(ChannelSubscribeFragment.platform);
        mBParamsBean.setStage(ChannelSubscribeFragment.filterStage);
        if (!TextUtils.isEmpty(mSmallSearchValue)) {
            mBParamsBean.setQ(mSmallSearchValue);
        } else {
            mBParamsBean.setQ(mKeyWords);
        }
        mBParamsBean.setZY(isZY);
        if (StringUtils2.nullToEmpty(mCategoryId).isEmpty() && isSubscribe == 1) {
            mBParamsBean.setIsSubscribe(isSubscribe);
        } else {
            mBParamsBean.setIsSubscribe(0);
        }
        setListStyleView(true);
        onRefreshDataView();
    }

    /**
     * 手动 下拉刷新，加载更多到数据
     */
    private void onRefreshDataView() {
        if (!isAdded()) {
            isNeedInitData = true;
            return;
        }
        if (getMPresenter() != null) {
            // Load-more is re-enabled before requesting, because an earlier empty or ended result
            // may have turned it off.
            getBinding().mRefreshLayout.setNoMoreData(false);
            getMPresenter().onRefresh();
            getMPresenter().getSearchResultData(mBParamsBean);
        }
    }

    public void setBSubscribeInterface(SubscribeStateListener mBSubscribeInterface) {
        this.mBSubscribeInterface = mBSubscribeInterface;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getMPresenter() != null) {
            // Fetches the user level on every resume, so the footer and mIsShow follow login and
            // membership changes.
            getMPresenter().getUserLevel();
        }
        // Refreshes when the user has logged in since the login state was last recorded, or on return
        // from the membership payment screen. && binds first: (changed && logged in) || paid.
        if (isLogin != BaseApplication.isLogin && BaseApplication.isLogin || isToPayGreenVip) {
            onRefreshDataView();
            isToPayGreenVip = false;
        }
        // Records the login state for the next resume's comparison.
        isLogin = BaseApplication.isLogin;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only result code 300 carries attention changes. It is ignored until an item has been
        // tapped.
        if (resultCode == 300) {
            if (mBHomeSearchResultAdapter == null
                    || mGVAdapter == null
                    || mCurrPosition == -1) return;
            setActivityResult(mBHomeSearchResultAdapter, data);
            setActivityResult(mGVAdapter, data);
        }
    }

    /**
     * Applies the detail screen's watch state to the last tapped position in one adapter. The
     * state changes only when attentionIsChanged is true, but the row is redrawn either way.
     */
    private void setActivityResult(BHomeSearchResultAdapter mAdapter, Intent data) {

        // Does nothing for missing data or a position past the end of the list.
        if (data == null || mAdapter.getData() == null || mAdapter.getData().size() <= mCurrPosition)
            return;
        BHomeSearchResultDetailBean item = mAdapter.getItem(mCurrPosition);
        boolean isDo = data.getBooleanExtra("isAttention", false);
        boolean isHave = data.getBooleanExtra("attentionIsChanged", false);
        if (isHave) {
            item.setWatched(isDo);
        }
        mAdapter.notifyItemChanged(mCurrPosition);
    }

}
