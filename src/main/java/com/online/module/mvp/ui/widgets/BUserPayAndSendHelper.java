/*
 * Binds one group's payment options and logistic options into two flow layouts inside a given item
 * view, and keeps the chosen payment and logistic consistent with each other. initData stores the
 * group, recomputes which payment beans are enabled, then shows or hides each section and hands
 * its list to a reused ChildAdapter. Tapping an enabled, unselected item marks that bean selected
 * and calls back into the helper. The helper records it as current, re-gates logistics through
 * resetSendTypeCheckStatus, reruns initData to redraw, and finally notifies the outer
 * ItemClickListener. Selection lives both on the beans' select and enableCheck flags and in the
 * two current fields, so the group's beans are changed in place.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchLogisticTypeBean;
import com.online.module.bean.BUserDispatchPayTypeBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.StringUtils2;

public class BUserPayAndSendHelper {

    private View itemView;
    private Context context;
    private RelativeLayout rl_pay;
    private RelativeLayout rl_send;

    private View line;
    private ZFlowLayout pay_type_layout;
    private ZFlowLayout send_type_layout;
    private LinearLayout send_fee_tip;

    private ChildAdapter<BUserDispatchPayTypeBean> payAdapter;
    private ChildAdapter<BUserDispatchLogisticTypeBean> logisticAdapter;

    /**
     * Group last passed to initData. Its pay and logistic beans carry the select and enable flags
     * that this helper rewrites.
     */
    private BUserDispatchGroupBean groupBean;
    private ItemClickListener itemClickListener;
    /**
     * The current choices are set by the adapter callbacks and the public setters. They are
     * cleared when their section has no items, and read by checkSelectedStatus and by the outer
     * listener callbacks.
     */
    private volatile BUserDispatchPayTypeBean currentPayType;
    private volatile BUserDispatchLogisticTypeBean currentLogisticType;

    /**
     * Pixel size of the qb_px_10 dimension, truncated to int. It is the horizontal spacing of both
     * flow layouts and the vertical spacing of the logistic layout.
     */
    private int mSpaceSize;

    /**
     * The item view must contain every id looked up here, since the fields are used later without
     * null checks.
     */
    public BUserPayAndSendHelper(Context context, View itemView) {
        this.itemView = itemView;
        this.context = context;
        mSpaceSize = (int) context.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10);

        rl_pay = (RelativeLayout) this.itemView.findViewById(R.id.rl_pay);
        rl_send = (RelativeLayout) this.itemView.findViewById(R.id.rl_send);

        line = this.itemView.findViewById(R.id.line);
        pay_type_layout = (ZFlowLayout) itemView.findViewById(R.id.pay_type_layout);
        send_type_layout = (ZFlowLayout) itemView.findViewById(R.id.send_type_layout);
        send_fee_tip = (LinearLayout) itemView.findViewById(R.id.send_fee_tip);
    }

    /**
     * Rewrites the pay beans' flags from currentPayType. It is called only from initData, after
     * this.groupBean has been set, so the field read in the else branch is the same group as the
     * parameter.
     */
    private void initPayCheckStatus(BUserDispatchGroupBean groupBean) {
        if (groupBean != null) {
            // fromTye 1 disables and unselects pay types 1 and 2. Another bean is selected and
            // enabled when its type equals currentPayType's type, and unselected otherwise; with
            // no currentPayType its state is left unchanged.
            if (groupBean.getFromTye() == 1) {
                List<BUserDispatchPayTypeBean> pays = groupBean.getPayTypeBeans();
                if (pays != null) {
                    for (BUserDispatchPayTypeBean bean : pays) {
                        if (bean.getType() == 1 || bean.getType() == 2) {
                            bean.setEnableCheck(false);
                            bean.setSelect(false);
                        } else {
                            if (currentPayType != null) {
                                if (currentPayType.getType() == bean.getType()) {//保持支付类型状态
                                    bean.setSelect(true);
                                    bean.setEnableCheck(true);
                                } else {
                                    bean.setSelect(false);
                                }
                            }
                        }
                    }
                }
            } else {
                // For any other fromTye, every pay bean is enabled and unselected except those
                // whose type equals currentPayType's, which keep their flags. For example, with
                // types 1, 2, 3 and type 3 just tapped, types 1 and 2 end unselected and only type
                // 3 stays selected.
                List<BUserDispatchPayTypeBean> pays = this.groupBean.getPayTypeBeans();
                if (pays != null) {
                    for (BUserDispatchPayTypeBean bean : pays) {
                        if (currentPayType != null && bean.getType() == currentPayType.getType()) {//保持支付类型状态
                            continue;
                        }
                        bean.setSelect(false);
                        bean.setEnableCheck(true);
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a group is set and each non-empty list has a current choice. A null
     * or empty list needs no choice, so a group with neither pays nor logistics counts as
     * complete, while no group returns false.
     */
    public boolean checkSelectedStatus() {
        if (groupBean != null) {
            if (groupBean.getPayTypeBeans() != null) {
                if (groupBean.getPayTypeBeans().size() > 0) {
                    if (currentPayType == null) {
                        return false;
                    }
                }
            }
            if (groupBean.getSendTypeBeans() != null) {
                if (groupBean.getSendTypeBeans().size() > 0) {
                    if (currentLogisticType == null) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public BUserDispatchLogisticTypeBean getCurrentLogisticType() {
        return currentLogisticType;
    }

    public BUserDispatchPayTypeBean getCurrentPayType() {
        return currentPayType;
    }

    /**
     * The group must be non-null, because its getters are called on the field directly. The pay
     * section is handled before the logistic section, and the click callbacks below re-enter this
     * method to redraw after each selection.
     */
    public void initData(BUserDispatchGroupBean groupBean) {
        this.groupBean = groupBean;
        initPayCheckStatus(groupBean);

        List<BUserDispatchLogisticTypeBean> logists = this.groupBean.getSendTypeBeans();
        List<BUserDispatchPayTypeBean> pays = this.groupBean.getPayTypeBeans();

        if (pays != null && pays.size() > 0) {
            line.setVisibility(View.VISIBLE);
            rl_pay.setVisibility(View.VISIBLE);
            // The adapter and its callback are built on the first call that has pay items. Later
            // calls only swap in the new group and list.
            if (payAdapter == null) {
                payAdapter = new ChildAdapter<>(context, this.groupBean, pays);
                payAdapter.setPayTypeClickListener(new ChildAdapter.PayTypeClickListener() {

                    @Override
                    public void onPayTypeClick(BUserDispatchGroupBean groupBean, BUserDispatchPayTypeBean payType, boolean isSelect) {
                        // The tapped bean becomes current, and logistics are re-gated by its type
                        // before initData runs, so the redraw already shows the new logistic
                        // enablement.
                        if (isSelect) {
                            currentPayType = payType;
                            resetSendTypeCheckStatus(payType);
                        } else {
                            if (currentPayType != null) {
                                if (currentPayType.getType() == payType.getType()) {
                                    currentPayType = null;
                                }
                            }
                        }
                        // Rerunning initData unselects the other pay beans through
                        // initPayCheckStatus and rebinds both layouts. The outer listener is told
                        // only afterwards, so its selectedStatus reflects the final state.
                        initData(BUserPayAndSendHelper.this.groupBean);
                        if (itemClickListener != null) {
                            itemClickListener.onPayTypeClick(groupBean,
                                    currentLogisticType, payType, checkSelectedStatus());
                        }
                    }
                });
            } else {
                payAdapter.setGroupBean(this.groupBean);
                payAdapter.setChilds(pays);
            }
            pay_type_layout.setHorizontalSpace(mSpaceSize);
            pay_type_layout.setFlowViewAdapter(payAdapter);
            pay_type_layout.clearViews();
        } else {
            // With no pay options, any earlier choice is dropped, so checkSelectedStatus no longer
            // demands one and callbacks report a null pay type.
            currentPayType = null;
            line.setVisibility(View.GONE);
            rl_pay.setVisibility(View.GONE);
        }

        if (logists != null && logists.size() > 0) {
            rl_send.setVisibility(View.VISIBLE);
            if (logisticAdapter == null) {
                logisticAdapter = new ChildAdapter<>(context, this.groupBean, logists);
                logisticAdapter.setLogisticClickListener(new ChildAdapter.LogisticClickListener() {

                    @Override
                    public void onSendTypeClick(BUserDispatchGroupBean groupBean, BUserDispatchLogisticTypeBean logisticType, boolean isSelect) {
                        if (isSelect) {
                            currentLogisticType = logisticType;
                            // Re-gating by currentPayType rather than by the tapped logistic keeps
                            // the pay-type rules in force. Under any pay type, the loop leaves
                            // only the new current logistic selected.
                            resetSendTypeCheckStatus(currentPayType);
                        } else {
                            if (currentLogisticType != null) {
                                // Logistics are matched by id, whereas pay types are matched by
                                // type.
                                if (currentLogisticType.getId() == logisticType.getId()) {
                                    currentLogisticType = null;
                                }
                            }
                        }
                        initData(BUserPayAndSendHelper.this.groupBean);
                        if (itemClickListener != null) {
                            itemClickListener.onSendTypeClick(groupBean,
                                    logisticType, currentPayType, checkSelectedStatus());
                        }
                    }
                });
            } else {
                logisticAdapter.setGroupBean(this.groupBean);
                logisticAdapter.setChilds(logists);
            }
            send_type_layout.setVerticalSpace(mSpaceSize);
            send_type_layout.setHorizontalSpace(mSpaceSize);
            send_type_layout.setFlowViewAdapter(logisticAdapter);
            send_type_layout.clearViews();
            // Re-attached on every initData that has logistics. It only forwards taps on the fee
            // tip to onLogisticStandard.
            send_fee_tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onLogisticStandard();
                    }
                }
            });
        } else {
            currentLogisticType = null;
            // Hiding the separator here overrides the VISIBLE set in the pay section, so the line
            // shows only when both lists have items.
            line.setVisibility(View.GONE);
            rl_send.setVisibility(View.GONE);
        }
    }

    /**
     * Adjusts the logistic beans' enable and select flags for the given pay type. A null pay type,
     * or any type other than 1 and 2, takes the last branch. Nothing changes when no group is set,
     * and false is returned on every path.
     */
    public boolean resetSendTypeCheckStatus(BUserDispatchPayTypeBean payType) {
        if (groupBean != null) {
            // Pay type 1 allows only logistic type 3. Every other bean is disabled and unselected,
            // every type 3 bean is selected, and currentLogisticType ends as the last type 3 bean
            // in the list. With no type 3 bean, no logistic stays current.
            if (payType != null && payType.getType() == 1) {
                if (currentLogisticType != null && currentLogisticType.getType() != 3) {
                    currentLogisticType = null;
                }
                List<BUserDispatchLogisticTypeBean> logists = groupBean.getSendTypeBeans();
                if (logists != null) {
                    for (BUserDispatchLogisticTypeBean bean : logists) {
                        if (bean.getType() != 3) {
                            bean.setEnableCheck(false);
                            bean.setSelect(false);
                        } else {
                            bean.setEnableCheck(true);
                            bean.setSelect(true);
                            currentLogisticType = bean;
                        }
                    }
                }
            } else if (payType != null && payType.getType() == 2) {
                // Pay type 2 with a current logistic: every other bean is enabled and unselected,
                // and the current one keeps its flags. With none, the first type 3 bean is
                // selected and made current, and later beans then fail the id check and are
                // unselected. For example, [A type 1, B type 3, C type 3] ends with only B
                // selected, whereas pay type 1 would end on C.
                List<BUserDispatchLogisticTypeBean> logists = groupBean.getSendTypeBeans();
                if (logists != null) {
                    for (BUserDispatchLogisticTypeBean bean : logists) {
                        if (currentLogisticType != null) {
                            if (currentLogisticType.getId() != bean.getId()) {
                                bean.setSelect(false);
                                bean.setEnableCheck(true);
                            }
                        } else {
                            if (bean.getType() == 3) {
                                bean.setEnableCheck(true);
                                bean.setSelect(true);
                                currentLogisticType = bean;
                            } else {
                                bean.setSelect(false);
                                bean.setEnableCheck(true);
                            }
                        }
                    }
                }
            } else {
                // Any other pay type, or none, enables every logistic, undoing what pay type 1
                // disabled. All beans except the current one are unselected; the current one keeps
                // its select flag.
                List<BUserDispatchLogisticTypeBean> logists = groupBean.getSendTypeBeans();
                if (logists != null) {
                    for (BUserDispatchLogisticTypeBean bean : logists) {
                        if (currentLogisticType != null && currentLogisticType.getId() == bean.getId()) {// 保持状态
                            bean.setEnableCheck(true);
                            continue;
                        }
                        bean.setEnableCheck(true);
                        bean.setSelect(false);

                    }
                }
            }
        }

        return false;
    }

    /**
     * Sets the choice without touching bean flags or redrawing. The flags follow only when
     * initData or resetSendTypeCheckStatus next runs.
     */
    public void setCurrentLogisticType(BUserDispatchLogisticTypeBean currentLogisticType) {
        this.currentLogisticType = currentLogisticType;
    }

    public void setCurrentPayType(BUserDispatchPayTypeBean currentPayType) {
        this.currentPayType = currentPayType;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called after the helper has updated its state and redrawn; selectedStatus is
     * checkSelectedStatus at that moment. onPayTypeClick gets the current logistic plus the tapped
     * pay bean, and onSendTypeClick gets the tapped logistic plus the current pay type.
     */
    public interface ItemClickListener {
        void onPayTypeClick(BUserDispatchGroupBean groupBean,
                            BUserDispatchLogisticTypeBean logisticType, BUserDispatchPayTypeBean payType, boolean selectedStatus);

        void onSendTypeClick(BUserDispatchGroupBean groupBean,
                             BUserDispatchLogisticTypeBean logisticType, BUserDispatchPayTypeBean payType, boolean selectedStatus);

        void onLogisticStandard();
    }

    /**
     * One adapter class serves both lists. Each item's kind is decided at runtime by an instanceof
     * check, so logistic beans render as send items and any other element is cast to a pay bean.
     */
    private static class ChildAdapter<C> extends ZFlowLayout.FlowViewAdapter {

        private Context context;
        private List<C> childs;
        private BUserDispatchGroupBean groupBean;

        private PayTypeClickListener payTypeClickListener;
        private LogisticClickListener logisticClickListener;

        /**
         * Internal tags returned by getItemViewType to choose how an item is bound and how its tap
         * is handled.
         */
        private static final int TYPE_SEND = 1;
        private static final int TYPE_PAY = 2;

        public ChildAdapter(Context context, BUserDispatchGroupBean groupBean, List<C> childs) {
            this.context = context;
            this.groupBean = groupBean;
            this.childs = childs;
        }

        @Override
        public int getViewCounts() {
            // A null list yields zero items, so no view is requested.
            if (childs != null) {
                return childs.size();
            }
            return 0;
        }


        @Override
        public View getCrossView(final int position) {
            // A fresh item view is inflated for every request; no view is reused.
            View view = LayoutInflater.from(context).inflate(R.layout.buser_pay_and_logistic_child_item, null);
            MyCheckedTextView txtType = (MyCheckedTextView) view.findViewById(R.id.txt_type);
            ZMTextView mRecommendTxt = (ZMTextView) view.findViewById(R.id.m_recommend_txt);

            int type = getItemViewType(position);
            switch (type) {
                case TYPE_SEND:
                    BUserDispatchLogisticTypeBean logisticTypeBean = (BUserDispatchLogisticTypeBean) childs.get(position);
                    String logistic = StringUtils2.safeString(logisticTypeBean.getName());
                    txtType.setText(logistic);
                    // Enabled items get the selectable background, their checked state, and accent
                    // text when selected. Disabled items are forced unchecked with grey text and
                    // the unselected background, whatever their select flag says.
                    if (logisticTypeBean.isEnableCheck()) {//可用状态
                        txtType.setBackground(context.getResources().getDrawable(R.drawable.buser_pay_and_send_item_bg));
                        txtType.setChecked(logisticTypeBean.isSelect());
                        if (logisticTypeBean.isSelect()) {
                            txtType.setTextColor(context.getResources().getColor(R.color.mall_item_price_color));
                        } else {
                            txtType.setTextColor(context.getResources().getColor(R.color.color_262626));
                        }
                    } else {//禁用状态
                        txtType.setChecked(false);
                        txtType.setTextColor(context.getResources().getColor(R.color.flag_color_BBBBBB));
                        txtType.setBackground(context.getResources().getDrawable(R.drawable.app_unselector_bg_shape));
                    }

                    // The cast requires txt_type to sit directly inside a FrameLayout in the item
                    // layout. Only a logistic named exactly 暂存 gets the qb_px_19 right margin and
                    // the recommend label; every other logistic gets margin zero and a hidden
                    // label.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) txtType.getLayoutParams();
                    if (logistic.equals("暂存")) {
                        layoutParams.rightMargin = (int) context.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_19);
                        mRecommendTxt.setVisibility(View.VISIBLE);
                    } else {
                        layoutParams.rightMargin = 0;
                        mRecommendTxt.setVisibility(View.GONE);
                    }
                    txtType.setLayoutParams(layoutParams);
                    break;
                case TYPE_PAY:
                    // Pay items never show the recommend label.
                    mRecommendTxt.setVisibility(View.GONE);
                    BUserDispatchPayTypeBean payTypeBean = (BUserDispatchPayTypeBean) childs.get(position);
                    txtType.setText(payTypeBean.getPayName());
                    if (payTypeBean.isEnableCheck()) {//可用状态
                        txtType.setBackground(context.getResources().getDrawable(R.drawable.buser_pay_and_send_item_bg));
                        txtType.setChecked(payTypeBean.isSelect());
                        if (payTypeBean.isSelect()) {
                            txtType.setTextColor(context.getResources().getColor(R.color.mall_item_price_color));
                        } else {
                            txtType.setTextColor(context.getResources().getColor(R.color.color_262626));
                        }
                    } else {//禁用状态
                        txtType.setBackground(context.getResources().getDrawable(R.drawable.app_unselector_bg_shape));
                        txtType.setTextColor(context.getResources().getColor(R.color.flag_color_BBBBBB));
                        txtType.setChecked(false);
                    }
                    break;
            }

            // The position is captured, and the bean is read again from the current list at tap
            // time. Taps on disabled or already selected items do nothing, so tapping never
            // unselects. The bean is marked selected before the callback, so the callback always
            // receives isSelect true.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = getItemViewType(position);
                    switch (type) {
                        case TYPE_SEND:
                            BUserDispatchLogisticTypeBean logisticTypeBean = (BUserDispatchLogisticTypeBean) childs.get(position);
                            if (logisticTypeBean.isEnableCheck()) {//可用状态
                                if (!logisticTypeBean.isSelect()) {
                                    logisticTypeBean.setSelect(true);
                                    if (logisticClickListener != null) {
                                        logisticClickListener.onSendTypeClick(groupBean, logisticTypeBean, logisticTypeBean.isSelect());
                                    }
                                }
                            }
                            break;
                        case TYPE_PAY:
                            BUserDispatchPayTypeBean payTypeBean = (BUserDispatchPayTypeBean) childs.get(position);
                            if (payTypeBean.isEnableCheck()) {//可用状态
                                if (!payTypeBean.isSelect()) {
                                    payTypeBean.setSelect(true);
                                    if (payTypeClickListener != null) {
                                        payTypeClickListener.onPayTypeClick(groupBean, payTypeBean, payTypeBean.isSelect());
                                    }
                                }
                            }
                            break;
                    }

                }
            });

            return view;
        }

        /**
         * Any element that is not a logistic bean is treated as a pay item.
         */
        public int getItemViewType(int position) {
            if (childs.get(position) instanceof BUserDispatchLogisticTypeBean) {
                return TYPE_SEND;
            }
            return TYPE_PAY;
        }

        /**
         * Replaces the list reference only. initData calls this when reusing the adapter so that
         * taps and redraws use the latest beans.
         */
        public void setChilds(List<C> childs) {
            this.childs = childs;
        }

        /**
         * The group stored here is the parent handed to the click listeners.
         */
        public void setGroupBean(BUserDispatchGroupBean groupBean) {
            this.groupBean = groupBean;
        }

        public void setLogisticClickListener(LogisticClickListener logisticClickListener) {
            this.logisticClickListener = logisticClickListener;
        }

        public void setPayTypeClickListener(PayTypeClickListener payTypeClickListener) {
            this.payTypeClickListener = payTypeClickListener;
        }

        /**
         * Inner callbacks through which the helper learns of taps. They are fired only when a bean
         * has just been selected.
         */
        public interface PayTypeClickListener {
            void onPayTypeClick(BUserDispatchGroupBean parent,
                                BUserDispatchPayTypeBean child, boolean isSelect);
        }

        public interface LogisticClickListener {
            void onSendTypeClick(BUserDispatchGroupBean parent,
                                 BUserDispatchLogisticTypeBean child, boolean isSelect);
        }
    }
}
