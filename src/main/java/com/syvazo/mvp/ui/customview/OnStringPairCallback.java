/*
 * Callback taking two strings, an item and a uuid, returning nothing.
 */
package com.syvazo.mvp.ui.customview;

public interface OnStringPairCallback {
    void onResult(String item,String uuid);
}
