/*
 * Screen for creating or editing one card listing, either as a fixed-price item (buyFromType 1) or
 * as an auction; it is edit mode when a detail id arrives in the intent. Every form watcher and
 * picker writes into the single CardDetailBean held in cardDetail and pushes it to
 * CardDetailViewModel, whose observer stores it back and recomputes whether the save and submit
 * buttons are enabled. The presenter answers through the CardDetailView callbacks: it fills the
 * rating-company and category pickers, delivers the existing detail, appends uploaded images and
 * finally closes the screen with a refresh result. Images come from the camera or gallery;
 * onActivityResult hands their paths to the presenter, and each returned image bean is appended to
 * the list the grid adapter shows.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.card.mvp.CardApi
import app.card.mvp.CardDetailPresenter2
import app.card.mvp.CardDetailView
import app.carddetail.CardDetailViewModel
import app.auction.presenter.CardPresenter2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.syvazo.bean.CardCategorysBean
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.CardRatingAgencyBean
import com.syvazo.bean.CardSpecialBean
import com.online.module.bean.params.BCommissionImgParamBean
import com.online.module.mvp.ui.adapter.dragAdapter.CardBottomChooseImageAdapter
import com.online.module.mvp.ui.adapter.dragAdapter.MoveTouchCallback
import com.online.module.mvp.ui.adapter.dragAdapter.OnDragListener
import com.online.module.mvp.ui.widgets.ZProgressDialog
import com.lansalix.www.databinding.ActivityCardCreateCardBinding
import com.lansalix.www.ui.collections.ImageViewActivity
import com.lansalix.www.utils.PhotoPickerUtil
import com.lansalix.ylxcommonlib.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import com.jalraren.imageselector.utils.UriUtils
import popup.ActionSheetDialog
import font.FontManager
import keyboard.KeyboardUtils
import app.util2.DateUtils2
import app.util2.GridSpacingItemDecoration
import app.util2.LogUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 编辑藏品
 */
class CardCreateCardActivity(
) : BaseBindingMVPCompatActivity<ActivityCardCreateCardBinding, CardDetailPresenter2, CardApi>(),
    CardDetailView {
    private val self = this
    /**
     * Empty means create mode; any non-empty value switches initView, save and submit to the
     * update path for that id.
     */
    private var detailId: String = ""
    /**
     * In edit mode this stays null until showCardDetailInfo runs, so the text watchers and pickers
     * change nothing before the detail arrives.
     */
    private var cardDetail : CardDetailBean? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var moveCallback: MoveTouchCallback? = null
    private var imageAdapter: CardBottomChooseImageAdapter? = null
    /**
     * Same list instance the image adapter and cardDetail.pictrues point to after an upload;
     * delete and preview re-read it from the adapter.
     */
    private var images: MutableList<BCommissionImgParamBean>? = null
    private var special: CardSpecialBean? = null
    /**
     * 1 selects fixed price, any other value auction; it decides titles, which price field is
     * written and the submit flow.
     */
    private var buyFromType = 0
    /**
     * -1 unless the intent supplies it; replaced by the special's own status when a special object
     * is passed.
     */
    private var specialStatus = 0
    private var companyPicker: OptionsPickerView? = null
    private var categoryPicker: OptionsPickerView? = null
    private var categoryList:MutableList<CardCategorysBean>? = null
    private var timePicker: TimePickerView? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The view model must exist before the create branch below calls updateDetail on it.
        viewModel = ViewModelProvider(this).get(
            CardDetailViewModel::class.java
        )
        mPresenter?.loadCardDetail()
        mPresenter?.refreshCardDetail()

        // The special is optional; when absent, no special id or name is copied into the new
        // detail.
        special = intent.getSerializableExtra("CARD_SPECIAL_OBJECT_KEY") as CardSpecialBean?
        detailId = StringUtils2.getStrValue(intent.getStringExtra("CARD_DETAIL_ID_KEY"))
        buyFromType = StringUtils2.getIntegerValue(intent.getIntExtra("CARD_BUY_FROM_TYPE_KEY", 0)).toInt()
        specialStatus = intent.getIntExtra("CARD_SPECIAL_STATUS_KEY", -1)
        //专场名称不可编辑
        binding.mCardIsSpecialLayout.editText.setEnabled(false)
        // Create mode builds a fresh bean with status 0, so the first submit of a fixed-price item
        // takes the status-0 branch; edit mode leaves cardDetail null and asks the presenter via
        // showCardTip.
        if (TextUtils.isEmpty(detailId)) {
            cardDetail = CardDetailBean().apply {
                status = 0
            }
            if (buyFromType == 1) {
                //保存并上架
                binding.mToExamineBtn.text = "上架"
                binding.mHeaderLayout.setCenterTitle("新建一口价藏品")
                cardDetail!!.auctionType = 1
            }else{
                binding.mHeaderLayout.setCenterTitle("新建藏品")
                cardDetail!!.auctionType = 0
            }
            mPresenter?.showCardMessage(StringUtils2.getStrValue(special?.id))
            binding.mCardIsSpecialLayout.editText.setText(StringUtils2.getStrValue(special?.specialName))
            viewModel.updateDetail(cardDetail)

        } else {
            if (buyFromType == 1) {
                binding.mHeaderLayout.setCenterTitle("编辑一口价藏品")
            }else {
                binding.mHeaderLayout.setCenterTitle("编辑藏品")
            }
            mPresenter?.showCardTip(detailId)
        }

        // The end time and special name rows are hidden for fixed price, so neither is entered
        // there; updateSubmitState skips the special name check for the same case.
        if (buyFromType == 1) {
            //一口价
            binding.mCardInitPriceLayout.setCardTitle("一口价")
            binding.mCardEndTimeLayout.setVisibility(View.GONE)
            binding.mCardIsSpecialLayout.setVisibility(View.GONE)
        }else {
            //拍卖
            binding.mCardInitPriceLayout.setCardTitle("起拍价")
        }
        special?.let {
            specialStatus = StringUtils2.getIntegerValue(it.status).toInt()
        }
        // Runs before any detail is loaded, so in edit mode the bottom button decision is redone
        // in showCardDetailInfo once the real status is known.
        updateBottomViews()
        // Only affects the create-mode bean; in edit mode cardDetail is still null and these
        // assignments do nothing.
        special?.let {
            cardDetail?.specialId =it.id
            cardDetail?.specialName = it.specialName
            viewModel.updateDetail(cardDetail)
        }

        // Every updateDetail call ends up here, so each field change re-evaluates the enabled
        // state of both bottom buttons.
        viewModel.detail.observe(this) {
            cardDetail = it
            updateSubmitState()
        }
        // Must precede the MoveTouchCallback construction, which receives imageAdapter and would
        // otherwise get null.
        initSelectorRecyclerView()
        moveCallback = MoveTouchCallback(imageAdapter)
        moveCallback?.setOnDragListener(object : OnDragListener {
            override fun onFinishDrag(fromPosition: Int) {
                imageAdapter?.onFinishDrag(fromPosition)
            }
        })
        // Attaching the helper lets the grid items be reordered by dragging; onFinishDrag tells
        // the adapter where the drag started.
        itemTouchHelper = ItemTouchHelper(moveCallback!!)
        itemTouchHelper!!.attachToRecyclerView(binding.mImgRecyclerView)
        initListener()
        initTimePicker()
    }
    private lateinit var viewModel: CardDetailViewModel
    /**
     * Called from the detail observer only, so the button state follows the last bean pushed to
     * the view model.
     */
    private fun updateSubmitState(){
        // Both buttons are enabled only when name, score and description are non-empty, and for
        // auctions also the special name, whose field fixed price hides. Price, images, category
        // and end time are not checked. specialName comes only
        // from the intent special or the loaded detail, since its field is disabled.
        val isChecked = !cardDetail?.auctionName.isNullOrEmpty() &&
                !cardDetail?.score.isNullOrEmpty() &&
                !cardDetail?.auctionDesc.isNullOrEmpty() &&
                (buyFromType == 1 || !cardDetail?.specialName.isNullOrEmpty())
        setSubmitEnabled(isChecked)
    }
    private fun initListener() {
        // Clearing the field with the clear button also runs this watcher, which hides the button
        // and stores an empty name.
        binding.mCardNameEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var price = s.toString()
                // INVISIBLE rather than GONE keeps the clear button's space, so the edit box does
                // not shift as text appears.
                binding.mClearBtn.setVisibility(if(!TextUtils.isEmpty(price)) View.VISIBLE else View.INVISIBLE)
                cardDetail?.auctionName = s.toString()
               viewModel.updateDetail(cardDetail)
            }

        })
        //评级公司
        binding.mCardCompanyLayout.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.mCardNameEdit)
            //评级公司
            companyPicker?.show()
        }
        //分数
        binding.mCardScoreLayout.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                cardDetail?.score = s.toString()
                viewModel.updateDetail(cardDetail)
            }

        })
        //详细描述
        binding.mCharacterDescEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                cardDetail?.auctionDesc = s.toString()
                viewModel.updateDetail(cardDetail)
            }

        })
        //初始金额
        binding.mCardInitPriceLayout.editText.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.mCardInitPriceLayout.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
               // Fixed price and auction keep their price in different fields, so switching the
               // mode changes which one this input fills.
               if (buyFromType == 1){
                    cardDetail?.buyPrice = if (!TextUtils.isEmpty(s.toString())) s.toString().toDouble() else 0.0
                } else{
                    cardDetail?.initPrice = if (!TextUtils.isEmpty(s.toString())) s.toString().toDouble() else 0.0
                }
                viewModel.updateDetail(cardDetail)
            }

        })
        //结束时间
        binding.mCardEndTimeLayout.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.mCardNameEdit)
            // Picks the initial wheel position: an 8-character time such as "18:30:00" is joined
            // to a fixed date so the full pattern parses, a value longer than 10 characters is
            // parsed as a full date-time, and anything else leaves the current time.
            var businessInfoTime = StringUtils2.getStrValue(cardDetail?.userEndTime)
            val selectedDate = Calendar.getInstance()
            if (businessInfoTime.length == 8) {
                selectedDate.time = DateUtils2.parseDate("2024-01-01 $businessInfoTime", "yyyy-MM-dd HH:mm:ss")
            } else if (businessInfoTime.length > 10) {
                selectedDate.time = DateUtils2.parseDate(businessInfoTime, "yyyy-MM-dd HH:mm:ss")
            }
            timePicker?.setDate(selectedDate)
            timePicker?.show()
        }
        //保存
        binding.mSaveBtn.setOnClickListener {
            LogUtils.logInfo("=============>>执行l")
            // An edit resets status to 0 before updating; a new card keeps the status set in
            // initView.
            if (!TextUtils.isEmpty(detailId)) {
                //编辑
                cardDetail?.status = 0
                mPresenter?.updateCardDetail(this.cardDetail,buyFromType)
            } else {
                //新建
                mPresenter?.showCardDetail(this.cardDetail,buyFromType)
            }
        }
        //审核/上架/提交审核
        binding.mToExamineBtn.setOnClickListener {
            // Fixed price toggles on the current status: status 0 becomes 1 and is sent to create
            // or update, any other status goes to showCardError with the id instead. The status is
            // changed locally before the presenter replies.
            if (buyFromType == 1) {
                //一口价  走这里
                if (cardDetail?.status == 0) {
                    cardDetail?.status = 1
                    if (TextUtils.isEmpty(detailId)) {
                        //新建
                        mPresenter?.showCardDetail(cardDetail,buyFromType)
                    } else {
                        mPresenter?.updateCardDetail(cardDetail,buyFromType)
                    }
                } else {
                    mPresenter?.showCardError(detailId)
                }
            } else {
                //普通拍卖
                cardDetail?.status = 7
                if (!TextUtils.isEmpty(detailId)) {
                    //编辑--提交审核
                    mPresenter?.updateCardDetail(cardDetail,buyFromType)
                } else {
                    //新建
                    mPresenter?.showCardDetail(cardDetail,buyFromType)
                }
            }
        }
        binding.mCardCategoryLayout.setOnClickListener{
            KeyboardUtils.hideKeyboard(binding.mCardNameEdit)
            categoryPicker?.show()
        }
        binding.mClearBtn.setOnClickListener {
            binding.mCardNameEdit.setText("")
        }
    }

    /**
     * 初始化图片数据
     */
    private fun initSelectorRecyclerView() {
        // Reuses an existing list so the adapter and later uploads share one instance.
        if (images == null) {
            images = ArrayList()
        }
        imageAdapter = CardBottomChooseImageAdapter(self, images)
        val manager = GridLayoutManager(self, 3)
        binding.mImgRecyclerView.setLayoutManager(manager)
        binding.mImgRecyclerView.setAdapter(imageAdapter)
        // Three columns with 7 dp spacing, matching the span count of the layout manager above.
        binding.mImgRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(self, 7f), false
            )
        )
        imageAdapter?.setCardOnImageItemClick(object :
            CardBottomChooseImageAdapter.CardOnImageItemClick {
            override fun setAddImage() {
                addImgFunction()
            }

            // After a delete the adapter's list is taken as the source, so later appends in
            // showCommissionImage extend what is shown.
            override fun setOnDeleteClick() {
                images = imageAdapter?.adapterData
            }

            override fun setPreview(position: Int) {
                images = imageAdapter?.adapterData
                if (images == null || images!!.size == 0) {
                    return
                }
                // The viewer opens at the tapped position with its URL. The tapped position only
                // has to be within range.
                if (images!!.size > position) {
                    // Collects every image URL in grid order so the viewer can page through all of
                    // them starting at the tapped one.
                    val picUrls: MutableList<String> = ArrayList()
                    for (index in images!!.indices) {
                        picUrls.add(StringUtils2.getStrValue(images!![index]?.url))
                    }
                    if (!picUrls.isEmpty()) {
                        val it = Intent(mContext, ImageViewActivity::class.java)
                        it.putExtra("url", StringUtils2.getStrValue(picUrls[position]))
                        it.putStringArrayListExtra("picUrls", picUrls as java.util.ArrayList<String?>?)
                        it.putExtra("position",  position)
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK on Android.
                        if (mContext !is Activity){
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        mContext?.let { context ->
                            context.startActivity(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * 结束时间选择器，选中的时间按 HH:mm:ss 写入藏品
     */
    private fun initTimePicker() {
        // The type flags show only hour, minute and second columns, so the stored value is a time
        // of day such as "18:30:00" with no date.
        timePicker = TimePickerBuilder(this) {date, v ->
            val sdf = SimpleDateFormat("HH:mm:ss")
            cardDetail?.userEndTime = sdf.format(date)
            viewModel.updateDetail(cardDetail)
            binding.mCardEndTimeLayout.setRightValue(cardDetail?.userEndTime)
        }
            .setOutSideCancelable(true)
            .setBgColor(ContextCompat.getColor(self, R.color.flag_color_FBFBFB))
            .isCenterLabel(false)
            .isDialog(false)
            .setContentTextSize(16)
            .setSubCalSize(15)
            .setSubmitColor(ContextCompat.getColor(self, R.color.flag_color_FA5555))
            .setCancelColor(ContextCompat.getColor(self, R.color.flag_color_FA5555))
            .setTitleBgColor(ContextCompat.getColor(self, R.color.flag_color_FFFFFF))
            .setTextColorCenter(ContextCompat.getColor(self, R.color.flag_color_444444))
            .setTextColorOut(ContextCompat.getColor(self, R.color.flag_color_999999))
            .setLineSpacingMultiplier(2.5f)
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .build()
    }

    /**
     * 根据特征配置信息控制底部保存和提交按钮的展示和隐藏
     */
    private fun updateBottomViews() {
        // Fixed price always shows the submit button; an auction shows it only when specialStatus
        // is 2 and the card status is 0, and hides it otherwise.
        if (buyFromType == 1) {
            //一口价的保存并且上架
            binding.mBottomBlankTxt.setVisibility(View.VISIBLE)
            binding.mToExamineBtn.setVisibility(View.VISIBLE)
            return
        }
        if (specialStatus == 2) {
            val status = StringUtils2.getIntegerValue(cardDetail?.status)
            if (status != null && status == 0) {
                //专场状态为 2 且藏品状态为 0 时显示底部提交按钮
                binding.mBottomBlankTxt.setVisibility(View.VISIBLE)
                binding.mToExamineBtn.setVisibility(View.VISIBLE)
                return
            }
        }
        binding.mBottomBlankTxt.setVisibility(View.GONE)
        binding.mToExamineBtn.setVisibility(View.GONE)
    }

    /**
     * Clickable and checked are set together on both buttons, so they always agree.
     */
    private  fun setSubmitEnabled(isChecked:Boolean) {
        binding.mToExamineBtn.setClickable(isChecked)
        binding.mToExamineBtn.setChecked(isChecked)
        binding.mSaveBtn.setChecked(isChecked)
        binding.mSaveBtn.setClickable(isChecked)
    }

    private fun addImgFunction() {
        // On Android 13 and above the user chooses between camera and gallery; below that the
        // gallery opens directly. Request code 17 is the one onActivityResult checks for gallery
        // results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showImageSourceDialog()
        } else {
            PhotoPickerUtil.openGallery(
                self,
                17, 1, true,
                true,
                false
            )
        }
    }
    private fun showImageSourceDialog() {
        val builder = ActionSheetDialog.PopupBuilder(this)
        // Position 0 starts the camera with request code 19, position 1 the gallery with 17; both
        // codes are matched in onActivityResult.
        builder.asBottomList(null, arrayOf<String?>("拍照", "从相册选择")) { position, _ ->
                if (position == 0) {
                    // 拍照
                    PhotoPickerUtil.takePhoto(this, 19, "com.lansalix.www.fileprovider")
                } else if (position == 1) {
                    // 从相册选择
                    PhotoPickerUtil.openGallery(
                        this,
                        17, 1, true
                    )
                }
            }
            .show()
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return CardPresenter2.create()
    }
    override fun showCommissionSuccess() {
        // Puts the local status back to 0, which the fixed-price submit button treats as not yet
        // listed.
        cardDetail?.status = 0
    }

    override fun showCardUsers(users: MutableList<Any?>?) {
        // The picker entries are built from the same list in the same order, so options1 indexes
        // cardUsers directly. A null or empty list leaves companyPicker unbuilt.
        val cardUsers = users as MutableList<CardRatingAgencyBean?>?
        if (!cardUsers.isNullOrEmpty()) {
            //评级公司
            companyPicker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                cardDetail?.ratingAgency = cardUsers[options1]!!.name
                binding.mCardCompanyLayout.setRightValue(cardDetail?.ratingAgency.toString())
                viewModel.updateDetail(cardDetail)
            }
                .setOutSideCancelable(true)
                .setBgColor(ContextCompat.getColor(self, R.color.flag_color_FBFBFB))
                .isCenterLabel(false)
                .isDialog(false)
                .setContentTextSize(16)
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(self, R.color.flag_color_FA5555))
                .setCancelColor(ContextCompat.getColor(self, R.color.flag_color_FA5555))
                .setTitleBgColor(ContextCompat.getColor(self, R.color.flag_color_FFFFFF))
                .setTypeFace(FontManager.getInstance().currentTypeface)
                .setTextColorCenter(ContextCompat.getColor(self, R.color.flag_color_444444))
                .setTextColorOut(ContextCompat.getColor(self, R.color.flag_color_999999))
                .setLineSpacingMultiplier(2.5f)
                .build()

            val users: MutableList<String?> = ArrayList()
            for (item in cardUsers) {
                users.add(item?.name)
            }
            companyPicker?.setPicker(users)
        }
    }

    override fun showCardList(list: MutableList<Any?>?) {
        val categories = list as MutableList<CardCategorysBean>?
        if (!categories.isNullOrEmpty()) {
            // Kept for showCardDetailInfo, which looks up the parent category name of a loaded
            // child id in this list.
            categoryList = categories
            val mOptionsItems: MutableList<String?> = java.util.ArrayList()
            for (bean in categories) {
                mOptionsItems.add(bean.name)
            }
            // 二级类目名称列表
            val mSecondCards: MutableList<List<String?>> = java.util.ArrayList()
            // One second-level list is added per parent, empty for parents without children, so
            // index options1 always lines up with its children list.
            for (item in categories) {
                val id = StringUtils2.getStrValue(item.id)
                if (item.children != null && item.children!!.isNotEmpty()) {
                    val shi: MutableList<String?> = java.util.ArrayList()
                    for (shiItem in item.children!!) {
                        shi.add(shiItem.name)
                    }
                    mSecondCards.add(shi)
                }else{
                    val shi: MutableList<String?> = java.util.ArrayList()
                    mSecondCards.add(shi)
                }
            }

            //类目
            categoryPicker = OptionsPickerBuilder(this) onSelect@{ options1, options2, options3, v ->
                LogUtils.logInfo("=========>>$options1 ====>>$options2")
                // With children the chosen child supplies id and name and the row shows "parent -
                // child", for example "A - B"; without children the parent's own id and name are
                // stored.
                val bean: CardCategorysBean = categories[options1]?: return@onSelect
                val categoryName:String
                val categoryId:String
                if (bean.children?.isNotEmpty() == true){
                    val childrenInfo:CardCategorysBean = bean.children!![options2]?: return@onSelect
                    categoryId = StringUtils2.getStrValue(childrenInfo.id)
                    categoryName = StringUtils2.getStrValue(childrenInfo.name)
                    binding.mCardCategoryLayout.setRightValue(StringUtils2.getStrValue(bean.name) + " - " +categoryName)
                }else{
                    categoryId = StringUtils2.getStrValue(bean.id)
                    categoryName =StringUtils2.getStrValue(bean.name)
                    binding.mCardCategoryLayout.setRightValue(categoryName)
                }
                cardDetail?.categoryId =categoryId
                cardDetail?.categoryName =categoryName
                viewModel.updateDetail(cardDetail)

            }
                .setOutSideCancelable(true)
                .setBgColor(ContextCompat.getColor(self, R.color.flag_color_FBFBFB))
                .isCenterLabel(false)
                .isDialog(false)
                .setContentTextSize(16)
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(self, R.color.flag_color_FA5555))
                .setCancelColor(ContextCompat.getColor(self, R.color.flag_color_FA5555))
                .setTitleBgColor(ContextCompat.getColor(self, R.color.flag_color_FFFFFF))
                .setTypeFace(FontManager.getInstance().currentTypeface)
                .setTextColorCenter(ContextCompat.getColor(self, R.color.flag_color_444444))
                .setTextColorOut(ContextCompat.getColor(self, R.color.flag_color_999999))
                .setLineSpacingMultiplier(2.5f)
                .build()
            categoryPicker?.setPicker(mOptionsItems, mSecondCards)
        }
    }

    override fun showCommissionImage(uriString: BCommissionImgParamBean?) {
        // Ends the progress dialog opened in onActivityResult before the upload started.
        ZProgressDialog.stop()
        if (uriString == null) {
            return
        }
        // The returned bean is appended to the shared list and also set as the detail's pictures,
        // so saving sends the uploaded images.
        images?.add(uriString)
        imageAdapter!!.setData(images)
        cardDetail?.pictrues = images
        viewModel.updateDetail(cardDetail)
    }

    override fun showCardPage(type: Int) {
        // Type 1 closes the screen with the refresh result; other types do nothing here.
        if (type == 1) {
            clearCommission()
        }
    }

    override fun showEmptyView() {
        // Repeats the same showCardTip call that initView makes in edit mode.
        mPresenter?.showCardTip(this.detailId)
    }

    override fun showCardDetailInfo(cardDetailBean: CardDetailBean?) {
        // The loaded detail is applied only when the server returned one; a null result leaves
        // the fields as they are.
        if (cardDetailBean == null) {
            return
        }
        // The loaded bean replaces the local one; setting the texts below runs the watchers, which
        // write the same values back into this bean and push it again.
        cardDetail = cardDetailBean
        viewModel.updateDetail(cardDetail)
        // Recomputed here because the card status was unknown when initView first called it.
        updateBottomViews()
        binding.mCardNameEdit.setText(StringUtils2.getStrValue(cardDetail?.auctionName))
        binding.mCardScoreLayout.editText.setText(StringUtils2.getStrValue(cardDetail?.score))
        binding.mCardCompanyLayout.setRightValue(StringUtils2.getStrValue(cardDetail?.ratingAgency))
        binding.mCharacterDescEdit.setText(StringUtils2.getStrValue(cardDetail?.auctionDesc))
        // The price is shown as a whole number, for example 1500.0 becomes "1500"; fixed price
        // reads buyPrice, an auction initPrice.
        val price = if (buyFromType == 1) StringUtils2.doubleValue(cardDetail?.buyPrice).toLong() else StringUtils2.doubleValue(
            cardDetail?.initPrice
        ).toLong()
        binding.mCardInitPriceLayout.editText.setText(price.toString())
        binding.mCardEndTimeLayout.setRightValue(StringUtils2.getStrValue(cardDetail?.userEndTime))
        binding.mCardIsSpecialLayout.editText.setText(StringUtils2.getStrValue(cardDetail?.specialName))
        val returnRemark = cardDetailBean?.returnRemark
        if (!TextUtils.isEmpty(returnRemark)) {
            //展示审核意见
            binding.mOpinionLayout.setVisibility(View.VISIBLE)
            binding.mOpinionCenterTxt.setText(returnRemark)
        } else {
            binding.mOpinionLayout.setVisibility(View.GONE)
        }
        val status = StringUtils2.getIntegerValue(cardDetailBean?.status)
        // Only statuses 0 and 1 relabel the fixed-price button; other statuses keep the label
        // already set.
        if (buyFromType == 1) {
            //一口价
            if (status != null && status == 0) {
                //更新按钮的命称为 上架
                binding.mToExamineBtn.text = "上架"
            } else if (status != null && status == 1) {
                //下架
                binding.mToExamineBtn.text = "下架"
            }
        }
        val categoryId = StringUtils2.getStrValue(cardDetail?.categoryId)
        // An id longer than 4 characters is treated as a child whose first 4 characters are the
        // parent id, for example "10020003" looks up "1002". If the categories have not arrived
        // yet, or no parent matches, only the stored name is shown.
        if (categoryId.length > 4){
            val leastId = categoryId.substring(0,4)
            val list = categoryList?.filter { it.id == leastId}
            if (!list.isNullOrEmpty() ){
                binding.mCardCategoryLayout.setRightValue(
                    StringUtils2.getStrValue(list[0].name) + " - " + StringUtils2.getStrValue(
                        cardDetail?.categoryName
                    )
                )
            }else{
                binding.mCardCategoryLayout.setRightValue(StringUtils2.getStrValue(cardDetail?.categoryName))
            }
        }else{
            binding.mCardCategoryLayout.setRightValue(StringUtils2.getStrValue(cardDetail?.categoryName))
        }
        // The loaded pictures become the shared list, so new uploads append to them; a null list
        // leaves the adapter's current data in place.
        images = cardDetail?.pictrues as MutableList<BCommissionImgParamBean>?
        if (images != null) {
            imageAdapter?.setData(images)
        }
    }

    override fun showLoading() {
         // This callback only closes the upload progress dialog.
         ZProgressDialog.stop()
    }

    /**
     * Progress, toast and keyboard callbacks from the view interface have no effect on this
     * screen.
     */
    override fun hideProgressDialog() {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun showToast(msg: String) {
    }

    override fun clearCommission() {
        LogUtils.logInfo("=============>>执行l success")
        // The caller receives RESULT_OK with card_refresh_key set to true.
        val mIntent = Intent()
        mIntent.putExtra("card_refresh_key", true)
        //设置返回数据
        setResult(RESULT_OK, mIntent)
        //关闭Activity
        finish()
    }

    override fun hideKeybord() {
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardCreateCardBinding {
        return ActivityCardCreateCardBinding.inflate(inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery results are recognised by request code 17; if this returns null the camera
        // result for code 19 is tried next.
        val result =
            PhotoPickerUtil.handleGalleryResult(this, requestCode, resultCode, data, 17)
        if (result != null) {
            val listPath: MutableList<String> = ArrayList(result)
            // Only on Android 10 to 12 are the selected paths turned into content URIs before
            // upload; other versions send them as returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                for (i in listPath.indices) {
                    listPath[i] =
                        UriUtils.getImageContentUri(this, StringUtils2.getStrValue(listPath[i])).toString()
                }
            }
            ZProgressDialog.show(self, "上传中...", false)
            // The current image list is passed along; each uploaded image comes back through
            // showCommissionImage.
            mPresenter?.showCardDialog(self, listPath, images)
        } else {
            val result = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, 19)
            if (result != null) {
                val listPath: MutableList<String> = ArrayList(listOf(result))
                ZProgressDialog.show(self, "上传中...", false)
                mPresenter?.showCardDialog(self, listPath, images)
            } else if (requestCode == 107) {
                if (data != null) {
                    val uriPath = data.data
                    LogUtils.logInfo("=============>Uri:>$uriPath")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the photo helper continue the camera flow once the permission answer arrives.
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults)
    }

}
