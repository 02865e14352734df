/*
 * A selectable row for a payment type that inflates its own content layout and adds it as a child.
 * It shows a check image, a title, a description, an optional right icon and a bottom line. The
 * two-argument constructor copies the title, description, checked state and visibility flags from
 * XML attributes into fields, because the child views are only looked up in onFinishInflate.
 * onFinishInflate then finds the views and applies the stored values. The setters change the views
 * directly once inflation is done.
 */
package com.online.module.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public class AppUserPayTypeSelectorLayout extends RelativeLayout {

    private ZImageView checkedButton;

    private ZMTextView titleText;

    private ZTextView descText;

    private ZImageView rightIcon;

    private View contentView;

    private View bottomLine;

    private boolean showRightIcon;

    private String titleValue;

    private String descValue;

    private boolean checked;

    private boolean showBottomLine;

    public AppUserPayTypeSelectorLayout(Context context) {
        this(context, null);
    }

    /**
     * Returns the check-state image, which stays null until onFinishInflate has run.
     */
    public ZImageView getZImageView(){
        return checkedButton;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // All lookups go through contentView, the layout the constructor inflated and added to
        // this view.
        checkedButton  = contentView.findViewById(R.id.m_checked_btn);
        titleText  = contentView.findViewById(R.id.m_name_title_txt);
        descText  = contentView.findViewById(R.id.m_name_desr_txt);
        rightIcon  = contentView.findViewById(R.id.m_right_icon_iv);
        bottomLine = contentView.findViewById(R.id.m_bottom_line_view);
        rightIcon.setVisibility(showRightIcon?VISIBLE:GONE);
        // Replays the attribute values onto the views just found; the setters turn null or empty
        // text into an empty string.
        setTitleValue(titleValue);
        setNameDesrTxt(descValue);
        setChecked(checked);
        // The bottom line uses INVISIBLE rather than GONE, so hiding it keeps its space, unlike
        // the right icon.
        bottomLine.setVisibility(showBottomLine?VISIBLE:INVISIBLE);
    }

    public void setChecked(boolean checked) {
        // Returns early until onFinishInflate has found the image view; nothing is stored, so the
        // state has to be set again after inflation.
        if (checkedButton == null){
            return;
        }
        checkedButton.setImageResource(checked ? R.drawable.selected : R.drawable.unselected);
    }


    public void setNameDesrTxt(String descValue) {
        if (descText == null){
            return;
        }
        descText.setText(TextUtils.isEmpty(descValue)?"":descValue);
    }

    public void setTitleValue(String titleValue) {
        if (titleText == null){
            return;
        }
        titleText.setText(TextUtils.isEmpty(titleValue)?"":titleValue);
    }

    public AppUserPayTypeSelectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and added only after every attribute has been read.
        contentView = LayoutInflater.from(context).inflate(R.layout.app_user_pay_type_selector_layout, this,false);
        // The five values are copied into fields before recycle, since the TypedArray must not be
        // read after recycle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppUserPayTypeSelectorLayout);
        showRightIcon = typedArray.getBoolean(R.styleable.AppUserPayTypeSelectorLayout_isShowRightIcon, false);
        titleValue = typedArray.getString(R.styleable.AppUserPayTypeSelectorLayout_titleValue);
        descValue = typedArray.getString(R.styleable.AppUserPayTypeSelectorLayout_desrValue);
        checked =  typedArray.getBoolean(R.styleable.AppUserPayTypeSelectorLayout_isChecked, false);
        showBottomLine =  typedArray.getBoolean(R.styleable.AppUserPayTypeSelectorLayout_isShowBottomLine, false);
        typedArray.recycle();
        addView(contentView);
       }
}
