/*
 * Shows the market publish category list and sends the user on to publishing, or to a
 * verification, recharge or toast prompt. initView builds the adapter and footer, then asks the
 * presenter for categories. The presenter answers through setCategoryData and onLoadingFinish.
 * Pull-to-refresh repeats the same request. Tapping a category asks the presenter for its detail,
 * and the presenter answers through onCheckResult. The two MessageDialog fields are cached
 * together with the message they were built from, and onDestroyView dismisses and clears them.
 */
package com.ralmetro.mvp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.ralmetro.mvp.ui.activity.MarketPublishCollectionActivity
import com.ralmetro.mvp.ui.adapter.MarketPublishCategoryAdapter
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentMarketsPublishBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.ZTextView
import app.card.api.BaseCategoryPresenter
import app.card.api.CardStatusApi
import app.card.api.CategoryView
import app.dialog3.MessageDialog
import app.market.CategoryPresenter2
import app.util2.HttpUtils
import app.util2.ScreenUtils
import app.util2.StringUtils2
import app.util2.ToastUtils

/**
 * Implements CategoryView so the presenter can push the list, stop the refresh and report category
 * check results back here.
 */
class MarketPublishCategoryFragment : BaseBindingMVPCompatFragment<FragmentMarketsPublishBinding, BaseCategoryPresenter, CardStatusApi>(), CategoryView {
    companion object {
        fun newInstance(): MarketPublishCategoryFragment =
            MarketPublishCategoryFragment()
    }

    private var categoryAdapter: MarketPublishCategoryAdapter? = null

    //认证弹框
    private var authDialog: MessageDialog? = null
    /**
     * Message text the current authDialog was built with; showAuthDialog compares against it to
     * decide whether the cached dialog can be reused.
     */
    private var authDialogContent: String? = null

    //充值对话框
    private var rechargeDialog: MessageDialog? = null
    private var rechargeDialogContent: String? = null

    //隐藏弹框
    private fun dismissDialog(dialogView: MessageDialog?) {
        // Only dismisses a dialog that exists and is currently on screen, so it can be called on
        // null or hidden dialogs.
        if (dialogView != null && dialogView.isShowing) {
            dialogView.dismiss()
        }
    }

    override fun initPresenter(): BasePresenter<*, *> = CategoryPresenter2.create()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketsPublishBinding =
        FragmentMarketsPublishBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // 获取监听接口
        if (onClickHiddenTabLayoutView != null) {
            onClickHiddenTabLayoutView?.hideTabLayout()
        }
        binding.mHeaderView.backTextBtn.visibility = View.INVISIBLE

        // Keeps the banner at a 390:126 width-to-height ratio; for example, a 1080 px wide screen
        // gives 1080 * 126 / 390 = 348.9, truncated to 348 px.
        val bannerHeight = (ScreenUtils.getScreenWidth(requireContext()) * 126 * 1.0f / 390).toInt()
        val layoutParams = binding.mImageView.layoutParams
        layoutParams.height = bannerHeight
        binding.mImageView.layoutParams = layoutParams
        // Load-more is off because the whole list arrives in one request; a pull only re-runs
        // loadCategoryList.
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.mSmartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        categoryAdapter = MarketPublishCategoryAdapter(R.layout.market_publish_category_item_layout, ArrayList())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerView.adapter = categoryAdapter
        // Must run after the adapter is created, because initFootView attaches the footer to
        // categoryAdapter.
        initFootView()
        mPresenter?.loadCategoryList()
        categoryAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    override fun onDestroyView() {
        dismissDialog(authDialog)
        dismissDialog(rechargeDialog)
        // Cleared so that the next view builds fresh dialogs against the new context instead of
        // reusing ones tied to the destroyed view.
        authDialog = null
        rechargeDialog = null
        super.onDestroyView()
    }

    /**
     * @param data 分类列表数据
     */
    override fun setCategoryData(data: List<MarketSearchFilterBean>?) {
        // Clears the old items before adding, so a refresh replaces the list rather than appending
        // to it; null data leaves the list empty.
        categoryAdapter?.data?.clear()
        categoryAdapter?.notifyDataSetChanged()
        if (data != null) {
            categoryAdapter?.addData(data)
        }
    }

    /**
     * 加载完成
     */
    override fun onLoadingFinish() {
        binding.mSmartRefreshLayout.finishRefresh()
    }

    //添加商家规则底部视图
    private fun initFootView() {
        val footerView = LayoutInflater.from(requireContext()).inflate(R.layout.market_publish_foot_item_layout, binding.mRecyclerView, false)
        footerView.findViewById<ZTextView>(R.id.mLimitDesrTxt).setOnClickListener { onMerchantRuleClick(it) }
        categoryAdapter?.setFooterView(footerView)
    }

    /**
     * 商家规则点击
     */
    private fun onMerchantRuleClick(view: View) {
        WebActivity.launchWithShareFlags(requireContext(), "https://h5.shop.example/market/index.html#/pages/my/help/merchant-rule", true, true)
    }

    /**
     * 刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadCategoryList()
    }

    /**
     * 分类点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks up the tapped category and requests its detail by id; the answer comes back
        // through onCheckResult together with the category id.
        val filterBean = categoryAdapter?.getItem(position)
        mPresenter?.loadCategoryDetail(StringUtils2.getStrValue(filterBean?.id))
    }

    /**
     * 分类校验结果：成功跳转发布，否则提示认证、充值或错误信息
     */
    override fun onCheckResult(code: Int?, data: String?, categoryId: String) {
        // A success code opens publishing for the category. A failure with no message also opens
        // it, with an extra empty argument. Otherwise the keywords choose the prompt: a message
        // containing "认证" (verification) gets the verification dialog, and "交易额度" (trading quota)
        // or "保证金" (deposit) gets the recharge dialog. Anything else is only toasted. Verification
        // is checked first, so a message naming both goes to the verification dialog.
        val id = StringUtils2.getIntValue(code)!!
        if (HttpUtils.isSuccessCode(id)) {
            MarketPublishCollectionActivity.startWithId(mContext!!, categoryId)
        } else if (TextUtils.isEmpty(data)) {
            MarketPublishCollectionActivity.startWithId(mContext!!, categoryId, "")
        } else {
            if (data!!.contains("认证")) {
                showAuthDialog(data)
            } else if (data.contains("交易额度") || data.contains("保证金")) {
                showRechargeDialog(data)
            } else {
                ToastUtils.show(data)
            }
        }
    }

    //认证弹框
    private fun showAuthDialog(data: String?) {
        // For example, the same message twice shows the cached dialog again, while a different
        // message dismisses the old dialog and builds a new one.
        if (authDialog == null || authDialogContent != data) {
            // Rebuilt when the message changes, otherwise reused.
            dismissDialog(authDialog)
            authDialogContent = data
            authDialog = MessageDialog.Builder(requireContext(), 6).setTitle("提示")
                .setContent(StringUtils2.getStrValue(data)).setOkText("去认证").setCancelText("取消").setPositiveListener { onAuthClick(it) }
                .create()
        }
        val dialog = authDialog!!
        // Dismissing first means a dialog already on screen is re-shown rather than left as is.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()
    }

    //充值弹框
    private fun showRechargeDialog(data: String?) {
        if (rechargeDialog == null || rechargeDialogContent != data) {
            dismissDialog(rechargeDialog)
            rechargeDialogContent = data
            rechargeDialog =
                MessageDialog.Builder(requireContext(), 6).setTitle("提示").setContent(StringUtils2.getStrValue(data))
                    .setOkText("去充值").setCancelText("取消").setPositiveListener { onRechargeClick(it) }.create()
        }
        val dialog = rechargeDialog!!
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 去充值
     */
    private fun onRechargeClick(dialog: Dialog) {
        UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(requireContext())
        // Closes the recharge dialog once the recharge screen has been started.
        rechargeDialog!!.dismiss()
    }

    //去认证
    private fun onAuthClick(dialog: Dialog) {
        BUserIdentityAuthActivity.jumpActivity(requireContext())
        // Closes the verification dialog once the identity verification screen has been started.
        authDialog!!.dismiss()
    }
}
