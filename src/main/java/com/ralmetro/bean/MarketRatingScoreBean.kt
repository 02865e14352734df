package com.ralmetro.bean

import java.io.Serializable

/**
 * 更多评分详
 */
data class MarketRatingScoreBean(
    val id: String?,
    val ratingName: String?,
    val score: String?
) : Serializable
