/*
 * Binds Search auction items to trade list rows and lets the user follow or unfollow an item from
 * its row. getView reuses rows through a ViewTag and restarts a per-row AuctionCountDown for
 * running auctions. It also chooses the price, the attribute text and the cover image, and wires
 * the follow button to POST or DELETE requests sent by OkGo under two tags. A successful follow
 * result updates the item's watched flag, the shared NumberNoticeList and the unread trade count.
 * cancelRequests cancels both tags, which drops any pending follow callbacks.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.NumberNoticeList;
import com.lansalix.www.bean.Search;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

import app.net.UnreadTradeClient;
import app.util.AuctionCountDown;
import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.ImageDisplayUtil;
import app.util.Logger;
import app.util.TextFormatter;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import onekeylogin.OneKeyLoginHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAdapter extends BaseAdapter {
    /**
     * Tag used for the tagged log lines in getView and in the click handler.
     */
    protected String logTag = "SearchAdapter";
    private Activity activity;
    /**
     * Shared list from NumberNoticeList.getSingleList() that records the ids of running auctions
     * followed here, so that an unfollow decrements the unread count only for ids that were added.
     */
    private NumberNoticeList noticeList;
    private LayoutInflater inflater;
    private List items;
    /**
     * Stays null until setDecimalPoint is called; getView passes it to the price layout on every
     * bind.
     */
    private Boolean decimalPoint;
    /**
     * The "property" preferences map numeric attribute codes to display text in getView.
     */
    private SharedPreferences preferences;
    /**
     * When non-empty, it takes the place of the item's own status in the price rule of getView.
     */
    private String filterStatus;
    private MyApp app;

    /**
     * Follow POSTs and unfollow DELETEs use separate tags, so cancelRequests can cancel both
     * groups.
     */
    private final String requestTagOne = "SEARCH_ADAPTER_OKGO_ONE";
    private final String requestTagTwo = "SEARCH_ADAPTER_OKGO_TWO";

    public SearchAdapter(Activity activity, List list) {
        this.activity = activity;
        // The application context, which must be a MyApp, is used for inflating and for
        // preferences; the Activity is kept for image loading, login and analytics.
        this.app = (MyApp) activity.getApplicationContext();
        this.inflater = LayoutInflater.from(app);
        preferences = app.getSharedPreferences("property", Context.MODE_PRIVATE);
        noticeList = NumberNoticeList.getSingleList();
        this.items = list;
    }

    /**
     * explicit close network request
     */
    public void cancelRequests() {
        OkGo.getInstance().cancelTag(requestTagOne);
        OkGo.getInstance().cancelTag(requestTagTwo);
    }

    /**
     * Sets whether the price layout shows the decimal point.
     *
     * @param decimalPoint
     */
    public void setDecimalPoint(boolean decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public void setFilterStatus(String filterStatus) {
        this.filterStatus = filterStatus;
    }

    @Override
    public int getCount() {
        return items.size() > 0 ? items.size() : 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewTag viewTag;
        View resultView = null;
        final Search search = (Search) items.get(position);
        // Only a recycled LinearLayout is treated as carrying a ViewTag; anything else leads to a
        // fresh lv_trade_item row, which is then tagged.
        if (null != convertView && convertView instanceof LinearLayout) {
            resultView = convertView;
            viewTag = (ViewTag) convertView.getTag();
        } else {
            resultView = inflater.inflate(R.layout.lv_trade_item, null);
            viewTag = new ViewTag();
            viewTag.coverImage = (ImageView) resultView.findViewById(R.id.iv_img_item);
            viewTag.titleView = (TextView) resultView.findViewById(R.id.tv_title_item);
            viewTag.changingPriceView = (ZPriceLayout) resultView.findViewById(R.id.tv_price_item);
            viewTag.manufactureView = (TextView) resultView.findViewById(R.id.tv_shop_name_item);
            viewTag.attrView = (TextView) resultView.findViewById(R.id.tv_character_item);
            viewTag.attentionView = (ImageView) resultView.findViewById(R.id.iv_attention_item);
            viewTag.videoImage = (ZImageView) resultView.findViewById(R.id.m_video_img);
            viewTag.yspImage = (ZImageView) resultView.findViewById(R.id.m_ysp_img);

            resultView.setTag(viewTag);
        }
        if (!TextUtils.isEmpty(search.getVideoUrl())) {
            viewTag.videoImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between items.
            viewTag.videoImage.setVisibility(View.INVISIBLE);
        }
        // 不管是否关注,这个按钮一定会显示
        viewTag.attentionView.setVisibility(View.VISIBLE);

        final String itemId;
        final String auctionType;
        final String status;
        itemId = search.getId();
        auctionType = search.getAuctionType();
        status = search.getStatus();
        final boolean isAttention = search.isWatched();

        //如果有归属商家，设置为商家名称；如果没有则为本站
        String merchantFrom = search.getFrom();
        String merchant = search.getMerchantName();
        // 归属显示规则根据自营处理
        if ("lansalix".equals(merchantFrom)) {
            viewTag.manufactureView.setText("示例商城");
        } else if ("bplus".equals(merchantFrom)) {
            viewTag.manufactureView.setText(merchant);
        } else {
            viewTag.manufactureView.setText("");
        }
        viewTag.titleView.setText(search.getTitle());
        // A reused row may still be running the countdown of the item it showed before. Cancelling
        // it here stops that timer from writing over this item's time.
        if (viewTag.downTime != null) {
            viewTag.downTime.cancel();
            viewTag.downTime = null;
        }
        // The time slot is emptied and given a new TextView on every bind, so any old timer only
        // holds a view that is no longer on screen.
        LinearLayout linearLayout = (LinearLayout) resultView.findViewById(R.id.ll_time_item);
        TextView textView = new TextView(app);
        textView.setTextColor(Color.parseColor("#282828"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        linearLayout.removeAllViews();
        linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        String endAt = search.getEndAt();
        if (CommonUtils.isEmptyOrNull(endAt)) {
            textView.setText("");
        } else {
            //倒计时
            if ("2".equals(status) && "1".equals(auctionType)) {
                // A countdown is only considered for status "2" with auction type "1". finalDiff
                // is the time left until endAt from DateUtil.getDiffFromServerNow, and dissped is
                // DateUtil.getTimeOfDayMillis of endAt. The timer starts only when finalDiff is
                // below dissped; otherwise the short end date is shown.
                final String finalEndAt = DateUtil.normalizeDateString(endAt);
                long diff = DateUtil.getDiffFromServerNow(finalEndAt);
                final long finalDiff = diff;
                long dissped = DateUtil.getTimeOfDayMillis(finalEndAt);
                if (finalDiff < dissped) {
                    // Ticks every 1000 ms into textView. On finish, the item's status becomes "99"
                    // and the whole list redraws, so on its next bind this row takes the last
                    // branch and shows the end date.
                    AuctionCountDown downTime = new AuctionCountDown(
                            finalDiff, 1000, textView, finalEndAt, new AuctionCountDown.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            search.setStatus("99");
                            SearchAdapter.this.notifyDataSetChanged();
                        }
                    });
                    downTime.start();
                    // Kept in the holder so the next bind of this row can cancel it.
                    viewTag.downTime = downTime;
                } else {
                    textView.setText(DateUtil.toShortLocalDateTime(endAt));
                }
            } else if ("1".equals(status)) {
                textView.setText("");
            } else {
                // 即将拍卖也显示
                textView.setText(DateUtil.toShortLocalDateTime(endAt));
            }
        }
        //图标显示上，已经可以判断是否是延时
        if (1 == StringUtils2.toInteger(search.getIsDelay())) {
            viewTag.yspImage.setVisibility(View.VISIBLE);
        } else {
            viewTag.yspImage.setVisibility(View.INVISIBLE);
        }

        String price = search.getPrice();
        // When filterStatus is set it decides alone, and only "3" adds the service fee to the raw
        // price; when it is empty, the item's status "3" decides. E.g. filterStatus "" with status
        // "3" gives price plus fee; filterStatus "1" with status "3" gives formatPrice of the
        // price alone.
        if ((!CommonUtils.isEmptyOrNull(filterStatus) && "3".equals(filterStatus))
                || (CommonUtils.isEmptyOrNull(filterStatus) && "3".equals(status))) {
            price = TextFormatter.addAmounts(search.getPrice(), search.getServiceFee());
        } else {
            price = CommonUtils.formatPrice(price);
        }
        viewTag.changingPriceView.setDecimalPoint(decimalPoint);
        viewTag.changingPriceView.setText(price);

        final String attr = search.getAttri();
        // All-digit attributes are used as keys into the "property" preferences; e.g. "12" shows
        // the text stored under "12", or blank if nothing is stored. Other attributes are shown as
        // they are.
        if (CommonUtils.isEmptyOrNull(attr)) {
            viewTag.attrView.setText("");
        } else if (CommonUtils.isDigitsOnly(attr)) {
            String attrText = preferences.getString(attr, "");
            if (!CommonUtils.isEmptyOrNull(attrText)) {
                viewTag.attrView.setText(attrText);
            } else {
                viewTag.attrView.setText("");
            }
        } else {
            viewTag.attrView.setText(attr);
        }
        ArrayList<String> thumbs = search.getThumbs();
        // The first thumbnail is the cover; with no thumbnails, the helper is given a null URL.
        if (null != thumbs && thumbs.size() > 0) {
            ImageDisplayUtil.displayDefaultImage(activity, viewTag.coverImage,
                    thumbs.get(0));
        } else {
            ImageDisplayUtil.displayImageForActivity(activity, viewTag.coverImage, null);
        }

        //判断艺术品的类目,是的话添加图片
        ArrayList<String> imgUrls = search.getBigPicUrls();

        // The extra image is added to the item's own list, so it stays there across binds; the
        // contains check stops it being added again each time the row is bound.
        if (imgUrls != null
                && "lansalix".equals(merchantFrom)) {
            String categoryId = search.getCategory();

            Logger.logTagged(logTag, "categoryId:" + categoryId);

            // For "lansalix" items in categories 411, 412, 413 and 420, an extra image URL is
            // appended to the item's own big-picture list.
            if ((categoryId.equals("411") || categoryId.equals("412")
                    || categoryId.equals("413") || categoryId.equals("420"))
                    && !imgUrls.contains("http://img3.shop.example/image/artTip.png")) {
                imgUrls.add("http://img3.shop.example/image/artTip.png");
            }
        }

        // Final copies for the click listener. A new listener replaces the old one on every bind,
        // so a recycled row always acts on the item it currently shows.
        final Search searchItem = search;
        final String searchId = searchItem.getId();

        Logger.logMessage("searchId:" + position + ":" + searchItem.getId());

        viewTag.attentionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Logger.logTagged(logTag, "check onclick");
                /**
                 * 判断是否登录
                 */
                if (!BaseApplication.isLogin) {
                    OneKeyLoginHelper.resetAuthTheme(activity);
                    return;
                }

                // Drops rapid repeat taps, which would otherwise send duplicate follow or unfollow
                // requests before the watched flag changes.
                if (CommonUtils.isFastClick()) {
                    Logger.logMessage("快速点击事件");
                    return;
                }
                final ImageView imageView = (ImageView) view;
                // The direction comes from the item's watched flag, not from the icon. Both the
                // flag and the icon change only after a success response.
                if (!searchItem.isWatched()) {
                    String relativePath = searchId + "/@attention";
                    UrlHelper requestUrl = new UrlHelper(app, "auction", relativePath, "POST");
                    JSONObject req = new JSONObject();
                    try {
                        req.put("userId", BaseApplication.userId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkGo.<String>post(requestUrl.getHttpUrl())
                            .headers(requestUrl.getHttpHeaderMap())
                            .tag(requestTagOne)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    if (response != null && HttpUtils.isSuccessCode(response.code())) {
                                        // For a running auction (type "1", status "2"), a follow
                                        // adds 1 to the unread trade count and records the id in
                                        // noticeList; otherwise app.isRefreshing is set.
                                        if ("1".equals(auctionType) && "2".equals(status)) {
                                            UnreadTradeClient.getInstance().reportUnreadTrade(app, 1, 1);
                                            noticeList.add(itemId);
                                        } else {
                                            app.isRefreshing = true;
                                        }
                                    } else {
                                        ToastUtils.show("关注失败");
                                        return;
                                    }
                                    searchItem.setWatched(true);
                                    imageView.setImageResource(R.drawable.follow_icon);
                                }
                            });
                } else {
                    // Unfollow sends userId in the query string of a DELETE, with no body.
                    String relativePath = searchId + "/@attention" + "?userId=" + BaseApplication.userId;
                    UrlHelper requestUrl = new UrlHelper(app, "auction", relativePath, "DELETE");
                    OkGo.<String>delete(requestUrl.getHttpUrl())
                            .headers(requestUrl.getHttpHeaderMap())
                            .tag(requestTagTwo)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    if (!HttpUtils.isSuccessCode(response.code())) {
                                        ToastUtils.show("取消关注失败");
                                        return;
                                    }
                                    searchItem.setWatched(false);
                                    imageView.setImageResource(R.drawable.unfollow_icon);
                                    // The count goes down only if this id was recorded at follow
                                    // time, which keeps the increments and decrements balanced;
                                    // e.g. an item followed before its auction was running was
                                    // never added, so unfollowing it leaves the count as it is.
                                    if ("1".equals(auctionType) && "2".equals(status)) {
                                        if (noticeList.contains(itemId)) {
                                            UnreadTradeClient.getInstance().reportUnreadTrade(app, -1, 1);
                                            noticeList.remove(itemId);
                                        }
                                    }

                                }
                            });
                }

                // The analytics event fires on every click that passes the login and fast-click
                // checks, before the request completes and whatever its result.
                Map<String, Object> params = new HashMap<>();
                params.put("item", StringUtils2.safeText(searchItem.getTitle()));
                MobclickAgent.onEventObject(activity, "__collect", params); //注册事件统计 ,商品名称
            }
        });

        // The icon reflects the watched flag read at bind time; later changes come from the
        // request callbacks.
        if (isAttention) {
            viewTag.attentionView.setImageResource(R.drawable.follow_icon);
        } else {
            viewTag.attentionView.setImageResource(R.drawable.unfollow_icon);
        }
        return resultView;
    }

    /**
     * Row holder; downTime is the countdown currently writing into this row, or null.
     */
    private class ViewTag {

        ImageView coverImage;
        TextView titleView;
        ZPriceLayout changingPriceView;
        TextView manufactureView;
        TextView attrView;
        ImageView attentionView;
        ZImageView videoImage;
        ZImageView yspImage;
        AuctionCountDown downTime;
    }
}
