/*
 * Shows search filter options as tappable labels, marking each option whose selector is non-empty
 * in red on a pink background and the rest in dark gray on gray. It keeps rows in a tag-based view
 * holder rather than view binding. Every tap is passed by position to the RefreshClickListener set
 * through setListener.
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

class MarketFilterAdapter(
    context: Context,
    list: MutableList<*>
) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)
    private var displayList: MutableList<*>? = list
    private val list = list

    override fun getCount(): Int = displayList?.size ?: 0

    override fun getItem(position: Int): Any? = displayList!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    fun setListener(listener: RefreshClickListener?) {
        this.listener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: TextViewHolder = if (view == null) {
            view = inflater.inflate(
                R.layout.bsearch_filter_bottom_child_item,
                parent, false
            )
            TextViewHolder().apply {
                setTextView(view.findViewById<ZTextView>(R.id.cb_type))
                view.tag = this
            }
        } else {
            view.tag as TextViewHolder
        }

        // Items must be MarketSearchFilterBean; otherwise this cast throws.
        val bean = displayList!![position] as MarketSearchFilterBean

        // Both branches set text color and background, since a recycled row would otherwise keep
        // the look of the other state.
        if (StringUtils2.isNotEmpty(bean.selector)) {
            holder.textView?.apply {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        CommonR.color.flag_color_FA5555
                    )
                )
            }
            holder.textView?.setBackgroundResource(CommonR.drawable.card_special_pink_four_radius_bg)
        } else {
            holder.textView?.apply {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        CommonR.color.flag_color_333333
                    )
                )
            }
            holder.textView?.setBackgroundResource(CommonR.drawable.app_btn_gray_four_radius_bg)
        }
        holder.textView?.text = bean.shortname
        // The click listener is replaced on each bind, so a recycled row reports its new position,
        // not the one it was first built for.
        holder.textView?.setOnClickListener { onInformClick(position) }

        return view!!
    }

    /**
     * Stays null until setListener is called; taps before then do nothing.
     */
    private var listener: RefreshClickListener? = null

    private fun onInformClick(position: Int) {
        listener?.setTOInformRefreshClick(position)
    }
}
