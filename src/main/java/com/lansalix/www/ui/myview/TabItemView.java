/*
 * A compound tab row that inflates its layout into itself and reads a first title, second title,
 * value, and three visibility flags from XML attributes. Only the two- and three-argument
 * constructors inflate the layout and read those attributes. onFinishInflate then finds the child
 * views and binds the stored values to them. setSecondTitleTxt and setValueTxt later replace the
 * text and force their views visible, and they rely on the view lookups done in onFinishInflate.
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

import app.util.CommonUtils;

import app.util2.StringUtils2;

public class TabItemView extends RelativeLayout {
    private View mView;
    private TextView mFirstTitleTxt, mSecondTitleTxt, mValueTxt;
    private ImageView mIndicatorIv;
    private String mFirstTitle, mSecondTitle, mValue;
    private boolean isShowZSQ, isShowSecondTitle,isShowValue;

    public TabItemView(Context context) {
        super(context);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mView = LayoutInflater.from(context).inflate(R.layout.tab_item_view_layout, this, true);
        // Attributes that are absent give null strings and false flags. tArr is recycled once
        // read, so it must not be used afterwards.
        TypedArray tArr = context.obtainStyledAttributes(attrs, R.styleable.TabItemView);
        mFirstTitle = tArr.getString(R.styleable.TabItemView_first_title);
        mSecondTitle = tArr.getString(R.styleable.TabItemView_second_title);
        mValue = tArr.getString(R.styleable.TabItemView_value);
        isShowZSQ = tArr.getBoolean(R.styleable.TabItemView_is_show_zsq, false);
        isShowSecondTitle = tArr.getBoolean(R.styleable.TabItemView_is_show_second_title, false);
        isShowValue= tArr.getBoolean(R.styleable.TabItemView_is_show_value, false);
        tArr.recycle();

    }

    /**
     * Text that StringUtils2.isEmpty reports empty becomes an empty string. Text over 20
     * characters keeps its first 20 and gains "...", so a 25-character title becomes 23
     * characters.
     */
    private String setSecondeLengthStr(String str){
        if(StringUtils2.isEmpty(str)){
            str="";
        }
         if(str.length()>20){
             str=str.substring(0,20)+"...";
         }
        return str;

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout was already inflated into this view by initView, so these lookups succeed
        // once inflation finishes.
        mFirstTitleTxt = (TextView) mView.findViewById(R.id.m_first_title_txt);
        mValueTxt = (TextView) mView.findViewById(R.id.m_value_txt);
        mSecondTitleTxt = (TextView) mView.findViewById(R.id.m_second_title_txt);
        mIndicatorIv = (ImageView) mView.findViewById(R.id.m_indicator_iv);
        // A missing first title or value is shown as an empty string rather than null.
        mFirstTitleTxt.setText(!CommonUtils.isEmptyOrNull(mFirstTitle) ? mFirstTitle : "");
        mSecondTitleTxt.setText(setSecondeLengthStr(mSecondTitle));
        mValueTxt.setText(!CommonUtils.isEmptyOrNull(mValue) ? mValue : "");
        // The flag is inverted: is_show_zsq true hides the indicator, and the default false shows
        // it.
        mIndicatorIv.setVisibility(isShowZSQ ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden views' space, so the row layout does not
        // shift when they appear.
        mSecondTitleTxt.setVisibility(isShowSecondTitle ? View.VISIBLE : View.INVISIBLE);
        mValueTxt.setVisibility(isShowValue ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Uses the same 20-character cut as the attribute value and shows the view even if the XML hid
     * it.
     */
    public void setSecondTitleTxt(String secondTitleTxt) {
        mSecondTitleTxt.setVisibility(VISIBLE);
        mSecondTitleTxt.setText(setSecondeLengthStr(secondTitleTxt));
    }

    /**
     * Showing a value also hides the indicator, so the two never appear together after this call.
     */
    public void setValueTxt(String valueTxt) {
        mValueTxt.setVisibility(VISIBLE);
        mIndicatorIv.setVisibility(INVISIBLE);
        mValueTxt.setText(valueTxt);
    }
}
