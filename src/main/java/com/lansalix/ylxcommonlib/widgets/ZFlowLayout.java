/*
 * Builds a wrapping flow layout: a vertical LinearLayout whose children are horizontal row
 * containers, filled with views pulled from a FlowViewAdapter. Rows are built once, in the first
 * onLayout that finds an adapter, by measuring each item and deciding whether it joins the current
 * row or opens a new one. The laidOut flag stops later layout passes from adding the same items
 * again. clearViews removes every row and resets the flag so the next pass rebuilds. Spacing and
 * the column and line limits are read while building, so they must be set before that pass.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ZFlowLayout extends LinearLayout {

    // 限制列数量（每行最多元素数）
    private int limitColumn = 0;
    // 行数限制
    private int limitLine = 0;
    // 是否已布局，避免重复布局时重复添加子View
    private boolean laidOut = false;
    // 内部元素纵向间距
    private int verticalSpace = 0;
    // 内部元素横向间距
    private int horizontalSpace = 0;
    /**
     * Source of the items. While it is null, layoutViews does nothing and laidOut stays false, so
     * the first layout pass after it is set builds the rows.
     */
    private FlowViewAdapter adapter;
    // 内部元素行内布局
    private LinearLayout.LayoutParams inlineItemParams;
    // 行首元素布局
    private LinearLayout.LayoutParams lineStartParams;
    // 行容器布局
    private LayoutParams lineContainerParams;
    // 子View没有布局参数时使用的默认参数
    private LinearLayout.LayoutParams defaultChildParams;

    public ZFlowLayout(Context context) {
        super(context);
        initLayoutParams();
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutParams();
    }

    /**
     * Puts items into rows in adapter order. An item starts a new row when it does not fit the
     * width or the column limit is reached. Once the line limit is reached, the remaining items
     * are not added. The fit test also adds horizontalSpace once for each item already placed after
     * the row start and once for the new item. Example: items of 100 and 80 in a row with
     * horizontalSpace 10 and padding 20 give 180+10. A next item of 60 fits only if
     * 180+10+10+60+20 <= measured width (280).
     */
    private void layoutViews() {
        if (adapter != null) {
            // Set before any view is added, because each addView requests another layout pass, and
            // onLayout must then skip rebuilding.
            laidOut = true;

            // 容器宽度偏移
            int widthOffset = 0;
            // 行内累计间距偏移
            int heightOffset = 0;
            // 列号
            int columnNo = 0;
            // 行号
            int lineNo = 0;
            // 当前行容器
            LinearLayout lineContainer = null;
            // 获取总元素数量
            int totalCount = adapter.getViewCounts();
            // 开始循环并布局
            for (int i = 0; i < totalCount; i++) {
                // 获取相应view
                View v = adapter.getCrossView(i);
                if (v.getLayoutParams() == null) {
                    v.setLayoutParams(defaultChildParams);
                }
                // Measures the item with this layout's measured width as the upper bound, so
                // getMeasuredWidth below is valid for the fit test before the item is placed.
                measureChild(v, View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.AT_MOST), getMeasuredHeightAndState());
                // i==0,行首元素
                if (i == 0) {
                    lineContainer = getLineLayout();
                    // The first row gets its own WRAP_CONTENT params with no top margin. Later
                    // rows use lineContainerParams, so verticalSpace only separates rows from one
                    // another.
                    this.addView(lineContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    // lineStartParams never gets a left margin, so the first item of each row sits
                    // flush. Only inline items carry horizontalSpace, through inlineItemParams.
                    lineContainer.addView(v, lineStartParams);
                    // 对列、行号计数
                    columnNo = 1;
                    lineNo = 1;
                    // 行首元素，重置偏移量
                    heightOffset = 0;
                    widthOffset = 0;
                    // 累加偏移量
                    widthOffset += v.getMeasuredWidth();
                } else {
                    // 判断宽度容纳情况
                    if ((widthOffset + heightOffset + horizontalSpace + v.getMeasuredWidth() + getPaddingRight() + getPaddingLeft()) <= getMeasuredWidth()) {
                        // 当前行没有到达列数限制，直接排进当前行
                        if (!isColumnLimited(columnNo)) {
                            // 对行首元素右侧，添加间距布局参数
                            lineContainer.addView(v, inlineItemParams);
                            // 列号+1
                            columnNo++;
                            // 累加偏移量
                            heightOffset += horizontalSpace;
                            widthOffset += v.getMeasuredWidth();
                        } else {// 到达列数限制
                            // 创建新行，并重置计数和偏移量
                            if (!isLineLimited(lineNo)) {
                                // The column limit is reached but the width still fits. For
                                // example, with limitColumn 3, columnNo is 3 after the third item,
                                // so the fourth item opens a new row.
                                lineContainer = getLineLayout();
                                this.addView(lineContainer, lineContainerParams);
                                lineContainer.addView(v, lineStartParams);
                                lineNo++;
                                columnNo = 1;
                                heightOffset = 0;
                                // A new row starts with only this item's width and no spacing,
                                // matching the first-item case.
                                widthOffset = v.getMeasuredWidth();
                            } else {
                                // 行数已达上限，不添加但仍累加宽度
                                widthOffset += v.getMeasuredWidth();
                            }
                        }
                    } else {// 宽度溢出限制，换行
                        // 创建新行，并重置计数和偏移量
                        if (!isLineLimited(lineNo)) {
                            // A new row is opened only below the line limit. Otherwise the item is
                            // skipped, but its width is still added to widthOffset. This keeps
                            // every later fit test failing, so a narrower item cannot slip into
                            // the last row.
                            lineContainer = getLineLayout();
                            this.addView(lineContainer, lineContainerParams);
                            lineContainer.addView(v, lineStartParams);
                            lineNo++;
                            columnNo = 1;
                            heightOffset = 0;
                            widthOffset = v.getMeasuredWidth();
                        } else {
                            // 行数已达上限，不添加但仍累加宽度
                            widthOffset += v.getMeasuredWidth();
                        }
                    }
                }
            }
        }
    }

    private void initLayoutParams() {
        // Vertical orientation stacks the row containers; each row is horizontal (see
        // getLineLayout).
        this.setOrientation(LinearLayout.VERTICAL);
        // One params object is reused for every inline item and another for every row start.
        // setHorizontalSpace edits inlineItemParams in place.
        inlineItemParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
        lineStartParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
        lineContainerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        defaultChildParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private boolean isColumnLimited(int columnNo) {
        // Zero or negative means no limit. Otherwise this is true once the row already holds
        // limitColumn items.
        return limitColumn > 0 && columnNo >= limitColumn;
    }

    private boolean isLineLimited(int lineNo) {
        // Same rule for rows: with limitLine 3, a lineNo of 3 blocks a fourth row, so items that
        // would need one are skipped.
        return limitLine > 0 && lineNo >= limitLine;
    }

    /**
     * 生成行布局。
     */
    private LinearLayout getLineLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);
        return layout;
    }

    public void clearViews() {
        // Removes the row containers and resets laidOut. requestLayout then leads to onLayout,
        // which calls layoutViews and asks the adapter for every item again.
        this.removeAllViews();
        laidOut = false;
        this.requestLayout();
    }

    /**
     * @return Returns the horizontalSpace.
     */
    public int getHorizontalSpace() {
        return horizontalSpace;
    }

    /**
     * @return the limitColumn
     */
    public int getLimitColumn() {
        return limitColumn;
    }

    /**
     * @return the limitLine
     */
    public int getLimitLine() {
        return limitLine;
    }

    /**
     * @return Returns the verticalSpace.
     */
    public int getVerticalSpace() {
        return verticalSpace;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            layoutViews();
        }
    }

    public void setFlowViewAdapter(FlowViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 设置行内元素水平间距。
     */
    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
        // The margin is set on the shared inlineItemParams; the fit test reads horizontalSpace
        // separately.
        inlineItemParams.leftMargin = horizontalSpace;
    }

    /**
     * 设置列限制，小于等于0表示没有限制。
     * <p>
     * 布局完成后再设置不会生效。
     *
     * @param limitColumn 每行最多元素数
     */
    public void setLimitColumn(int limitColumn) {
        this.limitColumn = limitColumn;
    }

    /**
     * 设置行限制，小于等于0表示没有限制。
     * <p>
     * 布局完成后再设置不会生效。
     * <p>
     * 参数为3表示，最多显示3行布局。
     *
     * @param limitLine 最大布局行数
     */
    public void setLimitLine(int limitLine) {
        this.limitLine = limitLine;
    }

    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
        // The top margin goes on lineContainerParams, which every row except the first uses.
        lineContainerParams.topMargin = verticalSpace;
    }


    /**
     * 自定义适配器。
     */
    public static abstract class FlowViewAdapter {

        /**
         * Number of items; layoutViews calls getCrossView for each index from 0 up to this count
         * minus one.
         */
        public abstract int getViewCounts();

        /**
         * Returns the item view at index i. A view without layout params gets WRAP_CONTENT params
         * before it is measured.
         */
        public abstract View getCrossView(int i);
    }

}
