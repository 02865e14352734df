package com.ralmetro.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentMarketMainBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment

/**
 * 集市 main page: a bottom bar of home, categories (H5), publish and "My", each tab a child
 * fragment shown in mMarketMainMenuLayout. The market has no trade tab of its own (its orders,
 * bargains and follows are H5 pages reached from "My").
 */
class MarketMainFragment : BaseBindingCompatFragment<FragmentMarketMainBinding>() {

    private var currentIndex = 0

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketMainBinding {
        return FragmentMarketMainBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        currentIndex = savedInstanceState?.getInt("mCurrentIndex", 0) ?: 0
        binding.mCardTradeRB.visibility = View.GONE
        binding.mCardMainRG.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.mCardHomeRB -> showTab(0)
                R.id.mCardCategoryRB -> showTab(1)
                R.id.mCardPublishRB -> showTab(2)
                R.id.mCardUserRB -> showTab(3)
            }
        }
        binding.mBottomPublishBtn.setOnClickListener { binding.mCardPublishRB.isChecked = true }
        showTab(currentIndex)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("mCurrentIndex", currentIndex)
    }

    private fun createTab(index: Int): Fragment = when (index) {
        1 -> MarketsCategoryFragment.newInstance(CATEGORY_URL, 0)
        2 -> MarketPublishCategoryFragment.newInstance()
        3 -> MarketMyFragment.newInstance()
        else -> MarketsHomeFragment()
    }

    private fun showTab(index: Int) {
        currentIndex = index
        val tag = "market_tab_$index"
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: createTab(index)
        childFragmentManager.beginTransaction()
            .replace(R.id.mMarketMainMenuLayout, fragment, tag)
            .commitAllowingStateLoss()
    }

    companion object {
        private const val CATEGORY_URL = "https://h5.market.example/market/index.html#/pages/category/index"
    }
}
