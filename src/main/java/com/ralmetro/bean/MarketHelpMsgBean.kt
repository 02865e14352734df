/*
 * Serializable holder for one help entry, where every field is a nullable string defaulting to
 * null.
 */
package com.ralmetro.bean

import java.io.Serializable

class MarketHelpMsgBean : Serializable {
    //内容
    var contentDesc: String? = null
    var id: String? = null

    //答案
    var subType: String? = null

    //标题
    var title: String? = null

    //问题
    var type: String? = null
}
