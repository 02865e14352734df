/*
 * Shows the result screen after a card payment and sends the user on when they leave it. The
 * companion starter packs four extras, and initView reads them back under the same keys with
 * defaults. initView then closes any open WebActivity pages if a page URL was passed or the type
 * is 6, and builds either the success or the failure look. System back and the toolbar back both
 * run handleBack, which on success opens a page chosen from htmlUrl and payFromType and then
 * finishes. The follow and success buttons are throttled to one click per two seconds.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.util.ChatManager
import com.ralmetro.mvp.ui.activity.MarketCollectionDetailActivity
import com.ralmetro.mvp.ui.activity.MarketDeliveryMethodActivity
import com.online.module.mvp.ui.activity.UserGlodQuotaActivity
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardPaySuccessPageBinding
import com.lansalix.www.ui.MainActivity
import com.lansalix.www.ui.WebActivity
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity
import app.rx.RxViewClicks
import manager.ActivityStack
import app.util2.StringUtils2
import java.util.concurrent.TimeUnit

class CardPaySuccessPageActivity : BaseBindingCompatActivity<ActivityCardPaySuccessPageBinding>() {
    private val self = this
    /**
     * These four fields are set only in initView. The defaults mean a missing extra reads as a
     * failed payment with an empty message and type 0.
     */
    private var paySuccess = false
    private var failMsg = ""
    private var htmlUrl = ""
    private var payFromType = 0

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, because Android
     * needs that flag to start an activity from such a context. The extra keys must stay the same
     * as the ones initView reads.
     */
    companion object starter {
        fun start(context: Context, paySuccess: Boolean, failMsg: String, htmlUrl: String, payFromType: Int) {
            val intent = Intent(context, CardPaySuccessPageActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("PAY_STATUS_KEY", paySuccess)
            intent.putExtra("PAY_FAILMSG_KEY", failMsg)
            intent.putExtra("PAY_HTMLURL_KEY", htmlUrl)
            intent.putExtra("PAY_FROM_TYPE_KEY", payFromType)
            context.startActivity(intent)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardPaySuccessPageBinding {
        return ActivityCardPaySuccessPageBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        paySuccess = intent.getBooleanExtra("PAY_STATUS_KEY", false)
        failMsg = StringUtils2.getStrValue(intent.getStringExtra("PAY_FAILMSG_KEY"))
        htmlUrl = StringUtils2.getStrValue(intent.getStringExtra("PAY_HTMLURL_KEY"))
        payFromType = intent.getIntExtra("PAY_FROM_TYPE_KEY", 0)
        // 先清空以前的所有WebActivity
        if (!StringUtils2.isEmpty(htmlUrl) || payFromType == 6) {
            // The count is read once, and finishActivity is then called that many times. For
            // example, two open WebActivity pages give two calls.
            var size = ActivityStack.getInstance().getActivityCount(WebActivity::class.java)
            while (size > 0) {
                ActivityStack.getInstance().finishActivity(WebActivity::class.java)
                size--
            }
        }
        // On failure the passed message becomes the description and the fail layout is shown. On
        // success the success button is shown instead.
        if (paySuccess) {
            binding.mFailLayout.visibility = View.GONE
            binding.mSuccessBtn.visibility = View.VISIBLE
            binding.mPayDesrTxt.text = "您已完成支付，我们会尽快提醒卖家发货，请耐心等待"
            binding.mPayStateTxt.text = "支付成功"
            binding.mPayStateIv.setImageResource(R.drawable.pay_success_icon)
        } else {
            binding.mFailLayout.visibility = View.VISIBLE
            binding.mSuccessBtn.visibility = View.GONE
            binding.mPayDesrTxt.text = failMsg
            binding.mPayStateTxt.text = "支付失败"
            binding.mPayStateIv.setImageResource(R.drawable.pay_fail_icon)
        }
        initListener()
    }

    override fun onBackPressed() {
        handleBack()
        super.onBackPressed()
    }

    /**
     * Only a successful payment opens another page. A non-empty htmlUrl goes to main tab 0.
     * Without a URL, type 6 opens the material page and closes the payment-flow screens, type 7
     * opens the market buy list and closes the market screens, and any other type opens
     * CardOrderPageActivity with 1.
     */
    private fun handleBack() {
        if (paySuccess) {
            if (!TextUtils.isEmpty(htmlUrl)) {
                MainActivity.startMainTab(self, 0, 0)
            } else {
                when (payFromType) {

                    6 -> {
                        WebActivity.launchWithTitleAndShare(mContext, "", "https://h5.shop.example/material/index.html#/", "", false)
                        ActivityStack.getInstance().finishActivity(CardUserRechargeOrderPayActivity::class.java)
                        ActivityStack.getInstance().finishActivity(UserGlodQuotaActivity::class.java)
                        ActivityStack.getInstance().finishActivity(CardUserRechargeOrderPayActivity::class.java)
                        ActivityStack.getInstance().finishActivity(MarketDeliveryMethodActivity::class.java)
                    }

                    7 -> {
                        WebActivity.launchWithTitleAndShare(mContext, "", "https://h5.shop.example/market/index.html#/pages/my/buy/buy?tab=2", "", false)
                        ActivityStack.getInstance().finishActivity(CardUserRechargeOrderPayActivity::class.java)
                        ActivityStack.getInstance().finishActivity(MarketDeliveryMethodActivity::class.java)
                        ActivityStack.getInstance().finishActivity(MarketCollectionDetailActivity::class.java)
                    }
                    else -> {
                        CardOrderPageActivity.launcher.start(self, 1, null)
                    }
                }
            }
        }
        // This runs on both outcomes, so leaving always closes this screen.
        finish()
    }

    private fun initListener() {
        // throttleFirst lets the first click through and drops further clicks for two seconds.
        // Each click that gets through starts chat type 6.
        RxViewClicks.clicks(binding.mFollowBtn).throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { ChatManager.getInstance().startChatByType(6) }
        // Closes only this screen and opens nothing, unlike the back paths.
        binding.mResetBtn.setOnClickListener {
            finish()
        }
        // The toolbar back runs handleBack alone, without super.onBackPressed.
        binding.mHeaderToolbar.getBackTextBtn().setOnClickListener {
            handleBack()
        }
        RxViewClicks.clicks(binding.mSuccessBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // This matches the WebActivity cleanup condition in initView. With no URL and a type
            // other than 6, this opens the home of its area: the market's for a market order (7), else the card area's.
            if (StringUtils2.isEmpty(htmlUrl) && payFromType != 6) {
                MainActivity.startMainTab(self, if (payFromType == 7) MainActivity.MODE_MARKET else MainActivity.MODE_CARD, 0)
            } else {
                WebActivity.launchWithTitleAndShare(mContext, "", "https://h5.shop.example/material/index.html#/", "", false)
                ActivityStack.getInstance().finishActivity(CardUserRechargeOrderPayActivity::class.java)
                // The gold quota screen is closed only for type 6. Other types with a URL close
                // just the recharge pay screen.
                if (payFromType == 6) {
                    ActivityStack.getInstance().finishActivity(UserGlodQuotaActivity::class.java)
                }
                self.finish()
            }
        }
    }
}
