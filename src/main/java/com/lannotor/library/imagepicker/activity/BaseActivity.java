/*
 * Gives the picker's screens a shared onCreate. It inflates the layout that the subclass returns
 * from bindLayout, switches the status bar to dark text, installs the view, and then runs the
 * setup hooks in a fixed order that ends with getData.
 */
package com.lannotor.library.imagepicker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lannotor.library.imagepicker.utils.PhotoStatusBarUtils;

/**
 * <p>描述：基类Activity</>
 */
public abstract class BaseActivity extends AppCompatActivity {

    private View mView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated once per instance with no parent, and the result is passed straight
        // to setContentView.
        if (mView == null) mView = View.inflate(this, bindLayout(), null);
        //黑色字体
        PhotoStatusBarUtils.StatusBarBalckMode(this, true);
        setContentView(mView);

        // The hooks always run in this order, so a subclass can rely on initView having run before
        // initListener and getData.
        initConfig();
        initView();
        initListener();
        getData();
    }

    protected void initConfig() {
    }

    protected abstract int bindLayout();

    protected abstract void initView();

    protected abstract void getData();

    protected abstract void initListener();

}
