/*
 * Pairs an emoji code with an image file name, which is resolved at runtime to a drawable.
 */
package com.lansalix.chatsdk.data.model

import android.content.Context

data class EmojiItem(
    val fileName: String,   // 表情文件名（包含扩展名）
    val code: String,      // 表情代码
) {
    // 按文件名查找对应的 drawable 资源 ID
    fun getResourceId(context: Context): Int {
        // 去掉扩展名
        val name = fileName.substringBeforeLast(".")
        // Yields 0 if no such drawable exists.
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
