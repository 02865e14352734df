/*
 * Mirrors FromPriceWatcher for the maximum price field. Each edit is stored in the bean's
 * maxPrice, and the row's hasSelector is recomputed from both fields and reported with the
 * holder's current position.
 */
package com.online.module.mvp.ui.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import app.util2.StringUtils2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.online.module.bean.BSearchFilterBean

class ToPriceWatcher(
        private val item: BSearchFilterBean,
        private val adapter: BSearchFilterRightAdapter,
        private val mFromPriceET: AppCompatEditText,
        private val helper: BaseViewHolder) :
        TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Uses the same rule as FromPriceWatcher, with the from-price field as the other field.
     */
    override fun afterTextChanged(s: Editable) {
        val maxPrice = StringUtils2.orEmpty(s.toString())
        item.maxPrice = maxPrice
        // Reaching exactly one character, by typing or by deleting, clears the checked price entry
        // with id 90004.
        if (maxPrice.length == 1) {
            adapter.clearCheckedPriceView()
        }

        // Only the from-price field is trimmed, so spaces in this field count as text. When
        // item.selector is set and either field has text, neither hasSelector nor the callback is
        // touched.
        if (TextUtils.isEmpty(mFromPriceET.text.toString().trim()) && TextUtils.isEmpty(
                maxPrice)
            || StringUtils2.isTrue(item.selector)) {
            if ((TextUtils.isEmpty(mFromPriceET.text.toString().trim())
                && TextUtils.isEmpty(maxPrice))
                && StringUtils2.isTrue(item.selector)) {
                item.hasSelector = false
                adapter.mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(
                    helper.bindingAdapterPosition)
            } else if (!StringUtils2.isTrue(item.selector)) {
                item.hasSelector = false
                adapter.mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(
                    helper.bindingAdapterPosition)
            }
        } else {
            // Example: with item.selector unset and an empty from-price, typing 9 here sets
            // hasSelector true and reports the row.
            item.hasSelector = true
            adapter.mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(
                helper.bindingAdapterPosition)
        }
    }
}
