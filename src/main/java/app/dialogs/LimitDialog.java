/*
 * Shows a fixed notice dialog whose close icon and OK text both just dismiss it. The window size
 * and behaviour are set in the constructor. Back presses and outside touches cannot cancel it, so
 * those two buttons are the only way to close it.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public class LimitDialog extends Dialog {
	private Context context;

	private ZImageView closeButton;

	private ZMTextView okButton;

	public LimitDialog(Context context) {
		super(context, R.style.z_zhao_dialog);
		this.context = context;
		initView();
	}

	private void initView() {
		View v = LayoutInflater.from(context).inflate(
				R.layout.market_yj_limit_dialog_layout, null);
		// Listeners are bound on the inflated view before it becomes the content view.
		bindViews(v);

		setContentView(v);

		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getApplicationContext().getResources()
				.getDisplayMetrics();
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Sets the width to 90% of the screen: on a 1080 px wide display this is 972 px.
		lp.width = (int) (dm.widthPixels * 0.9);
		lp.horizontalMargin = 0;

		// Removes the decor padding so the width set here is the full visible width of the dialog.
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(false);
		setCancelable(false);

	}

	private void bindViews(View v) {
		closeButton=(ZImageView)v.findViewById(R.id.mDialogCloseBtn);
		okButton=(ZMTextView)v.findViewById(R.id.mOkBtn);
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		okButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

}
