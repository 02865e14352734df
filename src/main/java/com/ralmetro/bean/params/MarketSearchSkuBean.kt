/*
 * Selectable search option; selector starts false, meaning unselected.
 */
package com.ralmetro.bean.params

import java.io.Serializable

class MarketSearchSkuBean : Serializable {
    var name: String? = null
    var code: String? = null
    var id: String? = null
    var selector: Boolean? = false
}
