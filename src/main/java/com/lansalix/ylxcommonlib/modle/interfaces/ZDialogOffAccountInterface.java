/*
 * Listener whose ask click carries a string; its back click carries nothing.
 */
package com.lansalix.ylxcommonlib.modle.interfaces;

public interface ZDialogOffAccountInterface {
    void onAskBusinessClick(String contentText);
    void onBackClick();
}
