/*
 * Collects a carrier name and a tracking number in a centered popup and hands both to an
 * OnPairResultListener. The carrier list given through setList and the preselected name from
 * setDefaultName are read once, when initPopupContent builds the view and calls showExpressPicker.
 * Both setters must therefore run before the popup is shown. The single-column picker built there
 * writes the chosen carrier into the name view. The confirm button checks both fields, reports
 * them and dismisses the popup.
 */
package com.syvazo.mvp.ui.customview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvazo.bean.CardExpressBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util.SoftInputUtils;
import app.util2.StringUtils2;
import app.util2.LogUtils;
import app.util2.ToastUtils;
import font.FontManager;
import picker.OptionPicker;
import builder.OptionPickerBuilder;
import picker.callback.OptionsSelectListener;

/**
 * Purpose: 填写物流信息弹窗
 */
public class CardInputLogisticsPopupWindow extends CenterPopupView {

    private ZClearEditText logisticsNoEdit;
    private ZTextView logisticsNameView;
    private ZTextView cancelButton,okButton;

    /**
     * Carrier name shown at start. It is also matched against the list to choose the row the
     * picker opens on.
     */
    private String defaultName = "";
    /**
     * Row the picker opens on. It stays 0 when no carrier name matches defaultName.
     */
    private int defaultIndex = 0;

    private List<CardExpressBean> expressList;
    /**
     * Null until showExpressPicker runs with a non-null list; the name view's click handler checks
     * for that.
     */
    private OptionPicker optionsPicker;
    private OnPairResultListener popupInterface;

    public void setCardInputLogisticsPopupInterface(OnPairResultListener result) {
        popupInterface = result;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public CardInputLogisticsPopupWindow(Activity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.card_input_logistics_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        logisticsNoEdit = findViewById(R.id.mLogisticsNoEdit);
        logisticsNameView = findViewById(R.id.mLogisticsNameEdit);
        cancelButton = findViewById(R.id.mCancelBtn);
        okButton = findViewById(R.id.mOkBtn);

        logisticsNameView.setText(StringUtils2.safeString(defaultName));

        // Builds the picker now, so a list passed to setList after this point is never shown.
        showExpressPicker();

        // throttleFirst keeps only the first tap in each 2-second window, so a quick double tap
        // cannot fire twice.
        RxViewClicks.clicks(cancelButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    CardInputLogisticsPopupWindow.this.dismiss();
                });

        RxViewClicks.clicks(okButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String logisticsName = StringUtils2.safeString(logisticsNameView.getText().toString().trim());
                    String logisticsNo = StringUtils2.safeString(logisticsNoEdit.getText().toString().trim());
                    // Both values are trimmed first, so whitespace-only input counts as empty. In
                    // that case a toast prompt appears and the popup stays open.
                    if (TextUtils.isEmpty(logisticsName)||TextUtils.isEmpty(logisticsNo)) {
                        ToastUtils.showToast("填写物流信息");
                        return;
                    }
                    // Without a listener the values are dropped, but the popup still closes.
                    if (popupInterface != null) {
                        popupInterface.onResult(logisticsName, logisticsNo);
                    }
                    CardInputLogisticsPopupWindow.this.dismiss();
                });

        logisticsNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionsPicker==null) {
                    return;
                }
                // Hides the number field's keyboard so it does not cover the picker.
                SoftInputUtils.hideKeyboard(logisticsNoEdit);
                optionsPicker.show();
            }
        });
    }

    public void setList(List<CardExpressBean> expressList) {
        this.expressList = expressList;
    }

    private void showExpressPicker() {
        // With no list, no picker is built and tapping the name view does nothing.
        if (expressList == null) return;

        ArrayList<String> names = new ArrayList<>();

        // Each match overwrites defaultIndex, so the last matching carrier wins. For names A, B, A
        // and defaultName A, it ends at 2.
        for (int i=0; i<expressList.size(); i++) {
            if (StringUtils2.safeString(expressList.get(i).getName()).equals(defaultName)) {
                defaultIndex = i;
            }
            names.add(expressList.get(i).getName());
        }

        // Only options1 is read because the picker is given a single column.
        optionsPicker = new OptionPickerBuilder(getContext(), new OptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                LogUtils.logInfo("==========>>选择：" + names.get(options1));
                logisticsNameView.setText(StringUtils2.safeString(names.get(options1)));
            }
        })
                .setOutSideCancelable(true)
                .setBgColor(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_FBFBFB))
                .isCenterLabel(false)
                .setCyclic(false)
                .setContentTextSize(16)
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_FA5555))
                .setCancelColor(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_FA5555))
                .setTitleBgColor(ContextCompat.getColor(getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF))
                .setTypeface(FontManager.getInstance().getTypeface())
                .setTextColorCenter(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_444444))
                .setTextColorOut(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_999999))
                .setLineSpacingMultiplier(2.5f)
                .setSelectOptions(defaultIndex)
                .setCyclic(true)
                .build()
                ;

        // Indexes reported to the listener refer to this names list, so the names and the picker
        // rows stay aligned.
        optionsPicker.setPicker(names, null, null);
    }
}
