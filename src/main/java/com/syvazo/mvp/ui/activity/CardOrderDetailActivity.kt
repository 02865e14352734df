/*
 * Shows one card order's detail screen, in either a buyer mode or a seller mode chosen by a
 * boolean. start() puts the order id and mode into the Intent. initView reads them, builds the
 * list adapter with a header and a footer, wires the buttons, and asks the presenter to load the
 * order. The view callbacks showLogisticsOrder and showLogistics then fill the header and footer
 * and the card list; a list longer than 15 items starts collapsed, with expand and collapse
 * buttons. The two bottom buttons read buyOrder at click time, so a later mode change from
 * showLogisticsOrder decides what they do.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ChatManager
import com.syvazo.bean.CardExpressBean
import com.syvazo.bean.CardLogisticsOrderBean
import com.syvazo.bean.CardOrderDetailBean
import com.syvazo.mvp.ui.adapter.CardOrderDetailChildListAdapter
import com.syvazo.mvp.ui.customview.CardInputLogisticsPopupWindow
import com.syvazo.mvp.ui.customview.CardInputRemarkPopupWindow
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardOrderDetailBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import app.card.mvp.CardLogisticsView
import app.card.mvp.CardSocketPresenter
import app.card.mvp.ShipmentService
import app.image2.ImageLoader
import popup.ActionSheetDialog
import app.auction.presenter.ShipmentPresenter
import app.rx.RxViewClicks
import app.util2.DateUtils2
import app.util2.StringUtils2
import app.util2.ToastUtils
import java.util.concurrent.TimeUnit

class CardOrderDetailActivity : BaseBindingMVPCompatActivity<ActivityCardOrderDetailBinding, CardSocketPresenter, ShipmentService>(), CardLogisticsView {

    /**
     * These lateinit views are assigned only in initHeaderView and initFooterView, so any callback
     * that runs before initView has called them would throw UninitializedPropertyAccessException.
     */
    private lateinit var mHeaderView: View
    private lateinit var mFooterView: View
    private lateinit var mLoadMoreBtn: ZTextView
    private lateinit var mCopyTxt: ZTextView
    private lateinit var mRetractBtn: ZTextView
    private lateinit var mPromptTxt: ZTextView
    private lateinit var mTypeTitleTxt: ZMTextView
    private lateinit var mLoadLayout: FrameLayout
    private lateinit var mSaleUserMsgLayout: LinearLayoutCompat
    private lateinit var mSalereMarkTxt: ZTextView
    private lateinit var mBuyUserMarkTxt: ZTextView

    private lateinit var mBuyUserMsgLayout: LinearLayoutCompat

    private lateinit var mOrderCodeLayout: AppOrdersMsgLayout
    private lateinit var mOrderTypeLayout: AppOrdersMsgLayout
    private lateinit var mOrderWLNoLayout: AppOrdersMsgLayout
    private lateinit var mCouponLayout: AppOrdersMsgLayout
    private lateinit var mPayExpressFeeLabout: AppOrdersMsgLayout
    private lateinit var mOrderCreateTimeLayout: AppOrdersMsgLayout
    private lateinit var mOrderFhTimeLayout: AppOrdersMsgLayout
    private lateinit var mOrderReceiveTimeLayout: AppOrdersMsgLayout

    private lateinit var mCardOrderDetailChildListAdapter: CardOrderDetailChildListAdapter
    companion object {
        /**
         * A null context returns without doing anything. A non-Activity context needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity. Both extra keys must match the ones
         * initView reads.
         */
        fun start(context: Context?, id: String, buyOrder: Boolean) {
            context ?: return
            val intent = Intent(context, CardOrderDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("card_order_id_key", id)//订单id
            intent.putExtra("CARD_ORDER_TYPE_KEY", buyOrder)
            context.startActivity(intent)
        }
    }

    /**
     * Inside the apply blocks in initLinstener, this refers to the popup, so self is used to pass
     * the activity instead.
     */
    private val self: CardOrderDetailActivity
         get() = this
    private var orderId: String = ""
    /**
     * Holds the full card list; while the list is collapsed, the adapter holds only its first 15
     * items.
     */
    private var shipmentDetails: List<CardOrderDetailBean>? = null//卡片列表
    /**
     * Starts as true, is replaced from the Intent in initView, and is replaced again by
     * showLogisticsOrder; the click handlers use whichever value is current.
     */
    private var buyOrder: Boolean = true//是否是购买订单
    private var logisticsPopup: CardInputLogisticsPopupWindow? = null
    private var remarkPopup: CardInputRemarkPopupWindow? = null
    private var copyText: String = ""
    /**
     * 清空child列表
     */
    private fun clearChildList() {
        // Clears the adapter's backing list in place and refreshes it; the header and footer views
        // are not part of that data, so they stay.
        mCardOrderDetailChildListAdapter.data?.let {
            it.clear()
            mCardOrderDetailChildListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化底部
     */
    private fun initFooterView() {
        mFooterView = LayoutInflater.from(this)
                .inflate(R.layout.card_order_details_footer_item_layout, null)
        mCardOrderDetailChildListAdapter.addFooterView(mFooterView)
        mLoadMoreBtn = mFooterView.findViewById(R.id.mLoadMoreBtn)
        // Expand swaps the 15-item slice for the full list. INVISIBLE rather than GONE keeps the
        // button's space, so the footer does not shift.
        mLoadMoreBtn.setOnClickListener {
            mRetractBtn.visibility = View.VISIBLE
            mLoadMoreBtn.visibility = View.INVISIBLE
            clearChildList()
            shipmentDetails?.takeIf { it.isNotEmpty() }?.let { mCardOrderDetailChildListAdapter.addData(it) }
        }

        mRetractBtn = mFooterView.findViewById(R.id.mRetractBtn)
        // Collapse shows the first 15 items again. subList(0, 15) stays in range because this
        // button only becomes visible after expand, and bindChildList offers expand only when the
        // list has more than 15 items; e.g. with 40 items, expand shows 40 and collapse shows 15
        // again.
        mRetractBtn.setOnClickListener {
            mRetractBtn.visibility = View.INVISIBLE
            mLoadLayout.visibility = View.VISIBLE
            mLoadMoreBtn.visibility = View.VISIBLE
            clearChildList()
            mCardOrderDetailChildListAdapter.addData(shipmentDetails!!.subList(0, 15))
        }

        // The click handlers above use mLoadLayout only when tapped, so assigning it after they
        // are set is fine.
        mLoadLayout = mFooterView.findViewById(R.id.mLoadLayout)

        //订单信息
        mOrderCodeLayout = mFooterView.findViewById(R.id.mOrderCodeLayout)
        mOrderTypeLayout = mFooterView.findViewById(R.id.mOrderTypeLayout)
        mOrderWLNoLayout = mFooterView.findViewById(R.id.mOrderWLNoLayout)
        mCouponLayout = mFooterView.findViewById(R.id.mCouponLayout)
        mPayExpressFeeLabout = mFooterView.findViewById(R.id.mPayExpressFeeLabout)
        mOrderCreateTimeLayout = mFooterView.findViewById(R.id.mOrderCreateTimeLayout)
        mOrderFhTimeLayout = mFooterView.findViewById(R.id.mOrderFhTimeLayout)
        mOrderReceiveTimeLayout = mFooterView.findViewById(R.id.mOrderReceiveTimeLayout)

        //卖家备注
        mSaleUserMsgLayout = mFooterView.findViewById(R.id.mSaleUserMsgLayout)
        mSalereMarkTxt = mFooterView.findViewById(R.id.mSalereMarkTxt)

        //买家备注
        mBuyUserMarkTxt = mFooterView.findViewById(R.id.mBuyUserMarkTxt)
        mBuyUserMsgLayout = mFooterView.findViewById(R.id.mBuyUserMsgLayout)
    }

    /**
     * 初始化头部
     */
    private fun initHeaderView() {
        mHeaderView = LayoutInflater.from(this)
                .inflate(R.layout.card_order_details_header_item_layout, null)
        mTypeTitleTxt = mHeaderView.findViewById(R.id.mTypeTitleTxt)
        mCopyTxt = mHeaderView.findViewById(R.id.mCopyTxt)
        mPromptTxt = mHeaderView.findViewById(R.id.mPromptTxt)

        mCardOrderDetailChildListAdapter.addHeaderView(mHeaderView)
        mCopyTxt.setOnClickListener { copyOrderInfo() }
    }

    /**
     * 初始化监听
     */
    private fun initLinstener() {
        // throttleFirst keeps the first tap and drops any further taps within the next 2 seconds;
        // the same pattern guards both bottom buttons.
        RxViewClicks
                .clicks(binding.mHeadLayout.otherBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    ChatManager.getInstance().startChatByType(6)
                }
        //物流单号与订单备注弹窗
        logisticsPopup = CardInputLogisticsPopupWindow(self).apply {
            setCardInputLogisticsPopupInterface { logisticsName, logisticsNo ->
                mPresenter?.parseTriple(orderId, logisticsNo, logisticsName)
            }
        }
        remarkPopup = CardInputRemarkPopupWindow(self).apply {
            setCardInputRemarkPopupInterface { remark -> mPresenter?.parsePair(orderId, remark) }
        }
        //左按钮
        RxViewClicks
            .clicks(binding.mLogisticCheckBtn)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Buyer mode opens the order's tracking web page with orderId in the query; seller
                // mode opens the remark popup.
                if (buyOrder) {
                    WebActivity.launchWithShareFlags(self, "https://h5.cardshop.example/cardwebapp/index.html#/order/express?id=$orderId", false, true)
                } else {
                    ActionSheetDialog.PopupBuilder(this).asCustom(remarkPopup).show()
                }

            }
        //右按钮
        RxViewClicks
            .clicks(binding.mConfirmBtn)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
            // Buyer mode calls parseDetail for this order, which this button's label presents as
            // confirming receipt; seller mode opens the tracking-number popup.
            if (buyOrder) {
                mPresenter?.parseDetail(orderId)
            } else {
                ActionSheetDialog.PopupBuilder(self).asCustom(logisticsPopup).show()
            }

            }


    }

    /**
     * Hands the list to the logistics popup with an unchecked cast to CardExpressBean.
     */
    override fun showLogisticsList(list: List<*>?) {
        logisticsPopup?.setList(list as List<CardExpressBean>?)
    }

    /**
     * These view callbacks are deliberately left empty here.
     */
    override fun hideProgressDialog() {}
    override fun showProgressDialog(waitMsg: String) {}
    override fun showToast(msg: String) {}
    /**
     * 复制订单信息
     */
    private fun copyOrderInfo() {
        // Puts the name, phone and address text from copyText on the clipboard as plain text, then
        // shows a toast.
        val cm = self.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Shop_Label", copyText)
        cm.setPrimaryClip(mClipData)
        ToastUtils.show("复制成功")
    }

    override fun hideKeybord() {}

    override fun initPresenter(): BasePresenter<*, *> {
        return ShipmentPresenter.create()
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardOrderDetailBinding {
        return ActivityCardOrderDetailBinding.inflate(inflater)
    }

    /**
     * Only relabels the left button; it does not show any empty state.
     */
    override fun showEmpty() {
        binding.mLogisticCheckBtn.text = "修改订单备注"
    }

    /**
     * Hides the bottom button bar and opens CardOrderPageActivity through its launcher with 3 and
     * null.
     */
    override fun showRetry() {
        binding.mBottomBtnLayout.visibility = View.GONE
        CardOrderPageActivity.launcher.start(this, 3, null)
    }

    /**
     * Only relabels the right button; it shows no error view.
     */
    override fun showNetworkError() {
        binding.mConfirmBtn.text = "修改物流单号"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the extra is missing, and calling toString() on null
        // gives the text "null" rather than an empty id.
        orderId = intent.getStringExtra("card_order_id_key").toString()
        buyOrder = intent.getBooleanExtra("CARD_ORDER_TYPE_KEY", true)
        // The adapter must exist before initHeaderView and initFooterView, because both attach
        // their views to it.
        mCardOrderDetailChildListAdapter = CardOrderDetailChildListAdapter(R.layout.card_order_detail_child_list_adapter_item, ArrayList())
        mCardOrderDetailChildListAdapter.setBuyOrder(buyOrder)
        binding.mOrdersRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mOrdersRecyclerView.adapter = mCardOrderDetailChildListAdapter

        initHeaderView()
        initFooterView()
        initLinstener()


        // Buyer mode calls update and seller mode calls load with the order id; start() is called
        // in both modes, after that call.
        if (buyOrder) {
            mPresenter?.update(orderId)
        } else {
            mPresenter?.load(orderId)
        }
        mPresenter?.start()
    }

    override fun showLogisticsOrder(shipments: CardLogisticsOrderBean?, buyOrder: Boolean) {
        // The mode is set before the null check, so even a null order switches what the bottom
        // buttons do.
        this.buyOrder = buyOrder
        if (shipments == null) return
        bindStatusHeader(shipments)

        //初始化备注
        this.remarkPopup?.setInitValue(StringUtils2.nullToEmpty(shipments.saleRemark))
        //地址
        mHeaderView.findViewById<ZMTextView>(R.id.mUserNameTxt).text = StringUtils2.nullToEmpty(shipments.name)
        mHeaderView.findViewById<ZTextView>(R.id.mUserPhoneTxt).text = StringUtils2.nullToEmpty(shipments.mobile)
        mHeaderView.findViewById<ZTextView>(R.id.mAddressMsgTxt).text = StringUtils2.nullToEmpty(shipments.showAddress)
        // Joins the name, mobile and address with single spaces, turning null parts into empty
        // text; e.g. a null name gives " 138… address" with a leading space.
        copyText = "${StringUtils2.nullToEmpty(shipments.name)} ${StringUtils2.nullToEmpty(shipments.mobile)} ${StringUtils2.nullToEmpty(shipments.showAddress)}"
        // Buyer mode hides the copy link and shows totalAmount; seller mode shows the copy link
        // and uses totalFee for the same row.
        if (buyOrder) {
            mCopyTxt.visibility = View.GONE
            mFooterView.findViewById<AppOrdersMsgLayout>(R.id.mPayMaountLabout).setValueValue(StringUtils2.formatPrice(shipments.totalAmount).toString())
        } else {
            mCopyTxt.visibility = View.VISIBLE
            mFooterView.findViewById<AppOrdersMsgLayout>(R.id.mPayMaountLabout).setValueValue(StringUtils2.formatPrice(shipments.totalFee).toString())
        }
        mFooterView.findViewById<AppOrdersMsgLayout>(R.id.mPayTotalPriceLayout).setValueValue(StringUtils2.formatPrice(shipments.realPayAmount))
        val postFee = StringUtils2.toDouble(shipments.postFee)
        // The shipping fee row appears only for a positive fee; zero or a negative value hides it.
        if (postFee > 0) {
            mPayExpressFeeLabout.visibility = View.VISIBLE
            mPayExpressFeeLabout.setValueValue(StringUtils2.formatPrice(postFee).toString())
        } else {
            mPayExpressFeeLabout.visibility = View.GONE
        }
        this.logisticsPopup?.setDefaultName(shipments.trackType)
        //订单信息
        mOrderCodeLayout.setValueValue(shipments.shipmentNo)
        setAppOrdersMsgLayoutData(mOrderTypeLayout, shipments.trackType)
        setAppOrdersMsgLayoutData(mOrderWLNoLayout, shipments.trackNumber)
        setAppOrdersMsgLayoutData(mOrderCreateTimeLayout, StringUtils2.nullToEmpty(shipments.createTime))
        setAppOrdersMsgLayoutData(mOrderFhTimeLayout, StringUtils2.nullToEmpty(shipments.shipDate))
        setAppOrdersMsgLayoutData(mOrderReceiveTimeLayout, StringUtils2.nullToEmpty(shipments.receiptDate))
        //买家备注
        shipments.remark.takeIf { !TextUtils.isEmpty(it) }?.let {
            mBuyUserMsgLayout.visibility = View.VISIBLE
            mBuyUserMarkTxt.text = shipments.remark
        } ?: run {
            mBuyUserMsgLayout.visibility = View.GONE
        }

        // The mode-specific binding runs last, so its button labels and bottom-bar visibility are
        // the ones that end up on screen.
        if (buyOrder) {
            bindBuyerOrder(shipments)
        } else {
            bindSellerOrder(shipments)
        }

    }

    /**
     * 绑定状态
     */
    private fun bindStatusHeader(bean: CardLogisticsOrderBean) {
        // id is assigned in every branch, so the val is definitely initialised. Status 2 shows
        // "awaiting shipment", 6 "shipped" and 7 "received"; any other value falls back to the
        // status-2 icon and text.
        val id: Int
        val text: String = when (StringUtils2.toInt(bean.status)) {
            2 -> {
                id = R.mipmap.muser_order_detail_out_of_stock_icon
                "待发货"
            }
            6 -> {
                id = R.mipmap.muser_order_detail_send_out_icon
                "已发货"
            }
            7 -> {
                id = R.mipmap.muser_order_detail_success_icon
                "已收货"
            }
            else -> {
                id = R.mipmap.muser_order_detail_out_of_stock_icon
                "待发货"
            }
        }
        mTypeTitleTxt.text = text
        ImageLoader.loadImageInActivity(self, mHeaderView.findViewById<ImageView>(R.id.mTypeImg),id)
    }

    /**
     * 绑定购卡订单
     */
    private fun bindBuyerOrder(shipments: CardLogisticsOrderBean?) {
        mPromptTxt.visibility = View.GONE
        binding.mLogisticCheckBtn.text = "查看物流"
        binding.mConfirmBtn.text = "确认收货"
        //优惠金额
        val couponAmount = StringUtils2.toDouble(shipments?.couponAmount)
        // A positive coupon is shown as a minus-prefixed price, e.g. 5.0 gives "- " followed by
        // the formatted 5.0; zero hides the row.
        if (couponAmount > 0) {
            mCouponLayout.setValueValue("- ${StringUtils2.formatPrice(couponAmount)}")
            mCouponLayout.visibility = View.VISIBLE
        } else {
            mCouponLayout.visibility = View.GONE
        }

        // In buyer mode the bottom bar shows only at status 6, the shipped state in which receipt
        // can be confirmed.
        when (StringUtils2.toInt(shipments?.status)) {
            6 -> {
                binding.mBottomBtnLayout.visibility = View.VISIBLE
            }
            else -> binding.mBottomBtnLayout.visibility = View.GONE
        }
    }

    /**
     * 绑定售卡订单
     */
    private fun bindSellerOrder(shipments: CardLogisticsOrderBean?) {
        //提示
        val latestShipmentTime = StringUtils2.toLong(shipments?.latestShipmentTime)
        val notRetumAmount = StringUtils2.toDouble(shipments?.notRetumAmount)
        // The deadline prompt shows only when both the deadline and the amount are positive; the
        // formatted time and the amount are coloured through font tags.
        if (latestShipmentTime > 0 && notRetumAmount > 0) {
            mPromptTxt.visibility = View.VISIBLE
            // From API 24 the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used; older
            // devices use the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mPromptTxt.text = Html.fromHtml(
                    "<font color='#FFCD4C'>" + DateUtils2.formatTime(latestShipmentTime) + "</font> 后未处理将视为卖而不发，扣除保证金 <font color='#FFCD4C'>" + notRetumAmount + "</font>"
                    , Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                mPromptTxt.text = Html.fromHtml(
                    "<font color='#FFCD4C'>" + DateUtils2.formatTime(latestShipmentTime) + "</font> 后未处理将视为卖而不发，扣除保证金 <font color='#FFCD4C'>" + notRetumAmount + "</font>"
                )
            }
        } else {
            mPromptTxt.visibility = View.GONE
        }
        //备注
        shipments?.saleRemark?.takeIf { !TextUtils.isEmpty(it) }?.let {
            mSaleUserMsgLayout.visibility = View.VISIBLE
            mSalereMarkTxt.text = it
        } ?: run {
            mSaleUserMsgLayout.visibility = View.GONE
        }

        // In seller mode the bottom bar shows only at status 2, awaiting shipment.
        when (StringUtils2.toInt(shipments?.status)) {
            2 -> {
                binding.mBottomBtnLayout.visibility = View.VISIBLE
            }
            else -> binding.mBottomBtnLayout.visibility = View.GONE
        }
        // The seller labels are set whatever the status, including when the bar is hidden.
        binding.mLogisticCheckBtn.text = "添加订单备注"
        binding.mConfirmBtn.text = "填写物流单号"
    }

    override fun showLogistics(shipmentDetails: ArrayList<Any>?, gimoId: String?) {
        // A null list is ignored, so the rows already shown stay; gimoId is handed to the adapter
        // before the rows are bound.
        if (shipmentDetails == null) return
        mCardOrderDetailChildListAdapter.setGimoId(gimoId)
        this.shipmentDetails = shipmentDetails as List<CardOrderDetailBean>
        bindChildList()
    }

    private fun bindChildList() {
        // For e.g. 20 items, the header reads "共 20 项", the first 15 are shown and expand is
        // offered; 10 items are all shown and the load area is hidden. A null or empty list only
        // hides the load area, leaving the old rows and count as they were.
        shipmentDetails?.takeIf { it.isNotEmpty() }?.let {
            val size = it.size
            mHeaderView.findViewById<ZTextView>(R.id.mCollectionNumTxt).text = "共 $size 项"
            clearChildList()
            if (size > 15) {
                mLoadLayout.visibility = View.VISIBLE
                mLoadMoreBtn.visibility = View.VISIBLE
                mRetractBtn.visibility = View.INVISIBLE
                mCardOrderDetailChildListAdapter.addData(it.subList(0, 15))
            } else {
                mLoadLayout.visibility = View.GONE
                mCardOrderDetailChildListAdapter.addData(it)
            }
        } ?: run {
            mLoadLayout.visibility = View.GONE
        }
    }

    /**
     * 设置订单信息项数据
     */
    private fun setAppOrdersMsgLayoutData(msgLayout: AppOrdersMsgLayout, value: String?) {
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the row.
        if (!TextUtils.isEmpty(value)) {
            msgLayout.visibility = View.VISIBLE
            msgLayout.setValueValue(value)
        } else {
            msgLayout.visibility = View.GONE
        }
    }
}
