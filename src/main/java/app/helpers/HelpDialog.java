/*
 * Shows a help dialog whose ViewFlipper animates only while the dialog is visible: show starts the
 * flipping and dismiss stops it. The window is sized and centered horizontally in the constructor.
 * Tapping the content layout, touching outside or pressing back closes it.
 */
package app.helpers;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.lansalix.www.R;

public class HelpDialog extends Dialog {

	private Context context;

	private LinearLayout contentLayout;

	private ViewFlipper viewFlipper;
	
	
	public HelpDialog(Context context) {
		super(context, R.style.mydialog);
		this.context = context;
		View v = LayoutInflater.from(context).inflate(
				R.layout.camera_help_dialog_view, null);
		contentLayout = (LinearLayout) v.findViewById(R.id.m_content_btn);
		viewFlipper = (ViewFlipper) v.findViewById(R.id.m_view_flipper);
		setContentView(v);

		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getApplicationContext().getResources()
				.getDisplayMetrics();
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Sets the width to 85% of the screen, e.g. 918 px on a 1080 px display; only horizontal
		// centering is set, so vertical placement comes from the window's defaults.
		lp.width = (int) (dm.widthPixels * 0.85);
		dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
		dialogWindow.setAttributes(lp);
		
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		bindListeners();

	}

	private void bindListeners() {
		contentLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void startFlipping(){
		viewFlipper.startFlipping();
	}
	
	public void stopFlipping(){
		viewFlipper.stopFlipping();
	}
	@Override
	public void dismiss() {
		super.dismiss();
		stopFlipping();
	}
	
	@Override
	public void show() {
		super.show();
		startFlipping();
	}
}
