/*
 * Runs a search screen. Typed text is debounced and sent to the presenter for suggestions, which
 * come back through responseSearchSuggests. Submitting from the keyboard or tapping a suggestion
 * moves the keyword to the front of a history list and opens GSearchResultActivity. The history is
 * read from SpUtils as JSON in onResume and written back, capped at 20 entries, in onPause. Hot
 * keywords are requested once in initView and shown through responseHotLabelData. The listeners
 * use the adapters, so initView must create the adapters before it calls initListener.
 */
package com.telsabex.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.databinding.ActivityGSearchBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import rxtext.RxTextChanges;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import listener.HotLabelListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import shop.SearchApi;
import shop.SearchPresenter;
import shop.SearchView;

import app.util.GsonUtil;
import util.SpUtils;

import app.home.SearchSuggestPresenter;

import keyboard.KeyboardUtils;

import adapter.history.HotLabelCrossAdapter;
import adapter.history.SearchHistoryAdapter;
import adapter.history.SearchTitleAdapter;

import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

public class GSearchActivity extends BaseBindingMVPCompatActivity<ActivityGSearchBinding, SearchPresenter, SearchApi> implements SearchView {

    private SearchHistoryAdapter historyAdapter;
    private SearchTitleAdapter resultAdapter;
    private HotLabelCrossAdapter hotTagAdapter;
    /**
     * Raw list of keyword strings, newest at index 0. It stays null until it is loaded in onResume
     * or the first keyword is added. onPause may replace it with a subList view of the first 20
     * entries.
     */
    private List searchHistory;

    private GSearchActivity activity;
    private String keyword;
    /**
     * Key under which onPause stores the history as a JSON array and onResume reads it back.
     */
    private final String historyCacheKey = "GHOME_SEARCH_HISTORY_DATA";

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True only between onResume and onPause; responseSearchSuggests uses it to drop suggestion
     * replies that arrive while the screen is not in front.
     */
    private boolean resumed;

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
     * the flag is added only in that case.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, GSearchActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Records the keyword even when it is empty, but only adds non-empty values to history. An
     * existing entry is moved rather than duplicated: with history [b, a], adding a gives [a, b].
     * Needs historyAdapter from initView. It does not touch mHistoryLayout visibility; onResume
     * and the clear button set that.
     */
    private void addHistoryData(String value) {
        this.keyword = value;
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        if (searchHistory.size() > 0 && searchHistory.contains(value)) {
            searchHistory.remove(value);
        }
        searchHistory.add(0, value);
        historyAdapter.setItems(searchHistory);
    }

    private void initListener() {
        getBinding().mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The search key always opens the result screen, even for an empty keyword. Only a
        // non-empty keyword is reported to MobclickAgent, and addHistoryData already skips an
        // empty one.
        getBinding().mSearcchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = getBinding().mSearcchEt.getText().toString().trim();
                    addHistoryData(keyword);
                    GSearchResultActivity.startBySearchValues(activity, "", "", keyword);

                    if (!TextUtils.isEmpty(keyword)) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("user_lighthouse_seearch_q", keyword);
                        MobclickAgent.onEventObject(activity, "user_lighthouse_category_search", params);
                    }
                    return true;
                }
                return false;
            }
        });

        // The 200 ms debounce turns a quick burst of typing such as a, ab, abc into a single
        // suggestion request. The handler reads the field again instead of the emitted text. The
        // binding may be gone by the time an event is delivered, so it is checked first. The
        // subscription is kept in disposables so onDestroy can stop it.
        disposables.add(
                RxTextChanges.textChanges(getBinding().mSearcchEt).debounce(200L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(CharSequence::toString)
                        .subscribe(text -> {
                                    ActivityGSearchBinding binding = getBindingOrNull();
                                    if (binding == null) {
                                        return;
                                    }

                                    keyword = binding.mSearcchEt.getText().toString().trim();
                                    if (TextUtils.isEmpty(keyword)) {
                                        binding.mResultListView.setVisibility(View.INVISIBLE);
                                    } else {
                                        binding.mResultListView.setVisibility(View.VISIBLE);
                                        if (getMPresenter() != null) {
                                            getMPresenter().getSearchSuggests(keyword);
                                        }
                                    }

                                }
                        )
        );

        // The size check guards against a tap on a row that is no longer in the current suggestion
        // list. The <em> and </em> markers are removed so the plain keyword is what gets stored,
        // searched and reported.
        getBinding().mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List items = resultAdapter.getItems();
                if (items != null && items.size() > 0 && items.size() > position) {
                    String keyword = (String) items.get(position);
                    keyword = StringUtils2.normalize(keyword).replace("<em>", "").replace("</em>", "");
                    addHistoryData(keyword);
                    GSearchResultActivity.startBySearchValues(activity, "", "", keyword);

                    if (!TextUtils.isEmpty(keyword)) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("user_lighthouse_seearch_q", keyword);
                        MobclickAgent.onEventObject(activity, "user_lighthouse_category_search", params);
                    }
                }
            }
        });

        // Opening a keyword from history does not move it to the front and sends no analytics
        // event.
        getBinding().mHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchHistory != null && searchHistory.size() > 0 && searchHistory.size() > position) {
                    String keyword = (String) searchHistory.get(position);
                    keyword = StringUtils2.normalize(keyword);
                    GSearchResultActivity.startBySearchValues(activity, "", "", keyword);
                }
            }
        });

        // Empties the list in place and writes nothing to storage here. The next onPause finds it
        // empty and stores an empty string.
        getBinding().mClearHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchHistory != null) {
                    searchHistory.clear();
                    historyAdapter.setItems(searchHistory);
                }
                getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
            }
        });

        // A hot keyword opens results directly, without adding it to history or sending an
        // analytics event.
        hotTagAdapter.setLabelListener(new HotLabelListener() {
            @Override
            public void onGMallHotLabelClick(String content) {
                GSearchResultActivity.startBySearchValues(activity, "", "", content);
            }
        });

    }


    @Override
    protected ActivityGSearchBinding initBinding(LayoutInflater layoutInflater) {
        // The status bar mode is set before the layout is inflated and returned to the base class.
        StatusBarUtils.setStatusBarMode(this, Boolean.TRUE);
        return ActivityGSearchBinding.inflate(layoutInflater);
    }

    @Override
    public BasePresenter initPresenter() {
        return SearchSuggestPresenter.create();
    }


    @Override
    protected void initView(final Bundle savedInstanceState) {
        activity = this;

        // The toolbar height comes from the qb_px_54 dimension, converted to whole pixels.
        ScreenUtils.setupToolbar(getBinding().mTitleToolbar, this, (int) getResources().getDimension(R.dimen.qb_px_54));

        getBinding().mTitleToolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.flag_color_DD4444));

        getBinding().mSearcchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        getBinding().mSearcchEt.setFocusable(true);
        getBinding().mSearcchEt.setFocusableInTouchMode(true);
        // Focus is requested at once, but the soft keyboard is shown later by the delayed thread
        // below.
        getBinding().mSearcchEt.requestFocus();

        historyAdapter = new SearchHistoryAdapter(activity, new ArrayList<>());
        getBinding().mHistoryListView.setAdapter(historyAdapter);

        resultAdapter = new SearchTitleAdapter(activity, new ArrayList<>());
        getBinding().mResultListView.setAdapter(resultAdapter);

        hotTagAdapter = new HotLabelCrossAdapter(activity, new ArrayList<>());
        getBinding().mHotTagView.setCrossViewAdapter(hotTagAdapter);
        // The hot keyword view shows at most two lines of labels, with 8 px spacing both ways.
        getBinding().mHotTagView.setLimitLine(2);
        getBinding().mHotTagView.setVerticalSpace((int) getResources().getDimension(R.dimen.qb_px_8));
        getBinding().mHotTagView.setHorizontalSpace((int) getResources().getDimension(R.dimen.qb_px_8));


        // Hot keywords are requested once per activity creation; the result arrives in
        // responseHotLabelData.
        if (getMPresenter() != null) {
            getMPresenter().getMallHotKeyWords();
        }

        // Must come after the adapters above are created, because initListener registers a
        // listener on hotTagAdapter.
        initListener();

        //延迟弹出软键盘
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits 280 ms on a background thread, then posts the keyboard call to the UI
                    // thread. The activity is checked before posting, not when the posted task
                    // runs.
                    Thread.sleep(280);
                    if (activity != null && !activity.isDestroyed()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtils.showKeyboard(getBinding().mSearcchEt);
                            }
                        });
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops debounced text events from reaching the handler while the activity
        // is being torn down.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cleared first so suggestion replies that arrive after leaving the screen are ignored.
        super.onPause();
        resumed = false;
        if (searchHistory != null && searchHistory.size() > 0) {
            // The newest entries sit at the front, so keeping indices 0 to 19 drops the oldest.
            // With 25 entries, the last 5 are dropped.
            if (searchHistory.size() > 20) {
                searchHistory = searchHistory.subList(0, 20);
            }
            String json = new Gson().toJson(searchHistory);
            if (!TextUtils.isEmpty(json)) {
                SpUtils.put(activity, historyCacheKey, json);
            }

        } else {
            // An empty or null history is stored as an empty string, which onResume treats as
            // nothing to load.
            SpUtils.put(activity, historyCacheKey, "");
        }

        // Suggestions and keyboard are hidden so the screen comes back without a stale dropdown.
        getBinding().mResultListView.setVisibility(View.INVISIBLE);
        KeyboardUtils.hideKeyboard(getBinding().mSearcchEt);

    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;


        // A stored empty string leaves the in-memory list as it is. For example, after a clear it
        // stays an empty list and the history layout is hidden.
        String jsonString = (String) SpUtils.get(activity, historyCacheKey, "");
        if (!TextUtils.isEmpty(jsonString)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // Stored JSON replaces the in-memory list, so entries added since the last onPause are
            // taken from what was saved then.
            searchHistory = GsonUtil.gson.fromJson(jsonString, type);
        }

        if (searchHistory != null) {
            historyAdapter.setItems(searchHistory);

            if (searchHistory.size() > 0) {
                getBinding().mHistoryLayout.setVisibility(View.VISIBLE);
            } else {
                getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
            }

        } else {
            getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void responseSearchSuggests(List keywordList) {
        // A reply that arrives after the screen was left or the field was cleared is ignored.
        ActivityGSearchBinding binding = getBindingOrNull();
        if (!resumed || binding == null || TextUtils.isEmpty(binding.mSearcchEt.getText().toString().trim())) {
            return;
        }
        // An empty or null reply hides the dropdown instead of showing an empty list.
        if (keywordList != null && keywordList.size() > 0) {
            getBinding().mResultListView.setVisibility(View.VISIBLE);
            resultAdapter.setItems(keywordList);
        } else {
            getBinding().mResultListView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void responseHotLabelData(List words) {
        // With no hot keywords, GONE is used so the section takes no space, unlike the INVISIBLE
        // used for history and suggestions.
        if (words != null && words.size() > 0) {
            getBinding().mHotLabelLayout.setVisibility(View.VISIBLE);

            hotTagAdapter.setItems(words);
            // The adapter's items change first, then the view is told to redraw its labels from
            // it.
            getBinding().mHotTagView.notifyDataSetChanged();

        } else {
            getBinding().mHotLabelLayout.setVisibility(View.GONE);
        }
    }


    /**
     * These SearchView callbacks are left empty, so presenter calls to them have no visible effect
     * on this screen.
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


}
