/*
 * Provides a generic base fragment whose setup follows the view lifecycle. onCreateView inflates
 * the subclass's ViewBinding. onViewCreated runs initData, registers with EventBus and calls
 * initView, and onDestroyView unregisters and clears the binding. Because this repeats whenever
 * the view is recreated, initData and initView may run several times for one fragment instance.
 * mContext is set in onAttach.
 */
package com.lansalix.ylxcommonlib.base_new

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lansalix.ylxcommonlib.modle.BaseAppMessageEvent
import listener.HiddenTabLayoutListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util2.LogUtils

abstract class BaseBindingCompatFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws
     * NullPointerException.
     */
    protected val binding get() = _binding!!
    protected val bindingOrNull: VB? get() = _binding // 用于生命周期方法中安全访问

    protected var mContext: Context? = null
    public var onClickHiddenTabLayoutView: HiddenTabLayoutListener? = null

    /**
     * 依赖接口初始化
     *
     * @param inflater  填充器
     * @param container 父视图
     */
    protected abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected open fun initData() {}

    protected fun onloadingView() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.logInfo("===当前页面===：${javaClass.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = initBinding(inflater, container)
        return binding.root
    }

    @Subscribe
    fun onMessageEvent(messageEvent: BaseAppMessageEvent) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化参数
        initData()
        // The guard avoids EventBus throwing if this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 视图与控件初始化
        initView(savedInstanceState)
        onloadingView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The binding is dropped with the view even though the fragment itself may live on, e.g.
        // in the back stack.
        _binding = null
        LogUtils.logInfo("=================>>" + this.javaClass.simpleName + "-onDestroyView")
    }

    /**
     * The public var already generates a JVM setter with this name, so this function is renamed to
     * avoid a signature clash.
     */
    @JvmName(name = "setOnClickHiddenTabLayoutViewCompat")
    fun setOnClickHiddenTabLayoutView(onClickHiddenTabLayoutView: HiddenTabLayoutListener?) {
        this.onClickHiddenTabLayoutView = onClickHiddenTabLayoutView
    }

}
