/*
 * Runs the security settings screen: login password, payment password, receiving account and
 * account closing. Each onResume fetches the account details with a GET request tagged
 * requestTagOne. On success the JSON becomes a User, and showUserInfo derives hasPayPwd,
 * maskedMobile and the account row text from it. The click handlers branch on whether maskedMobile
 * is empty. With a mobile number they send a parameter bean to the retrieve-password screen, and
 * without one they use other flows. onDestroy cancels the tagged requests and dismisses any open
 * dialog.
 */
package com.lansalix.www.ui.account;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialog3.MessageDialog;
import app.net.ErrorCloseCallback;
import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util.HttpUtil;
import util.SpUtils;
import app.util2.StringUtils2;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.online.module.bean.User;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.ui.activity.BUserBankCardListActivity;
import com.online.module.mvp.ui.activity.BUserOffAccountActivity;
import com.online.module.mvp.ui.activity.BUserResetLoginPwdActivity;
import com.online.module.mvp.ui.activity.BUserRetrievePasswordActivity;
import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.myview.TabItemView;
import com.lansalix.ylxcommonlib.base.BaseApplication;

/**
 * 设置中的安全
 */
public class SettingSecurityActivity extends BaseActivity implements View.OnClickListener {

    private SettingSecurityActivity activity;
    ImageView backImage;
    TextView titleText;
    TabItemView loginPwdLayout;
    TabItemView payPwdLayout;
    TabItemView accountLayout;
    TabItemView offAccountLayout;
    MyToolbar toolbar;
    private MessageDialog dialog;
    /**
     * Empty until a successful load fills it from User.getMobile. The login and payment password
     * branches depend on it.
     */
    private String maskedMobile;
    /**
     * The most recently parsed account response, which stays null until the first successful load.
     */
    private User user;
    private boolean loading = false;
    private boolean hasPayPwd = false;//是否设置支付密码，默认false

    public final int statusOk = 200;
    public final int statusServerError = 500;
    public final int statusPaymentRequired = 402;
    public final int statusVersionUnsupported = 505;
    public final int statusMultipleChoices = 300;
    public final int statusMovedPermanently = 301;

    /**
     * Request tags, so onDestroy can cancel by tag whatever is still in flight.
     */
    private final String requestTagOne = "SETTING_SECURITY_OKGO_ONE";
    private final String requestTagTwo = "SETTING_SECURITY_OKGO_TWO";

    private void loadUserInfo() {
        // UrlHelper builds both the request URL and its headers from these arguments, and both go
        // to the OkGo GET.
        UrlHelper urlHelper = new UrlHelper(app, "user", "@accountSeting", "GET");
        GetRequest getRequest = (GetRequest) OkGo.get(urlHelper.getHttpUrl()).headers(urlHelper.getHttpHeaderMap());
        getRequest.tag(requestTagOne).execute(new ErrorCloseCallback() {
            @Override
            public void onSuccess(Response response) {
                // Processing stops unless the response exists, is HTTP-successful and passes
                // HttpUtil.isSuccessCode. In that case the screen keeps whatever it showed before.
                if (response == null || !response.isSuccessful() || !HttpUtil.isSuccessCode(response.code())) {
                    return;
                }
                String responseBody = (String) response.body();
                // An empty body skips parsing, so user and the rows keep their previous values.
                if (!TextUtils.isEmpty(responseBody)) {
                    user = GsonUtil.gson.fromJson(responseBody, new TypeToken<User>() {
                    }.getType());//返回值
                    showUserInfo();
                }
            }
        });
    }

    /**
     * Always sets alreadyUpdatePayPwd and passes the mobile number. fromType is 5 when a number is
     * known and 4 when it is empty.
     */
    private void jumpUpdatePayPwd() {
        BUserLoginParamBean bean = new BUserLoginParamBean();
        bean.setAlreadyUpdatePayPwd(true);
        bean.setMobilePhone(maskedMobile);
        if (!TextUtils.isEmpty(maskedMobile)) {
            bean.setFromType(5);
        } else {
            bean.setFromType(4);
        }
        BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(activity, bean);
    }

    //支付密码及收款账户显示
    protected void showUserInfo() {
        // With no parsed user yet, nothing on the screen changes.
        if (user != null) {
            hasPayPwd = StringUtils2.isTrue(user.getExistPayPassword());
            maskedMobile = StringUtils2.getSafeString(user.getMobile());
            // The payment-password row's second title changes to 修改 only when the flag is true.
            if (hasPayPwd) {
                payPwdLayout.setSecondTitleTxt("修改");
            }
            // The account row text is built as name, a space, the bank name, then the card number
            // in parentheses, skipping empty parts. For example, name A, bank B and card 1234 give
            // "A B(1234)". Without the name it is "B(1234)". With all three empty the row is left
            // unchanged.
            StringBuffer bankInfoStringBuffer = new StringBuffer();
            if (!CommonUtils.isEmptyOrNull(user.getGatheringName())) {
                bankInfoStringBuffer.append(user.getGatheringName()).append(" ");
            }
            if (!CommonUtils.isEmptyOrNull(user.getBankName())) {
                bankInfoStringBuffer.append(user.getBankName());
            }
            if (!CommonUtils.isEmptyOrNull(user.getBankCard())) {
                bankInfoStringBuffer.append("(").append(user.getBankCard()).append(")");
            }
            if (!CommonUtils.isEmptyOrNull(bankInfoStringBuffer.toString())) {
                accountLayout.setSecondTitleTxt(bankInfoStringBuffer.toString());
            }
        }
    }

    //设置支付密码弹窗
    protected void showPayPwdDialog() {
        // With a mobile number it goes straight to the update screen. Without one it first saves
        // false under "sp_user_set_pay_pwd_key" and shows a prompt, whose OK button then jumps
        // with fromType 4.
        if (!TextUtils.isEmpty(maskedMobile)) {
            jumpUpdatePayPwd();
        } else {//无手机号，弹窗提示
            SpUtils.put(activity, "sp_user_set_pay_pwd_key", false);
            String content = getString(R.string.buser_set_paypwd_to_rz_txt);
            dialog = new MessageDialog.Builder(activity, 6)
                    .setContent(content)
                    .setOkText("确定")
                    .setTitle("提示")
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            jumpUpdatePayPwd();
                            // The click parameter hides the field of the same name, so the outer
                            // reference is used to dismiss the stored dialog.
                            SettingSecurityActivity.this.dialog.dismiss();
                        }
                    })
                    .create();
            dialog.show();
        }
    }

    @Override
    protected void initView() {
        activity = this;
        setContentView(R.layout.activity_setting_security);
        backImage = (ImageView) findViewById(R.id.iv_back_set);
        titleText = findViewById(R.id.m_header_title_txt);
        loginPwdLayout = findViewById(R.id.m_login_pwd_layout);
        payPwdLayout = findViewById(R.id.m_pay_pwd_layout);
        accountLayout = findViewById(R.id.m_account_layout);
        offAccountLayout = findViewById(R.id.m_off_account_layout);
        toolbar = findViewById(R.id.mHeadLayout);
        if (BaseApplication.isFirstLaunch) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.market_app_theme_color));
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.flag_color_282828));
        }
        backImage.setOnClickListener(this);
        titleText.setOnClickListener(this);
        loginPwdLayout.setOnClickListener(this);
        payPwdLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        offAccountLayout.setOnClickListener(this);
        titleText.setText(getString(R.string.setting_security_txt));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back_set) {
            finish();
        } else if (view.getId() == R.id.m_login_pwd_layout) {//修改登录密码
            // With a mobile number the login password is set through the retrieve-password screen
            // using fromType 7. Otherwise the reset-login-password screen opens.
            if (!TextUtils.isEmpty(maskedMobile)) {
                BUserLoginParamBean bean = new BUserLoginParamBean();
                bean.setAlreadyUpdatePayPwd(true);
                bean.setMobilePhone(maskedMobile);
                bean.setFromType(7);//设置登录密码
                BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(activity, bean);
            } else {
                jumpActivity(activity, BUserResetLoginPwdActivity.class);
            }
        } else if (view.getId() == R.id.m_pay_pwd_layout) {
            showPayPwdDialog();
        } else if (view.getId() == R.id.m_account_layout) {
            BUserBankCardListActivity.jumpActivity(this, 0, false);
        } else if (view.getId() == R.id.m_off_account_layout) {
            jumpActivity(activity, BUserOffAccountActivity.class);
        }
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling both tags keeps a late callback from setting user or touching the rows after
        // the activity is gone.
        OkGo.getInstance().cancelTag(requestTagOne);
        OkGo.getInstance().cancelTag(requestTagTwo);
        // Dismissing the dialog before destruction keeps its window from outliving the activity,
        // and clearing the field drops the reference.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns, so changes made on the password or bank screens
        // show up here.
        loadUserInfo();  //刷新用户数据
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
