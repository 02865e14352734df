/*
 * Callback passing search filter parameters, possibly null, to start a search.
 */
package com.online.module.mvp.ui.fragment

import com.online.module.bean.BHomeSearchParamsBean

interface OnSearchFilterBottomInterface {
    fun setOnToSearchClick(mBHomeSearchParamsBean: BHomeSearchParamsBean?)
}
