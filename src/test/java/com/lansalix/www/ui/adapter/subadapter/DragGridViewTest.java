package com.lansalix.www.ui.adapter.subadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A long press lifts a channel and dropping it over another moves it there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DragGridViewTest {

    private static class Channels extends BaseAdapter implements DragGridView.DragAdapter {
        final List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d"));

        @Override
        public void exchange(int from, int to) {
            items.add(to, items.remove(from));
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            view.setText(items.get(position));
            return view;
        }
    }

    @Test
    public void longPressAndDragMovesTheChannel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragGridView grid = new DragGridView(activity);
        grid.setNumColumns(3);
        Channels channels = new Channels();
        grid.setAdapter(channels);
        activity.setContentView(grid, new ViewGroup.LayoutParams(300, 300));
        shadowOf(Looper.getMainLooper()).idle();

        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, 250, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 250, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("b", "c", "a", "d"), channels.items);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(View.VISIBLE, grid.getChildAt(i).getVisibility());
        }
    }
}
