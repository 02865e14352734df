/*
 * Shows a form to create or edit a shipping address. The address comes as an optional bean in the
 * launching intent. The user picks country, province and city from popups, which are built from
 * lists the presenter sends back. Picking a level stores its id and name in the shared bean,
 * clears the levels below it, and asks the presenter for the next level's list, so the popups fill
 * in the order country, province, city. On confirm, the typed fields are copied into the same bean
 * and validated. The bean is then sent as an update when it has an id, or as an add otherwise, and
 * a success callback closes the screen.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.online.module.bean.BUserAddressBean;
import com.online.module.bean.BUserAddressMapBean;
import com.online.module.mvp.contract.BUserAddAddressContract;
import com.online.module.mvp.presenter.BUserAddAddressPresenter;
import com.lansalix.www.R;
import com.lansalix.www.bean.Address;
import com.lansalix.www.databinding.ActivityBuserAddAddressBinding;
import com.lansalix.www.ui.myview.CountryPop;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import java.util.List;

import app.util.DialogUtil;
import app.util.SoftInputUtils;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import onekeylogin.OneKeyLoginHelper;

import app.guard.DebouncedClickListener;

public class BUserAddAddressActivity extends BaseBindingMVPCompatActivity<ActivityBuserAddAddressBinding, BUserAddAddressContract.BUserAddAddressPresenter, BUserAddAddressContract.BUserAddAddressModel> implements BUserAddAddressContract.BUserAddAddressView {

    /**
     * Intent extra key for the parcelable address bean. jumpBUserAddAddressActivity writes it and
     * initView reads it back; when it is absent the screen opens in add mode.
     */
    public static final String ADDRESS_OBJECT = "ADDRESS_OBJECT";

    /**
     * Holds this activity so the anonymous listeners below can pass it as the context for popups
     * and dialogs, where a bare this would mean the listener.
     */
    private BUserAddAddressActivity act;
    /**
     * One popup per region level. Each stays null until its list first arrives through
     * responseAddressMapData, and the touch handlers read null as not loaded yet.
     */
    private CountryPop country, province, city;

    /**
     * The single bean holding both the chosen region ids and names and the typed fields. It is
     * never null after initView, and it is the object submitted to the presenter.
     */
    private BUserAddressBean mBUserAddressBean;

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return BUserAddAddressPresenter.newInstance();
    }

    @Override
    protected ActivityBuserAddAddressBinding initBinding(@NonNull LayoutInflater inflater) {
        StatusBarUtils.applyStatusBarStyle(this, true);
        return ActivityBuserAddAddressBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;

        // With no extra, a new empty bean has no id, which selects add mode below.
        mBUserAddressBean = getIntent().getParcelableExtra(ADDRESS_OBJECT);
        if (null == mBUserAddressBean)
            mBUserAddressBean = new BUserAddressBean();

        getBinding().addressEditPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        getBinding().addressEditPostcode.setInputType(InputType.TYPE_CLASS_NUMBER);
        setListener();
        // A non-empty id means edit mode. responseAddressMsg then fills the form and also requests
        // the country list, while add mode requests the country list directly, so both paths start
        // loading countries once.
        if (!TextUtils.isEmpty(mBUserAddressBean.getId())) {
            getBinding().mHeaderLayout.setCenterTitle("编辑地址");
            responseAddressMsg(mBUserAddressBean);
        } else {
            getBinding().mHeaderLayout.setCenterTitle("添加地址");
            if (null != getMPresenter())
                getMPresenter().getCountry();
        }
    }

    @Override
    protected void onDestroy() {
        // Each popup gets onDestory and is then nulled before the activity is torn down.
        if (null != country) {
            country.onDestory();
            country = null;
        }
        if (null != province) {
            province.onDestory();
            province = null;
        }
        if (null != city) {
            city.onDestory();
            city = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, using the name field as
        // the anchor view.
        SoftInputUtils.hideKeyboard(getBinding().addressEditName);
    }

    @Override
    public void responseAddressMsg(BUserAddressBean addressBean) {
        // Fetching countries here triggers, through responseAddressMapData case 1, the preload of
        // province and city lists for the ids already in the bean.
        if (null != getMPresenter())
            getMPresenter().getCountry();

        // Values are read from mBUserAddressBean; initView calls this with that same bean. Each
        // value goes through nullToEmpty before reaching setText.
        String name = StringUtils2.nullToEmpty(mBUserAddressBean.getReceiver());
        String phone = StringUtils2.nullToEmpty(mBUserAddressBean.getMobile());
        String country = StringUtils2.nullToEmpty(mBUserAddressBean.getCountry_name());
        String provice = StringUtils2.nullToEmpty(mBUserAddressBean.getProvince_name());
        String city = StringUtils2.nullToEmpty(mBUserAddressBean.getCity_name());
        String detail = StringUtils2.nullToEmpty(mBUserAddressBean.getAddress());
        String postcode = StringUtils2.nullToEmpty(mBUserAddressBean.getPostcode());

        getBinding().addressEditName.setText(name);
        getBinding().addressEditPhone.setText(phone);
        getBinding().addressEditPostcode.setText(postcode);
        getBinding().addressEditCountry.setText(country);
        getBinding().addressEditProvince.setText(provice);
        getBinding().addressEditCity.setText(city);
        getBinding().addressEditDetail.setText(detail);
    }

    @Override
    public void responseAddressMapData(List<BUserAddressMapBean> addressMap, int type_map) {
        // type_map chooses which popup the list builds: 1 builds the country popup, 2 the province
        // popup, 3 the city popup, and any other value is ignored.
        switch (type_map) {
            case 1:
                // In edit mode the bean already carries a country id and a province id. So when
                // the first country list arrives, the province and city lists are requested too,
                // and their popups exist before the user touches those fields. Once a popup
                // exists, a later country list does not request its level again.
                if (null == province) {
                    if (null != mBUserAddressBean && !TextUtils.isEmpty(mBUserAddressBean.getCountry_id()) && null != getMPresenter())
                        getMPresenter().getProvince(mBUserAddressBean.getCountry_id());
                }
                if (null == city) {
                    if (null != mBUserAddressBean && !TextUtils.isEmpty(mBUserAddressBean.getProvince_id()) && null != getMPresenter())
                        getMPresenter().getCity(mBUserAddressBean.getProvince_id());
                }
                // Any earlier country popup gets dimPopup before a new one replaces it for the new
                // list.
                if (null != country)
                    country.dimPopup();
                country = new CountryPop(act, getBinding().mMainLayout, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // The listener captures this call's addressMap, so position indexes the
                        // same list the popup was built from.
                        BUserAddressMapBean addressMapBean = addressMap.get(position);
                        if (null == addressMapBean) return;
                        String name = StringUtils2.nullToEmpty(addressMapBean.getName());
                        String countryId = StringUtils2.nullToEmpty(addressMapBean.getId());
                        mBUserAddressBean.setCountry_id(countryId);
                        mBUserAddressBean.setCountry_name(name);
                        // Clearing the lower levels stops a province or city from the previous
                        // country from being submitted. For example, after switching country the
                        // province id is empty, so touching the city field shows the
                        // choose-province-first dialog instead of the stale city popup.
                        mBUserAddressBean.setProvince_id("");
                        mBUserAddressBean.setProvince_name("");
                        mBUserAddressBean.setCity_id("");
                        mBUserAddressBean.setCity_name("");

                        getBinding().addressEditCountry.setText(name);
                        getBinding().addressEditProvince.setText("");
                        getBinding().addressEditCity.setText("");

                        // Requests the province list for the chosen country, which returns through
                        // case 2 and rebuilds the province popup.
                        if (null != getMPresenter())
                            getMPresenter().getProvince(countryId);

                        country.dimPopup();
                    }
                });
                country.init(R.layout.pop_country);
                country.setAdapter(addressMap);
                break;
            case 2:
                if (null != province)
                    province.dimPopup();
                province = new CountryPop(act, getBinding().mMainLayout, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        BUserAddressMapBean addressMapBean = addressMap.get(position);
                        if (null == addressMapBean) return;
                        String name = StringUtils2.nullToEmpty(addressMapBean.getName());
                        String provinceId = StringUtils2.nullToEmpty(addressMapBean.getId());
                        mBUserAddressBean.setProvince_id(provinceId);
                        mBUserAddressBean.setProvince_name(name);
                        // Only the city below is reset here; the country choice is kept.
                        mBUserAddressBean.setCity_id("");
                        mBUserAddressBean.setCity_name("");

                        getBinding().addressEditProvince.setText(name);
                        getBinding().addressEditCity.setText("");

                        // Requests the city list for the chosen province, which returns through
                        // case 3.
                        if (null != getMPresenter())
                            getMPresenter().getCity(provinceId);
                        province.dimPopup();
                    }
                });
                province.init(R.layout.pop_country);
                province.setAdapter(addressMap);
                break;
            case 3:
                if (null != city)
                    city.dimPopup();
                city = new CountryPop(act, getBinding().mMainLayout, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        BUserAddressMapBean addressMapBean = addressMap.get(position);
                        if (null == addressMapBean) return;
                        String name = StringUtils2.nullToEmpty(addressMapBean.getName());
                        String cityId = StringUtils2.nullToEmpty(addressMapBean.getId());
                        // City is the last level, so nothing below it is reset and no further list
                        // is requested.
                        mBUserAddressBean.setCity_name(name);
                        mBUserAddressBean.setCity_id(cityId);

                        getBinding().addressEditCity.setText(name);
                        city.dimPopup();
                    }
                });
                city.init(R.layout.pop_country);
                city.setAdapter(addressMap);
                break;
            default:
                break;
        }
    }

    public void setListener() {
        // Each of the three touch handlers returns true, consuming every event, so these fields
        // never get the default EditText focus and act as pickers; the popup opens only on
        // ACTION_UP. The country handler hides the keyboard on every event, and it does nothing
        // else while the country list has not arrived.
        getBinding().addressEditCountry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SoftInputUtils.hideKeyboard(getBinding().addressEditName);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && null != country) {
                    country.showPop();
                }
                return true;
            }
        });
        getBinding().addressEditProvince.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    String countryId = mBUserAddressBean.getCountry_id();
                    // The province popup opens only when it exists and a country id is set;
                    // otherwise a dialog asks the user to choose a country or region first. An
                    // edit bean with a country id gets that dialog too until its province list has
                    // loaded.
                    if (null != province && !TextUtils.isEmpty(countryId)) {
                        province.showPop();
                    } else
                        DialogUtil.showConfirmDialog(act, "请先选择国家或地区");
                }
                return true;
            }
        });
        getBinding().addressEditCity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    String provinceId = mBUserAddressBean.getProvince_id();
                    // Same rule one level down: the city popup needs both a built popup and a
                    // province id, otherwise the user is asked to choose a province first.
                    if (null != city && !TextUtils.isEmpty(provinceId)) {
                        city.showPop();
                    } else
                        DialogUtil.showConfirmDialog(act, "请先选择省份");
                }
                return true;
            }
        });
        getBinding().tvAddressOk.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                super.onNoDoubleClick(v);
                String name = getBinding().addressEditName.getText().toString().trim();
                String phone = getBinding().addressEditPhone.getText().toString().trim();
                String scode = getBinding().addressEditPostcode.getText().toString().trim();
                String address = getBinding().addressEditDetail.getText().toString().trim();
                // An empty phone is rejected here with a toast before the bean is touched, so the
                // empty-phone dialog in checkInfo is never reached from this path.
                if(TextUtils.isEmpty(phone)) {
                    ToastUtils.show(getString(R.string.dialog_login_phone_empty_txt));
                    return;
                }
                // The phone format is only enforced for country id 40
                if(!StringUtils2.isPhoneNumber(phone) && StringUtils2.nullToEmpty(mBUserAddressBean.getCountry_id()).equals("40")) {
                    ToastUtils.show(getString(R.string.dialog_login_phone_limit_txt));
                    return;
                }
                // checkInfo reads the bean, not the views, so the typed values must be copied in
                // first. The region fields are already in the bean from the popup selections.
                mBUserAddressBean.setReceiver(name);
                mBUserAddressBean.setMobile(phone);
                mBUserAddressBean.setPostcode(scode);
                mBUserAddressBean.setAddress(address);
                // checkInfo returns true when a rule fails, so true means stop without submitting.
                if (checkInfo())
                    return;
                if (null != getMPresenter()) {
                    // The id decides between update and add. Add mode's bean has no id, so it goes
                    // to addUserAddressMsg.
                    if (!TextUtils.isEmpty(mBUserAddressBean.getId())) {
                        getMPresenter().updateUserAddressMsg(mBUserAddressBean);
                    } else {
                        getMPresenter().addUserAddressMsg(mBUserAddressBean);
                    }
                }
            }
        });

    }

    /**
     * Checks the bean field by field and stops at the first rule that fails, showing a dialog and
     * returning true. The order is: name, name length, phone, country, then province and city
     * (only for country id 40), detail length and postcode. Lengths are Java char counts. A
     * 25-char name passes and 26 fails. The detail must be 5 to 100 chars inclusive, so "abcd" (4)
     * fails and 100 passes.
     */
    private boolean checkInfo() {
        String name = mBUserAddressBean.getReceiver();
        String phone = mBUserAddressBean.getMobile();
        String country_name = mBUserAddressBean.getCountry_name();
        String country_id = mBUserAddressBean.getCountry_id();
        String privince_name = mBUserAddressBean.getProvince_name();
        String city_name = mBUserAddressBean.getCity_name();
        String detail = mBUserAddressBean.getAddress();
        String postcode = mBUserAddressBean.getPostcode();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showConfirmDialog(this, "请输入收货人姓名");
            return true;
        }
        // name is non-null here because the empty check above returned for null.
        if (name.length() > 25) {
            DialogUtil.showConfirmDialog(this, "收货人姓名不能超过25个字符，请重新输入");
            return true;
        }
        if (TextUtils.isEmpty(phone)) {
            DialogUtil.showConfirmDialog(act, "请填写收货人手机号");
            return true;
        }
        // Only the country name is checked, not its id. For any country id other than 40, an empty
        // province and city pass.
        if (TextUtils.isEmpty(country_name)) {
            DialogUtil.showConfirmDialog(act, "请填写国家或地区");
            return true;
        }
        // Province and city are only required for country id 40
        if ("40".equals(country_id) && TextUtils.isEmpty(privince_name)) {
            DialogUtil.showConfirmDialog(act, "请填写省份");
            return true;
        }
        if ("40".equals(country_id) && TextUtils.isEmpty(city_name)) {
            DialogUtil.showConfirmDialog(act, "请填写城市");
            return true;
        }
        if (TextUtils.isEmpty(detail)) {
            DialogUtil.showConfirmDialog(act, "请填写详细地址");
            return true;
        } else {
            // detail is non-empty in this branch, so only the length range remains to check.
            if (detail.length() < 5 || detail.length() > 100) {
                DialogUtil.showConfirmDialog(act, "详细地址不能少于5个字符，最大不能超过100个字符，请重新输入");
                return true;
            }
        }
        if (TextUtils.isEmpty(postcode)) {
            DialogUtil.showConfirmDialog(act, "请填写收货邮编");
            return true;
        }
        // false means every rule passed and the caller may submit.
        return false;
    }

    @Override
    public void updateOrAddSuccess(boolean isAdd) {
        // Only the add path sets RESULT_OK, with an "id" extra holding an empty string. The edit
        // path finishes without setting a result, so a caller waiting for one gets the default
        // RESULT_CANCELED.
        if (isAdd) {
            ToastUtils.show("添加成功");
            Intent intent = new Intent();
            intent.putExtra("id", "");
            setResult(RESULT_OK, intent);
        } else {
            ToastUtils.show("编辑成功");
        }
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        SoftInputUtils.hideKeyboard(getBinding().addressEditName);
        finish();
    }

    @Override
    public void responseFailToLogin() {
        OneKeyLoginHelper.resetAuthTheme(act);
    }

    /**
     * Builds the launch intent, copying each field of the Address into a new BUserAddressBean; the
     * phone comes from getPn into mobile. A null address adds no extra, so the screen opens in add
     * mode.
     */
    public static void jumpBUserAddAddressActivity(Context context, Address mAddress) {
        Intent intent = new Intent(context, BUserAddAddressActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so it is added only in that case.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (null != mAddress) {
            BUserAddressBean userAddress = new BUserAddressBean();
            userAddress.setId(mAddress.getId());
            userAddress.setProvince_id(mAddress.getProvinceId());
            userAddress.setCity_id(mAddress.getCityId());
            userAddress.setAddress(mAddress.getDetailAddress());
            userAddress.setCountry_id(mAddress.getCountryId());
            userAddress.setCity_name(mAddress.getCity());
            userAddress.setProvince_name(mAddress.getProvince());
            userAddress.setCountry_name(mAddress.getCountry());
            userAddress.setMobile(mAddress.getPn());
            userAddress.setReceiver(mAddress.getReceiver());
            userAddress.setPostcode(mAddress.getPostcode());
            // The bean carries the Address id, which puts the screen in edit mode and routes
            // submit to updateUserAddressMsg.
            intent.putExtra(ADDRESS_OBJECT, userAddress);
        }
        context.startActivity(intent);
    }

    /**
     * These four view callbacks have empty bodies. Presenter calls to show or hide progress, hide
     * the keyboard or show a toast therefore have no visible effect on this screen; messages shown
     * here come from the direct ToastUtils and DialogUtil calls instead.
     */
    @Override
    public void showProgressDialog(String content) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void hideKeybord() {
    }

    @Override
    public void showToast(String content) {
    }

}
