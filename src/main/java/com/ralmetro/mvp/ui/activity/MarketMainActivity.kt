/*
 * Hosts MarketMainFragment inside mFrameLayout. Apart from inflating its binding and placing that
 * fragment, the activity has no logic of its own.
 */
package com.ralmetro.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.ralmetro.mvp.ui.fragment.MarketMainFragment
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityMarketMainBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity

class MarketMainActivity: BaseBindingCompatActivity<ActivityMarketMainBinding>() {

    override fun initBinding(inflater: LayoutInflater): ActivityMarketMainBinding {
        return ActivityMarketMainBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each time initView runs, a new fragment instance replaces whatever mFrameLayout holds.
        supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout,
                MarketMainFragment()
        ).commit()
    }


    companion object {
    }

}
