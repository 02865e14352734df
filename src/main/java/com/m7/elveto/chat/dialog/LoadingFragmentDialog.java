package com.m7.elveto.chat.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * A wait dialog holding a spinning progress bar, shown through the activity's fragment manager while
 * a request runs.
 */
public class LoadingFragmentDialog extends DialogFragment {
	private boolean canceledOnTouchOutside = true;

	public void setCanceledOnTouchOutside(boolean cancel) {
		canceledOnTouchOutside = cancel;
		if (getDialog() != null) {
			getDialog().setCanceledOnTouchOutside(cancel);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(new ProgressBar(getActivity()));
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		return dialog;
	}

	@Override
	public void dismiss() {
		if (getFragmentManager() != null) {
			super.dismissAllowingStateLoss();
		}
	}
}
