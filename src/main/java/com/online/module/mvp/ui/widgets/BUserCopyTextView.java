/*
 * Compound view with a title text and a copy button, configured from XML attributes for the title
 * text, size and color and for whether the button is hidden. The title can be read, replaced and
 * given a typeface later.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lansalix.www.R;

//复用文本框
public class BUserCopyTextView extends LinearLayout{
    private TextView txt_title;
    private TextView btn_copy;
    private View view;

    public BUserCopyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With a null root, the layout's own root layout_ attributes are ignored, and addView
        // gives the child default LinearLayout parameters.
        view = LayoutInflater.from(context).inflate(R.layout.buser_copy_text_layout,null);
        txt_title = view.findViewById(R.id.txt_title);
        btn_copy = view.findViewById(R.id.btn_copy);

        // The attributes are read into locals and the TypedArray is recycled before any view is
        // changed, so nothing uses it after recycle().
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BUserCopyTextView);
        String text = typedArray.getString(R.styleable.BUserCopyTextView_txt_title);
        boolean invisibleBtn = typedArray.getBoolean(R.styleable.BUserCopyTextView_hide_copy_btn, false);
        // getDimension returns pixels, and the fallback resource is also resolved to pixels, so
        // both paths give a pixel value.
        float txt_size = typedArray.getDimension(R.styleable.BUserCopyTextView_title_txt_size,context.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_13));
        int txt_color = typedArray.getColor(R.styleable.BUserCopyTextView_title_txt_color, context.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_333333));
        typedArray.recycle();

        btn_copy.setVisibility(invisibleBtn ? GONE : VISIBLE);
        txt_title.setText(text);
        // setTextSize(float) takes sp, so the pixel size is converted back with px2dp. For
        // example, 39px at density 3 gives 39 / 3 + 0.5 = 13.5, which truncates to 13.
        txt_title.setTextSize(px2dp(context,txt_size));
        txt_title.setTextColor(txt_color);
        addView(view);
    }

    private static int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,context.getResources().getDisplayMetrics());
    }

    private static int px2dp(Context context,float pxValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest whole unit for positive values.
        return (int)((pxValue / scale) + 0.5f);
    }

    public String getTitle(){
        // Returns an empty string rather than null when the title view was not found.
        return txt_title != null ? txt_title.getText().toString() : "";
    }

    public void setTitle(String str){
        txt_title.setText(str);
    }

    public void setTitleTypeface(Typeface tf){
        txt_title.setTypeface(tf);
    }
}
