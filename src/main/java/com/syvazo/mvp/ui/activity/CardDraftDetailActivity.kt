/*
 * Shows a saved card draft, looked up by an id taken from the launching intent, as filled-in form
 * fields plus a three-column grid of its pictures. initView reads the id, builds the grid and asks
 * the presenter via showCardTip; the presenter answers through showCardDetailInfo, which fills the
 * fields, sets the title to the auction number and loads the pictures. Picture URLs are also kept
 * in picUrls, so tapping a grid cell opens ImageViewActivity with the whole list and that
 * position. Most view callbacks are empty, and showCardPage closes the screen.
 */
package com.syvazo.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.card.mvp.CardApi
import app.card.mvp.CardDetailPresenter2
import app.card.mvp.CardDetailView
import app.auction.presenter.CardPresenter2
import app.util2.GridSpacingItemDecoration
import app.util2.ScreenUtils
import app.util2.StringUtils2
import com.syvazo.bean.CardDetailBean
import com.syvazo.mvp.ui.adapter.CardDraftDetailImgAdapter
import com.online.module.bean.params.BCommissionImgParamBean
import com.online.module.mvp.ui.widgets.ZProgressDialog
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardDraftDetailBinding
import com.lansalix.www.ui.collections.ImageViewActivity
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity

class CardDraftDetailActivity : BaseBindingMVPCompatActivity<ActivityCardDraftDetailBinding,
        CardDetailPresenter2, CardApi>(), CardDetailView {

  companion object Companion {
  }

  private var imgAdapter: CardDraftDetailImgAdapter? = null

  override fun initBinding(inflater: LayoutInflater): ActivityCardDraftDetailBinding {
    return ActivityCardDraftDetailBinding.inflate(inflater)
  }

  override fun initPresenter(): BasePresenter<*, *> {
    return CardPresenter2.create()
  }

  private val self: CardDraftDetailActivity = this
  override fun initView(savedInstanceState: Bundle?) {
    // The id must be set before showCardTip is called below.
    draftId = StringUtils2.getStrValue(intent.getStringExtra("CARD_DRAFT_DETAIL_ID_KEY"))
    initSelectorRecyclerView()
    mPresenter?.showCardTip(draftId)
  }

  /**
   * This initializer runs at construction, before initView, so declaring it below initView does
   * not reset the id.
   */
  private var draftId: String = ""

  /**
   * 图片
   */
  private var picUrls = ArrayList<String?>()

  /**
   * 图片
   */
  private fun initSelectorRecyclerView() {
    // The grid starts empty and is filled when the detail arrives.
    imgAdapter = CardDraftDetailImgAdapter(R.layout.bottom_choose_image_item, ArrayList())
    // Three columns; the spacing decoration below uses the same span count of 3 so the gaps line
    // up.
    binding.mImgRecyclerView.layoutManager = GridLayoutManager(self, 3)
    binding.mImgRecyclerView.adapter = imgAdapter
    binding.mImgRecyclerView.addItemDecoration(
      GridSpacingItemDecoration(3, ScreenUtils.dp2px(self, 7F), false)
    )
    imgAdapter?.setOnItemClickListener { adapter, view, position ->
      val url = picUrls[position]
      // A picture with no url opens nothing.
      if (null != url) {
        val intent = Intent(self, ImageViewActivity::class.java)
        intent.putExtra("url", StringUtils2.getStrValue(url))
        // The full list and position are passed so the viewer can start on the tapped picture and
        // page through the rest.
        intent.putStringArrayListExtra("picUrls", picUrls)
        intent.putExtra("position", position)
        startActivity(intent)
      }
    }
  }

  override fun showCardDetailInfo(cardDetailBean: CardDetailBean?) {
    // With a null detail nothing on the screen is changed.
    val detailBean = cardDetailBean ?: return
    binding.mCardNameLayout.editText.setText(StringUtils2.getStrValue(detailBean.auctionName))
    binding.mCardScoreLayout.editText.setText(StringUtils2.getStrValue(detailBean.score))
    binding.mCardCategoryLayout.editText.setText(StringUtils2.getStrValue(detailBean.categoryName))
    binding.mCardCompanyLayout.editText.setText(StringUtils2.getStrValue(detailBean.ratingAgency))

    binding.mCharacterDescEdit.setText(StringUtils2.getStrValue(detailBean.characterDesc))

    //起拍价
    val initPrice = detailBean.initPrice
    // A missing start price shows an empty field rather than the text "null".
    binding.mCardInitPriceLayout.editText.setText(initPrice?.toString() ?: "")
    binding.mCardEndTimeLayout.editText.setText(StringUtils2.getStrValue(detailBean.userEndTime))

    binding.mCardIsSpecialLayout.editText.setText(StringUtils2.getStrValue(detailBean.specialName))

    // The header title shows the auction number, not the card name.
    binding.mHeaderLayout.setCenterTitle(StringUtils2.getStrValue(detailBean.auctionNo))
    detailBean.pictrues?.let {
      for (info in it) {
      }
      imgAdapter?.addData(it)
      // Urls are mapped from the same list given to the adapter, keeping positions aligned.
      picUrls = ArrayList(it.map { picture -> picture?.url })
    }
  }

  override fun showLoading() {
    ZProgressDialog.stop()
  }

  override fun showProgressDialog(waitMsg: String) {

  }

  override fun showToast(msg: String) {

  }

  override fun hideKeybord() {

  }

  override fun showEmptyView() {

  }

  override fun hideProgressDialog() {

  }

  override fun showCardUsers(categorys: List<*>?) {

  }

  override fun showCardList(list: List<*>?) {

  }

  /**
   * Closes the screen whatever fromType is passed.
   */
  override fun showCardPage(fromType: Int) {
    finish()
  }

  override fun showCommissionSuccess() {

  }

  override fun showCommissionImage(imgs: BCommissionImgParamBean?) {

  }

  override fun clearCommission() {

  }
}
