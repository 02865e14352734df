/*
 * Binds mall search results to list or grid rows, chosen by the grid flag at construction. Each
 * row's attention button adds the product to, or removes it from, the user's collection over HTTP.
 * getView fills a cached SearchHolder from a MallSearchResultItemBean, and list mode also shows
 * the limit range and a struck-through old price. A click passes the fast-click and login checks,
 * then calls cancelAttention or attend. Both build a path from the product number and hand it to
 * requestAttention, whose handler updates the bean's flag and, while the button still shows that
 * bean, its icon.
 */
package mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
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
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.StringUtils2;
import app.util2.ToastUtils;
import onekeylogin.OneKeyLoginHelper;
import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.HttpRequestTask;
import app.util.ImageDisplayUtil;
import app.util.Logger;
import app.util.ResultParser;

public class MallSearchAdapter extends BaseAdapter {

	private Context context;

	private MyApp app;

	private List items;

	private LayoutInflater inflater;

    /**
     * The value 3, or a product status of "3", turns on the trade time in list rows and the
     * quantity suffix in both modes.
     */
    private int type;

    private boolean grid;

	public MallSearchAdapter(Context context, List items,boolean grid,int type) {
		this.context = context;
		this.app = (MyApp) context.getApplicationContext();
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.grid = grid;
        this.type = type;
	}

	@Override
	public int getCount() {
        // A null list counts as empty, so setItems(null) shows no rows.
        if(items!=null){
            return items.size();
        }
		return 0;
	}

	@Override
	public Object getItem(int position) {
        if(items!=null){
            return items.get(position);
        }
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        Logger.log("=======position===="+position);
        SearchHolder h;
        View view;
        if (convertView == null) {
            h = new SearchHolder();
            // The grid flag is fixed by the constructor, so a recycled view always has the layout
            // of the current mode.
            if(!this.grid){
                view = inflater.inflate(R.layout.mall_search_listview_view, null);
            }else{
                view = inflater.inflate(R.layout.mall_search_gridview_view, null);
            }

            h.image = view.findViewById(R.id.mall_search_img_view);
            h.name = view.findViewById(R.id.name_txt);
            h.time = view.findViewById(R.id.time_txt);
            h.character = view.findViewById(R.id.character_txt);
            h.price = view.findViewById(R.id.price_txt);
            h.unit = view.findViewById(R.id.m_unit_txt);
            h.attention = view.findViewById(R.id.attention_btn);
            h.shop = view.findViewById(R.id.m_shopping_name);
            h.limitState = view.findViewById(R.id.m_limit_state_txt);
            h.oldPrice = view.findViewById(R.id.m_old_price_txt);
            h.video = view.findViewById(R.id.m_video_img);
            view.setTag(h);
        } else {
            view = convertView;
            h = (SearchHolder)view.getTag();
        }

        final SearchHolder holder = h;
		{
		final MallSearchResultItemBean bean = (MallSearchResultItemBean) getItem(position);
		// The tag records which bean the button shows now. requestAttention compares against it,
		// so a late reply does not repaint a button that was recycled for another product.
		holder.attention.setTag(bean);
		if (bean != null) {
			String imgurl = bean.getPicUrl();
			final String name = bean.getName();
            final String tradeAt = bean.getTradeAt();
			String characterName = bean.getCharacterName();
			String productStatus = bean.getProductStatus();
			Double price = StringUtils2.toDouble(bean.getBuyAmount());
			String business = bean.getBusiness();
			String unitStr = bean.getAttrUnits();
			Integer productCount = StringUtils2.toInteger(bean.getProductCount());
            boolean point = StringUtils2.toBoolean(bean.getPoint());
            String saleScore = bean.getSaleScore();
            String videoUrl = bean.getVideoUrl();

            // INVISIBLE keeps the video mark's space, so rows line up whether or not a video
            // exists.
            holder.video.setVisibility(!TextUtils.isEmpty(videoUrl) ? View.VISIBLE : View.INVISIBLE);

            if (!this.grid) {
                String limitRange = bean.getLimitRange();
				if (!TextUtils.isEmpty(limitRange)) {
					holder.limitState.setText(limitRange);
					holder.limitState.setVisibility(View.VISIBLE);
				} else {
					holder.limitState.setText("");
					holder.limitState.setVisibility(View.INVISIBLE);
				}

                Double oldPrice = StringUtils2.toDouble(bean.getOldBuyAmount());

                // The old price appears only when it is positive. For example, 199.0 shows struck
                // through, with the strike flag added to the paint's existing flags, while 0 hides
                // the field.
                if (oldPrice > 0) {
					holder.oldPrice.setVisibility(View.VISIBLE);
					TextPaint tp = holder.oldPrice.getPaint();
					tp.setFlags(tp.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					holder.oldPrice.setText(StringUtils2.formatDouble(oldPrice));
				} else {
					holder.oldPrice.setVisibility(View.INVISIBLE);
				}
			} else {
				holder.limitState.setVisibility(View.INVISIBLE);
				holder.oldPrice.setVisibility(View.INVISIBLE);
			}

            final boolean attention = StringUtils2.toBoolean(bean.getAttention());

            if (!CommonUtils.isEmptyOrNull(business)) {
                holder.shop.setText(business);
            } else {
                holder.shop.setText(context.getString(R.string.zhao_mall_name));
            }

            if (!this.grid) {
                ImageDisplayUtil.displayCompatThumbnail(context, holder.image, imgurl);
            } else {
                ImageDisplayUtil.displayThumbnail400(context, holder.image, imgurl);
            }

            holder.name.setText(name);
			holder.character.setText(characterName);
            holder.time.setText(!CommonUtils.isEmptyOrNull(tradeAt) ? DateUtil.toBeijingTime(tradeAt) : "");
            // With no sale score, the points price falls back to "0".
            String pointPrice = !CommonUtils.isEmptyOrNull(saleScore) ? saleScore : "0";

			// The trade time shows only in list mode, and only for type 3 or product status "3".
			if ((3 == type || "3".equals(productStatus)) && !this.grid) {
				holder.time.setVisibility(View.VISIBLE);
			} else {
				holder.time.setVisibility(View.INVISIBLE);
			}

            String unit = "";

			// The suffix needs more than one piece and type 3 or status "3", in either mode. With
			// a count of 3 and no unit, it reads " x 3件".
			if (productCount > 1) {
				if (3 == type || "3".equals(productStatus)) {
					if (CommonUtils.isEmptyOrNull(unitStr)) {
						unitStr = "件";
					}

					unit = " x " + productCount + unitStr;
				}
			}

			holder.unit.setText(unit);

            // Point items show the points price taken from saleScore instead of the buy amount.
            if (point) {
                holder.price.setStringPrice(pointPrice, true);
            } else {
                holder.price.setText(price);
            }

            if(attention){
                holder.attention.setImageResource(R.drawable.attention);
            }else{
                holder.attention.setImageResource(R.drawable.unattention);
            }

            holder.attention.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
                // Rapid repeated taps are dropped before any request is sent.
                if(CommonUtils.isFastClick()){
                    Logger.log("快速点击事件");
                    return;
                }

                // A user who is not logged in gets the one-key login flow, and no request is sent.
                if(!BaseApplication.isLogin) {
                    OneKeyLoginHelper.resetAuthTheme(context);
                    return;
				}

				if (items == null) return;
                    // The bean's current flag chooses the direction, not the value read at bind
                    // time, so a tap after a finished request goes the other way. For example,
                    // false calls attend, which posts to mall/attention/ plus the product number.
                    if(StringUtils2.toBoolean(bean.getAttention())){
                        cancelAttention(holder.attention, position, false);
                    }else{
                        attend(holder.attention, position,true);
                    }

                    // An analytics event carrying the normalized product name is recorded for
                    // every click that reaches this point, whether it adds or removes.
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("item", StringUtils2.normalize(name));
                    MobclickAgent.onEventObject(context, "__collect", map);
                }
            });
        }
		}
        return view;
    }

    private class SearchHolder{
		TextView name;
		ResizableImageView image;
		TextView time;
		TextView character;
        ZPriceLayout price;
		ZTextView unit;
        ImageView attention;
		TextView shop;
		TextView limitState;
		TextView oldPrice;
        ZImageView video;
	}

	/** 删除收藏 */
	private void cancelAttention(ImageView bt, int position,boolean isFront) {
		// isFront is the attention value stored when the request succeeds.
		String url = "mall/cancelAttention/"
                + ((MallSearchResultItemBean)items.get(position)).getProductNo();
			requestAttention(url, bt, R.drawable.unattention,
                    R.drawable.attention, app.getString(R.string.unattention_success),
                    position, isFront);
	}

	/** 添加收藏 */
	private void attend(ImageView bt, int position,boolean isFront) {
		String url = "mall/attention/"
                + ((MallSearchResultItemBean)items.get(position)).getProductNo();
			requestAttention(url, bt, R.drawable.attention,
                    R.drawable.unattention, app.getString(R.string.attention_success),
                    position, isFront);
	}

	/** 请求收藏接口 */
	private void requestAttention(String path, final ImageView bt, final int success, final int fail,String msg,final int position,final boolean isFront) {
		UrlHelper helper = new UrlHelper(app, "root", path, "POST");
		final MallSearchResultItemBean bean = (MallSearchResultItemBean) items.get(position);
		final String successPrompt = msg;
			// The Handler is built during the click on the main thread, so its callback runs there
			// and may change views.
			HttpRequestTask task = new HttpRequestTask(1000, app, new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
                    if(msg.what==1000){
                        String result = (String) msg.obj;
                        // A reply that parses to null leaves both the bean and the icon as they
                        // were.
                        MallResultData data = ResultParser.parse(result);
                        if (data != null) {
                            // On success the bean takes the requested state and the success
                            // drawable is shown. Otherwise the bean takes the opposite state and
                            // the fail drawable is shown. For attend, success is the attention
                            // drawable and fail is the unattention one.
                            if("SUCCESS".equals(data.getStatus())){
                                bean.setAttention(isFront);
                                // The icon changes only while the button's tag is still this bean.
                                // The bean itself is updated either way.
                                if (bt.getTag() == bean) bt.setImageResource(success);
                                ToastUtils.show(successPrompt);
                            }else{
                                if (bt.getTag() == bean) bt.setImageResource(fail);
                                bean.setAttention(!isFront);
                            }
                        }
                    }
				}
			});
			task.execute(helper, null);
	}

    /**
     * The list is replaced and the rows are redrawn. A null list is allowed, because getCount
     * treats it as empty.
     */
    public void setItems(List items) {
        this.items = items;
            notifyDataSetChanged();
    }
}
