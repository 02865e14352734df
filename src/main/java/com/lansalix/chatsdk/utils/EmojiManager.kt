/*
 * Reads emoji code-to-file mappings from the emojikf asset and turns chat text into a spannable
 * where each code is covered by a CenterImageSpan sized to the text line. loadEmojis parses the
 * file on its first call and caches the result. getEmojiFileName reads that cache without loading
 * it, so it returns null until some call has loaded the emojis.
 */
package com.lansalix.chatsdk.utils

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.lansalix.chatsdk.data.model.EmojiItem
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Pattern

object EmojiManager {
    /**
     * Null means not yet parsed; a read failure still stores a possibly empty list, so loading is
     * not retried.
     */
    private var emojiList: List<EmojiItem>? = null

    // 表情尺寸取文字行高的 0.85 倍
    private fun calculateEmojiSize(context: Context, textSizeSp: Float? = null): Int {
        // Uses 16sp when no size is given; a 40px line height gives an emoji of 34px.
        val textSizePx = (textSizeSp ?: 16f) * context.resources.displayMetrics.scaledDensity
        val paint = Paint().apply { this.textSize = textSizePx }
        val fm = paint.fontMetricsInt
        return ((fm.descent - fm.ascent) * 0.85f).toInt()
    }

    /**
     * 从 assets/emojikf 读取表情映射
     */
    private fun parseEmojiFile(context: Context): List<EmojiItem> {
        val list = mutableListOf<EmojiItem>()
        try {
            BufferedReader(InputStreamReader(context.assets.open("emojikf"))).use {
                it.lineSequence().forEach { line ->
                    if (line.isNotBlank()) {
                        // Each line is "code,file"; fields after the second are ignored, and lines
                        // with fewer than two fields are dropped.
                        val parts = line.split(",")
                        if (parts.size >= 2) {
                            val emojiCode = parts[0].trim()
                            val fileName = parts[1].trim()
                            list.add(EmojiItem(code = emojiCode, fileName = fileName))
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // On a read error, the entries parsed before the failure are still returned.
            e.printStackTrace()
        }
        return list
    }

    /**
     * 把指定位置的表情编码替换为图片
     */
    private fun replaceWithImageSpan(context: Context, spannable: SpannableStringBuilder, emojiItem: EmojiItem, start: Int, end: Int, textSizeSp: Float? = null) {
        try {
            // A resource id of 0 means no matching drawable, so the code is left as plain text.
            val resId = emojiItem.getResourceId(context)
            if (resId != 0) {
                // 先从资源加载获取 Drawable
                val drawable = ContextCompat.getDrawable(context, resId) ?: return
                // 根据文字大小计算表情尺寸
                val size = calculateEmojiSize(context, textSizeSp)

                // Bounds start at 0, so CenterImageSpan reports exactly size as its width.
                drawable.setBounds(0, 0, size, size)

                // The span only covers the code's characters and does not remove them, so the
                // underlying text still contains the codes.
                spannable.setSpan(
                    CenterImageSpan(drawable),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 字符串转富文本（支持动态文字大小）
     */
    fun convertTextToSpannable(context: Context, text: String, textSizeSp: Float? = null): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        val emojis = loadEmojis(context)

        // 遍历所有表情
        for (emoji in emojis) {
            // 正则匹配当前表情编码
            val pattern = Pattern.compile(Pattern.quote(emoji.code))
            val matcher = pattern.matcher(spannable)

            // 收集所有匹配位置（逆序替换，避免位置偏移问题）
            val matchRanges = mutableListOf<Pair<Int, Int>>()
            while (matcher.find()) {
                matchRanges.add(Pair(matcher.start(), matcher.end()))
            }

            // 逆序遍历，从后往前替换，不影响前面的位置
            for ((start, end) in matchRanges.reversed()) {
                replaceWithImageSpan(context, spannable, emoji, start, end, textSizeSp)
            }
        }

        return spannable
    }

    fun extractPlainText(spannableString: CharSequence): String {
        // Returns the emoji codes unchanged, because the image spans never replaced the
        // characters.
        return spannableString.toString()
    }

    fun loadEmojis(context: Context): List<EmojiItem> {
        if (emojiList == null) emojiList = parseEmojiFile(context)
        return emojiList ?: emptyList()
    }

    /**
     * 根据表情编码获取对应的文件名
     */
    fun getEmojiFileName(code: String): String? {
        return emojiList?.find { it.code == code }?.fileName
    }

    /**
     * 把文字里的表情编码用方括号包裹
     */
    fun replaceEmojiCodes(context: Context, text: String): String {
        var result = text
        // Codes are replaced in list order over text that has already been rewritten, so one code
        // that contains another can end up wrapped twice.
        loadEmojis(context).forEach { emoji ->
            result = result.replace(emoji.code, "[${emoji.code}]")
        }
        return result
    }
}
