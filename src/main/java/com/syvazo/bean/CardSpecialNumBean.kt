/*
 * Holds four non-null integer counts with data-class equality and copy.
 */
package com.syvazo.bean

import java.io.Serializable

data class CardSpecialNumBean(
        var totalNum: Int,
        var bidNum: Int,
        var endNum: Int,
        var overNum: Int
) : Serializable {
}
