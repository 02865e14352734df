/*
 * Turns a list of MarketSearchFilterBean filter options into clickable text rows for an
 * AdapterView. Each row's ZTextView is kept in a TextViewBox stored as the row's tag, so recycled
 * rows skip the view lookup. Rows whose selector passes StringUtils2.isSelected get red text on a
 * pink background, and the rest get dark text on gray. A tap passes the row position to the
 * listener given through setRefreshListener; until one is set, taps do nothing.
 */
package market.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import app.util2.StringUtils2
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.ZTextView

class BottomFilterAdapter(context: Context,list: List<MarketSearchFilterBean>) : BaseAdapter() {
    /**
     * The lazy block only returns the constructor list, so the adapter reads the caller's own list
     * rather than a copy.
     */
    private val displayItems: List<MarketSearchFilterBean> by lazy { list }


    private fun onRefreshClick(pos: Int, view: View) {
        refreshListener?.setTOInformRefreshClick(pos)
    }

    private var refreshListener: RefreshClickListener? = null
    fun setRefreshListener(listener: RefreshClickListener?) {
        refreshListener = listener
    }

    /**
     * Created on first use from the constructor context.
     */
    private val inflater: LayoutInflater? by lazy { LayoutInflater.from(context) }

    override fun getCount(): Int {
        return displayItems?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return displayItems?.get(position) as Any
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val textViewBox: TextViewBox
        if (convertView == null) {
            convertView = inflater?.inflate(R.layout.bsearch_filter_bottom_child_item, parent, false)
            textViewBox = TextViewBox()
            textViewBox.textView = convertView?.findViewById<ZTextView>(R.id.cb_type)
            convertView?.tag = textViewBox
        } else {
            // The cast assumes every recycled view was inflated here and carries a TextViewBox
            // tag.
            textViewBox = convertView.tag as TextViewBox
        }
        displayItems?.get(position)?.let { item ->
            // selected options are drawn highlighted, the others gray
            if (StringUtils2.isSelected(item.selector)) {
                textViewBox.textView?.apply {
                    setTextColor(ContextCompat.getColor(this.context, CommonR.color.flag_color_FA5555))
                }
                textViewBox.textView?.apply {
                    setBackgroundResource(CommonR.drawable.card_special_pink_four_radius_bg)
                }
            } else {
                textViewBox.textView?.apply {
                    setTextColor(ContextCompat.getColor(this.context, CommonR.color.flag_color_333333))
                }
                textViewBox.textView?.apply {
                    setBackgroundResource(CommonR.drawable.app_btn_gray_four_radius_bg)
                }
            }
            textViewBox.textView?.text = item.name
            // The listener is replaced on each bind so a recycled row reports its current
            // position.
            textViewBox.textView?.setOnClickListener { view: View -> onRefreshClick(position, view) }
        }
        // Throws if inflation returned null.
        return convertView!!
    }
}
