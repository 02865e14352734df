// Stand-in for the Shanyan one-key login SDK's callback with the login token (JSON {"token": …}).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
