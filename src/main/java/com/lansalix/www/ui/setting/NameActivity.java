/*
 * Shows the user's nicknames and opens screens to add or edit them. loadNames runs on onStart and
 * again whenever a child started with startActivityForResult returns RESULT_OK. It installs a
 * fresh adapter, fetches on a background thread and leaves the list, count and network code in
 * fields. onPostExecute then posts that code to messageHandler. The handler fills the adapter on
 * 200, shows a busy message on 500 or 505, and resets the login screen on 401.
 */
package com.lansalix.www.ui.setting;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.Name;
import com.lansalix.www.bean.NameResponse;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.adapter.NameAdapter;
import app.net.UserNameClient;
import app.util2.ScreenUtils;

import java.util.List;

import onekeylogin.OneKeyLoginHelper;

public class NameActivity extends BaseActivity {

	private FrameLayout headerLayout;

	private TextView backView;

	private TextView addView;

	private ListView listView;

	private List nameList;

	private MyApp app;

	private NameAdapter adapter;

	private int nameCount;

	/**
	 * Being final and initialised with constants, these fields are compile-time constants, which
	 * lets the handler's switch use them as case labels.
	 */
	public final int successCode = 200;
	public final int createdCode = 201;
	public final int serverErrorCode = 500;
	public final int unauthorizedCode = 401;
	public final int busyCode = 505;
	public final int maintenanceCode = 506;
	/**
	 * Written by the background task and read on the main thread once onPostExecute posts it.
	 */
	private int netCode;

	/**
	 * Created at field initialisation on the main thread, so messages are handled there. Codes
	 * 201, 506 and any others reach default and change nothing.
	 */
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case successCode:
					adapter.setItems(nameList);
					break;
				case busyCode:
					showErrorMessage(NameActivity.this, getResources().getString(R.string.server_busy));
					break;
				case serverErrorCode:
					showErrorMessage(NameActivity.this, getResources().getString(R.string.server_busy));
					break;
				case unauthorizedCode:
					OneKeyLoginHelper.resetAuthTheme(NameActivity.this);
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}

	};

	protected void loadNames() {
		UrlHelper helper = new UrlHelper(app, "user", (BaseApplication.userId + "/@nickname"), "GET");
		// A new, empty adapter replaces the old one before the fetch starts, so the list shows no
		// rows until code 200 arrives.
		adapter = new NameAdapter(NameActivity.this);
		listView.setAdapter(adapter);
		new AsyncTask<UrlHelper, Void, List>() {

			@Override
			protected List doInBackground(UrlHelper... params) {
				UserNameClient client = new UserNameClient(app);
				NameResponse response = client.getNames(params[0]);

				nameList = response.getList();
				if (nameList != null && nameList.size() > 0) {
					// Updated only when the list is non-empty, so an empty result keeps the count
					// from the previous load.
					nameCount = nameList.size();
				}
				netCode = response.getNetCode();
				return null;
			}

			protected void deliverResult(List dataList) {
				// The message carries only netCode. The handler reads nameList from the field
				// itself when the code is 200.
				messageHandler.sendEmptyMessage(netCode);

				super.onPostExecute(dataList);
			}

			@Override
			protected void onPostExecute(List result) {
				deliverResult(result);
			}
		}.execute(helper);
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_name);
		app = (MyApp) getApplication();
		addView = (TextView) findViewById(R.id.tv_name_add);
		backView = (TextView) findViewById(R.id.tv_name_back);
		listView = (ListView) findViewById(R.id.lv_name);
		headerLayout = (FrameLayout) findViewById(R.id.mHeaderLayout);
		int mStatusBarHeight = ScreenUtils.getStatusBarHeight(this);
		headerLayout.setPadding(0, mStatusBarHeight, 0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any child that returns RESULT_OK triggers a reload, whatever its request code; both
		// children started here use 0.
		if (resultCode == RESULT_OK) {
			loadNames();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStart() {
		super.onStart();
		loadNames();
	}

	@Override
	protected void setListener() {
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		addView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NameActivity.this, AddNameActivity.class);
				startActivityForResult(intent, 0);
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// Positions map straight onto nameList, with no header offset.
				String nameId = ((Name) nameList.get(position)).getId();
				String name = ((Name) nameList.get(position)).getNickname();
				String isDefault = ((Name) nameList.get(position)).getIs_default();
				Intent intent = new Intent(NameActivity.this, UpNameActivity.class);
				intent.putExtra("id", nameId);
				intent.putExtra("name", name);
				intent.putExtra("isDefault", ((Name) nameList.get(position)).getIs_default());
				// The default flag is sent twice, under "isDefault" and "mDefault", together with
				// the number of names from the last non-empty load.
				intent.putExtra("size", nameCount);
				intent.putExtra("mDefault", isDefault);
				startActivityForResult(intent, 0);
			}
		});
	}

	@Override
	protected void fillData() {
	}
}
