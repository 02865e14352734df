/*
 * Shows a card user's balance and a filterable, paged list of bill entries. initView builds the
 * empty adapter, the category picker and the listeners, asks the presenter once for the balance
 * summary, then starts the first list load. The filter lives in two fields, direction and
 * category. Every filter change goes through onRefreshData, which calls onRefresh and then
 * submitForm, while load-more calls submitForm alone. The presenter answers through the view
 * callbacks: onRefreshBeforeClear empties the list, updateData appends a page and onLoadingEnd
 * blocks further load-more, and every list callback stops the refresh and load-more indicators.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardSaleUserBean
import com.syvazo.bean.CardUserSaleBillDetailBean
import com.syvazo.mvp.ui.adapter.CardFinancialManagementListAdapter
import com.online.module.mvp.ui.activity.BUserDrawMoneyActivity
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardFinancialManagementBinding
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import java.util.concurrent.TimeUnit
import app.rx.RxViewClicks
import picker.OptionPicker
import builder.OptionPickerBuilder
import app.card.mvp.CardUserSaleApi
import app.card.mvp.CardUserSalePresenter
import app.card.mvp.CardUserSaleListView
import app.auction.presenter.SaleBillPresenter
import app.util2.StatusBarUtils
import app.util2.StringUtils2
import font.FontManager

class CardFinancialManagementActivity :
    BaseBindingMVPCompatActivity<ActivityCardFinancialManagementBinding, CardUserSalePresenter, CardUserSaleApi>(),
    CardUserSaleListView {

    private val self = this

    private var adapter: CardFinancialManagementListAdapter? = null

    private var optionsPicker: OptionPicker? = null

    override fun initBinding(inflater: LayoutInflater): ActivityCardFinancialManagementBinding {
        StatusBarUtils.setStatusBarTransparent(this, true)
        return ActivityCardFinancialManagementBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return SaleBillPresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter starts with an empty list, and rows are only ever appended, by updateData.
        adapter = CardFinancialManagementListAdapter(R.layout.card_financial_management_list_item_layout, ArrayList())
        binding.mBillRecyclerView.layoutManager = LinearLayoutManager(self)
        binding.mBillRecyclerView.adapter = adapter
        initOptionsPicker()
        initListener()
        // The balance summary is requested once here, separately from the list, which
        // onRefreshData loads with the current (empty) filters.
        mPresenter?.getCardUserSaleBills()
        onRefreshData()
    }

    private fun initListener() {
        binding.mSmartRefresh.setOnRefreshListener { onRefreshData() }
        // Load-more reuses the current filters but skips the onRefresh call that onRefreshData
        // makes before submitForm.
        binding.mSmartRefresh.setOnLoadMoreListener { mPresenter?.submitForm(direction, category) }
        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // quick double tap opens the withdraw screen once.
        RxViewClicks.clicks(binding.mToGetMoneyTxt).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            BUserDrawMoneyActivity.jumpBUserDrawMoneyActivity(self, 1)
        }
        // Any radio change clears category, so a category from the picker is never combined with
        // IN or OUT; e.g. choosing Income after picking "OTHERS" queries direction "IN" with an
        // empty category.
        binding.mRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId: Int ->
            category = ""
            when (checkedId) {
                R.id.mAllBtn -> {
                    direction = ""
                    onRefreshData()
                }
                R.id.mIncomeBtn -> {
                    direction = "IN"
                    onRefreshData()
                }
                R.id.mExpenditureBtn -> {
                    direction = "OUT"
                    onRefreshData()
                }
            }
        }
        // Clears direction and refreshes at once with the old category while the picker is open;
        // confirming a choice in the picker triggers a second refresh with the new category.
        binding.mTradeTypeBtn.setOnClickListener {
            direction = ""
            optionsPicker?.show()
            onRefreshData()
        }

        // Only entries whose direction is not "OUT" open the statement detail, keyed by sourceId;
        // null rows and outgoing entries do nothing.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as CardUserSaleBillDetailBean?
            if (data == null) {
                return@setOnItemClickListener
            }
            if (StringUtils2.getStrValue(data.direction) == "OUT") {
                return@setOnItemClickListener
            }
            val sourceId=StringUtils2.getStrValue(data.sourceId);
            CardStatementDetailsActivity.start(self,sourceId)
        }
    }

    /**
     * Empty means no direction filter; the radio buttons set "IN" or "OUT".
     */
    private var direction = ""

    /**
     * Empty means no category filter; the picker sets "SETTLEMENT" or "OTHERS".
     */
    private var category = ""

    /**
     * onRefresh is called before submitForm, so each filtered query follows the presenter's
     * refresh step rather than load-more.
     */
    private fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.submitForm(direction, category)
    }

    /**
     * The progress, toast and keyboard callbacks do nothing in this screen.
     */
    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun showToast(msg: String) {
    }

    override fun hideKeybord() {
    }

    /**
     * Clears and redraws only when rows exist, so an already empty list is not notified again.
     */
    override fun onRefreshBeforeClear() {
        if (this.adapter != null && (adapter?.data?.isNotEmpty() == true)) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onEmptyView() {
        finishLoading()
    }

    /**
     * A null or empty page leaves the list unchanged but still stops the indicators.
     */
    override fun updateData(lists: MutableList<CardUserSaleBillDetailBean>?) {
        finishLoading()
        if (lists != null && lists.isNotEmpty()) {
            adapter?.addData(lists)
        }
    }

    override fun onLoadingFail() {
        finishLoading()

    }

    /**
     * After stopping the indicators, marks the list as having no more data so load-more stops
     * firing.
     */
    override fun onLoadingEnd() {
        finishLoading()
        binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    /**
     * Both are stopped because the request may have come from either a pull-to-refresh or a
     * load-more.
     */
    private fun finishLoading() {
        binding.mSmartRefresh.finishRefresh()
        binding.mSmartRefresh.finishLoadMore()
    }

    /**
     * A frozen amount above zero shows the bracketed in-progress label with the formatted amount;
     * zero or below hides the label. The balance text is set in both cases.
     */
    override fun responCardUserSaleBillData(cardSaleUserBean: CardSaleUserBean?) {
        val saleFreezeAmount = StringUtils2.toDouble(cardSaleUserBean?.saleFreezeAmount)
        if (saleFreezeAmount > 0) {
            binding.mTXZTxtView.visibility = View.VISIBLE
            binding.mTXZTxtView.text = "（提现中：" + StringUtils2.format(saleFreezeAmount) + "）"
        } else {
            binding.mTXZTxtView.visibility = View.GONE
        }
        binding.mBalanceTxt.text = StringUtils2.formatAmount(cardSaleUserBean?.saleAmount)
    }

    /**
     * Lets the presenter lock or unlock the direction buttons through disableRadioGroup.
     */
    override fun setRadioGroupEnable(isEnable: Boolean) {
        disableRadioGroup(isEnable)
    }

    fun initOptionsPicker() {
        val data = arrayListOf("结算", "其他")
        // Option index 0 maps to "SETTLEMENT" and any other index to "OTHERS", matching the order
        // of the two entries in data.
        optionsPicker = OptionPickerBuilder(this) { options1, option2, options3, v ->
            category = if (options1 == 0) "SETTLEMENT" else "OTHERS"
            onRefreshData()
        }
            .setCyclic(true)
            .setBgColor(ContextCompat.getColor(self, color.flag_color_FBFBFB))
            .setDividerVisible(false)
            .setOutSideCancelable(false)
            .setContentTextSize(16)
            .setSubCalSize(15)
            .setSubmitColor(ContextCompat.getColor(self, color.flag_color_FA5555))
            .setCancelColor(ContextCompat.getColor(self, color.flag_color_FA5555))
            .setTitleBgColor(ContextCompat.getColor(self, color.flag_color_FFFFFF))
            .setTypeface(FontManager.getInstance().getDefault())
            .setTextColorCenter(ContextCompat.getColor(self, color.flag_color_444444))
            .setTextColorOut(ContextCompat.getColor(self, color.flag_color_999999))
            .setLineSpacingMultiplier(2.5f)
            .build()

        optionsPicker?.setPicker(data)
    }

    fun disableRadioGroup(isEnable: Boolean) { //不要直接使用rg.setEnable(false)否则里面的radiobutton还是可以点击
        val childCount: Int = binding.mRadioGroup.childCount
        for (x in 0 until childCount) {
            binding.mRadioGroup.getChildAt(x).isEnabled = isEnable
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, since starting
         * an activity from any other context needs a new task.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, CardFinancialManagementActivity::class.java)
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
        }
    }

}
