/*
 * Bottom sheet where the user types a product name and picks from paged suggestions for one
 * category. Typing is debounced by 300 ms, then paging is reset and the first page is requested.
 * Load-more asks for further pages with the same name and category, and the presenter answers
 * through appendNames, clearDataView, finishLoadMore and showNoMoreData. The OK button or the
 * keyboard action sends the typed text to InputNameListener and closes the sheet. Tapping a
 * suggestion sends its text and fills the field without closing. The keyboard opens 500 ms after
 * each resume.
 */
package com.ralmetro.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import market.ui.TextListener
import com.ralmetro.bean.params.MarketSearchSkuBean
import com.ralmetro.mvp.ui.adapter.MarketPublishNameAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BaseMvpBottomSheetFragment
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.widgets.ZClearEditText
import com.lansalix.ylxcommonlib.widgets.ZTextView
import app.card.api.BaseListPresenter
import app.card.api.CardSettingsApi
import app.card.api.SearchView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import keyboard.KeyboardUtils
import app.market.SearchListPresenter
import rxtext.TextChangeObservable
import app.util2.StringUtils2
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MarketPublishNameSearchFragment : BaseMvpBottomSheetFragment<BaseListPresenter, CardSettingsApi>(), SearchView {
    companion object {
        /**
         * 创建商品名称搜索弹窗
         * @param categoryId 商品分类ID
         * @param auctionName 用户输入商品名称
         */
        fun newInstance(categoryId: String, auctionName: String?): MarketPublishNameSearchFragment =
            MarketPublishNameSearchFragment().apply {
                // These arguments are read back in initView to set categoryId and the initial
                // auctionName.
                arguments = Bundle().apply {
                    putString("categoryId", categoryId)
                    putString("auctionName", auctionName)
                }
            }
    }

    private lateinit var bottomRecyclerView: RecyclerView

    private lateinit var nameAdapter: MarketPublishNameAdapter

    private lateinit var searchValueEditText: ZClearEditText

    private lateinit var okButton: ZTextView

    private lateinit var cancelButton: ZTextView

    private lateinit var smartRefreshLayout: SmartRefreshLayout

    /**
     * Set by the caller through setListener; if it is never set, confirming only closes the sheet.
     */
    private var listener: InputNameListener? = null

    private var textChangeDisposable: Disposable? = null
    /**
     * categoryId and auctionName together form the current query shared by reloadData and
     * onLoadMore; auctionName is replaced on each debounced text change.
     */
    private var categoryId = ""

    private var auctionName = ""

    /**
     * 提交数据
     */
    private fun confirmSearch() {
        // The listener is told before the keyboard is hidden and the sheet dismissed.
        listener?.onInputName(StringUtils2.getStrValue(searchValueEditText.text.toString()))
        KeyboardUtils.hideKeyboard(searchValueEditText)
        dismiss()
    }

    /**
     * 数据刷新
     */
    private fun reloadData() {
        // Order matters: the presenter's paging is reset, then any earlier no-more-data state on
        // the layout is cleared so load-more works again, then the first page is fetched.
        mPresenter.onRefresh()
        smartRefreshLayout.resetNoMoreData()
        mPresenter.searchGoods(auctionName, categoryId)
    }

    /**
     * 延迟获取焦点并弹出键盘
     */
    private fun requestFocusDelayed() {
        // This blocks only the background thread started in onResume; the UI work is posted back,
        // and it is skipped if the fragment was detached or its view destroyed during the wait.
        Thread.sleep(500)
        activity?.runOnUiThread {
            if (isAdded && view != null) showKeyboard()
        }
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        // The field is made focusable before requestFocus so the focus request can take effect
        // before the keyboard is shown.
        searchValueEditText.isFocusable = true
        searchValueEditText.isFocusableInTouchMode = true
        searchValueEditText.requestFocus()
        // 最后显示键盘
        KeyboardUtils.showKeyboard(searchValueEditText)
    }

    fun setListener(listener: InputNameListener) {
        this.listener = listener
    }

    override fun initPresenter(): BasePresenter<*, *> = SearchListPresenter.create()

    override fun getLayoutResId(): Int = R.layout.fragment_market_input_name_bottom

    override fun initView() {
        bottomRecyclerView = rootView.findViewById(R.id.mBottomRecyclerView)
        searchValueEditText = rootView.findViewById(R.id.mSearchValueEt)
        okButton = rootView.findViewById(R.id.mOkBtn)
        cancelButton = rootView.findViewById(R.id.mCancelBtn)
        smartRefreshLayout = rootView.findViewById(R.id.mSmartRefreshLayout)
        categoryId = StringUtils2.getStrValue(arguments?.getString("categoryId"))
        auctionName = StringUtils2.getStrValue(arguments?.getString("auctionName"))
        // Prefills the field with the passed name and puts the cursor at its end.
        if (!TextUtils.isEmpty(auctionName)) {
            searchValueEditText.setText(auctionName)
            searchValueEditText.setSelection(auctionName.length)
        }
        nameAdapter = MarketPublishNameAdapter(R.layout.market_publis_name_item_layout, ArrayList())
        bottomRecyclerView.layoutManager = LinearLayoutManager(mContext)
        bottomRecyclerView.adapter = nameAdapter
        okButton.setOnClickListener { onOkClick(view = it) }
        cancelButton.setOnClickListener { onCancelClick(view = it) }
        //键盘完成键监听
        searchValueEditText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        //EditText文字变化监听
        textChangeDisposable?.dispose()
        // debounce emits only after 300 ms without further changes; for example, typing "abc"
        // quickly produces one search for "abc" instead of three. Results are delivered on the
        // main thread because the handler touches views.
        textChangeDisposable = TextChangeObservable.textChanges(searchValueEditText).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .map(charSequenceToStringFunc)
            .subscribe {
                onSearchTextChanged(it)
            }
        nameAdapter.setNameInterface(object : TextListener {
            override fun onTextSubmitted(text: String) {
                // Suggestion taps notify the listener and copy the text into the field, cursor at
                // its end, but leave the sheet open.
                listener?.onInputName(text)
                // 需要把文字填充到输入框
                searchValueEditText.setText(text)
                searchValueEditText.setSelection(text.length)
            }
        })
        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    override fun appendNames(bidSpecialsList: List<MarketSearchSkuBean>?) {
        // A null or empty page adds nothing.
        if (!bidSpecialsList.isNullOrEmpty()) {
            nameAdapter.addData(bidSpecialsList)
        }
    }

    override fun clearDataView() {
        nameAdapter.data?.let {
            it.clear()
            nameAdapter.notifyDataSetChanged()
        }
    }

    override fun finishLoadMore() {
        smartRefreshLayout.finishLoadMore()
    }

    /**
     * Ends the loading indicator and blocks further load-more until reloadData resets it.
     */
    override fun showNoMoreData() {
        finishLoadMore()
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun onOkClick(view: View?) {
        confirmSearch()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 键盘完成键或回车时提交
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
            confirmSearch()
            return true
        }
        return false
    }

    /**
     * Maps each text-change event to a String for onSearchTextChanged.
     */
    private val charSequenceToStringFunc: (charSequence: CharSequence) -> String = {
        it.toString()
    }

    private fun onSearchTextChanged(it: String) {
        auctionName = StringUtils2.getStrValue(it)
        reloadData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout?) {
        mPresenter.searchGoods(auctionName, categoryId)
    }

    override fun onResume() {
        super.onResume()
        //延迟弹出键盘
        Thread { requestFocusDelayed() }.start()
    }

    override fun onDestroyView() {
        // Disposed here so debounced events cannot reach the destroyed view's widgets.
        textChangeDisposable?.dispose()
        textChangeDisposable = null
        super.onDestroyView()
    }
}
