/*
 * Shows the user's entrustment applications for one status, taken from the index argument, with
 * pull-to-refresh, paging, a detail screen and cancellation. initUI builds the request parameters,
 * asks the presenter for the first page and wires up the adapter and listeners; later pages and
 * resets arrive through the view callbacks. The row's cancel button asks for confirmation in a
 * dialog and sends the request to the presenter. A cancel made in the detail screen comes back in
 * onActivityResult and goes to responseCancelResult, which marks the row at the given position.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.bean.params.BUserApplyEntrustmentParamBean;
import com.online.module.mvp.contract.BUserApplyEntrustmentContract;
import com.online.module.mvp.presenter.BUserApplyEntrustmentPresenter;
import com.online.module.mvp.ui.activity.BUserApplyEntrustmentDetailActivity;
import com.online.module.mvp.ui.adapter.BUserApplyEntrustmentAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBuserApplyEntrustmentBinding;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

import shop.callback.CancelClickListener;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

public class BUserApplyEntrustmentFragment
        extends BaseBindingMVPCompatFragment<FragmentBuserApplyEntrustmentBinding,
                BUserApplyEntrustmentContract.BUserApplyEntrustmentPresenter, BUserApplyEntrustmentContract.BUserApplyEntrustmentModel>
        implements BUserApplyEntrustmentContract.BUserApplyEntrustmentView {
    /**
     * Status indexes passed to newInstance and used as the status filter of the request.
     */
    public static final int M_CURRENT_TAB_ALL = -1;
    public static final int M_CURRENT_TAB_YZ = 0;
    public static final int M_CURRENT_TAB_JMZ = 1;
    public static final int M_CURRENT_TAB_YPC = 2;
    public static final int M_CURRENT_TAB_WCJ = 3;
    private static final String APPLY_TYPE_INDEX = "apply_type_index";
    private BUserApplyEntrustmentAdapter mAdapter;
    private BUserApplyEntrustmentParamBean mParamBean;
    private EmptyPageView mEmptyPageView;
    /**
     * Confirmation dialog for cancelling; kept so onDestroyView can dismiss it.
     */
    private MessageDialog zAppLyForPreview;
    /**
     * Row last opened in the detail screen; onActivityResult uses it to find which row to mark.
     */
    private int mCurrentPosition = 0;

    /**
     * Stops both indicators; the data callbacks call it first.
     */
    private void finishLoadView() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }

    private void initListener() {
        getBinding().mBtradeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the same parameter object again.
                if (getMPresenter() != null) {
                    getMPresenter().getApplyCommissionList(mParamBean);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh only calls the presenter's onRefresh; no list request is made from here.
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                }

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BUserApplyDetailBean detailBean = (BUserApplyDetailBean) adapter.getItem(position);
                if (detailBean == null) {
                    return;
                }
                // The detail screen is started from this fragment, so its result comes to
                // onActivityResult below; the row id is parsed as a long and passed as text.
                mCurrentPosition = position;
                BUserApplyEntrustmentDetailActivity
                        .jumpBUserApplyEntrustmentDetailActivity(
                                BUserApplyEntrustmentFragment.this,
                                String.valueOf(StringUtils2.toLong(detailBean.getId()))
                        );
            }
        });
        mAdapter.setBUserApplyEntrustmentInterface(new CancelClickListener() {
            @Override
            public void onCancelClick(int position, String id) {
                // A new confirmation dialog is built on each tap; only the positive button sends
                // the cancel request, passing the row position and id.
                zAppLyForPreview = new MessageDialog.Builder(getActivity(), 6)
                        .setTitle("提示")
                        .setContent("确定取消申请吗？")
                        .setContentAlign(3)
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                if (getMPresenter() != null) {
                                    getMPresenter().getApplyCommissionCancel(position, id);
                                }
                                zAppLyForPreview.dismiss();
                            }
                        }).create();
                zAppLyForPreview.show();
            }
        });
    }

    /**
     * The index goes into the arguments and is read in initUI as the status filter.
     */
    public static BUserApplyEntrustmentFragment newInstance(int index) {

        Bundle args = new Bundle();
        args.putInt(APPLY_TYPE_INDEX, index);
        BUserApplyEntrustmentFragment fragment = new BUserApplyEntrustmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserApplyEntrustmentPresenter.newInstance();
    }

    public void initUI(@Nullable Bundle savedInstanceState) {
        mParamBean = new BUserApplyEntrustmentParamBean();
        // Without arguments the status is never set; with arguments but no key, getInt yields 0.
        if (getArguments() != null) {
            mParamBean.setStatus(StringUtils2.toInteger(getArguments().getInt(APPLY_TYPE_INDEX)));
        }
        mParamBean.setUserId(BaseApplication.userId);
        mEmptyPageView = new EmptyPageView(getActivity());
        mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        // The first page is requested here, before the adapter is set up.
        if (getMPresenter() != null) {
            getMPresenter().getApplyCommissionList(mParamBean);
        }
        mAdapter = new BUserApplyEntrustmentAdapter(R.layout.buser_apply_entrustment_adapter_item_layout,
                new ArrayList<>());
        getBinding().mMallCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().mMallCollectionRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void onEmptyView() {
        // Ends loading and clears the list before showing the empty view, so an empty result
        // replaces any old rows.
        finishLoadView();
        onRefreshBeforeClear();
        if (mAdapter != null) {
            mAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingEnd() {
        finishLoadView();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void updateData(List<BUserApplyDetailBean> list) {
        finishLoadView();
        // Each page is appended to the rows already shown.
        mAdapter.addData(list);
    }

    @Override
    public void onRefreshBeforeClear() {
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // A result with cancel_status true means the application was cancelled in the detail
        // screen; it is applied to the row last opened, as if the cancel call had succeeded.
        boolean isCancel = data.getBooleanExtra("cancel_status", false);
        if (isCancel) {
            responseCancelResult(mCurrentPosition, 1, "");
        }
    }

    @Override
    public void responseCancelResult(int position, int isSuccess, String msg) {
        // On success (1) the row's status becomes 3 and only that row is redrawn. The size check
        // skips positions past the end of the list, for example position 5 after a refresh down to
        // 3 rows. Any other value shows msg in a prompt.
        if (isSuccess == 1) {
            if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > position) {
                mAdapter.getItem(position).setStatus(3);
                mAdapter.notifyItemChanged(position);
            }
        } else {
            DialogManager.getInstance().showPrompt(getActivity(), msg);
        }
    }

    @Override
    protected FragmentBuserApplyEntrustmentBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBuserApplyEntrustmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        // A showing dialog is dismissed and released before the view is destroyed, so it does not
        // outlive the fragment's view.
        if (zAppLyForPreview != null) {
            if (zAppLyForPreview.isShowing()) {
                zAppLyForPreview.dismiss();
            }
            zAppLyForPreview = null;
        }
        super.onDestroyView();
    }
}
