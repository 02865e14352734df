package com.lansalix.chatsdk.utils

import java.security.MessageDigest

/**
 * MD5 of a string as 32 lower-case hex digits (the chat server's signatures).
 */
object ChatMD5Utils {

    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
