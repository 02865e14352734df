/*
 * Adds a presenter and model to the binding activity. initData creates the presenter through
 * initPresenter, gets its model and attaches the model and this view, and onDestroy detaches them.
 * Wait-dialog calls forward to abstract progress-dialog methods that the subclass implements.
 */
package com.lansalix.ylxcommonlib.base_new

import androidx.viewbinding.ViewBinding
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseView

/**
 * BaseBindingMVPCompatActivity.
 * 功能描述：
 * P 代表 Presenter
 * M 代表 Model
 */
abstract class BaseBindingMVPCompatActivity<VB: ViewBinding, P : BasePresenter<*, *>, M : BaseModel> : BaseBindingCompatActivity<VB>(), BaseView {
    // Presenter
    var mPresenter: P? = null
        protected set

    // I代表上级实例化后的接口对象
    private var mIMode: M? = null

    abstract override fun initPresenter(): BasePresenter<*, *>


    abstract override fun showToast(msg: String)

    open fun showSuccToast(msg: String) {
    }

    override fun showWaitDialog(msg: String) {
        showProgressDialog(msg)
    }

    abstract override fun showProgressDialog(message: String)

    abstract override fun hideProgressDialog()

    override fun hideWaitDialog() {
        hideProgressDialog()
    }

    abstract fun hideKeybord()

    override fun initData() {
        super.initData()
        // These casts are unchecked against P and M, so here they only check against the bounds;
        // attachment is skipped when getModel returns null.
        mPresenter = initPresenter() as P
        if (mPresenter != null) {
            mIMode = mPresenter!!.getModel() as M
            if (mIMode != null) {
                (mPresenter as BasePresenter<Any, Any>).attachMV(mIMode as Any, this as Any)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPresenter != null) {
            // Runs after super.onDestroy has already unregistered from EventBus and cleared the
            // binding.
            mPresenter!!.detachMV()
        }
    }
}
