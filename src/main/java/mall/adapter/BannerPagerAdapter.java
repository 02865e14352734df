/*
 * Shows a caller-supplied list of prebuilt image views as pages in a ViewPager. instantiateItem
 * adds the view at a position to the container and returns that same view as the page key.
 * isViewFromObject matches pages by identity, and destroyItem removes the view again. Taps are
 * forwarded to one optional listener as page positions.
 */
package mall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	private List views;
	private OnItemClickListener2 listener;

	public interface OnItemClickListener2 {
		public void onItemClick(int position);
	}

	public BannerPagerAdapter(List views) {
		this.views = views;
	}

	public void setOnItemClickListener(OnItemClickListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) views.get(position));
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of failing.
		return (views != null) ? views.size() : 0;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// Every element must be an ImageView or this cast throws, and a view can have only one
		// parent, so no view may appear twice in the list.
		ImageView image = (ImageView) views.get(position);
		container.addView(image);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener field is read at tap time, so it may be set before or after the
				// pages are created.
				if(listener != null) {
					listener.onItemClick(position);
				}
			}
		});
		return image;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
