/*
 * Builds a market "my account" page: a header with the user's name and ID, verification status,
 * balance and quota, badge counts on order and sales entries, an unread message count, and a
 * help-message list filtered by radio tabs. initView fills the static header, binds an empty
 * adapter and requests the unfiltered help list before wiring listeners. onResume and
 * pull-to-refresh ask the presenter for user-center data, which comes back through
 * responseMarketUserCenter; help lists come back through showTabData. App bar scrolling drives the
 * toolbar fade and turns pull-to-refresh on or off, with the last offset kept in
 * currentScrollOffset so onResume can restore that state.
 */
package com.ralmetro.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvazo.mvp.ui.activity.CardFinancialManagementActivity
import com.google.android.material.appbar.AppBarLayout
import com.ralmetro.bean.MarketHelpMsgBean
import com.ralmetro.bean.MarketUserCenterBean
import com.online.module.mvp.ui.activity.BUserAccountBalanceActivity
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentMarketsMyBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.www.ui.setting.SetActivity
import com.lansalix.ylxcommonlib.R.dimen
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import market.ui.MarketHelpCenterAdapter
import app.card.api.MarketUserCenterBasePresenter as BaseUserCenterPresenter
import app.card.api.CardMarketApi
import app.card.api.MarketUserCenterView
import font.FontManager
import manager.ActivityStack
import app.market.MarketUserCenterPresenter
import app.util2.StringUtils2 as NetworkUtils
import app.util2.ScreenUtils
import app.util.ChatManager
import app.util.CommonUtils
import util.SpUtils

class MarketMyFragment : BaseBindingMVPCompatFragment<FragmentMarketsMyBinding, BaseUserCenterPresenter, CardMarketApi>(), MarketUserCenterView {
    /**
     * Last user-center response, null until the first one arrives; the settings button reads its
     * verification status.
     */
    private var marketUserCenter: MarketUserCenterBean? = null
    /**
     * Pixel value of 130dp, set in initView; it is the collapse distance at which the toolbar
     * becomes fully opaque and the divisor in setHight.
     */
    private var maxScrollOffset = 0//最大滑动值
    /**
     * Last app bar offset seen: 0 when fully expanded, negative while collapsing.
     */
    private var currentScrollOffset = 0
    private var helpMsgAdapter: MarketHelpCenterAdapter? = null
    companion object {
        fun newInstance() = MarketMyFragment()
    }

    override fun initBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMarketsMyBinding = FragmentMarketsMyBinding.inflate(inflater, container, false)

    override fun initPresenter(): BasePresenter<*, *> = MarketUserCenterPresenter.create()

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtils.fitStatusBar(binding.mAccountToolbar, activity)
        onClickHiddenTabLayoutView?.hideTabLayout()
        maxScrollOffset = CommonUtils.dp2px(activity, 130f)
        // mutate() gives this toolbar its own drawable state, so changing alpha does not affect
        // other views sharing the same drawable; it starts transparent to match offset 0.
        binding.mAccountToolbar.background.mutate().alpha = 0
        binding.mAccountNickNameTxt.text = NetworkUtils.getStrValue(BaseApplication.displayName)
        binding.mAccountUserIdTxt.text = "用户编号：" + NetworkUtils.getStrValue(BaseApplication.userId)
        binding.mStampAll.typeface = FontManager.getInstance().getTypeface()
        binding.mStampRb.typeface = FontManager.getInstance().getTypeface()
        binding.mStampQb.typeface = FontManager.getInstance().getTypeface()
        helpMsgAdapter = MarketHelpCenterAdapter(requireContext(), ArrayList())
        binding.mListView.adapter = helpMsgAdapter
        // Loads the unfiltered help list, the same empty type the checked-change listener sends
        // for the "all" tab.
        mPresenter?.loadTabData("")
        // The radio listener is attached later in initListener, so checking the default tab here
        // does not trigger a second load; that is why the load above is explicit.
        binding.mRadioGroup.clearCheck()
        binding.mStampAll.isChecked = true
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Requests user-center data on every resume, so counts and status reflect changes made in
        // pages opened from here.
        mPresenter?.getMarketUserCenter()
        // Reapplies toolbar alpha, title and refresh enablement for the stored offset.
        setHight(currentScrollOffset)
    }

    private fun initListener() {
        //设置
        binding.mMarketSetBtn.setOnClickListener {
            // Passes the status from the last response; before any response it passes getStrValue
            // of null.
            SetActivity.start(activity, NetworkUtils.getStrValue(marketUserCenter?.isAuthentication))
        }
        //咨询客服
        binding.mMarketKeFuBtn.setOnClickListener { ChatManager.getInstance().startChatByType(8) }
        //账户余额
        binding.mCardAccountLayout.setOnClickListener { BUserAccountBalanceActivity.jumpFundsActivity(requireContext()) }
        //可用额度
        binding.mCardAmountLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/user/quota") }
        //关注
        binding.mAccountFollowLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/user/follow") }
        //议价中
        binding.mAccountYJZLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/buy/bargain") }
        //待支付
        binding.mAccountDZFLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/buy/buy?tab=1") }
        //待发货
        binding.mAccountDFHLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/buy/buy?tab=2") }
        //已发货
        binding.mAccountYFHLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/buy/buy?tab=3") }
        //已收货
        binding.mAccountYSHLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/buy/buy?tab=4") }
        //站内消息
        binding.mZNXLayout.setOnClickListener { WebActivity.launchWithShareFlags(requireContext(), "https://h5.market.example/market/index.html#/subpages/my/usermsg/index", true, true) }
        //优惠券
        binding.mYHQLayout.setOnClickListener { WebActivity.launchWithShareFlags(ActivityStack.getInstance().currentActivity(), "https://h5.market.example/market/index.html#/pages/my/user/coupon", false, true) }
        //查看订单
        binding.mAccountAllOrderTxt.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/buy/buy?tab=0") }
        //已卖出-议价
        binding.mAccountMyYJLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/sell/bargain") }
        //已上架
        binding.mAccountMyPublishLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/sell/publish?tab=") }
        //已卖出
        binding.mAccountMySaleLayout.setOnClickListener { openUrl("https://h5.market.example/market/index.html#/pages/my/sell/sold") }
        //理财管理
        binding.mAccountMyJSLayout.setOnClickListener { CardFinancialManagementActivity.start(requireContext()) }
        //立即认证
        binding.mAuthenticationBtn.setOnClickListener { BUserIdentityAuthActivity.jumpActivity(requireContext()) }
        // The listener fires on every layout pass and scroll step; comparing with the stored
        // offset skips repeated updates for the same value.
        binding.mAccountAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (currentScrollOffset != offset) {
                setHight(offset)
                currentScrollOffset = offset
            }
        })
        //帮助中心点击切换
        binding.mRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val msgType = if (checkedId == R.id.m_stamp_qb) {
                "1"
            } else if (checkedId == R.id.m_stamp_rb) {
                "2"
            } else {
                ""
            }
            // The qb tab maps to "1", the rb tab to "2", and any other id, including the all tab,
            // to the unfiltered empty type.
            mPresenter?.loadTabData(msgType)
        }

        binding.mListView.setOnItemClickListener { parent, _, position, _ ->
            val itemAtPosition = parent.getItemAtPosition(position)
            // Expects the adapter to hold only MarketHelpMsgBean items; any other item type makes
            // this cast throw.
            val bean = itemAtPosition as MarketHelpMsgBean
            //详情
            openUrl("https://h5.market.example/market/index.html#/pages/my/help/detail?id=" + NetworkUtils.getStrValue(bean.id))
        }

        binding.mRefreshLayout.setOnRefreshListener {
            mPresenter?.getMarketUserCenter()
            // The indicator is stopped right after the request is sent, not when the response
            // arrives.
            binding.mRefreshLayout.finishRefresh()
        }
    }

    private fun setHight(offset: Int) {
        // Pull-to-refresh is only allowed when the app bar is fully expanded, so a downward drag
        // while collapsed expands the bar and does not start a refresh.
        if (offset == 0) binding.mRefreshLayout.setEnableRefresh(true)
        else binding.mRefreshLayout.setEnableRefresh(false)
        if (offset > -maxScrollOffset) {//标题渐变
            binding.mTitleTxt.text = ""
            // Integer math: with maxScrollOffset 390 and offset -195, alpha is 195*255/390 = 127;
            // offsets from 0 down to just above -390 give 0 to 254.
            binding.mAccountToolbar.background.alpha = -offset * 255 / maxScrollOffset
        } else {
            // At or beyond the full collapse distance, the display name moves into the title and
            // the toolbar is fully opaque.
            binding.mTitleTxt.text = BaseApplication.displayName
            binding.mAccountToolbar.background.alpha = 255
        }
    }

    /**
     * Accepts a null bean: the safe calls pass nulls into the NetworkUtils helpers, and the field
     * keeps that null for the settings button.
     */
    override fun responseMarketUserCenter(marketUserCenterBean: MarketUserCenterBean?) {
        marketUserCenter = marketUserCenterBean
        val isAuthentication = NetworkUtils.getStrValue(marketUserCenter?.isAuthentication)
        updateAuthStatus(isAuthentication)
        //余额与关注
        binding.mBargainingTxt.text = NetworkUtils.formatMoney(marketUserCenterBean?.account)
        binding.mBindingAndFollowTxt.text = NetworkUtils.formatNumber(marketUserCenterBean?.quota)
        //关注
        binding.mAccountFollowLayout.setBadgeCount(NetworkUtils.getIntValue(marketUserCenterBean?.attentionCount)!!)
        //议价中
        binding.mAccountYJZLayout.setBadgeCount(NetworkUtils.getIntValue(marketUserCenterBean?.bargainCount)!!)
        //待支付
        binding.mAccountDZFLayout.setBadgeCount(NetworkUtils.getIntValue(marketUserCenterBean?.payCount)!!)
        //待发货
        binding.mAccountDFHLayout.setBadgeCount(NetworkUtils.getIntValue(marketUserCenterBean?.waitLogisticCount)!!)
        //已发货
        binding.mAccountYFHLayout.setBadgeCount(NetworkUtils.getIntValue(marketUserCenterBean?.waitTakeCount)!!)
        //已卖出-议价
        binding.mAccountMyYJLayout.setBadgeCount(NetworkUtils.getIntValue(marketUserCenterBean?.myBargainCount)!!)
        //已卖出
        binding.mAccountMySaleLayout.setBadgeCount(NetworkUtils.getIntValue(marketUserCenterBean?.saleLogisticCount)!!)
        val countInt = NetworkUtils.getIntValue(marketUserCenter?.msgCount)
        if (countInt > 0) {
            binding.mUnReadCountTxt.visibility = View.VISIBLE
            binding.mUnReadCountTxt.text = countInt.toString()
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the surrounding layout does
            // not shift when the count drops to zero.
            binding.mUnReadCountTxt.visibility = View.INVISIBLE
        }
    }

    /**
     * Maps the status string to a stored flag, a label, the verified icon, text padding and
     * whether the verify button is clickable. AUTHORIZED and AUTHORIZING both store -1 and disable
     * the button; UNAUTHORIZED and any other value, including an empty one, store 0 and enable it.
     */
    private fun updateAuthStatus(mAuthStatus: String) {
        val isAuthentication: Int //是否认证
        val isAuthenticationMsg: String//认证信息
        when (mAuthStatus) {
            "AUTHORIZED" -> { //已完成
                isAuthentication = -1
                isAuthenticationMsg = "已认证"
                // Only the verified state shows the icon, and its wider left padding (qb_px_15)
                // leaves room for it beside the text.
                binding.mAccountAuthenticationIv.visibility = View.VISIBLE
                binding.mAuthenticationTxt.setPadding(
                    resources.getDimension(dimen.qb_px_15).toInt(),
                    0, resources.getDimension(dimen.qb_px_3).toInt(), 0
                )
                binding.mAuthenticationBtn.isEnabled = false
            }

            "UNAUTHORIZED" -> {
                isAuthentication = 0
                isAuthenticationMsg = "去认证"
                binding.mAccountAuthenticationIv.visibility = View.GONE
                binding.mAuthenticationTxt.setPadding(
                    resources.getDimension(dimen.qb_px_3).toInt(), 0,
                    resources.getDimension(dimen.qb_px_3).toInt(), 0
                )
                binding.mAuthenticationBtn.isEnabled = true
            }

            "AUTHORIZING" -> {
                isAuthentication = -1
                isAuthenticationMsg = "审核中"
                binding.mAccountAuthenticationIv.visibility = View.GONE
                binding.mAuthenticationTxt.setPadding(
                    resources.getDimension(dimen.qb_px_3).toInt(), 0,
                    resources.getDimension(dimen.qb_px_3).toInt(), 0
                )
                binding.mAuthenticationBtn.isEnabled = false
            }

            else -> {
                isAuthentication = 0
                isAuthenticationMsg = "去认证"
                binding.mAccountAuthenticationIv.visibility = View.GONE
                binding.mAuthenticationTxt.setPadding(
                    resources.getDimension(dimen.qb_px_3).toInt(), 0,
                    resources.getDimension(dimen.qb_px_3).toInt(), 0
                )
                binding.mAuthenticationBtn.isEnabled = true
            }
        }
        // Written on every response, so the stored flag follows the latest server status.
        SpUtils.putInt(context, "user_auth_status", isAuthentication)
        binding.mAuthenticationTxt.text = isAuthenticationMsg
    }

    /**
     * A null or empty result clears the list; otherwise the items are copied into a new ArrayList,
     * so the adapter does not hold the presenter's list instance.
     */
    override fun showTabData(helpMsgList: ArrayList<MarketHelpMsgBean>?) {
        if (helpMsgList.isNullOrEmpty()) {
            helpMsgAdapter?.setDataList(ArrayList())
        } else {
            helpMsgAdapter?.setDataList(ArrayList(helpMsgList))
        }
    }

    /**
     * Most web entries go through here with both flags true; the messages and coupon buttons call
     * WebActivity directly, the coupon one with false and the top activity from ActivityStack.
     */
    private fun openUrl(url: String?) = WebActivity.launchWithShareFlags(requireContext(), url, true, true)

}
