/*
 * Lets the user settle the delivery and payment of market orders before paying. It builds a total
 * from order prices, the freight, the coupon and the insured value, then hands off to the payment
 * activity. The entry point is start(), which passes a MarketToPayParamBean and, optionally, one
 * CardBuyOrderDetailBean. initView asks the presenter for orders, address, freight, coupon and
 * insured-value data, and results come back through the CardBuyOrderView callbacks. Each callback
 * writes into deliveryParam and calls refreshTotalPrice. The confirm button checks the address
 * first. Then it either pays at once, or asks the presenter for the order status when a detail
 * bean with an id exists.
 */
package com.ralmetro.mvp.ui.activity

import market.ui.FreightSelectAdapter
import market.ui.FreightsListener
import market.ui.MarketAuctionAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import com.syvazo.bean.CardBuyOrderDetailBean
import com.syvazo.bean.CardUserCouponBean
import com.syvazo.bean.params.CardToPayParamBean
import com.syvazo.mvp.ui.activity.CardUserRechargeOrderPayActivity
import com.syvazo.mvp.ui.customview.CardCouponBottomFragment
import com.ralmetro.bean.MarketFreightsBean
import com.ralmetro.bean.params.MarketToPayParamBean
import com.online.module.mvp.ui.activity.BUserAddAddressActivity
import com.online.module.mvp.ui.widgets.BUserDispatchOnlineView
import com.lansalix.www.R
import com.lansalix.www.bean.Address
import com.lansalix.www.databinding.ActivityMarketDeliveryMethodBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.www.ui.setting.SelectAddressActivity
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.api.BasePresenter2
import app.card.api.CardBalanceApi
import app.card.api.CardBuyOrderView
import app.dialog3.DialogManager
import app.dialog3.MessageDialog
import app.market.CardBuyOrderPresenter
import app.rx.RxViewClicks
import app.util2.LogUtils
import app.util2.StatusBarUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import java.util.concurrent.TimeUnit

class MarketDeliveryMethodActivity : BaseBindingMVPCompatActivity<ActivityMarketDeliveryMethodBinding, BasePresenter2, CardBalanceApi>(), CardBuyOrderView {
    /**
     * Flow adapter for the freight choices; it is filled by showFreightList, and its
     * FreightsListener reapplies the chosen freight.
     */
    private var sendTypeAdapter: FreightSelectAdapter? = null

    /**
     * Shared state that almost every callback updates (fees, coupon id, freight, ids); toPay
     * copies it into the payment bean.
     */
    private var deliveryParam: MarketToPayParamBean? = null
    private var address: Address? = null
    /**
     * Set when the user leaves to add a new address, so that onRestart knows to reload the address
     * list once.
     */
    private var addressAdded: Boolean = false
    /**
     * Last total computed by refreshTotalPrice, never below 0; it is sent as payTotalAmount.
     */
    private var payTotal: Double = 0.0

    private var noAbroadDialog: MessageDialog? = null
    private var detailBean: CardBuyOrderDetailBean? = null
    private var couponList: List<CardUserCouponBean>? = null // 优惠券列表
    private var selectedCoupon: CardUserCouponBean? = null // 当前选中的优惠券
    private var auctionAdapter: MarketAuctionAdapter? = null
    /**
     * Alias for this, used where a lambda or anonymous object needs the activity itself.
     */
    private val self = this
    /**
     * Holds only userAddressId, which refreshAddressInfo writes and openAddressSelect reads to
     * preselect the current address.
     */
    private val params: MutableMap<String, Any> = mutableMapOf<String, Any>()

    /**
     * Throws away any earlier dialog before building a new one, so repeated taps never stack
     * prompts. Confirm reopens address selection, and cancel leaves the screen.
     */
    private fun showNoAbroadDialog() {
        noAbroadDialog?.apply {
            if (isShowing) dismiss()
            noAbroadDialog = null
        }
        noAbroadDialog = MessageDialog.Builder(self, 6)
            .setTitle("提示")
            .setContent(resources.getString(R.string.no_abroad))
            .setContentGravity(Gravity.CENTER_HORIZONTAL)
            .setContentAlign(3)
            .setOkText("确定")
            .setCancelText("取消")
            .setPositiveListener { dialog ->
                openAddressSelect()
                noAbroadDialog!!.dismiss()
            }
            .setNegativeListener { dialog ->
                noAbroadDialog!!.dismiss()
                finish()
            }
            .create()
        noAbroadDialog!!.show()
    }

    /**
     * Status bar setup runs here, before the layout is inflated.
     */
    override fun initBinding(inflater: LayoutInflater): ActivityMarketDeliveryMethodBinding {
        StatusBarUtils.init(this)
        return ActivityMarketDeliveryMethodBinding.inflate(inflater)
    }

    /**
     * Callbacks such as showOrderDetails and showFreightList arrive from this presenter through
     * CardBuyOrderView.
     */
    override fun initPresenter(): BasePresenter<*, *> {
        return CardBuyOrderPresenter.create()
    }

    /**
     * Reads the launch extras written by start(); without the param bean nothing can be priced, so
     * the screen closes at once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        deliveryParam = intent.getParcelableExtra("MARKET_DELIVERY_PARAM_KEY")
        detailBean = intent.getSerializableExtra("MARKET_DETAIL_OBJ_KEY") as CardBuyOrderDetailBean?

        if (null == deliveryParam) {
            ToastUtils.show("选择支付数据有误，请返回重新选择")
            finish()
            return
        }

        // 顶部listview
        auctionAdapter = MarketAuctionAdapter(self, ArrayList())
        binding.mAuctionListView.setAdapter(auctionAdapter)
        // 快递列表
        sendTypeAdapter = FreightSelectAdapter(self, ArrayList<MarketFreightsBean?>())
        binding.mSendTypeLayout.setFlowViewAdapter(sendTypeAdapter)
        binding.mSendTypeLayout.setHorizontalSpace(
            resources
                .getDimension(CommonR.dimen.qb_px_10).toInt()
        )
        binding.mMenuOnlineView.register(self)
        // With a detail bean, the single order is shown straight away from the extra, so prices
        // appear before the detail request returns.
        if (null != detailBean) {
            val beans = ArrayList<CardBuyOrderDetailBean?>()
            beans.add(detailBean!!)
            val detailId = StringUtils2.getStrValue(detailBean!!.id)
            showOrderDetails(beans)

            if (mPresenter != null) mPresenter!!.loadOrderDetail(detailId)
        } else {
            // Without a detail bean, the orders come from the id string carried in the param bean.
            val ids = StringUtils2.getStrValue(deliveryParam!!.ids)
            if (mPresenter != null) mPresenter!!.loadPayList(deliveryParam!!.ids)
            if (mPresenter != null) mPresenter!!.loadOrderList(ids)
        }
        // When the user picks another freight in the flow layout, it goes through the same pricing
        // path as the first freight, and the views are rebuilt.
        sendTypeAdapter?.setListener(object : FreightsListener {
            override fun onFreightsLoaded(bean: MarketFreightsBean?) {
                applyFreightInfo(bean)
                binding.mSendTypeLayout.clearViews()
            }
        })
        initListener()
    }

    /**
     * Copies one freight option into deliveryParam, recomputes the total and switches the screen
     * between express and 暂存 modes. A null bean leaves only whatever the StringUtils2 defaults
     * give.
     */
    private fun applyFreightInfo(marketFreightsBean: MarketFreightsBean?) {
        val deliveryMethod: String?
        val expressName: String
        // A collect value of 1 means the method is named by expressName, and a zero fee is shown
        // as pay-on-receipt; any other value uses expressCompany, and a zero fee shows as free
        // shipping.
        val collect = StringUtils2.getIntegerValue(marketFreightsBean?.collect)
        deliveryMethod = if (collect != null && collect == 1) {
            StringUtils2.getStrValue(marketFreightsBean?.expressName)
        } else {
            StringUtils2.getStrValue(marketFreightsBean?.expressCompany)
        }
        val price = StringUtils2.getDoubleValue(marketFreightsBean?.expressFee)
        deliveryParam?.freightId = StringUtils2.getStrValue(marketFreightsBean?.id)
        deliveryParam?.deliveryMethod = deliveryMethod
        deliveryParam?.deliveryFee = price
        expressName = StringUtils2.getStrValue(marketFreightsBean?.expressName)
        deliveryParam?.deliveryExpressName = expressName
        refreshTotalPrice()
        // The pricing above runs even after destroy, but no views are touched then.
        if (isDestroyed) {
            return
        }
        if (price > 0) {
            binding.mMenuOnlineView.setLogisticFee(StringUtils2.formatPrice(price))
        } else {
            binding.mMenuOnlineView.setLogisticFee(if (collect != null && collect == 1) "签收时到付" else "免运费")
        }
        // A change of freight always clears the insured value, because the insurance quote depends
        // on the express name.
        deliveryParam?.insureFee = 0.0
        binding.mMenuOnlineView.setKeepFee("")
        binding.mMenuOnlineView.setEdiText("")
        // For a method starting with 暂存, the address, insurance and delivery-method sections are
        // hidden. toPay later sends a fixed placeholder address in that case.
        if (deliveryMethod.startsWith("暂存")) {
            binding.mAddressLayout.refreshLayout(166)
            binding.mMenuOnlineView.setVisibility(View.GONE)
            binding.mOrderPSFSLayout.setVisibility(View.GONE)
        } else {
            binding.mMenuOnlineView.setVisibility(View.VISIBLE)
            binding.mOrderPSFSLayout.setVisibility(View.VISIBLE)
            binding.mAddressLayout.setAddress(address)
            // Insured-value input is offered only when the express name contains 顺丰 or EMS.
            if (!expressName.contains("顺丰") && !expressName.contains("EMS")) {
                binding.mMenuOnlineView.hiddenBJFView(true)
            } else {
                binding.mMenuOnlineView.hiddenBJFView(false)
            }
        }
    }

    /**
     * Builds the payment bean from deliveryParam and payTotal, so refreshTotalPrice must already
     * have run with the current coupon and freight.
     */
    private fun toPay() {
        val bean = CardToPayParamBean()
        val expressName = StringUtils2.getStrValue(deliveryParam?.deliveryExpressName)
        if (expressName.startsWith("暂存")) {
            val tempAddress = Address()
            tempAddress.id = "10"
            bean.address = tempAddress
        } else {
            bean.address = address
        }
        bean.fromPayType = 7
        bean.payTotalAmount = payTotal
        bean.freightId = deliveryParam?.freightId
        bean.ids = deliveryParam?.ids
        bean.deliveryMethod = deliveryParam?.deliveryMethod
        bean.insureFee = deliveryParam?.insureFee
        bean.couponId = deliveryParam?.couponId
        CardUserRechargeOrderPayActivity.start(self, bean)
        // Only the single-order flow closes this screen after handing off; the list flow keeps it
        // on the back stack.
        if (null != detailBean) finish()
    }

    // 选中优惠券
    private fun selectCoupon(couponBean: CardUserCouponBean?) {
        // isCheck on the bean decides everything: a bean with isCheck false is kept as
        // selectedCoupon but gives no discount and sends an empty couponId.
        selectedCoupon = couponBean
        val check = StringUtils2.getBooleanValue(couponBean?.isCheck)
        binding.mCardCouponTitleView.setChecked(check)
        deliveryParam?.couponId = if (check) StringUtils2.getStrValue(couponBean?.couponId) else ""
        refreshTotalPrice()
    }

    /**
     * Request code 1001 is matched in onActivityResult; the stored address id, when present, lets
     * the picker mark the current address.
     */
    private fun openAddressSelect() {
        val intent = Intent(self, SelectAddressActivity::class.java)
        intent.putExtra("fromDispatch", true)
        intent.putExtra("isExitban", false)
        val addressID = params.get("userAddressId") as String?
        if (!TextUtils.isEmpty(addressID)) {
            intent.putExtra("address_Id", addressID)
        }
        startActivityForResult(intent, 1001)
    }

    /**
     * Total = payAmount + serviceFee + deliveryFee − discount, where the discount is capped at
     * payAmount + serviceFee. Example: amounts of 100, 5 and 12 with a checked coupon of 20 give a
     * discount of 20 and a total of 97. A coupon of 150 gives a discount of 105 and a total of 12,
     * so a coupon never reduces the delivery fee. The insured value is not part of this total.
     */
    private fun refreshTotalPrice() {
        val payAmount = StringUtils2.getDoubleValue(deliveryParam?.payAmount)
        val serviceFee = StringUtils2.getDoubleValue(deliveryParam?.serviceFee)
        val deliveryFee = StringUtils2.getDoubleValue(deliveryParam?.deliveryFee)
        val couponPrice = if (StringUtils2.getBooleanValue(selectedCoupon?.isCheck))
            StringUtils2.getDoubleValue(selectedCoupon?.favorablePrice)
        else 0.0
        val payPrice = minOf(couponPrice, payAmount!! + serviceFee!!)
        // 显示优惠券抵扣的金额明细
        if (payPrice > 0) {
            binding.mCardCouponDeductTxt.visibility = View.VISIBLE
            binding.mCardCouponDeductTxt.setText(-payPrice)
        } else {
            binding.mCardCouponDeductTxt.visibility = View.GONE
        }
        payTotal = payAmount + serviceFee + deliveryFee!! - payPrice
        // 优惠券最低到0元
        if (payTotal < 0) payTotal = 0.0
        binding.mToNextBtn.text = "确认支付 ${StringUtils2.formatPrice(payTotal)}"
        binding.mMenuOnlineView.setPayPriceTotal(payTotal)
    }

    private fun initListener() {
        // throttleFirst drops repeat taps within 2 seconds, so one payment is not started twice.
        RxViewClicks.clicks(binding.mToNextBtn)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (null == address) {
                    ToastUtils.show("请选择发货地址")
                    return@subscribe
                }
                // 地区为 2 或 3 时弹出境外提示
                val region = StringUtils2.getStrValue(address?.region)
                if ("2" == region || "3" == region) {
                    showNoAbroadDialog()
                    return@subscribe
                }
                // The address is stored in deliveryParam only after the address and region checks
                // pass. A null deliveryParam makes the tap do nothing.
                deliveryParam?.address = address
                if (null == deliveryParam) {
                } else if (null == detailBean || TextUtils.isEmpty(detailBean!!.id)) {
                    // With no detail id the payment starts at once. Otherwise the presenter checks
                    // the order status first, and onOrderIdReceived is the callback that goes on
                    // to toPay.
                    toPay()
                } else if (mPresenter != null) {
                    mPresenter!!.loadOrderStatus(StringUtils2.getStrValue(detailBean!!.id))
                }
            }
        // Adding an address is a plain startActivity with no result; the flag makes onRestart
        // reload the list instead.
        binding.mAddressLayout.setAddAddressListener {
            val intent = Intent(mContext, BUserAddAddressActivity::class.java)
            startActivity(intent)
            addressAdded = true
        }

        binding.mAddressLayout.setAddressClickListener { openAddressSelect() }
        binding.mToOpenLimitTxt.setOnClickListener {
            WebActivity.launchWithShareFlags(
                self,
                "https://h5.market.example/market/index.html#/pages/product/freightGuide",
                false,
                true
            )
        }

        // 优惠券标题
        binding.mCardCouponTitleView.setOnClickListener {
            // The title acts as a toggle. If any coupon is checked, all are unchecked and the
            // discount is removed. If none is, the last selected coupon (or else the first
            // non-null one) becomes the only checked coupon.
            couponList?.apply {
                if (this.isEmpty()) return@apply
                for (bean in this) {
                    if (StringUtils2.getBooleanValue(bean?.isCheck)) {
                        for (coupon in this) {
                            coupon?.isCheck = false
                        }
                        // 取消选中的优惠券
                        deliveryParam?.couponId = ""
                        binding.mCardCouponTitleView.setChecked(false)
                        refreshTotalPrice()
                        return@setOnClickListener
                    }
                }
                val target = selectedCoupon ?: this.find { it != null } ?: return@setOnClickListener
                this.forEach { it?.isCheck = false }
                target.isCheck = true
                selectCoupon(target)
            }
        }
        // The bottom sheet receives the same list objects, so its selection reaches selectCoupon
        // through the listener.
        binding.mCardCouponRightLayout.setOnClickListener {
            couponList ?: return@setOnClickListener
            val dialogFragment = CardCouponBottomFragment.newInstance(couponList!!)
            val tag = "CardCouponBottomFragment"
            dialogFragment.show(supportFragmentManager, tag)
            dialogFragment.setCurrentLayoutHeight(resources.getDimension(CommonR.dimen.qb_px_347).toInt())
            dialogFragment.setListener { bean -> selectCoupon(bean) }
        }


        binding.mMenuOnlineView.setListener(object : BUserDispatchOnlineView.OnKeepPriceEditListener {
            override fun onInPutString(input: String) {
                // Empty input, or input starting with a dot, counts as no insured value and resets
                // the fee and the field.
                if (TextUtils.isEmpty(input) || input.indexOf(".") == 0) {
                    deliveryParam?.insureFee = 0.0
                    binding.mMenuOnlineView.setKeepFee("")
                    binding.mMenuOnlineView.setEdiText("")
                    return
                }
                // A quote needs the express name set by applyFreightInfo; without it the user is
                // told to choose again.
                if (deliveryParam == null || TextUtils.isEmpty(deliveryParam?.deliveryExpressName)) {
                    MessageDialog.Builder(self, 1)
                        .setTitle("")
                        .setContent("快递信息有误，请重新选择！")
                        .setPositiveListener { dialog -> dialog.dismiss() }
                        .create()
                        .show()
                    return
                }
                // The quote returns in onSupportMoney.
                mPresenter?.getSupportMoney("${deliveryParam?.deliveryExpressName}", input)
            }


            override fun onKeepPriceClick() {
                MessageDialog.Builder(self, 1)
                    .setTitle("保价费说明")
                    .setContent("保价是为了防止藏品在物流过程中产生的损耗丢失问题。保价费收费标准如下：<p/>" +
                        "*顺丰速运最低保额1000元，最高保额100万，保价费率统一为0.5%，保价费由快递公司直接上门收取。<p/>" +
                        "*EMS 最低保额200元，最高保额5万，保价费率统一为0.5%。<p/>" + "*EMS（港澳台&海外）：最低保额125元，最高保额2万，最低保费1元，保价费率统一为0.8%。")
                    .setCancelText("取消")
                    .setHtml(true)
                    .setCancelable2(true)
                    .setPositiveListener { dialog -> dialog.dismiss() }
                    .create()
                    .show()
            }

            override fun onSoftInputChange(moveHeight: Int) {
                LogUtils.logInfo("========>>:moveHeight:$moveHeight")
                // Moves the delivery layout up by the keyboard height so that the input field
                // stays visible.
                binding.mRLSendLayout.animate().translationY((-moveHeight).toFloat()).setDuration(250).setInterpolator(OvershootInterpolator(0f)).start()
            }
        })
    }

    override fun showMessage(msg: String) {
        DialogManager.getInstance().showPrompt(self, msg)
    }

    /**
     * A null address still clears the address layout and the stored address, but it triggers no
     * default-address request.
     */
    override fun onAddressSelected(address: Address?) {
        binding.mAddressLayout.setAddress(address)
        this.address = address
        address ?: return
        refreshAddressInfo()
    }

    // 刷新地址信息
    private fun refreshAddressInfo() {
        // 刷新运费
        params["userAddressId"] = StringUtils2.getStrValue(address?.id)
        binding.mAddressLayout.setAddress(address)
        // Records the chosen address id for the picker's preselection. It then sends the seller id
        // and the address id to the presenter.
        mPresenter?.setDefaultAddress(StringUtils2.getStrValue(deliveryParam?.saleUserId), StringUtils2.getStrValue(address?.id))
    }

    /**
     * Sums endPrice into payAmount and fee into serviceFee over all orders, with each missing
     * value taken as the StringUtils2 default. It then asks for the address list, so the address
     * step always follows the order data.
     */
    override fun showOrderDetails(list: ArrayList<CardBuyOrderDetailBean?>?) {
        if (list == null || list.isEmpty()) return
        auctionAdapter?.setDataList(list as ArrayList<Any>)
        var dealPrice = 0.0
        var fee = 0.0
        for (element in list) {
            dealPrice += StringUtils2.getDoubleValue(element?.endPrice)!!
        }
        for (element in list) {
            fee += StringUtils2.getDoubleValue(element?.fee)!!
        }
        binding.mDealPriceTxt.setText(dealPrice)
        binding.mServerFeeTxt.setText(fee)
        deliveryParam?.payAmount = dealPrice
        deliveryParam?.serviceFee = fee
        refreshTotalPrice()
        // 请求地址信息
        mPresenter?.loadAddressList()
    }

    /**
     * These CardBuyOrderView callbacks are left empty here, so presenter toasts and progress calls
     * show nothing on this screen.
     */
    override fun showToast(msg: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideKeybord() {
    }

    // 收到下单返回的订单号
    override fun onOrderIdReceived(orderId: String?) {
        // The received order id replaces deliveryParam.ids before payment, so the payment bean
        // carries it.
        deliveryParam?.ids = StringUtils2.getStrValue(orderId)
        toPay()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the address picker started by openAddressSelect are handled. The picker
        // returns the whole Address object under the "addressId" key.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                val parcelableExtra = data.getParcelableExtra<Address>("addressId")
                if (null != parcelableExtra) {
                    address = parcelableExtra
                    refreshAddressInfo()
                }
            }
        }
    }

    /**
     * Runs on return from the add-address screen; the flag is cleared first, so later restarts do
     * not reload.
     */
    override fun onRestart() {
        super.onRestart()
        if (addressAdded) {
            addressAdded = false
            if (mPresenter != null) mPresenter!!.loadAddressList()
        }
    }

    /**
     * The first freight is preselected and priced before the adapter gets the list, so the total
     * is set without any user action.
     */
    override fun showFreightList(list: MutableList<MarketFreightsBean?>?) {
        if (list == null || list.isEmpty()) return
        if (isDestroyed) {
            return
        }
        val freightsBean = list[0] ?: return
        freightsBean.isSelect = true
        applyFreightInfo(freightsBean)


        sendTypeAdapter?.setFreights(list)
        binding.mSendTypeLayout.clearViews()
    }

    /**
     * An empty or null list hides the coupon rows and prices without a discount. Otherwise the
     * first coupon is checked and applied, and the other coupons keep whatever check state they
     * arrived with.
     */
    override fun showCouponList(listData: MutableList<CardUserCouponBean>?) {
        couponList = listData
        if (listData == null || listData.isEmpty()) {
            binding.mCardCouponLayout.setVisibility(View.GONE)
            binding.mCouponLineView.setVisibility(View.GONE)
            selectedCoupon = null
            deliveryParam?.couponId = ""
            refreshTotalPrice()
            return
        }
        val bean = listData[0] ?: return
        bean?.isCheck = true
        binding.mCardCouponLayout.setVisibility(View.VISIBLE)
        binding.mCouponLineView.setVisibility(View.VISIBLE)
        selectCoupon(bean)
    }

    override fun onSupportMoney(
        successNet: Boolean,
        keepAmount: Double?,
        detail: String?,
    ) {
        // A failed quote clears both the insure fee and the insured price and shows the server
        // detail. A successful quote stores the fee, marked as paid on delivery, and leaves
        // payTotal unchanged.
        if (!successNet) {
            deliveryParam?.insureFee = 0.0
            deliveryParam?.insuredPrice = 0.0
            binding.mMenuOnlineView.setKeepFee("")
            binding.mMenuOnlineView.setEdiText("")
            ToastUtils.show(StringUtils2.getStrValue(detail))
        } else {
            binding.mMenuOnlineView.setKeepFee("${StringUtils2.formatPrice(keepAmount)}(签收时到付)")
            deliveryParam?.insureFee = StringUtils2.getDoubleValue(keepAmount)
        }
    }

    companion object {
        /**
         * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. The detail
         * bean is put in only when it is present, and initView then picks the single-order or list
         * flow from it.
         */
        fun start(context: Context, deliveryMethodBean: MarketToPayParamBean, detailBean: CardBuyOrderDetailBean?) {
            val intent = Intent(context, MarketDeliveryMethodActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("MARKET_DELIVERY_PARAM_KEY", deliveryMethodBean)
            if (null != detailBean) {
                intent.putExtra("MARKET_DETAIL_OBJ_KEY", detailBean)
            }
            context.startActivity(intent)
        }
    }
}
