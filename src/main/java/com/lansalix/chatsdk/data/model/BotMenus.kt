/*
 * Describes one bot menu entry by integer type, title and content.
 */
package com.lansalix.chatsdk.data.model

data class BotMenus(
    val type: Int,
    val title: String,
    val content: String
)
