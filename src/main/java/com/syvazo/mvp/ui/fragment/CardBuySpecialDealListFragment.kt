/*
 * Shows one tab of the card list: the tab index comes from the arguments set by newInstance and is
 * passed to the presenter's setSortType. That call runs on start, on refresh, on load-more and
 * after each search change. Search text is debounced, kept in searchKeyword and then triggers a
 * refresh. The CardTabView callbacks updateData, onEmptyView, onLoadingEnd and onLoadingFail all
 * stop the refresh and load indicators first. onRefreshBeforeClear empties the rows so the next
 * data is not appended to them.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.bean.CardSpecialBean
import com.syvazo.mvp.ui.activity.CardBuySpecialDetailListActivity
import com.syvazo.mvp.ui.adapter.CardBuySpecialListAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardBuySpecialDealListBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import app.card.mvp.CardFeeApi
import app.card.mvp.CardSortPresenter
import app.card.mvp.CardTabView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import keyboard.KeyboardUtils
import app.auction.presenter.OrderListPresenter
import app.util2.StringUtils2
import rxtext.RxTextChanges as TextChangeObservables

/**
 * 卡买卖 - 卡通道 - 只特定收--列表
 */
class CardBuySpecialDealListFragment :
    BaseBindingMVPCompatFragment<FragmentCardBuySpecialDealListBinding, CardSortPresenter, CardFeeApi>(),
    CardTabView {

    /**
     * 列表标签索引
     */
    private var tabIndex: Int = 0
    /**
     * Created in initView before initListener runs, because the click listener registered there
     * needs it to exist.
     */
    private lateinit var adapter: CardBuySpecialListAdapter

    /**
     * 搜索关键字
     */
    private var searchKeyword: String = ""
    /**
     * Held so the text subscription can be disposed before it is replaced and again in
     * onDestroyView.
     */
    private var searchDisposable: Disposable? = null


    /**
     * 初始化数据
     */
    override fun initView(savedInstanceState: Bundle?) {
        // getInt gives 0 when the key is missing, so the non-null assertion only throws when
        // arguments is null. Create this fragment through newInstance.
        tabIndex = arguments?.getInt("SPECIAL_LIST_TAB_INDEX_KEY")!!
        adapter = CardBuySpecialListAdapter(R.layout.card_buy_special_adapter_item_layout, ArrayList())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = adapter
        // Initial request for this tab.
        mPresenter?.setSortType(tabIndex)
        initListener()
    }

    override fun initPresenter(): BasePresenter<*, *> = OrderListPresenter.create()

    private fun initListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener {
            onRefreshData()
        }
        // Unlike onRefreshData, load-more calls setSortType without calling onRefresh first.
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            mPresenter?.setSortType(tabIndex)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data: CardSpecialBean = adapter.getItem(position)
            // The item's id is converted with StringUtils2.getStrValue before it is handed to the
            // detail screen.
            CardBuySpecialDetailListActivity.start(requireActivity(), StringUtils2.getStrValue(data.id))

        }

        //输入框监听
        binding.mSearchValueEt.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Disposes any earlier subscription so running this again cannot leave two search
        // listeners active.
        searchDisposable?.dispose()
        // Typing "abc" quickly gives one emission 300 ms after the last key, which causes one
        // refresh instead of three.
        searchDisposable = TextChangeObservables.textChanges(binding.mSearchValueEt)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.toString()
            }
            .subscribe {
                // Leaves the handler if the binding field is null.
                binding.mSearchValueEt ?: return@subscribe
                searchKeyword = it.toString()
                onRefreshData()
            }
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging the list hides the soft keyboard opened for the search box.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {// 拖动:
                        KeyboardUtils.hideSoftInput(binding.mSearchValueEt)
                    }
                }
            }
        })
    }

    fun onRefreshData() {
        // onRefresh runs before setSortType, so the refresh call comes first and the request
        // follows.
        mPresenter?.onRefresh()
        mPresenter?.setSortType(tabIndex)
    }


    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCardBuySpecialDealListBinding.inflate(inflater, container, false)


    /**
     * Created on the first empty result and reused after that.
     */
    private var emptyPageView: EmptyPageView? = null

    /**
     * 无数据显示
     */
    override fun onEmptyView() {
        finishLoading()
        if (emptyPageView == null) {
            emptyPageView = EmptyPageView(requireContext()).apply {
                setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img)
            }
        }
        // Not null here, because it was assigned just above if it was missing.
        adapter.setEmptyView(emptyPageView!!)
    }

    /**
     * 加载数据结束
     */
    override fun onLoadingEnd() {
        finishLoading()
        // Stops the spinners and then marks the list as having no more pages.
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 加载失败
     */
    override fun onLoadingFail() {
        finishLoading()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(binding.mSearchValueEt)
    }

    private fun finishLoading() {
        // Both indicators are ended because the same callbacks serve refresh and load-more.
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    override fun onRefreshBeforeClear() {
        // Clears the adapter's list in place and redraws it, so refreshed rows replace the old
        // ones.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores the tab index under the same key that initView reads.
         */
        fun newInstance(tabIndex: Int) = CardBuySpecialDealListFragment().apply {
            val arg = Bundle()
            arg.putInt("SPECIAL_LIST_TAB_INDEX_KEY", tabIndex)
            arguments = arg
        }
    }

    /**
     * 获取数据
     */
    override fun updateData(t: MutableList<CardSpecialBean>?) {
        finishLoading()
        // Appends to the current rows; a null list throws here.
        adapter.addData(t!!)
    }

    override fun onDestroyView() {
        // Disposed before super tears down the view, so a late debounced emission cannot touch the
        // binding.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }
}
