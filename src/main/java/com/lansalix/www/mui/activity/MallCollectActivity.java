/*
 * Hosts a MainServerFragment with its title hidden in the collect layout; all setup happens in
 * initView, since setListener and fillData are empty.
 */
package com.lansalix.www.mui.activity;

import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseOkHttpActivity;
import com.lansalix.www.ui.fragment.MainServerFragment;

public class MallCollectActivity extends BaseOkHttpActivity {

    private MainServerFragment collectFragment;

    @Override
    protected void setListener() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void initView() {
        setContentView(com.lansalix.www.R.layout.activity_mall_collect);
        collectFragment = new MainServerFragment();
        collectFragment.setTitleHidden(true);
        // Replaces whatever the container holds, and the commit goes through even after state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.m_collect_fragment, collectFragment).commitAllowingStateLoss();
    }
}
