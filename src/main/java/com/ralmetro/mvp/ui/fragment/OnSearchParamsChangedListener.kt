package com.ralmetro.mvp.ui.fragment

import com.ralmetro.bean.params.MarketSearchParamBean

/**
 * The filter sheet confirmed new search parameters.
 */
interface OnSearchParamsChangedListener {
    fun onSearchParamsChanged(filterBean: MarketSearchParamBean)
}
