/*
 * Callback taking two strings, allowed to throw JSONException while handling them.
 */
package com.syvazo.mvp.ui.customview;

import org.json.JSONException;

 public interface OnPairResultListener {

     void onResult(String type,String desc ) throws JSONException;

}
