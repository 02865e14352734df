/*
 * Hosts the trade screen, which takes one of two forms. Logged-in users get a tab bar and a pager
 * holding an offer-list child and a follow-list child, together with a sort button and popup.
 * Visitors get a tourist fragment in its own container. initUI builds the sort popup first, picks
 * the layout from BaseApplication.isLogin and then wires the listeners, and onResume rebuilds the
 * layout when the login state has changed since. Each child fragment owns its own sort index: this
 * fragment reads it on tab selection or popup open to sync the button label and the popup check,
 * and writes it back when an item is picked. The children also report counts through callbacks
 * that rewrite the tab titles.
 */
package com.syvazo.mvp.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lxj.xpopup.core.BasePopupView
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardTradeBinding
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.popupwindow.TradePopupWindow
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout.Tab
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout.ViewPagerOnTabSelectedListener
import app.card.mvp.CardBaseApi
import app.card.mvp.CardEmptyPresenter
import app.auction.presenter.PlainPresenter
import app.util2.StringUtils2
import popup.ActionSheetDialog
import adapter.pager.TitledFragmentAdapter
import popup.callback.PopupCallback
import app.rx.RxViewClicks
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.syvazo.mvp.ui.fragment.CardTradeUserFragment as OfferListFragment
import com.syvazo.mvp.ui.fragment.CardTradeFollowFragment as FollowListFragment
import com.syvazo.mvp.ui.fragment.CardTradeTouristFragment as TouristFragment

class CardTradeFragment :
    BaseBindingMVPCompatFragment<FragmentCardTradeBinding, CardEmptyPresenter, CardBaseApi>() {

    companion object {
        fun newInstance() = CardTradeFragment()
    }

    /**
     * Set only by initTouristLayout, so it stays uninitialised for a user who was logged in from
     * the start.
     */
    private lateinit var touristFragment: TouristFragment
    /**
     * Created in initUI before initlistener runs, because initlistener dereferences it with !!.
     */
    private var sortPopupWindow: TradePopupWindow? = null
    /**
     * Wraps sortPopupWindow, and its show and dismiss callbacks rotate the sort arrow.
     */
    private var sortPopup: BasePopupView? = null
    private var pagerAdapter: TitledFragmentAdapter? = null
    /**
     * Null until initTabLayout runs, and stays null for visitors, so lookups by currentTab yield
     * null and the sort and refresh handlers exit early.
     */
    private var fragments: MutableList<Fragment>? = null
    private val tabTitles: Array<String> = arrayOf("出价", "关注")
    /**
     * Position of the selected tab, updated in onTabSelected and used to find the child fragment
     * for sorting and refreshing.
     */
    private var currentTab: Int = 0
    /**
     * Read in initUI from "card_trade_default_tab_btn" with a default of 0, then selected at the
     * end of initTabLayout.
     */
    private var defaultTab = 0
    /**
     * The login state the current layout was built for; onResume compares it with the live value.
     */
    private var loggedIn = false


    /**
     * The tab bar and pager are always shown opposite to the tourist container, so only one form
     * is visible at a time.
     */
    private fun hiddenOrShowTabLayoutView(isShow: Boolean) {
        binding.mTradeTabsLayout.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.mBtradeViewPager.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.mTouristMainLayout.visibility = if (!isShow) View.VISIBLE else View.INVISIBLE
    }

    private fun initTabLayout() {
        hiddenOrShowTabLayoutView(true)

        // Builds a new list and new children on each call, so a rebuild from onResume replaces the
        // earlier pager content.
        fragments = mutableListOf()
        val offerFragment: OfferListFragment = OfferListFragment.newInstance()
        // The child reports a count here; updateOfferTabBadge writes it into the first tab's
        // title.
        offerFragment.setCallback { unreadMsgCount ->
            updateOfferTabBadge(unreadMsgCount)
        }

        val followFragment: FollowListFragment = FollowListFragment.newInstance()
        followFragment.setListener { subscribeMsgCount ->
            updateFollowTabBadge(subscribeMsgCount)
        }

        fragments!!.add(offerFragment)
        fragments!!.add(followFragment)
        // The fragments are added in the same order as tabTitles, so position 0 is the offer list
        // and position 1 is the follow list.
        pagerAdapter = TitledFragmentAdapter(childFragmentManager, fragments, tabTitles)
        binding.mBtradeViewPager.adapter = pagerAdapter

        binding.mBtradeTableLayout.setupWithViewPager(binding.mBtradeViewPager)
        // The resources lookup needs the fragment to be attached, so the indicator width is set
        // only when isAdded.
        if (isAdded) {
            binding.mBtradeTableLayout.setSelectedTabIndicatorWidth(
                resources.getDimension(CommonR.dimen.qb_px_30).toInt()
            )
        }
        binding.mBtradeTableLayout.addOnTabSelectedListener(object :
            ViewPagerOnTabSelectedListener(binding.mBtradeViewPager) {
            override fun onTabReselected(tab: Tab) {}

            override fun onTabSelected(tab: Tab) {
                currentTab = tab.getPosition()
                val currentFragment = fragments?.get(currentTab)
                val orderByTypeIndex: Int

                // A child not yet added cannot report its sort index, so the button falls back to
                // the label for index 0.
                if (currentFragment == null || !currentFragment.isAdded) {
                    setTradeSortBtnValue(0)
                    return
                }

                when (currentFragment) {
                    is OfferListFragment -> {
                        // For example, a follow child with filter index 2 makes
                        // setTradeSortBtnValue show "价格低的".
                        orderByTypeIndex = currentFragment.orderByType
                        currentFragment.setFocusableView()
                    }
                    is FollowListFragment -> {
                        orderByTypeIndex = currentFragment.getFilterIndex()
                        currentFragment.setFocusableView()
                    }
                    else -> orderByTypeIndex = 0
                }

                setTradeSortBtnValue(orderByTypeIndex)
            }

            override fun onTabUnselected(tab: Tab) {}

        }
        )
        // 初始进入数据渲染选中触发
        binding.mBtradeTableLayout.getTabAt(defaultTab)?.select()
    }

    private fun initTouristLayout() {
        hiddenOrShowTabLayoutView(false)
        // replace swaps out anything already in the container, and commitAllowingStateLoss commits
        // even if the state has already been saved.
        touristFragment = TouristFragment()
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.mTouristMainLayout,
            touristFragment
        ).commitAllowingStateLoss()
    }

    private fun initlistener() {
        // Subscribes once per initUI call; each click tries to open the sort popup.
        RxViewClicks.clicks(binding.mTradeSortLayout).subscribe {
            toggleSortPopup(it)
        }

        // The popup reports the picked position, which onSortItemSelected applies to the current
        // child.
        sortPopupWindow!!.setClickListener {
            onSortItemSelected(it)
        }
    }

    private fun updateOfferTabBadge(count: Int) {
        // For example, a count of 3 gives the title "出价(3)", while a count of 0 restores the plain
        // title.
        if (StringUtils2.getIntValue(count).toInt() > 0) {
            binding.mBtradeTableLayout.getTabAt(0)?.let {
                it.setText("出价($count)")
            }
        } else {
            binding.mBtradeTableLayout.getTabAt(0)?.let {
                it.setText("出价")
            }
        }
    }

    private fun updateFollowTabBadge(count: Int) {
        // Same rule as the offer badge, but applied to the tab at position 1.
        if (StringUtils2.getIntValue(count).toInt() > 0) {
            binding.mBtradeTableLayout.getTabAt(1)?.let {
                it.setText("关注($count)")
            }
        } else {
            binding.mBtradeTableLayout.getTabAt(1)?.let {
                it.setText("关注")
            }
        }
    }

    private fun setTradeSortBtnValue(position: Int) {
        // Returns early, without relabeling, when the button's text is null.
        if (binding.mTradeSortBtn.text == null) {
            return
        }
        // Indices 0 to 2 map to the three sort labels, and any other value falls back to the index
        // 0 label.
        when (position) {
            0 -> binding.mTradeSortBtn.setText("结标时间")
            1 -> binding.mTradeSortBtn.setText("价格高的")
            2 -> binding.mTradeSortBtn.setText("价格低的")
            else -> binding.mTradeSortBtn.setText("结标时间")
        }
    }

    private fun toggleSortPopup(unit: Unit) {
        // Opens only when the popup exists and is hidden, so a click while it is showing does
        // nothing here.
        if (sortPopup != null && !sortPopup!!.isShow) {
            val currentFragment = fragments?.get(currentTab)
            val orderByTypeIndex: Int

            if (currentFragment == null || !currentFragment.isAdded) {
                return
            }

            when (currentFragment) {
                is OfferListFragment -> {
                    orderByTypeIndex = currentFragment.orderByType
                }
                is FollowListFragment -> {
                    orderByTypeIndex =
                        currentFragment.getFilterIndex()
                }
                else -> orderByTypeIndex = 0
            }
            // The check mark is set from the current child's sort index before showing, so the
            // popup matches that tab.
            sortPopupWindow!!.checkSortItem(orderByTypeIndex)
            sortPopup!!.show()
        }
    }

    /**
     * Writes the picked index into the current child, as a property for the offer list and through
     * a setter for the follow list, and then relabels the button and closes the popup.
     */
    private fun onSortItemSelected(position: Int) {
        val currentFragment = fragments?.get(currentTab)
        if (currentFragment == null || !currentFragment.isAdded) {
            return
        }

        when (currentFragment) {
            is OfferListFragment -> {
                currentFragment.orderByType = position
            }
            is FollowListFragment -> {
                currentFragment.setOrderByType(position)
            }
        }

        setTradeSortBtnValue(position)
        if (sortPopup != null && sortPopup!!.isShow) {
            sortPopup!!.dismiss()
        }
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return PlainPresenter.create()
    }

    fun initUI(savedInstanceState: Bundle?) {
        // Invoked only when onClickHiddenTabLayoutView is set; it is also invoked each time the
        // fragment becomes visible again.
        onClickHiddenTabLayoutView?.hiddenTabLayoutView()
        binding.mTitleLayoutView.setBackVisible(false)

        if (arguments != null) {
            defaultTab =
                requireArguments().getInt("card_trade_default_tab_btn", 0)
        }

        // The popup is built before the layout choice and initlistener, since both the tab
        // handlers and initlistener rely on it.
        sortPopupWindow = TradePopupWindow(requireActivity())
        // Anchored at the sort arrow and shifted up by a negative qb_px_16 offset, with no shadow
        // background.
        sortPopup = ActionSheetDialog.PopupBuilder(activity)
            .offsetY(-resources.getDimension(CommonR.dimen.qb_px_16).toInt())
            .hasShadowBg(false)
            .atView(binding.mTradeSortIv)
            .setPopupCallback(object : PopupCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    // The arrow rotates back from 180 to 0 degrees over 200 ms on dismiss, the
                    // reverse of the onShow animation.
                    ObjectAnimator.ofFloat(binding.mTradeSortIv, "rotation", 180f, 0f)
                        .setDuration(200).start()
                }

                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    ObjectAnimator.ofFloat(binding.mTradeSortIv, "rotation", 0f, 180f)
                        .setDuration(200).start()
                }
            }).asCustom(sortPopupWindow)
        // The value is cached in loggedIn so that onResume can spot a change.
        loggedIn = BaseApplication.isLogin
        if (loggedIn) {
            initTabLayout()
        } else {
            initTouristLayout()
        }
        initlistener()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUI(savedInstanceState)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardTradeBinding {
        return FragmentCardTradeBinding.inflate(inflater, container, false)
    }

    /**
     * On becoming visible the current child reloads: the offer list through onRefreshAllData and
     * the follow list through onRefreshData.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            onClickHiddenTabLayoutView?.hiddenTabLayoutView()
            val currentFragment = if (currentTab >= 0) fragments?.get(currentTab) else null
            if (currentFragment == null || !currentFragment.isAdded) {
                return
            }

            when (currentFragment) {
                is OfferListFragment -> {
                    currentFragment.onRefreshAllData()
                }
                is FollowListFragment -> {
                    currentFragment.onRefreshData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The layout is rebuilt only when the live login state differs from the cached one, and
        // the cache is then brought up to date.
        val isLogin = BaseApplication.isLogin
        if (loggedIn != isLogin) {
            if (isLogin) {
                initTabLayout()
            } else {
                initTouristLayout()
            }
            loggedIn = BaseApplication.isLogin
        }
    }

}
