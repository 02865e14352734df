/*
 * Receives WeChat's pay result. onCreate and onNewIntent pass the launching intent to the IWXAPI,
 * which calls onResp with the payment response. onResp broadcasts the errCode and finishes. If
 * handleIntent rejects the intent at creation, the screen closes without broadcasting.
 */
package com.lansalix.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lansalix.www.pay.WXPayUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay callback screen: it hands WeChat's answer on as the "com.lansalix.www.WX_PayResult"
 * broadcast (extra errCode) that the paying screen's WXPayUtils.WXPayNotifyReceiver listens for,
 * then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXPayUtils.APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one the
        // activity was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The action and extra key come from WXPayUtils constants, so the sender here and the
        // receiver there share them.
        Intent result = new Intent(WXPayUtils.ACTION_PAY_RESULT);
        result.putExtra(WXPayUtils.EXTRA_ERR_CODE, resp.errCode);
        sendBroadcast(result);
        finish();
    }
}
