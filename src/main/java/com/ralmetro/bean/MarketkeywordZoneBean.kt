/*
 * Serializable entry holding four nullable strings: title, iconUrl, linkUrl and badge.
 */
package com.ralmetro.bean

import java.io.Serializable

data class MarketkeywordZoneBean (
    var title: String?,

    var iconUrl: String?,

    var linkUrl: String?,

    var badge: String?
): Serializable
