// Stand-in for the QQ SDK (com.tencent.connect.UserInfo), which no registry serves: QQ's user
// profile request. QQ's servers cannot be reached here, so the request answers with an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ is not available", "no QQ service in this build"));
        }
    }
}
