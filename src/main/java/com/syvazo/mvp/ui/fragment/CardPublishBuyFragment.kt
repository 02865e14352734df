/*
 * Shows a scrollable, paged list of card items that the user can filter by tab and by search text
 * and act on one row at a time. Tab changes and debounced search input both update `tabType` and
 * `searchKeyword`, then reload through `onRefreshData`; pull-to-refresh and load-more go to the
 * same presenter request. The presenter answers through the view callbacks below
 * (`onRefreshBeforeClear`, `updateData`, `onEmptyView`, `onLoadingEnd`, `onLoadingFail`,
 * `showPayStatus`, `showPayStep`), which edit the adapter and stop the refresh indicators. Row
 * actions open a confirmation dialog or launch `CardCreateCardActivity`, and some results from
 * that activity trigger a reload.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.CartActionListener
import app.auction.presenter.CardListPresenter
import app.card.mvp.CardRecyclePresenter
import app.card.mvp.CardBindApi
import app.card.mvp.CardPayResultView
import app.dialog3.MessageDialog
import app.util2.StringUtils2 as ValueUtils
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.CardSpecialBean
import com.syvazo.mvp.ui.activity.CardBuyDetailActivity
import com.syvazo.mvp.ui.activity.CardCreateCardActivity
import com.syvazo.mvp.ui.adapter.CardPublishBuyListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.R
import com.lansalix.www.databinding.FragmentCardPublishBuyBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment
import com.lansalix.ylxcommonlib.widgets.EmptyPageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import keyboard.KeyboardUtils
import rxtext.RxTextChanges

class CardPublishBuyFragment : BaseBindingMVPCompatFragment<FragmentCardPublishBuyBinding, CardRecyclePresenter, CardBindApi>(), CardPayResultView {

    companion object {
        fun newInstance() =CardPublishBuyFragment()
    }

    /**
     * Guards against positions at or past the end of the list. It sets the row's status to 0 in
     * place and redraws only that row, so a later tap on it opens the editor in `handleItemClick`.
     */
    override fun showPayStatus(position: Int) {
        if (cardAdapter.data.isNotEmpty() && cardAdapter.data.size > position) {
            (cardAdapter.getItem(position)).status = 0
            cardAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Created in `initUI`, so every presenter callback that touches it must arrive after
     * `initView` has run.
     */
    private lateinit var cardAdapter: CardPublishBuyListAdapter

    /*空视图*/
    private var emptyView: EmptyPageView? = null

    /**
     * Drops the row at the position under the same bounds check, and the rows after it shift up by
     * one.
     */
    override fun showPayStep(position: Int) {
        if (cardAdapter.data.isNotEmpty() && cardAdapter.data.size > position) {
            cardAdapter.removeAt(position)
        }
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return CardListPresenter.create()
    }

    /**
     * Stops both indicators, so it works whether the request came from a pull-to-refresh or a
     * load-more.
     */
    private fun finishRefreshing() {
        binding.mSmartRefreshLayout.finishRefresh()
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    /**
     * Calls the presenter's `onRefresh` before requesting data with the current tab type and
     * keyword. `handleLoadMore` issues the same request without the `onRefresh` call.
     */
    private fun onRefreshData() {
        mPresenter?.onRefresh()
        mPresenter?.recycleCardByType(tabType, searchKeyword)
    }

    /**
     * Holds at most one confirmation dialog, because `showConfirmDialog` dismisses and clears any
     * earlier one before building a new one.
     */
    private var dialog: MessageDialog? = null

    /**
     * Type 1 comes from the adapter's `onRemoveItem` and calls `recycleCard`. Any other type,
     * which is 0 from `onAddItem`, calls `recycleCardPage`. The row position is passed through so
     * the presenter can report back for that row.
     */
    private fun confirmAction(type: Int, fragment: CardPublishBuyFragment, id: String, position: Int, dialog: Dialog) {
        if (type == 1) {
            fragment.mPresenter?.recycleCard(id, position)
        } else {
            fragment.mPresenter?.recycleCardPage(id, position)
        }
        fragment.dialog?.dismiss()
    }

    private fun dismissCurrentDialog(fragment: CardPublishBuyFragment, dialog: Dialog) {
        fragment.dialog?.dismiss()
    }

    /**
     * Chooses the message text by type and sets the dialog as non-cancelable, so it closes only
     * through its two buttons.
     */
    private fun showConfirmDialog(id: String, position: Int, type: Int) {
        dismissDialog()
        dialog = MessageDialog.Builder(requireContext(), 6)
                .setTitle("提示")
                .setContent(if (type == 1) "是否确认删除？" else "是否确认下架？")
                .setOkText("确定")
                .setCancelText("取消")
                .setCancelable2(false)
                .setPositiveListener { dialog -> //点击确定
                    confirmAction(type, this@CardPublishBuyFragment, id, position, dialog)
                }
                .setNegativeListener { dialog ->
                    //点击取消
                    dismissCurrentDialog(this, dialog)
                }
                .create()
        dialog?.show()
    }

    /**
     * Clears the reference even when the dialog is already hidden, so the next `showConfirmDialog`
     * starts fresh.
     */
    private fun dismissDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            dialog = null
        }
    }

    /*当前Tab对应的类型*/
    private var tabType=-1

    /**
     * Tab callbacks store the type here: tab 0 maps to -1, tab 1 to 1 and tab 2 to 0. The value
     * starts at -1 for the first load.
     */
    private fun setTabType(fragment: CardPublishBuyFragment, type: Int) {
        fragment.tabType=type
    }

    private fun refreshFromTab(fragment: CardPublishBuyFragment) {
        fragment.onRefreshData()
    }

    /**
     * Starts empty and is replaced on each debounced text change, then sent with every refresh and
     * load-more.
     */
    private var searchKeyword=""
    /**
     * The subscription to the search field's text changes. It is disposed before resubscribing in
     * `initUI` and in `onDestroyView`.
     */
    private var searchDisposable: Disposable? = null
    private fun toText(text: CharSequence): String {
        return text.toString()
    }

    /**
     * The clear button is visible only while text is present. Every debounced change reloads the
     * list, including a change to empty text.
     */
    private fun handleSearchText(fragment: CardPublishBuyFragment, text: String?) {
        if (fragment.binding.mSearchValueEt == null) {
            return
        }
        val keyword = text.toString()
        fragment.binding.mCleanValueBtn.setVisibility(if (keyword.length > 0) View.VISIBLE else View.INVISIBLE)
        fragment.searchKeyword=keyword
        fragment.onRefreshData()
    }

    /**
     * Emptying the field fires the text-change stream, so the clear button hides and the list
     * reloads through `handleSearchText` after the debounce.
     */
    private fun clearSearch(fragment: CardPublishBuyFragment, view: View) {
        fragment.binding.mSearchValueEt.setText("")
    }

    private fun handleRefresh(fragment: CardPublishBuyFragment, it: RefreshLayout) {
        fragment.onRefreshData()
    }

    private fun handleLoadMore(fragment: CardPublishBuyFragment, it: RefreshLayout) {
        fragment.mPresenter?.recycleCardByType(fragment.tabType, fragment.searchKeyword)
    }

    /**
     * A row whose status does not parse or is not 0 opens the detail screen. A row with status 0
     * opens the editor with from-type 1 through `buyLauncher`, so `handleBuyResult` can reload the
     * list when the editor returns.
     */
    private fun handleItemClick(fragment: CardPublishBuyFragment, buyLauncher: ActivityResultLauncher<Intent>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        val card: CardDetailBean = item as CardDetailBean
        val status = ValueUtils.getIntValue(card.status)
        if (status == null || status != 0) {
            val requireContext = fragment.requireContext()
            val id = ValueUtils.getStrValue(card.id)
            CardBuyDetailActivity.start(requireContext, id)
            return
        }
        val intent = Intent(fragment.requireContext(), CardCreateCardActivity::class.java)
        intent.putExtra("CARD_DETAIL_ID_KEY", ValueUtils.getStrValue(card.id))
        intent.putExtra("CARD_BUY_FROM_TYPE_KEY", 1)
        buyLauncher.launch(intent)
    }

    private fun handleBuyResult(fragment: CardPublishBuyFragment, result: ActivityResult) {
        // On Activity.RESULT_OK the list reloads only when the caller also set
        // card_refresh_key to true.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            if (ValueUtils.getBoolValue(if (data != null) data.getBooleanExtra("card_refresh_key", false) else null)) {
                fragment.onRefreshData()
            }
        }
    }

    /**
     * Passes a `CardSpecialBean` with the fixed id and name set here, plus the same from-type 1
     * used by the other editor launches. The result comes back to `handleRefreshResult`.
     */
    private fun openCreateSpecial(fragment: CardPublishBuyFragment, createLauncher: ActivityResultLauncher<Intent>, view: View) {
        val cardSpecialBean = CardSpecialBean()
        cardSpecialBean.id = "1000"
        cardSpecialBean.specialName="一口价"
        val intent = Intent(fragment.requireContext(), CardCreateCardActivity::class.java)
        intent.putExtra("CARD_SPECIAL_OBJECT_KEY", cardSpecialBean)
        intent.putExtra("CARD_BUY_FROM_TYPE_KEY", 1)
        createLauncher.launch(intent)
    }

    /**
     * Applies the same result rule as `handleBuyResult`, but for the create button's launcher.
     */
    private fun handleRefreshResult(fragment: CardPublishBuyFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            if (ValueUtils.getBoolValue(if (data != null) data.getBooleanExtra("card_refresh_key", false) else null)) {
                fragment.onRefreshData()
            }
        }
    }

    /**
     * Type 0 comes from `onAddItem` and type 1 from `onRemoveItem`. Each action waits for
     * confirmation before reaching the presenter.
     */
    private fun onItemAction(fragment: CardPublishBuyFragment, id: String, position: Int, type: Int) {
        fragment.showConfirmDialog(id, position, type)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardPublishBuyBinding {
        return FragmentCardPublishBuyBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUI(savedInstanceState)
    }

    /**
     * The adapter is attached before the first request so `updateData` has somewhere to add rows.
     * That first request uses type -1 and an empty keyword.
     */
    fun initUI(savedInstanceState: Bundle?) {
        cardAdapter = CardPublishBuyListAdapter(R.layout.card_publish_buy_list_adapter_item_layout, ArrayList())
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = cardAdapter
        mPresenter?.recycleCardByType(tabType,searchKeyword)
        // Every new tab selection stores its type and then reloads. A tab position outside 0–2, or
        // a null tab, falls back to -1, and reselecting the current tab does nothing.
        binding.mTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position= tab?.position
                var selectedType=-1
                if (position==0){
                    selectedType=-1
                }else if(position==1){
                    selectedType=1
                }else if(position==2){
                    selectedType=0
                }
                setTabType(this@CardPublishBuyFragment,selectedType)
                refreshFromTab(this@CardPublishBuyFragment)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        // Two separate launchers keep their results apart: the create button reports to
        // `handleRefreshResult`, while row clicks and count updates report to `handleBuyResult`.
        val createLauncher = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result -> handleRefreshResult(this@CardPublishBuyFragment, result) }
        binding.mCreateSpecialBtn.setOnClickListener { view -> openCreateSpecial(this@CardPublishBuyFragment, createLauncher, view) }
        val buyLauncher = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result -> handleBuyResult(this@CardPublishBuyFragment, result) }
        cardAdapter.setListener(object : CartActionListener {
            override fun onAddItem(id: String, position: Int) {
                onItemAction(this@CardPublishBuyFragment, id, position, 0)
            }

            override fun onRemoveItem(id: String, position: Int) {
                onItemAction(this@CardPublishBuyFragment, id, position, 1)
            }

            // Opens the editor for the given id the same way a status-0 row click does. The count
            // argument is not passed on.
            override fun onUpdateCount(id: String, num: Int) {
                val intent = Intent(this@CardPublishBuyFragment.requireContext(), CardCreateCardActivity::class.java)
                intent.putExtra("CARD_DETAIL_ID_KEY", id)
                intent.putExtra("CARD_BUY_FROM_TYPE_KEY", 1)
                buyLauncher.launch(intent)
            }

        })
        cardAdapter.setOnItemClickListener { adapter, view, position -> handleItemClick(this@CardPublishBuyFragment, buyLauncher, adapter, view, position) }
        binding.mSmartRefreshLayout.setOnRefreshListener { it -> handleRefresh(this@CardPublishBuyFragment, it) }
        binding.mSmartRefreshLayout.setOnLoadMoreListener { it -> handleLoadMore(this@CardPublishBuyFragment, it) }
        binding.mCleanValueBtn.setOnClickListener {view -> clearSearch(this@CardPublishBuyFragment,view)}
        // Only changes the keyboard's action button; searching is driven by text changes, not by
        // that action.
        binding.mSearchValueEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        // Disposing first means a repeated `initUI` leaves only one live subscription.
        searchDisposable?.dispose()
        // Typing "abc" quickly gives one reload with "abc", 300 ms after the last key. RxJava's
        // `debounce` emits on its computation scheduler, so `observeOn(mainThread)` is needed
        // before views are touched.
        searchDisposable = RxTextChanges.textChanges(binding.mSearchValueEt)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map{ charSequence -> toText(charSequence) }
                .subscribe { text ->
                    //面额搜索
                    handleSearchText(this@CardPublishBuyFragment, text)
                }

        // Hides the keyboard as soon as the user starts dragging the list.
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //拖动时收起键盘
                    KeyboardUtils.hideKeyboard(binding.mSearchValueEt)
                }
            }
        })

    }



    /**
     * Builds the empty view once and reuses it on later empty results.
     */
    override fun onEmptyView() {
        finishRefreshing()
        if (emptyView == null) {
            emptyView = EmptyPageView(requireContext()).apply {
                setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img)
            }
        }
        cardAdapter.setEmptyView(emptyView!!)
    }

    /**
     * Stops the indicators and then turns off further load-more for this list.
     */
    override fun onLoadingEnd() {
        finishRefreshing()
        binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Empties the list before a refresh so that `updateData`, which only appends, does not stack
     * new rows after the old ones.
     */
    override fun onRefreshBeforeClear() {
        cardAdapter.data.clear()
        cardAdapter.notifyDataSetChanged()
    }

    /**
     * Stops the indicators and leaves load-more on, so a pull retries the same page.
     */
    override fun onLoadingFail() {
        finishRefreshing()
    }

    /**
     * Appends the page to the current rows, so it relies on `onRefreshBeforeClear` for refreshes.
     * A null list throws at the `!!` assertion.
     */
    override fun updateData(t: MutableList<*>?) {
        cardAdapter.addData(t!! as Collection<CardDetailBean>)
        finishRefreshing()
    }

    /**
     * Disposing before `super` stops text events from reaching the binding after the view is gone.
     */
    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }
}
