/*
 * Binds at most ten AdvertisementBean items into one of two row layouts picked by the mode field:
 * an image with a countdown timer, or a navigation button with an icon and a title. getView reads
 * the mode each time it runs, both to choose what to inflate and to cast the tag of a recycled
 * view. In the timer layout a countdown runs only for items of type "3" that carry both a start
 * and an end time.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.image2.ImageLoader;
import app.util.CommonUtils;
import app.util.DateUtil;

import com.lansalix.www.R;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.ui.myview.BottomNavBotton;
import com.lansalix.www.ui.myview.TimerTextNewView;
import com.lansalix.www.ui.myview.ZdyImageView;

import java.util.List;

public class AdvertisementAdapter extends BaseAdapter {

	private List items;

	private Context context;
	private LayoutInflater inflater;

	/**
	 * Any value other than fixedMode selects the image-and-timer layout; fixedMode selects the
	 * button layout.
	 */
	private int mode = 0;

	private final int fixedMode = 1;

	public AdvertisementAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Call this before rows are created, because recycled views are cast to the holder type of the
	 * current mode.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}


	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (items != null) {
			// With 25 items this returns 10, and items past the tenth are never shown.
			if (items.size() > 10)
				return 10;
			return items.size();
		}
		return 0;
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
	public View getView(int position, View convertView, ViewGroup pager) {
		AdHolder holder = null;
		TabHolder holderTab = null;
		if (convertView == null) {
			if (mode != fixedMode) {
				holder = new AdHolder();
				View view = inflater.inflate(
						R.layout.main_advertisement_time_item, null);
				holder.adImage = (ZdyImageView) view
						.findViewById(R.id.mSimpleView);
				holder.timer = (TimerTextNewView) view.findViewById(R.id.mTime);
				holder.adImage.setRatio(1.6f);
				view.setTag(holder);
				convertView = view;
			} else {
				holderTab = new TabHolder();
				View view = inflater.inflate(
						R.layout.main_tab_category_layout, null);
				holderTab.navButton = (BottomNavBotton) view.findViewById(R.id.btnStamp);
				view.setTag(holderTab);
				convertView = view;
			}
		} else {
			if (mode != fixedMode) {
				holder = (AdHolder) convertView.getTag();
			} else {
				holderTab = (TabHolder) convertView.getTag();
			}
		}
		// The item is bound only when position equals the parent's current child count; any other
		// call returns the view unchanged.
		if (pager.getChildCount() == position) {
			AdvertisementBean item = (AdvertisementBean) items.get(position);
			/* 设置数据 */

			if (mode != fixedMode) {
				// Each of these three values falls back to its camel-case getter when the
				// underscore getter gives an empty string.
				String img_url = item.getImg_url();
				if(TextUtils.isEmpty(img_url)){
					img_url = item.getImgUrl();
				}
				String start_at = item.getStart_at();
				if(TextUtils.isEmpty(start_at)){
					start_at = item.getStartAt();
				}
				String end_at = item.getEnd_at();
				if(TextUtils.isEmpty(end_at)){
					end_at = item.getEndAt();
				}
				String type = item.getType();


				if (!CommonUtils.isEmptyOrNull(img_url)) {
					if (context != null && holder.adImage != null) {
						ImageLoader.loadImageInContext(holder.adImage.getContext(), holder.adImage, img_url);
					}
				} else {
					if (context != null && holder.adImage != null) {
						ImageLoader.loadImageInContext(holder.adImage.getContext(), holder.adImage, R.drawable.loading_default);
					}
				}

				// A row without both times, or whose type is not "3", has its timer stopped and
				// returns before any countdown work.
				if (CommonUtils.isEmptyOrNull(start_at)
						|| CommonUtils.isEmptyOrNull(end_at)
						|| !"3".equals(type)) {
					holder.timer.stopRun();
					return convertView;
				}

				holder.timer.setVisibility(View.VISIBLE);

				long startTime = Long.parseLong(start_at);
				long endTime = Long.parseLong(end_at);

				long startLeft = DateUtil.getRemainingMillis(startTime);
				long endLeft = DateUtil.getRemainingMillis(endTime);

				// Before the start the timer is stopped and hidden but keeps its space. Between
				// start and end it counts down to the end, and after the end it is stopped. For
				// example, startLeft 0 and endLeft 90000 sets a 90000 ms countdown.
				if (startLeft > 0) {// 开始倒计时
					if (holder.timer.isRun()) {
						holder.timer.stopRun();
					}

					holder.timer.setVisibility(View.INVISIBLE);

				} else {// 结束倒计时
					if (endLeft > 0) {
						holder.timer.setTimes(endLeft, false);

						// setTimes always updates the duration, while beginRun is called only when
						// the timer is not already running.
						if (!holder.timer.isRun())
							holder.timer.beginRun();

					} else {
						holder.timer.stopRun();
					}
				}
			}else{


				String img_url =  item.getImgUrl();

				item.getStartAt();
				item.getEndAt();

				item.getType();
				String name = item.getTitle();
				if(CommonUtils.isEmptyOrNull(name))
					name = "";

				// The button layout shows the item's image URL and its title, and a missing title
				// is shown as an empty string.
				holderTab.navButton.setImageSrc(img_url);
				holderTab.navButton.setTite(name);



			}
		}
		return convertView;
	}

	public class AdHolder {
		ZdyImageView adImage;
		TimerTextNewView timer;
	}
	
	public class TabHolder{
		BottomNavBotton navButton;
	}
}
