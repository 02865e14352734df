/*
 * Builds a horizontally scrolling row of equal-width TextView tabs with at most one selected. Each
 * Tab owns its TextView and points back to this layout; addTab appends the view to the inner
 * TabStrip. All selection goes through selectTab, which restyles the old and new tab, invalidates
 * the strip so its onDraw paints the indicator under the selected view, and then notifies
 * listeners. setupWithViewPager links a ViewPager both ways: a page-change listener selects tabs,
 * a tab listener turns pages, and an adapter observer rebuilds every tab from the page titles when
 * the data changes.
 */
package com.lansalix.ylxcommonlib.widgets.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.ylxcommonlib.R;

import java.util.ArrayList;

/**
 * The app's own tab strip: tabs share the width equally, the selected one is bold and dark, and a
 * short indicator of a settable width sits centred under it.
 */
public class TabLayout extends HorizontalScrollView {

    /**
     * The strip is the scroll view's only child and holds the tab views in list order.
     */
    private final TabStrip tabStrip;
    /**
     * A tab's index in this list equals its position: addTab appends with position = size, and
     * removeAllTabs is the only removal, so positions never need renumbering.
     */
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    /**
     * Null before the first selection and after removeAllTabs; updateTabView and selectTab compare
     * it by identity.
     */
    private Tab selectedTab;

    private int tabTextColor;
    private int tabSelectedTextColor;

    /**
     * The pager, its adapter and the hooks registered on them are kept so that setupWithViewPager
     * can unregister them before attaching to another pager.
     */
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private TabLayoutOnPageChangeListener pageChangeListener;
    private OnTabSelectedListener currentVpSelectedListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to at least this view's width, so weight-1 tabs split
        // the visible width rather than shrinking to their text.
        setFillViewport(true);
        tabTextColor = ContextCompat.getColor(context, R.color.flag_color_999999);
        tabSelectedTextColor = ContextCompat.getColor(context, R.color.flag_color_333333);
        tabStrip = new TabStrip(context);
        tabStrip.indicatorPaint.setColor(ContextCompat.getColor(context, R.color.flag_color_FF3E3E));
        // The indicator width stays 0 until setSelectedTabIndicatorWidth is called, so by default
        // the indicator spans the whole tab.
        tabStrip.indicatorHeight = getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns a tab already bound to this layout but not yet in it; its position stays
     * INVALID_POSITION until addTab. Clicks go through tab.select, so they follow the same
     * selectTab path as any other selection.
     */
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setSingleLine(true);
        tab.view.setOnClickListener(v -> tab.select());
        return tab;
    }

    public void addTab(Tab tab) {
        // Only the first tab added to an empty layout is selected automatically.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        // Width 0 with weight 1 gives every tab an equal share, e.g. 4 tabs on a 1080 px strip get
        // 270 px each.
        tabStrip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // Styles the tab as unselected before select runs, so it shows its text even when it is
        // not selected.
        updateTabView(tab);
        if (setSelected) {
            tab.select();
        }
    }

    /**
     * Clears the selection without calling any listener, so no onTabUnselected fires for the
     * dropped tab.
     */
    public void removeAllTabs() {
        tabStrip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = Tab.INVALID_POSITION;
        }
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /**
     * @return the tab at index, or null outside 0..getTabCount()-1
     */
    @Nullable
    public Tab getTabAt(int index) {
        return (index < 0 || index >= tabs.size()) ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        // Returns INVALID_POSITION (-1) when no tab is selected.
        return selectedTab != null ? selectedTab.position : Tab.INVALID_POSITION;
    }

    /**
     * @param width indicator width in pixels; 0 spans the whole tab
     */
    public void setSelectedTabIndicatorWidth(int width) {
        // Widths larger than the tab are clamped in TabStrip.onDraw; the strip is invalidated
        // because the strip paints the indicator.
        tabStrip.indicatorWidth = width;
        tabStrip.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Duplicate listeners are ignored, so one listener is never called twice for the same
        // event.
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    /**
     * Tabs take the pager adapter's page titles and follow its data; selecting a tab turns the
     * pager and turning the pager selects the tab.
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        // Unhooks everything tied to the previous pager and adapter first, so that calling this
        // again, or with null, leaves no listener firing on the old pager.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (currentVpSelectedListener != null) {
            removeOnTabSelectedListener(currentVpSelectedListener);
            currentVpSelectedListener = null;
        }
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        viewPager = pager;
        // Cleared here so that a pager without an adapter leaves populateFromPagerAdapter with
        // nothing to add.
        pagerAdapter = null;
        // A null pager clears all tabs and returns with nothing registered.
        if (pager == null) {
            removeAllTabs();
            return;
        }
        // Created once and reused across pagers; its only state is the reference to this layout.
        if (pageChangeListener == null) {
            pageChangeListener = new TabLayoutOnPageChangeListener(this);
        }
        pager.addOnPageChangeListener(pageChangeListener);
        // A new tab listener is created on every call because it holds the specific pager it
        // turns.
        currentVpSelectedListener = new ViewPagerOnTabSelectedListener(pager);
        addOnTabSelectedListener(currentVpSelectedListener);
        pagerAdapter = pager.getAdapter();
        if (pagerAdapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPagerAdapter();
                    }
                };
            }
            pagerAdapter.registerDataSetObserver(pagerAdapterObserver);
        }
        // Runs even when the pager has no adapter; in that case it only removes the tabs.
        populateFromPagerAdapter();
    }

    /**
     * Rebuilds every tab from scratch: the old tabs are dropped, one unselected tab per page is
     * added with getPageTitle as its text, and then the pager's current page is selected. Example:
     * with 3 pages and current item 1, tabs 0..2 are built and tab 1 is selected, which fires
     * onTabSelected and asks the pager to show page 1, where it already is.
     */
    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            // After removeAllTabs the selected position is -1, so this passes for any in-range
            // page; a current item at or past the new count leaves no tab selected.
            if (current != getSelectedTabPosition() && current < count) {
                selectTab(getTabAt(current));
            }
        }
    }

    /**
     * Selecting the tab that is already selected only fires onTabReselected. Otherwise the new tab
     * is stored before restyling, so that updateTabView sees the right selection, and the strip is
     * invalidated to move the indicator. Listeners then get onTabUnselected for the old tab,
     * followed by onTabSelected for the new one, each walked from the last listener to the first.
     * Passing null clears the selection.
     */
    void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        if (current != null) {
            updateTabView(current);
        }
        if (tab != null) {
            updateTabView(tab);
        }
        tabStrip.invalidate();
        if (current != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    /**
     * Derives the colour and typeface only from whether the tab is selectedTab, so it must run
     * after selectedTab changes.
     */
    private void updateTabView(Tab tab) {
        boolean selected = tab == selectedTab;
        tab.view.setText(tab.text);
        tab.view.setSelected(selected);
        tab.view.setTextColor(selected ? tabSelectedTextColor : tabTextColor);
        tab.view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * The row of tab views; draws the indicator under the selected one.
     */
    private class TabStrip extends LinearLayout {
        final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * 0 means the indicator takes the full width of the selected tab.
         */
        int indicatorWidth;
        int indicatorHeight;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // LinearLayout normally skips onDraw; without this the indicator would never be
            // painted.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn when no tab is selected or when the selected view is no longer in
            // this strip.
            if (selectedTab == null || selectedTab.view.getParent() != this) {
                return;
            }
            View v = selectedTab.view;
            // Example: a tab at left 270 that is 270 px wide, with indicatorWidth 60, gives width
            // 60 and left 270 + (270 - 60) / 2 = 375, so the indicator spans 375..435 along the
            // bottom indicatorHeight pixels of the strip.
            int width = indicatorWidth > 0 ? Math.min(indicatorWidth, v.getWidth()) : v.getWidth();
            int left = v.getLeft() + (v.getWidth() - width) / 2;
            canvas.drawRect(left, getHeight() - indicatorHeight, left + width, getHeight(), indicatorPaint);
        }
    }

    public static class Tab {
        public static final int INVALID_POSITION = -1;

        /**
         * parent and view are set by newTab, and position is set by addTab.
         */
        TabLayout parent;
        TextView view;
        private CharSequence text;
        private int position = INVALID_POSITION;

        /**
         * Restyles the tab immediately when it is attached, so its text can change after it is
         * added; returns this for chaining, as populateFromPagerAdapter does.
         */
        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            if (parent != null) {
                parent.updateTabView(this);
            }
            return this;
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            // Compares positions, so it depends on the position that addTab assigned.
            return parent != null && parent.getSelectedTabPosition() == position;
        }

        public void select() {
            if (parent == null) {
                // Thrown for a Tab built directly rather than through newTab.
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Turns the pager to the selected tab's page.
     */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            // Guarded against loops because selectTab stores the new selection before calling
            // listeners; the pager's resulting onPageSelected then finds the position already
            // selected.
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    /**
     * Selects the tab of the page the pager settles on.
     */
    private static class TabLayoutOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        private final TabLayout tabLayout;

        TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            // The position check stops a page change caused by a tab click from reselecting it,
            // and pages that have no tab yet are ignored.
            if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }
}
