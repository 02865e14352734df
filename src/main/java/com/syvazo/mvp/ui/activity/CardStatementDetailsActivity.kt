/*
 * Shows a card order's statement: a header with the settlement amount and fee rows, above a list
 * of order detail items. start passes the order id as an intent extra; initView reads it, builds
 * the adapter and header, wires the click listener, then calls the presenter with that id. Results
 * come back through showStatementDetails, which fills the header through bindSettle and appends
 * list items through bindDetails. The header views stay null until initHeaderView runs, so binding
 * depends on initView having run first.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.auction.presenter.StatementDetailPresenter
import app.card.mvp.CardHintPresenter
import app.card.mvp.CardStatementView
import app.card.mvp.StatementApi
import app.rx.RxViewClicks
import app.util.ChatManager
import app.util2.StringUtils2
import com.syvazo.bean.CardStatementDetailsBean
import com.syvazo.bean.CardStatementSettleBean
import com.syvazo.mvp.ui.adapter.CardStatementDetailsAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardStatementDetailsBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import java.util.concurrent.TimeUnit

/**客单流水详情**/
class CardStatementDetailsActivity : BaseBindingMVPCompatActivity<ActivityCardStatementDetailsBinding, CardHintPresenter, StatementApi>(),
    CardStatementView {
    /**
     * Alias for this, used where an Activity context is passed.
     */
    private val activity = this

    /**
     * Filled from the CARD_ORDER_ID_KEY extra in initView and passed to the presenter.
     */
    private var cardOrderId = ""
    private var detailAdapter: CardStatementDetailsAdapter? = null

    /**
     * Attached to the adapter as its header, so it scrolls with the list.
     */
    private var headerView: View? = null

    private var settlementAmountLayout: AppOrdersMsgLayout? = null//成交金额
    private var settlementCountLayout: AppOrdersMsgLayout? = null//手续费
    private var settlementPriceLayout: AppOrdersMsgLayout? = null//结算金额
    private var expressFeeLayout: AppOrdersMsgLayout? = null//快递费
    private var typeTitleText: ZMTextView? = null//类型标题
    private var collectionNumText: ZTextView? = null//明细数量

    companion object {
        /**
         * When the caller is not an activity, FLAG_ACTIVITY_NEW_TASK is added, because Android
         * requires it outside an activity. The extra key must match the one read in initView.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, CardStatementDetailsActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("CARD_ORDER_ID_KEY", id)
            context.startActivity(intent)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardStatementDetailsBinding = ActivityCardStatementDetailsBinding.inflate(inflater)

    override fun initPresenter(): BasePresenter<*, *> = StatementDetailPresenter.create()

    /**
     * The adapter must exist before initHeaderView, or the safe call there would skip attaching
     * the header.
     */
    override fun initView(savedInstanceState: Bundle?) {
        cardOrderId = StringUtils2.getStrValue(intent.getStringExtra("CARD_ORDER_ID_KEY"))
        detailAdapter = CardStatementDetailsAdapter(R.layout.card_settlement_details_adapter_item_layout, ArrayList())
        binding.mOrdersRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mOrdersRecyclerView.adapter = detailAdapter
        initHeaderView()
        initListener()
        // If mPresenter is null, no request is made and the screen stays empty.
        mPresenter?.showHint(cardOrderId)
    }

    /**
     * A null bean leaves the screen unchanged. Settle and detail are bound independently, and each
     * handles its own null.
     */
    override fun showStatementDetails(cardStatementDetailsBean: CardStatementDetailsBean?) {
        if (cardStatementDetailsBean == null) return
        bindSettle(cardStatementDetailsBean.settle)
        bindDetails(cardStatementDetailsBean.detail)
    }

    /**
     * These four overrides are empty, so progress, toast and keyboard requests have no effect on
     * this screen.
     */
    override fun showProgressDialog(waitMsg: String) {}

    override fun hideProgressDialog() {}

    override fun showToast(msg: String) {}

    override fun hideKeybord() {}

    private fun bindSettle(settleBean: CardStatementSettleBean?) {
        if (settleBean != null) {
            settlementAmountLayout?.setValueValue(StringUtils2.formatPrice(settleBean.dealPrice))
            settlementAmountLayout?.setValueValue(StringUtils2.formatPrice(settleBean.dealPrice))
            // Fees go through bindFeeItem, so a zero or negative fee hides its row. For example,
            // an expressFee of 0 makes the express-fee row GONE. The amount and settlement rows
            // are shown whenever settle is present.
            bindFeeItem(settlementCountLayout, StringUtils2.getDoubleValue(settleBean.salerFee).toDouble())
            bindFeeItem(expressFeeLayout, StringUtils2.getDoubleValue(settleBean.expressFee).toDouble())
            settlementPriceLayout?.setValueValue(StringUtils2.formatPrice(settleBean.settlementPrice))
        }
    }

    private fun bindDetails(detail: java.util.ArrayList<com.syvazo.bean.CardOrderDetailBean>?) {
        // A null or empty list leaves both the count text and the list untouched.
        if (detail == null || detail.isEmpty()) return
        val size = detail.size
        // With 3 items this reads 共 3 项. addData appends, so repeated calls add to the list rather
        // than replace it.
        collectionNumText?.text = "共 $size 项"
        detailAdapter?.addData(detail)
    }

    private fun bindFeeItem(text: AppOrdersMsgLayout?, value: Double) {
        // Visibility is set in both branches, so a row hidden earlier reappears when a later value
        // is positive.
        if (value > 0) {
            text?.visibility = View.VISIBLE
            text?.setValueValue(StringUtils2.formatDouble(value))
        } else {
            text?.visibility = View.GONE
        }
    }

    private fun initHeaderView() {
        // The view is inflated with a null parent, so the root's layout_ attributes in the XML are
        // not applied.
        headerView = LayoutInflater.from(this).inflate(R.layout.card_settlement_details_header_item_layout, null)
        settlementAmountLayout = headerView?.findViewById<AppOrdersMsgLayout>(R.id.mSettlementMaountLabout)
        settlementCountLayout = headerView?.findViewById<AppOrdersMsgLayout>(R.id.mSettlementCountLabout)
        settlementPriceLayout = headerView?.findViewById<AppOrdersMsgLayout>(R.id.mSettlementPriceLabout)
        expressFeeLayout = headerView?.findViewById<AppOrdersMsgLayout>(R.id.mSettlementkdfLabout)
        typeTitleText = headerView?.findViewById<ZMTextView>(R.id.mTypeTitleTxt)
        collectionNumText = headerView?.findViewById<ZTextView>(R.id.mCollectionNumTxt)
        // headerView was just assigned from inflate, which returns a non-null view.
        detailAdapter?.setHeaderView(headerView!!)
    }

    private fun initListener() {
        val otherBtn = binding.mHeadLayoutView.otherBtn
        // throttleFirst passes the first click and drops any further clicks within the next 2
        // seconds, so one tap burst opens chat once.
        RxViewClicks.clicks(otherBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            onOtherButtonClicked(it)
        }
    }

    private fun onOtherButtonClicked(unit: Unit) {
        // The Unit argument is ignored, and the fixed type value is passed as it stands.
        ChatManager.getInstance().startChatByType(6)
    }
}
