/*
 * Checks drag-to-reorder in DragGridView on its own, hosted in a plain Activity under a plain
 * Application, with the grid built under the app's theme. Four channel beans are laid out in three
 * columns, so the first row holds cells 0 to 2. A long press on the first cell, a move to the
 * third, and a release must reorder the very list handed to UserChannelAdapter and leave every
 * cell visible. The main looper's clock is advanced by hand, so the long-press timeout fires
 * without real waiting.
 */
package com.lansalix.www.ui.adapter.subadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.lansalix.www.R;
import com.lansalix.www.bean.AlreadySubscribeBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.adapters.UserChannelAdapter;

/** A long press lifts one of the user's channels and dropping it over another moves it there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DragGridViewTest {

    @Test
    public void longPressAndDragMovesTheChannelInTheScreensList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AlreadySubscribeBean> channels = new ArrayList<>();
        for (String name : new String[]{"邮票", "钱币", "磁卡", "像章"}) {
            AlreadySubscribeBean bean = new AlreadySubscribeBean();
            bean.setCatagoryName(name);
            channels.add(bean);
        }
        DragGridView grid = new DragGridView(new ContextThemeWrapper(activity, R.style.AppTheme));
        grid.setNumColumns(3);
        grid.setAdapter(new UserChannelAdapter(activity, channels));
        // A fixed 300 by 600 size gives layout known bounds to place the cells in.
        activity.setContentView(grid, new ViewGroup.LayoutParams(300, 600));
        // Running the pending work lays the grid out; before that, getChildAt would have no
        // children to return.
        shadowOf(Looper.getMainLooper()).idle();
        View first = grid.getChildAt(0);
        View third = grid.getChildAt(2);
        // The press and both moves use the first row's vertical centre, so the drag stays on the
        // row holding cells 0 to 2.
        float y = first.getTop() + first.getHeight() / 2f;

        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, first.getLeft() + 10, y, 0));
        // Advances time 200 ms past the system long-press timeout, so the grid's long-press
        // handling has run before the first move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The move is stamped 700 ms after the down and lands 10 pixels inside the third cell's
        // left edge, matching the down's offset in the first cell.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, third.getLeft() + 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, third.getLeft() + 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Reads the bean list itself. Taking 邮票 from index 0 and inserting it at index 2 shifts 钱币
        // and 磁卡 left, giving 钱币, 磁卡, 邮票, 像章.
        List<String> order = new ArrayList<>();
        for (AlreadySubscribeBean bean : channels) order.add(bean.getCatagoryName());
        assertEquals(List.of("钱币", "磁卡", "邮票", "像章"), order);
        // After the drop every child must be visible, so no cell is left hidden by the drag.
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(View.VISIBLE, grid.getChildAt(i).getVisibility());
        }
    }
}
