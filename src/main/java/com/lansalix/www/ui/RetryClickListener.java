/*
 * Handles the retry button on CatalogueActivity's no-network view: it reloads the activity's url
 * when a connection exists, and otherwise shows an error message.
 */
package com.lansalix.www.ui;

import android.view.View;

import util.NetworkUtils;

class RetryClickListener implements View.OnClickListener {

    final CatalogueActivity activity;


    RetryClickListener(CatalogueActivity catalogueActivity) {
        activity = catalogueActivity;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            activity.webView.loadUrl(activity.url);
        } else {
            activity.showErrorMessage(activity, "网络不稳定，请检查网络设置");
        }
    }
}
