/*
 * A selectable search label that inflates a layout holding a text and an icon and adds it as its
 * only child. It reads the text, the icon visibility and the checked background from XML
 * attributes. checked switches between red text with the checked background and dark text with a
 * grey background, and setCheckedDrawable and setText adjust the view after creation.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lansalix.www.R;

public class SearchElementView extends LinearLayout {
    private final String TAG = "SearchElementView";
    private ElementType type;
    private View mView;
    private TextView elementTx;
    private ImageView elementIv;

    private Drawable checkedDrawable;

    private ElementType defaultType = ElementType.DOWN;

    public SearchElementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mView = LayoutInflater.from(context).inflate(R.layout.app_search_element_layout, null);
        elementTx = mView.findViewById(R.id.element_tx);
        elementIv = mView.findViewById(R.id.element_iv);

        // All attribute values are read before recycle, since the TypedArray must not be used
        // afterwards.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SearchElementView);
        boolean hideIvFlag = arr.getBoolean(R.styleable.SearchElementView_hide_element_iv,false);
        CharSequence searchText = arr.getText(R.styleable.SearchElementView_android_text);
        checkedDrawable = arr.getDrawable(R.styleable.SearchElementView_checkbg);
        arr.recycle();
        // Without a checkbg attribute, the red element background is used.
        if (checkedDrawable == null)
            checkedDrawable = context.getResources().getDrawable(R.drawable.app_search_element_red_bg) ;

        // android:text is optional in XML. Without it the label starts empty.
        Log.d(TAG, "searchText:" + searchText);
        elementTx.setText(searchText);
        // hide_element_iv defaults to false, so the icon shows unless the XML hides it.
        if (hideIvFlag)
            elementIv.setVisibility(GONE);
        else
            elementIv.setVisibility(VISIBLE);

        addView(mView);
    }



    public void checked(boolean flag) {
        if (flag) {
            elementTx.setTextColor(getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A));
            // The background is set on the inflated child, not on this LinearLayout itself.
            mView.setBackground(checkedDrawable);
        } else {
            elementTx.setTextColor(getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_333333));
            mView.setBackground(getResources().getDrawable(R.drawable.app_search_element_grey_bg));
        }
    }


    public ElementType getType() {
        return type;
    }

    /**
     * Only affects later checked(true) calls; an already checked view keeps its current background
     * until checked runs again.
     */
    public void setCheckedDrawable(Drawable checkedDrawable) {
        this.checkedDrawable = checkedDrawable;
    }

    public void setText(String searchText){
        elementTx.setText(searchText);
    }

    public enum ElementType {
        UP,
        DOWN
    }

}
