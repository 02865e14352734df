/*
 * Base activity: onCreate sets a light status bar, inflates getLayoutId, pads the content root by
 * the bottom system inset, adapts the screen, runs initData, registers with EventBus and
 * ActivityStack, then calls initView and onloadingView in that order. finish removes the activity
 * from ActivityStack and onDestroy unregisters it from EventBus.
 */
package com.lansalix.ylxcommonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansalix.ylxcommonlib.modle.BaseAppMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.LogUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;

import manager.ActivityStack;

abstract public class BaseCompatActivity extends AppCompatActivity {

    static {
       // Enabled in a static block so vector drawables from resources work in every subclass
       // before any layout is inflated.
       AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    protected BaseApplication mApplication;
    protected Context mContext;


    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().removeActivity(this);

    }

    protected abstract int getLayoutId();


    /**
     * 初始化控件
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState);


    /**
     * 初始化数据
     */

    protected void initData() {

        // Subclasses that override initData must call super, or mContext and mApplication stay
        // null.
        mContext = ScreenUtils.getAppContext();

        mApplication = (BaseApplication)getApplication();

    }

    protected boolean hiddenKeyboard(){
         View focusView = getCurrentFocus();
         if (focusView == null) {
             return false;
         }
         // Returns false when nothing has focus; otherwise reports whether the keyboard was
         // actually hidden.
         return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logInfo("===当前页面===："+this.getClass().getSimpleName());

        StatusBarUtils.setLightMode(this,true);

        setContentView(getLayoutId());

        ViewGroup rootLayout = findViewById(android.R.id.content);
        // Padding the bottom by the system window inset keeps content above the navigation bar or
        // the open keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // 设置底部内边距以适应导航栏或键盘
                v.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());

                // The insets are returned unconsumed so child views still receive them.
                return insets;
            }
        });

        ScreenUtils.adaptScreen(this);
        // Runs before initView, so views can use mContext and mApplication.
        initData();

        //检测事件注册
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        ActivityStack.getInstance().addActivity(this);
        initView(savedInstanceState);
        onloadingView();

    }
    @Subscribe
    public void onMessageEvent(BaseAppMessageEvent event) {

    }
    protected void onSubTimeChange(){

    }

    protected void onloadingView(){

    }

    protected void openStartActivity(Class clazz) {
        startActivity(new Intent(this, clazz));

    }

    /**
     * The given context only builds the Intent; the start always goes through this activity.
     */
    public void jumpActivity(Context mContext,Class<?> clazz) {
        Intent login = new Intent(mContext,clazz);
        startActivity(login);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 检测事件注册
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        LogUtils.logInfo("=================>>" + this.getClass().getSimpleName() + "-onDestyory");

    }

    /**
     * Not called by onCreate; subclasses call it for a translucent status bar with dark icons.
     */
    protected void setStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

}
