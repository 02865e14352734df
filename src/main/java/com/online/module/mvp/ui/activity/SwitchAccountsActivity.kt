/*
 * Shows the accounts remembered on this device, up to five, and lets the user switch to one,
 * delete one, or log in another. initView reads the saved JSON list from SpUtils. If nothing is
 * saved, it first stores the current account there, then binds the list to the adapter with a
 * footer. Tapping an item sets clickItemBidNickName and asks the presenter to check the account.
 * The presenter answers through checkedState, which runs loginSuccess (global session fields, the
 * "user_info" preferences, the saved list's order) and then opens MainActivity. Deleting goes
 * through a confirm dialog and rewrites both the in-memory list and the stored JSON.
 */
package com.online.module.mvp.ui.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.MessageDialog
import app.util.GsonUtil
import util.SpUtils
import app.util2.LogUtils
import app.util2.StringUtils2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.online.module.bean.BUserLoginMsgBean
import com.online.module.bean.BUserSaveLoginMsgBean
import com.online.module.mvp.contract.SwitchAccountsContract
import com.online.module.mvp.presenter.SwitchAccountsPresenter
import com.online.module.mvp.ui.adapter.SwitchAccountsAdapter
import com.online.module.mvp.ui.adapter.SwitchAccountsInterface
import com.umeng.analytics.MobclickAgent
import com.lansalix.www.R
import com.lansalix.www.ui.MainActivity
import com.lansalix.ylxcommonlib.base.BaseActivity
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView
import onekeylogin.LoginEventSender
import onekeylogin.OneKeyLoginHelper

class SwitchAccountsActivity : BaseActivity(), SwitchAccountsContract.SwitchAccountsView {

    /**
     * Used as the Context for SpUtils, the layout manager, the inflater, the dialog and analytics
     * calls.
     */
    private val act = this
    private var mSwitchAccountsAdapter: SwitchAccountsAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var mHeaderLayout: AppHeaderLayoutView? = null
    private var mFooterView: View? = null
    /**
     * In-memory copy of the saved account list shown by the adapter; deleteLoginUserMsg replaces
     * it with a new list rather than mutating it.
     */
    private var loginUserMsgList: MutableList<BUserSaveLoginMsgBean>? = null
    private var dialogView: MessageDialog? = null
    //当前账号的id
    private var currentUserId = ""
    //点击条目的bidNickName
    private var clickItemBidNickName = ""
    /**
     * The "user_info" preferences; assigned in initView, and loginSuccess dereferences it with !!,
     * so initView must have run first.
     */
    private var mSp: SharedPreferences? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_switch_accounts
    }

    override fun initPresenter(): BasePresenter<*, *>? {
        return SwitchAccountsPresenter.newInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView = findViewById(R.id.mRecyclerView)
        mHeaderLayout = findViewById(R.id.mHeaderLayout)
        currentUserId = StringUtils2.getStrValue(BaseApplication.userId)
        // The nickname is reloaded from storage before seeding so the seeded entry below uses the
        // persisted value.
        BaseApplication.bidNickName = SpUtils.getParam(act, "APP_BID_NICK_NAME_KEY", "") as String
        mSp = getSharedPreferences("user_info", Context.MODE_PRIVATE)
        val saveLoginUserMsg = SpUtils.getParam(act, "APP_USER_LOGIN_MSG_KEY", "") as String

        if (saveLoginUserMsg.isNotEmpty()) {
            loginUserMsgList = GsonUtil.gson.fromJson<MutableList<BUserSaveLoginMsgBean>>(
                saveLoginUserMsg,
                object : TypeToken<List<BUserSaveLoginMsgBean?>?>() {}.type
            )
        } else {
            // Nothing was saved yet, so the list becomes exactly the current account and is
            // written at once, so later reads of the same key in resetLoginUserMsg find it.
            loginUserMsgList = mutableListOf()
            val saveLoginMsgBean = BUserSaveLoginMsgBean(
                StringUtils2.getStrValue(BaseApplication.userId),
                StringUtils2.getStrValue(BaseApplication.displayName),
                StringUtils2.getStrValue(BaseApplication.appId)
            )
            // Falls back to the display name when no nickname is stored, so the entry always has
            // some label.
            saveLoginMsgBean.bidNickName = if (StringUtils2.getStrValue(BaseApplication.bidNickName).isNotEmpty()) BaseApplication.bidNickName else StringUtils2.getStrValue(BaseApplication.displayName)
            loginUserMsgList?.add(saveLoginMsgBean)
            val gson = Gson()
            SpUtils.setParam(act, "APP_USER_LOGIN_MSG_KEY", gson.toJson(loginUserMsgList))
        }

        //表头显示作用
        if (loginUserMsgList != null && loginUserMsgList!!.size <= 1) {
            mHeaderLayout?.setType(2)
        } else {
            mHeaderLayout?.setType(3)
        }


        mSwitchAccountsAdapter = SwitchAccountsAdapter(R.layout.switch_accounts_adapter_item_layout, loginUserMsgList)
        mRecyclerView?.layoutManager = LinearLayoutManager(act)
        mRecyclerView?.adapter = mSwitchAccountsAdapter

        //添加footView
        mFooterView = LayoutInflater.from(act).inflate(R.layout.switch_accounts_adapter_foot_item_layout, mRecyclerView, false)

        // Must follow adapter and footer creation: every registration uses safe calls, so running
        // earlier would silently skip the item and footer listeners.
        initListener()

        mSwitchAccountsAdapter?.addFooterView(mFooterView!!)
        setFootViewShowSate()

    }


    /**
     * Makes the checked account the active session: overwrites BaseApplication globals, persists
     * them, reorders the saved list, then fires the login event and analytics. A null bean does
     * nothing.
     */
    private fun loginSuccess(loginMsgBean: BUserLoginMsgBean?) {
        if (loginMsgBean == null) {
            return
        }

        BaseApplication.appId = StringUtils2.getStrValue(loginMsgBean.id)
        BaseApplication.appKey = StringUtils2.getStrValue(loginMsgBean.key)
        BaseApplication.userId = StringUtils2.getStrValue(loginMsgBean.login)
        BaseApplication.displayName = StringUtils2.getStrValue(loginMsgBean.display)
        BaseApplication.mobileLogin = StringUtils2.getStrValue(loginMsgBean.mobile)
        BaseApplication.ownerUserId = StringUtils2.getStrValue(loginMsgBean.openId)
        BaseApplication.ownerUserType = StringUtils2.getStrValue(loginMsgBean.channelId)
        BaseApplication.userName = ""
        // clickItemBidNickName was set by the item tap, so the chosen account's nickname becomes
        // current and is read again by resetLoginUserMsg.
        SpUtils.setParam(BaseApplication.getAppContext(), "APP_BID_NICK_NAME_KEY", clickItemBidNickName)
        BaseApplication.bidNickName = clickItemBidNickName
        //保存到本地
        val editor = mSp!!.edit()
        editor.putString("name", BaseApplication.displayName)
        editor.putString("mAppIdSP", BaseApplication.appId)
        editor.putString("mAppKeySP", BaseApplication.appKey)
        editor.putString("mUserIdSP", BaseApplication.userId)
        editor.putBoolean("mIsLoginSP", true)
        editor.putBoolean("isAutomaic", true)
        editor.putString("mDisplaySP", BaseApplication.displayName)
        editor.putString("mOldResource", "https://resource.shop.example/issue_ssl_index.json")
        editor.putString("mOldHtmlResource", "https://h5.shop.example/")
        editor.putString("mMobileLogin", BaseApplication.mobileLogin)
        editor.putString("ownerUserId", BaseApplication.ownerUserId)
        editor.putString("ownerUserType", BaseApplication.ownerUserType)
        // apply writes asynchronously; the globals above are already updated, so code run right
        // after sees the new session in memory.
        editor.apply()

        // Resets connection-related flags so the next screen treats the session as freshly logged
        // in.
        BaseApplication.lastOpenXMPPTime = 0
        BaseApplication.isOffline = false
        BaseApplication.isLogin = true
        BaseApplication.isRequesting = true

        // 保存登录账号信息
        resetLoginUserMsg(loginMsgBean)

        //登录成功，更新data
        LoginEventSender.postLoginEvent()

        // 友盟统计登录事件
        MobclickAgent.onProfileSignIn(BaseApplication.userId)

        // 友盟统计登录成功
        if (StringUtils2.isTrue(loginMsgBean.newUser)) {
            MobclickAgent.onEvent(act, "android_register_success")
        } else {
            MobclickAgent.onEvent(act, "user_login_success")
        }
    }

    /**
     * 根据登录信息更新本地保存的账号
     */
    private fun resetLoginUserMsg(loginMsgBean: BUserLoginMsgBean) {
        // Moves the logged-in account to the front of the stored list, capped at five. Example:
        // saved [A,B,C,D,E], log in as C, giving [A,B,D,E] and then [C,A,B,D,E]; a new account F
        // with five saved gives [F,A,B,C,D,E] trimmed to [F,A,B,C,D].
        val userId = StringUtils2.getStrValue(loginMsgBean.login)
        val display = StringUtils2.getStrValue(loginMsgBean.display)
        val appId = StringUtils2.getStrValue(loginMsgBean.id)

        val bidNickName = StringUtils2.getStrValue(BaseApplication.bidNickName)
        val saveLoginMsgBean = BUserSaveLoginMsgBean(userId, display, appId)
        // BaseApplication.bidNickName was just set from the tapped item, so the stored label is
        // that nickname, or the display name if it is empty.
        saveLoginMsgBean.bidNickName = if (bidNickName.isNotEmpty()) BaseApplication.bidNickName else StringUtils2.getStrValue(loginMsgBean.display)

        var saveList: MutableList<BUserSaveLoginMsgBean>? = null
        val saveLoginMsg = SpUtils.getParam(act, "APP_USER_LOGIN_MSG_KEY", "") as String
        if (saveLoginMsg.isNotEmpty()) {
            LogUtils.logInfo("===================>>获取保存数据-java：" + saveLoginMsg)
            saveList = GsonUtil.gson.fromJson<MutableList<BUserSaveLoginMsgBean>>(
                saveLoginMsg,
                object : TypeToken<List<BUserSaveLoginMsgBean?>?>() {}.type
            )
            if (!saveList.isNullOrEmpty()) {
                // Removes only the first entry with a matching userId; breaking right after
                // removal avoids reading indexes that shifted.
                for (i in 0 until saveList.size) {
                    if (StringUtils2.getStrValue(saveList[i].userId) == saveLoginMsgBean.userId) {
                        saveList.remove(saveList[i])
                        break
                    }
                }
            }
        }

        if (saveList == null) {
            saveList = mutableListOf()
        }

        saveList.add(0, saveLoginMsgBean)

        if (saveList.size > 5) {
            // subList is a view of the first five entries; it is serialized immediately, so the
            // dropped tail never reaches storage.
            saveList = saveList.subList(0, 5)
        }

        // Always true here because an entry was just inserted at index 0.
        if (saveList.isNotEmpty()) {
            val gson = Gson()
            SpUtils.setParam(act, "APP_USER_LOGIN_MSG_KEY", gson.toJson(saveList))
            LogUtils.logInfo("===================>>保存数据-java：" + gson.toJson(saveList))
        }
    }

    /**
     * Hides the "log in another account" footer once five accounts are saved, matching the cap in
     * resetLoginUserMsg; a null or empty list leaves visibility unchanged.
     */
    private fun setFootViewShowSate() {
        if (loginUserMsgList != null && loginUserMsgList!!.isNotEmpty()) {
            if (loginUserMsgList!!.size >= 5) {
                mFooterView?.visibility = View.GONE
            } else {
                mFooterView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Wires item taps, delete requests, the header edit toggle and the footer tap; mPresenter is
     * expected to implement the contract's presenter, or the cast fails at tap time.
     */
    fun initListener() {
        mSwitchAccountsAdapter?.setOnItemClickListener { adapter, _, position ->
            val userInfo = adapter.getItem(position) as BUserSaveLoginMsgBean
            clickItemBidNickName = StringUtils2.getStrValue(userInfo.bidNickName)
            (mPresenter as SwitchAccountsContract.SwitchAccountsPresenter).checkUserMsg(StringUtils2.getStrValue(userInfo.id), StringUtils2.getStrValue(userInfo.userId), currentUserId)
        }

        // 删除本地数据
        mSwitchAccountsAdapter?.setSwitchAccountsInterface(object : SwitchAccountsInterface {
            override fun onDeleteLoginUserMsgClick(userId: String) {
                // The "ok" button only dismisses, and the "cancel" button performs the deletion;
                // the dialog cannot be dismissed by tapping outside.
                dialogView = MessageDialog.Builder(act, 6)
                    .setContent("退出该账号？") // 内容
                    .setOkText("再想想") // 确定按钮文本
                    .setCancelText("退出") // 设置取消按钮文本
                    .setCancelable2(false) // 点击外部区域是否能取消
                    .setPositiveListener { _ ->
                        dialogView?.dismiss()
                    }
                    .setNegativeListener { _ ->
                        deleteLoginUserMsg(userId)
                    }
                    .create()
                dialogView?.show()
            }
        })

        //点击编辑切换模式
        mHeaderLayout?.getOtherBtn()?.setOnClickListener {
            // Toggles the adapter's edit mode, which is where the delete callback above comes
            // from.
            mSwitchAccountsAdapter?.setEditState()
        }

        //登录其他账号
        mFooterView?.setOnClickListener {
            // Starts the one-key login flow for a different account.
            OneKeyLoginHelper.resetWithLoginType(act, 1)
        }


    }


    /**
     * Keeps every entry whose userId differs, so duplicates of the same userId are all removed;
     * then rebinds the adapter and re-evaluates the footer.
     */
    fun deleteLoginUserMsg(userId: String) {
        if (loginUserMsgList != null && loginUserMsgList!!.isNotEmpty()) {
            val iterator: MutableIterator<BUserSaveLoginMsgBean> = loginUserMsgList!!.iterator()
            val newList: MutableList<BUserSaveLoginMsgBean> = mutableListOf()
            for (item in iterator) {
                if (StringUtils2.getStrValue(item.userId) != userId) {
                    newList.add(item)
                }
            }
            loginUserMsgList = newList
            if (newList.isNotEmpty()) {
                val gson = Gson()
                SpUtils.setParam(act, "APP_USER_LOGIN_MSG_KEY", gson.toJson(loginUserMsgList))
            }
            // Rebinds the adapter to the new list object, since the old one is no longer
            // referenced by loginUserMsgList.
            mSwitchAccountsAdapter?.setNewInstance(loginUserMsgList)
            setFootViewShowSate()
        }
    }

    /**
     * Presenter callback after checkUserMsg; a null bean means no switch happens. On success the
     * session is replaced first, then the main screen opens with arguments chosen by
     * isFirstLaunch.
     */
    override fun checkedState(msgBean: BUserLoginMsgBean?) {
        if (msgBean != null) {
            //切换账号
            loginSuccess(msgBean)
            if (BaseApplication.isFirstLaunch) {
                MainActivity.startMainTab(act, 1, 0)
            } else {
                MainActivity.startMainTab(act, 0, 4)
            }

        }
    }

    /**
     * The view callbacks below are empty, so the presenter's toasts and progress requests have no
     * visible effect on this screen.
     */
    override fun showToast(msg: String?) {
    }

    fun hideKeybord() {
    }

    override fun showProgressDialog(waitMsg: String?) {
    }

    override fun hideProgressDialog() {
    }
}
