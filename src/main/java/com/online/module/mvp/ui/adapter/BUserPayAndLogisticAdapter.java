/*
 * Renders one row per dispatch group, each with a flow of pay-type chips and a flow of
 * logistic-type chips, and keeps a single pay selection and a single logistic selection for the
 * whole adapter. Each row's chips come from a ChildAdapter cached by row position. A chip click
 * first updates the select flags of the beans in that row, then reports back here, where
 * currentPayType or currentLogisticType is updated. A pay choice also rewrites the enable flags of
 * the logistic beans through resetSendTypeCheckStatus and rebinds every row, while a logistic
 * choice only touches its own row. After each change the ItemClickListener receives the current
 * selections together with the result of checkSelectedStatus.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchLogisticTypeBean;
import com.online.module.bean.BUserDispatchPayTypeBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class BUserPayAndLogisticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Pay-type child adapters keyed by adapter position, so rebinding the same row reuses its
     * adapter and only swaps in the group's current list.
     */
    private ConcurrentHashMap<Integer, ChildAdapter<BUserDispatchPayTypeBean>> payAdapterMap = new ConcurrentHashMap<>();

    /**
     * Logistic-type child adapters keyed by adapter position, with the same reuse rule as
     * payAdapterMap.
     */
    private ConcurrentHashMap<Integer, ChildAdapter<BUserDispatchLogisticTypeBean>> sendTypeMap = new ConcurrentHashMap<>();

    /**
     * One pay selection shared by all groups; null means nothing is chosen. Beans are matched to
     * it by getType(), not by identity.
     */
    private volatile BUserDispatchPayTypeBean currentPayType;
    /**
     * One logistic selection shared by all groups; null means nothing is chosen. Beans are matched
     * to it by getId().
     */
    private volatile BUserDispatchLogisticTypeBean currentLogisticType;
    private Context context;
    /**
     * Held by reference, so the flag changes made on its beans act on the same objects the caller
     * passed in.
     */
    private List<BUserDispatchGroupBean> beans;

    private ItemClickListener itemClickListener;

    /**
     * @param cxt      上下文
     * @param payBeans 集团数据
     */
    public BUserPayAndLogisticAdapter(Context cxt, List<BUserDispatchGroupBean> payBeans) {
        this.beans = payBeans;
        context = cxt;
    }


    /**
     * Aligns a group's pay beans with currentPayType before the row is drawn, and only for groups
     * whose getFromTye() is 1. Beans of type 1 or 2 are forced to disabled and unselected. A bean
     * whose type equals the current selection's type is marked selected and enabled; for example,
     * a selected type of 3 marks every type-3 bean in the group. Beans of other types keep their
     * flags, so nothing is deselected here.
     */
    private void initPayCheckStatus(BUserDispatchGroupBean beanGroup) {
        if (beanGroup == null) {
            return;
        }
        if (beanGroup.getFromTye() == 1) {
            List<BUserDispatchPayTypeBean> payBeans = beanGroup.getPayTypeBeans();
            if (null != payBeans) {
                for (BUserDispatchPayTypeBean payTypeBean : payBeans) {
                    if (payTypeBean.getType() == 1 || payTypeBean.getType() == 2) {
                        //类型1、2的付款方式保持禁用、未选中状态
                        payTypeBean.setEnableCheck(false);
                        payTypeBean.setSelect(false);
                        continue;
                    }
                    if (null != currentPayType && currentPayType.getType() == payTypeBean.getType()) {
                        //改变当前状态
                        payTypeBean.setSelect(true);
                        //选中时，将付款方式设置状态为可选状态
                        payTypeBean.setEnableCheck(true);
                    }
                }
            }
        }
    }

    /**
     * 判断是否选择了支付方式和物流方式
     */
    public boolean checkSelectedStatus() {
        // A null list gives false. Otherwise any group with at least one pay type needs
        // currentPayType set, and any group with at least one logistic type needs
        // currentLogisticType set. Both selections are adapter-wide, so one choice satisfies every
        // group. Groups with null or empty lists add no requirement, and an empty group list gives
        // true.
        if (null != beans) {
            for (BUserDispatchGroupBean bean : beans) {
                List<BUserDispatchPayTypeBean> payTypeBeans = bean.getPayTypeBeans();
                if (payTypeBeans != null && payTypeBeans.size() > 0) {
                    if (currentPayType == null) {
                        return false;
                    }
                }
                List<BUserDispatchLogisticTypeBean> sendTypeBeans = bean.getSendTypeBeans();
                if (sendTypeBeans != null && sendTypeBeans.size() > 0) {
                    if (currentLogisticType == null) {
                        return false;
                    }
                }
            }


        } else {
            return false;
        }


        return true;
    }

    public BUserDispatchLogisticTypeBean getCurrentLogisticType() {
        return currentLogisticType;
    }

    public BUserDispatchPayTypeBean getCurrentPayType() {
        return currentPayType;
    }

    @Override
    public int getItemCount() {
        // A null group list is shown as zero rows.
        return beans != null ? beans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates GroupViewHolder.
        final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        final BUserDispatchGroupBean group = beans.get(position);

        // Must run before the child adapter is built or refreshed, because chips read
        // isEnableCheck and isSelect at the moment they are drawn.
        initPayCheckStatus(group);

        final List<BUserDispatchLogisticTypeBean> sendTypes = group.getSendTypeBeans();
        List<BUserDispatchPayTypeBean> payTypes = group.getPayTypeBeans();
        //有付款方式
        if (null != payTypes && payTypes.size() > 0) {
            groupViewHolder.line.setVisibility(View.VISIBLE);
            groupViewHolder.rl_pay.setVisibility(View.VISIBLE);



            // A cached adapter keeps its group bean from when it was created; only its list is
            // replaced by setChilds below.
            ChildAdapter<BUserDispatchPayTypeBean> adapter = payAdapterMap.get(position);
            if (adapter == null) {
                adapter = new ChildAdapter<>(context, group, payTypes);
                payAdapterMap.put(position, adapter);
            } else {
                adapter.setChilds(payTypes);
            }

            // A new listener is set on every bind and replaces any listener a reused adapter
            // already held.
            adapter.setPayTypeClickListener(new ChildAdapter.PayTypeClickListener() {
                @Override
                public void onPayTypeClick(BUserDispatchGroupBean group, BUserDispatchPayTypeBean payTypeBean, boolean isCheck) {
                    currentPayType = payTypeBean;
                    if (isCheck) {
                        currentPayType = payTypeBean;
                    } else {
                        // Deselecting compares by type, so a deselect from any bean that shares
                        // the selected type clears the selection.
                        if (currentPayType != null && currentPayType.getType() == payTypeBean.getType()) {
                            //取消选中
                            currentPayType = null;
                        }
                    }
                    //重新初始化选择数据
                    resetSendTypeCheckStatus(payTypeBean);

                    // A full rebind is needed because resetSendTypeCheckStatus can change logistic
                    // enable flags in every group, and initPayCheckStatus has to run again on each
                    // row. The reset's return value is not used here; a cleared logistic selection
                    // reaches the listener only as a null currentLogisticType.
                    notifyDataSetChanged();
                    if (null != itemClickListener) {
                        // checkSelectedStatus runs after the selection and reset above, so the
                        // callback sees the updated state.
                        itemClickListener.onPayTypeClick(group, currentLogisticType, payTypeBean, checkSelectedStatus());
                    }
                }
            });

            groupViewHolder.pay_type_layout.setVerticalSpace(15);
            groupViewHolder.pay_type_layout.setHorizontalSpace(15);
            groupViewHolder.pay_type_layout.setFlowViewAdapter(adapter);
            groupViewHolder.pay_type_layout.clearViews();
        } else { //没有支付方式
            // Any row without pay types drops every cached pay adapter.
            payAdapterMap.clear();

            groupViewHolder.line.setVisibility(View.GONE);
            groupViewHolder.rl_pay.setVisibility(View.GONE);
        }

        if (null != sendTypes && sendTypes.size() > 0) {
            groupViewHolder.rl_send.setVisibility(View.VISIBLE);

            // Same reuse by position as the pay adapter. The cached adapter keeps the group bean
            // it was created with.
            ChildAdapter<BUserDispatchLogisticTypeBean> adapter = sendTypeMap.get(position);
            if (adapter == null) {
                adapter = new ChildAdapter<>(context, group, sendTypes);
                sendTypeMap.put(position, adapter);
            } else {
                adapter.setChilds(sendTypes);
            }

            adapter.setLogisticClickListener(new ChildAdapter.LogisticClickListener() {
                @Override
                public void onSendTypeClick(BUserDispatchGroupBean group, BUserDispatchLogisticTypeBean sendTypeBean, boolean isCheck) {
                    if (isCheck) {
                        //选中
                        currentLogisticType = sendTypeBean;
                    } else {
                        // Deselecting compares by id, unlike the pay path, which compares by type.
                        if (currentLogisticType != null && currentLogisticType.getId() == sendTypeBean.getId()) {
                            //取消选中
                            currentLogisticType = null;
                        }
                    }
                    // Only this row's logistic layout is cleared. No notifyDataSetChanged runs
                    // here, so other rows keep the chips they already drew, because a logistic
                    // choice changes no pay flags.
                    groupViewHolder.send_type_layout.clearViews();
                    if (null != itemClickListener) {
                        // The clicked bean is passed in the logistic slot instead of
                        // currentLogisticType; the two are the same object whenever isCheck is
                        // true.
                        itemClickListener.onSendTypeClick(group, sendTypeBean, currentPayType, checkSelectedStatus());
                    }
                }
            });

            groupViewHolder.send_type_layout.setVerticalSpace(15);
            groupViewHolder.send_type_layout.setHorizontalSpace(15);
            groupViewHolder.send_type_layout.setFlowViewAdapter(adapter);
            groupViewHolder.send_type_layout.clearViews();

            // Taps on the fee hint go straight to the outer listener; no selection state is read
            // or changed.
            groupViewHolder.send_fee_tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener) {
                        itemClickListener.onLogisticStandard();
                    }
                }
            });
        } else {
            //没有物流方式
            sendTypeMap.clear();
            groupViewHolder.line.setVisibility(View.GONE);
            groupViewHolder.rl_send.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the root view take RecyclerView
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.buser_pay_logistic_group_item, parent, false);
        return new BUserPayAndLogisticAdapter.GroupViewHolder(view);
    }

    /**
     * 重置物流方式选择状态
     *
     * @param payTypeBean 选择的支付方式
     * @return 是否清除了已选择的物流方式
     */
    public boolean resetSendTypeCheckStatus(BUserDispatchPayTypeBean payTypeBean) {
        // Choosing pay type 1 limits logistic choice to type-3 beans in every group. All other
        // logistic beans are disabled and deselected, and if the current logistic selection
        // (matched by id) is one of them, it is cleared and true is returned. Any other pay type,
        // including null, re-enables every logistic bean without changing select flags and returns
        // false. Example: current logistic id 7 has type 2 and pay type 1 is chosen, so
        // currentLogisticType becomes null and the method returns true.
        if (payTypeBean != null && payTypeBean.getType() == 1) {
            if (null != beans) {
                boolean isReset = false;
                for (BUserDispatchGroupBean bean : beans) {
                    List<BUserDispatchLogisticTypeBean> sendTypeBeans = bean.getSendTypeBeans();
                    if (null != sendTypeBeans) {
                        for (BUserDispatchLogisticTypeBean sendTypeBean : sendTypeBeans) {
                            if (sendTypeBean.getType() == 3) {
                                //仅类型3的物流方式可选
                                sendTypeBean.setEnableCheck(true);
                            } else {
                                //重置状态
                                if (null != currentLogisticType && currentLogisticType.getId() == sendTypeBean.getId()) {
                                    currentLogisticType = null;
                                    isReset = true;
                                }
                                sendTypeBean.setEnableCheck(false);
                                sendTypeBean.setSelect(false);
                            }
                        }
                    }
                }
                // True only if the current logistic selection was among the beans that were just
                // disabled.
                return isReset;
            }
        } else {
            if (null != beans) {
                for (BUserDispatchGroupBean bean : beans) {
                    List<BUserDispatchLogisticTypeBean> sendTypeBeans = bean.getSendTypeBeans();
                    if (null != sendTypeBeans) {
                        for (BUserDispatchLogisticTypeBean sendTypeBean : sendTypeBeans) {
                            sendTypeBean.setEnableCheck(true);
                        }
                    }
                }
            }
        }

        // Also reached with pay type 1 when the group list is null.
        return false;
    }


    /**
     * Looks up the row's views once so that binds do not repeat findViewById.
     */
    private static class GroupViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_pay;
        private RelativeLayout rl_send;
        private View line;
        private TextView pay_title;
        private TextView send_title;
        private com.lansalix.ylxcommonlib.widgets.ZFlowLayout pay_type_layout;
        private com.lansalix.ylxcommonlib.widgets.ZFlowLayout send_type_layout;
        private LinearLayout send_fee_tip;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            rl_pay = itemView.findViewById(R.id.rl_pay);
            rl_send = itemView.findViewById(R.id.rl_send);
            line = itemView.findViewById(R.id.line);
            pay_title = itemView.findViewById(R.id.pay_title);
            send_title = itemView.findViewById(R.id.send_title);
            pay_type_layout = itemView.findViewById(R.id.pay_type_layout);
            send_type_layout = itemView.findViewById(R.id.send_type_layout);
            send_fee_tip = itemView.findViewById(R.id.send_fee_tip);
        }
    }


    /**
     * Supplies one chip view for each element of childs to a ZFlowLayout. The element's class
     * picks pay or logistic handling, and any element that is not a logistic bean is cast as a pay
     * bean. The group bean is passed back unchanged in every click callback.
     */
    public static class ChildAdapter<C> extends ZFlowLayout.FlowViewAdapter {

        private static final int TYPE_SEND = 1;
        private static final int TYPE_PAY = 2;

        private Context context;
        private List<C> childs;
        private BUserDispatchGroupBean groupBean;
        private PayTypeClickListener payTypeClickListener;
        private LogisticClickListener logisticClickListener;


        public ChildAdapter(Context cxt, BUserDispatchGroupBean group, List<C> childs) {
            context = cxt;
            this.groupBean = group;
            this.childs = childs;
        }

        public void setPayTypeClickListener(PayTypeClickListener payTypeClickListener) {
            this.payTypeClickListener = payTypeClickListener;
        }

        public void setLogisticClickListener(LogisticClickListener logisticClickListener) {
            this.logisticClickListener = logisticClickListener;
        }

        public void setChilds(List<C> childs) {
            this.childs = childs;
        }

        @Override
        public int getViewCounts() {
            // A null list yields no chips.
            return childs != null ? childs.size() : 0;
        }

        @Override
        public View getCrossView(final int position) {
            // A new view is inflated on every call and with no parent, so layout params from the
            // item XML's root are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.buser_pay_and_logistic_child_item, null);
            MyCheckedTextView textView = (MyCheckedTextView) view.findViewById(R.id.txt_type);

            int viewType = getItemViewType(position);
            switch (viewType) {
                case TYPE_PAY:
                    BUserDispatchPayTypeBean payTypeBean = (BUserDispatchPayTypeBean) childs.get(position);
                    textView.setText(payTypeBean.getPayName());
                    // A disabled chip skips setChecked and keeps the checked state the freshly
                    // inflated view starts with.
                    textView.setEnabled(payTypeBean.isEnableCheck());
                    if (payTypeBean.isEnableCheck()) {
                        textView.setChecked(payTypeBean.isSelect());
                    }
                    break;
                case TYPE_SEND:
                    // For logistic beans, enable and select follow the same rule as the pay case
                    // above.
                    BUserDispatchLogisticTypeBean sendBean = (BUserDispatchLogisticTypeBean) childs.get(position);
                    textView.setText(sendBean.getName());
                    textView.setEnabled(sendBean.isEnableCheck());
                    if (sendBean.isEnableCheck()) {
                        textView.setChecked(sendBean.isSelect());
                    }
                    break;
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the view is built; after setChilds swaps the
                    // list, a click on an old view reads that index of the new list.
                    int viewType = getItemViewType(position);
                    switch (viewType) {
                        case TYPE_PAY:
                            BUserDispatchPayTypeBean payTypeBean = (BUserDispatchPayTypeBean) childs.get(position);
                            // Clicking a disabled or already-selected item does nothing, so the
                            // listeners always receive isCheck true. Sibling items in this row
                            // are deselected when a new item is selected.
                            if (payTypeBean.isEnableCheck()) {
                                if (!payTypeBean.isSelect()) {
                                    // Siblings are deselected by identity, and only within this
                                    // row's list, so select flags in other groups' beans remain
                                    // set.
                                    for (C child : childs) {
                                        if (child != payTypeBean) {
                                            ((BUserDispatchPayTypeBean) child).setSelect(false);
                                        }
                                    }
                                    payTypeBean.setSelect(true);
                                    if (null != payTypeClickListener) {
                                        payTypeClickListener.onPayTypeClick(groupBean, payTypeBean, payTypeBean.isSelect());
                                    }
                                }
                            }
                            break;
                        case TYPE_SEND:
                            BUserDispatchLogisticTypeBean sendBean = (BUserDispatchLogisticTypeBean) childs.get(position);
                            if (sendBean.isEnableCheck()) {
                                if (!sendBean.isSelect()) {
                                    // Same sibling deselection by identity for logistic beans,
                                    // limited to this row.
                                    for (C child : childs) {
                                        if (child != sendBean) {
                                            ((BUserDispatchLogisticTypeBean) child).setSelect(false);
                                        }
                                    }
                                    sendBean.setSelect(true);
                                    if (null != logisticClickListener) {
                                        logisticClickListener.onSendTypeClick(groupBean, sendBean, sendBean.isSelect());
                                    }
                                }
                            }
                            break;
                    }


                }
            });
            return view;
        }

        public int getItemViewType(int position) {
            // Only the first element's class matters for the caller's view type at a given
            // position; every other class maps to TYPE_PAY.
            if (childs.get(position) instanceof BUserDispatchLogisticTypeBean) {
                return TYPE_SEND;
            }
            return TYPE_PAY;
        }

        public interface PayTypeClickListener {
            /**
             * 付款方式选择监听
             *
             * @param group       集团信息
             * @param payTypeBean 支付方式
             * @param isCheck     选择状态 true为选中
             */
            void onPayTypeClick(BUserDispatchGroupBean group, BUserDispatchPayTypeBean payTypeBean, boolean isCheck);
        }

        public interface LogisticClickListener {
            /**
             * 送货方式选择
             *
             * @param group        集团信息
             * @param sendTypeBean 送货方式
             * @param isCheck      选择状态 true为选中
             */
            void onSendTypeClick(BUserDispatchGroupBean group, BUserDispatchLogisticTypeBean sendTypeBean,
                                 boolean isCheck);
        }
    }

    /**
     * Callbacks to the hosting screen. In the selection callbacks, the boolean is the result of
     * checkSelectedStatus taken after the click was applied.
     */
    public interface ItemClickListener {
        /**
         * 物流方式说明点击
         */
        void onLogisticStandard();

        /**
         * 支付方式点击监听
         */
        void onPayTypeClick(BUserDispatchGroupBean bean, BUserDispatchLogisticTypeBean logisticType, BUserDispatchPayTypeBean payTypeBean, boolean isEnablePay);

        /**
         * 物流方式点击监听
         */
        void onSendTypeClick(BUserDispatchGroupBean bean, BUserDispatchLogisticTypeBean logisticType, BUserDispatchPayTypeBean payTypeBean, boolean isEnablePay);
    }

    /**
     * Click reporting starts only once this is set; before that, clicks still update the
     * selections silently.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Sets the stored selection only. No bean flags change and no rebind happens, so
     * checkSelectedStatus sees it at once.
     */
    public void setCurrentLogisticType(BUserDispatchLogisticTypeBean currentLogisticType) {
        this.currentLogisticType = currentLogisticType;
    }

    /**
     * Sets the stored selection without rebinding. Pay chips show it only at the next bind, when
     * initPayCheckStatus marks beans of the same type.
     */
    public void setCurrentPayType(BUserDispatchPayTypeBean currentPayType) {
        this.currentPayType = currentPayType;
    }

}
