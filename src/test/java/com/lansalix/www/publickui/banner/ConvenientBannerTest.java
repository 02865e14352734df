/*
 * Tests ConvenientBanner's automatic page turning and the positions it reports, using three text
 * pages shown in a plain Activity. showBanner builds a fresh banner before each test and wires
 * listeners that append to the selected and clicked lists, which the tests then compare. Time
 * moves only when a test idles Robolectric's main looper for a set duration, so each page turn
 * happens at a point the test controls. The holder draws each item's string into a TextView, so a
 * page can be found by its text.
 */
package com.lansalix.www.publickui.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.www.publickui.banner.holder.Holder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banner turns through its pages without end and reports real positions (0 to size - 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConvenientBannerTest {
    /**
     * Rebuilt in showBanner before every test, so no turning or listener state carries over
     * between tests.
     */
    private ConvenientBanner<String> banner;
    /**
     * Positions passed to onPageSelected, in order; the expected values are real positions from 0
     * to 2, not the looping pager's internal ones.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Positions passed to the item-click listener; the tap test expects exactly one entry.
     */
    private final List<Integer> clicked = new ArrayList<>();

    /**
     * Renders one page as a bare TextView showing its string.
     */
    private static class TextHolder implements Holder<String> {
        private TextView view;

        @Override
        public View createView(Context context) {
            // Keeps the view so UpdateUI can reach it, which means createView has to run before
            // UpdateUI.
            view = new TextView(context);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            view.setText(data);
        }
    }

    @Before
    public void showBanner() {
        // An empty Activity is enough, since the banner is the entire content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new ConvenientBanner<>(activity);
        // A fixed 480 by 200 size gives the pager a real width, so it can lay out pages and turn
        // between them.
        activity.setContentView(banner, new ViewGroup.LayoutParams(480, 200));
        banner.setPages(TextHolder::new, Arrays.asList("a", "b", "c"))
                .setPageIndicator(new int[]{R.drawable.banner_uncheck, R.drawable.banner_check})
                .setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        selected.add(position);
                    }
                })
                .setOnItemClickListener(clicked::add);
        // Runs the layout and setup work the banner posts, so each test starts with page 0 already
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void turnsOnItsOwnPastTheLastPageUntilStopped() {
        // One turn every 3000 ms once started.
        banner.startTurning(3000);
        for (int i = 0; i < 4; i++) {
            // Each 3000 ms step triggers exactly one turn: from page 0 that gives 1, then 2, then
            // a wrap to 0, then 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        }
        // The wrap from 2 back to 0 shows that turning continues past the last page.
        assertEquals(Arrays.asList(1, 2, 0, 1), selected);

        banner.stopTurning();
        // Another 9000 ms would be three more turns if the timer were still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
        // The count stays at 4, so stopTurning cancels every pending turn.
        assertEquals(4, selected.size());
    }

    @Test
    public void aTapOnThePageShownGivesItsRealPosition() {
        banner.startTurning(3000);
        // Two turns move from page 0 to page 2, which shows "c".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // Stopped before the tap, so no further turn can change the page in view.
        banner.stopTurning();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pager = (ViewGroup) banner.findViewById(R.id.cbLoopViewPager);
        // The pager may hold neighbouring pages as children too, so the shown page is found by its
        // text rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView page = (TextView) pager.getChildAt(i);
            if ("c".contentEquals(page.getText())) {
                page.performClick();
            }
        }
        // The listener receives 2, the real position of "c" among the three items.
        assertEquals(Arrays.asList(2), clicked);
    }
}
