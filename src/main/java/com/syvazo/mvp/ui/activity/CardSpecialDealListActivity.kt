/*
 * Shows the deal list for one auction special, split into three tabs. initView reads the special
 * id and starting tab from the intent and asks the presenter to load it. showSpecialDetail fills
 * the title and status, relabels the tabs with counts, and only then builds the ViewPager2 pages,
 * the help popup and the tab listeners. The page callback keeps tabIndex in step with the selected
 * page and refreshes that page's fragment. onDestroy unregisters the callback and dismisses any
 * open popups.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.syvazo.bean.CardSpecialBean
import com.syvazo.bean.CardSpecialDetailBean
import com.syvazo.mvp.ui.customview.CardSpecialPopupWindow
import com.syvazo.mvp.ui.fragment.CardSpecialDealFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lansalix.www.databinding.ActivityCardSpecialDealListBinding
import com.lansalix.ylxcommonlib.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity

import app.card.mvp.CardSpecialDetailView
import app.card.mvp.CardStatementApi
import app.card.mvp.CardStatementPresenter

import app.auction.presenter.SpecialDetailPresenter

import app.util2.ScreenUtils
import app.util2.StringUtils2

import app.dialog3.DateRangeDialog
import com.lxj.xpopup.XPopup

class CardSpecialDealListActivity : BaseBindingMVPCompatActivity<ActivityCardSpecialDealListBinding,
        CardStatementPresenter, CardStatementApi>(), CardSpecialDetailView {
    /**
     * One title per tab, and their count sets how many fragments setupViewPager builds.
     * showSpecialDetail replaces them with counted labels, such as "全部(12)", before the mediator
     * reads them.
     */
    private var tabTitles: Array<String> = arrayOf("全部", "已成交", "流拍")
    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var stateAdapter : ViewPagerFragmentBindingAdapter
    private var special: CardSpecialBean? = null
    private lateinit var popupWindow : CardSpecialPopupWindow
    private var helpPopup : BasePopupView? = null
    private var specialId : String = ""
    private var loadingDialog : DateRangeDialog ? = null
    private val self : CardSpecialDealListActivity = this
    private var tabIndex = 0

    /**
     * Builds one fragment per title, so index 0, 1 or 2 is both the fragment's filter index and
     * its position in fragments and in the pager. It runs from showSpecialDetail, so special is
     * already set when the popup is built.
     */
    private fun setupViewPager(mSpecialId : String) {
        fragments = ArrayList()
        tabTitles.forEachIndexed { index, _ ->
            fragments.add(CardSpecialDealFragment.newInstance(index, StringUtils2.getStrValue(mSpecialId)))
        }
        stateAdapter = ViewPagerFragmentBindingAdapter(self, fragments)

        // With only three pages, a limit of two neighbours on each side keeps every page alive.
        // Switching tabs therefore reuses fragments instead of recreating them.
        binding.mViewPager.offscreenPageLimit = 2

        binding.mViewPager.isSaveEnabled = false
        binding.mViewPager.adapter =  stateAdapter

        // Opens on the tab taken from the intent, without animation.
        binding.mViewPager.setCurrentItem(tabIndex,false)

        popupWindow  = CardSpecialPopupWindow(self,special)
        // Anchors the popup at the help button. The negative Y offset lifts it above the anchor's
        // default spot.
        helpPopup = XPopup.Builder(self)
            .offsetX(resources.getDimension(R.dimen.qb_px_5).toInt())
            .offsetY(-resources.getDimension(R.dimen.qb_px_13).toInt())
            .atView(binding.mHelpBtn)
            .asCustom(popupWindow)
    }

    // 创建TabLayout对应的ViewPager的滑动监听
    private val pageChangeCallback =
        object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
                // The cast holds because setupViewPager fills the list only with
                // CardSpecialDealFragment. The isAdded check skips a fragment that is not yet
                // attached to the activity.
                val  fragment = fragments[tabIndex] as CardSpecialDealFragment
                if(fragment.isAdded)
                    fragment.onRefreshData()
            }
        }

    private fun initListener() {
        binding.mBackBtn.setOnClickListener {
            finish()
        }
        // 帮助 shows the special's popup (name, status, ship-from place), built beside it once the special has loaded.
        binding.mHelpBtn.setOnClickListener { helpPopup?.show() }
        // The mediator reads tabTitles at attach time, so it must be built after showSpecialDetail
        // has put the counts into the titles.
        val mediator =  TabLayoutMediator( binding.mTablayout ,binding.mViewPager) { tab, position ->
            tab.text = tabTitles[position]
            tab.view.isLongClickable = false // 用来屏蔽长按有提示
            // tooltipText exists only from API 26, so the guard avoids calling it on older
            // devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
        }
        mediator.attach()
        binding.mViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * A null result leaves the screen unchanged, and the pager is never built.
     */
    override fun showSpecialDetail(cardSpecialDetailBean : CardSpecialDetailBean?) {
        if(cardSpecialDetailBean == null)
            return
        special = cardSpecialDetailBean.specials
        binding.mSpecialTitleTxt.text = StringUtils2.getStrValue(special?.specialName)
        // Any status other than 0 to 3 falls through to the last label.
        val statusStr = when(StringUtils2.getIntValue(special?.status)) {
            0 -> "专场筹备中"
            1 -> "预展审核中"
            2 -> "专场预展中"
            3 -> "专场竞拍中"
            else -> "专场已成交"
        }
        binding.mStatusValueTxt.text = statusStr
        // For totals 12, 8 and 4, the tabs read 全部(12), 已成交(8) and 流拍(4).
        val num= cardSpecialDetailBean.specialsNum
        tabTitles = arrayOf("全部(${StringUtils2.getIntValue(num.totalNum)})",
            "已成交(${StringUtils2.getIntValue(num.endNum)})",
            "流拍(${StringUtils2.getIntValue(num.overNum)})")
        setupViewPager(StringUtils2.getStrValue(special?.id))
        initListener()
    }


    override fun initBinding(inflater : LayoutInflater): ActivityCardSpecialDealListBinding {
        return ActivityCardSpecialDealListBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return SpecialDetailPresenter.newInstance()
    }

    override fun initView(savedInstanceState : Bundle?) {
        ScreenUtils.setImmersiveToolbar(binding.mTitleToolbar,this)
        val statuBarH = ScreenUtils.getStatusBarHeight(this)
        val lp = binding.mTitleToolbar.layoutParams
        lp.height=(statuBarH+resources.getDimension(R.dimen.qb_px_50)).toInt()
        binding.mTitleToolbar.layoutParams = lp
        binding.mSpecialTitleTxt.text = StringUtils2.getStrValue(special?.specialName)

        // start() never puts this extra, so pages opened through it begin on tab 0.
        tabIndex = intent.getIntExtra("index_tab_key",0)
        specialId =   StringUtils2.getStrValue(intent.getStringExtra("CARD_SPECIAL_OBJECT_KEY"))
        // The pager and tabs are not built here. They wait for showSpecialDetail.
        mPresenter?.loadStatement(specialId)
    }

    /**
     * This override and the next three are empty, so progress, toast and keyboard requests do
     * nothing on this screen.
     */
    override fun showProgressDialog(waitMsg: String) {

    }

    override fun hideProgressDialog() {
    }

    override fun showToast(msg: String) {

    }

    override fun hideKeybord() {

    }
    override fun onDestroy() {
        // Unregisters before super.onDestroy so the callback cannot touch fragments after
        // teardown.
        binding.mViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        helpPopup?.run {
            if(isShow) {
                dismiss()
            }
            // Inside run, this is the popup, so the label is needed to clear the activity's field.
            this@CardSpecialDealListActivity.helpPopup = null
        }

        loadingDialog?.run {
            if(isShowing) {
                dismiss()
            }
            loadingDialog = null
        }
        super.onDestroy()
    }

    companion object {
        fun start(context : Context, specialId: String) {
            val intent = Intent(context, CardSpecialDealListActivity::class.java)
            // Starting an activity from a non-Activity context needs NEW_TASK, or the system
            // refuses the start.
            if(context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("CARD_SPECIAL_OBJECT_KEY", specialId)
            context.startActivity(intent)
        }
    }
}
