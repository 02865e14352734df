/*
 * Runs the mall home screen: three pages in a pager that cannot be swiped, joined to a tab bar,
 * under a collapsing app bar whose toolbar background fades in as the bar scrolls, plus a cart
 * badge. start and startWithTab launch it, and the tab index extra is applied in initView and
 * again in onNewIntent, both through selectSentTab. initView sets scrollRange before it adds the
 * offset listener, because applyToolbarAlpha divides by it. The badge count lives in cartCount,
 * which both showCartCount and incrementCartCount change. onResume calls loadCategories each time
 * while logged in.
 */
package com.telsabex.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter;
import com.telsabex.mvp.ui.fragment.BrandIntroFragment;
import com.telsabex.mvp.ui.fragment.GCategoryFragment;
import com.telsabex.mvp.ui.fragment.GHomeFragment;
import com.lansalix.www.databinding.ActivityGHomeBinding;
import com.lansalix.www.mui.activity.MallCartActivity;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayoutMediator;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import shop.CategoryApi;
import shop.CategoryPresenter;
import shop.ShopCountView;

import app.util.CommonUtils;

import app.home.ShopCartCountPresenter;

import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import onekeylogin.OneKeyLoginHelper;

/**
 * 商城首页
 */
public class GHomeActivity extends BaseBindingMVPCompatActivity<ActivityGHomeBinding, CategoryPresenter, CategoryApi> implements ShopCountView {
    /**
     * Loaded from the ghome_tabs_value array; configureTab indexes it by page position, so it
     * needs at least one entry per fragment (three).
     */
    private String[] tabTitles;//分组选项标题
    private ViewPagerFragmentBindingAdapter pagerAdapter;
    /**
     * Raw list of pages in tab order: home, category, brand intro.
     */
    private List fragments;

    /**
     * Set to this in initView; the cart click lambda uses it as the launching context.
     */
    private GHomeActivity hostActivity;
    /**
     * Pixel length of 80dp over which the toolbar goes from transparent to opaque.
     */
    private int scrollRange;
    private Integer cartCount = 0;
    /**
     * Last offset already applied, so repeated identical offsets are skipped.
     */
    private int lastOffset = 0;

    /**
     * Adds NEW_TASK only when launcher is not an Activity, because Android requires that flag when
     * starting an activity from a non-activity context.
     */
    public static void start(Context launcher) {
        Intent intent = new Intent(launcher, GHomeActivity.class);

        if (!(launcher instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launcher.startActivity(intent);
    }

    /**
     * The tab index is sent under "JUMP_GHOME_ACTIVITY_TAB" and read in initView and onNewIntent. Here setFlags
     * replaces every other flag with NEW_TASK.
     */
    public static void startWithTab(Context launcher,int selectTab) {
        Intent intent = new Intent(launcher, GHomeActivity.class);

        if (!(launcher instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A value of 0 acts like no extra, because selectSentTab ignores index 0.
        intent.putExtra("JUMP_GHOME_ACTIVITY_TAB",selectTab);
        launcher.startActivity(intent);
    }

    /**
     * 滑动距离换算成透明度
     */
    private void applyToolbarAlpha(int verticalOffset) {
        ActivityGHomeBinding binding = getBindingOrNull();
        if (binding == null) {
            return;
        }
        View toolbar = binding.mAccountToolbar;
        if (toolbar == null) {
            return;
        }
        // Example: scrollRange 240 and offset -120 give 255*120/240 = 127; offset 0 gives 0; any
        // offset at or below -240 clamps to 255. Multiplying before dividing keeps integer
        // precision.
        if (verticalOffset > (-scrollRange)) {
            toolbar.getBackground().setAlpha(255 * (-verticalOffset) / scrollRange);
        } else {
            toolbar.getBackground().setAlpha(255);
        }
    }

    private void initListener() {

        getBinding().mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // throttleFirst lets only the first click in each 2-second window through, so rapid taps
        // open one screen.
        RxViewClicks.clicks(getBinding().mSearchBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    GSearchActivity.launch(this);
                });

        RxViewClicks.clicks(getBinding().mShoppingCarBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    // Login state is read at click time; logged-out users get the one-key login
                    // flow instead of the cart.
                    if (BaseApplication.isLogin) {
                        MallCartActivity.startCart(hostActivity);
                    } else {
                        OneKeyLoginHelper.resetAuthTheme(hostActivity);
                    }

                });
    }
    @Override
    protected ActivityGHomeBinding initBinding(LayoutInflater layoutInflater) {
        StatusBarUtils.setLightStatusBar(this, true);
        return ActivityGHomeBinding.inflate(layoutInflater);
    }
    /**
     * Local bump, e.g. 3 becomes 4, routed through showCartCount so the badge rules apply.
     */
    public void incrementCartCount() {
        cartCount = cartCount + 1;
        showCartCount(cartCount);
    }
    @Override
    public void showCartCount(Integer totalCartProducts) {
        // null counts as 0. The badge text is set only when the count is above 0, so toString
        // never sees null. INVISIBLE keeps the badge's space in the layout.
        cartCount = StringUtils2.nullToZero(totalCartProducts);
        if ( StringUtils2.nullToZero(totalCartProducts) > 0) {
            getBinding().mNumTxt.setText(totalCartProducts.toString());
            getBinding().mNumTxt.setVisibility(View.VISIBLE);
        }else{
            getBinding().mNumTxt.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public BasePresenter initPresenter() {
        return ShopCartCountPresenter.create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hostActivity = this;
        ScreenUtils.applyStatusBarPadding(getBinding().mAccountToolbar,this);
        int topHeight = ScreenUtils.getStatusBarHeight(this);
        // Pages change only through tab taps.
        getBinding().mViewPager.setUserInputEnabled(false);
        ViewGroup.LayoutParams paramsToolbar = getBinding().mToolbarlayout.getLayoutParams();
        // First height guess: status bar height plus qb_px_140. onWindowFocusChanged replaces it
        // once the app bar is measured.
        paramsToolbar.height = (int) (topHeight + getResources().getDimension(R.dimen.qb_px_140));
        getBinding().mToolbarlayout.setLayoutParams(paramsToolbar);

        fragments = new ArrayList();
        fragments.add(new GHomeFragment());
        fragments.add(new GCategoryFragment());
        fragments.add(new BrandIntroFragment());

        tabTitles = getResources().getStringArray(com.lansalix.www.R.array.ghome_tabs_value);

        pagerAdapter = new ViewPagerFragmentBindingAdapter(this, fragments);
        getBinding().mViewPager.setAdapter(pagerAdapter);
        scrollRange = CommonUtils.dp2px(this, 80.0F);
        // mutate() gives this view its own drawable state, so setting the alpha does not change
        // other views that share the same background. The toolbar starts fully transparent.
        getBinding().mAccountToolbar.getBackground().mutate().setAlpha(0);

        getBinding().mTablayout.setSelectedTabIndicatorWidth((int)getResources().getDimension(R.dimen.qb_px_28));
        // Attaching builds one tab per adapter page, so it must follow setAdapter.
        new TabLayoutMediator(getBinding().mTablayout, getBinding().mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void configureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Runs after attach so that getTabAt finds the created tabs.
        selectSentTab(getIntent());

        getBinding().collectionFindAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(lastOffset==verticalOffset){
                    return;
                }
                applyToolbarAlpha(verticalOffset);
                lastOffset = verticalOffset;
            }
        });

        initListener();
    }
    /* 页面已存在时重新打开，切换到指定的标签页 */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectSentTab(intent);
    }

    /** Selects the tab the intent names under "JUMP_GHOME_ACTIVITY_TAB". */
    private void selectSentTab(Intent intent) {
        if(intent!=null){
            int tabPosition =  intent.getIntExtra("JUMP_GHOME_ACTIVITY_TAB",0);
            // Tab 0 is the default and is already selected, so only other indices trigger a
            // select. The index must be below the tab count (three).
            if(tabPosition!=0){
                getBinding().mTablayout.getTabAt(tabPosition).select();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (BaseApplication.isLogin && getMPresenter()!=null) {
            // Runs on every resume, including the first, while the user is logged in.
            getMPresenter().loadCategories();
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // The app bar has been laid out once the window gains focus, so its real height is
            // available; the toolbar layout becomes that height minus qb_px_44. This repeats on
            // every focus gain.
            int appBarLayoutViewH = getBinding().collectionFindAppbar.getHeight();
            ViewGroup.LayoutParams paramsToolbar = getBinding().mToolbarlayout.getLayoutParams();
            paramsToolbar.height = (int) (appBarLayoutViewH - getResources().getDimension(R.dimen.qb_px_44));
            getBinding().mToolbarlayout.setLayoutParams(paramsToolbar);
        }

    }

    /**
     * These view callbacks are empty, so presenter calls to them have no visible effect here.
     */
    @Override
    public void hideKeybord() {

    }
    @Override public void hideProgressDialog() {}
    @Override
    public void showProgressDialog(String message) {}
    @Override public void showToast(String msg) {}
}
