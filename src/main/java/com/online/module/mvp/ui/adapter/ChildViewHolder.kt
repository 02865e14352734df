/*
 * Holds the name text view of one GridAdapter cell, kept in the cell's tag.
 */
package com.online.module.mvp.ui.adapter

import com.lansalix.ylxcommonlib.widgets.ZTextView

class ChildViewHolder {//子条目
    var mMallFilterNameTxt: ZTextView? = null        //筛选项名称

}
