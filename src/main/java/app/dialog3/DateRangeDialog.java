/*
 * Lets the user pick a start day and an end day in a centered dialog that cannot be cancelled,
 * then hands both to a ZDialogCardSetPreviewInterface. There are two TimePickerViews, one per
 * field. Each writes the chosen day into the shared startDate or endDate field and into the
 * matching text view. setDates can preload those fields, and the ok button reads them. The
 * constructor has to lay out the dialog before building the pickers, because each picker attaches
 * to this dialog's decor view and opens over its content.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.modle.interfaces.ZDialogCardSetPreviewInterface;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import builder.PickerBuilder;
import picker.callback.TimeSelectListener;
import picker.TimePickerView;
import app.util2.DateUtils2;
import app.util2.ToastUtils;

public class DateRangeDialog extends Dialog {

    private Context context;
    private TimePickerView startPicker,endPicker;
    private ZDialogCardSetPreviewInterface previewListener;

    /**
     * Both fields hold yyyy-MM-dd HH:mm:ss strings. The pickers always store midnight, while
     * setDates stores whatever it is given. Either field may be null until it is set.
     */
    private String startDate, endDate;
    //UI对象
    private ZTextView startTextView,endTextView;
    private ZMTextView cancelButton,okButton;

    public DateRangeDialog(Context context) {
        super(context, R.style.z_zhao_dialog);
        this.context = context;
        // initDialog runs first so that bindViews has created the text views the picker callbacks
        // write to, and the content is already on the decor view the pickers attach to.
        initDialog();
        initStartDatePicker();
        initEndDatePicker();
    }

    private void initEndDatePicker() {
        // The selectable range runs from the current moment to one year later, so past days cannot
        // be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, +1);

        endPicker = new PickerBuilder(context, new TimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The type flags show only year, month and day, so a fixed midnight suffix is
                // appended. A picked day shows as yyyy-MM-dd in the text view and is stored as
                // yyyy-MM-dd 00:00:00.
                String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                endTextView.setText(dateStr);
                endDate = dateStr + " 00:00:00";
            }
        }).setOutSideCancelable(true).setBgColor(ContextCompat.getColor(context,R.color.flag_color_FBFBFB))
                .isCenterLabel(false).isDialog(false)
                .setContentTextSize(16).setSubCalSize(15).setSubmitColor(ContextCompat.getColor(context,R.color.flag_color_FA5555))
                .setCancelColor(ContextCompat.getColor(context,R.color.flag_color_FA5555)).setTitleBgColor(ContextCompat.getColor(context,R.color.flag_color_FFFFFF))
                .setTextColorCenter(ContextCompat.getColor(context,R.color.flag_color_444444)).setTextColorOut(ContextCompat.getColor(context,R.color.flag_color_999999))
                .setLineSpacingMultiplier(2.5f).setRangDate(selectedDate, maxDate).setType(new boolean[]{true, true, true, false, false, false}).setDecorView((ViewGroup) getWindow().getDecorView()).build();
    }

    private void initStartDatePicker() {
        // Uses the same range and styling as the end picker. The two differ only in which text
        // view and field the selection updates.
        Calendar selectedDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, +1);

        startPicker = new PickerBuilder(context, new TimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                startTextView.setText(dateStr);
                startDate = dateStr + " 00:00:00";
            }
        }).setOutSideCancelable(true).setBgColor(ContextCompat.getColor(context,R.color.flag_color_FBFBFB))
                .isCenterLabel(false).isDialog(false)
                .setContentTextSize(16).setSubCalSize(15).setSubmitColor(ContextCompat.getColor(context,R.color.flag_color_FA5555))
                .setCancelColor(ContextCompat.getColor(context,R.color.flag_color_FA5555)).setTitleBgColor(ContextCompat.getColor(context,R.color.flag_color_FFFFFF))
                .setTextColorCenter(ContextCompat.getColor(context,R.color.flag_color_444444)).setTextColorOut(ContextCompat.getColor(context,R.color.flag_color_999999))
                .setLineSpacingMultiplier(2.5f).setRangDate(selectedDate, maxDate).setType(new boolean[]{true, true, true, false, false, false}).setDecorView((ViewGroup) getWindow().getDecorView()).build();
    }

    /**
     * Shows only the date part of each stored value, meaning the text before the first space. A
     * value that is empty or has no space leaves its text view as it was.
     */
    private void refreshDateTexts(){
        if (!TextUtils.isEmpty(startDate) && startDate.contains(" ")) {
            startTextView.setText(startDate.substring(0, startDate.indexOf(" ")));
        }
        if (!TextUtils.isEmpty(endDate) && endDate.contains(" ")) {
            endTextView.setText(endDate.substring(0, endDate.indexOf(" ")));
        }
    }

    private void initDialog() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.app_dialog_card_set_preview_layout, null);
        bindViews(rootView);
        setContentView(rootView);
        DisplayMetrics dm = new DisplayMetrics();
        DisplayMetrics dm2 = context.getApplicationContext().getResources().getDisplayMetrics();
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();  //获得对话框当前的参数值
        // Three quarters of the screen width, truncated to whole pixels.
        lp.width = (int) (dm2.widthPixels * 0.75); //宽度为屏幕的四分之三

        lp.horizontalMargin = 0.f;
        mWindow.getDecorView().setPadding(0, 0, 0, 0);

        mWindow.setGravity(Gravity.CENTER);   //设置对话框位置为屏幕中间

        mWindow.setAttributes(lp);
        // 触摸屏幕不退出
        setCanceledOnTouchOutside(false);
        //按返回键不退出
        setCancelable(false);
    }

    private void bindViews(View rootView){
        startTextView = rootView.findViewById(R.id.mStartBidTxt);
        endTextView = rootView.findViewById(R.id.mEndBidTxt);
        cancelButton = rootView.findViewById(R.id.mCancelBtn);
        okButton = rootView.findViewById(R.id.mOkBtn);

        startTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(startPicker != null){
                    // Preselects the stored start date when there is one, and otherwise the
                    // current time. The stored string is parsed with the pattern yyyy-MM-dd
                    // HH:mm:ss, the same shape the picker callback writes and refreshDateTexts
                    // splits.
                    Calendar startValue = Calendar.getInstance();
                    if (!TextUtils.isEmpty(startDate)) {
                        startValue.setTime(DateUtils2.parseDate(startDate, "yyyy-MM-dd HH:mm:ss"));
                    }
                    // The picker opens over this dialog's decor view, which was set when it was
                    // built.
                    startPicker.setDate(startValue);
                    startPicker.show();
                }
            }
        });

        endTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(endPicker != null){
                    // Mirrors the start field, but uses endDate and the end picker.
                    Calendar endValue = Calendar.getInstance();
                    if (!TextUtils.isEmpty(endDate)) {
                        endValue.setTime(DateUtils2.parseDate(endDate, "yyyy-MM-dd HH:mm:ss"));
                    }
                    endPicker.setDate(endValue);
                    endPicker.show();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without notifying any listener.
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty, otherwise a toast is shown. This handler never
                // dismisses the dialog, even after handing the dates over.
                if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
                    // With no listener set, a valid pair of dates goes nowhere.
                    if(previewListener != null){
                        previewListener.setPreviewDate(startDate,endDate);
                    }
                }else{
                    ToastUtils.show("请选填开拍或结标日期");
                }
            }
        });
    }

    /**
     * Values should have the form date, space, time so that refreshDateTexts can show the date
     * part. The fields are replaced even when the new values are null, though the texts then keep
     * their old content.
     */
    public void setDates(String startDate, String endDate){
        this.startDate = startDate;
        this.endDate = endDate;
        refreshDateTexts();
    }

    public void setPreviewListener(ZDialogCardSetPreviewInterface previewListener) {
        this.previewListener = previewListener;
    }
}
