/*
 * Provides a generic base activity that inflates a ViewBinding supplied by the subclass and runs a
 * fixed startup sequence in onCreate. Subclasses implement initBinding and initView. onCreate
 * calls initBinding, sets the content view, applies bottom window-inset padding, then runs
 * initData, EventBus registration and ActivityStack registration, and finally calls initView. The
 * binding lives from onCreate until onDestroy, which clears it and unregisters from EventBus;
 * finish removes the activity from ActivityStack.
 */
package com.lansalix.ylxcommonlib.base_new

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.modle.BaseAppMessageEvent
import manager.ActivityStack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util2.LogUtils
import app.util2.ScreenUtils
import app.util2.StatusBarUtils

abstract class BaseBindingCompatActivity<VB : ViewBinding> : AppCompatActivity() {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException before onCreate assigns the binding or after onDestroy clears
     * it; use bindingOrNull where either can happen.
     */
    protected val binding get() = _binding!!
    protected val bindingOrNull: VB? get() = _binding // 用于生命周期方法中安全访问
    protected var mContext: Context? = null
    protected var mApplication: BaseApplication? = null

    companion object {
        /**
         * Runs once, when the class is initialized and before any subclass instance exists, so
         * AppCompat can load vector drawables from resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun finish() {
        super.finish()
        ActivityStack.getInstance().removeActivity(this)
    }


    /**
     * 键盘失去焦点
     */
    protected fun hiddenKeyboard(): Boolean {
        // 隐藏键盘
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = currentFocus
        // currentFocus may be null, in which case a null window token is passed.
        return imm.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
    }

    /**
     * 依赖接口初始化
     *
     * @param inflater 填充器
     */
    protected abstract fun initBinding(inflater: LayoutInflater): VB

    protected fun onSubTimeChange() {}

    /**
     * 视图与事件初始化
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    protected open fun initData() {
        mContext = ScreenUtils.getAppContext()
        // Throws ClassCastException unless the app's Application class extends BaseApplication.
        mApplication = application as BaseApplication
    }

    protected fun onloadingView() {}

    /**
     * The intent is built with the given context, but it is always started from this activity.
     */
    fun jumpActivity(context: Context, clazz: Class<*>) {
        val intent = Intent(context, clazz)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, true)
        LogUtils.logInfo("===当前页面===：${javaClass.simpleName}")
        // The binding must exist before setContentView reads its root view.
        _binding = initBinding(layoutInflater)
        setContentView(binding.root)
        // 底部内边距跟随窗口插入区域
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
            insets
        }

        ScreenUtils.setup(this)
        //初始化参数
        initData()
        // initData runs first so subclasses, such as the MVP bases that create their presenter
        // there, are ready before initView; the check avoids EventBus throwing on a second
        // registration of the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ActivityStack.getInstance().addActivity(this)
        // 视图与控件初始化
        initView(savedInstanceState)
        onloadingView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cleared after super.onDestroy, so later use of binding throws while bindingOrNull
        // returns null.
        _binding = null
        LogUtils.logInfo("=================>>" + this.javaClass.simpleName + "-onDestroy")
    }

    @Subscribe
    fun onMessageEvent(messageEvent: BaseAppMessageEvent) {
    }

    /**
     * 设置状态栏
     */
    protected fun setStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The assignment replaces all other system UI visibility flags with only the
        // light-status-bar flag, requesting dark status icons over the translucent status bar.
        decorView.systemUiVisibility = option
    }

    protected fun openStartActivity(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        startActivity(intent)
    }

}
