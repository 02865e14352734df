/*
 * Shows one card special as three tabs of card lists, with a filter drawer and a share button in
 * the header. initView reads the special ID from the start() extra, places the filter fragment and
 * asks the presenter for the special's detail and its card list. When showSpecial receives the
 * detail, the pager and tab titles are built. Categories from responseCategorys are passed on to
 * the filter fragment. The single searchParams object is shared by every search: tab switches
 * reset its filter fields, and filter confirmations fill them.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syvazo.bean.CardSpecialBean
import com.syvazo.bean.params.CardSearchParamBean
import com.syvazo.mvp.ui.fragment.CardSpecialSearchListFragment
import com.syvazo.mvp.ui.fragment.MallFilterFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter
import com.online.module.bean.BHomeSearchParamsBean
import com.lansalix.www.R
import com.lansalix.www.bean.ShareDetailBean
import com.lansalix.www.databinding.ActivityCardBuySpecialDetailListBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.auction.presenter.CardSearchPresenter2
import app.card.mvp.CardQueryPresenter
import app.card.mvp.CardRecordApi
import app.card.mvp.CardSpecialListView
import app.util.ShareUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2

class CardBuySpecialDetailListActivity : BaseBindingMVPCompatActivity<ActivityCardBuySpecialDetailListBinding,CardQueryPresenter, CardRecordApi>() ,CardSpecialListView{
    /**
     * Lets anonymous listeners pass the activity as a Context, where `this` would mean the
     * listener object.
     */
    private val activity: CardBuySpecialDetailListActivity = this
    /**
     * 当前Tab
     */
    private var currentTab = 0

    /**
     * Tab order matters: index 1 sends isHot "1", and index 2 hides the filter button and never
     * shows a count.
     */
    private val tabTitles = arrayOf("全部", "精选", "介绍")

    /**
     * Holds one CardSpecialSearchListFragment per tab title, indexed by tab position. It is filled
     * only in setupViewPager.
     */
    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var stateAdapter: ViewPagerFragmentBindingAdapter
    /**
     * Set once in initView from the extra written by start(). It is then copied into searchParams.
     */
    private var specialId: String = ""
    /**
     * Stays null until showSpecial runs. The share button reads it null-safely through
     * getStrValue.
     */
    private var specialBean:CardSpecialBean? = null
    /**
     * The same instance is given to the fragments and the presenter. specialId is set once, isHot
     * follows the tab, and categoryIds and sorts come from the filter.
     */
    private var searchParams = CardSearchParamBean()
    /**
     * 切换fragment的回调
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        // Switching tabs discards any filter. categoryIds and sorts are cleared and pushed to the
        // newly shown fragment, then the list is requested again so isHot matches the tab. For
        // example, moving to tab 1 searches with isHot "1".
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentTab = position
            // INVISIBLE rather than GONE keeps the button's space, so the header does not shift on
            // the intro tab.
            binding.mHeaderLayout.otherBtn.visibility = if (currentTab == 2) View.INVISIBLE else View.VISIBLE
            if (fragments[currentTab] is CardSpecialSearchListFragment) {
                val fragment = fragments[currentTab] as CardSpecialSearchListFragment
                // applySearchParam is skipped when the fragment is not attached yet, but the list
                // request still goes out.
                if (fragment.isAdded) {
                    searchParams.categoryIds=""
                    searchParams.sorts=""
                    fragment.applySearchParam(searchParams)
                }
                requestSpecialList()
            }
        }
    }

    /**
     * Runs from showSpecial, because every fragment is created with specialBean.
     */
    private fun setupViewPager() {

        fragments = ArrayList()
        for (i in tabTitles.indices) {
            val fragment = CardSpecialSearchListFragment.newInstance(i, specialBean)
            // A count only updates the title when it comes from the current, non-intro tab, so
            // pages off screen cannot overwrite it. For example, count 12 on tab 0 gives "全部(12)".
            fragment.setRefreshClickListener(object : CardSpecialSearchListFragment.RefreshClickListener {
                override fun onCountChanged(count: Int, position: Int) {
                    if (position != 2 && position == currentTab) {
                        val tab = binding.mTablayout.getTabAt(position)
                        if (tab != null) {
                            tab.text = buildTabTitle(position, count)
                        }
                    }
                }
            })
            fragments.add(fragment)
        }
        stateAdapter = ViewPagerFragmentBindingAdapter(activity, fragments)
        // With three pages, a limit of 2 keeps every page alive next to the current one.
        binding.mViewPager.offscreenPageLimit = 2
        // The pager does not save or restore its own state; its pages are rebuilt when the special
        // detail arrives.
        binding.mViewPager.isSaveEnabled = false
        binding.mViewPager.adapter = stateAdapter
        // Jumps to currentTab with no scroll animation.
        binding.mViewPager.setCurrentItem(currentTab, false)
    }

    /**
     * The first titles use the counts from the special detail. Later changes come through each
     * fragment's onCountChanged.
     */
    private fun setupTabLayout(totalNum: Int, hotNum: Int) {
        TabLayoutMediator(binding.mTablayout, binding.mViewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                when (position) {
                    0 -> tab.text = buildTabTitle(position, totalNum)
                    1 -> tab.text = buildTabTitle(position, hotNum)
                    else -> tab.text = tabTitles[position]
                }
                // Turning off long-click and clearing the tooltip (an API 26+ property, hence the
                // version check) stops a popup from appearing on long press.
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
            }
        }).attach()
        binding.mViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * isHot is "1" only on tab 1 and empty otherwise.
     */
    private fun requestSpecialList() {
        searchParams.isHot=if (currentTab ==1) "1" else ""
        mPresenter?.searchCard(searchParams)
    }

    private var filterFragment: MallFilterFragment? =null

    /**
     * The unchecked cast does not check the list's elements here. Nothing happens if the filter
     * fragment is null.
     */
    fun updateCategories(categoryGroup: MutableList<*>?){

        filterFragment?.refreshFilters(categoryGroup as List<com.online.module.bean.BHomeSearchFilterBean>?,null,false)
    }

    companion object{

        /**
         * Android needs FLAG_ACTIVITY_NEW_TASK when a non-Activity context starts an activity. The
         * extra key must match the one read in initView.
         */
        fun start(context: Context,id:String){
            val intent= Intent(context,CardBuySpecialDetailListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("CARD_BUY_SPECIAL_ID_KEY",id)
            context.startActivity(intent)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardBuySpecialDetailListBinding = ActivityCardBuySpecialDetailListBinding.inflate(inflater)

    override fun initPresenter(): BasePresenter<*, *> = CardSearchPresenter2.newInstance()

    /**
     * The ID is read first because both the search params and the detail request need it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        specialId = StringUtils2.getStrValue(intent.getStringExtra("CARD_BUY_SPECIAL_ID_KEY"))
        searchParams.specialId=specialId

        // 初始化筛选Fragment
        filterFragment = MallFilterFragment.newInstance()
        // 使用 FragmentManager 替换筛选 Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.mSpecialFilterFramelayout, filterFragment!!)
            .commit()

        // The detail response goes to showSpecial, which builds the tabs.
        mPresenter?.searchCardByKey(specialId)
        mPresenter?.searchCard(searchParams)
        requestSpecialList()

        // Left-aligns the title and hides the second left button.
        binding.mHeaderLayout.centerView.gravity=Gravity.START or Gravity.CENTER_VERTICAL
        binding.mHeaderLayout.leftSecondBtn.visibility=View.GONE

        binding.mHeaderLayout.rightSecondBtn.setTextColor(Color.WHITE)
        binding.mHeaderLayout.rightSecondBtn.gravity=Gravity.CENTER_VERTICAL
        // The 5dp left and 10dp right padding is converted to pixels for this screen's density.
        binding.mHeaderLayout.rightSecondBtn.setPadding(ScreenUtils.dp2px(activity, 5f), 0, ScreenUtils.dp2px(activity, 10f), 0)

        // 筛选按钮点击事件
        binding.mHeaderLayout.otherBtn.setOnClickListener {
            binding.mHeaderLayout.otherBtn.isFocusable = true
            binding.mHeaderLayout.otherBtn.isFocusableInTouchMode = true
            binding.mHeaderLayout.otherBtn.requestFocus()
            // Opens the drawer whose layout gravity is the right edge.
            binding.mDrawerLayout.openDrawer(Gravity.RIGHT)

        }
        // Fields of specialBean that are missing pass through getStrValue before they go into the
        // share payload.
        binding.mHeaderLayout.rightSecondBtn.setOnClickListener {
            val shareDetailBean = ShareDetailBean()
            shareDetailBean.id=StringUtils2.getStrValue(specialBean?.id)
            shareDetailBean.title=StringUtils2.getStrValue(specialBean?.specialName)
            shareDetailBean.imageUrl=StringUtils2.getStrValue(specialBean?.bannerPicUrl)
            shareDetailBean.shareType= "CALL_SINGLE_SPECIAL"
            ShareUtils.getInstance().init(activity,shareDetailBean)
            ShareUtils.getInstance().showShareDialog(activity)
        }
        filterFragment!!.setOnFilterConfirmListener(object : MallFilterFragment.OnFilterConfirmListener {
            override fun onConfirm(params: BHomeSearchParamsBean, isReset:Boolean) {
                // categoriesStr from the filter replaces any earlier category selection.
                searchParams.categoryIds=params.categoriesStr

                val order = StringUtils2.getStrValue(params.order)
                // Sorts carries only a price order; any other order clears it. For example, order
                // "price" with orderBy "desc" gives "price-desc".
                searchParams.sorts = if (order.equals("price")) "$order-${StringUtils2.getStrValue(params.orderBy)}" else ""

                // Unlike a tab switch, confirming only passes the params to the current fragment
                // and does not call requestSpecialList.
                if (fragments[currentTab] is CardSpecialSearchListFragment) {
                    val fragment = fragments[currentTab] as CardSpecialSearchListFragment
                    if (fragment.isAdded) {
                        fragment.applySearchParam(searchParams)
                    }
                    binding.mDrawerLayout.closeDrawers()
                }
            }
        })
    }


    /**
     * A count of zero or less leaves the plain title. For example, position 1 with count 5 gives
     * "精选(5)".
     */
    private fun buildTabTitle(position: Int, count: Int): String {
        return if (count > 0) "${tabTitles[position]}($count)" else tabTitles[position]
    }

    /**
     * A null detail is ignored, so the pager stays unbuilt. The counts are parsed with getIntValue
     * and then forced non-null.
     */
    override fun showSpecial(cardSpecialDetailBean: CardSpecialBean?) {
        if (cardSpecialDetailBean == null) return
        specialBean=cardSpecialDetailBean
        binding.mHeaderLayout.setCenterTitle(StringUtils2.getStrValue(specialBean?.specialName))
        val totalNum = StringUtils2.getIntValue(cardSpecialDetailBean.totalNum)
        val hotNum = StringUtils2.getIntValue(cardSpecialDetailBean.hotNum)
        setupViewPager()
        // The pager must have its adapter first, because TabLayoutMediator.attach throws when
        // ViewPager2 has none.
        setupTabLayout(totalNum!!, hotNum!!)
    }
    /**
     * Forwards the presenter's category list to the filter drawer.
     */
    override fun responseCategorys(categorys: MutableList<*>?) {
        updateCategories(categorys)
    }

    /**
     * These view callbacks do nothing, so progress, toast and keyboard requests from the presenter
     * show nothing on this screen.
     */
    override fun showProgressDialog(waitMsg: String) {

    }

    override fun showToast(msg: String) {

    }

    override fun hideProgressDialog() {

    }

    override fun hideKeybord() {

    }

    override fun onDestroy() {
        // Removes the callback before teardown so the pager no longer holds the listener and,
        // through it, this activity.
        binding.mViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

}
