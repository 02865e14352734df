/*
 * Shows transfer bank cards in a RecyclerView. onCreateViewHolder inflates one card layout per
 * row, and onBindViewHolder fills its texts and images from the BUserTransferBank at that
 * position, then passes taps to an optional AdapterItemListener.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.online.module.bean.BUserTransferBank;
import com.online.module.mvp.ui.adapter.listener.AdapterItemListener;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

/**
 * 转账银行列表Adapter
 */
public class BUserTransferBankAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context context;
    private List<BUserTransferBank> banks;
    private AdapterItemListener<BUserTransferBank> listener;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear once
     * the adapter is notified. A null list gives zero rows.
     */
    public BUserTransferBankAdapter(Context context, List<BUserTransferBank> banks) {
        this.banks = new ArrayList<>();
        this.context = context;
        this.banks = banks;
    }

    /**
     * 获取总的数据
     */
    @Override
    public int getItemCount() {
        if (banks != null) {
            return banks.size();
        }
        return 0;
    }

    public void setListener(AdapterItemListener<BUserTransferBank> listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        // A null entry returns before any view or click handler is touched.
        final BUserTransferBank bank = banks.get(position);
        if (bank == null) {
            return;
        }

        ZMTextView mBankName = holder.getView(R.id.bank_name);
        TextView mBranchName = holder.getView(R.id.branch_name);  //支行名
        TextView mCompanyName = holder.getView(R.id.company_name);   //公司名
        ZBTextView mBankCardNo = holder.getView(R.id.bank_card_no);    //银行卡号
        ImageView mBankIcon = holder.getView(R.id.iv_bank_icon);   //银行图标
        ImageView mCardBg = holder.getView(R.id.card_bg);   //银行背景图片

        mBankName.setText(bank.getBankName());
        mBranchName.setText(StringUtils2.safeString(bank.getBranchName()));
        mCompanyName.setText(StringUtils2.safeString(bank.getAccountName()));
        mBankCardNo.setText(StringUtils2.safeString(bank.getAccount()));
        ImageLoader.loadImageInContext(context, mBankIcon, bank.getBankIcon());
        // The card background passes the bundled blue card drawable as its error image.
        ImageLoader.loadImageWithError(context, mCardBg, bank.getBankBg(), R.drawable.blue_bank_card_bg);
        //条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured at bind time together with the bank.
                    listener.onItemClick(position, bank);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so the row gets its layout params, but with attach set to
        // false, because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.buser_transfer_bank_item, parent, false);
        return new RecyclerViewHolder(itemView);
    }

}
