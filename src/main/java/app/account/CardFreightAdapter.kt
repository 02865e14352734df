/*
 * Binds freight beans to a flow layout as checkable text chips, inflating one view per entry on
 * request. A tap clears the isSelect flag on every bean, sets it on the tapped one and passes that
 * bean to the listener. The selection lives in the beans, so chips show a change only when they
 * are built again.
 */
package app.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util2.StringUtils2
import com.syvazo.bean.CardFreightsBean
import com.lansalix.www.R
import com.lansalix.www.ui.myview.MyCheckedTextView
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

/**
 * 文件名：CardFreightAdapter
 * 功能描述：物流选择
 */
class CardFreightAdapter(private val context: Context, /* 快递配送 */
                         private var freights: List<CardFreightsBean?>?) : ZFlowLayout.FlowViewAdapter() {

    private var listener: FreightSelectListener? = null

    fun setListener(listener: FreightSelectListener) {
        this.listener = listener
    }

    /**
     * Only swaps the reference; nothing here asks the layout to rebuild its chips.
     */
    fun setFreights(freights: List<CardFreightsBean?>?) {
        this.freights = freights
    }

    override fun getViewCounts(): Int {
        return if (null != this.freights) this.freights!!.size else 0
    }

    override fun getCrossView(position: Int): View {
        val inflater = LayoutInflater.from(this.context)
        val view = inflater.inflate(R.layout.buser_pay_and_logistic_child_item, null as ViewGroup?)
        val typeTxt = view.findViewById<MyCheckedTextView>(R.id.txt_type)

        // 推荐快递
        val recommendTxtView = view.findViewById<ZMTextView>(R.id.m_recommend_txt)
        recommendTxtView.setVisibility(View.GONE)

        val freight = this.freights!![position]
        // A collect value of 1 shows expressName; any other value shows expressCompany.
        if (StringUtils2.safeInt(freight?.collect) != 1) typeTxt.setText(StringUtils2.safeString(freight
                ?.expressCompany)) else typeTxt.setText(StringUtils2.safeString(freight?.expressName))

        val isSelect = StringUtils2.isTrue(freight?.isSelect)

        typeTxt.setBackground(this.context.getResources().getDrawable(R.drawable.buser_pay_and_send_item_bg))
        typeTxt.setChecked(isSelect)

        if (isSelect) typeTxt.setTextColor(this.context.getResources().getColor(R.color.mall_item_price_color)) else typeTxt.setTextColor(this.context.getResources().getColor(R.color.color_262626))

        view.setOnClickListener(View.OnClickListener {
            onItemClick(freight)
        })
        return view
    }

    /**
     * Clears every entry before marking the tapped one, so with three entries and the first
     * selected, tapping the second leaves only the second selected.
     */
    private fun onItemClick(freight: CardFreightsBean?) {
        for (f in this.freights!!) {
            f?.isSelect = false
        }
        freight?.isSelect = true
        if (listener != null) listener!!.onFreightSelected(freight)
    }
}
