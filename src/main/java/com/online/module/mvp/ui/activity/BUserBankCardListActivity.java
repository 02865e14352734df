/*
 * Lists the user's bank cards and lets them pick one, delete one, set a default or add a new card.
 * initView reads the launch extras, builds the adapter with an add-card footer and sends item
 * actions to the presenter. onResume reloads the list every time, so cards added on the add screen
 * appear on return. Picking a card returns it through setResult with code 999 and finishes.
 * Presenter results come back through the success and failure callbacks, which update the adapter
 * or show a prompt.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.bean.BUserBankCardBean;
import com.online.module.bean.BUserBankCardListResponseBean;
import com.online.module.mvp.contract.BUserBankCardListContract;
import com.online.module.mvp.presenter.BUserBankCardListPresenter;
import com.online.module.mvp.ui.adapter.BUserBankCardAdapter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserBankCardListBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import app.dialog3.DialogManager;
import app.rx.RxViewClicks;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 银行卡列表
 */
public class BUserBankCardListActivity extends BaseBindingMVPCompatActivity<ActivityBuserBankCardListBinding, BUserBankCardListContract.BUserBankCardListPresenter, BUserBankCardListContract.BUserBankCardListModel> implements BUserBankCardListContract.BUserBankCardListView {

    /**
     * Intent extra key; a value of 1 opens the add-card screen at once.
     */
    private static final String M_FROM_TYPE = "M_FROM_TYPE";

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    /**
     * Backing list handed to the adapter; later code reaches it through adapter.getData().
     */
    private List<BUserBankCardBean> banks = new ArrayList<>();
    private BUserBankCardAdapter adapter;

    private int fromType = 0;
    private BUserBankCardListActivity act;
    private View footView;
    CardView btn_add_card;
    private boolean withChose;
    /**
     * Used both as the request code in jumpActivity and as the result code when a card is picked,
     * so the caller must check for 999 and not RESULT_OK.
     */
    private static final int mCodeResult = 999;

    private void initFootView() {
        footView = LayoutInflater.from(this).inflate(R.layout.buser_bank_card_add_layout, null);
        btn_add_card = footView.findViewById(R.id.btn_add_card);
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return new BUserBankCardListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        fromType = getIntent().getIntExtra(M_FROM_TYPE, 0);
        // Defaults to true, so tapping a card returns it unless the caller passes false.
        withChose = getIntent().getBooleanExtra("withChose", true);

        //直接添加
        if (fromType == 1) {
            // The add screen opens on top of this list, and the list reloads in onResume when the
            // user comes back.
            startActivity(new Intent(BUserBankCardListActivity.this, BUserAddBankCardActivity.class));
        }

        initFootView();

        adapter = new BUserBankCardAdapter(BUserBankCardListActivity.this, R.layout.buser_bank_card_item, banks);
        adapter.setListener(new BUserBankCardAdapter.BankCardItemClickListener() {
            @Override
            public void onItemClick(int position, BUserBankCardBean bean) {
                // The position is checked against the adapter's current data, since deletes and
                // reloads change the list.
                if (withChose && (null != adapter.getData()) && position < adapter.getData().size()) {
                    BUserBankCardBean data = adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("BUser_Bank_Card_Bean",data);
                    setResult(mCodeResult,intent);
                    finish();
                }
            }

            @Override
            public void onDeleteClick(int position, BUserBankCardBean bean) {
                if (bean != null) {
                    if (getMPresenter() != null) {
                        String id = StringUtils2.nullToEmpty(bean.getId());
                        // The position is passed along so onDeletSuccess can remove the same row
                        // without reloading.
                        getMPresenter().deleteBankCard(position, id);
                    }
                }
            }

            @Override
            public void onUpdateDefaultClick(int position, BUserBankCardBean bean) {
                if (bean != null) {
                    if (getMPresenter() != null) {
                        String id = StringUtils2.nullToEmpty(bean.getId());
                        getMPresenter().updateBankDefBank(id);
                    }
                }
            }
        });

        // The footer with the add button stays below the cards.
        adapter.addFooterView(footView);
        getBinding().mListView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mListView.setAdapter(adapter);


        // 防止重复点击
        RxViewClicks.clicks(btn_add_card)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(it -> {
                    // throttleFirst lets only the first tap in each 2-second window open the add
                    // screen.
                    startActivity(new Intent(BUserBankCardListActivity.this, BUserAddBankCardActivity.class));
                });

    }

    @Override  //删除成功
    public void onDeletSuccess(int position) {
        // Guards the index in case the list shrank before the delete reply arrived.
        if (adapter.getData() != null && adapter.getData().size() > position) {
            adapter.remove(position);
        }
    }

    @Override// 删除失败
    public void onDeleteFail(String msg) {
        DialogManager.getInstance().showPrompt(act, msg);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any prompt the shared DialogManager is still showing before the activity is
        // destroyed.
        DialogManager.getInstance().dismiss();
        super.onDestroy();
    }

    @Override
    public void onGetBankCardListFailed(String msg) {
        DialogManager.getInstance().showPrompt(act, msg);
    }

    @Override
    public void onGetBankCardListSuccess(BUserBankCardListResponseBean data) {

        // Old items are cleared first so a reload replaces the list instead of appending to it;
        // null data leaves it empty.
        if (null != adapter.getData()) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        if (data == null || data.getList() == null) {
            adapter.notifyDataSetChanged();
            return;
        }

        adapter.addData(data.getList());
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the first start and returns from the add screen.
        super.onResume();
        if (getMPresenter() != null) {
            getMPresenter().getBankCardList();
        }
    }

    public static void jumpActivity(Activity act, int fromType, boolean withChose) {
        Intent intent = new Intent(act, BUserBankCardListActivity.class);
        intent.putExtra(M_FROM_TYPE, fromType);
        intent.putExtra("withChose", withChose);
        act.startActivityForResult(intent,mCodeResult);
    }

    @Override
    public void responseUpdateDefState(boolean result, String msg) {
        // A successful default change reloads the list to show the new default; the message is
        // shown either way.
        if (result && getMPresenter() != null) {
            getMPresenter().getBankCardList();
        }
        DialogManager.getInstance().showPrompt(act, msg);
    }

    @Override
    protected ActivityBuserBankCardListBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarMode(this, true);
        return ActivityBuserBankCardListBinding.inflate(inflater);
    }
}
