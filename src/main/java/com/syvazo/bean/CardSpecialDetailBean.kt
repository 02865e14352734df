/*
 * Pairs a required count bean with a topic that may be null.
 */
package com.syvazo.bean

import java.io.Serializable

data class CardSpecialDetailBean(
        var specialsNum: CardSpecialNumBean,
        var specials: CardSpecialBean?
) : Serializable {
}
