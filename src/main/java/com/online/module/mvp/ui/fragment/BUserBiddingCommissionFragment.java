/*
 * Shows one tab of a seller's auction commission list and drives listing, preview and start-price
 * changes for its rows through the presenter. The tab string from the arguments picks which header
 * widgets show and is copied into the shared params bean. That bean also takes the search text,
 * radio-group status and popup filters, and every fetch sends it to the presenter. The presenter
 * answers through the view callbacks at the bottom, which fill or clear the adapter and patch
 * single rows. The row index and auction id stored on each click are read back by those callbacks,
 * so a click must come before its response.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUsserBiddingCommissionFilterBean;
import com.online.module.bean.params.BUserBiddingCommissionParamsBean;
import com.online.module.mvp.contract.BUserBiddingCommissionContract;
import com.online.module.mvp.presenter.BUserBiddingCommissionPresenter;
import com.online.module.mvp.ui.adapter.BUserBiddingCommissionAdapter;
import com.online.module.other.widgets.FilterPopupWindow;
import com.online.module.other.widgets.ZUpdateBiddingPricePopupwindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBuserBiddingCommissionBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import app.dialog3.DialogManager;
import app.dialog3.MessageDialog;
import font.FontManager;
import app.util.SoftInputUtils;
import popup.ActionSheetDialog;
import rxtext.RxTextChanges;
import app.rx.RxViewClicks;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * MVP fragment bound to its generated layout binding. Most of its state is plain fields set in
 * initUI and initListener and read by the presenter callbacks, so those two methods must run
 * before any callback arrives.
 */
public class BUserBiddingCommissionFragment
        extends BaseBindingMVPCompatFragment<FragmentBuserBiddingCommissionBinding, BUserBiddingCommissionContract.BUserBiddingCommissionPresenter, BUserBiddingCommissionContract.BUserBiddingCommissionModel>
        implements BUserBiddingCommissionContract.BUserBiddingCommissionView {

    /**
     * Tab value that turns on the tips banner, the right-hand filter popup and the condition-data
     * request in initUI.
     */
    public static final String M_CURRENT_TAB_ALL = "ALL";
    /**
     * <ul>
     *     <li>预展:PREVIEW</li>
     *     <li>竞卖中:BIDDING</li>
     *     <li>已拍成:DEAL</li>
     *     <li>未成交:NONDEAL</li>
     *     <li>全部:ALL</li>
     * </ul>
     */
    private static final String BIDDING_COMMISSION_TAB_INDEX_KEY = "BIDDING_COMMISSION_TAB_INDEX_KEY";
    public static final String M_CURRENT_TAB_JMZ = "BIDDING";
    public static final String M_CURRENT_TAB_WCJ = "NONDEAL";
    public static final String M_CURRENT_TAB_YZ = "PREVIEW";
    public static final String M_CURRENT_TAB_YPC = "DEAL";

    /**
     * Tab value read from the arguments. It chooses the layout branch in initUI and decides
     * whether updateData and onEmptyView manage the re-listing bar.
     */
    private String mTabStr;
    private BUserBiddingCommissionAdapter mBiddingCommissionAdapter;
    /**
     * Request parameters shared by every fetch. The search box, radio group and filter popup each
     * change it in place before a refresh.
     */
    private BUserBiddingCommissionParamsBean mParamsBean;
    private EmptyPageView mEmptyPageView;
    private List<BUserBiddingCommissionBean> mListData;
    //未成交控制变量
    private boolean isAllChecked = false;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private FilterPopupWindow mFilterPopupWindow;
    /**
     * Auction numbers of the loaded rows whose canReOnLine flag is true, built up page by page in
     * updateData. Its size is the total that "all checked" is compared against. It stays null
     * until the first NONDEAL response.
     */
    private Set<String> mIdSet;
    /**
     * Preferences holding the tips-closed flag, so a closed tips banner stays hidden the next time
     * the fragment is built.
     */
    private SharedPreferences mSp;
    private final String HIDDEN_DESR_VIEW = "b_user_bidding_fragment_desr_key";
    /***
     * 搜索字段
     */
    private String searchValue = "";
    //记录重新拍卖个数
    private Integer checkedCount = 0;
    private Integer mRepeatableCount;
    /**
     * True while a single-row re-list request is pending. responseAgainReOnLineSuccess uses it to
     * choose between patching one row and reloading the whole list.
     */
    boolean isCurrentItem;
    private MessageDialog zApplyBiddingView;
    private MessageDialog zAppLyForPreview;
    MessageDialog mApplyAllBiddngView;
    private MessageDialog mSetBiddingView;
    private BasePopupView mBasePopupView;
    private ZUpdateBiddingPricePopupwindow mPopupwindow;
    private BasePopupView mUpdatePopupView;
    /**
     * Adapter index of the row last acted on. The success callbacks use it to patch that row, so
     * they assume the list has not been reloaded in between.
     */
    private int mClickCurrentPosition = 0;
    private Long mClickAuctionId;
    /**
     * Start price parsed from the popup input. The confirm dialog reads it later, so it must hold
     * the value that was confirmed.
     */
    private Long mUpdateBiddignPrice = 0L;

    /**
     * Factory that stores the tab string in the arguments. initUI switches on that value, so
     * creating the fragment any other way leaves it null, and a switch on a null String throws.
     */
    public static BUserBiddingCommissionFragment newInstance(String tabStr) {
        Bundle bundle = new Bundle();
        bundle.putString(BIDDING_COMMISSION_TAB_INDEX_KEY, tabStr);
        BUserBiddingCommissionFragment fragment = new BUserBiddingCommissionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserBiddingCommissionPresenter.newInstance();
    }

    @Override
    protected FragmentBuserBiddingCommissionBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBuserBiddingCommissionBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle bundle) {
        initUI(bundle);
    }

    /**
     * Reads the tab from the arguments, builds the params bean and the start-price popup, and
     * shows the widgets for the tab. It then wires the adapter and registers listeners. The popups
     * must exist before initListener runs, because it attaches listeners to them.
     */
    public void initUI(@Nullable Bundle savedInstanceState) {
        mSp = getActivity().getSharedPreferences("MainActivity",
                getActivity().MODE_PRIVATE);

        if (getArguments() != null) {
            mTabStr = getArguments().getString(BIDDING_COMMISSION_TAB_INDEX_KEY);
        }
        mEmptyPageView = new EmptyPageView(getActivity());
        mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);

        // Starts the refresh layout's refresh. Rows are loaded through the refresh listener that
        // initListener registers.
        getBinding().mBtradeSmartRefreshLayout.autoRefresh();
        boolean hiddenDesrView = mSp.getBoolean(HIDDEN_DESR_VIEW, false);

        mParamsBean = new BUserBiddingCommissionParamsBean();

        // Sends the tab value to the server as the type filter, so each tab fetches only its own
        // rows.
        mParamsBean.setType(mTabStr);

        //起拍价
        mPopupwindow = new ZUpdateBiddingPricePopupwindow(getActivity());
        // Builds the start-price popup once and reuses it for every row. The popup cannot be
        // dismissed by tapping outside it.
        mUpdatePopupView = new ActionSheetDialog.PopupBuilder(getActivity())
                // 点击外部是否消失
                .dismissOnTouchOutside(false)
                .asCustom(mPopupwindow);

        switch (mTabStr) {
            // NONDEAL tab: the status radio group replaces the filter bar. The re-listing bar's
            // visibility is left for updateData to set once rows arrive.
            case M_CURRENT_TAB_WCJ://未成交
                getBinding().rlTips.setVisibility(View.GONE);
                getBinding().mFilterLayout.setVisibility(View.GONE);
                getBinding().mNoDealRg.setVisibility(View.VISIBLE);

                break;
            case M_CURRENT_TAB_ALL://全部

                getBinding().mNoDealRg.setVisibility(View.GONE);
                // Hides the tips banner if the user has closed it before; imgTipsClose writes this
                // flag.
                if (hiddenDesrView) {
                    getBinding().rlTips.setVisibility(View.GONE);
                } else {
                    getBinding().rlTips.setVisibility(View.VISIBLE);
                }
                getBinding().mFilterLayout.setVisibility(View.VISIBLE);
                getBinding().mBottomBtnLayout.setVisibility(View.GONE);
                getBinding().mRightFilterLayout.setVisibility(View.VISIBLE);
                if (getMPresenter() != null) {
                    // Filter options are requested only on this tab; responseConditionData passes
                    // them to the popup built just below.
                    getMPresenter().getConditionFilterData();
                }
                // The filter popup exists only on the ALL tab. On the other tabs
                // mFilterPopupWindow stays null, so initListener skips its confirm listener.
                mFilterPopupWindow = new FilterPopupWindow(getActivity());
                mBasePopupView = new ActionSheetDialog.PopupBuilder(getActivity())
                        .popupPosition(PopupPosition.Right) // 从右侧弹出
                        .asCustom(mFilterPopupWindow);
                break;

            default:
                //预展、竞卖中、已拍成只显示筛选栏
                getBinding().rlTips.setVisibility(View.GONE);
                getBinding().mFilterLayout.setVisibility(View.VISIBLE);
                getBinding().mRightFilterLayout.setVisibility(View.GONE);
                getBinding().mNoDealRg.setVisibility(View.GONE);
                getBinding().mBottomBtnLayout.setVisibility(View.GONE);

                break;
        }

        mListData = new ArrayList<BUserBiddingCommissionBean>();
        mBiddingCommissionAdapter = new BUserBiddingCommissionAdapter(getActivity(), R.layout.buser_bidding_commission_adapter_item_layout, mListData);

        getBinding().mMallCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mMallCollectionRecyclerView.setAdapter(mBiddingCommissionAdapter);
        initListener();
    }

    /**
     * Registers every listener and Rx subscription for the fragment. The Rx subscriptions go into
     * mDisposable, and onDestroyView clears them together.
     */
    private void initListener() {
        //弹出框提交事件
        mPopupwindow.setOnSubmitClick(new ZUpdateBiddingPricePopupwindow.OnSubmitListener() {
            @Override
            public void onSubmit(String editText, int position) {
                // Keeps only the whole-yuan part of the typed price. For example "12.8" is cut to
                // "12" and parsed as 12. An input of ".5" becomes the empty string and then 0,
                // which is rejected with the same "at least 1" toast as "0".
                if (!TextUtils.isEmpty(editText)) {
                    String disposeEditStr = editText;
                    if (editText.contains(".")) {
                        disposeEditStr = editText.substring(0, editText.indexOf("."));
                    }
                    mUpdateBiddignPrice = disposeEditStr.isEmpty() ? 0L : Long.parseLong(disposeEditStr);

                    mUpdateBiddignPrice = (mUpdateBiddignPrice != null) ? mUpdateBiddignPrice : 0L;
                    if (mUpdateBiddignPrice == 0L) {
                        ToastUtils.show("起拍价不能小于1");
                        return;
                    }
                    if (mUpdateBiddignPrice > 0) {
                        // Asks the user to confirm the lowered price. The positive button sends
                        // the auction id stored by onUpdateBiddingPriceClick together with the
                        // parsed price.
                        mSetBiddingView = new MessageDialog.Builder(getContext(), 6)
                                .setTitle("提示")
                                .setContent("请确认起拍价调低至" + String.valueOf(mUpdateBiddignPrice) + "元？")
                                .setContentAlign(Gravity.CENTER)
                                .setPositiveListener(new MessageDialog.ClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        if (getMPresenter() != null) {
                                            getMPresenter().updateInitPrice(mClickAuctionId, mUpdateBiddignPrice.toString());
                                        }
                                        mSetBiddingView.dismiss();
                                    }
                                })
                                .create();

                        // Closes the input popup before the confirm dialog is shown.
                        // responseUpdateInitPriceSuccess dismisses the input popup again in case
                        // it is still showing.
                        mPopupwindow.dismiss();
                        mSetBiddingView.show();
                    }

                } else {
                    ToastUtils.show("起拍价不能小于1");
                }
            }
        });


        mBiddingCommissionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Guards against a click index that no longer fits the adapter data, for example
                // after the list was cleared for a refresh.
                if(mBiddingCommissionAdapter.getData() == null || position >= mBiddingCommissionAdapter.getData().size()){
                    return;
                }

                //取消,退单，未支付，状态下都不能进入详情
                BUserBiddingCommissionBean model=  mBiddingCommissionAdapter.getItem(position);
                if(model != null){
                    String mStatus = StringUtils2.safeString(model.getStatus());
                    // Rows in these statuses do not open the detail screen. Any other row opens it
                    // with its id as a string, and a null id is sent as "0".
                    if("NONPAY".equals(mStatus) || "CANCEL".equals(mStatus) || "RETURN".equals(mStatus)){
                        return;
                    }
                    Long auctionId = model.getId();
                    auctionId = (auctionId != null)? auctionId:0L;
                    Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
                    intent.putExtra("id",auctionId.toString());
                    getActivity().startActivity(intent);
                }
            }
        });




        // Row-level actions from the adapter. Each one stores the clicked position and auction id
        // first, because the matching response callback uses those fields instead of parameters.
        mBiddingCommissionAdapter.setOnAdapterClick(new BUserBiddingCommissionAdapter.OnAdapterClick() {
            @Override
            public void onApplyForPreview(int position, Long id) {
                mClickCurrentPosition = position;
                mClickAuctionId = id;


                zAppLyForPreview = new MessageDialog.Builder(getActivity(), 6)
                        .setTitle("申请预展")
                        .setContent("我们将为该藏品合理分配竞卖场次，分配完成后您可在预展中查看，如有特殊要求请取消并联系客服。")
                        .setContentAlign(Gravity.LEFT)
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                if (getMPresenter() != null) {
                                    // Sends the id captured by this click.
                                    // responseApplyPreviewSuccess then updates the row at
                                    // mClickCurrentPosition.
                                    getMPresenter().applyPreview(id);
                                }
                                zAppLyForPreview.dismiss();
                            }
                        })
                        .create();
                zAppLyForPreview.show();

            }

            @Override
            public void onApplyForRemake(int position,Long auctionId) {
                mClickCurrentPosition = position;
                mClickAuctionId = auctionId;

                zApplyBiddingView = new MessageDialog.Builder(getActivity(), 6)
                        .setTitle("申请上架")
                        .setContent("您申请的该件藏品将上架常规专场，如有特殊场次要求，请联系客服！")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // Set before the request so the success handler knows to patch
                                // only this row instead of reloading the list.
                                isCurrentItem = true;
                                if (getMPresenter() != null) {
                                    getMPresenter().againReOnLine(mClickAuctionId.toString(), getActivity());
                                }
                                zApplyBiddingView.dismiss();

                            }
                        })
                        .create();
                zApplyBiddingView.show();
            }

            @Override
            public void onCheckedChange(Integer count) {
                //设置全选状态
                if(mIdSet != null){
                    isAllChecked = count == mIdSet.size();
                }
                setAllCheckedStatus(isAllChecked);
                //设置申请上架中的选项
                setResetStatus(count);
            }

            @Override
            public void onDialogView(String content) {
                DialogManager.getInstance().showPrompt(getActivity(), content);
            }

            @Override
            public void onUpdateBiddingPriceClick(int position, Double priceParams,Long auctionId) {
                mClickCurrentPosition = position;
                mClickAuctionId = auctionId;
                // Clears the old input and passes the row position and price to the popup before
                // showing it, so the popup works from the clicked row.
                mPopupwindow.clearInput();
                mPopupwindow.setPriceLimit(position,priceParams);
                mUpdatePopupView.show();

            }

        });
        // Batch re-list button. throttleFirst ignores more taps within two seconds of one that
        // went through, which stops repeated dialogs. The checked ids are read when the tap
        // happens, so the confirmed request sends the selection shown in the dialog.
        mDisposable.add(
                RxViewClicks.clicks(getBinding().mResetBtn)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(unit -> {
                            // This local shadows the checkedCount field. The field is changed only
                            // by setResetStatus.
                            Integer checkedCount = mBiddingCommissionAdapter.getCheckedCount();
                            String checkedIds = mBiddingCommissionAdapter.getCheckedIds();
                            Integer num = StringUtils2.safeInt(checkedCount);
                            //1.数量小于等于零就不操作，2.全选了就不用判断

                            if (num == 0 && !isAllChecked) {
                                DialogManager.getInstance().showPrompt(getActivity(), "请选择您需要重拍的藏品");
                                return;
                            }
                            mApplyAllBiddngView = new MessageDialog.Builder(getActivity(), 6)
                                    .setTitle("申请上架")
                                    .setContent("您申请的" + num + "件藏品将上架常规专场，如有特殊场次要求，请联系客服！")
                                    .setPositiveListener(new MessageDialog.ClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            //重新拍卖
                                            isCurrentItem = false;
                                            if (getMPresenter() != null) {
                                                getMPresenter().againReOnLine(checkedIds,getActivity());
                                            }
                                            mApplyAllBiddngView.dismiss();
                                        }
                                    })
                                    .create();
                            mApplyAllBiddngView.show();
                        })
        );

        //过滤排序
        getBinding().mRightFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the ALL tab builds the filter popup; on any other tab this shows a toast
                // instead of opening it.
                if (mFilterPopupWindow == null) {
                    ToastUtils.show("数据准备中，请稍后重试");
                    return;
                }
                // Passes the current params to the popup before it opens, so the popup starts from
                // the filters already applied.
                mFilterPopupWindow.setPopupTopMargin(0,mParamsBean);
                if (mBasePopupView != null) {
                    mBasePopupView.show();
                    mFilterPopupWindow.refreshAdapter();
                }
                SoftInputUtils.hideKeyboard(getBinding().mSearchValueEt);

            }
        });


        //刷新控件监听事件
        getBinding().mBtradeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getBiddingCommissionData(mParamsBean);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onInitAndRefresh();
            }
        });

        // NONDEAL status filter. Each radio id maps to a server status string, and any other
        // checked id sends "-1". The autoRefresh then reloads through onRefresh, which also resets
        // the selection.
        getBinding().mNoDealRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String mStatusFilter = "";
                if (checkedId == R.id.m_no_deal_lp_rb) {
                    //流拍
                    mStatusFilter = "OVER";
                } else if (checkedId == R.id.m_no_deal_cp_rb) {
                    //撤拍
                    mStatusFilter = "CANCEL";
                } else if (checkedId == R.id.m_no_deal_bzf_rb) {
                    //未支付
                    mStatusFilter = "NONPAY";
                } else if (checkedId == R.id.m_no_deal_tp_rb) {
                    //退拍
                    mStatusFilter = "RETURN";
                } else {
                    mStatusFilter = "-1";
                }
                mParamsBean.setStatuses(mStatusFilter);
                getBinding().mBtradeSmartRefreshLayout.autoRefresh();
            }
        });

        //关闭提示信息
        getBinding().imgTipsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().rlTips.setVisibility(View.GONE);
                // Saves the closed state so initUI hides the banner the next time the fragment is
                // created.
                mSp.edit()
                        .putBoolean(HIDDEN_DESR_VIEW, true)
                        .apply();
            }
        });


        // 数据源编辑框监听
        mDisposable.add(RxTextChanges.textChanges(getBinding().mSearchValueEt)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        // The binding may already be gone when an event arrives during teardown,
                        // so the handler does nothing in that case.
                        FragmentBuserBiddingCommissionBinding binding = getBindingOrNull();
                        if (binding == null) {
                            return;
                        }
                        searchValue = !TextUtils.isEmpty(s) ? s.toString() : "";
                        if (mParamsBean != null) {
                            mParamsBean.setSearchValue(searchValue);
                            LogUtils.logInfo("============>>" + "searchValue: " + searchValue + "---" + StringUtils2.safeString(mParamsBean.getSearchValue()));
                        }
                        //显示控制
                        View btn = binding.mCleanValueBtn;
                        if (btn != null) {
                            btn.setVisibility(
                                    !TextUtils.isEmpty(searchValue) ? View.VISIBLE : View.INVISIBLE);
                        }
                    }
                })
        );

        // Treats either the IME search action or a hardware enter key as submit. Returning true
        // consumes the event so the keyboard does not act on it again.
        getBinding().mSearchValueEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    mParamsBean.setSearchValue(searchValue);
                    getSearchData();
                    getBinding().mSearchValueEt.setCursorVisible(false);
                    //隐藏键盘
                    SoftInputUtils.hideKeyboard(getBinding().mSearchValueEt);
                    return true;
                }
                return false;
            }
        });
        //清空查询信息
        mDisposable.add(
                RxViewClicks.clicks(getBinding().mCleanValueBtn)
                        .subscribe(unit -> {
                            FragmentBuserBiddingCommissionBinding binding = getBindingOrNull();
                            if (binding == null) {
                                return;
                            }

                            // Setting the text to empty also fires the text-change subscriber. The
                            // lines below set the same empty value directly, so the params are
                            // empty before getSearchData fetches.
                            binding.mSearchValueEt.setText("");
                            searchValue = "";
                            mParamsBean.setSearchValue("");
                            getSearchData();
                        }));


        //监听“确定”按钮
        if (mFilterPopupWindow != null) {
            // Refreshes with the popup's params, then sets the filter button's look. It shows
            // plain when isCheck is true or no status, settle status or category is chosen, and
            // highlighted otherwise. The popup stays open only in the isCheck case.
            mFilterPopupWindow.setOnDetermineClickListener(new FilterPopupWindow.OnDetermineListener() {
                @Override
                public void onDetermineListener(BUserBiddingCommissionParamsBean paramsBean,boolean isCheck) {
                    onInitAndRefresh();
                    //填写完成以后需要判断是否选择了内容，只要选择了任意一种，条件筛选就设置为高亮状态

                    String statuses = paramsBean.getStatuses();
                    String settleStatuses = paramsBean.getSettleStatuses();
                    String categoryIds = paramsBean.getCategoryIds();

                    if (isCheck ||
                            (TextUtils.isEmpty(statuses)
                                    && TextUtils.isEmpty(settleStatuses)
                                    && TextUtils.isEmpty(categoryIds))) {
                        getBinding().mFilterLeftIcon.setColorFilter(ContextCompat.getColor(getActivity(), com.lansalix.ylxcommonlib.R.color.flag_color_333333));
                        getBinding().mFilterBtn.setTypeface(Typeface.DEFAULT);
                        //不关闭popup
                        if(!isCheck){
                            mBasePopupView.dismiss();
                        }
                    } else {
                        getBinding().mFilterLeftIcon.setColorFilter(ContextCompat.getColor(getActivity(), com.lansalix.ylxcommonlib.R.color.flag_color_FA5555));
                        getBinding().mFilterBtn.setTypeface(FontManager.getInstance().getTypeface());
                        mBasePopupView.dismiss();
                    }


                }
            });
        }


        // Select-all toggle. The button count becomes mIdSet's size when selecting and 0 when
        // clearing; for example 4 re-listable rows give "申请上架4项".
        mDisposable.add(
                RxViewClicks.clicks(getBinding().mAllSlectorBen)

                        .subscribe(unit -> {
                            isAllChecked = !isAllChecked;
                            setAllCheckedStatus(isAllChecked);
                            mBiddingCommissionAdapter.setAllSelector(isAllChecked);
                            Integer checkedCount = mIdSet != null && isAllChecked ? mIdSet.size() : 0;
                            setResetStatus(checkedCount);
                        }));

    }

    /**
     * 根据EditText 刷新数据
     */
    private void getSearchData() {
        onInitAndRefresh();
    }

    /**
     * 初始化全局变量&数据
     */
    private void onInitAndRefresh() {
        if (getMPresenter() != null) {
            getMPresenter().onRefresh();
        }
        if (mIdSet != null) {
            mIdSet.clear();
        }
        if(mBiddingCommissionAdapter != null){
            mBiddingCommissionAdapter.clearIdsSet();
            setResetStatus(mBiddingCommissionAdapter.getCheckedCount());

        }


        if (getMPresenter() != null) {
            getMPresenter().getBiddingCommissionData(mParamsBean);
        }
    }


    /**
     * Registers a soft-input listener. A top of 0 is taken as the keyboard closing, which submits
     * the current search and hides the cursor; any other value shows the cursor.
     */
    private void hidenKeyBoard() {
        SoftInputUtils.addSoftInputListener(getActivity(),
                new SoftInputUtils.SoftInputListener() {
                    @Override
                    public void onSoftInputChanged(int top) {
                        if (top == 0) {
                            mParamsBean.setSearchValue(searchValue);
                            getSearchData();
                            getBinding().mSearchValueEt.setCursorVisible(false);
                        } else {
                            getBinding().mSearchValueEt.setCursorVisible(true);
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // clear() disposes every Rx subscription but leaves the container usable, so subscriptions
        // added in a later initListener call are not disposed on arrival. The adapter timer and
        // open dialogs are shut down before super tears down the view.
        mDisposable.clear();
        if(mBiddingCommissionAdapter != null){

            mBiddingCommissionAdapter.destoryTimer();
        }

        DialogManager.getInstance().dismiss();
        dissView(zAppLyForPreview);
        dissView(zApplyBiddingView);
        dissView(mApplyAllBiddngView);
        dissView(mSetBiddingView);
        super.onDestroyView();


    }

    @Override
    public void onPause() {
        super.onPause();
        SoftInputUtils.hideKeyboard(getBinding().mSearchValueEt);
        // While the start-price popup is showing, focus moves to its top area on pause. onResume
        // moves focus back to the input after a delay.
        if(mPopupwindow != null && mPopupwindow.isShow()){

            mPopupwindow.requestTopFocus();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(mPopupwindow != null && mPopupwindow.isShow()){
            mPopupwindow.requestEditFocusDelayed();
        }
    }

    /*-------------------------私有方法-------------------------*/
    private void setAllCheckedStatus(boolean isChecked) {
        Drawable drawable = getResources().getDrawable(isChecked ? R.drawable.selected : R.drawable.unselected);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBinding().mAllSlectorBen.setCompoundDrawables(drawable, null, null, null);
    }




    /**
     * Writes an adjusted price into the popup's input and tells the user it was changed.
     */
    private void setLimitPriceDesrValue(Long limitPrice){
        mPopupwindow.setEditViewValue(limitPrice.toString());
        //直接修改源文本就好
        ToastUtils.show("您的起拍价不符合竞买规则，现已帮您调整");
    }

    @Override
    public void onRefreshBeforeClear() {
        if (mBiddingCommissionAdapter != null && mBiddingCommissionAdapter.getData() != null) {
            mBiddingCommissionAdapter.getData().clear();
        }
    }

    /**
     * 根据选中数量更新按钮文字
     */
    private void setResetStatus(Integer checkedCount) {
        this.checkedCount = checkedCount;

        if (checkedCount > 0) {
            //非零模式
            getBinding().mResetBtn.setText("申请上架" + checkedCount + "项");
        } else {
            //清零模式
            getBinding().mResetBtn.setText("申请上架");
        }
    }

    @Override
    public void updateData(List<BUserBiddingCommissionBean> databean) {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
        //未成交设置重拍功能
        if (M_CURRENT_TAB_WCJ.equals(mTabStr) && databean != null) {

            if (mIdSet == null) {
                mIdSet = new HashSet<String>();
            }
            for (BUserBiddingCommissionBean bean : databean) {
                boolean mCanReOnLine = StringUtils2.safeBoolean(bean.getCanReOnLine());
                String auctionNo = StringUtils2.safeString(bean.getAuctionNo());
                //添加ID
                if (mCanReOnLine) {
                    // The HashSet would ignore a duplicate anyway; one auction number shared by
                    // several rows counts once toward the all-checked total.
                    if (!mIdSet.contains(auctionNo)) {
                        mIdSet.add(auctionNo);
                    }
                }
            }
            if (mIdSet != null && mIdSet.size() > 0) {
                getBinding().mBottomBtnLayout.setVisibility(View.VISIBLE);
                isAllChecked = checkedCount == mIdSet.size();
                setAllCheckedStatus(isAllChecked);
                setResetStatus(checkedCount);
            }else {
                getBinding().mBottomBtnLayout.setVisibility(View.GONE);
            }

        }
        // Rows are appended whatever the tab, which relies on onRefreshBeforeClear having emptied
        // the list first during a refresh.
        mBiddingCommissionAdapter.addData(databean);
    }

    @Override
    public void onEmptyView() {

        if (mBiddingCommissionAdapter != null && mBiddingCommissionAdapter.getData() != null) {
            mBiddingCommissionAdapter.getData().clear();
            //刷新
            mBiddingCommissionAdapter.notifyDataSetChanged();
        }
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();

        if (mBiddingCommissionAdapter != null) {
            mBiddingCommissionAdapter.setEmptyView(mEmptyPageView);
        }

        //如果数据为空
        if (M_CURRENT_TAB_WCJ.equals(mTabStr)) {
            responseAgainAgainReOnLineCount(0);
        }

    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void onLoadingEnd() {
        // Marks paging finished, so further pull-up gestures stop calling onLoadMore.
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();

    }

    /**
     * The argument is passed straight to each radio button, so true enables them and false
     * disables them.
     */
    public void disableRadioGroup(boolean enabled) {
        for (int i = 0; i < getBinding().mNoDealRg.getChildCount(); i++) {
            View radioButton = getBinding().mNoDealRg.getChildAt(i);
            radioButton.setEnabled(enabled);
        }
    }

    @Override
    public void setRadioGroupEnable(boolean isEnable) {
        disableRadioGroup(isEnable);
    }

    @Override
    public void responseAgainReOnLineSuccess() {
        Long auctionId = 0L;
        String auctionNo = "";

        ToastUtils.show("上架成功");

        Integer checkedCount;
        //如果是当前项
        if (isCurrentItem) {
            if (mBiddingCommissionAdapter != null && mBiddingCommissionAdapter.getData() != null) {
                // Patches the row only if the stored position still fits the data.
                if(mBiddingCommissionAdapter.getData().size() > mClickCurrentPosition){
                    BUserBiddingCommissionBean bean = mBiddingCommissionAdapter.getData().get(mClickCurrentPosition);
                    if (bean != null) {
                        bean.setCanReOnLine(false);
                        bean.setLastStatus("已申请上架");
                        auctionId = bean.getId();
                        auctionId = (auctionId != null) ? auctionId : 0L;
                        auctionNo = StringUtils2.safeString(bean.getAuctionNo());


                    }
                    //刷新列表
                    mBiddingCommissionAdapter.notifyItemChanged(mClickCurrentPosition);
                }
            }
            //表示选中了
            if (mBiddingCommissionAdapter.getCheckedCount() >= 1 && auctionId != 0L) {
                //选中移除移除的状态
                mBiddingCommissionAdapter.removeId(auctionId, false);
                if(mIdSet != null){
                    mIdSet.remove(auctionNo);
                }

            }
            checkedCount = mBiddingCommissionAdapter.getCheckedCount();


        } else {
            //直接刷新
            onInitAndRefresh();
            //清空ids
            mIdSet.clear();
            checkedCount = 0;
            mBiddingCommissionAdapter.removeId(auctionId, false);
        }

        if (checkedCount > 0) {
            getBinding().mResetBtn.setText("申请上架" + checkedCount + "项");
        } else {
            getBinding().mResetBtn.setText("申请上架");
        }
        //重置
        isCurrentItem = false;

    }

    @Override
    public void responseWithdrawalSuccess() {

    }

    @Override
    public void responseAgainAgainReOnLineCount(Integer count) {
        mRepeatableCount = count;
        if (M_CURRENT_TAB_WCJ.equals(mTabStr)) {
            if (mRepeatableCount > 0) {
                getBinding().mBottomBtnLayout.setVisibility(View.VISIBLE);
                getBinding().mResetBtn.setText("申请上架");
            } else {
                getBinding().mBottomBtnLayout.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Dismisses a dialog only if it exists and is currently showing.
     */
    private void dissView(MessageDialog webPermissDialog) {
        if (webPermissDialog != null && webPermissDialog.isShowing()) {
            webPermissDialog.dismiss();
        }
    }

    //条件选择
    @Override
    public void responseConditionData(List<BUsserBiddingCommissionFilterBean> databean) {
        // The presenter is asked for this data only on the ALL tab, where initUI has built the
        // popup.
        mFilterPopupWindow.setListData(databean);
    }

    @Override
    public void responseCanclePreviewSuccess(BUserBiddingCommissionBean bean) {

    }

    @Override
    public void responseUpdateInitPriceSuccess(BUserBiddingCommissionBean bean) {
        if(mUpdatePopupView != null && mUpdatePopupView.isShow()){
            mUpdatePopupView.dismiss();
        }

        ToastUtils.show("修改成功");
        //修改价格
        if (mBiddingCommissionAdapter != null && mBiddingCommissionAdapter.getData() != null) {
            if(mBiddingCommissionAdapter.getData().size() > mClickCurrentPosition){
                Double price = StringUtils2.safeDouble(bean.getPrice());
                mBiddingCommissionAdapter.getData().get(mClickCurrentPosition).setPrice(price);
                mBiddingCommissionAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void responseApplyPreviewSuccess(BUserBiddingCommissionBean data) {
        ToastUtils.show("预展成功");

        if (mBiddingCommissionAdapter != null && mBiddingCommissionAdapter.getData() != null) {
            if (mBiddingCommissionAdapter.getData().size() > mClickCurrentPosition) {
                String status = StringUtils2.safeString(data.getStatus());
                Double price = StringUtils2.safeDouble(data.getPrice());
                mBiddingCommissionAdapter.getData().get(mClickCurrentPosition).setPrice(price);
                mBiddingCommissionAdapter.getData().get(mClickCurrentPosition).setStatus(status);
                mBiddingCommissionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void responseFailView(int position,String msg) {
        // When the presenter passes 3, the pending single-row flag is cleared, so a later batch
        // success is not handled as a single-row patch.
        if(position == 3){
            isCurrentItem = false;
        }

        DialogManager.getInstance().showPrompt(getActivity(),msg);
    }
}
