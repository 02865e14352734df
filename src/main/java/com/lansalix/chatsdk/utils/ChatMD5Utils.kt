package com.lansalix.chatsdk.utils

import crypto.PwdEncryptor

/**
 * MD5 of a string as 32 lower-case hex digits (the chat server's signatures).
 */
object ChatMD5Utils {

    fun md5(text: String): String = PwdEncryptor.encrypt(text)
}
