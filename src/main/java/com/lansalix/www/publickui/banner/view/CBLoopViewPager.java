package com.lansalix.www.publickui.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.publickui.banner.holder.CBViewHolderCreator;
import com.lansalix.www.publickui.banner.holder.Holder;
import com.lansalix.www.publickui.banner.listener.OnItemClickListener;

import java.util.List;

/**
 * The banner's pager. A looping adapter offers each real page MULTIPLE_COUNT times and the pager
 * starts in the middle, so it can be turned forward or back without end; positions given out
 * (getRealItem, item clicks) are real ones, 0 to size - 1.
 */
public class CBLoopViewPager extends ViewPager {
    static final int MULTIPLE_COUNT = 300;

    private OnItemClickListener onItemClickListener;

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's pages, starting on its first real page. */
    public void setAdapter(LoopAdapter<?> adapter) {
        super.setAdapter(adapter);
        setCurrentItem(adapter.startPosition(), false);
    }

    public int getRealItem() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopAdapter ? ((LoopAdapter<?>) adapter).toRealPosition(getCurrentItem()) : getCurrentItem();
    }

    /** A looping pager that reached either end goes back to the same real page in the middle. */
    public void rewindIfAtEnd() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopAdapter) || !((LoopAdapter<?>) adapter).loops()) {
            return;
        }
        int item = getCurrentItem();
        if (item == 0 || item == adapter.getCount() - 1) {
            setCurrentItem(((LoopAdapter<?>) adapter).startPosition() + getRealItem(), false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Pages made by the holders the creator gives, one holder per page view. */
    public static class LoopAdapter<T> extends PagerAdapter {
        private final CBViewHolderCreator holderCreator;
        private final List<T> datas;
        private final boolean canLoop;

        public LoopAdapter(CBViewHolderCreator holderCreator, List<T> datas, boolean canLoop) {
            this.holderCreator = holderCreator;
            this.datas = datas;
            this.canLoop = canLoop;
        }

        public int getRealCount() {
            return datas == null ? 0 : datas.size();
        }

        /** One page does not loop. */
        boolean loops() {
            return canLoop && getRealCount() > 1;
        }

        int startPosition() {
            return loops() ? getRealCount() * (MULTIPLE_COUNT / 2) : 0;
        }

        public int toRealPosition(int position) {
            int real = getRealCount();
            return real == 0 ? 0 : position % real;
        }

        @Override
        public int getCount() {
            return loops() ? getRealCount() * MULTIPLE_COUNT : getRealCount();
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = toRealPosition(position);
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), real, datas.get(real));
            view.setOnClickListener(v -> {
                OnItemClickListener listener = ((CBLoopViewPager) container).onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(real);
                }
            });
            container.addView(view);
            return view;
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
}
