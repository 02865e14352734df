/*
 * Shows a paged list of card logistics orders for one tab, whose index arrives in the arguments
 * bundle set by newInstance. initView reads that index, attaches an empty adapter and asks the
 * presenter for the first page through showCardStatus. The presenter then answers through the
 * CardBaseView callbacks: updateData appends a page, onRefreshBeforeClear empties the list,
 * onEmptyView and onLoadingFail show the empty view, and onLoadingEnd marks the end of the data.
 * Pull-to-refresh calls onRefresh before requesting again, while load-more only requests again.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardLogisticsOrderBean
import com.syvazo.mvp.ui.activity.CardOrderDetailActivity
import com.syvazo.mvp.ui.adapter.CardSendGoodsListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardSendGoodsListBinding
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import listener.CardSendGoodsListInterface
import app.card.mvp.CardBaseView
import app.card.mvp.CardSaleBillApi
import app.card.mvp.CardStatusPresenter
import app.auction.presenter.OrderListPresenter2
import app.util2.StringUtils2

class CardSendGoodsFragment(
) : BaseBindingMVPCompatFragment<FragmentCardSendGoodsListBinding, CardStatusPresenter, CardSaleBillApi>(),
    CardBaseView {
    /**
     * Read from the arguments in initView and passed on every showCardStatus call, so every page
     * request is for the same tab.
     */
    private var tabIndex: Int = 0

    /**
     * Created in initView, so presenter callbacks that arrive before initView would find it
     * uninitialised.
     */
    private lateinit var adapter: CardSendGoodsListAdapter


    companion object {
        /**
         * Stores the index under the key initView reads back; a fragment created without these
         * arguments makes the !! in initView throw.
         */
        fun newInstance(index: Int): CardSendGoodsFragment {
            return CardSendGoodsFragment().apply {
                arguments = Bundle().apply {
                    putInt("CARD_ORDER_TAB_INDEX_KEY", index)
                }
            }
        }
    }

    /**
     * Shares its path with onRefreshData, which other code can also call directly.
     */
    private fun onRefreshTriggered(it: RefreshLayout) {
        onRefreshData()
    }

    /**
     * Unlike a refresh, onRefresh is not called first, so the request goes out without any prior
     * reset.
     */
    private fun onLoadMoreTriggered(it: RefreshLayout) {
        mPresenter?.showCardStatus(tabIndex)
    }

    /**
     * Both indicators are finished whichever gesture started the load, so one helper serves every
     * callback.
     */
    private fun finishLoadView() {
        binding.mRefreshLayout.finishRefresh()
        binding.mRefreshLayout.finishLoadMore()
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because updateData only adds CardLogisticsOrderBean items to this
        // adapter.
        val bean = adapter.getItem(position) as CardLogisticsOrderBean
        CardOrderDetailActivity.start(mContext, StringUtils2.getStrValue(bean.id), true)
    }

    private fun initListener() {
        binding.mRefreshLayout.setOnRefreshListener { onRefreshTriggered(it) }
        binding.mRefreshLayout.setOnLoadMoreListener { onLoadMoreTriggered(it) }

        adapter.setOnItemClickListener { adapter, view, position -> onItemClicked(adapter, view, position) }

        adapter.setOnCardSendGoodsListInterface(object : CardSendGoodsListInterface {})
    }

    /**
     * Switches between the empty view and the list; INVISIBLE hides a view but keeps its layout
     * space. The empty text and icon are set again each time the view is shown.
     */
    private fun showEmptyState(isShowEmptyView: Boolean) {
        if (isShowEmptyView) {
            binding.mEmptyView.setDesrTxt(resources.getString(R.string.no_pay_code))
            binding.mEmptyView.setEmptyIcon(CommonR.mipmap.app_list_empty_view_img)
            binding.mEmptyView.visibility = View.VISIBLE
            binding.mOrderRecyclerView.visibility = View.INVISIBLE
        } else {
            binding.mEmptyView.visibility = View.INVISIBLE
            binding.mOrderRecyclerView.visibility = View.VISIBLE
        }
    }


    override fun initPresenter(): BasePresenter<*, *> {
        return OrderListPresenter2.newInstance()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardSendGoodsListBinding {
        return FragmentCardSendGoodsListBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getInt returns 0 when the bundle exists but lacks the key; the !! throws only when there
        // are no arguments at all.
        tabIndex = arguments?.getInt("CARD_ORDER_TAB_INDEX_KEY")!!
        adapter = CardSendGoodsListAdapter(R.layout.card_send_goods_adapter_item, ArrayList())
        binding.mOrderRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.mOrderRecyclerView.adapter = adapter
        // The adapter is already attached, so a fast response can land; the listeners are attached
        // only after this first request.
        mPresenter?.showCardStatus(tabIndex)
        initListener()
    }

    override fun onEmptyView() {
        showEmptyState(true)
        finishLoadView()
    }

    /**
     * After the indicators stop, the footer switches to no-more-data, so further load-more
     * gestures stop firing.
     */
    override fun onLoadingEnd() {
        finishLoadView()
        binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * A failed load shows the same empty view as an empty result and leaves any loaded items in
     * the adapter.
     */
    override fun onLoadingFail() {
        showEmptyState(true)
        finishLoadView()
    }

    fun onRefreshData() {
        // onRefresh runs before the new request is sent.
        mPresenter?.onRefresh()
        mPresenter?.showCardStatus(tabIndex)
    }

    override fun onRefreshBeforeClear() {
        // Clears the backing list in place and redraws, so the next updateData starts from an
        // empty list rather than appending to old items.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }

    override fun updateData(t: List<*>?) {
        // The indicators stop even for a null page, and a null page leaves the list and the empty
        // view as they were.
        finishLoadView()
        if (t == null) {
            return
        }
        showEmptyState(false)
        // Pages are appended, so successive loads build up one list until onRefreshBeforeClear
        // empties it.
        adapter.addData((t as Collection<CardLogisticsOrderBean>))
    }
}
