/*
 * Inflates a row holding title, description, value and copy text views. The constructor reads the
 * title, the value colour and the copy label from XML attributes, and onFinishInflate applies them
 * once the views are looked up. Tapping the copy view puts the trimmed description text on the
 * clipboard and shows a toast. The set*Value methods ignore empty text and do nothing before
 * onFinishInflate has run.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lansalix.ylxcommonlib.R;

import app.util2.ToastUtils;

/**
 * 订单信息父布局
 */
public class AppOrdersMsgLayout extends LinearLayout {

    private String titleName;//标题
    private String copyValue;//你要复制的内容
    private int valueTextColor;// 值右边文字颜色

    private ZTextView titleView, descView, valueView, copyView;

    private View rootView;

    public AppOrdersMsgLayout(Context context) {
        this(context, null);
    }

    public AppOrdersMsgLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attribute values are kept in fields because the child views are looked up only
        // later, in onFinishInflate.
        rootView = LayoutInflater.from(context).inflate(R.layout.app_orders_msg_layout, this, false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppOrdersMsgLayout);
        titleName = a.getString(R.styleable.AppOrdersMsgLayout_titleName);
        // Falls back to flag_color_333333 when the attribute is missing, including when attrs is
        // null from the one-argument constructor.
        valueTextColor = a.getColor(R.styleable.AppOrdersMsgLayout_valueTxtColor, getResources().getColor(R.color.flag_color_333333));
        copyValue = a.getString(R.styleable.AppOrdersMsgLayout_copyValue);
        a.recycle();
        addView(rootView);
    }

    /**
     * 复制到剪贴板
     */
    private void copyDescToClipboard() {
        // Copies the description text, not copyValue, after trimming it, so "  12 " is copied as
        // "12".
        if (rootView == null || descView == null) return;
        ClipboardManager clipboard = (ClipboardManager) rootView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Example_Label", descView.getText().toString().trim());
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }

    /**
     * onFinishInflate runs only when this view is inflated from XML. An instance built with the
     * one-argument constructor therefore keeps all four views null: its setters do nothing and no
     * copy listener is bound.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (ZTextView) rootView.findViewById(R.id.m_title_txt);
        descView = (ZTextView) rootView.findViewById(R.id.m_desr_txt);
        valueView = (ZTextView) rootView.findViewById(R.id.m_value_txt);
        copyView = (ZTextView) rootView.findViewById(R.id.m_copy_txt);

        valueView.setTextColor(valueTextColor);
        setTitleValue(titleName);
        // The copy view is shown only when copyValue is non-empty; otherwise it keeps its layout
        // visibility, though the click listener is bound either way.
        if(!TextUtils.isEmpty(copyValue)){
            copyView.setVisibility(VISIBLE);
            copyView.setText(copyValue);
        }
        //复制到剪贴板
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDescToClipboard();
            }
        });

    }

    /**
     * Like the other three setters, null or empty text is ignored, so these cannot clear a view.
     * This one changes only the label and does not make copyView visible.
     */
    public void setCopyValue(String copyValue) {
        if(!TextUtils.isEmpty(copyValue)&&copyView!=null){
            copyView.setText(copyValue);
        }
    }

    public void setDesrValue(String desrValue) {
        if(!TextUtils.isEmpty(desrValue)&&descView!=null){
            descView.setText(desrValue);
        }
    }

    public void setTitleValue(String titleValue) {
        if(!TextUtils.isEmpty(titleValue)&&titleView!=null){
            titleView.setText(titleValue);
        }
    }

    public void setValueValue(String valueValue) {
        if(!TextUtils.isEmpty(valueValue)&&valueView!=null){
            valueView.setText(valueValue);
        }
    }
}
