/*
 * Shows draft images in read-only cells. Each bind hides the delete button and its label, sets the
 * cell height and loads the image by URL.
 */
package com.syvazo.mvp.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.image2.ImageLoader
import app.util2.DimenUtils
import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.online.module.bean.params.BCommissionImgParamBean
import com.lansalix.www.R

/**
 * 草稿箱，编辑草稿箱图片
 */
class CardDraftDetailImgAdapter(layoutResId: Int, data: MutableList<BCommissionImgParamBean?>?)
    : BaseQuickAdapter<BCommissionImgParamBean?, BaseViewHolder>(layoutResId, data) {

    /**
     * Items may be null. A null item passes a null url to StringUtils2.toSafeString instead of
     * failing here.
     */
    override fun convert(holder: BaseViewHolder, item: BCommissionImgParamBean?) {
        // Computed on every bind and used below as the cell height.
        val homeImageSize = DimenUtils.dpToPx(30, 6)
        val mImgImageView = holder.getView<ImageView>(R.id.m_img_iv)
        val mDeleteButton = holder.getView<ImageView>(R.id.m_delete_btn)

        // Delete controls are hidden on every bind, so recycled cells never show them.
        mDeleteButton.visibility = View.INVISIBLE
        holder.setVisible(R.id.m_delete_label, false)

        // Layout params are replaced on every bind with the computed
        // height.
        val marginLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, homeImageSize)
        holder.itemView.layoutParams = marginLayoutParams
        ImageLoader.loadImageInContext(context, mImgImageView, StringUtils2.toSafeString(item?.url))
    }

}
