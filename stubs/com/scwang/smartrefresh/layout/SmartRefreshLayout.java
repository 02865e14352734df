// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
// registry serves: a container that shows its content with a header above and a footer below.
// Pulling the content down past the header (or calling autoRefresh) runs the refresh listener;
// pulling up past the footer, or scrolling the content to its end, runs the load-more listener.
// finishRefresh / finishLoadMore put the layout back at rest.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Moves the header, the content and the footer by shifting each of them mSpinner pixels in
 * onLayout and then asking for a new layout. Every pull, release, auto refresh and finish
 * therefore jumps straight to its position, where the library animates each move over the rebound
 * duration.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mOnMultiPurposeListener;

    protected RefreshState mState = RefreshState.None;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    /**
     * This flag and the next two are only stored in this stub and change nothing. The library uses
     * them to allow over-scroll dragging, to scroll the content on after a load finishes, and to
     * allow loading more when the content does not fill the view.
     */
    protected boolean mEnableOverScrollDrag = true;
    protected boolean mEnableScrollContentWhenLoaded = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mFooterNoMoreData = false;
    /**
     * Read here only by autoRefresh(), which passes it as a duration that this stub does not use;
     * the library times its animations with it.
     */
    protected int mReboundDuration = 300;
    /**
     * Also caps the footer's pull-up in this stub, where the library keeps a separate footer max
     * drag rate.
     */
    protected float mHeaderMaxDragRate = 2.5f;
    protected int[] mPrimaryColors;

    /** How far the content is moved: down (>0) under the header, up (<0) over the footer. */
    protected int mSpinner;

    private final int mTouchSlop;
    private float mTouchY;
    private boolean mDragging;
    private View mWatchedScroller;
    private int mLastScrollY;

    private final RecyclerView.OnScrollListener mRecyclerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkAutoLoadMore(recyclerView);
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mScrollChanged = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View scroller = mWatchedScroller;
            if (scroller == null || scroller instanceof RecyclerView) {
                return;
            }
            int y = scroller.getScrollY();
            if (y > mLastScrollY) {
                checkAutoLoadMore(scroller);
            }
            mLastScrollY = y;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findParts();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChanged);
        super.onDetachedFromWindow();
    }

    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader == null && child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mRefreshFooter == null && child instanceof RefreshFooter) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader == null) {
            RefreshHeader header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            mRefreshHeader = header;
            addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mRefreshFooter == null) {
            RefreshFooter footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            mRefreshFooter = footer;
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.setNoMoreData(mFooterNoMoreData);
        }
        applyPrimaryColors();
        View scroller = findScroller(mRefreshContent);
        if (scroller != mWatchedScroller) {
            if (mWatchedScroller instanceof RecyclerView) {
                ((RecyclerView) mWatchedScroller).removeOnScrollListener(mRecyclerScroll);
            }
            mWatchedScroller = scroller;
            mLastScrollY = scroller == null ? 0 : scroller.getScrollY();
            if (scroller instanceof RecyclerView) {
                ((RecyclerView) scroller).addOnScrollListener(mRecyclerScroll);
            }
        }
    }

    private static boolean isScroller(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof ScrollingView || view instanceof WebView;
    }

    /** The view inside the content that scrolls (the content itself, or the first one found inside it). */
    private static View findScroller(View content) {
        if (content == null || isScroller(content) || !(content instanceof ViewGroup)) {
            return content;
        }
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (isScroller(v)) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    queue.add(g.getChildAt(i));
                }
            }
        }
        return content;
    }

    private boolean isHeaderView(View v) {
        return mRefreshHeader != null && mRefreshHeader.getView() == v;
    }

    private boolean isFooterView(View v) {
        return mRefreshFooter != null && mRefreshFooter.getView() == v;
    }

    // ------------------------------------------------------------------ measure and layout

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childW = getChildMeasureSpec(widthMeasureSpec, padH + lp.leftMargin + lp.rightMargin, lp.width);
            int childH;
            if (isHeaderView(child) || isFooterView(child)) {
                childH = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childW, childH);
                continue;
            }
            childH = getChildMeasureSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childW, childH);
            maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxH = Math.max(maxH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(Math.max(maxW + padH, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxH + padV, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (isHeaderView(child)) {
                int ct = top + mSpinner - h;
                child.layout(cl, ct, cl + w, ct + h);
            } else if (isFooterView(child)) {
                int ct = bottom + mSpinner;
                child.layout(cl, ct, cl + w, ct + h);
            } else {
                int ct = top + lp.topMargin + mSpinner;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
    }

    private int headerHeight() {
        return partHeight(mRefreshHeader, 60);
    }

    private int footerHeight() {
        return partHeight(mRefreshFooter, 50);
    }

    /** The header's or footer's measured height, or defaultDp before it has one. */
    private int partHeight(RefreshInternal part, int defaultDp) {
        int h = part == null ? 0 : part.getView().getMeasuredHeight();
        return h > 0 ? h : (int) (defaultDp * getResources().getDisplayMetrics().density);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        if (mSpinner == spinner) {
            return;
        }
        mSpinner = spinner;
        requestLayout();
        if (mOnMultiPurposeListener != null) {
            if (spinner >= 0 && mRefreshHeader != null) {
                int hh = headerHeight();
                mOnMultiPurposeListener.onHeaderMoving(mRefreshHeader, dragging, spinner / (float) hh, spinner, hh,
                        (int) (hh * mHeaderMaxDragRate));
            }
            if (spinner <= 0 && mRefreshFooter != null) {
                int fh = footerHeight();
                mOnMultiPurposeListener.onFooterMoving(mRefreshFooter, dragging, -spinner / (float) fh, -spinner, fh,
                        (int) (fh * mHeaderMaxDragRate));
            }
        }
    }

    // ------------------------------------------------------------------ state

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    protected void startRefresh() {
        int hh = headerHeight();
        if (mOnMultiPurposeListener != null && mRefreshHeader != null) {
            mOnMultiPurposeListener.onHeaderReleased(mRefreshHeader, hh, (int) (hh * mHeaderMaxDragRate));
            mOnMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, hh, (int) (hh * mHeaderMaxDragRate));
        }
        moveSpinner(hh, false);
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
        }
    }

    protected void startLoadMore() {
        int fh = footerHeight();
        if (mOnMultiPurposeListener != null && mRefreshFooter != null) {
            mOnMultiPurposeListener.onFooterReleased(mRefreshFooter, fh, (int) (fh * mHeaderMaxDragRate));
            mOnMultiPurposeListener.onFooterStartAnimator(mRefreshFooter, fh, (int) (fh * mHeaderMaxDragRate));
        }
        moveSpinner(-fh, false);
        notifyStateChanged(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mFooterNoMoreData;
    }

    private void checkAutoLoadMore(View scroller) {
        if (mState == RefreshState.None && mEnableAutoLoadMore && canLoadMore() && !scroller.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        mPrimaryColors = colors;
        applyPrimaryColors();
        return this;
    }

    private void applyPrimaryColors() {
        if (mPrimaryColors == null) {
            return;
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        if (mState == RefreshState.Loading && noMoreData) {
            finishLoadMoreWithNoMoreData();
            return this;
        }
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            notifyStateChanged(RefreshState.RefreshFinish);
            if (mOnMultiPurposeListener != null && mRefreshHeader != null) {
                mOnMultiPurposeListener.onHeaderFinish(mRefreshHeader, success);
            }
            moveSpinner(0, false);
            notifyStateChanged(RefreshState.None);
        }
        setNoMoreData(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(success, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(true, true);
    }

    /**
     * Returns to rest at once with no animation, unlike the library, which animates the footer
     * away.
     */
    protected RefreshLayout finishLoadMore(boolean success, boolean noMoreData) {
        if (mState == RefreshState.Loading) {
            notifyStateChanged(RefreshState.LoadFinish);
            if (mOnMultiPurposeListener != null && mRefreshFooter != null) {
                mOnMultiPurposeListener.onFooterFinish(mRefreshFooter, success);
            }
            moveSpinner(0, false);
            notifyStateChanged(RefreshState.None);
        }
        if (noMoreData) {
            setNoMoreData(true);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, mReboundDuration, 1f, false);
    }

    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.None) {
                    return;
                }
                if (animationOnly) {
                    moveSpinner(headerHeight(), false);
                    notifyStateChanged(RefreshState.Refreshing);
                } else {
                    startRefresh();
                }
            }
        };
        if (delayed > 0) {
            postDelayed(run, delayed);
        } else {
            // Like the library's header animation, the refresh starts after the caller returns:
            // screens call autoRefresh before they set their listeners (also while attached).
            post(run);
        }
        return true;
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None) {
                    break;
                }
                float dy = ev.getY() - mTouchY;
                View scroller = mWatchedScroller != null ? mWatchedScroller : mRefreshContent;
                if (dy > mTouchSlop && mEnableRefresh && (scroller == null || !scroller.canScrollVertically(-1))) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && canLoadMore() && (scroller == null || !scroller.canScrollVertically(1))) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (mState != RefreshState.None && !mState.isDragging()) {
                    return true;
                }
                float dy = ev.getY() - mTouchY;
                if (dy > 0 && mEnableRefresh) {
                    int hh = headerHeight();
                    // The content follows half the finger's travel in a straight line, capped at
                    // hh * mHeaderMaxDragRate, where the library slows it with a damping curve
                    // instead. Example: with hh 180 px and rate 2.5, dy 500 gives min(250, 450) =
                    // 250, which is at least hh, so the state becomes ReleaseToRefresh.
                    int spinner = (int) Math.min(dy / 2, hh * mHeaderMaxDragRate);
                    moveSpinner(spinner, true);
                    notifyStateChanged(spinner >= hh ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (dy < 0 && canLoadMore()) {
                    int fh = footerHeight();
                    int spinner = (int) Math.max(dy / 2, -fh * mHeaderMaxDragRate);
                    moveSpinner(spinner, true);
                    notifyStateChanged(-spinner >= fh ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    moveSpinner(0, true);
                    notifyStateChanged(RefreshState.None);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                } else if (mState.isDragging()) {
                    moveSpinner(0, false);
                    notifyStateChanged(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }
}
