/*
 * Shows a tabbed pager of follow lists. One CardFollowListFragment is created per entry in the tab
 * title array, each given its own index, and the titles and fragments are handed together to the
 * pager adapter, which the tab layout reads its tabs from.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import adapter.pager.TitledFragmentAdapter
import com.syvazo.mvp.ui.fragment.CardFollowListFragment
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardFollowListBinding
import com.lansalix.ylxcommonlib.R.dimen
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity

class CardFollowListActivity : BaseBindingCompatActivity<ActivityCardFollowListBinding>() {

    private var tabTitles: Array<String>?=null

    private var fragments:MutableList<CardFollowListFragment>?=null

    private var pagerAdapter: TitledFragmentAdapter?=null

    override fun initBinding(inflater: LayoutInflater): ActivityCardFollowListBinding {
        return ActivityCardFollowListBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        tabTitles = resources.getStringArray(R.array.main_tab_titles)
        binding.mTablayout.setSelectedTabIndicatorWidth(resources.getDimension(dimen.qb_px_30).toInt())
        fragments= mutableListOf()
        // Fragment i is built with index i and paired with title i, so three titles give fragments
        // 0, 1 and 2.
        tabTitles?.indices?.forEach {
            fragments?.add(CardFollowListFragment.newInstance(it))
        }
        pagerAdapter = TitledFragmentAdapter(supportFragmentManager, fragments, tabTitles)
        binding.mViewPager.adapter = pagerAdapter
        // Links the tab layout to the pager so that tabs are built from the adapter's titles and
        // follow page changes.
        binding.mTablayout.setupWithViewPager(binding.mViewPager,)
        initListener()
    }

    private fun initListener() {

    }

    companion object {
        fun start(ctx: Context) {
            val intent = Intent(ctx, CardFollowListActivity::class.java)
            if (ctx !is Activity) {
                // Unlike addFlags, this assignment replaces any flags the intent already had.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            ctx.startActivity(intent)
        }
    }

}
