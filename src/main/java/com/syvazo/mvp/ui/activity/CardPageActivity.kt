/*
 * Switches among three fragments in a single container, driven by a bottom RadioGroup. Each
 * fragment is created the first time its tab is chosen and is added under a fixed tag. After that
 * it is only shown or hidden, so it keeps its state while another tab is visible. showTab first
 * commits a transaction hiding every attached fragment, then commits a second one that adds or
 * shows the chosen fragment and sets the header title. After recreation the fragments are found
 * again by tag, so choosing a tab reuses the restored instance instead of adding another.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvazo.mvp.ui.fragment.CardOrderListFragment2
import com.syvazo.mvp.ui.fragment.CardPublishFragment
import com.syvazo.mvp.ui.fragment.CardSaleUserCenterFragment
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardPageBinding
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.mvp.CardPayModel
import app.card.mvp.CardSpecialPresenter
import app.auction.presenter.PlainListPresenter

class CardPageActivity : BaseBindingMVPCompatActivity<ActivityCardPageBinding, CardSpecialPresenter, CardPayModel>() {
    private var defaultIndex = 0
    private lateinit var fragmentManager: FragmentManager
    private var publishFragment: CardPublishFragment? = null
    private var orderFragment: CardOrderListFragment2? = null
    private var userFragment: CardSaleUserCenterFragment? = null
    override fun initBinding(inflater: LayoutInflater): ActivityCardPageBinding = ActivityCardPageBinding.inflate(inflater)
    override fun initPresenter(): BasePresenter<*, *> = PlainListPresenter.create()

    override fun initView(savedInstanceState: Bundle?) {
        // An extra of 1 opens the order tab; any other value, including a missing extra, opens the
        // publish tab.
        defaultIndex = intent.getIntExtra(KEY, 0)
        fragmentManager = supportFragmentManager
        // On recreation the framework has already restored the fragments. Finding them by tag here
        // keeps the fields from staying null, which would make showTab add second copies.
        if (null != savedInstanceState) {
            publishFragment = fragmentManager.findFragmentByTag(PUBLISH_TAG) as CardPublishFragment?
            orderFragment = fragmentManager.findFragmentByTag(ORDER_TAG) as CardOrderListFragment2?
            userFragment = fragmentManager.findFragmentByTag(USER_TAG) as CardSaleUserCenterFragment?
        }
        initListener()
        // showTab is called directly, so this call does not change the RadioGroup's checked button
        // and does not fire the listener.
        showTab(if (defaultIndex == 1) R.id.cardOrderBtn else binding.cardPublishBtn.id)
    }


    private fun initListener() {
        // Every checked change, including one made with check(), goes through showTab.
        binding.cardBottomRG.setOnCheckedChangeListener { group, checkedId -> showTab(checkedId) }
    }

    private fun showTab(checkedId: Int) {
        // Hiding is committed in its own transaction, before the add-or-show transaction built
        // below.
        hideAllFragments()
        val transaction = fragmentManager.beginTransaction()
        // The default title also stays for an unknown id; in that case nothing is added or shown
        // and every fragment stays hidden.
        var title = "发布中心"
        if (checkedId == R.id.cardPublishBtn) {
            // The first selection creates the fragment and adds it under its tag; later selections
            // only show the existing instance.
            if (null == publishFragment) {
                publishFragment = CardPublishFragment.newInstance()
                transaction.add(R.id.main_frag_content, publishFragment!!, PUBLISH_TAG)
            } else transaction.show(publishFragment!!)
        } else if (checkedId == R.id.cardOrderBtn) {
            if (null == orderFragment) {
                orderFragment = CardOrderListFragment2.newInstance()
                transaction.add(R.id.main_frag_content, orderFragment!!, ORDER_TAG)
            } else transaction.show(orderFragment!!)
            title = "订单管理"
        } else if (checkedId == R.id.cardUserBtn) {
            if (null == userFragment) {
                userFragment = CardSaleUserCenterFragment.newInstance()
                transaction.add(R.id.main_frag_content, userFragment!!, USER_TAG)
            } else transaction.show(userFragment!!)
            title = "卖家中心"
        }
        transaction.commit()
        binding.mHeaderLayout.setCenterTitle(title)
    }

    private fun hideAllFragments() {
        val transaction = fragmentManager.beginTransaction()
        // Only fragments already attached to the manager are hidden; a null field or an instance
        // not yet attached is skipped.
        if (null != publishFragment && publishFragment!!.isAdded) transaction.hide(publishFragment!!)
        if (null != orderFragment && orderFragment!!.isAdded) transaction.hide(orderFragment!!)
        if (null != userFragment && userFragment!!.isAdded) transaction.hide(userFragment!!)
        transaction.commit()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        // Each RadioGroup child's tag is used as a fragment tag; a missing or non-String tag makes
        // the cast throw.
        val childCount = binding.cardBottomRG.childCount
        for (i in 0 until childCount) {
            val child = binding.cardBottomRG.getChildAt(i)
            val tag = child.tag as String
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
            val transaction = supportFragmentManager.beginTransaction()
            // A found fragment is hidden when its button is not isSelected; each child gets its
            // own transaction, committed even when it is empty.
            if (null != fragment && !child.isSelected) transaction.hide(fragment)
            transaction.commit()
        }
    }

    /**
     * View callbacks that this screen leaves empty.
     */
    override fun showToast(msg: String) {
    }

    override fun showProgressDialog(waitMsg: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun hideKeybord() {
    }

    companion object launcher {
        /**
         * Intent extra key for the starting tab index, read in initView.
         */
        private var KEY = "DEFAULT_INDEX_KEY"

        /**
         * Tags under which showTab adds the fragments and initView finds them again after
         * recreation.
         */
        private var PUBLISH_TAG = "card_publish_fragment_tag"
        private var ORDER_TAG = "card_order_fragment_tag"
        private var USER_TAG = "CARD_SALE_USER_CENTER_FRAGMENT_TAG"
        fun start(context: Context, defaultIndex: Int) {
            val intent = Intent(context, CardPageActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(KEY, defaultIndex)
            context.startActivity(intent)
        }
    }
}
