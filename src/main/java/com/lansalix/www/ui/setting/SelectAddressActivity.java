/*
 * Lists the user's delivery addresses, marks one as checked, and in dispatch or invest-coin mode
 * returns the tapped address to the caller. initView reads the launch flags and a preselected
 * address id from the intent. Every onResume calls loadAddresses, so returning from the manage or
 * add screens reloads the list. loadAddresses shows a progress dialog and sends a GET through
 * HttpRequestTask tagged 1002. Its handler parses the body, sets margins and visibility by address
 * count, marks the checked rows and hands the list to the adapter. Back navigation either blocks
 * with a prompt or finishes with a refresh flag.
 */
package com.lansalix.www.ui.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.online.module.mvp.ui.activity.BUserAddAddressActivity;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.engine.JparseAddress;
import com.lansalix.www.ui.base.BaseActivity;

import app.adapter.AddressAdapter2;
import app.util.CommonUtils;
import app.util.DialogUtil;
import app.util.HttpRequestTask;
import app.util.Logger;
import app.util2.HttpUtils;
import app.util2.ScreenUtils;
import app.util2.StringUtils2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import onekeylogin.OneKeyLoginHelper;

public class SelectAddressActivity extends BaseActivity {

	private MyApp app;

	/**
	 * Holds this activity so the anonymous listeners and the handler can pass it as a context.
	 */
	private SelectAddressActivity self;

	private TextView manageView;

	private TextView backView;

	private TextView addAddressView;

	private TextView addAddressButton;

	private ListView addressListView;

	private AddressAdapter2 adapter;

	private boolean fromDispatch;

	private boolean isInvestCoin=false;

	private boolean isExitBan;

	/**
	 * Stays null until a parse returns a list. Once it is set and isBack is true, onBackPressed
	 * blocks leaving.
	 */
	private List addressList;

	private RelativeLayout titleLayout;

	private RelativeLayout noDataLayout;
	
	private boolean isBack;
	
	/**
	 * Id of the address to preselect. When it is null or empty, addresses flagged as default are
	 * checked instead.
	 */
	private String addressId;

	private void loadAddresses() {
		final Dialog progressDialog = DialogUtil
				.showProgressDialog(self, "正在加载信息...");
		UrlHelper helper = new UrlHelper(app, "mUserAddress", "", "GET");

		HttpRequestTask loginTask = new HttpRequestTask(1002, self,
				new Handler() {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						// Dismissed before any branch, so the dialog closes on success, on an HTTP
						// error and on a network failure alike.
						progressDialog.dismiss();
						// Only message 1002 carries an HTTP status in arg1; any other what shows
						// the network-check failure text.
						if (msg.what == 1002) {
							int httpCode = msg.arg1;
							if (httpCode == 200) {
								String address = (String) msg.obj;
								LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) addressListView
										.getLayoutParams();
								// Any exception while parsing or marking skips setItems and shows
								// the server-busy message.
								try {
									Logger.debug("SelectAddressActivity", "address:"+address);
									addressList = JparseAddress.parseAddress(address);
									// With 1 to 4 addresses, a 160-pixel bottom margin leaves room
									// for the visible add button. With 5 or more, the button is
									// hidden and the margin is 0. With null or empty, the no-data
									// layout shows instead.
									if (addressList != null
											&& addressList.size() > 0
											&& addressList.size() < 5) {
										layoutParams.bottomMargin = 160;
										noDataLayout.setVisibility(View.GONE);
										addAddressButton
												.setVisibility(View.VISIBLE);
									} else {
										if (addressList != null
												&& addressList.size() >= 5) {
											noDataLayout
													.setVisibility(View.GONE);
											addAddressButton
													.setVisibility(View.GONE);
											layoutParams.bottomMargin = 0;
										} else {
											noDataLayout
													.setVisibility(View.VISIBLE);
											addAddressButton
													.setVisibility(View.GONE);
											layoutParams.bottomMargin = 0;
										}
									}
									addressListView
											.setLayoutParams(layoutParams);
									// For example, with addressId "7" and ids 3 and 7, only 7 is
									// checked. With no addressId, every address whose isDefault is
									// "1" is checked. Every other row is set false.
									if (addressList != null) {
										for (int index = 0; index < addressList
												.size(); index++) {
											if (!CommonUtils.isEmptyOrNull(addressId)
													&& addressId
													.equals(((Address) addressList
															.get(index)).getId())) {
												((Address) addressList
														.get(index))
														.setChecked(Boolean.TRUE);
											}else if(CommonUtils.isEmptyOrNull(addressId) 
													&& "1".equals(((Address) addressList.get(index)).getIsDefault())){
												((Address) addressList
														.get(index))
														.setChecked(Boolean.TRUE);
											} else {
												((Address) addressList
														.get(index))
														.setChecked(Boolean.FALSE);
											}
										}
									}
									adapter.setItems(addressList);
								} catch (Exception e) {
									showErrorMessage(self,
											getString(R.string.server_busy));
								}
							} else if (HttpUtils.isAuthError(httpCode)) {
								// On an auth error the login screen is reset and this screen
								// closes instead of showing a message.
								OneKeyLoginHelper.resetAuthTheme(self);
								finish();
							} else {
								showErrorMessage(self,
										getString(R.string.server_busy));
							}
						} else {
							showErrorMessage(self,
									getString(R.string.netcheck_failure));
						}
					}
				});
		loginTask.execute(helper);
	}

	@Override
	protected void initView() {
		app = (MyApp) getApplication();
		self = this;
		// These extras are read before setContentView because none of them depend on the layout.
		isInvestCoin=getIntent().getBooleanExtra("isInvestCoin", false);
		fromDispatch = getIntent().getBooleanExtra("fromDispatch", false);
		isExitBan = getIntent().getBooleanExtra("isExitban", false);
		isBack = getIntent().getBooleanExtra("isBack", false);
		addressId=getIntent().getStringExtra("address_Id");
		setContentView(R.layout.activity_select_address);

		manageView = (TextView) findViewById(R.id.tv_manage);
		addAddressView = (TextView) findViewById(R.id.add_address);
		addAddressButton = (TextView) findViewById(R.id.tv_address_add);
		noDataLayout = (RelativeLayout) findViewById(R.id.rl_no_data);
		addressListView = (ListView) findViewById(R.id.lv_address);
		backView = (TextView) findViewById(R.id.tv_address_back);
		titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
		int mStatusBarHeight = ScreenUtils.getStatusBarHeight(this);
		titleLayout.setPadding(0, mStatusBarHeight, 0, 0);
		adapter = new AddressAdapter2(app);
		addressListView.setAdapter(adapter);
	}
	
	
	
	@Override
	public void onBackPressed() {
		// The prompt's button has an empty listener, so dismissing it leaves the user here to pick
		// an address.
		if (isBack && addressList!= null) {
			DialogUtil.showDialog(self, "请选择收货地址项", "确定",
					new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
		} else {
			// "is_refresh_data" tells the caller to reload.
			setResult(RESULT_OK, new Intent().putExtra("is_refresh_data", true));
			finish();
			super.onBackPressed();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadAddresses();
	}

	@Override
	protected void setListener() {
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		manageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jumpActivity(self, AddressActivity.class);
			}
		});
		addressListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView parent, View view,
							int position, long id) {
						final Address address = (Address) addressList
								.get(position);

						Logger.debug("SelectAddressActivity",
								"addressId:" + address.getId());

						// Taps do nothing unless the screen is in dispatch or invest-coin mode.
						if(fromDispatch || isInvestCoin){
							// Addresses whose region is not "1" are refused unless isExitBan is
							// set. The refusal text depends on the mode.
							if (!"1".equals(address.getRegion()) && !isExitBan) {
								String message=isInvestCoin?getString(R.string.no_tzb_abroad):getString(R.string.no_abroad);
								DialogUtil.showConfirmDialog(self,message);
								return;
							}
							
							// For country code "40", a missing province or city id opens a dialog.
							// Its first button edits this address and its second has a null
							// listener; either way no result is set here.
							if ("40".equals(StringUtils2.getCountryCode(address
									.getCountryId()))) {
								if (TextUtils.isEmpty(address.getProvinceId())
										|| TextUtils.isEmpty(address.getCityId())) {
									DialogUtil.createDialog(
											self,
											"提示",
											"该收货地址信息不全，请补全收货地址信息！",
											"去修改",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													BUserAddAddressActivity
															.jumpBUserAddAddressActivity(
																	self,
																	address);
												}
											},
											"选择其他地址",
											null,
											null,
											false);
									return;
								}
							}
							
							if(isInvestCoin){
								// The flag is cleared before the result is built. The JSON goes
								// back under "mAddress", with the four address parts joined
								// without separators. If a put throws, no result is set, but
								// finish still runs.
								isInvestCoin=false;
								JSONObject dto=new JSONObject();
								try {
									dto.put("addressId", address.getId());
									dto.put("trueName",address.getReceiver());
									dto.put("mobile", address.getPn());
									dto.put("address",address.getCountry()+address.getProvince()+address.getCity()+address.getDetailAddress());
									Intent intent=new Intent();
									intent.putExtra("mAddress", dto.toString());
									setResult(RESULT_OK, intent);
								} catch (JSONException e) {
								e.printStackTrace();
								}
							}else{
								// The extra named "addressId" carries the
								// whole Address object, not its id.
								setResult(RESULT_OK, new Intent().putExtra("addressId", (android.os.Parcelable) address));
							}
							finish();
						}
					}
				});
		addAddressView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both add controls open the same screen. The new address appears through the
				// reload in onResume.
				jumpActivity(self, BUserAddAddressActivity.class);
			}
		});
		addAddressButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jumpActivity(self, BUserAddAddressActivity.class);
			}
		});
	}

	@Override
	protected void fillData() {
	}
}
