/*
 * Shows the records for one auction ID in a list with pull-to-refresh and load-more. The data
 * comes from a presenter built by CardPresenterFactory. initView reads the ID, attaches an empty
 * adapter and starts the first load. Both refresh and load-more call loadRecords again with the
 * same ID. The CardEmptyView callbacks handle the results: onRefreshBeforeClear empties the list,
 * updateData appends a page, and the end, fail and empty callbacks stop the loading indicators.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.bean.CardRecordBean
import com.syvazo.mvp.ui.adapter.CardRecordListAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardRecordBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardDrawPresenter
import app.card.mvp.CardEmptyView
import app.card.mvp.CardQueryApi
import presenter.CardPresenterFactory
import app.util2.StringUtils2

class CardRecordActivity : BaseBindingMVPCompatActivity<ActivityCardRecordBinding, CardDrawPresenter, CardQueryApi>(),
    CardEmptyView {
    private val self = this

    /**
     * Defaults to an empty string and is passed to every loadRecords call.
     */
    private var auctionId: String = ""


    // 定义数据列表适配器
    private lateinit var listAdapter: CardRecordListAdapter

    companion object CardRecordLauncher {
        fun start(context: Context, auctionId: String) {
            val intent = Intent(context, CardRecordActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("CARD_AUCTION_ID_KEY", auctionId)
            context.startActivity(intent)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityCardRecordBinding {
        return ActivityCardRecordBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return CardPresenterFactory.instance.createRecordPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        auctionId = StringUtils2.getStrValue(intent.getStringExtra("CARD_AUCTION_ID_KEY"))
        // The adapter starts empty. Pages are appended with addData, so rows build up until
        // onRefreshBeforeClear clears them.
        listAdapter = CardRecordListAdapter(R.layout.card_record_adapter_item_layout, ArrayList())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(self)
        binding.mRecyclerView.adapter =  listAdapter
        // The first load starts here, before the refresh listeners are attached.
        mPresenter?.loadRecords(auctionId)
        // 下拉刷新列表数据
        binding.mSmartRefreshLayout.setOnRefreshListener{  rf->
            onRefreshData()
        }
        // 加载更多列表
        binding.mSmartRefreshLayout.setOnLoadMoreListener{ rf->
            mPresenter?.loadRecords(auctionId)
        }
    }

    override fun showProgressDialog(waitMsg: String) {

    }

    override fun hideProgressDialog() {
    }

    override fun showToast(msg: String) {
    }

    override fun hideKeybord() {
    }

    /**
     * Clears the adapter's data and redraws, so old rows are gone before the refreshed page is
     * appended.
     */
    override fun onRefreshBeforeClear() {
        listAdapter.data.clear()
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Both indicators are stopped first, so even a null result ends the spinner. A non-null list
     * is appended, not used in place of the old rows.
     */
    override fun updateData(entityList: List<CardRecordBean>?) {
        finishLoading()
        if (entityList == null) {
            return
        }
        listAdapter.addData(entityList)
    }



    /**
     * Calls onRefresh before loadRecords, so the reload comes after the presenter handles the
     * refresh. Only the pull-down listener uses this; load-more calls loadRecords alone.
     */
    fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.loadRecords(auctionId)
    }

    private fun finishLoading() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    /**
     * Besides stopping the indicators, this marks that there is no more data, so the layout stops
     * asking for more pages.
     */
    override fun onLoadingEnd() {
        finishLoading()
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        finishLoading()
    }

    override fun onEmptyView(){
        finishLoading()
    }

}
