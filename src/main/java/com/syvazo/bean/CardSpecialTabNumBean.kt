/*
 * Carries two nullable counts, so readers must handle null first.
 */
package com.syvazo.bean

import java.io.Serializable

data class CardSpecialTabNumBean(
        var bidNum: Int?,
        var previewNum: Int?
) : Serializable
