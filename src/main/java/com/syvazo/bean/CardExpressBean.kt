/*
 * Serializable data class carrying one nullable name, compared by value.
 */
package com.syvazo.bean

import java.io.Serializable

data class CardExpressBean(
        var name: String?
) :Serializable
