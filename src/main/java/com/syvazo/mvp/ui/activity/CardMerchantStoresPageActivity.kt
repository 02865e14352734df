/*
 * Shows a card merchant's store page: a header with the merchant's avatar, name and certification
 * label, and a ViewPager2 with two fragments for that merchant, linked to a TabLayout. start
 * passes the merchant id and the initial tab indexes as extras. initView reads them, asks the
 * presenter for the merchant details, builds the pager, and then attaches the tab mediator, the
 * page callback and the throttled search button. The presenter answers through showMerchantMsg,
 * and the list callbacks of the view interface have empty bodies. Each page selection stores the
 * new index and calls search with keyword on the fragment now shown, if it is attached.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syvazo.bean.CardMerchantMsgBean
import com.syvazo.mvp.ui.fragment.CardMerchantStoresFragment
import com.syvazo.mvp.ui.fragment.CardMerchantStoresSpecialFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter
import com.lansalix.www.databinding.ActivityCardMerchantStoresPageBinding
import com.lansalix.ylxcommonlib.R.drawable
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardCommissionPresenter
import app.card.mvp.CardMerchantView
import app.card.mvp.MerchantMsgApi
import app.rx.RxViewClicks
import app.image2.ImageLoader
import app.auction.presenter.MerchantMessagePresenter
import app.util2.StringUtils2
import java.util.concurrent.TimeUnit

/**
 * 回收卡商家门店首页Activity
 * */
class CardMerchantStoresPageActivity : BaseBindingMVPCompatActivity<ActivityCardMerchantStoresPageBinding, CardCommissionPresenter, MerchantMsgApi>(),CardMerchantView {

    private val self = this
    /**
     * Filled in setupViewPager, where fragments are added in the same order as the tabTitles
     * entries used to label each position.
     */
    private lateinit var mFragments: ArrayList<Fragment>
    private lateinit var mStateAdapter: ViewPagerFragmentBindingAdapter

    /**
     * Indexed by pager position, so there must be one title per fragment in mFragments.
     */
    private val tabTitles = arrayOf("藏品","专场")

    companion object {
        const val CARD_SALE_USER_ID_KEY = "CARD_SALE_USER_ID_KEY"
        const val CARD_SALE_PAGE_TBA_INDEX_KEY = "CARD_SALE_PAGE_TBA_INDEX_KEY"
        const val CARD_SALE_PAGE_ChildTAB_INDEX_KEY = "CARD_SALE_PAGE_ChildTAB_INDEX_KEY"

        /**
         * 启动卡商家门店首页
         * */
        fun start(context: Context,saleUserId:String,tageIndex:Int?,childTabIndex:Int?){
            // The index arguments are nullable; a null one is stored as a null extra, which
            // getIntExtra in initView reads back as its default of 0.
            val starter=Intent(context,CardMerchantStoresPageActivity::class.java)
            if(context !is Activity){
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            starter.putExtra(CARD_SALE_USER_ID_KEY,saleUserId)
            starter.putExtra(CARD_SALE_PAGE_TBA_INDEX_KEY,tageIndex)
            starter.putExtra(CARD_SALE_PAGE_ChildTAB_INDEX_KEY,childTabIndex)
            context.startActivity(starter)
        }

    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardMerchantStoresPageBinding {
        return ActivityCardMerchantStoresPageBinding.inflate(inflater);
    }

    override fun hideKeybord() {

    }

    override fun onEmptyView() {

    }

    override fun onLoadingEnd() {

    }

    override fun onRefreshBeforeClear() {

    }

    override fun onLoadingFail() {

    }

    override fun showProgressDialog(waitMsg: String) {

    }

    override fun hideProgressDialog() {

    }

    override fun showToast(msg: String) {

    }

    override fun updateData(data: MutableList<*>?) {

    }

    /**
     * 当前Tab标签所在的下标
     * */
    private var currentTabIndex : Int=0
    private var childTabIndex :Int=0

    override fun initPresenter(): BasePresenter<*, *> {
        return MerchantMessagePresenter.create();
    }

    /**
     * 回收卡商家信息
     * */
    private var saleUserId:String=""

    /**
     * 搜索关键词
     * */
    private var keyword:String=""

    override fun initView(savedInstanceState: Bundle?) {
        // saleUserId is read before setupViewPager because both fragments receive it when they are
        // created.
        saleUserId= StringUtils2.getStrValue(intent.getStringExtra(CARD_SALE_USER_ID_KEY))
        currentTabIndex=intent.getIntExtra(CARD_SALE_PAGE_TBA_INDEX_KEY,0);
        childTabIndex=intent.getIntExtra(CARD_SALE_PAGE_ChildTAB_INDEX_KEY,0);

        // The merchant request is sent before the pager is built; its result arrives in
        // showMerchantMsg.
        mPresenter?.getMerchantMsg(saleUserId)
        setupViewPager()
        initListener()
    }

    /**
     * 初始化ViewPager
     * */
    private fun setupViewPager(){
        mFragments= ArrayList()

        mFragments?.run {
            add(CardMerchantStoresFragment.newInstance(saleUserId,childTabIndex))
            add(CardMerchantStoresSpecialFragment.newInstance(saleUserId))
        }

        mStateAdapter= ViewPagerFragmentBindingAdapter(self,mFragments)
        // A limit of 2 lets the pager create and keep both pages alongside the current one, so
        // switching tabs does not recreate them.
        binding.mViewPager.offscreenPageLimit=2
        // With state saving off, the pager does not restore its own position after recreation, so
        // the position comes from currentTabIndex set from the intent.
        binding.mViewPager.isSaveEnabled=false
        binding.mViewPager.adapter=mStateAdapter
        // Passing false jumps straight to the requested page without a scroll animation.
        binding.mViewPager.setCurrentItem(currentTabIndex,false)
    }

    /**
     * 对Tab进行配制
     * */
    private fun configureTab(tab: TabLayout.Tab,position:Int){
        // The mediator calls this once per tab position, and the position indexes tabTitles.
        tab?.run {
            text=tabTitles[position]
            // Turning off long-click, together with clearing the tooltip on API 26 and above,
            // stops the hint that would show the tab title on a long press.
            view.isLongClickable=false
            //去除长按时显示的提示文字
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                view.tooltipText=null
            }
        }
    }

    /**
     * 搜索按钮，打开当前商家下的所有详情
     * */
    private fun openSearchResult(unit:Unit){
        //跳转到搜索结果界面
        CardSearchResultActivity.start(self,"",null, saleUserId, "")
    }

    /**
     * 切换刷新
     * */
    private fun refreshCurrentFragment(){
        // The index comes from the last page selection, and the cast requires every page to extend
        // BaseBindingCompatFragment; isAdded skips a fragment that is not yet attached.
        val fragment=mFragments[currentTabIndex] as BaseBindingCompatFragment<*>
        if(fragment.isAdded){
            // Each branch smart-casts to its concrete type to reach its search method, and any
            // other fragment type is ignored.
            when(fragment){
                is CardMerchantStoresFragment -> {
                    fragment?.search(keyword)
                }
                is CardMerchantStoresSpecialFragment->{
                    fragment?.search(keyword)
                }
            }
        }
    }

    /**
     * 页面滑动改版监听
     * */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        // Tab taps and swipes both end here, and the index is stored before refreshCurrentFragment
        // reads it.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentTabIndex(position)
            onPageSelectedRefresh()
        }
    }

    private fun setCurrentTabIndex(index:Int){
        currentTabIndex=index
    }

    /**
     * 页面滑动之后，刷新
     * */
    private fun onPageSelectedRefresh(){
        refreshCurrentFragment()
    }

    /***
     * 初始化事件
     * */
    private fun initListener(){
        //关联TabLayout 和 ViewPager2
        TabLayoutMediator(binding.mTablayout, binding.mViewPager) { tab, position ->
            configureTab(tab,position)
        }.attach()

        /***
         * 监听viewpager的切换
         * */
        binding.mViewPager.registerOnPageChangeCallback(pageChangeCallback)

        //searchView
        val otherBtn: TextView = binding.mHeaderLayout.otherBtn
        // throttleFirst passes the first click and drops any others within the next two seconds,
        // so rapid taps open the search screen once.
        RxViewClicks.clicks(otherBtn).throttleFirst(2,TimeUnit.SECONDS).subscribe{
            openSearchResult(it)
        }
    }

    override fun showMerchantMsg(merchantMsgBean:CardMerchantMsgBean?) {
        // A null result leaves the header as the layout defines it.
        if (merchantMsgBean==null){
            return;
        }

        // The avatar is loaded only for a non-empty URL, so the layout's own image stays
        // otherwise.
        if(!TextUtils.isEmpty(merchantMsgBean.userHead)){
            ImageLoader.loadImageInActivity(self,binding.mSaleUserIconView,merchantMsgBean.userHead)
        }

        //商家名称
        binding.mSaleNameTxt.text=StringUtils2.getStrValue(merchantMsgBean.userName)

        // Types 1 and 3 get the purple label, type 2 the orange label, and any other value hides
        // the label.
        val userType=StringUtils2.parseInteger(merchantMsgBean.userType)
        // This default background stays only in the else branch, where the label is hidden anyway.
        var resId= drawable.app_label_orange_two_five_radius_bg
        var rightDescription=""

        // The label is made visible again first, so a later call with a known type shows a label
        // that an earlier unknown type hid.
        binding.mSaleUserAddressTxt.visibility=View.VISIBLE

        when(userType){
            1->{
                //企业用户
                rightDescription="企业认证"
                //紫色
                resId = drawable.app_label_purple_two_five_radius_bg
            }
            2->{
                //个人用户
                rightDescription="个人认证"
                //橙色
                resId= drawable.app_label_orange_two_five_radius_bg
            }
            3->{
                //个体用户
                rightDescription="个体认证"
                //紫色
                resId= drawable.app_label_purple_two_five_radius_bg
            }
            else->{
                binding.mSaleUserAddressTxt.visibility=View.GONE
            }
        }

        // These two lines run for every type; for an unknown type the hidden view gets the orange
        // background and empty text.
        binding.mSaleUserAddressTxt.setBackgroundResource(resId)
        binding.mSaleUserAddressTxt.text=rightDescription
    }

    override fun onDestroy() {
        // The pager keeps a reference to this callback, which captures the activity, so it is
        // removed before the activity is torn down.
        binding.mViewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        super.onDestroy()
    }

}
