/*
 * Stores saved login fields, and bidNickName starts as the constructor's nickname.
 */
package com.online.module.bean

class BUserSaveLoginMsgBean(var userId: String,var userNickName: String,var id: String) {
    var bidNickName = userNickName
}
