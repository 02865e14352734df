/*
 * Runs a search screen with a text field and a list of recent queries. Submitting with the
 * keyboard's search key, or tapping a history entry, opens CardSearchResultActivity with that
 * query. The history is a list of strings, newest first. onResume loads it from SharedPreferences
 * as JSON under historyKey, and onPause writes it back, trimmed to 20 entries. The soft keyboard
 * is raised shortly after the screen opens and hidden on pause.
 */
package com.syvazo.mvp.ui.activity;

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
import com.lansalix.www.databinding.ActivityCardSearchBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.card.mvp.CardSaleModel;
import app.card.mvp.CardSalePresenter;

import app.util.GsonUtil;
import util.SpUtils;

import keyboard.KeyboardUtils;

import app.auction.presenter.DefaultListPresenter;

import adapter.history.SearchHistoryAdapter;

import app.util2.ScreenUtils;
import app.util2.StringUtils2;

/**
 * 搜索页
 */
public class CardSearchActivity extends BaseBindingMVPCompatActivity<ActivityCardSearchBinding, CardSalePresenter, CardSaleModel> {

    /**
     * Lets the anonymous listeners and the keyboard thread refer to the activity.
     */
    private CardSearchActivity self;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Holds query strings with the newest at index 0. It stays null until onResume finds saved
     * data or a search is submitted.
     */
    private List historyList;//搜索历史记录
    /**
     * The SharedPreferences key that onResume reads and onPause writes.
     */
    private final String historyKey = "CARD_HOME_SEARCH_HISTORY_DATA";//搜索历史记录KEY


    public static void start(Context context) {
        Intent starter = new Intent(context, CardSearchActivity.class);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected ActivityCardSearchBinding initBinding(LayoutInflater inflater) {
        return ActivityCardSearchBinding.inflate(inflater);
    }

    @Override
    public BasePresenter initPresenter() {
        return DefaultListPresenter.create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        self = this;

        ScreenUtils.adjustToolbar(getBinding().mTitleToolbar, this, (int) getResources().getDimension(R.dimen.qb_px_54));
        getBinding().mTitleToolbar.setBackgroundColor(ContextCompat.getColor(self, R.color.flag_color_DD4444));
        // Makes the keyboard's action key report IME_ACTION_SEARCH, the one action onEditorAction
        // accepts.
        getBinding().mSearcchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        getBinding().mSearcchEt.setFocusable(true);
        getBinding().mSearcchEt.setFocusableInTouchMode(true);
        getBinding().mSearcchEt.requestFocus();

        // The adapter starts empty. onResume fills it from the saved history.
        historyAdapter = new SearchHistoryAdapter(self, new ArrayList<>());
        getBinding().mHistoryListView.setAdapter(historyAdapter);
        initListener();


        // Waits 280 ms on a background thread and then posts showSoftInput to the UI thread. The
        // isDestroyed check stops the keyboard request if the screen closed during the wait. An
        // interrupt only logs the exception.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(280);// 延时弹出软键盘
                    if (self == null || self.isDestroyed()) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.showSoftInput(getBinding().mSearcchEt);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Moves a query to the front without duplicates. Example: with [b, a], adding "a" removes it
     * to leave [b], then inserts it at 0 to give [a, b]. Null or empty strings are ignored, and
     * the list is created on first use.
     */
    private void addHistoryData(String searchStr) {
        if (TextUtils.isEmpty(searchStr)) return;
        if (historyList == null) historyList = new ArrayList<>();
        //如果列表中有重复数据
        if (historyList.size() > 0) {
            // remove(Object) drops only the first match, which is enough because every add removes
            // any earlier copy.
            if (historyList.contains(searchStr)) {
                historyList.remove(searchStr);
            }
        }
        historyList.add(0, searchStr);
        historyAdapter.setItems(historyList);
    }

    private void initListener() {
        getBinding().mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.finish();
            }
        });
        getBinding().mSearcchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed. An empty query still opens the result screen, but
                    // addHistoryData does not record it.
                    String searchStr = getBinding().mSearcchEt.getText().toString().trim();
                    addHistoryData(searchStr);
                    CardSearchResultActivity.Launcher.start(self, "", searchStr, "", "");
                    return true;
                }
                return false;
            }
        });

        getBinding().mHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps whose position falls outside the current history list.
                if (historyList == null || historyList.size() <= 0 || historyList.size() <= position)
                    return;
                String searchStr = StringUtils2.orEmpty((String) historyList.get(position));
                CardSearchResultActivity.Launcher.start(self, "", searchStr, "", "");
            }
        });
        //删除搜索历史记录
        getBinding().mClearHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list in memory and in the adapter. The next onPause then saves an
                // empty string under the key.
                if (historyList != null) {
                    historyList.clear();
                    historyAdapter.setItems(historyList);
                }
                getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void showToast(String toastStr) {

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
    protected void onPause() {
        super.onPause();
        // Only the first 20 entries are kept. Since index 0 is the newest, a list of 23 loses its
        // 3 oldest queries. subList returns a view backed by the previous list, and that view
        // becomes the new historyList.
        if (historyList != null && historyList.size() > 0) {
            if (historyList.size() > 20)
                historyList = historyList.subList(0, 20);//截取20条数据
            String temp = new Gson().toJson(historyList);
            if (!TextUtils.isEmpty(temp)) {
                // An empty history is saved as an empty string, which onResume treats as nothing
                // to load.
                SpUtils.put(self, historyKey, temp);
            }
        } else
            SpUtils.put(self, historyKey, "");

        // Hides the keyboard when the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(getBinding().mSearcchEt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to an empty string, so the first visit skips parsing and keeps the in-memory
        // list.
        String historys = (String) SpUtils.get(self, historyKey, "");
        if (!TextUtils.isEmpty(historys)) {
            Gson gson = GsonUtil.gson;
            // A TypeToken carries the List<String> element type to Gson, which a plain class
            // literal cannot do because of generic erasure.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            historyList = gson.fromJson(historys, type);
        }
        // The history section is shown only when there is at least one entry. Otherwise it is made
        // INVISIBLE.
        if (historyList != null) {
            historyAdapter.setItems(historyList);
            if (historyList.size() > 0)
                getBinding().mHistoryLayout.setVisibility(View.VISIBLE);
            else getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
        } else {
            getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
        }
    }
}
