/*
 * Custom RelativeLayout that shows an account tab with an icon, a title and a numeric badge. The
 * attribute-taking constructors inflate account_tab_layout into this view and read the icon
 * resource and title from XML attributes into fields. onFinishInflate, which runs after those
 * constructors when the view comes from XML, then finds the child views and applies the stored
 * icon and title. setTabNum can be called afterwards to update the badge.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.www.R;

import app.image2.ImageLoader;

public class AccountTabLayout extends RelativeLayout {
    private View mView;
    private TextView mTabNumTxt,mTabTitleTxt;
    private ImageView mTabIconIv;
    /**
     * Icon resource id read from the img_url attribute; it is 0 when the attribute is absent.
     */
    private int mDrawable;
    private String mTabTitle;
    private LayoutInflater mInFlater;

    public AccountTabLayout(Context context) {
        super(context);
    }

    private void init(Context context,AttributeSet attrs){
        // Inflate layout
        mInFlater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's children are added to this view and the returned
        // root is this view itself.
        mView = mInFlater.inflate(R.layout.account_tab_layout, this, true);
        // Obtain configurations form AttributeSet
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AccountTabLayout);
        mDrawable = attributes.getResourceId(R.styleable.AccountTabLayout_img_url, 0);
        mTabTitle = attributes.getString(R.styleable.AccountTabLayout_tab_title);
        // The TypedArray must be recycled after reading; the needed values are already held in
        // mDrawable and mTabTitle until onFinishInflate uses them.
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Obtain views from inflater
        mTabNumTxt = mView.findViewById(R.id.m_tab_num_txt);
        mTabTitleTxt = mView.findViewById(R.id.m_tab_title_txt);
        mTabIconIv = mView.findViewById(R.id.m_tab_icon_iv);
        // Set layout configurations to views
        ImageLoader.loadImageInContext(mTabIconIv.getContext(),mTabIconIv,mDrawable);
        mTabTitleTxt.setText(mTabTitle);
    }

    // Method to set the number to the badge
    public void setTabNum(Integer num){
        // The badge is shown only for a positive count. Null, zero or a negative count hides it
        // with INVISIBLE, which keeps its space in the layout.
        if (num != null && num > 0) {
            mTabNumTxt.setVisibility(VISIBLE);
        } else {
            mTabNumTxt.setVisibility(INVISIBLE);
        }
        mTabNumTxt.setText(String.valueOf(num));
    }

    public AccountTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public AccountTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
}
