package com.ralmetro.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentMarketMainBinding
import com.lansalix.www.ui.MainActivity
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment
import onekeylogin.OneKeyLoginHelper

/**
 * 集市 main page: a bottom bar of home, categories (H5), publish and "My", each tab a child
 * fragment shown in mMarketMainMenuLayout, indexed as MainActivity.startMainTab(1, index) names
 * them (0 home, 1 categories, 2 publish, 4 my). The market has no trade tab of its own (its orders,
 * bargains and follows are H5 pages reached from "My"); tvHunt leads back to the auction tabs.
 */
class MarketMainFragment : BaseBindingCompatFragment<FragmentMarketMainBinding>() {

    private var currentIndex = 0
    private var waitingForLogin = false

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketMainBinding {
        return FragmentMarketMainBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        currentIndex = savedInstanceState?.getInt("mCurrentIndex") ?: arguments?.getInt("default_index") ?: 0
        binding.mCardTradeRB.visibility = View.GONE
        binding.mCardMainRG.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.mCardHomeRB -> showTab(0)
                R.id.mCardCategoryRB -> showTab(1)
                R.id.mCardPublishRB -> showTab(2)
                R.id.mCardUserRB -> if (BaseApplication.isLogin) showTab(4) else {
                    // "My" waits for a login, as the account tab and the card area's user tab do: a
                    // guest's user center and identity check are answered unauthorized.
                    waitingForLogin = true
                    OneKeyLoginHelper.resetAuthTheme(requireActivity())
                }
            }
        }
        binding.mBottomPublishBtn.setOnClickListener { binding.mCardPublishRB.isChecked = true }
        binding.tvHunt.setOnClickListener { MainActivity.startMainTab(requireContext(), MainActivity.MODE_AUCTION, MainActivity.TAB_HUNT) }
        selectTab(currentIndex)
    }

    /** Checks the tab's button (the bar's children are in index order) and shows the tab. */
    fun selectTab(index: Int) {
        val button = binding.mCardMainRG.getChildAt(index) as RadioButton
        if (button.isChecked) showTab(index) else button.isChecked = true
    }

    /** Back from the sign-in screen: "My" once signed in, else the tab shown before. */
    override fun onResume() {
        super.onResume()
        if (waitingForLogin) {
            waitingForLogin = false
            selectTab(if (BaseApplication.isLogin) 4 else currentIndex)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("mCurrentIndex", currentIndex)
    }

    private fun createTab(index: Int): Fragment = when (index) {
        1 -> MarketsCategoryFragment.newInstance(CATEGORY_URL, 0)
        2 -> MarketPublishCategoryFragment.newInstance()
        4 -> MarketMyFragment.newInstance()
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

        /** The market opened on the tab of this index. */
        @JvmStatic
        fun newInstance(index: Int) = MarketMainFragment().apply {
            arguments = Bundle().apply { putInt("default_index", index) }
        }
    }
}
