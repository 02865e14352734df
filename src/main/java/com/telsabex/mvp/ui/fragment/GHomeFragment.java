/*
 * Drives a home screen built as a two-column grid of hot-sale products, whose header holds a
 * banner, a coupon strip, hot categories, sample and limited-discount grids and a recommend grid.
 * initView creates the hot-sale adapter, then initHeadView inflates the header into it, wires its
 * adapters and clicks, and asks the presenter for the home data. initListener then hooks refresh
 * and load-more. The presenter answers through the HomeView methods: showHomeLayout fills every
 * section and hides the ones with empty lists, updateData appends hot-sale items, and the
 * remaining callbacks close the refresh layout's spinners or show toasts. Coupon and cart actions
 * need BaseApplication.isLogin; otherwise OneKeyLoginHelper.resetAuthTheme is called.
 */
package com.telsabex.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.bean.GHomeCouponBean;
import com.telsabex.bean.GHomeHotCategoryBean;
import com.telsabex.bean.GHomeLayoutBean;
import com.telsabex.bean.GHomeLimitDiscountBean;
import com.telsabex.bean.GHomeRecommendBean;
import com.telsabex.mvp.ui.activity.GHomeActivity;
import com.telsabex.mvp.ui.activity.GHomeLimitDiscountActivity;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.telsabex.mvp.ui.adapter.GHomeCouponAdapter;
import com.telsabex.mvp.ui.adapter.GHomeRecommendAdapter;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BHomeNoviceZoneActivity;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentGHomeBinding;
import com.lansalix.www.mui.activity.MallSpecialActivity;
import com.lansalix.www.mui.bean.MallHomeBanner;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.AlternatingSpacingDecoration;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import adapter.history.HotCategoryAdapter;
import adapter.history.LimitDiscountAdapter;
import listener.ListItemClickCallback;
import app.rx.RxViewClicks;
import app.util.DeepLinkHandler;
import app.util2.ScreenUtils;
import app.home.HomePresenter;
import app.image2.ImageLoader;
import onekeylogin.OneKeyLoginHelper;
import shop.HomeApi;
import shop.HomeRecommendPresenter;
import shop.HomeView;
import app.util2.ClickThrottle;
import app.util2.NetworkUtils;
import app.util2.ToastUtils;

public class GHomeFragment extends BaseBindingMVPCompatFragment<FragmentGHomeBinding, HomeRecommendPresenter, HomeApi> implements HomeView {
    /**
     * Main grid adapter. It also owns the header view, so the banner and every other section
     * scroll as its header.
     */
    private GHomeRecommendAdapter hotSaleAdapter;
    /**
     * This and the other header view fields are found once in initHeadView and reused by
     * showHomeLayout each time new data arrives.
     */
    private Banner banner;
    private RecyclerView couponRecyclerView;
    private GHomeCouponAdapter couponAdapter;
    private RelativeLayout hotCategoryLayout;
    private RelativeLayout limitLayout;
    private RelativeLayout ypLayout;
    private GHomeRecommendAdapter recommendAdapter;
    private RelativeLayout recommendLayout;
    private RelativeLayout hotSaleHeadLayout;
    private View headView;
    private HotCategoryAdapter hotCategoryAdapter;
    private LimitDiscountAdapter ypGridAdapter;
    private LimitDiscountAdapter limitGridAdapter;
    private ZTextView mChangeMoreText;
    private ZTextView mChangeBatchText;
    private AlternatingSpacingDecoration gridItemDecoration;
    /**
     * These three lists hold whatever the last showHomeLayout received and are replaced on every
     * call.
     */
    private List<GHomeHotCategoryBean> hotCategoryList;
    private List<GHomeLimitDiscountBean> discountList;
    private List<GHomeLimitDiscountBean> samplediscountList;
    /**
     * Created lazily the first time a non-empty banner list arrives.
     */
    private DeepLinkHandler loadingDialog;

    @Override
    protected FragmentGHomeBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGHomeBinding.inflate(inflater, container,false);
    }

    /**
     * A null or empty list hides the banner with GONE. Otherwise a new adapter is built over this
     * list on every call.
     */
    private void showBanners(final List<MallHomeBanner> banners) {
        if(banners != null && banners.size() != 0){
            if(loadingDialog == null){
                loadingDialog = new DeepLinkHandler(getActivity());
            }

            banner.setVisibility(View.VISIBLE);
            BannerImageAdapter<MallHomeBanner> bannerAdapter = new BannerImageAdapter<MallHomeBanner>(banners) {
                @Override
                public void onBindView(BannerImageHolder holder, MallHomeBanner data, int position, int size) {
                    // The banner picture is loaded from the bannerLink field through safeString.
                    ImageLoader.loadImageInContext(GHomeFragment.this.getContext(), holder.imageView, NetworkUtils.safeString(data.getBannerLink()));
                }
            };

            bannerAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, final int position) {
                    MallHomeBanner mallHomeBanner = (MallHomeBanner) data;
                    if (mallHomeBanner == null) {
                        return;
                    }

                    //防止连点Banner
                    if (ClickThrottle.isRapidRepeat()) {
                        return;

                    }
                    // banners is the list captured when this adapter was built, so a position
                    // beyond it is ignored.
                    if (position >= banners.size()) {
                        return;
                    }
                    int bannerType = mallHomeBanner.getIndexType();
                    String routeType = mallHomeBanner.getChildKey();
                    String routeTypeId = mallHomeBanner.getChildValue();
                    String url = mallHomeBanner.getBannerLink();
                    String searchWord = NetworkUtils.safeString(mallHomeBanner.getIndexChild());

                    // indexType picks the target: 1 passes childKey and childValue, 2 passes
                    // childKey, 3 passes childKey as both titles with bannerLink, 4 and 5 both
                    // open the search result screen with indexChild as the search word, and 6
                    // opens its own screen. Any other value does nothing.
                    switch (bannerType) {
                        case 1:
                            MallSpecialActivity.start(getActivity(), routeType, routeTypeId);
                            break;
                        case 2:
                            GMallDetailsActivity.startMallDetail(getActivity(), routeType,1);
                            break;
                        case 3:
                            WebActivity.launchWithTitle(getActivity(), routeType, routeType, url);
                            break;
                        case 4:
                        case 5:
                            BHomeJumpSearchResultParamsBean paramsBean = new BHomeJumpSearchResultParamsBean();
                            paramsBean.setSearchWord(searchWord);
                            paramsBean.setFromKeyType(1);
                            paramsBean.setFromType(0);
                            BHomeSearchResultActivity.jumpBHomeSearchResultActivity(getActivity(), paramsBean);
                            break;
                        case 6:
                            BHomeNoviceZoneActivity.jumpBHomeNoviceZoneActivity(getActivity());
                            break;
                        default:
                            break;
                    }
                }
            });

            // The adapter and indicator are set only while attached, because the indicator needs
            // the activity. If detached, the banner stays VISIBLE with its previous adapter.
            if(isAdded() && getActivity() != null){
                banner.setAdapter(bannerAdapter)
                        .setIndicator(new CircleIndicator(getActivity()));
            }

        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Needs hotSaleAdapter to exist, since the header is added to it below; initView creates it
     * first.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.g_home_head_item_layout,null);
        banner = headView.findViewById(R.id.m_radius_banner);
        couponRecyclerView = headView.findViewById(R.id.m_coupon_recycler_view);
        hotCategoryLayout = headView.findViewById(R.id.m_hot_category_layout);
        limitLayout = headView.findViewById(R.id.m_limit_layout);
        ypLayout = headView.findViewById(R.id.mYpLayout);
        recommendLayout = headView.findViewById(R.id.m_recommend_layout);
        hotSaleHeadLayout = headView.findViewById(R.id.m_hot_sale_head_layout);
        mChangeBatchText = headView.findViewById(R.id.m_change_a_batch_txt);
        mChangeMoreText = headView.findViewById(R.id.mYPChangeMoreTxt);

        // Sized before any content is bound, so the first banner page already uses the final
        // height.
        setBannerHeight();
        // The lifecycle observer is added on top of the explicit start and stop in onStart and
        // onStop.
        banner.addBannerLifecycleObserver(this); //添加生命周期观察者
        couponAdapter =new GHomeCouponAdapter(R.layout.ghome_coupon_adapter_item_layout,new ArrayList<GHomeCouponBean>());
        LinearLayoutManager couponLayoutManager =new LinearLayoutManager(getActivity());
        couponLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        couponRecyclerView.setLayoutManager(couponLayoutManager);
        couponRecyclerView.setAdapter(couponAdapter);

        ZTextView mHotMoreTxt = headView.findViewById(R.id.m_hot_more_txt);
        MultiGridView mHintCategroyView = headView.findViewById(R.id.m_hot_category_rv);
        // requireContext throws if the fragment is not attached, which holds during initView.
        hotCategoryAdapter = new HotCategoryAdapter(requireContext(), new ArrayList<>());
        mHintCategroyView.setAdapter(hotCategoryAdapter);
        MultiGridView ypGridView = headView.findViewById(R.id.mYpGridview);
        ypGridAdapter = new LimitDiscountAdapter(requireContext(), new ArrayList<>());
        ypGridView.setAdapter(ypGridAdapter);

        MultiGridView mLimitGridView =headView.findViewById(R.id.m_limit_gridview);
        limitGridAdapter = new LimitDiscountAdapter(requireContext(), new ArrayList<>());
        mLimitGridView.setAdapter(limitGridAdapter);

        RecyclerView mRecommendRecyclerView = headView.findViewById(R.id.m_limit_recyclerview);
        Button mHotChangeABatchBtn = headView.findViewById(R.id.m_hot_change_a_batch_txt);
        recommendAdapter =new GHomeRecommendAdapter(R.layout.ghome_recommend_adapter_item_layout,new ArrayList<GHomeRecommendBean>());
        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecommendRecyclerView.setAdapter(recommendAdapter);
        mRecommendRecyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_9)));
        hotSaleAdapter.addHeaderView(headView);
        if(getMPresenter() != null){
            // First data request. The result comes back through the HomeView callbacks,
            // showHomeLayout among them.
            getMPresenter().refreshHome();
        }

        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click position outside the current coupon list.
                if(couponAdapter.getData() == null || couponAdapter.getData().size() <= position){
                    return;
                }
                GHomeCouponBean couponBean = couponAdapter.getItem(position);

                if (couponBean != null) {
                    // When logged in, the coupon id goes to the presenter's onCategorySelect and
                    // an analytics event records the amount as a string, for example 5.0 as "5.0".
                    // When logged out, only the login helper is called.
                    if(BaseApplication.isLogin){

                        if (getMPresenter() != null){
                            getMPresenter().onCategorySelect(NetworkUtils.safeString(couponBean.getId()));
                        }
                        Double amount = NetworkUtils.safeDouble(couponBean.getFavorablePrice());
                        Map<String, Object> receiveCouponEvent = new HashMap<>();
                        receiveCouponEvent.put("amount", amount+"");
                        MobclickAgent.onEventObject(requireContext(), "__receive_coupon", receiveCouponEvent);
                    }else{
                        OneKeyLoginHelper.resetAuthTheme(getActivity());
                    }
                }
            }
        });

        // Opens GHomeActivity on tab 1.
        RxViewClicks.clicks(mHotMoreTxt)
                .subscribe(unit -> {
                    GHomeActivity.startWithTab(getActivity(),1);
                });


        // The two text buttons open the same screen with 1 and 0 respectively, each throttled to
        // one tap per two seconds.
        RxViewClicks.clicks(mChangeMoreText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    GHomeLimitDiscountActivity.start(getActivity(),1);
                });

        RxViewClicks.clicks(mChangeBatchText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    GHomeLimitDiscountActivity.start(getActivity(),0);
                });


        // Asks the presenter for another batch. The button has no throttle.
        RxViewClicks.clicks(mHotChangeABatchBtn)
                .subscribe(unit -> {
                    if(getMPresenter() != null){
                        getMPresenter().loadMore();
                    }
                });


        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(recommendAdapter.getData() == null || recommendAdapter.getData().size() <= position){
                    return;
                }
                GHomeRecommendBean recommendBean = recommendAdapter.getData().get(position);
                if(recommendBean != null){
                    String productNo = recommendBean.getProductNo();
                    GMallDetailsActivity.startMallDetailForResult(getActivity(), productNo,1);
                }
            }
        });

        // The operateType value is sent to the presenter and also used as the index for getItem.
        // If that returns null, the request has already been sent but the analytics event is
        // skipped.
        recommendAdapter.setListener(new ListItemClickCallback(){
            @Override
            public void onAddToCart(String productId, int operateType) {

                if(BaseApplication.isLogin){
                    if(getMPresenter() != null){
                        getMPresenter().requestRecommend(productId, operateType);
                    }
                    GHomeRecommendBean jHomeRecommendBean = recommendAdapter.getItem(operateType);
                    if (jHomeRecommendBean == null) {
                        return;
                    }
                    Map<String, Object> addCartEvent = new HashMap<>();
                    addCartEvent.put("item", NetworkUtils.safeString(jHomeRecommendBean.getName()));
                    MobclickAgent.onEventObject(requireContext(), "__add_cart", addCartEvent);
                }else{
                    OneKeyLoginHelper.resetAuthTheme(getActivity());
                }
            }
        });

        // Same login gate and presenter call as the recommend grid, without the analytics event.
        hotSaleAdapter.setListener(new ListItemClickCallback(){
            @Override
            public void onAddToCart(String productId, int operateType) {
                if(BaseApplication.isLogin){
                    if(getMPresenter() != null){
                        getMPresenter().requestRecommend(productId, operateType);
                    }

                }else{
                    OneKeyLoginHelper.resetAuthTheme(getActivity());
                }
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        return HomePresenter.create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hotSaleAdapter = new GHomeRecommendAdapter(R.layout.ghome_recommend_adapter_item_layout, new ArrayList<>());
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        //初始化每个item之间的间距
        float mColumnSpacingPx = getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_9);
        float mRowSpacingPx = getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_12);
        // Column gap uses the qb_px_9 dimension and row gap uses qb_px_12.
        gridItemDecoration = new AlternatingSpacingDecoration((int) mColumnSpacingPx,(int)mRowSpacingPx);
        getBinding().mRecyclerView.addItemDecoration(gridItemDecoration);
        getBinding().mRecyclerView.setAdapter(hotSaleAdapter);
        // Must run after setAdapter because the header is added to hotSaleAdapter. initListener
        // comes last and sets the hot-sale item click.
        initHeadView();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop. banner is set by initHeadView, so
        // initView must have run first.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    private void initListener() {
        // Load-more asks for the home layout again. Refresh calls onRefresh and then refreshHome,
        // and closes the refresh spinner at once instead of waiting for the data.
        getBinding().mSmartRefresLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(getMPresenter() != null){
                    getMPresenter().requestHomeLayout();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(getMPresenter() != null){
                    getMPresenter().onRefresh();
                    getMPresenter().refreshHome();
                }

                getBinding().mSmartRefresLayout.finishRefresh();
            }
        });

        hotSaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the item list, not counting the header.
                if(hotSaleAdapter.getData() == null || hotSaleAdapter.getData().size() <= position){
                    return;
                }
                GHomeRecommendBean recommendBean = hotSaleAdapter.getData().get(position);
                if(recommendBean != null){
                    String productNo = recommendBean.getProductNo();
                    GMallDetailsActivity.startMallDetailForResult(getActivity(), productNo,1);
                }

            }
        });
    }

    @Override
    public void showHomeLayout(GHomeLayoutBean data) {
        // data is dereferenced without a check, so the presenter must pass a non-null layout.
        getBinding().mSmartRefresLayout.finishRefresh();
        //设置banner
        List<MallHomeBanner> mHomeBannerList = data.getBannerList();
        showBanners(mHomeBannerList);
        //优惠券
        List<GHomeCouponBean> couponBeanList = data.getCouponList();
        if (couponBeanList != null && couponBeanList.size() > 0) {
            // Clearing before addData replaces the coupons instead of appending them. An empty
            // list only hides the strip, so old items stay in the adapter.
            if(couponAdapter.getData() != null){
                couponAdapter.getData().clear();
            }
            couponAdapter.addData(couponBeanList);
            couponRecyclerView.setVisibility(View.VISIBLE);
        } else {
            couponRecyclerView.setVisibility(View.GONE);
        }
        //热门分类
        hotCategoryList = data.getHotCategoryList();

        // Hot categories, sample items and limited discounts use setItems on their own adapters.
        // Each section's layout is hidden with GONE when its list is null or empty.
        if (hotCategoryList != null && hotCategoryList.size() > 0) {
            hotCategoryAdapter.setItems(hotCategoryList);
            hotCategoryLayout.setVisibility(View.VISIBLE);
        } else {
            hotCategoryLayout.setVisibility(View.GONE);
        }

        //样品专区
        samplediscountList = data.getSampleDiscountList();
        if (samplediscountList != null && samplediscountList.size() > 0) {
            ypGridAdapter.setItems(samplediscountList);
            ypLayout.setVisibility(View.VISIBLE);
        } else {
            ypLayout.setVisibility(View.GONE);
        }

        //限时特惠
        discountList = data.getDiscountList();
        if (discountList != null && discountList.size() > 0) {
            limitGridAdapter.setItems(discountList);
            limitLayout.setVisibility(View.VISIBLE);
        } else {
            limitLayout.setVisibility(View.GONE);
        }

        //推荐列表
        showRecommendList(data.getRecommendList(), -1);

        //热销产品
        List<GHomeRecommendBean> hotProductList = data.getHotList();
        if (hotProductList != null && hotProductList.size() != 0) {
            hotSaleHeadLayout.setVisibility(View.VISIBLE);
        } else {
            hotSaleHeadLayout.setVisibility(View.GONE);
        }
        // The hot-sale list is cleared and then refilled through updateData. A null list becomes
        // an empty one, so the load-more spinner still closes.
        if(hotSaleAdapter.getData() != null){
            hotSaleAdapter.getData().clear();
        }
        updateData(hotProductList != null ? hotProductList : new ArrayList<GHomeRecommendBean>());
    }

    @Override
    public void onLoadingEnd() {
        // Closes load-more and marks that no more data remains, so the layout stops offering to
        // load.
        getBinding().mSmartRefresLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmptyView() {
        getBinding().mSmartRefresLayout.finishRefresh();
        getBinding().mSmartRefresLayout.finishLoadMore();
    }

    @Override
    public void onLoadingFail() {
        getBinding().mSmartRefresLayout.finishRefresh();
        getBinding().mSmartRefresLayout.finishLoadMore();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Empties the hot-sale grid and redraws it before a refresh refills it.
        if (hotSaleAdapter.getData() != null) {
            hotSaleAdapter.getData().clear();
            hotSaleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List hotProductList) {
        getBinding().mSmartRefresLayout.finishLoadMore();
        hotSaleAdapter.addData(hotProductList);
    }

    @Override
    public void addShoppingToCarStatus(boolean success, String message) {
        // On success the cart count is raised only when the host is a GHomeActivity. On failure
        // the message is shown as a toast.
        if(success)
        {
            if(getActivity() instanceof GHomeActivity)
            {
                ((GHomeActivity) getActivity()).incrementCartCount();
            }
        }else {
            ToastUtils.show(message);
        }
    }

    private void setBannerHeight(){
        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
            // Width is the screen width plus five times the qb_px_12 dimension. Example: if that
            // gives 702 px, the height is 702 × 140 / 351 = 280 px.
            int sWidth = (int) (ScreenUtils.getScreenWidth(getActivity()) + getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_12)*5);
            //比例140:351
            int height = (int) (sWidth * 140.0F / 351.0F);
            params.height = height;
            banner.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRecommendList(List reList, int operateType) {
        if(reList != null && reList.size() > 0){
            if(recommendAdapter.getData() != null){
                recommendAdapter.getData().clear();
            }
            recommendAdapter.addData(reList);
            recommendLayout.setVisibility(View.VISIBLE);
            // When operateType is not -1, the section is briefly made focusable and given focus so
            // the scrolling container can bring it into view. Focusability is then removed so
            // later touches are not captured.
            if (operateType != -1) {
                recommendLayout.setFocusable(true);
                recommendLayout.setFocusableInTouchMode(true);
                recommendLayout.requestFocus();
                recommendLayout.setFocusable(false);
                recommendLayout.setFocusableInTouchMode(false);
            }
        }else {
            recommendLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHomeResult(boolean success, String message) {
        // Success shows a fixed toast, and failure shows the message passed in.
        if (success) {
            ToastUtils.show("领取成功");
        } else {
            ToastUtils.show(message);
        }
    }
}
