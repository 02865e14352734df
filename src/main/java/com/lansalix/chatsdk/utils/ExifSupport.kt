package com.lansalix.chatsdk.utils

/**
 * Called before EXIF is read; android.media.ExifInterface needs no set-up, so it does nothing.
 */
object ExifSupport {

    fun prepare() = NoOpUtils.doNothing()
}
