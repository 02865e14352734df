/*
 * Shows one auction entry per row on the delivery auction item layout: an image loaded from its
 * picture URL, its name and its end price.
 */
package market.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.image2.ImageLoader
import app.util2.StringUtils2
import com.syvazo.bean.CardBuyOrderDetailBean

/**
 * 竞拍单品ViewBinding适配器
 */
class MarketAuctionAdapter(
    context: Context,
    dataList: java.util.ArrayList<Any>
) : BaseBindingAdapter(context, dataList) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return com.lansalix.www.databinding.MarketDeliveryAuctionItemLayoutBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ViewBinding, item: Any, position: Int) {
        // Every item in the list must be a CardBuyOrderDetailBean; any other type throws
        // ClassCastException here.
        val bean = item as CardBuyOrderDetailBean
        val holder = binding as com.lansalix.www.databinding.MarketDeliveryAuctionItemLayoutBinding

        bindAuction(holder, bean, position)
    }

    /**
     * 绑定竞拍数据
     */
    protected fun bindAuction(
        holder: com.lansalix.www.databinding.MarketDeliveryAuctionItemLayoutBinding,
        bean: CardBuyOrderDetailBean?,
        position: Int
    ) {
        // A null picture URL becomes an empty string before it reaches the loader, and the name
        // below is handled the same way.
        ImageLoader.loadImageInContext(
            getContext(),
            holder.mAuctionImgView,
            StringUtils2.nullToEmpty(bean?.picUrl)
        )
        holder.mAuctionNameTxt.text = StringUtils2.nullToEmpty(bean?.auctionName)
        holder.mAuctionPriceTxt.setText(bean?.endPrice)
    }
}
