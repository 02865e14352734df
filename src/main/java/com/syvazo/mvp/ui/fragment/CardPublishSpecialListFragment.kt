/*
 * Lists the user's published card specials and lets them create new ones. fromType comes from the
 * fragment arguments and is passed to the presenter's setCardType on the first load, on load-more,
 * and after onRefresh on a pull-to-refresh. A successful return from the create screen reloads the
 * list. The presenter reports back through the CardSaleMarketView callbacks that clear, append,
 * show an empty page or stop the refresh indicators. Tapping a row opens one of two screens,
 * chosen by the special's status.
 */
package com.syvazo.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardSpecialBean
import com.syvazo.mvp.ui.activity.CardCreateSpecialActivity
import com.syvazo.mvp.ui.activity.CardSpecialDealListActivity
import com.syvazo.mvp.ui.activity.CardSpecialListActivity
import com.syvazo.mvp.ui.adapter.CardPublishSpecialListAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardPublishSpecialListBinding
import com.lansalix.ylxcommonlib.R as LibR
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import app.card.mvp.CardSaleMarketView
import app.card.mvp.CardTypePresenter
import app.card.mvp.SpecialCardApi
import app.auction.presenter.StatusListPresenter
import app.rx.RxViewClicks
import app.util2.StringUtils2
import java.util.concurrent.TimeUnit

class CardPublishSpecialListFragment : BaseBindingMVPCompatFragment<FragmentCardPublishSpecialListBinding, CardTypePresenter,
        SpecialCardApi>(), CardSaleMarketView {

  companion object {

    /**
     * Use this factory, because initUI reads "from_type_key" from the arguments. With no arguments
     * at all, the !! there throws.
     */
    fun newInstance(fromType: Int): CardPublishSpecialListFragment {
      val bundle = Bundle().apply {
        putInt("from_type_key", fromType)
      }
      return CardPublishSpecialListFragment().apply {
        arguments = bundle
      }
    }
  }

  override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardPublishSpecialListBinding {
    return FragmentCardPublishSpecialListBinding.inflate(inflater, container, false)
  }

  override fun initPresenter(): BasePresenter<*, *> = StatusListPresenter.create()
  private var fromType: Int = 0
  private lateinit var adapter: CardPublishSpecialListAdapter

  override fun initView(savedInstanceState: Bundle?) {
    initUI(savedInstanceState)
  }

  fun initUI(savedInstanceState: Bundle?) {
    // If arguments exist but lack the key, getInt returns 0, so fromType becomes 0.
    this.fromType = arguments?.getInt("from_type_key")!!
    adapter = CardPublishSpecialListAdapter(R.layout.card_publish_special_list_adapter_item_layout, ArrayList())
    binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.mRecyclerView.adapter = adapter
    // The launcher reloads the list only when the create screen finishes with RESULT_OK. A cancel
    // leaves the list unchanged.
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
      if (activityResult.resultCode == Activity.RESULT_OK) {
        onRefreshData()
      }
    }

    RxViewClicks.clicks(binding.mCreateSpecialBtn)
      .throttleFirst(2L, TimeUnit.SECONDS)
      .subscribe {
        launcher.launch(Intent(requireContext(), CardCreateSpecialActivity::class.java))
      }
    binding.mSmartRefreshLayout.setOnRefreshListener {
      onRefreshData()
    }
    binding.mSmartRefreshLayout.setOnLoadMoreListener {
      // Load-more calls setCardType without onRefresh, so the presenter carries on from its
      // current state.
      mPresenter?.setCardType(fromType)
    }
    adapter.setOnItemClickListener { _, _, position ->
      val specialBean: CardSpecialBean = adapter.getItem(position) as CardSpecialBean?
        ?: return@setOnItemClickListener
      // A special whose status reads as 4 opens the deal list by its id. Every other status opens
      // the special list screen with the whole bean.
      when {
        StringUtils2.getIntValue(specialBean.status) == 4 -> {
          CardSpecialDealListActivity.start(requireContext(), StringUtils2.getStrValue(specialBean.id))
        }
        else -> {
          CardSpecialListActivity.start(requireContext(), 0, specialBean)
        }
      }
    }
    // This first request runs without onRefresh. Later reloads go through onRefreshData.
    mPresenter?.setCardType(fromType)
  }

  override fun onRefreshBeforeClear() {
    adapter.data.clear()
    adapter.notifyDataSetChanged()
  }

  private fun onRefreshData() {
    // onRefresh runs before setCardType, so the request goes out after the presenter's refresh
    // step.
    mPresenter?.onRefresh()
    mPresenter?.setCardType(fromType)
  }

  private var emptyPageView: EmptyPageView? = null

  override fun onEmptyView() {
    finishLoadView()
    // One EmptyPageView is created lazily and reused on every empty result.
    if (emptyPageView == null) {
      emptyPageView = EmptyPageView(requireContext())
      emptyPageView!!.setEmptyIcon(LibR.mipmap.app_list_empty_view_img)
    }
    adapter.setEmptyView(emptyPageView!!)
  }

  override fun onLoadingEnd() {
    finishLoadView()
    binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
  }

  /**
   * Stops the indicators and leaves load-more on, so a pull retries the same page.
   */
  override fun onLoadingFail() {
    finishLoadView()
  }

  override fun updateData(t: MutableList<*>?) {
    // Rows are appended to the existing ones. Clearing happens only through onRefreshBeforeClear.
    adapter.addData(t!! as Collection<CardSpecialBean>)
    finishLoadView()
  }

  private fun finishLoadView() {
    binding.mSmartRefreshLayout.finishRefresh()
    binding.mSmartRefreshLayout.finishLoadMore()
  }
}
