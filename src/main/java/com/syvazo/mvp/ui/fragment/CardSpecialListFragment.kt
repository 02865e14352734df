/*
 * Shows one tab of a special-offer card list in a paged, searchable, pull-to-refresh RecyclerView
 * and hands loading and row actions (delete, off-shelf, end-time change) to the presenter.
 * newInstance stores the tab index and the bean in the arguments. initView reads them, builds the
 * adapter, asks for the first page and wires the listeners. The presenter calls back through the
 * CardPromoView methods, which change the adapter and stop the refresh spinners. Pull-to-refresh,
 * debounced search text and a positive result from the edit screen all reload through
 * onRefreshData. One MessageDialog at a time is held, and it and the search subscription are
 * released in onDestroyView.
 */
package com.syvazo.mvp.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.CardSpecialBean
import com.syvazo.mvp.ui.activity.CardCreateCardActivity
import com.syvazo.mvp.ui.activity.CardDetailActivity
import com.syvazo.mvp.ui.adapter.CardSpecialListAdapter
import com.lansalix.www.databinding.FragmentCardSpecialListBinding
import com.lansalix.ylxcommonlib.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import app.card.mvp.CardGradePresenter
import app.card.mvp.CardPromoView
import app.card.mvp.CardUnbindApi
import app.dialog3.MessageDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import rxtext.RxTextChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import keyboard.KeyboardUtils
import app.account.AccountActionListener
import com.bigkoo.pickerview.view.TimePickerView
import app.auction.presenter.AuctionListPresenter4
import app.util2.DateUtils2
import app.util2.StringUtils2

/**
 * 特价界面的 列表 list
 */
class CardSpecialListFragment :
    BaseBindingMVPCompatFragment<FragmentCardSpecialListBinding, CardGradePresenter, CardUnbindApi>(),
    CardPromoView {

    companion object {
        /**
         * A null bean is stored as is, and initView then derives specialId from a null id.
         */
        fun newInstance(
            tabIndex: Int,
            bean: CardSpecialBean?
        ): CardSpecialListFragment {
            val args = Bundle()
            // These keys must match the ones read in initView; the two keys differ in case and are
            // distinct strings.
            args.putInt("special_list_tab_index_key", tabIndex)
            args.putSerializable("SPECIAL_OBJECT_INDEX_KEY", bean)
            val fragment = CardSpecialListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on the first empty result and reused after that.
     */
    private var emptyView: EmptyPageView? = null
    private lateinit var adapter: CardSpecialListAdapter
    private var timePicker: TimePickerView? = null
    /**
     * The confirmation dialog currently held; dismissDialog closes and clears it before a new one
     * is built.
     */
    private var dialog: MessageDialog? = null
    /**
     * Kept so the debounced search stream can be stopped before it is re-subscribed and when the
     * view is destroyed.
     */
    private var searchDisposable: Disposable? = null

    private var specialBean: CardSpecialBean? = null
    /**
     * Told on each pull-to-refresh before this list reloads; while it is null, no one is told.
     */
    private var refreshInterface: ActionCallback? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCardSpecialListBinding {
        return FragmentCardSpecialListBinding.inflate(inflater, container, false)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return AuctionListPresenter4.create()
    }

    fun setRefreshInterface(refreshInterface: ActionCallback) {
        this.refreshInterface = refreshInterface
    }

    private var tabIndex: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        // getInt returns 0 when the key is absent, but a null arguments Bundle throws here, so the
        // fragment has to come from newInstance.
        tabIndex = arguments?.getInt("special_list_tab_index_key")!!
        specialBean = arguments?.getSerializable("SPECIAL_OBJECT_INDEX_KEY") as CardSpecialBean?
        specialId = StringUtils2.getStrValue(specialBean?.id)
        // Only tab 4 shows the top line and the pay filter group; every other tab hides both.
        if (tabIndex == 4) {
            binding.mTopLineView.visibility = View.VISIBLE
            binding.mPayFilterRG.visibility = View.VISIBLE
        } else {
            binding.mTopLineView.visibility = View.GONE
            binding.mPayFilterRG.visibility = View.GONE
        }
        adapter = CardSpecialListAdapter(
            com.lansalix.www.R.layout.card_special_list_adapter_item_layout,
            ArrayList()
        )
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = adapter
        // First page request; searchValue is still empty here.
        mPresenter?.sortByRange(tabIndex, specialId, searchValue)
        // Runs after the adapter is assigned, because initListener attaches listeners to it.
        initListener()
    }

    /**
     * Closes any confirmation dialog and the search subscription so they do not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the search subscriber from touching the binding after the view is gone.
        searchDisposable?.dispose()
        searchDisposable = null
        dismissDialog()
    }

    private fun showTimePicker(
        position: Int,
        userTtime: String?,
        auctionId: String?
    ) {
        // On confirm, the chosen time is formatted as HH:mm:ss and written into the row's bean so
        // it shows the new value, and the presenter is asked to save it for this position and
        // auction id.
        timePicker = TimePickerBuilder(context) { date: Date, _: View ->
            val pattern1 = "HH:mm:ss"
            val sdf1 = SimpleDateFormat(pattern1)
            val time = sdf1.format(date)
            // The cast relies on the adapter holding only CardDetailBean items, which is what
            // updateData adds.
            val detailBean = adapter.getItem(position) as CardDetailBean
            detailBean.userEndTime = time
            mPresenter?.sortByRangeOrder(position, time, auctionId)
        }
            .setOutSideCancelable(true)
            .setBgColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.flag_color_FBFBFB
                )
            )
            .isCenterLabel(false)
            .isDialog(false)
            .setContentTextSize(16)
            .setSubCalSize(15)
            .setSubmitColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.flag_color_FA5555
                )
            )
            .setCancelColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.flag_color_FA5555
                )
            )
            .setTitleBgColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.flag_color_FFFFFF
                )
            )
            .setTextColorCenter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.flag_color_444444
                )
            )
            .setTextColorOut(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.flag_color_999999
                )
            )
            .setLineSpacingMultiplier(2.5f)
            // 年月日时分秒 的显示与否
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .build()
        // Starts at the current time and keeps it when userTtime matches neither form below.
        val calendar = Calendar.getInstance()
        // A value like "18:30:00" (8 chars) gets a fixed date prefix so it parses as a full
        // date-time. A full "yyyy-MM-dd HH:mm:ss" value (19 chars) is parsed directly. An empty
        // value or a 10-char date falls through to the current time.
        if (StringUtils2.getStrValue(userTtime).length == 8) {
            calendar.time = DateUtils2.parseDate(
                "2024-01-01 $userTtime",
                "yyyy-MM-dd HH:mm:ss"
            )
        } else if (StringUtils2.getStrValue(userTtime).length > 10) {
            calendar.time = DateUtils2.parseDate(
                userTtime,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
        // The date is set before show so the wheels open on the row's existing end time.
        timePicker!!.setDate(calendar)
        timePicker?.show()
    }

    // 搜索框输入的文字
    private var searchValue: String = ""
    /**
     * Filled from the bean id in initView and sent with every list query.
     */
    private var specialId: String = ""
    /**
     * Stops the spinners and attaches the shared empty page to the adapter.
     */
    override fun onEmptyView() {
        finishRefreshLayout()
        if (emptyView == null) {
            emptyView = EmptyPageView(requireContext())
            emptyView?.setEmptyIcon(R.mipmap.app_list_empty_view_img)
        }
        adapter.setEmptyView(emptyView!!)
    }

    /**
     * Clears the rows so a refreshed first page does not append to stale data.
     */
    override fun onRefreshBeforeClear() {
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Removes the row through the adapter's removeAt.
     */
    override fun showPromo(position: Int) {
        adapter.removeAt(position)
    }

    /**
     * A count change reloads the whole list.
     */
    override fun showPromoCount(position: Int) {
        onRefreshData()
    }

    /**
     * A position at or past the current size is ignored, so a stale index cannot throw.
     */
    override fun showPromoStatus(position: Int) {
        val size: Int = adapter.data.size
        if (size > position) {
            adapter.data.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The shared reload path. It calls the presenter's onRefresh first and then queries again with
     * the current tabIndex, specialId and searchValue.
     */
    fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.sortByRange(tabIndex, specialId, searchValue)
    }

    override fun onLoadingFail() {
        finishRefreshLayout()
    }

    /**
     * On the last page, it also switches off further load-more.
     */
    override fun onLoadingEnd() {
        finishRefreshLayout()
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Appends the page. The list must be non-null, and its elements are treated as CardDetailBean.
     */
    override fun updateData(t: List<*>?) {
        finishRefreshLayout()
        adapter.addData(t!! as Collection<CardDetailBean>)
    }

    /**
     * Hides the keyboard when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hide(binding.mSearchValueEt)
    }


    private fun initListener() {
        // AndroidX requires result launchers to be registered before the fragment is started, so
        // initListener has to run from an early lifecycle step.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                val boolean =
                    data?.getBooleanExtra("card_refresh_key", false)
                // Reloads only when the screen returns RESULT_OK with card_refresh_key set to
                // true.
                if (StringUtils2.isTrue(boolean)) {
                    onRefreshData()
                }
            }
        }
        // The owner is notified first, and then this tab reloads.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            refreshInterface?.onAction()
            onRefreshData()
        }
        // Uses the same query as the first load; which page comes back is up to the presenter.
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            mPresenter?.sortByRange(tabIndex, specialId, searchValue)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as CardDetailBean
            // Status 0 opens the edit screen with the card id and the special's status. Status 7
            // does nothing. Any other value, or one that parses to null, opens the detail screen.
            val status: Int? = StringUtils2.getIntegerValue(item.status)
            // 状态为 0 时进入编辑，状态为 7 时不跳转，其余进入详情
            if (status != null && status == 0) {
                val intent = Intent(requireContext(), CardCreateCardActivity::class.java)
                intent.putExtra(
                    "CARD_DETAIL_ID_KEY",
                    StringUtils2.getStrValue(item.id)
                )
                intent.putExtra(
                    "CARD_SPECIAL_STATUS_KEY",
                    StringUtils2.getIntegerValue(specialBean?.status)
                )
                // Started through the launcher so the edit screen can send back a refresh flag.
                launcher.launch(intent)
            } else if (status == null || status != 7) {
                CardDetailActivity.start(
                    requireContext(),
                    StringUtils2.getStrValue(item.id)
                )
            }
        }
        // 是操作按钮的单击事件
        adapter.setListClickListener(object : AccountActionListener {
            // Opens the edit screen for the given id without the special status extra.
            override fun onFinish(id: String, position: Int) {
                // 去编辑
                val intent = Intent(requireContext(), CardCreateCardActivity::class.java)
                intent.putExtra("CARD_DETAIL_ID_KEY", id)
                launcher.launch(intent)
            }

            // 确认下架
            private fun confirmOffShelf(position: Int, id: String, dialog: Dialog) {
                // Asks the presenter to take the card off the shelf, then closes the held dialog
                // through the fragment's field.
                mPresenter?.sortByOrder(position, id)
                this@CardSpecialListFragment.dialog?.dismiss()
            }

            // 取消下架
            private fun cancelOffShelf(dialog: Dialog) {
                this@CardSpecialListFragment.dialog?.dismiss()
            }

            // Any earlier dialog is closed first so that only one confirmation is held at a time.
            override fun onPay(id: String, position: Int) {
                dismissDialog()
                dialog = MessageDialog.Builder(requireContext(), 6)
                    .setTitle("提示")
                    .setContent("是否确认下架？")
                    .setOkText("确定")
                    .setCancelText("取消")
                    .setCancelable2(false)
                    .setPositiveListener { dialog: Dialog -> confirmOffShelf(position, id, dialog) }
                    .setNegativeListener { dialog: Dialog -> cancelOffShelf(dialog) }
                    .create()
                dialog?.show()
            }

            // 确认删除
            private fun confirmDelete(position: Int, id: String, dialog: Dialog) {
                // Asks the presenter to delete the card at this position, then closes the held
                // dialog.
                mPresenter?.sortBy(position, id)
                this@CardSpecialListFragment.dialog?.dismiss()
            }

            // 取消删除
            private fun cancelDelete(dialog: Dialog) {
                this@CardSpecialListFragment.dialog?.dismiss()
            }


            // Builds the delete confirmation the same way as the off-shelf one.
            override fun onSend(id: String, position: Int) {
                dismissDialog()
                dialog = MessageDialog.Builder(requireContext(), 6)
                    .setTitle("提示")
                    .setContent("是否确认删除？")
                    .setOkText("确定")
                    .setCancelText("取消")
                    .setCancelable2(false)
                    .setPositiveListener { dialog: Dialog -> confirmDelete(position, id, dialog) }
                    .setNegativeListener { dialog: Dialog -> cancelDelete(dialog) }
                    .create()
                dialog?.show()
            }

            // Opens the time picker on the row's current end time.
            override fun onReceive(endTime: String, position: Int, id: String) {
                showTimePicker(position, endTime, id)
            }
        })
        // 取消文本搜索的时候
        binding.mCleanValueBtn.setOnClickListener {
            binding.mSearchValueEt.setText("")
        }
        // 设置键盘 搜索功能
        binding.mSearchValueEt.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Drops any earlier subscription so that two streams cannot both trigger reloads.
        searchDisposable?.dispose()
        // Debounce waits until 300 ms pass without a new change, so typing "abc" quickly gives one
        // reload with "abc". observeOn moves delivery to the main thread, because RxJava's
        // debounce emits on its computation scheduler.
        searchDisposable = RxTextChanges.textChanges(binding.mSearchValueEt)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { charSequence ->
                charSequence.toString()
            }
            .subscribe { name: String ->
                binding.mSearchValueEt ?: return@subscribe
                searchValue = name
                onRefreshData()
            }
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hide(binding.mSearchValueEt)
                }
            }
        })
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog() {
        // Does nothing when no dialog is held; otherwise it closes a showing dialog and drops the
        // reference.
        dialog ?: return
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = null
    }

    /**
     * 关闭刷新页面
     */
    private fun finishRefreshLayout() {
        // Ends both the refresh and load-more spinners, because the callbacks do not know which
        // gesture started the load.
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }
}
