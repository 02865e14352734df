/*
 * Shows search results for one keyword split across category tabs, with each tab backed by its own
 * result fragment inside a ViewPager2. initView reads the launch parameters from the intent and
 * picks the toolbar layout and a platform/stage pair from fromType (and fromKeyType). It then
 * builds one fragment per category id and selects the start tab before wiring the listeners. The
 * platform/stage pair and the keyword are shared state, exposed through getStage and getKeyWords.
 * Radio button changes, page swipes, filter-sheet confirmations and keywords returned from
 * BHomeSearchActivity each act on the fragment at mCurrentPosition. Search history is read from
 * SpUtils at start and written back, capped at 20 entries, in onPause.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.adapter.baseAdapter.ScreenSlidePagerAdapter;
import com.online.module.mvp.ui.fragment.BHomeSearchResultFragment;
import com.online.module.mvp.ui.fragment.BSearchFilterBottomFragment;
import com.online.module.mvp.ui.fragment.OnSearchFilterBottomInterface;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBHomeSearchResultBinding;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import app.util.GsonUtil;
import util.SpUtils;

import app.util2.ScreenUtils;
import app.util2.StringUtils2;

/*
 * 搜索结果页面，按分类 tab 展示搜索结果
 */

public class BHomeSearchResultActivity extends BaseBindingCompatActivity<ActivityBHomeSearchResultBinding> {

    /**
     * Holds this activity so the anonymous listeners and SpUtils calls can use it as their
     * Context.
     */
    private BHomeSearchResultActivity act;


    /**
     * SpUtils key under which the history list is stored as a JSON array of strings.
     */
    private final String BHOME_SEARCH_HISTORY_DATA = "BHOME_SEARCH_HISTORY_DATA";
    private static final String BHOME_JUMP_SEARCHRESULT_KEY = "BHOME_JUMP_SEARCHRESULT_KEY";// 参数key
    /**
     * Launch parameters; initView swaps in a default instance when the intent carries none, so
     * later getters run on a non-null bean.
     */
    private BHomeJumpSearchResultParamsBean mResultParamsBean;

    /**
     * Stays null when no history string is stored, and onPause then writes nothing.
     */
    private List<String> mHistoryList;// 搜 索 历 史 数 据

    /**
     * onActivityResult only accepts results whose request code equals this value; the Activity
     * overload of the jump method also starts this screen with it.
     */
    public static final int BHOME_SEARCH_RESULT_CODE = 399;

    public static final String RESPONSE_KEYWORD = "RESPONSE_KEYWORD";// 搜 索 关 键 字

    /**
     * tabStrs and tabCategoryIds are parallel arrays: index i gives the title and category id of
     * tab i, and the first tab has an empty id. For fromType 1 and 2 both are replaced by
     * single-element arrays.
     */
    private String[] tabStrs = {"全部", "邮品", "钱币", "书画 ", "艺术", "其他"};
    private String[] tabCategoryIds = {"", "100", "157", "400", "520", "900"};

    private ScreenSlidePagerAdapter mScreenSlidePagerAdapter;
    /**
     * Index i holds the fragment for tab i, so mCurrentPosition selects which fragment a reload,
     * filter or keyword goes to.
     */
    private List<Fragment> mFragments;
    private int mCurrentPosition = 0;// 当前选中tab 的 position

    /**
     * Static, so it keeps its value across instances; every branch that sets it also sets
     * mFiltStage, giving the pairs ZY/2, ZY/1, MALL/-1 and ""/3.
     */
    public static String mPlatform = "ZY";
    public int mFiltStage = 2;
    public String mKeyWords;
    private int mFromType;

    /**
     * Set by checkedRBtn so that its programmatic radio check updates the platform and stage
     * without reloading; the radio listener clears it after one change.
     */
    private boolean isNoLoadData = false;

    /**
     * These static flags are reset in initView because statics outlive the previous instance of
     * the screen.
     */
    public static boolean isShowChildSearchView;
    public static boolean isDiamond;

    public static boolean isFirstLoadData;

    /**
     * Created lazily and replaced whenever the filter context changes (see
     * showBottomDialogFragment).
     */
    private BSearchFilterBottomFragment mBSearchFilterBottomFragment = null;

    /**
     * Set to true on any tab or radio change and cleared when the filter parameters are rebuilt,
     * so the next filter open cannot reuse a stale sheet.
     */
    private boolean isSwitch;

    /**
     * The last parameters handed to the filter sheet, compared against the current state to decide
     * whether the sheet can be reused.
     */
    private BHomeSearchParamsBean mBParamsBean;

    /**
     * Builds the custom tab view with its title from tabStrs[position]; updateTabTextView later
     * looks up the same text view to recolor it.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tablayout_text_view_item, null);
        ZMTextView txt_title = (ZMTextView) view.findViewById(R.id.tab_item_textview);
        txt_title.setText(tabStrs[position]);
        return view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        // Pads the toolbar by the status bar height, shifting its content below the status bar.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        getBinding().mTitleToolbar.setPadding(0, statusBarHeight, 0, 0);

        isFirstLoadData = true;

        isShowChildSearchView = false;

        mResultParamsBean = getIntent().getParcelableExtra(BHOME_JUMP_SEARCHRESULT_KEY);
        if (null == mResultParamsBean) {
            mResultParamsBean = new BHomeJumpSearchResultParamsBean();
        }
        // An empty default leaves mHistoryList null.
        String jsonStr = (String) SpUtils.get(act, BHOME_SEARCH_HISTORY_DATA, "");
        if (!TextUtils.isEmpty(jsonStr)) {
            mHistoryList = GsonUtil.gson.fromJson(jsonStr, new TypeToken<List<String>>() {
            }.getType());
        }

        if (null != getBinding().mToolSearchLayout) {
            mFromType = mResultParamsBean.getFromType();
            mKeyWords = StringUtils2.nonNullString(mResultParamsBean.getSearchWord());
            if (!TextUtils.isEmpty(mKeyWords)) {
                getBinding().mSearcchEt.setText(mKeyWords);
            }
            // The radio listener is only attached in initListener at the end of initView, so the
            // setChecked calls below change just the visible selection and never trigger a reload.
            getBinding().mRadioGroup.clearCheck();
            // fromType 1 and 2 show a single fixed category without tabs, 3 shows the deal tabs
            // with both toolbars, and any other value is the plain search layout.
            switch (mFromType) {
                case 1:
                case 2:
                    isShowChildSearchView = true;
                    getBinding().mToolSearchLayout.setVisibility(View.GONE);
                    getBinding().mToolUnsearchLayout.setVisibility(View.VISIBLE);
                    getBinding().mParentTabLayout.setVisibility(View.GONE);
                    // With one category id, the loop below creates exactly one fragment and the
                    // mediator creates one tab.
                    tabCategoryIds = new String[1];
                    tabCategoryIds[0] = StringUtils2.nonNullString(mResultParamsBean.getCategoryId());
                    tabStrs = new String[1];
                    tabStrs[0] = StringUtils2.nonNullString(mResultParamsBean.getCateggoryName());
                    BaseApplication.userName = StringUtils2.nonNullString(mResultParamsBean.getCateggoryName());
                    getBinding().mToolTitleTxt.setText(StringUtils2.nonNullString(mResultParamsBean.getCateggoryName()));
                    getBinding().mTitleFilterBtn.setVisibility(View.GONE);
                    // fromType 2 selects MALL/-1 with the shopping button; fromType 1 selects ZY/2
                    // with the default button.
                    if (mFromType == 2) {
                        mPlatform = "MALL";
                        mFiltStage = -1;
                        getBinding().mShoppingBtn.setChecked(true);
                    } else {
                        mPlatform = "ZY";
                        mFiltStage = 2;
                        getBinding().mDefaultBtn.setChecked(true);
                    }
                    break;
                case 3:
                    isShowChildSearchView = false;
                    getBinding().mToolSearchLayout.setVisibility(View.VISIBLE);
                    getBinding().mRadioGroup.setVisibility(View.VISIBLE);
                    getBinding().mToolUnsearchLayout.setVisibility(View.VISIBLE);
                    getBinding().mParentTabLayout.setVisibility(View.VISIBLE);
                    getBinding().mToolTitleTxt.setText(mKeyWords);
                    // An empty platform with stage 3 is the same pair the deal radio button sets
                    // in initListener.
                    mPlatform = "";
                    mFiltStage = 3;
                    getBinding().mDealBtn.setChecked(true);
                    break;
                default:
                    // fromKeyType is consulted only for fromType 0; any other value reaching this
                    // branch leaves the buttons cleared and keeps the current platform and stage.
                    if (mFromType == 0) {
                        int fromKeyType = null != mResultParamsBean ? mResultParamsBean.getFromKeyType() : 0;
                        switch (fromKeyType) {
                            case 0:
                                getBinding().mDefaultBtn.setChecked(true);
                                mPlatform = "ZY";
                                mFiltStage = 2;
                                break;
                            case 1:
                                getBinding().mShoppingBtn.setChecked(true);
                                mPlatform = "MALL";
                                mFiltStage = -1;
                                break;

                            case 2:
                                getBinding().mDealBtn.setChecked(true);
                                mPlatform = "ZY";
                                mFiltStage = 3;
                                break;
                            // An unknown fromKeyType checks the default button but keeps whatever
                            // platform and stage are already set.
                            default:
                                getBinding().mDefaultBtn.setChecked(true);
                                break;
                        }
                    }

                    getBinding().mToolSearchLayout.setVisibility(View.VISIBLE);
                    getBinding().mToolUnsearchLayout.setVisibility(View.GONE);
                    getBinding().mParentTabLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
        mFragments = new ArrayList<>();
        // Each fragment gets the same minimum price and coupon flag, its own category id, and the
        // ZY flag only in deal mode (fromType 3).
        for (int i = 0; i < tabCategoryIds.length; i++) {
            BHomeSearchParamsBean bHomeSearchParamsBean = new BHomeSearchParamsBean();
            bHomeSearchParamsBean.setMinPrice(StringUtils2.toNumber(mResultParamsBean.getLimitPrice()).toString());
            bHomeSearchParamsBean.setIsFromCoupon(StringUtils2.toInteger(mResultParamsBean.getFromCoupon()));
            bHomeSearchParamsBean.setCategoryId(tabCategoryIds[i]);
            if (mFromType == 3) {
                bHomeSearchParamsBean.setZY(true);
            }

            BHomeSearchResultFragment mFragment = BHomeSearchResultFragment.newInstance(bHomeSearchParamsBean);
            mFragments.add(mFragment);
        }
        mScreenSlidePagerAdapter = new ScreenSlidePagerAdapter(this, mFragments);
        getBinding().mViewPager.setAdapter(mScreenSlidePagerAdapter);
        // Keeps every other page alive: 6 tabs give a limit of 5. A single tab would give 0, which
        // ViewPager2 rejects, so the value is raised to 1.
        int pageLimit = Math.max(1, tabCategoryIds.length - 1);
        getBinding().mViewPager.setOffscreenPageLimit(pageLimit);

        // Indicator drawable with a 1dp corner radius; no color is set on it here.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(ScreenUtils.dp2px(getApplicationContext(), 1.0f));
        getBinding().mTablayout.setSelectedTabIndicator(gradientDrawable);

        // Attaching the mediator creates one tab per adapter page, each with the custom view from
        // getTabView.
        new TabLayoutMediator(getBinding().mTablayout, getBinding().mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // 设 置Tab 标 题
                tab.setCustomView(getTabView(position));
            }
        }).attach();

        getBinding().mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Marks a context change so the next filter open builds fresh parameters for the
                // new category.
                isSwitch = true;
                mCurrentPosition = tab.getPosition();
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

        getBinding().mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Reloads the fragment that becomes visible; the cast holds because the loop above
                // adds only BHomeSearchResultFragment instances.
                mCurrentPosition = position;
                BHomeSearchResultFragment fragment = (BHomeSearchResultFragment) mFragments.get(mCurrentPosition);
                if (null != fragment) {
                    fragment.onReloadData();
                }
            }
        });

        // In deal mode the start tab comes from the launch category: "100" gives position 1, "157"
        // gives position 2, and anything else gives 0.
        if (mFromType == 3) {
            // 只有一个分类时不做定位，也不再设置监听
            if (tabCategoryIds.length < 2) {
                return;
            }
            String categoryId = StringUtils2.nonNullString(mResultParamsBean.getCategoryId());
            int cureentPositon = 0;
            if (categoryId.equals("100")) {
                cureentPositon = 1;
            } else if (categoryId.equals("157")) {
                cureentPositon = 2;
            } else {
                cureentPositon = 0;
            }
            // Highlights the start tab directly, since updateTabTextView recolors only the tab
            // passed to it.
            updateTabTextView(getBinding().mTablayout.getTabAt(cureentPositon), true);

            getBinding().mViewPager.setCurrentItem(cureentPositon);

        } else {
            updateTabTextView(getBinding().mTablayout.getTabAt(0), true);

            getBinding().mViewPager.setCurrentItem(0);
        }

        initListener();
    }

    private void initListener() {
        // Maps the checked button to a platform/stage pair, then reloads the current fragment
        // unless checkedRBtn asked to skip it.
        getBinding().mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                BHomeSearchResultFragment fragment = (BHomeSearchResultFragment) mFragments.get(mCurrentPosition);
                // Resetting the stage first means an unmatched id ends with stage 2 and the
                // previous platform.
                mFiltStage = 2;
                if (checkedId == R.id.m_default_btn) {
                    mPlatform = "ZY";
                    mFiltStage = 2;
                } else if (checkedId == R.id.m_preview_btn) {
                    mPlatform = "ZY";
                    mFiltStage = 1;
                } else if (checkedId == R.id.m_shopping_btn) {
                    mPlatform = "MALL";
                    mFiltStage = -1;
                } else if (checkedId == R.id.m_deal_btn) {
                    mPlatform = "";
                    mFiltStage = 3;
                }
                if (!isNoLoadData) {
                    fragment.onReloadData();
                    isSwitch = true;
                }
                // Consumes the skip request, so only the one change caused by checkedRBtn goes
                // without a reload.
                isNoLoadData = false;
            }
        });

        getBinding().mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getBinding().mToolBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getBinding().mDiamondBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The static flag is updated first; the fragment is asked to restyle only when it
                // is attached.
                isDiamond = isChecked;
                BHomeSearchResultFragment fragment = (BHomeSearchResultFragment) mFragments.get(mCurrentPosition);
                if (null != fragment && fragment.isAdded()) {
                    fragment.setListStyleView(true);
                }
            }
        });

        getBinding().mSearcchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search input screen in mode 4 with the current keyword, without a
                // transition animation.
                BHomeSearchActivity.jumpBHomeSearchActivity(act, 4, mKeyWords);
                overridePendingTransition(0, 0);
            }
        });

        getBinding().mFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialogFragment();
            }
        });

        getBinding().mTitleFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialogFragment();
            }
        });
    }

    /**
     * The sheet height is the screen height minus the status bar minus 50dp; for example, a 2000px
     * screen with an 80px status bar at density 3 gives 2000 - 80 - 150 = 1770px.
     */
    private void showBottomDialogFragment() {
        int layoutHeight = ScreenUtils.getScreenHeight(act) - ScreenUtils.getStatusBarHeight(act) - ScreenUtils.dp2px(act, 50.0f);
        if (null == mBSearchFilterBottomFragment) {
            mBSearchFilterBottomFragment = BSearchFilterBottomFragment.Companion.newInstance(0);
        }
        String categoryId = tabCategoryIds[mCurrentPosition];
        if (null != mBParamsBean) {
            // The existing sheet is reused only when stage, category, keyword and ZY flag all
            // match the last parameters and no tab or radio switch has happened since.
            if (mFiltStage == StringUtils2.toInteger(mBParamsBean.getStage())
                    && categoryId.equals(StringUtils2.nonNullString(mBParamsBean.getCategoryId()))
                    && StringUtils2.nonNullString(mKeyWords).equals(StringUtils2.nonNullString(mBParamsBean.getQ()))
                    && StringUtils2.toBoolean(mBParamsBean.getZY()) == (this.mFromType == 3)
                    && !isSwitch) {
                mBSearchFilterBottomFragment.setCurrentLayoutHeight(layoutHeight);
                if (!mBSearchFilterBottomFragment.isAdded()) {
                    mBSearchFilterBottomFragment.show(getSupportFragmentManager(), "BSearchFilterBottomFragment");
                }
                return;
            } else {
                // Any difference discards the old sheet so that the new parameters and callback go
                // to a fresh instance.
                mBSearchFilterBottomFragment = BSearchFilterBottomFragment.Companion.newInstance(0);
            }
        } else {
            mBParamsBean = new BHomeSearchParamsBean();
        }

        // The confirm callback reads mCurrentPosition when it runs, so the filter goes to the tab
        // that is current at that moment.
        mBSearchFilterBottomFragment.setOnSearchFilterBottomInterface(new OnSearchFilterBottomInterface() {
            @Override
            public void setOnToSearchClick(@NonNull BHomeSearchParamsBean bHomeSearchParamsBean) {
                BHomeSearchResultFragment fragment = (BHomeSearchResultFragment) mFragments.get(mCurrentPosition);
                if (null != fragment) {
                    fragment.onNewReloadData(bHomeSearchParamsBean);
                }
            }
        });
        // Cleared here so that an unchanged context can reuse this sheet next time.
        isSwitch = false;
        mBParamsBean.setCategoryId(categoryId);
        mBParamsBean.setPlatform(mPlatform);
        mBParamsBean.setStage(mFiltStage);
        if (!TextUtils.isEmpty("")) {
            mBParamsBean.setQ("");
        } else {
            mBParamsBean.setQ(StringUtils2.nonNullString(mKeyWords));
        }
        // The ZY flag is true only in deal mode, which matches the comparison used for reuse
        // above.
        mBParamsBean.setZY(this.mFromType == 3);
        mBSearchFilterBottomFragment.setBHomeSearchParamsBean(mBParamsBean);
        mBSearchFilterBottomFragment.setCurrentLayoutHeight(layoutHeight);
        // The guard keeps the same dialog instance from being added to the fragment manager twice.
        if (!mBSearchFilterBottomFragment.isAdded()) {
            mBSearchFilterBottomFragment.show(getSupportFragmentManager(), "BSearchFilterBottomFragment");
        }
    }

    /**
     * Selected tabs turn white and unselected tabs grey; the tab must carry the custom view built
     * by getTabView.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        if (isSelected) {
            ZMTextView txt_title = ((ZMTextView) tab.getCustomView().findViewById(R.id.tab_item_textview));
            txt_title.setTextColor(ContextCompat.getColor(act, com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
        } else {
            ZMTextView txt_title = ((ZMTextView) tab.getCustomView().findViewById(R.id.tab_item_textview));
            txt_title.setTextColor(ContextCompat.getColor(act, com.lansalix.ylxcommonlib.R.color.flag_color_A4A4A4));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the current fragment receives the returned keyword, and only when it is attached;
        // other tabs are not updated here.
        if (resultCode == RESULT_OK) {
            if (requestCode == BHOME_SEARCH_RESULT_CODE) {
                if (null != data) {
                    mKeyWords = StringUtils2.nonNullString(data.getStringExtra(RESPONSE_KEYWORD));
                    getBinding().mSearcchEt.setText(mKeyWords);
                    BHomeSearchResultFragment fragment = (BHomeSearchResultFragment) mFragments.get(mCurrentPosition);
                    if (null != fragment && fragment.isAdded()) {
                        fragment.searchKeyWords(mKeyWords);
                    }
                }
            }
        }
    }

    /**
     * Sets every radio button's enabled state to the argument, so passing true enables them.
     */
    public void disableRadioGroup(boolean enabled) {
        for (int i = 0; i < getBinding().mRadioGroup.getChildCount(); i++) {
            getBinding().mRadioGroup.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the global values set by this screen (userName is set for fromType 1 and 2) so
        // they do not leak to other screens.
        BaseApplication.userName = "";
        BaseApplication.apiVersion = "";
        isFirstLoadData = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // 保存历史记录
        if (null != mHistoryList && mHistoryList.size() > 0) {
            // Keeps only the first 20 entries before saving; subList returns a view of that range.
            if (mHistoryList.size() > 20) {
                mHistoryList = mHistoryList.subList(0, 20);
            }
            String json = new Gson().toJson(mHistoryList);
            if (!TextUtils.isEmpty(json)) {
                SpUtils.put(act, BHOME_SEARCH_HISTORY_DATA, json);
            }
        }
    }

    /**
     * Sets the skip flag before checking a button so the radio listener updates the platform and
     * stage without reloading. Type "1" checks preview without a reload, "2" changes nothing and
     * lifts the skip, "3" checks deal with the reload allowed, and anything else checks shopping
     * without a reload.
     */
    public void checkedRBtn(String type, Integer stage) {
        isFirstLoadData = false;
        isNoLoadData = true;
        switch (type) {
            case "1":
                getBinding().mPreviewBtn.setChecked(true);
                break;
            case "2":
                isNoLoadData = false;
                break;
            case "3":
                isNoLoadData = false;
                getBinding().mDealBtn.setChecked(true);
                break;
            default:
                getBinding().mShoppingBtn.setChecked(true);
                break;
        }
    }

    /**
     * Starts the screen for a result with request code 399, so the caller's onActivityResult can
     * match it.
     */
    public static void jumpBHomeSearchResultActivity(Activity act, BHomeJumpSearchResultParamsBean paramsBean) {
        Intent intent = new Intent(act, BHomeSearchResultActivity.class);
        intent.putExtra(BHOME_JUMP_SEARCHRESULT_KEY, paramsBean);
        act.startActivityForResult(intent, BHOME_SEARCH_RESULT_CODE);
    }

    /**
     * A non-Activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK to
     * start an activity from it.
     */
    public static void jumpBHomeSearchResultActivity(Context context, BHomeJumpSearchResultParamsBean paramsBean) {
        Intent intent = new Intent(context, BHomeSearchResultActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(BHOME_JUMP_SEARCHRESULT_KEY, paramsBean);
        context.startActivity(intent);
    }

    /**
     * Never returns null; a missing keyword comes back as an empty string through nonNullString.
     */
    public String getKeyWords() {
        return StringUtils2.nonNullString(mKeyWords);
    }

    public int getStage() {
        return mFiltStage;
    }

    /**
     * Supplies the view binding that getBinding returns throughout this class.
     */
    @Override
    protected ActivityBHomeSearchResultBinding initBinding(LayoutInflater inflater) {
        return ActivityBHomeSearchResultBinding.inflate(inflater);
    }
}
