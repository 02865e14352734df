/*
 * Shows one marketplace listing, fetched by the id passed to start, and drives the buy, bargain,
 * follow, chat, share and cancel-order actions from that page. initView reads the intent extras,
 * builds the list and banner adapters, asks the presenter for the listing detail and bargain data,
 * then wires every click in initListener. The presenter answers through the view callbacks:
 * showDetail lays out the page by listing status and may request the bargain status, and
 * showBargaining then reworks the bargaining panel and bottom buttons. The click handlers read the
 * fields those callbacks fill (detail, bargaining, payParam, quota, serviceRate, awaitingOffer),
 * so a handler sees whatever the most recent callback stored.
 */
package com.ralmetro.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import adapter.history.BannerAdapter2
import com.syvazo.bean.CardBuyOrderDetailBean
import com.lxj.xpopup.core.BasePopupView
import com.ralmetro.bean.MarketAuctionBargainBean
import com.ralmetro.bean.MarketBargainingBean
import com.ralmetro.bean.MarketsDetailBaseBean
import com.ralmetro.bean.MarketsDetailBean
import com.ralmetro.bean.SKUBean
import com.ralmetro.bean.params.MarketPublishParamBean
import com.ralmetro.bean.params.MarketToPayParamBean
import com.ralmetro.mvp.ui.fragment.BargainingBottomFragment
import com.ralmetro.mvp.ui.popups.MarketDetailPopupWindow
import com.online.module.bean.ImageBean
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean
import com.lansalix.www.R
import com.lansalix.www.bean.ShareDetailBean
import com.lansalix.www.databinding.ActivityMarketCollectionDetailBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.dialog3.MessageDialog
import app.util.ChatManager
import app.util.ShareUtils
import app.adapter.EmotionAdapter
import market.ui.MarketDetailAdapter
import app.card.api.CardRecordApi
import app.card.api.MarketDetailPresenter
import app.card.api.MarketDetailView
import onekeylogin.OneKeyLoginHelper
import popup.ActionSheetDialog
import app.market.AuctionPresenter
import app.util2.DateUtils2
import app.util2.ScreenUtils
import app.util2.StatusBarUtils
import app.util2.StringUtils2
import app.util2.ToastUtils

/**
 * Screen for a single listing. Bottom button visibility is set in several places (showDetail,
 * showBargaining, onOrderCreated), and the last of those calls decides what the user sees.
 */
class MarketCollectionDetailActivity : BaseBindingMVPCompatActivity<ActivityMarketCollectionDetailBinding, MarketDetailPresenter, CardRecordApi>(),
    MarketDetailView {

    /**
     * Pager adapter for the top banner; showBanner hands it the picture list.
     */
    private var imageAdapter: BannerAdapter2? = null
    private var marketId: String? = null
    /**
     * Size of the banner list, kept for the "current/total" counter that the page-change callback
     * rewrites.
     */
    private var imageCount: Int? = null
    private var guessAdapter: MarketDetailAdapter? = null
    private var maybeAdapter: MarketDetailAdapter? = null
    private var baikeAdapter: EmotionAdapter? = null
    /**
     * Latest listing from showDetail. Most handlers read it through safe calls, so before the
     * first load they work with empty strings and null numbers.
     */
    private var detail: MarketsDetailBean? = null
    private var offerDialog: MessageDialog? = null
    private var cancelDialog: MessageDialog? = null
    private var popupWindow: MarketDetailPopupWindow? = null
    private var popupView: BasePopupView? = null
    /**
     * Latest bargain record from showBargaining. It is null until that callback runs or when the
     * presenter reports none.
     */
    private var bargaining: MarketBargainingBean? = null
    /**
     * Set from the intent extra; showDetail opens the bargaining sheet once when it is true and
     * then clears it, so later refreshes do not reopen it.
     */
    private var showBottomOnStart = false
    /**
     * True only while the user's own offer is pending (bargain status 0 with an action type other
     * than 7); the buy button then asks for confirmation before ordering.
     */
    private var awaitingOffer = false
    /**
     * Trading quota, truncated to a whole number in showQuota; compared against the bargain price
     * before an offer can be accepted.
     */
    private var quota = 0
    /**
     * Fee multiplier used only by showBargainOfferDialog to estimate the final price.
     */
    private var serviceRate = 0.0
    /**
     * Created once, then reused by showBottomDialogFragment so the same sheet is updated instead
     * of rebuilt.
     */
    private var bottomFragment: BargainingBottomFragment? = null
    private val activity: Activity = this

    /**
     * Payment arguments built up over time: showDetail fills name, id, picture, fee and price;
     * bargain and order callbacks add ids and auctionNum before the delivery screen is opened.
     */
    private var payParam = MarketToPayParamBean()
    /**
     * Reused chat card; the header click overwrites every field it sets before each chat starts.
     */
    private val chatOrderInfo = ChatOrderInfoBean()
    /**
     * Reused order summary for a direct purchase, filled just before the delivery screen opens.
     */
    private val cardBuyOrder = CardBuyOrderDetailBean()

    /**
     * Category used for recommendations, derived in showDetail. An empty categoryPath leaves the
     * previous value in place.
     */
    private var categoryKey: String = ""

    companion object launcher {
        /**
         * Opens the page for listing id. A null showBottom leaves getBooleanExtra's default of
         * false in effect on the receiving side.
         */
        fun start(context: Context, id: String, showBottom: Boolean? = false) {
            val intent = Intent(context, MarketCollectionDetailActivity::class.java)
            // A non-Activity context has no task to launch into, so the activity must be started
            // in a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // These keys must match the ones initView reads.
            intent.putExtra("market_id_key", id)
            intent.putExtra("market_show_bottom_id_key", showBottom)
            context.startActivity(intent)
        }
    }

    /**
     * Appends rather than replaces, so paging adds to the grid; the grid is revealed on the first
     * non-null batch and hidden again only by clearAdapters.
     */
    override fun showMaybeList(bean: ArrayList<MarketsDetailBean>?) {
        if (bean != null) {
            // Copying into a new list keeps the adapter's list separate from the caller's.
            maybeAdapter?.addItems(ArrayList(bean))

            // Only a GONE grid is switched, so a grid that is already shown is not touched.
            if (binding.mDetailLayout.mMaybeGridViewayout.visibility == View.GONE) {
                binding.mDetailLayout.mMaybeGridViewayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the new value on the current listing as well, so the next click on the follow icon
     * toggles from the right state; 1 shows the followed icon and any other value the other icon.
     */
    override fun updateAttention(isAttention: Int) {
        detail?.isAttention = isAttention
        binding.mDetailLayout.mCouponImg.setImageResource(if (isAttention == 1) R.drawable.attention else R.drawable.unattention)
    }

    /**
     * Stops both the pull-to-refresh and the load-more spinners, whichever one started the
     * request.
     */
    override fun finishLoading() {
        binding.mRefreshLayout.finishRefresh()
        binding.mRefreshLayout.finishLoadMore()
    }

    /**
     * Rebuilds the page from a fresh listing. The layout is chosen by listing status, and for some
     * statuses the bargain status is requested, so showBargaining usually runs afterwards and
     * refines the bottom area.
     */
    override fun showDetail(detailBaseBean: MarketsDetailBaseBean?) {
        // Cleared on every reload; showBargaining sets it again only if an own offer is still
        // pending.
        awaitingOffer = false
        detail = detailBaseBean?.auctions

        // The pay parameters default to a straight purchase at buyPrice; bargain and order
        // callbacks later replace ids and amounts.
        payParam.auctionName = detail?.auctionName
        payParam.auctionId = detail?.id
        payParam.picUrl = detail?.picUrl
        payParam.serviceFee = detail?.serviceFee
        payParam.payAmount = detail?.buyPrice


        val userId = StringUtils2.getStrValue(detail?.userId)

        // Takes the second path segment, or the first when the second is empty or missing.
        // Examples: "12/34" gives "34", "12/" gives "12", "12" gives "12".
        val categoryPath = StringUtils2.getStrValue(detail?.categoryPath)
        if (categoryPath.isNotEmpty()) {
            val split: List<String> = categoryPath.split("/")
            if (split.size > 1) {
                val result = split[0]
                val result2 = split[1]
                categoryKey = if (result2.isNotEmpty()) result2 else result
            } else if (split.size == 1) {
                categoryKey = split[0]
            }
        }

        val categoryId = StringUtils2.getStrValue(detail?.categoryId)
        // true here versus false in the load-more listener; every detail load restarts the
        // recommendations with this call.
        if (mPresenter != null) {
            mPresenter?.loadRecommend(categoryId, StringUtils2.getStrValue(detail?.auctionNo), categoryKey, true)
        }

        // With a video, a video item is put at index 0 of the listing's own picture list, using
        // the first picture's url as its cover, so the banner starts on the video.
        val videoUrl = StringUtils2.getStrValue(detail?.videoUrl)
        val result = detail?.pictrues
        if (result != null && result.isNotEmpty()) {
            if (!TextUtils.isEmpty(videoUrl)) {
                val bean = ImageBean()
                bean.src = StringUtils2.getStrValue(result[0].url)
                bean.videoUrl = videoUrl
                bean.itemType = 1
                result.add(0, bean)
            }
        }
        showBanner(result)


        // Type 4 shows an extra price label here, and later in the default branch it shows both
        // the buy and the bargain button.
        val auctionType = StringUtils2.getIntValue(detail?.auctionType)
        if (auctionType != null && auctionType == 4) {
            binding.mDetailLayout.mYJtxt.visibility = View.VISIBLE
        } else {
            binding.mDetailLayout.mYJtxt.visibility = View.GONE
        }
        binding.mDetailLayout.mTotalPriceTxt.setText(detail?.buyPrice)
        // Strike-through for the original price; the old price is only shown when it parses above
        // zero, for example "0" or an empty value hides it.
        binding.mDetailLayout.mOldPriceTxt.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val oldPrice = StringUtils2.getDoubleValue(detail?.oriPrice)
        if (oldPrice > 0) {
            binding.mDetailLayout.mOldPriceTxt.visibility = View.VISIBLE
            binding.mDetailLayout.mOldPriceTxt.text = StringUtils2.getPriceTxt(oldPrice)
        } else {
            binding.mDetailLayout.mOldPriceTxt.visibility = View.INVISIBLE
        }
        // Statuses are compared by number: 2, the group 0/3/4/8/9, 10, and everything else each
        // get their own layout below.
        val status = StringUtils2.getIntValue(detail?.status)
        if (status != null && status == 2) {
            binding.mDetailLayout.mCouponImg.visibility = View.INVISIBLE
            binding.mDetailLayout.mSearchLineView.visibility = View.INVISIBLE
            binding.mDetailLayout.mWantSellLineView.visibility = View.INVISIBLE

            // For status 2 the bargaining panel replaces the bottom buttons, and the follow,
            // search and sell entries are hidden.
            binding.mBargainingLayout.visibility = View.VISIBLE
            binding.mBargainingDesrTxt.visibility = View.VISIBLE
            binding.mDetailLayout.mCollectDealTitleTxt.visibility = View.GONE
            binding.mDetailLayout.mCollectDealTxt.visibility = View.GONE
            binding.mBottomBtnLayout.visibility = View.GONE

            binding.mDetailLayout.mOldPriceTxt.visibility = View.INVISIBLE
            binding.mDetailLayout.mTotalPriceTxt.setText(detail?.buyPrice)

            // The bargain status is only requested for a logged-in user who is not the seller, so
            // the seller never gets a bargaining panel.
            if (userId != BaseApplication.userId && BaseApplication.isLogin) {
                if (mPresenter != null) {
                    mPresenter?.loadBargainStatus(marketId!!)
                }
            }

        } else if ((status != null && status == 0) || (status != null && status == 3) || (status != null && status == 8) || (status != null && status == 4)) {
            binding.mDetailLayout.mOldPriceTxt.visibility = View.INVISIBLE
            binding.mDetailLayout.mCouponImg.visibility = View.INVISIBLE
            binding.mDetailLayout.mSearchLineView.visibility = View.INVISIBLE
            binding.mDetailLayout.mWantSellLineView.visibility = View.INVISIBLE

            binding.mDetailLayout.mCollectDealTitleTxt.visibility = View.GONE
            binding.mDetailLayout.mCollectDealTxt.visibility = View.GONE
            binding.mBottomBtnLayout.visibility = View.GONE
            binding.mBargainingLayout.visibility = View.VISIBLE
            binding.mBargainingTitleTxt.text = "藏品已下架"
        } else if (status != null && status == 9) {
            //下架
            binding.mDetailLayout.mOldPriceTxt.visibility = View.INVISIBLE
            binding.mDetailLayout.mCouponImg.visibility = View.INVISIBLE
            binding.mDetailLayout.mSearchLineView.visibility = View.INVISIBLE
            binding.mDetailLayout.mWantSellLineView.visibility = View.INVISIBLE

            binding.mDetailLayout.mCollectDealTitleTxt.visibility = View.GONE
            binding.mDetailLayout.mCollectDealTxt.visibility = View.GONE
            binding.mBottomBtnLayout.visibility = View.GONE
            binding.mBargainingLayout.visibility = View.VISIBLE
            binding.mBargainingTitleTxt.text = "藏品已下架"
        } else if (status != null && status == 10) {
            // Status 10 with no order id on the listing means another buyer took it, so only a
            // single disabled-looking label button remains.
            showCollectDeal()
            val orderId = StringUtils2.getStrValue(detail?.orderId)
            if (TextUtils.isEmpty(orderId)) {
                binding.mBargainingLayout.visibility = View.GONE
                binding.mPayBtn.visibility = View.GONE
                binding.mMoreBtn.visibility = View.GONE
                binding.mBuyBtn.visibility = View.GONE
                binding.mBottomLineView.visibility = View.GONE
                binding.immediatelyBtn.visibility = View.VISIBLE
                binding.immediatelyBtn.text = "藏品已被其他买家确认"
            } else {
                // An existing order becomes the payment target, and showBargaining later decides
                // whether pay buttons appear.
                payParam.ids = orderId
                if (userId != BaseApplication.userId && BaseApplication.isLogin) {
                    if (mPresenter != null) {
                        mPresenter?.loadBargainStatus(marketId!!)
                    }
                }
            }
        } else {
            // Any other status is treated as on sale: buttons visible and the deal time shown.
            binding.mBottomBtnLayout.visibility = View.VISIBLE

            showCollectDeal()


            // Only type 4 offers bargaining, so only then is the bargain status requested.
            if (auctionType != null && auctionType == 4) {
                binding.mPayBtn.visibility = View.GONE
                binding.mMoreBtn.visibility = View.GONE
                binding.mBuyBtn.visibility = View.VISIBLE
                binding.immediatelyBtn.visibility = View.VISIBLE
                binding.mBottomLineView.visibility = View.VISIBLE

                if (userId != BaseApplication.userId && BaseApplication.isLogin) {
                    if (mPresenter != null) {
                        mPresenter?.loadBargainStatus(marketId!!)
                    }
                }
            } else {
                binding.mPayBtn.visibility = View.GONE
                binding.mMoreBtn.visibility = View.GONE
                binding.mBuyBtn.visibility = View.VISIBLE
                binding.immediatelyBtn.visibility = View.GONE
                binding.mBottomLineView.visibility = View.GONE
            }

        }
        // The follow's word (over its icon) shows and hides with it.
        binding.mDetailLayout.root.findViewById<View>(R.id.mCouponLabelTxt).visibility = binding.mDetailLayout.mCouponImg.visibility
        // Name is set after the branches so every status shows it.
        binding.mDetailLayout.mCollectNameTxt.text = StringUtils2.getStrValue(detail?.auctionName)

        // Statuses 2 and 8 force the unfollowed icon and disable the icon; elsewhere the stored
        // follow flag is shown and the icon is enabled.
        if ((status != null && status == 2) || (status != null && status == 8)) {
            updateAttention(0)
            binding.mDetailLayout.mCouponImg.isEnabled = false
        } else {
            binding.mDetailLayout.mCouponImg.isEnabled = true
            val attention = StringUtils2.getIntValue(detail?.isAttention)
            updateAttention(attention!!)
        }

        // The fee line is shown whenever serviceFee is non-null, even if it parses to zero.
        if (detail?.serviceFee != null) {
            binding.mTotalFeeTxt.text = "（含服务费：" + StringUtils2.getPriceTxt(detail?.serviceFee) + "）"
            binding.mTotalFeeTxt.visibility = View.VISIBLE
        } else {
            binding.mTotalFeeTxt.visibility = View.GONE
        }

        // Unparsable values count as zero here, for example buyPrice "100" and serviceFee "5" show
        // 105.0, and a missing fee shows 100.0.
        val buyPrice = StringUtils2.getDoubleValue(detail?.buyPrice)
        val serviceFee = StringUtils2.getDoubleValue(detail?.serviceFee)
        val totalPrice = buyPrice + serviceFee
        binding.mBuyTotalPriceLayout.setText(totalPrice)


        // The listing number is used as the page title.
        binding.mHeaderLayout.setCenterTitle(StringUtils2.getStrValue(detail?.auctionNo))
        // A free-text grade wins; otherwise the agency and score are joined with a space, which
        // leaves a lone space when both are empty.
        val characterDesc = StringUtils2.getStrValue(detail?.characterDesc)
        if (!TextUtils.isEmpty(characterDesc)) {
            binding.mDetailLayout.mPJValueTxt.text = characterDesc
        } else {
            val ratingAgency = StringUtils2.getStrValue(detail?.ratingAgency)
            val score = StringUtils2.getStrValue(detail?.score)
            binding.mDetailLayout.mPJValueTxt.text = "$ratingAgency $score"
        }

        binding.mDetailLayout.mCollectContentTxt.text = StringUtils2.getStrValue(detail?.auctionDesc)
        // The view count is injected into HTML so it renders bold, large and colored; the flags
        // argument of fromHtml exists only from API 24, hence the version check.
        val wg = "其他买家也在浏览此藏品，目前已有<font color='#FF6C16'><b><big>" + StringUtils2.getIntValue(detail?.viewNum) + "</big></b></font>人围观"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.mDetailLayout.mCollectWGTxt.text = Html.fromHtml(wg, 0)
        } else {
            binding.mDetailLayout.mCollectWGTxt.text = Html.fromHtml(wg)
        }


        // A null sku block hides the info list.
        showSkuList(detailBaseBean?.sku)


        // 在详情回调中，处理传递过来的标识符
        if (showBottomOnStart) {
            // Runs after the layout above so the sheet receives the fresh detail and the current
            // bargain record.
            showBottomDialogFragment()
            showBottomOnStart = false // 重置标识符
        }


        // 检查是否为卖家自己
        if (userId == BaseApplication.userId) {
            // 隐藏底部所有按钮
            binding.mBottomBtnLayout.visibility = View.GONE
        }
    }

    /**
     * Appends one page of guesses; visibility of this grid is handled separately by
     * showGuessCount.
     */
    override fun showGuessList(bean: ArrayList<MarketsDetailBean>?) {
        if (bean != null) {
            guessAdapter?.addItems(ArrayList(bean))
        }
    }

    /**
     * Marks the end of paging so the load-more footer stops requesting.
     */
    override fun showNoMoreGuess() {
        finishLoading()
        binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Overlays the bargain state onto what showDetail laid out. It reads detail's status and order
     * id, so its results depend on showDetail having run first with the same listing; a null
     * record falls to the order-only handling at the end.
     */
    override fun showBargaining(bargainingBean: MarketBargainingBean?) {
        // Reset first so that only the pending-own-offer path below can leave it true.
        awaitingOffer = false
        bargaining = bargainingBean

        if (bargainingBean != null) {
            val status = StringUtils2.getIntValue(detail?.status)
            val remarks = bargainingBean.remarks
            // Empty remarks or message hide their line instead of showing a blank one.
            if (remarks == null || remarks.isEmpty()) {
                binding.mBargainingTitleTxt.visibility = View.GONE
            } else {
                binding.mBargainingTitleTxt.visibility = View.VISIBLE
                binding.mBargainingTitleTxt.text = StringUtils2.getStrValue(bargainingBean.remarks)
            }

            val message = bargainingBean.message
            if (message == null || message.isEmpty()) {
                binding.mBargainingDesrTxt.visibility = View.GONE
            } else {
                binding.mBargainingDesrTxt.visibility = View.VISIBLE
                binding.mBargainingDesrTxt.text = StringUtils2.getStrValue(bargainingBean.message)
            }

            val bargainingStatus = StringUtils2.getIntValue(bargainingBean.status)
            val round = StringUtils2.getIntValue(bargainingBean.round)
            val totalNum = StringUtils2.getIntValue(bargainingBean.totalNum)
            val orderId = StringUtils2.getStrValue(bargainingBean.orderId)
            val detailOrderId = StringUtils2.getStrValue(detail?.orderId)

            // The listing has an order but this bargain does not, on a status 10 listing: the
            // order is paid directly, so only pay and more are shown and nothing else is applied.
            if (!TextUtils.isEmpty(detailOrderId) && TextUtils.isEmpty(orderId) && (status != null && status == 10)) {
                binding.mBargainingLayout.visibility = View.GONE
                binding.mPayBtn.visibility = View.VISIBLE
                binding.mMoreBtn.visibility = View.VISIBLE
                binding.mBuyBtn.visibility = View.GONE
                binding.immediatelyBtn.visibility = View.GONE
                binding.mBottomLineView.visibility = View.GONE
                return
            }

            //轮次结束
            if ((bargainingStatus != null && bargainingStatus == 0) || (bargainingStatus != null && bargainingStatus == 2)) {
                binding.mBargainingLayout.visibility = View.VISIBLE
            } else if (round == totalNum) {
                binding.mBargainingLayout.visibility = View.GONE
            } else {
                binding.mBargainingLayout.visibility = View.VISIBLE
            }

            // The "your offer" suffix starts hidden and only the payment state turns it back on.
            binding.mBargainingYJPriceTxt.visibility = View.GONE
            val actionType = StringUtils2.getIntValue(bargainingBean.actionType)
            if (bargainingStatus != null && bargainingStatus == 0) {
                binding.mBargainingPayTimeLayout.visibility = View.VISIBLE
                binding.mYJPriceLayout.visibility = View.VISIBLE

                // Any action type other than 7 means the user's own offer is waiting for the
                // seller; 7 means the seller made an offer the user can accept or refuse.
                if (actionType == null || actionType != 7) {
                    binding.mMsgIconView.setImageResource(R.mipmap.market_msg_yfs_icon)
                    awaitingOffer = true
                    binding.mBargainingPriceTitleTxt.text = "您的议价："
                    binding.mCardPricelayout.setText(bargainingBean.currentPrice)
                    binding.mBargainingPayPriceTxt.visibility = View.VISIBLE
                    // The reserved amount is truncated, not rounded: a price of "1299.9" shows
                    // 1299.
                    binding.mBargainingPayPriceTxt.text = "占用交易额度：" + StringUtils2.getDoubleValue(bargainingBean.currentPrice).toInt()
                    binding.mBargainingPayTimeTitleTxt.text = "议价剩余时间："
                    val bargainingValidTimeLong: Long =
                        DateUtils2.getTimeDiffMillis(bargainingBean.expiresAt)
                    // A non-positive remaining time shows a timed-out label instead of a
                    // countdown.
                    if (bargainingValidTimeLong > 0) {
                        binding.mBargainingPayTimeTxt.startCountdown(bargainingValidTimeLong, 3)
                    } else {
                        binding.mBargainingPayTimeTxt.text = "已超时"
                    }

                    binding.immediatelyBtn.visibility = View.GONE
                    binding.mBottomLineView.visibility = View.GONE
                } else {
                    // The seller's offer turns the pay and bargain buttons into accept and refuse;
                    // their click handlers check action type 7 to act on it.
                    binding.mMsgIconView.setImageResource(R.mipmap.market_msg_yh_icon)
                    binding.mMoreBtn.visibility = View.GONE
                    binding.mBuyBtn.visibility = View.GONE
                    binding.mPayBtn.visibility = View.VISIBLE
                    binding.mBottomLineView.visibility = View.VISIBLE
                    binding.immediatelyBtn.visibility = View.VISIBLE
                    binding.mPayBtn.text = "接受议价"
                    binding.immediatelyBtn.text = "拒绝议价"
                    binding.mCardPricelayout.setVisibility(View.VISIBLE)
                    binding.mBargainingPriceTitleTxt.text = "商家专属优惠价："
                    binding.mCardPricelayout.setText(bargainingBean.currentPrice)
                    binding.mBargainingPayTimeTitleTxt.text = "剩余时间："
                    val bargainingValidTimeLong: Long =
                        DateUtils2.getTimeDiffMillis(bargainingBean.expiresAt)
                    if (bargainingValidTimeLong > 0) {
                        binding.mBargainingPayTimeTxt.startCountdown(bargainingValidTimeLong, 3)
                    } else {
                        // An expired seller offer hides the whole panel rather than showing a zero
                        // countdown.
                        binding.mBargainingLayout.visibility = View.GONE
                    }
                }

            } else if (bargainingStatus != null && bargainingStatus == 1) {
                binding.mBargainingLayout.visibility = View.VISIBLE
                if (actionType != null && actionType == 1) {
                    binding.mMsgIconView.setImageResource(R.mipmap.market_msg_js_icon)
                } else {
                    binding.mMsgIconView.setImageResource(R.mipmap.market_msg_gx_icon)
                }
                binding.mYJPriceLayout.visibility = View.VISIBLE
                payParam.ids = orderId
                payParam.auctionNum = 1
                binding.mBargainingPayPriceTxt.visibility = View.GONE
                binding.mBargainingPriceTitleTxt.text = "支付金额："
                binding.mCardPricelayout.setText(bargainingBean.payAmount)
                binding.mBargainingYJPriceTxt.visibility = View.VISIBLE
                binding.mBargainingYJPriceTxt.text =
                    "（您的议价：¥" + StringUtils2.getDoubleValue(bargainingBean.currentPrice).toInt() + "）"
                binding.mBargainingPayTimeTitleTxt.text = "支付剩余时间："
                val bargainingValidTimeLong: Long = DateUtils2.getTimeDiffMillis(bargainingBean.expiresAt)
                if (bargainingValidTimeLong > 0) {
                    binding.mBargainingPayTimeLayout.visibility = View.VISIBLE
                    binding.mBargainingPayTimeTxt.startCountdown(bargainingValidTimeLong, 3)
                } else {
                    // With no time left the countdown row is hidden, but the pay button is still
                    // shown.
                    binding.mBargainingPayTimeLayout.visibility = View.GONE
                }
                binding.mPayBtn.text = "立即支付"
                binding.mPayBtn.visibility = View.VISIBLE
                binding.mMoreBtn.visibility = View.VISIBLE
                binding.mBuyBtn.visibility = View.GONE
                binding.immediatelyBtn.visibility = View.GONE
                binding.mBottomLineView.visibility = View.GONE
            } else if (bargainingStatus != null && bargainingStatus == 2) {
                binding.mBargainingPayTimeLayout.visibility = View.GONE

                if (actionType != null && actionType == 8) {
                    binding.mMsgIconView.setImageResource(R.mipmap.market_msg_gt_icon)
                } else if (actionType != null && actionType == 2) {
                    binding.mMsgIconView.setImageResource(R.mipmap.market_msg_bjj_icon)
                } else if (actionType != null && actionType == 5) {
                    binding.mMsgIconView.setImageResource(R.mipmap.market_msg_jj_icon)
                    binding.mPayBtn.visibility = View.GONE
                    binding.mMoreBtn.visibility = View.GONE
                    binding.mBuyBtn.visibility = View.VISIBLE
                    binding.immediatelyBtn.visibility = View.GONE
                    binding.mBottomLineView.visibility = View.GONE
                    binding.mYJPriceLayout.visibility = View.GONE
                    binding.mBargainingPayPriceTxt.visibility = View.GONE
                    return
                }
                binding.mYJPriceLayout.visibility = View.VISIBLE
                binding.mBargainingPayPriceTxt.visibility = View.GONE
                binding.mBargainingPriceTitleTxt.text = "您的议价："
                binding.mCardPricelayout.setText(bargainingBean.currentPrice)
                val roundTotal = StringUtils2.getIntValue(bargainingBean.totalNum)
                val currentRound = StringUtils2.getIntValue(bargainingBean.round)
                binding.mMoreBtn.visibility = View.GONE
                binding.mPayBtn.visibility = View.GONE
                binding.mBuyBtn.visibility = View.VISIBLE
                // On the last round the bargain button is removed; round 0 hides the panel but
                // keeps the button.
                if (currentRound == roundTotal) {
                    binding.immediatelyBtn.visibility = View.GONE
                    binding.mBottomLineView.visibility = View.GONE
                } else {
                    if (currentRound != null && currentRound == 0) {
                        binding.mBargainingLayout.visibility = View.GONE
                    }
                    binding.immediatelyBtn.visibility = View.VISIBLE
                    binding.mBottomLineView.visibility = View.VISIBLE
                }
                // A status 2 listing overrides the bargain layout and hides everything.
                if (status != null && status == 2) {
                    binding.mBargainingLayout.visibility = View.GONE
                    binding.mBottomBtnLayout.visibility = View.GONE
                    return
                }
            } else if (bargainingStatus != null && bargainingStatus == 3) {
                binding.mPayBtn.visibility = View.GONE
                binding.mMoreBtn.visibility = View.GONE
                if (round == totalNum) {
                    binding.immediatelyBtn.visibility = View.GONE
                    binding.mBottomLineView.visibility = View.GONE
                } else {
                    binding.immediatelyBtn.visibility = View.VISIBLE
                    binding.mBottomLineView.visibility = View.VISIBLE
                }
                if (status != null && status == 2) {
                    binding.mBargainingLayout.visibility = View.GONE
                    binding.mBottomBtnLayout.visibility = View.GONE
                } else {
                    binding.mBargainingLayout.visibility = View.GONE
                    binding.mBottomBtnLayout.visibility = View.VISIBLE
                }
            } else if (bargainingStatus != null && bargainingStatus == 4) {
                binding.mBargainingLayout.visibility = View.VISIBLE
                binding.mYJPriceLayout.visibility = View.GONE
                binding.mBargainingPayPriceTxt.visibility = View.GONE
                binding.mBargainingPayTimeLayout.visibility = View.GONE
                binding.mMsgIconView.setImageResource(R.mipmap.market_msg_gmccp_icon)

                if (!TextUtils.isEmpty(orderId)) {
                    binding.mBargainingDesrTxt.visibility = View.VISIBLE
                    binding.mBargainingDesrTxt.text = "查看订单详情"
                } else {
                    binding.mBargainingDesrTxt.visibility = View.VISIBLE
                    binding.mBargainingDesrTxt.text = "查找相似藏品"
                }
                binding.mBargainingDesrTxt.setTextColor(ContextCompat.getColor(activity, com.lansalix.ylxcommonlib.R.color.flag_color_5A8AFF))

                // On a status 2 listing the link stays but the deal time and all buttons are
                // removed, and nothing else is applied.
                if (status != null && status == 2) {
                    binding.mBargainingLayout.visibility = View.VISIBLE
                    binding.mBargainingDesrTxt.visibility = View.VISIBLE
                    binding.mDetailLayout.mCollectDealTitleTxt.visibility = View.GONE
                    binding.mDetailLayout.mCollectDealTxt.visibility = View.GONE
                    binding.mBottomBtnLayout.visibility = View.GONE
                    return
                }

                // bargaining was set to bargainingBean at the start, so this reads the same
                // record.
                val payStatus = StringUtils2.getIntValue(bargaining?.payStatus)
                if (!TextUtils.isEmpty(detailOrderId)) {
                    // With an order on the listing, pay and more replace the panel only when
                    // payStatus is 2 and the bargain carries an order id; otherwise the current
                    // layout is left as it is.
                    if (payStatus != null && payStatus == 2 && !TextUtils.isEmpty(orderId)) {
                        binding.mBargainingLayout.visibility = View.GONE
                        binding.mPayBtn.visibility = View.VISIBLE
                        binding.mMoreBtn.visibility = View.VISIBLE
                        binding.mBuyBtn.visibility = View.GONE
                        binding.immediatelyBtn.visibility = View.GONE
                        binding.mBottomLineView.visibility = View.GONE
                    }
                } else {
                    binding.mPayBtn.visibility = View.GONE
                    binding.mMoreBtn.visibility = View.GONE
                    binding.mBuyBtn.visibility = View.VISIBLE
                    binding.immediatelyBtn.visibility = View.GONE
                    binding.mBottomLineView.visibility = View.GONE
                    binding.mBottomBtnLayout.visibility = View.VISIBLE
                }
            }
        } else {
            val detailOrderId = detail?.orderId
            if (!TextUtils.isEmpty(detailOrderId)) {
                binding.mBargainingLayout.visibility = View.GONE
                binding.mPayBtn.visibility = View.VISIBLE
                binding.mMoreBtn.visibility = View.VISIBLE
                binding.mBuyBtn.visibility = View.GONE
                binding.immediatelyBtn.visibility = View.GONE
                binding.mBottomLineView.visibility = View.GONE
            } else {
                binding.mBargainingLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Empties both recommendation lists; the second grid is also hidden so it reappears only when
     * showMaybeList gets data.
     */
    override fun clearAdapters() {
        guessAdapter?.clear()
        if (maybeAdapter != null) {
            binding.mDetailLayout.mMaybeGridViewayout.visibility = View.GONE
            maybeAdapter?.clear()
        }
    }

    /**
     * Action 4 opens the result screen with the name and action filled into the returned record;
     * the detail is reloaded for every action, null record or not.
     */
    override fun onBargainResult(bean: MarketBargainingBean?, action: Int) {
        if (bean != null && action == 4) {
            bean.auctionName = detail?.auctionName
            bean.actionType = action
            MarkBargainingRecordResultActivity.start(activity, bean)
        }
        mPresenter?.loadAuctionDetail(marketId)
    }

    /**
     * Reloading after a cancel makes showDetail and showBargaining redraw the buttons for the new
     * state.
     */
    override fun onCancelSuccess() {
        ToastUtils.show("取消成功")
        mPresenter?.loadAuctionDetail(marketId)
    }

    override fun initPresenter(): BasePresenter<*, *> = AuctionPresenter.newInstance()

    /**
     * Extras are read before anything else because the loads and listeners below use marketId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        marketId = intent.getStringExtra("market_id_key")
        showBottomOnStart = intent.getBooleanExtra("market_show_bottom_id_key", false)
        baikeAdapter = EmotionAdapter(activity, ArrayList<Any>())
        binding.mDetailLayout.baikeListView.adapter = baikeAdapter

        binding.mDetailLayout.mGuessTitleLayout.mGustLikeDesrTxt.text = "猜你喜欢"
        binding.mDetailLayout.mGridTitleLayout.mGustLikeDesrTxt.text = "你可能喜欢"

        // The detail and the bargain data are requested before the adapters exist; the callbacks
        // that fill those adapters use safe calls.
        mPresenter?.loadAuctionDetail(marketId)
        mPresenter?.loadBargainAuction(marketId!!)

        imageAdapter = BannerAdapter2(activity, ArrayList<Any>())
        binding.mImgViewPager.adapter = imageAdapter


        guessAdapter = MarketDetailAdapter(activity, ArrayList())
        binding.mDetailLayout.mGuessGirdView.adapter = guessAdapter

        maybeAdapter = MarketDetailAdapter(activity, ArrayList())
        binding.mDetailLayout.mMaybeGridView.adapter = maybeAdapter


        // The image height keeps a 97:390 ratio to screen width, for example 1080 px wide gives
        // 268 px.
        val imageH: Int = (ScreenUtils.getScreenWidth(activity) * 97 * 1.0f / 390).toInt()
        val llpVideo = binding.mDetailLayout.mcollectLCTIconView.getLayoutParams()
        llpVideo.height = imageH
        binding.mDetailLayout.mcollectLCTIconView.setLayoutParams(llpVideo)
        // Listeners are wired last, after the adapters they reference exist.
        initListener()
    }

    /**
     * Hides the guess section when the count is zero or negative.
     */
    override fun showGuessCount(count: Int) {
        binding.mDetailLayout.mGuessGridViewayout.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * A created order switches the bar to pay and more, saves the order id on the listing and in
     * the payment arguments, and goes straight to the delivery screen.
     */
    override fun onOrderCreated(orderId: String?) {
        binding.mPayBtn.text = "立即支付"
        binding.mPayBtn.visibility = View.VISIBLE
        binding.mMoreBtn.visibility = View.VISIBLE
        binding.mBuyBtn.visibility = View.GONE
        binding.immediatelyBtn.visibility = View.GONE
        binding.mBottomLineView.visibility = View.GONE

        detail?.orderId = orderId
        payParam.ids = orderId
        payParam.auctionNum = 1

        payParam.saleUserId = "8888888"

        MarketDeliveryMethodActivity.start(activity, payParam, null)
    }

    /**
     * Quota is truncated, for example "350.8" becomes 350; missing values give 0 and 0.0.
     */
    override fun showQuota(bean: MarketAuctionBargainBean?) {
        quota = StringUtils2.getDoubleValue(bean?.currentQuota).toInt()
        serviceRate = StringUtils2.getDoubleValue(bean?.serviceRate)

    }

    /**
     * The status bar mode is set here because this runs as the layout is created, before initView.
     */
    override fun initBinding(inflater: LayoutInflater): ActivityMarketCollectionDetailBinding {

        StatusBarUtils.setStatusBarMode(this, true)
        val binding = ActivityMarketCollectionDetailBinding.inflate(inflater);
        return binding;
    }

    /**
     * The keyboard, toast and progress callbacks are left empty, so presenter calls to them show
     * nothing.
     */
    override fun hideKeybord() {}

    override fun showToast(msg: String) {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideProgressDialog() {
    }

    /**
     * Dialogs still showing are dismissed and dropped before the activity goes away.
     */
    override fun onDestroy() {
        offerDialog?.let { dialog ->
            if (dialog.isShowing) dialog.dismiss()
            offerDialog = null
        }
        cancelDialog?.let { dialog ->
            if (dialog.isShowing) dialog.dismiss()
            cancelDialog = null
        }
        super.onDestroy()
    }


    /**
     * Returning to the page, for example from payment or recharge, reloads listings whose status
     * is 1, 2 or 10; a null status is not in the array.
     */
    override fun onResume() {
        super.onResume()
        if (marketId != null && detail != null) {
            val status = StringUtils2.getIntValue(detail?.status)
            if (arrayOf(1, 2, 10).contains(status)) {
                mPresenter?.loadAuctionDetail(marketId)
                // loadBargainAuction is called again only when the bargain price exceeds the
                // stored quota.
                if (StringUtils2.getDoubleValue(bargaining?.currentPrice).toInt() > quota && !TextUtils.isEmpty(marketId)) {
                    mPresenter?.loadBargainAuction(marketId!!)
                }
            }
        }
    }

    /**
     * Shows either the listing time or a countdown to endTime, depending on how far away endTime
     * is.
     */
    private fun showCollectDeal() {
        binding.mDetailLayout.mCollectDealTitleTxt.visibility = View.VISIBLE
        binding.mDetailLayout.mCollectDealTxt.visibility = View.VISIBLE
        val showTime = StringUtils2.getStrValue(detail?.showTime)
        val endTimeTimestamp: Long = DateUtils2.getTimeDiffMillis(detail?.endTime)
        // more than three days left: show the listing time instead of a countdown
        if (endTimeTimestamp > 259200000) {
            // A showTime under 8 characters gets no title.
            if (showTime.length >= 8) {
                binding.mDetailLayout.mCollectDealTitleTxt.text = "上架时间："
            } else {
                binding.mDetailLayout.mCollectDealTitleTxt.text = ""
            }
            binding.mDetailLayout.mCollectDealTxt.text = showTime
        } else {
            binding.mDetailLayout.mCollectDealTitleTxt.text = "剩余时间："
            binding.mDetailLayout.mCollectDealTxt.startCountdown(endTimeTimestamp, 3)
        }
    }

    /**
     * Builds the info rows through the presenter cast to MarketDetailPresenter and shows them; a
     * null block hides the title and list.
     */
    private fun showSkuList(baike: SKUBean?) {
        if (baike != null) {
            binding.mDetailLayout.mBaikeTitleTxt.visibility = View.VISIBLE
            binding.mDetailLayout.baikeListView.visibility = View.VISIBLE
            val itemList = (mPresenter as MarketDetailPresenter).buildCoinInfo(baike)
            baikeAdapter?.setItems(itemList)
        } else {
            binding.mDetailLayout.mBaikeTitleTxt.visibility = View.GONE
            binding.mDetailLayout.baikeListView.visibility = View.GONE
        }
    }

    /**
     * Sizes the banner from the first picture that has both width and height, then loads all
     * pictures.
     */
    private fun showBanner(pictrues: ArrayList<ImageBean>?) {
        if (pictrues == null) {
            return
        }
        var cardHeight = 0.0

        for (bean in pictrues) {
            val w = StringUtils2.getStrValue(bean.width)
            val h = StringUtils2.getStrValue(bean.height)
            if (!TextUtils.isEmpty(w) && !TextUtils.isEmpty(h)) {
                val screenWidth = ScreenUtils.getScreenWidth(activity).toDouble()

                // Height scales with screen width: 1080 px wide and a 800x1000 image give 1350 px,
                // capped at 46% of screen height, for example 1104 px on a 2400 px screen.
                val mappingHeight = screenWidth * h.toDouble() * 1.0 / w.toDouble()
                val mappingHeight2 = mappingHeight.toInt().toDouble()
                cardHeight = mappingHeight2
                val threeFourthsScreenHeight = (ScreenUtils.getScreenHeight(activity) * 0.46f).toInt()
                if (cardHeight > threeFourthsScreenHeight) {
                    cardHeight = threeFourthsScreenHeight.toDouble()
                }
                // Only the first sized picture sets the height; the others keep the same frame.
                break
            }
        }
        // With no sized picture the layout keeps its existing height.
        if (cardHeight > 0) {
            val lp = binding.mBannerLayout.layoutParams
            lp.height = cardHeight.toInt()
            binding.mBannerLayout.layoutParams = lp
        }
        // Counts include the video item if showDetail added one.
        imageCount = pictrues.size

        binding.mImgNumTxt.text = "1/$imageCount"
        imageAdapter!!.setImages(pictrues)


    }


    /**
     * Wires every click and paging listener. The handlers read the shared fields at click time, so
     * they act on the latest detail and bargain record.
     */
    private fun initListener() {
        binding.mBargainingLayout.isClickable = true
        binding.mBargainingLayout.isEnabled = true

        // Sends the listing to chat as a product card; before the first detail arrives it only
        // shows a toast.
        binding.mHeaderLayout.setOnClickListener {
            val detail = detail
            if (detail == null) {
                ToastUtils.show("暂未获取到藏品数据，请稍后重试")
                return@setOnClickListener
            }


            val productId = StringUtils2.getStrValue(detail.id)
            chatOrderInfo.productId = productId
            chatOrderInfo.productName = StringUtils2.getStrValue(detail.auctionName)
            chatOrderInfo.imageUrl = StringUtils2.getStrValue(detail.picUrl)

            //评价结果
            val characterDesc = StringUtils2.getStrValue(detail.characterDesc)
            if (!TextUtils.isEmpty(characterDesc)) {
                chatOrderInfo.character = characterDesc
            } else {
                //评级公司
                val ratingAgency = StringUtils2.getStrValue(detail.ratingAgency)
                //评价结果
                val score = StringUtils2.getStrValue(detail.score)
                chatOrderInfo.character = "$ratingAgency $score"
            }

            // The grade line uses the same fallback as the detail page.
            chatOrderInfo.type = "product"

            val buyPrice = StringUtils2.getPriceTxt(detail.buyPrice)
            chatOrderInfo.price = buyPrice

            chatOrderInfo.productUrl = "https://h5.example/market/index.html#/pages/product/detail?id=" + productId
            ChatManager.getInstance().startChatWithOrder(chatOrderInfo, 8)
        }

        popupWindow = MarketDetailPopupWindow(activity)
        // The menu's cancel picks which order to cancel: a paid-bargain order on a status 10
        // listing, or else any order id already in the payment arguments.
        popupWindow?.setClickListener(object : MarketDetailPopupWindow.OnCancelClickListener {
            override fun onCancel() {
                popupView?.dismiss()
                val status = StringUtils2.getIntValue(detail?.status)
                val bargainingStatus = StringUtils2.getIntValue(bargaining?.status)
                val payStatus = StringUtils2.getIntValue(bargaining?.payStatus)
                val orderId = StringUtils2.getStrValue(bargaining?.orderId)
                // Only this case passes true, which adds the warning text about losing trading
                // quota to the dialog.
                if (status != null && status == 10 && !TextUtils.isEmpty(orderId) && payStatus != null && payStatus == 0 && bargainingStatus != null && bargainingStatus == 1) {
                    showCancelOrderDialog(orderId, true)
                } else if (!TextUtils.isEmpty(payParam.ids)) {
                    showCancelOrderDialog(payParam.ids!!, false)
                }
            }
        })
        // The menu is anchored to the more button and shifted left by the dimension value.
        popupView = ActionSheetDialog.PopupBuilder(activity).offsetX(-resources.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_16).toInt())
            .hasShadowBg(false).atView(binding.mMoreBtn).asCustom(popupWindow)


        // Refresh reloads only the detail; recommendations are restarted from inside showDetail.
        binding.mRefreshLayout.setOnRefreshListener { mPresenter?.loadAuctionDetail(marketId) }

        binding.mMoreBtn.setOnClickListener {
            popupView?.show()
        }


        // Load more does nothing before the first detail arrives; false asks for the next page
        // instead of a restart.
        binding.mRefreshLayout.setOnLoadMoreListener {
            if (detail != null) {
                val mPresenter = mPresenter
                if (mPresenter != null) {
                    mPresenter?.loadRecommend(StringUtils2.getStrValue(detail?.categoryId), StringUtils2.getStrValue(detail?.auctionNo), categoryKey, false)
                }
            }
        }

        binding.mImgViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions are zero-based, so the first page shows 1.
                binding.mImgNumTxt.text = (position + 1).toString() + "/" + imageCount
            }
        })
        // Bargain button order: login, not own listing, refuse a seller offer, skip on status 10,
        // refuse while an own offer is pending, otherwise open the bargaining sheet.
        binding.immediatelyBtn.setOnClickListener {
            if (!BaseApplication.isLogin) {
                OneKeyLoginHelper.resetAuthTheme(activity)
                return@setOnClickListener
            }
            val userId = StringUtils2.getStrValue(detail?.userId)
            if (userId == BaseApplication.userId) {
                ToastUtils.show("不能对自己的藏品提出议价")
                return@setOnClickListener
            }

            val actionType = StringUtils2.getIntValue(bargaining?.actionType)
            // With a seller offer (action 7) and status other than 10, this button sends action 5
            // and stops here.
            if (bargaining != null && actionType != null && actionType == 7) {
                val status = StringUtils2.getIntValue(detail?.status)
                if (status == null || status != 10) {
                    if (mPresenter != null) {
                        val bargainingId = StringUtils2.getStrValue(bargaining?.id)
                        mPresenter?.postBargain(bargainingId, 5)
                        return@setOnClickListener
                    }
                    return@setOnClickListener
                }
            }

            val status = StringUtils2.getIntValue(detail?.status)
            if (detail != null && status != null && status == 10) {
                return@setOnClickListener
            }
            val bargainingStatus = StringUtils2.getIntValue(bargaining?.status)
            // While an own offer is pending the server message is shown instead of a new sheet.
            if (bargaining != null && bargainingStatus != null && bargainingStatus == 0) {
                ToastUtils.show(StringUtils2.getStrValue(bargaining?.message))
                return@setOnClickListener
            }
            showBottomDialogFragment()
        }


        // Pay button: with a seller offer on a listing other than status 10 it checks quota and
        // then asks to accept; otherwise it goes to delivery with the current payment arguments.
        binding.mPayBtn.setOnClickListener {
            if (!BaseApplication.isLogin) {
                OneKeyLoginHelper.resetAuthTheme(activity)
                return@setOnClickListener
            }
            payParam.saleUserId = "8888888"
            val actionType = StringUtils2.getIntValue(bargaining?.actionType)
            if (bargaining != null && actionType != null && actionType == 7) {
                val status = StringUtils2.getIntValue(detail?.status)
                if (status == null || status != 10) {
                    val price = StringUtils2.getDoubleValue(bargaining?.currentPrice)
                    // A price above quota opens the recharge prompt with the shortfall instead of
                    // accepting.
                    if (price > quota) {
                        showInsufficientQuotaDialog(price - quota)
                        return@setOnClickListener
                    }
                    showBargainOfferDialog()
                    return@setOnClickListener
                }
            }
            MarketDeliveryMethodActivity.start(activity, payParam, null)
        }
        // Buy button: guards login, own listing and missing id, asks for confirmation while an own
        // offer is pending, otherwise copies listing data into the order summary and goes to
        // delivery.
        binding.mBuyBtn.setOnClickListener {
            if (!BaseApplication.isLogin) {
                OneKeyLoginHelper.resetAuthTheme(activity)
                return@setOnClickListener
            }
            payParam.saleUserId = "8888888"
            val userId = StringUtils2.getStrValue(detail?.userId)
            if (userId == BaseApplication.userId) {
                ToastUtils.show("不能购买自己的藏品")
                return@setOnClickListener
            }

            if (marketId.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // With an own offer pending, the confirm dialog creates an order through loadOrderNo
            // instead of going to delivery directly.
            if (awaitingOffer) {
                showBuyConfirmDialog()
                return@setOnClickListener
            }
            cardBuyOrder.id = detail?.id
            cardBuyOrder.picUrl = detail?.picUrl
            cardBuyOrder.auctionName = detail?.auctionName
            cardBuyOrder.endPrice = detail?.buyPrice
            cardBuyOrder.fee = detail?.serviceFee
            MarketDeliveryMethodActivity.start(activity, payParam, cardBuyOrder)
        }


        // Toggles follow: a current value of 1 sends 0, anything else sends 1; the icon changes
        // when the presenter calls updateAttention.
        binding.mDetailLayout.mCouponImg.setOnClickListener {
            if (!BaseApplication.isLogin) {
                OneKeyLoginHelper.resetAuthTheme(activity)
                return@setOnClickListener
            }

            val attention = StringUtils2.getIntValue(detail?.isAttention)
            if (attention != null && attention == 1) { //不关注
                mPresenter?.doBargainAction(StringUtils2.getStrValue(detail?.id), 0)
            } else {
                mPresenter?.doBargainAction(StringUtils2.getStrValue(detail?.id), 1)
                return@setOnClickListener
            }
        }

        binding.mDetailLayout.mWantSellBtn.setOnClickListener {
            goPublishCollection()
        }

        binding.mDetailLayout.mSearchBtn.setOnClickListener { this.openSearch() }

        // Share needs a loaded detail for its id, title and picture.
        binding.mHeaderLayout.otherBtn.setOnClickListener {

            if (detail == null) {
                return@setOnClickListener
            }
            val shareBean = ShareDetailBean()
            shareBean.id = StringUtils2.getStrValue(detail?.id)
            shareBean.title = StringUtils2.getStrValue(detail?.auctionName)
            shareBean.imageUrl = StringUtils2.getStrValue(detail?.picUrl)
            shareBean.shareType = "Mark_detail_share"
            ShareUtils.getInstance().init(activity, shareBean)
            ShareUtils.getInstance().showShareDialog(activity)
        }

        // Each recommended item opens a new page for that id on top of this one.
        binding.mDetailLayout.mGuessGirdView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (guessAdapter != null) {
                    val bean = guessAdapter!!.getItem(position) as MarketsDetailBean?
                    if (bean != null) {
                        val paimaiId = StringUtils2.getStrValue(bean.id)
                        start(activity, paimaiId!!)
                    }
                }
            }

        binding.mDetailLayout.mMaybeGridView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (maybeAdapter != null) {
                    val bean = maybeAdapter!!.getItem(position) as MarketsDetailBean?
                    if (bean != null) {
                        val paimaiId = StringUtils2.getStrValue(bean.id)
                        start(activity, paimaiId!!)
                    }
                }
            }

        // Acts only when the text is one of the two link labels set in showBargaining, so ordinary
        // messages are not clickable.
        binding.mBargainingDesrTxt.setOnClickListener {
            if (binding.mBargainingDesrTxt.getText().toString() == "查看订单详情" || binding.mBargainingDesrTxt.getText().toString() == "查找相似藏品") {
                val orderId = StringUtils2.getStrValue(bargaining?.orderId)
                val payStatus = StringUtils2.getIntValue(bargaining?.payStatus)
                // An unpaid bargain or a missing order id searches for similar items; otherwise
                // the order page opens in the web view.
                if ((payStatus != null && payStatus == 0) || TextUtils.isEmpty(orderId)) {//查找相似藏品
                    openSearch()
                } else {
                    val activityDetailUrl = "https://h5.example/market/index.html#/pages/my/buy/buyDetail?id=" + orderId
                    WebActivity.launchWithShareFlags(activity, activityDetailUrl, true, true)
                }
            }
        }

        // Closing only hides the panel; the next showBargaining can show it again.
        binding.mMsgCloseBtn.setOnClickListener {
            binding.mBargainingLayout.visibility = View.GONE
        }
    }

    /**
     * Opens the publish screen pre-filled from this listing so the user can list a similar item.
     */
    private fun goPublishCollection() {
        if (!BaseApplication.isLogin) {
            OneKeyLoginHelper.resetAuthTheme(activity)
            return
        }
        val param = MarketPublishParamBean()
        param.auctionName = StringUtils2.getStrValue(detail?.auctionName)
        param.categoryId = StringUtils2.getStrValue(detail?.categoryId)
        param.categoryName = StringUtils2.getStrValue(detail?.categoryName)
        param.categoryPath = StringUtils2.getStrValue(detail?.categoryPath)
        param.ratingAgency = StringUtils2.getStrValue(detail?.ratingAgency)
        param.score = StringUtils2.getStrValue(detail?.score)
        param.buyPrice = detail?.buyPrice
        // The first category is the first path segment, for example "12/34" gives "12" and "12"
        // stays "12"; an empty path leaves it unset.
        val categoryPath: String = StringUtils2.getStrValue(detail?.categoryPath)!!
        if (categoryPath.isNotEmpty()) {
            val split: List<String> = categoryPath.split("/")
            if (split.size > 1) {
                param.firstCategoryId = split[0]
            } else {
                param.firstCategoryId = categoryPath
            }
        }
        MarketPublishCollectionActivity.startWithBean(activity, param)
    }

    /**
     * Searches by this listing's name; before the first load that name is an empty string.
     */
    private fun openSearch() {
        val collectionName = StringUtils2.getStrValue(detail?.auctionName)
        MarketSearchResultActivity.launch(activity, collectionName)
    }


    /**
     * Replaces any earlier cancel dialog so only one exists at a time.
     */
    private fun showCancelOrderDialog(orderId: String, isValue: Boolean) {
        if (cancelDialog != null) {
            if (cancelDialog!!.isShowing) {
                cancelDialog!!.dismiss()
            }
            cancelDialog = null
        }

        if (isValue) {
            // The buttons are swapped: the OK button only dismisses, and the cancel button is the
            // one that cancels the order.
            cancelDialog = MessageDialog.Builder(activity, 6)
                .setTitle("是否确认取消订单")
                .setContent("议价成功后取消订单，将扣除该藏品交易额度")
                .setOkText("再想想")
                .setCancelText("心意已决")
                .setNegativeListener { _ -> mPresenter?.cancelOrder(orderId) }
                .setPositiveListener { dialog -> dialog.dismiss() }
                .create()
        } else {
            cancelDialog = MessageDialog.Builder(activity, 6)
                .setTitle("是否确认取消订单")
                .setOkText("再想想")
                .setCancelText("心意已决")
                .setNegativeListener { v -> mPresenter?.cancelOrder(orderId) }
                .setPositiveListener { dialog -> dialog.dismiss() }
                .create()
        }
        cancelDialog?.show()
    }


    /**
     * Confirms a direct purchase while an own offer is pending; confirming requests an order for
     * this listing.
     */
    private fun showBuyConfirmDialog() {
        if (offerDialog != null) {
            if (offerDialog!!.isShowing) {
                offerDialog!!.dismiss()
            }
            offerDialog = null
        }
        offerDialog = MessageDialog.Builder(activity, 6)
            .setTitle("提示")
            .setContent("您已对该藏品发起了议价，是否确认要一口价购买？")
            .setOkText("确定购买")
            .setCancelText("取消")
            .setPositiveListener { dialog ->
                mPresenter?.loadOrderNo(marketId!!)
                dialog.dismiss()
            }.create()
        offerDialog?.show()

    }

    /**
     * Shows the offer price next to the quota and opens recharge for the difference, for example
     * price 800 with quota 500 asks for 300.
     */
    private fun showInsufficientQuotaDialog(difference: Double) {
        if (offerDialog != null) {
            if (offerDialog!!.isShowing) {
                offerDialog!!.dismiss()
            }
            offerDialog = null
        }
        offerDialog = MessageDialog.Builder(activity, 6)
            .setTitle("额度不足")
            .setContent(
                "商家专属优惠价：¥${StringUtils2.getDoubleValue(bargaining?.currentPrice).toInt()}\n" +
                        "您的额度：$quota\n" +
                        "请充值后再接受议价。"
            )
            .setContentGravity(Gravity.CENTER_HORIZONTAL)
            .setContentAlign(3)

            .setOkText("充额度")
            .setCancelText("取消")
            .setPositiveListener { _ ->
                UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(activity, 1, difference)
                // Dismisses through the field, which still holds this dialog while it is showing.
                offerDialog!!.dismiss()
            }.create()
        offerDialog!!.show()
    }

    /**
     * Estimates the final price as offer plus fee, with a minimum fee of 10: price 500 at rate
     * 0.03 gives 515, price 200 gives 210.
     */
    private fun showBargainOfferDialog() {

        val price = StringUtils2.getDoubleValue(bargaining?.currentPrice)
        val fee: Double = price * serviceRate
        val priceStr: String
        if (fee > 10.0) {
            priceStr = StringUtils2.getPriceTxt(price + fee)
        } else {
            priceStr = StringUtils2.getPriceTxt(price + 10)
        }

        if (offerDialog != null) {
            if (offerDialog!!.isShowing) {
                offerDialog!!.dismiss()
            }
            offerDialog = null
        }
        offerDialog = MessageDialog.Builder(activity, 6)
            .setTitle("是否确认接受议价")
            .setContent(
                "商家专属优惠价：¥${StringUtils2.getDoubleValue(bargaining?.currentPrice).toInt()}\n" +
                        "成交价：$priceStr（含服务费）"
            )
            .setContentGravity(Gravity.CENTER_HORIZONTAL)
            .setContentAlign(3)
            .setOkText("确定")
            .setCancelText("取消")
            .setPositiveListener { _ ->
                val bargainingId = StringUtils2.getStrValue(bargaining?.id)
                // Action 4 accepts the offer; onBargainResult then opens the result screen for
                // this action.
                mPresenter?.postBargain(bargainingId, 4)
                offerDialog!!.dismiss()
            }.create()
        offerDialog!!.show()
    }

    /**
     * Opens the bargaining sheet only when a detail is loaded, sized to the screen minus the
     * status bar and 50 dp.
     */
    private fun showBottomDialogFragment() {
        if (detail != null) {

            val height = ScreenUtils.getScreenHeight(activity) - ScreenUtils.getStatusBarHeight(activity) - ScreenUtils.dp2px(activity, 50f)


            if (bottomFragment == null) {
                // The sheet is created with the first detail only; later calls pass only the
                // bargain record and height.
                bottomFragment = BargainingBottomFragment.newInstance(detail!!)
            }
            bottomFragment?.setBargainingBean(bargaining)
            bottomFragment?.setCurrentLayoutHeight(height)
            // The isAdded check keeps a second tap from showing a sheet that is already attached.
            if (bottomFragment != null && !(bottomFragment?.isAdded)!!) {
                bottomFragment?.show(supportFragmentManager, "home_chronological_fragment")
            }


        }
    }
}
