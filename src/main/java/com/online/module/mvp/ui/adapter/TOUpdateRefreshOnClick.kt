/*
 * Callback reporting an update-refresh click for the item at a position.
 */
package com.online.module.mvp.ui.adapter

interface TOUpdateRefreshOnClick {
    fun setTOUpdateRefreshOnClick(position: Int)
}
