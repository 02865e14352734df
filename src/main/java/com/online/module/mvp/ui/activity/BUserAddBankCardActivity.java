/*
 * Collects a debit card for the signed-in user (card number, holder name, bank, province and city,
 * branch) and hands it to the presenter as a BUserBankCardBean. On start the presenter loads the
 * provinces, and each province then triggers a city lookup, and also loads the identity-auth
 * status, which fills the holder name and gates submission. The card number is sent for
 * recognition either as typed text, when the keyboard hides or the field loses focus, or as a
 * camera photo. A successful recognition fills the number and bank name and keeps the swift code
 * and icon for submit. Submit runs checkText, which builds cardBean, then addBankCard; the reply
 * either closes the screen or shows a prompt.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BUserAuthBankCardRspBean;
import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserBankCardBean;
import com.online.module.bean.BUserCityBean;
import com.online.module.bean.BUserProvinceBean;
import com.online.module.mvp.contract.BUserAddBankCardContract;
import com.online.module.mvp.presenter.BUserAddBankCardPresenter;
import com.online.module.mvp.ui.widgets.BUserProvinceAndCityHelper;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.lannotor.library.imagepicker.TakePhotoHelper;
import com.lannotor.library.imagepicker.listener.TakePhotoListener;
import com.lannotor.library.imagepicker.options.TakePhotoOptions;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserAddBankCardBinding;
import com.lansalix.www.utils.PhotoPickerUtil;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import org.greenrobot.eventbus.Subscribe;

import app.rx.RxViewClicks;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.DialogUtil;
import app.util.ChatManager;

import keyboard.KeyboardUtils;

import app.util2.LogUtils;
import app.util2.StatusBarUtils;
import app.util2.ToastUtils;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

public class BUserAddBankCardActivity
        extends BaseBindingMVPCompatActivity<ActivityBuserAddBankCardBinding, BUserAddBankCardContract.BUserAddBankCardPresenter,
        BUserAddBankCardContract.BUserAddBankCardModel>
        implements BUserAddBankCardContract.BUserAddBankCardView {

    /**
     * Built by checkText only after every check passes, then passed to addBankCard; null until the
     * first passing check.
     */
    private BUserBankCardBean cardBean;
    /**
     * Set only by the province/city selector callback; checkText requires its name and reads its
     * id.
     */
    private BUserProvinceBean provinceBean;
    /**
     * Set together with provinceBean by the selector; checkText reads its id for the card.
     */
    private BUserCityBean cityBean;
    /**
     * Result of the latest successful recognition; authBankCard clears it before each request, so
     * checkText copies swift code and icon only from a recognition that succeeded since the last
     * request.
     */
    private BUserAuthBankCardRspBean authBankCardRspBean;
    /**
     * Status string from onBuserAuthStatus; "UNAUTHORIZED" and "AUTHORIZING" block checkText,
     * while null (status not yet loaded) or any other value does not.
     */
    private String authStatus;
    private BUserProvinceAndCityHelper helper;
    /**
     * Same object as this, kept for use inside the listeners and dialogs.
     */
    private Activity activity;
    /**
     * Contact-support dialog built in onAddBankCardResult; disMissView dismisses it and sets it
     * back to null.
     */
    private MessageDialog mZDialogView;
    /**
     * Passed to PhotoPickerUtil.takePhoto on Android 13+ and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 514;
    /**
     * Left empty; progress on this screen is shown through ZProgressDialog in authBankCard and
     * stopped in the result callbacks.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserAddBankCardPresenter();
    }

    @Override
    protected ActivityBuserAddBankCardBinding initBinding(LayoutInflater _inflater) {
        StatusBarUtils.setStatusBar(this,true);
        return ActivityBuserAddBankCardBinding.inflate(_inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        helper = BUserProvinceAndCityHelper.getHelper();
        String topTips = "添加银行卡仅用于委托结算和提现，为了确保资金安全，请添加持卡人 <font><big>本人的借记卡</big></font>";
        getBinding().topTips.setText(Html.fromHtml(topTips));
        // Number-only keyboard; grouping of the digits is delegated to the card field's own
        // addSpaceFormatter.
        getBinding().cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        getBinding().cardNumber.setHint("请输入卡号");
        getBinding().cardNumber.addSpaceFormatter(getBinding().cardNumber);
        initListener();

        // Results come back asynchronously in onProvincesResult and onBuserAuthStatus; the country
        // id "40" matches the countryId that checkText writes into the card.
        if (getMPresenter() != null) {
            getMPresenter().getProvinceByCountry("40");
            getMPresenter().getBuserAuthStatus();
        }

    }

    /**
     * 输入框 自动每 4位添加 一个空格
     */
    public static void bankCardNumAddSpace(EditText mEditText) {
        // Rebuilds the text on every change as groups of four digits separated by one space.
        // Example: "1234" plus a typed "5" at the end gives beforSelection 4; the rebuilt text is
        // "1234 5", emptyCount is 2, and the cursor goes to 6, the end.
        mEditText.addTextChangedListener(new TextWatcher() {
            //记录输入的光标位置
            int beforSelection = 0, //EditText 未改变内容时候的光标位置,
                    emptyCount = 0;
            StringBuffer tempStr = new StringBuffer(); //每次变化后的 字符串
            String emptyStr = " "; //用于替换的空格
            int endPosition = 0;//最终光标所在的位置
            int beforeLength = 0;//删除空格和数字前的长度

            @Override
            public void beforeTextChanged(CharSequence p_charSequence, int start, int before, int count) {
                beforSelection = mEditText.getSelectionStart();
                LogUtils.logInfo("=======>> bf:" + beforSelection);
                emptyCount = 0;
                beforeLength = p_charSequence.length();

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                String input = sequence.toString();
                // Text longer than 24 characters is left exactly as typed, without regrouping.
                if (input.length() > 24) {
                    return;
                }
                // setText below fires onTextChanged again with the already formatted text; this
                // equality check ends that second pass so the watcher does not recurse.
                if (input.equals(tempStr.toString())) {
                    LogUtils.logInfo("=======>>" + input.length() + "=====>>" + endPosition);
                    return;
                }
                int length = sequence.length();

                // tempStr is reused across calls, so it is emptied before each rebuild.
                tempStr.delete(0, tempStr.length());

                //把空格 和 数字人为编辑
                input = input.replace(this.emptyStr, "");
                LogUtils.logInfo("=======>> 替换后>>" + input);
                if (!TextUtils.isEmpty(input)) {
                    //判断空格的 位置
                    for (int i = 0; i < input.length(); i++) {

                        tempStr.append(input.charAt(i));
                        if ((i + 1) % 4 == 0) {
                            //在结尾添加一个空字符
                            tempStr.append(emptyStr);
                            emptyCount += 2;

                            LogUtils.logInfo("=======>>" + tempStr.charAt(i + 1) + "<<==");
                        }
                    }
                }
                // The new cursor is the pre-edit cursor plus emptyCount; endPosition keeps it only
                // for the log line in the early-return branch.
                endPosition = beforSelection += emptyCount;

                mEditText.setText(tempStr);

                mEditText.setSelection(beforSelection);
                LogUtils.logInfo("=======>> l:" + tempStr + "==>>" + mEditText.getText().toString().length());

                LogUtils.logInfo("=======>> g:" + beforSelection);
            }

            @Override
            public void afterTextChanged(Editable p_editable) {
            }
        });
    }

    @Override
    public void onProvincesResult(boolean success, List<BUserProvinceBean> list) {
        // A null list does nothing and success is not checked; each province fires its own city
        // request before the whole list is handed to the selector helper.
        if (list != null) {
            for (BUserProvinceBean provinceBean : list) {
                if(getMPresenter() != null) getMPresenter().getCityByProvinceId(provinceBean);
            }

            helper.initProviceBeans(list);
        }
    }

    @Override
    public void onCitiesResult(boolean success, List<BUserCityBean> list) {


    }

    @Override
    public void onIdentityCardSuccess(BUserAuthBankCardRspBean identityBean) {
        // Stops the progress dialog started by authBankCard.
        ZProgressDialog.stop();
        if (identityBean != null) {
            // A positive type is rejected with the not-supported-credit-card dialog, whose button
            // clears both the field and bankNo so the same number typed again is sent for
            // recognition again.
            if (identityBean.getType() != null && identityBean.getType() > 0) {
                zDialogView = new MessageDialog.Builder(BUserAddBankCardActivity.this, 1)
                        .setTitle("操作失败")
                        .setCancelable2(false)
                        .setContent("不支持绑定信用卡")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                zDialogView.dismiss();
                                // 不支持信用卡
                                getBinding().cardNumber.setText("");
                                bankNo = "";
                            }
                        }).create();
                zDialogView.show();
            } else {
                // Kept so checkText can copy the swift code and icon; the cursor is moved to the
                // end of each filled field.
                authBankCardRspBean = identityBean;
                String bankName = identityBean.getBankName();
                // This local bankNo shadows the field of the same name, so the field keeps the
                // value that was last sent.
                String bankNo = identityBean.getBankNo();
                if (!TextUtils.isEmpty(bankNo)) {
                    getBinding().cardNumber.setText(bankNo);
                    getBinding().cardNumber.setSelection(bankNo.length());
                }
                if (!TextUtils.isEmpty(bankName)) {
                    getBinding().bankName.setText(bankName);
                    getBinding().bankName.setSelection(bankName.length());
                }
            }
        }
    }

    @Override
    public void onIdentityCardFailed(String msg) {
        DialogManager.getInstance().showPrompt(activity, msg);
        ZProgressDialog.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns a path only for the camera result matching REQUEST_CODE_CAMERA; the photo is
        // then recognised with an empty card number.
        String imagePath = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, REQUEST_CODE_CAMERA);
        if (imagePath != null) {
            authBankCard(imagePath, "");
        }
    }

    private void initListener() {
        // Keyboard visibility listener
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The keyboard listener can fire while the binding has no card layout, so it
                // returns early in that case.
                if (getBinding().cardInfoLayout == null) return;
                
                // Height 0 means the keyboard closed: the layout slides back, and a card number
                // that differs from the last one sent is recognised.
                if (height == 0) {
                    // Keyboard is hidden
                    getBinding().cardInfoLayout.animate().translationY(0).setInterpolator(new OvershootInterpolator(0)).setDuration(300).start();

                    String cardNumText = getBinding().cardNumber.getText().toString();
                    if (!TextUtils.isEmpty(cardNumText) && !TextUtils.equals(cardNumText, bankNo)) {
                        bankNo = cardNumText;
                        authBankCard("", bankNo);
                    }
                } else {
                    // Keyboard is visible
                    View decorView = activity.getWindow().getDecorView();
                    if (decorView != null) {
                        View focusedView = decorView.findFocus();
                        if (focusedView instanceof EditText) {
                            int screenHeight = XPopupUtils.getScreenHeight(activity);
                            int[] location = new int[2];
                            focusedView.getLocationInWindow(location);

                            // Move the card layout up by the part of the keyboard that reaches past the focused view's top
                            int offset = height - (screenHeight - location[1]);
                            if (offset > 0) {
                                getBinding().cardInfoLayout.animate().translationY(-offset).setDuration(250).setInterpolator(new OvershootInterpolator(0)).start();
                            }
                        }
                    }
                }
            }
        });

        // Each button's clicks are throttled to the first in every 2 seconds, so a double tap runs
        // its action once.
        RxViewClicks.clicks(getBinding().btnAddBordCard)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> {
                    ChatManager.getInstance().startChat();
                });

        RxViewClicks.clicks(getBinding().btnIdentityAuth)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> {
                    startActivity(new Intent(BUserAddBankCardActivity.this, BUserIdentityAuthActivity.class));
                });

        RxViewClicks.clicks(getBinding().btnProvinces)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // Hiding the keyboard also fires the keyboard listener with height 0, which
                    // may start recognition of a changed number before the selector opens.
                    KeyboardUtils.hideSoftInput(getBinding().cardNumber);
                    helper.showSelector(activity);
                });

        RxViewClicks.clicks(getBinding().btnCamera)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> {
                    takePhoto();
                });

        RxViewClicks.clicks(getBinding().headView.getOtherBtn())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> {
                    submit();
                });

        // Stores both choices for checkText and shows the province and city names separated by
        // spaces.
        helper.setListener(new BUserProvinceAndCityHelper.onOptionsSelectListener() {
            @Override
            public void onOptionsSelect(BUserProvinceBean bUserProvinceBean, BUserCityBean bUserCityBean) {
                provinceBean = bUserProvinceBean;
                cityBean = bUserCityBean;
                getBinding().provincesName.setText(bUserProvinceBean.getName() + "   " + bUserCityBean.getName());
            }
        });

        getBinding().cardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Uses the same comparison as the keyboard-hide path; bankNo is updated before the
                // call, so whichever path fires first sends the number and the other finds it
                // equal and skips.
                if (!hasFocus) {
                    String cardNumText = getBinding().cardNumber.getText().toString();
                    if (!TextUtils.isEmpty(cardNumText) && !TextUtils.equals(cardNumText, bankNo)) {
                        bankNo = cardNumText;
                        authBankCard("", bankNo);
                    }
                }
            }
        });
    }

    /**
     * Last card number sent for text recognition; the credit-card rejection dialog resets it to an
     * empty string.
     */
    private String bankNo;

    /**
     * Callers pass either an image path or a card number, with the other argument empty. The
     * previous result is dropped first, and onIdentityCardSuccess or onIdentityCardFailed later
     * stops the progress dialog shown here.
     */
    private void authBankCard(String imagePath, String no) {
        authBankCardRspBean = null;
        if (getMPresenter() != null) getMPresenter().IdentityBankCard(this, imagePath, no);
        ZProgressDialog.show(this, "识别中...",false);
    }

    /**
     * Runs the checks in a fixed order: auth status, then empty fields, then lengths. The first
     * failure shows its prompt and returns false. Only a full pass builds cardBean and returns
     * true.
     */
    public boolean checkText() {
        String cardName = getBinding().cardName.getText().toString().trim();
        String bankName = getBinding().bankName.getText().toString().trim();
        String provincesName = "";
        if (provinceBean != null) provincesName = provinceBean.getName();
        if (cityBean != null) cityBean.getName();

        String subBranchName = getBinding().subBranchName.getText().toString().trim();
        String cardNum = getBinding().cardNumber.getText().toString().trim();

        if (TextUtils.equals(authStatus, "UNAUTHORIZED")) {
            DialogManager.getInstance().showPrompt(this, "身份未认证，请前往认证");
            return false;
        } else if (TextUtils.equals(authStatus, "AUTHORIZING")) {
            DialogManager.getInstance().showPrompt(this, "身份认证审核中，请等待审核结果");
            return false;
        }
        if (TextUtils.isEmpty(cardNum)) {
            DialogManager.getInstance().showPrompt(this, "请填写银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(cardName)) {
            DialogManager.getInstance().showPrompt(this, "请填写开户人姓名");
            return false;
        }
        if (TextUtils.isEmpty(bankName)) {
            DialogManager.getInstance().showPrompt(this, "请填写银行名称");
            return false;
        }
        if (TextUtils.isEmpty(provincesName)) {
            DialogManager.getInstance().showPrompt(this, "请选择省市");
            DialogUtil.showConfirmDialog(this, "请填写省份");
            return false;
        }
        if (TextUtils.isEmpty(subBranchName)) {
            DialogManager.getInstance().showPrompt(this, "请填写分行支行");
            return false;
        }
        // Limits are counted on trimmed text: at most 15 characters for the name and 20 for the
        // branch.
        if (cardName.length() > 15) {
            DialogManager.getInstance().showPrompt(this, "填写的姓名过长");
            return false;
        }
        if (subBranchName.length() > 20) {
            DialogManager.getInstance().showPrompt(this, "填写的分行支行名称过长");
            return false;
        }
        cardBean = new BUserBankCardBean();
        cardBean.setName(cardName);
        cardBean.setBankName(bankName);
        cardBean.setBranchName(subBranchName);
        cardBean.setBankNo(cardNum);
        // Ids are parsed from the selected beans' ids; the country is fixed at 40, the same id
        // used for the province request, and the card is added as non-default.
        cardBean.setCityId(Integer.valueOf(cityBean.getId()));
        cardBean.setCountryId(40);
        cardBean.setProvinceId(Integer.valueOf(provinceBean.getId()));
        cardBean.setIsDefault(0);
        if (authBankCardRspBean != null) {
            cardBean.setSwiftCode(authBankCardRspBean.getSwiftCode());
            cardBean.setBankIcon(authBankCardRspBean.getBankIcon());
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the camera permission result so the photo flow can continue after the user
        // answers.
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults);
    }

    private void submit() {

        if (!checkText()) {
            return;
        }
        // The cardBean used here is the one checkText just rebuilt.
        if(getMPresenter() != null) getMPresenter().addBankCard(cardBean);

    }

    @Override
    public void onAddBankCardResult(boolean success, String msg) {
        // Stops any recognition progress still on screen. Success toasts and closes the screen. A
        // failure message containing "联系客服" or "24小时后" gets a dialog with a contact-support
        // button, which first replaces any earlier such dialog; any other failure gets a plain
        // prompt.
        ZProgressDialog.stop();
        if (success) {
            ToastUtils.show("添加银行账户成功");
            finish();
        } else {
            if (msg.contains("联系客服") || msg.contains("24小时后")) {
                disMissView();
                mZDialogView = new MessageDialog.Builder(activity, 6)
                        .setTitle(activity.getString(R.string.prompt))
                        .setContent(msg)
                        .setContentAlign(3)
                        .setCancelText("取消")
                        .setOkText("联系客服")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                ChatManager.getInstance().startChat();
                                dialog.dismiss();
                            }
                        }).setNegativeListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }).create();
                mZDialogView.show();
            } else {
                DialogManager.getInstance().showPrompt(activity, msg);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Closes every dialog and unregisters the keyboard listener before super.onDestroy, so
        // none of them stays attached to this finished activity.
        DialogManager.getInstance().dismiss();
        ZProgressDialog.stop();
        KeyboardUtils.unregisterSoftInputChangedListener(this);
        disMissView();
        if (zDialogView != null && zDialogView.isShowing()) {
            zDialogView.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Credit-card rejection dialog from onIdentityCardSuccess; onDestroy dismisses it if it is
     * still showing.
     */
    private MessageDialog zDialogView;

    private void disMissView() {
        if (mZDialogView != null) {
            if (mZDialogView.isShowing()) {
                mZDialogView.dismiss();
            }
            mZDialogView = null;
        }
    }

    @Override
    public void onBuserAuthStatus(boolean success, BUserAuthStatusBean bean) {

        // A failed status request is treated as "UNAUTHORIZED", which blocks submission in
        // checkText.
        if (success) {
            checkCarNameAndStatus(bean.getAuthStatus(), bean.getTrueName());
        } else {
            checkCarNameAndStatus("UNAUTHORIZED", "");
        }
    }


    private void checkCarNameAndStatus(String status, String trueName) {
        // Stored before the switch so checkText sees it; a status other than the three handled
        // leaves the views unchanged and does not block submit.
        authStatus = status;
        switch (status) {
            case "UNAUTHORIZED":
                getBinding().cardName.setText("");
                getBinding().cardName.setHint("您尚未身份认证");
                getBinding().btnIdentityAuth.setText("立即认证");
                break;
            case "AUTHORIZING":
                getBinding().cardName.setHint("身份认证审核中");
                getBinding().btnIdentityAuth.setVisibility(View.GONE);
                break;
            case "AUTHORIZED":
                getBinding().cardName.setText(trueName);
                getBinding().btnIdentityAuth.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Enabling also requests focus; disabling clears both focusable flags so the field cannot be
     * focused by touch.
     */
    private void setEditTextEnable(EditText eText, boolean enable) {
        if (enable) {
            eText.setFocusableInTouchMode(true);
            eText.setFocusable(true);
            eText.requestFocus();
        } else {
            eText.setFocusable(false);
            eText.setFocusableInTouchMode(false);
        }
    }

    @Subscribe
    public void getAppEvent(AppMessageEvent event) {
        // Only an event with fromCode 6000 reloads the auth status, which refreshes the holder
        // name, the auth button and the submit gate.
        if(event.getFromCode() == 6000){
            if(getMPresenter() != null) getMPresenter().getBuserAuthStatus();
        }
    }

    private void takePhoto() {
        // Android 13+ uses PhotoPickerUtil
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PhotoPickerUtil.takePhoto(this, REQUEST_CODE_CAMERA, "com.lansalix.www.fileprovider");
            return;
        }
        
        // Legacy TakePhotoHelper for Android 12 and below
        File parent = new File(getCacheDir(), "Pictures");
        if (!parent.exists()) {
            parent.mkdir();
        }
        // fileName already starts with "/", so appending it to the directory path gives a full
        // file path; the millisecond timestamp keeps each capture's name distinct.
        String fileName = "/IMG_" + System.currentTimeMillis() + ".jpg";
        String filePath = parent.getAbsolutePath() + fileName;
        TakePhotoHelper.getHelper().buildOptions(new TakePhotoListener() {
            @Override
            public void onTakePhotoResult(boolean isSuccess, TakePhotoOptions options) {
                if (isSuccess) {
                    String p_savePath = options.getSavePath();
                    authBankCard(p_savePath, "");

                }
            }

        }).setSavePath(filePath).setFileName(fileName).setSystem(true).startTakePhoto(this, 666);
    }


}
