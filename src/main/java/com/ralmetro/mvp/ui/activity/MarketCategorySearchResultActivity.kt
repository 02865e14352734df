/*
 * Shows market items that match a category, a user and a text query, and updates the list on
 * pull-to-refresh, on scrolling to the end, on typing and on filter changes. start() puts the
 * launch extras into the intent, and initView copies them into searchParams. Every query path
 * sends the current searchParams to the presenter. The presenter answers through the view
 * callbacks: onRefreshBeforeClear empties the rows, updateData appends a page, and onEmptyView,
 * onLoadingEnd and onLoadingFail close the refresh and load-more indicators. The text-change
 * subscription lives from initListener until onDestroy disposes it.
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
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityMarketCategorySearchResultBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.api.CardLimitApi
import app.card.api.MarketSearchResultPresenter
import app.card.api.MarketSearchResultView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import market.ui.ActionListener2
import app.market.SearchFilterPresenter
import app.util2.ScreenUtils
import app.util2.StatusBarUtils
import app.util2.StringUtils2
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class MarketCategorySearchResultActivity : BaseBindingMVPCompatActivity<ActivityMarketCategorySearchResultBinding,
        MarketSearchResultPresenter, CardLimitApi>(), MarketSearchResultView {
    private val activity: MarketCategorySearchResultActivity = this
    private lateinit var adapter: MarketsHomeAdapter
    /**
     * This is the query state shared by every search path. initView and the text watcher change it
     * in place, and the filter dialog callback replaces it with a new object.
     */
    private var searchParams = MarketSearchParamBean()

    /**
     * This value is passed to the filter dialog's newInstance. It is 0 unless a category id was
     * supplied, and then it is 2.
     */
    private var sourceType = 0
    /**
     * The dialog is created on first open and reused afterwards, so only the first sourceType
     * value is used.
     */
    private var filterFragment: MarketSearchFilterFragment? = null
    private var categoryId = ""
    private var userId = ""
    /**
     * The subscription is kept here so that onDestroy can dispose it.
     */
    private var searchDisposable: Disposable? = null

    override fun initBinding(inflater: LayoutInflater): ActivityMarketCategorySearchResultBinding {
        StatusBarUtils.setLightStatusBar(this, true)
        return ActivityMarketCategorySearchResultBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return SearchFilterPresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val searchValue: String = StringUtils2.getStrValue(intent.getStringExtra("SEARCH_VALUE_KEY"))
        categoryId = StringUtils2.getStrValue(intent.getStringExtra("CATEGORY_ID_KEY"))
        userId = StringUtils2.getStrValue(intent.getStringExtra("SEARCH_USERID_KEY"))
        searchParams.userId = userId
        // A non-empty category id switches the screen to category mode: the filter dialog gets
        // sourceType 2 and results are sorted by "viewNum-desc". Otherwise categoryId and sorts
        // keep MarketSearchParamBean's defaults.
        if (!TextUtils.isEmpty(categoryId)) {
            searchParams.categoryId = categoryId
            sourceType = 2
            searchParams.sorts = "viewNum-desc"
        }

        if (!TextUtils.isEmpty(searchValue)) {
            binding.mHeaderLayout.setCenterTitle(searchValue)
        }

        // The list starts empty, and updateData appends each page of results.
        adapter = MarketsHomeAdapter(R.layout.item_market_home_layout, ArrayList()).apply {
            binding.mRecyclerView.layoutManager = LinearLayoutManager(activity)
            binding.mRecyclerView.adapter = this
        }
        initListener()
    }

    private fun initListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener { it: RefreshLayout ->
            onRefreshData()
        }

        // Load-more skips presenter.onRefresh, which a refresh calls first, so the existing rows
        // stay and the next page is appended.
        binding.mSmartRefreshLayout.setOnLoadMoreListener { it: RefreshLayout ->
            mPresenter?.loadSearchResults(searchParams)
        }

        binding.mHeaderLayout.otherBtn.setOnClickListener {
            showBottomDialogFragment()
        }

        // This only sets the keyboard's action key to Search. No editor-action listener is
        // attached, so queries are driven by text changes alone.
        binding.mSearchValueEt.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // search again once typing has paused for 300 ms
        searchDisposable = rxtext.RxTextChanges.textChanges(binding.mSearchValueEt)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it: CharSequence -> it.toString() }
                .subscribe { text ->
                    if (binding.mSearchValueEt != null) {
                        // This runs on the main thread because of the preceding observeOn, since
                        // debounce delivers its values on a background scheduler. Typing "abc"
                        // quickly sends one query for "abc", not three. Each query refreshes the
                        // list and also reloads the aggregations.
                        searchParams.q = text
                        onRefreshData()
                        mPresenter?.loadAggregations(searchParams)
                    }
                }

        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val detailBean = adapter.getItem(position) as MarketsDetailBean
        }

        // Tapping a row opens that item's detail screen by its id. The cast assumes every adapter
        // item is a MarketsDetailBean.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val detailBean = adapter.getItem(position) as MarketsDetailBean
            MarketCollectionDetailActivity.start(activity, detailBean.id)
        }

        // A tag tap inside a row asks the presenter for the filter list at that group index and
        // tag index.
        adapter.setActionListener(object : ActionListener2 {
            override fun onTextAction(groupIndex: Int, tagIndex: Int, id: String) {
                mPresenter?.loadFilterList(id, groupIndex, tagIndex)
            }
        })

    }

    /**
     * Pull-to-refresh, the text watcher and the filter dialog all use this path. It calls
     * onRefresh before loadSearchResults, while load-more calls only loadSearchResults.
     */
    private fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.loadSearchResults(searchParams)
    }

    private fun showBottomDialogFragment() {
        // The dialog height is the screen height minus the status bar minus 50 dp. For example, a
        // 2400 px screen with an 80 px status bar and 50 dp = 150 px at 3x density gives 2170 px.
        val currentHeight = ScreenUtils.getScreenHeight(activity) - ScreenUtils.getStatusBarHeight(activity) -
                ScreenUtils.dpToPx(activity, 50f)
        if (filterFragment == null) {
            filterFragment = sourceType?.let { MarketSearchFilterFragment.newInstance(it) }
        }
        filterFragment?.apply {
            // The listener is set again on every open. The params chosen in the dialog replace
            // searchParams outright, so later text changes edit that new object.
            setSearchFilterListener(object : OnSearchParamsChangedListener {
                override fun onSearchParamsChanged(bHomeSearchParamsBean: MarketSearchParamBean) {
                    searchParams = bHomeSearchParamsBean
                    onRefreshData()
                }
            })

            // The dialog receives the current params and category on every open, so it reflects
            // the latest query.
            updateSearchParams(searchParams, categoryId)
            setCurrentLayoutHeight(currentHeight)
            // Reopening while the fragment is still attached skips show(), so the same fragment is
            // not added twice.
            if (!isAdded) {
                show(supportFragmentManager, "MarketSearchFilterBottomFragment")
            }
        }
    }

    /**
     * Every page result hides the empty view, shows the list and closes both indicators. A null
     * page leaves the rows unchanged, and any other page is appended.
     */
    override fun updateData(datas: List<MarketsDetailBean>?) {
        binding.mEmptyView.visibility = View.INVISIBLE
        binding.mSmartRefreshLayout.visibility = View.VISIBLE
        finishLoading()
        if (datas == null) {
            return
        }
        adapter.addData(datas as Collection<MarketsDetailBean>)
    }

    /**
     * A position outside the current rows is ignored. Otherwise only that row's isAttention flag
     * is updated and only that row is redrawn.
     */
    override fun updateAttention(position: Int, isAttention: Int, code: Int, failMsg: String?) {
        if (adapter.data.size > position) {
            val itemObj = adapter.data[position] as MarketsDetailBean
            itemObj.isAttention = isAttention
            adapter.notifyItemChanged(position)
        }
    }

    override fun showCategoriesAndShops(categorys: List<*>?, shopNames: List<*>?) {

    }

    /**
     * This empties the rows so that a refreshed first page is not appended after stale results.
     */
    override fun onRefreshBeforeClear() {
        if (adapter.data != null) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLoadingFail() {
        finishLoading()
    }

    /**
     * The empty view replaces the list, and the indicators are closed so the spinner stops.
     */
    override fun onEmptyView() {
        binding.mEmptyView.visibility = View.VISIBLE
        binding.mSmartRefreshLayout.visibility = View.INVISIBLE
        finishLoading()
    }

    /**
     * After closing the indicators, this marks the list as having no more pages, so scrolling to
     * the end no longer loads.
     */
    override fun onLoadingEnd() {
        finishLoading()
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }


    /**
     * Both indicators are finished whichever operation was running, so one helper serves every
     * outcome.
     */
    private fun finishLoading() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    override fun showToast(msg: String) {

    }

    override fun hideKeybord() {

    }

    override fun showProgressDialog(waitMsg: String) {

    }

    override fun hideProgressDialog() {

    }

    /**
     * Disposing stops debounced text emissions from reaching the presenter and binding after the
     * screen is destroyed.
     */
    override fun onDestroy() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroy()
    }

    companion object {
        /**
         * With the empty-string defaults, initView leaves the category unset and the title
         * unchanged. A context that is not an Activity has no task to join, so NEW_TASK is added.
         */
        fun start(
                context: Context,
                categoryId: String = "",
                searchValue: String = "",
                userId: String = ""
        ) {
            val intent = Intent(context, MarketCategorySearchResultActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("CATEGORY_ID_KEY", categoryId)
            intent.putExtra("SEARCH_VALUE_KEY", searchValue)
            intent.putExtra("SEARCH_USERID_KEY", userId)
            context.startActivity(intent)
        }
    }
}
