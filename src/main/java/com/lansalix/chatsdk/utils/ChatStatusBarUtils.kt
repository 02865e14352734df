package com.lansalix.chatsdk.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object ChatStatusBarUtils {

    /** A transparent status bar over the page, with dark icons when [dark] is true. */
    @JvmStatic
    fun StatusBarBalckMode(activity: Activity, dark: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (dark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    /** The status bar's height, which a page drawn under it pads its toolbar with. */
    @JvmStatic
    fun getStatusOtherBarHeight(context: Context): Int = ToolsUtils.getStatusBarHeight(context)
}
