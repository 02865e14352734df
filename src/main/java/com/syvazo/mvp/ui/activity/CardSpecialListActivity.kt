/*
 * Shows one collection special: a toolbar with its name and status, six status tabs over
 * ViewPager2 pages that each hold a CardSpecialListFragment, and a bottom button bar whose buttons
 * depend on the special's status and type. The special arrives as an intent extra, and initView
 * builds the pages, fills the header, asks the presenter for the list and then wires the
 * listeners. Presenter callbacks, the create and edit screens' results and the date dialog all
 * change specialBean and then re-run updateViews, often followed by a refresh of every fragment.
 * specialStatus and tabIndex are cached here so that click handlers and page changes read the same
 * state updateViews last drew.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2

import com.syvazo.bean.CardSpecialBean
import com.syvazo.bean.CardSpecialDetailBean
import com.syvazo.mvp.ui.fragment.CardSpecialListFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter
import com.lansalix.www.databinding.ActivityCardSpecialListBinding
import com.lansalix.ylxcommonlib.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity

import app.auction.presenter.SpecialPresenter
import app.card.mvp.CardSpecialDetailPage
import app.card.mvp.CardSpecialDetailPresenter
import app.card.mvp.CardTransferApi
import app.dialog3.DateRangeDialog
import app.util2.LogUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2
import app.util2.ToastUtils

/**
 * 收藏专场更多列表页面
 */
class CardSpecialListActivity : BaseBindingMVPCompatActivity<ActivityCardSpecialListBinding,
        CardSpecialDetailPresenter, CardTransferApi>(), CardSpecialDetailPage {
    /**
     * Needed where `this` means something else, as inside specialBean?.run in the create button
     * handler, where `this` is the bean.
     */
    private val self = this@CardSpecialListActivity

    /**
     * The number of titles sets how many fragments are built, and each title's index is passed to
     * its fragment as the tab position.
     */
    private val tabTitles = arrayOf("全部", "审核中", "预展中", "竞买中", "已成交", "流拍")

    private lateinit var mFragments: ArrayList<BaseBindingCompatFragment<*>>

    private lateinit var mStateAdapter: ViewPagerFragmentBindingAdapter

    private var specialBean: CardSpecialBean? = null

    private var bidDialog: DateRangeDialog? = null

    /**
     * Set from the intent extra and then by the page callback; updateViews hides the whole button
     * bar whenever it is above 0.
     */
    private var tabIndex = 0

    /**
     * Written by updateViews and read by the apply button: 0 opens the date dialog, 1 calls
     * loadSpecialDetail, and any other value does nothing.
     */
    private var specialStatus = 0

    override fun initBinding(inflater: LayoutInflater): ActivityCardSpecialListBinding {
        return ActivityCardSpecialListBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return SpecialPresenter.newInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtils.setToolbarPadding(binding.mTitleToolbar, this)
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val lp = binding.mTitleToolbar.layoutParams
        val titleHeight = resources.getDimension(R.dimen.qb_px_50)
        // The toolbar grows by the status bar height, e.g. a 24 px status bar plus the 50 px
        // dimension gives 74 px.
        lp.height = (statusBarHeight + titleHeight).toInt()
        binding.mTitleToolbar.layoutParams = lp

        // Falls back to the first tab when the caller set no index.
        tabIndex = intent.getIntExtra("index_tab_key", 0)

        specialBean = intent.getSerializableExtra("CARD_SPECIAL_OBJECT_KEY") as CardSpecialBean?

        setupViewPager()
        // Runs before the presenter request, so the header and buttons show the passed-in bean at
        // once.
        updateViews()

        val specialId = StringUtils2.getStrValue(specialBean?.id)
        mPresenter?.loadSpecialList(specialId)

        initListener()
    }

    private fun setupViewPager() {
        mFragments = ArrayList()
        for (index in tabTitles.indices) {
            val tabFrag = CardSpecialListFragment.newInstance(index, specialBean)
            // The callback reads specialBean when it fires, so it uses whichever bean has replaced
            // the original by then.
            tabFrag.setRefreshInterface {
                val presenter = mPresenter
                if (presenter != null) {
                    val sId = StringUtils2.getStrValue(specialBean?.id)
                    presenter.loadSpecialList(sId)
                }
            }
            mFragments.add(tabFrag)
        }
        mStateAdapter = ViewPagerFragmentBindingAdapter(self, mFragments)

        // With six pages, keeping up to 5 on each side of the current one means every page stays
        // created once built.
        binding.mViewPager.offscreenPageLimit = 5
        // ViewPager2 does not save or restore its own state, so the page is always set from
        // tabIndex.
        binding.mViewPager.isSaveEnabled = false
        binding.mViewPager.adapter = mStateAdapter
        // Jumps without animation; the page change callback is only registered later, in
        // initListener.
        binding.mViewPager.setCurrentItem(tabIndex, false)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            tabIndex = position

            // Shows or hides the button bar for the new tab before the page is refreshed.
            updateViews()

            // The cast holds because setupViewPager adds only CardSpecialListFragment pages; a
            // page not yet attached is not refreshed.
            val targetFrag = mFragments[tabIndex] as CardSpecialListFragment
            if (targetFrag.isAdded) {
                targetFrag.onRefreshData()
            }
        }
    }

    private fun refreshFragments() {
        if (mFragments.isNotEmpty()) {
            for (currentFrag in mFragments) {
                // break ends the whole loop, so fragments after the first one that fails a check
                // are not refreshed either.
                if (currentFrag !is CardSpecialListFragment) break

                if (!currentFrag.isAdded) break
                currentFrag.onRefreshData()
            }
        }
    }

    private fun setApplyButtonEnabled(enabledFlag: Boolean) {
        binding.mApplyPreviewBtn.isClickable = enabledFlag
        // The checked state serves as the button's enabled look, while isClickable decides whether
        // taps are handled.
        binding.mApplyPreviewBtn.isChecked = enabledFlag
    }

    private fun initListener() {
        // Labels each tab from tabTitles and turns off its long press; tooltipText exists only
        // from API 26, hence the version check.
        TabLayoutMediator(binding.mTablayout, binding.mViewPager) { tab, position ->
            tab.text = tabTitles[position]
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
        }.attach()

        binding.mViewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.mBackBtn.setOnClickListener {
            finish()
        }

        //跳转到创建藏品页面, "创建藏品"
        //创建成功后刷新列表并启用预展申请按钮.
        val createResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // registerForActivityResult must be called before the activity reaches STARTED, so
            // these launchers must stay on the initView path.
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data != null) {
                    // A missing flag reads as false, so a result without it changes nothing.
                    val createSuccess = StringUtils2.getBooleanValue(it.data?.getBooleanExtra("card_refresh_key", false))
                    if (createSuccess) {
                        //刷新Fragment
                        refreshFragments()
                        //启用预展申请按钮
                        setApplyButtonEnabled(true)
                    }
                }
            }
        }
        binding.mCreateBtn.setOnClickListener {
            // No screen opens while specialBean is null.
            specialBean?.run {
                val intent = Intent(self, CardCreateCardActivity::class.java)
                intent.putExtra("CARD_SPECIAL_OBJECT_KEY", specialBean)
                createResultLauncher.launch(intent)
            }
        }

        //跳转到修改专场页面, "修改专场"
        val updateResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogUtils.logInfo("执行啦，页面返回啦： ${it.resultCode}")
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data != null) {
                    // A result without the extra makes specialBean null, after which nothing is
                    // refreshed.
                    specialBean = it.data?.getSerializableExtra("CARD_SPECIAL_OBJECT_KEY") as CardSpecialBean?
                    if (specialBean != null) {
                        // The enabled state set here is replaced at once by updateViews inside
                        // onRefreshData, which goes by totalNum.
                        setApplyButtonEnabled(true)
                        //刷新当前页面
                        onRefreshData()
                    }
                }
            }
        }
        binding.mUpdateBtn.setOnClickListener {
            val intent = Intent(self, CardCreateSpecialActivity::class.java)
            intent.putExtra("CARD_SPECIAL_DETAIL_ID_KEY", specialBean)
            updateResultLauncher.launch(intent)
        }


        //发起时间预展选择弹窗
        bidDialog = DateRangeDialog(this)
        // The chosen times are written into the bean before it is sent to updateSpecial; the
        // dialog closes without waiting for the result.
        bidDialog?.setPreviewListener { startTime, endTime ->
            specialBean?.bidStartTime = startTime
            specialBean?.bidEndTime = endTime

            //开始修改本场预展申请
            mPresenter?.updateSpecial(specialBean)

            bidDialog?.dismiss()
        }
        binding.mApplyPreviewBtn.setOnClickListener {
            when (specialStatus) {
                1 -> {
                    //撤回预展申请
                    mPresenter?.loadSpecialDetail(StringUtils2.getStrValue(specialBean?.id))
                }
                0 -> {
                    // The dialog opens with the special's current bid times.
                    val startTime = StringUtils2.getStrValue(specialBean?.bidStartTime)
                    val endTime = StringUtils2.getStrValue(specialBean?.bidEndTime)
                    bidDialog?.setDates(startTime, endTime)
                    bidDialog?.show()
                }
            }
        }
    }

    /**
     * 撤回预展申请成功, 专场恢复为筹备中
     */
    override fun hideSpecial() {
        ToastUtils.showToast("撤销预展审核成功!")
        // Without a bean there is nothing to update, but the toast has already been shown.
        val bean = specialBean ?: return
        // The status is changed only in the local bean, then the header, buttons and all fragments
        // are redrawn from it.
        bean.status = 0
        onRefreshData()
    }

    override fun showSpecialEmpty() {
        ToastUtils.showToast("发起预展审核成功!")
        val bean = specialBean ?: return
        bean.status = 1 //变为审核中
        onRefreshData()
    }

    override fun showSpecialInfo(cardSpecialDetailBean: CardSpecialDetailBean?) {
        // Only a non-null detail with non-null specials replaces the bean; fragments are not
        // refreshed on this path.
        cardSpecialDetailBean?.specials?.let {
            specialBean = it
            updateViews()
        }
    }

    /**
     * The header and buttons are updated first, then every attached fragment.
     */
    private fun onRefreshData() {
        updateViews()
        refreshFragments()
    }

    private fun updateViews() {
        // Without a bean the views keep whatever they showed before.
        val specialData = specialBean ?: return
        val totalNum = StringUtils2.getIntegerValue(specialData.totalNum)
        // Enabled only when the special already holds items; e.g. totalNum 0 disables the apply
        // button.
        setApplyButtonEnabled(totalNum > 0)

        specialStatus = StringUtils2.getIntegerValue(specialData.status)
        binding.mSpecialTitleTxt.text = StringUtils2.getStrValue(specialData.specialName)
        // Any status outside 0 to 3, e.g. 4 or 5, shows the deal-done text.
        val showStatus = when (specialStatus) {
            0 -> "专场筹备中" //筹备中
            1 -> "预展审核中" //审核中
            2 -> "专场预展中"//预展中
            3 -> "专场竞拍中" //竞拍中
            else -> "专场已成交"
        }
        binding.mStatusValueTxt.text = showStatus

        //从第二个Tab开始隐藏命令按钮
        if (tabIndex > 0) {
            binding.mBtnLayout.visibility = View.GONE
            return
        }

        // Only type 1 gets the full button set; every other type gets the create button alone in
        // states 0 and 1.
        val specialType = StringUtils2.getIntegerValue(specialData.type)

        // diff is the bar's left and right padding, btnDiff its top and bottom padding.
        var diff = resources.getDimension(R.dimen.qb_px_12).toInt()
        val btnDiff = resources.getDimension(R.dimen.qb_px_20).toInt()
        binding.mBtnLayout.visibility = View.VISIBLE
        when (specialStatus) {
            0 -> {
                binding.mApplyPreviewBtn.text = "发起预展申请"

                // E.g. status 0 with type 2: only the create button shows, with the wider 60 px
                // side padding.
                if (specialType == null || specialType != 1) {
                    showCreateOnly()
                    diff = resources.getDimension(R.dimen.qb_px_60).toInt()
                } else {
                    binding.mUpdateBtn.visibility = View.VISIBLE
                    binding.mBottomBlankView.visibility = View.VISIBLE
                    binding.mCreateBtn.visibility = View.VISIBLE
                    binding.mBottomYZView.visibility = View.VISIBLE
                    binding.mApplyPreviewBtn.visibility = View.VISIBLE

                    diff = resources.getDimension(R.dimen.qb_px_12).toInt()
                }
            }
            1 -> {
                if (specialType == null || specialType != 1) {
                    showCreateOnly()
                    diff = resources.getDimension(R.dimen.qb_px_60).toInt()
                } else {
                    binding.mUpdateBtn.visibility = View.VISIBLE
                    binding.mBottomBlankView.visibility = View.VISIBLE
                    binding.mCreateBtn.visibility = View.VISIBLE
                    binding.mBottomYZView.visibility = View.VISIBLE
                    binding.mApplyPreviewBtn.visibility = View.VISIBLE
                    binding.mApplyPreviewBtn.text = "撤回预展申请"

                    diff = resources.getDimension(R.dimen.qb_px_12).toInt()
                }
            }
            // In this state a create-only layout keeps the 12 px side padding, unlike states 0 and
            // 1.
            2 -> {
                if (specialType == null || specialType != 1) {
                    showCreateOnly()
                } else {
                    binding.mUpdateBtn.visibility = View.VISIBLE
                    binding.mBottomBlankView.visibility = View.VISIBLE
                    binding.mCreateBtn.visibility = View.VISIBLE
                    binding.mBottomYZView.visibility = View.GONE
                    binding.mApplyPreviewBtn.visibility = View.GONE

                    diff = resources.getDimension(R.dimen.qb_px_40).toInt()
                }
            }
            else -> binding.mBtnLayout.visibility = View.GONE
        }

        // Also runs when the else branch has hidden the bar, so a hidden bar still gets the 12 px
        // padding.
        binding.mBtnLayout.setPadding(diff, btnDiff, diff, btnDiff)
    }

    private fun showCreateOnly() {
        binding.mUpdateBtn.visibility = View.GONE
        binding.mBottomBlankView.visibility = View.GONE
        binding.mCreateBtn.visibility = View.VISIBLE
        binding.mBottomYZView.visibility = View.GONE
        binding.mApplyPreviewBtn.visibility = View.GONE
    }

    /**
     * Unregisters the page callback and dismisses the dialog if it is showing, so it is not left
     * over a destroyed activity.
     */
    override fun onDestroy() {
        binding.mViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        bidDialog?.run {
            if (isShowing) dismiss()
            bidDialog = null
        }
        super.onDestroy()
    }

    /**
     * These base class hooks do nothing on this screen.
     */
    override fun hideProgressDialog() {

    }

    override fun showProgressDialog(waitMsg: String) {

    }

    override fun showToast(msg: String) {

    }

    override fun hideKeybord() {

    }

    companion object {
        /**
         * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; the
         * extra keys match what initView reads.
         */
        fun start(context: Context, index: Int, cardSpecialBean: CardSpecialBean) {
            val intent = Intent(context, CardSpecialListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("index_tab_key", index)
            intent.putExtra("CARD_SPECIAL_OBJECT_KEY", cardSpecialBean)
            context.startActivity(intent)
        }
    }
}
