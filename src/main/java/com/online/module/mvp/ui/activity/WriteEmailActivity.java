/*
 * Screen for writing and sending a message. Two radio groups set the subject, type code and
 * recipient id, which are kept in fields. The header send button disables itself and calls
 * postWriteResult, which builds an EmailSendMsgsBean from those fields and the editor text and
 * hands it to the presenter. The presenter answers through sendMsgFail, which re-enables the
 * button and shows the error, or through sendMsgsSuccess, which posts event code 10003 on the
 * default EventBus and closes the screen.
 */
package com.online.module.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.EmailSendMsgsBean;
import com.online.module.mvp.contract.WriteOrReplyEmailContract;
import com.online.module.mvp.presenter.WriteOrReplyEmailPresenter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityWriteEamilBinding;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import org.greenrobot.eventbus.EventBus;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util2.ScreenUtils;

public class WriteEmailActivity extends
        BaseBindingMVPCompatActivity<ActivityWriteEamilBinding, WriteOrReplyEmailContract.WriteOrReplyEmailPresenter, WriteOrReplyEmailContract.WriteOrReplyEmailModel>
        implements WriteOrReplyEmailContract.WriteOrReplyEmailView,View.OnClickListener {
    /**
     * Subject sent with the message; this default is the same value the rbt_feedback branch sets,
     * paired with msgFromType 0.
     */
    private String typeValue = "意见反馈";
    /**
     * Type code, sent as a string; the radio listener sets 0, 1 or 3, and no branch sets 2.
     */
    private int msgFromType = 0;
    /**
     * Recipient id; the default 301 matches the mSaleRB branch, and mBuyRB switches it to 6.
     */
    private int toId = 301;



 /**
  * Reads the current field values at send time, so with the defaults setToId gets "301" and
  * setMsgFromType gets "0". Empty content shows a toast and re-enables the send button, because
  * onClick disabled it before calling here; then it returns without sending.
  */
 private void postWriteResult() {
     EmailSendMsgsBean emailSendMsgsBean = new EmailSendMsgsBean();
     emailSendMsgsBean.setFromId(BaseApplication.userId);
     emailSendMsgsBean.setSubject(typeValue);
     emailSendMsgsBean.setToId(String.valueOf(toId));
     emailSendMsgsBean.setMsgFromType(String.valueOf(msgFromType));
     emailSendMsgsBean.setAppId("3");
     emailSendMsgsBean.setParentId("0");
     emailSendMsgsBean.setSendAndSave("on");
     String content = getBinding().mRichEditor.getText().toString();
     if (StringUtils2.isEmpty(content)){
         ToastUtils.show("请输入信的内容");
         getBinding().mHeaderToolbar.mCustomServiceBtn.setEnabled(true);
         return;
     }

     // The plain editor text is wrapped in a SpannableString with no spans, so Html.toHtml turns
     // it into HTML markup with special characters escaped.
     SpannableString spannableString = new SpannableString(content);
     emailSendMsgsBean.setContent(Html.toHtml(spannableString));

     // The request goes out only when a presenter exists.
     if (getMPresenter() != null){
         getMPresenter().sendMsgs(emailSendMsgsBean);
     }
}


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return WriteOrReplyEmailPresenter.newInstance();
    }



    @Override
    protected void initView(Bundle savedInstanceState) {

        // Pads the header by the status bar height so its content sits below the status bar.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        getBinding().mHeaderToolbar.headLayout.setPadding(0, statusBarHeight, 0, 0);

        getBinding().mHeaderToolbar.tvBack.setOnClickListener(this);
        getBinding().mHeaderToolbar.mCustomServiceBtn.setOnClickListener(this);
        getBinding().mHeaderToolbar.tvTitle.setText("写信");
        getBinding().mHeaderToolbar.mCustomServiceBtn.setVisibility(View.VISIBLE);
        getBinding().mHeaderToolbar.mCustomServiceBtn.setText("发送");
        getBinding().mHeaderToolbar.mCustomServiceBtn.setEnabled(true);

        // Each branch sets subject and type code together so they stay paired; a checked id
        // outside the three branches leaves both unchanged.
        getBinding().mRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId==R.id.rbt_feedback)
                        {
                            typeValue = "意见反馈";
                            msgFromType = 0;
                        }
                        else if (checkedId==R.id.rbt_ask)
                        {
                            typeValue = "藏品咨询";
                            msgFromType = 1;
                        }
                        else if (checkedId==R.id.mPXRB)
                        {
                            typeValue = "品相咨询";
                            msgFromType = 3;
                        }

                    }
                });


        // Only the two known ids change toId; any other id keeps the previous recipient.
        getBinding().mSFRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.mSaleRB)
                {
                    toId = 301;
                }
                else if (checkedId==R.id.mBuyRB)
                {
                    toId = 6;
                }
            }
        });


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. Send is acted on only while the button is enabled, so taps
        // during a pending request are ignored until sendMsgFail or the empty-content path enables
        // it again.
        if (v.getId()==R.id.tv_back)
        {
            finish();
        }
        else if (v.getId()==R.id.m_custom_service_btn
                && getBinding().mHeaderToolbar.mCustomServiceBtn.isEnabled())
        {
            // 发送期间禁用按钮，防止重复提交
            getBinding().mHeaderToolbar.mCustomServiceBtn.setEnabled(false);
            postWriteResult();
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void sendMsgFail(String message) {
        // Re-enabled so the user can retry after a failed send.
        getBinding().mHeaderToolbar.mCustomServiceBtn.setEnabled(true);
        ToastUtils.show(message);
    }

    @Override
    public void sendMsgsSuccess() {
        ToastUtils.show("已发送成功");
        // The event is posted before finish so subscribers learn of the new message while this
        // screen closes.
        EventBus.getDefault().post(new AppMessageEvent<>(10003));
        finish();
    }



    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    public void hideProgressDialog() {

    }


    @Override
    protected ActivityWriteEamilBinding initBinding(LayoutInflater inflater) {
        // The light status bar is set while the binding is created, before the layout is inflated.
        StatusBarUtils.setLightStatusBar(this,true);
        return ActivityWriteEamilBinding.inflate(inflater);
    }

    @Override
    public void hideKeybord() {

    }
}
