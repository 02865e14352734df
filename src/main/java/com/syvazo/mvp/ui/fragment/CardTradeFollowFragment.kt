/*
 * Shows a paged list of followed cards for the current filterIndex, with pull-to-refresh and
 * load-more. The presenter clears the rows through onRefreshBeforeClear and appends pages through
 * updateData. It also reports the empty, end and failure states, and each of these stops the
 * refresh and load-more indicators. To unfollow, the adapter callback records followId → cardId in
 * pendingFollowIds and calls the presenter. showCardAmount then gets that id back, removes the
 * matching row, lowers followCount and passes the new count to the listener. Tapping a row opens
 * the detail screen and sets needsRefresh so that onResume reloads the list. filterIndex survives
 * recreation through the saved state.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.CardFollowCallback
import app.card.mvp.CardAmountPresenter
import app.card.mvp.CardAmountView
import app.card.mvp.CardSearchApi
import app.auction.presenter.OrderListPresenter3 as CardFollowPresenter
import app.util2.LogUtils as AppLog
import app.util2.StringUtils2 as ValueUtils
import com.syvazo.bean.CardDetailBean
import com.syvazo.mvp.ui.activity.CardDetailActivity
import com.syvazo.mvp.ui.adapter.CardBidFollowListAdapter
import com.syvazo.mvp.ui.customview.OnIntCallback
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardTradeFollowBinding
import com.lansalix.ylxcommonlib.R as LibR
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView

/**
 * 卡牌关注列表页面
 */
class CardTradeFollowFragment : BaseBindingMVPCompatFragment<FragmentCardTradeFollowBinding, CardAmountPresenter, CardSearchApi>(), CardAmountView {

    // 接口监听
    private var listener: OnIntCallback? = null

    private var adapter: CardBidFollowListAdapter? = null
    /**
     * Maps a followId to the card id tapped for it. An entry is added on each unfollow tap and
     * removed when showCardAmount receives that followId. A second tap with the same followId
     * overwrites the earlier card id.
     */
    private val pendingFollowIds = HashMap<Int, String>()

    private var emptyPageView: EmptyPageView? = null


    /**
     * Sent to setAmount on every load, both refresh and load-more. It starts at 0, changes through
     * setOrderByType and is restored from saved state.
     */
    private var filterIndex = 0

    /**
     * 定义标识：
     * false:表示不需要刷新
     * true:表示需要刷新
     *
     */
    private var needsRefresh = false

    /**
     * Holds the last count received by showAmountError. showCardAmount lowers it by one for each
     * row it removes.
     */
    private var followCount = 0
    companion object{
        fun newInstance(): CardTradeFollowFragment {
            return CardTradeFollowFragment()
        }
    }
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardTradeFollowBinding {
        return FragmentCardTradeFollowBinding.inflate(inflater, container, false)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return CardFollowPresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = CardBidFollowListAdapter(R.layout.card_my_follow_adapter_item_layout, ArrayList())
        binding.mRecyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        binding.mRecyclerView.setAdapter(adapter)

        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState. Without saved state, the
            // filter stays at 0.
            filterIndex = savedInstanceState.getInt("FILTER_INDEX_TAB_KEY", 0)
        }
        AppLog.logInfo("=========>>初始化：$filterIndex")

        // The listeners are set before the first load, so refresh, load-more and item callbacks
        // are ready when the data arrives.
        initListener()
        // 刷新数据
        onRefreshData()
    }

    /*-----------------------------------------------
     *
     *  以下是初始化相关的方法
     *
     *----------------------------------------------*/
    // 初始化监听
    private fun initListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener { onRefreshData() }
        // Load-more calls setAmount without calling onRefresh first. onRefreshData calls both.
        binding.mSmartRefreshLayout.setOnLoadMoreListener { mPresenter?.setAmount(filterIndex) }

        adapter?.setFollowListener(object : CardFollowCallback {
            override fun onFollowClick(followId: Int, cardId: String) {
                // The card id is stored before the request is sent, so showCardAmount can match
                // the row by card id even if row positions have shifted by the time the presenter
                // answers.
                pendingFollowIds[followId] = cardId
                mPresenter?.setAmountMessage(cardId, followId)
            }
        })

        // 点击进入竞拍详情页
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            val cardDetailBean = quickAdapter.getItem(position) as CardDetailBean
            // The cast assumes every item is a CardDetailBean, which matches what updateData adds.
            CardDetailActivity.start(requireActivity(), ValueUtils.getStrValue(cardDetailBean.id))

            // 置标
            needsRefresh = true
        }
    }

    /*-----------------------------------------------
   *
   *    以下是操作相关的方法
   *
   *----------------------------------------------*/

    // 刷新
    fun onRefreshData() {
        mPresenter?.let {
            // onRefresh runs before setAmount on every refresh, whether it comes from
            // pull-to-refresh, a filter change, a return from the detail screen or the list
            // becoming empty.
            it.onRefresh()
            it.setAmount(filterIndex)
        }

    }
    /**
     * 设置页面获取焦点
     */
    fun setFocusableView() {
        binding.mRecyclerView.setFocusable(true)
        binding.mRecyclerView.setFocusableInTouchMode(true)
        binding.mRecyclerView.requestFocus()
    }
    fun setOrderByType(orderByType: Int) {
        // 加载数据用
        filterIndex = orderByType
        // Changing the filter always reloads from a refresh, even when the index is unchanged.
        onRefreshData()
    }
    // 取消关注
    override fun showCardAmount(position: Int) {
        // Nothing is removed when the list is empty. Otherwise the row with the tapped card id is
        // removed, or nothing if it is no longer listed.
        if (adapter == null || adapter!!.data == null || adapter!!.data.size == 0)
            return
        // Example: pendingFollowIds holds {7 → "c12"} and showCardAmount(7) arrives. The entry is
        // removed, and the row whose id reads "c12" is found, say at index 3. If no entry exists,
        // the received value itself is used as the row index.
        val id = pendingFollowIds.remove(position)
        val index = if (id != null) adapter!!.data.indexOfFirst { ValueUtils.getStrValue(it?.id) == id } else position
        // If the card is no longer listed, indexOfFirst returns -1 and the method returns here. In
        // that case followCount is not lowered.
        if (index !in adapter!!.data.indices) return
        adapter!!.data.removeAt(index)
        adapter!!.notifyDataSetChanged()
        // Removing the last row starts a full refresh, so the presenter can load more rows or
        // report the empty state.
        if (adapter!!.data.size == 0) {
            onRefreshData()
        }
        // Example: a count of 5 becomes 4, and showAmountError(4) then stores 4 and notifies the
        // listener. The guard keeps the count from going below 0.
        if (followCount > 0) {
            followCount--
            showAmountError(followCount)
        }
    }

    // 刷新数量
    override fun showAmountError(count: Int?) {
        // The listener is only called while the fragment is attached. The count is stored either
        // way.
        followCount = ValueUtils.getIntegerValue(count).toInt()
        if (listener != null && isAdded) {
            listener!!.onResult(followCount)
        }
    }
    /*-----------------------------------------------
       *
       *  以下是生命周期相关的方法
       *
       *----------------------------------------------*/

    override fun onResume() {
        super.onResume()
        // 从详情页返回时刷新，并重置标识
        if (needsRefresh) {
            // The flag is cleared before reloading, so each return from the detail screen causes
            // exactly one refresh.
            needsRefresh = false
            onRefreshData()
        }
    }
    // 保存当前筛选类型
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("FILTER_INDEX_TAB_KEY", filterIndex)
        super.onSaveInstanceState(outState)
    }
    // 获取当前筛选类型
    fun getFilterIndex(): Int {
        return filterIndex
    }
    @Suppress("UNCHECKED_CAST")
    override fun updateData(t: List<Any?>?) {
        // The indicators stop first, so they stop even when the page is null or empty. Such a page
        // adds no rows.
        finishLoadView()
        if (t != null && t.isNotEmpty()) {
            adapter?.addData(t as Collection<CardDetailBean>)
        }
    }

    /*-----------------------------------------------
    *
    *  以下是接口回调的方法
    *
    *----------------------------------------------*/
    // 设置接口
    fun setListener(cardTradeFragmentInterface: OnIntCallback) {
        listener = cardTradeFragmentInterface
    }

    /**
     * updateData only appends, so this clear is what keeps a refresh from stacking a new first
     * page under the old rows.
     */
    override fun onRefreshBeforeClear() {
        adapter?.let {
            if (it.data != null) {
                it.data.clear()
                it.notifyDataSetChanged()
            }
        }

    }
    override fun onEmptyView() {
        finishLoadView()
        // The empty view is created once and reused on later empty results.
        if (emptyPageView == null) {
            emptyPageView = EmptyPageView(requireActivity())
            emptyPageView!!.setEmptyIcon(LibR.mipmap.app_list_empty_view_img)
        }
        adapter?.setEmptyView(emptyPageView!!)
    }
    override fun onLoadingEnd() {
        finishLoadView()
    }
    override fun onLoadingFail() {
        finishLoadView()
    }
    // 停止刷新
    private fun finishLoadView() {
        // Both indicators are finished because the caller does not know whether a refresh or a
        // load-more was running.
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }
}
