/*
 * Adds a presenter and model to the binding fragment. initData runs from onViewCreated, creates
 * the presenter, gets its model and attaches the model and this view. onDestroyView detaches them,
 * so attach and detach follow the view lifecycle. Toast, dialog and keyboard hooks default to
 * no-ops that subclasses may override.
 */
package com.lansalix.ylxcommonlib.base_new

import androidx.viewbinding.ViewBinding
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseView

/**
 * name：BaseBindingMVPCompatFragment.
 *
 * describe：
 *  * P 代表 Presenter
 *  * M 代表 Model
 */

abstract class BaseBindingMVPCompatFragment<VB : ViewBinding, P : BasePresenter<*, *>, M : BaseModel> :
    BaseBindingCompatFragment<VB>(), BaseView {
    // Presenter
    var mPresenter: P? = null
        protected set

    // I代表上级实例化后的接口对象
    private var mIMode: M? = null

    /**
     * 初始化 Presenter
     */
    abstract override fun initPresenter(): BasePresenter<*, *>

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching on each view destruction pairs with initData creating a new presenter each
        // time the view is recreated.
        if (mPresenter != null) mPresenter!!.detachMV()
    }


    override fun showToast(msg: String) {
    }

    open fun showSuccToast(msg: String) {
    }

    open fun hideKeybord() {
    }

    /**
     * Both wait-dialog calls forward to the progress-dialog hooks, which do nothing unless
     * overridden.
     */
    override fun showWaitDialog(msg: String) {
        showProgressDialog(msg)
    }

    override fun showProgressDialog(message: String) {

    }

    override fun hideProgressDialog() {

    }

    override fun hideWaitDialog() {
        hideProgressDialog()
    }

    override fun initData() {
        super.initData()
        // initPresenter is called again on every onViewCreated, replacing any earlier presenter;
        // the model is attached only when getModel returns non-null.
        mPresenter = initPresenter() as P
        if (mPresenter != null) {
            mIMode = mPresenter!!.getModel() as M
            if (mIMode != null) {
                (mPresenter as BasePresenter<Any, Any>).attachMV(mIMode as Any, this as Any)
            }
        }
    }

}
