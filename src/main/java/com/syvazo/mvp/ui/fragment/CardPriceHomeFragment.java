/*
 * Shows a card-price listing: a two-column RecyclerView whose adapter carries an inflated header
 * holding an advert grid, a category grid, three sort tabs and an empty-state view. The presenter
 * sends results back through the CardRecordView callbacks. showRecordPage fills the advert grid,
 * showRecordsDetail fills the category grid, showRecordPart appends a page of cards, and
 * refreshRecords or setRecordsEmpty end paging. A tab click rewrites sortOrder, restyles the tabs
 * and calls onRefreshData, which resets paging and asks for the list again; load-more reuses the
 * same sortOrder. initView must create cardAdapter before initHeaderView, because the header is
 * attached to that adapter.
 */
package com.syvazo.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syvazo.bean.CardDetailBean;
import com.syvazo.mvp.ui.activity.CardBuyDetailActivity;
import com.syvazo.mvp.ui.adapter.CardHomePriceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.AdventJumpParamBean;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.databinding.FragmentCardPriceHomeBinding;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import adapter.AdvertGridAdapter;
import app.util2.StringUtils2;
import app.card.mvp.CardRecordView;
import app.card.mvp.CardRefundPresenter;
import app.card.mvp.CardWithdrawApi;
import onekeylogin.OneKeyLoginHelper;
import app.auction.presenter.HomePresenter;
import app.util.CommonUtils;
import app.util.DeepLinkHandler;

public class CardPriceHomeFragment extends
        BaseBindingMVPCompatFragment<FragmentCardPriceHomeBinding, CardRefundPresenter, CardWithdrawApi>
        implements CardRecordView {

    /**
     * Header inflated in initHeaderView and added to cardAdapter, so it scrolls with the card
     * grid, above the cards.
     */
    private View headerView;

    /**
     * Advert grid with two columns; hidden when showRecordPage gets an empty list.
     */
    private MultiGridView bannerGridView;

    /**
     * Category grid with four or five columns, chosen in showRecordsDetail.
     */
    private MultiGridView categoryGridView;

    /**
     * Click targets of the three tabs, plus noRedPacketLayout, the empty-state view toggled by
     * setRecordsEmpty.
     */
    private LinearLayoutCompat newTabLayout, hotTabLayout, priceTabLayout, noRedPacketLayout;

    /**
     * Tab labels and underline views, restyled together by selectTab through setTabStyle.
     */
    private ZMTextView newTabText, hotTabText, priceTabText;

    private View newTabLine, hotTabLine, priceTabLine;

    /**
     * Arrow on the price tab; its rotation reflects the price direction.
     */
    private ZImageView priceArrow;

    /**
     * Price direction. It is kept while other tabs are selected, so returning to the price tab
     * restores the last direction instead of resetting it.
     */
    private boolean priceDescending = true;

    /**
     * Sort key sent to the presenter on refresh and on load-more. selectTab(0) in initView
     * replaces this starting value with startTime-desc before the first load.
     */
    private String sortOrder = "buyPrice-desc";

    /**
     * Lists last shown in the two grids. jump reads the clicked entry from them by position and
     * casts it to AdvertisementBean.
     */
    private List bannerList, categoryList;

    /**
     * Created on the first non-empty result, then given new lists through updateData.
     */
    private AdvertGridAdapter bannerAdapter, categoryAdapter;

    private CardHomePriceAdapter cardAdapter;

    private SpacingItemDecoration spacingDecoration;

    private GridLayoutManager gridLayoutManager;

    // 当前选中的 tab：0=最新上架, 1=最热, 2=价格
    private int selectedTab = 0;

    /**
     * Colours one tab label and shows its underline only when selected. INVISIBLE rather than GONE
     * keeps the underline's space reserved, so the tab's size does not change.
     */
    private void setTabStyle(ZMTextView textView, int colorRes, View line, boolean selected) {
        textView.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Pull-to-refresh is disabled in initView, so load-more is the only gesture. Each load-more
     * asks the presenter for more cards with the current sortOrder; without a presenter nothing is
     * requested.
     */
    private void initListener() {
        getBinding().mMainSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().refundByReason(sortOrder);
                }
            }
        });
    }

    /**
     * Inflates the header with no parent, binds its views, attaches the header to cardAdapter and
     * wires the grid and tab clicks. cardAdapter must already exist.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_card_price_header_view, null);
        bannerGridView = headerView.findViewById(R.id.mGridView);
        bannerGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        bannerGridView.setNumColumns(2);
        categoryGridView = headerView.findViewById(R.id.m_category_grade_view);

        newTabLayout = headerView.findViewById(R.id.mNewTabLayout);
        hotTabLayout = headerView.findViewById(R.id.mHotTabLayout);
        priceTabLayout = headerView.findViewById(R.id.mPriceTabLayout);
        noRedPacketLayout = headerView.findViewById(R.id.mNoRedPacket);
        newTabText = headerView.findViewById(R.id.mNewTabTxt);
        hotTabText = headerView.findViewById(R.id.mHotTabTxt);
        priceTabText = headerView.findViewById(R.id.mPriceTabBtn);
        newTabLine = headerView.findViewById(R.id.mNewTabLineView);
        hotTabLine = headerView.findViewById(R.id.mHotTabLineView);
        priceTabLine = headerView.findViewById(R.id.mPriceTabLineView);
        priceArrow = headerView.findViewById(R.id.mPriceTabIv);

        cardAdapter.addHeaderView(headerView);

        bannerGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        categoryGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Each grid's clicks pass the position to jump together with the list that backs that
        // grid.
        bannerGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                jump(bannerList, i);
            }
        });
        categoryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                jump(categoryList, i);
            }
        });

        // These indexes match the cases in selectTab: 0 newest, 1 hottest, 2 price.
        bindTabClick(newTabLayout, 0);
        bindTabClick(hotTabLayout, 1);
        bindTabClick(priceTabLayout, 2);
    }

    public static CardPriceHomeFragment newInstance() {
        return new CardPriceHomeFragment();
    }

    /**
     * Sets sortOrder and the tab styles for the tapped tab, then reloads through onRefreshData.
     * Every call reloads, including a repeat tap on tab 0 or 1; an index outside 0 to 2 skips the
     * switch but still reloads.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                selectedTab = 0;
                sortOrder = "startTime-desc";
                setTabStyle(newTabText, com.lansalix.ylxcommonlib.R.color.flag_color_282828, newTabLine, true);
                setTabStyle(hotTabText, com.lansalix.ylxcommonlib.R.color.flag_color_999999, hotTabLine, false);
                setTabStyle(priceTabText, com.lansalix.ylxcommonlib.R.color.flag_color_999999, priceTabLine, false);
                break;
            case 1:
                selectedTab = 1;
                sortOrder = "viewNum-desc";
                setTabStyle(hotTabText, com.lansalix.ylxcommonlib.R.color.flag_color_282828, hotTabLine, true);
                setTabStyle(newTabText, com.lansalix.ylxcommonlib.R.color.flag_color_999999, newTabLine, false);
                setTabStyle(priceTabText, com.lansalix.ylxcommonlib.R.color.flag_color_999999, priceTabLine, false);
                break;
            case 2:
                // 从别的tab切换到价格tab时只记录选中的tab，排序方向保持不变
                if (index != selectedTab) {
                    selectedTab = 2;
                } else {
                    // 直接点价格tab则切换排序方向
                    priceDescending = !priceDescending;
                }
                // 设置高亮
                setTabStyle(priceTabText, com.lansalix.ylxcommonlib.R.color.flag_color_282828, priceTabLine, true);
                setTabStyle(hotTabText, com.lansalix.ylxcommonlib.R.color.flag_color_999999, hotTabLine, false);
                setTabStyle(newTabText, com.lansalix.ylxcommonlib.R.color.flag_color_999999, newTabLine, false);
                if (priceDescending) {
                    sortOrder = "buyPrice-desc";
                    priceTabText.setText("价格高的");
                    // Start and end angles are equal, so the arrow is set to 180 degrees rather
                    // than turned; the ascending branch sets it to 0 the same way.
                    ObjectAnimator.ofFloat(priceArrow, "rotation", 180.0f, 180.0f).setDuration(200).start();
                } else {
                    sortOrder = "buyPrice-asc";
                    priceTabText.setText("价格低的");
                    ObjectAnimator.ofFloat(priceArrow, "rotation", 0.0f, 0.0f).setDuration(200).start();
                }
                break;
        }
        onRefreshData();
    }

    /**
     * The listener captures index, so each tab always passes its own number to selectTab.
     */
    private void bindTabClick(LinearLayoutCompat tab, int index) {
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
            }
        });
    }

    /**
     * This screen leaves this callback empty, as it also does with showRecordList and
     * showRecordAll.
     */
    @Override
    public void showRecords(@NonNull List records) {

    }

    @Override
    public void showRecordList(@NonNull List records) {

    }

    /**
     * Fills the advert grid. An empty list hides the grid. A non-empty list is kept in bannerList
     * for jump, and either builds the adapter on first use or is handed to updateData.
     */
    @Override
    public void showRecordPage(@NonNull List records) {
        if (records != null && records.size() > 0) {
            this.bannerList = records;
            bannerGridView.setVisibility(View.VISIBLE);
            if (bannerAdapter == null) {
                bannerAdapter = new AdvertGridAdapter(getContext(), bannerList);
                bannerGridView.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.updateData(bannerList);
            }
        } else {
            bannerGridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecordAll(@NonNull List records) {

    }

    @Override
    public void showRecordPart(@NonNull List records) {
        // Stops the load indicators before the null check, so a null page still ends the spinner.
        // Non-null pages are appended and never replace the existing cards.
        stopRefreshing();
        if (records == null) {
            return;
        }
        cardAdapter.addData(records);
    }

    /**
     * Empties the adapter's own list in place and redraws. This is skipped when there is nothing
     * to clear.
     */
    @Override
    public void clearDataView() {
        if (cardAdapter != null && cardAdapter.getData() != null && cardAdapter.getData().size() > 0) {
            cardAdapter.getData().clear();
            cardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishLoading() {
        stopRefreshing();
    }

    /**
     * Marks the end of paging. Further load-more gestures stop until onRefreshData calls
     * resetNoMoreData.
     */
    @Override
    public void refreshRecords() {
        stopRefreshing();
        getBinding().mMainSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public BasePresenter initPresenter() {
        return HomePresenter.Companion.newInstance();
    }

    /**
     * Builds the list, then the header, then selects tab 0, which triggers the first card load.
     * The order matters: initHeaderView adds the header to cardAdapter, and selectTab styles views
     * found in the header.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getOnClickHiddenTabLayoutView() != null) {
            getOnClickHiddenTabLayoutView().hideTabLayout();
        }

        getBinding().mMainSmartRefreshLayout.setEnableRefresh(false);

        //加载更多
        initListener();

        // Spacing stays 0 when the fragment is not attached, because getResources needs a host
        // context.
        int mSpacing = 0;
        if (isAdded()) {
            mSpacing = (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_8);
        }

        spacingDecoration = new SpacingItemDecoration(mSpacing);

        gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        cardAdapter = new CardHomePriceAdapter(R.layout.card_home_price_layout, new ArrayList<>());
        getBinding().mCardSpecialRV.setLayoutManager(gridLayoutManager);
        getBinding().mCardSpecialRV.addItemDecoration(spacingDecoration);
        getBinding().mCardSpecialRV.setAdapter(cardAdapter);

        cardAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The tapped item's id opens the detail page; a null item is ignored.
                CardDetailBean cardDetailBean = (CardDetailBean) baseQuickAdapter.getItem(i);

                if (cardDetailBean == null) {
                    return;
                }
                CardBuyDetailActivity.Companion.start(requireActivity(), StringUtils2.toSafeString(cardDetailBean.getId()));
            }
        });

        initHeaderView();

        selectTab(0);

        // confirmRefund is the same presenter call that onRefreshAllData makes alongside the list
        // reload.
        if (getMPresenter() != null) {
            getMPresenter().confirmRefund();
        }


    }

    /**
     * Opens the destination of the advert or category entry at position. Each field uses the
     * camelCase getter first and falls back to the snake_case one when that is empty. If the user
     * is not logged in and either login flag reads "1", one-key login is started instead and
     * nothing opens. A null or empty list, or a null entry, does nothing.
     */
    public void jump(List list, int position) {
        if (list != null && list.size() > 0) {
            AdvertisementBean advert = (AdvertisementBean) list.get(position);
            if (advert == null) {
                return;
            }

            String linkUrl = advert.getLinkUrl();
            if (CommonUtils.isEmpty(linkUrl))
                linkUrl = advert.getLink_url();

            if (!BaseApplication.isLogin && ("1".equals(StringUtils2.toSafeString(advert.getNeedLogin())) || "1".equals(StringUtils2.toSafeString(advert.getNeed_login())))) {
                OneKeyLoginHelper.resetAuthTheme(getActivity());
                return;
            }

            String linkType = advert.getLinkType();
            if (CommonUtils.isEmpty(linkType)) {
                linkType = advert.getLink_type();
            }

            String imgUrl = advert.getImgUrl();
            if (CommonUtils.isEmpty(imgUrl)) {
                imgUrl = advert.getImg_url();
            }

            AdventJumpParamBean paramBean = new AdventJumpParamBean();
            paramBean.setLinkUrl(linkUrl);
            paramBean.setLinkType(linkType);
            paramBean.setTitle(advert.getTitle());
            paramBean.setMsgId(advert.getId());
            paramBean.setImgUrl(imgUrl);
            paramBean.setHeaderType(advert.getHeadType());
            paramBean.setType(advert.getType());
            paramBean.setNeedLogin(advert.getNeedLogin());
            // The share flag becomes the string "true" only when isShare reads "2"; otherwise it
            // is "false".
            paramBean.setShare(String.valueOf((StringUtils2.toSafeString(advert.getIsShare())).equals("2")));
            new DeepLinkHandler(getContext()).handleAdvert(paramBean);
        }
    }

    /**
     * Also ends the load indicators. The empty view is shown for true and hidden for false; the
     * hide call is skipped when the view is already GONE.
     */
    @Override
    public void setRecordsEmpty(boolean isEmpty) {
        finishLoading();
        if (isEmpty) {
            noRedPacketLayout.setVisibility(View.VISIBLE);
        } else {
            if (noRedPacketLayout.getVisibility() != View.GONE) {
                noRedPacketLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the category grid. More than four entries use five columns, otherwise four: for
     * example, 5 entries give a row of five, and 3 entries sit in a four-column row. The adapter
     * is created once with type 1 and updated in place afterwards. An empty list hides the grid.
     */
    @Override
    public void showRecordsDetail(@NonNull List records) {
        if (records != null && records.size() > 0) {
            this.categoryList = records;

            if (records.size() > 4) {
                categoryGridView.setNumColumns(5);
            } else {
                categoryGridView.setNumColumns(4);
            }
            categoryGridView.setVisibility(View.VISIBLE);
            if (categoryAdapter == null) {
                categoryAdapter = new AdvertGridAdapter(getContext(), categoryList);
                categoryAdapter.setType(1);
                categoryGridView.setAdapter(categoryAdapter);
            } else {
                categoryAdapter.updateData(categoryList);
            }
        } else {
            categoryGridView.setVisibility(View.GONE);
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {
        // Ends both the refresh and the load-more indicators. showRecordPart, finishLoading,
        // refreshRecords and setRecordsEmpty all reach this.
        getBinding().mMainSmartRefreshLayout.finishRefresh();
        getBinding().mMainSmartRefreshLayout.finishLoadMore();
    }

    @Override
    protected FragmentCardPriceHomeBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCardPriceHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Reloads both the presenter's confirmRefund data and the card list. Does nothing once the
     * fragment is detached.
     */
    public void onRefreshAllData() {
        if (!isAdded()) {
            return;
        }
        if (getMPresenter() != null) {
            getMPresenter().confirmRefund();
        }

        onRefreshData();
    }

    /**
     * Restarts paging with the current sortOrder. It clears the no-more-data state set by
     * refreshRecords, calls the presenter's onRefresh, then requests cards with sortOrder. Skipped
     * when the fragment is detached or has no presenter.
     */
    public void onRefreshData() {
        if (!isAdded()) {
            return;
        }
        if (getMPresenter() != null) {
            getBinding().mMainSmartRefreshLayout.resetNoMoreData();
            getMPresenter().onRefresh();
            getMPresenter().refundByReason(sortOrder);
        }
    }

    /**
     * Once the header grids exist and the fragment is attached, gives focus to the category grid
     * and then to the advert grid, and marks both focusable.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (categoryGridView != null && bannerGridView != null) {
            if (!isAdded()) return;

            categoryGridView.requestFocus();
            bannerGridView.requestFocus();
            categoryGridView.setFocusable(true);
            bannerGridView.setFocusable(true);
        }


    }
}
