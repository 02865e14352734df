/*
 * Shows an order confirmation screen for paying for card items, driven by a CardToPayParamBean
 * passed in the launching intent. initView computes the total as pay amount plus delivery fee. It
 * then lists order rows in a RecyclerView with an inflated header for the address and a footer for
 * amounts, delivery method and coupon. The showGrades and showGradeList callbacks fill the rows
 * and the coupon list, and the first coupon is preselected. Picking or toggling a coupon
 * recomputes the discount and writes couponId and payTotalAmount back into the shared payParam.
 * The throttled confirm button hands that same payParam to the recharge pay screen.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardBuyOrderPayBean
import com.syvazo.bean.CardUserCouponBean
import com.syvazo.bean.params.CardToPayParamBean
import com.syvazo.mvp.ui.adapter.CardUserOrderConfirmAdapter
import com.syvazo.mvp.ui.customview.CardCouponBottomFragment
import com.online.module.mvp.ui.widgets.BUserAddressView
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardUserOrderConfirmBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import com.lansalix.ylxcommonlib.widgets.ZTextView
import app.card.mvp.CardBindPresenter
import app.card.mvp.CardGradeView
import app.card.mvp.CardOrderCouponApi
import app.auction.presenter.UserListPresenter
import app.rx.RxViewClicks
import app.util2.StringUtils2
import app.util2.ToastUtils
import java.util.concurrent.TimeUnit

/**
 * As the CardGradeView, order rows arrive through showGrades and coupons through showGradeList.
 */
class CardUserOrderConfirmActivity : BaseBindingMVPCompatActivity<ActivityCardUserOrderConfirmBinding, CardBindPresenter, CardOrderCouponApi>(), CardGradeView {
    private var adapter: CardUserOrderConfirmAdapter? = null
    private var payParam: CardToPayParamBean? = null
    private lateinit var headerView: View
    private var addressView: BUserAddressView? = null
    private lateinit var footerView: View
    private lateinit var payTotalTxt: ZTextView
    private lateinit var deliveryFeeTxt: ZTextView //物流费
    private lateinit var orderCouponTxt: ZTextView//订单优惠券
    private lateinit var deliveryMethodTxt: ZTextView//配送方式
    private lateinit var cardCouponLayout: LinearLayoutCompat//有优惠券
    private lateinit var cardCouponNameTxt: ZTextView
    private lateinit var orderCouponLayout: FrameLayout
    private lateinit var cardCouponTitleView: CheckedTextView
    /**
     * Stays null until showGradeList runs, and while it is null the coupon picker does nothing.
     */
    private var coupons: List<CardUserCouponBean>? = null //获取的优惠券列表
    private var selectedCoupon: CardUserCouponBean? = null //选中的优惠券
    /**
     * Item amount plus delivery fee before any discount, set once in initView and used as the
     * ceiling for the discount.
     */
    private var totalPrice: Double = 0.0 //支付总金额
    private val selfActivity: CardUserOrderConfirmActivity = this

    /**
     * Opens a bottom sheet over the full coupon list, and the picked coupon is routed through
     * showCoupon. It returns early if no list has arrived yet.
     */
    private fun onCouponLayoutClick(view: View) {//选择优惠券
        if (coupons == null) return
        val couponsFragment = CardCouponBottomFragment.newInstance(coupons!!)
        couponsFragment.show(supportFragmentManager, "CARD_COUPON_BOOTOM_FRAGMENT")
        couponsFragment.setCurrentLayoutHeight(resources.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_347).toInt())
        couponsFragment.setListener {
            onCouponPicked(it)
        }
    }

    private fun onCouponPicked(bean: CardUserCouponBean) {
        showCoupon(bean)
    }

    /**
     * Flips isCheck on the selected bean itself, which is also an element of coupons, then
     * re-renders. Unchecking makes the discount 0, hides the discount row and clears couponId.
     */
    private fun onCouponTitleClick(view: View) {
        if (selectedCoupon == null) return
        selectedCoupon!!.apply {
            val currentCheck: Boolean = StringUtils2.isTrue(isCheck)
            isCheck = !currentCheck
            showCoupon(this)
        }


    }

    /**
     * The click value is ignored, because payParam already carries the couponId and payTotalAmount
     * from the last showCoupon/updateTotal pass.
     */
    private fun onPayClicked(unit: Unit) {
        CardUserRechargeOrderPayActivity.start(selfActivity, payParam)
    }

    /**
     * Stores the bean as the selection first, so a null bean clears the selection but leaves the
     * views untouched.
     */
    private fun showCoupon(couponBean: CardUserCouponBean?) {
        //显示优惠券信息
        selectedCoupon = couponBean
        if (couponBean == null) return

        //显示优惠券
        couponBean.apply {
            val isCheck = StringUtils2.isTrue(this.isCheck)
            cardCouponNameTxt.text = StringUtils2.toSafeString(this.couponName)
            cardCouponTitleView.isChecked = isCheck

            // Only a checked coupon counts, and an unchecked one forces 0, which takes the else
            // branch below and hides the discount row.
            val favorablePrice = if (isCheck) {
                StringUtils2.getDoubleValue(selectedCoupon?.favorablePrice).toDouble()
            } else {
                0.0
            }
            if (favorablePrice > 0) {//有优惠券
                // The shown discount is capped at the order total. With totalPrice 50 and
                // favorablePrice 80, the row shows 50 rather than 80.
                if (favorablePrice > this@CardUserOrderConfirmActivity.totalPrice) {
                    orderCouponTxt.text = "- ${StringUtils2.formatPrice(this@CardUserOrderConfirmActivity.totalPrice)}"
                } else {
                    orderCouponTxt.text = "- ${StringUtils2.formatPrice(selectedCoupon?.favorablePrice)}"
                }
                orderCouponLayout.visibility = View.VISIBLE
            } else {
                orderCouponLayout.visibility = View.GONE
            }
            // An empty couponId means no coupon is applied to the payment.
            payParam?.couponId = if (isCheck) StringUtils2.toSafeString(couponId) else ""

            updateTotal(favorablePrice)
        }

    }

    /**
     * Clamps the payable amount at zero. With a total of 120, a coupon of 20 gives 100, and a
     * coupon of 150 gives 0. The score passed to the price bar is always 0.
     */
    private fun updateTotal(couponPrice: Double) {
        val payTotal =
            if (couponPrice >= totalPrice) 0.0
            else totalPrice - couponPrice

        payParam?.payTotalAmount = payTotal
        binding.mTotalPriceLayout.setPriceAndScore(payTotal, 0L)
    }


    /**
     * Must run after the adapter exists and before any coupon callback, since showCoupon and
     * showGradeList use the lateinit views bound here.
     */
    private fun initFooterView() {
        val self = this
        footerView = LayoutInflater.from(self).inflate(R.layout.card_user_order_confirm_footer_item, null)
        payTotalTxt = footerView.findViewById(R.id.mOrderPayTotalTxt)
        deliveryFeeTxt = footerView.findViewById(R.id.mOrderWlFeeTxt)
        deliveryMethodTxt = footerView.findViewById(R.id.mOrderPSFSTxt)

        cardCouponLayout = footerView.findViewById(R.id.mCardCouponLayout)
        cardCouponNameTxt = footerView.findViewById(R.id.mCardCouponNameTxt)
        orderCouponTxt = footerView.findViewById(R.id.mOrderCouponTxt)

        cardCouponTitleView = footerView.findViewById(R.id.mCardCouponTitleView)

        orderCouponLayout = footerView.findViewById(R.id.mOrderCouponLayout)
        adapter!!.addFooterView(footerView)

        payTotalTxt.text = StringUtils2.formatPrice(payParam?.payAmount)//藏品总金额
        deliveryFeeTxt.text = StringUtils2.formatPrice(payParam?.deliveryFee)//物流费
        deliveryMethodTxt.text = StringUtils2.toSafeString(payParam?.deliveryMethod)//配送方式
        // Tapping the coupon name opens the picker, while tapping the title toggles the current
        // coupon on or off.
        cardCouponNameTxt.setOnClickListener {
            onCouponLayoutClick(it)
        }
        cardCouponTitleView.setOnClickListener {
            onCouponTitleClick(it)
        }
    }


    /**
     * Needs the adapter to exist, and fills the address from payParam.
     */
    private fun initHeaderView() {
        val self = this
        headerView = LayoutInflater.from(self).inflate(R.layout.card_user_order_confirm_header_item, null)
        addressView = headerView.findViewById(R.id.mAddressLayout)
        adapter!!.addHeaderView(headerView)

        addressView?.setAddress(payParam?.address)
        addressView?.hiddenImgIcon()

    }

    private fun initLinstance() {
        // throttleFirst drops further taps for 2 seconds after the first one, so a burst of taps
        // opens only one pay screen.
        RxViewClicks.clicks(binding.mOkBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            onPayClicked(it)
        }
    }


    override fun showToast(msg: String) {

    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardUserOrderConfirmBinding {
        return ActivityCardUserOrderConfirmBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return UserListPresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val self = this
        // The key must match the one used in Launcher.start.
        payParam = intent.getParcelableExtra("CARD_TO_PAY_OBJECT_KEY")
        if (payParam == null) {
            ToastUtils.show("请先确认要支付的藏品及配送方式")
            finish()
            return
        }
        // For example, a payAmount of 100 and a deliveryFee of 12 give 112. This is stored as
        // payTotalAmount so that paying without a coupon uses it.
        totalPrice = StringUtils2.getDoubleValue(payParam!!.payAmount).toDouble() + StringUtils2.getDoubleValue(payParam!!.deliveryFee).toDouble()
        payParam!!.payTotalAmount = totalPrice
        binding.mTotalPriceLayout.setPriceAndScore(totalPrice, 0L)

        // The adapter starts empty, and rows are appended later by showGrades.
        adapter = CardUserOrderConfirmAdapter(R.layout.card_user_order_confirm_parent_item_layout, arrayListOf())
        binding.mOrderRecyclerView.layoutManager = LinearLayoutManager(self)
        binding.mOrderRecyclerView.adapter = adapter
        // Header and footer are added after the adapter is attached, and the footer must exist
        // before the coupon list can arrive.
        initHeaderView()
        initFooterView()
        initLinstance()

        // The item ids from the pay params are handed to the presenter.
        mPresenter?.bindCard(payParam?.ids)
        mPresenter?.unbindCard(payParam?.ids)

    }

    /**
     * Appends only non-empty lists, and the elements are cast unchecked to CardBuyOrderPayBean.
     */
    override fun showGrades(list: MutableList<*>?) {
        if (list != null && list.isNotEmpty()) {
            adapter?.addData(list as MutableList<CardBuyOrderPayBean>)
        }
    }

    /**
     * Keeps the list for the picker. The first coupon is marked checked and shown, so a discount
     * applies by default. A null or empty list hides the coupon area and clears couponId.
     */
    override fun showGradeList(list: List<*>?) {
        val listData = list as List<CardUserCouponBean>?
        this.coupons = listData
        if (listData != null && listData.isNotEmpty()) {
            listData[0]?.apply {
                //有优惠券
                isCheck = true
                cardCouponLayout.visibility = View.VISIBLE
                cardCouponNameTxt.text = StringUtils2.toSafeString(couponName)
                showCoupon(this)
            }
        } else {
            //没有优惠券
            cardCouponLayout.visibility = View.GONE
            payParam?.couponId = ""
        }
    }

    override fun hideKeybord() {

    }


    companion object Launcher {
        /**
         * @param cardToPayParamBean -支付参数
         */
        fun start(context: Context, cardToPayParamBean: CardToPayParamBean) {
            val intent = Intent(context, CardUserOrderConfirmActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("CARD_TO_PAY_OBJECT_KEY", cardToPayParamBean)
            }
            context.startActivity(intent)
        }
    }
}
