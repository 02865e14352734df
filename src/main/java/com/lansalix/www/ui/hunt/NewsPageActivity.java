/*
 * Hosts a ChannelSubscribeFragment with its back control shown, placed into the frame during
 * initView; the activity has no listeners or data loading of its own.
 */
package com.lansalix.www.ui.hunt;

import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;

import app.subscribe.ChannelSubscribeFragment;

/**
 * 名称          :新闻页面
 */

public class NewsPageActivity extends BaseActivity {


    private ChannelSubscribeFragment newsFragment;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_news_page);
        newsFragment = new ChannelSubscribeFragment();
        newsFragment.setBackVisible(true);
        // commitAllowingStateLoss lets the replace run even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.m_news_frame_layout, newsFragment).commitAllowingStateLoss();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void fillData() {

    }
}
