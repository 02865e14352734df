/*
 * Shows the result of a bargaining attempt on a market item, using the MarketBargainingBean passed
 * in the start intent to set up one shared layout. initView reads the bean and closes the screen
 * if it is absent. It then fills the common price and remark fields and picks one of three layouts
 * by the bean's status (0, 1 or 2), changing visibility, labels and icon, and for statuses 0 and 1
 * starting a countdown to the bean's expiry. The three buttons lead onward: back to the item
 * detail screen, to the delivery step with payParam, or to closing or a main tab depending on the
 * reset button's text.
 */
package com.ralmetro.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import manager.ActivityStack
import com.ralmetro.bean.MarketBargainingBean
import com.ralmetro.bean.params.MarketToPayParamBean
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityMarkBargainingRecordResultBinding
import com.lansalix.www.ui.MainActivity
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseView
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.api.CardSupportApi
import app.card.api.MarketBargainingView
import app.market.StubPresenter
import app.util2.DateUtils2
import app.util2.ScreenUtils
import app.util2.StatusBarUtils
import app.util2.StringUtils2

/**
 * Its presenter comes from StubPresenter.create(), and every value initView displays is taken from
 * the intent's bean.
 */
class MarkBargainingRecordResultActivity : BaseBindingMVPCompatActivity<ActivityMarkBargainingRecordResultBinding, MarketBargainingView, CardSupportApi>(), BaseView {

    /**
     * Lets the click lambdas below refer to the activity explicitly.
     */
    private val self: MarkBargainingRecordResultActivity = this

    /**
     * Null until initView reads the extra. If it is still null after that read, the activity
     * finishes at once.
     */
    private var bean: MarketBargainingBean? = null
    /**
     * One instance is reused across taps of the pay button, and each tap overwrites the same three
     * fields before handing it on.
     */
    private val payParam = MarketToPayParamBean()

    companion object {
        //跳转到出价结果页
        fun start(context: Context, bean: MarketBargainingBean) {
            val intent = Intent(context, MarkBargainingRecordResultActivity::class.java)
            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The key must match the one initView reads with getSerializableExtra.
            intent.putExtra("MarketBargaining_key", bean)
            context.startActivity(intent)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityMarkBargainingRecordResultBinding {
        StatusBarUtils.setLightMode(this, true)
        return ActivityMarkBargainingRecordResultBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> = StubPresenter.create()

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtils.fitHeaderView(binding.mHeaderView, this)
        //1、获取传递过来的数据
        val data = intent.getSerializableExtra("MarketBargaining_key")
        // The safe cast turns an extra of the wrong type into null instead of a
        // ClassCastException, and the check below then closes the screen.
        bean = data as? MarketBargainingBean
        if (bean == null) {
            finish()
            return
        }
        binding.mResultTitleTxt.text = StringUtils2.nullToEmpty(bean?.message)
        // Shown by default; only the status 1 branch hides it again.
        binding.mRemainingAttemptsLayout.visibility = View.VISIBLE
        binding.mLastTimePriceTxt.text = StringUtils2.formatPrice(bean?.currentPrice)
        // Falls back from remark to remarks. For example, a null remark with remarks "x" shows
        // "x", and if both are empty the text view is hidden.
        var remarkDesr = StringUtils2.nullToEmpty(bean?.remark)
        if (TextUtils.isEmpty(remarkDesr)) {
            remarkDesr = StringUtils2.nullToEmpty(bean?.remarks)
        }
        binding.mResultDesrTxt.text = remarkDesr
        binding.mResultDesrTxt.visibility = if (TextUtils.isEmpty(remarkDesr)) View.GONE else View.VISIBLE
        val status = bean?.status
        // A null status or any value other than 0, 1 or 2 skips all three branches, leaving only
        // the common fields and the layout's own defaults.
        if (status != null && status == 0) {
            binding.mAuctionNameLayout.visibility = View.VISIBLE
            binding.mPayTimeLayout.visibility = View.VISIBLE
            binding.mToPayBtn.visibility = View.GONE
            binding.mToOkBtn.visibility = View.GONE
            binding.mBottomLineView.visibility = View.GONE
            binding.mToPayBtn.visibility = View.GONE
            binding.mToResetBtn.visibility = View.VISIBLE
            // This label also decides what the reset button does on click, since its listener
            // compares the text against this same string.
            binding.mToResetBtn.text = "完成"

            binding.mYJResultImgView.setImageResource(R.mipmap.market_yj_success_icon)
            binding.mLastTimePriceTitleTxt.text = "您的议价："
            binding.mRemainingAttemptsTitleTxt.text = "占用交易额度："
            binding.mAuctionNameTxt.text = StringUtils2.nullToEmpty(bean?.auctionName)
            binding.mRemainingAttemptsTxt.text = StringUtils2.formatAmount(bean?.currentPrice)
            binding.mPayTimeTitleTxt.text = "议价剩余时间："
            val expiresAt = DateUtils2.parseMillis(bean?.expiresAt)
            // The parsed expiry in milliseconds drives the countdown view; the second argument is
            // passed as given.
            binding.mPayTimeTxt.startCountdown(expiresAt!!, 3)
        } else if (status != null && status == 1) {
            //已成交
            binding.mAuctionNameLayout.visibility = View.VISIBLE
            binding.mPayTimeLayout.visibility = View.VISIBLE
            binding.mToPayBtn.visibility = View.VISIBLE
            binding.mCJLayout.visibility = View.VISIBLE
            binding.mRemainingAttemptsLayout.visibility = View.GONE
            binding.mToOkBtn.visibility = View.GONE
            binding.mBottomLineView.visibility = View.GONE
            binding.mToResetBtn.visibility = View.GONE
            binding.mYJResultImgView.setImageResource(R.mipmap.market_yj_success_icon)
            // actionType 4 changes only the price label; everything else in this branch is the
            // same.
            if (bean?.actionType == 4) {
                binding.mLastTimePriceTitleTxt.text = "商家专属优惠价："
            } else {
                binding.mLastTimePriceTitleTxt.text = "您的议价："
            }
            binding.mAuctionNameTxt.text = StringUtils2.nullToEmpty(bean?.auctionName)
            binding.mCJTitleTxt.text = "成交价："
            // payAmount is parsed before formatting, so the string field is shown through the same
            // formatPrice path as currentPrice.
            binding.mCJValueTxt.text = "${StringUtils2.formatPrice(StringUtils2.parseAmount(bean?.payAmount))}（含服务费）"
            binding.mPayTimeTitleTxt.text = "剩余支付时间："
            val expiresAt = DateUtils2.parseMillis(bean?.expiresAt)
            binding.mPayTimeTxt.startCountdown(expiresAt!!, 3)
        } else if (status != null && status == 2) {
            //已出价
            binding.mLastTimePriceTitleTxt.text = "您上一次的议价："
            binding.mRemainingAttemptsTitleTxt.text = "剩余议价次数："
            val maxRound = StringUtils2.safeInt(bean?.round)
            val totalNum = StringUtils2.safeInt(bean?.totalNum)
            binding.mAuctionNameLayout.visibility = View.GONE
            binding.mPayTimeLayout.visibility = View.GONE
            binding.mToPayBtn.visibility = View.GONE
            binding.mToResetBtn.visibility = View.VISIBLE
            binding.mToResetBtn.text = "继续逛逛"

            // Equal counts end the bargaining: with round 3 and totalNum 3 the attempts show "0"
            // and the continue button is hidden. With round 1 and totalNum 3 it shows "1 / 3" and
            // keeps the continue button.
            if (totalNum == maxRound) {
                //议价用完
                binding.mYJResultImgView.setImageResource(R.mipmap.market_wjs_icon)
                binding.mToOkBtn.visibility = View.GONE
                binding.mBottomLineView.visibility = View.GONE
                binding.mRemainingAttemptsTxt.text = "0"
            } else {
                //议价进行中
                binding.mYJResultImgView.setImageResource(R.mipmap.market_yjjj_icon)
                binding.mToOkBtn.visibility = View.VISIBLE
                binding.mBottomLineView.visibility = View.VISIBLE
                binding.mRemainingAttemptsTxt.text = "${StringUtils2.safeInt(bean?.round)} / ${StringUtils2.safeInt(bean?.totalNum)}"
            }

        }

        binding.mToOkBtn.setOnClickListener {
            // Closes any open detail activity and this screen before starting a fresh detail
            // screen. With a null or empty auctionId, the tap only closes both.
            ActivityStack.getInstance().finishActivity(MarketCollectionDetailActivity::class.java)
            self.finish()
            if (self.bean?.auctionId.isNullOrEmpty()) {
                return@setOnClickListener
            }
            MarketCollectionDetailActivity.start(self, self.bean?.auctionId!!, true)
        }

        binding.mToPayBtn.setOnClickListener {
            // Only these three fields are set before payParam goes to the delivery-method screen.
            // ids comes from the bean's orderId and the quantity is fixed at 1.
            payParam.saleUserId = "8888888"
            payParam.ids = self.bean?.orderId
            payParam.auctionNum = 1
            MarketDeliveryMethodActivity.start(self, payParam, null)

        }

        binding.mToResetBtn.setOnClickListener {
            // Only the status 0 label closes this screen. Any other text, including the status 2
            // label, opens the main screen's tab 1, 0.
            if (StringUtils2.nullToEmpty(binding.mToResetBtn.text.toString()) == "完成") {
                self.finish()
            } else {
                MainActivity.startMainTab(this@MarkBargainingRecordResultActivity, 1, 0)
            }
        }
    }

    /**
     * Left empty, so calls to this and the next three base-view callbacks have no visible effect.
     */
    override fun showProgressDialog(waitMsg: String) {

    }

    override fun hideProgressDialog() {

    }

    override fun showToast(msg: String) {

    }

    override fun hideKeybord() {

    }
}
