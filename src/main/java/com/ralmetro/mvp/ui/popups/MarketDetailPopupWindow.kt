/*
 * Attached popup whose cancel button only forwards the click to the listener set through
 * setClickListener. The popup does not dismiss itself here, and with no listener set the click
 * does nothing.
 */
package com.ralmetro.mvp.ui.popups

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZTextView

class MarketDetailPopupWindow(context: Context) : AttachPopupView(context) {


    private var cancelListener: OnCancelClickListener? = null

    private var cancelButton: ZTextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.market_detail_popup_layout
    }

    override fun initPopupContent() {
        super.initPopupContent()
        cancelButton = findViewById<ZTextView>(R.id.mCancelBtn)
        cancelButton?.setOnClickListener {
            cancelListener?.onCancel()
        }
    }

    fun setClickListener(listener: OnCancelClickListener?) {
        this.cancelListener = listener
    }

    interface OnCancelClickListener {
        fun onCancel()
    }
}
