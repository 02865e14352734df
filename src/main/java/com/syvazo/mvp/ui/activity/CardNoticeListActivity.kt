/*
 * Shows a scrolling list of card notices fed by a presenter, with pull-to-refresh and load-more on
 * a SmartRefreshLayout. initView builds an empty adapter, asks the presenter for the first page
 * and then wires the listeners. Both gestures call back into the presenter, which answers through
 * the view callbacks here. updateData appends each page to the adapter, onRefreshBeforeClear
 * empties it before a refresh, and the callbacks close the refresh and load-more indicators.
 * Tapping a row opens that notice's web page, built from its id.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardNoticeBean
import com.syvazo.mvp.ui.adapter.CardNoticeListAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardNoticeListBinding
import com.lansalix.www.ui.WebActivity
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardAuctionListView
import app.card.mvp.CardLoadPresenter
import app.card.mvp.CardSpecialApi2
import app.auction.presenter.BillListPresenter as CardNoticeListPresenter
import app.util2.StringUtils2

class CardNoticeListActivity : BaseBindingMVPCompatActivity<ActivityCardNoticeListBinding, CardLoadPresenter, CardSpecialApi2>(), CardAuctionListView {
    private val self = this
    private var adapter: CardNoticeListAdapter? = null
    override fun initBinding(inflater: LayoutInflater): ActivityCardNoticeListBinding = ActivityCardNoticeListBinding.inflate(inflater)
    override fun initPresenter(): BasePresenter<*, *> = CardNoticeListPresenter.create()

    override fun initView(savedInstanceState: Bundle?) {
        // Starts with an empty list so the presenter's pages can be appended with addData.
        adapter = CardNoticeListAdapter(R.layout.notice_message_item_layout, ArrayList())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(self)
        binding.mRecyclerView.adapter = adapter
        // The first page is requested before the listeners are attached; load-more later calls
        // this same method for the following pages.
        mPresenter?.loadCardData()
        initListener()
    }

    private fun initListener() {
        binding.mSmartRefreshLayout.setOnRefreshListener { mPresenter?.onRefresh() }
        binding.mSmartRefreshLayout.setOnLoadMoreListener { mPresenter?.loadCardData() }
        adapter?.setOnItemClickListener { adapter, view, position ->
            val notice = adapter.getItem(position) as CardNoticeBean? ?: return@setOnItemClickListener
            val url = "https://h5.example/cardwebapp/index.html#/notice/${StringUtils2.getStrValue(notice.id)}"
            WebActivity.launchWithShareFlags(self, url, true, false)
        }
    }

    private fun onFinishLoading() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    override fun onEmptyView() {
        onFinishLoading()
    }

    override fun onLoadingEnd() {
        onFinishLoading()
        // Runs after the normal finish, so the footer is then marked as having no more data and
        // stops offering load-more.
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        onFinishLoading()
    }

    override fun onRefreshBeforeClear() {
        // Empties the list in place so the next updateData appends to a blank list instead of
        // after the old rows.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun updateData(list: MutableList<CardNoticeBean>?) {
        onFinishLoading()
        // Appends rather than replaces; a null list leaves the rows as they are, though the
        // indicators are still closed.
        if (null != list) adapter?.addData(list)
    }

    /**
     * View callbacks that this screen leaves empty.
     */
    override fun hideKeybord() {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun showToast(msg: String) {
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, CardNoticeListActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
