/*
 * Runs a form for listing a collectible on the market or saving it as a draft, collecting every
 * field into one MarketPublishParamBean that the presenter validates and submits. Data enters from
 * the intent: either an ID the presenter loads and returns through showPublishParam, or a bean
 * passed directly. Both paths end in fillForm. Text watchers, pickers and bottom fragments then
 * write edits straight into publishParam. Picked images are kept both in images and in the adapter
 * and are uploaded by the presenter, whose callbacks, matched by localPath, update both lists and
 * copy successful uploads into publishParam. Publishing checks the presenter's validation and the
 * user's quota before showing a confirm dialog, and initView must build the dialog and the adapter
 * before listeners and intent handling run.
 */
package com.ralmetro.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.bumptech.glide.Glide
import com.syvazo.mvp.ui.customview.TipsPopupWindow
import com.telsabex.bean.CollectionImageBean
import com.ralmetro.bean.MarketUserCenterBean
import com.ralmetro.bean.UploadImageBean
import com.ralmetro.bean.params.MarketPublishParamBean
import com.ralmetro.mvp.ui.fragment.CategorySelectListener
import com.ralmetro.mvp.ui.fragment.InputNameListener
import com.ralmetro.mvp.ui.fragment.MarketPublishNameSearchFragment
import com.ralmetro.mvp.ui.fragment.MarketSelectorCategoryFragment
import com.online.module.bean.ImageBean
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity
import com.online.module.mvp.ui.widgets.ZProgressDialog
import com.online.module.other.widgets.bigImg.ShowBigImgActivity
import com.lansalix.chatsdk.ui.VideoPlayerActivity
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityMarketPublishCollectionBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.www.utils.PhotoPickerUtil
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

import market.ui.ImageTouchCallback
import market.ui.UploadImageAdapter
import builder.OptionPickerBuilder
import app.card.api.MarketPublishPresenter
import app.card.api.MarketPublishView
import app.card.api.OrderApi
import app.dialog3.DialogManager
import app.dialog3.MessageDialog
import app.util.SoftInputUtils
import app.dialog.OkClickListener
import picker.OptionPicker
import popup.ActionSheetDialog
import app.market.PublishPresenter
import app.market.publish.PublishCollectionDialog
import app.util2.ScreenUtils
import app.util2.StringUtils2
import app.util2.ToastUtils

/**
 * Acts as the MarketPublishView for the presenter, which pushes loaded data, upload results,
 * quota, errors and publish outcomes back through the overrides below.
 */
class MarketPublishCollectionActivity : BaseBindingMVPCompatActivity<ActivityMarketPublishCollectionBinding, MarketPublishPresenter, OrderApi>(),
    MarketPublishView {
    /**
     * Alias for the activity, used inside listener objects and builders where `this` would mean
     * the anonymous object.
     */
    private val activity = this
    /** 评级公司列表 */
    private var ratingAgencyList: MutableList<String>? = null
    /**
     * Built in setupImageList, reached from setupTitles in initView. Reading it before then, for
     * example from onBackPressed, throws UninitializedPropertyAccessException.
     */
    private lateinit var imagesAdapter: UploadImageAdapter
    /**
     * Holds the same UploadImageBean objects that are given to the adapter. Its size drives the
     * 20-image limit and the count text, and upload callbacks search it by localPath.
     */
    private val images = mutableListOf<UploadImageBean>()
    /**
     * When non-null, a video is shown and pickVideo refuses another; deleting or a failed upload
     * sets it back to null.
     */
    private var videoBean: ImageBean? = null

    /** 表单提交item */
    private var publishParam: MarketPublishParamBean = MarketPublishParamBean()

    /** 评级公司 */
    private var ratingAgencyPicker: OptionPicker? = null

    /** 交易额不足弹窗 */
    private var quotaDialog: MessageDialog? = null

    private var tipDialog: MessageDialog? = null

    /** 确认弹窗 */
    private var confirmDialog: MessageDialog? = null

    /** 确认弹窗点击取消后是否关闭页面 */
    private var finishOnConfirm = false

    /** 原始售价（用于计算可用额度） */
    private var originalPrice: Double = 0.0
    /**
     * Available quota from the user center, plus originalPrice when editing an item with status 1.
     * onSendPublishClick compares buyPrice with it unless isVip is set.
     */
    private var userQuota: Double = 0.0

    /** 藏品状态，1 为已发布（编辑时锁定部分字段） */
    private var editStatus: Int = 0
    /**
     * True only when the user center's isVip parses to 1. It skips the quota check and hides the
     * quota row.
     */
    private var isVip: Boolean = false

    /** 发布弹窗 */
    private var publishDialog: PublishCollectionDialog? = null

    /** 0=一口价(无议价)，1=自动议价，2=协商议价 */
    private var negotiationType: Int = 0

    /** 分类弹窗 */
    private var categoryFragment: MarketSelectorCategoryFragment? = null

    /** 藏品名称输入弹窗 */
    private var nameFragment: MarketPublishNameSearchFragment? = null

    /** 当前分类ID */
    private var categoryId: String = ""

    /** 草稿/上架藏品ID（从intent获取） */
    private var collectionId: String = ""

    override fun initBinding(inflater: LayoutInflater): ActivityMarketPublishCollectionBinding = ActivityMarketPublishCollectionBinding.inflate(inflater)

    /**
     * 获取只计算成功项的上传索引。
     * @param imagesIndex 在适配器列表中的位置
     */
    private fun getUploadSuccessIndex(imagesIndex: Int): Int {
        // Maps an adapter position to an index among successful uploads only, for preview. With
        // statuses [SUCCESS, FAILED, SUCCESS], position 2 gives 1, and position 1 gives -1 because
        // that item did not succeed.
        val uploadList = imagesAdapter.getUploadList()
        if (imagesIndex >= uploadList.size) return -1
        var uploadIndex = 0
        for (i in 0 until imagesIndex) {
            if ((uploadList[i]).isSuccess()) {
                uploadIndex++
            }
        }
        // Positions at or past the list size have already returned -1, so only a successful item
        // yields an index.
        return if ((uploadList[imagesIndex]).isSuccess()) uploadIndex else -1
    }

    /**
     * 上传视频
     */
    private fun uploadVideo(videoUri: Uri) {
        // Shows a progress dialog that is not cancelable. It is closed by hideLoading through
        // ZProgressDialog.stop.
        ZProgressDialog.show(this, "视频上传中...", false)
        mPresenter?.uploadVideoFromUri(videoUri)
    }

    /**
     * 选择协商议价
     */
    private fun selectBargainMode() {
        // Clearing the text fires the minimum-price watcher, which writes initPrice = 0.0. The
        // following line then overwrites it with null. setAuctionMode hides the input and records
        // auctionType 4 and bargainType 2.
        negotiationType = 2
        binding.mMinPriceEdit.setText("")
        publishParam.initPrice = null
        setNegotiationIcons(false, true)
        setAuctionMode(false, 4, 2)
    }

    /**
     * 选择一口价（无议价），清空最低成交价并隐藏其输入区域。
     */
    private fun selectFixedPriceMode() {
        // Same sequence as selectBargainMode: the text clear makes the watcher store 0.0, which is
        // then replaced by null. setAuctionMode stores auctionType 1 and bargainType 0.
        binding.mMinPriceEdit.setText("")
        publishParam.initPrice = null
        negotiationType = 0
        setNegotiationIcons(false, false)
        setAuctionMode(false, 1, 0)
    }

    /**
     * 选择自动议价
     */
    private fun onAutoNegotiationClick(view: View) {
        // Works as a toggle. Tapping auto bargaining while it is selected falls back to a fixed
        // price; otherwise the minimum-price input is shown and auctionType 4 with bargainType 1
        // is recorded.
        if (negotiationType == 1) {
            // 已选中自动议价，再次点击取消，恢复一口价
            selectFixedPriceMode()
        } else {
            negotiationType = 1
            setAuctionMode(true, 4, 1)
            setNegotiationIcons(true, false)
        }
    }

    /**
     * 键盘弹出时滚动页面。
     * @param softInputViewHeight 键盘高度（像素）
     */
    private fun scrollToPosition(softInputViewHeight: Int) {
        // Scrolls to an absolute offset of half the keyboard height, so an 800 px keyboard puts
        // the scroll position at y = 400.
        binding.mScrollView.scrollTo(0, softInputViewHeight / 2)
    }

    /**
     * 点击藏品名称，弹出名称输入框。
     */
    private fun onCollectionNameClick(view: View) {
        showNameInput()
    }

    /**
     * 点击保存为草稿按钮。
     */
    private fun onSaveDraftClick(view: View) {
        // For an item with status 1, fillForm relabels this button as cancel and it just closes
        // the page. Otherwise it opens the draft confirmation with status 0.
        if (editStatus == 1) {
            activity.finish()
        } else {
            confirmSave(0)
        }
    }

    private fun onSendPublishClick(view: View) {
        // The status stays 1 even when validation fails. onError is what sets it back to 0.
        publishParam.status = 1
        // Example: price 5000, quota 3000, not VIP: the insufficient-quota dialog opens with a
        // shortfall of 2000 and publishing stops here.
        if (mPresenter != null && mPresenter!!.validatePublishParam(publishParam)) {
            // 额度校验：售价 > 可用额度 时拦截
            val price = StringUtils2.getDoubleValue(
                publishParam.buyPrice).toDouble()

            // 若 Vip 可不理会额度
            if (price > userQuota && !isVip) {
                showInsufficientQuotaDialog(price - userQuota)
                return
            }

            // 弹出发布确认弹窗
            publishDialog?.setPublishParam(publishParam)
            publishDialog?.show()
        }
    }

    private fun onToEDClick(view: View) {
        val price = StringUtils2.getDoubleValue(
            publishParam.buyPrice).toDouble()
        // Passes only the missing amount to the recharge page. Price 1000 with quota 1500 gives
        // 0.0, and price 1000 with quota 400 gives 600.0.
        val quotaPrice = if (userQuota < price) price - userQuota else 0.0
        UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(activity, 1, quotaPrice)
    }

    /**
     * 售价说明弹窗
     */
    private fun onFixedPriceInfoClick(view: View) {
        // Each info dialog is built fresh on every tap and closed from its positive button.
        MessageDialog.Builder(activity, 1)
            .setTitle("售价说明")
            .setContentAlign(1)
            .setHtml(true)
            .setContent("当前仅填写了售价，未选择议价方式，藏品将以“一口价”方式进行售卖")
            .setPositiveListener { dialog ->
                dismissFixedPriceInfo(dialog)
            }
            .create()
            .show()
    }

    /**
     * 关闭售价说明弹窗。
     */
    private fun dismissFixedPriceInfo(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onAutoPriceInfoClick(view: View) {
        MessageDialog.Builder(activity, 1)
            .setTitle("自动议价说明")
            .setContentAlign(1)
            .setHtml(true)
            .setContent("<b>自动议价：</b>您需设置一个最低的可成交价格，当潜在买家提出议价等于或高于此价格时，则自动成交；低于此价格时，则自动拒绝。")
            .setPositiveListener { dialog ->
                dismissAutoPriceInfo(dialog)
            }
            .create()
            .show()
    }

    /**
     * 关闭自动议价说明弹窗。
     */
    private fun dismissAutoPriceInfo(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * 协商议价说明弹窗
     */
    private fun onNegotiationInfoClick(view: View) {
        MessageDialog.Builder(activity, 1)
            .setTitle("协商议价说明")
            .setContentAlign(1)
            .setHtml(true)
            .setContent("<b>由买家发起：</b>您可能会收到买家发起的议价，若您同意议价则藏品生成订单，若不同意可拒绝议价，若12小时内未回复，议价将过期。<br/><b>由您发起：</b>您可主动向已关注该藏品的潜在买家发送专属优惠价格，若买家12小时内同意则藏品生成订单。")
            .setPositiveListener { dialog ->
                dismissNegotiationInfo(dialog)
            }
            .create()
            .show()
    }

    /**
     * 关闭协商议价说明弹窗。
     */
    private fun dismissNegotiationInfo(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * 点击历史成交数据按钮。
     */
    private fun onHistoryDataClick(view: View) {
        val params = BHomeJumpSearchResultParamsBean()
        // Searches past results using the current collection name, with fromType 3 passed through
        // unchanged.
        params.searchWord = StringUtils2.getStrValue(publishParam.auctionName)
        params.fromType = 3
        BHomeSearchResultActivity.jumpBHomeSearchResultActivity(activity, params)
    }

    /**
     * 点击交易额度说明按钮。
     */
    private fun onQuotaDescClick(view: View) {
        MessageDialog.Builder(activity, 1)
            .setTitle("交易额度说明")
            .setContentAlign(1)
            .setContent("（1）商家集市交易额度用于商家发布藏品，需通过缴纳保证金获取。\n（2）保证金与交易额度的转换比例为1:50，即缴纳1元保证金可获得50元集市交易额度，集市交易额度与付费竞买额度可通用。\n（3）商家在发布藏品前，需确保交易额度需与藏品售价等值。\n（4）藏品售出且平台查验通过或下架后，对应的交易额度将自动返还给商家。")
            .setPositiveListener { dialog -> dismissQuotaInfo(dialog) }
            .create()
            .show()
    }

    /**
     * 关闭交易额度说明弹窗。
     */
    private fun dismissQuotaInfo(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * 选择协商议价
     */
    private fun onDiscussNegotiationClick(view: View) {
        // Works as a toggle like onAutoNegotiationClick: a second tap on negotiated bargaining
        // returns to a fixed price.
        if (negotiationType == 2) {
            // 再次点击取消，恢复一口价
            selectFixedPriceMode()
        } else {
            selectBargainMode()
        }
    }

    /**
     * 删除视频
     */
    private fun onDeleteVideoClick(view: View) {
        // INVISIBLE keeps the video area's layout space. Clearing videoBean lets pickVideo accept
        // a new video.
        binding.mVideoLayout.visibility = View.INVISIBLE
        videoBean = null
    }

    /**
     * 点击播放视频
     */
    private fun onVideoClick(view: View) {
        // Opens the player only when the bean carries a non-empty URL.
        if (videoBean != null && !videoBean?.url.isNullOrEmpty()) {
            val videoUrl = videoBean?.url ?: ""
            VideoPlayerActivity.start(activity, videoUrl)
        }
    }

    /**
     * 选择视频上传
     */
    private fun onUploadVideoClick(view: View) {
        pickVideo()
    }

    /**
     * 弹出评级公司选择框
     */
    private fun onRatingAgencyClick(view: View) {
        // The picker exists only after showRatingAgencies receives a non-empty list. Before that,
        // or while the list is empty, taps do nothing.
        if (!ratingAgencyList.isNullOrEmpty()) {
            ratingAgencyPicker?.show()
        }
    }

    /**
     * 点击分类，拉起底部分类选择面板。
     */
    private fun onCategoryClick(view: View) {
        showBottomDialogFragment()
    }

    /**
     * 解析 Intent：有藏品ID则加载藏品信息，否则使用传入的发布参数。
     */
    private fun handleIntent(intent: Intent) {
        // A non-empty key_id takes priority: the presenter loads the record and fillForm runs
        // later from showPublishParam. A bean passed under KEY_OBJECT_KEY is used only when the ID
        // is empty.
        collectionId = StringUtils2.getStrValue(intent.getStringExtra("key_id"))
        if (!TextUtils.isEmpty(collectionId)) {
            // 根据ID加载藏品信息
            mPresenter?.loadPublishParam(collectionId)
        } else if (intent.getSerializableExtra("KEY_OBJECT_KEY") != null) {
            // 直接传入的发布参数
            publishParam = intent.getSerializableExtra("KEY_OBJECT_KEY") as MarketPublishParamBean
            // Forcing status 0 makes fillForm treat a passed bean as an editable draft, even if it
            // arrived with status 1.
            publishParam.status = 0
            // This category ID becomes the starting filter for the category and name fragments.
            categoryId = StringUtils2.getStrValue(publishParam.firstCategoryId)
            fillForm()
        }
    }

    /**
     * 设置必填项标题并初始化图片列表。
     */
    private fun setupTitles() {
        // Besides the labels, this also builds the image list, which has to exist before listeners
        // and handleIntent touch imagesAdapter.
        setRequiredTitle(binding.mCategoryNameTitleTxt, "藏品名称")
        setRequiredTitle(binding.mCategoryTitleTxt, "选择分类")
        setRequiredTitle(binding.ratingAgencyTitleTxt, "评级公司")
        setRequiredTitle(binding.RatingScoreTitleEdit, "分数")
        setRequiredTitle(binding.mCharacterDescTitleTxt, "品相描述")
        setRequiredTitle(binding.mSalePriceTitleTxt, "售价")
        setRequiredTitle(binding.mImgTitleTxt, "图片上传")
        setRequiredTitle(binding.mMinPriceTitleTxt, "可接受的最低成交价格")
        setupImageList()
    }

    /**
     * 点击已上传的图片，跳转至大图查看页面。
     */
    private fun previewImage(position: Int) {
        // Nothing opens when no image has uploaded successfully. Tapping a failed or uploading
        // item also does nothing, because its mapped index is -1.
        val uploadedImages = imagesAdapter.getUploadedImages()
        if (uploadedImages.isEmpty()) return
        val list = ArrayList(uploadedImages)
        val uploadSuccessIndex = getUploadSuccessIndex(position)
        if (uploadSuccessIndex >= 0) {
            ShowBigImgActivity.start(activity, uploadSuccessIndex, list, CollectionImageBean())
        }
    }

    /**
     * 初始化各控件的监听。
     */
    private fun initListener() {

        // Writes auctionType 1 and bargainType 0 into publishParam as defaults. fillForm may
        // overwrite them when an existing item loads.
        setAuctionMode(false, 1, 0) // 初始化为一口价模式

        // 自动议价：再次点击取消选中
        binding.autoNegotiationRB.setOnClickListener { onAutoNegotiationClick(it) }
        // 监听键盘状态变化，滚动页面
        SoftInputUtils.addSoftInputListener(this) { softInputViewHeight: Int ->
            scrollToPosition(softInputViewHeight)
        }
        val mScrollView = binding.mScrollView
        binding.mHeaderView.backTextBtn.setOnClickListener { onBackClick(it) }
        binding.discussNegotiationRB.setOnClickListener { onDiscussNegotiationClick(it) }
        binding.mDelVideoBtn.setOnClickListener { onDeleteVideoClick(it) }
        binding.mVideoLayout.setOnClickListener { onVideoClick(it) }
        binding.mUpVideoLayout.setOnClickListener { onUploadVideoClick(it) }
        binding.ratingAgencyTxt.setOnClickListener { onRatingAgencyClick(it) }
        // 评级分数输入时同步更新 publishParam
        val mRatingScoreEdit = binding.mRatingScoreEdit
        // These watchers also fire on programmatic setText calls, so fillForm and resetForm write
        // their values back into publishParam through them.
        mRatingScoreEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                publishParam.score = s.toString()
            }
        })
        binding.mCategoryTxt.setOnClickListener { onCategoryClick(it) }
        binding.mCollectionNameTxt.setOnClickListener { onCollectionNameClick(it) }
        // 品相描述输入时同步更新 publishParam
        val mCharacterDescValueTxt = binding.mCharacterDescValueTxt
        mCharacterDescValueTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                publishParam.characterDesc = s.toString()
            }
        })
        // 藏品简介（描述）输入时同步更新 publishParam
        val mCollectionDesrTxt = binding.mCollectionDesrTxt
        mCollectionDesrTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                publishParam.auctionDesc = s.toString()
            }
        })
        // 售价输入时：更新 publishParam，并同步显示所需交易额度
        val mSalePriceTxt = binding.mSalePriceTxt
        mSalePriceTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s!!.isNotEmpty()) {
                    publishParam.buyPrice = s?.toString()?.toDoubleOrNull()
                    binding.mSalePriceTxt.hint = ""
                } else {
                    binding.mSalePriceTxt.hint = "请填写出售价格"
                    publishParam.buyPrice = 0.0
                }
                // The required-quota label shows the integer part of the price: "1234.9" displays
                // "1234".
                binding.mNeddJYEDTxt.text = StringUtils2.getDoubleValue(
                    publishParam.buyPrice).toInt().toString()
            }
        })
        // 最低成交价格输入时实时更新 publishParam
        val mMinPriceEdit = binding.mMinPriceEdit
        mMinPriceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text stores 0.0 rather than null. The mode switches overwrite it with null
                // afterward.
                if (s != null && s!!.isNotEmpty()) {
                    publishParam.initPrice = s.toString().toDoubleOrNull()
                } else {
                    publishParam.initPrice = 0.0
                }
            }
        })
        binding.mSaveDraftBtn.setOnClickListener { onSaveDraftClick(it) }
        binding.mSendPublishBtn.setOnClickListener { onSendPublishClick(it) }
        // 发布确认弹窗：用户确认后提交发布请求
        val okListener = object : OkClickListener {
            override fun onOkClick() {
                publishParam.status = 1
                mPresenter?.submitPublish(publishParam, !TextUtils.isEmpty(collectionId))
            }
        }
        // publishDialog is created in initView before this method runs, so the listener is
        // actually attached.
        publishDialog?.setOkListener(okListener)
        binding.mToEDBtn.setOnClickListener { onToEDClick(it) }
        binding.mSJTypeBtn.setOnClickListener { onFixedPriceInfoClick(it) }
        binding.mZDYJTypeBtn.setOnClickListener { onAutoPriceInfoClick(it) }
        binding.mXSYJTypeBtn.setOnClickListener { onNegotiationInfoClick(it) }
        binding.mHistoryDataBtn.setOnClickListener { onHistoryDataClick(it) }
        binding.mQuoTaDesrBtn.setOnClickListener { onQuotaDescClick(it) }
    }

    /**
     * 设置提交状态并弹出确认弹窗。
     */
    private fun confirmSave(status: Int) {

        // The status chosen here decides the wording of the dialog built next.
        publishParam.status = status

        showSaveConfirmDialog()
    }

    /**
     * 展示保存/发布确认弹窗。
     */
    private fun showSaveConfirmDialog() {
        // Closes any earlier confirm dialog before building a new one, so repeated taps never
        // stack dialogs.
        dismissIfShowing(confirmDialog)
        confirmDialog = null
        // The message reads as publishing when status is 1 and as saving a draft for any other
        // value.
        confirmDialog = MessageDialog.Builder(this, 6)
            .setTitle("提示")
            .setContent("是否确认${if (publishParam.status == 1) "直接发布藏品到集市" else "将藏品存入草稿箱"}？")
            .setOkText("确认")
            .setCancelText("取消")
            .setPositiveListener { dialog ->
                mPresenter?.submitPublish(publishParam, !TextUtils.isEmpty(collectionId))
                confirmDialog!!.dismiss()

            }
            .setNegativeListener { dialog ->
                confirmDialog!!.dismiss()
                if (finishOnConfirm) {
                    finish()
                }
            }
            .create()
        // The positive button submits and closes. The negative button closes and also finishes the
        // page when onBackPressed set finishOnConfirm.
        confirmDialog!!.show()
    }

    /**
     * 重试上传指定位置的图片。
     * @param position 适配器列表中的位置
     */
    private fun retryUpload(position: Int) {
        val uploadList = imagesAdapter.getUploadList()
        // Ignores positions outside the list. Only items that are failed and marked retryable are
        // resent.
        if (position < 0 || position >= uploadList.size) return
        val item: UploadImageBean = uploadList[position]
        if (item.isFailed() && item.isRetryable) {
            // 先将适配器状态改回上传中
            imagesAdapter.updateUpload(
                localPath = item.localPath,
                status = UploadImageBean.UploadStatus.UPLOADING
            )
            // The presenter receives the path again, and the result returns through
            // onUploadSuccess or onUploadFailed, which look items up by localPath.
            mPresenter?.prioritizeUpload(item.localPath)
        }
    }

    /**
     * 打开系统视频选择器，只允许上传一个视频。
     */
    private fun pickVideo() {
        // One video at most: a second pick is refused while videoBean is set.
        if (videoBean != null) {
            Toast.makeText(this, "只能上传一个视频", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "video/*"
        // 限制只显示这些视频格式
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "video/mp4",
                "video/avi",
                "video/mov",
                "video/wmv"
            )
        )
        // startActivityForResult throws ActivityNotFoundException when no app can handle the
        // intent; that case shows a toast instead.
        try {
            startActivityForResult(intent, 18) // 视频选择请求码
        } catch (e: Exception) {
            Toast.makeText(this, "无法打开视频选择器", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 选择图片，最多 20 张。
     */
    private fun openPhotos() {
        // Example: with 17 images already present, availableCount is 3 and is passed to the picker
        // as its limit.
        val currentCount = images.size

        // 检查已上传数量
        if (currentCount >= 20) {
            Toast.makeText(this, "最多只能上传20张图片", Toast.LENGTH_SHORT).show()
            return
        }

        // 计算可以选择的数量
        val availableCount = 20 - currentCount

        // On API 33 and above, an action sheet offers camera or gallery. Below that, the gallery
        // opens directly with request code 17.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            showPhotoSourceDialog(availableCount)
            return
        }

        // 使用系统相册选择器，限制数量
        PhotoPickerUtil.openGallery(
            this,
            17,
            availableCount,
            false,
            true,
            false
        )
    }

    /**
     * 根据 [enable] 状态切换各输入框的可用性和文字颜色。
     */
    private fun setEditable(enable: Boolean) {
        // 分类
        binding.mCategoryTxt.isEnabled = enable
        //  评级公司
        binding.ratingAgencyTxt.isEnabled = enable
        binding.ratingAgencyTxt.isEnabled = enable
        // 评级分数
        binding.mRatingScoreEdit.isEnabled = enable
        // 售价
        binding.mSalePriceTxt.isEnabled = enable
        // 自动议价
        binding.autoNegotiationRB.isEnabled = enable
        // 协商议价
        binding.discussNegotiationRB.isEnabled = enable
        // 最低成交价
        binding.mMinPriceEdit.isEnabled = enable

        // 根据启用状态设置文字颜色
        val flagColor444444: Int = if (enable) CommonR.color.flag_color_444444 else CommonR.color.flag_color_999999
        // One color resource, chosen from enable, is applied to every lockable field and the price
        // label.
        binding.mCategoryTxt.setTextColor(ContextCompat.getColor(this,flagColor444444))
        binding.ratingAgencyTxt.setTextColor(ContextCompat.getColor(this,flagColor444444))
        binding.mRatingScoreEdit.setTextColor(ContextCompat.getColor(this,flagColor444444))
        binding.mSalePriceTxt.setTextColor(ContextCompat.getColor(this,flagColor444444))
        binding.mZDYJRGTxt.setTextColor(ContextCompat.getColor(this,flagColor444444))
        binding.mXSYJRGTxt.setTextColor(ContextCompat.getColor(this,flagColor444444))
        binding.mMinPriceEdit.setTextColor(ContextCompat.getColor(this,flagColor444444))
        binding.mSalePriceFHTxt.setTextColor(ContextCompat.getColor(this,flagColor444444))
    }

    /**
     * 根据 [isZDYJShow]（自动议价）和 [isXSYJShow]（协商议价）来设置两个按钮的选中状态。
     */
    private fun setNegotiationIcons(isZDYJShow: Boolean, isXSYJShow: Boolean) {
        // Both icons are set on every call, so at most one bargaining option appears selected
        // unless both flags are true.
        binding.mZDYJImgView.setImageResource(if (isZDYJShow) R.mipmap.market_selector_icon else R.mipmap.market_unselector_icon)
        binding.mXSYJIMgView.setImageResource(if (isXSYJShow) R.mipmap.market_selector_icon else R.mipmap.market_unselector_icon)
    }

    /**
     * 为 TextView 的标题添加必填标记（红色 *）。
     */
    private fun setRequiredTitle(textView: ZMTextView, values: String) {
        // The asterisk's color comes from the inline font tag. On API 24 (N) and above, the
        // two-argument fromHtml with FROM_HTML_MODE_LEGACY is used; older devices use the
        // one-argument overload.
        val title: String = "<font color='#FA5555'>*</font> $values"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            textView.text = Html.fromHtml(title)
        }
    }

    /**
     * 初始化评级公司选择器，设置标题和样式并构建 [OptionPicker]。
     */
    private fun initRatingPicker() {
        // A new picker is built each time showRatingAgencies delivers a list. Its selection
        // callback reads the chosen text from ratingAgencyList by index.
        if (ratingAgencyPicker != null) ratingAgencyPicker = null
        ratingAgencyPicker = OptionPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            onRatingSelected(activity, options1, options2, options3, v)
        }
            .setTitleText("选择评级公司")
            .setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleSize(18) //标题文字大小
            .setSubCalSize(16) //确定按钮文字大小
            .setSubCalSize(16) //取消按钮文字大小
            .setContentTextSize(16) //滚轮文字大小
            .setTextColorCenter(-0xcccccd) //设置选中项文字颜色
            .setDividerColor(-0x22bbbc) //设置分割线的颜色
            .setTextColorOut(-0x999a9a) //设置分割线以外文字的颜色
            .setBgColor(Color.WHITE) //滚轮背景颜色
            .setTitleBgColor(Color.WHITE) //标题背景颜色
            .setCyclic(true)
            .build()
    }

    /**
     * 显示商品分类选择的底部弹窗（附带屏幕高度约束）。
     */
    private fun showBottomDialogFragment() {
        // 计算布局的最大高度
        val screenHeight = ScreenUtils.getScreenHeight(activity)
        // Maximum height is screen height minus status bar minus 150dp. Example: 2400 px screen,
        // 80 px status bar and 150dp = 450 px at density 3 give 1870 px.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(activity)
        val dp = ScreenUtils.dp2px(activity, 150.0f)
        val layoutMaxHeight = screenHeight - statusBarHeight - dp
        // Returns early when the fragment is already added and visible. Showing an added
        // DialogFragment again would throw IllegalStateException.
        if (categoryFragment != null) {
            if (categoryFragment!!.isAdded && categoryFragment!!.isVisible) {
                return
            }
        }
        if (categoryFragment == null) {
            // The fragment is created once with the category ID current at that moment and is
            // reused on later taps.
            categoryFragment = MarketSelectorCategoryFragment.newInstance(categoryId)
        }
        // Selecting a category stores its ID and name, requests data for that category, and
        // switches between the rating fields and the condition field for the three listed IDs.
        categoryFragment?.setCategoryCallback(object : CategorySelectListener {
            override fun onCategorySelected(categoryId: String, categoryName: String) {
                publishParam.categoryId = categoryId
                publishParam.categoryName = categoryName
                binding.mCategoryTxt.setText(categoryName)
                // 加载评级公司列表
                mPresenter?.loadCategories(categoryId)
                val eSet = listOf("120017","210010","220018")
                setRatingFieldsVisible(!eSet.contains(categoryId))
            }
        })
        categoryFragment?.setCurrentLayoutHeight(layoutMaxHeight)
        categoryFragment?.show(
            supportFragmentManager,
            "MarketSelectorCategoryBottomFragment"
        )
    }

    /**
     * 展示「拍照」/「从相册选择」弹出层，根据选择打开相机或相册。
     * @param remainingCount 还可以上传的图片数量上限
     */
    private fun showPhotoSourceDialog(remainingCount: Int) {
        // The option order matches onPhotoSourceSelected: index 0 is the camera and index 1 is the
        // gallery.
        ActionSheetDialog.PopupBuilder(this)
            .asBottomList(null, arrayOf("拍照", "从相册选择")) { which, text ->
                onPhotoSourceSelected(activity, remainingCount, which, text)
            }
            .show()
    }

    /**
     * 将用户选中的图片路径添加到上传列表。
     * @param imagePaths 用户选中的图片路径列表
     */
    private fun addPickedImages(imagePaths: List<String>) {
        // 已有图片的本地路径
        val existingImages = images.map{it.localPath}.toSet()

        // accept collects paths for the presenter's upload queue, while acceptUploadBeans collects
        // the matching beans for images and the adapter.
        val accept = mutableListOf<String>()
        // 已加入将要展示的图片
        val acceptUploadBeans = mutableListOf<UploadImageBean>()
        var duplicateCount = 0

        // 筛选新图（排除已有 & 不超过上限）
        for (uri in imagePaths) {
            // Stops once existing plus newly accepted images reach 20. With 18 present and 5 new
            // paths picked, 2 are added and the rest are dropped without a message.
            if (images.size + acceptUploadBeans.size >= 20) break
            // Each path is compared only with images present before this call, and every match
            // counts toward the duplicate toast.
            if (existingImages.contains(uri)) {
                duplicateCount++
                continue
            }
            acceptUploadBeans.add(UploadImageBean(uri))
            accept.add(uri)
        }


        if (duplicateCount > 0) {
            ToastUtils.show("您有${duplicateCount}张图片已存在，已自动过滤")
        }

        // Items go into images and the adapter before the presenter starts uploading, so upload
        // callbacks can find them by localPath.
        if (acceptUploadBeans.isNotEmpty()) {
            images.addAll(acceptUploadBeans)
            imagesAdapter.addImages(acceptUploadBeans)
            // 立即更新数量显示
            updateImageCount()

            mPresenter?.addImages(accept)
        }
    }

    /**
     * 设置图片 RecyclerView：4 列网格 + 拖拽排序。
     */
    private fun setupImageList() {

        // The four callbacks are, in order: tap an image, tap the add tile, tap delete, and tap a
        // failed image.
        imagesAdapter = UploadImageAdapter(
            // 点击图片时预览大图
            { position -> previewImage(position) },
            // 点击添加图片时打开选择器
            { openPhotos() },
            // 点击删除按钮时移除并取消上传
            { position -> removeImage(position) },
            // 点击失败图片时重新上传
            { position -> retryUpload(position) }
        )

        binding.rvImageView.apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = imagesAdapter
        }
        // ImageTouchCallback is attached to the grid through ItemTouchHelper for drag reordering.
        val itemTouchCallback = ImageTouchCallback(imagesAdapter)
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.rvImageView)

        // 初始化数量显示
        updateImageCount()
    }

    /**
     * 评级公司选择回调，为 [binding.ratingAgencyTxt] 赋值并同步到 [publishParam]。
     */
    private fun onRatingSelected(activity : MarketPublishCollectionActivity,
                                 options1: Int, options2: Int, options3: Int, v: View?) {
        // options1 indexes ratingAgencyList directly. options2, options3 and v are not read
        // because the picker has a single column.
        val text = activity.ratingAgencyList!![options1]
        activity.binding.ratingAgencyTxt.text = text
        activity.publishParam.ratingAgency = text
        // Re-applies the required marker to the score label after a company is chosen.
        activity.setRequiredTitle(activity.binding.RatingScoreTitleEdit, "分数")
    }

    /**
     * 启动系统相机拍照。
     */
    private fun takePhoto() {
        // Request code 19 and the FileProvider authority are given to the camera helper.
        // onActivityResult reads the result with the same code.
        PhotoPickerUtil.takePhoto(this, 19, "com.lansalix.www.fileprovider")
    }

    /**
     * Copies publishParam into the widgets. Status 1 locks price and rating fields and relabels
     * the buttons. The sale mode is restored from auctionType and bargainType, user-center data is
     * requested, remote images and video are restored, and the fields for the item's category are
     * shown.
     */
    private fun fillForm() {
        // 草稿状态 0：待发布（草稿），1：正常发布
        val editStatusObj = StringUtils2.getIntegerValue(publishParam.status)
        // editStatus is read again by onSaveDraftClick, onBackPressed and
        // responseMarketUserCenter.
        editStatus = editStatusObj.toInt()
        if (editStatus == 1) {
            setEditable(false)
            binding.mSaveDraftBtn.text = "取消"
            binding.mSendPublishBtn.text = "完成"
        }

        /** 分类 */
        val categoryPath = StringUtils2.getStrValue(publishParam.categoryPath)
        val firstCategoryId = StringUtils2.getStrValue(publishParam.firstCategoryId)
        if (categoryPath.isNotEmpty()) {
            // Example derivations: "12/34" gives "34", "12/" gives "12" because the second part is
            // empty, and "12" gives "12". Any deeper parts are ignored.
            val parts = categoryPath.split("/")
            if (parts.size > 1) {
                val part1 = parts[0]
                val part2 = parts[1]
                categoryId = if (part2.isNotEmpty()) part2 else part1
            } else if (parts.size == 1) {
                categoryId = parts[0]
            }

            if (categoryId.isNotEmpty()) {
                mPresenter?.loadCategories(categoryId)
            }
        } else if (!TextUtils.isEmpty(firstCategoryId)) {
            // Without a category path, firstCategoryId is used for the request, but categoryId
            // itself is left unchanged.
            mPresenter?.loadCategories(firstCategoryId)
        }
        /** 藏品名称 */
        binding.mCollectionNameTxt.text = StringUtils2.getStrValue(publishParam.auctionName)
        /** 藏品简介 */
        binding.mCollectionDesrTxt.setText(StringUtils2.getStrValue(publishParam.auctionDesc))
        /** 藏品分类 */
        binding.mCategoryTxt.text = StringUtils2.getStrValue(publishParam.categoryName)
        /** 评级公司 */
        binding.ratingAgencyTxt.text = StringUtils2.getStrValue(publishParam.ratingAgency)
        /** 评级分数 */
        binding.mRatingScoreEdit.setText(StringUtils2.getStrValue(publishParam.score))
        /** 品相描述 */
        binding.mCharacterDescValueTxt.setText(StringUtils2.getStrValue(publishParam.characterDesc))
        /** 售价 */
        val price = StringUtils2.getDoubleValue(publishParam.buyPrice)
        // Only the integer part is shown, so 1299.5 displays "1299". That setText fires the price
        // watcher, which writes 1299.0 back into buyPrice.
        binding.mSalePriceTxt.setText(if (price.toDouble() > 0.0) price.toInt().toString() else "")
        /** 出售类型 */
        val auctionType = StringUtils2.getIntegerValue(publishParam.auctionType)
        /** 议价类型：1=自动议价，2=协商议价 */
        val bargainType = StringUtils2.getIntegerValue(publishParam.bargainType)
        /** 处理议价模式：auctionType 1 为一口价，4 为议价 */
        if (auctionType != null && auctionType == 1) {// 一口价
            // For a fixed-price item, the minimum price is cleared and the icons are reset before
            // setAuctionMode records the mode.
            originalPrice = price.toDouble()
            binding.mMinPriceEdit.setText("")
            setNegotiationIcons(false, false)
            setAuctionMode(false, auctionType, bargainType!!)
            // 获取个人信息
            mPresenter?.loadUserCenter()
        } else if (auctionType != null && auctionType == 4) { // 议价
            val price = StringUtils2.getDoubleValue(publishParam.buyPrice)
            // originalPrice is set for both fixed-price and negotiation items. responseMarketUserCenter
            // adds it back to the quota when editing a published item.
            originalPrice = price.toDouble()
            // initPrice = 可接受的最低成交价格
            val minPrice = StringUtils2.getDoubleValue(publishParam.initPrice)
            // setText fires the minimum-price watcher, which writes the integer part back into
            // initPrice.
            binding.mMinPriceEdit.setText(if (minPrice.toDouble() > 0.0) minPrice.toInt().toString() else "")
            setAuctionMode(true, auctionType, bargainType!!)
            // For bargainType 2, selectBargainMode then hides the minimum-price input and clears
            // both its text and initPrice.
            if (bargainType == 1) {
                // 自动议价
                setNegotiationIcons(true, false)
            } else if (bargainType == 2) {
                // 协商议价
                selectBargainMode()
            }

            // 获取个人信息
            mPresenter?.loadUserCenter()
        }

        /** 上传的图片列表 */
        val listPictrues = publishParam.pictrues
        // Each server image is added as already uploaded and is never sent to the presenter's
        // upload queue.
        if (!listPictrues.isNullOrEmpty()) {
            for (bean: ImageBean in listPictrues) {
                addImage(bean)
            }
        }
        /** 上传的视频 */
        val videoUrl: String? = publishParam.videoUrl
        // A stored video URL is wrapped in an ImageBean and shown as if it had just been uploaded.
        if (!TextUtils.isEmpty(videoUrl)) {
            val imageBean = ImageBean()
            imageBean.url = videoUrl as String
            // 展示视频
            showVideo(imageBean)
        }
        val categoryIdStr = StringUtils2.getStrValue(publishParam.categoryId)
        /** 这些分类不显示评级，改为显示品相描述 */
        var categoryIdSet = setOf(
            "120017",
            "210010",
            "220018"
        )
        // Runs after the widgets are filled. For the listed categories it clears ratingAgency and
        // score in publishParam, and for all others it clears characterDesc.
        setRatingFieldsVisible(!categoryIdSet.contains(categoryIdStr))
    }

    /**
     * 添加已上传的图片（编辑时回显）。
     *
     * @param imageBean 服务器返回的图片对象
     */
    fun addImage(imageBean: ImageBean) {
        // The remote URL doubles as localPath and the status starts as SUCCESS, so the image
        // counts as uploaded and appears in pictrues.
        val bean: UploadImageBean = UploadImageBean(imageBean.url ?: "", UploadImageBean.UploadStatus.SUCCESS, imageBean)
        images.add(bean)
        imagesAdapter.addImage(bean)
        updateImageCount()
        syncImagesToParam()
    }

    /** 同步适配器已上传成功的图片并写入 [publishParam] */
    private fun syncImagesToParam() {
        // Rebuilds pictrues from the adapter's successful uploads, replacing the whole list on
        // every change.
        publishParam.pictrues = imagesAdapter.getUploadedImages().toMutableList()
    }

    /**
     * 是否为上传中的图片。
     */
    private fun isUploadingImage(it: UploadImageBean): Boolean {
        return it.isUploading()
    }

    /**
     * 更新图片数量提示文本。
     */
    private fun updateImageCount() {
        val count = images.size
        // While any upload runs, the text shows successes over the total, for example "3/5
        // 上传中...". Otherwise it shows only the limit text.
        if (imagesAdapter.countUploading() > 0) {
            // 进行中，显示实时进度
            val success = imagesAdapter.countSuccess()
            binding.tvImageCount.text = "最多上传20张图片,格式为jpg, $success/$count 上传中..."
        } else {
            binding.tvImageCount.text = "最多上传20张图片,格式为jpg"
        }
    }
    /**
     * 在售价>交易额度时弹窗提示，并提供一键充值入口。
     * @param shortfall 缺口金额（售价 - 可用额度）
     */
    private fun showInsufficientQuotaDialog(shortfall: Double) {
        // Any earlier quota dialog is closed and dropped before a new one is built.
        if (quotaDialog != null) {
            dismissIfShowing(quotaDialog)
            quotaDialog = null
        }
        /** price = 售价 */
        val price = publishParam.buyPrice
        // The content shows the integer part of the price and the formatted quota. The positive
        // button passes the shortfall to the recharge flow.
        quotaDialog = MessageDialog.Builder(activity, 6)
            .setTitle("额度不足")
            .setContent("售价：\u00a5${StringUtils2.getDoubleValue(price).toInt()}\n" + "您的额度：${StringUtils2.getDoubleString(userQuota)}\n" + "请充值后再发布。")
            .setContentGravity(Gravity.CENTER_HORIZONTAL)
            .setContentAlign(3)
            .setOkText("充额度")
            .setCancelText("取消")
            .setPositiveListener { dialog -> onQuotaRechargeClick(activity,shortfall,dialog) }
            .create()
        quotaDialog!!.show()
    }

    /**
     * 跳转至充值页并关闭弹窗。
     * @param shortfall 缺口金额
     */
    private fun onQuotaRechargeClick(activity: MarketPublishCollectionActivity,shortfall:Double,dialog: Dialog) {
        UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(
            activity.activity,
            1,
            shortfall
        )
        // Closes the dialog through the quotaDialog field rather than the dialog parameter.
        activity.quotaDialog!!.dismiss()
    }

    /**
     * 设置出售方式。
     * @param isShow         是否显示最低成交价格输入框
     * @param auctionType    出售类型
     * @param bargainType    议价类型（1=自动议价，2=协商议价）
     */
    private fun setAuctionMode(isShow: Boolean, auctionType: Int, bargainType: Int) {
        // Three views are toggled together, and both types are written into publishParam, so every
        // mode change is reflected in the submission.
        binding.mMinPriceLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mMinPriceLineView.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mMinPriceEdit.visibility = if (isShow) View.VISIBLE else View.GONE
        publishParam.auctionType = auctionType
        publishParam.bargainType = bargainType
    }

    /**
     * 展示藏品名称输入弹窗。
     */
    private fun showNameInput() {
        val screenHeight: Int = ScreenUtils.getScreenHeight(activity)
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(activity)
        val dp: Int = ScreenUtils.dp2px(activity, 80.0f)
        // Same sizing rule as the category panel but with an 80dp margin. Example: 2400 − 80 − 240
        // (80dp at density 3) = 2080 px.
        val layoutMaxHeight: Int = screenHeight - statusBarHeight - dp
        // An already visible fragment is not shown again.
        if (nameFragment != null && nameFragment!!.isAdded && nameFragment!!.isVisible) {
            return
        }
        if (nameFragment == null) {
            // The fragment is created once with the category ID and name current at the first tap
            // and is reused afterwards.
            nameFragment =
                MarketPublishNameSearchFragment.newInstance(
                    categoryId,
                    StringUtils2.getStrValue(publishParam.auctionName)
                )
        }
        nameFragment?.setListener(object : InputNameListener {
            override fun onInputName(value: String?) {
                val strValue = StringUtils2.getStrValue(value)
                // The entered name goes to both the label and publishParam.auctionName, which
                // onBackPressed checks for content.
                binding.mCollectionNameTxt.text = strValue
                publishParam.auctionName = strValue
            }
        })
        nameFragment?.setCurrentLayoutHeight(layoutMaxHeight)
        nameFragment?.show(
            supportFragmentManager,
            "MarketInputNameBottomFragment"
        )
    }

    /**
     * 删除指定位置的图片并取消其上传。
     */
    private fun removeImage(position: Int) {
        val uploadList = imagesAdapter.getUploadList()
        // Positions outside the adapter's list are ignored.
        if (position < 0 || position >= uploadList.size) {
            return
        }

        val currentPathInfo = uploadList[position]

        // Cancels the upload by path before removal, then removes the bean from images by equality
        // and from the adapter by position. The count and pictrues are refreshed afterward.
        mPresenter?.cancelUpload(currentPathInfo.localPath)

        images.remove(currentPathInfo)

        imagesAdapter.removeImage(position)
        updateImageCount()
        syncImagesToParam()

    }

    /**
     * 根据用户在弹出层中选择的操作，分发到对应的处理逻辑。
     * @param remainingCount 剩余可选图片数量
     * @param which          选项索引：0=拍照，1=从相册选择
     */
    private fun onPhotoSourceSelected(
        activity: MarketPublishCollectionActivity,
        remainingCount: Int,
        which: Int,
        text: String
    ) {
        // 0 opens the camera and 1 opens the gallery with remainingCount as its limit; any other
        // index does nothing.
        when (which) {

            0 -> activity.takePhoto() // 拍照
            1 -> PhotoPickerUtil.openGallery(activity,
                17,
                remainingCount,
                false)// 从相册选择
        }
    }

    private fun dismissIfShowing(dialogView: MessageDialog?) {
        if (dialogView != null && dialogView!!.isShowing) {
            dialogView.dismiss()
        }
    }

    /**
     * 切换评级公司/分数与品相描述的显示。
     */
    private fun setRatingFieldsVisible(isShow: Boolean) {
        // The shown group and the hidden group are swapped, and publishParam values for the hidden
        // group are emptied.
        if (isShow) {
            binding.mRatingAgencyLayout.visibility = View.VISIBLE
            binding.mCharacterDescLayout.visibility = View.GONE
            binding.mCharacterDescLineView.visibility = View.GONE
            // 切换为隐藏时，清空品相描述的值，避免隐藏后仍保留之前的输入
            publishParam.characterDesc = ""
        } else {
            binding.mRatingAgencyLayout.visibility = View.GONE
            binding.mCharacterDescLayout.visibility = View.VISIBLE
            binding.mCharacterDescLineView.visibility = View.VISIBLE
            // 切换为隐藏时，清空评级公司和评级分数的值，避免隐藏后仍保留之前的输入
            publishParam.ratingAgency = ""
            publishParam.score = ""
        }
    }

    /**
     * Called after a video upload and from fillForm for a stored URL. The area becomes visible and
     * videoBean is set even when the URL is empty.
     */
    override fun showVideo(videoBean: ImageBean) {
        // 展示视频了就不能继续添加
        binding.mVideoLayout.visibility = View.VISIBLE
        this.videoBean = videoBean
        if (!TextUtils.isEmpty(videoBean.url)) {
            // Glide loads a 10% thumbnail first and scales the frame to 200×200 px. The URL is
            // copied into publishParam only when it is non-empty.
            var requestBuilder = Glide.with(this)
                .load(videoBean.url)

            requestBuilder = requestBuilder
                .thumbnail(0.1f)

            requestBuilder.override(200, 200)

                .skipMemoryCache(false)

                .into(binding.mVideoThumbnailImg)
            // 保存video链接到publishParam
            publishParam.videoUrl = videoBean.url
        }
    }

    /**
     * 加载到藏品信息后填充表单。
     */
    override fun showPublishParam(param: MarketPublishParamBean?) {
        // A null result falls back to an empty bean, so fillForm still runs and shows a blank
        // form.
        publishParam = if (param != null) param!! else MarketPublishParamBean()

        fillForm()
    }

    /**
     * 单张图片上传成功，更新 UI 状态。
     */
    override fun onUploadSuccess(localPath: String, imageBean: ImageBean) {
        val index =
            images.indexOfFirst { it.localPath == localPath && it.isUploading() == true }
        if (index >= 0) {
            val status = UploadImageBean.UploadStatus.SUCCESS
            // The bean in images and the adapter's entry are both updated, then the count and
            // pictrues are refreshed.
            images[index].uploadStatus = status
            images[index].imageBean = imageBean
            // 适配器中项也需更新
            imagesAdapter.updateUpload(
                localPath = localPath,
                status = status,
                imageBean = imageBean
            )
            updateImageCount()
            syncImagesToParam()
        }
    }

    /**
     * 单张图片上传失败，更新 UI 状态。
     */
    override fun onUploadFailed(
        localPath: String,
        errorMsg: String,
        isRetryable: Boolean
    ) {
        var index = -1
        val iterator = images.iterator()
        var position = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Same lookup rule as onUploadSuccess: matching path and still uploading.
            if (item.localPath == localPath && item.isUploading()) {
                index = position
                break
            }
            position++
        }
        if (index >= 0) {
            // pictrues is not resynced here, since only successful uploads go into it.
            val status = UploadImageBean.UploadStatus.FAILED
            images[index].uploadStatus = status
            images[index].errorMessage = errorMsg
            images[index].isRetryable = isRetryable
            imagesAdapter.updateUpload(
                localPath = localPath,
                status = status,
                errorMessage = errorMsg,
                retryable = isRetryable
            )
            updateImageCount()
        }
    }

    override fun onAllUploadsFinished() {
        updateImageCount()
        // After all uploads finish, one toast reports the number of failed images, for example
        // "2张图片上传失败".
        val hasFailures = images.any { it.isFailed() }
        if (hasFailures) {
            android.widget.Toast.makeText(
                this,
                "${images.filter {
                    it.isFailed()
                }.size}张图片上传失败",
                android.widget.Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * 评级公司列表加载完成，初始化或更新选择器数据。
     */
    override fun showRatingAgencies(values: Array<String>?) {
        // A non-empty list rebuilds the picker with its entries. A null or empty result clears any
        // previous list, so onRatingAgencyClick stops opening the picker.
        if (!values.isNullOrEmpty()) {
            this.ratingAgencyList = values.toMutableList()
            initRatingPicker()
            ratingAgencyPicker?.setPicker(this.ratingAgencyList)
        } else if (ratingAgencyList != null && ratingAgencyList!!.isNotEmpty()) {
            ratingAgencyList!!.clear()
        }
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    /**
     * 请求失败：账号冻结时弹出提示，否则展示错误信息。
     */
    override fun onError(message: String, code: Int) {
        // 失败时恢复为草稿状态，让用户可以重新操作
        publishParam.status = 0
        // Code 9 shows a frozen-account popup using getErrorMessage's text, or the fixed fallback
        // text when that is empty. Any other code shows message in a prompt.
        if (code == 9) {
            val strValue = StringUtils2.getErrorMessage(message)
            val tipsPopupWindow = TipsPopupWindow(this)
            tipsPopupWindow.setMessageTitle("您的账号已冻结")
            tipsPopupWindow.setMessageContent(if (TextUtils.isEmpty(strValue)) "000-00000000" else strValue)
            ActionSheetDialog.PopupBuilder(this)
                .asCustom(tipsPopupWindow)
                .show()
        } else {
            DialogManager.getInstance().showPrompt(activity, message)
        }
    }

    override fun showToast(msg: String) {
    }

    override fun hideKeybord() {
    }

    override fun hideProgressDialog() {
    }

    override fun showPublishing() {
        // 显示发布中状态
        binding.mSendPublishBtn.text = "发布中..."
        // The button stays disabled until enablePublishButton runs.
        binding.mSendPublishBtn.isEnabled = false
    }

    override fun hideLoading() {
        ZProgressDialog.stop()
    }

    /**
     * 视频上传失败回调更新 UI
     */
    override fun onVideoUploadFailed(message: String) {
        // A failed video upload clears videoBean and hides the video area.
        videoBean = null
        binding.mVideoLayout.visibility = View.INVISIBLE
        ToastUtils.show(StringUtils2.getStrValue(message))
    }

    override fun onPublishSuccess(statusType: Int) {
        // 显示成功消息
        ToastUtils.show(if (statusType == 1) "保存成功，可进入我发布的-草稿箱查看！" else "发布成功！")
        // 跳转我发布的页面对应的标签
        val chosePagerType: String = if (statusType == 1) "2" else "1"
        WebActivity.launchWithShareFlags(
            activity,
            "https://h5.example/market/index.html#/pages/my/sell/publish?tab=" + chosePagerType,
            true,
            true
        )
        // 清理所有发布数据
        resetForm()
    }

    override fun enablePublishButton() {
        // 恢复按钮状态和文本
        binding.mSendPublishBtn.text = "发布"
        binding.mSendPublishBtn.isEnabled = true
    }

    private fun resetForm() {
        // Cancels pending uploads, unlocks the fields and clears collectionId, so the next submit
        // creates a new record.
        mPresenter?.cancelAll()
        setEditable(true)
        editStatus = 0
        binding.mSaveDraftBtn.text = "保存为草稿"
        binding.mSendPublishBtn.text = "直接发布"
        collectionId = ""
        // The bean is replaced before the setText calls below. Their watchers then write into the
        // new bean, leaving for example buyPrice and initPrice at 0.0.
        publishParam = MarketPublishParamBean()
        /** 清除表单 */
        // 藏品名称
        binding.mCollectionNameTxt.text = ""
        //  分类
        binding.mCategoryTxt.text = ""
        // 评级公司
        binding.ratingAgencyTxt.text = ""
        binding.mRatingScoreEdit.setText("")
        // 商品描述
        binding.mCollectionDesrTxt.setText("")
        // 售价
        binding.mSalePriceTxt.setText("")
        // 最低成交价
        binding.mMinPriceEdit.setText("")
        // 品相描述
        binding.mCharacterDescValueTxt.setText("")
        // 议价方式
        setNegotiationIcons(false, false)
        // 清理图片上传相关状态
        images.clear()
        // Both image collections are emptied, but updateImageCount and syncImagesToParam are not
        // called here.
        imagesAdapter.setImages(emptyList())
        // 视频
        binding.mVideoLayout.visibility = View.INVISIBLE
        videoBean = null
    }

    override fun initPresenter(): BasePresenter<*, *> = PublishPresenter.create()

    override fun initView(savedInstanceState: Bundle?) {
        // key_category_id seeds categoryId before handleIntent, which may replace it.
        categoryId = StringUtils2.getStrValue(intent.getStringExtra("key_category_id"))
        // The order matters here. The publish dialog must exist before initListener attaches its
        // OK listener, and setupTitles builds imagesAdapter, which later listeners and callbacks
        // use. The intent is handled last so fillForm runs on a ready form.
        publishDialog = PublishCollectionDialog(this)
        setupTitles()
        initListener()
        if (intent != null) {
            handleIntent(intent)
        }
    }

    /**
     * 处理相册、拍照和视频选择结果。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are checked in order: gallery (17), camera (19), video (18). The first two
        // helpers return null when the result is not theirs, so the checks fall through.
        super.onActivityResult(requestCode, resultCode, data)

        // 处理相册选择结果
        val paths = PhotoPickerUtil.handleGalleryResult(this, requestCode, resultCode, data,
            17)
        if (paths != null) {
            addPickedImages(paths)
            return
        }

        // 处理拍照结果
        val singlePath = PhotoPickerUtil.handleCameraResult(requestCode, resultCode,
            19)
        if (singlePath != null) {
            addPickedImages(listOf(singlePath))
            return
        }

        // 处理视频选择结果
        if (requestCode == 18 && resultCode == Activity.RESULT_OK && data != null) {
            val videoUri = data.data
            if (videoUri != null) {
                uploadVideo(videoUri)
            }
            return
        }
    }

    override fun onBackPressed() {
        // 取消所有上传中的任务
        if (imagesAdapter.countUploading() > 0) {
            mPresenter?.cancelAll()
            imagesAdapter.cancelUploads()
            // 同时从 images 中移除上传中的图片，避免提交时包含无效数据
            images.removeAll { isUploadingImage(it) }
            updateImageCount()
            syncImagesToParam()
        }

        // 如果表单有内容，弹窗确认用户是否要存入草稿
        val hasContent =
            !TextUtils.isEmpty(publishParam.auctionName) && !TextUtils.isEmpty(publishParam.categoryId)
        // For an item that is not yet published, leaving prompts for a draft save, and cancelling
        // that prompt closes the page.
        if (hasContent && editStatus != 1) {
            // 标记确认弹窗点击"取消"时直接关闭页面
            finishOnConfirm = true
            confirmSave(0)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels uploads and resets the presenter, then closes the three dialogs and clears their
        // references.
        mPresenter?.cancelAll()
        (mPresenter as? PublishPresenter)?.reset()
        dismissIfShowing(quotaDialog)
        dismissIfShowing(tipDialog)
        dismissIfShowing(confirmDialog)
        quotaDialog = null
        tipDialog = null
        confirmDialog = null
    }

    override fun onNewIntent(intent: Intent?) {
        // The new intent is parsed into the existing form without resetting it first.
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera helper receives the permission result so it can continue after the user
        // answers.
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // 获取个人信息用于额度校验
        mPresenter?.loadUserCenter()
    }

    /**
     * 用户中心数据：更新 VIP 标识和可用交易额度。
     */
    override fun responseMarketUserCenter(marketUserCenterBean: MarketUserCenterBean?) {
        // Example: quota 3000 while editing an item with status 1 and original price 1000 gives
        // 4000 as the displayed and checked quota.
        val VIP = StringUtils2.getIntegerValue(marketUserCenterBean?.isVip)
        isVip = VIP != null && VIP == 1
        userQuota = StringUtils2.getDoubleValue(marketUserCenterBean?.quota).toDouble()
        if (originalPrice > 0 && editStatus == 1) {
            userQuota += originalPrice
        }
        binding.mJYEDTxt.text = StringUtils2.getDoubleString(userQuota)
        // VIP users do not see the quota row, matching the skipped check in onSendPublishClick.
        binding.mQuoTaLayout.visibility = if (isVip) View.GONE else View.VISIBLE
    }

    override fun showFieldError(field: String, message: String) {
        // Field-level errors are shown as a plain prompt.
        DialogManager.getInstance().showPrompt(activity, message)

    }

    /**
     * Two entry points fill the extras that handleIntent reads. A context that is not an Activity
     * needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    companion object {
        /**
         * 以已有发布参数打开发布页。
         */
        fun startWithBean(context: Context, publishParamBean: MarketPublishParamBean) {
            val intent = Intent(context, MarketPublishCollectionActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The bean travels as a Serializable extra and is read back with getSerializableExtra.
            intent.putExtra("KEY_OBJECT_KEY", publishParamBean)
            context.startActivity(intent)
        }

        /**
         * 以分类ID和藏品ID打开发布页。
         */
        fun startWithId(context: Context, categoryId: String? = "", id: String? = "") {
            val intent = Intent(context, MarketPublishCollectionActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("key_category_id", categoryId)
            // The default id is empty, and handleIntent treats an empty id as no record to load.
            intent.putExtra("key_id", id)
            context.startActivity(intent)
        }
    }
}
