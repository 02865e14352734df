/*
 * Shows a paged, pull-to-refresh list of orders waiting to be received, and handles each row's
 * actions: open details, view logistics in a web page, cancel the shipment, confirm receipt and
 * send a shipping reminder. Refresh, load-more and row actions are passed to the presenter. The
 * presenter answers through the view callbacks below, which end the refresh layout's spinners and
 * update the adapter or the empty view. A refresh first calls the presenter's onRefresh and
 * re-enables load-more before fetching, while load-more fetches without that reset.
 * currentPosition carries the clicked row index through the trip to the details screen, so its
 * result can update the same row.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.mvp.contract.BUserWaitReceiverContract;
import com.online.module.mvp.presenter.BUserWaitReceiverPresenter;
import com.online.module.mvp.ui.activity.BUserOrderDetailsActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.online.module.mvp.ui.adapter.BUserWaitReceiverAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentWaitReceiverLayoutBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;
import java.util.List;

import util.NetworkUtils;
import app.util.CommonUtils;

import app.util2.StringUtils2;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

public class BUserWaitReceiverFragment extends BaseBindingMVPCompatFragment<FragmentWaitReceiverLayoutBinding, BUserWaitReceiverContract.BUserWaitReceiverPresenter, BUserWaitReceiverContract.BUserWaitReceiverModel> implements BUserWaitReceiverContract.BUserWaitReceiverView {

    /**
     * Built in initView and used by most callbacks, so those callbacks assume initView has already
     * run.
     */
    private BUserWaitReceiverAdapter receiverAdapter;
    private boolean isVisibleToUser;//用以判断消息弹框是否在当前tab栏展示
    private Activity activity;
    /**
     * Row index saved when a row is opened, and read back in onActivityResult; it is checked only
     * against the list size, not against which order is now at that index.
     */
    private int currentPosition = 0;

    private final int JUMP_ORDER_DETAILS_RESULT_CODE = 103; // 订单详情页返回

    /**
     * Keeps a reference to the last reminder-success dialog; a new one replaces it on every
     * successful reminder.
     */
    MessageDialog remindDiaglogView;

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return new BUserWaitReceiverPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Cached once here; confirmReceipt, onCancelResult and onRemindResult use this reference
        // rather than calling getActivity() again.
        activity = getActivity();

        getBinding().emptyView.setDesrTxt("您目前没有待收货的订单");
        getBinding().emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);

        getBinding().lvOtherPay.setLayoutManager(new LinearLayoutManager(activity));
        receiverAdapter = new BUserWaitReceiverAdapter(R.layout.buser_wait_receiver_item, new ArrayList<>());
        getBinding().lvOtherPay.setAdapter(receiverAdapter);

        // Starts the first load as soon as the view is built, so the page opens with a refresh
        // instead of waiting for a pull.
        getBinding().mRefreshLayout.autoRefresh();

        //进入页面，首先走网络请求
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getWebData(true);
            }
        });

        getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getWebData(false);
            }
        });
        setListener();
    }

    /**
     * Passed unchanged on every list request; nothing in this class changes it.
     */
    protected boolean isSelf = true;

    /**
     * reLoad true means a refresh from the first page: the presenter is reset and the no-more-data
     * state is cleared. reLoad false only asks for the next page. For example, after load-more has
     * reached the end, a pull down calls this with true, so load-more works again.
     */
    private void getWebData(boolean reLoad) {
        if (reLoad) {
            if (getMPresenter() != null) {
                getMPresenter().onRefresh();
            }
            // Without this, a footer left in the no-more-data state by onEmptyData or onLoadEnd
            // would block load-more after a fresh reload.
            getBinding().mRefreshLayout.setNoMoreData(false);
        }
        if (getMPresenter() != null) {
            getMPresenter().getWaitReceiverList(isSelf);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the request code, so any returning screen that sets result code 100 and
        // is_success true causes a full reload, whatever request started it.
        if (resultCode == 100) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("is_success", false);
                if (isSuccess) {
                    getWebData(true);
                }
            }
        } else if (JUMP_ORDER_DETAILS_RESULT_CODE == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            // The details screen reports what happened there. A missing extra gives 0, which
            // matches no case and does nothing.
            int sourceTypeCode = data.getIntExtra("WAIT_RECEVIER_TYPE_CODE", 0);
            switch (sourceTypeCode) {
                case 2:// 再次提醒
                    // The list may have changed while the details screen was open, so the saved
                    // index is bounds-checked before it is used.
                    if (receiverAdapter.getData() == null || receiverAdapter.getData().size() <= currentPosition) {
                        return;
                    }
                    BUserLogisticItemBean logisticItemBean = receiverAdapter.getData().get(currentPosition);
                    // Marks the order as already reminded and redraws only that row, with no
                    // network reload; this is the same update onRemindResult makes.
                    logisticItemBean.setRemindCount(1);
                    receiverAdapter.notifyItemChanged(currentPosition);// 刷新列表状态
                    break;
                case 1:// 取消发货
                    // A cancelled shipment leaves this list, so the list is reloaded and then the
                    // pending-orders screen is opened with type 1. Case 3 does the same with type
                    // 3.
                    getWebData(true);
                    BUserWaitDealActivity.jumpActivity(getActivity(), 1);
                    break;
                case 3:
                    getWebData(true);
                    BUserWaitDealActivity.jumpActivity(getActivity(), 3);
                    break;

            }
        }
    }

    private void setListener() {
        receiverAdapter.setListener(new BUserWaitReceiverAdapter.OnReceiverClickListener() {
            @Override
            public void onItemClick(int position, BUserLogisticItemBean listBean) {
                // Saved before leaving so that onActivityResult knows which row a reminder result
                // refers to.
                currentPosition = position;
                String orderId = StringUtils2.toSafeString(listBean.getLogisticId());//物流Id
                String orderNo = StringUtils2.toSafeString(listBean.getShipmentId());
                Intent intent = new Intent(getActivity(), BUserOrderDetailsActivity.class);
                intent.putExtra(BUserOrderDetailsActivity.M_LOGISTIC_ID, orderId);
                intent.putExtra(BUserOrderDetailsActivity.M_SHIPMENT_ID, orderNo);
                intent.putExtra(BUserOrderDetailsActivity.M_FROM_TYPE_ID, 1);
                // Started for a result so the details screen's outcome comes back to
                // onActivityResult under this request code.
                startActivityForResult(intent, JUMP_ORDER_DETAILS_RESULT_CODE);

            }

            @Override
            public void onLogisticBtnClick(int position, BUserLogisticItemBean listBean) {
                // A null row still opens the logistics page, only with an empty id appended to the
                // query string.
                String deliveryId = "";
                if (listBean != null) {
                    deliveryId = StringUtils2.toSafeString(listBean.getShipmentId());
                }
                String orderDetailUrlH5 = "https://h5.shop.example/onlineapp/index.html#/order/express?id=" + deliveryId;//物流信息
                WebActivity.launchWithShareFlags(getActivity(), orderDetailUrlH5, false, true);
            }


            @Override
            public void onCancelBtnClick(int position, BUserLogisticItemBean listBean) {
                // Nothing is sent until the user confirms. The logistic id is read inside the
                // positive handler, when the button is tapped, not when the dialog opens.
                new MessageDialog.Builder(getActivity(), 6)
                        .setTitle(getActivity().getString(R.string.buser_cancel_send_title))
                        .setContent(getActivity().getString(R.string.buser_cancel_send_msg))
                        .setContentAlign(3)
                        .setCancelText("取消").setOkText("确定")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                // Unlike the other handlers, this one does not check listBean for
                                // null before using it.
                                String orderNo = StringUtils2.toSafeString(listBean.getLogisticId());//物流编号
                                if (getMPresenter() != null) {
                                    getMPresenter().cancelTheDelivery(position, orderNo);
                                }
                            }
                        })
                        .setNegativeListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }).create()
                        .show();
            }

            @Override
            public void onOkBtnClick(int position, BUserLogisticItemBean listBean) {

                // Confirming receipt needs a second confirmation. The network check happens only
                // after the user taps OK, in confirmReceipt.
                new MessageDialog.Builder(getActivity(), 6)
                        .setOkText("确定").setCancelText("取消")
                        .setContent("是否确认收货？")
                        .setTitle("提示")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                // A null row closes the dialog without sending anything.
                                if (listBean != null) {
                                    confirmReceipt(position, listBean);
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

            }

            @Override
            public void onRemindBtnClick(int position, BUserLogisticItemBean listBean) {//再次提醒
                // The row position is passed along so onRemindResult can mark that row when the
                // presenter reports back.
                if (listBean != null) {
                    String orderId = StringUtils2.toSafeString(listBean.getLogisticId());//物流Id
                    if (getMPresenter() != null) {
                        getMPresenter().remindTheDelivery(position, orderId);
                    }
                }
            }
        });
    }


    /***
     * 确认收货
     */
    private void confirmReceipt(int position, BUserLogisticItemBean listBean) {
        // Both conditions must hold. If the presenter is null, the user sees the no-network toast
        // even when a network is available.
        if (NetworkUtils.isNetworkAvailable(activity) && getMPresenter() != null) {
            getMPresenter().confirmReceipt(position, listBean);
        } else {
            CommonUtils.showToast(activity, getString(R.string.no_network));
        }
    }

    @Override
    protected FragmentWaitReceiverLayoutBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWaitReceiverLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onEmptyData() {//空数据
        // Ends both spinners, then puts the footer into the no-more-data state, so further
        // load-more attempts are blocked until a refresh clears it in getWebData.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
        setShowEmptyView(true);
    }

    @Override
    public void onLoadFailed(String msg) {//加载失败
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        // Errors are shown only while this tab is marked visible through setUserVisibleHint. The
        // flag starts false, so errors stay silent until that hint arrives.
        if (!TextUtils.isEmpty(msg) && isVisibleToUser) {
            DialogManager.getInstance().showPrompt(getActivity(), msg);
        }
    }

    @Override
    public void onLoadSuccess(List<BUserLogisticItemBean> bUserOtherPayBeanList) {//加载成功
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        // Appends rather than replaces, so each page adds to the rows already there. A refresh
        // depends on the earlier data being cleared first, which onClearDataView can do.
        receiverAdapter.addData(bUserOtherPayBeanList);
        // Switches back to the list only if the empty view is showing, so a successful page after
        // an empty result makes the rows visible again.
        if (!isDetached() && getBinding().emptyView != null && getBinding().emptyView.getVisibility() == View.VISIBLE) {
            setShowEmptyView(false);
        }
    }

    @Override
    public void onLoadEnd() {
        // Called when the last page has been reached: the refresh stops and the footer changes to
        // no-more-data without hiding the list.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    //确认收货
    @Override
    public void onConfirmReceiptResult(boolean isSuccess, String error, int position, BUserLogisticItemBean listBean) {
        if (isSuccess) {
            // On success the whole list is reloaded, so the confirmed order disappears, rather
            // than the row being removed locally as onCancelResult does.
            getWebData(true);
        } else {
            if (!TextUtils.isEmpty(error) && isVisibleToUser) {
                DialogManager.getInstance().showPrompt(getActivity(), error);
            }
        }
    }

    @Override
    public void onCancelResult(boolean isSuccess, String error, int position) {//取消发货
        if (isSuccess) {
            // Removes the row locally only when the position is still in range. The jump to the
            // pending screen below runs either way.
            if (receiverAdapter.getData() != null && receiverAdapter.getData().size() > position) {
                receiverAdapter.remove(position);
                // The empty view is shown only when removing this row emptied the list and the
                // empty view is currently hidden.
                if (receiverAdapter.getData().size() == 0 && !isDetached()
                        && null != getBinding().emptyView && getBinding().emptyView.getVisibility() == View.GONE) {
                    setShowEmptyView(true);
                }
            }
            // Always opens the pending-orders screen with type 1 after a successful cancel, the
            // same as case 1 in onActivityResult.
            BUserWaitDealActivity.jumpActivity(getActivity(), 1);

        } else {
            if (!TextUtils.isEmpty(error)) {
                DialogManager.getInstance().showPrompt(activity, error);
            }
        }
    }

    //再次提醒
    @Override
    public void onRemindResult(boolean isSuccess, String error, int positon) {
        if (isSuccess) {//提醒成功，弹框提示文案
            // The success dialog is shown before the bounds check below, so it appears even if the
            // row can no longer be updated.
            remindDiaglogView = new MessageDialog.Builder(getActivity(), 1)
                    .setTitle("提醒发货")
                    .setContent("今天已提醒成功，我们尽快为您安排发货")
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
            remindDiaglogView.show();
            //刷新UI布局
            if (receiverAdapter.getData() == null || receiverAdapter.getData().size() <= positon) {
                return;
            }
            BUserLogisticItemBean logisticItemBean = receiverAdapter.getData().get(positon);
            logisticItemBean.setRemindCount(1);
            receiverAdapter.notifyItemChanged(positon);
        } else {//提醒失败的弹框
            DialogManager.getInstance().showPrompt(activity, error);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for onLoadFailed and onConfirmReceiptResult. onCancelResult and onRemindResult
        // show their errors whether or not the tab is visible.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onClearDataView() {
        if (receiverAdapter != null && receiverAdapter.getData() != null) {
            // Clears the adapter's own backing list in place and redraws it, so the next
            // onLoadSuccess starts from an empty list.
            receiverAdapter.getData().clear();
            receiverAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog held by the shared DialogManager, such as the prompts shown by the
        // error callbacks here, so none stays open once the view is gone.
        DialogManager.getInstance().dismiss();
    }

    private void setShowEmptyView(boolean isShow) {//待收货是否显示空数据界面
        // The empty view and the list are always toggled as a pair, so exactly one of them is
        // visible after each call.
        getBinding().emptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        getBinding().lvOtherPay.setVisibility(isShow ? View.GONE : View.VISIBLE);

    }
}
