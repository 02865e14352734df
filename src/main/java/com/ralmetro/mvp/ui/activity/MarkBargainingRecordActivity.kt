/*
 * Shows the bargaining records for one bargain id in a pull-to-refresh, load-more list. start
 * passes the id as an intent extra, initView reads it back, wires the adapter and triggers the
 * first load. The presenter then reports through the view callbacks: onRefreshBeforeClear empties
 * the list, updateData appends a page, and onLoadingEnd, onLoadingFail and onEmptyView stop the
 * spinners. Refresh is therefore clear-then-append, while load more just appends the next result.
 */
package com.ralmetro.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.card.api.BargainingRecordModel
import app.card.api.BargainingRecordPresenter
import app.card.api.BargainingRecordView
import app.market.AuctionListPresenter
import app.util2.StringUtils2
import com.ralmetro.mvp.ui.adapter.MarkBargainingRecordAdapter
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityMarkBargainingRecordBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity

class MarkBargainingRecordActivity : BaseBindingMVPCompatActivity<ActivityMarkBargainingRecordBinding, BargainingRecordPresenter, BargainingRecordModel>(), BargainingRecordView {
    private val activity = this

    companion object {
        fun start(context: Context, bargainId: String) {
            val intent = Intent(context, MarkBargainingRecordActivity::class.java).also { intent ->
                if (context !is Activity) {
                    // Starting an activity from a non-Activity context, such as an application
                    // context, requires a new task flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The key must match the one read in initView.
                intent.putExtra("BARGAIN_ID_KEY", bargainId)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mMarkBargainingRecordAdapter: MarkBargainingRecordAdapter
    private var bargainId = ""
    override fun initBinding(inflater: LayoutInflater): ActivityMarkBargainingRecordBinding {
        return ActivityMarkBargainingRecordBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return AuctionListPresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        bargainId = StringUtils2.getStrValue(intent.getStringExtra("BARGAIN_ID_KEY"))
        mMarkBargainingRecordAdapter = MarkBargainingRecordAdapter(R.layout.mark_bargaining_record_adapter_item_layout, mutableListOf())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mRecyclerView.adapter = mMarkBargainingRecordAdapter
        // Load more calls the same method with the same id, so the paging position must be kept by
        // the presenter; onRefreshData calls onRefresh first to reset it.
        mPresenter?.loadAuctionItems(bargainId)
        binding.mSmartRefreshLayout.setOnRefreshListener {
            onRefreshData()
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            mPresenter?.loadAuctionItems(bargainId)
        }
    }

    override fun onEmptyView() {
        finishRefreshAndLoadMore()
    }
    override fun onLoadingEnd() {
        finishRefreshAndLoadMore()
        // Stops further load-more triggers once the presenter reports the end of the data.
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadingFail() {
        finishRefreshAndLoadMore()
    }
    /**
     * Every presenter callback calls this, so whichever gesture started the request has its
     * indicator closed.
     */
    private fun finishRefreshAndLoadMore(){
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    override fun onRefreshBeforeClear() {
        if (mMarkBargainingRecordAdapter.data != null) {
            // Without this clear, updateData would append the refreshed first page after the old
            // rows.
            mMarkBargainingRecordAdapter.data.clear()
            mMarkBargainingRecordAdapter.notifyDataSetChanged()
        }
    }
    fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.loadAuctionItems(bargainId)
    }
    override fun updateData(t: MutableList<Any?>?) {
        finishRefreshAndLoadMore()
        if(t==null){
            return
        }
        @Suppress("UNCHECKED_CAST")
        mMarkBargainingRecordAdapter.addData(t as Collection<Nothing>)
    }
    /**
     * These callbacks are empty, so progress and toast requests from the presenter have no visible
     * effect on this screen.
     */
    override fun showProgressDialog(waitMsg: String) {
    }

    override fun showToast(msg: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun hideKeybord() {
    }


}
