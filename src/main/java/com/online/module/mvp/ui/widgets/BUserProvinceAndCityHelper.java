/*
 * Shows a two-level province and city wheel picker built from a province list stored on a shared
 * helper instance, and reports the chosen pair to a listener. initProviceBeans has to be called
 * before showSelector, since showSelector reads whatever that list holds at the time. getOptions2
 * then takes each province's city list as its second-level entries. A selection reaches the
 * listener when the finish button calls returnData.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.online.module.bean.BUserCityBean;
import com.online.module.bean.BUserProvinceBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import font.FontManager;

import java.util.ArrayList;
import java.util.List;

import picker.callback.OptionsSelectListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class BUserProvinceAndCityHelper {

    /**
     * Provinces backing the first wheel; the same list object is handed to the picker, so
     * refilling it through initProviceBeans changes what an open picker's listener indexes into.
     */
    private List<BUserProvinceBean> provinceBeans = new ArrayList<>();
    private OptionsPickerView pickerView;
    private onOptionsSelectListener listener;

    private static volatile BUserProvinceAndCityHelper helper;

    /**
     * Lazily creates the shared instance with double-checked locking over the volatile field.
     */
    public static BUserProvinceAndCityHelper getHelper() {
        if (helper == null){
            synchronized (BUserPayFddTimeHelper.class){
                if (helper == null){
                    helper = new BUserProvinceAndCityHelper();
                }
            }
        }
        return helper;
    }

    /**
     * Replaces the current provinces with the given ones, so calling this again does not duplicate
     * them. A null list throws from addAll.
     */
    public void initProviceBeans(List<BUserProvinceBean> options1Items){
        provinceBeans.clear();
        provinceBeans.addAll(options1Items);
    }

    public interface onOptionsSelectListener  {
       void onOptionsSelect(BUserProvinceBean province, BUserCityBean city);
    }


    public void setListener(onOptionsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the city lists from the current provinces, closes a picker still showing from an
     * earlier call, then builds, fills and shows a new one.
     */
    public void showSelector(Context context){

        final List<BUserProvinceBean> options1Items = provinceBeans;
        final List<List<BUserCityBean>> options2Items = getOptions2(options1Items);

        /**防止重复弹出*/
        if (pickerView != null && pickerView.isShowing()){
            pickerView.dismiss();
        }
        pickerView = new OptionsPickerBuilder(context, new OptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(options2);

                // options1 indexes the province and options2 that province's city list; nothing is
                // reported when no listener is set or the province entry is null, but a null city
                // is passed through.
                BUserProvinceBean province = options1Items.get(options1);
                BUserCityBean city = options2Items.get(options1).get(options2);

                if (province != null && listener != null){
                    listener.onOptionsSelect(province,city);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new picker.callback.CustomLayoutListener() {
            @Override
            public void customLayout(View v) {
                final ZMTextView tvFinish = (ZMTextView) v.findViewById(R.id.tv_finish);
                final TextView title = (ZMTextView) v.findViewById(R.id.tv_title);
                final ZMTextView tv_cancel = (ZMTextView) v.findViewById(R.id.tv_cancel);
                // INVISIBLE rather than GONE hides the title while keeping its space in the
                // layout.
                title.setVisibility(View.INVISIBLE);
                // Cancel calls only dismiss(), while the finish button calls returnData() first.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).setBgColor(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_FFFBFBFB)).isCenterLabel(false).isDialog(false).setContentTextSize(13).setTypeFace(FontManager.getInstance().getTypeface()).setTextColorCenter(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_444444)).setTextColorOut(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_999999)).setLineSpacingMultiplier(4.0F).build();
        // options2Items at index i holds the cities of options1Items at index i, so the lists line
        // up by position.
        pickerView.setPicker(options1Items, options2Items);
        pickerView.show();
    }

    /**
     * Collects each province's getCities list in order; a null or empty province list gives an
     * empty result.
     */
    private List<List<BUserCityBean>> getOptions2(List<BUserProvinceBean>  timeBeans){
        List<List<BUserCityBean>> options2Items = new ArrayList<>();
        if (timeBeans != null && !timeBeans.isEmpty()){
            for (BUserProvinceBean timeBean:timeBeans) {
                options2Items.add(timeBean.getCities());
            }
        }
        return options2Items;
    }
}
