/*
 * A payment-option row: the constructor inflates app_pay_item_layout into this FrameLayout and
 * copies the AppPayItemView XML attributes into plain fields. Later, onFinishInflate binds the
 * child views and pushes those fields onto them. The child references exist only after
 * onFinishInflate, so the setters depend on it: setFeeValue does nothing before it, while
 * setChecked looks the check box up itself.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image2.ImageLoader;

import com.lansalix.ylxcommonlib.R;

public class AppPayItemView  extends FrameLayout {

    private ImageView payIconView;
    private TextView payNameText;
    private CheckBox privacyCheckBox;
    private TextView feeText;
    private View lineView;
    private ZImageView markIcon;

    /**
     * Attribute values wait here until onFinishInflate can apply them; every boolean defaults to
     * false when its attribute is absent.
     */
    private String typeName;
    private Drawable iconDrawable;
    private Drawable markDrawable;
    private boolean checked;
    private boolean showLine;
    private boolean showFee;
    private String feeValue;
    private boolean showChecked;

    public AppPayItemView(@NonNull Context context) {
        this(context,null);
    }

    public AppPayItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findViewById on this finds them later.
        LayoutInflater.from(context).inflate(R.layout.app_pay_item_layout,this,true);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AppPayItemView);

        typeName = array.getString(R.styleable.AppPayItemView_type_name);
        iconDrawable = array.getDrawable(R.styleable.AppPayItemView_icon_img);
        markDrawable = array.getDrawable(R.styleable.AppPayItemView_markIcon);
        checked = array.getBoolean(R.styleable.AppPayItemView_is_checked, false);
        showLine = array.getBoolean(R.styleable.AppPayItemView_is_show_line, false);
        showFee = array.getBoolean(R.styleable.AppPayItemView_is_show_fee, false);
        feeValue = array.getString(R.styleable.AppPayItemView_fee_value);
        showChecked = array.getBoolean(R.styleable.AppPayItemView_is_show_checked, false);

        // Recycle only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        array.recycle();
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        payIconView = findViewById(R.id.m_pay_icon_iv);
        payNameText = findViewById(R.id.m_pay_name_txt);
        privacyCheckBox = findViewById(R.id.m_user_privately_checked_btn);
        feeText = findViewById(R.id.m_alipay_fee_txt);
        lineView = findViewById(R.id.m_pay_line_view);
        markIcon = findViewById(R.id.m_mark_iv);

        if(showChecked){
            privacyCheckBox.setVisibility(VISIBLE);
        }else{
            privacyCheckBox.setVisibility(GONE);
        }

        if(!TextUtils.isEmpty(typeName)){
            payNameText.setText(typeName);
        }

        if(iconDrawable != null){
            ImageLoader.loadDrawableInContext(payIconView.getContext(), payIconView,iconDrawable);
        }

        // Only true is pushed, so with is_checked false or absent the check box keeps the state
        // the layout gives it.
        if(checked){
            privacyCheckBox.setChecked(checked);
        }

        // The fee hides with GONE and frees its space, while the divider uses INVISIBLE so the row
        // keeps its height with or without the line.
        feeText.setVisibility(showFee?VISIBLE:GONE);
        lineView.setVisibility(showLine?VISIBLE:INVISIBLE);

        if(!TextUtils.isEmpty(feeValue)){
            feeText.setText(feeValue);
        }

        // Without a markIcon attribute the mark stays INVISIBLE and still holds its space.
        if(markDrawable != null){
            markIcon.setVisibility(VISIBLE);
            markIcon.setImageDrawable(markDrawable);
        }else{
            markIcon.setVisibility(INVISIBLE);
        }
    }

    /**
     * Unlike setFeeValue, this binds privacyCheckBox itself when onFinishInflate has not run.
     */
    public void setChecked(boolean check){

        if(privacyCheckBox == null){
            privacyCheckBox = findViewById(R.id.m_user_privately_checked_btn);
        }
        privacyCheckBox.setChecked(check);
    }

    /**
     * 设置手续费文本
     * @param feeValue
     */
    public void setFeeValue(String feeValue){

        // Before onFinishInflate binds feeText the value is dropped, not kept for later.
        if(feeText == null){
            return;
        }

        // A null or empty value leaves the current text in place, so this cannot clear the fee.
        if(!TextUtils.isEmpty(feeValue)){

            feeText.setText(feeValue);
        }
    }
}
