/*
 * Shows market search results in a paged list and keeps the whole query in one
 * MarketSearchParamBean that every request reads. initView seeds the query, category and
 * exact-match values from intent extras. After that, the debounced search box, the filter dialog
 * and the pull-to-refresh and load-more gestures each update or reuse those params and ask the
 * presenter for results. The presenter answers through the view callbacks: onRefreshBeforeClear
 * empties the list, updateData appends a page, and onEmptyView, onLoadingEnd and onLoadingFail
 * settle the refresh layout. initListener runs at the end of initView because its listeners use
 * the adapter built there.
 */
package com.ralmetro.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmetro.bean.MarketsDetailBean
import com.ralmetro.bean.params.MarketSearchParamBean
import com.ralmetro.mvp.ui.adapter.MarketsHomeAdapter
import com.ralmetro.mvp.ui.fragment.SearchFilterDialogFragment as MarketSearchFilterFragment
import com.ralmetro.mvp.ui.fragment.OnSearchParamsChangedListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.databinding.ActivityMarketSearchResultBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.card.api.CardLimitApi
import app.card.api.MarketSearchResultPresenter
import app.card.api.MarketSearchResultView
import app.market.SearchFilterPresenter
import app.util2.ScreenUtils
import app.util2.StatusBarUtils
import app.util2.StringUtils2
import market.ui.ActionListener2
import rxtext.RxTextChanges as TextChangeObservables

/**
 * Implements the view side of MarketSearchResultPresenter; mPresenter may be null, so every
 * presenter call here goes through a safe call.
 */
class MarketSearchResultActivity : BaseBindingMVPCompatActivity<ActivityMarketSearchResultBinding, MarketSearchResultPresenter, CardLimitApi>(), MarketSearchResultView {
    private val hostActivity: MarketSearchResultActivity = this
    private lateinit var mMarketSearchResultAdapter: MarketsHomeAdapter
    /**
     * Counts handled text-change searches; once it reaches 1, later typing clears the exact-match
     * value, so only the first emitted text can keep the exact flag from the intent.
     */
    private var searchCount = 0
    /**
     * Created on the first filter tap and reused afterwards, so the same dialog instance is shown
     * each time.
     */
    private var filterFragment: MarketSearchFilterFragment? = null
    /**
     * Shared query state read by every load call; the filter dialog replaces the whole object, and
     * the listeners read this field at call time, so they pick up the new object.
     */
    private var searchParams = MarketSearchParamBean()
    /**
     * Kept so onDestroy can end the text-change subscription.
     */
    private var textChangeDisposable: Disposable? = null

    override fun initBinding(inflater: LayoutInflater): ActivityMarketSearchResultBinding {
        StatusBarUtils.setLightStatusBar(hostActivity, true)
        return ActivityMarketSearchResultBinding.inflate(inflater)
    }

    override fun initPresenter(): MarketSearchResultPresenter  = SearchFilterPresenter.create()

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtils.fitStatusBar(binding.mTitleToolbar, hostActivity)
        val statuBarHeight = ScreenUtils.getStatusBarHeight(hostActivity)
        val statusParams = binding.mTitleToolbar.layoutParams
        // Toolbar height is the status bar height plus the qb_px_54 dimension; e.g. a 72 px status
        // bar and a 162 px dimension give 234 px, and toInt drops any fraction.
        statusParams.height = (statuBarHeight + resources.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_54)).toInt()
        // Missing extras become empty strings, so the isEmpty checks below leave the defaults in
        // searchParams untouched.
        val q = StringUtils2.nullToEmpty(intent.getStringExtra(SEARCH_VALUE_KEY))
        val categoryId = StringUtils2.nullToEmpty(intent.getStringExtra(CATEGORY_ID_KEY))
        val exact = StringUtils2.nullToEmpty(intent.getStringExtra(EXACT_KEY))
        if (!TextUtils.isEmpty(q)) {
            searchParams.q = q
            binding.mSearchValueEt.setText(q)
        }
        if (!TextUtils.isEmpty(categoryId)) {
            searchParams.categoryId = categoryId
        }
        if (!TextUtils.isEmpty(exact)) {
            searchParams.exact = exact
        }
        // Default sort set before any load; a params object from the filter dialog can carry a
        // different one.
        searchParams.sorts = "startTime-desc"
        mMarketSearchResultAdapter = MarketsHomeAdapter(com.lansalix.www.R.layout.item_market_home_layout, ArrayList())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.mRecyclerView.adapter = mMarketSearchResultAdapter
        // Attached last because the listeners use the adapter created just above.
        initListener()
    }

    private fun initListener() {
        // Pull-to-refresh goes through onRefreshData (presenter onRefresh, then a load), while
        // load-more only calls loadSearchResults with the same params, leaving paging to the
        // presenter.
        binding.mSmartRefreshLayout.setOnRefreshListener { it: RefreshLayout -> onRefreshData() }
        binding.mSmartRefreshLayout.setOnLoadMoreListener { it: RefreshLayout -> mPresenter?.loadSearchResults(searchParams) }
        binding.mFilterBtn.setOnClickListener { view -> showBottomDialogFragment() }
        binding.mBackBtn.setOnClickListener { view -> finish() }
        binding.mSearchValueEt.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Waits until typing pauses for 300 ms, then on the main thread treats the box text as the
        // new query: it clears exact after the first search, reloads results and aggregations, and
        // increments searchCount. For example, typing 'a' then 'b' within 300 ms produces a single
        // search for "ab".
        textChangeDisposable = TextChangeObservables.observeTextChanges(binding.mSearchValueEt)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { obj: CharSequence -> obj.toString() }
                .subscribe { s: String ->
                    if (null == binding.mSearchValueEt) return@subscribe
                    // after the first search the exact-match filter no longer applies
                    if (searchCount >= 1) {
                        searchParams.exact = ""
                    }
                    searchParams.q = s.toString()
                    onRefreshData()
                    mPresenter?.loadAggregations(searchParams)
                    searchCount++
                }
        // replaced right away by the listener below
        mMarketSearchResultAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val detailBean = adapter.getItem(position) as MarketsDetailBean
        }
        // Opens the detail screen for the tapped item's id; the cast expects every adapter item to
        // be a MarketsDetailBean.
        mMarketSearchResultAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> MarketCollectionDetailActivity.start(hostActivity, (adapter.getItem(position) as MarketsDetailBean).id) }
        mMarketSearchResultAdapter.setActionListener(object : ActionListener2 {
            override fun onTextAction(position: Int, type: Int, itemId: String) {
                // Text actions on a row go to the presenter along with the row position and action
                // type.
                mPresenter?.loadFilterList(itemId, position, type)
            }
        })
    }

    /**
     * onRefresh is called before loadSearchResults, so the load starts from the presenter's
     * refreshed state.
     */
    private fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.loadSearchResults(searchParams)
    }

    /**
     * Replies for a position past the end of the list are ignored; e.g. a reply for row 5 after a
     * refresh left 3 items changes nothing.
     */
    override fun updateAttention(position: Int, isAttention: Int, code: Int, failMsg: String?) {
        if (mMarketSearchResultAdapter.data.size > position) {
            val detailBean = mMarketSearchResultAdapter.data[position] as MarketsDetailBean
            detailBean.isAttention = isAttention
            mMarketSearchResultAdapter.notifyItemChanged(position)
        }
    }

    override fun onEmptyView() {
        // INVISIBLE keeps the refresh layout's space in the layout while the empty view shows.
        binding.mEmptyView.visibility = View.VISIBLE
        binding.mSmartRefreshLayout.visibility = View.INVISIBLE
        stopRefreshAndLoading()
    }

    override fun onLoadingEnd() {
        stopRefreshAndLoading()
        // Puts load-more into its no-more-data state after the spinners stop.
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        stopRefreshAndLoading()
    }

    /**
     * Empties the list before a fresh first page arrives, so the appending in updateData does not
     * stack new rows on old ones.
     */
    override fun onRefreshBeforeClear() {
        if (mMarketSearchResultAdapter.data != null) {
            mMarketSearchResultAdapter.data.clear()
            mMarketSearchResultAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Results are appended, not replaced; a null list still hides the empty view and stops the
     * spinners.
     */
    override fun updateData(list: List<MarketsDetailBean>?) {
        binding.mEmptyView.visibility = View.INVISIBLE
        binding.mSmartRefreshLayout.visibility = View.VISIBLE
        stopRefreshAndLoading()
        if (list == null) return
        mMarketSearchResultAdapter.addData(list)
    }

    private fun showBottomDialogFragment() {
        // Dialog height is the screen height minus the status bar and 50 dp; e.g. 2400 − 72 − 150
        // (50 dp at 3x density) gives 2178 px.
        val heightReduce: Int = ScreenUtils.getScreenHeight(hostActivity) - ScreenUtils.getStatusBarHeight(hostActivity) - ScreenUtils.dp2px(hostActivity, 50f)
        if (null == filterFragment) {
            filterFragment = MarketSearchFilterFragment.newInstance(0)
        }
        // Set again on every opening; when the dialog reports new params, they replace
        // searchParams and the list reloads from the start.
        filterFragment!!.setSearchFilterListener(object : OnSearchParamsChangedListener {
            override fun onSearchParamsChanged(filterBean: MarketSearchParamBean) {
                searchParams = filterBean
                onRefreshData()
            }
        })
        // Hands over the current params, including text typed since the last opening, so the
        // dialog starts from them.
        filterFragment!!.updateSearchParams(searchParams)
        filterFragment!!.setCurrentLayoutHeight(heightReduce)
        // The isAdded check keeps the same fragment instance from being shown twice.
        if (!filterFragment!!.isAdded) filterFragment!!.show(supportFragmentManager, "MarketSearchFilterBottomFragment")
    }

    /**
     * Ends whichever of the refresh and load-more animations is running.
     */
    private fun stopRefreshAndLoading() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    override fun onDestroy() {
        // Disposing stops debounced emissions that would otherwise arrive after the activity is
        // destroyed.
        textChangeDisposable?.dispose()
        textChangeDisposable = null
        super.onDestroy()
    }

    override fun hideKeybord() {
    }

    override fun showCategoriesAndShops(categorys: List<*>?, shopNames: List<*>?) {
    }

    override fun hideProgressDialog() {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun showToast(msg: String) {
    }

    companion object launcher {
        private const val CATEGORY_ID_KEY: String = "CATEGORY_ID_KEY"
        private const val EXACT_KEY: String = "EXACT_KEY"
        private const val SEARCH_VALUE_KEY: String = "SEARCH_VALUE_KEY"

        fun launch(context: Context, value: String?) {
            start(context, value)
        }

        fun startByQuery(context: Context, q: String?, categoryId: String?, exact: String?) = start(context, q, categoryId, exact)

        /**
         * JvmOverloads lets Java callers omit trailing arguments; initView turns null and empty
         * extras alike into empty strings and skips them.
         */
        @JvmOverloads
        fun start(context: Context, value: String? = "", categoryId: String? = "", exact: String? = "") {
            val it = Intent(context, MarketSearchResultActivity::class.java)
            // A context that is not an activity has no task to start into, so NEW_TASK is added.
            if (context !is Activity) {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            it.putExtra(SEARCH_VALUE_KEY, value)
            it.putExtra(CATEGORY_ID_KEY, categoryId)
            it.putExtra(EXACT_KEY, exact)
            context.startActivity(it)
        }
    }
}
