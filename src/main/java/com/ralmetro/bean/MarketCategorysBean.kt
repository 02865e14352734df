package com.ralmetro.bean

import com.ralmetro.bean.params.MarketSearchFilterBean
import java.io.Serializable

/**
 * The market category tree: the root and its first-level categories, each with its own children.
 */
data class MarketCategorysBean(
    var id: String?,
    var name: String?,
    var children: ArrayList<MarketSearchFilterBean>?
) : Serializable
