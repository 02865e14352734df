/*
 * Shows the card account screen: the user's identity and verification state, counters for follows,
 * bids, won and lost bids, quota and balance, a menu read from an asset file, and a footer list of
 * help questions. On resume and on pull-to-refresh, when logged in, it asks the presenter for both
 * user center data and card account data. responseUserData fills the identity and verification
 * views; responseCardUserData rebuilds the menu and then writes the badge counts and totals. The
 * verification state is saved to shared preferences by setFillSuccessData and read back by the
 * verification click handler. App bar scrolling sets the toolbar's alpha and title, and
 * pull-to-refresh is enabled only when the bar is fully expanded. Click handlers open other
 * screens, several only after a login check, and a blocking privacy dialog appears when the user
 * has not agreed.
 */
package com.syvazo.mvp.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ServiceQuestionAdapter as HelpContentAdapter
import app.auction.presenter.AccountPresenter
import app.card.mvp.CardAccountApi2
import app.card.mvp.CardAccountPresenter
import app.card.mvp.UserAccountView
import app.dialog3.MessageDialog
import app.rx.RxViewClicks
import app.util.ChatManager
import app.util.CommonUtils
import app.util.DeepLinkHandler
import app.util.GsonUtil
import util.SpUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2
import com.syvazo.bean.CardAccountBean
import com.syvazo.mvp.ui.activity.CardFollowListActivity
import com.syvazo.mvp.ui.activity.CardUserBiddingActivity
import com.syvazo.mvp.ui.activity.UserNotWinningTheBidActivity
import com.syvazo.mvp.ui.adapter.CardUserMenuAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.online.module.bean.BUserBean
import com.online.module.mvp.ui.activity.BUserAccountBalanceActivity
import com.online.module.mvp.ui.activity.BUserBiddingQuotaActivity
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.R
import com.lansalix.www.bean.AccountMenuBean
import com.lansalix.www.bean.AdventJumpParamBean
import com.lansalix.www.bean.ServiceQuestionBean
import com.lansalix.www.databinding.FragmentCardUserBinding
import com.lansalix.www.ui.MainActivity
import com.lansalix.www.ui.WebActivity
import com.lansalix.www.ui.setting.SetActivity
import com.lansalix.ylxcommonlib.R.dimen
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.MeasureListView
import onekeylogin.OneKeyLoginHelper
import manager.ActivityStack
import java.util.concurrent.TimeUnit

/**
 * description 卡牌用户界面
 */
class CardUserFragment : BaseBindingMVPCompatFragment<FragmentCardUserBinding, CardAccountPresenter, CardAccountApi2>(), UserAccountView {
    /**
     * Last app bar offset that was applied. onOffsetChanged uses it to skip repeated offsets, and
     * onResume re-applies it so the toolbar looks the same after returning.
     */
    private var lastOffset: Int = 0
    /**
     * Scroll distance in pixels (150dp) over which the toolbar fades from transparent to opaque;
     * set in initUI before any offset callback can run.
     */
    private var scrollRange: Int = 0
    /**
     * Raw verification status string from the last user response. It is passed to the settings
     * screen.
     */
    private var mAuthStatus: String? = null
    /**
     * Menu groups. fillMenuData sets this from the asset, and responseCardUserData points it at
     * the adapter's data before writing the badge counts.
     */
    private var mMenuList: MutableList<AccountMenuBean>? = null
    private var mAdapter: CardUserMenuAdapter? = null
    /**
     * Kept so that showPrivateMsgView can avoid stacking a second dialog and the button handlers
     * can dismiss it.
     */
    private var privateMsgDialog: MessageDialog? = null
    /**
     * Taken from the arguments: 1 shows the back button, and 0 also calls the tab-hiding callback.
     */
    private var fromType: Int = 0

    private var mQAMFooterView: View? = null
    private var mQAMListView: MeasureListView? = null
    private var qamAdapter: HelpContentAdapter? = null

    /**
     * Builds the help-question footer once, when fillMenuData first creates the menu adapter;
     * mAdapter must be non-null here or the footer is never attached.
     */
    private fun initFooterView() {
        // Inflated with no parent because the menu adapter takes it as a footer view.
        mQAMFooterView = LayoutInflater.from(requireActivity()).inflate(R.layout.card_user_fragment_footer_layout, null)
        mQAMListView = mQAMFooterView?.findViewById<MeasureListView>(R.id.mQAMListView)

        mAdapter?.addFooterView(mQAMFooterView!!)

        // Starts empty; showAccountList fills it later or hides the whole footer.
        qamAdapter = HelpContentAdapter(ArrayList<ServiceQuestionBean>(), activity)
        mQAMListView?.adapter = qamAdapter

        mQAMListView?.setOnItemClickListener { adapterView, _, position, _ ->
            val bean: ServiceQuestionBean = adapterView.adapter.getItem(position) as ServiceQuestionBean
            // subType 为 1 时用h5打开,其他按链接类型跳转
            if ("1" == StringUtils2.getStringValue(bean.subType)) {
                // The help page URL ends with the question id, so each question opens its own
                // page.
                WebActivity.launchWithHeadShare(activity, "https://h5.shop.example/cardwebapp/index.html#/help/" + StringUtils2.getStringValue(bean.id), false, "卡牌", true)
            } else {
                val linkUrl = StringUtils2.getStringValue(bean.linkUrl)
                val paramBean = AdventJumpParamBean()

                // APP 链接
                if (linkUrl.contains("appzy")) {
                    // A URL containing that marker is routed as an in-app target; every other URL
                    // is opened as a web page through the same handler.
                    paramBean.linkType = "NATIVE_APP"
                    // H5 链接
                } else {
                    paramBean.linkType = "WEB_VIEW"
                }

                paramBean.linkUrl = linkUrl
                DeepLinkHandler(context).handleAdvert(paramBean)
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardUserBinding {
        return FragmentCardUserBinding.inflate(inflater, container, false)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return AccountPresenter.create()
    }

    fun initUI(savedInstanceState: Bundle?) {
        ScreenUtils.fitStatusBar(binding.mAccountToolbar, activity)
        // Bundle.getInt returns 0 when the key is absent, so newInstance(null) gives fromType 0.
        fromType = StringUtils2.getIntegerValue(arguments?.getInt("FROM_TYPE_KEY")).toInt()
        if (fromType == 1) {
            binding.mBackBtn.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the button still keeps its space in the toolbar
            // layout.
            binding.mBackBtn.visibility = View.INVISIBLE
        }

        if (fromType == 0) {
            // Runs only if the callback has been set; onHiddenChanged repeats this call each time
            // the fragment is shown again.
            onClickHiddenTabLayoutView?.onClickHidden()
        }

        // Load-more is disabled, so the layout only serves pull-to-refresh.
        binding.mRefreshLayout.setEnableOverScrollDrag(false)
        binding.mRefreshLayout.setEnableLoadMore(false)
        binding.mCardRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The menu's adapter outlives the view (MallCardFragment replaces this fragment): a new view gets it too.
        binding.mCardRecyclerView.adapter = mAdapter
        // For example, at density 3.0 this gives 450px, the denominator of the alpha formula in
        // setHight.
        scrollRange = CommonUtils.dp2px(activity, 150.toFloat())
        // mutate() lets this drawable's alpha change without changing other views that share the
        // same drawable resource; the toolbar starts fully transparent.
        binding.mAccountToolbar.background.mutate().alpha = 0
        binding.mRefreshLayout.setOnRefreshListener { onRefreshAction(it) }
        binding.mAccountAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout, verticalOffset)
        })
        setListener()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUI(savedInstanceState)
    }

    /**
     * When logged in, the spinner is stopped later by responseUserData. When logged out, nothing
     * is requested, so it must be finished here or it would keep spinning.
     */
    private fun onRefreshAction(refreshLayout: RefreshLayout) {
        if (BaseApplication.isLogin) {
            mPresenter?.getUserAccountCenterData()
            mPresenter?.getCardAccount()
        } else {
            binding.mRefreshLayout.finishRefresh()
        }
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports the same offset repeatedly while it settles; skipping those avoids
        // redundant view updates.
        if (lastOffset == verticalOffset) return
        setHight(verticalOffset)
        lastOffset = verticalOffset
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (fromType == 0) {
                onClickHiddenTabLayoutView?.onClickHidden()
            }
        }
    }

    /**
     * Reloads both data sets each time the screen becomes visible, so counts changed on other
     * screens show up here.
     */
    override fun onResume() {
        super.onResume()
        if (BaseApplication.isLogin) {
            mPresenter?.getUserAccountCenterData()
            mPresenter?.getCardAccount()
        }
        setHight(lastOffset)
    }

    override fun responseUserData(userAccountBean: BUserBean?) {
        // Stops the spinner started by onRefreshAction before filling the views.
        binding.mRefreshLayout.finishRefresh()
        setFillSuccessData(userAccountBean!!)
    }

    override fun responseCardUserData(cardUserBean: CardAccountBean?) {
        // A null response leaves every view unchanged.
        cardUserBean?.let {
            val isCard = StringUtils2.getIntegerValue(cardUserBean.isCard)
            // This flag must be set before fillMenuData, which reads it to decide whether to
            // append the store entry. isCard equal to 1 sets it true; null or any other value sets
            // it false.
            BaseApplication.isDebugMode = isCard != null && isCard == 1
            // Rebuilds the menu from the asset on every card response, which resets any earlier
            // badge numbers before the new ones are written below.
            fillMenuData()

            // 待付款
            val waitPayCount = if (cardUserBean.payCount != null) cardUserBean.payCount!! else 0
            // 待发货
            val waitSendGoodsCount = StringUtils2.getIntegerValue(cardUserBean.waitLogisticCount)
            // 待收货
            val waitReceiveGoods = StringUtils2.getIntegerValue(cardUserBean.waitTakeCount)

            // Takes the list the adapter now holds, so the tabNum writes below change the rows
            // that are actually displayed.
            if (mAdapter != null && mAdapter!!.data != null) {
                mMenuList = mAdapter!!.data
            }

            // 填充待付款 -> 待收货人数
            if (mMenuList != null && mMenuList!!.size >= 1) {
                // Only the first group gets counts, and only when it has at least three entries:
                // to pay, to ship, and to receive, in that order.
                val orderService = mMenuList!![0].list
                if (orderService != null && orderService.size > 2) {
                    (orderService[0] ?: return).tabNum = waitPayCount
                    (orderService[1] ?: return).tabNum = waitSendGoodsCount
                    (orderService[2] ?: return).tabNum = waitReceiveGoods
                }
            }

            // A null entry among the first three hits the `?: return` above, which leaves the
            // whole method, so this refresh and the counter and balance texts are not updated for
            // that response.
            mAdapter!!.notifyDataSetChanged()
            // 关注数
            binding.mCardFollowTxt.text = cardUserBean.attentionCount.toString()
            // 出价数
            binding.mCardBiddingTxt.text = cardUserBean.bidingCount.toString()
            // 中标数
            binding.mCardWinningBidTxt.text = cardUserBean.bidCount.toString()
            // 未中标数
            binding.mCardNotWinningBidTxt.text = cardUserBean.unbidCount.toString()

            // 配额
            if (isAdded) {
                // Guarded by isAdded so that resource-dependent formatting does not run after the
                // fragment is detached.
                val voucherNumber = CommonUtils.formatMoney(cardUserBean.quota.toString())
                binding.mAccountDdTxt.setText(voucherNumber)

                // 可用余额
                if (cardUserBean.account != null) {
                    // When account is null, the balance text keeps its previous value.
                    val accountMoney = StringUtils2.toMoneyString(cardUserBean.account)
                    binding.mAccountBanlanceTxt.text = accountMoney
                }
            }
        }
    }

    /** 填充成功,展示用户编号,昵称及认证状态 */
    @SuppressLint("SetTextI18n")
    private fun setFillSuccessData(bUserBean: BUserBean) {
        // 本用户ID
        var userId = bUserBean.userId
        // Falls back to the values held in BaseApplication when the response leaves these fields
        // empty.
        if (CommonUtils.isEmptyOrNull(userId)) {
            userId = BaseApplication.userId
        }

        // 用户昵称
        var userName = bUserBean.nickname
        if (CommonUtils.isEmptyOrNull(userName)) {
            userName = BaseApplication.displayName
        }

        // 判断是否同意隐私政策(true:同意)
        if (!StringUtils2.getBooleanValue(bUserBean.agreement)) {
            // 未同意显示弹窗
            showPrivateMsgView()
        }

        // 认证状态（UNAUTHORIZED：未认证；AUTHORIZING：认证中；AUTHORIZED：已认证）
        mAuthStatus = StringUtils2.getStringValue(bUserBean.authStatus)
        // 0 marks a state in which the user may start verification; -1 marks states in which the
        // button is disabled. onAuthenticationClick reads the value back from preferences.
        var authStatus: Int
        var authStatusTxt = "去认证"
        when (mAuthStatus) {
            "UNAUTHORIZED" -> {
                binding.mAccountAuthenticationIv.visibility = View.GONE
                binding.mAuthenticationTxt.setPadding(resources.getDimension(dimen.qb_px_3).toInt(), 0, resources.getDimension(dimen.qb_px_3).toInt(), 0)
                binding.mAuthenticationBtn.setEnabled(true)

                authStatus = 0
            }
            "AUTHORIZING" -> {
                binding.mAccountAuthenticationIv.visibility = View.GONE
                binding.mAuthenticationTxt.setPadding(resources.getDimension(dimen.qb_px_3).toInt(), 0, resources.getDimension(dimen.qb_px_3).toInt(), 0)
                binding.mAuthenticationBtn.setEnabled(false)
                authStatusTxt = "审核中"
                authStatus = -1
            }
            "AUTHORIZED" -> {
                binding.mAccountAuthenticationIv.visibility = View.VISIBLE
                // The wider left padding leaves room for the verified icon, which is only visible
                // in this branch.
                binding.mAuthenticationTxt.setPadding(resources.getDimension(dimen.qb_px_15).toInt(), 0, resources.getDimension(dimen.qb_px_3).toInt(), 0)
                binding.mAuthenticationBtn.setEnabled(false)
                authStatusTxt = "已认证"
                authStatus = -1
            }
            else -> {
                binding.mAccountAuthenticationIv.visibility = View.GONE
                binding.mAuthenticationTxt.setPadding(resources.getDimension(dimen.qb_px_3).toInt(), 0, resources.getDimension(dimen.qb_px_3).toInt(), 0)
                binding.mAuthenticationBtn.setEnabled(true)

                authStatus = 0
            }
        }

        // Persisted because onAuthenticationClick reads it from preferences rather than from
        // mAuthStatus.
        SpUtils.put(context, "user_auth_status", authStatus)
        binding.mAuthenticationTxt.text = authStatusTxt
        binding.mAccountUserIdTxt.text = "客户编号：$userId"
        binding.mAccountNickNameTxt.text = userName
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and negative as it collapses. Refresh
     * is enabled only at exactly 0, so a pull cannot start while the content is scrolled.
     */
    private fun setHight(verticalOffset: Int) {
        if (verticalOffset == 0) {
            binding.mRefreshLayout.setEnableRefresh(true)
        } else {
            binding.mRefreshLayout.setEnableRefresh(false)
        }

        // 滑动距离未超过 scrollRange 时按比例设置透明度,超过后不透明
        if (verticalOffset > -scrollRange) {
            binding.mTitleTxt.text = ""
            // Integer math: with scrollRange 450, an offset of -225 gives alpha 127, and an offset
            // of 0 gives 0.
            val alpha = -verticalOffset * 255 / scrollRange
            binding.mAccountToolbar.background.alpha = alpha
        } else {
            // Past the range, the toolbar becomes fully opaque and shows the display name as its
            // title.
            binding.mTitleTxt.text = "" + BaseApplication.displayName
            binding.mAccountToolbar.background.alpha = 255
        }
    }

    private fun fillMenuData() {
        val json: String? = CommonUtils.readAssetFile(activity, "card_account_menu.json")
        // Gson returns null for null or empty JSON, and the let block below then does nothing. The
        // TypeToken subclass keeps the list's element type, which erasure would otherwise lose.
        val beanList: ArrayList<AccountMenuBean>? = GsonUtil.gson.fromJson(json, CardMenuListType().type)

        beanList?.let {
            mMenuList = beanList

            // 优惠券
            val couponBean = AccountMenuBean().apply {
                title = "优惠券"
                type = 3
                groupDesr = " "
            }
            // These entries are appended after the asset groups, so the coupon entry always comes
            // after them, followed by the store entry when that flag is set.
            mMenuList?.add(couponBean)

            // 店铺信息
            if (BaseApplication.isDebugMode) {
                val storeBean = AccountMenuBean().apply {
                    title = "我的店铺"
                    type = 2
                    groupDesr = " "
                }
                mMenuList?.add(storeBean)
            }

            // The adapter and its footer are created only once; later calls reuse them, so the
            // footer is never added twice.
            if (mAdapter == null) {
                mAdapter = CardUserMenuAdapter(activity, R.layout.buser_account_item_layout)
                binding.mCardRecyclerView.adapter = mAdapter
                initFooterView()
            }

            // Clears the old rows first, so repeated card responses replace the menu instead of
            // appending to it.
            mAdapter?.data?.let {
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            }

            mAdapter?.addData(mMenuList!!)
            // Runs after every menu rebuild.
            mPresenter?.loadAccount()
        }
    }

    /**
     * Resets the login theme and sends the user to the first main tab.
     */
    override fun retLogin() {
        OneKeyLoginHelper.resetAuthTheme(activity)
        MainActivity.startMainTab(activity, 0, 0)
    }

    /**
     * Exists only to carry the generic List<AccountMenuBean> type to Gson at runtime.
     */
    internal class CardMenuListType : TypeToken<List<AccountMenuBean>>()

    /**
     * A null or empty list hides the whole help footer instead of showing an empty section.
     */
    override fun showAccountList(qamList: List<ServiceQuestionBean>?) {
        // 常见问题
        if (qamList.isNullOrEmpty()) {
            mQAMFooterView?.visibility = View.GONE
        } else {
            mQAMFooterView?.visibility = View.VISIBLE
            qamAdapter?.setItems(qamList)
        }
    }

    /**
     * Each throttled stream passes the first click and ignores further clicks for the next 2
     * seconds, so a double tap cannot open a screen twice. The back button is not throttled.
     */
    fun setListener() {
        // 我的账户
        RxViewClicks.clicks(binding.mCardAccountLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onAccountBalanceClick(it) }

        // 出价配额
        RxViewClicks.clicks(binding.mCardAmountLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onBiddingQuotaClick(it) }

        // 联系客服
        RxViewClicks.clicks(binding.mCardKeFuBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onServiceClick(it) }

        // 设置
        RxViewClicks.clicks(binding.mCardSetBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onSettingClick(it) }

        // 关注
        RxViewClicks.clicks(binding.mCardFollowLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onFollowClick(it) }

        // 出价
        RxViewClicks.clicks(binding.mCardBiddingLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onBiddingClick(it) }

        // 中标
        RxViewClicks.clicks(binding.mCardWinningBidLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onWinningBidClick(it) }

        // 未中标
        RxViewClicks.clicks(binding.mCardNotWinningBidLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onNotWinningBidClick(it) }

        // 去认证
        RxViewClicks.clicks(binding.mAuthenticationBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { onAuthenticationClick(it) }

        // 返回
        binding.mBackBtn.setOnClickListener { view ->
            onBackClick(view)
        }
    }

    /**
     * Defaults to 0 when nothing is stored, so the identity verification screen opens before any
     * user response has arrived; a stored -1 makes the click do nothing.
     */
    private fun onAuthenticationClick(unit: Unit) {
        val authStatus = SpUtils.get(mContext, "user_auth_status", 0) as Int
        // 0 为未认证
        if (authStatus == 0 || authStatus == 3) {
            BUserIdentityAuthActivity.jumpActivity(requireContext())
        }
    }

    private fun onBackClick(view: View) {
        popBackStack()
    }

    // 余额
    private fun onAccountBalanceClick(unit: Unit) {
        BUserAccountBalanceActivity.jumpFundsActivity(context)
    }

    // 配额
    private fun onBiddingQuotaClick(unit: Unit) {
        BUserBiddingQuotaActivity.jumpBUserBiddingQuotaActivity(context, 1)
    }

    // 客服
    private fun onServiceClick(unit: Unit) {
        ChatManager.getInstance().startChatByType(6)
    }

    // 设置
    private fun onSettingClick(unit: Unit) {
        SetActivity.start(activity, mAuthStatus)
    }

    // 关注
    private fun onFollowClick(unit: Unit) {
        // When logged out, the handler only resets the login theme and returns; the same check
        // guards the bid, won and lost handlers below.
        if (!BaseApplication.isLogin) {
            OneKeyLoginHelper.resetAuthTheme(activity)
            return
        }

        CardFollowListActivity.start(requireActivity())
    }

    // 出价
    private fun onBiddingClick(unit: Unit) {
        if (!BaseApplication.isLogin) {
            OneKeyLoginHelper.resetAuthTheme(activity)
            return
        }

        CardUserBiddingActivity.start(activity)
    }

    // 中标
    private fun onWinningBidClick(unit: Unit) {
        if (!BaseApplication.isLogin) {
            OneKeyLoginHelper.resetAuthTheme(activity)
            return
        }

        // The same activity opens for won bids with 1 and for lost bids with 0.
        UserNotWinningTheBidActivity.start(requireActivity(), 1)
    }

    // 未中标
    private fun onNotWinningBidClick(unit: Unit) {
        if (!BaseApplication.isLogin) {
            OneKeyLoginHelper.resetAuthTheme(activity)
            return
        }

        UserNotWinningTheBidActivity.start(requireActivity(), 0)
    }

    /** 显示隐私协议弹窗 */
    private fun showPrivateMsgView() {
        // Returns early while a dialog is showing, because each user response can call this method
        // again.
        if (privateMsgDialog?.isShowing == true) return
        // Not cancelable, so the dialog can only be closed by choosing agree or disagree.
        privateMsgDialog = MessageDialog.Builder(context, 9)
            .setGravity(Gravity.CENTER)
            .setFullScreenWidth(false)
            .setCancelable2(false)
            .setPositiveListener { dialog -> onAgreeClick(dialog) }
            .setNegativeListener { dialog -> onDisagreeClick(dialog) }
            .create()

        privateMsgDialog?.setAppClickListener { index ->
            onPrivacyResult(index)
        }
        privateMsgDialog?.show()
    }

    private fun onAgreeClick(dialog: Dialog?) {
        // Sends the agreement to the presenter and closes the dialog; the next user response
        // decides whether it appears again.
        mPresenter?.updateAgreement()
        privateMsgDialog?.dismiss()
    }

    private fun onDisagreeClick(dialog: Dialog?) {
        privateMsgDialog?.dismiss()

        // 退出应用
        val mActivity: Activity = ActivityStack.getInstance().currentActivity()
        // Finishes the current activity, then System.exit(0) ends the whole process, so declining
        // stops the app.
        mActivity.finish()
        System.exit(0)
    }

    private fun onPrivacyResult(index: Int) {
        // Only index 1 is handled; any other index does nothing.
        if (index == 1) {
            // 隐私协议
            WebActivity.launchWithShareFlags(context, "https://h5.shop.example/onlineapp/index.html#/account/help/privacy", false, true)
        }
    }

    private fun popBackStack() {
        val fragmentManager: FragmentManager? = activity?.supportFragmentManager
        // Pops only when the activity's back stack has entries; otherwise the back button does
        // nothing.
        if (fragmentManager != null && StringUtils2.getIntegerValue(fragmentManager.backStackEntryCount).toInt() > 0) {
            fragmentManager.popBackStack()
        }
    }

    companion object Factory {
        fun newInstance(fromType: Int?): CardUserFragment {
            val args = Bundle()
            // A null fromType leaves the key out, which initUI reads as 0.
            if (fromType != null) {
                args.putInt("FROM_TYPE_KEY", fromType)
            }
            val fragment = CardUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
