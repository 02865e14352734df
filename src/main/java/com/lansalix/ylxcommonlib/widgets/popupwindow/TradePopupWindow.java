/*
 * Attached sort menu. When a radio button is checked, it maps that button to sort type 0, 1 or 2
 * and reports the type to an optional listener. checkSortItem goes the other way, selecting the
 * button for a given type.
 */
package com.lansalix.ylxcommonlib.widgets.popupwindow;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lansalix.ylxcommonlib.R;

/*
*
* 排序
*
* */

public class TradePopupWindow extends AttachPopupView {

    private RadioGroup radioGroup;//排序组
    private ItemClickListener clickListener;//排序点击事件

    public TradePopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.app_more_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        radioGroup = (RadioGroup) findViewById(R.id.m_trade_radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the three sort buttons falls back to 0.
                int sortType = 0;
                if (checkedId == R.id.m_trade_sort_time_rb)
                    sortType = 0;
                else if (checkedId == R.id.m_trade_sort_hprice_rb)
                    sortType = 1;
                else if (checkedId == R.id.m_trade_sort_dprice_rb)
                    sortType = 2;
                if (clickListener != null)
                    clickListener.onClickPopupWindowItem(sortType);
            }
        });
    }

    /**
     * Does nothing before initPopupContent has found the group, and ignores types outside 0 to 2.
     * radioGroup.check fires the checked-change listener when the selection changes, so this call
     * also reports the type to clickListener.
     */
    public void checkSortItem(int sortType) {
        if ((radioGroup != null)) {
            switch (sortType) {
                case 0:
                    radioGroup.check(R.id.m_trade_sort_time_rb);
                    break;
                case 1:
                    radioGroup.check(R.id.m_trade_sort_hprice_rb);
                    break;
                case 2:
                    radioGroup.check(R.id.m_trade_sort_dprice_rb);
                    break;
                default:
            }
        }

    }

    /**
     * The listener receives the sort type mapped from the checked button: 0, 1 or 2.
     */
    public interface ItemClickListener {
        void onClickPopupWindowItem(int sortType);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
