/*
 * Runs the mall's tabbed screen. A radio group of bottom tabs picks an index, showFragment swaps
 * the matching fragment into R.id.mMallFragment under a tag from mFragmentTags, and initFragment
 * sets the header for that tab. The starting index comes from intent extras or from saved instance
 * state, and onSaveInstanceState writes mCurrentIndex back. Tapping the account tab while logged
 * out starts the one-key login flow instead of switching tabs. When the user returns, onResume
 * uses clickTabIndex and isLoginState to decide whether to open that tab. initData must run before
 * initView so the index is set before any button is checked.
 */
package com.online.module.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.online.module.mvp.ui.fragment.AccountFragment
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityBmallMainBinding
import com.lansalix.www.mui.fragment.MallCatergoryFragment
import com.lansalix.www.mui.fragment.MallCartFragment
import com.lansalix.www.mui.fragment.MallHomeFragment
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity
import onekeylogin.OneKeyLoginHelper

/**
 * Bundle key under which onSaveInstanceState stores mCurrentIndex and initData reads it back.
 */
private const val CURRENTINDEX = "mCurrentIndex"
private const val HOME_INDEX = 0
private const val MALL_CURRENT_FRAGMENT = "mall_current_fragment"
private const val IS_SHOW_BACK = "is_show_back"
/**
 * Tab used when the is_show_back extra is true; initData picks it in place of mTabIndex.
 */
private const val CART_INDEX = 2
/**
 * Tab indices 0 to 3 serve as radio button positions in the group and as indices into
 * mFragmentTags.
 */
private const val FRAGMENT_ZERO = 0
private const val FRAGMENT_FIRST = 1
private const val FRAGMENT_SECOND = 2
private const val FRAGMENT_THREE = 3

/**
 * 商城主Activity
 */
class BMallMainActivity : BaseBindingCompatActivity<ActivityBmallMainBinding>() {

    /**
     * Each fragment is created on its first display and kept here for reuse on later switches.
     */
    private var accountFragment: AccountFragment? = null
    private var mallCatergoryFragment: MallCatergoryFragment? = null
    private var mallCartFragment: MallCartFragment? = null
    private var mallHomeFragment: MallHomeFragment? = null
    private var mTabIndex: Int = HOME_INDEX
    private var mCurrentIndex: Int = HOME_INDEX
    private var isShowBack: Boolean = false
    private var mFragmentManager: FragmentManager? = null
    private var mFragmentTags: List<String>? = null
    private var mRadioGroup: RadioGroup? = null
    /**
     * Set to 3 when the account tab is tapped while logged out, and reset to -1 after any
     * completed tab switch; onResume reads it.
     */
    private var clickTabIndex = -1
    /**
     * Login status seen at initView or the last onResume, so onResume can tell whether it has
     * changed.
     */
    private var isLoginState: Boolean = false
    /**
     * Hides any fragment the manager restored under the tag for the current index, so
     * mCurrentIndex must already hold the restored value.
     */
    private fun hindSaveFragment() {
        val fragment = mFragmentManager!!.findFragmentByTag(mFragmentTags!![mCurrentIndex])
        if (fragment != null) {
            mFragmentManager!!.beginTransaction().hide(fragment).commit()
        }
    }

    /**
     * Example: with is_show_back true the index is 2 (cart); otherwise a TYPE_INDEX_KEY of 1 gives
     * the category tab. A saved bundle overrides both.
     */
    private fun initData(savedInstanceState: Bundle?) {
        mFragmentTags = ArrayList(mutableListOf(
            "MallHomeFragment",
            "MallCatergoryFragment",
            "MallCartFragment",
            "SafetyFragment",
            "AccountFragment"
        ))
        mCurrentIndex = if (isShowBack) CART_INDEX else mTabIndex
        if (savedInstanceState != null) {
            mCurrentIndex = savedInstanceState.getInt(CURRENTINDEX)
            hindSaveFragment()
        }
    }

    /**
     * Returns the cached or newly created fragment for an index and sets the header to match; the
     * account tab hides the header. Any index outside 0 to 3 returns null.
     */
    private fun initFragment(current: Int): Fragment? {
        when (current) {
            FRAGMENT_ZERO -> {
                if (mallHomeFragment == null) {
                    mallHomeFragment = MallHomeFragment()
                }
                binding.mHeaderLayout.visibility = View.VISIBLE
                binding.mHeaderLayout.setCenterTitle("一口价")

                return mallHomeFragment
            }

            FRAGMENT_FIRST -> {
                if (mallCatergoryFragment == null) {
                    mallCatergoryFragment = MallCatergoryFragment()
                }
                binding.mHeaderLayout.visibility = View.VISIBLE
                binding.mHeaderLayout.setCenterTitle("分类")

                return mallCatergoryFragment
            }

            FRAGMENT_SECOND -> {
                if (mallCartFragment == null) {
                    mallCartFragment = MallCartFragment()
                }
                binding.mHeaderLayout.visibility = View.VISIBLE
                binding.mHeaderLayout.setCenterTitle("购物车")
                return mallCartFragment
            }

            FRAGMENT_THREE -> {
                if (accountFragment == null) {
                    accountFragment = AccountFragment()
                }
                binding.mHeaderLayout.visibility = View.GONE
                binding.mHeaderLayout.setCenterTitle("")
                return accountFragment
            }
        }
        return null
    }

    /**
     * Replace keeps one fragment in the container at a time. commitAllowingStateLoss lets the
     * switch run even after state has been saved, as it can when called from onResume. The index
     * must be 0 to 3.
     */
    private fun showFragment(mCurrentIndex: Int) {
        val fragment = initFragment(mCurrentIndex)
        mFragmentManager!!.beginTransaction().let {
            it.replace(R.id.mMallFragment, fragment!!, mFragmentTags!![mCurrentIndex])
            it.commitAllowingStateLoss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTabIndex = intent.getIntExtra(TYPE_INDEX_KEY,HOME_INDEX)
        isShowBack = intent.getBooleanExtra(IS_SHOW_BACK, false)
        mCurrentIndex = intent.getIntExtra(MALL_CURRENT_FRAGMENT, 0)
        mFragmentManager = supportFragmentManager
        // initData runs first because initView checks the button at mCurrentIndex.
        initData(savedInstanceState)
        initView()
    }


    companion object {
        private const val TYPE_INDEX_KEY = "TYPE_INDEX_KEY"
        /**
         * Opens this screen on tab typeIndex; NEW_TASK is added only when the context is not an
         * Activity.
         */
        fun jumpBMallMainActivity(context: Context,typeIndex:Int) {
            context.apply {
                val intent = Intent(this, BMallMainActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(TYPE_INDEX_KEY,typeIndex)
                this.startActivity(intent)
            }
        }
    }

    /**
     * Example: while logged out the user taps account, so clickTabIndex becomes 3. If they come
     * back with isLoginState false and isLogin true, tab 3 opens. If they are still logged out,
     * the earlier tab is shown again, since mCurrentIndex was left unchanged.
     */
    override fun onResume() {
        super.onResume()
        if (clickTabIndex == 3 && isLoginState != BaseApplication.isLogin && BaseApplication.isLogin) {
            mCurrentIndex = FRAGMENT_THREE
            setCurrentTab(3)
            this.isLoginState = BaseApplication.isLogin
            return
        }
        if (clickTabIndex == 3 && isLoginState == BaseApplication.isLogin && !BaseApplication.isLogin) {
            setCurrentTab(mCurrentIndex)
        }
        this.isLoginState = BaseApplication.isLogin
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENTINDEX, mCurrentIndex)
    }

    //选择tab
    fun setCurrentTab(tabIndex: Int) {
        // tabIndex also selects the RadioButton child at that position, so it must match the
        // button order.
        showFragment(tabIndex)
        mRadioGroup!!.getChildAt(tabIndex).let {
            (it as RadioButton).isChecked = true
        }
    }

    override fun initBinding(inflater: LayoutInflater): ActivityBmallMainBinding =
        ActivityBmallMainBinding.inflate(inflater)

    private fun initView() {
        isLoginState = BaseApplication.isLogin

        mRadioGroup = findViewById(R.id.radio_group_rb)
        // The starting tab was chosen in initData. The button is checked before the listener is
        // attached, so the first fragment comes from the showFragment call at the end.
        (mRadioGroup?.getChildAt(mCurrentIndex) as RadioButton).isChecked = true

        // Maps the checked button id to an index, clears clickTabIndex and shows that fragment.
        mRadioGroup?.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.mall_home_rb -> {
                    mCurrentIndex = FRAGMENT_ZERO
                }

                R.id.mall_category_rb -> {
                    mCurrentIndex = FRAGMENT_FIRST

                }

                R.id.mall_cart_rb -> {
                    mCurrentIndex = FRAGMENT_SECOND
                }

                R.id.mall_account_rb -> {
                    // Logged out: the account button stays checked, but mCurrentIndex and the
                    // shown fragment stay unchanged until onResume runs.
                    if (!BaseApplication.isLogin) {
                        clickTabIndex = FRAGMENT_THREE
                        OneKeyLoginHelper.resetAuthTheme(mContext)
                        return@setOnCheckedChangeListener
                    }
                    mCurrentIndex = FRAGMENT_THREE
                }
            }
            clickTabIndex = -1
            showFragment(mCurrentIndex)
        }
        showFragment(mCurrentIndex)
    }
}
