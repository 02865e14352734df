/*
 * Shows a points-mall home screen: a product list whose header holds the user's points balance,
 * two advertisement entries and a points-details link, plus a top bar that repeats those entries.
 * The top bar appears once the list has scrolled past a set height. initView builds the adapter
 * and header, wires the listeners and asks the presenter for the home data, and onResume asks for
 * account data again. The presenter's callbacks fill the header, append product pages and end the
 * load-more state. responseAdvertData stores the advertisement list for the click handlers: entry
 * 0 feeds the mall entry and entry 1 feeds the activity entry.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserIntegalDetailBean;
import com.online.module.mvp.contract.BUserIntegralHomeContract;
import com.online.module.mvp.presenter.BUserIntegralHomePresenter;
import com.online.module.mvp.ui.adapter.BUserIntegralHomeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.databinding.ActivityBUserIntegralHomeBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

import app.rx.RxViewClicks;

import app.image2.ImageLoader;

import app.util.CommonUtils;
import app.util.DeepLinkHandler;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//积分商城首页
public class BUserIntegralHomeActivity extends BaseBindingMVPCompatActivity<ActivityBUserIntegralHomeBinding,
        BUserIntegralHomeContract.BUserIntegralHomePresenter,
        BUserIntegralHomeContract.BUserIntegralHomeModel>
        implements BUserIntegralHomeContract.BUserIntegralHomeView {
    /**
     * The activity itself, used as the Context for inflating, image loading and starting other
     * screens.
     */
    private BUserIntegralHomeActivity act;

    private BUserIntegralHomeAdapter mBUserIntegralHomeAdapter;
    /**
     * Header view given to the adapter; the view fields below point to views inside it, so they
     * are only set after initHeadView.
     */
    private View mHeadView;

    private LinearLayout m_integal_home_btn;
    private ZBTextView m_header_value_txt;
    private LinearLayout m_activity_layout;
    private LinearLayout m_integal_detail_btn;
    private ZImageView m_activity_img;
    private ZTextView m_activity_name_txt;
    private ZImageView mIntegalMallImg;
    private ZTextView mIntegalMallTxt;
    private ZTextView mJfMarkTxt;
    /**
     * Running sum of every vertical scroll delta; onScrolled is the only place that changes it.
     */
    private long totalScrollY;
    /**
     * The last advertisement list from the presenter; it is null until responseAdvertData runs, so
     * every click handler checks its size first.
     */
    private List<AdvertisementBean> mAdvertisementBean;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, because Android requires
     * that flag to start an activity from any other kind of Context.
     */
    public static void jumpBUserIntegralHomeActivity(Context context) {
        Intent intent = new Intent(context, BUserIntegralHomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showToast(String baseToast) {
    }

    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void hideKeybord() {
    }

    @Override
    protected ActivityBUserIntegralHomeBinding initBinding(LayoutInflater inflater) {
        // The status bar text style is set before the layout is inflated.
        StatusBarUtils.setStatusBarDarkText(this, Boolean.TRUE);
        return ActivityBUserIntegralHomeBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = BUserIntegralHomeActivity.this;
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        // The adapter starts with an empty list, and updateData appends product pages to it.
        mBUserIntegralHomeAdapter = new BUserIntegralHomeAdapter(R.layout.buser_integral_home_adapter_item_layout, new ArrayList<>());
        getBinding().mRecyclerView.setAdapter(mBUserIntegralHomeAdapter);
        // initHeadView needs the adapter to exist because it calls addHeaderView, and initListener
        // needs the header views to exist because it subscribes to their clicks, so this order
        // must stay.
        initHeadView();
        initListener();
        // The presenter may be null, so each call to it is guarded.
        if (getMPresenter() != null) {
            getMPresenter().getUserScoresHome();
        }
    }

    private void initHeadView() {
        mHeadView = LayoutInflater.from(act).inflate(R.layout.buser_integral_home_head_layout, null);
        m_integal_home_btn = mHeadView.findViewById(R.id.m_integal_home_btn);
        m_header_value_txt = mHeadView.findViewById(R.id.m_header_value_txt);
        m_activity_layout = mHeadView.findViewById(R.id.m_activity_layout);
        m_integal_detail_btn = mHeadView.findViewById(R.id.m_integal_detail_btn);
        mIntegalMallImg = mHeadView.findViewById(R.id.m_integal_mall_img);
        mIntegalMallTxt = mHeadView.findViewById(R.id.m_integal_mall_txt);
        mJfMarkTxt = mHeadView.findViewById(R.id.m_jf_mark_txt);
        m_activity_img = mHeadView.findViewById(R.id.m_activity_img);
        m_activity_name_txt = mHeadView.findViewById(R.id.m_activity_name_txt);
        mBUserIntegralHomeAdapter.addHeaderView(mHeadView);
    }

    private void initListener() {
        // Every click stream uses throttleFirst for 2 seconds: the first tap passes and further
        // taps in the next 2 seconds are dropped, so one burst of taps opens only one screen.
        RxViewClicks.clicks(getBinding().mHeaderLayout.getOtherBtn()).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            String bul = "https://h5.shop.example/onlineapp/index.html#/help/score";
            WebActivity.launchWithShareFlags(act, bul, false, true);
        });
        // The header mall button and the top-bar mall button both open advertisement 0, so they
        // need a list with at least one entry.
        RxViewClicks.clicks(m_integal_home_btn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (mAdvertisementBean != null && mAdvertisementBean.size() > 0) {
                jumpActivityPage(mAdvertisementBean.get(0));
            }
        });
        RxViewClicks.clicks(getBinding().mTopIntegalHomeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (mAdvertisementBean != null && mAdvertisementBean.size() > 0) {
                jumpActivityPage(mAdvertisementBean.get(0));
            }
        });
        RxViewClicks.clicks(m_integal_detail_btn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            BUserIntegralDetailsActivity.jumpBUserIntegralDetailsActivity(act);
        });
        RxViewClicks.clicks(getBinding().mTopIntegalDetailBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            BUserIntegralDetailsActivity.jumpBUserIntegralDetailsActivity(act);
        });
        // The activity entries open advertisement 1, so they need a list with at least two
        // entries.
        RxViewClicks.clicks(m_activity_layout).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (mAdvertisementBean != null && mAdvertisementBean.size() > 1) {
                jumpActivityPage(mAdvertisementBean.get(1));
            }
        });
        RxViewClicks.clicks(getBinding().mTopIntegalActivityBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (mAdvertisementBean != null && mAdvertisementBean.size() > 1) {
                jumpActivityPage(mAdvertisementBean.get(1));
            }
        });


        getBinding().mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the distance from the top. For example, scrolling down 300 px and then up
                // 100 px leaves 200.
                totalScrollY += dy;

                // The qb_px_175 dimension is read in pixels. Past it the top tab bar and its line
                // are shown. Otherwise they become INVISIBLE, which keeps their layout space,
                // rather than GONE.
                if (totalScrollY > getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_175)) {
                    getBinding().mTopTabLayout.setVisibility(View.VISIBLE);
                    getBinding().mFiveLineView.setVisibility(View.VISIBLE);
                } else {
                    getBinding().mTopTabLayout.setVisibility(View.INVISIBLE);
                    getBinding().mFiveLineView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Pull-to-refresh is off; only load-more is active, and it asks the presenter for the next
        // product page.
        getBinding().mSmartRefreshLayout.setEnableRefresh(false);
        getBinding().mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getScoresProducts();
                }
            }
        });

        mBUserIntegralHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BUserIntegalDetailBean userIntegalDetailBean = mBUserIntegralHomeAdapter.getItem(position);
                // Ends the handler without opening anything when the adapter returns no item for
                // this position.
                if (userIntegalDetailBean == null) {
                    return;
                }
                // safeString is used so a null product number is not passed to the details screen.
                String productNo = StringUtils2.safeString(userIntegalDetailBean.getProductNo());
                GMallDetailsActivity.startMallDetail(act, productNo, 1);
            }
        });
    }

    /**
     * For the link URL, link type and image URL, the camelCase getter is tried first and the
     * snake_case getter is used when it is empty or null. All the fields then go to
     * DeepLinkHandler, which picks where to navigate.
     */
    private void jumpActivityPage(AdvertisementBean mAdvertisementBean) {
        if (mAdvertisementBean == null) {
            return;
        }
        String link_url = mAdvertisementBean.getLinkUrl();
        if (CommonUtils.isEmptyOrNull(link_url)) {
            link_url = mAdvertisementBean.getLink_url();
        }
        String link_type = mAdvertisementBean.getLinkType();
        if (CommonUtils.isEmptyOrNull(link_type)) {
            link_type = mAdvertisementBean.getLink_type();
        }
        String title = mAdvertisementBean.getTitle();
        String advert_id = mAdvertisementBean.getId();
        String img_url = mAdvertisementBean.getImgUrl();
        if (CommonUtils.isEmptyOrNull(img_url)) {
            img_url = mAdvertisementBean.getImg_url();
        }
        String head_type = mAdvertisementBean.getHeadType();
        String type = mAdvertisementBean.getType();
        DeepLinkHandler handler = new DeepLinkHandler(act);
        handler.handleLink(link_url, link_type, title, advert_id, img_url, head_type, type, false);
    }

    @Override
    public void onEmptyView() {
        // Ends the load-more state, then clears the product list and redraws it, so no earlier
        // page stays on screen.
        loadFinish();
        if (mBUserIntegralHomeAdapter != null && mBUserIntegralHomeAdapter.getData() != null) {
            mBUserIntegralHomeAdapter.getData().clear();
            mBUserIntegralHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshBeforeClear() {

    }

    @Override
    public void onLoadingEnd() {
        // finishLoadMoreWithNoMoreData stops the footer from starting further load-more requests.
        loadFinish();
        getBinding().mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        loadFinish();
    }

    /**
     * Ends the load-more animation. updateData, onEmptyView, onLoadingEnd and onLoadingFail all
     * call it.
     */
    private void loadFinish() {
        getBinding().mSmartRefreshLayout.finishLoadMore();
        getBinding().mSmartRefreshLayout.finishLoadMore();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserIntegralHomePresenter.newInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getMPresenter() != null) {
            // Runs on every resume, including the first one after initView, so the account data is
            // requested again each time the screen comes back to the front.
            getMPresenter().getUserAccountCenterData();
        }
    }


    @Override
    public void responseAdvertData(List<AdvertisementBean> advertisementBean) {
        // The list is stored before any checks, so the click handlers use the same list that this
        // method displays.
        mAdvertisementBean = advertisementBean;
        if (advertisementBean != null && advertisementBean.size() > 0) {
            // The activity entry is shown first here, and the size checks below may hide it again.
            getBinding().mTopIntegalActivityBtn.setVisibility(View.VISIBLE);
            getBinding().mTopRightLineView.setVisibility(View.VISIBLE);
            m_activity_layout.setVisibility(View.VISIBLE);

            int size = advertisementBean.size();
            AdvertisementBean mTopAdvertisementBean = null;
            AdvertisementBean mUpAdvertisementBean = null;
            // With one advertisement only the mall entry is filled. With two or more, entries 0
            // and 1 are used; for example, a list of 3 leaves the third unused.
            if (size == 1) {
                mTopAdvertisementBean = advertisementBean.get(0);
            }
            if (advertisementBean.size() >= 2) {
                mTopAdvertisementBean = advertisementBean.get(0);
                mUpAdvertisementBean = advertisementBean.get(1);
            }

            if (mTopAdvertisementBean != null) {
                m_integal_home_btn.setVisibility(View.VISIBLE);
                getBinding().mTopIntegalHomeBtn.setVisibility(View.VISIBLE);
                getBinding().mTopInitHomeLineView.setVisibility(View.VISIBLE);
                String title = StringUtils2.safeString(mTopAdvertisementBean.getTitle());
                String img_url = StringUtils2.safeString(mTopAdvertisementBean.getImgUrl());
                ImageLoader.loadImageInActivity(act, mIntegalMallImg, img_url);
                ImageLoader.loadImageInActivity(act, getBinding().mTopMallIv, img_url);
                mIntegalMallTxt.setText(title);
                getBinding().mTopMallTxt.setText(title);
            } else {
                m_integal_home_btn.setVisibility(View.GONE);
                getBinding().mTopIntegalHomeBtn.setVisibility(View.GONE);
                getBinding().mTopInitHomeLineView.setVisibility(View.GONE);
            }
            if (mUpAdvertisementBean != null) {
                getBinding().mTopIntegalActivityBtn.setVisibility(View.VISIBLE);
                getBinding().mTopRightLineView.setVisibility(View.VISIBLE);
                m_activity_layout.setVisibility(View.VISIBLE);
                // Reads index 1 again, which is the same element as mUpAdvertisementBean.
                AdvertisementBean mAdvertisementBean = advertisementBean.get(1);
                String title = StringUtils2.safeString(mAdvertisementBean.getTitle());
                String img_url = StringUtils2.safeString(mAdvertisementBean.getImgUrl());
                ImageLoader.loadImageInActivity(act, m_activity_img, img_url);
                ImageLoader.loadImageInActivity(act, getBinding().mTopIntegalImg, img_url);
                m_activity_name_txt.setText(title);
                getBinding().mTopIntegalNameTxt.setText(title);
            } else {
                getBinding().mTopIntegalActivityBtn.setVisibility(View.GONE);
                getBinding().mTopRightLineView.setVisibility(View.GONE);
                m_activity_layout.setVisibility(View.GONE);
            }
        } else {
            // A null or empty list hides both entries in both the header and the top bar.
            getBinding().mTopIntegalActivityBtn.setVisibility(View.GONE);
            getBinding().mTopRightLineView.setVisibility(View.GONE);
            m_activity_layout.setVisibility(View.GONE);
            m_integal_home_btn.setVisibility(View.GONE);
            getBinding().mTopIntegalHomeBtn.setVisibility(View.GONE);
            getBinding().mTopInitHomeLineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseUserData(BUserBean bUserBean) {
        // Passes the user's score to responseScoreData, which shows 0 when the score is null.
        Long value = bUserBean.getScores();
        responseScoreData(value);
    }

    @Override
    public void responseScoreData(Long mScores) {
        Long value = 0L;
        if (mScores != null) {
            value = mScores;
        }
        m_header_value_txt.setText(value.toString());
    }

    @Override
    public void responseMsg(String msg) {
        // An empty or null message makes the label INVISIBLE, which keeps its space in the header.
        if (!TextUtils.isEmpty(msg)) {
            mJfMarkTxt.setVisibility(View.VISIBLE);
            mJfMarkTxt.setText(msg);
        } else {
            mJfMarkTxt.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateData(List<BUserIntegalDetailBean> integalDetailBeans) {
        // Appends with addData instead of replacing, so each load-more page goes after the earlier
        // ones; a null page only ends the loading state.
        loadFinish();
        if (integalDetailBeans != null) {
            mBUserIntegralHomeAdapter.addData(integalDetailBeans);
        }
    }
}
