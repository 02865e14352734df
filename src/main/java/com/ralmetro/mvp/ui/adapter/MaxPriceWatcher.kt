/*
 * Copies each edit of the maximum price box into the bean's maxPrice and keeps the row's
 * has-selection flag in step with the typed value.
 */
package com.ralmetro.mvp.ui.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.params.MarketSearchFilterBean
import app.util2.StringUtils

class MaxPriceWatcher (private val item: MarketSearchFilterBean,
                private val adapter: MarketSearchFilterRightAdapter,
                private val text: AppCompatEditText,
                private val holder: BaseViewHolder
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val value = StringUtils.nullToEmpty(s.toString())
        item.maxPrice = value
        // Length 1 matches the first character typed into an empty box, or deleting down to one
        // character; for example, "5" clears the preset price options, but "50" does not.
        if (value.length == 1) //清空价格选项选中状态
            adapter.resetCheckedPrice()

        // Sets hasSelector when some text is present and item.selector is not true; clears it when
        // either value is empty and item.selector is true; any other case leaves it unchanged.
        if (!(TextUtils.isEmpty(text.text.toString().trim()) &&
                        TextUtils.isEmpty(value)) && !StringUtils.isTrue(item.selector)){
            item.hasSelector = true
            adapter.getListener()?.onIndexChanged(holder.bindingAdapterPosition)
        }else{
            if ((TextUtils.isEmpty(text.text.toString().trim()) ||
                    TextUtils.isEmpty(value)) && StringUtils.isTrue(item.selector)){
                item.hasSelector = false
                adapter.getListener()?.onIndexChanged(holder.bindingAdapterPosition)
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
