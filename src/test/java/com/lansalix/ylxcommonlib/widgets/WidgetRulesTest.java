/*
 * Builds each widget in code inside a fresh Robolectric activity and drives it with hand-made
 * touch events or direct calls. The checks cover positions, text, drawables, tab selection and a
 * private field. setUp gives every case a new activity, themed with AppTheme, with a vertical
 * LinearLayout as its content to hold the widgets. layout forces an exact size at the origin, so
 * touch coordinates land at known points; widgets are laid out before they are touched.
 */
package com.lansalix.ylxcommonlib.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the common widgets that sign-in (the phone field's clear button and change
 * callback) and the tabbed screens (trade tab, orders tabs) rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {

    private Activity activity;
    private LinearLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any widget exists, so the widgets built in the cases resolve
        // their style attributes from it.
        activity.setTheme(com.lansalix.www.R.style.AppTheme);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
    }

    /**
     * EXACTLY specs make the view take the given size whatever its content asks for, and laying it
     * out at (0, 0) makes its local coordinates match its bounds, e.g. 400 by 100 for the phone
     * field.
     */
    private void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static MotionEvent tapUp(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A lone UP event whose down and event times are equal; the clear field acts on this
        // release alone, so no DOWN is sent first.
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** A layout with no background (so it never runs onDraw) still follows the drag. */
    @Test
    public void floatingLayoutWithoutBackgroundIsDragged() {
        ZLinearlayoutCustomViews floating = new ZLinearlayoutCustomViews(activity);
        root.addView(floating, new LinearLayout.LayoutParams(100, 100));
        layout(floating, 100, 100);

        // The drag follows the offset from the DOWN point: moving from (10, 10) to (110, 60)
        // shifts the layout by 100 and 50 from its origin, which the next two asserts read.
        floating.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        floating.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 110, 60));
        assertEquals(100f, floating.getX(), 0f);
        assertEquals(50f, floating.getY(), 0f);
    }

    /** After a gesture in mid-scroll, the first move of a pull at the top does not jump the child. */
    @Test
    public void pullAtTheTopAfterAGestureInMidScrollStartsWithoutAJump() {
        View child = new View(activity);
        // Makes the content taller than the 400-pixel scroll view, so there is room for the
        // scrollTo(0, 200) below.
        child.setMinimumHeight(1000);
        // An anonymous subclass whose initializer can call the protected onFinishInflate after the
        // child is added.
        com.lansalix.www.ui.myview.MyScrollView scroll = new com.lansalix.www.ui.myview.MyScrollView(activity, null) {{
            addView(child);
            onFinishInflate(); // as the inflater does
        }};
        root.addView(scroll, new LinearLayout.LayoutParams(400, 400));
        layout(scroll, 400, 400);

        scroll.scrollTo(0, 200);
        // A full DOWN, MOVE, UP gesture while scrolled 200 down leaves whatever state the view
        // keeps from a gesture.
        scroll.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 300));
        scroll.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 300));
        scroll.onTouchEvent(touch(MotionEvent.ACTION_UP, 10, 300));
        scroll.scrollTo(0, 0);
        scroll.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 50));
        // A 2-pixel move once the view is back at the top is the first move of a new pull; the
        // child must still sit at top 0.
        scroll.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 52));
        assertEquals(0, child.getTop());
    }

    @Test
    public void clearButtonShowsWithFocusedTextAndEmptiesTheField() {
        ZClearEditText phone = new ZClearEditText(activity);
        root.addView(phone, new LinearLayout.LayoutParams(400, 100));
        final List<String> seen = new ArrayList<>();
        // Records, in order, each text the field reports through its change callback, for the
        // checks at the end.
        phone.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence) {
                seen.add(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence) {
            }

            @Override
            public void onAfterTextChanged(Editable editable) {
            }
        });

        phone.setText("13800000000");
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the clear button sits;
        // text alone does not show it.
        assertNull("no button without focus", phone.getCompoundDrawables()[2]);

        phone.requestFocus();
        assertNotNull("focused field with text shows the button", phone.getCompoundDrawables()[2]);
        // Laid out only now, so the tap coordinates below are measured against a field 400 wide.
        layout(phone, 400, 100);

        // A tap left of the button leaves the text.
        phone.onTouchEvent(tapUp(20, 50));
        assertEquals("13800000000", phone.getText().toString());

        // A tap on the button empties the field, and the empty field hides it again.
        phone.onTouchEvent(tapUp(400 - phone.getPaddingRight() - 1, 50));
        assertEquals("", phone.getText().toString());
        assertNull(phone.getCompoundDrawables()[2]);
        // The first callback carries the text set before focus; the last carries the empty text
        // the clear tap left.
        assertEquals("13800000000", seen.get(0));
        assertEquals("", seen.get(seen.size() - 1));
    }

    private static class TitledAdapter extends PagerAdapter {
        /**
         * Holds the caller's varargs array itself, so the tabs test can change a title in place
         * and then call notifyDataSetChanged.
         */
        final String[] titles;

        TitledAdapter(String... titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a bare view added to the container and returned as its own key, which
            // isViewFromObject compares by identity.
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Test
    public void tabsFollowThePagerAndTurnIt() {
        TabLayout tabs = new TabLayout(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(tabs);
        root.addView(pager, new LinearLayout.LayoutParams(400, 400));
        TitledAdapter adapter = new TitledAdapter("竞拍", "关注", "提醒");
        pager.setAdapter(adapter);
        // Builds one tab per page from getPageTitle and selects the pager's current page, 0 here.
        tabs.setupWithViewPager(pager);

        assertEquals(3, tabs.getTabCount());
        assertEquals("关注", tabs.getTabAt(1).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertNull(tabs.getTabAt(3));

        final List<String> events = new ArrayList<>();
        // Every callback is recorded, so the list checked below shows the order in which selection
        // events arrive.
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                events.add("selected " + tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                events.add("unselected " + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                events.add("reselected " + tab.getPosition());
            }
        });

        // Selecting a tab (as getTabAt(i).select() does) turns the pager even when the listener
        // overrides onTabSelected.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());

        // Turning the pager selects its tab; selecting the current tab again is a reselect.
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getTabAt(1).select();
        // Traced: select on tab 2 unselects 0 and selects 2; setCurrentItem(1) unselects 2 and
        // selects 1; select on the already selected tab 1 only reselects it.
        assertEquals("[unselected 0, selected 2, unselected 2, selected 1, reselected 1]", events.toString());

        // A changed adapter rebuilds the tabs from its titles.
        tabs.getTabAt(0).setText("竞拍(3)");
        assertEquals("竞拍(3)", tabs.getTabAt(0).getText().toString());
        adapter.titles[0] = "全部";
        adapter.notifyDataSetChanged();
        // The rebuild replaces the hand-set label with the adapter's new title, and the selection
        // stays on tab 1.
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    /** The pager's list waits for a drag seven times its usual slop. */
    @Test
    public void touchSlopAdjusterWidensThePagersSlopSevenfold() throws Exception {
        androidx.viewpager2.widget.ViewPager2 pager = new androidx.viewpager2.widget.ViewPager2(activity);
        // Both fields are private to the libraries and are reached by reflection: the pager's
        // inner RecyclerView and that view's touch slop.
        java.lang.reflect.Field list = androidx.viewpager2.widget.ViewPager2.class.getDeclaredField("mRecyclerView");
        java.lang.reflect.Field slop = androidx.recyclerview.widget.RecyclerView.class.getDeclaredField("mTouchSlop");
        list.setAccessible(true);
        slop.setAccessible(true);
        // Read before adjusting, so the check is relative to whatever slop the configuration gave;
        // a slop of 8, for instance, must become 56.
        int before = slop.getInt(list.get(pager));
        com.online.module.other.widgets.RecyclerTouchSlopAdjuster.INSTANCE.adjustTouchSlop(pager);
        assertEquals(before * 7, slop.getInt(list.get(pager)));
    }
}
