/*
 * Filter entries for a multi-item adapter that picks layouts by itemType. The children list nests
 * further entries into a tree, and the body properties hold mutable selection and expansion state.
 */
package com.ralmetro.bean.params

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.util.ArrayList

/**
 * A data class's equals and hashCode cover only these four constructor values, so entries that
 * differ only in selector flags or children compare equal.
 */
data class MarketSearchFilterBean(
    override val itemType: Int,
    val id: String?,
    val name: String?,
    var shortname:String?
) : MultiItemEntity,
    Serializable {
    var selector: Boolean? = false
    var leftSelector: Boolean? = false
    var launch: Boolean? = false
    var tabCount = 2
    var children: MutableList<MarketSearchFilterBean> = ArrayList()//子目录
    var minPrice: String? = ""
    var maxPrice: String? = ""
    var hasSelector: Boolean? = false
    var dataType: Int? = 0
    companion object {
        const val FIRST_TYPE = 1
        const val SECOND_TYPE = 2
        const val THIRD_TYPE = 3
        const val FOURTH_TYPE = 4
        const val NINE_TYPE = 9
        const val TEN_TYPE = 10
    }
}
