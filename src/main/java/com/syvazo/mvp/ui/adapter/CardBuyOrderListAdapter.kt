/*
 * Binds a two-level list of orders grouped by seller. Each group row holds a nested RecyclerView
 * of child orders shown by CardOrderPayChildAdapter, and tracks a selected flag on each child plus
 * an isSelectAll flag on the group. Selection changes come from the group checkbox click or
 * through OrderSelectCallback. Either way, this adapter recomputes whether anything is selected
 * and the selected total, then pushes both to the PaymentCallback given to setPayInterface. The
 * host screen calls removeChildItem to drop a child and getSelectedIds to collect the selected
 * order ids, which must all share one seller.
 */
package com.syvazo.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.PaymentCallback
import app.account.ViewCallback
import app.util2.StringUtils2
import com.syvazo.bean.CardBuyOrderDetailBean
import com.syvazo.bean.CardBuyOrderPayBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

class CardBuyOrderListAdapter(layoutResId: Int, data: List<CardBuyOrderPayBean>?) :
    BaseQuickAdapter<CardBuyOrderPayBean, BaseViewHolder>(layoutResId, data as MutableList<CardBuyOrderPayBean>?) {

    /**
     * Null until setPayInterface is called. Every notification goes through ?., so without a
     * callback a selection change only updates the rows.
     */
    private var payInterface: PaymentCallback? = null
    /**
     * Seller id of the selected children. Only getSelectedIds writes it, and it resets the value
     * to empty at the start of each call.
     */
    private var selectedSaleUserId: String = ""

    /**
     * Meaningful only after getSelectedIds, since it reflects that method's last run.
     */
    fun getSaleUserId() = selectedSaleUserId

    override fun convert(holder: BaseViewHolder, item: CardBuyOrderPayBean) {
        val mGroupCheckedIv = holder.getView<ZImageView>(R.id.mGroupCheckedIv)
        val mGroupNameTxt = holder.getView<ZMTextView>(R.id.mGroupNameTxt)
        val mGroupCountTxt = holder.getView<ZTextView>(R.id.mGroupCountTxt)
        val mChildRecyclerView = holder.getView<RecyclerView>(R.id.mChildRecyclerView)
        //商家名称
        mGroupNameTxt.text = StringUtils2.toSafeString(item.saleUserName)
        //全选状态
        mGroupCheckedIv.setImageResource(if (item.isSelectAll) R.drawable.selected else R.drawable.unselected)
        val userOrderDetailsList = item.userOrderDetailsList
        // Groups without a detail list keep only name and icon bound. The count, child list and
        // select-all click are cleared.
        if (userOrderDetailsList == null) {
            mGroupCountTxt.text = ""
            mChildRecyclerView.adapter = null
            mGroupCheckedIv.setOnClickListener(null)
            return
        }
        //子订单数量
        mGroupCountTxt.text = "共 " + userOrderDetailsList.size + " 项"
        // A new child adapter is built on every bind and given this group's own detail list. The
        // checkbox click below and removeChildItem change that same list's entries.
        val cardOrderPayChildAdapter = CardOrderPayChildAdapter(
            R.layout.car_order_pay_child_item,
            userOrderDetailsList
        )
        // Layout manager and adapter are set again on each bind because the holder may have been
        // recycled from another group.
        mChildRecyclerView.layoutManager = LinearLayoutManager(context)
        mChildRecyclerView.adapter = cardOrderPayChildAdapter
        // The callback captures this group's list, bean and holder. Child events can then recount
        // select-all and report the group's position.
        cardOrderPayChildAdapter.setListener(
            OrderSelectCallback(
                userOrderDetailsList, item, this,
                holder
            )
        )
        //全选按钮事件
        mGroupCheckedIv.setOnClickListener { v: View? ->
            val isAll = !item.isSelectAll
            for (bean in userOrderDetailsList) bean.selected = isAll
            item.isSelectAll = isAll
            notifyItemChanged(holder.bindingAdapterPosition)
            payInterface?.onAmountChanged(hasSelection(), calculateSelectedTotal())
            payInterface?.onCancel()
        }
    }

    /**
     * Carries child-row events back to the group. onClose recounts selection after a child toggle,
     * and onResult forwards a child's id with both positions.
     */
    class OrderSelectCallback(
        private val list: ArrayList<CardBuyOrderDetailBean>,
        private val bean: CardBuyOrderPayBean,
        private val adapter: CardBuyOrderListAdapter,
        private val holder: BaseViewHolder
    ) : ViewCallback {

        /**
         * Select-all becomes true only when every child is selected, for example 3 of 3. An empty
         * list also counts as all selected because 0 == 0.
         */
        override fun onClose() {
            var selectedCount = 0
            for (bean in list) if (bean.selected) selectedCount++
            bean.isSelectAll = selectedCount == list.size
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
            adapter.payInterface?.onAmountChanged(adapter.hasSelection(), adapter.calculateSelectedTotal())
        }

        override fun onResult(id: String, childPosition: Int) {
            // The group position is read when the event fires rather than when the callback was
            // built, so earlier removals are taken into account.
            adapter.payInterface?.onConfirm(id, holder.bindingAdapterPosition, childPosition)
        }
    }

    /**
     * 删除子项
     */
    fun removeChildItem(position: Int, childPosition: Int) {
        // An out-of-range group or child position is ignored, with no change and no callback.
        if (data != null && data.size > position) {
            val userOrderDetailsList = data[position].userOrderDetailsList
            if (userOrderDetailsList!=null && userOrderDetailsList.isNotEmpty() && userOrderDetailsList.size>childPosition){
                userOrderDetailsList.removeAt(childPosition)
                // Select-all is recomputed over the children that remain, then the row is rebound.
                var selectedCount = 0
                for (bean in userOrderDetailsList) if (bean.selected) selectedCount++
                data[position].isSelectAll = selectedCount == userOrderDetailsList.size
                notifyItemChanged(position)
                // A group left with no children is removed after the rebind. The amount callback
                // then runs against the updated data.
                if (userOrderDetailsList.size == 0) removeAt(position)
                payInterface?.onAmountChanged(hasSelection(), calculateSelectedTotal())
            }
        }
    }

    fun setPayInterface(cardOrderPayInterface: PaymentCallback) {
        payInterface = cardOrderPayInterface
    }

    //选中子订单的总金额
    private fun calculateSelectedTotal(): Double {
        var total = 0.0
        for (bean in data) {
            val userOrderDetailsList = bean.userOrderDetailsList
            if (userOrderDetailsList == null || userOrderDetailsList.isEmpty()) {
                continue
            }
            val selectList = ArrayList<CardBuyOrderDetailBean>()
            for (detail in userOrderDetailsList) {
                if (detail.selected) {
                    selectList.add(detail)
                }
            }
            for (item in selectList) {
                total += StringUtils2.toDoubleValue(item.totalAmount)
            }
        }
        return total
    }

    //是否有选中的子订单
    private fun hasSelection(): Boolean {
        // A group flagged isSelectAll counts as a selection at once, without its children being
        // checked. Otherwise the first selected child found ends the scan with true.
        if (data != null) {
            for (bean in data) {
                if (bean.isSelectAll) {
                    return true
                }
                val userOrderDetailsList = bean.userOrderDetailsList
                if (userOrderDetailsList != null) {
                    for (detail in userOrderDetailsList) {
                        if (detail.selected) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 获取被选择的数据
     */
    fun getSelectedIds(): ArrayList<String>? {
        // Returns null when there is no data. It returns an empty list both when nothing is
        // selected and when the selected children belong to more than one seller.
        val reallyIds = ArrayList<String>()
        selectedSaleUserId = ""
        if (data==null || data.isEmpty()) return null
        for (payBean in data) {
            val userOrderDetailsList = payBean.userOrderDetailsList
            if (userOrderDetailsList != null && userOrderDetailsList.isNotEmpty()) {
                for (cardBuyChildBean in userOrderDetailsList) {
                    //是否选中
                    val isTrue = StringUtils2.toBooleanValue(cardBuyChildBean.selected)
                    //商家id
                    val saleUserId = StringUtils2.toSafeString(cardBuyChildBean.saleUserId)
                    //订单id
                    val id = StringUtils2.toSafeString(cardBuyChildBean.id)
                    if (isTrue) {
                        // The first selected child fixes the seller. For example, selected
                        // children of sellers A, A give both ids, while A, A, B returns an empty
                        // list as soon as B is reached. selectedSaleUserId still keeps A in that
                        // case.
                        if (TextUtils.isEmpty(selectedSaleUserId)) {
                            selectedSaleUserId = saleUserId!!
                        }
                        if (selectedSaleUserId == saleUserId) {
                            reallyIds.add(id)
                        }else{
                            //商家必须要一致才能做
                            return ArrayList()
                        }
                    }
                }
            }
        }
        return reallyIds
    }
}
