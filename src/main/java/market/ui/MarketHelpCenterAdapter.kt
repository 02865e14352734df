/*
 * Lists help center question titles, one MarketHelpMsgBean per row, on the help center item
 * layout; subclasses may override bindHelpItem to show more of the bean.
 */
package market.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.util2.StringUtils2
import com.ralmetro.bean.MarketHelpMsgBean

/**
 * 帮助中心标题列表ViewBinding适配器
 */
open class MarketHelpCenterAdapter(
    context: Context,
    dataList: java.util.ArrayList<Any>
) : BaseBindingAdapter(context, dataList) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return com.lansalix.www.databinding.MarketHelpCenterItemLayoutBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ViewBinding, item: Any, position: Int) {
        // Each item must be a MarketHelpMsgBean or the cast throws.
        val bean = item as MarketHelpMsgBean
        val holder = binding as com.lansalix.www.databinding.MarketHelpCenterItemLayoutBinding

        bindHelpItem(holder, bean, position)
    }

    /**
     * 绑定帮助项
     */
    protected open fun bindHelpItem(
        holder: com.lansalix.www.databinding.MarketHelpCenterItemLayoutBinding,
        bean: MarketHelpMsgBean,
        position: Int
    ) {
        // A null title becomes an empty string, which also clears text left behind by a recycled
        // row.
        val titlStr = StringUtils2.nullToEmpty(bean.title)
        holder.mainServerQaTitle.text = titlStr
    }
}
