/*
 * Shows the seller center. It displays the seller's name, two formatted amounts and an avatar, and
 * opens the financial and margin management screens. initUI binds throttled click streams to two
 * layouts. onResume asks the presenter for the seller figures every time the page comes back into
 * view. The presenter's answer arrives in responCardUserSaleBillData, which fills the bound views.
 * Because the request is repeated on each resume, figures changed in the opened management screens
 * are shown again on return.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.card.mvp.CardBillApi
import app.card.mvp.CardBillPresenter
import app.card.mvp.CardUserSaleView
import image.ImageLoadHelper
import app.rx.RxViewClicks
import app.util2.StringUtils2 as ValueUtils
import com.syvazo.bean.CardSaleUserBean
import com.syvazo.mvp.ui.activity.CardFinancialManagementActivity
import com.syvazo.mvp.ui.activity.CardMarginManagementActivity
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardSaleUserCenterBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import app.auction.presenter.CardSaleBillPresenter
import java.util.concurrent.TimeUnit

/**
 * @Description: 卡圈务商家中心
 */
class CardSaleUserCenterFragment : BaseBindingMVPCompatFragment<FragmentCardSaleUserCenterBinding, CardBillPresenter, CardBillApi>(), CardUserSaleView {

    companion object {
        fun newInstance(): CardSaleUserCenterFragment {
            return CardSaleUserCenterFragment()
        }
    }

    private var cardSaleUser: CardSaleUserBean? = null


    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardSaleUserCenterBinding {
        return FragmentCardSaleUserCenterBinding.inflate(inflater, container, false)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return CardSaleBillPresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUI(savedInstanceState)
    }

    fun initUI(savedInstanceState: Bundle?) {
        // With the throttle, taps at 0 s, 1 s and 2.5 s open the screen twice: the tap at 0 s
        // opens a 2-second window that swallows the tap at 1 s, and the tap at 2.5 s starts a new
        // window.
        val particular = binding.mSaleYELayout
        RxViewClicks.clicks(particular)
            .throttleFirst(2, TimeUnit.SECONDS)//两秒内只接受第一次点击
            .subscribe { unit ->
                openFinancialManagement(unit)
            }


        val borderline = binding.mMarginLayout
        RxViewClicks.clicks(borderline)
            .throttleFirst(2, TimeUnit.SECONDS)//两秒内只接受第一次点击
            .subscribe { unit ->
                openMarginManagement(unit)
            }
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first display and after each return from another screen, so the views
        // are refilled each time.
        mPresenter?.getCardUserSaleBills()
    }

    /**
     * 跳转到金融管理
     */
    private fun openFinancialManagement(unit: Unit) {
        CardFinancialManagementActivity.start(requireActivity())
    }

    /**
     * 跳转到保证金管理
     */
    private fun openMarginManagement(unit: Unit) {
        CardMarginManagementActivity.start(requireActivity())
    }

    /*-----------------------------------------------
      *
      *  以下是接口回调
      *
      *----------------------------------------------*/

    override fun responCardUserSaleBillData(cardSaleUserBean: CardSaleUserBean?) {
        // The response is stored before the null check. A null response therefore clears the
        // field, while the views keep the values they showed before.
        cardSaleUser = cardSaleUserBean
        if (cardSaleUserBean == null) return

        binding.mSaleUserNameTxt.text = ValueUtils.getStrValue(cardSaleUserBean.userName)
        // The margin amount goes to mSaleQuotaTxt and saleAmount goes to mSaleYETxt, each passed
        // through formatAmount.
        binding.mSaleQuotaTxt.text = ValueUtils.formatAmount(cardSaleUserBean.saleMarginAmount)
        binding.mSaleYETxt.text = ValueUtils.formatAmount(cardSaleUserBean.saleAmount)
        val userHeadUrl = cardSaleUserBean.userHead
        // TextUtils.isEmpty is true for both null and "". Either case shows the bundled default
        // icon instead of loading a URL.
        if (!TextUtils.isEmpty(userHeadUrl)) {
            ImageLoadHelper.loadImage(requireActivity(), binding.mSaleUserIconView, userHeadUrl)
        } else {
            ImageLoadHelper.loadImageRes(requireActivity(), binding.mSaleUserIconView, R.mipmap.card_user_center_icon)
        }
    }

}
