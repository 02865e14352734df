/*
 * Copies each edit of the minimum price box into the bean's minPrice and updates the row's
 * has-selection flag. It follows the same rules as MaxPriceWatcher.
 */
package com.ralmetro.mvp.ui.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.params.MarketSearchFilterBean
import app.util2.StringUtils

class MinPriceWatcher(private val item: MarketSearchFilterBean,
                      private val adapter: MarketSearchFilterRightAdapter,
                      private val text: AppCompatEditText,
                      private val holder: BaseViewHolder,
                     ) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val value = StringUtils.nullToEmpty(s.toString())
        item.minPrice = value
        // This fires on any edit that leaves exactly one character. Typing "1" into an empty box
        // resets the "90004" preset row, but typing the next digit to make "12" does not.
        if (value.length == 1) //清空价格选项选中状态
            adapter.resetCheckedPrice()

        // Both checks read the text from the box passed in as text and also the new value. Both
        // are empty only when nothing was typed in either one.
        if (!(TextUtils.isEmpty(text.text.toString().trim()) &&
                        TextUtils.isEmpty(value)) && !StringUtils.isTrue(item.selector)){
            item.hasSelector = true
            adapter.getListener()?.onIndexChanged(holder.bindingAdapterPosition)
        }else{
            // Reached only when the first condition fails; hasSelector is cleared only when a
            // value is empty and item.selector is true.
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
