/*
 * Shows a bottom sheet listing market categories and reports the one the user picks. newInstance
 * stores the category id in the fragment arguments, and initView reads it back and wires the list
 * to the adapter. initView then either refills the adapter from the held categoryList or asks the
 * presenter to load categories for that id. Results arriving through onCategoriesLoaded are kept
 * and added to the adapter. A pick in the adapter is passed to the callback set by
 * setCategoryCallback, and the sheet closes.
 */
package com.ralmetro.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.api.CardNoticeApi
import app.card.api.MarketSelectorCategoryPresenter
import app.card.api.MarketSelectorCategoryView
import app.market.CategoryPresenter
import app.util2.LogUtils
import app.util2.StringUtils2
import com.ralmetro.mvp.ui.adapter.MarketSelectorCategoryAdapter
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BaseMvpBottomSheetFragment
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.widgets.ZTextView
import market.ui.PairListener

class MarketSelectorCategoryFragment : BaseMvpBottomSheetFragment<MarketSelectorCategoryPresenter, CardNoticeApi>(),
    MarketSelectorCategoryView {

    private lateinit var bottomRecyclerView: RecyclerView
    private lateinit var closeButton: ZTextView

    private lateinit var categoryAdapter: MarketSelectorCategoryAdapter

    /**
     * Held after a load so that a later initView adds it straight to the adapter instead of asking
     * the presenter again.
     */
    private var categoryList: MutableList<Any>? = null

    private var categoryCallback: CategorySelectListener? = null

    private var categoryId: String = ""

    private var selectedCategoryName: String = ""
    private var selectedCategoryId: String = ""

    override fun onCategoriesLoaded(list: MutableList<Any>?) {
        // A null result is ignored, so the adapter keeps whatever it already shows.
        if (list == null) {
            return
        }

        categoryList = list
        // The unchecked cast relies on every element being a MarketSearchFilterBean.
        categoryAdapter.addData(list as MutableList<com.ralmetro.bean.params.MarketSearchFilterBean>)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_market_selector_category_bottom
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return CategoryPresenter.newInstance()
    }

    override fun initView() {
        bottomRecyclerView = rootView.findViewById(R.id.mBottomRecyclerView)
        closeButton = rootView.findViewById(R.id.mCloseBtn)

        // A missing bundle or key falls back to an empty string before it goes through
        // StringUtils2.getStrValue.
        val id = arguments?.getString(KEY_CATEGORY_ID, "")
        categoryId = StringUtils2.getStrValue(id)

        categoryAdapter = MarketSelectorCategoryAdapter(R.layout.market_selector_category_item_layout, mutableListOf())

        bottomRecyclerView.layoutManager = LinearLayoutManager(mContext)
        bottomRecyclerView.adapter = categoryAdapter

        LogUtils.logInfo("==============init:${categoryList?.size}")

        // Null and empty both count as nothing held, so the presenter is asked for categories
        // using categoryId.
        if (categoryList.isNullOrEmpty()) {
            mPresenter.loadCategories(categoryId)
        } else {
            categoryAdapter.addData(categoryList as MutableList<com.ralmetro.bean.params.MarketSearchFilterBean>)
        }

        closeButton.setOnClickListener { dismiss() }

        categoryAdapter.setCategoryChildListener(object : PairListener {
            override fun onPairSelected(
                id: String,
                categoryName: String
            ) {
                // Redraws every row and records the pick. It then hands the pick to the callback
                // if one is set, where otherwise it goes nowhere, and closes the sheet.
                categoryAdapter.notifyDataSetChanged()
                selectedCategoryId = id
                selectedCategoryName = categoryName
                categoryCallback?.onCategorySelected(selectedCategoryId, selectedCategoryName)
                dismiss()
            }
        })


    }

    companion object Factory {

        const val KEY_CATEGORY_ID = "category_id_key"

        /**
         * Only the id travels in the arguments bundle; the callback has to be attached separately
         * through setCategoryCallback.
         */
        fun newInstance(categoryId: String): MarketSelectorCategoryFragment {
            val args = Bundle().apply {
                putString(KEY_CATEGORY_ID, categoryId)
            }
            val fragment = MarketSelectorCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun setCategoryCallback(callback: CategorySelectListener?) {
        this.categoryCallback = callback
    }
}
