/*
 * Callback through which the accounts adapter reports a delete click with a user id.
 */
package com.online.module.mvp.ui.adapter

interface SwitchAccountsInterface {
    fun onDeleteLoginUserMsgClick(user: String)
}
