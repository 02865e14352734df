/*
 * Shows the user's subscribed categories as swipeable tabs, each backed by a result fragment, with
 * a radio group that picks a platform and stage, a checkbox for list style, and a bottom-sheet
 * filter. initData loads the category list from the server when logged in, or from preferences
 * otherwise, and falls back to a built-in default list when none is stored; every path ends in
 * setupTabs. setupTabs puts an "all" entry in front, builds one fragment per entry and binds the
 * TabLayout to the ViewPager2. The page callback keeps currentTabIndex and currentCategory up to
 * date, and the radio, checkbox and filter handlers act on the fragment at that index. onResume
 * reloads everything when the login flag or user ID has changed.
 */
package app.subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.mvp.ui.activity.BHomeSearchActivity;
import com.online.module.mvp.ui.activity.ChannelCategoryActivity;
import com.online.module.mvp.ui.adapter.baseAdapter.ScreenSlidePagerAdapter;
import com.online.module.mvp.ui.fragment.BSearchFilterBottomFragment;
import com.online.module.mvp.ui.fragment.BSubscribeResultFragment;
import com.online.module.mvp.ui.fragment.OnSearchFilterBottomInterface;
import com.lansalix.www.R;
import com.lansalix.www.bean.AlreadySubscribeBean;
import com.lansalix.www.bean.Response;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.base.BaseFragment;
import com.lansalix.www.ui.hunt.NewsPageActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.net.ErrorCloseCallback;
import app.rx.RxViewClicks;
import app.util.GsonUtil;
import app.util.StringUtil;
import app.util2.HttpUtils;
import app.util2.LogUtils;
import app.util2.ScreenUtils;
import app.util2.StringUtils2;
import shop.callback.SubscribeStateListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelSubscribeFragment extends BaseFragment {
    /**
     * Static, so every instance of this fragment shares the platform chosen by the radio group;
     * "ZY" matches the default radio button.
     */
    public static String platform = "ZY";
    /**
     * Static list-style flag written by the diamond checkbox before the current page is told to
     * refresh.
     */
    public static boolean listStyle = false;
    /**
     * Static stage paired with platform; 2 is the value the radio listener assigns for the default
     * button.
     */
    public static int filterStage = 2;
    private ScreenSlidePagerAdapter pagerAdapter;
    private SharedPreferences prefs;
    private View rootView;
    /**
     * Result fragments, index-aligned with subscribedList once setupTabs has run: index 0 is the
     * page for the prepended "all" entry.
     */
    private List fragments;
    /**
     * Category beans; after setupTabs, element 0 is a synthetic entry that has only a name set.
     */
    private List subscribedList;
    /**
     * Most recently parsed response envelope, from either the network or the preference cache.
     */
    private Response response;
    /**
     * Holds the login flag and user ID joined as a string, for example "true42"; onKeyChanged
     * compares against it to detect a login change or an account switch.
     */
    private String currentKey = "";        // 用户状态 userId
    /**
     * When true, the next completed setupTabs returns to the first tab and the default radio
     * button; initData sets it and setupTabs clears it.
     */
    private boolean needsReload;
    /**
     * Set by setupTabs when it runs while the fragment is not added; the pager and tabs are then
     * left untouched.
     */
    private boolean pendingSetup = false;
    /**
     * Filter sheet, kept so it can be reopened unchanged when the search inputs have not moved
     * since the last open.
     */
    private BSearchFilterBottomFragment filterFragment;
    /**
     * Set by radio changes and page swipes; forces showSearchFilter to build a fresh sheet instead
     * of reopening the old one.
     */
    private boolean filterChanged;
    /**
     * Index of the page whose fragment receives radio, checkbox and filter actions.
     */
    private int currentTabIndex = 0;
    /**
     * Category ID of the selected page, copied into the filter parameters; starts empty.
     */
    private String currentCategory = "";
    /**
     * Only read in onCreateView, so setBackVisible must be called before the view is created to
     * have any effect.
     */
    private boolean showBack = false;
    /**
     * Parameters last handed to the filter sheet; compared on the next open to decide whether the
     * sheet can be reused.
     */
    private BHomeSearchParamsBean searchParams;
    /**
     * Kept so setupTabs can detach the previous mediator before attaching a new one to the same
     * TabLayout and ViewPager2.
     */
    private TabLayoutMediator tabMediator;
    TextView backView;
    ImageView searchView;
    TabLayout tabLayout;
    ImageView categoryIcon;
    ViewPager2 viewPager;
    Toolbar toolbar;
    RadioGroup radioGroup;
    CheckBox diamondCheckBox;
    RadioButton defaultRadio;
    ZMTextView filterButton;
    /**
     * Request code for the category editor; onActivityResult matches it to trigger a reload.
     */
    final private int requestCode = 111;

    /**
     * Inflates and binds the views, then calls initData before initListener. needsReload and
     * currentKey are set first, so the first setupTabs selects tab 0 and the first onResume does
     * not reload again for the same user. When logged out, initData runs setupTabs synchronously
     * before any listeners exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notifyListenerStart();
        needsReload = true;
        currentKey = BaseApplication.isLogin + BaseApplication.userId;

        rootView = inflater.inflate(R.layout.fragment_find_page, container, false);
        backView = rootView.findViewById(R.id.tv_back);
        searchView = rootView.findViewById(R.id.subcribe_search);

        tabLayout = rootView.findViewById(R.id.tabLayout);
        categoryIcon = rootView.findViewById(R.id.icon_category);
        viewPager = rootView.findViewById(R.id.m_view_pager);
        toolbar = rootView.findViewById(R.id.m_find_toolbar);

        radioGroup = rootView.findViewById(R.id.m_radio_group);
        diamondCheckBox = rootView.findViewById(R.id.m_diamond_btn);
        defaultRadio = rootView.findViewById(R.id.m_default_btn);
        filterButton = rootView.findViewById(R.id.m_filter_btn);

        // Turns off ViewPager2's own state saving, so pages rebuilt from freshly loaded data are
        // not matched against restored page state.
        viewPager.setSaveEnabled(false);
        // This preference file holds the server response cache under "channel_subscribe_data_save"
        // and the logged-out list under "channel_subscribe_data".
        prefs = activity.getSharedPreferences("HuntFragment_banner", Context.MODE_PRIVATE);
        // Sets an application-wide value before the request in initData is built.
        BaseApplication.apiVersion = "1";
        if (showBack) {
            backView.setVisibility(View.VISIBLE);
        } else {
            backView.setVisibility(View.INVISIBLE);
        }
        ScreenUtils.setupToolbar(toolbar, getActivity());
        initData();
        initListener();
        return rootView;
    }

    /**
     * Builds the custom tab view labelled with the category name at this position; it is only
     * called through the mediator, after setupTabs has prepended the "all" entry, so positions
     * line up with subscribedList.
     */
    private View createTabView(int position) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_text_view_item, null);
        ZMTextView tabTextView = tabView.findViewById(R.id.tab_item_textview);
        tabTextView.setText(((AlreadySubscribeBean) subscribedList.get(position)).getCatagoryName());
        return tabView;
    }

    /**
     * Builds the result fragment for one tab and appends it to fragments, so indices match only
     * when callers go from 0 upward over a fresh list. Position 0 is the "all" tab, which asks for
     * subscribed items (isSubscribe 1) with no category; every later position filters by its
     * entry's category ID. The listener lets the page enable or disable the radio buttons through
     * disableRadioGroup.
     */
    private void addFragmentForTab(int position) {
        BHomeSearchParamsBean bHomeSearchParamsBean = new BHomeSearchParamsBean();
        if (position == 0) {
            bHomeSearchParamsBean.setIsSubscribe(1);
        } else if (position > 0) {
            // A null entry gives an empty category ID instead of failing.
            bHomeSearchParamsBean.setCategoryId(StringUtils2.nullToEmpty(subscribedList.get(position) != null ? ((AlreadySubscribeBean) subscribedList.get(position)).getCatagoryId() : ""));
        }
        BSubscribeResultFragment bSubscribeResultFragment = BSubscribeResultFragment.newInstance(bHomeSearchParamsBean);
        bSubscribeResultFragment.setBSubscribeInterface(new SubscribeStateListener() {
            @Override
            public void onStateChanged(boolean canEdit) {
                disableRadioGroup(canEdit);
            }
        });
        fragments.add(bSubscribeResultFragment);
    }

    /**
     * Fallback for when the network load fails. It parses the cached envelope and builds tabs from
     * its data, or from the built-in default list when the data is missing or empty. An empty
     * cache string leaves the current tabs untouched.
     */
    private void loadSavedChannels() {
        String savedChannels = this.prefs.getString("channel_subscribe_data_save", "");
        if (!TextUtils.isEmpty(savedChannels)) {
            response = GsonUtil.gson.fromJson(savedChannels, new TypeToken<Response<List<AlreadySubscribeBean>>>() {
            }.getType());
            if (response != null) {
                subscribedList = (List) response.getData();
                if (subscribedList == null || subscribedList.size() <= 0) {
                    // Built-in default categories, used when no data is stored. A new list is
                    // parsed on each call, which matters because setupTabs inserts the "all" entry
                    // in place.
                    subscribedList = (List) GsonUtil.gson.fromJson("[{\"userId\":\"\",\"catagoryId\":173,\"createdAt\":\"\",\"orderNum\":1,\"catagoryName\":\"JT邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":146,\"createdAt\":\"\",\"orderNum\":2,\"catagoryName\":\"纪特邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":176,\"createdAt\":\"\",\"orderNum\":3,\"catagoryName\":\"小型/全张\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":191,\"createdAt\":\"\",\"orderNum\":4,\"catagoryName\":\"中国流通纪念币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":1832,\"createdAt\":\"\",\"orderNum\":5,\"catagoryName\":\"熊猫币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":1831,\"createdAt\":\"\",\"orderNum\":6,\"catagoryName\":\"纪念币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":177,\"createdAt\":\"\",\"orderNum\":7,\"catagoryName\":\"编年新邮\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":140,\"createdAt\":\"\",\"orderNum\":8,\"catagoryName\":\"清代邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":733,\"createdAt\":\"\",\"orderNum\":9,\"catagoryName\":\"第三版人民币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":735,\"createdAt\":\"\",\"orderNum\":10,\"catagoryName\":\"连体钞/纪念钞\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":400,\"createdAt\":\"\",\"orderNum\":11,\"catagoryName\":\"书画\",\"rootCategoryId\":400},{\"userId\":\"\",\"catagoryId\":520,\"createdAt\":\"\",\"orderNum\":12,\"catagoryName\":\"艺术\",\"rootCategoryId\":520}]", new TypeToken<List<AlreadySubscribeBean>>() {
                    }.getType());
                    if (subscribedList != null) {
                        setupTabs();
                    }
                } else {
                    setupTabs();
                }
            }
        }
    }

    /**
     * Reloads only when the login flag or user ID has changed since the last load; for example,
     * logging in turns "false42" into "true42" and triggers initData.
     */
    private void onKeyChanged() {
        if (!currentKey.equals(BaseApplication.isLogin + BaseApplication.userId)) {
            currentKey = BaseApplication.isLogin + BaseApplication.userId;
            initData();
        }
    }

    /**
     * Opens the filter sheet for the current page. The sheet is reused as is when the stage,
     * category, search text and platform all match the stored parameters and filterChanged is
     * false. Otherwise a new sheet gets the current values. The guard returns early before the
     * first setupTabs, while fragments is still null.
     */
    private void showSearchFilter() {
        if (fragments == null || fragments.size() <= currentTabIndex) {
            return;
        }
        BSubscribeResultFragment currentFragment = (BSubscribeResultFragment) fragments.get(currentTabIndex);
        String currentSearchValue = "";
        if (currentFragment != null && currentFragment.isAdded()) {
            currentSearchValue = currentFragment.getSmallSearchValue();
        }
        // Sheet height is the screen height minus the status bar and 50 dp; for example, 2340 px
        // minus an 80 px status bar minus 150 px (50 dp at density 3) gives 2110 px.
        int layoutHeight = ScreenUtils.getScreenHeight(requireContext()) - ScreenUtils.getStatusBarHeight(requireContext()) - ScreenUtils.dp2px(requireContext(), 50.0f);
        if (filterFragment == null) {
            filterFragment = BSearchFilterBottomFragment.Companion.newInstance(1);
        }
        LogUtils.logInfo("============>>打开前：mFiltStage:" + filterStage + "======>>mCurrentCategory:" + currentCategory + "==>>smallSearchValue:" + currentSearchValue + "======>>mPlatform:" + platform);
        if (searchParams != null) {
            LogUtils.logInfo("============>>打开中中：mFiltStage:" + searchParams.getStage() + "======>>mCurrentCategory:" + searchParams.getCategoryId() + "==>>smallSearchValue:" + searchParams.getQ() + "======>>mPlatform:" + searchParams.getPlatform());
            LogUtils.logInfo("============>>搜索关键字object1002：" + StringUtils2.nullToEmpty(searchParams.getQ()));
            // Stage is compared as an integer, and the category, search text and platform as
            // null-safe strings, so a null stored value matches an empty current value.
            if (filterStage == StringUtils2.toInteger(searchParams.getStage()) &&
                    TextUtils.equals(currentCategory, StringUtils2.nullToEmpty(searchParams.getCategoryId())) &&
                    TextUtils.equals(currentSearchValue, StringUtils2.nullToEmpty(searchParams.getQ())) &&
                    TextUtils.equals(platform, StringUtils2.nullToEmpty(searchParams.getPlatform())) &&
                    !filterChanged
            ) {
                LogUtils.logInfo("============>>打开后：mFiltStage:" + searchParams.getStage() + "======>>mCurrentCategory:" + searchParams.getCategoryId() + "==>>smallSearchValue:" + searchParams.getQ() + "======>>mPlatform:" + searchParams.getPlatform());
                filterFragment.setCurrentLayoutHeight(layoutHeight);
                // Showing an already-added sheet again would fail, so it is shown only when not
                // yet added.
                if (!filterFragment.isAdded()) {
                    filterFragment.show(getChildFragmentManager(), "BSearchFilterBottomFragment");
                }
                return;
            }
            // Something changed, so a fresh sheet replaces the old one and drops its earlier
            // selections; the params object is kept but overwritten below.
            filterFragment = BSearchFilterBottomFragment.Companion.newInstance(1);
        } else {
            // First open: no parameters exist yet.
            searchParams = new BHomeSearchParamsBean();
        }
        // The callback holds the fragment found at this open. Page changes set filterChanged,
        // which forces a rebuild, so a reused sheet still reports to the same page.
        filterFragment.setOnSearchFilterBottomInterface(new OnSearchFilterBottomInterface() {
            @Override
            public void setOnToSearchClick(BHomeSearchParamsBean searchParam) {
                if (currentFragment != null) {
                    currentFragment.onNewReloadData(searchParam);
                }
            }
        });
        // Cleared so that the next open, with no radio or page change in between, can reuse this
        // sheet.
        filterChanged = false;
        // isSubscribe is 1 only for the "all" tab at index 0.
        searchParams.setIsSubscribe(currentTabIndex == 0 ? 1 : 0);
        searchParams.setCategoryId(currentCategory);
        searchParams.setPlatform(platform);                         // 綁定客戶端平台標識： ZY，MALL
        searchParams.setStage(filterStage);
        searchParams.setQ(currentSearchValue);
        LogUtils.logInfo("============>>搜索关键字object1001：" + StringUtils2.nullToEmpty(searchParams.getQ()));
        filterFragment.setBHomeSearchParamsBean(searchParams);
        filterFragment.setCurrentLayoutHeight(layoutHeight);
        if (!filterFragment.isAdded()) {
            filterFragment.show(getChildFragmentManager(), "BSearchFilterBottomFragment");
        }
    }

    /**
     * Expects the tab to carry the custom view from createTabView; selected tabs get the white
     * text colour, others the grey one.
     */
    private void setTabSelectedColor(TabLayout.Tab tab, boolean selected) {
        ZMTextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
        if (selected) {
            textView.setTextColor(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_A4A4A4));
        }
    }

    private void initListener() {
        // The default button is checked before the listener is installed, so this initial
        // selection does not reload anything.
        radioGroup.clearCheck();
        defaultRadio.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Maps the button to platform and stage: default gives ZY/2, preview ZY/1,
                // shopping MALL/-1 and deal empty/3. Any other ID, such as the -1 that clearCheck
                // in setupTabs reports, keeps the platform and resets the stage to 2. Nothing
                // happens before the fragments exist.
                if (fragments != null && fragments.size() > currentTabIndex) {
                    BSubscribeResultFragment currentFragment = (BSubscribeResultFragment) fragments.get(currentTabIndex);
                    if (currentFragment != null) {
                        filterStage = 2;
                        if (checkId == R.id.m_default_btn) {
                            platform = "ZY";
                            filterStage = 2;
                        } else if (checkId == R.id.m_preview_btn) {
                            platform = "ZY";
                            filterStage = 1;
                        } else if (checkId == R.id.m_shopping_btn) {
                            platform = "MALL";
                            filterStage = -1;
                        } else if (checkId == R.id.m_deal_btn) {
                            platform = "";
                            filterStage = 3;
                        }
                        // Reloads the current page, then marks the filter as stale so the next
                        // open rebuilds the sheet with the new platform and stage.
                        currentFragment.onReloadData();
                        filterChanged = true;
                    }
                }
            }
        });


        // 點擊篩選按鈕時，把當前搜索參數交給 BSearchFilterBottomFragment 並打開
        RxViewClicks.clicks(filterButton).subscribe(unit -> {
            showSearchFilter();
        });
        // 切換列表布局樣式
        diamondCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The page is always passed true, whatever the checkbox state, so the checked
                // value reaches it only through the static listStyle.
                listStyle = isChecked;
                if (fragments != null && fragments.size() > currentTabIndex) {
                    BSubscribeResultFragment currentFragment = (BSubscribeResultFragment) fragments.get(currentTabIndex);
                    if (currentFragment != null) {
                        currentFragment.setListStyleView(true);
                    }
                }
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes the hosting activity when it is a NewsPageActivity; anywhere
                // else the click does nothing.
                if (activity instanceof NewsPageActivity) {
                    activity.finish();
                }
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BHomeSearchActivity.jumpBHomeSearchActivity(getActivity(), 0);
            }
        });

        categoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The editor opens only after a list has loaded. It receives the whole list,
                // including the synthetic "all" entry, and the cast relies on that list being
                // Serializable, as Gson's default ArrayList is.
                if (subscribedList != null && subscribedList.size() > 0) {
                    Intent intent = new Intent(getActivity(), ChannelCategoryActivity.class);
                    intent.putExtra("AlreadySubscribeCategories", (Serializable) subscribedList);
                    startActivityForResult(intent, requestCode);
                }
            }
        });


        // Fires for both swipes and tab taps, since the mediator keeps the two in sync. It updates
        // the category used by the filter and reloads the newly selected page each time.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                filterChanged = true;
                if (fragments != null && fragments.size() > currentTabIndex) {
                    // The guard checks only the size of fragments; it relies on setupTabs keeping
                    // subscribedList the same length.
                    currentCategory = StringUtils2.nullToEmpty(subscribedList.get(currentTabIndex) != null ? ((AlreadySubscribeBean) subscribedList.get(currentTabIndex)).getCatagoryId() : "");
                    BSubscribeResultFragment currentFragment = (BSubscribeResultFragment) fragments.get(currentTabIndex);
                    if (currentFragment != null) {
                        currentFragment.onReloadData();
                    }
                }
            }
        });
        // Only records the index and recolours the tabs; reloading is left to the page callback.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
                setTabSelectedColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelectedColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Rebuilds the tabs from subscribedList: clears the old pages and tabs, inserts an "all" entry
     * at index 0 in place, and creates one fragment per entry. The adapter is made once and later
     * only given the new list. Because of the in-place insert, each caller passes a freshly parsed
     * list.
     */
    public void setupTabs() {
        if (pagerAdapter != null) {
            pagerAdapter.clearAllFragment();
        }
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
        }
        fragments = new ArrayList();
        if (subscribedList == null) {
            subscribedList = new ArrayList();
        }
        AlreadySubscribeBean alreadySubscribeBean = new AlreadySubscribeBean();
        alreadySubscribeBean.setCatagoryName("全部");
        subscribedList.add(0, alreadySubscribeBean);
        int count = subscribedList.size();
        for (int i = 0; i < count; i++) {
            addFragmentForTab(i);
        }
        // For example, a network reply can arrive after the fragment was removed; the fragments
        // are built, but the pager and tabs are left alone.
        if (!isAdded()) {
            pendingSetup = true;
            return;
        }
        ScreenSlidePagerAdapter screenSlidePagerAdapter = this.pagerAdapter;
        if (screenSlidePagerAdapter == null) {
            this.pagerAdapter = new ScreenSlidePagerAdapter(getActivity(), fragments);
            viewPager.setAdapter(this.pagerAdapter);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            screenSlidePagerAdapter.setListFragments(fragments);
        }
        // Indicator drawable with a 1 dp corner radius; no colour or size is set here.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius((float) ScreenUtils.dp2px(getContext().getApplicationContext(), 1.0f));
        tabLayout.setSelectedTabIndicator(drawable);
        // 绑定 TabLayout 和 ViewPager2
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setCustomView(createTabView(position));
                    }
                });
        tabMediator.attach();

        // Runs once per load, because initData sets the flag and this clears it. Tab 0 is coloured
        // directly, since on the first load the tab listener is registered only after this runs.
        // clearCheck and then setChecked return the radio group to its default state.
        if (needsReload && subscribedList.size() > 0) {
            needsReload = false;
            setTabSelectedColor(tabLayout.getTabAt(0), true);
            viewPager.setCurrentItem(0);
            radioGroup.clearCheck();
            defaultRadio.setChecked(true);
        }
    }

    /**
     * Takes effect only if called before onCreateView.
     */
    public void setBackVisible(boolean flag) {
        showBack = flag;
    }

    /**
     * The argument goes straight to setEnabled, so true enables every radio button and false
     * disables them; result pages call it with their canEdit state.
     */
    public void disableRadioGroup(boolean enable) {
        if (radioGroup != null && radioGroup.getChildCount() > 0) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View childView = radioGroup.getChildAt(i);
                childView.setEnabled(enable);
            }
        }
    }

    /**
     * When logged in, fetches the user's subscriptions. A success code with a non-empty list
     * caches the raw body and builds tabs; an empty list uses the default list without caching; a
     * failure code or a network error falls back to the cache; an empty body with a success code
     * changes nothing. When logged out, it reads the plain list stored locally, or the default
     * list.
     */
    public void initData() {
        this.needsReload = true;

        if ((BaseApplication.isLogin)) {
            String subscribePath = "subscribe/" + BaseApplication.userId;
            UrlHelper urlHelper = new UrlHelper(app, "root", subscribePath, "GET");
            ((GetRequest) ((GetRequest) OkGo.get(urlHelper.getHttpUrl()).headers(urlHelper.getHttpHeaderMap())).tag(this)).execute(new ErrorCloseCallback() {
                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    // Tabs are built from the cache before the base error handling runs.
                    loadSavedChannels();
                    super.onError(response);
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    if (HttpUtils.isSuccessCode(response.code())) {
                        String resp = response.body();
                        if (!TextUtils.isEmpty(resp)) {
                            ChannelSubscribeFragment.this.response = GsonUtil.gson.fromJson(resp, new TypeToken<Response<List<AlreadySubscribeBean>>>() {
                            }.getType());
                            if (ChannelSubscribeFragment.this.response != null) {
                                subscribedList = (List) ChannelSubscribeFragment.this.response.getData();
                                if (subscribedList == null || subscribedList.size() <= 0) {
                                    subscribedList = (List) GsonUtil.gson.fromJson("[{\"userId\":\"\",\"catagoryId\":173,\"createdAt\":\"\",\"orderNum\":1,\"catagoryName\":\"JT邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":146,\"createdAt\":\"\",\"orderNum\":2,\"catagoryName\":\"纪特邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":176,\"createdAt\":\"\",\"orderNum\":3,\"catagoryName\":\"小型/全张\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":191,\"createdAt\":\"\",\"orderNum\":4,\"catagoryName\":\"中国流通纪念币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":1832,\"createdAt\":\"\",\"orderNum\":5,\"catagoryName\":\"熊猫币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":1831,\"createdAt\":\"\",\"orderNum\":6,\"catagoryName\":\"纪念币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":177,\"createdAt\":\"\",\"orderNum\":7,\"catagoryName\":\"编年新邮\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":140,\"createdAt\":\"\",\"orderNum\":8,\"catagoryName\":\"清代邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":733,\"createdAt\":\"\",\"orderNum\":9,\"catagoryName\":\"第三版人民币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":735,\"createdAt\":\"\",\"orderNum\":10,\"catagoryName\":\"连体钞/纪念钞\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":400,\"createdAt\":\"\",\"orderNum\":11,\"catagoryName\":\"书画\",\"rootCategoryId\":400},{\"userId\":\"\",\"catagoryId\":520,\"createdAt\":\"\",\"orderNum\":12,\"catagoryName\":\"艺术\",\"rootCategoryId\":520}]", new TypeToken<List<AlreadySubscribeBean>>() {
                                    }.getType());
                                    if (subscribedList != null) {
                                        setupTabs();
                                    }
                                } else {
                                    // Only the raw body of a non-empty list is cached, in the same
                                    // envelope form that loadSavedChannels parses.
                                    prefs.edit().putString("channel_subscribe_data_save", resp).apply();
                                    setupTabs();
                                }
                            }
                        }
                    } else {
                        loadSavedChannels();
                    }
                }
            });
        } else {
            // The logged-out path uses a different key that holds a bare list rather than an
            // envelope, and runs synchronously.
            String savedChannels = this.prefs.getString("channel_subscribe_data", "");
            if (!StringUtil.isEmptyOrNull(savedChannels)) {
                this.subscribedList = (List) GsonUtil.gson.fromJson(savedChannels, new TypeToken<List<AlreadySubscribeBean>>() {
                }.getType());
            } else {
                this.subscribedList = (List) GsonUtil.gson.fromJson("[{\"userId\":\"\",\"catagoryId\":173,\"createdAt\":\"\",\"orderNum\":1,\"catagoryName\":\"JT邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":146,\"createdAt\":\"\",\"orderNum\":2,\"catagoryName\":\"纪特邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":176,\"createdAt\":\"\",\"orderNum\":3,\"catagoryName\":\"小型/全张\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":191,\"createdAt\":\"\",\"orderNum\":4,\"catagoryName\":\"中国流通纪念币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":1832,\"createdAt\":\"\",\"orderNum\":5,\"catagoryName\":\"熊猫币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":1831,\"createdAt\":\"\",\"orderNum\":6,\"catagoryName\":\"纪念币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":177,\"createdAt\":\"\",\"orderNum\":7,\"catagoryName\":\"编年新邮\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":140,\"createdAt\":\"\",\"orderNum\":8,\"catagoryName\":\"清代邮票\",\"rootCategoryId\":100},{\"userId\":\"\",\"catagoryId\":733,\"createdAt\":\"\",\"orderNum\":9,\"catagoryName\":\"第三版人民币\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":735,\"createdAt\":\"\",\"orderNum\":10,\"catagoryName\":\"连体钞/纪念钞\",\"rootCategoryId\":157},{\"userId\":\"\",\"catagoryId\":400,\"createdAt\":\"\",\"orderNum\":11,\"catagoryName\":\"书画\",\"rootCategoryId\":400},{\"userId\":\"\",\"catagoryId\":520,\"createdAt\":\"\",\"orderNum\":12,\"catagoryName\":\"艺术\",\"rootCategoryId\":520}]", new TypeToken<List<AlreadySubscribeBean>>() {
                }.getType());
            }
            if (this.subscribedList != null) {
                setupTabs();
            }
        }
    }

    /**
     * Reloads the categories when the editor opened from the category icon returns RESULT_OK;
     * other results and request codes change nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    /**
     * Calls notifyListenerStart when the fragment becomes visible again, as onCreateView does when
     * it is first created.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            notifyListenerStart();
        }
    }

    /**
     * Each resume checks whether the login state or user has changed and reloads the tabs if so.
     */
    @Override
    public void onResume() {
        super.onResume();
        onKeyChanged();
    }
}
