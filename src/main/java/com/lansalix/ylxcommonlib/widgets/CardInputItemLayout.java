/*
 * Builds one labelled form row from card_input_item_layout and sets it up once, in the
 * constructor, from its XML attributes: the title, the hint, the right-hand text, and whether the
 * edit field, right text, required star and bottom line are visible. With isEditState false the
 * edit field loses focus and click handling, so touches reach the row itself, and a caller shows
 * the picked value with setRightValue.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lansalix.ylxcommonlib.R;

/**
 * 卡片发布的一行：标题（可带必填星号），右侧为输入框或选择结果，底部可有分隔线。
 * isEditState false makes the row a selector: the input does not take focus and the row's own
 * click listener picks the value shown by setRightValue.
 */
public class CardInputItemLayout extends FrameLayout {

    /**
     * Public so screens can read and watch the typed text directly; it is looked up from the
     * inflated layout in the constructor.
     */
    public ZClearEditText editText;
    private ZTextView mTitleTxt, mStarTxt, mToSelectedTxt;
    private View mBottomLineView;

    public CardInputItemLayout(Context context) {
        this(context, null);
    }

    public CardInputItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.card_input_item_layout, this, true);
        editText = findViewById(R.id.mContentEdit);
        mTitleTxt = findViewById(R.id.mTitleTxt);
        mStarTxt = findViewById(R.id.mStarTxt);
        mToSelectedTxt = findViewById(R.id.mToSelectedTxt);
        mBottomLineView = findViewById(R.id.mBottomLineView);

        // Every value is read before recycle. Without attributes the row is editable, shows its
        // edit field and bottom line, and hides the star and the right text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardInputItemLayout);
        String title = a.getString(R.styleable.CardInputItemLayout_cardTitle);
        String hint = a.getString(R.styleable.CardInputItemLayout_editHint);
        String rightTxt = a.getString(R.styleable.CardInputItemLayout_rightTxt);
        boolean isEditState = a.getBoolean(R.styleable.CardInputItemLayout_isEditState, true);
        boolean isShowEditView = a.getBoolean(R.styleable.CardInputItemLayout_isShowEditView, true);
        boolean isShowRightView = a.getBoolean(R.styleable.CardInputItemLayout_isShowRightView, false);
        boolean isShowStar = a.getBoolean(R.styleable.CardInputItemLayout_isShowStar, false);
        boolean isShowLine = a.getBoolean(R.styleable.CardInputItemLayout_isShowLine, true);
        a.recycle();

        setCardTitle(title);
        editText.setHint(hint);
        mToSelectedTxt.setText(rightTxt);
        editText.setVisibility(isShowEditView ? VISIBLE : GONE);
        // Only focus and click handling are switched off here; the field stays visible unless
        // isShowEditView is false, so a selector row can still show text in it.
        if (!isEditState) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setClickable(false);
            editText.setLongClickable(false);
        }
        // The right text is hidden by default, so a selector row needs isShowRightView true before
        // setRightValue has any visible effect.
        mToSelectedTxt.setVisibility(isShowRightView ? VISIBLE : GONE);
        mStarTxt.setVisibility(isShowStar ? VISIBLE : GONE);
        mBottomLineView.setVisibility(isShowLine ? VISIBLE : GONE);
    }

    public void setCardTitle(String title) {
        mTitleTxt.setText(title);
    }

    /**
     * Shows the chosen value on the right of a selector row.
     */
    public void setRightValue(String value) {
        mToSelectedTxt.setText(value);
    }
}
