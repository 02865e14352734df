/*
 * A date dialog built from the alert_date layout, holding a DatePicker, a toggle button and a
 * single confirm button. Each date change re-inits the picker, stores the date in the year, month
 * and day fields, and refreshes the title. The toggle only refreshes the title from those stored
 * fields. Pressing confirm hands the picker's current date to the callback, and the date survives
 * re-creation through the saved instance state.
 */
package com.lansalix.www.ui.myview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ToggleButton;

import com.lansalix.www.R;

import java.util.Calendar;

public class MyDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
		DatePicker.OnDateChangedListener, CompoundButton.OnCheckedChangeListener {

	public interface OnDateSetListener {
		void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}

	private static final String YEAR = "year";
	private static final String MONTH = "month";
	private static final String DAY = "day";

	private final DatePicker mDatePicker;
	private final OnDateSetListener mCallBack;
	private final Calendar mCalendar;
	private ToggleButton mAMPMToggle;
	private boolean mTitleNeedsUpdate = true;

	private int year, month, day;

	/**
	 * @param context The parent context.
	 * @param callBack How parent is notified.
	 * @param year The initial year of the dialog.
	 * @param monthOfYear The initial month of the dialog.
	 * @param dayOfMonth The initial day of the dialog.
	 */
	public MyDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		// A theme of 0 lets AlertDialog fall back to the context's default dialog theme.
		this(context, 0, callBack, year, monthOfYear, dayOfMonth);
	}

	/**
	 * @param context The parent context.
	 * @param theme the theme to apply to this dialog
	 * @param callBack How parent is notified.
	 * @param year The initial year of the dialog.
	 * @param monthOfYear The initial month of the dialog.
	 * @param dayOfMonth The initial day of the dialog.
	 */
	public MyDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
			int dayOfMonth) {
		super(context, theme);

		mCallBack = callBack;
		mCalendar = Calendar.getInstance();

		Context themeContext = getContext();
		setButton(AlertDialog.BUTTON_POSITIVE, "确定", this);
		setIcon(0);
		LayoutInflater inflater = (LayoutInflater) themeContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.alert_date, null);
		setView(view);
		mAMPMToggle = (ToggleButton) view.findViewById(R.id.tb_amorpm);
		mAMPMToggle.setOnCheckedChangeListener(this);

		mDatePicker = (DatePicker) view.findViewById(R.id.dp_time);
		// Passing this as the listener routes every date change to onDateChanged; months are
		// zero-based here, as in Calendar.
		mDatePicker.init(year, monthOfYear, dayOfMonth, this);
		
		this.year = year;
		this.month = monthOfYear;
		this.day = dayOfMonth;

		updateTitle(year, monthOfYear, dayOfMonth);
	}

	private void tryNotifyDateSet() {
		if (mCallBack != null) {
			// Clearing focus first lets the picker take in a value still being typed before its
			// date is read. With no callback, the confirm button only closes the dialog.
			mDatePicker.clearFocus();
			mCallBack.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(),
					mDatePicker.getDayOfMonth());
		}
	}

	private void updateTitle(int year, int month, int day) {
		// With the calendar view hidden, the title shows the formatted date and re-arms the flag.
		// With the calendar view shown, the fixed title is set only once until the next date
		// title.
		if (!mDatePicker.getCalendarViewShown()) {
			// Only the date fields of the shared calendar change; its time of day stays from
			// construction, and the date-only format never shows it.
			mCalendar.set(Calendar.YEAR, year);
			mCalendar.set(Calendar.MONTH, month);
			mCalendar.set(Calendar.DAY_OF_MONTH, day);
			setTitle(DateUtils.formatDateTime(getContext(), mCalendar.getTimeInMillis(),
					DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH));
			mTitleNeedsUpdate = true;
		} else {
			if (mTitleNeedsUpdate) {
				mTitleNeedsUpdate = false;
				setTitle("设置时间");
			}
		}
	}

	public DatePicker getDatePicker() {
		return mDatePicker;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		updateTitle(year, month, day);
	}

	public void onClick(DialogInterface dialog, int which) {
		tryNotifyDateSet();
	}

	public void onDateChanged(DatePicker view, int year, int month, int day) {
		// Re-initialising keeps this dialog as the listener, and the stored fields are what the
		// toggle uses to rebuild the title.
		mDatePicker.init(year, month, day, this);
		this.year = year;
		this.month = month;
		this.day = day;
		updateTitle(year, month, day);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		int year = savedInstanceState.getInt(YEAR);
		int month = savedInstanceState.getInt(MONTH);
		int day = savedInstanceState.getInt(DAY);
		mDatePicker.init(year, month, day, this);

	}

	@Override
	public Bundle onSaveInstanceState() {
		Bundle state = super.onSaveInstanceState();
		// These keys match the ones onRestoreInstanceState reads back to re-init the picker.
		state.putInt(YEAR, mDatePicker.getYear());
		state.putInt(MONTH, mDatePicker.getMonth());
		state.putInt(DAY, mDatePicker.getDayOfMonth());
		return state;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void updateDate(int year, int monthOfYear, int dayOfMonth) {
		mDatePicker.updateDate(year, monthOfYear, dayOfMonth);
	}

}
