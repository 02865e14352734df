/*
 * Runs a market search screen where the user enters a keyword, and each search adds it to a
 * recent-search list shown in a list view. Pressing the keyboard's search action trims the text
 * and records it with addHistoryData, and both that action and tapping a history row open
 * MarketSearchResultActivity with the keyword. The list is saved by SpUtils as a JSON string under
 * HISTORY_KEY. onResume reads it back and shows or hides the history panel, and onPause caps it at
 * 20 entries and writes it out again.
 */
package com.ralmetro.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.www.databinding.ActivityMarketSearchBinding
import com.lansalix.ylxcommonlib.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseView
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity

import adapter.history.SearchHistoryAdapter
import app.card.api.BaseListPresenter2
import app.card.remote.CardLimitImpl
import app.market.SimplePresenter
import app.util.GsonUtil
import util.SpUtils
import app.util2.ScreenUtils
import app.util2.StatusBarUtils
import app.util2.StringUtils2
import keyboard.KeyboardUtils

class MarketSearchActivity : BaseBindingMVPCompatActivity<ActivityMarketSearchBinding, BaseListPresenter2<*, *>, CardLimitImpl>(), BaseView {
    /**
     * Null until onResume loads a stored list or the first search creates one; the newest entry
     * sits at index 0 and an entry appears only once.
     */
    private var history: MutableList<String>? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    /**
     * Serves as the Context for SpUtils and the adapter, and lets the delayed keyboard thread
     * check isDestroyed.
     */
    private var activity: MarketSearchActivity? = this

    private val HISTORY_KEY = "MARKET_SEARCH_HISTORY_DATA"

    companion object Launcher {
        /**
         * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is
         * set only in that case.
         */
        fun start(context: Context) {
            val intent = Intent(context, MarketSearchActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun showSuccToast(msg: String) {
    }

    override fun hideKeybord() {
    }

    override fun showToast(msg: String) {
    }

    /**
     * Empty input is ignored, and a repeated keyword is moved to the front rather than added
     * twice: with [b, a], searching a gives [a, b].
     */
    private fun addHistoryData(searchValue: String) {
        if (!TextUtils.isEmpty(searchValue)) {
            if (history == null) {
                history = ArrayList()
            }
            val historyList = history
            if (historyList!!.size > 0) {
                if (historyList.contains(searchValue)) {
                    historyList.remove(searchValue)
                }
            }
            historyList.add(0, searchValue)
            historyAdapter!!.setItems(history)
        }
    }

    override fun hideWaitDialog() {
        hideProgressDialog()
    }

    override fun showWaitDialog(waitMsg: String) {
        showProgressDialog(waitMsg)
    }

    private fun initListener() {
        binding.mBackBtn.setOnClickListener {
            finish()
        }
        binding.mSearcchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchValue = binding.mSearcchEt.text.toString().trim { it <= ' ' }
                addHistoryData(searchValue)
                MarketSearchResultActivity.launch(this@MarketSearchActivity, searchValue)
                // Returning true consumes the search action; any other action returns false so
                // default handling still runs.
                true
            } else false
        }
        binding.mHistoryListView.setOnItemClickListener { parent, view, position, id ->
            val historyList = history
            if (historyList != null && historyList.size > 0) {
                // Guards against a position outside the list if it changed after the row was
                // drawn.
                if (historyList.size > position) {
                    val keyword = StringUtils2.normalize(historyList[position])
                    MarketSearchResultActivity.launch(this@MarketSearchActivity, keyword)
                }
            }
        }
        binding.mClearHistoryBtn.setOnClickListener {
            val historyList = history
            if (historyList != null) {
                historyList.clear()
                // Hands the adapter the same emptied list; the panel is hidden even when no
                // history was ever loaded.
                historyAdapter!!.setItems(history)
            }
            binding.mHistoryLayout.visibility = View.INVISIBLE
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityMarketSearchBinding {
        StatusBarUtils.setStatusBarMode(this, true)
        return ActivityMarketSearchBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return SimplePresenter.newInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtils.adaptToolbar(binding.mTitleToolbar, this, resources.getDimension(R.dimen.qb_px_54).toInt())
        binding.mSearcchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        binding.mSearcchEt.setFocusable(true)
        binding.mSearcchEt.setFocusableInTouchMode(true)
        binding.mSearcchEt.requestFocus()
        // Starts empty and is filled by onResume, which runs after initView.
        historyAdapter = SearchHistoryAdapter(activity, ArrayList<Any>())
        binding.mHistoryListView.setAdapter(historyAdapter)
        initListener()

        // Show the soft keyboard shortly after the screen has been laid out
        val thread = Thread {
            try {
                // Waits 280 ms before opening the keyboard, then shows it only if the screen still
                // exists. runOnUiThread is used because the view must be touched on the main
                // thread.
                Thread.sleep(280)
                if (activity != null && !activity!!.isDestroyed) {
                    runOnUiThread {
                        run {
                            KeyboardUtils.showSoftInput(binding.mSearcchEt)
                        }
                    }
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    override fun onPause() {
        super.onPause()
        if (history != null && history!!.size > 0) {
            // Keep at most 20 entries
            if (history!!.size > 20) {
                // Index 0 holds the newest entry, so this keeps the 20 most recent searches: with
                // 25 entries, indices 0 to 19 stay.
                history = history!!.subList(0, 20)
            }
            val json = Gson().toJson(history)
            if (!TextUtils.isEmpty(json))
                SpUtils.put(activity, HISTORY_KEY, json)
        } else {
            // Writing an empty string makes onResume skip parsing, so the in-memory list is left
            // as it is.
            SpUtils.put(activity, HISTORY_KEY, "")
        }
        KeyboardUtils.hideSoftInput(binding.mSearcchEt)
    }

    override fun onResume() {
        super.onResume()
        val json = SpUtils.get(activity, HISTORY_KEY, "") as String
        if (!TextUtils.isEmpty(json)) {
            // Replaces history only when stored JSON exists; otherwise the list already in memory
            // stays.
            history = GsonUtil.gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
        }
        if (history != null) {
            historyAdapter!!.setItems(history)
            if (history!!.size > 0) {
                binding.mHistoryLayout.visibility = View.VISIBLE
            } else {
                binding.mHistoryLayout.visibility = View.INVISIBLE
            }
        } else {
            binding.mHistoryLayout.visibility = View.INVISIBLE
        }

    }


}
