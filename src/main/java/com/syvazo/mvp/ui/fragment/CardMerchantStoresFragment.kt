/*
 * Shows one seller's card listings in a paged list with pull-to-refresh, narrowed by a tab group,
 * a side filter popup and a text query. initView reads the seller id and default tab from the
 * arguments, builds the adapter and popup, sends the first queries and then attaches listeners.
 * The shared searchParams object is changed in place by tabs, filter and search, and onRefreshData
 * then queries again with it. The presenter answers through the CardRankView callbacks, which add
 * pages, end the refresh indicators, clear rows or fill the filter popup.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.params.CardSearchParamBean
import com.syvazo.mvp.ui.activity.CardBuyDetailActivity
import com.syvazo.mvp.ui.activity.CardDetailActivity
import com.syvazo.mvp.ui.activity.CardOrderPageActivity
import com.syvazo.mvp.ui.adapter.CardSearchResultAdapter
import com.syvazo.mvp.ui.customview.CardAuctionFilterPopupWindow
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardMerchantStoresCollectionsBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import app.card.mvp.CardRankView
import app.card.mvp.CardSearchListPresenter
import app.card.mvp.CardStatisticsApi
import app.account.ProductActionListener
import popup.ActionSheetDialog
import app.auction.presenter.CardSearchPresenter4
import app.util2.StringUtils

class CardMerchantStoresFragment : BaseBindingMVPCompatFragment<FragmentCardMerchantStoresCollectionsBinding, CardSearchListPresenter, CardStatisticsApi>(), CardRankView {

    companion object FACTORY {
        private const val SALE_USER_ID_INDEX_KEY = "SALE_USER_ID_INDEX_KEY"
        private const val SALE_DEFAULT_INDEX_KEY = "SALE_DEFAULT_INDEX_KEY"
        /**
         * Seller id and default tab go into the arguments so that initView can read them back; a
         * fragment created without this factory fails there.
         */
        fun newInstance(saleUserId: String, defaultIndex: Int) = CardMerchantStoresFragment().apply {
            val bundle = Bundle()
            bundle.putString(SALE_USER_ID_INDEX_KEY, saleUserId)
            bundle.putInt(SALE_DEFAULT_INDEX_KEY, defaultIndex)
            arguments = bundle
        }
    }

    private var saleUserId: String = ""
    /**
     * Only the value 1 selects the buy tab, and any other value selects the bidding tab.
     */
    private var defaultIndex: Int? = 0
    private var searchParams: CardSearchParamBean = CardSearchParamBean()
    private var filterPopupWindow: CardAuctionFilterPopupWindow? = null
    private lateinit var cardSearchResultAdapter: CardSearchResultAdapter
    private var emptyPageView: EmptyPageView? = null
    /**
     * Wraps filterPopupWindow as a right-side popup, and the filter button shows the window only
     * after this has been built.
     */
    private var popupView: BasePopupView? = null


    private fun initListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener { onRefreshData() }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            // Loading more reuses the current searchParams, so the next page keeps the active tab,
            // filter and query.
            mPresenter?.searchByParamPage(searchParams)
        }
        cardSearchResultAdapter.setOnItemClickListener { adapter, _, position ->
            val cardSearchResultBean = adapter.getItem(position) as CardDetailBean
            // Type 1 opens the buy detail screen, and every other value opens the general detail
            // screen.
            val auctionType = StringUtils.getIntValue(cardSearchResultBean.auctionType)
            if (auctionType == 1) {
                CardBuyDetailActivity.start(requireContext(),StringUtils.getStrValue(cardSearchResultBean.id))
            } else {
                CardDetailActivity.start(requireContext(),StringUtils.getStrValue(cardSearchResultBean.id))
            }
        }
        // Each product action passes the card id and its adapter position to the presenter.
        cardSearchResultAdapter.setOnCardSearchResultInterface(object : ProductActionListener {
            override fun onAddCart(id: String, position: Int) {
                mPresenter?.searchBy(id,position)
            }

            override fun onBuyNow(id: String, position: Int) {
                mPresenter?.searchByKey(id,position)
            }

            override fun onSelectSpec(id: String, position: Int) {
                mPresenter?.searchByPage(id,position)
            }
        })
        // Each tab maps to a stage and auction type filter
        binding.mPayFilterRG.setOnCheckedChangeListener { _, checkedId ->

            if (checkedId == com.lansalix.www.R.id.mBiddingBtn) {
                searchParams.stage = 1
                searchParams.auctionType = "0"
            } else if (checkedId == com.lansalix.www.R.id.mBuyBtn) {
                searchParams.stage = 1
                searchParams.auctionType = "1"
            } else if (checkedId == com.lansalix.www.R.id.mPreviewBtn) {
                searchParams.stage = 0
                searchParams.auctionType = "0"
            } else if (checkedId == com.lansalix.www.R.id.mDealBtn) {
                searchParams.stage = 2
                searchParams.auctionType = ""
            } else {
                // Any other checked id falls back to the same stage 2 with an empty type as the
                // deal tab.
                searchParams.stage = 2
                searchParams.auctionType = ""
            }
            // Reloads the list with the new stage and type, then calls searchByParam, whose
            // categories are shown according to the stage.
            onRefreshData()
            mPresenter?.searchByParam(searchParams)
        }
        // This runs after the listener is set, so checking the default tab also applies its stage
        // and type and starts a refresh.
        if (defaultIndex != 1) {
            binding.mPayFilterRG.check(com.lansalix.www.R.id.mBiddingBtn)
        } else {
            binding.mPayFilterRG.check(com.lansalix.www.R.id.mBuyBtn)
        }
        binding.mFilterBtn.setOnClickListener {
            if (popupView != null)
                filterPopupWindow?.show()
        }
        // filterPopupWindow is non-null here because initView creates it before calling
        // initListener; the chosen source replaces the tab's auctionType, while stage keeps its
        // value.
        filterPopupWindow?.setOnClickOk { auctionFilterBean, isStage ->
            searchParams.categoryIds = auctionFilterBean.categoriesStr
            val order = StringUtils.getStrValue(auctionFilterBean.order)
            // Sorts carry only price ordering, e.g. order "price" and orderBy "desc" give
            // "price-desc". Other orders clear it.
            if (order == "price") {
                searchParams.sorts = "$order-" + StringUtils.getStrValue(auctionFilterBean.orderBy)
            } else {
                searchParams.sorts = ""
            }
            searchParams.auctionType = auctionFilterBean.from
            onRefreshData()
        }
    }

    private fun finishRefreshing() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    /**
     * Sets isAttention to 0 for the row at position and redraws only that row; setRankOrder does
     * the same with 1.
     */
    override fun setRank(position: Int) {
        val item = cardSearchResultAdapter.getItem(position)
        item.isAttention = 0
        cardSearchResultAdapter.notifyItemChanged(position)
    }

    override fun setRankOrder(position: Int) {
        val item = cardSearchResultAdapter.getItem(position)
        item.isAttention = 1
        cardSearchResultAdapter.notifyItemChanged(position)
    }

    /**
     * id is not used; the order page opens with 0 and the given item string.
     */
    override fun showRankItem(item: String, id: Int) {
        CardOrderPageActivity.launcher.start(requireContext(),0,item)
    }

    override fun initPresenter() = CardSearchPresenter4.create()
    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the seller id argument is missing, so the fragment has to come from
        // newInstance.
        saleUserId = arguments?.getString(SALE_USER_ID_INDEX_KEY)!!
        // The fallback of 1 applies only when the key is absent, and newInstance always writes it.
        defaultIndex = arguments?.getInt(SALE_DEFAULT_INDEX_KEY,1)!!
        searchParams.userId = saleUserId
        searchParams.stage = 1
        // Clears the presenter's search state before the first page request.
        mPresenter?.clearSearch()
        cardSearchResultAdapter = CardSearchResultAdapter(R.layout.card_search_result_adapter_item_layout, ArrayList())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.mRecyclerView.adapter = cardSearchResultAdapter
        filterPopupWindow = CardAuctionFilterPopupWindow(requireActivity())
        popupView = ActionSheetDialog.PopupBuilder(activity)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(false)
                .asCustom(filterPopupWindow)
        // The first page and the category request are sent before initListener attaches any
        // callbacks.
        mPresenter?.searchByParamPage(searchParams)
        mPresenter?.searchByParam(searchParams)
        initListener()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCardMerchantStoresCollectionsBinding.inflate(inflater,container,false)

    /**
     * One EmptyPageView is created on first use and reused for later empty results.
     */
    override fun onEmptyView() {
        finishRefreshing()
        if (emptyPageView == null) {
            emptyPageView = EmptyPageView(requireContext())
            emptyPageView?.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img)
        }
        cardSearchResultAdapter.setEmptyView(emptyPageView!!)
    }

    /**
     * Marks the list as having no more data, so loading more stops until onRefreshData resets the
     * flag.
     */
    override fun onLoadingEnd() {
        finishRefreshing()
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        finishRefreshing()
    }

    /**
     * Removes every current row so a refresh starts from an empty list.
     */
    override fun onRefreshBeforeClear() {
        cardSearchResultAdapter.data.clear()
        cardSearchResultAdapter.notifyDataSetChanged()
    }

    /**
     * Resets the no-more-data flag, lets the presenter restart its paging, then requests a page
     * with the current searchParams.
     */
    fun onRefreshData() {
        binding.mSmartRefreshLayout.setNoMoreData(false)
        mPresenter?.onRefresh()
        mPresenter?.searchByParamPage(searchParams)
    }

    override fun responseCategorys(categorys: List<*>?) {
        // The popup's flag is true only when the current stage is 2, for example after the deal
        // tab is checked.
        filterPopupWindow?.setFilterData(categorys, StringUtils.getIntValue(searchParams.stage) == 2)
    }

    override fun updateData(t: List<*>?) {
        finishRefreshing()
        // Rows are appended, never replaced, so a refresh depends on onRefreshBeforeClear to clear
        // old rows; a null list throws.
        cardSearchResultAdapter.addData(t!! as Collection<CardDetailBean>)
    }

    fun search(searchValue: String?) {
        // The query is saved even when the fragment is not yet added, and the next refresh then
        // uses it.
        searchParams.q = StringUtils.getStrValue(searchValue)
        if (!isAdded) return
        onRefreshData()
    }
}
