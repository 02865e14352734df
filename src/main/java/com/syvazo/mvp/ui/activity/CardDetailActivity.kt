/*
 * Shows one card auction lot whose id arrives in the launching intent: the presenter loads its
 * detail, and the screen renders the seller, banner images, grade, shipping, price and status.
 * When the lot's status is 1 (bidding), showStatus opens a WebSocket. Each JSON message replaces
 * the bidding snapshot and runs updateWebSocketInfo, which works out the leader, the current
 * price, the step-based minimum bid and the submit button's mode. The price field, the plus and
 * minus buttons, the keyboard listener and validatePrice share bidCurrentPrice, isSetPrice and
 * currentLayoutHeight to keep the editable bid at or above that floor. Several methods fill
 * mCardBiddingParams with user, nickname, lot and price before submitBid sends it.
 */
package com.syvazo.mvp.ui.activity

import app.account.BannerPagerAdapter
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.syvazo.bean.CardAuctionDetailBean
import com.syvazo.bean.CardBiddingSocketBean
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.params.CardBiddingParamBean
import com.syvazo.mvp.ui.customview.TipsPopupWindow
import com.syvazo.mvp.ui.fragment.CardAddressFeeBottomDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsabex.bean.CollectionImageBean
import com.lansalix.ylxcommonlib.modle.AppBiddingBean
import com.online.module.bean.BBiddingStepBean
import com.online.module.bean.BUserNickNameBean
import com.online.module.bean.ImageBean
import com.online.module.bean.params.BCommissionImgParamBean
import com.online.module.mvp.ui.activity.BUserBiddingQuotaActivity
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity
import com.umeng.analytics.MobclickAgent
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean
import com.lansalix.www.R
import com.lansalix.www.bean.ShareDetailBean
import com.lansalix.www.databinding.ActivityCardDetailBinding
import com.lansalix.www.ui.myview.PopupName
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardBiddingPresenter
import app.card.mvp.CardBiddingView
import app.card.mvp.CardWalletApi
import app.dialog3.MessageDialog
import app.util.ChatManager
import app.util.CommonUtils
import app.util.DialogUtil
import app.util.GsonUtil
import app.util.Logger as LogUtil
import app.util.ShareUtils
import app.util.SoftInputUtils
import util.SpUtils
import app.image2.ImageLoader
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import login.LoginUtil
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import popup.ActionSheetDialog
import app.auction.presenter.CardBiddingPresenter as CardBiddingPresenterImpl
import app.rx.clicks
import app.net.socket.SocketHelper
import app.util2.DateUtils2
import app.util2.LogUtils
import app.util2.StringUtils2 as NetworkUtils
import app.util2.ScreenUtils
import app.util2.ToastUtils

/**
 * Screen for a single lot that acts as the bidding view. Presenter callbacks (showAuctionDetail,
 * showBiddingSocket, showBiddingStep, showBidding, responseUserNameList) feed the fields below,
 * and the bind and update methods redraw from them.
 */
class CardDetailActivity : BaseBindingMVPCompatActivity<ActivityCardDetailBinding, CardBiddingPresenter,
                        CardWalletApi>(), CardBiddingView {
    /**
     * Keyboard height from the soft-input listener. A value above 0 means the keyboard is open;
     * this blocks programmatic edits of the price field and defers the quota dialog.
     */
    private var currentLayoutHeight = 0
    /**
     * One-shot permission for setPriceText to overwrite the price field while the keyboard is
     * open. adjustPrice, validatePrice on an empty field and onBidSubmit on a too-low bid grant
     * it, and setPriceText clears it.
     */
    private var isSetPrice = false
    /**
     * When true, the floor is mPrice itself rather than the next step above it.
     */
    private var bidCurrentPrice = false // 无领先时按当前价格出价
    /**
     * Next step above floor(mPrice), from computeStepPrice with type 1. It is the lowest allowed
     * bid while someone leads.
     */
    private var currentMinPrice = 0.0
    /**
     * Buyer fee as a percentage, taken from buyFee in showAuctionDetail. showServiceFee applies it
     * as price * (1 + rate / 100).
     */
    private var serviceFeeRate = 0.0
    /**
     * The user's proxy amount, refreshed from the detail and then from each socket snapshot.
     * onBidSubmit restores it when the button reads "更新代理".
     */
    private var proxyPrice = 0.0
    /**
     * Set when the quota dialog was requested while the keyboard was open; updateBottomMargin
     * shows the dialog once the keyboard height returns to 0.
     */
    private var isPendingShowDialog = false
    private var mQuotaDialog: MessageDialog? = null
    /**
     * Latest bidding snapshot. bindCardDetail seeds it from the detail so the first update has
     * data, then socket messages or showBiddingSocket replace it as a whole.
     */
    private var mCardBiddingSocketBean: CardBiddingSocketBean? = null
    /**
     * Single request bean reused for every bid and proxy update. userId, nickname, auctionId and
     * price are written in place by initView, onResume, saveNickName, bindCardInfo, showServiceFee
     * and onBidSubmit.
     */
    private val mCardBiddingParams: CardBiddingParamBean = CardBiddingParamBean("android")
    private val self = this
    /**
     * Image list handed to the banner adapter; showBanner clears and rebuilds it.
     */
    private val mImageBeanList: ArrayList<ImageBean?> = ArrayList()
    private var mBannerAdapter: BannerPagerAdapter? = null
    /**
     * Index of the selected banner page, kept by onPageSelected so showBanner can re-check the
     * same dot after a rebuild.
     */
    private var mBannerIndex = 0
    private var mNickNamePopup: PopupName? = null
    private var mNickNameBeans: List<BUserNickNameBean?>? = null
    /**
     * Set when the nickname label is tapped before the list is loaded, so responseUserNameList
     * opens the popup once the list arrives.
     */
    private var mIsPopupName = false
    /**
     * Bid step table used by computeStepPrice. It starts from the cached copy and becomes an empty
     * list when nothing is cached.
     */
    private var mBidBeans: List<AppBiddingBean?>? = null
    private var mCardDetailBean: CardDetailBean? = null
    /**
     * Lot id, assigned in initView before any other use.
     */
    private lateinit var mId: String
    /**
     * The user's bid flag (isBid) from the detail or the socket, forced to 1 by showBiddingSocket.
     * When it is 0 and someone leads, updateWebSocketInfo shows a plain bid button with no
     * own-position logic.
     */
    private var mCardBidStatus = 0
    /**
     * Leader's user id from the latest snapshot. An empty value selects the no-leader path in
     * updateWebSocketInfo.
     */
    private var mLeader: String? = ""
    private var mCanUseQuota = 0.0
    /**
     * Current price shown to the user. It is the snapshot price, or the detail price when the
     * snapshot has none above 0.
     */
    private var mPrice = 0.0
    /**
     * Mode picked in updateWebSocketInfo: 1 user leads with a proxy, 0 user leads without one, 2
     * someone else leads.
     */
    private var mSubmitStatus = 0
    /**
     * Label put on the submit button. onBidSubmit and adjustPrice compare the button text with
     * exact strings, so these labels must match them character for character.
     */
    private var mOperationStr: String? = ""
    private var mWebSocket: WebSocket? = null
    /**
     * Set on back press while a socket exists, so onFailure does not schedule a reconnect.
     */
    private var mOnlyClickBackBtn = false
    private var mQiMoId: String? = ""
    private val mShareDetailBean = ShareDetailBean()
    /**
     * Login identity as "loginFlag-userId". onResume compares it with the current identity to
     * decide whether to reload.
     */
    private var mSessionUserId: String? = ""
    /**
     * Chat payload sent from the header button. showPrice keeps its price in step with the
     * displayed price.
     */
    private val mOrderInfoBean = ChatOrderInfoBean()
    private var mBottomDialogFragment: CardAddressFeeBottomDialog? = null

    override fun initBinding(inflater: LayoutInflater): ActivityCardDetailBinding {
        return ActivityCardDetailBinding.inflate(inflater)
    }

    /**
     * Launch helper that passes the lot id under card_detail_id_key. A context that is not an
     * Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, CardDetailActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("card_detail_id_key", id)
            context.startActivity(intent)
        }
    }

    override fun initPresenter(): CardBiddingPresenter {
        return CardBiddingPresenterImpl.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives the text "null" through toString(), so mId is set either way
        // before the share bean and requests use it.
        mId = intent.getStringExtra("card_detail_id_key").toString()
        mShareDetailBean.setId(mId)
        binding.mJpTimeLayout.setItemBg(1)
        // Snapshot of the login identity, taken so that onResume can later detect a login or
        // account switch made on another screen.
        mSessionUserId = NetworkUtils.boolToStr(BaseApplication.isLogin) + "-" +
                NetworkUtils.getStrValue(BaseApplication.userId)
        mCardBiddingParams.userId = NetworkUtils.getStrValue(BaseApplication.userId)
        // Re-saving the stored bid nickname also copies it into mCardBiddingParams and preferences
        // before any bid can be made.
        saveNickName(BaseApplication.bidNickName)
        // 顶部轮播图
        mBannerAdapter = BannerPagerAdapter(self, ArrayList())
        binding.mImgViewPager.setAdapter(mBannerAdapter)
        // Server time is requested first, then the cached step table and the detail, then the
        // listeners are attached.
        mPresenter?.getServiceTimes()
        loadDetail()
        initListener()
    }

    private fun loadDetail() {
        // The cached step table is loaded synchronously here, so computeStepPrice has a list even
        // before a fresh table arrives.
        loadBiddingSteps()
        mPresenter?.loadBiddingDetail(mId)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Only when a socket exists is the back press recorded, which stops onFailure from
        // scheduling a reconnect after the user leaves.
        if (mWebSocket != null) {
            mOnlyClickBackBtn = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a lot that is bidding (status 1) is refreshed on resume, and only when the login
        // identity differs from the one seen before. Example: the user logs in from a prompt and
        // comes back, the key changes, and the detail reloads with the new userId in the params.
        val integerValue = NetworkUtils.getIntegerValue(mCardDetailBean?.status)
        if (integerValue != 1) return
        val sessionUserId = NetworkUtils.boolToStr(BaseApplication.isLogin) + "-" +
                NetworkUtils.getStrValue(BaseApplication.userId)
        if (sessionUserId == mSessionUserId) return
        mSessionUserId = sessionUserId
        mPresenter?.loadBiddingDetail(mId)
        mCardBiddingParams.userId = NetworkUtils.getStrValue(BaseApplication.userId)
    }

    override fun onDestroy() {
        // Cancels the countdown timer and closes the socket with code 1000 (normal closure) before
        // the base class tears down.
        clearData()
        if (mWebSocket != null) {
            mWebSocket!!.close(1000, null)
        }
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the detail each time the screen returns from the stopped state.
        mPresenter?.loadBiddingDetail(mId)
    }

    override fun showLoading() {
        // These loading callbacks set the follow flag directly, to 1 in showLoading and to 0 in
        // hideLoading, and redraw the follow icon.
        mCardDetailBean?.isAttention = 1
        updateFollowIcon()
    }

    override fun hideLoading() {
        mCardDetailBean?.isAttention = 0
        updateFollowIcon()
    }

    /**
     * Progress and toast callbacks do nothing on this screen; messages go through showBidding and
     * ToastUtils.
     */
    override fun showProgressDialog(waitMsg: String) {}
    override fun hideProgressDialog() {}
    override fun showToast(msg: String) {}
    override fun responseFailToLogin() {
        // Sends the user to login and closes this screen.
        LoginUtil.toLogin(self)
        finish()
    }

    private fun showBanner(bannerImageBeans: List<BCommissionImgParamBean?>?) {
        // No images hides the whole banner area and leaves the adapter and dots as they were.
        if (bannerImageBeans.isNullOrEmpty()) {
            binding.mBannerLayout.visibility = View.GONE
            return
        }
        binding.mBannerLayout.visibility = View.VISIBLE
        // The first image becomes the share thumbnail.
        mShareDetailBean.setImageUrl(NetworkUtils.getStrValue(bannerImageBeans[0]?.url))
        var bannerLayoutHeight = 0.0
        mImageBeanList.clear()
        for (bannerImageBean in bannerImageBeans) {
            val bannerWidth = NetworkUtils.getStrValue(bannerImageBean?.width)
            val bannerHeight = NetworkUtils.getStrValue(bannerImageBean?.height)
            // Height fits the screen width while keeping the image's aspect ratio, capped at 46%
            // of the screen height. Example: screen 1080x2340 and an 800x1200 image give
            // 1080*1200/800 = 1620, capped to floor(2340*0.46) = 1076. The loop overwrites the
            // value, so the last image with both sizes decides it.
            if (!TextUtils.isEmpty(bannerWidth) && !TextUtils.isEmpty(bannerHeight)) {
                val screenWidth = ScreenUtils.getScreenWidth(self)
                bannerLayoutHeight = (screenWidth * bannerHeight.toDouble() / bannerWidth.toDouble()).toInt().toDouble()
                val maxHeight = (ScreenUtils.getScreenHeight(self) * 0.46f).toInt().toDouble()
                if (bannerLayoutHeight > maxHeight) {
                    bannerLayoutHeight = maxHeight
                }
            }
            val imageBean = ImageBean()
            imageBean.setSrc(NetworkUtils.getStrValue(bannerImageBean?.url))
            mImageBeanList.add(imageBean)
        }
        // The ViewPager keeps its layout height when no image supplied both dimensions.
        if (bannerLayoutHeight > 0) {
            val layoutParams = binding.mImgViewPager.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = bannerLayoutHeight.toInt()
            binding.mImgViewPager.layoutParams = layoutParams
        }
        // An empty CollectionImageBean item is added before the image list is set on the adapter.
        val auctionCollBean = CollectionImageBean()
        mBannerAdapter!!.addItem(auctionCollBean)
        mBannerAdapter!!.setData(mImageBeanList)
        // 添加底部小圆点
        binding.bannerDotRG.removeAllViews()
        if (bannerImageBeans.isEmpty()) return
        // One 6dp dot per image with a 5dp left margin. Checking a dot swaps it to the bdian
        // drawable, unchecking restores hdian.
        for (i in bannerImageBeans.indices) {
            val rb = RadioButton(this)
            val params = RadioGroup.LayoutParams(CommonUtils.dp2px(self, 6f),
                CommonUtils.dp2px(self, 6f))
            params.setMargins(CommonUtils.dp2px(self, 5f), 0, 0, 0)
            rb.layoutParams = params
            rb.setButtonDrawable(android.R.color.transparent)
            rb.setBackgroundResource(R.drawable.hdian)
            rb.setOnCheckedChangeListener { _, b: Boolean ->
                if (b) {
                    rb.setBackgroundResource(R.drawable.bdian)
                } else {
                    rb.setBackgroundResource(R.drawable.hdian)
                }
            }
            binding.bannerDotRG.addView(rb)
        }
        // The safe cast yields null when the remembered index is past the new dot count, and then
        // no dot is checked.
        val radioButton = binding.bannerDotRG.getChildAt(mBannerIndex) as? RadioButton
        radioButton?.isChecked = true
    }

    /**
     * Entry point for a freshly loaded detail. The bean is stored even when null, and then nothing
     * is drawn.
     */
    fun bindCardDetail(cardDetailBean: CardDetailBean?) {
        mCardDetailBean = cardDetailBean
        if (cardDetailBean == null) return
        if (mCardBiddingSocketBean == null) {
            mCardBiddingSocketBean = CardBiddingSocketBean()
        }
        // 用户类型
        val userType = NetworkUtils.getIntegerValue(cardDetailBean.userType)
        var resourceId = com.lansalix.ylxcommonlib.R.drawable.app_label_orange_two_five_radius_bg
        var userTypeStr = ""
        binding.mSaleUserAddressTxt.visibility = View.VISIBLE
        if (userType != null && userType == 1) {
            userTypeStr = "企业认证"
            resourceId = com.lansalix.ylxcommonlib.R.drawable.app_label_purple_two_five_radius_bg
        } else if (userType != null && userType == 2) {
            userTypeStr = "个人认证"
            resourceId = com.lansalix.ylxcommonlib.R.drawable.app_label_orange_two_five_radius_bg
        } else if (userType != null && userType == 3) {
            userTypeStr = "个体认证"
            resourceId = com.lansalix.ylxcommonlib.R.drawable.app_label_purple_two_five_radius_bg
        } else {
            binding.mSaleUserAddressTxt.visibility = View.GONE
        }
        binding.mSaleUserAddressTxt.setBackgroundResource(resourceId)
        binding.mSaleUserAddressTxt.text = userTypeStr
        // 分享界面信息
        mShareDetailBean.setTitle(NetworkUtils.getStrValue(cardDetailBean.auctionName))
        mShareDetailBean.setShareCenter(NetworkUtils.getStrValue(cardDetailBean.specialName))
        // 店铺头像
        val headImg = NetworkUtils.getStrValue(cardDetailBean.headImg)
        if (TextUtils.isEmpty(headImg)) {
            ImageLoader.loadImageInActivity(self, binding.mUserHeaderView, R.mipmap.card_shop_detail_icon)
        } else {
            ImageLoader.loadImageInActivity(self, binding.mUserHeaderView, headImg)
        }
        // 领先
        showLeaderName(NetworkUtils.getStrValue(cardDetailBean.leaderName),
            NetworkUtils.getStrValue(cardDetailBean.leader))
        // 运费
        binding.mCardFreightTxt.text = "运费：" + NetworkUtils.getStrValue(mCardDetailBean?.freight)
        binding.mHeaderLayout.setCenterTitle(NetworkUtils.getStrValue(mCardDetailBean?.auctionNo))
        // Copies bid flag, leader, price, proxy and quota from the detail into the snapshot, so
        // updateWebSocketInfo can draw before the first socket message.
        mCardBiddingSocketBean?.isBid = NetworkUtils.getIntegerValue(mCardDetailBean?.isBid)
        mCardBiddingSocketBean?.leader = NetworkUtils.getStrValue(mCardDetailBean?.leader)
        mCardBiddingSocketBean?.leaderName = NetworkUtils.getStrValue(mCardDetailBean?.leaderName)
        mCardBiddingSocketBean?.auctionId = NetworkUtils.getStrValue(mCardDetailBean?.id)
        mCardBiddingSocketBean?.price = NetworkUtils.getDoubleValue(mCardDetailBean?.price)
        mCardBiddingSocketBean?.proxy = NetworkUtils.getDoubleValue(mCardDetailBean?.proxyPrice)
        mCardBiddingSocketBean?.canUseQuota = NetworkUtils.getDoubleValue(mCardDetailBean?.canUseQuota)
        // Banner first, then text fields and status. bindCardInfo ends in showStatus, which may
        // open the socket.
        showBanner(mCardDetailBean?.pictrues)
        bindCardInfo()
    }

    private fun bindCardInfo() {
        // auctionId in the bid params and proxyPrice are set here from the detail; later socket
        // messages overwrite proxyPrice.
        mCardBiddingParams.auctionId = NetworkUtils.getStrValue(mCardDetailBean?.id)
        proxyPrice = NetworkUtils.getDoubleValue(mCardDetailBean?.proxyPrice)
        mCardBidStatus = NetworkUtils.getIntegerValue(mCardDetailBean?.isBid)
        // 藏品信息
        binding.mCardNameTxt.text = NetworkUtils.getStrValue(mCardDetailBean?.auctionName)
        val grading = mCardDetailBean?.ratingAgency
        val score: String = NetworkUtils.getStrValue(mCardDetailBean?.score)
        val gradeStr: String
        // Grade label is "品级：" plus the rating agency and score, or the score alone when no agency
        // is given.
        gradeStr = if (!TextUtils.isEmpty(grading)) {
            "品级：$grading $score"
        } else {
            "品级：$score"
        }
        binding.mCardGradeTxt.text = gradeStr
        // 藏品介绍
        binding.mCardIntroductionTxt.text = NetworkUtils.getStrValue(mCardDetailBean?.auctionDesc)
        binding.mCardShipperTxt.text = NetworkUtils.getStrValue(mCardDetailBean?.userName)
        val sendProvince = mCardDetailBean?.sendProvince
        val sendCity = mCardDetailBean?.sendCity
        // Ship-from text shows "province - city" when a province exists, the city alone when only
        // the city exists, and is hidden when both are empty.
        if (TextUtils.isEmpty(sendProvince) && TextUtils.isEmpty(sendCity)) {
            binding.mCardSendAddressTxt.visibility = View.GONE
        } else if (!TextUtils.isEmpty(sendProvince)) {
            binding.mCardSendAddressTxt.visibility = View.VISIBLE
            binding.mCardSendAddressTxt.text =
                "发货地：" + mCardDetailBean?.sendProvince + " - " + mCardDetailBean?.sendCity
        } else {
            binding.mCardSendAddressTxt.visibility = View.VISIBLE
            binding.mCardSendAddressTxt.text = "发货地：" + mCardDetailBean?.sendCity
        }
        // Nickname, follow icon and status view are redrawn last, so they use the fields set
        // above.
        refreshNickName()
        updateFollowIcon()
        val status = NetworkUtils.getIntegerValue(mCardDetailBean?.status)
        showStatus(status)
    }

    override fun showBidding(msg: String, code: Int) {
        // Code 9 means a frozen account: a popup shows the server's error text, or a fixed
        // placeholder when that is empty. The exact message "额度不足" (insufficient quota) opens the
        // recharge dialog; anything else is shown as a toast.
        if (code == 9) {
            val errorMsg = NetworkUtils.getErrorMsg(msg)
            val window = TipsPopupWindow(this)
            window.setMessageTitle("您的账号已冻结")
            window.setMessageContent(if (TextUtils.isEmpty(errorMsg)) "000-00000000" else errorMsg)
            ActionSheetDialog.PopupBuilder(this).asCustom(window).show()
        } else if ("额度不足" == msg) {
            showQuotaDialog()
        } else {
            ToastUtils.show(msg)
        }
    }

    private fun showQuotaDialog() {
        // The dialog is built once and reused; its positive button opens the quota recharge
        // screen.
        if (mQuotaDialog == null) {
            mQuotaDialog = MessageDialog.Builder(self, 6)
                .setTitle("额度不足")
                .setOkText("充额度").setCancelText("取消")
                .setPositiveListener { _ ->
                    jumpActivity(self,
                        UserRechargeQuotaActivity::class.java)
                    mQuotaDialog!!.dismiss()
                }
                .create()
        }
        // While the keyboard is open, the dialog is only marked pending and the keyboard is
        // hidden. updateBottomMargin shows the dialog when the height reports 0.
        if (currentLayoutHeight > 0) {
            isPendingShowDialog = true
            SoftInputUtils.hideKeyboard(binding.mPriceEdit)
        } else {
            mQuotaDialog!!.show()
        }
    }

    override fun responseUserNameList(nickNameBeans: List<BUserNickNameBean?>?) {
        // Caches the list even when it is null; a pending tap from the nickname label opens the
        // popup now.
        mNickNameBeans = nickNameBeans
        if (mIsPopupName) {
            mIsPopupName = false
            showNickNamePopup()
        }
    }

    /**
     * With no cached list, this only asks the presenter for it. Otherwise it builds the popup
     * once, and picking an entry saves that nickname and redraws the label.
     */
    private fun showNickNamePopup() {
        if (mNickNameBeans != null) {
            if (mNickNamePopup == null) {
                mNickNamePopup =
                    PopupName(this, binding.mNickNameTxt) { parent: AdapterView<*>, _: View?, position: Int, _: Long ->
                        val nickNameBean = parent.adapter.getItem(position) as BUserNickNameBean
                        saveNickName(NetworkUtils.getStrValue(nickNameBean.nickname))
                        refreshNickName()
                        mNickNamePopup?.dimPopup()
                    }
                mNickNamePopup?.setFromCardPage(true)
                mNickNamePopup?.initPopup()
            }
            // A stored bid nickname that is not in the server list is cleared.
            var isMatched = false
            for (nickNameBean in mNickNameBeans!!) {
                if (!TextUtils.isEmpty(BaseApplication.bidNickName)) {
                    if (BaseApplication.bidNickName == NetworkUtils.getStrValue(nickNameBean?.nickname)) {
                        isMatched = true
                    }
                }
            }
            if (!isMatched) {
                saveNickName(null)
            }
            // The popup opens only when there is more than one nickname to choose from.
            if (mNickNameBeans!!.size > 1) {
                mNickNamePopup?.setAdapter(mNickNameBeans)
                mNickNamePopup?.showPopup()
            }
        } else {
            mPresenter?.getNickName()
        }
    }

    private fun refreshNickName() {
        // An empty bid nickname falls back to the account nickname, which is then saved as the bid
        // nickname.
        if (TextUtils.isEmpty(BaseApplication.bidNickName)) {
            saveNickName(NetworkUtils.getStrValue(BaseApplication.nickName))
        }
        binding.mNickNameTxt.text = NetworkUtils.getStrValue(BaseApplication.bidNickName)
    }

    private fun saveNickName(nickName: String?) {
        // Null is stored as whatever getStrValue returns for null. The same value goes to the
        // global, the bid params and preferences, so all three stay equal.
        BaseApplication.bidNickName = NetworkUtils.getStrValue(nickName)
        mCardBiddingParams.nickname = BaseApplication.bidNickName
        SpUtils.put(BaseApplication.getAppContext(), "APP_BID_NICK_NAME_KEY",
            BaseApplication.bidNickName)
    }

    override fun showBiddingSocket(cardBiddingSocketBean: CardBiddingSocketBean?) {
        mCardBiddingSocketBean = cardBiddingSocketBean
        if (cardBiddingSocketBean == null) return
        // A snapshot delivered here counts as the user having bid, whatever its isBid field says.
        mCardBidStatus = 1
        updateWebSocketInfo()
    }

    override fun showBiddingStep(biddingStepBean: BBiddingStepBean?) {
        if (biddingStepBean == null) return
        mBidBeans = biddingStepBean.biddingList
        // 缓存
        val result = GsonUtil.gson.toJson(biddingStepBean)
        SpUtils.put(self, "CARD_BIDDING_STEP_KEY", result)
    }

    private fun loadBiddingSteps() {
        // A missing or empty cache leaves mBidBeans as it was, or an empty list if it was null, so
        // computeStepPrice gets a non-null list.
        val biddingStepResult = SpUtils.get(self, "CARD_BIDDING_STEP_KEY", "") as String
        var biddingStepBean: BBiddingStepBean? = null
        if (!TextUtils.isEmpty(biddingStepResult)) {
            biddingStepBean = GsonUtil.gson.fromJson(biddingStepResult,
                object : TypeToken<BBiddingStepBean>() {}.type)
        }
        if (biddingStepBean != null) {
            mBidBeans = biddingStepBean.biddingList
        }
        if (mBidBeans == null) {
            mBidBeans = ArrayList<AppBiddingBean?>()
        }
        // After the table is in place, the presenter's cancelBidding is called.
        mPresenter?.cancelBidding()
    }

    override fun showAuctionDetail(auctionDetailBean: CardAuctionDetailBean?) {
        // The lot comes nested in the response; the fee rate is read here before bindCardDetail
        // uses it.
        if (auctionDetailBean == null) return
        mCardDetailBean = auctionDetailBean.auctions
        mQiMoId = NetworkUtils.getStrValue(auctionDetailBean.qimoId)
        serviceFeeRate = NetworkUtils.getDoubleValue(auctionDetailBean.buyFee)
        bindCardDetail(mCardDetailBean)
    }

    override fun hideKeybord() {}
    /**
     * Redraws the price block for the lot status; any value outside 1..8 only makes the price view
     * visible. Only status 1 shows the bid controls and starts the socket, nickname fetch,
     * countdown and live fields, in that order.
     */
    private fun showStatus(status: Int) {
        binding.mDetailInfoViewLayout.mBidPriceView.visibility = View.VISIBLE
        // 竞拍状态，1.竞拍中|2.已成交|3.流拍|4.已撤销|5.预展|6.待预展|7.审核中|8.退拍
        when (status) {
            1 -> {
                connectWebSocket()
                mPresenter?.getNickName() // 获取昵称
                startCountdown()
                updateWebSocketInfo()
                setBidLayoutVisible(true)
                binding.mDetailInfoViewLayout.mEndTimeTxt.visibility = View.VISIBLE
                binding.mDetailInfoViewLayout.mEndTimeTxt.text =
                    NetworkUtils.getStrValue(mCardDetailBean?.endTime)
            }
            2 -> {
                binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = "已成交"
                setBidLayoutVisible(false)
                binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(true)
                // A sold lot with no end price shows price plus service fee, and then initial
                // price plus service fee. Example: endPrice 0, price 500, serviceFee 25 gives 525.
                var endPrice = NetworkUtils.getDoubleValue(mCardDetailBean?.endPrice)
                if (endPrice == 0.0) {
                    endPrice = NetworkUtils.getDoubleValue(mCardDetailBean?.price) +
                            NetworkUtils.getDoubleValue(mCardDetailBean?.serviceFee)
                }
                if (endPrice == 0.0) {
                    endPrice = NetworkUtils.getDoubleValue(mCardDetailBean?.initPrice) +
                            NetworkUtils.getDoubleValue(mCardDetailBean?.serviceFee)
                }
                showPrice(endPrice)
                binding.mDetailInfoViewLayout.mEndTimeTxt.visibility = View.VISIBLE
                binding.mDetailInfoViewLayout.mEndTimeTxt.text =
                    NetworkUtils.getStrValue(mCardDetailBean?.endTime)
            }
            3 -> {
                binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = "流拍"
                setBidLayoutVisible(false)
                binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(false)
                val endPrice = NetworkUtils.getDoubleValue(mCardDetailBean?.endPrice)
                showPrice(endPrice)

                // The price is set and then hidden with INVISIBLE, so an unsold lot keeps the
                // space but shows no amount.
                binding.mDetailInfoViewLayout.mBidPriceView.setVisibility(View.INVISIBLE)

                binding.mDetailInfoViewLayout.mEndTimeTxt.visibility = View.VISIBLE
                binding.mDetailInfoViewLayout.mEndTimeTxt.text =
                    NetworkUtils.getStrValue(mCardDetailBean?.endTime)
            }
            4 -> {
                binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = "已撤销"
                setBidLayoutVisible(false)
                binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(false)
                binding.mDetailInfoViewLayout.mEndTimeTxt.visibility = View.INVISIBLE
            }
            5 -> {
                binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = "预展"
                setBidLayoutVisible(false)
                binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(false)
                val initPrice1 = NetworkUtils.getDoubleValue(mCardDetailBean?.initPrice)
                showPrice(initPrice1)
                binding.mDetailInfoViewLayout.mEndTimeTxt.visibility = View.INVISIBLE
            }
            6 -> {
                binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = "待预展"
                setBidLayoutVisible(false)
                binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(false)
                val initPrice = NetworkUtils.getDoubleValue(mCardDetailBean?.initPrice)
                showPrice(initPrice)
                binding.mDetailInfoViewLayout.mEndTimeTxt.visibility = View.INVISIBLE
            }
            7 -> {
                binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = "审核中"
                setBidLayoutVisible(false)
                binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(false)
                val initPrice1 = NetworkUtils.getDoubleValue(mCardDetailBean?.initPrice)
                showPrice(initPrice1)
                binding.mDetailInfoViewLayout.mEndTimeTxt.visibility = View.INVISIBLE
            }
            8 -> {
                binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = "退拍"
                setBidLayoutVisible(false)
                binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(false)
                val initPrice2 = NetworkUtils.getDoubleValue(mCardDetailBean?.initPrice)
                showPrice(initPrice2)
                binding.mDetailInfoViewLayout.mEndTimeTxt.visibility = View.INVISIBLE
            }
        }
    }

    private fun showPrice(price: Double) {
        // The formatted price is also stored in the chat order, so a chat started later carries
        // the amount on screen.
        mOrderInfoBean.price = NetworkUtils.getPriceTxt(price)
        binding.mDetailInfoViewLayout.mBidPriceView.setText(price)
    }

    private fun showPriceWithDecimal(hasDecimal: Boolean, price: Double) {
        // Sets the decimal mode of the price view before drawing the amount.
        binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(hasDecimal)
        showPrice(price)
    }

    private fun setBidLayoutVisible(isVisible: Boolean) {
        // The bid row and the bottom message bar are shown and hidden together.
        if (isVisible) {
            binding.mCardBiddingLayout.visibility = View.VISIBLE
            binding.mBottomMsgLayout.visibility = View.VISIBLE
        } else {
            binding.mCardBiddingLayout.visibility = View.GONE
            binding.mBottomMsgLayout.visibility = View.GONE
        }
    }

    private fun startCountdown() {
        // With no end time there is no countdown, and the old timer is left as it was.
        val endTime = NetworkUtils.getStrValue(mCardDetailBean?.endTime)
        if (TextUtils.isEmpty(endTime)) {
            return
        }
        // The previous timer is cancelled first, because this runs on every status-1 bind.
        clearData()
        val endTime2 = DateUtils2.normalizeIsoTime(endTime)
        val gapSecond = DateUtils2.getCountdownAdjusted(endTime2)
        val hms = DateUtils2.getTimeOfDay(endTime2)
        // The countdown is shown only when gapSecond is positive and smaller than the value
        // getTimeOfDay returns for the end time; otherwise the timer view is hidden.
        if (gapSecond <= 0) {
            binding.mJpTimeLayout.setVisibility(View.GONE)
        } else {
            if (gapSecond < hms) {
                binding.mJpTimeLayout.setVisibility(View.VISIBLE)
                // At zero, pending socket requests are cancelled and the lot is shown as ended,
                // unless the activity is already destroyed.
                binding.mJpTimeLayout.setOnCountFinishListener {
                    SocketHelper.cancelAllRequests(self, mWebSocket)
                    if (!self.isDestroyed) {
                        showAuctionEnded()
                    }
                }
                binding.mJpTimeLayout.startCountdown(gapSecond, 0)
            } else {
                binding.mJpTimeLayout.setVisibility(View.GONE)
            }
        }
    }

    private fun showAuctionEnded() {
        // Marks the lot as sold locally at the last live price mPrice, without reloading the
        // detail.
        binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = "已成交"
        setBidLayoutVisible(false)
        binding.mDetailInfoViewLayout.mBidPriceView.setDecimalPoint(true)
        val bidPrice = NetworkUtils.getDoubleValue(mPrice)
        showPrice(bidPrice)
        binding.mJpTimeLayout.setVisibility(View.GONE)
    }

    private fun clearData() {
        binding.mJpTimeLayout.cancelTimer()
    }

    /**
     * Writes a bid amount into the price field and the fee line. When isCurrentPrice is false, the
     * price is first rounded up a step from its floor. isSet = true only raises the field
     * (applyPrice); otherwise it is overwritten and the cursor moves to the end. Parse errors from
     * the field are caught and ignored.
     */
    private fun setPrice(price: Double, isCurrentPrice: Boolean, isSet: Boolean) {
        try {
            var setPriceNum = price
            LogUtil.log("=======price===$price===isCurrentPrice==$isCurrentPrice===isSet==$isSet")
            if (!isCurrentPrice) {
                setPriceNum = computeStepPrice(floor(price).toLong(), 1).toDouble()
                LogUtils.logInfo("*************>>setStatusPrice:$setPriceNum")
            }
            if (isSet) {
                applyPrice(setPriceNum)
            } else {
                setPriceText(setPriceNum)
                showServiceFee(setPriceNum)
                if (!TextUtils.isEmpty(binding.mPriceEdit.text.toString())) {
                    binding.mPriceEdit.setSelection(binding.mPriceEdit.text.toString().length)
                }
            }
            LogUtil.log("=======pricenewPrice===$setPriceNum===isCurrentPrice==$isCurrentPrice===isSet==$isSet")
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun showServiceFee(newPrice: Double) {
        // The fee line also stores the truncated amount as the request price. Example: 1000 at a
        // 5% rate shows 1050 and sets price 1000.
        mCardBiddingParams.price = newPrice.toLong()
        var fee = newPrice * (1 + serviceFeeRate / 100)
        binding.mCardServiceFeeTxt.text =
            "成交：" + NetworkUtils.getPriceTxt(fee) + "（服务费率" + NetworkUtils.getRateTxt(serviceFeeRate) + "%）"
    }

    /**
     * Keeps a higher amount the user typed. With the field at 800 and newPrice 900 the field
     * becomes 900; with the field at 1000 it stays 1000. An empty field is always filled.
     */
    private fun applyPrice(newPrice: Double) {
        val currPriceStr = binding.mPriceEdit.text.toString().trim()
        if (TextUtils.isEmpty(currPriceStr)) {
            setPriceText(newPrice)
            showServiceFee(newPrice)
        } else if (currPriceStr.toLong() <= newPrice) {
            setPriceText(newPrice)
            showServiceFee(newPrice)
            binding.mPriceEdit.setSelection(currPriceStr.length)
        }
    }

    private fun setPriceText(newPrice: Double) {
        // While the keyboard is open, the field is written only after one of the methods grants
        // isSetPrice, and each write uses up that grant.
        if (currentLayoutHeight > 0 && !isSetPrice) {
            return
        }
        isSetPrice = false
        // Only the whole part is written, e.g. 1234.9 becomes "1234".
        binding.mPriceEdit.setText(floor(NetworkUtils.getDoubleValue(newPrice)).toLong().toString())
    }

    private fun computeStepPrice(currentPrice: Long, type: Int): Long {
        // Type 1 steps up and type 0 steps down through the step table mBidBeans.
        return NetworkUtils.computeStepPrice(currentPrice, mBidBeans, type)
    }

    private fun onCancelProxyConfirm(dialog: DialogInterface, which: Int) {
        // Sends the params as they stand; their price was last written by showServiceFee or a
        // previous submit.
        mPresenter?.updateBidding(mCardBiddingParams)
    }

    private fun showBottomDialogFragment() {
        // The sheet is created once for the seller's userId and given a height from the qb_px_280
        // dimension.
        val mSize = resources.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_280).toInt()
        if (mBottomDialogFragment == null) {
            val userId = NetworkUtils.getStrValue(mCardDetailBean?.userId)
            mBottomDialogFragment = CardAddressFeeBottomDialog.newInstance(userId)
        }
        mBottomDialogFragment?.setCurrentLayoutHeight(mSize)
        // The isAdded check avoids showing the same fragment instance twice, which FragmentManager
        // rejects.
        if (mBottomDialogFragment != null && !mBottomDialogFragment!!.isAdded) {
            mBottomDialogFragment?.show(supportFragmentManager, "home_chronological_fragment")
        }
    }

    private fun initListener() {
        binding.mImgViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                LogUtils.logInfo("==========>>onPageScrolled:$position")
            }
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                LogUtils.logInfo("==========>>onPageScrollStateChanged:$state")
            }
            // Checks the matching dot and remembers the page, but only when the images came from
            // this screen's list.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (binding.bannerDotRG.childCount > position) {
                    val radioButton = binding.bannerDotRG.getChildAt(position) as RadioButton
                    if (!mImageBeanList.isEmpty()) {
                        radioButton.isChecked = true
                        mBannerIndex = position
                    }
                }
            }
        })
        // 带藏品信息发起聊天
        binding.mHeaderLayout.rightSecondBtn
            ?.clicks()
            ?.throttleFirst(2, TimeUnit.SECONDS)
            ?.subscribe { unit: Unit ->
                if (mCardDetailBean == null) {
                    ToastUtils.show("暂未获取到藏品数据，请稍后重试")
                    return@subscribe
                }
                mOrderInfoBean.productId = mId
                mOrderInfoBean.productName = NetworkUtils.getStrValue(mCardDetailBean?.auctionName)
                mOrderInfoBean.imageUrl = NetworkUtils.getStrValue(mShareDetailBean.imageUrl)
                mOrderInfoBean.character = NetworkUtils.getStrValue(binding.mCardGradeTxt.text
                    .toString())
                mOrderInfoBean.type = "product"
                mOrderInfoBean.productUrl = "https://h5.example/cardwebapp/index.html#/auction/$mId"
                ChatManager.getInstance().startChatWithOrder(mOrderInfoBean, 6)
            }
        binding.mHeaderLayout.otherBtn?.setPadding(CommonUtils.dp2px(self, 6f),
            0, 0, 0)
        // 分享
        binding.mHeaderLayout.otherBtn
            ?.clicks()
            ?.throttleFirst(2, TimeUnit.SECONDS)
            ?.subscribe { unit: Unit ->
                mShareDetailBean.setShareType("card_detail")
                ShareUtils.getInstance().init(self, mShareDetailBean)
                ShareUtils.getInstance().showShareDialog(self)
            }
        // A tap before the list is loaded fetches it and flags the popup to open on arrival, or
        // sends a logged-out user to login.
        binding.mNickNameTxt.setOnClickListener {
            if (mNickNameBeans == null) {
                if (BaseApplication.isLogin) {
                    mIsPopupName = true
                    mPresenter?.getNickName()
                } else {
                    LoginUtil.toLogin(self)
                }
            } else {
                showNickNamePopup()
            }
        }
        // 加减按钮
        binding.mMinusImgBtn.setOnClickListener { view: View ->
            adjustPrice(0)
        }
        binding.mPlusImgBtn.setOnClickListener { view: View ->
            adjustPrice(1)
        }
        // 界面上移
        SoftInputUtils.addSoftInputListener(this
        ) { keyboardHeight: Int ->
            currentLayoutHeight = keyboardHeight
            LogUtils.logInfo("==============>>键盘显示隐藏监听：$keyboardHeight")
            updateBottomMargin()
        }
        // The submit button's action depends on its current label; see onBidSubmit.
        binding.mBiddingBtn.setOnClickListener { view: View ->
            onBidSubmit()
        }
        binding.mDetailInfoViewLayout.mFollowImg.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Follow and unfollow need a login; the current isAttention value picks the
                // presenter call.
                if (BaseApplication.isLogin) {
                    val is_attention = NetworkUtils.getIntegerValue(mCardDetailBean?.isAttention)
                    //如果已经收藏，点击之后会执行取消收藏（调用取消收藏的接口），否则执行收藏（调用收藏接口）
                    if (is_attention == 1) {
                        mPresenter?.loadBiddingHistory(mId)
                    } else {
                        mPresenter?.loadBidding(mId)
                    }
                } else {
                    LoginUtil.toLogin(self)
                }
            }
        binding.mDetailInfoViewLayout.mBiddingUserTxt.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                CardRecordActivity.start(self, mId)
            }
        binding.mCardFreightTxt.setOnClickListener { view: View -> showBottomDialogFragment() }
        // Opens the seller's store with the seller userId and two zero arguments.
        binding.mOpenShopLayout.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
                CardMerchantStoresPageActivity.start(self, NetworkUtils.getStrValue(mCardDetailBean?.userId), 0, 0)
            }
        binding.mCardBiddingLimitTxt.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
                BUserBiddingQuotaActivity.jumpBUserBiddingQuotaActivity(self, 1)
            }
    }

    private fun connectWebSocket() {
        // The previous socket is closed first, so a reconnect does not leave two sockets pushing
        // snapshots.
        mWebSocket?.close(1000, null)
        if (TextUtils.isEmpty(mId)) {
            return
        }
        // The socket is opened for this lot and user through SocketHelper.
        val socketUrl = "wss://wscardbidding.example/websocket?auctionId=" + mId + "&userId=" + BaseApplication.userId
        LogUtils.logInfo("======mSocketUrl=======$socketUrl")
        SocketHelper.openSocket(self, socketUrl, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                // mWebSocket is set only once the connection opens, so back press and onDestroy
                // see null until then.
                mWebSocket = webSocket
                LogUtils.logInfo("======onOpen=======")
            }

            // Runs on the socket's background thread. Empty frames and "pong" heartbeat replies
            // are skipped. Any other frame replaces the whole snapshot and the bid flag, then the
            // redraw is posted to the UI thread.
            override fun onMessage(webSocket: WebSocket, biddingResult: String) {
                super.onMessage(webSocket, biddingResult)
                if (NetworkUtils.isEmptyOrNull(biddingResult)) {
                    return
                }
                if ("pong" == biddingResult) {
                    return
                }
                mCardBiddingSocketBean = Gson().fromJson(biddingResult,
                    object : TypeToken<CardBiddingSocketBean>() {}.type)
                mCardBidStatus = NetworkUtils.getIntegerValue(mCardBiddingSocketBean?.isBid)
                if (!self.isDestroyed) {
                    self.runOnUiThread { updateWebSocketInfo() }
                    LogUtils.logInfo("======onMessage===1001====$biddingResult")
                }
            }

            // Unless the user pressed back or the activity is destroyed, a new thread waits 3
            // seconds, checks both again, cancels pending requests and calls connectWebSocket.
            // That call closes the old socket before opening a new one.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                LogUtils.logInfo("======onFailure=======" + t.message)
                if (!mOnlyClickBackBtn && !self.isDestroyed) {
                    // 3 秒后重连
                    object : Thread() {
                        override fun run() {
                            super.run()
                            try {
                                Thread.sleep(3000L)
                                if (mOnlyClickBackBtn || self.isDestroyed) return
                                SocketHelper.cancelAllRequests(self, mWebSocket)
                                connectWebSocket()
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }.start()
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                // A server close is only logged, and no reconnect is attempted.
                LogUtils.logInfo("======onMessage===1001====$code")
            }
        })
    }

    /**
     * 刷新竞拍信息
     */
    private fun updateWebSocketInfo() {
        // Redraws the live state from the snapshot and resets the price field to the right floor
        // for the user's position.
        mLeader = NetworkUtils.getStrValue(mCardBiddingSocketBean?.leader)
        mCanUseQuota = NetworkUtils.getDoubleValue(mCardBiddingSocketBean?.canUseQuota)
        binding.mCardBiddingLimitTxt.text =
            "可用额度：" + NetworkUtils.getDoubleValue(mCardBiddingSocketBean?.canUseQuota).toLong()
        //领先
        showLeaderName(mCardBiddingSocketBean?.leaderName, mCardBiddingSocketBean?.leader)
        val proxyPrice = NetworkUtils.getDoubleValue(mCardBiddingSocketBean?.proxy)
        this.proxyPrice = proxyPrice
        var currPrice = NetworkUtils.getDoubleValue(mCardBiddingSocketBean?.price)
        // A snapshot price that is missing or 0 falls back to the detail price.
        if (!(currPrice > 0)) {
            currPrice = NetworkUtils.getDoubleValue(mCardDetailBean?.price)
        }
        this.mPrice = currPrice
        showPriceWithDecimal(false, currPrice)

        //显示加价步长价
        currentMinPrice = computeStepPrice(floor(mPrice).toLong(), 1).toDouble()
        var bidState = "竞价"
        // Leader set and user has bid: leading with a proxy shows the proxy amount and "取消代理";
        // leading without one shows the floor and the proxy label; outbid raises the field to the
        // floor via applyPrice and marks "出局". Leader set but no bid from the user: the floor with
        // a plain bid label.
        if (!TextUtils.isEmpty(mLeader)) {
            bidCurrentPrice = false
            if (mCardBidStatus != 0) {
                if (mLeader == BaseApplication.userId) {
                    if (proxyPrice > 0) {
                        mSubmitStatus = 1
                        mOperationStr = "取消代理"
                        setPrice(proxyPrice, true, false)
                        bidState = "代理"
                    } else {
                        mSubmitStatus = 0
                        mOperationStr = "代 理"
                        setPrice(currentMinPrice, true, false)
                        bidState = "领先"
                    }
                } else {
                    mSubmitStatus = 2
                    mOperationStr = "出 价"
                    setPrice(currentMinPrice, true, true)
                    bidState = "出局"
                }
            } else {
                mOperationStr = "出 价"
                setPrice(currentMinPrice, true, false)
            }

        } else {
            //无领先
            mOperationStr = "出 价"
            // With no leader, the current price itself is biddable, so the field shows mPrice and
            // bidCurrentPrice moves checks to that value.
            bidCurrentPrice = true
            setPrice(mPrice, true, false)
        }
        binding.mDetailInfoViewLayout.mCardBidStatusTxt.text = bidState
        binding.mBiddingBtn.text = mOperationStr
    }

    private fun updateFollowIcon() {
        // Icon reflects isAttention on the detail: 1 is followed, anything else is not followed.
        val isAttention = NetworkUtils.getIntegerValue(mCardDetailBean?.isAttention)
        val resId: Int = if (isAttention != null && isAttention == 1) {
            R.drawable.follow_icon
        } else {
            R.drawable.unfollow_icon
        }
        binding.mDetailInfoViewLayout.mFollowImg.setImageResource(resId)
    }

    /**
     * Shows the leader label. The user's own name and names on closed lots are shown in full.
     * While bidding, other names are masked: longer than 3 chars drops the last three ("abcdef"
     * becomes "abc***"), otherwise first char plus "***" ("ab" becomes "a***"). An empty name
     * hides the label but keeps its space.
     */
    private fun showLeaderName(leaderName: String?,leaderId: String?) {
        if (!TextUtils.isEmpty(leaderName)) {
            var leader: String
            if (NetworkUtils.getStrValue(leaderId) == BaseApplication.userId) {
                leader = NetworkUtils.getStrValue(leaderName)
            } else {
                val status = NetworkUtils.getIntegerValue(mCardDetailBean?.status)
                if (status != null && status == 1) { // 竞拍中
                    if (leaderName!!.length > 3) {
                        val leaderNameStart = leaderName.substring(0, leaderName.length - 3)
                        leader = "$leaderNameStart***"
                    } else {
                        val name = leaderName.substring(0, 1)
                        leader = "$name***"
                    }
                } else {
                    leader = NetworkUtils.getStrValue(leaderName)
                }
            }
            binding.mDetailInfoViewLayout.mBiddingUserTxt.text = leader
            binding.mDetailInfoViewLayout.mBiddingUserTxt.visibility = View.VISIBLE
        } else {
            binding.mDetailInfoViewLayout.mBiddingUserTxt.visibility = View.INVISIBLE
        }
    }

    /**
     * 竞拍按钮
     */
    private fun onBidSubmit() {
        // Bidding needs a login, and an empty field is only reset by validatePrice.
        if (BaseApplication.isLogin.not()) {
            LoginUtil.toLogin(self)
            return
        }
        val btnString = binding.mBiddingBtn.text.toString()
        val priceString = binding.mPriceEdit.text.toString().trim()
        if (TextUtils.isEmpty(priceString)) {
            validatePrice()
            return
        }
        val submitPrice = if (!TextUtils.isEmpty(priceString)) priceString.toLong() else 0L
        //无领先
        if (bidCurrentPrice) {
            if (submitPrice >= mPrice) {
                mCardBiddingParams.price = submitPrice
                submitBid() //提交竞拍
            } else {
                ToastUtils.show("出价不能低于" + mPrice.toLong())
                setPrice(mPrice, true, false)
            }
            //有领先
        } else {
            // Leader present: a bid below the next step is refused. If the keyboard is open,
            // isSetPrice is granted so the reset reaches the field. The field gets back the proxy
            // amount when the button reads "更新代理", or the step floor otherwise.
            if (submitPrice < currentMinPrice) {
                if (currentLayoutHeight > 0 && !isSetPrice) {
                    isSetPrice = true
                }
                ToastUtils.show("出价不能低于" + currentMinPrice.toLong())
                if ("更新代理" == binding.mBiddingBtn.text.toString().trim()) {
                    setPrice(proxyPrice, true, false)
                } else {
                    setPrice(currentMinPrice, true, false)
                }
            } else {
                // With the button on "取消代理", a confirmation dialog runs onCancelProxyConfirm.
                // Otherwise the typed amount becomes the request price and is sent. Either branch
                // logs the user_bidding analytics event.
                if (btnString == "取消代理") {
                    DialogUtil.showDialogWithNegative(self,
                        "是否取消代理?",
                        "确定",
                        { di: DialogInterface, i: Int -> onCancelProxyConfirm(di, i) },
                        "取消",
                        null)
                } else {
                    mCardBiddingParams.price = submitPrice
                    LogUtils.logInfo("=====出价金额: $submitPrice")
                    submitBid() //提交竞拍
                }
                MobclickAgent.onEvent(self, "user_bidding")
            }
        }
    }

    private fun submitBid() {
        // The presenter sends the request; quota, frozen-account and other answers come back
        // through showBidding.
        mPresenter?.submitBiddingParam(mCardBiddingParams)
    }

    /**
     * 加减按钮，步长改变出价
     *
     * @param type 类型：0为减，1为加
     */
    private fun adjustPrice(type: Int) {
        // The grant lets the stepped value reach the field even with the keyboard open.
        isSetPrice = true
        val currentPriceStr =
            binding.mPriceEdit.text.toString().trim()

        if (TextUtils.isEmpty(currentPriceStr)) {
            validatePrice()
            return
        }
        try {
            // The step is taken from the amount in the field, not from mPrice. A stepped value
            // below the active floor is clamped to the floor with a toast. Those early returns
            // skip the label switch below.
            val capPrice =
                computeStepPrice(currentPriceStr.toLong(), type)
            //无领先
            if (bidCurrentPrice) {
                if (capPrice < mPrice) {
                    ToastUtils.show("出价不能低于" + floor(mPrice).toLong())
                    setPrice(mPrice, true, false)
                    return
                }
                //有领先
            } else {
                LogUtils.logInfo("*************>>addOrMinusLimit:$currentMinPrice")
                if (capPrice < currentMinPrice) {
                    ToastUtils.show("出价不能低于" + floor(currentMinPrice).toLong())
                    setPrice(currentMinPrice, true, false)
                    return
                }
            }
            setPrice(capPrice.toDouble(), true, false)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        //如果当前按钮为取消代理，改为更新代理，不然用户点击提交的时候，会意外取消代理
        if ("取消代理" == binding.mBiddingBtn.text.toString().trim()) {
            binding.mBiddingBtn.text = "更新代理"
        }
    }

    private fun updateBottomMargin() {
        val layoutParams = binding.mBottomMsgLayout.layoutParams as LinearLayoutCompat.LayoutParams
        // Keyboard closed: re-check the typed bid, show a deferred quota dialog, drop the margin
        // to 0 and scroll to the top. Keyboard open: lift the bottom bar by the keyboard height
        // and scroll the grade line into view.
        if (currentLayoutHeight == 0) {
            validatePrice()
            if (isPendingShowDialog) {
                if (mQuotaDialog != null && mQuotaDialog?.isShowing != true) {
                    isPendingShowDialog = false
                    mQuotaDialog?.show()
                }
            }
            layoutParams.bottomMargin = currentLayoutHeight
            binding.mScrollView.fullScroll(View.FOCUS_UP)
        } else {
            layoutParams.bottomMargin = currentLayoutHeight
            scrollToBottom()
        }
        binding.mBottomMsgLayout.layoutParams = layoutParams
    }

    /**
     * Screen Y of the grade label's bottom edge, measured once on the first keyboard show and
     * reused afterwards.
     */
    private var gradeTxtScreenY = 0
    /**
     * Scrolls so the grade line sits above the bottom bars and keyboard. Example: screen 2340,
     * bars 150 + 200, keyboard 800 leave 1190 visible. A grade bottom at 1500 scrolls by 310; a
     * negative difference scrolls nothing.
     */
    private fun scrollToBottom() {
        if (gradeTxtScreenY == 0) {
            val location = IntArray(2)
            binding.mCardGradeTxt.getLocationOnScreen(location)
            gradeTxtScreenY = location[1] + binding.mCardGradeTxt.height
        }

        // 加上底部报价布局的高度和键盘高度，得到需要顶到的高度
        val bottomHeight =
            binding.mBottomMsgLayout.height + binding.mCardBiddingLayout.height + currentLayoutHeight
        // 布局实际可见高度
        val currentHeight = ScreenUtils.getScreenHeight(self) - bottomHeight
        // 差值，即需要向上滑动的高度
        val diffHeight = gradeTxtScreenY - currentHeight
        if (diffHeight > 0) {
            binding.mScrollView.scrollTo(0, diffHeight)
        }
    }

    /**
     * Forces the field back to the active floor (mPrice with no leader, currentMinPrice otherwise)
     * when the value is lower, and returns false. Otherwise it rewrites the same value so the fee
     * line and request price match, and returns true. An empty or non-numeric field counts as 0,
     * and an empty field also grants isSetPrice so the reset passes the keyboard gate.
     */
    private fun validatePrice(): Boolean {
        val currentPriceStr = binding.mPriceEdit.text.toString() //获取当前出价
        var currentPrice: Long = 0
        try {
            if (!TextUtils.isEmpty(currentPriceStr)) {
                currentPrice = currentPriceStr.toLong()
            } else {
                isSetPrice = true
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        var isCalculated = 0.0
        var isSubmit = false
        //无领先
        if (bidCurrentPrice) {
            isCalculated = mPrice
            isSubmit = currentPrice < mPrice
            //有领先
        } else {
            isCalculated = currentMinPrice
            isSubmit = currentPrice < currentMinPrice
            LogUtils.logInfo("*************>>setEditChange:$isCalculated")
        }
        if (isSubmit) {
            ToastUtils.show("出价不能低于" + isCalculated.toLong())
            setPrice(isCalculated, true, false)
            return false
        } else {
            setPrice(currentPrice.toDouble(), true, false)
            return true
        }
    }
}
