/*
 * A trade summary card that inflates app_user_trade_card_view_layout into itself and reads a title
 * and a mark text from XML. In onFinishInflate it binds four text views and applies those two
 * values. The setters for the mark, the item count and the time each return early until
 * onFinishInflate has bound their view.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.StringUtils2;

import com.lansalix.ylxcommonlib.R;

public class AppUserTradeLinearLayout extends RelativeLayout {

    private ZTextView titleText;
    private ZTextView markText;
    private ZTextView numberText;
    private ZTextView yyTimeText;

    private String titleValue;
    private String markValue;

    public AppUserTradeLinearLayout(@NonNull Context context) {
        this(context,null);
    }

    public AppUserTradeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AppUserTradeLinearLayout);

        LayoutInflater.from(context).inflate(R.layout.app_user_trade_card_view_layout,this,true);

        titleValue = array.getString(R.styleable.AppUserTradeLinearLayout_titleValue);
        markValue = array.getString(R.styleable.AppUserTradeLinearLayout_markValue);

        array.recycle();
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        titleText = findViewById(R.id.m_title_txt);
        markText = findViewById(R.id.m_title_mark_txt);
        numberText = findViewById(R.id.m_number_txt);
        yyTimeText = findViewById(R.id.m_yytime_txt);

        if(!TextUtils.isEmpty(titleValue)){
            titleText.setText(titleValue);
        }

        // An empty mark uses INVISIBLE rather than GONE, so the mark keeps its space and nearby
        // views do not shift; setMarkValue follows the same rule.
        if(!TextUtils.isEmpty(markValue)){
            markText.setVisibility(VISIBLE);
            markText.setText(markValue);
        }else {
            markText.setVisibility(INVISIBLE);
        }
    }

    public void setMarkValue(String mValue){
        if(markText == null){
            return;
        }

        if(!TextUtils.isEmpty(mValue)){
            markText.setVisibility(VISIBLE);
            markText.setText(mValue);
        }else {
            markText.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置总项数
     * @param number
     */
    public void setNumberValue(Integer number){
        if(numberText == null){
            return;
        }
        number = StringUtils2.safeInteger(number);

        // The count is rendered as 共 N 项, so 3 shows as "共 3 项".
        numberText.setText("共 "+number +" 项");

    }


    public void setYYTimeValue(String yyTime){

        if(yyTimeText == null){
            return;
        }

        // A value such as 10:00 shows as "（ 10:00 ）" in full-width parentheses, while null or
        // empty blanks the text instead of leaving the old time.
        if(!TextUtils.isEmpty(yyTime)){

            yyTimeText.setText("（ "+ yyTime +" ）");
        }else{
            yyTimeText.setText("");
        }

    }
}
