/*
 * Pairs the category and size lists of filter entries, either of which may be null.
 */
package com.online.module.bean

import java.io.Serializable

data class BSearchFilterCategoryTreeBean(
        /*类目*/
        var categorylist: MutableList<BSearchFilterBean>?,
        /*尺码*/
        var sizelist: MutableList<BSearchFilterBean>?) : Serializable
