/*
 * TextView used as a red-dot style badge counter that can be anchored over another view. Counts
 * are stored only as the view's text, capped as "99+" (or "999+" via setBadgeBigCount), and read
 * back by parsing that text; incrementBadgeCount and decrementBadgeCount build on this. The
 * overridden setText hides the badge whenever hide-on-null is set and the text is null or "0", so
 * every count setter also controls visibility. The gravity and margin accessors cast the layout
 * params to FrameLayout.LayoutParams, which init installs, and setTargetView places the badge into
 * a FrameLayout beside its target.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeView extends AppCompatTextView {

    private ViewGroup parentContainer;
    /**
     * When true, null or "0" text makes the badge GONE; see setText.
     */
    private boolean mHideOnNull = true;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * dip转换px
     */
    private int dip2Px(float dip) {
        // Rounds to the nearest pixel: 5dip at density 1.5 gives 7.5 + 0.5 = 8.0, so 8px.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 初始化控件
     */
    private void init() {
        // When constructed in code the params are still null, so FrameLayout params with full
        // width and wrapped height are installed; the later casts to FrameLayout.LayoutParams
        // depend on this.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            setLayoutParams(lps);
        }

        setGravity(Gravity.RIGHT);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setHideOnNull(true);
        // Starts at "0", which with hide-on-null set leaves the badge GONE until a positive count
        // arrives.
        setBadgeCount(0);
    }

    public void decrementBadgeCount(int offset) {
        incrementBadgeCount(-offset);
    }

    public Integer getBadgeCount() {
        // Returns null for any non-numeric text, including capped values such as "99+".
        if (getText() == null) return null;
        String text = getText().toString();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    public int getBadgeGravity() {
        return ((FrameLayout.LayoutParams) getLayoutParams()).gravity;
    }

    public int[] getBadgeMargin() {
        int[] margins = new int[4];
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) getLayoutParams();
        margins[0] = lps.leftMargin;
        margins[1] = lps.topMargin;
        margins[2] = lps.rightMargin;
        margins[3] = lps.bottomMargin;

        return margins;
    }

    public void incrementBadgeCount(int offset) {
        Integer badgeCount = getBadgeCount();
        String text = String.valueOf(getText());
        // A capped "99+" fails the parse in getBadgeCount, so the number before the plus is
        // recovered here. "99+" with offset 1 gives 100, which setBadgeCount caps back to "99+".
        if (badgeCount == null && text.endsWith("+")) {//数字已封顶，如 "99+"
            try {
                badgeCount = Integer.parseInt(text.substring(0, text.length() - 1));
            } catch (NumberFormatException ignored) {
            }
        }
        // Text with no number at all, such as empty text, is replaced by the offset itself.
        if (badgeCount == null) {//当前小红点没有数字
            setBadgeCount(offset);
            return;
        }

        // Results below zero clamp to 0: "3" with offset -5 becomes "0", which hides the badge.
        if (badgeCount + offset >= 0) {//当前小红点对应的数字之后总数大于0
            setBadgeCount(badgeCount + offset);
        } else {//小红点数字加上offset 之后变为负数  则表示没有小红点
            setBadgeCount(0);
        }
    }

    public boolean isHideOnNull() {
        return mHideOnNull;
    }

    public void setBackground(int b_radius, int b_color) {
        float radius = dip2Px(b_radius);
        // Eight radii, an x and y pair for each of the four corners, all the same dip-converted
        // radius. With no inset the shape is a solid rounded rectangle.
        float[] outerR = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        RectF inset = null;
        float[] innerR = null;
        RoundRectShape rr = new RoundRectShape(outerR, inset, innerR);
        ShapeDrawable bgDrawable = new ShapeDrawable(rr);
        bgDrawable.getPaint().setColor(b_color);
        this.setBackgroundDrawable(bgDrawable);
    }

    //设置对应的大小
    public void setBadgeBigCount(int badgeCount) {
        // Values 0 to 999 are shown as is, 1000 and above as "999+", and negatives as "0".
        if (badgeCount >= 0 && badgeCount < 1000) {
            setText(String.valueOf(badgeCount));
        } else if (badgeCount >= 1000) {
            setText("999+");
        } else {
            setText("0");
        }
    }

    //设置小红点摆的数字
    public void setBadgeCount(int badgeCount) {
        setText(badgeCount > 99 ? "99+" : String.valueOf(badgeCount));
    }

    //设置小红点摆的文字
    public void setBadgeCount99(int badgeCount) {
        setText(badgeCount > 99 ? "99+" : String.valueOf(badgeCount));
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) getLayoutParams();
        lps.gravity = gravity;
        setLayoutParams(lps);
    }

    //摆放角标的位置

    public void setBadgeMargin(int dipMargin) {
        setBadgeMargin(dipMargin, dipMargin, dipMargin, dipMargin);
    }

    //摆放角标的位置

    public void setBadgeMargin(int leftDipMargin, int topDipMargin, int rightDipMargin, int bottomDipMargin) {
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) getLayoutParams();
        lps.leftMargin = dip2Px(leftDipMargin);
        lps.topMargin = dip2Px(topDipMargin);
        lps.rightMargin = dip2Px(rightDipMargin);
        lps.bottomMargin = dip2Px(bottomDipMargin);
        setLayoutParams(lps);
    }

    public void setBadgeCount(String badgeCount) {
        int badgeCountInt;
        try {
            badgeCountInt = Integer.parseInt(badgeCount);
        } catch (NumberFormatException e) {
            badgeCountInt = 0;
        }
        // Non-numeric input counts as 0 for the cap test, so it is displayed unchanged rather than
        // replaced.
        setText(badgeCountInt > 99 ? "99+" : badgeCount);
    }

    public void setBadgeCount99(String badgeCount) {
        int badgeCountInt;
        try {
            badgeCountInt = Integer.parseInt(badgeCount);
        } catch (NumberFormatException e) {
            badgeCountInt = 0;
        }
        setText(badgeCountInt > 99 ? "99+" : badgeCount);
    }

    public void setHideOnNull(boolean hideOnNull) {
        mHideOnNull = hideOnNull;
        // Re-applying the current text makes the overridden setText re-evaluate visibility with
        // the new flag.
        setText(getText());
    }

    /**
     * Set padding for BadgeView
     */
    public void setPaddingRight(int DipPadding) {
        // Top padding is fixed at 5dip and only the right padding is configurable; left and bottom
        // are zero.
        setPadding(0, dip2Px(5), dip2Px(DipPadding), 0);
    }

    public void setTargetView(TabWidget target, int tabIndex) {
        View tabView = target.getChildTabViewAt(tabIndex);
        setTargetView(tabView);
    }

    public void setTargetView(View target) {
        // Detaches from any previous parent first, so the badge is attached to only one target.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        // A FrameLayout parent already allows overlap, so the badge is simply added on top of the
        // target.
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);

        } else if (target.getParent() instanceof ViewGroup) {

            // use a temp value viewGroup to keep ref of targetview parent
            ViewGroup viewGroup = (ViewGroup) target.getParent();
            parentContainer = (ViewGroup) target.getParent();

            // Otherwise the target is swapped for a new FrameLayout at the same index. The
            // FrameLayout carries the target's old layout params so the surrounding layout keeps
            // its frame. The target and then the badge are added inside, and adding the badge last
            // draws it above the target.
            int targetIndex = viewGroup.indexOfChild(target);
            viewGroup.removeView(target);
            FrameLayout container = new FrameLayout(getContext());

            // Kepp frame of anchored widget intact
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            container.setLayoutParams(targetParams);

            // Let the target fill the container
            target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            viewGroup.addView(container, targetIndex, targetParams);
            container.addView(target);
            container.addView(this);
        } else if (target.getParent() == null) {
            Log.e(getClass().getSimpleName(), "ParentView is needed");
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The comparison ignores case, but only the exact text "0" hides the badge; "00" stays
        // visible.
        if (isHideOnNull() && (text == null || text.toString().equalsIgnoreCase("0"))) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        super.setText(text, type);
    }
}
