/*
 * Binds saved login accounts into rows showing the user id and nickname, with an edit mode that
 * reveals delete buttons. The host registers a SwitchAccountsInterface to receive delete clicks
 * and calls setEditState to flip the mode. Each flip rebinds every row through convert, which
 * reads the shared mEditState flag and the row position.
 */
package com.online.module.mvp.ui.adapter

import android.view.View
import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.online.module.bean.BUserSaveLoginMsgBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

class SwitchAccountsAdapter(layoutResId: Int, data: List<BUserSaveLoginMsgBean>?) : BaseQuickAdapter<BUserSaveLoginMsgBean, BaseViewHolder>(layoutResId, data as MutableList<BUserSaveLoginMsgBean>?) {
    private var mEditState = false
    /**
     * Optional; while null, delete clicks do nothing.
     */
    private var switchAccountsInterface: SwitchAccountsInterface? = null

    /**
     * Toggles rather than sets, so two calls return to the starting state. notifyDataSetChanged
     * makes rows already on screen pick up the new flag.
     */
    fun setEditState() {
        mEditState = !mEditState
        notifyDataSetChanged()
    }

    fun setSwitchAccountsInterface(switchAccountsInterface: SwitchAccountsInterface) {
        this.switchAccountsInterface = switchAccountsInterface
    }

    override fun convert(holder: BaseViewHolder, item: BUserSaveLoginMsgBean) {
        val mUserIdTxt = holder.getView<ZBTextView>(R.id.mUserIdTxt)
        val mLoginStateTxt = holder.getView<ZMTextView>(R.id.mLoginStateTxt)
        val mDeleteBtn = holder.getView<ZTextView>(R.id.mDeleteBtn)
        val mUserNickNameTxt = holder.getView<ZTextView>(R.id.mUserNickNameTxt)

        mUserIdTxt.text = StringUtils2.getStrValue(item.userId)
        mUserNickNameTxt.text = StringUtils2.getStrValue(item.userNickName)

        // Only position 0 shows the login-state label. Other rows use INVISIBLE, so they keep the
        // label's space instead of collapsing.
        mLoginStateTxt.visibility = if (holder.bindingAdapterPosition == 0) View.VISIBLE else View.INVISIBLE
        // The first row never offers delete, and other rows show it only in edit mode. Example:
        // row 2 with mEditState true is VISIBLE.
        mDeleteBtn.visibility = if (holder.bindingAdapterPosition == 0) View.INVISIBLE else if (mEditState) View.VISIBLE else View.INVISIBLE
        // Set again on each bind, so a click on a recycled holder reports the id of the item
        // currently bound to it.
        mDeleteBtn.setOnClickListener { view ->
            if (switchAccountsInterface != null) {
                switchAccountsInterface!!.onDeleteLoginUserMsgClick(StringUtils2.getStrValue(item.userId))
            }
        }
    }
}
