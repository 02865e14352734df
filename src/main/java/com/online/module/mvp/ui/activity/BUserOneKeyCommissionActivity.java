/*
 * Shows a paged list of auction items and lets the user lower an item's starting price through an
 * input popup followed by a confirmation dialog. Pull-to-refresh and load-more ask the presenter
 * for data. The presenter answers through the view callbacks, which stop the refresh indicators
 * and append rows, clear the list, or show the empty page. Tapping a row's price action records
 * the row index and auction ID in fields. The submit handler checks the entered price, and the
 * confirm button sends it to the presenter. On success the reply's price is written back into the
 * recorded row.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BasePopupView;
import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUserOneKeyCommissionBean;
import com.online.module.mvp.contract.BUserOneKeyCommissionContract;
import com.online.module.mvp.presenter.BUserOneKeyCommissionPresenter;
import com.online.module.mvp.ui.adapter.BUserOneKeyCommissionAdapter;
import com.online.module.other.widgets.ZUpdateBiddingPricePopupwindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserOneKeyCommissionBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import popup.ActionSheetDialog;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

public class BUserOneKeyCommissionActivity extends BaseBindingMVPCompatActivity<ActivityBuserOneKeyCommissionBinding, BUserOneKeyCommissionContract.BUserOneKeyCommissionPresenter, BUserOneKeyCommissionContract.BUserOneKeyCommissionModel>
        implements BUserOneKeyCommissionContract.BUserOneKeyCommissionView {
    
    /**
     * Starts this screen. NEW_TASK is added only when the context is not an Activity, because an
     * activity started from such a context has no task to join.
     */
    public static void jumpBUserOneKeyCommissionActivity(Context mContext){
        Intent intent = new Intent(mContext, BUserOneKeyCommissionActivity.class);
        if (!(mContext instanceof Activity)) { intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); }
        mContext.startActivity(intent);
    }

    @NonNull @Override
    public BasePresenter initPresenter() {
        return BUserOneKeyCommissionPresenter.newInstance();
    }
    
    @Override
    protected ActivityBuserOneKeyCommissionBinding initBinding(LayoutInflater inflater) {
        // The light status bar is set here, before the layout is inflated.
        StatusBarUtils.setLightMode(this,true);
        return ActivityBuserOneKeyCommissionBinding.inflate(inflater);
    }

    private BUserOneKeyCommissionActivity act;
    
    private List<BUserOneKeyCommissionBean> mDataList;
    /**
     * Index of the row whose price action was tapped last. It is read in
     * responseUpdateInitPriceSuccess to update that row, and it starts at 0.
     */
    private int mClickCurrentPosition = 0;
    
    private EmptyPageView mEmptyPageView;
    
    private BUserOneKeyCommissionAdapter mCommissionAdapter;
    
    private ZUpdateBiddingPricePopupwindow mPopupwindow;
    private BasePopupView mUpdatePopupView;
    
    /**
     * Auction ID of the tapped row. It is set in the adapter callback and sent with the price
     * update.
     */
    private Long mClickAuctionId;
    
    /**
     * Last validated price in whole units. The confirm button reads this field when pressed, not a
     * copy taken when the dialog was built.
     */
    private Long mUpdateBiddignPrice = 0L;
    
    /**
     * Confirmation dialog, rebuilt on each valid submit. It is kept as a field so its own button
     * and onDestroy can dismiss it.
     */
    private MessageDialog zAppLyForPreview;
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        mDataList = new ArrayList<>();
        
        mPopupwindow = new ZUpdateBiddingPricePopupwindow(this,"修改起拍价");
        // The input popup is wrapped in a popup view that ignores the back key, so only its own
        // controls close it.
        mUpdatePopupView = new ActionSheetDialog.PopupBuilder(this)
                .dismissOnBackPressed(false)
                .asCustom(mPopupwindow);
        
        mEmptyPageView = new EmptyPageView(this);
        mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        getBinding().mBtradeSmartRefreshLayout.autoRefresh();
        mCommissionAdapter = new BUserOneKeyCommissionAdapter(R.layout.buser_one_key_commission_adapter_item_layout, mDataList);
        getBinding().mMallCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mMallCollectionRecyclerView.setAdapter(mCommissionAdapter);
        mCommissionAdapter.setListener(new BUserOneKeyCommissionAdapter.OneKeyCommissionAdapterListener() {
            @Override
            public void onUpdateInitialPrice(int position, BUserOneKeyCommissionBean entity) {
                // Saves the row and ID for the later request and success handling, clears any
                // earlier input, then shows the popup.
                mClickCurrentPosition = position;
                mClickAuctionId = Long.valueOf(entity.getAuctionId());
                mPopupwindow.clearInput();
                mPopupwindow.setPriceLimit(position,null);
                mUpdatePopupView.show();
            }
        });
        getBinding().mBtradeSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // Refresh passes true and load-more passes false, each with the adapter's
                    // current item count.
                    getMPresenter().getOneKeyCommissionList(true, mCommissionAdapter.getData().size());
                }
            }
        });
        
        getBinding().mBtradeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getOneKeyCommissionList(false, mCommissionAdapter.getData().size());
                }
            }
        });
        
        mPopupwindow.setOnSubmitClick(new ZUpdateBiddingPricePopupwindow.OnSubmitListener() {
            @Override
            public void onSubmit(String code, int position) {
    
                // Worked cases: "12.5" becomes "12" and then 12, which opens the dialog. "0.9"
                // becomes "0", which is rejected as zero. ".5" becomes "", and parseLong throws,
                // so it is rejected. "abc" also throws. An empty entry is rejected in the else
                // branch.
                if (!TextUtils.isEmpty(code)) {
                    // Keep only the integer part of the entered price
                    if (code != null && code.contains(".")) {
                        code = code.substring(0,code.indexOf("."));
                    }
                    try {
                        mUpdateBiddignPrice = Long.parseLong(code);
                    } catch (NumberFormatException e) {
                        ToastUtils.show("起拍价不能小于1");
                        return;
                    }
                    mUpdateBiddignPrice = mUpdateBiddignPrice != null ? mUpdateBiddignPrice : 0;
                    if (mUpdateBiddignPrice == 0) {
                        ToastUtils.show("起拍价不能小于1");
                        return;
                    }
                } else {
                    ToastUtils.show("起拍价不能小于1");
                    return;
                }
                
                // Only a positive price builds and shows the confirmation dialog.
                if (mUpdateBiddignPrice > 0) {
                    zAppLyForPreview = new MessageDialog
                            .Builder(act,6)
                            .setTitle("提示")
                            .setContent("请确认起拍价调低至" + String.valueOf(mUpdateBiddignPrice) + "元？")
                            .setContentGravity(Gravity.CENTER)
                            .setPositiveListener(new MessageDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    if (getMPresenter() != null) {
                                        // Sends the saved auction ID and the price as a decimal
                                        // string, then closes the dialog whether or not a
                                        // presenter exists.
                                        getMPresenter().updateInitPrice(mClickAuctionId,mUpdateBiddignPrice.toString());
                                    }
                                    zAppLyForPreview.dismiss();
                                }
                            })
                            .create();
                    // The input popup is dismissed before the confirmation dialog appears, so the
                    // two are never shown together.
                    mPopupwindow.dismiss();
                    zAppLyForPreview.show();
                }
            }
        });
        
        getBinding().imgTipsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().rlTips.setVisibility(View.GONE);
            }
        });
    }
    
    @Override
    public void updateData(List<BUserOneKeyCommissionBean> list) {
        // Ends both refresh and load-more, since either may have started the request. The rows are
        // then appended, never replaced. Dropping old rows on refresh depends on
        // onRefreshBeforeClear.
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
        mCommissionAdapter.addData(list);
    }
    
    @Override
    public void onEmptyView() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
        // Stops the indicators and installs the empty page. Rows already in the adapter are left
        // as they are.
        mCommissionAdapter.setEmptyView(mEmptyPageView);
    }
    
    @Override
    public void onRefreshBeforeClear() {
        // Empties the adapter's list in place and redraws, so the next updateData starts from an
        // empty list.
        mCommissionAdapter.getData().clear();
        mCommissionAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onLoadingFail() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }
    
    @Override
    public void onLoadingEnd() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        // Ends refresh and marks load-more as finished with no more data, so further pull-up does
        // not ask again.
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
    
    @Override
    public void responseUpdateInitPriceFail(String msg) {
        DialogManager.getInstance().showPrompt(act,msg);
    }
    
    @Override
    public void responseUpdateInitPriceSuccess(BUserBiddingCommissionBean entityBean) {
        // Closes the input popup if it is still showing.
        if (mUpdatePopupView != null && mUpdatePopupView.isShow()) {
            mUpdatePopupView.dismiss();
        }
        ToastUtils.show("修改成功");
        // The size check keeps a stale index from reading past the list. The reply's price is
        // parsed to a Double and stored as that row's initial price.
        if (mCommissionAdapter != null && mCommissionAdapter.getData() != null
                && mCommissionAdapter.getData().size() > mClickCurrentPosition) {
            Double price = StringUtils2.toDouble(entityBean.getPrice());
            BUserOneKeyCommissionBean dataEntity = mCommissionAdapter.getData().get(mClickCurrentPosition);
            dataEntity.setInitialPrice(price);
            mCommissionAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    protected void onDestroy() {
        // Closes the prompt managed by DialogManager and the confirmation dialog, then drops the
        // dialog reference, before the activity is torn down.
        DialogManager.getInstance().dismiss();
        if (zAppLyForPreview != null) {
            if (zAppLyForPreview.isShowing()) {
                zAppLyForPreview.dismiss();
            }
            zAppLyForPreview = null;
        }
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // While the input popup is up, focus moves away from its field on pause. On resume it goes
        // back to the field after a delay.
        if (mPopupwindow != null && mPopupwindow.isShow()) {
            mPopupwindow.requestTopFocus();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (mPopupwindow != null && mPopupwindow.isShow()) {
            mPopupwindow.requestEditFocusDelayed();
        }
    }

    /**
     * These view callbacks are implemented as empty, so the presenter's calls to them have no
     * effect here.
     */
    @Override
    public void hideKeybord() {}

    @Override
    public void hideProgressDialog() {}

    @Override
    public void showProgressDialog(String message) {}

    @Override
    public void showToast(String toastStr) {}
}
