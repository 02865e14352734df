/*
 * Shows a fixed success screen after an invoice request, reusing a pay-result layout whose title
 * is replaced and whose description is hidden. The companion launcher starts it with no extras;
 * its button opens the main tab, finishes the all-orders screen and closes this page.
 */
package com.online.module.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansalix.www.R
import com.lansalix.www.ui.MainActivity
import com.lansalix.ylxcommonlib.base.BaseCompatActivity
import manager.ActivityStack

//开发票成功页面
class BUserInvoicingSuccessPageActivity : BaseCompatActivity() {
    private lateinit var mSuccessBtn: TextView
    private lateinit var mPayStateTxt: TextView
    private lateinit var mPayDesrTxt: TextView

    companion object {
        fun jumpBUserInvoicingSuccessPageActivity(
            context: AppCompatActivity
        ) {
            val intent = Intent(context, BUserInvoicingSuccessPageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_buser_invoicing_success_page
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSuccessBtn = findViewById(R.id.mSuccessBtn)
        mPayStateTxt = findViewById(R.id.mPayStateTxt)
        mPayDesrTxt = findViewById(R.id.mPayDesrTxt)

        mPayStateTxt.text = "开票申请成功"
        // GONE rather than INVISIBLE, so the hidden text takes no space.
        mPayDesrTxt.visibility = View.GONE

        mSuccessBtn.setOnClickListener {
            MainActivity.startMainTab(this, 0, 0)
            // Also closes the orders list, so back from the main tab does not reach it.
            ActivityStack.getInstance().finishActivity(BUserAllOrdersActivity::class.java)
            finish()
        }
    }
}
