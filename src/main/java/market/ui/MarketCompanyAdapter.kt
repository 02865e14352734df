/*
 * Lists company names in a popup, one String per row, on the company popup item layout; subclasses
 * may change how a name is shown by overriding bindCompanyName.
 */
package market.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 公司弹窗列表ViewBinding适配器
 */
open class MarketCompanyAdapter(
    context: Context,
    dataList: java.util.ArrayList<Any>
) : BaseBindingAdapter(context, dataList) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return com.lansalix.www.databinding.MarketCompanyPopupItemLayoutBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ViewBinding, item: Any, position: Int) {
        // Items must be Strings; any other type makes this cast throw.
        val myHedgeModel = item as String
        val holder = binding as com.lansalix.www.databinding.MarketCompanyPopupItemLayoutBinding

        bindCompanyName(holder, myHedgeModel, position)
    }

    /**
     * 绑定公司名称
     */
    protected open fun bindCompanyName(
        holder: com.lansalix.www.databinding.MarketCompanyPopupItemLayoutBinding,
        myHedgeModel: String,
        position: Int
    ) {
        // The name is always set, so a recycled row never keeps the previous name.
        holder.mCompanyTxt.text = myHedgeModel
    }
}
