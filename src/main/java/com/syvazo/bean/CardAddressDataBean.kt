/*
 * Nested address node: each entry's citys list holds child entries of this same type.
 */
package com.syvazo.bean

data class CardAddressDataBean (
    var province:String,
    var city:String,
    var citys:ArrayList<CardAddressDataBean>
)
