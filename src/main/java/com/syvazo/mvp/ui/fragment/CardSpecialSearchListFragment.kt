/*
 * Shows one tab of a card special's page: either a paginated list of search results driven by a
 * keyword box and filters, or, for tab index 2, the special's summary rendered as HTML in a web
 * view built at runtime. initView reads the tab index and special from the arguments that
 * newInstance stores, wires the adapter and listeners, then issues the first request with
 * searchParam. searchParam is the one shared query state: keyword edits, applySearchParam and tab
 * 1's hot flag all change it before onRefreshData requests again. The presenter answers through
 * the view callbacks, each of which ends the refresh or load-more animation.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.CardSpecialBean
import com.syvazo.bean.params.CardSearchParamBean
import com.syvazo.mvp.ui.activity.CardDetailActivity
import com.syvazo.mvp.ui.adapter.CardSearchResultAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardBuySpecialSearchListBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import com.lansalix.ylxcommonlib.widgets.ZWebView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import rx.android.text.textChanges
import keyboard.KeyboardUtils
import app.card.mvp.CardBalanceApi
import app.card.mvp.CardFilterPresenter2
import app.card.mvp.CardSortView
import app.account.ProductActionListener
import app.auction.presenter.CardSearchPresenter3
import app.util2.StringUtils2
import java.util.concurrent.TimeUnit

/**
 * Implements CardSortView so the presenter's results, empty and end states, counts and per-item
 * flag changes all arrive through the overrides below.
 */
class CardSpecialSearchListFragment : BaseBindingMVPCompatFragment<FragmentCardBuySpecialSearchListBinding, CardFilterPresenter2,CardBalanceApi>(), CardSortView {

    /**
     * Created on the first onEmptyView call and reused after that.
     */
    private var emptyPageView: EmptyPageView? = null

    /**
     * 专场布局索引
     * 普通布局	              0
     * 列表搜索	              1
     * 专场简介	              2
     */
    private var tabIndex: Int = 0
    private lateinit var adapter: CardSearchResultAdapter
    /**
     * Mutated in place and never replaced, so every request sends the same object carrying the
     * latest keyword, filters and flags.
     */
    private val searchParam = CardSearchParamBean()
    private var specialBean: CardSpecialBean? = null  //可能没有值
    /**
     * Non-null only for tab index 2; released in onDestroyView.
     */
    private var webView: ZWebView? = null
    /**
     * Kept so the keyword subscription can be disposed when the view is destroyed.
     */
    private var searchDisposable: Disposable? = null
    /* Summary模板 */
    private fun showSummaryHtml(desr: String?) {
        // TextUtils.isEmpty treats null as empty, so descriptionDisplay is never null and the
        // htmlEncode step below always runs.
        val descriptionDisplay = if (TextUtils.isEmpty(desr)) {
            "暂无相关介绍"
        } else {
            desr
        }
        // The description is HTML-encoded before newlines become <br>, so markup in it shows as
        // literal text while line breaks still render. For example, "a<b\nc" becomes
        // "a&lt;b<br>c".
        val html = "<body background=\"#ffffff\"><font color=\"#282828\" style=\"word-break:break-all\">" +
                "${descriptionDisplay?.let { TextUtils.htmlEncode(it) }?.replace("\n", "<br>")}" + "</font></body>"
        // Relies on webView having been created first, which initView does only for tab index 2.
        webView!!.settings.defaultTextEncodingName = "utf-8";
        webView!!.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView!!.settings.defaultTextEncodingName = "utf-8";
        webView!!.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private fun initListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener {
            onRefreshData()
        }
        // Unlike pull-to-refresh, load-more skips the onRefresh step and requests straight away
        // with the current parameters.
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            mPresenter?.filterByParam(this.searchParam)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemClickListener
            CardDetailActivity.start(requireActivity(), StringUtils2.getStrValue(bean.id))
        }
        adapter.setOnCardSearchResultInterface(object : ProductActionListener {
            override fun onAddCart(id: String, color: Int) {
                mPresenter?.filterBy(id, color)
            }

            override fun onBuyNow(id: String, color: Int) {
                mPresenter?.filterByPage(id, color)
            }

            override fun onSelectSpec(id: String, color: Int) {
            }
        })
        binding.mCleanValueBtn.setOnClickListener {
            // Clearing the text goes through the debounced stream below, so it also triggers a
            // search with an empty keyword.
            binding.mSearchValueEt.setText("")
        }

        binding.mSearchValueEt.imeOptions= EditorInfo.IME_ACTION_SEARCH;
        // debounce waits for 300 ms of quiet, so typing "abc" quickly leads to one search for
        // "abc". RxJava's debounce emits on a computation thread, which is why observeOn moves
        // work back to the main thread before views are touched.
        searchDisposable = binding.mSearchValueEt
                .textChanges()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.toString()
                }.subscribe {
                    handleSearchText(it)
                }
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(binding.mSearchValueEt)
                }
            }
        })
    }

    private fun hideRefreshing() {
        // Both are finished because the caller does not know whether a refresh or a load-more was
        // in progress.
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    private fun handleSearchText(text: String?) {
        binding.mSearchValueEt?: return
        val keyword = text.toString()
        // INVISIBLE keeps the button's space in the layout; the label copies the button's state so
        // the two always match.
        binding.mCleanValueBtn.visibility = if (keyword.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.root.findViewById<View>(R.id.mCleanValueLabel).visibility = binding.mCleanValueBtn.visibility
        searchParam.q = keyword
        this.onRefreshData()
    }

    private var refreshClickListener: RefreshClickListener? = null
    fun setRefreshClickListener(oRefreshClick: RefreshClickListener) {
        this.refreshClickListener = oRefreshClick
    }

    interface RefreshClickListener {
        fun onCountChanged(productCount: Int, tabIndex: Int)
    }

    override fun setSort(position: Int) {
        // Out-of-range positions are ignored, e.g. position 5 with 5 items returns without
        // changes.
        if (adapter.data.isNullOrEmpty() || adapter.data.size <= position) {
            return
        }
        // setSort clears the flag to 0 and setSortOrder sets it to 1, redrawing only that row.
        adapter.getItem(position).isAttention = 0
        adapter.notifyItemChanged(position)
    }

    override fun setSortOrder(position: Int) {
        if (adapter.data.isNullOrEmpty() || adapter.data.size <= position) {
            return
        }
        adapter.getItem(position).isAttention = 1
        adapter.notifyItemChanged(position)
    }

    companion object Factory {
        /**
         * The keys must match those read in initView; specialBean may be null, leaving the
         * fragment without a special.
         */
        fun newInstance(index: Int, specialBean: CardSpecialBean?): CardSpecialSearchListFragment {
            val args = Bundle()
            args.putInt("SPECIAL_LIST_TAB_INDEX_KEY", index)
            args.putSerializable("SPECIAL_OBJECT_KEY", specialBean)
            val fragment = CardSpecialSearchListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return CardSearchPresenter3.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getInt returns 0 when the key is missing, so a missing index selects the normal layout.
        tabIndex = StringUtils2.getIntegerValue(arguments?.getInt("SPECIAL_LIST_TAB_INDEX_KEY")).toInt()
        specialBean = arguments?.getSerializable("SPECIAL_OBJECT_KEY") as CardSpecialBean?
        searchParam.specialId = StringUtils2.getStrValue(specialBean?.id)

        adapter = CardSearchResultAdapter(R.layout.card_search_result_adapter_item_layout, arrayListOf())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = adapter
        initListener()
        // Tab 2 shows the web view and hides the list with INVISIBLE, but the list request at the
        // end of initView is still made for every tab.
        if (tabIndex == 2) {
            binding.mViewLayout.visibility = View.VISIBLE
            binding.mSmartRefreshLayout.visibility = View.INVISIBLE
            webView = ZWebView(requireActivity())
            binding.mViewLayout.addView(webView)
            webView?.settings?.defaultTextEncodingName = "UTF-8"
            val summary = specialBean?.summary
            // The placeholder here replaces an empty summary, so showSummaryHtml's own fallback
            // text is never used from this call.
            showSummaryHtml(if (TextUtils.isEmpty(summary)) "暂无专场介绍" else summary)
        } else {
            binding.mViewLayout.visibility = View.INVISIBLE
            binding.mSmartRefreshLayout.visibility = View.VISIBLE
        }

        if (tabIndex == 1) {
            //列表索引，说明当前为热门搜索
            searchParam.isHot = "Y"
        }
        mPresenter?.filterByParam(searchParam)
    }

    //有排序刷新
    fun onRefreshData() {
        // The presenter's refresh step runs first, then a request goes out with the current
        // parameters.
        mPresenter?.onRefresh()
        mPresenter?.filterByParam(searchParam)
    }

    override fun onRefreshBeforeClear() {
        // Needed because updateData appends; without clearing, a refreshed search would be added
        // below the old results.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }

    override fun updateData(list: List<CardDetailBean>?) {
        hideRefreshing()
        // addData appends, so each loaded page extends the list rather than replacing it.
        adapter.addData(list!!)
    }

    override fun setSortField(productCount: Int) {
        // tabIndex is passed along so one listener can tell which tab's count changed.
        refreshClickListener?.onCountChanged(productCount, tabIndex)
    }

    /** 刷新筛选 */
    fun applySearchParam(searchParamBean: CardSearchParamBean) {
        // Only categories and sorts are copied; keyword, specialId and isHot keep their current
        // values.
        searchParam.categoryIds = searchParamBean.categoryIds
        searchParam.sorts = searchParamBean.sorts
        this.onRefreshData()
    }

    override fun onLoadingFail() {
        hideRefreshing()
    }

    override fun onEmptyView() {
        hideRefreshing()
        if (emptyPageView == null) {
            emptyPageView = EmptyPageView(requireContext()).apply {
                setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img)
            }
        }
        adapter.setEmptyView(emptyPageView!!)
    }

    override fun onLoadingEnd() {
        this.hideRefreshing()
        // Puts the footer into its no-more-data state, so load-more stops being offered.
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the keyword stream so no debounced search runs against a destroyed view.
        searchDisposable?.dispose()
        searchDisposable = null
        if (webView != null) {
            // The web view is detached from its parent before it is stopped, cleared and
            // destroyed.
            val parent = webView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
            webView!!.stopLoading()
            webView!!.settings.javaScriptEnabled = false
            webView!!.clearHistory()
            webView!!.removeAllViews()
            webView!!.destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment is paused, so it is not left open over another
        // screen.
        KeyboardUtils.hideSoftInput(binding.mSearchValueEt)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardBuySpecialSearchListBinding {
        // attachToRoot is false, so the layout is returned unattached to container.
        return FragmentCardBuySpecialSearchListBinding.inflate(inflater, container, false)
    }
}
