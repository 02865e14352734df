/*
 * Serializable order object with non-null identity and state fields and a nullable list of detail
 * entries.
 */
package com.syvazo.bean

import java.io.Serializable
import java.util.ArrayList

data class CardOrderBean(
    var id:String,
    var codeNO:String,
    var sendState:Int,
    var expressName:String,
    var orders:ArrayList<CardOrderDetailBean>?
):Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; starts
     * as an empty string.
     */
    var startTime:String =""
    var endTime:String =""

}
