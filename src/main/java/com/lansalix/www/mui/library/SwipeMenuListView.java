/*
 * Makes list rows swipeable sideways to reveal a row of menu buttons. setAdapter wraps the
 * caller's adapter so that each row view sits inside a SwipeRow frame, with its menu laid out
 * behind it. On a touch, onInterceptTouchEvent records the down point and the row under it, and
 * closes any other open row. A mostly horizontal drag past the touch slop is then claimed, and
 * onTouchEvent moves that row's content with the finger until the finger lifts and settle snaps
 * the row open or shut. openRow holds the one row left open. direction is read when a row is
 * built, for its menu gravity, and on every follow and settle, for the sign of the shift.
 */
package com.lansalix.www.mui.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows open a menu of buttons when swiped sideways (the cart's delete). The
 * menu of each row comes from the SwipeMenuCreator; a tap on a button reports the row, the menu and
 * the button index, and the row closes unless the listener returns true. Swipe direction 1 opens the
 * menu from the right (swipe left), -1 from the left (swipe right).
 */
public class SwipeMenuListView extends ListView {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = -1;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private int direction = DIRECTION_LEFT;
    /**
     * Distance in pixels that a move must exceed before it can count as a swipe.
     */
    private final int touchSlop;
    /**
     * Coordinates of the last ACTION_DOWN. follow measures from this point, so when a swipe is
     * claimed the row jumps by the whole drag, slop included.
     */
    private float downX;
    private float downY;
    /**
     * Set once a swipe is claimed. It routes onTouchEvent to the row instead of to ListView, until
     * UP or CANCEL.
     */
    private boolean swiping;
    /**
     * Row under the last down, or null when the touch is on no row or on a child that is not a
     * SwipeRow.
     */
    private SwipeRow touchRow;
    /**
     * Row left open by the last settle. Only an open result sets it, and a down on another row
     * clears it.
     */
    private SwipeRow openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /**
     * Any value other than DIRECTION_LEFT behaves like DIRECTION_RIGHT in SwipeRow. Rows that are
     * already built keep the menu gravity they were made with.
     */
    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter stays null so ListView clears its rows; anything else is wrapped, so
        // getAdapter returns the wrapper.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            // pointToPosition gives an adapter position, but getChildAt counts only visible
            // children. With the first visible position at 10, a touch on position 12 is child 2.
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            touchRow = child instanceof SwipeRow ? (SwipeRow) child : null;
            // A touch on the row that is already open leaves it open, so its buttons can be tapped
            // or it can be dragged shut.
            if (openRow != null && openRow != touchRow) {
                openRow.close();
                openRow = null;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && touchRow != null) {
            float dx = ev.getX() - downX;
            // With a slop of 16, dx 20 and dy 5 start a swipe, while dx 20 and dy 30 are left to
            // ListView for scrolling.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                swiping = true;
                // Returning true takes the gesture from the row's children, and the following
                // events arrive at onTouchEvent.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a claimed swipe, scrolling and item clicks work as in a plain ListView.
        if (!swiping || touchRow == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                touchRow.follow(ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a row that snaps open is remembered, so the next down elsewhere can close
                // it.
                if (touchRow.settle()) {
                    openRow = touchRow;
                }
                swiping = false;
                return true;
            default:
                // While swiping, every other action, such as a second pointer, is consumed without
                // effect.
                return true;
        }
    }

    /** Wraps each row of the caller's adapter with its swipe menu. */
    private class MenuAdapter implements WrapperListAdapter {
        /**
         * The caller's adapter. Every count, id, type and observer call is passed straight to it.
         */
        private final ListAdapter wrapped;

        MenuAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled SwipeRow hands its inner content back to the caller as convertView, so
            // the caller's own view recycling still works.
            SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : null;
            View content = wrapped.getView(position, row == null ? null : row.content, parent);
            // A fresh menu is built on every getView. With no creator it stays empty, its width is
            // 0, and the row can never open.
            SwipeMenu menu = new SwipeMenu(getContext());
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            // content is final and already a child of the old row, so a view the caller did not
            // reuse needs a new SwipeRow.
            if (row == null || row.content != content) {
                row = new SwipeRow(getContext(), content);
            }
            // bind also closes the row, so a recycled row that was open shows up closed at its new
            // position.
            row.bind(position, menu);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return wrapped;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return wrapped.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return wrapped.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            wrapped.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            wrapped.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            return wrapped.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return wrapped.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return wrapped.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types pass through, so ListView only recycles a row whose content is of the
            // same type.
            return wrapped.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return wrapped.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return wrapped.isEmpty();
        }
    }

    /** A row: the caller's view on top, its menu buttons behind it on the swipe side. */
    private class SwipeRow extends FrameLayout {
        final View content;
        /**
         * The buttons, rebuilt on each bind. They stay invisible while the content covers them.
         */
        final LinearLayout menuView;
        int position;
        SwipeMenu menu;

        SwipeRow(Context context, View content) {
            super(context);
            this.content = content;
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            // The menu is added before the content, so the content draws on top and hides it. It
            // sits at the end for DIRECTION_LEFT and at the start otherwise.
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    direction == DIRECTION_LEFT ? Gravity.END : Gravity.START));
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        void bind(final int position, final SwipeMenu menu) {
            this.position = position;
            this.menu = menu;
            close();
            menuView.removeAllViews();
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                button.setText(item.getTitle());
                button.setTextColor(item.getTitleColor());
                // A title size of 0 or less keeps the TextView's default text size.
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                // Any icon is drawn above the title.
                button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the row's current fields, not values captured when the button was
                        // made. With no listener, or a false answer, the row closes.
                        boolean keepOpen = menuItemClickListener != null
                                && menuItemClickListener.onMenuItemClick(SwipeRow.this.position, SwipeRow.this.menu, index);
                        if (!keepOpen) {
                            close();
                        }
                    }
                });
                // Each button is as wide as its item's width in pixels, and as tall as the row.
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }

        /**
         * Total of the item widths: two items of 180 give 360. An empty menu gives 0.
         */
        private int menuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        void follow(float dx) {
            int max = menuWidth();
            // The shift is clamped between closed and fully open. For DIRECTION_LEFT with a menu
            // of 360, dx -500 gives -360 and dx +40 gives 0. For the other direction, dx 100 gives
            // 100.
            float shift = direction == DIRECTION_LEFT ? Math.max(-max, Math.min(0, dx)) : Math.min(max, Math.max(0, dx));
            content.setTranslationX(shift);
            // The menu shows only while the content is moved off it.
            menuView.setVisibility(shift == 0 ? INVISIBLE : VISIBLE);
        }

        /** Snaps open past half the menu width, else closed; answers whether it is open. */
        boolean settle() {
            // Menu 360, translation -200: 200 > 180, so the row snaps to -360. At -150 it snaps
            // back to 0.
            boolean open = Math.abs(content.getTranslationX()) > menuWidth() / 2f;
            content.setTranslationX(open ? (direction == DIRECTION_LEFT ? -menuWidth() : menuWidth()) : 0);
            menuView.setVisibility(open ? VISIBLE : INVISIBLE);
            return open;
        }

        /** Closed, the menu is hidden: only a swipe shows it. */
        void close() {
            content.setTranslationX(0);
            menuView.setVisibility(INVISIBLE);
        }
    }
}
