/*
 * Runs the publish screen of a market listing: it uploads images through a queue that keeps at
 * most three running at once, uploads one video copied from a content Uri, loads form data, and
 * validates and submits the listing. addImages and prioritizeUpload put paths into pendingPaths.
 * processQueue then starts uploads while fewer than three handles sit in uploadingTasks. When an
 * upload ends, its doFinally hook removes its handle, refills the queue and checks whether
 * everything has finished. pendingPaths also serves as the lock for every queue check.
 * submitPublish runs validatePublishParam first, then sends the bean as JSON to one of two model
 * calls.
 */
package app.market

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.ralmetro.bean.params.MarketPublishParamBean
import com.ralmetro.bean.MarketUserCenterBean
import com.online.module.bean.ImageBean
import com.lansalix.chatsdk.utils.FileTypeUtils
import com.lansalix.chatsdk.utils.FileUtils
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import app.card.api.MarketPublishPresenter
import app.card.api.MarketPublishView
import app.card.api.OrderApi
import app.card.remote.OrderImpl
import app.image.ImageCompressor2
import app.util2.HttpUtils
import app.util2.StringUtils
import app.util2.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Shared state is the path-to-handle map of running image uploads and the FIFO of paths still
 * waiting; a path moves from the second to the first inside processQueue.
 */
class PublishPresenter : MarketPublishPresenter() {

    /** 正在上传的 path → 请求句柄 */
    private val uploadingTasks = ConcurrentHashMap<String, Disposable>()

    /** 等待队列 */
    private val pendingPaths = LinkedList<String>()

    companion object Factory {
        fun create(): PublishPresenter = PublishPresenter()
    }

    // ============ 内部工具 ============

    /** 在队列锁内检查：没有进行中和等待中的上传时通知视图 */
    private fun notifyIfAllDone() {
        // The check runs under the queue lock so that a path being moved from the queue to the map
        // cannot make both collections look empty for a moment.
        synchronized(pendingPaths) {
            if (uploadingTasks.isEmpty() && pendingPaths.isEmpty() && !isNullViewOrModel) {
                mIView.onAllUploadsFinished()
            }
        }
    }

    private fun buildVideoMultipart(file: File): RequestBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        val fileBody = file.asRequestBody("video/*".toMediaType())
        builder.addFormDataPart("file", file.name, fileBody)
        return builder.build()
    }

    /**
     * Every image becomes its own part named "file"; uploadImage passes a one-element list, so
     * each request carries one image.
     */
    private fun buildImageMultipart(files: List<File>): RequestBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        for (file in files) {
            val body = file.asRequestBody("image/*".toMediaType())
            builder.addFormDataPart("file", file.name, body)
        }
        return builder.build()
    }

    /**
     * The loop counts the map after each start, because uploadImage stores its handle before
     * returning; with two running and three queued, only one more is started. Finished uploads
     * call back here, so the queue keeps draining one slot at a time.
     */
    private fun processQueue() {
        synchronized(pendingPaths) {
            while (uploadingTasks.size < 3 && pendingPaths.isNotEmpty()) {
                // poll returns null on an empty list; the break guards that case even though the
                // loop condition already checks it.
                val path = pendingPaths.poll() ?: break
                uploadImage(path)
            }
        }
    }

    // ============ 上传逻辑 ============

    private fun uploadImage(imagePath: String) {
        if (isNullViewOrModel) return

        // Conversion and the request run on the io scheduler; retry(2) resubscribes the request up
        // to two more times, so there are at most three attempts. The 90-second timeout covers
        // conversion, request and retries together.
        val disposable = Observable.just(imagePath)
            .observeOn(Schedulers.io())
            .map(ImageFileConverter)
            .flatMap { file ->
                val multipart = buildImageMultipart(listOf(file))
                (mIModel.submitOrder(multipart) ?: Observable.error(Exception("上传接口异常")))
                    .retry(2L)
            }
            .timeout(90L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs on success, error or dispose, so a cancelled upload also frees
                // its slot and lets the next queued path start.
                uploadingTasks.remove(imagePath)
                processQueue()
                notifyIfAllDone()
            }
            .subscribe({ response ->
                if (isNullViewOrModel) return@subscribe
                // A non-success code from the server reports false as the third argument, and
                // thrown errors report true.
                if (HttpUtils.isSuccessCode(response.code)) {
                    (mIView as MarketPublishView).onUploadSuccess(imagePath, response.data as ImageBean)
                } else {
                    (mIView as MarketPublishView).onUploadFailed(
                        imagePath,
                        response.message ?: "上传失败",
                        false
                    )
                }
            }, { t ->
                if (isNullViewOrModel) return@subscribe
                // The order of checks matters: UnknownHostException, ConnectException and
                // SocketTimeoutException are all IOException subclasses, so they must be tested
                // before the generic IOException branch.
                val msg = when (t) {
                    is TimeoutException -> "请求超时，请检查网络后重试"
                    is UnknownHostException -> "网络连接失败，请检查网络设置"
                    is ConnectException,
                    is SocketException -> "网络连接异常，请稍后重试"
                    is SocketTimeoutException -> "请求超时，请检查网络后重试"
                    is IOException -> "网络异常，请稍后重试"
                    else -> "上传失败，请稍后重试"
                }
                (mIView as MarketPublishView).onUploadFailed(imagePath, msg, true)
            })

        // The handle is stored only after subscribe returns, and processQueue's size check depends
        // on this entry.
        uploadingTasks[imagePath] = disposable
    }

    /**
     * The file is a temporary copy from uploadVideoFromUri, and it is deleted on every outcome:
     * doFinally covers success, error and dispose, and the catch covers a throw while building or
     * subscribing. That includes the NullPointerException from !! if refundOrder yields null.
     */
    private fun uploadVideo(file: File) {
        if (isNullViewOrModel) return
        try {
            val multipart = buildVideoMultipart(file)
            mRxManager.add(
                mIModel.refundOrder(multipart)!!.doFinally { file.delete() }.subscribe(
                    { response ->
                        mIView.hideProgressDialog()
                        if (HttpUtils.isSuccessCode(response.code)) {
                            mIView.showVideo(response.data as ImageBean)
                        } else {
                            mIView.onVideoUploadFailed(response.message ?: "上传失败")
                        }
                    },
                    object : ErrorConsumer() {
                        // The progress dialog is hidden before the failure is reported, the same
                        // as in the success branch.
                        override fun accept(e: Throwable) {
                            mIView.hideProgressDialog()
                            mIView.onVideoUploadFailed("网络错误，请重试")
                            super.accept(e)
                        }
                    }
                )
            )
        } catch (e: Exception) {
            file.delete()
            mIView.onVideoUploadFailed("上传失败: ${e.message}")
        }
    }

    // ============ 公开 API ============

    override fun cancelAll() {
        // The queue is cleared first so that the doFinally hooks of the tasks disposed below,
        // which call processQueue, find nothing new to start.
        synchronized(pendingPaths) {
            pendingPaths.clear()
        }
        for ((_, task) in uploadingTasks) {
            if (!task.isDisposed) task.dispose()
        }
        // Entries may already have been removed by those doFinally hooks; clear drops any that
        // remain.
        uploadingTasks.clear()
    }

    /**
     * Works whether the path is still queued or already running. LinkedList.remove drops only the
     * first queued copy of a duplicate path.
     */
    override fun cancelUpload(localPath: String) {
        synchronized(pendingPaths) {
            pendingPaths.remove(localPath)
        }
        uploadingTasks[localPath]?.let {
            if (!it.isDisposed) it.dispose()
        }
        // Removing the handle here frees the slot at once, even before the disposed task's
        // doFinally runs.
        uploadingTasks.remove(localPath)
    }

    /**
     * Only a success code reaches the view; failures go to ErrorConsumer's default handling alone.
     */
    override fun loadPublishParam(arg: String?) {
        if (isNullViewOrModel) return
        mRxManager.add(
            mIModel.loadOrder(arg)!!.subscribe(
                { response ->
                    if (HttpUtils.isSuccessCode(response.code)) {
                        mIView.showPublishParam(response.data as MarketPublishParamBean?)
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(e: Throwable) {
                        super.accept(e)
                    }
                }
            )
        )
    }

    /**
     * Same pattern as loadPublishParam: success codes pass the user-center bean to the view, and
     * errors are left to ErrorConsumer.
     */
    override fun loadUserCenter() {
        if (isNullViewOrModel) return
        mRxManager.add(
            mIModel.loadRoutes()!!.subscribe(
                { response ->
                    if (HttpUtils.isSuccessCode(response.code)) {
                        mIView.responseMarketUserCenter(response.data as MarketUserCenterBean?)
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(e: Throwable) {
                        super.accept(e)
                    }
                }
            )
        )
    }

    override fun loadCategories(parentId: String?) {
        if (isNullViewOrModel) return
        // An empty or null parentId shows a toast and sends no request.
        if (TextUtils.isEmpty(parentId)) {
            ToastUtils.show("请选择分类")
            return
        }
        mRxManager.add(
            mIModel.loadCategory(parentId)!!.subscribe(
                { response ->
                    if (HttpUtils.isSuccessCode(response.code)) {
                        (mIView as MarketPublishView).showRatingAgencies(response.data as Array<String>?)
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(e: Throwable) {
                        super.accept(e)
                    }
                }
            )
        )
    }

    /**
     * Validation may call showFieldError and also mutates bean.initPrice, so it must run before
     * the bean is serialized below.
     */
    override fun submitPublish(bean: MarketPublishParamBean, isQueryRoute: Boolean) {
        if (isNullViewOrModel) return
        if (!validatePublishParam(bean)) return

        mIView.showPublishing()
        val gson = Gson()
        val json = gson.toJson(bean)
        val requestBody = json.toRequestBody("application/json".toMediaType())

        // isQueryRoute chooses queryRoute instead of payOrder; both take the same JSON body.
        val observable = if (isQueryRoute) {
            mIModel.queryRoute(requestBody)
        } else {
            mIModel.payOrder(requestBody)
        }

        mRxManager.add(
            observable!!.subscribe(
                { response ->
                    mIView.hideLoading()
                    if (HttpUtils.isSuccessCode(response!!.code)) {
                        // Status 0 reports 1 to the view, and any other status reports 2.
                        if (bean.status == 0) {
                            mIView.onPublishSuccess(1)
                        } else {
                            mIView.onPublishSuccess(2)
                        }
                    } else {
                        mIView.onError(
                            StringUtils.getStrValue(response.message),
                            response.code
                        )
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(e: Throwable) {
                        mIView.hideLoading()
                        // Thrown errors report code 0, while server rejections pass the response's
                        // own code.
                        mIView.onError("网络错误，请重试", 0)
                        super.accept(e)
                    }
                }
            )
        )
    }

    /**
     * Cancelling first stops a path from being both queued and running. addFirst makes it the next
     * one polled, but it starts only when fewer than three uploads are running.
     */
    override fun prioritizeUpload(localPath: String) {
        cancelUpload(localPath)
        synchronized(pendingPaths) {
            pendingPaths.addFirst(localPath)
        }
        processQueue()
    }

    /**
     * The whole list is queued in one locked step, and processQueue then starts up to three
     * uploads.
     */
    override fun addImages(imagePaths: List<String>) {
        if (isNullViewOrModel) return
        synchronized(pendingPaths) {
            pendingPaths.addAll(imagePaths)
        }
        processQueue()
    }

    override fun uploadVideoFromUri(videoUri: Uri) {
        if (isNullViewOrModel) return

        try {
            val context = BaseApplication.getAppContext()
            // Files with no readable info, or with a MIME type FileTypeUtils does not accept, are
            // rejected before anything is copied.
            val fileInfo = FileTypeUtils.getFileInfo(context, videoUri)
            if (fileInfo == null) {
                mIView.onVideoUploadFailed("无法获取文件信息")
                return
            }
            if (!FileTypeUtils.isSupportedFileType(fileInfo.mimeType)) {
                mIView.onVideoUploadFailed("不支持的文件类型")
                return
            }

            // The Uri content is copied into a "temp_files" file under its reported name. The copy
            // is deleted here if it is not a video, or later by uploadVideo.
            val videoFile = FileUtils.copyUriToFile(BaseApplication.getAppContext(), videoUri, fileInfo.name, "temp_files")
            if (videoFile != null && FileUtils.isVideoFile(videoFile.absolutePath)) {
                uploadVideo(videoFile)
            } else if (videoFile != null) {
                videoFile.delete()
                mIView.onVideoUploadFailed("上传的不是视频文件")
            } else {
                mIView.onVideoUploadFailed("文件处理失败")
            }
        } catch (e: Exception) {
            mIView.onVideoUploadFailed("上传失败: ${e.message}")
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which names a single field for
     * the view.
     */
    override fun validatePublishParam(bean: MarketPublishParamBean): Boolean {
        // 状态为 0 且已填写名称和分类时直接通过
        if (bean.status == 0 && !TextUtils.isEmpty(bean.auctionName) && !TextUtils.isEmpty(bean.categoryId)) return true

        if (TextUtils.isEmpty(bean.auctionName)) {
            mIView.showFieldError("auctionName", "请输入藏品名称")
            return false
        }

        val categoryId = StringUtils.getStrValue(bean.categoryId)
        if (TextUtils.isEmpty(categoryId)) {
            mIView.showFieldError("ratingCategory", "请选择藏品分类")
            return false
        }

        // For the three listed category ids, a condition description is required instead of a
        // rating agency and score.
        if (categoryId !in listOf("120017", "210010", "220018")) {
            if (TextUtils.isEmpty(bean.ratingAgency)) {
                mIView.showFieldError("ratingAgency", "请选择评级公司")
                return false
            }
            if (TextUtils.isEmpty(bean.score)) {
                mIView.showFieldError("score", "请填写评级分数")
                return false
            }
        } else {
            if (TextUtils.isEmpty(bean.characterDesc)) {
                mIView.showFieldError("characterDesc", "请输入品相描述")
                return false
            }
        }

        if (bean.buyPrice == null || bean.buyPrice!! <= 0) {
            mIView.showFieldError("price", "请填写售卖价格")
            return false
        }

        // When bargainType is 1, the floor price must be at least 80% of the price, rounded up,
        // and no higher than the price itself. Example: buyPrice 101 gives ceil(80.8) = 81, so an
        // initPrice of 80.9 truncates to 80 and is rejected.
        if (StringUtils.getIntValue(bean.bargainType) == 1) {
            if (bean.initPrice == null || bean.initPrice!! <= 0) {
                mIView.showFieldError("initPrice", "请输入可接受的最低成交价格")
                return false
            }
            val minAllowed = Math.ceil(StringUtils.getDoubleValue(bean.buyPrice) * 0.8).toInt()
            if (StringUtils.getDoubleValue(bean.initPrice).toInt() < minAllowed) {
                mIView.showFieldError("initPrice", "最低可成交价格不能低于 ¥$minAllowed")
                return false
            }
            if (StringUtils.getDoubleValue(bean.initPrice) > StringUtils.getDoubleValue(bean.buyPrice)) {
                mIView.showFieldError("initPrice", "可接受的最低成交价格价格必须小于等于售卖价格")
                return false
            }
        } else {
            // Without bargaining, initPrice is forced to 0.0 in the bean that gets submitted.
            bean.initPrice = 0.0
        }

        if (bean.pictrues.isNullOrEmpty()) {
            mIView.showFieldError("pictrues", "请上传藏品图片")
            return false
        }

        return true
    }

    override fun onRefresh() {}
    override fun onStart() {}

    override fun getModel(): OrderApi = OrderImpl.create()

    // ============ 生命周期 ============

    fun reset() {
        // Also clears the waiting queue and disposes every running image upload. Video and form
        // requests held in mRxManager are not affected.
        cancelAll()
        synchronized(pendingPaths) { pendingPaths.clear() }
    }

    /**
     * Serves as the map step in uploadImage and runs on the io scheduler.
     */
    object ImageFileConverter : Function<String, File> {
        override fun apply(path: String): File = toFile(path)
        private fun toFile(path: String): File {
            return try {
                // On API 29 and above, the path goes through ImageCompressor2 with maxSize(10f).
                // Older versions use the path as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+：由 ImageCompressor2 处理后得到文件
                    ImageCompressor2.with(BaseApplication.getAppContext())
                        .maxSize(10f)
                        .compress(path)
                } else {
                    File(path)
                }
            } catch (t: Throwable) {
                // Any failure, including an Error, falls back to the uncompressed file, so the
                // upload still goes ahead.
                File(path)
            }
        }
    }

}
