/*
 * A three-step progress indicator: each step has an icon and a caption, with a connector image
 * between neighbouring steps. setCurrentStateView picks one of four fixed looks from an integer.
 * Every branch sets all eight views, so the result does not depend on the previous state.
 * onFinishInflate binds the views and resets them to the all-unselected look with -1.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public class CardCurrentStateLayout extends androidx.appcompat.widget.LinearLayoutCompat {

    /**
     * secondImage carries the first step's icon and firstImage the second step's, as assigned in
     * setCurrentStateView; firstDesc, secondDesc and thirdDesc follow the step order.
     */
    private ZImageView secondImage;
    private ZImageView firstImage;
    private ZMTextView secondDesc;
    private ZImageView thirdImage;
    private ZMTextView firstDesc;
    private ZImageView firstLine;
    private ZImageView secondLine;
    private ZMTextView thirdDesc;


    public CardCurrentStateLayout(@NonNull Context context){
        this(context,null);
    }

    public CardCurrentStateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardInputItemLayout);

        LayoutInflater.from(context).inflate(R.layout.card_current_state_layout,this,true);

        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondImage = findViewById(R.id.mSecondImgView);
        firstImage = findViewById(R.id.mFirstImgView);
        secondDesc = findViewById(R.id.mSecondDesrTxt);
        thirdImage = findViewById(R.id.mThirdImgView);
        firstDesc = findViewById(R.id.mFirstDesrTxt);

        firstLine = findViewById(R.id.mFirstLineView);
        secondLine = findViewById(R.id.mSecondLineView);
        thirdDesc = findViewById(R.id.mThirdDesrTxt);

        // 默认设置状态
        setCurrentStateView(-1);
    }


    /**
     * Requires onFinishInflate to have run, since the views are used without null checks. State 0
     * highlights only the first step. State 1 also selects the first connector and the second
     * icon, but keeps the second caption in flag_color_C5BFC9. State 2 selects every icon,
     * connector and caption.
     */
    public void setCurrentStateView(int paramsState){

        switch (paramsState){
            case 0:{

                secondImage.setImageResource(R.mipmap.card_first_step_selector_icon);
                // Captions use flag_color_FF2631 when highlighted and flag_color_C5BFC9 otherwise,
                // in every branch.
                firstDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_FF2631));
                firstLine.setImageResource(R.mipmap.card_step_unselector_icon);

                firstImage.setImageResource(R.mipmap.card_second_step_unselector_icon);
                secondDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_C5BFC9));
                secondLine.setImageResource(R.mipmap.card_step_unselector_icon);

                thirdImage.setImageResource(R.mipmap.card_third_step_unselector_icon);
                thirdDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_C5BFC9));
            }
            break;
            case 1:{
                secondImage.setImageResource(R.mipmap.card_first_step_selector_icon);
                firstDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_FF2631));
                // From state 1 on, the connector after the first step shows the selected image.
                firstLine.setImageResource(R.mipmap.card_step_selector_icon);

                firstImage.setImageResource(R.mipmap.card_second_step_selector_icon);
                secondDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_C5BFC9));
                secondLine.setImageResource(R.mipmap.card_step_unselector_icon);

                thirdImage.setImageResource(R.mipmap.card_third_step_unselector_icon);
                thirdDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_C5BFC9));
            }
            break;
            case 2:{
                secondImage.setImageResource(R.mipmap.card_first_step_selector_icon);
                firstDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_FF2631));
                firstLine.setImageResource(R.mipmap.card_step_selector_icon);

                firstImage.setImageResource(R.mipmap.card_second_step_selector_icon);
                secondDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_FF2631));
                // Only state 2 selects the second connector and the third step.
                secondLine.setImageResource(R.mipmap.card_step_selector_icon);

                thirdImage.setImageResource(R.mipmap.card_third_step_sedlector_icon);
                thirdDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_FF2631));
            }
            break;
            // Any value outside 0 to 2, negative or larger, lands here and shows every step
            // unselected.
            default:{
                secondImage.setImageResource(R.mipmap.card_first_step_unselector_icon);
                firstDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_C5BFC9));
                firstLine.setImageResource(R.mipmap.card_step_unselector_icon);

                firstImage.setImageResource(R.mipmap.card_second_step_unselector_icon);
                secondDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_C5BFC9));
                secondLine.setImageResource(R.mipmap.card_step_unselector_icon);

                thirdImage.setImageResource(R.mipmap.card_third_step_unselector_icon);
                thirdDesc.setTextColor(ContextCompat.getColor(getContext(),R.color.flag_color_C5BFC9));
            }
            break;
        }
    }
}
