/*
 * Hosts BUserAllOrdersFragment under a header whose extra button switches the fragment in and out
 * of batch-invoicing mode, with the button label showing which action a tap will take.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.online.module.mvp.ui.fragment.BUserAllOrdersFragment;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatActivity;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public class BUserAllOrdersActivity extends BaseCompatActivity {

    private AppHeaderLayoutView mHeaderView;
    private BUserAllOrdersFragment mFragment;
    private boolean isMoreChecked;

    public static void jumpBUserAllOrdersActivity(Context mContext){
        Intent intent = new Intent(mContext,BUserAllOrdersActivity.class);
        // A non-Activity context, such as an application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if(!(mContext instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buser_all_orders;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mHeaderView = (AppHeaderLayoutView) findViewById(R.id.mHeaderView);
        mFragment = BUserAllOrdersFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mFrameLayout, mFragment)
                .commit();

        // The mode starts off; each tap flips it, swaps the label between "批量开票" and "取消开票", and
        // passes the new flag to the fragment.
        mHeaderView.getOtherBtn().setOnClickListener(view -> {
            isMoreChecked = !isMoreChecked;
            mHeaderView.getOtherBtn().setText(isMoreChecked?"取消开票":"批量开票");
            mFragment.setMoreChecked(isMoreChecked);
        });
    }
}
