/*
 * Shows a searchable, filterable, paged list of card deals for one special and one tab. initView
 * reads the tab and special id, maps the tab to a list type and asks the presenter for the first
 * page. The presenter answers through the view callbacks, which append rows, show the empty page
 * or stop the refresh indicators. Every request carries the same five values: tabIndex, specialId,
 * searchKeyword, payStatus and listType. Typing in the search box or picking a pay filter changes
 * one of them and goes through onRefreshData, while cancel clicks go to loadPage and come back
 * through showResult.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvazo.bean.CardDetailBean
import com.syvazo.mvp.ui.activity.CardDetailActivity
import com.syvazo.mvp.ui.adapter.CardSpecialDealAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardSpecialDealListBinding
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import app.card.mvp.CardRechargeApi as CardSpecialDealModel
import app.card.mvp.CardAuctionPresenter as CardSpecialDealPresenter
import app.card.mvp.CardRechargeView as CardSpecialDealView

import keyboard.KeyboardUtils

import app.account.CardCancelListener

import app.auction.presenter.AuctionListPresenter3

import rxtext.RxTextChanges as TextChangeObservables

import app.util2.StringUtils2
import app.util2.ToastUtils

class CardSpecialDealFragment :BaseBindingMVPCompatFragment<FragmentCardSpecialDealListBinding, CardSpecialDealPresenter, CardSpecialDealModel>(), CardSpecialDealView {

    companion object {
        /**
         * The bundle keys must match the ones initView reads; both values are needed because
         * initView dereferences them with !!.
         */
        fun newInstance(type: Int, specialId: String): CardSpecialDealFragment {
            val bundle =  Bundle();
            bundle.putInt("special_list_tab_index_key", type);
            bundle.putString("special_id_index_key", specialId);
            val specialFragment = CardSpecialDealFragment();
            specialFragment.arguments = bundle
            return specialFragment
        }
    }


    private var tabIndex = 0
    private var specialId = ""
    private var searchKeyword = ""
    /**
     * Kept so the search stream can be disposed before it is subscribed again and when the view is
     * destroyed.
     */
    private var searchDisposable: Disposable? = null
    /**
     * -1 is what the "all" radio button maps to, so the list starts unfiltered.
     */
    private var payStatus = -1
    private var listType = -1
    private var emptyView: EmptyPageView? = null

    private lateinit var mCardSpecialDealAdapter: CardSpecialDealAdapter


    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardSpecialDealListBinding {
        return FragmentCardSpecialDealListBinding.inflate(inflater,container,false)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return AuctionListPresenter3.newInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws when the fragment has no arguments or no special id, so it should be created
        // through newInstance.
        tabIndex = arguments?.getInt("special_list_tab_index_key")!!
        specialId = arguments?.getString("special_id_index_key")!!

        // For example, tab 1 gives list type 2 and tab 3 gives 1001, while tab 0 or any unknown
        // tab falls back to -1.
        listType = when(tabIndex) {
            0->-1
            1->2
            2->3
            3->1001
            else->-1
        }
        //第三个标签不显示过滤器
        if (tabIndex != 2) {
            binding.mTopLineView.visibility = View.VISIBLE
            binding.mPayFilterRG.visibility = View.VISIBLE
        } else {
            binding.mTopLineView.visibility = View.GONE
            binding.mPayFilterRG.visibility = View.GONE
        }

        mCardSpecialDealAdapter = CardSpecialDealAdapter(R.layout.card_special_deal_adapter_item_layout, mutableListOf())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = mCardSpecialDealAdapter
        // The first request goes out with an empty keyword and payStatus -1, before any listener
        // is attached.
        mPresenter?.searchPage(tabIndex,specialId, searchKeyword,payStatus,listType)
        initListener()
    }


    private fun initListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener { onRefresh(it) }.setOnLoadMoreListener { onLoadMore(it) }
        mCardSpecialDealAdapter.setDealClickListener(object :CardCancelListener{
            override fun onCancelClick(position: Int, id: String) {
                mPresenter?.loadPage(id,position)
            }
        })
        //item点击
        mCardSpecialDealAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter,view,position) }
        binding.mCleanValueBtn.setOnClickListener { onCleanClick(it) }
        binding.mSearchValueEt.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Disposing first means a second initListener call does not leave two search subscriptions
        // running.
        searchDisposable?.dispose()
        // With the 300 ms debounce, typing "abc" quickly gives one emission, "abc", once the
        // typing pauses.
        searchDisposable = TextChangeObservables.textChanges(binding.mSearchValueEt).debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).map { toText(it) }
            .subscribe { onSearchChanged(it) }
        //滑动隐藏键盘
        binding.mRecyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideKeyboard(binding.mSearchValueEt)
                }
            }

        })
        binding.mPayFilterRG.setOnCheckedChangeListener { group, checkedId -> onPayFilterChecked(group,checkedId) }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(binding.mSearchValueEt)
    }

    /**
     * Empties the list and redraws it, because updateData only appends; without this a refreshed
     * page would land after the old rows.
     */
    override fun onRefreshBeforeClear() {
        mCardSpecialDealAdapter.data.clear()
        mCardSpecialDealAdapter.notifyDataSetChanged()
    }


    /**
     * Pull-to-refresh, search and filter changes all use this; the presenter's onRefresh runs
     * before searchPage, which receives the current filter values.
     */
    fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.searchPage(tabIndex,specialId, searchKeyword,payStatus,listType)
    }

    /**
     * Besides stopping the indicators, this marks the list as having no more data, so load-more
     * stops firing.
     */
    override fun onLoadingEnd() {
        finishRefreshing()
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Stops the indicators and leaves load-more on, so a pull retries the same page.
     */
    override fun onLoadingFail() {
        finishRefreshing()
    }

    /**
     * Adds to the existing rows instead of replacing them, and a null list throws.
     */
    override fun updateData(t: List<CardDetailBean>?) {
        finishRefreshing()
        mCardSpecialDealAdapter.addData(t!!)
    }

    /**
     * The empty page is built once and reused on later empty results.
     */
    override fun onEmptyView() {
        finishRefreshing()
        if (emptyView == null) {
            emptyView = EmptyPageView(requireContext())
            emptyView?.setEmptyIcon(CommonR.mipmap.app_list_empty_view_img)
        }
        mCardSpecialDealAdapter.setEmptyView(emptyView!!)
    }


    /**
     * Stops both the refresh and the load-more indicator, since either one may be running.
     */
    private fun finishRefreshing() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    private fun onRefresh(it: RefreshLayout) {
        onRefreshData()
    }

    /**
     * Sends the same parameters as the first request; which page comes next is left to the
     * presenter.
     */
    private fun onLoadMore(it: RefreshLayout) {
        mPresenter?.searchPage(tabIndex,specialId,searchKeyword,payStatus,listType)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row is a CardDetailBean.
        val bean = (mCardSpecialDealAdapter.getItem(position) as CardDetailBean)
        val status = StringUtils2.getIntValue(bean.status)
        //状态为0或7时不进入详情
        if (status != 0 && status != 7) {
            CardDetailActivity.start(requireContext(), StringUtils2.getStrValue(bean.id))
        }
    }

    /**
     * The search stream is disposed before super, so a late debounced emission cannot reach the
     * binding once the view is gone.
     */
    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    private fun onCleanClick(it: View) {
        // Clearing the text also feeds the search stream, so about 300 ms later onSearchChanged
        // sees "" and reloads, unless the keyword was already empty.
        binding. mSearchValueEt.setText("")
        binding.mCleanValueBtn.visibility = View.GONE
    }

    private fun toText(it: CharSequence): String {
        return it.toString()
    }

    private fun onSearchChanged(it: String?) {
        if (binding.mSearchValueEt == null) return
        // The clear button is updated on every emission, even when the keyword has not changed.
        binding.mCleanValueBtn.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Repeated text, such as retyping the same word, does not start another reload.
        if (it.toString() == searchKeyword) return
        searchKeyword = it.toString()
        onRefreshData()
    }

    //处理支付过滤器
    private fun onPayFilterChecked(group: RadioGroup, checkedId: Int) {
        // For example, mNoPayRB gives 0 and mClosedRB gives 2, while an unknown id falls back to
        // -1, the same as "all".
        payStatus = when(checkedId) {
            R.id.mAllRB->-1
            R.id.mAlreadPayRB->1
            R.id.mNoPayRB->0
            R.id.mClosedRB->2
            else->-1
        }
        onRefreshData()
    }

    private fun disableRadioGroup(isEnable: Boolean) {
        // Sets each child's enabled flag to the argument as given, so true enables the buttons.
        for (i in 0 until binding.mPayFilterRG.childCount) {
            binding.mPayFilterRG.getChildAt(i).isEnabled = isEnable
        }
    }

    /**
     * 取消操作的结果
     */
    override fun showResult(position: Int, result: Boolean, failMsg: String?) {
        if (result) {
            ToastUtils.show(failMsg)
            // Skips the update when the position is past the current rows, for example after a
            // refresh has shrunk the list since the click.
            if (mCardSpecialDealAdapter.data.size > position) {
                val bean = (mCardSpecialDealAdapter.data[position] as CardDetailBean)
                // Marks only that row with isPay 2 and redraws just that row, not the whole list.
                bean.isPay = 2
                mCardSpecialDealAdapter.notifyItemChanged(position)
            }
        } else {
            ToastUtils.show(failMsg)
        }
    }

    override fun showCount(total: Int) {

    }

    /**
     *是否可以点击
     */
    override fun setRadioGroupEnable(isEnable: Boolean) {
        disableRadioGroup(isEnable)
    }


}
