// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no registry serves:
// up to three linked wheels of options (the project's picker.WheelOptions drives them). Built by
// OptionsPickerBuilder.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

import picker.WheelOptions;

public class OptionsPickerView extends BasePickerView {

    private final WheelOptions wheelOptions;
    private final View content;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout body = new LinearLayout(context);
        body.setId(R.id.optionspicker);
        body.setOrientation(LinearLayout.HORIZONTAL);
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int id : ids) {
            WheelView wheel = new WheelView(context);
            wheel.setId(id);
            body.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        content = initViews(body);
        wheelOptions = new WheelOptions(content, options.cyclic1);
        wheelOptions.setTextSize(options.textSizeContent);
        wheelOptions.setItemsVisibleCount(options.itemsVisibleCount);
        wheelOptions.setCyclic(options.cyclic1, options.cyclic2, options.cyclic3);
        wheelOptions.setTypeface(options.font);
        wheelOptions.setDividerColor(options.dividerColor);
        wheelOptions.setDividerType(options.dividerType);
        wheelOptions.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheelOptions.setTextColorOut(options.textColorOut);
        wheelOptions.setTextColorCenter(options.textColorCenter);
    }

    /** Two linked wheels; options2Items holds one list per item of options1Items. */
    public void setPicker(List<?> options1Items, List<?> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** One wheel of options. */
    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** Up to three linked wheels (null for a wheel not shown), starting at the selected options. */
    public void setPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        wheelOptions.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    /** Turns the wheels to these positions. */
    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], content);
        }
    }
}
