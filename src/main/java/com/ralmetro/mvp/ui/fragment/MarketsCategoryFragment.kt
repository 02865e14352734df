/*
 * Shows an HTML page in a bridge WebView and connects named JavaScript handlers that open native
 * screens, send user data to the page and return chosen images to the page's file input. initView
 * reads the URL and from-type that newInstance put in the arguments, builds the WebView, runs
 * initListener to install the clients and handlers, and only then loads the page. A file-input
 * request stores filePathCallback and shows a photo sheet. The gallery, camera, picker callbacks,
 * a permission result, closing the sheet or onActivityResult then answer it through
 * onImageSelected or cancelFileChooser, and both of those clear it so the page gets one answer.
 * marginRechargePending is set by two handlers and read in onResume to notify the page when the
 * user comes back.
 */
package com.ralmetro.mvp.ui.fragment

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
import androidx.appcompat.widget.LinearLayoutCompat
import app.card.api.CardFeeApi
import app.card.api.CardFeePresenter as MarketCategoryView
import app.market.PlaceholderPresenter
import util.NetworkUtils
import app.util2.DeviceUtils
import app.util2.LogUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2
import com.syvazo.mvp.ui.activity.CardFinancialManagementActivity
import com.syvazo.mvp.ui.activity.CardSearchResultActivity
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.lxj.xpopup.core.BasePopupView
import com.ralmetro.bean.params.MarketToPayParamBean
import com.ralmetro.mvp.ui.activity.MarketCategorySearchResultActivity
import com.ralmetro.mvp.ui.activity.MarketCollectionDetailActivity
import com.ralmetro.mvp.ui.activity.MarketDeliveryMethodActivity
import com.ralmetro.mvp.ui.activity.MarketSearchResultActivity
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity
import com.online.module.mvp.ui.widgets.popup.BUserPhotoChosePopup
import com.online.module.other.ZBridgeWebView
import com.lannotor.library.imagepicker.ImagePicker
import com.lannotor.library.imagepicker.TakePhotoHelper
import com.lannotor.library.imagepicker.cropper.MyCropImageView
import com.lannotor.library.imagepicker.listener.PickerCallBack
import com.lannotor.library.imagepicker.loader.PickerGlideLoader
import com.lansalix.www.R
import com.lansalix.www.app.MyApp
import com.lansalix.www.databinding.FragmentMarketsCategoryBinding
import com.lansalix.www.ui.MainActivity
import com.lansalix.www.ui.WebActivity
import com.lansalix.www.utils.PhotoPickerUtil
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseView
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import java.io.File
import keyboard.KeyboardUtils
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionRequester
import popup.ActionSheetDialog

class MarketsCategoryFragment() : BaseBindingMVPCompatFragment<FragmentMarketsCategoryBinding, MarketCategoryView, CardFeeApi>(), BaseView {
    private var webView: ZBridgeWebView? = null
    private var noNetLayout: LinearLayout? = null
    private var msgInterface: MessageInterface?=null
    /**
     * Holds the page's pending file-input answer. It is non-null only between onShowFileChooser
     * and the first onImageSelected or cancelFileChooser call, and each of those sets it back to
     * null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Page address read from the arguments in initView. The refresh button reloads it, and the
     * getUserData handler compares the page's current origin with it.
     */
    private var url: String = ""

    private var helper: PermissionRequester? = null
    private var photoPopup: BUserPhotoChosePopup? = null
    /**
     * Built once on the first file request from photoPopup and shown again for each later request.
     */
    private var popupView: BasePopupView? = null
    /**
     * Set by the recharge handlers before leaving for the recharge screen. onResume consumes it,
     * so the page is told once per launch.
     */
    private var marginRechargePending: Boolean = false
    /**
     * Marks that the sheet is closing because the user picked an option, so the dismiss listener
     * keeps the pending callback for the picker's result instead of cancelling it.
     */
    private var pickingPhoto: Boolean = false

    companion object {
        /**
         * A null fromType leaves out the "from_type_key" entry. initView's getInt then reads 0,
         * which keeps the default header.
         */
        fun newInstance(url: String,fromType: Int?): MarketsCategoryFragment {
            val bundle = Bundle()
            bundle.putString("URL_HTML_KEY", url)
            fromType?.let { bundle.putInt("from_type_key", it) }
            val fragment = MarketsCategoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Logged-out users get the same five keys with empty strings, so the page always sees the same
     * shape. verNumber is always filled, and loginTime and ticket are always empty. If a put
     * throws, the JSON built up to that point is returned.
     */
    private fun buildUserInfoJson(): String {
        val userId = BaseApplication.userId
        val key = BaseApplication.appKey
        val display = BaseApplication.displayName
        val id = BaseApplication.appId
        val mobile = BaseApplication.mobileLogin
        val jsonObject: JSONObject = JSONObject()
        try {
            if (BaseApplication.isLogin) {
                jsonObject.put("userId", userId)
                jsonObject.put("key", key)
                jsonObject.put("display", display)
                jsonObject.put("mobile", mobile)
                jsonObject.put("id", id)
            } else {
                jsonObject.put("userId", "")
                jsonObject.put("key", "")
                jsonObject.put("display", "")
                jsonObject.put("mobile", "")
                jsonObject.put("id", "")
            }
            jsonObject.put("verNumber", DeviceUtils.getAppVersion(BaseApplication.getAppContext()))
            jsonObject.put("loginTime", "")
            jsonObject.put("ticket", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    private fun initWebChromeClient() {
        webView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
                callback.invoke(origin, true, true)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // The bar hides at 100. Any lower value makes it visible again and sets it, so a
            // redirect that reports 30 after a finished load brings the bar back at 30.
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (progress == 100) {
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE)
                } else {
                    if (WebView.INVISIBLE == binding.loadingProgressBar.getVisibility()) {
                        binding.loadingProgressBar.setVisibility(View.VISIBLE)
                    }
                    binding.loadingProgressBar.setProgress(progress)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                // Titles that are empty or contain ".com" are skipped, which leaves the previous
                // header title in place when the page has no real title yet.
                if (!TextUtils.isEmpty(title) && !title.contains(".com")) {
                    binding.mHeaderView.setCenterTitle(title)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallbackNew: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A newer request replaces any stored callback. Returning true tells the WebView
                // the app will answer filePathCallbackNew itself.
                filePathCallback = filePathCallbackNew
                if (popupView == null) {
                    popupView = ActionSheetDialog.PopupBuilder(getActivity())
                        .asCustom(photoPopup)
                }

                popupView!!.show()
                return true
            }
        })
        // Keep the web content above the soft keyboard
        KeyboardUtils.setOnKeyboardHeightListener(requireActivity()) { bottomMargin ->
            if (view != null && !isDetached) {
                // The cast assumes the frame's parent is a LinearLayoutCompat. The guard above
                // stops keyboard callbacks from touching the binding after the view is gone.
                val layoutParams = binding.mWebviewFramelayout.layoutParams as LinearLayoutCompat.LayoutParams
                layoutParams.bottomMargin = bottomMargin
                binding.mWebviewFramelayout.layoutParams = layoutParams
            }
        }
    }

    private fun initWebViewClient() {
        // Extending BridgeWebViewClient and calling super keeps the JavaScript bridge working.
        // Overriding without super would break handler messages.
        webView!!.webViewClient = object : BridgeWebViewClient(webView) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Connectivity is checked again after every page finish, switching between the
                // WebView and the no-network layout.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    webView!!.setVisibility(View.VISIBLE)
                    if (noNetLayout != null) {
                        noNetLayout!!.visibility = View.GONE
                    }
                } else {
                    webView!!.setVisibility(View.GONE)
                    if (noNetLayout != null) {
                        noNetLayout!!.visibility = View.VISIBLE
                    }
                }
            }

            override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sselError: SslError) {
                // Cancelling stops any load whose certificate fails, so the page shows nothing
                // rather than going ahead.
                sslErrorHandler.cancel()
            }
        }
    }

    /**
     * Passing null tells the WebView that no file was chosen. When nothing is pending the call
     * does nothing, so callers can invoke it after a success without side effects.
     */
    private fun cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun initListener() {
        initWebChromeClient()

        // This sets the first visibility before any load. Afterwards onPageFinished keeps it
        // current.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            webView!!.setVisibility(View.VISIBLE)
            if (noNetLayout != null) {
                noNetLayout!!.visibility = View.GONE
            }
        } else {
            webView!!.setVisibility(View.GONE)
            if (noNetLayout != null) {
                noNetLayout!!.visibility = View.VISIBLE
            }
        }


        // The refresh button only reloads when the network is up. Otherwise the tap does nothing,
        // and the no-network layout stays until a later page finish.
        binding.mNoNetLayout.goRefresh?.setOnClickListener {
            v: View? ->
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                webView!!.loadUrl(url)
            }
        }

        initWebViewClient()
        // photoPopup must already exist. initView creates it before calling initListener. Each
        // option sets pickingPhoto before the sheet is dismissed.
        photoPopup!!.setListener(object : BUserPhotoChosePopup.ChoseBtnListener {
            override fun onOpenPhoto() {
                pickingPhoto = true
                openPhotos()
            }
            override fun onTakePhoto() {
                pickingPhoto = true
                takePhoto()
            }
        })

        // Expects JSON such as {"id":"12"} and opens the card search for that id. Empty data is
        // ignored, and the page's callback is never answered.
        webView?.registerHandler("callCardCategory") { data, function ->
            if (TextUtils.isEmpty(data)) {
                return@registerHandler
            }
            LogUtils.logInfo("===========>>当前分类id：$data")
            val `object`: JSONObject = JSONObject(data)
            val id: String = StringUtils2.getStrValue(`object`.optString("id"))
            CardSearchResultActivity.start(requireActivity(), id, "", "", "")
        }

        webView!!.registerHandler("getUserData") { data, function ->
            if (UrlHelper.isSameOrigin(url, webView?.url)) {
                function.onResult(buildUserInfoJson())
            }
        }

        webView!!.registerHandler("openWebView") { data, function ->
            if (requireContext() == null || TextUtils.isEmpty(data)) {
                return@registerHandler
            }
            try {
                val `object`: JSONObject = JSONObject(data)
                // This local url shadows the field, so the page's requested address is opened in
                // WebActivity and the fragment's own page stays unchanged.
                val url: String = `object`.optString("url")
                WebActivity.launchWithShareFlags(requireContext(), url, true, false)
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
        }

        webView!!.registerHandler("callMarketDetail") { data, function ->
            if (!TextUtils.isEmpty(data)) {
                try {
                    val `object`: JSONObject = JSONObject(data)
                    val id: String = `object`.optString("id")
                    MarketCollectionDetailActivity.start(requireContext(), id)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }
        }

        webView!!.registerHandler("callMarketSearch") { data, function ->
            if (!TextUtils.isEmpty(data)) {
                try {
                    val dataBean: JSONObject = JSONObject(data)
                    val categoryId: String = dataBean.optString("categoryId")
                    val categoryName: String = dataBean.optString("categoryName")
                    // A non-empty categoryId opens the category search. Otherwise the categoryName
                    // is used as a keyword, so {"categoryName":"coins"} opens
                    // MarketSearchResultActivity with "coins".
                    if(!TextUtils.isEmpty(categoryId)){
                        MarketCategorySearchResultActivity.start(requireContext(),
                            categoryId, categoryName)
                    }else{
                        MarketSearchResultActivity.launch(requireContext(), categoryName)
                    }
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }
        }

        webView!!.registerHandler("callMarketOrderBuy") { data, function ->
            if (!TextUtils.isEmpty(data)) {
                try {
                    val `object`: JSONObject = JSONObject(data)
                    val ids: String = `object`.optString("ids")
                    // Only ids comes from the page. auctionNum is fixed at 1, saleUserId is a
                    // fixed value, and the delivery screen receives null as its third argument.
                    var bean : MarketToPayParamBean = MarketToPayParamBean()
                    bean.ids = ids
                    bean.auctionNum = 1
                    bean.saleUserId = "8888888"
                    MarketDeliveryMethodActivity.start(requireContext(),bean,null)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }
        }

        webView!!.registerHandler("callGoldWithdraw") { data, function ->
            marginRechargePending = true
            UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(
                requireContext()
            )
        }

        webView!!.registerHandler("callMarketPublish") { data, function ->
            MainActivity.startMainTab(requireContext(), 1, 2)
        }
        webView!!.registerHandler("callMarketMarginRecharge") { data, function ->
            marginRechargePending = true
            if (BaseApplication.isLogin) {
                UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(requireContext())
            }
        }

        webView!!.registerHandler("callMarketMsgUpdate") { data, function ->
            if (msgInterface!=null)  {
                msgInterface!!.onMessageUpdate()
            }
        }

        webView!!.registerHandler("callMarketSettlement") { data, function -> CardFinancialManagementActivity.start(requireContext()) }
        }

    /**
     * The host passes a listener here that callMarketMsgUpdate notifies. The reference is kept
     * until it is replaced.
     */
    fun setMsgInterface(msgInterface: MessageInterface) {
        this.msgInterface = msgInterface
    }

    /**
     * 图片选择完成后的处理
     */
    fun onImageSelected(path: String) {
        // Nothing happens when no callback is pending or the path is empty. When several paths
        // arrive in a row, only the first reaches the page, because the callback is cleared after
        // use.
        if (filePathCallback != null && !TextUtils.isEmpty(path)) {
            var uri: Uri = Uri.parse(path)
            if (uri.scheme != null) {
                uri = Uri.parse(path)
            } else {
                uri = Uri.fromFile(File(path))
            }
            filePathCallback!!.onReceiveValue(arrayOf(uri))
            filePathCallback = null
        }
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return PlaceholderPresenter.create()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMarketsCategoryBinding {
        return FragmentMarketsCategoryBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The tab listener is notified both here and in onHiddenChanged, so it hears about the
        // first display as well as later reshows.
        onClickHiddenTabLayoutView?.onTabShown()

        binding.mHeaderView.backTextBtn.visibility = View.INVISIBLE
        // getInt returns 0 when the key is missing. Only 2 switches the header to type 3 with a
        // settings button.
        val fromType: Int? = arguments?.getInt("from_type_key")
        if(fromType == 2){
            binding.mHeaderView.setType(3)
            binding.mHeaderView.setTextDrawable(binding.mHeaderView.otherBtn,
                requireContext().getDrawable(R.mipmap.setting_icon))
            binding.mHeaderView.otherBtn.setOnClickListener {
                WebActivity.launchWithShareFlags(
                    this.mContext,
                    "https://h5.market-app.example/market/index.html#/pages/my/setting/notice"
                    ,false
                    ,true)
            }
        }
        helper = PermissionRequester(this)
        photoPopup = BUserPhotoChosePopup(requireContext())
        // Closing the sheet without a choice cancels the pending request. Closing after a choice
        // leaves it for the picker. The flag is reset after every dismiss either way.
        photoPopup!!.setOnDisMissListener {
            // The sheet also closes after a choice; the page then waits for the picker's answer.
            if (!pickingPhoto) {
                cancelFileChooser()
            }
            pickingPhoto = false
        }

        // StringUtils2.getStrValue is applied to the argument, which may be missing.
        url =
            StringUtils2.getStrValue(arguments?.getString("URL_HTML_KEY")).toString()
        ScreenUtils.applyTopInset(binding.mHeaderView, getActivity())
        binding.mHeaderView.setShowLine(false)
        noNetLayout = binding.mNoNetLayout.rlNoNet // its include names it mNoNetLayout
        // A fresh WebView is created for each view creation. It is added to the frame here and
        // removed and destroyed in onDestroyView.
        val webView: ZBridgeWebView =  ZBridgeWebView(requireActivity())
        this.webView =  webView
        webView.setHorizontalScrollBarEnabled(false)
        webView.setVerticalScrollBarEnabled(false)
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER)
        var webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // File URLs are blocked. DOM storage is on so the page can use its web storage.
        webSettings.setAllowFileAccess(false)
        webSettings.domStorageEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.loadWithOverviewMode = true
        webSettings.textZoom = 100
        // A fixed token is appended to the existing user agent, which lets the page tell it is
        // running inside the app.
        var userAgent: String = webView.settings.userAgentString + " lansalix"
        webView.settings.userAgentString = userAgent
        // 将自定义WebView添加到布局中
        binding.mWebviewFramelayout.addView(webView)

        initListener()
        LogUtils.logInfo("========Url:$url")
        // The page loads only after initListener has installed the clients and handlers, so the
        // page's first bridge calls find them registered.
        this.webView!!.loadUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val context = requireContext()
        // Gallery results with code 513 are checked first. Camera results with code 514 are
        // checked only when the gallery helper returns null.
        val handledPicker = PhotoPickerUtil.handleGalleryResult(context, requestCode, resultCode, data, 513)
        if (handledPicker != null) {
            for (item in handledPicker) onImageSelected(item)
        } else {
            val handledCamera = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, 514)
            if (handledCamera != null) onImageSelected(handledCamera)
        }
        // After a delivered image the callback is already null, so this call does nothing. Any
        // other result, including cancels or unrelated request codes, answers the page with null.
        cancelFileChooser()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is detached from its parent before it is stopped and destroyed. Any pending
        // file request is then answered so the page is not left waiting.
        if (webView != null) {
            val parent = webView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
            webView!!.stopLoading()
            webView!!.settings.javaScriptEnabled = false
            webView!!.clearHistory()
            webView!!.removeAllViews()
            webView!!.destroy()
        }
        cancelFileChooser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onClickHiddenTabLayoutView?.onTabShown()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the helper reports false for this permission result, the pending file request is
        // cancelled.
        if (!PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults)) {
            cancelFileChooser()
        }
    }


    override fun onResume() {
        super.onResume()
        if (marginRechargePending) {
            // The page's registered handler is notified with an empty payload and its reply is
            // ignored. Resetting the flag afterwards limits this to one call per recharge launch.
            webView!!.callHandler("registerMarketMarginRecharge",""){

            }
            marginRechargePending = false;
        }
    }


    fun openPhotos(){
        // On API 33 and above the helper's gallery opens with code 513 for one image, and
        // onActivityResult handles the result. Older versions use ImagePicker, whose callbacks
        // answer the page directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PhotoPickerUtil.openGallery(this, 513, 1, true);
            return
        }
        val imagePicker =
            ImagePicker
                .getInstance()
                .setTitle("选图")    //设置标题
                .showCamera(false)      //设置是否显示拍照按钮
                .showImage(true)        //设置是否展示图片
                .showVideo(false)       //设置是否展示视频
                .setSpanCount(3)        //设置每行显示个数
                .setMaxCount(1)
                .needCrop(false)        //是否需要裁剪图片
                .setCropShape(MyCropImageView.CropShape.RECTANGLE)        //裁剪图片的形状
                .setAspectRatio(1, 1)   //设置裁剪比例
                .setSingleType(true)    //是否是选择单类型
                .setImageLoader(PickerGlideLoader(MyApp.getApp()))        //设置图片加载器
                .setPickCallBack(object : PickerCallBack {
                    override fun onPickResult(selectImages: ArrayList<String>) {
                        // Each path goes to onImageSelected, but only the first one can reach the
                        // page.
                        if (!selectImages.isEmpty()) {
                            for (path in selectImages) {
                                onImageSelected(path)
                            }
                        }
                    }

                    override fun onPickerCancel() {
                        cancelFileChooser()
                    }

                })

        imagePicker.start(getActivity(), 6666)
    }

    fun takePhoto(){
        // On API 33 and above the helper opens the camera with code 514 and the app's
        // file-provider authority, and onActivityResult handles the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PhotoPickerUtil.takePhoto(this, 514, "com.lansalix.www.fileprovider")
            return
        }
        //先创建出保存拍照的文件
        val imgFolder =  File(mContext?.cacheDir, Environment.DIRECTORY_PICTURES)
        if (!imgFolder.exists()) {
            // mkdir creates only the last folder level, which works because the cache directory
            // already exists.
            imgFolder.mkdir()
        }
        // The leading slash joins the name to the folder, giving a path like
        // .../cache/Pictures/IMG_<millis>.jpg.
        val fileName = "/IMG_" + System.currentTimeMillis() + ".jpg"
        val savePath = imgFolder.absolutePath + fileName
        TakePhotoHelper.getHelper()
            .buildOptions { isSuccess, options ->
                if (isSuccess) {
                    onImageSelected(options.savePath!!);
                }
                // After a successful capture this cancel does nothing, because onImageSelected has
                // already cleared the callback. After a failed capture it answers null.
                cancelFileChooser()
            }
            .setSavePath(savePath)      //设置保存的 file 的绝对路径
            .setFileName(fileName)      //指定文件名称
            .setSystem(true)            //设置是使用系统相机获取图片还是调用第三方相机
            .startTakePhoto(
                getActivity(),
                666
            );

    }
}
