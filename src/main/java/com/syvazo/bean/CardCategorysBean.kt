/*
 * Holds a category tree, each node nesting its child categories as further nodes of the same type.
 */
package com.syvazo.bean

import java.util.ArrayList

data class CardCategorysBean(
    var id: String?,
    var name: String?,
    var children: ArrayList<CardCategorysBean>?
)
