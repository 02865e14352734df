/*
 * Shows a bottom sheet that lists freight entries for one seller id. newInstance stores the id in
 * the fragment arguments, and initView reads it back. initView then attaches an empty adapter to a
 * vertical list and asks the presenter to load. Results arrive through showTags, which appends
 * them to the list. The close icon dismisses the sheet.
 */
package com.syvazo.mvp.ui.fragment

import com.syvazo.bean.CardFreightsBean
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.mvp.CardDetailApi
import app.card.mvp.CardDetailPresenter
import app.card.mvp.CardTagView
import app.auction.presenter.SaleUserListPresenter
import com.syvazo.mvp.ui.adapter.CardAddressFeeBottomAdapter
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseMvpBottomSheetFragment
import com.lansalix.ylxcommonlib.widgets.ZImageView

/**
 * @Description: 地址费用的底部弹窗
 */
class CardAddressFeeBottomDialog : BaseMvpBottomSheetFragment<CardDetailPresenter, CardDetailApi>(), CardTagView {
    private lateinit var mBottomRecyclerView: RecyclerView
    private lateinit var mCloseDialogView: ZImageView
    private lateinit var mCardAddressFeeBottomAdapter: CardAddressFeeBottomAdapter

    private var saleUserId: String = ""


    companion object {

        fun newInstance(saleUserId: String): CardAddressFeeBottomDialog {
            val args = Bundle()
            // The key must match the one initView reads back; otherwise the default "" is used as
            // the seller id.
            args.putString("SALE_USER_ID_KEY", saleUserId)
            val fragment = CardAddressFeeBottomDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_card_address_fee_bottom
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return SaleUserListPresenter.create()
    }

    override fun initView() {
        mBottomRecyclerView = rootView.findViewById(R.id.mBottomRecyclerView)
        mCloseDialogView = rootView.findViewById(R.id.mCloseDialogView)

        // 获取参数
        saleUserId = arguments?.getString("SALE_USER_ID_KEY", "").toString()

        // The list starts empty, and showTags only appends, so every delivered list adds rows
        // rather than replacing earlier ones.
        mCardAddressFeeBottomAdapter = CardAddressFeeBottomAdapter(R.layout.card_address_fee_adapter_item_layout, ArrayList())
        mBottomRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter is attached before the load request is sent, so a result that arrives early
        // still has a list to go into.
        mBottomRecyclerView.adapter = mCardAddressFeeBottomAdapter

        // 加载数据
        mPresenter.loadDetail(saleUserId)

        // 点击事件
        mCloseDialogView.setOnClickListener { onCloseClick(it) }
    }

    // 下面是回调方法
    override fun showTags(list: MutableList<CardFreightsBean?>?) {
        // A null result is ignored, and rows already shown stay in place.
        if (list == null) return
        mCardAddressFeeBottomAdapter.addData(list)
    }

    // The sheet shows no toast or progress of its own.
    override fun showToast(msg: String?) {
    }

    override fun showProgressDialog(waitMsg: String?) {
    }

    override fun hideProgressDialog() {
    }

    override fun showWaitDialog(waitMsg: String?) {
    }

    override fun hideWaitDialog() {
    }

    // 点击事件
    private fun onCloseClick(view: View) {
        // 关闭底部弹窗
        dismiss()
    }
}
