/*
 * Drives a grouped RecyclerView of unpaid orders. Each group bean becomes a header row, and groups
 * 0 and 1 also host a nested list of order children. The adapter's central state is
 * selectPriceMap, keyed by orderId. Child check taps, group taps and selectAllGroup add to it and
 * remove from it. getSelectedList and getTotalSelectPrice read it back, and checkBoxSelectStatus
 * reports the overall selection to the WaitPayListener after each change. Groups 2 and 3 are
 * header-only rows: a booking counter and a gift banner.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.online.module.bean.BHomeZoviceZoneActivityBean;
import com.online.module.bean.BUserWaitPayBean;
import com.online.module.bean.BUserWaitPayChildBean;
import com.online.module.bean.BUserWaitPayGroupBean;
import com.online.module.bean.BUserWaitTotalBean;
import com.online.module.mvp.ui.widgets.CertificateHelpDialogView;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.ylxcommonlib.widgets.AppUserTradeLinearLayout;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.expand.NoScrollLinearLayoutManager;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.util2.StringUtils2;
import app.util2.DateUtils2;
import app.image2.ImageLoader;
import app.expand.ExpandableGroupAdapter;
import app.expand.ChildAdapter;

/**
 * 待支付
 */
public class BUserWaitPayAdapter extends ExpandableGroupAdapter {

    /**
     * Used to inflate layouts, read strings and colors, build image spans and start activities or
     * dialogs for every row.
     */
    private Context context;
    /**
     * May stay null, so every callback below checks it first, and clicks made before setListener
     * reach nobody.
     */
    private WaitPayListener listener;
    /**
     * Handed to DateUtils2.cancelAllTimers in cancelAllTimers, and otherwise only read there.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Selected children keyed by orderId, so two children with the same orderId share one entry.
     * ConcurrentHashMap throws on null keys, so each child needs a non-null orderId before it can
     * be selected.
     */
    private ConcurrentHashMap<String, BUserWaitPayChildBean> selectPriceMap = new ConcurrentHashMap<>();
    /**
     * One result object reused by each getTotalSelectPrice call, so a caller that keeps an earlier
     * result sees it change on the next call.
     */
    private BUserWaitTotalBean mBUserWaitTotalBean = new BUserWaitTotalBean();

    /**
     * Keeps the context for binding and passes the type flag and group list straight to
     * ExpandableGroupAdapter.
     */
    public BUserWaitPayAdapter(Context context, int groupDataType, List<BUserWaitPayGroupBean> datas) {
        super(groupDataType, datas);
        this.context = context;
    }

    /**
     * Builds an adapter whose groups already have their child items prepared and are all marked
     * expanded. A null groupList gives an adapter with no groups.
     */
    public static BUserWaitPayAdapter getAdapter(Context mContext, List<BUserWaitPayGroupBean> groupList) {
        List<BUserWaitPayGroupBean> beanGroupList = new ArrayList<>();
        if (groupList != null) {
            for (BUserWaitPayGroupBean bean : groupList) {
                //初始化子数据
                bean.initChildItems();
                //设置所有的组都展开
                bean.setExpand(true);
                beanGroupList.add(bean);
            }
        }
        // A new list is built, but the group beans in it are the caller's own objects, so later
        // edits to the beans show up in this adapter.
        return new BUserWaitPayAdapter(mContext, 2, beanGroupList);
    }

    @Override
    public GroupViewHolder createGroupView(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns the group id, so viewType here is a group id. Ids 0 and 1 share
        // the list layout, 2 is the booking counter and 3 is the gift banner.
        View view = null;
        switch (viewType) {
            case 0:
            case 1:
                //拍卖 商家
                view = LayoutInflater.from(context).inflate(R.layout.wait_pay_group_item, viewGroup, false);
                break;
            case 2:
                //预约统计
                view = LayoutInflater.from(context).inflate(R.layout.buser_wait_pay_head_view, viewGroup, false);
                break;
            case 3:
                //买就送福利
                view = LayoutInflater.from(context).inflate(R.layout.buser_wait_pay_head_give_gift_view, viewGroup, false);
                break;
        }
        return new GroupViewHolder(view);
    }

    /**
     * Every child row, auction or shop, uses the same layout. bindBiddingView and bindShopView
     * show or hide parts of it.
     */
    @Override
    public BUserWaitPayAdapter.ChildViewHolder createChildView(ViewGroup viewGroup, int viewType, int childSize) {
        //拍卖 商家
        View view = LayoutInflater.from(context).inflate(R.layout.wait_pay_child_item, viewGroup, false);
        return new ChildViewHolder(view, true);
    }

    /**
     * The stable id of a row is the hash code of its group bean.
     */
    @Override
    public long getItemId(int position) {
        return ((BUserWaitPayGroupBean) getGroupItem(position)).hashCode();
    }

    /**
     * The group id doubles as the view type, which ties createGroupView and onBindGroupView to the
     * same 0 to 3 scheme.
     */
    @Override
    public int getItemViewType(int position) {
        return ((BUserWaitPayGroupBean) getGroupItem(position)).getGroupId();
    }

    @Override
    public RecyclerView onBindGroupView(RecyclerView.ViewHolder holder, Object item, int groupPosition) {
        return onBindGroupView((GroupViewHolder) holder, (BUserWaitPayGroupBean) item, groupPosition);
    }

    /**
     * Returns the nested child_list RecyclerView for groups 0 and 1 so the children can be placed
     * in it. Header groups 2 and 3 fall through to the final return of null.
     */
    public RecyclerView onBindGroupView(GroupViewHolder holder, BUserWaitPayGroupBean bean, int groupPosition) {
        switch (bean.getGroupId()) {
            case 0:
            case 1:
                //拍卖 商家
                RecyclerView groupRecyclerView = holder.itemView.findViewById(R.id.child_list);
                ZImageView ivParentCheck = holder.itemView.findViewById(R.id.iv_parentcheck);
                TextView tvMerchant = holder.itemView.findViewById(R.id.tv_merchant);
                ZTextView tvAccount = holder.itemView.findViewById(R.id.tv_account);

                // throttleFirst passes the first tap and drops further taps for 2 seconds. A tap
                // toggles the whole group: selectAll(false) if it is fully selected, otherwise
                // selectAll(true).
                RxViewClicks.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
                    if (bean.isSelectAll()) {
                        selectAll(groupPosition, false);
                    } else {
                        selectAll(groupPosition, true);
                    }
                    // The overall status is refreshed before onGroupClick, so the listener already
                    // has the new selection count when the group callback arrives.
                    checkBoxSelectStatus();
                    if (listener != null) {
                        listener.onGroupClick(groupPosition, bean);
                    }
                });

                //计算当前是是否选中
                if (bean.isSelectAll()) {
                    ivParentCheck.setImageResource(R.drawable.selected);
                } else {
                    ivParentCheck.setImageResource(R.drawable.unselected);
                }
                //初始化商户名称
                String merchantName = bean.getMerchant();
                // Only a merchant name equal to the app_name string gets the zhao_buy_name label.
                // Any other name, null included, gets zhao_shop_name.
                if (context.getString(R.string.app_name).equals(merchantName)) {
                    tvMerchant.setText(context.getString(R.string.zhao_buy_name));
                } else {
                    tvMerchant.setText(context.getString(R.string.zhao_shop_name));
                }
                //初始化拍品 件数
                tvAccount.setText(Html.fromHtml("共 " + bean.getList().size() + " 项"));
                // Group 0 or 1 returns here and never reaches the shared return at the end.
                return groupRecyclerView;
            case 2:
                //预约统计
                AppUserTradeLinearLayout counterPayment = holder.itemView.findViewById(R.id.mCounterPaymentBtn);
                // The statistics entity may be null. Each field read below is guarded, and the
                // defaults are an empty date text, amount 0 and lendStatus 0.
                BUserWaitPayBean.BookingStatisticsEntity bookingStatisticsEntity = bean.getBookingStatisticsEntity();
                Integer numberValue = 0;
                String yy = bookingStatisticsEntity != null ? StringUtils2.nullToEmpty(bookingStatisticsEntity.getDateText()) : "";
                counterPayment.setYYTimeValue(yy);

                String amount = bookingStatisticsEntity != null ? bookingStatisticsEntity.getAmount() : null;
                // Integer.parseInt throws NumberFormatException on any amount text that is not a
                // plain integer.
                if (bookingStatisticsEntity != null && !TextUtils.isEmpty(amount)) {
                    numberValue = Integer.parseInt(amount);
                }
                // lendStatus 1 shows the in-progress mark. Every other value, including the
                // default 0, shows the accepted mark.
                int lendStatus = bookingStatisticsEntity != null ? StringUtils2.toInteger(bookingStatisticsEntity.getLendStatus()) : 0;
                if (lendStatus == 1) {
                    counterPayment.setMarkValue("受理中");
                } else {
                    counterPayment.setMarkValue("已受理");
                }

                // The counter is shown only for a positive amount. For example, amount "3" shows
                // it with number 3, while an empty amount gives 0 and hides it.
                if (numberValue > 0) {
                    counterPayment.setVisibility(View.VISIBLE);
                    counterPayment.setNumberValue(numberValue);
                } else {
                    counterPayment.setVisibility(View.GONE);
                }

                // Sends the entity id, or an empty string when there is no entity, to
                // onCounterClick.
                RxViewClicks.clicks(counterPayment).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
                    if (listener != null) {
                        listener.onCounterClick(bookingStatisticsEntity != null ? bookingStatisticsEntity.getId() : "");
                    }
                });
                break;
            case 3:
                //买就送福利
                ZImageView mActivityIv = holder.itemView.findViewById(R.id.m_give_iv);
                TextView mActivityTvDesr = holder.itemView.findViewById(R.id.m_give_desr_txt);
                ZTextView mJoinBtn = holder.itemView.findViewById(R.id.btnMoreSpecial);
                BHomeZoviceZoneActivityBean habGift = bean.getBuyGift();
                // Shows the activity name when canJoin is true and the refuse message otherwise,
                // each turned from null into an empty string.
                String aDesr = StringUtils2.isTrue(habGift.getCanJoin()) ? StringUtils2.nullToEmpty(habGift.getActivityName()) : StringUtils2.nullToEmpty(habGift.getRefuseMsg());
                String picUrl = StringUtils2.nullToEmpty(habGift.getAuctionPicUrl());
                // Loads the activity picture with a suffix appended to its URL. An empty URL still
                // gets the suffix.
                ImageLoader.loadImageInContext(mActivityIv.getContext(), mActivityIv, picUrl + "!166");
                mActivityTvDesr.setText(aDesr);
                //跳转
                RxViewClicks.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe((o) -> {
                    String link = "https://h5.auction.example/appactivity/index.html#/newer/give";
                    // Tapping the banner opens a fixed page in WebActivity. The listener is not
                    // told.
                    WebActivity.launchWithShareFlags(context, link, false, false);
                });
                break;
        }
        // Reached by the header groups 2 and 3, and by any other group id, so those rows have no
        // nested list.
        return null;
    }

    @Override
    public void onBindChildView(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int position, int groupPosition, int childPosition, Object item) {
        onBindChildView((ChildViewHolder) holder, adapter, position, groupPosition, childPosition, (BUserWaitPayChildBean) item);
    }

    /**
     * Chooses the binder from the parent group's id: 0 binds an auction child and 1 binds a shop
     * child. Any other id binds nothing.
     */
    public void onBindChildView(ChildViewHolder holder, RecyclerView.Adapter adapter, int position, int groupPosition, int childPosition, BUserWaitPayChildBean item) {
        int groupType = ((BUserWaitPayGroupBean) getGroupItem(groupPosition)).getGroupId();
        switch (groupType) {
            case 0:
                //拍卖
                bindBiddingView(holder, groupPosition, childPosition, item);
                break;
            case 1:
                //商家
                bindShopView(holder, groupPosition, childPosition, item);
                break;
        }
    }

    /**
     * Runs groupExpand on each position from 0 to getItemCount minus 1, which here are group
     * positions.
     */
    public void expandAllGroup() {
        for (int i = 0; i < getItemCount(); i++) {
            groupExpand(i);
        }
    }

    /**
     * Cancels whatever timers are in countDownMap, releases the base adapter's resources and
     * empties the selection. After this call getSelectedList is empty and getTotalSelectPrice
     * returns zeros until children are selected again.
     */
    public void cancelAllTimers() {
        //释放计时器
        DateUtils2.cancelAllTimers(countDownMap);
        //回收adapter资源
        releaseAdapter();
        //清空记录数据
        selectPriceMap.clear();
    }

    /**
     * Replaces any earlier listener. Passing null silences every callback.
     */
    public void setListener(BUserWaitPayAdapter.WaitPayListener listener) {
        this.listener = listener;
    }

    //设置TextView字体大小
    public void setTextSize(TextView textView, int size) {
        // Maps the given size to a dip size. Below 12 gives 15, 12 to 16 gives 13, and above 16
        // gives 11. For example, 20 gives 11.
        int defaultSize = 15;
        if (size >= 12 && size <= 16) {
            defaultSize = 13;
        } else if (size > 16) {
            defaultSize = 11;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultSize);
    }

    /**
     * Returns a fresh list of the selected children, so a caller changing the list does not touch
     * the map. The order follows the map's iteration, not the order of the rows.
     */
    public List<BUserWaitPayChildBean> getSelectedList() {
        return new ArrayList<>(selectPriceMap.values());
    }

    /**
     * 计算选中的价格和积分
     */
    public BUserWaitTotalBean getTotalSelectPrice() {
        // Rebuilds the totals from scratch on each call from selectPriceMap. An empty map gives
        // price 0.0 and points 0.
        if (mBUserWaitTotalBean == null) {
            mBUserWaitTotalBean = new BUserWaitTotalBean();
        }
        Double totalPrice = Double.valueOf(0.00d);
        Long totalIntegral = Long.valueOf(0);
        if (!selectPriceMap.isEmpty()) {
            // Copies the values first, so the loop runs over a snapshot of the selection.
            List<BUserWaitPayChildBean> itemList = new ArrayList<>(selectPriceMap.values());
            for (int childIndex = 0; childIndex < itemList.size(); childIndex++) {
                BUserWaitPayChildBean item = itemList.get(childIndex);
                //    0.人民币 1.积分
                Integer isPoint = StringUtils2.toInteger(item.getIsPoint());
                //    拍品数量
                Integer number = StringUtils2.toInteger(item.getAuctionNum());
                //    是否有证书
                boolean hasCert = StringUtils2.isTrue(item.isHasCertificate());
                // An item with isPoint 1 adds only to the points total. Every other item adds to
                // the money total.
                if (1 == isPoint) {
                    //积分
                    long mPrice = item.getConsumeScore() != null ? item.getConsumeScore() : 0;
                    // A positive quantity multiplies the unit value. A missing or zero quantity
                    // counts the item once. For example, consumeScore 50 with quantity 3 adds 150.
                    if (number != null && number > 0) {
                        totalIntegral += mPrice * number;
                    } else {
                        totalIntegral += mPrice;
                    }
                } else {
                    //人民币
                    Double mPrice = item.getTotalAmount() != null ? item.getTotalAmount() : 0.00d;
                    // Worked example: totalAmount 100.0 with quantity 2 adds 200.0, and the
                    // certificate branch below then adds 20.
                    if (number != null && number > 0) {
                        totalPrice += mPrice * number;
                    } else {
                        totalPrice += mPrice;
                    }
                    // The certificate amount is added once per item, whatever the quantity. It
                    // applies only to money items, never to point items.
                    if (hasCert) {
                        totalPrice += 20d;
                    }
                }
            }
        }
        // The same mBUserWaitTotalBean instance is filled and returned on each call.
        mBUserWaitTotalBean.setTotalPrice(totalPrice);
        mBUserWaitTotalBean.setTotalIntegral(totalIntegral);
        return mBUserWaitTotalBean;
    }

    //绑定商家view
    private void bindShopView(ChildViewHolder holder, int groupPosition, int childPosition, BUserWaitPayChildBean item) {
        // Binds a shop child. Unlike the auction binder, it hides the certificate option, shows
        // the cancel button and shows the quantity.
        ZImageView iv_check = holder.itemView.findViewById(R.id.iv_check);
        ZImageView iv_image = holder.itemView.findViewById(R.id.iv_image);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView m_condition_txt = holder.itemView.findViewById(R.id.m_condition_txt);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView m_overdue_txt = holder.itemView.findViewById(R.id.m_overdue_txt);
        ZPriceLayout tv_price = holder.itemView.findViewById(R.id.tv_price);
        ZTextView cancle_order = holder.itemView.findViewById(R.id.cancle_order);
        ZTextView m_auction_num_txt = holder.itemView.findViewById(R.id.m_auction_num_txt);
        LinearLayout m_checked_zs_layout = holder.itemView.findViewById(R.id.m_checked_zs_layout);
        m_checked_zs_layout.setVisibility(View.GONE);

        View m_item_bottom_line_view = holder.itemView.findViewById(R.id.m_item_bottom_line_view);

        BUserWaitPayGroupBean parentItem = (BUserWaitPayGroupBean) getGroupItem(groupPosition);
        // The divider test compares the holder's binding position with the last index of the
        // group's list.
        if (parentItem != null) {
            List<BUserWaitPayChildBean> mChildItems = parentItem.getList();
            // The bottom divider is hidden only when the holder's binding position equals the last
            // index of the group's list.
            if (mChildItems != null && mChildItems.size() - 1 == holder.getBindingAdapterPosition()) {
                m_item_bottom_line_view.setVisibility(View.INVISIBLE);
            } else {
                m_item_bottom_line_view.setVisibility(View.VISIBLE);
            }
        }
        // A tap on the row passes the group and child positions as they were at bind time, with
        // the parent bean and the child item, to onChildClick.
        RxViewClicks.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe((o) -> {
            if (listener != null) {
                listener.onChildClick(groupPosition, childPosition, parentItem, item);
            }
        });

        //角色信息 条件反发货
        String mCharacterName = StringUtils2.nullToEmpty(item.getCharacterName());
        //是否 限制国内发货 0否 1是
        String mExitBanName = 1 == StringUtils2.toInteger(item.getExitBan()) ? "限境内发货" : "";
        // Adds the domestic-only label when exitBan is 1. For example, character name "A" becomes
        // "A  ·  " followed by the label, and an empty name becomes just the label.
        if (!TextUtils.isEmpty(mExitBanName)) {
            if (TextUtils.isEmpty(mCharacterName)) {
                mCharacterName = mExitBanName;
            } else {
                mCharacterName = mCharacterName + "  ·  " + mExitBanName;
            }
        }
        m_condition_txt.setText(mCharacterName);

        //订单取消
        cancle_order.setVisibility(View.VISIBLE);

        //拍品数量
        Integer number = StringUtils2.toInteger(item.getAuctionNum());
        // For example, auctionNum 2 shows "x 2". Zero hides the view but keeps its space, because
        // INVISIBLE is used rather than GONE.
        if (number > 0) {
            m_auction_num_txt.setVisibility(View.VISIBLE);
            m_auction_num_txt.setText("x " + number);
        } else {
            m_auction_num_txt.setVisibility(View.INVISIBLE);
        }
        // The cancel button only reports the item to onCancelOrder. The item and the selection are
        // not changed here.
        RxViewClicks.clicks(cancle_order).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onCancelOrder(item);
            }
        });

        //人民币或者积分
        Integer isPoint = StringUtils2.toInteger(item.getIsPoint());
        // A null consumeScore is shown as 0 points in shop rows.
        Long consumeScore = item.getConsumeScore() != null ? item.getConsumeScore() : (long) 0d;
        Double mTotalAmount = item.getTotalAmount();
        String auctionName = item.getAuctionName();
        if ("GROUP".equals(item.getTradeMethod())) {
            ImageSpan imageSpan = new ImageSpan(context, R.drawable.mall_tearm_icon);
            SpannableString spanString = new SpannableString("  " + auctionName);
            // The string starts with two spaces, and the span replaces only the first one with the
            // group icon. That leaves one space between the icon and the auction name.
            spanString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spanString);
        } else {
            tv_title.setText(auctionName);
        }

        // Point items show consumeScore through setLongPrice. Every other item shows totalAmount,
        // which may be null.
        if (1 == isPoint) {
            tv_price.setLongPrice(consumeScore, true);
        } else {
            tv_price.setText(mTotalAmount);
        }

        //时间
        String mCurrentDate = item.getPayLimitDate();
        String mHintTxt = item.getDateText();
        //结束时间，为空时显示支付期限
        String m_delivery_time = DateUtils2.formatMonthDayTime(item.getEndDate());
        // Shows the formatted end date. When it formats to empty, the formatted pay-limit date is
        // shown instead, and both forms end in " · ".
        if (StringUtils2.isEmpty(m_delivery_time)) {
            tv_time.setText(DateUtils2.formatMonthDayTime(mCurrentDate) + " · ");
        } else {
            tv_time.setText(m_delivery_time + " · ");
        }
        tv_time.setTextColor(context.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_999999));
        //剩余时间
        long mTimeRemaining = DateUtils2.getRemainingMillis(mCurrentDate);
        // A pay limit still in the future keeps the overdue text grey. Zero or negative remaining
        // time turns it to the FA5555 color.
        if (mTimeRemaining > 0) {
            m_overdue_txt.setTextColor(context.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_999999));
        } else {
            m_overdue_txt.setTextColor(context.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_FA5555));
        }
        m_overdue_txt.setText("支付" + mHintTxt);

        // Only the first thumbnail is shown in the row. With no thumbnails the default loading
        // drawable is used.
        if (item.getThumbnails() != null && item.getThumbnails().size() > 0) {
            // 图片
            ImageLoader.loadImageInContext(context, iv_image, item.getThumbnails().get(0).getSrc());
        } else {
            ImageLoader.loadImageInContext(context, iv_image, R.drawable.loading_default);
        }

        //所有图片集合
        ArrayList<String> picUrls = new ArrayList<>();
        // The viewer gets every image src. With no images it gets a single empty string, so its
        // list is never empty.
        if (item.getImage() != null && item.getImage().size() > 0) {
            ArrayList<BUserWaitPayChildBean.ImagesBeanX> imgs = (ArrayList<BUserWaitPayChildBean.ImagesBeanX>) item.getImage();
            for (int j = 0; j < imgs.size(); j++) {
                picUrls.add((imgs.get(j).getSrc()));
            }
        } else {
            picUrls.add("");
        }
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putExtra("picUrls", picUrls);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        //设置是否选中
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The group is fetched again at tap time from the bound group position.
                BUserWaitPayGroupBean bean = (BUserWaitPayGroupBean) getGroupItem(groupPosition);
                // Toggles one child. The group's selectedCount moves by one in step with the flag,
                // and the map entry is added or removed under the child's orderId.
                if (item.isSelected()) {
                    bean.setSelectedCount(bean.getSelectedCount() - 1);
                    item.setSelected(false);
                    if (selectPriceMap.containsKey(item.getOrderId())) {
                        selectPriceMap.remove(item.getOrderId());
                    }
                } else {
                    item.setSelected(true);
                    // The map is checked before putting, so a child whose orderId is already
                    // stored keeps the existing entry.
                    if (!selectPriceMap.containsKey(item.getOrderId())) {
                        selectPriceMap.put(item.getOrderId(), item);
                    }
                    bean.setSelectedCount(bean.getSelectedCount() + 1);
                }
                // Worked example: a group with 3 children and 2 selected becomes fully selected
                // after the third tap, because 3 >= 3. Unticking any one child clears selectAll.
                if (bean.getSelectedCount() >= bean.getChildItems().size()) {
                    bean.setSelectAll(true);
                } else {
                    bean.setSelectAll(false);
                }
                // The listener is told first. notifyItemChanged then rebinds the group row, so the
                // header check and the child checks redraw from the updated flags.
                checkBoxSelectStatus();
                notifyItemChanged(groupPosition);
            }
        });
        // The icon follows the child's stored flag on every bind, which keeps recycled rows from
        // showing another child's check state.
        if (item.isSelected()) {
            iv_check.setImageResource(R.drawable.selected);
        } else {
            iv_check.setImageResource(R.drawable.unselected);
        }

    }

    //绑定拍卖view
    private void bindBiddingView(ChildViewHolder holder, int groupPosition, int childPosition, BUserWaitPayChildBean item) {

        // Binds an auction child. It differs from the shop binder in the certificate option, a
        // hidden cancel button, a hidden quantity and a consumeScore passed as is, null included.
        ZImageView iv_check = holder.itemView.findViewById(R.id.iv_check);
        ZImageView iv_image = holder.itemView.findViewById(R.id.iv_image);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView m_condition_txt = holder.itemView.findViewById(R.id.m_condition_txt);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView m_overdue_txt = holder.itemView.findViewById(R.id.m_overdue_txt);
        ZPriceLayout tv_price = holder.itemView.findViewById(R.id.tv_price);
        ZTextView cancle_order = holder.itemView.findViewById(R.id.cancle_order);
        ZTextView m_auction_num_txt = holder.itemView.findViewById(R.id.m_auction_num_txt);
        ZImageView m_help_desr_btn = holder.itemView.findViewById(R.id.m_help_desr_btn);
        CheckedTextView mCheckedInvestment = holder.itemView.findViewById(R.id.mCheckedInvestment);
        View m_item_bottom_line_view = holder.itemView.findViewById(R.id.m_item_bottom_line_view);

        LinearLayout m_checked_zs_layout = holder.itemView.findViewById(R.id.m_checked_zs_layout);
        // The certificate row appears only when showCertificate is true, and then its check
        // mirrors hasCertificate.
        boolean bShowCertificate = StringUtils2.isTrue(item.getShowCertificate());
        boolean hasCertificate = StringUtils2.isTrue(item.isHasCertificate());
        if (bShowCertificate) {
            mCheckedInvestment.setChecked(hasCertificate);
            m_checked_zs_layout.setVisibility(View.VISIBLE);
            mCheckedInvestment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // nullToEmpty keeps the lookup key non-null, since ConcurrentHashMap would
                    // throw on a null key.
                    String orderKey = StringUtils2.nullToEmpty(item.getOrderId());
                    // The new state is read from the item, not from the view, so each tap flips
                    // whatever the item currently holds.
                    final boolean hasCertificate = !StringUtils2.isTrue(item.isHasCertificate());
                    mCheckedInvestment.setChecked(hasCertificate);
                    // A selected order also has its stored map entry updated, so
                    // getTotalSelectPrice adds or drops the certificate amount for it.
                    if (selectPriceMap != null && selectPriceMap.containsKey(orderKey)) {
                        BUserWaitPayChildBean mChild = selectPriceMap.get(orderKey);
                        mChild.setHasCertificate(hasCertificate);
                    }
                    item.setHasCertificate(hasCertificate);
                    //刷新选中状态
                    checkBoxSelectStatus();
                }
            });
        } else {
            // A hidden certificate row is also unchecked, so a recycled view cannot show a
            // previous row's tick.
            mCheckedInvestment.setChecked(false);
            m_checked_zs_layout.setVisibility(View.GONE);
        }
        // Opens the certificate help dialog for this item's category path.
        m_help_desr_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificateHelpDialogView certificateDialog = new CertificateHelpDialogView(context, item.getCategoryPath());
                certificateDialog.show();
            }
        });

        // Same divider rule as in bindShopView: the divider is hidden only when the binding
        // position equals the last index of the group's list.
        BUserWaitPayGroupBean parentItem = (BUserWaitPayGroupBean) getGroupItem(groupPosition);
        if (parentItem != null) {
            List<BUserWaitPayChildBean> mChildItems = parentItem.getList();
            if (mChildItems != null && mChildItems.size() - 1 == holder.getBindingAdapterPosition()) {
                m_item_bottom_line_view.setVisibility(View.INVISIBLE);
            } else {
                m_item_bottom_line_view.setVisibility(View.VISIBLE);
            }
        }
        RxViewClicks.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe((o) -> {
            if (listener != null) {
                listener.onChildClick(groupPosition, childPosition, parentItem, item);
            }
        });

        //角色信息 条件反发货
        String mCharacterName = StringUtils2.nullToEmpty(item.getCharacterName());
        //是否 限制国内发货 0否 1是
        String mExitBanName = 1 == StringUtils2.toInteger(item.getExitBan()) ? "限境内发货" : "";
        if (!TextUtils.isEmpty(mExitBanName)) {
            if (TextUtils.isEmpty(mCharacterName)) {
                mCharacterName = mExitBanName;
            } else {
                mCharacterName = mCharacterName + "  ·  " + mExitBanName;
            }
        }
        m_condition_txt.setText(mCharacterName);

        //订单取消
        cancle_order.setVisibility(View.GONE);

        //拍品数量
        m_auction_num_txt.setVisibility(View.INVISIBLE);

        //人民币或者积分
        Integer isPoint = StringUtils2.toInteger(item.getIsPoint());
        // Unlike the shop binder, there is no null default here, so a missing score reaches
        // setLongPrice as null.
        Long consumeScore = item.getConsumeScore();
        Double mTotalAmount = item.getTotalAmount();
        String auctionName = item.getAuctionName();
        if ("GROUP".equals(item.getTradeMethod())) {
            ImageSpan imageSpan = new ImageSpan(context, R.drawable.mall_tearm_icon);
            SpannableString spanString = new SpannableString("  " + auctionName);
            spanString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spanString);
        } else {
            tv_title.setText(auctionName);
        }

        // Point items show consumeScore and every other item shows totalAmount, as in shop rows.
        if (1 == isPoint) {
            tv_price.setLongPrice(consumeScore, true);
        } else {
            tv_price.setText(mTotalAmount);
        }
        //时间
        String mCurrentDate = item.getPayLimitDate();
        String mHintTxt = item.getDateText();
        //结束时间，为空时显示支付期限
        String m_delivery_time = DateUtils2.formatMonthDayTime(item.getEndDate());
        // The same date fallback as in shop rows: the end date first, then the pay-limit date.
        if (StringUtils2.isEmpty(m_delivery_time)) {
            tv_time.setText(DateUtils2.formatMonthDayTime(mCurrentDate) + " · ");
        } else {
            tv_time.setText(m_delivery_time + " · ");
        }

        tv_time.setTextColor(context.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_999999));

        //剩余时间
        long mTimeRemaining = DateUtils2.getRemainingMillis(mCurrentDate);
        // Grey while time remains, and the FA5555 color once the pay limit has passed or no time
        // can be computed.
        if (mTimeRemaining > 0) {
            m_overdue_txt.setTextColor(context.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_999999));
        } else {
            m_overdue_txt.setTextColor(context.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_FA5555));
        }
        m_overdue_txt.setText("支付" + mHintTxt);

        if (item.getThumbnails() != null && item.getThumbnails().size() > 0) {
            // 图片
            ImageLoader.loadImageInContext(context, iv_image, item.getThumbnails().get(0).getSrc());
        } else {
            ImageLoader.loadImageInContext(context, iv_image, R.drawable.loading_default);
        }
        //所有图片集合
        ArrayList<String> picUrls = new ArrayList<>();
        // With no images the viewer still receives a single empty entry.
        if (item.getImage() != null && item.getImage().size() > 0) {
            ArrayList<BUserWaitPayChildBean.ImagesBeanX> imgs = (ArrayList<BUserWaitPayChildBean.ImagesBeanX>) item.getImage();
            for (int j = 0; j < imgs.size(); j++) {
                picUrls.add((imgs.get(j).getSrc()));
            }
        } else {
            picUrls.add("");
        }
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putExtra("picUrls", picUrls);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        //设置是否选中
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same toggle as in the shop rows. The group's selectedCount, the child's flag
                // and the map entry for its orderId change together, and then selectAll is
                // recomputed against getChildItems().size().
                BUserWaitPayGroupBean bean = (BUserWaitPayGroupBean) getGroupItem(groupPosition);
                if (item.isSelected()) {
                    bean.setSelectedCount(bean.getSelectedCount() - 1);
                    item.setSelected(false);
                    if (selectPriceMap.containsKey(item.getOrderId())) {
                        selectPriceMap.remove(item.getOrderId());
                    }
                } else {
                    item.setSelected(true);
                    if (!selectPriceMap.containsKey(item.getOrderId())) {
                        selectPriceMap.put(item.getOrderId(), item);
                    }
                    bean.setSelectedCount(bean.getSelectedCount() + 1);
                }
                if (bean.getSelectedCount() >= bean.getChildItems().size()) {
                    bean.setSelectAll(true);
                } else {
                    bean.setSelectAll(false);
                }
                checkBoxSelectStatus();
                notifyItemChanged(groupPosition);
            }
        });
        if (item.isSelected()) {
            iv_check.setImageResource(R.drawable.selected);
        } else {
            iv_check.setImageResource(R.drawable.unselected);
        }


    }

    /**
     * Does nothing without a listener. Otherwise it reports whether every group is fully selected
     * and how many children are selected in all groups.
     */
    public void checkBoxSelectStatus() {
        if (listener != null) {
            // Starts as true, so an adapter with no groups reports all selected with a count of 0.
            boolean bSelectAll = true;
            int childCount = 0;
            for (int i = 0; i < getItemCount(); i++) {
                BUserWaitPayGroupBean bean = (BUserWaitPayGroupBean) getGroupItem(i);
                // Header groups count too. Any group whose selectedCount is below its child count
                // makes the result false.
                if (bean.getSelectedCount() < bean.getChildItems().size()) {
                    bSelectAll = false;
                }
                childCount += bean.getSelectedCount();
            }
            listener.onCheckBoxSelect(bSelectAll, childCount);
        }
    }

    /**
     * Selects or clears the selection of every group through selectAll, which skips group id 2.
     */
    public void selectAllGroup(boolean isCheck) {
        // Clearing the map first also removes entries whose children are no longer in any group.
        if (!isCheck) {
            //全不选 移除所有记录选中的
            selectPriceMap.clear();
        }
        for (int i = 0; i < getItemCount(); i++) {
            selectAll(i, isCheck);
        }
    }

    /**
     * Sets one group's selection. selectedCount is set directly to the full size or to 0 rather
     * than counted.
     */
    public void selectAll(int groupPosition, boolean isSelect) {
        List<Object> mChildItems;
        BUserWaitPayGroupBean bean = (BUserWaitPayGroupBean) getGroupItem(groupPosition);
        // A missing group or the booking header, id 2, is left untouched and is not redrawn.
        if (bean == null || bean.getGroupId() == 2) {
            return;
        } else {
            mChildItems = bean.getChildItems();
        }

        if (mChildItems != null) {
            // Selecting marks every child and stores each child that was unselected under its
            // orderId. A child already flagged selected is not put again.
            if (isSelect) {
                bean.setSelectAll(true);
                bean.setSelectedCount(mChildItems.size());
                for (int i = 0; i < mChildItems.size(); i++) {
                    BUserWaitPayChildBean child = (BUserWaitPayChildBean) mChildItems.get(i);
                    if (!child.isSelected()) {
                        if (!selectPriceMap.containsKey(child.getOrderId())) {
                            selectPriceMap.put(child.getOrderId(), child);
                        }
                        child.setSelected(true);
                    }
                }
            } else {
                // Clearing removes every child's orderId from the map before unflagging it, so the
                // map and the flags end up empty together.
                bean.setSelectAll(false);
                bean.setSelectedCount(0);
                for (int i = 0; i < mChildItems.size(); i++) {
                    BUserWaitPayChildBean child = (BUserWaitPayChildBean) mChildItems.get(i);
                    if (selectPriceMap.containsKey(child.getOrderId())) {
                        selectPriceMap.remove(child.getOrderId());
                    }
                    if (child.isSelected()) {
                        child.setSelected(false);
                    }
                }
            }
        }
        // Redraws the group row, which rebinds its checkbox and its nested children.
        notifyItemChanged(groupPosition);
    }


    /**
     * Callbacks from the adapter to its host. Each call made in this class is guarded by a null
     * check on listener.
     */
    public interface WaitPayListener {
        void onGroupClick(int groupPosition, BUserWaitPayGroupBean bean);

        void onTimeTickFinish(int groupPosition, int childPosition, BUserWaitPayChildBean item);

        void onChildClick(int groupPosition, int childPosition, BUserWaitPayGroupBean parentItem, BUserWaitPayChildBean item);

        void onCounterClick(String id);

        void onTransferClick();

        void onCancelOrder(BUserWaitPayChildBean item);

        /**
         * bSelectAll is true only when every group's selectedCount reaches its child count.
         * childCount is the sum of selectedCount over all groups.
         */
        void onCheckBoxSelect(boolean bSelectAll, int childCount);

    }

    /**
     * Holder for any group row. Besides the view, it keeps a ChildAdapter slot with a getter and a
     * setter.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        private ChildAdapter adapter;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ChildAdapter getAdapter() {
            return adapter;
        }

        public void setAdapter(ChildAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /**
     * Holder for one child row. createChildView passes true as the expand flag for each holder it
     * creates.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        private boolean isExPand;

        public ChildViewHolder(@NonNull View itemView, boolean isExPand) {
            super(itemView);
            this.isExPand = isExPand;
        }

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Each call returns a new NoScrollLinearLayoutManager bound to the adapter's context.
        return new NoScrollLinearLayoutManager(context, false, false);
    }

}
