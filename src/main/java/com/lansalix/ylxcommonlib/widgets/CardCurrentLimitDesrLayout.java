/*
 * A two-line description block that reads numberDesr and limitDesr from XML and inflates
 * card_current_limit_desr_layout into itself. In onFinishInflate it writes both strings, passed
 * through StringUtils2.safeString, into its two text views. There are no setters, so the texts
 * come only from the layout attributes.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.StringUtils2;

import com.lansalix.ylxcommonlib.R;

public class CardCurrentLimitDesrLayout extends androidx.appcompat.widget.LinearLayoutCompat {


    private ZTextView numberText;
    private ZTextView limitDesrText;

    private String numberDesr;
    private String limitDesr;

    public CardCurrentLimitDesrLayout(@NonNull Context context){
        this(context,null);
    }

    public CardCurrentLimitDesrLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Both strings are copied into fields before the array is recycled, because the text views
        // are not bound until onFinishInflate.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardCurrentLimitDesrLayout);
        numberDesr = array.getString(R.styleable.CardCurrentLimitDesrLayout_numberDesr);
        limitDesr = array.getString(R.styleable.CardCurrentLimitDesrLayout_limitDesr);

        LayoutInflater.from(context).inflate(R.layout.card_current_limit_desr_layout,this,true);

        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        numberText = findViewById(R.id.mNumberTxt);
        limitDesrText = findViewById(R.id.mLimitDesrTxt);

        numberText.setText(StringUtils2.safeString(numberDesr));
        limitDesrText.setText(StringUtils2.safeString(limitDesr));
    }
}
