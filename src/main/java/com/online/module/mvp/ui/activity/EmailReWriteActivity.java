/*
 * Reply screen for an email. The email being answered arrives as a sticky EventBus event, and its
 * sender and subject fill the header. The title-bar send button checks the subject and editor
 * text, then passes an EmailSendMsgsBean to the presenter. The presenter reports back through
 * sendMsgFail or sendMsgsSuccess. The send button is disabled on click and re-enabled on every
 * failure path, so it also blocks duplicate sends while a request is pending.
 */
package com.online.module.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import app.util2.ScreenUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.EmailDetailBean;
import com.online.module.bean.EmailSendMsgsBean;
import com.online.module.mvp.contract.WriteOrReplyEmailContract;
import com.online.module.mvp.presenter.WriteOrReplyEmailPresenter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityEmailRewriteBinding;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import manager.ActivityStack;

public class EmailReWriteActivity extends BaseBindingMVPCompatActivity<ActivityEmailRewriteBinding, WriteOrReplyEmailContract.WriteOrReplyEmailPresenter, WriteOrReplyEmailContract.WriteOrReplyEmailModel> implements WriteOrReplyEmailContract.WriteOrReplyEmailView, View.OnClickListener {

    /**
     * Stays null until an event with from-code 10002 arrives. initSendData and postWriteResult
     * both check for null, so a missing detail leaves the header unfilled and makes sending show
     * an error toast.
     */
    private EmailDetailBean mDetailBean = null;

    /**
     * With sticky = true, EventBus delivers the last posted sticky AppMessageEvent as soon as this
     * object registers, so a detail posted before the screen opened still reaches it.
     */
    @Subscribe(sticky = true)
    public void getEmailDetailMsg(AppMessageEvent msg) {
        //只接收邮件详情的消息
        if (10002 == msg.getFromCode()) {
            mDetailBean = msg.getEmailDetailBean();
        }
    }

    /**
     * If no detail has been received by the time initView calls this, nothing is filled and the
     * fields keep their layout defaults.
     */
    private void initSendData() {
        if (mDetailBean == null) {
            return;
        }
        String subject = StringUtils2.nullToEmpty(mDetailBean.getSubject());
        // A null or empty sender name falls back to a fixed platform label after the recipient
        // prefix.
        String from = "收件人：" + (!StringUtils2.isEmpty(mDetailBean.getMsgFrom()) ? mDetailBean.getMsgFrom() : "示例平台");
        getBinding().mSendPersonTv.setText(from);
        // postWriteResult reads the subject back from this same field, so whatever it holds at
        // send time is what gets sent.
        getBinding().txEmailHead.setText("回复：" + subject);
    }

    @Override
    protected ActivityEmailRewriteBinding initBinding(LayoutInflater inflater) {
        return ActivityEmailRewriteBinding.inflate(inflater);
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return WriteOrReplyEmailPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().mIncludeHeaderLayout.headLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        getBinding().mIncludeHeaderLayout.tvTitle.setText("回复");
        getBinding().mIncludeHeaderLayout.tvBack.setOnClickListener(this);
        getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setVisibility(View.VISIBLE);
        // The title bar's custom-service button is reused as the send button; onClick tells it
        // apart from back by view id.
        getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setText("发送");
        getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setEnabled(true);
        getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setOnClickListener(this);

        initSendData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
            return;
        }
        if (v.getId() == R.id.m_custom_service_btn) {
            if (getBinding().mIncludeHeaderLayout.mCustomServiceBtn.isEnabled()) {
                getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setEnabled(false);
                //发送邮件
                postWriteResult();
            }
        }
    }

    /**
     * 发送邮件结果上传
     */
    private void postWriteResult() {
        // Checks run in the order subject, content, detail, and each failure re-enables send so
        // the user can retry.
        String subjectStr = getBinding().txEmailHead.getText().toString().trim();
        if (StringUtils2.isEmpty(subjectStr)) {
            getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setEnabled(true);
            ToastUtils.show("请输入信的标题");
            return;
        }
        String contentStr = getBinding().mRichEditor.getText().toString();
        if (StringUtils2.isEmpty(contentStr)) {
            getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setEnabled(true);
            ToastUtils.show("请输入信的内容");
            return;
        }
        if (mDetailBean == null) {
            getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setEnabled(true);
            ToastUtils.show("数据有误，请稍后重试");
            return;
        }

        // Turns the plain editor text into an HTML string, escaping markup characters and wrapping
        // it in paragraph tags; this HTML is what goes into the content field.
        String contentHtml = Html.toHtml(new SpannableString(contentStr));

        //确定发送
        EmailSendMsgsBean bean = new EmailSendMsgsBean();
        bean.setFromId(BaseApplication.userId);
        // The reply is addressed to the original sender's id and linked to the original message
        // through parentId; null ids become empty strings.
        bean.setToId(StringUtils2.nullToEmpty(mDetailBean.getFromId()));
        bean.setSubject(subjectStr);
        bean.setAppId("3");
        bean.setContent(contentHtml);
        bean.setSendAndSave("on");
        bean.setParentId(StringUtils2.nullToEmpty(mDetailBean.getId()));
        if (getMPresenter() != null) {
            getMPresenter().sendMsgs(bean);
        }
    }

    @Override
    public void showProgressDialog(String msg) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void hideKeybord() {
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void sendMsgFail(String msg) {
        getBinding().mIncludeHeaderLayout.mCustomServiceBtn.setEnabled(true);
        ToastUtils.show(msg);

    }

    @Override
    public void sendMsgsSuccess() {
        //邮件回复反馈
        ToastUtils.show("已发送成功");
        // If no EmailActivity is on the stack, a sticky event with code 10004 is posted before
        // opening it, so the list receives it once it subscribes. Otherwise a plain event with
        // code 10003 reaches the live list and EmailDetailActivity is closed. This screen finishes
        // in both cases.
        if (ActivityStack.getInstance().findActivity(EmailActivity.class) == null) {
            //邮件列表页不在栈中：先发粘性事件，再打开列表页
            EventBus.getDefault().postSticky(new AppMessageEvent(10004));
            this.openStartActivity(EmailActivity.class);
        } else {
            //邮件发送成功推送即可
            EventBus.getDefault().post(new AppMessageEvent(10003));
            ActivityStack.getInstance().finishActivity(EmailDetailActivity.class);
        }
        finish();
    }
}
