/*
 * A clickable filter header with a title and an arrow icon: each click anywhere on the layout
 * flips the expanded flag and rotates the icon half a turn over 200 ms. setTitleView changes the
 * title later, but is ignored until onFinishInflate has bound the text view.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.StringUtils2;

import com.lansalix.ylxcommonlib.R;

public class CardFilterImgLayout  extends androidx.appcompat.widget.LinearLayoutCompat{



    private String filterTitle;
    private ZTextView titleText;
    private ZImageView filterIcon;

    /**
     * expanded starts false, so the first click runs the 180-to-360 animation, the second the
     * 0-to-180 one, and they alternate from then on.
     */
    private boolean expanded;

    public  CardFilterImgLayout(@NonNull Context context){
        this(context,null);
    }


    public CardFilterImgLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardFilterImgLayout);
           filterTitle = array.getString(R.styleable.CardFilterImgLayout_filterTitle);

        LayoutInflater.from(context).inflate(R.layout.card_filter_img_layout,this,true);

        array.recycle();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleText = findViewById(R.id.mTitleTxt);
        filterIcon = findViewById(R.id.mFilterIconImg);

        titleText.setText(StringUtils2.safeString(filterTitle));

        // This is the layout's own click listener, so a later setOnClickListener call on this view
        // replaces it and the icon stops rotating.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(expanded){
                    final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(filterIcon, "rotation", 0, 180);
                    objectAnimator.setDuration(200).start();
                }else{
                    final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(filterIcon, "rotation", 180, 360);
                    objectAnimator.setDuration(200).start();
                }

                expanded = !expanded;
            }
        });
    }

    public void setTitleView(String value){

        if(titleText == null){
            return;
        }

        titleText.setText(StringUtils2.safeString(value));
    }
}
