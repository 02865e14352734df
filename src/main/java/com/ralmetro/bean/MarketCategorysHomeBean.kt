/*
 * Serializable holder for a product category's nullable id and name.
 */
package com.ralmetro.bean

import java.io.Serializable

class MarketCategorysHomeBean : Serializable {
    ///商品分类id
    val categoryId: String? = null

    //商品分类名称
    val categoryName: String? = null
}
