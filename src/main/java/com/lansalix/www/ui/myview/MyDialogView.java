/*
 * A horizontally centred purchase-quantity dialog with minus and add buttons around a numeric
 * field, capped by a stock count and an optional purchase limit. Callers set the values with
 * setInitData, the limit text with setLimitSumTxt, and the OK and Cancel actions with their
 * listeners, then read the result with getEditTextValue. Both the buttons and the text watcher
 * work on the field's text: the buttons step the number, and every text change is clamped and
 * recolours the buttons, so typed and stepped values obey the same caps.
 */
package com.lansalix.www.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansalix.www.R;

import app.util.CommonUtils;

public class MyDialogView extends Dialog {

	// 确认按钮
	private TextView mOk;

	// 取消按钮
	private TextView mCancel;

	// 减少购买数量按钮
	private TextView mDialogMinusBtn;
	// 增加购买数量按钮
	private TextView mDialogAddBtn;

	// 购买数量EditText
	private EditText mDialogBuyNumTxt;
	

	// 提示
	private TextView mLimitSumTxt;
	// 剩余购买数量
	private TextView mSurPlusSumTxt;

	// 购买数量
	private int quantity;
	// 初始化数据
	private String setInitData;

	// 商品剩余数量
	private int productCount;

	// 限量数量
	private int mLimitCount;
	// 限购数量
	private String mLimitSum;

	private Context mContext;

	public MyDialogView(Context context) {
		super(context, R.style.mydialog);
		mContext = context;
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.home_dialog_to_password, null);
		mOk = (TextView) view.findViewById(R.id.ok_btn);
		mCancel = (TextView) view.findViewById(R.id.mCancel);

		mDialogMinusBtn = (TextView) view.findViewById(R.id.dialog_minus_btn);
		mDialogAddBtn = (TextView) view.findViewById(R.id.dialog_add_btn);
		// 购买数量EditText
		mDialogBuyNumTxt = (EditText) view
				.findViewById(R.id.dialog_buy_num_txt);
		mDialogBuyNumTxt.setInputType(InputType.TYPE_CLASS_NUMBER);

		mLimitSumTxt = (TextView) view.findViewById(R.id.m_limit_sum_txt);
		// 剩余购买数量
		mSurPlusSumTxt = (TextView) view.findViewById(R.id.m_surplus_sum_txt);

		setContentView(view);

		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getApplicationContext().getResources().getDisplayMetrics();

		// 设置窗口占屏幕宽度的百分之七十五显示
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = (int) (dm.widthPixels * 0.75); // 宽度
		dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
		dialogWindow.setAttributes(lp);

		// 设置点击Dialog外边缘时，Dialog不消失
		this.setCanceledOnTouchOutside(false);

		addListener();
		minusListener();

		mDialogBuyNumTxt.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				String maxValue = mDialogBuyNumTxt.getText().toString().trim();
				if (TextUtils.isEmpty(maxValue))
					maxValue = "0";
				int hint_count = maxValue.length();

				// The font shrinks with length: 6 to 8 digits use 13, 9 to 12 use 10, and anything
				// else, including an empty field, uses 18.
				if (hint_count > 5 && hint_count <= 8) {
					mDialogBuyNumTxt.setTextSize(13);
				} else if (hint_count > 8 && hint_count <= 12) {
					mDialogBuyNumTxt.setTextSize(10);
				} else {
					mDialogBuyNumTxt.setTextSize(18);
				}

				long count = Long.parseLong(maxValue);

				// The checks run in order, and each rewrite of the text calls this watcher again,
				// which then finds the value in range and stops. For example, with limit 5, stock
				// 10 and 8 typed, the value becomes 5 with the limit toast; with limit 0, stock 3
				// and 7 typed, it becomes 3; a typed 0 becomes 1. A limit of 0 means no limit, and
				// the stock cap skips 1, so 1 stays even with stock 0.
				if (mLimitCount > 0 && count > mLimitCount) {
					count = (long) mLimitCount;
					mDialogBuyNumTxt.setText(count + "");
					mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText()
							.toString().length());
					CommonUtils.showToast(mContext, mLimitSum);
				} else if (count > productCount && count > 1) {
					count = productCount;
					mDialogBuyNumTxt.setText(count + "");
					mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText()
							.toString().length());
				} else if ("0".equals(mDialogBuyNumTxt.getText().toString()
						.trim())) {
					count = 1;
					mDialogBuyNumTxt.setText(count + "");
					mDialogBuyNumTxt.setSelection(mDialogBuyNumTxt.getText()
							.toString().length());
				}
				// Add greys out at the limit or the stock, and minus greys out at 1 or below; for
				// example, stock 3 with a shown 3 greys add. An emptied field counts as 0 and is
				// left empty.
				if (((mLimitCount > 0 && count >= mLimitCount) || count >= productCount))
					mDialogAddBtn.setTextColor(ContextCompat.getColor(context,
							R.color.gray_tet));
				else
					mDialogAddBtn.setTextColor(ContextCompat.getColor(context,
							R.color.fill_color));
				if (count <= 1) {
					mDialogMinusBtn.setTextColor(ContextCompat.getColor(context,
							R.color.gray_tet));
				} else {
					mDialogMinusBtn.setTextColor(ContextCompat.getColor(context,
							R.color.fill_color));
				}
			}
		});
	}

	/**
	 * Puts the cursor after the new text, and the text change also runs the watcher's clamping.
	 */
	private void setEditTextValue(int quantity) {
		mDialogBuyNumTxt.setText(quantity + "");
		int index = mDialogBuyNumTxt.getText().toString().trim().length();
		mDialogBuyNumTxt.setSelection(index);
	}

	public void addListener() {
		mDialogAddBtn.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				// Reads the shown value first, so after setInitData with 0 add starts from the
				// shown 1. Only an empty field over a quantity of 0 does nothing.
				String quantityStr = mDialogBuyNumTxt.getText().toString()
						.trim();
				if (!CommonUtils.isEmptyOrNull(quantityStr)) {
					quantity = Integer.parseInt(quantityStr);
				}
				if (quantity <= 0)
					return;

				// 给子项设定数量
				if (quantity < productCount) {
					if (mLimitCount > 0 && quantity >= mLimitCount) {
						quantity = mLimitCount;
						CommonUtils.showToast(mContext, mLimitSum);
					} else
						quantity += 1;

				} else
					quantity = productCount;
				setEditTextValue(quantity);
			}
		});
	}

	/**
	 * Reads the text rather than quantity, which only the buttons and setInitData update; an empty
	 * field gives 0.
	 */
	public int getEditTextValue() {
		String quantityStr = mDialogBuyNumTxt.getText().toString().trim();
		if (!TextUtils.isEmpty(quantityStr))
			return Integer.parseInt(quantityStr);
		return 0;
	}

	public void minusListener() {
		mDialogMinusBtn.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				String quantityStr = mDialogBuyNumTxt.getText().toString()
						.trim();
				if (!CommonUtils.isEmptyOrNull(quantityStr)) {
					quantity = Integer.parseInt(quantityStr);
				}

				// 给子项设定数量
				if (quantity > 1)
					quantity -= 1;
				else
					quantity = 1;
				setEditTextValue(quantity);
			}
		});
	}

	/**
	 * productStoreCount becomes the purchase limit and productCount the stock cap, while
	 * setInitData is only stored. Setting the text runs the watcher, so the shown number is
	 * clamped to those caps.
	 */
	public void setInitData(int userNum, int productCount, int productStoreCount, String setInitData) {
		this.quantity = userNum;
		this.productCount = productCount;
		this.mLimitCount = productStoreCount;
		this.setInitData = setInitData;

		// 显示的数量至少为1，购买数量本身不变
		int shownNum = quantity;
		if (shownNum == 0)
			shownNum = 1;
		mDialogBuyNumTxt.setText(shownNum + "");
		int index = mDialogBuyNumTxt.getText().toString().trim().length();
		mDialogBuyNumTxt.setSelection(index);
	}

	public void setLimitSumTxt(String sum) {
		// The text also becomes the limit toast; an empty value hides the label and keeps the
		// earlier toast text.
		if (!CommonUtils.isEmptyOrNull(sum)) {
			this.mLimitSum = sum;
			mLimitSumTxt.setVisibility(View.VISIBLE);
			mLimitSumTxt.setText(sum);
		} else {
			mLimitSumTxt.setVisibility(View.GONE);
		}
	}

	public void setOnCancelListener(android.view.View.OnClickListener listener) {
		mCancel.setOnClickListener(listener);
	}

	public void setOnOkListener(android.view.View.OnClickListener listener) {
		mOk.setOnClickListener(listener);
	}

	public void setSurplusSumTxt(String mLeftSum) {
		mSurPlusSumTxt.setText(mLeftSum);
	}

	public void showKeyboard() {
		if (mDialogBuyNumTxt != null) {
			mDialogBuyNumTxt.setFocusable(true);
			mDialogBuyNumTxt.setFocusableInTouchMode(true);
			// The field must hold focus before showSoftInput, which opens the keyboard only for
			// the focused view.
			mDialogBuyNumTxt.requestFocus();
			InputMethodManager inputManager = (InputMethodManager) mDialogBuyNumTxt.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(mDialogBuyNumTxt, 0);
		}
	}

}
