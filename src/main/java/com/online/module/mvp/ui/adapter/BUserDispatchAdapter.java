/*
 * Binds each to-dispatch mall item into a list row showing its image, title, price or points,
 * condition text and quantity, plus, for items with an order, a storage line that is either a
 * fixed overdue notice or a live countdown. Row selection lives in selectedMap, keyed by item id.
 * Checkbox taps toggle an entry, then work out whether every shippable item is selected and report
 * that to the listener. selectAll rebuilds the map in one pass. Countdown timers sit in
 * countDownMap, which every row shares, and cancelAllTimers stops them. Only items whose shippable
 * flag is "1" can enter the selection.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.mvp.ui.widgets.BUserDispatchTimeTextView;
import com.lansalix.www.R;
import com.lansalix.www.bean.ToDispatchBean;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.util.CommonUtils;
import app.util.DateUtil;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class BUserDispatchAdapter extends BaseQuickAdapter<ToDispatchBean.MallListBean, BaseViewHolder> {
    private Context context;
    /**
     * Passed to every row's countdown view in setCountDownTimer, so one call to cancelAllTimers
     * reaches the timers of all rows.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Survives view recycling because convert reads it to pick the check icon; items sharing an id
     * collapse to one entry, so getSelectedList holds at most one item per id.
     */
    private ConcurrentHashMap<String, ToDispatchBean.MallListBean> selectedMap = new ConcurrentHashMap<>();
    private BUserDispatchAdapterListener listener;

    public BUserDispatchAdapter(Context context, int layoutResId, @Nullable List<ToDispatchBean.MallListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ToDispatchBean.MallListBean item) {
        ZImageView iv_image = ((ZImageView) helper.getView(R.id.iv_image));
        ZTextView tv_title = ((ZTextView) helper.getView(R.id.tv_title_item));
        ZPriceLayout tv_price = ((ZPriceLayout) helper.getView(R.id.tv_price_item));
        ZTextView tv_time_item = ((ZTextView) helper.getView(R.id.tv_time_item));
        ZTextView m_condition_txt = ((ZTextView) helper.getView(R.id.m_condition_txt));
        BUserDispatchTimeTextView tv_remaining_time = ((BUserDispatchTimeTextView) helper.getView(R.id.tv_remaining_time));
        final ZTextView tv_overdue_expenses = ((ZTextView) helper.getView(R.id.tv_overdue_expenses));
        ZTextView tv_show_rule = ((ZTextView) helper.getView(R.id.tv_show_rule));
        ZImageView iv_check = (ZImageView) helper.getView(R.id.iv_check);
        ZTextView tv_num_item = (ZTextView) helper.getView(R.id.txt_count);

        final RelativeLayout rl_fee_layout = (RelativeLayout) helper.getView(R.id.rl_fee_layout);
        final LinearLayout ll_bottom_layout = (LinearLayout) helper.getView(R.id.ll_bottom_layout);
        String merchantName = item.getMerchantName();
        final Integer isPoint = StringUtils2.toInteger(item.getIsPoint());
        final Long consumeScore = item.getConsumeScore();
        String from = item.getFrom();
        Integer auctionNumber = item.getAuctionNumber();
        final Integer count = StringUtils2.toInteger(auctionNumber);
        // Items from that one source never show a quantity; others show "x N" only for a positive
        // count, e.g. auctionNumber 3 gives "x 3" while 0 hides it. INVISIBLE keeps the label's
        // space in the layout.
        if (!CommonUtils.isEmptyOrNull(from) && "示例平台".equals(from)) {
            tv_num_item.setVisibility(View.INVISIBLE);
        } else {
            if (count > 0) {
                tv_num_item.setVisibility(View.VISIBLE);
                tv_num_item.setText("x " + count);
            } else {
                tv_num_item.setVisibility(View.INVISIBLE);
            }
        }
        // A point-priced item shows consumeScore through setLongPrice instead of the string price.
        if (1 == isPoint) {   //积分显示
            tv_price.setLongPrice(consumeScore, true);
        } else {
            tv_price.setText(item.getPrice());
        }
        String characterName = StringUtils2.safeString(item.getCharacterName());
        String isExitBan = StringUtils2.safeString(item.getExitBan());

        String exitBanName = "";
        if ("1".equals(isExitBan)) {
            exitBanName = "限境内发货";
        }
        // The domestic-shipping label is appended after a dot separator only when exitBan is "1",
        // e.g. characterName "A" gives "A  ·  限境内发货"; otherwise the text is characterName alone,
        // possibly empty.
        String conditionText = characterName;
        if (!TextUtils.isEmpty(exitBanName)) {
            conditionText = characterName + "  ·  " + exitBanName;
        }
        m_condition_txt.setText(conditionText);

        // Only the first thumbnail is used; a null or empty list or a blank src falls back to the
        // default loading drawable.
        ToDispatchBean.MallListBean.ThumbnailsBeanX thumbnailsBeanX = null;
        if (item.getThumbnails() != null && item.getThumbnails().size() > 0) {
            thumbnailsBeanX = item.getThumbnails().get(0);
        }
        if (thumbnailsBeanX != null && !CommonUtils.isEmptyOrNull(thumbnailsBeanX.getSrc())) {
            ImageLoader.loadImageInContext(context, iv_image, thumbnailsBeanX.getSrc());

        } else {
            ImageLoader.loadImageInContext(context, iv_image, R.drawable.loading_default);
        }

        // Rebuilt on each bind from the first image only and captured by the image click listener,
        // so the viewer opens with at most this image plus the tip image added below.
        final ArrayList<String> picUrls = new ArrayList<>();
        ToDispatchBean.MallListBean.ImagesBeanX imagesBeanX = null;
        if (item.getImages() != null && item.getImages().size() > 0) {
            imagesBeanX = item.getImages().get(0);
        }
        if (imagesBeanX != null) {
            String src = imagesBeanX.getSrc();
            if (!CommonUtils.isEmptyOrNull(src)) {
                picUrls.add(src);
            }
        }

        // For that source and the four listed category ids, a fixed tip image is appended after
        // the item image, giving the viewer two URLs, or one if the item has no image.
        if ("示例平台".equals(item.getFrom())) {
            String categoryId = StringUtils2.safeString(item.getCategoryId()); //这些分类额外附带一张提示图
            if (categoryId.equals("411") || categoryId.equals("412") || categoryId.equals("413") || categoryId.equals("420")) {
                picUrls.add("http://img3.shop.example/image/artTip.png");
            }
        }

        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentImg = new Intent(context, ImageViewActivity.class);
                intentImg.putExtra("picUrls", picUrls);
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intentImg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentImg);
            }
        });

        // Three icon states: selected or unselected for shippable items, depending on selectedMap,
        // and a disabled icon for the rest, which the click handler also refuses.
        if (!CommonUtils.isEmptyOrNull(item.getIsshipable()) && "1".equals(item.getIsshipable())) {
            if (selectedMap.containsKey(item.getId())) {
                iv_check.setImageResource(R.drawable.selected);
            } else {
                iv_check.setImageResource(R.drawable.unselected);
            }
        } else {
            iv_check.setImageResource(R.drawable.state_unabled);
        }

        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is checked again at click time against the captured item. After
                // toggling, the listener is told before the row is redrawn, so both see the
                // updated map.
                if (!CommonUtils.isEmptyOrNull(item.getIsshipable()) && "1".equals(item.getIsshipable())) {
                    if (selectedMap.containsKey(item.getId())) {
                        selectedMap.remove(item.getId());
                    } else {
                        selectedMap.put(item.getId(), item);
                    }
                    // getLayoutPosition is read at click time because the row may have moved since
                    // it was bound.
                    checkBoxSelectStatus(helper.getLayoutPosition(), item);
                    notifyItemChanged(helper.getLayoutPosition());
                } else {
                    CommonUtils.showToast(context, "退委拍品还未结算，无法发货");
                }
            }
        });
        String tradeMethod = item.getTradeMethod();
        String name = item.getName();
        // For group trades the icon replaces the first of two leading spaces; the span covers
        // index 0 to 1 only, leaving one space between the icon and the name.
        if ("GROUP".equals(tradeMethod)) {
            final SpannableString ss = new SpannableString("  " + name);
            ImageSpan imageSpan = new ImageSpan(context, R.drawable.mall_tearm_icon);
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(ss);
        } else {
            tv_title.setText(name);
        }

        tv_time_item.setVisibility(View.VISIBLE);                                    //无论如何刷新都要把显示时间刷新

        final String moment = item.getMoment();

        // A blank moment clears the label, so a recycled row does not keep the previous item's
        // time.
        if (StringUtils2.isBlank(moment)) {
            tv_time_item.setText("");
        } else {
            tv_time_item.setText(DateUtil.toBeijingTime(moment));
        }

        // Called on every bind, before any branch decides whether this row needs a countdown.
        tv_remaining_time.clearTimes();
        // The storage block shows only when the merchant name differs from that mall name, orderId
        // is non-empty and moment is non-empty. Each failed check hides the bottom layout, and a
        // missing moment also hides the time label.
        if (!"示例商城".equals(merchantName)) {
            ll_bottom_layout.setVisibility(View.VISIBLE);

            if (!CommonUtils.isEmptyOrNull(item.getOrderId())) {
                tv_remaining_time.setVisibility(View.VISIBLE);

                if (!CommonUtils.isEmptyOrNull(moment)) {
                    // A positive days value means storage is already overdue: red "overdue N days"
                    // text plus a fee row that opens the fee-standard page. E.g. days 5 and
                    // waitCharges 12.5 give "仓储超期  5天 " and "已产生费用  12.5元".
                    if (item.getDays() != null && item.getDays() > 0) {
                        String overdueTime = "仓储超期  " + item.getDays() + "天 ";
                        Spanned overdueTimeSpanned = Html.fromHtml("<font color='#FA5555'>" + overdueTime + "</font>");
                        tv_remaining_time.setText(overdueTimeSpanned);

                        String overdueExpenses = "已产生费用  " + item.getWaitCharges() + "元";
                        tv_overdue_expenses.setText(overdueExpenses);
                        rl_fee_layout.setVisibility(View.VISIBLE);
                        rl_fee_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebActivity.launchWithTitle(context, "仓储收费标准", "https://h5.shop.example/appactivity/index.html#/my/help-storefee", "");
                            }
                        });
                    } else {
                        // The listener is set before setCountDownTimer, so it is in place for the
                        // first callback the view makes.
                        rl_fee_layout.setVisibility(View.GONE);
                        tv_remaining_time.setOnCountFinishListener(new BUserDispatchTimeTextView.OnCountFinishListener() {
                            @Override
                            public void onCountTick(TextView tv, long millisUntilFinished, String timeText) {
                                if (millisUntilFinished > 0) {
                                    // While time remains, the text shows the negated orderEndDate
                                    // as days rather than the timer text, e.g. orderEndDate -3
                                    // gives "3天 ". Once millis reach zero, the view's own
                                    // formatted timeText is shown.
                                    String overdueTime = "免费仓储期剩余  " + item.getOrderEndDate() * (-1) + "天 ";
                                    Spanned overdueTimeSpanned = Html.fromHtml("<font color='#999999'>" + overdueTime + "</font>");
                                    tv.setText(overdueTimeSpanned);
                                } else {
                                    String overdueTime = "免费仓储期剩余  " + timeText;
                                    Spanned overdueTimeSpanned = Html.fromHtml("<font color='#999999'>" + overdueTime + "</font>");
                                    tv.setText(overdueTimeSpanned);
                                }
                            }

                            @Override
                            public void onCountFinished(TextView tv) {
                                // Only forwards expiry to the host; this row is not redrawn here.
                                if (null != listener) {
                                    listener.onTickFinish();
                                }
                            }

                            @Override
                            public void onUnNeedCount(TextView tv) {
                                // When no countdown runs, a positive negated orderEndDate means
                                // free days remain, e.g. -2 shows 2 days in grey. Otherwise the
                                // raw value is shown as overdue in red and the fee row appears,
                                // e.g. orderEndDate 4 gives day -4 and the text "仓储超期  4天 ".
                                int day = item.getOrderEndDate() * (-1);

                                if (day > 0) {
                                    String overdueTime = "免费仓储期剩余  " + day + "天 ";
                                    Spanned overdueTimeSpanned = Html.fromHtml("<font color='#999999'>" + overdueTime + "</font>");
                                    tv.setText(overdueTimeSpanned);
                                } else {
                                    String overdueTime = "仓储超期  " + item.getOrderEndDate() + "天 ";
                                    Spanned overdueTimeSpanned = Html.fromHtml("<font color='#FA5555'>" + overdueTime + "</font>");
                                    tv.setText(overdueTimeSpanned);

                                    String overdueExpenses = "已产生费用  " + item.getWaitCharges() + "元";
                                    tv_overdue_expenses.setText(overdueExpenses);
                                    rl_fee_layout.setVisibility(View.VISIBLE);
                                    rl_fee_layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            WebActivity.launchWithTitle(context, "仓储收费标准", "https://h5.shop.example/appactivity/index.html#/my/help-storefee", "");
                                        }
                                    });
                                }
                            }
                        });
                        // Hands the view moment, the shared timer map and the free-storage end
                        // time; the view then drives the three callbacks above.
                        tv_remaining_time.setCountDownTimer(moment, countDownMap, item.getFreeStorageEndAt());
                    }
                } else {
                    tv_time_item.setVisibility(View.GONE);
                    ll_bottom_layout.setVisibility(View.GONE);
                }
            } else {
                ll_bottom_layout.setVisibility(View.GONE);
            }
        } else {
            ll_bottom_layout.setVisibility(View.GONE);
        }
        // A whole-row tap reports the current layout position and the item; without a listener it
        // does nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onChildClick(helper.getLayoutPosition(), item);
                }
            }
        });
    }

    public void cancelAllTimers() {
        // Passes the shared map, so timers started by any row's countdown view are included.
        DateUtils2.cancelAllTimers(countDownMap);
    }

    public ArrayList<ToDispatchBean.MallListBean> getSelectedList() {
        // Returns a new list built from the map, in the hash map's iteration order rather than
        // adapter order; later selection changes do not alter it.
        return new ArrayList<>(selectedMap.values());
    }

    public boolean isAdapterEmpty() {
        // Header views count, so an adapter with a header but no data is not treated as empty.
        return (getHeaderLayoutCount() + getData().size()) <= 0;
    }

    /**
     * Both branches clear first, so selecting all drops ids no longer in the data and keeps only
     * shippable items. A null data list leaves the selection as it was but still refreshes every
     * row.
     */
    public void selectAll(boolean isSelectAll) {
        List<ToDispatchBean.MallListBean> datas = getData();
        if (datas != null) {
            if (isSelectAll) {
                selectedMap.clear();
                for (ToDispatchBean.MallListBean mallBean : datas) {
                    if (!CommonUtils.isEmptyOrNull(mallBean.getIsshipable()) && "1".equals(mallBean.getIsshipable())) {
                        selectedMap.put(mallBean.getId(), mallBean);
                    }
                }
            } else {
                selectedMap.clear();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * left ends true only if every shippable item is in selectedMap; the loop stops at the first
     * shippable item not selected, and with no shippable items left stays true. Nothing is
     * computed when no listener is set.
     */
    private void checkBoxSelectStatus(int pos, ToDispatchBean.MallListBean bean) {
        if (listener != null) {
            List<ToDispatchBean.MallListBean> datas = getData();
            boolean left = true;
            if (datas != null) {
                for (ToDispatchBean.MallListBean mallBean : datas) {
                    if (!CommonUtils.isEmptyOrNull(mallBean.getIsshipable()) && "1".equals(mallBean.getIsshipable())) {
                        if (!selectedMap.containsKey(mallBean.getId())) {
                            left = false;
                            break;
                        }
                    }
                }
            }

            // The last argument is the number of selected items, not a flag.
            listener.onChildCheckBoxSelect(pos, bean, left, selectedMap.size());
        }
    }

    public void setListener(BUserDispatchAdapterListener listener) {
        this.listener = listener;
    }

    public interface BUserDispatchAdapterListener {
        void onChildClick(int currPos, ToDispatchBean.MallListBean bean);

        /**
         * selectAll carries the selected-item count passed by checkBoxSelectStatus; left is the
         * all-shippable-selected flag.
         */
        void onChildCheckBoxSelect(int currPos, ToDispatchBean.MallListBean bean, boolean left, int selectAll);

        void onTickFinish();
    }
}
