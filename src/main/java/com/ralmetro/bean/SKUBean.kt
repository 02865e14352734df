/*
 * Carries one SKU's attributes as a mutable Serializable record with no methods. Every property is
 * nullable, so reads need a null check even where the default is an empty string.
 */
package com.ralmetro.bean

import java.io.Serializable

class SKUBean : Serializable {
    var createBy: String? = ""
    /**
     * createTime and updateTime start as null, while createBy and updateBy start as empty strings.
     */
    var createTime: String? = null
    var estValue: String? = null
    var formatValue: String? = null
    var shortName: String? = null
    var updateBy: String? = ""
    var updateTime: String? = null

    var id: String? = ""
    var code: String? = ""
    var name: String? = ""
    var skuUnit: Double? = 0.0
    var skuSpec: String? = ""
    var skuType: Int? = 0
    var yearNo: String? = ""

    var weights: String? = ""
    var standards: String? = ""

    var quality: String? = ""
    var colors: String? = ""
    var shapes: String? = ""

    var materials: String? = ""

    var faceValue:String? = ""
    var specs: String? = ""
    var planNum: String? = ""
    var fineness: String? = ""
    var actualNum: String? = ""
    var madeName: String? = ""
    var issuer: String? = ""
}
