/*
 * Hosts a single NoticeMessageFragment under a titled header whose back button closes the screen.
 */
package com.online.module.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.util2.ScreenUtils;

import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityMsgNoticeBinding;
import com.lansalix.www.ui.fragment.NoticeMessageFragment;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

public class NoticeActivity extends BaseBindingCompatActivity<ActivityMsgNoticeBinding> {

    private NoticeMessageFragment mMessageFragment;

    @Override
    protected ActivityMsgNoticeBinding initBinding(LayoutInflater inflater) {
        return ActivityMsgNoticeBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().mIncludeHeadLayout.headLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        getBinding().mIncludeHeadLayout.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getBinding().mIncludeHeadLayout.tvTitle.setText("动态");
        mMessageFragment = NoticeMessageFragment.newInstance();
        // replace swaps out any fragment already in the container. commitAllowingStateLoss avoids
        // the exception a plain commit throws after state is saved, but the transaction may then
        // be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.notice_frame_layout, mMessageFragment).commitAllowingStateLoss();
    }
}
