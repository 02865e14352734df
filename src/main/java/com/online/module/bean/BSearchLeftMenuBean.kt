/*
 * Describes one left-menu category with an icon, selection and launch flags, and nested child
 * categories.
 */
package com.online.module.bean

data class BSearchLeftMenuBean(
        val id: String?,
        val name: String?,
        val shortname: String?) {
    /*图片*/
    var icon: String? = ""

    var selector: Boolean? = false

    var launch: Boolean? = false

    /*子分类*/
    var children: MutableList<BSearchLeftMenuBean>? = ArrayList()
}
