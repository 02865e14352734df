/*
 * Attached popup that inflates its card menu layout and, once the popup content is built, finds
 * the radio group and registers a selection listener on it.
 */
package com.lansalix.ylxcommonlib.widgets.popupwindow;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lansalix.ylxcommonlib.R;

public class CardTradePopupWindow extends AttachPopupView {

    private RadioGroup radioGroup;

    public CardTradePopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.app_card_more_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The radio group exists only after super.initPopupContent() has inflated the layout from
        // getImplLayoutId(), so this lookup must come after that call.
        radioGroup = (RadioGroup) findViewById(R.id.m_trade_radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                
            }
        });
    }

    public interface ClickListener{

    }

    public void setClickListener(ClickListener clickListener) {

    }
}
