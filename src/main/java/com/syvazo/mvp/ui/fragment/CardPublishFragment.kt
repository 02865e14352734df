/*
 * Hosts three list pages in a `ViewPager2` with matching tabs: the buy list, then two special-list
 * pages created with 0 and 1. `TabLayoutMediator` links the tabs to the pages and labels each tab
 * from `tabTitles` by position. A page-change callback records the selected page in `currentPage`,
 * and that callback is unregistered when the view is destroyed.
 */
package com.syvazo.mvp.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter
import com.lansalix.www.databinding.FragmentCardPublishBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment

class CardPublishFragment : BaseBindingCompatFragment<FragmentCardPublishBinding>() {


    companion object {
        fun newInstance() = CardPublishFragment()
    }

    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var pagerAdapter: ViewPagerFragmentBindingAdapter


    /**
     * The indexes must line up with the page order in `initView`, because `configureTab` reads
     * this array by page position.
     */
    private var tabTitles = arrayOf("一口价", "进行中的专场", "已成交专场")

    /**
     * Updated on every page selection and applied when the view is rebuilt. The pager's own state
     * saving is turned off, so this field is what sets the starting page.
     */
    private var currentPage = 0
    /*ViewPager监听*/
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            //select page changed...
            setCurrentPage(this@CardPublishFragment, position)
        }
    }

    /**
     * Turns off long-press on each tab. On API 26 and above, where tooltips exist, it also removes
     * the tooltip.
     */
    private fun configureTab(fragment: CardPublishFragment, tab: TabLayout.Tab, position: Int) {
        tab.setText(fragment.tabTitles[position])
        tab.view.setLongClickable(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = null
        }
    }

    private fun setCurrentPage(fragment: CardPublishFragment, page: Int) {
        fragment.currentPage = page
    }

    private fun initListener() {
        TabLayoutMediator(binding.mTablayout, binding.mViewPager) { tab, position -> configureTab(this, tab, position) }.attach()
        //滑动监听
        binding.mViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardPublishBinding {
        return FragmentCardPublishBinding.inflate(inflater)
    }


    /**
     * The adapter has to be set before `setCurrentItem` and before `initListener`, because
     * `TabLayoutMediator.attach` fails when the pager has no adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        fragments = ArrayList()
        fragments.add(CardPublishBuyFragment.newInstance())
        fragments.add(CardPublishSpecialListFragment.newInstance(0))
        fragments.add(CardPublishSpecialListFragment.newInstance(1))
        pagerAdapter = ViewPagerFragmentBindingAdapter(this, fragments)
        binding.mViewPager.setSaveEnabled(false)
        binding.mViewPager.adapter = pagerAdapter
        binding.mViewPager.setCurrentItem(currentPage, false)
        initListener()
    }

    /**
     * Uses the nullable binding so teardown still works if the view was never fully bound.
     */
    override fun onDestroyView() {
        bindingOrNull?.mViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

}
