/*
 * Edits one of the user's nicknames. The caller passes the nickname's id, its current text, the
 * total count and a default flag as intent extras. initView fills the edit box, and setListener
 * wires three actions: make the typed name the default (PATCH to the account's "@nickname" path),
 * delete this nickname (DELETE with the id as a query), or save a changed name (POST to
 * "updateUserVirtual"). Each request runs off the main thread and reports back on it. Success
 * paths end in the shared handler, which closes the page with RESULT_OK, and nameChanged, kept by
 * the text watcher, decides whether saving sends anything.
 */
package com.lansalix.www.ui.setting;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.AddNameResponse;
import com.lansalix.www.bean.Name;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.dialog3.DialogManager;
import app.net.UserNameClient;
import app.util.CommonUtils;
import app.util.DialogUtil;
import app.util.HttpRequestTask;
import app.util.HttpUtil;
import app.util.Logger;
import util.NetworkUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import onekeylogin.OneKeyLoginHelper;

public class UpNameActivity extends BaseActivity {
    private UpNameActivity activity;
    private String userId;
    private String oldName;
    private String isDefault;
    private TextView defaultView;
    private TextView deleteView;
    private TextView okView;
    private EditText nameEdit;
    /**
     * Set by the text watcher after every edit and read by the save button; true when the box text
     * differs from the original "name" extra.
     */
    protected boolean nameChanged;
    private String defaultFlag;
    /**
     * Number of nicknames reported by the caller; it is 0 when the extra is absent, and deletion
     * is refused when it is 1.
     */
    private int size;
    private MyApp app;
    /**
     * Values matched against msg.what in handler: codeOk and codeDone both close the page, and the
     * rest show a toast or dialog or restart login.
     */
    public final int codeOk = 200;
    public final int codeDone = 201;
    public final int codeServerBusy = 500;
    public final int codeUnauthorized = 401;
    public final int codeServerError = 505;
    public final int codeTimeout = 506;
    public final int codeContested = 400;
    public final int codeLocalError = 402;

    @Override
    protected void initView() {
        activity = UpNameActivity.this;
        // Id of the nickname being edited, sent with all three requests.
        userId = getIntent().getStringExtra("id");
        oldName = getIntent().getStringExtra("name");
        size = getIntent().getIntExtra("size", 0);
        isDefault = getIntent().getStringExtra("isDefault");
        defaultFlag = getIntent().getStringExtra("mDefault");
        setContentView(R.layout.activity_upname);
        app = (MyApp) getApplication();
        nameEdit = (EditText) findViewById(R.id.et_name);
        // Puts the cursor after the old text, so for "tommy88" the selection index is 7 and typing
        // appends.
        if (!CommonUtils.isEmptyOrNull(oldName)) {
            nameEdit.setText(oldName);
            nameEdit.setSelection(oldName.length());
        } else {
            nameEdit.setText("");
            nameEdit.setSelection(0);
        }
        defaultView = (TextView) findViewById(R.id.tv_default);
        deleteView = (TextView) findViewById(R.id.tv_delete);
        okView = (TextView) findViewById(R.id.tv_ok);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        DialogManager.getInstance().dismiss();
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        defaultView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString().trim();
                if (CommonUtils.isEmptyOrNull(name)) {
                    DialogUtil.showConfirmDialog(UpNameActivity.this, "昵称不能为空");
                    return;
                }
                // Checks the trimmed text. A width outside 6..15 inclusive (for example 5 or 16),
                // or a digits-only name such as "12345678", is rejected before any request.
                if (CommonUtils.getStringWidth(name) > 15 || CommonUtils.getStringWidth(name) < 6 || CommonUtils.isDigitsOnly(name)) {
                    DialogUtil.showConfirmDialog(UpNameActivity.this, "昵称需为6-15位字母/数字组合或2-5个中文字符，不能为纯数字，请重新输入");
                    return;
                }
                Name nameInfo = new Name();
                nameInfo.setId(userId);
                // Marks the name as the default; oldName is sent along with the new nickname.
                nameInfo.setIs_default("1");
                nameInfo.setNickname(name);
                nameInfo.setOldName(oldName);
                updateNickname(nameInfo);
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The last remaining nickname cannot be removed, and this is checked before the
                // default test.
                if (size == 1) {
                    DialogUtil.showConfirmDialog(UpNameActivity.this, "唯一用户名，不能删除");
                    return;
                }
                // A default nickname is also protected; any other one needs confirmation in a
                // two-button dialog before deleteNickname runs.
                if (defaultFlag.equals("1")) {
                    DialogUtil.showConfirmDialog(UpNameActivity.this, "默认昵称不能删除");
                } else {
                    DialogUtil.showDialogWithNegative(UpNameActivity.this, "删除昵称？", "删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteNickname();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the default action, these checks use the untrimmed text, so leading or
                // trailing spaces count toward the width.
                if (CommonUtils.isEmptyOrNull(nameEdit.getText().toString())) {
                    DialogUtil.showConfirmDialog(UpNameActivity.this, "昵称不能为空");
                    return;
                }
                if (CommonUtils.getStringWidth(nameEdit.getText().toString()) > 15 || CommonUtils.getStringWidth(nameEdit.getText().toString()) < 6
                        || CommonUtils.isDigitsOnly(nameEdit.getText().toString())) {
                    DialogUtil.showConfirmDialog(UpNameActivity.this, "昵称需为6-15位字母/数字组合或2-5个中文字符，不能为纯数字，请重新输入");
                    return;
                }
                // Disables the button before the request so repeat taps do nothing; submitNickname
                // re-enables it on its failure paths. An unchanged name just leaves with
                // RESULT_CANCELED through onBackPressed.
                if (nameChanged) {
                    okView.setEnabled(false);
                    submitNickname(nameEdit.getText().toString());
                } else {
                    onBackPressed();
                }
            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the raw, untrimmed text, so adding a trailing space counts as a change.
                // A missing "name" extra makes any text count as a change.
                if (s.toString().equals(oldName)) {
                    nameChanged = false;
                } else {
                    nameChanged = true;
                }
            }
        });
    }

    @Override
    protected void fillData() {

    }

    /**
     * Created on the main thread, so result handling runs on the UI thread; the request methods
     * send codeOk or codeDone here on success.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int what = msg.what;
            switch (what) {
                case codeOk:
                case codeDone:
                    // Signals RESULT_OK to the caller before closing, while back navigation
                    // reports RESULT_CANCELED.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case codeLocalError:
                    CommonUtils.showToast(UpNameActivity.this, "本地网络连接异常");
                    break;
                case codeContested:
                    DialogUtil.showConfirmDialog(UpNameActivity.this, "该昵称参与竞价，不可修改");
                    break;
                case codeServerBusy:
                case codeServerError:
                    CommonUtils.showToast(UpNameActivity.this, "服务器繁忙，请稍后再试");
                    break;
                case codeTimeout:
                    CommonUtils.showToast(UpNameActivity.this, "网络访问超时");
                    break;
                case codeUnauthorized:
                    // A 401 hands off to the login helper instead of showing a message.
                    OneKeyLoginHelper.resetAuthTheme(UpNameActivity.this);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 删除昵称
     */
    private void deleteNickname() {
        // The account id from BaseApplication forms the path and the nickname id goes in the
        // query, so account "u1" and nickname "n7" give "u1/@nickname?id=n7".
        String url = BaseApplication.userId + "/@nickname?id=" + userId;
        UrlHelper urlHelper = new UrlHelper(app, "user", url, "DELETE");
        new AsyncTask<Object, Void, AddNameResponse>() {
            protected AddNameResponse doInBackground(Object... params) {
                UrlHelper urlHelper = (UrlHelper) params[0];
                return new UserNameClient(app).deleteName(urlHelper, userId);
            }

            @Override
            protected void onPostExecute(AddNameResponse response) {
                Message msg = new Message();
                msg.what = response.getCode();
                // Any code other than 200 shows the server's message and keeps the page open.
                if (response.getCode() != 200) {
                    String message = response.getMessage();
                    DialogUtil.showConfirmDialog(UpNameActivity.this, message);
                } else {
                    ToastUtils.show("昵称删除成功");
                    // If the deleted name equals the formatted BaseApplication.userToken, that
                    // field is set to null before the page closes.
                    if (StringUtils2.format(BaseApplication.userToken).equals(oldName)) {
                        BaseApplication.userToken = null;
                    }
                    handler.sendEmptyMessage(codeOk);
                }
                super.onPostExecute(response);
            }
        }.execute(urlHelper);
    }

    /**
     * 设置默认名称
     */
    private void updateNickname(final Name name) {
        String url = BaseApplication.userId + "/@nickname";
        UrlHelper urlHelper = new UrlHelper(app, "user", url, "PATCH");
        new AsyncTask<Object, Void, String>() {
            protected String doInBackground(Object... args) {
                UserNameClient mClient = new UserNameClient(app);
                UrlHelper helper = (UrlHelper) args[0];
                // Returns the raw response body, which onPostExecute parses on the main thread.
                return mClient.setDefaultName(name, helper);
            }

            protected void onPostExecute(String result) {
                try {
                    // A missing body, or one that is not JSON or lacks "code", shows a failure
                    // toast and the page stays open.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Success is judged by HttpUtil.isSuccessCode on the body's "code" field, and
                    // only success closes the page.
                    if (HttpUtil.isSuccessCode(code)) {
                        CommonUtils.showToast(app, "设置成功");
                        handler.sendEmptyMessage(codeOk);
                    } else {
                        CommonUtils.showToast(app, "设置失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showToast(app, "设置失败");
                }
                super.onPostExecute(result);
            }
        }.execute(urlHelper);
    }

    /**
     * 修改用户虚拟字段接口
     *
     * @param nickname 昵称
     */

    private void submitNickname(String nickname) {
        // Without a network the request is skipped and the button is re-enabled at once, so the
        // user can retry.
        if (NetworkUtils.isNetworkAvailable(UpNameActivity.this)) {
            UrlHelper urlHelper = new UrlHelper(app, "user", "updateUserVirtual", "POST");
            JSONObject jsonObject = new JSONObject();
            try {
                // Builds the request body as {"id": userId, "nickname": nickname}; a JSON error is
                // only logged.
                jsonObject.put("id", userId);
                jsonObject.put("nickname", nickname);
                Logger.debug("UpNameActivity", "updateUserVirtual params:" + jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 1000 is the request id passed here and is matched by case 1000 below; arg1 carries
            // the status and obj the response body.
            new HttpRequestTask(1000, this, new android.os.Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    int what = msg.what;
                    switch (what) {
                        case 1000:
                            // Success sends codeDone to the shared handler, which closes the page,
                            // so the button stays disabled.
                            if (HttpUtil.isSuccessCode(msg.arg1)) {
                                handler.sendEmptyMessage(codeDone);
                            } else {
                                String error = msg.obj.toString();
                                try {
                                    // A body that is empty or contains "html" or "Exception" is
                                    // not parsed and nothing is shown, but the button is still
                                    // re-enabled below.
                                    if (error != null && error.length() > 0 && !error.contains("html") && !error.contains("Exception")) {
                                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                                        if (!(jsonObject.isNull("message")) && !(CommonUtils.isEmptyOrNull(jsonObject.getString("message")))) {
                                            // Shows the prompt only while the activity is alive;
                                            // onDestroy also dismisses DialogManager.
                                            if (activity != null && !activity.isDestroyed()) {
                                                DialogManager.getInstance().showPrompt(activity, StringUtils2.format(jsonObject.getString("message")));
                                            } else {
                                                // the page is gone, leave the button as it is
                                                return;
                                            }
                                        } else {
                                            CommonUtils.showToast(app, "服务器返回数据有误");
                                        }
                                    }
                                } catch (Exception e) {
                                    CommonUtils.showToast(app, "服务器返回数据有误");
                                }
                                // Reached after every handled failure except the early return
                                // above.
                                okView.setEnabled(true);
                            }
                            break;
                        // Each of these cases shows a toast (the netcheck_failure string, the
                        // connection_timeout string or the text in msg.obj) and re-enables the
                        // button.
                        case 10000:
                            CommonUtils.showToast(app, getString(R.string.netcheck_failure));
                            okView.setEnabled(true);
                            break;
                        case 10006:
                            CommonUtils.showToast(app, getString(R.string.connection_timeout));
                            okView.setEnabled(true);
                            break;
                        case 19999:
                            CommonUtils.showToast(app, (String) msg.obj);
                            okView.setEnabled(true);
                            break;
                    }
                }
            }).execute(urlHelper, jsonObject.toString());
        } else {
            CommonUtils.showToast(UpNameActivity.this, getString(R.string.no_network));
            okView.setEnabled(true);
        }
    }
}
