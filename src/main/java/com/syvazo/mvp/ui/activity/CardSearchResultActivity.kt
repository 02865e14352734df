/*
 * Shows a searchable, filterable list of cards and lets the user open an item or act on it from
 * its row. The Launcher puts only non-empty arguments into intent extras, and initView reads them
 * into one shared CardSearchParamBean. The tab radio group, the debounced search text and the
 * filter drawer's confirm each edit that bean before asking the presenter for results. The
 * presenter answers through the CardCategoryView callbacks: updateData appends a page, onEmptyView
 * swaps in the empty view, onLoadingEnd stops paging, and showLists feeds filter options to the
 * drawer fragment. initView must create the filter fragment and the adapter before initListener
 * runs, because the listener setup dereferences both.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardDetailBean
import com.online.module.bean.BHomeSearchFilterBean as CategoryModel
import com.syvazo.bean.params.CardSearchParamBean
import com.syvazo.mvp.ui.adapter.CardSearchResultAdapter
import com.syvazo.mvp.ui.fragment.MallFilterFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.online.module.bean.BHomeSearchParamsBean
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardSearchResultBinding
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardBiddingApi
import app.card.mvp.CardCategoryView
import app.card.mvp.CardFilterPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import app.account.ProductActionListener
import rxtext.TextChangeObservable
import app.auction.presenter.CardSearchPresenter
import java.util.concurrent.TimeUnit
import app.util2.ScreenUtils
import app.util2.StringUtils2

class CardSearchResultActivity : BaseBindingMVPCompatActivity<ActivityCardSearchResultBinding, CardFilterPresenter, CardBiddingApi>(), CardCategoryView {

    companion object Launcher {

        /**
         * Blank or null arguments are never written, so the activity sees them as missing extras
         * rather than as empty strings.
         */
        fun start(context: Context, id: String, searchValue: String?, saleUserId: String?, defaultTab: String?) {
            Intent(context, CardSearchResultActivity::class.java).run {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context, such as the application context.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (!TextUtils.isEmpty(id)) {
                    putExtra("CATEGORY_ID_KEY", id)
                }
                if (!TextUtils.isEmpty(searchValue)) {
                    putExtra("SEARCH_VALUE_KEY", searchValue)
                }
                if (!TextUtils.isEmpty(saleUserId)) {
                    putExtra("SEARCH_SALE_USER_ID_KEY", saleUserId)
                }
                if (!TextUtils.isEmpty(defaultTab)) {
                    putExtra("SEARCH_DEFAULT_TAB_KEY", defaultTab)
                }
                context.startActivity(this)
            }
        }

    }

    /**
     * This alias is used as the Context inside lambdas and anonymous objects, where `this` would
     * mean the listener object.
     */
    private val selfActivity: CardSearchResultActivity = this
    /**
     * This is assigned in initView, so a presenter callback that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCardSearchResultAdapter: CardSearchResultAdapter
    private var filterFragment: MallFilterFragment? = null
    /**
     * One mutable query is shared by all listeners, so each request sends whatever tab, text and
     * filter values were set last.
     */
    private val searchParams = CardSearchParamBean()
    /**
     * Only "1" selects the buy tab; any other value selects the default tab.
     */
    private var defaultTab: String = ""
    /**
     * It is kept so that onDestroy can dispose of the debounced text subscription.
     */
    private var searchTextDisposable: Disposable? = null

    override fun initBinding(inflater: LayoutInflater): ActivityCardSearchResultBinding = ActivityCardSearchResultBinding.inflate(inflater)

    /**
     * New items are appended, never swapped in; the old list is cleared in onRefreshBeforeClear. A
     * null page still hides the empty view and stops the refresh indicators.
     */
    override fun updateData(data: MutableList<CardDetailBean>?) {
        binding.mEmptyView.visibility = View.INVISIBLE
        binding.mSmartRefreshLayout.visibility = View.VISIBLE
        finishRefreshing()
        data ?: return
        mCardSearchResultAdapter.addData(data)
    }

    override fun initPresenter(): CardFilterPresenter = CardSearchPresenter.create()

    override fun onLoadingEnd() {
        finishRefreshing()
        // This marks the list as exhausted, so pulling up no longer triggers the load-more
        // listener.
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        finishRefreshing()
    }

    override fun onEmptyView() {
        binding.mEmptyView.visibility = View.VISIBLE
        binding.mSmartRefreshLayout.visibility = View.INVISIBLE
        finishRefreshing()
    }

    override fun onRefreshBeforeClear() {
        if (mCardSearchResultAdapter.data != null) {
            mCardSearchResultAdapter.data.clear()
            mCardSearchResultAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtils.fitStatusBar(binding.mTitleToolbar, this)
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val layoutParams = binding.mTitleToolbar.layoutParams
        // The toolbar height is the status bar height plus the qb_px_54 dimension, truncated by
        // toInt. For example, 72 px plus 162.5 px gives 234.
        layoutParams.height = (statusBarHeight + resources.getDimension(CommonR.dimen.qb_px_54)).toInt()
        val value = StringUtils2.getStrValue(intent.getStringExtra("SEARCH_VALUE_KEY"))
        searchParams.categoryId = StringUtils2.getStrValue(intent.getStringExtra("CATEGORY_ID_KEY"))
        searchParams.q = value
        searchParams.userId = StringUtils2.getStrValue(intent.getStringExtra("SEARCH_SALE_USER_ID_KEY"))
        defaultTab = StringUtils2.getStrValue(intent.getStringExtra("SEARCH_DEFAULT_TAB_KEY"))
        if (!TextUtils.isEmpty(value)) {
            binding.mSearchValueEt.setText(value)
        }
        // The fragment must exist before initListener, which registers its confirm callback
        // through `!!`.
        filterFragment = MallFilterFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.mFilterFramelayout, filterFragment!!).commit() //添加筛选栏目
        mCardSearchResultAdapter = CardSearchResultAdapter(R.layout.card_search_result_adapter_item_layout, ArrayList())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(selfActivity)
        binding.mRecyclerView.adapter = mCardSearchResultAdapter
        initListener()
    }

    private fun initListener() {
        binding.mBackBtn.setOnClickListener { view: View ->
            finish()
        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            onRefreshData()
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next page with the current params and does not reset them.
            mPresenter?.searchCardsNext(searchParams)
        }
        binding.mFilterBtn.setOnClickListener {
            // Making the button focusable and requesting focus takes focus away from the view that
            // held it, such as the search field, before the drawer opens.
            binding.mFilterBtn.isFocusable = true
            binding.mFilterBtn.isFocusableInTouchMode = true
            binding.mFilterBtn.requestFocus()
            binding.mDrawerLayout.openDrawer(Gravity.RIGHT)
        }
        // The filter's auction type overwrites the value the selected tab wrote into searchParams,
        // and it stays until a tab is checked again.
        filterFragment!!.setOnFilterConfirmListener(object : Function2<BHomeSearchParamsBean, Boolean, Unit> {
            override fun invoke(bean: BHomeSearchParamsBean, apply: Boolean) {
                searchParams.categoryIds = bean.getCategoriesStr()
                searchParams.shopNames = bean.getShopNames()
                searchParams.auctionType = bean.getFrom()
                val order = StringUtils2.getStrValue(bean.getOrder())
                // Sorts is written as "price-" followed by orderBy for "price". Any other
                // order is written as is.
                if (order == "price") {
                    searchParams.sorts = order + "-" + StringUtils2.getStrValue(bean.getOrderBy())
                } else {
                    searchParams.sorts = order
                }

                onRefreshData()
                binding.mDrawerLayout.closeDrawers()
            }
        })
        // The tabs map to (stage, auctionType) as follows: default (1, "0"), buy (1, "1"), preview
        // (0, "0"), deal (2, ""). Any other id leaves the params as they are but still searches.
        // Both searchCards and onRefreshData run, so each change sends two requests.
        binding.mRadioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            if (checkedId == R.id.mDefaultBtn) {
                searchParams.stage = 1
                searchParams.auctionType = "0"
            } else if (checkedId == R.id.mBuyBtn) {
                searchParams.stage = 1
                searchParams.auctionType = "1"
            } else if (checkedId == R.id.mPreviewBtn) {
                searchParams.stage = 0
                searchParams.auctionType = "0"
            } else if (checkedId == R.id.mDealBtn) {
                searchParams.stage = 2
                searchParams.auctionType = ""
            }
            mPresenter?.searchCards(searchParams)
            onRefreshData()
        }
        // The listener is already attached, so this check runs it and starts the first load,
        // provided it changes the checked button.
        if (defaultTab == "1") {
            binding.mRadioGroup.check(R.id.mBuyBtn)
        } else {
            binding.mRadioGroup.check(R.id.mDefaultBtn)
        }
        binding.mSearchValueEt.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // The search only runs after 300 ms without a text change, so typing "abc" quickly gives
        // one search for "abc". debounce emits on RxJava's computation scheduler, so observeOn
        // moves the result back to the main thread before views are touched.
        searchTextDisposable = TextChangeObservable.create(binding.mSearchValueEt).debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toString() }
            .subscribe {
                if (binding.mSearchValueEt != null) {
                    // Here the refresh runs before searchCards, which is the reverse of the order
                    // used in the tab listener.
                    searchParams.q = it.toString()
                    onRefreshData()
                    mPresenter?.searchCards(searchParams)

                }
            }
        // An auctionType of 1 opens the buy detail page; any other value opens the ordinary card
        // detail page.
        mCardSearchResultAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val itemData = adapter.getItem(position) as CardDetailBean
            if (StringUtils2.getIntValue(itemData.auctionType) != 1) {
                CardDetailActivity.start(selfActivity, StringUtils2.getStrValue(itemData.id))
            } else {
                CardBuyDetailActivity.start(selfActivity, StringUtils2.getStrValue(itemData.id))
            }
        }
        // Each action passes the row position to the presenter, so the later showPage or
        // showPageCount call can redraw just that row.
        mCardSearchResultAdapter.setOnCardSearchResultInterface(object : ProductActionListener {
            override fun onAddCart(id: String, position: Int) {
                mPresenter?.loadFilter(id, position)
            }

            override fun onBuyNow(id: String, position: Int) {
                mPresenter?.loadFilterList(id, position)
            }

            override fun onSelectSpec(id: String, position: Int) {
                mPresenter?.loadFilterPage(id, position)
            }
        })
    }

    /**
     * onRefresh is called before searchCardsNext, so the presenter handles its refresh step before
     * the request made with the current params.
     */
    private fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.searchCardsNext(searchParams)
    }

    override fun showPage(position: Int) {
        // This sets the row's isAttention to 0 and redraws only that item; showPageCount below
        // sets it to 1.
        mCardSearchResultAdapter.getItem(position).isAttention = 0
        mCardSearchResultAdapter.notifyItemChanged(position)
    }

    override fun showPageCount(position: Int) {
        mCardSearchResultAdapter.getItem(position).isAttention = 1
        mCardSearchResultAdapter.notifyItemChanged(position)
    }

    override fun showItem(id: String?, position: Int) {
        // This opens the order page with 0 and the item id received from the presenter.
        CardOrderPageActivity.launcher.start(selfActivity, 0, id)
    }

    override fun hideKeybord() {
    }

    override fun showLists(categorys: MutableList<CategoryModel>?, shopNames: MutableList<CategoryModel>?) {
        updateFilters(categorys, shopNames)
    }

    override fun showToast(msg: String) {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideProgressDialog() {
    }

    fun updateFilters(categoryGroup: List<CategoryModel>?, shopNames: MutableList<CategoryModel>?) {
        filterFragment ?: return
        // The flag is true only when stage is 2 (the deal tab); a null parse result falls back to
        // 0.
        filterFragment!!.refreshFilters(categoryGroup, shopNames, (StringUtils2.getIntValue(searchParams.stage) ?: 0) == 2)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a pending debounced emission from touching the
        // binding after the activity is gone.
        searchTextDisposable?.dispose()
        super.onDestroy()
    }

    private fun finishRefreshing() {
        // Both indicators are stopped, because the call can follow either a pull-to-refresh or a
        // load-more.
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

}
