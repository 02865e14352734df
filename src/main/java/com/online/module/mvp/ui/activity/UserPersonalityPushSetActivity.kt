/*
 * Shows a two-choice on/off setting for personalised recommendations and keeps it in step with the
 * server through the presenter. initView binds the radio buttons, installs the change listener and
 * then asks the presenter for the saved state. The presenter answers through
 * responseUserMegTypeBean, which raises isFirstLoad and checks the matching button. The listener
 * swallows that one programmatic change and sends every later user change as "1" or "0" through
 * updateMsgType. mStateValue holds the last value read or sent.
 */
package com.online.module.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.util2.StatusBarUtils
import app.util2.StringUtils2
import com.online.module.mvp.contract.UserMegPushSetContracct
import com.online.module.mvp.presenter.UserMegPushSetPresenter
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseActivity

/***
 *    描述: 用户是否接收个性化推荐选择
 */
class UserPersonalityPushSetActivity : BaseActivity(), UserMegPushSetContracct.UserMegPushSetView {
    private var mRadioGroup: RadioGroup? = null
    private var mOpenRb: RadioButton? = null //开启
    private var mStopQb: RadioButton? = null //关闭
    /**
     * Raised just before a button is checked from loaded data; the listener clears it and skips
     * the change it is paired with.
     */
    private var isFirstLoad = false
    /**
     * "1" means open and "0" means closed, both when read from the presenter and when sent to it.
     */
    private var mStateValue = ""

    companion object {
        /**
         * Starts the screen from any context with no extras.
         */
        fun jumpUserPersonalityPushSetActivity(context: Context) {
            val bIntent = Intent(context, UserPersonalityPushSetActivity::class.java)
            context.startActivity(bIntent)
        }
    }

    override fun getLayoutId(): Int {
        // Sets the status bar mode as a side effect each time the layout id is requested.
        StatusBarUtils.setStatusBarMode(this, true)
        return R.layout.activity_user_personality_push_set
    }


    fun hideKeybord() {

    }

    fun initListener() {
        mRadioGroup!!.setOnCheckedChangeListener { _, checkedId ->
            // The check triggered by loading the saved state is not sent back to the server
            if (isFirstLoad) {
                isFirstLoad = false
                return@setOnCheckedChangeListener
            }
            // Any checked id other than the two buttons falls back to "1", the same as open.
            mStateValue = if (checkedId == R.id.m_open_rb) {
                "1"
            } else if (checkedId == R.id.m_stop_qb) {
                "0"
            } else {
                "1"
            }
            (mPresenter as UserMegPushSetContracct.UserMegPushSetPresenter).updateMsgType(mStateValue)
        }
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return UserMegPushSetPresenter.getInstance()
    }

    /**
     * The listener is installed before the state request so that the check made by the response is
     * seen and consumed by it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mRadioGroup = findViewById<View>(R.id.m_radio_group) as RadioGroup?
        mOpenRb = findViewById<View>(R.id.m_open_rb) as RadioButton?
        mStopQb = findViewById<View>(R.id.m_stop_qb) as RadioButton?
        initListener()
        (mPresenter as UserMegPushSetContracct.UserMegPushSetPresenter).getPushMsgType()
    }

    override fun showProgressDialog(waitMsg: String?) {

    }

    override fun hideProgressDialog() {

    }

    override fun showToast(msg: String?) {

    }

    /**
     * Any value other than exactly "1" checks the closed button.
     */
    override fun responseUserMegTypeBean(statues: String?) {
        mStateValue = StringUtils2.getStrValue(statues)
        isFirstLoad = true
        if (mStateValue == "1") {
            mOpenRb?.isChecked = true
        } else {
            mStopQb?.isChecked = true
        }
    }
}
