/*
 * Callback interface that reports one int result to its caller.
 */
package com.syvazo.mvp.ui.customview;

public interface OnIntCallback {
    void onResult(int num);
}
