/*
 * Hosts the card mall's five tabs. A RadioGroup selects an index, and showFragment puts the
 * matching child fragment into mFrameLayout by replace, tagged from fragmentTags. createFragment
 * builds each child once, keeps it in a field, and forwards its show/hide tab-bar requests to this
 * fragment. The user tab needs a login: a logged-out tap records pendingIndex and starts login,
 * and onResume later compares login state to either open that tab or go back. The current index
 * survives recreation through onSaveInstanceState and initData, and while logged in a user-count
 * badge is fetched on each resume.
 */
package com.syvazo.mvp.ui.fragment;

import app.listener.IndexListener;
import ui.main.TabHiddenBinderFragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvazo.mvp.ui.activity.CardPageActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.BadgeUtils;
import app.util.HttpUtil;
import app.util2.HttpUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.net.ErrorCloseCallback;
import listener.HiddenTabLayoutListener;
import onekeylogin.OneKeyLoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MallCardFragment extends TabHiddenBinderFragment {

    /**
     * Badge view for the user tab, set by setUserCount.
     */
    TextView userCountView;

    private RadioGroup tabGroup;

    FrameLayout contentLayout;

    private FragmentManager fragmentManager;

    /**
     * Tags for each tab, in index order; filled in initData.
     */
    private List fragmentTags;

    private View rootView;

    private Activity hostActivity;

    private CardHomeFragment homeFragment;

    /**
     * The two category tabs share CardCategoryFragment, and each loads a different web page.
     */
    private CardCategoryFragment categoryFragment1, categoryFragment2;

    private CardTradeFragment tradeFragment;

    private CardUserFragment userFragment;

    /**
     * Key under which onSaveInstanceState stores currentIndex and initData reads it back.
     */
    private final String currentIndexKey = "mCurrentIndex";
    /**
     * Tab indexes. They address fragmentTags, the createFragment cases and the RadioGroup's
     * children by position; index 2 belongs to the publish button.
     */
    private final int indexHome = 0;
    private final int indexCategory1 = 1;
    private final int indexUser = 4;
    private final int indexCategory2 = 2;
    private final int indexTrade = 3;
    private int currentIndex = 0;
    /**
     * Tab waiting on login, where -1 means none. Only indexUser or -1 is ever stored here.
     */
    private int pendingIndex = -1;
    /**
     * Login state at the last initView or onResume. onResume compares it with the current state to
     * detect a login that happened in between.
     */
    private boolean wasLoggedIn;

    private IndexListener tabChangeListener;

    /**
     * default_index is read in onCreateView as the starting tab; restored state overrides it.
     */
    public static MallCardFragment newInstance(int defaultIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("default_index", defaultIndex);
        MallCardFragment mallCardFragment = new MallCardFragment();
        mallCardFragment.setArguments(bundle);
        return mallCardFragment;
    }

    private void setCountText(TextView textView, int count) {
        BadgeUtils.setBadgeCountDots(textView, count);
    }

    /**
     * Routes the child's requests to show or hide the tab bar to this fragment's methods of the
     * same names.
     */
    private void bindHiddenTabListener(BaseBindingCompatFragment fragment) {
        fragment.setOnClickHiddenTabLayoutView(new HiddenTabLayoutListener() {
            @Override
            public void showTabLayout() {
                MallCardFragment.this.showTabLayout();
            }

            @Override
            public void hideTabLayout() {
                MallCardFragment.this.hideTabLayout();
            }
        });
    }

    /**
     * Swaps in the child for index i with replace, so the container holds only that child.
     * commitAllowingStateLoss lets this run after state is saved instead of throwing. The tab
     * listener then receives the new index.
     */
    private void showFragment(int i) {
        Fragment fragment = this.createFragment(i);
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.mFrameLayout, fragment, (String) this.fragmentTags.get(i));
        transaction.commitAllowingStateLoss();
        if (tabChangeListener != null) {
            tabChangeListener.onIndexChanged(i);
        }
    }


    /**
     * Checks the start tab's button before the change listener is attached, so that check does not
     * fire it. The explicit showFragment at the end shows the start tab once.
     */
    private void initView() {
        wasLoggedIn = BaseApplication.isLogin;
        LogUtils.debug("当前index:" + currentIndex + "--");
        ((RadioButton) tabGroup.getChildAt(currentIndex)).setChecked(true);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.mCardCategoryRB) {
                    currentIndex = indexCategory1;
                } else if (id == R.id.mCardPublishRB) {

                    // In debug mode the publish button opens CardPageActivity and switches back to
                    // the home tab instead of showing its own tab.
                    if (BaseApplication.isDebugMode) {
                        CardPageActivity.launcher.start(requireContext(), 0);
                        selectTab(0);
                        return;
                    }

                    currentIndex = indexCategory2;
                } else if (id == R.id.mCardTradeRB) {
                    currentIndex = indexTrade;
                } else if (id == R.id.mCardUserRB) {
                    // When logged out, the code remembers the user tab, starts login, and leaves
                    // currentIndex and the shown child unchanged; onResume completes the switch.
                    if (!BaseApplication.isLogin) {
                        pendingIndex = indexUser;
                        OneKeyLoginHelper.resetAuthTheme(hostActivity);
                        return;
                    }
                    currentIndex = indexUser;
                } else if (id == R.id.mCardHomeRB) {
                    currentIndex = indexHome;
                }
                // Any switch that goes through clears a pending login tab. An unmatched id shows
                // the current index again.
                pendingIndex = -1;
                showFragment(currentIndex);
            }
        });

        // 显示当前指示的Fragment
        showFragment(currentIndex);
    }

    /**
     * Fetches the total user count and shows it on the user tab's badge. Nothing changes unless
     * the HTTP status, the body's code and a non-empty data object all pass; userTotal falls back
     * to 0 when absent. The request is tagged with this fragment.
     */
    private void loadUserCount() {
        UrlHelper mUrlHelper = new UrlHelper(app, "card_base_url", "useraccounts/userNum", "GET");
        GetRequest<String> request = OkGo.<String>get(mUrlHelper.getHttpUrl())
                .headers(mUrlHelper.getHttpHeaderMap());
        request.tag(this).execute(new ErrorCloseCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response == null || !response.isSuccessful() || !HttpUtil.isSuccessCode(response.code())) {
                    return;
                }

                String responseString = response.body();
                if (TextUtils.isEmpty(responseString)) {
                    return;
                }

                JSONObject root = null;
                try {
                    root = new JSONObject(responseString);
                    if (HttpUtils.isSuccess(StringUtils2.valueOf(root.optInt("code")))) {
                        String data = root.optString("data");
                        // data may be the literal text null, which is treated like empty.
                        if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                            JSONObject dataObj = new JSONObject(data);
                            int userTotal = dataObj.optInt("userTotal", 0);
                            setUserCount(userTotal);
                        }
                    }
                } catch (JSONException e) {
                    // A body or data that is not a JSON object leaves the badge as it is.
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * 隐藏当前显示的Fragment
     */
    private void hideCurrentFragment() {
        // On restore, the child manager brings back the fragment shown before; hiding it keeps it
        // out of view until showFragment replaces it.
        Fragment fragment = fragmentManager.findFragmentByTag((String) fragmentTags.get(currentIndex));
        if (fragment != null) {
            fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }

    /**
     * bundle is the saved state passed from onCreateView. When it is present, its index replaces
     * the one taken from the arguments.
     */
    private void initData(Bundle bundle) {
        // Fragment对应的tag，用于FragmentManager找到对应的Fragment
        this.fragmentTags = new ArrayList(Arrays.asList("CardHomeFragment", "CardCategoryFragment1", "CardCategoryFragment2", "CardTradeFragment", "CardUserFragment"));
        LogUtils.debug("当前index:" + currentIndex + "--++initData");

        // 页面恢复时，获取上次状态，并隐藏上次显示的Fragment
        if (bundle != null) {
            // getInt returns 0, the home tab, if the key is missing.
            currentIndex = bundle.getInt(currentIndexKey);
            // 将当前显示的Fragment隐藏
            hideCurrentFragment();
        }
    }

    /**
     * Returns the cached child for index and creates it on first use. 0, and any index outside 1
     * to 4, falls to the home case.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 1: {
                Fragment fragmentA = categoryFragment1;
                if (fragmentA == null) {
                    CardCategoryFragment fragment = CardCategoryFragment.Companion.newInstance("https://h5.cardmall.example/cardwebapp/index.html#/category");
                    categoryFragment1 = fragment;
                    fragmentA = categoryFragment1;
                    bindHiddenTabListener(fragment);
                }
                return fragmentA;
            }
            case 2: {
                Fragment fragmentB = categoryFragment2;
                if (fragmentB == null) {
                    CardCategoryFragment fragment = CardCategoryFragment.Companion.newInstance("https://h5.cardmall.example/cardwebapp/index.html#/activity/card/settled");
                    categoryFragment2 = fragment;
                    fragmentB = categoryFragment2;
                    bindHiddenTabListener(fragment);
                }
                return fragmentB;
            }
            case 3: {
                Fragment fragmentB = tradeFragment;
                if (fragmentB == null) {
                    CardTradeFragment fragment = CardTradeFragment.Companion.newInstance();
                    tradeFragment = fragment;
                    fragmentB = tradeFragment;
                    bindHiddenTabListener(fragment);
                }
                return fragmentB;
            }
            case 4: {
                Fragment fragmentB = userFragment;
                if (fragmentB == null) {
                    CardUserFragment fragment = CardUserFragment.Factory.newInstance(0);
                    userFragment = fragment;
                    fragmentB = userFragment;
                }
                // Unlike the other tabs, the user tab rebinds its listener on every call, not only
                // when it is created.
                bindHiddenTabListener((BaseBindingCompatFragment)fragmentB);
                return fragmentB;
            }
            default: {
                Fragment fragmentB = homeFragment;
                if (fragmentB == null) {
                    CardHomeFragment fragment = CardHomeFragment.newInstance();
                    homeFragment = fragment;
                    fragmentB = homeFragment;
                    bindHiddenTabListener(fragment);
                }
                return fragmentB;
            }
        }
    }

    public void setUserCount(int count) {
        setCountText(userCountView, count);
    }

    /**
     * Shows the child for index, then checks its button. When that changes the checked button, the
     * change listener also runs; for most buttons it shows the same index again and clears
     * pendingIndex.
     */
    public void selectTab(int index) {
        currentIndex = index;
        showFragment(index);
        ((RadioButton) tabGroup.getChildAt(index)).setChecked(true);
    }

    /**
     * This listener receives each index passed to showFragment.
     */
    public void setOnTabChangeListener(IndexListener listener) {
        this.tabChangeListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        hostActivity = getActivity();
        // app is the inherited field that loadUserCount passes to UrlHelper.
        app = (MyApp) hostActivity.getApplication();
        if (getArguments() != null) {
            currentIndex = getArguments().getInt("default_index", indexHome);
        }
        rootView = layoutInflater.inflate(R.layout.fragment_mall_card, viewGroup, false);
        userCountView = rootView.findViewById(R.id.mCardUserTxt);
        // 获取控件
        tabGroup = rootView.findViewById(R.id.mCardMainRG);
        contentLayout = rootView.findViewById(R.id.mFrameLayout);
        // The main screen's tabs whose labels show above the card area: back to the auction area on that tab.
        for (int[] way : new int[][] {{R.id.tv_hunt, MainActivity.TAB_HUNT}, {R.id.tv_subscribe, MainActivity.TAB_SUBSCRIBE},
                {R.id.tv_trade, MainActivity.TAB_TRADE}}) {
            rootView.findViewById(way[0]).setOnClickListener(v -> MainActivity.startMainTab(hostActivity, MainActivity.MODE_AUCTION, way[1]));
        }

        fragmentManager = getChildFragmentManager();
        // 初始化数据
        this.initData(bundle);

        // 初始化对应操作
        this.initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("当前index:" + currentIndex + "--++onResume");

        // If the user tab is pending and a login happened since the last snapshot, the user tab
        // opens. If the user is still logged out with the tab pending, the screen returns to the
        // tab shown before the tap, whose index currentIndex still holds.
        if (pendingIndex == indexUser && wasLoggedIn != BaseApplication.isLogin && BaseApplication.isLogin) {
            selectTab(indexUser);
        } else if (pendingIndex == indexUser && wasLoggedIn == BaseApplication.isLogin && !BaseApplication.isLogin) {
            selectTab(currentIndex);
        }

        // Snapshot for the next resume; the badge is refreshed only while logged in.
        wasLoggedIn = BaseApplication.isLogin;
        if (BaseApplication.isLogin) {
            loadUserCount();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initData reads this back when the view is recreated.
        outState.putInt(currentIndexKey, currentIndex);
    }
}
