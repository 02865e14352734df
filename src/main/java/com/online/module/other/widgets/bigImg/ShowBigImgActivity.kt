/*
 * Full-screen viewer that pages through a list of ImageBean items in a ViewPager2, with a row of
 * radio-button dots marking the current page. start packs the list, start index and collection
 * bean into the intent. initView unpacks them, or builds beans from a plain URL list, then builds
 * the dots and attaches an ImageBrowserAdapter. Each page change checks the matching dot and
 * pauses or resumes the adapter's video player. The activity's pause, resume, destroy and back
 * events are passed on to that player and to VideoPlayerManager.
 */
package com.online.module.other.widgets.bigImg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import com.telsabex.bean.CollectionImageBean
import com.online.module.bean.ImageBean
import com.online.module.mvp.ui.widgets.ZLiveVideo
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BaseCompatActivity
import video.VideoPlayerManager
import imagebrowser.ImageBrowserAdapter

class ShowBigImgActivity : BaseCompatActivity() {

    companion object ImageLauncher {
        /**
         * Exposes the companion object itself as a static field for Java callers.
         */
        @JvmField
        val launcher = this

        /**
         * position 展示的图片下标
         * imgBeans   显示的图片集合
         */
        fun start(
            context: Context,
            position: Int,
            imgBeans: ArrayList<ImageBean>,
            collectionImage: CollectionImageBean
        ) {
            val intent = Intent(context, ShowBigImgActivity::class.java)

            // Only a non-Activity context needs a new task; from an Activity, the viewer opens in
            // the caller's task.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // These keys must match the ones read back in initView.
            intent.putExtra("SHOW_BIG_IMGS_KEY", imgBeans)
            intent.putExtra("SHOW_BIG_IMGS_POSITION_KEY", position)
            intent.putExtra("SHOW_BIG_TYPE_OBJ", collectionImage)
            context.startActivity(intent)
        }
    }

    private var viewPager: ViewPager2? = null
    private var indicatorGroup: RadioGroup? = null
    var adapter: ImageBrowserAdapter? = null
        private set
    private var imgBeans: ArrayList<ImageBean>? = null
    /**
     * Page index: it starts from the intent and is updated on page changes only when a dot exists
     * for that page.
     */
    private var position = 0
    private var collectionBean: CollectionImageBean? = null
    override fun getLayoutId(): Int {
        // The status bar is set up as a side effect each time the layout id is requested.
        setStatusBar()
        return R.layout.activity_show_big_img
    }

    override fun initView(savedInstanceState: Bundle?) {
        // start never puts this extra, so it is null for intents built by start.
        val imgUrls =
            intent.getStringArrayListExtra("SHOW_BIG_IMG_URLS_KEY")
        imgBeans =
            intent.getParcelableArrayListExtra<ImageBean>("SHOW_BIG_IMGS_KEY")
        collectionBean = intent.getParcelableExtra("SHOW_BIG_TYPE_OBJ")
        position = intent.getIntExtra("SHOW_BIG_IMGS_POSITION_KEY", 0)
        viewPager = findViewById<ViewPager2>(R.id.m_img_view_pager)
        indicatorGroup = findViewById(R.id.rg_xdian)
        // URLs are used only when no bean list was passed; each one becomes an ImageBean with only
        // src set, so three URLs give three pages.
        if (imgUrls != null && imgUrls.isNotEmpty() && imgBeans == null) {
            imgBeans = ArrayList()
            for (url in imgUrls) {
                val imgBean = ImageBean()
                imgBean.src = url
                imgBeans!!.add(imgBean)
            }
        }
        // The dots must be built after imgBeans is final, since their count comes from it.
        initIndicators()
        adapter = ImageBrowserAdapter(this, imgBeans).apply {
            setCollectionImage(collectionBean)
        }
        viewPager?.adapter = adapter
        viewPager?.setCurrentItem(position, true)
        // Keeps up to four pages on each side of the current page attached; for example, from page
        // 5, pages 1 to 9 stay alive.
        viewPager?.offscreenPageLimit = 4
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (imgBeans == null || position >= imgBeans!!.size) {
                    super.onPageSelected(position)
                    return
                }
                // Dots exist only for lists of two or more items, so a single-item list skips the
                // dot update and position.
                if (indicatorGroup != null && indicatorGroup!!.childCount > position) {
                    val rb = indicatorGroup!!.getChildAt(position) as RadioButton
                    rb.isChecked = true
                    this@ShowBigImgActivity.position = position
                }
                val itemType = imgBeans!![position].itemType
                val player: ZLiveVideo? = adapter?.videoPlayer
                if (player != null) {
                    // The player is resumed only when page 0 is a video item (itemType 1) and has
                    // a play position of 0 or more; arriving on page 1 pauses it, so a swipe from
                    // 0 to 1 and back pauses and then resumes the video.
                    if (itemType == 1 && position == 0) {
                        val posResume: Boolean = player.getPlayPosition() >= 0
                        if (posResume) {
                            player.onResume()
                        }
                    } else if (position == 1) {
                        player.onPause()
                    }
                }
                super.onPageSelected(position)
            }
        })
    }

    private fun initIndicators() {
        // A single image, or none, gets no dots.
        if (imgBeans != null && imgBeans!!.size > 1) {
            for (i in imgBeans!!.indices) {
                val rb = RadioButton(this)
                val params = RadioGroup.LayoutParams(
                    resources.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_5).toInt(),
                    resources.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_5).toInt()
                )
                params.setMargins(
                    (resources.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10)).toInt(),
                    0,
                    0,
                    0
                )
                rb.layoutParams = params
                // 隐藏 radioButton默认自带的小圆圈样式
                rb.setButtonDrawable(android.R.color.transparent)
                rb.setBackgroundResource(R.drawable.hdian)
                // RadioGroup unchecks the previously checked dot, so this listener fires for both
                // dots and swaps their backgrounds.
                rb.setOnCheckedChangeListener { buttonView, isChecked ->
                    updateDotBackground(
                        rb,
                        buttonView,
                        isChecked
                    )
                }
                indicatorGroup?.addView(rb)
            }
            (indicatorGroup?.getChildAt(position) as RadioButton).isChecked = true
        }
    }

    private fun updateDotBackground(
        rb: RadioButton,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // bdian marks the checked dot and hdian the others.
        if (isChecked) {
            rb.setBackgroundResource(R.drawable.bdian)
        } else {
            rb.setBackgroundResource(R.drawable.hdian)
        }
    }

    override fun onBackPressed() {
        // VideoPlayerManager gets the first chance at the back press; if it handles the press, the
        // activity stays open.
        if (VideoPlayerManager.handleBackPressed(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The player's callbacks are detached before the adapter releases its media, and then
        // every player is released through VideoPlayerManager.
        adapter?.let {
            val videoPlayer = it.videoPlayer
            videoPlayer?.setVideoAllCallBack(null)
            it.releaseMedia()
        }
        VideoPlayerManager.releaseAll()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses the adapter's current video whenever the activity leaves the foreground.
        adapter?.videoPlayer?.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes the adapter's current video each time the activity returns to the foreground.
        adapter?.videoPlayer?.onVideoResume()
        super.onResume()
    }
}
