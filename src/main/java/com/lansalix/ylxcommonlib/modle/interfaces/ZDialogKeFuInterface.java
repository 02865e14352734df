/*
 * Listener with three argument-free click callbacks, one for back.
 */
package com.lansalix.ylxcommonlib.modle.interfaces;

public interface ZDialogKeFuInterface {
    void onAskBusinessClick();
    void onAskCustomerServiceClick();
    void onBackClick();
}
