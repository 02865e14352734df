/*
 * Shows a trade-price screen made of three parts: a banner carousel of recent deals, a list of the
 * latest deals filtered by a stamp/coin radio choice, and category tabs that each hold a fragment.
 * initView asks the presenter for categories, banner items and latest deals, and the presenter
 * answers through the view callbacks, each of which also ends any running pull-to-refresh.
 * mCategoryKey is shared by the radio listener and the refresh listener, so a refresh re-requests
 * whichever category is checked. isBanner is set when banner data arrives and read again in
 * onResume to decide whether to restart the carousel.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.BHomeTrasactionBean;
import com.online.module.bean.BHomeTrasactionCategoryBean;
import com.online.module.bean.base.BaseImagesBean;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.contract.BHomeTransactionPriceContract;
import com.online.module.mvp.presenter.BHomeTransactionPricePresenter;
import com.online.module.mvp.ui.adapter.BHomeTransactionAdapter;
import com.online.module.mvp.ui.adapter.baseAdapter.ScreenSlidePagerAdapter;
import com.online.module.mvp.ui.fragment.BHomeTransactionPriceFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBHomeTransactionPriceBinding;
import com.lansalix.www.publickui.banner.ConvenientBanner;
import com.lansalix.www.publickui.banner.holder.CBViewHolderCreator;
import com.lansalix.www.publickui.banner.holder.Holder;
import com.lansalix.www.publickui.banner.listener.OnItemClickListener;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.ShareHelper;
import app.util.CommonUtils;

import app.util2.DateUtils2;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util2.ScreenUtils;
import font.FontManager;
import app.image2.ImageLoader;

/**
 * Binds the trade-price layout to its MVP presenter and implements the view callbacks the
 * presenter uses to deliver data.
 */
public class BHomeTransactionPriceActivity
        extends BaseBindingMVPCompatActivity<ActivityBHomeTransactionPriceBinding, BHomeTransactionPriceContract
        .BHomeTransactionPricePresenter, BHomeTransactionPriceContract.BHomeTransactionPriceModel> implements BHomeTransactionPriceContract.BHomeTransactionPriceView {
    private BHomeTransactionPriceActivity act;
    private BHomeTransactionAdapter mBHomeTransactionAdapter;
    private ScreenSlidePagerAdapter mScreenSlidePagerAdapter;
    /**
     * Category key sent with every latest-deals request; it starts as "STAMP" to match the radio
     * button checked in initListener.
     */
    private String mCategoryKey  = "STAMP";
    private List<Fragment> mFragments;

    /**
     * Kept after the category response so getTabView can read tab titles; its indexes line up with
     * mFragments.
     */
    private List<BHomeTrasactionCategoryBean>         mCategoryBeans;
    /**
     * True only when the banner holds two or more items, which is the only case where the carousel
     * turns automatically.
     */
    private boolean                                   isBanner;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when the caller is not an Activity, because Android
     * requires that flag to start an activity from any other kind of context.
     */
    public static void jumpBHomeTransactionPriceActivity(Context context) {
        Intent intent = new Intent(context, BHomeTransactionPriceActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes auto-turning every 3000 ms, but only for a multi-item banner that is not already
        // turning, so a single banner stays still.
        if (getBinding().mBannerViewPager != null && !getBinding().mBannerViewPager.isTurning() && isBanner) {
            getBinding().mBannerViewPager.startTurning(3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Always stops the carousel while paused, whether or not it was turning.
        if (getBinding().mBannerViewPager != null) {
            getBinding().mBannerViewPager.stopTurning();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        getBinding().mTablayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        // Keeps up to three pages on each side of the current tab alive, so their fragments are
        // not rebuilt when switching between nearby tabs.
        getBinding().mViewPager.setOffscreenPageLimit(3);
        //typeFace
        getBinding().mIncludePriceLayout.mStampRb.setTypeface(FontManager.get().getTypeface());
        getBinding().mIncludePriceLayout.mStampQb.setTypeface(FontManager.get().getTypeface());
        GradientDrawable tabDrawable = new GradientDrawable();
        // Gives the selected-tab indicator rounded corners of 1 dp, converted to pixels for this
        // screen's density.
        tabDrawable.setCornerRadius(ScreenUtils.dp2px(getApplicationContext(), 1.0F));
        getBinding().mTablayout.setSelectedTabIndicator(tabDrawable);

        mBHomeTransactionAdapter = new BHomeTransactionAdapter(act, new ArrayList<>());
        getBinding().mIncludePriceLayout.mListView.setAdapter(mBHomeTransactionAdapter);

        // Starts three independent loads whose results arrive in onResponseHotCategoryDatas,
        // onResponseTradeBannerDatas and updateData; they can complete in any order.
        if (getMPresenter() != null) {
            getMPresenter().getHotCategoryDatas();
            getMPresenter().getTradeBannerDatas();
            getMPresenter().getNewDealDatas(mCategoryKey);
        }
        // Runs after the first deal request has been sent, so the radio listener registered here
        // does not fire for the initial selection.
        initListener();
    }

    @Override
    protected ActivityBHomeTransactionPriceBinding initBinding(LayoutInflater layoutInflater) {
        StatusBarUtils.setStatusBar(this, Boolean.TRUE);
        return ActivityBHomeTransactionPriceBinding.inflate(layoutInflater);
    }

    private void initListener() {
        // The screen only supports pull-to-refresh; load-more is turned off.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads only the banner and the latest deals, so the category tabs
                // built on first load are never rebuilt by a refresh.
                if (getMPresenter() != null) {
                    getMPresenter().getTradeBannerDatas();
                    getMPresenter().getNewDealDatas(mCategoryKey);
                }
            }
        });
        int padding = (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10);
        getBinding().mHeadLayout.getRightSecondBtn().setPadding(padding, 0, 0, 0);
        getBinding().mHeadLayout.getRightSecondBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Building the ShareHelper is the whole action for this button.
                new ShareHelper(act, "", "", "", "BHOME_TRANSACTION_DETAIL_SHARE");
            }
        });
        getBinding().mIncludePriceLayout.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is cast to the deal type, and a null item ends the tap with no
                // effect.
                BHomeTrasactionBean item = (BHomeTrasactionBean) mBHomeTransactionAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                String ypId = StringUtils2.toSafeString(item.getId());
                String auction_id = StringUtils2.toSafeString(item.getAuctionNo());
                String deal_time = StringUtils2.toSafeString(item.getEndAt());
                // Opens the item detail with three string extras, using request code 0; the banner
                // click sends the same three extras.
                Intent intent = new Intent(act, CollectInfoActivity.class);
                intent.putExtra("id", ypId);
                intent.putExtra("auctionId", auction_id);
                intent.putExtra("dealTime", deal_time);
                startActivityForResult(intent, 0);
            }
        });
        
        // throttleFirst passes the first tap and drops any further taps in the next 2 seconds, so
        // a double tap opens the search screen only once.
        RxViewClicks.clicks(getBinding().mHeadLayout.getOtherBtn()).throttleFirst(2, TimeUnit.SECONDS).subscribe(v -> {
            BHomeSearchActivity.jumpBHomeSearchActivity(act, 2);
        });

        // Chooses the search category from the radio state: category id "100" when the stamp
        // button is checked, otherwise "157", always with source type 3.
        RxViewClicks.clicks(getBinding().mIncludePriceLayout.mLookMoreBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(v -> {
            BHomeJumpSearchResultParamsBean paramsBean = new BHomeJumpSearchResultParamsBean();
            paramsBean.setFromType(3);
            if (getBinding().mIncludePriceLayout.mStampRb.isChecked()) {
                paramsBean.setCategoryId("100");
                paramsBean.setCateggoryName("邮品");
            } else {
                paramsBean.setCategoryId("157");
                paramsBean.setCateggoryName("钱币");
            }
            BHomeSearchResultActivity.jumpBHomeSearchResultActivity(act, paramsBean);
        });

        // The stamp button is checked before the listener is attached, so this default selection
        // does not send a second request for the "STAMP" deals already requested in initView.
        getBinding().mIncludePriceLayout.mRadioGroup.clearCheck();
        getBinding().mIncludePriceLayout.mStampRb.setChecked(true);
        getBinding().mIncludePriceLayout.mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the key as it was, but the deals are still requested
                // again with that key.
                if (checkedId == R.id.m_stamp_rb) {
                    mCategoryKey = "STAMP";
                } else if (checkedId == R.id.m_stamp_qb) {
                    mCategoryKey = "COIN";
                }
                if (getMPresenter() != null) {
                    getMPresenter().getNewDealDatas(mCategoryKey);
                }
            }
        });
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // Supplies the presenter that the base activity attaches to this view.
        return BHomeTransactionPricePresenter.newInstance();
    }

    /**
     * These dialog, toast, keyboard and loading-state callbacks are empty, so presenter calls to
     * them have no visible effect on this screen.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void hideKeybord() {
    }

    @Override
    public void onLoadingFail() {
    }

    @Override
    public void onLoadingEnd() {
    }

    @Override
    public void onEmptyView() {
    }

    @Override
    public void onRefreshBeforeClear() {
    }

    @Override
    public void onResponseHotCategoryDatas(List<BHomeTrasactionCategoryBean> list) {
        // Ends the refresh animation first, so a null or empty response still stops the spinner
        // while leaving any existing tabs unchanged.
        getBinding().mRefreshLayout.finishRefresh();
        this.mCategoryBeans = list;
        if (mCategoryBeans == null || mCategoryBeans.size() == 0) {
            return;
        }

        //添加Tab相应数据
        mFragments = new ArrayList<>();
        if (mCategoryBeans != null) {
            for (BHomeTrasactionCategoryBean bHomeTrasactionCategoryBean : list) {
                // Each category becomes one fragment, keyed by its children value turned into a
                // string; position i in mFragments belongs to position i in mCategoryBeans.
                String keyId = StringUtils2.toSafeString(bHomeTrasactionCategoryBean.getChildren());
                mFragments.add(BHomeTransactionPriceFragment.newInstance(keyId));
            }
        }

        //定义适配器
        mScreenSlidePagerAdapter = new ScreenSlidePagerAdapter(this, mFragments);
        getBinding().mViewPager.setAdapter(mScreenSlidePagerAdapter);

        // The mediator creates one tab per adapter page and gives each tab a custom view, which
        // updateTabTextView depends on.
        new TabLayoutMediator(getBinding().mTablayout, getBinding().mViewPager, new TabLayoutMediator
                .TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(getTabView(position));
            }
        }).attach();
        
        // Selected tabs turn dark grey and unselected tabs light grey; reselecting a tab changes
        // nothing.
        getBinding().mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //默认选中
        updateTabTextView(getBinding().mTablayout.getTabAt(0), true);
    }

    private View getTabView(int position) {
        // Inflates with no parent, so the tab layout supplies the layout parameters when it adds
        // the view.
        View view = LayoutInflater.from(this).inflate(R.layout.tablayout_text_view_item, null);
        ZMTextView mTextView = view.findViewById(R.id.tab_item_textview);
        if (mCategoryBeans != null) {
            // Reads the title by the same position the mediator passes, which relies on the tab
            // count matching the category list size.
            BHomeTrasactionCategoryBean bHomeTrasactionCategoryBean = mCategoryBeans.get(position);
            mTextView.setText(StringUtils2.toSafeString(bHomeTrasactionCategoryBean.getName()));
        }
        return view;
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Reaches the text view through the tab's custom view, which only exists for tabs set up
        // in onConfigureTab.
        if (selected) {
            ((ZMTextView)tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextColor(ContextCompat.getColor
                    (act, com.lansalix.ylxcommonlib.R.color.flag_color_333333));
        } else {
            ((ZMTextView)tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextColor(ContextCompat.getColor
                    (act, com.lansalix.ylxcommonlib.R.color.flag_color_999999));
        }
    }

    @Override
    public void onResponseTradeBannerDatas(List<BHomeSearchResultDetailBean> list) {
        getBinding().mRefreshLayout.finishRefresh();
        // Ends the refresh animation, then rebuilds the banner from the new list.
        getBanner(list);
    }

    @Override
    public void updateData(List<BHomeTrasactionBean> list) {
        getBinding().mRefreshLayout.finishRefresh();
        // A null list hides the whole latest-deals section, while an empty list keeps it visible
        // with no rows.
        if (list != null) {
            getBinding().mIncludePriceLayout.mTrasactionLayout.setVisibility(View.VISIBLE);
            mBHomeTransactionAdapter.setListData(list);
        } else {
            getBinding().mIncludePriceLayout.mTrasactionLayout.setVisibility(View.GONE);
        }
    }

    private void getBanner(List<BHomeSearchResultDetailBean> lists) {
        // Any exception while building the banner is caught and shown as a toast, and the banner
        // is left as it was before.
        try{
            // With no banner items the entire header area is hidden and no pages are set.
            if (lists == null || lists.size() == 0) {
                getBinding().mHeadContentLayout.setVisibility(View.GONE);
                return;
            }
            getBinding().mHeadContentLayout.setVisibility(View.VISIBLE);
            // One item gives a static banner; two or more turn it every 3000 ms.
            isBanner = lists.size() == 1 ? false : true;
            if (!isBanner) {
                getBinding().mBannerViewPager.stopTurning();
                // For a single item the info texts are filled for position 0 here, since no page
                // change will happen to fill them.
                if (lists.get(0) != null) {
                    setBannerLayout(lists.get(0), 0, lists.size());
                }
            } else {
                BHomeSearchResultDetailBean bean = lists.get(0);
                // A null first item ends the method before any pages are set, so the carousel
                // keeps its previous pages.
                if (bean == null) {
                    return;
                }
                setBannerLayout(bean, 0, lists.size());
                if (!getBinding().mBannerViewPager.isTurning()) {
                    getBinding().mBannerViewPager.startTurning(3000);
                }
            }
            getBinding().mBannerViewPager.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new LocalImageHolderView();
                }
            }, lists).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setOnPageChangeListener(new ViewPager
                    .OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                
                @Override
                public void onPageSelected(int position) {
                    // Only updates the info texts for positions inside the list; for example,
                    // selecting position 2 of 5 items shows "3 / 5".
                    if (lists.size() > position) {
                        BHomeSearchResultDetailBean bean = lists.get(position);
                        if (bean == null) {
                            return;
                        }
                        setBannerLayout(bean, position, lists.size());
                    }
                }
                
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Opens the same detail screen as a list-row tap, using the banner item at the
                    // clicked position.
                    BHomeSearchResultDetailBean bean = lists.get(position);
                    if (bean == null) {
                        return;
                    }
                    String ypId = StringUtils2.toSafeString(bean.getId());
                    StringUtils2.toSafeString(bean.getStage());
                    String auction_id = StringUtils2.toSafeString(bean.getAuctionNo());
                    String deal_time = StringUtils2.toSafeString(bean.getEndAt());
                    StringUtils2.toSafeDouble(bean.getPrice());
                    StringUtils2.toSafeDouble(bean.getServiceFee());
                    Intent intent = new Intent(act, CollectInfoActivity.class);
                    intent.putExtra("id", ypId);
                    intent.putExtra("auctionId", auction_id);
                    intent.putExtra("dealTime", deal_time);
                    startActivityForResult(intent, 0);
                }
            });
        }catch (Exception e) {
            ToastUtils.show("网络不稳定，请检查网络");
        }
    }

    private void setBannerLayout(BHomeSearchResultDetailBean bean, int position, int size) {
        // Reads the bid count and end time before the null check, so the check below only skips
        // updating the views.
        Integer biddingCount = StringUtils2.toSafeInteger(bean.getPopularity());
        String tradeTime = StringUtils2.toSafeString(bean.getEndAt());
        // If the binding has no bid-count view, none of the banner texts are updated.
        if (getBinding().mBiddingCountTxt == null) {
            return;
        }
        // Shows the popularity number followed by a fixed suffix, for example 12 becomes "12" plus
        // that suffix.
        getBinding().mBiddingCountTxt.setText(biddingCount + "次出价");
        getBinding().mTradeTimeTxt.setText(DateUtils2.formatDate(tradeTime));
        // Positions are zero-based, so one is added; the first of 4 items shows "1 / 4".
        getBinding().mBannerCountTxt.setText((position + 1) + " / " + size);

        Double latestPrice = StringUtils2.toSafeDouble(bean.getPrice());
        Double buyerFee = StringUtils2.toSafeDouble(bean.getServiceFee());
        // The shown trade price is the service fee added to the price; a price of 100.0 with a fee
        // of 5.0 gives 105.0.
        getBinding().mTradePriceTxt.setText(buyerFee + latestPrice);
    }

    /**
     * Creates one image view per banner page and fills it from that page's deal item.
     */
    private class LocalImageHolderView implements Holder<BHomeSearchResultDetailBean> {
        private ZImageView simpleDraweeView;

        @Override
        public View createView(Context context) {
            // The image view is built with the activity rather than the passed context, and it is
            // kept so UpdateUI can load into it.
            simpleDraweeView = new ZImageView(act);
            return simpleDraweeView;
        }

        @Override
        public void UpdateUI(Context context, int position, BHomeSearchResultDetailBean itemData) {
            if (itemData != null) {
                List<BaseImagesBean> imageList = itemData.getImages();
                if (act != null) {
                    String imgUrl = "";
                    // Only the first image of the item is used; with no images, or a null first
                    // image, the URL stays empty before formatting.
                    if (imageList != null && imageList.size() > 0) {
                        BaseImagesBean bImagesBean = imageList.get(0);
                        if (bImagesBean != null) {
                            // The suffix "!800" is appended to the image URL before it goes
                            // through formatImageUrl.
                            imgUrl = StringUtils2.toSafeString(bImagesBean.getUrl()) + "!800";
                        }
                    }
                    ImageLoader.loadImageInActivity(act, simpleDraweeView, CommonUtils.formatImageUrl(imgUrl));
                }
            }
        }
    }
}
