/*
 * Centered tips popup that shows a title and a message, with three actions. One closes it, one
 * opens an online chat through ChatManager, and one opens the dialer with the message as the
 * number. The setters only store the title and message; initPopupContent applies them, so they
 * must be set before the popup is shown. Empty values keep the layout's text.
 */
package com.syvazo.mvp.ui.customview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lansalix.ylxcommonlib.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util.ChatManager;

public class TipsPopupWindow extends CenterPopupView {

    private TextView cancelText, onlineText;
    private LinearLayout phoneCallLayout;
    private TextView titleText, messageText;

    private String titleMessage, messageContent;

    /**
     * Nothing in this class sets it to false, so the message is always underlined.
     */
    private boolean underlineContent = true;

    private WeakReference activityRef;

    public TipsPopupWindow(Activity context) {
        super(context);
        activityRef = new WeakReference<>(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.app_tips_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        titleText = findViewById(R.id.title_message);
        messageText = findViewById(R.id.message_content);
        cancelText = findViewById(R.id.cancel_btn);
        onlineText = findViewById(R.id.online_btn);
        phoneCallLayout = findViewById(R.id.phone_call_layout);

        if (!TextUtils.isEmpty(titleMessage)) {
            titleText.setText(titleMessage);
        }
        if (!TextUtils.isEmpty(messageContent)) {
            messageText.setText(messageContent);
        }
        if (underlineContent) {
            // setFlags replaces all paint flags with underline alone, which is why anti-aliasing
            // is switched back on next.
            messageText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            messageText.getPaint().setAntiAlias(true);
        }

        RxViewClicks.clicks(cancelText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    TipsPopupWindow.this.dismiss();
                });
        RxViewClicks.clicks(onlineText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The chat starts first, then the popup closes.
                    ChatManager.getInstance().startChat();

                    TipsPopupWindow.this.dismiss();
                });

        RxViewClicks.clicks(phoneCallLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String phoneNo = messageContent;
                    // If the message does not pass the phone-number check, the tap does nothing
                    // and the popup stays open.
                    if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNo)) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the popup's
                        // context is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        TipsPopupWindow.this.getContext().startActivity(intent);

                        TipsPopupWindow.this.dismiss();
                    }
                });
    }

    public void setMessageTitle(String title) {
        this.titleMessage = title;
    }

    public void setMessageContent(String info) {
        this.messageContent = info;
    }
}
