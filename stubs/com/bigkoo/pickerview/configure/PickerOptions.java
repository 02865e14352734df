// Stand-in for PickerView (com.bigkoo.pickerview), which no registry serves: the settings a picker is
// built with (the builders OptionsPickerBuilder and TimePickerBuilder fill them in).
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import picker.callback.CustomLayoutListener;
import picker.callback.OptionsSelectListener;
import picker.callback.TimeSelectListener;

public class PickerOptions {

    public Context context;
    public OptionsSelectListener optionsSelectListener;
    public TimeSelectListener timeSelectListener;
    public CustomLayoutListener customListener;
    public int layoutRes;
    /** Where the picker is laid (the activity's window when null). */
    public ViewGroup decorView;

    // options
    public int option1;
    public int option2;
    public int option3;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;

    // time
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;

    // looks
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public boolean isDialog;
    public boolean cancelable = true;
    public Typeface font = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    /**
     * Takes the context and leaves layoutRes at 0, which BasePickerView reads as no custom layout;
     * PickerView's constructor takes a build type instead and sets layoutRes to its own layout.
     */
    public PickerOptions(Context context) {
        this.context = context;
    }
}
