/*
 * Binds product beans into grid cells and lets a logged-in user follow or unfollow each product.
 * getView reuses cells through a holder stored as the view tag and fills in the video marker,
 * discount label, name, price, thumbnail and follow icon from the bean. A tap on the follow icon
 * picks the follow or unfollow URL from the bean's current flag. requestAttentionChange then POSTs
 * that URL. The reply Handler is created on the tapping UI thread, so the reply runs there; it
 * updates the bean and calls notifyDataSetChanged, which redraws the icon through getView.
 */
package mall.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.mui.bean.MallDetailBean;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util.CommonUtils;
import app.util.HttpRequestTask;
import app.util.ImageDisplayUtil;
import app.util.Logger;
import app.util.ResultParser;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import onekeylogin.OneKeyLoginHelper;

public class MallGridAdapter extends BaseAdapter {
	private MyApp app;
	private Activity activity;
	private LayoutInflater inflater;
	private List items;

	public MallGridAdapter(Activity activity, List items) {
		this.activity = activity;
		// The application object must be a MyApp or this cast throws; the inflater is built from
		// the application context rather than the activity.
		this.app = (MyApp) activity.getApplication();
		this.inflater = LayoutInflater.from(app);
		this.items = items;
	}

	/**
	 * Shared by follow and unfollow. On a SUCCESS status, the bean tapped takes toAttention and the
	 * success prompt shows. Any other status sets the bean to !toAttention. Either way the grid
	 * redraws the icon from the bean. A null parse result leaves both unchanged.
	 */
	private void requestAttentionChange(String relativeUrl, String successPrompt, final int position,
								  final boolean toAttention) {
		// The bean is taken when the request is sent. If setData runs before the reply, the reply
		// updates this old bean, not the one now at that position.
		final MallDetailBean requestBean = (MallDetailBean) items.get(position);
		UrlHelper helper = new UrlHelper(app, "root", relativeUrl, "POST");
		// 1000 is the request code the task reports back as msg.what; the handler ignores every
		// other code.
		HttpRequestTask task = new HttpRequestTask(1000, app, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1000:
						// A reply that parses to null changes neither the bean nor the icon.
						MallResultData data = ResultParser.parse((String) msg.obj);
						if(data != null) {
							if("SUCCESS".equals(data.getStatus())) {
								// The bean is the one taken when the request was sent. The icon is
								// redrawn from the bean's flag when the grid rebinds.
								requestBean.setAttention(toAttention);
								notifyDataSetChanged();
								ToastUtils.show(successPrompt);
							} else {
								requestBean.setAttention(!toAttention);
								notifyDataSetChanged();
							}
						}
						break;
				}
			}
		});
		task.execute(helper, null);
	}

	private void cancelAttention(final int position, final boolean toAttention) {
		String relativeUrl = "mall/cancelAttention/" +
				((MallDetailBean)items.get(position)).getProductNo();
		// The click path passes false here. A SUCCESS reply clears the flag and shows the unfollow
		// prompt; any other status sets the flag back to true.
		requestAttentionChange(relativeUrl, app.getString(R.string.unattention_success), position, toAttention);
	}

	private void addAttention(final int position, final boolean toAttention) {
		String relativeUrl = "mall/attention/" +
				((MallDetailBean)items.get(position)).getProductNo();
		// The click path passes true here. A SUCCESS reply sets the flag and shows the follow
		// prompt; any other status leaves it false.
		requestAttentionChange(relativeUrl, app.getString(R.string.attention_success), position, toAttention);
	}

	@Override
	public int getCount() {
		// A null list yields zero cells, so getView and getItem are not called with a null list.
		return (items != null) ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (items != null) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids do not stay fixed across setData.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GridViewHolder holder = null;
		if(convertView != null) {
			// A recycled view always carries the holder set on it when it was first inflated
			// below.
			holder = (GridViewHolder) convertView.getTag();
		} else {
			// Inflating with no parent means the root's layout_* attributes are not applied.
			convertView = inflater.inflate(R.layout.mall_search_gridview_view, null);
			holder = new GridViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.mall_search_img_view);
			holder.name = (TextView) convertView.findViewById(R.id.name_txt);
			holder.price = (ZPriceLayout) convertView.findViewById(R.id.price_txt);
			holder.characterName = (TextView) convertView.findViewById(R.id.character_txt);
			holder.attentionButton = (ImageView) convertView.findViewById(R.id.attention_btn);
			holder.videoImage = convertView.findViewById(R.id.m_video_img);
			holder.descState = convertView.findViewById(R.id.mDesrStateTxt);
			convertView.setTag(holder);
		}

		final MallDetailBean detailBean = (MallDetailBean) getItem(position);
		// For a null bean the recycled cell keeps showing whatever it last displayed.
		if(detailBean == null) return convertView;
		
		boolean hasVideo = !TextUtils.isEmpty(detailBean.getVideoUrl());
		if(hasVideo){
			holder.videoImage.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the marker's space, so cells with and without video
			// line up.
			holder.videoImage.setVisibility(View.INVISIBLE);
		}

		String ext1 = StringUtils2.toStr(detailBean.getExt1());
		// The label appears only when ext1 is non-empty, with its text placed between a fixed
		// prefix and suffix.
		if(!ext1.isEmpty()){
			holder.descState.setVisibility(View.VISIBLE);
			holder.descState.setText("已享会员兑换" +ext1+ "折");
		}else{
			holder.descState.setVisibility(View.INVISIBLE);
		}
		
		String name = detailBean.getName();
		String character = detailBean.getCharacterName();
		Double amount = StringUtils2.toDouble(detailBean.getBuyAmount());
		String imageUrl = detailBean.getPicUrl();

		// The icon always reflects the bean's flag, so a notifyDataSetChanged after a reply is
		// enough to redraw it.
		if(StringUtils2.toBoolean(detailBean.getAttention())) {
			holder.attentionButton.setImageResource(R.drawable.attention);
		} else {
			holder.attentionButton.setImageResource(R.drawable.unattention);
		}

		// 切换关注状态
		// The listener is replaced on every bind, so it captures this cell's position and
		// detailBean.
		holder.attentionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fast-click guard and the login check come first. A user who is not logged in
				// is sent to one-key login and no request goes out.
				if (CommonUtils.isFastClick()) {
					Logger.log("快速点击事件");
					return;
				} else if(!BaseApplication.isLogin) {
					OneKeyLoginHelper.resetAuthTheme(activity);
					return;
				}
				
				if(items == null) return;

				// The flag is read at tap time, not bind time, so the flag a previous reply wrote
				// decides the next request.
				if(StringUtils2.toBoolean(detailBean.getAttention())) {
					cancelAttention(position, false);
				} else {
					addAttention(position, true);
				}
			}
		});
		
		// Null or empty name and character values show as blank text.
		name = CommonUtils.isEmptyOrNull(name)
				? "" : name;
		character = CommonUtils.isEmptyOrNull(character)
				? "" : character;
		holder.name.setText(name);
		holder.characterName.setText(character);

		holder.price.setText(amount);

		String productType = StringUtils2.toStr(detailBean.getProductType());
		Integer saleScore = StringUtils2.toInteger(detailBean.getSaleScore());
		Double buyAmount = StringUtils2.toDouble(detailBean.getBuyAmount());
		// Product type "6" shows the score as an integer price, passing true as the second
		// argument. Every other type shows the buy amount, so that setText is the one that stays
		// on screen.
		if("6".equals(productType)) {
			holder.price.setIntegerPrice(saleScore, true);
		} else {
			holder.price.setText(buyAmount);
		}

		// Grid cells load the 400-size thumbnail variant.
		ImageDisplayUtil.displayThumbnail400(activity,
				holder.image, imageUrl);

		return convertView;
	}

	/**
	 * The given list is stored by reference. Pending follow requests keep the beans they took from
	 * the old list.
	 */
	public void setData(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Caches the cell's child views so recycled cells skip findViewById.
	 */
	private class GridViewHolder {
		ImageView image;
		TextView name;
		TextView characterName;
		ZPriceLayout price;
		ImageView attentionButton;
		ZImageView videoImage;
		ZTextView descState;
	}

}
