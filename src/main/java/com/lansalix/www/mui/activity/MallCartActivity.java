/*
 * Shows the shopping cart by placing a MallCartFragment, with its header turned on, into this
 * screen's container; startCart launches the screen from any context, and setListener and fillData
 * do nothing.
 */
package com.lansalix.www.mui.activity;

import android.content.Context;
import android.content.Intent;

import com.lansalix.www.R;
import com.lansalix.www.mui.fragment.MallCartFragment;
import com.lansalix.www.ui.base.BaseOkHttpActivity;

public class MallCartActivity extends BaseOkHttpActivity {

    private MallCartFragment cartFragment;

    @Override
    protected void setListener() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void initView() {
        setContentView(com.lansalix.www.R.layout.activity_mall_cart);
        cartFragment = new MallCartFragment();
        cartFragment.setShowHeader(true);
        // commitAllowingStateLoss lets the swap go through even after state was saved, but the
        // change can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.m_cart_fragment, cartFragment).commitAllowingStateLoss();
    }

    public static void startCart(Context context){
        Intent intent = new Intent(context, MallCartActivity.class);
        context.startActivity(intent);
    }
}
