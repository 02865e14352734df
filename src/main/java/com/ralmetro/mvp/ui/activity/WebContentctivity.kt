/*
 * Displays a title and an HTML fragment passed in the intent inside a web view created at runtime.
 * initView reads the extras, sets the header title and builds the web view through setupWebView.
 * It then wraps the fragment in a page head with a viewport and an image-width style and loads the
 * result as data. onDestroy detaches and tears down that same web view.
 */
package com.ralmetro.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebSettings
import androidx.appcompat.widget.LinearLayoutCompat
import com.online.module.other.ZBridgeWebView
import com.lansalix.www.databinding.ActivityWebContentctivityBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity
import app.util2.ScreenUtils
import app.util2.StringUtils2

class WebContentctivity : BaseBindingCompatActivity<ActivityWebContentctivityBinding>() {

    /**
     * Created in setupWebView and torn down in onDestroy; stays null until initView runs.
     */
    private var webView: ZBridgeWebView? = null

    private val hostActivity: WebContentctivity = this

    /**
     * HTML body content from the intent; null is turned into an empty string before loading.
     */
    private var centerValue: String? = null

    override fun initBinding(inflater: LayoutInflater): ActivityWebContentctivityBinding = ActivityWebContentctivityBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtils.fitStatusBar(binding.mHeadLayout, hostActivity)
        centerValue = intent.getStringExtra(CENTER_VALUE_KEY)
        val titleValue = intent.getStringExtra(TITLE_VALUE_KEY)
        binding.mHeadLayout.setCenterTitle(StringUtils2.nullToEmpty(titleValue))
        val collectLayout = binding.mContentLayout
        // Must run before loadDataWithBaseURL below, which dereferences webView with !!.
        setupWebView(collectLayout)
        val htmlBuilder = StringBuffer()
        htmlBuilder.append("<!DOCTYPE html>");
        htmlBuilder.append("<html>");
        htmlBuilder.append("<head>");
        htmlBuilder.append("<meta charset=\"utf-8\">");
        htmlBuilder.append("<title></title>");
        htmlBuilder.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" />");
        htmlBuilder.append("<meta name=\"apple-mobile-web-app-capable\" content=\"yes\">");
        htmlBuilder.append("<meta content=\"black\" name=\"apple-mobile-web-app-status-bar-style\">");
        htmlBuilder.append("<link rel=\"shortcut icon\" href=\"/favicon.ico\" type=\"image/x-icon\" />");
        // Scales every image to the page width so wide images stay inside the column.
        htmlBuilder.append("<style type=\"text/css\">img{width:100%;}</style>");
        htmlBuilder.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"https://h5.shop.example/pc/css/richtext.css\">");
        htmlBuilder.append("</head>");
        htmlBuilder.append("<body>");
        // The fragment's markup is placed straight into the body, so it is rendered as HTML.
        htmlBuilder.append(StringUtils2.nullToEmpty(centerValue));
        // Loads the built string as UTF-8 HTML, with no base URL and no history URL.
        webView!!.loadDataWithBaseURL(null, htmlBuilder.toString(), "text/html", "UTF-8", null)
    }

    private fun setupWebView(collectLayout: LinearLayoutCompat) {
        webView = ZBridgeWebView(hostActivity);
        webView!!.setClipToPadding(false);
        webView!!.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Added to the content layout before the settings are applied.
        collectLayout.addView(webView);
        val webSettings = webView!!.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // Single-column layout, a wide viewport and overview mode together fit the page to the
        // screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        // With caching off, each load fetches linked resources again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        // Fixed at 100 so the system font scale does not change the page text size.
        webSettings.setTextZoom(100);
        // Appends a marker to the default user agent so pages can tell requests from this screen
        // apart.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " ExampleApp");
    }

    override fun onDestroy() {
        // Detaches the view from its parent before destroy(); stopping loads, disabling JavaScript
        // and clearing history first end pending work on the page.
        if (webView != null) {
            val parent: ViewParent? = webView!!.getParent();
            if (parent != null) {
                (parent as ViewGroup).removeView(webView);
            }
            webView!!.stopLoading();
            webView!!.getSettings().setJavaScriptEnabled(false);
            webView!!.clearHistory();
            webView!!.removeAllViews();
            webView!!.destroy();
        }
        super.onDestroy();
    }

    companion object {
        private const val CENTER_VALUE_KEY = "center_value_key"
        private const val TITLE_VALUE_KEY = "title_value_key"

    }

}
