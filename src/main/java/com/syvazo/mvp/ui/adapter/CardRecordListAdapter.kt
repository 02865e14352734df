/*
 * Binds one bid record row: bidder nickname, bid price and creation time, each passed through a
 * StringUtils2 converter before display.
 */
package com.syvazo.mvp.ui.adapter

import android.util.SparseArray
import app.util2.StringUtils2
import com.syvazo.bean.CardRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZTextView

class CardRecordListAdapter(layoutResId: Int, data: List<CardRecordBean>?) : BaseQuickAdapter<CardRecordBean, BaseViewHolder>(layoutResId, data as MutableList<CardRecordBean>?) {

    private val recordSparseArray = SparseArray<Any>()

    override fun convert(holder: BaseViewHolder, item: CardRecordBean) {
        val mBidNickNameTxt = holder.getView<ZTextView>(R.id.mBidNickNameTxt)
        val mBidPriceTxt = holder.getView<ZTextView>(R.id.mBidPriceTxt)
        val mBidTimeTxt = holder.getView<ZTextView>(R.id.mBidTimeTxt)
        mBidNickNameTxt.text = StringUtils2.toSafeString(item.nickname)
        // The price is converted to a Double and then truncated toward zero by toLong, so "12.9"
        // shows as 12 and no decimal part is ever displayed.
        mBidPriceTxt.text = "${StringUtils2.toSafeDouble(item.price).toLong()}"
        mBidTimeTxt.text = StringUtils2.toSafeString(item.createdAt)
    }
}
