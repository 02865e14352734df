/*
 * Builds one checkable chip per freight option for a flow layout and keeps the choice among them
 * exclusive. Each chip is labelled from either expressName or expressCompany, depending on the
 * collect flag. Its checked look and text colour come from the bean's isSelect flag. A tap clears
 * isSelect on every bean, sets it on the tapped one and hands that bean to the listener. Each call
 * to getCrossView inflates a fresh view, so a chip shows the flags as they stood when it was
 * built.
 */
package market.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralmetro.bean.MarketFreightsBean
import com.lansalix.www.R
import com.lansalix.www.ui.myview.MyCheckedTextView
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import app.util2.StringUtils2

class FreightSelectAdapter(
    private val context: Context,
    private var freights: MutableList<MarketFreightsBean?>?
) : ZFlowLayout.FlowViewAdapter() {

    /**
     * Optional; a tap with no listener set still changes the isSelect flags but reports nothing.
     */
    private var listener: FreightsListener? = null

    /**
     * Only swaps the list reference; nothing is redrawn here, so the layout shows the new list
     * only when it next asks for views.
     */
    fun setFreights(freights: MutableList<MarketFreightsBean?>?) {
        this.freights = freights
    }

    fun setListener(listener: FreightsListener) {
        this.listener = listener
    }

    override fun getViewCounts(): Int {
        // A null list yields zero chips.
        return freights?.size ?: 0
    }

    override fun getCrossView(position: Int): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.buser_pay_and_logistic_child_item, null)

        val txt_type = view.findViewById<MyCheckedTextView>(R.id.txt_type)
        val m_recommend_txt = view.findViewById<ZMTextView>(R.id.m_recommend_txt)

        // Indexes the list directly, so the list must be non-null whenever the layout asks for a
        // view.
        val bean = freights!![position]

        // Only a parsed value of 1 picks expressName; any other result picks expressCompany.
        val usetype = StringUtils2.toInteger(bean?.collect)
        val name = if (usetype == 1) {
            StringUtils2.nonNullString(bean?.expressName)
        } else {
            StringUtils2.nonNullString(bean?.expressCompany)
        }

        txt_type.text = name

        // Only names containing this substring get the NEW badge; every other chip hides it.
        if (name.contains("暂存")) {
            m_recommend_txt.visibility = View.VISIBLE
            m_recommend_txt.text = "NEW"
        } else {
            m_recommend_txt.visibility = View.GONE
        }

        val check = StringUtils2.isTrue(bean?.isSelect)
        txt_type.background = context.resources.getDrawable(R.drawable.buser_pay_and_send_item_bg)
        txt_type.isChecked = check
        if (check) {
            txt_type.setTextColor(context.resources.getColor(R.color.mall_item_price_color))
        } else {
            txt_type.setTextColor(context.resources.getColor(R.color.color_262626))
        }

        // Every bean is cleared before the tapped one is set, so afterwards at most that one
        // object is marked selected.
        view.setOnClickListener {
            for (data in freights!!) {
                data?.isSelect = false
            }
            bean?.isSelect = true
            listener?.onFreightsLoaded(bean)
        }

        return view
    }
}
