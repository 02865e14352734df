/*
 * Shows a paged, pull-to-refresh list of email items for one mailbox type, taken from the fragment
 * arguments, with bulk selection, deletion and a mark-all-read action. Refresh, load-more and
 * button taps call the presenter with mFromType. The presenter answers through the view callbacks
 * (updateData, clearData, onEmptyView, onLoadingEnd, delMsgSuccess, responseIsReaded,
 * updateReadSuccess), which change the adapter's shared list and the bottom bar. The adapter
 * reports selection changes back, so the select-all toggle and the delete button follow the number
 * of checked items.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.EmailBean;
import com.online.module.mvp.contract.EmailReceiverContract;
import com.online.module.mvp.presenter.EmailReceiverPresenter;
import com.online.module.mvp.ui.activity.EmailDetailActivity;
import com.online.module.mvp.ui.adapter.EmailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.databinding.FragmentEmailBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.LineDividerDecoration;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.StringUtils2;

import app.dialog3.MessageDialog;

import org.greenrobot.eventbus.EventBus;

public class EmailReceiverFragment extends BaseBindingMVPCompatFragment<FragmentEmailBinding, EmailReceiverContract.EmailReceiverPresenter, EmailReceiverContract.EmailReceiverModel> implements EmailReceiverContract.EmailReceiverView {

    /**
     * Argument key that newIntance writes and initView reads; its value is sent with every list
     * and delete request.
     */
    public static final String M_FROM_TYPE = "m_from_type";
    /**
     * Default mailbox type, overwritten in initView by the argument value.
     */
    private final String IN_BOX = "inbox";
    private EmptyPageView mEmptyPageView;
    private List<EmailBean> mListData;
    private LinearLayoutManager linearLayoutManager;
    private EmailAdapter mAdapter;
    /**
     * Bottom confirmation dialog, built on the first tap of the mark-read button and reused
     * afterwards; onDestroyView clears it so a recreated view builds a fresh one.
     */
    MessageDialog mZDialogView;
    /**
     * Last unread count reported by the presenter, kept for the last-unread check in onItemClick.
     */
    private Integer mUserMsgNum;
    /**
     * Whether edit mode (checkboxes plus bottom bar) is shown; only setBottomShow changes it.
     */
    private boolean bottomState = false;

    private String mFromType = IN_BOX;


    @Override
    protected FragmentEmailBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEmailBinding.inflate(inflater, container, false);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return EmailReceiverPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFromType = getArguments().getString(M_FROM_TYPE);
        mEmptyPageView = new EmptyPageView(getActivity());
        mEmptyPageView.setEmptyIcon(R.mipmap.app_list_empty_view_img);
        // initRecyclerView runs before initListener because onRefreshData, reached from the
        // refresh listener, uses mAdapter without a null check.
        getBinding().mRefreshLayout.autoRefresh();
        initRecyclerView();
        initListener();
        if (getMPresenter() != null) {
            getMPresenter().onRefresh();
        }
    }

    /**
     * 获取数据
     */
    private void getWebData() {
        // Serves both the first page after a presenter reset and each load-more request; only the
        // mailbox type is passed.
        if (getMPresenter() != null) {
            getMPresenter().getMessagesInBox(mFromType);
        }
    }

    @Override
    public void onRefreshBeforeClear() {

    }

    private void initListener() {
        //刷新和加载更多
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
        getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getWebData();
            }
        });
        // The handler flips the toggle's checked state itself: it reads the old state, negates it,
        // then selects or clears all items. Example: unchecked with five loaded items becomes
        // checked, and if the adapter then counts five ids the delete label reads 删除（5）.
        RxViewClicks.clicks(getBinding().mCheckedAllBtn).subscribe(unit -> {
            if (mAdapter == null || mAdapter.getData() == null) {
                return;
            }
            boolean checked = getBinding().mCheckedAllBtn.isChecked();
            getBinding().mCheckedAllBtn.setChecked(!checked);
            if (getBinding().mCheckedAllBtn.isChecked()) {
                mAdapter.selectedAll();
            } else {
                mAdapter.cancelSelected(true);
            }
            EmailReceiverFragment.this.setCheckeTextViewChecke(getBinding().mCheckedAllBtn.isChecked());
            setDeleteTxt(mAdapter != null ? mAdapter.getCheckedIdsCount() : 0);
        });

        getBinding().llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter == null || mAdapter.getData() == null) {
                    return;
                }
                // The selected ids arrive as one string; an empty string means nothing is checked,
                // so no request is sent.
                String checkedIds = mAdapter.getCheckedIds();
                if (StringUtils2.isEmpty(checkedIds)) {
                    return;
                }
                if (getMPresenter() != null) {
                    getMPresenter().deleteMsgs(checkedIds, mFromType);
                }
            }
        });

        // throttleFirst passes the first tap and drops any further taps in the next two seconds,
        // so a double tap opens the dialog once.
        RxViewClicks.clicks(getBinding().mReadedBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (mZDialogView == null) {
                if (isDetached()) {
                    return;
                }
                mZDialogView = new MessageDialog.Builder(getActivity(), 4)
                        .setGravity(Gravity.BOTTOM)
                        .setFullScreenWidth(true)
                        .setCancelable2(true)
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                if (getMPresenter() != null) {
                                    getMPresenter().updateReadState();
                                }
                                // The dialog closes right after the request is issued; items show
                                // as read only when the presenter later calls updateReadSuccess.
                                mZDialogView.dismiss();
                            }
                        })
                        .create();
            }
            // Skips show() while the reused dialog is already visible.
            if (!mZDialogView.isShowing()) {
                mZDialogView.show();
            }
        });


    }


    private void initRecyclerView() {
        // The list field belongs to the fragment instance, so an existing list is kept and wrapped
        // by the new adapter instead of being replaced.
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        getBinding().mRecyclerView.setLayoutManager(linearLayoutManager);
        // A zero change duration stops item updates such as checkbox toggles from cross-fading.
        getBinding().mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter = new EmailAdapter(com.lansalix.www.R.layout.email_item, mListData);
        getBinding().mRecyclerView.addItemDecoration(new LineDividerDecoration(getActivity()));
        getBinding().mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnEmailAdapterListener(new EmailAdapter.OnEmailAdapterListener() {
            @Override
            public void onCheckedStateListener(boolean state, int size) {
                setCheckeTextViewChecke(state);
                setDeleteTxt(size);
            }

            @Override
            public void onItemClick(int position, String msgId, String msgStatus) {
                // 发送全局事件 , 由于获取邮件详情
                EventBus.getDefault().postSticky(new AppMessageEvent<>(10001, msgId, mFromType));
                Intent intent = new Intent(requireActivity(), EmailDetailActivity.class);
                startActivity(intent);

                //当是收件箱里面的最后一条消息的时候，即时改变未读消息的数量
                if (StringUtils2.nullToZero(mUserMsgNum) == 1 && msgStatus.equals("0")) {
                    responseIsReaded(0);
                }
            }
        });
    }

    /**
     * Factory that stores the mailbox type in the arguments that initView reads.
     */
    public static EmailReceiverFragment newIntance(String fromType) {
        Bundle bundle = new Bundle();
        bundle.putString(M_FROM_TYPE, fromType);
        EmailReceiverFragment emailReceiverFragment = new EmailReceiverFragment();
        emailReceiverFragment.setArguments(bundle);
        return emailReceiverFragment;
    }


    @Override
    public void onEmptyView() {
        // Empties the shared list in place and ends both the refresh and load-more animations, so
        // neither spinner stays, before showing the empty page.
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        if (mAdapter != null) {
            mAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingEnd() {
        // Marks the refresh layout as having no more data, which stops further load-more triggers
        // until it is reset.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void clearData() {
        // Empties the shared list in place; no adapter notification is sent here.
        if (mAdapter.getData() != null) {
            mAdapter.getData().clear();
        }
    }

    @Override
    public void updateData(List<EmailBean> data) {
        // New items arrive unselected, so a checked select-all toggle is reset to match.
        getBinding().mRefreshLayout.finishLoadMore();
        mAdapter.addData(data);
        if (getBinding().mCheckedAllBtn.isChecked()) {
            getBinding().mCheckedAllBtn.setChecked(false);
        }
    }

    @Override
    public void updateReadSuccess() {
        if (mAdapter == null || mAdapter.getData() == null) {
            return;
        }
        // Sets every loaded item to "1", the opposite of the "0" status that onItemClick treats as
        // unread.
        for (EmailBean email : mAdapter.getData()) {
            email.setMsgStatus("1");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 是否展开状态
     */
    public boolean isBottomShow() {
        return bottomState;
    }

    /**
     * Order matters: the presenter is reset before getWebData so the request starts over, and the
     * selection and delete button are cleared so they don't refer to items about to be reloaded.
     */
    public void onRefreshData() {
        if (getMPresenter() != null) {
            getMPresenter().onRefresh();
        }
        mAdapter.cancelSelected(false);
        setDeleteTxt(0);
        getWebData();
        getBinding().mRefreshLayout.finishRefresh();
    }

    @Override
    public void delMsgSuccess(boolean state) {
        // The flag is ignored; any successful delete reloads the list from the start.
        onRefreshData();
    }

    @Override
    public void responseTotal(@Nullable Integer total) {
        // The total is treated as the unread count.
        responseIsReaded(total);
    }

    @Override
    public void responseIsReaded(@Nullable Integer unreadTotal) {
        mUserMsgNum = unreadTotal;
        // hasUnRead ends true when there is nothing unread (null or at most 0), and then the
        // button and its background become INVISIBLE, keeping their space. Example: 3 sets it
        // false and both views show.
        boolean hasUnRead = true;
        if (unreadTotal != null && unreadTotal > 0) {
            hasUnRead = false;
        }
        getBinding().mReadedBtn.setVisibility(hasUnRead ? View.INVISIBLE : View.VISIBLE);
        getBinding().mBottomBgIv.setVisibility(hasUnRead ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Switches edit mode; the bottom margin keeps the list above the bar, qb_px_51 while it is
     * shown and qb_px_0 when it is gone.
     */
    public void setBottomShow(boolean bottomShow) {
        bottomState = bottomShow;
        if (mAdapter != null) {
            mAdapter.setEnableCheckBox(bottomState);
        }
        if (bottomState) {
            getBinding().llBottomLayout.setVisibility(View.VISIBLE);
            setRefreshLayoutMarginBottom(R.dimen.qb_px_51);
        } else {
            getBinding().llBottomLayout.setVisibility(View.GONE);
            setRefreshLayoutMarginBottom(R.dimen.qb_px_0);
        }
    }

    /**
     * Clears the current selection before changing checkbox mode, so no hidden checks survive the
     * switch.
     */
    public void setEditStatus(boolean enableCheckBox) {
        if (mAdapter != null) {
            mAdapter.cancelSelected(false);
            mAdapter.setEnableCheckBox(enableCheckBox);
        }
    }

    /**
     * With zero checked items the delete area is grey and not clickable, so its click listener
     * gets no taps; with three it turns red and reads 删除（3）.
     */
    private void setDeleteTxt(int num) {
        if (num > 0) {
            getBinding().llDelete.setClickable(true);
            getBinding().llDelete.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.flag_color_EF3A3A));
        } else {
            getBinding().llDelete.setClickable(false);
            getBinding().llDelete.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.flag_color_DBDBDB));
        }
        getBinding().mDeleteTxt.setText(num > 0 ? "删除（" + num + "）" : "删除");
    }

    private void setCheckeTextViewChecke(boolean state) {
        getBinding().mCheckedAllBtn.setChecked(state);
    }

    /**
     * Closes a visible dialog before the view goes away and drops the reference so no dialog
     * outlives the view.
     */
    @Override
    public void onDestroyView() {
        if (mZDialogView != null && mZDialogView.isShowing()) {
            mZDialogView.dismiss();
        }
        mZDialogView = null;
        super.onDestroyView();
    }


    /**
     * 显示和隐藏bottom View ,去设置listRecycleView 的marginBottom
     */
    private void setRefreshLayoutMarginBottom(@DimenRes int dimenId) {
        // Expects the refresh layout's parent to be a FrameLayout and changes the existing params
        // object in place.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getBinding().mRefreshLayout.getLayoutParams();
        layoutParams.bottomMargin = (int) getResources().getDimension(dimenId);
    }

}
