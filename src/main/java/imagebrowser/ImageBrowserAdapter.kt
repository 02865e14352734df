/*
 * Backs a full-screen pager of images and videos. Each ImageBean with item type 1 gets a video
 * holder that starts playing as soon as it is bound; every other item gets a zoomable photo view
 * loaded with a progress bar. Tapping on or beside a photo finishes the top activity. A long press
 * saves the picture: storage permission is requested below API 33, Glide fetches the bitmap, and
 * it is written to a device folder and then registered with the gallery. Construction initializes
 * the global Universal Image Loader with a disk cache, and videoPlayer exposes the most recently
 * bound player.
 */
package imagebrowser

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import manager.ActivityStack
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache as FileDiskCache
import app.dialog3.PermissionDialogHelper
import app.image2.ImageLoader as ImageUtils
import app.util.BitmapSaver
import permission.PermissionRequester
import progress.ProgressImageLoader
import storage.CacheDirUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.util2.DimenUtils
import app.util2.ScreenUtils
import app.util2.ToastUtils
import app.util2.StringUtils2 as ValueUtils

import com.bumptech.glide.Glide
import com.telsabex.bean.CollectionImageBean
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.online.module.bean.ImageBean
import com.online.module.mvp.ui.widgets.ZLiveVideo
import com.lansalix.www.R
import com.lansalix.www.ui.photoview.PhotoView
import com.lansalix.ylxcommonlib.widgets.glide.RoundProgressViewBar

import java.io.File
import java.util.Objects

/**
 * 图片预览Adapter
 */
class ImageBrowserAdapter(context: AppCompatActivity, items: List<ImageBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on every video bind, so with several video items it points to whichever was
     * bound last, not necessarily the visible one.
     */
    var videoPlayer: ZLiveVideo? = null
        private set
    private var activity: AppCompatActivity? = null
    private var items: List<ImageBean>? = null
    private var collectionImage: CollectionImageBean? = null


    fun setCollectionImage(collectionImage: CollectionImageBean?) {
        this.collectionImage = collectionImage
    }

    /**
     * Only these two view types exist; getItemViewType maps item type 1 to videoViewType and
     * everything else, including a null bean, to imageViewType.
     */
    private val imageViewType = 0
    private val videoViewType = 2

    private val permissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
    )

    private var rxPermissions: PermissionRequester? = null


    /**
     * Order matters: activity must be assigned before initImageLoader and PermissionRequester,
     * both of which dereference it.
     */
    init {
        this.activity = context
        this.items = items
        initImageLoader()
        rxPermissions = PermissionRequester(activity!!)
    }

    /**
     * Reinitializes the process-wide ImageLoader singleton each time an adapter is built, with a
     * disk cache in CacheDirUtils' directory and 24 percent of memory for the memory cache.
     */
    private fun initImageLoader() {
        val cacheDir = CacheDirUtils.getCacheDirectory(
            activity,
        )
        val config = ImageLoaderConfiguration.Builder(activity)
            .diskCache(FileDiskCache(cacheDir))
            .memoryCacheSizePercentage(24)
            .build()
        ImageLoader.getInstance().init(config)
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so no bind or view-type lookup runs.
        return if (null != items) items!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        val imageBean: ImageBean? = items?.get(position)
        var viewType = imageViewType
        if (imageBean != null) {
            if (imageBean.getItemType() == 1) {
                viewType = videoViewType
            }
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == imageViewType) {
            val v = LayoutInflater.from(activity).inflate(R.layout.show_big_img_item_layout, parent, false)
            PhotoViewHolder(v)
        } else {
            val v = LayoutInflater.from(activity).inflate(R.layout.show_big_img_video_item_layout, parent, false)
            VideoViewHolder(v)
        }
    }

    /**
     * Only dismisses the shared permission dialog that checkPermissionAndDownload shows after a
     * denial; the video player is not touched.
     */
    fun releaseMedia() {
        PermissionDialogHelper.getInstance().dismissDialog()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageBean: ImageBean? = this.items?.get(position)
        if (holder is PhotoViewHolder) {
            // A null collectionImage or image type yields null here, which takes the "!2000E"
            // branch below.
            val imageType = ValueUtils.toInteger(collectionImage?.getImageType())
            // The bean's src wins when non-empty; otherwise url is used.
            val src: String? = if (!TextUtils.isEmpty(imageBean?.getSrc())) imageBean?.getSrc() else imageBean?.getUrl()
            var imageUrl: String = ValueUtils.toSafeString(src)
            // 本站图片未带样式后缀时，按图片类型追加样式
            if (!imageUrl.contains("!") && imageUrl.contains("lansalix") && !imageUrl.contains("shuhua_tip_M")) {
                if (imageType == null || imageType != 0) {
                    imageUrl += "!2000E"
                } else {
                    imageUrl += "!2000D"
                }
            }
            val photoViewHolder: PhotoViewHolder = holder
            // Both tap listeners close whatever activity ActivityStack reports as current.
            photoViewHolder.photoView.setOnPhotoTapListener { view, x, y -> //当前为第一步点击图片的事件
                ActivityStack.getInstance().currentActivity().finish()
            }
            photoViewHolder.photoView.setOnOutsidePhotoTapListener { imageView ->
                //当前为第二步点击图片外面
                ActivityStack.getInstance().currentActivity().finish()
            }
            ProgressImageLoader(photoViewHolder.progressBar, photoViewHolder.photoView).load(imageUrl)
            // Returns false (event not consumed) when the activity is gone or the device model
            // contains "一加"; otherwise it starts the permission check and download and returns
            // true.
            photoViewHolder.photoView.setOnLongClickListener {
                if (activity != null && !activity!!.isDestroyed) {
                    val model: String? = Build.MODEL
                    if (!TextUtils.isEmpty(model) && model!!.contains("一加")) {
                        //一加，不做保存逻辑
                        return@setOnLongClickListener false
                    }
                    checkPermissionAndDownload(imageUrl)
                    return@setOnLongClickListener true
                }
                false
            }
        } else if (holder is VideoViewHolder) {
            val detailPlayer: ZLiveVideo = holder.videoView
            // detailPlayer is non-null here, but the later calls use videoPlayer?. against the
            // field.
            videoPlayer = detailPlayer
            detailPlayer.setUp(imageBean?.getVideoUrl(), true, "")

            //增加封面
            val imageView = ImageView(activity)
            // The cover is loaded from the bean's src into a fresh ImageView that is then handed
            // to the player as its thumbnail.
            ImageUtils.loadImageInActivity(activity, imageView, imageBean?.getSrc())
            videoPlayer?.setThumbImageView(imageView)
            videoPlayer?.titleTextView?.visibility = View.GONE
            //设置返回按键功能
            videoPlayer?.backButton?.visibility = View.VISIBLE
            videoPlayer?.setDismissControlTime(1500)
            videoPlayer?.fullscreenButton?.setOnClickListener { videoPlayer?.startWindowFullscreen(activity, false, true) }
            // Tag and play position are both the adapter position.
            videoPlayer?.setPlayTag(position.toString())
            videoPlayer?.setPlayPosition(position)
            videoPlayer?.setAutoFullWithSize(false)
            videoPlayer?.setReleaseWhenLossAudio(true)
            videoPlayer?.setShowFullAnimation(true)
            videoPlayer?.setIsTouchWiget(false)
            // Playback starts on bind, not when the page becomes visible.
            videoPlayer?.startPlayLogic()

            videoPlayer?.backButton?.let { backButton ->
                val padding: Float? = activity?.resources?.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10)
                // Left padding comes from the qb_px_10 dimension and top padding equals the status
                // bar height, keeping the back button below the status bar; padding!! throws if
                // activity were null.
                backButton.setPadding(padding!!.toInt(), ScreenUtils.getStatusBarHeight(activity), 0, 0)
            }
            videoPlayer?.backButton?.setOnClickListener { ActivityStack.getInstance().currentActivity()?.finish() }
        }
    }

    /**
     * Holds the zoomable photo view and the round progress bar that ProgressImageLoader updates
     * while the image downloads.
     */
    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoView
        val progressBar: RoundProgressViewBar

        init {
            photoView = itemView.findViewById(R.id.m_photo_view)
            progressBar = itemView.findViewById(R.id.m_rounded_bar)
        }
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: ZLiveVideo

        init {
            videoView = itemView.findViewById(R.id.detail_player)
        }
    }

    /**
     * Derives the file name from the URL's last path segment and strips a style suffix, e.g.
     * "…/c.jpg!2000E" gives "c.jpg". A "!" at index 0 is kept. It then loads the bitmap with Glide
     * and saves it once ready.
     */
    private fun downloadImage(imageUrl: String) {
        var imageUrl = imageUrl
        var fileName = ""
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = fileName
        }
        if (activity != null && !activity!!.isDestroyed) {
            fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.length)
            if (!TextUtils.isEmpty(fileName) && fileName.contains("!")) {
                if (fileName.indexOf("!") > 0) {
                    fileName = fileName.substring(0, fileName.indexOf("!"))
                }
            }
            val targetFileStr: String
            // Above API 28 the file goes to the app's own Pictures directory; older versions write
            // to DCIM/Camera/ExampleApp on shared external storage. This split matches
            // saveBitmapToAlbum, whose MediaStore branch starts at Q.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                Objects.toString(activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                targetFileStr = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + fileName
            } else {
                targetFileStr = Environment.getExternalStorageDirectory()
                    .toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "ExampleApp/" + fileName
            }
            Glide.with(activity!!)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        saveBitmapToAlbum(resource, targetFileStr, fileName)
                    }

                    // No view holds the bitmap, so there is nothing to release when Glide clears
                    // the load.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Below API 33 it requests WRITE_EXTERNAL_STORAGE and downloads only if granted; a denial
     * shows the shared permission dialog with the storage title and message strings.
     */
    private fun checkPermissionAndDownload(imageUrl: String) {
        // From API 33 on, no storage permission is requested and the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadImage(imageUrl)
            return
        }
        rxPermissions!!.request(*permissions)
            .subscribe { granted ->
                if (granted) {
                    // 权限请求被允许
                    downloadImage(imageUrl)
                } else {
                    val dialogHelper: PermissionDialogHelper = PermissionDialogHelper.getInstance()
                    dialogHelper.showDialog(
                        activity,
                        activity?.resources?.getString(R.string.app_permission_storge_title_msg),
                        activity?.resources?.getString(R.string.app_permission_storge_msg)
                    )
                }
            }
    }


    /**
     * A null bitmap is ignored. It then stops with a toast if there is no external storage or if
     * ScreenUtils reports less than 10 available space.
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap?, targetFileStr: String, fileName: String) {
        if (bitmap == null) {
            return
        }


        //step1：是否有外部存储
        if (!ScreenUtils.hasExternalStorage()) {
            ToastUtils.show("没有外部存储设备，无法保存图片")
            return
        }

        //step2：空闲存储空间是否过低
        if (ScreenUtils.getAvailableSpace() < 10) {
            ToastUtils.show("存储空间不足")
            return
        }
        if (activity != null && !activity!!.isDestroyed) {

            // Writes the file at quality 100 first, because both gallery paths below refer to
            // targetFileStr on disk.
            BitmapSaver.saveBitmap(activity!!.applicationContext, bitmap, targetFileStr, 100)
            // On Q and later the saved file is registered through DimenUtils.saveToMediaStore;
            // earlier versions broadcast a media-scanner intent for its URI instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DimenUtils.saveToMediaStore(targetFileStr, fileName)
            } else {
                val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                // 通知图库扫描保存的图片
                scannerIntent.setData(
                    DimenUtils.getUriForFile(
                        activity,
                        scannerIntent,
                        File(targetFileStr)
                    )
                )
                activity!!.sendBroadcast(scannerIntent)
            }

            // The success toast is shown whenever the activity is still alive; no result from
            // BitmapSaver is checked.
            ToastUtils.show("图片已保存到相册！")
        }
    }


}
