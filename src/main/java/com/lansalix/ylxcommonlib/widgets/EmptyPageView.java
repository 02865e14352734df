/*
 * Inflates an image above a line of text in a vertical LinearLayout, and lets callers swap the
 * icon, the text and the text colour; an imgSrc attribute sets the icon during construction.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;

/**
 * 列表空页面：一张图和一行说明文字。图片来自 imgSrc 属性或 setEmptyIcon。
 */
public class EmptyPageView extends LinearLayout {

    private ZImageView mEmptyIv;
    private ZTextView mTextView;

    public EmptyPageView(Context context) {
        this(context, null);
    }

    public EmptyPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lib_empty_page_layout, this, true);
        mEmptyIv = findViewById(R.id.m_empty_iv);
        mTextView = findViewById(R.id.mTextView);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyPageView);
        // 0 means the attribute was not given, and then the image from lib_empty_page_layout is
        // kept rather than replaced.
        int imgSrc = a.getResourceId(R.styleable.EmptyPageView_imgSrc, 0);
        a.recycle();
        if (imgSrc != 0) {
            setEmptyIcon(imgSrc);
        }
    }

    public void setEmptyIcon(int resId) {
        mEmptyIv.setImageResource(resId);
    }

    public void setDesrTxt(String desr) {
        mTextView.setText(desr);
    }

    /**
     * @param colorRes a color resource id
     */
    public void setDesrTxtColor(int colorRes) {
        // colorRes is resolved through the context's resources, so it must be a color resource id;
        // a raw ARGB value is not a valid id here.
        mTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
