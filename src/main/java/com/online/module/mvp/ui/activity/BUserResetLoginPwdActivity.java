/*
 * Lets the user change their account login password by entering the current password and a new
 * one, then submitting them through the presenter. As either field changes, the submit button is
 * enabled and styled. Each eye button toggles its field between masked and plain text, using its
 * own flag. Tapping submit runs local checks in a fixed order before calling the presenter, and
 * the presenter reports back through resetLoginPwdState. A throttled "forgot password" link opens
 * the retrieve-password screen.
 */
package com.online.module.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserResetLoginPwdContract;
import com.online.module.mvp.presenter.BUserResetLoginPwdPresenter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBUserResetLoginPwdBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import app.rx.RxViewClicks;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import onekeylogin.OneKeyLoginHelper;

import java.util.concurrent.TimeUnit;

import keyboard.KeyboardUtils;

/**
 * @desc 修改账号登录密码
 */
public class BUserResetLoginPwdActivity extends BaseBindingMVPCompatActivity<ActivityBUserResetLoginPwdBinding, BUserResetLoginPwdContract.BUserResetLoginPwdPresenter, BUserResetLoginPwdContract.BUserResetLoginPwdModel> implements BUserResetLoginPwdContract.BUserResetLoginPwdView {

    /**
     * Set in initView and used as the Context for colors, drawables and navigation inside the
     * listeners and the presenter callback.
     */
    private BUserResetLoginPwdActivity act;
    private String mOldPwd;
    private String mNewPwd;
    /**
     * Toggle state for the first field's eye button; false means the next tap reveals the text.
     * isAgainSeeBtn does the same for the second field.
     */
    private boolean isSeePwdBtn;
    private boolean isAgainSeeBtn;
    public static String mUserId="";

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return BUserResetLoginPwdPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be assigned before initListener and setSendBtnStyle run, since both read act for
        // resources.
        act = this;
        getBinding().mHeadLayout.setCenterTitle("修改登录密码");
        getBinding().mInCludeResetPwdLayout.mLoginAccountLayout.setVisibility(View.VISIBLE);
        getBinding().mInCludeResetPwdLayout.mFogetPwdBtn.setText(getString(R.string.buser_login_uupdate_foget_pwd_txt));
        getBinding().mInCludeResetPwdLayout.mFogetPwdBtn.setGravity(Gravity.RIGHT);
        // The layout's "new password" field holds the original password here, and the "confirm"
        // field holds the new one; checkPassword reads them in that order.
        getBinding().mInCludeResetPwdLayout.mNewPwdEt.setHint("请输入原登录密码");
        getBinding().mInCludeResetPwdLayout.mConfirmPwdEt.setHint("请输入新登录密码");
        getBinding().mPwdDesrTxt.setText("注："+getString(R.string.passwrod_limit_str));
        getBinding().mPwdDesrTxt.setVisibility(View.VISIBLE);
        getBinding().mInCludeResetPwdLayout.mFogetPwdBtn.setTextColor(ContextCompat.getColor(act, com.lansalix.ylxcommonlib.R.color.flag_color_666666));

        initListener();
    }

    @Override
    protected ActivityBUserResetLoginPwdBinding initBinding(LayoutInflater inflater) {
        // Called while the binding is created, so the light status bar style is applied as the
        // screen is built.
        StatusBarUtils.setStatusBarLightMode(this,Boolean.TRUE);
        return ActivityBUserResetLoginPwdBinding.inflate(inflater);
    }

    /**
     * @desc 事件监听
     */
    private void initListener() {
        // throttleFirst keeps only the first tap in each 2-second window, so a double tap opens
        // the retrieve-password screen once, with fromType 0.
        RxViewClicks.clicks(getBinding().mInCludeResetPwdLayout.mFogetPwdBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            //点击忘记密码
            BUserLoginParamBean bUserLoginParamBean = new BUserLoginParamBean();
            bUserLoginParamBean.setFromType(0);
            BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(act,bUserLoginParamBean);
        });

        getBinding().mNextOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成修改新密码
                checkPassword();
            }
        });

        getBinding().mInCludeResetPwdLayout.mSeePwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否显示密码
                showOrhiddenPwd(1, getBinding().mInCludeResetPwdLayout.mSeePwdBtn, getBinding().mInCludeResetPwdLayout.mNewPwdEt);
            }
        });

        // Both password fields call setSendBtnStyle after every edit, so the button always
        // reflects the current contents of both.
        getBinding().mInCludeResetPwdLayout.mNewPwdEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence) {

            }

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onAfterTextChanged(Editable s) {
                setSendBtnStyle();
            }
        });

        getBinding().mInCludeResetPwdLayout.mConfirmPwdEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence) {

            }

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onAfterTextChanged(Editable s) {
                setSendBtnStyle();
            }
        });

        getBinding().mInCludeResetPwdLayout.mAgainSeeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认密码是否显示
                showOrhiddenPwd(2, getBinding().mInCludeResetPwdLayout.mAgainSeeBtn, getBinding().mInCludeResetPwdLayout.mConfirmPwdEt);
            }
        });

    }

    /**
     * @desc 完成按钮样式
     */
    private void setSendBtnStyle(){
        String mOrgNumStr = getBinding().mInCludeResetPwdLayout.mNewPwdEt.getText().toString().trim();
        String mConfirmNumStr = getBinding().mInCludeResetPwdLayout.mConfirmPwdEt.getText().toString().trim();
        // Texts are trimmed first. For example, a field holding only "   " counts as empty, so the
        // button stays disabled and gray.
        boolean isEnable = !TextUtils.isEmpty(mOrgNumStr) && !TextUtils.isEmpty(mConfirmNumStr);
        getBinding().mNextOkBtn.setEnabled(isEnable);
        if(isEnable){
            getBinding().mNextOkBtn.setTextColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
            getBinding().mNextOkBtn.setBackground(ContextCompat.getDrawable(act,com.lansalix.ylxcommonlib.R.drawable.app_btn_red_four_radius_bg));
        }else{
            getBinding().mNextOkBtn.setTextColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_777777));
            getBinding().mNextOkBtn.setBackground(ContextCompat.getDrawable(act,com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_four_radius_bg));
        }
    }

    /**
     * @desc 是否显示密码
     */
    private void showOrhiddenPwd(int type, ZImageView imageView, AppCompatEditText mEdit) {
        // Type 1 reads the first field's flag and type 2 the second's. Any other value leaves
        // isSee false, reveals the field, and updates neither flag.
        boolean isSee=false;
        if(type == 1){
            isSee = isSeePwdBtn;
        }else if(type == 2){
            isSee =  isAgainSeeBtn;
        }
        // The flag holds the current state, so the display is switched to the opposite. Starting
        // from false, the first tap shows plain text and the see icon; the next tap masks it
        // again.
        if (!isSee) {
            imageView.setImageResource(R.mipmap.buser_login_pwd_see_icon);
            mEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            imageView.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.app_login_pwd_unsee_icon);
            mEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Moves the cursor to the position given by the trimmed text's length. It is skipped when
        // the trimmed text is empty.
        String pwdTxt = mEdit.getText().toString().trim();
        if(!TextUtils.isEmpty(pwdTxt) && pwdTxt.length() > 0){
            mEdit.setSelection(pwdTxt.length());
        }

        // The flag is updated only after the display change, so it matches what the field now
        // shows.
        if(type == 1){
            isSeePwdBtn = !isSee;
        }else if(type == 2){
            isAgainSeeBtn = !isSee;
        }
    }

    /**
     * @desc 检查密码格式
     */
    private void checkPassword() {
        // Both values are trimmed, so leading and trailing spaces never reach the presenter.
        mOldPwd = getBinding().mInCludeResetPwdLayout.mNewPwdEt.getText().toString().trim();
        mNewPwd = getBinding().mInCludeResetPwdLayout.mConfirmPwdEt.getText().toString().trim();
        // The keyboard is hidden before any toast appears, so a validation message is not covered.
        KeyboardUtils.hideSoftInput(getBinding().mInCludeResetPwdLayout.mConfirmPwdEt);
        // Checks stop at the first failure, in this order: old password empty, new password empty,
        // new password format, old and new equal.
        if (TextUtils.isEmpty(mOldPwd)) {
            ToastUtils.show("请输入原登录密码");
            return;
        }

        if (TextUtils.isEmpty(mNewPwd)) {
            ToastUtils.show("请输入新的登录密码");
            return;
        }

        // Only the new password is format-checked; the old one only has to be non-empty.
        if (!StringUtils2.isValidPassword(mNewPwd)) {
            ToastUtils.show(getString(R.string.passwrod_limit_str));
            return;
        }

        // Compared after trimming. For example, "Abc12345 " and "Abc12345" count as the same, so
        // the change is rejected.
        if(mOldPwd.equals(mNewPwd)){
          ToastUtils.show("新密码不能与原密码相同，请重新输入");
            return;
        }

        // If no presenter is attached, the tap does nothing after the checks pass.
        if(getMPresenter() != null){
            getMPresenter().updateOriginalLoginPwd(mOldPwd,mNewPwd);
        }
    }

    @Override
    public void showProgressDialog(String loadTxt) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void resetLoginPwdState(boolean isSuccess, String errorMsg) {
        if(isSuccess){
            ToastUtils.show("重置密码成功");
            MainActivity.startMainTab(act,0,0);
            OneKeyLoginHelper.resetAuthTheme(act);
        }else{
            ToastUtils.show(errorMsg);
        }
    }
}
