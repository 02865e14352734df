/*
 * Displays one collectible's fixed-price listing and lets the user follow it, share it, contact
 * customer service, open the seller's store, check freight and buy it. initView reads the id
 * passed by start, builds the banner adapter, asks the presenter for data and wires the click
 * handlers; onRestart repeats that request. Replies come back through the CardAuctionCallbackView
 * overrides, where showAuctionInfo hands the listing to bindDetail, which fills the views, the
 * share payload and the banner. cardDetail, shareDetail and imageList are shared between those
 * callbacks and the click handlers, and the customer service and freight handlers refuse with a
 * toast until a listing has arrived.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.syvazo.bean.CardAuctionDetailBean
import com.syvazo.bean.CardDetailBean
import com.syvazo.mvp.ui.fragment.CardAddressFeeBottomDialog
import com.telsabex.bean.CollectionImageBean
import com.online.module.bean.ImageBean
import com.online.module.bean.params.BCommissionImgParamBean
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean
import com.lansalix.www.R
import com.lansalix.www.bean.ShareDetailBean
import com.lansalix.www.databinding.ActivityCardBuyDetailBinding
import com.lansalix.ylxcommonlib.R.dimen
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.account.BannerPagerAdapter
import app.auction.presenter.AuctionDetailPresenter
import app.card.mvp.CardAuctionCallbackView
import app.card.mvp.CardPagePresenter
import app.card.mvp.CardSpecialApi
import app.image2.ImageLoader
import app.rx.clicks
import app.util.ChatManager
import app.util.CommonUtils
import app.util.ShareUtils
import app.util2.LogUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import onekeylogin.OneKeyLoginHelper
import okhttp3.WebSocket
import java.util.concurrent.TimeUnit

/**
 * 藏品购买详情
 */
class CardBuyDetailActivity : BaseBindingMVPCompatActivity<ActivityCardBuyDetailBinding, CardPagePresenter, CardSpecialApi>(), CardAuctionCallbackView {
    /**
    藏品ID
     */
    private lateinit var mId: String
    /**
     * Page the user last selected. showBanner re-checks the dot at this index after rebuilding the
     * dots, so the indicator keeps its place across a reload.
     */
    private var currentBannerIndex = 0
    /**
     * Created in initView before the first request; showBanner dereferences it with !!, so it must
     * exist before any listing is bound.
     */
    private var bannerAdapter: BannerPagerAdapter? = null
    /**
     * Raised by onBackPressed, and only while webSocket is non-null.
     */
    private var exitRequested = false
    private var webSocket: WebSocket? = null
    /**
     * Last listing received. It is null until showAuctionInfo or bindDetail supplies one, and
     * bindDetail(null) sets it back to null without clearing the views.
     */
    private var cardDetail: CardDetailBean? = null
    /**
     * Built on the first freight tap after a listing has loaded and reused afterwards; see
     * showBottomDialogFragment.
     */
    private var bottomDialogFragment: CardAddressFeeBottomDialog? = null
    /**
     * Taken from the reply in showAuctionInfo and stays empty until a reply arrives.
     */
    private var qimoId: String = ""
    /**
     * Lets lambdas and anonymous objects pass the activity as a Context without a this@ label.
     */
    private val self = this
    /**
     * Filled in stages: the id in initView, the title and share centre in bindDetail, the image in
     * showBanner and the share type at tap time. A share made before the listing arrives therefore
     * carries only the id and type.
     */
    private val shareDetail = ShareDetailBean()//分享详情实例

    override fun initBinding(inflater: LayoutInflater): ActivityCardBuyDetailBinding {
        return ActivityCardBuyDetailBinding.inflate(inflater)
    }

    /**
     * The superclass handles back first. The exit flag is raised afterwards, and only when a
     * socket exists.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (null != webSocket) {
            exitRequested = true
        }
    }

    /**
     * Re-sends the request loadDetail makes, with the same mId, each time the activity comes back
     * to the foreground, for example from the order page that showMessage opens.
     */
    override fun onRestart() {
        super.onRestart()
        mPresenter?.deleteData(mId)
    }

    companion object {
        /**
         * @param id 藏品Id
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, CardBuyDetailActivity::class.java)
            // Non-Activity contexts, such as an Application, have no task to start into, so
            // Android requires FLAG_ACTIVITY_NEW_TASK. The extra key must match the one initView
            // reads.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("CARD_DETAIL_ID_KEY", id)
            context.startActivity(intent)
        }
    }

    /**
     * 关注/取消关注
     */
    private fun toggleFollow() {
        // The follow state picks the call: isAttention 1 goes to saveData and any other value goes
        // to loadData. Guests are sent to OneKeyLoginHelper.resetAuthTheme, and no request is made
        // for them.
        if (BaseApplication.isLogin) {
            val status = StringUtils2.toIntValue(cardDetail?.isAttention)
            if (status == 1) {
                mPresenter?.saveData(mId)
            } else {
                mPresenter?.loadData(mId)
            }
        } else {
            OneKeyLoginHelper.resetAuthTheme(self)
        }
    }

    /**
     * Image sources built by showBanner for the pager. onPageSelected moves the dot only while
     * this list is non-empty.
     */
    private val imageList = ArrayList<ImageBean>()


    /**
     * Opens CardOrderPageActivity with 0 and the order id it receives.
     */
    override fun showMessage(orderId: String) {
        CardOrderPageActivity.start(self, 0, orderId)
    }

    /**
     * Marks the listing as followed locally and redraws the icon without a new fetch. When
     * cardDetail is null, the model is untouched.
     */
    override fun showProgress() {
        cardDetail?.isAttention = 1
        updateFollowIcon()
    }

    override fun showToast(msg: String) {
    }

    /**
     * Ignored once the activity is destroyed, so a late callback never touches the binding.
     * Turning off both enabled and clickable is the only thing that holds back repeat follow taps,
     * because that tap has no throttle.
     */
    override fun setButtonEnable(isEnable: Boolean) {
        if (self.isDestroyed) {
            return
        }
        binding.mFollowLayout.isEnabled = isEnable
        binding.mFollowLayout.isClickable = isEnable
    }

    /**
     * Counterpart of showProgress: marks the listing as not followed and redraws the icon.
     */
    override fun hideProgress() {
        cardDetail?.isAttention = 0
        updateFollowIcon()
    }

    override fun hideKeybord() {
    }

    /**
     * 加载详情数据
     */
    private fun loadDetail() {
        // Besides onRestart, this is the only place the request is sent. initView calls it after
        // the banner adapter exists.
        mPresenter?.deleteData(mId)
    }

    override fun showAuctionInfo(info: CardAuctionDetailBean?) {
        // A null reply is ignored, and the current views and cardDetail stay as they were.
        info ?: return
        // The listing sits in the reply's auctions field. bindDetail stores it again and fills the
        // screen.
        cardDetail = info.auctions
        qimoId = StringUtils2.getStrValue(info.qimoId)
        bindDetail(cardDetail)
    }

    fun bindDetail(detail: CardDetailBean?) {
        // Assigned before the null check, so passing null clears the model the click handlers read
        // while the views keep showing the previous listing.
        this.cardDetail = detail
        detail ?: return
        shareDetail.setTitle(StringUtils2.getStrValue(detail.auctionName))
        shareDetail.setShareCenter(StringUtils2.getStrValue(detail.specialName))
        // Status 2 shows the deal-done label and hides the buy bar. Every other value, including
        // unknown ones, shows the fixed-price label and keeps the bar visible.
        val status = StringUtils2.toIntValue(detail.status)
        if (status != 2) {
            binding.mStatusValueTxt.text = "一口价"
            binding.mBuyBottomLayout.visibility = View.VISIBLE
        } else {
            binding.mStatusValueTxt.text = "成交"
            binding.mBuyBottomLayout.visibility = View.GONE
        }

        //品级机构
        val organization = cardDetail?.ratingAgency
        //品级
        val score = StringUtils2.getStrValue(cardDetail?.score)
        // With an agency, the label reads the agency, a space, then the score; without one, only
        // the score. The customer service handler later copies this text into the chat payload.
        binding.mCardGradeTxt.text = if (!TextUtils.isEmpty(organization)) {
            "品级：${organization} ${score}"
        } else {
            "品级：${score}"
        }
        //介绍
        binding.mCardIntroductionTxt.text = StringUtils2.getStrValue(cardDetail?.auctionDesc)
        //发货人
        binding.mCardShipperTxt.text = StringUtils2.getStrValue(cardDetail?.userName)
        updateFollowIcon()

        val province = cardDetail?.sendProvince
        val city = cardDetail?.sendCity
        // Hidden when both province and city are empty; with a province, a non-empty city is joined
        // after " - ".
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            binding.mCardSendAddressTxt.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(province)) {
                binding.mCardSendAddressTxt.visibility = View.VISIBLE
                binding.mCardSendAddressTxt.text = "发货地：${cardDetail?.sendProvince}" + if (!TextUtils.isEmpty(city)) " - " + city else ""
            } else {
                binding.mCardSendAddressTxt.visibility = View.VISIBLE
                binding.mCardSendAddressTxt.text = "发货地：${cardDetail?.sendCity}"
            }
        }
        // Any non-empty sendDay is shown as is inside the days sentence; for example, "3" yields
        // the within-3-days text.
        val sendDay = cardDetail?.sendDay
        if (TextUtils.isEmpty(sendDay)) {
            binding.mCardSendLimitTxt.text = ""
            binding.mCardSendLimitTxt.visibility = View.GONE
        } else {
            binding.mCardSendLimitTxt.text = "发货时效：${sendDay}天内发货"
            binding.mCardSendLimitTxt.visibility = View.VISIBLE
        }
        //藏品名称
        binding.mCardNameTxt.text = shareDetail.getTitle()
        //购买价格
        binding.mPriceLayout.setText(detail.buyPrice)
        // The defaults matter only for unknown types: those hide the badge but still receive empty
        // text and the orange background.
        var userTypeTxt = ""
        var userTypeBgRes = com.lansalix.ylxcommonlib.R.drawable.app_label_orange_two_five_radius_bg
        val userType = StringUtils2.toIntValue(detail.userType)
        binding.mSaleUserAddressTxt.visibility = View.VISIBLE
        // Types 1 and 3 use the purple background and type 2 uses orange, each with its own
        // certification label.
        when (userType) {
            1 -> {
                userTypeTxt = "企业认证"
                userTypeBgRes = com.lansalix.ylxcommonlib.R.drawable.app_label_purple_two_five_radius_bg
            }
            2 -> {
                userTypeTxt = "个人认证"
                userTypeBgRes = com.lansalix.ylxcommonlib.R.drawable.app_label_orange_two_five_radius_bg
            }
            3 -> {
                userTypeTxt = "个体认证"
                userTypeBgRes = com.lansalix.ylxcommonlib.R.drawable.app_label_purple_two_five_radius_bg
            }
            else -> {
                binding.mSaleUserAddressTxt.visibility = View.GONE
            }
        }
        binding.mSaleUserAddressTxt.setBackgroundResource(userTypeBgRes)
        binding.mSaleUserAddressTxt.text = userTypeTxt
        //商家头像
        val headImg = StringUtils2.getStrValue(detail.headImg)
        // A missing avatar falls back to the bundled shop icon, so the view is not left blank.
        if (TextUtils.isEmpty(headImg)) {
            ImageLoader.loadImageInActivity(self, binding.mUserHeaderView, R.mipmap.card_shop_detail_icon)
        } else {
            ImageLoader.loadImageInActivity(self, binding.mUserHeaderView, headImg)
        }

        // Freight is shown as raw text after its label. The title bar shows auctionNo, not the
        // name.
        binding.mCardFreightTxt.text = "运费：${StringUtils2.getStrValue(cardDetail?.freight)}"
        binding.mHeaderLayout.setCenterTitle(StringUtils2.getStrValue(cardDetail?.auctionNo))
        // The banner is bound last; it also sets the share image that the customer service and
        // share handlers read.
        showBanner(detail.pictrues)
    }

    /**
     * 更新关注Icon
     */
    private fun updateFollowIcon() {
        val status = StringUtils2.toIntValue(cardDetail?.isAttention)
        if (status == 1) {
            binding.mFollowImg.setImageResource(R.drawable.follow_icon)
        } else {
            binding.mFollowImg.setImageResource(R.mipmap.card_buy_detail_follow_icon)
        }
    }

    /**
     *
     * 显示轮播图
     */
    private fun showBanner(bannerList: List<BCommissionImgParamBean>?) {
        // A null list hides the banner and returns before imageList is cleared, so the old sources
        // and dots stay behind the hidden layout.
        bannerList ?: let {
            binding.mBannerLayout.visibility = View.GONE
            return@showBanner
        }
        if (bannerList.isEmpty()) {
            binding.mBannerLayout.visibility = View.GONE
            return
        }
        binding.mBannerLayout.visibility = View.VISIBLE
        // The first picture's URL becomes the image for sharing and for the chat payload.
        val shareImgUrl = StringUtils2.getStrValue(bannerList[0]?.getUrl())
        shareDetail.setImageUrl(shareImgUrl)
        // Only the last picture with both width and height decides the pager height, because each
        // such picture overwrites height2.
        var height2 = 0.0
        imageList.clear()
        for (bCommissionImgParamBean in bannerList) {
            val width = StringUtils2.getStrValue(bCommissionImgParamBean?.getWidth())
            val height = StringUtils2.getStrValue(bCommissionImgParamBean?.getHeight())
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                val scW = ScreenUtils.getScreenWidth(self)
                val bW: Double = width.toDouble()
                val bH: Double = height.toDouble()
                // Scales to the full screen width while keeping the aspect ratio, then caps at 46%
                // of screen height; both values are truncated to whole pixels. For example,
                // 1000x750 on a 1080x2340 screen gives 750*1080/1000 = 810, and the cap is
                // 2340*0.46 = 1076.4 → 1076, so 810 stays. A 1000x2000 picture gives 2160, which
                // is cut to 1076.
                height2 = ((bH * scW) / bW).toInt().toDouble()
                val maxHeight: Double = (ScreenUtils.getScreenHeight(self) * 0.46f).toInt().toDouble()
                if (height2 > maxHeight) {
                    height2 = maxHeight
                }
            }
            val imgBean = ImageBean()
            imgBean.setSrc(StringUtils2.getStrValue(bCommissionImgParamBean?.getUrl()))
            imageList.add(imgBean)
        }
        // With no usable dimensions, the pager keeps its layout height. The cast requires the
        // pager to sit in a RelativeLayout.
        if (height2 > 0) {
            val params = binding.mImgViewPager.layoutParams as RelativeLayout.LayoutParams
            params.height = height2.toInt()
            binding.mImgViewPager.layoutParams = params
        }

        val collectImgInfo = CollectionImageBean()
        bannerAdapter!!.addItem(collectImgInfo)
        bannerAdapter!!.setData(imageList)
        // Old dots are removed before one 6dp dot per picture, with a 5dp left margin, is added,
        // so a reload never doubles the indicator.
        binding.bannerDotRG.removeAllViews()
        if (bannerList.isEmpty()) {
            return
        }
        val endIndex = bannerList.size
        for (index in 0 until endIndex) {
            val radioButton = RadioButton(this)
            val layoutParams = RadioGroup.LayoutParams(CommonUtils.dp2px(self, 6f).toInt(), CommonUtils.dp2px(self, 6f).toInt())
            layoutParams.setMargins(CommonUtils.dp2px(self, 5f).toInt(), 0, 0, 0)
            radioButton.layoutParams = layoutParams
            radioButton.setButtonDrawable(android.R.color.transparent)
            radioButton.setBackgroundResource(R.drawable.hdian)
            // Each dot swaps its own background on check changes, so the selected look follows
            // whichever dot the group or onPageSelected checks.
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    radioButton.setBackgroundResource(R.drawable.bdian)
                } else {
                    radioButton.setBackgroundResource(R.drawable.hdian)
                }
            }
            binding.bannerDotRG.addView(radioButton)
        }
        // as? yields null when the saved index lies beyond the new dot count, and then no dot is
        // checked.
        val button = binding.bannerDotRG.getChildAt(currentBannerIndex) as? RadioButton
        button?.isChecked = true
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return AuctionDetailPresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null", since toString on a null String? returns
        // "null". The id goes into the share payload before any request is made.
        mId = intent.getStringExtra("CARD_DETAIL_ID_KEY").toString()
        shareDetail.setId(mId)
        // The adapter starts empty and showBanner fills it. It must exist before loadDetail runs,
        // because showBanner uses it with !!.
        bannerAdapter = BannerPagerAdapter(self, ArrayList<ImageBean>())
        binding.mImgViewPager.adapter = bannerAdapter
        loadDetail()
        initListener()
    }

    override fun hideProgressDialog() {

    }

    override fun showProgressDialog(waitMsg: String) {

    }

    private fun initListener() {
        // The scroll callbacks only log. onPageSelected keeps the dots and currentBannerIndex in
        // step with the pager.
        binding.mImgViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                LogUtils.logInfo("==========>>onPageScrollStateChanged:" + state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                LogUtils.logInfo("==========>>onPageScrolled:" + position)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages with no matching dot are ignored. The cast is unconditional because
                // showBanner adds only RadioButtons to the group.
                if (binding.bannerDotRG.childCount > position) {
                    val button = binding.bannerDotRG.getChildAt(position) as RadioButton
                    if (imageList.isNotEmpty()) {
                        button.isChecked = true
                        currentBannerIndex = position
                    }
                }
            }
        })
        //客服
        binding.mKeFuLayout.clicks()?.throttleFirst(2, TimeUnit.SECONDS)?.subscribe({
            // Chat needs the loaded listing; taps within 2 seconds of the first are dropped by
            // throttleFirst. The payload reuses the share image and the grade label text, so it
            // reflects what bindDetail and showBanner last drew.
            if (null == cardDetail) {
                ToastUtils.show("暂未获取到藏品数据，请稍后重试")
                return@subscribe
            }
            val orderInfo = ChatOrderInfoBean()
            orderInfo.productId = mId
            orderInfo.productName = StringUtils2.getStrValue(cardDetail?.auctionName)
            orderInfo.imageUrl = StringUtils2.getStrValue(shareDetail.getImageUrl())
            orderInfo.character = StringUtils2.getStrValue(binding.mCardGradeTxt.text.toString())
            orderInfo.type = "product"
            orderInfo.price = StringUtils2.toDoubleValue(cardDetail?.buyPrice).toString()
            orderInfo.productUrl = "https://h5.cardsite.example/cardwebapp/index.html#/auction/price/${mId}"
            ChatManager.getInstance().startChatWithOrder(orderInfo, 6)
        })
        //分享按钮
        val shareLayout = binding.mHeaderLayout.getOtherBtn()
        shareLayout?.setPadding(CommonUtils.dp2px(self, 6f).toInt(), 0, 0, 0)
        // The share type is set on every tap, just before init, so the dialog receives the payload
        // as filled at that moment.
        shareLayout?.clicks()?.throttleFirst(2, TimeUnit.SECONDS)?.subscribe({
            shareDetail.setShareType("card_buy_detail")
            ShareUtils.getInstance().init(self, shareDetail)
            ShareUtils.getInstance().showShareDialog(self)
        })
        // Unlike the other taps, this one is not throttled; see setButtonEnable.
        binding.mFollowLayout.clicks().subscribe({
            toggleFollow()
        })
        // A plain click listener; showBottomDialogFragment handles the case where no listing has
        // loaded yet.
        binding.mCardFreightTxt.setOnClickListener {
            showBottomDialogFragment()
        }
        //商店点击
        binding.mOpenShopLayout.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe({
                // Opens the store with the seller's userId from the listing and the fixed
                // arguments 0 and 1; taps within 2 seconds are dropped.
                val userId = StringUtils2.getStrValue(cardDetail?.userId)
                CardMerchantStoresPageActivity.start(self, userId, 0, 1)
            })
        //购买
        binding.mBuyBtn.setOnClickListener {
            // Guests go to the login helper. Logged-in users trigger the presenter's refreshData
            // with mId, and showMessage is the callback that opens the order page.
            if (BaseApplication.isLogin) {
                mPresenter?.refreshData(mId)
            } else {
                OneKeyLoginHelper.resetAuthTheme(self)
            }
        }
    }

    private fun showBottomDialogFragment() {
        // The height is read from the dimension resource on every open and pushed to the dialog
        // each time.
        val mDialogHeight = resources.getDimension(dimen.qb_px_280).toInt()
        // The dialog is built at the first open after the detail has loaded and reused afterwards.
        if (null == bottomDialogFragment) {
            // Without a listing there is no seller id, so nothing is built and the next tap tries
            // again.
            if (null == cardDetail) {
                ToastUtils.show("暂未获取到藏品数据，请稍后重试")
                return
            }
            val userId = StringUtils2.getStrValue(cardDetail?.userId)
            // The seller id is fixed into the dialog when it is created; a listing bound later
            // does not change it.
            bottomDialogFragment = CardAddressFeeBottomDialog.newInstance(userId)
        }
        bottomDialogFragment?.setCurrentLayoutHeight(mDialogHeight)
        bottomDialogFragment?.let {
            // Shown only when not already added, because showing a fragment that is already added
            // makes the FragmentManager throw an IllegalStateException.
            if (!it.isAdded) {
                it.show(supportFragmentManager, "home_chronological_fragment")
            }
        }
    }
}
