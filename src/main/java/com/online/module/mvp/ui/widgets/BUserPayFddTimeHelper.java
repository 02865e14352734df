/*
 * Builds and shows a two-level wheel picker for a visit time. The first wheel lists five upcoming
 * days and the second offers a morning or afternoon slot for the chosen day. getOptions1 anchors
 * on the server time string held by DateUtils2 and walks forward from the next day, stepping over
 * a Sunday found by dateToWeek; setReDay rolls each day past its month's end into a TimeBean.
 * showSelectorYYTime pairs those beans with their slot lists from getOptions2 and builds the
 * picker. On confirm it writes the chosen slot into the bean and hands it to the listener
 * registered through setTimeListener. One shared instance comes from getHelper, so the listener
 * and the open picker are shared by all callers.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import font.FontManager;
import app.util2.DateUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import picker.callback.OptionsSelectListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class BUserPayFddTimeHelper {

    /**
     * Lazily created single instance; volatile so the double-checked lock in getHelper publishes a
     * fully built object.
     */
    private static volatile BUserPayFddTimeHelper helper;

    /**
     * Month numbers as strings, matched against String.valueOf(monthNum) in setReDay: the first
     * array holds the 31-day months, the second the 30-day months, and any other number is treated
     * as February.
     */
    public String months_big[] = {"1", "3", "5", "7", "8", "10", "12"};
    public String months_little[] = {"4", "6", "9", "11"};

    /**
     * List views over the arrays above, filled by the instance initializer; Arrays.asList is
     * backed by its array, so writes to the public arrays show through here.
     */
    final List<String> list_big;
    final List<String> list_little ;
    {
        list_big =  Arrays.asList(months_big);
        list_little = Arrays.asList(months_little);
    }
    /**
     * The picker from the latest showSelectorYYTime call, kept so a later call can dismiss it and
     * the finish button can read from it.
     */
    private OptionsPickerView mPvTime;
    /**
     * Receives the selected TimeBean; while it is null a selection is not passed on.
     */
    private PickerTimeListener timeListener;


    /**
     * One row of the day wheel: the display label, its position from 1 to 5, the resolved year,
     * month and day, the slot labels for the second wheel, and the chosen slot, which stays null
     * until a selection sets it.
     */
    public class TimeBean implements picker.GestureActivity {

        private String name;
        private int id;
        private int year;
        private int monthNum;
        private int day;
        private List<String> times;
        private String time;

        public TimeBean(String name, int id,int year,int monthNum,int day,List<String> times) {
            this.name = name;
            this.id = id;
            this.year = year;
            this.monthNum = monthNum;
            this.day = day;
            this.times = times;
        }

        public int getDay() {
            return day;
        }

        public int getId() {
            return id;
        }

        public int getMonthNum() {
            return monthNum;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the label built by setReDay, either a relative-day word or a year-month-day
         * string.
         */
        @Override
        public String getPickerViewText() {
            return getName();
        }

        public String getTime() {
            return time;
        }

        public List<String> getTimes() {
            return times;
        }

        public int getYear() {
            return year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonthNum(int monthNum) {
            this.monthNum = monthNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimes(List<String> times) {
            this.times = times;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    /**
     * Private so instances only come from getHelper.
     */
    private BUserPayFddTimeHelper() {
    }

    /**
     * Double-checked locking: the unlocked read skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static BUserPayFddTimeHelper getHelper() {
        if (helper == null){
            synchronized (BUserPayFddTimeHelper.class){
                if (helper == null){
                    helper = new BUserPayFddTimeHelper();
                }
            }
        }
        return helper;
    }

    /**
     * Returns five TimeBean rows for the day wheel, starting the day after the anchor date. dd is
     * the offset from the anchor and grows by one per row, plus one extra when the offset it would
     * use lands on a Sunday. That check runs only while no day has been skipped (dd equals i),
     * which is enough because the next Sunday is seven days on, past the at most six days covered.
     * Example: if the anchor's next day is a Sunday, row 1 uses offset 2 and rows 2 to 5 use
     * offsets 3 to 6.
     */
    private List<TimeBean> getOptions1() {
        Calendar calendar = Calendar.getInstance();
        String mServerTime = DateUtils2.serverTime;
        Log.d("SelectorTime","mServerTime:"+mServerTime);
        //默认时间
        int fixeYear = 0;
        int fixeMonth = 0;
        int fixeDay = 0;
        // The year is read from the text before the first hyphen, the month from between the first
        // and last hyphen, and the day from the two characters after the last hyphen, so any time
        // part after the date must hold no hyphen. A string of 13 characters or fewer, or one
        // whose year fails to parse, leaves fixeYear at 0.
        if (!TextUtils.isEmpty(mServerTime) && mServerTime.length() > 13){
            try {
                fixeYear = Integer.parseInt(mServerTime.substring(0, mServerTime.indexOf("-")));
                fixeMonth = Integer.parseInt(mServerTime.substring(mServerTime.indexOf("-") + 1, mServerTime.lastIndexOf("-")));
                fixeDay = Integer.parseInt(mServerTime.substring(mServerTime.lastIndexOf("-") + 1, mServerTime.lastIndexOf("-") + 3));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (fixeYear > 0){
            calendar.set(fixeYear,fixeMonth - 1,fixeDay);
        }else {
            // Without a usable server time a fixed far-future anchor is used; month index 12 is
            // one past December, so the lenient Calendar carries it into January of the next year.
            calendar.set(2100,12,16);
        }

        List<TimeBean> options1Items = new ArrayList<TimeBean>();

        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to get the 1-based month that setReDay and
        // dateToWeek expect.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.d("SelectorTime","year:"+ year + " month:" + month + " day:" + day);

        int dd = 0;
        for (int i = 1; i <= 5; i++) {
            dd = dd + 1 ;
            TimeBean timeBean = null;

            // Row 1 gets the word for tomorrow, or the word for the day after tomorrow when
            // tomorrow is a Sunday and is skipped.
            switch (i){
                case 1:
                    if (dd == 1){
                        // day + dd may pass the month's end; dateToWeek relies on lenient date
                        // parsing to roll it into the next month.
                        int week = dateToWeek(year,month,day+dd);
                        if (week == 0){
                            dd = dd + 1 ;
                            timeBean = setReDay("后天",i,year,month,day,day+dd,list_big,list_little);

                        }else {
                            timeBean = setReDay("明天",i,year,month,day,day+dd,list_big,list_little);
                        }
                    }
                    break;
                // Row 2 keeps the day-after-tomorrow word only when nothing was skipped before and
                // that day is not a Sunday; otherwise, as for rows 3 to 5, an empty name makes
                // setReDay show the date itself.
                case 2:
                    if (dd == 2){
                        int week = dateToWeek(year,month,day+dd);
                        if (week == 0){
                            dd = dd + 1 ;
                            timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                        }else {
                            timeBean = setReDay("后天",i,year,month,day,day+dd,list_big,list_little);
                        }
                    }else {
                        timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                    }
                    break;
                case 3:
                    if (dd == 3){
                        int week = dateToWeek(year,month,day+dd);
                        if (week == 0){
                            dd = dd + 1 ;
                            timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                        }else {
                            timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                        }
                    }else {
                        timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                    }
                    break;
                case 4:
                    if (dd == 4){
                        int week = dateToWeek(year,month,day+dd);
                        if (week == 0){
                            dd = dd + 1 ;
                            timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                        }else {
                            timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                        }
                    }else {
                        timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                    }
                    break;
                case 5:
                    if (dd == 5){
                        int week = dateToWeek(year,month,day+dd);
                        if (week == 0){
                            dd = dd + 1 ;
                            timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                        }else {
                            timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                        }
                    }else {
                        timeBean = setReDay("",i,year,month,day,day+dd,list_big,list_little);
                    }
                    break;
            }

            // Every row gets a bean: at i = 1 dd is always 1, and cases 2 to 5 assign in both
            // branches.
            options1Items.add(timeBean);
        }

        return options1Items;
    }

    /**三个参数分别为当前的年、月、日 yyyy-MM-dd*/
    public static int dateToWeek(int year,int month,int day) {
        String time = year+"-"+month+"-"+day;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.get(Calendar.DAY_OF_WEEK)-1;
    }


    /**计算逻辑*/
    private TimeBean setReDay(String name,int id,int year,int monthNum,int day,int fixedDay, List<String> list_big, List<String> list_little) {

        // Every day offers the same two slots, morning then afternoon, which become the second
        // wheel's entries for this row.
        List<String> times = new ArrayList<>();
        times.add("上午");
        times.add("下午");

        if (list_big.contains(String.valueOf(monthNum))){
            if (fixedDay > 31){
                if (monthNum == 12){
                    year = year + 1;
                    fixedDay = fixedDay - 31;
                    monthNum = 1;
                }else {
                    monthNum = monthNum + 1;
                    fixedDay = fixedDay - 31;
                }
            }
        }else if (list_little.contains(String.valueOf(monthNum))){
            if (fixedDay > 30){
                if (monthNum == 12){
                    year = year + 1;
                    fixedDay = fixedDay - 30;
                    monthNum = 1;
                }else {
                    monthNum = monthNum + 1;
                    fixedDay = fixedDay - 30;
                }
            }
        }else {
            // Gregorian leap-year rule: divisible by 4 but not by 100, or divisible by 400, gives
            // February 29 days.
            if ((year % 4 == 0 && year % 100 != 0)  || (year % 400 == 0)){
                if (fixedDay > 29){
                    if (monthNum == 12){
                        year = year + 1;
                        fixedDay = fixedDay - 29;
                        monthNum = 1;
                    }else {
                        monthNum = monthNum + 1;
                        fixedDay = fixedDay - 29;
                    }
                }
            }else {
                if (fixedDay > 28){
                    if (monthNum == 12){
                        year = year + 1;
                        fixedDay = fixedDay - 28;
                        monthNum = 1;
                    }else {
                        monthNum = monthNum + 1;
                        fixedDay = fixedDay - 28;
                    }
                }
            }
        }
         String mContent = name;
        // An empty name means the row shows its date, built without zero padding, so month 5 and
        // day 2 appear as year-5-2.
        if (TextUtils.isEmpty(name)){
             mContent = year + "-" + monthNum + "-" + fixedDay;
        }
        Log.d("SelectorTime","name:"+mContent+" monthNum:" + monthNum);
        return new TimeBean(mContent,id,year,monthNum,fixedDay,times);
    }


    /**
     * Replaces the single listener; since the helper is shared, the last caller to set it receives
     * every selection.
     */
    public void setTimeListener(PickerTimeListener listener){
        timeListener = listener;
    }

    public interface PickerTimeListener{
        void onOptionsSelect(TimeBean timeBean);
    }
    /**
     * Rebuilds both option lists on each call so the rows follow the current server time, closes a
     * picker still showing from an earlier call, then builds, fills and shows a new one.
     */
    public void showSelectorYYTime(Context context){

        final List<TimeBean> timeOptions1 = getOptions1();
        final List<List<String>> timeOptions2 = getOptions2(timeOptions1);

        /**防止重复弹出*/
        if (mPvTime != null && mPvTime.isShowing()){
            mPvTime.dismiss();
        }
        mPvTime = new OptionsPickerBuilder(context, new OptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String name = timeOptions1.get(options1).getName();
                String time = timeOptions2.get(options1).get(options2);

                // options1 picks the day row and options2 the slot within that row's times list;
                // the slot is stored on the bean itself, so the same bean object carries it to the
                // listener.
                TimeBean bean = timeOptions1.get(options1);
                String time1 = timeOptions2.get(options1).get(options2);


                if (bean != null){
                    bean.setTime(time1);
                    if (timeListener !=  null){
                        timeListener.onOptionsSelect(bean);
                    }
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new picker.callback.CustomLayoutListener() {
            @Override
            public void customLayout(View v) {
                ZMTextView tvFinish = (ZMTextView) v.findViewById(R.id.tv_finish);
                TextView title = (ZMTextView) v.findViewById(R.id.tv_title);
                ZMTextView tv_cancel = (ZMTextView) v.findViewById(R.id.tv_cancel);

                // The cancel view is made invisible, so the picker is left through the finish
                // button or by tapping outside, which setOutSideCancelable(true) allows.
                tv_cancel.setVisibility(View.INVISIBLE);

                tvFinish.setText("完成");
                title.setText("选择上门时间");

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the wheels' current positions to the select listener
                        // above before the picker is closed.
                        mPvTime.returnData();
                        mPvTime.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).setBgColor(ContextCompat.getColor(context,com.lansalix.ylxcommonlib.R.color.flag_color_FFFBFBFB)).isCenterLabel(false).isDialog(false).setContentTextSize(13).setTypeFace(FontManager.getInstance().getTypeface()).setTextColorCenter(ContextCompat.getColor(context,com.lansalix.ylxcommonlib.R.color.flag_color_444444)).setTextColorOut(ContextCompat.getColor(context,com.lansalix.ylxcommonlib.R.color.flag_color_999999)).setLineSpacingMultiplier(4.0F).build();
        // Linked two-level data: timeOptions2 at index i holds the slots for timeOptions1 at index
        // i, so both lists share order and length.
        mPvTime.setPicker(timeOptions1, timeOptions2);
        mPvTime.show();
    }
    /**
     * One slot list per bean, in the same order; a null or empty input gives an empty outer list.
     */
    private List<List<String>> getOptions2(List<TimeBean>  timeBeans){
        List<List<String>> options2Items = new ArrayList<>();
        if (timeBeans != null && !timeBeans.isEmpty()){
            for (TimeBean timeBean:timeBeans) {
                options2Items.add(timeBean.getTimes());
            }
        }
        return options2Items;
    }
}
