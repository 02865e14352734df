/*
 * Hosts four order-status tabs in a ViewPager2 linked to a TabLayout. The opening tab index and an
 * auction id come from the launch intent, and the id goes only to the first page. fragments,
 * tabTitles and the mediator share the same position order, so a page's index is also its title
 * index. When the activity gets a new intent, it switches to the requested tab and asks the
 * attached pages to reload their data.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.syvazo.mvp.ui.fragment.CardOrderListFragment
import com.syvazo.mvp.ui.fragment.CardSendGoodsFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter
import com.lansalix.www.databinding.ActivityCardOrderPageBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment
import app.util.Logger as LogUtil
import app.util2.StringUtils2

class CardOrderPageActivity : BaseBindingCompatActivity<ActivityCardOrderPageBinding>() {
    private val self = this
    private var tabIndex = 0
    /**
     * The mediator reads titles by position, so this array must keep the same length and order as
     * the fragments list.
     */
    private var tabTitles = arrayOf("待支付", "待发货", "待收货", "已收货")
    private lateinit var pagerAdapter: ViewPagerFragmentBindingAdapter
    private lateinit var fragments: ArrayList<BaseBindingCompatFragment<*>>
    private var auctionId = ""
    override fun initBinding(inflater: LayoutInflater): ActivityCardOrderPageBinding = ActivityCardOrderPageBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        tabIndex = intent.getIntExtra(INDEX_TAB_KEY, 0)
        // auctionId is read only here; onNewIntent reads just the tab index, so this value stays
        // as first delivered.
        auctionId = StringUtils2.getStrValue(intent.getStringExtra(AUCTION_ID_KEY))
        LogUtil.d("============>>支付成功跳转：1")
        setupViewPager()
        initListener()
    }

    private fun setupViewPager() {
        fragments = ArrayList<BaseBindingCompatFragment<*>>()
        // Position 0 is the only page built with the auction id; the other three differ only by
        // the number passed to newInstance.
        fragments.add(CardOrderListFragment.newInstance(1, auctionId))
        fragments.add(CardSendGoodsFragment.newInstance(2))
        fragments.add(CardSendGoodsFragment.newInstance(6))
        fragments.add(CardSendGoodsFragment.newInstance(7))
        pagerAdapter = ViewPagerFragmentBindingAdapter(self, fragments)
        // With four pages, a limit of three on each side keeps every page alive once created, so
        // switching tabs does not rebuild them.
        binding.mViewPager.offscreenPageLimit = 3
        // The pager writes no saved view state of its own, so after recreation its position comes
        // from the intent's tab index set below.
        binding.mViewPager.isSaveEnabled = false
        binding.mViewPager.adapter = pagerAdapter
        // Passing false switches straight to the tab without the scroll animation.
        binding.mViewPager.setCurrentItem(tabIndex, false)
    }

    private fun initListener() {
        TabLayoutMediator(binding.mTablayout, binding.mViewPager) { tab, position ->
            tab.text = tabTitles[position]
            // Long-press is turned off and the tooltip cleared so holding a tab shows nothing;
            // tooltipText needs API 26, hence the version check.
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tab.view.tooltipText = null
        }.attach()
        binding.mHeaderLayout.backTextBtn.setOnClickListener { finish() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            tabIndex = intent.getIntExtra(INDEX_TAB_KEY, 0)
            binding.mViewPager.setCurrentItem(tabIndex, false)
            // The loop stops at the first page not yet attached, so pages after it are skipped
            // even if they are attached.
            for (fragment in fragments) {
                if (!fragment.isAdded) break
                if (fragment is CardOrderListFragment) {
                    fragment.onRefreshData()
                } else if (fragment is CardSendGoodsFragment) fragment.onRefreshData()
            }
        }
    }

    companion object launcher {
        private const val INDEX_TAB_KEY = "index_tab_key"
        private const val AUCTION_ID_KEY = "auction_id_key"
        /**
         * tabIndex picks one of the four positions; auctionId may be null and is passed through
         * StringUtils2.getStrValue when read in initView.
         */
        fun start(context: Context, tabIndex: Int, auctionId: String?) {
            val intent = Intent(context, CardOrderPageActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(INDEX_TAB_KEY, tabIndex)
            intent.putExtra(AUCTION_ID_KEY, auctionId)
            context.startActivity(intent)
        }
    }
}
