/*
 * Immutable message rating fields way, satisfaction and appraiseKey, each defaulting to empty.
 */
package com.lansalix.chatsdk.data.model

data class MessageAppraise(
    val way: String = "",
    val satisfaction: String = "",
    val appraiseKey: String = "",


)
