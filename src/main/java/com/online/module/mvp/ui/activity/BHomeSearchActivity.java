/*
 * Runs the home search screen, which shows history, hot keywords and live suggestions, and turns
 * any chosen word into a search. initView reads the launch mode and an optional prefilled word,
 * sets up the three adapters and asks the presenter for hot keywords. It then installs the
 * listeners and shows the keyboard after a short delay. Typed text is debounced and sent to the
 * presenter, which answers through responseSearchSuggests and responseHotLabelData. Every path
 * that picks a word ends in jumpHomeSearchResultActivity: it either opens the result screen or, in
 * mode 4, returns the word to the caller. History lives in memory with the newest entry first, is
 * saved as JSON in onPause, capped at 20, and is reloaded in onResume.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import adapter.history.HotLabelCrossAdapter;
import adapter.history.SearchHistoryAdapter;
import adapter.history.SearchTitleAdapter;
import app.rx.RxViewClicks;
import app.util.GsonUtil;
import util.SpUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import keyboard.KeyboardUtils;
import onekeylogin.OneKeyLoginHelper;
import manager.ActivityStack;
import rxtext.RxTextChanges;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.contract.BHomeSearchContract;
import com.online.module.mvp.presenter.BHomeSearchPresenter;
import com.dalvario.mvp.ui.activity.AiCameraActivity;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.databinding.ActivityBHomeSearchBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import listener.HotLabelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** B首页搜索 */
public class BHomeSearchActivity
    extends BaseBindingMVPCompatActivity<
        ActivityBHomeSearchBinding,
        BHomeSearchContract.BHomeSearchPresenter,
        BHomeSearchContract.BHomeSearchModel>
    implements BHomeSearchContract.BHomeSearchView {

  /**
   * Set in initView; used as the Context for adapters, the keyboard, analytics and navigation.
   */
  private BHomeSearchActivity act;
  private static final String FROM_TYPE_KEY = "FROM_TYPE_KEY";
  private static final String FROM_TYPE_WORDS = "FROM_TYPE_WORDS";

  /**
   * Launch mode from the intent (default 0). Only the value 4 changes behaviour: it prefills the
   * field and returns the word as an activity result.
   */
  private int mFromType;
  /**
   * Last query; overwritten both by the text watcher and by addHistoryData.
   */
  private String mSearchValue;

  private SearchHistoryAdapter mHistoryAdapter;
  private SearchTitleAdapter mTitleAdapter;
  private HotLabelCrossAdapter mHotTagAdapter;
  /**
   * Preference key for the JSON array of history words.
   */
  private final String BHOME_SEARCH_HISTORY_DATA = "BHOME_SEARCH_HISTORY_DATA";
  /**
   * Stays null until onResume loads stored data or addHistoryData creates it; index 0 is the
   * newest word.
   */
  private List<String> mHistoryList;

  /** 集合来清理Disposable */
  private final CompositeDisposable mDisposable = new CompositeDisposable();

  @NonNull
  @Override
  public BasePresenter initPresenter() {
    return BHomeSearchPresenter.newInstance();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    act = BHomeSearchActivity.this;
    Intent intent = getIntent();
    mFromType = intent.getIntExtra(FROM_TYPE_KEY, 0);
    // Title bar height comes from a dimension resource, so it scales with the screen density.
    int px_54 = (int) getResources().getDimension(R.dimen.qb_px_54);
    ScreenUtils.setTitleBarHeight(getBinding().mTitleToolbar, BHomeSearchActivity.this, px_54);
    getBinding().mTitleToolbar.setBackgroundColor(
        ContextCompat.getColor(act, com.lansalix.www.R.color.black_bg));

    getBinding().mSearcchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    getBinding().mSearcchEt.setFocusable(true);
    getBinding().mSearcchEt.setFocusableInTouchMode(true);
    getBinding().mSearcchEt.requestFocus();

    // Prefills only in mode 4 and puts the cursor at the end, e.g. for "abc" the selection is 3.
    if (mFromType == 4) {
      mSearchValue = intent.getStringExtra(FROM_TYPE_WORDS);
      if (!TextUtils.isEmpty(mSearchValue)) {
        getBinding().mSearcchEt.setText(mSearchValue);
        getBinding().mSearcchEt.setSelection(mSearchValue.length());
      }
    }

    mHistoryAdapter = new SearchHistoryAdapter(act, new ArrayList<>());
    getBinding().mHistoryListView.setAdapter(mHistoryAdapter);

    mTitleAdapter = new SearchTitleAdapter(act, new ArrayList<>());
    getBinding().mResultListView.setAdapter(mTitleAdapter);

    mHotTagAdapter = new HotLabelCrossAdapter(act, new ArrayList<>());
    getBinding().mHotTagView.setCrossViewAdapter(mHotTagAdapter);
    // Starts collapsed at 2 lines; the look-more button switches the limit between 2 and 0.
    getBinding().mHotTagView.setLimitLine(2);
    int px_8 = (int) getResources().getDimension(R.dimen.qb_px_8);
    getBinding().mHotTagView.setVerticalSpace(px_8);
    int px_8_1 = (int) getResources().getDimension(R.dimen.qb_px_8);
    getBinding().mHotTagView.setHorizontalSpace(px_8_1);

    // Hot keywords are requested once per creation; the answer arrives in responseHotLabelData.
    if (getMPresenter() != null) {
      getMPresenter().getMallHotKeyWords();
    }
    initListener();

    // A background thread waits 280 ms and then shows the keyboard on the UI thread. It does
    // nothing if the activity was destroyed in the meantime.
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                try {
                  Thread.sleep(280L);
                  if (act == null || act.isDestroyed()) return;
                  runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          KeyboardUtils.showKeyboard(getBinding().mSearcchEt);
                        }
                      });
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
              }
            })
        .start();
  }

  /**
   * Finishes any result pages and search pages tracked by ActivityStack, then this instance
   * itself.
   */
  private void finishSearchActivity() {
    ActivityStack.getInstance().finishActivity(BHomeSearchResultActivity.class);
    ActivityStack.getInstance().finishActivity(BHomeSearchActivity.class);
    finish();
  }

  @Override
  public void onBackPressed() {
    // finishSearchActivity already finishes this page; super then runs the default back handling.
    finishSearchActivity();
    super.onBackPressed();
  }

  private void initListener() {
    getBinding()
        .mBackBtn
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                finishSearchActivity();
              }
            });

    // 打开扫码
    mDisposable.add(
        RxViewClicks.clicks(getBinding().mOpenCameraBtn)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(
                unit -> {
                  // Clicks are throttled so only the first in each 2-second window acts. A
                  // logged-in user opens the camera screen with arguments 2, 2 and an empty
                  // string; anyone else goes to the one-key login flow.
                  boolean isLogin = BaseApplication.isLogin;
                  if (isLogin) {
                    AiCameraActivity.launch(act, 2, 2,"");
                  } else {
                    OneKeyLoginHelper.resetAuthTheme(act);
                  }
                }));

    // 查看更多
    getBinding()
        .mLookMoreBtn
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Branches on the button's checked state: checked collapses the tags to 2 lines,
                // unchecked sets the limit to 0. Both branches hide the keyboard and redraw the
                // tags.
                if (getBinding().mLookMoreBtn.isChecked()) {
                  getBinding().mLookMoreBtn.setText("查看更多");
                  KeyboardUtils.hideKeyboard(getBinding().mSearcchEt);
                  getBinding().mHotTagView.setLimitLine(2);
                  getBinding().mHotTagView.notifyDataSetChanged();
                } else {
                  getBinding().mLookMoreBtn.setText("向上收起");
                  KeyboardUtils.hideKeyboard(getBinding().mSearcchEt);
                  getBinding().mHotTagView.setLimitLine(0);
                  getBinding().mHotTagView.notifyDataSetChanged();
                }
              }
            });

    // 搜索
    getBinding().mSearcchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the search action. The trimmed text goes to history (addHistoryData ignores
        // empty text) and is searched even when empty. The analytics event is sent only for
        // non-empty text. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String search = getBinding().mSearcchEt.getText().toString().trim();
          addHistoryData(search);
          jumpHomeSearchResultActivity(search);
          if (!TextUtils.isEmpty(search)) {
            Map<String, Object> map = new HashMap();
            map.put("user_lighthouse_seearch_q", search);
            MobclickAgent.onEventObject(act, "user_lighthouse_category_search", map);
          }
          return true;
        }
        return false;
      }
    });

    // 监听文本变化
    mDisposable.add(
        RxTextChanges.textChanges(getBinding().mSearcchEt)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map(CharSequence::toString)
            .subscribe(
                text -> {
                  if (getBindingOrNull() == null) return;
                  if (getBindingOrNull().mSearcchEt == null) return;
                  if (getBindingOrNull().mSearcchEt.getText() == null) return;

                  // Reads the field again rather than using the emitted text, and trims it before
                  // the emptiness check.
                  mSearchValue = getBinding().mSearcchEt.getText().toString().trim();
                  if (!TextUtils.isEmpty(mSearchValue) && getMPresenter() != null) {
                    getMPresenter().getSearchSuggests(mSearchValue);
                  } else {
                    getBinding().mResultListView.setVisibility(View.INVISIBLE);
                  }
                }));

    // 搜索列表item点击
    getBinding()
        .mResultListView
        .setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<String> items = mTitleAdapter.getItems();
                // Guards the position against a stale list. Highlight tags are removed before use,
                // e.g. "<em>red</em> shoes" becomes "red shoes".
                if (items != null && items.size() > 0 && items.size() > position) {
                  String title = items.get(position);
                  title = StringUtils2.nullToEmpty(title).replace("<em>", "");
                  title = title.replace("</em>", "");
                  addHistoryData(title);
                  jumpHomeSearchResultActivity(title);
                  if (!TextUtils.isEmpty(title)) {
                    Map<String, Object> map = new HashMap();
                    map.put("user_lighthouse_seearch_q", title);
                    MobclickAgent.onEventObject(act, "user_lighthouse_category_search", map);
                  }
                }
              }
            });

    // 历史记录item点击
    getBinding()
        .mHistoryListView
        .setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mHistoryList != null
                    && mHistoryList.size() > 0
                    && mHistoryList.size() > position) {
                  // Searches the stored word as a typed one does (for type 4 it goes back to the
                  // caller); the history order is left unchanged.
                  String title = mHistoryList.get(position);
                  title = StringUtils2.nullToEmpty(title);
                  jumpHomeSearchResultActivity(title);
                }
              }
            });

    // 清空历史记录
    getBinding()
        .mClearHistoryBtn
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Clears only the in-memory list; the next onPause then stores an empty string
                // because the list is empty.
                if (mHistoryList != null) {
                  mHistoryList.clear();
                  mHistoryAdapter.setItems(mHistoryList);
                }
                getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
              }
            });

    // 热门标签点击
    mHotTagAdapter.setLabelListener(
        new HotLabelListener() {
          @Override
          public void onGMallHotLabelClick(String text) {
            // Searches before recording history. In mode 4 the search calls finish, but finish
            // returns at once, so the word still joins history before onPause saves it.
            jumpHomeSearchResultActivity(text);
            addHistoryData(text);
          }
        });

    // 列表滚动监听
    getBinding()
        .mResultListView
        .setOnScrollListener(
            new AbsListView.OnScrollListener() {
              @Override
              public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the keyboard as soon as the user starts dragging the suggestion list.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                  // 隐藏键盘
                  KeyboardUtils.hideKeyboard(getBinding().mSearcchEt);
                }
              }

              @Override
              public void onScroll(
                  AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
            });
  }

  @Override
  protected void onDestroy() {
    // Ends the camera-click and text-change subscriptions so they stop reacting after destruction.
    mDisposable.dispose();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Saves at most the 20 newest words; e.g. 25 entries keep indexes 0 to 19. A null or empty
    // list stores an empty string, which onResume treats as no history.
    if (mHistoryList != null && mHistoryList.size() > 0) {
      if (mHistoryList.size() > 20) {
        mHistoryList = mHistoryList.subList(0, 20);
      }
      String strHistory = new Gson().toJson(mHistoryList);
      if (!TextUtils.isEmpty(strHistory)) {
        SpUtils.put(act, BHOME_SEARCH_HISTORY_DATA, strHistory);
      }
    } else {
      SpUtils.put(act, BHOME_SEARCH_HISTORY_DATA, "");
    }

    // Suggestions and the keyboard are hidden whenever the page leaves the foreground.
    getBinding().mResultListView.setVisibility(View.INVISIBLE);
    KeyboardUtils.hideKeyboard(getBinding().mSearcchEt);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // An empty stored value leaves mHistoryList unchanged (null on first launch); otherwise the
    // stored list replaces the in-memory one.
    String strHistory = (String) SpUtils.get(act, BHOME_SEARCH_HISTORY_DATA, "");
    if (!TextUtils.isEmpty(strHistory)) {
      mHistoryList =
          GsonUtil.gson.fromJson(strHistory, new TypeToken<List<String>>() {}.getType());
    }
    if (mHistoryList != null) {
      mHistoryAdapter.setItems(mHistoryList);
      if (mHistoryList.size() > 0) {
        getBinding().mHistoryLayout.setVisibility(View.VISIBLE);
      } else {
        getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
      }
    } else {
      getBinding().mHistoryLayout.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * The view callbacks from here to hideKeybord have empty bodies, so presenter calls to them do
   * nothing.
   */
  @Override
  public void showProgressDialog(String message) {}

  @Override
  public void hideProgressDialog() {}

  @Override
  public void showToast(String message) {}

  @Override
  public void hideKeybord() {}

  @Override
  public void responseHotLabelData(List<String> list) {
    // The hot label section shows only for a non-empty list and is GONE otherwise, so it takes no
    // space.
    if (list != null && list.size() > 0) {
      getBinding().mHotLabelLayout.setVisibility(View.VISIBLE);
      mHotTagAdapter.setItems(list);
      getBinding().mHotTagView.notifyDataSetChanged();
    } else {
      getBinding().mHotLabelLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void responseSearchSuggests(List<String> list) {
    // An empty or null result hides the list with INVISIBLE, which keeps its space in the layout.
    if (list != null && list.size() > 0) {
      getBinding().mResultListView.setVisibility(View.VISIBLE);
      mTitleAdapter.setItems(list);
    } else {
      getBinding().mResultListView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Moves the word to the front without duplicates, e.g. ["a","b","c"] plus "b" gives
   * ["b","a","c"]. Empty text is ignored apart from overwriting mSearchValue. There is no size cap
   * here; onPause applies it.
   */
  private void addHistoryData(String value) {
    mSearchValue = value;
    if (!TextUtils.isEmpty(mSearchValue)) {
      if (mHistoryList == null) mHistoryList = new ArrayList<>();

      if (mHistoryList.size() > 0) {
        if (mHistoryList.contains(mSearchValue)) {
          mHistoryList.remove(mSearchValue);
        }
      }
      mHistoryList.add(0, mSearchValue);
      mHistoryAdapter.setItems(mHistoryList);
    }
  }

  @Override
  protected ActivityBHomeSearchBinding initBinding(LayoutInflater inflate) {
    // Sets a light status bar while the binding is created, before the layout is inflated.
    StatusBarUtils.setLightStatusBar(this, true);
    return ActivityBHomeSearchBinding.inflate(inflate);
  }

  public static void jumpBHomeSearchActivity(Context from, int fromType) {
    Intent intent = new Intent(from, BHomeSearchActivity.class);
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
    // Context.
    if (!(from instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(FROM_TYPE_KEY, fromType);
    from.startActivity(intent);
  }

  public static void jumpBHomeSearchActivity(Activity from, int fromType, String searchValue) {
    Intent intent = new Intent(from, BHomeSearchActivity.class);
    intent.putExtra(FROM_TYPE_KEY, fromType);
    intent.putExtra(FROM_TYPE_WORDS, searchValue);
    // Request code 399. A word comes back under "RESPONSE_KEYWORD" only when fromType is 4.
    from.startActivityForResult(intent, 399);

  }

  private void jumpHomeSearchResultActivity(String searchValue) {
    // Every mode except 4 opens the result screen with the word and the mode. Mode 4 sets
    // RESULT_OK with the word and finishes without animation.
    if (mFromType != 4) {
      BHomeJumpSearchResultParamsBean bHomeJumpSearchResultParamsBean = new BHomeJumpSearchResultParamsBean();
      bHomeJumpSearchResultParamsBean.setSearchWord(searchValue);
      bHomeJumpSearchResultParamsBean.setFromKeyType(mFromType);
      BHomeSearchResultActivity.jumpBHomeSearchResultActivity(act, bHomeJumpSearchResultParamsBean);
    } else {
      Intent intent = new Intent();
      intent.putExtra("RESPONSE_KEYWORD", searchValue);
      setResult(RESULT_OK, intent);
      finish();
      overridePendingTransition(0, 0);
    }
  }
}
