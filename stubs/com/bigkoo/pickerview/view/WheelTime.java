// Stand-in for PickerView's WheelTime (com.bigkoo.pickerview), which no registry serves: the year,
// month, day, hour, minute and second wheels of a time picker (the type flags say which show).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import adapter.ArrayWheelAdapter;
import listener.WheelSelectListener;

/**
 * Builds its six wheels itself inside the given row and hides those whose type flag is false,
 * where the library inflates them from its own layout. Only the year is bounded by startDate and
 * endDate here. The library also limits the months and days of the first and last years, and it
 * has a lunar mode that this stub lacks. Changing the year or the month rebuilds the day wheel to
 * that month's length.
 */
public class WheelTime {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};

    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private final int endYear;
    private final LinearLayout view;

    public WheelTime(LinearLayout timepicker, PickerOptions options) {
        view = timepicker;
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        for (int i = 0; i < 6; i++) {
            WheelView w = new WheelView(timepicker.getContext());
            w.setId(IDS[i]);
            w.setLabel(LABELS[i]);
            w.isCenterLabel(options.isCenterLabel);
            w.setCyclic(options.cyclic);
            w.setTextSize(options.textSizeContent);
            w.setTextColorOut(options.textColorOut);
            w.setTextColorCenter(options.textColorCenter);
            w.setDividerColor(options.dividerColor);
            w.setDividerType(options.dividerType);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setItemsVisibleCount(options.itemsVisibleCount);
            w.setTypeface(options.font);
            w.setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            timepicker.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = w;
        }
        wheels[0].setAdapter(new ArrayWheelAdapter<>(range(startYear, endYear)));
        wheels[1].setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
        wheels[3].setAdapter(new ArrayWheelAdapter<>(range(0, 23)));
        wheels[4].setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        wheels[5].setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        WheelSelectListener refreshDays = new WheelSelectListener() {
            @Override
            public void onItemSelected(int index) {
                refreshDays();
            }
        };
        wheels[0].setOnItemSelectedListener(refreshDays);
        wheels[1].setOnItemSelectedListener(refreshDays);
        setPicker(options.date != null ? options.date : Calendar.getInstance());
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels[2].getAdapter() == null ? 0 : wheels[2].getCurrentItem();
        wheels[2].setAdapter(new ArrayWheelAdapter<>(range(1, days)));
        wheels[2].setCurrentItem(Math.min(day, days - 1));
    }

    /** Turns the wheels to the date. */
    public void setPicker(Calendar date) {
        int year = Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR)));
        wheels[0].setCurrentItem(year - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        refreshDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    /** The date the wheels show. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        return c.getTime();
    }

    public View getView() {
        return view;
    }
}
