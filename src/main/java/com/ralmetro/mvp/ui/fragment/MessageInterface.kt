package com.ralmetro.mvp.ui.fragment

/**
 * Told by the market's H5 pages (their "callMarketMsgUpdate" bridge call) that the user's market
 * messages changed, so the host can refresh its unread count.
 */
interface MessageInterface {
    fun onMessageUpdate()
}
