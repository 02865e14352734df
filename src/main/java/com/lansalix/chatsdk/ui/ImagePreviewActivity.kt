/*
 * Full-screen viewer for one picture URL. startWithUrl puts the URL in the intent, and onCreate
 * reads it back and shows a spinner. Glide then fills the photo view, and the spinner is hidden on
 * success or failure.
 */
package com.lansalix.chatsdk.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lansalix.chatsdk.databinding.ActivityImagePreviewBinding
import com.lansalix.chatsdk.utils.ChatStatusBarUtils

/** Shows a chat picture full screen; the close button returns to the chat. */
class ImagePreviewActivity : AppCompatActivity() {

    companion object {
        /**
         * Key shared by startWithUrl and onCreate; both must use it for the URL to arrive.
         */
        private const val EXTRA_IMAGE_URL = "image_url"

        fun startWithUrl(context: Context, imageUrl: String) {
            context.startActivity(Intent(context, ImagePreviewActivity::class.java).putExtra(EXTRA_IMAGE_URL, imageUrl))
        }
    }

    private lateinit var binding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // false keeps light status-bar icons. The bar is transparent and the layout runs under it,
        // hence the toolbar padding below.
        ChatStatusBarUtils.StatusBarBalckMode(this, false)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Top padding equal to the status bar height keeps the toolbar's content out from under
        // the bar.
        binding.mAccountToolbar.setPadding(0, ChatStatusBarUtils.getStatusOtherBarHeight(this), 0, 0)
        binding.btnClose.setOnClickListener { finish() }

        val url = intent.getStringExtra(EXTRA_IMAGE_URL)
        // A missing or empty extra shows a toast and closes the screen before any load starts.
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, "图片地址无效", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this@ImagePreviewActivity, "图片加载失败", Toast.LENGTH_SHORT).show()
                // Returning false lets Glide go on to its normal failure handling for the target.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                binding.progressBar.visibility = View.GONE
                return false
            }
        }).into(binding.photoView)
    }
}
