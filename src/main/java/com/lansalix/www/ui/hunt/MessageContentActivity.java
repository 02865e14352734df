/*
 * Displays one message, fetched by the id passed in the launching intent's "msg_id" extra.
 * initView reads that id and binds the views, and fillData sends a GET for "message/<id>" through
 * HttpRequestTask with request code 1002. The Handler callback then shows either the scroll view
 * with the title and content, or the empty layout. The loading dialog is an inherited field shared
 * by fillData, the callback and onDestroy. The callback uses views bound in initView, so initView
 * must run before fillData.
 */
package com.lansalix.www.ui.hunt;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lansalix.www.R;
import com.lansalix.www.bean.MessageBean;
import com.lansalix.www.bean.Response;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.util.HttpRequestTask;
import app.util.DialogUtil;
import app.util.GsonUtil;
import app.util.HttpUtil;
import app.util.CommonUtils;
import app.util2.HttpUtils;

import onekeylogin.OneKeyLoginHelper;

public class MessageContentActivity extends BaseActivity {

    private TextView backButton;
    private TextView titleView;
    private TextView contentView;
    private TextView emptyTextView;
    private String messageId;
    private Response<MessageBean> response;
    private LinearLayout emptyLayout;
    private ScrollView scrollView;

    @Override
    protected void initView() {
        // This id becomes the last segment of the request path built in fillData.
        messageId = getIntent().getStringExtra("msg_id");
        setContentView(R.layout.activity_message_content);
        backButton = findViewById(R.id.tv_back);
        titleView = findViewById(R.id.tv_title);
        scrollView = findViewById(R.id.mScrollView);
        emptyTextView = findViewById(R.id.mTextView);
        emptyLayout = findViewById(R.id.mNoRedPacket);
        // The empty-state text is set only once here; showEmptyState only toggles visibility.
        emptyTextView.setText("暂无消息数据");
        contentView = findViewById(R.id.message_content);
    }

    @Override
    protected void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload only when the user is logged in, otherwise close the page
        if (!BaseApplication.isLogin) {
            finish();
            return;
        }
        fillData();
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still open if the activity is destroyed before the response
        // arrives.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void fillData() {
        // For an id of "42" the path is "message/42", sent to the "bms" service with method GET.
        String user_api_url = "message/" + messageId;
        UrlHelper aCache = new UrlHelper(app, "bms", user_api_url, "GET");
        // The dialog is kept in the shared field so the response callback and onDestroy can both
        // dismiss it.
        loadingDialog = DialogUtil.showProgressDialog(this, "正在拼命加载中...");
        // The code 1002 tags this request, and the handler below rejects any message whose what
        // differs.
        new HttpRequestTask(1002, app, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The dialog is dismissed first, so every branch below leaves it closed.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (msg.what != 1002) {
                    showEmptyState();
                    return;
                }
                // msg.arg1 holds the status code checked here, and msg.obj holds the response body
                // as a string.
                if (HttpUtil.isSuccessCode(msg.arg1)) {
                    String httpString = (String) msg.obj;
                    if (!CommonUtils.isEmptyOrNull(httpString)) {
                        response = GsonUtil.gson.fromJson(httpString, new TypeToken<Response<MessageBean>>() {
                        }.getType());
                        // Only the result code "0" counts as success; a null parse or any other
                        // code shows the empty state.
                        if (response == null || !response.getResultCode().equals("0")) {
                            showEmptyState();
                            return;
                        } else {
                            if ("0".equals(response.getResultCode())) {
                                MessageBean messageBean = response.getData();
                                if (messageBean != null) {
                                    // Both views are switched, because an earlier failed load may
                                    // have left the empty layout showing.
                                    scrollView.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                    titleView.setText(messageBean.getTitle());
                                    contentView.setText(messageBean.getContent());
                                } else {
                                    showEmptyState();
                                }
                            } else {
                                showEmptyState();
                            }
                        }
                    } else {
                        showEmptyState();
                    }
                } else if (HttpUtils.isAuthError(msg.arg1)) {
                    OneKeyLoginHelper.resetAuthTheme(MessageContentActivity.this);
                    finish();
                } else {
                    showEmptyState();
                }
            }
        }).execute(aCache);
    }

    /**
     * Hides the content and shows the empty layout, leaving the title and content text as they
     * were.
     */
    private void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }
}
