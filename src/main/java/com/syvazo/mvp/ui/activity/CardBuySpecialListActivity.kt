/*
 * Shows auction specials in three ViewPager2 pages, one CardBuySpecialDealFragment per tab index.
 * initView reads the starting tab from the intent and asks the presenter for tab counts. Only when
 * showTabNum receives a non-null bean does it add the counts to the titles, build the pager and
 * attach the TabLayout, so the pages stay empty until then. tabTitles and fragments are shared
 * with configureTab and the page callback, which refreshes the fragment of each newly selected
 * page.
 */
package com.syvazo.mvp.ui.activity

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syvazo.bean.CardSpecialTabNumBean
import com.syvazo.mvp.ui.fragment.CardBuySpecialDealListFragment as CardBuySpecialDealFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter
import com.lansalix.www.databinding.ActivityCardBuySpecialListBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardSimplePresenter
import app.card.mvp.CardSpecialTabView
import app.card.mvp.SpecialTabNumApi
import app.auction.presenter.TabNumPresenter
import app.util2.StringUtils2

/**
 * 专场列表（竞买中 / 预展中 / 已成交）
 */
class CardBuySpecialListActivity : BaseBindingMVPCompatActivity<ActivityCardBuySpecialListBinding, CardSimplePresenter, SpecialTabNumApi>(),
    CardSpecialTabView {

    private val activity = this@CardBuySpecialListActivity
    private var tabIndex: Int = 0
    /**
     * Base titles. showTabNum rebuilds this array with counts added, and configureTab reads it by
     * tab position, so its size sets the number of pages.
     */
    private var tabTitles = arrayOf("竞买中", "预展中", "已成交")

    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var adapter: ViewPagerFragmentBindingAdapter


    private fun setupViewPager() {
        fragments = ArrayList()
        // One fragment per title, with its position as its index, so fragment i always sits at
        // page i and onPageSelected can look it up by position.
        for (i in tabTitles.indices) {
            fragments.add(CardBuySpecialDealFragment.newInstance(i))
        }
        adapter = ViewPagerFragmentBindingAdapter(activity, fragments)
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.mViewPager.offscreenPageLimit = 2
        // Turns off ViewPager2 state saving, so after recreation the pages come from this
        // fragments list rather than from restored state.
        binding.mViewPager.isSaveEnabled = false
        binding.mViewPager.adapter = adapter
        // Jumps without animation to the tab read from the intent. This only works once the
        // adapter is set on the line above.
        binding.mViewPager.setCurrentItem(tabIndex, false)
    }

    private fun initListener() {
        // The mediator takes each tab's text from tabTitles through configureTab, so the titles
        // must be final before attach runs.
        TabLayoutMediator(binding.mTablayout, binding.mViewPager) { tab, position -> configureTab(activity, tab, position) }.attach()
        binding.mViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardBuySpecialListBinding {
        return ActivityCardBuySpecialListBinding.inflate(inflater)
    }

    override fun showToast(msg: String) {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun hideKeybord() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before the load so that setupViewPager, which runs later from showTabNum, opens on
        // this tab. It falls back to 0, the first tab.
        tabIndex = intent.getIntExtra("index_tab_key", 0)
        mPresenter?.loadSimple()
    }

    override fun showTabNum(tabNumBean: CardSpecialTabNumBean?) {
        if (tabNumBean == null) return

        val bidNum = StringUtils2.parseInt(tabNumBean.bidNum)
        val previewNum = StringUtils2.parseInt(tabNumBean.previewNum)

        // Only positive counts are shown, and the third title never gets one. Example: bidNum 3
        // and previewNum 0 give the first title "(3)" at its end and leave the second unchanged.
        val bidNumStr = if (bidNum > 0) "(${bidNum})" else ""
        val previewNumStr = if (previewNum > 0) "(${previewNum})" else ""

        tabTitles = arrayOf("${tabTitles[0]}${bidNumStr}", "${tabTitles[1]}${previewNumStr}", tabTitles[2])

        setupViewPager()
        initListener()
    }

    
    override fun initPresenter(): BasePresenter<*, *> = TabNumPresenter.newInstance()

    companion object {
        private fun configureTab(activity: CardBuySpecialListActivity, tab: TabLayout.Tab, index: Int) {
            tab.text = activity.tabTitles[index]
            // Disables long press and, on API 26 and above where tooltipText exists, clears the
            // tooltip, so long-pressing a tab shows no popup.
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
        }

    }

    override fun onDestroy() {
        // Unregistered so the pager no longer calls back into the destroyed activity.
        binding.mViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
            dialog = null
        }
        super.onDestroy()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps tabIndex in step with the shown page. Example: swiping to the second page sets
            // tabIndex to 1 and refreshes fragments[1], but only if that fragment is attached.
            tabIndex = position
            val fragments = fragments
            if (fragments.get(tabIndex) is CardBuySpecialDealFragment) {
                val fragment = fragments.get(tabIndex) as CardBuySpecialDealFragment
                if (fragment.isAdded) {
                    fragment.onRefreshData()
                }
            }
        }
    }

    private var dialog: Dialog? = null
}
