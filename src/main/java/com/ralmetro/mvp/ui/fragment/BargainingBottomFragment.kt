/*
 * Shows a bottom sheet where a user types a whole-number bargaining offer for a market item. It
 * shows the deal price with the service fee, the available quota with the amount this offer
 * freezes, and the number of bargains left. The item detail comes in through the fragment
 * arguments. Its id is passed to the presenter's loadBargainInfo, and the view-contract callbacks
 * showAuctionBargain and showBargainingInfo bring quota, highest offer, count and result data
 * back. Each text edit updates offerPrice, which the confirm checks, the quota line and the
 * preview launch all read. Dialogs are kept in fields so they can be reused or replaced, and
 * onDestroyView dismisses and clears them.
 */
package com.ralmetro.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ralmetro.bean.MarketAuctionBargainBean
import com.ralmetro.bean.MarketBargainingBean
import com.ralmetro.bean.MarketsDetailBean
import com.ralmetro.mvp.ui.activity.MarkBargainingRecordActivity
import com.ralmetro.mvp.ui.activity.MarkBargainingRecordResultActivity
import com.ralmetro.mvp.ui.activity.MarketPreviewActivity
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base.BaseMvpBottomSheetFragment
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView
import com.lansalix.ylxcommonlib.widgets.times.ZMarketTimeTextView
import app.card.api.CardRouteApi as OfferPriceModel
import app.market.OfferPricePresenter
import app.card.api.MarketPreviewViewContract as OfferPriceView
import app.dialog3.MessageDialog
import app.dialogs.LimitDialog
import keyboard.KeyboardUtils
import onekeylogin.OneKeyLoginHelper
import app.util2.DateUtils2
import app.util2.LogUtils
import app.util2.StringUtils2
import app.util2.ToastUtils

/**
 * Bottom sheet for entering a bargaining offer on a market item.
 */
class BargainingBottomFragment() :
    BaseMvpBottomSheetFragment<OfferPricePresenter, OfferPriceModel>(),
    OfferPriceView {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_markets_detail_bargaining_bottom
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return OfferPricePresenter.create()
    }

    companion object {
        /**
         * Stores the detail bean under "marketsDetail_key". initView reads it back with a non-null
         * cast, so the fragment should be built here so that the argument exists.
         */
        fun newInstance(marketsDetailBean: MarketsDetailBean): BargainingBottomFragment {
            val arguments = Bundle()
            arguments.putSerializable("marketsDetail_key", marketsDetailBean)
            val fragment = BargainingBottomFragment()
            fragment.setArguments(arguments)
            return fragment
        }


    }
    private lateinit var mBargainingCountTxt: ZTextView

    private lateinit var mQuotaAndDJTxt: ZTextView
    private lateinit var mBargainingRecordTxt: ZTextView
    private lateinit var mBottomServiceFeeTxt: ZTextView
    private lateinit var mBottomToEDTxt: ZTextView
    private lateinit var mBottomDealPriceTxt: ZBTextView
    private lateinit var mBargainingPriceView: ZBEditeView
    private lateinit var mConfirmBargainingBtn: ZTextView
    private lateinit var mBottomShowLimitTxt: ZTextView
    private lateinit var mSalePriceTxt: ZBTextView
    private lateinit var mCloseBtn: ZImageView
    private lateinit var mBargainingEndDateTitleTxt: ZTextView
    private lateinit var mQuoTaDesrBtn: ZImageView

    /**
     * Item detail taken from the arguments. It supplies the id, service rate, end time, buy price
     * and the fields copied into the result bean.
     */
    private var mMarketsDetail: MarketsDetailBean? = null

    /**
     * Offer parsed from the input. It is 0 while the field is empty.
     */
    private var offerPrice: Int = 0

    /**
     * Only set through setBargainingBean. onViewCreated reads it, so it must be set before the
     * view is created to affect the first count shown.
     */
    private var bargainingBean: MarketBargainingBean? = null

    private var bargainDialog: MessageDialog? = null


    private var mBargainingEndDateTxt: ZMarketTimeTextView? = null
    private var limitDialog: LimitDialog? = null
    private var rechargeDialog: MessageDialog? = null

    /** 用户可用的议价额度 */
    private var availableQuota: Double = 0.0

    override fun initView() {
        mMarketsDetail = arguments?.getSerializable("marketsDetail_key") as MarketsDetailBean
        mBargainingCountTxt = rootView.findViewById<ZTextView>(R.id.mBargainingCountTxt)
        mQuotaAndDJTxt = rootView.findViewById<ZTextView>(R.id.mQuotaAndDJTxt)
        mBottomServiceFeeTxt = rootView.findViewById<ZTextView>(R.id.mBottomServiceFeeTxt)
        mBottomToEDTxt = rootView.findViewById<ZTextView>(R.id.mBottomToEDTxt)
        mBargainingPriceView = rootView.findViewById<ZBEditeView>(R.id.mBargainingPriceView)
        mSalePriceTxt = rootView.findViewById<ZBTextView>(R.id.mSalePriceTxt)
        mBottomDealPriceTxt = rootView.findViewById<ZBTextView>(R.id.mBottomDealPriceTxt)
        mConfirmBargainingBtn = rootView.findViewById<ZTextView>(R.id.mConfirmBargainingBtn)
        mBottomShowLimitTxt = rootView.findViewById<ZTextView>(R.id.mBottomShowLimitTxt)
        mBargainingRecordTxt = rootView.findViewById<ZTextView>(R.id.mBargainingRecordTxt)
        mCloseBtn = rootView.findViewById<ZImageView>(R.id.mCloseBtn)
        mBargainingEndDateTxt = rootView.findViewById<ZMarketTimeTextView>(R.id.mBargainingEndDateTxt)
        mBargainingEndDateTitleTxt =
            rootView.findViewById<ZTextView>(R.id.mBargainingEndDateTitleTxt)
        mQuoTaDesrBtn = rootView.findViewById<ZImageView>(R.id.mQuoTaDesrBtn)

        // Rate is shown as a percent by multiplying by 100 and joining the Double into the text.
        // For example, 0.05 shows "5.0%". showAuctionBargain later overwrites this with the rate
        // from its bean.
        mBottomServiceFeeTxt.setText("成交价(服务费率"+ StringUtils2.getDoubleValue(mMarketsDetail?.serviceRate)*100+"%)")

        // The countdown is shown only when 72 hours or less remain. For example, 80 hours left
        // hides both the title and the timer, while 48 hours left starts the countdown.
        val timeDiffMillis = DateUtils2.getTimeDiffMillis(mMarketsDetail?.endTime)
        //72小时的毫秒数
        val threeDaysMillis = (72 * 60 * 60 * 1000).toLong()
        if (timeDiffMillis > threeDaysMillis) {
            mBargainingEndDateTitleTxt.visibility = View.INVISIBLE
            mBargainingEndDateTxt?.visibility = View.INVISIBLE
        } else {
            mBargainingEndDateTitleTxt.visibility = View.VISIBLE
            mBargainingEndDateTxt?.visibility = View.VISIBLE
            //倒计时
            mBargainingEndDateTxt?.startCountdown(
                timeDiffMillis,
                3
            )
        }

        mSalePriceTxt.setText(StringUtils2.formatPrice(mMarketsDetail?.buyPrice))

        //商品Id
        var id = StringUtils2.getStrValue(mMarketsDetail?.id)

        // First load of bargain info. onStart requests it again, so the sheet loads twice when it
        // first appears.
        mPresenter.loadBargainInfo(id)


        //出价改变
        mBargainingPriceView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including clearing the field, goes through onPriceChanged so the price,
            // size and quota text stay in step.
            override fun afterTextChanged(editable: Editable?) {
                onPriceChanged(editable.toString())
            }
        })

        //议价
        mConfirmBargainingBtn.setOnClickListener {
            // Checks run in a fixed order: login, positive offer, enough quota, then comparison
            // with the highest existing offer. A user who is not logged in is handed to
            // OneKeyLoginHelper and nothing else happens.
            if (!BaseApplication.isLogin) {
                OneKeyLoginHelper.resetAuthTheme(requireContext())
                return@setOnClickListener
            }
            if (offerPrice <= 0) {
                ToastUtils.showToast("请输入议价金额")
                return@setOnClickListener
            }
            // 校验是否有足够的额度
            if (availableQuota < offerPrice) {
                // 额度不足，弹出额度不足弹窗
                val minQuotaRequired = offerPrice - availableQuota
                // Passes the shortfall as the minimum to recharge. For example, a quota of 300 and
                // an offer of 500 passes 200.0.
                showInsufficientQuotaDialog(minQuotaRequired)
                return@setOnClickListener
            }
            //判断当前出价：
            if (offerPrice <= maxPrice!!) {
                // An offer that is not above maxPrice, including an equal one, gets the warning
                // first. For example, with maxPrice 500, an offer of 500 shows the dialog and 501
                // goes straight to the preview.
                showHigherPriceDialog()
            } else {
                openPreview()
            }

        }

        //出价记录
        mBargainingRecordTxt.setOnClickListener {
            // Opens the bargaining record list for this item id.
            MarkBargainingRecordActivity.start(requireContext(),StringUtils2.getStrValue(mMarketsDetail?.id))
        }

        mCloseBtn.setOnClickListener {
            // Hides the keyboard before dismissing so it does not stay open over the screen below.
            KeyboardUtils.hideKeyboard(mBargainingPriceView)
            dismiss()
        }

        mBottomToEDTxt.setOnClickListener {
            // The shortfall stays 0.0 when the quota already covers the offer. The same mode value
            // 1 is used as in the insufficient-quota dialog.
            var minQuotaRequired = 0.0
            if (availableQuota < offerPrice) {
                minQuotaRequired = offerPrice - availableQuota
            }
            UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(requireContext(), 1, minQuotaRequired)
        }
        mBottomShowLimitTxt.setOnClickListener {
            showQuotaDialog()
        }

        //交易额度解释
        mQuoTaDesrBtn.setOnClickListener {
            // Static explanation dialog with a single confirm button that only closes it.
            MessageDialog.Builder(requireContext(), 1)
                .setTitle("交易额度说明")
                .setContentAlign(Gravity.CENTER_HORIZONTAL)
                .setContent(
                    """
                    （1）买家集市交易额度用于买家发起议价，需通过缴纳保证金获取。
                    （2）保证金与集市交易额度的转换比例为1:50，即缴纳1元保证金可获得50元集市交易额度，集市交易额度与付费竞买额度可通用。
                    （3）买家在主动发出议价或接受商家发出的议价时，需有与议价金额等值的集市交易额度。发起议价或接受商家议价后将自动占用对应集市交易额度。
                    （4）交易额度将在如下情况返还给买家：议价成功并完成付款后；商家拒绝买家的议价后。
                    """.trimIndent()
                )
                .setPositiveListener { dialog ->
                    dialog.dismiss()
                }
                .create()
                .show()

        }
    }

    /**
     * Keeps a single LimitDialog. If it is already showing it is dismissed and shown again, so
     * repeated taps never stack dialogs.
     */
    private fun showQuotaDialog() {
        if (null != limitDialog) {
            if (limitDialog!!.isShowing) {
                limitDialog?.dismiss()
            }
        }
        if (null == limitDialog) {
            limitDialog = LimitDialog(requireContext())
        }

        limitDialog?.show()
    }

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The result launcher is registered in onCreate because AndroidX requires registration before
     * the fragment is started. A RESULT_OK whose extra "fragment_type_value_key" equals 1
     * dismisses the sheet; any other result leaves it open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data

            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // 获取返回的额外数据
               var  type=data.getIntExtra("fragment_type_value_key",0)
                if (type==1){
                    dismiss()
                }
            }
        }
        LogUtils.logInfo("==========>>执行了")
    }

    /**
     * 打开预览页面
     */
    private fun openPreview() {
        // Does nothing when the fragment is not attached, so the intent and requireContext are not
        // used after removal.
        if (!isAdded || isRemoving || isDetached) {
            return
        }
        val previewIntent = Intent(requireContext(), MarketPreviewActivity::class.java)
        // The offer goes to the preview as an Int extra, and the detail bean is asserted non-null.
        previewIntent.putExtra("markets_yprice_key", offerPrice)
        previewIntent.putExtra("markets_obj_key", mMarketsDetail!!)
        // The launcher is null until onCreate has run, in which case nothing is launched.
        resultLauncher?.launch(previewIntent)
    }


    /**
     * 显示议价金额高于本次出价的提示
     */
    fun showHigherPriceDialog() {
        // Positive button continues to the preview. Negative button leaves the sheet open and puts
        // focus back in the price field.
        bargainDialog = MessageDialog.Builder(requireContext(), 6)
            .setTitle("提示")
            .setContent("已有其他买家出价高于您的议价\n是否继续议价？")
            .setOkText("仍要出价")
            .setCancelText("修改出价")
            .setContentAlign(Gravity.CENTER)
            .setPositiveListener {
                openPreview()
                bargainDialog?.dismiss()
            }
            .setNegativeListener {
                // 点击取消按钮执行的操作
                mBargainingPriceView.postDelayed(Runnable {
                    // The 100 ms delay lets the dialog close before focus is requested and the
                    // keyboard shown.
                    mBargainingPriceView.requestFocus()
                    KeyboardUtils.showKeyboard(mBargainingPriceView)
                }, 100)


                bargainDialog?.dismiss()
            }
            .create()
        bargainDialog?.show()
    }


    /**
     * 弹出额度不足弹窗
     *
     * @param minQuotaRequired 最少需要充值的额度
     */
    private fun showInsufficientQuotaDialog(minQuotaRequired: Double) {
        // Any previous recharge dialog is dismissed and dropped, so only one shows and it carries
        // the current offer and quota.
        rechargeDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            rechargeDialog = null
        }
        
        // Content shows the offer and the formatted available quota.
        rechargeDialog = MessageDialog.Builder(requireContext(), 6)
            .setTitle("额度不足")
            .setContent("您的议价：¥${offerPrice}\n您的额度：${StringUtils2.formatAmount(availableQuota)}\n请充值后再发起议价。")
            .setContentGravity(Gravity.CENTER_HORIZONTAL)
            .setContentAlign(Gravity.LEFT)
            .setOkText("充额度")
            .setCancelText("取消")
            .setPositiveListener {
                // The recharge screen gets the shortfall computed at click time of the confirm
                // button.
                UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(requireContext(), 1, minQuotaRequired)
                rechargeDialog!!.dismiss()
            }
            .create()
        rechargeDialog!!.show()
    }

    /**
     * All three dialogs are dismissed and cleared before the view goes, so none is left holding
     * the old view.
     */
    override fun onDestroyView() {
        bargainDialog?.dismiss()
        bargainDialog = null
        limitDialog?.dismiss()
        limitDialog = null
        rechargeDialog?.dismiss()
        rechargeDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On every resume the price field is focused and the keyboard shown after 100 ms.
        mBargainingPriceView.postDelayed(Runnable {
            mBargainingPriceView.requestFocus()
            KeyboardUtils.showKeyboard(mBargainingPriceView)
        }, 100)
    }


    /**
     * 更新议价次数
     */
    private fun updateBargainCount(temp: Int) {
        // Exactly one remaining bargain gets a red bold warning. Every other count, including 0,
        // uses the blue normal text.
        if (temp == 1) {
            mBargainingCountTxt.text = "*您仅剩" + temp + "次议价机会，请慎重出价"
            mBargainingCountTxt.setTextColor(
                ContextCompat.getColor(
                    requireContext(), com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A
                )
            )
            mBargainingCountTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            mBargainingCountTxt.text = "*还可以提出" + temp + "次议价"
            mBargainingCountTxt.setTextColor(
                ContextCompat.getColor(
                    requireContext(), com.lansalix.ylxcommonlib.R.color.flag_color_5A8AFF
                )
            )
            mBargainingCountTxt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }


    /**
     * 设置议价实体类信息
     *
     * @param bargainingBean
     */
    fun setBargainingBean(bargainingBean: MarketBargainingBean?) {
        // Stores the bean for onViewCreated; it does not refresh views itself.
        this.bargainingBean = bargainingBean
    }

    override fun onStart() {
        super.onStart()
        // Reloads bargain info whenever the sheet starts, for example after returning from the
        // recharge or preview screen.
        mPresenter?.loadBargainInfo(StringUtils2.getStrValue(mMarketsDetail?.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remaining count is totalNum minus round. For example, 3 minus 1 shows 2.
        // showAuctionBargain later replaces it with the server count.
        val round = StringUtils2.getIntegerValue(bargainingBean?.round)


        var maxBatch = StringUtils2.getIntegerValue(bargainingBean?.totalNum)
        val remaining = maxBatch - round
        updateBargainCount(remaining)

    }

    override fun showAuctionBargain(marketAuctionBargainBean: MarketAuctionBargainBean?) {
        // A null bean leaves quota, maxPrice and count unchanged.
        if (marketAuctionBargainBean==null){
            return
        }
        // Quota is stored before the text refresh so the line shows the new value with the current
        // offer.
        availableQuota = StringUtils2.getDoubleValue(marketAuctionBargainBean.currentQuota)
        refreshQuotaText()
        val maxPriceStr = StringUtils2.getDoubleValue(marketAuctionBargainBean.maxPrice);
        // Highest existing offer, read by the confirm check.
        maxPrice = maxPriceStr
        val intValue = StringUtils2.getIntegerValue(marketAuctionBargainBean.count)
        updateBargainCount(intValue)


        // Replaces the rate text set in initView with the rate from this bean.
        mBottomServiceFeeTxt.setText("成交价(服务费率"+ StringUtils2.getDoubleValue(marketAuctionBargainBean.serviceRate)*100+"%)")
    }

    override fun showBargainingInfo(marketBargainingBean: MarketBargainingBean) {
        // Copies item fields from the detail into the returned bean so the result page has name,
        // id, type, rate and picture.
        marketBargainingBean.auctionName=mMarketsDetail?.auctionName
        marketBargainingBean.auctionId=mMarketsDetail?.id
        marketBargainingBean.bargainType=mMarketsDetail?.bargainType
        marketBargainingBean.serviceRate=mMarketsDetail?.serviceRate
        marketBargainingBean.picUrl=mMarketsDetail?.picUrl
        // The result page is started only while the fragment still has a context.
        val ctx = context
        // When detached or without a context, neither starts the result page nor dismisses.
        if (isDetached || (ctx == null)){
            return
        }
        MarkBargainingRecordResultActivity.start(ctx,marketBargainingBean)
        dismiss()
    }

    /**
     * Parses the offer, resizes the input, recomputes the deal price and refreshes the quota line.
     */
    private fun onPriceChanged(priceText :String?) {
        // 根据 priceText 更新价格显示等
        offerPrice = 0
        // Empty text resets the offer to 0 with the smaller 14dip size. Other text uses 20dip and
        // toInt, which throws NumberFormatException unless the text is an integer within Int
        // range.
        if (priceText == null || priceText.length == 0) {
            offerPrice = 0
            mBargainingPriceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        } else {
            mBargainingPriceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            offerPrice = priceText.toInt()
        }
        val serviceRate = StringUtils2.getDoubleValue(mMarketsDetail?.serviceRate)
        // Fee is offer times rate with a floor of 10. For example, at a rate of 0.05, an offer of
        // 1000 gives a fee of 50 and shows 1050, while 100 gives 5, so 110 is shown.
        var bottomTxt = offerPrice * serviceRate
        if (bottomTxt > 10.0) {
            mBottomDealPriceTxt.text = StringUtils2.formatPrice(offerPrice + bottomTxt)
        } else {
            mBottomDealPriceTxt.text = StringUtils2.formatPrice(offerPrice + 10.0)
        }

        // Keeps "本次冻结" equal to the offer just parsed.
        refreshQuotaText()
    }

    /**
     * Builds the line from availableQuota and offerPrice, so both fields must be current before
     * calling.
     */
    private fun refreshQuotaText() {
        mQuotaAndDJTxt.text = "可用：" + StringUtils2.formatAmount(availableQuota) + " / 本次冻结：" + offerPrice
    }

    /** 同页面出价的最高价 */
    private var maxPrice: Double? = 0.0
}
