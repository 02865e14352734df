/*
 * Binds a home-page product tile: product image, title, price, view count, and the seller's
 * avatar, name and verification label. The label text and background come from the seller's
 * numeric userType. Any value other than the three handled ones hides the label.
 */
package com.syvazo.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import app.image2.ImageLoader
import app.util2.LogUtils
import app.util2.StringUtils2
import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.www.ui.myview.ResizableImageView
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZTextView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 首页商品
 */
class CardHomePriceAdapter(layoutResId: Int, data: List<CardDetailBean>?)
    : BaseQuickAdapter<CardDetailBean, BaseViewHolder>(layoutResId, data as MutableList<CardDetailBean>?) {

    override fun convert(holder: BaseViewHolder, item: CardDetailBean) {
        val collectionImgView = holder.getView<ResizableImageView>(R.id.collectionImgView)
        val collectName = holder.getView<ZTextView>(R.id.collectName)
        val collectPrice = holder.getView<ZPriceLayout>(R.id.collectPrice)
        val popularity = holder.getView<ZTextView>(R.id.popularity)
        val mSaleUserNameTxt = holder.getView<ZTextView>(R.id.mSaleUserNameTxt)
        val mSaleUserAddressTxt = holder.getView<ZTextView>(R.id.mSaleUserAddressTxt)
        val mSaleUserIconView = holder.getView<CircleImageView>(R.id.mSaleUserIconView)

        //商品图片
        val picUrl = StringUtils2.toImageUrl(item.picUrl)
        // The product image loads through the image view's own context, while the avatar uses the
        // adapter's context.
        ImageLoader.loadImageInContext(collectionImgView.context, collectionImgView, picUrl)
        //商品标题
        collectName.text = StringUtils2.toSafeString(item.auctionName)
        //商品价格
        collectPrice.setText(StringUtils2.toDoubleValue(item.price))
        //商品浏览量
        popularity.text = "${StringUtils2.toIntValue(item.viewNum)}人围观"
        //商家头像
        val headImg = StringUtils2.toHeadImgUrl(item.headImg)
        // An empty avatar URL falls back to the bundled card_shop_detail_icon rather than loading
        // an empty string.
        if(TextUtils.isEmpty(headImg)){
            ImageLoader.loadImageInContext(context, mSaleUserIconView, R.mipmap.card_shop_detail_icon)
        }else{
            ImageLoader.loadImageInContext(context, mSaleUserIconView, headImg)
        }
        //商家名字
        mSaleUserNameTxt.text = StringUtils2.toSafeString(item.userName)
        //商家认证样式
        var authenticationBackgroundRes = CommonR.drawable.app_label_orange_two_five_radius_bg
        var authenticationBackgroundText = ""
        val userType = StringUtils2.toIntValue(item.userType)
        LogUtils.logInfo("==========>>userType:$userType")
        // Set back to VISIBLE before the switch because a recycled row may have been hidden by the
        // else branch.
        mSaleUserAddressTxt.visibility = View.VISIBLE
        // Type 1 gives 企业认证 and type 3 gives 个体认证, both on the purple background. Type 2 gives
        // 个人认证 on orange, the same drawable as the default. For example, userType 0 hides the
        // label.
        when {
            userType == 3 -> {
                //个体经销商
                authenticationBackgroundRes = CommonR.drawable.app_label_purple_two_five_radius_bg
                authenticationBackgroundText = "个体认证"
            }
            userType == 2 -> {
                //个人卖家
                authenticationBackgroundRes = CommonR.drawable.app_label_orange_two_five_radius_bg
                authenticationBackgroundText = "个人认证"
            }
            userType == 1 -> {
                //企业卖家
                authenticationBackgroundRes = CommonR.drawable.app_label_purple_two_five_radius_bg
                authenticationBackgroundText = "企业认证"
            }
            else -> mSaleUserAddressTxt.visibility = View.GONE
        }
        // Background and text are applied even when the label is hidden, so a hidden label carries
        // the orange default and an empty string.
        mSaleUserAddressTxt.setBackgroundResource(authenticationBackgroundRes)
        mSaleUserAddressTxt.text = authenticationBackgroundText
    }
}
