/*
 * Shows a full-screen bottom-sheet filter dialog with two linked lists: a left index of filter
 * groups and a right list of each group's options, both filled from one list of
 * MarketSearchFilterBean. On start it asks the presenter for category keys using the from_type
 * argument. When that succeeds, it loads the filters for the current search params, and the reply
 * fills both adapters. Tapping a left entry smooth-scrolls the right list to that group, and
 * scrolling the right list by hand moves the left highlight; the scrolling flag stops the two from
 * fighting. Confirm writes the picked options into searchParams and asks for a result count; only
 * a positive count hands the params to the listener and closes the dialog.
 */
package com.ralmetro.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.ralmetro.bean.params.MarketSearchParamBean
import com.ralmetro.mvp.ui.adapter.MarketSearchFilterLeftAdapter2
import com.ralmetro.mvp.ui.adapter.MarketSearchFilterRightAdapter
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BaseMvpBottomSheetFragment
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.widgets.ZBottomDialogRecyclerView
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView
import app.card.api.BasePresenter3
import app.card.api.CardPaymentApi
import app.card.api.MarketSearchFilterView
import keyboard.KeyboardUtils
import market.ui.IndexListener
import app.market.SearchPresenter
import app.util2.StringUtils2
import app.util2.ToastUtils

/**
 * Acts as the presenter's MarketSearchFilterView: the presenter calls the response and loading
 * methods below, and the fragment updates its lists and progress bar.
 */
class SearchFilterDialogFragment : BaseMvpBottomSheetFragment<BasePresenter3<*, *>, CardPaymentApi>(),
        MarketSearchFilterView {


    companion object {
        /**
         * Stores fromType under "from_type_key" after passing it through
         * StringUtils2.getIntegerValue. initView reads it back, and later code branches on 0
         * (default sort) and 2 (sort and category fallbacks).
         */
        fun newInstance(fromType: Int?): SearchFilterDialogFragment {
            val args = Bundle()
            args.putInt("from_type_key", StringUtils2.getIntegerValue(fromType))
            val fragment = SearchFilterDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Applies the full-screen, no-title theme as a side effect of supplying the layout id, so the
     * style is set whenever the layout is requested.
     */
    override fun getLayoutResId(): Int = run {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        R.layout.fragment_market_search_filter_bottom
    }

    override fun initPresenter(): BasePresenter<*, *> = SearchPresenter.newInstance()
    /**
     * 弹框的关闭
     */
    private lateinit var closeView: ZImageView
    private lateinit var okButton: ZMCheckedTextView
    private lateinit var leftRecyclerView: RecyclerView//左边是tab指示
    private lateinit var rightRecyclerView: ZBottomDialogRecyclerView//右边是分组列表
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var resetButton: ZMCheckedTextView

    private var leftAdapter: MarketSearchFilterLeftAdapter2? = null
    private var rightAdapter: MarketSearchFilterRightAdapter? = null

    private lateinit var progressBar: ProgressBar
    /**
     * True while a smooth scroll started by a left-list tap is running. It keeps onScrolled from
     * moving the left highlight through intermediate rows, and is cleared on the next idle or drag
     * of the right list.
     */
    private var scrolling: Boolean = false

    private var fromType: Int = 0
    /**
     * Last height reported by the keyboard listener; above zero means the keyboard is up, which is
     * the only case in which a drag hides it.
     */
    private var keyboardHeight: Int = 0

    /**
     * Fallback category used on confirm when fromType is 2 and no category option is picked.
     */
    private var categoryId: String = ""

    /**
     * Adapters are created before initListener runs, because its adapter?.… calls would register
     * nothing on a null adapter.
     */
    override fun initView() {
        if (arguments != null) {
            fromType = requireArguments().getInt("from_type_key")
        }
        closeView = rootView.findViewById(R.id.mCloseDialogView)
        okButton = rootView.findViewById(R.id.mToOkBtn)
        leftRecyclerView = rootView.findViewById(R.id.mLeftRecyclerView)
        rightRecyclerView = rootView.findViewById(R.id.mRightRecyclerView)
        coordinatorLayout = rootView.findViewById(R.id.mCoordinatorLayout)
        progressBar = rootView.findViewById(R.id.mProgressBar)
        resetButton = rootView.findViewById(R.id.mToResetBtn)

        leftRecyclerView.isNestedScrollingEnabled = true
        rightRecyclerView.isNestedScrollingEnabled = true

        leftAdapter = MarketSearchFilterLeftAdapter2()
        leftRecyclerView.layoutManager = LinearLayoutManager(context)
        leftRecyclerView.adapter = leftAdapter

        rightAdapter = MarketSearchFilterRightAdapter()
        rightRecyclerView.layoutManager = LinearLayoutManager(context)
        rightRecyclerView.adapter = rightAdapter

        // Starts the load chain: responseCategoryKeySuccess calls loadSearchFilters, whose result
        // arrives in responseRightCategoryKeyData.
        mPresenter.loadCategoryKeys(fromType)
        initListener()
    }

    override fun showWaitDialog(waitMsg: String?) {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideWaitDialog() {
        progressBar.visibility = View.INVISIBLE
    }

    override fun showProgressDialog(waitMsg: String?) {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressDialog() {
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * Changes the progress bar only while the fragment is attached and has a context.
     */
    override fun responseLoadding(isShow: Boolean) {
        if (!isDetached && isAdded && context != null) {
            progressBar.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        } else {
            ToastUtils.show("弹出")
        }
    }

    override fun showToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg!!)
        }
    }

    override fun responseCategoryKeySuccess() {
        mPresenter.loadSearchFilters(searchParams)
    }

    /**
     * Receives the final params on confirm; while it is null, a positive count neither notifies
     * anyone nor closes the dialog.
     */
    private var filterListener: OnSearchParamsChangedListener? = null

    /**
     * onScrolled indexes this list with the right list's visible position, treating right rows and
     * these entries as one-to-one.
     */
    private var rightData: MutableList<MarketSearchFilterBean> = mutableListOf()

    /**
     * A null list is ignored and the previous data is kept; otherwise rightData is replaced even
     * if the fragment is no longer attached.
     */
    override fun responseRightCategoryKeyData(list: MutableList<MarketSearchFilterBean>?) {
        if (list == null) {
            return
        }
        rightData = list
        if (!isDetached && isAdded && context != null) {
            if (fromType == 0) {//排序
                // With fromType 0 the "90001" group defaults to the "startTime-desc" child. For
                // children [startTime-desc, price-asc] the selectors become true and false, and
                // hasSelector marks the group as chosen.
                val beanSort = rightData.firstOrNull { it.id == "90001" }
                beanSort?.let { itSort ->
                    itSort.children?.forEach {
                        it.selector = it.id == "startTime-desc"
                    }
                    itSort.hasSelector = true
                }
            }
            // Old rows are cleared and notified before addData, so a reload replaces the list
            // instead of appending to it.
            leftAdapter?.let {
                if (it.data != null) {
                    it.data?.clear()
                    it.notifyDataSetChanged()
                }
                it.addData(rightData)

            }
            rightAdapter?.let {
                if (it.data != null) {
                    it.data?.clear()
                    it.notifyDataSetChanged()
                }
                it.addData(rightData)

            }
        }

    }

    /**
     * A count of zero or less only shows a toast and leaves the dialog open so the user can change
     * the filters.
     */
    override fun responseSearchResultCount(count: Int?) {
        if (count!! > 0) {
            filterListener ?: return
            filterListener?.onSearchParamsChanged(searchParams)
            dismiss()
        } else {
            ToastUtils.show("没有找到匹配的藏品，修改筛选条件试试")
        }
    }

    private val filterIds = arrayOf("90001", "90002", "90003", "90004", "90005", "80001", "70001", "70002", "00000000")

    private fun initListener() {
        closeView.setOnClickListener { onCloseClicked(it) }
        // One scroller is reused; its targetPosition is set again before each startSmoothScroll.
        // SNAP_TO_START puts the tapped group at the top of the right list.
        val linearSmoothScroller = StartSnapScroller(requireContext())
        leftAdapter?.setOnItemClickListener { adapter, view, position ->
            selectedPosition = position
            (adapter.getItem(position) as MarketSearchFilterBean?)?.let {
                val id = StringUtils2.getStrValue(it.id)
                // The "00000000" entry toggles its own launch flag and copies the new value to
                // every left item whose dataType is 1. selectedPosition is then raised by one, so
                // tapping position 5 scrolls to row 6.
                if (id == "00000000") {
                    selectedPosition++
                    it.launch = !StringUtils2.getBooleanValue(it.launch)
                    leftAdapter?.data?.forEach { itLeft ->
                        if (id == "00000000") {
                            val categoryType = StringUtils2.getIntegerValue(itLeft.dataType)
                            if (categoryType == 1) {
                                itLeft.launch = it.launch
                            }
                        }
                    }
                    leftAdapter?.notifyDataSetChanged()
                }
                // Set before the scroll starts so onScrolled does not overwrite the tapped
                // selection mid-scroll.
                scrolling = true
                leftAdapter?.setCurrentPosition(selectedPosition)
                linearSmoothScroller.targetPosition = selectedPosition
                rightRecyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
            }
        }

        // Refreshes only the reported left row; positions at or beyond the left list's size are
        // ignored.
        rightAdapter?.setListener(object : IndexListener {
            override fun onIndexChanged(position: Int) {
                leftAdapter?.let {
                    if (it.data.size > position) {
                        it.notifyItemChanged(position)

                    }
                }
            }
        })
        leftRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && keyboardHeight > 0) {
                    KeyboardUtils.hideKeyboard(rightRecyclerView)
                }
            }
        })
        rightRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The first idle after a tap-driven scroll only clears the flag, ending the
                // suppression.
                if (scrolling && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false
                    return
                }
                // A user drag also clears the flag, so manual scrolling syncs the left list again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrolling = false
                    if (keyboardHeight > 0) {
                        KeyboardUtils.hideKeyboard(rightRecyclerView)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!scrolling) {
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val visibleFiltersCategoryId = StringUtils2.getStrValue(rightData[firstVisibleItemPosition].id)
                    val rv1View = rightData[firstVisibleItemPosition]
                    val filterType = StringUtils2.getIntegerValue(rv1View.dataType)
                    // When the top visible group has dataType 2, the left highlight goes to the
                    // "70002" group instead of the visible one.
                    if (filterType == 2) {
                        val scrollIndex = rightData.indexOfFirst { it.id == "70002" }
                        setAdapterPosition(scrollIndex)
                        return@onScrolled
                    }
                    // Moves the highlight to every index whose id matches the visible row and
                    // differs from selectedPosition. With first visible row 3 and selectedPosition
                    // 1, this calls setAdapterPosition(3).
                    rightData.forEachIndexed { index, itFilter ->
                        if (StringUtils2.getStrValue(itFilter.id) == visibleFiltersCategoryId && selectedPosition != index) {
                            setAdapterPosition(index)
                        }
                    }
                }
            }
        })
        KeyboardUtils.setKeyboardHeightListener(activity) { onKeyboardHeightChanged(it) }
        okButton.setOnClickListener {
            onConfirmClicked(it)
        }
        resetButton.setOnClickListener { resetFilters(it) }
    }

    /**
     * 重置所有Filter
     */
    private fun resetFilters(it: View?) {
        // Clears prices and every group and child selection in memory only; searchParams keeps its
        // values until the next confirm.
        val adapter = rightAdapter ?: return
        if (adapter.data.isNullOrEmpty()) {
            return
        }
        adapter.data.forEach { bean ->
            bean.maxPrice = ""
            bean.minPrice = ""
            bean.selector = false
            bean.hasSelector = false
            bean.children?.forEach {
                it.selector = false
            }
        }
        adapter.notifyDataSetChanged()
        leftAdapter?.notifyDataSetChanged()
    }

    /**
     * Replaced by updateSearchParams and mutated in place by onConfirmClicked; the same object
     * then goes to the presenter and the listener.
     */
    private var searchParams: MarketSearchParamBean = MarketSearchParamBean()

    private var selectedPosition = 0
    /**
     * Updates the stored selection and the left highlight, and jumps the left list to the row
     * without animation.
     */
    private fun setAdapterPosition(position: Int) {
        this.selectedPosition = position
        leftAdapter?.setCurrentPosition(position)
        leftRecyclerView.scrollToPosition(position)
    }

    /**
     * The passed object is stored by reference, so confirm writes into the caller's instance. A
     * null categoryId goes through StringUtils2.getStrValue, and the filters are reloaded for the
     * new params.
     */
    fun updateSearchParams(paramsBean: MarketSearchParamBean, categoryId: String? = "") {
        try {
            this.categoryId = StringUtils2.getStrValue(categoryId)
            this.searchParams = paramsBean
        } catch (e: CloneNotSupportedException) {
            throw RuntimeException(e)
        }
        mPresenter?.loadSearchFilters(paramsBean)
    }

    fun setSearchFilterListener(onSearchFilterBottomInterface: OnSearchParamsChangedListener?) = run {
        this.filterListener = onSearchFilterBottomInterface
    }

    private fun onCloseClicked(it: View?) {
        dismiss()
    }

    private class StartSnapScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    /**
     * A height of zero means the keyboard closed, so the right list is redrawn.
     */
    private fun onKeyboardHeightChanged(height: Int) {
        keyboardHeight = height
        if (height == 0) {
            rightAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 点击确定按钮
     */
    private fun onConfirmClicked(it: View?) {
        // For each group, the ids of selected children are joined with commas and the trailing
        // comma dropped: "a" and "b" give "a,b," and then "a,b". The group id then decides which
        // field receives the result.
        val rightAdapterData = rightAdapter?.data ?: return
        var startPrice: String? = ""
        var endPrice: String? = ""
        var categoryStr: String? = ""
        val digital: String = ""
        rightAdapterData.forEach {
            var idsStr = ""
            it.children?.let { itData ->
                if (itData.isNotEmpty()) {
                    itData.forEach { data ->
                        if (StringUtils2.getBooleanValue(data.selector)) {//被点中
                            idsStr += StringUtils2.getStrValue(data.id) + ","
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(idsStr) && idsStr.isNotEmpty()) {
                idsStr = idsStr.dropLast(1)
            }
            val id = it.id
            when (id) {
                "90001" -> {
                    // With fromType 2 and nothing picked, sorting falls back to "viewNum-desc";
                    // otherwise the joined ids are used even when empty.
                    if (fromType == 2 && TextUtils.isEmpty(idsStr)) {
                        searchParams.sorts = "viewNum-desc"
                    } else {
                        searchParams.sorts = idsStr
                    }
                }
                "90002" -> {
                    searchParams.auctionType = idsStr
                }
                "90003" -> {
                    // The price group is read from its minPrice and maxPrice fields, not from its
                    // children.
                    startPrice = it.minPrice
                    endPrice = it.maxPrice
                }
                "90004" -> {
                    searchParams.isReduce = idsStr
                }
                else -> {
                    val dataType = StringUtils2.getIntegerValue(it.dataType)
                    // Other groups with dataType 1 add their ids plus a comma: groups "1,2" and
                    // "7" give "1,2,7,".
                    if (dataType == 1 && !TextUtils.isEmpty(idsStr)) {//分类
                        categoryStr += "$idsStr,"
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(digital)) {
            startPrice = ""
        }
        if (!TextUtils.isEmpty(digital)) {
            endPrice = ""
        }
        // Both bounds give "min,max", only min gives "min,", only max gives "0,max" (max "500"
        // gives "0,500"), and neither clears price to null.
        if (!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice)) {
            searchParams.price = "$startPrice,$endPrice"
        } else if (!TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice)) {
            searchParams.price = "$startPrice,"
        } else if (TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice)) {
            searchParams.price = "0,$endPrice"
        } else {
            searchParams.price = null
        }
        // Drops the trailing comma, so "1,2,7," becomes "1,2,7".
        if (!TextUtils.isEmpty(categoryStr) &&
                categoryStr!!.length > 1) {
            categoryStr = categoryStr.dropLast(1)
        }
        // With fromType 2 and no category picked, the categoryId from updateSearchParams is used;
        // otherwise the joined string, which may be empty.
        if (fromType == 2 && TextUtils.isEmpty(categoryStr)) {
            searchParams.categoryId = categoryId
        } else {
            searchParams.categoryId = categoryStr
        }
        // Does not notify the listener directly; responseSearchResultCount decides from the
        // returned count.
        mPresenter.loadResultCount(searchParams)
    }
}
