/*
 * Shows one settlement statement: a header with its type, status, contract, totals and finance
 * messages, a paged list of the settled items, and a footer that breaks the payout down fee by
 * fee. The launch extras pick one of two presenter requests. Source 99 looks the statement up by
 * its id, and any other source asks for the entrusted settlement details of that order id and
 * source. The presenter answers through the response and update callbacks, which fill the header
 * and footer views that initView inflated earlier. Load-more and retract buttons in the footer
 * grow the item list or cut it back to the first batch, and a tap on an item opens its mall order
 * or collection page, depending on the current source type.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.BUserSettlementDetailListBean;
import com.online.module.bean.BUserSettlementFinanceMsgBean;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.online.module.mvp.contract.BUserSettlementOrderDetailsContract;
import com.online.module.mvp.presenter.BUserSettlementOrderDetailsPresenter;
import com.online.module.mvp.ui.adapter.BUserSettlementDetailsFinanceAdapter;
import com.online.module.mvp.ui.adapter.BUserSettlementOrderDetailsAdapter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserSettlementOrderDetailsBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.ChatManager;

import app.util2.StatusBarUtils;
import app.util2.StringUtils;

/**
 * 结算单详情页
 */
public class BUserSettlementOrderDetailsActivity extends BaseBindingMVPCompatActivity<ActivityBuserSettlementOrderDetailsBinding, BUserSettlementOrderDetailsContract.BUserSettlementOrderDetailsPresenter, BUserSettlementOrderDetailsContract.BUserSettlementOrderDetailsModel> implements BUserSettlementOrderDetailsContract.BUserSettlementOrderDetailsView {
    /**
     * Intent extra keys shared by the launcher method and initView, so both sides read and write
     * the same names.
     */
    private static final String SETTLEMENT_ORDER_DETAILS_IDS = "SETTLEMENT_ORDER_DETAILS_IDS";
    private static final String SETTLEMENT_ORDER_DETAILS_SOURCE_ID = "SETTLEMENT_ORDER_DETAILS_SOURCE_ID";
    /**
     * Statement id used in the title and in every presenter request; responseOrderId may overwrite
     * it.
     */
    private String mOrderId;
    /**
     * Starts from the launch extra (0 when absent), and the response callbacks replace it with the
     * server's value, so item-click routing follows the latest response.
     */
    private Integer mSourceType;//订单来源 0=竞买，1=商城，99=按结算单id查看
    /**
     * Total item count from the details response; it decides whether the load-more area is shown
     * and when the load-more button hides.
     */
    private Integer mNum;

    private BUserSettlementOrderDetailsAdapter mDetailAdapter;
    private BUserSettlementDetailsFinanceAdapter mFinanceAdapter;
    /**
     * Handed to the detail adapter at construction; rows are later added and cleared through the
     * adapter's own getData().
     */
    private List<BUserSettlementOrderMsgBean> mDataList;//结算列表数据
    /**
     * Filled once, from the first batch updateData receives, and used by the retract button to
     * restore the list.
     */
    private List<BUserSettlementOrderMsgBean> mFirstPageList;//结算列表数据第一页存储数据

    /**
     * Activity reference for the anonymous listeners and the adapters, which need a context.
     */
    private BUserSettlementOrderDetailsActivity act;
    private View mHeaderView;
    private View mFooterView;

    private ZMTextView m_type_title_txt;
    private ZTextView m_collection_num_txt;
    private AppOrdersMsgLayout m_entrusted_batch_labout;
    private AppOrdersMsgLayout m_settlement_maount_labout;
    private AppOrdersMsgLayout m_settlement_count_labout;
    private AppOrdersMsgLayout m_settlement_price_labout;

    private FrameLayout m_load_layout;
    private View m_bottom_line_view;
    private View m_bottom_end_line_view;

    private AppOrdersMsgLayout m_settlement_fee_labout;
    private AppOrdersMsgLayout m_bj_fee_labout;
    private AppOrdersMsgLayout m_storage_fee_labout;
    private AppOrdersMsgLayout m_make_fee_labout;
    private AppOrdersMsgLayout m_enstrust_fee_labout;
    private AppOrdersMsgLayout m_ztc_fee_labout;
    private AppOrdersMsgLayout m_yb_fee_labout;
    private AppOrdersMsgLayout m_welfare_fee_labout;
    private AppOrdersMsgLayout m_pay_total_price_layout;

    private AppOrdersMsgLayout msds_price_layout;
    private AppOrdersMsgLayout mjsk_price_layout;

    private ZTextView m_load_more_btn;
    private ZTextView m_retract_btn;

    private MeasureListView m_list_view;
    private ZImageView m_img_icon;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // The base activity uses this presenter; getMPresenter() is null-checked before each
        // request below.
        return BUserSettlementOrderDetailsPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        // For source 99 this holds the statement id; for other sources it is an order id, sent on
        // to getEntrustedSettlementDetails.
        mOrderId = getIntent().getStringExtra(SETTLEMENT_ORDER_DETAILS_IDS);
        mSourceType = getIntent().getIntExtra(SETTLEMENT_ORDER_DETAILS_SOURCE_ID, 0);
        getBinding().mHeadLayoutView.setCenterTitle("结算单" + mOrderId);
        mDataList = new ArrayList<>();
        // The adapter has to exist before initHeaderView and initFooterView run, because both
        // attach their inflated views to it.
        mDetailAdapter = new BUserSettlementOrderDetailsAdapter(act, R.layout.buser_settlement_details_adapter_item_layout, mDataList);
        getBinding().mOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mOrdersRecyclerView.setAdapter(mDetailAdapter);
        // Header and footer inflation has to come before initListener, which sets click listeners
        // on footer buttons and would fail on unset fields.
        initHeaderView();
        initFooterView();
        initListener();
        /*0=竞买，1=商城，99=按结算单id查看*/
        if (getMPresenter() != null) {
            // Example: launched with sourceType 99 and id "A1", only getSettlementDetailById("A1")
            // runs; with sourceType 1 the entrusted-details request runs with source 1.
            if (mSourceType == 99) {
                getMPresenter().getSettlementDetailById(mOrderId);
            } else {
                getMPresenter().getEntrustedSettlementDetails(mOrderId, mSourceType);
            }
        }
    }

    private void initHeaderView() {
        // Inflated without a parent because the adapter, not a layout, places this view as the
        // list header.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.buser_settlement_details_header_item_layout, null);
        m_type_title_txt = mHeaderView.findViewById(R.id.m_type_title_txt);
        m_list_view = mHeaderView.findViewById(R.id.m_list_view);
        m_img_icon = mHeaderView.findViewById(R.id.m_img_icon);
        m_collection_num_txt = mHeaderView.findViewById(R.id.m_collection_num_txt);
        m_entrusted_batch_labout = mHeaderView.findViewById(R.id.m_entrusted_batch_labout);
        m_settlement_maount_labout = mHeaderView.findViewById(R.id.m_settlement_maount_labout);
        m_settlement_count_labout = mHeaderView.findViewById(R.id.m_settlement_count_labout);
        m_settlement_price_labout = mHeaderView.findViewById(R.id.m_settlement_price_labout);

        // Once attached, the header scrolls with the item rows and is filled later by
        // responseEntrustedSettlementData and responseSettlementFinanceMsgData.
        mDetailAdapter.setHeaderView(mHeaderView);
    }

    private void initFooterView() {
        // The footer holds the paging buttons and every fee row, so it too must be inflated before
        // any response callback writes to those fields.
        mFooterView = LayoutInflater.from(this).inflate(R.layout.buser_settlement_details_footer_item_layout, null);
        m_load_layout = mFooterView.findViewById(R.id.m_load_layout);
        m_load_more_btn = mFooterView.findViewById(R.id.m_load_more_btn);
        m_retract_btn = mFooterView.findViewById(R.id.m_retract_btn);
        m_settlement_fee_labout = mFooterView.findViewById(R.id.m_settlement_fee_labout);
        m_enstrust_fee_labout = mFooterView.findViewById(R.id.m_enstrust_fee_labout);
        m_make_fee_labout = mFooterView.findViewById(R.id.m_make_fee_labout);
        m_bottom_line_view = mFooterView.findViewById(R.id.m_bottom_line_view);
        m_bottom_end_line_view = mFooterView.findViewById(R.id.m_bottom_end_line_view);
        m_bj_fee_labout = mFooterView.findViewById(R.id.m_bj_fee_labout);
        m_storage_fee_labout = mFooterView.findViewById(R.id.m_storage_fee_labout);
        m_ztc_fee_labout = mFooterView.findViewById(R.id.m_ztc_fee_labout);
        m_yb_fee_labout = mFooterView.findViewById(R.id.m_yb_fee_labout);
        m_welfare_fee_labout = mFooterView.findViewById(R.id.m_welfare_fee_labout);
        m_pay_total_price_layout = mFooterView.findViewById(R.id.m_pay_total_price_layout);
        msds_price_layout = mFooterView.findViewById(R.id.msds_price_layout);
        mjsk_price_layout = mFooterView.findViewById(R.id.mjsk_price_layout);

        // As a footer it stays below the last item row however many pages are loaded.
        mDetailAdapter.setFooterView(mFooterView);
    }

    private void initListener() {
        //加载更多
        m_load_more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is requested while the list is still empty, yet the retract button below
                // is shown either way.
                if (mDetailAdapter != null && mDetailAdapter.getData() != null && mDetailAdapter.getData().size() > 0) {
                    // When exactly 15 rows are shown, which matches the threshold that shows the
                    // load-more area, the presenter's onRefresh is called before the next request.
                    if (mDetailAdapter.getData().size() == 15 && getMPresenter() != null) {
                        getMPresenter().onRefresh();
                    }
                    if (getMPresenter() != null) {
                        // The returned rows reach updateData, which appends them and hides this
                        // button when the row count equals mNum.
                        getMPresenter().getSettlementAuctions(mOrderId);
                    }
                }
                m_retract_btn.setVisibility(View.VISIBLE);
            }
        });
        //收起
        m_retract_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden with INVISIBLE, not GONE, so the button keeps its space in the footer
                // layout.
                m_retract_btn.setVisibility(View.INVISIBLE);
                // Does nothing until a first batch has been stored by updateData.
                if (mFirstPageList != null && mDetailAdapter != null && mDetailAdapter.getData() != null) {
                    // Clearing and then re-adding the stored copy puts the list back to its first
                    // batch; this works because mFirstPageList is a separate list, not the
                    // adapter's data.
                    mDetailAdapter.getData().clear();
                    mDetailAdapter.addData(mFirstPageList);
                    m_load_more_btn.setVisibility(View.VISIBLE);
                    m_retract_btn.setVisibility(View.INVISIBLE);
                }
            }
        });

        // throttleFirst passes the first tap and drops further taps for the next 2 seconds, so a
        // quick double tap opens the chat only once.
        RxViewClicks.clicks(getBinding().mHeadLayoutView.getOtherBtn())//咨询
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(unit ->
                        ChatManager.getInstance().startChatByType(1));
        mDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is checked against the row count before get(), so a position past
                // the last row does nothing.
                if (mDetailAdapter != null && mDetailAdapter.getData() != null && mDetailAdapter.getData().size() > position) {
                    BUserSettlementOrderMsgBean bean = mDetailAdapter.getData().get(position);
                    // Mall items (source 1) open by order id; every other source, including 0,
                    // opens the collection page by auction id.
                    if (mSourceType == 1) {
                        String orderId = StringUtils.safeString(bean.getOrderId());
                        GMallDetailsActivity.startMallDetail(act, orderId, 3);
                    } else {
                        String collectionId = StringUtils.safeString(bean.getAuctionId());
                        CollectInfoActivity.launch(act, collectionId);
                    }
                }
            }
        });
    }

    /**
     * This callback and the ones after it down to hideKeybord are empty, so toasts, loading,
     * failure, empty-state and progress signals from the presenter cause no change on this screen.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void onEmptyView() {

    }

    @Override
    public void onRefreshBeforeClear() {

    }

    @Override
    public void showProgressDialog(String error) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void responseOrderId(BUserSettlementDetailListBean bean) {
        // Used after the lookup by statement id: the server's id and source type replace the
        // launch values, so the title and later item clicks use the real source and not 99.
        mOrderId = StringUtils.safeString(bean.getId());
        mSourceType = StringUtils.safeInteger(bean.getSourceType());
        getBinding().mHeadLayoutView.setCenterTitle("结算单" + mOrderId);
    }

    @Override
    public void responseEntrustedSettlementData(BUserEntrustedSettlementBean bean) {
        // The adapter gets the same source type, so its rows can render for either auction or mall
        // settlements.
        mSourceType = StringUtils.safeInteger(bean.getSourceType());//0=竞买，1=商城
        mDetailAdapter.setSourceType(mSourceType);
        String status = StringUtils.safeString(bean.getStatus());//状态（2=已结算，其余为结算中）
        String contractId = StringUtils.safeString(bean.getContractId());
        Double auctionFee = bean.getAuctionFee();
        Double deductionAmount = bean.getDeductionAmount();
        Double amount = bean.getAmount();
        mNum = StringUtils.safeInteger(bean.getNum());//藏品数
        // Only the status "2" counts as settled; any other value, including an empty one, reads as
        // in progress.
        String strStatus = "2".equals(status) ? "已结算" : "结算中";
        String strType = "";
        String strCollectionAmount = "";
        String strCollectionNum = "";//共?项

        // For sources other than 0 or 1 the type title and amount label stay empty strings.
        if (mSourceType == 0) {
            strType = "竞买　" + strStatus;
            strCollectionAmount = "结标总额";
        } else if (mSourceType == 1) {
            strType = "商城　" + strStatus;
            strCollectionAmount = "藏品总额";
        }

        m_entrusted_batch_labout.setValueValue(contractId);
        m_type_title_txt.setText(strType);
        m_settlement_maount_labout.setTitleValue(strCollectionAmount);
        m_settlement_maount_labout.setValueValue(StringUtils.formatAmount(auctionFee));
        // The deduction is always shown with a leading "- ", whatever its sign.
        m_settlement_count_labout.setValueValue("- " + StringUtils.formatAmount(deductionAmount));
        // Negative amounts are shown as "- " plus the absolute value; for example -12.5 becomes "-
        // " followed by formatAmount(12.5), not a raw minus sign.
        if (amount >= 0) {
            m_settlement_price_labout.setValueValue(StringUtils.formatAmount(amount));
        } else {
            m_settlement_price_labout.setValueValue("- " + StringUtils.formatAmount(Math.abs(amount)));
        }

        // 藏品数量为共?项
        if (mNum > 0) {
            // Example: mNum 20 gives "共 20 项"; with 0 the text is cleared.
            strCollectionNum = "共 " + mNum + " 项";
        }
        m_collection_num_txt.setText(strCollectionNum);
        // Up to 15 items fit in the first batch, so the load-more area is hidden; 16 or more show
        // it.
        if (mNum <= 15) {
            m_load_layout.setVisibility(View.GONE);
        } else {
            m_load_layout.setVisibility(View.VISIBLE);
        }
        /*结算费*/
        if (StringUtils.safeDouble(auctionFee) > 0) {
            m_settlement_fee_labout.setVisibility(View.VISIBLE);
            m_settlement_fee_labout.setTitleValue(strCollectionAmount);
            m_settlement_fee_labout.setValueValue(StringUtils.formatAmount(auctionFee));
        } else {
            m_settlement_fee_labout.setVisibility(View.GONE);
        }

        /*委托费*/
        double chargeFee = StringUtils.safeDouble(bean.getChargeFee());
        if (chargeFee > 0) {
            m_enstrust_fee_labout.setVisibility(View.VISIBLE);
            String chargeFeeStr = "- " + StringUtils.formatAmount(bean.getChargeFee());
            m_enstrust_fee_labout.setValueValue(chargeFeeStr);
        } else {
            m_enstrust_fee_labout.setVisibility(View.GONE);
        }

        /*上架费*/
        double onloadFee = StringUtils.safeDouble(bean.getOnloadFee());
        if (onloadFee > 0) {
            m_make_fee_labout.setVisibility(View.VISIBLE);
            String onloadFeeStr = "- " + StringUtils.formatAmount(bean.getOnloadFee());
            m_make_fee_labout.setValueValue(onloadFeeStr);
        } else {
            m_make_fee_labout.setVisibility(View.GONE);
        }

        /*保价费*/
        double insureFee = StringUtils.safeDouble(bean.getInsureFee());
        if (insureFee > 0) {
            m_bj_fee_labout.setVisibility(View.VISIBLE);
            String bjfeeStr = "- " + StringUtils.formatAmount(bean.getInsureFee());
            m_bj_fee_labout.setValueValue(bjfeeStr);
        } else {
            m_bj_fee_labout.setVisibility(View.GONE);
        }

        /*托管费*/
        double custodyFee = StringUtils.safeDouble(bean.getCustodyFee());
        if (custodyFee > 0) {
            m_storage_fee_labout.setVisibility(View.VISIBLE);
            String custodyFeeStr = "- " + StringUtils.formatAmount(bean.getCustodyFee());
            m_storage_fee_labout.setValueValue(custodyFeeStr);
        } else {
            m_storage_fee_labout.setVisibility(View.GONE);
        }

        /*其他费用*/
        double ortherFee = StringUtils.safeDouble(bean.getOrtherFee());
        if (ortherFee > 0) {
            m_ztc_fee_labout.setVisibility(View.VISIBLE);
            String ortherFeeStr = "- " + StringUtils.formatAmount(bean.getOrtherFee());
            m_ztc_fee_labout.setValueValue(ortherFeeStr);
        } else {
            m_ztc_fee_labout.setVisibility(View.GONE);
        }

        /*上架抵扣币*/
        double onloadYocoinNum = StringUtils.safeDouble(bean.getOnloadYocoinNum());
        if (onloadYocoinNum > 0) {
            m_yb_fee_labout.setVisibility(View.VISIBLE);
            // Unlike the fees above, the deduction-coin and welfare-relief amounts are shown
            // without a "- " prefix.
            String onloadYocoinNumStr = StringUtils.formatAmount(bean.getOnloadYocoinNum());
            m_yb_fee_labout.setValueValue(onloadYocoinNumStr);
        } else {
            m_yb_fee_labout.setVisibility(View.GONE);
        }

        /*福利减免*/
        double onloadFeeFree = StringUtils.safeDouble(bean.getOnloadFeeFree());
        if (onloadFeeFree > 0) {
            m_welfare_fee_labout.setVisibility(View.VISIBLE);
            String onloadFeeFreeStr = StringUtils.formatAmount(bean.getOnloadFeeFree());
            m_welfare_fee_labout.setValueValue(onloadFeeFreeStr);
        } else {
            m_welfare_fee_labout.setVisibility(View.GONE);
        }

        /*结算款*/
        String strTotalAmount;
        // Same sign handling as the settlement price in the header: negatives become "- " plus the
        // absolute value.
        if (amount >= 0) {
            strTotalAmount = StringUtils.formatAmount(amount);
            m_pay_total_price_layout.setValueValue(strTotalAmount);
        } else {
            strTotalAmount = "- " + StringUtils.formatAmount(Math.abs(amount));
            m_pay_total_price_layout.setValueValue(strTotalAmount);
        }
        // With a positive tax the total is labelled after-tax, and two extra rows show the pre-tax
        // total and the tax as a deduction; otherwise both rows are hidden and the plain label is
        // used.
        if (StringUtils.safeDouble(bean.getTaxAmount()) > 0) {
            m_pay_total_price_layout.setTitleValue("结算款（税后）");
            mjsk_price_layout.setVisibility(View.VISIBLE);
            mjsk_price_layout.setValueValue(StringUtils.formatAmount(bean.getTotalAmount()));
            msds_price_layout.setVisibility(View.VISIBLE);
            msds_price_layout.setValueValue("- " + StringUtils.formatAmount(bean.getTaxAmount()));
        } else {
            m_pay_total_price_layout.setTitleValue("结算款");
            msds_price_layout.setVisibility(View.GONE);
            mjsk_price_layout.setVisibility(View.GONE);
        }

        // 各项费用都为0就隐藏分割线
        if (chargeFee <= 0 && onloadFee <= 0 && insureFee <= 0 && custodyFee <= 0 && ortherFee <= 0 && onloadYocoinNum <= 0 && onloadFeeFree <= 0) {
            m_bottom_line_view.setVisibility(View.GONE);
            m_bottom_end_line_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseSettlementFinanceMsgData(List<BUserSettlementFinanceMsgBean> listBean) {
        // Finance messages appear in the header list with their icon only when the list has
        // entries; null or empty hides both.
        if (listBean != null && listBean.size() > 0) {
            m_img_icon.setVisibility(View.VISIBLE);
            m_list_view.setVisibility(View.VISIBLE);
            mFinanceAdapter = new BUserSettlementDetailsFinanceAdapter(act, listBean);
            m_list_view.setAdapter(mFinanceAdapter);
        } else {
            m_img_icon.setVisibility(View.GONE);
            m_list_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData(List<BUserSettlementOrderMsgBean> orders) {
        // Rows are appended, so each load-more response adds to the rows already shown.
        mDetailAdapter.addData(orders);
        // Example: mNum 20, a first batch of 15 and then 5 more gives 20 rows, and the load-more
        // button becomes invisible.
        if (mDetailAdapter != null && mDetailAdapter.getData() != null && mDetailAdapter.getData().size() == mNum) {
            m_load_more_btn.setVisibility(View.INVISIBLE);
        }
        // Only the first batch is copied, into a new list, so later appends and the retract clear
        // leave it unchanged.
        if (mFirstPageList == null) {
            mFirstPageList = new ArrayList<>();
            for (BUserSettlementOrderMsgBean bean : orders) {
                mFirstPageList.add(bean);
            }
        }
    }

    @Override
    protected ActivityBuserSettlementOrderDetailsBinding initBinding(@NonNull LayoutInflater inflater) {
        // The status bar style is set here, before the layout is inflated and returned to the base
        // class.
        StatusBarUtils.setStatusBarStyle(this, true);
        return ActivityBuserSettlementOrderDetailsBinding.inflate(inflater);
    }

    /**
     * 跳转结算单详情
     *
     * @param activity     context
     * @param settlementId 结算单 id
     * @param sourceType   订单来源
     */
    public static void jumpBUserSettlementOrderDetailsActivity(Context activity, String settlementId, Integer sourceType) {
        // Both extras are read back in initView: the id as a string and the source with
        // getIntExtra, defaulting to 0.
        Intent intent = new Intent(activity, BUserSettlementOrderDetailsActivity.class);
        intent.putExtra(SETTLEMENT_ORDER_DETAILS_IDS, settlementId);
        intent.putExtra(SETTLEMENT_ORDER_DETAILS_SOURCE_ID, sourceType);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(activity instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
