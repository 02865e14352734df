/*
 * Puts a help icon after a text view's content by drawing an image span over a trailing space.
 */
package app.account

import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.lansalix.www.R
import com.lansalix.www.ui.myview.CenterAlignImageSpan
import com.lansalix.ylxcommonlib.widgets.ZTextView

/**
 * The constructor is private and the class abstract, so it is used only through the companion.
 */
abstract class HelpTextUtils private constructor() {

    companion object {

        fun setHelpText(tx: ZTextView, content: String?) {
            appendHelpIcon(tx, content)
        }

        /**
         * 在textview后追加一个问号图片
         * [tx] textView
         */
        private fun appendHelpIcon(tx: ZTextView, content: String?) {
            val myDraw = ContextCompat.getDrawable(tx.getContext(), R.mipmap.card_order_help_icon)!!
            myDraw.setBounds(0, 0, myDraw.getMinimumWidth(), myDraw.getMinimumHeight())
            val span = CenterAlignImageSpan(myDraw)
            // Two spaces are appended and the span covers only the last one, leaving one visible
            // gap before the icon; a null content becomes the text null.
            val spannableString = SpannableString(content + "  ")
            spannableString.setSpan(span, spannableString.length - 1, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tx.setText(spannableString)
        }
    }
}
