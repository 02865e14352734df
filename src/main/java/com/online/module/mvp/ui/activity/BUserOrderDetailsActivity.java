/*
 * Shows the detail page of one logistic shipment. It reads the logistic and shipment ids from the
 * launching intent and asks the presenter for the detail data. It then fills a header (status,
 * recipient, address), a product list held by the RecyclerView adapter, and a footer (fee
 * breakdown, order dates, load-more controls). The presenter reports back through the view
 * callbacks: onLoadLogisticSuccess rebuilds the page, updateData appends products, and the cancel,
 * confirm and remind results either finish the page with a code or show a message. The bottom
 * buttons choose their action from the text they show, so the labels set while loading decide what
 * a later tap does.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.BUserLogisticAuctionsBean;
import com.online.module.bean.BUserLogisticDetailBean;
import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.bean.BUserLogisticProductBean;
import com.online.module.bean.BUserProductImageBean;
import com.online.module.mvp.contract.BUserOrderDetailsContract;
import com.online.module.mvp.presenter.BUserOrderDetailsPresenter;
import com.online.module.mvp.ui.adapter.BUserOrderDetailsAdapter;
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserOrderDetailsBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.ChatManager;

import app.util2.DateUtils2;
import app.util2.StatusBarUtils;
import app.util2.NetworkUtils;
import app.util2.ToastUtils;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

import app.image2.ImageLoader;

/**
 * Serves as the view side of the order-details MVP contract; the base class gets its layout from
 * initBinding and its presenter from initPresenter.
 */
public class BUserOrderDetailsActivity extends BaseBindingMVPCompatActivity<ActivityBuserOrderDetailsBinding, BUserOrderDetailsContract.BUserOrderDetailsPresenter, BUserOrderDetailsContract.BUserOrderDetailsModel> implements BUserOrderDetailsContract.BUserOrderDetailsView {

    /**
     * Extra key on the result intent; its value is 1 after a cancelled shipment, 2 after a
     * successful remind and 3 after a confirmed receipt.
     */
    public static final String WAIT_RECEVIER_TYPE_CODE = "WAIT_RECEVIER_TYPE_CODE";

    /**
     * Intent extra key for the caller type; initView reads it with a default of -1 into mFromType.
     */
    public static String M_FROM_TYPE_ID = "M_FROM_TYPE_ID";
    public static final int FROM_TYPE_ONE = 1;
    public static final int FROM_TYPE_TWO = 2;

    /**
     * Bottom button labels. Entries 0 and 1 go on btnCheckLogistic, and entries 2 and 3 go on
     * btnConfirm. The click handlers compare the shown text with these entries to pick an action,
     * so editing one string changes both the label and the branch it triggers.
     */
    private String[] bottomBtnLabs = {"取消发货", "查看物流", "确认收货", "提醒发货"};

    /**
     * Intent extra keys that jumpBUserOrderDetailsActivity writes and initView reads; every
     * presenter request and the web pages use the ids they carry.
     */
    public static String M_LOGISTIC_ID = "M_LOGISTIC_ID";
    public static String M_SHIPMENT_ID = "M_SHIPMENT_ID";

    /**
     * Holds this activity for use inside listeners and dialog builders, where this would mean the
     * anonymous class.
     */
    private BUserOrderDetailsActivity act;
    private MessageDialog zDialogView;
    private ZImageView m_order_type_img;
    private ZTextView m_user_msg_txt, m_order_time_txt, m_user_phone_txt, m_address_msg_txt, m_collection_num_txt, m_reception_time_txt;
    private ZImageView m_type_img;
    private ZMTextView m_user_name_txt, m_type_title_txt, m_collection_msg_txt;
    private ZTextView m_type_desr_txt, m_remaining_time;

    private ZTextView m_load_more_btn;
    private ZTextView m_retract_btn;

    private ZImageView m_address_type_img, m_wl_to_right_iv, m_address_to_right_iv;

    private View mHeaderView, mFooterView;

    //header布局
    private RelativeLayout m_address_msg_layout, m_wl_layout;

    private FrameLayout m_load_layout;
    private ZMTextView m_pay_msg_txt, m_order_msg_txt;
    //支付金额管理界面
    private AppOrdersMsgLayout m_pay_maount_labout, m_pay_express_fee_labout, m_pay_bj_labout, m_pay_zyyhq_labout, m_certificate_labout, m_pay_ccf_labout;
    private AppOrdersMsgLayout m_pay_total_price_layout, m_refund_price_layout;//支付总价

    //订单信息
    private AppOrdersMsgLayout m_order_code_layout, m_order_type_layout, m_order_create_time_layout, m_order_fh_time_layout, m_order_commit_time_layout;


    private String logisticId;
    private String shipmentId;
    /**
     * One chat payload reused across taps; the image URL is set only when a product image exists,
     * so a value set by an earlier tap stays if a later list has no image.
     */
    private ChatOrderInfoBean infoBean = new ChatOrderInfoBean();

    private BUserOrderDetailsAdapter mDetailsAdapter;
    /**
     * Starts as the adapter's initial list and is later pointed at the server's product list; the
     * chat button reads the first image of its first item.
     */
    private List<BUserLogisticProductBean> mDataList;
    /**
     * Total number of products reported by the server. It decides whether the footer load controls
     * appear (more than 15) and when load-more is hidden again.
     */
    private Integer totalCount = 0;
    private Integer mFromType;

    @Override
    protected ActivityBuserOrderDetailsBinding initBinding(LayoutInflater inflater) {
        // Switches the status bar to light mode before the layout is inflated.
        StatusBarUtils.setLightMode(this, true);
        return ActivityBuserOrderDetailsBinding.inflate(inflater);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        //创建Presenter对象，与View建立关联
        return new BUserOrderDetailsPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        // Becomes -1 when the caller put no type extra.
        mFromType = getIntent().getIntExtra(M_FROM_TYPE_ID, -1);
        logisticId = getIntent().getStringExtra(M_LOGISTIC_ID);
        shipmentId = getIntent().getStringExtra(M_SHIPMENT_ID);

        mDataList = new ArrayList<>();
        // The adapter is created first because the header and footer setup below attach their
        // views to it.
        mDetailsAdapter = new BUserOrderDetailsAdapter(this, R.layout.buser_order_details_adapter_item_layout, mDataList, logisticId);
        getBinding().mOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mOrdersRecyclerView.setAdapter(mDetailsAdapter);

        // The order matters: initListener dereferences header and footer views such as
        // m_load_more_btn and m_wl_layout, so it must run after both are inflated.
        initHeaderView();
        initFooterView();
        initListener();

        // The first load passes true, the same flag the retract button uses; load-more passes
        // false.
        if (getMPresenter() != null) {
            getMPresenter().getLogisticDetail(true, logisticId, shipmentId);
        }
    }

    private void initFooterView() {
        // Inflated without a parent, then handed to the adapter as its footer, so it scrolls below
        // the product rows.
        mFooterView = LayoutInflater.from(this).inflate(R.layout.buser_order_details_footer_item_layout, null);
        m_load_layout = mFooterView.findViewById(R.id.m_load_layout);
        m_load_more_btn = mFooterView.findViewById(R.id.m_load_more_btn);
        m_retract_btn = mFooterView.findViewById(R.id.m_retract_btn);

        m_pay_msg_txt = mFooterView.findViewById(R.id.m_pay_msg_txt);
        m_order_msg_txt = mFooterView.findViewById(R.id.m_order_msg_txt);
        m_pay_maount_labout = mFooterView.findViewById(R.id.m_pay_maount_labout);//支付金额
        m_pay_express_fee_labout = mFooterView.findViewById(R.id.m_pay_express_fee_labout);//支付运费
        m_pay_bj_labout = mFooterView.findViewById(R.id.m_pay_bj_labout);//支付保价费
        m_pay_zyyhq_labout = mFooterView.findViewById(R.id.m_pay_zyyhq_labout);//中佣优惠券
        m_certificate_labout = mFooterView.findViewById(R.id.m_certificate_labout);//拍卖证书
        m_pay_total_price_layout = mFooterView.findViewById(R.id.m_pay_total_price_layout);//支付总计
        m_pay_ccf_labout = mFooterView.findViewById(R.id.m_pay_ccf_labout);//仓储费

        m_order_code_layout = mFooterView.findViewById(R.id.m_order_code_layout);//订单编号
        m_order_type_layout = mFooterView.findViewById(R.id.m_order_type_layout);//物流方式
        m_order_create_time_layout = mFooterView.findViewById(R.id.m_order_create_time_layout);//下单时间
        m_order_fh_time_layout = mFooterView.findViewById(R.id.m_order_fh_time_layout);//发货时间
        m_order_commit_time_layout = mFooterView.findViewById(R.id.m_order_commit_time_layout);//收货时间

        m_refund_price_layout = mFooterView.findViewById(R.id.m_refund_price_layout);//提现成功

        // The adapter places this view after all product items.
        mDetailsAdapter.addFooterView(mFooterView);
    }

    /**
     * Finds the status, recipient, address and logistics views, then attaches the header above the
     * product rows.
     */
    private void initHeaderView() {
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.buser_order_details_header_item_layout, null);
        m_type_title_txt = mHeaderView.findViewById(R.id.m_type_title_txt);
        m_address_msg_layout = mHeaderView.findViewById(R.id.m_address_msg_layout);
        m_wl_layout = mHeaderView.findViewById(R.id.m_wl_layout);

        m_type_img = mHeaderView.findViewById(R.id.m_type_img);
        m_type_desr_txt = mHeaderView.findViewById(R.id.m_type_desr_txt);

        m_user_name_txt = mHeaderView.findViewById(R.id.m_user_name_txt);
        m_collection_msg_txt = mHeaderView.findViewById(R.id.m_collection_msg_txt);

        m_order_type_img = mHeaderView.findViewById(R.id.m_order_type_img);
        m_address_type_img = mHeaderView.findViewById(R.id.m_address_type_img);

        m_user_msg_txt = mHeaderView.findViewById(R.id.m_user_msg_txt);
        m_order_time_txt = mHeaderView.findViewById(R.id.m_order_time_txt);
        m_user_phone_txt = mHeaderView.findViewById(R.id.m_user_phone_txt);
        m_address_msg_txt = mHeaderView.findViewById(R.id.m_address_msg_txt);
        m_collection_num_txt = mHeaderView.findViewById(R.id.m_collection_num_txt);

        m_reception_time_txt = mHeaderView.findViewById(R.id.m_reception_time_txt);
        m_remaining_time = mHeaderView.findViewById(R.id.m_remaining_time);

        m_wl_to_right_iv = mHeaderView.findViewById(R.id.m_wl_to_right_iv);
        m_address_to_right_iv = mHeaderView.findViewById(R.id.m_address_to_right_iv);

        mDetailsAdapter.addHeaderView(mHeaderView);
    }

    private void initListener() {
        // The title bar's extra button opens an order chat; throttleFirst drops any further taps
        // within 2 seconds of the first.
        RxViewClicks.clicks(getBinding().headLayout.getOtherBtn())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Takes the image from the first product's first image only when both lists
                    // are non-empty.
                    if (mDataList != null && mDataList.size() > 0) {
                        List<BUserProductImageBean> bUserProductImageBeans = mDataList.get(0).getImages();
                        if (bUserProductImageBeans != null && bUserProductImageBeans.size() > 0) {
                            infoBean.setImageUrl(bUserProductImageBeans.get(0).getSrc());
                        }
                    }
                    infoBean.setOrderId(shipmentId);
                    infoBean.setLogisticId(logisticId);
                    infoBean.setType("order");
                    infoBean.setProductName("当前咨询订单信息");
                    // toSafeString keeps a null logisticId from appearing as the text "null" in
                    // the order line.
                    infoBean.setCharacter("订单号：" + NetworkUtils.toSafeString(logisticId));
                    ChatManager.getInstance().startChatWithOrder(infoBean, 7);
                });

        m_load_more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables both footer buttons so a second tap can't start another request; they
                // stay disabled until onLoadState(true) is called.
                onLoadState(false);
                if (getMPresenter() != null) {
                    // Passing false asks for more products; the presenter delivers them through
                    // updateData, which appends to the adapter.
                    getMPresenter().getLogisticDetail(false, logisticId, shipmentId);
                }
            }
        });

        m_retract_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoadState(false);
                if (getMPresenter() != null) {
                    // Reloads with the first-load flag; onLoadLogisticSuccess then clears the
                    // adapter and refills it, which collapses the list back to its first part.
                    getMPresenter().getLogisticDetail(true, logisticId, shipmentId);
                }
            }
        });

        getBinding().btnCheckLogistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String btnLab = getBinding().btnCheckLogistic.getText().toString().trim();
                // Label 0 means cancel shipment, which asks for confirmation first. Any other
                // text, including label 1, opens the tracking web page for shipmentId.
                if (bottomBtnLabs[0].equals(btnLab)) {
                    new MessageDialog.Builder(act, 6)
                            .setTitle(getString(R.string.buser_cancel_send_title))
                            .setContent(getString(R.string.buser_cancel_send_msg))
                            .setContentAlign(3)
                            .setCancelText("取消")
                            .setOkText("确定")
                            .setPositiveListener(new MessageDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                    if (getMPresenter() != null) {
                                        // The cancel is sent only after the positive button; its
                                        // outcome returns in cancelTheDeliveryResult.
                                        getMPresenter().cancelTheDelivery(logisticId);
                                    }
                                }
                            })
                            .setNegativeListener(new MessageDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } else {
                    //查看物流
                    String mUrl = "https://h5.mall.example/app/index.html#/order/express?id=" + shipmentId;
                    // Opens the shipment tracking page in the in-app web view, keyed by
                    // shipmentId.
                    WebActivity.launchWithShareFlags(BUserOrderDetailsActivity.this, mUrl, false, true);

                }
            }
        });

        // Tapping the logistics row opens the same tracking page, throttled to one tap per 2
        // seconds. onLoadLogisticSuccess disables the row when logisticInfo is false, and a
        // disabled view receives no clicks.
        RxViewClicks.clicks(m_wl_layout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    //查看物流
                    String mUrl = "https://h5.mall.example/app/index.html#/order/express?id=" + shipmentId;
                    WebActivity.launchWithShareFlags(act, mUrl, false, true);
                });

        getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String btnLab = getBinding().btnConfirm.getText().toString().trim();
                if (getMPresenter() != null) {
                    // Label 2 confirms receipt. Any other text sends a remind; the results arrive
                    // in onConfirmReceiptResult and onRemindResult.
                    if (bottomBtnLabs[2].equals(btnLab)) {
                        //确认收货
                        getMPresenter().confirmReceipt(logisticId);
                    } else {
                        //提醒发货
                        getMPresenter().remindTheDelivery(logisticId);
                    }
                }
            }
        });

        // The address row is clickable only when setHeadStatus enables it, which happens for
        // status "0" alone.
        m_address_msg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转地图页面
                String mUrl = "https://h5.mall.example/app/index.html#/order/map";
                WebActivity.launchWithShareFlags(act, mUrl, false, true);
            }
        });

        // Opens the product's detail page when the item's source and sale status allow it.
        mDetailsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mDetailsAdapter != null && mDetailsAdapter.getData() != null) {
                // Indexes the adapter's data with the position the listener reports.
                BUserLogisticProductBean bUserLogisticProductBean = mDetailsAdapter.getData().get(position);
                if (bUserLogisticProductBean == null) {
                    return;
                }
                String auctionNo = NetworkUtils.toSafeString(bUserLogisticProductBean.getAuctionNo());

                // Items whose auction number equals this fixed value open nothing.
                if (!TextUtils.isEmpty(auctionNo) && auctionNo.equals("20140514")) {
                    return;
                }

                String auctionId = NetworkUtils.toSafeString(bUserLogisticProductBean.getAuctionId());
                String orderId = NetworkUtils.toSafeString(bUserLogisticProductBean.getOrderId());
                String from = NetworkUtils.toSafeString(bUserLogisticProductBean.getFrom());
                String saleStatus = bUserLogisticProductBean.getSaleStatus();
                // Only an empty sale status or the one status string checked here may open a
                // detail page; any other non-empty status returns.
                if (!TextUtils.isEmpty(saleStatus) && !"流标".equals(saleStatus)) {
                    return;
                }

                // The item's from value picks the target page. The first value opens
                // CollectInfoActivity with the auction id and isDeal, which is true when the item
                // has an order id. The second opens the mall page with the auction number as its
                // id, and other values do nothing.
                if ("示例拍卖".equals(from)) {
                    Intent intent = new Intent(act, CollectInfoActivity.class);
                    intent.putExtra("id", auctionId.toString());
                    if (!TextUtils.isEmpty(orderId)) {
                        intent.putExtra("isDeal", true);
                    } else {
                        intent.putExtra("isDeal", false);
                    }
                    startActivity(intent);
                } else if ("示例商城".equals(from)) {
                    String out_id = NetworkUtils.toSafeString(bUserLogisticProductBean.getAuctionNo());
                    GMallDetailsActivity.startMallDetail(act, out_id, 1);
                }
            }
        });
    }


    /**
     * Starts this page with the logistic id, shipment id and caller type that initView reads back.
     */
    public static void jumpBUserOrderDetailsActivity(Context mContext, String logisticId, String shipmentId, Integer fromType) {
        Intent intent = new Intent(mContext, BUserOrderDetailsActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as an application or service context.
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(M_LOGISTIC_ID, logisticId);
        intent.putExtra(M_SHIPMENT_ID, shipmentId);
        intent.putExtra(M_FROM_TYPE_ID, fromType);
        mContext.startActivity(intent);
    }

    /**
     * Formats a payable amount that may combine money and points. With total 12.5 and score 0, the
     * first branch gives the formatted price. With total 12.5 and score 300, it gives the
     * formatted price plus " + 300 积分". With total 0 and score 300, the last branch gives only
     * "300 积分". A negative total with score 0 also falls to the last branch and gives "0 积分". Both
     * arguments must be non-null.
     */
    private String setActualPrice(Double totalPrice, Long scorePrice) {
        String result;
        if (totalPrice >= 0 && scorePrice <= 0) {
            result = NetworkUtils.formatPrice(totalPrice);
        } else if (totalPrice > 0 && scorePrice > 0) {
            result = NetworkUtils.formatPrice(totalPrice) + " + " + scorePrice + " 积分";
        } else {
            result = scorePrice + " 积分";
        }
        return result;
    }

    /**
     * 设置文本，为空时隐藏
     */
    private void setAppOrdersMsgLayoutData(AppOrdersMsgLayout mAppOrdersMsgLayout, String realMsg) {
        // A null or empty text hides the row entirely, so callers turn zero amounts into "" to
        // drop those rows.
        if (!TextUtils.isEmpty(realMsg)) {
            mAppOrdersMsgLayout.setVisibility(View.VISIBLE);
            mAppOrdersMsgLayout.setValueValue(realMsg);
        } else {
            mAppOrdersMsgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the delivery status code to the header icons. Statuses 1 to 4 and 7 share the success
     * icon, 5 uses the out-of-stock icon, and 6 uses the send-out icon and shows the description
     * text. Status 0 uses the door icons and enables the address row, and unknown codes keep the
     * defaults.
     */
    private void setHeadStatus(BUserLogisticItemBean bNewUserDeliverInfoBean) {
        String stype = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getStatus());
        String sTypeName = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getStatusName());
        m_type_title_txt.setText(sTypeName);
        int mResourceId = R.mipmap.buser_order_detail_express_icon;
        int mTypeId = R.mipmap.muser_order_detail_door_icon;
        // Resets the address row to disabled with no arrow on every call, so only status "0"
        // leaves it clickable after a reload.
        m_address_msg_layout.setEnabled(false);
        m_address_to_right_iv.setVisibility(View.GONE);
        switch (stype) {
            case "1":
                mTypeId = R.mipmap.muser_order_detail_success_icon;
                mResourceId = R.mipmap.buser_order_detail_express_icon;
                break;
            case "2":
                mTypeId = R.mipmap.muser_order_detail_success_icon;
                mResourceId = R.mipmap.buser_order_detail_express_icon;
                break;
            case "3":
                mTypeId = R.mipmap.muser_order_detail_success_icon;
                mResourceId = R.mipmap.buser_order_detail_express_icon;
                break;
            case "4":
                mTypeId = R.mipmap.muser_order_detail_success_icon;
                mResourceId = R.mipmap.buser_order_detail_express_icon;
                break;
            case "5":
                mTypeId = R.mipmap.muser_order_detail_out_of_stock_icon;
                mResourceId = R.mipmap.buser_order_detail_express_icon;
                break;
            case "6":
                mTypeId = R.mipmap.muser_order_detail_send_out_icon;
                mResourceId = R.mipmap.buser_order_detail_express_icon;
                m_type_desr_txt.setVisibility(View.VISIBLE);
                break;
            case "7":
                mTypeId = R.mipmap.muser_order_detail_success_icon;
                mResourceId = R.mipmap.buser_order_detail_express_icon;
                break;
            case "0":
                mTypeId = R.mipmap.muser_order_detail_door_icon;
                mResourceId = R.mipmap.muser_order_detail_door_user_icon;
                m_address_msg_layout.setEnabled(true);
                m_address_to_right_iv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Loads both icons after the switch, so each call sets them exactly once from whatever
        // case matched.
        ImageLoader.loadImageInActivity(act, m_type_img, mTypeId);
        ImageLoader.loadImageInActivity(act, m_order_type_img, mResourceId);
    }

    @Override
    public void cancelTheDeliveryResult(boolean iSuccess, String msg) {
        // On success it shows a toast, returns result 1 and closes the page. On failure it shows
        // the server message in a prompt dialog, and the page stays open.
        if (iSuccess) {
            ToastUtils.show("取消发货成功");
            Intent intent = new Intent();
            intent.putExtra(WAIT_RECEVIER_TYPE_CODE, 1);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            DialogManager.getInstance().showPrompt(act, msg);
        }
    }

    @Override
    public void onConfirmReceiptResult(boolean iSuccess, String msg) {

        if (iSuccess) {
            // The receipt success dialog returns result 3 and closes the page only when its
            // positive button is tapped; a failure only shows the message in a toast.
            zDialogView = new MessageDialog.Builder(this, 1)
                    .setTitle("确认收货")
                    .setContent("确认收货成功")
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra(WAIT_RECEVIER_TYPE_CODE, 3);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    })
                    .create();
            zDialogView.show();
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onRemindResult(boolean iSuccess, String msg) {
        if (iSuccess) {
            // Greys out and disables the remind button at once, matching the state a later reload
            // gives when remindCount is positive. Result 2 is set when the dialog is dismissed,
            // and the page stays open.
            getBinding().btnConfirm.setChecked(false);
            getBinding().btnConfirm.setEnabled(false);
            getBinding().btnConfirm.setTextColor(act.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_888888));
            zDialogView = new MessageDialog.Builder(this, 1)
                    .setTitle("提醒发货")
                    .setContent("今天已提醒成功，我们尽快为您安排发货")
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra(WAIT_RECEVIER_TYPE_CODE, 2);
                            setResult(RESULT_OK, intent);
                        }
                    })
                    .create();
            zDialogView.show();
        } else {
            // An empty failure message shows nothing.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            }
        }
    }

    @Override
    public void updateData(List<BUserLogisticProductBean> moreProResList) {
        // Appends the next batch and shows the retract button. Load-more is hidden once the
        // adapter holds at least totalCount items. For example, with totalCount 40, adapter sizes
        // of 15 and then 30 keep it, and 40 hides it; INVISIBLE keeps its space in the footer.
        mDetailsAdapter.addData(moreProResList);
        m_load_layout.setVisibility(View.VISIBLE);
        m_retract_btn.setVisibility(View.VISIBLE);

        if (mDetailsAdapter.getData() != null && mDetailsAdapter.getData().size() >= totalCount) {
            m_load_more_btn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Left empty, so messages the presenter sends here are not shown.
     */
    @Override
    public void showToast(String resStr) {

    }

    @Override
    public void onLoadState(boolean iEnable) {
        // Checks for null because the footer buttons exist only after initFooterView has run.
        if (m_load_more_btn != null && m_retract_btn != null) {
            m_load_more_btn.setEnabled(iEnable);
            m_retract_btn.setEnabled(iEnable);
        }
    }

    @Override
    public void onLoadLogisticSuccess(BUserLogisticDetailBean mLogisticDetailBean) {
        // A null detail leaves every view unchanged.
        if (mLogisticDetailBean == null) {
            return;
        }
        String sYKQHintTxt = NetworkUtils.toSafeString(mLogisticDetailBean.getCarrierStatus());
        m_user_msg_txt.setText(sYKQHintTxt);

        String sCarrierTime = NetworkUtils.toSafeString(mLogisticDetailBean.getCarrierTime());
        // Formats the carrier time only when it is non-empty, so an empty value shows as blank
        // text.
        if (!NetworkUtils.isEmptyString(sCarrierTime)) {
            sCarrierTime = DateUtils2.formatDateTimeInZone(sCarrierTime);
        }
        m_order_time_txt.setText(sCarrierTime);

        String sRemainingTime = NetworkUtils.toSafeString(mLogisticDetailBean.getBookingDay());
        m_remaining_time.setText(sRemainingTime);

        BUserLogisticItemBean bNewUserDeliverInfoBean = mLogisticDetailBean.getDeliverInfo();
        String stype = "";
        // Without delivery info, only the carrier status, carrier time, booking day and carrier
        // row are refreshed; the product list, fees and buttons keep their previous state.
        if (bNewUserDeliverInfoBean != null) {

            String sTypeDesr = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getStatusRemarks());
            m_type_desr_txt.setText(TextUtils.isEmpty(sTypeDesr) ? "" : sTypeDesr);

            stype = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getStatus());
            setHeadStatus(bNewUserDeliverInfoBean);

            /*拍品信息列表*/
            BUserLogisticAuctionsBean mAuctionsBean = bNewUserDeliverInfoBean.getAuctions();
            if (mAuctionsBean != null) {
                //拍卖品总数
                totalCount = NetworkUtils.toInteger(mAuctionsBean.getTotalCount());
                if (mDetailsAdapter != null && mDetailsAdapter.getData() != null) {
                    // Clears the adapter before adding, so a first load or a retract replaces the
                    // list instead of appending to it.
                    mDetailsAdapter.getData().clear();
                }
                List<BUserLogisticProductBean> tmpList = mAuctionsBean.getList();
                if (tmpList != null) {
                    // mDataList now refers to the server list, while the adapter holds its own
                    // data list; the chat button reads from mDataList.
                    mDataList = tmpList;
                    mDetailsAdapter.addData(tmpList);
                }

                // More than 15 products shows the load area with load-more and no retract. For
                // example, 16 shows it and 15 hides the whole load area.
                if (totalCount > 15) {
                    m_load_layout.setVisibility(View.VISIBLE);
                    m_load_more_btn.setVisibility(View.VISIBLE);
                    m_retract_btn.setVisibility(View.INVISIBLE);
                } else {
                    m_load_layout.setVisibility(View.GONE);
                }

            }
            // Html.fromHtml renders the &nbsp; entities as non-breaking spaces around the count.
            m_collection_num_txt.setText(Html.fromHtml("<font>共&nbsp;" + totalCount + "&nbsp;项</font>"));


            /*收货人信息*/
            String sRealName = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getUserName());
            String sMobile = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getMobile());
            String addressFull = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getAddressFull());
            // A type of 1 shows the reception-time row; any other value hides it.
            Integer type = NetworkUtils.toInteger(bNewUserDeliverInfoBean.getType());

            /*物流信息*/
            m_reception_time_txt.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
            String receptionTimeStr = NetworkUtils.toSafeString(mLogisticDetailBean.getReceptionTime());
            m_reception_time_txt.setText("接待时间  " + receptionTimeStr);

            m_user_name_txt.setText(sRealName);
            m_user_phone_txt.setText(sMobile);
            m_address_msg_txt.setText(addressFull);

            /*支付金额详情*/
            //支付金额
            Double auctionsTotalPrice = NetworkUtils.toDouble(bNewUserDeliverInfoBean.getAuctionsTotalPrice());
            Long scorePrice = bNewUserDeliverInfoBean.getConsumeScore();
            // A missing point amount becomes 0, so setActualPrice can compare it without unboxing
            // null.
            scorePrice = scorePrice != null ? scorePrice : 0;
            String sAuctionsTotalPrice = setActualPrice(auctionsTotalPrice, scorePrice);
            m_pay_maount_labout.setValueValue(sAuctionsTotalPrice);

            //支付运费
            String sPostage = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getPostage());
            String logisticTypeName = NetworkUtils.toSafeString(bNewUserDeliverInfoBean.getLogisticTypeName());
            // For logistic types whose name contains 上门, the postage row is always hidden;
            // otherwise it shows the postage text, or hides when that text is empty.
            if (logisticTypeName.contains("上门")) {
                m_pay_express_fee_labout.setVisibility(View.GONE);
            } else {
                setAppOrdersMsgLayoutData(m_pay_express_fee_labout, sPostage);
            }

            //保价费
            Double keepFee = NetworkUtils.toDouble(bNewUserDeliverInfoBean.getKeepFee());
            Double keepPrice = NetworkUtils.toDouble(bNewUserDeliverInfoBean.getKeepPrice());
            // The title includes the insured amount only when it is positive; otherwise the row
            // keeps the title it had before.
            if (keepPrice > 0) {
                String sFormostAmount = "保价费(保额" + NetworkUtils.formatAmount(keepPrice) + ")";
                m_pay_bj_labout.setTitleValue(sFormostAmount);
            }
            // A fee of zero or less becomes "", which hides the row.
            String sKeepFee = keepFee > 0 ? NetworkUtils.formatAmount(keepFee) : "";
            setAppOrdersMsgLayoutData(m_pay_bj_labout, sKeepFee);


            //仓储费
            Double storageFee = NetworkUtils.toDouble(bNewUserDeliverInfoBean.getStorageFee());
            String sStorageFee = storageFee > 0 ? NetworkUtils.formatAmount(storageFee) : "";
            setAppOrdersMsgLayoutData(m_pay_ccf_labout, sStorageFee);

            //中佣优惠券
            Double couponAmount = NetworkUtils.toDouble(bNewUserDeliverInfoBean.getCouponAmount());
            // The coupon is shown with a leading "- " to mark it as a deduction.
            String sCouponAmount = couponAmount > 0 ? ("- " + NetworkUtils.formatAmount(couponAmount)) : "";
            setAppOrdersMsgLayoutData(m_pay_zyyhq_labout, sCouponAmount);

            //拍卖证书
            Double certFee = NetworkUtils.toDouble(bNewUserDeliverInfoBean.getCertFee());
            // The certificate fee is formatted with formatPrice, unlike the other fee rows, which
            // use formatAmount.
            if (certFee > 0) {
                m_certificate_labout.setVisibility(View.VISIBLE);
                String sCertFee = NetworkUtils.formatPrice(certFee);
                setAppOrdersMsgLayoutData(m_certificate_labout, sCertFee);
            } else {
                m_certificate_labout.setVisibility(View.GONE);
            }


            //支付总计
            Double totalPrice = NetworkUtils.toDouble(bNewUserDeliverInfoBean.getTotalPrice());
            String sTotalPrice = setActualPrice(totalPrice, scorePrice);
            m_pay_total_price_layout.setValueValue(sTotalPrice);

            //提现成功
            Double refundAmount = NetworkUtils.toDouble(bNewUserDeliverInfoBean.getRefundTotalAmount());
            Integer refundCount = NetworkUtils.toInteger(bNewUserDeliverInfoBean.getRefundCount());
            // A positive refund count is shown in the row title, for example a title ending in
            // "(2项)" for two items.
            if (refundCount > 0) {
                m_refund_price_layout.setTitleValue("提现成功(" + refundCount + "项)");
            } else {
                m_refund_price_layout.setTitleValue("提现成功");
            }
            String sRefundPrice = refundAmount > 0 ? NetworkUtils.formatAmount(refundAmount) : "";
            setAppOrdersMsgLayoutData(m_refund_price_layout, sRefundPrice);

            /*订单信息*/
            //订单编号
            String logisticId = bNewUserDeliverInfoBean.getLogisticId();
            setAppOrdersMsgLayoutData(m_order_code_layout, logisticId);

            //下单时间
            String createdAt = bNewUserDeliverInfoBean.getCreatedAt();
            // Each date is formatted only when non-empty; a null or empty date hides its row
            // through setAppOrdersMsgLayoutData.
            if (!NetworkUtils.isEmptyString(createdAt)) {
                createdAt = DateUtils2.formatDateTimeInZone(createdAt);
            }
            setAppOrdersMsgLayoutData(m_order_create_time_layout, createdAt);

            //发货时间
            String sendAt = bNewUserDeliverInfoBean.getSendAt();
            if (!NetworkUtils.isEmptyString(sendAt)) {
                sendAt = DateUtils2.formatDateTimeInZone(sendAt);
            }
            setAppOrdersMsgLayoutData(m_order_fh_time_layout, sendAt);

            //收货时间
            String receivedAt = bNewUserDeliverInfoBean.getReceivedAt();
            if (!NetworkUtils.isEmptyString(receivedAt)) {
                receivedAt = DateUtils2.formatDateTimeInZone(receivedAt);
            }
            setAppOrdersMsgLayoutData(m_order_commit_time_layout, receivedAt);

            //收货确认
            boolean confirmReceipt = NetworkUtils.toBoolean(bNewUserDeliverInfoBean.getConfirmReceipt());
            //取消发货
            boolean cancelDeliver = NetworkUtils.toBoolean(bNewUserDeliverInfoBean.getCancelDeliver());
            //物流信息
            boolean logisticInfo = NetworkUtils.toBoolean(bNewUserDeliverInfoBean.getLogisticInfo());
            //提醒发货
            boolean remind = NetworkUtils.toBoolean(bNewUserDeliverInfoBean.getRemind());

            // logisticInfo decides whether the logistics row is tappable. INVISIBLE keeps the
            // arrow's space, so the row layout does not shift.
            if (logisticInfo) {
                m_wl_layout.setEnabled(true);
                m_wl_to_right_iv.setVisibility(View.VISIBLE);
            } else {
                m_wl_layout.setEnabled(false);
                m_wl_to_right_iv.setVisibility(View.INVISIBLE);
            }
            // The whole bottom bar is hidden when none of the four actions is allowed.
            if (!confirmReceipt && !cancelDeliver && !logisticInfo && !remind) {
                //都没有时隐藏底部按钮栏
                getBinding().flBtnBottom.setVisibility(View.GONE);
            } else {
                getBinding().flBtnBottom.setVisibility(View.VISIBLE);

                // The check-logistic button is hidden when neither cancel nor logistics applies,
                // or when the status is "1". Otherwise it shows label 0 when cancelDeliver is
                // true, even if logisticInfo is also true, and label 1 when it is not.
                if (!cancelDeliver && !logisticInfo) {
                    getBinding().btnCheckLogistic.setVisibility(View.GONE);
                } else {
                    if ("1".equals(stype)) {
                        getBinding().btnCheckLogistic.setVisibility(View.GONE);
                    } else {
                        getBinding().btnCheckLogistic.setVisibility(View.VISIBLE);
                        getBinding().btnCheckLogistic.setText(cancelDeliver ? bottomBtnLabs[0] : bottomBtnLabs[1]);
                    }
                }

                //确认收货或者提醒发货
                if (confirmReceipt) {
                    //显示确认收货
                    getBinding().btnConfirm.setVisibility(View.VISIBLE);
                    // Confirm receipt takes precedence: remind is shown only when confirmReceipt
                    // is false.
                    getBinding().btnConfirm.setText(bottomBtnLabs[2]);
                } else if (remind) {
                    //提醒发货
                    getBinding().btnConfirm.setVisibility(View.VISIBLE);
                    getBinding().btnConfirm.setText(bottomBtnLabs[3]);
                    // A positive remindCount greys out and disables the remind button; zero
                    // enables it with white text.
                    int remindCount = NetworkUtils.toInteger(bNewUserDeliverInfoBean.getRemindCount());
                    //针对提醒发货按钮的处理
                    if (remindCount > 0) {
                        //说明今天已经提醒够了
                        getBinding().btnConfirm.setChecked(false);
                        getBinding().btnConfirm.setEnabled(false);
                        getBinding().btnConfirm.setTextColor(act.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_888888));
                    } else {
                        getBinding().btnConfirm.setChecked(true);
                        getBinding().btnConfirm.setEnabled(true);
                        getBinding().btnConfirm.setTextColor(act.getResources().getColor(R.color.white));
                    }
                } else {
                    // With neither confirm nor remind allowed, only the check-logistic button can
                    // remain in the bar.
                    getBinding().btnConfirm.setVisibility(View.GONE);
                }
            }
        }
        // The carrier row is updated even when delivery info is missing, because it comes from the
        // top-level detail.
        String carrier = mLogisticDetailBean.getCarrier();
        setAppOrdersMsgLayoutData(m_order_type_layout, carrier);
    }

    /**
     * Left empty, like hideProgressDialog and hideKeybord below, so the presenter's progress and
     * keyboard calls have no visible effect on this page.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    protected void onDestroy() {
        // Closes any dialog that DialogManager is showing, such as a failure prompt, before the
        // activity's window goes away.
        DialogManager.getInstance().dismiss();
        super.onDestroy();
    }
}
