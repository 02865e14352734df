/*
 * Lays out adapter-supplied views as a wrapping flow: a vertical LinearLayout holds horizontal row
 * containers, and each row fills until the next view's measured width, plus spacing and padding,
 * would pass the parent width. Rows can also be capped by a per-row column limit and a total line
 * limit, where zero disables either cap. Filling happens lazily in onLayout, once the parent width
 * is measured, and runs only once per data set. notifyDataSetChanged clears the rows and the flag
 * so the next layout pass rebuilds them. The spacing setters change shared LayoutParams objects,
 * so call them before the first fill.
 */
package com.lansalix.www.publickui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lansalix.ylxcommonlib.R;

public class CrossView extends LinearLayout{

    /**
     * item之间的垂直间距
     */
    private int verticalSpace = 0;
    /**
     * item之间的水平间距
     */
    private int horizontalSpace = 0;
    /**
     * 一个自适应宽度的流式布局中所能容纳的最大行数
     */
    private int limitLine = 0;
    /**
     * 判断子view是否已经加载完毕
     */
    private boolean fillData = false;
    /**
     * 每行所能容纳的最大列数
     */
    private int limitColumn = 0;
    /**
     * 子View的参数
     */
    private LinearLayout.LayoutParams childCommonLayoutParams;
    /**
     * 处于每行首项位置上的子View的参数
     */
    private LinearLayout.LayoutParams lineFirstChildCommonLayoutParams;
    /**
     * 产生行容器LinearLayout的参数
     */
    private LinearLayout.LayoutParams linearLayoutCommonLayoutParams;
    /**
     * 子View未设置参数时使用的默认参数
     */
    private LinearLayout.LayoutParams firstLineLayoutParams;
    /**
     * Source of the view count and each view; while null, layout adds no children.
     */
    private CrossViewAdapter crossViewAdapter;

    public CrossView(Context context) {
        super(context);
        init();
    }

    public CrossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 填充所有的子View
     */
    private void fillData(){
        // Setting the flag first keeps repeated onLayout calls from appending duplicate rows.
        // lineWidth adds up the measured widths on the current row, itemLeftRight adds up the
        // horizontal gaps, childIndex counts the views in the row, and lineIndex counts the rows
        // created.
        if (null != crossViewAdapter){
            fillData = true;

            int viewCounts = crossViewAdapter.getViewCounts();

            LinearLayout tempLineLayout = null; //每行数据容器
            int lineWidth = 0; //一行的宽度
            int itemLeftRight = 0; //item左右间距等宽度
            int childIndex = 0; //当前行已容纳的子View数
            int lineIndex = 0; //一共容纳多少行

            for (int position = 0; position < viewCounts; position++) {
                View view = crossViewAdapter.getCrossView(position);
                // Views without params get WRAP_CONTENT in both directions, so measureChild has
                // params to read.
                if (view.getLayoutParams() == null){
                    view.setLayoutParams(firstLineLayoutParams);
                }

                measureChild(view, getMeasuredWidthAndState(), getMeasuredHeightAndState());

                // The first view always opens row one. That row's container gets fresh
                // WRAP_CONTENT params without the shared topMargin, so no vertical gap sits above
                // the first row.
                if (position == 0){ //第一个view
                    tempLineLayout = getLineLayout();
                    addView(tempLineLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    tempLineLayout.addView(view, lineFirstChildCommonLayoutParams);
                    lineIndex++;
                    childIndex = 1;
                }else{

                    int padding = (int)getResources().getDimension(R.dimen.qb_px_12);
                    //本行剩余宽度是否足够放得下该view
                    if (lineWidth + itemLeftRight + view.getMeasuredWidth() + padding + padding <= getMeasuredWidth()){ //够
                        // The view fits by width, but once the row already holds limitColumn views
                        // it is moved to a new row. For example, with limitColumn 3 and childIndex
                        // 3 the row is full.
                        if(isOverLimitColumn(childIndex)){ //超过限制列数
                            // Once the line limit is reached, views that do not fit are not added
                            // at all, so later items are dropped silently.
                            if (!isOverLimitLine(lineIndex)){ //未超过限制行数
                                tempLineLayout = getLineLayout();
                                addView(tempLineLayout, linearLayoutCommonLayoutParams);
                                tempLineLayout.addView(view, lineFirstChildCommonLayoutParams);
                                lineWidth = 0;
                                itemLeftRight = 0;
                                lineIndex++;
                                childIndex = 1;
                            }
                        }else { //没有超过
                            tempLineLayout.addView(view, childCommonLayoutParams);
                            // Each view added after a row's first adds one horizontal gap to the
                            // running width.
                            itemLeftRight = itemLeftRight + horizontalSpace;
                            childIndex++;
                        }
                    }else{
                        if (!isOverLimitLine(lineIndex)){ //未超过限制行数
                            tempLineLayout = getLineLayout();
                            addView(tempLineLayout, linearLayoutCommonLayoutParams);
                            tempLineLayout.addView(view, lineFirstChildCommonLayoutParams);
                            lineWidth = 0;
                            itemLeftRight = 0;
                            lineIndex++;
                            childIndex = 1;
                        }
                    }
                }
                // Runs for every position, including views that were skipped.
                lineWidth = lineWidth + view.getMeasuredWidth();
            }
        }
    }

    /**
     * 产生每行的容器
     */
    private LinearLayout getLineLayout(){
        LinearLayout lineLayout = new LinearLayout(getContext());
        lineLayout.setOrientation(HORIZONTAL);
        return lineLayout;
    }

    private void init() {
        // Rows stack top to bottom; each row container is HORIZONTAL.
        setOrientation(VERTICAL);

        // Non-first children get weight 1 so rows stretch; this params object is shared by all of
        // them and also carries the horizontal margin.
        childCommonLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, 1.0F);

        lineFirstChildCommonLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, 1.0F);

        linearLayoutCommonLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        firstLineLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    }

    /**
     * 判断当前行已加载的子View数是否已经达到限制
     */
    private boolean isOverLimitColumn(int currentColumnCount){
        // childIndex counts the views already in the row, so the check is >=; a limit of zero or
        // below means no column cap.
        return limitColumn > 0 && currentColumnCount >= limitColumn;
    }

    /**
     * 判断之前加载行数是否已经达到限制
     */
    private boolean isOverLimitLine(int currentLineCount){
        // Zero or below means unlimited rows.
        return limitLine > 0 && currentLineCount >= limitLine;
    }

    public int getHorizontalSpace() {
        return horizontalSpace;
    }

    public int getLimitColumn() {
        return limitColumn;
    }

    public int getLimitLine() {
        return limitLine;
    }

    public int getVerticalSpace() {
        return verticalSpace;
    }

    public void notifyDataSetChanged(){
        // Clearing the flag lets the onLayout triggered by requestLayout refill from the adapter.
        removeAllViews();
        fillData = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Filling here, not in the constructor, ensures getMeasuredWidth() holds the real width
        // used in the fit test.
        if (!fillData){
            fillData();
        }
    }

    public void setCrossViewAdapter(CrossViewAdapter crossViewAdapter) {
        this.crossViewAdapter = crossViewAdapter;
    }

    /**
     * Implementations return the item count and create or return the view for each position; each
     * view is added to a row once.
     */
    public abstract static class CrossViewAdapter{
        public abstract int getViewCounts();
        public abstract View getCrossView(int position);
    }
    /**
     * 设置item之间的水平间距
     */
    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
        // Only non-first children get this left margin, so no gap appears before a row's first
        // view.
        childCommonLayoutParams.leftMargin = horizontalSpace;
    }

    /**
     * 设置每行上子View的最大限制数
     */
    public void setLimitColumn(int limitColumn) {
        this.limitColumn = limitColumn;
    }

    /**
     * 设置最大行数
     */
    public void setLimitLine(int limitLine) {
        this.limitLine = limitLine;
    }

    /**
     * 设置item之间的垂直间距
     */
    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
        // The first row uses its own params, so the gap appears only between rows.
        linearLayoutCommonLayoutParams.topMargin = verticalSpace;
    }
}
