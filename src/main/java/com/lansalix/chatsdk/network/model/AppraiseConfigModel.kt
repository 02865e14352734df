/*
 * Describes one appraise entry with three strings; even index is held as text.
 */
package com.lansalix.chatsdk.network.model

data class AppraiseConfigModel(
    val index: String,
    val key: String,
    val name: String,
)
