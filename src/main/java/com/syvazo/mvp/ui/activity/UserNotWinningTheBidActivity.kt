/*
 * Shows one of two lists of the user's lots, chosen by the "type_key" extra: 0 for not won,
 * anything else for won. The first load and pull to refresh call the presenter's onRefresh and
 * then the same request for that type; load more sends only the request. Results come back through
 * the CardLoadingView callbacks. updateData appends rows, onRefreshBeforeClear or hideRefresh
 * clears them, and onLoadingFinish, onLoadingEnd or onEmptyView stops the refresh layout. Tapping
 * a row opens its detail page.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardDetailBean
import com.syvazo.mvp.ui.adapter.UserNotWinningTheBidAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityUserNotWinningTheBidBinding
import com.lansalix.ylxcommonlib.R.mipmap
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import app.card.mvp.CardActionPresenter
import app.card.mvp.CardLoadingView
import app.card.mvp.CardOrderApi2
import app.auction.presenter.PagedListPresenter as UserBidPresenter
import app.util2.StringUtils2 as NetworkUtils

/**
 * 用户未得标和已得标页面
 */
class UserNotWinningTheBidActivity :
    BaseBindingMVPCompatActivity<ActivityUserNotWinningTheBidBinding, CardActionPresenter, CardOrderApi2>(),
    CardLoadingView {

    /**
     * 0 selects the not-won list and any other value selects the won list. It is set once from the
     * launch intent in initView.
     */
    private var type = 0
    private var adapter: UserNotWinningTheBidAdapter? = null
    private val self: UserNotWinningTheBidActivity = this
    /**
     * Empties the list only when it has rows, so an empty list is not redrawn.
     */
    override fun hideRefresh() {
        if (adapter != null && adapter!!.data.isNotEmpty()) {
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Used for the first load and for pull to refresh. onRefresh runs before the request so the
     * presenter can start over.
     */
    private fun onRefreshData() {
        mPresenter?.onRefresh()
        refreshTitleAndLoad()
    }

    /**
     * Sets the title on every call, then sends onConfirm for type 0 and onCancel otherwise. For
     * example, start(context, 1) shows "已得标" and calls onCancel.
     */
    private fun refreshTitleAndLoad() {
        if (type == 0) {
            binding.mHeaderLayout.setCenterTitle("未得标")
            mPresenter?.onConfirm()
        } else {
            binding.mHeaderLayout.setCenterTitle("已得标")
            mPresenter?.onCancel()
        }
    }

    companion object Starter {
        /**
         * 跳转到未得标页面
         * @param context 上下文
         * @param type 默认0未得标， 1 已赢得拍卖
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, UserNotWinningTheBidActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs a new task.
            if (context !is Activity) {
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // This key must match the one read in initView. A missing extra falls back to 0.
            intent.putExtra("type_key", type)
            context.startActivity(intent)
        }
    }

    /**
     * Created on the first empty result and reused after that.
     */
    private var emptyView: EmptyPageView? = null
    override fun initBinding(inflater: LayoutInflater): ActivityUserNotWinningTheBidBinding {
        return ActivityUserNotWinningTheBidBinding.inflate(inflater)
    }

    override fun hideKeybord() {}
    override fun hideProgressDialog() {}
    override fun initPresenter(): BasePresenter<*, *> {
        return UserBidPresenter.create()
    }

    override fun showProgressDialog(waitMsg: String) {}
    override fun showToast(msg: String) {}
    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type_key", 0)
        adapter = UserNotWinningTheBidAdapter(
            R.layout.user_not_winning_the_bid_item_layout,
            ArrayList()
        )
        binding.mRecyclerView.layoutManager = LinearLayoutManager(self)
        binding.mRecyclerView.adapter = adapter

        //默认进来时获取接口数据
        onRefreshData()
        binding.mSmartRefreshLayout.setOnRefreshListener { onRefreshData() }
        // Load more repeats the request for this type without onRefresh, so updateData appends the
        // new rows after the existing ones.
        binding.mSmartRefreshLayout.setOnLoadMoreListener { refreshTitleAndLoad() }
        // A row whose item is null is ignored. Otherwise its id opens the detail page.
        adapter?.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val itemTmp = adapter.getItem(position) as CardDetailBean?
            if (itemTmp == null) return@OnItemClickListener
            val detailId = NetworkUtils.getStrValue(itemTmp.id)
            CardDetailActivity.start(self, detailId)
        })
    }

    override fun onEmptyView() {
        // Stops both spinners and marks the list as having no more data before the empty page is
        // attached.
        onLoadingEnd()
        if (emptyView == null) {
            emptyView = EmptyPageView(self).apply {
                setEmptyIcon(mipmap.app_list_empty_view_img)
            }
        }
        adapter?.setEmptyView(emptyView!!)
    }

    /**
     * Used when no further page is expected. After both spinners stop, load more is marked as
     * having no more data.
     */
    override fun onLoadingEnd() {
        onLoadingFinish()
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * A failure only stops the spinners and leaves the rows and load more as they were.
     */
    override fun onLoadingFail() {
        onLoadingFinish()
    }

    /**
     * A first page replaces the rows, so the old ones go before it arrives.
     */
    override fun onRefreshBeforeClear() {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun onLoadingFinish() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    /**
     * Appends rather than replaces. A null list leaves the rows unchanged.
     */
    override fun updateData(list: List<CardDetailBean>?) {
        list?.let {
            adapter?.addData(it)
        }
    }

}
