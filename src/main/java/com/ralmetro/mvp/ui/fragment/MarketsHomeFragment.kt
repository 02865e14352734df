/*
 * Drives the market home screen: a presenter loads index data (quick categories, banner adverts,
 * scrolling notices, a keyword grid) and paged search results, and calls back into the
 * MarketSearchView methods here to fill the views. initView builds the adapters first, then starts
 * the index load and the first search, so callbacks always find their adapters in place.
 * Pull-to-refresh, tab changes and filter changes all go through onRefreshData with the current
 * searchParams and tabPosition. Load-more calls search alone. Because callbacks can arrive after
 * the view is gone, most of them read bindingOrNull and return early.
 */
package com.ralmetro.mvp.ui.fragment

import market.ui.ActionListener2
import market.ui.MarketAdvertAdapter
import app.util.DeepLinkHandler
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.ralmetro.bean.MarketCategorysHomeBean
import com.ralmetro.bean.MarketIndexBean
import com.ralmetro.bean.MarketkeywordZoneBean as MarketKeywordZoneBean
import com.ralmetro.bean.MarketNoticeBean
import com.ralmetro.bean.MarketsDetailBean
import com.ralmetro.bean.params.MarketSearchParamBean
import com.ralmetro.mvp.ui.activity.MarketCategorySearchResultActivity
import com.ralmetro.mvp.ui.activity.MarketCollectionDetailActivity
import com.ralmetro.mvp.ui.adapter.MarketHomeCategoryAdapter
import com.ralmetro.mvp.ui.adapter.MarketsHomeAdapter
import com.online.module.mvp.ui.adapter.AppHomeBannerAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.lansalix.www.R
import com.lansalix.www.bean.AdventJumpParamBean
import com.lansalix.www.databinding.FragmentMarketsHomeBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.www.ui.myview.BaseScollTextView
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import app.card.api.CardBindApi
import app.card.api.MarketSearchBasePresenter as MarketHomePresenter
import app.card.api.MarketSearchView
import app.market.MarketSearchPresenter
import app.util2.LogUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2

/**
 * 艺术品商城主页
 */
class MarketsHomeFragment : BaseBindingMVPCompatFragment<FragmentMarketsHomeBinding, MarketHomePresenter, CardBindApi>(), MarketSearchView {


    /**
     * Banner adverts from the last index response; getBanner builds its adapter from this list.
     */
    private var bannerList: MutableList<AdventJumpParamBean>? = null


    /**
     * Keyword-zone entries shown in the five-column grid by updateAdvertGrid.
     */
    private var advertList: List<MarketKeywordZoneBean>? = null

    private var bannerAdapter: AppHomeBannerAdapter<AdventJumpParamBean?>? = null

    /**
     * Kept alongside noticeTexts so that a clicked scroller position can be mapped back to the
     * notice id.
     */
    private var noticeList: List<MarketNoticeBean>? = null

    private var categoryList: MutableList<MarketCategorysHomeBean>? = null

    private var categoryAdapter: MarketHomeCategoryAdapter? = null


    private lateinit var marketsAdapter: MarketsHomeAdapter

    /**
     * Sent as the second argument of every search call; it follows the selected tab.
     */
    private var tabPosition: Int = 0

    private var advertGridAdapter: MarketAdvertAdapter? = null


    private var searchFilterDialog: SearchFilterDialogFragment? = null

    /**
     * Replaced as a whole by the filter dialog's callback and reused for every later refresh and
     * load-more.
     */
    private var searchParams: MarketSearchParamBean = MarketSearchParamBean()

    private var noticeTexts: MutableList<String> = ArrayList()


    companion object {
        fun create() = MarketsHomeFragment()
    }


    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketsHomeBinding {
        return FragmentMarketsHomeBinding.inflate(inflater,container,false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hides the host's tab bar through the optional callback; nothing happens when no callback
        // is set.
        onClickHiddenTabLayoutView?.hideTabLayout()


        tabPosition = 1
        binding.marketAdvertGv.selector = ColorDrawable(Color.TRANSPARENT) //去除GridView黄色的外框
        binding.marketAdvertGv.numColumns = 5


        //默认选中第二个tab
        val tabLayout = binding.mTablayout.getTabAt(tabPosition)
        // The tab listener is added later in initListener, so this select does not trigger a
        // search; the explicit onRefreshData below makes the first load.
        tabLayout?.select()

        // Adapters must exist before the loads start, because showMarketIndex and appendData write
        // into them and marketsAdapter is lateinit.
        initCategoryTabsRecyclerView()
        initMarketsList()
        setBannerHeight()
        mPresenter?.loadMarketIndex()
        initListener()

        onRefreshData()

    }

    override fun initPresenter(): BasePresenter<*, *> {
        return MarketSearchPresenter.create()
    }

    override fun refreshViewFinish() {
        finishLoading()
    }

    override fun showMarketIndex(indexBean: MarketIndexBean?) {
        val vBinding = bindingOrNull ?: return
        // A null index hides only the category row and the banner; the notice bar and the grid
        // keep whatever they showed before.
        if (indexBean == null) {
            vBinding.mQuickCategoryLayout.visibility = View.GONE
            vBinding.mBannerView.visibility = View.GONE
            return
        }
        categoryList = indexBean.categoryList?.toMutableList()
        if (categoryList?.isNotEmpty() == true) {
            vBinding.mQuickCategoryLayout.visibility = View.VISIBLE

            // Clears the old items and notifies first, then appends, so a repeated index load
            // replaces the row instead of adding duplicates.
            categoryAdapter?.data?.clear()
            categoryAdapter?.notifyDataSetChanged()
            categoryAdapter?.addData(categoryList!!)
        } else {
            vBinding.mQuickCategoryLayout.visibility = View.GONE
        }

        bannerList = indexBean.advertList?.toMutableList()
        if (bannerList?.isNotEmpty() == true) {
            vBinding.mBannerView.visibility = View.VISIBLE
            getBanner()
        } else {
            vBinding.mBannerView.visibility = View.GONE
        }
        // Stops the scroller's timer before its data is replaced by updateNoticeView.
        vBinding.mScollTextView.stopHandlerTime()
        noticeList = indexBean.noticeList
        updateNoticeView()

        advertList = indexBean.keywordZoneList
        updateAdvertGrid()
    }



    override fun appendData(bidSpecialsList: List<MarketsDetailBean>?) {
        // Null or empty pages are ignored, so the list never shrinks here; clearing is done only
        // by clearDataView.
        if (bidSpecialsList?.isNotEmpty() == true) {
            marketsAdapter.addData(bidSpecialsList)
        }
    }

    override fun showEmpty(isShow: Boolean) {

    }

    override fun clearDataView() {
        if (marketsAdapter.data.isNotEmpty()) {
            marketsAdapter.data.clear()
            marketsAdapter.notifyDataSetChanged()
        }
        // Resets the no-more-data state so that load-more works again after a refresh that had
        // reached the last page.
        bindingOrNull?.mRefreshLayout?.setNoMoreData(false)
    }

    override fun updateItemStatus(position: Int, isAttention: Int, code: Int, failMsg: String?) {
        // Positions past the end are skipped, for example when the list was cleared by a refresh
        // before the follow result arrived.
        if (marketsAdapter.data.size > position) {
            (marketsAdapter.data[position] as MarketsDetailBean).isAttention = isAttention
            marketsAdapter.notifyItemChanged(position)
        }
    }

    override fun finishLoading() {
        // Ends both the refresh and the load-more indicators, since the same callback finishes
        // either kind of request.
        bindingOrNull?.mRefreshLayout?.let {
            it.finishRefresh()
            it.finishLoadMore()
        }
    }

    override fun showNoMoreData() {
        bindingOrNull?.mRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    private fun handleRefresh(it: RefreshLayout) {
        // A pull refresh reloads the index data as well as the result list.
        mPresenter?.loadMarketIndex()
        onRefreshData()
    }

    private fun handleLoadMore(it: RefreshLayout) {
        // Unlike onRefreshData, this skips presenter.onRefresh, and that is the only difference
        // between loading more and refreshing.
        mPresenter?.search(searchParams, tabPosition)
    }

    private fun handleFilterClick(view: View) {
        showSearchFilter()
    }

    private fun openSearchPage(view: View) {
        val url = "https://h5.shop.example/market/index.html#/pages/category/index"
        WebActivity.launchWithShareFlags(requireActivity(), url, false, true)
    }

    private fun openNoticePage(view: View) {
        WebActivity.launchWithShareFlags(requireContext(), "https://h5.shop.example/market/index.html#/pages/notice/index", true, true)
    }

    private fun showSearchFilter() {
        // Sets the sheet height to the screen height minus the status bar and 50dp; for example
        // 2400px − 80px − 150px (at 3x density) gives 2170px.
        val dialogHeight = ScreenUtils.getScreenHeight(requireContext()) - ScreenUtils.getStatusBarHeight(requireContext()) - ScreenUtils.dp2px(
            requireContext(), 50f
        )

        // The dialog is created once and then reused. Its listener and height are set again on
        // every open.
        if (searchFilterDialog == null) {
            searchFilterDialog = SearchFilterDialogFragment.newInstance(1)
        }
        searchFilterDialog!!.setSearchFilterListener(object : OnSearchParamsChangedListener {
            override fun onSearchParamsChanged(bHomeSearchParamsBean: MarketSearchParamBean) {
                searchParams = bHomeSearchParamsBean
                onRefreshData()
            }
        })
        searchFilterDialog!!.setCurrentLayoutHeight(dialogHeight)
        // The isAdded check keeps a quick double tap from showing the same fragment twice.
        if (!searchFilterDialog!!.isAdded) {
            searchFilterDialog!!.show(childFragmentManager, "MarketSearchFilterBottomFragment")
        }
    }

    private fun updateNoticeView() {
        // A fresh list is used on each call, so old notices never stay in the scroller.
        noticeTexts = ArrayList()
        val notices = noticeList
        if (notices.isNullOrEmpty()) {
            binding.mNoticeLayout.visibility = View.GONE
            return
        }
        binding.mNoticeLayout.visibility = View.VISIBLE
        for (bean in notices) {
            val subType = StringUtils2.nullToEmpty(bean.subType)
            val title = StringUtils2.nullToEmpty(bean.title)
            // Subtype "1" gets the 动态 prefix. Any other value, including null, gets the 公告 prefix.
            // Each title follows the @&@& separator, which the scroller receives with the text.
            val text = if ("1" == subType) {
                "动态@&@&$title"
            } else {
                "公告@&@&$title"
            }
            noticeTexts.add(text)
        }
        if (noticeTexts.isNotEmpty()) {
            binding.mScollTextView.setData(noticeTexts)
            binding.mScollTextView.setOnItemClickListener(object : BaseScollTextView.OnItemClickListener {
                override fun onItemClick(position: Int, tv: TextView?) {
                    val list = noticeList
                    // Texts are built one per notice and in the same order, so the scroller
                    // position indexes noticeList directly; the size check covers a list that was
                    // replaced in the meantime.
                    if (list != null && list.isNotEmpty() && list.size > position) {
                        val bean = list[position]
                        val id = bean.id
                        val url = "https://h5.shop.example/market/index.html#/pages/notice/detail?id=$id"
                        WebActivity.launchWithShareFlags(this@MarketsHomeFragment.requireContext(), url, true, false)
                    }
                }
            })
        }
    }

    private fun onBannerClick(it: AdventJumpParamBean?, index: Int) {
        // A null banner item is ignored; otherwise the advert bean is passed to DeepLinkHandler.
        if (it != null) {
            DeepLinkHandler(context).handleAdvert(it)
        }
    }

    private fun getBanner() {
        // Called from both showMarketIndex and the delayed setBannerHeight, so whichever of the
        // two runs second rebuilds the adapter from the current list.
        if (bannerList.isNullOrEmpty()) {
            binding.mBannerView.visibility = View.GONE
            return
        }
        binding.mBannerView.visibility = View.VISIBLE
        bannerAdapter = AppHomeBannerAdapter<AdventJumpParamBean?>(bannerList as MutableList<AdventJumpParamBean?>?)
        bannerAdapter!!.setOnBannerListener(OnBannerListener<AdventJumpParamBean?> { data: AdventJumpParamBean?, position: Int ->
            onBannerClick(
                data,
                position
            )
        })

        // The adapter and indicator are attached only while the fragment is attached, because the
        // indicator needs the activity.
        if (isAdded && activity != null) {
            binding.mBannerView
                .setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(activity))
        }
    }

    //初始化收藏品分类tab列表
    private fun initCategoryTabsRecyclerView() {
        categoryList = ArrayList()
        // The row scrolls horizontally; ScrollListener only logs scroll states.
        binding.mQuickCategoryRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        categoryAdapter =
            MarketHomeCategoryAdapter(R.layout.app_home_category_item_adapter, categoryList)
        binding.mQuickCategoryRecyclerView.adapter = categoryAdapter
        binding.mQuickCategoryRecyclerView.addOnScrollListener(ScrollListener())


        categoryAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A null item ends the click; null id or name are turned into empty strings before
                // the search result page opens.
                val categoryBean = adapter.getItem(position) as MarketCategorysHomeBean? ?: return
                MarketCategorySearchResultActivity.Companion.start(
                    requireContext(),
                    StringUtils2.nullToEmpty(
                        categoryBean.categoryId
                    ),
                    StringUtils2.nullToEmpty(categoryBean.categoryName)
                )
            }
        })
    }

    private fun onMarketItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the detail page with the clicked item's id; the cast assumes every item in this
        // adapter is a MarketsDetailBean.
        val bean = adapter.getItem(position) as MarketsDetailBean
        MarketCollectionDetailActivity.start(requireActivity(), bean.id)
    }

    private fun setBannerHeight() {
        try {
            // Posted with a 100ms delay so the toolbar has been laid out and has a width; the
            // binding is checked again because the view may be destroyed by then.
            binding.mToolbarLayout.postDelayed({
                val vBinding = bindingOrNull ?: return@postDelayed
                val width = vBinding.mToolbarLayout.width
                val layoutParams =
                    vBinding.mBannerView.getLayoutParams() as LinearLayout.LayoutParams
                // Keeps the banner at 166/393 of the toolbar width; for example, a width of 786px
                // gives (786 / 393 × 166) = 332px.
                val height = (width / 393f * 166).toInt()
                layoutParams.height = height
                vBinding.mBannerView.layoutParams = layoutParams
                getBanner()
            }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Width can change with rotation, so the banner height is measured again.
        setBannerHeight()
    }



    private fun initMarketsList() {
        // Starts with no data; pages arrive through appendData.
        marketsAdapter = MarketsHomeAdapter(R.layout.item_market_home_layout, null)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerView.adapter = marketsAdapter
        marketsAdapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onMarketItemClick(
                adapter,
                view,
                position
            )
        })
        marketsAdapter.setActionListener(object : ActionListener2 {
            override fun onTextAction(position: Int, isAttention: Int, textId: String) {
                // Sends the row's textId, position and current isAttention to the presenter's
                // loadItems.
                mPresenter?.loadItems(textId, position, isAttention)
            }

        })
    }

    fun initListener() {
        binding.mRefreshLayout.setOnRefreshListener { it: RefreshLayout -> handleRefresh(it) }
        binding.mRefreshLayout.setOnLoadMoreListener { it: RefreshLayout -> handleLoadMore(it) }
        binding.mFilterBtn.setOnClickListener { view: View -> handleFilterClick(view) }
        binding.mToSearchPageBtn.setOnClickListener { view: View -> openSearchPage(view) }
        binding.mNoticeMoreBtn.setOnClickListener { view: View -> openNoticePage(view) }

        binding.mTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (null == tab) {
                    return
                }
                // Only a change of selection reloads; the reselect and unselect callbacks below do
                // nothing.
                tabPosition = tab.position
                //刷新
                onRefreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }


    /**
     * 更新艺术品类型九宫格
     */
    private fun updateAdvertGrid() {
        if (advertList.isNullOrEmpty()) {
            binding.marketAdvertGv.visibility = View.GONE
            return
        } else {
            binding.marketAdvertGv.visibility = View.VISIBLE
        }
        // A new adapter is made on each index load from the current list.
        advertGridAdapter = MarketAdvertAdapter(mContext, advertList)
        binding.marketAdvertGv.adapter = advertGridAdapter
    }

    fun onRefreshData() {
        // onRefresh runs before search, so the presenter's refresh step comes before the search
        // with the current filter and tab.
        mPresenter?.onRefresh()
        mPresenter?.search(searchParams, tabPosition)
    }

    /**
     * Has no effect on scrolling; it only logs each new scroll state.
     */
    private class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            LogUtils.logInfo("=========滑动状态：$newState")
        }
    }

}
