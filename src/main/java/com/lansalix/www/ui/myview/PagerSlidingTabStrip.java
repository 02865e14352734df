/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout held by the scroll
 * view, and draws the indicator and underline itself in onDraw. setViewPager needs a pager that
 * already has an adapter; it registers a page listener and builds the tabs. onPageScrolled stores
 * the page and scroll fraction so onDraw can slide the indicator between tabs, while
 * onPageSelected recolours the tab text. The tabs are built only in notifyDataSetChanged, so it
 * has to run again after the adapter's pages or titles change.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;

/**
 * A row of tabs for a ViewPager: one text tab per page title, an indicator line under the
 * selected tab, an underline along the whole strip. Tapping a tab turns the pager to that page;
 * turning the pager moves the indicator and colours the selected tab's text.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The scroll view's only child. Its child at index i is the tab for page i, which onDraw and
     * updateTabStyles both rely on.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Page at the left of the visible area, and below it how far (0 to 1) the pager has scrolled
     * toward the next page; onDraw interpolates the indicator from the two.
     */
    private int currentPosition;
    private float currentOffset;

    /**
     * Defaults, kept when attrs is null or an attribute is absent from the styled attributes.
     */
    private int indicatorColor = 0xFFE33C3C;
    private int underlineColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int tabPadding;
    private int tabTextSize;
    private int tabTextColor = 0xFF666666;
    private int selectedTabTextColor = 0xFFE33C3C;
    private boolean shouldExpand = true;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // setFillViewport lets the container stretch to the strip's width so weighted tabs can
        // share it. setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default,
        // and the indicator would never be drawn.
        setFillViewport(true);
        setWillNotDraw(false);
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        tabPadding = dp(12);
        // 14sp is converted to pixels once here; tabs apply it with COMPLEX_UNIT_PX so it is not
        // scaled a second time.
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
            indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, indicatorColor);
            underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, underlineColor);
            indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, indicatorHeight);
            underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, underlineHeight);
            tabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, tabPadding);
            shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, shouldExpand);
            tabTextColor = a.getColor(R.styleable.PagerSlidingTabStrip_tabTextColor, tabTextColor);
            selectedTabTextColor = a.getColor(R.styleable.PagerSlidingTabStrip_selectedTabTextColor, selectedTabTextColor);
            tabTextSize = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_tabTextSize, tabTextSize);
            // recycle hands the TypedArray back, so it must come after every read from it.
            a.recycle();
        }
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // notifyDataSetChanged reads the page count and titles from the adapter, so a pager
        // without one cannot be shown.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag only the indicator moves; text colours change only once
                // onPageSelected reports a page.
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Resetting the offset snaps the indicator under the selected tab, without waiting
                // for further scroll callbacks.
                currentOffset = 0f;
                updateTabStyles();
                invalidate();
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Old tabs are removed first so that a rebuild does not append a second set.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy is needed for the click listener, which cannot capture the changing
            // loop variable.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes empty text, so the tab still exists and indexes stay aligned
            // with pages.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // With shouldExpand each tab has width 0 and weight 1, so they split the width equally
            // (three tabs on 360px get 120px each). Otherwise tabs take their text width and the
            // strip scrolls when they overflow.
            LinearLayout.LayoutParams lp = shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        // Syncs to the pager's page after a rebuild; currentOffset is left as it was.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Compares against pager.getCurrentItem() rather than currentPosition, so colours
            // follow the selected page even mid-drag.
            tab.setTextColor(i == pager.getCurrentItem() ? selectedTabTextColor : tabTextColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is skipped in the layout editor and when there are no tabs, because getChildAt
        // would return null.
        if (isInEditMode() || tabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        paint.setColor(indicatorColor);
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // Blends toward the next tab. With tabs starting at 0 and 120 and offset 0.25, left
        // becomes 30. The last tab has no next child, so it is excluded.
        if (currentOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentOffset * next.getLeft() + (1f - currentOffset) * left;
            right = currentOffset * next.getRight() + (1f - currentOffset) * right;
        }
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        // The underline is drawn after the indicator, so where the two overlap at the bottom it
        // paints over the indicator's lowest rows. It spans the container's full width, which can
        // exceed the visible width when tabs scroll.
        paint.setColor(underlineColor == 0 ? Color.TRANSPARENT : underlineColor);
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
    }
}
