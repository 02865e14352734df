/*
 * Runs the general settings screen, where push notifications are turned on or off and the app
 * cache is cleared. initView binds the views, sets the toolbar color, restores the radio buttons
 * from the "jiguang_push_key" preference and shows the current cache size. setListener links the
 * radio group to JPush and saves each choice. onClick handles the back button and clearing the
 * cache. clearCache and refreshCacheSize share the cache row's text, which shows the size followed
 * by 清除.
 */
package com.lansalix.www.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.CacheUtils;
import app.util.CommonUtils;
import util.SpUtils;
import app.util2.ToastUtils;

import cn.jpush.android.api.JPushInterface;

import com.online.module.mvp.ui.activity.UserPersonalityPushSetActivity;
import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.myview.TabItemView;
import com.lansalix.ylxcommonlib.base.BaseApplication;

/**
 * 通用设置：消息推送、缓存清理
 */
public class SettingCurrencyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity, assigned first in initView, and serves as the Context for cache,
     * preference and JPush calls.
     */
    private SettingCurrencyActivity activity;
    ImageView backImage;
    TextView titleText;
    TabItemView remindLayout;
    TabItemView clearCacheLayout;
    TabItemView helpLayout;
    RadioGroup radioGroup;
    RadioButton openRadio;
    RadioButton stopRadio;
    MyToolbar toolbar;

    /**
     * 清理缓存
     */
    private void clearCache() {
        try {
            // When the size text is exactly "0K", nothing is deleted but the same success toast
            // still shows. Otherwise the cache is cleared first. In both cases the row is reset to
            // "0K 清除" without measuring the size again.
            if (CacheUtils.getCacheSizeText(activity).equals("0K")) {
                CommonUtils.showToast(app, "清除成功");
            } else {
                CacheUtils.clearCache(activity);
                CommonUtils.showToast(app, "清除成功");
            }
            clearCacheLayout.setValueTxt("0K 清除");
        } catch (Exception e) {
            // An exception from measuring or clearing shows an unsupported-device toast and leaves
            // the row text as it was.
            CommonUtils.showToast(app, "此机型不支持缓存清理");
        }
    }

    /*
     *更新缓存
     */
    private void refreshCacheSize() {
        try {
            String cacheFileSize = CacheUtils.getCacheSizeText(activity);
            // "0K" is shown with one space before 清除. Any other size text S is shown as S, two
            // spaces, then 清除.
            if (cacheFileSize.equals("0K")) {
                clearCacheLayout.setValueTxt("0K 清除");
                return;
            }
            clearCacheLayout.setValueTxt(cacheFileSize + "  清除");
        } catch (Exception e) {
            CommonUtils.showToast(app, "您的机型不支持缓存清理");
        }
    }

    @Override
    protected void initView() {
        activity = this;
        setContentView(R.layout.activity_setting_currency);
        backImage = (ImageView) findViewById(R.id.iv_back_set);
        titleText = findViewById(R.id.m_header_title_txt);
        toolbar = findViewById(R.id.mHeadLayout);
        remindLayout = findViewById(R.id.m_remind_layout);
        clearCacheLayout = findViewById(R.id.m_clear_cache_layout);
        radioGroup = findViewById(R.id.m_radio_group);
        openRadio = findViewById(R.id.m_open_rb);
        stopRadio = findViewById(R.id.m_stop_qb);
        helpLayout = findViewById(R.id.m_help_layout);
        backImage.setOnClickListener(this);
        remindLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        if (BaseApplication.isFirstLaunch) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.market_app_theme_color));
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.flag_color_282828));
        }
        // A missing key gives the default true, so push counts as on until the user turns it off.
        // The cast relies on SpUtils returning a Boolean for this key.
        boolean appJpush = (boolean) SpUtils.get(activity, "jiguang_push_key", true);
        // The two radios are set explicitly in either branch, so exactly one of them is checked to
        // match the saved value.
        if (!appJpush) {
            openRadio.setChecked(false);
            stopRadio.setChecked(true);
        } else {
            openRadio.setChecked(true);
            stopRadio.setChecked(false);
        }
        titleText.setText(R.string.setting_ty_txt);
        refreshCacheSize();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back_set) {
            finish();
        } else if (view.getId() == R.id.m_clear_cache_layout) {
            clearCache();
        }
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setListener() {
        //消息通知
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch changes the JPush state and the smart-push flag, shows a toast, and
                // then saves the choice, so the next initView restores the same radio. Other
                // checked ids are ignored.
                if (checkedId == R.id.m_open_rb) {
                    //恢复推送
                    JPushInterface.resumePush(activity);
                    JPushInterface.setSmartPushEnable(activity, true);
                    ToastUtils.show("消息通知已开启");
                    SpUtils.put(activity, "jiguang_push_key", Boolean.TRUE);
                } else if (checkedId == R.id.m_stop_qb) {
                    //停止推送
                    JPushInterface.stopPush(activity);
                    JPushInterface.setSmartPushEnable(activity, false);
                    ToastUtils.show("消息通知已关闭");
                    SpUtils.put(activity, "jiguang_push_key", Boolean.FALSE);
                }
            }
        });
        //进入个性化推送设置
        helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the personalized push settings goes through that screen's companion
                // helper with this activity as the starting context.
                UserPersonalityPushSetActivity.Companion.jumpUserPersonalityPushSetActivity(activity);
            }
        });
    }
}
