/*
 * Shows a paged, pull-to-refresh list of followed card items for one follow type, and lets the
 * user unfollow an item or open it. onRefreshData asks the presenter to reset and load a page. The
 * presenter answers through the CardSpecialView callbacks, which clear or append rows, stop the
 * loading indicators or show the empty view. An unfollow click records the item's id under its
 * position, and showTab later removes that row.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardDetailBean
import com.syvazo.mvp.ui.activity.CardBuyDetailActivity
import com.syvazo.mvp.ui.activity.CardDetailActivity
import com.syvazo.mvp.ui.adapter.CardMyFollowListAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardListFollowBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import app.account.CardFollowCallback
import app.card.mvp.CardPageSizePresenter
import app.card.mvp.CardPayApi
import app.card.mvp.CardSpecialView
import app.auction.presenter.AuctionListPresenter2
import app.util2.StringUtils2

class CardFollowListFragment :
    BaseBindingMVPCompatFragment<FragmentCardListFollowBinding, CardPageSizePresenter, CardPayApi>(),
    CardSpecialView {
    private var adapter: CardMyFollowListAdapter? = null
    /**
     * Maps the adapter position at click time to the item id; showTab takes the entry out, so the
     * row is matched by id.
     */
    private val pendingFollowIds = HashMap<Int, String>()
    private var emptyView: EmptyPageView? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardListFollowBinding {
        return FragmentCardListFollowBinding.inflate(inflater, container, false)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return AuctionListPresenter2.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Read from the arguments set by newInstance; without arguments it stays 0.
            followType = StringUtils2.getIntegerValue(arguments?.getInt(KEY_FOLLOW_TYPE, 0))
        }
        adapter = CardMyFollowListAdapter(R.layout.card_my_follow_adapter_item_layout, ArrayList(), followType)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.mRecyclerView.adapter = adapter
        initListener()
        onRefreshData()
    }

    private var followType = 0


    private fun initListener() {
        //监听下拉刷新
        binding.mSmartRefreshLayout.setOnRefreshListener { onRefreshData() }
        //监听上拉加载更多
        binding.mSmartRefreshLayout.setOnLoadMoreListener { mPresenter?.setPageSize(followType) }
        adapter?.setFollowListener(object : CardFollowCallback {
            override fun onFollowClick(position: Int, id: String) {
                // Recorded before the request so that showTab can map the returned position back
                // to this id.
                pendingFollowIds[position] = id
                mPresenter?.loadListPage(id, position)
            }
        })
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CardDetailBean
            val auctionType: Int? = StringUtils2.getIntegerValue(item.auctionType)
            val auctionId = StringUtils2.getStringValue(item.id)
            // Type 0 opens the detail screen; any other value, including null, opens the buy
            // detail screen.
            if (auctionType == 0) {
                CardDetailActivity.start(requireActivity(), auctionId!!)
            } else {
                CardBuyDetailActivity.start(requireActivity(), auctionId!!)
            }
        }
    }

    /**
     * Resets the presenter's paging, then requests a page for the current follow type; used for
     * the first load, pull-down and after the last row is removed.
     */
    private fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.setPageSize(followType)
    }

    override fun showTab(position: Int) {
        val data = adapter?.data
        if (data == null || data.isEmpty()) {
            return
        }
        val id = pendingFollowIds.remove(position)
        // Example: ids "a" and "b" were recorded at positions 2 and 3. Once "a"'s row is removed,
        // "b" sits at index 2, so the id lookup finds 2, not the stale 3. With no recorded id, the
        // position is used as given.
        val index = if (id != null) data.indexOfFirst { StringUtils2.getStringValue(it.id) == id } else position
        // indexOfFirst returns -1 when the id is no longer present, so nothing is removed.
        if (index !in data.indices) {
            return
        }
        data.removeAt(index)
        adapter?.notifyDataSetChanged()
        // Once the last row is gone, the list is requested again.
        if (adapter?.data?.size == 0) {
            onRefreshData()
        }
    }

    override fun onEmptyView() {
        finishLoadView()
        // Built once and reused on later empty results.
        if (null == emptyView) {
            emptyView = EmptyPageView(requireActivity()).apply {
                setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img)
            }
        }
        adapter?.setEmptyView(emptyView!!)
    }

    override fun onLoadingEnd() {
        finishLoadView()
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        finishLoadView()
    }

    /**
     * Stops both indicators, since a result may answer either a pull-down or a load-more.
     */
    private fun finishLoadView() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    override fun onRefreshBeforeClear() {
        if (adapter?.data != null) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun updateData(data: MutableList<CardDetailBean>?) {
        finishLoadView()
        // A null or empty result appends nothing, but the indicators are still stopped above.
        if (data?.isEmpty() == false) {
            adapter?.addData(data)
        }
    }

    companion object {

        private const val KEY_FOLLOW_TYPE = "card_follow_type"

        fun newInstance(followType: Int): CardFollowListFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_FOLLOW_TYPE, followType)
            return CardFollowListFragment().apply { arguments = bundle }
        }
    }
}
