/*
 * Shows one tab of buy orders that are grouped into parent and child rows, keeps track of the
 * selected total and opens the delivery-method screen with the selection. The presenter loads
 * pages and reports back through updateData, onEmptyView, onLoadingEnd, onLoadingFail and
 * onRefreshBeforeClear. The adapter reports selection changes and delete requests through
 * PaymentCallback. A delete goes through a confirm dialog to the presenter, which later calls
 * showPageInfo to remove the child row. payParam is the shared state: the amount is set by the
 * callback or by preselection, and the ids and seller are added on Next.
 */
package com.syvazo.mvp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.PaymentCallback
import app.auction.presenter.LogisticsPresenter
import app.card.mvp.CardBuyOrderApi
import app.card.mvp.CardPayView
import app.card.mvp.CardTransferPresenter
import app.dialog3.MessageDialog
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardBuyOrderPayBean
import com.syvazo.bean.params.CardToPayParamBean
import com.syvazo.mvp.ui.activity.CardDeliveryMethodActivity
import com.syvazo.mvp.ui.adapter.CardBuyOrderListAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardOrderListBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment

class CardOrderListFragment :
    BaseBindingMVPCompatFragment<FragmentCardOrderListBinding, CardTransferPresenter, CardBuyOrderApi>(),
    CardPayView {

    companion object {
        /**
         * Puts the tab index and auction id into the arguments under the keys that initView reads
         * back. A null auction id is passed through getStrValue before it is stored.
         */
        fun newInstance(index: Int, auctionId: String?): CardOrderListFragment {
            val fragment = CardOrderListFragment()
            val args = Bundle()
            args.putInt("CARD_ORDER_TAB_INDEX_KEY", index)
            args.putString("card_order_auction_id_key", StringUtils2.getStrValue(auctionId))
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: CardBuyOrderListAdapter
    private var dialog: MessageDialog? = null
    private var tabIndex = 0
    private var payParam = CardToPayParamBean()
    /**
     * When this is non-empty, updateData preselects every child detail whose id matches it.
     */
    private var auctionId = ""
    private var layoutManager: LinearLayoutManager? = null


    override fun initPresenter(): BasePresenter<*, *> {
        return LogisticsPresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was built without an arguments bundle, so create it
        // through newInstance. A missing int key reads as 0 because of Bundle's default.
        tabIndex = arguments?.getInt("CARD_ORDER_TAB_INDEX_KEY")!!
        auctionId = StringUtils2.getStrValue(arguments?.getString("card_order_auction_id_key")!!)

        adapter = CardBuyOrderListAdapter(R.layout.card_order_pay_group_item, ArrayList())
        layoutManager = LinearLayoutManager(mContext)
        mBinding.mOrderPayRecyclerView.layoutManager = layoutManager
        mBinding.mOrderPayRecyclerView.adapter = adapter
        // The price display starts at zero and changes only when a selection reports an amount.
        mBinding.mPriceLayout.setPriceAndScore(0.0, 0)
        mPresenter?.resetPage()
        initListener()
    }

    private fun initListener() {
        mBinding.mRefreshLayout.setOnRefreshListener {
            mPresenter?.resetPage()
        }
        adapter.setPayInterface(object : PaymentCallback {
            override fun onConfirm(id: String, position: Int, childPosition: Int) {
                showDeleteConfirm(id, position, childPosition)
            }

            // The amount may be null. It is stored as it is, and onNextClicked converts it through
            // safeToDouble.
            override fun onAmountChanged(enabled: Boolean, amount: Double?) {
                payParam.payAmount = amount
                mBinding.mPriceLayout.setPriceAndScore(amount, 0)
                setNextButtonState(enabled)
            }

            override fun onCancel() = Unit
        })
        mBinding.mToNextBtn.setOnClickListener { onNextClicked(it) }
    }

    override fun onEmptyView() {
        finishLoadView()
        showEmptyState(true)
        mBinding.llNextLayout.visibility = View.GONE
    }

    override fun onRefreshBeforeClear() {
        // The list is cleared here because updateData only appends. Without this, a refresh would
        // duplicate the earlier rows.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Removes the child row at the positions that were captured when the delete dialog opened.
     */
    override fun showPageInfo(position: Int, childPosition: Int) {
        adapter.removeChildItem(position, childPosition)
    }

    override fun onLoadingEnd() {
        finishLoadView()
        // Stops further load-more attempts after the last page.
        mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        showEmptyState(true)
        finishLoadView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateData(data: List<*>?) {
        finishLoadView()
        // A null page leaves the current list untouched. The refresh and load indicators are
        // already stopped at this point.
        if (data == null) return
        showEmptyState(false)

        // 标记已选中项
        if (auctionId.isNotEmpty()) {
            // This is an unchecked cast. It fails later if the presenter delivers elements of
            // another type.
            val dataList = data as List<CardBuyOrderPayBean>
            dataList.forEach { item ->
                item.userOrderDetailsList?.forEach { detail ->
                    if (auctionId == StringUtils2.getStrValue(detail.id)) {
                        detail.selected = true
                        // If more than one detail matches, each one overwrites the amount, so the
                        // last match decides the total. For example, a totalAmount of "12.5" gives
                        // 12.5 for both payParam and the price display.
                        val safePrice = StringUtils2.safeToDouble(detail.totalAmount)
                        payParam.payAmount = safePrice
                        mBinding.mPriceLayout.setPriceAndScore(safePrice, 0)
                        setNextButtonState(true)
                    }
                }
            }
        }

        // Pages are appended, so the preselection above runs again for each page that arrives.
        adapter.addData(data as List<CardBuyOrderPayBean>)
        // Shows the Next bar again after onEmptyView has hidden it.
        if (mBinding.llNextLayout.visibility == View.GONE) {
            mBinding.llNextLayout.visibility = View.VISIBLE
        }
    }

    fun onRefreshData() {
        mPresenter?.onRefresh()
    }

    private fun showEmptyState(show: Boolean) {
        if (show) {
            mBinding.mEmptyView.setDesrTxt(resources.getString(R.string.no_pay_code))
            mBinding.mEmptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img)
            mBinding.mEmptyView.visibility = View.VISIBLE
            mBinding.mOrderPayRecyclerView.visibility = View.INVISIBLE
        } else {
            mBinding.mEmptyView.visibility = View.INVISIBLE
            mBinding.mOrderPayRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun onNextClicked(view: View) {
        val price = StringUtils2.safeToDouble(payParam.payAmount)
        val selectedIds = adapter.getSelectedIds()
        // The branch order matters. No ids with a price of 30 hits the first toast. No ids with a
        // price of 0 hits the second. Ids with a price of 0 hits the third. Only ids with a
        // positive price go on.
        when {
            selectedIds.isNullOrEmpty() && price > 0 ->
                ToastUtils.showToast("一次只能支付一个店铺的拍品")

            selectedIds.isNullOrEmpty() ->
                ToastUtils.showToast("请选择支付的拍品")

            price <= 0 ->
                ToastUtils.showToast("合计金额有误，请重新选择")

            else -> {
                // joinToString uses its default ", " separator, so the ids ["a","b"] become "a,
                // b".
                payParam.ids = selectedIds.joinToString()
                payParam.saleUserId = adapter.getSaleUserId()
                // 跳转到配送方式选择
                CardDeliveryMethodActivity.start(requireContext(), payParam)
            }
        }
    }

    private val mBinding: FragmentCardOrderListBinding
        get() = binding

    private fun finishLoadView() {
        mBinding.mRefreshLayout.finishRefresh()
        mBinding.mRefreshLayout.finishLoadMore()
    }

    private fun setNextButtonState(enabled: Boolean) {
        // When enabled is false the button ignores clicks, and its checked state follows the same
        // flag.
        mBinding.mToNextBtn.isClickable = enabled
        mBinding.mToNextBtn.isChecked = enabled
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCardOrderListBinding {
        return FragmentCardOrderListBinding.inflate(inflater, container,false)
    }

/**
 * Any earlier dialog is dismissed and its reference is dropped first, so the fragment holds at
 * most one dialog.
 */
private fun showDeleteConfirm(id: String, position: Int, childPosition: Int) {
    dismissDeleteDialog()
    dialog = MessageDialog.Builder(requireContext(), 6)
        .setTitle("提示")
        .setContent("是否确认删除？")
        .setOkText("确定")
        .setCancelText("取消")
        .setCancelable2(false)
        .setPositiveListener { dialog ->
            onDeleteConfirmed(id, position, childPosition, dialog)
        }
        .setNegativeListener { dialog ->
            onDeleteCancel(dialog)
        }
        .create()
    dialog?.show()
}

    private fun onDeleteConfirmed(id: String, position: Int, childPosition: Int, dialog: Dialog) {
        // position and childPosition were captured when the dialog opened. showPageInfo later
        // removes that child item.
        mPresenter?.loadPageSize(id, position, childPosition)
        // This dismisses the dialog held by the fragment's field, not the one passed in as a
        // parameter.
        this.dialog?.dismiss()
    }

    private fun onDeleteCancel(dialog: Dialog) {
        this.dialog?.dismiss()
    }

    /**
     * The reference is cleared even when the dialog was already hidden, so the next
     * showDeleteConfirm starts fresh.
     */
    private fun dismissDeleteDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            dialog = null
        }
    }


}
