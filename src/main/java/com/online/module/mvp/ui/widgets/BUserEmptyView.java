package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lansalix.www.R;

import app.image2.ImageLoader;

/**
 * 空界面
 */
public class BUserEmptyView extends FrameLayout {
    /**
     * Empty-state placeholder with a message, an image and two action texts whose click handlers
     * the caller supplies. Each constructor inflates the layout once, and every setter checks its
     * child for null first.
     */
    private TextView tx_content;
    private TextView go_look;
    private TextView go_refresh;

    private ImageView m_empty_iv;

    public BUserEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public BUserEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BUserEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent, so the root's XML layout params are dropped and FrameLayout's
        // default params apply when it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.user_empty_layout, null);
        tx_content = (TextView) view.findViewById(R.id.tx_content);
        go_look = (TextView) view.findViewById(R.id.go_look);
        go_refresh = (TextView) view.findViewById(R.id.go_refresh);
        m_empty_iv = (ImageView) view.findViewById(R.id.m_empty_iv);
        addView(view);
    }

    /**
     * true removes the refresh action from the layout with GONE; false shows it again.
     */
    public void hideRefresh(boolean hide) {
        if (null != go_refresh)
            go_refresh.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setContent(String content) {
        if (null != tx_content) {
            tx_content.setText(content);
        }
    }

    /**
     * resId is loaded through ImageLoader using this view's context.
     */
    public void setEmptyIcon(int resId) {
        if (null != m_empty_iv) {
            ImageLoader.loadImageInContext(getContext(), m_empty_iv, resId);
        }
    }

    /**
     * The handler is set on the child text view; passing null removes a previously set one.
     */
    public void setGoLookListener(OnClickListener goLookListener) {
        if (null != go_look) {
            go_look.setOnClickListener(goLookListener);
        }
    }

    public void setRefreshListener(OnClickListener listener) {
        if (null != go_refresh) {
            go_refresh.setOnClickListener(listener);
        }
    }
}
