/*
 * Shows the card after-sales screen with a fixed header title and a status caption; the back
 * button finishes it. start() opens it from any Context, and the screen reads no extras, so it
 * always opens the same way.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lansalix.www.databinding.ActivityCardAfterSalesBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity

/**
 * 卡圈-售后服务: opened from the "service detail" button of a card order row.
 */
class CardAfterSalesActivity : BaseBindingCompatActivity<ActivityCardAfterSalesBinding>() {

    companion object CardAfterSalesLauncher {
        fun start(context: Context) {
            val intent = Intent(context, CardAfterSalesActivity::class.java)
            // Starting an activity from a non-activity context such as the application needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardAfterSalesBinding {
        return ActivityCardAfterSalesBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mHeaderLayout.setCenterTitle("售后服务")
        binding.mHeaderLayout.setOnBackClick { finish() }
        // Only the caption is set here; nothing in this class fills in a status value.
        binding.mCardCurrentStateTitleTxt.text = "售后状态"
    }
}
