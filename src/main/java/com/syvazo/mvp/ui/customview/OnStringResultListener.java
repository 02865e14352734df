/*
 * Callback taking one string result, allowed to throw JSONException while handling it.
 */
package com.syvazo.mvp.ui.customview;

import org.json.JSONException;

 public interface OnStringResultListener {

     void onResult(String desc  ) throws JSONException;

}
