/*
 * Listener with two argument-free click callbacks for a dialog.
 */
package com.lansalix.ylxcommonlib.modle.interfaces;

public interface ZDialogGreenVipInterface {
    void onOkClick();
    void onToWebClick();
}
