/*
 * Attached popup that shows one special's name, its shipping province and city, and a colored
 * status label. initPopupContent fills in all the text from the bean given to the constructor.
 * With a null bean, the views keep their layout contents.
 */
package com.syvazo.mvp.ui.customview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.syvazo.bean.CardSpecialBean;
import com.lxj.xpopup.core.AttachPopupView;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.util2.StringUtils2;

public class CardSpecialPopupWindow extends AttachPopupView {

    private ZTextView specialNameText;
    private ZTextView statusText;
    private ZTextView sendAddressText;
    private ZTextView bondRatioText;

    private CardSpecialBean specialBean;

    public CardSpecialPopupWindow(Context context, CardSpecialBean bean) {
        super(context);
        specialBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.card_special_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        specialNameText = findViewById(R.id.mSpecialNameTxt);
        statusText = findViewById(R.id.mSpecialStatusTxt);
        sendAddressText = findViewById(R.id.mSpecialSendAddressTxt);
        bondRatioText = findViewById(R.id.mSpecialBLTxt);

        if (specialBean == null) return;

        specialNameText.setText(StringUtils2.safeString(specialBean.getSpecialName()));
        // Joins province and city with a middle dot after the prefix.
        sendAddressText.setText("发货地："+StringUtils2.safeString(specialBean.getSendProvince())+" · "+StringUtils2.safeString(specialBean.getSendCity()));
        bondRatioText.setText("专场保证金额度比例：");

        Integer bg;
        Integer color;
        String text;
        // Each status picks a text color, a bordered background and label text. Values 0, 1, 2 and
        // 4 have their own set, and every other value, 3 included, falls to the red default.
        switch (StringUtils2.safeInt(specialBean.getStatus())) {
            case 0:
                color = R.color.flag_color_9A6BFF;
                bg = R.drawable.app_label_border_purple_two_radius_bg;
                text = "专场筹备中";
                break;
            case 1:
                color = R.color.flag_color_1BBC8C;
                bg = R.drawable.app_label_border_green_two_radius_bg;
                text = "预展审核中";
                break;
            case 2:
                color = R.color.flag_color_FFA031;
                bg = R.drawable.app_label_border_orange_two_radius_bg;
                text = "专场预展中";
                break;
            case 4:
                color = R.color.flag_color_42A4FF;
                bg = R.drawable.app_label_border_blue_two_radius_bg;
                text = "专场已成交";
                break;
            default:
                color = R.color.flag_color_FA5555;
                bg = R.drawable.app_label_border_red_two_radius_bg;
                text = "专场竞拍中";
                break;
        }
        statusText.setText(text);
        statusText.setBackgroundResource(bg);
        // color holds a resource id, so ContextCompat resolves it to a color value before use. The
        // background id is passed to setBackgroundResource as it is.
        statusText.setTextColor(ContextCompat.getColor(getContext(), color));
    }
}
