/*
 * Shows a static notice screen whose only action is a back control that finishes the activity.
 */
package com.lansalix.www.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lansalix.www.R;

public class NoticeActivity extends Activity{
	private TextView backView;

	private void bindViews() {
		this.backView = ((TextView) this.findViewById(R.id.tv_notice_back));
	}

	private void setBackListener() {
		this.backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NoticeActivity.this.finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_notice);
		// bindViews must follow setContentView because findViewById searches the inflated layout,
		// and setBackListener needs the bound view.
		this.bindViews();
		this.setBackListener();
	}


}
