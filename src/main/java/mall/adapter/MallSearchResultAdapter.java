/*
 * Binds search-result beans into list rows or grid cells, chosen once by gridMode at construction.
 * gridMode picks the layout and thumbnail size and hides list-only fields. A mode of 3 or a
 * product status of "3" turns on the trade time and a quantity suffix. A tap on the follow icon
 * passes that exact button to requestAttentionChange. The reply handler then sets the bean's flag
 * and the button's icon directly, without notifyDataSetChanged. Every tap that passes the
 * fast-click and login checks also sends an analytics event carrying the item name.
 */
package mall.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.www.mui.bean.MallSearchResultItemBean;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.HttpRequestTask;
import app.util.ImageDisplayUtil;
import app.util.Logger;
import app.util.ResultParser;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import onekeylogin.OneKeyLoginHelper;

public class MallSearchResultAdapter extends BaseAdapter {
	private boolean gridMode;
	private int mode;
	private MyApp app;
	private Activity activity;
	private List items;
	private LayoutInflater inflater;
	
	public MallSearchResultAdapter(Activity activity,
								   List items, boolean gridMode, int mode) {
		this.activity = activity;
		// The application context must be a MyApp or this cast throws.
		this.app = (MyApp) activity.getApplicationContext();
		this.items = items;
		this.inflater = LayoutInflater.from(activity);
		this.gridMode = gridMode;
		this.mode = mode;
	}

	/**
	 * attentionResource is the icon shown after a successful change, and unattentionResource is
	 * the icon restored when the status is anything but SUCCESS; on that failure path the server's
	 * detail text is shown as a toast.
	 */
	private void requestAttentionChange(String relativeUrl, final ImageView attentionButton,
								  int attentionResource, int unattentionResource,
								  String successPrompt, final int position, final boolean toAttention) {
		UrlHelper helper = new UrlHelper(app, "root", relativeUrl, "POST");
		HttpRequestTask task = new HttpRequestTask(1000, app, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1000:
						MallResultData data = ResultParser.parse((String) msg.obj);
						// A reply that does not parse, or arrives after the list was cleared or
						// shrank below position, is dropped. The bean is read again at reply time,
						// so after setData it is whichever bean now sits at position.
						if(data != null && items != null) {
							if(position >= items.size()) {
								return;
							}
							if("SUCCESS".equals(data.getStatus())) {
								MallSearchResultItemBean bean = (MallSearchResultItemBean) items.get(position);
								bean.setAttention(toAttention);
								attentionButton.setImageResource(attentionResource);
								ToastUtils.show(successPrompt);
							} else {
								attentionButton.setImageResource(unattentionResource);
								MallSearchResultItemBean bean = (MallSearchResultItemBean) items.get(position);
								bean.setAttention(!toAttention);
								ToastUtils.show(StringUtils2.toStr(data.getDetail()));
							}
						}
						break;
				}
			}
		});
		task.execute(helper, null);
	}

	private void cancelAttention(final ImageView attentionButton, final int position,
			final boolean toAttention) {
		// The same bounds check runs before the URL is built, so a stale position never sends a
		// request.
		if(items == null || position >= items.size()) {
			return;
		}
		String relativeUrl = "mall/cancelAttention/" +
				((MallSearchResultItemBean)items.get(position)).getProductNo();
		// Example: with toAttention false, a SUCCESS reply sets the flag to false and the icon to
		// unattention. Any other status sets the flag to true and restores the attention icon.
		requestAttentionChange(relativeUrl, attentionButton, R.drawable.unattention, R.drawable.attention,
				app.getString(R.string.unattention_success), position, toAttention);
	}

	private void addAttention(final ImageView attentionButton, final int position,
			final boolean toAttention) {
		if(items == null || position >= items.size()) {
			return;
		}
		String relativeUrl = "mall/attention/" +
				((MallSearchResultItemBean)items.get(position)).getProductNo();
		// Mirror of cancel. With toAttention true, SUCCESS sets the flag and the attention icon; a
		// failure sets the flag to false and the unattention icon.
		requestAttentionChange(relativeUrl, attentionButton, R.drawable.attention, R.drawable.unattention,
				app.getString(R.string.attention_success), position, toAttention);
	}

	@Override
	public int getCount() {
		return (items != null) ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (items != null) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SearchViewHolder holder = null;
		// gridMode has no setter, so every recycled row came from the same layout as the one
		// inflated here.
		if(convertView == null) {
			holder = new SearchViewHolder();
			if(!gridMode) {
				convertView = inflater.inflate(R.layout.mall_search_listview_view, null);
			} else {
				convertView = inflater.inflate(R.layout.mall_search_gridview_view, null);
			}
			holder.image = (ImageView) convertView.findViewById(R.id.mall_search_img_view);
			holder.name = (TextView) convertView.findViewById(R.id.name_txt);
			holder.tradeTime = (TextView) convertView.findViewById(R.id.time_txt);
			holder.characterName = (TextView) convertView.findViewById(R.id.character_txt);
			holder.priceLayout = (ZPriceLayout) convertView.findViewById(R.id.price_txt);
			holder.unitText = (ZTextView) convertView.findViewById(R.id.m_unit_txt);
			holder.attentionButton = (ImageView) convertView.findViewById(R.id.attention_btn);
			holder.shoppingName = (TextView) convertView.findViewById(R.id.m_shopping_name);
			holder.limitStateText = (TextView) convertView.findViewById(R.id.m_limit_state_txt);
			holder.oldPriceText = (TextView) convertView.findViewById(R.id.m_old_price_txt);
			convertView.setTag(holder);
		} else {
			holder = (SearchViewHolder) convertView.getTag();
		}

		// The click listener needs a final copy, because holder is assigned on two paths.
		final SearchViewHolder finalHolder = holder;
		
		final MallSearchResultItemBean searchResultItemBean = (MallSearchResultItemBean) getItem(position);
		if(searchResultItemBean == null) return convertView;
		
		final String imageUrl = searchResultItemBean.getPicUrl();
		final String itemName = searchResultItemBean.getName();
		final String tradeTime = searchResultItemBean.getTradeAt();
		String character = searchResultItemBean.getCharacterName();
		final String productStatus = searchResultItemBean.getProductStatus();
		Double amount = StringUtils2.toDouble(searchResultItemBean.getBuyAmount());
		String businessName = searchResultItemBean.getBusiness();
		String unitText = searchResultItemBean.getAttrUnits();
		int buyNum = StringUtils2.toInteger(searchResultItemBean.getProductCount()).intValue();
		boolean isPoint = StringUtils2.toBoolean(searchResultItemBean.getPoint());
		String scorePrice = searchResultItemBean.getSaleScore();
		
		// List rows show the limit range and a struck-through old price; grid cells hide both.
		if(!gridMode){
			String limitState = searchResultItemBean.getLimitRange();
			if(!TextUtils.isEmpty(limitState)) {
				holder.limitStateText.setText(limitState);
				holder.limitStateText.setVisibility(View.VISIBLE);
			}else{
				holder.limitStateText.setText("");
				holder.limitStateText.setVisibility(View.INVISIBLE);
			}

			Double oldAmount = StringUtils2.toDouble(searchResultItemBean.getOldBuyAmount());
			// The old price is shown only when it is above zero. A zero or negative value hides
			// it.
			if(oldAmount > 0) {
				holder.oldPriceText.setVisibility(View.VISIBLE);
				// OR-ing the strike-through flag keeps the paint's other flags. The flag is never
				// cleared, but when there is no old price the view is hidden.
				holder.oldPriceText.getPaint().setFlags(holder.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				String previousPrice = StringUtils2.formatPrice(oldAmount);
				holder.oldPriceText.setText(previousPrice);
			} else {
				holder.oldPriceText.setVisibility(View.INVISIBLE);
			}
		} else{
			holder.limitStateText.setVisibility(View.INVISIBLE);
			holder.oldPriceText.setVisibility(View.INVISIBLE);
		}

		// 是否已关注
		boolean isAttention = StringUtils2.toBoolean(searchResultItemBean.getAttention());
		
		if(!CommonUtils.isEmptyOrNull(businessName)) {
			holder.shoppingName.setText(businessName);
		} else {
			// When the business name is null or empty, a fixed shop-name string is shown instead.
			holder.shoppingName.setText(activity.getString(R.string.zhao_mall_name));
		}

		// List rows load the 166-size thumbnail and grid cells the 400-size one.
		if(!gridMode) {
			ImageDisplayUtil.displayThumbnail166(activity,
					holder.image, imageUrl);
		} else {
			ImageDisplayUtil.displayThumbnail400(activity,
					holder.image, imageUrl);
		}
		
		holder.name.setText(itemName);
		holder.characterName.setText(character);

		// The trade time is converted only when present; otherwise it shows blank.
		String time_text = !CommonUtils.isEmptyOrNull(tradeTime)
				? DateUtil.toBeijingTime(tradeTime) : "";
		holder.tradeTime.setText(time_text);

		// 积分专区用
		scorePrice = CommonUtils.isEmptyOrNull(scorePrice) ? "0" : scorePrice;
		
		// The trade time shows only in list mode when mode is 3 or the status is "3". Example:
		// mode 1 with status "3" in list mode shows it, and any grid cell hides it.
		if((3 != mode && !"3".equals(productStatus)) || gridMode) {
			holder.tradeTime.setVisibility(View.INVISIBLE);
		} else {
			holder.tradeTime.setVisibility(View.VISIBLE);
		}
		
		// Example: buyNum 2 with mode 3 and empty units gives " x 2" plus a default unit. A buyNum
		// of 1 always gives an empty suffix.
		if((buyNum > 1) && ((3 == mode || "3".equals(productStatus)))) {
			unitText = " x " + buyNum +
					(CommonUtils.isEmptyOrNull(unitText) ? "件" : unitText);
		} else {
			unitText = "";
		}
		holder.unitText.setText(unitText);

		// Point items show the score string, which defaults to "0" when empty; other items show
		// the buy amount.
		if(isPoint) {
			holder.priceLayout.setStringPrice(scorePrice, true);
		} else {
			holder.priceLayout.setText(amount);
		}

		if(isAttention) {
			holder.attentionButton.setImageResource(R.drawable.attention);
		} else {
			holder.attentionButton.setImageResource(R.drawable.unattention);
		}
		
		// 切换关注状态
		holder.attentionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CommonUtils.isFastClick()) {
					Logger.log("快速点击事件");
					return;
				} else if (!BaseApplication.isLogin) {
					OneKeyLoginHelper.resetAuthTheme(activity);
					return;
				}
				
				if(items == null) return;

				// The bean's flag is read at tap time, so the flag a previous reply wrote decides
				// whether to add or cancel.
				if (StringUtils2.toBoolean(searchResultItemBean.getAttention())) {
					cancelAttention(finalHolder.attentionButton, position, false);
				} else {
					addAttention(finalHolder.attentionButton, position, true);
				}
				
				// The event is sent as soon as the request is dispatched, for both add and cancel,
				// whatever the reply turns out to be.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("item", StringUtils2.toStr(itemName));
				MobclickAgent.onEventObject(activity, "__collect", map);
			}
		});
		
		return convertView;
	}

	/**
	 * The given list is stored by reference, and bounds checks in the reply path use whatever list
	 * is current.
	 */
	public void setData(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Caches the row's child views so recycled rows skip findViewById.
	 */
	private class SearchViewHolder {
		ImageView image;
		TextView name;
		TextView tradeTime;
		TextView characterName;
		TextView shoppingName;
		TextView limitStateText;
		TextView oldPriceText;
		ZPriceLayout priceLayout;
		ImageView attentionButton;
		ZTextView unitText;
	}

}
