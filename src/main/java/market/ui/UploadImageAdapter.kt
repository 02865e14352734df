/*
 * Drives a RecyclerView of picked images, each with its own upload state, followed by one trailing
 * add tile while fewer than 20 images are held. Positions 0 to size-1 map straight onto uploads,
 * and position size is the add tile. The caller adds images and then reports progress through
 * updateUpload, keyed by local path. Each bind reads the bean's status to choose which overlay to
 * show. Taps are not acted on here: the four constructor callbacks receive the tapped position, or
 * nothing for the add tile, and the caller decides what follows, for example calling removeImage.
 */
package market.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.image2.ImageLoader
import app.util2.StringUtils2
import com.bumptech.glide.Glide
import com.ralmetro.bean.UploadImageBean
import com.online.module.bean.ImageBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZImageView
import java.io.File

class UploadImageAdapter(
    private val onImageClick: (Int) -> Unit,
    private val onUploadClick: () -> Unit,
    private val onDeleteClick: (Int) -> Unit,
    private val onRetryClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Image row i is uploads[i]; addImage and addImages stop adding at 20 entries.
     */
    private val uploads = mutableListOf<UploadImageBean>()

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_UPLOAD = 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 images, positions 0–2 are images and 3 is the add tile. With 20 images there is
        // no add tile.
        return if (position == uploads.size && uploads.size < 20) {
            TYPE_UPLOAD
        } else {
            TYPE_IMAGE
        }
    }

    override fun getItemCount(): Int {
        // 3 images give 4 rows; 20 images give 20 rows.
        return uploads.size + if (uploads.size < 20) 1 else 0
    }

    fun addImage(uploadImage: UploadImageBean) {
        if (uploads.size < 20) {
            uploads.add(uploadImage)
            notifyDataSetChanged()
        }
    }

    /**
     * Entries beyond the cap are dropped silently: with 18 held and 5 passed, only the first 2 are
     * added.
     */
    fun addImages(images: List<UploadImageBean>) {
        images.forEach { image ->
            if (uploads.size < 20) {
                uploads.add(image)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Updates only the first entry whose localPath matches and ignores an unknown path. Every
     * field is overwritten, so omitted arguments reset imageBean and errorMessage to null and
     * retryable to true.
     */
    fun updateUpload(localPath: String, status: com.ralmetro.bean.UploadImageBean.UploadStatus, imageBean: ImageBean? = null, errorMessage: String? = null, retryable: Boolean = true) {
        val index = uploads.indexOfFirst { it.localPath == localPath }
        if (index >= 0) {
            uploads[index].uploadStatus = status
            uploads[index].imageBean = imageBean
            uploads[index].errorMessage = errorMessage
            uploads[index].isRetryable = retryable
            notifyItemChanged(index)
        }
    }

    /**
     * Out-of-range indices are ignored; the item's cancelUpload runs before it leaves the list.
     */
    fun removeImage(index: Int) {
        if (index in 0 until uploads.size) {
            uploads[index].cancelUpload()
            uploads.removeAt(index)
            notifyDataSetChanged()
        }
    }

    fun setImages(images: List<UploadImageBean>) {
        uploads.clear()
        uploads.addAll(images)
        notifyDataSetChanged()
    }

    fun getUploadList(): List<UploadImageBean> {
        // Returns a new list, so callers cannot change uploads through it.
        return uploads.toList()
    }

    fun getUploadedImages(): List<ImageBean> {
        // Keeps only successful entries that also carry a non-null imageBean.
        return uploads.filter { it.isSuccess() }
            .mapNotNull { it.imageBean }
    }

    fun cancelUploads() {
        // The removal pass below walks indices from the end, so each removeAt does not shift
        // entries still to be visited.
        uploads.filter { it.isUploading() }.forEach { it.cancelUpload() }
        // 移除仍在上传中的任务
        uploads.indices.reversed().forEach { index ->
            if (uploads[index].isUploading()) {
                uploads.removeAt(index)
            }
        }
        notifyDataSetChanged()
    }

    fun countSuccess(): Int {
        return uploads.count { it.isSuccess() }
    }

    fun countUploading(): Int {
        return uploads.count { it.isUploading() }
    }

    /**
     * Moves by adjacent swaps. For example, moving 0 to 2 swaps (0,1) and then (1,2): the first
     * item lands at 2 and the two after it shift up by one. This matches notifyItemMoved. Both
     * positions must be below size, so the add tile cannot take part.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < uploads.size && toPosition < uploads.size) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    java.util.Collections.swap(uploads, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    java.util.Collections.swap(uploads, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * Any view type other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_market_image, parent, false)
                ImageViewHolder(view)
            }
            TYPE_UPLOAD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_market_upload, parent, false)
                UploadViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> {
                // Image holders are created only for positions below uploads.size, so this index
                // is in range.
                val uploadImage = uploads[position]
                holder.bind(uploadImage)
            }
            is UploadViewHolder -> holder.bind()
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivImage: ZImageView = itemView.findViewById(R.id.iv_image)
        private val btnDelete: FrameLayout = itemView.findViewById(R.id.btn_delete)
        private val uploadOverlay: FrameLayout = itemView.findViewById(R.id.upload_overlay)
        private val uploadProgress: ProgressBar = itemView.findViewById(R.id.upload_progress)
        private val uploadStatusText: com.lansalix.ylxcommonlib.widgets.ZTextView = itemView.findViewById(R.id.tv_upload_status)
        private val failedOverlay: FrameLayout = itemView.findViewById(R.id.upload_failed_overlay)
        private val failedIcon: ZImageView = itemView.findViewById(R.id.iv_failed_icon)
        private val failedMessage: com.lansalix.ylxcommonlib.widgets.ZTextView = itemView.findViewById(R.id.tv_failed_message)

        /**
         * Every branch sets both overlays and the delete button explicitly, because recycled
         * holders carry visibility from their previous item.
         */
        fun bind(uploadImage: UploadImageBean) {
            when (uploadImage.uploadStatus) {
                UploadImageBean.UploadStatus.UPLOADING -> {
                    // 显示上传进度状态
                    Glide.with(ivImage.context)
                        .load(File(uploadImage.localPath))
                        .centerCrop()
                        .into(ivImage)

                    uploadOverlay.visibility = View.VISIBLE
                    failedOverlay.visibility = View.GONE
                    btnDelete.visibility = View.VISIBLE
                }
                UploadImageBean.UploadStatus.SUCCESS -> {
                    // 显示成功状态
                    val imageBean = uploadImage.imageBean
                    // A successful upload shows the uploaded image's URL instead of the local
                    // file.
                    val imageUrl = StringUtils2.nonNull(imageBean?.getUrl())
                    ImageLoader.loadImageInContext(ivImage.context, ivImage, imageUrl)

                    uploadOverlay.visibility = View.GONE
                    failedOverlay.visibility = View.GONE
                    btnDelete.visibility = View.VISIBLE
                }
                UploadImageBean.UploadStatus.FAILED -> {
                    // 显示失败状态
                    Glide.with(ivImage.context)
                        .load(File(uploadImage.localPath))
                        .centerCrop()
                        .into(ivImage)

                    uploadOverlay.visibility = View.GONE
                    failedOverlay.visibility = View.VISIBLE
                    btnDelete.visibility = View.VISIBLE

                    // A retryable failure shows a retry prompt. Otherwise the bean's errorMessage
                    // is shown, or fallback text when it is null.
                    if (uploadImage.isRetryable) {
                        failedIcon.setImageResource(android.R.drawable.ic_menu_rotate)
                        failedMessage.text = "点击重试"
                    } else {
                        failedIcon.setImageResource(android.R.drawable.ic_dialog_alert)
                        failedMessage.text = uploadImage.errorMessage ?: "上传失败"
                    }
                }
            }

            // 设置点击事件
            ivImage.setOnClickListener {
                // Uses adapterPosition at tap time rather than the bound position, because
                // moveItem only notifies a move and does not rebind. NO_POSITION is skipped.
                if (uploadImage.isSuccess() && adapterPosition != RecyclerView.NO_POSITION) {
                    onImageClick(adapterPosition)
                }
            }

            // Passes the holder's current adapter position at tap time.
            btnDelete.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onDeleteClick(adapterPosition)
                }
            }

            failedOverlay.setOnClickListener {
                // On a non-retryable failure, tapping the overlay does nothing.
                if (uploadImage.isRetryable && adapterPosition != RecyclerView.NO_POSITION) {
                    onRetryClick(adapterPosition)
                }
            }

            // Resets alpha on every bind, whatever the status.
            val alpha = 1.0f
            itemView.alpha = alpha
        }
    }

    inner class UploadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            // The add tile passes no position; the caller works out where the new images go.
            itemView.setOnClickListener {
                onUploadClick()
            }
        }
    }
}
