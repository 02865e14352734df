/*
 * Shows orders that are waiting to ship as an expandable list of groups. Group id 0 is drawn as a
 * one-key header row. Every other group gets a header with a select-all toggle and a nested list,
 * and each child row in it is bound by the group id: 1 for bidding, 2 for shop, 3 for feedback.
 * Selection state lives on the beans themselves: each child has a checked flag, and each group has
 * selectedCount, canSelectedCount and selectAll. setSelectAll, selectAll, checkBoxSelectStatus and
 * addGroups recount those values, refresh the views, then call onCheckBoxChange so the host can
 * read the totals from isCheckedAll. A static set of group names decides whether incoming groups
 * are appended or merged. Bidding rows start countdown timers kept in countDownMap, which
 * onDestroy cancels.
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
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.online.module.bean.BUserWaitDeliverChildBean;
import com.online.module.bean.BUserWaitDeliverGroupBean;
import com.online.module.mvp.ui.widgets.BUserDispatchTimeTextView;
import com.online.module.mvp.ui.widgets.CertificateHelpDialogView;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.ylxcommonlib.widgets.AppUserTradeLinearLayout;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.expand.NoScrollLinearLayoutManager;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.expand.ExpandableGroupAdapter;
import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util.CommonUtils;
import app.util.DateUtil;
import app.util2.DateUtils2;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BUserWaitDeliverAdapter extends ExpandableGroupAdapter {


    private String TAG = "BUserWaitDeliverAdapter";
    Context context;
    /**
     * Holds the names of groups already added. It is static, so every instance of this adapter
     * shares it, and it keeps its entries until clear() empties it. addGroups checks it to choose
     * between appending a new group and merging into an existing one.
     */
    private static Set<String> groupSet = new HashSet<>();

    /**
     * Holds the timers that BUserDispatchTimeTextView.setCountDownTimer registers for bidding
     * rows. onDestroy passes the map to DateUtils2.cancelAllTimers.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();


    /**
     * The number of child rows across all groups. setSelectAll recomputes it from getAuctions and
     * isCheckedAll from getChildItems, so getCurrentTotal is stale until one of them has run.
     */
    private Integer mCurrentTotal = 0;

    /**
     * Optional host callback. Every call site checks it for null, so the adapter still works when
     * none is set.
     */
    OnDeliverListener listener;

    public void setListener(OnDeliverListener listener) {
        this.listener = listener;
    }



    /**
     * Callbacks to the host: a tap on a child row, a tap on the one-key header, any change to the
     * selection counts (after which the host can call isCheckedAll), and the end of a free-storage
     * countdown.
     */
    public interface OnDeliverListener {
        void onChildItemClick(int parent, int childPosition, BUserWaitDeliverChildBean bean);

        void onTopOneKeyClick();

        void onCheckBoxChange();

        void onRefreshData();
    }

    /**
     * Private so that every group goes through getAdapter, which marks it expanded and builds its
     * child items before the base class receives it.
     */
    private BUserWaitDeliverAdapter(Context context, int viewType, List<BUserWaitDeliverGroupBean> groups) {
        super(viewType, groups);
        this.context = context;
    }


    /**
     * Copies the given list into a new list, recording each name in groupSet, marking the group
     * expanded and calling initChildItems. A null list gives an adapter with no groups. Unlike
     * addGroups, this does not recompute selection counts, so each group keeps whatever selectAll
     * value its bean arrived with.
     */
    public static BUserWaitDeliverAdapter getAdapter(Context context, List<BUserWaitDeliverGroupBean> list) {
        List<BUserWaitDeliverGroupBean> sections = new ArrayList<>();
        if (null != list) {
            for (BUserWaitDeliverGroupBean section : list) {
                groupSet.add(section.getName());
                section.setExpand(true);
                section.initChildItems();
                sections.add(section);
            }
        }
        return new BUserWaitDeliverAdapter(context, 2, sections);
    }

    @Override
    public int getItemViewType(int groupPosition) {
        // Group id 0 maps to view type 0, the one-key header. Every other id, negatives included,
        // maps to type 1, the regular header. These are the only two cases createGroupView
        // inflates.
        BUserWaitDeliverGroupBean item = (BUserWaitDeliverGroupBean) getGroupItem(groupPosition);
        if (item.getGroupId() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Takes in a page of groups. A group whose name is new is appended, and its shippable children
     * are checked or unchecked to match isAllChecked. A group whose name is already known is
     * merged into each existing group with the same id: total and status are replaced and the new
     * children are appended. Example: an existing group has 3 shippable and 3 selected, and the
     * page brings 2 more shippable. With isAllChecked true the counts become 5 and 5 and selectAll
     * is true. With false they become 5 and 3, selectAll is false, and the two new children are
     * unchecked.
     */
    public void addGroups(List<BUserWaitDeliverGroupBean> list, boolean isAllChecked) {
        if (null != list) {
            for (BUserWaitDeliverGroupBean section : list) {
                // Whether a group is known is decided by name, but the merge branch below matches
                // groups by group id.
                boolean flag = groupSet.contains(section.getName());
                if (!flag) {
                    groupSet.add(section.getName());
                    section.setExpand(true);
                    section.initChildItems();
                    getGroupItems().add(section);

                    // Counts are built only from children whose isshipable is "1". Any other child
                    // keeps its checked flag and counts toward neither value.
                    List<BUserWaitDeliverChildBean> childBeans = section.getAuctions();
                    if (childBeans != null) {
                        int CanSelectedCount = 0;
                        int SelectedCount = 0;
                        for (BUserWaitDeliverChildBean bean : childBeans) {
                            String isshipable = StringUtils2.safeString(bean.getIsshipable());
                            if ("1".equals(isshipable)) {
                                CanSelectedCount++;
                                if (isAllChecked) {
                                    SelectedCount++;
                                }
                                bean.setChecked(isAllChecked);
                            }
                        }
                        section.setSelectedCount(SelectedCount);
                        section.setCanSelectedCount(CanSelectedCount);
                        // selectAll needs at least one shippable child. A group with none shows as
                        // unselected even though both counts are 0.
                        section.setSelectAll(SelectedCount == CanSelectedCount && CanSelectedCount > 0);
                    }

                } else {
                    //group分组，执行添加，修改步骤
                    for (BUserWaitDeliverGroupBean item : (List<BUserWaitDeliverGroupBean>) (List) getGroupItems()) {
                        // Total and status are copied even when the child lists are null. If no
                        // existing group has this id, the section's children are not added to any
                        // group.
                        if (item.getGroupId() == section.getGroupId()) {
                            item.setTotal(section.getTotal());
                            item.setStatus(section.getStatus());
                            List<BUserWaitDeliverChildBean> childBeans = section.getAuctions();
                            if (childBeans != null && item.getChildItems() != null) {
                                int CanSelectedCount = 0;
                                int SelectedCount = 0;
                                //初始化原有的值
                                CanSelectedCount = item.getCanSelectedCount();
                                SelectedCount = item.getSelectedCount();

                                for (BUserWaitDeliverChildBean bean : childBeans) {
                                    String isshipable = StringUtils2.safeString(bean.getIsshipable());
                                    if ("1".equals(isshipable)) {
                                        CanSelectedCount++;
                                        if (isAllChecked) {
                                            SelectedCount++;
                                        }
                                        bean.setChecked(isAllChecked);
                                    }

                                }
                                // Counting started from the group's stored counts, so only the new
                                // children are added on top and the existing children's flags stay
                                // as they were. The new children are then appended to
                                // getChildItems.
                                item.setCanSelectedCount(CanSelectedCount);
                                item.setSelectedCount(SelectedCount);
                                item.setSelectAll(SelectedCount == CanSelectedCount && CanSelectedCount > 0);
                                //添加新的item 数据
                                item.getChildItems().addAll(childBeans);
                            }
                        }
                    }
                }
            }

            // One full refresh after the whole page is processed, followed by a single selection
            // callback.
            notifyDataChanged();

            if (listener != null) {
                listener.onCheckBoxChange();
            }

        }
    }




    /**
     * Global toggle. Walks each group's getAuctions, sets every shippable child to isAllCheck and
     * rebuilds that group's counts; children that are not shippable keep their flag. mCurrentTotal
     * is reset and then summed from every auctions list size, shippable or not: groups with 4 and
     * 2 auctions give 6. A group whose auctions list is null, such as a header, adds nothing.
     */
    public void setSelectAll(boolean isAllCheck) {

        mCurrentTotal = 0;
        List<Object> groupItems = getGroupItems();
        if (groupItems != null) {
            for (BUserWaitDeliverGroupBean section : (List<BUserWaitDeliverGroupBean>) (List) groupItems) {
                List<BUserWaitDeliverChildBean> childBeans = section.getAuctions();
                if (childBeans != null) {
                    mCurrentTotal = mCurrentTotal + childBeans.size();
                    int SelectedCount = 0;
                    int CanSelectedCount = 0;
                    for (BUserWaitDeliverChildBean bean : childBeans) {
                        String isshipable = StringUtils2.safeString(bean.getIsshipable());
                        if ("1".equals(isshipable)) {
                            CanSelectedCount++;
                            if (isAllCheck) {
                                SelectedCount++;
                            }
                            bean.setChecked(isAllCheck);
                        }
                    }
                    section.setSelectedCount(SelectedCount);
                    section.setCanSelectedCount(CanSelectedCount);
                    section.setSelectAll(SelectedCount == CanSelectedCount && CanSelectedCount > 0);
                }
            }

            notifyDataChanged();

            if (listener != null) {
                listener.onCheckBoxChange();
            }
        }
    }


/**
 * 全选和取消全选  (刷新child item)
 */

    public void selectAll(int groupPosition, boolean isAllSelected) {

        // Per-group toggle, triggered by a header click. Unlike setSelectAll, it walks
        // getChildItems and also forces non-shippable children to unchecked. The header group (id
        // 0, or any id of 0 or below) is left unchanged, but it still refreshes and fires the
        // callback.
        BUserWaitDeliverGroupBean groupItem = (BUserWaitDeliverGroupBean) getGroupItem(groupPosition);
        if (groupItem != null) {
            if (groupItem.getGroupId() > 0) {
                List<Object> list = groupItem.getChildItems();
                if (list != null) {
                    int CanSelectedCount = 0;
                    int selectedCount = 0;
                    for (BUserWaitDeliverChildBean childItem : (List<BUserWaitDeliverChildBean>) (List) list) {
                        String isshipable = StringUtils2.safeString(childItem.getIsshipable());
                        if ("1".equals(isshipable)) {
                            CanSelectedCount++;
                            if (isAllSelected) {
                                selectedCount++;
                            }
                            childItem.setChecked(isAllSelected);
                        } else {
                            childItem.setChecked(false);
                        }
                    }
                    groupItem.setCanSelectedCount(CanSelectedCount);
                    groupItem.setSelectedCount(selectedCount);
                    groupItem.setSelectAll(selectedCount == CanSelectedCount && CanSelectedCount > 0);
                }
            }

            // Only this group's position is refreshed. Other groups keep the views they were last
            // bound with.
            notifyItemChanged(groupPosition);

            if (listener != null) {
                listener.onCheckBoxChange();
            }
        }
    }


    /**
     * 获取当前组中子项被选中情况
     *
     * @param groupPosition
     */

    public void checkBoxSelectStatus(int groupPosition) {

        // Runs after a single child checkbox toggles. It recounts the group from getAuctions,
        // reading each shippable child's checked flag rather than setting it. Example: 3 shippable
        // with 2 checked gives counts 3 and 2 and selectAll false, so the header icon turns to
        // unselected when notifyItemChanged rebinds it. If the auctions list is null, nothing is
        // refreshed and no callback fires.
        BUserWaitDeliverGroupBean groupItem = (BUserWaitDeliverGroupBean) getGroupItem(groupPosition);
        if (groupItem != null) {
            List<BUserWaitDeliverChildBean> list = groupItem.getAuctions();
            if (list != null) {
                int CanSelectedCount = 0;
                int selectedCount = 0;
                for (BUserWaitDeliverChildBean childItem : list) {
                    String isshipable = StringUtils2.safeString(childItem.getIsshipable());
                    if ("1".equals(isshipable)) {
                        CanSelectedCount++;
                        if (StringUtils2.parseBoolean(childItem.getChecked())) {
                            selectedCount++;
                        }
                    }
                }
                groupItem.setCanSelectedCount(CanSelectedCount);
                groupItem.setSelectedCount(selectedCount);
                groupItem.setSelectAll(CanSelectedCount == selectedCount && CanSelectedCount > 0);

                notifyItemChanged(groupPosition);

                if (listener != null) {
                    listener.onCheckBoxChange();
                }

            }
        }
    }

    /**
     * Sums the counts already stored on each group rather than recounting children, so the result
     * is only as fresh as the last recount. Returns null when getGroupItems is null; otherwise a
     * map with canAllSelectorCount and allSelectorCount. Example: groups at (can 3, selected 1)
     * and (can 2, selected 2) give 5 and 3. As a side effect it rebuilds mCurrentTotal from the
     * getChildItems sizes.
     */
    public Map<String, Integer> isCheckedAll() {
        Integer allCount = 0;
        Integer allSelectorCount = 0;
        List<Object> groupItems = getGroupItems();
        if (groupItems == null) {
            return null;
        }
        mCurrentTotal = 0;
        Iterator iterator = groupItems.iterator();
        while (iterator.hasNext()) {

            BUserWaitDeliverGroupBean item = (BUserWaitDeliverGroupBean) iterator.next();
            int canSelectedCount = StringUtils2.parseInteger(item.getCanSelectedCount());
            int selectedCount = StringUtils2.parseInteger(item.getSelectedCount());
            if (item.getChildItems() != null) {
                mCurrentTotal = mCurrentTotal + item.getChildItems().size();
            }

            allCount = allCount + canSelectedCount;
            allSelectorCount = allSelectorCount + selectedCount;
        }

        Map<String, Integer> map = new ArrayMap<>();
        map.put("canAllSelectorCount", allCount);
        map.put("allSelectorCount", allSelectorCount);
        return map;
    }


    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    /**
     * Also empties the static name set. Without that, a later addGroups would treat reloaded names
     * as known and merge them instead of appending. Because the set is static, this clears it for
     * every instance of the adapter.
     */
    public void clear() {
        getGroupItems().clear();
        groupSet.clear();
        releaseAdapter();
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new manager on each call, since a RecyclerView LayoutManager can be attached
        // to only one RecyclerView at a time.
        return new NoScrollLinearLayoutManager(context, false, false);
    }

    @Override
    public ChildViewHolder createChildView(ViewGroup viewGroup, int viewType, int childPosition) {
        final View view = LayoutInflater.from(context).inflate(R.layout.wait_deliver_child_item, viewGroup, false);
        return new ChildViewHolder(view, true);
    }

    @Override
    public GroupViewHolder createGroupView(ViewGroup viewGroup, int viewType) {
        View view = null;
        // getItemViewType returns only 0 or 1, so those are the two cases that can be reached
        // here.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.wait_deliver_group_item, viewGroup, false);
                break;
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.buser_wait_deliver_one_key_layout, viewGroup, false);
                break;
            default:
                break;
        }
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindChildView(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int viewPosition, int groupPosition, int childPosition, Object childItem) {
        // Forwards the base class's untyped callback to the typed overload below.
        onBindChildView((ChildViewHolder) holder, adapter, viewPosition, groupPosition, childPosition, (BUserWaitDeliverChildBean) childItem);
    }

    public void onBindChildView(ChildViewHolder viewHolder, RecyclerView.Adapter adapter, int viewPosition, int groupPosition, int childPosition, BUserWaitDeliverChildBean childItem) {
        BUserWaitDeliverGroupBean groupItem = (BUserWaitDeliverGroupBean) getGroupItem(groupPosition);
        // Picks the row binder by the group's id. Any id without a case binds nothing, so a
        // recycled row would keep the content from its previous bind.
        switch (groupItem.getGroupId()) {
            case 1: // 竟拍
                bindBiddingView(viewHolder, groupPosition, childPosition, childItem);
                break;
            case 2: // 商城
                bindShopView(viewHolder, groupPosition, childPosition, childItem);
                break;
            case 3: // 反馈
                bindFeedbackView(viewHolder, groupPosition, childPosition, childItem);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView onBindGroupView(RecyclerView.ViewHolder holder, Object groupItem, int groupPosition) {
        return onBindGroupView((GroupViewHolder) holder, (BUserWaitDeliverGroupBean) groupItem, groupPosition);
    }

    /**
     * For regular groups it binds the header and returns that header's child_list RecyclerView to
     * the base class. For the id-0 group it binds the one-key row and returns null.
     */
    public RecyclerView onBindGroupView(GroupViewHolder groupViewHolder, BUserWaitDeliverGroupBean groupItem, int groupPosition) {
        if (groupItem.getGroupId() != 0) {
            ZImageView button = (ZImageView) groupViewHolder.itemView.findViewById(R.id.iv_parentcheck);
            RecyclerView recyclerView = (RecyclerView) groupViewHolder.itemView.findViewById(R.id.child_list);

            TextView textView = (ZMTextView) groupViewHolder.itemView.findViewById(R.id.tv_merchant);
            ZTextView totalText = (ZTextView) groupViewHolder.itemView.findViewById(R.id.tv_account);

            boolean isAllCheck = StringUtils2.parseBoolean(groupItem.getSelectAll());

            if (isAllCheck) {
                button.setImageResource(R.drawable.selected);
            } else {
                button.setImageResource(R.drawable.unselected);
            }

            // The click reads selectAll when it happens, not when the row was bound, so it always
            // toggles from the current state. It uses the groupPosition captured at bind time.
            groupViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = StringUtils2.parseBoolean(groupItem.getSelectAll());
                    selectAll(groupPosition, !isChecked);
                }
            });

            // A name containing the 购物 text is shown with the fixed-price label in its place. Any
            // other name is shown as it is, and a null name shows as empty.
            textView.setText(StringUtils2.safeString(
                    StringUtils2.safeString(groupItem.getName()).contains("购物") ? "一口价" : StringUtils2.safeString(groupItem.getName())
            ));
            // A null total is shown as 0 items.
            totalText.setText(Html.fromHtml("共 " + (groupItem.getTotal() != null ? groupItem.getTotal() : 0) + " 项"));
            return recyclerView;
        } else {

            LinearLayout oneKeyLayout = (LinearLayout) groupViewHolder.itemView.findViewById(R.id.ll_one_key);
            AppUserTradeLinearLayout counterPayment = groupViewHolder.itemView.findViewById(R.id.mCounterPaymentBtn);

            counterPayment.setMarkValue(StringUtils2.safeString(groupItem.getStatus()));
            counterPayment.setNumberValue(StringUtils2.parseInteger(groupItem.getTotal()));

            // Each bind creates a new click subscription, throttled to the first click in any
            // 2-second window.
            RxViewClicks.clicks(oneKeyLayout).throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(unit -> {
                        if (listener != null) {
                            listener.onTopOneKeyClick();
                        }
                    });

            return null;

        }
    }


    /**
     * Cancels the timers through DateUtils2 first, then clears the groups and the shared name set.
     */
    public void onDestroy() {
        DateUtils2.cancelAllTimers(countDownMap);
        clear();
    }

    /**
     * GroupViewHolder
     */

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        /**
         * Plain holders with no cached views. The bind methods look up each view with findViewById
         * on every bind.
         */
        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * ChildViewHolder
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public ChildViewHolder(@NonNull View itemView, boolean isChild) {
            super(itemView);
        }
    }


    /**
     * Binds a bidding row: price or points, the certificate checkbox, the condition line,
     * thumbnail and preview, the selection icon, title, time, and a storage line. The storage line
     * shows either an overdue fee notice or a free-storage countdown.
     */
    private void bindBiddingView(ChildViewHolder holder, int groupPosition, int childPosition, BUserWaitDeliverChildBean item) {

        /**
         * 定义布局
         */
        ZImageView ivImage = (ZImageView) holder.itemView.findViewById(R.id.iv_image);
        TextView tvTitle = (ZTextView) holder.itemView.findViewById(R.id.tv_title_item);
        ZImageView mHelpDescriptionIv = (ZImageView) holder.itemView.findViewById(R.id.m_help_desr_btn);
        CheckedTextView mCheckedInvestment = (CheckedTextView) holder.itemView.findViewById(R.id.mCheckedInvestment);
        LinearLayout mCheckedZsLayout = (LinearLayout) holder.itemView.findViewById(R.id.m_checked_zs_layout);

        ZPriceLayout tvPrice = (ZPriceLayout) holder.itemView.findViewById(R.id.tv_price_item);
        ZTextView tvTime = (ZTextView) holder.itemView.findViewById(R.id.tv_time_item);

        TextView mConditionTv = (ZTextView) holder.itemView.findViewById(R.id.m_condition_txt);
        BUserDispatchTimeTextView tv_remaining_time = (BUserDispatchTimeTextView) holder.itemView.findViewById(R.id.tv_remaining_time);

        ZTextView tvOverdue = (ZTextView) holder.itemView.findViewById(R.id.tv_overdue_expenses);

        ZImageView tvCheck = (ZImageView) holder.itemView.findViewById(R.id.iv_check);
        ZTextView mCountProductTv = (ZTextView) holder.itemView.findViewById(R.id.txt_count);

        RelativeLayout rl_fee_layout = holder.itemView.findViewById(R.id.rl_fee_layout);

        LinearLayout ll_bottom_layout = holder.itemView.findViewById(R.id.ll_bottom_layout);


        /**
         * 定义数据
         */
        ll_bottom_layout.setVisibility(View.VISIBLE);
        // Because rows are recycled, the bottom line and remaining-time view are made visible and
        // old times are cleared first. The branches below hide them again where needed.
        tv_remaining_time.setVisibility(View.VISIBLE);
        Integer isPoint = item.getIsPoint();
        Integer isPointI = StringUtils2.parseInteger(isPoint);
        Long mConsumeScore = item.getConsumeScore();
        mCountProductTv.setVisibility(View.INVISIBLE);
        tv_remaining_time.clearTimes();


        // When isPoint parses to 1, consumeScore is shown through setLongPrice as a points price.
        // Otherwise the plain price is shown.
        if (1 == isPointI) { // 积分显示价格
            tvPrice.setLongPrice(mConsumeScore, true);
        } else {
            tvPrice.setText(item.getPrice());
        }

        mHelpDescriptionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CertificateHelpDialogView(context, item.getCategoryId()).show();
            }
        });

        /**
         * 收藏证书
         */
        boolean showCertificate = StringUtils2.parseBoolean(item.getShowCertificate());
        boolean hasCertificate = StringUtils2.parseBoolean(item.getHasCertificate());
        boolean mLastValue = StringUtils2.parseBoolean(item.getAddCertificate());
        // The certificate checkbox appears only when the certificate may be shown and is not
        // already held, and it starts from the item's addCertificate flag. In every other case it
        // is hidden and unchecked so a recycled row does not keep an old tick.
        if (showCertificate && !hasCertificate) {
            mCheckedZsLayout.setVisibility(View.VISIBLE);
            mCheckedZsLayout.setVisibility(View.VISIBLE);
            mCheckedInvestment.setChecked(mLastValue);
        } else {
            mCheckedZsLayout.setVisibility(View.GONE);
            mCheckedInvestment.setChecked(false);
            mCheckedZsLayout.setVisibility(View.GONE);
        }
        // Flips addCertificate on the bean, not just on the view, so the choice survives rebinds.
        mCheckedInvestment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean mIsAddCertificate = !StringUtils2.parseBoolean(item.getAddCertificate());
                mCheckedInvestment.setChecked(mIsAddCertificate);
                item.setAddCertificate(mIsAddCertificate);
            }
        });


        /**
         * 显示限境内发货和收藏证书
         */
        String mStringCharacter = StringUtils2.safeString(item.getCharacterName());
        // The condition line joins the character name, the domestic-only label when exitBan is
        // "1", and the certificate label when hasCertificate is true, separated by dots. Example:
        // name A with both flags gives "A  ·  限境内发货  ·  收藏证书".
        String mLimitTxt = "";
        if ("1".equals(StringUtils2.safeString(item.getExitBan()))) {
            mLimitTxt = "限境内发货";
        }
        if (!TextUtils.isEmpty(mLimitTxt)) {
            if (TextUtils.isEmpty(mStringCharacter)) {
                mStringCharacter = mLimitTxt;
            } else {
                mStringCharacter = mStringCharacter + "  ·  " + mLimitTxt;
            }
        }

        // The certificate label needs hasCertificate, while the checkbox above needs it to be
        // false, so a row never shows both.
        if (!TextUtils.isEmpty(mStringCharacter) && hasCertificate) {
            mStringCharacter = mStringCharacter + "  ·  " + "收藏证书";
        } else if (TextUtils.isEmpty(mStringCharacter) && hasCertificate) {
            mStringCharacter = "收藏证书";
        }
        mConditionTv.setText(mStringCharacter);


        // Only the first thumbnail is used. A null list, an empty list or an empty src falls back
        // to the default drawable.
        BUserWaitDeliverChildBean.ThumbnailsBeanX mThumbnailsBean = null;
        if (item.getThumbnails() != null && item.getThumbnails().size() > 0) {
            mThumbnailsBean = item.getThumbnails().get(0);
        }

        if (null != mThumbnailsBean && !CommonUtils.isEmptyOrNull(mThumbnailsBean.getSrc())) {
            ImageLoader.loadImageInContext(context, ivImage, mThumbnailsBean.getSrc());
        } else {
            ImageLoader.loadImageInContext(context, ivImage, R.drawable.loading_default);
        }


        /**
         * 点击图片预览大图
         */
        ArrayList<String> picUrls = new ArrayList<>();
        // The preview list holds the first full image if its src is not empty. It can end up
        // empty, and the preview activity is still started in that case.
        BUserWaitDeliverChildBean.ImagesBeanX mImageBean = null;
        if (item.getImages() != null && item.getImages().size() > 0) {
            mImageBean = item.getImages().get(0);
        }
        if (mImageBean != null) {
            String src = mImageBean.getSrc();
            if (!CommonUtils.isEmptyOrNull(src)) {
                picUrls.add(src);
            }
        }

        // For the four category ids listed, one fixed extra image is added after the item's own
        // image.
        String categoryId = StringUtils2.safeString(item.getCategoryId());
        //书画
        if (categoryId.equals("411") || categoryId.equals("412") || categoryId.equals("413") || categoryId.equals("420")) {
            String mImagePath = "http://img3.auction.example/image/artTip.png"; //正式图片
            picUrls.add(mImagePath);
        }

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity.
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putExtra("picUrls", picUrls);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        if (StringUtils2.parseBoolean(item.getChecked())) {
            tvCheck.setImageResource(R.drawable.selected);
        } else {
            tvCheck.setImageResource(R.drawable.unselected);
        }


        // Toggles the bean, then recounts the group, which rebinds the header and updates its
        // icon. Unlike the feedback row, this listener does not check isshipable.
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = StringUtils2.parseBoolean(item.getChecked());
                item.setChecked(!isChecked);
                checkBoxSelectStatus(groupPosition);
            }
        });

        String tradeMethod = item.getTradeMethod();
        String name = item.getName();
        // For the GROUP trade method the title gets two leading spaces, and the first is replaced
        // by the team icon span. The second space stays as a gap before the name.
        if ("GROUP".equals(tradeMethod)) {
            ImageSpan span = new ImageSpan(context, R.drawable.mall_tearm_icon);
            SpannableString spannableString = new SpannableString("  " + name);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(name);
        }
        tvTime.setVisibility(View.VISIBLE);
        String time = item.getMoment();


        if (StringUtils2.isEmptyString(time)) {
            tvTime.setText("");
        } else {
            tvTime.setText(DateUtil.toBeijingTime(time));
        }


        // When a moment is set, a positive days value means storage is overdue, so the fee line
        // and a link to the fee rules are shown. Otherwise a countdown is started. When no moment
        // is set, the time and the bottom line are hidden.
        if (!CommonUtils.isEmptyOrNull(time)) {
            if (item.getDays() != null && item.getDays() > 0) {
                String expire_date = "仓储超期  " + item.getDays() + " 天 ";
                tv_remaining_time.setText(Html.fromHtml("<font color='#FA5555'>" + expire_date + "</font>"));
                tvOverdue.setText("已产生费用  " + StringUtils2.formatAmount(item.getWaitCharges()) + " 元");
                rl_fee_layout.setVisibility(View.VISIBLE);

                RxViewClicks.clicks(rl_fee_layout).throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(unit -> WebActivity.launchWithTitle(context, "收费规则", "https://h5.auction.example/appactivity/index.html#/my/help-storefee", ""));
            } else {

                rl_fee_layout.setVisibility(View.GONE);
                // Of these callbacks from BUserDispatchTimeTextView, onCountFinished asks the host
                // to reload its data. The other two write the remaining-time text themselves.
                tv_remaining_time.setOnCountFinishListener(new BUserDispatchTimeTextView.OnCountFinishListener() {
                    @Override
                    public void onCountFinished(TextView view) {
                        if (listener != null) {
                            listener.onRefreshData();
                        }
                    }

                    @Override
                    public void onCountTick(TextView view, long days, String showTime) {

                        // Visibility is restored on every tick, because the else branch may have
                        // hidden the view on an earlier tick.
                        tv_remaining_time.setVisibility(View.VISIBLE);
                        // orderEndDate negated is the number of free storage days left. Up to 15,
                        // the remaining time is shown, with the day count only while days is above
                        // zero. Beyond 15, the line is hidden.
                        if (item.getOrderEndDate() * -1 <= 15) {//免费仓储期内,还有多少天
                            String remain_time = "";
                            if (days > 0) {
                                remain_time = "免费仓储期剩余  " + days + "天" + showTime;
                            } else {
                                remain_time = "免费仓储期剩余  " + showTime;
                            }
                            view.setText(Html.fromHtml("<font color='#999999'>" + remain_time + "</font>"));
                        } else {
                            view.setText("");
                            tv_remaining_time.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onUnNeedCount(TextView view) {
                        // Uses the same negation: an orderEndDate of -5 gives day 5, which is
                        // shown as remaining. Days 0 to 15 are shown and days above 15 are hidden.
                        // An orderEndDate of 3 gives day -3, which takes the overdue branch; that
                        // branch prints the raw value 3 and shows the fee line.
                        int day = item.getOrderEndDate() * -1;
                        if (day >= 0) {
                            if (day <= 15) {//免费仓储期内,还有多少天
                                tv_remaining_time.setVisibility(View.VISIBLE);
                                String remain_time = "免费仓储期剩余  " + day + " 天 ";
                                view.setText(Html.fromHtml("<font color='#999999'>" + remain_time + "</font>"));
                            } else {
                                tv_remaining_time.setVisibility(View.GONE);
                                view.setText("");
                            }
                        } else { //超期
                            String expire_date = "仓储超期  " + item.getOrderEndDate() + "天 ";
                            view.setText(Html.fromHtml("<font color='#FA5555'>" + expire_date + "</font>"));
                            tvOverdue.setText("已产生费用  " + StringUtils2.formatAmount(item.getWaitCharges()) + " 元");
                            rl_fee_layout.setVisibility(View.VISIBLE);

                            // Like the other click hooks, this adds a throttled subscription each
                            // time it runs, here with the storage-fee title.
                            RxViewClicks.clicks(rl_fee_layout).throttleFirst(2, TimeUnit.SECONDS)
                                    .subscribe(unit -> WebActivity.launchWithTitle(context, "仓储收费标准", "https://h5.auction.example/appactivity/index.html#/my/help-storefee", ""));
                        }
                    }
                });

                // A null free-storage end is passed as an empty string. The listener is attached
                // before the timer is started with the moment and the shared map, so the timer
                // reports through that listener.
                String mFreeStorageTime = StringUtils2.safeString(item.getFreeStorageEndAt());
                tv_remaining_time.setCountDownTimer(time, countDownMap, mFreeStorageTime);
            }
        } else {
            // With no moment there is no storage information to show, so both the time and the
            // storage line are removed from the row.
            tvTime.setVisibility(View.GONE);
            ll_bottom_layout.setVisibility(View.GONE);
        }

        // Taps on the whole row go to the host with the positions captured at bind time, throttled
        // to one per 2 seconds.
        RxViewClicks.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (listener != null) {
                        listener.onChildItemClick(groupPosition, childPosition, item);
                    }
                });

    }


    /**
     * Binds a shop row: quantity, unit price, a condition line without a certificate part, images,
     * checkbox, title, and either the time or a gift label. The storage line is always hidden.
     */
    private void bindShopView(ChildViewHolder holder, int groupPosition, int childPosition, BUserWaitDeliverChildBean item) {

        /**
         * 定义布局
         */
        ZImageView ivImage = (ZImageView) holder.itemView.findViewById(R.id.iv_image);
        LinearLayout mCheckedZsLayout = (LinearLayout) holder.itemView.findViewById(R.id.m_checked_zs_layout);

        ZTextView tvTitle = (ZTextView) holder.itemView.findViewById(R.id.tv_title_item);

        ZPriceLayout tvPrice = (ZPriceLayout) holder.itemView.findViewById(R.id.tv_price_item);

        ZTextView tvTime = (ZTextView) holder.itemView.findViewById(R.id.tv_time_item);
        TextView mConditionTv = (ZTextView) holder.itemView.findViewById(R.id.m_condition_txt);

        ZImageView tvCheck = (ZImageView) holder.itemView.findViewById(R.id.iv_check);
        ZTextView mCountProductTv = (ZTextView) holder.itemView.findViewById(R.id.txt_count);
        ZMTextView matGiveLabel = (ZMTextView) holder.itemView.findViewById(R.id.m_give_label_txt);

        LinearLayout ll_bottom_layout = (LinearLayout) holder.itemView.findViewById(R.id.ll_bottom_layout);

        Integer isPoint = item.getIsPoint();
        Integer isPointI = StringUtils2.parseInteger(isPoint);
        Long mConsumeScore = item.getConsumeScore();
        Integer auctionNumber = StringUtils2.parseInteger(item.getAuctionNumber());

        mCheckedZsLayout.setVisibility(View.GONE);

        // A quantity of 0 or less is shown as 1, which also keeps the price division below from
        // dividing by zero.
        if (auctionNumber > 0) { // 数量
        } else {
            auctionNumber = 1;
        }
        mCountProductTv.setVisibility(View.VISIBLE);
        mCountProductTv.setText("x " + auctionNumber);

        if (1 == isPointI) { // 积分显示价格
            tvPrice.setLongPrice(mConsumeScore, true);
        } else {
            // For a quantity above 1 the price is divided to give a unit price: a price of 300
            // with quantity 3 shows 100. Point items show the score without any division.
            if (auctionNumber > 1) { // 数量大于1，平均显示价格
                tvPrice.setText(item.getPrice() * 1.0 / auctionNumber);
            } else {
                tvPrice.setText(item.getPrice());
            }
        }

        /**
         * 显示限境内发货
         */
        String mStringCharacter = StringUtils2.safeString(item.getCharacterName());
        String mLimitTxt = "";
        if ("1".equals(StringUtils2.safeString(item.getExitBan()))) {
            mLimitTxt = "限境内发货";
        }
        if (!TextUtils.isEmpty(mLimitTxt)) {
            if (TextUtils.isEmpty(mStringCharacter)) {
                mStringCharacter = mLimitTxt;
            } else {
                mStringCharacter = mStringCharacter + "  ·  " + mLimitTxt;
            }
        }
        mConditionTv.setText(mStringCharacter);


        BUserWaitDeliverChildBean.ThumbnailsBeanX mThumbnailsBean = null;
        if (item.getThumbnails() != null && item.getThumbnails().size() > 0) {
            mThumbnailsBean = item.getThumbnails().get(0);
        }

        if (null != mThumbnailsBean && !CommonUtils.isEmptyOrNull(mThumbnailsBean.getSrc())) {
            ImageLoader.loadImageInContext(context, ivImage, mThumbnailsBean.getSrc());
        } else {
            ImageLoader.loadImageInContext(context, ivImage, R.drawable.loading_default);
        }

        /**
         * 点击图片预览大图
         */
        ArrayList<String> picUrls = new ArrayList<>();
        // Only the first full image is used. Unlike the bidding and feedback rows, no fixed extra
        // image is added for any category.
        BUserWaitDeliverChildBean.ImagesBeanX mImageBean = null;
        if (item.getImages() != null && item.getImages().size() > 0) {
            mImageBean = item.getImages().get(0);
        }
        if (mImageBean != null) {
            String src = mImageBean.getSrc();
            if (!CommonUtils.isEmptyOrNull(src)) {
                picUrls.add(src);
            }
        }
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putExtra("picUrls", picUrls);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        if (StringUtils2.parseBoolean(item.getChecked())) {
            tvCheck.setImageResource(R.drawable.selected);
        } else {
            tvCheck.setImageResource(R.drawable.unselected);
        }


        // Toggles the bean and recounts the group without checking isshipable.
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = StringUtils2.parseBoolean(item.getChecked());
                item.setChecked(!isChecked);
                checkBoxSelectStatus(groupPosition);
            }
        });


        String tradeMethod = item.getTradeMethod();
        String name = item.getName();
        if ("GROUP".equals(tradeMethod)) {
            ImageSpan span = new ImageSpan(context, R.drawable.mall_tearm_icon);
            SpannableString spannableString = new SpannableString("  " + name);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(name);
        }
        tvTime.setVisibility(View.VISIBLE);
        String time = item.getMoment();

        if (StringUtils2.isEmptyString(time)) {
            tvTime.setText("");
        } else {
            tvTime.setText(DateUtil.toBeijingTime(time));
        }

        /**
         * 单品显示赠品标签
         */

        boolean isGift = StringUtils2.parseBoolean(item.getGift());
        // A gift item hides the time that was just set and shows the gift label in its place. A
        // non-gift item shows the time and hides the label.
        if (isGift) {
            tvTime.setVisibility(View.GONE);
            matGiveLabel.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            matGiveLabel.setVisibility(View.GONE);
        }


        // Shop rows never show storage information.
        ll_bottom_layout.setVisibility(View.GONE);

        RxViewClicks.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (listener != null) {
                        listener.onChildItemClick(groupPosition, childPosition, item);
                    }
                });

    }

    /**
     * Binds a feedback row. An ended auction status replaces the price with a status word, and the
     * checkbox works only for shippable items.
     */
    private void bindFeedbackView(ChildViewHolder holder, int groupPosition, int childPosition, BUserWaitDeliverChildBean item) {

        /**
         * 定义布局
         */
        LinearLayout mCheckedZsLayout = (LinearLayout) holder.itemView.findViewById(R.id.m_checked_zs_layout);
        ZImageView ivImage = (ZImageView) holder.itemView.findViewById(R.id.iv_image);
        ZTextView tvTitle = (ZTextView) holder.itemView.findViewById(R.id.tv_title_item);
        ZPriceLayout tvPrice = (ZPriceLayout) holder.itemView.findViewById(R.id.tv_price_item);
        ZTextView tvTime = (ZTextView) holder.itemView.findViewById(R.id.tv_time_item);
        ZTextView mConditionTv = (ZTextView) holder.itemView.findViewById(R.id.m_condition_txt);

        ZImageView tvCheck = (ZImageView) holder.itemView.findViewById(R.id.iv_check);
        ZTextView mCountProductTv = (ZTextView) holder.itemView.findViewById(R.id.txt_count);
        LinearLayout ll_bottom_layout = (LinearLayout) holder.itemView.findViewById(R.id.ll_bottom_layout);
        ZMTextView statusTextView = (ZMTextView) holder.itemView.findViewById(R.id.m_status_txt);


        /**
         * 定义数据
         */
        mCheckedZsLayout.setVisibility(View.GONE);

        Integer isPoint = item.getIsPoint();
        Integer isPointI = StringUtils2.parseInteger(isPoint);
        Long mConsumeScore = item.getConsumeScore();


        mCountProductTv.setVisibility(View.INVISIBLE);
        String auctionStatus = StringUtils2.safeString(item.getAuctionStatus());

        // NONPAY, OVER and CANCEL each map to their own word. RETURN takes the last fallback of
        // the chained conditional. Any other status shows the price or points instead.
        if ("NONPAY".equals(auctionStatus)
                || "OVER".equals(auctionStatus)
                || "CANCEL".equals(auctionStatus)
                || "RETURN".equals(auctionStatus)) {
            statusTextView.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.GONE);

            String statusStr;
            statusStr = "NONPAY".equals(auctionStatus) ? "不支付" : "OVER".equals(auctionStatus) ? "流标"
                    : "CANCEL".equals(auctionStatus) ? "撤标" : "下架";
            statusTextView.setText(statusStr);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            statusTextView.setVisibility(View.GONE);
            if (1 == isPointI) { // 积分显示价格
                tvPrice.setLongPrice(mConsumeScore, true);
            } else {
                tvPrice.setText(item.getPrice());
            }
        }


        /**
         * 显示限境内发货
         */
        String mStringCharacter = StringUtils2.safeString(item.getCharacterName());
        String mLimitTxt = "";
        if ("1".equals(StringUtils2.safeString(item.getExitBan()))) {
            mLimitTxt = "限境内发货";
        }
        if (!TextUtils.isEmpty(mLimitTxt)) {
            if (TextUtils.isEmpty(mStringCharacter)) {
                mStringCharacter = mLimitTxt;
            } else {
                mStringCharacter = mStringCharacter + "  ·  " + mLimitTxt;
            }
        }
        mConditionTv.setText(mStringCharacter);


        BUserWaitDeliverChildBean.ThumbnailsBeanX mThumbnailsBean = null;
        if (item.getThumbnails() != null && item.getThumbnails().size() > 0) {
            mThumbnailsBean = item.getThumbnails().get(0);
        }

        if (null != mThumbnailsBean && !CommonUtils.isEmptyOrNull(mThumbnailsBean.getSrc())) {
            ImageLoader.loadImageInContext(context, ivImage, mThumbnailsBean.getSrc());
        } else {
            ImageLoader.loadImageInContext(context, ivImage, R.drawable.loading_default);
        }


        /**
         * 点击图片预览大图
         */
        ArrayList<String> picUrls = new ArrayList<>();
        BUserWaitDeliverChildBean.ImagesBeanX mImageBean = null;
        if (item.getImages() != null && item.getImages().size() > 0) {
            mImageBean = item.getImages().get(0);
        }
        if (mImageBean != null) {
            String src = mImageBean.getSrc();
            if (!CommonUtils.isEmptyOrNull(src)) {
                picUrls.add(src);
            }
        }


        // Same category-based extra preview image as the bidding row.
        String categoryId = StringUtils2.safeString(item.getCategoryId());
        //书画
        if (categoryId.equals("411") || categoryId.equals("412") || categoryId.equals("413") || categoryId.equals("420")) {
            String mImagePath = "http://img3.auction.example/image/artTip.png"; //正式图片
            picUrls.add(mImagePath);
        }


        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putExtra("picUrls", picUrls);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        // A non-shippable item shows a separate icon instead of its check state, consistent with
        // the counts that leave it out.
        String isSendEnable = StringUtils2.safeString(item.getIsshipable());
        if ("1".equals(isSendEnable)) {
            if (StringUtils2.parseBoolean(item.getChecked())) {
                tvCheck.setImageResource(R.drawable.selected);
            } else {
                tvCheck.setImageResource(R.drawable.unselected);
            }
        } else {
            tvCheck.setImageResource(R.mipmap.buser_wt_wcj_icon);
        }

        // The shippable test is repeated when the click happens. For a non-shippable item the
        // click only shows a toast and leaves the checked flag unchanged.
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String isSendEnable = StringUtils2.safeString(item.getIsshipable());
                if ("1".equals(isSendEnable)) {
                    boolean isChecked = StringUtils2.parseBoolean(item.getChecked());
                    item.setChecked(!isChecked);
                    checkBoxSelectStatus(groupPosition);
                } else {
                    ToastUtils.show("退委拍品还未结算，无法发货");
                }


            }
        });


        String tradeMethod = item.getTradeMethod();
        String name = item.getName();
        if ("GROUP".equals(tradeMethod)) {
            ImageSpan span = new ImageSpan(context, R.drawable.mall_tearm_icon);
            SpannableString spannableString = new SpannableString("  " + name);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(name);
        }
        tvTime.setVisibility(View.VISIBLE);
        String time = item.getMoment();

        if (StringUtils2.isEmptyString(time)) {
            tvTime.setText("");
        } else {
            tvTime.setText(DateUtil.toBeijingTime(time));
        }

        // Feedback rows never show storage information.
        ll_bottom_layout.setVisibility(View.GONE);

        RxViewClicks.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (listener != null) {
                        listener.onChildItemClick(groupPosition, childPosition, item);
                    }
                });
    }

    /**
     * Returns the total last computed by setSelectAll or isCheckedAll, or 0 before either has run.
     */
    public Integer getCurrentTotal() {
        return mCurrentTotal;
    }


}
