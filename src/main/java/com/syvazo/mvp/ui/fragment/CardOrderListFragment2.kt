/*
 * Shows a paged, filterable list of card sale orders and opens an order's detail screen on tap.
 * Every filter (status radio button, debounced search text, special picked from a popup) writes
 * into the single shared orderParam and then runs onRefreshData. onRefreshData calls the
 * presenter's onRefresh and then submitSaleOrder. The presenter reports back through the
 * CardListView callbacks: onRefreshBeforeClear empties the adapter, updateData appends rows, and
 * the remaining callbacks stop the pull-to-refresh indicators. showCardList supplies the specials
 * that build the filter popup.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardLogisticsOrderBean
import com.syvazo.bean.params.CardSaleOrderParamBean
import com.syvazo.mvp.ui.activity.CardOrderDetailActivity
import com.syvazo.mvp.ui.adapter.CardOrderListAdapter
import com.syvazo.mvp.ui.customview.CardSaleOrderSpecialPopupView
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardOrderBinding
import com.lansalix.ylxcommonlib.R as LibR
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import app.card.mvp.CardListView
import app.card.mvp.CardSaleApi
import app.card.mvp.CardSaleOrderPresenter
import app.auction.presenter.CardSaleOrderPresenter as CardSaleOrderPresenterImpl
import app.util2.StringUtils2
import rxtext.RxTextChanges
import popup.ActionSheetDialog
import java.util.concurrent.TimeUnit

class CardOrderListFragment2 : BaseBindingMVPCompatFragment<FragmentCardOrderBinding, CardSaleOrderPresenter, CardSaleApi>(),
  CardListView {

  override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardOrderBinding {
    return FragmentCardOrderBinding.inflate(inflater, container, false)
  }

  override fun initPresenter(): BasePresenter<*, *> = CardSaleOrderPresenterImpl.create()

  override fun initView(savedInstanceState: Bundle?) {
    adapter = CardOrderListAdapter(R.layout.card_order_list_adapter_item_layout, ArrayList())
    binding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
    binding.mRecyclerView.adapter = adapter
    // The presenter is asked here, and again from the filter-layout click, while the popup is
    // missing; the popup is built only in showCardList.
    mPresenter?.cancelSaleOrder()
    initListener()
  }

  private lateinit var adapter: CardOrderListAdapter

  private fun initListener() {
    binding.mSmartRefreshLayout.setOnRefreshListener {
      onRefreshData()
    }
    binding.mSmartRefreshLayout.setOnLoadMoreListener {
      // Load-more skips onRefresh and sends the current orderParam as it is, so the presenter
      // moves on from its existing state.
      mPresenter?.submitSaleOrder(orderParam)
    }
    adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
      val logisticsOrderBean: CardLogisticsOrderBean = baseQuickAdapter.getItem(position) as CardLogisticsOrderBean
      CardOrderDetailActivity.start(context, StringUtils2.getStrValue(logisticsOrderBean.id), false)
    }
    // Each radio id writes a fixed status code into orderParam, and the list is then reloaded from
    // scratch.
    binding.mPayFilterRG.setOnCheckedChangeListener { _, index: Int ->
      when (index) {
        R.id.mAllRB -> {
          orderParam.status = -1
        }
        R.id.mWaitingShipmentRB -> {
          orderParam.status = 2
        }
        R.id.mAlreadSendRB -> {
          orderParam.status = 6
        }
        R.id.mAlreadReceiveRB -> {
          orderParam.status = 7
        }
      }
      onRefreshData()
    }
    // The listener is attached first, so this call runs it (if mAllRB is not already checked),
    // which sets status to -1 and starts the first load.
    binding.mPayFilterRG.check(R.id.mAllRB)
    binding.mSearchValueEt.imeOptions = EditorInfo.IME_ACTION_SEARCH
    // Disposing any earlier subscription stops a second call from stacking duplicate search
    // listeners.
    searchDisposable?.dispose()
    // debounce restarts a 300 ms timer on each text change, so typing "abc" quickly sends one
    // refresh with key "abc". It emits on RxJava's computation scheduler, which is why the result
    // is moved to the main thread before views are touched.
    searchDisposable = RxTextChanges.observe(binding.mSearchValueEt)
      .debounce(300L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .map { text ->
        text.toString()
      }
      .subscribe { key ->
        if (binding.mSearchValueEt == null) {
          return@subscribe
        }
        orderParam.key = key
        onRefreshData()
      }
    binding.mAllFilterSortLayout.setOnClickListener { _ ->
      if (specialPopup == null) {
        mPresenter?.cancelSaleOrder()
        return@setOnClickListener
      }
      ActionSheetDialog.PopupBuilder(requireActivity())
        .atView(binding.mAllFilterSortLayout)
        .isViewMode(true)
        .hasShadowBg(true)
        .shadowBgColor(ContextCompat.getColor(requireContext(), LibR.color.flag_color_FFFFFF))
        .asCustom(specialPopup)
        .show()
    }
  }

  /**
   * The popup is created once, from the first non-empty specials list, and is reused after that.
   */
  private var specialPopup: CardSaleOrderSpecialPopupView? = null
  private var specials: MutableList<*>? = null
  private var searchDisposable: Disposable? = null

  override fun onDestroyView() {
    // The subscription is disposed here so that no debounced search can reach the binding after
    // the view is destroyed.
    searchDisposable?.dispose()
    searchDisposable = null
    super.onDestroyView()
  }

  override fun showCardList(lists: MutableList<*>?) {
    // An empty or null list hides the specials filter. A later non-empty list shows the filter but
    // does not rebuild an existing popup.
    specials = lists
    if (lists.isNullOrEmpty()) {
      binding.mSpecialLayout.visibility = View.GONE
    } else {
      binding.mSpecialLayout.visibility = View.VISIBLE
      if (specialPopup == null) {
        specialPopup = CardSaleOrderSpecialPopupView(requireActivity(), specials as List<com.syvazo.bean.CardSaleOrderFilterBean>?)
        // Picking a special stores its id in orderParam, shows its title on the filter layout and
        // reloads the list.
        specialPopup?.setCardSaleOrderPopupInterface { specialId: String, title: String ->
          orderParam.specialsId = specialId
          binding.mAllFilterSortLayout.setTitleView(title)
          onRefreshData()
        }
      }
    }
  }

  private fun onRefreshData() {
    mPresenter?.onRefresh()
    mPresenter?.submitSaleOrder(orderParam)
  }

  /**
   * This one instance carries status, key and specialsId together, so each request combines every
   * active filter.
   */
  private val orderParam: CardSaleOrderParamBean = CardSaleOrderParamBean()

  override fun onRefreshBeforeClear() {
    adapter.data.clear()
    adapter.notifyDataSetChanged()
  }

  override fun updateData(t: List<*>?) {
    finishLoadView()
    // A null or empty page still stops the indicators but adds no rows.
    if (!t.isNullOrEmpty()) {
      adapter.addData(t as Collection<CardLogisticsOrderBean>)
    }
  }

  override fun onLoadingEnd() {
    finishLoadView()
    // This turns load-more off until the refresh layout is reset.
    binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
  }

  override fun onEmptyView() {
    finishLoadView()
  }

  override fun onLoadingFail() {
    finishLoadView()
  }

  override fun setRadioGroupEnable(isEable: Boolean) {
    disableRadioGroup(isEable)
  }

  /**
   * Each child button is enabled or disabled on its own, so the group stays visible but cannot be
   * switched while this holds.
   */
  private fun disableRadioGroup(isEnable: Boolean) {
    for (i in 0 until binding.mPayFilterRG.childCount) {
      binding.mPayFilterRG.getChildAt(i).isEnabled = isEnable
    }
  }

  private fun finishLoadView() {
    binding.mSmartRefreshLayout.finishRefresh()
    binding.mSmartRefreshLayout.finishLoadMore()
  }

  companion object {
    fun newInstance(): CardOrderListFragment2 {
      return CardOrderListFragment2()
    }
  }
}
