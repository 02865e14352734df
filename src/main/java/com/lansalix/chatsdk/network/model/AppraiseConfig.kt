/*
 * Wraps a list of appraise entries; the property is a var, so the whole list can be swapped.
 */
package com.lansalix.chatsdk.network.model

data class AppraiseConfig(
    var appraiseItems: ArrayList<AppraiseConfigModel>,
)
