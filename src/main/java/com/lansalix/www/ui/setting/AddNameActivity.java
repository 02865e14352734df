/*
 * Lets the user type a nickname and posts it to the "user" service. setListener checks the trimmed
 * text locally and disables the save button before addNickname sends the request through
 * HttpRequestTask. The Handler receives the result with msg.what set to the request code and
 * msg.arg1 holding the status. On success the screen returns RESULT_OK and closes. On any failure
 * it shows a message dialog and re-enables the button so the user can retry.
 */
package com.lansalix.www.ui.setting;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.util.DialogUtil;
import app.util.HttpRequestTask;
import app.util.HttpUtil;
import util.NetworkUtils;

/**
 * Adds a nickname to the account (opened from NameActivity's add button). The name follows the
 * same rules as UpNameActivity; a saved name returns RESULT_OK so the list reloads.
 */
public class AddNameActivity extends BaseActivity {
    private EditText nameEdit;
    private TextView addView;
    private AppHeaderLayoutView headerLayout;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_addname);
        headerLayout = (AppHeaderLayoutView) findViewById(R.id.mHeaderLayout);
        headerLayout.setCenterTitle("添加昵称");
        nameEdit = (EditText) findViewById(R.id.et_add);
        addView = (TextView) findViewById(R.id.tv_name_add);
        addView.setText("保存");
    }

    @Override
    protected void setListener() {
        headerLayout.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString().trim();
                if (CommonUtils.isEmptyOrNull(name)) {
                    DialogUtil.showConfirmDialog(AddNameActivity.this, "昵称不能为空");
                    return;
                }
                // The length comes from CommonUtils.getStringWidth, not String.length, and must
                // lie in 6..15; names of digits only are rejected as well.
                if (CommonUtils.getStringWidth(name) > 15 || CommonUtils.getStringWidth(name) < 6 || CommonUtils.isDigitsOnly(name)) {
                    DialogUtil.showConfirmDialog(AddNameActivity.this, "昵称需为6-15位字母/数字组合或2-5个中文字符，不能为纯数字，请重新输入");
                    return;
                }
                // The button stays disabled while a request is in flight, so repeated taps cannot
                // send the same name twice; every failure path turns it back on.
                addView.setEnabled(false);
                addNickname(name);
            }
        });
    }

    @Override
    protected void fillData() {
    }

    /** POST {userId}/@nickname {nickname} on the "user" service. */
    private void addNickname(String nickname) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showToast(this, getString(R.string.no_network));
            // Re-enabled here because no request is started.
            addView.setEnabled(true);
            return;
        }
        // The user id is read from BaseApplication.userId when the request is built.
        UrlHelper urlHelper = new UrlHelper(app, "user", BaseApplication.userId + "/@nickname", "POST");
        JSONObject body = new JSONObject();
        try {
            body.put("nickname", nickname);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The task reports back to this Handler under code 1000, which handleMessage checks to
        // tell this request's result apart.
        new HttpRequestTask(1000, this, new android.os.Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Success needs both the matching request code and a status that
                // HttpUtil.isSuccessCode accepts.
                if (msg.what == 1000 && HttpUtil.isSuccessCode(msg.arg1)) {
                    CommonUtils.showToast(AddNameActivity.this, "添加成功");
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                // The message is chosen in this order. A non-empty "message" field in the response
                // body wins. With no body, codes 10006 and 10000 map to the timeout and
                // network-check texts. Anything else, including a body that is not JSON or lacks
                // the field, keeps this generic text.
                String message = "添加失败";
                if (msg.obj != null) {
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        if (!json.isNull("message") && !CommonUtils.isEmptyOrNull(json.getString("message"))) {
                            message = json.getString("message");
                        }
                    } catch (JSONException ignored) {
                    }
                } else if (msg.what == 10006) {
                    message = getString(R.string.connection_timeout);
                } else if (msg.what == 10000) {
                    message = getString(R.string.netcheck_failure);
                }
                DialogUtil.showConfirmDialog(AddNameActivity.this, message);
                addView.setEnabled(true);
            }
        }).execute(urlHelper, body.toString());
    }
}
