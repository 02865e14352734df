/*
 * Callback reporting a refresh click for the item at a position.
 */
package com.online.module.mvp.ui.adapter

interface TOInformRefreshInterface {
    fun setTOInformRefreshClick(position: Int)
}
