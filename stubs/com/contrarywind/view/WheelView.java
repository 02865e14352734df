// Stand-in for PickerView's WheelView (com.contrarywind.view.WheelView), which no registry serves: a
// vertical wheel of text items. The item at the centre is the current one; dragging or flinging
// turns the wheel, and when it comes to rest on a new item the listener hears its index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import adapter.ArrayWheelAdapter;
import listener.WheelSelectListener;
import picker.GestureActivity;

/**
 * Draws its items as flat, evenly spaced rows, where the library's wheel bends them onto a
 * cylinder. scrollOffset is the drag distance in pixels that has not yet become whole items;
 * settle folds it into currentItem when the finger lifts.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private ArrayWheelAdapter adapter;
    private WheelSelectListener onItemSelectedListener;
    private int currentItem;
    private float scrollOffset;
    private boolean cyclic = true;
    private boolean isOptions;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private String label;
    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private int itemsVisibleCount = 7;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * getResources().getDisplayMetrics().density;
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollOffset += distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling turns the wheel on by roughly a tenth of a second's travel.
                scrollOffset -= velocityY / 10f;
                // The library animates a fling with a timer until the fling slows. Here the whole
                // travel is added at once, and the wheel comes to rest only when settle runs on
                // the lift.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre turns the wheel to the item tapped.
                scrollOffset += e.getY() - getHeight() / 2f;
                // The library scrolls smoothly to a tapped item. Here the offset jumps, and the
                // new item is taken when settle runs on the lift.
                return true;
            }
        });
    }

    // ------------------------------------------------------------------ settings

    public final void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public final ArrayWheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(WheelSelectListener listener) {
        onItemSelectedListener = listener;
    }

    public final int getCurrentItem() {
        return clamp(currentItem);
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        scrollOffset = 0;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Text size, in dp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().density;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
            requestLayout();
        }
    }

    public final void setTypeface(Typeface font) {
        paintOuter.setTypeface(font);
        paintCenter.setTypeface(font);
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        itemsVisibleCount = Math.max(3, visibleCount);
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    // ------------------------------------------------------------------ items

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % n) + n) % n;
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    /** The text shown for an item: its picker text, two digits for numbers, else toString. */
    public String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof GestureActivity) {
            return ((GestureActivity) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            return String.format(java.util.Locale.getDefault(), "%02d", (Integer) item);
        }
        return item.toString();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    // ------------------------------------------------------------------ measure, draw, touch

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float ih = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        float top = centerY - ih / 2f;
        float bottom = centerY + ih / 2f;
        if (dividerType == DividerType.CIRCLE) {
            paintDivider.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, ih / 2f, paintDivider);
        } else {
            float left = 0;
            float right = getWidth();
            if (dividerType == DividerType.WRAP) {
                left = getWidth() / 4f;
                right = getWidth() * 3 / 4f;
            }
            canvas.drawLine(left, top, right, top, paintDivider);
            canvas.drawLine(left, bottom, right, bottom, paintDivider);
        }
        if (n == 0) {
            return;
        }
        int steps = Math.round(scrollOffset / ih);
        float rest = scrollOffset - steps * ih;
        int base = currentItem + steps;
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (!cyclic && (index < 0 || index >= n)) {
                continue;
            }
            String text = getContentText(adapter.getItem(((index % n) + n) % n));
            float y = centerY + k * ih - rest;
            boolean center = k == 0;
            if (center && label != null && !label.isEmpty() && (!centerLabel || isOptions)) {
                text = text + label;
            }
            Paint p = center ? paintCenter : paintOuter;
            if (alphaGradient && !center) {
                p.setAlpha(Math.max(40, 255 - Math.abs(k) * 60));
            }
            canvas.drawText(text, centerX, y + baseline, p);
            p.setAlpha(255);
        }
        if (label != null && !label.isEmpty() && centerLabel && !isOptions) {
            paintCenter.setTextAlign(Paint.Align.LEFT);
            float w = paintCenter.measureText(getContentText(adapter.getItem(clamp(base))));
            canvas.drawText(label, centerX + w / 2f + 6, centerY + baseline, paintCenter);
            paintCenter.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return handled || super.onTouchEvent(event);
    }

    /** Comes to rest on the item nearest the centre, and tells the listener if it changed. */
    private void settle() {
        int old = getCurrentItem();
        int steps = Math.round(scrollOffset / itemHeight());
        scrollOffset = 0;
        int target = currentItem + steps;
        currentItem = clamp(target);
        invalidate();
        // The listener is called at once, inside the touch event, while the library posts the call
        // with a short delay after the wheel comes to rest.
        if (count() > 0 && currentItem != old && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
