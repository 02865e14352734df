/*
 * Shows one seller's special listings in a paged list with pull-to-refresh, load-more, a keyword
 * search and a three-way radio filter. Every request sends the same three values (filter type,
 * seller id and keyword) to the presenter. The presenter answers through updateData, onEmptyView,
 * onLoadingEnd or onLoadingFail, and each of these stops the refresh and load-more indicators. A
 * refresh runs the presenter's onRefresh before sending the request, while load-more sends the
 * request alone. onRefreshBeforeClear is the hook that empties the list before new results are
 * added.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardMerchantMsgBean
import com.syvazo.bean.CardSpecialBean
import com.syvazo.mvp.ui.activity.CardBuySpecialDetailListActivity
import com.syvazo.mvp.ui.adapter.CardHomeSpecialAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardMerchantStoresSpecialBinding
import com.lansalix.ylxcommonlib.R.mipmap
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import app.card.mvp.CardCommissionPresenter
import app.card.mvp.CardMerchantView
import app.card.mvp.MerchantMsgApi
import app.auction.presenter.MerchantMessagePresenter
import app.util2.StringUtils2

class CardMerchantStoresSpecialFragment : BaseBindingMVPCompatFragment<FragmentCardMerchantStoresSpecialBinding, CardCommissionPresenter, MerchantMsgApi>(),
    CardMerchantView {

    companion object {
        /**
         * The seller id is stored under the same key that initView reads back with !!, so a
         * fragment created without this argument throws on start.
         */
        fun newInstance(saleUserId: String): CardMerchantStoresSpecialFragment {
            val args = Bundle().apply {
                putString("SALE_USER_ID_INDEX_KEY", saleUserId)
            }
            return CardMerchantStoresSpecialFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var mCardBuySpecialListAdapter: CardHomeSpecialAdapter2
    private var emptyPageView: EmptyPageView? = null
    private var saleUserId: String = ""
    /**
     * Holds 1, 2 or 3 as chosen in handleCheckedChange and is sent unchanged to commitCommission.
     * The default 2 matches the mBidSpecialBtn branch.
     */
    private var filterType = 2
    private var keyword = ""

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardMerchantStoresSpecialBinding {
        return FragmentCardMerchantStoresSpecialBinding.inflate(inflater, container, false)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return MerchantMessagePresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        saleUserId = arguments?.getString("SALE_USER_ID_INDEX_KEY")!!
        mCardBuySpecialListAdapter = CardHomeSpecialAdapter2(R.layout.card_home_special_adapter_two_layout, mutableListOf())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.mRecyclerView.adapter = mCardBuySpecialListAdapter
        // Loads the first page before initListener attaches the refresh, load-more, click and
        // filter listeners.
        mPresenter?.commitCommission(filterType, saleUserId, keyword)
        initListener()
    }

    fun onRefreshData() {
        mPresenter?.onRefresh()
        // Sends the same request as handleLoadMore, differing only by the preceding presenter
        // refresh.
        this.mPresenter?.commitCommission(filterType, saleUserId, keyword)
    }

    override fun updateData(list: MutableList<out Any?>?) {
        finishLoading()
        // addData appends to the existing rows rather than replacing them. A null list throws
        // here, and elements are cast unchecked to CardSpecialBean.
        mCardBuySpecialListAdapter.addData(list!! as Collection<CardSpecialBean>)
    }

    override fun showMerchantMsg(merchantMsgBean: CardMerchantMsgBean?) {

    }

    fun search(value: String?) {
        // The keyword is stored even when the fragment is not yet attached, so the first request
        // in initView already uses it.
        keyword = StringUtils2.getStrValue(value)
        if (!isAdded) {
            return
        }
        onRefreshData()
    }

    override fun onRefreshBeforeClear() {
        mCardBuySpecialListAdapter.data.clear()
        mCardBuySpecialListAdapter.notifyDataSetChanged()
    }

    override fun onEmptyView() {
        finishLoading()
        if (emptyPageView == null) {
            emptyPageView = EmptyPageView(requireContext()).apply {
                setEmptyIcon(mipmap.app_list_empty_view_img)
            }
        }
        // The empty page is created once and the same view is reused on later empty results.
        mCardBuySpecialListAdapter.setEmptyView(emptyPageView!!)
    }

    override fun onLoadingEnd() {
        finishLoading()
        // Marks the list as finished so further load-more gestures report no more data.
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        finishLoading()
    }

    private fun initListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener { refreshLayout -> handleRefresh(refreshLayout) }
        binding.mSmartRefreshLayout.setOnLoadMoreListener { refreshLayout -> handleLoadMore(refreshLayout) }
        mCardBuySpecialListAdapter.setOnItemClickListener { adapter, view, position -> handleItemClick(adapter, view, position) }
        binding.mPayFilterRG.setOnCheckedChangeListener { group, checkedId -> handleCheckedChange(group, checkedId) }
    }

    private fun handleLoadMore(refreshLayout: RefreshLayout?) {
        this.mPresenter?.commitCommission(filterType, saleUserId, keyword)
    }

    private fun finishLoading() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    private fun handleRefresh(refreshLayout: RefreshLayout?) {
        onRefreshData()
    }

    private fun handleItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The position indexes the adapter's data, and a row that is not a CardSpecialBean fails
        // this cast.
        val bean = this.mCardBuySpecialListAdapter.getItem(position) as CardSpecialBean
        CardBuySpecialDetailListActivity.start(requireActivity(),
            StringUtils2.getStrValue(bean.id)
        )
    }

    private fun handleCheckedChange(group: RadioGroup?, checkedId: Int) {
        // Maps the checked button to a filter type: for example, mBidPreviewBtn gives 1, and any
        // id other than the two named buttons gives 3. The list then reloads from the start.
        filterType = when (checkedId) {
            R.id.mBidSpecialBtn -> {
               2
            }
            R.id.mBidPreviewBtn -> {
                1
            }
            else -> {
                3
            }
        }
        onRefreshData()
    }
}
