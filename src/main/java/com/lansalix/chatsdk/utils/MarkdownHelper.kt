/*
 * Renders Markdown into a TextView with one shared Markwon instance and, when listeners are given,
 * lets the caller take over link and image taps. setMarkdown first lets Markwon fill the TextView.
 * It then copies the resulting Spanned, swaps each URLSpan for a ClickableSpan that calls the link
 * listener, and layers ClickableSpans over image spans. Finally it sets a LinkMovementMethod so
 * those spans receive taps. Link taps the listener does not handle fall back to openUrlInBrowser.
 */
package com.lansalix.chatsdk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.lansalix.chatsdk.R

import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin

/**
 * Markdown渲染工具类
 * 使用Markwon库支持更丰富的Markdown功能
 */
class MarkdownHelper private constructor(private val context: Context) {
    
    companion object {
        @Volatile
        private var INSTANCE: MarkdownHelper? = null
        
        fun getInstance(context: Context): MarkdownHelper {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MarkdownHelper(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
    
    // 链接点击回调接口
    interface LinkClickListener {
        /**
         * 处理链接点击
         * @param url 链接地址
         * @return true表示已处理，false表示使用默认处理
         */
        fun onLinkClick(url: String): Boolean
    }
    
    // 图片点击回调接口
    interface ImageClickListener {
        /**
         * 处理图片点击
         * @param imageUrl 图片地址
         * @return true表示已处理，false表示使用默认处理
         */
        fun onImageClick(imageUrl: String): Boolean
    }
    
    // 在浏览器中打开链接
    internal fun openUrlInBrowser(context: Context, url: String) {
        // The catch turns any failure to start the activity, such as no app handling the URI, into
        // a short toast instead of a crash.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK is needed because the given context may not be an Activity, and starting an
            // activity from such a context without it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // 如果无法打开链接，显示提示
            Toast.makeText(context, "无法打开链接: $url", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Built once per instance. LinkifyPlugin with WEB_URLS turns bare web addresses into URLSpans,
     * so they are wrapped by the link handling below just like explicit Markdown links.
     */
    private val markwon: Markwon = Markwon.builder(context)
        .usePlugin(StrikethroughPlugin.create())
        .usePlugin(TaskListPlugin.create(context))
        .usePlugin(HtmlPlugin.create())
        .usePlugin(GlideImagesPlugin.create(context))
        .usePlugin(LinkifyPlugin.create(Linkify.WEB_URLS))
        .build()
    
    /**
     * 设置Markdown文本
     */
    fun setMarkdown(
        textView: TextView,
        markdown: String,
        linkClickListener: LinkClickListener? = null,
        imageClickListener: ImageClickListener? = null
    ) {
        // 预解析图片URL
        val imageUrls = mutableListOf<String>()
        // URLs are only collected when an image listener exists; they serve as the fallback source
        // for ReplacementSpans whose URL cannot be read by reflection.
        if (imageClickListener != null) {
            val imagePattern = Regex("!\\[([^\\]]*)\\]\\(([^)]+)\\)")
            imagePattern.findAll(markdown).forEach { matchResult ->
                val imageUrl = matchResult.groupValues[2]
                imageUrls.add(imageUrl)
                android.util.Log.d("MarkdownHelper", "预解析图片URL: $imageUrl")
            }
        }
        
        markwon.setMarkdown(textView, markdown)
        
        // 如果需要处理链接点击，需要包装SpannableString
        if (linkClickListener != null || imageClickListener != null) {
            // Only a Spanned result is rewritten; if Markwon left plain text, the text set by
            // Markwon stays as is.
            textView.text?.let { text ->
                if (text is Spanned) {
                    var needsUpdate = false
                    val spannable = if (linkClickListener != null) {
                        // Spans are read from Markwon's text, while all edits go to a
                        // SpannableString copy that carries the same spans and offsets.
                        val spans = text.getSpans(0, text.length, URLSpan::class.java)
                        SpannableString(text).also { spannableString ->
                            spans.forEach { span ->
                                val start = text.getSpanStart(span)
                                val end = text.getSpanEnd(span)
                                // The URL is captured before the span is removed, so each click
                                // handler keeps its own link.
                                val url = span.url
                                spannableString.removeSpan(span)
                                // Replaces the URLSpan so taps reach the listener first; the
                                // browser opens only when the listener returns false.
                                spannableString.setSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        val handled = linkClickListener!!.onLinkClick(url)
                                        if (!handled) {
                                            // 如果监听器没有处理，使用默认处理
                                            openUrlInBrowser(widget.context, url)
                                        }
                                    }
                                }, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // 设置链接颜色
                                spannableString.setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.wechat_green)),
                                    start,
                                    end,
                                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                needsUpdate = true
                            }
                        }
                    } else {
                        // Without a link listener the copy is unchanged, but it is still mutable,
                        // so image ClickableSpans can be added to it.
                        SpannableString(text)
                    }
                    
                    // 处理图片点击（ImageSpan和ReplacementSpan，不替换原有的）
                    if (imageClickListener != null) {
                        // ImageSpan is itself a ReplacementSpan subclass, so every span in
                        // imageSpans also appears in replacementSpans.
                        val imageSpans = text.getSpans(0, text.length, ImageSpan::class.java)
                        val replacementSpans = text.getSpans(0, text.length, ReplacementSpan::class.java)
                        
                        android.util.Log.d("MarkdownHelper", "找到 ${imageSpans.size} 个ImageSpan, ${replacementSpans.size} 个ReplacementSpan")
                        
                        // 确保spannable已初始化
                        val finalSpannable = spannable ?: SpannableString(text)
                        
                        // 处理ImageSpan（传统图片）
                        imageSpans.forEach { span ->
                            val start = text.getSpanStart(span)
                            val end = text.getSpanEnd(span)
                            val imageUrl = span.source
                            
                            android.util.Log.d("MarkdownHelper", "ImageSpan URL: $imageUrl, 位置: $start-$end")
                            
                            // 不移除原有的图片span，直接添加点击事件
                            // 注意：这里不调用 removeSpan，只添加新的点击span
                            finalSpannable.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    android.util.Log.d("MarkdownHelper", "ImageSpan被点击了！URL: $imageUrl")
                                    if (imageUrl != null) {
                                        val handled = imageClickListener!!.onImageClick(imageUrl)
                                        if (!handled) {
                                            // When the listener returns false, the default here is
                                            // a toast rather than opening anything.
                                            Toast.makeText(widget.context, "点击了图片: $imageUrl", Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        // A null source still gives tap feedback, but the listener
                                        // is not called.
                                        Toast.makeText(widget.context, "点击了图片", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            needsUpdate = true
                        }
                        
                        // 处理ReplacementSpan中的图片（Markwon可能将图片标签转换为这类）
                        replacementSpans.forEach { span ->
                            val start = text.getSpanStart(span)
                            val end = text.getSpanEnd(span)
                            
                            android.util.Log.d("MarkdownHelper", "ReplacementSpan 位置: $start-$end, 类型: ${span.javaClass.simpleName}")
                            
                            // 尝试从预解析的URL列表中获取，或者尝试反射获取
                            var imageUrl: String? = null
                            
                            // 先尝试反射获取
                            val fields = listOf("source", "url", "imageUrl", "uri", "link")
                            // Fields are tried in list order, and the first non-empty String wins.
                            // getDeclaredField only searches the span's own class, not its
                            // superclasses. A missing or unreadable field throws, and the loop
                            // just moves on to the next name.
                            for (fieldName in fields) {
                                try {
                                    val field = span.javaClass.getDeclaredField(fieldName)
                                    field.isAccessible = true
                                    val value = field.get(span)
                                    if (value is String && value.isNotEmpty()) {
                                        imageUrl = value
                                        android.util.Log.d("MarkdownHelper", "找到图片URL: $imageUrl (字段: $fieldName)")
                                        break
                                    }
                                } catch (e: Exception) {
                                    // 继续尝试下一个字段
                                }
                            }
                            
                            // 如果反射失败，尝试使用预解析的URL
                            if (imageUrl == null && imageUrls.isNotEmpty()) {
                                // Matches spans to parsed URLs by position. With two
                                // ReplacementSpans and parsed ["a.png", "b.png"], the second span
                                // gets "b.png". A span whose index is past the end of the list
                                // keeps a null URL.
                                val index = replacementSpans.indexOf(span)
                                if (index >= 0 && index < imageUrls.size) {
                                    imageUrl = imageUrls[index]
                                    android.util.Log.d("MarkdownHelper", "使用预解析的图片URL: $imageUrl (索引: $index)")
                                }
                            }
                            
                            // 使用final副本来避免闭包问题
                            val finalImageUrl = imageUrl
                            
                            // 为了确保可点击，需要在原有span的位置添加ClickableSpan
                            // ReplacementSpan需要替换的内容，ClickableSpan可以覆盖它
                            finalSpannable.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    if (finalImageUrl != null) {
                                        // The listener's return value is ignored here, and a span
                                        // without a URL does nothing on tap.
                                        imageClickListener!!.onImageClick(finalImageUrl)
                                    }
                                }
                            }, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            needsUpdate = true
                        }
                        
                        // 更新TextView的文本
                        if (needsUpdate) {
                            // Text is replaced only if at least one span was wrapped; otherwise
                            // Markwon's own text stays set.
                            textView.text = finalSpannable
                        }
                    } else if (linkClickListener != null) {
                        if (needsUpdate) {
                            textView.text = spannable
                        }
                    }
                }
            }
        }
        
        // LinkMovementMethod dispatches touches to ClickableSpans. It is set even when no listener
        // is given, so Markwon's own URLSpans stay tappable.
        textView.movementMethod = LinkMovementMethod.getInstance()
        
        // 确保TextView可以接收点击事件
        textView.isClickable = true
        textView.isFocusable = true
        
        android.util.Log.d("MarkdownHelper", "TextView设置完成 - isClickable: ${textView.isClickable}, isFocusable: ${textView.isFocusable}")
        
        // 添加调试点击监听器
        textView.setOnClickListener {
            android.util.Log.d("MarkdownHelper", "TextView被点击了")
        }
    }
}
