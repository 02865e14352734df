/*
 * Shows one image per advert in a list, recycling rows through a holder stored as the view tag.
 * Each bind loads the advert's list image. It also sets a tap listener that passes the advert's
 * link fields, with that same image URL, to the deep-link handler.
 */
package mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lansalix.www.R;
import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;

import java.util.List;

import app.util.DeepLinkHandler;
import app.util.ImageDisplayUtil;

public class MallSpecialMoreAdapter extends BaseAdapter {
	private List items;
	private Context context;
	private LayoutInflater inflater;

	public MallSpecialMoreAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getView never sees a null list.
		return (items != null) ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (items != null) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids are not fixed across data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MoreViewHolder holder = null;
		if(convertView == null) {
			holder = new MoreViewHolder();
			// Inflating against the parent without attaching keeps the row's layout params.
			convertView = inflater.inflate(R.layout.mall_special_more_list_item,
					parent, false);
			holder.image = (ImageView) convertView.findViewById(R.id.m_image_iv);
			convertView.setTag(holder);
		} else {
			holder = (MoreViewHolder) convertView.getTag();
		}

		MallHomeSpecialAdvert advert = (MallHomeSpecialAdvert) getItem(position);
		// A null advert leaves the recycled row showing its previous image and listener.
		if(advert == null) return convertView;

		final String listUrl = advert.getListUrl();
		ImageDisplayUtil.displayThumbnail400(context, holder.image, listUrl);

		final String id = advert.getId();
		final String title = advert.getTitle();
		final String linkUrl = advert.getLinkUrl();
		final String linkType = advert.getLinkType();
		final String headType =  advert.getHeadType();
		final String type = advert.getType();
		// The listener is replaced on every bind, so a recycled row opens the advert now bound to
		// it.
		holder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DeepLinkHandler handler = new DeepLinkHandler(context);
				handler.handleLink(linkUrl, linkType, title, id, listUrl, headType, type, false);
			}
		});

		return convertView;
	}

	/**
	 * Caches the row's single image view.
	 */
	public class MoreViewHolder {
		ImageView image;
	}

}
