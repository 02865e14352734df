/*
 * Lets the user add a new bank account or edit an existing one, with the province and city picked
 * from lists fetched from the server and the bank name picked from a fixed list. The intent's
 * isAdd and bankId extras choose the mode. Add mode saves and restores an unsent draft in the
 * BankInfo preferences, tied to the current user. Edit mode loads the account and only then binds
 * the set-default and delete buttons. Picking a province clears the city and fetches that
 * province's cities, and fillForm does the same fetch for a loaded or restored account. Submit
 * validates the form in checkText and then posts a new account or patches the existing one;
 * success clears the draft and closes the screen, and each request carries a tag that onDestroy
 * cancels.
 */
package com.lansalix.www.ui.setting;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.BankAccount;
import com.lansalix.www.bean.Country;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.engine.JparseAddress;
import com.lansalix.www.engine.JparseHome;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.myview.CountryPop;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import app.util.DialogUtil;
import app.util.Logger;
import app.util.TextFormatter;
import app.util.CommonUtils;

import org.json.JSONObject;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.net.ErrorCloseCallback;
import app.adapter.CountryListPopup;
import app.util2.HttpUtils;
import onekeylogin.OneKeyLoginHelper;

public class AddBankActivity extends BaseActivity {

	/**
	 * Built only after the province list loads in fillData; it stays null until then, so taps on
	 * the province field do nothing before that.
	 */
	private CountryPop provincePop;
	/**
	 * Replaced by each loadCities call, so it lists the cities of the last province fetched.
	 */
	private CountryPop cityPop;

	/**
	 * The popup click listeners use the clicked position as an index into these lists, so each
	 * list must match the adapter its popup was given.
	 */
	private List<Country> provinces;
	private List<Country> cities;
	/**
	 * Fixed choices filled by initData; the bank-name popup maps a clicked position straight into
	 * this list.
	 */
	private List<String> bankNames;

	private List<String> countryNames;

	/**
	 * These copies of the inputs are refreshed by checkText just before a submit or set-default
	 * request; they are not kept in sync while typing.
	 */
	private String bankName;
	private String bankArea;
	private String provinceName;
	private String cityName;
	/**
	 * The ids come only from a popup selection or from fillForm; checkText validates the shown
	 * names, not these ids.
	 */
	private String provinceId;
	private String cityId;

	private String subBranchName;
	private String bankCardNo;

	private MyApp app;
	/**
	 * Same object as this, set in initView for use inside the anonymous callbacks.
	 */
	private AddBankActivity activity;

	private String accountHolder;
	private RelativeLayout rootLayout;
	private EditText nameInput;
	private EditText bankAreaInput;
	private EditText bankNameInput;
	private EditText provinceInput;
	private EditText cityInput;
	private EditText subBranchInput;
	private EditText bankCardInput;
	/**
	 * True when the intent carried isAdd; it chooses POST or PATCH on submit and gates the draft
	 * save and restore.
	 */
	private boolean isAdding;
	private TextView submitButton;
	TextView setDefaultView;
	private TextView deleteView;
	private TextView backButton;
	private TextView titleView;
	private CountryListPopup bankNamePop;

	/**
	 * Path segment of the account URL for load, update and delete, read from the intent.
	 */
	private String bankId;
	/**
	 * Set to "40" for a new account, or taken from the server record by fillForm; it is sent as
	 * countryId.
	 */
	private String countryId;
	/**
	 * Compared with "1" to treat the account as default, which blocks deletion and shows the
	 * default label.
	 */
	private String isDefault;

	/**
	 * Each request type has its own tag so onDestroy can cancel whichever are still pending.
	 */
	private final String addTag         = "ADD_BANK_TAG_ONE";
	private final String updateTag      = "ADD_BANK_TAG_TWO";
	private final String deleteTag      = "ADD_BANK_TAG_THREE";
	private final String loadAccountTag = "ADD_BANK_TAG_FOUR";
	private final String provinceTag    = "ADD_BANK_TAG_FIVE";
	private final String cityTag        = "ADD_BANK_TAG_SIX";

	/**
	 * The BankInfo preferences that hold the add-mode draft; clearCache reopens the same file.
	 */
	private SharedPreferences prefs;
	/**
	 * Read in onStart from the isClear key: true after a successful add or update blanked the
	 * draft, false once a draft has been saved.
	 */
	private boolean isCleared;

    /**
     * Called only after loadAccount succeeds, so in add mode, and in edit mode before the account
     * arrives, these two views have no click handlers.
     */
    private void bindActionButtons() {
		setDefaultView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // checkText also copies the current inputs into the fields used below, so any
                // edits are sent together with the default flag.
                if (checkText()) {
                    if (!isAdding) {
                        // Same values as a submit, but with the default flag forced to "1".
                        BankAccount bankAccount = new BankAccount(accountHolder, bankName, bankCardNo, countryId, provinceId,
                                cityId, subBranchName, "1");
                        // The label check blocks a repeat request for an account already shown as
                        // default; in Android, setting a click listener makes a view clickable
                        // again, so the earlier setClickable(false) alone would not stop the tap.
                        if (!setDefaultView.getText().toString().trim().equals("默认账户")) {
                            // Mode 0 selects the set-default toast and label change on success
                            // instead of the edit message.
                            updateAccount(bankAccount, 0);
                        }
                    } else {
                        CommonUtils.showToast(activity, "当前账户未添加，不可设为默认");
                    }
                }
			}
        });

		deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isDefault is set in initView or by fillForm, and stays null if the loaded account
				// could not be parsed.
				if ("1".equals(isDefault)) {
					CommonUtils.showToast(activity, "默认账户不能删除");
				}else {
					// Deletion runs only after the user confirms; the negative button just closes
					// the dialog.
					DialogUtil.showDialogWithNegative(AddBankActivity.this, "删除账户?", "删除", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
                            deleteAccount();
						}
					}, "取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
				}
			}
		});
	}


	/**
	 * Writes only non-empty fields, so a field the user cleared keeps its previously saved value.
	 * The city is the exception: an empty city is blanked, because a province change clears it.
	 * Ids are stored only with their matching name text.
	 */
	private void saveDraft() {
		SharedPreferences.Editor editor = prefs.edit();
		// The user id lets onStart ignore a draft left by a different account.
		editor.putString("userId", BaseApplication.userId);
		String name = nameInput.getText().toString().trim();
		if (!TextUtils.isEmpty(name)) {
			editor.putString("name", name);
		}
		String bankArea = bankAreaInput.getText().toString().trim();
        if (!TextUtils.isEmpty(bankArea)) {
            editor.putString("bankArea", bankArea);
        }
		String bankName = bankNameInput.getText().toString().trim();
        if (!TextUtils.isEmpty(bankName)) {
            editor.putString("bankName", bankName);
        }
		String province = provinceInput.getText().toString().trim();
        if (!TextUtils.isEmpty(province)) {
            editor.putString("province", province);
            // The province id is stored next to its name so a restored province can fetch its
            // cities again in fillForm.
            editor.putString("provinceId", provinceId);
        }
		String city = cityInput.getText().toString().trim();
        if (!TextUtils.isEmpty(city)) {
            editor.putString("city", city);
            editor.putString("cityId", cityId);
        } else {
            editor.putString("city", "");
            editor.putString("cityId", "");
        }
		String subBankName = subBranchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(subBankName)) {
            editor.putString("subBankName", subBankName);
        }
		String bankAccount = bankCardInput.getText().toString().trim();
        if (!TextUtils.isEmpty(bankAccount)) {
            editor.putString("bankAccount", bankAccount);
        }
		// isClear false tells onStart a draft exists; commit writes synchronously, so the values
		// are stored before the activity finishes.
		editor.putBoolean("isClear", false);
		editor.commit();
	}

	private void clearCache() {
		// Every draft key is blanked rather than removed, and isClear is set, so onStart skips the
		// restore until saveDraft runs again.
		prefs = getSharedPreferences("BankInfo", MODE_PRIVATE);
		SharedPreferences.Editor edt = prefs.edit();
		edt.putString("userId", "");
		edt.putString("name", "");
		edt.putString("bankArea", "");
		edt.putString("bankName", "");
		edt.putString("province", "");
		edt.putString("provinceId", "");
		edt.putString("city", "");
		edt.putString("cityId", "");
		edt.putString("subBankName", "");
		edt.putString("bankAccount", "");
		edt.putBoolean("isClear", true);
        edt.commit();
		Logger.debug("AddBankActivity", "clear cache");
	}


	/**
	 * Fetches the cities of one province and rebuilds cityPop from them; the city text is not
	 * touched, so a city shown by fillForm stays until the user picks another.
	 */
	private void loadCities(String provinceId) {
		String url = "@city?provinceId=" + provinceId;
		UrlHelper urlHelper = new UrlHelper(app, "pub", url, "GET");
		OkGo.<String>get(urlHelper.getHttpUrl())
		.headers(urlHelper.getHttpHeaderMap())
		.tag(cityTag)
		.execute(new ErrorCloseCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				if (response != null) {
					final int code = response.code();
					if (HttpUtils.isSuccessCode(code)) {
						String json = response.body().toString();
						if (!TextUtils.isEmpty(json)) {
							try{
								Logger.debug("AddBankActivity", "city:" + json);
	                            cities = JparseAddress.parseCountry(json);
	                            cityPop = new CountryPop(activity, rootLayout, new AdapterView.OnItemClickListener() {
									@Override
	                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										// Picking a city stores its id next to the shown name, the
										// pair that submit sends and saveDraft keeps.
										String name = cities.get(position).getcName();
										cityId = cities.get(position).getcId();
	                                    cityInput.setText(name);
	                                    cityPop.dimPopup();
	                                }
	                            });
	                            cityPop.init(R.layout.pop_country);
	                            cityPop.setAdapter(cities);
							}catch(Exception e){
			                    e.printStackTrace();
			                    CommonUtils.showToast(app, getString(R.string.parse_data_error));
			                }
						} else {
							ToastUtils.show("返回数据有误");
						}
					}else {
						// An auth error calls OneKeyLoginHelper.resetAuthTheme and closes the
						// screen; other failures just show the server message.
						if (HttpUtils.isAuthError(code)) {
                            OneKeyLoginHelper.resetAuthTheme(activity);
                            AddBankActivity.this.finish();
                        } else {
                            ToastUtils.show(response.message());
                        }
					}
				}
			}
		});
	}

    /**
     * Loads the account being edited; the two action views are made unclickable while the request
     * runs, and on success they get click handlers only after fillForm has set isDefault and the
     * default label.
     */
    private void loadAccount(String bankId) {
    	String url = "bank" + "/" + bankId + "/@finance";
		UrlHelper urlHelper = new UrlHelper(app, "user", url, "GET");
		OkGo.<String>get(urlHelper.getHttpUrl())
		.headers(urlHelper.getHttpHeaderMap())
		.tag(loadAccountTag)
		.execute(new ErrorCloseCallback() {
			@Override
			public void onStart(Request<String, ? extends Request> request) {
				super.onStart(request);
				deleteView.setClickable(false);
				setDefaultView.setClickable(false);
			}
			@Override
            public void onSuccess(Response<String> response) {
				if (response != null) {
					final int code = response.code();
					if (HttpUtils.isSuccessCode(code)) {
						String json = response.body().toString();
						if (!TextUtils.isEmpty(json)) {
							BankAccount bankAccount = JparseHome.parseSingleBankAccount(json);
							fillForm(bankAccount);
							bindActionButtons();
						}
					}else {
						// A failed status or transport error restores clickability, but no
						// listeners are bound in these cases, so taps still do nothing.
						deleteView.setClickable(true);
						setDefaultView.setClickable(true);
					}
				}
            }
            @Override
            public void onError(Response<String> response) {
            	super.onError(response);
            	deleteView.setClickable(true);
				setDefaultView.setClickable(true);
            }
        });
    }

    /**
     * Mode 2 is the edit from the submit button; any other value, 0 from the set-default button,
     * is handled as set-default. Both send the full form to the same PATCH endpoint and differ
     * only in isDefault and the success handling.
     */
    public void updateAccount(BankAccount bankAccount, final int mode) {
		String url = "bank" + "/" + bankId + "/@finance";
		UrlHelper urlHelper = new UrlHelper(app, "user", url, "PATCH");
		JSONObject jsonContent = new JSONObject();
		try {
			jsonContent.put("name", StringUtils2.safeString(bankAccount.getName()));
			jsonContent.put("bankName", StringUtils2.safeString(bankAccount.getBankName()));
			jsonContent.put("countryId", StringUtils2.safeString(bankAccount.getCountryId()));
			jsonContent.put("provinceId", StringUtils2.safeString(bankAccount.getProvinceId()));
			jsonContent.put("cityId", StringUtils2.safeString(bankAccount.getCityId()));
			jsonContent.put("branchName", StringUtils2.safeString(bankAccount.getSubBankName()));
			jsonContent.put("bankNo", StringUtils2.safeString(bankAccount.getBankNo()));
			jsonContent.put("isDefault", StringUtils2.safeString(bankAccount.getIsDefault()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>patch(urlHelper.getHttpUrl())
				.headers(urlHelper.getHttpHeaderMap())
				.upJson(jsonContent)
				.tag(updateTag)
				.execute(new ErrorCloseCallback() {
					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						// Re-enabled on failure so the user can retry.
						submitButton.setEnabled(true);
					}

					@Override
					public void onSuccess(Response<String> response) {
						if (response == null) {
							return;
						}
						if (HttpUtils.isSuccessCode(response.code())) {
                            if (2 == mode) {
                                ToastUtils.show("修改银行账户成功");
                            }else {
                                ToastUtils.show("设为默认成功");
                                setDefaultView.setClickable(false);
                                setDefaultView.setText("默认账户");
                                setDefaultView.setBackgroundColor(Color.parseColor("#222222"));
                            }
                            // Either kind of success clears the draft, then closes the screen.
                            clearCache();
                            AddBankActivity.this.finish();
						} else {
							submitButton.setEnabled(true);
							ToastUtils.show(response.message());
						}
					}
				});
	}


	/**
	 * Groups the digits of the card field in fours as the user types and keeps the cursor next to
	 * the same digit. The three callbacks share state: beforeTextChanged records the old length
	 * and space count, onTextChanged captures the new text and decides whether to regroup, and
	 * afterTextChanged rewrites the field.
	 */
	protected void bankCardNumAddSpace(EditText et) {
		et.addTextChangedListener(new TextWatcher() {

			int beforeTextLength = 0;
			int onTextLength = 0;
			boolean isChanged = false;

			int location = 0;// 记录光标的位置
			private char[] tempChar;
			private StringBuffer buffer = new StringBuffer();
			// Number of spaces before the change, compared with the spaces after regrouping to
			// shift the cursor.
			int konggeNumberB = 0;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				onTextLength = s.length();
				buffer.append(s.toString());
				// Skips regrouping when the length did not change, when the text has three or
				// fewer characters, or when this call comes from the setText below; in that last
				// case isChanged is already true and is reset, so the nested afterTextChanged does
				// nothing.
				if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
					isChanged = false;
	                return;
	            } else {
                    isChanged = true;
                }
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				beforeTextLength = s.length();
				if (buffer.length() > 0) {
					// The buffer is emptied before each change so onTextChanged leaves only the
					// new text in it.
					buffer.delete(0, buffer.length());
				}
				konggeNumberB = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' '){
						konggeNumberB++;
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (isChanged) {
					location = et.getSelectionEnd();
					int index = 0;
					// Strips every space first, so regrouping starts from bare digits; the index
					// advances only when no character was removed.
					while (index < buffer.length()) {
						if (buffer.charAt(index) == ' ') {
							buffer.deleteCharAt(index);
						} else {
                            index++;
                        }
					}

					index = 0;
					int konggeNumberC = 0;
					while (index < buffer.length()) {
						// The indexes count the spaces already inserted, so 4, 9, 14 and 19 fall
						// after each group of four digits; only four spaces are added, so digits
						// past the twentieth stay in one last group. Typing a fifth digit after
						// 1234 gives 12345, then 1234 5, with one new space.
						if (index == 4 || index == 9 || index == 14 || index == 19) {
							buffer.insert(index, ' ');
							konggeNumberC++;
						}
						index++;
					}

					// The cursor moves right by the number of spaces added: for 1234 becoming 1234
					// 5 it goes from 5 to 6. When the count of spaces drops, the cursor is left
					// where it was.
					if (konggeNumberC > konggeNumberB) {
						location += (konggeNumberC - konggeNumberB);
					}

					tempChar = new char[buffer.length()];
					buffer.getChars(0, buffer.length(), tempChar, 0);
					String text = buffer.toString();
					// Clamped so setSelection never gets a position outside the new text.
					if (location > text.length()) {
						location = text.length();
					}else if(location < 0){
						location = 0;
					}

					// setText runs this watcher again; isChanged, still true here, makes that
					// nested pass return early.
					et.setText(text);
					Editable etable = et.getText();
					Selection.setSelection(etable, location);
					// Reset after the nested pass so the next real edit is checked afresh.
					isChanged = false;
				}
			}
		});
	}

    /**
     * Copies each trimmed input into its field, then checks them in form order and stops at the
     * first problem with a dialog, returning false. Province and city are checked by their shown
     * names, not by their ids. Only the name and the branch have a length cap of 15 characters,
     * and the card number keeps the grouping spaces, since trim drops only leading and trailing
     * ones.
     */
    public boolean checkText() {
        accountHolder = nameInput.getText().toString().trim();
        bankArea = bankAreaInput.getText().toString().trim();
        bankName = bankNameInput.getText().toString().trim();
        provinceName = provinceInput.getText().toString().trim();
        cityName = cityInput.getText().toString().trim();
        subBranchName = subBranchInput.getText().toString().trim();
        bankCardNo = bankCardInput.getText().toString().trim();
        if (TextUtils.isEmpty(accountHolder)) {
            DialogUtil.showConfirmDialog(this, "请填写开户人姓名");
            return false;
        }
        if (TextUtils.isEmpty(bankArea)) {
            DialogUtil.showConfirmDialog(this, "请填写区域");
            return false;
        }
        if (TextUtils.isEmpty(bankName)) {
            DialogUtil.showConfirmDialog(this, "请填写银行名称");
            return false;
        }
        if (TextUtils.isEmpty(provinceName)) {
            DialogUtil.showConfirmDialog(this, "请填写省份");
            return false;
        }
        if (TextUtils.isEmpty(cityName)) {
            DialogUtil.showConfirmDialog(this, "请填写城市");
            return false;
        }
        if (TextUtils.isEmpty(subBranchName)) {
            DialogUtil.showConfirmDialog(this, "请填写分行支行");
            return false;
        }
        if (TextUtils.isEmpty(bankCardNo)) {
            DialogUtil.showConfirmDialog(this, "请填写银行卡号");
            return false;
        }
        if (accountHolder.length() > 15) {
            DialogUtil.showConfirmDialog(this, "填写的姓名过长");
            return false;
        }
        if (subBranchName.length() > 15) {
            DialogUtil.showConfirmDialog(this, "填写的分行支行名称过长");
            return false;
        }
        return true;
    }

	@Override
	public void fillData() {
		UrlHelper urlHelper = new UrlHelper(app, "pub",
				"@province?countryId=40", "GET");
		OkGo.<String>get(urlHelper.getHttpUrl())
		.headers(urlHelper.getHttpHeaderMap())
		.tag(provinceTag)
		.execute(new ErrorCloseCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				if (response != null) {
					final int code = response.code();
					if (HttpUtils.isSuccessCode(code)) {
						String json = response.body().toString();
						if (!TextUtils.isEmpty(json)) {
							try{
								Logger.debug("AddBankActivity", "province:" + json);
	                            provinces = JparseAddress.parseCountry(json);
	                            provincePop = new CountryPop(activity, rootLayout, new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										String name = provinces.get(position).getcName();
										provinceId = provinces.get(position).getcId();
										provinceInput.setText(name);
										// A new province invalidates the city, so its text is
										// cleared here, and saveDraft then blanks the stored city
										// and its id.
										cityInput.setText("");
										provincePop.dimPopup();
										// 根据省份ID获取城市
										if (!TextUtils.isEmpty(provinceId)) {
	                                        loadCities(provinceId);
	                                    }
									}
								});
								provincePop.init(R.layout.pop_country);
								provincePop.setAdapter(provinces);
							}catch(Exception e){
								e.printStackTrace();
								CommonUtils.showToast(app, getString(R.string.parse_data_error));
							}
						}
					}else {
						if (HttpUtils.isAuthError(code)) {
                            OneKeyLoginHelper.resetAuthTheme(activity);
                            AddBankActivity.this.finish();
                        } else {
                            ToastUtils.show(response.message());
                        }
					}
				}
			}
		});
	}

	/**
	 * Fixed lists; bankNames feeds the bank-name popup, which uses the clicked position as the
	 * index into it.
	 */
	protected void initData() {
		bankNames = new ArrayList<String>();
		bankNames.add("中国银行");
		bankNames.add("中国工商银行");
		bankNames.add("中国建设银行");
		bankNames.add("中国农业银行");
		bankNames.add("招商银行");
		bankNames.add("浦发银行");
		bankNames.add("中国邮政储蓄银行");
		bankNames.add("兴业银行");
		bankNames.add("交通银行");
		bankNames.add("华夏银行");

		countryNames = new ArrayList<String>();
		countryNames.add("中国大陆");
	}

	@Override
	public void initView() {
        activity = this;
        prefs = getSharedPreferences("BankInfo", MODE_PRIVATE);
        rootLayout = (RelativeLayout) LayoutInflater.from(AddBankActivity.this)
                .inflate(R.layout.activity_addbank, null);
        setContentView(rootLayout);
        app = (MyApp) getApplication();

        isAdding    = getIntent().getBooleanExtra("isAdd", false);
        bankId      = getIntent().getStringExtra("bankId");

        nameInput      = findViewById(R.id.name);
        bankAreaInput  = findViewById(R.id.name_address);
        bankNameInput  = findViewById(R.id.bank_name);
        provinceInput  = findViewById(R.id.address_province);
        cityInput      = findViewById(R.id.address_city);
        subBranchInput = findViewById(R.id.bank_sub_name);

        bankCardInput = findViewById(R.id.bank_account);
        bankCardInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        bankCardNumAddSpace(bankCardInput);

        submitButton  = findViewById(R.id.tv_ok);
        setDefaultView  = findViewById(R.id.tv_set_default);
        deleteView      = findViewById(R.id.tv_delete);

        backButton  = findViewById(R.id.tv_back);
        titleView   = findViewById(R.id.tv_title);

        bankAreaInput.setText("中国大陆");
        if (isAdding) {
            setDefaultView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        }

        initData();

        // A missing bankId gets the same defaults as add mode, country id "40" and not default, so
        // submit still has values to send.
        if (bankId == null || isAdding) {
            bankAreaInput.setText("中国大陆");
            countryId = "40";
            isDefault = "0";
        }else {
            loadAccount(bankId);
        }
        bankAreaInput.setEnabled(false);
        if (isAdding) {
            titleView.setText("添加账户");
            deleteView.setVisibility(View.GONE);
            setDefaultView.setVisibility(View.GONE);
        }else {
            titleView.setText("编辑账户");
        }
    }

	@Override
	public void onBackPressed() {
		// Saves the draft only when adding, as onStart restores it only then.
		super.onBackPressed();
		if (isAdding) {
			saveDraft();
		}
	}


	@Override
	protected void onDestroy() {
        // All six tags are cancelled, one for each request type this screen starts.
        OkGo.getInstance().cancelTag(addTag);
        OkGo.getInstance().cancelTag(updateTag);
        OkGo.getInstance().cancelTag(deleteTag);
        OkGo.getInstance().cancelTag(loadAccountTag);
        OkGo.getInstance().cancelTag(provinceTag);
        OkGo.getInstance().cancelTag(cityTag);
		super.onDestroy();
	}


	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, not just the first, so coming back to the screen in add mode
		// refills it from the last saved draft; fillForm overwrites only fields whose saved value
		// is not blank.
		isCleared = prefs.getBoolean("isClear", false);
		Logger.debug("AddBankActivity", "isClear:" + isCleared);
		if (isAdding && !isCleared) {
			String userId = prefs.getString("userId", null);
			// A draft saved under another user id is ignored.
			if (userId != null && userId.equals(BaseApplication.userId)) {
				String name = prefs.getString("name", null);
				String bankArea = prefs.getString("bankArea", null);
				String bankName = prefs.getString("bankName", null);
				String province = prefs.getString("province", null);
				String city = prefs.getString("city", null);
				String subBankName = prefs.getString("subBankName", null);
				String bankAccount = prefs.getString("bankAccount", null);
				String provinceId = prefs.getString("provinceId", null);
				String cityId = prefs.getString("cityId", null);
				// Country id "40" and default "0" match what initView sets for a new account.
				BankAccount bankAccountB = new BankAccount(name, bankName, bankArea, bankAccount, "40",
						provinceId ,province, city, cityId,"0", subBankName);
				// fillForm also reloads the cities when a province id was saved, so the city
				// picker works straight away.
				fillForm(bankAccountB);
			}
		}
	}

	@Override
	public void setListener() {
		// Like the system back, this saves the draft in add mode before closing.
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isAdding) {
					saveDraft();
				}
				finish();
			}
		});

		// Each tap builds a new popup over the fixed bank list; returning true consumes the touch,
		// so the field works as a picker and does not take focus for typing.
		bankNameInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
                    bankNamePop = new CountryListPopup(activity, rootLayout,
							new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
									bankName = bankNames.get(position);
									bankNameInput.setText(bankName);
                                    bankNamePop.dimPopup();
								}
							}
					);
                    bankNamePop.init(R.layout.pop_country);
                    bankNamePop.setAdapter(bankNames);
                    bankNamePop.showPop();
				}
				return true;
			}
		});

		provinceInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Before the province list arrives, taps do nothing.
				if (event.getAction() == MotionEvent.ACTION_UP && provincePop != null) {
					provincePop.showPop();
				}
				return true;
			}
		});

		cityInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// There is no city list until a province is picked or fillForm loads one.
				if (event.getAction() == MotionEvent.ACTION_UP && cityPop != null) {
					cityPop.showPop();
				}
				return true;
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Add and edit send the same form; edit passes mode 2 so updateAccount shows the
                // edit message.
                if (checkText()) {
                    if (isAdding) {
                        BankAccount bankAccount = new BankAccount(accountHolder, bankName, bankCardNo, countryId, provinceId,
                                cityId, subBranchName, isDefault);
                        addAccount(bankAccount);
                    }else {
                        BankAccount bankAccount = new BankAccount(accountHolder, bankName, bankCardNo, countryId, provinceId,
                                cityId, subBranchName, isDefault);
                        updateAccount(bankAccount, 2);
                    }
                }
			}
		});
	}

	/**
	 * Disables submit first so a double tap cannot post twice; it is re-enabled on any failure.
	 * bankTypeId is fixed at 1 for accounts made here.
	 */
	public void addAccount(BankAccount bankAccount) {
        submitButton.setEnabled(false);
		UrlHelper urlHelper = new UrlHelper(app, "user", "bank" + "/@finance", "POST");
		JSONObject jsonContent = new JSONObject();
		try {
			jsonContent.put("name", bankAccount.getName());
			jsonContent.put("bankName", bankAccount.getBankName());
			jsonContent.put("countryId", bankAccount.getCountryId());
			jsonContent.put("provinceId", bankAccount.getProvinceId());
			jsonContent.put("cityId", bankAccount.getCityId());
			jsonContent.put("branchName", bankAccount.getSubBankName());
			jsonContent.put("bankNo", bankAccount.getBankNo());
			jsonContent.put("isDefault", bankAccount.getIsDefault());
			jsonContent.put("bankTypeId", 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(urlHelper.getHttpUrl()).headers(urlHelper.getHttpHeaderMap())
				.upJson(jsonContent)
				.tag(addTag)
				.execute(new ErrorCloseCallback() {
					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						submitButton.setEnabled(true);
					}
					@Override
					public void onSuccess(Response<String> response) {
						if (response == null) {
							return;
						}
						if (HttpUtils.isSuccessCode(response.code())) {
							// The draft is cleared only after the server accepts the account.
							clearCache();
							ToastUtils.show("添加银行账户成功");
							AddBankActivity.this.finish();
						} else {
							submitButton.setEnabled(true);
							ToastUtils.show(response.message());
						}
					}
				});
	}

	/**
	 * Deletes the account being edited; it is called from the confirm dialog, which is only shown
	 * for an account not marked default. Failures show the server message and keep the screen
	 * open.
	 */
	public void deleteAccount() {
		String url = "bank" + "/" + bankId + "/@finance";
		UrlHelper urlHelper = new UrlHelper(app, "user", url, "DELETE");
		OkGo.<String>delete(urlHelper.getHttpUrl())
		.headers(urlHelper.getHttpHeaderMap()).tag(deleteTag).execute(new ErrorCloseCallback() {
			@Override
            public void onSuccess(Response<String> response) {
				if (response == null) {
   					return;
   				}
                if (HttpUtils.isSuccessCode(response.code())) {
             		ToastUtils.show("删除银行账户成功");
             		AddBankActivity.this.finish();
                 } else {
                	 ToastUtils.show(response.message());
                 }
            }
        });
	}

	/**
	 * Fills the form from a server record or a restored draft, and does nothing for null. Blank
	 * text values never replace what is shown, but the four ids are overwritten from the record
	 * every time. A default account gets the default label, and a known province id triggers
	 * loadCities so the city picker is ready.
	 */
	public void fillForm(BankAccount account) {
		if (account != null) {
			if (!TextFormatter.isBlankOrNull(account.getName())) {
				nameInput.setText(account.getName());
			}
			if (!TextFormatter.isBlankOrNull(account.getBankName())) {
				bankNameInput.setText(account.getBankName());
			}
			if (!TextFormatter.isBlankOrNull(account.getBankAreaName())) {
				bankAreaInput.setText(account.getBankAreaName());
			}
			if (!TextFormatter.isBlankOrNull(account.getProvince())) {
				provinceInput.setText(account.getProvince());
			}
			if (!TextFormatter.isBlankOrNull(account.getCity())) {
				cityInput.setText(account.getCity());
			}
			if (!TextFormatter.isBlankOrNull(account.getSubBankName())) {
				subBranchInput.setText(account.getSubBankName());
			}
			if (!TextFormatter.isBlankOrNull(account.getBankNo())) {
				bankCardInput.setText(account.getBankNo());
			}
			countryId = StringUtils2.safeString(account.getCountryId());
			provinceId = StringUtils2.safeString(account.getProvinceId());
			cityId = StringUtils2.safeString(account.getCityId());
			isDefault = StringUtils2.safeString(account.getIsDefault());
			if (isDefault.equals("1")) {
				setDefaultView.setClickable(false);
				setDefaultView.setText("默认账户");
				setDefaultView.setBackgroundColor(Color.parseColor("#222222"));
			}
			if (!TextUtils.isEmpty(provinceId)) {
                loadCities(provinceId);
            }
		}
	}
}
