/*
 * A single labelled row with a title, a value text, a divider line, a right arrow and a tip icon,
 * configured from XML attributes and then updated through setters. Only the attribute constructor
 * exists, so the view is created from layout XML or with an explicit AttributeSet.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public class BUserDispatchTextMenu extends RelativeLayout {
    private View itemView;
    private ZTextView menu_title;
    private ZTextView menu_value;
    private View menu_line;
    private ImageView iv_right_icon;
    private ImageView iv_tips;

    public BUserDispatchTextMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    private void initView(Context context, @Nullable AttributeSet attrs) {
        // Inflated without attaching, so the item layout keeps its own layout params; it is added
        // once all attributes have been applied.
        itemView = LayoutInflater.from(context).inflate(R.layout.buser_pay_and_send_item_menu, this, false);

        menu_title = (ZTextView) itemView.findViewById(R.id.menu_title);
        menu_value = (ZTextView) itemView.findViewById(R.id.menu_value);
        menu_line = itemView.findViewById(R.id.menu_line);
        iv_right_icon = (ImageView) itemView.findViewById(R.id.iv_right_icon);
        iv_tips = (ImageView) itemView.findViewById(R.id.iv_tips);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BUserDispatchTextMenu);

        boolean is_hide_iv = typedArray.getBoolean(R.styleable.BUserDispatchTextMenu_hideIv, false);//右箭头
        boolean is_hide_line = typedArray.getBoolean(R.styleable.BUserDispatchTextMenu_hide_line, false);//分割线
        // hide_tips defaults to true, so the tip icon shows only when the XML sets it to false;
        // the arrow and divider default to visible.
        boolean is_hide_tip = typedArray.getBoolean(R.styleable.BUserDispatchTextMenu_hide_tips, true);//提示

        String hideTitle = typedArray.getString(R.styleable.BUserDispatchTextMenu_menu_title);
        String showValue = typedArray.getString(R.styleable.BUserDispatchTextMenu_menu_value);
        // Recycled right after the last read; nothing from typedArray is used afterwards.
        typedArray.recycle();
        // The XML flags use INVISIBLE for the arrow and divider, which keeps their space, but GONE
        // for the tip icon; hideLine later uses GONE as well.
        iv_right_icon.setVisibility(is_hide_iv ? INVISIBLE : VISIBLE);
        menu_line.setVisibility(is_hide_line ? INVISIBLE : VISIBLE);
        iv_tips.setVisibility(is_hide_tip ? GONE : VISIBLE);

        // Empty or missing attributes leave the layout's own title and value text in place.
        if (!TextUtils.isEmpty(hideTitle)) menu_title.setText(hideTitle);
        if (!TextUtils.isEmpty(showValue)) menu_value.setText(showValue);

        addView(itemView);
    }

    public void hideLine(boolean hide) {
        menu_line.setVisibility(hide ? GONE : VISIBLE);
    }

    public void hideRightIcon(boolean hide){
        iv_right_icon.setVisibility(hide ? INVISIBLE : VISIBLE);
    }

    public void setMenuTitle(String menuTitle) {
        menu_title.setText(menuTitle);
    }

    public void setMenuValue(String menuValue) {
        menu_value.setText(menuValue);
    }

    public void setValueTextColor(int color) {
        menu_value.setTextColor(color);
    }

    /**
     * The String, CharSequence and Spanned overloads all pass to setText; a Spanned value keeps
     * its styling.
     */
    public void setMenuValue(CharSequence menuValue) {
        menu_value.setText(menuValue);
    }

    public void setMenuValue(Spanned menuValue) {
        menu_value.setText(menuValue);
    }

}
