/*
 * A placeholder card that inflates card_default_img_item_layout into itself. It reads an image
 * resource, two visibility flags and two texts from XML, and applies them in onFinishInflate. With
 * no setters, what it shows is fixed by the layout attributes.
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

public class CardDefaultImgLayout extends androidx.appcompat.widget.LinearLayoutCompat {

    private ZImageView smallImage;
    private ZImageView bigImage;
    private ZTextView imgDesc;
    private ZTextView bottomTitleText;

    private int smallImgSrc;
    private boolean showImgOrDesc;
    private boolean showBottomTitle;
    private String desc;
    private String bottomTitle;

    public  CardDefaultImgLayout(@NonNull Context context){
        this(context,null);
    }


    public CardDefaultImgLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardDefaultImgLayout);
        // Without smallImgSrc the small image falls back to card_default_video_icon;
        // isShowImgOrDesr defaults to true and isShowBottomTitle to false.
        smallImgSrc = array.getResourceId(R.styleable.CardDefaultImgLayout_smallImgSrc, R.mipmap.card_default_video_icon);
        showImgOrDesc = array.getBoolean(R.styleable.CardDefaultImgLayout_isShowImgOrDesr,true);
        showBottomTitle = array.getBoolean(R.styleable.CardDefaultImgLayout_isShowBottomTitle,false);
        desc = array.getString(R.styleable.CardDefaultImgLayout_desrTxt);
        bottomTitle = array.getString(R.styleable.CardDefaultImgLayout_bottomTitile);


        LayoutInflater.from(context).inflate(R.layout.card_default_img_item_layout,this,true);

        array.recycle();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        smallImage = findViewById(R.id.mSmallImgView);
        imgDesc = findViewById(R.id.mImgDesrTxt);
        bottomTitleText = findViewById(R.id.mBottomTitleTxt);
        bigImage = findViewById(R.id.mBigImgView);

        smallImage.setImageResource(smallImgSrc);

        imgDesc.setText(StringUtils2.safeString(desc));

        // One flag drives the small image and its description together, and hiding uses INVISIBLE
        // so both keep their space.
        if(showImgOrDesc){
            smallImage.setVisibility(VISIBLE);
            imgDesc.setVisibility(VISIBLE);
        }else{
            smallImage.setVisibility(INVISIBLE);
            imgDesc.setVisibility(INVISIBLE);
        }

        bottomTitleText.setVisibility(showBottomTitle?VISIBLE:INVISIBLE);

        // The bottom title text is set even while the title is hidden.
        bottomTitleText.setText(StringUtils2.safeString(bottomTitle));

    }
}
