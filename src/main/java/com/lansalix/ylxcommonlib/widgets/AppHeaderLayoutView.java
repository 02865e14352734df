/*
 * Builds a toolbar header from an inflated layout holding a back button, a second left button, a
 * centre title, a second right button and an extra button, all configured from XML attributes in
 * the constructor. layoutType chooses which of them show, through updateVisibilityByType, and
 * setType can change it later. Unless disabled, the back button finishes the top activity held by
 * ActivityStack. The other buttons get their clicks, texts and looks through public setters. Every
 * view is looked up in the constructor, and the setters rely on that.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.util2.NetworkUtils;
import app.util2.ScreenUtils;
import manager.ActivityStack;

/**
 * 应用Header工具条布局
 */
public class AppHeaderLayoutView extends Toolbar {
    private LayoutInflater inflater;
    private View headerView;
    private Context context;
    //控件
    private TextView backTextBtn;//返回按钮
    private TextView leftSecondBtn;//左侧第二个按钮
    private ZMTextView centerView;//中间标题
    private TextView rightSecondBtn;//右侧第二个按钮
    private TextView otherBtn;//其余按钮

    /**
     * Any value outside 1 to 5 hits the default branch and leaves each view's visibility as the
     * layout file set it.
     */
    private int layoutType = 1;//显示类型 1~5，决定各按钮的可见性

    /**
     * Read from the isBackClick attribute; when false the back button gets no finishing listener.
     */
    private boolean backClickEnabled = true;//是不是可以点击返回


    public AppHeaderLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and added with addView only after visibility and the
        // back click are set up.
        headerView = inflater.inflate(R.layout.app_header_view_layout, this, false);
        backTextBtn = headerView.findViewById(R.id.m_back_btn);
        leftSecondBtn = headerView.findViewById(R.id.m_left_second_txt);
        centerView = headerView.findViewById(R.id.m_center_title);
        rightSecondBtn = headerView.findViewById(R.id.m_right_second_btn);
        otherBtn = headerView.findViewById(R.id.m_other_btn);

        // This array is read throughout the constructor and recycled only after the last read.
        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.AppHeaderLayoutView);
        layoutType = a.getInt(R.styleable.AppHeaderLayoutView_showNumBtn, 1);
        Drawable firstDrawable = a.getDrawable(R.styleable.AppHeaderLayoutView_fistDrawable);//返回按钮的图标
        Drawable secondDrawable = a.getDrawable(R.styleable.AppHeaderLayoutView_secondDrawable);//右侧第二个按钮的图标
        Drawable threeDrawable = a.getDrawable(R.styleable.AppHeaderLayoutView_threeDrawable);//其余按钮的图标
        // Defaults to true, so the header is padded down by the status bar height unless the
        // attribute is set to false.
        boolean isFullScreen = a.getBoolean(R.styleable.AppHeaderLayoutView_isFullScreen, true);
        float dimension = a.getDimension(R.styleable.AppHeaderLayoutView_othertxtpadding, 0);
        backClickEnabled = a.getBoolean(R.styleable.AppHeaderLayoutView_isBackClick, true);
        // -1 marks an unset colour; setBg and the text-colour check below only use a resource id
        // greater than zero.
        int bgColorResId = a.getResourceId(R.styleable.AppHeaderLayoutView_backgroundColor, -1);
        int textColorResId = a.getResourceId(R.styleable.AppHeaderLayoutView_allTextColor, -1);

        if (threeDrawable != null) {
            // SRC_IN keeps the icon's alpha shape but paints every visible pixel white.
            threeDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }

        if (isFullScreen) {
            applyStatusBarPadding();
        }
        setBg(bgColorResId);
        // Only a resolved resource id recolours the five text views; without the attribute they
        // keep their layout colours.
        if (textColorResId > 0) {
            backTextBtn.setTextColor(ContextCompat.getColor(this.context, textColorResId));
            centerView.setTextColor(ContextCompat.getColor(this.context, textColorResId));
            leftSecondBtn.setTextColor(ContextCompat.getColor(this.context, textColorResId));
            rightSecondBtn.setTextColor(ContextCompat.getColor(this.context, textColorResId));
            otherBtn.setTextColor(ContextCompat.getColor(this.context, textColorResId));
        }
        String centerTxt = a.getString(R.styleable.AppHeaderLayoutView_centerTxt);
        String threeTxt = a.getString(R.styleable.AppHeaderLayoutView_threeTxt);
        String otherTxt = a.getString(R.styleable.AppHeaderLayoutView_otherxt);
        String backTxt = a.getString(R.styleable.AppHeaderLayoutView_backTxt);

        //根据不同的type改变控件的visibility
        updateVisibilityByType();

        // With back clicks disabled, the back button still shows as layoutType decides but has no
        // listener until setOnBackClick adds one.
        if (backClickEnabled) {
            bindBackClick();
        }
        addView(headerView);

        //center txt
        if (!NetworkUtils.isEmpty(centerTxt)) {
            setCenterTitle(centerTxt);
        }
        //left drawable
        if (firstDrawable != null) {
            setTextDrawable(backTextBtn, firstDrawable);
        }
        //second drawable
        if (secondDrawable != null) {
            setTextDrawable(rightSecondBtn, secondDrawable);
        }
        //three text
        if (!NetworkUtils.isEmpty(threeTxt)) {
            // The threeTxt attribute sets the text of the right second button.
            rightSecondBtn.setText(threeTxt);
        }
        //three drawable
        if (threeDrawable != null) {
            setTextDrawable(otherBtn, threeDrawable);
        }
        if (!NetworkUtils.isEmpty(otherTxt)) {
            otherBtn.setText(otherTxt);
        }
        if (!TextUtils.isEmpty(backTxt)) {
            backTextBtn.setText(backTxt);
        }

        if (dimension > 0) {
            // The padding goes only on the left of otherBtn; top, right and bottom padding are
            // reset to 0.
            otherBtn.setPadding((int) dimension, 0, 0, 0);
        }

        a.recycle();
    }

    /**
     * 根据不同的type改变控件的visibility
     */
    private void updateVisibilityByType() {
        // Case 1 shows only the back button and makes the others INVISIBLE, so they still take
        // space. Cases 2 and 3 collapse both second buttons with GONE, and case 3 also shows the
        // extra button. Case 4 hides only leftSecondBtn. Case 5 shows all five.
        switch (layoutType) {
            case 1:
                backTextBtn.setVisibility(VISIBLE);
                leftSecondBtn.setVisibility(INVISIBLE);
                centerView.setVisibility(INVISIBLE);
                rightSecondBtn.setVisibility(INVISIBLE);
                otherBtn.setVisibility(INVISIBLE);
                break;
            case 2:
                backTextBtn.setVisibility(VISIBLE);
                leftSecondBtn.setVisibility(GONE);
                centerView.setVisibility(VISIBLE);
                rightSecondBtn.setVisibility(GONE);
                otherBtn.setVisibility(INVISIBLE);
                break;
            case 3:
                backTextBtn.setVisibility(VISIBLE);
                leftSecondBtn.setVisibility(GONE);
                centerView.setVisibility(VISIBLE);
                rightSecondBtn.setVisibility(GONE);
                otherBtn.setVisibility(VISIBLE);
                break;
            case 4:
                backTextBtn.setVisibility(VISIBLE);
                leftSecondBtn.setVisibility(INVISIBLE);
                centerView.setVisibility(VISIBLE);
                rightSecondBtn.setVisibility(VISIBLE);
                otherBtn.setVisibility(VISIBLE);
                break;
            case 5:
                backTextBtn.setVisibility(VISIBLE);
                leftSecondBtn.setVisibility(VISIBLE);
                centerView.setVisibility(VISIBLE);
                rightSecondBtn.setVisibility(VISIBLE);
                otherBtn.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * INVISIBLE rather than GONE, so the back button keeps its space in the layout.
     */
    public void setBackVisible(boolean isVisible) {
        if (backTextBtn != null) {
            backTextBtn.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Replaces all four paddings: top becomes the status bar height and the others become 0, so
     * calling this twice does not add the height twice.
     */
    public void applyStatusBarPadding() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
     * minimum size first. The drawable goes on the left, and any top, right or bottom drawable is
     * cleared.
     */
    public void setTextDrawable(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void bindBackClick() {
        // The top activity is looked up when the click happens, not when the listener is bound;
        // the null check covers a stack with no top activity.
        backTextBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityStack.getInstance().getTopActivity() != null) {
                    ActivityStack.getInstance().getTopActivity().finish();
                }
            }
        });
    }

    public TextView getBackTextBtn() {
        return backTextBtn;
    }

    public TextView getCenterView() {
        return centerView;
    }

    public TextView getLeftSecondBtn() {
        return leftSecondBtn;
    }

    public TextView getOtherBtn() {
        return otherBtn;
    }

    public TextView getRightSecondBtn() {
        return rightSecondBtn;
    }

    /**
     * Returns the same view as getCenterView.
     */
    public TextView getTitleView() {
        return centerView;
    }


    /**
     * backImgBtn must not be null, since setTextDrawable calls setBounds on it.
     */
    public void setBackImgBtn(Drawable backImgBtn) {
        if (backTextBtn == null) return;
        setTextDrawable(backTextBtn, backImgBtn);
    }

    /**
     * TextView.setTextSize(float) takes the size in sp.
     */
    public void setBackTextSize(float txtSize) {
        backTextBtn.setTextSize(txtSize);
    }

    /**
     * bg is a colour resource id, not a colour value. An id of 0 or less, including the
     * constructor's -1 default, falls back to app_tool_bar_bg_color; a raw colour such as
     * Color.RED is negative as an int, so it falls back too.
     */
    public void setBg(int bg) {
        if (bg > 0) {
            setBackgroundColor(ContextCompat.getColor(context, bg));
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.app_tool_bar_bg_color));
        }
    }

    /** Shows or hides the thin line under the header. */
    public void setShowLine(boolean show) {
        // Looks the line up in headerView on every call, so the layout must contain m_header_line;
        // GONE also frees its space.
        headerView.findViewById(R.id.m_header_line).setVisibility(show ? VISIBLE : GONE);
    }

    public void setCenterTitle(String txt) {
        centerView.setText(txt);
    }


    /**
     * A view holds a single click listener, so this replaces the finishing listener set by
     * bindBackClick.
     */
    public void setOnBackClick(OnClickListener backClick) {
        backTextBtn.setOnClickListener(backClick);
    }

    public void setOnOtherClick(OnClickListener otherClick) {
        otherBtn.setOnClickListener(otherClick);
    }

    public void setOnSecondClick(OnClickListener secondClick) {
        rightSecondBtn.setOnClickListener(secondClick);
    }


    /**
     * Text colour follows the enabled state, white when enabled and grey when disabled, which
     * overrides any allTextColor from XML.
     */
    public void setOtherBtnEnable(boolean isEnable) {
        otherBtn.setEnabled(isEnable);
        if (isEnable) {
            otherBtn.setTextColor(getContext().getResources().getColor(R.color.flag_color_FFFFFF));
        } else {
            otherBtn.setTextColor(getContext().getResources().getColor(R.color.flag_color_888888));
        }

    }

    /**
     * Applies the new visibilities at once; a type outside 1 to 5 leaves the current visibilities
     * as they are.
     */
    public void setType(int type) {
        layoutType = type;
        updateVisibilityByType();
    }

    /**
     * otherBtn and backTextBtn both get the given width. The cast needs otherBtn
     * to sit inside a LinearLayout.
     */
    public void setWidth(int width) {
        // The width is in pixels, and it is also stored as-is for backTextBtn below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) otherBtn.getLayoutParams();
        layoutParams.width = width;
        otherBtn.setLayoutParams(layoutParams);
        // backTextBtn uses the base LayoutParams type, so it works whatever its parent is.
        ViewGroup.LayoutParams backParams = backTextBtn.getLayoutParams();
        backParams.width = width;
        backTextBtn.setLayoutParams(backParams);
    }
}
