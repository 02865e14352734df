package video

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The screens' one place for their video players: back leaves a full-screen player before it
 * leaves the screen, and leaving the screen releases every player.
 */
object VideoPlayerManager {

    /** True when back was used to leave a full-screen player in this activity. */
    fun handleBackPressed(activity: Activity): Boolean {
        val player = findFullscreen(activity.window.decorView) ?: return false
        player.onBackFullscreen()
        return true
    }

    fun releaseAll() {
        StandardGSYVideoPlayer.releaseAllVideos()
    }

    private fun findFullscreen(view: View): StandardGSYVideoPlayer? {
        if (view is StandardGSYVideoPlayer && view.isIfCurrentIsFullscreen) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findFullscreen(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
