// Stand-in for the QQ SDK (com.tencent.tauth), which no registry serves: hears how a QQ request ended.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
