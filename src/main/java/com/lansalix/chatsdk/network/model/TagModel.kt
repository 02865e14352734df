/*
 * Pairs a tag id with its name; both are non-null strings.
 */
package com.lansalix.chatsdk.network.model

data class TagModel(
    val id: String,
    val tagName: String
)
