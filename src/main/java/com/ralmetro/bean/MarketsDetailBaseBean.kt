/*
 * Serializable holder pairing nullable auctions and sku values, both null until set.
 */
package com.ralmetro.bean

import java.io.Serializable

class MarketsDetailBaseBean : Serializable {
    var auctions: MarketsDetailBean? = null
    var sku: SKUBean? = null
}
