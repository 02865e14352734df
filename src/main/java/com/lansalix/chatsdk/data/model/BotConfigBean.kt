/*
 * Holds a bot's reassignable name and avatar plus its read-only menu list.
 */
package com.lansalix.chatsdk.data.model

data class BotConfigBean(
    var botName: String,
    var botAvatar: String,
    val botMenus: List<BotMenus>
)
