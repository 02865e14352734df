/*
 * Fills one freight row from its bean, putting the province into the name view and flagData into
 * the fee view. The row layout is fixed in the constructor, so callers only supply the data.
 */
package com.ralmetro.mvp.ui.adapter

import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.MarketFreightsBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZTextView

class MarketAddressFeeBottomAdapter protected constructor() :
    BaseQuickAdapter<MarketFreightsBean, BaseViewHolder>(R.layout.card_address_fee_adapter_item_layout) {

    override fun convert(holder: BaseViewHolder, item: MarketFreightsBean) {

        val mAddressNameTxt = holder.getView<ZTextView>(R.id.mAddressNameTxt)
        val mAddressFeeTxt = holder.getView<ZTextView>(R.id.mAddressFeeTxt)

        mAddressNameTxt.text = StringUtils2.toStr(item.province)
        // flagData is shown as given; no currency or unit formatting is applied here.
        mAddressFeeTxt.text  = StringUtils2.toStr(item.flagData)
    }
}
