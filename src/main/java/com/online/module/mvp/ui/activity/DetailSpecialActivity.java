/*
 * Shows one special's item list in a screen with three radio tabs: all items, recommended items,
 * and the special's description rendered as HTML in a WebView. All query state lives in one shared
 * BHomeSearchParamsBean. The search box, keyboard action, tab switches and the bottom filter
 * fragment change it, then call onRefreshData, which resets paging and asks the presenter again.
 * The presenter answers through the DetailSpecialView callbacks, which fill the adapter, tab
 * counters and header title. Item taps open a web page or a detail screen, whose result can update
 * the tapped row's watched flag; onDestroy disposes subscriptions, stops adapter timers and tears
 * down the WebView.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.SpecialDetailBean;
import com.online.module.mvp.contract.DetailSpecialContract;
import com.online.module.mvp.contract.bhomeInterface.BHomeSpecialInterface;
import com.online.module.mvp.presenter.DetailSpecialPresenter;
import com.online.module.mvp.ui.adapter.DetailSpecialAdapter;
import com.online.module.mvp.ui.fragment.BSearchFilterBottomFragment;
import com.online.module.mvp.ui.fragment.OnSearchFilterBottomInterface;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.ShareDetailBean;
import com.lansalix.www.databinding.ActivityDetailSpecialLayoutBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.myview.BadgeView;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZWebView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;
import app.util.ShareUtils;
import app.util.SoftInputUtils;
import app.util2.LogUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import rxtext.RxTextChanges;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DetailSpecialActivity extends BaseBindingMVPCompatActivity<ActivityDetailSpecialLayoutBinding, DetailSpecialContract.DetailSpecialPresenter, DetailSpecialContract.DetailSpecialModel> implements DetailSpecialContract.DetailSpecialView {
    /**
     * Holds this activity so anonymous listeners, where this would be the listener object, can
     * pass it as a Context.
     */
    private DetailSpecialActivity act;
    private String mSpecialId;
    private String mSpecialName;
    private String mSpecialImgUrl;
    /**
     * Set from the IS_FROM_HTML extra; when true the share button is made INVISIBLE, so it keeps
     * its layout space but cannot be tapped.
     */
    private boolean isFromUrl;

    /**
     * Set from the IS_SUCCESS_STATE extra and only passed on to the adapter's setDecimalPoint.
     */
    private boolean isFromSuccess;
    /**
     * FROM, SPECIAL_STAGE and SPECIAL_NAME are keys of the share extra-params map built in
     * generateSpecialParams; IS_FROM_HTML and IS_SUCCESS_STATE are intent extra keys read in
     * initView.
     */
    public static final String FROM = "from";
    public static final String IS_FROM_HTML = "is_from_html";
    public static final String IS_SUCCESS_STATE = "IS_SUCCESS_STATE";
    public static final String SPECIAL_STAGE = "stage";
    public static final String SPECIAL_NAME = "specialName";
    /**
     * Read from the "m_from_zzz" extra; when true the radio tabs and the tvSpecial counter are
     * hidden, and badges get 60 rather than 30 right padding.
     */
    private boolean isFromZZZ = false;
    /**
     * Collects the text-change and clear-button subscriptions so onDestroy can dispose them
     * together.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Created lazily on the first empty result and reused afterwards.
     */
    private EmptyPageView mEmptyPageView;
    private DetailSpecialAdapter mSpecialAdapter;
    private ZWebView mWebView;
    /**
     * Extra keys written by jumpDetailSpecialActivity and read back in initView.
     */
    private static final String SPECIAL_ID_KEY = "specialId";
    private static final String SPECIAL_NAME_KEY = "name";
    /**
     * Adapter position of the last tapped item; onActivityResult applies the returned watched
     * state there and then sets it to -1. It starts at 0, the int default.
     */
    private int mCurrPosition;
    /**
     * Last total reported by responseListTotal; setCurrentTabNum writes it to the checked tab's
     * counter.
     */
    private int mCurrentTabTotal;

    /**
     * First nonzero totals for the all list and the recommended list. A value is only replaced
     * while it is still 0, so responses of 0, 12 and 30 leave 12. Tab switches use these to
     * restore the counter of the tab that is not being reloaded.
     */
    private int allFirstTotal, recommendFirstTotal;
    /**
     * Shared query state sent with every getSpecialData call; the filter fragment's callback can
     * replace the whole object.
     */
    private BHomeSearchParamsBean mBParamsBean;

    /**
     * Null until responseSpecialDetail delivers a bean; setWEbView does nothing while it is null.
     */
    private SpecialDetailBean mDetailBean;
    /**
     * generateSpecialParams shares shareStage when it is non-null and falls back to stage
     * otherwise.
     */
    private String shareStage;
    private String stage;
    /**
     * recommend and mKeyWords are snapshots of the recommend flag and query text taken when the
     * filter fragment was last configured; showBottomDialogFragment compares them with the current
     * params to decide whether the fragment can be reused.
     */
    private boolean recommend = false;
    private String mKeyWords;
    private BSearchFilterBottomFragment mBSearchFilterBottomFragment = null;

    /**
     * Puts the id and name extras that initView reads. FLAG_ACTIVITY_NEW_TASK is added when the
     * context is not an Activity, because Android requires a new task when starting an activity
     * from a non-Activity context.
     */
    public static void jumpDetailSpecialActivity(Context context, String specialId, String specialName) {
        Intent intent = new Intent(context, DetailSpecialActivity.class);
        intent.putExtra(SPECIAL_ID_KEY, specialId);
        intent.putExtra(SPECIAL_NAME_KEY, specialName);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return DetailSpecialPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // Set first because the listeners and adapter setup below use act as their Context.
        act = this;
        mBParamsBean = new BHomeSearchParamsBean();
        // Id and name go through nullToEmpty, but the image URL and both stage values are kept as
        // read and may be null.
        mSpecialId = StringUtils2.nullToEmpty(getIntent().getStringExtra(SPECIAL_ID_KEY));
        mSpecialName = StringUtils2.nullToEmpty(getIntent().getStringExtra(SPECIAL_NAME_KEY));
        mSpecialImgUrl = getIntent().getStringExtra("imageUrl");
        isFromUrl = getIntent().getBooleanExtra(IS_FROM_HTML, false);
        isFromZZZ = getIntent().getBooleanExtra("m_from_zzz", false);
        isFromSuccess = getIntent().getBooleanExtra(IS_SUCCESS_STATE, false);
        if (isFromUrl) {
            getBinding().tvSpecialShare.setVisibility(View.INVISIBLE);
        }
        // The special id must be in the params before the first getSpecialData call so the first
        // page is scoped to this special.
        mBParamsBean.setSpecialId(mSpecialId);
        stage = getIntent().getStringExtra(SPECIAL_STAGE);
        shareStage = getIntent().getStringExtra("shareStage");
        // The adapter is created before initListener, which registers the item click and attention
        // listeners on it.
        mSpecialAdapter = new DetailSpecialAdapter(R.layout.detail_special_adapter_item);
        mSpecialAdapter.setDecimalPoint(isFromSuccess);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        getBinding().mRecyclerView.setAdapter(mSpecialAdapter);
        // Three initial requests: the first list page, the special's detail (title and
        // description), and the recommended item count.
        if (getMPresenter() != null) {
            getMPresenter().getSpecialData(mBParamsBean);
            getMPresenter().getSpecialById(mSpecialId);
            getMPresenter().getSpecialRecommendSize(mSpecialId);
        }
        // The WebView is built in code and added to mViewLayout, which stays hidden until the
        // detail tab is checked.
        mWebView = new ZWebView(this);
        getBinding().mViewLayout.addView(mWebView);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        getBinding().mHeaderLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        initListener();
        if (this.isFromZZZ) {
            getBinding().rgSpecialDetail.setVisibility(View.GONE);
            getBinding().tvSpecial.setVisibility(View.GONE);
        } else {
            getBinding().rgSpecialDetail.setVisibility(View.VISIBLE);
            getBinding().tvSpecial.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the adapter's timers, then clears the no-more-data state so load-more works again
     * after a refresh. It then runs the presenter's onRefresh step before the same getSpecialData
     * call that load-more uses.
     */
    private void onRefreshData() {
        if (mSpecialAdapter != null) {
            mSpecialAdapter.destoryTimer();
        }
        getBinding().mRefreshLayout.resetNoMoreData();
        if (getMPresenter() != null) {
            getMPresenter().onRefresh();
            getMPresenter().getSpecialData(mBParamsBean);
        }
    }

    private void initListener() {
        getBinding().tvTypeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more repeats getSpecialData with the current params, without the timer
                // reset and refresh step.
                if (getMPresenter() != null) {
                    getMPresenter().getSpecialData(mBParamsBean);
                }
            }
        });
        mSpecialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                final BHomeSearchResultDetailBean item = (BHomeSearchResultDetailBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Stored so onActivityResult knows which row the detail screen's result belongs
                // to.
                mCurrPosition = position;
                final String isTrust = StringUtils2.nullToEmpty(item.getIsTrust());
                final String id = StringUtils2.nullToEmpty(item.getId());
                // Items whose isTrust is exactly "1" open a web page built from the item id; all
                // other items open CollectInfoActivity with request code 0.
                if ("1".equals(isTrust)) {
                    final String trustUrl = "https://h5.sampleshop.example/trust/v1.1/index.html#/buy?id=" + id + "&type=ziying";
                    WebActivity.launchWithShareFlags(act, trustUrl, true, true);
                } else {
                    //进入普通拍品详情
                    final Intent intent = new Intent(act, CollectInfoActivity.class);
                    intent.putExtra("id", id);
                    startActivityForResult(intent, 0);
                }
            }
        });
        // The presenter receives the id and row position and reports back through
        // responseAddAttentionState or responseCancelState with the same position.
        mSpecialAdapter.setBHomeSpecialInterface(new BHomeSpecialInterface() {
            @Override
            public void onAddAttentionClick(String id, int position) {
                //添加关注
                if (getMPresenter() != null) {
                    getMPresenter().selfAddAttention(id, position);
                }
            }

            @Override
            public void onCancelAttentionClick(String id, int position) {
                //取消关注
                if (getMPresenter() != null) {
                    getMPresenter().selfSupportCancelAttention(id, position);
                }
            }
        });

        getBinding().tvSpecialShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDetailBean detailBean = new ShareDetailBean();
                detailBean.setId(mSpecialId);
                detailBean.setTitle(StringUtils2.nullToEmpty(mSpecialName));
                detailBean.setImageUrl(mSpecialImgUrl);
                detailBean.setShareType("special");
                // init runs before setExtraParams, so the extras attach to the share set up for
                // this bean; the dialog is shown last.
                ShareUtils.getInstance().init(act, detailBean);
                ShareUtils.getInstance().setExtraParams(generateSpecialParams());
                ShareUtils.getInstance().showShareDialog(act);
            }
        });

        getBinding().tvSpecialSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialogFragment();
            }
        });
        //RadioButton监听
        getBinding().rgSpecialDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getBinding().tvSpecialSelect.setTextColor(getResources().getColor(R.color.white_text));
                //tab切换 初始化数据
                mBParamsBean.setCategoriesStr("");
                mBParamsBean.setCategoryId("");
                mBParamsBean.setCharactersStr("");
                mBParamsBean.setOrderBy("");
                mBParamsBean.setAuctionMetalStr("");
                mBParamsBean.setAuctionSizeStr("");
                mBParamsBean.setRecommend(false);
                // The all and recommended tabs show the list and reload it with the matching
                // recommend flag. The reloaded tab's counter then comes from responseListTotal,
                // and the other tab's counter is restored from its latched first total.
                if (checkedId == R.id.rb_all) {
                    getBinding().tvSpecialSelect.setVisibility(View.VISIBLE);
                    getBinding().mHeadLineView.setVisibility(View.VISIBLE);
                    getBinding().mCoordinatorLayout.setVisibility(View.VISIBLE);
                    getBinding().mViewLayout.setVisibility(View.GONE);
                    mBParamsBean.setRecommend(false);
                    onRefreshData();
                    setSum(getBinding().tvSpecial, recommendFirstTotal);
                } else if (checkedId == R.id.rb_special) {
                    getBinding().tvSpecialSelect.setVisibility(View.VISIBLE);
                    getBinding().mHeadLineView.setVisibility(View.VISIBLE);
                    getBinding().mCoordinatorLayout.setVisibility(View.VISIBLE);
                    getBinding().mViewLayout.setVisibility(View.GONE);
                    mBParamsBean.setRecommend(true);
                    onRefreshData();
                    setSum(getBinding().tvAll, allFirstTotal);
                } else if (checkedId == R.id.rb_detail) {
                    getBinding().tvSpecialSelect.setVisibility(View.GONE);
                    getBinding().mHeadLineView.setVisibility(View.INVISIBLE);
                    getBinding().mCoordinatorLayout.setVisibility(View.GONE);
                    getBinding().mViewLayout.setVisibility(View.VISIBLE);
                    setWEbView();
                    setSum(getBinding().tvAll, allFirstTotal);
                    setSum(getBinding().tvSpecial, recommendFirstTotal);
                }
            }
        });
        //搜索框输入 监听
        mDisposable.add(RxTextChanges.textChanges(getBinding().mSearchValueEt)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        final ActivityDetailSpecialLayoutBinding binding = getBindingOrNull();
                        if (binding == null) {
                            return;
                        }
                        final String keyWord;
                        if (!TextUtils.isEmpty(charSequence)) {
                            keyWord = charSequence.toString();
                        } else {
                            keyWord = "";
                        }
                        mBParamsBean.setQ(keyWord);
                        binding.mCleanValueBtn.setVisibility(!TextUtils.isEmpty(keyWord) ? View.VISIBLE : View.GONE);
                    }
                })
        );
        //监听键盘搜索
        getBinding().mSearchValueEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME search action or an Enter key event (event can be null for IME
                // actions); returning true consumes the event, and other actions are left to the
                // default handling.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    onRefreshData();
                    //隐藏键盘
                    SoftInputUtils.hideKeyboard(getBinding().mSearchValueEt);
                    return true;
                }
                return false;
            }
        });
        //点击事件
        mDisposable.add(RxViewClicks.clicks(getBinding().mCleanValueBtn)
                .subscribe(unit -> {
                    final ActivityDetailSpecialLayoutBinding binding = getBindingOrNull();
                    if (binding == null) {
                        return;
                    }
                    // Clearing the text also fires the text-change subscriber. q is still set
                    // explicitly so the refresh that follows runs with an empty query.
                    binding.mSearchValueEt.setText("");
                    mBParamsBean.setQ("");
                    onRefreshData();
                }));
    }

    /**
     * Only the all and recommended tabs have counters; with the detail tab checked nothing is
     * written.
     */
    protected void setCurrentTabNum() {
        if (getBinding().rgSpecialDetail.getCheckedRadioButtonId() == R.id.rb_all) {
            setSum(getBinding().tvAll, mCurrentTabTotal);
        } else if (getBinding().rgSpecialDetail.getCheckedRadioButtonId() == R.id.rb_special) {
            setSum(getBinding().tvSpecial, mCurrentTabTotal);
        }
    }

    /**
     * Counters are capped: 0 to 999 are shown as is, 1000 or more shows "999+", and a negative
     * total such as -1 shows "0".
     */
    public void setSum(ZMTextView tv, int total) {
        if (tv == null) {
            return;
        }
        if (total >= 0 && total < 1000) {
            tv.setText(String.valueOf(total));
        } else if (total >= 1000) {
            tv.setText("999+");
        } else {
            tv.setText("0");
        }
    }

    /**
     * 高级搜索BottomDialogFragment
     **/
    private void showBottomDialogFragment() {
        Integer pageType = 2;
        //固定BottomDialog的高度=屏幕高度-状态栏高度-顶部BottomDialog布局高度
        final int mLayoutHeight = ScreenUtils.getScreenHeight(act) - ScreenUtils.getStatusBarHeight(act) - ScreenUtils.dp2px(act, 50f);
        if (mBSearchFilterBottomFragment == null) {
            mBSearchFilterBottomFragment = BSearchFilterBottomFragment.Companion.newInstance(pageType);
        }
        //存储的有值
        if (mBParamsBean != null && StringUtils2.toBoolean(recommend) == recommend) {
            LogUtils.logInfo("==========>>category后:" + StringUtils2.nullToEmpty(mBParamsBean.getCategoryId()));
            final String curQ = StringUtils2.nullToEmpty(mBParamsBean.getQ());
            // The existing fragment is reused only when the query text and recommend flag match
            // the snapshot taken when it was configured. Then it just gets the current height and
            // is shown, without new params. On the first call mKeyWords is still null, so the
            // check fails and the configuration path below runs.
            if (curQ.equals(mKeyWords) && recommend == StringUtils2.toBoolean(mBParamsBean.getRecommend())) {
                mBSearchFilterBottomFragment.setCurrentLayoutHeight(mLayoutHeight);
                if (!mBSearchFilterBottomFragment.isAdded()) {
                    mBSearchFilterBottomFragment.show(this.getSupportFragmentManager(), "BSearchFilterBottomFragment");
                }
                return;
            }
            // A changed query or flag gets a fresh fragment, so it does not show filters chosen
            // under the old query.
            mBSearchFilterBottomFragment = BSearchFilterBottomFragment.Companion.newInstance(pageType);

        } else {
            mBParamsBean = new BHomeSearchParamsBean();
        }
        // The fragment hands back a complete params bean, which replaces the shared one before the
        // list reloads.
        mBSearchFilterBottomFragment.setOnSearchFilterBottomInterface(new OnSearchFilterBottomInterface() {
            @Override
            public void setOnToSearchClick(@NonNull BHomeSearchParamsBean paramsBean) {
                //进入搜索
                mBParamsBean = paramsBean;
                onRefreshData();
            }
        });
        // Snapshot taken here is what the reuse check above compares against next time.
        mKeyWords = StringUtils2.nullToEmpty(mBParamsBean.getQ());
        recommend = StringUtils2.toBoolean(mBParamsBean.getRecommend());
        mBParamsBean.setPlatform(BHomeSearchResultActivity.mPlatform);
        LogUtils.logInfo("==========>>category赋值:" + StringUtils2.nullToEmpty(mBParamsBean.getCategoryId()));
        mBParamsBean.setSpecialId(mSpecialId);
        mBParamsBean.setRecommend(recommend);
        // The bean reaches the fragment with platform "ZY", this special's id and the snapshot's
        // recommend flag set.
        mBParamsBean.setPlatform("ZY");
        mBSearchFilterBottomFragment.setBHomeSearchParamsBean(mBParamsBean);
        mBSearchFilterBottomFragment.setCurrentLayoutHeight(mLayoutHeight);
        // Showing a DialogFragment that is already added throws IllegalStateException, so show is
        // skipped when it is attached.
        if (!mBSearchFilterBottomFragment.isAdded()) {
            mBSearchFilterBottomFragment.show(this.getSupportFragmentManager(), "BSearchFilterBottomFragment");
        }
    }

    /**
     * 禁用RadioButton
     *
     * @param enable true启用,false禁用
     */
    public void disableRadioGroup(boolean enable) {
        // The parameter enables every child of the radio group when true and disables each of them
        // when false; the presenter reaches it through setRadioGroupEnable.
        for (int i = 0; i < getBinding().rgSpecialDetail.getChildCount(); i++) {
            getBinding().rgSpecialDetail.getChildAt(i).setEnabled(enable);
        }
    }

    @Override
    protected ActivityDetailSpecialLayoutBinding initBinding(LayoutInflater layoutInflater) {
        // The dark status bar style is applied before the layout is inflated and returned to the
        // base class.
        StatusBarUtils.setStatusBarDark(this, true);
        return ActivityDetailSpecialLayoutBinding.inflate(layoutInflater);
    }


    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showProgressDialog(String msg) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void hideKeybord() {
    }


    @Override
    public void onLoadingEnd() {
        // Blocks further load-more until onRefreshData calls resetNoMoreData.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmptyView() {
        // Stops both spinners first so an empty result does not leave the refresh indicator
        // running.
        finishRefreshView();
        if (mEmptyPageView == null) {
            mEmptyPageView = new EmptyPageView(act);
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (mSpecialAdapter != null) {
            mSpecialAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingFail() {
        finishRefreshView();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Clears the list in place before new data arrives, because updateData appends rather than
        // replaces.
        if (mSpecialAdapter != null && mSpecialAdapter.getData() != null) {
            mSpecialAdapter.getData().clear();
            mSpecialAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void responseAddAttentionState(boolean isSuccess, String errorMsg, int mPosition) {
        if (isSuccess) {
            // The size check keeps a stale position, for example after a refresh shrank the list,
            // from touching a missing row; on failure the server message is shown as a toast.
            if (mSpecialAdapter != null && mSpecialAdapter.getData() != null && mSpecialAdapter.getData().size() > mPosition) {
                final BHomeSearchResultDetailBean bean = mSpecialAdapter.getItem(mPosition);
                if (bean != null) {
                    bean.setWatched(true);
                    mSpecialAdapter.notifyItemChanged(mPosition);
                }
            }
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }

    @Override
    public void responseCancelState(boolean isSuccess, String errorMsg, int mPosition) {
        if (isSuccess) {
            // Same bounds check as the add case, but it marks the row as not watched.
            if (mSpecialAdapter != null && mSpecialAdapter.getData() != null && mSpecialAdapter.getData().size() > mPosition) {
                final BHomeSearchResultDetailBean bean = mSpecialAdapter.getItem(mPosition);
                if (bean != null) {
                    bean.setWatched(false);
                    mSpecialAdapter.notifyItemChanged(mPosition);
                }
            }
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }

    @Override
    public void responseListTotal(int totalCount) {
        mCurrentTabTotal = totalCount;
        // Example: with allFirstTotal 0, a total of 45 latches 45 and is shown on the checked tab;
        // a later 10 only changes the displayed counter.
        if (allFirstTotal == 0) {
            allFirstTotal = totalCount;
        }
        setCurrentTabNum();
    }

    @Override
    public void responseRecommendSize(int recommendSize) {
        // The count is written to tvSpecial at once, whichever tab is checked; only the first
        // nonzero value is latched for later tab switches.
        setSum(getBinding().tvSpecial, recommendSize);
        if (recommendFirstTotal == 0) {
            recommendFirstTotal = recommendSize;
        }
    }

    @Override
    public void responseSpecialDetail(SpecialDetailBean detailBean) {
        mDetailBean = detailBean;
        // A null bean leaves mDetailBean null, so the header title keeps its text and the detail
        // tab stays blank.
        if (mDetailBean == null) {
            return;
        }
        getBinding().tvTypeBack.setText(StringUtils2.nullToEmpty(mDetailBean.getName()));
    }

    private void setWEbView() {
        if (mDetailBean == null) {
            return;
        }
        // The description is inserted into the body unescaped, so any HTML in it is rendered; an
        // empty description is replaced by a fixed placeholder text. Locale.US keeps String.format
        // independent of the device locale.
        final String subRemark = String.format(Locale.US, "<body background=\"#ffffff\"><font color=\"#282828\" style=\"word-break:break-all\">%s</font></body>",
                TextUtils.isEmpty(mDetailBean.getDescr()) ? "暂无相关介绍" : StringUtils2.nullToEmpty(mDetailBean.getDescr()));
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // A null base URL with an explicit utf-8 encoding renders the markup as inline data rather
        // than loading a page.
        mWebView.loadDataWithBaseURL(null, subRemark, "text/html", "utf-8", null);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.loadDataWithBaseURL(null, subRemark, "text/html", "utf-8", null);
    }

    private Map<String, String> generateSpecialParams() {
        Map<String, String> specialMap = new HashMap<>();
        // The one-argument URLEncoder.encode uses the platform default charset.
        specialMap.put(SPECIAL_NAME, URLEncoder.encode(mSpecialName));
        specialMap.put(FROM, "sampleshop");
        // Example: shareStage "3" with stage "1" shares "3"; shareStage null shares stage, which
        // may itself be null.
        specialMap.put(SPECIAL_STAGE, shareStage == null ? stage : shareStage);
        return specialMap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 300 with a recorded position is handled; the request code is not
        // checked.
        if (resultCode == 300 && mCurrPosition != -1) {
            boolean isAttention = data.getBooleanExtra("isAttention", false);
            boolean attentionIsChanged = data.getBooleanExtra("attentionIsChanged", false);
            if (mSpecialAdapter != null && mSpecialAdapter.getData() != null) {
                // The returned watched state is applied only when the detail screen reports a
                // change and the stored position is still inside the list. The position is reset
                // to -1 afterwards so a later result cannot be applied to the same row.
                if (attentionIsChanged && mCurrPosition >= 0 && mCurrPosition < mSpecialAdapter.getData().size()) {
                    final BHomeSearchResultDetailBean bean = mSpecialAdapter.getData().get(mCurrPosition);
                    bean.setWatched(isAttention);
                    mSpecialAdapter.notifyItemChanged(mCurrPosition);
                }
                mCurrPosition = -1;
            }
        }
    }

    @Override
    public void updateData(List<BHomeSearchResultDetailBean> dataLis) {
        // Stops the spinners, then appends the page to the existing rows.
        finishRefreshView();
        mSpecialAdapter.addData(dataLis);
    }

    @Override
    public void setRadioGroupEnable(boolean enable) {
        disableRadioGroup(enable);
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one is running.
     */
    private void finishRefreshView() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * Builds a badge anchored to the given tab at its top right, in sans-serif, with
     * setHideOnNull(false) passed; its right padding depends on isFromZZZ.
     */
    private BadgeView getBageView(final View tab) {
        BadgeView msg = new BadgeView(this);
        if (isFromZZZ) {
            msg.setPaddingRight(60);
        } else {
            msg.setPaddingRight(30);
        }
        msg.setTargetView(tab);
        msg.setTypeface(Typeface.SANS_SERIF);
        msg.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        msg.setHideOnNull(false);
        return msg;
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed first so no text or click event reaches the binding during
        // teardown.
        mDisposable.dispose();
        if (mSpecialAdapter != null) {
            mSpecialAdapter.destoryTimer();
        }
        if (mWebView != null) {
            // The WebView is removed from its parent before being stopped and destroyed, and
            // super.onDestroy runs only after all this cleanup.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
