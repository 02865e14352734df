/*
 * Callback receiving an updated search parameter bean and a flag.
 */
package com.lansalix.www.mui.fragment;

import com.online.module.bean.BHomeSearchParamsBean;

public interface SearchParamsCallback {

    void onParamsChanged(BHomeSearchParamsBean paramsBean, boolean isOk);

}
