/*
 * Builds the form for creating or editing a special. A CardSpecialBean passed in the intent
 * selects edit mode; without one, an empty bean is used. The bean is pushed into
 * CardSpecialViewModel on every edit, and the LiveData observer copies it back and recomputes
 * whether the save button is enabled. A chosen photo is uploaded through the presenter, and its
 * URL comes back through showToast2 as the banner. Saving calls a create or an update presenter
 * method depending on whether the bean has an id. Both result callbacks finish with RESULT_OK.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syvazo.bean.CardSpecialBean
import com.online.module.mvp.ui.widgets.ZProgressDialog
import com.lansalix.www.databinding.ActivityCardCreateSpecialBinding
import com.lansalix.www.utils.PhotoPickerUtil
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardActionView
import app.card.mvp.CardSpecialPresenter2
import app.card.mvp.CardUploadApi
import popup.ActionSheetDialog
import app.image2.ImageLoader
import app.auction.presenter.CardSpecialPresenter
import app.util2.StringUtils2
import app.util2.ToastUtils
import app.carddetail.CardSpecialViewModel

/**
 * 新建 / 编辑专场
 */
class CardCreateSpecialActivity :
    BaseBindingMVPCompatActivity<ActivityCardCreateSpecialBinding, CardSpecialPresenter2, CardUploadApi>()
    , CardActionView {

    private val activity : CardCreateSpecialActivity = this@CardCreateSpecialActivity
    private lateinit var viewModel: CardSpecialViewModel

    /**
     * Form state shared by the text watchers, the image callback and the save handler. Code below
     * dereferences it with !!, so it is expected to be non-null once initView has run.
     */
    private var cardSpecial: CardSpecialBean? = null
    /**
     * An empty string means create mode. It picks between showSpecial and showSpecialDetail on
     * save, and it sets the final title and button text.
     */
    private var specialId: String = ""

    override fun initBinding(inflater: LayoutInflater): ActivityCardCreateSpecialBinding {
        return ActivityCardCreateSpecialBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        cardSpecial = CardSpecialBean()

        cardSpecial = intent.getSerializableExtra("CARD_SPECIAL_DETAIL_ID_KEY") as CardSpecialBean?
        viewModel = ViewModelProvider(this)[CardSpecialViewModel::class.java]
        if (cardSpecial == null) {
            cardSpecial = CardSpecialBean()
            binding.mHeaderLayout.setCenterTitle("新建专场")
            binding.mCreateSpecialBtn.text = "新建专场"
        } else {
            // Runs before initListener attaches the TextWatchers, so filling the fields here does
            // not trigger the watchers.
            fillForm()
            binding.mHeaderLayout.setCenterTitle("编辑专场")
            binding.mCreateSpecialBtn.text = "保存"
        }
        viewModel.setSpecial(cardSpecial!!)
        specialId = StringUtils2.getStrValue(cardSpecial!!.id)

        viewModel.special.observe(
            this,
            Observer { cardSpecial -> onCardLoaded(activity,cardSpecial) })
        // This id check overrides the title and button text set above. Example: a bean passed in
        // with an empty id first gets the edit title, then the new-special title here.
        if (!TextUtils.isEmpty(specialId)) {
            mPresenter?.showSpecialError(specialId)
            binding.mHeaderLayout.setCenterTitle("编辑专场")
            binding.mCreateSpecialBtn.text = "修改专场"
        } else {
            binding.mHeaderLayout.setCenterTitle("新建专场")
            binding.mCreateSpecialBtn.text = "新建专场"
        }
        initListener()
        binding.mCreateSpecialBtn.setOnClickListener { v -> onSaveClick(activity,v) }
    }

    private fun updateSaveButtonState() {
        // Name, summary and banner URL must all be non-empty. Example: with a name and summary but
        // no uploaded image, the button stays unclickable and unchecked.
        val isComplete = !TextUtils.isEmpty(cardSpecial?.specialName) && !TextUtils.isEmpty(cardSpecial?.summary) && !TextUtils.isEmpty(cardSpecial?.bannerPicUrl)
        binding.mCreateSpecialBtn.isClickable = isComplete
        binding.mCreateSpecialBtn.isChecked = isComplete
    }

    fun initListener() {
        binding.mSpecialNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                cardSpecial?.run {
                    specialName = editable.toString()
                }
                viewModel.setSpecial(cardSpecial!!)
            }
        })
        binding.mSpecialDesrEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                val summary = StringUtils2.getStrValue(editable.toString())
                cardSpecial?.run {
                    this.summary = summary
                }

                // Shows a running character count against 1000. The code shown does not enforce
                // that limit.
                binding.mTxtSizeTxt.text = "(" + summary.length + " / 1000)"

                viewModel.setSpecial(cardSpecial!!)

            }
        })
        binding.mUpImgLayout.setOnClickListener { v -> openImagePicker(activity,v) }
    }

    private fun openImagePicker(activity: CardCreateSpecialActivity, v: View) {
        // On API 33 (TIRAMISU) and above, the user chooses camera or gallery. Below that, the
        // gallery opens directly with extra options. Request code 17 must match the one checked in
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showImageSourceDialog()
            return
        }
        PhotoPickerUtil.openGallery(this, 17, 1, true, true, true)
    }

    private fun fillForm() {
        binding.mSpecialNameEdit.setText(StringUtils2.getStrValue(cardSpecial?.specialName))
        binding.mSpecialDesrEdit.setText(StringUtils2.getStrValue(cardSpecial?.summary))

        showToast2(cardSpecial?.bannerPicUrl)
    }

    override fun setRefreshing(isEnable: Boolean) {
        // The presenter toggles the save button through this, for example around a request.
        binding.mCreateSpecialBtn.setEnabled(isEnable)
    }

    override fun showProgress() {
        ZProgressDialog.stop()
    }

    override fun hideProgress() {
        // Ends with RESULT_OK and no data, unlike showNoData, which returns the edited bean.
        ToastUtils.show("新增成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun hideProgressDialog() {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideKeybord() {
    }
    override fun showToast(msg: String) {
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return CardSpecialPresenter.create()
    }

    private fun onSaveClick(activity: CardCreateSpecialActivity, v: View) {
        if (TextUtils.isEmpty(specialId)) {
            mPresenter?.run {
                showSpecial(cardSpecial!!)
            }
        } else {
            mPresenter?.run {
                showSpecialDetail(cardSpecial!!)
            }
        }
    }

    /**
     * Receives the uploaded image URL. It also stops the progress dialog shown in
     * onActivityResult. A non-empty URL becomes the banner, hides the placeholder icon and text,
     * and loads the image. An empty URL shows the placeholder again.
     */
    override fun showToast2(imgs: String?) {
        ZProgressDialog.stop()
        val url = StringUtils2.getStrValue(imgs)
        if (!TextUtils.isEmpty(url)) {
            cardSpecial?.bannerPicUrl = url
            viewModel.setSpecial(cardSpecial!!)
            binding.mSmallIconView.visibility = View.INVISIBLE
            binding.mImgDesrTxt.visibility = View.INVISIBLE
            ImageLoader.loadImageInActivity(activity,binding.mImgView, url)
        } else {
            binding.mSmallIconView.visibility = View.VISIBLE
            binding.mImgDesrTxt.visibility = View.VISIBLE
        }

    }

    override fun showNoData() {
        ToastUtils.show("修改成功")
        val data = Intent()
        // Returns the edited bean to the caller under this key.
        data.putExtra("CARD_SPECIAL_OBJECT_KEY", cardSpecial)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        private fun onCardLoaded(activity: CardCreateSpecialActivity, cardSpecialBean: CardSpecialBean?) {
            // Observer target. It replaces the form state with the view model's value, so the
            // button state always reflects the latest pushed bean.
            activity.cardSpecial = cardSpecialBean
            activity.updateSaveButtonState()
        }

        private fun onImageSourceSelected(activity: CardCreateSpecialActivity,which: Int, options: String) {
            // which is the index in the action sheet list: 0 is the first entry and opens the
            // camera, 1 is the second and opens the gallery. Codes 19 and 17 must match those
            // handled in onActivityResult.
            when (which) {
                0 -> PhotoPickerUtil.takePhoto(
                    activity,
                    19,
                    "com.lansalix.www.fileprovider"
                )

                1 -> PhotoPickerUtil.openGallery(
                    activity,
                    17,
                    1,
                    true
                )
            }


        }
    }

    private fun showImageSourceDialog() {
        ActionSheetDialog.PopupBuilder(this)
            .asBottomList(null, arrayOf("拍照", "从相册选择")) { which, options ->
                onImageSourceSelected(
                    activity,
                    which,
                    options
                )
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The gallery result is checked first. If it matches, only the first picked path is
        // uploaded, and the return skips the camera check. An empty list uploads nothing.
        PhotoPickerUtil.handleGalleryResult(
            this,
            requestCode,
            resultCode,
            data,
            17
        )?.let { paths ->
            paths.firstOrNull()?.let {
                ZProgressDialog.show(activity, "上传中...", false)
                mPresenter?.run {
                    showSpecialDialog(activity, it)
                }

            }
            return
        }

        PhotoPickerUtil.handleCameraResult(
            requestCode,
            resultCode,
            19
        )?.let { file ->
            ZProgressDialog.show(activity, "上传中...", false)
            // The progress dialog shown above is stopped in showToast2 when the upload URL
            // arrives.
            mPresenter?.showSpecialDialog(activity, file)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so PhotoPickerUtil can act on the camera permission result it asked for.
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults)
    }

}
