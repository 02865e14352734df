/*
 * Binds each freight row by writing the item's province and its flagData, each passed through
 * getStrValue, into the row's two text views.
 */
package com.syvazo.mvp.ui.adapter

import com.syvazo.bean.CardFreightsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZTextView
import app.util2.StringUtils2 as NetworkUtils

class CardAddressFeeBottomAdapter(layoutResId: Int, data: MutableList<CardFreightsBean?>?) : BaseQuickAdapter<CardFreightsBean?, BaseViewHolder>(
    layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CardFreightsBean?) {
        val mAddressNameTxtTv = holder.getView<ZTextView>(R.id.mAddressNameTxt)
        val mAddressFeeTxtTv = holder.getView<ZTextView>(R.id.mAddressFeeTxt)
        // A null item throws here, so the list must hold no null entries even though its type
        // allows them.
        mAddressNameTxtTv.text = NetworkUtils.getStrValue(item!!.province)
        mAddressFeeTxtTv.text = NetworkUtils.getStrValue(item.flagData)
    }
}
