/*
 * Shows the user's card-sale margin balance above a pull-to-refresh, paged list of bill records
 * that can be filtered by flow direction or by settlement type. initView builds the adapter and
 * the picker, wires the listeners, requests the balance summary, then loads the first page. Every
 * filter change calls the presenter's onRefresh and then loadSaleBill with the current flowType
 * and settlementType, while load-more calls loadSaleBill alone. The presenter reports back through
 * the view callbacks: onRefreshBeforeClear empties the adapter, updateData appends rows, and the
 * end, empty and failure callbacks stop the refresh and load-more indicators. Choosing either
 * filter clears the other.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.OptionsPickerView
import com.syvazo.bean.CardSaleUserBean
import com.syvazo.bean.CardUserSaleBillDetailBean
import com.syvazo.mvp.ui.adapter.CardMarginManagementListAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardMarginManagementBinding
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardUserSaleBillApi
import app.card.mvp.CardUserSaleBillPresenter
import app.card.mvp.CardUserSaleDetailView
import font.FontManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.auction.presenter.SaleBillPresenter2
import app.util2.StringUtils2

/**
 * 卡回收用户端-我的保证金管理界面
 * */
class CardMarginManagementActivity : BaseBindingMVPCompatActivity<ActivityCardMarginManagementBinding, CardUserSaleBillPresenter, CardUserSaleBillApi>(), CardUserSaleDetailView {

    private val self = this

    private var mAdapter: CardMarginManagementListAdapter?=null

    companion object{
        /**
         * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, such as an application
         * or service context, because those cannot start an activity without a new task.
         */
        fun start(context: Context) {
            val starter = Intent(context, CardMarginManagementActivity::class.java)
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardMarginManagementBinding {
        return ActivityCardMarginManagementBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return SaleBillPresenter2.newInstance()
    }

    /**
     * Built once by showTradeTypePicker during initView, so the safe call in onTradeTypeClicked
     * does nothing only if it runs earlier.
     */
    private var tradeTypePicker: OptionsPickerView?=null

    //当前状态为空
    private var flowType="" //流水类型: IN、OUT
    /**
     * An empty string is what the All radio button stores in flowType, and both values are passed
     * unchanged to loadSaleBill on every refresh and load-more.
     */
    private var settlementType=""  //交易类型: SETTLEMENT、OTHERS

    /**
     * 初始化交易类型选择器
     * */
    fun showTradeTypePicker(){
        // The order of these items matters, because the callback maps index 0 to SETTLEMENT and
        // any other index to OTHERS.
        val options1Items=ArrayList<String>()
        options1Items.add("结算")
        options1Items.add("其他")
        // The selection callback stores settlementType and reloads the list with the new filter.
        tradeTypePicker = OptionsPickerBuilder(
            self
        ) { options1: Int, options2: Int, options3: Int, view: View? ->
            settlementType = if (options1 == 0) "SETTLEMENT" else "OTHERS"
            // For example, picking the second item sets settlementType to OTHERS, and the list
            // reloads with whatever flowType currently holds, which the trade-type click has
            // already emptied.
            onRefreshData()
        }
            .setOutSideCancelable(true)
            .setBgColor(ContextCompat.getColor(self, color.flag_color_FBFBFB))
            .isCenterLabel(false)
            .isDialog(false)
            .setContentTextSize(16)
            .setSubCalSize(15)
            .setSubmitColor(ContextCompat.getColor(self, color.flag_color_FA5555))
            .setCancelColor(ContextCompat.getColor(self, color.flag_color_FA5555))
            .setTitleBgColor(ContextCompat.getColor(self, color.flag_color_FFFFFF))
            .setTypeFace(FontManager.getBoldFont().getSourceHanSansTypeface())
            .setTextColorCenter(ContextCompat.getColor(self, color.flag_color_444444))
            .setTextColorOut(ContextCompat.getColor(self, color.flag_color_999999))
            .setLineSpacingMultiplier(2.5f)
            .build()
        // Only the first column is supplied, so options2 and options3 in the callback carry no
        // choice.
        tradeTypePicker?.setPicker(options1Items)
    }

    /***
     * 禁用单选框
     * */
    fun disableRadioGroup(isEnable: Boolean) {
        // The flag is applied as-is to every child, so true enables all the buttons and false
        // disables them; the presenter drives this through setRadioGroupEnable.
        val viewCount=binding.mRadioGroup.childCount;
        for (i in 0 until viewCount){
            binding.mRadioGroup.getChildAt(i).isEnabled=isEnable
        }
    }

    private fun initListener() {
        binding.mSmartRefresh.setOnRefreshListener { onRefreshAction(it) }
        binding.mSmartRefresh.setOnLoadMoreListener { onLoadMoreAction(it) }
        binding.mRadioGroup.setOnCheckedChangeListener { group, checkedId -> onFlowRadioChanged(group, checkedId) }
        binding.mTradeTypeBtn.setOnClickListener { onTradeTypeClicked(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter starts with an empty mutable list so that addData and data.clear can change
        // it in place later.
        mAdapter= CardMarginManagementListAdapter(R.layout.card_financial_management_list_item_layout, mutableListOf())
        binding.mBillRecyclerView.layoutManager= LinearLayoutManager(self)
        binding.mBillRecyclerView.adapter=mAdapter
        
        // The picker is built before the listeners are attached, so the trade-type button has a
        // picker to show from its first tap.
        showTradeTypePicker()
        initListener()
        // The balance text is only set when responCardUserSaleBillData is called, independently of
        // the list load that follows.
        mPresenter?.getCardUserSaleBills()
        onRefreshData()
    }

    /***
     * 刷新监听
     * */
    private fun onRefreshAction(it: RefreshLayout) = onRefreshData()
    
    private fun onLoadMoreAction(it: RefreshLayout) {
        // Unlike onRefreshData, this skips onRefresh and keeps both current filters.
        mPresenter?.loadSaleBill(flowType,settlementType)
    }

    /***
     * 单选按钮监听
     * */
    private fun onFlowRadioChanged(group: RadioGroup?, checkedId: Int) {
        //当切换单选时，将交易类型筛选恢复为空
        settlementType="";
        // An id that matches none of the three buttons, such as -1 when the group is cleared,
        // leaves flowType unchanged and triggers no reload, although settlementType has already
        // been emptied.
        if (checkedId == R.id.mAllBtn) {
            flowType = ""
            onRefreshData()
        } else if (checkedId == R.id.mIncomeBtn) {
            flowType = "IN"
            onRefreshData()
        } else if (checkedId == R.id.mExpenditureBtn) {
            flowType = "OUT"
            onRefreshData()
        }
    }

    /**
     * 点击交易类型筛选按钮监听
     * */
    private fun onTradeTypeClicked(view: View){
        //点击筛选交易类型将手动选择交易状态重置为空
        flowType=""
        // show() returns at once, so this reload runs with the cleared flowType and the previous
        // settlementType; a later pick in the picker reloads again.
        tradeTypePicker?.show();
        onRefreshData();
    }

    /**
     * 刷新列表
     * */
    private fun onRefreshData() {
        // Calling onRefresh first is what separates a full reload from onLoadMoreAction.
        mPresenter?.onRefresh()
        mPresenter?.loadSaleBill(flowType,settlementType)
    }

    override fun onEmptyView() {
       finishLoading()
    }

    override fun onLoadingEnd() {
        finishLoading()
        // Marking no more data turns off further load-more gestures after the presenter signals
        // the end.
        binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        finishLoading()
    }

    override fun hideKeybord() {

    }

    override fun onRefreshBeforeClear() {
        // The list is cleared only when it has rows, which avoids a needless full notify on an
        // empty list.
        mAdapter?.takeIf { it.data.isNotEmpty() }?.run {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun showProgressDialog(waitMsg: String) {

    }

    override fun updateData(lists: MutableList<*>?) {
        finishLoading()
        // A null or empty page adds nothing, but the indicators have already been stopped above.
        lists?.takeIf { it.isNotEmpty() }?.run {
            mAdapter?.addData(this as MutableList<CardUserSaleBillDetailBean>)
        }
    }

    /**
     * Both indicators are stopped because any completion callback may follow either a
     * pull-to-refresh or a load-more.
     */
    private fun finishLoading() {
        binding.mSmartRefresh.finishRefresh()
        binding.mSmartRefresh.finishLoadMore()
    }

    override fun showToast(msg: String) {

    }

    override fun responCardUserSaleBillData(cardSaleUserBean: CardSaleUserBean?){
        // A null bean passes a null amount to formatAmount.
        binding.mBalanceTxt.text=StringUtils2.formatAmount(cardSaleUserBean?.saleMarginAmount)
    }

    override fun setRadioGroupEnable(isEnable: Boolean){
        disableRadioGroup(isEnable)
    }

    override fun hideProgressDialog() {

    }
}
