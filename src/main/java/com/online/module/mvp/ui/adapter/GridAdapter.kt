/*
 * Adapts filter beans to grid cells for a plain AdapterView. getView inflates a cell only when no
 * recycled view is given, storing a ChildViewHolder in its tag so reused cells skip the lookup.
 * Each bind colours the name by the bean's selector flag and wires a click that passes the cell
 * position to the callback registered through setTOInformRefreshInterface.
 */
package com.online.module.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import app.util2.StringUtils2
import com.online.module.bean.BSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.R.drawable

class GridAdapter(context: Context, var list: List<BSearchFilterBean>) : BaseAdapter() {
    private var inflater: LayoutInflater? = LayoutInflater.from(context)
    private var mTOInformRefreshInterface: TOInformRefreshInterface? = null
    /**
     * Every method reads listData, which is copied from list at construction; assigning a new list
     * later does not change what the grid shows.
     */
    private var listData: List<BSearchFilterBean>? = list


    override fun getCount(): Int {
        // A null list counts as an empty grid.
        return if (listData != null) listData!!.size else 0
    }

    override fun getItem(position: Int): Any {
        return listData!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ChildViewHolder
        val rootView: View?
        if (convertView == null) {
            rootView = inflater?.inflate(R.layout.bsearch_filter_bottom_child_item, parent, false)
            holder = ChildViewHolder()
            holder.mMallFilterNameTxt = rootView?.findViewById(R.id.cb_type)

            rootView?.tag = holder
        } else {
            rootView = convertView
            holder = rootView.tag as ChildViewHolder
        }
        val mChildData = listData!![position]
        // Selected beans get pink text and a pink rounded background; others get dark text and a
        // grey rounded background.
        if (StringUtils2.isTrue(mChildData.selector)) {
            holder.mMallFilterNameTxt?.setTextColor(ContextCompat.getColor(holder.mMallFilterNameTxt!!.context, color.flag_color_FA5555))
            holder.mMallFilterNameTxt?.setBackgroundResource(drawable.card_special_pink_four_radius_bg)
        } else {
            holder.mMallFilterNameTxt?.setTextColor(ContextCompat.getColor(holder.mMallFilterNameTxt!!.context, color.flag_color_333333))
            holder.mMallFilterNameTxt?.setBackgroundResource(drawable.app_btn_gray_four_radius_bg)
        }
        holder.mMallFilterNameTxt?.text = mChildData.shortname
        // The listener is set again on every bind, so a reused cell reports its current position
        // rather than the one it was first built for.
        holder.mMallFilterNameTxt?.setOnClickListener {
            // With no callback registered, clicks are ignored.
            if (mTOInformRefreshInterface != null) {
                mTOInformRefreshInterface!!.setTOInformRefreshClick(position)
            }
        }
        return rootView!!
    }

    fun setTOInformRefreshInterface(mTOInformRefreshInterface: TOInformRefreshInterface?) {
        this.mTOInformRefreshInterface = mTOInformRefreshInterface
    }
}
