/*
 * Feeds a RecyclerView with advert rows. onCreateViewHolder inflates the row and looks up its
 * views once per holder, and onBindViewHolder hands each position to bindAdvert. bindAdvert loads
 * the thumbnail and wires a tap to the deep-link handler with the advert's link fields. It also
 * shows the top separator only on the first row and the bottom separator only on the last.
 */
package mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.www.R;
import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.DeepLinkHandler;
import app.util.ImageDisplayUtil;

public class MallSpecialAdvertAdapter extends RecyclerView.Adapter {
	private List adverts;
	private Context context;
	private Fragment fragment;
	private LayoutInflater inflater;

	public MallSpecialAdvertAdapter(Fragment fragment, List adverts) {
		this.fragment = fragment;
		// The context comes from getActivity at construction, so the fragment must already be
		// attached; a detached fragment yields a null context.
		this.context = this.fragment.getActivity();
		this.inflater = LayoutInflater.from(context);
		this.adverts = adverts;
	}

	@Override
	public AdvertViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Inflating against the parent without attaching keeps the row's layout params and leaves
		// attaching to the RecyclerView.
		View view = inflater.inflate(R.layout.mall_today_new_item, viewGroup,false);
		AdvertViewHolder vh = new AdvertViewHolder(view);
		vh.image = (ImageView) view.findViewById(R.id.simple_view);
		vh.title = (TextView) view.findViewById(R.id.name_txt);
		vh.container = (RelativeLayout) view.findViewById(R.id.rl_layout_btn);
		vh.bottomLine = view.findViewById(R.id.mViewLine);
		vh.topLine = view.findViewById(R.id.mFistViewLine);
		return vh;
	}

	public void bindAdvert(AdvertViewHolder viewHolder, final int position) {
		MallHomeSpecialAdvert advert = (MallHomeSpecialAdvert) adverts.get(position);
		// A null advert returns early, leaving the holder's previous image, listener and
		// separators in place.
		if(advert == null) return;
		
		final String url = advert.getImgUrl();
		final String id = advert.getId();
		final String title = advert.getTitle();
		final String linkUrl = advert.getLinkUrl();
		final String linkType = advert.getLinkType();
		final String headType =  advert.getHeadType();
		final String type = advert.getType();

		WeakReference<ImageView> reference = new WeakReference<ImageView>(viewHolder.image);
		ImageView imageView = reference.get();
		if(imageView != null) {
			ImageDisplayUtil.displayThumbnail166(
					context, imageView, url);
		}

		// A new listener is set on each bind and captures this advert's fields, so recycled
		// holders always open the current advert.
		viewHolder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DeepLinkHandler handler = new DeepLinkHandler(context);
				handler.handleLink(linkUrl, linkType, title, id, url, headType, type, false);
			}
		});
		
		
		// Example: with three adverts, position 0 shows the top line and position 2 shows the
		// bottom line. A single advert shows both.
		if(position == 0){
			viewHolder.topLine.setVisibility(View.VISIBLE);
		}else{
			viewHolder.topLine.setVisibility(View.GONE);
		}
		
		if(position == adverts.size() - 1){
			viewHolder.bottomLine.setVisibility(View.VISIBLE);
		}else{
			viewHolder.bottomLine.setVisibility(View.GONE);
		}
	}

	/**
	 * Replaces the list reference and rebinds every row.
	 */
	public void setData(List adverts) {
		this.adverts = adverts;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return (adverts != null) ? adverts.size() : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		bindAdvert((AdvertViewHolder) viewHolder, position);
	}

	/**
	 * Holds the views found once in onCreateViewHolder for reuse across binds.
	 */
	public class AdvertViewHolder extends RecyclerView.ViewHolder {
		ImageView image;
		TextView title;
		RelativeLayout container;
		View bottomLine;
		View topLine;
		
		public AdvertViewHolder(View itemView) {
			super(itemView);
		}
	}

}
