/*
 * Shows an invoice, found by a tax id, either as an image or as a PDF, and lets the user save it
 * to device storage. initView reads the "taxId" extra and asks the presenter for the invoicing
 * data. responInvoicingData then picks image or PDF by the URL's extension: images load through
 * ImageLoader, and PDFs are downloaded with OkHttp into the cache directory and rendered in
 * PDFView. The header's other button runs the same extension test, sending images through a
 * permission check and Glide to a bitmap saver, and copying PDFs from the cached file into
 * Downloads. pdfUrl and downloadedPdfFile are the shared state, so saving only has something to
 * work with after the data response arrives and, for PDFs, after the download completes.
 */
package com.online.module.mvp.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.barteksc.pdfviewer.PDFView
import com.online.module.bean.BUserInvoicingBean
import com.online.module.mvp.contract.BUserInvoicingPdfContract
import com.online.module.mvp.presenter.BUserInvoicingPdfPresenter
import com.lannotor.library.imagepicker.view.PhotoDialogView
import com.lansalix.www.R
import com.lansalix.www.ui.photoview.PhotoView
import com.lansalix.ylxcommonlib.base.BaseActivity
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import permission.PermissionRequester

import app.util2.DimenUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2
import app.util2.ToastUtils

import app.dialog3.PermissionDialogHelper

import app.image2.ImageLoader

import app.util.BitmapSaver

/**
 * The view side of the contract; initPresenter creates the presenter, and initView casts it back
 * to the contract type to issue the data request.
 */
class BUserInvoicingPdfActivity : BaseActivity(), BUserInvoicingPdfContract.BUserInvoicingPdfView {
    /**
     * Alias for this, used inside lambdas and dialog helpers where a bare this would refer to the
     * enclosing callback object.
     */
    private val act: BUserInvoicingPdfActivity = this
    /**
     * Requested only on devices below Android 13, and only before saving an image.
     */
    private val mPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private var mRxPermissions: PermissionRequester? = null
    private var mPhotoDialogView: PhotoDialogView? = null

    private lateinit var mAppHeaderView: AppHeaderLayoutView
    private lateinit var mPhotoView: PhotoView
    private var taxId: String? = null
    private lateinit var pdfView: PDFView
    private lateinit var progressBar: ProgressBar
    /**
     * Empty until responInvoicingData sets it. isImageUrl("") is false, so a click before data
     * arrives goes to savePdfToDownload, which shows the wait toast because downloadedPdfFile is
     * still null.
     */
    private var pdfUrl: String = ""
    /**
     * Set on the UI thread only after a download completes, so a non-null value means the cached
     * file has been fully written.
     */
    private var downloadedPdfFile: File? = null

    companion object {
        /**
         * A context that is not an AppCompatActivity gets FLAG_ACTIVITY_NEW_TASK, because starting
         * an activity from a non-activity context needs a task to launch into.
         */
        fun jumpBUserInvoicingPdfActivity(context: Context, taxId: String) {
            val intent = Intent(context, BUserInvoicingPdfActivity::class.java)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("taxId", taxId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_buser_invoicing_pdf

    override fun initPresenter(): BasePresenter<*, *> = BUserInvoicingPdfPresenter.newInstance()

    override fun initView(savedInstanceState: Bundle?) {
        mRxPermissions = PermissionRequester(this)
        mAppHeaderView = findViewById(R.id.mAppHeaderView)
        mPhotoView = findViewById(R.id.mPhotoView)
        // May be null if the caller omitted the extra; the value is passed unchecked to the
        // presenter.
        taxId = intent.getStringExtra("taxId")
        pdfView = findViewById(R.id.pdfView)
        progressBar = findViewById(R.id.progressBar)

        (mPresenter as BUserInvoicingPdfContract.BUserInvoicingPdfPresenter).getOrderInvoicingByid(taxId)

        // The same extension test used for display decides whether this button saves an image or a
        // PDF.
        mAppHeaderView.otherBtn.setOnClickListener {
            if (isImageUrl(pdfUrl)) {
                holdSaveImage()
            } else {
                savePdfToDownload()
            }
        }
    }

    /**
     * 响应开票信息
     * @param invoicingBean BUserInvoicingBean?
     */
    override fun responInvoicingData(invoicingBean: BUserInvoicingBean?) {
        // A null or empty taxUrl returns before any view visibility changes, so neither the image
        // nor the PDF is loaded.
        if (TextUtils.isEmpty(invoicingBean?.taxUrl)) {
            return
        }
        pdfUrl = StringUtils2.getStrValue(invoicingBean?.taxUrl)
        if (isImageUrl(pdfUrl)) {
            mPhotoView.visibility = View.VISIBLE
            pdfView.visibility = View.GONE
            ImageLoader.loadImageInActivity(this, mPhotoView, pdfUrl)
        } else {
            mPhotoView.visibility = View.GONE
            pdfView.visibility = View.VISIBLE
            downloadAndShowPdf()
        }
    }

    /**
     * 下载并渲染到PDFView
     */
    private fun downloadAndShowPdf() {
        progressBar.visibility = View.VISIBLE
        // enqueue runs both callbacks on an OkHttp background thread, which is why every view
        // change below is wrapped in runOnUiThread.
        val client = OkHttpClient()
        val request = Request.Builder().url(pdfUrl).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    progressBar.visibility = View.GONE
                    ToastUtils.show(getString(R.string.pdf_load_failed))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                        ToastUtils.show(getString(R.string.pdf_load_failed))
                    }
                    return
                }
                // The fixed name means each download overwrites the previous cached PDF.
                val file = File(cacheDir, "temp.pdf")
                val fos = FileOutputStream(file)
                // The body null check comes after the output file is opened, so the file already
                // exists (possibly empty) when this branch returns.
                val body = response.body ?: run {
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                        ToastUtils.show(getString(R.string.pdf_load_failed))
                    }
                    return
                }
                val buffer = ByteArray(8 * 1024)
                var total: Long = 0
                val ins = body.byteStream()
                val contentLength = body.contentLength()
                try {
                    while (true) {
                        val read = ins.read(buffer)
                        if (read == -1) break
                        fos.write(buffer, 0, read)
                        total += read.toLong()
                        // Example: with contentLength 200000 and total 50000, progress is 25. An
                        // unknown length reports -1, which gives -1 here, so the range check below
                        // skips the bar update.
                        val progress = if (contentLength > 0) (total * 100 / contentLength).toInt() else -1
                        // 更新进度
                        runOnUiThread {
                            if (progress in 0..100) {
                                progressBar.progress = progress
                            }
                        }
                    }
                    // The flush happens before showPdf runs on the UI thread, so the renderer
                    // reads the complete file.
                    fos.flush()
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                        // Assigned only on the success path; failures leave any earlier file
                        // reference as it was.
                        downloadedPdfFile = file
                        showPdf(file)
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        progressBar.visibility = View.GONE
                        ToastUtils.show(getString(R.string.pdf_load_failed))
                    }
                } finally {
                    // Both streams are closed whether the copy succeeded or threw.
                    fos.close()
                    ins.close()
                }
            }
        })
    }

    /**
     * 将本地PDF文件渲染到PDFView
     * @param file File
     */
    private fun showPdf(file: File) {
        // Renders pages in a vertical scroll starting at page 0 with 8 spacing; render errors
        // appear only as a toast.
        pdfView.fromFile(file)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .enableAnnotationRendering(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(8)
            .defaultPage(0)
            .enableAntialiasing(true)
            .onError { t ->
                ToastUtils.show(getString(R.string.pdf_load_failed))
            }
            .load()
    }

    override fun showProgressDialog(waitMsg: String?) {
    }

    override fun hideProgressDialog() {
    }

    override fun showToast(msg: String?) {
    }

    fun hideKeybord() {

    }

    /**
     * On Android 13 and above the image is saved without a runtime request; below that, the save
     * waits for the PermissionRequester result.
     */
    private fun holdSaveImage() {
        // 如果系统版本是 Android 13 或更高版本，直接尝试保存图片
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveImage(pdfUrl)
        } else {
            // The !! relies on initView having created mRxPermissions before the header button can
            // be clicked.
            mRxPermissions!!.request(*mPermissions)
                .subscribe { granted ->
                    if (granted) {
                        saveImage(pdfUrl)
                    } else {
                        PermissionDialogHelper.getInstance()
                            .showDialog(
                                act,
                                act.resources?.getString(R.string.app_permission_storge_title_msg),
                                act.resources?.getString(R.string.app_permission_storge_msg)
                            )
                    }
                }
        }
    }

    /**
     * The extension must be followed by '!', '?' or the end of the string, ignoring case. For
     * example, ".../a.PNG?x=1" matches, ".../a.png!s" matches, ".../a.pdf" does not, and
     * ".../a.png/x" does not.
     */
    private fun isImageUrl(url: String): Boolean {
        // 支持常见图片格式，忽略大小写
        val regex = Regex("\\.(jpg|jpeg|png|gif|webp|bmp|svg)(?=[!?]|$)", RegexOption.IGNORE_CASE)
        return regex.containsMatchIn(url)
    }

    /**
     * 保存图片
     * @param imgUrl String
     */
    private fun saveImage(imgUrl: String) {
        var imgUrl = if (TextUtils.isEmpty(imgUrl)) "" else imgUrl
        if (act.isDestroyed) return
        // Takes the text after the last slash. With no slash, lastIndexOf gives -1 and the start
        // index becomes 0, so the whole string is used.
        var imgName = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length)
        if (!TextUtils.isEmpty(imgName)) {
            if (imgName.contains("!")) {
                // 去掉图片名中“!”及其后的处理参数
                if (imgName.indexOf("!") > 0) {
                    // Example: "a.jpg!thumb" becomes "a.jpg". The index > 0 guard keeps a name
                    // that starts with "!" unchanged.
                    imgName = imgName.substring(0, imgName.indexOf("!"))
                }
            }
        }
        val finalTempName = imgName
        val mSaveImagePath: String
        // Android 10 and above write to the app-specific Pictures directory. Older versions write
        // under a subfolder of DCIM/Camera in shared storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mSaveImagePath = act.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .toString() + File.separator + imgName
        } else {
            mSaveImagePath =
                Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "示例应用/" + imgName
        }
        // 通过 Glide 加载网络图片，获取其 Bitmap 对象
        Glide.with(act).asBitmap().load(imgUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?,
            ) {
                // The path and name were fixed before the load began, so the bitmap is saved where
                // the URL indicated, even after a later pdfUrl change.
                val saveBitmap = resource
                saveImage(saveBitmap, mSaveImagePath, finalTempName)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * 保存图片
     *
     * @param saveBitmap    Bitmap
     * @param saveImagePath String
     * @param imgName       String
     */
    private fun saveImage(saveBitmap: Bitmap?, saveImagePath: String, imgName: String) {
        // A null bitmap does nothing. Otherwise the checks run in order: storage present, then
        // available size of at least 10 as reported by ScreenUtils, then the activity still alive.
        if (saveBitmap != null) {
            // 外部存储不可用
            if (!ScreenUtils.isExternalStorageAvailable()) {
                ToastUtils.show("没有外部存储设备，无法保存图片")
            } else if (ScreenUtils.getAvailableStorageSize() < 10) {
                ToastUtils.show("存储空间不足")
            } else {
                if (act.isDestroyed) return
                // Quality 100 is passed through to BitmapSaver.
                BitmapSaver.saveBitmap(act.applicationContext, saveBitmap, saveImagePath, 100)
                    // 最后通知图库更新
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        DimenUtils.insertToGallery(saveImagePath, imgName)
                    } else {
                        val localIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        localIntent.data = DimenUtils.getFileUri(act, localIntent, File(saveImagePath))
                        act.sendBroadcast(localIntent)
                    }
                ToastUtils.show("图片已保存到相册！")
            }
        }
    }

    /**
     * Copies the cached download into the public Downloads folder under a fixed display name.
     */
    private fun savePdfToDownload() {
        val pdfFile = downloadedPdfFile
        if (pdfFile == null || !pdfFile.exists()) {
            ToastUtils.show("请先等待PDF加载完成")
            return
        }
        // Android 11 and above insert a MediaStore Downloads row with a relative path, so no
        // storage permission is requested on this branch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // Android 11+ 使用MediaStore
            try {
                val resolver = applicationContext.contentResolver
                val values = android.content.ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "发票预览.pdf")
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/")
                }
                // A null uri means the insert was refused, and nothing is written.
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    resolver.openOutputStream(uri).use { outputStream ->
                        pdfFile.inputStream().use { inputStream ->
                            val buffer = ByteArray(8192)
                            var len: Int
                            while (inputStream.read(buffer).also { len = it } != -1) {
                                outputStream?.write(buffer, 0, len)
                            }
                        }
                    }
                    ToastUtils.show("已保存到下载目录")
                } else {
                    ToastUtils.show("保存失败: 无法写入MediaStore")
                }
            } catch (e: Exception) {
                ToastUtils.show("保存失败: ${e.localizedMessage}")
            }
        } else {
            // Android 10及以下采用传统方式，需要存储写权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
                ToastUtils.show("请先授权存储权限后再试")
                return
            }
            try {
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // The fixed name means a new save replaces any existing file of that name in
                // Downloads.
                val destFile = File(downloadDir, "发票预览.pdf")
                pdfFile.inputStream().use { inputStream ->
                    java.io.FileOutputStream(destFile).use { outputStream ->
                        val buffer = ByteArray(8192)
                        var len: Int
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            outputStream.write(buffer, 0, len)
                        }
                    }
                }
                // 通知媒体库更新
                MediaScannerConnection.scanFile(this, arrayOf(destFile.absolutePath), arrayOf("application/pdf"), null)
                ToastUtils.show("已保存到下载目录: ${destFile.absolutePath}")
            } catch (e: Exception) {
                ToastUtils.show("保存失败: ${e.localizedMessage}")
            }
        }
    }
}
