/*
 * Sends a verification email to an address the user enters, then asks the server whether that
 * address has been verified. The validate button runs sendValidateEmail, which calls
 * RegisterClient off the main thread, keeps the reply in emailResponse and posts its net code as
 * arg1 to handler. On 200 the hint layout appears and a five-minute countdown keeps the button
 * disabled. The OK button runs checkEmailValidation, which finishes the page once the server
 * reports the email verified and otherwise forwards failure codes to the same handler. The last
 * address sent is kept in the "user_info" preferences as "vemail".
 */
package com.lansalix.www.ui.setting;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.bean.Vphone;
import com.lansalix.www.engine.JparseUser;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import java.util.regex.Pattern;

import app.net.RegisterClient;
import app.util.CommonUtils;
import app.util.DialogUtil;
import app.util.HttpRequestTask;
import app.util.Logger;
import app.util2.HttpUtils;
import onekeylogin.OneKeyLoginHelper;

public class ValidateEmailActivity extends BaseActivity {
    protected String tag = "ValidateEmailActivity";
    protected boolean busy = false;
    private ValidateEmailActivity activity;
    private String email;
    private String userId;
    private EditText emailEdit;
    private TextView hintView;
    private TextView validateButton;
    private TextView okButton;
    private View validateLayout;
    private TextView hintValidate;//验证邮箱文字
    /**
     * Written on a background thread in sendValidateEmail, then read on the main thread by
     * onPostExecute and by the codeServerBusy case.
     */
    private Vphone emailResponse;
    private MyApp app;
    private SharedPreferences prefs;
    private CountDownTimer countDownTimer;

    /**
     * These constants are matched against msg.arg1, not msg.what, in handler.
     */
    public final int codeOk = 200;
    public final int codeServerBusy = 500;
    public final int codeNetworkError = 402;
    public final int codeServiceBusy = 505;
    public final int codeBadRequest = 400;

    @Override
    public void initView() {
        activity = this;
        setContentView(R.layout.activity_validate_email);
        app = (MyApp) getApplication();
        prefs = getSharedPreferences("user_info", MODE_PRIVATE);
        userId = prefs.getString("userId", "");
        email = getIntent().getStringExtra("email");
        emailEdit = (EditText) findViewById(R.id.edit_email);
        hintView = (TextView) findViewById(R.id.tv_hint);
        validateButton = (TextView) findViewById(R.id.button_validate);
        okButton = (TextView) findViewById(R.id.button_ok);
        validateLayout = findViewById(R.id.ll_validate);
        hintValidate = (TextView) findViewById(R.id.tv_hint_validate);
        // Defaults to true, so the hint is shown only when the caller passes false explicitly.
        boolean isEmailAuth = getIntent().getBooleanExtra("isEmailAuth", true);
        if (!isEmailAuth) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
        }
        // An address from the intent takes priority; otherwise the last address saved under
        // "vemail" is restored, or the box is left empty.
        if (!CommonUtils.isEmptyOrNull(email)) {
            emailEdit.setText(email);
        } else {
            String lastMail = prefs.getString("vemail", "");
            emailEdit.setText(lastMail);
        }
    }

    @Override
    public void setListener() {
        validateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Logger.debug(tag, "vemail");
                email = emailEdit.getText().toString().trim();
                // 如果邮箱为空，则提示。
                if (TextUtils.isEmpty(email)) {
                    DialogUtil.showConfirmDialog(ValidateEmailActivity.this, "请填写邮箱");
                    return;
                }
                // 如果邮箱格式不正确，则提示
                if (!isEmailValid(email)) {
                    DialogUtil.showConfirmDialog(ValidateEmailActivity.this, "邮箱地址格式有误");
                    return;
                }
                sendValidateEmail();
                // Saves the address with commit, which writes synchronously, after the request has
                // started.
                prefs.edit().putString("vemail", email).commit();

            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkEmailValidation();
            }
        });
    }

    @Override
    public void fillData() {
    }

    private void sendValidateEmail() {
        // Stays disabled until handler decides: it is re-enabled for every code except 200, where
        // the countdown keeps it off.
        validateButton.setEnabled(false);
        Logger.debug(tag, "email:" + email);
        // The message is obtained from handler up front, so it targets that handler when sent from
        // onPostExecute.
        final Message message = handler.obtainMessage();
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... args) {
                RegisterClient mRegisterClient = new RegisterClient(app);
                emailResponse = mRegisterClient.validateEmail(email);
                return null;
            }

            protected void onPostExecute(Void result) {
                message.arg1 = emailResponse.getNetCode();
                handler.sendMessage(message);
                super.onPostExecute(result);
            }
        }.execute();
    }

    private boolean isEmailValid(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}" + "\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))"
                + "([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        return Pattern.compile(regex).matcher(email).matches();
    }

    private void startCountdown() {
        // Runs 300000 ms in total with a tick every 1000 ms; onTick shows whole seconds left, so
        // 299400 ms gives 299.
        countDownTimer = new CountDownTimer(300000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                hintValidate.setText("验证邮件已发送到邮箱 请查收并按提示验证 " + time + "秒后没收到请重新发送");
                // Disabling the button again on each tick keeps it off for the full five minutes.
                validateButton.setEnabled(false);
            }

            @Override
            public void onFinish() {
                hintValidate.setText("验证邮件已发送到邮箱 请查收并按提示验证 0秒后没收到请重新发送");
                validateButton.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks and the final onFinish from updating views
        // after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //检查通知邮件
    public void checkEmailValidation() {
        String url = BaseApplication.userId + "/@validation";
        UrlHelper urlHelper = new UrlHelper(app, "user", url, "GET");
        // 1002 is the request id passed here and is matched by case 1002 below; arg1 holds the
        // status and obj the body.
        new HttpRequestTask(1002, this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                switch (what) {
                    case 1002:
                        int code = msg.arg1;
                        if (code == 200) {
                            String data = (String) msg.obj;
                            try {
                                Logger.debug(tag, "data:" + data);
                                com.lansalix.www.bean.Contact vphone = JparseUser.parseContact(data);
                                // A "vemail" value of "1" counts as verified: the saved address is
                                // cleared and the page closes. Any other value shows a dialog
                                // asking the user to verify again.
                                if (vphone.getVemail().equals("1")) {
                                    prefs.edit().putString("vemail", "").commit();
                                    finish();
                                } else {
                                    DialogUtil.showConfirmDialog(ValidateEmailActivity.this, "您认证邮箱未成功，请按照提示信息进行认证");
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or reading the result ends here with
                                // a retry toast.
                                CommonUtils.showToast(app, "数据有误，请稍后重试");
                            }
                        } else {
                            // Auth failures reset login and close the page. Other statuses go to
                            // handler as arg1, where for example 505 shows a busy toast and
                            // unlisted codes just re-enable the validate button.
                            if (HttpUtils.isAuthError(code)) {
                                OneKeyLoginHelper.resetAuthTheme(activity);
                                finish();
                            } else {
                                handler.sendMessage(handler.obtainMessage(0, msg.arg1, 0));
                            }
                        }
                        break;
                    // These cases show a toast (the netcheck_failure string, the
                    // connection_timeout string or msg.obj) without touching either button.
                    case 10000:
                        CommonUtils.showToast(app, getString(R.string.netcheck_failure));
                        break;
                    case 10006:
                        CommonUtils.showToast(app, getString(R.string.connection_timeout));
                        break;
                    case 19999:
                        CommonUtils.showToast(app, (String) msg.obj);
                        break;
                }
            }
        }).execute(urlHelper);
    }

    /**
     * Runs on the main thread and switches on arg1, so messages from sendValidateEmail and
     * checkEmailValidation share these branches.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int codeEmail = msg.arg1;
            Logger.debug(tag, "EMAIL:" + codeEmail);
            switch (codeEmail) {
                case codeOk:
                    validateLayout.setVisibility(View.VISIBLE);
                    startCountdown();
                    break;
                case codeNetworkError:
                    validateButton.setEnabled(true);
                    CommonUtils.showToast(ValidateEmailActivity.this, "网络不可用，请重新检查");
                    break;
                case codeServerBusy:
                    validateButton.setEnabled(true);
                    // The text comes from the last sendValidateEmail reply stored in
                    // emailResponse.
                    String strResponse = emailResponse.getStrResponse();
                    DialogUtil.showConfirmDialog(ValidateEmailActivity.this, strResponse);
                    break;
                case codeServiceBusy:
                    validateButton.setEnabled(true);
                    CommonUtils.showToast(ValidateEmailActivity.this, "服务器繁忙，请稍后再试");
                    break;
                default:
                    validateButton.setEnabled(true);
                    break;
            }
        }
    };
}
