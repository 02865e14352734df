/*
 * Hosts a bridged WebView that loads the URL passed in the fragment arguments, shows load progress
 * and the page title in a header, and swaps to a no-network layout when offline. When the page
 * asks for a file, the chrome client stores the page's ValueCallback and shows a photo-choice
 * sheet. Gallery or camera results come back through picker callbacks or onActivityResult and pass
 * through handlePhotoPath, while clearFileCallback answers null on every path where nothing was
 * chosen. The pickingPhoto flag ties the sheet's dismissal to a pending pick so the callback is
 * not released too early. initView(Bundle) must run first, because it creates the WebView, popup
 * and permission requester that the other methods dereference with !!.
 */
package com.syvazo.mvp.ui.fragment

import com.lansalix.www.bean.UrlHelper
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.syvazo.mvp.ui.activity.CardSearchResultActivity
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.lxj.xpopup.core.BasePopupView
import com.online.module.mvp.ui.widgets.popup.BUserPhotoChosePopup
import com.online.module.other.ZBridgeWebView
import com.lannotor.library.imagepicker.ImagePicker
import com.lannotor.library.imagepicker.TakePhotoHelper
import com.lannotor.library.imagepicker.cropper.MyCropImageView
import com.lannotor.library.imagepicker.listener.PickerCallBack
import com.lannotor.library.imagepicker.loader.PickerGlideLoader
import com.lansalix.www.R
import com.lansalix.www.app.MyApp
import com.lansalix.www.databinding.FragmentCardCategoryBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.www.utils.PhotoPickerUtil
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment

import util.NetworkUtils
import app.util2.DeviceUtils
import app.util2.LogUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2

import keyboard.KeyboardUtils

import permission.PermissionRequester

import popup.ActionSheetDialog

import org.json.JSONException
import org.json.JSONObject

import java.io.File

class CardCategoryFragment : BaseBindingCompatFragment<FragmentCardCategoryBinding>() {
    private var webView: ZBridgeWebView? = null
    private var url:String= ""
    private var noNetLayout: LinearLayout? = null
    private var refreshView: TextView? = null
    private var permissionRequester: PermissionRequester? = null
    private var photoChosePopup: BUserPhotoChosePopup? = null
    private var filePopup: BasePopupView? = null
    /**
     * The page's pending file-input answer. WebView expects one onReceiveValue per chooser
     * request, so every path either delivers a Uri array or null and then nulls this field, which
     * turns any later delivery into a no-op.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set when the user taps gallery or camera in the sheet; the sheet's dismiss listener reads it
     * and then resets it.
     */
    private var pickingPhoto: Boolean = false

    companion object {
        private const val URL_HTML_KEY = "URL_HTML_KEY"

        /**
         * The URL is stored under URL_HTML_KEY and read back in initView, where
         * StringUtils2.getStrValue receives the possibly-null argument.
         */
        fun newInstance(url: String) =
            CardCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_HTML_KEY, url)
                }
            }
    }

   private fun setupWebChromeClient() {
        webView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // Grants geolocation to the requesting origin with retain set to true, so the
                // WebView remembers the grant for that origin instead of prompting again.
                callback.invoke(origin, true, true)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only 100 hides the bar. Any lower value re-shows an INVISIBLE bar, so after a
                // finished load a new navigation reporting 10 makes the bar VISIBLE again with
                // progress 10.
                if (newProgress == 100) {
                    binding!!.loadingProgressBar.setVisibility(View.INVISIBLE) //加载完网页进度条消失
                } else {
                    if (View.INVISIBLE == binding!!.loadingProgressBar.getVisibility()) {  //未加载则显示进度条
                        binding!!.loadingProgressBar.setVisibility(View.VISIBLE)
                    }
                    binding!!.loadingProgressBar.setProgress(newProgress) // 设置进度值
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (!TextUtils.isEmpty(title)) {
                    // Any title containing ".com" is skipped, and the header keeps showing its
                    // previous text.
                    if (title.contains(".com")) {
                        return
                    }
                    binding!!.mTHeaderLayoutView.setCenterTitle(title)
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is stored before the sheet opens, and returning true tells WebView
                // the answer will come later. The sheet is built lazily once and reused, and it
                // wraps photoChosePopup, so initView must have created that popup first.
                this@CardCategoryFragment.filePathCallback = filePathCallback
                if (filePopup == null) {
                    filePopup = ActionSheetDialog.PopupBuilder(activity)
                        .asCustom(photoChosePopup)
                }
                filePopup!!.show()
                return true
            }
        })
        // The keyboard listener is registered as part of chrome client setup, so it is registered
        // once each time initView() runs.
        observeKeyboardHeight()
    }

    private fun observeKeyboardHeight() {
        // The keyboard height becomes the bottom margin of the WebView container, which lifts page
        // content above the keyboard; a height of 0 restores a margin of 0. The cast requires the
        // container to sit in a LinearLayoutCompat, otherwise it throws ClassCastException.
        KeyboardUtils.setOnKeyboardHeightListener(requireActivity()) { bottomPadding: Int ->
            if (binding!!.mWebviewFramelayout.layoutParams == null) {
                return@setOnKeyboardHeightListener
            }
            if (isDetached) {
                return@setOnKeyboardHeightListener
            }
            val lp2 =
                binding!!.mWebviewFramelayout.layoutParams as LinearLayoutCompat.LayoutParams
            lp2.bottomMargin = bottomPadding
            binding!!.mWebviewFramelayout.layoutParams = lp2
        }
    }
   private fun setupWebViewClient() {
        webView!!.setWebViewClient(object : BridgeWebViewClient(webView) {
            // The network is rechecked after every load with the same toggle as initView(), so a
            // page that finishes while offline is hidden behind noNetLayout.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    webView!!.visibility = View.VISIBLE //显示WebView
                    if (null != noNetLayout) {
                        noNetLayout!!.visibility = View.GONE
                    }
                } else {
                    webView!!.visibility = View.GONE
                    if (null != noNetLayout) {
                        noNetLayout!!.visibility = View.VISIBLE
                    }
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError
            ) {
                // Every SSL error cancels the load rather than proceeding.
                sslErrorHandler.cancel()
            }
        })
    }

    /**
     * Answering null releases the page's file input so it can be used again. This is a no-op once
     * the callback has been answered. It is called on picker cancel, on a sheet dismissal without
     * a choice, on a failed permission result, after activity results and on destroy.
     */
    private fun clearFileCallback() {
        if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * A string with a scheme, such as a content URI, is passed as is, while a bare absolute path
     * is wrapped as a file URI. Only the first call delivers, because the callback is then nulled,
     * so later paths in a loop are ignored. An empty path leaves the callback pending for
     * clearFileCallback.
     */
    fun handlePhotoPath(photoPath: String) {
        if (filePathCallback != null && !TextUtils.isEmpty(photoPath)) {
            val uri = Uri.parse(photoPath)
            val fileUri: Uri = if (uri.scheme != null) {
                uri
            } else {
                Uri.fromFile(File(photoPath))
            }

            filePathCallback!!.onReceiveValue(arrayOf(fileUri))
            filePathCallback = null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Notifies the listener, if one is set, that this fragment is shown; onHiddenChanged
        // repeats this whenever the fragment becomes visible again.
        onClickHiddenTabLayoutView?.onShown()
        permissionRequester = PermissionRequester(this)
        photoChosePopup = BUserPhotoChosePopup(requireContext())
        photoChosePopup!!.setOnDisMissListener {
            // The sheet also closes after a choice; the page then waits for the picker's answer.
            if (!pickingPhoto) {
                clearFileCallback()
            }
            // Resetting here means the next dismissal without a choice clears the callback again.
            pickingPhoto = false
        }
        url = StringUtils2.getStrValue(getArguments()?.getString(URL_HTML_KEY))
        ScreenUtils.applyStatusBarPadding(binding!!.mTHeaderLayoutView, getActivity())
        binding!!.mTHeaderLayoutView.setBackVisible(false)
        noNetLayout = binding!!.mNoNetPageViewLayout.rlNoNet // its include names it mNoNetPageViewLayout
        // The safe call leaves refreshView null when getView() returns null, and in that case
        // initView() wires no refresh click.
        refreshView = getView()?.findViewById(R.id.go_refresh)
        webView = ZBridgeWebView(requireActivity())
        webView!!.isHorizontalScrollBarEnabled = false
        webView!!.isVerticalScrollBarEnabled = false
        webView!!.setOverScrollMode(View.OVER_SCROLL_NEVER)
        val websettings: WebSettings = webView!!.getSettings()
        // JavaScript and DOM storage are enabled for the bridged page, and file access is turned
        // off.
        websettings.javaScriptEnabled = true
        websettings.allowFileAccess = false
        websettings.domStorageEnabled = true
        websettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //支持放大和缩小
        websettings.setUseWideViewPort(true)
        websettings.builtInZoomControls = true
        websettings.loadWithOverviewMode = true
        websettings.textZoom = 100
        val currentUserAgent = websettings.userAgentString
        // Servers see the default user agent followed by one extra token.
        websettings.userAgentString = "$currentUserAgent lansalix"
        binding!!.mWebviewFramelayout.addView(webView)
        // Must run after the WebView is created and added, since it dereferences webView!!. It
        // also installs the clients and handlers before loadUrl, so the first load already gets
        // progress, title, SSL and bridge handling.
        initView()
        LogUtils.logInfo("========Url:$url")
        webView!!.loadUrl(url)
        photoChosePopup!!.setListener(object : BUserPhotoChosePopup.ChoseBtnListener {
            override fun onOpenPhoto() {
                pickingPhoto = true
                openPhotos()
            }

            override fun onTakePhoto() {
                pickingPhoto = true
                takePhoto()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gallery result is checked first with 513, the same request code that openPhotos
        // passes on Android 13 and later. A non-null list delivers its first path, clears any
        // remainder and returns before the camera check.
        var paths = PhotoPickerUtil.handleGalleryResult(requireContext(), requestCode, resultCode, data, 513)
        if (paths != null) {
            for (path in paths) {
                handlePhotoPath(path)
            }
            clearFileCallback()
            return
        }

        // The camera result uses 514, matching takePhoto. The clearFileCallback that follows
        // answers null if no path was delivered and is a no-op after a successful delivery.
        val path = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, 514)
        if (path != null) {
            handlePhotoPath(path)
        }
        clearFileCallback()
    }

  override fun onDestroyView() {
        super.onDestroyView()
        // A local copy allows smart casts. The view is detached from its parent and stopped, has
        // JavaScript turned off and its history cleared, and is then destroyed, after which any
        // pending file request is answered with null.
        val webView = this.webView
        if (webView != null) {
            val parent = webView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
            webView.stopLoading()
            webView.getSettings().setJavaScriptEnabled(false)
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        }
        clearFileCallback()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onClickHiddenTabLayoutView?.onShown()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When PhotoPickerUtil reports false for this permission result, the pending file request
        // is answered with null.
        if (!PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults)) {
            clearFileCallback()
        }
    }

    fun openPhotos() {
        // On Android 13 and later, the gallery opens through PhotoPickerUtil and its result
        // returns in onActivityResult. Older versions use ImagePicker limited to one image, with
        // no camera, video or crop, and report through the PickerCallBack below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PhotoPickerUtil.openGallery(this, 513, 1, true)
            return
        }
        ImagePicker.getInstance()
            .setTitle("选图")
            .showCamera(false)
            .showImage(true)
            .showVideo(false)
            .setSpanCount(3)
            .setMaxCount(1)
            .needCrop(false)
            .setCropShape(MyCropImageView.CropShape.RECTANGLE)
            .setAspectRatio(1, 1)
            .setSingleType(true)
            .setImageLoader(PickerGlideLoader(MyApp.getApp()))
            .setPickCallBack(object : PickerCallBack {
                override fun onPickResult(selectImages: ArrayList<String>) {
                    // An empty selection delivers nothing here.
                    if (selectImages.isNotEmpty()) {
                        for (photoPath in selectImages) {
                            handlePhotoPath(photoPath)
                        }
                    }
                }

                override fun onPickerCancel() {
                    clearFileCallback()
                }
            })
            .start(activity, 6666)
    }

    fun takePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, capture goes through PhotoPickerUtil with the FileProvider
            // authority and its result returns in onActivityResult as 514. Older versions save to
            // a Pictures folder inside cacheDir.
            PhotoPickerUtil.takePhoto(this, 514, "com.lansalix.www.fileprovider")
            return
        }
        val file: File = File(requireContext().cacheDir, Environment.DIRECTORY_PICTURES)
        if (!file.exists()) {
            file.mkdir()
        }
        // The name starts with "/" so that appending it to the directory path yields, for example,
        // <cacheDir>/Pictures/IMG_<millis>.jpg. setFileName receives the same leading slash.
        val fileName: String = "/IMG_" + System.currentTimeMillis() + ".jpg"
        var savePath: String = file.getAbsolutePath()
        savePath = savePath + fileName
        TakePhotoHelper.getHelper()
            .buildOptions { isAdd, options ->
                if (isAdd) {
                    // 拍照成功
                    handlePhotoPath(options.savePath!!)
                }
                // Runs after handlePhotoPath, so a capture that is not added still answers null,
                // while after a successful capture this is a no-op.
                clearFileCallback()
            }
            .setSavePath(savePath)
            .setFileName(fileName)
            .setSystem(true)
            .startTakePhoto(activity, 666)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardCategoryBinding {
        return FragmentCardCategoryBinding.inflate(inflater, container, false)
    }
    protected fun initView() {
        setupWebChromeClient()
        // Sets the initial visibility from the network state at setup; onPageFinished repeats the
        // same check after each load.
        if (NetworkUtils.isNetworkAvailable(context)) {
            webView!!.visibility = View.VISIBLE //显示WebView
            if (null != noNetLayout) {
                noNetLayout!!.visibility = View.GONE
            }
        } else {
            webView!!.visibility = View.GONE
            if (null != noNetLayout) {
                noNetLayout!!.visibility = View.VISIBLE
            }
        }
        // Refresh reloads only while online, and onPageFinished then swaps the layouts back.
        refreshView?.setOnClickListener(View.OnClickListener {
            if (NetworkUtils.isNetworkAvailable(context)) {
                webView!!.loadUrl(url)
            }
        })
        setupWebViewClient()
        // H5调原生的功能
        webView?.registerHandler("callCardCategory") { data, function ->
            if (TextUtils.isEmpty(data)) {
                return@registerHandler
            }
            LogUtils.logInfo("===========>>当前分类id：$data")
            val jObj = JSONObject(data)
            CardSearchResultActivity.Launcher.start(requireActivity(),StringUtils2.getStrValue(jObj.optString("id")),"","","")
        }

        // H5获取用户登录信息
        webView!!.registerHandler("getUserData") { data, function ->
            if (UrlHelper.isSameOrigin(url, webView?.url)) {
                function.onResult(buildUserJson())
            }
        }

        // 二级web页面
        webView!!.registerHandler("openWebView") { data, function ->
            if (!TextUtils.isEmpty(data)) {
                // Reads "url" from the JSON and opens it in WebActivity with the flags true and
                // false. A JSONException is rethrown as an unchecked RuntimeException.
                try {
                    val jObj = data?.let { JSONObject(it) }
                    val url = jObj?.optString("url")
                    WebActivity.launchWithShareFlags(requireContext(),url,true,false)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Always emits the same eight keys. When logged out, the five identity fields are empty
     * strings, verNumber is always filled, and loginTime and ticket are always empty.
     */
    private fun buildUserJson(): String {
        val userId = BaseApplication.userId
        val appKey = BaseApplication.appKey
        val userName = BaseApplication.displayName
        val mobile = BaseApplication.mobileLogin

        val result = JSONObject()
        try {
            if (BaseApplication.isLogin) {
                result.put("userId", userId)
                result.put("key", appKey)
                result.put("display", userName)
                result.put("mobile", mobile)
                result.put("id", BaseApplication.appId)
            } else {
                result.put("userId", "")
                result.put("key", "")
                result.put("display", "")
                result.put("mobile", "")
                result.put("id", "")
            }
            // The version comes from DeviceUtils using the application context, not the fragment's
            // context.
            result.put("verNumber", DeviceUtils.getAppVersion(BaseApplication.getAppContext()))
            result.put("loginTime", "")
            result.put("ticket", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result.toString()
    }
}
