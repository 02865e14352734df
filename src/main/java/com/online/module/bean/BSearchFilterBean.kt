/*
 * Holds one entry of a multi-type filter list. itemType picks its row type from the companion
 * constants. The mutable fields carry the user's current choices.
 */
package com.online.module.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Equality and hashCode use only the four constructor values, so entries that differ only in
 * selection or range state compare equal.
 */
data class BSearchFilterBean(override val itemType: Int, val id: String?, val name: String?,
                             val shortname: String?) : MultiItemEntity,
        Serializable {
    companion object {
        const val FIRST_TYPE = 1
        const val SECOND_TYPE = 2
        const val THIRD_TYPE = 3

        const val FOURTH_TYPE = 4

        const val SIX_TYPE = 6
        const val NINE_TYPE = 9
        const val TEN_TYPE = 10
    }

    /*是否被选中*/
    var selector: Boolean? = false
    var leftSelector: Boolean? = false
    var launch: Boolean? = false


    var tabCount = 2

    /**
     * Starts empty rather than null, so sub-entries can be added directly.
     */
    var children: MutableList<BSearchFilterBean>? = ArrayList()


    var minPrice: String? = ""

    var maxPrice: String? = ""

    var startDate: String? = ""

    var endDate: String? = ""
    /*是否有选中*/
    var hasSelector: Boolean? = false

    var dataType: Int? = 0
}
