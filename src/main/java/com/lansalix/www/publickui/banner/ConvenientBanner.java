/*
 * Joins a looping ViewPager to a row of page dots and a self-repeating turn timer. The constructor
 * reads canLoop from XML, inflates the pager and dots, and attaches a page listener. That listener
 * converts pager positions to real ones, recolours the dots and rewinds the pager when a scroll
 * settles at an end. setPages installs a LoopAdapter, while setPageIndicator draws one dot per
 * page, so the dots are rebuilt whenever pages change. startTurning posts adSwitchTask, which
 * reposts itself while turning is set, and dispatchTouchEvent pauses and resumes that chain around
 * a touch.
 */
package com.lansalix.www.publickui.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.www.databinding.BannerViewpagerBinding;
import com.lansalix.www.publickui.banner.holder.CBViewHolderCreator;
import com.lansalix.www.publickui.banner.listener.OnItemClickListener;
import com.lansalix.www.publickui.banner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：pages made by holders, page dots, turning on its own every few seconds and looping
 * (unless canLoop is false in XML). A finger on the banner pauses the turning until it lifts.
 * Page-change and click positions are real ones, 0 to size - 1.
 */
public class ConvenientBanner<T> extends LinearLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final CBLoopViewPager viewPager;
    private final LinearLayout loPageTurningPoint;
    /**
     * Read once from XML, defaulting to true. It is handed to every adapter setPages builds.
     */
    private final boolean canLoop;
    /**
     * The page list. Its size decides how many dots are drawn.
     */
    private List<T> datas;
    /**
     * Two drawable ids: index 0 for pages not shown, index 1 for the page shown.
     */
    private int[] pageIndicatorId;
    private final ArrayList<ImageView> pointViews = new ArrayList<>();
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private long autoTurningTime;
    /**
     * Checked by adapter switch task, so clearing it ends the chain even if a post is already
     * queued.
     */
    private boolean turning;
    /** startTurning was called and stopTurning not since: a touch only pauses. */
    private boolean canTurn;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning) {
                // Moves one pager item forward. The loop adapter maps every item back onto a real
                // page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                // Reposts itself only while turning, so each turn schedules the next.
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes must be read before recycle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        canLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        a.recycle();
        // Inflated straight into this view, so the pager and the dot row become its children.
        BannerViewpagerBinding binding = BannerViewpagerBinding.inflate(LayoutInflater.from(context), this, true);
        viewPager = binding.cbLoopViewPager;
        loPageTurningPoint = binding.loPageTurningPoint;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    // Reports the real index of the current item rather than the position
                    // argument, which can be the neighbouring page mid-scroll.
                    onPageChangeListener.onPageScrolled(viewPager.getRealItem(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = viewPager.getRealItem();
                for (int i = 0; i < pointViews.size(); i++) {
                    // With 3 pages and real page 2, the dots get ids [0], [0], [1].
                    pointViews.get(i).setImageResource(pageIndicatorId[i == real ? 1 : 0]);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Rewinding only when the pager is idle makes the jump back to the middle
                    // invisible.
                    viewPager.rewindIfAtEnd();
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.datas = datas;
        // A new adapter on every call. CBLoopViewPager.setAdapter jumps to its start: 4 looping
        // pages give a count of 1200 and a start at 600.
        viewPager.setAdapter(new CBLoopViewPager.LoopAdapter<>(holderCreator, datas, canLoop));
        // The dots are rebuilt to match the new page count.
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /** Dots, one a page: page_indicatorId[0] for the others, [1] for the page shown. */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        loPageTurningPoint.removeAllViews();
        pointViews.clear();
        this.pageIndicatorId = page_indicatorId;
        // Before any pages exist, only the ids are kept, and setPages draws the dots later.
        if (datas == null) {
            return this;
        }
        int current = viewPager.getRealItem();
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            // Padding is in pixels.
            point.setPadding(5, 0, 5, 0);
            point.setImageResource(page_indicatorId[i == current ? 1 : 0]);
            pointViews.add(point);
            loPageTurningPoint.addView(point);
        }
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        loPageTurningPoint.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        // The dot row's params are cast to FrameLayout ones, so its parent in the layout must be a
        // FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) loPageTurningPoint.getLayoutParams();
        int horizontal = align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        loPageTurningPoint.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        viewPager.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    /** Turns to the next page every autoTurningTime milliseconds. */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Removing any queued task first keeps repeated starts from running two chains at once.
        removeCallbacks(adSwitchTask);
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // The first turn comes one full interval after the call.
        postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        canTurn = false;
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            // The finger lifting restarts the timer with a fresh full interval. This happens only
            // if turning was started and not stopped.
            if (canTurn) {
                startTurning(autoTurningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN && canTurn) {
            // A touch pauses without clearing canTurn, so the lift can resume.
            turning = false;
            removeCallbacks(adSwitchTask);
        }
        return super.dispatchTouchEvent(ev);
    }
}
