/*
 * Shows the user's site messages on two tabs. Each tab is an EmailReceiverFragment, built for
 * "inbox" or "outbox", in a ViewPager tied to a tab layout. One toolbar button toggles an edit
 * mode that shows or hides the bottom bar on both pages, and another button opens
 * WriteEmailActivity. A sticky event handler can switch to the second tab and refresh it. It does
 * this through mDefaultTab, which initView reads when it makes its own tab selection.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.online.module.bean.AppMessageEvent;
import com.online.module.mvp.ui.fragment.EmailReceiverFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityEmailBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

import adapter.pager.TitledFragmentAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 站内信列表
 */
public class EmailActivity extends BaseBindingCompatActivity<ActivityEmailBinding> {

    /**
     * Page order fixes the positions: index 0 is the inbox page and index 1 the outbox page. The
     * restored-tag lookups in initView use these same positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private EmailReceiverFragment receiverFragment;
    private EmailReceiverFragment sendFragment;
    private String[] mMainTabTitles;
    private TitledFragmentAdapter myFragmentPagerAdapter;
    /**
     * Starts false, so the first toolbar tap enters edit mode.
     */
    private boolean isEditStatus = false;
    private final String TYPE_TYPE_INBOX = "inbox";
    private final String TYPE_TYPE_OUTBOX = "outbox";
    /**
     * Index of the tab that initView selects. The event handler sets it to 1.
     */
    private int mDefaultTab = 0;

    /**
     * 加空格字符串
     */
    private String getAddEmptyStr(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append("   ");
        sb.append(text);
        sb.append("   ");
        return sb.toString();
    }

    /***
     * 页面跳转
     */
    public static void jumpEmailActivity(Context context) {
        Intent intent = new Intent(context, EmailActivity.class);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // startActivity throw.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void setEditState() {
        // The flag flips first, so the icon then matches the new state: the undelete icon while
        // editing, the delete icon otherwise.
        isEditStatus = !isEditStatus;
        Drawable drawable = getResources().getDrawable(isEditStatus ? R.mipmap.user_email_undelete_icon : R.mipmap.user_email_delete_icon);
        getBinding().mHeaderToolbar.setTextDrawable(getBinding().mHeaderToolbar.getOtherBtn(), drawable);

        // Both pages get the same flag so the edit state stays the same across tabs. Both fields
        // are set in initView, which must have run first.
        if(isEditStatus){
            sendFragment.setBottomShow(true);
            receiverFragment.setBottomShow(true);
        } else {
            sendFragment.setBottomShow(false);
            receiverFragment.setBottomShow(false);
        }
    }

    @Override
    protected ActivityEmailBinding initBinding(LayoutInflater inflater) {
        return ActivityEmailBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After recreation, reuse the pages the fragment manager has restored so the fields
        // point to the fragments actually shown.
        Fragment restoredInbox = getSupportFragmentManager().findFragmentByTag("android:switcher:" + getBinding().viewPager.getId() + ":0");
        Fragment restoredOutbox = getSupportFragmentManager().findFragmentByTag("android:switcher:" + getBinding().viewPager.getId() + ":1");
        // A new page is created when no fragment is restored under the tag, or when the one found
        // has another type.
        receiverFragment = restoredInbox instanceof EmailReceiverFragment ? (EmailReceiverFragment) restoredInbox : EmailReceiverFragment.newIntance(TYPE_TYPE_INBOX);
        sendFragment = restoredOutbox instanceof EmailReceiverFragment ? (EmailReceiverFragment) restoredOutbox : EmailReceiverFragment.newIntance(TYPE_TYPE_OUTBOX);

        fragments.add(receiverFragment);
        fragments.add(sendFragment);

        // The handler below checks that this array is non-empty as a sign that the views were set
        // up.
        mMainTabTitles = getResources().getStringArray(R.array.email_tabs_value);
        //创建Adapter对象
        myFragmentPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), fragments, mMainTabTitles);
        //设置viewpager与fragment关联
        getBinding().viewPager.setAdapter(myFragmentPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so setBottomShow and
        // onRefreshData reach pages that exist.
        getBinding().viewPager.setOffscreenPageLimit(2);
        //设置tablayout与viewpager关联
        getBinding().mEmailTable.setupWithViewPager(getBinding().viewPager);
        // If a 10004 event ran before this point, mDefaultTab is 1 and the page opens on the
        // second tab.
        getBinding().mEmailTable.getTabAt(mDefaultTab).select();

        getBinding().mHeaderToolbar.setOnOtherClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEditState();
            }
        });

        getBinding().mHeaderToolbar.setOnSecondClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStartActivity(WriteEmailActivity.class);
            }
        });
    }

    @Subscribe(sticky = true)
    public void onEventJumpLinstener(AppMessageEvent event) {
        // Code 10003 selects the second tab at once if the views are ready, and refreshes the
        // outbox page. The event is then removed so it is not delivered again.
        if (event.getFromCode() == 10003) {
            if (getBinding() != null && mMainTabTitles != null && mMainTabTitles.length > 0) {
                mDefaultTab = 1;
                getBinding().mEmailTable.getTabAt(mDefaultTab).select();
            }
            if (null != sendFragment) {
                sendFragment.onRefreshData();
            }
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event.getFromCode() == 10004) {
            // Code 10004 only records the tab. It takes effect when initView selects mDefaultTab,
            // so it has no visible effect if it arrives after that.
            mDefaultTab = 1;
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
