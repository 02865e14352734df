/*
 * Shows a BTradeFragment full-screen. The launcher passes a default tab index as an intent extra,
 * and initView reads it back, using 0 when it is absent, and places the fragment into the layout's
 * frame. setListener and fillData add nothing.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.online.module.mvp.ui.fragment.BTradeFragment;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;

public class BTradeActivity extends BaseActivity {

    private static final String BTRADE_DEFAULT_TAB = "BTRADE_DEFAULT_TAB";

    private BTradeFragment mBTradeFragment;

    /**
     * Starts this activity with the given default tab.
     */
    public static void jumpBTradeActivity(Context context, int defaultTab) {
        Intent intent = new Intent(context, BTradeActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(BTRADE_DEFAULT_TAB, defaultTab);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_btrade_layout);

        // The tab index goes straight to newInstance; commitAllowingStateLoss lets the replace go
        // through even after the activity state is saved, in which case it may not be restored.
        mBTradeFragment = BTradeFragment.newInstance(true, getIntent().getIntExtra(BTRADE_DEFAULT_TAB, 0));
        getSupportFragmentManager().beginTransaction().replace(R.id.message_frame_layout,
                mBTradeFragment).commitAllowingStateLoss();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void fillData() {

    }
}
