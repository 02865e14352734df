/*
 * Hosts three areas in one fragment container and switches between them. An intent, or the area
 * last used, picks the mode in open. switchMode hides every fragment in the container and shows
 * the bottom bar only for the auction area. showAuctionArea, showCardArea or showMarketArea then
 * shows or creates that area's fragment. Auction tabs are created lazily, found again by tag, and
 * saved under "currTab". The card area saves its tab under "currTab1", and open reads that key for
 * market too. The account tab needs a login: pendingTab, signInShown and wasLoggedIn carry that
 * request across onPause and onResume, where it is either opened or dropped.
 */
package com.lansalix.www.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityMainBinding;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.fragment.MainServerFragment;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.mvp.ui.fragment.AccountFragment;
import com.online.module.mvp.ui.fragment.BHomeFragment;
import com.online.module.mvp.ui.fragment.BTradeFragment;
import com.ralmetro.mvp.ui.fragment.MarketMainFragment;
import com.syvazo.mvp.ui.fragment.MallCardFragment;

import app.subscribe.ChannelSubscribeFragment;
import listener.HiddenTabLayoutListener;
import onekeylogin.OneKeyLoginHelper;

/**
 * The main screen. Mode 0 is the auction area with five tabs (hunt, subscribe, collect, trade,
 * account); mode 1 is the market (BaseApplication.marketMode), whose tabs MarketMainFragment
 * brings; mode 2 is the card area, whose five tabs MallCardFragment brings.
 * startMainTab opens it, or switches it while it is already open.
 */
public class MainActivity extends BaseActivity {

    private static final String EXTRA_MODE = "main_mode";
    private static final String EXTRA_TAB = "main_tab";

    public static final int MODE_AUCTION = 0;
    public static final int MODE_MARKET = 1;
    public static final int MODE_CARD = 2;

    /**
     * Indexes TAGS and radioOf, and is passed as the starting tab to the market and card
     * fragments.
     */
    public static final int TAB_HUNT = 0;
    public static final int TAB_SUBSCRIBE = 1;
    public static final int TAB_COLLECT = 2;
    public static final int TAB_TRADE = 3;
    public static final int TAB_ACCOUNT = 4;

    /**
     * Order matches the TAB_ constants. The tags let showTab find fragments that already exist,
     * including ones the fragment manager restored.
     */
    private static final String[] TAGS = {"BHomeFragment", "ChannelSubscribeFragment",
            "MainServerFragment", "BTradeFragment", "AccountFragment"};
    private static final String CARD_TAG = "MallCardFragment";
    private static final String MARKET_TAG = "MarketMainFragment";

    private ActivityMainBinding binding;
    private SharedPreferences mainPreferences;
    private FragmentManager fragmentManager;

    /**
     * Starts at -1 so the first switchMode always hides, records and syncs the bar.
     */
    private int currentMode = -1;
    private int currentTab = TAB_HUNT;
    /** The account tab waiting for a login, or -1. */
    private int pendingTab = -1;
    /** Set once the sign-in screen has covered this one while a tab waits for the login. */
    private boolean signInShown;
    /**
     * Login state at the last onResume, or at initView, so onResume can tell that a login happened
     * while the screen was covered.
     */
    private boolean wasLoggedIn;
    /** Set while the radio buttons are checked from code, so the listener does not switch again. */
    private boolean checkingFromCode;

    /**
     * Opens the main screen on an area (0 auction, 1 market, 2 card) and one of its tabs (0..4). An open main
     * screen is brought to the front and switched.
     */
    public static void startMainTab(Context context, int mode, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_TAB, tab);
        // An existing instance receives onNewIntent instead of a second copy being made, and
        // activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mainPreferences = getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
        fragmentManager = getSupportFragmentManager();
        wasLoggedIn = BaseApplication.isLogin;
    }

    @Override
    protected void setListener() {
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // checkTab sets this, so a check made from code does not switch tabs a second time.
            if (checkingFromCode) {
                return;
            }
            int tab = tabOf(checkedId);
            if (tab < 0) {
                return;
            }
            // The account radio stays checked while the previous page stays shown. onResume
            // restores the radio if no login follows.
            if (tab == TAB_ACCOUNT && !BaseApplication.isLogin) {
                // The account tab waits for a login; onResume opens it or goes back.
                pendingTab = TAB_ACCOUNT;
                OneKeyLoginHelper.resetAuthTheme(this);
                return;
            }
            pendingTab = -1;
            showTab(tab);
        });
    }

    @Override
    protected void fillData() {
        open(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then return the newest request.
        setIntent(intent);
        open(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause while a tab is pending counts, not only the sign-in screen.
        signInShown = pendingTab >= 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acts only in the auction area, and only after a pause while the account tab was pending.
        if (pendingTab == TAB_ACCOUNT && signInShown && currentMode == MODE_AUCTION) {
            signInShown = false;
            // A login that happened since the last resume opens the account tab. If the user was
            // already logged in before, neither branch runs and pendingTab stays set.
            if (BaseApplication.isLogin && !wasLoggedIn) {
                pendingTab = -1;
                checkTab(TAB_ACCOUNT);
                showTab(TAB_ACCOUNT);
            } else if (!BaseApplication.isLogin) {
                pendingTab = -1;
                checkTab(currentTab);
            }
        }
        wasLoggedIn = BaseApplication.isLogin;
    }

    /** After logout or an account change: the hunt tab reloads its data. */
    public void refreshCompeteData() {
        Fragment hunt = fragmentManager.findFragmentByTag(TAGS[TAB_HUNT]);
        // Only a hunt fragment that already exists and is attached reloads. Otherwise nothing
        // happens.
        if (hunt instanceof BHomeFragment && hunt.isAdded()) {
            ((BHomeFragment) hunt).pullDatas();
        }
    }

    private void open(Intent intent) {
        // Without a mode extra, the area follows marketMode. The card area opens only when asked
        // for explicitly.
        int mode = BaseApplication.marketMode ? MODE_MARKET : MODE_AUCTION;
        if (intent != null && intent.hasExtra(EXTRA_MODE)) {
            mode = intent.getIntExtra(EXTRA_MODE, MODE_AUCTION);
        }
        // The auction area reads "currTab". Market and card both read "currTab1".
        int savedTab = mainPreferences.getInt(mode == MODE_AUCTION ? "currTab" : "currTab1", 0);
        // A tab extra wins over the saved tab.
        int tab = intent != null ? intent.getIntExtra(EXTRA_TAB, savedTab) : savedTab;
        // Out-of-range values fall back to hunt: 7 becomes 0, and so does -1.
        if (tab < TAB_HUNT || tab > TAB_ACCOUNT) {
            tab = TAB_HUNT;
        }
        if (mode == MODE_CARD) {
            showCardArea(tab);
        } else if (mode == MODE_MARKET) {
            showMarketArea(tab);
        } else {
            showAuctionArea(tab);
        }
    }

    private void showAuctionArea(int tab) {
        switchMode(MODE_AUCTION);
        // A logged-out request for the account tab keeps the current tab shown and marks the
        // account tab as pending.
        if (tab == TAB_ACCOUNT && !BaseApplication.isLogin) {
            pendingTab = TAB_ACCOUNT;
            checkTab(currentTab);
            showTab(currentTab);
            OneKeyLoginHelper.resetAuthTheme(this);
            return;
        }
        checkTab(tab);
        showTab(tab);
    }

    private void showCardArea(int tab) {
        switchMode(MODE_CARD);
        Fragment card = fragmentManager.findFragmentByTag(CARD_TAG);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (card == null) {
            // The first visit creates the card fragment on the requested tab. Later visits show it
            // and select the tab.
            MallCardFragment mallCardFragment = MallCardFragment.newInstance(tab);
            mallCardFragment.setOnClickHiddenTabLayoutView(tabLayoutListener);
            mallCardFragment.setOnTabChangeListener(index ->
                    mainPreferences.edit().putInt("currTab1", index).apply());
            transaction.add(R.id.main_frag_content, mallCardFragment, CARD_TAG);
        } else {
            transaction.show(card);
            // selectTab runs only once the fragment has a view. A newly added one gets its tab
            // through newInstance.
            if (card.isAdded() && card.getView() != null) {
                ((MallCardFragment) card).selectTab(tab);
            }
        }
        // commitAllowingStateLoss does not throw if this runs after the activity's state was
        // saved, as commit would.
        transaction.commitAllowingStateLoss();
    }

    private void showMarketArea(int tab) {
        switchMode(MODE_MARKET);
        Fragment market = fragmentManager.findFragmentByTag(MARKET_TAG);
        if (market == null) {
            fragmentManager.beginTransaction().add(R.id.main_frag_content, MarketMainFragment.newInstance(tab), MARKET_TAG)
                    .commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().show(market).commitAllowingStateLoss();
            // A market fragment whose view is not created yet keeps the tab it was made with.
            if (market.getView() != null) {
                ((MarketMainFragment) market).selectTab(tab);
            }
        }
    }

    /** Hides the other areas' fragments and sets the tab bar for the mode. */
    private void switchMode(int mode) {
        // Updated on every call, so the shared flag stays in step even when the mode is unchanged.
        BaseApplication.marketMode = mode == MODE_MARKET;
        if (currentMode == mode) {
            return;
        }
        currentMode = mode;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides every fragment in the container, from all areas. The caller's later transaction
        // shows the right one, and commits run in order.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == R.id.main_frag_content) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        syncTabBar();
    }

    private void showTab(int tab) {
        currentTab = tab;
        // Every auction tab that is shown becomes the one restored on the next open.
        mainPreferences.edit().putInt("currTab", tab).apply();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the chosen tab's fragment is ever created. The others are hidden if they already
        // exist.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(TAGS[i]);
            if (i == tab) {
                if (fragment == null) {
                    transaction.add(R.id.main_frag_content, createTab(i), TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private Fragment createTab(int tab) {
        // Any other value, including TAB_HUNT, gives the hunt page.
        switch (tab) {
            case TAB_SUBSCRIBE: {
                ChannelSubscribeFragment fragment = new ChannelSubscribeFragment();
                fragment.setOnClickHiddenTabLayoutView(tabLayoutListener);
                return fragment;
            }
            case TAB_COLLECT: {
                MainServerFragment fragment = new MainServerFragment();
                fragment.setOnClickHiddenTabLayoutView(tabLayoutListener);
                return fragment;
            }
            case TAB_TRADE: {
                BTradeFragment fragment = BTradeFragment.newInstance();
                fragment.setOnClickHiddenTabLayoutView(tabLayoutListener);
                return fragment;
            }
            case TAB_ACCOUNT: {
                AccountFragment fragment = AccountFragment.newInstance();
                fragment.setOnClickHiddenTabLayoutView(tabLayoutListener);
                return fragment;
            }
            default: {
                BHomeFragment fragment = new BHomeFragment();
                fragment.setOnClickHiddenTabLayoutView(tabLayoutListener);
                return fragment;
            }
        }
    }

    private void checkTab(int tab) {
        checkingFromCode = true;
        // RadioGroup calls its listener during setChecked, so the flag is already set when the
        // listener runs.
        radioOf(tab).setChecked(true);
        checkingFromCode = false;
    }

    private RadioButton radioOf(int tab) {
        switch (tab) {
            case TAB_SUBSCRIBE:
                return binding.rbtnSubscribe;
            case TAB_COLLECT:
                return binding.rbtnCollect;
            case TAB_TRADE:
                return binding.rbtnTrade;
            case TAB_ACCOUNT:
                return binding.rbtnAccount;
            default:
                return binding.rbtnHunt;
        }
    }

    private int tabOf(int checkedId) {
        if (checkedId == R.id.rbtn_hunt) {
            return TAB_HUNT;
        } else if (checkedId == R.id.rbtn_subscribe) {
            return TAB_SUBSCRIBE;
        } else if (checkedId == R.id.rbtn_collect) {
            return TAB_COLLECT;
        } else if (checkedId == R.id.rbtn_trade) {
            return TAB_TRADE;
        } else if (checkedId == R.id.rbtn_account) {
            return TAB_ACCOUNT;
        }
        return -1;
    }

    /**
     * The bottom bar (tabs and their badges) is the auction area's; the market and card areas show
     * their fragment's own. The bar is the only way between the auction tabs, so it follows the mode.
     */
    private void syncTabBar() {
        // The bar is the radio group's parent, so the whole footer is shown or hidden.
        View footer = (View) binding.rgTab.getParent();
        footer.setVisibility(currentMode == MODE_AUCTION ? View.VISIBLE : View.GONE);
    }

    /** The tab pages tell the host when they show; the host keeps its bar as the mode wants it. */
    private final HiddenTabLayoutListener tabLayoutListener = new HiddenTabLayoutListener() {
        @Override
        public void showTabLayout() {
            // A page's request to show or to hide is answered the same way: by the current mode
            // alone.
            syncTabBar();
        }

        @Override
        public void hideTabLayout() {
            syncTabBar();
        }
    };
}
